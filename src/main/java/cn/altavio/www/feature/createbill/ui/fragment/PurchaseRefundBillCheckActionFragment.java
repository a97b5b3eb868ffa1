/*
 * Runs the check actions for a purchase refund bill whose data comes in as a SaleDeliveryCheck in
 * the fragment arguments. onCreate reads that object and keeps its saleDeliveryId, which each call
 * then sends as the refund id. checkmod saves the current barcodes and stays on the screen.
 * checkEnd makes the same save and, only if it succeeds, sends a second call to end the check.
 * cancelCheck cancels the check. On success, checkEnd and cancelCheck close the host activity with
 * RESULT_OK. Each response handler treats ret 2 with errcode 3020508 alike: it stores the message
 * under "showErrorMsg", calls removeToTop and moves the top activity to LoginActivity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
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

public class PurchaseRefundBillCheckActionFragment extends AbstractCheckActionFragment {


    /**
     * Stores the check under "request"; initData reads it back from there, so the fragment must be
     * created this way.
     */
    public static PurchaseRefundBillCheckActionFragment instance(SaleDeliveryCheck check){
        PurchaseRefundBillCheckActionFragment fragment = new PurchaseRefundBillCheckActionFragment();
        Bundle bundle  = new Bundle();
        bundle.putSerializable("request",check);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // getArguments returns null if instance() was not used, and this line would then fail.
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
        // This id serves as buyRecedeId in every save, end and cancel request that follows.
        mSaleDeliveryId = mRequest.saleDeliveryId;
    }

    @Override
    protected void checkEnd() {
        // The id and the host activity's current barcodes are copied into mRequest before the
        // entity is built, so the save sends what is on screen now.
        mRequest.buyRecedeId = mSaleDeliveryId;
        // The raw ArrayList cast throws a ClassCastException unless getBarcodeList returns an
        // ArrayList. The host must be an AbstractCheckActivity.
        mRequest.buyRecedeBarcodes = (ArrayList) ((AbstractCheckActivity)getActivity()).getBarcodeList();
        BuySaveRequestEntity entity = BuySaveRequestEntity.build(mRequest);
        // The two calls are chained: checkEndbuyrecede is sent only from inside the success branch
        // of the save. A failed save shows its message and the check stays open.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().checkModbuyrecede(entity)
                ,new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) value -> {
                    // For this ret and errcode pair, the message is kept under "showErrorMsg" and
                    // removeToTop is called. LoginActivity is then started from the top activity,
                    // which is finished. If there is no top activity, nothing is opened.
                    if(value.ret == 2 && value.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",value.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (value.errcode == 0) {
                            // The end-check request carries client category 4, the app version,
                            // the stored session and a one-element id list holding only this bill.
                            SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                            request.clientCategory = 4;
                            request.clientVersion = ToolSysEnv.getVersionName();
                            request.sessionId = ToolFile.getString("sp_user_session");
                            request.buyRecedeIds = new ArrayList<String>();
                            request.buyRecedeIds.add(mSaleDeliveryId);
                            RetrofitManager.getInstance().toSubscribe(
                                    RetrofitManager.getInstance().getApiService().checkEndbuyrecede(request)
                                    , new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) value1 -> {
                                        if (value1.errcode == 0) {
                                            Intent intent = new Intent();
                                            // The extra "id" = 1 with RESULT_OK tells the caller
                                            // that the bill's state changed.
                                            intent.putExtra("id", 1);
                                            getActivity().setResult(Activity.RESULT_OK, intent);
                                            getActivity().finish();
                                        } else {
                                            ToastManage.s(getContext(), value1.msg);
                                        }
                                    }, getContext()));
                        } else {
                            ToastManage.s(getContext(), value.msg);
                        }
                    }
                }, null));
    }

    @Override
    protected void checkmod() {
        // Builds the same save as checkEnd but makes no second call, so the bill stays open for
        // more scanning.
        mRequest.buyRecedeId = mSaleDeliveryId;
        mRequest.buyRecedeBarcodes = (ArrayList) ((AbstractCheckActivity)getActivity()).getBarcodeList();
        BuySaveRequestEntity entity = BuySaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().checkModbuyrecede(entity)
                ,new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) value -> {
                    if(value.ret == 2 && value.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",value.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (value.errcode == 0) {
                            // On success the host's changed-data flag is reset, so the activity
                            // knows there is nothing left to save.
                            ToastManage.s(getContext(), "保存成功");
                            ((AbstractCheckActivity) getActivity()).resetDataChanged();
                        } else {
                            ToastManage.s(getContext(), value.msg);
                        }
                    }
                },getContext()));
    }

    @Override
    protected void cancelCheck() {
        // Built the same way as the end-check request. It goes to the cancel-check endpoint
        // instead.
        SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.buyRecedeIds = new ArrayList<String>();
        request.buyRecedeIds.add(mSaleDeliveryId);
        // Here the response passes through HttpResultFuncAll before it reaches the subscriber.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBuyRecedeListCancelCheck(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) value -> {
                    if(value.ret == 2 && value.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",value.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        // A successful cancel closes the host with the same RESULT_OK result and
                        // "id" = 1 extra as a finished check.
                        if (value.errcode == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", 1);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        } else {
                            ToastManage.s(getContext(), value.msg);
                        }
                    }
                }, getContext()));
    }
}
