/*
 * Gives typed access to the five views of the shop_category_list layout: an app bar, a toolbar and
 * its title, a RecyclerView and a text view. The inflate and bind methods resolve the layout
 * through ViewDataBinding using R.layout.shop_category_list, and the non-deprecated forms supply
 * the default binding component. A concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

public abstract class ShopCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Parameters must be passed in this order. The two TextView parameters, toolbarTitle and
   * tvNoRecord, can be swapped without a compile error, which would leave each field on the
   * other's view.
   */
  protected ShopCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView rvOrder, Toolbar toolbar, TextView toolbarTitle,
      TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoRecord = tvNoRecord;
  }

  /**
   * When attachToRoot is true, the returned binding's root is already a child of root.
   */
  @NonNull
  public static ShopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ShopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id is bound to this class, and it fails with ClassCastException
    // otherwise.
    return (ShopCategoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_category_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, as the four-argument form does with root null and
   * attachToRoot false.
   */
  @NonNull
  public static ShopCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ShopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopCategoryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_category_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from shop_category_list. The view must be that layout's root.
   */
  @NonNull
  public static ShopCategoryListBinding bind(@NonNull View view) {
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
  public static ShopCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopCategoryListBinding)bind(component, view, R.layout.shop_category_list);
  }
}
