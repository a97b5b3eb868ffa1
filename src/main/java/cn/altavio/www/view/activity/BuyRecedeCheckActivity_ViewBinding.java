/*
 * Connects a BuyRecedeCheckActivity to its layout. The constructor finds each needed view by
 * resource id and stores it in an activity field, then attaches listeners that pass check changes
 * and clicks to the activity's handler methods. All lookups run before any listener is set, so a
 * missing or wrongly typed view throws before anything is wired. The sixteen views that get
 * listeners are also kept in this object's own fields, because unbind clears the activity's fields
 * before it removes those listeners. unbind may run only once; a second call throws.
 */
package cn.altavio.www.view.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.view.ViewfinderView;

/**
 * Holds the activity only from construction until unbind; after unbind has run, this object cannot
 * be reused.
 */
public class BuyRecedeCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, which is how a second unbind call is
   * detected.
   */
  private BuyRecedeCheckActivity target;

  /**
   * These private copies of the views that get listeners are needed because unbind nulls the
   * activity's own fields first. By the time listeners are removed, these references are the only
   * remaining way back to those views.
   */
  private View cbCommCodeView;

  private View cbThreeCodeView;

  private View cbFourCodeView;

  private View cbFiveCodeView;

  private View cbReverseScanView;

  private View cbCameraCommCodeView;

  private View cbCameraThreeCodeView;

  private View cbCameraFourCodeView;

  private View cbCameraFiveCodeView;

  private View cbCameraReverseScanView;

  private View btnBoxChoiceView;

  private View tvCameraColseView;

  private View ivShowBarcodeView;

  private View ivGoScancodeView;

  private View btnScanSureView;

  private View tvCameraInputManualView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set on the
   * window. Otherwise every required lookup fails and throws.
   */
  public BuyRecedeCheckActivity_ViewBinding(BuyRecedeCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent under source, or the found view is not of
   * the requested class, the ButterKnife utility throws, naming the field or method from the
   * quoted description string.
   */
  public BuyRecedeCheckActivity_ViewBinding(final BuyRecedeCheckActivity target, View source) {
    this.target = target;

    // Field bindings run first, in a fixed order, and all must succeed before the listener section
    // below begins.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted; the same
    // holds for v_show_cameraview and include_invoice_cameraview.
    target.include_invoice_scancode = Utils.findRequiredView(source, R.id.include_invoice_scancode, "field 'include_invoice_scancode'");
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
    // The field name and the id differ here. The view with id btn_box_choice is stored in
    // btn_redefine, and the same view later gets the click listener that calls
    // btn_redefineOnclick.
    target.btn_redefine = Utils.findRequiredViewAsType(source, R.id.btn_box_choice, "field 'btn_redefine'", Button.class);
    target.btn_scanview_close = Utils.findRequiredViewAsType(source, R.id.btn_scanview_close, "field 'btn_scanview_close'", Button.class);
    target.lv_show_barcode = Utils.findRequiredViewAsType(source, R.id.lv_show_barcode, "field 'lv_show_barcode'", SwipeMenuRecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_different = Utils.findRequiredViewAsType(source, R.id.tv_different, "field 'tv_different'", TextView.class);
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
    target.tv_camera_test = Utils.findRequiredViewAsType(source, R.id.tv_camera_test, "field 'tv_camera_test'", TextView.class);
    // Reused for each listener target. Each view is looked up again by id (the same views already
    // stored in the activity's fields), copied into a private field, then given its listener.
    View view;
    // The cast to CompoundButton holds because this id was bound above as a CheckBox. Each
    // checked-change listener passes the button and its new state straight to the matching
    // activity method; for example, checking cb_comm_code calls
    // cb_comm_codeOnCheckedChanged(button, true).
    view = Utils.findRequiredView(source, R.id.cb_comm_code, "method 'cb_comm_codeOnCheckedChanged'");
    cbCommCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_comm_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_three_code, "method 'cb_three_codeOnCheckedChanged'");
    cbThreeCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_three_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_four_code, "method 'cb_four_codeOnCheckedChanged'");
    cbFourCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_four_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_five_code, "method 'cb_five_codeOnCheckedChanged'");
    cbFiveCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_five_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_reverse_scan, "method 'cb_reverse_scanOnCheckedChanged'");
    cbReverseScanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_reverse_scanOnCheckedChanged(p0, p1);
      }
    });
    // The five camera check boxes repeat the same pattern for the camera panel, each passing its
    // changes to its own cb_camera_* handler.
    view = Utils.findRequiredView(source, R.id.cb_camera_comm_code, "method 'cb_camera_comm_codeOnCheckedChanged'");
    cbCameraCommCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_comm_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_three_code, "method 'cb_camera_three_codeOnCheckedChanged'");
    cbCameraThreeCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_three_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_four_code, "method 'cb_camera_four_codeOnCheckedChanged'");
    cbCameraFourCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_four_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_five_code, "method 'cb_camera_five_codeOnCheckedChanged'");
    cbCameraFiveCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_five_codeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_camera_reverse_scan, "method 'cb_camera_reverse_scanOnCheckedChanged'");
    cbCameraReverseScanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cb_camera_reverse_scanOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_box_choice, "method 'btn_redefineOnclick'");
    btnBoxChoiceView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap on this button
    // calls btn_redefineOnclick once. The clicked view is dropped because the handler takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_redefineOnclick();
      }
    });
    // tv_camera_colse and tv_camera_input_manual are bound as TextView fields above and act as
    // click targets here; a TextView accepts a click listener like any View.
    view = Utils.findRequiredView(source, R.id.tv_camera_colse, "method 'tv_camera_colseOnclick'");
    tvCameraColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_camera_colseOnclick();
      }
    });
    // The handler called here has the same name as the activity's iv_show_barcode field; the call
    // with parentheses refers to the method.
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
    // btn_scan_sure is both a field set above and a click target. Nulling that field in unbind
    // does not remove this listener, which is why btnScanSureView keeps its own reference.
    view = Utils.findRequiredView(source, R.id.btn_scan_sure, "method 'btn_scan_sureOnclick'");
    btnScanSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan_sureOnclick();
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
  }

  /**
   * Releases the activity by clearing its view fields first, then removing every listener this
   * object set, so no check change or click reaches the activity afterward.
   */
  @Override
  public void unbind() {
    BuyRecedeCheckActivity target = this.target;
    // Guards against a second call. The target is nulled before any other work, so even if a later
    // step threw, a further unbind would still be refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity's view fields read null, so any activity code that
    // touches them after unbind sees null instead of a view.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.list_view = null;
    target.include_invoice_scancode = null;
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
    target.lv_show_barcode = null;
    target.tv_num = null;
    target.tv_check = null;
    target.tv_different = null;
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
    // Passing null removes the listener, which holds the activity through the captured target; the
    // private view reference is then dropped as well.
    cbCommCodeView = null;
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
    // Click listeners are removed the same way. The order of these removals does not matter, since
    // each one touches only its own view.
    btnBoxChoiceView.setOnClickListener(null);
    btnBoxChoiceView = null;
    tvCameraColseView.setOnClickListener(null);
    tvCameraColseView = null;
    ivShowBarcodeView.setOnClickListener(null);
    ivShowBarcodeView = null;
    ivGoScancodeView.setOnClickListener(null);
    ivGoScancodeView = null;
    btnScanSureView.setOnClickListener(null);
    btnScanSureView = null;
    tvCameraInputManualView.setOnClickListener(null);
    tvCameraInputManualView = null;
  }
}
