/*
 * Shows grand totals for a list of TotalEntity rows passed in the "alldata" intent extra. initView
 * reads the list and looks up nine result text views. When the list has rows, it starts a worker
 * thread (MyRunable) that sums quantities and amounts into nine activity fields. The worker then
 * sends message 1 to MyHandle, which writes the sums into the views; those fields are the only
 * state the two share. With no list or an empty one, no thread runs and the views keep the text
 * the layout gives them.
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

import java.math.BigDecimal;
import java.util.ArrayList;

public class BuyOrderFollowTotalAllDataActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * These ten views are found by id in initView rather than by ButterKnife, so they stay null
     * until initView runs.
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
    private PermisstionsUtils permisstionsUtils;
    /**
     * Input rows from the launching intent; stays null when the extra is absent.
     */
    private ArrayList<TotalEntity> mList;
    private MyHandle mMyHandle;
    /**
     * Running totals: MyRunable writes them on its worker thread and MyHandle reads them once
     * message 1 arrives. The three int fields hold quantities and the doubles hold amounts.
     */
    private int storageQuantityall;
    private double storageAmountall;
    private double storageTagAmountall;
    private int buyrecedeQuantityall;
    private double buyrecedeAmountall;
    private double buyrecedeTagAmountall;
    private int storageNetQuantityall;
    private double storageNetAmountall;
    private double storageNetTagAmountall;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The cast checks only that the extra is an ArrayList; element types are not checked until
        // the sums read them.
        if (getIntent().getSerializableExtra("alldata") != null) {
            mList = (ArrayList<TotalEntity>) getIntent().getSerializableExtra("alldata");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("合计");
        tv_save.setVisibility(View.GONE);
        tv_totalnetstbyc_title = findViewById(R.id.tv_totalnetstbyc_title);
        tv_totalnetstbyc_title.setVisibility(View.GONE);
        tv_totalnetstbyc_dinghuoliang = findViewById(R.id.tv_totalnetstbyc_dinghuoliang);
        tv_totalnetstbyc_dinghuoe = findViewById(R.id.tv_totalnetstbyc_dinghuoe);
        tv_totalnetstbyc_dinghuodiaopaie = findViewById(R.id.tv_totalnetstbyc_dinghuodiaopaie);
        tv_totalnetstbyc_yifaliang = findViewById(R.id.tv_totalnetstbyc_yifaliang);
        tv_totalnetstbyc_yifae = findViewById(R.id.tv_totalnetstbyc_yifae);
        tv_totalnetstbyc_yifadiaopaie = findViewById(R.id.tv_totalnetstbyc_yifadiaopaie);
        tv_totalnetstbyc_weifaliang = findViewById(R.id.tv_totalnetstbyc_weifaliang);
        tv_totalnetstbyc_weifae = findViewById(R.id.tv_totalnetstbyc_weifae);
        tv_totalnetstbyc_weifadiaopaie = findViewById(R.id.tv_totalnetstbyc_weifadiaopaie);
        // The Handler is created here, on the thread running initView, so its messages are handled
        // on that thread. It must exist before the worker starts, because run ends by sending to
        // it.
        mMyHandle = new MyHandle();
        setListener();
        if (mList != null && mList.size() > 0) {
            new Thread(new MyRunable()).start();
        }

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setListener() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyorderfollowalltotal;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    class MyRunable implements Runnable {

        @Override
        public void run() {
            // Resetting first means a repeated run starts from zero instead of adding to earlier
            // totals.
            storageQuantityall = 0;
            storageAmountall = 0;
            storageTagAmountall = 0;
            buyrecedeQuantityall = 0;
            buyrecedeAmountall = 0;
            buyrecedeTagAmountall = 0;
            storageNetQuantityall = 0;
            storageNetAmountall = 0;
            storageNetTagAmountall = 0;
            for (int i = 0; i < mList.size(); i++) {
                storageQuantityall = storageQuantityall + mList.get(i).getQuantity();
                // Amount has no fallback: a string that Double.parseDouble rejects throws out of
                // run, so message 1 is never sent and the views stay unfilled.
                storageAmountall = storageAmountall + Double.parseDouble(mList.get(i).getAmount());
                // The tag amount goes through BigDecimal: the running double is converted exactly,
                // the row value is added, and the sum is turned back into a double. For example, a
                // running 10.0 plus a tag amount of 2.5 gives 12.5. A value the constructor
                // rejects with NumberFormatException or NullPointerException adds zero instead.
                BigDecimal b1 = new BigDecimal(storageTagAmountall);
                BigDecimal b2;
                try {
                    b2 = new BigDecimal(mList.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    b2 = BigDecimal.ZERO;
                }
                storageTagAmountall = b1.add(b2).doubleValue();

                // The com and uncom getters are added as they come, with no parsing or fallback.
                buyrecedeQuantityall = buyrecedeQuantityall + mList.get(i).getComQuantity();
                buyrecedeAmountall = buyrecedeAmountall + mList.get(i).getComAmount();
                buyrecedeTagAmountall = buyrecedeTagAmountall + mList.get(i).getComTagAmount();
                storageNetQuantityall = storageNetQuantityall + mList.get(i).getUncomQuantity();
                storageNetAmountall = storageNetAmountall + mList.get(i).getUncomAmount();
                storageNetTagAmountall = storageNetTagAmountall + mList.get(i).getUncomTagAmount();
            }
            // Sent once, after the whole list is summed, so all nine views are updated in a single
            // pass.
            mMyHandle.sendEmptyMessage(1);
        }
    }

    class MyHandle extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                tv_totalnetstbyc_dinghuoliang.setText(storageQuantityall + "");
                tv_totalnetstbyc_dinghuoe.setText(ToolString.getDouble(storageAmountall));
                tv_totalnetstbyc_dinghuodiaopaie.setText(ToolString.getDouble(storageTagAmountall));
                tv_totalnetstbyc_yifaliang.setText(buyrecedeQuantityall + "");
                tv_totalnetstbyc_yifae.setText(ToolString.getDouble(buyrecedeAmountall));
                tv_totalnetstbyc_yifadiaopaie.setText(ToolString.getDouble(buyrecedeTagAmountall));
                tv_totalnetstbyc_weifaliang.setText(storageNetQuantityall + "");
                tv_totalnetstbyc_weifae.setText(ToolString.getDouble(storageNetAmountall));
                tv_totalnetstbyc_weifadiaopaie.setText(ToolString.getDouble(storageNetTagAmountall));
            }
        }
    }
}
