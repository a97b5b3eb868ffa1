/*
 * Binds LakalaPayActivity's seventeen view fields by id and attaches its seven click handlers. The
 * one-argument constructor searches the activity's window decor view. Each lookup throws, naming
 * the field or method, if the id is missing or the view has the wrong type. Each clickable view is
 * also kept in a private field, so that unbind can remove its listener as well as null the
 * activity's fields. unbind runs once: it clears the target first and throws if that has already
 * been done.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class LakalaPayActivity_ViewBinding implements Unbinder {
  private LakalaPayActivity target;

  /**
   * These seven private fields hold the clickable views only so that unbind can detach their
   * listeners; they are set in the constructor and nulled in unbind.
   */
  private View view7f080451;

  private View view7f080274;

  private View view7f0800e5;

  private View view7f0805a8;

  private View view7f0805a7;

  private View view7f0805a6;

  private View view7f0805a9;

  public LakalaPayActivity_ViewBinding(LakalaPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call its methods.
   */
  public LakalaPayActivity_ViewBinding(final LakalaPayActivity target, View source) {
    this.target = target;

    View view;
    // Field binding comes first, then the seven click views are looked up again by the same ids as
    // listener hosts.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Some fields named tv_ are bound as EditText and others as TextView, so a layout change to
    // either type must keep the declared class, or the lookup throws.
    target.tv_lakalapay_shishoujine = Utils.findRequiredViewAsType(source, R.id.tv_lakalapay_shishoujine, "field 'tv_lakalapay_shishoujine'", EditText.class);
    target.tv_lakalapay_youhuijine = Utils.findRequiredViewAsType(source, R.id.tv_lakalapay_youhuijine, "field 'tv_lakalapay_youhuijine'", EditText.class);
    target.tv_lakalapay_chuzhikayujine = Utils.findRequiredViewAsType(source, R.id.tv_lakalapay_chuzhikayujine, "field 'tv_lakalapay_chuzhikayujine'", EditText.class);
    target.tv_lakalapay_chuzhikayue = Utils.findRequiredViewAsType(source, R.id.tv_lakalapay_chuzhikayue, "field 'tv_lakalapay_chuzhikayue'", TextView.class);
    target.tv_lakalapay_diyongquan = Utils.findRequiredViewAsType(source, R.id.tv_lakalapay_diyongquan, "field 'tv_lakalapay_diyongquan'", EditText.class);
    target.tv_lakalapay_yingfujine = Utils.findRequiredViewAsType(source, R.id.tv_lakalapay_yingfujine, "field 'tv_lakalapay_yingfujine'", TextView.class);
    target.ll_lakalapay_shoudongzhifu = Utils.findRequiredViewAsType(source, R.id.ll_lakalapay_shoudongzhifu, "field 'll_lakalapay_shoudongzhifu'", LinearLayout.class);
    target.ll_lakalapay_saomazhifu = Utils.findRequiredViewAsType(source, R.id.ll_lakalapay_saomazhifu, "field 'll_lakalapay_saomazhifu'", LinearLayout.class);
    target.ll_lakalapay_applepay = Utils.findRequiredViewAsType(source, R.id.ll_lakalapay_applepay, "field 'll_lakalapay_applepay'", LinearLayout.class);
    target.ll_lakalapay_suankazhifu = Utils.findRequiredViewAsType(source, R.id.ll_lakalapay_suankazhifu, "field 'll_lakalapay_suankazhifu'", LinearLayout.class);
    target.iv_vouchers_go_scancode = Utils.findRequiredViewAsType(source, R.id.iv_vouchers_go_scancode, "field 'iv_vouchers_go_scancode'", ImageView.class);
    target.et_vouchers_scancode = Utils.findRequiredViewAsType(source, R.id.et_vouchers_scancode, "field 'et_vouchers_scancode'", EditText.class);
    target.et_vouchers_clear = Utils.findRequiredViewAsType(source, R.id.et_vouchers_clear, "field 'et_vouchers_clear'", Button.class);
    target.btn_scan_sure = Utils.findRequiredViewAsType(source, R.id.btn_scan_sure, "field 'btn_scan_sure'", Button.class);
    // The quoted text names the target method and appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_vouchers_go_scancode, "method 'scancodevouchers'");
    view7f080451 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap runs scancodevouchers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scancodevouchers();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_vouchers_clear, "method 'et_vouchers_clear'");
    view7f080274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_vouchers_clear();
      }
    });
    // Each click view runs the activity method of the same name, here btn_scan_sure.
    view = Utils.findRequiredView(source, R.id.btn_scan_sure, "method 'btn_scan_sure'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan_sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lakalapay_shoudongzhifu, "method 'll_lakalapay_shoudongzhifu'");
    view7f0805a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lakalapay_shoudongzhifu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lakalapay_saomazhifu, "method 'll_lakalapay_saomazhifu'");
    view7f0805a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lakalapay_saomazhifu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lakalapay_applepay, "method 'll_lakalapay_applepay'");
    view7f0805a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lakalapay_applepay();
      }
    });
    // The last of the seven click bindings; the order of these blocks has no effect, since each
    // one is independent.
    view = Utils.findRequiredView(source, R.id.ll_lakalapay_suankazhifu, "method 'll_lakalapay_suankazhifu'");
    view7f0805a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lakalapay_suankazhifu();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below still reaches
    // the activity.
    LakalaPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released along with the window, even if this
    // binder lives on.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_lakalapay_shishoujine = null;
    target.tv_lakalapay_youhuijine = null;
    target.tv_lakalapay_chuzhikayujine = null;
    target.tv_lakalapay_chuzhikayue = null;
    target.tv_lakalapay_diyongquan = null;
    target.tv_lakalapay_yingfujine = null;
    target.ll_lakalapay_shoudongzhifu = null;
    target.ll_lakalapay_saomazhifu = null;
    target.ll_lakalapay_applepay = null;
    target.ll_lakalapay_suankazhifu = null;
    target.iv_vouchers_go_scancode = null;
    target.et_vouchers_scancode = null;
    target.et_vouchers_clear = null;
    target.btn_scan_sure = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the activity.
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f080274.setOnClickListener(null);
    view7f080274 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0805a8.setOnClickListener(null);
    view7f0805a8 = null;
    view7f0805a7.setOnClickListener(null);
    view7f0805a7 = null;
    view7f0805a6.setOnClickListener(null);
    view7f0805a6 = null;
    view7f0805a9.setOnClickListener(null);
    view7f0805a9 = null;
  }
}
