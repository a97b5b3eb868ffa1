/*
 * Binds GoodsInfoFilterColorActivity's toolbar, title and save text, list and the two action
 * buttons to views found by id. It forwards taps on OK and cancel to the activity's handlers. The
 * constructor performs every lookup and sets both listeners. unbind then nulls those fields and
 * detaches the listeners, and it can be called only once.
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

public class GoodsInfoFilterColorActivity_ViewBinding implements Unbinder {
    /**
     * Lets unbind reach the activity. It is null once the bindings have been cleared.
     */
    private GoodsInfoFilterColorActivity target;

    /**
     * Keeps the two button views so that unbind can remove their click listeners directly.
     */
    private View view7627;
    private View view7626;

    /**
     * Searches under the window's decor view, so the content view must already be set.
     */
    @UiThread
    public GoodsInfoFilterColorActivity_ViewBinding(GoodsInfoFilterColorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoFilterColorActivity_ViewBinding(final GoodsInfoFilterColorActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup casts the found view to the given class. The quoted text names the field in
        // the exception thrown when the view is missing or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.lv_search_goods_info_filter = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_filter, "field 'lv_search_goods_info_filter'", ListView.class);
        target.btn_goods_filter_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_ok, "field 'btn_goods_filter_ok'", Button.class);
        target.btn_goods_filter_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_cancel, "field 'btn_goods_filter_cancel'", Button.class);
        // Fetches the OK button again for click wiring. It is the same view as
        // btn_goods_filter_ok, and it is stored in view7627 for unbind.
        view = Utils.findRequiredView(source, R.id.btn_goods_filter_ok, "method 'btn_goods_filter_okOnclick'");
        view7627 = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
        // been released, so the handler runs once per double tap.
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
        GoodsInfoFilterColorActivity target = this.target;
        // A repeated unbind fails here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.lv_search_goods_info_filter = null;
        target.btn_goods_filter_ok = null;
        target.btn_goods_filter_cancel = null;

        // The anonymous listeners capture target, so they are cleared to stop the buttons from
        // holding on to the activity.
        view7627.setOnClickListener(null);
        view7627 = null;
        view7626.setOnClickListener(null);
        view7626 = null;
    }
}
