/*
 * Inflates item_coordinate_goods_dp and exposes an ImageView plus four TextViews under a
 * LinearLayout root, so callers set the picture and texts through fields instead of searching the
 * tree each time. Both inflate overloads hand the new view to bind, which checks five ids in
 * declaration order and throws on the first absent one. An instance therefore exists only with
 * every field non-null.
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

public final class ItemCoordinateGoodsDpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvShopcartNum;

  @NonNull
  public final TextView tvTagprice;

  /**
   * Private so that construction always goes through bind and its checks.
   */
  private ItemCoordinateGoodsDpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvGoodsTitle, @NonNull TextView tvSeason,
      @NonNull TextView tvShopcartNum, @NonNull TextView tvTagprice) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSeason = tvSeason;
    this.tvShopcartNum = tvShopcartNum;
    this.tvTagprice = tvTagprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoordinateGoodsDpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: no attach and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoordinateGoodsDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; attaching is a separate step, so the item
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_coordinate_goods_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoordinateGoodsDpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with both tv_season and tv_tagprice missing, the message
      // names tv_season because it is checked first.
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_shopcart_num;
      TextView tvShopcartNum = rootView.findViewById(id);
      if (tvShopcartNum == null) {
        break missingId;
      }

      id = R.id.tv_tagprice;
      TextView tvTagprice = rootView.findViewById(id);
      if (tvTagprice == null) {
        break missingId;
      }

      return new ItemCoordinateGoodsDpBinding((LinearLayout) rootView, ivGoodsPic, tvGoodsTitle,
          tvSeason, tvShopcartNum, tvTagprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
