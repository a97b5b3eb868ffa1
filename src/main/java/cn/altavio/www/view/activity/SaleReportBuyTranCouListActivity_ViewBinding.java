/*
 * Connects views of a layout to fields of SaleReportBuyTranCouListActivity and routes their events
 * to its methods. The constructor looks up each view by resource ID and stores it on the activity.
 * It then attaches two click listeners and one text watcher. unbind() reverses all of this. The
 * activity's view fields are usable only between construction and unbind(), and unbind() may run
 * only once.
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

public class SaleReportBuyTranCouListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called. unbind() sets this to null,
   * which is how a second unbind() is detected.
   */
  private SaleReportBuyTranCouListActivity target;

  private View view2131297466;

  private View view2131296485;

  private View view2131294052;

  /**
   * Kept so that unbind() can remove this exact watcher, because removeTextChangedListener needs
   * the same object that was added.
   */
  private TextWatcher view2131294052TextWatcher;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups throw.
   */
  public SaleReportBuyTranCouListActivity_ViewBinding(SaleReportBuyTranCouListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleReportBuyTranCouListActivity_ViewBinding(final SaleReportBuyTranCouListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the ID is absent from source or the view is not
    // of the given class. The quoted text only names the field in that error.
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
    // ll_go_search_et is looked up a second time for its click handler. The view is kept in its
    // own field so that unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // The generic lookup returns a plain View, so the watcher is attached below through a TextView
    // cast. The cast holds because the same ID was already checked to be an EditText above.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view2131294052 = view;
    view2131294052TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the text is forwarded, and the start, before and count values are dropped. The
        // handler therefore gets the whole current text on every edit.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131294052TextWatcher);
  }

  @Override
  public void unbind() {
    SaleReportBuyTranCouListActivity target = this.target;
    // A second unbind() fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Clearing the listeners drops the anonymous listeners, which capture the final target, so the
    // views stop keeping the activity reachable.
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    ((TextView) view2131294052).removeTextChangedListener(view2131294052TextWatcher);
    view2131294052TextWatcher = null;
    view2131294052 = null;
  }
}
