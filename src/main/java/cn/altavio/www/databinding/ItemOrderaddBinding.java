/*
 * Binds the item_orderadd row layout so callers get typed, non-null fields for its image, store
 * container and text views. inflate always inflates detached, attaches to the parent only when
 * asked, and hands the root to bind. bind looks up each view by ID in declaration order and stops
 * at the first one that is absent, reporting it by resource name in a NullPointerException. Only
 * when all views are present does it call the private constructor. The root must be a
 * LinearLayout, since bind casts it to that type.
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

public final class ItemOrderaddBinding implements ViewBinding {
  /**
   * Same object passed to bind. getRoot returns it so the row can be placed into a list or
   * container as a whole.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvAmount;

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
  public final TextView tvQuan;

  @NonNull
  public final TextView tvSizename;

  @NonNull
  public final TextView tvYh;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ItemOrderaddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout llStore, @NonNull TextView tvAmount, @NonNull TextView tvColorname,
      @NonNull TextView tvPos, @NonNull TextView tvPrice, @NonNull TextView tvProductAmount,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName, @NonNull TextView tvQuan,
      @NonNull TextView tvSizename, @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llStore = llStore;
    this.tvAmount = tvAmount;
    this.tvColorname = tvColorname;
    this.tvPos = tvPos;
    this.tvPrice = tvPrice;
    this.tvProductAmount = tvProductAmount;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvQuan = tvQuan;
    this.tvSizename = tvSizename;
    this.tvYh = tvYh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams. Passing false here leaves attaching to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_orderadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderaddBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved. After a break it names the first view found missing.
    int id;
    missingId: {
      // The lookup order below decides which ID is reported when several are missing. With both
      // tv_price and tv_yh absent, the block stops at tv_price and only that name appears.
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

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_sizename;
      TextView tvSizename = rootView.findViewById(id);
      if (tvSizename == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast throws ClassCastException if the
      // root of item_orderadd is not a LinearLayout.
      return new ItemOrderaddBinding((LinearLayout) rootView, ivShow, llStore, tvAmount, tvColorname,
          tvPos, tvPrice, tvProductAmount, tvProductCode, tvProductName, tvQuan, tvSizename, tvYh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from returning null or a partial binding, which its @NonNull return
    // promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
