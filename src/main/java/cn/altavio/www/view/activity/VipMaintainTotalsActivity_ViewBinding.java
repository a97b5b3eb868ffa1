/*
 * Connects VipMaintainTotalsActivity to its layout. The constructor fills every @BindView field by
 * resource id and attaches a debounced click listener to each of the seven category rows, each
 * calling its @OnClick method. The row views are also kept in private fields so unbind can detach
 * those listeners. unbind nulls all bound fields on the activity and is allowed to run only once.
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

/**
 * The target field doubles as a state flag: non-null while bound, and set to null once unbind has
 * run.
 */
public class VipMaintainTotalsActivity_ViewBinding implements Unbinder {
    private VipMaintainTotalsActivity target;

    /**
     * Each of these holds the same row view that is also assigned to one of the activity's
     * LinearLayout fields; they are kept only so unbind can remove the listeners.
     */
    private View view7f0806c6;
    private View view7f0806c2;
    private View view7f0806c4;
    private View view7f0806c1;
    private View view7f0806c5;
    private View view7f0806c7;
    private View view7f0806c3;

    public VipMaintainTotalsActivity_ViewBinding(VipMaintainTotalsActivity target) {
        // Uses the decor view so ids are searched across the whole window, toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    public VipMaintainTotalsActivity_ViewBinding(final VipMaintainTotalsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing or the view has another type, so a layout mismatch fails at bind time
        // rather than on first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_vipmaintaintotlas_leixing = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_leixing, "field 'll_vipmaintaintotlas_leixing'", LinearLayout.class);
        target.ll_vipmaintaintotlas_diqu = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_diqu, "field 'll_vipmaintaintotlas_diqu'", LinearLayout.class);
        target.ll_vipmaintaintotlas_fakadanwei = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_fakadanwei, "field 'll_vipmaintaintotlas_fakadanwei'", LinearLayout.class);
        target.ll_vipmaintaintotlas_daogou = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_daogou, "field 'll_vipmaintaintotlas_daogou'", LinearLayout.class);
        target.ll_vipmaintaintotlas_gongzhonghao = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_gongzhonghao, "field 'll_vipmaintaintotlas_gongzhonghao'", LinearLayout.class);
        target.ll_vipmaintaintotlas_wudanjia = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_wudanjia, "field 'll_vipmaintaintotlas_wudanjia'", LinearLayout.class);
        target.ll_vipmaintaintotlas_edanjia = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlas_edanjia, "field 'll_vipmaintaintotlas_edanjia'", LinearLayout.class);
        target.ll_vipmaintaintotlasview = Utils.findRequiredViewAsType(source, R.id.ll_vipmaintaintotlasview, "field 'll_vipmaintaintotlasview'", LinearLayout.class);
        // The same row is looked up a second time for its click method; findRequiredView only
        // checks that the view exists, not its type.
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_leixing, "method 'll_vipmaintaintotlas_leixingOnclick'");
        view7f0806c6 = view;
        // A DebouncingOnClickListener ignores taps that follow an accepted one within the same
        // frame, so a quick double tap on a row opens one detail screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_leixingOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_diqu, "method 'll_vipmaintaintotlas_diquOnclick'");
        view7f0806c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_diquOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_fakadanwei, "method 'll_vipmaintaintotlas_fakadanweiOnclick'");
        view7f0806c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_fakadanweiOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_daogou, "method 'll_vipmaintaintotlas_daogouOnclick'");
        view7f0806c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_daogouOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_gongzhonghao, "method 'll_vipmaintaintotlas_gongzhonghaoOnclick'");
        view7f0806c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_gongzhonghaoOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_wudanjia, "method 'll_vipmaintaintotlas_wudanjiaOnclick'");
        view7f0806c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_wudanjiaOnclick();
            }
        });
        // Each of the seven rows gets its own listener instance, so each tap is routed to exactly
        // one handler on the target.
        view = Utils.findRequiredView(source, R.id.ll_vipmaintaintotlas_edanjia, "method 'll_vipmaintaintotlas_edanjiaOnclick'");
        view7f0806c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_vipmaintaintotlas_edanjiaOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        VipMaintainTotalsActivity target = this.target;
        // This guard makes a second unbind fail loudly instead of dereferencing fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call trips the guard above.
        this.target = null;

        // Nulling the activity's view fields releases its references into the view tree once
        // unbound.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.ll_vipmaintaintotlas_leixing = null;
        target.ll_vipmaintaintotlas_diqu = null;
        target.ll_vipmaintaintotlas_fakadanwei = null;
        target.ll_vipmaintaintotlas_daogou = null;
        target.ll_vipmaintaintotlas_gongzhonghao = null;
        target.ll_vipmaintaintotlas_wudanjia = null;
        target.ll_vipmaintaintotlas_edanjia = null;
        target.ll_vipmaintaintotlasview = null;

        // Listeners are removed so the rows can no longer call into an activity this binder has
        // let go of.
        view7f0806c6.setOnClickListener(null);
        view7f0806c6 = null;
        view7f0806c2.setOnClickListener(null);
        view7f0806c2 = null;
        view7f0806c4.setOnClickListener(null);
        view7f0806c4 = null;
        view7f0806c1.setOnClickListener(null);
        view7f0806c1 = null;
        view7f0806c5.setOnClickListener(null);
        view7f0806c5 = null;
        view7f0806c7.setOnClickListener(null);
        view7f0806c7 = null;
        view7f0806c3.setOnClickListener(null);
        view7f0806c3 = null;
    }
}
