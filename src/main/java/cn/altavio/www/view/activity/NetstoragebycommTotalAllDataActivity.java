/*
 * Shows column totals for a list of TotalEntity records passed in the Intent extra "alldata".
 * initView reads the list, finds the views, hides the title and save views, creates MyHandle, and
 * starts a worker thread running MyRunable only when the list has entries. MyRunable sums nine
 * fields across all entities into the activity's total fields and then sends message 1. MyHandle,
 * bound to the thread that created it, reacts to that message by writing the totals into nine
 * TextViews. The total fields are shared between the two threads, and the handler reads them only
 * after the message arrives.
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
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

public class NetstoragebycommTotalAllDataActivity extends BaseActivity {

    /**
     * toolbar, tv_center and tv_save are assigned by the binding class; the public TextViews below
     * are assigned by findViewById in initView.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    public TextView tv_totalnetstbyc_title;
    public TextView tv_totalnetstbyc_rukuliang;
    public TextView tv_totalnetstbyc_rukue;
    public TextView tv_totalnetstbyc_rukudiaopaie;
    public TextView tv_totalnetstbyc_tuichangliang;
    public TextView tv_totalnetstbyc_tuichange;
    public TextView tv_totalnetstbyc_tuichangdiaopaie;
    public TextView tv_totalnetstbyc_jingjinliang;
    public TextView tv_totalnetstbyc_jingjine;
    public TextView tv_totalnetstbyc_jingjindiaopaie;
    /**
     * Created in initView before the worker thread starts, so MyRunable can always send to it.
     */
    private MyHandle mMyHandle;

    /**
     * Stays null when the Intent has no "alldata" extra.
     */
    private ArrayList<TotalEntity> mList;

    /**
     * The nine totals are written by MyRunable on the worker thread and read by MyHandle;
     * quantities are int sums, amounts are double sums.
     */
    private int storageQuantityall;//入库量合计
    private double storageAmountall;//入库额合计
    private double storageTagAmountall;//入库吊牌额合计
    private int buyrecedeQuantityall;//退厂量合计
    private double buyrecedeAmountall;//退厂额合计
    private double buyrecedeTagAmountall;//退厂吊牌额合计
    private int storageNetQuantityall;//净进量合计
    private double storageNetAmountall;//净进额合计
    private double storageNetTagAmountall;//净进吊牌额合计

    @Override
    public int bindLayout() {
        return R.layout.activity_netstoragebycommalltotal;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {

        // The cast is unchecked, so an extra of another Serializable type would fail here with
        // ClassCastException.
        if(getIntent().getSerializableExtra("alldata") != null){
            mList = (ArrayList<TotalEntity>)getIntent().getSerializableExtra("alldata");
        }

        permisstionsUtils = PermisstionsUtils.getInstance(this);

        mContext = this;
        // The title is passed empty; the screen heading is set on tv_center instead.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("合计");
        tv_save.setVisibility(View.GONE);
        tv_totalnetstbyc_title = findViewById(R.id.tv_totalnetstbyc_title);
        tv_totalnetstbyc_title.setVisibility(View.GONE);
        tv_totalnetstbyc_rukuliang = findViewById(R.id.tv_totalnetstbyc_rukuliang);
        tv_totalnetstbyc_rukue = findViewById(R.id.tv_totalnetstbyc_rukue);
        tv_totalnetstbyc_rukudiaopaie = findViewById(R.id.tv_totalnetstbyc_rukudiaopaie);
        tv_totalnetstbyc_tuichangliang = findViewById(R.id.tv_totalnetstbyc_tuichangliang);
        tv_totalnetstbyc_tuichange = findViewById(R.id.tv_totalnetstbyc_tuichange);
        tv_totalnetstbyc_tuichangdiaopaie = findViewById(R.id.tv_totalnetstbyc_tuichangdiaopaie);
        tv_totalnetstbyc_jingjinliang = findViewById(R.id.tv_totalnetstbyc_jingjinliang);
        tv_totalnetstbyc_jingjine = findViewById(R.id.tv_totalnetstbyc_jingjine);
        tv_totalnetstbyc_jingjindiaopaie = findViewById(R.id.tv_totalnetstbyc_jingjindiaopaie);

        // The no-argument Handler uses the Looper of the thread running initView, so message
        // handling happens on that thread and may touch views.
        mMyHandle = new MyHandle();
        setListener();
        // 在后台线程中计算合计
        if (mList != null && mList.size() > 0) {
            // With a null or empty list no thread starts, and the total views keep whatever text
            // the layout gives them.
            new Thread(new MyRunable()).start();
        }
    }

    class MyRunable implements Runnable {
        @Override
        public void run() {

            // Resetting to zero keeps a rerun from adding onto earlier totals.
            storageQuantityall = 0;
            storageAmountall = 0.0;
            storageTagAmountall = 0.0;
            buyrecedeQuantityall = 0;
            buyrecedeAmountall = 0.0;
            buyrecedeTagAmountall = 0.0;
            storageNetQuantityall = 0;
            storageNetAmountall = 0.0;
            storageNetTagAmountall = 0.0;

            // Each getter is added as is; for example storage quantities 3 and 5 give
            // storageQuantityall 8. Net values are summed from the entities, not derived from
            // storage minus recede.
            for(int i = 0; i < mList.size(); i++){
                storageQuantityall = storageQuantityall + mList.get(i).getStorageQuantity();
                storageAmountall = storageAmountall + mList.get(i).getStorageAmount();
                storageTagAmountall = storageTagAmountall + mList.get(i).getStorageTagAmount();
                buyrecedeQuantityall = buyrecedeQuantityall + mList.get(i).getBuyrecedeQuantity();
                buyrecedeAmountall = buyrecedeAmountall + mList.get(i).getBuyrecedeAmount();
                buyrecedeTagAmountall = buyrecedeTagAmountall + mList.get(i).getBuyrecedeTagAmount();
                storageNetQuantityall = storageNetQuantityall + mList.get(i).getStorageNetQuantity();
                storageNetAmountall = storageNetAmountall + mList.get(i).getStorageNetAmount();
                storageNetTagAmountall = storageNetTagAmountall + mList.get(i).getStorageNetTagAmount();
            }
            // Message 1 carries no data; the handler reads the total fields directly.
            mMyHandle.sendEmptyMessage(1);
        }
    }

    class MyHandle extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then what == 1 copies the totals into the views; other
            // codes do nothing.
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    // Quantities are shown through string concatenation, amounts through
                    // ToolString.getDouble.
                    tv_totalnetstbyc_rukuliang.setText(storageQuantityall+"");
                    tv_totalnetstbyc_rukue.setText(ToolString.getDouble(storageAmountall));
                    tv_totalnetstbyc_rukudiaopaie.setText(ToolString.getDouble(storageTagAmountall));
                    tv_totalnetstbyc_tuichangliang.setText(buyrecedeQuantityall+"");
                    tv_totalnetstbyc_tuichange.setText(ToolString.getDouble(buyrecedeAmountall));
                    tv_totalnetstbyc_tuichangdiaopaie.setText(ToolString.getDouble(buyrecedeTagAmountall));
                    tv_totalnetstbyc_jingjinliang.setText(storageNetQuantityall+"");
                    tv_totalnetstbyc_jingjine.setText(ToolString.getDouble(storageNetAmountall));
                    tv_totalnetstbyc_jingjindiaopaie.setText(ToolString.getDouble(storageNetTagAmountall));
                    break;
            }
        }
    }

    /**
     * Called from initView after the handler is created; it registers nothing.
     */
    private void setListener() {

    }

    /**
     * This hook and doBusiness and destroy below are required by BaseActivity and do nothing here.
     */
    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in initView from PermisstionsUtils.getInstance(this).
     */
    private PermisstionsUtils permisstionsUtils;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
