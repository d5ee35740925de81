/*
 * Gives the bottom_sheets layout's camera and gallery text views as typed fields, with static
 * factories to inflate the layout or bind an inflated root. Factories without a component pass
 * DataBindingUtil's default one to the deprecated versions, which use R.layout.bottom_sheets.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed view holder for R.layout.bottom_sheets. It declares no binding variables.
 */
public abstract class BottomSheetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * Both parameters are TextViews, so a subclass that swaps them still compiles; the order must
   * stay tvCamera, then tvGallery.
   */
  protected BottomSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static BottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the top view's
    // layout parameters.
    return ViewDataBinding.<BottomSheetsBinding>inflateInternal(inflater, R.layout.bottom_sheets, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view gets layout parameters only once something adds
    // it to a container.
    return ViewDataBinding.<BottomSheetsBinding>inflateInternal(inflater, R.layout.bottom_sheets, null, false, component);
  }

  public static BottomSheetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetsBinding)bind(component, view, R.layout.bottom_sheets);
  }
}
