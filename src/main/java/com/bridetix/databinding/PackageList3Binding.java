/*
 * Gives callers a typed handle on the package_list3 layout, by inflating it or by wrapping an
 * already inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand
 * R.layout.package_list3 to ViewDataBinding.inflateInternal or bind to get an instance of this
 * type.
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

/** Binding for the package_list3 layout; its adapter looks views up itself, so there are no view fields. */
public abstract class PackageList3Binding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are passed up; the subclass gives 0 fields.
   */
  protected PackageList3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PackageList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageList3Binding>inflateInternal(inflater, R.layout.package_list3, root, attachToRoot, component);
  }

  @NonNull
  public static PackageList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PackageList3Binding>inflateInternal(inflater, R.layout.package_list3, null, false, component);
  }

  public static PackageList3Binding bind(@NonNull View view) {
    // Use this to wrap a view already inflated from package_list3.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageList3Binding bind(@NonNull View view, @Nullable Object component) {
    return (PackageList3Binding)bind(component, view, R.layout.package_list3);
  }
}
