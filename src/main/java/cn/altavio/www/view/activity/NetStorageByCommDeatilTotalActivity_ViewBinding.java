/*
 * Links NetStorageByCommDeatilTotalActivity to its layout through ButterKnife. The constructor
 * finds six views by id and stores them in the activity's fields. It then attaches debounced click
 * listeners to the type and color rows, which forward to the activity's two handlers. The two
 * clicked views are kept so unbind can remove their listeners, and unbind nulls every field and
 * works only once.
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

public class NetStorageByCommDeatilTotalActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null until unbind, and null afterwards means the bindings are already cleared.
     */
    private NetStorageByCommDeatilTotalActivity target;

    /**
     * These hold the two rows that carry click listeners, so unbind can detach those listeners.
     */
    private View view2131232110;
    private View view2131232115;

    public NetStorageByCommDeatilTotalActivity_ViewBinding(NetStorageByCommDeatilTotalActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NetStorageByCommDeatilTotalActivity_ViewBinding(final NetStorageByCommDeatilTotalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // names the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_huizong_leixing = Utils.findRequiredViewAsType(source, R.id.ll_huizong_leixing, "field 'll_huizong_leixing'", LinearLayout.class);
        target.ll_huizong_yanse = Utils.findRequiredViewAsType(source, R.id.ll_huizong_yanse, "field 'll_huizong_yanse'", LinearLayout.class);
        target.ll_huizong_kehu = Utils.findRequiredViewAsType(source, R.id.ll_huizong_kehu, "field 'll_huizong_kehu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_huizong_leixing, "method 'll_huizong_leixingOnclick'");
        view2131232110 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not start
        // the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_huizong_leixingOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_huizong_yanse, "method 'll_huizong_yanseOnclick'");
        view2131232115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_huizong_yanseOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        NetStorageByCommDeatilTotalActivity target = this.target;
        // A second call throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.ll_huizong_leixing = null;
        target.ll_huizong_yanse = null;
        target.ll_huizong_kehu = null;

        // The listener is removed before the reference is dropped, so the row no longer calls into
        // the unbound activity.
        view2131232110.setOnClickListener(null);
        view2131232110 = null;
        view2131232115.setOnClickListener(null);
        view2131232115 = null;
    }
}
