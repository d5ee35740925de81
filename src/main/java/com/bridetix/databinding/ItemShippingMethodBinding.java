/*
 * Lets callers inflate item_shipping_method or bind a view inflated from it, and returns a binding
 * typed to that layout. Overloads without a component fetch DataBindingUtil's default component
 * and forward to deprecated ones. Those pass R.layout.item_shipping_method to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. No view fields are declared, so the
 * inflated tree is reached only through the base class's root view.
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

/** Binding for the item_shipping_method layout; its adapter looks views up itself, so there are no view fields. */
public abstract class ItemShippingMethodBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed-field count on to ViewDataBinding unchanged.
   */
  protected ItemShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the result to root and only borrowing its layout
    // parameters.
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, null, false, component);
  }

  public static ItemShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_shipping_method, the layout id given to the
    // base lookup.
    return (ItemShippingMethodBinding)bind(component, view, R.layout.item_shipping_method);
  }
}
