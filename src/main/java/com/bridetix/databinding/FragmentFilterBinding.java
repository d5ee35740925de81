/*
 * Exposes five views of fragment_filter as final fields: three EditTexts, a Spinner and a Button.
 * It also supplies factories that inflate the layout or bind an existing view. Factories without a
 * component argument look up DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass R.layout.fragment_filter to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass resolves the views and hands them to the protected
 * constructor, which assigns each field once.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed handle to the views of the fragment_filter layout.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etHighestPrice;

  @NonNull
  public final EditText etLowestPrice;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final Spinner spCategory;

  /**
   * Parameters come in alphabetical field order, not layout order. Three of them are EditTexts, so
   * passing two of those in swapped positions still compiles but wires each field to the wrong
   * input.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch,
      EditText etHighestPrice,
      EditText etLowestPrice,
      EditText etProductName,
      Spinner spCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etHighestPrice = etHighestPrice;
    this.etLowestPrice = etLowestPrice;
    this.etProductName = etProductName;
    this.spCategory = spCategory;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not touch the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view keeps default layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_filter, the layout id handed to the
    // base lookup.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
