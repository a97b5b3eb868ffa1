/*
 * Binds the activity's view fields to views found by id in a source view and wires three click
 * listeners to the activity's handler methods, then clears all of them in unbind. The one-argument
 * constructor uses the window's decor view as the source. Every id is looked up as required, so
 * the layout must contain each one with the expected type. Clickable views are also kept in fields
 * so unbind can remove their listeners, and a second unbind throws.
 */
package cn.altavio.www.vip.birthday;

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

public class VipBirthdayRemindListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VipBirthdayRemindListActivity target;

  private View iv_search_et_clearView;

  private View ll_go_search_etView;

  private View btn_vip_addView;

  /**
   * Binds against the whole window, so it needs the content view to be set first.
   */
  public VipBirthdayRemindListActivity_ViewBinding(VipBirthdayRemindListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipBirthdayRemindListActivity_ViewBinding(final VipBirthdayRemindListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    // The description string names both the field and the click method; it is only used in the
    // error text when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    iv_search_et_clearView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled,
    // then calls the clear handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    ll_go_search_etView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
    target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
    btn_vip_addView = view;
    // Clicks on the add button open the popup menu through AddSortClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipBirthdayRemindListActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields again.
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

    // Removing the listeners keeps the views from calling back into the activity after unbind.
    iv_search_et_clearView.setOnClickListener(null);
    iv_search_et_clearView = null;
    ll_go_search_etView.setOnClickListener(null);
    ll_go_search_etView = null;
    btn_vip_addView.setOnClickListener(null);
    btn_vip_addView = null;
  }
}
