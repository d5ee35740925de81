/*
 * Exposes the basket_list layout's buy button, order list and toolbar title as typed fields and
 * offers static ways to inflate the layout or bind an existing root to it. The default-component
 * overloads forward to the deprecated ones, which reach ViewDataBinding.inflateInternal or its
 * bind with R.layout.basket_list.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.R;

/**
 * Typed handle to the views of the basket_list layout.
 */
public abstract class BasketListBinding extends ViewDataBinding {
  @NonNull
  public final Button buyButton;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView toolbarTitle;

  protected BasketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyButton,
      RecyclerView rvOrder,
      TextView toolbarTitle) {
    // The binding's observable-field count goes to the base class; BasketListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.rvOrder = rvOrder;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static BasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the top view's
    // layout parameters.
    return ViewDataBinding.<BasketListBinding>inflateInternal(inflater, R.layout.basket_list, root, attachToRoot, component);
  }

  @NonNull
  public static BasketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the top view's layout parameters stay unset until it is added to a
    // container.
    return ViewDataBinding.<BasketListBinding>inflateInternal(inflater, R.layout.basket_list, null, false, component);
  }

  public static BasketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasketListBinding)bind(component, view, R.layout.basket_list);
  }
}
