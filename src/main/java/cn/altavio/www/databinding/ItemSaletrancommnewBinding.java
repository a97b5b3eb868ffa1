/*
 * Binds the views of R.layout.item_saletrancommnew to typed, final fields, so callers reach one
 * ImageView, two nested LinearLayouts and 22 TextViews without their own findViewById calls. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass the
 * root to bind. bind resolves all 25 child views by ID in a fixed order. It then either builds an
 * instance through the private constructor or throws with the first ID that was absent. An
 * instance holds nothing but these view references, set once and never reassigned.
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
 * Every field is final and assigned once in the private constructor, so instances come only from
 * the static inflate and bind factories, and those reject any root missing one of the IDs.
 */
public final class ItemSaletrancommnewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind rather than a
   * looked-up child, so it needs no ID check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFahuotongjigoodsPic;

  /**
   * findViewById is generic, so if the view under R.id.ll_add is not a LinearLayout, the
   * assignment in bind throws ClassCastException instead of the missing-view exception; the same
   * holds for every typed field here.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llFahuotongjigood;

  @NonNull
  public final TextView textviewJingTranCustomDeliverytagamount;

  @NonNull
  public final TextView textviewNameTranCustomItemnew;

  @NonNull
  public final TextView textviewTuiTranCustomDeliveryamount;

  @NonNull
  public final TextView textviewTuiTranCustomDeliverynetamount;

  @NonNull
  public final TextView textviewTuiTranCustomSalerecedeamount;

  @NonNull
  public final TextView textviewZongTranCustomDeliverynetquantity;

  @NonNull
  public final TextView textviewZongTranCustomDeliverynettagamount;

  @NonNull
  public final TextView textviewZongTranCustomDeliveryquantity;

  @NonNull
  public final TextView textviewZongTranCustomSalerecedequantity;

  @NonNull
  public final TextView textviewZongTranCustomSalerecedetagAmount;

  @NonNull
  public final TextView tvFahuotongjigoodsInfoBrand;

  @NonNull
  public final TextView tvFahuotongjigoodsInfoCode;

  @NonNull
  public final TextView tvFahuotongjigoodsInfoDesc;

  @NonNull
  public final TextView tvFahuotongjigoodsInfoStyle;

  @NonNull
  public final TextView tvFahuotongjitagprice;

  @NonNull
  public final TextView tvInshopAmount;

  @NonNull
  public final TextView tvInshopQuantity;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvNetQuantity;

  @NonNull
  public final TextView tvOutshopAmount;

  @NonNull
  public final TextView tvOutshopQuantity;

  /**
   * Matches R.id.tvjfjj and is the last lookup in bind, so a layout lacking it fails only after
   * the 24 earlier views have all been found.
   */
  @NonNull
  public final TextView tvjfjj;

  /**
   * Only bind calls this, passing views it has already checked for null. Most parameters are
   * adjacent TextViews, so a swapped argument in bind's return statement would still compile and
   * silently cross-wire two fields; keep that call in field order.
   */
  private ItemSaletrancommnewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFahuotongjigoodsPic, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llFahuotongjigood,
      @NonNull TextView textviewJingTranCustomDeliverytagamount,
      @NonNull TextView textviewNameTranCustomItemnew,
      @NonNull TextView textviewTuiTranCustomDeliveryamount,
      @NonNull TextView textviewTuiTranCustomDeliverynetamount,
      @NonNull TextView textviewTuiTranCustomSalerecedeamount,
      @NonNull TextView textviewZongTranCustomDeliverynetquantity,
      @NonNull TextView textviewZongTranCustomDeliverynettagamount,
      @NonNull TextView textviewZongTranCustomDeliveryquantity,
      @NonNull TextView textviewZongTranCustomSalerecedequantity,
      @NonNull TextView textviewZongTranCustomSalerecedetagAmount,
      @NonNull TextView tvFahuotongjigoodsInfoBrand,
      @NonNull TextView tvFahuotongjigoodsInfoCode,
      @NonNull TextView tvFahuotongjigoodsInfoDesc,
      @NonNull TextView tvFahuotongjigoodsInfoStyle, @NonNull TextView tvFahuotongjitagprice,
      @NonNull TextView tvInshopAmount, @NonNull TextView tvInshopQuantity,
      @NonNull TextView tvNetAmount, @NonNull TextView tvNetQuantity,
      @NonNull TextView tvOutshopAmount, @NonNull TextView tvOutshopQuantity,
      @NonNull TextView tvjfjj) {
    // Plain assignments with no validation of their own; the non-null guarantee on every field
    // rests entirely on bind's checks.
    this.rootView = rootView;
    this.ivFahuotongjigoodsPic = ivFahuotongjigoodsPic;
    this.llAdd = llAdd;
    this.llFahuotongjigood = llFahuotongjigood;
    this.textviewJingTranCustomDeliverytagamount = textviewJingTranCustomDeliverytagamount;
    this.textviewNameTranCustomItemnew = textviewNameTranCustomItemnew;
    this.textviewTuiTranCustomDeliveryamount = textviewTuiTranCustomDeliveryamount;
    this.textviewTuiTranCustomDeliverynetamount = textviewTuiTranCustomDeliverynetamount;
    this.textviewTuiTranCustomSalerecedeamount = textviewTuiTranCustomSalerecedeamount;
    this.textviewZongTranCustomDeliverynetquantity = textviewZongTranCustomDeliverynetquantity;
    this.textviewZongTranCustomDeliverynettagamount = textviewZongTranCustomDeliverynettagamount;
    this.textviewZongTranCustomDeliveryquantity = textviewZongTranCustomDeliveryquantity;
    this.textviewZongTranCustomSalerecedequantity = textviewZongTranCustomSalerecedequantity;
    this.textviewZongTranCustomSalerecedetagAmount = textviewZongTranCustomSalerecedetagAmount;
    this.tvFahuotongjigoodsInfoBrand = tvFahuotongjigoodsInfoBrand;
    this.tvFahuotongjigoodsInfoCode = tvFahuotongjigoodsInfoCode;
    this.tvFahuotongjigoodsInfoDesc = tvFahuotongjigoodsInfoDesc;
    this.tvFahuotongjigoodsInfoStyle = tvFahuotongjigoodsInfoStyle;
    this.tvFahuotongjitagprice = tvFahuotongjitagprice;
    this.tvInshopAmount = tvInshopAmount;
    this.tvInshopQuantity = tvInshopQuantity;
    this.tvNetAmount = tvNetAmount;
    this.tvNetQuantity = tvNetQuantity;
    this.tvOutshopAmount = tvOutshopAmount;
    this.tvOutshopQuantity = tvOutshopQuantity;
    this.tvjfjj = tvjfjj;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: with a null parent the inflater has no ViewGroup to build the
   * root's layout params from, so the layout_ attributes on the XML root are not applied until
   * something adds the view to a parent.
   */
  @NonNull
  public static ItemSaletrancommnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ItemSaletrancommnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. parent is still used to
    // create matching layout params, and attaching by hand keeps root as the inflated layout
    // itself. With true, LayoutInflater.inflate would return the parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_saletrancommnew, parent, false);
    if (attachToParent) {
      // Appends the view at the end of parent's children before binding; bind is unaffected
      // because its lookups search only root's own subtree.
      parent.addView(root);
    }
    // A missing ID in the freshly inflated layout surfaces here as bind's exception; when
    // attachToParent was true, the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Also binds a view inflated elsewhere. The 25 lookups run in the same order on every call, so
   * each call costs that many tree searches.
   */
  @NonNull
  public static ItemSaletrancommnewBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Labeled block: the success path returns from inside it, so the statements after it run only
    // after a break, that is, only for a missing view.
    missingId: {
      // id is overwritten before each lookup, so at any break it holds exactly the failing ID. For
      // example, if the first three lookups succeed and the fourth returns null, id is
      // R.id.textview_jing_tran_custom_deliverytagamount.
      id = R.id.iv_fahuotongjigoods_pic;
      ImageView ivFahuotongjigoodsPic = rootView.findViewById(id);
      if (ivFahuotongjigoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_fahuotongjigood;
      LinearLayout llFahuotongjigood = rootView.findViewById(id);
      if (llFahuotongjigood == null) {
        break missingId;
      }

      id = R.id.textview_jing_tran_custom_deliverytagamount;
      TextView textviewJingTranCustomDeliverytagamount = rootView.findViewById(id);
      if (textviewJingTranCustomDeliverytagamount == null) {
        break missingId;
      }

      id = R.id.textview_name_tran_custom_itemnew;
      TextView textviewNameTranCustomItemnew = rootView.findViewById(id);
      if (textviewNameTranCustomItemnew == null) {
        break missingId;
      }

      id = R.id.textview_tui_tran_custom_deliveryamount;
      TextView textviewTuiTranCustomDeliveryamount = rootView.findViewById(id);
      if (textviewTuiTranCustomDeliveryamount == null) {
        break missingId;
      }

      id = R.id.textview_tui_tran_custom_deliverynetamount;
      TextView textviewTuiTranCustomDeliverynetamount = rootView.findViewById(id);
      if (textviewTuiTranCustomDeliverynetamount == null) {
        break missingId;
      }

      id = R.id.textview_tui_tran_custom_salerecedeamount;
      TextView textviewTuiTranCustomSalerecedeamount = rootView.findViewById(id);
      if (textviewTuiTranCustomSalerecedeamount == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_deliverynetquantity;
      TextView textviewZongTranCustomDeliverynetquantity = rootView.findViewById(id);
      if (textviewZongTranCustomDeliverynetquantity == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_deliverynettagamount;
      TextView textviewZongTranCustomDeliverynettagamount = rootView.findViewById(id);
      if (textviewZongTranCustomDeliverynettagamount == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_deliveryquantity;
      TextView textviewZongTranCustomDeliveryquantity = rootView.findViewById(id);
      if (textviewZongTranCustomDeliveryquantity == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_salerecedequantity;
      TextView textviewZongTranCustomSalerecedequantity = rootView.findViewById(id);
      if (textviewZongTranCustomSalerecedequantity == null) {
        break missingId;
      }

      id = R.id.textview_zong_tran_custom_salerecedetagAmount;
      TextView textviewZongTranCustomSalerecedetagAmount = rootView.findViewById(id);
      if (textviewZongTranCustomSalerecedetagAmount == null) {
        break missingId;
      }

      id = R.id.tv_fahuotongjigoods_info_brand;
      TextView tvFahuotongjigoodsInfoBrand = rootView.findViewById(id);
      if (tvFahuotongjigoodsInfoBrand == null) {
        break missingId;
      }

      id = R.id.tv_fahuotongjigoods_info_code;
      TextView tvFahuotongjigoodsInfoCode = rootView.findViewById(id);
      if (tvFahuotongjigoodsInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_fahuotongjigoods_info_desc;
      TextView tvFahuotongjigoodsInfoDesc = rootView.findViewById(id);
      if (tvFahuotongjigoodsInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_fahuotongjigoods_info_style;
      TextView tvFahuotongjigoodsInfoStyle = rootView.findViewById(id);
      if (tvFahuotongjigoodsInfoStyle == null) {
        break missingId;
      }

      id = R.id.tv_fahuotongjitagprice;
      TextView tvFahuotongjitagprice = rootView.findViewById(id);
      if (tvFahuotongjitagprice == null) {
        break missingId;
      }

      id = R.id.tv_inshopAmount;
      TextView tvInshopAmount = rootView.findViewById(id);
      if (tvInshopAmount == null) {
        break missingId;
      }

      id = R.id.tv_inshopQuantity;
      TextView tvInshopQuantity = rootView.findViewById(id);
      if (tvInshopQuantity == null) {
        break missingId;
      }

      id = R.id.tv_netAmount;
      TextView tvNetAmount = rootView.findViewById(id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_netQuantity;
      TextView tvNetQuantity = rootView.findViewById(id);
      if (tvNetQuantity == null) {
        break missingId;
      }

      id = R.id.tv_outshopAmount;
      TextView tvOutshopAmount = rootView.findViewById(id);
      if (tvOutshopAmount == null) {
        break missingId;
      }

      id = R.id.tv_outshopQuantity;
      TextView tvOutshopQuantity = rootView.findViewById(id);
      if (tvOutshopQuantity == null) {
        break missingId;
      }

      id = R.id.tvjfjj;
      TextView tvjfjj = rootView.findViewById(id);
      if (tvjfjj == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast to LinearLayout comes after
      // them, so a root of another type reports ClassCastException here rather than a missing ID.
      return new ItemSaletrancommnewBinding((LinearLayout) rootView, ivFahuotongjigoodsPic, llAdd,
          llFahuotongjigood, textviewJingTranCustomDeliverytagamount, textviewNameTranCustomItemnew,
          textviewTuiTranCustomDeliveryamount, textviewTuiTranCustomDeliverynetamount,
          textviewTuiTranCustomSalerecedeamount, textviewZongTranCustomDeliverynetquantity,
          textviewZongTranCustomDeliverynettagamount, textviewZongTranCustomDeliveryquantity,
          textviewZongTranCustomSalerecedequantity, textviewZongTranCustomSalerecedetagAmount,
          tvFahuotongjigoodsInfoBrand, tvFahuotongjigoodsInfoCode, tvFahuotongjigoodsInfoDesc,
          tvFahuotongjigoodsInfoStyle, tvFahuotongjitagprice, tvInshopAmount, tvInshopQuantity,
          tvNetAmount, tvNetQuantity, tvOutshopAmount, tvOutshopQuantity, tvjfjj);
    }
    // Turns the numeric ID into its resource name in package:type/entry form; in the example
    // above, the name ends in id/textview_jing_tran_custom_deliverytagamount.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only exception type bind raises for a missing view; the message
    // is the sole place that names which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
