/*
 * Holds typed references to the three text views of the item_barcode_color layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by id in a fixed order, then either returns a filled binding or throws naming the
 * first id it could not find. Callers then read the public final fields and getRoot instead of
 * repeating lookups.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemBarcodeColorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvProductCode;

  public final TextView tvProductName;

  public final TextView tvProductSizeNum;

  private ItemBarcodeColorBinding(LinearLayout rootView, TextView tvProductCode,
      TextView tvProductName, TextView tvProductSizeNum) {
    this.rootView = rootView;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductSizeNum = tvProductSizeNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBarcodeColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBarcodeColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params; the addView below does the attaching and needs a non-null parent whenever the flag
    // is true.
    View root = inflater.inflate(R.layout.item_barcode_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBarcodeColorBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size_num;
      TextView tvProductSizeNum = rootView.findViewById(id);
      if (tvProductSizeNum == null) {
        break missingId;
      }

      return new ItemBarcodeColorBinding((LinearLayout) rootView, tvProductCode, tvProductName,
          tvProductSizeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
