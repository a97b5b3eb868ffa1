/*
 * Binds the seven views of SaleRecaskListActivity: toolbar, title, save button, LinearListView,
 * SwipeRefreshLayout, XuanRecyclerView and an empty-state view. The bindings are the same as for
 * the delivery list except that there is no second title. Each lookup throws if its id is missing
 * or the view has the wrong type, and unbind nulls all seven fields once.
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

public class SaleRecaskListActivity_ViewBinding implements Unbinder {
    private SaleRecaskListActivity target;

    public SaleRecaskListActivity_ViewBinding(SaleRecaskListActivity target) {
        // Uses the window's decor view as the search root, so the content view must be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public SaleRecaskListActivity_ViewBinding(SaleRecaskListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
        // The empty-state view is stored as a plain View under the id recycler_empty_view.
        target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleRecaskListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this assignment, a second call to unbind hits the null check and throws.
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.list_view = null;
        target.sw_layout = null;
        target.recycler_view = null;
        target.empty_view = null;
        target.tv_save = null;
    }
}
