/*
 * Wraps the item_purchase_filter layout, which binds one TextView inside a root LinearLayout.
 * inflate creates the tree and hands it to bind, which either finds tv_purchase_filter_type or
 * throws naming that id.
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

public final class ItemPurchaseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind and never null for an instance, since bind throws instead of constructing
   * without it.
   */
  @NonNull
  public final TextView tvPurchaseFilterType;

  private ItemPurchaseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPurchaseFilterType) {
    this.rootView = rootView;
    this.tvPurchaseFilterType = tvPurchaseFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_purchase_filter_type;
      TextView tvPurchaseFilterType = rootView.findViewById(id);
      if (tvPurchaseFilterType == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPurchaseFilterBinding((LinearLayout) rootView, tvPurchaseFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
