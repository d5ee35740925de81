/*
 * Connects a checkout screen's views to this binding once, when it is built. A static table maps
 * each view id to a slot in an array, the filled array supplies the superclass's view fields, and
 * the root RelativeLayout is kept privately. No variables or observed fields are bound, so the
 * dirty-flag cycle only records that a rebind was requested and clears that record when
 * executeBindings runs. Callers use the public constructor, which builds the array before the
 * private constructor reads it, and construction ends with invalidateAll so that a first binding
 * pass is scheduled.
 */
package com.bridetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

public class CheckoutFragment2BindingImpl extends CheckoutFragment2Binding  {

    /**
     * Null means mapBindings resolves no included layouts, so every id in the table below is found
     * as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is left for the
        // root view. For example, R.id.btn_next maps to 32, so the next button is read from
        // bindings[32].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.cv_order_detail, 5);
        sViewsWithIds.put(R.id.couponDiscountValueEditText, 6);
        sViewsWithIds.put(R.id.couponDiscountButton, 7);
        sViewsWithIds.put(R.id.rv_products, 8);
        sViewsWithIds.put(R.id.cv, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.view19, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.totalItemCountValueTextView, 16);
        sViewsWithIds.put(R.id.totalValueTextView, 17);
        sViewsWithIds.put(R.id.shippingcostTextView, 18);
        sViewsWithIds.put(R.id.couponDiscountValueTextView, 19);
        sViewsWithIds.put(R.id.view20, 20);
        sViewsWithIds.put(R.id.textView21, 21);
        sViewsWithIds.put(R.id.overAllTaxTextView, 22);
        sViewsWithIds.put(R.id.textView23, 23);
        sViewsWithIds.put(R.id.shippingTaxTextView, 24);
        sViewsWithIds.put(R.id.subtotalValueTextView, 25);
        sViewsWithIds.put(R.id.taxValueTextView, 26);
        sViewsWithIds.put(R.id.shippingCostValueTextView, 27);
        sViewsWithIds.put(R.id.shippingTaxValueTextView, 28);
        sViewsWithIds.put(R.id.view21, 29);
        sViewsWithIds.put(R.id.textView43, 30);
        sViewsWithIds.put(R.id.finalTotalValueTextView, 31);
        sViewsWithIds.put(R.id.btn_next, 32);
    }
    /**
     * The layout's root view, cast from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CheckoutFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is slot 0 for the root plus the 32 ids in sViewsWithIds (slots 1 to 32). Adding an id
        // with a higher slot means this count must grow to cover it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CheckoutFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view's real type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then records this binding on the root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under this object's lock, the same lock executeBindings takes
        // to clear them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction (all bits set, then bit 0 after invalidateAll) until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing for any id and returns true on every call.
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
        // Only resets the flags, and no view value is set here, so a binding pass leaves the views
        // as the layout created them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
