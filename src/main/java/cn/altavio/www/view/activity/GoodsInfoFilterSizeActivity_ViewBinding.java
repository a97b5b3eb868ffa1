/*
 * Butter Knife binding for GoodsInfoFilterSizeActivity. The constructor looks up each required
 * view in the source view and assigns it to the matching activity field. It then attaches
 * debouncing click listeners to the confirm and cancel buttons, which call the activity's
 * annotated handlers. unbind nulls those fields, detaches both listeners and can run only once per
 * binding.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class GoodsInfoFilterSizeActivity_ViewBinding implements Unbinder {
    private GoodsInfoFilterSizeActivity target;

    /**
     * Kept so that unbind can remove the click listeners it attached.
     */
    private View view2131230926;
    private View view2131230925;

    public GoodsInfoFilterSizeActivity_ViewBinding(GoodsInfoFilterSizeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be in place or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsInfoFilterSizeActivity_ViewBinding(GoodsInfoFilterSizeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.lv_search_goods_info_filter = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_filter, "field 'lv_search_goods_info_filter'", ListView.class);
        target.btn_goods_filter_ok = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_ok, "field 'btn_goods_filter_ok'", Button.class);
        target.btn_goods_filter_cancel = Utils.findRequiredViewAsType(source, R.id.btn_goods_filter_cancel, "field 'btn_goods_filter_cancel'", Button.class);

        // The button is looked up a second time here for the listener; DebouncingOnClickListener
        // drops a click that arrives too soon after the previous one.
        view = Utils.findRequiredView(source, R.id.btn_goods_filter_ok, "method 'btn_goods_filter_okOnclick'");
        view2131230926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_filter_okOnclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_goods_filter_cancel, "method 'btn_goods_filter_cancelOnclick'");
        view2131230925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_goods_filter_cancelOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsInfoFilterSizeActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.lv_search_goods_info_filter = null;
        target.btn_goods_filter_ok = null;
        target.btn_goods_filter_cancel = null;

        view2131230926.setOnClickListener(null);
        view2131230926 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
    }
}
