/*
 * Holds typed references to the R.layout.item_goods_info layout: a LinearLayout root, three
 * ImageViews and eight TextViews. The inflate overloads build the tree and pass its root to bind,
 * which looks up each of the eleven children by ID in a fixed order. The first missing child ends
 * the search with a NullPointerException naming its ID. Otherwise the private constructor stores
 * every view in a final field, so a caller never sees a partly filled binding.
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

public final class ItemGoodsInfoBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivstop;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvGoodsInfoCode;

  @NonNull
  public final TextView tvGoodsInfoColor;

  @NonNull
  public final TextView tvGoodsInfoDesc;

  @NonNull
  public final TextView tvGoodsInfoPrice;

  @NonNull
  public final TextView tvGoodsInfoSize;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSeason;

  /**
   * Only bind calls this, after checking every argument, so each field ends up non-null.
   */
  private ItemGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivstop, @NonNull TextView tvFa,
      @NonNull TextView tvGoodsInfoCode, @NonNull TextView tvGoodsInfoColor,
      @NonNull TextView tvGoodsInfoDesc, @NonNull TextView tvGoodsInfoPrice,
      @NonNull TextView tvGoodsInfoSize, @NonNull TextView tvNum, @NonNull TextView tvSeason) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivGoodsPic = ivGoodsPic;
    this.ivstop = ivstop;
    this.tvFa = tvFa;
    this.tvGoodsInfoCode = tvGoodsInfoCode;
    this.tvGoodsInfoColor = tvGoodsInfoColor;
    this.tvGoodsInfoDesc = tvGoodsInfoDesc;
    this.tvGoodsInfoPrice = tvGoodsInfoPrice;
    this.tvGoodsInfoSize = tvGoodsInfoSize;
    this.tvNum = tvNum;
    this.tvSeason = tvSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means nothing is attached and no parent layout params are
    // built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives this layout's root; letting the inflater
    // attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are absent only the first is reported.
    // If both R.id.tv_num and R.id.tv_season are missing but the rest exist, id equals R.id.tv_num
    // at the break and the message names tv_num.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ivstop;
      ImageView ivstop = rootView.findViewById(id);
      if (ivstop == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      TextView tvFa = rootView.findViewById(id);
      if (tvFa == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_code;
      TextView tvGoodsInfoCode = rootView.findViewById(id);
      if (tvGoodsInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_color;
      TextView tvGoodsInfoColor = rootView.findViewById(id);
      if (tvGoodsInfoColor == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_desc;
      TextView tvGoodsInfoDesc = rootView.findViewById(id);
      if (tvGoodsInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_price;
      TextView tvGoodsInfoPrice = rootView.findViewById(id);
      if (tvGoodsInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_size;
      TextView tvGoodsInfoSize = rootView.findViewById(id);
      if (tvGoodsInfoSize == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root or another
      // LinearLayout.
      return new ItemGoodsInfoBinding((LinearLayout) rootView, ivDown, ivGoodsPic, ivstop, tvFa,
          tvGoodsInfoCode, tvGoodsInfoColor, tvGoodsInfoDesc, tvGoodsInfoPrice, tvGoodsInfoSize,
          tvNum, tvSeason);
    }
    // Reached only by a break; id still holds the ID of the view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
