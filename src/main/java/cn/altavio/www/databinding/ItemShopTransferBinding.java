/*
 * Binds the item_shop_transfer layout to fifteen typed fields under a LinearLayout root: one
 * ImageView, two LinearLayouts and twelve TextViews. inflate creates the tree and calls bind,
 * which resolves each child in field order. bind stops at the first child that is not found;
 * otherwise it passes all of them to the private constructor. Each binding is tied to one inflated
 * tree, and its fields are final, so binding a different tree means calling bind again for a new
 * object.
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

public final class ItemShopTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryid;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSean;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear;

  /**
   * Twelve consecutive TextView parameters follow the three other views; their order is the only
   * thing tying each text view to its field.
   */
  private ItemShopTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llSelected, @NonNull LinearLayout llState, @NonNull TextView tvAmount,
      @NonNull TextView tvBrandName, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryid, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSean,
      @NonNull TextView tvStatus, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.llState = llState;
    this.tvAmount = tvAmount;
    this.tvBrandName = tvBrandName;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDeliveryid = tvDeliveryid;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSean = tvSean;
    this.tvStatus = tvStatus;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is this layout's own LinearLayout, which bind casts; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_shop_transfer, parent, false);
    if (attachToParent) {
      // Fails when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTransferBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Fifteen lookups, one per field; the first null ends the search, so a layout missing several
    // views reports only the earliest in this order.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      // tv_amount is the same id that ItemSettleBinding looks up; each lookup is limited to this
      // root, so the two layouts do not interfere.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deliveryid;
      TextView tvDeliveryid = rootView.findViewById(id);
      if (tvDeliveryid == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // tv_info and tv_info2 are distinct ids, and both must be present.
      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sean;
      TextView tvSean = rootView.findViewById(id);
      if (tvSean == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is attempted only after all fifteen lookups
      // succeed.
      return new ItemShopTransferBinding((LinearLayout) rootView, ivSelected, llSelected, llState,
          tvAmount, tvBrandName, tvCount, tvDate, tvDeliveryid, tvInfo, tvInfo2, tvMoney, tvName,
          tvSean, tvStatus, tvYear);
    }
    // E.g. if tv_date and tv_year are both absent, tv_date comes first in the lookups, so id holds
    // tv_date and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
