/*
 * Binds the views of a SaleReportBuyTranCommListActivity layout to that activity's fields, and
 * sends two clicks and one text change to its handler methods. The constructor looks up each view
 * through ButterKnife's Utils, stores it in the activity, and attaches the listeners. unbind
 * undoes that in the same order: it clears the target, nulls the activity's view fields, then
 * detaches the listeners. The three listened views and the text watcher are kept here only so
 * unbind can remove exactly what was added. unbind works once; calling it again throws.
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

public class SaleReportBuyTranCommListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null after unbind is the only record that
   * bindings were cleared.
   */
  private SaleReportBuyTranCommListActivity target;

  /**
   * The click target for ll_go_search_etOnclick, kept for detaching in unbind.
   */
  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  /**
   * Must be the identical instance that was added, because removeTextChangedListener matches by
   * instance.
   */
  private TextWatcher view7f08024cTextWatcher;

  /**
   * Uses the window's decor view as the root, so this must run after the activity sets its
   * content, or the required lookups fail.
   */
  public SaleReportBuyTranCommListActivity_ViewBinding(SaleReportBuyTranCommListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleReportBuyTranCommListActivity_ViewBinding(final SaleReportBuyTranCommListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the found view is not the named
    // class; the quoted text is used in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    // ll_num is bound as a field only; no listener is attached to it.
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.tv_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num2, "field 'tv_inventory_num2'", TextView.class);
    target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
    target.tv_inventory_warn_number2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number2, "field 'tv_inventory_warn_number2'", TextView.class);
    target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
    target.iv_inventory_list_arrow = Utils.findRequiredViewAsType(source, R.id.iv_inventory_list_arrow, "field 'iv_inventory_list_arrow'", ImageView.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looked up again as a plain View, because only setOnClickListener is needed for the handler.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so
    // rapid taps run the handler once.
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
    // Every change to the text calls the activity with the new text only; start, before and count
    // are discarded, and the before and after callbacks are empty.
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
    SaleReportBuyTranCommListActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views that
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind fails at the guard even if a later step throws.
    this.target = null;

    // The activity keeps no view references after this, so its code must not read these fields
    // once unbound.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.ll_num = null;
    target.tv_inventory_num2 = null;
    target.tv_inventory_num = null;
    target.tv_inventory_warn_number2 = null;
    target.tv_inventory_warn_number = null;
    target.iv_inventory_list_arrow = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // Detaching the listeners stops later clicks from reaching the unbound activity.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    // The watcher has just been removed from the search field, so both it and the view reference
    // can be released.
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
