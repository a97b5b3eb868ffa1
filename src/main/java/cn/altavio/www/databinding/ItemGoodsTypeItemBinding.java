/*
 * Binds the item_goods_type_item layout to a holder with one required TextView: inflate creates
 * the layout's view tree, and bind finds the text view inside it by id, failing fast if it is
 * absent. The holder keeps the root as a LinearLayout so getRoot can return it without a cast.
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

public final class ItemGoodsTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsColorseriesColor;

  private ItemGoodsTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsColorseriesColor) {
    this.rootView = rootView;
    this.tvGoodsColorseriesColor = tvGoodsColorseriesColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvGoodsColorseriesColor = rootView.findViewById(R.id.tv_goods_colorseries_color);
      if (tvGoodsColorseriesColor == null) {
        // The id is resolved to its full resource name only on this failure path, and the labeled
        // break skips the return so control reaches the throw below.
        missingId = rootView.getResources().getResourceName(R.id.tv_goods_colorseries_color);
        break missingId;
      }
      return new ItemGoodsTypeItemBinding((LinearLayout) rootView, tvGoodsColorseriesColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
