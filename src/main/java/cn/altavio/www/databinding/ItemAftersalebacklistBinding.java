/*
 * Binds one inflated item_aftersalebacklist row so callers reach its child views through final
 * fields instead of repeated findViewById calls. Both inflate methods build the tree from
 * R.layout.item_aftersalebacklist, may add it to a parent, and pass the root to bind. bind looks
 * up each child by id in a fixed order and hands them all to the private constructor. Every
 * instance is created inside bind, so one exists only when every child was found and the root is a
 * LinearLayout. Apart from the view references, instances hold no state.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Implementing ViewBinding lets this object be passed wherever a ViewBinding is accepted; getRoot
 * is the only method that interface needs here.
 */
public final class ItemAftersalebacklistBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. bind casts the given root to this type, so a layout whose
   * top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public field below once, from a view bind found under the matching
   * R.id, so none is null on a constructed binding.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelected;

  /**
   * A LinearLayout child distinct from the root. findViewById searches the whole tree under
   * rootView, so it may sit at any depth.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAfterSaleCauseDescr;

  @NonNull
  public final TextView tvAfterSaleSn;

  @NonNull
  public final TextView tvAfterSaleStatusDescr;

  @NonNull
  public final TextView tvAfterSaleType;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvItemclick;

  @NonNull
  public final TextView tvObtainGoods;

  @NonNull
  public final TextView tvPlatOrderSn;

  @NonNull
  public final TextView tvPlatformTypeName;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private, so bind is the only caller. It stores the views without checks and relies on bind
   * having rejected any null.
   */
  private ItemAftersalebacklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llItem,
      @NonNull TextView tvAfterSaleCauseDescr, @NonNull TextView tvAfterSaleSn,
      @NonNull TextView tvAfterSaleStatusDescr, @NonNull TextView tvAfterSaleType,
      @NonNull TextView tvApplyDate, @NonNull TextView tvColorname,
      @NonNull TextView tvCommodityName, @NonNull TextView tvContactName,
      @NonNull TextView tvDetail, @NonNull TextView tvGoodsQuantity,
      @NonNull TextView tvItemclick, @NonNull TextView tvObtainGoods,
      @NonNull TextView tvPlatOrderSn, @NonNull TextView tvPlatformTypeName,
      @NonNull TextView tvShipperName, @NonNull TextView tvShopName,
      @NonNull TextView tvStylenumber, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelected = ivSelected;
    this.llItem = llItem;
    this.tvAfterSaleCauseDescr = tvAfterSaleCauseDescr;
    this.tvAfterSaleSn = tvAfterSaleSn;
    this.tvAfterSaleStatusDescr = tvAfterSaleStatusDescr;
    this.tvAfterSaleType = tvAfterSaleType;
    this.tvApplyDate = tvApplyDate;
    this.tvColorname = tvColorname;
    this.tvCommodityName = tvCommodityName;
    this.tvContactName = tvContactName;
    this.tvDetail = tvDetail;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvItemclick = tvItemclick;
    this.tvObtainGoods = tvObtainGoods;
    this.tvPlatOrderSn = tvPlatOrderSn;
    this.tvPlatformTypeName = tvPlatformTypeName;
    this.tvShipperName = tvShipperName;
    this.tvShopName = tvShopName;
    this.tvStylenumber = tvStylenumber;
    this.tvWarehouseName = tvWarehouseName;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater ignores the root's layout_ attributes; the caller must
   * supply layout params when adding the view later.
   */
  @NonNull
  public static ItemAftersalebacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersalebacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while leaving the attach to the next step. With a null parent those params are
    // skipped.
    View root = inflater.inflate(R.layout.item_aftersalebacklist, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, and bind only searches inside root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any expected child is absent, so inflate either returns a complete binding or
    // throws.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, such as a recycled row. Lookups run in
   * field order and stop at the first absent id.
   */
  @NonNull
  public static ItemAftersalebacklistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Example: if the layout lacked tv_detail, the checks through tv_contactName pass, id
      // becomes R.id.tv_detail, the null check breaks out, and the thrown message names that
      // resource.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleCauseDescr;
      TextView tvAfterSaleCauseDescr = rootView.findViewById(id);
      if (tvAfterSaleCauseDescr == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleSn;
      TextView tvAfterSaleSn = rootView.findViewById(id);
      if (tvAfterSaleSn == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleStatusDescr;
      TextView tvAfterSaleStatusDescr = rootView.findViewById(id);
      if (tvAfterSaleStatusDescr == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleType;
      TextView tvAfterSaleType = rootView.findViewById(id);
      if (tvAfterSaleType == null) {
        break missingId;
      }

      id = R.id.tv_applyDate;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = rootView.findViewById(id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_contactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goodsQuantity;
      TextView tvGoodsQuantity = rootView.findViewById(id);
      if (tvGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tv_itemclick;
      TextView tvItemclick = rootView.findViewById(id);
      if (tvItemclick == null) {
        break missingId;
      }

      id = R.id.tv_obtainGoods;
      TextView tvObtainGoods = rootView.findViewById(id);
      if (tvObtainGoods == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn;
      TextView tvPlatOrderSn = rootView.findViewById(id);
      if (tvPlatOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_platformTypeName;
      TextView tvPlatformTypeName = rootView.findViewById(id);
      if (tvPlatformTypeName == null) {
        break missingId;
      }

      id = R.id.tv_shipperName;
      TextView tvShipperName = rootView.findViewById(id);
      if (tvShipperName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast also requires the root itself to
      // be a LinearLayout.
      return new ItemAftersalebacklistBinding((LinearLayout) rootView, ivPic, ivSelected, llItem,
          tvAfterSaleCauseDescr, tvAfterSaleSn, tvAfterSaleStatusDescr, tvAfterSaleType,
          tvApplyDate, tvColorname, tvCommodityName, tvContactName, tvDetail, tvGoodsQuantity,
          tvItemclick, tvObtainGoods, tvPlatOrderSn, tvPlatformTypeName, tvShipperName, tvShopName,
          tvStylenumber, tvWarehouseName);
    }
    // Reached only through a break, where id was last set to the missing view's id.
    // getResourceName turns that int into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with null fields, keeps every @NonNull field
    // true to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
