/*
 * Connects the five bound view fields of InvoiceQuerydetailTotalDataActivity to views by id. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each lookup throws if the id is missing or the view has the wrong
 * type, and the quoted field name appears in that error. unbind may run once: it drops the target
 * and nulls each field.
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

public class InvoiceQuerydetailTotalDataActivity_ViewBinding implements Unbinder {
  private InvoiceQuerydetailTotalDataActivity target;

  public InvoiceQuerydetailTotalDataActivity_ViewBinding(
      InvoiceQuerydetailTotalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceQuerydetailTotalDataActivity_ViewBinding(
      InvoiceQuerydetailTotalDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    InvoiceQuerydetailTotalDataActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
