/*
 * Binds the views of ShopColorNumActivity's layout to the activity's fields and sends taps on
 * seven of them to the activity's handler methods; unbind reverses all of it. The two-argument
 * constructor looks each view up by resource id under the source view and casts it to the field's
 * declared type. For each clickable view it also keeps the View in a private field and attaches a
 * debouncing listener that calls the matching method on the target. unbind must follow
 * construction and may run only once: it nulls the activity's fields, removes the listeners and
 * drops the kept views.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public class ShopColorNumActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ShopColorNumActivity target;

  /**
   * The seven View fields keep the clickable views so that unbind can still reach them after the
   * activity's own fields are nulled; ll_price has no activity field, so its field here is its
   * only reference.
   */
  private View view2131689886;

  private View view2131689879;

  private View view2131689885;

  private View view2131689883;

  private View view2131689888;

  private View view2131690001;

  private View view2131689535;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or every required lookup fails.
   */
  public ShopColorNumActivity_ViewBinding(ShopColorNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopColorNumActivity_ViewBinding(final ShopColorNumActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error raised when no view has this id or the view is
    // not of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Lookup and cast are split for views that have a click handler, so the same View object can
    // be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_cn_product_img, "field 'iv_cn_product_img' and method 'click'");
    target.iv_cn_product_img = Utils.castView(view, R.id.iv_cn_product_img, "field 'iv_cn_product_img'", ImageView.class);
    view2131689886 = view;
    // The debouncing listener filters rapid repeated taps, so one double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.tv_cn_product_code = Utils.findRequiredViewAsType(source, R.id.tv_cn_product_code, "field 'tv_cn_product_code'", TextView.class);
    target.tv_cn_product_price = Utils.findRequiredViewAsType(source, R.id.tv_cn_product_price, "field 'tv_cn_product_price'", TextView.class);
    target.tv_cn_product_total_pricenum = Utils.findRequiredViewAsType(source, R.id.tv_cn_product_total_pricenum, "field 'tv_cn_product_total_pricenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'tv_recedeclick'");
    // The cast uses ImageView here and for tv_add, so the layout elements with these ids must be
    // ImageViews whatever the field names suggest.
    target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", ImageView.class);
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_recedeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tv_add_num' and method 'tv_add_numClick'");
    target.tv_add_num = Utils.castView(view, R.id.tv_add_num, "field 'tv_add_num'", TextView.class);
    view2131689885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_numClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_addnclick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", ImageView.class);
    view2131689883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_addnclick();
      }
    });
    target.gv_pro = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'gv_pro'", GridViewInListView.class);
    target.elv_color_num = Utils.findRequiredViewAsType(source, R.id.elv_color_num, "field 'elv_color_num'", ListViewInScrollView.class);
    target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
    target.tv_amout_all = Utils.findRequiredViewAsType(source, R.id.tv_amout_all, "field 'tv_amout_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'll_clear' and method 'll_clearclick'");
    target.ll_clear = Utils.castView(view, R.id.ll_clear, "field 'll_clear'", TextView.class);
    view2131689888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_clearclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'll_requst_blue' and method 'll_requst_blueclick'");
    target.ll_requst_blue = Utils.castView(view, R.id.ll_requst_blue, "field 'll_requst_blue'", TextView.class);
    view2131690001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_requst_blueclick();
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    // ll_price is looked up only to receive a click handler; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'll_priceclick'");
    view2131689535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_priceclick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopColorNumActivity target = this.target;
    // Clearing this.target right after the check makes any later unbind call throw instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views alive once unbinding is
    // done.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.iv_cn_product_img = null;
    target.tv_cn_product_code = null;
    target.tv_cn_product_price = null;
    target.tv_cn_product_total_pricenum = null;
    target.tv_recede = null;
    target.tv_add_num = null;
    target.tv_add = null;
    target.gv_pro = null;
    target.elv_color_num = null;
    target.tv_num_all = null;
    target.tv_amout_all = null;
    target.ll_clear = null;
    target.ll_requst_blue = null;
    target.tv_price = null;
    target.tv_rebate = null;

    // Each listener is removed before its view is dropped, because the anonymous listeners hold
    // the target and would otherwise keep it reachable through the view.
    view2131689886.setOnClickListener(null);
    view2131689886 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
    view2131689888.setOnClickListener(null);
    view2131689888 = null;
    view2131690001.setOnClickListener(null);
    view2131690001 = null;
    view2131689535.setOnClickListener(null);
    view2131689535 = null;
  }
}
