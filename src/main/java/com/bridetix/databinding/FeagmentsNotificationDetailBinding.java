/*
 * Gives typed access to the toolbar and its title text view in the feagments_notification_detail
 * layout. Instances are made by inflating that layout or by binding a view already inflated from
 * it. The four-argument and two-argument inflate overloads call ViewDataBinding.inflateInternal
 * with the layout id, and the shorter overloads add DataBindingUtil's default component.
 * bind(view) likewise delegates to the bind overload that takes a component.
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

import com.bridetix.R;

/**
 * Typed handle to the views of the feagments_notification_detail layout.
 */
public abstract class FeagmentsNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass looks up both views before this runs; they are stored once and cannot be
   * reassigned.
   */
  protected FeagmentsNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FeagmentsNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so the inflated root gets layout params from it; pass
    // attachToRoot false when the caller will add the view to that parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeagmentsNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeagmentsNotificationDetailBinding>inflateInternal(inflater, R.layout.feagments_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FeagmentsNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeagmentsNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view has no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FeagmentsNotificationDetailBinding>inflateInternal(inflater, R.layout.feagments_notification_detail, null, false, component);
  }

  public static FeagmentsNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeagmentsNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading to the concrete subclass of this type.
    return (FeagmentsNotificationDetailBinding)bind(component, view, R.layout.feagments_notification_detail);
  }
}
