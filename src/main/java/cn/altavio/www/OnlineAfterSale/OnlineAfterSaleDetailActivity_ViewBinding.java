/*
 * Connects OnlineAfterSaleDetailActivity's annotated fields and click handlers to views found
 * under a source view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as the source. The two-argument one looks up six fields and three clickable
 * layouts, each given a DebouncingOnClickListener that calls the matching handler. unbind may run
 * only once: it clears target first, then the fields, then the listeners.
 */
package cn.altavio.www.OnlineAfterSale;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

public class OnlineAfterSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a second unbind is detected.
     */
    private OnlineAfterSaleDetailActivity target;

    /**
     * Kept only so unbind can remove the listeners; these three layouts have no field in the
     * activity.
     */
    private View viewLlThxx;
    private View viewLlThsp;
    private View viewLlThrz;

    public OnlineAfterSaleDetailActivity_ViewBinding(OnlineAfterSaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineAfterSaleDetailActivity_ViewBinding(final OnlineAfterSaleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has the wrong type, so a layout mismatch fails at bind time.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoSlideViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.v_thxx = Utils.findRequiredView(source, R.id.v_thxx, "field 'v_thxx'");
        target.v_thsp = Utils.findRequiredView(source, R.id.v_thsp, "field 'v_thsp'");
        target.v_thrz = Utils.findRequiredView(source, R.id.v_thrz, "field 'v_thrz'");
        view = Utils.findRequiredView(source, R.id.ll_thxx, "method 'll_thxxClick'");
        viewLlThxx = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_thxxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_thsp, "method 'll_thspClick'");
        viewLlThsp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_thspClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_thrz, "method 'llRzClick'");
        viewLlThrz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRzClick();
            }
        });
    }

    @Override
    public void unbind() {
        OnlineAfterSaleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.toolbar = null;
        target.tv_center = null;
        target.v_thxx = null;
        target.v_thsp = null;
        target.v_thrz = null;

        // Detaching drops the anonymous listeners' hold on the activity; without it clicks would
        // still reach a torn-down activity.
        viewLlThxx.setOnClickListener(null);
        viewLlThxx = null;
        viewLlThsp.setOnClickListener(null);
        viewLlThsp = null;
        viewLlThrz.setOnClickListener(null);
        viewLlThrz = null;
    }
}
