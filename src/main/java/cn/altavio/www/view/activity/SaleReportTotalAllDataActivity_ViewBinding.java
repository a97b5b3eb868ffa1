/*
 * Connects SaleReportTotalAllDataActivity's annotated view fields to the views of its layout,
 * following ButterKnife's Unbinder contract. A constructor looks up each of the twelve fields by
 * id in a source view and casts it to the declared type. unbind later sets all of them back to
 * null. The expected order is construct, then unbind once; a second unbind throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class SaleReportTotalAllDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until the first unbind, which is how repeated
   * unbinding is detected.
   */
  private SaleReportTotalAllDataActivity target;

  /**
   * Searches the activity's whole window decor view, so the ids can only be found once the content
   * view has been set.
   */
  public SaleReportTotalAllDataActivity_ViewBinding(SaleReportTotalAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found or the view has a different type, with the quoted
   * field name used in the error description. Fields are assigned in declaration order.
   */
  public SaleReportTotalAllDataActivity_ViewBinding(SaleReportTotalAllDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.textview_alldata_deliveryquantity = Utils.findRequiredViewAsType(source, R.id.textview_alldata_deliveryquantity, "field 'textview_alldata_deliveryquantity'", TextView.class);
    target.textview_alldata_deliveryamount = Utils.findRequiredViewAsType(source, R.id.textview_alldata_deliveryamount, "field 'textview_alldata_deliveryamount'", TextView.class);
    target.textview_alldata_deliverytagamount = Utils.findRequiredViewAsType(source, R.id.textview_alldata_deliverytagamount, "field 'textview_alldata_deliverytagamount'", TextView.class);
    target.textview_alldata_salerecedequantity = Utils.findRequiredViewAsType(source, R.id.textview_alldata_salerecedequantity, "field 'textview_alldata_salerecedequantity'", TextView.class);
    target.textview_alldata_salerecedeamount = Utils.findRequiredViewAsType(source, R.id.textview_alldata_salerecedeamount, "field 'textview_alldata_salerecedeamount'", TextView.class);
    target.textview_alldata_salerecedetagAmount = Utils.findRequiredViewAsType(source, R.id.textview_alldata_salerecedetagAmount, "field 'textview_alldata_salerecedetagAmount'", TextView.class);
    target.textview_alldata_deliverynetquantity = Utils.findRequiredViewAsType(source, R.id.textview_alldata_deliverynetquantity, "field 'textview_alldata_deliverynetquantity'", TextView.class);
    target.textview_alldata_deliverynetamount = Utils.findRequiredViewAsType(source, R.id.textview_alldata_deliverynetamount, "field 'textview_alldata_deliverynetamount'", TextView.class);
    target.textview_alldata_deliverynettagamount = Utils.findRequiredViewAsType(source, R.id.textview_alldata_deliverynettagamount, "field 'textview_alldata_deliverynettagamount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are cleared. A
    // repeated call therefore finds null and throws "Bindings already cleared." instead of
    // touching the activity again.
    SaleReportTotalAllDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code such as MyHandle writing to the
    // TextViews must not run after unbind.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textview_alldata_deliveryquantity = null;
    target.textview_alldata_deliveryamount = null;
    target.textview_alldata_deliverytagamount = null;
    target.textview_alldata_salerecedequantity = null;
    target.textview_alldata_salerecedeamount = null;
    target.textview_alldata_salerecedetagAmount = null;
    target.textview_alldata_deliverynetquantity = null;
    target.textview_alldata_deliverynetamount = null;
    target.textview_alldata_deliverynettagamount = null;
  }
}
