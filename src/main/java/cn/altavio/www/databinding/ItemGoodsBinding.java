/*
 * Binds the R.layout.item_goods layout, whose four required children include a GridViewInListView
 * alongside an ImageView, a LinearLayout and a TextView. The inflate methods build the tree and
 * pass its root to bind, which looks each child up by ID in a fixed order. bind throws a
 * NullPointerException naming the first missing child, and only when all four are found does it
 * build the binding through the private constructor.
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
import cn.altavio.www.widget.gridview.GridViewInListView;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GridViewInListView, so the view found under this ID must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GridViewInListView gvGoodsColors;

  @NonNull
  public final ImageView ivGoodsColorCheck;

  @NonNull
  public final LinearLayout llGoodsColorCheck;

  @NonNull
  public final TextView tvGoodsColorName;

  private ItemGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewInListView gvGoodsColors, @NonNull ImageView ivGoodsColorCheck,
      @NonNull LinearLayout llGoodsColorCheck, @NonNull TextView tvGoodsColorName) {
    this.rootView = rootView;
    this.gvGoodsColors = gvGoodsColors;
    this.ivGoodsColorCheck = ivGoodsColorCheck;
    this.llGoodsColorCheck = llGoodsColorCheck;
    this.tvGoodsColorName = tvGoodsColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Because id is reassigned before every lookup, the break leaves it pointing at the missing
    // view, for instance R.id.tv_goods_color_name when the first three views exist but that one
    // does not.
    missingId: {
      id = R.id.gv_goods_colors;
      GridViewInListView gvGoodsColors = rootView.findViewById(id);
      if (gvGoodsColors == null) {
        break missingId;
      }

      id = R.id.iv_goods_color_check;
      ImageView ivGoodsColorCheck = rootView.findViewById(id);
      if (ivGoodsColorCheck == null) {
        break missingId;
      }

      id = R.id.ll_goods_color_check;
      LinearLayout llGoodsColorCheck = rootView.findViewById(id);
      if (llGoodsColorCheck == null) {
        break missingId;
      }

      id = R.id.tv_goods_color_name;
      TextView tvGoodsColorName = rootView.findViewById(id);
      if (tvGoodsColorName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemGoodsBinding((LinearLayout) rootView, gvGoodsColors, ivGoodsColorCheck,
          llGoodsColorCheck, tvGoodsColorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
