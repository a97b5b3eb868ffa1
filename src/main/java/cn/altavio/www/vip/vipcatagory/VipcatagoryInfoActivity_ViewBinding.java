/*
 * Connects VipcatagoryInfoActivity to its layout. The constructor looks up five views by id into
 * the activity's fields and wires the bt_add button to bt_addclick through a debounced listener.
 * unbind reverses this by nulling those fields and detaching the listener. Lookups start from the
 * given source view, or from the window's decor view, so the activity's content view must already
 * be set when the binding is built.
 */
package cn.altavio.www.vip.vipcatagory;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

public class VipcatagoryInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared, so a second unbind
     * throws.
     */
    private VipcatagoryInfoActivity target;

    private View view7f080092;

    public VipcatagoryInfoActivity_ViewBinding(VipcatagoryInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipcatagoryInfoActivity_ViewBinding(final VipcatagoryInfoActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoSlideViewPager.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
        // Kept in a field only so unbind can remove the click listener; the button itself is not
        // stored on the activity.
        view7f080092 = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addclick'");
        view7f080092.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_addclick();
            }
        });
    }

    @Override
    public void unbind() {
        VipcatagoryInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.viewpager = null;
        target.rl_title = null;

        view7f080092.setOnClickListener(null);
        view7f080092 = null;
    }
}
