/*
 * Shows retail cost and profit totals for a chosen date range, and opens detail lists from those
 * totals. One CommodityListRequest is built in initView and shared by every path. The date tabs
 * rewrite its two dates and fetch again. The search screen returns a replacement request, which is
 * then fetched. The four statistic buttons set its type and hand it to a detail screen. initData
 * posts the request and, on errcode 0, writes the returned totals into the bound TextViews; any
 * other code shows the server message in a dialog.
 */
package cn.altavio.www.RetailRepor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.RetailCostProfitList;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class RetailCostProfitListTotalActivity extends BaseActivity
{
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rgTop)
    RadioGroup rgTop;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.tvdeliveryNetQuantity)
    TextView tvdeliveryNetQuantity;
    @BindView(R.id.tvdeliveryQuantity)
    TextView tvdeliveryQuantity;
    @BindView(R.id.tvsalerecedeQuantity)
    TextView tvsalerecedeQuantity;
    @BindView(R.id.tvdeliveryAmount)
    TextView tvdeliveryAmount;
    @BindView(R.id.tvdeliveryNetCostAmount)
    TextView tvdeliveryNetCostAmount;
    @BindView(R.id.tvdeliveryNetProfit)
    TextView tvdeliveryNetProfit;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tvcommodityPrice)
    TextView tvcommodityPrice;
    @BindView(R.id.tvticketPrice)
    TextView tvticketPrice;
    @BindView(R.id.tvconTicketRate)
    TextView tvconTicketRate;
    @BindView(R.id.tvvipAmountRate)
    TextView tvvipAmountRate;

    /**
     * Launches only when MyApplication reports no top activity, or a top activity that is not
     * already this screen, so repeated calls do not stack duplicate instances.
     */
    public static void start(Activity mActivity) {
        Intent mIntent = new Intent(mActivity,RetailCostProfitListTotalActivity.class);
        if (MyApplication.getInstance().getActivityTop()==null||!(MyApplication.getInstance().getActivityTop() instanceof RetailCostProfitListTotalActivity)) {
            mActivity.startActivity(mIntent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_retailcostfittotal;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar,"");
        tv_center.setText("零售毛利绩效榜");
        tv_save.setVisibility(View.GONE);
        commodityListRequest = new  CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.type = 1;
        // Both ends are the same day, so the first fetch covers yesterday only; run on the 1st of
        // a month, both ends fall on the last day of the previous month.
        commodityListRequest.setDates(getYesterdayDates());
        commodityListRequest.priceType = 1;

        ivMenu.setImageResource(R.drawable.icon_search_meun);
        ivMenu.setVisibility(View.VISIBLE);

        ivMenu.setOnClickListener(v-> search());

        rgTop.setOnCheckedChangeListener((group, checkedId) -> tabChange(checkedId));
    }

    /**
     * Mutable state shared by all handlers; onActivityResult replaces the whole object, so later
     * tab changes and buttons work on the returned copy.
     */
    CommodityListRequest commodityListRequest;


    @OnClick(R.id.tvSaleStatistic)
    void tvSaleStatistic(View v) {
        commodityListRequest.type = 1;
        commodityListRequest.pageIndex = 1;
        // Type 1 opens RetailCostProfitListActivity; types 2, 3 and 4 all open
        // RetailCostProfitList2Activity and differ only by the type carried in the request.
        RetailCostProfitListActivity.start(this,commodityListRequest);
    }

    @OnClick(R.id.tvChargeStatistic)
    void tvChargeStatistic(View v) {
        commodityListRequest.type = 3;
        commodityListRequest.pageIndex = 1;
        RetailCostProfitList2Activity.start(this,commodityListRequest);
    }

    @OnClick(R.id.tvStoreSaleStatistic)
    void tvStoreSaleStatistic(View v) {
        commodityListRequest.type = 2;
        commodityListRequest.pageIndex = 1;
        RetailCostProfitList2Activity.start(this,commodityListRequest);
    }

    @OnClick(R.id.tvStoreChargeStatistic)
    void tvStoreChargeStatistic(View v) {
        commodityListRequest.type = 4;
        commodityListRequest.pageIndex = 1;
        RetailCostProfitList2Activity.start(this,commodityListRequest);
    }

    /**
     * Maps the checked radio id to a date range; an id matching no case leaves the dates unchanged
     * but still refetches.
     */
    private void tabChange(int checkId){
        switch (checkId){
            case R.id.btnYesterday:
                commodityListRequest.setDates(getYesterdayDates());
                break;
            case R.id.btnWeek:
                commodityListRequest.setDates(getWeekDates());
                break;
            case R.id.btnMonth:
                commodityListRequest.setDates(getMonthDates());
                break;
            case R.id.btnToday:
                commodityListRequest.setDates(getTodayDates());
                break;
        }
        commodityListRequest.pageIndex = 1;
        initData(true);
    }

    private void initData(boolean isSearch) {
        // The API observable is mapped through HttpResultFuncAll and subscribed with a
        // ProgressSubscriber bound to this activity, so the UI updates below run in onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().RetailCostProfitTotal(commodityListRequest)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<RetailCostProfitList>>() {
            @Override
            public void onNext(GlobalResponse<RetailCostProfitList> t) {
                if (t.ret == 2&&t.errcode == 3020508){

                } else if (t.ret == 2&&t.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null) {
                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // Only errcode 0 carries data to render. Counts are shown raw with a label on
                    // a second line. Amount, cost and profit pass through ToolString.getDouble and
                    // have no label. The four ratio fields are both formatted and labelled.
                    if (t.errcode == 0) {
                        RetailCostProfitList profitList = t.data;
                        tvdeliveryNetQuantity.setText(profitList.quantity + "\n净销量");
                        tvdeliveryQuantity.setText(profitList.shopQuantity + "\n零售量");
                        tvsalerecedeQuantity.setText(profitList.returnQuantity + "\n退货量");
                        tvdeliveryAmount.setText("" + ToolString.getDouble(profitList.amount));
                        tvdeliveryNetCostAmount.setText("" + ToolString.getDouble(profitList.costAmount));
                        tvdeliveryNetProfit.setText("" + ToolString.getDouble(profitList.profitLoss));
                        tvcommodityPrice.setText(ToolString.getDouble(profitList.commodityPrice) + "\n物单价");
                        tvticketPrice.setText(ToolString.getDouble(profitList.ticketPrice) + "\n客单价");
                        tvconTicketRate.setText(ToolString.getDouble(profitList.conTicketRate) + "\n连带率");
                        tvvipAmountRate.setText(ToolString.getDouble(profitList.vipAmountRate) + "\n会员占比");
                    } else {
                        // Any other errcode shows the server's msg text in a dialog, and the
                        // displayed figures keep their previous values.
                        ToolDialog.setReponse(RetailCostProfitListTotalActivity.this, t.msg);
                    }
                }
            }
        }, this));
    }


    /**
     * Opens CommSearchActivity with screen id 1012, the listed field ids and the current request;
     * request code 0 is the one onActivityResult checks for.
     */
    private void search() {
        Intent intent = new Intent();
        intent.setClass(this, CommSearchActivity.class);
        intent.putExtra("id", 1012);
        // ids of the filter fields shown on the search screen
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("1");
        arrayList.add("2");
        arrayList.add("3");
        arrayList.add("4");
        arrayList.add("5");
        arrayList.add("7");
        arrayList.add("9");
        arrayList.add("16");
        arrayList.add("10");
        arrayList.add("48");
        arrayList.add("100");
        arrayList.add("101");
        intent.putStringArrayListExtra("layoutViewId", arrayList);
        intent.putExtra("request", commodityListRequest);
        startActivityForResult(intent, 0);
    }

    /**
     * A null data intent returns early, before any extra is read from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The result is used only when it is RESULT_OK for request code 0 and carries a request.
        // Paging is then forced to 20 per page, starting at page 1, before the refetch.
        if (resultCode == RESULT_OK && requestCode == 0 && data.getSerializableExtra("request") != null) {
            commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
            commodityListRequest.pageSize = 20;
            commodityListRequest.pageIndex = 1;
            initData(false);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * MONTH is zero-based, hence the +1. Month and day are zero-padded, so a day like the 5th of
     * March becomes "-03-05". Both ends of the range are today.
     */
    private String[] getTodayDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        dates[0] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-"+getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        dates[1] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-"+getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    private String[] getYesterdayDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so on the 1st of January this gives
        // the 31st of December of the previous year.
        calendar.add(Calendar.DATE, -1);
        dates[0] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-"+getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        dates[1] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-"+getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * The start is seven days back and the end is today, so both end days are included: on the
     * 10th of a month the range runs from the 3rd to the 10th.
     */
    private String[] getWeekDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        dates[0] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-"+getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        // A fresh Calendar is needed because the first one was already shifted back seven days.
        Calendar calendar2 = Calendar.getInstance();
        dates[1] =  calendar2.get(Calendar.YEAR)+"-"+getMonthString(calendar2.get(Calendar.MONTH)+1)+"-"+getDayString(calendar2.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * Runs from the 1st of the current month to today: on the 15th of June it gives "-06-01" to
     * "-06-15".
     */
    private String[] getMonthDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        dates[0] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-01";
        dates[1] =  calendar.get(Calendar.YEAR)+"-"+getMonthString(calendar.get(Calendar.MONTH)+1)+"-"+getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * Pads one-digit values with a leading zero: 3 gives "03", while 11 stays "11".
     */
    private String getMonthString(int month) {
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }

    /**
     * Pads the day of month the same way, so the built strings always have two-digit month and day
     * parts.
     */
    private String getDayString(int day) {
        if (day < 10) {
            return "0" + day;
        } else {
            return String.valueOf(day);
        }
    }
}
