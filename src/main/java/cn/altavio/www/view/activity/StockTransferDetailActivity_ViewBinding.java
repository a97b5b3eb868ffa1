/*
 * Connects a StockTransferDetailActivity's view fields and handler methods to the views of a
 * layout, and later detaches them again. The constructor looks up each view by resource ID under
 * one root view and stores it in the matching activity field. It then attaches listeners that pass
 * checkbox changes, clicks and text edits on to methods of the activity. Every view that carries a
 * listener is also kept in a field of this object, so that unbind can remove exactly those
 * listeners after it has cleared the activity's fields. The activity stays referenced until
 * unbind; unbind may run only once, and a second call throws.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.view.ViewfinderView;

/**
 * Implements Unbinder so the activity can hold this object and tear every binding down with the
 * single unbind call, usually when its views are about to be discarded.
 */
public class StockTransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose methods the listeners call; it is set to null
   * by unbind, and that null is how unbind detects a second call.
   */
  private StockTransferDetailActivity target;

  /**
   * These fields hold a second lookup of views that also went into the activity's fields under the
   * same IDs. unbind nulls the activity's fields before it removes listeners, so it needs its own
   * references to reach each view and detach the listener it added.
   */
  private View cbCommCodeView;
  private View cbYishoumaView;
  private View cbCameraYishoumaView;
  private View cbThreeCodeView;
  private View cbFourCodeView;
  private View cbFiveCodeView;
  private View cbReverseScanView;
  private View cbCameraCommCodeView;
  private View cbCameraThreeCodeView;
  private View cbCameraFourCodeView;
  private View cbCameraFiveCodeView;
  private View cbCameraReverseScanView;
  private View btnScanviewCloseView;
  private View btnBoxChoiceView;
  private View ivShowBarcodeView;
  private View ivGoScancodeView;
  private View btnScanSureView;
  private View tvSaveView;
  private View llImportMenuView;
  private View llInvoiceSearchView;
  private View llScancodeView;
  private View llSendWarehouseView;
  private View llSendWarehouse2View;
  private View llRemakerView;
  private View tvCameraInputManualView;
  private View tvCameraColseView;
  /**
   * Kept as a plain View and cast to TextView only when the watcher is added or removed.
   */
  private View etScancodeView;
  /**
   * The exact watcher instance added to et_scancode; removeTextChangedListener matches by
   * instance, so unbind needs this same object to detach it.
   */
  private TextWatcher etScancodeTextWatcher;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view. Otherwise the first required lookup cannot find its ID and throws.
   */
  public StockTransferDetailActivity_ViewBinding(StockTransferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains every ID below. Each findRequiredView or
   * findRequiredViewAsType call throws an IllegalStateException that names the field or method in
   * its message when the ID is missing or the view has the wrong type. A layout change that drops
   * or retypes one of these views therefore fails here, at bind time, instead of later with a null
   * field.
   */
  public StockTransferDetailActivity_ViewBinding(final StockTransferDetailActivity target, View source) {
    // Stored first so that unbind can later find the activity whose fields were filled here.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_send_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse, "field 'tv_send_warehouse'", TextView.class);
    target.ll_send_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_send_warehouse, "field 'll_send_warehouse'", FrameLayout.class);
    target.tv_send_warehouse2 = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse2, "field 'tv_send_warehouse2'", TextView.class);
    target.ll_send_warehouse2 = Utils.findRequiredViewAsType(source, R.id.ll_send_warehouse2, "field 'll_send_warehouse2'", FrameLayout.class);
    target.tv_remaker = Utils.findRequiredViewAsType(source, R.id.tv_remaker, "field 'tv_remaker'", TextView.class);
    target.ll_remaker = Utils.findRequiredViewAsType(source, R.id.ll_remaker, "field 'll_remaker'", FrameLayout.class);
    target.ll_import_menu = Utils.findRequiredViewAsType(source, R.id.ll_import_menu, "field 'll_import_menu'", LinearLayout.class);
    target.ll_invoice_search = Utils.findRequiredViewAsType(source, R.id.ll_invoice_search, "field 'll_invoice_search'", LinearLayout.class);
    target.ll_scancode = Utils.findRequiredViewAsType(source, R.id.ll_scancode, "field 'll_scancode'", LinearLayout.class);
    target.cb_yishouma = Utils.findRequiredViewAsType(source, R.id.cb_yishouma, "field 'cb_yishouma'", CheckBox.class);
    target.cb_camera_yishouma = Utils.findRequiredViewAsType(source, R.id.cb_camera_yishouma, "field 'cb_camera_yishouma'", CheckBox.class);
    target.cb_comm_code = Utils.findRequiredViewAsType(source, R.id.cb_comm_code, "field 'cb_comm_code'", CheckBox.class);
    target.cb_three_code = Utils.findRequiredViewAsType(source, R.id.cb_three_code, "field 'cb_three_code'", CheckBox.class);
    target.cb_four_code = Utils.findRequiredViewAsType(source, R.id.cb_four_code, "field 'cb_four_code'", CheckBox.class);
    target.cb_five_code = Utils.findRequiredViewAsType(source, R.id.cb_five_code, "field 'cb_five_code'", CheckBox.class);
    target.cb_reverse_scan = Utils.findRequiredViewAsType(source, R.id.cb_reverse_scan, "field 'cb_reverse_scan'", CheckBox.class);
    target.et_scancode = Utils.findRequiredViewAsType(source, R.id.et_scancode, "field 'et_scancode'", EditText.class);
    target.tv_et_scancode_record = Utils.findRequiredViewAsType(source, R.id.tv_et_scancode_record, "field 'tv_et_scancode_record'", TextView.class);
    target.lv_invoice_scancode = Utils.findRequiredViewAsType(source, R.id.lv_invoice_scancode, "field 'lv_invoice_scancode'", SwipeMenuRecyclerView.class);
    target.btn_scan_sure = Utils.findRequiredViewAsType(source, R.id.btn_scan_sure, "field 'btn_scan_sure'", Button.class);
    target.iv_go_scancode = Utils.findRequiredViewAsType(source, R.id.iv_go_scancode, "field 'iv_go_scancode'", ImageView.class);
    target.tv_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_invoice_total_money, "field 'tv_invoice_total_money'", TextView.class);
    target.tv_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tv_invoice_number'", TextView.class);
    target.iv_show_barcode = Utils.findRequiredViewAsType(source, R.id.iv_show_barcode, "field 'iv_show_barcode'", ImageView.class);
    // The field btn_redefine is filled from the ID btn_box_choice, not from an ID of its own name.
    // The click binding further down uses the same ID, so a rename has to keep both in step.
    target.btn_redefine = Utils.findRequiredViewAsType(source, R.id.btn_box_choice, "field 'btn_redefine'", Button.class);
    target.btn_scanview_close = Utils.findRequiredViewAsType(source, R.id.btn_scanview_close, "field 'btn_scanview_close'", Button.class);
    // Bound as an untyped View, so any view type under this ID is accepted. The same holds for the
    // other include_ and v_ fields.
    target.include_invoice_scancode = Utils.findRequiredView(source, R.id.include_invoice_scancode, "field 'include_invoice_scancode'");
    target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
    target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
    target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
    target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
    target.include_stock_retail_setup = Utils.findRequiredView(source, R.id.include_stock_retail_setup, "field 'include_stock_retail_setup'");
    // The surface the camera preview draws on, paired with the viewfinder overlay on the next
    // line; both must be present even when the camera panel is not shown.
    target.scancode_preview = Utils.findRequiredViewAsType(source, R.id.scancode_preview, "field 'scancode_preview'", SurfaceView.class);
    target.scancode_viewfinder = Utils.findRequiredViewAsType(source, R.id.scancode_viewfinder, "field 'scancode_viewfinder'", ViewfinderView.class);
    target.v_show_cameraview = Utils.findRequiredView(source, R.id.v_show_cameraview, "field 'v_show_cameraview'");
    target.include_invoice_cameraview = Utils.findRequiredView(source, R.id.include_invoice_cameraview, "field 'include_invoice_cameraview'");
    target.cb_camera_comm_code = Utils.findRequiredViewAsType(source, R.id.cb_camera_comm_code, "field 'cb_camera_comm_code'", CheckBox.class);
    target.cb_camera_three_code = Utils.findRequiredViewAsType(source, R.id.cb_camera_three_code, "field 'cb_camera_three_code'", CheckBox.class);
    target.cb_camera_four_code = Utils.findRequiredViewAsType(source, R.id.cb_camera_four_code, "field 'cb_camera_four_code'", CheckBox.class);
    target.cb_camera_five_code = Utils.findRequiredViewAsType(source, R.id.cb_camera_five_code, "field 'cb_camera_five_code'", CheckBox.class);
    target.cb_camera_reverse_scan = Utils.findRequiredViewAsType(source, R.id.cb_camera_reverse_scan, "field 'cb_camera_reverse_scan'", CheckBox.class);
    target.tv_camera_input_manual = Utils.findRequiredViewAsType(source, R.id.tv_camera_input_manual, "field 'tv_camera_input_manual'", TextView.class);
    target.tv_camera_colse = Utils.findRequiredViewAsType(source, R.id.tv_camera_colse, "field 'tv_camera_colse'", TextView.class);
    // tv_camera_test gets a field but, unlike the other camera-panel text views, no click handler
    // below.
    target.tv_camera_test = Utils.findRequiredViewAsType(source, R.id.tv_camera_test, "field 'tv_camera_test'", TextView.class);
    // The listener views are looked up again as plain Views and cast to CompoundButton. The cast
    // holds because the same IDs were just bound as CheckBox. Android calls onCheckedChanged for
    // any change of checked state, including setChecked from code. So the activity's handler also
    // runs when the activity itself changes these boxes.
    cbCommCodeView = Utils.findRequiredView(source, R.id.cb_comm_code, "method 'cb_comm_codeOnCheckedChanged'");
    ((CompoundButton) cbCommCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes both the button and its new checked state, so the handler can tell which state
        // was entered without reading the box again.
        target.cb_comm_codeOnCheckedChanged(p0, p1);
      }
    });
    // cb_yishouma and cb_camera_yishouma each have their own handler method, as do all the
    // checkboxes here, so each box can be handled on its own.
    cbYishoumaView = Utils.findRequiredView(source, R.id.cb_yishouma, "method 'cb_yishoumaOnCheckedChanged'");
    ((CompoundButton) cbYishoumaView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_yishoumaOnCheckedChanged(p0, p1);
      }
    });
    cbCameraYishoumaView = Utils.findRequiredView(source, R.id.cb_camera_yishouma, "method 'cb_camera_yishoumaOnCheckedChanged'");
    ((CompoundButton) cbCameraYishoumaView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_yishoumaOnCheckedChanged(p0, p1);
      }
    });
    cbThreeCodeView = Utils.findRequiredView(source, R.id.cb_three_code, "method 'cb_three_codeOnCheckedChanged'");
    ((CompoundButton) cbThreeCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_three_codeOnCheckedChanged(p0, p1);
      }
    });
    cbFourCodeView = Utils.findRequiredView(source, R.id.cb_four_code, "method 'cb_four_codeOnCheckedChanged'");
    ((CompoundButton) cbFourCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_four_codeOnCheckedChanged(p0, p1);
      }
    });
    cbFiveCodeView = Utils.findRequiredView(source, R.id.cb_five_code, "method 'cb_five_codeOnCheckedChanged'");
    ((CompoundButton) cbFiveCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_five_codeOnCheckedChanged(p0, p1);
      }
    });
    cbReverseScanView = Utils.findRequiredView(source, R.id.cb_reverse_scan, "method 'cb_reverse_scanOnCheckedChanged'");
    ((CompoundButton) cbReverseScanView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_reverse_scanOnCheckedChanged(p0, p1);
      }
    });
    // The camera-panel checkboxes are wired to handlers separate from those of the matching boxes
    // outside the panel. A change to one box calls only its own method; any link between the two
    // groups lies in the activity's handlers.
    cbCameraCommCodeView = Utils.findRequiredView(source, R.id.cb_camera_comm_code, "method 'cb_camera_comm_codeOnCheckedChanged'");
    ((CompoundButton) cbCameraCommCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_comm_codeOnCheckedChanged(p0, p1);
      }
    });
    cbCameraThreeCodeView = Utils.findRequiredView(source, R.id.cb_camera_three_code, "method 'cb_camera_three_codeOnCheckedChanged'");
    ((CompoundButton) cbCameraThreeCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_three_codeOnCheckedChanged(p0, p1);
      }
    });
    cbCameraFourCodeView = Utils.findRequiredView(source, R.id.cb_camera_four_code, "method 'cb_camera_four_codeOnCheckedChanged'");
    ((CompoundButton) cbCameraFourCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_four_codeOnCheckedChanged(p0, p1);
      }
    });
    cbCameraFiveCodeView = Utils.findRequiredView(source, R.id.cb_camera_five_code, "method 'cb_camera_five_codeOnCheckedChanged'");
    ((CompoundButton) cbCameraFiveCodeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_five_codeOnCheckedChanged(p0, p1);
      }
    });
    cbCameraReverseScanView = Utils.findRequiredView(source, R.id.cb_camera_reverse_scan, "method 'cb_camera_reverse_scanOnCheckedChanged'");
    ((CompoundButton) cbCameraReverseScanView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_reverse_scanOnCheckedChanged(p0, p1);
      }
    });
    // DebouncingOnClickListener keeps one enabled flag shared by all of its instances. A click
    // clears the flag, posts a task that sets it again on the main thread, then calls doClick. A
    // second click on any of these debounced views before that task runs is dropped.
    btnScanviewCloseView = Utils.findRequiredView(source, R.id.btn_scanview_close, "method 'btn_scanview_closeOnclick'");
    btnScanviewCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handlers take no arguments, so the activity cannot learn from the call which view
        // was clicked; each view needs its own method.
        target.btn_scanview_closeOnclick();
      }
    });
    // Clicks on the btn_box_choice view go to btn_redefineOnclick, matching the field name given
    // to this view earlier rather than its ID.
    btnBoxChoiceView = Utils.findRequiredView(source, R.id.btn_box_choice, "method 'btn_redefineOnclick'");
    btnBoxChoiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_redefineOnclick();
      }
    });
    // The handler iv_show_barcode has the same name as the ImageView field bound earlier; Java
    // keeps methods and fields in separate namespaces, so both exist on the activity.
    ivShowBarcodeView = Utils.findRequiredView(source, R.id.iv_show_barcode, "method 'iv_show_barcode'");
    ivShowBarcodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_show_barcode();
      }
    });
    ivGoScancodeView = Utils.findRequiredView(source, R.id.iv_go_scancode, "method 'iv_go_scancodeOnclick'");
    ivGoScancodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_go_scancodeOnclick();
      }
    });
    btnScanSureView = Utils.findRequiredView(source, R.id.btn_scan_sure, "method 'btn_scan_sureOnclick'");
    btnScanSureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan_sureOnclick();
      }
    });
    // The tv_save view's click calls saveInvoice, the one click handler here not named after its
    // view.
    tvSaveView = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
    tvSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInvoice();
      }
    });
    llImportMenuView = Utils.findRequiredView(source, R.id.ll_import_menu, "method 'll_import_menuOnclick'");
    llImportMenuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_import_menuOnclick();
      }
    });
    llInvoiceSearchView = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchOnclick'");
    llInvoiceSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_searchOnclick();
      }
    });
    llScancodeView = Utils.findRequiredView(source, R.id.ll_scancode, "method 'll_scancodeOnclick'");
    llScancodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_scancodeOnclick();
      }
    });
    // ll_send_warehouse and ll_send_warehouse2 call two distinct methods, ll_send_warehouseOnclick
    // and ll_send_warehouseOnclick2.
    llSendWarehouseView = Utils.findRequiredView(source, R.id.ll_send_warehouse, "method 'll_send_warehouseOnclick'");
    llSendWarehouseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_warehouseOnclick();
      }
    });
    llSendWarehouse2View = Utils.findRequiredView(source, R.id.ll_send_warehouse2, "method 'll_send_warehouseOnclick2'");
    llSendWarehouse2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_warehouseOnclick2();
      }
    });
    llRemakerView = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
    llRemakerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_remakerOnclick();
      }
    });
    // The two camera-panel text views get debounced click handlers like the buttons do. They also
    // share the same flag, so a tap here and a tap on any other debounced view in the same
    // main-thread turn yield one call.
    tvCameraInputManualView = Utils.findRequiredView(source, R.id.tv_camera_input_manual, "method 'tv_camera_input_manualOnclick'");
    tvCameraInputManualView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_camera_input_manualOnclick();
      }
    });
    tvCameraColseView = Utils.findRequiredView(source, R.id.tv_camera_colse, "method 'tv_camera_colseOnclick'");
    tvCameraColseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_camera_colseOnclick();
      }
    });
    // The text binding is looked up under et_scancode a second time and cast to TextView, which
    // the EditText bound earlier is.
    etScancodeView = Utils.findRequiredView(source, R.id.et_scancode, "method 'et_scancodeonTextChanged'");
    // Only onTextChanged forwards anything, and it passes just the current text. The start, before
    // and count arguments are dropped, so the handler sees every edit as the whole new content. It
    // runs for each change, typed or set from code.
    etScancodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_scancodeonTextChanged(p0);
      }

      // beforeTextChanged and afterTextChanged are required by TextWatcher but do nothing here.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) etScancodeView).addTextChangedListener(etScancodeTextWatcher);
  }

  /**
   * Undoes the constructor. It clears the activity's view fields first, then removes each listener
   * this object added, then drops its own references. After this call the activity's view fields
   * are null, so it must come after the activity's last use of them.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    StockTransferDetailActivity target = this.target;
    // A second unbind finds target already null and fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that even if a later step throws, any further unbind call
    // is rejected by the check above.
    this.target = null;

    // Only the activity's references are cleared; the views themselves stay in the hierarchy with
    // their listeners until the steps below remove them.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sv_invoice = null;
    target.tv_send_warehouse = null;
    target.ll_send_warehouse = null;
    target.tv_send_warehouse2 = null;
    target.ll_send_warehouse2 = null;
    target.tv_remaker = null;
    target.ll_remaker = null;
    target.ll_import_menu = null;
    target.ll_invoice_search = null;
    target.ll_scancode = null;
    target.cb_yishouma = null;
    target.cb_camera_yishouma = null;
    target.cb_comm_code = null;
    target.cb_three_code = null;
    target.cb_four_code = null;
    target.cb_five_code = null;
    target.cb_reverse_scan = null;
    target.et_scancode = null;
    target.tv_et_scancode_record = null;
    target.lv_invoice_scancode = null;
    target.btn_scan_sure = null;
    target.iv_go_scancode = null;
    target.tv_invoice_total_money = null;
    target.tv_invoice_number = null;
    target.iv_show_barcode = null;
    target.btn_redefine = null;
    target.btn_scanview_close = null;
    target.include_invoice_scancode = null;
    target.lv_invoice_product = null;
    target.tv_bottom_invoice_total_type = null;
    target.tv_bottom_invoice_number = null;
    target.tv_bottom_invoice_total_money = null;
    target.include_stock_retail_setup = null;
    target.scancode_preview = null;
    target.scancode_viewfinder = null;
    target.v_show_cameraview = null;
    target.include_invoice_cameraview = null;
    target.cb_camera_comm_code = null;
    target.cb_camera_three_code = null;
    target.cb_camera_four_code = null;
    target.cb_camera_five_code = null;
    target.cb_camera_reverse_scan = null;
    target.tv_camera_input_manual = null;
    target.tv_camera_colse = null;
    target.tv_camera_test = null;

    ((CompoundButton) cbCommCodeView).setOnCheckedChangeListener(null);
    // Each listener is detached before its view reference is dropped; in the other order unbind
    // could no longer reach the view, and the listener, which holds the activity, would stay
    // attached.
    cbCommCodeView = null;
    ((CompoundButton) cbYishoumaView).setOnCheckedChangeListener(null);
    cbYishoumaView = null;
    ((CompoundButton) cbCameraYishoumaView).setOnCheckedChangeListener(null);
    cbCameraYishoumaView = null;
    ((CompoundButton) cbThreeCodeView).setOnCheckedChangeListener(null);
    cbThreeCodeView = null;
    ((CompoundButton) cbFourCodeView).setOnCheckedChangeListener(null);
    cbFourCodeView = null;
    ((CompoundButton) cbFiveCodeView).setOnCheckedChangeListener(null);
    cbFiveCodeView = null;
    ((CompoundButton) cbReverseScanView).setOnCheckedChangeListener(null);
    cbReverseScanView = null;
    ((CompoundButton) cbCameraCommCodeView).setOnCheckedChangeListener(null);
    cbCameraCommCodeView = null;
    ((CompoundButton) cbCameraThreeCodeView).setOnCheckedChangeListener(null);
    cbCameraThreeCodeView = null;
    ((CompoundButton) cbCameraFourCodeView).setOnCheckedChangeListener(null);
    cbCameraFourCodeView = null;
    ((CompoundButton) cbCameraFiveCodeView).setOnCheckedChangeListener(null);
    cbCameraFiveCodeView = null;
    ((CompoundButton) cbCameraReverseScanView).setOnCheckedChangeListener(null);
    cbCameraReverseScanView = null;
    // Passing null to setOnClickListener removes the debouncing listener, so later clicks on these
    // views no longer reach the activity.
    btnScanviewCloseView.setOnClickListener(null);
    btnScanviewCloseView = null;
    btnBoxChoiceView.setOnClickListener(null);
    btnBoxChoiceView = null;
    ivShowBarcodeView.setOnClickListener(null);
    ivShowBarcodeView = null;
    ivGoScancodeView.setOnClickListener(null);
    ivGoScancodeView = null;
    btnScanSureView.setOnClickListener(null);
    btnScanSureView = null;
    // tv_save had two references, the activity field cleared above and this one; both must be
    // nulled for the binding to let go of the view.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llImportMenuView.setOnClickListener(null);
    llImportMenuView = null;
    llInvoiceSearchView.setOnClickListener(null);
    llInvoiceSearchView = null;
    llScancodeView.setOnClickListener(null);
    llScancodeView = null;
    llSendWarehouseView.setOnClickListener(null);
    llSendWarehouseView = null;
    llSendWarehouse2View.setOnClickListener(null);
    llSendWarehouse2View = null;
    llRemakerView.setOnClickListener(null);
    llRemakerView = null;
    tvCameraInputManualView.setOnClickListener(null);
    tvCameraInputManualView = null;
    // The last click listener removed; only the text watcher on et_scancode remains after this.
    tvCameraColseView.setOnClickListener(null);
    tvCameraColseView = null;
    ((TextView) etScancodeView).removeTextChangedListener(etScancodeTextWatcher);
    // Dropped only after the removal just above, since removeTextChangedListener needs this same
    // instance; nulling it first would leave the old watcher attached and still calling the
    // activity.
    etScancodeTextWatcher = null;
    // With this, every reference this object held is null, and only the IllegalStateException path
    // remains for any later unbind call.
    etScancodeView = null;
  }
}
