/*
 * Connects NetStorageByCommReportActivity's eleven view fields to a layout and routes taps on its
 * eight summary rows to the activity's matching click handlers. The constructor first fills every
 * field, then looks up each row again, stores it in a private field and attaches a debounced
 * listener that calls that row's handler. unbind reverses both steps: it clears the activity's
 * fields, then removes the eight listeners through the stored views. It may run only once per
 * binding.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class NetStorageByCommReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NetStorageByCommReportActivity target;

  /**
   * These eight fields keep the rows that carry listeners, so unbind can still reach them after it
   * has nulled the activity's own fields.
   */
  private View view1499;

  private View view1505;

  private View view1506;

  private View view1507;

  private View view1509;

  private View view1510;

  private View view1511;

  private View view1512;

  /**
   * Uses the window's decor view as the search root, covering the toolbar as well as the content
   * layout.
   */
  public NetStorageByCommReportActivity_ViewBinding(NetStorageByCommReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetStorageByCommReportActivity_ViewBinding(
      final NetStorageByCommReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException, and its message includes the
    // quoted field description, which names the element to check in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_netstbycomm_gongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_gongyingshang, "field 'll_netstbycomm_gongyingshang'", LinearLayout.class);
    target.ll_netstbycomm_nianfenjijie = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_nianfenjijie, "field 'll_netstbycomm_nianfenjijie'", LinearLayout.class);
    target.ll_netstbycomm_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_pinpai, "field 'll_netstbycomm_pinpai'", LinearLayout.class);
    target.ll_netstbycomm_dalei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_dalei, "field 'll_netstbycomm_dalei'", LinearLayout.class);
    target.ll_netstbycomm_xiaolei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_xiaolei, "field 'll_netstbycomm_xiaolei'", LinearLayout.class);
    target.ll_netstbycomm_boduan = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_boduan, "field 'll_netstbycomm_boduan'", LinearLayout.class);
    target.ll_netstbycomm_fengge = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_fengge, "field 'll_netstbycomm_fengge'", LinearLayout.class);
    target.ll_netstbycomm_jiegou = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_jiegou, "field 'll_netstbycomm_jiegou'", LinearLayout.class);
    // The same row is looked up a second time, now described as the handler method, so a failure
    // message names the handler that could not be wired.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
    view1499 = view;
    // The listener uses the final target captured by the constructor, not this.target, so it would
    // keep calling the activity after unbind nulls the field; removing the listener in unbind is
    // what stops those calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_gongyingshangOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
    view1505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_nianfenjijieOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
    view1506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_pinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
    view1507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_daleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
    view1509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_xiaoleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
    view1510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_boduanOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_fengge, "method 'll_netstbycomm_fenggeOnclick'");
    view1511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_fenggeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_jiegou, "method 'll_netstbycomm_jiegouOnclick'");
    view1512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_jiegouOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    NetStorageByCommReportActivity target = this.target;
    // Called twice, unbind throws IllegalStateException instead of calling setOnClickListener on
    // view fields it already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of the views from the activity throws
    // NullPointerException, so the activity must not touch them after unbind.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.ll_netstbycomm_gongyingshang = null;
    target.ll_netstbycomm_nianfenjijie = null;
    target.ll_netstbycomm_pinpai = null;
    target.ll_netstbycomm_dalei = null;
    target.ll_netstbycomm_xiaolei = null;
    target.ll_netstbycomm_boduan = null;
    target.ll_netstbycomm_fengge = null;
    target.ll_netstbycomm_jiegou = null;

    // Each listener is removed before its field is cleared, because afterwards this object has no
    // way left to reach that view.
    view1499.setOnClickListener(null);
    view1499 = null;
    view1505.setOnClickListener(null);
    view1505 = null;
    view1506.setOnClickListener(null);
    view1506 = null;
    view1507.setOnClickListener(null);
    view1507 = null;
    view1509.setOnClickListener(null);
    view1509 = null;
    view1510.setOnClickListener(null);
    view1510 = null;
    view1511.setOnClickListener(null);
    view1511 = null;
    view1512.setOnClickListener(null);
    view1512 = null;
  }
}
