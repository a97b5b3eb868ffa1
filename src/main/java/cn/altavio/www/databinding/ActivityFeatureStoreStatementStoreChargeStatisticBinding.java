/*
 * Turns the activity_feature_store_statement_store_charge_statistic layout into a single object
 * holding one list, a set of text views, a spacer view and the included toolbar. The inflate
 * methods create the view tree, and bind checks that every required id is present before the
 * private constructor stores the views. Because each field is filled only after a non-null check,
 * all public fields can be used without null checks once an instance exists.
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

public final class ActivityFeatureStoreStatementStoreChargeStatisticBinding implements ViewBinding {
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
   * The constructor is private, so instances come only from bind, after every argument has passed
   * a null check.
   */
  private ActivityFeatureStoreStatementStoreChargeStatisticBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAlipay,
      @NonNull TextView tvCard, @NonNull TextView tvCash, @NonNull TextView tvStore,
      @NonNull TextView tvTotal, @NonNull TextView tvTransfer, @NonNull TextView tvWechat,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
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
  public static ActivityFeatureStoreStatementStoreChargeStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflated root gets no layout params derived from a parent
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null. When it is true, parent must be non-null, or
   * the addView call throws.
   */
  @NonNull
  public static ActivityFeatureStoreStatementStoreChargeStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feature_store_statement_store_charge_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureStoreStatementStoreChargeStatisticBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // rvMain is checked first. If the layout has no view with that id, none of the later ids are
    // looked up, and the error names rvMain.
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
      // The included toolbar is wrapped only after its root view has been found, so the nested
      // bind is never called with null.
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

      // The cast requires the top of the tree to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when every id was found.
      return new ActivityFeatureStoreStatementStoreChargeStatisticBinding((ConstraintLayout) rootView,
          rvMain, binding_toolbar, tvAlipay, tvCard, tvCash, tvStore, tvTotal, tvTransfer, tvWechat,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message carries the resource name of
    // the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
