/*
 * Binds the item_invoice_product_shop layout to typed final fields, so callers can reach its image
 * view, its store container and its ten text views without repeating lookups. Either inflate
 * overload loads the layout and hands the root to bind. bind can also be called directly on a root
 * inflated elsewhere. It finds each required child by ID and throws if one is absent, so a
 * returned object always has every field set. The fields are assigned once in the private
 * constructor and never reassigned.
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

public final class ItemInvoiceProductShopBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so the layout's top element
   * must be a LinearLayout or a subclass.
   */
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
   * Private, so instances only come from bind, which passes arguments only after each lookup has
   * returned a non-null view.
   */
  private ItemInvoiceProductShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout llStore, @NonNull TextView tvColorname, @NonNull TextView tvPos,
      @NonNull TextView tvPrice, @NonNull TextView tvProductAmount, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvQuan, @NonNull TextView tvRebate, @NonNull TextView tvSizename) {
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
  public static ItemInvoiceProductShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here. The parent, when given, then only supplies layout
    // params, and the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_invoice_product_shop, parent, false);
    if (attachToParent) {
      // Honours the flag separately. It needs a non-null parent whenever attachToParent is true,
      // or this line throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceProductShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this block through break. The block's only other exit is the return
    // at its end, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_show;
      // findViewById is generic, so a view of another class at this ID throws ClassCastException
      // at this assignment instead of reaching the null check.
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ItemInvoiceProductShopBinding((LinearLayout) rootView, ivShow, llStore,
          tvColorname, tvPos, tvPrice, tvProductAmount, tvProductCode, tvProductName,
          tvProductPrice, tvQuan, tvRebate, tvSizename);
    }
    // id still holds the ID whose lookup broke out. For example, if only tv_pos is absent, the
    // three earlier lookups pass and the message names tv_pos's resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
