/*
 * Shows a list of buy-ticket records that a caller passes in through an Intent, and opens a detail
 * screen when a row is tapped. The static start method packs the list, a title string and a
 * commodity id as extras. initView adds a footer, then calls parseIntent to copy the list into
 * mlist and read the title and id. Only after that does it attach the adapter over mlist. Nothing
 * is fetched here, so the footer is set once to its finished state with the spinner hidden.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BuyticketorderListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.BuyReportProduceResponse;

import java.util.ArrayList;

public class BuyTicketOrderListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_butichkerorderlist)
    ListView lv_butichkerorderlist;

    /**
     * Backing list, shared with the adapter by reference. parseIntent fills it before the adapter
     * is created, and it stays empty if no list extra arrived.
     */
    private ArrayList<BuyReportProduceResponse.BuyTicketsBean> mlist;
    private BuyticketorderListAdapter mBuyticketorderListAdapter;
    RelativeLayout rl_footer_loadmore;//底部加载更多
    ProgressBar load_progress_loadmore;//加载中动画进度条
    TextView tv_loadmore_data;//数据加载中
    /**
     * Commodity id read from the intent; it stays 0 when the extra is absent, and a value of 0
     * blocks navigation to the detail screen.
     */
    private int mcommodityId;

    @Override
    public int bindLayout() {
        return R.layout.activity_butichkerorderlist;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;

        //设置toolbar
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(" ");
        // 保存按钮不可见
        tv_save.setVisibility(View.GONE);
        // Must exist before parseIntent adds to it and before the adapter is built on it.
        mlist = new ArrayList<>();
        //设置加载更多
        View view1 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = view1.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view1.findViewById(R.id.load_progress_loadmore);
        //动画默认不显示
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view1.findViewById(R.id.tv_loadmore_data);
        tv_loadmore_data.setText("已全部加载完成");
        lv_butichkerorderlist.addFooterView(view1);


        // Runs after the footer is added and before setAdapter, so the adapter starts with the
        // full list; it also replaces the blank title set above.
        parseIntent();

        setListener();
        mBuyticketorderListAdapter = new BuyticketorderListAdapter(this, mlist);
        lv_butichkerorderlist.setAdapter(mBuyticketorderListAdapter);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The extra keys here must match the ones read in parseIntent; the list travels as a
     * Serializable extra.
     */
    public static void start(Context context, ArrayList<BuyReportProduceResponse.BuyTicketsBean> list, String styleNumber, int commodityId) {
        Intent intent = new Intent();
        intent.setClass(context, BuyTicketOrderListActivity.class);
        intent.putExtra("BuyTicketsBeanlist", list);
        intent.putExtra("styleNumber", styleNumber);
        intent.putExtra("mcommodityId", commodityId);
        context.startActivity(intent);
    }

    //解析请求页面所需的参数
    private void parseIntent() {
        String styleNumber = getIntent().getStringExtra("styleNumber");
        mcommodityId = getIntent().getIntExtra("mcommodityId", 0);
        tv_center.setText(styleNumber + "");
        // The extra is read once to test for null and again to use it; an empty list adds nothing.
        if (getIntent().getSerializableExtra("BuyTicketsBeanlist") != null) {
            ArrayList<BuyReportProduceResponse.BuyTicketsBean> list = (ArrayList<BuyReportProduceResponse.BuyTicketsBean>) getIntent().getSerializableExtra("BuyTicketsBeanlist");
            if (list.size() > 0) {
                mlist.addAll(list);
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen the same way the toolbar arrow does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void setListener() {
        lv_butichkerorderlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    BuyReportProduceResponse.BuyTicketsBean buyTicketsBean = (BuyReportProduceResponse.BuyTicketsBean) parent.getItemAtPosition(position);
                    String buyTicketId = buyTicketsBean.getBuyTicketId();
                    // Both a nonzero commodity id and a non-null ticket id are needed; otherwise
                    // the tap does nothing.
                    if (mcommodityId != 0 && buyTicketId != null) {
                        BuyTicketOrderDetailActivity.start(BuyTicketOrderListActivity.this, mcommodityId, buyTicketId);
                    }
                }
            }
        });
    }
}
