/*
 * Gives BillListActivity the customer-return specifics: the title and ticket type; the id and
 * customer fields read from SaleRecedeListResponse; the recede service calls for list, totals,
 * delete, audit, cancel audit, print record, detail and begin-check; CustomerRefundBillActivity
 * for new bills; and the recede permissions behind add, audit, print, pay and check. It reuses the
 * delivery request types, filling their recede fields instead of the delivery ones.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.BeginCheck;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundNoCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillCheckActivity;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import rx.Observable;

/**
 * 客户退货单 list (menu key SaleRecede); the list, search, selection and actions are BillListActivity's.
 */
public class SaleRecedeListActivity extends BillListActivity {

    @Override
    protected String title() {
        return "客户退货单 ";
    }

    @Override
    protected int ticketType() {
        return StaticHelper.kTicketType_SaleRecedes;
    }

    @Override
    protected String billId(OlderCardListResponse bill) {
        return ((SaleRecedeListResponse) bill).saleRecedeId;
    }

    @Override
    protected String partnerName(OlderCardListResponse bill) {
        // A missing customer gives an empty string, not null.
        return ((SaleRecedeListResponse) bill).customer == null ? "" : ((SaleRecedeListResponse) bill).customer.customerName;
    }

    @Override
    protected Observable list(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().queryRecedeList(request);
    }

    @Override
    protected Observable total(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().SaleRecedeDatasTotal(request);
    }

    @Override
    protected void putId(SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // The delete, audit and print calls share SaleDeliveryListDelRequest; only its
        // saleRecedeIds field is set here.
        request.saleRecedeIds = ids;
    }

    @Override
    protected Observable del(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryRecedeListDel(request);
    }

    @Override
    protected Observable audit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryRecedeListAudit(request);
    }

    @Override
    protected Class<?> billActivity() {
        return CustomerRefundBillActivity.class;
    }

    @Override
    protected boolean canAdd() {
        // Each action gate reads its own recede permission from permisstionsUtils.
        return permisstionsUtils.hasSaleRecedeAdd();
    }

    @Override
    protected boolean canAudit() {
        return permisstionsUtils.hasSaleRecedeAudit();
    }

    @Override
    protected Observable cancelAudit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryRecedeListCancelAudit(request);
    }

    @Override
    protected boolean canPrint() {
        return permisstionsUtils.hasSaleRecedePrint();
    }

    @Override
    protected Observable printed(SaleDeliveryListDelRequest request) {
        // The print record uses querySaleRecedePrint.
        return RetrofitManager.getInstance().getApiService().querySaleRecedePrint(request);
    }

    @Override
    protected Observable info(String id) {
        return RetrofitManager.getInstance().getApiService().saleRecedeInfo(id);
    }

    @Override
    protected String partnerLabel() {
        return "客户";
    }

    @Override
    protected int partnerId(OlderCardListResponse bill) {
        return ((SaleRecedeListResponse) bill).customerId;
    }

    @Override
    protected String payAction() {
        // Payment is offered as 收款 only with receive permission; otherwise the result is null.
        return permisstionsUtils.hasReceive() ? "收款" : null;
    }

    @Override
    protected Observable beginCheck(ArrayList<String> ids) {
        // Null means no begin-check call: the user has neither the scanned nor the by-hand recede
        // check permission.
        if (!permisstionsUtils.hasSaleRecedeCheck() && !permisstionsUtils.hasSaleRecedeCheckByHand()) {
            return null;
        }
        BeginCheck request = new BeginCheck();
        fillSession(request);
        // BeginCheck is the same type the delivery list uses; here the ids go into saleRecedeIds
        // after fillSession runs on it.
        request.saleRecedeIds = ids;
        return RetrofitManager.getInstance().getApiService().queryRecedeListBeginCheck(request);
    }

    @Override
    protected void checkScreens(LinkedHashMap<String, Class<?>> screens) {
        // Entries are added in the order 检货, 验货, then 手工检货, and the LinkedHashMap keeps that
        // order. With only by-hand permission the map holds just 手工检货.
        if (permisstionsUtils.hasSaleRecedeCheck()) {
            screens.put("检货", CustomerRefundBillCheckActivity.class);
            screens.put("验货", SaleRecedeCheckActivity.class);
        }
        if (permisstionsUtils.hasSaleRecedeCheckByHand()) {
            screens.put("手工检货", CustomerRefundNoCheckActivity.class);
        }
    }
}
