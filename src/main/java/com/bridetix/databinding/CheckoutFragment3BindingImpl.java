/*
 * Provides the concrete binding for the checkout_fragment_3 layout. It finds each view once, by
 * id, into an array, and passes the array slots to the abstract superclass's constructor. The root
 * ConstraintLayout is kept privately. There are no variables or observed fields, so the dirty flag
 * only tracks whether a rebind has been requested, and executeBindings clears it without touching
 * any view. Construction goes through the public constructor and ends with invalidateAll, which
 * schedules the first pass.
 */
package com.bridetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

public class CheckoutFragment3BindingImpl extends CheckoutFragment3Binding  {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to array slots, and slot 0 is reserved for the root. Each payment option
        // takes three consecutive slots: cashCardView 7 with its image at 8 and text at 9, then
        // paypal at 10 to 12, card at 13 to 15 and bank at 16 to 18.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.nestedScrollView2, 5);
        sViewsWithIds.put(R.id.horizontalScrollView, 6);
        sViewsWithIds.put(R.id.cashCardView, 7);
        sViewsWithIds.put(R.id.cashImageView, 8);
        sViewsWithIds.put(R.id.cashTextView, 9);
        sViewsWithIds.put(R.id.paypalCardView, 10);
        sViewsWithIds.put(R.id.paypalImageView, 11);
        sViewsWithIds.put(R.id.paypalTextView, 12);
        sViewsWithIds.put(R.id.cardCardView, 13);
        sViewsWithIds.put(R.id.cardImageView, 14);
        sViewsWithIds.put(R.id.cardTextView, 15);
        sViewsWithIds.put(R.id.bankCardView, 16);
        sViewsWithIds.put(R.id.bankImageView, 17);
        sViewsWithIds.put(R.id.bankTextView, 18);
        sViewsWithIds.put(R.id.warningTitleTextView, 19);
        sViewsWithIds.put(R.id.noPaymentTextView, 20);
        sViewsWithIds.put(R.id.sortByTextView2, 21);
        sViewsWithIds.put(R.id.memoTextView, 22);
        sViewsWithIds.put(R.id.memoEditText, 23);
        sViewsWithIds.put(R.id.checkBox, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckoutFragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root's slot 0 plus the 25 ids in sViewsWithIds (slots 1 to 25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CheckoutFragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, which is sorted by field name. For
        // example, bankCardView is the second argument and comes from bindings[16]. A cast that no
        // longer matches the layout's view type throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is pending once the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used to set and clear it. It is true from
        // construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing for any variable id and returns true on every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
