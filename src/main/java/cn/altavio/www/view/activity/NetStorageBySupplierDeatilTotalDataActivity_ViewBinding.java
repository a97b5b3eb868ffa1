/*
 * Connects a NetStorageBySupplierDeatilTotalDataActivity to its layout with Butter Knife. The
 * constructor finds five views by id and stores them in the activity's fields. It then routes
 * clicks on the two summary rows to the activity's handler methods. The binding keeps its own
 * references to the clicked views so that unbind can still detach their listeners after it has
 * nulled the activity's fields. unbind works once; a second call throws.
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

public class NetStorageBySupplierDeatilTotalDataActivity_ViewBinding implements Unbinder {
    private NetStorageBySupplierDeatilTotalDataActivity target;

    /**
     * These are kept apart from the activity's fields, which unbind clears first, so the click
     * listeners can still be removed.
     */
    private View llHuizongLeixingView;
    private View llHuizongYanseView;

    public NetStorageBySupplierDeatilTotalDataActivity_ViewBinding(NetStorageBySupplierDeatilTotalDataActivity target) {
        // Views are searched from the window's decor view, so this must run after the activity's
        // content view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NetStorageBySupplierDeatilTotalDataActivity_ViewBinding(final NetStorageBySupplierDeatilTotalDataActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_huizong_leixing = Utils.findRequiredViewAsType(source, R.id.ll_huizong_leixing, "field 'll_huizong_leixing'", LinearLayout.class);
        target.ll_huizong_yanse = Utils.findRequiredViewAsType(source, R.id.ll_huizong_yanse, "field 'll_huizong_yanse'", LinearLayout.class);
        View view;
        // This id was already bound as a field above. The second lookup gives the plain View whose
        // listener unbind later detaches.
        view = Utils.findRequiredView(source, R.id.ll_huizong_leixing, "method 'll_huizong_leixingOnclick'");
        llHuizongLeixingView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches the handler
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_huizong_leixingOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_huizong_yanse, "method 'll_huizong_yanseOnclick'");
        llHuizongYanseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_huizong_yanseOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        NetStorageBySupplierDeatilTotalDataActivity target = this.target;
        // Reading target and then clearing it makes a second unbind throw, instead of quietly
        // nulling everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.ll_huizong_leixing = null;
        target.ll_huizong_yanse = null;

        // Listeners are detached through the binding's own references because the activity fields
        // were nulled just above.
        llHuizongLeixingView.setOnClickListener(null);
        llHuizongLeixingView = null;
        llHuizongYanseView.setOnClickListener(null);
        llHuizongYanseView = null;
    }
}
