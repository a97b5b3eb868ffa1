/*
 * Binds an activity's layout views into its fields and routes their events to its handler methods,
 * in ButterKnife's view-binding style. The constructor finds each view by id under a root view and
 * stores it on the target. It also attaches click listeners and a text watcher whose callbacks
 * call the target's handler methods. The listener views and the watcher are kept in fields so that
 * unbind can detach them later. Unbind may run only once, and afterwards the target's view fields
 * are null.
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

public class OnlyCodeSearchhActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private OnlyCodeSearchhActivity target;

  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View etSearchGoodsInfoView;
  private TextWatcher etSearchGoodsInfoWatcher;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree, which must already be inflated.
   */
  public OnlyCodeSearchhActivity_ViewBinding(OnlyCodeSearchhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlyCodeSearchhActivity_ViewBinding(final OnlyCodeSearchhActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    View view;
    // Debounced so that a rapid repeat click does not run the handler twice.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_search_et_clearOnclick();
      }
    });
    // This is the same view as the et_search_goods_info field. Only onTextChanged is forwarded,
    // and it passes just the current text, so the start, before and count values never reach the
    // activity.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    etSearchGoodsInfoWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoWatcher);
  }

  @Override
  public void unbind() {
    OnlyCodeSearchhActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second call fails the check above instead of running
    // the teardown again.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.ll_go_search_et = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_num = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // just nulled. Removing them stops callbacks reaching the activity after unbind. The watcher
    // must be the same instance that was added, or removeTextChangedListener would not find it.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoWatcher);
    etSearchGoodsInfoWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
