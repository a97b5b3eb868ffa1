/*
 * Holds typed references to four child views of a layout whose root is a LinearLayout, one of them
 * a ListViewInScrollView. Both inflate overloads build the tree from
 * R.layout.item_invoice_product, and bind looks each child up by id. The binding is constructed
 * only after every lookup succeeds, and the fields are never reassigned.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemInvoiceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ListViewInScrollView lvInvoiceProductColor;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Reached only from bind, after the four lookups have all returned non-null.
   */
  private ItemInvoiceProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull ListViewInScrollView lvInvoiceProductColor, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.lvInvoiceProductColor = lvInvoiceProductColor;
    this.tvProductCode = tvProductCode;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while adding to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.item_invoice_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks to the throw below, and id then names the view that was missing.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // The field type must match the view found under this id, because findViewById returns the
      // requested generic type. A different class in the layout fails with ClassCastException.
      id = R.id.lv_invoice_product_color;
      ListViewInScrollView lvInvoiceProductColor = rootView.findViewById(id);
      if (lvInvoiceProductColor == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast only once all children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemInvoiceProductBinding((LinearLayout) rootView, ivShow, lvInvoiceProductColor,
          tvProductCode, tvProductPrice);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
