/*
 * Exposes the profile layout's toolbar, profile image, update button and thirteen text fields as
 * final fields, plus inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.profile to ViewDataBinding.inflateInternal or bind to obtain an instance of this type.
 * The concrete subclass hands every widget to the constructor, which assigns each one exactly
 * once.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.profile. It declares no binding variables.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etSEmail;

  @NonNull
  public final EditText etSPhone;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order rather than layout order, so a subclass must pass
   * the widgets in exactly this sequence. Swapping two adjacent EditText arguments would still
   * compile but would wire those fields to the wrong views.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, EditText etAddress, EditText etCity, EditText etCompany,
      EditText etCountry, EditText etEmail, EditText etFirstname, EditText etLastname,
      EditText etPhone, EditText etPostalCode, EditText etSEmail, EditText etSPhone,
      EditText etState, EditText etUsername, ImageView ivProfile, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etSEmail = etSEmail;
    this.etSPhone = etSPhone;
    this.etState = etState;
    this.etUsername = etUsername;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, null, false, component);
  }

  public static ProfileBinding bind(@NonNull View view) {
    // Wraps a view that already holds the profile layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileBinding)bind(component, view, R.layout.profile);
  }
}
