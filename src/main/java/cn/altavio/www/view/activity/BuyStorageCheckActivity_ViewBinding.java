/*
 * Connects a BuyStorageCheckActivity to the views in its layout and routes their events to methods
 * on that activity. The constructor looks up each id under a root view and stores the result in a
 * field on the activity. It then attaches check-change listeners to ten check boxes and click
 * listeners to six other views, and each listener forwards to a named handler on the activity. The
 * views that carry listeners are also kept in this object's own fields, because unbind needs them
 * to detach those listeners. The constructor must run before any handler can fire, and unbind may
 * run only once.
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
 * Holds the bound activity plus one reference per view that received a listener. The activity's
 * own view fields and these fields point at the same view objects.
 */
public class BuyStorageCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings have already
   * been released.
   */
  private BuyStorageCheckActivity target;

  /**
   * This field and the fifteen below it are written only in the constructor and read only in
   * unbind, where each is used to remove its listener and then set to null.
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
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. This only works once the activity's content view has been set; before that the lookups
   * find nothing and throw.
   */
  public BuyStorageCheckActivity_ViewBinding(BuyStorageCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here, for example a view inflated separately. All lookups run
   * against that root, and the activity reference is stored first so the listeners below can reach
   * it.
   */
  public BuyStorageCheckActivity_ViewBinding(BuyStorageCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, and the quoted description names the field in that message. A layout
    // that lacks any of these ids therefore fails at bind time rather than later with a null
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    // No class is given here, so any view type is accepted and the field receives a plain View.
    target.include_invoice_scancode = Utils.findRequiredView(source, R.id.include_invoice_scancode, "field 'include_invoice_scancode'");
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
    // The activity field is named btn_redefine, but it is filled from the id btn_box_choice. The
    // click binding further down uses the same id.
    target.btn_redefine = Utils.findRequiredViewAsType(source, R.id.btn_box_choice, "field 'btn_redefine'", Button.class);
    target.btn_scanview_close = Utils.findRequiredViewAsType(source, R.id.btn_scanview_close, "field 'btn_scanview_close'", Button.class);
    target.lv_show_barcode = Utils.findRequiredViewAsType(source, R.id.lv_show_barcode, "field 'lv_show_barcode'", SwipeMenuRecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_different = Utils.findRequiredViewAsType(source, R.id.tv_different, "field 'tv_different'", TextView.class);
    target.scancode_preview = Utils.findRequiredViewAsType(source, R.id.scancode_preview, "field 'scancode_preview'", SurfaceView.class);
    target.scancode_viewfinder = Utils.findRequiredViewAsType(source, R.id.scancode_viewfinder, "field 'scancode_viewfinder'", ViewfinderView.class);
    // Like the include fields, this is bound as a plain View with no type check.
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
    // One local is reused for every listener binding that follows, and its current value is copied
    // into the matching field each time.
    View view;
    // This is the same check box already stored in target.cb_comm_code; it is looked up again here
    // for the listener. The description starts with "method", so a missing-view error names the
    // handler instead of the field.
    view = Utils.findRequiredView(source, R.id.cb_comm_code, "method 'cb_comm_codeOnCheckedChanged'");
    cbCommCodeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the button and its new checked state through unchanged. Android calls this both
        // on user taps and on programmatic setChecked calls that actually change the state.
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
    // The five camera check boxes repeat the pattern of the five above, each with its own separate
    // handler on the activity.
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
    // The id btn_box_choice is routed to btn_redefineOnclick, which matches the field binding
    // above.
    view = Utils.findRequiredView(source, R.id.btn_box_choice, "method 'btn_redefineOnclick'");
    btnBoxChoiceView = view;
    // Butter Knife's DebouncingOnClickListener keeps one enabled flag shared by all its instances.
    // After a click, further clicks on any debounced view are ignored until a reset posted to the
    // main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because none of these handlers on the activity take any
        // arguments.
        target.btn_redefineOnclick();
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
    // Here the handler method has the same name as the view field, iv_show_barcode, with no
    // Onclick suffix.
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

  @Override
  public void unbind() {
    BuyStorageCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the work, so a repeated call is caught by the null
    // check above.
    this.target = null;

    // Nulls every view field on the activity that the constructor wrote, so the activity stops
    // holding those views.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.list_view = null;
    target.include_invoice_scancode = null;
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
    // Each check box has its listener set to null just above, and only then is the stored
    // reference dropped. Nulling first would make that cast-and-clear step fail with a
    // NullPointerException.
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
    // Setting the click listener to null removes the debounced forwarder, so no later click can
    // reach the activity after unbind.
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
