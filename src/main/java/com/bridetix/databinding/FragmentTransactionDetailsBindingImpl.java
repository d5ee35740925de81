/*
 * Resolves the fragment_transaction_details tree into sixteen slots and passes fifteen of them to
 * FragmentTransactionDetailsBinding. It keeps the root LinearLayout in a private field. The static
 * sViewsWithIds table fixes each view id's slot, and mapBindings fills the array. The private
 * constructor then casts each slot into the superclass's alphabetical parameter list. After
 * tagging the root, invalidateAll sets the one dirty bit and schedules a rebind. executeBindings
 * only clears it, because no variables or observed fields exist.
 */
package com.bridetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Concrete binding for fragment_transaction_details, which declares no variables.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the order of these puts, and slot 0 stays with the root. Adding a
        // view needs a new put, a larger count for mapBindings and a matching argument in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.order_id, 3);
        sViewsWithIds.put(R.id.order_date, 4);
        sViewsWithIds.put(R.id.transaction_order_list, 5);
        sViewsWithIds.put(R.id.order_total_amount, 6);
        sViewsWithIds.put(R.id.items, 7);
        sViewsWithIds.put(R.id.coupon_discount, 8);
        sViewsWithIds.put(R.id.shipping_cost, 9);
        sViewsWithIds.put(R.id.order_total, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.downloadInvoice, 14);
        sViewsWithIds.put(R.id.location_track, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the superclass's alphabetical parameter order, not slot order. For
        // example, address comes from slot 13, toolbar from slot 1 and transactionOrderList from
        // slot 5. Changing one index without checking the table above passes a view to the wrong
        // field, and the TextView casts would not catch it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, replacing the all-ones initial value.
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
        boolean variableSet = true;
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so no observable can reach this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views receive bound values, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
