/*
 * Runs the actions of a sale-delivery check done without scanning, where barcode entries are built
 * from the bill's product lines instead of from scans. The template comes from the fragment
 * arguments, and the bill id comes from the host activity's intent extra "saleDeliveryId".
 * checkAdd turns each detail line into a barcode entry and announces the product list over
 * EventBus, and getBarcodeList exposes those entries. checkmod, checkEnd and cancelCheck follow
 * the save, save-then-end and cancel calls against the server. Each response handler sends ret 2
 * with errcode 3020508 to LoginActivity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckNotScanActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillNoCheckActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryBillNoCheckActionFragment extends AbstractCheckNoScanActionFragment {
    /**
     * Holds the bill being checked; checkAdd rebuilds its barcode list, and checkmod and checkEnd
     * replace that list with the host activity's.
     */
    private SaleDeliveryCheck mRequest;
    /**
     * Read from the intent, not the template, and written over the template's id before each add
     * and each save.
     */
    private String mSaleDeliveryId;
    public static DeliveryBillNoCheckActionFragment instance(SaleDeliveryCheck template) {
        DeliveryBillNoCheckActionFragment fragment = new DeliveryBillNoCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", template);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // If the intent has no "saleDeliveryId" extra this is null, and that null is written into
        // mRequest and into the end and cancel requests.
        mSaleDeliveryId = getActivity().getIntent().getStringExtra("saleDeliveryId");
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
    }

    @Override
    protected void checkAdd() {
        mRequest.saleDeliveryId = mSaleDeliveryId;
        ArrayList<BuyTicketDetailResponse> mRequest2 = mRequest.saleDeliveryDetails;
        ArrayList<SaleDeliveryBarcode> mBarcodeSources = new ArrayList<>();
        for (BuyTicketDetailResponse detail :mRequest2) {
            SaleDeliveryBarcode barcode = new SaleDeliveryBarcode();
            barcode.setCommodityId(detail.commodityId);
            barcode.setColorId(detail.colorId);
            barcode.setSizeId(detail.sizeId);
            barcode.setQuantity(detail.quantity);
            mBarcodeSources.add(barcode);
        }
        // The previous barcode list is replaced outright, so repeated calls do not accumulate
        // entries.
        mRequest.saleDeliveryBarcodes = mBarcodeSources;
        // The product event carries null as its second argument, as in the scan fragment.
        EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.saleDeliveryDetails, null));
    }

    @Override
    protected void checkEnd(){
        mRequest.saleDeliveryId = mSaleDeliveryId;
        // The host must be a DeliveryBillNoCheckActivity returning an ArrayList, or the casts
        // throw.
        mRequest.saleDeliveryBarcodes = (ArrayList<SaleDeliveryBarcode>) ((DeliveryBillNoCheckActivity) getActivity()).getBarcodeList();

        SaleDeliverySaveRequestEntity obj = SaleDeliverySaveRequestEntity.build(mRequest);

        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // The save is sent first, and the end request follows only after the save answers errcode
        // 0.
        retrofitManager.toSubscribe(retrofitManager.getApiService().checkModSale(obj), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) globalResponse -> {
                    // On this pair the message is stored under "showErrorMsg", removeToTop runs,
                    // and if a top activity remains it opens LoginActivity and is finished.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // The end request holds only the session, client fields and a single id.
                        SaleDeliveryListDelRequest saleDeliveryListEndRequest = new SaleDeliveryListDelRequest();
                        saleDeliveryListEndRequest.clientCategory = 4;
                        saleDeliveryListEndRequest.clientVersion = ToolSysEnv.getVersionName();
                        saleDeliveryListEndRequest.sessionId = ToolFile.getString("sp_user_session");
                        saleDeliveryListEndRequest.saleDeliveryIds = new ArrayList<>();
                        saleDeliveryListEndRequest.saleDeliveryIds.add(mSaleDeliveryId);
                        retrofitManager.toSubscribe(retrofitManager.getApiService().checkEndSale(saleDeliveryListEndRequest), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) jsonBean -> {
                            if(jsonBean.errcode == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("id", 1);
                                // Success closes the screen with RESULT_OK and extra "id" set to
                                // 1, matching cancelCheck.
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }else {
                                // If the end step fails after a successful save, the bill stays
                                // saved but not ended, and the screen stays open.
                                ToastManage.s(getContext(),jsonBean.msg);
                            }
                        },getContext()));
                    } else {
                        ToastManage.s(getContext(),globalResponse.msg);
                    }

                },null
        ));
    }

    @Override
    public List<SaleDeliveryBarcode> getBarcodeList() {
        // Returns the template's live list, so changes the caller makes to it also change
        // mRequest.
        return mRequest.saleDeliveryBarcodes;
    }

    @Override
    protected void checkmod() {
        mRequest.saleDeliveryId = mSaleDeliveryId;
        // This uses the same preparation as checkEnd; the result is only saved, and the bill is
        // not ended.
        mRequest.saleDeliveryBarcodes = (ArrayList<SaleDeliveryBarcode>) ((DeliveryBillNoCheckActivity) getActivity()).getBarcodeList();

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
                        // On success the host is cast to AbstractCheckNotScanActivity to call
                        // resetDataChanged, so the host must be of that type as well as
                        // DeliveryBillNoCheckActivity.
                        ToastManage.s(getContext(),"保存成功");
                        ((AbstractCheckNotScanActivity) getActivity()).resetDataChanged();
                    } else {
                        ToastManage.s(getContext(),jsonBean.msg);
                    }

                }, getContext()
        ));
    }

    @Override
    protected void cancelCheck() {

        // The cancel request sends only the session, client fields and this bill's id, with no
        // barcodes.
        SaleDeliveryListDelRequest saleDeliveryListEndRequest = new SaleDeliveryListDelRequest();
        saleDeliveryListEndRequest.clientCategory = 4;
        saleDeliveryListEndRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListEndRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryListEndRequest.saleDeliveryIds = new ArrayList<>();
        saleDeliveryListEndRequest.saleDeliveryIds.add(mSaleDeliveryId);
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // The response goes through HttpResultFuncAll before the listener, and success finishes
        // the activity with the same result as checkEnd.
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
