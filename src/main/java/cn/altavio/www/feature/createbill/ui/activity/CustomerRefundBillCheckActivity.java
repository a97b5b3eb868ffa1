/*
 * Sets up the scan-based goods check for a customer refund bill, one screen split into action,
 * scan and product-list fragments. initData builds the SaleDeliveryCheck request from the saved
 * session and the intent's bill id, and the show methods then hand that request to each fragment
 * as they create it. When the request is replaced, source() pushes it to the action and list
 * fragments.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CustomerRefundBillCheckActionFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CustomerRefundBillCheckScanFragment;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryCheck;

public class CustomerRefundBillCheckActivity extends AbstractCheckActivity<SaleDeliveryCheck> {
    @Override
    protected void showActionFragment() {
        // Creates and attaches the action fragment only once, so repeated calls leave the existing
        // instance in place.
        if (mActionFragment == null) {
            mActionFragment = CustomerRefundBillCheckActionFragment.instance(mRequest);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.action_layout, mActionFragment, "")
                    .commit();
        }
    }

    @Override
    public void showScanFragment() {
        // One transaction swaps out the QR code fragment and brings in the scan fragment, so both
        // changes land in a single commit.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mQrcodeFragment != null) {
            fragmentTransaction.remove(mQrcodeFragment);
            mQrcodeFragment = null;
        }

        // The first call creates the scan fragment with the current request; later calls only show
        // the existing instance again.
        if (mScanFragment == null) {
            mScanFragment = CustomerRefundBillCheckScanFragment.instance(mRequest);
            fragmentTransaction.add(R.id.top_layout, mScanFragment, "")
                    .commit();
        } else {
            fragmentTransaction.show(mScanFragment)
                    .commit();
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
     * Replaces the shared request, refreshes the title with its saleDeliveryId, and updates
     * whichever of the action and list fragments already exist.
     */
    public void source(SaleDeliveryCheck request) {
        mRequest = request;
        mTitleView.setText("检货[客户退货单]\n" + mRequest.saleDeliveryId);
        if (mActionFragment != null) {
            mActionFragment.setmRequest(mRequest);
        }
        if (mCheckListFragment != null) {
            mCheckListFragment.setmRequest(mRequest);
        }
    }

    @Override
    protected void initData() {
        // The title is set from the intent extra directly, so it shows even when the extra is
        // null.
        mRequest = new SaleDeliveryCheck();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        String saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mRequest.saleDeliveryId = saleDeliveryId;
        mTitleView.setText("检货[客户退货单]\n" + saleDeliveryId);
    }
}
