/*
 * Binds the header views and four LinearLayout rows of the commodity-total screen into the
 * activity. Five rows (ll_transtor, ll_brand, ll_ware, ll_first, ll_last) are wired to activity
 * methods of the same names through debounced click listeners. Each clicked view is kept in its
 * own field so unbind can detach its listener. Unbind nulls the activity fields, then removes each
 * listener and forgets the view.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class CostProByCommodityTotalActivity_ViewBinding implements Unbinder {
    private CostProByCommodityTotalActivity target;

    /**
     * Private references to the clicked views; ll_ware has no matching field on the activity, so
     * this is the only handle on it.
     */
    private View llTranstorView;
    private View llBrandView;
    private View llWareView;
    private View llFirstView;
    private View llLastView;

    public CostProByCommodityTotalActivity_ViewBinding(CostProByCommodityTotalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CostProByCommodityTotalActivity_ViewBinding(CostProByCommodityTotalActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each view that gets a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_transtor = Utils.findRequiredViewAsType(source, R.id.ll_transtor, "field 'll_transtor'", LinearLayout.class);
        target.ll_brand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'll_brand'", LinearLayout.class);
        target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        target.ll_last = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'll_last'", LinearLayout.class);

        // Looked up a second time as a plain View for the click wiring; the string only labels the
        // error if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_transtor, "method 'll_transtor'");
        llTranstorView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap calls ll_transtor once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_transtor();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand, "method 'll_brand'");
        llBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_brand();
            }
        });
        // The ware row gets a click handler but no field assignment above.
        view = Utils.findRequiredView(source, R.id.ll_ware, "method 'll_ware'");
        llWareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_ware();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_first, "method 'll_first'");
        llFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_first();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_last, "method 'll_last'");
        llLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_last();
            }
        });
    }

    @Override
    public void unbind() {
        CostProByCommodityTotalActivity target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.ll_transtor = null;
        target.ll_brand = null;
        target.ll_first = null;
        target.ll_last = null;

        // Listeners are removed so the views, if still alive, no longer call into the released
        // activity.
        llTranstorView.setOnClickListener(null);
        llTranstorView = null;

        llBrandView.setOnClickListener(null);
        llBrandView = null;

        llWareView.setOnClickListener(null);
        llWareView = null;

        llFirstView.setOnClickListener(null);
        llFirstView = null;

        llLastView.setOnClickListener(null);
        llLastView = null;
    }
}
