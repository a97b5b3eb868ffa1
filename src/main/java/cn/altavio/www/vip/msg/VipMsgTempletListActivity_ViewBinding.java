/*
 * Connects VipMsgTempletListActivity to its layout: each of the eight fields is looked up by id in
 * the source view and assigned to the activity. Three clickable views are wired to the activity's
 * click methods through DebouncingOnClickListener. Their references are kept so that unbind can
 * detach the listeners, and unbind clears every bound field and can run only once.
 */
package cn.altavio.www.vip.msg;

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

public class VipMsgTempletListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private VipMsgTempletListActivity target;

  private View view7f080412;

  private View view7f080510;

  private View view7f0800ef;

  /**
   * Uses the window's decor view as the root that every id is searched in.
   */
  public VipMsgTempletListActivity_ViewBinding(VipMsgTempletListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipMsgTempletListActivity_ViewBinding(final VipMsgTempletListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
    target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipMsgTempletListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.lv_inventory_search_list = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.btn_vip_add = null;

    // Listeners are removed so these views no longer reach the activity through them.
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
  }
}
