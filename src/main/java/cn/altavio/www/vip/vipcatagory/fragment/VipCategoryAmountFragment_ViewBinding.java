/*
 * Connects VipCategoryAmountFragment's four EditText fields to views looked up by id in the given
 * root view, and clears them again on unbind. Each lookup passes its field name, which is used in
 * the error raised when a view is missing or has the wrong type.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipCategoryAmountFragment_ViewBinding implements Unbinder {
    private VipCategoryAmountFragment target;

    @UiThread
    public VipCategoryAmountFragment_ViewBinding(VipCategoryAmountFragment target, View source) {
        this.target = target;

        target.tv_thresholdQuantity = Utils.findRequiredViewAsType(source, R.id.tv_thresholdQuantity, "field 'tv_thresholdQuantity'", EditText.class);
        target.tv_thresholdAmount = Utils.findRequiredViewAsType(source, R.id.tv_thresholdAmount, "field 'tv_thresholdAmount'", EditText.class);
        target.tv_couponAmount = Utils.findRequiredViewAsType(source, R.id.tv_couponAmount, "field 'tv_couponAmount'", EditText.class);
        target.tv_validDays = Utils.findRequiredViewAsType(source, R.id.tv_validDays, "field 'tv_validDays'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCategoryAmountFragment target = this.target;
        // Only one unbind is allowed: target is nulled below, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.tv_thresholdQuantity = null;
        target.tv_thresholdAmount = null;
        target.tv_couponAmount = null;
        target.tv_validDays = null;
    }
}
