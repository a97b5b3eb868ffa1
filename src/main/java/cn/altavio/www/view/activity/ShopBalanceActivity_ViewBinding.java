/*
 * Connects ShopBalanceActivity's eleven annotated view fields to the inflated layout by resource
 * id. There are no click bindings here: the constructor only assigns fields, each lookup failing
 * if its id is missing or has another type. unbind nulls the same eleven fields and clears the
 * stored target, and calling it again throws. After unbind, the activity's network callbacks see
 * these fields as null, which is why it checks tv_center before setting the title.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class ShopBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind. Null marks the binding as cleared.
   */
  private ShopBalanceActivity target;

  public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target) {
    // Uses the window's decor view as the root, so all bound ids must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or not of the given type, and the message names the
    // field to find the mismatch.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.textview_date_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_date_shop_balance, "field 'textview_date_shop_balance'", TextView.class);
    target.textview_up_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_up_shop_balance, "field 'textview_up_shop_balance'", TextView.class);
    target.textview_money_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_money_shop_balance, "field 'textview_money_shop_balance'", TextView.class);
    target.textview_num_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_num_shop_balance, "field 'textview_num_shop_balance'", TextView.class);
    target.textview_men_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_men_shop_balance, "field 'textview_men_shop_balance'", TextView.class);
    target.textview_for_amount_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_for_amount_shop_balance, "field 'textview_for_amount_shop_balance'", TextView.class);
    target.textview_balance_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_balance_shop_balance, "field 'textview_balance_shop_balance'", TextView.class);
    target.textview_profitLoss_shop_balance = Utils.findRequiredViewAsType(source, R.id.textview_profitLoss_shop_balance, "field 'textview_profitLoss_shop_balance'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopBalanceActivity target = this.target;
    // A binding can only be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code touching these views sees null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textview_date_shop_balance = null;
    target.textview_up_shop_balance = null;
    target.textview_money_shop_balance = null;
    target.textview_num_shop_balance = null;
    target.textview_men_shop_balance = null;
    target.textview_for_amount_shop_balance = null;
    target.textview_balance_shop_balance = null;
    target.textview_profitLoss_shop_balance = null;
  }
}
