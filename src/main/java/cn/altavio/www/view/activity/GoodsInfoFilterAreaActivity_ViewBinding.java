/*
 * Binds GoodsInfoFilterAreaActivity's toolbar, title and save text, list and two buttons to views
 * found by id. It also routes taps on the OK and cancel buttons to the activity's handlers. The
 * constructor does all lookups and wiring at once, and unbind later clears the same fields and
 * detaches the listeners. The order is bind once, then unbind once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class GoodsInfoFilterAreaActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the activity's fields. It becomes null after the first unbind,
     * which marks the bindings as cleared.
     */
    private GoodsInfoFilterAreaActivity target;

    /**
     * Both button views are held so that unbind can remove their click listeners without looking
     * them up again.
     */
    private View view7627;
    private View view7626;

    /**
     * Uses the window's decor view as the root for every lookup, so the activity's content view
     * must already be set when this runs.
     */
    @UiThread
    public GoodsInfoFilterAreaActivity_ViewBinding(GoodsInfoFilterAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoFilterAreaActivity_ViewBinding(final GoodsInfoFilterAreaActivity target, View source) {
        this.target = target;

        View view;
        // Each call finds the id under source and casts it to the given class. The quoted text
        // names the field in the exception raised when the view is missing or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.lv_search_goods_info_filter = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_filter, "field 'lv_search_goods_info_filter'", ListView.class);
        target.btn_goods_filter_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_ok, "field 'btn_goods_filter_ok'", Button.class);
        target.btn_goods_filter_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_cancel, "field 'btn_goods_filter_cancel'", Button.class);
        // The OK button is looked up a second time for click wiring. It is the same view as
        // btn_goods_filter_ok, and it is kept in view7627 for unbind.
        view = Utils.findRequiredView(source, R.id.btn_goods_filter_ok, "method 'btn_goods_filter_okOnclick'");
        view7627 = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
        // been released, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_filter_okOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_filter_cancel, "method 'btn_goods_filter_cancelOnclick'");
        view7626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_filter_cancelOnclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoFilterAreaActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.lv_search_goods_info_filter = null;
        target.btn_goods_filter_ok = null;
        target.btn_goods_filter_cancel = null;

        // The anonymous listeners capture target, so they are cleared to stop the buttons from
        // keeping the activity reachable.
        view7627.setOnClickListener(null);
        view7627 = null;
        view7626.setOnClickListener(null);
        view7626 = null;
    }
}
