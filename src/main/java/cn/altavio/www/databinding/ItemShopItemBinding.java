/*
 * Wraps the item_shop_item layout: four TextViews for price, second price, code and description,
 * plus a plain View, viewShow, all under a LinearLayout root. Both inflate overloads end in bind,
 * which finds the five children in a fixed order and passes them with the cast root to the private
 * constructor. Callers read the public final fields after construction. None can be null, since
 * bind throws on the first failed lookup rather than returning a partial binding.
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

public final class ItemShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsInfoPrice;

  @NonNull
  public final TextView tvGoodsInfoPrice2;

  @NonNull
  public final TextView tvInventoryGoodsInfoCode;

  @NonNull
  public final TextView tvInventoryGoodsInfoDesc;

  /**
   * Typed only as View, so callers needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View viewShow;

  private ItemShopItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsInfoPrice, @NonNull TextView tvGoodsInfoPrice2,
      @NonNull TextView tvInventoryGoodsInfoCode, @NonNull TextView tvInventoryGoodsInfoDesc,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.tvGoodsInfoPrice = tvGoodsInfoPrice;
    this.tvGoodsInfoPrice2 = tvGoodsInfoPrice2;
    this.tvInventoryGoodsInfoCode = tvInventoryGoodsInfoCode;
    this.tvInventoryGoodsInfoDesc = tvInventoryGoodsInfoDesc;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the manual addView below keeps root, not
    // parent, as the value given to bind.
    View root = inflater.inflate(R.layout.item_shop_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order; id is overwritten before each one, so at a break it names
    // exactly the view that was not found.
    missingId: {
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

      id = R.id.view_show;
      // Any view class satisfies this lookup, so only the presence of view_show is checked, not
      // its kind; the TextView lookups above instead throw ClassCastException if their id belongs
      // to another class.
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemShopItemBinding((LinearLayout) rootView, tvGoodsInfoPrice, tvGoodsInfoPrice2,
          tvInventoryGoodsInfoCode, tvInventoryGoodsInfoDesc, viewShow);
    }
    // For example, a layout lacking only tv_goods_info_price2 gets past the first lookup and
    // reports tv_goods_info_price2 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
