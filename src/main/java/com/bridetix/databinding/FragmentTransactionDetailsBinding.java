/*
 * Exposes fifteen views of fragment_transaction_details as final fields: eleven TextViews, two
 * Buttons, a Toolbar and a RecyclerView. It also supplies factories to inflate the layout or bind
 * an existing view. Factories without a component argument fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_transaction_details. A concrete subclass resolves
 * every view and passes them all, in one fixed order, to the protected constructor, which assigns
 * each field once.
 */
package com.bridetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.R;

/**
 * Typed handle to the views of the fragment_transaction_details layout.
 */
public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final Button downloadInvoice;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView items;

  @NonNull
  public final Button locationTrack;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalAmount;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView transactionOrderList;

  /**
   * Parameters are in alphabetical field order. Eleven share the TextView type, so two TextView
   * arguments passed in swapped positions still compile and the wrong view lands in each field.
   * For example, putting orderTotal where orderTotalAmount belongs would go unnoticed until run
   * time. The two Buttons carry the same risk. Only the Toolbar and RecyclerView positions are
   * checked by type.
   */
  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView couponDiscount,
      Button downloadInvoice,
      TextView email,
      TextView items,
      Button locationTrack,
      TextView orderDate,
      TextView orderId,
      TextView orderTotal,
      TextView orderTotalAmount,
      TextView phone,
      TextView shippingCost,
      Toolbar toolbar,
      TextView toolbarTitle,
      RecyclerView transactionOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.couponDiscount = couponDiscount;
    this.downloadInvoice = downloadInvoice;
    this.email = email;
    this.items = items;
    this.locationTrack = locationTrack;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderTotal = orderTotal;
    this.orderTotalAmount = orderTotalAmount;
    this.phone = phone;
    this.shippingCost = shippingCost;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.transactionOrderList = transactionOrderList;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root at once. With false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent means the caller attaches the root view later.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_transaction_details, the layout id given to the
    // base lookup.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
