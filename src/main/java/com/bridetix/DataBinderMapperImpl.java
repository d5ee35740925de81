/*
 * Turns the root view of an inflated layout into the matching typed binding object for each of the
 * app's 45 data-bound layouts, and answers the reverse lookups the data binding runtime asks of a
 * mapper. A layout resource id is first narrowed to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder picks the binding class by that number,
 * and the root view's tag must equal that layout's expected "layout/<name>_0" string before the
 * binding is built. getLayoutId works the other way, from tag string to resource id, through the
 * nested InnerLayoutIdLookup map, and convertBrIdToString reads the one-entry InnerBrLookup table.
 * Every table is static, filled in a static initialiser and only read afterwards, so instances
 * share all state and hold none of their own.
 */
package com.bridetix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.databinding.ActivityHomeBindingImpl;
import com.bridetix.databinding.ActivitySplashBindingImpl;
import com.bridetix.databinding.BasketListBindingImpl;
import com.bridetix.databinding.BottomSheetsBindingImpl;
import com.bridetix.databinding.ChangePasswordBindingImpl;
import com.bridetix.databinding.CheckoutFragment1BindingImpl;
import com.bridetix.databinding.CheckoutFragment2BindingImpl;
import com.bridetix.databinding.CheckoutFragment3BindingImpl;
import com.bridetix.databinding.CheckoutStatusBindingImpl;
import com.bridetix.databinding.DialogRateBindingImpl;
import com.bridetix.databinding.FeagmentsNotificationDetailBindingImpl;
import com.bridetix.databinding.ForgotPasswordBindingImpl;
import com.bridetix.databinding.FragmentBasketBindingImpl;
import com.bridetix.databinding.FragmentContactUsBindingImpl;
import com.bridetix.databinding.FragmentDashboardBindingImpl;
import com.bridetix.databinding.FragmentDeliveryStatusBindingImpl;
import com.bridetix.databinding.FragmentFilterBindingImpl;
import com.bridetix.databinding.FragmentMoreBindingImpl;
import com.bridetix.databinding.FragmentProductDetailsBindingImpl;
import com.bridetix.databinding.FragmentTermsBindingImpl;
import com.bridetix.databinding.FragmentTransactionDetailsBindingImpl;
import com.bridetix.databinding.InvoiceBindingImpl;
import com.bridetix.databinding.ItemSellerTagListBindingImpl;
import com.bridetix.databinding.ItemShippingMethodBindingImpl;
import com.bridetix.databinding.ItemShopTagListAdapterBindingImpl;
import com.bridetix.databinding.ItemShopTagListBindingImpl;
import com.bridetix.databinding.ItemTransactionListAdapterBindingImpl;
import com.bridetix.databinding.ListItemCartBindingImpl;
import com.bridetix.databinding.ListItemNotificationBindingImpl;
import com.bridetix.databinding.ListItemProductBindingImpl;
import com.bridetix.databinding.ListItemSellerBindingImpl;
import com.bridetix.databinding.ListItemShopCategoryBindingImpl;
import com.bridetix.databinding.LoginBindingImpl;
import com.bridetix.databinding.MapHomeBindingImpl;
import com.bridetix.databinding.PackageList2BindingImpl;
import com.bridetix.databinding.PackageList3BindingImpl;
import com.bridetix.databinding.PackageListBindingImpl;
import com.bridetix.databinding.ProfileBindingImpl;
import com.bridetix.databinding.QuantityPopupBindingImpl;
import com.bridetix.databinding.RefundPolicyBindingImpl;
import com.bridetix.databinding.RvListBindingImpl;
import com.bridetix.databinding.SelectedShopBindingImpl;
import com.bridetix.databinding.ShopCategoryListBindingImpl;
import com.bridetix.databinding.SignupBindingImpl;
import com.bridetix.databinding.TermsCondition1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so each override below answers one kind of query for this
 * app's layouts. collectDependencies adds one more mapper for the caller to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts". Each number appears three times: here, in the static block below and as a
   * switch case. A new layout needs all three, plus its tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_BASKETLIST = 3;

  private static final int LAYOUT_BOTTOMSHEETS = 4;

  private static final int LAYOUT_CHANGEPASSWORD = 5;

  private static final int LAYOUT_CHECKOUTFRAGMENT1 = 6;

  private static final int LAYOUT_CHECKOUTFRAGMENT2 = 7;

  private static final int LAYOUT_CHECKOUTFRAGMENT3 = 8;

  private static final int LAYOUT_CHECKOUTSTATUS = 9;

  private static final int LAYOUT_DIALOGRATE = 10;

  private static final int LAYOUT_FEAGMENTSNOTIFICATIONDETAIL = 11;

  private static final int LAYOUT_FORGOTPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTBASKET = 13;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 14;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYSTATUS = 16;

  private static final int LAYOUT_FRAGMENTFILTER = 17;

  private static final int LAYOUT_FRAGMENTMORE = 18;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 19;

  private static final int LAYOUT_FRAGMENTTERMS = 20;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 21;

  private static final int LAYOUT_INVOICE = 22;

  private static final int LAYOUT_ITEMSELLERTAGLIST = 23;

  private static final int LAYOUT_ITEMSHIPPINGMETHOD = 24;

  private static final int LAYOUT_ITEMSHOPTAGLIST = 25;

  private static final int LAYOUT_ITEMSHOPTAGLISTADAPTER = 26;

  private static final int LAYOUT_ITEMTRANSACTIONLISTADAPTER = 27;

  private static final int LAYOUT_LISTITEMCART = 28;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 29;

  private static final int LAYOUT_LISTITEMPRODUCT = 30;

  private static final int LAYOUT_LISTITEMSELLER = 31;

  private static final int LAYOUT_LISTITEMSHOPCATEGORY = 32;

  private static final int LAYOUT_LOGIN = 33;

  private static final int LAYOUT_MAPHOME = 34;

  private static final int LAYOUT_PACKAGELIST = 35;

  private static final int LAYOUT_PACKAGELIST2 = 36;

  private static final int LAYOUT_PACKAGELIST3 = 37;

  private static final int LAYOUT_PROFILE = 38;

  private static final int LAYOUT_QUANTITYPOPUP = 39;

  private static final int LAYOUT_REFUNDPOLICY = 40;

  private static final int LAYOUT_RVLIST = 41;

  private static final int LAYOUT_SELECTEDSHOP = 42;

  private static final int LAYOUT_SHOPCATEGORYLIST = 43;

  private static final int LAYOUT_SIGNUP = 44;

  /**
   * The highest number, 45, equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_TERMSCONDITION1 = 45;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. It is filled once in
   * the static block and read only by the two getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with its local number, and the pairing must agree with
    // the switch in getDataBinder. A layout mapped to another layout's number would land in that
    // case, fail its tag comparison and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.basket_list, LAYOUT_BASKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.bottom_sheets, LAYOUT_BOTTOMSHEETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.checkout_fragment_1, LAYOUT_CHECKOUTFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.checkout_fragment_2, LAYOUT_CHECKOUTFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.checkout_fragment_3, LAYOUT_CHECKOUTFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.checkout_status, LAYOUT_CHECKOUTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.feagments_notification_detail, LAYOUT_FEAGMENTSNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_delivery_status, LAYOUT_FRAGMENTDELIVERYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.invoice, LAYOUT_INVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.item_seller_tag_list, LAYOUT_ITEMSELLERTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.item_shipping_method, LAYOUT_ITEMSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.item_shop_tag_list, LAYOUT_ITEMSHOPTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.item_shop_tag_list_adapter, LAYOUT_ITEMSHOPTAGLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.item_transaction_list_adapter, LAYOUT_ITEMTRANSACTIONLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.list_item_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.list_item_seller, LAYOUT_LISTITEMSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.list_item_shop_category, LAYOUT_LISTITEMSHOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.map_home, LAYOUT_MAPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.package_list, LAYOUT_PACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.package_list2, LAYOUT_PACKAGELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.package_list3, LAYOUT_PACKAGELIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.quantity_popup, LAYOUT_QUANTITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.refund_policy, LAYOUT_REFUNDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.rv_list, LAYOUT_RVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.selected_shop, LAYOUT_SELECTEDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.shop_category_list, LAYOUT_SHOPCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.signup, LAYOUT_SIGNUP);
    // Last of the 45 entries. A layout left out of this block makes getDataBinder return null for
    // it instead of building a binding or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridetix.R.layout.terms_condition1, LAYOUT_TERMSCONDITION1);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layout id returns null. A
   * known layout always ends in either a new binding or an exception, never in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not put above, which is why no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the whole block, including the tag check below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of unrelated
      // layouts are not required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is a hard failure, not a null return.
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.login the lookup gives 33 and the LAYOUT_LOGIN case runs. A root tag
      // of "layout/login_0" yields a new LoginBindingImpl. A tag such as "layout/profile_0" on
      // that view reaches the throw, with a message naming login.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // The literal is the receiver of equals, so a tag of any type can be compared. A tag
          // that is not a String with exactly this text, for example an Integer, never matches and
          // leads to the exception below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // Each case ends in a return or a throw, so no case falls into the next even though none
          // uses break.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETLIST: {
          if ("layout/basket_list_0".equals(tag)) {
            return new BasketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETS: {
          if ("layout/bottom_sheets_0".equals(tag)) {
            return new BottomSheetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheets is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTFRAGMENT1: {
          if ("layout/checkout_fragment_1_0".equals(tag)) {
            return new CheckoutFragment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_fragment_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTFRAGMENT2: {
          if ("layout/checkout_fragment_2_0".equals(tag)) {
            return new CheckoutFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTFRAGMENT3: {
          if ("layout/checkout_fragment_3_0".equals(tag)) {
            return new CheckoutFragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSTATUS: {
          if ("layout/checkout_status_0".equals(tag)) {
            return new CheckoutStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        // The constant, the tag text and the binding class all follow the resource name
        // feagments_notification_detail as written. Renaming that resource means changing each of
        // these and both lookup tables together.
        case  LAYOUT_FEAGMENTSNOTIFICATIONDETAIL: {
          if ("layout/feagments_notification_detail_0".equals(tag)) {
            return new FeagmentsNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feagments_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASKET: {
          if ("layout/fragment_basket_0".equals(tag)) {
            return new FragmentBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYSTATUS: {
          if ("layout/fragment_delivery_status_0".equals(tag)) {
            return new FragmentDeliveryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
          if ("layout/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICE: {
          if ("layout/invoice_0".equals(tag)) {
            return new InvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERTAGLIST: {
          if ("layout/item_seller_tag_list_0".equals(tag)) {
            return new ItemSellerTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGMETHOD: {
          if ("layout/item_shipping_method_0".equals(tag)) {
            return new ItemShippingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPTAGLIST: {
          if ("layout/item_shop_tag_list_0".equals(tag)) {
            return new ItemShopTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_tag_list is invalid. Received: " + tag);
        }
        // item_shop_tag_list_adapter is a separate resource from item_shop_tag_list above, with
        // its own number, tag and binding class. The two tag texts share a prefix, but equals
        // demands the whole string, so neither can stand in for the other.
        case  LAYOUT_ITEMSHOPTAGLISTADAPTER: {
          if ("layout/item_shop_tag_list_adapter_0".equals(tag)) {
            return new ItemShopTagListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_tag_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONLISTADAPTER: {
          if ("layout/item_transaction_list_adapter_0".equals(tag)) {
            return new ItemTransactionListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCART: {
          if ("layout/list_item_cart_0".equals(tag)) {
            return new ListItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELLER: {
          if ("layout/list_item_seller_0".equals(tag)) {
            return new ListItemSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPCATEGORY: {
          if ("layout/list_item_shop_category_0".equals(tag)) {
            return new ListItemShopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          // The message carries the received tag, so the failure shows which tag the view actually
          // had next to the layout that was expected.
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPHOME: {
          if ("layout/map_home_0".equals(tag)) {
            return new MapHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGELIST: {
          if ("layout/package_list_0".equals(tag)) {
            return new PackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_list is invalid. Received: " + tag);
        }
        // package_list, package_list2 and package_list3 are three distinct resources whose tags
        // differ only by the digit before "_0". Each comparison must keep its own digit, or a view
        // would be rejected or bound as the wrong list.
        case  LAYOUT_PACKAGELIST2: {
          if ("layout/package_list2_0".equals(tag)) {
            return new PackageList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGELIST3: {
          if ("layout/package_list3_0".equals(tag)) {
            return new PackageList3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_list3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE: {
          if ("layout/profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
        }
        case  LAYOUT_QUANTITYPOPUP: {
          if ("layout/quantity_popup_0".equals(tag)) {
            return new QuantityPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quantity_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDPOLICY: {
          if ("layout/refund_policy_0".equals(tag)) {
            return new RefundPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_RVLIST: {
          if ("layout/rv_list_0".equals(tag)) {
            return new RvListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDSHOP: {
          if ("layout/selected_shop_0".equals(tag)) {
            return new SelectedShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCATEGORYLIST: {
          if ("layout/shop_category_list_0".equals(tag)) {
            return new ShopCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUP: {
          if ("layout/signup_0".equals(tag)) {
            return new SignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup is invalid. Received: " + tag);
        }
        // Last case. A local number put in the lookup with no case here would pass the > 0 test,
        // skip every branch and fall to the null return below.
        case  LAYOUT_TERMSCONDITION1: {
          if ("layout/terms_condition1_0".equals(tag)) {
            return new TermsCondition1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_condition1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every existing case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. For a known layout it checks only that
   * the first view has a tag. Whether or not the layout is known, it returns null unless that
   * check throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so a null or empty array returns null instead of raising an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 again meaning the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view method: a known layout whose first view has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string such as "layout/signup_0" to
   * R.layout.signup. A null tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialiser, so its map is built on the first call here, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing the null returned for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 has a name, "_all". SparseArray.get returns null for any other id, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the base adapters mapper. The list's
   * capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding property ids. It has one entry, so id 0 is the only one
   * convertBrIdToString can name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Kept in its own nested class so the string map is built on first use by getLayoutId. Its keys
   * are the tag strings the switch in getDataBinder compares, and its values are the resource ids
   * used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so both tables must list the same 45 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 45 becomes a table of 64 slots with a resize threshold of 48 under
     * the default load factor of 0.75, so the 45 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must match, character for character, the literal tested in the matching
      // getDataBinder case. If they differ, a tag that getDataBinder accepts would map to 0 here.
      sKeys.put("layout/activity_home_0", com.bridetix.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.bridetix.R.layout.activity_splash);
      sKeys.put("layout/basket_list_0", com.bridetix.R.layout.basket_list);
      sKeys.put("layout/bottom_sheets_0", com.bridetix.R.layout.bottom_sheets);
      sKeys.put("layout/change_password_0", com.bridetix.R.layout.change_password);
      sKeys.put("layout/checkout_fragment_1_0", com.bridetix.R.layout.checkout_fragment_1);
      sKeys.put("layout/checkout_fragment_2_0", com.bridetix.R.layout.checkout_fragment_2);
      sKeys.put("layout/checkout_fragment_3_0", com.bridetix.R.layout.checkout_fragment_3);
      sKeys.put("layout/checkout_status_0", com.bridetix.R.layout.checkout_status);
      sKeys.put("layout/dialog_rate_0", com.bridetix.R.layout.dialog_rate);
      sKeys.put("layout/feagments_notification_detail_0", com.bridetix.R.layout.feagments_notification_detail);
      sKeys.put("layout/forgot_password_0", com.bridetix.R.layout.forgot_password);
      sKeys.put("layout/fragment_basket_0", com.bridetix.R.layout.fragment_basket);
      sKeys.put("layout/fragment_contact_us_0", com.bridetix.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dashboard_0", com.bridetix.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_delivery_status_0", com.bridetix.R.layout.fragment_delivery_status);
      sKeys.put("layout/fragment_filter_0", com.bridetix.R.layout.fragment_filter);
      sKeys.put("layout/fragment_more_0", com.bridetix.R.layout.fragment_more);
      sKeys.put("layout/fragment_product_details_0", com.bridetix.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_terms_0", com.bridetix.R.layout.fragment_terms);
      sKeys.put("layout/fragment_transaction_details_0", com.bridetix.R.layout.fragment_transaction_details);
      sKeys.put("layout/invoice_0", com.bridetix.R.layout.invoice);
      sKeys.put("layout/item_seller_tag_list_0", com.bridetix.R.layout.item_seller_tag_list);
      sKeys.put("layout/item_shipping_method_0", com.bridetix.R.layout.item_shipping_method);
      sKeys.put("layout/item_shop_tag_list_0", com.bridetix.R.layout.item_shop_tag_list);
      sKeys.put("layout/item_shop_tag_list_adapter_0", com.bridetix.R.layout.item_shop_tag_list_adapter);
      sKeys.put("layout/item_transaction_list_adapter_0", com.bridetix.R.layout.item_transaction_list_adapter);
      sKeys.put("layout/list_item_cart_0", com.bridetix.R.layout.list_item_cart);
      sKeys.put("layout/list_item_notification_0", com.bridetix.R.layout.list_item_notification);
      sKeys.put("layout/list_item_product_0", com.bridetix.R.layout.list_item_product);
      sKeys.put("layout/list_item_seller_0", com.bridetix.R.layout.list_item_seller);
      sKeys.put("layout/list_item_shop_category_0", com.bridetix.R.layout.list_item_shop_category);
      sKeys.put("layout/login_0", com.bridetix.R.layout.login);
      sKeys.put("layout/map_home_0", com.bridetix.R.layout.map_home);
      sKeys.put("layout/package_list_0", com.bridetix.R.layout.package_list);
      sKeys.put("layout/package_list2_0", com.bridetix.R.layout.package_list2);
      sKeys.put("layout/package_list3_0", com.bridetix.R.layout.package_list3);
      sKeys.put("layout/profile_0", com.bridetix.R.layout.profile);
      sKeys.put("layout/quantity_popup_0", com.bridetix.R.layout.quantity_popup);
      sKeys.put("layout/refund_policy_0", com.bridetix.R.layout.refund_policy);
      sKeys.put("layout/rv_list_0", com.bridetix.R.layout.rv_list);
      sKeys.put("layout/selected_shop_0", com.bridetix.R.layout.selected_shop);
      sKeys.put("layout/shop_category_list_0", com.bridetix.R.layout.shop_category_list);
      sKeys.put("layout/signup_0", com.bridetix.R.layout.signup);
      // Last of the 45 entries, matching the last switch case and the last put in the outer static
      // block.
      sKeys.put("layout/terms_condition1_0", com.bridetix.R.layout.terms_condition1);
    }
  }
}
