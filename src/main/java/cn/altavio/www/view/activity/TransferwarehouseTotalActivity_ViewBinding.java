/*
 * Connects the view fields of TransferwarehouseTotalActivity to the views with matching ids, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails when binding; the list footer views are looked up in initView instead.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class TransferwarehouseTotalActivity_ViewBinding implements Unbinder {
  private TransferwarehouseTotalActivity target;

  public TransferwarehouseTotalActivity_ViewBinding(TransferwarehouseTotalActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TransferwarehouseTotalActivity_ViewBinding(TransferwarehouseTotalActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    TransferwarehouseTotalActivity target = this.target;
    // A second unbind throws instead of doing nothing; after unbind the activity's view fields are
    // null, which its refresh callbacks check for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
