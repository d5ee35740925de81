/*
 * Exposes the Toolbar and WebView of fragment_terms as final fields and lets callers inflate the
 * layout or bind an already inflated view. Overloads without a component fetch DataBindingUtil's
 * default component. They forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_terms. The
 * protected constructor stores the two views a concrete subclass passes in.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.fragment_terms. It declares no binding variables.
 */
public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvTerms;

  /**
   * The toolbar comes first and the WebView second. Their types differ, so swapping the arguments
   * fails to compile.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.wvTerms = wvTerms;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, matching the deprecated overload's behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result's root is already a child of root. Otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result's root has no parent, so the caller decides where it goes.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_terms, whose id is the one passed to the base
    // lookup.
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
