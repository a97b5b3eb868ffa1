/*
 * Wires the activity's annotated view fields and click handlers to a view tree, and clears them
 * again. The constructor looks up each required view by id and stores it in the target's field. It
 * attaches debouncing click listeners to the four statistic buttons, forwarding to the matching
 * handler methods, and keeps those four views so unbind can detach the listeners later. Once
 * unbind has run, a second call throws.
 */
package cn.altavio.www.RetailRepor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class RetailCostProfitListTotalActivity_ViewBinding implements Unbinder {
  private RetailCostProfitListTotalActivity target;

  private View tvSaleStatisticView;
  private View tvChargeStatisticView;
  private View tvStoreSaleStatisticView;
  private View tvStoreChargeStatisticView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set when this
   * runs.
   */
  public RetailCostProfitListTotalActivity_ViewBinding(RetailCostProfitListTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetailCostProfitListTotalActivity_ViewBinding(final RetailCostProfitListTotalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the
    // message names the field that failed.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rgTop, "field 'rgTop'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tvdeliveryNetQuantity = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetQuantity, "field 'tvdeliveryNetQuantity'", TextView.class);
    target.tvdeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.tvdeliveryQuantity, "field 'tvdeliveryQuantity'", TextView.class);
    target.tvsalerecedeQuantity = Utils.findRequiredViewAsType(source, R.id.tvsalerecedeQuantity, "field 'tvsalerecedeQuantity'", TextView.class);
    target.tvdeliveryAmount = Utils.findRequiredViewAsType(source, R.id.tvdeliveryAmount, "field 'tvdeliveryAmount'", TextView.class);
    target.tvdeliveryNetCostAmount = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetCostAmount, "field 'tvdeliveryNetCostAmount'", TextView.class);
    target.tvdeliveryNetProfit = Utils.findRequiredViewAsType(source, R.id.tvdeliveryNetProfit, "field 'tvdeliveryNetProfit'", TextView.class);
    target.tvcommodityPrice = Utils.findRequiredViewAsType(source, R.id.tvcommodityPrice, "field 'tvcommodityPrice'", TextView.class);
    target.tvticketPrice = Utils.findRequiredViewAsType(source, R.id.tvticketPrice, "field 'tvticketPrice'", TextView.class);
    target.tvconTicketRate = Utils.findRequiredViewAsType(source, R.id.tvconTicketRate, "field 'tvconTicketRate'", TextView.class);
    target.tvvipAmountRate = Utils.findRequiredViewAsType(source, R.id.tvvipAmountRate, "field 'tvvipAmountRate'", TextView.class);
    // The same local view variable is reused for each button, and each button is also kept in its
    // own field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tvSaleStatistic, "method 'tvSaleStatistic'");
    tvSaleStatisticView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap cannot launch the
    // detail screen twice.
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
    // Copying target to a local and nulling the field makes a second unbind fail with
    // IllegalStateException instead of silently repeating.
    RetailCostProfitListTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the views.
    target.ivMenu = null;
    target.rgTop = null;
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tvdeliveryNetQuantity = null;
    target.tvdeliveryQuantity = null;
    target.tvsalerecedeQuantity = null;
    target.tvdeliveryAmount = null;
    target.tvdeliveryNetCostAmount = null;
    target.tvdeliveryNetProfit = null;
    target.tvcommodityPrice = null;
    target.tvticketPrice = null;
    target.tvconTicketRate = null;
    target.tvvipAmountRate = null;

    // Removing each click listener breaks the reference from the button back to the activity.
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
