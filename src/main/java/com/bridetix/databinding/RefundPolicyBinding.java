/*
 * Exposes the back button and the web view of the refund_policy layout as typed fields, and gives
 * static factories that inflate the layout or bind to an inflated view. Each overload without a
 * component argument forwards to its twin, passing DataBindingUtil.getDefaultComponent(). The two
 * fields are fixed once the constructor has run.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.refund_policy. It declares no binding variables.
 */
public abstract class RefundPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final WebView wvPdf;

  /**
   * Subclasses pass the back button first and the web view second. _localFieldCount counts the
   * observable fields the subclass watches.
   */
  protected RefundPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, WebView wvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.wvPdf = wvPdf;
  }

  @NonNull
  public static RefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params and does not receive the
    // inflated view.
    return ViewDataBinding.<RefundPolicyBinding>inflateInternal(inflater, R.layout.refund_policy, root, attachToRoot, component);
  }

  @NonNull
  public static RefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are ignored until the
    // caller adds the view with its own params.
    return ViewDataBinding.<RefundPolicyBinding>inflateInternal(inflater, R.layout.refund_policy, null, false, component);
  }

  public static RefundPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that must be the root of an inflated refund_policy layout.
    return (RefundPolicyBinding)bind(component, view, R.layout.refund_policy);
  }
}
