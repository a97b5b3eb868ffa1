/*
 * Shows one summary report as tabbed charts: the "id" extra picks the toolbar title and the server
 * call, and the "request" extra is the filter sent. doBusiness runs initData, whose reply handler
 * checks the status and hands the payload to one builder method. That builder appends
 * GoodsChartData rows to the shared list fields, wraps them as GoodsType tabs in mGoodsTypeList
 * and attaches a new PageAdapter. Size groups are kept as names in tempTypes and as rows in
 * mGoodsInfoListSource at matching indexes. A second tap on the size tab opens a popup whose
 * choice reaches MyHandler, which renames that tab and swaps the size fragment's rows.
 */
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
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyreportProduceTotal;
import cn.altavio.www.view.modle.ByCustomerTotal;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;
import cn.altavio.www.view.modle.FeeCheckAcount;
import cn.altavio.www.view.modle.FuntransferTotal;
import cn.altavio.www.view.modle.PaymentticketTotal;
import cn.altavio.www.view.modle.Total;
import com.luck.picture.lib.tools.SPFUtils;
import rx.Observable;
import cn.altavio.www.view.modle.TotalEntity;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.ShopPayModle;
import java.util.List;
import cn.altavio.www.view.modle.SizesEntity;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import cn.altavio.www.widget.popmenu.ChoiceTypeSizePopView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * Every report path shares the same row lists and the same tab list. The row lists are only ever
 * filled with add() and are never cleared anywhere in the class, so a second load would append its
 * rows after those of the first. Most builders clear mGoodsTypeList before adding tabs, but
 * setdata5, setdata52, data7, data71 and data8 append to it without clearing.
 */
