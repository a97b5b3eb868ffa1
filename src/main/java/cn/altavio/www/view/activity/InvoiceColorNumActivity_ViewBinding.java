/*
 * Wires the views of the activity's layout into the activity's fields, and routes their clicks and
 * text edits to the activity's handler methods; unbind undoes all of it. The constructor looks up
 * each view by resource ID under a root view and assigns it to a field on the target. It then
 * attaches debouncing click listeners and one text watcher that call back into the target. The
 * views that carry listeners are also held here, so unbind can detach the same listener objects
 * later. The constructor must run after the layout is set, and unbind may be called only once.
 */
package cn.altavio.www.view.activity;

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

/**
 * Acts as the Unbinder returned to the activity, and the target reference records whether the
 * binding is still live.
 */
public class InvoiceColorNumActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on it being null afterwards
   * to reject a second call.
   */
  private InvoiceColorNumActivity target;

  /**
   * These views are held separately from the activity's own fields because unbind nulls those
   * fields before it clears listeners, and each listener must be removed from the view it was set
   * on.
   */
  private View tvSaveView;

  private View llCnProductView;

  private View llSetMoreChooseView;

  private View btnCnAdd1View;

  private View btnCnAdd2View;

  private View btnCnAdd5View;

  private View btnCnAdd10View;

  private View btnCnAdd50View;

  private View btnCnShowKeyboardView;

  /**
   * The same watcher instance has to be passed to removeTextChangedListener, so it is kept here
   * rather than rebuilt in unbind.
   */
  private TextWatcher etGoneInputNumTextWatcher;

  private View etGoneInputNumView;

  private View btnCnAddToProductView;

  private View btnCnClearView;

  private View btnCnMinusView;

  /**
   * Uses the window's decor view as the root, so every ID is searched for across the whole window;
   * the content view must already be set or the lookups fail.
   */
  public InvoiceColorNumActivity_ViewBinding(InvoiceColorNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are searched for only under source, which lets a caller bind against a root other than
   * the window.
   */
  public InvoiceColorNumActivity_ViewBinding(final InvoiceColorNumActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent under source or the view is not of the given class,
    // and the quoted text only names the member in that error. An error here or further down
    // aborts the constructor.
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
    // tv_save is looked up a second time as a plain View, since only a click listener is needed
    // from it; the same holds for every view below that also has a typed field above.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_saveOnclick'");
    tvSaveView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, and no view is passed on because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_saveOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cn_product, "method 'll_cn_productOnclick'");
    llCnProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_cn_productOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_more_choose, "method 'll_set_more_chooseOnclick'");
    llSetMoreChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_set_more_chooseOnclick();
      }
    });
    // The five btn_cn_add_* buttons follow the same pattern, and each one calls its own handler on
    // the target; no shared handler branches on the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.btn_cn_add_1, "method 'btn_cn_add_1Onclick'");
    btnCnAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_add_1Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_2, "method 'btn_cn_add_2Onclick'");
    btnCnAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_add_2Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_5, "method 'btn_cn_add_5Onclick'");
    btnCnAdd5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_add_5Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_10, "method 'btn_cn_add_10Onclick'");
    btnCnAdd10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_add_10Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_50, "method 'btn_cn_add_50Onclick'");
    btnCnAdd50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_add_50Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_show_keyboard, "method 'btn_cn_show_keyboardOnclick'");
    btnCnShowKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_show_keyboardOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_add_to_product, "method 'btn_cn_add_to_productOnclick'");
    btnCnAddToProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_add_to_productOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_clear, "method 'btn_cn_clearOnclick'");
    btnCnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cn_minus, "method 'btn_cn_minusOnclick'");
    btnCnMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cn_minusOnclick();
      }
    });
    // The view is cast to TextView only to add the watcher; the EditText bound to
    // et_gone_input_num above is a TextView, so the cast holds.
    view = Utils.findRequiredView(source, R.id.et_gone_input_num, "method 'et_gone_input_numonTextChanged'");
    etGoneInputNumView = view;
    etGoneInputNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_gone_input_numonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etGoneInputNumTextWatcher);
  }

  /**
   * Tears down in a set order: mark the binding cleared, null the activity's fields, then detach
   * each listener and drop the held views, so the activity and its views can be released.
   */
  @Override
  public void unbind() {
    // Read into a local so the activity's fields can still be cleared after this.target is set to
    // null.
    InvoiceColorNumActivity target = this.target;
    // A second call finds null and throws, so callers must unbind exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these releases the activity's hold on the views, and any later use of these fields
    // by the activity fails with a NullPointerException instead of acting on a discarded layout.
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

    // Each listener is an anonymous class holding the target, so leaving it attached would keep
    // the activity reachable through its view.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llCnProductView.setOnClickListener(null);
    llCnProductView = null;
    llSetMoreChooseView.setOnClickListener(null);
    llSetMoreChooseView = null;
    btnCnAdd1View.setOnClickListener(null);
    btnCnAdd1View = null;
    btnCnAdd2View.setOnClickListener(null);
    btnCnAdd2View = null;
    btnCnAdd5View.setOnClickListener(null);
    btnCnAdd5View = null;
    btnCnAdd10View.setOnClickListener(null);
    btnCnAdd10View = null;
    btnCnAdd50View.setOnClickListener(null);
    btnCnAdd50View = null;
    btnCnShowKeyboardView.setOnClickListener(null);
    btnCnShowKeyboardView = null;
    btnCnAddToProductView.setOnClickListener(null);
    btnCnAddToProductView = null;
    btnCnClearView.setOnClickListener(null);
    btnCnClearView = null;
    btnCnMinusView.setOnClickListener(null);
    btnCnMinusView = null;
    ((TextView) etGoneInputNumView).removeTextChangedListener(etGoneInputNumTextWatcher);
    // The watcher field is cleared only after removal, since removing with null would leave the
    // original watcher attached.
    etGoneInputNumTextWatcher = null;
    etGoneInputNumView = null;
  }
}
