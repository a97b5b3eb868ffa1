/*
 * Runs a scan-based goods check for a customer delivery bill. initData starts two steps:
 * getRulesInfo asynchronously fetches the "get_DozenOutInStock" option, and info synchronously
 * builds the request from the session and the intent's bill id. The option value is kept in
 * dozenOutInStock and copied into the scan fragment from whichever side comes second, the response
 * or showScanFragment. The request is shared with the action, scan and list fragments, and
 * source() can replace it.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliveryBillCheckActionFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliveryBillCheckScanFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.SaleDeliveryCheck;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

public class DeliveryBillCheckActivity extends AbstractCheckActivity<SaleDeliveryCheck> {
    /**
     * Holds the option value as text once the rules call succeeds, and stays null until then.
     */
    private String dozenOutInStock;

    @Override
    protected void showActionFragment() {
        if (mActionFragment == null) {
            mActionFragment = DeliveryBillCheckActionFragment.instance(mRequest);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.action_layout, mActionFragment, "")
                    .commit();
        }
    }

    @Override
    public void showScanFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mQrcodeFragment != null) {
            fragmentTransaction.remove(mQrcodeFragment);
            mQrcodeFragment = null;
        }

        // The first call creates the scan fragment. Later calls pass it the current request first,
        // because source() may have replaced the request since the fragment was made.
        if (mScanFragment == null) {
            mScanFragment = DeliveryBillCheckScanFragment.instance(mRequest);
            fragmentTransaction.add(R.id.top_layout, mScanFragment, "")
                    .commit();
        } else {
            mScanFragment.setmRequest(mRequest);
            fragmentTransaction.show(mScanFragment)
                    .commit();
        }

        // The scan fragment is never null at this point, since both branches above ensure it
        // exists. Copying here covers the case where the option arrived before the fragment was
        // created.
        if (dozenOutInStock != null) {
            mScanFragment.dozenOutInStock = dozenOutInStock;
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
     * The response error handling matches the other check screens: a session error (ret 2 with
     * errcode 3020508) goes to login, and other nonzero codes are shown as a toast. On errcode 0
     * the data is turned into text with string concatenation.
     */
    private void getRulesInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryOptionPath("get_DozenOutInStock"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();

                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            dozenOutInStock = response.data + "";
                            // Covers the opposite order, where the scan fragment already exists
                            // when the response arrives.
                            if (mScanFragment != null) {
                                mScanFragment.dozenOutInStock = dozenOutInStock;
                            }
                        } else {
                            ToastManage.s(DeliveryBillCheckActivity.this, response.msg);
                        }
                    }
                }, null));
    }

    @Override
    protected void initData() {
        // getRulesInfo only queues a request, so info runs first and mRequest is built before any
        // fragment needs it.
        getRulesInfo();
        info();
    }


    /**
     * Updates only the action and list fragments. The scan fragment receives the new request the
     * next time showScanFragment runs.
     */
    public void source(SaleDeliveryCheck request) {
        mRequest = request;
        mTitleView.setText("检货[客户发货单]\n" + mRequest.saleDeliveryId);
        if (mActionFragment != null) {
            mActionFragment.setmRequest(mRequest);
        }
        if (mCheckListFragment != null) {
            mCheckListFragment.setmRequest(mRequest);
        }
    }

    private void info() {
        mRequest = new SaleDeliveryCheck();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        String saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mRequest.saleDeliveryId = saleDeliveryId;
        mTitleView.setText("检货[客户发货单]\n" + saleDeliveryId);
    }
}
