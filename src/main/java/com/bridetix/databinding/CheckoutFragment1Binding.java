/*
 * Gives typed references to the 38 views of the checkout_fragment_1 layout, so callers reach them
 * without looking each one up by id. The views are a set of EditText fields with TextView labels,
 * three CardViews, several ImageViews, one Button, and a toolbar with its app bar and title. The
 * inflate methods build a new tree from R.layout.checkout_fragment_1, and the bind methods wrap a
 * tree already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload with one. The constructor sets each final
 * field once, so the references never change after construction.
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

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.R;

public abstract class CheckoutFragment1Binding extends ViewDataBinding {
  @NonNull
  public final EditText address1EditText;

  @NonNull
  public final TextView address1TitleTextView;

  @NonNull
  public final EditText address2EditText;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnBack is an ImageView, not a Button, so only the View and ImageView methods apply to it.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView cityImageView;

  @NonNull
  public final CardView citySelectionView;

  /**
   * cityTextView is typed as an EditText, so it accepts text input even though its name ends in
   * TextView.
   */
  @NonNull
  public final EditText cityTextView;

  @NonNull
  public final TextView cityTitleTextView;

  @NonNull
  public final EditText companyEditText;

  @NonNull
  public final TextView companyTitleTextView;

  @NonNull
  public final CardView countrySelectionView;

  /**
   * Like cityTextView, countryTextView is an EditText, so getText returns an Editable.
   */
  @NonNull
  public final EditText countryTextView;

  @NonNull
  public final TextView countryTitleTextView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailTitleTextView;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextView firstNameTitleTextView;

  /**
   * firstNameTitleTextView2 and firstNameTitleTextView4 are separate fields that hold different
   * views from firstNameTitleTextView.
   */
  @NonNull
  public final TextView firstNameTitleTextView2;

  @NonNull
  public final TextView firstNameTitleTextView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final TextView lastNameTitleTextView;

  @NonNull
  public final TextView memoTextView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneTitleTextView;

  @NonNull
  public final EditText postalEditText;

  @NonNull
  public final TextView postalTitleTextView;

  @NonNull
  public final CardView shippingCardView;

  @NonNull
  public final TextView sortByTextView;

  @NonNull
  public final TextView sortByTextView2;

  @NonNull
  public final EditText stateEditText;

  @NonNull
  public final TextView stateTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * userEmailEditText holds a different view from emailEditText, so reading one never returns text
   * typed into the other.
   */
  @NonNull
  public final EditText userEmailEditText;

  @NonNull
  public final EditText userPhoneEditText;

  /**
   * The parameters follow the field names in alphabetical order, not the slot order of the views.
   * The subclass therefore picks each argument from its bindings array by slot; for example,
   * address1EditText comes from slot 21 and btnNext from slot 38. Swapping two arguments of the
   * same type would compile but put the wrong view in each field.
   */
  protected CheckoutFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address1EditText, TextView address1TitleTextView, EditText address2EditText,
      AppBarLayout appBar, ImageView btnBack, Button btnNext, ImageView cityImageView,
      CardView citySelectionView, EditText cityTextView, TextView cityTitleTextView,
      EditText companyEditText, TextView companyTitleTextView, CardView countrySelectionView,
      EditText countryTextView, TextView countryTitleTextView, EditText emailEditText,
      TextView emailTitleTextView, EditText firstNameEditText, TextView firstNameTitleTextView,
      TextView firstNameTitleTextView2, TextView firstNameTitleTextView4, ImageView imageView3,
      EditText lastNameEditText, TextView lastNameTitleTextView, TextView memoTextView,
      EditText phoneEditText, TextView phoneTitleTextView, EditText postalEditText,
      TextView postalTitleTextView, CardView shippingCardView, TextView sortByTextView,
      TextView sortByTextView2, EditText stateEditText, TextView stateTitleTextView, Toolbar toolbar,
      TextView toolbarTitle, EditText userEmailEditText, EditText userPhoneEditText) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0 because the layout declares none.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1EditText = address1EditText;
    this.address1TitleTextView = address1TitleTextView;
    this.address2EditText = address2EditText;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cityImageView = cityImageView;
    this.citySelectionView = citySelectionView;
    this.cityTextView = cityTextView;
    this.cityTitleTextView = cityTitleTextView;
    this.companyEditText = companyEditText;
    this.companyTitleTextView = companyTitleTextView;
    this.countrySelectionView = countrySelectionView;
    this.countryTextView = countryTextView;
    this.countryTitleTextView = countryTitleTextView;
    this.emailEditText = emailEditText;
    this.emailTitleTextView = emailTitleTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTitleTextView = firstNameTitleTextView;
    this.firstNameTitleTextView2 = firstNameTitleTextView2;
    this.firstNameTitleTextView4 = firstNameTitleTextView4;
    this.imageView3 = imageView3;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTitleTextView = lastNameTitleTextView;
    this.memoTextView = memoTextView;
    this.phoneEditText = phoneEditText;
    this.phoneTitleTextView = phoneTitleTextView;
    this.postalEditText = postalEditText;
    this.postalTitleTextView = postalTitleTextView;
    this.shippingCardView = shippingCardView;
    this.sortByTextView = sortByTextView;
    this.sortByTextView2 = sortByTextView2;
    this.stateEditText = stateEditText;
    this.stateTitleTextView = stateTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userEmailEditText = userEmailEditText;
    this.userPhoneEditText = userPhoneEditText;
  }

  @NonNull
  public static CheckoutFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // inflated tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.checkout_fragment_1 and returns the binding for that
    // layout, cast to this type.
    return ViewDataBinding.<CheckoutFragment1Binding>inflateInternal(inflater, R.layout.checkout_fragment_1, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null when none has been set, and leaves the new
    // tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<CheckoutFragment1Binding>inflateInternal(inflater, R.layout.checkout_fragment_1, null, false, component);
  }

  public static CheckoutFragment1Binding bind(@NonNull View view) {
    // Fills in the default component before delegating, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call maps the view by the checkout_fragment_1 layout id, so the view should be
    // the root inflated from that layout.
    return (CheckoutFragment1Binding)bind(component, view, R.layout.checkout_fragment_1);
  }
}
