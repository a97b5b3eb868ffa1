/*
 * Attaches the views of an OrderInfofragment layout to the fragment's fields and routes clicks on
 * six of them to the fragment, then undoes both in unbind. The constructor looks up each required
 * view in source by resource id, checks its type as TextView or ClearEditText, and assigns it to
 * target. The six click-wired views also get a DebouncingOnClickListener that calls
 * target.onClick, and they are kept in the view7f fields so that their listeners can be removed
 * later. unbind may run only once after the constructor: it clears target, nulls every bound
 * field, and detaches and drops the six kept views.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class OrderInfofragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and null afterwards; unbind uses that null to reject a
     * second call.
     */
    private OrderInfofragment target;

    /**
     * The six views below are exactly those given click listeners, and each is held so that unbind
     * can remove its listener.
     */
    private View view7f080ad0;
    private View view7f080f36;
    private View view7f080e46;
    private View view7f080e47;
    private View view7f080e48;
    private View view7f080bc1;

    public OrderInfofragment_ViewBinding(final OrderInfofragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error built from this description if the layout has no
        // view with this id, so a missing view shows up at bind time rather than later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.tv_OnlineShopGetList, "field 'tvOnlineShopGetList' and method 'onClick'");
        // castView checks the view found above against TextView and fails with a message naming
        // the field if it is another type.
        target.tvOnlineShopGetList = Utils.castView(view, R.id.tv_OnlineShopGetList, "field 'tvOnlineShopGetList'", TextView.class);
        view7f080ad0 = view;
        // The listener captures target, so it keeps the fragment reachable from the view until
        // unbind clears it; rapid repeat clicks are suppressed before target.onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType get no listener and are not held here, so unbind
        // only has to null their fields on target.
        target.tvPlatOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_platOrderSn, "field 'tvPlatOrderSn'", ClearEditText.class);
        target.tvBuyerAccountId = Utils.findRequiredViewAsType(source, R.id.tv_buyerAccountId, "field 'tvBuyerAccountId'", ClearEditText.class);
        target.tvBuyerNick = Utils.findRequiredViewAsType(source, R.id.tv_buyerNick, "field 'tvBuyerNick'", ClearEditText.class);
        target.tvVipCardId = Utils.findRequiredViewAsType(source, R.id.tv_vipCardId, "field 'tvVipCardId'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contactName, "field 'tvContactName'", ClearEditText.class);
        target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contactMobile, "field 'tvContactMobile'", ClearEditText.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvContactPhone'", ClearEditText.class);
        // Every click-wired view calls the same target.onClick(v), so the fragment must tell them
        // apart by the id of v.
        view = Utils.findRequiredView(source, R.id.tv_transactorName, "field 'tvTransactorName' and method 'onClick'");
        target.tvTransactorName = Utils.castView(view, R.id.tv_transactorName, "field 'tvTransactorName'", TextView.class);
        view7f080f36 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_regionName1, "field 'tvRegionName1' and method 'onClick'");
        target.tvRegionName1 = Utils.castView(view, R.id.tv_regionName1, "field 'tvRegionName1'", TextView.class);
        view7f080e46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regionName2, "field 'tvRegionName2' and method 'onClick'");
        target.tvRegionName2 = Utils.castView(view, R.id.tv_regionName2, "field 'tvRegionName2'", TextView.class);
        view7f080e47 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regionName3, "field 'tvRegionName3' and method 'onClick'");
        target.tvRegionName3 = Utils.castView(view, R.id.tv_regionName3, "field 'tvRegionName3'", TextView.class);
        view7f080e48 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contactAddress, "field 'tvContactAddress' and method 'onClick'");
        target.tvContactAddress = Utils.castView(view, R.id.tv_contactAddress, "field 'tvContactAddress'", TextView.class);
        view7f080bc1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderInfofragment target = this.target;
        // A second unbind, or one after bindings were cleared, fails here instead of touching
        // fields that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated call is caught by the
        // check above and does not reach the field clearing.
        this.target = null;

        target.tvOnlineShopGetList = null;
        target.tvPlatOrderSn = null;
        target.tvBuyerAccountId = null;
        target.tvBuyerNick = null;
        target.tvVipCardId = null;
        target.tvContactName = null;
        target.tvContactMobile = null;
        target.tvContactPhone = null;
        target.tvTransactorName = null;
        target.tvOrigin = null;
        target.tvRegionName1 = null;
        target.tvRegionName2 = null;
        target.tvRegionName3 = null;
        target.tvContactAddress = null;

        // Removing each listener drops the view's reference to target held by the anonymous
        // listener; nulling the field then releases the view from this binding.
        view7f080ad0.setOnClickListener(null);
        view7f080ad0 = null;
        view7f080f36.setOnClickListener(null);
        view7f080f36 = null;
        view7f080e46.setOnClickListener(null);
        view7f080e46 = null;
        view7f080e47.setOnClickListener(null);
        view7f080e47 = null;
        view7f080e48.setOnClickListener(null);
        view7f080e48 = null;
        view7f080bc1.setOnClickListener(null);
        view7f080bc1 = null;
    }
}
