/*
 * Binds GoodsInfoFilterCategoryActivity's toolbar, title and save text, list and the OK and cancel
 * buttons to views found by id. It sends button taps to the activity's two click handlers. All
 * lookups and listeners are set up in the constructor. unbind reverses exactly those steps, and it
 * may run only once.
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

public class GoodsInfoFilterCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the activity's fields. Its null value after unbind marks the
     * bindings as cleared.
     */
    private GoodsInfoFilterCategoryActivity target;

    /**
     * The two button views are kept so that unbind can detach their listeners without looking them
     * up again.
     */
    private View view7627;
    private View view7626;

    /**
     * Looks up views under the window's decor view, so the activity's layout must be in place
     * before this is called.
     */
    @UiThread
    public GoodsInfoFilterCategoryActivity_ViewBinding(GoodsInfoFilterCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoFilterCategoryActivity_ViewBinding(final GoodsInfoFilterCategoryActivity target, View source) {
        this.target = target;

        View view;
        // Each view is found under source and cast to the given type. The quoted text names the
        // field in the exception thrown when the id is absent or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.lv_search_goods_info_filter = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_filter, "field 'lv_search_goods_info_filter'", ListView.class);
        target.btn_goods_filter_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_ok, "field 'btn_goods_filter_ok'", Button.class);
        target.btn_goods_filter_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_cancel, "field 'btn_goods_filter_cancel'", Button.class);
        // Finds the OK button again for click wiring. It is the same view stored in
        // btn_goods_filter_ok, and it is kept in view7627 for unbind.
        view = Utils.findRequiredView(source, R.id.btn_goods_filter_ok, "method 'btn_goods_filter_okOnclick'");
        view7627 = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click
        // has been released, so one double tap finishes the screen once.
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
        GoodsInfoFilterCategoryActivity target = this.target;
        // Calling unbind a second time fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.lv_search_goods_info_filter = null;
        target.btn_goods_filter_ok = null;
        target.btn_goods_filter_cancel = null;

        // The listeners hold target through their anonymous classes, so removing them stops the
        // buttons from keeping the activity alive.
        view7627.setOnClickListener(null);
        view7627 = null;
        view7626.setOnClickListener(null);
        view7626 = null;
    }
}
