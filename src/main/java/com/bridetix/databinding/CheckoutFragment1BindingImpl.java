/*
 * Builds the concrete binding for checkout_fragment_1. mapBindings walks the inflated tree once
 * and stores the root in slot 0, and each view with an id in the slot given by sViewsWithIds. The
 * constructor casts every slot and passes it to the parent's constructor, in the parent's
 * parameter order. The layout declares no variables, so mDirtyFlags only marks whether a rebind
 * pass is pending. invalidateAll sets the flag and schedules a pass, and executeBindings clears it
 * without changing any view.
 */
package com.bridetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

public class CheckoutFragment1BindingImpl extends CheckoutFragment1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow this list, not the alphabetical order of the parent's fields;
        // for example, R.id.btn_next is slot 38, yet btnNext is the sixth view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.shippingCardView, 5);
        sViewsWithIds.put(R.id.postalTitleTextView, 6);
        sViewsWithIds.put(R.id.postalEditText, 7);
        sViewsWithIds.put(R.id.citySelectionView, 8);
        sViewsWithIds.put(R.id.cityTextView, 9);
        sViewsWithIds.put(R.id.cityImageView, 10);
        sViewsWithIds.put(R.id.stateTitleTextView, 11);
        sViewsWithIds.put(R.id.cityTitleTextView, 12);
        sViewsWithIds.put(R.id.stateEditText, 13);
        sViewsWithIds.put(R.id.countryTitleTextView, 14);
        sViewsWithIds.put(R.id.countrySelectionView, 15);
        sViewsWithIds.put(R.id.countryTextView, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.companyTitleTextView, 18);
        sViewsWithIds.put(R.id.address1TitleTextView, 19);
        sViewsWithIds.put(R.id.memoTextView, 20);
        sViewsWithIds.put(R.id.address1EditText, 21);
        sViewsWithIds.put(R.id.address2EditText, 22);
        sViewsWithIds.put(R.id.companyEditText, 23);
        sViewsWithIds.put(R.id.emailTitleTextView, 24);
        sViewsWithIds.put(R.id.emailEditText, 25);
        sViewsWithIds.put(R.id.phoneEditText, 26);
        sViewsWithIds.put(R.id.phoneTitleTextView, 27);
        sViewsWithIds.put(R.id.lastNameTitleTextView, 28);
        sViewsWithIds.put(R.id.lastNameEditText, 29);
        sViewsWithIds.put(R.id.firstNameEditText, 30);
        sViewsWithIds.put(R.id.userEmailEditText, 31);
        sViewsWithIds.put(R.id.userPhoneEditText, 32);
        sViewsWithIds.put(R.id.firstNameTitleTextView, 33);
        sViewsWithIds.put(R.id.firstNameTitleTextView2, 34);
        sViewsWithIds.put(R.id.firstNameTitleTextView4, 35);
        sViewsWithIds.put(R.id.sortByTextView2, 36);
        sViewsWithIds.put(R.id.sortByTextView, 37);
        sViewsWithIds.put(R.id.btn_next, 38);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CheckoutFragment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 39 slots: 38 ids plus the root in slot 0. A slot number of 39 or more in the
        // table above would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CheckoutFragment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or building the binding throws
        // ClassCastException. The argument order must match the parent's parameters; for example,
        // the third argument is slot 22, which is address2EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            );
        // The root has no entry in the id table and is always found in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout's tag on the root, then storing this binding with setRootTag, lets
        // the binding be found from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that value with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 1 so that hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated during a pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
