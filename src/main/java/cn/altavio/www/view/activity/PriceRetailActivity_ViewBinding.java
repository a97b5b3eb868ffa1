/*
 * Connects PriceRetailActivity's view fields and click handlers to the views of its layout, and
 * undoes that in unbind(). The constructor looks up sixteen views by id under a source view and
 * stores each in a field of the activity. It also attaches debounced click listeners to seven
 * views, each forwarding to one activity method such as search() or center(). Each clickable view
 * is also kept in a field here, so unbind() can detach its listener. unbind() may run only once;
 * it clears every field and listener the constructor set.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class PriceRetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, and that null is how a second unbind() call
   * is detected.
   */
  private PriceRetailActivity target;

  /**
   * Views that were given click listeners. They are held only so unbind() can remove those
   * listeners again.
   */
  private View view2131231865;

  private View view2131234341;

  private View view2131234627;

  private View view2131234580;

  private View view2131234553;

  private View view2131232832;

  private View view2131232687;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public PriceRetailActivity_ViewBinding(PriceRetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The Utils lookups throw IllegalStateException when an id is absent or the view has the wrong
   * type. The quoted text names the field or method in that error message.
   */
  public PriceRetailActivity_ViewBinding(final PriceRetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
    target.et_price_name = Utils.findRequiredViewAsType(source, R.id.et_price_name, "field 'et_price_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", TextView.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_requit = Utils.findRequiredViewAsType(source, R.id.tv_requit, "field 'tv_requit'", TextView.class);
    target.sw_layout_goods_info = Utils.findRequiredViewAsType(source, R.id.sw_layout_goods_info, "field 'sw_layout_goods_info'", SwipeRefreshLayout.class);
    target.lv_goods_info_list = Utils.findRequiredViewAsType(source, R.id.lv_goods_info_list, "field 'lv_goods_info_list'", ListView.class);
    // ivMenu is looked up once and serves two roles: it fills the activity's field and it is the
    // click target for search().
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'search'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    view2131231865 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another debounced click, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // tv_right_btn is fetched again here for its listener. It is the same view already stored in
    // the activity's field of that name.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'tv_right_btn'");
    view2131234341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right_btn();
      }
    });
    // A click on tv_save calls center(), not a method named after the view.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'center'");
    view2131234627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.center();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'setTv_search'");
    view2131234580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTv_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_requit, "method 'requit'");
    view2131234553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view2131232832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view2131232687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before anything is cleared. A repeat call then
    // hits the null check and throws instead of working on an already released activity.
    PriceRetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even while the activity
    // object stays reachable.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_right_btn = null;
    target.et_price_name = null;
    target.et_remark = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.tv_search = null;
    target.tv_requit = null;
    target.sw_layout_goods_info = null;
    target.lv_goods_info_list = null;
    target.ivMenu = null;
    target.tv_text = null;
    target.lv_search_goods_info_tips = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // reference is dropped. Otherwise a view kept alive elsewhere would still reach the activity.
    view2131231865.setOnClickListener(null);
    view2131231865 = null;
    view2131234341.setOnClickListener(null);
    view2131234341 = null;
    view2131234627.setOnClickListener(null);
    view2131234627 = null;
    view2131234580.setOnClickListener(null);
    view2131234580 = null;
    view2131234553.setOnClickListener(null);
    view2131234553 = null;
    view2131232832.setOnClickListener(null);
    view2131232832 = null;
    view2131232687.setOnClickListener(null);
    view2131232687 = null;
  }
}
