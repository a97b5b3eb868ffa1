/*
 * Connects a ShopSettleActivity's view fields and click handlers to views in its layout through
 * ButterKnife's helpers, and later detaches them. The constructor finds each required view by
 * resource ID and stores it in the matching activity field. It then attaches debounced click
 * listeners that call the activity's handler methods. unbind undoes both steps and may run only
 * once, because the cleared target makes a second call throw.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class ShopSettleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its one-shot guard.
     */
    private ShopSettleActivity target;

    public ShopSettleActivity_ViewBinding(ShopSettleActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException, quoting the field description, if the ID is absent
     * under source or the view is not the requested class. A layout mismatch therefore fails at
     * bind time instead of as a later NullPointerException.
     */
    public ShopSettleActivity_ViewBinding(ShopSettleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
        // Stored as a plain View with no type check, taken from the recycler_empty_view ID.
        target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
        target.textviewSettlerAdd = Utils.findRequiredViewAsType(source, R.id.textview_settler_add, "field 'textviewSettlerAdd'", TextView.class);
        target.textviewAmountShopSettler = Utils.findRequiredViewAsType(source, R.id.textview_amount_shop_settler, "field 'textviewAmountShopSettler'", TextView.class);
        target.textviewStylernumShopSettler = Utils.findRequiredViewAsType(source, R.id.textview_stylernum_shop_settler, "field 'textviewStylernumShopSettler'", TextView.class);
        target.textviewQuantiyShopSettler = Utils.findRequiredViewAsType(source, R.id.textview_quantiy_shop_settler, "field 'textviewQuantiyShopSettler'", TextView.class);
        target.textviewMoneyShopSettler = Utils.findRequiredViewAsType(source, R.id.textview_money_shop_settler, "field 'textviewMoneyShopSettler'", TextView.class);
        View view;
        // Looks up the same view already held in tvSettle; the second lookup feeds the click
        // binding, and the view is remembered so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_settle, "method 'tv_settle'");
        settleClickView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables on a later
        // main-thread pass, so a fast double tap calls tv_settle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_settle();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_settler_add, "method 'textview_settler_add'");
        settlerAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textview_settler_add();
            }
        });
        // Same view as the tv_time field bound above; the field and the click handler share it.
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'tv_time'");
        timeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_time();
            }
        });
    }

    @Override
    public void unbind() {
        ShopSettleActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets these views be released even if the activity object outlives
        // its layout.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout = null;
        target.recycler_view = null;
        target.empty_view = null;
        target.tv_time = null;
        target.tvSettle = null;
        target.textviewSettlerAdd = null;
        target.textviewAmountShopSettler = null;
        target.textviewStylernumShopSettler = null;
        target.textviewQuantiyShopSettler = null;
        target.textviewMoneyShopSettler = null;

        // The listeners hold the target captured in the constructor, so removing them is what
        // stops clicks reaching the activity; nulling this.target alone would not.
        settleClickView.setOnClickListener(null);
        settleClickView = null;
        settlerAddClickView.setOnClickListener(null);
        settlerAddClickView = null;
        timeClickView.setOnClickListener(null);
        timeClickView = null;
    }

    /**
     * Held only so unbind can remove the listeners attached in the constructor.
     */
    private View settleClickView;
    private View settlerAddClickView;
    private View timeClickView;
}
