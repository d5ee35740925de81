/*
 * Exposes the Button, Toolbar and WebView of the invoice layout as final fields and lets callers
 * inflate the layout or bind an existing view. Overloads without a component fetch
 * DataBindingUtil's default component. They forward to deprecated overloads that hand
 * R.layout.invoice to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected
 * constructor stores the three views a concrete subclass supplies.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.invoice. It declares no binding variables.
 */
public abstract class InvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvPdf;

  /**
   * The three parameters have distinct types, so a misplaced argument fails to compile rather than
   * wiring the wrong view.
   */
  protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Toolbar toolbar, WebView wvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.toolbar = toolbar;
    this.wvPdf = wvPdf;
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.invoice, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller must attach it.
    return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.invoice, null, false, component);
  }

  public static InvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.invoice.
    return (InvoiceBinding)bind(component, view, R.layout.invoice);
  }
}
