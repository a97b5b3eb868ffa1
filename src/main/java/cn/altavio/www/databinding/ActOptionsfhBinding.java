/*
 * Holds typed references to the views of the act_optionsfh layout, whose root is a LinearLayout. A
 * caller either inflates the layout through inflate, which builds the view tree and hands it to
 * bind, or passes an existing tree straight to bind. bind looks up each required view by its R.id
 * in a fixed order. Only when every lookup succeeds does it build an instance through the private
 * constructor; otherwise the first absent id ends the search with a NullPointerException naming
 * that id. The toolbar is held as its own IncludeToolbarMenuBinding rather than as a bare View.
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
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound from. Binding a different tree means calling bind or inflate again and using
 * the new instance.
 */
public final class ActOptionsfhBinding implements ViewBinding {
  /**
   * The root passed to bind, which bind casts to LinearLayout before construction; getRoot returns
   * exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five fields through etToShopTransferAutoDayRule come from ids beginning et_, and the rest
   * from ids beginning textview_. All are typed as TextView, so a TextView subclass placed in the
   * layout is reachable here only through TextView's methods unless cast.
   */
  @NonNull
  public final TextView etDirectShopBuyRecedeAutoDayRule;

  @NonNull
  public final TextView etDirectShopBuyStorageAutoDayRule;

  @NonNull
  public final TextView etFromBuyRecedeAutoDayRule;

  @NonNull
  public final TextView etFromBuyStorageAutoDayRule;

  @NonNull
  public final TextView etToShopTransferAutoDayRule;

  /**
   * The numbered suffixes name separate views, not an array. Adding a fourth such view needs a new
   * field, a constructor parameter and assignment, and a lookup in bind, all kept in the same
   * position.
   */
  @NonNull
  public final TextView textviewCreditrule1;

  @NonNull
  public final TextView textviewCreditrule2;

  @NonNull
  public final TextView textviewCreditrule3;

  @NonNull
  public final TextView textviewDozenOutInStock1;

  @NonNull
  public final TextView textviewDozenOutInStock2;

  @NonNull
  public final TextView textviewDozenOutInStock3;

  @NonNull
  public final TextView textviewLcpricerule0;

  @NonNull
  public final TextView textviewLcpricerule1;

  @NonNull
  public final TextView textviewLcpricerule2;

  /**
   * The Lcpricerule and Ldpricerule groups start their numbering at 0, while the other numbered
   * groups start at 1. The field names copy that numbering directly from the ids.
   */
  @NonNull
  public final TextView textviewLdpricerule0;

  @NonNull
  public final TextView textviewLdpricerule1;

  @NonNull
  public final TextView textviewLdpricerule2;

  /**
   * Ids of the form textview_option_X map to fields named textviewOptionX; the underscores are
   * dropped and the letter after each one is upper-cased.
   */
  @NonNull
  public final TextView textviewOptionCustomerDefaultrule1;

  @NonNull
  public final TextView textviewOptionCustomerDefaultrule2;

  @NonNull
  public final TextView textviewOptionNoLogisticRule1;

  @NonNull
  public final TextView textviewOptionNoLogisticRule2;

  @NonNull
  public final TextView textviewOptionRegionStock1;

  @NonNull
  public final TextView textviewOptionRegionStock2;

  @NonNull
  public final TextView textviewOptionSaleDeliveryOnlyType1;

  @NonNull
  public final TextView textviewOptionSaleDeliveryOnlyType2;

  @NonNull
  public final TextView textviewOptionSaleInQuantityCalcTypeRule1;

  @NonNull
  public final TextView textviewOptionSaleInQuantityCalcTypeRule2;

  @NonNull
  public final TextView textviewOptionSettlePrintrule1;

  @NonNull
  public final TextView textviewOptionSettlePrintrule2;

  @NonNull
  public final TextView textviewOptionShopTransferInIsOut1;

  @NonNull
  public final TextView textviewOptionShopTransferInIsOut2;

  @NonNull
  public final TextView textviewOptionTakeBeforerule1;

