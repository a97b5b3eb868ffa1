/*
 * Connects GoodsChartDataActivity's view fields to the views in its layout and releases them again
 * through ButterKnife's Unbinder contract. The one-argument constructor uses the activity's window
 * decor view as the search root. The two-argument constructor looks up each id under that root and
 * stores the view in the matching field. unbind clears its own target reference before nulling
 * each field it set, so it can run only once per binding.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Holds the activity only between construction and unbind; the null check in unbind depends on
 * this reference.
 */
public class GoodsChartDataActivity_ViewBinding implements Unbinder {
  private GoodsChartDataActivity target;

  /**
   * Binds against the whole window, so the activity's content view must already be set when this
   * runs, or the required lookups fail.
   */
  public GoodsChartDataActivity_ViewBinding(GoodsChartDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field uses a required lookup, and the quoted string names that field in the error raised
   * when the id is missing under source or the view has another type.
   */
  public GoodsChartDataActivity_ViewBinding(GoodsChartDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.vp_chart_data_indicator = Utils.findRequiredViewAsType(source, R.id.vp_chart_data_indicator, "field 'vp_chart_data_indicator'", ScrollIndicatorView.class);
    target.vp_chart_data = Utils.findRequiredViewAsType(source, R.id.vp_chart_data, "field 'vp_chart_data'", ViewPager.class);
    // item_total is bound as a plain View with no cast, unlike the typed TextView fields around
    // it.
    target.item_total = Utils.findRequiredView(source, R.id.item_total, "field 'item_total'");
    target.textview_sendnum_1 = Utils.findRequiredViewAsType(source, R.id.textview_sendnum_1, "field 'textview_sendnum_1'", TextView.class);
    target.textview_sendnum_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_sendnum_supplier_reconciliation_detail, "field 'textview_sendnum_supplier_reconciliation_detail'", TextView.class);
    target.textview_sendmoney_2 = Utils.findRequiredViewAsType(source, R.id.textview_sendmoney_2, "field 'textview_sendmoney_2'", TextView.class);
    target.textview_sendmoney_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_sendmoney_supplier_reconciliation_detail, "field 'textview_sendmoney_supplier_reconciliation_detail'", TextView.class);
    target.textview_returnnum_1 = Utils.findRequiredViewAsType(source, R.id.textview_returnnum_1, "field 'textview_returnnum_1'", TextView.class);
    target.textview_returnnum_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_returnnum_supplier_reconciliation_detail, "field 'textview_returnnum_supplier_reconciliation_detail'", TextView.class);
    target.textview_returnnum_2 = Utils.findRequiredViewAsType(source, R.id.textview_returnnum_2, "field 'textview_returnnum_2'", TextView.class);
    target.textview_returnmoney_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_returnmoney_supplier_reconciliation_detail, "field 'textview_returnmoney_supplier_reconciliation_detail'", TextView.class);
    target.textview_clearnum_1 = Utils.findRequiredViewAsType(source, R.id.textview_clearnum_1, "field 'textview_clearnum_1'", TextView.class);
    target.textview_clearnum_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_clearnum_supplier_reconciliation_detail, "field 'textview_clearnum_supplier_reconciliation_detail'", TextView.class);
    target.textview_clearnum_2 = Utils.findRequiredViewAsType(source, R.id.textview_clearnum_2, "field 'textview_clearnum_2'", TextView.class);
    target.textview_clearmoney_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_clearmoney_supplier_reconciliation_detail, "field 'textview_clearmoney_supplier_reconciliation_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the member is cleared before the fields are touched, so
    // a second unbind hits the null check and throws instead of running again.
    GoodsChartDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the activity must
    // not use any of these fields after unbind.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.vp_chart_data_indicator = null;
    target.vp_chart_data = null;
    target.item_total = null;
    target.textview_sendnum_1 = null;
    target.textview_sendnum_supplier_reconciliation_detail = null;
    target.textview_sendmoney_2 = null;
    target.textview_sendmoney_supplier_reconciliation_detail = null;
    target.textview_returnnum_1 = null;
    target.textview_returnnum_supplier_reconciliation_detail = null;
    target.textview_returnnum_2 = null;
    target.textview_returnmoney_supplier_reconciliation_detail = null;
    target.textview_clearnum_1 = null;
    target.textview_clearnum_supplier_reconciliation_detail = null;
    target.textview_clearnum_2 = null;
    target.textview_clearmoney_supplier_reconciliation_detail = null;
  }
}
