/*
 * Binds the R.layout.item_goods_details_size layout: its root LinearLayout and one required
 * TextView. Either inflate overload inflates the layout and calls bind, which returns a binding
 * holding both views or throws a NullPointerException giving the resource name of the missing
 * TextView.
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

public final class ItemGoodsDetailsSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsDetailsSizeName;

  private ItemGoodsDetailsSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsDetailsSizeName) {
    this.rootView = rootView;
    this.tvGoodsDetailsSizeName = tvGoodsDetailsSizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; when attachToParent is true the
    // root is added to the parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.item_goods_details_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsSizeBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    String missingId;
    // bind can also be called directly on a view inflated elsewhere, as long as it is this
    // layout's LinearLayout root containing the TextView.
    missingId: {
      TextView tvGoodsDetailsSizeName = rootView.findViewById(R.id.tv_goods_details_size_name);
      if (tvGoodsDetailsSizeName == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_goods_details_size_name);
        break missingId;
      }
      return new ItemGoodsDetailsSizeBinding((LinearLayout) rootView, tvGoodsDetailsSizeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
