/*
 * Shows one summary screen of stock-movement totals. The per-row records arrive in the launching
 * Intent under "alldata". initView reads them, sets up the toolbar and, when the list is
 * non-empty, starts a background MyRunable that adds each quantity across all rows into activity
 * fields. The runnable then sends message 1 to MyHandle, which runs on the UI thread and writes
 * every total into its labelled TextView. The handler must exist before the thread starts, and the
 * total fields are shared between the worker thread and the handler.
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
import cn.altavio.www.view.modle.InvoiceQueryTotalResponse;

import java.util.ArrayList;

public class InvoiceQueryTotalAllDataActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Bound only so that initView can hide it.
     */
    @BindView(R.id.tv_invoivquery_title_total)
    TextView tv_invoivquery_title_total;

    @BindView(R.id.tv_qichu_invoiv_query_total)
    TextView tv_qichu_invoiv_query_total;
    @BindView(R.id.tv_caigou_invoiv_query_total)
    TextView tv_caigou_invoiv_query_total;
    @BindView(R.id.tv_kehu_invoiv_query_total)
    TextView tv_kehu_invoiv_query_total;
    @BindView(R.id.tv_diaoru_invoiv_query_total)
    TextView tv_diaoru_invoiv_query_total;
    @BindView(R.id.tv_diaoboru_invoiv_query_total)
    TextView tv_diaoboru_invoiv_query_total;
    @BindView(R.id.tv_lingshou_invoiv_query_total)
    TextView tv_lingshou_invoiv_query_total;
    @BindView(R.id.tv_sunyi_invoiv_query_total)
    TextView tv_sunyi_invoiv_query_total;
    @BindView(R.id.tv_dang_qiang_invoiv_query_total)
    TextView tv_dang_qiang_invoiv_query_total;
    @BindView(R.id.tv_cai_tui_invoiv_query_total)
    TextView tv_cai_tui_invoiv_query_total;
    @BindView(R.id.tv_ke_tui_invoiv_query_total)
    TextView tv_ke_tui_invoiv_query_total;
    @BindView(R.id.tv_diaochu_invoiv_query_total)
    TextView tv_diaochu_invoiv_query_total;
    @BindView(R.id.tv_diaobochu_invoiv_query_total)
    TextView tv_diaobochu_invoiv_query_total;
    @BindView(R.id.tv_mendianls_invoiv_query_total)
    TextView tv_mendianls_invoiv_query_total;
    @BindView(R.id.tv_qimo_invoiv_query_total)
    TextView tv_qimo_invoiv_query_total;
    @BindView(R.id.tv_zaitu_invoiv_query_total)
    TextView tv_zaitu_invoiv_query_total;
    @BindView(R.id.tv_mendianls_invoiv_query_total2)
    TextView tv_mendianls_invoiv_query_total2;

    private PermisstionsUtils permisstionsUtils;
    /**
     * Per-row records whose quantities are summed. It stays null when the Intent has no "alldata"
     * extra; then no totals are computed and the labels keep their layout text.
     */
    private ArrayList<InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean> mList;

    @Override
    public int bindLayout() {
        // This layout must contain every id bound above, because the binding class treats each one
        // as required.
        return R.layout.activity_invoicequerytotlaalldata;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The cast is unchecked, so an extra that is not an ArrayList fails here with
        // ClassCastException.
        if (getIntent().getSerializableExtra("alldata")!=null){
            mList= (ArrayList<InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean>)
                    getIntent().getSerializableExtra("alldata");
        }
        permisstionsUtils= PermisstionsUtils.getInstance(this);
        mContext=this;
        ToolBarManager.setToolBarBack(this, toolbar,"");
        tv_center.setText("合计");

        // Hides the save action and the extra title row, so the screen only displays totals.
        tv_save.setVisibility(View.GONE);
        tv_invoivquery_title_total.setVisibility(View.GONE);
        // Created on the UI thread, which ties it to that thread's Looper. It is also created
        // before the worker starts, because run() sends to mMyHandle when it finishes.
        mMyHandle=new MyHandle();
        setListener();
        // An empty or absent list skips the worker entirely, so no message is sent and no total
        // label is updated.
        if (mList!=null&&mList.size()>0){
            new Thread(new MyRunable()).start();
        }
    }

    @Override
    public void doBusiness() {

    }

    private MyHandle mMyHandle;
    /**
     * Adds each record's quantities into the matching activity fields, then signals the handler
     * with what=1. It runs on a plain Thread, not the UI thread, which is why it touches no views
     * itself.
     */
    class MyRunable implements Runnable {
        @Override
        public void run() {
            // These totals restart from zero before the loop.
            storageQuantityall=0;
            buyrecedeQuantityall=0;
            deliveryQuantityall=0;
            retailQuantityall=0;
            shopQuantityall=0;
            salerecedeQuantityall=0;
            instockQuantityall=0;
            outstockQuantityall=0;
            inshopQuantityall=0;
            outshopQuantityall=0;
            profitlossQuantityall=0;
            initQuantityall=0;
            finalQuantityall=0;
            stockQuantityall=0;
            returnShopQuantity=0;
            // Example: two records with storage quantities 3 and 5 leave storageQuantityall at 8,
            // which is later shown as the label followed by 8. sellShopQuantity,
            // returnShopQuantity and quantity are read directly as fields rather than through
            // getters.
            for (int i=0;i<mList.size();i++){
                storageQuantityall=storageQuantityall+ mList.get(i).getStorageQuantity();
                buyrecedeQuantityall=buyrecedeQuantityall+mList.get(i).getBuyrecedeQuantity();
                deliveryQuantityall=deliveryQuantityall+mList.get(i).getDeliveryQuantity();
                retailQuantityall=retailQuantityall+mList.get(i).getRetailQuantity();
                shopQuantityall=shopQuantityall+mList.get(i).sellShopQuantity;
                returnShopQuantity=returnShopQuantity+mList.get(i).returnShopQuantity;
                inTransitQuantity=inTransitQuantity+mList.get(i).getInTransitQuantity();
                salerecedeQuantityall=salerecedeQuantityall+mList.get(i).getSalerecedeQuantity();

                instockQuantityall=instockQuantityall+mList.get(i).getInstockQuantity();
                outstockQuantityall=outstockQuantityall+mList.get(i).getOutstockQuantity();
                inshopQuantityall=inshopQuantityall+mList.get(i).getInshopQuantity();
                outshopQuantityall=outshopQuantityall+mList.get(i).getOutshopQuantity();
                profitlossQuantityall=profitlossQuantityall+mList.get(i).getProfitlossQuantity();
                initQuantityall=initQuantityall+mList.get(i).getInitQuantity();
                finalQuantityall=finalQuantityall+mList.get(i).getFinalQuantity();
                stockQuantityall=stockQuantityall+mList.get(i).quantity;
            }
            // Only the what code is sent; the totals reach the handler through the shared fields,
            // not inside the message.
            mMyHandle.sendEmptyMessage(1);
        }
    }
    /**
     * Running totals, written by MyRunable on its worker thread and read by MyHandle on the UI
     * thread after message 1.
     */
    private int deliveryQuantityall;
    private int instockQuantityall; //入库(调入)
    private int outstockQuantityall;//出库(调出)
    private int inshopQuantityall;//调拨转入
    private int outshopQuantityall;//调拨转出
    private int returnShopQuantity;//门店退货
    private int profitlossQuantityall;//损溢
    private int buyrecedeQuantityall;
    private int salerecedeQuantityall;
    private int storageQuantityall;
    private int retailQuantityall;
    private int shopQuantityall;//门店零售
    private int initQuantityall;
    private int inTransitQuantity;//在途量
    private int finalQuantityall;
    private int stockQuantityall;//当前库存

    /**
     * On message 1, copies every total into its TextView as a fixed label followed by the number.
     * Any other what value only gets the base Handler handling.
     */
    class MyHandle extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Runs the normal Handler path (message callback or handleMessage) first; the label
            // updates follow on the same thread.
            super.dispatchMessage(msg);
            if (msg.what==1) {
                 // Each line concatenates a label with an int total, so a total of 0 is displayed
                 // as 0, not left blank.
                 tv_qichu_invoiv_query_total.setText("期初: "+initQuantityall); //期初数量
                 tv_caigou_invoiv_query_total.setText("采购进货: "+storageQuantityall);
                 tv_kehu_invoiv_query_total.setText("客户发货: "+deliveryQuantityall);
                 tv_diaoru_invoiv_query_total.setText("调仓入: "+instockQuantityall);
                 tv_diaoboru_invoiv_query_total.setText("调拨入: "+inshopQuantityall);
                 tv_lingshou_invoiv_query_total.setText("档口零售: "+retailQuantityall);
                 tv_sunyi_invoiv_query_total.setText("损溢: "+profitlossQuantityall);
                 tv_dang_qiang_invoiv_query_total.setText("当前库存: "+stockQuantityall);
                 tv_cai_tui_invoiv_query_total.setText("采购退货: "+buyrecedeQuantityall);
                 tv_ke_tui_invoiv_query_total.setText("客户退货: "+salerecedeQuantityall);
                 tv_diaochu_invoiv_query_total.setText("调仓出: "+outstockQuantityall);
                 tv_diaobochu_invoiv_query_total.setText("调拨出: "+outshopQuantityall);
                 tv_mendianls_invoiv_query_total.setText("门店零售: "+ shopQuantityall);
                 tv_mendianls_invoiv_query_total2.setText("门店退货: "+ returnShopQuantity);//门店退货
                 tv_zaitu_invoiv_query_total.setText("在途量: "+ inTransitQuantity);
                tv_qimo_invoiv_query_total.setText("期末: "+finalQuantityall); //期末
            }
        }
    }

    private void setListener() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
