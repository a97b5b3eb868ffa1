/*
 * Holds typed references to twelve child views of a layout whose root is a LinearLayout: an
 * ImageView, a nested LinearLayout and ten TextViews. Both inflate overloads build the tree from
 * R.layout.item_invoice_product_pay and pass it to bind. bind finds each child by id in a fixed
 * order, stops at the first one missing, and throws with its resource name. Only a complete set
 * reaches the private constructor, so all fields are non-null and tied to one view tree.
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

public final class ItemInvoiceProductPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSizename;

  /**
   * bind is the only caller, and it passes every view only after its lookup returned non-null.
   * That is why no field here is ever null.
   */
  private ItemInvoiceProductPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout llStore, @NonNull TextView tvColorname, @NonNull TextView tvPos,
      @NonNull TextView tvPrice, @NonNull TextView tvProductAmount, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvQuan,
      @NonNull TextView tvRebate, @NonNull TextView tvSizename) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llStore = llStore;
    this.tvColorname = tvColorname;
    this.tvPos = tvPos;
    this.tvPrice = tvPrice;
    this.tvProductAmount = tvProductAmount;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuan = tvQuan;
    this.tvRebate = tvRebate;
    this.tvSizename = tvSizename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it. The
    // root is added to the parent only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_product_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceProductPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the throw that follows. A full set returns
    // from inside it, and at a break id holds the id of the view that was not found.
    missingId: {
      // The ids iv_show and tv_product_code also appear in the product item layout. Lookups search
      // only this rootView and its descendants, so the bindings stay apart.
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = rootView.findViewById(id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_amount;
      TextView tvProductAmount = rootView.findViewById(id);
      if (tvProductAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // For example, if tv_quan and tv_sizename were both absent, the check here would break
      // first. id would hold tv_quan, and only that id would be named.
      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_sizename;
      TextView tvSizename = rootView.findViewById(id);
      if (tvSizename == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemInvoiceProductPayBinding((LinearLayout) rootView, ivShow, llStore, tvColorname,
          tvPos, tvPrice, tvProductAmount, tvProductCode, tvProductName, tvProductPrice, tvQuan,
          tvRebate, tvSizename);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
