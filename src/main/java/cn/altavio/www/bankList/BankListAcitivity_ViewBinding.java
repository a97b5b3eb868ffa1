/*
 * Binds BankListAcitivity's toolbar, title, swipe layout, recycler view and add button to the
 * views with matching ids, and sends clicks on the add button to AddSortClick through a
 * DebouncingOnClickListener. The one-argument constructor binds against the window's decor view.
 * unbind sets those fields to null, removes the listener, and throws if it is called a second
 * time.
 */
package cn.altavio.www.bankList;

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

public class BankListAcitivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind is detected.
     */
    private BankListAcitivity target;

    private View view7f0800ef;

    public BankListAcitivity_ViewBinding(BankListAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankListAcitivity_ViewBinding(final BankListAcitivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
        // The add button is both a field and a click source. It is found once as a plain View,
        // cast to ImageView for the field, and kept in view7f0800ef so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.btn_vip_add, "field 'btn_vip_add' and method 'AddSortClick'");
        target.btn_vip_add = Utils.castView(view, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddSortClick();
            }
        });
    }

    @Override
    public void unbind() {
        BankListAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields here is why BankListAcitivity's delayed refresh runnable checks
        // sw_layout_inventory_search for null before using it.
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.sw_layout_inventory_search = null;
        target.lv_inventory_search_list = null;
        target.btn_vip_add = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
    }
}
