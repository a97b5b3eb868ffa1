/*
 * Binds one inflated item_alfersalebarcode row, giving direct final fields for its two ImageViews
 * and its TextViews. inflate builds the tree from R.layout.item_alfersalebarcode, may attach it,
 * then calls bind. bind finds each child by id in order and calls the private constructor only
 * when all are present. The root must be a LinearLayout.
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
 * Holds only view references, so one instance can be kept with its row and reused without another
 * lookup.
 */
public final class ItemAlfersalebarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled once from bind's lookup under the matching R.id and is never null
   * afterward.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPlatOrderSn;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvShopname;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private ItemAlfersalebarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivShow, @NonNull TextView tvColorname, @NonNull TextView tvDetail,
      @NonNull TextView tvPlatOrderSn, @NonNull TextView tvPos, @NonNull TextView tvPrice,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName, @NonNull TextView tvQuan,
      @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivShow = ivShow;
    this.tvColorname = tvColorname;
    this.tvDetail = tvDetail;
    this.tvPlatOrderSn = tvPlatOrderSn;
    this.tvPos = tvPos;
    this.tvPrice = tvPrice;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvQuan = tvQuan;
    this.tvShopname = tvShopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlfersalebarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped until the caller adds the view
    // with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlfersalebarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout params
    // here; any attach happens in the next step.
    View root = inflater.inflate(R.layout.item_alfersalebarcode, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlfersalebarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = rootView.findViewById(id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn;
      TextView tvPlatOrderSn = rootView.findViewById(id);
      if (tvPlatOrderSn == null) {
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

      // Example: a layout without tv_product_code passes the seven checks before it, sets id to
      // R.id.tv_product_code, breaks, and the exception names that id.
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

      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. A root of any class other than LinearLayout
      // throws ClassCastException at this cast.
      return new ItemAlfersalebarcodeBinding((LinearLayout) rootView, ivDel, ivShow, tvColorname,
          tvDetail, tvPlatOrderSn, tvPos, tvPrice, tvProductCode, tvProductName, tvQuan, tvShopname
          );
    }
    // Converts the failing int id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
