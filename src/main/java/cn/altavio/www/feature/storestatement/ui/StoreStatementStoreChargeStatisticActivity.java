/*
 * Shows top-up totals per store. It reads shopIds and "dates" from the intent and builds a
 * Shopcheckaccounts request limited to ticket type 16384. It posts that request to rechargeTotal
 * and loads the returned data into StoreChargeStatisticListAdapter. The adapter is attached empty
 * in initView before the request starts, so the response only has to update it.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.databinding.ActivityFeatureStoreStatementStoreChargeStatisticBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.feature.storestatement.adapter.StoreChargeStatisticListAdapter;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.Shopcheckaccounts;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreStatementStoreChargeStatisticActivity extends NewBaseActivity {

    private ActivityFeatureStoreStatementStoreChargeStatisticBinding mBinding;
    private List<Integer> shopIds;
    private String[] dates;
    private StoreChargeStatisticListAdapter adapter;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStoreStatementStoreChargeStatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        mBinding = (ActivityFeatureStoreStatementStoreChargeStatisticBinding) binding;
        shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        // Passed to the request unchanged. Unlike the sales screen, no times are appended here.
        dates = getIntent().getStringArrayExtra("dates");
        // Attached before getData() so the empty list is on screen while the request runs, and
        // onNext can call update on it.
        adapter = new StoreChargeStatisticListAdapter(new ArrayList<>());
        mBinding.rvMain.setAdapter(adapter);

        getData();
    }

    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("按店充值汇总");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        mBinding.toolbar.toolbar.setNavigationOnClickListener((v) -> finish());
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
    }

    private void getData() {
        Shopcheckaccounts shopcheckaccounts = new Shopcheckaccounts();
        shopcheckaccounts.shopIds = shopIds;
        // A fresh list with a single entry, so the query covers only this ticket type.
        shopcheckaccounts.ticketTypes = new ArrayList<>();
        // top-up ticket type
        shopcheckaccounts.ticketTypes.add(16384);
        shopcheckaccounts.dates = dates;
        // Both the shop ids and the dates are taken exactly as the intent delivered them.
        getRechargeTotal(shopcheckaccounts);
    }


    /**
     * 查询并汇总一段时间内门店充值记录信息
     */
    private void getRechargeTotal(Shopcheckaccounts shopcheckaccounts) {
        // The response type is the raw GlobalResponse, so its data has no declared element type.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().rechargeTotal(shopcheckaccounts), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse listGlobalResponse) {
                // The response with ret 2 and errcode 3020508 saves msg under "showErrorMsg",
                // calls removeToTop(), and moves the top activity, if any, to LoginActivity.
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (listGlobalResponse.errcode == 0) {
                    // data is handed to the adapter as a raw List. Any errcode other than 0
                    // (outside the login case) leaves the current list as it is.
                    adapter.update((List) listGlobalResponse.data);
                }
            }
        }, this));
    }
}
