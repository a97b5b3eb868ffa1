/*
 * Binds a WholesaleProfitList2Activity to its layout. The constructor finds each required view
 * under a root view, stores it in the activity's fields, then adds two click handlers and one text
 * watcher that pass events to the activity's handler methods. The binding keeps the three views
 * that carry listeners, and the watcher, in its own fields so that unbind can detach exactly those
 * listeners. Build it once, after the layout is set, and call unbind at most once, since a second
 * call throws.
 */
package cn.altavio.www.SaleNewReport;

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

public class WholesaleProfitList2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null to mark the binding as
   * cleared.
   */
  private WholesaleProfitList2Activity target;

  /**
   * Kept only so unbind can remove the click listener added to this view.
   */
  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  /**
   * The same watcher object must be kept, because removeTextChangedListener takes the listener
   * that is to be removed.
   */
  private TextWatcher view7f08024cTextWatcher;

  public WholesaleProfitList2Activity_ViewBinding(WholesaleProfitList2Activity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WholesaleProfitList2Activity_ViewBinding(final WholesaleProfitList2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class, and the string names the field in that message; a failure stops binding
    // partway, with earlier fields already assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.tv_deliveryNetQuantity = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNetQuantity, "field 'tv_deliveryNetQuantity'", TextView.class);
    target.tv_deliveryNetAmount = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNetAmount, "field 'tv_deliveryNetAmount'", TextView.class);
    target.tv_deliveryNetCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNetCostAmount, "field 'tv_deliveryNetCostAmount'", TextView.class);
    target.tv_deliveryNetProfit = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNetProfit, "field 'tv_deliveryNetProfit'", TextView.class);
    target.tv_netQuantity = Utils.findRequiredViewAsType(source, R.id.tv_netQuantity, "field 'tv_netQuantity'", TextView.class);
    target.tv_netAmount = Utils.findRequiredViewAsType(source, R.id.tv_netAmount, "field 'tv_netAmount'", TextView.class);
    // The same ll_go_search_et view is fetched again, untyped, because a click listener only needs
    // a View.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been re-enabled on the main thread, so a fast double tap reaches ll_go_search_etOnclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f08024c = view;
    // Only onTextChanged forwards, passing the current text; start, before and count are dropped,
    // and the other two callbacks do nothing.
    view7f08024cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08024cTextWatcher);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared at once; because of the null check, a second
    // unbind throws instead of clearing twice.
    WholesaleProfitList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these view fields gets null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_inventory_search_list = null;
    target.lv_search_goods_info_tips = null;
    target.iv_type_index_arrow = null;
    target.iv_inventory_search_types = null;
    target.tv_deliveryNetQuantity = null;
    target.tv_deliveryNetAmount = null;
    target.tv_deliveryNetCostAmount = null;
    target.tv_deliveryNetProfit = null;
    target.tv_netQuantity = null;
    target.tv_netAmount = null;

    // Listeners are detached before the references are dropped; otherwise the views would still
    // hold the anonymous listeners, which capture the activity.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    // Cleared only after the watcher has been removed from the edit text on the line above.
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
