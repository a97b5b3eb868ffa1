/*
 * Binds the list screen of an OnlinePlatOrderListActivity: it finds ten required views by id,
 * assigns them to the activity's fields, and hooks four of them to activity methods through click
 * listeners. Those four views are also kept in private fields. unbind can then detach their
 * listeners as well as null the activity's fields. Construction binds everything; unbind reverses
 * it and may run only once.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OnlinePlatOrderListActivity_ViewBinding implements Unbinder {
  private OnlinePlatOrderListActivity target;

  /**
   * This and the next three fields hold the clickable views: the clear icon, the search row, the
   * sort button and the add button. unbind uses them to remove the listeners.
   */
  private View view717;

  private View view177;

  private View view305;

  private View view719;

  public OnlinePlatOrderListActivity_ViewBinding(OnlinePlatOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its methods on
   * click.
   */
  public OnlinePlatOrderListActivity_ViewBinding(final OnlinePlatOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    // The view is fetched first as a plain View so the same reference can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    view717 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so one
    // tap calls iv_search_et_clearOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    view177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    // The sort and add buttons are typed as ImageView, so the layout views with these ids must be
    // ImageViews or the cast fails.
    view = Utils.findRequiredView(source, R.id.btn_vip_sort, "field 'btn_vip_sort' and method 'sortClick'");
    target.btn_vip_sort = Utils.castView(view, R.id.btn_vip_sort, "field 'btn_vip_sort'", ImageView.class);
    view305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
    target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
    view719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnlinePlatOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_inventory_search_list = null;
    target.btn_vip_sort = null;
    target.btn_vip_add = null;

    // Clearing the listeners matters because each anonymous listener still references the
    // activity. A view that outlived the binding would otherwise keep the activity reachable and
    // could call into it.
    view717.setOnClickListener(null);
    view717 = null;
    view177.setOnClickListener(null);
    view177 = null;
    view305.setOnClickListener(null);
    view305 = null;
    view719.setOnClickListener(null);
    view719 = null;
  }
}
