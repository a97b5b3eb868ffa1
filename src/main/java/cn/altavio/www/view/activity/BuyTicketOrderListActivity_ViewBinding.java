/*
 * Assigns the activity's four annotated view fields from views found under a given root, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as that root.
 * The lookup helper fails if a view is missing or has the wrong type.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BuyTicketOrderListActivity_ViewBinding implements Unbinder {
  private BuyTicketOrderListActivity target;

  public BuyTicketOrderListActivity_ViewBinding(BuyTicketOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyTicketOrderListActivity_ViewBinding(BuyTicketOrderListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.lv_butichkerorderlist = Utils.findRequiredViewAsType(source, R.id.lv_butichkerorderlist, "field 'lv_butichkerorderlist'", ListView.class);
  }

  @Override
  public void unbind() {
    BuyTicketOrderListActivity target = this.target;
    // Because target is set to null on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.lv_butichkerorderlist = null;
  }
}
