/*
 * Builds the concrete binding for fragment_product_details. A static table assigns each of 60 view
 * ids a slot, and the library fills a 61-slot array from the inflated tree, with the
 * CoordinatorLayout root at slot 0. The private constructor then casts each slot into the matching
 * parent field. The layout has no variables or binding expressions, so after construction the only
 * state is a dirty flag. invalidateAll sets it and schedules a pass, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.bridetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the bindings array. For example, R.id.viewPager maps to
        // 5, so bindings[5] is cast to ViewPager and becomes the last constructor argument. Ids
        // must be unique, because putting an id twice replaces its earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.newsHolderCardView, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.pager_indicator, 6);
        sViewsWithIds.put(R.id.nameTextView, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.originalPriceTextView, 9);
        sViewsWithIds.put(R.id.priceCurrencyTextView, 10);
        sViewsWithIds.put(R.id.view95, 11);
        sViewsWithIds.put(R.id.discountPercentButton, 12);
        sViewsWithIds.put(R.id.discountPercentTextView, 13);
        sViewsWithIds.put(R.id.ratingBar, 14);
        sViewsWithIds.put(R.id.view_all, 15);
        sViewsWithIds.put(R.id.constraintLayout5, 16);
        sViewsWithIds.put(R.id.highlight_textview, 17);
        sViewsWithIds.put(R.id.desc, 18);
        sViewsWithIds.put(R.id.descUpDownImageView, 19);
        sViewsWithIds.put(R.id.view96, 20);
        sViewsWithIds.put(R.id.descTextView, 21);
        sViewsWithIds.put(R.id.starTextView, 22);
        sViewsWithIds.put(R.id.inStockTextView, 23);
        sViewsWithIds.put(R.id.forthCardView, 24);
        sViewsWithIds.put(R.id.textview51, 25);
        sViewsWithIds.put(R.id.view61, 26);
        sViewsWithIds.put(R.id.strictUpDownImageView, 27);
        sViewsWithIds.put(R.id.seeAllFactButton, 28);
        sViewsWithIds.put(R.id.refundPolicyButton, 29);
        sViewsWithIds.put(R.id.secCardView, 30);
        sViewsWithIds.put(R.id.first_constraint, 31);
        sViewsWithIds.put(R.id.textView25, 32);
        sViewsWithIds.put(R.id.view59, 33);
        sViewsWithIds.put(R.id.detailUpDownImageView, 34);
        sViewsWithIds.put(R.id.productNameTextView, 35);
        sViewsWithIds.put(R.id.productUnitTextView, 36);
        sViewsWithIds.put(R.id.productMinOrderTextView, 37);
        sViewsWithIds.put(R.id.productShippingCostTextView, 38);
        sViewsWithIds.put(R.id.brandTextView, 39);
        sViewsWithIds.put(R.id.productUnitValueTextView, 40);
        sViewsWithIds.put(R.id.productMinOrderValueTextView, 41);
        sViewsWithIds.put(R.id.productMeasurementTextView, 42);
        sViewsWithIds.put(R.id.productMeasurementValueTextView, 43);
        sViewsWithIds.put(R.id.productShippingCostValueTextView, 44);
        sViewsWithIds.put(R.id.viewDetailInfo, 45);
        sViewsWithIds.put(R.id.detailFactTextView, 46);
        sViewsWithIds.put(R.id.cangetColorTextView, 47);
        sViewsWithIds.put(R.id.colorRecyclerView, 48);
        sViewsWithIds.put(R.id.factsRecyclerView, 49);
        sViewsWithIds.put(R.id.sixCardView, 50);
        sViewsWithIds.put(R.id.textview56, 51);
        sViewsWithIds.put(R.id.view63, 52);
        sViewsWithIds.put(R.id.tabUpDownImageView, 53);
        sViewsWithIds.put(R.id.findBySimilarFactTextView, 54);
        sViewsWithIds.put(R.id.tabRecyclerView, 55);
        sViewsWithIds.put(R.id.alsoBuyTextView, 56);
        sViewsWithIds.put(R.id.alsoBuyRecyclerView, 57);
        sViewsWithIds.put(R.id.bottomConstraint, 58);
        sViewsWithIds.put(R.id.addToBasketButton, 59);
        // 60 is the largest slot, which is why the public constructor asks for an array of 61
        // entries.
        sViewsWithIds.put(R.id.buyButton, 60);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and stores each view whose id is in sViewsWithIds at its slot. 61
        // must stay at least one more than the largest slot, so adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of order because arguments follow the parent's parameter list. Slot 59
        // comes first since addToBasketButton is the first field. Each cast must match the view's
        // actual class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[60]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[45]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Slot 0 holds the layout root. This cast fails if the root element stops being a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the layout tag that mapping relied on. setRootTag then records this binding on
        // root so the library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting flags and queues the first pass right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with a single one. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings. The lock gives a read
            // consistent with those two writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set while nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view property is bound, so views keep the
            // values from the layout XML or from callers.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
