/*
 * Exposes the views of the signup layout as final typed fields. These are three text inputs, a
 * checkbox, two buttons, three guidelines, an image, the app bar with its toolbar and title, and
 * an inner ConstraintLayout. Callers obtain the binding through inflate or bind, which pass
 * R.layout.signup to ViewDataBinding and cast the result. The non-deprecated forms fill in the
 * default binding component, and a concrete subclass resolves each view and passes it to the
 * protected constructor.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

public abstract class SignupBinding extends ViewDataBinding {
  @NonNull
  public final Button alreadyButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView32;

  /**
   * This ConstraintLayout is a view inside the layout, not the root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CheckBox privacyPolicyCheckbox;

  @NonNull
  public final Button signButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Three EditText and three Guideline parameters sit side by side. A caller that swaps etEmail
   * and etUsername, or two guidelines, still compiles, so the argument order must match the field
   * list.
   */
  protected SignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alreadyButton, AppBarLayout appBar, EditText etEmail, EditText etPassword,
      EditText etUsername, Guideline guideline, Guideline guideline1, Guideline guideline2,
      ImageView imageView32, ConstraintLayout layout, CheckBox privacyPolicyCheckbox,
      Button signButton, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyButton = alreadyButton;
    this.appBar = appBar;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView32 = imageView32;
    this.layout = layout;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.signButton = signButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the returned root view.
   */
  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.signup is bound to this type.
    return (SignupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result comes back detached.
   */
  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SignupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.signup, null, false, component);
  }

  /**
   * Binds to a view already inflated from signup, such as a screen's content view. The view must
   * be the layout's root.
   */
  @NonNull
  public static SignupBinding bind(@NonNull View view) {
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
  public static SignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignupBinding)bind(component, view, R.layout.signup);
  }
}
