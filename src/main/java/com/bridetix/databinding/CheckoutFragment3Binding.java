/*
 * Holds typed references to the views with ids in the checkout_fragment_3 layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.checkout_fragment_3. The
 * non-deprecated overloads only add DataBindingUtil's default component before they delegate. The
 * protected constructor is the only place the fields are set, so a concrete subclass must find the
 * views first and pass them in.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

/**
 * Abstract, so instances come from the static factories, which return the concrete subclass the
 * data binding library pairs with this layout. Every field is public final and set once, so a
 * reference stays valid for the binding's whole life.
 */
public abstract class CheckoutFragment3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The cash, paypal, card and bank fields each come as a CardView, an ImageView and a TextView,
   * one set per option.
   */
  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final ImageView bankImageView;

  @NonNull
  public final TextView bankTextView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardCardView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardTextView;

  @NonNull
  public final CardView cashCardView;

  @NonNull
  public final ImageView cashImageView;

  @NonNull
  public final TextView cashTextView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final EditText memoEditText;

  @NonNull
  public final TextView memoTextView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView noPaymentTextView;

  @NonNull
  public final CardView paypalCardView;

  @NonNull
  public final ImageView paypalImageView;

  @NonNull
  public final TextView paypalTextView;

  @NonNull
  public final TextView sortByTextView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView warningTitleTextView;

  /**
   * Parameters follow the field names in string order, not their position in the layout. Many
   * neighbouring parameters share a type (TextView, ImageView, CardView), so passing two of them
   * in swapped order still compiles and only assigns the wrong views.
   */
  protected CheckoutFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView bankCardView, ImageView bankImageView, TextView bankTextView,
      ImageView btnBack, Button btnNext, CardView cardCardView, ImageView cardImageView,
      TextView cardTextView, CardView cashCardView, ImageView cashImageView, TextView cashTextView,
      CheckBox checkBox, HorizontalScrollView horizontalScrollView, EditText memoEditText,
      TextView memoTextView, NestedScrollView nestedScrollView2, TextView noPaymentTextView,
      CardView paypalCardView, ImageView paypalImageView, TextView paypalTextView,
      TextView sortByTextView2, Toolbar toolbar, TextView toolbarTitle,
      TextView warningTitleTextView) {
    // The superclass is set up before any field. _localFieldCount is the number of observed fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bankCardView = bankCardView;
    this.bankImageView = bankImageView;
    this.bankTextView = bankTextView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cardCardView = cardCardView;
    this.cardImageView = cardImageView;
    this.cardTextView = cardTextView;
    this.cashCardView = cashCardView;
    this.cashImageView = cashImageView;
    this.cashTextView = cashTextView;
    this.checkBox = checkBox;
    this.horizontalScrollView = horizontalScrollView;
    this.memoEditText = memoEditText;
    this.memoTextView = memoTextView;
    this.nestedScrollView2 = nestedScrollView2;
    this.noPaymentTextView = noPaymentTextView;
    this.paypalCardView = paypalCardView;
    this.paypalImageView = paypalImageView;
    this.paypalTextView = paypalTextView;
    this.sortByTextView2 = sortByTextView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.warningTitleTextView = warningTitleTextView;
  }

  /**
   * root supplies layout parameters for the inflated tree, and with attachToRoot true the tree is
   * also added to root.
   */
  @NonNull
  public static CheckoutFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutFragment3Binding>inflateInternal(inflater, R.layout.checkout_fragment_3, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that inflates with a null parent and attachToRoot false, so the tree
   * is returned unattached and its root gets no parent-derived layout parameters.
   */
  @NonNull
  public static CheckoutFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutFragment3Binding>inflateInternal(inflater, R.layout.checkout_fragment_3, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from checkout_fragment_3 rather than inflating a new
   * one, and uses the default component.
   */
  public static CheckoutFragment3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFragment3Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general binding type, and the cast narrows it to this class.
    return (CheckoutFragment3Binding)bind(component, view, R.layout.checkout_fragment_3);
  }
}
