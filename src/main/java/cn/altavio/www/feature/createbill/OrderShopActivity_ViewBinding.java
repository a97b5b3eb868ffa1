/*
 * Connects OrderShopActivity's annotated view fields to views in its layout and clears them again.
 * Each constructor looks up every bound id under a root view and stores it in the matching field.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package cn.altavio.www.feature.createbill;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class OrderShopActivity_ViewBinding implements Unbinder {
  private OrderShopActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public OrderShopActivity_ViewBinding(OrderShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderShopActivity_ViewBinding(OrderShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // not found under source or the view has another type.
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
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second call throw instead of touching the
    // activity again.
    OrderShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the binding from holding the views after unbind.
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
  }
}
