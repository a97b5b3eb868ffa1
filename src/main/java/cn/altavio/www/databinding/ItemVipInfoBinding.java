/*
 * Binds the item_vip_info layout to typed fields: two ImageViews, one LinearLayout and four
 * TextViews beneath a LinearLayout root. inflate creates the tree and always finishes in bind,
 * which resolves the seven ids in a fixed order and builds the binding only after all of them are
 * found. The fields are final, so one binding refers to the same views for its whole lifetime.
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

public final class ItemVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Its id must belong to a LinearLayout, or a subclass, for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvGoodsInfoCode;

  @NonNull
  public final TextView tvGoodsInfoColor;

  @NonNull
  public final TextView tvGoodsInfoDesc;

  @NonNull
  public final TextView tvGoodsInfoPrice;

  private ItemVipInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
      @NonNull TextView tvGoodsInfoCode, @NonNull TextView tvGoodsInfoColor,
      @NonNull TextView tvGoodsInfoDesc, @NonNull TextView tvGoodsInfoPrice) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.tvGoodsInfoCode = tvGoodsInfoCode;
    this.tvGoodsInfoColor = tvGoodsInfoColor;
    this.tvGoodsInfoDesc = tvGoodsInfoDesc;
    this.tvGoodsInfoPrice = tvGoodsInfoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root as the item view passed to bind;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching view and looks up none of the later ids, so one
   * exception reports only one missing view even if several are absent.
   */
  @NonNull
  public static ItemVipInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = (ImageView) rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = (LinearLayout) rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_code;
      TextView tvGoodsInfoCode = (TextView) rootView.findViewById(id);
      if (tvGoodsInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_color;
      TextView tvGoodsInfoColor = (TextView) rootView.findViewById(id);
      if (tvGoodsInfoColor == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_desc;
      TextView tvGoodsInfoDesc = (TextView) rootView.findViewById(id);
      if (tvGoodsInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_price;
      TextView tvGoodsInfoPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsInfoPrice == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemVipInfoBinding((LinearLayout) rootView, ivGoodsPic, ivSelected, llSelected,
          tvGoodsInfoCode, tvGoodsInfoColor, tvGoodsInfoDesc, tvGoodsInfoPrice);
    }
    // For example, if iv_selected is missing, only iv_goods_pic was found, and the message names
    // iv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
