/*
 * Binds the purchase schedule screen's views into the activity's fields and connects its handlers.
 * The constructor looks up each view by id inside a source view. It attaches debounced click
 * listeners to the search row and the clear icon, and adds a text watcher to the search box that
 * passes every change to the activity. unbind undoes all of this and may run only once; afterwards
 * the activity's view fields and the listener views held here are all null.
 */
package cn.altavio.www.PurchaseSchedule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class PurchaseScheduleActivity_ViewBinding implements Unbinder {
  private PurchaseScheduleActivity target;

  /**
   * Kept so unbind can detach the click listener from the search row; the next two view fields are
   * kept for the same reason.
   */
  private View llGoSearchEtClickView;

  private View ivSearchEtClearClickView;

  private View etSearchGoodsInfoView;

  /**
   * Held so unbind removes exactly this watcher instance from the search box, and no other
   * watcher.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  /**
   * Takes the window's decor view as the root, so every id below is searched across the whole
   * activity layout.
   */
  public PurchaseScheduleActivity_ViewBinding(PurchaseScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseScheduleActivity_ViewBinding(final PurchaseScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if its id is missing or the view has
    // another type, so the layout must contain all twelve ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.fl_ho = Utils.findRequiredViewAsType(source, R.id.fl_ho, "field 'fl_ho'", FrameLayout.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // The search-row id is looked up again as a plain View to carry the click handler; the
    // description names the target method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtClickView = view;
    // The debouncing listener ignores a repeated click that arrives right after one it has just
    // handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Only onTextChanged does any work, handing the activity the full current text; the before and
    // after callbacks stay empty.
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
    PurchaseScheduleActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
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
    target.fl_ho = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // Listeners are removed before the fields are nulled, so the views stop holding callbacks that
    // reach back into the activity.
    llGoSearchEtClickView.setOnClickListener(null);
    llGoSearchEtClickView = null;
    ivSearchEtClearClickView.setOnClickListener(null);
    ivSearchEtClearClickView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
