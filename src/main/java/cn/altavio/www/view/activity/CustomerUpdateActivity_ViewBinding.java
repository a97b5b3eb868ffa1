/*
 * Binds the customer edit screen's widgets to fields of a CustomerUpdateActivity and routes their
 * taps and toggle changes to that activity's handler methods. The constructor first looks up every
 * widget under a root view and stores it on the activity. It then attaches one checked-change
 * listener and ten debounced click listeners, keeping each listened view in a private field.
 * unbind() reverses both steps: it nulls the activity's fields, detaches each listener and drops
 * the stored views. Construction must come before unbind(), and unbind() may run once per binding.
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
 * Holds the activity from construction until unbind(); the eleven private View fields exist only
 * so unbind() can reach the same views again to remove their listeners.
 */
public class CustomerUpdateActivity_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings were already cleared, and unbind() checks this.
   */
  private CustomerUpdateActivity target;

  /**
   * Each field below holds a view whose listener was set in the constructor, so unbind() can
   * remove that listener.
   */
  private View viewStopuse;

  private View viewSupplierUpdateDelete;

  private View viewSave;

  private View viewXinxyongeduShezhi;

  private View viewSaleUpdatePrice;

  private View viewSupplierUpdateRetail;

  private View viewSupplierUpdatePrice;

  private View viewSupplierUpdateArea2;

  private View viewSupplierUpdateCategory;

  private View viewSupplierUpdateFa;

  private View viewSupplierUpdateArea;

  /**
   * Uses the window's decor view as the search root, so IDs are looked up across the whole window;
   * the layout must already be set, or the first required lookup throws.
   */
  public CustomerUpdateActivity_ViewBinding(CustomerUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing ID or a view of the wrong class makes ButterKnife throw
   * an IllegalStateException, and the quoted description names the field or method in that error.
   */
  public CustomerUpdateActivity_ViewBinding(final CustomerUpdateActivity target, View source) {
    this.target = target;

    // Field assignments come before the listeners, so the fields are already filled when a handler
    // later reads them.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_supplier_name = Utils.findRequiredViewAsType(source, R.id.et_supplier_name, "field 'et_supplier_name'", EditText.class);
    target.tv_supplier_update_category = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_category, "field 'tv_supplier_update_category'", TextView.class);
    target.ll_supplier_update_category = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_category, "field 'll_supplier_update_category'", LinearLayout.class);
    // The ID is lowercase "area" while the field is "Area"; the description string follows the
    // field name, not the ID.
    target.tv_supplier_update_Area = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_area, "field 'tv_supplier_update_Area'", TextView.class);
    target.ll_supplier_update_Area = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_area, "field 'll_supplier_update_Area'", LinearLayout.class);
    target.tv_supplier_update_Area2 = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_area2, "field 'tv_supplier_update_Area2'", TextView.class);
    target.ll_supplier_update_Area2 = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_area2, "field 'll_supplier_update_Area2'", LinearLayout.class);
    target.tv_supplier_update_fa = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_fa, "field 'tv_supplier_update_fa'", TextView.class);
    target.ll_supplier_update_fa = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_fa, "field 'll_supplier_update_fa'", LinearLayout.class);
    target.tv_supplier_update_retail = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_retail, "field 'tv_supplier_update_retail'", TextView.class);
    target.ll_supplier_update_retail = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_retail, "field 'll_supplier_update_retail'", LinearLayout.class);
    target.tv_supplier_update_price = Utils.findRequiredViewAsType(source, R.id.tv_supplier_update_price, "field 'tv_supplier_update_price'", TextView.class);
    target.ll_supplier_update_price = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_price, "field 'll_supplier_update_price'", LinearLayout.class);
    target.tv_sale_update_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_update_price, "field 'tv_sale_update_price'", TextView.class);
    target.ll_sale_update_price = Utils.findRequiredViewAsType(source, R.id.ll_sale_update_price, "field 'll_sale_update_price'", LinearLayout.class);
    // This toggle is stored as a field here and looked up a second time below to attach its
    // checked-change listener.
    target.tgbtn_supplier_update_stopuse = Utils.findRequiredViewAsType(source, R.id.tgbtn_supplier_update_stopuse, "field 'tgbtn_supplier_update_stopuse'", ToggleButton.class);
    target.ll_supplier_update_stop = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_stop, "field 'll_supplier_update_stop'", LinearLayout.class);
    target.et_supplier_phone = Utils.findRequiredViewAsType(source, R.id.et_supplier_phone, "field 'et_supplier_phone'", EditText.class);
    target.et_supplier_wxin = Utils.findRequiredViewAsType(source, R.id.et_supplier_wxin, "field 'et_supplier_wxin'", EditText.class);
    target.et_supplier_email = Utils.findRequiredViewAsType(source, R.id.et_supplier_email, "field 'et_supplier_email'", EditText.class);
    target.et_supplier_address = Utils.findRequiredViewAsType(source, R.id.et_supplier_address, "field 'et_supplier_address'", EditText.class);
    target.et_supplier_remark = Utils.findRequiredViewAsType(source, R.id.et_supplier_remark, "field 'et_supplier_remark'", EditText.class);
    // The ID is gv_supplier_update_pic but the field is gv_supplier_pic, so renaming one side does
    // not rename the other.
    target.gv_supplier_pic = Utils.findRequiredViewAsType(source, R.id.gv_supplier_update_pic, "field 'gv_supplier_pic'", GridViewInListView.class);
    target.btn_supplier_delete = Utils.findRequiredViewAsType(source, R.id.btn_supplier_update_delete, "field 'btn_supplier_delete'", Button.class);
    target.ll_supplier_del = Utils.findRequiredViewAsType(source, R.id.ll_supplier_update_del, "field 'll_supplier_del'", LinearLayout.class);
    target.tv_xinxyongedu = Utils.findRequiredViewAsType(source, R.id.tv_xinxyongedu, "field 'tv_xinxyongedu'", TextView.class);
    // Although the field and ID start with "tv", the lookup casts to Button, so the layout must
    // declare a Button or subclass here, or binding fails.
    target.tv_xinxyongedu_shezhi = Utils.findRequiredViewAsType(source, R.id.tv_xinxyongedu_shezhi, "field 'tv_xinxyongedu_shezhi'", Button.class);
    // One local is reused for every listener lookup; each result is copied into its own field
    // before the local is overwritten.
    View view;
    // This listener is not debounced: CompoundButton calls it on every state change, including
    // changes made by setChecked() in code, and forwards the new state to the activity.
    view = Utils.findRequiredView(source, R.id.tgbtn_supplier_update_stopuse, "method 'tgbtn_goods_update_stopOnCheckedChanged'");
    viewStopuse = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.tgbtn_goods_update_stopOnCheckedChanged(buttonView, isChecked);
      }
    });
    // ButterKnife's DebouncingOnClickListener drops further clicks on debounced views until a
    // re-enable posted to the main thread runs, so a fast double tap runs the handler once.
    view = Utils.findRequiredView(source, R.id.tv_xinxyongedu_shezhi, "method 'tv_xinxyongedu_shezhiOnclick'");
    viewXinxyongeduShezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_xinxyongedu_shezhiOnclick();
      }
    });
    // tv_save is also stored as a field above; this second lookup of the same ID only wires its
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_saveOnclick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_saveOnclick();
      }
    });
    // This handler receives the clicked view, while the credit-limit and save handlers above take
    // no argument.
    view = Utils.findRequiredView(source, R.id.ll_sale_update_price, "method 'll_sale_update_priceOnclick'");
    viewSaleUpdatePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_sale_update_priceOnclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_price, "method 'll_supplier_update_priceOnclick'");
    viewSupplierUpdatePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_supplier_update_priceOnclick(clickedView);
      }
    });
    // The delete button's ID carries "supplier" but its handler name carries "goods"; the pairing
    // is fixed only by this line.
    view = Utils.findRequiredView(source, R.id.btn_supplier_update_delete, "method 'btn_goods_update_deleteOnclick'");
    viewSupplierUpdateDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_goods_update_deleteOnclick();
      }
    });
    // The category row calls the handler whose name ends in "supplierOnclick"; the ID, not the
    // method name, decides which row triggers it.
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_category, "method 'll_goods_update_supplierOnclick'");
    viewSupplierUpdateCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_goods_update_supplierOnclick(clickedView);
      }
    });
    // The handler has the same name as the field ll_supplier_update_fa but is a method taking the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_fa, "method 'll_supplier_update_fa'");
    viewSupplierUpdateFa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_supplier_update_fa(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_retail, "method 'll_supplier_update_retail'");
    viewSupplierUpdateRetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_supplier_update_retail(clickedView);
      }
    });
    // The first area row calls the "bigclass" handler without passing the view.
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_area, "method 'll_goods_update_bigclassOnclick'");
    viewSupplierUpdateArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_goods_update_bigclassOnclick();
      }
    });
    // The second area row calls the "smallclass" handler and passes the clicked view, unlike the
    // first area row.
    view = Utils.findRequiredView(source, R.id.ll_supplier_update_area2, "method 'll_goods_update_smallclassOnclick'");
    viewSupplierUpdateArea2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_goods_update_smallclassOnclick(clickedView);
      }
    });
  }

  /**
   * Releases the activity's views and listeners; a second call throws because target is nulled
   * first.
   */
  @Override
  public void unbind() {
    CustomerUpdateActivity target = this.target;
    // Guards against a repeated unbind(), which would otherwise fail on the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a failure later in this method leaves the binding
    // marked as cleared.
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree so the views can
    // be released after the screen goes away.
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
    target.tv_supplier_update_fa = null;
    target.ll_supplier_update_fa = null;
    target.tv_supplier_update_retail = null;
    target.ll_supplier_update_retail = null;
    target.tv_supplier_update_price = null;
    target.ll_supplier_update_price = null;
    target.tv_sale_update_price = null;
    target.ll_sale_update_price = null;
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
    target.tv_xinxyongedu = null;
    target.tv_xinxyongedu_shezhi = null;

    ((CompoundButton) viewStopuse).setOnCheckedChangeListener(null);
    viewStopuse = null;
    // Each stored view has its listener removed and is then dropped, matching the registration
    // order in the constructor; the toggle's checked listener is cleared just before this.
    viewXinxyongeduShezhi.setOnClickListener(null);
    viewXinxyongeduShezhi = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSaleUpdatePrice.setOnClickListener(null);
    viewSaleUpdatePrice = null;
    viewSupplierUpdatePrice.setOnClickListener(null);
    viewSupplierUpdatePrice = null;
    viewSupplierUpdateDelete.setOnClickListener(null);
    viewSupplierUpdateDelete = null;
    viewSupplierUpdateCategory.setOnClickListener(null);
    viewSupplierUpdateCategory = null;
    viewSupplierUpdateFa.setOnClickListener(null);
    viewSupplierUpdateFa = null;
    viewSupplierUpdateRetail.setOnClickListener(null);
    viewSupplierUpdateRetail = null;
    viewSupplierUpdateArea.setOnClickListener(null);
    viewSupplierUpdateArea = null;
    viewSupplierUpdateArea2.setOnClickListener(null);
    viewSupplierUpdateArea2 = null;
  }
}
