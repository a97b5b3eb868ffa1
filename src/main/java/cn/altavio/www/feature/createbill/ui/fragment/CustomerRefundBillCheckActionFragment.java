/*
 * Drives the closing actions on a customer refund bill under check: saving edited barcodes,
 * finishing the check and cancelling it, each as a server call. The bill request comes in
 * serialized in the fragment arguments and is read in onCreate, so every action relies on mRequest
 * and mSaleDeliveryId already being set. Finishing takes two calls in order: checkEnd first saves
 * the barcodes with checkModsalerecede, and only if that succeeds calls checkEndsalerecede. An
 * errcode of 330106 from that second call opens a dialog whose confirm button resends it with
 * ignore set to true. A successful finish or cancel returns RESULT_OK with "id" = 1 to the caller
 * and closes the host activity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillCheckActivity;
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

public class CustomerRefundBillCheckActionFragment extends AbstractCheckActionFragment {

    /**
     * Stores the check request in the arguments bundle under "request", the key initData reads
     * back.
     */
    public static CustomerRefundBillCheckActionFragment instance(SaleDeliveryCheck request) {
        CustomerRefundBillCheckActionFragment fragment = new CustomerRefundBillCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs here, before checkEnd, checkmod or cancelCheck can be triggered, so
        // mRequest is set by the time any of them uses it.
        initData();
    }

    private void initData() {
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
        // This id is the single bill id that every request built in this fragment sends.
        mSaleDeliveryId = mRequest.saleDeliveryId;
    }

    @Override
    protected void checkEnd() {
        // Puts the bill id on the request and takes the current barcode list from the host
        // activity. The host must be a CustomerRefundBillCheckActivity, or the cast throws.
        mRequest.saleRecedeId = mSaleDeliveryId;

        //获取修改的条码
        mRequest.saleRecedeBarcodes = (ArrayList) ((CustomerRefundBillCheckActivity) getActivity()).getBarcodeList();

        SaleDeliverySaveRequestEntity saleDeliverySaveRequestEntity = SaleDeliverySaveRequestEntity.build(mRequest);

        // The edits are saved first. Only a reply with both errcode 0 and ret 1 goes on to end the
        // check, with ignore false on the first attempt. Any other reply shows the server message
        // and leaves the check open.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModsalerecede(saleDeliverySaveRequestEntity),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0 && response.ret == 1) {
                            checkEndsalerecede(false);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, null));
    }

    private void checkEndsalerecede(boolean ignore) {
        // Builds the end-of-check request for this one bill id. The first attempt passes ignore
        // false, and the confirmed retry from showcheck passes ignore true.
        SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
        saleDeliveryListDelRequest.clientCategory = 4;
        saleDeliveryListDelRequest.ignore = ignore;
        saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read from the value stored under "sp_user_session".
        saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryListDelRequest.saleRecedeIds = new ArrayList<>();
        saleDeliveryListDelRequest.saleRecedeIds.add(mSaleDeliveryId);
        //调用
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkEndsalerecede(saleDeliveryListDelRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // errcode 0 ends the check. The host gets RESULT_OK with extra "id" = 1
                        // and is then finished.
                        if (response.errcode == 0) {//退出页面
                            Intent backIntent = new Intent();
                            backIntent.putExtra("id", 1);
                            getActivity().setResult(Activity.RESULT_OK, backIntent);
                            getActivity().finish();
                        } else if (response.errcode == 330106) {
                            showcheck(response.msg);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
    }

    /**
     * 展示弹框
     *
     * @param msg
     */
    private void showcheck(String msg) {
        // The dialog uses the dialog_view layout. The server message goes into the title view, and
        // the message view is hidden.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());// 自定义dialog
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);

        // The dialog can be cancelled with back or an outside touch, which, like the cancel
        // button, leaves the check unfinished.
        builder.setCancelable(true);
        builder.setView(view);

        final AlertDialog dialogBuilder = builder.create();
        tv_title_dialog.setText(msg);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("继续");
        // "继续" dismisses the dialog and resends the end-of-check call with ignore true.
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                checkEndsalerecede(true);
            }
        });
        // Cancel only dismisses the dialog, so no second request is sent.
        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.show();
    }


    @Override
    protected void checkmod() {
        // Uses the same save call as checkEnd but stops after saving. On success it shows a toast
        // and calls resetDataChanged on the host activity, which must be a
        // CustomerRefundBillCheckActivity.
        mRequest.saleRecedeId = mSaleDeliveryId;

        //获取修改的条码
        mRequest.saleRecedeBarcodes = (ArrayList) ((CustomerRefundBillCheckActivity) getActivity()).getBarcodeList();

        SaleDeliverySaveRequestEntity saleDeliverySaveRequestEntity = SaleDeliverySaveRequestEntity.build(mRequest);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModsalerecede(saleDeliverySaveRequestEntity),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0 && response.ret == 1) {
                            ToastManage.s(getContext(), "保存成功");
                            ((CustomerRefundBillCheckActivity) getActivity()).resetDataChanged();
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
    }

    @Override
    protected void cancelCheck() {
        // Cancels the check of this one bill. The reply passes through HttpResultFuncAll before
        // the listener sees it.
        SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
        saleDeliveryListDelRequest.clientCategory = 4;
        saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryListDelRequest.saleRecedeIds = new ArrayList<>();
        saleDeliveryListDelRequest.saleRecedeIds.add(mSaleDeliveryId);

        //调用
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeListCancelCheck(saleDeliveryListDelRequest)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // A reply with ret 2 and errcode 3020508 stores the message under
                        // "showErrorMsg" and calls removeToTop on the application. If a top
                        // activity is still available, it starts LoginActivity and finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {//退出页面
                            // On success it returns the same RESULT_OK with "id" = 1 as a finished
                            // check and closes the host.
                            Intent backIntent = new Intent();
                            backIntent.putExtra("id", 1);
                            getActivity().setResult(Activity.RESULT_OK, backIntent);
                            getActivity().finish();
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
    }
}
