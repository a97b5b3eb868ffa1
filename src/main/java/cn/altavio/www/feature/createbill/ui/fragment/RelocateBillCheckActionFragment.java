/*
 * Carries out the finish, save and cancel actions of a stock-transfer check. The bill's
 * saleDeliveryId serves as the stock-transfer id in every request. Finishing saves the bill's
 * scanned barcodes first and sends the end request only after the save succeeds. Saving stays on
 * screen and clears the host's changed flag. Finishing or cancelling successfully closes the host
 * activity with RESULT_OK and an "id" extra of 1. The cancel response has a special code that
 * sends the user to LoginActivity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillCheckActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

public class RelocateBillCheckActionFragment extends AbstractCheckActionFragment{

    /**
     * Only the request is passed, through the argument bundle under "request".
     */
    public static RelocateBillCheckActionFragment instance(SaleDeliveryCheck request) {

        RelocateBillCheckActionFragment fragment = new RelocateBillCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments in onCreate, so mRequest and mSaleDeliveryId are set before any
        // action method can run.
        initData();
    }

    private void initData() {
        mRequest = (SaleDeliveryCheck)  getArguments().getSerializable("request");
        mSaleDeliveryId = mRequest.saleDeliveryId;

    }

    @Override
    protected void checkEnd() {

        mRequest.stockTransferId = mSaleDeliveryId;
        // The barcodes come from the host activity, so the host must be a
        // RelocateBillCheckActivity or the cast throws ClassCastException.
        mRequest.stockTransferBarcodes = (ArrayList) ((RelocateBillCheckActivity) getActivity()).getBarcodeList();
        StockTakeSaveRequestEntity requestEntity = StockTakeSaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransfercheckModbuyrecede(requestEntity),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        // The save counts as done only when errcode is 0 and ret is 1. Only then
                        // is the end request sent, so a failed save never ends the check and shows
                        // the server message instead.
                        if (t.errcode == 0 && t.ret == 1) {
                            SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                            saleDeliveryListDelRequest.clientCategory = 4;
                            saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                            saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                            saleDeliveryListDelRequest.stockTransferIds = new ArrayList<>();
                            saleDeliveryListDelRequest.stockTransferIds.add(mSaleDeliveryId);
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransfercheckEndbuyrecede(saleDeliveryListDelRequest),
                                    new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                        @Override
                                        public void onNext(GlobalResponse t) {
                                            // The end step checks only errcode. On success, the
                                            // activity's caller receives RESULT_OK with "id" = 1.
                                            if (t.errcode == 0) {
                                                Intent i = new Intent();
                                                i.putExtra("id", 1);
                                                getActivity().setResult(Activity.RESULT_OK, i);
                                                getActivity().finish();
                                            } else {
                                                ToastManage.s(getContext(), t.msg);
                                            }
                                        }
                                    }, getContext()));
                        } else {
                            ToastManage.s(getContext(), t.msg);
                        }
                    }
                }, null));
    }

    @Override
    protected void checkmod() {
        // Builds and sends the same save request as checkEnd but does not end the check or leave
        // the screen.
        mRequest.stockTransferId = mSaleDeliveryId;
        mRequest.stockTransferBarcodes = (ArrayList) ((RelocateBillCheckActivity) getActivity()).getBarcodeList();
        StockTakeSaveRequestEntity requestEntity = StockTakeSaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransfercheckModbuyrecede(requestEntity),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        if (t.errcode == 0 && t.ret == 1) {
                            ToastManage.s(getContext(), "保存成功");
                            ((AbstractCheckActivity) getActivity()).resetDataChanged();
                        } else {
                            ToastManage.s(getContext(), t.msg);
                        }
                    }
                }, getContext()));

    }


    @Override
    protected void cancelCheck() {

        SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
        saleDeliveryListDelRequest.clientCategory = 4;
        saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryListDelRequest.stockTransferIds = new ArrayList<>();
        saleDeliveryListDelRequest.stockTransferIds.add(mSaleDeliveryId);
        // The response goes through HttpResultFuncAll before it reaches onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStockTransferTicketLisCancelCheck(saleDeliveryListDelRequest)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        // ret 2 together with errcode 3020508 takes a separate path. The message
                        // is stored under "showErrorMsg", removeToTop is called, and LoginActivity
                        // is opened from the top activity, which is then finished. Nothing happens
                        // to this screen when there is no top activity.
                        if (t.ret==2&&t.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",t.msg);
                            MyApplication.getInstance().removeToTop();
                            if(MyApplication.getInstance().getActivityTop()!=null){
                                Intent intent = new Intent(MyApplication.getInstance()
                                        .getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else {
                            // Any other response with errcode 0 closes the check exactly as a
                            // successful finish does.
                            if (t.errcode == 0) {
                                Intent i = new Intent();
                                i.putExtra("id", 1);
                                getActivity().setResult(Activity.RESULT_OK, i);
                                getActivity().finish();
                            } else {
                                ToastManage.s(getContext(), t.msg);
                            }
                        }
                    }
                }, getContext()));

    }
}
