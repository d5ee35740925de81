/*
 * Builds the concrete fragment_dashboard binding by mapping the root and eleven views that have
 * ids into a twelve-slot array. It then passes them to the parent constructor in that
 * constructor's alphabetical order. The root LinearLayout is kept, tagged with this binding, and a
 * first rebind is queued. Nothing in the layout is bound to data, so rebinding only clears a dirty
 * flag that invalidateAll and hasPendingBindings share under the object's lock.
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
 * Concrete binding for fragment_dashboard, which declares no variables.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_notification, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.viewAllSliderTextView, 4);
        sViewsWithIds.put(R.id.shopCategoryRecyclerView, 5);
        sViewsWithIds.put(R.id.newShopsViewAllTextView, 6);
        sViewsWithIds.put(R.id.newShopRecyclerView, 7);
        sViewsWithIds.put(R.id.viewAllFeatured, 8);
        sViewsWithIds.put(R.id.rv_featured, 9);
        sViewsWithIds.put(R.id.popularShopsViewAllTextView, 10);
        // Indexes follow layout order from 1 to 11. For example, rv_featured is 9 and
        // shopCategoryRecyclerView is 5, so the constructor reads bindings[9] for rvFeatured and
        // bindings[5] for shopCategoryRecyclerView.
        sViewsWithIds.put(R.id.popularShopsRecyclerView, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts skip around because the fields are ordered by name; bindings[7] is
        // newShopRecyclerView and bindings[11] is popularShopsRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all fields exist, to mark the binding dirty and queue its first rebind.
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
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are stored; every id is answered with true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
