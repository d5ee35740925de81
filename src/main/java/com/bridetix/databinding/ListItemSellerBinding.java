/*
 * Builds ListItemSellerBinding objects for R.layout.list_item_seller, through inflation or by
 * binding a view already inflated from it. Component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads. Those ask
 * ViewDataBinding to inflate or bind using this layout id.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/** Binding for the list_item_seller layout; its adapter looks views up itself, so there are no view fields. */
public abstract class ListItemSellerBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from the static factories or from a subclass.
   */
  protected ListItemSellerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerBinding>inflateInternal(inflater, R.layout.list_item_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view whose root layout_ attributes are not applied
    // by any parent.
    return ViewDataBinding.<ListItemSellerBinding>inflateInternal(inflater, R.layout.list_item_seller, null, false, component);
  }

  public static ListItemSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's ViewDataBinding result is cast to ListItemSellerBinding.
    return (ListItemSellerBinding)bind(component, view, R.layout.list_item_seller);
  }
}
