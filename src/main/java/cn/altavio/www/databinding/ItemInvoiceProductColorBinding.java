/*
 * Holds typed references to seven TextViews inside a layout whose root is a LinearLayout. Either
 * inflate overload builds the tree from R.layout.item_invoice_product_color and passes it to bind.
 * bind looks up each view by id in a fixed order and throws naming the first one it cannot find.
 * Only a complete set reaches the private constructor, so every public field is non-null for the
 * binding's life.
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

public final class ItemInvoiceProductColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSizeNum;

  @NonNull
  public final TextView tvProductTotalMoney;

  @NonNull
  public final TextView tvProductTotalNum;

  @NonNull
  public final TextView tvProductType;

  /**
   * bind is the only caller, and it passes the seven TextViews in the same order it found them.
   */
  private ItemInvoiceProductColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductDiscount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSizeNum,
      @NonNull TextView tvProductTotalMoney, @NonNull TextView tvProductTotalNum,
      @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.tvProductCode = tvProductCode;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductName = tvProductName;
    this.tvProductSizeNum = tvProductSizeNum;
    this.tvProductTotalMoney = tvProductTotalMoney;
    this.tvProductTotalNum = tvProductTotalNum;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes cannot be
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and adding to it is left to the check below.
    View root = inflater.inflate(R.layout.item_invoice_product_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceProductColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block acts as a single exit for every failed lookup. id keeps the value set just
    // before the failing call.
    missingId: {
      // The same id also appears in the product item layout. The lookup searches only within this
      // rootView, so the two bindings do not clash.
      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      TextView tvProductDiscount = rootView.findViewById(id);
      if (tvProductDiscount == null) {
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

      // The checks run in a fixed order. For example, if tv_product_total_money and
      // tv_product_type were both absent, the break here would leave id as tv_product_total_money,
      // and only that id would be named.
      id = R.id.tv_product_total_money;
      TextView tvProductTotalMoney = rootView.findViewById(id);
      if (tvProductTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_total_num;
      TextView tvProductTotalNum = rootView.findViewById(id);
      if (tvProductTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      // After all children are found, the root is cast. If it is not a LinearLayout,
      // ClassCastException is thrown.
      return new ItemInvoiceProductColorBinding((LinearLayout) rootView, tvProductCode,
          tvProductDiscount, tvProductName, tvProductSizeNum, tvProductTotalMoney, tvProductTotalNum,
          tvProductType);
    }
    // The numeric id is turned into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
