/*
 * Shows the summed out and in quantities and amounts of the rows handed over by
 * TransferwarehouseTotalActivity under "alldata". initView finds the total views by hand, creates
 * MyHandle and, when the list has rows, starts MyRunable on a new thread. MyRunable adds the four
 * figures into the activity's fields and sends message 1, and MyHandle then writes them into the
 * views. The handler must exist before the thread starts, and the order of steps in initView keeps
 * this.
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

/**
 *     desc   : 合计
 */

public class TransferwarehouseTotalAllDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    //合计项
    public TextView tv_totaltransferw_title,//合计
            tv_totaltransferw_diaochuliang,//调出数量
            tv_totaltransferw_diaoruliang,//调入数量
            tv_totaltransferw_diaochue,//调出额
            tv_totaltransferw_diaorue;//调入额

    private PermisstionsUtils permisstionsUtils;
    /**
     * Created in initView with that thread's looper, so its message is handled there and not on
     * the worker thread.
     */
    private MyHandle mMyHandle;
    private ArrayList<TotalEntity> mList;
    /**
     * Running totals written by MyRunable and read by MyHandle; quantities are summed as int and
     * amounts as double.
     */
    private int getOutQuantityall;
    private int getInQuantityall;
    private double getOutAmountall;
    private double getInAmountall;

    @Override
    public int bindLayout() {
        return R.layout.activity_transferwarehousealltotal;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mList stays null when the extra is absent, and the check before starting the thread then
        // skips summing.
        if (getIntent().getSerializableExtra("alldata") != null ) mList = (ArrayList<TotalEntity>) getIntent().getSerializableExtra("alldata");

        permisstionsUtils = PermisstionsUtils.getInstance(TransferwarehouseTotalAllDataActivity.this);
        mContext = TransferwarehouseTotalAllDataActivity.this;
        ToolBarManager.setToolBarBack(TransferwarehouseTotalAllDataActivity.this, toolbar, "");

        tv_center.setText("合计");
        tv_save.setVisibility(View.GONE);

        tv_totaltransferw_title = (TextView) findViewById(R.id.tv_totaltransferw_title);//合计
        tv_totaltransferw_diaochuliang = (TextView) findViewById(R.id.tv_totaltransferw_diaochuliang);//调出数量
        tv_totaltransferw_diaoruliang = (TextView) findViewById(R.id.tv_totaltransferw_diaoruliang);//调入数量
        tv_totaltransferw_diaochue = (TextView) findViewById(R.id.tv_totaltransferw_diaochue);//调出额
        tv_totaltransferw_diaorue = (TextView) findViewById(R.id.tv_totaltransferw_diaorue);//调入额
        // The title row is hidden, so only the four figures are shown.
        tv_totaltransferw_title.setVisibility(View.GONE);

        mMyHandle = new MyHandle();
        setListener();

        // With no rows, the thread is not started and the four views keep whatever the layout
        // gives them.
        if (mList != null && mList.size() > 0) {
            new Thread(new MyRunable()).start();
        }

    }

    @Override
    public void doBusiness() {
    }

    private void setListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    class MyHandle extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                tv_totaltransferw_diaochuliang.setText(""+getOutQuantityall);
                tv_totaltransferw_diaoruliang.setText(""+getInQuantityall);
                // Amounts go through ToolString.getDouble, while quantities are shown as plain
                // integers.
                tv_totaltransferw_diaochue.setText(ToolString.getDouble(getOutAmountall));
                tv_totaltransferw_diaorue.setText(ToolString.getDouble(getInAmountall));
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Sums every row. Example: two rows with out quantities 3 and 5 and out amounts 10.5 and 4.0
     * give 8 and 14.5. The fields are reset first, so a second run starts from zero.
     */
    class MyRunable implements Runnable {

        @Override
        public void run() {
            //调出数量
            getOutQuantityall = 0;
            //调入数量
            getInQuantityall = 0;
            //调出额
            getOutAmountall = 0;
            //调入额
            getInAmountall = 0;

            for (int i = 0; i < mList.size(); i ++) {
                getOutQuantityall = getOutQuantityall + mList.get(i).getOutQuantity();
                getInQuantityall = getInQuantityall + mList.get(i).getInQuantity();
                getOutAmountall = getOutAmountall + mList.get(i).getOutAmount();
                getInAmountall = getInAmountall + mList.get(i).getInAmount();
            }

            // Sent once, after the loop ends, so the handler never shows partial sums.
            mMyHandle.sendEmptyMessage(1);
        }
    }

}
