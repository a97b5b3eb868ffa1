/*
 * Assigns the toolbar, the title and save texts, and twelve value text views (tv_num and tv_Amount
 * through suffix 5) of the totals screen from an inflated layout into the activity, and nulls them
 * all in unbind. No listeners are attached, so unbind only has to clear fields.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class CostProByCommodityTotalActivity3_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which also uses it as the marker that bindings are live.
     */
    private CostProByCommodityTotalActivity3 target;


    public CostProByCommodityTotalActivity3_ViewBinding(CostProByCommodityTotalActivity3 target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type fails here with the field
     * named in the error, rather than later as a null or cast error in doBusiness.
     */
    public CostProByCommodityTotalActivity3_ViewBinding(CostProByCommodityTotalActivity3 target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_Amount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tv_Amount'", TextView.class);
        target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
        target.tv_Amount1 = Utils.findRequiredViewAsType(source, R.id.tv_Amount1, "field 'tv_Amount1'", TextView.class);
        target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
        target.tv_Amount2 = Utils.findRequiredViewAsType(source, R.id.tv_Amount2, "field 'tv_Amount2'", TextView.class);
        target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
        target.tv_Amount3 = Utils.findRequiredViewAsType(source, R.id.tv_Amount3, "field 'tv_Amount3'", TextView.class);
        target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tv_num4'", TextView.class);
        target.tv_Amount4 = Utils.findRequiredViewAsType(source, R.id.tv_Amount4, "field 'tv_Amount4'", TextView.class);
        target.tv_num5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tv_num5'", TextView.class);
        target.tv_Amount5 = Utils.findRequiredViewAsType(source, R.id.tv_Amount5, "field 'tv_Amount5'", TextView.class);

    }

    @Override
    public void unbind() {
        CostProByCommodityTotalActivity3 target = this.target;
        // Unbind can be called once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once the bindings are
        // released.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.tv_num = null;
        target.tv_Amount = null;
        target.tv_num1 = null;
        target.tv_Amount1 = null;
        target.tv_num2 = null;
        target.tv_Amount2 = null;
        target.tv_num3 = null;
        target.tv_Amount3 = null;
        target.tv_num4 = null;
        target.tv_Amount4 = null;
        target.tv_num5 = null;
        target.tv_Amount5 = null;
    }
}
