/*
 * Adapts the generic accounting list in CustomerAccountingListActivity to fund transfers. It
 * supplies the title, two ids for the base class, the list, delete and complete calls, the row
 * label and amount, and the pay screen that a row opens. Each hook casts rows to
 * FuntransferListResponse, so the list call must yield that type.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.View;

import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.view.modle.FuntransferListResponse;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;

import java.util.ArrayList;

import rx.Observable;

/**
 * 资金划转: the fund transfers (fundtransfer/*) in the accounting list of
 * CustomerAccountingListActivity; a row opens FunTransferPayActivity. A row shows the transfer's
 * out and in subjects and its amount.
 */
public class FunTransferListActivity extends CustomerAccountingListActivity {

    @Override
    protected String listTitle() {
        return "资金划转";
    }

    @Override
    protected int searchId() {
        return 13;
    }

    @Override
    protected int totalId() {
        return 15;
    }

    @Override
    protected Observable<? extends GlobalResponse> list(ApiService api, SaleDeliveryListRequest request) {
        return api.queryFunTransferList(request);
    }

    @Override
    protected Observable<? extends GlobalResponse> del(ApiService api, SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // The selected ids are written into the shared request's fundTransferIds field before the
        // delete call, so they go out as the body.
        request.fundTransferIds = ids;
        return api.queryFunTransferListDel(request);
    }

    @Override
    protected Observable<? extends GlobalResponse> complete(ApiService api, SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // Uses the same request field as del; only the endpoint differs.
        request.fundTransferIds = ids;
        return api.queryFunTransferListComplete(request);
    }

    @Override
    protected String ticketIdOf(OlderCardListResponse item) {
        // The cast requires every row to be a FuntransferListResponse; any other row type throws
        // ClassCastException.
        return ((FuntransferListResponse) item).fundTransferId;
    }

    @Override
    protected String nameOf(OlderCardListResponse item) {
        FuntransferListResponse response = (FuntransferListResponse) item;
        // A missing subject becomes an empty side, so a null out subject with in subject "现金"
        // gives " → 现金".
        return (response.outSubject == null ? "" : response.outSubject.subjectName) + " → "
                + (response.inSubject == null ? "" : response.inSubject.subjectName);
    }

    @Override
    protected Intent payIntent() {
        return new Intent(this, FunTransferPayActivity.class);
    }

    @Override
    protected void bindAmounts(MyRecyclerViewAdapter.MyRecyclerViewHolder holder, OlderCardListResponse item) {
        // The single amount goes in tv_crash. The four payment-type columns of the shared row
        // layout are hidden.
        holder.tv_crash.setText(item.amount + "");
        holder.tv_swingcard.setVisibility(View.GONE);
        holder.tv_transfer.setVisibility(View.GONE);
        holder.tv_alipay.setVisibility(View.GONE);
        holder.tv_wxpay.setVisibility(View.GONE);
    }
}
