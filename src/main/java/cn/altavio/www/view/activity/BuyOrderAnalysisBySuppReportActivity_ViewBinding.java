/*
 * Binds a report activity's toolbar, title and save text views and eight filter rows to its
 * fields, and routes a debounced click on each row to the activity's matching handler. The
 * two-argument constructor does every lookup against a source view, and the one-argument form uses
 * the activity window's decor view. Each clickable row is also kept in its own field so that
 * unbind can detach its listener later. unbind clears the activity's view fields and all eight
 * listeners, and may run only once per binding.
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

public class BuyOrderAnalysisBySuppReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private BuyOrderAnalysisBySuppReportActivity target;

  /**
   * Row views kept only so unbind can remove their click listeners; each field holds the row wired
   * to the handler below it in the constructor.
   */
  private View view2131297116;

  private View view2131297119;

  private View view2131297095;

  private View view2131297099;

  private View view2131297112;

  private View view2131297098;

  private View view2131297107;

  private View view2131297075;

  /**
   * Looks views up in the whole window, so it must run after the activity has set its content
   * view, or the required lookups throw.
   */
  public BuyOrderAnalysisBySuppReportActivity_ViewBinding(BuyOrderAnalysisBySuppReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyOrderAnalysisBySuppReportActivity_ViewBinding(final BuyOrderAnalysisBySuppReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout without the id makes ButterKnife throw, naming the quoted
    // field, and the found view is cast to the given class.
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
    // The same rows were assigned to the target above; they are looked up again as plain Views for
    // click wiring, and the quoted text names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_leixing, "method 'll_netstbycomm_leixingOnclick'");
    view2131297116 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being dispatched, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_leixingOnclick();
      }
    });
    // The remaining seven rows follow the same pattern: find the row, store it in its field, then
    // attach a debounced listener that forwards to the handler named in the quoted text.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_pinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_gongyingshangOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_nianfenjijieOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_yanse, "method 'll_netstbycomm_yanseOnclick'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_yanseOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_daleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_xiaoleiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_boduanOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    BuyOrderAnalysisBySuppReportActivity target = this.target;
    // A second unbind finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields releases the activity's references into the layout.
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

    // Removing each listener breaks the link from the row to the anonymous listener, which holds
    // the activity; these fields are non-null only because the constructor assigned all of them.
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
  }
}
