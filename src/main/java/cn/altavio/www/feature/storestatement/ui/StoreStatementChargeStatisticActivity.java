package cn.altavio.www.feature.storestatement.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.databinding.ActivityFeatureStoreStatementChargeStatisticBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.feature.storestatement.adapter.ChargeStatisticListAdapter;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccountDetail;

import java.util.ArrayList;

/**
 * Lists recharge income by trade type from the ShopCheckAccountDetail list passed in the Intent.
 */
public class StoreStatementChargeStatisticActivity extends NewBaseActivity {

    private ActivityFeatureStoreStatementChargeStatisticBinding mBinding;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStoreStatementChargeStatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The base class keeps the result of initViewBinding in binding, so this cast holds only
        // while that method returns this binding type.
        mBinding = (ActivityFeatureStoreStatementChargeStatisticBinding) binding;
        // This is an unchecked cast of the "list" extra. The caller must put an ArrayList of
        // ShopCheckAccountDetail there.
        ArrayList<ShopCheckAccountDetail> list = (ArrayList<ShopCheckAccountDetail>) getIntent().getSerializableExtra("list");
        ChargeStatisticListAdapter mAdapter = new ChargeStatisticListAdapter(list);
        mBinding.rvMain.setAdapter(mAdapter);
    }

    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("充值收入汇总");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        // The back arrow finishes this activity only.
        mBinding.toolbar.toolbar.setNavigationOnClickListener(view -> finish());
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
    }
}
