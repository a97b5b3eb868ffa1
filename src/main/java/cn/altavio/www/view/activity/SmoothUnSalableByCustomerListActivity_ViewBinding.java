/*
 * Binds SmoothUnSalableByCustomerListActivity's views and handlers in the same way as the detail
 * binding: twelve views by id, then two click handlers and one text watcher. The views that carry
 * listeners are stored in this object so unbind can detach exactly those listeners. Binding must
 * happen after the layout exists, and unbind must be called no more than once.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public class SmoothUnSalableByCustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it to mark the binding as released.
   */
  private SmoothUnSalableByCustomerListActivity target;

  private View view7f080510;

  private View view7f080412;

  /**
   * Holds the search box as a plain View. The watcher calls are cast to TextView, which EditText
   * extends.
   */
  private View view7f08024c;

  /**
   * Kept for the matching removeTextChangedListener call in unbind.
   */
  private TextWatcher view7f08024cTextWatcher;

  public SmoothUnSalableByCustomerListActivity_ViewBinding(
      SmoothUnSalableByCustomerListActivity target) {
    // Convenience form that binds against the activity's whole window. Calling it before the
    // content view is set would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SmoothUnSalableByCustomerListActivity_ViewBinding(
      final SmoothUnSalableByCustomerListActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing, or its view cannot be cast to the given class, the lookup throws with
    // the quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looked up again as a bare View so a click listener can be set, even though the typed field
    // above refers to the same view.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7f080412 = view;
    // Clicks that arrive in quick succession are collapsed by the debouncing listener, so
    // iv_search_et_clearOnclick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f08024c = view;
    // Each keystroke, paste or programmatic setText on the search box calls
    // et_search_goods_infoonTextChanged with the full text, not just the changed range.
    view7f08024cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.et_search_goods_infoonTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08024cTextWatcher);
  }

  @Override
  public void unbind() {
    SmoothUnSalableByCustomerListActivity target = this.target;
    // Guards against a double release, which would otherwise fail later with a
    // NullPointerException on target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, in the same order.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.ll_num = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // Listener removal runs before the stored views are dropped, since these fields are the only
    // references this object keeps to them.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    // Must follow the removal call, which needs the original watcher to find it.
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
