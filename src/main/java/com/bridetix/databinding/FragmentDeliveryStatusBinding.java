/*
 * Gives callers a typed way to inflate fragment_delivery_status or to bind a view already inflated
 * from it. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated sibling. That sibling passes the layout id to
 * ViewDataBinding.inflateInternal. The bind pair works the same way through ViewDataBinding.bind.
 * No view fields are declared, so the inflated tree is reached only through the base class's root
 * view.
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

/**
 * Typed view holder for R.layout.fragment_delivery_status. It declares no binding variables.
 */
public abstract class FragmentDeliveryStatusBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the count of observed fields straight to ViewDataBinding
   * and stores nothing else.
   */
  protected FragmentDeliveryStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps this overload equal to calling the deprecated one with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentDeliveryStatusBinding>inflateInternal(inflater, R.layout.fragment_delivery_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentDeliveryStatusBinding>inflateInternal(inflater, R.layout.fragment_delivery_status, null, false, component);
  }

  public static FragmentDeliveryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_delivery_status, since that layout id is
    // what the base lookup is given.
    return (FragmentDeliveryStatusBinding)bind(component, view, R.layout.fragment_delivery_status);
  }
}
