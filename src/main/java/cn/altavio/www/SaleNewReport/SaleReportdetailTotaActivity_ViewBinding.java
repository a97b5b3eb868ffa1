/*
 * Attaches SaleReportdetailTotaActivity's layout to the activity. Three views are stored in its
 * fields, and ten row views get click listeners, each calling the matching summary handler. Every
 * clickable view is kept in its own field here, one per listener, so unbind can clear exactly
 * those listeners. Binding must follow setting the content view, and unbind must run once at most,
 * since a second call throws.
 */
package cn.altavio.www.SaleNewReport;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class SaleReportdetailTotaActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views and clicks. Unbind nulls it, so that a repeated unbind can be
     * detected.
     */
    private SaleReportdetailTotaActivity target;

    /**
     * One field per click listener set in the constructor. Unbind clears each listener and then
     * the field.
     */
    private View view7f080427;
    private View view7f080122;
    private View view7f080129;
    private View view7f08044d;
    private View view7f0800f3;
    private View view7f080490;
    private View view7f0800f4;
    private View view7f0800f5;
    private View view7f0800ef;
    private View view7f08045e;

    public SaleReportdetailTotaActivity_ViewBinding(SaleReportdetailTotaActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public SaleReportdetailTotaActivity_ViewBinding(final SaleReportdetailTotaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws here. The quoted text names the field
        // in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // The ll_shop row calls the handler that sends styleId 1. The blocks below bind the other
        // nine rows in the same order as the activity's handlers, styleId 2 through 10.
        view = Utils.findRequiredView(source, R.id.ll_shop, "method 'll_shopOnclick'");
        view7f080427 = view;
        // Debouncing drops a tap that arrives while an earlier one is still being handled on the
        // main thread, so one double tap starts only one summary screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_shopOnclick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_color, "method 'll_colorOnClick'");
        view7f080122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_colorOnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_data, "method 'll_dataOnClick'");
        view7f080129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_dataOnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'll_supplierOnClick'");
        view7f08044d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_supplierOnClick(); }
        });
        // The method name in the quoted text is used only in the error message when ll_brand is
        // missing. The call itself goes to lll_brandOnClick as written.
        view = Utils.findRequiredView(source, R.id.ll_brand, "method 'lll_brandOnClick'");
        view7f0800f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.lll_brandOnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_season, "method 'll_seasonOnClick'");
        view7f080490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_seasonOnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_category0, "method 'll_category0OnClick'");
        view7f0800f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_category0OnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_category1, "method 'll_category1OnClick'");
        view7f0800f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_category1OnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_batch, "method 'll_batchOnClick'");
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_batchOnClick(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'll_typeOnClick'");
        view7f08045e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.ll_typeOnClick(); }
        });
    }

    @Override
    public void unbind() {
        SaleReportdetailTotaActivity target = this.target;
        // A second unbind finds target null and throws, so the caller must unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it no longer holds the old layout after unbinding.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;

        // Each listener is removed before its field is cleared, because the listener reaches the
        // activity through target and the row view can outlive this binding.
        view7f080427.setOnClickListener(null);
        view7f080427 = null;
        view7f080122.setOnClickListener(null);
        view7f080122 = null;
        view7f080129.setOnClickListener(null);
        view7f080129 = null;
        view7f08044d.setOnClickListener(null);
        view7f08044d = null;
        view7f0800f3.setOnClickListener(null);
        view7f0800f3 = null;
        view7f080490.setOnClickListener(null);
        view7f080490 = null;
        view7f0800f4.setOnClickListener(null);
        view7f0800f4 = null;
        view7f0800f5.setOnClickListener(null);
        view7f0800f5 = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
        view7f08045e.setOnClickListener(null);
        view7f08045e = null;
    }
}
