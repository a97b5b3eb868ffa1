/*
 * Binds the layout item_chart_data_color_info3. bind looks up five TextViews and one plain View
 * under the given root and throws naming the first absent ID; otherwise it stores them through the
 * private constructor. inflate creates the tree and delegates to bind.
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

public final class ItemChartDataColorInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChartDataGoodsType;

  @NonNull
  public final TextView tvIn1;

  @NonNull
  public final TextView tvIn2;

  @NonNull
  public final TextView tvOut1;

  @NonNull
  public final TextView tvOut2;

  /**
   * Typed as View, not TextView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vChartDataColor;

  private ItemChartDataColorInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChartDataGoodsType, @NonNull TextView tvIn1, @NonNull TextView tvIn2,
      @NonNull TextView tvOut1, @NonNull TextView tvOut2, @NonNull View vChartDataColor) {
    this.rootView = rootView;
    this.tvChartDataGoodsType = tvChartDataGoodsType;
    this.tvIn1 = tvIn1;
    this.tvIn2 = tvIn2;
    this.tvOut1 = tvOut1;
    this.tvOut2 = tvOut2;
    this.vChartDataColor = vChartDataColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDataColorInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDataColorInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the addView below attaches it only on request, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_chart_data_color_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataColorInfo3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: if tv_in2 and tv_out1 are both missing, the error names
      // tv_in2.
      id = R.id.tv_chart_data_goods_type;
      TextView tvChartDataGoodsType = rootView.findViewById(id);
      if (tvChartDataGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_in1;
      TextView tvIn1 = rootView.findViewById(id);
      if (tvIn1 == null) {
        break missingId;
      }

      id = R.id.tv_in2;
      TextView tvIn2 = rootView.findViewById(id);
      if (tvIn2 == null) {
        break missingId;
      }

      id = R.id.tv_out1;
      TextView tvOut1 = rootView.findViewById(id);
      if (tvOut1 == null) {
        break missingId;
      }

      id = R.id.tv_out2;
      TextView tvOut2 = rootView.findViewById(id);
      if (tvOut2 == null) {
        break missingId;
      }

      id = R.id.v_chart_data_color;
      View vChartDataColor = rootView.findViewById(id);
      if (vChartDataColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemChartDataColorInfo3Binding((LinearLayout) rootView, tvChartDataGoodsType,
          tvIn1, tvIn2, tvOut1, tvOut2, vChartDataColor);
    }
    // Only reached via a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
