/*
 * Runs the sale ticket (客户订货单) editor. doBusiness builds a SaleDeliveryModRequest from the session
 * and the intent extras and reads two values from the cached option list. It then shows the form
 * in the top slot and the product list below, and both share that request. The save button checks
 * that products, a customer and a warehouse are present, asks for confirmation, and posts the
 * request with the list's lines; a successful save finishes the screen. EventBus events from the
 * fragments mark the data as changed or lock saving, and onDestroy empties the draft only when the
 * screen was left by saving or close().
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.fragment.DeliverySaleFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliverySaleProductListFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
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
 * 客户订货单界面: the order form on top and the product list below; saves through saleticket/add
 * (new ticket, "id" 0) or saleticket/mod (any other "id"). The price and brand rules come from the
 * cached options "LdpriceRule" and "TicketBrand".
 */
public class SaleTicketDetailActivity extends AbstractBillActivity {
    /**
     * Name of the draft file that onDestroy empties.
     */
    private static final String DRAFT = "saleTicket";
    /**
     * Holds the value of the "LdpriceRule" option; it stays "0" when the option list lacks that
     * entry or cannot be read.
     */
    public String isSettingPrice = "0";
    /**
     * Holds the value of the "TicketBrand" option in the same way, defaulting to "false".
     */
    public String isTicketBrand = "false";
    private String mType;
    /**
     * 0 means a new ticket, so save calls saleticketAdd; any other value calls saleticketMod, and
     * the value 1 also puts the bill id in the title.
     */
    private int mId;
    private SaleDeliveryModRequest mRequest;
    private DeliverySaleFormFragment mFormFragment;
    private DeliverySaleProductListFragment mProductListFragment;
    private TextView mTitleView;
    private TextView mSaveView;
    /**
     * Set by a CreateBillNewProductUpdateEvent; hasDataChanged also asks the product list for its
     * own flag.
     */
    private boolean mDataChanged = false;
    /**
     * Cleared by a save or close(); onDestroy then empties the draft file.
     */
    private boolean mCrashed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two onEvent handlers fire only
        // while the screen exists.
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
        mRequest = new SaleDeliveryModRequest();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        // A missing "id" falls back to 0, which makes the screen a new ticket.
        mId = getIntent().getIntExtra("id", 0);
        mRequest.mId = mId;
        mRequest.mId2 = getIntent().getIntExtra("id2", 0);
        mRequest.mPeihuo = getIntent().getIntExtra("peihuo", 0);
        mRequest.saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        List<OptionResponse> options = ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
        if (options != null) {
            // Options are scanned in order, so if an id appears twice the last value wins.
            for (OptionResponse option : options) {
                if ("LdpriceRule".equals(option.optionId)) {
                    isSettingPrice = option.optionValue;
                }
                if ("TicketBrand".equals(option.optionId)) {
                    isTicketBrand = option.optionValue;
                }
            }
        }
        updateToolbar();
        showFormFragment();
        // The product list is created once and reused on later calls; isNew tells switchFragment
        // whether it was just created.
        boolean isNew = mProductListFragment == null;
        if (isNew) {
            mProductListFragment = DeliverySaleProductListFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.main_layout, mProductListFragment, isNew, "fragment_product_list");
    }

    private void updateToolbar() {
        // The bill id appears in the title only when mId is exactly 1 and an id is known; any
        // other id, such as 2, shows the plain title.
        if (mRequest.saleDeliveryId != null && mId == 1) {
            mTitleView.setText("客户订货单\n" + mRequest.saleDeliveryId);
        } else {
            mTitleView.setText("客户订货单");
        }
    }

    /**
     * Takes a request built elsewhere (a restored draft) and hands it to the list.
     */
    public void source(SaleDeliveryModRequest request) {
        mRequest = request;
        // mId follows the restored request, so a draft of an existing ticket saves through
        // saleticketMod.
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
        return new ArrayList<>();
    }

    public void showFormFragment() {
        isscan = false;
        boolean isNew = mFormFragment == null;
        if (isNew) {
            mFormFragment = DeliverySaleFormFragment.instance(mType, mRequest);
        }
        switchFragment(R.id.top_layout, mFormFragment, isNew, "fragment_form");
    }

    private void showSaveDialog() {
        // The checks run in this order and stop at the first failure with a toast: no products,
        // then no customer (id 0 or less), then no warehouse.
        if (getProductList().isEmpty()) {
            ToastManage.s(this, "请先录入数据!");
            return;
        }
        if (mRequest.customerId <= 0) {
            ToastManage.s(this, "请先选择客户");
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
        // The lines are taken from the list when the user confirms, replacing any
        // saleTicketDetails the request already held.
        mRequest.saleTicketDetails = toDetailLines(getProductList());
        SaleDeliverySaveRequestEntity entity = SaleDeliverySaveRequestEntity.build(mRequest);
        SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>> listener = response -> {
            // On failure mCrashed stays true and the screen stays open, so the draft survives.
            if (isSaved(response)) {
                mCrashed = false;
                finish();
            }
        };
        // mId picks the endpoint: 0 adds a new ticket, and anything else modifies the existing
        // one.
        RetrofitManager.getInstance().toSubscribe(mId != 0
                ? RetrofitManager.getInstance().getApiService().saleticketMod(entity)
                : RetrofitManager.getInstance().getApiService().saleticketAdd(entity), new ProgressSubscriber<>(listener, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // A check in progress disables the save button; nothing in this class turns it back on.
        mSaveView.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        mDataChanged = true;
    }

    @Override
    protected boolean hasDataChanged() {
        // Either a new-product event seen here or the list's own change flag counts as a change.
        return mDataChanged || (mProductListFragment != null && mProductListFragment.hasDataChanged());
    }

    @Override
    protected void close() {
        // Leaving on purpose clears mCrashed, so onDestroy empties the draft.
        mCrashed = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any other kind of destruction leaves the draft file as it is.
        if (!mCrashed) {
            ToolFile.writeFile("", DRAFT);
        }
        EventBus.getDefault().unregister(this);
    }
}
