/*
 * Binds a CommodityLocationListActivity to its layout through ButterKnife. The constructor finds
 * each view by resource id and stores the typed views in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's handler methods. The views that carry
 * listeners are kept in this object's own fields so unbind can later detach those listeners.
 * Create the binding after the activity's content is in place, and call unbind at most once.
 */
package cn.altavio.www.commoditylocation;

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

public class CommodityLocationListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CommodityLocationListActivity target;

  /**
   * Views that carry click listeners are held here only so unbind can remove those listeners;
   * ll_go_search_et and iv_search_et_clear are also stored in the activity's typed fields.
   */
  private View ivToolsCheckboxView;

  private View tvTypeView;

  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View ivSmView;

  private View llAddView;

  private View llDelView;

  private View llUpdateView;

  private View llClearView;

  private View llMoveView;

  public CommodityLocationListActivity_ViewBinding(CommodityLocationListActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window; calling this before the content is set makes the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityLocationListActivity_ViewBinding(final CommodityLocationListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field or method, when
    // the id is missing or the view has the wrong type, so a layout change that drops or retypes
    // one of these ids fails at bind time rather than later with a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Found untyped first so the same view both fills the typed field and receives the listener;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after an accepted
    // one, so double taps do not run the handler twice.
    view = Utils.findRequiredView(source, R.id.iv_tools_checkbox, "field 'iv_tools_checkbox' and method 'iv_tools_checkbox'");
    target.iv_tools_checkbox = Utils.castView(view, R.id.iv_tools_checkbox, "field 'iv_tools_checkbox'", ImageView.class);
    ivToolsCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_tools_checkbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'typeClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });
    // The activity field for ll_go_search_et was already assigned above; this second lookup only
    // attaches the click handler, so the field and this listener refer to the same view.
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
    // iv_sm gets a handler but no activity field, so the activity can react to its clicks but
    // cannot reach the view itself.
    view = Utils.findRequiredView(source, R.id.iv_sm, "method 'iv_spsm'");
    ivSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_spsm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'll_addOnClick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_addOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'll_delOnClick'");
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_delOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'll_updateOnClick'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_updateOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'll_clearOnClick'");
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_clearOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_move, "method 'll_moveOnClick'");
    llMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_moveOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes and clears target first, so a repeated call throws at the check instead of touching
    // stored views that were already released.
    CommodityLocationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it holds no references into the layout after unbinding;
    // activity code that reads them afterwards sees null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.ll_go_search_et = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.lv_inventory_search_list = null;
    target.lv_search_goods_info_tips = null;
    target.iv_tools_checkbox = null;
    target.tv_type = null;

    // Each stored view has its listener removed before the reference is dropped, so a click
    // arriving after unbind no longer calls into the activity.
    ivToolsCheckboxView.setOnClickListener(null);
    ivToolsCheckboxView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ivSmView.setOnClickListener(null);
    ivSmView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llMoveView.setOnClickListener(null);
    llMoveView = null;
  }
}
