/*
 * Connects ChartDataFragment to its layout. The constructor finds the pie chart, list and total
 * TextView in source by id and assigns them to the fragment's fields, failing if one is missing or
 * has another type. unbind clears those fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package cn.altavio.www.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.github.mikephil.charting.charts.PieChart;

public class ChartDataFragment_ViewBinding implements Unbinder {
  private ChartDataFragment target;

  public ChartDataFragment_ViewBinding(ChartDataFragment target, View source) {
    this.target = target;

    target.piechart_data = Utils.findRequiredViewAsType(source, R.id.piechart_data, "field 'piechart_data'", PieChart.class);
    target.lv_chart_data = Utils.findRequiredViewAsType(source, R.id.lv_chart_data, "field 'lv_chart_data'", ListView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piechart_data = null;
    target.lv_chart_data = null;
    target.tv_total = null;
  }
}
