package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopTransferDetail;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class ShopTransferActivity extends BaseActivity {

    /*  入仓库单元*/
    @BindView(R.id.ll_send_warehouse2)
    FrameLayout ll_send_warehouse2;
    private ArrayList<WarehouseResponse> inWarehourse;
    @BindView(R.id.ll_in_customer)
    FrameLayout ll_in_customer;
    /*出仓库单元*/
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    private ArrayList<WarehouseResponse> outWarehourse;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    private MyHandler mMyHandler;

    /**
     * -1 means not chosen; save and goods pick both refuse to run until both shop ids are set.
     */
    public int inShopId = -1;
    public int outShopId = -1;


    @OnClick(R.id.save_invoice)
    void saveInvoice() {
        // Saving needs at least one line in either the outgoing or the returned list.
        if (mInvoiceProductLsit.size() == 0 && mInvoiceProductRefundLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            //然后 再提交给服务器
            ArrayList<ShopTransferDetail> list = new ArrayList<>();
            // Flattens each commodity into one detail per colour and size cell. Cells with
            // quantity 0 are left out, so an edited-to-zero cell is never sent.
            for (int y = 0; y < mInvoiceProductLsit.size(); y++) {
                List<DataEntity> mDatas2 = mInvoiceProductLsit.get(y).getDataEntities();
                for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                    List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                    // A colour row may have no size cells; it is skipped rather than treated as
                    // empty.
                    if (shows1 != null) {
                        for (int w1 = 0; w1 < shows1.size(); w1++) {
                            if (0 != shows1.get(w1).quantity) {
                                // Type 1 marks an outgoing line; the returned list below uses type
                                // 2 with otherwise the same fields.
                                list.add(new ShopTransferDetail(mInvoiceProductLsit.get(y).commodityId, shows1.get(w1).sizeId
                                        , mDatas2.get(k1).colorId, shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 1,mInvoiceProductLsit.get(y).tagPrice));
                            }
                        }
                    }
                }
            }
            // The returned list is null-checked here, but the size check above already reads it,
            // so it must be non-null when this method runs.
            if (mInvoiceProductRefundLsit != null) {
                for (int y = 0; y < mInvoiceProductRefundLsit.size(); y++) {
                    List<DataEntity> mDatas2 = mInvoiceProductRefundLsit.get(y).getDataEntities();
                    for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                        List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                        if (shows1 != null) {
                            for (int w1 = 0; w1 < shows1.size(); w1++) {
                                if (0 != shows1.get(w1).quantity) {
                                    list.add(new ShopTransferDetail(mInvoiceProductRefundLsit.get(y).commodityId
                                            , shows1.get(w1).sizeId, mDatas2.get(k1).colorId,
                                            shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 2,mInvoiceProductRefundLsit.get(y).tagPrice));
                                }
                            }
                        }
                    }
                }
            }

            // The details are attached to the request before the shop check, so the request holds
            // them even when the dialog is not shown.
            saleDeliveryModRequest.setShopTransferDetails(list);
            // -1 means no shop has been chosen yet for that side; both sides are required.
            if (outShopId == -1 || inShopId == -1) {
                ToolDialog.setReponse(mContext, "出库单位或者出库单位未选择");
            } else {
                final AlertDialog.Builder alert = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                final TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                final TextView dialog_msg = (TextView) view.findViewById(R.id.tv_msg_dialog);
                final TextView dialog_ok = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                final TextView dialog_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                alert.setCancelable(true);
                alert.setView(view);
                final AlertDialog dialog_nofinish = alert.create();
                // The title bar is removed because the inflated layout draws its own title.
                dialog_nofinish.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title.setText("  保存数据？\n");
                dialog_msg.setVisibility(View.GONE);
                dialog_ok.setText("保存");
                dialog_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_nofinish.dismiss();
                    }
                });
                dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_nofinish.dismiss();
                      // The dialog is dismissed before the request starts so it does not stay open
                      // over the progress indicator.
                      save();
                    }
                });
                dialog_nofinish.show();
            }
        }
    }


    /**
     * With no existing id the transfer is created; otherwise the existing one is modified with the
     * same request.
     */
    private void save() {
        if (saleDeliveryId == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferAdd(saleDeliveryModRequest),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>
                            (new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> shopTransferDetail) {
                                    // ret 2 with errcode 3020508 sends the user back to the login
                                    // screen: the message is kept for that screen and the activity
                                    // stack is cleared down to the top one.
                                    if (shopTransferDetail.ret == 2 && shopTransferDetail.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", shopTransferDetail.msg);
                                        MyApplication.getInstance().removeToTop();
                                        // The top activity may be null after the stack is cleared,
                                        // in which case no login screen is started.
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        // Only errcode 0 counts as success; the caller is told
                                        // through RESULT_OK and this screen closes.
                                        if (shopTransferDetail.errcode == 0) {
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            // Any other code shows the server message and keeps
                                            // the screen open so the user can retry.
                                            ToolDialog.setReponse(mContext, shopTransferDetail.msg);
                                        }
                                    }

                                }
                            }, this));
        } else {
            // Same response handling as the create branch; the two must be kept in step.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().shoptransferMod(saleDeliveryModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>
                            (new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> shopTransferDetail) {
                                    if (shopTransferDetail.ret == 2 && shopTransferDetail.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", shopTransferDetail.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (shopTransferDetail.errcode == 0) {
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToolDialog.setReponse(mContext, shopTransferDetail.msg);
                                        }
                                    }


                                }
                            }, this));
        }


    }

    /**
     * Shared request that the pickers, remark dialog and save flow fill in step by step.
     */
    private ShopTransferModRequest saleDeliveryModRequest;
    /**
     * Null means a new transfer; a value means an existing one is being edited.
     */
    private String saleDeliveryId;



    /**
     * Builds the same detail list as the save button but submits straight away, without the empty
     * check, the shop check or the confirmation dialog.
     */
    private void kpSave() {
        //然后 再提交给服务器
        ArrayList<ShopTransferDetail> list = new ArrayList<>();
        for (int y = 0; y < mInvoiceProductLsit.size(); y++) {
            List<DataEntity> mDatas2 = mInvoiceProductLsit.get(y).getDataEntities();
            for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                if (shows1 != null) {
                    for (int w1 = 0; w1 < shows1.size(); w1++) {
                        if (0 !=shows1.get(w1).quantity) {
                            list.add(new ShopTransferDetail(mInvoiceProductLsit.get(y).commodityId, shows1.get(w1).sizeId
                                    , mDatas2.get(k1).colorId,shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 1,mInvoiceProductLsit.get(y).tagPrice));
                        }
                    }
                }
            }
        }
        if (mInvoiceProductRefundLsit != null) {
            for (int y = 0; y < mInvoiceProductRefundLsit.size(); y++) {
                List<DataEntity> mDatas2 = mInvoiceProductRefundLsit.get(y).getDataEntities();
                for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                    List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                    if (shows1 != null) {
                        for (int w1 = 0; w1 < shows1.size(); w1++) {
                            if (0 !=shows1.get(w1).quantity) {
                                list.add(new ShopTransferDetail(mInvoiceProductRefundLsit.get(y).commodityId
                                        , shows1.get(w1).sizeId, mDatas2.get(k1).colorId,
                                        shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 2,mInvoiceProductRefundLsit.get(y).tagPrice));
                            }
                        }
                    }
                }
            }
        }

        // The details are replaced, not appended, so calling this again does not duplicate lines.
        saleDeliveryModRequest.setShopTransferDetails(list);
        save();

    }

    /**
     * Applies a stock shortage list to the outgoing lines: commodity, colour and size must all
     * match before a cell is changed. A null or empty list only sets the ignore flag.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> data) {
        // Marks the request so the next save goes ahead despite the stock shortage reported for
        // this data.
        saleDeliveryModRequest.setIgnore(true);
        if (data != null && data.size() > 0) {
            for (int r = 0; r < data.size(); r++) {
                // Only rows where the stock actually available is below the requested quantity are
                // adjusted; rows with enough stock are left as entered.
                if (data.get(r).getRealQuantity() < data.get(r).getQuantity()) {
                    for (int q = 0; q < mInvoiceProductLsit.size(); q++) {
                        if (data.get(r).getCommodityId() == mInvoiceProductLsit.get(q).getCommodityId()) {
                            int meseureId = data.get(r).getColorId();
                            int sizeID = data.get(r).getSizeId();
                            // When some stock remains, the matching colour and size cell is cut
                            // down to the available quantity, for example 5 requested with 3
                            // available becomes 3.
                            if (data.get(r).getRealQuantity() > 0) {
                                for (int m = 0; m < mInvoiceProductLsit.get(q).getDataEntities().size(); m++) {
                                    if (mInvoiceProductLsit.get(q).getDataEntities().get(m).getColorId() ==meseureId) {
                                        for (int k = 0; k < mInvoiceProductLsit.get(q).getDataEntities().get(m).getDataEntities().size(); k++) {
                                            if (mInvoiceProductLsit.get(q).getDataEntities().get(m).getDataEntities().get(k).getSizeId() ==sizeID) {
                                                mInvoiceProductLsit.get(q).getDataEntities().get(m).getDataEntities().get(k).setQuantity(data.get(r).getRealQuantity());
                                            }
                                        }
                                    }
                                }
                            } else {
                                mInvoiceProductLsit.remove(data.get(r));
                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * Outgoing lines, sent as detail type 1.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Returned lines, sent as detail type 2.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // Goods can only be picked once both shops are chosen.
        if (outShopId == -1 || inShopId == -1) {
            ToolDialog.setReponse(mContext, "出库单位或者出库单位未选择");
        } else {
            Intent mIntent = new Intent();
            mIntent.setClass(ShopTransferActivity.this, GoodsInfoActivity.class);
            mIntent.putExtra("id", 1);
            mIntent.putExtra("supplierId", -1);
            mIntent.putExtra("isPorp", "false");
            // Request code 6 is the goods pick result.
            startActivityForResult(mIntent, 6);
        }

    }


    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        // The dialog opens with the current remark text so it can be edited rather than retyped.
        InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The remark is trimmed before it is shown and stored, so leading or trailing
                // spaces are never saved.
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(remark + "");
                saleDeliveryModRequest.remark = remark;
            }
        });
        dialog.show();
    }


    @OnClick(R.id.ll_send_warehouse2)
    void ll_send_warehouse2() {
        // The warehouse list is fetched only on first use and cached; later taps reuse it without
        // a network call.
        if (inWarehourse == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>
                            (new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseResponses) {
                                    if (warehouseResponses.ret == 2 && warehouseResponses.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", warehouseResponses.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (warehouseResponses.errcode == 0) {
                                            // The response data is copied into a new list so the
                                            // cache is independent of the response object.
                                            inWarehourse = new ArrayList<>(warehouseResponses.data);
                                            inware();
                                        } else {
                                            ToolDialog.setReponse(mContext, warehouseResponses.msg);
                                        }
                                    }

                                }
                            }, this));
        } else {
            inware();
        }

    }

    /**
     * Builds the incoming warehouse picker and flags the entry that is already selected in the
     * request.
     */
    private void inware() {
        ArrayList<PopEntity> data = new  ArrayList<>();
        for (WarehouseResponse warehouseResponse : inWarehourse) {
            PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
            if (warehouseResponse.warehouseId == saleDeliveryModRequest.inWarehouseId) {
                popEntity.flag = true;
            }
            data.add(popEntity);
        }
        // Up to 15 entries are shown in a drop-down; longer lists open a full selection screen
        // with request code 5.
        if (data.size() <= 15) {
            // Code 5 here matches the request code of the full screen, so both paths report the
            // incoming warehouse the same way.
            new PopMenuView(this, data, mMyHandler, 5, 2).showAsDropDown(ll_send_warehouse2);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", data);
            intent.putExtra("name", "入库仓");
            startActivityForResult(intent, 5);
        }
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouse() {
        // Separate cache from the incoming list, so each side fetches once on its own first use.
        if (outWarehourse == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>
                            (new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseResponses) {
                                    if (warehouseResponses.ret == 2 && warehouseResponses.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", warehouseResponses.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (warehouseResponses.errcode == 0) {
                                            outWarehourse = new ArrayList<>(warehouseResponses.data);
                                            outware();
                                        } else {
                                            ToolDialog.setReponse(mContext, warehouseResponses.msg);
                                        }
                                    }
                                }
                            }, this));
        } else {
            outware();
        }

    }

    /**
     * Builds the outgoing warehouse picker; code 3 is used for both the drop-down and the full
     * screen.
     */
    private void outware() {
        ArrayList<PopEntity> data = new  ArrayList<>();
        for (WarehouseResponse warehouseResponse : outWarehourse) {
            PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
            if (warehouseResponse.warehouseId == saleDeliveryModRequest.outWarehouseId) {
                popEntity.flag = true;
            }
            data.add(popEntity);
        }

        // Same 15 entry limit as the incoming picker.
        if (data.size() <= 15) {
            new PopMenuView(this, data, mMyHandler, 3, 2).showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", data);
            intent.putExtra("name", "出库仓");
            startActivityForResult(intent, 3);
        }
    }

    @OnClick(R.id.ll_customer)
    void ll_customer() {
        Intent intent = new Intent(this, CustomerInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("isSearch",true);
        // Request code 1 returns the outgoing customer.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_in_customer)
    void ll_in_customer() {
        Intent intent = new Intent(this, CustomerInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("isSearch",true);
        // Request code 4 returns the incoming customer; it opens the same screen as the outgoing
        // one.
        startActivityForResult(intent, 4);
    }
}
