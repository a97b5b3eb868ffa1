/*
 * Wraps the include_invoice_colornum_top layout in typed fields: an image view, five text views
 * and the root LinearLayout. The root is exposed twice, as getRoot() and as llCnProduct. Either
 * inflate method inflates the layout and calls bind, which finds the six child views by id and
 * builds the binding only if each one exists; the container itself needs no lookup.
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

/**
 * IncludeInvoiceColornumTopBinding is the ViewBinding for include_invoice_colornum_top.xml.
 */
public final class IncludeInvoiceColornumTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCnProductImg;

  /**
   * Holds the same object as rootView, so changes made through llCnProduct, such as visibility or
   * padding, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llCnProduct;

  @NonNull
  public final TextView tvCnNumRefundNum;

  @NonNull
  public final TextView tvCnNumRefundNum2;

  @NonNull
  public final TextView tvCnProductCode;

  @NonNull
  public final TextView tvCnProductPrice;

  @NonNull
  public final TextView tvCnProductTotalPricenum;

  private IncludeInvoiceColornumTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCnProductImg, @NonNull LinearLayout llCnProduct,
      @NonNull TextView tvCnNumRefundNum, @NonNull TextView tvCnNumRefundNum2,
      @NonNull TextView tvCnProductCode, @NonNull TextView tvCnProductPrice,
      @NonNull TextView tvCnProductTotalPricenum) {
    this.rootView = rootView;
    this.ivCnProductImg = ivCnProductImg;
    this.llCnProduct = llCnProduct;
    this.tvCnNumRefundNum = tvCnNumRefundNum;
    this.tvCnNumRefundNum2 = tvCnNumRefundNum2;
    this.tvCnProductCode = tvCnProductCode;
    this.tvCnProductPrice = tvCnProductPrice;
    this.tvCnProductTotalPricenum = tvCnProductTotalPricenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoiceColornumTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoiceColornumTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_invoice_colornum_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceColornumTopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view. A
    // missing iv_cn_product_img stops binding before any text view is searched.
    missingId: {
      id = R.id.iv_cn_product_img;
      ImageView ivCnProductImg = rootView.findViewById(id);
      if (ivCnProductImg == null) {
        break missingId;
      }

      // The root layout itself is the product container
      LinearLayout llCnProduct = (LinearLayout) rootView;

      id = R.id.tv_cn_num_refund_num;
      TextView tvCnNumRefundNum = rootView.findViewById(id);
      if (tvCnNumRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_cn_num_refund_num2;
      TextView tvCnNumRefundNum2 = rootView.findViewById(id);
      if (tvCnNumRefundNum2 == null) {
        break missingId;
      }

      id = R.id.tv_cn_product_code;
      TextView tvCnProductCode = rootView.findViewById(id);
      if (tvCnProductCode == null) {
        break missingId;
      }

      id = R.id.tv_cn_product_price;
      TextView tvCnProductPrice = rootView.findViewById(id);
      if (tvCnProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_cn_product_total_pricenum;
      TextView tvCnProductTotalPricenum = rootView.findViewById(id);
      if (tvCnProductTotalPricenum == null) {
        break missingId;
      }

      // Reached only when all six searches succeed. If the root is not a LinearLayout, the earlier
      // cast for llCnProduct throws ClassCastException first, right after the image lookup and
      // before any text view search.
      return new IncludeInvoiceColornumTopBinding((LinearLayout) rootView, ivCnProductImg,
          llCnProduct, tvCnNumRefundNum, tvCnNumRefundNum2, tvCnProductCode, tvCnProductPrice,
          tvCnProductTotalPricenum);
    }
    // Converts the numeric id to its package:type/entry resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
