/*
 * Finds the views of BuyTicketListActivity by id, assigns them to its fields, and nulls them again
 * on unbind. It binds the same ids as the storage list screen, with tv_center2 bound last. It has
 * no click handlers, so there is nothing to detach.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class BuyTicketListActivity_ViewBinding implements Unbinder {
  private BuyTicketListActivity target;

  public BuyTicketListActivity_ViewBinding(BuyTicketListActivity target) {
    // Starts from the window's decor view so the toolbar and content ids are all within reach of
    // the search.
    this(target, target.getWindow().getDecorView());
  }

  public BuyTicketListActivity_ViewBinding(BuyTicketListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when an id is missing or has the wrong view
    // class; fields after a failed lookup stay unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // Stored as a plain View with no class check; the id recycler_empty_view differs from the
    // field name, and errors cite the field name.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    target.tv_center2 = Utils.findRequiredViewAsType(source, R.id.tv_center2, "field 'tv_center2'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyTicketListActivity target = this.target;
    // Guards against unbinding twice: the first call sets target to null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.list_view = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.tv_center2 = null;
  }
}
