/*
 * Connects CustomerShopActivity's view fields to their views by looking up each resource id in a
 * source view. Each lookup checks that the found view has the expected type. unbind releases the
 * activity and sets every bound field back to null. The bindings are meant to be cleared only
 * once.
 */
package cn.altavio.www.cusshop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class CustomerShopActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which marks the bindings as cleared.
   */
  private CustomerShopActivity target;

  /**
   * Uses the activity window's decor view as the source, so every id is searched in the whole
   * content the activity has set.
   */
  public CustomerShopActivity_ViewBinding(CustomerShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails if its id is absent from source or its view has another
   * type. The quoted field name is the description passed with it. The source therefore has to
   * contain all fifteen views this constructor looks up.
   */
  public CustomerShopActivity_ViewBinding(CustomerShopActivity target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_contactName = Utils.findRequiredViewAsType(source, R.id.et_contactName, "field 'et_contactName'", ClearEditText.class);
    target.et_contactMobile = Utils.findRequiredViewAsType(source, R.id.et_contactMobile, "field 'et_contactMobile'", ClearEditText.class);
    target.et_contactPhone = Utils.findRequiredViewAsType(source, R.id.et_contactPhone, "field 'et_contactPhone'", ClearEditText.class);
    target.tv_area1 = Utils.findRequiredViewAsType(source, R.id.tv_area1, "field 'tv_area1'", TextView.class);
    target.tv_area2 = Utils.findRequiredViewAsType(source, R.id.tv_area2, "field 'tv_area2'", TextView.class);
    target.tv_area3 = Utils.findRequiredViewAsType(source, R.id.tv_area3, "field 'tv_area3'", TextView.class);
    target.et_contactAddress = Utils.findRequiredViewAsType(source, R.id.et_contactAddress, "field 'et_contactAddress'", ClearEditText.class);
    target.et_shopArea = Utils.findRequiredViewAsType(source, R.id.et_shopArea, "field 'et_shopArea'", ClearEditText.class);
    target.et_positionAddress = Utils.findRequiredViewAsType(source, R.id.et_positionAddress, "field 'et_positionAddress'", ClearEditText.class);
    target.et_shopTrim = Utils.findRequiredViewAsType(source, R.id.et_shopTrim, "field 'et_shopTrim'", ClearEditText.class);
    target.et_annualRent = Utils.findRequiredViewAsType(source, R.id.et_annualRent, "field 'et_annualRent'", ClearEditText.class);
    target.et_shopCircle = Utils.findRequiredViewAsType(source, R.id.et_shopCircle, "field 'et_shopCircle'", ClearEditText.class);
    target.et_shopYearSaleAmount = Utils.findRequiredViewAsType(source, R.id.et_shopYearSaleAmount, "field 'et_shopYearSaleAmount'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    CustomerShopActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target was already
    // nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity, even while the
    // views are being released.
    this.target = null;

    target.tv_back = null;
    target.tv_save = null;
    target.toolbar = null;
    target.et_contactName = null;
    target.et_contactMobile = null;
    target.et_contactPhone = null;
    target.tv_area1 = null;
    target.tv_area2 = null;
    target.tv_area3 = null;
    target.et_contactAddress = null;
    target.et_shopArea = null;
    target.et_positionAddress = null;
    target.et_shopTrim = null;
    target.et_annualRent = null;
    target.et_shopCircle = null;
    target.et_shopYearSaleAmount = null;
  }
}
