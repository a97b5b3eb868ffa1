/*
 * Wraps a view tree inflated from R.layout.include_stock_retail_setup, whose root is a
 * LinearLayout. It keeps references to one ImageView, five FrameLayouts and four TextViews found
 * in that tree. inflate builds a new tree and passes it to bind, and bind alone serves a tree that
 * already exists. bind resolves all ten ids before calling the private constructor, so every
 * public field of a returned instance is non-null; a missing id ends in an exception instead.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * A view binding class for the {@code include_stock_retail_setup.xml}.
 */
public final class IncludeStockRetailSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The findViewById result for iv_tools_checkbox is assigned to ImageView, so a view of another
   * type under that id throws ClassCastException.
   */
  @NonNull
  public final ImageView ivToolsCheckbox;

  @NonNull
  public final FrameLayout llPricePlan;

  @NonNull
  public final FrameLayout llRemaker;

  @NonNull
  public final FrameLayout llSendWarehouse;

  @NonNull
  public final FrameLayout llSendWarehouse2;

  @NonNull
  public final FrameLayout llTools;

  @NonNull
  public final TextView tvPricePlan;

  @NonNull
  public final TextView tvRemaker;

  @NonNull
  public final TextView tvSendWarehouse;

  @NonNull
  public final TextView tvSendWarehouse2;

  /**
   * Only bind calls this, after every argument has been found non-null; the values are stored
   * unchanged.
   */
  private IncludeStockRetailSetupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolsCheckbox, @NonNull FrameLayout llPricePlan,
      @NonNull FrameLayout llRemaker, @NonNull FrameLayout llSendWarehouse,
      @NonNull FrameLayout llSendWarehouse2, @NonNull FrameLayout llTools,
      @NonNull TextView tvPricePlan, @NonNull TextView tvRemaker,
      @NonNull TextView tvSendWarehouse, @NonNull TextView tvSendWarehouse2) {
    this.rootView = rootView;
    this.ivToolsCheckbox = ivToolsCheckbox;
    this.llPricePlan = llPricePlan;
    this.llRemaker = llRemaker;
    this.llSendWarehouse = llSendWarehouse;
    this.llSendWarehouse2 = llSendWarehouse2;
    this.llTools = llTools;
    this.tvPricePlan = tvPricePlan;
    this.tvRemaker = tvRemaker;
    this.tvSendWarehouse = tvSendWarehouse;
    this.tvSendWarehouse2 = tvSendWarehouse2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStockRetailSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStockRetailSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root; parent is
    // passed only so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.include_stock_retail_setup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the add happens before bind, so a
      // failed lookup leaves the tree already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStockRetailSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // If iv_tools_checkbox and ll_price_plan are present but ll_remaker is not, id was last set to
    // ll_remaker; the block is left there, so that name is reported and the later ids are never
    // looked up.
    missingId: {
      id = R.id.iv_tools_checkbox;
      ImageView ivToolsCheckbox = rootView.findViewById(id);
      if (ivToolsCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_price_plan;
      FrameLayout llPricePlan = rootView.findViewById(id);
      if (llPricePlan == null) {
        break missingId;
      }

      id = R.id.ll_remaker;
      FrameLayout llRemaker = rootView.findViewById(id);
      if (llRemaker == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse;
      FrameLayout llSendWarehouse = rootView.findViewById(id);
      if (llSendWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse2;
      FrameLayout llSendWarehouse2 = rootView.findViewById(id);
      if (llSendWarehouse2 == null) {
        break missingId;
      }

      id = R.id.ll_Tools;
      FrameLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_price_plan;
      TextView tvPricePlan = rootView.findViewById(id);
      if (tvPricePlan == null) {
        break missingId;
      }

      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse;
      TextView tvSendWarehouse = rootView.findViewById(id);
      if (tvSendWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse2;
      TextView tvSendWarehouse2 = rootView.findViewById(id);
      if (tvSendWarehouse2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new IncludeStockRetailSetupBinding((LinearLayout) rootView, ivToolsCheckbox,
          llPricePlan, llRemaker, llSendWarehouse, llSendWarehouse2, llTools, tvPricePlan, tvRemaker,
          tvSendWarehouse, tvSendWarehouse2);
    }
    // Maps the id of the first missing view to its resource name, so the NullPointerException
    // message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
