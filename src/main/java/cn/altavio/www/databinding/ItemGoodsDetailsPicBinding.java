/*
 * Binds the R.layout.item_goods_details_pic layout, exposing its root LinearLayout and one
 * required ImageView. inflate creates the tree, and bind finds the ImageView by ID and either
 * returns the binding or throws a NullPointerException naming the ID.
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

public final class ItemGoodsDetailsPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the view found under R.id.iv_goods_details_pic.
   */
  @NonNull
  public final ImageView ivGoodsDetailsPic;

  private ItemGoodsDetailsPicBinding(@NonNull LinearLayout rootView,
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
  public static ItemGoodsDetailsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind sees the layout root, not the parent it might be added to.
    View root = inflater.inflate(R.layout.item_goods_details_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsPicBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    String missingId;
    missingId: {
      // findViewById searches rootView and all its descendants, so the ImageView may be nested at
      // any depth.
      ImageView ivGoodsDetailsPic = rootView.findViewById(R.id.iv_goods_details_pic);
      if (ivGoodsDetailsPic == null) {
        missingId = rootView.getResources().getResourceName(R.id.iv_goods_details_pic);
        break missingId;
      }
      // Fails with a ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemGoodsDetailsPicBinding((LinearLayout) rootView, ivGoodsDetailsPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
