/*
 * Binds WholesaleProTotalActivity's annotated fields and click handlers to views in a layout,
 * ButterKnife style. The constructor looks up every required view by id in the source view,
 * assigns it to the matching activity field, and attaches debounced click listeners to four views
 * that call the activity's handlers. Those four views are kept in fields so unbind can detach
 * their listeners. unbind also nulls every bound field on the activity, and a second call throws
 * IllegalStateException.
 */
package cn.altavio.www.SaleNewReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class WholesaleProTotalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WholesaleProTotalActivity target;

  private View tvSaleStatisticView;
  private View tvChargeStatisticView;
  private View tvStoreSaleStatisticView;
  private View tvStoreChargeStatisticView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public WholesaleProTotalActivity_ViewBinding(WholesaleProTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholesaleProTotalActivity_ViewBinding(final WholesaleProTotalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing from the layout or the view is not of the given class. A layout change
    // that drops one of these ids therefore fails here, not at first use.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rgTop, "field 'rgTop'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tvdeliveryNetQuantity = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetQuantity, "field 'tvdeliveryNetQuantity'", TextView.class);
    target.tvdeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.tvdeliveryQuantity, "field 'tvdeliveryQuantity'", TextView.class);
    target.tvsalerecedeQuantity = Utils.findRequiredViewAsType(source, R.id.tvsalerecedeQuantity, "field 'tvsalerecedeQuantity'", TextView.class);
    target.tvdeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tvdeliveryAmount, "field 'tvdeliveryAmount'", TextView.class);
    target.tvsalerecedeAmount = Utils.findRequiredViewAsType(source, R.id.tvsalerecedeAmount, "field 'tvsalerecedeAmount'", TextView.class);
    target.tvdeliveryNetAmount = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetAmount, "field 'tvdeliveryNetAmount'", TextView.class);
    target.tvdeliveryNetCostAmount = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetCostAmount, "field 'tvdeliveryNetCostAmount'", TextView.class);
    target.tvdeliveryNetProfit = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetProfit, "field 'tvdeliveryNetProfit'", TextView.class);
    target.tvoutQuantity = Utils.findRequiredViewAsType(source, R.id.tvoutQuantity, "field 'tvoutQuantity'", TextView.class);
    target.tvinQuantity = Utils.findRequiredViewAsType(source, R.id.tvinQuantity, "field 'tvinQuantity'", TextView.class);
    target.tvdeliveryNetprice = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetprice, "field 'tvdeliveryNetprice'", TextView.class);
    target.tvdeliveryCostPrice = Utils.findRequiredViewAsType(source, R.id.tvdeliveryCostPrice, "field 'tvdeliveryCostPrice'", TextView.class);
    target.tvoutAmount = Utils.findRequiredViewAsType(source, R.id.tvoutAmount, "field 'tvoutAmount'", TextView.class);
    target.tvinAmount = Utils.findRequiredViewAsType(source, R.id.tvinAmount, "field 'tvinAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSaleStatistic, "method 'tvSaleStatistic'");
    tvSaleStatisticView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a double tap opens the drill-down screen once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSaleStatistic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChargeStatistic, "method 'tvChargeStatistic'");
    tvChargeStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChargeStatistic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoreSaleStatistic, "method 'tvStoreSaleStatistic'");
    tvStoreSaleStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStoreSaleStatistic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoreChargeStatistic, "method 'tvStoreChargeStatistic'");
    tvStoreChargeStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStoreChargeStatistic(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WholesaleProTotalActivity target = this.target;
    // Fails fast on a second unbind rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them in
    // the activity will throw NullPointerException.
    target.ivMenu = null;
    target.rgTop = null;
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tvdeliveryNetQuantity = null;
    target.tvdeliveryQuantity = null;
    target.tvsalerecedeQuantity = null;
    target.tvdeliveryAmount = null;
    target.tvsalerecedeAmount = null;
    target.tvdeliveryNetAmount = null;
    target.tvdeliveryNetCostAmount = null;
    target.tvdeliveryNetProfit = null;
    target.tvoutQuantity = null;
    target.tvinQuantity = null;
    target.tvdeliveryNetprice = null;
    target.tvdeliveryCostPrice = null;
    target.tvoutAmount = null;
    target.tvinAmount = null;

    // Removing the listeners cuts the link from the views back to the target, since each anonymous
    // listener holds a reference to it.
    tvSaleStatisticView.setOnClickListener(null);
    tvSaleStatisticView = null;
    tvChargeStatisticView.setOnClickListener(null);
    tvChargeStatisticView = null;
    tvStoreSaleStatisticView.setOnClickListener(null);
    tvStoreSaleStatisticView = null;
    tvStoreChargeStatisticView.setOnClickListener(null);
    tvStoreChargeStatisticView = null;
  }
}
