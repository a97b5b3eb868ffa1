/*
 * Base for check screens without scanning. It follows the same order as the scanning variant, with
 * doBusiness running initData and then the action, scan and check-list hooks. It has no QR-code
 * fragment and no file cleanup on destroy. Barcodes come from the action fragment, not a scan
 * fragment. getBack rebuilds a barcode list from detail lines and carries quantities over from an
 * older list.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.ui.fragment.AbstractCheckNoScanActionFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckNoScanProductListFragment;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import java.util.ArrayList;
import java.util.List;

/**
 * 不扫码的发货单检验单（成品仓）抽取公用部分
 */
public abstract class AbstractCheckNotScanActivity<T> extends AbstractBillActivity {

    protected TextView mTitleView;
    //用于保存最终请求体
    protected T mRequest;

    protected CommonCheckNoScanProductListFragment mCheckListFragment;
    protected AbstractCheckNoScanActionFragment mActionFragment;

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
        initData();
        showActionFragment();
        showScanFragment();
        showCheckListFragment();
    }

    protected abstract void initData();

    protected abstract void showActionFragment();

    public void showQrcodeFragment(){

    }
    public abstract void showScanFragment();

    protected abstract void showCheckListFragment();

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
        if(mActionFragment != null) {
            // Once the action fragment exists, a null list becomes an empty one, so callers see
            // null only before the fragment is set.
            List<SaleDeliveryBarcode> barcodeList = mActionFragment.getBarcodeList();
            if(barcodeList == null) {
                barcodeList = new ArrayList<>();
            }
            return barcodeList;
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
    /**
     * Same "id" 1 result as the scanning variant, but no flag is cleared and no file is touched on
     * destroy.
     */
    @Override
    protected void close() {
        Intent intent1 = new Intent();
        intent1.putExtra("id",1);
        setResult(RESULT_OK,intent1);
        finish();
    }



    @Override
    public void destroy() {
    }

    /**
     * Both lists must be non-null. Each detail line gives one new entry with its commodity, colour
     * and size, an empty barcode, no commodity object and isAutoCheck false. A matching old
     * entry's quantity is written into the detail line itself, not the new entry, so list changes
     * in place. Example: a line (commodity 5, colour 2, size 3, quantity 1) plus an old entry with
     * the same ids and quantity 4 leaves the line at 4. Lines with no match keep their quantity.
     */
    public ArrayList<SaleDeliveryBarcode> getBack(ArrayList<BuyTicketDetailResponse> list, ArrayList<SaleDeliveryBarcode> oldlist){
        ArrayList<SaleDeliveryBarcode> newlist = new ArrayList<>();

        for (BuyTicketDetailResponse mm:list){
            SaleDeliveryBarcode mdb = new SaleDeliveryBarcode();
            mdb.commodityId=mm.commodityId;
            mdb.colorId=mm.colorId;
            mdb.commodity=null;
            mdb.isAutoCheck=false;
            mdb.sizeId=mm.sizeId;
            int index=index(oldlist,mdb);
            if(index!=-1){
                mm.quantity=oldlist.get(index).quantity;
            }
            mdb.barcode="";
            newlist.add(mdb);
        }


        return newlist;
    }
    /**
     * Linear scan that returns the first entry whose commodity, colour and size ids all match by
     * ==, or -1; later duplicates are never reached.
     */
    private int index(ArrayList<SaleDeliveryBarcode> oldlist,SaleDeliveryBarcode mdb){
        int size = oldlist.size();
        for(int i=0;i<size;i++){
            SaleDeliveryBarcode sd = oldlist.get(i);
            if(sd.commodityId==mdb.commodityId
                    && sd.colorId==mdb.colorId
                    && sd.sizeId==mdb.sizeId) {
                return i;
            }
        }
        return -1;
    }
}
