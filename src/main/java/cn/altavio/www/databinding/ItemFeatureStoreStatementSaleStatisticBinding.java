/*
 * Inflates the store sale statistic row layout and exposes its four TextViews as public final
 * fields, checked to be present when the binding is built. Inflation and binding follow one path:
 * inflate loads the layout, optionally adds it to a parent, then bind looks each view up once.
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
 * Binding for the store sale statistic item layout: the root LinearLayout and the four TextViews
 * of one row (trade type, manual input, auto, and their sum).
 */
public final class ItemFeatureStoreStatementSaleStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvall;

  private ItemFeatureStoreStatementSaleStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuto, @NonNull TextView tvInput, @NonNull TextView tvTradeType,
      @NonNull TextView tvall) {
    this.rootView = rootView;
    this.tvAuto = tvAuto;
    this.tvInput = tvInput;
    this.tvTradeType = tvTradeType;
    this.tvall = tvall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching, leaving placement to the
   * caller.
   */
  @NonNull
  public static ItemFeatureStoreStatementSaleStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureStoreStatementSaleStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned root is always this row's
    // LinearLayout, which bind casts and keeps.
    View root = inflater.inflate(R.layout.item_feature_store_statement_sale_statistic, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, so a null parent is allowed whenever
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureStoreStatementSaleStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.tvAuto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvTradeType;
      TextView tvTradeType = rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tvall;
      TextView tvall = rootView.findViewById(id);
      if (tvall == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a LinearLayout; passing a child view fails
      // here rather than in the lookups.
      return new ItemFeatureStoreStatementSaleStatisticBinding((LinearLayout) rootView, tvAuto,
          tvInput, tvTradeType, tvall);
    }
    // Each lookup sets id before searching, so after a break it names the view that was not found,
    // turned into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
