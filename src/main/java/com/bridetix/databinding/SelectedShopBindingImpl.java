/*
 * Builds the selected_shop binding from an existing view tree. The public constructor has
 * mapBindings walk the tree and fill a 28-slot array, using sViewsWithIds to place each view that
 * has an id. The private constructor then casts each slot and passes it to the abstract parent. A
 * single dirty-flag field tracks whether a rebind is pending, and each access to it takes the
 * object's lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.bridetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

public class SelectedShopBindingImpl extends SelectedShopBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, keeping slot 0 for the root view,
        // so the ids take slots 1 to 27. For example, R.id.fab_shop goes to slot 27, which the
        // private constructor casts to FloatingActionButton for fabShop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.sliderHeaderTextView, 4);
        sViewsWithIds.put(R.id.viewAllSliderTextView, 5);
        sViewsWithIds.put(R.id.latestTitleTextView, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.pager_indicator, 8);
        sViewsWithIds.put(R.id.viewPagerCountDots, 9);
        sViewsWithIds.put(R.id.categoryIconList, 10);
        sViewsWithIds.put(R.id.trendingTitleTextView, 11);
        sViewsWithIds.put(R.id.discount_list, 12);
        sViewsWithIds.put(R.id.discountTitleTextView, 13);
        sViewsWithIds.put(R.id.trendingCategoriesTitleTextView, 14);
        sViewsWithIds.put(R.id.product_list, 15);
        sViewsWithIds.put(R.id.trending_list, 16);
        sViewsWithIds.put(R.id.trending_Category_List, 17);
        sViewsWithIds.put(R.id.viewAllDiscountTextView, 18);
        sViewsWithIds.put(R.id.viewAllTrendingTextView, 19);
        sViewsWithIds.put(R.id.viewAllTrendingCategoriesTextView, 20);
        sViewsWithIds.put(R.id.viewALlLatestTextView, 21);
        sViewsWithIds.put(R.id.collections, 22);
        sViewsWithIds.put(R.id.categoryTextView, 23);
        sViewsWithIds.put(R.id.categoryViewAllTextView, 24);
        sViewsWithIds.put(R.id.loadHolder, 25);
        sViewsWithIds.put(R.id.loadingView, 26);
        sViewsWithIds.put(R.id.fab_shop, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectedShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 mapped ids. It must be at least one
        // more than the highest slot in sViewsWithIds, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SelectedShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast picks its
        // slot explicitly. For example, the second argument, categoryIconList, comes from slot 10.
        // The 0 tells the base class that no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (me.relex.circleindicator.CircleIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 holds the root, which is cast to ConstraintLayout. The cast fails if the layout's
        // root is a different type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the mapping step read. setRootTag then stores this binding
        // on the root, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L replaces any other bits, so the flag is exactly one after this
                // call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flags. After it,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
