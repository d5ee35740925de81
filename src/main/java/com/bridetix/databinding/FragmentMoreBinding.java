/*
 * Exposes typed references to the id-bearing views of the fragment_more layout: a Toolbar with a
 * title inside an AppBarLayout, a column of TextViews and two plain Views. The fields are final
 * and filled once by the protected constructor, which a concrete subclass calls with views that
 * the data binding library has already located. Callers get an instance only through the static
 * inflate or bind factories. Each factory ties the binding to R.layout.fragment_more and, unless
 * told otherwise, uses the default component registered with DataBindingUtil.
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

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvUserText;

  @NonNull
  public final View view96;

  @NonNull
  public final View view97;

  /**
   * Parameters follow the field declaration order. The subclass casts its mapped views in that
   * same order, so adding or reordering a field means changing both lists together.
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, TextView toolbarTitle, TextView tvApp,
      TextView tvChangePassword, TextView tvContactUs, TextView tvFavourite, TextView tvHome,
      TextView tvLogout, TextView tvProfile, TextView tvRate, TextView tvTerms, TextView tvTransaction,
      TextView tvUserText, View view96, View view97) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvApp = tvApp;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvFavourite = tvFavourite;
    this.tvHome = tvHome;
    this.tvLogout = tvLogout;
    this.tvProfile = tvProfile;
    this.tvRate = tvRate;
    this.tvTerms = tvTerms;
    this.tvTransaction = tvTransaction;
    this.tvUserText = tvUserText;
    this.view96 = view96;
    this.view97 = view97;
  }

  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered through
    // DataBindingUtil.setDefaultComponent, which may be null. If root is null nothing is attached;
    // with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not this abstract type, decides which concrete binding the library builds.
    // The generic type argument lets callers use the fields without a cast.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree comes back detached and the caller must add it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_more. Unlike inflate, it creates no new
   * views.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it. Which binding comes
    // back depends on the library's mapping for R.layout.fragment_more.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
