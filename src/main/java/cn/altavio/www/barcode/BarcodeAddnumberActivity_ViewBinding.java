/*
 * Wires the barcode quantity screen's views into fields of its activity and forwards ten button or
 * layout clicks plus one text change to activity methods. Each view is first assigned to its
 * field. A second pass looks the clickable ones up again, keeps them in this object and attaches
 * debouncing listeners. The hidden quantity input gets a TextWatcher that is also stored here, so
 * unbind can later remove that exact instance. unbind clears the activity fields first, then
 * detaches every listener and watcher, and may be called only once.
 */
package cn.altavio.www.barcode;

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

public class BarcodeAddnumberActivity_ViewBinding implements Unbinder {
  private BarcodeAddnumberActivity target;

  /**
   * Views that received a listener are kept so unbind can detach it; none of these private fields
   * is read anywhere else.
   */
  private View llSetMoreChooseView;
  private View btnCnAdd1View;
  private View btnCnAdd2View;
  private View btnCnAdd5View;
  private View btnCnAdd10View;
  private View btnCnAdd50View;
  private View btnCnShowKeyboardView;
  private View btnCnAddToProductView;
  private View btnCnClearView;
  private View btnCnMinusView;
  private View etGoneInputNumView;
  /**
   * Held because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etGoneInputNumWatcher;

  public BarcodeAddnumberActivity_ViewBinding(BarcodeAddnumberActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BarcodeAddnumberActivity_ViewBinding(final BarcodeAddnumberActivity target, View source) {
    this.target = target;

    View view;
    // Field assignments come first and need only the id to exist with the expected type; a missing
    // id or a wrong view class raises an error that names the field.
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
    // This one is cast to ImageView, not Button, so the layout entry for this id must be an
    // ImageView or a subclass of it.
    target.btn_cn_show_keyboard = Utils.findRequiredViewAsType(source, R.id.btn_cn_show_keyboard, "field 'btn_cn_show_keyboard'", ImageView.class);
    // The quantity input is bound here as an EditText and looked up again below for its text
    // watcher.
    target.et_gone_input_num = Utils.findRequiredViewAsType(source, R.id.et_gone_input_num, "field 'et_gone_input_num'", EditText.class);
    target.btn_cn_add_to_product = Utils.findRequiredViewAsType(source, R.id.btn_cn_add_to_product, "field 'btn_cn_add_to_product'", Button.class);
    target.btn_cn_clear = Utils.findRequiredViewAsType(source, R.id.btn_cn_clear, "field 'btn_cn_clear'", Button.class);
    target.btn_cn_minus = Utils.findRequiredViewAsType(source, R.id.btn_cn_minus, "field 'btn_cn_minus'", Button.class);
    // The second lookup of ll_set_more_choose returns the view already stored in the field; it is
    // kept separately so unbind can still reach it after the field is cleared.
    view = Utils.findRequiredView(source, R.id.ll_set_more_choose, "method 'll_set_more_chooseOnclick'");
    llSetMoreChooseView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap
    // reaches ll_set_more_chooseOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_set_more_chooseOnclick();
      }
    });
    // Each of the five add buttons gets its own no-argument handler, so no view or amount is
    // passed; the handler alone decides the change.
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
    // The keyboard toggle gets a click listener even though its field type is ImageView; any View
    // accepts one.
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
    // Clear and minus follow the same pattern: their handlers receive no arguments, so any
    // quantity they act on comes from the activity's own state.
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
    // Looked up as a plain View, then cast to TextView to attach the watcher; EditText is a
    // TextView, so the cast holds for the view bound above.
    view = Utils.findRequiredView(source, R.id.et_gone_input_num, "method 'et_gone_input_numonTextChanged'");
    etGoneInputNumView = view;
    // Only onTextChanged forwards, and it passes just the new text; the start, before and count
    // values are dropped.
    etGoneInputNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_gone_input_numonTextChanged(p0);
      }

      // Left empty, so each edit produces exactly one activity call, from onTextChanged only.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etGoneInputNumWatcher);
  }

  @Override
  public void unbind() {
    BarcodeAddnumberActivity target = this.target;
    // Calling unbind twice throws here, because this.target is already null from the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so if a step below fails, this binder still counts as unbound.
    this.target = null;

    // Nulling the activity fields lets the views be released even if the activity outlives its
    // layout.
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

    // Listeners are set to null on the stored views, so a late tap cannot call into the activity
    // after unbind.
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
    ((TextView) etGoneInputNumView).removeTextChangedListener(etGoneInputNumWatcher);
    // The watcher is removed while both references are still set; nulling the view first would
    // throw, and nulling the watcher first would leave the listener attached.
    etGoneInputNumWatcher = null;
    etGoneInputNumView = null;
  }
}
