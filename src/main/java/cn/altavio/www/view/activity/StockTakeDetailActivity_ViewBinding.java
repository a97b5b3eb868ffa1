/*
 * Connects the stock-take detail screen's layout to StockTakeDetailActivity through ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id and stores it in a field of
 * the activity. It then attaches checked-change, debounced click and text-change listeners that
 * forward straight to the activity's handler methods. Each view that gets a listener is also kept
 * in a private field here, so unbind can detach exactly those listeners later. Unbind may run only
 * once: a second call throws, because the target reference is already cleared.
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
 * One instance serves one activity. It stays live from construction until unbind, and it holds no
 * state besides the target, the listener-carrying views and the one text watcher.
 */
public class StockTakeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private StockTakeDetailActivity target;

  /**
   * Each *_view field keeps the exact view that received a listener, apart from the activity's
   * fields, which unbind nulls first. Without these references the listeners could not be detached
   * afterwards.
   */
  private View cb_comm_code_view;
  private View cb_yishouma_view;
  private View cb_camera_yishouma_view;
  private View cb_three_code_view;
  private View cb_four_code_view;
  private View cb_five_code_view;
  private View cb_reverse_scan_view;
  private View cb_camera_comm_code_view;
  private View cb_camera_three_code_view;
  private View cb_camera_four_code_view;
  private View cb_camera_five_code_view;
  private View cb_camera_reverse_scan_view;
  /**
   * From here on the fields hold click targets. btn_box_choice_view is the same view the activity
   * holds as btn_redefine.
   */
  private View btn_scanview_close_view;
  private View btn_box_choice_view;
  private View iv_show_barcode_view;
  private View iv_go_scancode_view;
  private View btn_scan_sure_view;
  private View btn_invoice_scancode_sure_view;
  private View tv_save_view;
  private View ll_import_menu_view;
  private View ll_invoice_search_view;
  private View ll_scancode_view;
  private View ll_send_warehouse_view;
  private View ll_fenqu_list_view;
  private View btn_xinjianfenqu_view;
  private View ll_remaker_view;
  private View tv_right_btn_view;
  private View tv_condition_view;
  private View ll_invoice_type_view;
  private View ll_operator_view;
  private View tv_camera_input_manual_view;
  private View tv_camera_colse_view;
  /**
   * et_scancode needs both the view and the watcher instance, because removeTextChangedListener
   * only removes the same watcher object that was added.
   */
  private View et_scancode_view;
  /**
   * Set once in the constructor and nulled in unbind only after it has been removed from
   * et_scancode.
   */
  private TextWatcher et_scancode_text_watcher;

  /**
   * Binds against the whole window with the decor view as the root, so any id under the activity's
   * content view is reachable.
   */
  public StockTakeDetailActivity_ViewBinding(StockTakeDetailActivity target) {
    // If this runs before the activity has set its content view, the required lookups below throw
    // because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All field lookups come first and all listeners second. A missing or wrongly typed view
   * therefore throws before any listener is attached. The description string of each lookup names
   * the field or method in that exception.
   */
  public StockTakeDetailActivity_ViewBinding(final StockTakeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view
    // has another class. So each field bound here is non-null until unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_send_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse, "field 'tv_send_warehouse'", TextView.class);
    target.ll_send_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_send_warehouse, "field 'll_send_warehouse'", FrameLayout.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.ll_invoice_type = Utils.findRequiredViewAsType(source, R.id.ll_invoice_type, "field 'll_invoice_type'", FrameLayout.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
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
    // The id and the field name differ here: the view with id btn_box_choice lands in the
    // activity's btn_redefine field. The same view later gets the btn_redefineOnclick listener.
    target.btn_redefine = Utils.findRequiredViewAsType(source, R.id.btn_box_choice, "field 'btn_redefine'", Button.class);
    target.btn_scanview_close = Utils.findRequiredViewAsType(source, R.id.btn_scanview_close, "field 'btn_scanview_close'", Button.class);
    // Looked up with findRequiredView and no class check, so any view class with this id is
    // accepted; only its absence throws.
    target.include_invoice_scancode = Utils.findRequiredView(source, R.id.include_invoice_scancode, "field 'include_invoice_scancode'");
    target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
    target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
    target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
    target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
    target.ll_fenqu_list = Utils.findRequiredViewAsType(source, R.id.ll_fenqu_list, "field 'll_fenqu_list'", LinearLayout.class);
    target.btn_xinjianfenqu = Utils.findRequiredViewAsType(source, R.id.btn_xinjianfenqu, "field 'btn_xinjianfenqu'", Button.class);
    target.tv_fenqu_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_fenqu_mingcheng, "field 'tv_fenqu_mingcheng'", TextView.class);
    // The id and the field name differ: the view with id include_stocktake_retail_setup fills
    // include_stock_retail_setup.
    target.include_stock_retail_setup = Utils.findRequiredView(source, R.id.include_stocktake_retail_setup, "field 'include_stock_retail_setup'");
    // These lookups check the class as SurfaceView and as the zxing ViewfinderView. Another class
    // at these ids fails here, not later in the activity.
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
    // One local is reused for every listener binding. Each statement stores the found view both in
    // its *_view field and in this local, then casts the local to attach the listener.
    View view;
    // The listener captures the final parameter target, not this.target, so it keeps calling the
    // activity until unbind removes it. CompoundButton calls this listener on any change of the
    // checked state, including setChecked from code, so the handler sees toggles made from code
    // too.
    cb_comm_code_view = view = Utils.findRequiredView(source, R.id.cb_comm_code, "method 'cb_comm_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_comm_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    // The remaining check boxes follow the same pattern. Each forwards the button and its new
    // state to the handler of the matching name, and the cb_camera_* boxes go to their own
    // cb_camera_* handlers.
    cb_yishouma_view = view = Utils.findRequiredView(source, R.id.cb_yishouma, "method 'cb_yishoumaOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_yishoumaOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_camera_yishouma_view = view = Utils.findRequiredView(source, R.id.cb_camera_yishouma, "method 'cb_camera_yishoumaOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_yishoumaOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_three_code_view = view = Utils.findRequiredView(source, R.id.cb_three_code, "method 'cb_three_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_three_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_four_code_view = view = Utils.findRequiredView(source, R.id.cb_four_code, "method 'cb_four_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_four_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_five_code_view = view = Utils.findRequiredView(source, R.id.cb_five_code, "method 'cb_five_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_five_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_reverse_scan_view = view = Utils.findRequiredView(source, R.id.cb_reverse_scan, "method 'cb_reverse_scanOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_reverse_scanOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_camera_comm_code_view = view = Utils.findRequiredView(source, R.id.cb_camera_comm_code, "method 'cb_camera_comm_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_comm_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_camera_three_code_view = view = Utils.findRequiredView(source, R.id.cb_camera_three_code, "method 'cb_camera_three_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_three_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_camera_four_code_view = view = Utils.findRequiredView(source, R.id.cb_camera_four_code, "method 'cb_camera_four_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_four_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_camera_five_code_view = view = Utils.findRequiredView(source, R.id.cb_camera_five_code, "method 'cb_camera_five_codeOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_five_codeOnCheckedChanged(buttonView, isChecked);
      }
    });
    cb_camera_reverse_scan_view = view = Utils.findRequiredView(source, R.id.cb_camera_reverse_scan, "method 'cb_camera_reverse_scanOnCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cb_camera_reverse_scanOnCheckedChanged(buttonView, isChecked);
      }
    });
    // The lookup above returns the same view as the activity's btn_scanview_close field, because
    // both use one id.
    btn_scanview_close_view = view = Utils.findRequiredView(source, R.id.btn_scanview_close, "method 'btn_scanview_closeOnclick'");
    // DebouncingOnClickListener shares one enabled flag across every debounced listener. After a
    // click it ignores further clicks until a re-enable posted to the main thread has run, so a
    // fast double tap reaches only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_scanview_closeOnclick();
      }
    });
    // The handler takes no arguments, so the clicked view is not passed on; the activity reaches
    // this view through btn_redefine.
    btn_box_choice_view = view = Utils.findRequiredView(source, R.id.btn_box_choice, "method 'btn_redefineOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_redefineOnclick();
      }
    });
    // The activity's handler method has the same name, iv_show_barcode, as its field.
    iv_show_barcode_view = view = Utils.findRequiredView(source, R.id.iv_show_barcode, "method 'iv_show_barcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_show_barcode();
      }
    });
    iv_go_scancode_view = view = Utils.findRequiredView(source, R.id.iv_go_scancode, "method 'iv_go_scancodeOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_go_scancodeOnclick();
      }
    });
    // Both btn_scan_sure and btn_invoice_scancode_sure end in btn_scan_sureOnclick. Only the
    // second copies text into et_scancode first.
    btn_scan_sure_view = view = Utils.findRequiredView(source, R.id.btn_scan_sure, "method 'btn_scan_sureOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_scan_sureOnclick();
      }
    });
    // The activity's @OnClick names btn_invoice_scancode_sure, the 确定 under the form: it confirms the code typed beside
    // it (et_invoice_scancode, which the activity's @BindView names), handed to the scan panel's field that the handler reads.
    final EditText et_invoice_scancode = Utils.findRequiredViewAsType(source, R.id.et_invoice_scancode, "field 'et_invoice_scancode'", EditText.class);
    // The description string names btn_scan_sureOnclick because that is the handler finally
    // reached. The view is still stored under its own field so unbind can detach it.
    btn_invoice_scancode_sure_view = view = Utils.findRequiredView(source, R.id.btn_invoice_scancode_sure, "method 'btn_scan_sureOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setText on target.et_scancode runs its TextWatcher at once, so et_scancodeonTextChanged
        // sees the text before the confirm handler runs. Example: typed "6901" puts "6901" in
        // et_scancode, calls et_scancodeonTextChanged("6901"), empties the form field, then calls
        // btn_scan_sureOnclick.
        target.et_scancode.setText(et_invoice_scancode.getText().toString());
        // Cleared only after the copy, because the copy reads this field. Swapping the two lines
        // would hand an empty string to et_scancode.
        et_invoice_scancode.setText("");
        // Runs last so the handler finds the copied value already in et_scancode.
        target.btn_scan_sureOnclick();
      }
    });
    // tv_save, tv_right_btn, tv_condition and several ll_* containers are both fields of the
    // activity and click targets. Each is looked up twice by the same id, and both lookups return
    // the same view.
    tv_save_view = view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveInvoice();
      }
    });
    ll_import_menu_view = view = Utils.findRequiredView(source, R.id.ll_import_menu, "method 'll_import_menuOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_import_menuOnclick();
      }
    });
    ll_invoice_search_view = view = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_invoice_searchOnclick();
      }
    });
    ll_scancode_view = view = Utils.findRequiredView(source, R.id.ll_scancode, "method 'll_scancodeOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_scancodeOnclick();
      }
    });
    ll_send_warehouse_view = view = Utils.findRequiredView(source, R.id.ll_send_warehouse, "method 'll_send_warehouseOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_send_warehouseOnclick();
      }
    });
    ll_fenqu_list_view = view = Utils.findRequiredView(source, R.id.ll_fenqu_list, "method 'll_fenqu_listOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_fenqu_listOnclick();
      }
    });
    btn_xinjianfenqu_view = view = Utils.findRequiredView(source, R.id.btn_xinjianfenqu, "method 'btn_xinjianfenquOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_xinjianfenquOnclick();
      }
    });
    ll_remaker_view = view = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_remakerOnclick();
      }
    });
    // As with iv_show_barcode, the handler shares its name with the field it is attached to.
    tv_right_btn_view = view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'tv_right_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_right_btn();
      }
    });
    tv_condition_view = view = Utils.findRequiredView(source, R.id.tv_condition, "method 'tv_conditionOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_conditionOnClick();
      }
    });
    ll_invoice_type_view = view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'll_invoice_typeOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_invoice_typeOnclick();
      }
    });
    ll_operator_view = view = Utils.findRequiredView(source, R.id.ll_operator, "method 'll_operatorOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_operatorOnclick();
      }
    });
    // tv_camera_input_manual and tv_camera_colse get click handlers. tv_camera_test is bound as a
    // field above but gets no listener.
    tv_camera_input_manual_view = view = Utils.findRequiredView(source, R.id.tv_camera_input_manual, "method 'tv_camera_input_manualOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_camera_input_manualOnclick();
      }
    });
    tv_camera_colse_view = view = Utils.findRequiredView(source, R.id.tv_camera_colse, "method 'tv_camera_colseOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_camera_colseOnclick();
      }
    });
    // et_scancode gets a TextWatcher instead of a click listener. The watcher is kept in a field
    // because removal needs that same instance.
    et_scancode_view = view = Utils.findRequiredView(source, R.id.et_scancode, "method 'et_scancodeonTextChanged'");
    // The anonymous watcher captures target just as the click listeners do, so it reaches the
    // activity until it is removed in unbind.
    et_scancode_text_watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the new text is passed on, while start, before and count are dropped, so the
        // handler cannot tell an insert from a delete. It fires on every edit, including the
        // setText done by the invoice confirm button above.
        target.et_scancodeonTextChanged(s);
      }

      // The before- and after-change callbacks are left empty, so onTextChanged is the only one
      // that reaches the activity.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(et_scancode_text_watcher);
  }

  /**
   * Releases the activity in two phases. First every field the constructor set is nulled, then
   * each listener this binding attached is removed, so the views no longer hold callbacks that
   * reach the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled at once, while the rest of the method still
    // clears the activity's fields through the local.
    StockTakeDetailActivity target = this.target;
    // Null means unbind already ran, so a repeated call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so if a later line throws, a retry reports the bindings as
    // cleared instead of running again.
    this.target = null;

    // Each field set in the constructor is nulled, including those bound as plain Views. Activity
    // code that reads one of them after unbind gets null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_right_btn = null;
    target.sv_invoice = null;
    target.tv_send_warehouse = null;
    target.ll_send_warehouse = null;
    target.tv_invoice_type = null;
    target.ll_invoice_type = null;
    target.tv_condition = null;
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
    target.ll_fenqu_list = null;
    target.btn_xinjianfenqu = null;
    target.tv_fenqu_mingcheng = null;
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
    // tv_camera_test had no listener, so clearing its field is enough. The lines after this detach
    // each listener through its saved *_view reference and only then drop that reference. The
    // check boxes need the cast back to CompoundButton because those fields are typed View.
    target.tv_camera_test = null;

    ((CompoundButton) cb_comm_code_view).setOnCheckedChangeListener(null);
    cb_comm_code_view = null;
    ((CompoundButton) cb_yishouma_view).setOnCheckedChangeListener(null);
    cb_yishouma_view = null;
    ((CompoundButton) cb_camera_yishouma_view).setOnCheckedChangeListener(null);
    cb_camera_yishouma_view = null;
    ((CompoundButton) cb_three_code_view).setOnCheckedChangeListener(null);
    cb_three_code_view = null;
    ((CompoundButton) cb_four_code_view).setOnCheckedChangeListener(null);
    cb_four_code_view = null;
    ((CompoundButton) cb_five_code_view).setOnCheckedChangeListener(null);
    cb_five_code_view = null;
    ((CompoundButton) cb_reverse_scan_view).setOnCheckedChangeListener(null);
    cb_reverse_scan_view = null;
    ((CompoundButton) cb_camera_comm_code_view).setOnCheckedChangeListener(null);
    cb_camera_comm_code_view = null;
    ((CompoundButton) cb_camera_three_code_view).setOnCheckedChangeListener(null);
    cb_camera_three_code_view = null;
    ((CompoundButton) cb_camera_four_code_view).setOnCheckedChangeListener(null);
    cb_camera_four_code_view = null;
    ((CompoundButton) cb_camera_five_code_view).setOnCheckedChangeListener(null);
    cb_camera_five_code_view = null;
    ((CompoundButton) cb_camera_reverse_scan_view).setOnCheckedChangeListener(null);
    cb_camera_reverse_scan_view = null;
    // Click listeners are detached the same way. After this, clicks on these views no longer reach
    // the activity.
    btn_scanview_close_view.setOnClickListener(null);
    btn_scanview_close_view = null;
    btn_box_choice_view.setOnClickListener(null);
    btn_box_choice_view = null;
    iv_show_barcode_view.setOnClickListener(null);
    iv_show_barcode_view = null;
    iv_go_scancode_view.setOnClickListener(null);
    iv_go_scancode_view = null;
    btn_scan_sure_view.setOnClickListener(null);
    btn_scan_sure_view = null;
    // Removing this listener also drops its captured reference to the et_invoice_scancode view,
    // which has no field of its own in this class.
    btn_invoice_scancode_sure_view.setOnClickListener(null);
    btn_invoice_scancode_sure_view = null;
    tv_save_view.setOnClickListener(null);
    tv_save_view = null;
    ll_import_menu_view.setOnClickListener(null);
    ll_import_menu_view = null;
    ll_invoice_search_view.setOnClickListener(null);
    ll_invoice_search_view = null;
    ll_scancode_view.setOnClickListener(null);
    ll_scancode_view = null;
    ll_send_warehouse_view.setOnClickListener(null);
    ll_send_warehouse_view = null;
    ll_fenqu_list_view.setOnClickListener(null);
    ll_fenqu_list_view = null;
    btn_xinjianfenqu_view.setOnClickListener(null);
    btn_xinjianfenqu_view = null;
    ll_remaker_view.setOnClickListener(null);
    ll_remaker_view = null;
    tv_right_btn_view.setOnClickListener(null);
    tv_right_btn_view = null;
    tv_condition_view.setOnClickListener(null);
    tv_condition_view = null;
    ll_invoice_type_view.setOnClickListener(null);
    ll_invoice_type_view = null;
    ll_operator_view.setOnClickListener(null);
    ll_operator_view = null;
    tv_camera_input_manual_view.setOnClickListener(null);
    tv_camera_input_manual_view = null;
    tv_camera_colse_view.setOnClickListener(null);
    tv_camera_colse_view = null;
    ((TextView) et_scancode_view).removeTextChangedListener(et_scancode_text_watcher);
    // The watcher is nulled only after removeTextChangedListener has used it, because removal
    // matches that exact instance. Swapping the order would leave the watcher attached and still
    // calling the activity.
    et_scancode_text_watcher = null;
    // Dropped last, once its watcher is gone, which leaves no reference from this binding to any
    // view.
    et_scancode_view = null;
  }
}
