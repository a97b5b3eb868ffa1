/*
 * Binds twelve view fields of the target activity and wires three callbacks: debounced clicks on
 * two views and a text watcher on the search field, each forwarding to a method of the activity.
 * The views that carry listeners and the watcher instance are kept in fields so that unbind can
 * detach them. A second unbind throws.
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

public class BuyReportByNetDetailActivity_ViewBinding implements Unbinder {
  private BuyReportByNetDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners from the same views they were attached to.
   */
  private View llGoSearchEtView;
  private View ivSearchEtClearView;
  private View etSearchGoodsInfoView;
  private TextWatcher etSearchGoodsInfoTextWatcher;

  public BuyReportByNetDetailActivity_ViewBinding(BuyReportByNetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyReportByNetDetailActivity_ViewBinding(final BuyReportByNetDetailActivity target,
      View source) {
    this.target = target;

    View view;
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
    // Looks up the same view that is bound to ll_go_search_et, this time as a plain View to attach
    // the click handler; the quoted method name appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
    // ll_go_search_etOnclick once.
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
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Only onTextChanged is forwarded, passing just the new text; the before and after callbacks
    // are left empty.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    BuyReportByNetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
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

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    // removeTextChangedListener matches by instance, so the watcher is dropped only after it has
    // been removed with that same reference.
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
