/*
 * Shows one grouped total of a detail report and the summed figures above it. initView reads the
 * request object, styleId and title from the intent and sets up the list footer, scroll listener
 * and swipe-to-refresh; doBusiness then calls initData, which sends the request to one of two
 * endpoints depending on ticketType. On success, setdata13 copies the group list that styleId
 * selects into mList and binds a new adapter. A worker MyRunable sums quantity, style count,
 * amount and tag amount into shared fields and sends message 1 to MyHandle, which writes them to
 * the labels on the main thread. A pull-to-refresh reloads after a one-second delay.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BuyReportByDetailTotalsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BuyReportByDetailTotalActivity extends BaseActivity {

    /**
     * Running totals shared between threads: MyRunable writes them on a worker thread, and
     * MyHandle reads them only after the worker sends message 1.
     */
    private int quantityall;
    private int styleQuantity;
    private double amountall;
    private double tagAmountall;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_stylenumber)
    TextView tv_stylenumber;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    /**
     * Footer views are not bound by annotation; initView finds them inside the inflated footer
     * layout.
     */
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    ProgressBar load_progress_loadmore;

    @BindView(R.id.tv_buyreportbydetail_suliang)
    TextView tv_buyreportbydetail_suliang;
    @BindView(R.id.tv_buyreportbydetail_jine)
    TextView tv_buyreportbydetail_jine;
    @BindView(R.id.tv_buyreportbydetail_diaopaie)
    TextView tv_buyreportbydetail_diaopaie;
    CommodityListRequest commodityListRequest;
    /**
     * Selects which group list from the response is shown. initView always overwrites this -1 with
     * the intent extra, which defaults to 0; 0 matches no branch in setdata13, so the list stays
     * empty.
     */
    private int styleId = -1;

    private int pageNumber = 1;
    private int pageSize = 9999;
    private MyHandle mMyHandle;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Created in initView on the main thread with no explicit looper, so its messages are handled
     * there and the worker thread never touches views directly.
     */
    class MyHandle extends Handler {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            // Message 1 is the only one handled; both amounts pass through ToolString.getDouble
            // for display, while the two counts are shown as plain integers.
            if (msg.what == 1) {
                tv_buyreportbydetail_suliang.setText("" + quantityall);
                tv_stylenumber.setText("" + styleQuantity);
                tv_buyreportbydetail_jine.setText("" + ToolString.getDouble(amountall));
                tv_buyreportbydetail_diaopaie.setText("" + ToolString.getDouble(tagAmountall));
            }
        }

    }

    private ArrayList<TotalEntity> mList;
    /**
     * isLastItem is set by the scroll listener and reset by setdata13. isComp becomes true after
     * the first response, and nothing in this class sets it back to false, so loadMoreData only
     * ever shows the finished text after that.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;


    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {

            // The footer view is counted in totalItemCount. With first visible 0, 5 rows visible
            // and 5 in total, the end has been reached; the check on totalItemCount > 0 keeps an
            // empty list from counting.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount
                    && totalItemCount > 0
            ) {
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is at the top, so a downward
            // drag in the middle of the list scrolls the list instead of starting a reload.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    private static final int HANDLERWHAT_TYPE = 2;

    @Override
    public int bindLayout() {
        return R.layout.activity_buyreportbydetailtotals;
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState)
    {

        // Requires a serializable CommodityListRequest under "request"; if the extra is missing,
        // this is null and the next line throws.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        ticketType = commodityListRequest.ticketType;
        styleId = getIntent().getIntExtra("styleId", 0);

        // With no title extra, a single space is shown rather than leaving any text from the
        // layout.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText(title + "");
        }
        else{
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        mMyHandle = new MyHandle();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent so that the ListView can own the footer; its progress spinner
        // starts hidden.
        View view2 = inflater.inflate(
                R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view2
                .findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view2
                .findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) view2.findViewById(R.id.tv_loadmore_data);

        lv_netbuycustomertotals_list.addFooterView(view2);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);

        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Disabled until the scroll listener first reports that the list is at the top.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();

    }

    @Override
    public void resume() {
    }

    private void initData(final boolean isclear) {
        // These two fields are cleared on the shared request object before every call, so they are
        // never sent to either endpoint, even if the intent supplied them.
        commodityListRequest.isDef = null;
        commodityListRequest.byCommodity=null;
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> res) {
                // This specific ret and errcode pair stores the server message under
                // "showErrorMsg", clears the activity stack down to its top through removeToTop,
                // and opens LoginActivity from the top activity, which is then finished.
                if (res.ret == 2 && res.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", res.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (res.errcode == 0) {
                    // The list is cleared before it is refilled, so every reload replaces the rows
                    // instead of appending to them.
                    mList.clear();
                    setdata13(res.total, res.data);
                    isLoading = false;
                } else {
                    ToolDialog.setReponse(mContext, res.msg);
                }
            }
        }, this);
        // Routing uses the ticketType field copied in initView. For example, "0" goes to the
        // customer-totals endpoint with ticketType sent as null; "1", "2", an empty value or null
        // go to the supplier-totals endpoint with the request unchanged.
        if (this.ticketType!=null&&!this.ticketType.equals("")&&!this.ticketType.equals("1")&&!this.ticketType.equals("2")){

            // Only the request's copy is nulled; the activity field keeps "0", so later refreshes
            // still take this branch.
            if (this.ticketType.equals("0")){
                 commodityListRequest.ticketType=null;
            }

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().detailbycustomertotals(
                    commodityListRequest).map(new HttpResultFuncAll<Total>()),
                    subscriber);
        }else
        {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().detailbysuppliertotals(
                    commodityListRequest).map(new HttpResultFuncAll<Total>()),
                    subscriber);
        }

    }

    /**
     * The total argument is not read. styleId picks exactly one list: 1 type, 2 warehouse, 3
     * supplier, 4 year-season, 5 colour, 6 first category, 7 last category, 8 batch, 9 customer,
     * 10 brand, 11 pattern, 12 serial, 13 element, 14 fabric. A null or empty list leaves mList
     * empty.
     */
    private void setdata13(int total, Total detailTotal) {
        if (detailTotal != null) {
            if (styleId == 11 && detailTotal.getPatternQuantities() != null && detailTotal.getPatternQuantities().size() > 0) {
                mList.addAll(detailTotal.getPatternQuantities());
            } else if (styleId == 12 && detailTotal.getSerialQuantities() != null && detailTotal.getSerialQuantities().size() > 0) {
                mList.addAll(detailTotal.getSerialQuantities());
            } else if (styleId == 13 && detailTotal.getElementQuantities() != null && detailTotal.getElementQuantities().size() > 0) {
                mList.addAll(detailTotal.getElementQuantities());
            } else if (styleId == 14 && detailTotal.getFabricQuantities() != null && detailTotal.getFabricQuantities().size() > 0) {
                mList.addAll(detailTotal.getFabricQuantities());
            } else if (styleId == 10 && detailTotal.getBrandQuantities() != null && detailTotal.getBrandQuantities().size() > 0) {
                mList.addAll(detailTotal.getBrandQuantities());
            } else if (styleId == 9 && detailTotal.getCustomerQuantities() != null && detailTotal.getCustomerQuantities().size() > 0) {
                mList.addAll(detailTotal.getCustomerQuantities());
            } else if (styleId == 1 && detailTotal.getTypeQuantities() != null && detailTotal.getTypeQuantities().size() > 0) {
                mList.addAll(detailTotal.getTypeQuantities());
            } else if (styleId == 2 && detailTotal.getWarehouseQuantities() != null && detailTotal.getWarehouseQuantities().size() > 0) {
                mList.addAll(detailTotal.getWarehouseQuantities());
            } else if (styleId == 3 && detailTotal.getSupplierQuantities() != null && detailTotal.getSupplierQuantities().size() > 0) {
                mList.addAll(detailTotal.getSupplierQuantities());
            } else if (styleId == 4 && detailTotal.getYearSeasonQuantities() != null && detailTotal.getYearSeasonQuantities().size() > 0) {
                mList.addAll(detailTotal.getYearSeasonQuantities());
            } else if (styleId == 6 && detailTotal.getFirstCategoryQuantities() != null && detailTotal.getFirstCategoryQuantities().size() > 0) {
                mList.addAll(detailTotal.getFirstCategoryQuantities());
            } else if (styleId == 7 && detailTotal.getLastCategoryQuantities() != null && detailTotal.getLastCategoryQuantities().size() > 0) {
                mList.addAll(detailTotal.getLastCategoryQuantities());
            } else if (styleId == 5 && detailTotal.getColorQuantities() != null && detailTotal.getColorQuantities().size() > 0) {
                mList.addAll(detailTotal.getColorQuantities());
            } else if (styleId == 8 && detailTotal.getBatchQuantities() != null && detailTotal.getBatchQuantities().size() > 0) {
                mList.addAll(detailTotal.getBatchQuantities());
            }


            // Totals are recomputed only when there are rows; on an empty result the fields and
            // labels keep their previous values.
            if (mList != null && mList.size() > 0) {
                new Thread(new MyRunable()).start();
            }


            // A new adapter is built on every response rather than notifying the existing one.
            BuyReportByDetailTotalsAdapter adapter = new BuyReportByDetailTotalsAdapter(this, mList, styleId);
            lv_netbuycustomertotals_list.setAdapter(adapter);

        }
        // Runs even when the response data is null, so the footer always ends up showing the
        // finished text.
        isComp = true;
        isLastItem = false;
        tv_loadmore_data.setText("已全部加载完成");
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        load_progress_loadmore.setVisibility(View.GONE);
    }


    /**
     * Each run starts from zero, so the totals always describe the current mList. Amounts are
     * summed as doubles; tag amounts go through BigDecimal, and a null or non-numeric tag amount
     * counts as zero. Example: amounts "10.5" and "4" give 14.5.
     */
    class MyRunable implements Runnable {

        @Override
        public void run() {
            quantityall = 0;
            styleQuantity = 0;
            amountall = 0;
            tagAmountall=0;
            for (int i = 0; i < mList.size(); i++) {
                styleQuantity = styleQuantity + mList.get(i).getStyleQuantity();
                quantityall = quantityall + mList.get(i).getQuantity();
                // getAmount() is a string. A null or non-numeric value ends the run here, and no
                // totals are posted.
                try {
                    amountall = amountall + Double.parseDouble(mList.get(i).getAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // new BigDecimal(double) takes the exact binary value of the running total, so
                // each step adds the parsed tag amount to that value and converts back to double;
                // the running sum is still held as a double between rows.
                BigDecimal bamountall = new BigDecimal(tagAmountall);
                BigDecimal bamountallnew;
                try {
                    bamountallnew = new BigDecimal(mList.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    bamountallnew = BigDecimal.ZERO;
                }
                tagAmountall  = bamountall.add(bamountallnew).doubleValue();

            }
            // Posts to the main thread, where MyHandle copies the four totals into the labels.
            mMyHandle.sendEmptyMessage(1);
        }
    }

    @Override
    public void doBusiness() {
        // First load of the screen; the isclear argument is not used by initData.
        initData(true);
    }

    /**
     * Copied from the request in initView so that routing in initData does not change after the
     * request's own copy is nulled.
     */
    String ticketType;
    /**
     * 添加界面监听
     */
    private void setListener() {
        // On a pull, the spinner is shown, then hidden after one second, and only then is the data
        // reloaded. The spinner therefore does not wait for the response, and the null checks
        // cover views cleared by unbind during the delay.
        sw_layout_netbuycustomertotals
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (sw_layout_netbuycustomertotals != null) {
                            sw_layout_netbuycustomertotals.setRefreshing(true);
                        }
                        if (sw_layout_netbuycustomertotals != null) {
                            sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 取消进度显示
                                    if (sw_layout_netbuycustomertotals != null) {
                                        sw_layout_netbuycustomertotals.setRefreshing(false);
                                    }

                                    pageNumber = 1;
                                    initData(true);

                                }
                            }, 1000);
                        }
                    }
                });
    }




    @Override
    public int setMenuResId() {
        return 0;
    }

    private PermisstionsUtils permisstionsUtils;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        new Intent();

        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // While isComp is false, shows the spinner, sets isLoading and calls loadData after one
        // second. Otherwise it only shows the finished text, which overwrites the loading text set
        // just above.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            //获取数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);

        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * pageNumber is raised, but initData clears mList on success, so the result replaces the rows
     * instead of adding a page to them.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void destroy() {
    }

}
