/*
 * Binds the five views of the tail-total screen into the activity's fields by id, using the
 * window's decor view as the root when no source view is given. unbind clears those fields again
 * and may run only once.
 */
package cn.altavio.www.PurchaseSchedule;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class TailTotalActivity_ViewBinding implements Unbinder {
  private TailTotalActivity target;

  public TailTotalActivity_ViewBinding(TailTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TailTotalActivity_ViewBinding(TailTotalActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    TailTotalActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