public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tab strip above the pager. set() gives it a fresh MyAdapter each time the tabs are rebuilt,
     * and the two listeners registered in setListener keep its selected item and the pager's
     * current page in step in both directions.
     */
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Summary block that is made visible only for report numbers 4, 5 and 6. customer() or
     * supplier() fills its value views from the journal totals once the reply arrives; for every
     * other report it stays hidden.
     */
    @BindView(R.id.item_total)
    View item_total;



    /**
     * Filter read from the launching intent. Every request in initData sends it unchanged, and the
     * back arrow hands the same object back to the caller as the activity result.
     */
    CommodityListRequest commodityListRequest;

    /**
     * Tabs in display order: index i here is pager page i and indicator item i. PageAdapter,
     * MyAdapter, MyHandler and the indicator listener all read it when their events fire, so it
     * must hold the current tabs before any adapter is attached to the pager or the indicator.
     */
    private ArrayList<GoodsType> mGoodsTypeList;
    /**
     * Row lists reused by every builder; which grouping a given number holds depends on the
     * report. For example mGoodsInfoList8 carries the first size group in setdata2, data6,
     * setdata5 and setdata52, but tag price groups in setdata0, and mGoodsInfoList6 carries the
     * first size group in setdata.
     */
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
    /**
     * mGoodsInfoList18 and mGoodsInfoList19 are filled only by setdata, with gender and designer
     * rows respectively, and are shown only by setGoodsTypes1.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList18;
    private ArrayList<GoodsChartData> mGoodsInfoList19;
    /**
     * The lists numbered 110 to 113 are likewise filled only in setdata, with style type, element,
     * pattern and fabric rows, and shown as the last four tabs of setGoodsTypes1.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList110;
    private ArrayList<GoodsChartData> mGoodsInfoList111;
    private ArrayList<GoodsChartData> mGoodsInfoList112;
    private ArrayList<GoodsChartData> mGoodsInfoList113;
    /**
     * One row list per size group, in the order the server sends the groups. Index k lines up with
     * index k of tempTypes, and MyHandler shows the entry whose index arrives as "id" in the
     * popup's message. Only the builders that read grouped sizes fill it.
     */
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;


    /**
     * Replaced by every set() call. MyHandler calls notifyDataSetChanged on it after renaming the
     * size tab, so the indicator redraws the new title through MyAdapter.getView.
     */
    private MyAdapter vpIndicatorAdapter;
    private PageAdapter mPageAdapter;
    /**
     * Fragment most recently created by PageAdapter.getItem for a tab whose name contains 尺码. It
     * stays null until the pager builds that page, and while it is null MyHandler only renames the
     * tab.
     */
    private ChartDataFragment mSizeChartDataFragment;
    /**
     * Message code MyHandler reacts to; messages with any other what value pass through untouched.
     * The size popup is constructed with the same value 2 in setListener.
     */
    private static final int HANDLERWHAT_TYPE = 2;
    /**
     * Report number from the "id" extra, defaulting to 0. It selects the title in initView, the
     * endpoint and builder in initData, and the supplier or customer column layout inside data9.
     */
    private int getId = 0;//0代表商品资料 1 库存统计
    private PermisstionsUtils permisstionsUtils;

    /**
     * Index of the size tab, stored when the user taps it while it is the remembered tab.
     * MyHandler renames the tab at this index in mGoodsTypeList. It starts at 0 and is written
     * just before the popup is shown.
     */
    private int sizePosition = 0;
    /**
     * Created in initView and passed to ChoiceTypeSizePopView, so the popup's choice arrives here
     * as a message.
     */
    private MyHandler mMyHandler;
    /**
     * Size group names in the server's order; the same index in mGoodsInfoListSource holds that
     * group's rows. Element 0 names the size tab, the popup lists all of them, and MyAdapter draws
     * the dropdown arrow only when the list is non-empty.
     */
    ArrayList<String> tempTypes;
    /**
     * Name of the tab remembered from the previous selection. The indicator listener compares it
     * with the tapped tab to tell a second tap on the size tab apart from a move onto it.
     */
    private String selectedTypename;
    /**
     * Label views in item_total. supplier() rewrites the text of all six for the supplier reports;
     * customer() leaves the labels as the layout sets them.
     */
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

    /**
     * Value views in item_total that customer() and supplier() fill: the three quantities as plain
     * integer text and the three amounts passed through ToolString.getDoubleString.
     */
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


    /**
     * Performs the setup that needs no server data: reads the extras, sets the title for the
     * report number, hides the save button, creates every list the builders append to and installs
     * the listeners. No request is sent here; doBusiness triggers the load.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Deserialized filter. If the extra is missing this is null, and that null is what
        // initData sends and what the back arrow returns.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        getId = getIntent().getIntExtra("id", 0);//0 商品资料汇总
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // A Handler built with no Looper argument binds to the Looper of the thread running
        // initView, so popup messages are processed on that thread.
        mMyHandler = new MyHandler();
        // mContext is the context initData uses for the error dialogs and for reading the
        // isSnajiSearch preference.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Title per report number. Ids 4, 5 and 6 also reveal item_total. Id 26 and numbers
        // outside 0 to 27 get no title text from this chain, and id 6 later replaces its title
        // with the supplier name once data arrives.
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
            // Ids 10 and 11 build the title from the "name" extra followed by 汇总. With no such
            // extra, getStringExtra returns null and string concatenation produces the text
            // "null汇总".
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
        // The shared layout's save button is hidden for every report number.
        tv_save.setVisibility(View.GONE);
        // All lists start empty before any request is made. The builders only call add() on them,
        // so they must exist before doBusiness leads to a builder, or the first add() throws a
        // NullPointerException.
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
        mGoodsInfoListSource = new ArrayList<>();
        tempTypes = new ArrayList<>();

        // Listeners are attached now, before any adapter exists; they read mGoodsTypeList only
        // when events fire, by which time a builder has filled it.
        setListener();


        // Back arrow: returns the request object, possibly null, with RESULT_OK and finishes, so
        // the caller gets its filter back whatever the report showed or whether it loaded at all.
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
     * Receives the size group chosen in ChoiceTypeSizePopView. The message bundle carries the
     * chosen group name under "popvalue" and its index under "id".
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs the usual callback or handleMessage first; the size
            // switch below runs afterwards for every message that reaches this handler.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                // Worked case: tempTypes is [A, B] and the user picks B, so the bundle holds "B"
                // and 1. The tab at sizePosition becomes 尺码/B and the size fragment receives entry
                // 1 of mGoodsInfoListSource. An "id" beyond the end of the source list throws
                // IndexOutOfBoundsException.
                case HANDLERWHAT_TYPE:
                    // A message without popvalue is ignored; the index read below defaults to 0
                    // when the "id" key is missing.
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");
                        int position = bundle.getInt("id", 0);
                        // Renames the tab object in place, so PageAdapter and MyAdapter see the
                        // new name the next time they read it; the pager itself is not rebuilt.
                        mGoodsTypeList.get(sizePosition).setGoodsTypeName("尺码/" + value);
                        //更新indicator上面的value
                        vpIndicatorAdapter.notifyDataSetChanged();
                        if (mSizeChartDataFragment != null) {
                            // Only the fragment's rows change. The tab's own GoodsChartDataList
                            // still refers to the first group's list, so a page rebuilt later by
                            // the pager shows the first group again under the new title.
                            mSizeChartDataFragment.swicthType(mGoodsInfoListSource.get(position));
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Sends one request chosen by getId and routes the reply. Every reply handler runs the same
     * three-way test: ret 2 with errcode 3020508 stores the message and sends the top activity to
     * LoginActivity; errcode 0 passes data to that report's builder; any other code shows the
     * message in a dialog. ProgressSubscriber receives this activity as its context. A number with
     * no branch sends nothing and leaves the pager empty.
     */
    private void initData(boolean flag) {
        // Report 27: customer totals, built by setdatacus from server-supplied rates.
        if (getId == 27) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().customerGet_ListTotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    // The two codes must match together. Errcode 3020508 with any other ret, or
                    // ret 2 with another non-zero code, falls to the dialog branch, while ret 2
                    // with errcode 0 counts as success and reaches the builder.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        // Keeps the server's message in preferences under showErrorMsg before the
                        // activity stack is changed.
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // LoginActivity is started, and the top activity finished, only when a top
                        // activity exists; otherwise nothing more happens after the stack call.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The builder runs inside onNext, and from there it mutates this
                        // activity's lists and views and attaches adapters.
                        setdatacus(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().Get_ListTotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata0(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().newCommodityStockStockTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 2) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().realReportTotalsTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata2(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 3) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().feesList(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<FeeCheckAcount>>()), new ProgressSubscriber<GlobalResponse<FeeCheckAcount>>(new SubscriberOnNextListener<GlobalResponse<FeeCheckAcount>>() {
                @Override
                public void onNext(GlobalResponse<FeeCheckAcount> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // getTotals() is called on response.data directly, so a reply with errcode
                        // 0 but null data throws a NullPointerException here.
                        setdata3(response.data.getTotals());
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 6) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().upcustomerjournals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<CustomerCheckDetailResponse>>()), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CustomerCheckDetailResponse data = response.data;
                        tv_center.setText(data.getSupplier().getSupplierName() + "对账统计");
                        supplier(data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 5) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().supplierjournals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<CustomerCheckDetailResponse>>()), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CustomerCheckDetailResponse data = response.data;
                        supplier(data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 4) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().customerjournals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<CustomerCheckDetailResponse>>()), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CustomerCheckDetailResponse data = response.data;
                        customer(data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 7) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commoditystockAllTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata4(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 8) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().newsalablealltotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata4(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 9) {
            // Declared raw so either endpoint's observable can be assigned; as a result the
            // compiler does not check the element type that the map step and subscriber below
            // expect.
            Observable map;
            if (!(Boolean) SPFUtils.get(mContext, "isSnajiSearch", false)) {
                map = RetrofitManager.getInstance().getApiService().NewSalableByDayTotals(commodityListRequest);
            } else {
                map = RetrofitManager.getInstance().getApiService().get_threesalablebydaytotals(commodityListRequest);
            }
            RetrofitManager.getInstance().toSubscribe(
                    map.map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata5(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 26) {
            Observable map;
            if (!(Boolean) SPFUtils.get(mContext, "isSnajiSearch", false)) {
                map = RetrofitManager.getInstance().getApiService().salabletotals(commodityListRequest);
            } else {
                map = RetrofitManager.getInstance().getApiService().get_threesalablelisttotals(commodityListRequest);
            }
            RetrofitManager.getInstance().toSubscribe(
                    map.map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata52(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 10) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().buyreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data6(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 11) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().salereporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data6(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 12) {
            // Ids 12 through 15 apply the same ret/errcode check as the other branches before
            // handing response.data to their handlers.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().receiveTicketToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<PaymentticketTotal>>()), new ProgressSubscriber<GlobalResponse<PaymentticketTotal>>(new SubscriberOnNextListener<GlobalResponse<PaymentticketTotal>>() {
                @Override
                public void onNext(GlobalResponse<PaymentticketTotal> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data7(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 13) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().paymentticketToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<PaymentticketTotal>>()), new ProgressSubscriber<GlobalResponse<PaymentticketTotal>>(new SubscriberOnNextListener<GlobalResponse<PaymentticketTotal>>() {
                @Override
                public void onNext(GlobalResponse<PaymentticketTotal> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data7(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 14) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().feeticketToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerAccountingListResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data71(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 15) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().fundtransferToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<FuntransferTotal>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<FuntransferTotal>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FuntransferTotal>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<FuntransferTotal>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data8(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 16) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_proschtotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<BuyreportProduceTotal>>()), new ProgressSubscriber<GlobalResponse<BuyreportProduceTotal>>(new SubscriberOnNextListener<GlobalResponse<BuyreportProduceTotal>>() {
                @Override
                public void onNext(GlobalResponse<BuyreportProduceTotal> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data9(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 17) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_ordesototals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<BuyreportProduceTotal>>()), new ProgressSubscriber<GlobalResponse<BuyreportProduceTotal>>(new SubscriberOnNextListener<GlobalResponse<BuyreportProduceTotal>>() {
                @Override
                public void onNext(GlobalResponse<BuyreportProduceTotal> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data9(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 18) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().bycommoditytotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata10(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 19) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().bycommoditySaletotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata11(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 20) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().bycustomertotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<ByCustomerTotal>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ByCustomerTotal>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ByCustomerTotal>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ByCustomerTotal>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata12(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 21) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().retailreporttradingtotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata13(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 22) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().costbystocktotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata14(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 23) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().ssratioreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata15(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 24) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().virtreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata16(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 25) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().newtransferreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata17(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        }
    }

    /**
     * 0客户汇总
     */
    private void setdatacus(Total sub) {
        /************填充数据************/
        if (sub.getCustomerCategoryQuantities()!=null){
            // Each grouping is copied only when its getter returns non-null; a missing grouping
            // leaves its list empty while its tab still appears. No shares are computed here: the
            // percent field takes the server's rate as given, and the price stays null.
            ArrayList<TotalEntity> res0 = sub.getCustomerCategoryQuantities();
            int size = res0.size();
            for (int i = 0; i < size; i++) {
                GoodsChartData model1 = new GoodsChartData();
                model1.setGoodsTypeName(res0.get(i).name);
                model1.setGoodsTypeNum(res0.get(i).getQuantity() + "");
                model1.setGoodsTypePrice(null);
                model1.setGoodsTypePercent(res0.get(i).getRate());
                mGoodsInfoList.add(model1);
            }
        }
        // Trustee user groups go to list 1, exclusive user groups to list 2, regions to list 3,
        // provinces to list 4 and levels to list 5, each with the same name, quantity and rate
        // copy.
        if (sub.getTrusteeUserQuantities()!=null){
            ArrayList<TotalEntity> res1 = sub.getTrusteeUserQuantities();
            int size1 = res1.size();
            for (int i = 0; i < size1; i++) {
                GoodsChartData model1 = new GoodsChartData();
                model1.setGoodsTypeName(res1.get(i).name);
                model1.setGoodsTypeNum(res1.get(i).getQuantity() + "");
                model1.setGoodsTypePrice(null);
                model1.setGoodsTypePercent(res1.get(i).getRate());
                mGoodsInfoList1.add(model1);
            }
        }

        if (sub.getExclusiveUserQuantities()!=null){
            ArrayList<TotalEntity> res2 = sub.getExclusiveUserQuantities();
            int size2 = res2.size();
            for (int i = 0; i < size2; i++) {
                GoodsChartData model2 = new GoodsChartData();
                model2.setGoodsTypeName(res2.get(i).name);
                model2.setGoodsTypeNum(res2.get(i).getQuantity() + "");
                model2.setGoodsTypePrice(null);
                model2.setGoodsTypePercent(res2.get(i).getRate());
                mGoodsInfoList2.add(model2);
            }
        }

        if (sub.getRegionQuantities()!=null){
            ArrayList<TotalEntity> res3 = sub.getRegionQuantities();
            int size3 = res3.size();
            for (int i = 0; i < size3; i++) {
                GoodsChartData model3 = new GoodsChartData();
                model3.setGoodsTypeName(res3.get(i).name);
                model3.setGoodsTypeNum(res3.get(i).getQuantity() + "");
                model3.setGoodsTypePrice(null);
                model3.setGoodsTypePercent(res3.get(i).getRate());
                mGoodsInfoList3.add(model3);
            }
        }

        if (sub.getProvinceQuantities()!=null){

            ArrayList<TotalEntity> res4 = sub.getProvinceQuantities();
            int size4 = res4.size();
            for (int i = 0; i < size4; i++) {
                GoodsChartData model4 = new GoodsChartData();
                model4.setGoodsTypeName(res4.get(i).name);
                model4.setGoodsTypeNum(res4.get(i).getQuantity() + "");
                model4.setGoodsTypePrice(null);
                model4.setGoodsTypePercent(res4.get(i).getRate());
                mGoodsInfoList4.add(model4);
            }
        }

        if (sub.getLevelQuantities()!=null){
            ArrayList<TotalEntity> res5 = sub.getLevelQuantities();
            int size5 = res5.size();
            for (int i = 0; i < size5; i++) {
                GoodsChartData model5 = new GoodsChartData();
                model5.setGoodsTypeName(res5.get(i).name);
                model5.setGoodsTypeNum(res5.get(i).getQuantity() + "");
                model5.setGoodsTypePrice(null);
                model5.setGoodsTypePercent(res5.get(i).getRate());
                mGoodsInfoList5.add(model5);
            }
        }

        // Drops earlier tabs but not earlier rows, since the row lists themselves are not cleared.
        mGoodsTypeList.clear();

        // Six tabs, one per grouping above in the same order. The sixth, which shows the level
        // rows from list 5, carries the same title 类型汇总 as the first.
        GoodsType model6 = new GoodsType();
        model6.setGoodsTypeName("类型汇总");

        model6.setGoodsChartDataList(mGoodsInfoList);


        GoodsType model7 = new GoodsType();
        model7.setGoodsTypeName("托管商汇总");

        model7.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType model8 = new GoodsType();
        model8.setGoodsTypeName("客服汇总");
        model8.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType model9 = new GoodsType();
        model9.setGoodsTypeName("区域汇总");
        model9.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType model10 = new GoodsType();
        model10.setGoodsTypeName("省份汇总");
        model10.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType model11 = new GoodsType();
        model11.setGoodsTypeName("类型汇总");
        model11.setGoodsChartDataList(mGoodsInfoList5);

        mGoodsTypeList.add(model6);
        mGoodsTypeList.add(model7);
        mGoodsTypeList.add(model8);
        mGoodsTypeList.add(model9);
        mGoodsTypeList.add(model10);
        mGoodsTypeList.add(model11);


        // A new adapter is built per load and attached before set() rebuilds the indicator for the
        // same tab count.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());

        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());

    }

    /**
     * 17类型汇总
     */
    private void setdata17(Total sub) {
        // No null checks: each getter must return a list, or size() throws a NullPointerException.
        // Every row carries out quantity and out amount in the first number and price fields and
        // in quantity and in amount in the second pair; the percent field is left unset.
        ArrayList<TotalEntity> res = sub.getShopQuantities();
        int size = res.size();
        for (int i = 0; i < size; i++) {
            GoodsChartData model1 = new GoodsChartData();
            // The row name comes from a different getter per grouping: shop name here, then brand,
            // year-season description, batch, first category and last category.
            model1.setGoodsTypeName(res.get(i).getShopName());
            model1.setGoodsTypeNum(res.get(i).getOutQuantity() + "");
            model1.setGoodsTypePrice(res.get(i).getOutAmount() + "");
            model1.setGoodsTypeNum1(res.get(i).getInQuantity() + "");
            model1.setGoodsTypePrice1(res.get(i).getInAmount() + "");
            mGoodsInfoList.add(model1);
        }
        ArrayList<TotalEntity> res1 = sub.getBrandQuantities();
        int size1 = res1.size();
        for (int i = 0; i < size1; i++) {
            GoodsChartData model = new GoodsChartData();
            model.setGoodsTypeName(res1.get(i).getBrandName());
            model.setGoodsTypeNum(res1.get(i).getOutQuantity() + "");
            model.setGoodsTypePrice(res1.get(i).getOutAmount() + "");
            model.setGoodsTypeNum1(res1.get(i).getInQuantity() + "");
            model.setGoodsTypePrice1(res1.get(i).getInAmount() + "");
            mGoodsInfoList1.add(model);
        }

        ArrayList<TotalEntity> res2 = sub.getYearSeasonQuantities();
        int size2 = res2.size();
        for (int i = 0; i < size2; i++) {
            GoodsChartData model2 = new GoodsChartData();
            model2.setGoodsTypeName(res2.get(i).getDescription());
            model2.setGoodsTypeNum(res2.get(i).getOutQuantity() + "");
            model2.setGoodsTypePrice(res2.get(i).getOutAmount() + "");
            model2.setGoodsTypeNum1(res2.get(i).getInQuantity() + "");
            model2.setGoodsTypePrice1(res2.get(i).getInAmount() + "");
            mGoodsInfoList2.add(model2);
        }

        ArrayList<TotalEntity> res3 = sub.getBatchQuantities();
        int size3 = res3.size();
        for (int i = 0; i < size3; i++) {
            GoodsChartData model3 = new GoodsChartData();
            model3.setGoodsTypeName(res3.get(i).getBatchName());
            model3.setGoodsTypeNum(res3.get(i).getOutQuantity() + "");
            model3.setGoodsTypePrice(res3.get(i).getOutAmount() + "");
            model3.setGoodsTypeNum1(res3.get(i).getInQuantity() + "");
            model3.setGoodsTypePrice1(res3.get(i).getInAmount() + "");
            mGoodsInfoList3.add(model3);
        }

        ArrayList<TotalEntity> res4 = sub.getFirstCategoryQuantities();
        int size4 = res4.size();
        for (int i = 0; i < size4; i++) {
            GoodsChartData model4 = new GoodsChartData();
            model4.setGoodsTypeName(res4.get(i).getCategoryName());
            model4.setGoodsTypeNum(res4.get(i).getOutQuantity() + "");
            model4.setGoodsTypePrice(res4.get(i).getOutAmount() + "");
            model4.setGoodsTypeNum1(res4.get(i).getInQuantity() + "");
            model4.setGoodsTypePrice1(res4.get(i).getInAmount() + "");
            mGoodsInfoList4.add(model4);
        }

        ArrayList<TotalEntity> res5 = sub.getLastCategoryQuantities();
        int size5 = res5.size();
        for (int i = 0; i < size5; i++) {
            GoodsChartData model5 = new GoodsChartData();
            model5.setGoodsTypeName(res5.get(i).getCategoryName());
            model5.setGoodsTypeNum(res5.get(i).getOutQuantity() + "");
            model5.setGoodsTypePrice(res5.get(i).getOutAmount() + "");
            model5.setGoodsTypeNum1(res5.get(i).getInQuantity() + "");
            model5.setGoodsTypePrice1(res5.get(i).getInAmount() + "");
            mGoodsInfoList5.add(model5);
        }


        // Six tabs, added in the order the lists were filled.
        mGoodsTypeList.clear();

        // Every tab of this report carries id "5", which PageAdapter passes to its fragment
        // through setGoodsTypeId.
        GoodsType model6 = new GoodsType();
        model6.setGoodsTypeName("单位汇总");
        model6.setGoodsTypeId("5");
        model6.setGoodsChartDataList(mGoodsInfoList);


        GoodsType model7 = new GoodsType();
        model7.setGoodsTypeName("品牌汇总");
        model7.setGoodsTypeId("5");
        model7.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType model8 = new GoodsType();
        model8.setGoodsTypeId("5");
        model8.setGoodsTypeName("年份季节汇总");
        model8.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType model9 = new GoodsType();
        model9.setGoodsTypeId("5");
        model9.setGoodsTypeName("波段汇总");
        model9.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType model10 = new GoodsType();
        model10.setGoodsTypeId("5");
        model10.setGoodsTypeName("大类汇总");
        model10.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType model11 = new GoodsType();
        model11.setGoodsTypeName("小类类汇总");
        model11.setGoodsTypeId("5");
        model11.setGoodsChartDataList(mGoodsInfoList5);


        mGoodsTypeList.add(model6);
        mGoodsTypeList.add(model7);
        mGoodsTypeList.add(model8);
        mGoodsTypeList.add(model9);
        mGoodsTypeList.add(model10);
        mGoodsTypeList.add(model11);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());

        vp_chart_data.setAdapter(mPageAdapter);

        set(vp_chart_data_indicator, mGoodsTypeList.size());

    }

    // Builds the chart lists for each summary; percentages are taken against the sum of absolute quantities.
    private void setdata16(Total total) {
        // A null list throws on size().
        ArrayList<TotalEntity> warehouseQuantities = total.getWarehouseQuantities();
        // Absolute sum: a negative quantity adds its magnitude. With warehouses at 30, -10 and 60
        // the total is 100, and the rows show 30.0, 10.0 and 60.0 as shares while the quantity
        // text keeps "-10".
        int warehouseTotal = 0;
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            if (warehouseQuantities.get(i).getQuantity() < 0) {
                warehouseTotal = warehouseTotal - warehouseQuantities.get(i).getQuantity();
            } else {
                warehouseTotal = warehouseTotal + warehouseQuantities.get(i).getQuantity();

            }
        }
        // The second pass builds rows now that the total is known; price is null and the share is
        // the magnitude over the total. If every quantity is 0 the total is 0, and 0.0 divided by
        // 0 gives the text "NaN".
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(warehouseQuantities.get(i).getWarehouseName());
            goodsChartData.setGoodsTypeNum(warehouseQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (warehouseQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - warehouseQuantities.get(i).getQuantity()) * 1.0 / warehouseTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((warehouseQuantities.get(i).getQuantity()) * 1.0 / warehouseTotal) * 100.0 + "");
            }

            mGoodsInfoList.add(goodsChartData);
        }

        // Year-season rows take their name from getDescription and go to list 1, with their own
        // total.
        ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
        int yearSeasonTotal = 0;
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                yearSeasonTotal = yearSeasonTotal - yearSeasonQuantities.get(i).getQuantity();
            } else {
                yearSeasonTotal = yearSeasonTotal + yearSeasonQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
            goodsChartData.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - yearSeasonQuantities.get(i).getQuantity()) * 1.0 / yearSeasonTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((yearSeasonQuantities.get(i).getQuantity()) * 1.0 / yearSeasonTotal) * 100.0 + "");
            }

            mGoodsInfoList1.add(goodsChartData);
        }

        // First category rows go to list 2 and last category rows to list 3, each with a separate
        // total.
        ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
        int firstCategoryTotal = 0;
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                firstCategoryTotal = firstCategoryTotal - firstCategoryQuantities.get(i).getQuantity();
            } else {
                firstCategoryTotal = firstCategoryTotal + firstCategoryQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - firstCategoryQuantities.get(i).getQuantity()) * 1.0 / firstCategoryTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((firstCategoryQuantities.get(i).getQuantity()) * 1.0 / firstCategoryTotal) * 100.0 + "");
            }

            mGoodsInfoList2.add(goodsChartData);
        }

        ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
        int lastCategoryTotal = 0;
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            if (lastCategoryQuantities.get(i).getQuantity() < 0) {
                lastCategoryTotal = lastCategoryTotal - lastCategoryQuantities.get(i).getQuantity();
            } else {
                lastCategoryTotal = lastCategoryTotal + lastCategoryQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (lastCategoryQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - lastCategoryQuantities.get(i).getQuantity()) * 1.0 / lastCategoryTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((lastCategoryQuantities.get(i).getQuantity()) * 1.0 / lastCategoryTotal) * 100.0 + "");
            }

            mGoodsInfoList3.add(goodsChartData);
        }

        // Colour rows go to list 4, named by colour name.
        ArrayList<TotalEntity> colorQuantities = total.getColorQuantities();
        int colorTotal = 0;
        for (int i = 0; i < colorQuantities.size(); i++) {
            if (colorQuantities.get(i).getQuantity() < 0) {
                colorTotal = colorTotal - colorQuantities.get(i).getQuantity();
            } else {
                colorTotal = colorTotal + colorQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(colorQuantities.get(i).getColorName());
            goodsChartData.setGoodsTypeNum(colorQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (colorQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - colorQuantities.get(i).getQuantity()) * 1.0 / colorTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((colorQuantities.get(i).getQuantity()) * 1.0 / colorTotal) * 100.0 + "");
            }

            mGoodsInfoList4.add(goodsChartData);
        }


        // Ticket type rows go to mGoodsInfoList6; list 5 receives the first size group further
        // down.
        ArrayList<TotalEntity> ticketTypeQuantities = total.getTicketTypeQuantities();
        int ticketTypeTotal = 0;
        for (int i = 0; i < ticketTypeQuantities.size(); i++) {
            if (ticketTypeQuantities.get(i).getQuantity() < 0) {
                ticketTypeTotal = ticketTypeTotal - ticketTypeQuantities.get(i).getQuantity();
            } else {
                ticketTypeTotal = ticketTypeTotal + ticketTypeQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < ticketTypeQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(ticketTypeQuantities.get(i).getTicketType());
            goodsChartData.setGoodsTypeNum(ticketTypeQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (ticketTypeQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - ticketTypeQuantities.get(i).getQuantity()) * 1.0 / ticketTypeTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((ticketTypeQuantities.get(i).getQuantity()) * 1.0 / ticketTypeTotal) * 100.0 + "");
            }

            mGoodsInfoList6.add(goodsChartData);
        }

        // Brand rows go to list 7, batch rows to list 8 and style rows to list 9, each measured
        // against its own grouping's total.
        ArrayList<TotalEntity> brandQuantities = total.getBrandQuantities();
        int brandTotal = 0;
        for (int i = 0; i < brandQuantities.size(); i++) {
            if (brandQuantities.get(i).getQuantity() < 0) {
                brandTotal = brandTotal - brandQuantities.get(i).getQuantity();
            } else {
                brandTotal = brandTotal + brandQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < brandQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(brandQuantities.get(i).getBrandName());
            goodsChartData.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (brandQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - brandQuantities.get(i).getQuantity()) * 1.0 / brandTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((brandQuantities.get(i).getQuantity()) * 1.0 / brandTotal) * 100.0 + "");
            }

            mGoodsInfoList7.add(goodsChartData);
        }

        ArrayList<TotalEntity> batchQuantities = total.getBatchQuantities();
        int batchTotal = 0;
        for (int i = 0; i < batchQuantities.size(); i++) {
            if (batchQuantities.get(i).getQuantity() < 0) {
                batchTotal = batchTotal - batchQuantities.get(i).getQuantity();
            } else {
                batchTotal = batchTotal + batchQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < batchQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(batchQuantities.get(i).getBatchName());
            goodsChartData.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (batchQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - batchQuantities.get(i).getQuantity()) * 1.0 / batchTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((batchQuantities.get(i).getQuantity()) * 1.0 / batchTotal) * 100.0 + "");
            }

            mGoodsInfoList8.add(goodsChartData);
        }

        ArrayList<TotalEntity> styleQuantities = total.getStyleQuantities();
        int styleTotal = 0;
        for (int i = 0; i < styleQuantities.size(); i++) {
            if (styleQuantities.get(i).getQuantity() < 0) {
                styleTotal = styleTotal - styleQuantities.get(i).getQuantity();
            } else {
                styleTotal = styleTotal + styleQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < styleQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(styleQuantities.get(i).getStyleName());
            goodsChartData.setGoodsTypeNum(styleQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (styleQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - styleQuantities.get(i).getQuantity()) * 1.0 / styleTotal) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((styleQuantities.get(i).getQuantity()) * 1.0 / styleTotal) * 100.0 + "");
            }

            mGoodsInfoList9.add(goodsChartData);
        }


        // One total over every size in every group, so each size's share is measured against all
        // sizes of all groups rather than its own group.
        ArrayList<SizeQuantitiesEntity> sizeQuantities = total.getSizeQuantities();

        int sizeTotal = 0;

        // Inner loop walks the sizes of group i; a group whose getSizes() returns null throws
        // here.
        for (int i = 0; i < sizeQuantities.size(); i++) {
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    sizeTotal = sizeTotal - sizeQuantities.get(i).getSizes().get(j).getQuantity();
                } else {
                    sizeTotal = sizeTotal + sizeQuantities.get(i).getSizes().get(j).getQuantity();

                }
            }
        }

        // Each group becomes its own row list in mGoodsInfoListSource, and its name is appended to
        // tempTypes in the same iteration, which keeps the two lists index-aligned for MyHandler.
        for (int i = 0; i < sizeQuantities.size(); i++) {
            ArrayList<GoodsChartData> mGoodsInfo = new ArrayList<>();
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                GoodsChartData goodsChartData = new GoodsChartData();
                goodsChartData.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsChartData.setGoodsTypeNum(sizeQuantities.get(i).getSizes().get(j).getQuantity() + "");
                goodsChartData.setGoodsTypePrice(null);
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    goodsChartData.setGoodsTypePercent((0 - sizeQuantities.get(i).getSizes().get(j).getQuantity()) * 1.0 / sizeTotal * 100.0 + "");

                } else {
                    goodsChartData.setGoodsTypePercent((sizeQuantities.get(i).getSizes().get(j).getQuantity()) * 1.0 / sizeTotal * 100.0 + "");
                }

                mGoodsInfo.add(goodsChartData);
            }

            mGoodsInfoListSource.add(mGoodsInfo);
            tempTypes.add(sizeQuantities.get(i).getSizeGroupName());

        }

        // Only the first size group feeds the size tab, yet its percentages still use sizeTotal, the
        // total over every group. With groups of 10 and 30 pieces, a size holding 5 shows 12.5,
        // and the first group's sizes add up to 25, not 100. With no size groups this loop is
        // skipped and the size title below has no group name.
        for (int j = 0; !sizeQuantities.isEmpty() && j < sizeQuantities.get(0).getSizes().size(); j++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsChartData.setGoodsTypeNum(sizeQuantities.get(0).getSizes().get(j).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (sizeQuantities.get(0).getSizes().get(j).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent((0 - sizeQuantities.get(0).getSizes().get(j).getQuantity()) * 1.0 / sizeTotal * 100.0 + "");

            } else {
                goodsChartData.setGoodsTypePercent((sizeQuantities.get(0).getSizes().get(j).getQuantity()) * 1.0 / sizeTotal * 100.0 + "");
            }
            mGoodsInfoList5.add(goodsChartData);
        }


        // Ten tabs are rebuilt; the size tab is added last, at index 9, which is the sizePosition
        // a second tap on it records.
        mGoodsTypeList.clear();

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("仓库汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsType01 = new GoodsType();
        goodsType01.setGoodsTypeName("年份季节汇总");
        goodsType01.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("大类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType goodsType30 = new GoodsType();
        goodsType30.setGoodsTypeName("小类汇总");
        goodsType30.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("颜色汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("单据汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList6);

        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("品牌汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList7);

        GoodsType goodsType50 = new GoodsType();
        goodsType50.setGoodsTypeName("波段汇总");
        goodsType50.setGoodsChartDataList(mGoodsInfoList8);

        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("风格汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList9);

        GoodsType goodsType501 = new GoodsType();
        // The tab title comes from the first group name collected in the loop above. That loop
        // must run first; if tempTypes is empty the title has no group name.
        goodsType501.setGoodsTypeName("尺码/" + (tempTypes.isEmpty() ? "" : tempTypes.get(0)));
        goodsType501.setGoodsChartDataList(mGoodsInfoList5);


        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType01);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType30);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType50);

        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType501);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Stock cost report. The getters return raw ArrayLists, so every element is cast to
     * TotalEntity and an element of another type would throw ClassCastException. Each grouping is
     * summed by absolute quantity, and its rows show the quantity, a share of that sum, and a
     * two-line price.
     */
    private void setdata14(Total total) {
      //风格汇总
      ArrayList style = total.getStyle();
      // With styles at 20 and -5 the total is 25, so the shares are 80.0 and 20.0; the multiplier
      // here is the integer 100, which still yields a double because the left side is already
      // double.
      int styleTotal = 0;
      for (int j = 0; j < style.size(); j++) {
        if (((TotalEntity) style.get(j)).getQuantity() < 0) {
          styleTotal -= ((TotalEntity) style.get(j)).getQuantity();
        } else {
          styleTotal += ((TotalEntity) style.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < style.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) style.get(j)).getStyleName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) style.get(j)).getQuantity() + "");
        // Amount and tag amount are each passed through ToolString.getDoubleString and joined with
        // a newline, so the price cell shows amount on the first line and tag amount on the
        // second.
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) style.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) style.get(j)).getTagAmount() + ""));
        if (((TotalEntity) style.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) style.get(j)).getQuantity()) * 1.0 / styleTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) style.get(j)).getQuantity()) * 1.0 / styleTotal * 100 + "");
        }
        mGoodsInfoList.add(goodsChartData);
      }

      //季节汇总
      ArrayList season = total.getSeason();
      // Seasons go to list 1, named by season name.
      int seasonTotal = 0;
      for (int j = 0; j < season.size(); j++) {
        if (((TotalEntity) season.get(j)).getQuantity() < 0) {
          seasonTotal -= ((TotalEntity) season.get(j)).getQuantity();
        } else {
          seasonTotal += ((TotalEntity) season.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < season.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) season.get(j)).getSeasonName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) season.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) season.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) season.get(j)).getTagAmount() + ""));
        if (((TotalEntity) season.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) season.get(j)).getQuantity()) * 1.0 / seasonTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) season.get(j)).getQuantity()) * 1.0 / seasonTotal * 100 + "");
        }
        mGoodsInfoList1.add(goodsChartData);
      }

      //仓库汇总
      ArrayList warehouse = total.getWarehouse();
      // Warehouses go to list 2 and brands to list 3.
      int warehouseTotal = 0;
      for (int j = 0; j < warehouse.size(); j++) {
        if (((TotalEntity) warehouse.get(j)).getQuantity() < 0) {
          warehouseTotal -= ((TotalEntity) warehouse.get(j)).getQuantity();
        } else {
          warehouseTotal += ((TotalEntity) warehouse.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < warehouse.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) warehouse.get(j)).getWarehouseName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) warehouse.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) warehouse.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) warehouse.get(j)).getTagAmount() + ""));
        if (((TotalEntity) warehouse.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) warehouse.get(j)).getQuantity()) * 1.0 / warehouseTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) warehouse.get(j)).getQuantity()) * 1.0 / warehouseTotal * 100 + "");
        }
        mGoodsInfoList2.add(goodsChartData);
      }

      //品牌汇总
      ArrayList brand = total.getBrand();
      int brandTotal = 0;
      for (int j = 0; j < brand.size(); j++) {
        if (((TotalEntity) brand.get(j)).getQuantity() < 0) {
          brandTotal -= ((TotalEntity) brand.get(j)).getQuantity();
        } else {
          brandTotal += ((TotalEntity) brand.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < brand.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) brand.get(j)).getBrandName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) brand.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) brand.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) brand.get(j)).getTagAmount() + ""));
        if (((TotalEntity) brand.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) brand.get(j)).getQuantity()) * 1.0 / brandTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) brand.get(j)).getQuantity()) * 1.0 / brandTotal * 100 + "");
        }
        mGoodsInfoList3.add(goodsChartData);
      }

      //大类汇总
      ArrayList firstCategory = total.getFirstCategory();
      // First categories go to list 4 and last categories to list 5.
      int firstCategoryTotal = 0;
      for (int j = 0; j < firstCategory.size(); j++) {
        if (((TotalEntity) firstCategory.get(j)).getQuantity() < 0) {
          firstCategoryTotal -= ((TotalEntity) firstCategory.get(j)).getQuantity();
        } else {
          firstCategoryTotal += ((TotalEntity) firstCategory.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < firstCategory.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) firstCategory.get(j)).getCategoryName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) firstCategory.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) firstCategory.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) firstCategory.get(j)).getTagAmount() + ""));
        if (((TotalEntity) firstCategory.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) firstCategory.get(j)).getQuantity()) * 1.0 / firstCategoryTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) firstCategory.get(j)).getQuantity()) * 1.0 / firstCategoryTotal * 100 + "");
        }
        mGoodsInfoList4.add(goodsChartData);
      }

      //小类汇总
      ArrayList lastCategory = total.getLastCategory();
      int lastCategoryTotal = 0;
      for (int j = 0; j < lastCategory.size(); j++) {
        if (((TotalEntity) lastCategory.get(j)).getQuantity() < 0) {
          lastCategoryTotal -= ((TotalEntity) lastCategory.get(j)).getQuantity();
        } else {
          lastCategoryTotal += ((TotalEntity) lastCategory.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < lastCategory.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) lastCategory.get(j)).getCategoryName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) lastCategory.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) lastCategory.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) lastCategory.get(j)).getTagAmount() + ""));
        if (((TotalEntity) lastCategory.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) lastCategory.get(j)).getQuantity()) * 1.0 / lastCategoryTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) lastCategory.get(j)).getQuantity()) * 1.0 / lastCategoryTotal * 100 + "");
        }
        mGoodsInfoList5.add(goodsChartData);
      }

      //供应商汇总
      ArrayList supplier = total.getSupplier();
      // Suppliers go to list 6 and years to list 7; a year's name is made by concatenating the
      // value with an empty string.
      int supplierTotal = 0;
      for (int j = 0; j < supplier.size(); j++) {
        if (((TotalEntity) supplier.get(j)).getQuantity() < 0) {
          supplierTotal -= ((TotalEntity) supplier.get(j)).getQuantity();
        } else {
          supplierTotal += ((TotalEntity) supplier.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < supplier.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) supplier.get(j)).getSupplierName());
        goodsChartData.setGoodsTypeNum(((TotalEntity) supplier.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) supplier.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) supplier.get(j)).getTagAmount() + ""));
        if (((TotalEntity) supplier.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) supplier.get(j)).getQuantity()) * 1.0 / supplierTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) supplier.get(j)).getQuantity()) * 1.0 / supplierTotal * 100 + "");
        }
        mGoodsInfoList6.add(goodsChartData);
      }

      //年份汇总
      ArrayList years = total.getYears();
      int yearsTotal = 0;
      for (int j = 0; j < years.size(); j++) {
        if (((TotalEntity) years.get(j)).getQuantity() < 0) {
          yearsTotal -= ((TotalEntity) years.get(j)).getQuantity();
        } else {
          yearsTotal += ((TotalEntity) years.get(j)).getQuantity();
        }
      }
      for (int j = 0; j < years.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(((TotalEntity) years.get(j)).getYears() + "");
        goodsChartData.setGoodsTypeNum(((TotalEntity) years.get(j)).getQuantity() + "");
        goodsChartData.setGoodsTypePrice(ToolString.getDoubleString(((TotalEntity) years.get(j)).getAmount() + "") + "\n" + ToolString.getDoubleString(((TotalEntity) years.get(j)).getTagAmount() + ""));
        if (((TotalEntity) years.get(j)).getQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - ((TotalEntity) years.get(j)).getQuantity()) * 1.0 / yearsTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((((TotalEntity) years.get(j)).getQuantity()) * 1.0 / yearsTotal * 100 + "");
        }
        mGoodsInfoList7.add(goodsChartData);
      }

      // Eight tabs. The supplier tab, filled from list 6, comes before the category tabs from
      // lists 4 and 5, and years from list 7 come last.
      mGoodsTypeList.clear();
      GoodsType goodsType0 = new GoodsType();
      goodsType0.setGoodsTypeName("风格汇总");
      goodsType0.setGoodsChartDataList(mGoodsInfoList);
      GoodsType goodsType1 = new GoodsType();
      goodsType1.setGoodsTypeName("季节汇总");
      goodsType1.setGoodsChartDataList(mGoodsInfoList1);
      GoodsType goodsType2 = new GoodsType();
      goodsType2.setGoodsTypeName("仓库汇总");
      goodsType2.setGoodsChartDataList(mGoodsInfoList2);
      GoodsType goodsType3 = new GoodsType();
      goodsType3.setGoodsTypeName("品牌汇总");
      goodsType3.setGoodsChartDataList(mGoodsInfoList3);
      GoodsType goodsType4 = new GoodsType();
      goodsType4.setGoodsTypeName("供应商汇总");
      goodsType4.setGoodsChartDataList(mGoodsInfoList6);
      GoodsType goodsType5 = new GoodsType();
      goodsType5.setGoodsTypeName("大类汇总");
      goodsType5.setGoodsChartDataList(mGoodsInfoList4);
      GoodsType goodsType6 = new GoodsType();
      goodsType6.setGoodsTypeName("小类汇总");
      goodsType6.setGoodsChartDataList(mGoodsInfoList5);
      GoodsType goodsType7 = new GoodsType();
      goodsType7.setGoodsTypeName("年份汇总");
      goodsType7.setGoodsChartDataList(mGoodsInfoList7);

      mGoodsTypeList.add(goodsType0);
      mGoodsTypeList.add(goodsType1);
      mGoodsTypeList.add(goodsType2);
      mGoodsTypeList.add(goodsType3);
      mGoodsTypeList.add(goodsType4);
      mGoodsTypeList.add(goodsType5);
      mGoodsTypeList.add(goodsType6);
      mGoodsTypeList.add(goodsType7);
      mPageAdapter = new PageAdapter(getSupportFragmentManager());
      vp_chart_data.setAdapter(mPageAdapter);
      set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Sales-to-stock report. Counts and shares use retail quantity, and the price field carries
     * stock quantity as text. The total variables reuse names from other builders: styleTotal sums
     * shops, seasonTotal year-seasons, warehouseTotal first categories and brandTotal last
     * categories.
     */
    private void setdata15(Total total) {
      //门店汇总
      ArrayList<TotalEntity> shopQuantities = total.getShopQuantities();
      int styleTotal = 0;
      for (int j = 0; j < shopQuantities.size(); j++) {
        if (shopQuantities.get(j).getRetailQuantity() < 0) {
          styleTotal -= shopQuantities.get(j).getRetailQuantity();
        } else {
          styleTotal += shopQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < shopQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(shopQuantities.get(j).getShopName());
        goodsChartData.setGoodsTypeNum(shopQuantities.get(j).getRetailQuantity() + "");
        // Stock quantity is written into the price slot, beside the retail quantity in the number
        // slot.
        goodsChartData.setGoodsTypePrice(shopQuantities.get(j).getStockQuantity() + "");
        if (shopQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - shopQuantities.get(j).getRetailQuantity()) * 1.0 / styleTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((shopQuantities.get(j).getRetailQuantity()) * 1.0 / styleTotal * 100 + "");
        }
        mGoodsInfoList.add(goodsChartData);
      }

      //年季汇总
      ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
      // Year-season rows go to list 1, named by description.
      int seasonTotal = 0;
      for (int j = 0; j < yearSeasonQuantities.size(); j++) {
        if (yearSeasonQuantities.get(j).getRetailQuantity() < 0) {
          seasonTotal -= yearSeasonQuantities.get(j).getRetailQuantity();
        } else {
          seasonTotal += yearSeasonQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < yearSeasonQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(yearSeasonQuantities.get(j).getDescription());
        goodsChartData.setGoodsTypeNum(yearSeasonQuantities.get(j).getRetailQuantity() + "");
        goodsChartData.setGoodsTypePrice(yearSeasonQuantities.get(j).getStockQuantity() + "");
        if (yearSeasonQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - yearSeasonQuantities.get(j).getRetailQuantity()) * 1.0 / seasonTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((yearSeasonQuantities.get(j).getRetailQuantity()) * 1.0 / seasonTotal * 100 + "");
        }
        mGoodsInfoList1.add(goodsChartData);
      }

      //大类汇总
      ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
      // First category rows go to list 2 and last category rows to list 3.
      int warehouseTotal = 0;
      for (int j = 0; j < firstCategoryQuantities.size(); j++) {
        if (firstCategoryQuantities.get(j).getRetailQuantity() < 0) {
          warehouseTotal -= firstCategoryQuantities.get(j).getRetailQuantity();
        } else {
          warehouseTotal += firstCategoryQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < firstCategoryQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(j).getCategoryName());
        goodsChartData.setGoodsTypeNum(firstCategoryQuantities.get(j).getRetailQuantity() + "");
        goodsChartData.setGoodsTypePrice(firstCategoryQuantities.get(j).getStockQuantity() + "");
        if (firstCategoryQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - firstCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / warehouseTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((firstCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / warehouseTotal * 100 + "");
        }
        mGoodsInfoList2.add(goodsChartData);
      }

      //小类汇总
      ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
      int brandTotal = 0;
      for (int j = 0; j < lastCategoryQuantities.size(); j++) {
        if (lastCategoryQuantities.get(j).getRetailQuantity() < 0) {
          brandTotal -= lastCategoryQuantities.get(j).getRetailQuantity();
        } else {
          brandTotal += lastCategoryQuantities.get(j).getRetailQuantity();
        }
      }
      for (int j = 0; j < lastCategoryQuantities.size(); j++) {
        GoodsChartData goodsChartData = new GoodsChartData();
        goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(j).getCategoryName());
        goodsChartData.setGoodsTypeNum(lastCategoryQuantities.get(j).getRetailQuantity() + "");
        goodsChartData.setGoodsTypePrice(lastCategoryQuantities.get(j).getStockQuantity() + "");
        if (lastCategoryQuantities.get(j).getRetailQuantity() < 0) {
          goodsChartData.setGoodsTypePercent((0 - lastCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / brandTotal * 100 + "");
        } else {
          goodsChartData.setGoodsTypePercent((lastCategoryQuantities.get(j).getRetailQuantity()) * 1.0 / brandTotal * 100 + "");
        }
        mGoodsInfoList3.add(goodsChartData);
      }


      // Four tabs: shop, year-season, first category and last category.
      mGoodsTypeList.clear();
      GoodsType goodsType0 = new GoodsType();
      goodsType0.setGoodsTypeName("门店汇总");
      goodsType0.setGoodsChartDataList(mGoodsInfoList);
      GoodsType goodsType1 = new GoodsType();
      goodsType1.setGoodsTypeName("年份季节汇总");
      goodsType1.setGoodsChartDataList(mGoodsInfoList1);
      GoodsType goodsType2 = new GoodsType();
      goodsType2.setGoodsTypeName("大类汇总");
      goodsType2.setGoodsChartDataList(mGoodsInfoList2);
      GoodsType goodsType3 = new GoodsType();
      goodsType3.setGoodsTypeName("小类汇总");
      goodsType3.setGoodsChartDataList(mGoodsInfoList3);

      mGoodsTypeList.add(goodsType0);
      mGoodsTypeList.add(goodsType1);
      mGoodsTypeList.add(goodsType2);
      mGoodsTypeList.add(goodsType3);
      mPageAdapter = new PageAdapter(getSupportFragmentManager());
      vp_chart_data.setAdapter(mPageAdapter);
      set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Store daily sales. Builds six row lists: payment methods from amounts, then transactor,
     * shop, date, shop payment and shop-transactor-day rows. Amounts sent as text go through
     * Double.parseDouble, which throws NumberFormatException on text that is not a number and
     * NullPointerException on null.
     */
    private void setdata13(Total total) {

        ArrayList<TotalEntity> amountQuantities = total.getAmountQuantities();
        // Payment shares are taken over absolute amounts, not quantities. With amounts 150 and -50
        // the sum is 200 and the shares are 75.0 and 25.0; the price field shows the parsed value,
        // such as "150.0".
        double sum = 0.0;
        for (int i = 0; i < amountQuantities.size(); i++) {
            double one = Double.parseDouble(amountQuantities.get(i).getAmount());
            if (one < 0) {
                sum -= one;
            } else {
                sum += one;
            }

        }
        for (int i = 0; i < amountQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(amountQuantities.get(i).name);
            double goodsTypePrice = Double.parseDouble(amountQuantities.get(i).getAmount());
            goodsInfo.setGoodsTypePrice(goodsTypePrice + "");
            // A zero amount gets "0" directly, so a list of zero amounts shows 0 rather than the
            // NaN a 0 / 0 division would give.
            if (goodsTypePrice == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (goodsTypePrice < 0) {
                goodsInfo.setGoodsTypePercent((0 - goodsTypePrice) * 1.0 / sum * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(goodsTypePrice * 1.0 / sum * 100 + "");
            }
            mGoodsInfoList.add(goodsInfo);
        }

        ArrayList<TotalEntity> transactorQuantities = total.getTransactorQuantities();
        // sum1 is a double, so the shares below divide in floating point even though the
        // quantities are integers.
        double sum1 = 0.0;
        for (int i = 0; i < transactorQuantities.size(); i++) {
            if (transactorQuantities.get(i).getQuantity() < 0) {
                sum1 -= transactorQuantities.get(i).getQuantity();
            } else {
                sum1 += transactorQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < transactorQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(transactorQuantities.get(i).transactorName);
            goodsInfo.setGoodsTypeNum(transactorQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(transactorQuantities.get(i).getAmount() + "");

            // Besides the chart fields, each row carries raw values in public fields: quantity,
            // order count and VIP count as they are, and amount, tag amount, real amount, average
            // per order and VIP amount passed through ToolString.getDouble.
            goodsInfo.quantity = transactorQuantities.get(i).getQuantity();
            goodsInfo.orderCount = transactorQuantities.get(i).getOrderCount();
            goodsInfo.vipCount = transactorQuantities.get(i).getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(transactorQuantities.get(i).getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(transactorQuantities.get(i).getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(transactorQuantities.get(i).getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(transactorQuantities.get(i).getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(transactorQuantities.get(i).getVipAmount()) + "";
            // vipGXAvg is VIP amount divided by amount; VIP amount 300 over amount 600 gives 0.5
            // before ToolString.getDouble. When either value is 0 the text "0.00" is stored and no
            // division happens.
            if (transactorQuantities.get(i).getVipAmount() == 0 || Double.parseDouble(transactorQuantities.get(i).getAmount()) == 0) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(transactorQuantities.get(i).getVipAmount()
                                / Double.parseDouble(transactorQuantities.get(i).getAmount())) + "";
            }

            // jprice is amount divided by quantity: 600 over 4 gives 150. Zero quantity or zero
            // amount stores "0.00" instead.
            if (transactorQuantities.get(i).getQuantity() == 0 || Double.parseDouble(transactorQuantities.get(i).getAmount()) == 0) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble(Double.parseDouble(transactorQuantities.get(i).getAmount())
                        / transactorQuantities.get(i).getQuantity()) + "";
            }

            // zkAvg is real amount divided by the tag amount parsed from text: 450 over 600 gives
            // 0.75. Either being zero stores "0.00".
            if (transactorQuantities.get(i).getRealAmount() == 0 || Double.parseDouble(transactorQuantities.get(i).getTagAmount()) == 0) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(transactorQuantities.get(i).getRealAmount()
                        / Double.parseDouble(transactorQuantities.get(i).getTagAmount())) + "";
            }

            // kprice is amount divided by order count: 600 over 3 gives 200. Zero orders or zero
            // amount stores "0.00".
            if (transactorQuantities.get(i).getOrderCount() == 0 || Double.parseDouble(transactorQuantities.get(i).getAmount()) == 0) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble(Double.parseDouble(transactorQuantities.get(i).getAmount())
                        / transactorQuantities.get(i).getOrderCount()) + "";
            }

            // A zero quantity gets "0" directly; other rows take their magnitude over sum1, so
            // quantities 3 and -1 give 75.0 and 25.0.
            if (transactorQuantities.get(i).getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (transactorQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - transactorQuantities.get(i).getQuantity()) * 1.0 / sum1 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(transactorQuantities.get(i).getQuantity() * 1.0 / sum1 * 100 + "");
            }
            mGoodsInfoList1.add(goodsInfo);
        }

        // Shop rows repeat the transactor calculations, with sum2 as the absolute total of shop
        // quantities and the shop name as the row name.
        ArrayList<TotalEntity> shopQuantities = total.getShopQuantities();
        double sum2 = 0.0;
        for (int i = 0; i < shopQuantities.size(); i++) {
            if (shopQuantities.get(i).getQuantity() < 0) {
                sum2 -= shopQuantities.get(i).getQuantity();
            } else {
                sum2 += shopQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < shopQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(shopQuantities.get(i).getShopName());
            goodsInfo.setGoodsTypeNum(shopQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(shopQuantities.get(i).getAmount() + "");

            goodsInfo.quantity = shopQuantities.get(i).getQuantity();
            goodsInfo.orderCount = shopQuantities.get(i).getOrderCount();
            goodsInfo.vipCount = shopQuantities.get(i).getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(shopQuantities.get(i).getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(shopQuantities.get(i).getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(shopQuantities.get(i).getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(shopQuantities.get(i).getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(shopQuantities.get(i).getVipAmount()) + "";
            if (shopQuantities.get(i).getVipAmount() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(shopQuantities.get(i).getVipAmount()
                                / (Double.parseDouble(shopQuantities.get(i).getAmount()))) + "";
            }

            if (shopQuantities.get(i).getQuantity() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble((Double.parseDouble(shopQuantities.get(i).getAmount()))
                        / shopQuantities.get(i).getQuantity()) + "";
            }

            if (shopQuantities.get(i).getQuantity() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble((Double.parseDouble(shopQuantities.get(i).getAmount()))
                        / shopQuantities.get(i).getQuantity()) + "";
            }

            if (shopQuantities.get(i).getRealAmount() == 0 || (Double.parseDouble(shopQuantities.get(i).getTagAmount()) == 0)) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(shopQuantities.get(i).getRealAmount()
                        / (Double.parseDouble(shopQuantities.get(i).getTagAmount()))) + "";
            }

            if (shopQuantities.get(i).getOrderCount() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble((Double.parseDouble(shopQuantities.get(i).getAmount()))
                        / shopQuantities.get(i).getOrderCount()) + "";
            }

            if (shopQuantities.get(i).getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (shopQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - shopQuantities.get(i).getQuantity()) * 1.0 / sum2 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(shopQuantities.get(i).getQuantity() * 1.0 / sum2 * 100 + "");
            }
            mGoodsInfoList2.add(goodsInfo);
        }

        // Date rows store the date both as the chart name and in the date field, with sum3 as
        // their absolute total.
        ArrayList<TotalEntity> dateQuantities = total.getDateQuantities();
        double sum3 = 0.0;
        for (int i = 0; i < dateQuantities.size(); i++) {
            if (dateQuantities.get(i).getQuantity() < 0) {
                sum3 -= dateQuantities.get(i).getQuantity();
            } else {
                sum3 += dateQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < dateQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeNum(dateQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(dateQuantities.get(i).getAmount() + "");
            goodsInfo.setDate(dateQuantities.get(i).getDate());

            goodsInfo.goodsTypeName = dateQuantities.get(i).getDate();

            goodsInfo.quantity = dateQuantities.get(i).getQuantity();
            goodsInfo.orderCount = dateQuantities.get(i).getOrderCount();
            goodsInfo.vipCount = dateQuantities.get(i).getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(dateQuantities.get(i).getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(dateQuantities.get(i).getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(dateQuantities.get(i).getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(dateQuantities.get(i).getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(dateQuantities.get(i).getVipAmount()) + "";
            if (dateQuantities.get(i).getVipAmount() == 0 || (Double.parseDouble(dateQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(dateQuantities.get(i).getVipAmount()
                                / (Double.parseDouble(dateQuantities.get(i).getAmount()))) + "";
            }

            if (dateQuantities.get(i).getQuantity() == 0 || (Double.parseDouble(dateQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble((Double.parseDouble(dateQuantities.get(i).getAmount()))
                        / dateQuantities.get(i).getQuantity()) + "";
            }

            if (dateQuantities.get(i).getRealAmount() == 0 || (Double.parseDouble(dateQuantities.get(i).getTagAmount()) == 0)) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(dateQuantities.get(i).getRealAmount()
                        / (Double.parseDouble(dateQuantities.get(i).getTagAmount()))) + "";
            }

            if (dateQuantities.get(i).getOrderCount() == 0 || (Double.parseDouble(dateQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble((Double.parseDouble(dateQuantities.get(i).getAmount()))
                        / dateQuantities.get(i).getOrderCount()) + "";
            }
            if (dateQuantities.get(i).getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (dateQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - dateQuantities.get(i).getQuantity()) * 1.0 / sum3 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(dateQuantities.get(i).getQuantity() * 1.0 / sum3 * 100 + "");
            }
            mGoodsInfoList3.add(goodsInfo);
        }


        // Shop payment rows. This first loop writes actamount, actamount2 and quantity back into
        // the response objects, and the second loop reads those written values.
        ArrayList<ShopPayModle> allShopPayModle = total.shopPayTotal;

        double sum9 = 0.0;
        for (int i = 0; i < allShopPayModle.size(); i++) {
            ShopPayModle shopPayModle = allShopPayModle.get(i);
            // actamount adds all six methods including creditcard; actamount2 leaves creditcard
            // out. Cash 100, swingcard 50, transfer 0, alipay 20.5, wxpay 30 and creditcard 40
            // give 240.5 and 200.5.
            shopPayModle.actamount = shopPayModle.cash + shopPayModle.swingcard + shopPayModle.transfer + shopPayModle.alipay + shopPayModle.wxpay + shopPayModle.creditcard;
            shopPayModle.actamount2 = shopPayModle.cash + shopPayModle.swingcard + shopPayModle.transfer + shopPayModle.alipay + shopPayModle.wxpay;
            // The int cast drops the fraction toward zero, so 240.5 becomes 240 and -0.7 becomes
            // 0; shares are computed from these truncated values.
            shopPayModle.quantity = (int) shopPayModle.actamount;
            if (shopPayModle.quantity < 0) {
                sum9 -= shopPayModle.quantity;
            } else {
                sum9 += shopPayModle.quantity;
            }

        }
        for (int i = 0; i < allShopPayModle.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            ShopPayModle shopPayModle = allShopPayModle.get(i);
            // The generic GoodsChartData fields carry payment columns here: amount holds cash,
            // tagAmount integralAmount, realAmount creditcard, orderCountAvg wxpay, vipGXAvg
            // swingcard, jprice alipay, kprice transfer and zkAvg coupon. Anything reading these
            // fields for this tab must use that mapping.
            goodsInfo.goodsTypeName = shopPayModle.shopName;
            goodsInfo.actamount = ToolString.getDouble(shopPayModle.actamount) + "";
            goodsInfo.actamount2 = ToolString.getDouble(shopPayModle.actamount2) + "";
            goodsInfo.quantity = shopPayModle.quantity;
            goodsInfo.amount = ToolString.getDouble(shopPayModle.cash) + "";
            goodsInfo.tagAmount = ToolString.getDouble(shopPayModle.integralAmount) + "";
            goodsInfo.realAmount = ToolString.getDouble(shopPayModle.creditcard) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(shopPayModle.wxpay) + "";
            goodsInfo.vipGXAvg = ToolString.getDouble(shopPayModle.swingcard) + "";
            goodsInfo.jprice = ToolString.getDouble(shopPayModle.alipay) + "";
            goodsInfo.kprice = ToolString.getDouble(shopPayModle.transfer) + "";
            goodsInfo.zkAvg = ToolString.getDouble(shopPayModle.coupon) + "";
            if (shopPayModle.quantity == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (shopPayModle.quantity < 0) {
                goodsInfo.setGoodsTypePercent((0 - shopPayModle.quantity) * 1.0 / sum9 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(shopPayModle.quantity * 1.0 / sum9 * 100 + "");
            }
            mGoodsInfoList6.add(goodsInfo);
        }


        // Rows per shop, transactor and day, with the same averages and "0.00" guards as the
        // transactor rows and their own absolute total.
        ArrayList<TotalEntity> allShopTransactorDayQuantities = total.getTransactorDayQuantities();

        double sumShopTransactorDay = 0.0;
        for (int i = 0; i < allShopTransactorDayQuantities.size(); i++) {
            if (allShopTransactorDayQuantities.get(i).getQuantity() < 0) {
                sumShopTransactorDay -= allShopTransactorDayQuantities.get(i).getQuantity();
            } else {
                sumShopTransactorDay += allShopTransactorDayQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < allShopTransactorDayQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            TotalEntity transactorDayQuantity = allShopTransactorDayQuantities.get(i);
            goodsInfo.setGoodsTypeNum(transactorDayQuantity.getQuantity() + "");
            goodsInfo.setGoodsTypePrice(transactorDayQuantity.getAmount() + "");
            goodsInfo.setDate(transactorDayQuantity.getDate());

            // The name stacks shop name, transactor name and date on three lines.
            goodsInfo.goodsTypeName = transactorDayQuantity.getShopName() + "\n" + transactorDayQuantity.transactorName + "\n" + transactorDayQuantity.getDate();

            goodsInfo.quantity = transactorDayQuantity.getQuantity();
            goodsInfo.orderCount = transactorDayQuantity.getOrderCount();
            goodsInfo.vipCount = transactorDayQuantity.getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(transactorDayQuantity.getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(transactorDayQuantity.getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(transactorDayQuantity.getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(transactorDayQuantity.getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(transactorDayQuantity.getVipAmount()) + "";

            if (transactorDayQuantity.getVipAmount() == 0 || Double.parseDouble(transactorDayQuantity.getAmount()) == 0) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(transactorDayQuantity.getVipAmount()
                                / Double.parseDouble(transactorDayQuantity.getAmount())) + "";
            }

            if (transactorDayQuantity.getQuantity() == 0 || Double.parseDouble(transactorDayQuantity.getAmount()) == 0) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble(Double.parseDouble(transactorDayQuantity.getAmount())
                        / transactorDayQuantity.getQuantity()) + "";
            }

            if (transactorDayQuantity.getRealAmount() == 0 || Double.parseDouble(transactorDayQuantity.getTagAmount()) == 0) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(transactorDayQuantity.getRealAmount()
                        / Double.parseDouble(transactorDayQuantity.getTagAmount())) + "";
            }

            if (transactorDayQuantity.getOrderCount() == 0 || Double.parseDouble(transactorDayQuantity.getAmount()) == 0) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble(Double.parseDouble(transactorDayQuantity.getAmount())
                        / transactorDayQuantity.getOrderCount()) + "";
            }

            if (transactorDayQuantity.getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (transactorDayQuantity.getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - transactorDayQuantity.getQuantity()) * 1.0 / sumShopTransactorDay * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(transactorDayQuantity.getQuantity() * 1.0 / sumShopTransactorDay * 100 + "");
            }
            mGoodsInfoList7.add(goodsInfo);
        }


        // Six tabs. Tab ids are 7 for payment methods, 9 for shop payments and 6 for the other
        // four; PageAdapter forwards each id to its fragment.
        mGoodsTypeList.clear();

        GoodsType goodsAllInfoType = new GoodsType();
        goodsAllInfoType.setGoodsTypeName("收款方式汇总");
        goodsAllInfoType.setGoodsTypeId("7");
        goodsAllInfoType.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsAllInfoType1 = new GoodsType();
        goodsAllInfoType1.setGoodsTypeName("导购汇总");
        goodsAllInfoType1.setGoodsTypeId("6");
        goodsAllInfoType1.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType goodsAllInfoType2 = new GoodsType();
        goodsAllInfoType2.setGoodsTypeName("门店汇总");
        goodsAllInfoType2.setGoodsTypeId("6");
        goodsAllInfoType2.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType goodsAllInfoType3 = new GoodsType();
        goodsAllInfoType3.setGoodsTypeName("日期汇总");
        goodsAllInfoType3.setGoodsTypeId("6");
        goodsAllInfoType3.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType ShopAmountInfoType = new GoodsType();
        ShopAmountInfoType.setGoodsTypeName("按店收款汇总");
        ShopAmountInfoType.setGoodsTypeId("9");
        ShopAmountInfoType.setGoodsChartDataList(mGoodsInfoList6);

        GoodsType ShopDayInfoType = new GoodsType();
        ShopDayInfoType.setGoodsTypeName("按店导购日期汇总");
        ShopDayInfoType.setGoodsTypeId("6");
        ShopDayInfoType.setGoodsChartDataList(mGoodsInfoList7);

        mGoodsTypeList.add(goodsAllInfoType);
        mGoodsTypeList.add(goodsAllInfoType1);
        mGoodsTypeList.add(goodsAllInfoType2);
        mGoodsTypeList.add(goodsAllInfoType3);
        mGoodsTypeList.add(ShopAmountInfoType);
        mGoodsTypeList.add(ShopDayInfoType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);

        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Net shipment by style. Five groupings, each summed by absolute quantity with price left
     * null: brand, supplier, first category, last category and style, filled into lists 0 to 4 and
     * shown as tabs in that order.
     */
    private void setdata11(Total t){

        ArrayList<TotalEntity> brandQuantities = t.getBrandQuantities();
        int amount = 0;
        for (int i1 = 0; i1 < brandQuantities.size(); i1++) {
            if(brandQuantities.get(i1).getQuantity()<0){
                amount -= brandQuantities.get(i1).getQuantity();
            }else{
                amount += brandQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < brandQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(brandQuantities.get(i1).getBrandName());
            goodsChartData.setGoodsTypeNum(""  + brandQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            // The share string is built by concatenating an empty string with the double, so brand
            // quantities 6 and -2 give "75.0" and "25.0".
            if(brandQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - brandQuantities.get(i1).getQuantity()) * 1.0 / amount * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + brandQuantities.get(i1).getQuantity() * 1.0 / amount * 100);
            }
            mGoodsInfoList.add(goodsChartData);
        }



        ArrayList<TotalEntity> supplierQuantities = t.getSupplierQuantities();
        int amount1 = 0;
        for (int i1 = 0; i1 < supplierQuantities.size(); i1++) {
            if(supplierQuantities.get(i1).getQuantity()<0){
                amount1 -= supplierQuantities.get(i1).getQuantity();
            }else{
                amount1 += supplierQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < supplierQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(supplierQuantities.get(i1).getSupplierName());
            goodsChartData.setGoodsTypeNum(""   + supplierQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(supplierQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - supplierQuantities.get(i1).getQuantity()) * 1.0 / amount1 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + supplierQuantities.get(i1).getQuantity() * 1.0 / amount1 * 100);
            }
            mGoodsInfoList1.add(goodsChartData);
        }



        ArrayList<TotalEntity> firstCategoryQuantities = t.getFirstCategoryQuantities();
        int amount3 = 0;
        for (int i1 = 0; i1 < firstCategoryQuantities.size(); i1++) {
            if(firstCategoryQuantities.get(i1).getQuantity()<0){
                amount3 -= firstCategoryQuantities.get(i1).getQuantity();
            }else{
                amount3 += firstCategoryQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < firstCategoryQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""  + firstCategoryQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(firstCategoryQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent(""+(0-firstCategoryQuantities.get(i1).getQuantity()) *1.0 / amount3 * 100);
            }else{
                goodsChartData.setGoodsTypePercent(""+firstCategoryQuantities.get(i1).getQuantity() *1.0 / amount3 * 100);
            }
            mGoodsInfoList2.add(goodsChartData);
        }



        ArrayList<TotalEntity> lastCategoryQuantities = t.getLastCategoryQuantities();
        int amount4 = 0;
        for (int i1 = 0; i1 < lastCategoryQuantities.size(); i1++) {
            if(lastCategoryQuantities.get(i1).getQuantity()<0){
                amount4 -= lastCategoryQuantities.get(i1).getQuantity();
            }else{
                amount4 += lastCategoryQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < lastCategoryQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""   + lastCategoryQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(lastCategoryQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-lastCategoryQuantities.get(i1).getQuantity()) *1.0 / amount4 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +lastCategoryQuantities.get(i1).getQuantity() *1.0 / amount4 * 100);
            }
            mGoodsInfoList3.add(goodsChartData);
        }


        ArrayList<TotalEntity> styleQuantities = t.getStyleQuantities();
        int amount6 = 0;
        for (int i1 = 0; i1 < styleQuantities.size(); i1++) {
            if(styleQuantities.get(i1).getQuantity()<0){
                amount6 -= styleQuantities.get(i1).getQuantity();
            }else{
                amount6 += styleQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < styleQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(styleQuantities.get(i1).getStyleName());
            goodsChartData.setGoodsTypeNum(""   + styleQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(styleQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-styleQuantities.get(i1).getQuantity()) *1.0 / amount6 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +styleQuantities.get(i1).getQuantity() *1.0 / amount6 * 100);
            }
            mGoodsInfoList4.add(goodsChartData);
        }


        // Earlier tabs are dropped; the five tabs follow the list numbering.
        mGoodsTypeList.clear();
        //品牌
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("品牌汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        //供应商
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList1);
        //大类
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("大类汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList2);
        //小类
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("小类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList3);
        //风格
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("风格汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList4);


        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType5);

        //给ViewPager设置适配器
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        //初始化指示器
        set(vp_chart_data_indicator, mGoodsTypeList.size());


    }

    /**
     * Net shipment by customer: a single tab of customer categories, each share its magnitude over
     * the absolute sum. Quantities 5 and -5 give a total of 10 and shares 50.0 and 50.0; an empty
     * list yields a tab with no rows.
     */
    private void setdata12(ArrayList<ByCustomerTotal> l){

        int count = 0;
        for (int i = 0; i < l.size(); i++) {
            if(l.get(i).getQuantity()<0){
                count = count - l.get(i).getQuantity();

            }else{
                count = count + l.get(i).getQuantity();

            }
        }
        for (int i = 0; i < l.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(l.get(i).getCustomerCategoryName());
            goodsChartData.setGoodsTypeNum("" + l.get(i).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(l.get(i).getQuantity()<0) {
                goodsChartData.setGoodsTypePercent("" + (0 - l.get(i).getQuantity()) * 1.0 / count * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + l.get(i).getQuantity() * 1.0 / count * 100);
            }
            mGoodsInfoList.add(goodsChartData);
        }



        // Any earlier tabs are dropped, so exactly one tab remains.
        mGoodsTypeList.clear();
        //客户类别
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("客户类别汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);

        mGoodsTypeList.add(goodsType);

        //给ViewPager设置适配器
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        //初始化指示器
        set(vp_chart_data_indicator, mGoodsTypeList.size());


    }

    /**
     * Net purchase by style: seven groupings, namely warehouse, brand, supplier, first category,
     * last category, style and season, into lists 0 to 6 and shown as tabs in the same order. Each
     * grouping has its own absolute total, and price is null.
     */
    private void setdata10(Total t){

        ArrayList<TotalEntity> list = t.getWarehouseQuantities();
        int amount7 = 0;
        for (int i1 = 0; i1 < list.size(); i1++) {
            if(list.get(i1).getQuantity()<0){
                amount7 -= list.get(i1).getQuantity();
            }else{
                amount7 += list.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list.get(i1).getWarehouseName());
            goodsChartData.setGoodsTypeNum("" + list.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - list.get(i1).getQuantity()) * 1.0 / amount7 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list.get(i1).getQuantity() * 1.0 / amount7 * 100);
            }
            mGoodsInfoList.add(goodsChartData);
        }



        ArrayList<TotalEntity> brandQuantities = t.getBrandQuantities();
        int amount = 0;
        for (int i1 = 0; i1 < brandQuantities.size(); i1++) {
            if(brandQuantities.get(i1).getQuantity()<0){
                amount -= brandQuantities.get(i1).getQuantity();
            }else{
                amount += brandQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < brandQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(brandQuantities.get(i1).getBrandName());
            goodsChartData.setGoodsTypeNum(""  + brandQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(brandQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - brandQuantities.get(i1).getQuantity()) * 1.0 / amount * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + brandQuantities.get(i1).getQuantity() * 1.0 / amount * 100);
            }
            mGoodsInfoList1.add(goodsChartData);
        }



        ArrayList<TotalEntity> supplierQuantities = t.getSupplierQuantities();
        int amount1 = 0;
        for (int i1 = 0; i1 < supplierQuantities.size(); i1++) {
            if(supplierQuantities.get(i1).getQuantity()<0){
                amount1 -= supplierQuantities.get(i1).getQuantity();
            }else{
                amount1 += supplierQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < supplierQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(supplierQuantities.get(i1).getSupplierName());
            goodsChartData.setGoodsTypeNum(""   + supplierQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(supplierQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - supplierQuantities.get(i1).getQuantity()) * 1.0 / amount1 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + supplierQuantities.get(i1).getQuantity() * 1.0 / amount1 * 100);
            }
            mGoodsInfoList2.add(goodsChartData);
        }



        ArrayList<TotalEntity> firstCategoryQuantities = t.getFirstCategoryQuantities();
        int amount3 = 0;
        for (int i1 = 0; i1 < firstCategoryQuantities.size(); i1++) {
            if(firstCategoryQuantities.get(i1).getQuantity()<0){
                amount3 -= firstCategoryQuantities.get(i1).getQuantity();
            }else{
                amount3 += firstCategoryQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < firstCategoryQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""  + firstCategoryQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(firstCategoryQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent(""+(0-firstCategoryQuantities.get(i1).getQuantity()) *1.0 / amount3 * 100);
            }else{
                goodsChartData.setGoodsTypePercent(""+firstCategoryQuantities.get(i1).getQuantity() *1.0 / amount3 * 100);
            }
            mGoodsInfoList3.add(goodsChartData);
        }



        ArrayList<TotalEntity> lastCategoryQuantities = t.getLastCategoryQuantities();
        int amount4 = 0;
        for (int i1 = 0; i1 < lastCategoryQuantities.size(); i1++) {
            if(lastCategoryQuantities.get(i1).getQuantity()<0){
                amount4 -= lastCategoryQuantities.get(i1).getQuantity();
            }else{
                amount4 += lastCategoryQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < lastCategoryQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""   + lastCategoryQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(lastCategoryQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-lastCategoryQuantities.get(i1).getQuantity()) *1.0 / amount4 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +lastCategoryQuantities.get(i1).getQuantity() *1.0 / amount4 * 100);
            }
            mGoodsInfoList4.add(goodsChartData);
        }


        ArrayList<TotalEntity> styleQuantities = t.getStyleQuantities();
        int amount6 = 0;
        for (int i1 = 0; i1 < styleQuantities.size(); i1++) {
            if(styleQuantities.get(i1).getQuantity()<0){
                amount6 -= styleQuantities.get(i1).getQuantity();
            }else{
                amount6 += styleQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < styleQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(styleQuantities.get(i1).getStyleName());
            goodsChartData.setGoodsTypeNum(""   + styleQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(styleQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-styleQuantities.get(i1).getQuantity()) *1.0 / amount6 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +styleQuantities.get(i1).getQuantity() *1.0 / amount6 * 100);
            }
            mGoodsInfoList5.add(goodsChartData);
        }



        // Season rows go to list 6, named by season name, as the seventh and last tab.
        ArrayList<TotalEntity> seasonQuantities = t.getSeasonQuantities();
        int amount5 = 0;
        for (int i1 = 0; i1 < seasonQuantities.size(); i1++) {
            if(seasonQuantities.get(i1).getQuantity()<0){
                amount5 -= seasonQuantities.get(i1).getQuantity();
            }else{
                amount5 += seasonQuantities.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < seasonQuantities.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(seasonQuantities.get(i1).getSeasonName());
            goodsChartData.setGoodsTypeNum("" + seasonQuantities.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(seasonQuantities.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - seasonQuantities.get(i1).getQuantity()) * 1.0 / amount5 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + seasonQuantities.get(i1).getQuantity() * 1.0 / amount5 * 100);
            }
            mGoodsInfoList6.add(goodsChartData);
        }


        mGoodsTypeList.clear();

        //仓库
        GoodsType goodsType0 = new GoodsType();
        goodsType0.setGoodsTypeName("仓库汇总");
        goodsType0.setGoodsChartDataList(mGoodsInfoList);

        //品牌
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("品牌汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList1);
        //供应商
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList2);
        //大类
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("大类汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList3);
        //小类
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("小类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList4);
        //风格
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("风格汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList5);
        //季节
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("季节汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList6);


        mGoodsTypeList.add(goodsType0);
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType4);

        //给ViewPager设置适配器
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        //初始化指示器
        set(vp_chart_data_indicator, mGoodsTypeList.size());

    }

    // Builds the six summary pages from the report total: grouped by supplier when getId is 16, otherwise by customer.
    private void data9(BuyreportProduceTotal datas) {
        // For report 16 the numeric columns after the main quantity are cut, loss, com, uncom, dis
        // and undis quantities; the two percent fields hold these counts as text, not shares.
        if (getId == 16) {
            List<BuyreportProduceTotal.TotalData>  supplierQuantities = datas.getSupplierQuantities();
            for (int i = 0; i < supplierQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
                data.setGoodsTypeNum(supplierQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(supplierQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(supplierQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(supplierQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(supplierQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(supplierQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(supplierQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList.add(data);
            }
            List<BuyreportProduceTotal.TotalData> brandQuantities = datas.getBrandQuantities();
            for (int i = 0; i < brandQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(brandQuantities.get(i).getBrandName());
                data.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(brandQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(brandQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(brandQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(brandQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(brandQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(brandQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList1.add(data);
            }
            List<BuyreportProduceTotal.TotalData> yearSeasonQuantities = datas.getYearSeasonQuantities();
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
                data.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(yearSeasonQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(yearSeasonQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(yearSeasonQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(yearSeasonQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(yearSeasonQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(yearSeasonQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList2.add(data);
            }
            List<BuyreportProduceTotal.TotalData> batchQuantities = datas.getBatchQuantities();
            for (int i = 0; i < batchQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(batchQuantities.get(i).getBatchName());
                data.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(batchQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(batchQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(batchQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(batchQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(batchQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(batchQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList3.add(data);
            }
            List<BuyreportProduceTotal.TotalData> firstCategoryQuantities = datas.getFirstCategoryQuantities();
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(firstCategoryQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(firstCategoryQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(firstCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(firstCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(firstCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(firstCategoryQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList4.add(data);
            }
            List<BuyreportProduceTotal.TotalData> lastCategoryQuantities = datas.getLastCategoryQuantities();
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(lastCategoryQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(lastCategoryQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(lastCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(lastCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(lastCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(lastCategoryQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList5.add(data);
            }
            // Six supplier-side tabs, each with id "3".
            mGoodsTypeList.clear();
            GoodsType type = new GoodsType();
            type.setGoodsTypeName("供应商汇总");
            type.setGoodsTypeId("3");
            type.setGoodsChartDataList(mGoodsInfoList);

            GoodsType type1 = new GoodsType();
            type1.setGoodsTypeName("品牌汇总");
            type1.setGoodsTypeId("3");
            type1.setGoodsChartDataList(mGoodsInfoList1);

            GoodsType type2 = new GoodsType();
            type2.setGoodsTypeName("年份季节汇总");
            type2.setGoodsTypeId("3");
            type2.setGoodsChartDataList(mGoodsInfoList2);

            GoodsType type3 = new GoodsType();
            type3.setGoodsTypeName("波段汇总");
            type3.setGoodsTypeId("3");
            type3.setGoodsChartDataList(mGoodsInfoList3);

            GoodsType type4 = new GoodsType();
            type4.setGoodsTypeId("3");
            type4.setGoodsTypeName("大类汇总");
            type4.setGoodsChartDataList(mGoodsInfoList4);

            GoodsType type5 = new GoodsType();
            type5.setGoodsTypeId("3");
            type5.setGoodsTypeName("小类汇总");
            type5.setGoodsChartDataList(mGoodsInfoList5);
            mGoodsTypeList.add(type);
            mGoodsTypeList.add(type1);
            mGoodsTypeList.add(type2);
            mGoodsTypeList.add(type3);
            mGoodsTypeList.add(type4);
            mGoodsTypeList.add(type5);
        }else {
            // Customer branch, used for report 17: the same fields carry com, uncom, dis, undis,
            // real and pro quantities instead, so a field's meaning depends on the report, and
            // these tabs carry id "2".
            List<BuyreportProduceTotal.TotalData> customerQuantities = datas.getCustomerQuantities();
            for (int i = 0; i < customerQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(customerQuantities.get(i).getCustomerName());
                data.setGoodsTypeNum(customerQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(customerQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(customerQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(customerQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(customerQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(customerQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(customerQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList.add(data);
            }

            List<BuyreportProduceTotal.TotalData> brandQuantities = datas.getBrandQuantities();
            for (int i = 0; i < brandQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(brandQuantities.get(i).getBrandName());
                data.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(brandQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(brandQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(brandQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(brandQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(brandQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(brandQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList1.add(data);
            }
            List<BuyreportProduceTotal.TotalData> yearSeasonQuantities = datas.getYearSeasonQuantities();
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
                data.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(yearSeasonQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(yearSeasonQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(yearSeasonQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(yearSeasonQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(yearSeasonQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(yearSeasonQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList2.add(data);
            }
            List<BuyreportProduceTotal.TotalData> batchQuantities = datas.getBatchQuantities();
            for (int i = 0; i < batchQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(batchQuantities.get(i).getBatchName());
                data.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(batchQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(batchQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(batchQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(batchQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(batchQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(batchQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList3.add(data);
            }
            List<BuyreportProduceTotal.TotalData> firstCategoryQuantities = datas.getFirstCategoryQuantities();
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(firstCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(firstCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(firstCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(firstCategoryQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(firstCategoryQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(firstCategoryQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList4.add(data);
            }
            List<BuyreportProduceTotal.TotalData> lastCategoryQuantities = datas.getLastCategoryQuantities();
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(lastCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(lastCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(lastCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(lastCategoryQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(lastCategoryQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(lastCategoryQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList5.add(data);
            }
            mGoodsTypeList.clear();
            GoodsType type = new GoodsType();
            type.setGoodsTypeName("客户汇总");
            type.setGoodsTypeId("2");
            type.setGoodsChartDataList(mGoodsInfoList);

            GoodsType type1 = new GoodsType();
            type1.setGoodsTypeName("品牌汇总");
            type1.setGoodsTypeId("2");
            type1.setGoodsChartDataList(mGoodsInfoList1);

            GoodsType type2 = new GoodsType();
            type2.setGoodsTypeName("年份季节汇总");
            type2.setGoodsTypeId("2");
            type2.setGoodsChartDataList(mGoodsInfoList2);

            GoodsType type3 = new GoodsType();
            type3.setGoodsTypeName("波段汇总");
            type3.setGoodsTypeId("2");
            type3.setGoodsChartDataList(mGoodsInfoList3);

            GoodsType type4 = new GoodsType();
            type4.setGoodsTypeId("2");
            type4.setGoodsTypeName("大类汇总");
            type4.setGoodsChartDataList(mGoodsInfoList4);

            GoodsType type5 = new GoodsType();
            type5.setGoodsTypeId("2");
            type5.setGoodsTypeName("小类汇总");
            type5.setGoodsChartDataList(mGoodsInfoList5);
            mGoodsTypeList.add(type);
            mGoodsTypeList.add(type1);
            mGoodsTypeList.add(type2);
            mGoodsTypeList.add(type3);
            mGoodsTypeList.add(type4);
            mGoodsTypeList.add(type5);

        }

        // The pager adapter is attached once for whichever branch ran, followed by the indicator
        // rebuild.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        //设置viewPager,记得在数据源跟新后执行这句话
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Single subject chart for receipts and payments. Each subject's total is the sum of six
     * payment columns truncated to int, and its share is the magnitude over the sum of magnitudes
     * j. mGoodsTypeList is appended to without clearing.
     */
    private void data7(PaymentticketTotal paymentticketTotal) {
        List<PaymentticketTotal.SubjectTotalBean> list = paymentticketTotal.subjectTotal;
        int len = list.size();
        // the last entry is dropped when there are at least two
        if (len >= 2) {
            // remove() acts on the response's own list, so the dropped entry leaves the payload as
            // well. With three subjects two are charted; a single subject is kept.
            list.remove(len - 1);
            len = len - 1;
        }
        int i = 0, j = 0;
        // sum of absolute amounts, the base of each subject's percentage
        for (i = 0; i < len; i++) {
            // Truncation happens after adding: cash 10.6 plus transfer 0.5 is 11.1, which becomes
            // 11.
            int amount = (int) (list.get(i).cash + list.get(i).transfer + list.get(i).wxpay + list.get(i).alipay + list.get(i).swingcard + list.get(i).otherAmount);
            if (amount < 0) {
                j -= amount;
            } else
                j += amount;
        }
        for (i = 0; i < len; i++) {
            int quantity = (int) (list.get(i).cash + list.get(i).transfer + list.get(i).wxpay + list.get(i).alipay + list.get(i).swingcard + list.get(i).otherAmount);
            GoodsChartData goodsIbfo = new GoodsChartData();
            goodsIbfo.setGoodsTypeName(list.get(i).subjectName);
            goodsIbfo.setGoodsTypeNum(quantity + "");
            // Fields carry payment columns: price holds cash, name1 swingcard, num1 transfer,
            // price1 alipay, percent1 wxpay and percent2 otherAmount, while the number field holds
            // the truncated total.
            goodsIbfo.setGoodsTypePrice(list.get(i).cash + "");
            if (quantity < 0)
                goodsIbfo.setGoodsTypePercent((0 - quantity) * 1.0 / j * 100 + "");
            else
                goodsIbfo.setGoodsTypePercent(quantity * 1.0 / j * 100 + "");
            goodsIbfo.setGoodsTypeName1(list.get(i).swingcard + "");
            goodsIbfo.setGoodsTypeNum1(list.get(i).transfer + "");
            goodsIbfo.setGoodsTypePrice1(list.get(i).alipay + "");
            goodsIbfo.setGoodsTypePercent1(list.get(i).wxpay + "");
            goodsIbfo.setGoodsTypePercent2(list.get(i).otherAmount + "");
            mGoodsInfoList.add(goodsIbfo);
        }

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("科目汇总");
        // Tab id "10" is forwarded to the fragment by PageAdapter.
        goodsType.setGoodsTypeId("10");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Fee bookkeeping: same column layout and share rule as data7, but every entry is kept, the
     * subject name comes from each row's nested subject, and the tab id is "1". A row whose
     * subject is null throws when its name is read.
     */
    private void data71(ArrayList<CustomerAccountingListResponse> customerAccountingList) {
        int len = customerAccountingList.size(), i = 0, j = 0;

        // sum of absolute amounts, the base of each subject's percentage
        for (i = 0; i < len; i++) {
            int amount = (int) (customerAccountingList.get(i).cash + customerAccountingList.get(i).transfer + customerAccountingList.get(i).wxpay + customerAccountingList.get(i).alipay + customerAccountingList.get(i).swingcard + customerAccountingList.get(i).otherAmount);
            if (amount < 0) {
                j -= amount;
            } else
                j += amount;
        }
        for (i = 0; i < len; i++) {
            int quantity = (int) (customerAccountingList.get(i).cash + customerAccountingList.get(i).transfer + customerAccountingList.get(i).wxpay + customerAccountingList.get(i).alipay + customerAccountingList.get(i).swingcard + customerAccountingList.get(i).otherAmount);
            GoodsChartData goodsIbfo = new GoodsChartData();
            goodsIbfo.setGoodsTypeName(customerAccountingList.get(i).subject.subjectName);
            goodsIbfo.setGoodsTypeNum(quantity + "");
            goodsIbfo.setGoodsTypePrice(customerAccountingList.get(i).cash + "");
            if (quantity < 0)
                goodsIbfo.setGoodsTypePercent((0 - quantity) * 1.0 / j * 100 + "");
            else
                goodsIbfo.setGoodsTypePercent(quantity * 1.0 / j * 100 + "");
            goodsIbfo.setGoodsTypeName1(customerAccountingList.get(i).swingcard + "");
            goodsIbfo.setGoodsTypeNum1(customerAccountingList.get(i).transfer + "");
            goodsIbfo.setGoodsTypePrice1(customerAccountingList.get(i).alipay + "");
            goodsIbfo.setGoodsTypePercent1(customerAccountingList.get(i).wxpay + "");
            goodsIbfo.setGoodsTypePercent2(customerAccountingList.get(i).otherAmount + "");
            mGoodsInfoList.add(goodsIbfo);
        }

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("科目汇总");
        goodsType.setGoodsTypeId("1");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Transfer totals: the charted number and share use getAmount truncated to int; price shows
     * the in amount and price1 the out amount; tab id is "4". Amounts 99.9 and -40.2 become 99 and
     * -40, j is 139, and the shares come to about 71.2 and 28.8.
     */
    private void data8(ArrayList<FuntransferTotal> funtransferTotal) {
        int len = funtransferTotal.size(), i = 0, j = 0;

        // sum of absolute amounts, the base of each subject's percentage
        for (i = 0; i < len; i++) {
            int amount = (int) (funtransferTotal.get(i).getAmount());
            if (amount < 0) {
                j -= amount;
            } else
                j += amount;
        }

        for (i = 0; i < len; i++) {
            int quantity = (int) (funtransferTotal.get(i).getAmount());
            GoodsChartData goodsIbfo = new GoodsChartData();
            goodsIbfo.setGoodsTypeName(funtransferTotal.get(i).getSubjectName());
            goodsIbfo.setGoodsTypeNum(quantity + "");
            goodsIbfo.setGoodsTypePrice(funtransferTotal.get(i).getInAmount() + "");
            if (quantity < 0)
                goodsIbfo.setGoodsTypePercent((0 - quantity) * 1.0 / j * 100 + "");
            else
                goodsIbfo.setGoodsTypePercent(quantity * 1.0 / j * 100 + "");
            goodsIbfo.setGoodsTypePrice1(funtransferTotal.get(i).getOutAmount() + "");

            mGoodsInfoList.add(goodsIbfo);
        }

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("科目汇总");
        goodsType.setGoodsTypeId("4");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Purchase or sale totals for reports 10 and 11. Brand, supplier, first and last category,
     * style, season, colour and year-season go to lists 0 to 7, each with its own int total; sizes
     * go to mGoodsInfoListSource and tempTypes, with the first group in list 8. setGoodsTypes3
     * turns them into tabs in that order.
     */
    private void data6(Total data) {
        int totalNum = 0;
        int totalNum1 = 0;
        int totalNum2 = 0;
        int totalNum3 = 0;
        int totalNum4 = 0;
        int totalNum5 = 0;
        int totalNum6 = 0;
        int totalNum7 = 0;
        int totalNum8 = 0;
        ArrayList<TotalEntity> brandQuantities = data.getBrandQuantities();
        for (int i = 0; i < brandQuantities.size(); i++) {
            if (brandQuantities.get(i).getQuantity() < 0) {
                totalNum = totalNum - brandQuantities.get(i).getQuantity();
            } else {
                totalNum = totalNum + brandQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < brandQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(brandQuantities.get(i).getBrandName());
            goodsInfo.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
            // Price is the server's amount text as given, without formatting.
            goodsInfo.setGoodsTypePrice(brandQuantities.get(i).getAmount());
            if (brandQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - brandQuantities.get(i).getQuantity() * 1.0 / totalNum * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(brandQuantities.get(i).getQuantity() * 1.0 / totalNum * 100 + "");

            }
            mGoodsInfoList.add(goodsInfo);
        }

        ArrayList<TotalEntity> supplierQuantities = data.getSupplierQuantities();
        for (int i = 0; i < supplierQuantities.size(); i++) {
            if (supplierQuantities.get(i).getQuantity() < 0) {
                totalNum1 = totalNum1 - supplierQuantities.get(i).getQuantity();
            } else {
                totalNum1 = totalNum1 + supplierQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < supplierQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
            goodsInfo.setGoodsTypeNum(supplierQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(supplierQuantities.get(i).getAmount());
            if (supplierQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - supplierQuantities.get(i).getQuantity() * 1.0 / totalNum1 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(supplierQuantities.get(i).getQuantity() * 1.0 / totalNum1 * 100 + "");

            }
            mGoodsInfoList1.add(goodsInfo);
        }

        ArrayList<TotalEntity> firstCategoryQuantities = data.getFirstCategoryQuantities();
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                totalNum2 = totalNum2 - firstCategoryQuantities.get(i).getQuantity();
            } else {
                totalNum2 = totalNum2 + firstCategoryQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(firstCategoryQuantities.get(i).getAmount());
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - firstCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum2 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(firstCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum2 * 100 + "");

            }
            mGoodsInfoList2.add(goodsInfo);
        }


        ArrayList<TotalEntity> lastCategoryQuantities = data.getLastCategoryQuantities();
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            if (lastCategoryQuantities.get(i).getQuantity() < 0) {
                totalNum3 = totalNum3 - lastCategoryQuantities.get(i).getQuantity();
            } else {
                totalNum3 = totalNum3 + lastCategoryQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(lastCategoryQuantities.get(i).getAmount());
            if (lastCategoryQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - lastCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum3 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(lastCategoryQuantities.get(i).getQuantity() * 1.0 / totalNum3 * 100 + "");

            }
            mGoodsInfoList3.add(goodsInfo);
        }


        ArrayList<TotalEntity> styleQuantities = data.getStyleQuantities();
        for (int i = 0; i < styleQuantities.size(); i++) {
            if (styleQuantities.get(i).getQuantity() < 0) {
                totalNum4 = totalNum4 - styleQuantities.get(i).getQuantity();
            } else {
                totalNum4 = totalNum4 + styleQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < styleQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(styleQuantities.get(i).getStyleName());
            goodsInfo.setGoodsTypeNum(styleQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(styleQuantities.get(i).getAmount());
            if (styleQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - styleQuantities.get(i).getQuantity() * 1.0 / totalNum4 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(styleQuantities.get(i).getQuantity() * 1.0 / totalNum4 * 100 + "");

            }
            mGoodsInfoList4.add(goodsInfo);
        }


        ArrayList<TotalEntity> seasonQuantities = data.getSeasonQuantities();
        for (int i = 0; i < seasonQuantities.size(); i++) {
            if (seasonQuantities.get(i).getQuantity() < 0) {
                totalNum5 = totalNum5 - seasonQuantities.get(i).getQuantity();
            } else {
                totalNum5 = totalNum5 + seasonQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < seasonQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(seasonQuantities.get(i).getSeasonName());
            goodsInfo.setGoodsTypeNum(seasonQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(seasonQuantities.get(i).getAmount());
            if (seasonQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - seasonQuantities.get(i).getQuantity() * 1.0 / totalNum5 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(seasonQuantities.get(i).getQuantity() * 1.0 / totalNum5 * 100 + "");

            }
            mGoodsInfoList5.add(goodsInfo);
        }


        ArrayList<TotalEntity> colorQuantities = data.getColorQuantities();
        for (int i = 0; i < colorQuantities.size(); i++) {
            if (colorQuantities.get(i).getQuantity() < 0) {
                totalNum6 = totalNum6 - colorQuantities.get(i).getQuantity();
            } else {
                totalNum6 = totalNum6 + colorQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(colorQuantities.get(i).getColorName());
            goodsInfo.setGoodsTypeNum(colorQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(colorQuantities.get(i).getAmount());
            if (colorQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - colorQuantities.get(i).getQuantity() * 1.0 / totalNum6 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(colorQuantities.get(i).getQuantity() * 1.0 / totalNum6 * 100 + "");

            }
            mGoodsInfoList6.add(goodsInfo);
        }


        ArrayList<TotalEntity> yearSeasonQuantities = data.getYearSeasonQuantities();
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                totalNum7 = totalNum7 - yearSeasonQuantities.get(i).getQuantity();
            } else {
                totalNum7 = totalNum7 + yearSeasonQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
            goodsInfo.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(yearSeasonQuantities.get(i).getAmount() + "");
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - yearSeasonQuantities.get(i).getQuantity() * 1.0 / totalNum7 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(yearSeasonQuantities.get(i).getQuantity() * 1.0 / totalNum7 * 100 + "");

            }
            mGoodsInfoList7.add(goodsInfo);
        }


        // No null check here. An empty size list skips both size loops, leaves tempTypes empty and
        // gives the size tab the bare title 尺码/.
        ArrayList<SizeQuantitiesEntity> sizeQuantities = data.getSizeQuantities();
        //总数量
        for (int i = 0; i < sizeQuantities.size(); i++) {
            // The total runs over every size of every group. Groups [3, 7] and [10] give 20, so
            // the size holding 7 shows 35.0.
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    totalNum8 = totalNum8 - sizeQuantities.get(i).getSizes().get(j).getQuantity();
                } else {
                    totalNum8 = totalNum8 + sizeQuantities.get(i).getSizes().get(j).getQuantity();
                }
            }
        }

        for (int i = 0; i < sizeQuantities.size(); i++) {


            ArrayList<GoodsChartData> goodsChartDatas = new ArrayList<>();

            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                GoodsChartData goodsInfo = new GoodsChartData();

                goodsInfo.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsInfo.setGoodsTypeNum(sizeQuantities.get(i).getSizes().get(j).getQuantity() + "");
                goodsInfo.setGoodsTypePrice(sizeQuantities.get(i).getSizes().get(j).getAmount()+"");
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    goodsInfo.setGoodsTypePercent(0 - sizeQuantities.get(i).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
                } else {
                    goodsInfo.setGoodsTypePercent(sizeQuantities.get(i).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
                }
                goodsChartDatas.add(goodsInfo);


            }
            // Appended in group order together with the group name, keeping indexes aligned with
            // tempTypes for MyHandler.
            mGoodsInfoListSource.add(goodsChartDatas);
            tempTypes.add(sizeQuantities.get(i).getSizeGroupName());
        }

        // the first size group is shown by default
        for (int j = 0; !sizeQuantities.isEmpty() && j < sizeQuantities.get(0).getSizes().size(); j++) {
            ArrayList<GoodsChartData> temps = new ArrayList<>();
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsInfo.setGoodsTypeNum(sizeQuantities.get(0).getSizes().get(j).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(sizeQuantities.get(0).getSizes().get(j).getAmount()+"");
            if (sizeQuantities.get(0).getSizes().get(j).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent(0 - sizeQuantities.get(0).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(sizeQuantities.get(0).getSizes().get(j).getQuantity() * 1.0 / totalNum8 * 100 + "");
            }
            mGoodsInfoList8.add(goodsInfo);
        }


        // All nine lists are ready, so the tab list and adapters are built now.
        setGoodsTypes3();


    }

    /**
     * Retail by day for report 9. Each grouping gets its own absolute total. Lists used: shop 0,
     * style 1, brand 2, first category 3, last category 4, supplier 5, structure 6, year-season 7,
     * first size group 8, batch 9 and colour 10; the tab order below differs from this numbering.
     */
    private void setdata5(Total info) {
        ArrayList<TotalEntity> data = info.getShopQuantities();
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getQuantity() < 0) {
                num = num - data.get(i).getQuantity();
            } else {
                num = num + data.get(i).getQuantity();
            }
        }

        for (int i = 0; i < data.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(data.get(i).getShopName());
            mInfo.setGoodsTypeNum(data.get(i).getQuantity() + "");
            // Price is the amount text exactly as the server sent it.
            mInfo.setGoodsTypePrice(data.get(i).getAmount());
            // 占总销量的百分
            if (data.get(i).getQuantity() < 0) {
                // Worked share: shop quantities 40 and -10 give num 50, so the second shop's s is
                // 0.2 and a is 20.0.
                double s = (0 - data.get(i).getQuantity()) * 1.0 / num;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (data.get(i).getQuantity()) * 1.0 / num;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList.add(mInfo);
        }

        ArrayList<TotalEntity> brand = info.getBrandQuantities();
        int num3 = 0;
        for (int i = 0; i < brand.size(); i++) {
            if (brand.get(i).getQuantity() < 0) {
                num3 = num3 - brand.get(i).getQuantity();
            } else {
                num3 = num3 + brand.get(i).getQuantity();
            }
        }
        for (int i = 0; i < brand.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(brand.get(i).getBrandName());
            mInfo.setGoodsTypeNum(brand.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(brand.get(i).getAmount());
            // 占总销量的百分
            if (brand.get(i).getQuantity() < 0) {
                double s = (0 - (brand.get(i).getQuantity())) * 1.0 / num3;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (brand.get(i).getQuantity()) * 1.0 / num3;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            mGoodsInfoList2.add(mInfo);
        }

        ArrayList<TotalEntity> category1 = info.getFirstCategoryQuantities();
        int num4 = 0;
        for (int i = 0; i < category1.size(); i++) {
            if (category1.get(i).getQuantity() < 0) {
                num4 = num4 - category1.get(i).getQuantity();
            } else {
                num4 = num4 + category1.get(i).getQuantity();
            }
        }
        for (int i = 0; i < category1.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(category1.get(i).getCategoryName());
            mInfo.setGoodsTypeNum(category1.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(category1.get(i).getAmount());
            // 占总销量的百分
            if (category1.get(i).getQuantity() < 0) {
                double s = (0 - (category1.get(i).getQuantity())) * 1.0 / num4;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (category1.get(i).getQuantity()) * 1.0 / num4;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            mGoodsInfoList3.add(mInfo);
        }

        ArrayList<TotalEntity> category2 = info.getLastCategoryQuantities();
        int num5 = 0;
        for (int i = 0; i < category2.size(); i++) {
            if (category2.get(i).getQuantity() < 0) {
                num5 = num5 - category2.get(i).getQuantity();
            } else {
                num5 = num5 + category2.get(i).getQuantity();
            }
        }
        for (int i = 0; i < category2.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(category2.get(i).getCategoryName());
            mInfo.setGoodsTypeNum(category2.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(category2.get(i).getAmount());
            // 占总销量的百分
            if (category2.get(i).getQuantity() < 0) {
                double s = (0 - (category2.get(i).getQuantity())) * 1.0 / num5;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (category2.get(i).getQuantity()) * 1.0 / num5;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            mGoodsInfoList4.add(mInfo);
        }

        ArrayList<TotalEntity> color = info.getColorQuantities();
        int num6 = 0;
        for (int i = 0; i < color.size(); i++) {
            if (color.get(i).getQuantity() < 0) {
                num6 = num6 - color.get(i).getQuantity();
            } else {
                num6 = num6 + color.get(i).getQuantity();
            }
        }
        for (int i = 0; i < color.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(color.get(i).getColorName() + "");
            mInfo.setGoodsTypeNum(color.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(color.get(i).getAmount());
            // 占总销量的百分
            if (color.get(i).getQuantity() < 0) {
                double s = (0 - (color.get(i).getQuantity())) * 1.0 / num6;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (color.get(i).getQuantity()) * 1.0 / num6;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // Colour rows go to list 10, after lists 2 to 4 took brand and categories.
            mGoodsInfoList10.add(mInfo);
        }

        ArrayList<TotalEntity> percent = info.getStructureQuantities();
        int num7 = 0;
        for (int i = 0; i < percent.size(); i++) {
            if (percent.get(i).getQuantity() < 0) {
                num7 = num7 - percent.get(i).getQuantity();
            } else {
                num7 = num7 + percent.get(i).getQuantity();
            }
        }
        for (int i = 0; i < percent.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(percent.get(i).getStructure() + "");
            mInfo.setGoodsTypeNum(percent.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(percent.get(i).getAmount());
            // The server rate set here is overwritten by the computed share just below.
            mInfo.setGoodsTypePercent(percent.get(i).getRate());
            // 占总销量的百分
            if (percent.get(i).getQuantity() < 0) {
                double s = (0 - (percent.get(i).getQuantity())) * 1.0 / num7;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (percent.get(i).getQuantity()) * 1.0 / num7;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList6.add(mInfo);
        }

        ArrayList<TotalEntity> company = info.getSupplierQuantities();
        int num8 = 0;
        for (int i = 0; i < company.size(); i++) {
            if (company.get(i).getQuantity() < 0) {
                num8 = num8 - company.get(i).getQuantity();
            } else {
                num8 = num8 + company.get(i).getQuantity();
            }
        }
        for (int i = 0; i < company.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(company.get(i).getSupplierName() + "");
            mInfo.setGoodsTypeNum(company.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(company.get(i).getAmount());
            // 占总销量的百分
            if (company.get(i).getQuantity() < 0) {
                double s = (0 - (company.get(i).getQuantity())) * 1.0 / num8;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (company.get(i).getQuantity()) * 1.0 / num8;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            // Supplier rows go to list 5 and batch rows to list 9.
            mGoodsInfoList5.add(mInfo);
        }

        ArrayList<TotalEntity> batch = info.getBatchQuantities();
        int num9 = 0;
        for (int i = 0; i < batch.size(); i++) {
            if (batch.get(i).getQuantity() < 0) {
                num9 = num9 - batch.get(i).getQuantity();
            } else {
                num9 = num9 + batch.get(i).getQuantity();
            }
        }
        for (int i = 0; i < batch.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(batch.get(i).getBatchName() + "");
            mInfo.setGoodsTypeNum(batch.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(batch.get(i).getAmount());
            // 占总销量的百分
            if (batch.get(i).getQuantity() < 0) {
                double s = (0 - (batch.get(i).getQuantity())) * 1.0 / num9;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (batch.get(i).getQuantity()) * 1.0 / num9;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList9.add(mInfo);
        }
        ArrayList<TotalEntity> style = info.getStyleQuantities();
        int num10 = 0;
        for (int i = 0; i < style.size(); i++) {
            if (style.get(i).getQuantity() < 0) {
                num10 = num10 - style.get(i).getQuantity();
            } else {
                num10 = num10 + style.get(i).getQuantity();
            }
        }

        for (int i = 0; i < style.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(style.get(i).getStyleName() + "");
            mInfo.setGoodsTypeNum(style.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(style.get(i).getAmount());
            // 占总销量的百分
            if (style.get(i).getQuantity() < 0) {
                double s = (0 - (style.get(i).getQuantity())) * 1.0 / num10;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (style.get(i).getQuantity()) * 1.0 / num10;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // Style rows go to list 1 and year-season rows, named by getYearSeason, to list 7.
            mGoodsInfoList1.add(mInfo);
        }

        ArrayList<TotalEntity> month = info.getYearSeasonQuantities();
        int num11 = 0;
        for (int i = 0; i < month.size(); i++) {
            if (month.get(i).getQuantity() < 0) {
                num11 = num11 - month.get(i).getQuantity();
            } else {
                num11 = num11 + month.get(i).getQuantity();
            }
        }
        for (int i = 0; i < month.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(month.get(i).getYearSeason() + "");
            mInfo.setGoodsTypeNum(month.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(month.get(i).getAmount());
            // 占总销量的百分
            if (month.get(i).getQuantity() < 0) {
                double s = (0 - (month.get(i).getQuantity())) * 1.0 / num11;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (month.get(i).getQuantity()) * 1.0 / num11;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList7.add(mInfo);
        }
        // Sizes come from getSizeQuantityies, a different getter from the getSizeQuantities used
        // by the other builders.
        ArrayList<SizeQuantitiesEntity> sizes = info.getSizeQuantityies();

        int num12 = 0;
        for (int i = 0; i < sizes.size(); i++) {
            for (int j = 0; j < sizes.get(i).getSizes().size(); j++) {
                if (sizes.get(i).getSizes().get(j).getQuantity() < 0) {
                    num12 = num12 - sizes.get(i).getSizes().get(j).getQuantity();
                } else {
                    num12 = num12 + sizes.get(i).getSizes().get(j).getQuantity();
                }
            }
        }

        for (int i = 0; i < sizes.size(); i++) {
            ArrayList<GoodsChartData> goodsChartDatas = new ArrayList<>();
            for (int j = 0; j < sizes.get(i).getSizes().size(); j++) {
                GoodsChartData mInfo = new GoodsChartData();
                mInfo.setGoodsTypeName(sizes.get(i).getSizes().get(j).getSizeName());
                mInfo.setGoodsTypeNum(sizes.get(i).getSizes().get(j).getQuantity() + "");
                mInfo.setGoodsTypePrice(sizes.get(i).getSizes().get(j).getAmount() + "");
                // 占总销量的百分
                if (sizes.get(i).getSizes().get(j).getQuantity() < 0) {
                    double s = (0 - sizes.get(i).getSizes().get(j).getQuantity()) * 1.0 / num12;
                    double a = s * 100;
                    mInfo.setGoodsTypePercent(a + "");
                } else {
                    double s = (sizes.get(i).getSizes().get(j).getQuantity()) * 1.0 / num12;
                    double a = s * 100;
                    mInfo.setGoodsTypePercent(a + "");
                }
                goodsChartDatas.add(mInfo);
            }
            // Each group's rows and name are appended in the same iteration so both lists share
            // indexes.
            mGoodsInfoListSource.add(goodsChartDatas);
            tempTypes.add(sizes.get(i).getSizeGroupName());
        }

        // Only the first size group becomes the size tab; with no groups this loop is skipped.
        // The rows are rebuilt from the source data and are not taken from mGoodsInfoListSource.
        for (int i = 0; !sizes.isEmpty() && i < sizes.get(0).getSizes().size(); i++) {
            ArrayList<GoodsChartData> goodsChartDatas = new ArrayList<>();
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(sizes.get(0).getSizes().get(i).getSizeName());
            mInfo.setGoodsTypeNum(sizes.get(0).getSizes().get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(sizes.get(0).getSizes().get(i).getAmount() + "");
            // 占总销量的百分

            if (sizes.get(0).getSizes().get(i).getRealQuantity() < 0) {
                double s = (0 - sizes.get(0).getSizes().get(i).getQuantity()) * 1.0 / num12;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (sizes.get(0).getSizes().get(i).getQuantity()) * 1.0 / num12;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList8.add(mInfo);
        }

        // Eleven tabs: shop, brand, first and last category, colour, structure, supplier, batch,
        // style, year-season, then size at index 10. mGoodsTypeList is not cleared first.
        GoodsType mGoodsType = new GoodsType();
        mGoodsType.setGoodsTypeName("门店汇总");
        mGoodsType.setGoodsChartDataList(mGoodsInfoList);
        GoodsType mGoodsType1 = new GoodsType();
        mGoodsType1.setGoodsTypeName("品牌汇总");
        mGoodsType1.setGoodsChartDataList(mGoodsInfoList2);
        GoodsType mGoodsType2 = new GoodsType();
        mGoodsType2.setGoodsTypeName("大类汇总");
        mGoodsType2.setGoodsChartDataList(mGoodsInfoList3);
        GoodsType mGoodsType3 = new GoodsType();
        mGoodsType3.setGoodsTypeName("小类汇总");
        mGoodsType3.setGoodsChartDataList(mGoodsInfoList4);
        GoodsType mGoodsType4 = new GoodsType();
        mGoodsType4.setGoodsTypeName("颜色汇总");
        mGoodsType4.setGoodsChartDataList(mGoodsInfoList10);
        GoodsType mGoodsType5 = new GoodsType();
        mGoodsType5.setGoodsTypeName("结构汇总");
        mGoodsType5.setGoodsChartDataList(mGoodsInfoList6);
        GoodsType mGoodsType6 = new GoodsType();
        mGoodsType6.setGoodsTypeName("供应商汇总");
        mGoodsType6.setGoodsChartDataList(mGoodsInfoList5);
        GoodsType mGoodsType7 = new GoodsType();
        mGoodsType7.setGoodsTypeName("波段汇总");
        mGoodsType7.setGoodsChartDataList(mGoodsInfoList9);
        GoodsType mGoodsType8 = new GoodsType();
        mGoodsType8.setGoodsTypeName("风格汇总");
        mGoodsType8.setGoodsChartDataList(mGoodsInfoList1);
        GoodsType mGoodsType9 = new GoodsType();
        mGoodsType9.setGoodsTypeName("年份季节汇总");
        mGoodsType9.setGoodsChartDataList(mGoodsInfoList7);
        GoodsType mGoodsType10 = new GoodsType();
        mGoodsType10.setGoodsTypeName("尺码/" + (tempTypes.isEmpty() ? "" : tempTypes.get(0)));
        mGoodsType10.setGoodsChartDataList(mGoodsInfoList8);
        mGoodsTypeList.add(mGoodsType);
        mGoodsTypeList.add(mGoodsType1);
        mGoodsTypeList.add(mGoodsType2);
        mGoodsTypeList.add(mGoodsType3);
        mGoodsTypeList.add(mGoodsType4);
        mGoodsTypeList.add(mGoodsType5);
        mGoodsTypeList.add(mGoodsType6);
        mGoodsTypeList.add(mGoodsType7);
        mGoodsTypeList.add(mGoodsType8);
        mGoodsTypeList.add(mGoodsType9);
        mGoodsTypeList.add(mGoodsType10);
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }
    // 百分比按各组数量绝对值之和计算
    private void setdata52(Total total) {
        // Quantities and total1 are reused for every grouping. total1 is reset to 0 before each
        // sum; without the reset a grouping's shares would be measured against the earlier
        // groupings too.
        ArrayList<TotalEntity> Quantities;
        ArrayList<SizeQuantitiesEntity> SizeQuantities;
        // Shops go to list 0; then brand to 2, first category to 3, last category to 4, structure
        // to 6, supplier to 5, style to 1 and season to 7.
        Quantities = total.getShopQuantities();
        int total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getShopName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList.add(goodsInfo);
        }
        // Reassigning Quantities moves to the brand grouping; the share rule stays the magnitude
        // over the grouping's own total.
        Quantities = total.getBrandQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getBrandName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList2.add(goodsInfo);
        }
        Quantities = total.getFirstCategoryQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList3.add(goodsInfo);
        }
        Quantities = total.getLastCategoryQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList4.add(goodsInfo);
        }
        Quantities = total.getStructureQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getStructure());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList6.add(goodsInfo);
        }
        Quantities =total.getSupplierQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getSupplierName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList5.add(goodsInfo);
        }
        Quantities = total.getStyleQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getStyleName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList1.add(goodsInfo);
        }
        Quantities= total.getSeasonQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getSeasonName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList7.add(goodsInfo);
        }
        // The size total covers every size of every group, so groups [4] and [6] give 10 and the
        // size of 6 pieces shows 60.0.
        SizeQuantities=total.getSizeQuantities();
        total1 = 0;
        for (int i = 0; i < SizeQuantities.size(); i++) {
            for(int j=0;j<SizeQuantities.get(i).getSizes().size();j++){
                if (SizeQuantities.get(i).getSizes().get(j).getQuantity()< 0) {
                    total1= total1-SizeQuantities.get(i).getSizes().get(j).getQuantity();
                } else {
                    total1+=SizeQuantities.get(i).getSizes().get(j).getQuantity();
                }
            }
        }
        for (int i = 0; i < SizeQuantities.size(); i++) {
            ArrayList<GoodsChartData> mGoodsInfoList_1 = new ArrayList<>();
            for(int j=0;j<SizeQuantities.get(i).getSizes().size();j++) {
                GoodsChartData goodsInfo = new GoodsChartData();
                goodsInfo.setGoodsTypeName(SizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsInfo.setGoodsTypeNum("" + SizeQuantities.get(i).getSizes().get(j).getQuantity());
                goodsInfo.setGoodsTypePrice("" + SizeQuantities.get(i).getSizes().get(j).getAmount());
                if (SizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    goodsInfo.setGoodsTypePercent("" + (0-SizeQuantities.get(i).getSizes().get(j).getQuantity()) * 1.0 / total1 * 100);
                } else {
                    goodsInfo.setGoodsTypePercent("" + SizeQuantities.get(i).getSizes().get(j).getQuantity() * 1.0 / total1 * 100);
                }
                mGoodsInfoList_1.add(goodsInfo);
            }
            // Group rows and group name are appended together so MyHandler's index picks the
            // matching group.
            mGoodsInfoListSource.add(mGoodsInfoList_1);
            tempTypes.add(SizeQuantities.get(i).getSizeGroupName());
        }
        // Only the first size group becomes the shown size page. If getSizeQuantities() is empty,
        // this loop is skipped and the size title below has no group name.
        for(int j=0;!SizeQuantities.isEmpty()&&j<SizeQuantities.get(0).getSizes().size();j++) {
            ArrayList<GoodsChartData> mGoodsInfoList_1 = new ArrayList<>();
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(SizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsInfo.setGoodsTypeNum("" + SizeQuantities.get(0).getSizes().get(j).getQuantity());
            goodsInfo.setGoodsTypePrice("" + SizeQuantities.get(0).getSizes().get(j).getAmount());
            if (SizeQuantities.get(0).getSizes().get(j).getRealQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-SizeQuantities.get(0).getSizes().get(j).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + SizeQuantities.get(0).getSizes().get(j).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList8.add(goodsInfo);
        }
        // Nine tabs; the size tab is last, at index 8. mGoodsTypeList is not cleared first.
        GoodsType goodsTypea = new GoodsType();
        goodsTypea.setGoodsTypeName("门店汇总");
        goodsTypea.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsTypeb = new GoodsType();
        goodsTypeb.setGoodsTypeName("品牌汇总");
        goodsTypeb.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType goodsTypec = new GoodsType();
        goodsTypec.setGoodsTypeName("大类汇总");
        goodsTypec.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType goodsTyped = new GoodsType();
        goodsTyped.setGoodsTypeName("小类汇总");
        goodsTyped.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType goodsTypee = new GoodsType();
        goodsTypee.setGoodsTypeName("结构汇总");
        goodsTypee.setGoodsChartDataList(mGoodsInfoList6);

        GoodsType goodsTypef = new GoodsType();
        goodsTypef.setGoodsTypeName("供应商汇总");
        goodsTypef.setGoodsChartDataList(mGoodsInfoList5);

        GoodsType goodsTypeg = new GoodsType();
        goodsTypeg.setGoodsTypeName("风格汇总");
        goodsTypeg.setGoodsChartDataList(mGoodsInfoList1);
        GoodsType goodsTypeh = new GoodsType();
        goodsTypeh.setGoodsTypeName("季节汇总");
        goodsTypeh.setGoodsChartDataList(mGoodsInfoList7);

        GoodsType goodsTypei = new GoodsType();
        goodsTypei.setGoodsTypeName("尺码/"+(tempTypes.isEmpty() ? "" : tempTypes.get(0)));
        goodsTypei.setGoodsChartDataList(mGoodsInfoList8);
        mGoodsTypeList.add(goodsTypea);
        mGoodsTypeList.add(goodsTypeb);
        mGoodsTypeList.add(goodsTypec);
        mGoodsTypeList.add(goodsTyped);
        mGoodsTypeList.add(goodsTypee);
        mGoodsTypeList.add(goodsTypef);
        mGoodsTypeList.add(goodsTypeg);
        mGoodsTypeList.add(goodsTypeh);
        mGoodsTypeList.add(goodsTypei);
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * National stock or retail, reports 7 and 8: two tabs. Colours are summed by absolute
     * quantity, and price is null.
     */
    private void setdata4(Total list) {

        ArrayList<TotalEntity> colorQuantities = list.getColorQuantities();
        int sum=0;
        for (int i = 0; i <colorQuantities.size() ; i++) {
            if (colorQuantities.get(i).getQuantity()<0){
                sum-=colorQuantities.get(i).getQuantity();
            }else{
                sum+=colorQuantities.get(i).getQuantity();
            }
        }


        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(colorQuantities.get(i).getColorName());
            data.setGoodsTypeNum(""+colorQuantities.get(i).getQuantity());
            data.setGoodsTypePrice(null);
            if (colorQuantities.get(i).getQuantity()<0){
                data.setGoodsTypePercent(""+(0-colorQuantities.get(i).getQuantity())*1.0/sum*100);
            }else{
                data.setGoodsTypePercent(""+colorQuantities.get(i).getQuantity()*1.0/sum*100);
            }
            mGoodsInfoList.add(data);
        }

        // Sizes here are a flat list whose entries carry a name and a quantity directly, not
        // groups, so tempTypes stays empty. The tab titled 尺码汇总 still counts as a size tab by
        // name, but MyAdapter draws no arrow and the indicator opens no popup for it.
        ArrayList<SizeQuantitiesEntity> sizeQuantities = list.getSizeQuantities();
        int sum1=0;
        for (int i = 0; i <sizeQuantities.size() ; i++) {
            if (sizeQuantities.get(i).getQuantity()<0){
                sum1-=sizeQuantities.get(i).getQuantity();
            }else{
                sum1+=sizeQuantities.get(i).getQuantity();
            }
        }

        for (int i = 0; i < sizeQuantities.size(); i++) {
            ArrayList<GoodsType> mGoodsTypeList1=new ArrayList<>();
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(sizeQuantities.get(i).getSizeName());
            data.setGoodsTypeNum(""+sizeQuantities.get(i).getQuantity());
            data.setGoodsTypePrice(null);
            data.setGoodsTypePercent(""+sizeQuantities.get(i).getQuantity()*1.0/sum1*100);
            if (sizeQuantities.get(i).getQuantity()<0){
                data.setGoodsTypePercent(""+(0-sizeQuantities.get(i).getQuantity())*1.0/sum1*100);
            }else{
                data.setGoodsTypePercent(""+sizeQuantities.get(i).getQuantity()*1.0/sum1*100);
            }
            mGoodsInfoList1.add(data);
        }

        // Earlier tabs are dropped; the colour tab comes first and the size tab second.
        mGoodsTypeList.clear();
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("颜色汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("尺码汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList1);
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Customer journal summary. It returns early when there are no totals, leaving item_total's
     * values and the pager empty. Otherwise it sums rows by type, computes net figures, writes the
     * six item_total values and then charts every row through total().
     */
    private void customer(CustomerCheckDetailResponse list) {
        ArrayList<CustomerCheckDetailResponse.Total2> totals =
                list.getTotals();
        if (totals==null){
            return;
        }

        int[] num=new int[3];
        double[] money=new double[3];

       for(int i=0;i<totals.size();i++){
           // Both tests run on each row, so a description containing both words adds to both
           // slots. With a 发货 row of 10 pieces and 500.0 and a 退货 row of 2 pieces and 100.0, the
           // net is 8 pieces and 400.0.
           if (totals.get(i).getTypeDescription().trim().indexOf("发货")!=-1){
               num[0]+=totals.get(i).getQuantity();
               money[0]+=totals.get(i).getAmount();
           }
           if (totals.get(i).getTypeDescription().trim().indexOf("退货")!=-1){
               num[1]+=totals.get(i).getQuantity();
               money[1]+=totals.get(i).getAmount();
           }
       }
        num[2]=num[0]-num[1];
        money[2]=money[0]-money[1];

        // Amounts are turned into text by concatenation and then passed through
        // ToolString.getDoubleString before display.
        String sendmoney=""+money[0];
        textview_sendmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(sendmoney));
        textview_sendnum_supplier_reconciliation_detail.setText(""+num[0]);
        textview_returnnum_supplier_reconciliation_detail.setText(""+num[1]);
        String returnmoney=""+money[1];
        textview_returnmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(returnmoney));
        textview_clearnum_supplier_reconciliation_detail.setText(""+num[2]);
        String clearmoney=""+money[2];
        textview_clearmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(clearmoney));

        total(totals);

    }

    /**
     * Supplier journal summary for reports 5 and 6. It first relabels item_total for arrivals,
     * factory returns and net purchase, then follows the same steps as customer() but matches 进货
     * for the first slot. The relabelling happens even when totals is null and the method returns.
     */
    private void supplier(CustomerCheckDetailResponse list) {
        textview_sendnum_1.setText("到货量：");
        textview_sendmoney_2.setText("到货额：");
        textview_returnnum_1.setText("退厂量：");
        textview_returnnum_2.setText("退厂额：");
        textview_clearnum_1.setText("净进量:");
        textview_clearnum_2.setText("净进额:");

        ArrayList<CustomerCheckDetailResponse.Total2> totals =
                list.getTotals();
        if (totals==null){
            return;
        }

        int[] num=new int[3];
        double[] money=new double[3];

        for(int i=0;i<totals.size();i++){
            // A trimmed description containing 进货 counts as arrival and one containing 退货 as
            // return; getTypeDescription returning null throws a NullPointerException on trim().
            if (totals.get(i).getTypeDescription().trim().indexOf("进货")!=-1){
                num[0]+=totals.get(i).getQuantity();
                money[0]+=totals.get(i).getAmount();
            }
            if (totals.get(i).getTypeDescription().trim().indexOf("退货")!=-1){
                num[1]+=totals.get(i).getQuantity();
                money[1]+=totals.get(i).getAmount();
            }
        }
        num[2]=num[0]-num[1];
        money[2]=money[0]-money[1];
        num[2]=num[0]-num[1];
        money[2]=money[0]-money[1];

        String sendmoney=""+money[0];
        textview_sendmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(sendmoney));
        textview_sendnum_supplier_reconciliation_detail.setText(""+num[0]);
        textview_returnnum_supplier_reconciliation_detail.setText(""+num[1]);
        String returnmoney=""+money[1];
        textview_returnmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(returnmoney));
        textview_clearnum_supplier_reconciliation_detail.setText(""+num[2]);
        String clearmoney=""+money[2];
        textview_clearmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(clearmoney));
        total(totals);

    }

    /**
     * Charts the journal rows as one tab titled 汇总: each row's type description, its quantity, and
     * its magnitude over the absolute sum of quantities. Only the pager adapter is attached here.
     */
    private void total(ArrayList<CustomerCheckDetailResponse.Total2> list) {

        // Rows of 12 and -4 pieces give a sum of 16, so the shares are 75.0 and 25.0.
        int sum=0;
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getQuantity()<0){
                sum-=list.get(i).getQuantity();
            }else{
                sum+=list.get(i).getQuantity();
            }
        }
        for (int i = 0; i <list.size(); i++) {
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(list.get(i).getTypeDescription());
            data.setGoodsTypeNum(""+list.get(i).getQuantity());
            data.setGoodsTypePrice(null);
            if (list.get(i).getQuantity()<0){
                data.setGoodsTypePercent(""+(0-list.get(i).getQuantity())*1.0/sum*100);
            }else{
                data.setGoodsTypePercent(""+list.get(i).getQuantity()*1.0/sum*100);
            }

            mGoodsInfoList.add(data);
        }

        mGoodsTypeList.clear();
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
    }

    /**
     * Fee reconciliation: one tab titled 费用汇总. Quantity is null and price holds the amount; shares
     * use a double sum of absolute amounts, so 120.5 and -79.5 give 200.0 and shares 60.25 and
     * 39.75.
     */
    private void setdata3(List<FeeCheckAcount.TotalsEntity> list) {

        double sum=0;
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getAmount()<0){
                sum-=list.get(i).getAmount();
            }else{
                sum+=list.get(i).getAmount();
            }
        }


        for (int i = 0; i < list.size(); i++) {
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(list.get(i).getSubjectName());
            data.setGoodsTypeNum(null);
            data.setGoodsTypePrice(""+list.get(i).getAmount());
            if (list.get(i).getAmount()<0){
                data.setGoodsTypePercent(""+(0.000-list.get(i).getAmount())*1.0/sum*100);
            }else{
                data.setGoodsTypePercent(""+list.get(i).getAmount()*1.0/sum*100);
            }

            mGoodsInfoList.add(data);
        }


        mGoodsTypeList.clear();
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("费用汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
    }

    /**
     * Builds the chart entries of each grouping; every percentage is the entry's absolute
     * real quantity over the sum of the absolute quantities of its grouping.
     */
    private void setdata2(Total total) {
        // Warehouse rows show real quantity as the number and plain quantity in the price slot.
        // Real quantities 8 and -2 give a total of 10 and shares 80.0 and 20.0.
        ArrayList<TotalEntity> warehouseQuantities = total.getWarehouseQuantities();
        int total1 = 0;
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            if (warehouseQuantities.get(i).getRealQuantity() < 0) {
                total1 = total1 - warehouseQuantities.get(i).getRealQuantity();
            } else {
                total1 = total1 + warehouseQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(warehouseQuantities.get(i).getWarehouseName());
            goodsChartData.setGoodsTypeNum("" + warehouseQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + warehouseQuantities.get(i).getQuantity());

            if (warehouseQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - warehouseQuantities.get(i).getRealQuantity()) * 1.0 / (total1)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((warehouseQuantities.get(i).getRealQuantity() * 1.0 / (total1)) * 100 + "");
            }
            mGoodsInfoList.add(goodsChartData);
        }

        // Supplier, brand, year-season, batch, first category, last category and colour follow
        // into lists 1 to 7 with the same rule and separate totals.
        ArrayList<TotalEntity> supplierQuantities = total.getSupplierQuantities();
        int total2 = 0;
        for (int i = 0; i < supplierQuantities.size(); i++) {
            if (supplierQuantities.get(i).getRealQuantity() < 0) {
                total2 = total2 - supplierQuantities.get(i).getRealQuantity();
            } else {
                total2 = total2 + supplierQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < supplierQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
            goodsChartData.setGoodsTypeNum("" + supplierQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + supplierQuantities.get(i).getQuantity());

            if (supplierQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - supplierQuantities.get(i).getRealQuantity()) * 1.0 / (total2)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((supplierQuantities.get(i).getRealQuantity() * 1.0 / (total2)) * 100 + "");
            }
            mGoodsInfoList1.add(goodsChartData);
        }

        ArrayList<TotalEntity> brandQuantities = total.getBrandQuantities();
        int total3 = 0;
        for (int i = 0; i < brandQuantities.size(); i++) {
            if (brandQuantities.get(i).getRealQuantity() < 0) {
                total3 = total3 - brandQuantities.get(i).getRealQuantity();
            } else {
                total3 = total3 + brandQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < brandQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(brandQuantities.get(i).getBrandName());
            goodsChartData.setGoodsTypeNum("" + brandQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + brandQuantities.get(i).getQuantity());

            if (brandQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - brandQuantities.get(i).getRealQuantity()) * 1.0 / (total3)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((brandQuantities.get(i).getRealQuantity() * 1.0 / (total3)) * 100 + "");
            }
            mGoodsInfoList2.add(goodsChartData);
        }

        ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
        int total4 = 0;
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            if (yearSeasonQuantities.get(i).getRealQuantity() < 0) {
                total4 = total4 - yearSeasonQuantities.get(i).getRealQuantity();
            } else {
                total4 = total4 + yearSeasonQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
            goodsChartData.setGoodsTypeNum("" + yearSeasonQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + yearSeasonQuantities.get(i).getQuantity());

            if (yearSeasonQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - yearSeasonQuantities.get(i).getRealQuantity()) * 1.0 / (total4)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((yearSeasonQuantities.get(i).getRealQuantity() * 1.0 / (total4)) * 100 + "");
            }
            mGoodsInfoList3.add(goodsChartData);
        }

        ArrayList<TotalEntity> batchQuantities = total.getBatchQuantities();
        int total5 = 0;
        for (int i = 0; i < batchQuantities.size(); i++) {
            if (batchQuantities.get(i).getRealQuantity() < 0) {
                total5 = total5 - batchQuantities.get(i).getRealQuantity();
            } else {
                total5 = total5 + batchQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < batchQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(batchQuantities.get(i).getBatchName());
            goodsChartData.setGoodsTypeNum("" + batchQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + batchQuantities.get(i).getQuantity());

            if (batchQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - batchQuantities.get(i).getRealQuantity()) * 1.0 / (total5)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((batchQuantities.get(i).getRealQuantity() * 1.0 / (total5)) * 100 + "");
            }
            mGoodsInfoList4.add(goodsChartData);
        }

        //大类
        ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
        int total6 = 0;
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            if (firstCategoryQuantities.get(i).getRealQuantity() < 0) {
                total6 = total6 - firstCategoryQuantities.get(i).getRealQuantity();
            } else {
                total6 = total6 + firstCategoryQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum("" + firstCategoryQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + firstCategoryQuantities.get(i).getQuantity());

            if (firstCategoryQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - firstCategoryQuantities.get(i).getRealQuantity()) * 1.0 / (total6)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((firstCategoryQuantities.get(i).getRealQuantity() * 1.0 / (total6)) * 100 + "");
            }
            mGoodsInfoList5.add(goodsChartData);
        }

        //小类
        ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
        int total7 = 0;
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            if (lastCategoryQuantities.get(i).getRealQuantity() < 0) {
                total7 = total7 - lastCategoryQuantities.get(i).getRealQuantity();
            } else {
                total7 = total7 + lastCategoryQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum("" + lastCategoryQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + lastCategoryQuantities.get(i).getQuantity());

            if (lastCategoryQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - lastCategoryQuantities.get(i).getRealQuantity()) * 1.0 / (total7)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((lastCategoryQuantities.get(i).getRealQuantity() * 1.0 / (total7)) * 100 + "");
            }
            mGoodsInfoList6.add(goodsChartData);
        }

        //颜色
        ArrayList<TotalEntity> colorQuantities = total.getColorQuantities();
        int total8 = 0;
        for (int i = 0; i < colorQuantities.size(); i++) {
            if (colorQuantities.get(i).getRealQuantity() < 0) {
                total8 = total8 - colorQuantities.get(i).getRealQuantity();
            } else {
                total8 = total8 + colorQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(colorQuantities.get(i).getColorName());
            goodsChartData.setGoodsTypeNum("" + colorQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + colorQuantities.get(i).getQuantity());

            if (colorQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - colorQuantities.get(i).getRealQuantity()) * 1.0 / (total8)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((colorQuantities.get(i).getRealQuantity() * 1.0 / (total8)) * 100 + "");
            }
            mGoodsInfoList7.add(goodsChartData);
        }

        //结构按数量
        ArrayList<TotalEntity> structureQuantities = total.getStructureQuantities();
        // This grouping sums the real quantities, and each row's share below divides its real
        // quantity by that sum. The result goes to mGoodsInfoList9, which no tab set up in
        // setGoodsTypes3 uses.
        int total10 = 0;
        for (int i = 0; i < structureQuantities.size(); i++) {
            if (structureQuantities.get(i).getRealQuantity() < 0) {
                total10 = total10 - structureQuantities.get(i).getRealQuantity();
            } else {
                total10 = total10 + structureQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < structureQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(structureQuantities.get(i).getStructure() + "");
            goodsChartData.setGoodsTypeNum("" + structureQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + structureQuantities.get(i).getQuantity());

            if (structureQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - structureQuantities.get(i).getRealQuantity()) * 1.0 / (total10)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((structureQuantities.get(i).getRealQuantity() * 1.0 / (total10)) * 100 + "");
            }
            mGoodsInfoList9.add(goodsChartData);
        }

        //尺码
        ArrayList<SizeQuantitiesEntity> sizeQuantities = total.getSizeQuantities();
        // The size total sums real quantities over all groups.
        int total9 = 0;
        for (int i = 0; i < sizeQuantities.size(); i++) {
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                if (sizeQuantities.get(i).getSizes().get(j).getRealQuantity() < 0) {
                    total9 = total9 - sizeQuantities.get(i).getSizes().get(j).getRealQuantity();
                } else {
                    total9 = total9 + sizeQuantities.get(i).getSizes().get(j).getRealQuantity();
                }
            }
        }


        for (int i = 0; i < sizeQuantities.size(); i++) {
            ArrayList<GoodsChartData> DochartDataList = new ArrayList<>();

            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                GoodsChartData goodsChartData = new GoodsChartData();
                goodsChartData.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsChartData.setGoodsTypeNum("" + sizeQuantities.get(i).getSizes().get(j).getRealQuantity());
                goodsChartData.setGoodsTypePrice("" + sizeQuantities.get(i).getSizes().get(j).getQuantity());
                if (sizeQuantities.get(i).getSizes().get(j).getRealQuantity() < 0) {
                    goodsChartData.setGoodsTypePercent(((0 - sizeQuantities.get(i).getSizes().get(j).getRealQuantity()) * 1.0 / (total9)) * 100 + "");
                } else {
                    goodsChartData.setGoodsTypePercent((sizeQuantities.get(i).getSizes().get(j).getRealQuantity() * 1.0 / (total9)) * 100 + "");
                }

                DochartDataList.add(goodsChartData);
            }
            // Group rows and group name are appended together, keeping index k of
            // mGoodsInfoListSource and of tempTypes on the same group.
            mGoodsInfoListSource.add(DochartDataList);
            tempTypes.add(sizeQuantities.get(i).getSizeGroupName());


        }

        // Only the first size group feeds the size tab; with no size groups this loop is skipped.
        // Its shares still use the all-group total9, so they can sum to less than 100.
        for (int j = 0; !sizeQuantities.isEmpty() && j < sizeQuantities.get(0).getSizes().size(); j++) {
            ArrayList<GoodsChartData> DochartData = new ArrayList<>();


            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsChartData.setGoodsTypeNum("" + sizeQuantities.get(0).getSizes().get(j).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + sizeQuantities.get(0).getSizes().get(j).getQuantity());
            if (sizeQuantities.get(0).getSizes().get(j).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - sizeQuantities.get(0).getSizes().get(j).getRealQuantity()) * 1.0 / (total9)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((sizeQuantities.get(0).getSizes().get(j).getRealQuantity() * 1.0 / (total9)) * 100 + "");
            }
            mGoodsInfoList8.add(goodsChartData);
        }
        // Tabs come from setGoodsTypes2, which uses lists 0 to 7 in order, then structure from
        // list 9, then the size tab from list 8.
        setGoodsTypes2();

    }

    /**
     * Rebuilds the tab list from the grouping lists and attaches a fresh adapter. When tempTypes
     * is empty, the size title has no group name.
     */
    private void setGoodsTypes3() {
        // Nine tabs in list order 0 to 8, used after data6; the size tab is last, at index 8.
        mGoodsTypeList.clear();

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("品牌汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList1);
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("大类汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList2);
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("小类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList3);
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("风格汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList4);
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("季节汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList5);
        GoodsType goodsType6 = new GoodsType();
        goodsType6.setGoodsTypeName("颜色汇总");
        goodsType6.setGoodsChartDataList(mGoodsInfoList6);
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("年份季节汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList7);
        GoodsType goodsType8 = new GoodsType();
        goodsType8.setGoodsTypeName("尺码/" + (tempTypes.isEmpty() ? "" : tempTypes.get(0)));
        goodsType8.setGoodsChartDataList(mGoodsInfoList8);

        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType8);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }
    /**
     * Ten tabs for the stock report built by setdata2: lists 0 to 7, then structure from list 9,
     * then the size tab from list 8 at index 9. The size tab receives a title from here only when
     * tempTypes holds a group name.
     */
    private void setGoodsTypes2() {//库存汇总
        mGoodsTypeList.clear();
        //仓库汇总
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("仓库汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList);
        //供应商汇总
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("供应商汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList1);
        //品牌汇总
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("品牌汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList2);
        //年份季节汇总
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("年份季节汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList3);
        //波段汇总
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("波段汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList4);
        //大类汇总
        GoodsType goodsType6 = new GoodsType();
        goodsType6.setGoodsTypeName("大类汇总");
        goodsType6.setGoodsChartDataList(mGoodsInfoList5);
        //小类汇总
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("小类汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList6);
        //颜色汇总
        GoodsType goodsType8 = new GoodsType();
        goodsType8.setGoodsTypeName("颜色汇总");
        goodsType8.setGoodsChartDataList(mGoodsInfoList7);
        //结构汇总
        GoodsType goodsType9 = new GoodsType();
        goodsType9.setGoodsTypeName("结构汇总");
        goodsType9.setGoodsChartDataList(mGoodsInfoList9);
        //尺码系列
        GoodsType goodsType10 = new GoodsType();
        if (!tempTypes.isEmpty()) {
            goodsType10.setGoodsTypeName("尺码/"+tempTypes.get(0));
        }
        goodsType10.setGoodsChartDataList(mGoodsInfoList8);

        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType8);
        mGoodsTypeList.add(goodsType9);
        mGoodsTypeList.add(goodsType10);
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator,mGoodsTypeList.size());
    }

    /**
     * Thirteen tabs in list order 0 to 12, matching the groupings setdata0 fills: supplier,
     * designer, brand, year-season, batch, first and last category, style, tag price, serial,
     * style type, gender and structure.
     */
    private void setGoodsTypes0() {//供应商汇总
        mGoodsTypeList.clear();
        //供应商汇总
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList);
        //设计师汇总
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("设计师汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList1);
        //品牌汇总
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("品牌汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList2);
        //年份季节汇总
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("年份季节汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList3);
        //波段汇总
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("波段汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList4);
        //大类汇总
        GoodsType goodsType6 = new GoodsType();
        goodsType6.setGoodsTypeName("大类汇总");
        goodsType6.setGoodsChartDataList(mGoodsInfoList5);
        //小类汇总
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("小类汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList6);
        //风格汇总
        GoodsType goodsType8 = new GoodsType();
        goodsType8.setGoodsTypeName("风格汇总");
        goodsType8.setGoodsChartDataList(mGoodsInfoList7);
        //价格带汇总
        GoodsType goodsType9 = new GoodsType();
        goodsType9.setGoodsTypeName("价格带汇总");
        goodsType9.setGoodsChartDataList(mGoodsInfoList8);
        //系列汇总
        GoodsType goodsType10 = new GoodsType();
        goodsType10.setGoodsTypeName("系列汇总");
        goodsType10.setGoodsChartDataList(mGoodsInfoList9);
        //款别汇总
        GoodsType goodsType11 = new GoodsType();
        goodsType11.setGoodsTypeName("款别汇总");
        goodsType11.setGoodsChartDataList(mGoodsInfoList10);
        //装别汇总
        GoodsType goodsType16 = new GoodsType();
        goodsType16.setGoodsTypeName("装别汇总");
        goodsType16.setGoodsChartDataList(mGoodsInfoList11);
        //货品结构汇总
        GoodsType goodsType17 = new GoodsType();
        goodsType17.setGoodsTypeName("货品结构汇总");
        goodsType17.setGoodsChartDataList(mGoodsInfoList12);

        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType8);
        mGoodsTypeList.add(goodsType9);
        mGoodsTypeList.add(goodsType10);
        mGoodsTypeList.add(goodsType11);
        mGoodsTypeList.add(goodsType16);
        mGoodsTypeList.add(goodsType17);
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator,mGoodsTypeList.size());
    }

    /**
     * Eighteen tabs for the stock report built by setdata, not in list order: warehouse 0, brand
     * 1, supplier 2, first 3 and last category 4, structure 7, year-season 9, batch 10, style 11,
     * style number 12, colour 5, size 6 at tab index 11, then gender 18, designer 19, style type
     * 110, element 111, pattern 112 and fabric 113.
     */
    private void setGoodsTypes1() {//仓库汇总
        mGoodsTypeList.clear();
        //仓库汇总
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("仓库汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList);
        //品牌汇总
        GoodsType goodsType17 = new GoodsType();
        goodsType17.setGoodsTypeName("品牌汇总");
        goodsType17.setGoodsChartDataList(mGoodsInfoList1);
        //供应商汇总
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("供应商汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList2);
        //大类汇总
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("大类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList3);
        //小类汇总
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("小类汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList4);
        //结构汇总
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("结构汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList7);
        //年份季节汇总
        GoodsType goodsType9 = new GoodsType();
        goodsType9.setGoodsTypeName("年份季节汇总");
        goodsType9.setGoodsChartDataList(mGoodsInfoList9);
        //波段汇总
        GoodsType goodsType10 = new GoodsType();
        goodsType10.setGoodsTypeName("波段汇总");
        goodsType10.setGoodsChartDataList(mGoodsInfoList10);
        //风格汇总
        GoodsType goodsType11 = new GoodsType();
        goodsType11.setGoodsTypeName("风格汇总");
        goodsType11.setGoodsChartDataList(mGoodsInfoList11);
        //款号汇总
        GoodsType goodsType12 = new GoodsType();
        goodsType12.setGoodsTypeName("款号汇总");
        goodsType12.setGoodsChartDataList(mGoodsInfoList12);
        //颜色汇总
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("颜色汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList5);
        //尺码系列/翻译尺码组
        GoodsType goodsType6 = new GoodsType();
        // With no size groups the size tab gets no title from here, and list 6 stays empty.
        if (!tempTypes.isEmpty()) {
            goodsType6.setGoodsTypeName("尺码/"+tempTypes.get(0));
        }
        goodsType6.setGoodsChartDataList(mGoodsInfoList6);
        //装别汇总
        GoodsType goodsType18 = new GoodsType();
        goodsType18.setGoodsTypeName("装别汇总");
        goodsType18.setGoodsChartDataList(mGoodsInfoList18);
        //设计师汇总
        GoodsType goodsType19 = new GoodsType();
        goodsType19.setGoodsTypeName("设计师汇总");
        goodsType19.setGoodsChartDataList(mGoodsInfoList19);
        //款别汇总
        GoodsType goodsType110 = new GoodsType();
        goodsType110.setGoodsTypeName("款别汇总");
        goodsType110.setGoodsChartDataList(mGoodsInfoList110);
        //元素汇总
        GoodsType goodsType111 = new GoodsType();
        goodsType111.setGoodsTypeName("元素汇总");
        goodsType111.setGoodsChartDataList(mGoodsInfoList111);
        //版型汇总
        GoodsType goodsType112 = new GoodsType();
        goodsType112.setGoodsTypeName("版型汇总");
        goodsType112.setGoodsChartDataList(mGoodsInfoList112);
        //材质汇总
        GoodsType goodsType113 = new GoodsType();
        goodsType113.setGoodsTypeName("材质汇总");
        goodsType113.setGoodsChartDataList(mGoodsInfoList113);

        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType17);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType9);
        mGoodsTypeList.add(goodsType10);
        mGoodsTypeList.add(goodsType11);
        mGoodsTypeList.add(goodsType12);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType18);
        mGoodsTypeList.add(goodsType19);
        mGoodsTypeList.add(goodsType110);
        mGoodsTypeList.add(goodsType111);
        mGoodsTypeList.add(goodsType112);
        mGoodsTypeList.add(goodsType113);
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator,mGoodsTypeList.size());
    }
    /**
     * Product info totals. Each grouping present in the reply becomes rows carrying quantity, tag
     * amount as text and the server's rate as the share; nothing is summed here. A null grouping
     * is skipped and its tab shows no rows.
     */
    private void setdata0(Total mTotal) {//设置商品类型的数据
        //0
		   if (mTotal.getSupplierQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getSupplierQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getSupplierName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            // String.valueOf turns the tag amount into text whatever its type; a null
		            // object becomes the text "null".
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList.add(mGoodsInfo);
		        }
		    }
		    //1
		    if (mTotal.getDesignerQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getDesignerQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getDesignerName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList1.add(mGoodsInfo);
		        }
		    }
		    //2
		      if (mTotal.getBrandQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getBrandQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getBrandName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList2.add(mGoodsInfo);
		        }
		      }
		    //3
		    if (mTotal.getYearSeasonQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getYearSeasonQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getDescription());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList3.add(mGoodsInfo);
		        }
		    }
		    //4
		     if (mTotal.getBatchQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getBatchQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getBatchName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList4.add(mGoodsInfo);
		        }
		    }
		    //5
		     if (mTotal.getFirstCategoryQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getFirstCategoryQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getCategoryName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList5.add(mGoodsInfo);
		        }
		    }
		    //6
		    if (mTotal.getLastCategoryQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getLastCategoryQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getCategoryName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            // Only the last-category rows also carry the goods quantity.
		            mGoodsInfo.setGoodsTypeGoodsQuantity(supplierquanlity.get(i).getGoodsQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList6.add(mGoodsInfo);
		        }
		    }
		    //7
		    if (mTotal.getStyleQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getStyleQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getStyleName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList7.add(mGoodsInfo);
		        }
		    }

		 //8
		    if (mTotal.getTagPriceQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getTagPriceQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            // Tag price rows are named by their price group and go to list 8; serial rows
		            // follow in list 9.
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getTagPriceGroup());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList8.add(mGoodsInfo);
		        }
		    }

		 //9
		    if (mTotal.getSerialQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getSerialQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getSerialName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList9.add(mGoodsInfo);
		        }
		    }

		    //10
		    if (mTotal.getStyleTypeQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getStyleTypeQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getStyleTypeName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList10.add(mGoodsInfo);
		        }

		    }
		    //11
		   if (mTotal.getGenderQuantities()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getGenderQuantities();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getGenderName());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList11.add(mGoodsInfo);
		        }

		    }
		    //12
		    if (mTotal.getStructure()!=null){
		        ArrayList<TotalEntity> supplierquanlity = mTotal.getStructure();
		        for (int i = 0; i < supplierquanlity.size(); i++) {
		            GoodsChartData  mGoodsInfo = new GoodsChartData();
		            mGoodsInfo.setGoodsTypeName(supplierquanlity.get(i).getStructure());
		            mGoodsInfo.setGoodsTypeNum(supplierquanlity.get(i).getQuantity() + "");
		            mGoodsInfo.setGoodsTypePrice(null);
		            mGoodsInfo.setGoodsTypeTagPrice(String.valueOf(supplierquanlity.get(i).getTagAmount()));
		            mGoodsInfo.setGoodsTypePercent(supplierquanlity.get(i).getRate());
		            mGoodsInfoList12.add(mGoodsInfo);
		        }

		    }
        // All thirteen lists are filled, so the tabs can be built in the matching order.
        setGoodsTypes0();//商品类型的数据设置完成
    }

    /*
     * Fills the goods chart lists from the quantity groups of a Total, computing
     * each entry's share of the group's overall absolute quantity, then calls
     * setGoodsTypes1().
     */
    private void setdata(Total total) {
        // Each grouping is handled only when its getter is non-null, with its own absolute total:
        // warehouse 0, brand 1, supplier 2, first category 3, last category 4, structure 7,
        // year-season 9, batch 10, style 11, style number 12 and colour 5.
        if (total.getWarehouseQuantities() != null) {
            ArrayList<TotalEntity> warehouseQuantities = total.getWarehouseQuantities();
            // With warehouse quantities 25, -25 and 50 the total is 100 and the rows get shares
            // 25.0, 25.0 and 50.0.
            int sumTemp = 0;
            for (int i = 0; i < warehouseQuantities.size(); i++) {
                if(warehouseQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- warehouseQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ warehouseQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < warehouseQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(warehouseQuantities.get(i).getWarehouseName());
                mGoodsChartData.setGoodsTypeNum(warehouseQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                // Tag amount is converted with String.valueOf here; the colour and size rows below
                // pass getTagAmount directly.
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(warehouseQuantities.get(i).getTagAmount()));
                if(warehouseQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-warehouseQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(warehouseQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList.add(mGoodsChartData);
            }
        }

        if (total.getBrandQuantities() != null) {
            ArrayList<TotalEntity> brandQuantities = total.getBrandQuantities();
            int sumTemp = 0;
            for (int i = 0; i < brandQuantities.size(); i++) {
                if(brandQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- brandQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ brandQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < brandQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(brandQuantities.get(i).getBrandName());
                mGoodsChartData.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(brandQuantities.get(i).getTagAmount()));
                if(brandQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-brandQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(brandQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList1.add(mGoodsChartData);
            }
        }

        if (total.getSupplierQuantities() != null) {
            ArrayList<TotalEntity> supplierQuantities = total.getSupplierQuantities();
            int sumTemp = 0;
            for (int i = 0; i < supplierQuantities.size(); i++) {
                if(supplierQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- supplierQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ supplierQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < supplierQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
                mGoodsChartData.setGoodsTypeNum(supplierQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(supplierQuantities.get(i).getTagAmount()));
                if(supplierQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-supplierQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(supplierQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList2.add(mGoodsChartData);
            }
        }

        if (total.getFirstCategoryQuantities() != null) {
            ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
            int sumTemp = 0;
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                if(firstCategoryQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- firstCategoryQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ firstCategoryQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
                mGoodsChartData.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(firstCategoryQuantities.get(i).getTagAmount()));
                if(firstCategoryQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-firstCategoryQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(firstCategoryQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList3.add(mGoodsChartData);
            }
        }

        if (total.getLastCategoryQuantities() != null) {
            ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
            int sumTemp = 0;
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                if(lastCategoryQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- lastCategoryQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ lastCategoryQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
                mGoodsChartData.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
                // Last-category rows also carry the goods quantity, as in setdata0.
                mGoodsChartData.setGoodsTypeGoodsQuantity(lastCategoryQuantities.get(i).getGoodsQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(lastCategoryQuantities.get(i).getTagAmount()));
                if(lastCategoryQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-lastCategoryQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(lastCategoryQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList4.add(mGoodsChartData);
            }
        }

        if (total.getStructureQuantities() != null) {
            ArrayList<TotalEntity> structureQuantities = total.getStructureQuantities();
            int sumTemp = 0;
            for (int i = 0; i < structureQuantities.size(); i++) {
                if(structureQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- structureQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ structureQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < structureQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(structureQuantities.get(i).getStructure() + "");
                mGoodsChartData.setGoodsTypeNum(structureQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(structureQuantities.get(i).getTagAmount()));
                if(structureQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-structureQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(structureQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList7.add(mGoodsChartData);
            }
        }

        if (total.getYearSeasonQuantities() != null) {
            ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
            int sumTemp = 0;
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                if(yearSeasonQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- yearSeasonQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ yearSeasonQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
                mGoodsChartData.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(yearSeasonQuantities.get(i).getTagAmount()));
                if(yearSeasonQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-yearSeasonQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(yearSeasonQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList9.add(mGoodsChartData);
            }
        }

        if (total.getBatchQuantities() != null) {
            ArrayList<TotalEntity> batchQuantities = total.getBatchQuantities();
            int sumTemp = 0;
            for (int i = 0; i < batchQuantities.size(); i++) {
                if(batchQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- batchQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ batchQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < batchQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(batchQuantities.get(i).getBatchName());
                mGoodsChartData.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(batchQuantities.get(i).getTagAmount()));
                if(batchQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-batchQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(batchQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList10.add(mGoodsChartData);
            }
        }

        if (total.getStyleQuantities() != null) {
            ArrayList<TotalEntity> styleQuantities = total.getStyleQuantities();
            int sumTemp = 0;
            for (int i = 0; i < styleQuantities.size(); i++) {
                if(styleQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- styleQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ styleQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < styleQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(styleQuantities.get(i).getStyleName());
                mGoodsChartData.setGoodsTypeNum(styleQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(styleQuantities.get(i).getTagAmount()));
                if(styleQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-styleQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(styleQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList11.add(mGoodsChartData);
            }
        }

        // Style number rows go to list 12, shown as the 款号汇总 tab.
        if (total.getCommodityQuantities() != null) {
            ArrayList<TotalEntity> commodityQuantities = total.getCommodityQuantities();
            int sumTemp = 0;
            for (int i = 0; i < commodityQuantities.size(); i++) {
                if(commodityQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- commodityQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ commodityQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < commodityQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(commodityQuantities.get(i).getStyleNumber());
                mGoodsChartData.setGoodsTypeNum(commodityQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(commodityQuantities.get(i).getTagAmount()));
                if(commodityQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-commodityQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(commodityQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList12.add(mGoodsChartData);
            }
        }

        if (total.getColorQuantities() != null) {
            ArrayList<TotalEntity> colorQuantities = total.getColorQuantities();
            int sumTemp = 0;
            for (int i = 0; i < colorQuantities.size(); i++) {
                if(colorQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- colorQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ colorQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < colorQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(colorQuantities.get(i).getColorName());
                mGoodsChartData.setGoodsTypeNum(colorQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(colorQuantities.get(i).getTagAmount());
                if(colorQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-colorQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(colorQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList5.add(mGoodsChartData);
            }
        }

        // Size groups: one total over all sizes, each group's rows into mGoodsInfoListSource with
        // its name in tempTypes, and the first group copied into list 6 for the size tab.
        if (total.getSizeQuantities() != null) {
            ArrayList<SizeQuantitiesEntity> sizeQuantities = total.getSizeQuantities();
            int sumTemp = 0;
            for (int i = 0; i < sizeQuantities.size(); i++) {
                for (int i1 = 0; i1 < sizeQuantities.get(i).getSizes().size(); i1++) {
                    if(sizeQuantities.get(i).getSizes().get(i1).getQuantity()<0){
                        sumTemp =sumTemp- sizeQuantities.get(i).getSizes().get(i1).getQuantity();
                    }else{
                        sumTemp =sumTemp+ sizeQuantities.get(i).getSizes().get(i1).getQuantity();
                    }
                }
            }
            for (int i = 0; i < sizeQuantities.size(); i++) {
                final ArrayList<GoodsChartData> mGoodsChartDatas = new ArrayList<>();
                for (int i1 = 0; i1 < sizeQuantities.get(i).getSizes().size(); i1++) {
                    GoodsChartData mGoodsChartData = new GoodsChartData();
                    mGoodsChartData.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(i1).getSizeName());
                    mGoodsChartData.setGoodsTypeNum(sizeQuantities.get(i).getSizes().get(i1).getQuantity() + "");
                    mGoodsChartData.setGoodsTypePrice(null);
                    mGoodsChartData.setGoodsTypeTagPrice(sizeQuantities.get(i).getSizes().get(i1).getTagAmount());
                    if(sizeQuantities.get(i).getSizes().get(i1).getQuantity()<0){
                        mGoodsChartData.setGoodsTypePercent((0- sizeQuantities.get(i).getSizes().get(i1).getQuantity()) * 1.0 / sumTemp * 100 + "");
                    }else{
                        mGoodsChartData.setGoodsTypePercent(sizeQuantities.get(i).getSizes().get(i1).getQuantity() * 1.0 / sumTemp * 100 + "");
                    }
                    mGoodsChartDatas.add(mGoodsChartData);
                }
                mGoodsInfoListSource.add(mGoodsChartDatas);
                tempTypes.add(sizeQuantities.get(i).getSizeGroupName());
            }
            // The first size group is shown by default
            if (!sizeQuantities.isEmpty()) {
                for (int i1 = 0; i1 < sizeQuantities.get(0).getSizes().size(); i1++) {
                    GoodsChartData mGoodsChartData = new GoodsChartData();
                    mGoodsChartData.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(i1).getSizeName());
                    mGoodsChartData.setGoodsTypeNum(sizeQuantities.get(0).getSizes().get(i1).getQuantity() + "");
                    mGoodsChartData.setGoodsTypePrice(null);
                    mGoodsChartData.setGoodsTypeTagPrice(sizeQuantities.get(0).getSizes().get(i1).getTagAmount());
                    if(sizeQuantities.get(0).getSizes().get(i1).getQuantity()<0){
                        mGoodsChartData.setGoodsTypePercent((0- sizeQuantities.get(0).getSizes().get(i1).getQuantity()) * 1.0 / sumTemp * 100 + "");
                    }else{
                        mGoodsChartData.setGoodsTypePercent(sizeQuantities.get(0).getSizes().get(i1).getQuantity() * 1.0 / sumTemp * 100 + "");
                    }
                    mGoodsInfoList6.add(mGoodsChartData);
                }
            }
        }

        // Designer rows go to list 19 and gender rows to list 18.
        if (total.getDesignerQuantities() != null) {
            ArrayList<TotalEntity> designerQuantities = total.getDesignerQuantities();
            int sumTemp = 0;
            for (int i = 0; i < designerQuantities.size(); i++) {
                if(designerQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- designerQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ designerQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < designerQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(designerQuantities.get(i).getDesignerName());
                mGoodsChartData.setGoodsTypeNum(designerQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(designerQuantities.get(i).getTagAmount()));
                if(designerQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-designerQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(designerQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList19.add(mGoodsChartData);
            }
        }

        if (total.getGenderQuantities() != null) {
            ArrayList<TotalEntity> genderQuantities = total.getGenderQuantities();
            int sumTemp = 0;
            for (int i = 0; i < genderQuantities.size(); i++) {
                if(genderQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- genderQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ genderQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < genderQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(genderQuantities.get(i).getGenderName());
                mGoodsChartData.setGoodsTypeNum(genderQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(genderQuantities.get(i).getTagAmount()));
                if(genderQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-genderQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(genderQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList18.add(mGoodsChartData);
            }
        }


        // Style type, element, pattern and fabric follow into lists 110 to 113; the last three
        // read public name fields instead of getters.
        if (total.getStyleTypeQuantities() != null) {
            ArrayList<TotalEntity> styleTypeQuantities = total.getStyleTypeQuantities();
            int sumTemp = 0;
            for (int i = 0; i < styleTypeQuantities.size(); i++) {
                if(styleTypeQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- styleTypeQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ styleTypeQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < styleTypeQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(styleTypeQuantities.get(i).getStyleTypeName());
                mGoodsChartData.setGoodsTypeNum(styleTypeQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(styleTypeQuantities.get(i).getTagAmount()));
                if(styleTypeQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-styleTypeQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(styleTypeQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList110.add(mGoodsChartData);
            }
        }

        if (total.getElementQuantities() != null) {
            ArrayList<TotalEntity> elementQuantities = total.getElementQuantities();
            int sumTemp = 0;
            for (int i = 0; i < elementQuantities.size(); i++) {
                if(elementQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- elementQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ elementQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < elementQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(elementQuantities.get(i).elementName);
                mGoodsChartData.setGoodsTypeNum(elementQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(elementQuantities.get(i).getTagAmount()));
                if(elementQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-elementQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(elementQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList111.add(mGoodsChartData);
            }
        }

        if (total.getPatternQuantities() != null) {
            ArrayList<TotalEntity> patternQuantities = total.getPatternQuantities();
            int sumTemp = 0;
            for (int i = 0; i < patternQuantities.size(); i++) {
                if(patternQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- patternQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ patternQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < patternQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(patternQuantities.get(i).patternName);
                mGoodsChartData.setGoodsTypeNum(patternQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(patternQuantities.get(i).getTagAmount()));
                if(patternQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-patternQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(patternQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList112.add(mGoodsChartData);
            }
        }

        if (total.getFabricQuantities() != null) {
            ArrayList<TotalEntity> fabricQuantities = total.getFabricQuantities();
            int sumTemp = 0;
            for (int i = 0; i < fabricQuantities.size(); i++) {
                if(fabricQuantities.get(i).getQuantity()<0){
                    sumTemp =sumTemp- fabricQuantities.get(i).getQuantity();
                }else{
                    sumTemp =sumTemp+ fabricQuantities.get(i).getQuantity();
                }
            }
            for (int i = 0; i < fabricQuantities.size(); i++) {
                GoodsChartData mGoodsChartData = new GoodsChartData();
                mGoodsChartData.setGoodsTypeName(fabricQuantities.get(i).fabricName);
                mGoodsChartData.setGoodsTypeNum(fabricQuantities.get(i).getQuantity() + "");
                mGoodsChartData.setGoodsTypePrice(null);
                mGoodsChartData.setGoodsTypeTagPrice(String.valueOf(fabricQuantities.get(i).getTagAmount()));
                if(fabricQuantities.get(i).getQuantity()<0){
                    mGoodsChartData.setGoodsTypePercent((0-fabricQuantities.get(i).getQuantity()) * 1.0 / sumTemp * 100 + "");
                }else{
                    mGoodsChartData.setGoodsTypePercent(fabricQuantities.get(i).getQuantity() * 1.0 / sumTemp * 100 + "");
                }
                mGoodsInfoList113.add(mGoodsChartData);
            }
        }

        // The tab layout of setGoodsTypes1 expects exactly the list numbers filled above.
        setGoodsTypes1();
    }

    /**
     * Rebuilds the indicator: a new MyAdapter with that fixed count, a ColorBar in #377DEE,
     * selected and unselected colours from resources, then item 0. MyAdapter's count is fixed at
     * construction, so set() must run again whenever the number of tabs changes.
     */
    private void set(Indicator indicator, int size) {

        indicator.setAdapter(vpIndicatorAdapter = new MyAdapter(size));
        indicator.setScrollBar(new ColorBar(getApplicationContext(), Color.parseColor("#377DEE"), 5));

        int selectColor = getResources().getColor(R.color.ablue);
        int unSelectColor = getResources().getColor(R.color.dimgray);
        float unSelectSize = 13.200001F;
        float selectSize = 12f;
        indicator.setOnTransitionListener(new MyOnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(unSelectSize, selectSize));

        // Starts on item 0 with animation; the pager listener keeps the page in step.
        indicator.setCurrentItem(0, true);
    }

    /**
     * The only call to initData in the class, so one request is sent per call of this hook.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    private void setListener() {


        // Pager listener: while a page scrolls it asks the pager's parent not to intercept touch
        // events, so horizontal swipes stay with the pager.
        vp_chart_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                vp_chart_data.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int i) {
                // Moves the indicator to the new page and remembers that page's tab name.
                vp_chart_data_indicator.setCurrentItem(i);
                selectedTypename = mGoodsTypeList.get(i).getGoodsTypeName();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Indicator tap: moves the pager, then decides whether this tap opens the size popup.
        vp_chart_data_indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, int preposition) {
                vp_chart_data.setCurrentItem(position);
                String selectTypeName = mGoodsTypeList.get(position).getGoodsTypeName();

                // Both the remembered name and the tapped name must contain 尺码. Then the index
                // goes to sizePosition for MyHandler, and the popup lists tempTypes below the
                // tapped tab; with no groups nothing opens. Any other tap only updates the
                // remembered name.
                if (selectedTypename!=null&&selectedTypename.contains("尺码")&&selectTypeName.contains("尺码")){    //代表滑动的是尺码页面
                    sizePosition = position;
                    if (tempTypes.size()!=0){
                        ChoiceTypeSizePopView choiceTypeSizePopView = new ChoiceTypeSizePopView(GoodsChartDataActivity.this, tempTypes, mMyHandler, 2);
                        choiceTypeSizePopView.showAsDropDown(view);
                    }
                }else {
                    selectedTypename = selectTypeName;
                }
            }

        });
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
    public int bindLayout() {
        // Layout inflated for this screen; the @BindView fields are looked up in it.
        return R.layout.activity_chart_data;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Indicator adapter with a tab count fixed when set() creates it; titles are read from
     * mGoodsTypeList each time a tab view is drawn.
     */
    private class MyAdapter extends Indicator.IndicatorAdapter {

        private final int count;
        private int indexpos = 0;

        public int getIndexpos() {
            return indexpos;
        }

        public void setIndexpos(int indexpos) {
            this.indexpos = indexpos;
        }

        public MyAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // Reuses the view it is given when there is one, inflating the tab item only when none
            // is passed.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_chart_data_type, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_chart_type_name);
            ImageView sizeImgView = (ImageView) convertView.findViewById(R.id.iv_chart_type_size_arrow);
            String typeName = mGoodsTypeList.get(position).getGoodsTypeName();
            textView.setText(typeName + "");
            // The dropdown arrow marks a size tab that has groups to choose from; a size tab
            // without groups shows none.
            if (typeName.contains("尺码")&&tempTypes.size()!=0) {      //确定是尺码页面
                sizeImgView.setVisibility(View.VISIBLE);
            } else {
                sizeImgView.setVisibility(View.GONE);
            }
            return convertView;
        }

    }

    /**
     * Points the library's colour and size transition at the tab's title TextView.
     */
    class MyOnTransitionTextListener extends OnTransitionTextListener {
        @Override
        public TextView getTextView(View tabItemView, int position) {
            return (TextView) tabItemView.findViewById(R.id.tv_chart_type_name);
        }
    }

    /**
     * Pager adapter over mGoodsTypeList; each page is a ChartDataFragment built from its tab's row
     * list.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        /**
         * Number of getItemPosition calls left that must answer POSITION_NONE; reset to the tab
         * count on each notifyDataSetChanged.
         */
        private int mChildCount = 0;
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter first looks for a fragment already in the FragmentManager under a
         * tag built from the pager's id and the position, and calls getItem only when none is
         * found, so a page may be reused across new adapters.
         */
        @Override
        public Fragment getItem(int i) {
            ChartDataFragment sizeChartDataFragment = ChartDataFragment.newInstance(mGoodsTypeList.get(i).getGoodsChartDataList());
            ChartDataFragment typeChartDataFragment;
            // A size tab's fragment is remembered so MyHandler can later swap its rows; it gets no
            // type id.
            if (mGoodsTypeList.get(i).getGoodsTypeName().contains("尺码")) {     //尺码
                typeChartDataFragment = ChartDataFragment.newInstance(mGoodsTypeList.get(i).getGoodsChartDataList());
                mSizeChartDataFragment = typeChartDataFragment;
            } else {                  //其他页面
                typeChartDataFragment = ChartDataFragment.newInstance(mGoodsTypeList.get(i).getGoodsChartDataList());
                // Only tabs given an id pass it on; the others keep the fragment's default.
                if (mGoodsTypeList.get(i).getGoodsTypeId() != null) {
                    typeChartDataFragment.setGoodsTypeId(mGoodsTypeList.get(i).getGoodsTypeId());
                }
            }
            return typeChartDataFragment;
        }

        @Override
        public int getCount() {
            return mGoodsTypeList.size();
        }

        @Override
        public void notifyDataSetChanged() {
            // With three tabs this sets the counter to 3, so the next three getItemPosition calls
            // return POSITION_NONE and the pager recreates those pages.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // forces the pager to rebuild each page once after a data change
            if ( mChildCount > 0)
            {
                mChildCount --;
                return POSITION_NONE ;
            }
            // Once the counter is used up, FragmentPagerAdapter's default answer applies, which
            // keeps existing pages where they are.
            return super.getItemPosition(object) ;
        }
    }
}
