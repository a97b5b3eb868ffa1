/*
 * Serves as the action panel for checking a customer refund bill without scanning, sending the
 * bill's state to the server through RetrofitManager. The request object comes from the fragment
 * arguments, and the bill id comes from the host activity's intent. Each action writes that id
 * into saleRecedeId before use. checkAdd turns the detail lines into barcode entries in memory.
 * checkmod saves the check and stays on screen, checkEnd saves and then ends the check, and
 * cancelCheck cancels it. Ending or cancelling successfully returns RESULT_OK with "id" = 1 and
 * closes the host.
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
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckNotScanActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundNoCheckActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerNoCheckActionFragment extends AbstractCheckNoScanActionFragment {

    private String mSaleDeliveryId;
    private SaleDeliveryCheck mRequest;


    /**
     * The request is stored as a Serializable argument, and initData reads it back. Building the
     * fragment any other way leaves getArguments() null, and onCreate fails.
     */
    public static CustomerNoCheckActionFragment instance(SaleDeliveryCheck request) {
        CustomerNoCheckActionFragment fragment = new CustomerNoCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Reading the intent in onCreate works because the fragment is already attached to its
        // activity at that point.
        mSaleDeliveryId = getActivity().getIntent().getStringExtra("saleDeliveryId");
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
    }

    @Override
    protected void checkAdd() {
        // mRequest is the same object across every action, so each call mutates it in place.
        mRequest.saleRecedeId = mSaleDeliveryId;
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = mRequest.saleDeliveryDetails;
        ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes = new ArrayList<>();
        // One barcode entry is built per detail line, copying commodity, colour, size and
        // quantity. For example, two lines of 3 and 5 pieces give two entries with quantities 3
        // and 5.
        for (BuyTicketDetailResponse ticketDetailResponse : buyTicketDetailResponses) {
            SaleDeliveryBarcode barcode = new SaleDeliveryBarcode();
            barcode.setCommodityId(ticketDetailResponse.commodityId);
            barcode.setColorId(ticketDetailResponse.colorId);
            barcode.setSizeId(ticketDetailResponse.sizeId);
            barcode.setQuantity(ticketDetailResponse.quantity);
            saleRecedeBarcodes.add(barcode);
        }
        mRequest.saleDeliveryBarcodes = saleRecedeBarcodes;
        EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.saleDeliveryDetails, null));
    }

    @Override
    protected void checkEnd() {
        mRequest.saleRecedeId = mSaleDeliveryId;
        // The host must be a CustomerRefundNoCheckActivity, otherwise this cast throws. The
        // barcodes sent come from the host, not from this fragment's getBarcodeList.
        mRequest.saleRecedeBarcodes = (ArrayList) ((CustomerRefundNoCheckActivity) getActivity()).getBarcodeList();
        SaleDeliverySaveRequestEntity entity = SaleDeliverySaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModsalerecede(entity), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            if (response.errcode == 0 && response.ret == 1) {
                // The check is ended only after the save succeeds. The first attempt passes
                // ignore=false, so the server can still return a warning.
                checkEndsalerecede(false);
            } else {
                ToastManage.s(getContext(), response.msg);
            }
        }, null));
    }

    private void checkEndsalerecede(boolean ignore) {
        SaleDeliveryListDelRequest entity = new SaleDeliveryListDelRequest();
        entity.clientCategory = 4;
        entity.ignore = ignore;
        entity.clientVersion = ToolSysEnv.getVersionName();
        entity.sessionId = ToolFile.getString("sp_user_session");
        entity.saleRecedeIds = new ArrayList<>();
        entity.saleRecedeIds.add(mSaleDeliveryId);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkEndsalerecede(entity), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            if (response.errcode == 0 && response.ret == 1) {
                Intent intent = new Intent();
                intent.putExtra("id", 1);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else if (response.errcode == 330106) {
                showcheck(response.msg);
            } else {
                ToastManage.s(getContext(), response.msg);
            }
        }, getContext()));
    }

    private void showcheck(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        tv_title_dialog.setText(title);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("继续");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                checkEndsalerecede(true);
            }
        });
        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public List<SaleDeliveryBarcode> getBarcodeList() {
        // Returns whatever checkAdd last stored, or the value the request arrived with if checkAdd
        // has not run.
        return mRequest.saleDeliveryBarcodes;
    }

    @Override
    protected void checkmod() {
        mRequest.saleRecedeId = mSaleDeliveryId;
        // This runs the same save call as checkEnd, but on success it stays open and clears the
        // host's changed-data state instead of ending the check.
        mRequest.saleRecedeBarcodes = (ArrayList) ((CustomerRefundNoCheckActivity) getActivity()).getBarcodeList();
        SaleDeliverySaveRequestEntity entity = SaleDeliverySaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModsalerecede(entity), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            if (response.errcode == 0 && response.ret == 1) {
                ToastManage.s(getContext(), "保存成功");
                ((AbstractCheckNotScanActivity) getActivity()).resetDataChanged();
            } else {
                ToastManage.s(getContext(), response.msg);
            }
        }, getContext()));
    }

    @Override
    protected void cancelCheck() {
        // Builds the same request fields as checkEndsalerecede, except that ignore is not set.
        SaleDeliveryListDelRequest entity = new SaleDeliveryListDelRequest();
        entity.clientCategory = 4;
        entity.clientVersion = ToolSysEnv.getVersionName();
        entity.sessionId = ToolFile.getString("sp_user_session");
        entity.saleRecedeIds = new ArrayList<>();
        entity.saleRecedeIds.add(mSaleDeliveryId);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeListCancelCheck(entity).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            if (response.errcode == 0 && response.ret == 1) {
                Intent intent = new Intent();
                intent.putExtra("id", 1);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                ToastManage.s(getContext(), response.msg);
            }
        }, getContext()));
    }
}
