/*
 * Connects a BuyStorageDetailByCommActivity to its layout views and routes two clicks and one
 * text-change stream to methods on that activity. The constructor stores each view in an activity
 * field and attaches click listeners to two views. It also attaches a TextWatcher to the search
 * field and keeps that watcher instance so it can be removed later. unbind reverses all of this
 * once; a second call throws.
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

public class BuyStorageDetailByCommActivity_ViewBinding implements Unbinder {
  private BuyStorageDetailByCommActivity target;

  /**
   * Written in the constructor and used only by unbind to detach listeners. The watcher is kept
   * here as well, because removing it requires the same instance that was added.
   */
  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View etSearchGoodsInfoView;

  private TextWatcher etSearchGoodsInfoTextWatcher;

  public BuyStorageDetailByCommActivity_ViewBinding(BuyStorageDetailByCommActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyStorageDetailByCommActivity_ViewBinding(BuyStorageDetailByCommActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    // findRequiredViewAsType throws when the id is missing or the view is of the wrong class.
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // This is the same EditText stored in et_search_goods_info above, looked up a second time so
    // the watcher can be attached to it.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded; the start, before and count positions are dropped. The
        // activity handler runs on every edit, including ones made by setText.
        target.et_search_goods_infoonTextChanged(p0);
      }

      // The other two TextWatcher callbacks are left empty, so only onTextChanged reaches the
      // activity.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    BuyStorageDetailByCommActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that were already
    // released.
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

    // Both click forwarders are removed before their references are dropped.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    // The watcher reference is nulled only after it has been passed to removeTextChangedListener.
    // Clearing it first would leave the old watcher attached to the EditText.
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
