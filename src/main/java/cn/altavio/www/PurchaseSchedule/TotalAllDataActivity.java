/*
 * Sums the per-style ordered, arrived and not-arrived figures from the caller and shows nine
 * totals on a summary screen. initView reads the list from the intent's "alldata" extra and wires
 * the views. Only when the list is non-empty does it start a MyRunable worker thread. The worker
 * resets and accumulates the nine total fields, then sends message 1 to MyHandle, which copies
 * those fields into the text views on the main thread. The fields are shared between the two
 * threads, and the message is sent only after the summing loop ends, so the views read finished
 * totals.
 */
package cn.altavio.www.PurchaseSchedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.PurchaseSchedule.entity.TailAfterTotal;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolString;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 *
 * 合计页面
 */

public class TotalAllDataActivity extends BaseActivity {

    /**
     * Assigned by TotalAllDataActivity_ViewBinding, which looks these up by id and sets them back
     * to null in unbind.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PermisstionsUtils permisstionsUtils;

    /**
     * Looked up by hand in initView rather than bound. The title is hidden, and the other nine
     * receive the totals in MyHandle.
     */
    public TextView tv_totalnetstbyc_title;
    public TextView tv_totalnetstbyc_dinghuoliang;
    public TextView tv_totalnetstbyc_dinghuoe;
    public TextView tv_totalnetstbyc_dinghuodiaopaie;
    public TextView tv_totalnetstbyc_yifaliang;
    public TextView tv_totalnetstbyc_yifae;
    public TextView tv_totalnetstbyc_yifadiaopaie;
    public TextView tv_totalnetstbyc_weifaliang;
    public TextView tv_totalnetstbyc_weifae;
    public TextView tv_totalnetstbyc_weifadiaopaie;


    /**
     * Rows to sum. It stays null when the intent has no "alldata" extra, and then no totals are
     * computed.
     */
    private ArrayList<TailAfterTotal.Bean> mList;
    private MyHandle mMyHandle;

    @Override
    public int bindLayout() {
        return R.layout.activity_tailtotal;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The null check keeps a missing extra from reaching the cast. The generic cast is
        // unchecked, so a list holding other element types fails only when an element is read.
        if (getIntent().getSerializableExtra("alldata") != null) {
            mList = (ArrayList<TailAfterTotal.Bean>) getIntent().getSerializableExtra("alldata");
        }

        permisstionsUtils = PermisstionsUtils.getInstance(this);

        // 上下文
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");

        // 初始化控件
        tv_center.setText("合计");
        tv_save.setVisibility(View.GONE);

        tv_totalnetstbyc_title = (TextView) findViewById(R.id.tv_totalnetstbyc_title);
        tv_totalnetstbyc_title.setVisibility(View.GONE);
        tv_totalnetstbyc_dinghuoliang = (TextView) findViewById(R.id.tv_totalnetstbyc_dinghuoliang);
        tv_totalnetstbyc_dinghuoe = (TextView) findViewById(R.id.tv_totalnetstbyc_dinghuoe);
        tv_totalnetstbyc_dinghuodiaopaie = (TextView) findViewById(R.id.tv_totalnetstbyc_dinghuodiaopaie);
        tv_totalnetstbyc_yifaliang = (TextView) findViewById(R.id.tv_totalnetstbyc_yifaliang);
        tv_totalnetstbyc_yifae = (TextView) findViewById(R.id.tv_totalnetstbyc_yifae);
        tv_totalnetstbyc_yifadiaopaie = (TextView) findViewById(R.id.tv_totalnetstbyc_yifadiaopaie);
        tv_totalnetstbyc_weifaliang = (TextView) findViewById(R.id.tv_totalnetstbyc_weifaliang);
        tv_totalnetstbyc_weifae = (TextView) findViewById(R.id.tv_totalnetstbyc_weifae);
        tv_totalnetstbyc_weifadiaopaie = (TextView) findViewById(R.id.tv_totalnetstbyc_weifadiaopaie);

        // Created on the main thread with the no-argument constructor, so it is bound to the main
        // looper and its dispatchMessage may touch views.
        mMyHandle = new MyHandle();

        setListener();
        // With a null or empty list no worker starts, and the total views keep the text the layout
        // gives them.
        if (mList != null && mList.size() > 0) {
            new Thread(new MyRunable()).start();
        }
    }

    private void setListener() {

    }

