/*
 * Exposes five views of the dialog_rate layout as typed final fields: a button, a constraint
 * container, a text field, a close image and a rating bar. Instances are built either by inflating
 * that layout or by attaching to a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, each keyed by
 * R.layout.dialog_rate. Overloads without a component argument supply DataBindingUtil's default
 * component. The fields are set once in the constructor and never reassigned.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.dialog_rate. It declares no binding variables.
 */
public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRate;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etInstruction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar rbBehaviour;

  /**
   * Receives views the subclass has already located; the base constructor gets the binding
   * component, the root and the count of observed fields before the fields are assigned.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRate, ConstraintLayout clMain, EditText etInstruction, ImageView ivClose,
      RatingBar rbBehaviour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.clMain = clMain;
    this.etInstruction = etInstruction;
    this.ivClose = ivClose;
    this.rbBehaviour = rbBehaviour;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without parent layout params; with a root, attachToRoot decides whether
    // the new view is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params; the caller must add it to a container.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the result is then cast to
    // this abstract type.
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
