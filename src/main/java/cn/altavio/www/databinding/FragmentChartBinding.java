/*
 * Binds the fragment_chart layout: a LinearLayout root with a ListView, a PieChart and a TextView,
 * looked up by id in bind in that order. The three views are exposed as final fields for the
 * caller to fill; inflate builds the tree and delegates to bind, which throws naming the first id
 * it could not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChartData;

  @NonNull
  public final PieChart piechartData;

  @NonNull
  public final TextView tvTotal;

  private FragmentChartBinding(@NonNull LinearLayout rootView, @NonNull ListView lvChartData,
      @NonNull PieChart piechartData, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.lvChartData = lvChartData;
    this.piechartData = piechartData;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_chart_data;
      ListView lvChartData = rootView.findViewById(id);
      if (lvChartData == null) {
        break missingId;
      }

      id = R.id.piechart_data;
      // findViewById's generic return is inferred as PieChart, so if piechart_data were on another
      // view type the assignment would throw ClassCastException rather than yield null.
      PieChart piechartData = rootView.findViewById(id);
      if (piechartData == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentChartBinding((LinearLayout) rootView, lvChartData, piechartData, tvTotal);
    }
    // id still holds the failed lookup, e.g. tv_total if only that one is absent, and
    // getResourceName turns it into package:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
