/*
 * Connects a BuyTranCouDetailActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It then attaches two click handlers and a text
 * watcher that call back into the activity, and unbind() undoes all of this. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any root it is
 * given. The binding keeps its own references to the three views that carry listeners, so it can
 * still detach those listeners after it has cleared the activity's fields.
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

public class BuyTranCouDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on this being null to detect a
   * repeated call.
   */
  private BuyTranCouDetailActivity target;

  /**
   * Held apart from target.ll_go_search_et because unbind() nulls the activity field before it
   * detaches the click listener from this view.
   */
  private View ll_go_search_etView;

  private View iv_search_et_clearView;

  private View et_search_goods_infoView;

  private TextWatcher et_search_goods_infoTextWatcher;

  public BuyTranCouDetailActivity_ViewBinding(BuyTranCouDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyTranCouDetailActivity_ViewBinding(final BuyTranCouDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the layout must contain all twelve views.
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
    // The same view is looked up a second time for its click handler; the description string is
    // used only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    ll_go_search_etView = view;
    // The debouncing listener drops taps that come in quick succession before doClick calls into
    // the activity.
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
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    et_search_goods_infoView = view;
    // Only onTextChanged is forwarded, and it passes the whole current text; start, before and
    // count are dropped, and the other two callbacks do nothing.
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
    BuyTranCouDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared before any other work, so a repeated call
    // finds null and throws instead of touching the views again.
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

    // Listeners are removed through the binding's own view references, which stay valid although
    // the activity fields were nulled above; removal needs the very watcher instance that was
    // added.
    ll_go_search_etView.setOnClickListener(null);
    ll_go_search_etView = null;
    iv_search_et_clearView.setOnClickListener(null);
    iv_search_et_clearView = null;
    ((TextView) et_search_goods_infoView).removeTextChangedListener(et_search_goods_infoTextWatcher);
    et_search_goods_infoTextWatcher = null;
    et_search_goods_infoView = null;
  }
}
