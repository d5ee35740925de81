/*
 * Gives callers a typed handle on the map_home layout, by inflating it or by wrapping an existing
 * view. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. Those pass R.layout.map_home to the ViewDataBinding helpers to get an
 * instance of this type.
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
 * Typed view holder for R.layout.map_home. It declares no binding variables.
 */
public abstract class MapHomeBinding extends ViewDataBinding {
  /**
   * No view fields are taken here, only the component, root and local field count, which the
   * subclass sets to 0.
   */
  protected MapHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapHomeBinding>inflateInternal(inflater, R.layout.map_home, root, attachToRoot, component);
  }

  @NonNull
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<MapHomeBinding>inflateInternal(inflater, R.layout.map_home, null, false, component);
  }

  public static MapHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapHomeBinding)bind(component, view, R.layout.map_home);
  }
}
