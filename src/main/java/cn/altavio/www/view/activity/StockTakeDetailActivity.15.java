package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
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

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    // 右上角
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    private ArrayList<OrderType> typeResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private int warehouseId = -1;
    private StockTakeModRequest buyStorageMod;
    // 单据ID
    private String saleDeliveryId;
    private boolean barcode;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MyHandler mMyHandler;
    private ArrayList<Integer> newlengths;
    private boolean isOpenCamera = false;

    private void UpdateTagPrice(final ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses) {
        ArrayList<String> commodityIds = new ArrayList<>();
        for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
            commodityIds.add("" + buyTicketDetailResponses.get(i).getCommodityId());
        }
        // This reuses the shared request object and overwrites its fields on each call. Ticket
        // type "32" is what the price query for this screen sends.
        mGetTagPriceseReqonse.commodityId = commodityIds;
        mGetTagPriceseReqonse.ticketType = "32";
        // warehouseId starts at -1, so the query sends "-1" until a warehouse is set.
        mGetTagPriceseReqonse.warehouseId = warehouseId + "";
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getwarehouseTagprices(mGetTagPriceseReqonse).map(new HttpResultFuncAllNew<GetTagpriceResponse>()), new ProgressSubscriber<GlobalResponseNew<GetTagpriceResponse>>(new SubscriberOnNextListener<GlobalResponseNew<GetTagpriceResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<GetTagpriceResponse> response) {
                // A result other than "0" only shows the message and does not refresh the list. A
                // "0" result with no commodity entries still redraws the list with the current
                // prices.
                if (response.resultCode.equals("0") && response.resultData != null) {
                    if (response.resultData.getCommodity() != null && response.resultData.getCommodity().size() > 0) {
                        ArrayList<GetTagpriceResponse.CommodityBean> commodity = response.resultData.getCommodity();
                        for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
                            for (int j = 0; j < commodity.size(); j++) {
                                // The same commodityId can appear in several detail lines, and
                                // each one gets the returned tag price. The nested commodity
                                // object is updated too, when it is present, so both stay in step.
                                if (buyTicketDetailResponses.get(i).getCommodityId() == commodity.get(j).getCommodityId()) {
                                    buyTicketDetailResponses.get(i).tagPrice = commodity.get(j).getTagPrice();
                                    if (buyTicketDetailResponses.get(i).getCommodity() != null) {
                                        buyTicketDetailResponses.get(i).getCommodity().setTagPrice(commodity.get(j).getTagPrice());
                                    }
                                }
                            }
                        }
                        setDetailCardAdapter5(buyTicketDetailResponses);
                    } else {
                        setDetailCardAdapter5(buyTicketDetailResponses);
                    }
                }else {
                    ToolDialog.setReponse(mContext, response.resultMsg);
                }
            }
        }, this));
    }

    @OnClick(R.id.tv_right_btn)
    void tv_right_btn() {
        Intent intent = new Intent(this, StockTakeLossActivity.class);
        intent.putExtra("saleDeliveryId", saleDeliveryId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_condition)
    void tv_conditionOnClick() {
        CommodityListRequest commodityListRequest = new CommodityListRequest();
        commodityListRequest.brandIds = buyStorageMod.brandIds;
        commodityListRequest.categoryIds = buyStorageMod.categoryIds;
        commodityListRequest.seasons = buyStorageMod.seasons;
        commodityListRequest.years = buyStorageMod.years;
        Intent intent = new Intent();
        intent.setClass(this, GoodsSearchActivity.class);
        // The value 2 for "ids" and request code 10 tell the search screen which caller opened it.
        // The current brand, category, season and year filters are passed in as its starting
        // state.
        intent.putExtra("ids", 2);
        intent.putExtra("request", commodityListRequest);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType type : typeResponse) {
                PopEntity entity = new PopEntity(type.description, type.value);
                // Marks the entry that matches the current stocktake type so the menu shows it as
                // selected.
                if (type.value == buyStorageMod.stocktakeType) {
                    entity.flag = true;
                }
                mlist.add(entity);
            }
        }
        PopMenuView mPopView = new PopMenuView(this, mlist, mMyHandler, 2, 2);
        mPopView.showAsDropDown(ll_invoice_type);

    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse response : userSetListResponse) {
                PopEntity entity = new PopEntity(response.realName, response.userId);
                // Marks the current transactor so the menu shows that person as selected.
                if (response.userId == buyStorageMod.transactorId) {
                    entity.flag = true;
                }
                mlist.add(entity);
            }
        }
        // Up to six operators are shown in a drop-down. Longer lists open a separate selection
        // screen with request code 4.
        if (mlist.size() <= 6) {
            PopMenuView mPopView = new PopMenuView(this, mlist, mMyHandler, 4, 2);
            mPopView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Merges quantities from the second source into the first, matching colour by colorId and then
     * size by sizeId; the first argument is changed in place and returned. Colours or sizes found
     * only in the second source are dropped, not added.
     */
    private DetailOrderCardListViewSource hebingshuju(DetailOrderCardListViewSource detailOrderCardListViewSource, DetailOrderCardListViewSource dayMaterialTotalResponse1) {
        for (int i = 0; i < detailOrderCardListViewSource.getDataEntities().size(); i++) {
            int colorId = detailOrderCardListViewSource.getDataEntities().get(i).colorId;
            for (int j = 0; j < dayMaterialTotalResponse1.getDataEntities().size(); j++) {
                if (dayMaterialTotalResponse1.getDataEntities().get(j).colorId == colorId) {
                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().size(); k++) {
                        int sizeId = detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).sizeId;
                        for (int l = 0; l < dayMaterialTotalResponse1.getDataEntities().get(j).getDataEntities().size(); l++) {
                            if (dayMaterialTotalResponse1.getDataEntities().get(j).getDataEntities().get(l).sizeId == sizeId) {
                                // The size quantity becomes the sum of both sources, e.g. 3 here
                                // plus 2 there gives 5.
                                detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).setQuantity(dayMaterialTotalResponse1.getDataEntities().get(j).getDataEntities().get(l).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
                                // The colour total is set from the other source's colour total
                                // plus this size's merged quantity. It is overwritten for each
                                // matching size, so only the last matched size counts toward it.
                                detailOrderCardListViewSource.getDataEntities().get(i).setQuantity(dayMaterialTotalResponse1.getDataEntities().get(j).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
                                // Each matched size's merged quantity is added onto the running
                                // order total. A total that was already non-zero keeps growing on
                                // every call.
                                detailOrderCardListViewSource.setQuantity(detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource.getQuantity());
                            }
                        }
                    }
                }
            }
        }
        return detailOrderCardListViewSource;
    }

    private void add(final DetailOrderCardListViewSource de) {
        CommodityInfoRequest requests = new CommodityInfoRequest();
        requests.clientCategory = 4;
        requests.clientVersion = ToolSysEnv.getVersionName();
        requests.sessionId = ToolFile.getString("sp_user_session");
        requests.warehouseId = buyStorageMod.warehouseId;
        requests.commodityId = de.getCommodityId();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(requests), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> r) {
                // This ret/errcode pair ends the session: the message is stored under
                // "showErrorMsg", the activity stack is cleared, and the top activity is sent to
                // the login screen. No colour card is opened in that case.
                if (r.ret == 2 && r.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", r.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (r.errcode == 0) {
                    // With no saved rows, one row is built for each colour, with one zero-quantity
                    // child for each size, so the grid covers every colour and size combination.
                    if (de.getDataEntities() == null) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                        for (int i = 0; i < de.colors.size(); i++) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieschilds = new ArrayList<>();
                            for (int j = 0; j < de.sizes.size(); j++) {
                                dataEntitieschilds.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0));
                            }
                            dataEntities.add(new DetailOrderCardListViewSource.DataEntity(de.colors.get(i).colorId, dataEntitieschilds, 0, buyStorageMod.stocktakeType, getPrice(de), 0));
                        }
                        de.setDataEntities(dataEntities);
                    } else {
                        // The full grid is rebuilt, then rows already entered for the same colorId
                        // are copied over it. Matching size children are replaced by the existing
                        // objects, so entered counts survive. Saved colours or sizes that are no
                        // longer in colors or sizes are dropped.
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                        for (int i = 0; i < de.colors.size(); i++) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieschilds = new ArrayList<>();
                            for (int j = 0; j < de.sizes.size(); j++) {
                                dataEntitieschilds.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0));
                            }
                            dataEntities.add(new DetailOrderCardListViewSource.DataEntity(de.colors.get(i).colorId, dataEntitieschilds, 0, buyStorageMod.stocktakeType, getPrice(de), 0));
                        }
                        for (int i = 0; i < dataEntities.size(); i++) {
                            for (int j = 0; j < de.getDataEntities().size(); j++) {
                                if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                    dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                    dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                                    dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                    for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                        for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                            if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        de.setDataEntities(dataEntities);
                    }
                    // Overlays the per-size values from the commodityInfo response onto the grid,
                    // matching by colorId and sizeId.
                    if (r.data != null && r.data.size() > 0) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = de.getDataEntities();
                        for (int i = 0; i < r.data.size(); i++) {
                            for (int j = 0; j < dataEntities.size(); j++) {
                                if (r.data.get(i).getColorId() == dataEntities.get(j).getColorId()) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childFilter = dataEntities.get(j).getDataEntities();
                                    // A colour row with no children gets a single child for the
                                    // returned size.
                                    if (childFilter == null || childFilter.size() == 0) {
                                        childFilter = new ArrayList<>();
                                        // The response quantity is passed in the child's text
                                        // field, as the variable name tagPriceNew suggests.
                                        String tagPriceNew = "" + r.data.get(i).getQuantity();
                                        childFilter.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(r.data.get(i).getSizeId(), 0, 0, tagPriceNew));
                                        dataEntities.get(j).setDataEntities(childFilter);
                                    } else {
                                        /*替换*/
                                        String tagPriceNew = "" + r.data.get(i).getQuantity();
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                                        int g = 0;
                                        // Each matching child is replaced by a fresh one that
                                        // keeps the old flag, quantity and zero state, so the
                                        // response's value is applied without losing counts
                                        // already entered.
                                        for (int k = 0; k < childFilter.size(); k++) {
                                            children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(r.data.get(i).getSizeId(), 0, 0, tagPriceNew);
                                            if (childFilter.get(k).getSizeId() == r.data.get(i).getSizeId()) {
                                                g++;
                                                children.flag = childFilter.get(k).flag;
                                                children.setQuantity(childFilter.get(k).getQuantity());
                                                children.setZero(childFilter.get(k).zero);
                                                childFilter.set(k, children);
                                            }
                                        }
                                        // g stays 0 when no child has this sizeId, so the last
                                        // built child (for this size) is appended instead.
                                        // childFilter is not empty on this path, so children is
                                        // never null here.
                                        if (g == 0) {
                                            childFilter.add(children);
                                        }
                                        dataEntities.get(j).setDataEntities(childFilter);
                                        dataEntities.get(j).buyType = buyStorageMod.stocktakeType;
                                    }
                                }
                            }
                        }
                    }
                    // The card's category name shows the stocktake type: type 2 is labelled as a
                    // sample count (抽盘), and every other type as a full count (全盘).
                    if (buyStorageMod.stocktakeType == 2) {
                        de.setCategoryName("抽盘");
                    } else {
                        de.setCategoryName("全盘");
                    }
                    Intent intent = new Intent();
                    intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                    intent.putExtra("de", de);
                    intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
                    intent.putExtra("id", 9);
                    // Request code 9 returns the edited card; the matching result handling lives
                    // in onActivityResult.
                    startActivityForResult(intent, 9);
                } else {
                    ToolDialog.setReponse(mContext, r.msg);
                }
            }
        }, this));
    }

    // 初始化扫码
    private void cameraInit() {
        CameraManager.init(getApplication());
        // The viewfinder height must be set after CameraManager.init, because get() returns the
        // instance that init creates.
        CameraManager.get().setmViewfinderViewHeight((int) (getResources().getDimension(R.dimen.dimen_175)));
        // hasSurface stays false until the SurfaceHolder callback reports a surface, so the camera
        // is not opened before the preview exists.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.include_stock_retail_setup)
    View include_stock_retail_setup;


    @OnClick(R.id.tv_camera_close)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_stock_retail_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
        // The checkboxes are restored from the saved code-length settings, where -1 means a length
        // is turned off. Indexes 0 to 4 follow the checkbox order shown. newlengths must hold at
        // least five entries here.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        // The scanner is stopped only after the settings panel has been restored.
        closeScanCode();
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog dialog2 = new InputRemarkDialog(this, "");
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.setTitleText("手动输入");
        dialog2.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String etCode = dialog.getEt_dialog_remark().getText().toString().trim();
                // Manual input goes through the same path that a scan with the current mode would
                // take.
                if (cb_yishouma.isChecked()) {
                    barcode2(etCode);
                } else {
                    barcode(etCode);
                }
            }
        });
        dialog2.show();
    }

}
