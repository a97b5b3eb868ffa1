/*
 * Binds the item_display_goods_list layout to an ImageView and three TextViews held in public
 * final fields. inflate creates the view tree, adds it to a parent if asked, then hands the root
 * to bind. bind checks iv_big_img, tv_bianhao, tv_jindu and tv_kuanse in that order, and either
 * constructs the holder or throws for the first absent id.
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

public final class ItemDisplayGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView tvKuanse;

  private ItemDisplayGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBigImg,
      @NonNull TextView tvBianhao, @NonNull TextView tvJindu, @NonNull TextView tvKuanse) {
    this.rootView = rootView;
    this.ivBigImg = ivBigImg;
    this.tvBianhao = tvBianhao;
    this.tvJindu = tvJindu;
    this.tvKuanse = tvKuanse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_display_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayGoodsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // With four lookups there are five outcomes: success, or a break at one of the four ids. In
    // each break case id holds the id just searched, since it is set before its findViewById call.
    missingId: {
      id = R.id.iv_big_img;
      ImageView ivBigImg = rootView.findViewById(id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = rootView.findViewById(id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_jindu;
      TextView tvJindu = rootView.findViewById(id);
      if (tvJindu == null) {
        break missingId;
      }

      id = R.id.tv_kuanse;
      TextView tvKuanse = rootView.findViewById(id);
      if (tvKuanse == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. The cast is not checked until here, so a different
      // root type throws ClassCastException even when all four children exist.
      return new ItemDisplayGoodsListBinding((LinearLayout) rootView, ivBigImg, tvBianhao, tvJindu,
          tvKuanse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
