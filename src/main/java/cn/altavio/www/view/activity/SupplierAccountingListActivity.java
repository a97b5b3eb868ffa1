/*
 * Configures the shared accounting list screen for supplier payment tickets. Each hook gives the
 * base class this list's title, search id and total id, and the payment ticket endpoints for
 * listing, deleting and completing. The remaining hooks read a ticket id and a supplier name from
 * a row and build the payment intent. del and complete put the ids into paymentTicketIds on the
 * request they receive before calling the endpoint.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;

import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;

import java.util.ArrayList;

import rx.Observable;

/**
 * 供应商记账: the payment tickets (paymentticket/*) in the accounting list of
 * CustomerAccountingListActivity; a row opens SupplierPayActivity (id 2).
 */
public class SupplierAccountingListActivity extends CustomerAccountingListActivity {

    @Override
    protected String listTitle() {
        return "供应商记账";
    }

    @Override
    protected int searchId() {
        return 11;
    }

    @Override
    protected int totalId() {
        return 13;
    }

    @Override
    protected Observable<? extends GlobalResponse> list(ApiService api, SaleDeliveryListRequest request) {
        return api.queryPaymentTicketList(request);
    }

    @Override
    protected Observable<? extends GlobalResponse> del(ApiService api, SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        request.paymentTicketIds = ids;
        return api.queryPaymentTicketListDel(request);
    }

    @Override
    protected Observable<? extends GlobalResponse> complete(ApiService api, SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        request.paymentTicketIds = ids;
        return api.queryPaymentTicketListComplete(request);
    }

    @Override
    protected String ticketIdOf(OlderCardListResponse item) {
        // Rows are cast to CustomerAccountingListResponse, the type the payment ticket list is
        // read as here.
        return ((CustomerAccountingListResponse) item).paymentTicketId;
    }

    @Override
    protected String nameOf(OlderCardListResponse item) {
        CustomerAccountingListResponse response = (CustomerAccountingListResponse) item;
        // A row without a supplier yields an empty name rather than null.
        return response.supplier == null ? "" : response.supplier.supplierName;
    }

    @Override
    protected Intent payIntent() {
        Intent intent = new Intent(this, SupplierPayActivity.class);
        intent.putExtra("id", 2);
        return intent;
    }
}
