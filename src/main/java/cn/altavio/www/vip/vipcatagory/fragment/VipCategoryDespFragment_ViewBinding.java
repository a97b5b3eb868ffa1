/*
 * Binds VipCategoryDespFragment's RecyclerView and routes clicks on the add button to bt_addClick.
 * The button is kept in a field so unbind can detach its listener. DebouncingOnClickListener is
 * Butterknife's click wrapper, which filters rapid repeated clicks before calling doClick.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipCategoryDespFragment_ViewBinding implements Unbinder {
    private VipCategoryDespFragment target;

    private View view7f080092;

    @UiThread
    public VipCategoryDespFragment_ViewBinding(final VipCategoryDespFragment target, View source) {
        this.target = target;

        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
        view7f080092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_addClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCategoryDespFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_view = null;

        // Removing the listener stops later clicks from reaching the fragment after unbinding.
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
    }
}
