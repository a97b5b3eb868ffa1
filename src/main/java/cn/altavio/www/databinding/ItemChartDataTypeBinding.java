/*
 * Caches an ImageView and a TextView from the item_chart_data_type layout, whose root is a
 * LinearLayout. Both inflate overloads pass the new tree to bind, which checks the two ids in
 * order. It throws with the resource name of the first id not found, and otherwise wraps the views
 * in an immutable holder.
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

public final class ItemChartDataTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChartTypeSizeArrow;

  @NonNull
  public final TextView tvChartTypeName;

  /**
   * Private; only bind constructs instances, after both views have been found.
   */
  private ItemChartDataTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChartTypeSizeArrow, @NonNull TextView tvChartTypeName) {
    this.rootView = rootView;
    this.ivChartTypeSizeArrow = ivChartTypeSizeArrow;
    this.tvChartTypeName = tvChartTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root; attaching is done by
    // hand only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chart_data_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The arrow image is checked before the name text, so if both are missing the error names
      // iv_chart_type_size_arrow.
      id = R.id.iv_chart_type_size_arrow;
      ImageView ivChartTypeSizeArrow = rootView.findViewById(id);
      if (ivChartTypeSizeArrow == null) {
        break missingId;
      }

      id = R.id.tv_chart_type_name;
      TextView tvChartTypeName = rootView.findViewById(id);
      if (tvChartTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ItemChartDataTypeBinding((LinearLayout) rootView, ivChartTypeSizeArrow,
          tvChartTypeName);
    }
    // The failing id becomes its full resource name in the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
