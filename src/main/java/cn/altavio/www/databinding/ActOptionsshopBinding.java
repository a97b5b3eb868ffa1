/*
 * Gives typed access to the views of the act_optionsshop layout: its LinearLayout root, the
 * included toolbar binding and a set of TextViews, each held in a public final field. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every required view by id, in a
 * fixed order, under the given root. Only when all lookups succeed does it call the private
 * constructor, so a returned instance never holds a null field. The first id that cannot be found
 * stops the lookups and becomes a NullPointerException naming that resource.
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

public final class ActOptionsshopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the result of IncludeToolbarMenuBinding.bind applied to the view found under id
   * toolbar; bind resolves this before any TextView.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * This field and each TextView field below is set once from the view bind finds under the
   * matching tv_ id, with underscores dropped and letters recased, so tv_Cashrule2 becomes
   * tvCashrule2 and tv_option_RetailGuideRule1 becomes tvOptionRetailGuideRule1.
   */
  @NonNull
  public final TextView tvAlluser;

  @NonNull
  public final TextView tvCashrule;

  @NonNull
  public final TextView tvCashrule2;

  @NonNull
  public final TextView tvCashrule3;

  @NonNull
  public final TextView tvIntegralRetailRatio;

  @NonNull
  public final TextView tvIntegralrule;

  @NonNull
  public final TextView tvOptionRetailGuideRule1;

  @NonNull
  public final TextView tvOptionRetailGuideRule2;

  @NonNull
  public final TextView tvOptionRetailModifyPriceRule1;

  @NonNull
  public final TextView tvOptionRetailModifyPriceRule2;

  @NonNull
  public final TextView tvOptionRetailReportrule1;

  @NonNull
  public final TextView tvOptionRetailReportrule2;

  @NonNull
  public final TextView tvOptionSupplyretailrule1;

  @NonNull
  public final TextView tvOptionSupplyretailrule2;

  @NonNull
  public final TextView tvOptionUseIntegralrule1;

  @NonNull
  public final TextView tvOptionUseIntegralrule2;

  @NonNull
  public final TextView tvOptionWeixinretailrule1;

  @NonNull
  public final TextView tvOptionWeixinretailrule2;

  @NonNull
  public final TextView tvRetailMinRebateRule;

  @NonNull
  public final TextView tvRetailPriceDeclen1;

  @NonNull
  public final TextView tvRetailPriceDeclen2;

  @NonNull
  public final TextView tvRetailPriceDeclen3;

  @NonNull
  public final TextView tvRetailPriceDeclenCarry1;

  @NonNull
  public final TextView tvRetailPriceDeclenCarry2;

  @NonNull
  public final TextView tvRetailPriceDeclenCarry3;

  @NonNull
  public final TextView tvShopDailySettleRule;

  @NonNull
  public final TextView tvShopSettlePrintRule;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, and it passes the arguments by position; most are TextViews, so two
   * swapped arguments still compile but point fields at the wrong views, which means the parameter
   * list and the call in bind must stay in the same order.
   */
  private ActOptionsshopBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAlluser,
      @NonNull TextView tvCashrule, @NonNull TextView tvCashrule2, @NonNull TextView tvCashrule3,
      @NonNull TextView tvIntegralRetailRatio, @NonNull TextView tvIntegralrule,
      @NonNull TextView tvOptionRetailGuideRule1, @NonNull TextView tvOptionRetailGuideRule2,
      @NonNull TextView tvOptionRetailModifyPriceRule1,
      @NonNull TextView tvOptionRetailModifyPriceRule2,
      @NonNull TextView tvOptionRetailReportrule1, @NonNull TextView tvOptionRetailReportrule2,
      @NonNull TextView tvOptionSupplyretailrule1, @NonNull TextView tvOptionSupplyretailrule2,
      @NonNull TextView tvOptionUseIntegralrule1, @NonNull TextView tvOptionUseIntegralrule2,
      @NonNull TextView tvOptionWeixinretailrule1, @NonNull TextView tvOptionWeixinretailrule2,
      @NonNull TextView tvRetailMinRebateRule, @NonNull TextView tvRetailPriceDeclen1,
      @NonNull TextView tvRetailPriceDeclen2, @NonNull TextView tvRetailPriceDeclen3,
      @NonNull TextView tvRetailPriceDeclenCarry1, @NonNull TextView tvRetailPriceDeclenCarry2,
      @NonNull TextView tvRetailPriceDeclenCarry3, @NonNull TextView tvShopDailySettleRule,
      @NonNull TextView tvShopSettlePrintRule, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAlluser = tvAlluser;
    this.tvCashrule = tvCashrule;
    this.tvCashrule2 = tvCashrule2;
    this.tvCashrule3 = tvCashrule3;
    this.tvIntegralRetailRatio = tvIntegralRetailRatio;
    this.tvIntegralrule = tvIntegralrule;
    this.tvOptionRetailGuideRule1 = tvOptionRetailGuideRule1;
    this.tvOptionRetailGuideRule2 = tvOptionRetailGuideRule2;
    this.tvOptionRetailModifyPriceRule1 = tvOptionRetailModifyPriceRule1;
    this.tvOptionRetailModifyPriceRule2 = tvOptionRetailModifyPriceRule2;
    this.tvOptionRetailReportrule1 = tvOptionRetailReportrule1;
    this.tvOptionRetailReportrule2 = tvOptionRetailReportrule2;
    this.tvOptionSupplyretailrule1 = tvOptionSupplyretailrule1;
    this.tvOptionSupplyretailrule2 = tvOptionSupplyretailrule2;
    this.tvOptionUseIntegralrule1 = tvOptionUseIntegralrule1;
    this.tvOptionUseIntegralrule2 = tvOptionUseIntegralrule2;
    this.tvOptionWeixinretailrule1 = tvOptionWeixinretailrule1;
    this.tvOptionWeixinretailrule2 = tvOptionWeixinretailrule2;
    this.tvRetailMinRebateRule = tvRetailMinRebateRule;
    this.tvRetailPriceDeclen1 = tvRetailPriceDeclen1;
    this.tvRetailPriceDeclen2 = tvRetailPriceDeclen2;
    this.tvRetailPriceDeclen3 = tvRetailPriceDeclen3;
    this.tvRetailPriceDeclenCarry1 = tvRetailPriceDeclenCarry1;
    this.tvRetailPriceDeclenCarry2 = tvRetailPriceDeclenCarry2;
    this.tvRetailPriceDeclenCarry3 = tvRetailPriceDeclenCarry3;
    this.tvShopDailySettleRule = tvShopDailySettleRule;
    this.tvShopSettlePrintRule = tvShopSettlePrintRule;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOptionsshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params written on the root element, so use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOptionsshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build the root's layout params from
    // parent, and leaves any attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.act_optionsshop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so a required id may sit at any
   * depth below the root.
   */
  @NonNull
  public static ActOptionsshopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // A TextView lookup that fails later discards this toolbar binding along with the rest,
      // because nothing is kept until the constructor runs.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_alluser;
      // findViewById is generic, so the assignment fixes the type; a view under this id that is
      // not a TextView throws ClassCastException here rather than the missing-view error.
      TextView tvAlluser = rootView.findViewById(id);
      if (tvAlluser == null) {
        break missingId;
      }

      id = R.id.tv_Cashrule;
      TextView tvCashrule = rootView.findViewById(id);
      if (tvCashrule == null) {
        break missingId;
      }

      // Example: if tv_Cashrule2 is absent, id still holds R.id.tv_Cashrule2 when the break runs,
      // no later ids are tried, and the message ends with id/tv_Cashrule2.
      id = R.id.tv_Cashrule2;
      TextView tvCashrule2 = rootView.findViewById(id);
      if (tvCashrule2 == null) {
        break missingId;
      }

      id = R.id.tv_Cashrule3;
      TextView tvCashrule3 = rootView.findViewById(id);
      if (tvCashrule3 == null) {
        break missingId;
      }

      id = R.id.tv_IntegralRetailRatio;
      TextView tvIntegralRetailRatio = rootView.findViewById(id);
      if (tvIntegralRetailRatio == null) {
        break missingId;
      }

      id = R.id.tv_Integralrule;
      TextView tvIntegralrule = rootView.findViewById(id);
      if (tvIntegralrule == null) {
        break missingId;
      }

      id = R.id.tv_option_RetailGuideRule1;
      TextView tvOptionRetailGuideRule1 = rootView.findViewById(id);
      if (tvOptionRetailGuideRule1 == null) {
        break missingId;
      }

      id = R.id.tv_option_RetailGuideRule2;
      TextView tvOptionRetailGuideRule2 = rootView.findViewById(id);
      if (tvOptionRetailGuideRule2 == null) {
        break missingId;
      }

      id = R.id.tv_option_RetailModifyPriceRule1;
      TextView tvOptionRetailModifyPriceRule1 = rootView.findViewById(id);
      if (tvOptionRetailModifyPriceRule1 == null) {
        break missingId;
      }

      id = R.id.tv_option_RetailModifyPriceRule2;
      TextView tvOptionRetailModifyPriceRule2 = rootView.findViewById(id);
      if (tvOptionRetailModifyPriceRule2 == null) {
        break missingId;
      }

      id = R.id.tv_option_RetailReportrule1;
      TextView tvOptionRetailReportrule1 = rootView.findViewById(id);
      if (tvOptionRetailReportrule1 == null) {
        break missingId;
      }

      id = R.id.tv_option_RetailReportrule2;
      TextView tvOptionRetailReportrule2 = rootView.findViewById(id);
      if (tvOptionRetailReportrule2 == null) {
        break missingId;
      }

      id = R.id.tv_option_Supplyretailrule1;
      TextView tvOptionSupplyretailrule1 = rootView.findViewById(id);
      if (tvOptionSupplyretailrule1 == null) {
        break missingId;
      }

      id = R.id.tv_option_Supplyretailrule2;
      TextView tvOptionSupplyretailrule2 = rootView.findViewById(id);
      if (tvOptionSupplyretailrule2 == null) {
        break missingId;
      }

      id = R.id.tv_option_UseIntegralrule1;
      TextView tvOptionUseIntegralrule1 = rootView.findViewById(id);
      if (tvOptionUseIntegralrule1 == null) {
        break missingId;
      }

      id = R.id.tv_option_UseIntegralrule2;
      TextView tvOptionUseIntegralrule2 = rootView.findViewById(id);
      if (tvOptionUseIntegralrule2 == null) {
        break missingId;
      }

      id = R.id.tv_option_Weixinretailrule1;
      TextView tvOptionWeixinretailrule1 = rootView.findViewById(id);
      if (tvOptionWeixinretailrule1 == null) {
        break missingId;
      }

      id = R.id.tv_option_Weixinretailrule2;
      TextView tvOptionWeixinretailrule2 = rootView.findViewById(id);
      if (tvOptionWeixinretailrule2 == null) {
        break missingId;
      }

      id = R.id.tv_RetailMinRebateRule;
      TextView tvRetailMinRebateRule = rootView.findViewById(id);
      if (tvRetailMinRebateRule == null) {
        break missingId;
      }

      id = R.id.tv_RetailPriceDeclen1;
      TextView tvRetailPriceDeclen1 = rootView.findViewById(id);
      if (tvRetailPriceDeclen1 == null) {
        break missingId;
      }

      id = R.id.tv_RetailPriceDeclen2;
      TextView tvRetailPriceDeclen2 = rootView.findViewById(id);
      if (tvRetailPriceDeclen2 == null) {
        break missingId;
      }

      id = R.id.tv_RetailPriceDeclen3;
      TextView tvRetailPriceDeclen3 = rootView.findViewById(id);
      if (tvRetailPriceDeclen3 == null) {
        break missingId;
      }

      id = R.id.tv_RetailPriceDeclenCarry1;
      TextView tvRetailPriceDeclenCarry1 = rootView.findViewById(id);
      if (tvRetailPriceDeclenCarry1 == null) {
        break missingId;
      }

      id = R.id.tv_RetailPriceDeclenCarry2;
      TextView tvRetailPriceDeclenCarry2 = rootView.findViewById(id);
      if (tvRetailPriceDeclenCarry2 == null) {
        break missingId;
      }

      id = R.id.tv_RetailPriceDeclenCarry3;
      TextView tvRetailPriceDeclenCarry3 = rootView.findViewById(id);
      if (tvRetailPriceDeclenCarry3 == null) {
        break missingId;
      }

      id = R.id.tv_ShopDailySettleRule;
      TextView tvShopDailySettleRule = rootView.findViewById(id);
      if (tvShopDailySettleRule == null) {
        break missingId;
      }

      id = R.id.tv_ShopSettlePrintRule;
      TextView tvShopSettlePrintRule = rootView.findViewById(id);
      if (tvShopSettlePrintRule == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id from toolbar through
      // tv_username was found.
      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups, so a root of another type passes every
      // lookup and then throws ClassCastException here.
      return new ActOptionsshopBinding((LinearLayout) rootView, binding_toolbar, tvAlluser,
          tvCashrule, tvCashrule2, tvCashrule3, tvIntegralRetailRatio, tvIntegralrule,
          tvOptionRetailGuideRule1, tvOptionRetailGuideRule2, tvOptionRetailModifyPriceRule1,
          tvOptionRetailModifyPriceRule2, tvOptionRetailReportrule1, tvOptionRetailReportrule2,
          tvOptionSupplyretailrule1, tvOptionSupplyretailrule2, tvOptionUseIntegralrule1,
          tvOptionUseIntegralrule2, tvOptionWeixinretailrule1, tvOptionWeixinretailrule2,
          tvRetailMinRebateRule, tvRetailPriceDeclen1, tvRetailPriceDeclen2, tvRetailPriceDeclen3,
          tvRetailPriceDeclenCarry1, tvRetailPriceDeclenCarry2, tvRetailPriceDeclenCarry3,
          tvShopDailySettleRule, tvShopSettlePrintRule, tvUsername);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so a broken layout fails at
    // inflate or bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
