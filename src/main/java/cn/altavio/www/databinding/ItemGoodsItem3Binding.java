/*
 * Binds the R.layout.item_goods_item3 layout to its root LinearLayout and one required TextView.
 * inflate builds the layout and passes its root to bind, which looks the TextView up by
 * R.id.tv_goods_colorseries_color and either returns a binding or throws a NullPointerException
 * naming the ID.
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

public final class ItemGoodsItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID and field name with ItemGoodsItem2Binding; the two bindings differ in the layout
   * each inflates.
   */
  @NonNull
  public final TextView tvGoodsColorseriesColor;

  private ItemGoodsItem3Binding(@NonNull LinearLayout rootView,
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
  public static ItemGoodsItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; attaching, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsItem3Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    String missingId;
    // Only one view is checked, so the missing name is built inside the null branch and carried to
    // the throw as a String.
    missingId: {
      TextView tvGoodsColorseriesColor = rootView.findViewById(R.id.tv_goods_colorseries_color);
      if (tvGoodsColorseriesColor == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_goods_colorseries_color);
        break missingId;
      }
      return new ItemGoodsItem3Binding((LinearLayout) rootView, tvGoodsColorseriesColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
