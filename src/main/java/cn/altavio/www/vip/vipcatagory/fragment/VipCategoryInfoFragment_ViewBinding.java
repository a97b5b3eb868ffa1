/*
 * Binds VipCategoryInfoFragment's three EditText fields and two ToggleButton fields to views
 * looked up by id in the given root view, and nulls them on unbind. Each lookup names its field,
 * which is used in the error raised when the view is missing or has another type.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipCategoryInfoFragment_ViewBinding implements Unbinder {
    private VipCategoryInfoFragment target;

    @UiThread
    public VipCategoryInfoFragment_ViewBinding(VipCategoryInfoFragment target, View source) {
        this.target = target;

        target.tv_vipCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_vipCategoryName, "field 'tv_vipCategoryName'", EditText.class);
        target.tv_rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", EditText.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", EditText.class);
        target.tgbtn_autoupgr = Utils.findRequiredViewAsType(source, R.id.tgbtn_autoupgr, "field 'tgbtn_autoupgr'", ToggleButton.class);
        target.tgbtn_isDefault = Utils.findRequiredViewAsType(source, R.id.tgbtn_isDefault, "field 'tgbtn_isDefault'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCategoryInfoFragment target = this.target;
        // Only one unbind is allowed: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all five fields releases the fragment's references to the bound views.
        target.tv_vipCategoryName = null;
        target.tv_rebate = null;
        target.tv_amount = null;
        target.tgbtn_autoupgr = null;
        target.tgbtn_isDefault = null;
    }
}
