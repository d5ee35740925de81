/*
 * Holds typed references to seventeen views of the activity_home layout and offers static
 * factories that either inflate that layout or attach to an already inflated root. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.activity_home to ViewDataBinding.inflateInternal; bind works the
 * same way through ViewDataBinding's bind. ActivityHomeBindingImpl looks the views up and passes
 * them to the constructor.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Typed handle to the views of the activity_home layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so no reference changes after
   * construction.
   */
  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final FrameLayout basketBtn;

  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final CardView cvCenter;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final ImageView navigationBasket;

  @NonNull
  public final ImageView navigationHome;

  @NonNull
  public final ImageView navigationMore;

  @NonNull
  public final ImageView navigationProfile;

  @NonNull
  public final ImageView navigationSearch;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters come in the same alphabetical order as the fields; a subclass must pass views in
   * exactly this order, since neighbouring parameters share types and a swap would compile but
   * wire the wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeCount,
      FrameLayout basketBtn,
      LinearLayout bottomTab,
      FrameLayout containerHome,
      CardView cvCenter,
      LinearLayout filterBtn,
      LinearLayout homeBtn,
      LinearLayout moreBtn,
      ImageView navigationBasket,
      ImageView navigationHome,
      ImageView navigationMore,
      ImageView navigationProfile,
      ImageView navigationSearch,
      TextView tvBasket,
      TextView tvFilter,
      TextView tvHome,
      TextView tvMore) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
    this.basketBtn = basketBtn;
    this.bottomTab = bottomTab;
    this.containerHome = containerHome;
    this.cvCenter = cvCenter;
    this.filterBtn = filterBtn;
    this.homeBtn = homeBtn;
    this.moreBtn = moreBtn;
    this.navigationBasket = navigationBasket;
    this.navigationHome = navigationHome;
    this.navigationMore = navigationMore;
    this.navigationProfile = navigationProfile;
    this.navigationSearch = navigationSearch;
    this.tvBasket = tvBasket;
    this.tvFilter = tvFilter;
    this.tvHome = tvHome;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root, if given, only for the
    // top view's layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view gets no layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
