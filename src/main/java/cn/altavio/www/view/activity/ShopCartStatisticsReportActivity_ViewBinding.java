/*
 * Connects ShopCartStatisticsReportActivity to its layout: it finds each view under a root view,
 * fills the activity's @BindView fields, and attaches click listeners that call the matching
 * handler methods. Each clickable view is also kept in a field of its own so that unbind can
 * detach its listener later. The constructor needs the activity's content view to already be in
 * place, or the required lookups fail. unbind may run only once; afterwards the activity's bound
 * fields are null and no listener here still references it.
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

public class ShopCartStatisticsReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is also how a second unbind is detected.
   */
  private ShopCartStatisticsReportActivity target;

  /**
   * Views that received a listener, kept only so unbind can remove it. There are twelve, one per
   * handler, including the five rows (pinpai, fengge, riqi, tuoguan, zhushu) that have no field in
   * the activity.
   */
  private View view2131232203;

  private View view2131232201;

  private View view2131232205;

  private View view2131232213;

  private View view2131232197;

  private View view2131232212;

  private View view2131232193;

  private View view2131232207;

  private View view2131232200;

  private View view2131232208;

  private View view2131232211;

  private View view2131232214;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * content.
   */
  public ShopCartStatisticsReportActivity_ViewBinding(ShopCartStatisticsReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartStatisticsReportActivity_ViewBinding(final ShopCartStatisticsReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_netstbycomm_kehu = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_kehu, "field 'll_netstbycomm_kehu'", LinearLayout.class);
    // The same id is looked up again for the click binding; here the quoted string names the
    // handler method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_kehu, "method 'll_netstbycomm_kehuOnclick'");
    view2131232203 = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled after
    // the previous one, so a quick double tap starts the report screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_kehuOnclick();
      }
    });
    target.ll_netstbycomm_gongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_gongyingshang, "field 'll_netstbycomm_gongyingshang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_gongyingshang, "method 'll_netstbycomm_gongyingshangOnclick'");
    view2131232201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_gongyingshangOnclick();
      }
    });
    target.ll_netstbycomm_nianfenjijie = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_nianfenjijie, "field 'll_netstbycomm_nianfenjijie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_nianfenjijie, "method 'll_netstbycomm_nianfenjijieOnclick'");
    view2131232205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_nianfenjijieOnclick();
      }
    });
    target.ll_netstbycomm_yanse = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_yanse, "field 'll_netstbycomm_yanse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_yanse, "method 'll_netstbycomm_yanseOnclick'");
    view2131232213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_yanseOnclick();
      }
    });
    target.ll_netstbycomm_dalei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_dalei, "field 'll_netstbycomm_dalei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_dalei, "method 'll_netstbycomm_daleiOnclick'");
    view2131232197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_daleiOnclick();
      }
    });
    target.ll_netstbycomm_xiaolei = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_xiaolei, "field 'll_netstbycomm_xiaolei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_xiaolei, "method 'll_netstbycomm_xiaoleiOnclick'");
    view2131232212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_xiaoleiOnclick();
      }
    });
    target.ll_netstbycomm_boduan = Utils.findRequiredViewAsType(source, R.id.ll_netstbycomm_boduan, "field 'll_netstbycomm_boduan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_boduan, "method 'll_netstbycomm_boduanOnclick'");
    view2131232193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_boduanOnclick();
      }
    });
    // From here on the rows have no activity field, so only the lookup, the stored view and the
    // listener are set.
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_pinpai, "method 'll_netstbycomm_pinpaiOnclick'");
    view2131232207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_pinpaiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_fengge, "method 'll_netstbycomm_fenggeOnclick'");
    view2131232200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_fenggeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_riqi, "method 'll_netstbycomm_riqiOnclick'");
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_riqiOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_tuoguan, "method 'll_netstbycomm_tuoguanOnclick'");
    view2131232211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_tuoguanOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netstbycomm_zhushu, "method 'll_netstbycomm_zhushuOnclick'");
    view2131232214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netstbycomm_zhushuOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartStatisticsReportActivity target = this.target;
    // Because target is cleared just below, a second unbind always reaches this throw instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they can be released with the layout.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.ll_netstbycomm_kehu = null;
    target.ll_netstbycomm_gongyingshang = null;
    target.ll_netstbycomm_nianfenjijie = null;
    target.ll_netstbycomm_yanse = null;
    target.ll_netstbycomm_dalei = null;
    target.ll_netstbycomm_xiaolei = null;
    target.ll_netstbycomm_boduan = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the stored
    // view is released; skipping this would keep the activity reachable through the view.
    view2131232203.setOnClickListener(null);
    view2131232203 = null;
    view2131232201.setOnClickListener(null);
    view2131232201 = null;
    view2131232205.setOnClickListener(null);
    view2131232205 = null;
    view2131232213.setOnClickListener(null);
    view2131232213 = null;
    view2131232197.setOnClickListener(null);
    view2131232197 = null;
    view2131232212.setOnClickListener(null);
    view2131232212 = null;
    view2131232193.setOnClickListener(null);
    view2131232193 = null;
    view2131232207.setOnClickListener(null);
    view2131232207 = null;
    view2131232200.setOnClickListener(null);
    view2131232200 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;
    view2131232211.setOnClickListener(null);
    view2131232211 = null;
    view2131232214.setOnClickListener(null);
    view2131232214 = null;
  }
}
