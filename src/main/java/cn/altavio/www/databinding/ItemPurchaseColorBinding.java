/*
 * Wraps the item_purchase_color layout, giving direct access to its root LinearLayout and two
 * TextViews. inflate builds the tree and passes it to bind, which resolves tv_buy_nums and then
 * tv_color_name and throws naming the first that is missing.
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

public final class ItemPurchaseColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyNums;

  @NonNull
  public final TextView tvColorName;

  private ItemPurchaseColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyNums, @NonNull TextView tvColorName) {
    this.rootView = rootView;
    this.tvBuyNums = tvBuyNums;
    this.tvColorName = tvColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseColorBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When a parent is given, the root still gets
    // layout params generated by that parent.
    View root = inflater.inflate(R.layout.item_purchase_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseColorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_buy_nums;
      TextView tvBuyNums = rootView.findViewById(id);
      if (tvBuyNums == null) {
        break missingId;
      }

      // If tv_buy_nums was found but this view is absent, id is R.id.tv_color_name when the block
      // is left.
      id = R.id.tv_color_name;
      TextView tvColorName = rootView.findViewById(id);
      if (tvColorName == null) {
        break missingId;
      }

      return new ItemPurchaseColorBinding((LinearLayout) rootView, tvBuyNums, tvColorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
