/*
 * Runs the action buttons of a sale-delivery check screen: saving the check, finishing it and
 * cancelling it. The bill template arrives as a serialized fragment argument, and onCreate reads
 * it and keeps its id. checkmod and checkEnd both load the host activity's barcode list into the
 * template and post it through checkModSale. checkEnd then chains a checkEndSale call for the same
 * id and, on success, closes the activity with RESULT_OK. cancelCheck posts the id to
 * queryDeliveryListCancelCheck and closes the activity the same way. Every response handler first
 * checks for ret 2 with errcode 3020508, which sends the app to LoginActivity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillCheckActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

public class DeliveryBillCheckActionFragment extends AbstractCheckActionFragment {

    /**
     * The template is stored under the key "request", which is the key initData reads back, so the
     * two must stay in sync.
     */
    public static DeliveryBillCheckActionFragment instance(SaleDeliveryCheck template) {
        DeliveryBillCheckActionFragment fragment = new DeliveryBillCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", template);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs after super.onCreate, and the three action methods below all dereference
        // mRequest, so they depend on this call having run.
        initData();
    }

    private void initData() {
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
        // mRequest and mSaleDeliveryId are parent-class fields; the id is kept apart and written
        // back into mRequest before each save, and it is also the only id the end and cancel
        // requests send.
        mSaleDeliveryId = mRequest.saleDeliveryId;
    }

    @Override
    protected void checkEnd(){
        mRequest.saleDeliveryId = mSaleDeliveryId;
        // Both casts are preconditions: the host must be a DeliveryBillCheckActivity and its list
        // must be an ArrayList, or a ClassCastException is thrown.
        mRequest.saleDeliveryBarcodes = (ArrayList<SaleDeliveryBarcode>) ((DeliveryBillCheckActivity) getActivity()).getBarcodeList();

        SaleDeliverySaveRequestEntity obj = SaleDeliverySaveRequestEntity.build(mRequest);

        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // The save is sent first, and the end request is sent only after the save answers errcode
        // 0, so the bill is ended with the barcodes just saved.
        retrofitManager.toSubscribe(retrofitManager.getApiService().checkModSale(obj), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) globalResponse -> {
                    // This pair is tested before errcode 0. On a match the handler stores the
                    // message under "showErrorMsg" in SPFUtils, calls removeToTop, then opens
                    // LoginActivity from the top activity and finishes that activity.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        // If no top activity is left, the message is still stored but no screen is
                        // launched.
                        if(MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        SaleDeliveryListDelRequest saleDeliveryListEndRequest = new SaleDeliveryListDelRequest();
                        // These fields, with a one-element id list, are built identically in
                        // cancelCheck.
                        saleDeliveryListEndRequest.clientCategory = 4;
                        saleDeliveryListEndRequest.clientVersion = ToolSysEnv.getVersionName();
                        saleDeliveryListEndRequest.sessionId = ToolFile.getString("sp_user_session");
                        saleDeliveryListEndRequest.saleDeliveryIds = new ArrayList<>();
                        saleDeliveryListEndRequest.saleDeliveryIds.add(mSaleDeliveryId);
                        retrofitManager.toSubscribe(retrofitManager.getApiService().checkEndSale(saleDeliveryListEndRequest), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) jsonBean -> {
                            if(jsonBean.errcode == 0) {
                                Intent intent = new Intent();
                                // The result is RESULT_OK with extra "id" set to 1, the same
                                // result that cancelCheck returns.
                                intent.putExtra("id", 1);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }else {
                                // If the end step fails after a successful save, the saved data
                                // stays on the server and only the end message is shown; the
                                // screen stays open.
                                ToastManage.s(getContext(),jsonBean.msg);
                            }
                        },getContext()));
                    } else {
                        // Any other errcode shows the server message and leaves the screen open
                        // without ending the bill.
                        ToastManage.s(getContext(),globalResponse.msg);
                    }

                },null
        ));
    }

    @Override
    protected void checkmod() {
        // This is the same preparation as checkEnd, but this method only saves and does not end
        // the bill.
        mRequest.saleDeliveryId = mSaleDeliveryId;
        mRequest.saleDeliveryBarcodes = (ArrayList<SaleDeliveryBarcode>) ((DeliveryBillCheckActivity) getActivity()).getBarcodeList();

        SaleDeliverySaveRequestEntity obj = SaleDeliverySaveRequestEntity.build(mRequest);
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        retrofitManager.toSubscribe(retrofitManager.getApiService().checkModSale(obj), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) jsonBean -> {
                    if (jsonBean.ret == 2 && jsonBean.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", jsonBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (jsonBean.errcode == 0) {
                        // On success it shows a fixed toast and calls resetDataChanged on the
                        // host; the activity is not finished.
                        ToastManage.s(getContext(),"保存成功");
                        ((DeliveryBillCheckActivity) getActivity()).resetDataChanged();
                    } else {
                        ToastManage.s(getContext(),jsonBean.msg);
                    }

                }, getContext()
        ));
    }

    @Override
    protected void cancelCheck() {

        // The request carries only the session, client fields and this bill's id; no barcodes are
        // sent when cancelling.
        SaleDeliveryListDelRequest saleDeliveryListEndRequest = new SaleDeliveryListDelRequest();
        saleDeliveryListEndRequest.clientCategory = 4;
        saleDeliveryListEndRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListEndRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryListEndRequest.saleDeliveryIds = new ArrayList<>();
        saleDeliveryListEndRequest.saleDeliveryIds.add(mSaleDeliveryId);
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // Unlike the save and end calls, this response is passed through HttpResultFuncAll before
        // it reaches the listener.
        retrofitManager.toSubscribe(retrofitManager.getApiService().queryDeliveryListCancelCheck(saleDeliveryListEndRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) globalResponse -> {
            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508){
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                MyApplication.getInstance().removeToTop();
                if(MyApplication.getInstance().getActivityTop() != null) {
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (globalResponse.errcode == 0) {
                Intent intent = new Intent();
                intent.putExtra("id", 1);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                ToastManage.s(getContext(),globalResponse.msg);
            }
        }, getContext()));
    }
}
