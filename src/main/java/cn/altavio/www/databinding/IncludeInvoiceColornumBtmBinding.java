/*
 * Wraps the include_invoice_colornum_btm layout, whose root is a LinearLayout, in typed fields for
 * fourteen child views: eight buttons, two image views, two nested LinearLayouts and two text
 * views. Either inflate method inflates the layout and hands the root to bind, which searches for
 * each child by id. The binding is built only when all fourteen are found. The fields are final
 * and assigned once in the private constructor, so a binding always reflects the single view tree
 * it was made from.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * IncludeInvoiceColornumBtmBinding is the ViewBinding for include_invoice_colornum_btm.xml.
 */
public final class IncludeInvoiceColornumBtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCnAdd1;

  @NonNull
  public final Button btnCnAdd10;

  @NonNull
  public final Button btnCnAdd2;

  @NonNull
  public final Button btnCnAdd5;

  @NonNull
  public final Button btnCnAdd50;

  @NonNull
  public final Button btnCnAddToProduct;

  @NonNull
  public final Button btnCnClear;

  @NonNull
  public final Button btnCnMinus;

  /**
   * Typed as ImageView, not Button, to match the view found under btn_cn_show_keyboard; click
   * listeners still work on it as on any View.
   */
  @NonNull
  public final ImageView btnCnShowKeyboard;

  @NonNull
  public final ImageView ivSetMoreChoose;

  @NonNull
  public final LinearLayout llGoodsDetailsUse;

  @NonNull
  public final LinearLayout llSetMoreChoose;

  @NonNull
  public final TextView tvGoodsDetailsDistribution;

  @NonNull
  public final TextView tvGoodsDetailsOrder;

  private IncludeInvoiceColornumBtmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCnAdd1,
      @NonNull Button btnCnAdd10, @NonNull Button btnCnAdd2, @NonNull Button btnCnAdd5,
      @NonNull Button btnCnAdd50, @NonNull Button btnCnAddToProduct, @NonNull Button btnCnClear,
      @NonNull Button btnCnMinus, @NonNull ImageView btnCnShowKeyboard,
      @NonNull ImageView ivSetMoreChoose, @NonNull LinearLayout llGoodsDetailsUse,
      @NonNull LinearLayout llSetMoreChoose, @NonNull TextView tvGoodsDetailsDistribution,
      @NonNull TextView tvGoodsDetailsOrder) {
    this.rootView = rootView;
    this.btnCnAdd1 = btnCnAdd1;
    this.btnCnAdd10 = btnCnAdd10;
    this.btnCnAdd2 = btnCnAdd2;
    this.btnCnAdd5 = btnCnAdd5;
    this.btnCnAdd50 = btnCnAdd50;
    this.btnCnAddToProduct = btnCnAddToProduct;
    this.btnCnClear = btnCnClear;
    this.btnCnMinus = btnCnMinus;
    this.btnCnShowKeyboard = btnCnShowKeyboard;
    this.ivSetMoreChoose = ivSetMoreChoose;
    this.llGoodsDetailsUse = llGoodsDetailsUse;
    this.llSetMoreChoose = llSetMoreChoose;
    this.tvGoodsDetailsDistribution = tvGoodsDetailsDistribution;
    this.tvGoodsDetailsOrder = tvGoodsDetailsOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoiceColornumBtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout parameters are
    // dropped until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoiceColornumBtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout parameters and leaves
    // the add to the branch below. That branch needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_invoice_colornum_btm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceColornumBtmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set before
    // every search, so after a break it holds the id that returned null. Lookups follow field
    // order: if btn_cn_add_1 and btn_cn_add_10 exist but btn_cn_add_2 does not, only three
    // searches run and the message names btn_cn_add_2.
    missingId: {
      id = R.id.btn_cn_add_1;
      Button btnCnAdd1 = rootView.findViewById(id);
      if (btnCnAdd1 == null) {
        break missingId;
      }

      id = R.id.btn_cn_add_10;
      Button btnCnAdd10 = rootView.findViewById(id);
      if (btnCnAdd10 == null) {
        break missingId;
      }

      id = R.id.btn_cn_add_2;
      Button btnCnAdd2 = rootView.findViewById(id);
      if (btnCnAdd2 == null) {
        break missingId;
      }

      id = R.id.btn_cn_add_5;
      Button btnCnAdd5 = rootView.findViewById(id);
      if (btnCnAdd5 == null) {
        break missingId;
      }

      id = R.id.btn_cn_add_50;
      Button btnCnAdd50 = rootView.findViewById(id);
      if (btnCnAdd50 == null) {
        break missingId;
      }

      id = R.id.btn_cn_add_to_product;
      Button btnCnAddToProduct = rootView.findViewById(id);
      if (btnCnAddToProduct == null) {
        break missingId;
      }

      id = R.id.btn_cn_clear;
      Button btnCnClear = rootView.findViewById(id);
      if (btnCnClear == null) {
        break missingId;
      }

      id = R.id.btn_cn_minus;
      Button btnCnMinus = rootView.findViewById(id);
      if (btnCnMinus == null) {
        break missingId;
      }

      id = R.id.btn_cn_show_keyboard;
      ImageView btnCnShowKeyboard = rootView.findViewById(id);
      if (btnCnShowKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_set_more_choose;
      ImageView ivSetMoreChoose = rootView.findViewById(id);
      if (ivSetMoreChoose == null) {
        break missingId;
      }

      id = R.id.ll_goods_details_use;
      // llGoodsDetailsUse and llSetMoreChoose are containers found inside the root, not the root
      // itself, so they are separate objects from getRoot().
      LinearLayout llGoodsDetailsUse = rootView.findViewById(id);
      if (llGoodsDetailsUse == null) {
        break missingId;
      }

      id = R.id.ll_set_more_choose;
      LinearLayout llSetMoreChoose = rootView.findViewById(id);
      if (llSetMoreChoose == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_distribution;
      TextView tvGoodsDetailsDistribution = rootView.findViewById(id);
      if (tvGoodsDetailsDistribution == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_order;
      TextView tvGoodsDetailsOrder = rootView.findViewById(id);
      if (tvGoodsDetailsOrder == null) {
        break missingId;
      }

      // Reached only when all fourteen searches returned views. The cast to LinearLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new IncludeInvoiceColornumBtmBinding((LinearLayout) rootView, btnCnAdd1, btnCnAdd10,
          btnCnAdd2, btnCnAdd5, btnCnAdd50, btnCnAddToProduct, btnCnClear, btnCnMinus,
          btnCnShowKeyboard, ivSetMoreChoose, llGoodsDetailsUse, llSetMoreChoose,
          tvGoodsDetailsDistribution, tvGoodsDetailsOrder);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
