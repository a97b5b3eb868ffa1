/*
 * Shows a report of uncompleted sales totals grouped by one dimension, chosen through the styleId
 * extra, and ends with one computed summary row. initView reads the request, styleId and title
 * from the launching intent and prepares the empty list. doBusiness then calls initData, which
 * posts the request with fixed paging and, on success, hands the response to setdata. setdata
 * copies the one grouping list picked by styleId into mList, sums quantities and amounts into an
 * extra row, and installs a fresh OrderNotTotalAdapter. The swipe listener reloads through the
 * same initData path.
 */
package cn.altavio.www.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.order.adapter.OrderNotTotalAdapter;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class OrderNotTotalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    /**
     * Request object taken from the intent; initData overwrites its paging fields and uncompleted
     * flag before every call, so each reload sends the same query.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Rows shown in the list, with the summary row last; it is cleared before each successful
     * reload so rows are not appended twice.
     */
    private ArrayList<TotalEntity> mList;


    @Override
    public int bindLayout() {
        return R.layout.activity_shopvip;
    }
    /**
     * Selects which grouping list of the response setdata reads, and is also passed to the
     * adapter; the intent default 0, or any value other than 2 and 4 through 10, adds no grouping
     * rows.
     */
    private int styleId = -1;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // initData writes into this object, so the launching intent needs a "request" extra.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId", 0);
        // A missing or null title shows a single space instead of the text "null" that string
        // concatenation would produce.
        if (!getIntent().hasExtra("title") || null == getIntent().getStringExtra("title")) {
            tv_center.setText(" ");
        } else {
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);
        }
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Swipe gestures are disabled, so pulling the list does not reach the refresh listener set
        // below.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    private int id = 19;
    private void initData(boolean showdialog) {
        // Page 1 with size 1000 asks for all rows in one page; the activity has no paging of its
        // own.
        commodityListRequest.pageIndex = 1;
        commodityListRequest.pageSize = 1000;
        commodityListRequest.isUncompleted = true;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().salereporttotals(commodityListRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(GlobalResponse<Total> total) {
                        // Only this exact ret and errcode pair saves the message under
                        // "showErrorMsg", clears the activity stack and sends the user to
                        // LoginActivity; any other nonzero errcode just shows the message in a
                        // dialog.
                        if (total.ret == 2 && total.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", total.msg);
                            MyApplication.getInstance().removeToTop();
                            // Login is started from the top activity, which is then finished; when
                            // no top activity is known, nothing is opened.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (total.errcode == 0) {
                            // Clearing here, only on success, keeps the previous rows on screen
                            // when a reload fails.
                            mList.clear();
                            setdata(total.total, total.data);
                        } else {
                            ToolDialog.setReponse(mContext, total.msg);
                        }
                    }
                }, this));
    }

    /**
     * Fills mList from one grouping list of monthBusiness and appends a summary row. A null
     * monthBusiness leaves mList empty after the clear in onNext and leaves the adapter unchanged.
     */
    private void setdata(int total, Total monthBusiness) {
        if (null != monthBusiness) {
            // Summary row: gets the label on whichever name field matches the current styleId,
            // plus the sums computed below.
            TotalEntity totalEntity = new TotalEntity();
            double sumamout = 0;
            // Each branch copies one list and labels the matching name field; an empty or null
            // list leaves the summary label unset, but the row is still added.
            if (styleId == 2) {
                ArrayList<TotalEntity> customerQuantities = monthBusiness.getCustomerQuantities();
                if (customerQuantities != null && customerQuantities.size() > 0) {
                    mList.addAll(customerQuantities);
                    totalEntity.setCustomerName("合计");
                }
            } else if (styleId == 4) {

                ArrayList<TotalEntity> supplierQuantities = monthBusiness.getSupplierQuantities();
                if (supplierQuantities != null && supplierQuantities.size() > 0) {
                    mList.addAll(supplierQuantities);
                    totalEntity.setSupplierName("合计");
                }
            } else if (styleId == 5) {

                ArrayList<TotalEntity> brandQuantities = monthBusiness.getBrandQuantities();
                if (brandQuantities != null && brandQuantities.size() > 0) {
                    mList.addAll(brandQuantities);
                    totalEntity.setBrandName("合计");
                }
            } else if (styleId == 6) {

                ArrayList<TotalEntity> yearSeasonQuantities = monthBusiness.getYearSeasonQuantities();
                if (yearSeasonQuantities != null && yearSeasonQuantities.size() > 0) {
                    mList.addAll(yearSeasonQuantities);
                    totalEntity.setDescription("合计");
                }
            } else if (styleId == 7) {

                ArrayList<TotalEntity> firstCategoryQuantities = monthBusiness.getFirstCategoryQuantities();
                if (firstCategoryQuantities != null && firstCategoryQuantities.size() > 0) {
                    mList.addAll(firstCategoryQuantities);
                    totalEntity.setCategoryName("合计");
                }
            } else if (styleId == 8) {

                ArrayList<TotalEntity> lastCategoryQuantities = monthBusiness.getLastCategoryQuantities();
                if (lastCategoryQuantities != null && lastCategoryQuantities.size() > 0) {
                    mList.addAll(lastCategoryQuantities);
                    totalEntity.setCategoryName("合计");
                }
            } else if (styleId == 9) {

                ArrayList<TotalEntity> saleTypeQuantities = monthBusiness.getSaleTypeQuantities();
                if (saleTypeQuantities != null && saleTypeQuantities.size() > 0) {
                    mList.addAll(saleTypeQuantities);
                    totalEntity.setSaleTypeDescription("合计");
                }
            } else if (styleId == 10) {

                ArrayList<TotalEntity> transactorQuantities = monthBusiness.getTransactorQuantities();
                if (transactorQuantities != null && transactorQuantities.size() > 0) {
                    mList.addAll(transactorQuantities);
                    totalEntity.transactorName="合计";
                }
            }

            if (mList == null) {
                mList = new ArrayList<>();
            }
            // Sums every row added above. Example: a row with quantity 3 and amount "10.5" and a
            // row with quantity 5 and amount "4" give quantity 8 and amount "14.5". Each amount
            // string must parse as a double, or parseDouble throws NumberFormatException.
            int quantity = 0;
            for (TotalEntity totalEntity1 : mList) {
                quantity+= totalEntity1.getQuantity();
                sumamout += Double.parseDouble(totalEntity1.getAmount());
            }
            totalEntity.setQuantity(quantity);
            totalEntity.setAmount(""+sumamout);

            // The summary row is added after summing so it does not count itself; it is added even
            // when no grouping rows exist, giving quantity 0 and amount "0.0".
            mList.add(totalEntity);
            // A new adapter is built on each load instead of updating the old one.
            OrderNotTotalAdapter adapter = new OrderNotTotalAdapter(this, mList,styleId);
            lv_netbuycustomertotals_list.setAdapter(adapter);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows for a fixed 1000 ms and is hidden just before the reload is
                // sent; the null checks guard against the view field having been cleared.
                if (null != sw_layout_netbuycustomertotals)
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                if (null != sw_layout_netbuycustomertotals) {
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != sw_layout_netbuycustomertotals)
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            initData(true);
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void destroy() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
