/*
 * Connects PurChReportActivity's annotated fields and click methods to views in its inflated
 * layout. The constructor looks up each required view by id and stores it in the activity. For
 * each of the eight rows it also keeps its own reference and installs a debounced click listener
 * that calls the matching activity method. unbind reverses this: it clears the activity's fields,
 * then removes and drops the listeners, and it may succeed only once per instance.
 */
package cn.altavio.www.PurchaseSchedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * Keeps the target plus one view per clickable row. This lets unbind detach listeners even after
 * the target's own fields have been cleared.
 */
public class PurChReportActivity_ViewBinding implements Unbinder {
  private PurChReportActivity target;

  /**
   * These row references are separate from the activity's fields and named differently. For
   * example, nianfejiedu holds the ll_netstbycomm_nianfenjijie row.
   */
  private View Leixing;

  private View pinpai;

  private View gongyingshang;

  private View nianfejiedu;

  private View yanse;

  private View dalei;

  private View xiaolei;

  private View boduan;

  public PurChReportActivity_ViewBinding(PurChReportActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content must therefore be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it. Those listeners keep the activity
   * reachable from its views until unbind removes them.
   */
  public PurChReportActivity_ViewBinding(final PurChReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in its message, if the id is
    // absent from source or the view is not of the requested type.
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
    // The row was already bound as a field, but it is looked up again for the click binding. The
    // string names the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_leixing, "method 'll_netstbycomm_leixingOnclick'");
    Leixing = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending. A quick double tap therefore starts TailTotalActivity once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_leixingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
    pinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_pinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
    gongyingshang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_gongyingshangOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
    nianfejiedu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_nianfenjijieOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_yanse, "method 'll_netstbycomm_yanseOnclick'");
    yanse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_yanseOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
    dalei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_daleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
    xiaolei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_xiaoleiOnclick();
      }
    });
    // The last of the eight rows, wired in the same way as those above.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
    boduan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_boduanOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is
    // nulled.
    PurChReportActivity target = this.target;
    // The first call nulls target, so any later call on the same instance throws here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views.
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

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous class. The row reference is dropped after that.
    Leixing.setOnClickListener(null);
    Leixing = null;
    pinpai.setOnClickListener(null);
    pinpai = null;
    gongyingshang.setOnClickListener(null);
    gongyingshang = null;
    nianfejiedu.setOnClickListener(null);
    nianfejiedu = null;
    yanse.setOnClickListener(null);
    yanse = null;
    dalei.setOnClickListener(null);
    dalei = null;
    xiaolei.setOnClickListener(null);
    xiaolei = null;
    boduan.setOnClickListener(null);
    boduan = null;
  }
}
