/*
 * Binds the R.layout.item_goods_details_color layout, which has a single required TextView.
 * inflate builds the tree and calls bind, which either wraps the root and that TextView in a new
 * binding or throws a NullPointerException naming the missing ID.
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

public final class ItemGoodsDetailsColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsDetailsColorName;

  private ItemGoodsDetailsColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsDetailsColorName) {
    this.rootView = rootView;
    this.tvGoodsDetailsColorName = tvGoodsDetailsColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects;
    // attaching, when asked, is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_details_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsColorBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    String missingId;
    // With only one view to check, the resource name is computed inside the failing branch, so
    // missingId is a String here rather than an int ID as in bindings with several views.
    missingId: {
      TextView tvGoodsDetailsColorName = rootView.findViewById(R.id.tv_goods_details_color_name);
      if (tvGoodsDetailsColorName == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_goods_details_color_name);
        break missingId;
      }
      // The cast assumes the view given to bind is the layout's LinearLayout root.
      return new ItemGoodsDetailsColorBinding((LinearLayout) rootView, tvGoodsDetailsColorName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
