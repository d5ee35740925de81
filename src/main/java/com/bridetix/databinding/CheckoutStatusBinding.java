/*
 * Holds typed references to 51 views of the checkout_status layout and provides static factories
 * that inflate the layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.checkout_status, and the overloads without
 * a component pass DataBindingUtil's default component. The fields are assigned only in the
 * protected constructor, so a concrete subclass must find all 51 views and pass them in the
 * constructor's exact parameter order.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridetix.R;

/**
 * Abstract, so callers get an instance only through inflate or bind. No field has a setter, and
 * each reference is fixed for the life of the binding.
 */
public abstract class CheckoutStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressNameTextView;

  @NonNull
  public final TextView billingAddressNameTextView;

  @NonNull
  public final TextView billingAddressValueTextView;

  @NonNull
  public final TextView billingEmailNameTextView;

  @NonNull
  public final TextView billingEmailValueTextView;

  @NonNull
  public final TextView billingPhoneNameTextView;

  /**
   * Spelled with a lowercase p, unlike billingPhoneNameTextView, so code using this field must
   * match that spelling exactly.
   */
  @NonNull
  public final TextView billingphoneValueTextView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView couponDiscountValueTextView;

  @NonNull
  public final TextView emailNameTextView;

  @NonNull
  public final TextView finalTotalValueTextView;

  @NonNull
  public final ImageView imageView23;

  /**
   * Typed as ImageButton, while the other imageView fields are ImageView. ImageButton extends
   * ImageView, so ImageView calls still work on it, but the view in the layout must be an
   * ImageButton for the constructor's caller to cast it.
   */
  @NonNull
  public final ImageButton imageView24;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView nameTitleTextView2;

  @NonNull
  public final TextView phoneNameTextView;

  @NonNull
  public final CardView reviewCardView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView shippingAddressValueTextView;

  /**
   * A separate field from shippingcostValueTextView further down. The two names differ only in the
   * case of one letter, so they are easy to mix up.
   */
  @NonNull
  public final TextView shippingCostValueTextView;

  @NonNull
  public final TextView shippingEmailValueTextView;

  @NonNull
  public final TextView shippingPhoneValueTextView;

  @NonNull
  public final TextView shippingTaxValueTextView;

  @NonNull
  public final TextView shippingToTextView;

  /**
   * Not the same view as shippingCostValueTextView. Only the lowercase c tells the two apart.
   */
  @NonNull
  public final TextView shippingcostValueTextView;

  /**
   * Named with "shopping", unlike shippingToTextView, and code must use this spelling.
   */
  @NonNull
  public final CardView shoppingToCardView;

  @NonNull
  public final TextView sortByTextView2;

  @NonNull
  public final TextView subtotalValueTextView;

  @NonNull
  public final TextView taxValueTextView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView43;

  /**
   * textView6 is declared after textView43 because the fields are sorted by name as strings, not
   * by number.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView totalItemCountValueTextView;

  @NonNull
  public final TextView totalValueTextView;

  @NonNull
  public final TextView transactionNumberTextView;

  /**
   * The view fields are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view23;

  @NonNull
  public final View view35;

  /**
   * Parameters are sorted by name as strings, with capitals before lowercase. That is why
   * shippingcostValueTextView comes after shippingToTextView and textView6 after textView43. Most
   * neighbouring parameters are TextViews, so passing two of them in swapped order compiles and
   * quietly binds the wrong views.
   */
  protected CheckoutStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressNameTextView, TextView billingAddressNameTextView,
      TextView billingAddressValueTextView, TextView billingEmailNameTextView,
      TextView billingEmailValueTextView, TextView billingPhoneNameTextView,
      TextView billingphoneValueTextView, CardView cardView2,
      TextView couponDiscountValueTextView, TextView emailNameTextView,
      TextView finalTotalValueTextView, ImageView imageView23, ImageButton imageView24,
      ImageView imageView29, ImageView imageView30, ImageView imageView80,
      TextView nameTitleTextView, TextView nameTitleTextView2, TextView phoneNameTextView,
      CardView reviewCardView, TextView reviewTextView, TextView shippingAddressValueTextView,
      TextView shippingCostValueTextView, TextView shippingEmailValueTextView,
      TextView shippingPhoneValueTextView, TextView shippingTaxValueTextView,
      TextView shippingToTextView, TextView shippingcostValueTextView, CardView shoppingToCardView,
      TextView sortByTextView2, TextView subtotalValueTextView, TextView taxValueTextView,
      TextView textView13, TextView textView15, TextView textView18, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView textView43,
      TextView textView6, TextView textView7, TextView textView8,
      TextView totalItemCountValueTextView, TextView totalValueTextView,
      TextView transactionNumberTextView, View view19, View view20, View view21, View view23,
      View view35) {
    // Sets up the superclass first. _localFieldCount is how many observed fields the superclass
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameTextView = addressNameTextView;
    this.billingAddressNameTextView = billingAddressNameTextView;
    this.billingAddressValueTextView = billingAddressValueTextView;
    this.billingEmailNameTextView = billingEmailNameTextView;
    this.billingEmailValueTextView = billingEmailValueTextView;
    this.billingPhoneNameTextView = billingPhoneNameTextView;
    this.billingphoneValueTextView = billingphoneValueTextView;
    this.cardView2 = cardView2;
    this.couponDiscountValueTextView = couponDiscountValueTextView;
    this.emailNameTextView = emailNameTextView;
    this.finalTotalValueTextView = finalTotalValueTextView;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView80 = imageView80;
    this.nameTitleTextView = nameTitleTextView;
    this.nameTitleTextView2 = nameTitleTextView2;
    this.phoneNameTextView = phoneNameTextView;
    this.reviewCardView = reviewCardView;
    this.reviewTextView = reviewTextView;
    this.shippingAddressValueTextView = shippingAddressValueTextView;
    this.shippingCostValueTextView = shippingCostValueTextView;
    this.shippingEmailValueTextView = shippingEmailValueTextView;
    this.shippingPhoneValueTextView = shippingPhoneValueTextView;
    this.shippingTaxValueTextView = shippingTaxValueTextView;
    this.shippingToTextView = shippingToTextView;
    this.shippingcostValueTextView = shippingcostValueTextView;
    this.shoppingToCardView = shoppingToCardView;
    this.sortByTextView2 = sortByTextView2;
    this.subtotalValueTextView = subtotalValueTextView;
    this.taxValueTextView = taxValueTextView;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView43 = textView43;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.totalItemCountValueTextView = totalItemCountValueTextView;
    this.totalValueTextView = totalValueTextView;
    this.transactionNumberTextView = transactionNumberTextView;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view23 = view23;
    this.view35 = view35;
  }

  /**
   * Inflates checkout_status using root for layout parameters, attaching the tree to root when
   * attachToRoot is true. The default component is used.
   */
  @NonNull
  public static CheckoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed through untyped to inflateInternal together with
    // R.layout.checkout_status.
    return ViewDataBinding.<CheckoutStatusBinding>inflateInternal(inflater, R.layout.checkout_status, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent, and the new tree is not attached
   * anywhere.
   */
  @NonNull
  public static CheckoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view of checkout_status gets no layout parameters from a parent
    // during inflation.
    return ViewDataBinding.<CheckoutStatusBinding>inflateInternal(inflater, R.layout.checkout_status, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view should be the root of a
   * checkout_status tree.
   */
  public static CheckoutStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given R.layout.checkout_status and returns the general binding type,
    // which this cast narrows to CheckoutStatusBinding.
    return (CheckoutStatusBinding)bind(component, view, R.layout.checkout_status);
  }
}
