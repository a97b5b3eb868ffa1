/*
 * Plugs the purchase-order bill into BillListActivity's shared list screen. It gives that screen
 * the title, ticket type, id and supplier fields, the endpoints, the permissions and the detail
 * screen. Unlike the return list, it passes the shared list request to its endpoints unchanged.
 * Marking a bill printed uses a PrintCompleteReq for a single id instead of the shared id-list
 * request.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.feature.createbill.ui.activity.BuyTicketDetailActivity;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;

import java.util.ArrayList;

import rx.Observable;

/**
 * 采购下单 list (menu key BuyTicket); the list, search, selection and actions are BillListActivity's.
 */
public class BuyTicketListActivity extends BillListActivity {

    @Override
    protected String title() {
        return "采购下单 ";
    }

    @Override
    protected int ticketType() {
        return StaticHelper.kTicketType_BuyTicket;
    }

    @Override
    protected String billId(OlderCardListResponse bill) {
        // The cast assumes every bill here is a BuyTicketListResponse from queryBuyTicketList.
        return ((BuyTicketListResponse) bill).buyTicketId;
    }

    @Override
    protected String partnerName(OlderCardListResponse bill) {
        // A bill without a supplier shows an empty partner name.
        return ((BuyTicketListResponse) bill).supplier == null ? "" : ((BuyTicketListResponse) bill).supplier.supplierName;
    }

    @Override
    protected Observable list(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyTicketList(request);
    }

    @Override
    protected Observable total(SaleDeliveryListRequest request) {
        return RetrofitManager.getInstance().getApiService().buyticketTotal(request);
    }

    @Override
    protected void putId(SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // Fills buyTicketIds, which the delete, audit and cancel-audit requests here use. printed
        // reads it as well.
        request.buyTicketIds = ids;
    }

    @Override
    protected Observable del(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyTicketListDel(request);
    }

    @Override
    protected Observable audit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyTicketListAudit(request);
    }

    @Override
    protected Class<?> billActivity() {
        return BuyTicketDetailActivity.class;
    }

    @Override
    protected boolean canAdd() {
        return permisstionsUtils.hasBuyTicketAdd();
    }

    @Override
    protected boolean canAudit() {
        return permisstionsUtils.hasBuyTicketAudit();
    }

    @Override
    protected Observable cancelAudit(SaleDeliveryListDelRequest request) {
        return RetrofitManager.getInstance().getApiService().queryBuyTicketCancelAudit(request);
    }

    @Override
    protected boolean canPrint() {
        return permisstionsUtils.hasBuyTicketPrint();
    }

    @Override
    protected Observable printed(SaleDeliveryListDelRequest request) {
        // Only the first id in buyTicketIds is marked printed; any others are ignored. The list
        // must hold at least one id, or get(0) throws.
        PrintCompleteReq complete = new PrintCompleteReq();
        fillSession(complete);
        complete.setId(request.buyTicketIds.get(0));
        return RetrofitManager.getInstance().getApiService().BuyTicketPrintComplete(complete);
    }

    @Override
    protected Observable info(String id) {
        return RetrofitManager.getInstance().getApiService().buyTicketInfo(id);
    }

    @Override
    protected String partnerLabel() {
        return "供应商";
    }

    @Override
    protected int partnerId(OlderCardListResponse bill) {
        // The supplier id comes straight from the bill's supplierId, even when its supplier object
        // is null.
        return ((BuyTicketListResponse) bill).supplierId;
    }
}
