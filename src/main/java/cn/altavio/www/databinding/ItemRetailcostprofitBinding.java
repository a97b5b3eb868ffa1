/*
 * Holds direct references to the thirteen child views of the item_retailcostprofit layout, one
 * image and twelve text views, under a RelativeLayout root. Callers reach each view through a
 * field instead of repeating lookups. Both inflate overloads end in bind, which looks up every
 * required id once. It then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. The instance keeps no other state: every field is final
 * and set only at construction.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemRetailcostprofitBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and typed as RelativeLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvConTicketRate;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDeliveryNetCostAmount;

  @NonNull
  public final TextView tvDeliveryNetProfit;

  @NonNull
  public final TextView tvDeliveryNetQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopAmount;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvSuppliername;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvVipAmountRate;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ItemRetailcostprofitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvCommodityPrice, @NonNull TextView tvConTicketRate, @NonNull TextView tvData,
      @NonNull TextView tvDeliveryNetCostAmount, @NonNull TextView tvDeliveryNetProfit,
      @NonNull TextView tvDeliveryNetQuantity, @NonNull TextView tvName,
      @NonNull TextView tvShopAmount, @NonNull TextView tvStylenumber, @NonNull TextView tvSuppliername,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvVipAmountRate) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvConTicketRate = tvConTicketRate;
    this.tvData = tvData;
    this.tvDeliveryNetCostAmount = tvDeliveryNetCostAmount;
    this.tvDeliveryNetProfit = tvDeliveryNetProfit;
    this.tvDeliveryNetQuantity = tvDeliveryNetQuantity;
    this.tvName = tvName;
    this.tvShopAmount = tvShopAmount;
    this.tvStylenumber = tvStylenumber;
    this.tvSuppliername = tvSuppliername;
    this.tvTicketPrice = tvTicketPrice;
    this.tvVipAmountRate = tvVipAmountRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so layout_
   * attributes on the root are not applied; use the three-argument form when the row goes into a
   * ViewGroup.
   */
  @NonNull
  public static ItemRetailcostprofitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailcostprofitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view unattached; attaching, when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_retailcostprofit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailcostprofitBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below. Lookups run in field order and stop at the first miss, so if
    // tv_data is absent the seven ids after it are never searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_commodityPrice;
      TextView tvCommodityPrice = rootView.findViewById(id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_conTicketRate;
      TextView tvConTicketRate = rootView.findViewById(id);
      if (tvConTicketRate == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetCostAmount;
      TextView tvDeliveryNetCostAmount = rootView.findViewById(id);
      if (tvDeliveryNetCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetProfit;
      TextView tvDeliveryNetProfit = rootView.findViewById(id);
      if (tvDeliveryNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetQuantity;
      TextView tvDeliveryNetQuantity = rootView.findViewById(id);
      if (tvDeliveryNetQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shopAmount;
      TextView tvShopAmount = rootView.findViewById(id);
      if (tvShopAmount == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_suppliername;
      TextView tvSuppliername = rootView.findViewById(id);
      if (tvSuppliername == null) {
        break missingId;
      }

      id = R.id.tv_ticketPrice;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_vipAmountRate;
      TextView tvVipAmountRate = rootView.findViewById(id);
      if (tvVipAmountRate == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemRetailcostprofitBinding((RelativeLayout) rootView, ivPic, tvCommodityPrice,
          tvConTicketRate, tvData, tvDeliveryNetCostAmount, tvDeliveryNetProfit,
          tvDeliveryNetQuantity, tvName, tvShopAmount, tvStylenumber, tvSuppliername, tvTicketPrice,
          tvVipAmountRate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so an
    // absent tv_vipAmountRate gives a name ending in id/tv_vipAmountRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
