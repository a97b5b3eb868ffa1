/*
 * Binds SupplierUpdateActivity's widget fields and handler methods to views found in a layout
 * tree, and later undoes that binding. The constructor first fills every view field by resource
 * id, then attaches one checked-change listener and eight click listeners that forward to the
 * activity's handlers, keeping its own reference to each view it wired. unbind reverses both
 * steps, nulling the fields and detaching every listener. The binding is one-shot: construct it
 * once after the layout exists, call unbind once, and afterwards neither the activity's fields nor
 * its handlers are reachable through these views.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;

/**
 * Implements Butter Knife's Unbinder so the owner can hold this object and release all view
 * references with a single unbind call.
 */
public class SupplierUpdateActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released and
   * makes a second unbind throw.
   */
  private SupplierUpdateActivity target;
  /**
   * These fields hold the views that carry listeners, separately from the activity's own fields,
   * so unbind can still reach and detach the listeners after it has nulled the activity's fields.
   */
  private View tgbtnStopuseView;
  private View llXianzhikuanView;
  private View llIsdirectshopView;
  private View tvSaveView;
  private View btnDeleteView;
  private View llCategoryView;
  private View llPriceView;
  private View llAreaView;
  private View llArea2View;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  public SupplierUpdateActivity_ViewBinding(SupplierUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains every id used below. Each lookup is required: a
   * missing id, or a view of a different class, stops construction with an IllegalStateException
   * whose message names the quoted field or method.
   */
  public SupplierUpdateActivity_ViewBinding(final SupplierUpdateActivity target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_supplier_name = Utils.findRequiredViewAsType(source, R.id.et_supplier_name, "field 'et_supplier_name'", EditText.class);
    target.tv_supplier_update_category = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_category, "field 'tv_supplier_update_category'", TextView.class);
    target.ll_supplier_update_category = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_category, "field 'll_supplier_update_category'", LinearLayout.class);
    target.tv_supplier_update_Area = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_area, "field 'tv_supplier_update_Area'", TextView.class);
    target.ll_supplier_update_Area = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_area, "field 'll_supplier_update_Area'", LinearLayout.class);
    target.tv_supplier_update_Area2 = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_area2, "field 'tv_supplier_update_Area2'", TextView.class);
    target.ll_supplier_update_Area2 = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_area2, "field 'll_supplier_update_Area2'", LinearLayout.class);
    target.tv_supplier_update_price = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_price, "field 'tv_supplier_update_price'", TextView.class);
    target.ll_supplier_update_price = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_price, "field 'll_supplier_update_price'", LinearLayout.class);
    target.tgbtn_supplier_update_stopuse = Utils.findRequiredViewAsType(source, R.id.tgbtn_supplier_update_stopuse, "field 'tgbtn_supplier_update_stopuse'", ToggleButton.class);
    target.ll_supplier_update_stop = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_stop, "field 'll_supplier_update_stop'", LinearLayout.class);
    target.et_supplier_phone = Utils.findRequiredViewAsType(source, R.id.et_supplier_phone, "field 'et_supplier_phone'", EditText.class);
    target.et_supplier_wxin = Utils.findRequiredViewAsType(source, R.id.et_supplier_wxin, "field 'et_supplier_wxin'", EditText.class);
    target.et_supplier_email = Utils.findRequiredViewAsType(source, R.id.et_supplier_email, "field 'et_supplier_email'", EditText.class);
    target.et_supplier_address = Utils.findRequiredViewAsType(source, R.id.et_supplier_address, "field 'et_supplier_address'", EditText.class);
    target.et_supplier_remark = Utils.findRequiredViewAsType(source, R.id.et_supplier_remark, "field 'et_supplier_remark'", EditText.class);
    // The layout must declare the app's GridViewInListView or a subclass at this id; a plain
    // GridView fails the type check and throws.
    target.gv_supplier_pic = Utils.findRequiredViewAsType(source, R.id.gv_supplier_update_pic, "field 'gv_supplier_pic'", GridViewInListView.class);
    target.btn_supplier_delete = Utils.findRequiredViewAsType(source, R.id.btn_supplier_update_delete, "field 'btn_supplier_delete'", Button.class);
    target.ll_supplier_del = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_del, "field 'll_supplier_del'", LinearLayout.class);
    target.ll_supplier_xianzhikuan = Utils.findRequiredViewAsType(source, R.id.ll_supplier_xianzhikuan, "field 'll_supplier_xianzhikuan'", LinearLayout.class);
    target.tv_supplier_xianzhikuan = Utils.findRequiredViewAsType(source, R.id.tv_supplier_xianzhikuan, "field 'tv_supplier_xianzhikuan'", TextView.class);
    target.ll_supplier_isdirectshop = Utils.findRequiredViewAsType(source, R.id.ll_supplier_isdirectshop, "field 'll_supplier_isdirectshop'", LinearLayout.class);
    target.tv_supplier_isdirectshop = Utils.findRequiredViewAsType(source, R.id.tv_supplier_isdirectshop, "field 'tv_supplier_isdirectshop'", TextView.class);
    // One local is reused for each view that gets a handler; after wiring, it is copied into the
    // matching private field so unbind can find it.
    View view;
    // The cast to CompoundButton below cannot fail, because this id has already passed the
    // ToggleButton check for the field above, and ToggleButton extends CompoundButton.
    view = Utils.findRequiredView(source, R.id.tgbtn_supplier_update_stopuse, "method 'tgbtn_goods_update_stopOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Calls through the final constructor parameter, not this.target, so the listener keeps
        // reaching the activity even after unbind clears the field; only removing the listener
        // stops it.
        target.tgbtn_goods_update_stopOnCheckedChanged(p0, p1);
      }
    });
    tgbtnStopuseView = view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_xianzhikuan, "method 'll_supplier_xianzhikuanOnclick'");
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs on
    // the main thread. The flag is shared, so a quick second tap on any debounced view in that
    // window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no arguments, so it cannot tell which view was tapped; the handlers
        // for category, price and the second area receive the clicked view.
        target.ll_supplier_xianzhikuanOnclick();
      }
    });
    llXianzhikuanView = view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_isdirectshop, "method 'll_supplier_isdirectshopOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_supplier_isdirectshopOnclick();
      }
    });
    llIsdirectshopView = view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_saveOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_saveOnclick();
      }
    });
    tvSaveView = view;
    view = Utils.findRequiredView(source, R.id.btn_supplier_update_delete, "method 'btn_goods_update_deleteOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goods_update_deleteOnclick();
      }
    });
    btnDeleteView = view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_category, "method 'll_goods_update_supplierOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_supplierOnclick(p0);
      }
    });
    llCategoryView = view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_price, "method 'll_supplier_update_priceOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_supplier_update_priceOnclick(p0);
      }
    });
    llPriceView = view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_area, "method 'll_goods_update_bigclassOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_bigclassOnclick();
      }
    });
    llAreaView = view;
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_area2, "method 'll_goods_update_smallclassOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_goods_update_smallclassOnclick(p0);
      }
    });
    llArea2View = view;
  }

  /**
   * Call at most once, typically when the activity is torn down; afterwards the activity's bound
   * fields are null and none of its handlers fire from these views.
   */
  @Override
  public void unbind() {
    SupplierUpdateActivity target = this.target;
    // Copying the field into a local lets the rest of the method keep using the activity after the
    // field is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before doing any work means a repeated call fails at the check above
    // instead of running twice.
    this.target = null;

    // The activity's fields are nulled before the listeners are removed. That order is harmless
    // only because the listener views are reached through this object's private fields, not the
    // activity's.
    target.tv_back = null;
    target.tv_center = null;
    target.tv_save = null;
    target.toolbar = null;
    target.et_supplier_name = null;
    target.tv_supplier_update_category = null;
    target.ll_supplier_update_category = null;
    target.tv_supplier_update_Area = null;
    target.ll_supplier_update_Area = null;
    target.tv_supplier_update_Area2 = null;
    target.ll_supplier_update_Area2 = null;
    target.tv_supplier_update_price = null;
    target.ll_supplier_update_price = null;
    target.tgbtn_supplier_update_stopuse = null;
    target.ll_supplier_update_stop = null;
    target.et_supplier_phone = null;
    target.et_supplier_wxin = null;
    target.et_supplier_email = null;
    target.et_supplier_address = null;
    target.et_supplier_remark = null;
    target.gv_supplier_pic = null;
    target.btn_supplier_delete = null;
    target.ll_supplier_del = null;
    target.ll_supplier_xianzhikuan = null;
    target.tv_supplier_xianzhikuan = null;
    target.ll_supplier_isdirectshop = null;
    target.tv_supplier_isdirectshop = null;

    ((CompoundButton) tgbtnStopuseView).setOnCheckedChangeListener(null);
    tgbtnStopuseView = null;
    // Passing null replaces the view's single click listener, which drops the view's reference to
    // the anonymous listener and, through it, to the activity.
    llXianzhikuanView.setOnClickListener(null);
    llXianzhikuanView = null;
    llIsdirectshopView.setOnClickListener(null);
    llIsdirectshopView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llArea2View.setOnClickListener(null);
    llArea2View = null;
  }
}
