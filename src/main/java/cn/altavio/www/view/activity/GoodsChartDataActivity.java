package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.fragment.ChartDataFragment;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.item_total)
    View item_total;



    CommodityListRequest commodityListRequest;

    private ArrayList<GoodsType> mGoodsTypeList;
    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    private ArrayList<GoodsChartData> mGoodsInfoList6;
    private ArrayList<GoodsChartData> mGoodsInfoList7;
    private ArrayList<GoodsChartData> mGoodsInfoList8;
    private ArrayList<GoodsChartData> mGoodsInfoList9;
    private ArrayList<GoodsChartData> mGoodsInfoList10;
    private ArrayList<GoodsChartData> mGoodsInfoList11;
    private ArrayList<GoodsChartData> mGoodsInfoList12;
    private ArrayList<GoodsChartData> mGoodsInfoList18;
    private ArrayList<GoodsChartData> mGoodsInfoList19;
    private ArrayList<GoodsChartData> mGoodsInfoList110;
    private ArrayList<GoodsChartData> mGoodsInfoList111;
    private ArrayList<GoodsChartData> mGoodsInfoList112;
    private ArrayList<GoodsChartData> mGoodsInfoList113;
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;


    private MyAdapter vpIndicatorAdapter;
    private PageAdapter mPageAdapter;
    private ChartDataFragment mSizeChartDataFragment;
    private static final int HANDLERWHAT_TYPE = 2;
    private int getId = 0;//0代表商品资料 1 库存统计
    private PermisstionsUtils permisstionsUtils;

    private int sizePosition = 0;
    private MyHandler mMyHandler;
    ArrayList<String> tempTypes;
    private String selectedTypename;
    @BindView(R.id.textview_clearnum_1)
    TextView textview_clearnum_1;
    @BindView(R.id.textview_sendnum_1)
    TextView textview_sendnum_1;
    @BindView(R.id.textview_returnnum_1)
    TextView textview_returnnum_1;

    @BindView(R.id.textview_sendmoney_2)
    TextView textview_sendmoney_2;
    @BindView(R.id.textview_clearnum_2)
    TextView textview_clearnum_2;
    @BindView(R.id.textview_returnnum_2)
    TextView textview_returnnum_2;

    @BindView(R.id.textview_sendnum_supplier_reconciliation_detail)
    TextView textview_sendnum_supplier_reconciliation_detail;
    @BindView(R.id.textview_clearnum_supplier_reconciliation_detail)
    TextView textview_clearnum_supplier_reconciliation_detail;

    @BindView(R.id.textview_returnnum_supplier_reconciliation_detail)
    TextView textview_returnnum_supplier_reconciliation_detail;
    @BindView(R.id.textview_sendmoney_supplier_reconciliation_detail)
    TextView textview_sendmoney_supplier_reconciliation_detail;
    @BindView(R.id.textview_clearmoney_supplier_reconciliation_detail)
    TextView textview_clearmoney_supplier_reconciliation_detail;

    @BindView(R.id.textview_returnmoney_supplier_reconciliation_detail)
    TextView textview_returnmoney_supplier_reconciliation_detail;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The caller passes its request under "request"; it is handed back unchanged when the
        // toolbar back button is used, so the calling screen can restore its filter.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // Selects the report whose totals are shown; missing extra means 0. Values 26 and anything
        // above 27 match no branch and leave the title unset.
        getId = getIntent().getIntExtra("id", 0);//0 商品资料汇总
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mMyHandler = new MyHandler();
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        if (getId == 0) {
            tv_center.setText("货品资料汇总");
        } else if (getId == 1) {
            tv_center.setText("库存统计汇总");
        } else if (getId == 2) {
            tv_center.setText("可配库存统计汇总");
        } else if (getId == 3) {
            tv_center.setText("经营费用对账统计汇总");
        } else if (getId == 4) {
            tv_center.setText("客户对账统计汇总");
            // Only the reconciliation reports (4, 5, 6) show the extra totals row; every other id
            // leaves item_total at its layout default.
            item_total.setVisibility(View.VISIBLE);
        } else if (getId == 5 || getId == 6) {
            tv_center.setText("供应商对账统计汇总");
            item_total.setVisibility(View.VISIBLE);
        } else if (getId == 7) {
            tv_center.setText("全国库存统计汇总");
        } else if (getId == 8) {
            tv_center.setText("全国零售统计汇总");
        } else if (getId == 9) {
            tv_center.setText("零售明细按天按款汇总");
        } else if (getId == 10 || getId == 11) {
            // Ids 10 and 11 build the title from the caller's "name" extra; if that extra is
            // missing the title reads "null汇总".
            tv_center.setText(getIntent().getStringExtra("name") + "汇总");
        } else if (getId == 12) {
            tv_center.setText("客户记账汇总");
        } else if (getId == 13) {
            tv_center.setText("供应商记账汇总");
        } else if (getId == 14) {
            tv_center.setText("费用记账汇总");
        } else if (getId == 15) {
            tv_center.setText("划账汇总");
        } else if (getId == 16) {
            tv_center.setText("生产进度跟踪汇总");
        } else if (getId == 17) {
            tv_center.setText("客户订发存统计汇总");
        } else if (getId == 18) {
            tv_center.setText("净进货按款汇总");
        } else if (getId == 19) {
            tv_center.setText("净发货按款汇总");
        } else if (getId == 20) {
            tv_center.setText("净发货按客户汇总");
        } else if (getId == 21) {
            tv_center.setText("门店日销售统计汇总");
        } else if (getId == 22) {
            tv_center.setText("库存成本统计汇总");
        } else if (getId == 23) {
            tv_center.setText("库销比汇总");
        } else if (getId == 24) {
            tv_center.setText("占用库存查询汇总");
        } else if (getId == 25) {
            tv_center.setText("调拨查询汇总");
        } else if (getId == 27) {
            tv_center.setText("客户资料汇总");
        }
        // The save action is never offered on this screen.
        tv_save.setVisibility(View.GONE);
        mGoodsTypeList = new ArrayList<>();
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoList1 = new ArrayList<>();
        mGoodsInfoList2 = new ArrayList<>();
        mGoodsInfoList3 = new ArrayList<>();
        mGoodsInfoList4 = new ArrayList<>();
        mGoodsInfoList5 = new ArrayList<>();
        mGoodsInfoList6 = new ArrayList<>();
        mGoodsInfoList7 = new ArrayList<>();
        mGoodsInfoList8 = new ArrayList<>();
        mGoodsInfoList9 = new ArrayList<>();
        mGoodsInfoList10 = new ArrayList<>();
        mGoodsInfoList11 = new ArrayList<>();
        mGoodsInfoList12 = new ArrayList<>();
        mGoodsInfoList18 = new ArrayList<>();
        mGoodsInfoList19 = new ArrayList<>();
        mGoodsInfoList110 = new ArrayList<>();
        mGoodsInfoList111 = new ArrayList<>();
        mGoodsInfoList112 = new ArrayList<>();
        mGoodsInfoList113 = new ArrayList<>();
        // Holds one list per size/type choice; MyHandler picks from it by the position carried in
        // the message, so its order must match the popup's option order.
        mGoodsInfoListSource = new ArrayList<>();
        tempTypes = new ArrayList<>();

        // Listeners are attached only after every list above exists, so a callback fired during
        // setup cannot see a null list.
        setListener();


        // Set after ToolBarManager.setToolBarBack so this handler replaces whatever back action
        // that call installed, and the request is always returned with RESULT_OK.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("request", commodityListRequest);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Receives the size/type chosen in a popup and pushes it to the indicator tab and the size
     * chart fragment.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, so any callback or handleMessage still fires before
            // the size update below.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case HANDLERWHAT_TYPE:
                    // Messages without "popvalue" are ignored, leaving the tab label and chart as
                    // they were.
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");
                        // Index into mGoodsInfoListSource; a missing "id" falls back to the first
                        // list.
                        int position = bundle.getInt("id", 0);
                        // The tab at sizePosition is relabelled, for example a value "M" gives
                        // "尺码/M"; sizePosition must be a valid index into mGoodsTypeList.
                        mGoodsTypeList.get(sizePosition).setGoodsTypeName("尺码/" + value);
                        //更新indicator上面的value
                        vpIndicatorAdapter.notifyDataSetChanged();
                        // The fragment may not have been created yet; in that case only the tab
                        // label changes.
                        if (mSizeChartDataFragment != null) {
                            mSizeChartDataFragment.swicthType(mGoodsInfoListSource.get(position));
                        }
                    }
                    break;
            }

        }
    }
}
