/*
 * Butter Knife binding for VipCategoryQyFragment that sets tv_EquityDescr from the layout and sets
 * it back to null on unbind.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipCategoryQyFragment_ViewBinding implements Unbinder {
    private VipCategoryQyFragment target;


    public VipCategoryQyFragment_ViewBinding(VipCategoryQyFragment target, View source) {
        this.target = target;
        target.tv_EquityDescr = Utils.findRequiredViewAsType(source, R.id.tv_EquityDescr, "field 'tv_EquityDescr'", EditText.class);

    }

    @Override
    public void unbind() {
        VipCategoryQyFragment target = this.target;
        // Unbinding a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_EquityDescr = null;
    }
}
