/*
 * Gives typed access to the views of the item_use_stock_query layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up eleven child views by id
 * and hands them, with the root, to the private constructor. Every public field is final and set
 * once there, so a returned binding always refers to one fixed set of views.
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
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemUseStockQueryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ListViewInScrollView, so the layout must declare that class, or a subclass,
   * under this id; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ListViewInScrollView explvInventoryGoodsColor;

  @NonNull
  public final ImageView ivInventoryGoodsPic;

  @NonNull
  public final LinearLayout llInventoryGoods;

  @NonNull
  public final LinearLayout llInventoryStorageShow;

  @NonNull
  public final TextView tvGoodsInfoPrice;

  @NonNull
  public final TextView tvGoodsInfoPrice2;

  @NonNull
  public final TextView tvInventoryGoodsInfoCode;

  @NonNull
  public final TextView tvInventoryGoodsInfoDesc;

  @NonNull
  public final TextView tvInventoryGoodsTotalnum;

  @NonNull
  public final TextView tvTypeDescription;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private ItemUseStockQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvInventoryGoodsColor, @NonNull ImageView ivInventoryGoodsPic,
      @NonNull LinearLayout llInventoryGoods, @NonNull LinearLayout llInventoryStorageShow,
      @NonNull TextView tvGoodsInfoPrice, @NonNull TextView tvGoodsInfoPrice2,
      @NonNull TextView tvInventoryGoodsInfoCode, @NonNull TextView tvInventoryGoodsInfoDesc,
      @NonNull TextView tvInventoryGoodsTotalnum, @NonNull TextView tvTypeDescription,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.explvInventoryGoodsColor = explvInventoryGoodsColor;
    this.ivInventoryGoodsPic = ivInventoryGoodsPic;
    this.llInventoryGoods = llInventoryGoods;
    this.llInventoryStorageShow = llInventoryStorageShow;
    this.tvGoodsInfoPrice = tvGoodsInfoPrice;
    this.tvGoodsInfoPrice2 = tvGoodsInfoPrice2;
    this.tvInventoryGoodsInfoCode = tvInventoryGoodsInfoCode;
    this.tvInventoryGoodsInfoDesc = tvInventoryGoodsInfoDesc;
    this.tvInventoryGoodsTotalnum = tvInventoryGoodsTotalnum;
    this.tvTypeDescription = tvTypeDescription;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseStockQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation and attachToParent is forced to false. If true were
    // passed here, inflate would return the parent instead of the item root, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_use_stock_query, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills the fields in a fixed order, casting each view to the type its field declares; a view
   * found with the wrong class throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ItemUseStockQueryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.explv_inventory_goods_color;
      ListViewInScrollView explvInventoryGoodsColor = (ListViewInScrollView) rootView.findViewById(id);
      if (explvInventoryGoodsColor == null) {
        break missingId;
      }

      id = R.id.iv_inventory_goods_pic;
      ImageView ivInventoryGoodsPic = (ImageView) rootView.findViewById(id);
      if (ivInventoryGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_inventory_goods;
      LinearLayout llInventoryGoods = (LinearLayout) rootView.findViewById(id);
      if (llInventoryGoods == null) {
        break missingId;
      }

      id = R.id.ll_inventory_storage_show;
      LinearLayout llInventoryStorageShow = (LinearLayout) rootView.findViewById(id);
      if (llInventoryStorageShow == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_price;
      TextView tvGoodsInfoPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_price2;
      TextView tvGoodsInfoPrice2 = (TextView) rootView.findViewById(id);
      if (tvGoodsInfoPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_info_code;
      TextView tvInventoryGoodsInfoCode = (TextView) rootView.findViewById(id);
      if (tvInventoryGoodsInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_info_desc;
      TextView tvInventoryGoodsInfoDesc = (TextView) rootView.findViewById(id);
      if (tvInventoryGoodsInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_totalnum;
      TextView tvInventoryGoodsTotalnum = (TextView) rootView.findViewById(id);
      if (tvInventoryGoodsTotalnum == null) {
        break missingId;
      }

      id = R.id.tv_typeDescription;
      TextView tvTypeDescription = (TextView) rootView.findViewById(id);
      if (tvTypeDescription == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = (TextView) rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view whose root has another type
      // throws ClassCastException.
      return new ItemUseStockQueryBinding((LinearLayout) rootView, explvInventoryGoodsColor,
          ivInventoryGoodsPic, llInventoryGoods, llInventoryStorageShow, tvGoodsInfoPrice,
          tvGoodsInfoPrice2, tvInventoryGoodsInfoCode, tvInventoryGoodsInfoDesc,
          tvInventoryGoodsTotalnum, tvTypeDescription, tvWarehouseName);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // tv_goods_info_price2 is absent, the first five lookups succeed, id is
    // R.id.tv_goods_info_price2, and the message ends in id/tv_goods_info_price2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
