/*
 * Wraps the item_purchase_goods_grid layout, holding its root LinearLayout, one ImageView and nine
 * TextViews. Both inflate overloads build the tree and end in bind, which looks up the ten
 * children by id in field order and constructs the binding only when every one is found. A miss
 * stops the lookups at once and throws a NullPointerException naming that id, so an instance never
 * has a null field.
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
 * 功能：订货管理-订货-列表-grid-项
 */
public final class ItemPurchaseGoodsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id desc_view like the other fields. It must be a TextView, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView ivPurchaseitemGridPic;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPurchaseitemGridDate;

  @NonNull
  public final TextView tvPurchaseitemGridNum;

  @NonNull
  public final TextView tvPurchaseitemGridOder;

  @NonNull
  public final TextView tvPurchaseitemGridOder2;

  @NonNull
  public final TextView tvPurchaseitemGridPrice;

  @NonNull
  public final TextView tvPurchaseitemGridTagprice;

  @NonNull
  public final TextView tvPurchaseitemGridTitle;

  /**
   * Private, so only bind creates instances, after all ten lookups succeed; the arguments are
   * stored without further checks.
   */
  private ItemPurchaseGoodsGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descView, @NonNull ImageView ivPurchaseitemGridPic,
      @NonNull TextView tvNew, @NonNull TextView tvPurchaseitemGridDate,
      @NonNull TextView tvPurchaseitemGridNum, @NonNull TextView tvPurchaseitemGridOder,
      @NonNull TextView tvPurchaseitemGridOder2, @NonNull TextView tvPurchaseitemGridPrice,
      @NonNull TextView tvPurchaseitemGridTagprice, @NonNull TextView tvPurchaseitemGridTitle) {
    this.rootView = rootView;
    this.descView = descView;
    this.ivPurchaseitemGridPic = ivPurchaseitemGridPic;
    this.tvNew = tvNew;
    this.tvPurchaseitemGridDate = tvPurchaseitemGridDate;
    this.tvPurchaseitemGridNum = tvPurchaseitemGridNum;
    this.tvPurchaseitemGridOder = tvPurchaseitemGridOder;
    this.tvPurchaseitemGridOder2 = tvPurchaseitemGridOder2;
    this.tvPurchaseitemGridPrice = tvPurchaseitemGridPrice;
    this.tvPurchaseitemGridTagprice = tvPurchaseitemGridTagprice;
    this.tvPurchaseitemGridTitle = tvPurchaseitemGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseGoodsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params from XML are ignored
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater does not add the view and the parent
    // only supplies layout params. addView below does the attaching, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_purchase_goods_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseGoodsGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Lookups follow field order, so when several children are absent the message names the
      // first in this order. For example, if both tv_new and tv_purchaseitem_grid_title are
      // missing, tv_new is reported.
      id = R.id.desc_view;
      TextView descView = rootView.findViewById(id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iv_purchaseitem_grid_pic;
      ImageView ivPurchaseitemGridPic = rootView.findViewById(id);
      if (ivPurchaseitemGridPic == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_date;
      TextView tvPurchaseitemGridDate = rootView.findViewById(id);
      if (tvPurchaseitemGridDate == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_num;
      TextView tvPurchaseitemGridNum = rootView.findViewById(id);
      if (tvPurchaseitemGridNum == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_oder;
      TextView tvPurchaseitemGridOder = rootView.findViewById(id);
      if (tvPurchaseitemGridOder == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_oder2;
      TextView tvPurchaseitemGridOder2 = rootView.findViewById(id);
      if (tvPurchaseitemGridOder2 == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_price;
      TextView tvPurchaseitemGridPrice = rootView.findViewById(id);
      if (tvPurchaseitemGridPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_tagprice;
      TextView tvPurchaseitemGridTagprice = rootView.findViewById(id);
      if (tvPurchaseitemGridTagprice == null) {
        break missingId;
      }

      id = R.id.tv_purchaseitem_grid_title;
      TextView tvPurchaseitemGridTitle = rootView.findViewById(id);
      if (tvPurchaseitemGridTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups. The root itself must be a LinearLayout, or this cast
      // throws a ClassCastException instead of the missing-view error.
      return new ItemPurchaseGoodsGridBinding((LinearLayout) rootView, descView,
          ivPurchaseitemGridPic, tvNew, tvPurchaseitemGridDate, tvPurchaseitemGridNum,
          tvPurchaseitemGridOder, tvPurchaseitemGridOder2, tvPurchaseitemGridPrice,
          tvPurchaseitemGridTagprice, tvPurchaseitemGridTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
