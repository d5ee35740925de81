/*
 * Offers static entry points that produce an ItemShopTagListAdapterBinding, either by inflating
 * R.layout.item_shop_tag_list_adapter or by wrapping a view that already came from it. Each short
 * overload adds DataBindingUtil's default component and forwards to a @Deprecated overload taking
 * an explicit component. That overload passes the layout id to ViewDataBinding to do the work.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/** Binding for the item_shop_tag_list_adapter layout; its adapter looks views up itself, so there are no view fields. */
public abstract class ItemShopTagListAdapterBinding extends ViewDataBinding {
  /**
   * The local field count is passed through untouched; the concrete binding in this package passes
   * 0.
   */
  protected ItemShopTagListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopTagListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTagListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemShopTagListAdapterBinding>inflateInternal(inflater, R.layout.item_shop_tag_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTagListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTagListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopTagListAdapterBinding>inflateInternal(inflater, R.layout.item_shop_tag_list_adapter, null, false, component);
  }

  public static ItemShopTagListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTagListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for view and this layout id is cast to
    // ItemShopTagListAdapterBinding.
    return (ItemShopTagListAdapterBinding)bind(component, view, R.layout.item_shop_tag_list_adapter);
  }
}
