/*
 * Butter Knife binding for NetstorageBycommTotalActivity. The constructor finds the toolbar, the
 * two text views, the refresh layout and the list by id under a root view, which is the window's
 * decor view when only the activity is given, and writes them into the activity's package-private
 * fields. findRequiredViewAsType throws if a view is missing or of the wrong type. unbind nulls
 * those fields.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class NetstorageBycommTotalActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it; a null target means the bindings have already been
     * cleared.
     */
    private NetstorageBycommTotalActivity target;

    public NetstorageBycommTotalActivity_ViewBinding(NetstorageBycommTotalActivity activity) {
        // The decor view is the root here, so initView can only use these fields once the content
        // view is in place.
        this(activity, activity.getWindow().getDecorView());
    }

    public NetstorageBycommTotalActivity_ViewBinding(NetstorageBycommTotalActivity target, View view) {
        this.target = target;
        // The string names the field in the exception thrown when the id is missing or its view
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(view, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
        target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(view, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    }

    @Override
    public void unbind() {
        NetstorageBycommTotalActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the activity's fields are released even though the
        // binding object may outlive it.
        this.target = null;
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_netbuycustomertotals = null;
        target.lv_netbuycustomertotals_list = null;
    }
}
