/*
 * Shows grand totals for a sales report. The per-customer category rows arrive as the serializable
 * "alldata" intent extra, and initView reads them, sets up the toolbar and starts a background
 * MyRunable when the list is non-empty. MyRunable sums nine columns into the activity's fields:
 * delivery, return and net delivery, each as a quantity, an actual amount and a tag amount. It
 * then sends message 1 to MyHandle, which copies those fields into the nine bound TextViews. The
 * fields are therefore shared state that must be fully summed before the message goes out.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

public class SaleReportTotalAllDataActivity extends  BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
private PermisstionsUtils permisstionsUtils;
/**
 * Rows to be totalled; null when the extra is missing, and read only by MyRunable.
 */
private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    @BindView(R.id.textview_alldata_deliveryquantity)
    TextView textview_alldata_deliveryquantity;//发货-数量
    @BindView(R.id.textview_alldata_deliveryamount)
    TextView textview_alldata_deliveryamount;//发货-实际金额
    @BindView(R.id.textview_alldata_deliverytagamount)
    TextView textview_alldata_deliverytagamount;//发货-吊牌金额
    @BindView(R.id.textview_alldata_salerecedequantity)
    TextView textview_alldata_salerecedequantity;//退货-数量
    @BindView(R.id.textview_alldata_salerecedeamount)
    TextView textview_alldata_salerecedeamount;//退货-实际金额
    @BindView(R.id.textview_alldata_salerecedetagAmount)
    TextView textview_alldata_salerecedetagAmount;//退货-吊牌金额
    @BindView(R.id.textview_alldata_deliverynetquantity)
    TextView textview_alldata_deliverynetquantity;//净发货-数量
    @BindView(R.id.textview_alldata_deliverynetamount)
    TextView textview_alldata_deliverynetamount;//净发货-实际金额
    @BindView(R.id.textview_alldata_deliverynettagamount)
    TextView textview_alldata_deliverynettagamount;//净发货-吊牌金额
    /**
     * Created in initView before the worker thread starts, so it already exists when MyRunable
     * sends its message.
     */
    private MyHandle mMyHandle;
    /**
     * Quantity totals are long and amount totals double; each holds the running sum written by
     * MyRunable and later read by MyHandle.
     */
    private long alldeliveryquantity;//发货-数量
    private double alldeliveryamount;//发货-实际金额
    private double alldeliverytagamount;//发货-吊牌金额
    private long allsalerecedequantity;//退货-数量
    private double allsalerecedeamount;//退货-实际金额
    private double allsalerecedetagAmount;//退货-吊牌金额
    private long alldeliverynetquantity;//净发货-数量
    private double alldeliverynetamount;//净发货-实际金额
    private double alldeliverynettagamount;//净发货-吊牌金额
    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_alldata;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // When the extra is absent mList stays null, and the size check further down then skips
        // the computation entirely.
        if (this.getIntent().getSerializableExtra("alldata")!=null) {
            mList= (ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean>) this.getIntent().getSerializableExtra("alldata");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        this.mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The toolbar title is fixed and tv_save is hidden; this screen only displays figures.
        tv_center.setText("合计");
        tv_save.setVisibility(View.GONE);
        mMyHandle=new MyHandle();
        setListener();
        // With a null or empty list no thread starts, and the nine TextViews keep whatever text
        // the layout gives them.
        if(mList!=null&&mList.size()>0){
            new Thread(new MyRunable()).start();
        }

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Does the summing on a separate thread and hands the result back through mMyHandle rather
     * than touching the views directly.
     */
    class MyRunable implements Runnable{
        @Override
        public void run() {
            // Totals restart at zero on each run, so running it again recomputes them instead of
            // adding onto the previous result.
            alldeliveryquantity=0;//发货-数量
            alldeliveryamount=0;//发货-实际金额
            alldeliverytagamount=0;//发货-吊牌金额
            allsalerecedequantity=0;//退货-数量
            allsalerecedeamount=0;//退货-实际金额
            allsalerecedetagAmount=0;//退货-吊牌金额
            alldeliverynetquantity=0;//净发货-数量
            alldeliverynetamount=0;//净发货-实际金额
            alldeliverynettagamount=0;//净发货-吊牌金额
            // Each row adds its nine values to the matching totals. For example, two rows with
            // delivery quantities 3 and 5 give alldeliveryquantity 8. Net figures are summed from
            // the rows as given, not derived as delivery minus return.
            for (int i = 0; i < mList.size(); i++) {
                alldeliveryquantity=alldeliveryquantity+mList.get(i).getDeliveryQuantity();
                alldeliveryamount=alldeliveryamount+mList.get(i).getDeliveryAmount();
                alldeliverytagamount=alldeliverytagamount+mList.get(i).getDeliveryTagAmount();
                allsalerecedequantity=allsalerecedequantity+mList.get(i).getSalerecedeQuantity();
                allsalerecedeamount=allsalerecedeamount+mList.get(i).getSalerecedeAmount();
                allsalerecedetagAmount=allsalerecedetagAmount+mList.get(i).getSalerecedeTagAmount();
                alldeliverynetquantity=alldeliverynetquantity+mList.get(i).getDeliveryNetQuantity();
                alldeliverynetamount=alldeliverynetamount+mList.get(i).getDeliveryNetAmount();
                alldeliverynettagamount=alldeliverynettagamount+mList.get(i).getDeliveryNetTagAmount();
            }
            // Sent only after every row has been added, so the handler never shows a partial sum.
            mMyHandle.sendEmptyMessage(1);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that runs initView, and the TextView updates happen there.
     */
    class MyHandle extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only what == 1 is handled. Quantities are written as plain numbers, while amounts
            // are first passed through ToolString.getDouble.
            if (msg.what == 1){
                textview_alldata_deliveryquantity.setText(""+alldeliveryquantity);
                textview_alldata_deliveryamount.setText(""+ ToolString.getDouble(alldeliveryamount));
                textview_alldata_deliverytagamount.setText(""+ToolString.getDouble(alldeliverytagamount));
                textview_alldata_salerecedequantity.setText(""+allsalerecedequantity);
                textview_alldata_salerecedeamount.setText(""+ToolString.getDouble(allsalerecedeamount));
                textview_alldata_salerecedetagAmount.setText(""+ToolString.getDouble(allsalerecedetagAmount));
                textview_alldata_deliverynetquantity.setText(""+alldeliverynetquantity);
                textview_alldata_deliverynetamount.setText(""+ToolString.getDouble(alldeliverynetamount));
                textview_alldata_deliverynettagamount.setText(""+ToolString.getDouble(alldeliverynettagamount));
            }
        }
    }

    private void setListener() {
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
