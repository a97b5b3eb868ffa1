/*
 * Binds the activity_bysupplier_total layout by resolving the included toolbar and eleven
 * TextViews, tvAmount to tvAmount6 and tvNum to tvNum3, into final fields next to the LinearLayout
 * root. inflate creates the layout without attaching it, optionally adds it to a parent, and then
 * passes the root to bind. bind looks up the ids in a fixed order and either returns an object
 * whose fields are all non-null or throws a NullPointerException naming the first missing id.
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

public final class ActivityBysupplierTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  /**
   * The amount views run from the unsuffixed tvAmount up to tvAmount6, while the num views stop at
   * tvNum3, so not every amount field has a num field with the same suffix.
   */
  @NonNull
  public final TextView tvAmount6;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * Private and fed only by bind, which guarantees every argument is non-null; arguments must
   * follow the field order, since they all share one type.
   */
  private ActivityBysupplierTotalBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
      @NonNull TextView tvAmount4, @NonNull TextView tvAmount5, @NonNull TextView tvAmount6,
      @NonNull TextView tvNum, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvAmount6 = tvAmount6;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBysupplierTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBysupplierTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so root is the layout's own top view; the parent, when given,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_bysupplier_total, parent, false);
    // Requires a non-null parent when attachToParent is true, since the view is added to it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBysupplierTotalBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the block can report which one
    // failed.
    int id;
    missingId: {
      View toolbar;
      id = R.id.toolbar;
      toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup comes first, so a layout without it fails here before any TextView is
      // checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_Amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_Amount1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_Amount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_Amount3;
      TextView tvAmount3 = rootView.findViewById(id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_Amount4;
      TextView tvAmount4 = rootView.findViewById(id);
      if (tvAmount4 == null) {
        break missingId;
      }

      id = R.id.tv_Amount5;
      TextView tvAmount5 = rootView.findViewById(id);
      if (tvAmount5 == null) {
        break missingId;
      }

      // tv_Amount6 is checked before any tv_num id; a layout missing both tv_Amount6 and tv_num3
      // is reported only for tv_Amount6.
      id = R.id.tv_Amount6;
      TextView tvAmount6 = rootView.findViewById(id);
      if (tvAmount6 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of returning a binding.
      return new ActivityBysupplierTotalBinding((LinearLayout) rootView, binding_toolbar, tvAmount,
          tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvAmount6, tvNum, tvNum1, tvNum2,
          tvNum3);
    }
    // Converts the id that failed into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
