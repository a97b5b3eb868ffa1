/*
 * Wraps the item_goods_item layout: inflate builds the view tree from that layout and hands its
 * root to bind, which looks up the one required TextView and packages it with the root into an
 * immutable holder. Callers either inflate fresh or bind an existing root, then reach the text
 * view through the public field instead of repeated lookups.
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

public final class ItemGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsColorseriesColor;

  private ItemGoodsItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without attaching; attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvGoodsColorseriesColor = rootView.findViewById(R.id.tv_goods_colorseries_color);
      if (tvGoodsColorseriesColor == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_goods_colorseries_color);
        break missingId;
      }
      return new ItemGoodsItemBinding((LinearLayout) rootView, tvGoodsColorseriesColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
