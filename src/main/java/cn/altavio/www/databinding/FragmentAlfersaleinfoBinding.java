/*
 * Binds the fragment_alfersaleinfo layout, whose LinearLayout root holds twenty-two TextViews,
 * into one object with a final field per TextView. inflate creates the view tree and hands it to
 * bind; bind looks each TextView up by id in a fixed order and either builds the holder with all
 * of them or throws, naming the first id it could not find. The holder keeps no state beyond these
 * references and does no formatting, so callers write text into the fields directly.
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

public final class FragmentAlfersaleinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are sorted by id name in character-code order, so tvAfterobtainGoods follows
   * tvAfterSaleType because uppercase letters sort before lowercase ones; bind's lookups and the
   * constructor's parameters use the same order.
   */
  @NonNull
  public final TextView tvAfterSaleCauseDescr;

  @NonNull
  public final TextView tvAfterSaleSn;

  @NonNull
  public final TextView tvAfterSaleStatusDescr;

  @NonNull
  public final TextView tvAfterSaleType;

  @NonNull
  public final TextView tvAfterobtainGoods;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyExplain;

  @NonNull
  public final TextView tvBeOverDate;

  /**
   * The four contact fields sit together only because their ids share a prefix; the sort keeps
   * related views adjacent but layout order on screen is set by the layout resource, not here.
   */
  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvPlatOrderSn;

  @NonNull
  public final TextView tvPlatRecedeSn;

  @NonNull
  public final TextView tvPlatformTypeName;

  @NonNull
  public final TextView tvReceiptGoodsDate;

  @NonNull
  public final TextView tvReceiptGoodsIntact;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvShipperReturnDate;

  @NonNull
  public final TextView tvShipperSn;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * All twenty-two parameters share the type TextView and are passed positionally, so swapping two
   * arguments still compiles and wires text to the wrong view; keep parameter order, field order
   * and the call in bind in step when adding or removing a view.
   */
  private FragmentAlfersaleinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAfterSaleCauseDescr, @NonNull TextView tvAfterSaleSn,
      @NonNull TextView tvAfterSaleStatusDescr, @NonNull TextView tvAfterSaleType,
      @NonNull TextView tvAfterobtainGoods, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyExplain, @NonNull TextView tvBeOverDate,
      @NonNull TextView tvContactAddress, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvPlatOrderSn, @NonNull TextView tvPlatRecedeSn,
      @NonNull TextView tvPlatformTypeName, @NonNull TextView tvReceiptGoodsDate,
      @NonNull TextView tvReceiptGoodsIntact, @NonNull TextView tvShipperName,
      @NonNull TextView tvShipperReturnDate, @NonNull TextView tvShipperSn,
      @NonNull TextView tvShopName, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvAfterSaleCauseDescr = tvAfterSaleCauseDescr;
    this.tvAfterSaleSn = tvAfterSaleSn;
    this.tvAfterSaleStatusDescr = tvAfterSaleStatusDescr;
    this.tvAfterSaleType = tvAfterSaleType;
    this.tvAfterobtainGoods = tvAfterobtainGoods;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyExplain = tvApplyExplain;
    this.tvBeOverDate = tvBeOverDate;
    this.tvContactAddress = tvContactAddress;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvPlatOrderSn = tvPlatOrderSn;
    this.tvPlatRecedeSn = tvPlatRecedeSn;
    this.tvPlatformTypeName = tvPlatformTypeName;
    this.tvReceiptGoodsDate = tvReceiptGoodsDate;
    this.tvReceiptGoodsIntact = tvReceiptGoodsIntact;
    this.tvShipperName = tvShipperName;
    this.tvShipperReturnDate = tvShipperReturnDate;
    this.tvShipperSn = tvShipperSn;
    this.tvShopName = tvShopName;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlfersaleinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlfersaleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root rather than parent, which
    // is the tree bind needs; a true attachToParent requires a non-null parent for the manual
    // addView.
    View root = inflater.inflate(R.layout.fragment_alfersaleinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlfersaleinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so at a break id names exactly the view
    // that came back null. With twenty-two checks the earliest gap wins: a layout missing both
    // tv_contactName and tv_shopName reports only tv_contactName, because it is checked eleventh
    // and tv_shopName twenty-first. Fixing one missing id can therefore reveal the next one on the
    // following run.
    missingId: {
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

      id = R.id.tv_afterobtainGoods;
      TextView tvAfterobtainGoods = rootView.findViewById(id);
      if (tvAfterobtainGoods == null) {
        break missingId;
      }

      id = R.id.tv_applyDate;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_applyExplain;
      TextView tvApplyExplain = rootView.findViewById(id);
      if (tvApplyExplain == null) {
        break missingId;
      }

      id = R.id.tv_beOverDate;
      TextView tvBeOverDate = rootView.findViewById(id);
      if (tvBeOverDate == null) {
        break missingId;
      }

      id = R.id.tv_contactAddress;
      TextView tvContactAddress = rootView.findViewById(id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_contactMobile;
      TextView tvContactMobile = rootView.findViewById(id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_contactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth inside the layout as long as each id is present once.
      id = R.id.tv_contactPhone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn;
      TextView tvPlatOrderSn = rootView.findViewById(id);
      if (tvPlatOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_platRecedeSn;
      TextView tvPlatRecedeSn = rootView.findViewById(id);
      if (tvPlatRecedeSn == null) {
        break missingId;
      }

      id = R.id.tv_platformTypeName;
      TextView tvPlatformTypeName = rootView.findViewById(id);
      if (tvPlatformTypeName == null) {
        break missingId;
      }

      id = R.id.tv_receiptGoodsDate;
      TextView tvReceiptGoodsDate = rootView.findViewById(id);
      if (tvReceiptGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_receiptGoodsIntact;
      TextView tvReceiptGoodsIntact = rootView.findViewById(id);
      if (tvReceiptGoodsIntact == null) {
        break missingId;
      }

      id = R.id.tv_shipperName;
      TextView tvShipperName = rootView.findViewById(id);
      if (tvShipperName == null) {
        break missingId;
      }

      id = R.id.tv_shipperReturnDate;
      TextView tvShipperReturnDate = rootView.findViewById(id);
      if (tvShipperReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_shipperSn;
      TextView tvShipperSn = rootView.findViewById(id);
      if (tvShipperSn == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast still requires
      // the layout's top element to be a LinearLayout, or a ClassCastException is thrown here
      // instead of the exception below.
      return new FragmentAlfersaleinfoBinding((LinearLayout) rootView, tvAfterSaleCauseDescr,
          tvAfterSaleSn, tvAfterSaleStatusDescr, tvAfterSaleType, tvAfterobtainGoods, tvApplyDate,
          tvApplyExplain, tvBeOverDate, tvContactAddress, tvContactMobile, tvContactName,
          tvContactPhone, tvPlatOrderSn, tvPlatRecedeSn, tvPlatformTypeName, tvReceiptGoodsDate,
          tvReceiptGoodsIntact, tvShipperName, tvShipperReturnDate, tvShipperSn, tvShopName,
          tvWarehouseName);
    }
    // getResourceName turns the remembered int id back into the package:id/name form, so the
    // message shows a readable id such as tv_contactName rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
