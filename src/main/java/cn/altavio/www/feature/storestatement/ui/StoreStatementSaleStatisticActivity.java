/*
 * Lists the per-shop details passed under the "list" extra, as sent by the summary fragment's
 * sales-summary tap, through SaleStatisticListAdapter in rvMain.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.databinding.ActivityFeatureStoreStatementSaleStatisticBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.feature.storestatement.adapter.SaleStatisticListAdapter;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccountDetail;

import java.util.ArrayList;

/**
 *销售收入汇总
 */
public class StoreStatementSaleStatisticActivity extends NewBaseActivity {

    private ActivityFeatureStoreStatementSaleStatisticBinding mBinding;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStoreStatementSaleStatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding = (ActivityFeatureStoreStatementSaleStatisticBinding) binding;

        // The extra is null when the fragment had no response yet, and the adapter then receives
        // null.
        ArrayList<ShopCheckAccountDetail> list = (ArrayList<ShopCheckAccountDetail>) getIntent().getSerializableExtra("list");
        SaleStatisticListAdapter adapter = new SaleStatisticListAdapter(list);
        mBinding.rvMain.setAdapter(adapter);
    }

    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("销售收入汇总");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        mBinding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        // Only tvSave is hidden; unlike the main screen, tvRightBtn and ivMenu are left as the
        // layout sets them.
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
    }
}
