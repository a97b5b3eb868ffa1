/*
 * Supplies BillListActivity with everything specific to customer delivery bills. That covers the
 * title and ticket type; how to read a bill's id, customer name and customer id; the service calls
 * for listing, totals, delete, audit, cancel audit, print record, detail and begin-check; the
 * screen for a new bill; and the permission checks that gate adding, auditing, printing, paying
 * and checking. Each bill is cast to SaleDeliveryListResponse, so the base must hand it rows of
 * that type.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.BeginCheck;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillNoCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillCheckActivity;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import rx.Observable;

/**
 * 客户发货单 list (menu key SaleDelivery); the list, search, selection and actions are BillListActivity's.
 */
public class SaleDeliveryListActivity extends BillListActivity {

    @Override
    protected String title() {
        return "客户发货单 ";
    }

    @Override
    protected int ticketType() {
        return StaticHelper.kTicketType_SaleDeliveries;
    }

    @Override
    protected String billId(OlderCardListResponse bill) {
        return ((SaleDeliveryListResponse) bill).saleDeliveryId;
    }

    @Override
    protected String partnerName(OlderCardListResponse bill) {
        // A bill with no customer object gets an empty name rather than null.
        return ((SaleDeliveryListResponse) bill).customer == null ? "" : ((SaleDeliveryListResponse) bill).customer.customerName;
    }

    @Override
    protected Observable list(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().queryDeliveryList(request);
    }

    @Override
    protected Observable total(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().SaleDeliveryDatasTotal(request);
    }

    @Override
    protected void putId(SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // Only the delivery-id list of the shared request is set; its recede-id list is left
        // untouched.
        request.saleDeliveryIds = ids;
    }

    @Override
    protected Observable del(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryDeliveryListDel(request);
    }

    @Override
    protected Observable audit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryDeliveryListAudit(request);
    }

    @Override
    protected Class<?> billActivity() {
        return DeliveryBillActivity.class;
    }

    @Override
    protected boolean canAdd() {
        // Adding, auditing and printing are each gated by its own delivery permission.
        return permisstionsUtils.hasSaleDeliveryAdd();
    }

    @Override
    protected boolean canAudit() {
        return permisstionsUtils.hasSaleDeliveryAudit();
    }

    @Override
    protected Observable cancelAudit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryDeliveryListCancelAudit(request);
    }

    @Override
    protected boolean canPrint() {
        return permisstionsUtils.hasSaleDeliveryPrint();
    }

    @Override
    protected Observable printed(SaleDeliveryListDelRequest request) {
        // The print record goes through querySaleStpragePrint with the shared delivery request.
        return RetrofitManager.getInstance().getApiService().querySaleStpragePrint(request);
    }

    @Override
    protected Observable info(String id) {
        return RetrofitManager.getInstance().getApiService().saleDeliveryInfo(id);
    }

    @Override
    protected String partnerLabel() {
        return "客户";
    }

    @Override
    protected int partnerId(OlderCardListResponse bill) {
        return ((SaleDeliveryListResponse) bill).customerId;
    }

    @Override
    protected String payAction() {
        // Null when the user lacks receive permission; otherwise the action label 收款.
        return permisstionsUtils.hasReceive() ? "收款" : null;
    }

    @Override
    protected Observable beginCheck(ArrayList<String> ids) {
        // Without either the scanned-check or the by-hand check permission, no call is built and
        // null is returned.
        if (!permisstionsUtils.hasSaleDeliveryCheck() && !permisstionsUtils.hasSaleDeliveryCheckByHand()) {
            return null;
        }
        BeginCheck request = new BeginCheck();
        // The request passes through fillSession first, then gets the ids passed in, unchanged.
        fillSession(request);
        request.saleDeliveryIds = ids;
        return RetrofitManager.getInstance().getApiService().queryDeliveryListBeginCheck(request);
    }

    @Override
    protected void checkScreens(LinkedHashMap<String, Class<?>> screens) {
        // A LinkedHashMap keeps insertion order, so with both permissions the entries read 检货, 验货,
        // 手工检货. The first two need the scanned-check permission, the last the by-hand one.
        if (permisstionsUtils.hasSaleDeliveryCheck()) {
            screens.put("检货", DeliveryBillCheckActivity.class);
            screens.put("验货", InvoiceCheckActivity.class);
        }
        if (permisstionsUtils.hasSaleDeliveryCheckByHand()) {
            screens.put("手工检货", DeliveryBillNoCheckActivity.class);
        }
    }
}
