package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.LiuShuiMaUtils;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.GetTagpriceResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.InactivityTimer;
import java.util.ArrayList;


public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private boolean barcode;
    private StockTakeModRequest buyStorageMod;
    @BindView(3944)
    CheckBox cb_comm_code;
    @BindView(3946)
    CheckBox cb_five_code;
    @BindView(3948)
    CheckBox cb_four_code;
    @BindView(3951)
    CheckBox cb_reverse_scan;
    @BindView(3952)
    CheckBox cb_three_code;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    @BindView(4540)
    View include_invoice_cameraview;
    @BindView(4541)
    View include_invoice_scancode;
    @BindView(4547)
    View include_stock_retail_setup;
    @BindView(5095)
    FrameLayout ll_invoice_type;
    @BindView(5168)
    FrameLayout ll_operator;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private MyHandler mMyHandler;
    private ArrayList<Integer> newlengths;
    private String saleDeliveryId;
    @BindView(7332)
    TextView tv_right_btn;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    @BindView(7908)
    View v_show_cameraview;
    private int warehouseId = -1;
    private boolean isOpenCamera = false;

    /**
     * Asks the server for tag prices of every detail line in the current warehouseId and writes
     * each price into both the line and its commodity where commodityId matches.
     */
    private void UpdateTagPrice(final ArrayList<BuyTicketDetailResponse> buyTicketDetails) {
        ArrayList<String> ids=new ArrayList<>();
        for (int i = 0; i < buyTicketDetails.size(); i++) {
            ids.add(""+buyTicketDetails.get(i).getCommodityId());
        }
        // The shared request object is reused and overwritten on each call.
        mGetTagPriceseReqonse.commodityId=ids;
        mGetTagPriceseReqonse.ticketType="32";
        // warehouseId starts at -1, so a call made before a warehouse is set sends "-1".
        mGetTagPriceseReqonse.warehouseId=""+warehouseId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getwarehouseTagprices(mGetTagPriceseReqonse)
                        .map(new HttpResultFuncAllNew<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetTagpriceResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<GetTagpriceResponse> loginBaseResponseGlobalResponseNew) {
                        if (loginBaseResponseGlobalResponseNew.resultCode.equals("0") && loginBaseResponseGlobalResponseNew.resultData != null) {
                            if (loginBaseResponseGlobalResponseNew.resultData.getCommodity() != null && loginBaseResponseGlobalResponseNew.resultData.getCommodity().size() > 0) {
                                ArrayList<GetTagpriceResponse.CommodityBean> commodity = loginBaseResponseGlobalResponseNew.resultData.getCommodity();
                                for (int i = 0; i < buyTicketDetails.size(); i++) {
                                    for (int i1 = 0; i1 < commodity.size(); i1++) {
                                        // A line with no matching commodity in the reply keeps its
                                        // old tag price.
                                        if(buyTicketDetails.get(i).getCommodityId()==commodity.get(i1).getCommodityId()){
                                            buyTicketDetails.get(i).tagPrice = commodity.get(i1).getTagPrice();
                                            if (buyTicketDetails.get(i).getCommodity() != null) {
                                                buyTicketDetails.get(i).getCommodity().setTagPrice(commodity.get(i1).getTagPrice());
                                            }
                                        }
                                    }
                                }
                                // The adapter is refreshed whether or not prices came back. Only a
                                // non-"0" result code or null data shows the server message
                                // instead.
                                setDetailCardAdapter5(buyTicketDetails);

                            } else {
                                setDetailCardAdapter5(buyTicketDetails);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, loginBaseResponseGlobalResponseNew.resultMsg);
                        }
                    }
                }, NewStockTakeDetailActivity.this));
    }

    /**
     * Merges quantities from the second card into the first by matching colorId, then sizeId
     * inside each matched color. The first argument is changed in place and returned, so callers
     * holding it see the new totals. Colors or sizes present only in the second card are not
     * carried over.
     */
    private DetailOrderCardListViewSource hebingshuju(DetailOrderCardListViewSource detailOrderCardListViewSource, DetailOrderCardListViewSource detailOrderCardListViewSource2) {
        for (int i = 0; i < detailOrderCardListViewSource.getDataEntities().size(); i++) {
            int ids = detailOrderCardListViewSource.getDataEntities().get(i).colorId;
            for (int i1 = 0; i1 < detailOrderCardListViewSource2.getDataEntities().size(); i1++) {
                if (detailOrderCardListViewSource2.getDataEntities().get(i1).colorId == ids) {
                    for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().size(); j++) {
                        int ids2 = detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).sizeId;
                        for (int k = 0; k < detailOrderCardListViewSource2.getDataEntities().get(i1).getDataEntities().size(); k++) {
                            if (detailOrderCardListViewSource2.getDataEntities().get(i1).getDataEntities().get(k).sizeId == ids2) {
                                // Size quantity becomes the sum of both cards for that size, e.g.
                                // 3 in the first and 2 in the second gives 5.
                                detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).setQuantity(detailOrderCardListViewSource2.getDataEntities().get(i1).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).getQuantity());
                                detailOrderCardListViewSource.getDataEntities().get(i).setQuantity(detailOrderCardListViewSource2.getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).getQuantity());
                                // The card total grows by the merged size quantity each time a
                                // size matches, so it is added to, not recomputed from all sizes.
                                detailOrderCardListViewSource.setQuantity(detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).getQuantity() + detailOrderCardListViewSource.getQuantity());

                            }
                        }
                    }
                }
            }
        }
        return detailOrderCardListViewSource;
    }

    /**
     * Fetches scanned stock for one commodity, rebuilds its full color by size grid, overlays any
     * existing entries and the fetched quantities, then opens the color and quantity screen with
     * request code 9.
     */
    private void add(final DetailOrderCardListViewSource de) {
        CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
        commodityInfoRequest.clientCategory = 4;
        commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
        commodityInfoRequest.commodityId = de.getCommodityId();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> getCommodityInfoResponse) {
                        // This ret and errcode pair ends the session: the message is stored under
                        // "showErrorMsg" for the login screen, the activity stack is cleared down
                        // to the top, and login is started from the top activity.
                        if (getCommodityInfoResponse.ret == 2 && getCommodityInfoResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", getCommodityInfoResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                                // Returns only when a top activity exists; otherwise nothing else
                                // runs, because the errcode 0 branch is an else-if.
                                return;
                            }
                        } else if (getCommodityInfoResponse.errcode == 0) {

                            // A grid of every color times every size is built with zero
                            // quantities, so the next screen always has a cell for each pair, e.g.
                            // 3 colors and 4 sizes give 3 rows of 4 cells.
                            if (de.getDataEntities() == null) {//表格中颜色为空时
                                ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList = new ArrayList<>();
                                for (int i = 0; i < de.colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                                    for (int j = 0; j < de.sizes.size(); j++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                de.sizes.get(j).sizeId, 0, 0);
                                        dataEntityChildrenList.add(dataEntityChildren);
                                    }
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                                            de.colors.get(i).colorId, dataEntityChildrenList, 0, buyStorageMod.stocktakeType, getPrice(de),0);
                                    arrayList.add(dataEntity);
                                }
                                de.setDataEntities(arrayList);
                            } else {//表格不为空时
                                ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList = new ArrayList<>();
                                for (int i = 0; i < de.colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                                    for (int j = 0; j < de.sizes.size(); j++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                de.sizes.get(j).sizeId, 0, 0);
                                        dataEntityChildrenList.add(dataEntityChildren);
                                    }
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                                            de.colors.get(i).colorId, dataEntityChildrenList, 0, buyStorageMod.stocktakeType, getPrice(de),0);
                                    arrayList.add(dataEntity);
                                }
                                for (int i = 0; i < arrayList.size(); i++) {
                                    for (int i1 = 0; i1 < de.getDataEntities().size(); i1++) {
                                        if (arrayList.get(i).colorId == de.getDataEntities().get(i1).colorId) {
                                            arrayList.get(i).setQuantity(de.getDataEntities().get(i1).quantity);
                                            arrayList.get(i).buyType = de.getDataEntities().get(i1).buyType;
                                            arrayList.get(i).price = de.getDataEntities().get(i1).price;
                                            for (int j = 0; j < arrayList.get(i).getDataEntities().size(); j++) {
                                                for (int k = 0; k < de.getDataEntities().get(i1).getDataEntities().size(); k++) {
                                                    if (arrayList.get(i).getDataEntities().get(j).sizeId == de.getDataEntities().get(i1).getDataEntities().get(k).sizeId) {
                                                        // The existing cell object replaces the fresh one,
                                                        // so its quantity and flags are kept.
                                                        arrayList.get(i).getDataEntities().set(j, de.getDataEntities().get(i1).getDataEntities().get(k));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                de.setDataEntities(arrayList);
                            }


//                            扫码数量加在原来的后面
                            if (getCommodityInfoResponse.data != null && getCommodityInfoResponse.data.size() > 0) {
                                for (int k = 0; k < getCommodityInfoResponse.data.size(); k++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (getCommodityInfoResponse.data.get(k).getColorId() == de.getDataEntities().get(j).getColorId()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = de.getDataEntities().get(j).getDataEntities();
                                            if (dataEntities != null && dataEntities.size() != 0) {
                                                String s = "" + getCommodityInfoResponse.data.get(k).getQuantity();
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = null;
                                                int zz = 0;
                                                for (int i = 0; i < dataEntities.size(); i++) {
                                                    // A new cell is made on every pass, so after the
                                                    // loop dataEntityChildren holds the cell for the
                                                    // last pass. That cell is the one appended when no
                                                    // size matched.
                                                    dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(getCommodityInfoResponse.data.get(k).getSizeId(), 0, 0, s);

                                                    // On a size match the old quantity, flag and zero
                                                    // value are copied into the new cell, which keeps
                                                    // the fetched quantity as its string field, and then
                                                    // replaces the old cell.
                                                    if ((dataEntities.get(i).getSizeId() == getCommodityInfoResponse.data.get(k).getSizeId())) {
                                                        zz = zz + 1;
                                                        dataEntityChildren.flag = dataEntities.get(i).flag;
                                                        dataEntityChildren.setQuantity(dataEntities.get(i).getQuantity());
                                                        dataEntityChildren.setZero(dataEntities.get(i).zero);
                                                        dataEntities.set(i, dataEntityChildren);
                                                    }
                                                }

                                                // zz counts matching sizes. At zero the fetched size
                                                // is not yet in this color, so it is appended at the
                                                // end.
                                                if (zz == 0) {
                                                    dataEntities.add(dataEntityChildren);
                                                }
                                                de.getDataEntities().get(j).setDataEntities(dataEntities);
                                                de.getDataEntities().get(j).buyType = buyStorageMod.stocktakeType;
                                            } else {//编辑时子属性为空时
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                                                String s = "" + getCommodityInfoResponse.data.get(k).getQuantity();
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                        getCommodityInfoResponse.data.get(k).getSizeId(), 0, 0, s);
                                                dataEntityChildrenList.add(dataEntityChildren);
                                                de.getDataEntities().get(j).setDataEntities(dataEntityChildrenList);
                                            }
                                        }
                                    }
                                }
                            }
                            // The category name follows stocktakeType: 2 gives one name and every
                            // other value gives the other.
                            if (buyStorageMod.stocktakeType == 2) {
                                de.setCategoryName("抽盘");
                            } else {
                                de.setCategoryName("全盘");
                            }


                            Intent intent = new Intent();
                            intent.setClass(NewStockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", de);
                            intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
                            intent.putExtra("id", 9);
                            // The screen is not opened a second time when it is already on top, so
                            // fast repeated scans do not stack copies.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 9);
                            }


                        } else {
                            ToolDialog.setReponse(mContext, getCommodityInfoResponse.msg);
                        }
                    }


                }, NewStockTakeDetailActivity.this));

    }

    /**
     * CameraManager must be initialised before get() is used. hasSurface starts false until the
     * surface callback reports one.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @OnClick(R.id.tv_right_btn)
    void tv_right_btn() {
        Intent intent = new Intent(this, StockTakeLossActivity.class);
        intent.putExtra("saleDeliveryId",saleDeliveryId);
        startActivity(intent);
    }

    /**
     * The search is limited to the brands, categories, seasons and years already chosen for this
     * stock take. The result returns with request code 10.
     */
    @OnClick(R.id.tv_condition)
    void tv_conditionOnClick(){
        CommodityListRequest commodityListRequest = new CommodityListRequest();
        commodityListRequest.brandIds=buyStorageMod.brandIds;
        commodityListRequest.categoryIds=buyStorageMod.categoryIds;
        commodityListRequest.seasons=buyStorageMod.seasons;
        commodityListRequest.years=buyStorageMod.years;
        Intent intent = new Intent();
        intent.setClass(NewStockTakeDetailActivity.this, GoodsSearchActivity.class);
        intent.putExtra("ids",2);
        intent.putExtra("request",commodityListRequest);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType orderType : typeResponse) {
                PopEntity popEntity = new PopEntity(orderType.description, orderType.value);
                // The entry matching the current stocktakeType is marked as selected.
                if (orderType.value == buyStorageMod.stocktakeType) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        new PopMenuView(this, list, mMyHandler, 2, 2).showAsDropDown(ll_invoice_type);

    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse bean : userSetListResponse) {
                PopEntity popEntity = new PopEntity(bean.realName, bean.userId);
                // The entry matching the current transactorId is marked as selected.
                if (bean.userId == buyStorageMod.transactorId) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        // Six or fewer operators show in a drop-down. Longer lists open a separate selection
        // screen with request code 4.
        if (list.size() <= 6) {
            new PopMenuView(this, list, mMyHandler, 4, 2).showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(NewStockTakeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // Typed input is trimmed and then handled the same way as a scanned barcode.
                String s = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(s);
            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Hides the camera, shows the scan-code and setup panels, then checks the boxes from
     * newlengths. A value of -1 in a slot means that code length is off.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_stock_retail_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
        // newlengths must hold at least four entries here, or get(3) throws.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
        // Slot 0 of newlengths is replaced in place, so index 0 stays 0 for on and -1 for off. The
        // same state is saved under "LiuShuiMaKey_0".
        if (isChecked) {
            newlengths.remove(0);
            // remove(0) followed by add(0, value) keeps the list size unchanged. An empty list
            // would throw on remove.
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            // Runs only when the box is cleared, not when it is checked.
            checkshow2();
        }
    }
}
