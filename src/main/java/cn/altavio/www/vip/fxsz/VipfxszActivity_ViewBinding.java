/*
 * Connects VipfxszActivity's bound fields and click handlers to views found under a root view,
 * using the window's decor view when no root is given. Each view is looked up by id and the lookup
 * fails if it is missing, naming the field or method in the message. Clickable views get a
 * DebouncingOnClickListener that forwards to the matching activity method and are also kept in the
 * view7f fields so unbind can detach them. unbind nulls the activity's fields and listeners and
 * may run only once.
 */
package cn.altavio.www.vip.fxsz;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.RecycleInScrollView;

public class VipfxszActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also marks the binding as already cleared.
     */
    private VipfxszActivity target;

    /**
     * Kept only so unbind can remove their click listeners; bt_add has no activity field, so
     * view7f080092 is its only reference here.
     */
    private View view7f080d9f;
    private View view7f080da0;
    private View view7f080d9b;
    private View view7f080d9c;
    private View view7f080e34;
    private View view7f080092;

    public VipfxszActivity_ViewBinding(VipfxszActivity target) {
        // The decor view is the window's root, so any id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public VipfxszActivity_ViewBinding(final VipfxszActivity target, View source) {
        this.target = target;

        View view;
        // Finds and casts in one step; views without click handlers need no extra reference.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecycleInScrollView.class);
        target.tgbtn_onlineDistributionRule = Utils.findRequiredViewAsType(source, R.id.tgbtn_onlineDistributionRule, "field 'tgbtn_onlineDistributionRule'", ToggleButton.class);
        // Views that are both fields and click targets are found once, then cast, so the same View
        // instance receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_onlineDistributionDay, "field 'tv_onlineDistributionDay' and method 'tv_onlineDistributionDayClick'");
        target.tv_onlineDistributionDay = Utils.castView(view, R.id.tv_onlineDistributionDay, "field 'tv_onlineDistributionDay'", TextView.class);
        view7f080d9f = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not open
        // two dialogs or send two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_onlineDistributionDayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_onlineDistributionStartDate, "field 'tv_onlineDistributionStartDate' and method 'tv_onlineDistributionStartDateClick'");
        target.tv_onlineDistributionStartDate = Utils.castView(view, R.id.tv_onlineDistributionStartDate, "field 'tv_onlineDistributionStartDate'", TextView.class);
        view7f080da0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_onlineDistributionStartDateClick();
            }
        });
        target.tgbtn_offlineDistributionRule = Utils.findRequiredViewAsType(source, R.id.tgbtn_offlineDistributionRule, "field 'tgbtn_offlineDistributionRule'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.tv_offlineDistributionDay, "field 'tv_offlineDistributionDay' and method 'tv_offlineDistributionDayClick'");
        target.tv_offlineDistributionDay = Utils.castView(view, R.id.tv_offlineDistributionDay, "field 'tv_offlineDistributionDay'", TextView.class);
        view7f080d9b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_offlineDistributionDayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offlineDistributionStartDate, "field 'tv_offlineDistributionStartDate' and method 'tv_offlineDistributionStartDateClick'");
        target.tv_offlineDistributionStartDate = Utils.castView(view, R.id.tv_offlineDistributionStartDate, "field 'tv_offlineDistributionStartDate'", TextView.class);
        view7f080d9c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_offlineDistributionStartDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rebate, "field 'tv_rebate' and method 'tv_rebateClick'");
        target.tv_rebate = Utils.castView(view, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
        view7f080e34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_rebateClick();
            }
        });
        // Only a method is bound here, so the view is not cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
        view7f080092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_addClick();
            }
        });
    }

    @Override
    public void unbind() {
        VipfxszActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields makes any later use of a view in the activity fail with a null
        // reference rather than act on a detached view.
        target.toolbar = null;
        target.tv_center = null;
        target.lv_inventory_search_list = null;
        target.tgbtn_onlineDistributionRule = null;
        target.tv_onlineDistributionDay = null;
        target.tv_onlineDistributionStartDate = null;
        target.tgbtn_offlineDistributionRule = null;
        target.tv_offlineDistributionDay = null;
        target.tv_offlineDistributionStartDate = null;
        target.tv_rebate = null;

        // Removing listeners drops the anonymous classes that hold the activity, so the views no
        // longer reference it.
        view7f080d9f.setOnClickListener(null);
        view7f080d9f = null;
        view7f080da0.setOnClickListener(null);
        view7f080da0 = null;
        view7f080d9b.setOnClickListener(null);
        view7f080d9b = null;
        view7f080d9c.setOnClickListener(null);
        view7f080d9c = null;
        view7f080e34.setOnClickListener(null);
        view7f080e34 = null;
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
    }
}
