/*
 * Base for check screens with scanning. doBusiness runs initData and then the subclass hooks that
 * show the action, scan and check-list fragments, in that order. The scan fragment and a lazily
 * created QR-code fragment share R.id.top_layout, and showQrcodeFragment hides the scan fragment
 * to show the QR-code one. Barcode and check-list reads, the changed-data flag and the difference
 * check all delegate to those fragments and return null or false before they exist. mRequest holds
 * the request body the subclasses build.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.ui.fragment.AbstractCheckActionFragment;
import cn.altavio.www.feature.createbill.ui.fragment.AbstractCheckScanFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CommonQrcodeFragment;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import java.util.List;

/**
 * 有扫码的发货单检验单（WMS）抽取公用部分
 */
public abstract class AbstractCheckActivity<T> extends AbstractBillActivity {

    protected TextView mTitleView;
    //用于保存最终请求体
    public T mRequest;

    protected CommonCheckProductListFragment mCheckListFragment;

    protected CommonQrcodeFragment mQrcodeFragment;
    protected AbstractCheckScanFragment mScanFragment;
    protected AbstractCheckActionFragment mActionFragment;
    /**
     * Stays true unless close() runs or the check is saved or finished; onDestroy uses it to tell
     * a deliberate exit from any other destruction.
     */
    public boolean iscash=true;
    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_bill_check;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        initToolbar();
        mTitleView = view.findViewById(R.id.tv_center);
        TextView textView = (TextView) view.findViewById(R.id.tv_save);
        textView.setText("");
    }

    @Override
    public void doBusiness() {
        // initData runs before any fragment is shown, so the show hooks can rely on what it sets
        // up.
        initData();
        showActionFragment();
        showScanFragment();
        showCheckListFragment();
    }

    protected abstract void initData();

    protected abstract void showActionFragment();

    public abstract void showScanFragment();

    protected abstract void showCheckListFragment();
    public void showQrcodeFragment(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(mScanFragment != null) {
            fragmentTransaction.hide(mScanFragment);
        }
        // Created on the first call only; later calls show the same instance, and the scan
        // fragment is hidden rather than removed, so both keep their state across switches.
        if(mQrcodeFragment == null) {
            mQrcodeFragment = CommonQrcodeFragment.instance();
            fragmentTransaction.add(R.id.top_layout, mQrcodeFragment, "").commit();
        } else {
            fragmentTransaction.show(mQrcodeFragment).commit();
        }
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    public List<SaleDeliveryBarcode> getBarcodeList() {
        // Stays null until a subclass assigns mScanFragment, so callers must handle null.
        if(mScanFragment != null) {
            return mScanFragment.getBarcodeList();
        }
        return null;
    }

    public List<DetailOrderCardCheck> getCheckList() {
        if(mCheckListFragment != null) {
            return mCheckListFragment.getCheckList();
        }
        return null;
    }

    @Override
    protected boolean hasDataChanged() {
        // Before the list fragment exists, nothing counts as changed, so leaving skips the warning
        // dialog.
        if(mCheckListFragment != null) {
            return mCheckListFragment.getDataChanged();
        }
        return false;
    }

    public void resetDataChanged() {
        if(mCheckListFragment != null) {
            mCheckListFragment.resetDataChanged();
        }
    }

    public boolean hasDiffNum() {
        if(mCheckListFragment != null) {
            return mCheckListFragment.hasDiffNum();
        }
        return false;
    }
    @Override
    protected void close() {
        Intent intent1 = new Intent();
        // The "id" extra is 1 here against 0 from isSaved, which marks an exit without a save.
        intent1.putExtra("id",1);
        setResult(RESULT_OK,intent1);
        // Clearing the flag before finish makes onDestroy overwrite the SaleDeliveryCheck file
        // with an empty string.
        iscash=false;
        finish();
    }

    @Override
    public void destroy() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only after close(), 保存 or 完成; destruction through other paths leaves the file contents alone.
        if(!iscash){
            ToolFile.writeFile("","SaleDeliveryCheck");
        }
    }
}
