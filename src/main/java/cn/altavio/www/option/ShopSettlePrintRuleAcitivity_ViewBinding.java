/*
 * Connects ShopSettlePrintRuleAcitivity's view fields and click handlers to the views under a
 * given root, using ButterKnife's Utils lookups, which throw when a required id is missing or has
 * the wrong type. The save text and the header toggle image get debouncing click listeners that
 * call onClick and oniv_showClick. unbind reverses this by nulling the fields and detaching both
 * listeners.
 */
package cn.altavio.www.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class ShopSettlePrintRuleAcitivity_ViewBinding implements Unbinder {
    private ShopSettlePrintRuleAcitivity target;

    private View view7f080e5e;
    private View view7f080423;

    public ShopSettlePrintRuleAcitivity_ViewBinding(ShopSettlePrintRuleAcitivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSettlePrintRuleAcitivity_ViewBinding(final ShopSettlePrintRuleAcitivity target, View source) {
        this.target = target;

        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        // The view is kept so unbind can detach its listener; the field name is just an internal
        // handle.
        view7f080e5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'oniv_showClick'");
        target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
        view7f080423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oniv_showClick();
            }
        });
        target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopSettlePrintRuleAcitivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.tvShow = null;
        target.ivShow = null;
        target.rlShop = null;

        // The listeners hold the target activity, so removing them keeps the views from keeping it
        // reachable.
        view7f080e5e.setOnClickListener(null);
        view7f080e5e = null;
        view7f080423.setOnClickListener(null);
        view7f080423 = null;
    }
}
