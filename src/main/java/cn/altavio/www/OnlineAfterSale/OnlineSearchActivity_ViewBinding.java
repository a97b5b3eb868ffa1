/*
 * Binds OnlineSearchActivity's filter-screen views: nineteen fields and twelve clickable views.
 * Every click is forwarded to the single target.onClick(View) with the clicked view as its
 * argument, so that method must tell the sources apart itself. Each of the seven TagFlowLayout
 * fields is paired with a MylinearLayout field that carries the click; the two date TextViews are
 * clickable themselves; the cancel, ok and reset buttons are bound only for clicks. unbind nulls
 * all nineteen fields and detaches all twelve listeners, and can run only once.
 */
package cn.altavio.www.OnlineAfterSale;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

public class OnlineSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null means the bindings were already
     * cleared.
     */
    private OnlineSearchActivity target;

    /**
     * One saved reference per clickable view, in binding order; unbind needs them because the
     * three buttons have no field and the target's fields are nulled before the listeners are
     * removed.
     */
    private View viewLlPlatformType;
    private View viewLlShopId;
    private View viewTvApplyDate1;
    private View viewTvApplyDate2;
    private View viewLlWarehouseId;
    private View viewLlAfterSaleType;
    private View viewLlAfterSaleCause;
    private View viewLlAfterSaleStatus;
    private View viewLlReceiptGoodsIntact;
    private View viewBtnGoodsSearchCancel;
    private View viewBtnGoodsSearchOk;
    private View viewBtnGoodsSearchReset;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public OnlineSearchActivity_ViewBinding(OnlineSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineSearchActivity_ViewBinding(final OnlineSearchActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run top to bottom; the first missing or mistyped id throws IllegalStateException
        // quoting its description, leaving earlier fields assigned.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // gvPlatformType is a field only; its click goes through llPlatformType on the next
        // lookup.
        target.gvPlatformType = Utils.findRequiredViewAsType(source, R.id.gv_platformType, "field 'gvPlatformType'", TagFlowLayout.class);
        // The description names both the field and onClick, so a missing ll_platformType reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.ll_platformType, "field 'llPlatformType' and method 'onClick'");
        target.llPlatformType = Utils.castView(view, R.id.ll_platformType, "field 'llPlatformType'", MylinearLayout.class);
        viewLlPlatformType = view;
        // Passes p0, the clicked view, because all twelve listeners call the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Shop pair: gvShopId has no listener, llShopId is cast to MylinearLayout and forwards
        // clicks.
        target.gvShopId = Utils.findRequiredViewAsType(source, R.id.gv_shopId, "field 'gvShopId'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_shopId, "field 'llShopId' and method 'onClick'");
        target.llShopId = Utils.castView(view, R.id.ll_shopId, "field 'llShopId'", MylinearLayout.class);
        viewLlShopId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both date TextViews take clicks directly rather than through a wrapping layout, and
        // share onClick with the rest.
        view = Utils.findRequiredView(source, R.id.tv_applyDate1, "field 'tv_applyDate1' and method 'onClick'");
        target.tv_applyDate1 = Utils.castView(view, R.id.tv_applyDate1, "field 'tv_applyDate1'", TextView.class);
        viewTvApplyDate1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Second date view; onClick gets this view, not tv_applyDate1, so the two can be told
        // apart.
        view = Utils.findRequiredView(source, R.id.tv_applyDate2, "field 'tv_applyDate2' and method 'onClick'");
        target.tv_applyDate2 = Utils.castView(view, R.id.tv_applyDate2, "field 'tv_applyDate2'", TextView.class);
        viewTvApplyDate2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredView returns a plain View, so view_pop_hold needs no cast and gets no
        // listener.
        target.view_pop_hold = Utils.findRequiredView(source, R.id.view_pop_hold, "field 'view_pop_hold'");
        // Warehouse pair follows the same field-plus-clickable-layout pattern.
        target.gvWarehouseId = Utils.findRequiredViewAsType(source, R.id.gv_warehouseId, "field 'gvWarehouseId'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_warehouseId, "field 'llWarehouseId' and method 'onClick'");
        target.llWarehouseId = Utils.castView(view, R.id.ll_warehouseId, "field 'llWarehouseId'", MylinearLayout.class);
        viewLlWarehouseId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining four pairs use gv_ and ll_ prefixes but bind the same way: TagFlowLayout
        // field, then MylinearLayout field with a listener.
        target.gv_afterSaleType = Utils.findRequiredViewAsType(source, R.id.gv_afterSaleType, "field 'gv_afterSaleType'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_afterSaleType, "field 'll_afterSaleType' and method 'onClick'");
        target.ll_afterSaleType = Utils.castView(view, R.id.ll_afterSaleType, "field 'll_afterSaleType'", MylinearLayout.class);
        viewLlAfterSaleType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cause pair, bound like the others.
        target.gv_afterSaleCause = Utils.findRequiredViewAsType(source, R.id.gv_afterSaleCause, "field 'gv_afterSaleCause'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_afterSaleCause, "field 'll_afterSaleCause' and method 'onClick'");
        target.ll_afterSaleCause = Utils.castView(view, R.id.ll_afterSaleCause, "field 'll_afterSaleCause'", MylinearLayout.class);
        viewLlAfterSaleCause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Status pair, bound like the others.
        target.gv_afterSaleStatus = Utils.findRequiredViewAsType(source, R.id.gv_afterSaleStatus, "field 'gv_afterSaleStatus'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_afterSaleStatus, "field 'll_afterSaleStatus' and method 'onClick'");
        target.ll_afterSaleStatus = Utils.castView(view, R.id.ll_afterSaleStatus, "field 'll_afterSaleStatus'", MylinearLayout.class);
        viewLlAfterSaleStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last pair; after this only the three buttons remain.
        target.gv_receiptGoodsIntact = Utils.findRequiredViewAsType(source, R.id.gv_receiptGoodsIntact, "field 'gv_receiptGoodsIntact'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_receiptGoodsIntact, "field 'll_receiptGoodsIntact' and method 'onClick'");
        target.ll_receiptGoodsIntact = Utils.castView(view, R.id.ll_receiptGoodsIntact, "field 'll_receiptGoodsIntact'", MylinearLayout.class);
        viewLlReceiptGoodsIntact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancel, ok and reset have no field; the saved reference is the only handle unbind has on
        // them.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_cancel, "method 'onClick'");
        viewBtnGoodsSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ok button also routes to onClick, which receives this view.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_ok, "method 'onClick'");
        viewBtnGoodsSearchOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The reset button likewise shares onClick.
        view = Utils.findRequiredView(source, R.id.btn_goods_search_reset, "method 'onClick'");
        viewBtnGoodsSearchReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineSearchActivity target = this.target;
        // Throwing here turns a repeated unbind into IllegalStateException instead of a
        // NullPointerException on the field writes below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity no longer holds these views.
        target.toolbar = null;
        target.tv_center = null;
        target.gvPlatformType = null;
        target.llPlatformType = null;
        target.gvShopId = null;
        target.llShopId = null;
        target.tv_applyDate1 = null;
        target.tv_applyDate2 = null;
        target.view_pop_hold = null;
        target.gvWarehouseId = null;
        target.llWarehouseId = null;
        target.gv_afterSaleType = null;
        target.ll_afterSaleType = null;
        target.gv_afterSaleCause = null;
        target.ll_afterSaleCause = null;
        target.gv_afterSaleStatus = null;
        target.ll_afterSaleStatus = null;
        target.gv_receiptGoodsIntact = null;
        target.ll_receiptGoodsIntact = null;

        // The saved references are still set because only the target's fields were nulled above;
        // each listener is removed and its reference dropped.
        viewLlPlatformType.setOnClickListener(null);
        viewLlPlatformType = null;
        viewLlShopId.setOnClickListener(null);
        viewLlShopId = null;
        viewTvApplyDate1.setOnClickListener(null);
        viewTvApplyDate1 = null;
        viewTvApplyDate2.setOnClickListener(null);
        viewTvApplyDate2 = null;
        viewLlWarehouseId.setOnClickListener(null);
        viewLlWarehouseId = null;
        viewLlAfterSaleType.setOnClickListener(null);
        viewLlAfterSaleType = null;
        viewLlAfterSaleCause.setOnClickListener(null);
        viewLlAfterSaleCause = null;
        viewLlAfterSaleStatus.setOnClickListener(null);
        viewLlAfterSaleStatus = null;
        viewLlReceiptGoodsIntact.setOnClickListener(null);
        viewLlReceiptGoodsIntact = null;
        // The three buttons are reachable only through these saved references, so their listeners
        // must be removed here.
        viewBtnGoodsSearchCancel.setOnClickListener(null);
        viewBtnGoodsSearchCancel = null;
        viewBtnGoodsSearchOk.setOnClickListener(null);
        viewBtnGoodsSearchOk = null;
        viewBtnGoodsSearchReset.setOnClickListener(null);
        viewBtnGoodsSearchReset = null;
    }
}
