/*
 * Wraps one inflated row layout whose LinearLayout root carries ten TextViews. The fields are
 * filled once by bind and are never reassigned. Both inflate paths produce the root view and pass
 * it to bind. bind looks up the ten IDs in a fixed sequence and either builds the holder or throws
 * NullPointerException naming the first ID it could not find.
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

public final class ItemFeatureStoreStatementStoreSaleStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWechat;

  private ItemFeatureStoreStatementStoreSaleStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlipay, @NonNull TextView tvCard, @NonNull TextView tvCash,
      @NonNull TextView tvCoupon, @NonNull TextView tvScore, @NonNull TextView tvStorage,
      @NonNull TextView tvStore, @NonNull TextView tvTotal, @NonNull TextView tvTransfer,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvCoupon = tvCoupon;
    this.tvScore = tvScore;
    this.tvStorage = tvStorage;
    this.tvStore = tvStore;
    this.tvTotal = tvTotal;
    this.tvTransfer = tvTransfer;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the root given to bind, with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureStoreStatementStoreSaleStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is inflated without container-specific layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureStoreStatementStoreSaleStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attachment happens below, which keeps the
    // returned view the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_feature_store_statement_store_sale_statistic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureStoreStatementStoreSaleStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported after the block.
    int id;
    missingId: {
      // The order of these lookups decides only which ID is reported when several are absent. For
      // example, if tvCoupon and tvWechat are both missing, the fourth lookup breaks first and
      // tvCoupon is named.
      id = R.id.tvAlipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = rootView.findViewById(id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // This tenth lookup is reached only when the nine before it succeeded. If only tvWechat is
      // missing, id holds R.id.tvWechat when the break leaves the block.
      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFeatureStoreStatementStoreSaleStatisticBinding((LinearLayout) rootView,
          tvAlipay, tvCard, tvCash, tvCoupon, tvScore, tvStorage, tvStore, tvTotal, tvTransfer,
          tvWechat);
    }
    // Reached only by a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
