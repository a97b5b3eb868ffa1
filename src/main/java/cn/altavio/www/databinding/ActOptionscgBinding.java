/*
 * Binds the act_optionscg layout to typed fields, so callers can reach its sixteen TextViews and
 * its toolbar without their own findViewById calls. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required child by id and wraps the toolbar view in
 * its own IncludeToolbarMenuBinding. Only after all lookups succeed does it call the private
 * constructor, and a missing id raises a NullPointerException that names the resource. The
 * instance holds only final references and does no further lookup after construction.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Instances come only from bind, directly or through inflate, so each field below was checked as
 * non-null before construction.
 */
public final class ActOptionscgBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the passed root to that
   * type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, like every other view field here, so callers get only the TextView
   * API.
   */
  @NonNull
  public final TextView etCustomerOrders;

  @NonNull
  public final TextView etPurchaseOrders;

  /**
   * Rule1 and Rule2 fields are separate ids, each found and null-checked on its own; neither is
   * derived from the other.
   */
  @NonNull
  public final TextView textviewBuyInQuantityCalcTypeRule1;

  @NonNull
  public final TextView textviewBuyInQuantityCalcTypeRule2;

  @NonNull
  public final TextView textviewCommodityNameSupplierSeasonRule1;

  @NonNull
  public final TextView textviewCommodityNameSupplierSeasonRule2;

  @NonNull
  public final TextView textviewOnlineSupplierAutoKeepAccountsRule1;

  @NonNull
  public final TextView textviewOnlineSupplierAutoKeepAccountsRule2;

  @NonNull
  public final TextView textviewProduceNotGtHairpatchRule1;

  @NonNull
  public final TextView textviewProduceNotGtHairpatchRule2;

  @NonNull
  public final TextView textviewPurchaseNotGtHairpatchRule1;

  @NonNull
  public final TextView textviewPurchaseNotGtHairpatchRule2;

  @NonNull
  public final TextView textviewPurchaseNotGtPlaceOrderRule1;

  @NonNull
  public final TextView textviewPurchaseNotGtPlaceOrderRule2;

  @NonNull
  public final TextView textviewPurchaseruleExternal1;

  @NonNull
  public final TextView textviewPurchaseruleExternal2;

  /**
   * Held as a nested binding, not a View, so the toolbar's inner views are resolved by
   * IncludeToolbarMenuBinding.bind when this binding is created.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private so that the null checks in bind cannot be skipped; it only stores the references and
   * does no lookup or validation of its own.
   */
  private ActOptionscgBinding(@NonNull LinearLayout rootView, @NonNull TextView etCustomerOrders,
      @NonNull TextView etPurchaseOrders, @NonNull TextView textviewBuyInQuantityCalcTypeRule1,
      @NonNull TextView textviewBuyInQuantityCalcTypeRule2,
      @NonNull TextView textviewCommodityNameSupplierSeasonRule1,
      @NonNull TextView textviewCommodityNameSupplierSeasonRule2,
      @NonNull TextView textviewOnlineSupplierAutoKeepAccountsRule1,
      @NonNull TextView textviewOnlineSupplierAutoKeepAccountsRule2,
      @NonNull TextView textviewProduceNotGtHairpatchRule1,
      @NonNull TextView textviewProduceNotGtHairpatchRule2,
      @NonNull TextView textviewPurchaseNotGtHairpatchRule1,
      @NonNull TextView textviewPurchaseNotGtHairpatchRule2,
      @NonNull TextView textviewPurchaseNotGtPlaceOrderRule1,
      @NonNull TextView textviewPurchaseNotGtPlaceOrderRule2,
      @NonNull TextView textviewPurchaseruleExternal1, @NonNull TextView textviewPurchaseruleExternal2,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.etCustomerOrders = etCustomerOrders;
    this.etPurchaseOrders = etPurchaseOrders;
    this.textviewBuyInQuantityCalcTypeRule1 = textviewBuyInQuantityCalcTypeRule1;
    this.textviewBuyInQuantityCalcTypeRule2 = textviewBuyInQuantityCalcTypeRule2;
    this.textviewCommodityNameSupplierSeasonRule1 = textviewCommodityNameSupplierSeasonRule1;
    this.textviewCommodityNameSupplierSeasonRule2 = textviewCommodityNameSupplierSeasonRule2;
    this.textviewOnlineSupplierAutoKeepAccountsRule1 = textviewOnlineSupplierAutoKeepAccountsRule1;
    this.textviewOnlineSupplierAutoKeepAccountsRule2 = textviewOnlineSupplierAutoKeepAccountsRule2;
    this.textviewProduceNotGtHairpatchRule1 = textviewProduceNotGtHairpatchRule1;
    this.textviewProduceNotGtHairpatchRule2 = textviewProduceNotGtHairpatchRule2;
    this.textviewPurchaseNotGtHairpatchRule1 = textviewPurchaseNotGtHairpatchRule1;
    this.textviewPurchaseNotGtHairpatchRule2 = textviewPurchaseNotGtHairpatchRule2;
    this.textviewPurchaseNotGtPlaceOrderRule1 = textviewPurchaseNotGtPlaceOrderRule1;
    this.textviewPurchaseNotGtPlaceOrderRule2 = textviewPurchaseNotGtPlaceOrderRule2;
    this.textviewPurchaseruleExternal1 = textviewPurchaseruleExternal1;
    this.textviewPurchaseruleExternal2 = textviewPurchaseruleExternal2;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout on every call, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ActOptionscgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static ActOptionscgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching is requested. Passing true would make
    // inflate return the parent instead of the layout root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.act_optionscg, parent, false);
    if (attachToParent) {
      // Adding the view after inflating gives the same result as attaching during inflation, while
      // root still points at the layout's own top view.
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, after the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the act_optionscg root. The lookups search its subtree, and the final cast to
   * LinearLayout throws ClassCastException if the root is some other type.
   */
  @NonNull
  public static ActOptionscgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the failed lookup's id.
    missingId: {
      id = R.id.et_customerOrders;
      // Lookups run in a fixed order and stop at the first null. If et_customerOrders is present
      // but et_purchaseOrders is missing, the break comes from the second check, id equals
      // R.id.et_purchaseOrders, and no later id is looked up.
      TextView etCustomerOrders = rootView.findViewById(R.id.et_customerOrders);
      if (etCustomerOrders == null) {
        break missingId;
      }

      id = R.id.et_purchaseOrders;
      TextView etPurchaseOrders = rootView.findViewById(R.id.et_purchaseOrders);
      if (etPurchaseOrders == null) {
        break missingId;
      }

      id = R.id.textview_BuyInQuantityCalcTypeRule1;
      TextView textviewBuyInQuantityCalcTypeRule1 = rootView.findViewById(R.id.textview_BuyInQuantityCalcTypeRule1);
      if (textviewBuyInQuantityCalcTypeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_BuyInQuantityCalcTypeRule2;
      TextView textviewBuyInQuantityCalcTypeRule2 = rootView.findViewById(R.id.textview_BuyInQuantityCalcTypeRule2);
      if (textviewBuyInQuantityCalcTypeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_CommodityNameSupplierSeasonRule1;
      TextView textviewCommodityNameSupplierSeasonRule1 = rootView.findViewById(R.id.textview_CommodityNameSupplierSeasonRule1);
      if (textviewCommodityNameSupplierSeasonRule1 == null) {
        break missingId;
      }

      id = R.id.textview_CommodityNameSupplierSeasonRule2;
      TextView textviewCommodityNameSupplierSeasonRule2 = rootView.findViewById(R.id.textview_CommodityNameSupplierSeasonRule2);
      if (textviewCommodityNameSupplierSeasonRule2 == null) {
        break missingId;
      }

      id = R.id.textview_OnlineSupplierAutoKeepAccountsRule1;
      TextView textviewOnlineSupplierAutoKeepAccountsRule1 = rootView.findViewById(R.id.textview_OnlineSupplierAutoKeepAccountsRule1);
      if (textviewOnlineSupplierAutoKeepAccountsRule1 == null) {
        break missingId;
      }

      id = R.id.textview_OnlineSupplierAutoKeepAccountsRule2;
      TextView textviewOnlineSupplierAutoKeepAccountsRule2 = rootView.findViewById(R.id.textview_OnlineSupplierAutoKeepAccountsRule2);
      if (textviewOnlineSupplierAutoKeepAccountsRule2 == null) {
        break missingId;
      }

      id = R.id.textview_ProduceNotGtHairpatchRule1;
      TextView textviewProduceNotGtHairpatchRule1 = rootView.findViewById(R.id.textview_ProduceNotGtHairpatchRule1);
      if (textviewProduceNotGtHairpatchRule1 == null) {
        break missingId;
      }

      id = R.id.textview_ProduceNotGtHairpatchRule2;
      TextView textviewProduceNotGtHairpatchRule2 = rootView.findViewById(R.id.textview_ProduceNotGtHairpatchRule2);
      if (textviewProduceNotGtHairpatchRule2 == null) {
        break missingId;
      }

      id = R.id.textview_PurchaseNotGtHairpatchRule1;
      TextView textviewPurchaseNotGtHairpatchRule1 = rootView.findViewById(R.id.textview_PurchaseNotGtHairpatchRule1);
      if (textviewPurchaseNotGtHairpatchRule1 == null) {
        break missingId;
      }

      id = R.id.textview_PurchaseNotGtHairpatchRule2;
      TextView textviewPurchaseNotGtHairpatchRule2 = rootView.findViewById(R.id.textview_PurchaseNotGtHairpatchRule2);
      if (textviewPurchaseNotGtHairpatchRule2 == null) {
        break missingId;
      }

      id = R.id.textview_PurchaseNotGtPlaceOrderRule1;
      TextView textviewPurchaseNotGtPlaceOrderRule1 = rootView.findViewById(R.id.textview_PurchaseNotGtPlaceOrderRule1);
      if (textviewPurchaseNotGtPlaceOrderRule1 == null) {
        break missingId;
      }

      id = R.id.textview_PurchaseNotGtPlaceOrderRule2;
      TextView textviewPurchaseNotGtPlaceOrderRule2 = rootView.findViewById(R.id.textview_PurchaseNotGtPlaceOrderRule2);
      if (textviewPurchaseNotGtPlaceOrderRule2 == null) {
        break missingId;
      }

      id = R.id.textview_purchaserule_external1;
      TextView textviewPurchaseruleExternal1 = rootView.findViewById(R.id.textview_purchaserule_external1);
      if (textviewPurchaseruleExternal1 == null) {
        break missingId;
      }

      id = R.id.textview_purchaserule_external2;
      TextView textviewPurchaseruleExternal2 = rootView.findViewById(R.id.textview_purchaserule_external2);
      if (textviewPurchaseruleExternal2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, so a null check is all that happens before the nested binding
      // takes over.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw on its own if the included toolbar layout lacks a view it requires; that
      // exception comes from the nested bind, not the message below.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Reached only when all seventeen lookups returned non-null, which is what makes the
      // @NonNull field annotations hold.
      return new ActOptionscgBinding((LinearLayout) rootView, etCustomerOrders, etPurchaseOrders,
          textviewBuyInQuantityCalcTypeRule1, textviewBuyInQuantityCalcTypeRule2,
          textviewCommodityNameSupplierSeasonRule1, textviewCommodityNameSupplierSeasonRule2,
          textviewOnlineSupplierAutoKeepAccountsRule1, textviewOnlineSupplierAutoKeepAccountsRule2,
          textviewProduceNotGtHairpatchRule1, textviewProduceNotGtHairpatchRule2,
          textviewPurchaseNotGtHairpatchRule1, textviewPurchaseNotGtHairpatchRule2,
          textviewPurchaseNotGtPlaceOrderRule1, textviewPurchaseNotGtPlaceOrderRule2,
          textviewPurchaseruleExternal1, textviewPurchaseruleExternal2, binding_toolbar);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Views that were found before the failure are discarded. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