    /**
     * Running totals written by MyRunable on the worker thread and read by MyHandle on the main
     * thread. Quantities are int sums and amounts are double sums.
     */
    private int storageQuantityall;//下单数量
    private double storageAmountall;//下单金额
    private double storageTagAmountall;//下单吊牌
    private int buyrecedeQuantityall;//已到数量
    private double buyrecedeAmountall;//已到金额
    private double buyrecedeTagAmountall;//已到吊牌
    private int storageNetQuantityall;//未到数量
    private double storageNetAmountall;//未到金额
    private double storageNetTagAmountall;//未到吊牌

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    class MyHandle extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage still delivers to any callback or handleMessage before the
            // views are refreshed.
            super.dispatchMessage(msg);

            if (msg.what == 1) {

                // Quantities are shown as plain integers through string concatenation. Amounts go
                // through ToolString.getDouble.
                tv_totalnetstbyc_dinghuoliang.setText("" + storageQuantityall);
                tv_totalnetstbyc_dinghuoe.setText(ToolString.getDouble(storageAmountall));
                tv_totalnetstbyc_dinghuodiaopaie.setText(ToolString.getDouble(storageTagAmountall));
                tv_totalnetstbyc_yifaliang.setText("" + buyrecedeQuantityall);
                tv_totalnetstbyc_yifae.setText(ToolString.getDouble(buyrecedeAmountall));
                tv_totalnetstbyc_yifadiaopaie.setText(ToolString.getDouble(buyrecedeTagAmountall));
                tv_totalnetstbyc_weifaliang.setText("" + storageNetQuantityall);
                tv_totalnetstbyc_weifae.setText(ToolString.getDouble(storageNetAmountall));
                tv_totalnetstbyc_weifadiaopaie.setText(ToolString.getDouble(storageNetTagAmountall));

            }
        }
    }

    /**
     * Each run rebuilds every total from zero, so the totals depend only on the current mList and
     * never add onto an earlier run.
     */
    class MyRunable implements Runnable {

        @Override
        public void run() {

            // 合计
            {

                storageQuantityall = 0;//下单数量
                storageAmountall = 0;//下单金额
                storageTagAmountall = 0;//下单吊牌
                buyrecedeQuantityall = 0;//已到
                buyrecedeAmountall = 0;
                buyrecedeTagAmountall = 0;
                storageNetQuantityall = 0;//未到
                storageNetAmountall = 0;
                storageNetTagAmountall = 0;
                for (int i = 0; i < mList.size(); i++) {
                    TailAfterTotal.Bean mDinDanBean = mList.get(i);
                    storageQuantityall = storageQuantityall + mDinDanBean.quantity;
                    // An amount string that is null or not a number counts as 0.
                    storageAmountall = storageAmountall + (ToolString.isNumericzidai(mDinDanBean.amount) ? Double.parseDouble(mDinDanBean.amount) : 0);
                    BigDecimal mValue1 = new BigDecimal(storageTagAmountall);
                    BigDecimal mValue2 = new BigDecimal(mDinDanBean.tagAmount);
                    storageTagAmountall = mValue1.add(mValue2).doubleValue();
                    // For example, rows with comQuantity 3 and 5 and comAmount "30.00" and "45.50"
                    // give 8 and 75.5.
                    buyrecedeQuantityall = buyrecedeQuantityall + mDinDanBean.comQuantity;//已到
                    // Unlike amount, these four strings are parsed without a numeric check. A null
                    // string throws NullPointerException and a non-numeric one throws
                    // NumberFormatException. Either one ends the worker before message 1 is sent,
                    // so no totals appear.
                    buyrecedeAmountall = buyrecedeAmountall + Double.parseDouble(mDinDanBean.comAmount);
                    buyrecedeTagAmountall = buyrecedeTagAmountall + Double.parseDouble(mDinDanBean.comTagAmount);
                    storageNetQuantityall = storageNetQuantityall + mDinDanBean.unComQuantity;//未到
                    storageNetAmountall = storageNetAmountall + Double.parseDouble(mDinDanBean.unComAmount);
                    storageNetTagAmountall = storageNetTagAmountall + Double.parseDouble(mDinDanBean.unComTagAmount);
                }

            }

            // Sent only after the loop, so MyHandle reads complete sums.
            mMyHandle.sendEmptyMessage(1);
        }

    }
}
