/*
 * Shows a wholesale gross-profit summary for a chosen date range and lets the user drill into four
 * list screens. One shared CommodityListRequest, built in initView with yesterday's range, is the
 * state everything works on: the radio group rewrites its dates, the search screen can replace it
 * outright, and the drill-down handlers set its type before passing it on. initData posts that
 * request to WholesaleProfitTotal and writes the returned totals into the bound text views, or
 * routes to login, or shows the server's error. doBusiness triggers the first load, which relies
 * on initView having already built the request.
 */
package cn.altavio.www.SaleNewReport;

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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.WholesaleProfitList;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class WholesaleProTotalActivity extends BaseActivity {
    /**
     * Launches this screen from the given activity unless the application's top activity is
     * already an instance of it, so repeated taps don't stack duplicate screens; a null top
     * activity counts as "not here" and the screen is launched.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, WholesaleProTotalActivity.class);
        if (MyApplication.getInstance().getActivityTop() == null
                || !(MyApplication.getInstance().getActivityTop() instanceof WholesaleProTotalActivity)) {
            activity.startActivity(starter);
        }
    }

    @BindView(R.id.rgTop)
    RadioGroup rgTop;
    @BindView(R.id.tvdeliveryNetQuantity)
    TextView tvdeliveryNetQuantity;
    @BindView(R.id.tvdeliveryQuantity)
    TextView tvdeliveryQuantity;
    @BindView(R.id.tvsalerecedeQuantity)
    TextView tvsalerecedeQuantity;
    @BindView(R.id.tvdeliveryAmount)
    TextView tvdeliveryAmount;
    @BindView(R.id.tvsalerecedeAmount)
    TextView tvsalerecedeAmount;
    @BindView(R.id.tvdeliveryNetAmount)
    TextView tvdeliveryNetAmount;
    @BindView(R.id.tvdeliveryNetCostAmount)
    TextView tvdeliveryNetCostAmount;
    @BindView(R.id.tvdeliveryNetProfit)
    TextView tvdeliveryNetProfit;

    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * The request shared by loading, searching and drill-down: created in initView, replaced in
     * onActivityResult, and changed in place by the tap handlers and tabChange.
     */
    CommodityListRequest commodityListRequest;
    @BindView(R.id.tvoutQuantity)
    TextView tvoutQuantity;
    @BindView(R.id.tvinQuantity)
    TextView tvinQuantity;
    @BindView(R.id.tvdeliveryNetprice)
    TextView tvdeliveryNetprice;
    @BindView(R.id.tvoutAmount)
    TextView tvoutAmount;
    @BindView(R.id.tvinAmount)
    TextView tvinAmount;
    @BindView(R.id.tvdeliveryCostPrice)
    TextView tvdeliveryCostPrice;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.acttivity_wholesaleprofittotal;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("批发毛利绩效榜");
        // Clears the stored "cusname" entry and stores, as JSON under "customer", a fresh request
        // with clientCategory 4 and isProp false, resetting whatever earlier screens left under
        // these keys.
        ToolFile.writeFileFilename("cusname", "");
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.byCommodity = null;
        request.isDef = null;
        request.isProp = false;
        ToolFile.putString("customer", ToolGson.toJson(request));

        tv_save.setVisibility(View.GONE);
        // Builds the request used for this screen's loads; sessionId comes from the stored
        // session, and the date range starts as yesterday to yesterday.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.type = 1;
        commodityListRequest.priceType = 1;
        commodityListRequest.setDates(getYesterdayDates());
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.icon_search_meun);
        ivMenu.setOnClickListener(view1 -> {
            search();
        });
        rgTop.setOnCheckedChangeListener((group, checkedId) -> {
            tabChange(checkedId);
        });

    }

    /**
     * Each drill-down handler sets type on the shared request (1 here; 3, 2 and 4 below) and
     * resets pageIndex to 1 before handing it over, so the new screen starts from its first page.
     * Because this activity keeps the same object, the type set here stays on it for later loads
     * from this screen too.
     */
    @OnClick(R.id.tvSaleStatistic)
    void tvSaleStatistic(View v) {
        commodityListRequest.type = 1;
        commodityListRequest.pageIndex = 1;
        WholesaleProfitListActivity.start(this, commodityListRequest);
    }    @OnClick(R.id.tvChargeStatistic)
    void tvChargeStatistic(View v) {
        commodityListRequest.type = 3;
        commodityListRequest.pageIndex = 1;
        WholesaleProfitList2Activity.start(this, commodityListRequest);
    }    @OnClick(R.id.tvStoreSaleStatistic)
    void tvStoreSaleStatistic(View v) {
        commodityListRequest.type = 2;
        commodityListRequest.pageIndex = 1;
        WholesaleProfitList2Activity.start(this, commodityListRequest);
    }    @OnClick(R.id.tvStoreChargeStatistic)
    void tvStoreChargeStatistic(View v) {
        commodityListRequest.type = 4;
        commodityListRequest.pageIndex = 1;
        WholesaleProfitList2Activity.start(this, commodityListRequest);
    }



    /**
     * Maps the checked radio button to a date range, resets paging and reloads. An id matching
     * none of the four cases leaves the dates as they were but still reloads.
     */
    private void tabChange(int checkedId) {
        switch (checkedId) {
            case R.id.btnToday:
                commodityListRequest.setDates(getTodayDates());
                break;
            case R.id.btnYesterday:
                commodityListRequest.setDates(getYesterdayDates());
                break;
            case R.id.btnWeek:
                commodityListRequest.setDates(getWeekDates());
                break;
            case R.id.btnMonth:
                commodityListRequest.setDates(getMonthDates());

                break;
        }
        commodityListRequest.pageIndex = 1;
        initData(true);

    }

    /**
     * Sends the current request through RetrofitManager with a ProgressSubscriber bound to this
     * activity. The response is checked in a fixed order: the session-expiry case first, then
     * errcode 0 for success, otherwise the server message is shown in a dialog.
     */
    private void initData(boolean isShow) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().WholesaleProfitTotal(commodityListRequest)
                .map(new HttpResultFuncAll<WholesaleProfitList>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WholesaleProfitList>>() {
            @Override
            public void onNext(GlobalResponse<WholesaleProfitList> response) {
                // When ret is 2 with this errcode, the message is stored under "showErrorMsg" and
                // removeToTop is called. Then, if an activity is still on top, LoginActivity is
                // opened from it and that activity is finished.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();

                    }
                } else {
                    if (response.errcode == 0) {
                        WholesaleProfitList data = response.data;
                        // Quantity views show the number with its label on a second line, so a net
                        // quantity of 12 renders as "12" above the label.
                        tvdeliveryNetQuantity.setText(data.getDeliveryNetQuantity() + "\n净发量");
                        tvdeliveryQuantity.setText(data.getDeliveryQuantity() + "\n发货量");
                        tvsalerecedeQuantity.setText(data.getSalerecedeQuantity() + "\n退货量");
                        tvoutQuantity.setText(data.outshopQuantity + "\n调出量");
                        tvinQuantity.setText(data.inshopQuantity + "\n调入量");

                        // Average prices are net amount (or net cost) divided by net quantity. If
                        // either value is zero the view shows "0.00", which also avoids dividing
                        // by zero. For example, a net amount of 150 over a net quantity of 4
                        // passes their quotient to ToolString.getDouble.
                        tvdeliveryNetprice.setText((data.getDeliveryNetAmount() == 0 || data.getDeliveryNetQuantity() == 0) ? "0.00" : ToolString.getDouble(data.getDeliveryNetAmount() / data.getDeliveryNetQuantity()) + "");
                        tvdeliveryCostPrice.setText((data.getDeliveryNetCostAmount() == 0 || data.getDeliveryNetQuantity() == 0) ? "0.00" : ToolString.getDouble(data.getDeliveryNetCostAmount() / data.getDeliveryNetQuantity()) + "");
                        tvoutAmount.setText(ToolString.getDouble(data.outshopAmount) + "");
                        tvinAmount.setText(ToolString.getDouble(data.inshopAmount) + "");
                        tvdeliveryAmount.setText(ToolString.getDouble(data.getDeliveryAmount()) + "");
                        tvsalerecedeAmount.setText(ToolString.getDouble(data.getSalerecedeAmount()) + "");
                        tvdeliveryNetAmount.setText(ToolString.getDouble(data.netAmount) + "");
                        tvdeliveryNetCostAmount.setText(ToolString.getDouble(data.netCostAmount) + "");
                        tvdeliveryNetProfit.setText(ToolString.getDouble(data.netProfit) + "");

                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, this));
    }

    /**
     * Opens CommSearchActivity for request code 0, passing the id extra, a list of layout ids
     * under "layoutViewId" and the current request; onActivityResult picks up the request it sends
     * back.
     */
    private void search() {
        Intent intent = new Intent();
        intent.setClass(this, CommSearchActivity.class);
        intent.putExtra("id", 1012);
        ArrayList<String> stringArrayListExtra = new ArrayList<>();
        stringArrayListExtra.add("1");
        stringArrayListExtra.add("2");
        stringArrayListExtra.add("3");
        stringArrayListExtra.add("4");
        stringArrayListExtra.add("5");
        stringArrayListExtra.add("7");
        stringArrayListExtra.add("9");
        stringArrayListExtra.add("13");
        stringArrayListExtra.add("7");
        stringArrayListExtra.add("10");
        stringArrayListExtra.add("14");
        stringArrayListExtra.add("48");
        stringArrayListExtra.add("49");
        stringArrayListExtra.add("101");
        intent.putStringArrayListExtra("layoutViewId", stringArrayListExtra);
        intent.putExtra("request", commodityListRequest);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current request and the displayed totals
        // untouched.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the shared one entirely, so whatever fields it
                    // carries apply to later loads and drill-downs; pageSize is forced to 20 and
                    // paging restarts at 1.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    commodityListRequest.pageSize = 20;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
                break;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }


    /**
     * Each date helper returns {start, end} as yyyy-MM-dd strings, zero-padded by getMonthString
     * and getDayString. Calendar months are 0-based, hence the +1. Today gives the same date
     * twice.
     */
    private String[] getTodayDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        dates[0] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        dates[1] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    private String[] getYesterdayDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls back across month and year boundaries, so on the first of a month
        // "yesterday" is the previous month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        dates[0] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        dates[1] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    private String[] getWeekDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();
        // The start is seven days before today and the end is today, read from a fresh Calendar,
        // so the range spans eight calendar days inclusive.
        calendar.add(Calendar.DAY_OF_MONTH, -7);

        dates[0] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendar1 = Calendar.getInstance();

        dates[1] = calendar1.get(Calendar.YEAR) + "-" + getMonthString(calendar1.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar1.get(Calendar.DAY_OF_MONTH));
        return dates;
    }


    /**
     * The start is the 1st of the current month and the end is today; on the 1st both are the same
     * date.
     */
    private String[] getMonthDates() {
        String[] dates = new String[2];
        Calendar calendar = Calendar.getInstance();

        dates[0] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-01";
        dates[1] = calendar.get(Calendar.YEAR) + "-" + getMonthString(calendar.get(Calendar.MONTH) + 1) + "-" + getDayString(calendar.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * Pads to two digits: 3 becomes "03" and 11 stays "11". getDayString does the same for days.
     */
    private String getMonthString(int month) {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    private String getDayString(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
