/*
 * Plugs the purchase-return bill into BillListActivity's shared list screen. It gives that screen
 * the title, ticket type, id and supplier fields, the endpoint for each action, the permission
 * checks, and the detail and check screens. List and total requests are converted with
 * SaleRecedeListRequest.map before they are sent. Actions the user may not perform return false or
 * null.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillCheckActivity;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.SaleRecedeListRequest;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import rx.Observable;

/**
 * 采购退货单 list (menu key BuyRecede); the list, search, selection and actions are BillListActivity's.
 */
public class BuyRecedeListActivity extends BillListActivity {

    @Override
    protected String title() {
        return "采购退货单 ";
    }

    @Override
    protected int ticketType() {
        return StaticHelper.kTicketType_BuyRecedes;
    }

    @Override
    protected String billId(OlderCardListResponse bill) {
        // The cast assumes every bill shown here is a BuyRecedeListResponse, as returned by the
        // list endpoint below.
        return ((BuyRecedeListResponse) bill).buyRecedeId;
    }

    @Override
    protected String partnerName(OlderCardListResponse bill) {
        // A bill without a supplier shows an empty partner name rather than failing.
        return ((BuyRecedeListResponse) bill).supplier == null ? "" : ((BuyRecedeListResponse) bill).supplier.supplierName;
    }

    @Override
    protected Observable list(SaleDeliveryListRequest request) {
        // The shared sale-delivery request is converted by SaleRecedeListRequest.map into the
        // return-list form this endpoint takes; total does the same.
        return RetrofitManager.getInstance().getApiService().queryBuyRecedeList(SaleRecedeListRequest.map(request));
    }

    @Override
    protected Observable total(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().RecedeDatasTotal(SaleRecedeListRequest.map(request));
    }

    @Override
    protected void putId(SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // The selected ids go into buyRecedeIds; the delete, audit, cancel-audit and print-mark
        // requests here are sent with the request filled in this way.
        request.buyRecedeIds = ids;
    }

    @Override
    protected Observable del(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyRecedeListDel(request);
    }

    @Override
    protected Observable audit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyRecedeListAudit(request);
    }

    @Override
    protected Class<?> billActivity() {
        return PurchaseRefundBillActivity.class;
    }

    @Override
    protected boolean canAdd() {
        return permisstionsUtils.hasBuyRecedeAdd();
    }

    @Override
    protected boolean canAudit() {
        return permisstionsUtils.hasBuyRecedeAudit();
    }

    @Override
    protected Observable cancelAudit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyRecedeListCancelAudit(request);
    }

    @Override
    protected boolean canPrint() {
        return permisstionsUtils.hasBuyRecedePrint();
    }

    @Override
    protected Observable printed(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyRecedePrint(request);
    }

    @Override
    protected Observable info(String id) {
        return RetrofitManager.getInstance().getApiService().buyRecedInfo(id);
    }

    @Override
    protected String partnerLabel() {
        return "供应商";
    }

    @Override
    protected int partnerId(OlderCardListResponse bill) {
        return ((BuyRecedeListResponse) bill).supplierId;
    }

    @Override
    protected String payAction() {
        // Returns the action label only with payment permission; null means no payment action.
        return permisstionsUtils.hasPayment() ? "付款" : null;
    }

    @Override
    protected Observable beginCheck(ArrayList<String> ids) {
        // Returns null without check permission; otherwise begins checking for the given ids.
        if (!permisstionsUtils.hasBuyRecedeCheck()) {
            return null;
        }
        SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        // The session fields are filled before the ids, in the same request object.
        fillSession(request);
        request.buyRecedeIds = ids;
        return RetrofitManager.getInstance().getApiService().queryBuyRecedeListBeginCheck(request);
    }

    @Override
    protected void checkScreens(LinkedHashMap<String, Class<?>> screens) {
        // A LinkedHashMap keeps insertion order, so 检货 comes before 验货 wherever the screens are
        // listed in order.
        screens.put("检货", PurchaseRefundBillCheckActivity.class);
        screens.put("验货", BuyRecedeCheckActivity.class);
    }
}
