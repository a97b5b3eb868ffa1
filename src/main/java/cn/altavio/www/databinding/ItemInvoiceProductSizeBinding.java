/*
 * Binds the two text views of the item_invoice_product_size layout to final fields on an object
 * with a LinearLayout root. The inflate overloads load the layout and pass its root to bind. bind
 * looks up tv_product_size and then tv_product_size_value, and throws if either is absent.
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

public final class ItemInvoiceProductSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvProductSizeValue;

  private ItemInvoiceProductSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductSize, @NonNull TextView tvProductSizeValue) {
    this.rootView = rootView;
    this.tvProductSize = tvProductSize;
    this.tvProductSizeValue = tvProductSizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so the returned root is the layout's own view. The flag
    // is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceProductSizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_product_size;
      TextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_product_size_value;
      TextView tvProductSizeValue = rootView.findViewById(id);
      if (tvProductSizeValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemInvoiceProductSizeBinding((LinearLayout) rootView, tvProductSize,
          tvProductSizeValue);
    }
    // If only the value view is missing, the first lookup passed and id names
    // tv_product_size_value in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
