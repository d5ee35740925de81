/*
 * Holds the email field, two buttons and the toolbar of the forgot_password layout as typed final
 * fields, and offers inflate and bind factories for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.forgot_password. Each bind overload ends in the
 * base bind with the same id, so the layout id is what links this type to its concrete subclass.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.forgot_password. It declares no binding variables.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order; the subclass
   * must cast each one from its mapped slot and pass it in this order.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, Button registerButton, Button sendButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.registerButton = registerButton;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that the caller must add to a
    // container.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type; the id tells the lookup which layout the
    // view is expected to hold.
    return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
  }
}
