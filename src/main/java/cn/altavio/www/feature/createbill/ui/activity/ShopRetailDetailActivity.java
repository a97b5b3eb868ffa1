/*
 * Hosts a retail-ticket editor. One of three panels (form, scan or QR code) is swapped into the
 * top container, while the line-list panel sits in the main container. All panels share one
 * SaleDeliveryModRequest built from the intent extras in doBusiness, though the form fragment may
 * hold its own copy, which getmSaleDeliveryModRequest prefers. Saving takes that copy, gathers the
 * non-zero sale and refund lines into it and posts it. EventBus events from elsewhere disable
 * saving or mark changes, and the draft file is blanked on destroy once the bill has left through
 * a save or close().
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
import cn.altavio.www.feature.createbill.ui.fragment.ShopDetailScanFragment;
import cn.altavio.www.feature.createbill.ui.fragment.ShopRetailFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.ShopRetailProductListFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店零售单界面: form, scan or QR panel on top, retail lines below; saves through
 * retailticket/add ("id" 0, 2 or 3) or retailticket/mod ("id" 1). The ticket id travels in the
 * request's saleDeliveryId, as the form fragment keeps it.
 */
public class ShopRetailDetailActivity extends AbstractBillActivity {
    /**
     * Name of the file the draft request is kept under; onDestroy overwrites it with an empty
     * string once the screen leaves through a successful save or close().
     */
    private static final String DRAFT = "ShopRetailRequest";
    private String mType;
    /**
     * Copy of the intent's "id"; 1 picks the mod call in saveBill and any other value the add
     * call, and source() replaces it with the restored request's mId.
     */
    private int mId;
    private SaleDeliveryModRequest mRequest;
    private ShopRetailFormFragment mFormFragment;
    private ShopRetailProductListFragment mProductListFragment;
    private ShopDetailScanFragment mScanFragment;
    private CommonQrcodeFragment mQrcodeFragment;
    private TextView mTitleView;
    private TextView mSaveView;
    /**
     * Set by a CreateBillNewProductUpdateEvent and combined with the list fragment's own flag in
     * hasDataChanged.
     */
    private boolean mDataChanged = false;
    /**
     * Starts true so the draft survives any destroy that did not come through a successful save or
     * close(); only those two paths clear it.
     */
    private boolean mCrashed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two onEvent handlers run only
        // while the activity is alive.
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
        // The "title" extra serves both as the screen title and as the type label handed to each
        // fragment.
        mType = getIntent().getStringExtra("title");
        mRequest = new SaleDeliveryModRequest();
        // Session and client fields are filled only on this first request; source() and
        // showScanFragment replace the object, so afterwards they carry whatever the new request
        // holds.
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        // Missing extras default to 0 or null; "ticketId" goes into saleDeliveryId, which saveBill
        // later copies to retailTicketId.
        mId = getIntent().getIntExtra("id", 0);
        mRequest.mId = mId;
        mRequest.mId2 = getIntent().getIntExtra("id2", 0);
        mRequest.saleDeliveryId = getIntent().getStringExtra("ticketId");
        mRequest.shop = getIntent().getIntExtra("shop", 0);
        mRequest.type = getIntent().getIntExtra("type", 0);
        mRequest.createTime = getIntent().getStringExtra("createTime");
        mTitleView.setText(mType != null ? mType : "门店零售单");
        // The form is shown before the list is created, and both fragments are built around this
        // same mRequest object.
        showFormFragment();
        // isNew is true only when no list fragment exists yet, and is passed to switchFragment
        // together with the tag.
        boolean isNew = mProductListFragment == null;
        if (isNew) {
            mProductListFragment = ShopRetailProductListFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.main_layout, mProductListFragment, isNew, "fragment_product_list");
    }

    public SaleDeliveryModRequest getmSaleDeliveryModRequest() {
        // The form may hold edits under its own request object, so that one wins whenever it
        // exists.
        if (mFormFragment != null && mFormFragment.getmSaleDeliveryModRequest() != null) {
            return mFormFragment.getmSaleDeliveryModRequest();
        }
        return mRequest;
    }

    /**
     * The tag-price rule the form read from the settings (1 = the plain tag price).
     */
    public int tagPriceRule() {
        // 0 until the form fragment exists.
        return mFormFragment != null ? mFormFragment.tagPriceRule : 0;
    }

    public boolean negaLimit() {
        // Follows getmSaleDeliveryModRequest, so it reads the form's copy when there is one.
        return getmSaleDeliveryModRequest().negaLimit;
    }

    public List<BuyTicketDetailResponse> getProductList() {
        if (mProductListFragment != null) {
            return mProductListFragment.getProductList();
        }
        // A fresh empty list when no list fragment exists, so callers can iterate without a null
        // check.
        return new ArrayList<>();
    }

    /**
     * Takes a request built elsewhere (a restored draft) and hands it to the list.
     */
    public void source(SaleDeliveryModRequest request) {
        mRequest = request;
        // mId follows the restored request, so a restored draft of an existing ticket (mId 1) is
        // saved with the mod call.
        mId = request.mId;
        if (mProductListFragment != null) {
            mProductListFragment.setmRequest(mRequest);
        }
    }

    /**
     * Called by the form when the loaded ticket is already accounted: the ticket can no longer be
     * saved, so the save button is greyed and loses its listener.
     */
    public void save() {
        mSaveView.setTextColor(android.graphics.Color.parseColor("#cccccc"));
        mSaveView.setOnClickListener(null);
    }

    public void showFormFragment() {
        // isscan is false while the form shows and true for the scan and QR panels; each switch
        // passes the other two top panels to switchFragment alongside the one shown.
        isscan = false;
        boolean isNew = mFormFragment == null;
        if (isNew) {
            mFormFragment = ShopRetailFormFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.top_layout, mFormFragment, isNew, "fragment_form", mScanFragment, mQrcodeFragment);
    }

    /**
     * A null request keeps the current one.
     */
    public void showScanFragment(SaleDeliveryModRequest request) {
        isscan = true;
        if (request != null) {
            mRequest = request;
        }
        // The new request reaches only a scan fragment created here; an existing one keeps the
        // request it was built with.
        boolean isNew = mScanFragment == null;
        if (isNew) {
            mScanFragment = ShopDetailScanFragment.instance(mType, mRequest);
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
        // Takes the form's copy first, so the checks below and saveBill see the form's warehouse
        // and edits.
        mRequest = getmSaleDeliveryModRequest();
        if (getProductList().isEmpty() && mProductListFragment.getRefundProductList().isEmpty()) {
            ToastManage.s(this, "请先录入数据!");
            return;
        }
        // warehouseId 0 counts as no warehouse chosen.
        if (mRequest.warehouseId == 0) {
            ToastManage.s(this, "请先选择仓库");
            return;
        }
        new AlertDialog.Builder(this).setMessage("  保存数据？\n")
                .setPositiveButton("保存", (dialog, which) -> saveBill())
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void saveBill() {
        // Lines with quantity 0 are dropped, and sale lines come before refund lines; for example,
        // sale quantities 2 and 0 plus one refund of quantity 1 give two lines: the 2, then the
        // refund.
        ArrayList<BuyTicketDetailResponse> lines = new ArrayList<>();
        for (BuyTicketDetailResponse line : getProductList()) {
            if (line.quantity != 0) {
                lines.add(line);
            }
        }
        for (BuyTicketDetailResponse line : mProductListFragment.getRefundProductList()) {
            if (line.quantity != 0) {
                lines.add(line);
            }
        }
        // The request is sent with its retail-named fields filled from the sale-delivery fields it
        // was edited under.
        mRequest.retailTicketId = mRequest.saleDeliveryId;
        mRequest.retailTicketDetails = lines;
        mRequest.retailTicketBarcodes = mRequest.saleDeliveryBarcodes;
        // The card lists only feed the draft; they are not sent.
        mRequest.productList = null;
        mRequest.refundList = null;
        // Only a response that isSaved accepts clears mCrashed and finishes; otherwise the screen
        // stays open and the draft is kept.
        SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>> listener = response -> {
            if (isSaved(response)) {
                mCrashed = false;
                finish();
            }
        };
        // ProgressSubscriber ties the call to this activity; mId 1 sends an edit, and every other
        // value sends a new ticket.
        RetrofitManager.getInstance().toSubscribe(mId == 1
                ? RetrofitManager.getInstance().getApiService().retailticketMod2(mRequest)
                : RetrofitManager.getInstance().getApiService().retailticketAdd2(mRequest), new ProgressSubscriber<>(listener, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // Disables the save view rather than detaching its listener as save() does; nothing in
        // this class enables it again.
        mSaveView.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        mDataChanged = true;
    }

    @Override
    protected boolean hasDataChanged() {
        // Either flag counts; the list fragment's flag is consulted only when that fragment
        // exists.
        return mDataChanged || (mProductListFragment != null && mProductListFragment.hasDataChanged());
    }

    @Override
    protected void close() {
        // Marks the exit as deliberate so that onDestroy blanks the draft.
        mCrashed = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mCrashed) {
            // Blanks the draft only after a successful save or close(); any other destroy keeps it
            // for a later restore.
            ToolFile.writeFile("", DRAFT);
        }
        EventBus.getDefault().unregister(this);
    }
}
