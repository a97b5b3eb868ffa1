/*
 * Binds LogFragment's RecyclerView field to the rl_log view in its layout and releases it in
 * unbind, which throws if called a second time.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class LogFragment_ViewBinding implements Unbinder {
  private LogFragment target;

  public LogFragment_ViewBinding(LogFragment target, View source) {
    this.target = target;

    // The field name differs from the id, so any lookup error names lv_inventory_search_list, not
    // rl_log.
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.rl_log, "field 'lv_inventory_search_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_inventory_search_list = null;
  }
}
