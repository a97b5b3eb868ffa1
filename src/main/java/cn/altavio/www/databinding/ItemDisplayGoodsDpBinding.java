/*
 * Binds the item_display_goods_dp layout to one image view and two text views. bind looks them up
 * in the order iv_goods_pic, tv_goods_title, tv_shopcart_num. Both inflate overloads inflate the
 * layout without letting the inflater attach it and then call bind, so every path to an instance
 * passes the same null checks.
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

public final class ItemDisplayGoodsDpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as an ImageView, so a view of another type under iv_goods_pic fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvShopcartNum;

  private ItemDisplayGoodsDpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvShopcartNum) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvShopcartNum = tvShopcartNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayGoodsDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayGoodsDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as in the one-argument inflate, attachToParent must be false, because
    // the attach branch calls parent.addView.
    View root = inflater.inflate(R.layout.item_display_goods_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayGoodsDpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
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

      id = R.id.tv_shopcart_num;
      TextView tvShopcartNum = rootView.findViewById(id);
      if (tvShopcartNum == null) {
        break missingId;
      }

      // Example: if the image and title are present but tv_shopcart_num is absent, this line is
      // skipped and the message names tv_shopcart_num.
      return new ItemDisplayGoodsDpBinding((LinearLayout) rootView, ivGoodsPic, tvGoodsTitle,
          tvShopcartNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
