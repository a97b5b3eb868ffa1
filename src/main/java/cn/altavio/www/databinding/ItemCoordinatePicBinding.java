/*
 * Inflates item_coordinate_pic, a LinearLayout root holding one ImageView, and binds that
 * ImageView by id; bind throws a NullPointerException naming the id if it is missing.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemCoordinatePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsDetailsPic;

  private ItemCoordinatePicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsDetailsPic) {
    this.rootView = rootView;
    this.ivGoodsDetailsPic = ivGoodsDetailsPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoordinatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoordinatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated item as the view handed to bind; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coordinate_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoordinatePicBinding bind(@NonNull View rootView) {
    // id is set only on the failure path, which is the only way to reach the code after the
    // labeled block, so it is definitely assigned there as Java requires.
    int id;
    missingId: {
      ImageView ivGoodsDetailsPic = rootView.findViewById(R.id.iv_goods_details_pic);
      if (ivGoodsDetailsPic == null) {
        id = R.id.iv_goods_details_pic;
        break missingId;
      }
      return new ItemCoordinatePicBinding((LinearLayout) rootView, ivGoodsDetailsPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
