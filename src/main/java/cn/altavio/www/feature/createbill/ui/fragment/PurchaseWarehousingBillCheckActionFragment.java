/*
 * Runs the three check actions for a purchase warehousing bill: save changes, end the check, and
 * cancel the check. The check request and bill id come from the fragment arguments in onCreate,
 * and each action sends one server call built from them through RetrofitManager. checkEnd sends
 * the same save call as checkmod, and only when that call returns errcode 0 does it send the
 * end-check call for the same bill id. Every response handler follows the same order: on ret 2
 * with errcode 3020508 it stores the message under "showErrorMsg" and opens the login screen on
 * the top activity. Otherwise errcode 0 continues the action and any other code shows the server
 * message as a toast.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillCheckActivity;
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

public class PurchaseWarehousingBillCheckActionFragment extends AbstractCheckActionFragment {


    /**
     * Creating the fragment through this factory is required, because initData reads the request
     * back from the "request" argument and getArguments() returns null when no arguments were set.
     */
    public static PurchaseWarehousingBillCheckActionFragment instance(SaleDeliveryCheck request) {
        PurchaseWarehousingBillCheckActionFragment fragment = new PurchaseWarehousingBillCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mRequest and mSaleDeliveryId are not declared here, so they are inherited. They must be
        // filled before any check action runs, which is why initData is called in onCreate.
        initData();
    }

    private void initData() {
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
        mSaleDeliveryId = mRequest.saleDeliveryId;

    }

    @Override
    protected void checkEnd() {
        // 不管判断条码是否修改，传参都修改为： buyStorageBarcodes

        mRequest.buyStorageId = mSaleDeliveryId;
        // The barcode list always comes from the host activity, whether or not it changed, so the
        // host must be an AbstractCheckActivity or the cast throws. The raw ArrayList cast copies
        // no elements; the request holds the activity's list object itself.
        mRequest.buyStorageBarcodes = (ArrayList) ((AbstractCheckActivity) getActivity()).getBarcodeList();
        // The save body is built from the request after buyStorageId and buyStorageBarcodes are
        // set, so those two assignments must stay before this call.
        BuySaveRequestEntity CheckSaveRequest = BuySaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModbuystorage(CheckSaveRequest),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> stringGlobalResponse) {
                        // On this ret and errcode pair the message is saved for the login screen.
                        // The activity stack is cut back to its top entry, and that activity opens
                        // LoginActivity and then finishes. If there is no top activity, only the
                        // message is saved.
                        if (stringGlobalResponse.ret == 2 && stringGlobalResponse.errcode == 3020508) {
							SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", stringGlobalResponse.msg);
							MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (stringGlobalResponse.errcode == 0) {
                            // 保存成功，继续完成审核

                            SaleDeliveryListDelRequest deliveryRequest = new SaleDeliveryListDelRequest();
                            // The client fields and session id are filled the same way for both
                            // the end-check request and the cancel request, so the two requests
                            // must stay in step.
                            deliveryRequest.clientCategory = 4;
                            deliveryRequest.clientVersion = ToolSysEnv.getVersionName();
                            deliveryRequest.sessionId = ToolFile.getString("sp_user_session");
                            deliveryRequest.buyStorageIds = new ArrayList<>();
                            // The end-check call carries a list that holds only the current bill's
                            // id.
                            deliveryRequest.buyStorageIds.add(mSaleDeliveryId);
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkEndbuystorage(deliveryRequest),
                                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                                        @Override
                                        public void onNext(GlobalResponse<String> stringGlobalResponse) {
                                            if (stringGlobalResponse.errcode == 0) {
                                                Intent intent = new Intent();
                                                // A success returns RESULT_OK with extra "id" set to
                                                // 1 to the caller, and then this screen closes.
                                                intent.putExtra("id", 1);
                                                getActivity().setResult(Activity.RESULT_OK, intent);
                                                getActivity().finish();
                                            } else {
                                                // Saving has already succeeded at this point, so if
                                                // ending the check fails, the saved changes remain
                                                // on the server while the bill stays unchecked.
                                                ToastManage.s(getContext(), stringGlobalResponse.msg);
                                            }

                                        }
                                    }, getContext()));
                        } else {
                            ToastManage.s(getContext(), stringGlobalResponse.msg);
                        }

                    }
                }, null));
    }

    /**
     * This sends the same save call as checkEnd but stops after saving. The screen stays open, so
     * the user can go on editing.
     */
    @Override
    protected void checkmod() {
        // 不管判断条码是否修改，传参都修改为： buyStorageBarcodes
        mRequest.buyStorageId = mSaleDeliveryId;
        mRequest.buyStorageBarcodes = (ArrayList) ((AbstractCheckActivity) getActivity()).getBarcodeList();
        BuySaveRequestEntity CheckSaveRequest = BuySaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModbuystorage(CheckSaveRequest),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> stringGlobalResponse) {
                        if (stringGlobalResponse.ret == 2 && stringGlobalResponse.errcode == 3020508) {
							SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", stringGlobalResponse.msg);
							MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (stringGlobalResponse.errcode == 0) {
                            // After a successful save, the host activity's changed state is reset,
                            // so the host must be a PurchaseWarehousingBillCheckActivity.
                            ToastManage.s(getContext(), "保存成功");
                            ((PurchaseWarehousingBillCheckActivity)getActivity()).resetDataChanged();
                        } else {
                            ToastManage.s(getContext(), stringGlobalResponse.msg);
                        }
                    }
                }, getContext()));
    }

    @Override
    protected void cancelCheck() {
        // 取消审核
        SaleDeliveryListDelRequest cancelRequestEntity = new SaleDeliveryListDelRequest();
        cancelRequestEntity.clientCategory = 4;
        cancelRequestEntity.clientVersion = ToolSysEnv.getVersionName();
        cancelRequestEntity.sessionId = ToolFile.getString("sp_user_session");
        cancelRequestEntity.buyStorageIds = new ArrayList<>();
        cancelRequestEntity.buyStorageIds.add(mSaleDeliveryId);
        // Unlike the other two calls, this response is mapped through HttpResultFuncAll before it
        // reaches the subscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyStorageListCancelCheck(cancelRequestEntity).map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> stringGlobalResponse) {
                        // The expired-session path is the same as in checkEnd and checkmod.
                        if (stringGlobalResponse.ret == 2 && stringGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", stringGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (stringGlobalResponse.errcode == 0) {
                            // Cancelling reports success to the caller the same way ending the
                            // check does, with RESULT_OK and "id" set to 1.
                            Intent intent = new Intent();
                            intent.putExtra("id", 1);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        } else {
                            ToastManage.s(getContext(), stringGlobalResponse.msg);
                        }

                    }
                }, getContext()));
    }
}
