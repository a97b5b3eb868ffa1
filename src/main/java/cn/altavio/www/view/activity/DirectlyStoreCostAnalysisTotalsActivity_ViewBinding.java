/*
 * Binds six views of a DirectlyStoreCostAnalysisTotalsActivity layout into the activity's fields
 * and clears them again on unbind. The activity's own code reads these same fields, so after
 * unbind tv_center and the others are null for any later access.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class DirectlyStoreCostAnalysisTotalsActivity_ViewBinding implements Unbinder {
    private DirectlyStoreCostAnalysisTotalsActivity target;

    public DirectlyStoreCostAnalysisTotalsActivity_ViewBinding(DirectlyStoreCostAnalysisTotalsActivity target) {
        // Searches the window's decor view, so the content view has to be set before construction.
        this(target, target.getWindow().getDecorView());
    }

    public DirectlyStoreCostAnalysisTotalsActivity_ViewBinding(DirectlyStoreCostAnalysisTotalsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // The recycler_view id must point at an XuanRecyclerView, not just any RecyclerView, or
        // the typed lookup fails.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
        // empty_view is only needed as a plain View, so the untyped lookup is used and no class
        // check is made.
        target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        DirectlyStoreCostAnalysisTotalsActivity target = this.target;
        // Only the first unbind succeeds, because target is null after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout = null;
        target.recycler_view = null;
        target.empty_view = null;
    }
}
