/*
 * Connects a BuyreportListActivity to its layout. The constructor fills sixteen activity fields by
 * view id and wires two click handlers and one text watcher that forward to methods on the
 * activity. The one-argument constructor searches the window's decor view, and the two-argument
 * form accepts any root view. The three views that carry listeners are also kept in this object's
 * own fields. That way unbind() can first null every activity field and then detach each listener.
 * After one unbind() the binding is spent, and a further call throws.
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

public class BuyreportListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is what marks the binding as
   * already released.
   */
  private BuyreportListActivity target;

  /**
   * A second reference to the view behind target.ll_go_search_et, kept because that activity field
   * is nulled before the click listener is detached.
   */
  private View ll_go_search_etView;

  private View iv_search_et_clearView;

  private View et_search_goods_infoView;

  /**
   * Kept so unbind() can pass the very same watcher instance to removeTextChangedListener; a fresh
   * instance would leave the original attached.
   */
  private TextWatcher et_search_goods_infoTextWatcher;

  public BuyreportListActivity_ViewBinding(BuyreportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyreportListActivity_ViewBinding(final BuyreportListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field name, so the layout must provide all sixteen views, including the four inventory count
    // text views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
    target.tv_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num2, "field 'tv_inventory_num2'", TextView.class);
    target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
    target.tv_inventory_warn_number2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number2, "field 'tv_inventory_warn_number2'", TextView.class);
    target.iv_inventory_list_arrow = Utils.findRequiredViewAsType(source, R.id.iv_inventory_list_arrow, "field 'iv_inventory_list_arrow'", ImageView.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looked up again for the click binding; the quoted method name appears only in the error
    // raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    ll_go_search_etView = view;
    // The debouncing listener swallows rapid repeat taps, so the activity method runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    iv_search_et_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // The edit text is already bound as a field above; this lookup supplies the view that receives
    // the text watcher.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    et_search_goods_infoView = view;
    // Forwards the full current text on every change and ignores the position arguments; the
    // before and after callbacks are empty.
    et_search_goods_infoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.et_search_goods_infoonTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(et_search_goods_infoTextWatcher);
  }

  @Override
  public void unbind() {
    BuyreportListActivity target = this.target;
    // A second call fails here because target was set to null on the first call before anything
    // else ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.tv_inventory_num = null;
    target.tv_inventory_num2 = null;
    target.tv_inventory_warn_number = null;
    target.tv_inventory_warn_number2 = null;
    target.iv_inventory_list_arrow = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // The order matters: the views are reached through the binding's own fields, which are still
    // set after the activity fields were cleared, and each of those fields is nulled only after
    // its listener is removed.
    ll_go_search_etView.setOnClickListener(null);
    ll_go_search_etView = null;
    iv_search_et_clearView.setOnClickListener(null);
    iv_search_et_clearView = null;
    ((TextView) et_search_goods_infoView).removeTextChangedListener(et_search_goods_infoTextWatcher);
    et_search_goods_infoTextWatcher = null;
    et_search_goods_infoView = null;
  }
}
