/*
 * Runs the inherited transfer check screen against the shop-transfer endpoints by overriding its
 * load, save, finish and cancel steps. The loaded ShopTransferResponse is copied into a
 * StockTransferResponse so the parent's show() can render it. Going out, toShop copies the id and
 * barcodes into the shop-transfer fields of the request the parent built. Finishing takes two
 * requests in order: checkModshoptransfer saves the check, and only if that succeeds does
 * checkEndshoptransfer close the ticket. A successful finish or cancel returns RESULT_OK with "id"
 * 1 and closes the screen.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.StockTransferResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 门店调拨单检货：与调仓单检货同一界面和扫码流程，单据读取、保存、完成和撤销走 shoptransfer 接口。
 * ShopTransferListActivity 以 "saleDeliveryId" 传入调拨单号。
 */
public class ShopTransferCheckActivity extends StockTransferCheckActivity {

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The parent's setup runs first, so the title set on the next line is the one that stays
        // if the parent also writes tv_center.
        super.initView(view, savedInstanceState);
        tv_center.setText("检货[调拨单]\n" + saleDeliveryId);
    }

    @Override
    public void doBusiness() {
        // Replaces the parent's load: the ticket is fetched by saleDeliveryId from
        // shoptransferInfo, and the whole GlobalResponse is examined in onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(saleDeliveryId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopTransferResponse> response) {
                        // This ret/errcode pair is the same one StockTakeListActivity.toLogin
                        // handles. The message is stored under "showErrorMsg", the activity stack
                        // is cleared, and LoginActivity is started from whatever activity is left
                        // on top, which is then finished.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(it);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // If the response carries no data, transfer stays null and show(null)
                            // is called.
                            StockTransferResponse transfer = null;
                            if (response.data != null) {
                                transfer = new StockTransferResponse();
                                // Only the warehouse id, barcodes and details are copied. Every
                                // other field of the StockTransferResponse keeps its default
                                // value.
                                transfer.outWarehouseId = response.data.outWarehouseId;
                                transfer.stockTransferBarcodes = response.data.shopTransferBarcodes;
                                transfer.stockTransferDetails = response.data.shopTransferDetails;
                            }
                            show(transfer);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Mutates and returns the same request object. The id comes from saleDeliveryId, and the
     * barcode list is the same list reference the parent put in stockTransferBarcodes, not a copy.
     */
    private SaleDeliveryCheck toShop(SaleDeliveryCheck request) {
        request.shoptransferId = saleDeliveryId;
        request.shoptransferBarcodes = request.stockTransferBarcodes;
        return request;
    }

    @Override
    void checkEnd(SaleDeliveryCheck request) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().checkModshoptransfer(toShop(request)),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.errcode == 0) {
                            // The end call gets a fresh request that holds only client category 4,
                            // the app version, the stored session from "sp_user_session" and a
                            // one-element id list with this ticket.
                            SaleDeliveryListDelRequest end = new SaleDeliveryListDelRequest();
                            end.clientCategory = 4;
                            end.clientVersion = ToolSysEnv.getVersionName();
                            end.sessionId = ToolFile.getString("sp_user_session");
                            end.shopTransferIds = new ArrayList<>();
                            end.shopTransferIds.add(saleDeliveryId);
                            // ShopTransferCheckActivity.this is passed to the inner subscriber
                            // because a plain this at that point would be the enclosing anonymous
                            // listener, not the activity.
                            RetrofitManager.getInstance().toSubscribe(
                                    RetrofitManager.getInstance().getApiService().checkEndshoptransfer(end),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                            if (response.errcode == 0) {
                                                Intent intent = new Intent();
                                                intent.putExtra("id", 1);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, ShopTransferCheckActivity.this));
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @Override
    void checkmod(SaleDeliveryCheck request) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().checkModshoptransfer(toShop(request)),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.errcode == 0) {
                            setReponse2("保存成功");
                            change = false;
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @Override
    void cancelCheck(SaleDeliveryListDelRequest request) {
        // The caller fills stockTransferIds, so that same list is reused as shopTransferIds.
        // Unlike the calls above, this one is mapped through HttpResultFuncAll before it is
        // subscribed.
        request.shopTransferIds = request.stockTransferIds;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryshoptransferListCancelCheck(request)
                        .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.errcode == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", 1);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }
}
