/*
 * Holds typed references to the four views of the quantity_popup layout and gives static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component argument forwards to its twin that takes one, passing
 * DataBindingUtil.getDefaultComponent(). The public fields are set once, in the constructor, from
 * whatever views the concrete subclass looked up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.quantity_popup. It declares no binding variables.
 */
public abstract class QuantityPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView floatingbtnAdd;

  @NonNull
  public final ImageView floatingbtnMinus;

  @NonNull
  public final EditText qtyEditText;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields the subclass watches, and the concrete class passes 0.
   */
  protected QuantityPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, ImageView floatingbtnAdd, ImageView floatingbtnMinus,
      EditText qtyEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.floatingbtnAdd = floatingbtnAdd;
    this.floatingbtnMinus = floatingbtnMinus;
    this.qtyEditText = qtyEditText;
  }

  @NonNull
  public static QuantityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only to build layout params for the inflated root
    // view, and the new view is not added to it.
    return ViewDataBinding.<QuantityPopupBinding>inflateInternal(inflater, R.layout.quantity_popup, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the layout_ attributes of the layout's root
    // element. The caller must supply params when it adds the view.
    return ViewDataBinding.<QuantityPopupBinding>inflateInternal(inflater, R.layout.quantity_popup, null, false, component);
  }

  public static QuantityPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class lookup for R.layout.quantity_popup, so the view passed in
    // must be the root of that layout.
    return (QuantityPopupBinding)bind(component, view, R.layout.quantity_popup);
  }
}
