/*
 * Wires a SaleReportByDetailActivity to its layout using Butter Knife's binding pattern. The
 * constructor finds each required view under a root view, casts it and stores it in the activity's
 * fields. It also hooks a text watcher to the search box and debounced click handlers to the clear
 * icon and the search row, all forwarding to activity methods. The views that carry listeners are
 * kept here so that unbind() can detach the listeners and then clear every field it set.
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

public class SaleReportByDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); unbind() uses it as its guard.
   */
  private SaleReportByDetailActivity target;

  /**
   * Held separately because unbind() nulls the activity's fields before it detaches listeners, and
   * needs these references to reach the same views.
   */
  private View etSearchGoodsInfoView;
  private TextWatcher etSearchGoodsInfoTextWatcher;
  private View ivSearchEtClearView;
  private View llGoSearchEtView;

  public SaleReportByDetailActivity_ViewBinding(SaleReportByDetailActivity target) {
    // Searches from the window's decor view, so every id is looked up across the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SaleReportByDetailActivity_ViewBinding(final SaleReportByDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    View view;
    // The view is fetched once as a plain View and then cast, so the field and the text watcher
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "field 'et_search_goods_info' and method 'et_search_goods_infoonTextChanged'");
    target.et_search_goods_info = Utils.castView(view, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    etSearchGoodsInfoView = view;
    // Only onTextChanged forwards, passing the current text to the activity; the before and after
    // callbacks are deliberately empty.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    ivSearchEtClearView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into a single doClick, so the activity
    // handler is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    llGoSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_go_search_etOnclick();
      }
    });
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copying the target and then nulling the field makes a second unbind() call throw instead of
    // repeating the cleanup.
    SaleReportByDetailActivity target = this.target;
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

    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
  }
}
