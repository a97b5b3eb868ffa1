/*
 * Drives the stock transfer bill editor. doBusiness builds one StockTransferModRequest from the
 * launching intent and stored session and gives that same object to the form and product list
 * fragments. The top container swaps among form, scan and QR panels, each created on first show
 * and then reused, while the list sits in the main container. showSaveDialog checks the list and
 * both warehouses and confirms, then save posts the mod or add call depending on mId. A successful
 * save or close() clears mCrashed so that onDestroy empties the draft file.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.ui.fragment.CommonQrcodeFragment;
import cn.altavio.www.feature.createbill.ui.fragment.RelocateBillFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.RelocateBillProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.RelocateBillScanFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调仓单界面: form, scan or QR panel on top, product list below; saves through
 * stocktransfer/add (new bill, "id" 0 or 2) or stocktransfer/mod ("id" 1).
 */
public class RelocateBillActivity extends AbstractBillActivity {
    /**
     * Name of the draft file that onDestroy overwrites with an empty string.
     */
    private static final String DRAFT = "relocatebill";
    private String mType;
    /**
     * Copy of the intent "id" extra or a restored request's mId; 1 picks the mod call and the
     * two-line title, other values the add call.
     */
    private int mId;
    private StockTransferModRequest mRequest;
    private RelocateBillFormFragment mFormFragment;
    private RelocateBillProductListFragment mProductListFragment;
    private RelocateBillScanFragment mScanFragment;
    private CommonQrcodeFragment mQrcodeFragment;
    private TextView mTitleView;
    private TextView mSaveView;
    /**
     * Set by CreateBillNewProductUpdateEvent and never cleared here; read by hasDataChanged.
     */
    private boolean mDataChanged = false;
    /**
     * Cleared by a save or close(); onDestroy then empties the draft file.
     */
    private boolean mCrashed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the unregister in onDestroy, so the onEvent handlers only run while this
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
        mRequest = new StockTransferModRequest();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        // An absent extra gives 0, which saves through the add call.
        mId = getIntent().getIntExtra("id", 0);
        mRequest.mId = mId;
        mRequest.mId2 = getIntent().getIntExtra("id2", 0);
        mRequest.saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        updateToolbar();
        showFormFragment();
        // On the first run the list fragment is null and is built with the same request as the
        // form; later calls reuse it.
        boolean isNew = mProductListFragment == null;
        if (isNew) {
            mProductListFragment = RelocateBillProductListFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.main_layout, mProductListFragment, isNew, "fragment_product_list");
    }

    private void updateToolbar() {
        // Example: id 1 with a saleDeliveryId gives the bill name with the id on a second line;
        // any other combination gives only the name.
        if (mRequest.saleDeliveryId != null && mId == 1) {
            mTitleView.setText("调仓单\n" + mRequest.saleDeliveryId);
        } else {
            mTitleView.setText("调仓单");
        }
    }

    /**
     * Whether the outbound warehouse limits negative stock; the form copies it from the warehouse.
     */
    public boolean negaLimit() {
        // Reads whichever request is current, so it reflects a swap by source or showScanFragment.
        return mRequest.negaLimit;
    }

    /**
     * Takes a request built elsewhere (a restored draft) and hands it to the list.
     */
    public void source(StockTransferModRequest request) {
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
            mFormFragment = RelocateBillFormFragment.instance(mType, mRequest);
        }
        // The two other top panels are passed along; either may still be null if it was never
        // opened.
        switchFragment(R.id.top_layout, mFormFragment, isNew, "fragment_form", mScanFragment, mQrcodeFragment);
    }

    /**
     * A null request keeps the current one.
     */
    public void showScanFragment(StockTransferModRequest request) {
        isscan = true;
        // Only a non-null request replaces the shared one; the scan fragment is built from the
        // request current at its first show.
        if (request != null) {
            mRequest = request;
        }
        boolean isNew = mScanFragment == null;
        if (isNew) {
            mScanFragment = RelocateBillScanFragment.instance(mType, mRequest);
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
        // Checks stop at the first failure, in order: empty list, outbound warehouse, inbound
        // warehouse; ids of 0 or below count as not chosen.
        if (getProductList().isEmpty()) {
            ToastManage.s(this, "请先录入数据!");
            return;
        }
        if (mRequest.outWarehouseId <= 0) {
            ToastManage.s(this, "请先选择出库仓");
            return;
        }
        if (mRequest.inWarehouseId <= 0) {
            ToastManage.s(this, "请先选择入库仓");
            return;
        }
        new AlertDialog.Builder(this).setMessage("  保存数据？\n")
                .setPositiveButton("保存", (dialog, which) -> save())
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void save() {
        // Detail lines are rebuilt from the list on every save, so edits since a failed attempt
        // are included.
        mRequest.stockTransferDetails = toDetailLines(getProductList());
        // The card lists only feed the draft; they are not sent.
        mRequest.productList = null;
        mRequest.refundList = null;
        SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>> listener = response -> {
            // Only an accepted response clears mCrashed and finishes; otherwise the screen stays
            // open.
            if (isSaved(response)) {
                mCrashed = false;
                finish();
            }
        };
        // Example: id 1 posts stocktransferMod; id 0 or 2 posts stocktransferAdd, both with the
        // same request.
        RetrofitManager.getInstance().toSubscribe(mId == 1
                ? RetrofitManager.getInstance().getApiService().stocktransferMod(mRequest)
                : RetrofitManager.getInstance().getApiService().stocktransferAdd(mRequest), new ProgressSubscriber<>(listener, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // A checking event disables the save button, and this class never enables it again.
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
        // Without a save or close() clearing mCrashed, the draft file stays as written for a later
        // restore.
        if (!mCrashed) {
            ToolFile.writeFile("", DRAFT);
        }
        EventBus.getDefault().unregister(this);
    }
}