  @NonNull
  public final TextView textviewOptionTakeBeforerule2;

  @NonNull
  public final TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical1;

  @NonNull
  public final TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical2;

  @NonNull
  public final TextView textviewSaleTicketOutPrepareRule1;

  @NonNull
  public final TextView textviewSaleTicketOutPrepareRule2;

  @NonNull
  public final TextView textviewSaleTicketOutPrepareRule3;

  @NonNull
  public final TextView textviewSameShopCustomeInChargeRule1;

  @NonNull
  public final TextView textviewSameShopCustomeInChargeRule2;

  /**
   * Built in bind by IncludeToolbarMenuBinding.bind from the view whose id is toolbar. Callers
   * reach the toolbar's contents through this nested binding, and its root through the nested
   * object rather than through a View field here.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so bind is the only way to get an instance. Nearly every parameter shares the
   * TextView type, so the call in bind must pass arguments in exactly this order. A swapped pair
   * would still compile but would wire two fields to each other's views.
   */
  private ActOptionsfhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDirectShopBuyRecedeAutoDayRule,
      @NonNull TextView etDirectShopBuyStorageAutoDayRule, @NonNull TextView etFromBuyRecedeAutoDayRule,
      @NonNull TextView etFromBuyStorageAutoDayRule, @NonNull TextView etToShopTransferAutoDayRule,
      @NonNull TextView textviewCreditrule1, @NonNull TextView textviewCreditrule2,
      @NonNull TextView textviewCreditrule3, @NonNull TextView textviewDozenOutInStock1,
      @NonNull TextView textviewDozenOutInStock2, @NonNull TextView textviewDozenOutInStock3,
      @NonNull TextView textviewLcpricerule0, @NonNull TextView textviewLcpricerule1,
      @NonNull TextView textviewLcpricerule2, @NonNull TextView textviewLdpricerule0,
      @NonNull TextView textviewLdpricerule1, @NonNull TextView textviewLdpricerule2,
      @NonNull TextView textviewOptionCustomerDefaultrule1,
      @NonNull TextView textviewOptionCustomerDefaultrule2,
      @NonNull TextView textviewOptionNoLogisticRule1, @NonNull TextView textviewOptionNoLogisticRule2,
      @NonNull TextView textviewOptionRegionStock1, @NonNull TextView textviewOptionRegionStock2,
      @NonNull TextView textviewOptionSaleDeliveryOnlyType1,
      @NonNull TextView textviewOptionSaleDeliveryOnlyType2,
      @NonNull TextView textviewOptionSaleInQuantityCalcTypeRule1,
      @NonNull TextView textviewOptionSaleInQuantityCalcTypeRule2,
      @NonNull TextView textviewOptionSettlePrintrule1,
      @NonNull TextView textviewOptionSettlePrintrule2,
      @NonNull TextView textviewOptionShopTransferInIsOut1,
      @NonNull TextView textviewOptionShopTransferInIsOut2,
      @NonNull TextView textviewOptionTakeBeforerule1, @NonNull TextView textviewOptionTakeBeforerule2,
      @NonNull TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical1,
      @NonNull TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical2,
      @NonNull TextView textviewSaleTicketOutPrepareRule1,
      @NonNull TextView textviewSaleTicketOutPrepareRule2,
      @NonNull TextView textviewSaleTicketOutPrepareRule3,
      @NonNull TextView textviewSameShopCustomeInChargeRule1,
      @NonNull TextView textviewSameShopCustomeInChargeRule2,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.etDirectShopBuyRecedeAutoDayRule = etDirectShopBuyRecedeAutoDayRule;
    this.etDirectShopBuyStorageAutoDayRule = etDirectShopBuyStorageAutoDayRule;
    this.etFromBuyRecedeAutoDayRule = etFromBuyRecedeAutoDayRule;
    this.etFromBuyStorageAutoDayRule = etFromBuyStorageAutoDayRule;
    this.etToShopTransferAutoDayRule = etToShopTransferAutoDayRule;
    this.textviewCreditrule1 = textviewCreditrule1;
    this.textviewCreditrule2 = textviewCreditrule2;
    this.textviewCreditrule3 = textviewCreditrule3;
    this.textviewDozenOutInStock1 = textviewDozenOutInStock1;
    this.textviewDozenOutInStock2 = textviewDozenOutInStock2;
    this.textviewDozenOutInStock3 = textviewDozenOutInStock3;
    this.textviewLcpricerule0 = textviewLcpricerule0;
    this.textviewLcpricerule1 = textviewLcpricerule1;
    this.textviewLcpricerule2 = textviewLcpricerule2;
    this.textviewLdpricerule0 = textviewLdpricerule0;
    this.textviewLdpricerule1 = textviewLdpricerule1;
    this.textviewLdpricerule2 = textviewLdpricerule2;
    this.textviewOptionCustomerDefaultrule1 = textviewOptionCustomerDefaultrule1;
    this.textviewOptionCustomerDefaultrule2 = textviewOptionCustomerDefaultrule2;
    this.textviewOptionNoLogisticRule1 = textviewOptionNoLogisticRule1;
    this.textviewOptionNoLogisticRule2 = textviewOptionNoLogisticRule2;
    this.textviewOptionRegionStock1 = textviewOptionRegionStock1;
    this.textviewOptionRegionStock2 = textviewOptionRegionStock2;
    this.textviewOptionSaleDeliveryOnlyType1 = textviewOptionSaleDeliveryOnlyType1;
    this.textviewOptionSaleDeliveryOnlyType2 = textviewOptionSaleDeliveryOnlyType2;
    this.textviewOptionSaleInQuantityCalcTypeRule1 = textviewOptionSaleInQuantityCalcTypeRule1;
    this.textviewOptionSaleInQuantityCalcTypeRule2 = textviewOptionSaleInQuantityCalcTypeRule2;
    this.textviewOptionSettlePrintrule1 = textviewOptionSettlePrintrule1;
    this.textviewOptionSettlePrintrule2 = textviewOptionSettlePrintrule2;
    this.textviewOptionShopTransferInIsOut1 = textviewOptionShopTransferInIsOut1;
    this.textviewOptionShopTransferInIsOut2 = textviewOptionShopTransferInIsOut2;
    this.textviewOptionTakeBeforerule1 = textviewOptionTakeBeforerule1;
    this.textviewOptionTakeBeforerule2 = textviewOptionTakeBeforerule2;
    this.textviewSaleTickToSaleSaleDeliveryTransactorIdentical1 = textviewSaleTickToSaleSaleDeliveryTransactorIdentical1;
    this.textviewSaleTickToSaleSaleDeliveryTransactorIdentical2 = textviewSaleTickToSaleSaleDeliveryTransactorIdentical2;
    this.textviewSaleTicketOutPrepareRule1 = textviewSaleTicketOutPrepareRule1;
    this.textviewSaleTicketOutPrepareRule2 = textviewSaleTicketOutPrepareRule2;
    this.textviewSaleTicketOutPrepareRule3 = textviewSaleTicketOutPrepareRule3;
    this.textviewSameShopCustomeInChargeRule1 = textviewSameShopCustomeInChargeRule1;
    this.textviewSameShopCustomeInChargeRule2 = textviewSameShopCustomeInChargeRule2;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to bind, already narrowed to LinearLayout by the cast there. The
   * ViewBinding contract asks only for a View; the narrower return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflater therefore has no parent to
   * build the root's layout parameters from, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActOptionsfhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout parameters suited to that parent, but
   * always with attach set to false. LayoutInflater returns the given parent, not the new root,
   * when asked to attach, and bind needs the layout's own root.
   */
  @NonNull
  public static ActOptionsfhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_optionsfh, parent, false);
    // With attachToParent true and parent null, parent.addView throws NullPointerException, so a
    // caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view raises its exception while the root already sits
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere, such as one inflated by other code, as long as its views carry
   * the expected ids. Each lookup uses rootView.findViewById, which searches rootView and all of
   * its descendants. The cast to LinearLayout happens only at the final return, after every
   * lookup, so a tree whose root is another type fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static ActOptionsfhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block used as a forward jump. Each found view falls through to the next lookup,
    // and the block's last statement returns, so the code after it runs only after a break. For
    // example, if textview_Creditrule2 is absent, the five et_ lookups and textview_Creditrule1
    // succeed, id becomes R.id.textview_Creditrule2, findViewById returns null, and control jumps
    // out with that id. Later ids are never checked.
    missingId: {
      // id is reassigned before each lookup rather than the constant being passed inline, so that
      // at any break it already holds the id that failed.
      id = R.id.et_DirectShopBuyRecedeAutoDayRule;
      // findViewById is generic and the result is cast on assignment. A view that exists under
      // this id but is not a TextView therefore throws ClassCastException here instead of reaching
      // the missing-view path.
      TextView etDirectShopBuyRecedeAutoDayRule = rootView.findViewById(id);
      if (etDirectShopBuyRecedeAutoDayRule == null) {
        break missingId;
      }

      id = R.id.et_DirectShopBuyStorageAutoDayRule;
      TextView etDirectShopBuyStorageAutoDayRule = rootView.findViewById(id);
      if (etDirectShopBuyStorageAutoDayRule == null) {
        break missingId;
      }

      id = R.id.et_fromBuyRecedeAutoDayRule;
      TextView etFromBuyRecedeAutoDayRule = rootView.findViewById(id);
      if (etFromBuyRecedeAutoDayRule == null) {
        break missingId;
      }

      id = R.id.et_fromBuyStorageAutoDayRule;
      TextView etFromBuyStorageAutoDayRule = rootView.findViewById(id);
      if (etFromBuyStorageAutoDayRule == null) {
        break missingId;
      }

      id = R.id.et_ToShopTransferAutoDayRule;
      TextView etToShopTransferAutoDayRule = rootView.findViewById(id);
      if (etToShopTransferAutoDayRule == null) {
        break missingId;
      }

      // From here the lookups switch from the et_ ids to the textview_ ids, still in the same
      // order as the fields and constructor parameters.
      id = R.id.textview_Creditrule1;
      TextView textviewCreditrule1 = rootView.findViewById(id);
      if (textviewCreditrule1 == null) {
        break missingId;
      }

      id = R.id.textview_Creditrule2;
      TextView textviewCreditrule2 = rootView.findViewById(id);
      if (textviewCreditrule2 == null) {
        break missingId;
      }

      id = R.id.textview_Creditrule3;
      TextView textviewCreditrule3 = rootView.findViewById(id);
      if (textviewCreditrule3 == null) {
        break missingId;
      }

      id = R.id.textview_DozenOutInStock1;
      TextView textviewDozenOutInStock1 = rootView.findViewById(id);
      if (textviewDozenOutInStock1 == null) {
        break missingId;
      }

      id = R.id.textview_DozenOutInStock2;
      TextView textviewDozenOutInStock2 = rootView.findViewById(id);
      if (textviewDozenOutInStock2 == null) {
        break missingId;
      }

      id = R.id.textview_DozenOutInStock3;
      TextView textviewDozenOutInStock3 = rootView.findViewById(id);
      if (textviewDozenOutInStock3 == null) {
        break missingId;
      }

      // The 0-numbered lookups follow the Creditrule and DozenOutInStock groups. Moving a lookup
      // changes only which missing id is reported first, not the result when all are present.
      id = R.id.textview_Lcpricerule0;
      TextView textviewLcpricerule0 = rootView.findViewById(id);
      if (textviewLcpricerule0 == null) {
        break missingId;
      }

      id = R.id.textview_Lcpricerule1;
      TextView textviewLcpricerule1 = rootView.findViewById(id);
      if (textviewLcpricerule1 == null) {
        break missingId;
      }

      id = R.id.textview_Lcpricerule2;
      TextView textviewLcpricerule2 = rootView.findViewById(id);
      if (textviewLcpricerule2 == null) {
        break missingId;
      }

      id = R.id.textview_Ldpricerule0;
      TextView textviewLdpricerule0 = rootView.findViewById(id);
      if (textviewLdpricerule0 == null) {
        break missingId;
      }

      id = R.id.textview_Ldpricerule1;
      TextView textviewLdpricerule1 = rootView.findViewById(id);
      if (textviewLdpricerule1 == null) {
        break missingId;
      }

      id = R.id.textview_Ldpricerule2;
      TextView textviewLdpricerule2 = rootView.findViewById(id);
      if (textviewLdpricerule2 == null) {
        break missingId;
      }

      // The option_ ids follow the Ld group. The order of lookups decides which one id the
      // exception reports when several views are absent at once.
      id = R.id.textview_option_CustomerDefaultrule1;
      TextView textviewOptionCustomerDefaultrule1 = rootView.findViewById(id);
      if (textviewOptionCustomerDefaultrule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_CustomerDefaultrule2;
      TextView textviewOptionCustomerDefaultrule2 = rootView.findViewById(id);
      if (textviewOptionCustomerDefaultrule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_NoLogisticRule1;
      TextView textviewOptionNoLogisticRule1 = rootView.findViewById(id);
      if (textviewOptionNoLogisticRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_NoLogisticRule2;
      TextView textviewOptionNoLogisticRule2 = rootView.findViewById(id);
      if (textviewOptionNoLogisticRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_RegionStock1;
      TextView textviewOptionRegionStock1 = rootView.findViewById(id);
      if (textviewOptionRegionStock1 == null) {
        break missingId;
      }

      id = R.id.textview_option_RegionStock2;
      TextView textviewOptionRegionStock2 = rootView.findViewById(id);
      if (textviewOptionRegionStock2 == null) {
        break missingId;
      }

      id = R.id.textview_option_SaleDeliveryOnlyType1;
      TextView textviewOptionSaleDeliveryOnlyType1 = rootView.findViewById(id);
      if (textviewOptionSaleDeliveryOnlyType1 == null) {
        break missingId;
      }

      id = R.id.textview_option_SaleDeliveryOnlyType2;
      TextView textviewOptionSaleDeliveryOnlyType2 = rootView.findViewById(id);
      if (textviewOptionSaleDeliveryOnlyType2 == null) {
        break missingId;
      }

      id = R.id.textview_option_SaleInQuantityCalcTypeRule1;
      TextView textviewOptionSaleInQuantityCalcTypeRule1 = rootView.findViewById(id);
      if (textviewOptionSaleInQuantityCalcTypeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_SaleInQuantityCalcTypeRule2;
      TextView textviewOptionSaleInQuantityCalcTypeRule2 = rootView.findViewById(id);
      if (textviewOptionSaleInQuantityCalcTypeRule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_SettlePrintrule1;
      TextView textviewOptionSettlePrintrule1 = rootView.findViewById(id);
      if (textviewOptionSettlePrintrule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_SettlePrintrule2;
      TextView textviewOptionSettlePrintrule2 = rootView.findViewById(id);
      if (textviewOptionSettlePrintrule2 == null) {
        break missingId;
      }

      id = R.id.textview_option_ShopTransferInIsOut1;
      TextView textviewOptionShopTransferInIsOut1 = rootView.findViewById(id);
      if (textviewOptionShopTransferInIsOut1 == null) {
        break missingId;
      }

      id = R.id.textview_option_ShopTransferInIsOut2;
      TextView textviewOptionShopTransferInIsOut2 = rootView.findViewById(id);
      if (textviewOptionShopTransferInIsOut2 == null) {
        break missingId;
      }

      id = R.id.textview_option_TakeBeforerule1;
      TextView textviewOptionTakeBeforerule1 = rootView.findViewById(id);
      if (textviewOptionTakeBeforerule1 == null) {
        break missingId;
      }

      id = R.id.textview_option_TakeBeforerule2;
      TextView textviewOptionTakeBeforerule2 = rootView.findViewById(id);
      if (textviewOptionTakeBeforerule2 == null) {
        break missingId;
      }

      // These ids are long but follow the same pattern: assign id, look up, break on null.
      id = R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical1;
      TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical1 = rootView.findViewById(id);
      if (textviewSaleTickToSaleSaleDeliveryTransactorIdentical1 == null) {
        break missingId;
      }

      id = R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical2;
      TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical2 = rootView.findViewById(id);
      if (textviewSaleTickToSaleSaleDeliveryTransactorIdentical2 == null) {
        break missingId;
      }

      id = R.id.textview_SaleTicketOutPrepareRule1;
      TextView textviewSaleTicketOutPrepareRule1 = rootView.findViewById(id);
      if (textviewSaleTicketOutPrepareRule1 == null) {
        break missingId;
      }

      id = R.id.textview_SaleTicketOutPrepareRule2;
      TextView textviewSaleTicketOutPrepareRule2 = rootView.findViewById(id);
      if (textviewSaleTicketOutPrepareRule2 == null) {
        break missingId;
      }

      id = R.id.textview_SaleTicketOutPrepareRule3;
      TextView textviewSaleTicketOutPrepareRule3 = rootView.findViewById(id);
      if (textviewSaleTicketOutPrepareRule3 == null) {
        break missingId;
      }

      id = R.id.textview_SameShopCustomeInChargeRule1;
      TextView textviewSameShopCustomeInChargeRule1 = rootView.findViewById(id);
      if (textviewSameShopCustomeInChargeRule1 == null) {
        break missingId;
      }

      id = R.id.textview_SameShopCustomeInChargeRule2;
      TextView textviewSameShopCustomeInChargeRule2 = rootView.findViewById(id);
      if (textviewSameShopCustomeInChargeRule2 == null) {
        break missingId;
      }

      // Looked up as a plain View, not a TextView, because it is only handed on to the nested
      // binding. A null here breaks out just as the TextView lookups do.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after every lookup above has succeeded. It receives the toolbar view, not
      // rootView, as the root for the nested binding.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast of rootView to LinearLayout is the first point where the root's type matters. The
      // argument list must match the constructor's parameter order one for one.
      return new ActOptionsfhBinding((LinearLayout) rootView, etDirectShopBuyRecedeAutoDayRule,
          etDirectShopBuyStorageAutoDayRule, etFromBuyRecedeAutoDayRule, etFromBuyStorageAutoDayRule,
          etToShopTransferAutoDayRule, textviewCreditrule1, textviewCreditrule2, textviewCreditrule3,
          textviewDozenOutInStock1, textviewDozenOutInStock2, textviewDozenOutInStock3,
          textviewLcpricerule0, textviewLcpricerule1, textviewLcpricerule2, textviewLdpricerule0,
          textviewLdpricerule1, textviewLdpricerule2, textviewOptionCustomerDefaultrule1,
          textviewOptionCustomerDefaultrule2, textviewOptionNoLogisticRule1,
          textviewOptionNoLogisticRule2, textviewOptionRegionStock1, textviewOptionRegionStock2,
          textviewOptionSaleDeliveryOnlyType1, textviewOptionSaleDeliveryOnlyType2,
          textviewOptionSaleInQuantityCalcTypeRule1, textviewOptionSaleInQuantityCalcTypeRule2,
          textviewOptionSettlePrintrule1, textviewOptionSettlePrintrule2,
          textviewOptionShopTransferInIsOut1, textviewOptionShopTransferInIsOut2,
          textviewOptionTakeBeforerule1, textviewOptionTakeBeforerule2,
          textviewSaleTickToSaleSaleDeliveryTransactorIdentical1,
          textviewSaleTickToSaleSaleDeliveryTransactorIdentical2, textviewSaleTicketOutPrepareRule1,
          textviewSaleTicketOutPrepareRule2, textviewSaleTicketOutPrepareRule3,
          textviewSameShopCustomeInChargeRule1, textviewSameShopCustomeInChargeRule2, binding_toolbar);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID:
    // cn.altavio.www:id/textview_Creditrule2", which names just the first missing view even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
