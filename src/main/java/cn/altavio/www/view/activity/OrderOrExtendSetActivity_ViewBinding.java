/*
 * Wires the order-or-extend setup screen's views into its activity and routes their events back to
 * it. The constructor looks up each view by id, stores it in the activity's fields, and attaches
 * listeners: nine click listeners that all call the same target.onClick(View), and one text
 * watcher on the search box. The binding keeps its own reference to every view that got a
 * listener, plus the watcher object. unbind() uses those references to clear the activity's fields
 * and detach every listener. It may run only once, after the constructor.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OrderOrExtendSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() sets it back to null, so null
   * here means the binding has already been released.
   */
  private OrderOrExtendSetActivity target;

  /**
   * Each of these view fields holds a view that received a listener, so unbind() can detach that
   * listener later; the field names stand as they are.
   */
  private View view2131297231;
  private View view2131297234;
  private View view2131297190;
  private View view2131297157;
  private View view2131297156;
  private View view2131297155;
  private View view2131297220;
  private View view2131297222;
  private View view2131297223;
  private View view2131231308;
  /**
   * Kept because removeTextChangedListener only removes the exact instance that was added, so
   * unbind() needs this same object.
   */
  private TextWatcher view2131231308TextWatcher;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public OrderOrExtendSetActivity_ViewBinding(OrderOrExtendSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderOrExtendSetActivity_ViewBinding(final OrderOrExtendSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing from the layout or the view is not the requested type; binding therefore
    // fails fast instead of leaving a null field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Looks up the same id a second time as a plain View, only to keep a reference for unbind();
    // the typed field above is the one the activity uses.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297231 = view;
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the main
    // thread has re-enabled clicks. This prevents a fast double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls this one method, so the activity has to tell the sources
        // apart by p0, for example by its id. Adding a clickable view means adding a matching case
        // there.
        target.onClick(p0);
      }
    });
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onClick'");
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'onClick'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddCustomer = Utils.findRequiredViewAsType(source, R.id.tv_add_customer, "field 'tvAddCustomer'", TextView.class);
    target.llAddCustomer = Utils.findRequiredViewAsType(source, R.id.ll_add_customer, "field 'llAddCustomer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_customer, "method 'onClick'");
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddCom = Utils.findRequiredViewAsType(source, R.id.tv_add_com, "field 'tvAddCom'", TextView.class);
    target.llAddCom = Utils.findRequiredViewAsType(source, R.id.ll_add_com, "field 'llAddCom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_com, "method 'onClick'");
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onClick'");
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two checkboxes are bound but get no listener here, so the activity has to read or watch
    // their state itself.
    target.checkbox1OrderOrExtend = Utils.findRequiredViewAsType(source, R.id.checkbox1_order_or_extend, "field 'checkbox1OrderOrExtend'", CheckBox.class);
    target.checkbox2OrderOrExtend = Utils.findRequiredViewAsType(source, R.id.checkbox2_order_or_extend, "field 'checkbox2OrderOrExtend'", CheckBox.class);
    target.etSearchGoodsInfo = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'etSearchGoodsInfo'", EditText.class);
    target.ivSearchEtClear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'ivSearchEtClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'onClick'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGoSearchEt = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'llGoSearchEt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'onClick'");
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    // The search box is bound twice: once above as the etSearchGoodsInfo field, and again here as
    // the view that receives the text watcher.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view2131231308 = view;
    view2131231308TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded; start, before and count are dropped. The call fires on
        // every edit, including text set by code, such as clearing the box.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231308TextWatcher);
  }

  @Override
  public void unbind() {
    OrderOrExtendSetActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object still
    // exists. Code that runs after unbind() must not touch these fields.
    target.tvCenter = null;
    target.tvSave = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.ivAll = null;
    target.llAll = null;
    target.tvDel = null;
    target.llDel = null;
    target.tvAddCustomer = null;
    target.llAddCustomer = null;
    target.tvAddCom = null;
    target.llAddCom = null;
    target.tvDown = null;
    target.llDown = null;
    target.checkbox1OrderOrExtend = null;
    target.checkbox2OrderOrExtend = null;
    target.etSearchGoodsInfo = null;
    target.ivSearchEtClear = null;
    target.llGoSearchEt = null;
    target.lvOrder = null;

    // The anonymous listeners capture target, so each view's listener is detached first, and only
    // then is the reference dropped. This stops a view from keeping the activity reachable.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    ((TextView) view2131231308).removeTextChangedListener(view2131231308TextWatcher);
    // Dropped only after the removal above has used it.
    view2131231308TextWatcher = null;
    view2131231308 = null;
  }
}
