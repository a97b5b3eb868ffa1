/*
 * Maps the activity_feature_store_statement_store_sale_statistic layout onto typed fields: a
 * RecyclerView, the included toolbar, a group of text views and one plain view. Callers get an
 * instance either from inflate, which creates the tree and then delegates, or from bind on an
 * existing tree. bind resolves the ids one at a time and stops at the first one that is missing.
 * The object holds references only and keeps no other state.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityFeatureStoreStatementStoreSaleStatisticBinding implements ViewBinding {
  /**
   * The root is stored as a ConstraintLayout because bind casts the view it was given to that
   * type. It is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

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

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded.
   */
  private ActivityFeatureStoreStatementStoreSaleStatisticBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAlipay,
      @NonNull TextView tvCard, @NonNull TextView tvCash, @NonNull TextView tvCoupon,
      @NonNull TextView tvScore, @NonNull TextView tvStorage, @NonNull TextView tvStore,
      @NonNull TextView tvTotal, @NonNull TextView tvTransfer, @NonNull TextView tvWechat,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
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
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureStoreStatementStoreSaleStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureStoreStatementStoreSaleStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so LayoutInflater can create matching layout params.
    // The false flag keeps the root unattached so it can be returned and bound first.
    View root = inflater.inflate(R.layout.activity_feature_store_statement_store_sale_statistic, parent, false);
    // Attaching happens only on request, and it needs a non-null parent. With a null parent this
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureStoreStatementStoreSaleStatisticBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup first stores its id in id and then tests the result. A null breaks to the
    // reporting code below, so if tvScore is missing, the lookups for tvStorage through viewTop
    // never run.
    missingId: {
      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This line runs only after the toolbar view has been found, so the included binding is
      // built from a non-null view.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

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

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A tree with a different top view fails here
      // with ClassCastException rather than through the missing-id path.
      return new ActivityFeatureStoreStatementStoreSaleStatisticBinding((ConstraintLayout) rootView,
          rvMain, binding_toolbar, tvAlipay, tvCard, tvCash, tvCoupon, tvScore, tvStorage, tvStore,
          tvTotal, tvTransfer, tvWechat, viewTop);
    }
    // Only the break path reaches this line. The numeric id is converted to its resource name so
    // that the exception message shows which entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
