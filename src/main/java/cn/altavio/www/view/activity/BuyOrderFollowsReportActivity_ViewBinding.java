/*
 * Looks up a BuyOrderFollowsReportActivity's toolbar, two text views and eight LinearLayout rows
 * by id under a source view and stores them in the activity's fields. It then attaches a click
 * listener to each of those eight rows that calls the matching handler method on the activity.
 * Every lookup happens eagerly in the constructor, so a missing or wrongly typed view fails at
 * bind time rather than at first use. unbind() must be called once afterwards; it nulls the
 * activity's fields and detaches all eight listeners, using the view fields kept here.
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

public class BuyOrderFollowsReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private BuyOrderFollowsReportActivity target;

  /**
   * This and the seven fields below keep the clickable rows themselves, so unbind() can still
   * reach them after it has nulled the activity's own fields.
   */
  private View view7f0805cc;

  private View view7f0805cf;

  private View view7f0805c9;

  private View view7f0805cd;

  private View view7f0805d5;

  private View view7f0805c5;

  private View view7f0805d4;

  private View view7f0805c1;

  public BuyOrderFollowsReportActivity_ViewBinding(BuyOrderFollowsReportActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's layout must
    // already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public BuyOrderFollowsReportActivity_ViewBinding(final BuyOrderFollowsReportActivity target,
      View source) {
    this.target = target;

    // Reused as scratch for each of the eight click bindings below.
    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted string only names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_netstbycomm_leixing = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_leixing, "field 'll_netstbycomm_leixing'", LinearLayout.class);
    target.ll_netstbycomm_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_pinpai, "field 'll_netstbycomm_pinpai'", LinearLayout.class);
    target.ll_netstbycomm_gongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_gongyingshang, "field 'll_netstbycomm_gongyingshang'", LinearLayout.class);
    target.ll_netstbycomm_nianfenjijie = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_nianfenjijie, "field 'll_netstbycomm_nianfenjijie'", LinearLayout.class);
    target.ll_netstbycomm_yanse = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_yanse, "field 'll_netstbycomm_yanse'", LinearLayout.class);
    target.ll_netstbycomm_dalei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_dalei, "field 'll_netstbycomm_dalei'", LinearLayout.class);
    target.ll_netstbycomm_xiaolei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_xiaolei, "field 'll_netstbycomm_xiaolei'", LinearLayout.class);
    target.ll_netstbycomm_boduan = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_boduan, "field 'll_netstbycomm_boduan'", LinearLayout.class);
    // The same id bound to a field above is looked up again here, purely to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_leixing, "method 'll_netstbycomm_leixingOnclick'");
    view7f0805cc = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // has finished, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the activity captured at construction, so this listener keeps the activity
        // referenced until unbind() removes it.
        target.ll_netstbycomm_leixingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
    view7f0805cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_pinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
    view7f0805c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_gongyingshangOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
    view7f0805cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_nianfenjijieOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_yanse, "method 'll_netstbycomm_yanseOnclick'");
    view7f0805d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_yanseOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
    view7f0805c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_daleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
    view7f0805d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_xiaoleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
    view7f0805c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_netstbycomm_boduanOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    BuyOrderFollowsReportActivity target = this.target;
    // A second unbind() call lands here, because the first one nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeated call fails at the check above instead of
    // clearing again.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.ll_netstbycomm_leixing = null;
    target.ll_netstbycomm_pinpai = null;
    target.ll_netstbycomm_gongyingshang = null;
    target.ll_netstbycomm_nianfenjijie = null;
    target.ll_netstbycomm_yanse = null;
    target.ll_netstbycomm_dalei = null;
    target.ll_netstbycomm_xiaolei = null;
    target.ll_netstbycomm_boduan = null;

    // Removing each listener drops the reference it holds to the activity; the field is then
    // nulled so this binding stops referencing the view.
    view7f0805cc.setOnClickListener(null);
    view7f0805cc = null;
    view7f0805cf.setOnClickListener(null);
    view7f0805cf = null;
    view7f0805c9.setOnClickListener(null);
    view7f0805c9 = null;
    view7f0805cd.setOnClickListener(null);
    view7f0805cd = null;
    view7f0805d5.setOnClickListener(null);
    view7f0805d5 = null;
    view7f0805c5.setOnClickListener(null);
    view7f0805c5 = null;
    view7f0805d4.setOnClickListener(null);
    view7f0805d4 = null;
    view7f0805c1.setOnClickListener(null);
    view7f0805c1 = null;
  }
}
