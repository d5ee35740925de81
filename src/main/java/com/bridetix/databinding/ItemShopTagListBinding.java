/*
 * Creates ItemShopTagListBinding instances for R.layout.item_shop_tag_list, either through
 * inflation or by binding an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated ones. Those call the
 * ViewDataBinding helpers with this layout's id.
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

/** Binding for the item_shop_tag_list layout; its adapter looks views up itself, so there are no view fields. */
public abstract class ItemShopTagListBinding extends ViewDataBinding {
  /**
   * Subclasses pass their own count of observed local fields; it goes unchanged to
   * ViewDataBinding.
   */
  protected ItemShopTagListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopTagListBinding>inflateInternal(inflater, R.layout.item_shop_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the XML root's layout_ attributes have no parent to apply them,
    // and the caller adds the view itself.
    return ViewDataBinding.<ItemShopTagListBinding>inflateInternal(inflater, R.layout.item_shop_tag_list, null, false, component);
  }

  public static ItemShopTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from item_shop_tag_list; the base class's result is cast to this type.
    return (ItemShopTagListBinding)bind(component, view, R.layout.item_shop_tag_list);
  }
}
