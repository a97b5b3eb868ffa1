/*
 * Runs a stock-take bill screen. The top area switches between a partition form, a scan view and a
 * QR code view, and a product list sits below them; all of them share one StockTakeModRequest. On
 * start the screen builds that request from the intent extras, shows the form and the list, and
 * fetches the DozenOutInStock option, which it passes on to the scan fragment each time that
 * fragment is shown. On save it turns the product list into detail rows for the selected partition
 * and posts them to the add or modify endpoint. On success it clears the cached data for the bill
 * and finishes.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillBarcodeListEvent;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.fragment.CheckBillFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CheckBillProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CheckBillScanFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CommonQrcodeFragment;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.StockTakeLossActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTakeModRequest;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 库存盘点单
 */
public class CheckBillActivity extends AbstractBillActivity {

    private TextView mTitleView;
    private TextView mMenuView;
    private CheckBillProductListFragment mProductListFragment;
    private CheckBillScanFragment mScanFragment;
    private CommonQrcodeFragment mQrcodeFragment;
    private CheckBillFormFragment mFormFragment;
    private TextView mSaveView;
    /**
     * Shared request object: each fragment factory receives it, save() fills its details, and
     * source() swaps in a replacement and passes it to the list fragment.
     */
    private StockTakeModRequest mRequest;
    private String mSaleDeliveryId;
    /**
     * Starts true and becomes false only after a successful save or close(); onDestroy clears the
     * per-user "checkbill" entry only when it is false.
     */
    private boolean mCrashed = true;
    /**
     * Comes from the "id" extra, defaulting to 0. save() reads it to pick the endpoint, and
     * updateToolbar() shows the bill id only when it is 1.
     */
    private int mId;
    /**
     * Last area passed to showScanFragment(int); the no-argument overload reuses it and gets 0
     * before any area has been set.
     */
    private int mAreaId;
    /**
     * Stays null until the option request returns errcode 0. After that it holds the integer as
     * text, for example data 2 gives "2".
     */
    private String dozenOutInStock;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_create_bill;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        initToolbar();
        mTitleView = view.findViewById(R.id.tv_center);
        mMenuView = view.findViewById(R.id.tv_right_btn);
        mSaveView = view.findViewById(R.id.tv_save);
    }

    @Override
    public void doBusiness() {
        // initData must run first because it creates mRequest, which the form and list fragment
        // factories receive.
        this.initData();
        showFormFragment(); // 显示表单选择区域
        showProductListFragment(); // 显示商品列表
        // The reply arrives asynchronously, so a scan fragment shown before it lands receives a
        // null dozenOutInStock.
        getRulesInfo();//获取 DozenOutInStock 配置
    }

    private void getRulesInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryOptionPath("get_DozenOutInStock"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> info) {
                        // ret 2 with errcode 3020508 sends the user to LoginActivity and stores
                        // the server message under "showErrorMsg". Any other non-zero errcode only
                        // shows a toast with the message.
                        if (info.ret==2&&info.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", info.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (info.errcode==0){
                            dozenOutInStock = info.data.intValue() + "";
                        }else ToastManage.s(CheckBillActivity.this,info.msg);
                    }
                }, null));
    }


    private void initData() {
        mRequest = new StockTakeModRequest();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        // The brand, year, category and season filter lists start empty rather than null.
        mRequest.setBrandIds(new ArrayList<>());
        mRequest.setYears(new ArrayList<>());
        mRequest.setCategoryIds(new ArrayList<>());
        mRequest.setSeasons(new ArrayList<>());

        mId = getIntent().getIntExtra("id", 0);
        // The request's area id changes only when the extra is present; otherwise it keeps its
        // default.
        if (getIntent().hasExtra("selectfenquid")) {
            mRequest.mCurrentAreaId = getIntent().getIntExtra("selectfenquid", -1);
        }
        mSaleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mRequest.saleDeliveryId = mSaleDeliveryId;
        mRequest.mId = mId;
        this.updateToolbar();

        // Opens the loss view for the same saleDeliveryId. The menu label is set only in the
        // modify-with-id case of updateToolbar.
        mMenuView.setOnClickListener(v -> {
            Intent intent = new Intent(this, StockTakeLossActivity.class);
            intent.putExtra("saleDeliveryId", mSaleDeliveryId);
            startActivity(intent);
        });
        mSaveView.setOnClickListener(v -> {
            // Blocks saving when the product list is empty. The check is skipped if the list
            // fragment does not exist yet.
            if (mProductListFragment != null && mProductListFragment.getProductList().isEmpty()) {
                ToastManage.s(this, "请先录入数据");
                return;
            }

            // An area id of -1 means no partition has been chosen on the form.
            if (mFormFragment != null && mFormFragment.getAreaId() == -1) {
                ToastManage.s(this, "请选择分区盘");
                return;
            }

            // The save runs only from the positive button; cancelling leaves all data and caches
            // untouched.
            new AlertDialog.Builder(this)
                    .setMessage("保存数据?")
                    .setPositiveButton("保存", (dialog, which) -> {
                        this.save();
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        });
    }

    /**
     * Adopts a replacement request and takes its saleDeliveryId and mId. That changes both the
     * title and the endpoint save() will use, for example mId 1 switches saving to the modify
     * call.
     */
    public void source(StockTakeModRequest request) {
        mRequest = request;
        this.mSaleDeliveryId = request.saleDeliveryId;
        this.mId = request.mId;
        if (this.mProductListFragment != null) {
            mProductListFragment.setmRequest(mRequest);
        }
        updateToolbar();
    }

    private void updateToolbar() {
        // For example, mId 1 with saleDeliveryId "A1" gives a two-line title with "A1" and sets
        // the menu text. mId 0, or a null id, gives the plain title and leaves the menu text as it
        // was.
        if ((this.mSaleDeliveryId == null) || (mId != 1)) {
            this.mTitleView.setText("库存盘点单");
        } else {
            this.mTitleView.setText("库存盘点单" + "\n" + this.mSaleDeliveryId);
            mMenuView.setText("损益表");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped while mCrashed is still true, so leaving without saving or closing keeps the
        // stored "checkbill" entry.
        if (!this.mCrashed) {
            String userName = ToolFile.getString("sp_user_name");
            ToolFile.putString(userName + "checkbill", null);
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    /**
     * Delegates to the list fragment, so it is usable only after doBusiness has created that
     * fragment.
     */
    public int getmAreaId() {
        return this.mProductListFragment.getmAreaId();
    }

    /**
     * The form, scan and QR fragments all live in top_layout. This method hides the other two,
     * adds the form fragment on first use and only shows it on later calls, all in one committed
     * transaction.
     */
    public void showFormFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction(); // 事务
        if (mScanFragment != null) { // 隐藏当前显示 扫码
            ft.hide(mScanFragment);
        }

        if (mQrcodeFragment != null) {
            ft.hide(mQrcodeFragment); // 隐藏当前显示 二维码
        }

        if (mFormFragment == null) {
            mFormFragment = CheckBillFormFragment.instance(mRequest);
            CheckBillFormFragment fragment = mFormFragment;
            ft.add(R.id.top_layout, fragment, "").commit();
        } else {
            ft.show(mFormFragment).commit(); // 显示当前选择区域表单
        }
    }

    private void showProductListFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = "";
        if (mProductListFragment == null) {
            mProductListFragment = CheckBillProductListFragment.instance("checking",mRequest);
            CheckBillProductListFragment fragment = mProductListFragment;
            ft.add(R.id.main_layout, fragment, tag).commit();
        } else {
            ft.show(mProductListFragment).commit();
        }
    }

    /**
     * The QR fragment is removed rather than hidden, so the next showQrcodeFragment creates a new
     * one. The scan fragment is created once with the area; later calls update its area and post
     * its barcode list so the listening views reload.
     */
    public void showScanFragment(int areaId) {
        this.mAreaId = areaId;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = "";
        if (mFormFragment != null) {
            ft.hide(mFormFragment); // 隐藏当前显示选择区域表单
        }

        // remove 二维码Fragment
        if (mQrcodeFragment != null) {
            ft.remove(mQrcodeFragment);
            mQrcodeFragment = null;
        }

        if (mScanFragment == null) { // 扫码Fragment
            mScanFragment = CheckBillScanFragment.instance("checking", areaId,mRequest);
            CheckBillScanFragment fragment = mScanFragment;
            ft.add(R.id.top_layout, fragment, tag).commit();
        } else {
            mScanFragment.setAreaId(areaId);
            ft.show(mScanFragment).commit();

            // 发送 bus 列表data 重新加载显示列表
            EventBus.getDefault().post(new CreateBillBarcodeListEvent(mScanFragment.getBarcodeList()));
        }
        // Runs in both branches, so the scan fragment always gets the latest option value,
        // including null if the request has not answered.
        mScanFragment.dozenOutInStock = dozenOutInStock;
    }

    public void showScanFragment() {
        showScanFragment(mAreaId);
    }

    /**
     * Hides the form and scan fragments but keeps their state, so switching back with
     * showFormFragment or showScanFragment shows the same instances.
     */
    public void showQrcodeFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = "";
        if (mFormFragment != null) { // 隐藏当前显示 选择区域表单
            ft.hide(mFormFragment);
        }

        if (mScanFragment != null) { // 隐藏当前显示 扫码 qrcode
            ft.hide(mScanFragment);
        }

        if (mQrcodeFragment == null) { // 二维码Fragment
            mQrcodeFragment = CommonQrcodeFragment.instance();
            CommonQrcodeFragment fragment = mQrcodeFragment;
            ft.add(R.id.top_layout, fragment, tag).commit();
        } else {
            ft.show(mQrcodeFragment).commit();
        }
    }

    /**
     * Reads the live product list from the list fragment, which must already exist.
     */
    public List<DetailOrderCardListViewSource> backList() {
        return this.mProductListFragment.getProductList();
    }

    /**
     * Flattens the commodity, colour and size nesting into detail rows, keeping only commodities
     * whose partitionId passes isSelfArea. Each row carries commodityId, sizeId, colorId, the
     * quantity (also copied into stocktake), the colour's price, tagPrice and partitionId. For
     * example, sizes with quantity 3, with quantity 0 and zero 1, and with quantity 0 and zero 0
     * give two rows, the second with stocktake 0.
     */
    public ArrayList<BuyTicketDetailResponse> back(List<DetailOrderCardListViewSource> list) {
        ArrayList<BuyTicketDetailResponse> listMm = new ArrayList<BuyTicketDetailResponse>();
        BuyTicketDetailResponse buyTicketDetailResponse = null;
        for (int i = 0; i < list.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities = list.get(i).getDataEntities();
//            通过每个商品的partitionId判断处于哪个分区盘
            int partitionId = list.get(i).getPartitionId();
            if (isSelfArea(partitionId)) {
                for (int k = 0; k < dataEntities.size(); k++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = dataEntities.get(k).getDataEntities();
                    // Colours without a size list add no rows.
                    if (dataEntityChildren==null){
                        continue;
                    }
                    for (int l = 0; l < dataEntityChildren.size(); l++) {
                        // quantity 为 0 时, 仅 zero 为 1 的记录才提交
                        if (dataEntityChildren.get(l).quantity != 0) {
                            buyTicketDetailResponse = new BuyTicketDetailResponse
                                    (list.get(i).commodityId, dataEntityChildren.get(l).sizeId, dataEntities.get(k).colorId, dataEntityChildren.get(l).quantity, dataEntities.get(k).getPrice(), list.get(i).tagPrice);
                            buyTicketDetailResponse.stocktake = dataEntityChildren.get(l).quantity;
                            buyTicketDetailResponse.setPartitionId(partitionId);
                            listMm.add(buyTicketDetailResponse);
                        } else if (dataEntityChildren.get(l).zero == 1) {
                            buyTicketDetailResponse = new BuyTicketDetailResponse(list.get(i).commodityId, dataEntityChildren.get(l).sizeId, dataEntities.get(k).colorId, dataEntityChildren.get(l).quantity, dataEntities.get(k).getPrice(), list.get(i).tagPrice);
                            buyTicketDetailResponse.stocktake = dataEntityChildren.get(l).quantity;
                            buyTicketDetailResponse.setPartitionId(partitionId);
                            listMm.add(buyTicketDetailResponse);
                        }
                    }
                }
            }
        }
        return listMm;
    }

    private void save() {
        // The detail list is replaced on mRequest before the entity is built, so the entity
        // carries these rows.
        List<DetailOrderCardListViewSource> list = mProductListFragment.getProductList();
        mRequest.setStockTakeDetails(back(list));
        StockTakeSaveRequestEntity entity = StockTakeSaveRequestEntity.build(mRequest);
        // mId picks the endpoint: 0 adds a new stocktake and 1 modifies an existing one. Any other
        // value sends nothing.
        if (mId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeAdd(entity)
                    , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> handleSaveResponse(response), this));
        } else if (mId == 1) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeMod(entity)
                    , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> handleSaveResponse(response), this));
        }
    }

    /**
     * The ret 2 / errcode 3020508 case sends the user to login, just as in getRulesInfo. Any other
     * non-zero errcode only shows a toast and leaves the screen and its caches in place.
     */
    private void handleSaveResponse(GlobalResponse<SaleDeliveryListDelResponse> respose) {
        if (respose.ret == 2 && respose.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", respose.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (respose.errcode == 0) {
            if (mProductListFragment != null) {
                // The change flag is reset only once the server has taken the save.
                mProductListFragment.resetDataChange();
            }
            // Flags the stock-take list to refresh, as read through ActivityConfigs.
            ActivityConfigs.isStocktakeListRefresh = true;
            this.removeBarcode();
            // Set before finish() so the later onDestroy clears the per-user "checkbill" entry.
            mCrashed = false;
            this.finish();
        } else {
            ToastManage.s(getContext(), respose.msg);
        }
    }

    /**
     * The cache key is saleDeliveryId, falling back to the request's stockTakeId when it is null
     * or empty. Four cached entries are removed under that key: the product list, the request, the
     * barcode list and the warehouse id.
     */
    private void removeBarcode() {
        String saleDeliveryId = mSaleDeliveryId;
        if (saleDeliveryId == null || saleDeliveryId.length() <= 0) {
            saleDeliveryId = mRequest.stockTakeId;
        }
        CommACache.removemInvoiceProductLsit(this, saleDeliveryId);
        CommACache.removemStockTakeModRequest(this, saleDeliveryId);
        CommACache.removemsaleDeliveryBarcodelist(this, saleDeliveryId);
        CommACache.removemwarehouseId(this, saleDeliveryId);
    }

    public int getAreaId() {
        // Returns -1 when no form fragment exists, the same value the save check treats as "no
        // partition chosen".
        return mFormFragment != null ? mFormFragment.getAreaId() : -1;
    }

    public boolean isSelfArea(int areaId) {
        // Partition membership is decided by the form fragment; without it no area counts, so
        // back() returns an empty list.
        if (mFormFragment != null) {
            return this.mFormFragment.isSelfArea(areaId);
        }
        return false;
    }

    @Override
    protected boolean hasDataChanged() {
        // Reports changed when no list fragment exists yet.
        return mProductListFragment != null ? mProductListFragment.hasDataChanged() : true;
    }

    @Override
    protected void close() {
        // Does the same cleanup as a successful save but sends nothing to the server; clearing
        // mCrashed lets onDestroy clear the "checkbill" entry.
        this.removeBarcode();
        mCrashed = false;
        this.finish();
    }
}
