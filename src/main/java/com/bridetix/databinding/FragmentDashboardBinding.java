/*
 * Exposes eleven views of the fragment_dashboard layout as typed final fields: a search field, a
 * notification image, a ViewPager, four RecyclerViews and four text views. Instances come from the
 * inflate overloads, which hand R.layout.fragment_dashboard to ViewDataBinding.inflateInternal, or
 * from the bind overloads, which hand the same id to the base bind. Overloads without a component
 * substitute DataBindingUtil's default. The binding sets nothing on these views; any content they
 * show comes from callers through these fields.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridetix.R;

/**
 * Typed handle to the views of the fragment_dashboard layout.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RecyclerView newShopRecyclerView;

  @NonNull
  public final TextView newShopsViewAllTextView;

  @NonNull
  public final RecyclerView popularShopsRecyclerView;

  @NonNull
  public final TextView popularShopsViewAllTextView;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final RecyclerView shopCategoryRecyclerView;

  @NonNull
  public final TextView viewAllFeatured;

  @NonNull
  public final TextView viewAllSliderTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The eleven views arrive in alphabetical order of field name. With four RecyclerView and four
   * TextView parameters, a swapped pair would still compile, so the subclass must keep this exact
   * order.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivNotification,
      RecyclerView newShopRecyclerView,
      TextView newShopsViewAllTextView,
      RecyclerView popularShopsRecyclerView,
      TextView popularShopsViewAllTextView,
      RecyclerView rvFeatured,
      RecyclerView shopCategoryRecyclerView,
      TextView viewAllFeatured,
      TextView viewAllSliderTextView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNotification = ivNotification;
    this.newShopRecyclerView = newShopRecyclerView;
    this.newShopsViewAllTextView = newShopsViewAllTextView;
    this.popularShopsRecyclerView = popularShopsRecyclerView;
    this.popularShopsViewAllTextView = popularShopsViewAllTextView;
    this.rvFeatured = rvFeatured;
    this.shopCategoryRecyclerView = shopCategoryRecyclerView;
    this.viewAllFeatured = viewAllFeatured;
    this.viewAllSliderTextView = viewAllSliderTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as a plain Object; the overloads that are not deprecated reach it by
    // passing the default component.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params; the caller must attach the returned view.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this
    // abstract type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
