/*
 * Holds typed references to every id-bearing view of the fragment_product_details layout. That
 * layout contains a ViewPager with a CircleIndicator, a RatingBar, four RecyclerViews, several
 * ImageViews, Buttons and CardViews, and many TextViews, arranged in ConstraintLayout sections
 * under an app bar and toolbar. The fields are final and set once by the protected constructor,
 * which a concrete subclass calls with views mapped by the data binding library. This class sets
 * no listeners, adapters or text, so all behaviour is attached by whoever holds the binding.
 * Instances come only from the static inflate or bind factories, which tie the binding to
 * R.layout.fragment_product_details.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  /**
   * A plain Button with no click listener set here. The holder of the binding must attach one, as
   * it must for buyButton, refundPolicyButton and seeAllFactButton.
   */
  @NonNull
  public final Button addToBasketButton;

  /**
   * This class gives this RecyclerView no adapter. The same goes for colorRecyclerView,
   * factsRecyclerView and tabRecyclerView, so the caller supplies adapters before any items
   * appear.
   */
  @NonNull
  public final RecyclerView alsoBuyRecyclerView;

  @NonNull
  public final TextView alsoBuyTextView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView cangetColorTextView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * desc and descTextView are two separate TextViews with their own ids. The subclass fills them
   * from slots 18 and 21, so text meant for one will not show in the other.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView descUpDownImageView;

  @NonNull
  public final TextView detailFactTextView;

  @NonNull
  public final ImageView detailUpDownImageView;

  /**
   * Typed as CardView despite the Button suffix, so only CardView and View methods are available.
   * The percentage text lives in discountPercentTextView.
   */
  @NonNull
  public final CardView discountPercentButton;

  @NonNull
  public final TextView discountPercentTextView;

  @NonNull
  public final RecyclerView factsRecyclerView;

  @NonNull
  public final TextView findBySimilarFactTextView;

  @NonNull
  public final ConstraintLayout firstConstraint;

  /**
   * Typed as ConstraintLayout despite the CardView suffix, as are newsHolderCardView and
   * sixCardView. secCardView, by contrast, is a real CardView.
   */
  @NonNull
  public final ConstraintLayout forthCardView;

  @NonNull
  public final TextView highlightTextview;

  @NonNull
  public final TextView inStockTextView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout newsHolderCardView;

  @NonNull
  public final TextView originalPriceTextView;

  /**
   * Comes from the me.relex CircleIndicator library. This class does not link it to viewPager, so
   * the caller must connect the two for the dots to follow paging.
   */
  @NonNull
  public final CircleIndicator pagerIndicator;

  @NonNull
  public final TextView priceCurrencyTextView;

  @NonNull
  public final TextView productMeasurementTextView;

  @NonNull
  public final TextView productMeasurementValueTextView;

  @NonNull
  public final TextView productMinOrderTextView;

  @NonNull
  public final TextView productMinOrderValueTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productShippingCostTextView;

  @NonNull
  public final TextView productShippingCostValueTextView;

  @NonNull
  public final TextView productUnitTextView;

  @NonNull
  public final TextView productUnitValueTextView;

  /**
   * A standard RatingBar. This class sets neither its value nor its star count, so both come from
   * the layout or the caller.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button refundPolicyButton;

  @NonNull
  public final CardView secCardView;

  @NonNull
  public final Button seeAllFactButton;

  @NonNull
  public final ConstraintLayout sixCardView;

  @NonNull
  public final TextView starTextView;

  @NonNull
  public final ImageView strictUpDownImageView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ImageView tabUpDownImageView;

  /**
   * The capital V here differs from textview51 and textview56 below, matching their ids
   * R.id.textView25 and R.id.textview51. Renaming one therefore means changing both the layout id
   * and this field.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textview51;

  @NonNull
  public final TextView textview56;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * view59, view61, view63, view95 and view96 are typed only as View, so no widget-specific
   * methods can be called on them.
   */
  @NonNull
  public final View view59;

  @NonNull
  public final View view61;

  @NonNull
  public final View view63;

  @NonNull
  public final View view95;

  @NonNull
  public final View view96;

  /**
   * Despite the View-like name, this is a TextView, so text and click handling work directly on
   * it.
   */
  @NonNull
  public final TextView viewAll;

  @NonNull
  public final View viewDetailInfo;

  /**
   * This class sets no adapter on the ViewPager. The caller provides one, and pagerIndicator shows
   * pages only after it is linked.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field declaration order. The subclass casts array slots in exactly this
   * order, so inserting or reordering a parameter shifts every later argument, and both lists must
   * change together.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToBasketButton, RecyclerView alsoBuyRecyclerView,
      TextView alsoBuyTextView, AppBarLayout appBar, ConstraintLayout bottomConstraint,
      TextView brandTextView, Button buyButton, TextView cangetColorTextView,
      RecyclerView colorRecyclerView, ConstraintLayout constraintLayout5, TextView desc,
      TextView descTextView, ImageView descUpDownImageView, TextView detailFactTextView,
      ImageView detailUpDownImageView, CardView discountPercentButton,
      TextView discountPercentTextView, RecyclerView factsRecyclerView,
      TextView findBySimilarFactTextView, ConstraintLayout firstConstraint,
      ConstraintLayout forthCardView, TextView highlightTextview, TextView inStockTextView,
      ImageView ivLike, TextView nameTextView, ConstraintLayout newsHolderCardView,
      TextView originalPriceTextView, CircleIndicator pagerIndicator,
      TextView priceCurrencyTextView, TextView productMeasurementTextView,
      TextView productMeasurementValueTextView, TextView productMinOrderTextView,
      TextView productMinOrderValueTextView, TextView productNameTextView,
      TextView productShippingCostTextView, TextView productShippingCostValueTextView,
      TextView productUnitTextView, TextView productUnitValueTextView, RatingBar ratingBar,
      Button refundPolicyButton, CardView secCardView, Button seeAllFactButton,
      ConstraintLayout sixCardView, TextView starTextView, ImageView strictUpDownImageView,
      RecyclerView tabRecyclerView, ImageView tabUpDownImageView, TextView textView25,
      TextView textview51, TextView textview56, Toolbar toolbar, TextView toolbarTitle,
      View view59, View view61, View view63, View view95, View view96, TextView viewAll,
      View viewDetailInfo, ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
    // because the layout exposes no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasketButton = addToBasketButton;
    this.alsoBuyRecyclerView = alsoBuyRecyclerView;
    this.alsoBuyTextView = alsoBuyTextView;
    this.appBar = appBar;
    this.bottomConstraint = bottomConstraint;
    this.brandTextView = brandTextView;
    this.buyButton = buyButton;
    this.cangetColorTextView = cangetColorTextView;
    this.colorRecyclerView = colorRecyclerView;
    this.constraintLayout5 = constraintLayout5;
    this.desc = desc;
    this.descTextView = descTextView;
    this.descUpDownImageView = descUpDownImageView;
    this.detailFactTextView = detailFactTextView;
    this.detailUpDownImageView = detailUpDownImageView;
    this.discountPercentButton = discountPercentButton;
    this.discountPercentTextView = discountPercentTextView;
    this.factsRecyclerView = factsRecyclerView;
    this.findBySimilarFactTextView = findBySimilarFactTextView;
    this.firstConstraint = firstConstraint;
    this.forthCardView = forthCardView;
    this.highlightTextview = highlightTextview;
    this.inStockTextView = inStockTextView;
    this.ivLike = ivLike;
    this.nameTextView = nameTextView;
    this.newsHolderCardView = newsHolderCardView;
    this.originalPriceTextView = originalPriceTextView;
    this.pagerIndicator = pagerIndicator;
    this.priceCurrencyTextView = priceCurrencyTextView;
    this.productMeasurementTextView = productMeasurementTextView;
    this.productMeasurementValueTextView = productMeasurementValueTextView;
    this.productMinOrderTextView = productMinOrderTextView;
    this.productMinOrderValueTextView = productMinOrderValueTextView;
    this.productNameTextView = productNameTextView;
    this.productShippingCostTextView = productShippingCostTextView;
    this.productShippingCostValueTextView = productShippingCostValueTextView;
    this.productUnitTextView = productUnitTextView;
    this.productUnitValueTextView = productUnitValueTextView;
    this.ratingBar = ratingBar;
    this.refundPolicyButton = refundPolicyButton;
    this.secCardView = secCardView;
    this.seeAllFactButton = seeAllFactButton;
    this.sixCardView = sixCardView;
    this.starTextView = starTextView;
    this.strictUpDownImageView = strictUpDownImageView;
    this.tabRecyclerView = tabRecyclerView;
    this.tabUpDownImageView = tabUpDownImageView;
    this.textView25 = textView25;
    this.textview51 = textview51;
    this.textview56 = textview56;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view59 = view59;
    this.view61 = view61;
    this.view63 = view63;
    this.view95 = view95;
    this.view96 = view96;
    this.viewAll = viewAll;
    this.viewDetailInfo = viewDetailInfo;
    this.viewPager = viewPager;
  }

  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none was registered. A null root attaches nothing,
    // and with attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds. The generic type argument
    // lets callers use the fields without a cast.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated tree is returned for the caller to
    // add somewhere.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_product_details. No new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast. The library's mapping for the
    // layout id decides what object comes back.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
