/*
 * Binds the views of a SaleReportBuyTranCommListActivityOLD layout to that activity's fields, and
 * routes two clicks and one text change to its handler methods. The constructor looks up every
 * view with ButterKnife's Utils and attaches the listeners. unbind reverses that work and clears
 * the target. The binding keeps the target, the three views that got listeners, and the text
 * watcher, so unbind can detach exactly what was attached. unbind may run only once after
 * construction; a second call throws.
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

public class SaleReportBuyTranCommListActivityOLD_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null; that null is what marks the bindings as cleared.
   */
  private SaleReportBuyTranCommListActivityOLD target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored rather
   * than rebuilt.
   */
  private TextWatcher view7f08024cTextWatcher;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set, or the required-view lookups throw.
   */
  public SaleReportBuyTranCommListActivityOLD_ViewBinding(SaleReportBuyTranCommListActivityOLD target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleReportBuyTranCommListActivityOLD_ViewBinding(final SaleReportBuyTranCommListActivityOLD target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not found under source or the view is not of
    // the given class; the quoted description appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.tv_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num2, "field 'tv_inventory_num2'", TextView.class);
    target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
    target.tv_inventory_warn_number2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number2, "field 'tv_inventory_warn_number2'", TextView.class);
    target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
    target.iv_inventory_list_arrow = Utils.findRequiredViewAsType(source, R.id.iv_inventory_list_arrow, "field 'iv_inventory_list_arrow'", ImageView.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // The same view bound to the ll_go_search_et field is fetched again here as a plain View for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a quick
    // double tap runs the handler once.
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
    // Only onTextChanged forwards to the activity, and only the text itself; the start, before and
    // count arguments are dropped, and the other two callbacks do nothing.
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
    SaleReportBuyTranCommListActivityOLD target = this.target;
    // A second unbind, or any unbind after the first, fails here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above holds even if a later step throws.
    this.target = null;

    // After this, the activity's view fields read null, so any code in it that runs after unbind
    // must not use them.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.tv_inventory_num2 = null;
    target.tv_inventory_num = null;
    target.tv_inventory_warn_number2 = null;
    target.tv_inventory_warn_number = null;
    target.iv_inventory_list_arrow = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // Removing the listeners stops the views from calling handlers on an activity that has been
    // unbound.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    // The watcher was removed from the text field just above, so both references can be dropped.
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
