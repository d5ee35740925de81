/*
 * Holds typed references to the views of the selected_shop layout, so callers reach them as fields
 * instead of looking them up by id. One of the static inflate or bind methods is the entry point.
 * The three-argument inflate, the one-argument inflate and bind(View) each fetch the default
 * binding component and forward to a deprecated overload. That overload hands
 * R.layout.selected_shop to ViewDataBinding and casts the result to this type. A concrete subclass
 * builds the object and passes every view into the protected constructor, which stores them in
 * final fields that are not changed afterwards.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridetix.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract, so only a subclass that has already resolved every view can build it. Callers hold
 * this type and do not need to name the subclass.
 */
public abstract class SelectedShopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView categoryIconList;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView categoryViewAllTextView;

  @NonNull
  public final RecyclerView collections;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final TextView discountTitleTextView;

  @NonNull
  public final FloatingActionButton fabShop;

  @NonNull
  public final TextView latestTitleTextView;

  @NonNull
  public final ConstraintLayout loadHolder;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final CircleIndicator pagerIndicator;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView sliderHeaderTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView trendingCategoriesTitleTextView;

  @NonNull
  public final RecyclerView trendingCategoryList;

  @NonNull
  public final RecyclerView trendingList;

  @NonNull
  public final TextView trendingTitleTextView;

  @NonNull
  public final TextView viewALlLatestTextView;

  @NonNull
  public final TextView viewAllDiscountTextView;

  @NonNull
  public final TextView viewAllSliderTextView;

  @NonNull
  public final TextView viewAllTrendingCategoriesTextView;

  @NonNull
  public final TextView viewAllTrendingTextView;

  /**
   * The slider views viewPager, pagerIndicator and viewPagerCountDots are separate fields, and
   * nothing in this class links them to each other.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Takes the views in the same order as the fields are declared, so a subclass must pass them by
   * position in exactly this order. Swapping two same-typed arguments, such as two TextViews,
   * still compiles but leaves those fields pointing at the wrong views.
   */
  protected SelectedShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView categoryIconList, TextView categoryTextView,
      TextView categoryViewAllTextView, RecyclerView collections, RecyclerView discountList,
      TextView discountTitleTextView, FloatingActionButton fabShop, TextView latestTitleTextView,
      ConstraintLayout loadHolder, ImageView loadingView, CircleIndicator pagerIndicator,
      RecyclerView productList, TextView sliderHeaderTextView, Toolbar toolbar,
      TextView toolbarTitle, TextView trendingCategoriesTitleTextView,
      RecyclerView trendingCategoryList, RecyclerView trendingList, TextView trendingTitleTextView,
      TextView viewALlLatestTextView, TextView viewAllDiscountTextView,
      TextView viewAllSliderTextView, TextView viewAllTrendingCategoriesTextView,
      TextView viewAllTrendingTextView, ViewPager viewPager, LinearLayout viewPagerCountDots) {
    // The base class is set up first, with the binding component, the root view and the count of
    // observed local fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryIconList = categoryIconList;
    this.categoryTextView = categoryTextView;
    this.categoryViewAllTextView = categoryViewAllTextView;
    this.collections = collections;
    this.discountList = discountList;
    this.discountTitleTextView = discountTitleTextView;
    this.fabShop = fabShop;
    this.latestTitleTextView = latestTitleTextView;
    this.loadHolder = loadHolder;
    this.loadingView = loadingView;
    this.pagerIndicator = pagerIndicator;
    this.productList = productList;
    this.sliderHeaderTextView = sliderHeaderTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.trendingCategoriesTitleTextView = trendingCategoriesTitleTextView;
    this.trendingCategoryList = trendingCategoryList;
    this.trendingList = trendingList;
    this.trendingTitleTextView = trendingTitleTextView;
    this.viewALlLatestTextView = viewALlLatestTextView;
    this.viewAllDiscountTextView = viewAllDiscountTextView;
    this.viewAllSliderTextView = viewAllSliderTextView;
    this.viewAllTrendingCategoriesTextView = viewAllTrendingCategoriesTextView;
    this.viewAllTrendingTextView = viewAllTrendingTextView;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters, and the caller adds the returned binding's root view to a parent itself.
   */
  @NonNull
  public static SelectedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.selected_shop being bound to this type. A layout id bound to
    // another class would fail here with ClassCastException.
    return (SelectedShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selected_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and any attributes on it that
   * need a parent are not applied.
   */
  @NonNull
  public static SelectedShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the four-argument inflate called with root null and attachToRoot false.
    return (SelectedShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selected_shop, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from selected_shop, such as a screen's content view,
   * instead of inflating a new one.
   */
  @NonNull
  public static SelectedShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class lookup keyed by the layout id. The view passed must be the root
    // of that layout.
    return (SelectedShopBinding)bind(component, view, R.layout.selected_shop);
  }
}
