/*
 * Drives the purchase warehousing bill editor. doBusiness builds one BuyStorageModRequest from the
 * launching intent and the stored session and hands that same object to the form and product list
 * fragments. The top container swaps between form, scan and QR panels, each created on first show
 * and reused later, with the list fixed in the main container. showSaveDialog validates and
 * confirms, then save wraps the request in a BuySaveRequestEntity and posts the mod or add call
 * depending on mId. A successful save or close() clears mCrashed, which lets onDestroy empty the
 * draft file.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.fragment.CommonQrcodeFragment;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseWarehousingBillFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseWarehousingBillProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseWarehousingBillScanFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购入库单界面: form, scan or QR panel on top, product list below; saves through
 * buystorage/add (new bill, "id" 0 or 2) or buystorage/mod ("id" 1).
 */
public class PurchaseWarehousingBillActivity extends AbstractBillActivity {
    /**
     * Name of the draft file that onDestroy overwrites with an empty string.
     */
    private static final String DRAFT = "PurchaseWarehousing";
    /**
     * Parsed from the cached queryOptionList JSON; doBusiness replaces a null parse with an empty
     * list, so after that it is never null.
     */
    public List<OptionResponse> mOptionResponse;
    private String mType;
    /**
     * Copy of the intent "id" extra or a restored request's mId; 1 picks the mod call and the
     * two-line title, any other value the add call.
     */
    private int mId;
    private BuyStorageModRequest mRequest;
    private PurchaseWarehousingBillFormFragment mFormFragment;
    private PurchaseWarehousingBillProductListFragment mProductListFragment;
    private PurchaseWarehousingBillScanFragment mScanFragment;
    private CommonQrcodeFragment mQrcodeFragment;
    private TextView mTitleView;
    private TextView mSaveView;
    /**
     * Set by CreateBillNewProductUpdateEvent and never cleared in this class; read by
     * hasDataChanged.
     */
    private boolean mDataChanged = false;
    /**
     * Cleared by a save or close(); onDestroy then empties the draft file.
     */
    private boolean mCrashed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the onEvent handlers only fire while this
        // screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_create_bill;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        mTitleView = view.findViewById(R.id.tv_center);
        mSaveView = view.findViewById(R.id.tv_save);
        initToolbar();
        mSaveView.setOnClickListener(v -> showSaveDialog());
    }

    @Override
    public void doBusiness() {
        mType = getIntent().getStringExtra("type");
        mRequest = new BuyStorageModRequest();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        mId = getIntent().getIntExtra("id", 0);
        mRequest.mId = mId;
        // Unlike the intent "id", this extra defaults to -1 when absent.
        mRequest.mId2 = getIntent().getIntExtra("id2", -1);
        mRequest.mSaleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mRequest.brandName = getIntent().getStringExtra("brandName");
        mRequest.brandId = getIntent().getIntExtra("brandId", 0);
        mRequest.years = getIntent().getIntExtra("years", 0);
        mRequest.season = getIntent().getIntExtra("season", 0);
        mOptionResponse = ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
        if (mOptionResponse == null) {
            mOptionResponse = new ArrayList<>();
        }
        updateToolbar();
        showFormFragment();
        // On the first run the list fragment is null and is built with the request the form just
        // received; later calls reuse it.
        boolean isNew = mProductListFragment == null;
        if (isNew) {
            mProductListFragment = PurchaseWarehousingBillProductListFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.main_layout, mProductListFragment, isNew, "fragment_product_list");
    }

    private void updateToolbar() {
        // Example: id 1 with a saleDeliveryId gives the bill name plus the id on a second line;
        // any other case gives only the name.
        if (mRequest.mSaleDeliveryId != null && mId == 1) {
            mTitleView.setText("采购入库单\n" + mRequest.mSaleDeliveryId);
        } else {
            mTitleView.setText("采购入库单");
        }
    }

    /**
     * Called by the form before its import menu opens, so imports work on its current request.
     */
    public void setT(BuyStorageModRequest request) {
        // Unlike source, this leaves mId, the title and the list fragment's request as they were.
        mRequest = request;
    }

    /**
     * Takes a request built elsewhere (a restored draft) and hands it to the list.
     */
    public void source(BuyStorageModRequest request) {
        mRequest = request;
        // mId follows the restored request, so a restored edit still saves through the mod call.
        mId = request.mId;
        if (mProductListFragment != null) {
            mProductListFragment.setmRequest(mRequest);
        }
        updateToolbar();
    }

    public List<DetailOrderCardListViewSource> getProductList() {
        if (mProductListFragment != null) {
            return mProductListFragment.getProductList();
        }
        // A missing list fragment counts as no products, so showSaveDialog stops at its first
        // check.
        return new ArrayList<>();
    }

    public void showFormFragment() {
        isscan = false;
        boolean isNew = mFormFragment == null;
        if (isNew) {
            mFormFragment = PurchaseWarehousingBillFormFragment.instance(mType, mRequest);
        }
        // The two other top panels are passed alongside the one being shown; either may still be
        // null if never opened.
        switchFragment(R.id.top_layout, mFormFragment, isNew, "fragment_form", mScanFragment, mQrcodeFragment);
    }

    /**
     * A null request keeps the current one.
     */
    public void showScanFragment(BuyStorageModRequest request) {
        isscan = true;
        // Only a non-null request replaces the shared one; the scan fragment is built from
        // whichever request is current at its first show.
        if (request != null) {
            mRequest = request;
        }
        boolean isNew = mScanFragment == null;
        if (isNew) {
            mScanFragment = PurchaseWarehousingBillScanFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.top_layout, mScanFragment, isNew, "fragment_scan", mFormFragment, mQrcodeFragment);
    }

    public void showQrcodeFragment() {
        isscan = true;
        boolean isNew = mQrcodeFragment == null;
        if (isNew) {
            mQrcodeFragment = CommonQrcodeFragment.instance();
        }
        switchFragment(R.id.top_layout, mQrcodeFragment, isNew, "fragment_qrcode", mFormFragment, mScanFragment);
    }

    private void showSaveDialog() {
        // Checks stop at the first failure: empty list first, then a warehouse id of 0 or below;
        // no supplier is required here.
        if (getProductList().isEmpty()) {
            ToastManage.s(this, "请先录入数据!");
            return;
        }
        if (mRequest.warehouseId <= 0) {
            ToastManage.s(this, "请先选择仓库");
            return;
        }
        new AlertDialog.Builder(this).setMessage("  保存数据？\n")
                .setPositiveButton("保存", (dialog, which) -> save())
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void save() {
        // Detail lines are rebuilt from the current list on every save, so later edits are always
        // included.
        mRequest.buyStorageDetails = toDetailLines(getProductList());
        // The call sends an entity built from the request rather than the request itself.
        BuySaveRequestEntity entity = BuySaveRequestEntity.build(mRequest);
        SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>> listener = response -> {
            // Only an accepted response clears mCrashed and finishes; otherwise the screen stays
            // open for another try.
            if (isSaved(response)) {
                mCrashed = false;
                finish();
            }
        };
        // Example: id 1 posts buyStorageMod; id 0 or 2 posts buyStorageAdd, both with the same
        // entity.
        RetrofitManager.getInstance().toSubscribe(mId == 1
                ? RetrofitManager.getInstance().getApiService().buyStorageMod(entity)
                : RetrofitManager.getInstance().getApiService().buyStorageAdd(entity), new ProgressSubscriber<>(listener, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // A checking event disables the save button, and nothing in this class enables it again.
        mSaveView.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        mDataChanged = true;
    }

    @Override
    protected boolean hasDataChanged() {
        // True if a new-product event arrived or the list fragment reports its own change.
        return mDataChanged || (mProductListFragment != null && mProductListFragment.hasDataChanged());
    }

    @Override
    protected void close() {
        mCrashed = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If neither a save nor close() cleared mCrashed, the draft file is kept for a later
        // restore.
        if (!mCrashed) {
            ToolFile.writeFile("", DRAFT);
        }
        EventBus.getDefault().unregister(this);
    }
}
