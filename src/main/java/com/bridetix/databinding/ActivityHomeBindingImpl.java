/*
 * Builds the activity_home binding by mapping view ids to slots of an array, casting each slot
 * into the parent constructor, and tracking one dirty flag. The constructor ends in invalidateAll,
 * which marks the binding dirty and asks for a rebind; executeBindings then only clears the flag,
 * since nothing is written into the views.
 */
package com.bridetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Concrete binding for activity_home, which declares no variables.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to its slot in the array mapBindings fills; slot 0 is the root, so the 17
        // ids use slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_home, 1);
        sViewsWithIds.put(R.id.bottom_tab, 2);
        sViewsWithIds.put(R.id.home_btn, 3);
        sViewsWithIds.put(R.id.navigation_home, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
        sViewsWithIds.put(R.id.basket_btn, 6);
        sViewsWithIds.put(R.id.navigation_basket, 7);
        sViewsWithIds.put(R.id.tv_basket, 8);
        sViewsWithIds.put(R.id.badge_count, 9);
        sViewsWithIds.put(R.id.cv_center, 10);
        sViewsWithIds.put(R.id.navigation_profile, 11);
        sViewsWithIds.put(R.id.filter_btn, 12);
        sViewsWithIds.put(R.id.navigation_search, 13);
        sViewsWithIds.put(R.id.tv_filter, 14);
        sViewsWithIds.put(R.id.more_btn, 15);
        sViewsWithIds.put(R.id.navigation_more, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must be one more than the highest slot; for example R.id.badge_count
        // maps to 9, so bindings[9] becomes badgeCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast must match the view's real class or construction fails with
        // ClassCastException, and the order must match the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag string before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only nonzero value written
                // here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings from reading
            // a half-written long; afterwards it returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
