/*
 * Connects a SaleRecedeDetailActivity to its inflated layout. The constructor looks up each
 * required view by resource id and stores it in the activity's fields. It then attaches
 * check-change, click and text-change listeners that forward straight to handler methods on the
 * activity. Each view that gets a listener is also kept in a field of this object, so unbind can
 * detach that listener after the activity's fields are nulled. The expected order is to construct
 * once after the activity's layout is in place, then call unbind at most once; a second call
 * throws. All behavior lives in the activity methods these listeners call.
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
 * Implements butterknife's Unbinder, so the owner has one call that releases every reference and
 * listener set up here. One instance serves one activity. The activity keeps the instance until it
 * unbinds.
 */
public class SaleRecedeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it first thing, so it doubles as
   * the flag unbind checks to detect a repeated call.
   */
  private SaleRecedeDetailActivity target;

  /**
   * One field per view that receives a listener. Each of these views is also written into an
   * activity field, but unbind nulls those activity fields before it removes listeners. Keeping
   * separate references here lets listener removal work no matter what the activity has done to
   * its own fields in the meantime.
   */
  private View cbCommCodeView;
  private View cbThreeCodeView;
  private View cbFourCodeView;
  private View cbFiveCodeView;
  private View cbYishoumaView;
  private View cbReverseScanView;
  private View cbCameraYishoumaView;
  private View cbCameraCommCodeView;
  private View cbCameraThreeCodeView;
  private View cbCameraFourCodeView;
  private View cbCameraFiveCodeView;
  private View cbCameraReverseScanView;
  private View llInvoicePinpaiView;
  private View llInvoiceSeasonTypeView;
  private View llInvoiceSetYearView;
  private View btnScanviewCloseView;
  private View btnRedefineView;
  private View ivShowBarcodeView;
  private View ivGoScancodeView;
  private View btnScanSureView;
  private View tvSaveView;
  private View llCustomerView;
  private View llImportMenuView;
  private View llInvoiceSearchView;
  private View llScancodeView;
  private View llToolsView;
  private View llRecedeView;
  private View llInvoiceTypeView;
  private View llSendWarehouseView;
  private View llOperatorView;
  private View llRemakerView;
  private View tvCameraInputManualView;
  private View tvCameraColseView;
  /**
   * The scan-code input is held together with the exact watcher instance below.
   * removeTextChangedListener matches by identity, so unbind needs this same object; a fresh
   * watcher would leave the original attached.
   */
  private View etScancodeView;
  /**
   * Built in the constructor and removed in unbind; it is null only after unbinding.
   */
  private TextWatcher etScancodeTextWatcher;

  /**
   * Convenience constructor that searches the whole window through the decor view. The activity's
   * content view must already be set, or every required lookup below fails and throws.
   */
  public SaleRecedeDetailActivity_ViewBinding(SaleRecedeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in two phases. First, typed views are assigned to activity fields. Second,
   * listeners are attached. Because every field is assigned before any listener exists, a handler
   * triggered later always finds the fields populated. A missing id or wrong widget type throws
   * IllegalStateException from Utils, naming the description string. Construction then aborts, and
   * fields assigned before the failure stay set on the activity.
   */
  public SaleRecedeDetailActivity_ViewBinding(final SaleRecedeDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each listener binding. Its value is copied into the matching
    // field right after each lookup, so overwriting it on the next lookup loses nothing.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step. The
    // quoted description is used only in the exception message, so it should name the field for a
    // readable error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_customer_type2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_type2, "field 'tv_customer_type2'", TextView.class);
    target.tv_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", FrameLayout.class);
    target.iv_tools_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_tools_checkbox, "field 'iv_tools_checkbox'", ImageView.class);
    target.ll_Tools = Utils.findRequiredViewAsType(source, R.id.ll_Tools, "field 'll_Tools'", FrameLayout.class);
    target.iv_recede_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_recede_checkbox, "field 'iv_recede_checkbox'", ImageView.class);
    target.ll_recede = Utils.findRequiredViewAsType(source, R.id.ll_recede, "field 'll_recede'", FrameLayout.class);
    target.tv_invoice_type2 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type2, "field 'tv_invoice_type2'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.ll_invoice_type = Utils.findRequiredViewAsType(source, R.id.ll_invoice_type, "field 'll_invoice_type'", FrameLayout.class);
    target.tv_send_warehouse2 = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse2, "field 'tv_send_warehouse2'", TextView.class);
    target.tv_send_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse, "field 'tv_send_warehouse'", TextView.class);
    target.ll_send_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_send_warehouse, "field 'll_send_warehouse'", FrameLayout.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.ll_operator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'll_operator'", FrameLayout.class);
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
    // The btn_redefine field is looked up by the btn_box_choice id. The click binding for
    // btn_redefineOnclick further down uses the same id, so the field and btnRedefineView refer to
    // one view. A layout id change must keep both lookups in step.
    target.btn_redefine = Utils.findRequiredViewAsType(source, R.id.btn_box_choice, "field 'btn_redefine'", Button.class);
    target.btn_scanview_close = Utils.findRequiredViewAsType(source, R.id.btn_scanview_close, "field 'btn_scanview_close'", Button.class);
    // Untyped lookup. include_invoice_scancode, include_invoice_setup, v_show_cameraview and
    // include_invoice_cameraview are stored as plain Views, so any widget type under those ids is
    // accepted without a cast check.
    target.include_invoice_scancode = Utils.findRequiredView(source, R.id.include_invoice_scancode, "field 'include_invoice_scancode'");
    target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
    target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
    target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
    target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
    target.include_invoice_setup = Utils.findRequiredView(source, R.id.include_invoice_setup, "field 'include_invoice_setup'");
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
    // tv_camera_test is bound to a field only and gets no listener anywhere below. The same holds
    // for ll_invoice_yearseason and the display text views. Changing what they show is up to the
    // activity.
    target.tv_camera_test = Utils.findRequiredViewAsType(source, R.id.tv_camera_test, "field 'tv_camera_test'", TextView.class);
    target.ll_invoice_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_invoice_pinpai, "field 'll_invoice_pinpai'", FrameLayout.class);
    target.tv_invoice_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_invoice_pinpai, "field 'tv_invoice_pinpai'", TextView.class);
    target.ll_invoice_yearseason = Utils.findRequiredViewAsType(source, R.id.ll_invoice_yearseason, "field 'll_invoice_yearseason'", LinearLayout.class);
    target.ll_invoice_set_year = Utils.findRequiredViewAsType(source, R.id.ll_invoice_set_year, "field 'll_invoice_set_year'", FrameLayout.class);
    target.ll_invoice_season_type = Utils.findRequiredViewAsType(source, R.id.ll_invoice_season_type, "field 'll_invoice_season_type'", FrameLayout.class);
    target.tv_invoice_season_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_season_type, "field 'tv_invoice_season_type'", TextView.class);
    target.tv_invoice_year_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_year_type, "field 'tv_invoice_year_type'", TextView.class);
    // For listener bindings, findRequiredView checks only that the id exists. The CompoundButton
    // cast that follows throws ClassCastException if the layout places a non-checkable view under
    // this id. The description begins with "method" because it names the handler that requires the
    // view.
    view = Utils.findRequiredView(source, R.id.cb_comm_code, "method 'cb_comm_codeOnCheckedChanged'");
    cbCommCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Android calls this on user toggles and also when code calls setChecked and the state
        // actually changes. So activity code that sets these checkboxes re-enters its own
        // handlers. All twelve checkbox bindings follow this same pattern and pass the button and
        // new state through unchanged.
        target.cb_comm_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_three_code, "method 'cb_three_codeOnCheckedChanged'");
    cbThreeCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_three_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_four_code, "method 'cb_four_codeOnCheckedChanged'");
    cbFourCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_four_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_five_code, "method 'cb_five_codeOnCheckedChanged'");
    cbFiveCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_five_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yishouma, "method 'cb_yishoumaOnCheckedChanged'");
    cbYishoumaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_yishoumaOnCheckedChanged(buttonView, isChecked);
      }
    });
    // The camera-panel checkboxes have handlers separate from their non-camera counterparts.
    // Nothing here links the two sets, so any keeping-in-step between them has to happen in the
    // activity's handlers.
    view = Utils.findRequiredView(source, R.id.cb_camera_yishouma, "method 'cb_camera_yishoumaOnCheckedChanged'");
    cbCameraYishoumaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_yishoumaOnCheckedChanged(buttonView, isChecked);
      }
    });
    // The reverse-scan option, like the others, is forwarded as a plain boolean. What reversing
    // means for scanned input is decided entirely inside the activity.
    view = Utils.findRequiredView(source, R.id.cb_reverse_scan, "method 'cb_reverse_scanOnCheckedChanged'");
    cbReverseScanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_reverse_scanOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_comm_code, "method 'cb_camera_comm_codeOnCheckedChanged'");
    cbCameraCommCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_comm_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_three_code, "method 'cb_camera_three_codeOnCheckedChanged'");
    cbCameraThreeCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_three_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_four_code, "method 'cb_camera_four_codeOnCheckedChanged'");
    cbCameraFourCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_four_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_five_code, "method 'cb_camera_five_codeOnCheckedChanged'");
    cbCameraFiveCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_five_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_reverse_scan, "method 'cb_camera_reverse_scanOnCheckedChanged'");
    cbCameraReverseScanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_reverse_scanOnCheckedChanged(buttonView, isChecked);
      }
    });
    // Every click binding from here on uses DebouncingOnClickListener. After one click it ignores
    // clicks on any debounced view until a re-enable posted to the main thread runs. For example,
    // a fast double tap on save reaches saveInvoice once, and tapping a second button in that same
    // window is dropped as well.
    view = Utils.findRequiredView(source, R.id.ll_invoice_pinpai, "method 'll_invoice_pinpaiOnclick'");
    llInvoicePinpaiView = view;
    // setOnClickListener also makes the view clickable, so a layout that marks one of these
    // containers non-clickable still responds once bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view argument is discarded because the handlers take no parameters. Each
        // view therefore needs its own handler, since a shared one could not tell which view
        // fired.
        target.ll_invoice_pinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_season_type, "method 'll_invoice_season_typeOnclick'");
    llInvoiceSeasonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_season_typeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_set_year, "method 'll_invoice_set_yearOnclick'");
    llInvoiceSetYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_set_yearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scanview_close, "method 'btn_scanview_closeOnclick'");
    btnScanviewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scanview_closeOnclick();
      }
    });
    // Same btn_box_choice id as the btn_redefine field lookup above, so clicks on the view held in
    // that field invoke btn_redefineOnclick.
    view = Utils.findRequiredView(source, R.id.btn_box_choice, "method 'btn_redefineOnclick'");
    btnRedefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_redefineOnclick();
      }
    });
    // The handler has the same name as the field iv_show_barcode. Java keeps methods and fields in
    // separate namespaces, so the call with parentheses resolves to the method.
    view = Utils.findRequiredView(source, R.id.iv_show_barcode, "method 'iv_show_barcode'");
    ivShowBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_show_barcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_scancode, "method 'iv_go_scancodeOnclick'");
    ivGoScancodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_go_scancodeOnclick();
      }
    });
    // Confirm action for the scan panel. It is debounced like the rest, so repeated taps within
    // one frame call btn_scan_sureOnclick once.
    view = Utils.findRequiredView(source, R.id.btn_scan_sure, "method 'btn_scan_sureOnclick'");
    btnScanSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan_sureOnclick();
      }
    });
    // tv_save is a text view used as the save control, and its click calls saveInvoice. Debouncing
    // is the only guard here against quick repeat taps; any further guarding would have to be
    // inside saveInvoice.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'll_customerOnclick'");
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_customerOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_import_menu, "method 'll_import_menuOnclick'");
    llImportMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_import_menuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchOnclick'");
    llInvoiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_searchOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scancode, "method 'll_scancodeOnclick'");
    llScancodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_scancodeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Tools, "method 'll_ToolsOnclick'");
    llToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_ToolsOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recede, "method 'll_recedeOnclick'");
    llRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_recedeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'll_invoice_typeOnclick'");
    llInvoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_typeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_warehouse, "method 'll_send_warehouseOnclick'");
    llSendWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_warehouseOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operator, "method 'll_operatorOnclick'");
    llOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_operatorOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
    llRemakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_remakerOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_input_manual, "method 'tv_camera_input_manualOnclick'");
    tvCameraInputManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_camera_input_manualOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_colse, "method 'tv_camera_colseOnclick'");
    tvCameraColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_camera_colseOnclick();
      }
    });
    // et_scancode already has a field assignment above, but it is looked up again here under a
    // method description. This reference and its watcher are kept for removal in unbind.
    view = Utils.findRequiredView(source, R.id.et_scancode, "method 'et_scancodeonTextChanged'");
    etScancodeView = view;
    // Only onTextChanged does work. The watcher is added last, after all fields are assigned, so
    // the handler never runs before binding completes.
    etScancodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        // Only the full current text is forwarded; start, before and count are dropped. The
        // handler therefore sees the whole field on every keystroke, paste or setText. If it
        // changes et_scancode's text itself, this watcher fires again inside that call, so the
        // handler must guard against recursion.
        target.et_scancodeonTextChanged(p0);
      }

      // beforeTextChanged and afterTextChanged are required by the TextWatcher interface. Both are
      // left empty, so nothing reacts before an edit or after the Editable settles.
      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etScancodeTextWatcher);
  }

  /**
   * Drops the activity's view references, then detaches each listener so views no longer call back
   * into the activity. The order matters only in that listener removal uses this object's own
   * fields, not the activity's.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared immediately while the nulling
    // below still has an activity to write to.
    SaleRecedeDetailActivity target = this.target;
    // A second call finds the target already null and throws, so callers must ensure unbind runs
    // at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry hits the guard
    // instead of repeating half the teardown.
    this.target = null;

    // After this, any activity code that still runs and touches these fields, such as a late
    // callback, gets a NullPointerException. Such code needs its own null or lifecycle check.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sv_invoice = null;
    target.tv_color = null;
    target.tv_customer_type2 = null;
    target.tv_customer_type = null;
    target.ll_customer = null;
    target.iv_tools_checkbox = null;
    target.ll_Tools = null;
    target.iv_recede_checkbox = null;
    target.ll_recede = null;
    target.tv_invoice_type2 = null;
    target.tv_invoice_type = null;
    target.ll_invoice_type = null;
    target.tv_send_warehouse2 = null;
    target.tv_send_warehouse = null;
    target.ll_send_warehouse = null;
    target.tv_operator = null;
    target.ll_operator = null;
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
    target.include_invoice_setup = null;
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
    // Field-only views are simply nulled, because they had no listener to remove.
    target.tv_camera_test = null;
    target.ll_invoice_pinpai = null;
    target.tv_invoice_pinpai = null;
    target.ll_invoice_yearseason = null;
    target.ll_invoice_set_year = null;
    target.ll_invoice_season_type = null;
    target.tv_invoice_season_type = null;
    target.tv_invoice_year_type = null;

    ((CompoundButton) cbCommCodeView).setOnCheckedChangeListener(null);
    // Each checkbox listener is cleared through this object's own reference, since the matching
    // activity field is already null. Setting the listener to null breaks the chain from view to
    // listener to activity, so the activity can be garbage-collected even if the view outlives it.
    cbCommCodeView = null;
    ((CompoundButton) cbThreeCodeView).setOnCheckedChangeListener(null);
    cbThreeCodeView = null;
    ((CompoundButton) cbFourCodeView).setOnCheckedChangeListener(null);
    cbFourCodeView = null;
    ((CompoundButton) cbFiveCodeView).setOnCheckedChangeListener(null);
    cbFiveCodeView = null;
    ((CompoundButton) cbYishoumaView).setOnCheckedChangeListener(null);
    cbYishoumaView = null;
    ((CompoundButton) cbReverseScanView).setOnCheckedChangeListener(null);
    cbReverseScanView = null;
    ((CompoundButton) cbCameraYishoumaView).setOnCheckedChangeListener(null);
    cbCameraYishoumaView = null;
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
    // Click listeners are replaced with null, so a click arriving after unbind reaches no handler
    // instead of calling into a torn-down activity.
    llInvoicePinpaiView.setOnClickListener(null);
    llInvoicePinpaiView = null;
    llInvoiceSeasonTypeView.setOnClickListener(null);
    llInvoiceSeasonTypeView = null;
    llInvoiceSetYearView.setOnClickListener(null);
    llInvoiceSetYearView = null;
    btnScanviewCloseView.setOnClickListener(null);
    btnScanviewCloseView = null;
    btnRedefineView.setOnClickListener(null);
    btnRedefineView = null;
    ivShowBarcodeView.setOnClickListener(null);
    ivShowBarcodeView = null;
    ivGoScancodeView.setOnClickListener(null);
    ivGoScancodeView = null;
    btnScanSureView.setOnClickListener(null);
    btnScanSureView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    llImportMenuView.setOnClickListener(null);
    llImportMenuView = null;
    llInvoiceSearchView.setOnClickListener(null);
    llInvoiceSearchView = null;
    llScancodeView.setOnClickListener(null);
    llScancodeView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    llRecedeView.setOnClickListener(null);
    llRecedeView = null;
    llInvoiceTypeView.setOnClickListener(null);
    llInvoiceTypeView = null;
    llSendWarehouseView.setOnClickListener(null);
    llSendWarehouseView = null;
    llOperatorView.setOnClickListener(null);
    llOperatorView = null;
    llRemakerView.setOnClickListener(null);
    llRemakerView = null;
    tvCameraInputManualView.setOnClickListener(null);
    tvCameraInputManualView = null;
    tvCameraColseView.setOnClickListener(null);
    tvCameraColseView = null;
    ((TextView) etScancodeView).removeTextChangedListener(etScancodeTextWatcher);
    // The watcher is removed just above, while both references are still set. Nulling them before
    // removal would leave it attached to et_scancode, still forwarding text changes.
    etScancodeTextWatcher = null;
    etScancodeView = null;
  }
}
