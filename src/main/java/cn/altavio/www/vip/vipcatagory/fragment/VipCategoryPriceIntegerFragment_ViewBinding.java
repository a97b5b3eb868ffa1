/*
 * Butter Knife binding that finds rl_view in the inflated layout, assigns it to the fragment and
 * clears it again on unbind.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipCategoryPriceIntegerFragment_ViewBinding implements Unbinder {
    private VipCategoryPriceIntegerFragment target;


    public VipCategoryPriceIntegerFragment_ViewBinding(VipCategoryPriceIntegerFragment target, View source) {
        this.target = target;
        // Fails if the layout has no view with this id or it is not a RecyclerView.
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        VipCategoryPriceIntegerFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_view = null;
    }
}
