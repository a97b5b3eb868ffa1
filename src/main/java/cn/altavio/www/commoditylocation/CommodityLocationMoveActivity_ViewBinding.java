/*
 * Binds the views of a CommodityLocationMoveActivity layout to the activity's fields and routes
 * clicks on six views to the activity's handler methods. The constructor looks each view up by id
 * under a root view and assigns it into the target. For each clickable view it also keeps a
 * private reference so the listener can be removed later. unbind undoes the fields and the
 * listeners together and may run only once after construction, since a second call throws.
 */
package cn.altavio.www.commoditylocation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

/**
 * Holds the activity only between construction and unbind; a null target field is what marks the
 * bindings as cleared.
 */
public class CommodityLocationMoveActivity_ViewBinding implements Unbinder {
    private CommodityLocationMoveActivity target;
    /**
     * Each of the six View fields holds one view that received a click listener, so unbind can
     * detach it after the target's own field is nulled; the views for bt_search and bt_add have no
     * matching target field and are reachable only through these.
     */
    private View view7f08102d;
    private View view7f08102e;
    private View view7f08042b;
    private View view7f080453;
    private View view7f08009b;
    private View view7f080092;

    /**
     * Uses the window's decor view as the lookup root, so every id must already be in the
     * activity's content; constructing this before the content view is set makes the first
     * required lookup fail.
     */
    public CommodityLocationMoveActivity_ViewBinding(CommodityLocationMoveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent, and the quoted text names the field or
     * method in that error; castView throws if the view is not the requested class. Lookups run in
     * order, so the first failure leaves every later field unassigned.
     */
    public CommodityLocationMoveActivity_ViewBinding(final CommodityLocationMoveActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // tv_warename is both a field and a click target: the view is found once, cast for the
        // field, and kept in a View field for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_warename, "field 'tv_warename' and method 'tv_warename'");
        target.tv_warename = Utils.castView(view, R.id.tv_warename, "field 'tv_warename'", TextView.class);
        this.view7f08102d = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // finished being handled, so a fast double tap calls tv_warename once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_warename();
            }
        });
        target.et_locationname = Utils.findRequiredViewAsType(source, R.id.et_locationname, "field 'et_locationname'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_warename2, "field 'tv_warename2' and method 'tv_warename2'");
        target.tv_warename2 = Utils.castView(view2, R.id.tv_warename2, "field 'tv_warename2'", TextView.class);
        this.view7f08102e = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_warename2();
            }
        });
        target.et_locationname2 = Utils.findRequiredViewAsType(source, R.id.et_locationname2, "field 'et_locationname2'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_ssm, "field 'iv_ssm' and method 'iv_ssm'");
        target.iv_ssm = Utils.castView(view3, R.id.iv_ssm, "field 'iv_ssm'", ImageView.class);
        this.view7f08042b = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_ssm();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_xsm, "field 'iv_xsm' and method 'iv_xsm'");
        target.iv_xsm = Utils.castView(view4, R.id.iv_xsm, "field 'iv_xsm'", ImageView.class);
        this.view7f080453 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_xsm();
            }
        });
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        // bt_search is only a click target, so nothing is written into the activity; the view is
        // kept solely so unbind can clear its listener.
        View view5 = Utils.findRequiredView(source, R.id.bt_search, "method 'bt_search'");
        this.view7f08009b = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_search();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_add'");
        this.view7f080092 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_add();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its fields can still
        // be nulled here; clearing this.target first makes a repeated call throw at the check
        // instead of dereferencing the already-null View fields.
        CommodityLocationMoveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mToolbar = null;
        target.tv_save = null;
        target.tv_center = null;
        target.tv_warename = null;
        target.et_locationname = null;
        target.tv_warename2 = null;
        target.et_locationname2 = null;
        target.iv_ssm = null;
        target.iv_xsm = null;
        target.lv_inventory_search_list = null;
        // Each anonymous listener captures the activity, so leaving a listener on its view would
        // keep the activity reachable through that view.
        this.view7f08102d.setOnClickListener(null);
        this.view7f08102d = null;
        this.view7f08102e.setOnClickListener(null);
        this.view7f08102e = null;
        this.view7f08042b.setOnClickListener(null);
        this.view7f08042b = null;
        this.view7f080453.setOnClickListener(null);
        this.view7f080453 = null;
        this.view7f08009b.setOnClickListener(null);
        this.view7f08009b = null;
        this.view7f080092.setOnClickListener(null);
        this.view7f080092 = null;
    }
}
