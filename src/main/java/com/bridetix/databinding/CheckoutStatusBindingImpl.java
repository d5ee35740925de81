/*
 * Finds the 51 id'd views of checkout_status in an inflated tree and hands them, cast to their
 * widget types, to the parent constructor. mapBindings fills one array from the id-to-slot table
 * below, and the constructor reads every slot from 1 to 51 exactly once, in an order different
 * from the slot order. After that the binding tracks only one dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.bridetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Concrete binding for checkout_status. The layout declares no variables, so a rebind only clears the dirty flags.
 */
public class CheckoutStatusBindingImpl extends CheckoutStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order listed, starting at 1 because slot 0 is the root
        // NestedScrollView; the highest slot is 51.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView24, 1);
        sViewsWithIds.put(R.id.imageView80, 2);
        sViewsWithIds.put(R.id.textView18, 3);
        sViewsWithIds.put(R.id.textView22, 4);
        sViewsWithIds.put(R.id.transactionNumberTextView, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.view19, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.totalItemCountValueTextView, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.totalValueTextView, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.subtotalValueTextView, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.taxValueTextView, 16);
        sViewsWithIds.put(R.id.textView21, 17);
        sViewsWithIds.put(R.id.shippingCostValueTextView, 18);
        // R.id.shippingCostValueTextView and R.id.shippingcostValueTextView are two separate ids
        // that differ only in case, each with its own slot, 18 and 19.
        sViewsWithIds.put(R.id.shippingcostValueTextView, 19);
        sViewsWithIds.put(R.id.textView23, 20);
        sViewsWithIds.put(R.id.shippingTaxValueTextView, 21);
        sViewsWithIds.put(R.id.textView24, 22);
        sViewsWithIds.put(R.id.couponDiscountValueTextView, 23);
        sViewsWithIds.put(R.id.view20, 24);
        sViewsWithIds.put(R.id.textView43, 25);
        sViewsWithIds.put(R.id.finalTotalValueTextView, 26);
        sViewsWithIds.put(R.id.view21, 27);
        sViewsWithIds.put(R.id.shoppingToCardView, 28);
        sViewsWithIds.put(R.id.shippingToTextView, 29);
        sViewsWithIds.put(R.id.imageView23, 30);
        sViewsWithIds.put(R.id.nameTitleTextView, 31);
        sViewsWithIds.put(R.id.addressNameTextView, 32);
        sViewsWithIds.put(R.id.shippingAddressValueTextView, 33);
        sViewsWithIds.put(R.id.emailNameTextView, 34);
        sViewsWithIds.put(R.id.shippingEmailValueTextView, 35);
        sViewsWithIds.put(R.id.phoneNameTextView, 36);
        sViewsWithIds.put(R.id.shippingPhoneValueTextView, 37);
        sViewsWithIds.put(R.id.view23, 38);
        sViewsWithIds.put(R.id.reviewCardView, 39);
        sViewsWithIds.put(R.id.nameTitleTextView2, 40);
        sViewsWithIds.put(R.id.imageView29, 41);
        sViewsWithIds.put(R.id.billingAddressNameTextView, 42);
        sViewsWithIds.put(R.id.billingAddressValueTextView, 43);
        sViewsWithIds.put(R.id.billingEmailNameTextView, 44);
        sViewsWithIds.put(R.id.billingEmailValueTextView, 45);
        sViewsWithIds.put(R.id.billingPhoneNameTextView, 46);
        sViewsWithIds.put(R.id.billingphoneValueTextView, 47);
        sViewsWithIds.put(R.id.view35, 48);
        sViewsWithIds.put(R.id.imageView30, 49);
        sViewsWithIds.put(R.id.reviewTextView, 50);
        sViewsWithIds.put(R.id.sortByTextView2, 51);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CheckoutStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 52 must exceed the highest slot, 51; adding an id to the table means
        // raising this size and adding its slot to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private CheckoutStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are sorted by id name, case-sensitively, not by slot, so each must be placed
        // by name. For example, R.id.transactionNumberTextView has slot 5, and bindings[5] is the
        // 46th view argument because its name sorts after totalValueTextView. Each cast must match
        // the element's real class, or construction fails with ClassCastException; slot 1
        // (R.id.imageView24) is cast to ImageButton, and slots 8, 24, 27, 38 and 48 only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[48]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag string before setRootTag attaches this binding to it, so the
        // binding can be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step, after every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value invalidateAll writes; hasPendingBindings treats any
                // nonzero value, including the all-bits-set start value, as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing; no branch looks at the id or the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the super call passes 0), so a field change is reported as
        // needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views; the rebind only resets the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
