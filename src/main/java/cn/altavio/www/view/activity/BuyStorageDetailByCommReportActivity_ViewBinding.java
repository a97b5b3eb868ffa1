/*
 * Connects BuyStorageDetailByCommReportActivity's view fields and click handlers to the views of
 * its layout, and undoes that link in unbind. The one-argument constructor uses the activity
 * window's decor view as the root to search and hands off to the two-argument constructor. That
 * constructor fills the target's fields by id, then gives each clickable row a
 * DebouncingOnClickListener that calls the matching handler, keeping each row in a private field.
 * unbind may run only once: it clears the target's fields, detaches all ten listeners and drops
 * the stored rows.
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

public class BuyStorageDetailByCommReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind call is
   * caught.
   */
  private BuyStorageDetailByCommReportActivity target;

  /**
   * Rows that carry click listeners, kept so unbind can remove the listeners; the pinpai row is
   * held only here, because the activity has no field for it.
   */
  private View viewCus;

  private View viewPinpai;

  private View viewLeixing;

  private View viewCangku;

  private View viewGongyingshang;

  private View viewNianfenjijie;

  private View viewYanse;

  private View viewDalei;

  private View viewXiaolei;

  private View viewBoduan;

  public BuyStorageDetailByCommReportActivity_ViewBinding(
      BuyStorageDetailByCommReportActivity target) {
    // The content view must already be set on the activity, otherwise the decor view holds none of
    // these ids and the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public BuyStorageDetailByCommReportActivity_ViewBinding(
      final BuyStorageDetailByCommReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_netstbycomm_leixing = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_leixing, "field 'll_netstbycomm_leixing'", LinearLayout.class);
    target.ll_netstbycomm_cangku = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_cangku, "field 'll_netstbycomm_cangku'", LinearLayout.class);
    target.ll_netstbycomm_gongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_gongyingshang, "field 'll_netstbycomm_gongyingshang'", LinearLayout.class);
    target.ll_netstbycomm_nianfenjijie = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_nianfenjijie, "field 'll_netstbycomm_nianfenjijie'", LinearLayout.class);
    target.ll_netstbycomm_yanse = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_yanse, "field 'll_netstbycomm_yanse'", LinearLayout.class);
    target.ll_netstbycomm_dalei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_dalei, "field 'll_netstbycomm_dalei'", LinearLayout.class);
    target.ll_netstbycomm_xiaolei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_xiaolei, "field 'll_netstbycomm_xiaolei'", LinearLayout.class);
    target.ll_netstbycomm_boduan = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_boduan, "field 'll_netstbycomm_boduan'", LinearLayout.class);
    // The cus row is both a field and a click target, so it is found once, cast to LinearLayout
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_cus, "field 'll_netstbycomm_cus' and method 'll_netstbycomm_cusOnclick'");
    target.ll_netstbycomm_cus = Utils.castView(view, R.id.ll_netstbycomm_cus, "field 'll_netstbycomm_cus'", LinearLayout.class);
    viewCus = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_cusOnclick();
      }
    });
    // The pinpai row has only a click binding, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
    viewPinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_pinpaiOnclick();
      }
    });
    // The rows from here on are already stored in target fields by the lookups above; they are
    // found again by id only to attach listeners.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_leixing, "method 'll_netstbycomm_leixingOnclick'");
    viewLeixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_leixingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_cangku, "method 'll_netstbycomm_cangkuOnclick'");
    viewCangku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_cangkuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
    viewGongyingshang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_gongyingshangOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
    viewNianfenjijie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_nianfenjijieOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_yanse, "method 'll_netstbycomm_yanseOnclick'");
    viewYanse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_yanseOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
    viewDalei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_daleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
    viewXiaolei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_xiaoleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
    viewBoduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_boduanOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    BuyStorageDetailByCommReportActivity target = this.target;
    // Catches a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after they are torn down.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.ll_netstbycomm_leixing = null;
    target.ll_netstbycomm_cangku = null;
    target.ll_netstbycomm_gongyingshang = null;
    target.ll_netstbycomm_nianfenjijie = null;
    target.ll_netstbycomm_yanse = null;
    target.ll_netstbycomm_dalei = null;
    target.ll_netstbycomm_xiaolei = null;
    target.ll_netstbycomm_boduan = null;
    target.ll_netstbycomm_cus = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, before the stored row is dropped.
    viewCus.setOnClickListener(null);
    viewCus = null;
    viewPinpai.setOnClickListener(null);
    viewPinpai = null;
    viewLeixing.setOnClickListener(null);
    viewLeixing = null;
    viewCangku.setOnClickListener(null);
    viewCangku = null;
    viewGongyingshang.setOnClickListener(null);
    viewGongyingshang = null;
    viewNianfenjijie.setOnClickListener(null);
    viewNianfenjijie = null;
    viewYanse.setOnClickListener(null);
    viewYanse = null;
    viewDalei.setOnClickListener(null);
    viewDalei = null;
    viewXiaolei.setOnClickListener(null);
    viewXiaolei = null;
    viewBoduan.setOnClickListener(null);
    viewBoduan = null;
  }
}
