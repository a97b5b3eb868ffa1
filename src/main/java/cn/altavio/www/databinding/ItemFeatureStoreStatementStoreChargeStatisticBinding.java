/*
 * Holds the views of one inflated row layout: a LinearLayout root and seven TextViews, each
 * exposed as a public final field. Both inflate overloads end in bind. bind resolves every child
 * by ID once, in a fixed order, and either builds the holder through the private constructor or
 * throws on the first missing view. Callers then set text through the fields and do not repeat
 * findViewById.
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

/**
 * Instances come only from bind, so every field is non-null and keeps the same view for the
 * holder's whole lifetime.
 */
public final class ItemFeatureStoreStatementStoreChargeStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWechat;

  private ItemFeatureStoreStatementStoreChargeStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlipay, @NonNull TextView tvCard, @NonNull TextView tvCash,
      @NonNull TextView tvStore, @NonNull TextView tvTotal, @NonNull TextView tvTransfer,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvStore = tvStore;
    this.tvTotal = tvTotal;
    this.tvTransfer = tvTransfer;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureStoreStatementStoreChargeStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureStoreStatementStoreChargeStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout parameters can be built. Attachment is forced
    // off here and done by hand below, so the result is always the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_feature_store_statement_store_charge_statistic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureStoreStatementStoreChargeStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported after the block.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that failed.
      // For example, if tvCash is absent, the third lookup breaks and id equals R.id.tvCash.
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

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFeatureStoreStatementStoreChargeStatisticBinding((LinearLayout) rootView,
          tvAlipay, tvCard, tvCash, tvStore, tvTotal, tvTransfer, tvWechat);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // ends in something like id/tvCash rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
