/*
 * Gives typed references to the 32 views of the checkout_fragment_2 layout, so callers reach them
 * without looking each one up by id. The views include a toolbar with its app bar and title, an
 * ImageView named btnBack, two Buttons, one EditText, two CardViews, a RecyclerView, many
 * TextViews, and three views typed only as View. The inflate methods build a new tree from
 * R.layout.checkout_fragment_2, and the bind methods wrap a tree already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload with
 * one. Every field is final and is set once by the constructor.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

public abstract class CheckoutFragment2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnBack is an ImageView rather than a Button, so click handling goes through the View listener
   * methods.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button couponDiscountButton;

  /**
   * couponDiscountValueEditText is the only EditText in this layout; couponDiscountValueTextView
   * is a separate TextView field.
   */
  @NonNull
  public final EditText couponDiscountValueEditText;

  @NonNull
  public final TextView couponDiscountValueTextView;

  /**
   * cv and cvOrderDetail are two different CardView fields, each holding its own view.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvOrderDetail;

  @NonNull
  public final TextView finalTotalValueTextView;

  @NonNull
  public final TextView overAllTaxTextView;

  /**
   * This class only stores the RecyclerView reference. It sets neither a layout manager nor an
   * adapter, and a RecyclerView shows no rows until both are set.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView shippingCostValueTextView;

  @NonNull
  public final TextView shippingTaxTextView;

  @NonNull
  public final TextView shippingTaxValueTextView;

  /**
   * shippingcostTextView and shippingCostValueTextView differ by more than letter case and hold
   * different views.
   */
  @NonNull
  public final TextView shippingcostTextView;

  @NonNull
  public final TextView subtotalValueTextView;

  @NonNull
  public final TextView taxValueTextView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalItemCountValueTextView;

  @NonNull
  public final TextView totalValueTextView;

  /**
   * view19, view20 and view21 are typed as plain View, so only View methods are reachable without
   * a cast.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * The parameters follow the field names in alphabetical order. A subclass must pass its views in
   * this exact order, because many parameters share the TextView type and a swap would compile but
   * place views in the wrong fields.
   */
  protected CheckoutFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnBack, Button btnNext, Button couponDiscountButton,
      EditText couponDiscountValueEditText, TextView couponDiscountValueTextView, CardView cv,
      CardView cvOrderDetail, TextView finalTotalValueTextView, TextView overAllTaxTextView,
      RecyclerView rvProducts, TextView shippingCostValueTextView, TextView shippingTaxTextView,
      TextView shippingTaxValueTextView, TextView shippingcostTextView,
      TextView subtotalValueTextView, TextView taxValueTextView, TextView textView13,
      TextView textView15, TextView textView21, TextView textView23, TextView textView43,
      TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar,
      TextView toolbarTitle, TextView totalItemCountValueTextView, TextView totalValueTextView,
      View view19, View view20, View view21) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.couponDiscountButton = couponDiscountButton;
    this.couponDiscountValueEditText = couponDiscountValueEditText;
    this.couponDiscountValueTextView = couponDiscountValueTextView;
    this.cv = cv;
    this.cvOrderDetail = cvOrderDetail;
    this.finalTotalValueTextView = finalTotalValueTextView;
    this.overAllTaxTextView = overAllTaxTextView;
    this.rvProducts = rvProducts;
    this.shippingCostValueTextView = shippingCostValueTextView;
    this.shippingTaxTextView = shippingTaxTextView;
    this.shippingTaxValueTextView = shippingTaxValueTextView;
    this.shippingcostTextView = shippingcostTextView;
    this.subtotalValueTextView = subtotalValueTextView;
    this.taxValueTextView = taxValueTextView;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView43 = textView43;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalItemCountValueTextView = totalItemCountValueTextView;
    this.totalValueTextView = totalValueTextView;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
  }

  @NonNull
  public static CheckoutFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // new tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.checkout_fragment_2 and returns its binding, cast to this
    // type.
    return ViewDataBinding.<CheckoutFragment2Binding>inflateInternal(inflater, R.layout.checkout_fragment_2, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root without a parent or layout
    // parameters from one.
    return ViewDataBinding.<CheckoutFragment2Binding>inflateInternal(inflater, R.layout.checkout_fragment_2, null, false, component);
  }

  public static CheckoutFragment2Binding bind(@NonNull View view) {
    // Fills in the default component before delegating, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call maps the view by the checkout_fragment_2 layout id, so the view should be
    // the root of that layout.
    return (CheckoutFragment2Binding)bind(component, view, R.layout.checkout_fragment_2);
  }
}
