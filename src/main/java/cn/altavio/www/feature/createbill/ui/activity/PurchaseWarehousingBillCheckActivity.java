/*
 * Runs the check screen for one purchase warehousing bill. initData builds a SaleDeliveryCheck
 * from the session and the intent's saleDeliveryId, and the show methods create the action, scan
 * and check list fragments around that one request object. source replaces it and forwards the new
 * object to the action and list fragments that already exist.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseWarehousingBillCheckActionFragment;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseWarehousingBillCheckScanFragment;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryCheck;

/**
 * Check screen for a purchase warehousing bill: scan panel, action panel and check list around one
 * shared SaleDeliveryCheck, whose saleDeliveryId is the buyStorageId from the list screen.
 */
public class PurchaseWarehousingBillCheckActivity extends AbstractCheckActivity<SaleDeliveryCheck> {
    @Override
    protected void showActionFragment() {
        // Built and added only on the first call; later calls do nothing.
        if (mActionFragment == null) {
            mActionFragment = PurchaseWarehousingBillCheckActionFragment.instance(mRequest);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.action_layout, mActionFragment, "")
                    .commit();
        }
    }

    @Override
    public void showScanFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The QR panel is dropped in the same transaction that adds or shows the scan panel, so
        // each call commits exactly once.
        if (mQrcodeFragment != null) {
            fragmentTransaction.remove(mQrcodeFragment);
            mQrcodeFragment = null;
        }
        // The first call adds the scan panel to the top container; later calls only show it again.
        if (mScanFragment == null) {
            mScanFragment = PurchaseWarehousingBillCheckScanFragment.instance(mRequest);
            fragmentTransaction.add(R.id.top_layout, mScanFragment, "").commit();
        } else {
            fragmentTransaction.show(mScanFragment).commit();
        }
    }

    @Override
    protected void showCheckListFragment() {
        if (mCheckListFragment == null) {
            mCheckListFragment = CommonCheckProductListFragment.instance(mRequest);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_layout, mCheckListFragment, "")
                    .commit();
        }
    }

    /**
     * Replaces the shared request (a restored draft) and passes it to the existing fragments.
     */
    public void source(SaleDeliveryCheck request) {
        mRequest = request;
        // The title follows the new request's saleDeliveryId.
        mTitleView.setText("检货[采购入库单]\n" + mRequest.saleDeliveryId);
        if (mActionFragment != null) {
            mActionFragment.setmRequest(mRequest);
        }
        if (mCheckListFragment != null) {
            mCheckListFragment.setmRequest(mRequest);
        }
    }

    @Override
    protected void initData() {
        mRequest = new SaleDeliveryCheck();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        // A missing extra leaves saleDeliveryId null, and the title then shows the text null after
        // the bill name.
        String saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mRequest.saleDeliveryId = saleDeliveryId;
        mTitleView.setText("检货[采购入库单]\n" + saleDeliveryId);
    }
}
