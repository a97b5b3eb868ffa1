/*
 * Holds typed references to ten child views of a layout whose root is a LinearLayout, so callers
 * use fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.item_invoice_colornum and passes it to bind. bind looks up every child by id and casts
 * the root. Only after all of that succeeds does it construct the binding, and the binding stays
 * tied to that one tree.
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
import cn.altavio.www.widget.gridview.GridViewInListView;

public final class ItemInvoiceColornumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewInListView gvItemCnSizenum;

  @NonNull
  public final ImageView ivItemCnColor;

  @NonNull
  public final ImageView ivItemCnType;

  @NonNull
  public final LinearLayout llItemCnGaijiage;

  @NonNull
  public final LinearLayout llItemCnType;

  @NonNull
  public final TextView tvItemCnColor;

  @NonNull
  public final TextView tvItemCnDiscount;

  @NonNull
  public final TextView tvItemCnGaijiage;

  @NonNull
  public final TextView tvItemCnTotal;

  @NonNull
  public final TextView tvItemCnType;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null.
   */
  private ItemInvoiceColornumBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewInListView gvItemCnSizenum, @NonNull ImageView ivItemCnColor,
      @NonNull ImageView ivItemCnType, @NonNull LinearLayout llItemCnGaijiage,
      @NonNull LinearLayout llItemCnType, @NonNull TextView tvItemCnColor,
      @NonNull TextView tvItemCnDiscount, @NonNull TextView tvItemCnGaijiage,
      @NonNull TextView tvItemCnTotal, @NonNull TextView tvItemCnType) {
    this.rootView = rootView;
    this.gvItemCnSizenum = gvItemCnSizenum;
    this.ivItemCnColor = ivItemCnColor;
    this.ivItemCnType = ivItemCnType;
    this.llItemCnGaijiage = llItemCnGaijiage;
    this.llItemCnType = llItemCnType;
    this.tvItemCnColor = tvItemCnColor;
    this.tvItemCnDiscount = tvItemCnDiscount;
    this.tvItemCnGaijiage = tvItemCnGaijiage;
    this.tvItemCnTotal = tvItemCnTotal;
    this.tvItemCnType = tvItemCnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceColornumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to resolve the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceColornumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching in one place below, while the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_invoice_colornum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceColornumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code that follows. A
    // complete set returns from inside the block. At a break, id still holds the id just tried,
    // which is the missing one.
    missingId: {
      // The checks run in this fixed order. For example, if both iv_item_cn_color and
      // tv_item_cn_total were absent, the method would stop at iv_item_cn_color and report only
      // that id.
      id = R.id.gv_item_cn_sizenum;
      GridViewInListView gvItemCnSizenum = rootView.findViewById(id);
      if (gvItemCnSizenum == null) {
        break missingId;
      }

      id = R.id.iv_item_cn_color;
      ImageView ivItemCnColor = rootView.findViewById(id);
      if (ivItemCnColor == null) {
        break missingId;
      }

      id = R.id.iv_item_cn_type;
      ImageView ivItemCnType = rootView.findViewById(id);
      if (ivItemCnType == null) {
        break missingId;
      }

      id = R.id.ll_item_cn_gaijiage;
      LinearLayout llItemCnGaijiage = rootView.findViewById(id);
      if (llItemCnGaijiage == null) {
        break missingId;
      }

      id = R.id.ll_item_cn_type;
      LinearLayout llItemCnType = rootView.findViewById(id);
      if (llItemCnType == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_color;
      TextView tvItemCnColor = rootView.findViewById(id);
      if (tvItemCnColor == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_discount;
      TextView tvItemCnDiscount = rootView.findViewById(id);
      if (tvItemCnDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_gaijiage;
      TextView tvItemCnGaijiage = rootView.findViewById(id);
      if (tvItemCnGaijiage == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_total;
      TextView tvItemCnTotal = rootView.findViewById(id);
      if (tvItemCnTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_cn_type;
      TextView tvItemCnType = rootView.findViewById(id);
      if (tvItemCnType == null) {
        break missingId;
      }

      // The cast runs only after all child lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemInvoiceColornumBinding((LinearLayout) rootView, gvItemCnSizenum, ivItemCnColor,
          ivItemCnType, llItemCnGaijiage, llItemCnType, tvItemCnColor, tvItemCnDiscount,
          tvItemCnGaijiage, tvItemCnTotal, tvItemCnType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
