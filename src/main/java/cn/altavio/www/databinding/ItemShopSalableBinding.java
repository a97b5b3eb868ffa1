/*
 * Binds the item_shop_salable layout, whose LinearLayout root holds thirteen named children: four
 * LinearLayouts, a ListViewInScrollView, an ImageView and seven TextViews. Either inflate overload
 * builds the tree and passes it to bind, which resolves every child in a fixed order and hands
 * them all to the private constructor. The resulting object only holds references; it sets no
 * text, listeners or data, so callers fill the views through the public final fields. A missing
 * child stops binding with an exception naming it.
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

public final class ItemShopSalableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnInventoryGoodsAll;

  @NonNull
  public final LinearLayout btnInventoryGoodsAll2;

  /**
   * The view with this id in the layout must be of this class, or the assignment in bind fails.
   */
  @NonNull
  public final ListViewInScrollView explvInventoryGoodsColor;

  @NonNull
  public final ImageView ivInventoryGoodsPic;

  @NonNull
  public final LinearLayout llInventoryGoods;

  @NonNull
  public final LinearLayout llInventoryStorageShow;

  /**
   * tvGoodsInfoPrice through tvInventoryGoodsInfoDesc use the same ids as the same-named fields of
   * ItemShopItemBinding; each lookup searches only this binding's root, so the two layouts do not
   * clash.
   */
  @NonNull
  public final TextView tvGoodsInfoPrice;

  @NonNull
  public final TextView tvGoodsInfoPrice2;

  @NonNull
  public final TextView tvInventoryGoodsInfoCode;

  @NonNull
  public final TextView tvInventoryGoodsInfoDesc;

  @NonNull
  public final TextView tvInventoryGoodsTotal;

  @NonNull
  public final TextView tvInventoryGoodsTotalnum;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order follows the fields; with seven TextView and four LinearLayout parameters,
   * swapped arguments of the same type would still compile.
   */
  private ItemShopSalableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnInventoryGoodsAll, @NonNull LinearLayout btnInventoryGoodsAll2,
      @NonNull ListViewInScrollView explvInventoryGoodsColor, @NonNull ImageView ivInventoryGoodsPic,
      @NonNull LinearLayout llInventoryGoods, @NonNull LinearLayout llInventoryStorageShow,
      @NonNull TextView tvGoodsInfoPrice, @NonNull TextView tvGoodsInfoPrice2,
      @NonNull TextView tvInventoryGoodsInfoCode, @NonNull TextView tvInventoryGoodsInfoDesc,
      @NonNull TextView tvInventoryGoodsTotal, @NonNull TextView tvInventoryGoodsTotalnum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInventoryGoodsAll = btnInventoryGoodsAll;
    this.btnInventoryGoodsAll2 = btnInventoryGoodsAll2;
    this.explvInventoryGoodsColor = explvInventoryGoodsColor;
    this.ivInventoryGoodsPic = ivInventoryGoodsPic;
    this.llInventoryGoods = llInventoryGoods;
    this.llInventoryStorageShow = llInventoryStorageShow;
    this.tvGoodsInfoPrice = tvGoodsInfoPrice;
    this.tvGoodsInfoPrice2 = tvGoodsInfoPrice2;
    this.tvInventoryGoodsInfoCode = tvInventoryGoodsInfoCode;
    this.tvInventoryGoodsInfoDesc = tvInventoryGoodsInfoDesc;
    this.tvInventoryGoodsTotal = tvInventoryGoodsTotal;
    this.tvInventoryGoodsTotalnum = tvInventoryGoodsTotalnum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSalableBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated with no parent has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSalableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; if the inflater attached it,
    // the call would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_shop_salable, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSalableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Thirteen lookups run in field order; id is reassigned before each, so on a break it
    // identifies the first absent view and later views go unchecked.
    missingId: {
      id = R.id.btn_inventory_goods_all;
      LinearLayout btnInventoryGoodsAll = rootView.findViewById(id);
      if (btnInventoryGoodsAll == null) {
        break missingId;
      }

      id = R.id.btn_inventory_goods_all2;
      LinearLayout btnInventoryGoodsAll2 = rootView.findViewById(id);
      if (btnInventoryGoodsAll2 == null) {
        break missingId;
      }

      id = R.id.explv_inventory_goods_color;
      // The assignment casts the found view to ListViewInScrollView; a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      ListViewInScrollView explvInventoryGoodsColor = rootView.findViewById(id);
      if (explvInventoryGoodsColor == null) {
        break missingId;
      }

      id = R.id.iv_inventory_goods_pic;
      ImageView ivInventoryGoodsPic = rootView.findViewById(id);
      if (ivInventoryGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_inventory_goods;
      LinearLayout llInventoryGoods = rootView.findViewById(id);
      if (llInventoryGoods == null) {
        break missingId;
      }

      id = R.id.ll_inventory_storage_show;
      LinearLayout llInventoryStorageShow = rootView.findViewById(id);
      if (llInventoryStorageShow == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_price;
      TextView tvGoodsInfoPrice = rootView.findViewById(id);
      if (tvGoodsInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_price2;
      TextView tvGoodsInfoPrice2 = rootView.findViewById(id);
      if (tvGoodsInfoPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_info_code;
      TextView tvInventoryGoodsInfoCode = rootView.findViewById(id);
      if (tvInventoryGoodsInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_info_desc;
      TextView tvInventoryGoodsInfoDesc = rootView.findViewById(id);
      if (tvInventoryGoodsInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_total;
      TextView tvInventoryGoodsTotal = rootView.findViewById(id);
      if (tvInventoryGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goods_totalnum;
      TextView tvInventoryGoodsTotalnum = rootView.findViewById(id);
      if (tvInventoryGoodsTotalnum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a tree with
      // any other root type fails here.
      return new ItemShopSalableBinding((LinearLayout) rootView, btnInventoryGoodsAll,
          btnInventoryGoodsAll2, explvInventoryGoodsColor, ivInventoryGoodsPic, llInventoryGoods,
          llInventoryStorageShow, tvGoodsInfoPrice, tvGoodsInfoPrice2, tvInventoryGoodsInfoCode,
          tvInventoryGoodsInfoDesc, tvInventoryGoodsTotal, tvInventoryGoodsTotalnum, tvName);
    }
    // For example, if iv_inventory_goods_pic is absent, the first three lookups succeed, id holds
    // iv_inventory_goods_pic, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
