/*
 * Shows one row of totals for a list of per-category rows passed in the launching Intent under
 * "alldata". initView reads the list, sets up the toolbar, hides the name and style cells and
 * looks up the nine numeric cells. If the list has rows, it starts a worker thread running
 * MyRunable, which sums nine values over every row into fields of this activity and then sends
 * message 1 to MyHandle. MyHandle then writes those fields into the text views, so the fields are
 * shared between the worker thread and the handler and are read only after the message arrives.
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

public class NetStorageBySupplierTotalAllDataActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Rows to be totalled; stays null when the Intent carries no "alldata" extra.
     */
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;


    private MyHandle mMyHandle;

    /**
     * Running totals written by MyRunable and read by MyHandle; quantities are summed as long and
     * amounts as double.
     */
    private long getStorageQuantity;
    private double getStorageAmount;
    private double getStorageTagAmount;
    private long getBuyrecedeQuantity;
    private double getBuyrecedeAmount;
    private double getBuyrecedeTagAmount;
    private long getStorageNetQuantity;
    private double getStorageNetAmount;
    private double getStorageNetTagAmount;

    public TextView tv_netbuysupplierlist_supplername;
    public TextView tv_netbuysupplierlist_supplerstyle;
    public TextView tv_netbuysupplierlist_rukuliang;
    public TextView tv_netbuysupplierlist_rukue;
    public TextView tv_netbuysupplierlist_rukudiaopaie;
    public TextView tv_netbuysupplierlist_tuichangliang;
    public TextView tv_netbuysupplierlist_tuichange;
    public TextView tv_netbuysupplierlist_tuichangdiaopaie;
    public TextView tv_netbuysupplierlist_jingjinliang;
    public TextView tv_netbuysupplierlist_jingjine;
    public TextView tv_netbuysupplierlist_jingjindiaopaie;


    @Override
    public int bindLayout() {
        return R.layout.activity_netstoragebysuppliertotalsall;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // The extra is read twice and cast without a type check, so it must hold an ArrayList of
        // CustomerCategoryQuantitiesBean.
        if (getIntent().getSerializableExtra("alldata") != null)
            mList = (ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean>) getIntent().getSerializableExtra("alldata");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(NetStorageBySupplierTotalAllDataActivity.this, toolbar, "");
        tv_center.setText("合计");
        tv_save.setVisibility(View.GONE);


        tv_netbuysupplierlist_supplername = (TextView) findViewById(R.id.tv_netbuysupplierlist_supplername);
        // The name and style cells are hidden, leaving only the nine numeric cells of the totals
        // row visible.
        tv_netbuysupplierlist_supplername.setVisibility(View.GONE);
        tv_netbuysupplierlist_supplerstyle = (TextView) findViewById(R.id.tv_netbuysupplierlist_supplerstyle);
        tv_netbuysupplierlist_supplerstyle.setVisibility(View.GONE);
        tv_netbuysupplierlist_rukuliang = (TextView) findViewById(R.id.tv_netbuysupplierlist_rukuliang);
        tv_netbuysupplierlist_rukue = (TextView) findViewById(R.id.tv_netbuysupplierlist_rukue);
        tv_netbuysupplierlist_rukudiaopaie = (TextView) findViewById(R.id.tv_netbuysupplierlist_rukudiaopaie);
        tv_netbuysupplierlist_tuichangliang = (TextView) findViewById(R.id.tv_netbuysupplierlist_tuichangliang);
        tv_netbuysupplierlist_tuichange = (TextView) findViewById(R.id.tv_netbuysupplierlist_tuichange);
        tv_netbuysupplierlist_tuichangdiaopaie = (TextView) view.findViewById(R.id.tv_netbuysupplierlist_tuichangdiaopaie);
        tv_netbuysupplierlist_jingjinliang = (TextView) findViewById(R.id.tv_netbuysupplierlist_jingjinliang);
        tv_netbuysupplierlist_jingjine = (TextView) findViewById(R.id.tv_netbuysupplierlist_jingjine);
        tv_netbuysupplierlist_jingjindiaopaie = (TextView) findViewById(R.id.tv_netbuysupplierlist_jingjindiaopaie);
        // Created before the worker starts because MyRunable posts to it; the no-argument Handler
        // constructor ties it to the looper of the thread that runs initView, so the view updates
        // run there and not on the worker.
        mMyHandle = new MyHandle();


        setListener();
        // With a null or empty list no thread starts and the numeric cells keep whatever text the
        // layout gives them.
        if (mList != null && mList.size() > 0) {
            new Thread(new MyRunable()).start();
        }
    }

    // Sums up all rows in the background and posts the totals to the handler
    class MyRunable implements Runnable {

        @Override
        public void run() {
            // Reset first so each run sums from zero instead of adding onto earlier totals.
            getStorageQuantity = 0;
            getStorageAmount = 0;
            getStorageTagAmount = 0;
            getBuyrecedeQuantity = 0;
            getBuyrecedeAmount = 0;
            getBuyrecedeTagAmount = 0;
            getStorageNetQuantity = 0;
            getStorageNetAmount = 0;
            getStorageNetTagAmount = 0;

            // Each net value is summed from the rows as given, not computed as storage minus
            // returns; for example, rows with storage quantities 3 and 5 give getStorageQuantity
            // 8.
            for (int i = 0; i < mList.size(); i++) {
                getStorageQuantity += mList.get(i).getStorageQuantity();
                getStorageAmount += mList.get(i).getStorageAmount();
                getStorageTagAmount += mList.get(i).getStorageTagAmount();
                getBuyrecedeQuantity += mList.get(i).getBuyrecedeQuantity();
                getBuyrecedeAmount += mList.get(i).getBuyrecedeAmount();
                getBuyrecedeTagAmount += mList.get(i).getBuyrecedeTagAmount();
                getStorageNetQuantity += mList.get(i).getStorageNetQuantity();
                getStorageNetAmount += mList.get(i).getStorageNetAmount();
                getStorageNetTagAmount += mList.get(i).getStorageNetTagAmount();
            }
            // Sent only after the loop ends, so the handler reads finished sums.
            mMyHandle.sendEmptyMessage(1);
        }
    }

    class MyHandle extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then message 1 triggers the view update; other message
            // codes only get the base handling.
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                // Quantities are longs turned into plain decimal text by string concatenation,
                // while amounts below pass through ToolString.getDouble first.
                tv_netbuysupplierlist_rukuliang.setText(getStorageQuantity + "");
                tv_netbuysupplierlist_rukue.setText(ToolString.getDouble(getStorageAmount) + "");
                tv_netbuysupplierlist_rukudiaopaie.setText(ToolString.getDouble(getStorageTagAmount) + "");
                tv_netbuysupplierlist_tuichangliang.setText(getBuyrecedeQuantity + "");
                tv_netbuysupplierlist_tuichange.setText(ToolString.getDouble(getBuyrecedeAmount) + "");
                tv_netbuysupplierlist_tuichangdiaopaie.setText(ToolString.getDouble(getBuyrecedeTagAmount) + "");
                tv_netbuysupplierlist_jingjinliang.setText(getStorageNetQuantity + "");
                tv_netbuysupplierlist_jingjine.setText(ToolString.getDouble(getStorageNetAmount) + "");
                tv_netbuysupplierlist_jingjindiaopaie.setText(ToolString.getDouble(getStorageNetTagAmount) + "");
            }
        }
    }

    private void setListener() {
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



    }

}
