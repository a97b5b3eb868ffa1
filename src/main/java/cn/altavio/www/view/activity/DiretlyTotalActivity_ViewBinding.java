/*
 * Wires the views of DiretlyTotalActivity for ButterKnife. The constructor looks up each id under
 * a root view, casts the result to the field's type and stores it in the activity field. unbind
 * later sets every one of those fields back to null. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the content view is set or the lookups
 * fail. A binding can be cleared only once: target is nulled on the first unbind, so a second call
 * throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class DiretlyTotalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind; null marks bindings that were already cleared.
     */
    private DiretlyTotalActivity target;

    public DiretlyTotalActivity_ViewBinding(DiretlyTotalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiretlyTotalActivity_ViewBinding(DiretlyTotalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing, and also fails when the view is not the requested class. A layout change
        // therefore surfaces at bind time rather than as a later NullPointerException.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // This order differs from the field declarations but has no effect, since each assignment
        // is independent of the others.
        target.tv_in_num = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tv_in_num'", TextView.class);
        target.tv_in_amount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tv_in_amount'", TextView.class);
        target.tv_in_avgamount = Utils.findRequiredViewAsType(source, R.id.tv_in_avgamount, "field 'tv_in_avgamount'", TextView.class);
        target.tv_in_num3 = Utils.findRequiredViewAsType(source, R.id.tv_in_num3, "field 'tv_in_num3'", TextView.class);
        target.tv_in_amount3 = Utils.findRequiredViewAsType(source, R.id.tv_in_amount3, "field 'tv_in_amount3'", TextView.class);
        target.tv_in_avgamount3 = Utils.findRequiredViewAsType(source, R.id.tv_in_avgamount3, "field 'tv_in_avgamount3'", TextView.class);
        target.tv_in_num2 = Utils.findRequiredViewAsType(source, R.id.tv_in_num2, "field 'tv_in_num2'", TextView.class);
        target.tv_in_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_in_amount2, "field 'tv_in_amount2'", TextView.class);
        target.tv_in_avgamount2 = Utils.findRequiredViewAsType(source, R.id.tv_in_avgamount2, "field 'tv_in_avgamount2'", TextView.class);
        target.tv_in_num4 = Utils.findRequiredViewAsType(source, R.id.tv_in_num4, "field 'tv_in_num4'", TextView.class);
        target.tv_in_amount4 = Utils.findRequiredViewAsType(source, R.id.tv_in_amount4, "field 'tv_in_amount4'", TextView.class);
        // Bound like the rest even though doBusiness never sets its text.
        target.tv_in_avgamount4 = Utils.findRequiredViewAsType(source, R.id.tv_in_avgamount4, "field 'tv_in_avgamount4'", TextView.class);
        target.tv_instockNetQuantity = Utils.findRequiredViewAsType(source, R.id.tv_instockNetQuantity, "field 'tv_instockNetQuantity'", TextView.class);
        target.tv_instockNetAmount = Utils.findRequiredViewAsType(source, R.id.tv_instockNetAmount, "field 'tv_instockNetAmount'", TextView.class);
        target.tv_instockNetCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_instockNetCostAmount, "field 'tv_instockNetCostAmount'", TextView.class);
        target.tv_inshopNetQuantity = Utils.findRequiredViewAsType(source, R.id.tv_inshopNetQuantity, "field 'tv_inshopNetQuantity'", TextView.class);
        target.tv_inshopNetAmount = Utils.findRequiredViewAsType(source, R.id.tv_inshopNetAmount, "field 'tv_inshopNetAmount'", TextView.class);
        target.tv_deliveryNetCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNetCostAmount, "field 'tv_deliveryNetCostAmount'", TextView.class);
        target.tv_deliveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_deliveryAmount, "field 'tv_deliveryAmount'", TextView.class);
        target.tv_retail = Utils.findRequiredViewAsType(source, R.id.tv_retail, "field 'tv_retail'", TextView.class);
        target.tv_profitAmount = Utils.findRequiredViewAsType(source, R.id.tv_profitAmount, "field 'tv_profitAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        DiretlyTotalActivity target = this.target;
        // Checking before clearing means a repeated unbind fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops referring to the activity whatever
        // happens next.
        this.target = null;

        // Dropping every view reference lets the activity's views be garbage collected, and any
        // later use of these fields fails with NullPointerException.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.tv_in_num = null;
        target.tv_in_amount = null;
        target.tv_in_avgamount = null;
        target.tv_in_num3 = null;
        target.tv_in_amount3 = null;
        target.tv_in_avgamount3 = null;
        target.tv_in_num2 = null;
        target.tv_in_amount2 = null;
        target.tv_in_avgamount2 = null;
        target.tv_in_num4 = null;
        target.tv_in_amount4 = null;
        target.tv_in_avgamount4 = null;
        target.tv_instockNetQuantity = null;
        target.tv_instockNetAmount = null;
        target.tv_instockNetCostAmount = null;
        target.tv_inshopNetQuantity = null;
        target.tv_inshopNetAmount = null;
        target.tv_deliveryNetCostAmount = null;
        target.tv_deliveryAmount = null;
        target.tv_retail = null;
        target.tv_profitAmount = null;
    }
}
