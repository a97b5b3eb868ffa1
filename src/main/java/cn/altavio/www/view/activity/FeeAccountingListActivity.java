/*
 * Shows a paged, refreshable list of fee tickets fetched from the server, with one row selectable
 * at a time, and a horizontal action bar for creating, printing, deleting or completing the
 * selected ticket. queryData fills the list, and each selection change calls back into the
 * activity, which records the chosen ticket id and rebuilds the action labels for that ticket's
 * state. Delete and complete send the selected id to the server and then reload page one,
 * restoring the selection by ticket id. Printing fetches the ticket's details, builds a text
 * receipt, opens a Bluetooth or network printer on cachedThreadPool, and returns the outcome
 * through handler before the text is sent.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.socketprint.NetPrinter;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the action bar through onItemClick(LinearListView…) and printer-open results
 * through handleMessage, both set up on this activity.
 */
public class FeeAccountingListActivity extends BaseActivity implements LinearListView.OnItemClickListener, Handler.Callback {
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.empty_view)
    View empty_view;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Filter and paging request for the list; initView builds it from intent extras, the search
     * screen may replace it, and queryData rewrites its page and session fields before every call.
     */
    private SaleDeliveryListRequest request;
    private MyRecyclerViewAdapter adapter;
    /**
     * One-based page index; queryData resets it to 1 for a refresh and increments it for each
     * load-more.
     */
    private int pageNumber = 1;
    /**
     * Fixed page size, also used to work out how many rows are loaded so far.
     */
    private int pageSize = 12;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Set to true once the loaded count reaches or passes the server total, false otherwise;
     * load-more passes it as queryData's loading-dialog flag.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Holds the feeTicketId of the selected row, not a list index; null means nothing is selected,
     * and that null is what makes the print, delete and complete actions ask for a ticket first.
     */
    private String currentPosition = null;
    @BindView(R.id.list_view)
    LinearListView list_view;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Copy of mChecks currently held by horizontalAdapter, kept so adapterNotify can remove
     * exactly these items before adding the new set.
     */
    private ArrayList<String> itemListSource;
    /**
     * Labels of the available actions; onItemClick matches these exact strings to choose what to
     * do.
     */
    private ArrayList<String> mChecks;
    /**
     * Icon resources that HorizontalListViewAdapter reads by the same position as the labels.
     */
    private ArrayList<Integer> mImage;
    private int roleId;
    private PermisstionsUtils permisstionsUtils;
    /**
     * State of the last selected ticket, copied from the row in the selection callback; stays -1
     * until a row is chosen.
     */
    private int tickstate = -1;
    /**
     * Receipt text built by print(String) and read later by print() on the pool thread, so it must
     * be filled before the printer-open message arrives.
     */
    private StringBuffer text;
    private NetPrinter netPrinter;
    /**
     * Built with this activity as its callback, so printer-open results posted from pool threads
     * are delivered to handleMessage on the looper of the thread that creates the activity.
     */
    public Handler handler = new Handler(this);

    /**
     * Search opens SearchTicketActivity for result code 0 with the current filters; the total
     * action copies the same filters, page fields and shop ids into a CommodityListRequest and
     * opens GoodsChartDataActivity without waiting for a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_search:
                Intent intent = new Intent(this, SearchTicketActivity.class);
                intent.putExtra("request", request);
                intent.putExtra("id", 12);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                CommodityListRequest commodityListRequest = new CommodityListRequest();
                commodityListRequest.clientCategory = 4;
                commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
                commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

                commodityListRequest.pageIndex = request.pageIndex;
                commodityListRequest.pageSize = request.pageSize;
                commodityListRequest.subjectIds = request.subjectIds;
                commodityListRequest.ticketState = request.ticketState;
                commodityListRequest.setCreateDates(request.createDates);
                commodityListRequest.quantities = request.quantities;
                commodityListRequest.shopIds = request.shopIds;
                Intent intentTotal = new Intent(this, GoodsChartDataActivity.class);
                intentTotal.putExtra("request", commodityListRequest);
                intentTotal.putExtra("id", 14);
                startActivity(intentTotal);
                break;
        }
        // Falls through to the base class for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results with no data Intent are ignored, so a screen that returns without setting data does
     * not trigger a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Code 0 comes from the search screen, whose returned request replaces the current
            // filters before reloading page one.
            if (requestCode == 0) {
                SaleDeliveryListRequest request1 = (SaleDeliveryListRequest) data.getSerializableExtra("request");
                request = request1;
                queryData(0, true);
            }else if (requestCode == 1){
                queryData(0, true);
            }

        }
    }

    /**
     * The request must be created here before doBusiness runs its first query, and the action
     * labels must exist before setListViewAdapter copies them.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        // Shop ids and date range are passed in by the caller; if an extra is absent the matching
        // filter field becomes null.
        ArrayList<Integer> shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        String[] dates = getIntent().getStringArrayExtra("dates");
        request.shopIds = shopIds;
        request.createDates = dates;
        tv_center.setText("费用记账");
        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();
    }

    /**
     * Reads the stored role id with Integer.parseInt, which throws if the stored value is null or
     * not a number; the first action set is the three-entry one.
     */
    private void setLinearListViewSource() {
        roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure2();
    }

    /**
     * Four-action set used when a ticket is selected; callers may then remove entries by label
     * with setdel and setkeep.
     */
    private void roleIdSoure() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        mChecks.add("新单");
        mImage.add(R.drawable.add_order);
        mChecks.add("打印");
        mImage.add(R.drawable.print_order);
        mChecks.add("删除");
        mImage.add(R.drawable.del_order);
        mChecks.add("记账");
        mImage.add(R.drawable.keep_account_order);
    }

    /**
     * Three-action set used when no ticket is selected: new, print and complete.
     */
    private void roleIdSoure2() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        mChecks.add("新单");
        mImage.add(R.drawable.add_order);
        mChecks.add("打印");
        mImage.add(R.drawable.print_order);
        mChecks.add("记账");
        mImage.add(R.drawable.keep_account_order);
    }

    /**
     * Adds the divider only when the list has no decoration yet, so running this again does not
     * stack dividers.
     */
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, 1);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(decoration);
        }
    }

    /**
     * Must run after the action labels are built, since it copies mChecks into the adapter through
     * getItemListSource.
     */
    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
    }

    /**
     * The selection callback below turns each row check into a new action set; refresh reloads
     * page one without a dialog, load-more fetches the next page, and a row tap opens the ticket
     * in FeePayActivity.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean isClick, int position, int tickstate) {
                // Guards against a callback arriving while the list is empty, which would make the
                // get below fail.
                if (adapter.itemList.size() >= 1){
                    CustomerAccountingListResponse response = (CustomerAccountingListResponse) adapter.itemList.get(position);
                    currentPosition = response.feeTicketId;
                    FeeAccountingListActivity.this.tickstate = response.ticketState;
                    // Selected draft ticket: all four actions are offered. Selected completed
                    // ticket: delete and complete are removed by label, leaving new and print. Any
                    // other state keeps the current action set.
                    if (response.checked) {
                        if (FeeAccountingListActivity.this.tickstate == StaticHelper.kTicketStatus_None){
                            roleIdSoure();
                            adapterNotify();
                        }else if (FeeAccountingListActivity.this.tickstate == StaticHelper.kTicketStatus_Completed){
                            roleIdSoure();
                            setdel();
                            setkeep();
                            adapterNotify();
                        }
                    } else {
                        currentPosition = null;
                        roleIdSoure2();
                        adapterNotify();
                    }

                }
            }
        });
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryData(0, false);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                queryData(1, isAlertDialogShow);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                CustomerAccountingListResponse shopCenterListBean = (CustomerAccountingListResponse) adapter.itemList.get(position);
                Intent intent = new Intent(FeeAccountingListActivity.this, FeePayActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("ticketId", shopCenterListBean.feeTicketId);
                // Tells FeePayActivity whether the ticket is already completed; result code 1
                // makes onActivityResult reload the list.
                intent.putExtra("select", shopCenterListBean.ticketState == StaticHelper.kTicketStatus_Completed);
                startActivityForResult(intent, 1);
            }

            // A long press loads the next page, as load-more does, without a loading dialog.
            @Override
            public void onItemLongClick(View itemView, int position) {
                queryData(1, false);
            }
        });
    }

    /**
     * Removes the items added last time, copies the current labels and redraws; the icons are read
     * live from mImage in getView.
     */
    private void adapterNotify() {
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the complete label by value; the icon list only loses its first entry when that
     * entry is the complete icon.
     */
    private void setkeep() {
        mChecks.remove("记账");

        if (mImage.size() > 0 && mImage.get(0) == R.drawable.keep_account_order){
            mImage.remove(0);
        }
    }

    /**
     * Removes the delete label by value; the icon list only loses its first entry when that entry
     * is the delete icon.
     */
    private void setdel() {
        mChecks.remove("删除");

        if (mImage.size() > 0 && mImage.get(0) == R.drawable.del_order){
            mImage.remove(0);
        }
    }

    /**
     * Returns a new list rather than mChecks itself, so later rebuilds of mChecks do not change
     * the adapter's data until adapterNotify swaps it.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            list.add(mChecks.get(i));
        }
        return list;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * First load of page one with the loading dialog, run once the view is set up.
     */
    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    /**
     * state 0 restarts at page 1 and state 1 moves to the next page; any other value keeps the
     * current page. The session and client fields are refreshed on each call so a changed session
     * is picked up.
     */
    private void queryData(final int state, boolean isShowDialogLoading) {
        switch (state) {
            case 0:
                pageNumber = 1;
                break;
            case 1:
                pageNumber++;
                break;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryFeeTicketList(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerAccountingListResponse>> shopCenterListResponse) {
                // state is passed on so RecyclerViewManager can tell a refresh from a load-more.
                RecyclerViewManager.onRefresh(state, (List) shopCenterListResponse.data, recycler_view, sw_layout, adapter);
                // Loaded count is (pageNumber - 1) * pageSize + rows on this page: page 3 with 5
                // rows gives 24 + 5 = 29. Against a total of 29 the flag becomes true and the
                // title shows 29 of 29; against 40 it becomes false. If the count passes the
                // total, the flag is set but the title is left unchanged.
                if ((pageNumber - 1) * pageSize + shopCenterListResponse.data.size() > shopCenterListResponse.total){
                    isAlertDialogShow = true;
                }else {
                    // The bound view may be gone if the response arrives after the activity is
                    // torn down.
                    if (tv_center != null) {
                        tv_center.setText("费用记账" + " \n " + "总计:" + (shopCenterListResponse.total) + " 已载入" + ((pageNumber - 1) * pageSize + shopCenterListResponse.data.size()));
                    }
                    if ((pageNumber - 1) * pageSize + shopCenterListResponse.data.size() == shopCenterListResponse.total){
                        isAlertDialogShow = true;
                    }else {
                        isAlertDialogShow = false;
                    }
                }
                adapter.notifyDataSetChanged();
                //备份的选中项再设置为选中
                if (currentPosition != null) {
                    // Matching is by feeTicketId, so the selection survives reordering or a
                    // reload; rebinding a checked row runs the selection callback again, which
                    // rebuilds the actions for the reloaded state.
                    for (int i = 0; i < adapter.itemList.size(); i++) {
                        CustomerAccountingListResponse shopCenterListBean = (CustomerAccountingListResponse) adapter.itemList.get(i);
                        if (shopCenterListBean.feeTicketId.equals(currentPosition)) {
                            shopCenterListBean.checked = true;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }, this, isShowDialogLoading, sw_layout));
    }


    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public void resume() {

    }

    /**
     * Closes the network printer connection only if a print was ever started, since netPrinter is
     * created lazily.
     */
    @Override
    public void destroy() {
        if (netPrinter != null) {
            netPrinter.Close();
        }
    }

    /**
     * "新单" opens FeePayActivity in add mode and needs no selection; every other action needs
     * currentPosition and otherwise shows a single-button prompt. The request built here carries
     * only the selected id and is used by delete and complete.
     */
    @Override
    public void onItemClick(LinearListView parent, View itemView, int position, long id) {
        SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");

        if (horizontalAdapter.getItem(position).toString().equals("新单")){
            Intent intent = new Intent(this, FeePayActivity.class);
            intent.putExtra("isAdd", true);
            startActivityForResult(intent, 1);
        }else {
            request.feeTicketIds = new ArrayList<>();
            request.feeTicketIds.add(currentPosition);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            final TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);

            builder.setCancelable(true);
            builder.setView(dialogView);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (currentPosition == null) {
                tv_title_dialog.setText("请选择单据");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("OK");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }else {
                // Delete and complete each ask for confirmation before calling the server; cancel
                // just dismisses the dialog.
                if (horizontalAdapter.getItem(position).toString().equals("删除")){
                    tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            del(request);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (horizontalAdapter.getItem(position).toString().equals("记账")){
                    tv_title_dialog.setText("记账？");
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            complete(request);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                }else if (horizontalAdapter.getItem(position).toString().equals("打印")){
                    tv_title_dialog.setText("打印？");
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            print(currentPosition);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                }
            }
        }

    }

    /**
     * Creates the network printer once and reuses it. On a successful fetch it lays out the
     * receipt, then on cachedThreadPool checks the Bluetooth state or tries the network port, and
     * posts message 0 with true or false to handler. A non-zero errcode shows the server message
     * instead.
     */
    private void print(String feeTicketId) {

        if (netPrinter == null) {
            netPrinter = new NetPrinter();
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().feeticketInfo(feeTicketId),
                new ProgressSubscriber<GlobalResponse<CustomerAccountingListResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerAccountingListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CustomerAccountingListResponse> globalResponse) {
                        if (globalResponse.errcode == 0) {
                            CustomerAccountingListResponse data = globalResponse.data;
                            // The printer address comes from the "network" key in the private
                            // "config.txt" preferences, with a built-in default when it was never
                            // set.
                            SharedPreferences sp = getSharedPreferences("config.txt", Context.MODE_PRIVATE);
                            final String network = sp.getString("network", "192.168.2.251");
                            text = new StringBuffer("");
                            // The title is pushed right by 18 leading spaces.
                            for (int i = 0; i < 18; i++) {
                                text.append(" ");
                            }
                            text.append("经营费用记账" + "\n");
                            text.append("经办人：" + data.transactor.realName);
                            String s = "经办人：" + data.transactor.realName;
                            // Pads the operator line to 20 characters before the date so the two
                            // share a line: a 3-character name gives length 7 and 13 spaces. At 20
                            // characters or more no padding is added.
                            int len = s.length();
                            for (int i = 0; i < 20 - len; i++) {
                                text.append(" ");
                            }
                            // Draft tickets have no completion date, so the label is printed
                            // empty.
                            if (data.ticketState == StaticHelper.kTicketStatus_None) {
                                text.append("凭证日期：" + "\n");
                            }else {
                                text.append("凭证日期：" + ToolDateTime.getDateString( data.completedTime) + "\n");
                            }
                            text.append("凭证单号：" + feeTicketId);
                            String s1 = "凭证单号：" + feeTicketId;
                            int len1 = s1.length();
                            // Same 20-character padding for the ticket number, so the subject
                            // follows on that line.
                            for (int i = 0; i < 20 - len1; i++) {
                                text.append(" ");
                            }

                            text.append("记账科目：" + data.subject.subjectName + "\n");
                            // The total sums all five payment kinds, and only the non-zero ones
                            // are listed in brackets: cash 100 and wxpay 50 give a total of 150.0
                            // with just those two parts.
                            double v = data.alipay+data.wxpay+data.transfer+data.cash+data.swingcard;
                            text.append("收款：" + v + "(");
                            if (data.cash != 0)
                            text.append("现金：" + data.cash);
                            if (data.swingcard != 0)
                            text.append(" 刷卡：" + data.swingcard);
                            if (data.transfer != 0)
                            text.append(" 汇款：" + data.transfer);
                            if (data.alipay != 0)
                            text.append(" 支付宝：" + data.alipay);
                            if (data.wxpay != 0)
                            text.append(" 微信：" + data.wxpay);
                            text.append(")" + "\n");
                            cachedThreadPool.execute(new Runnable() {
                                public void run() {
                                    // When PrintDataUtil reports Bluetooth state 1, no network
                                    // connection is tried and true is posted at once; otherwise
                                    // the result of opening the network port is posted.
                                    if (PrintDataUtil.mBluetoothState == 1) {
                                        Message message = Message.obtain();
                                        message.what = 0;
                                        message.obj = true;
                                        handler.sendMessage(message);
                                    } else {
                                        boolean open = netPrinter.Open(network, NetPrinter.POS_OPEN_NETPORT);
                                        Message message = Message.obtain();
                                        message.what = 0;
                                        message.obj = open;
                                        handler.sendMessage(message);
                                    }
                                }
                            });

                        } else {
                            setReponse("Error" + "  \n" + globalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Message 0 carries whether a printer is ready: true sends the prepared text, false shows an
     * error and opens the network printer settings screen. Returning false lets the Handler's own
     * handleMessage run too.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0){
            boolean isOpen = (boolean) msg.obj;
            if (isOpen){
                print();
            }else {
                setReponse("请先连接打印机");
                Intent intent = new Intent(this, PrintSetNetActivity.class);
                startActivity(intent);
            }
        }

        return false;
    }

    /**
     * Sends text on cachedThreadPool over Bluetooth when state 1 is reported, otherwise to the
     * opened network printer; text must already be built by print(String).
     */
    private void print() {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothState == 1) {
                    PrintDataService.BluetoothPrintText(FeeAccountingListActivity.this, text.toString(), 0, 0, 0, null, null, 1);
                }else {
                    netPrinter.PrintText(text.toString(), 0, 0, 0, null, null, 1);
                }
            }
        });
    }

    /**
     * Completes the selected ticket on the server; currentPosition is kept, so the reload
     * re-checks the row and its completed state cuts the actions down to new and print.
     */
    private void complete(SaleDeliveryListDelRequest request) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryFeeTicketListComplete(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponse) {
                setReponse(saleDeliveryListDelResponse);
            }
        }, this));
    }

    /**
     * Deletes the selected ticket; on success the stored id is cleared first so the reload does
     * not try to re-select a ticket that no longer exists.
     */
    private void del(SaleDeliveryListDelRequest request) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryFeeTicketListDel(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponse) {
                if (saleDeliveryListDelResponse.errcode == 0) {
                    currentPosition = null;
                }
                setReponse(saleDeliveryListDelResponse);
            }
        }, this));
    }


    /**
     * Success reloads page one without a dialog; any other errcode shows the server message
     * through ToolDialog.
     */
    public void setReponse(GlobalResponse<SaleDeliveryListDelResponse> reponse) {
        if (reponse.errcode == 0) {
            queryData(0, false);
        } else {
            ToolDialog.setReponse(mContext, reponse.msg);
        }
    }

    /**
     * Shows msg as the title of a dialog with only an OK button, which dismisses it.
     */
    public void setReponse(String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(dialogView);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        tv_title_dialog.setText(msg);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");

        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Reports a row selection change: whether the ticket is not audited, its position in the list,
     * and 1 for completed or 0 otherwise.
     */
    public interface CallBack{
        void response(boolean b, int position, int tickstate);
    }

    /**
     * Binds fee tickets to rows and keeps at most one checked; both binding a checked row and
     * tapping a row's checkbox area call back into the activity.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        CallBack callBack;

        public MyRecyclerViewAdapter(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public MyRecyclerViewAdapter.MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewAdapter.MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewAdapter.MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customeraccouting, parent, false);
            return new MyRecyclerViewAdapter.MyRecyclerViewHolder(view);
        }

        /**
         * Completed rows get the already-booked status and pos 1; draft rows get the in-progress
         * status and pos 0. A printed ticket's status turns red whatever its state.
         */
        @Override
        public void onBindNormalViewHolder(MyRecyclerViewAdapter.MyRecyclerViewHolder holder, final int position) {
            final CustomerAccountingListResponse response = (CustomerAccountingListResponse) itemList.get(position);
            holder.tv_shop_name.setText(response.subject.subjectName);
            holder.tv_info.setVisibility(View.GONE);
            int pos = 0;
            if (response.ticketState == StaticHelper.kTicketStatus_Completed) {
                holder.tv_status.setText("( 已记账 )");
                holder.tv_status.setTextColor(Color.parseColor("#00CCFF"));
                holder.tv_date.setText(ToolDateTime.getDateString3(response.completedTime));
                pos = 1;
            }else if (response.ticketState == StaticHelper.kTicketStatus_None) {
                holder.tv_status.setTextColor(Color.parseColor("#333333"));
                holder.tv_status.setText("( 制单中 )");
                holder.tv_date.setText(ToolDateTime.getDateString3( response.createTime));
            }
            if (response.printed){
                holder.tv_status.setTextColor(Color.parseColor("#ff0000"));
            }
            holder.tv_remark.setText("备注：" + response.remark);
            // Hides the remark line when the remark is null or empty; the text is set first, so a
            // null remark would read as "null" if shown.
            holder.tv_remark.setVisibility(response.remark == null || response.remark.length() == 0 ? View.GONE:View.VISIBLE);
            holder.tv_deliveryid.setText(response.feeTicketId);
            holder.tv_date.setText(ToolDateTime.getDateString3( response.modifyTime));
            // Shows the modifier's name when one is present, otherwise the transactor's, which is
            // then assumed non-null.
            if (response.modifier != null && response.modifier.realName != null){
                holder.tv_name.setText("(" + response.modifier.realName + ")");
            }else {
                holder.tv_name.setText("(" + response.transactor.realName + ")");
            }
            // A checked row calls the callback on every bind, so each redraw of the list re-syncs
            // the activity's action set with the selection.
            if (response.checked) {
                holder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                holder.view.setBackgroundColor(Color.parseColor("#e4e7e7"));
                callBack.response(response.ticketState == StaticHelper.kTicketStatus_Audited ? false:true, position, pos);
            } else {
                holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
                holder.view.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            holder.tv_ticketid.setVisibility(View.GONE);
            holder.tv_crash.setText(response.cash + "");
            holder.tv_swingcard.setText(response.swingcard + "");
            holder.tv_transfer.setText(response.transfer + "");
            holder.tv_alipay.setText(response.alipay + "");
            holder.tv_wxpay.setText(response.wxpay + "");
            final int isCommit = pos;
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the old state before clearing every row, so tapping a checked row
                    // unchecks it and tapping another row moves the single selection there.
                    boolean isCheck = ((CustomerAccountingListResponse) itemList.get(position)).checked;
                    //只保留一个选中项
                    for (int i = 0; i < itemList.size(); i++) {
                        ((CustomerAccountingListResponse) itemList.get(i)).checked = false;
                    }
                    CustomerAccountingListResponse customerAccountingListResponse = (CustomerAccountingListResponse) itemList.get(position);
                    customerAccountingListResponse.checked = !isCheck;
                    notifyDataSetChanged();
                    // isCommit was captured at bind time, so it matches the state the row showed
                    // when it was drawn.
                    callBack.response(customerAccountingListResponse.ticketState == StaticHelper.kTicketStatus_Audited?false:true, position, isCommit);
                }
            });
        }

        /**
         * Caches the row's child views once per inflated row so binding does not look them up
         * again.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_selected;
            View view;
            ImageView iv_selected;
            TextView tv_shop_name, tv_info, tv_deliveryid, tv_status, tv_name,tv_remark,
                    tv_date, tv_ticketid,tv_crash,tv_swingcard,tv_transfer,tv_alipay,tv_wxpay;


            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
                view = itemView;
                ll_selected = (LinearLayout) itemView.findViewById(R.id.ll_selected);
                iv_selected = (ImageView) itemView.findViewById(R.id.iv_selected);
                tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
                tv_info = (TextView) itemView.findViewById(R.id.tv_info);
                tv_deliveryid = (TextView) itemView.findViewById(R.id.tv_deliveryid);
                tv_ticketid = (TextView) itemView.findViewById(R.id.tv_ticketid);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_crash = (TextView) itemView.findViewById(R.id.tv_crash);
                tv_swingcard = (TextView) itemView.findViewById(R.id.tv_swingcard);
                tv_transfer = (TextView) itemView.findViewById(R.id.tv_transfer);
                tv_alipay = (TextView) itemView.findViewById(R.id.tv_alipay);
                tv_wxpay = (TextView) itemView.findViewById(R.id.tv_wxpay);

            }
        }
    }

    /**
     * Draws each action as an icon from mImage and the label from the adapter's items at the same
     * position, recycling rows through a tagged ViewHolder.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Assumes mImage has at least as many entries as the adapter has labels; position
            // indexes both lists alike.
            viewHolder.iv_icon.setImageResource(mImage.get(position));
            viewHolder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        /**
         * Holds the icon and label views for one action cell, stored as the cell's tag.
         */
        class ViewHolder {
            public ImageView iv_icon;
            public TextView text_view;

            public ViewHolder(View convertView) {
                iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                text_view = (TextView) convertView.findViewById(R.id.tv_action);
            }
        }
    }

}
