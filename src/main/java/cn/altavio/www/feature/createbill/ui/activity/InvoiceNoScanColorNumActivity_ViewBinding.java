/*
 * Binds an invoice-entry activity's layout into its view fields and wires its click and text
 * handlers through ButterKnife's Unbinder contract. The constructor looks up each required view
 * under the source root and assigns it to the target. It then attaches debounced click listeners
 * and one text watcher, each calling a handler method on the target. Each view that gets a
 * listener is also kept in a private field here, so unbind can detach exactly what was attached.
 * The constructor must run after the layout is inflated, and unbind may run only once, after which
 * the target holds none of these views.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class InvoiceNoScanColorNumActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and callbacks; unbind sets it to null, and that null marks
   * the binding as already cleared.
   */
  private InvoiceNoScanColorNumActivity target;

  /**
   * Views that received click listeners, each set once in the constructor and held so unbind can
   * clear their listeners after the target's own fields are gone.
   */
  private View view2131230915;

  private View view2131231138;

  private View view2131230899;

  private View view2131230901;

  private View view2131230903;

  private View view2131230902;

  private View view2131230900;

  private View view2131230906;

  private View view2131231214;

  private View view2131230904;

  private View view2131230905;

  private View view2131230911;

  /**
   * Kept so unbind can pass removeTextChangedListener the same watcher instance that was added.
   */
  private TextWatcher view2131231214TextWatcher;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups throw.
   */
  public InvoiceNoScanColorNumActivity_ViewBinding(InvoiceNoScanColorNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup searches by id under source and throws an IllegalStateException naming
   * the quoted field or method if the id is missing or, for typed lookups, the view has another
   * class.
   */
  public InvoiceNoScanColorNumActivity_ViewBinding(final InvoiceNoScanColorNumActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener; it is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_cn_product_img = Utils.findRequiredViewAsType(source, R.id.iv_cn_product_img, "field 'iv_cn_product_img'", ImageView.class);
    target.tv_cn_product_code = Utils.findRequiredViewAsType(source, R.id.tv_cn_product_code, "field 'tv_cn_product_code'", TextView.class);
    target.tv_cn_product_price = Utils.findRequiredViewAsType(source, R.id.tv_cn_product_price, "field 'tv_cn_product_price'", TextView.class);
    target.tv_cn_product_total_pricenum = Utils.findRequiredViewAsType(source, R.id.tv_cn_product_total_pricenum, "field 'tv_cn_product_total_pricenum'", TextView.class);
    target.tv_cn_num_refund_num2 = Utils.findRequiredViewAsType(source, R.id.tv_cn_num_refund_num2, "field 'tv_cn_num_refund_num2'", TextView.class);
    target.tv_cn_num_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_cn_num_refund_num, "field 'tv_cn_num_refund_num'", TextView.class);
    target.ll_cn_product = Utils.findRequiredViewAsType(source, R.id.ll_cn_product, "field 'll_cn_product'", LinearLayout.class);
    target.elv_color_num = Utils.findRequiredViewAsType(source, R.id.elv_color_num, "field 'elv_color_num'", ListView.class);
    target.iv_set_more_choose = Utils.findRequiredViewAsType(source, R.id.iv_set_more_choose, "field 'iv_set_more_choose'", ImageView.class);
    target.ll_set_more_choose = Utils.findRequiredViewAsType(source, R.id.ll_set_more_choose, "field 'll_set_more_choose'", LinearLayout.class);
    target.btn_cn_add_1 = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_1, "field 'btn_cn_add_1'", Button.class);
    target.btn_cn_add_2 = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_2, "field 'btn_cn_add_2'", Button.class);
    target.btn_cn_add_5 = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_5, "field 'btn_cn_add_5'", Button.class);
    target.btn_cn_add_10 = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_10, "field 'btn_cn_add_10'", Button.class);
    target.btn_cn_add_50 = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_50, "field 'btn_cn_add_50'", Button.class);
    target.btn_cn_show_keyboard = Utils.findRequiredViewAsType(source, R.id.btn_cn_show_keyboard, "field 'btn_cn_show_keyboard'", ImageView.class);
    target.et_gone_input_num = Utils.findRequiredViewAsType(source, R.id.et_gone_input_num, "field 'et_gone_input_num'", EditText.class);
    target.btn_cn_add_to_product = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_to_product, "field 'btn_cn_add_to_product'", Button.class);
    target.btn_cn_clear = Utils.findRequiredViewAsType(source, R.id.btn_cn_clear, "field 'btn_cn_clear'", Button.class);
    target.btn_cn_minus = Utils.findRequiredViewAsType(source, R.id.btn_cn_minus, "field 'btn_cn_minus'", Button.class);
    // ll_cn_product is looked up again although its field was just set; the copy stored here stays
    // reachable in unbind after the target's field is cleared.
    view = Utils.findRequiredView(source, R.id.ll_cn_product, "method 'll_cn_productOnclick'");
    view2131230915 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it on the next main-thread pass, so a second tap on any bound view in the same
    // pass is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_cn_productOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_more_choose, "method 'll_set_more_chooseOnclick'");
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_set_more_chooseOnclick();
      }
    });
    // Each of the five add buttons calls its own handler; the amount each one adds is decided by
    // the target, not here.
    view = Utils.findRequiredView(source, R.id.btn_cn_add_1, "method 'btn_cn_add_1Onclick'");
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_add_1Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_2, "method 'btn_cn_add_2Onclick'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_add_2Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_5, "method 'btn_cn_add_5Onclick'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_add_5Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_10, "method 'btn_cn_add_10Onclick'");
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_add_10Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_50, "method 'btn_cn_add_50Onclick'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_add_50Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_show_keyboard, "method 'btn_cn_show_keyboardOnclick'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_show_keyboardOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_to_product, "method 'btn_cn_add_to_productOnclick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_add_to_productOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_clear, "method 'btn_cn_clearOnclick'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_minus, "method 'btn_cn_minusOnclick'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cn_minusOnclick();
      }
    });
    // The input field gets a text watcher instead of a click listener; the cast to TextView below
    // works because EditText extends TextView.
    view = Utils.findRequiredView(source, R.id.et_gone_input_num, "method 'et_gone_input_numonTextChanged'");
    view2131231214 = view;
    view2131231214TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, so the target hears about every change, including ones
        // made through setText.
        target.et_gone_input_numonTextChanged(s);
      }

      // afterTextChanged and beforeTextChanged do nothing, so the target gets only onTextChanged
      // notifications.
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231214TextWatcher);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared at once; a second call then sees null
    // and throws, so each binding unbinds once.
    InvoiceNoScanColorNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the target's view fields are null, so any target code that reads them after
    // unbind gets null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.iv_cn_product_img = null;
    target.tv_cn_product_code = null;
    target.tv_cn_product_price = null;
    target.tv_cn_product_total_pricenum = null;
    target.tv_cn_num_refund_num2 = null;
    target.tv_cn_num_refund_num = null;
    target.ll_cn_product = null;
    target.elv_color_num = null;
    target.iv_set_more_choose = null;
    target.ll_set_more_choose = null;
    target.btn_cn_add_1 = null;
    target.btn_cn_add_2 = null;
    target.btn_cn_add_5 = null;
    target.btn_cn_add_10 = null;
    target.btn_cn_add_50 = null;
    target.btn_cn_show_keyboard = null;
    target.et_gone_input_num = null;
    target.btn_cn_add_to_product = null;
    target.btn_cn_clear = null;
    target.btn_cn_minus = null;

    // Clearing each listener drops the anonymous listeners, which capture target, so views that
    // outlive the activity no longer keep it reachable; each view field is nulled only after its
    // listener is cleared.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    ((TextView) view2131231214).removeTextChangedListener(view2131231214TextWatcher);
    // The watcher is removed just above before its reference is dropped; nulling it first would
    // pass null to removeTextChangedListener and leave the real watcher attached.
    view2131231214TextWatcher = null;
    view2131231214 = null;
  }
}
