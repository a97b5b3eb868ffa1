/*
 * Shows sales totals per store. It reads shopIds and "dates" from the intent and widens day-only
 * dates into full-day timestamps. It posts the request to tradeTotal and shows the response's
 * shopPayTotal in StoreSaleStatisticListAdapter. The adapter starts empty in initView and is
 * updated only after a successful response.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.databinding.ActivityFeatureStoreStatementStoreSaleStatisticBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.feature.storestatement.adapter.StoreSaleStatisticListAdapter;
import cn.altavio.www.feature.storestatement.entity.TradeTotalEntity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.Shopcheckaccounts;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreStatementStoreSaleStatisticActivity extends NewBaseActivity {

    private ActivityFeatureStoreStatementStoreSaleStatisticBinding mBinding;
    private List<Integer> shopIds;
    private String[] dates;
    private StoreSaleStatisticListAdapter adapter;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStoreStatementStoreSaleStatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        mBinding = (ActivityFeatureStoreStatementStoreSaleStatisticBinding) binding;
        // Sent unchanged in the request body.
        shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        dates = getIntent().getStringArrayExtra("dates");
        // Attached empty before the request so that onNext only needs to call update.
        adapter = new StoreSaleStatisticListAdapter(new ArrayList<>());
        mBinding.rvMain.setAdapter(adapter);

        getData();
    }

    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("按店销售汇总");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        mBinding.toolbar.toolbar.setNavigationOnClickListener((v) -> finish());
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
    }

    private void getData() {
        Shopcheckaccounts shopcheckaccounts = new Shopcheckaccounts();
        shopcheckaccounts.shopIds = shopIds;
        // Only the start's length is checked, and a length of 10 means a date with no time. Both
        // ends then get a time: the start is extended with " 00:00:00" and the end with "
        // 23:59:59", so the whole end day is included. The start's length becomes 19, so a repeat
        // call would append nothing. The dates array itself is modified.
        if (dates[0].length() == 10) {
            dates[0] += " 00:00:00";
            dates[1] += " 23:59:59";
        }
        shopcheckaccounts.dates = dates;
        getSaleTotal(shopcheckaccounts);
    }

    private void getSaleTotal(Shopcheckaccounts shopcheckaccounts) {
        // Unlike the charge screen, the response is typed, so data is read as a TradeTotalEntity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().tradeTotal(shopcheckaccounts), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TradeTotalEntity>>() {
            @Override
            public void onNext(GlobalResponse<TradeTotalEntity> listGlobalResponse) {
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
                    // Only the shopPayTotal field of the response is shown. Any errcode other than
                    // 0 (outside the login case) leaves the list unchanged.
                    adapter.update(listGlobalResponse.data.shopPayTotal);
                }
            }
        }, this));
    }
}
