/*
 * Holds typed references to four child views of a layout whose root is a RelativeLayout. The
 * inflate overloads build the tree from R.layout.item_invoice_colornum_size and hand it to bind.
 * bind finds each child by id and only then builds the binding, so no partly filled binding can
 * exist.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemInvoiceColornumSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCnSizeCheck;

  @NonNull
  public final TextView tvItemCnSize;

  @NonNull
  public final TextView tvItemCnSizeNum;

  @NonNull
  public final TextView tvItemCnSizeValue;

  /**
   * bind is the only caller, and it passes only views whose lookups succeeded.
   */
  private ItemInvoiceColornumSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCnSizeCheck, @NonNull TextView tvItemCnSize,
      @NonNull TextView tvItemCnSizeNum, @NonNull TextView tvItemCnSizeValue) {
    this.rootView = rootView;
    this.ivItemCnSizeCheck = ivItemCnSizeCheck;
    this.tvItemCnSize = tvItemCnSize;
    this.tvItemCnSizeNum = tvItemCnSizeNum;
    this.tvItemCnSizeValue = tvItemCnSizeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceColornumSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceColornumSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but adding the root to it waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.item_invoice_colornum_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceColornumSizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps past the return to the error code, carrying the last id tried in id.
    missingId: {
      // findViewById searches the root and its descendants. For example, if tv_item_cn_size_num is
      // absent, the first two checks pass and the third breaks with that id.
      id = R.id.iv_item_cn_size_check;
      ImageView ivItemCnSizeCheck = rootView.findViewById(id);
      if (ivItemCnSizeCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_size;
      TextView tvItemCnSize = rootView.findViewById(id);
      if (tvItemCnSize == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_size_num;
      TextView tvItemCnSizeNum = rootView.findViewById(id);
      if (tvItemCnSizeNum == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_size_value;
      TextView tvItemCnSizeValue = rootView.findViewById(id);
      if (tvItemCnSizeValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemInvoiceColornumSizeBinding((RelativeLayout) rootView, ivItemCnSizeCheck,
          tvItemCnSize, tvItemCnSizeNum, tvItemCnSizeValue);
    }
    // The message names the missing view in package:type/entry form rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
