/*
 * Gives typed access to the four views of the terms_condition1 layout: an app bar, a toolbar, the
 * toolbar title and a WebView. The inflate and bind methods resolve the layout through
 * ViewDataBinding by R.layout.terms_condition1 and cast the result, and the non-deprecated ones
 * supply the default binding component. A subclass passes the resolved views to the protected
 * constructor, which stores them in final fields.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

public abstract class TermsCondition1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView wvTerms;

  /**
   * Views must be passed in the declared order. The base class is set up before the fields are
   * assigned.
   */
  protected TermsCondition1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, TextView toolbarTitle, WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wvTerms = wvTerms;
  }

  /**
   * With attachToRoot false, the caller adds the returned root view to a parent itself.
   */
  @NonNull
  public static TermsCondition1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsCondition1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id is bound to this class, and it fails with ClassCastException
    // otherwise.
    return (TermsCondition1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static TermsCondition1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsCondition1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TermsCondition1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition1, null, false, component);
  }

  /**
   * Binds to a view already inflated from terms_condition1. The view must be that layout's root.
   */
  @NonNull
  public static TermsCondition1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsCondition1Binding bind(@NonNull View view, @Nullable Object component) {
    return (TermsCondition1Binding)bind(component, view, R.layout.terms_condition1);
  }
}
