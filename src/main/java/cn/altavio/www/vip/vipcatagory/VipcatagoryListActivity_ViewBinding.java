/*
 * Connects VipcatagoryListActivity to its layout. The constructor fills the toolbar, title,
 * refresh layout, list and add-button fields from the source view, failing if any id is absent,
 * and routes add-button clicks to AddSortClick through a debounced listener. unbind nulls the same
 * fields and detaches the click listener, and it may run only once per binding.
 */
package cn.altavio.www.vip.vipcatagory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipcatagoryListActivity_ViewBinding implements Unbinder {
    private VipcatagoryListActivity target;

    private View btnVipAddView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public VipcatagoryListActivity_ViewBinding(VipcatagoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipcatagoryListActivity_ViewBinding(final VipcatagoryListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
        // One lookup serves both the btn_vip_add field and the click handler. The raw view is kept
        // in btnVipAddView so unbind can detach the listener after the field is cleared.
        View view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
        target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
        btnVipAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddSortClick();
            }
        });
    }

    @Override
    public void unbind() {
        VipcatagoryListActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.sw_layout_inventory_search = null;
        target.lv_inventory_search_list = null;
        target.btn_vip_add = null;

        btnVipAddView.setOnClickListener(null);
        btnVipAddView = null;
    }
}
