/*
 * Binds the item_vipcategoryprice layout's three text views and LinearLayout root into one holder
 * with final fields. Creation always goes through bind, directly or via either inflate overload,
 * and succeeds only if every id resolves under the given root.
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

public final class ItemVipcategorypriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegralRatio;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTagPrice;

  private ItemVipcategorypriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegralRatio, @NonNull TextView tvShopname,
      @NonNull TextView tvTagPrice) {
    this.rootView = rootView;
    this.tvIntegralRatio = tvIntegralRatio;
    this.tvShopname = tvShopname;
    this.tvTagPrice = tvTagPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcategorypriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcategorypriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_vipcategoryprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcategorypriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // tv_integralRatio is checked first, so a layout lacking all three views reports
    // tv_integralRatio.
    missingId: {
      id = R.id.tv_integralRatio;
      TextView tvIntegralRatio = rootView.findViewById(id);
      if (tvIntegralRatio == null) {
        break missingId;
      }

      // Ids are resolved only under this root, so tv_shopname can be reused by other layouts
      // without clashing.
      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_tagPrice;
      TextView tvTagPrice = rootView.findViewById(id);
      if (tvTagPrice == null) {
        break missingId;
      }

      return new ItemVipcategorypriceBinding((LinearLayout) rootView, tvIntegralRatio, tvShopname,
          tvTagPrice);
    }
    // Only a break reaches here, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
