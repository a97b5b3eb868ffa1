/*
 * Lists customer sale tickets page by page, lets the user select one row, and runs actions on it
 * from a horizontal action bar whose entries depend on permissions and on the selected ticket's
 * state. Selecting a row stores its saleTicketId in currentPosition, and the share, print, delete,
 * audit, distribution and payment actions all read that id. Server calls go through
 * RetrofitManager with ProgressSubscriber callbacks, and most of them refresh a row or the list
 * when they succeed. Distribution runs beginCheck, then showDialog, then a filter screen, and
 * onActivityResult applies that filter before opening DeliveryBillActivity. Local printing chains
 * three server calls, then moves work between pool threads and the Handler using message codes 0,
 * 1 and 3.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.ShareInfoRequest;
import cn.altavio.www.ZhiYIngDian.modle.ShareInfoRespone;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.DialogUtils;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.SearchDeliveryActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.PrintUtilsNewStyle;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSeason;
import cn.altavio.www.utils.ToolShare;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityExtResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintOrder;
import cn.altavio.www.view.modle.PrintOrderBack;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleTicketDatasTotal;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.socketprint.NetPrinter;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity handles action-bar taps itself through LinearListView.OnItemClickListener. It also
 * receives the print pipeline's messages itself through Handler.Callback, so both the bar and
 * printing share the fields below.
 */
public class SaleTicketListActivity extends BaseActivity implements LinearListView.OnItemClickListener, Handler.Callback {
    @BindView(R.id.toolbar)                 Toolbar            toolbar;
    @BindView(R.id.tv_save)                 TextView           tv_save;
    @BindView(R.id.empty_view)              View               empty_view;
    @BindView(R.id.list_view)               LinearListView     list_view;
    @BindView(R.id.tv_center)               TextView           tv_center;
    @BindView(R.id.tv_center2)              TextView           tv_center2;
    @BindView(R.id.recycler_view)           XuanRecyclerView   recycler_view;
    @BindView(R.id.sw_layout)               SwipeRefreshLayout sw_layout;
    private   PermisstionsUtils permisstionsUtils;
    /**
     * One-based page index. queryData resets it to 1 for a refresh and pre-increments it for
     * load-more, and the paging check in queryData's callback reads it again.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page. In the callback it is multiplied with pageNumber to work out how
     * many rows have been loaded so far.
     */
    private int pageSize   = 12;
    /**
     * Holds the exact strings last handed to horizontalAdapter. adapterNotify passes them to
     * removeAll before adding a fresh copy, so this must always match what the adapter currently
     * holds.
     */
    private ArrayList<String>       itemListSource;                         //ListView中的数据源
    /**
     * Holds the saleTicketId string of the selected row, not a list index. It stays null until a
     * row is selected, and del sets it back to null after a successful delete.
     */
    private String                  currentPosition    = null;
    /**
     * Filled by setDetailCardAdapter6 while a local print is built. It holds one entry per
     * commodity run, and the print text builders and the 款数 count read it.
     */
    private List<DetailOrderCardListViewSource>         detailOrderCardListViewSources;
    private MyRecyclerViewAdapter adapter;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Becomes true once the loaded row count reaches the server total. It is then passed as the
     * show flag when load-more calls queryData.
     */
    private boolean                 isAlertDialogShow = false;
    /**
     * mChecks and mImage are parallel lists: the label at index i goes with the icon at index i.
     * Every roleIdSoure variant rebuilds both together to keep them aligned.
     */
    private ArrayList<String>       mChecks;//图标下的文字
    private ArrayList<Integer>      mImage;
    /**
     * Read from the "id" intent extra. A value of 0 selects the add menu; 1 is picking mode, where
     * a row tap returns the ticket id to the caller and the action bar is hidden.
     */
    private int                     getId;
    private int                     getIds;
    private LinearLayoutManager     layoutManager;          //recyclerView的layoutManager
    /**
     * Holds the ticket and its detail rows used for distribution. beginCheck or info(request)
     * fills it, and onActivityResult narrows its detail rows to those that pass the filter.
     */
    private SaleTicketListResponse saleTicketDeliveryResponse;
    /**
     * ticketState of the selected row, or -1 before any selection. The action dialogs compare it
     * with the StaticHelper status constants.
     */
    private int tickstate=-1;
    private int roleId;
    /**
     * stop and check hold the positions of 终止 and 审核 in mChecks, as found by the row callback's
     * scan. Both start at -1.
     */
    private int stop=-1;
    private int check=-1;
    /**
     * Set when the user taps a row's selection area. It is sent as the "supplierId" extra to
     * DeliveryBillActivity.
     */
    private int                     choiceCustomerId;       //选中单据的客户
    /**
     * Carries the list filters and paging. The search screen can replace it entirely, so queryData
     * refills the paging and session fields on every call.
     */
    private SaleDeliveryListRequest request;
    /**
     * customerId of the selected row. printNext sends it to the customer-balance request.
     */
    int supplierId;
    private int                     type;  //本单标记
    /**
     * Balance fetched during local printing. When it is non-null, the print text gains the balance
     * line and the amount-due line.
     */
    private CustomerBalance supplierBalance;//客户结余
    /**
     * picture, footerText and headerText come from whichever print template printNext picked.
     * MyRunnable reads picture, and the text builder reads the other two.
     */
    private String picture;
    private String footerText;
    private String headerText;
    /**
     * text holds the whole print job. text2 is a copy taken before the footer is added, then
     * closed with the same end sequence.
     */
    private StringBuffer text;
    private StringBuffer text2;
    /**
     * Number of copies, read from the "nums4" preference. handleMessage raises it to at least 1
     * before printing.
     */
    int num=1;
    /**
     * Line separator from PrintUtilsNewStyle.addAppend. It is appended between the lines of the
     * print text.
     */
    String pace="";
    /**
     * Ticket id captured when a print starts. printFinsh reports this id, so the ticket that was
     * printed gets marked even if the selection changes meanwhile.
     */
    private String printdanjuId;
    /**
     * Created once, the first time printNext runs. It is reused for both opening the network port
     * and sending text.
     */
    private NetPrinter netPrinter;
    /**
     * Built during construction on the activity's thread with this activity as callback. Messages
     * posted from pool threads therefore reach handleMessage on the UI thread.
     */
    public Handler handler = new Handler(this);
    /**
     * Image printed with the text. MyRunnable clears it and then possibly sets it before every
     * local print.
     */
    Bitmap picBitmap=null;



    /**
     * The add item opens the ticket detail screen with id 0 under request code 1. Search passes
     * the current request under code 0, and onActivityResult then swaps in the returned request
     * and reloads page 1.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_add:
                intent = new Intent(this, cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity.class);
                intent.putExtra("id", 0);
                startActivityForResult(intent, 1);
                break;
            case R.id.action_search:
                intent = new Intent(this, SearchTicketActivity.class);
                intent.putExtra("request", request);
                intent.putExtra("id", 3);
                startActivityForResult(intent, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setMenuResId() {
        return getId == 0 ? R.menu.menu_add_image : R.menu.menu_search_image;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saleTicketDeliveryResponse = null;
    }

    /**
     * Dispatches on request code. Code 3 is the distribution filter result, code 0 is the search
     * result, and code 1 comes back from the detail, delivery and payment screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without an Intent, changes nothing, including for code 3.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 3) {
            CommodityListRequest commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
            if (commodityListRequest == null) {
                return;
            }
            // A null or empty list in any of these filters means that field is not filtered,
            // because ischech returns true for it.
            ArrayList<Integer> supplierIds = commodityListRequest.supplierIds;
            ArrayList<Integer> seasons     = commodityListRequest.seasons;
            ArrayList<Integer> years       = commodityListRequest.years;
            ArrayList<Integer> brandIds    = commodityListRequest.brandIds;
            ArrayList<Integer> categoryIds = commodityListRequest.categoryIds;
            ArrayList<Integer> batchIds    = commodityListRequest.batchIds;
            ArrayList<Integer> serialIds   = commodityListRequest.serialIds;

            ArrayList<BuyTicketDetailResponse> passedRows = new ArrayList<>();
            boolean lastCommodityPassed = false;
            // lastCommodityPassed and lastCommodityId carry the filter result of a commodity's first row to the
            // rows that follow it. The detail rows are read as grouped by commodity, so only the
            // first row of each run is checked against the filter.
            int     lastCommodityId = 0;

            out:
            for (BuyTicketDetailResponse sdd : saleTicketDeliveryResponse.saleTicketDetails) {

                // Rows with nothing left to distribute are dropped without touching
                // lastCommodityId or lastCommodityPassed. The run status of the current commodity
                // therefore carries over such rows.
                if (sdd.undisQuantity <= 0) {
                    continue;
                }

                // Later rows of a commodity whose first row passed are kept without re-checking.
                // After a rejection lastCommodityPassed is false, so the next row of that
                // commodity goes through all the checks again.
                if (lastCommodityPassed && lastCommodityId == sdd.commodityId) {
                    passedRows.add(sdd);
                    continue;
                }

                CommodityResponse commodity = sdd.commodity;
                lastCommodityId = sdd.commodityId;

                // The checks run in this order: supplier, season, brand, year, category, then
                // batch and serial on the extension. The first mismatch rejects the row. For
                // example, seasons [2] rejects a commodity whose season is 3, while an empty
                // brandIds list lets any brand through.
                boolean ischech = ischech(commodity.supplierId, supplierIds);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }

                ischech = ischech(commodity.season, seasons);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }

                ischech = ischech(commodity.brandId, brandIds);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }

                ischech = ischech(commodity.years, years);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }

                ischech = ischech(commodity.categoryId, categoryIds);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }


                // A commodity without an extension is rejected even when both batchIds and
                // serialIds are empty, because this branch never reaches the batch and serial
                // checks.
                CommodityExtResponse ext = commodity.commodityExt;
                if (ext == null) {
                    lastCommodityPassed = false;
                    continue;
                }
                ischech = ischech(ext.batchId, batchIds);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }


                ischech = ischech(ext.serialId, serialIds);
                if (!ischech) {
                    lastCommodityPassed = false;
                    continue out;
                }


                // Marks the current commodity run as passed, so its following rows are kept by the
                // shortcut above.
                lastCommodityPassed = true;
                passedRows.add(sdd);
            }


            // When nothing matches, the detail rows are left unfiltered and the dialog can reopen
            // the filter screen under code 3. A second attempt therefore starts again from every
            // row.
            if (passedRows.size() == 0) {
                new AlertDialog.Builder(this)
                        .setMessage("  未能找到符合条件的数据！\n")
                        .setPositiveButton("重新筛选", (di, which) -> {

                            Intent intent = new Intent();
                            intent.setClass(this, SearchDeliveryActivity.class);
                            startActivityForResult(intent, 3);

                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                return;
            }
            // The filtered ticket is stored as JSON under the ToolFile key "modle". The intents
            // below carry only ids and flags, not the rows.
            saleTicketDeliveryResponse.saleTicketDetails = passedRows;
            ToolFile.putString("modle", ToolGson.toJson(saleTicketDeliveryResponse));
            Intent intent;
            // beginCheck sets saleDeliveryId when the server already reports a delivery for this
            // ticket; that delivery is opened with id 1 and id2 2. Otherwise a new delivery is
            // started with id 0 and id2 1, plus the ticket id and sale type.
            if (saleDeliveryId != null) {
                intent = new Intent(this, DeliveryBillActivity.class);
                intent.putExtra("id", 1);
                intent.putExtra("id2", 2);
                intent.putExtra("peihuo", 1);
                intent.putExtra("supplierId", choiceCustomerId);
                intent.putExtra("saleDeliveryId", saleDeliveryId);
                startActivityForResult(intent, 1);
            } else {
                intent = new Intent(this, DeliveryBillActivity.class);
                intent.putExtra("id", 0);
                intent.putExtra("id2", 1);
                intent.putExtra("peihuo", 1);
                intent.putExtra("type", type);
                intent.putExtra("supplierId", choiceCustomerId);
                intent.putExtra("buyTicketId", saleTicketDeliveryResponse.saleTicketId);
                startActivityForResult(intent, 1);

            }
        } else if (requestCode == 0) {
            // The search screen returns a replacement filter request. The list restarts from page
            // 1 with a progress indicator.
            request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
            queryData(0, true);
        } else if (requestCode == 1) {
            // A returned "id" of 0, which is also the default when absent, reloads page 1. Any
            // other value refreshes only the selected row's state through info().
            if (data.getIntExtra("id", 0) == 0) {
                queryData(0, true);
            } else {
                info();
            }
        }
    }

    /**
     * Returns true when the filter list is null or empty. Otherwise it tests membership by
     * comparing int values. For example, 5 against [3, 5] gives true, and 5 against [3] gives
     * false.
     */
    private boolean ischech(int in, ArrayList<Integer> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        for (Integer in2 : list) {
            if (in2.intValue() == in) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the selected ticket by currentPosition and copies only its ticketState onto every
     * loaded row with the same id, then redraws. It runs after audit, cancel audit, terminate and
     * cancel terminate succeed.
     */
    private void info() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().saleticketInfo(
                        currentPosition
                ),
                new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                        // The ret 2 with errcode 3020508 combination stores the message under
                        // "showErrorMsg", clears the activity stack with removeToTop, then opens
                        // LoginActivity from the top activity and finishes that activity. The same
                        // block recurs in every server callback below.
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                SaleTicketListResponse adapterResponse = (SaleTicketListResponse) adapter.itemList.get(i);
                                if (adapterResponse.saleTicketId.equals(currentPosition)) {
                                    adapterResponse.ticketState = response.data.ticketState;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            setResponse(response.msg);
                        }

                    }
                }, null)
        );

    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    /**
     * The order matters here. setLinearListViewSource must fill mChecks before setListViewAdapter
     * copies it through getItemListSource, or that copy would run on a null list.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        tv_center.setText("客户下单 ");
        tv_center2.setVisibility(View.VISIBLE);
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        //这里是右方items上的图片以及文字
        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();

    }

    /**
     * A null or empty stored role id becomes 0. Any other non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void setLinearListViewSource() {
        String asString = ToolFile.getString("sp_user_role_id");
        roleId=Integer.parseInt(asString==null||asString.equals("")?"0":asString);
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure();

    }

    /**
     * 按权限生成操作按钮的文字和图标
     */
    private void roleIdSoure() {

        // Builds the full set of actions for a ticket still being made. Here 删除 is gated by the
        // add permission, and 审核 is offered. Each entry appears only when its permission check
        // returns true.
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean create_order = permisstionsUtils.hasSaleTicketShare();
        if(create_order){
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean create_add = permisstionsUtils.hasSaleTicketAdd();
        if(create_add){
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }

        boolean print_bill = permisstionsUtils.hasSaleTicketPrint();
        if(print_bill){
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }

        boolean create_receive = permisstionsUtils.hasReceive();
        if(create_receive){
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
        }

        boolean delete_add = permisstionsUtils.hasSaleTicketAdd();
        if(delete_add){
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }

        boolean create_check = permisstionsUtils.hasSaleTicketAudit();
        if(create_check){
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
        }
        boolean create_distribution = permisstionsUtils.hasSaleTicketView();
        if(create_distribution){
            mChecks.add("配货");
            mImage.add(R.drawable.check_order);
        }

        boolean create_stop = permisstionsUtils.hasSaleTicketComplete();
        if(create_stop){
            mChecks.add("终止");
            mImage.add(R.drawable.check_order);

        }
    }

    /**
     * Builds the actions for an audited ticket. 删除 is gated by hasSaleTicketErrModify instead of
     * the add permission, and 审核 becomes 撤销审核.
     */
    private void roleIdSoureshenhe() {

        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean create_order = permisstionsUtils.hasSaleTicketShare();
        if(create_order){
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean create_add = permisstionsUtils.hasSaleTicketAdd();
        if(create_add){
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }

        boolean print_bill = permisstionsUtils.hasSaleTicketPrint();
        if(print_bill){
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }

        boolean create_receive = permisstionsUtils.hasReceive();
        if(create_receive){
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
        }

        boolean delete_add = permisstionsUtils.hasSaleTicketErrModify();
        if(delete_add){
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }

        boolean create_check = permisstionsUtils.hasSaleTicketAudit();
        if(create_check){
            mChecks.add("撤销审核");
            mImage.add(R.drawable.check_order);
        }
        boolean create_distribution = permisstionsUtils.hasSaleTicketView();
        if(create_distribution){
            mChecks.add("配货");
            mImage.add(R.drawable.check_order);
        }

        boolean create_stop = permisstionsUtils.hasSaleTicketComplete();
        if(create_stop){
            mChecks.add("终止");
            mImage.add(R.drawable.check_order);

        }
    }
    /**
     * Builds the actions for a ticket being distributed. Neither 删除 nor any audit entry is added,
     * so only share, new, print, receive, distribute and terminate can appear.
     */
    private void roleIdSourepeihuo() {

        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean create_order = permisstionsUtils.hasSaleTicketShare();
        if(create_order){
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean create_add = permisstionsUtils.hasSaleTicketAdd();
        if(create_add){
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }

        boolean print_bill = permisstionsUtils.hasSaleTicketPrint();
        if(print_bill){
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }

        boolean create_receive = permisstionsUtils.hasReceive();
        if(create_receive){
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
        }



        boolean create_distribution = permisstionsUtils.hasSaleTicketView();
        if(create_distribution){
            mChecks.add("配货");
            mImage.add(R.drawable.check_order);
        }

        boolean create_stop = permisstionsUtils.hasSaleTicketComplete();
        if(create_stop){
            mChecks.add("终止");
            mImage.add(R.drawable.check_order);

        }
    }
    /**
     * Builds the actions for a completed ticket. 删除 depends on hasSaleTicketErrModify, no audit
     * entry is added, and 终止 is replaced by 撤销终止.
     */
    private void roleIdSourezhongzhi() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean create_order = permisstionsUtils.hasSaleTicketShare();
        if(create_order){
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean create_add = permisstionsUtils.hasSaleTicketAdd();
        if(create_add){
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }

        boolean print_bill = permisstionsUtils.hasSaleTicketPrint();
        if(print_bill){
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }

        boolean create_receive = permisstionsUtils.hasReceive();
        if(create_receive){
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
        }

        boolean delete_add = permisstionsUtils.hasSaleTicketErrModify();
        if(delete_add){
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }

        boolean create_distribution = permisstionsUtils.hasSaleTicketView();
        if(create_distribution){
            mChecks.add("配货");
            mImage.add(R.drawable.check_order);
        }

        boolean create_stop = permisstionsUtils.hasSaleTicketComplete();
        if(create_stop){
            mChecks.add("撤销终止");
            mImage.add(R.drawable.check_order);

        }
    }

    /**
     * Builds the reduced set used when no row is checked: at most share, new, print and receive.
     */
    private void roleIdSoureQita() {

        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean create_order = permisstionsUtils.hasSaleTicketShare();
        if(create_order){
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean create_add = permisstionsUtils.hasSaleTicketAdd();
        if(create_add){
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }

        boolean print_bill = permisstionsUtils.hasSaleTicketPrint();
        if(print_bill){
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }

        boolean create_receive = permisstionsUtils.hasReceive();
        if(create_receive){
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
        }
    }


    /**
     * Removes the 终止 label, then walks mImage removing entries equal to check_order.
     */
    private void setStop() {
        mChecks.remove("终止");
        for (int i = 0; i < mImage.size(); i++) {
            if(mImage.get(i)== R.drawable.check_order){
                mImage.remove(i);
            }
        }
    }

    /**
     * Removes the 删除 label, but removes an icon only when the first icon is del_order.
     */
    private void setDel() {
        mChecks.remove("删除");
        if(mImage.size()>0&&mImage.get(0)== R.drawable.del_order){
            mImage.remove(0);
        }
    }

    /**
     * Removes the 审核 label, and removes the first icon only when it is check_order.
     */
    private void setCheck() {
        mChecks.remove("审核");
        if(mImage.size()>0&&mImage.get(0)== R.drawable.check_order){
            mImage.remove(0);
        }
    }


    /**
     * Removes the 配货 label, and removes the first icon only when it is check_order.
     */
    private void setgoods() {
        mChecks.remove("配货");
        if(mImage.size()>0&&mImage.get(0)== R.drawable.check_order){
            mImage.remove(0);
        }
    }


    /**
     * recycleView的line
     */
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // The divider is added only when the list has no decoration yet, so calling this again
        // does not stack dividers.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * 给linearListView中设置一个Adapter
     */
    private void setListViewAdapter() {
        // The adapter receives a copy of mChecks rather than the list itself, so rebuilding
        // mChecks does not change the bar until adapterNotify runs.
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        // In picking mode the bar is hidden, because rows are only chosen and returned, not acted
        // on.
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置RecyclerView的样式
     * item的点击事件等等
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");

        // This callback runs from a selection tap and also from every bind of a checked row. It
        // copies the row's id, customer, state and sale type into fields, then rebuilds the action
        // bar.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean bool, int i, int flag) {
                // Returns early on an empty list, since the index would then have no row to read.
                if (adapter.itemList.size() < 1) {
                    return;
                }
                SaleTicketListResponse dr = (SaleTicketListResponse) adapter.itemList.get(i);
                currentPosition = dr.saleTicketId;
                supplierId = dr.customerId;
                tickstate=dr.ticketState;
                type = dr.saleType;
                // The full list is built first so the scan below can look for the 审核 and 终止
                // positions.
                roleIdSoure();
                if(dr.checked){
                    for (int j = 0; j <mChecks .size() ; j++) {
                        if(mChecks.get(j).equals("审核")){
                            check=j;
                        }
                        if (mChecks.get(j).equals("终止")){
                            stop=j;
                        }
                    }
                if(check!=-1){
                    mChecks .set(check,"审核");
                }
                if (stop!=-1){
                    mChecks .set(stop,"终止");
                }
                    // The ticket state picks the builder: the None states get the full set,
                    // Audited states the revoke-audit set, Checking states the distribution set,
                    // and Completed states the revoke-terminate set. A state outside these pairs
                    // leaves the bar as last drawn.
                    if (tickstate==StaticHelper.kTicketStatus_None||tickstate==StaticHelper.kTicketStatus_None_Accountted){
                        roleIdSoure();
                        adapterNotify();
                    }else if (tickstate==StaticHelper.kTicketStatus_Audited||tickstate==StaticHelper.kTicketStatus_Audited_Accountted){
                            roleIdSoureshenhe();
                            adapterNotify();
                    }else if (tickstate==StaticHelper.kTicketStatus_Checking||tickstate==StaticHelper.kTicketStatus_Checking_Accountted){
                        roleIdSourepeihuo();
                        adapterNotify();
                    }else if (tickstate==StaticHelper.kTicketStatus_Completed||tickstate==StaticHelper.kTicketStatus_Completed_Accountted){
                        roleIdSourezhongzhi();
                        adapterNotify();
                    }
                }else {
                    // Reached when the tap has just unchecked the row, so only the actions that
                    // need no selection remain.
                    roleIdSoureQita();
                    adapterNotify();
                }
            }
        });
        // Pull-to-refresh reloads page 1 without a progress dialog. Load-more asks for the next
        // page and passes isAlertDialogShow as the progress flag.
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
            public void onItemClick(View view, int i) {
                SaleTicketListResponse deliveryListResponse = (SaleTicketListResponse) adapter.itemList.get(i);
                // In picking mode the tapped ticket is returned as "buyTicketId" with "ids" 3, and
                // the screen closes. Otherwise the ticket opens in the detail screen with id 1
                // under request code 1.
                if (getId == 1) {
                    //页面选择发货单过来的
                    Intent intent = new Intent();
                    intent.putExtra("ids", 3);
                    intent.putExtra("buyTicketId", deliveryListResponse.saleTicketId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SaleTicketListActivity.this, cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity.class);
                    intent.putExtra("saleDeliveryId", deliveryListResponse.saleTicketId);
                    intent.putExtra("id", 1);
                    startActivityForResult(intent, 1);
                }

            }

            @Override
            public void onItemLongClick(View view, int i) {
                // A long press on a row loads the next page without a progress dialog.
                queryData(1, false);
            }
        });
    }

    /**
     * Removes the previous copy from the adapter, takes a new copy of mChecks, adds it and
     * redraws. itemListSource must hold exactly what was added last time.
     */
    private void adapterNotify() {
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void doBusiness() {
        // First load: page 1 with a progress dialog, which also fetches the totals.
        queryData(0, true);
    }

    /**
     * Fetches the order quantity and amount totals for the current filter and shows them in
     * tv_center2. The null check on the view keeps a late reply from writing to a view that is not
     * there.
     */
    private void SaleTicketDatasTotal() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().SaleTicketDatasTotal(
                        request
                ).map(new HttpResultFuncAll<GlobalResponse<SaleTicketDatasTotal>>()),
                new ProgressSubscriber<GlobalResponse<SaleTicketDatasTotal>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketDatasTotal>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketDatasTotal> response) {
                        if (response.ret == 1) {
                            SaleTicketDatasTotal dts=response.data;
                            if(tv_center2!=null){
                                tv_center2.setText(" 订货量:" + dts.quantity + " 金额:" + dts.amount);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null)
        );
    }

    /**
     * 查询操作
     */
    private void queryData(final int state, boolean show) {
        // The paging and session fields are refilled on every call, because the search screen can
        // hand back a request object without them.
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // State 0 restarts at page 1 and refreshes the totals. State 1 pre-increments to the next
        // page. Any other state sends whatever pageIndex the request already holds.
        if (state == 0) {
            pageNumber = 1;
            request.pageIndex = pageNumber;
            SaleTicketDatasTotal();
        } else if (1 == state) {
            request.pageIndex = ++pageNumber;
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketList(
                        request
                ).map(new HttpResultFuncAll<GlobalResponse<ArrayList<SaleTicketListResponse>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<SaleTicketListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SaleTicketListResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<SaleTicketListResponse>> response) {
                        // Rows are handed to RecyclerViewManager together with the state, so it
                        // can tell a refresh from a load-more.
                        RecyclerViewManager.onRefresh(state, response.data, recycler_view, sw_layout, adapter);
                        //已加载数量达到总条数时 isAlertDialogShow赋值为true
                        if ((pageNumber - 1) * pageSize + response.data.size() > response.total) {
                            isAlertDialogShow = true;
                        } else {
                            if ((pageNumber - 1) * pageSize + response.data.size() == response.total) {
                                isAlertDialogShow = true;
                            } else {
                                isAlertDialogShow = false;
                            }

                        }
                        adapter.notifyDataSetChanged();
                        // After a reload the previously selected ticket is re-marked by id.
                        // Binding that checked row then triggers the callback, which rebuilds the
                        // action bar for it.
                        if (currentPosition != null) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                SaleTicketListResponse adapterResponse = (SaleTicketListResponse) adapter.itemList.get(i);
                                if (adapterResponse.saleTicketId.equals(currentPosition)) {
                                    adapterResponse.checked = true;
                                }
                            }

                            //恢复之前选中的单据
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, SaleTicketListActivity.this, show, sw_layout)

        );
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The action is chosen by comparing the tapped entry's label text. Share and 新单 are handled
     * before the others; every other action builds its request from currentPosition and uses one
     * shared confirmation dialog.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {

        final SaleDeliveryListDelRequest deliveryListDelRequest = new SaleDeliveryListDelRequest();
        deliveryListDelRequest.clientCategory = 4;
        deliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        deliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        final ShareInfoRequest shareInfoRequest = new ShareInfoRequest();
        shareInfoRequest.clientCategory = 4;
        shareInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        shareInfoRequest.sessionId = ToolFile.getString("sp_user_session");

        Intent intent;
        // The share dialog reports an index, and shareType is that index plus one. Only the first
        // checked row among the loaded rows is shared.
        if (horizontalAdapter.getItem(position).toString().equals("分享")) {
            if (currentPosition == null) {
                ToastManage.s(this, "请先选择单据");
                return;
            } else {

                DialogUtils.copyLink(SaleTicketListActivity.this, 2, true, new DialogUtils.OnClickListenerPack() {
                    @Override
                    public void onClick(Dialog dialog, int response2, boolean isPack) {
                        shareInfoRequest.shareType = response2 + 1;
                        for (int i = 0; i < adapter.itemList.size(); i++) {
                            SaleTicketListResponse response1 = (SaleTicketListResponse) adapter.itemList.get(i);
                            if (response1.checked) {
                                shareInfoRequest.orderSn = response1.saleTicketId;
                                shareInfoRequest.isPack = isPack;
                                getShareInfo(shareInfoRequest, response1);
                                break;
                            }
                        }

                    }
                });

            }
        } else if (horizontalAdapter.getItem(position).toString().equals("新单")) {
            intent = new Intent(this, cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity.class);
            intent.putExtra("id", 0);
            startActivityForResult(intent, 1);

        } else {
            // When nothing is selected, saleTicketIds ends up holding a null entry. In that case
            // only the "请选择单据" notice is shown, and no request is sent.
            deliveryListDelRequest.saleTicketIds = new ArrayList<>();
            deliveryListDelRequest.saleTicketIds.add(currentPosition);
            deliveryListDelRequest.saleTicketId = currentPosition;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate1 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = inflate1.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = inflate1.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = inflate1.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = inflate1.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(inflate1);
            AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (currentPosition == null) {
                tv_title_dialog.setText("请选择单据");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("OK");
                tv_confirm_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                dialogBuilder.show();
            }else if (horizontalAdapter.getItem(position).toString().equals("删除")) {
                // For a ticket not in the None state, the first confirm dismisses the dialog,
                // rewrites its texts and shows the same dialog again, so deleting takes two
                // confirmations. A None ticket is deleted on the first confirm.
                tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setOnClickListener(v -> {
                        dialogBuilder.dismiss();
                        if (tickstate!= StaticHelper.kTicketStatus_None){
                            tv_title_dialog.setText("该单据已经审核完成，确认要删除？");
                            tv_msg_dialog.setVisibility(View.GONE);
                            tv_confirm_dialog.setOnClickListener(v2 -> {
                                dialogBuilder.dismiss();
                                del(deliveryListDelRequest);
                            });
                            tv_cancle_dialog.setOnClickListener(v2 -> dialogBuilder.dismiss());
                            dialogBuilder.show();
                        }else{
                            del(deliveryListDelRequest);
                        }
                    }

                );
                tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                dialogBuilder.show();
                    // Any state other than None turns both buttons red, to mark the delete of a
                    // processed ticket.
                    if (tickstate!=StaticHelper.kTicketStatus_None){
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                    }
            }else if (horizontalAdapter.getItem(position).toString().equals("审核")) {
                //审核
                if (tickstate==StaticHelper.kTicketStatus_None||tickstate==StaticHelper.kTicketStatus_None_Accountted){
                    // Only tickets in the None or None_Accountted state get this dialog. For any
                    // other state, tapping 审核 does nothing.
                    tv_msg_dialog.setText("单据审核操作");
                    tv_title_dialog.setText("提示");
                    tv_confirm_dialog.setText("审核");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            audit(deliveryListDelRequest);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                    dialogBuilder.show();
                }
            }else if (horizontalAdapter.getItem(position).toString().equals("撤销审核")) {
                //撤销审核
                tv_title_dialog.setText("提示");
                // Confirming sends cancelAudit with the shared request, and on success the row
                // state refreshes through info().
                tv_msg_dialog.setText("单据撤销审核操作");
                tv_confirm_dialog.setText("撤销审核");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        cancelAudit(deliveryListDelRequest);
                    }
                });
                tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                dialogBuilder.show();
            }else if (horizontalAdapter.getItem(position).toString().equals("配货")) {
                //配货
                if (tickstate==StaticHelper.kTicketStatus_Audited||tickstate==StaticHelper.kTicketStatus_Audited_Accountted||tickstate==StaticHelper.kTicketStatus_Checking||tickstate==StaticHelper.kTicketStatus_Checking_Accountted){
                    // The distribution dialog appears only for Audited or Checking tickets, with
                    // or without the Accountted variant. Confirming calls beginCheck.
                    tv_msg_dialog.setText("配货");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            beginCheck(deliveryListDelRequest);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                    dialogBuilder.show();
                }
            }else if (horizontalAdapter.getItem(position).toString().equals("终止")) {
                // Confirming calls outWhose, which may ask a second question before completing the
                // ticket.
                tv_msg_dialog.setText("确认终止？？");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        outWhose(deliveryListDelRequest);
                    }
                });
                tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                dialogBuilder.show();
            }else if (horizontalAdapter.getItem(position).toString().equals("撤销终止")) {
                tv_msg_dialog.setText("撤销终止？");
                tv_confirm_dialog.setText("撤销终止");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        outCancelWhose(deliveryListDelRequest);
                    }
                });
                tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                dialogBuilder.show();
            }else if (horizontalAdapter.getItem(position).toString().equals("收款")) {
                    //收款
                for(int i=0;i<adapter.itemList.size();i++){
                    // Opens the payment screen for the loaded row whose id matches the selection.
                    // It passes amount, creator, customer, season and year, and reads
                    // creator.realName and customer.customerName from that row.
                    SaleTicketListResponse deliveryListResponse = (SaleTicketListResponse) adapter.itemList.get(i);
                    if(deliveryListResponse.saleTicketId.equals(currentPosition)){
                        intent=new Intent(this,CustomerPayActivity.class);
                        intent.putExtra("ticketId", currentPosition);
                        intent.putExtra("amount", deliveryListResponse.amount);
                        intent.putExtra("creator", deliveryListResponse.creator.realName);
                        intent.putExtra("creatorId", deliveryListResponse.transactorId);
                        intent.putExtra("supplierId", deliveryListResponse.customerId);
                        intent.putExtra("name", deliveryListResponse.customer.customerName);
                        intent.putExtra("season",deliveryListResponse.season);
                        intent.putExtra("years", deliveryListResponse.years);
                        intent.putExtra("isDanJu", true);
                        intent.putExtra("isAdd", true);
                        startActivityForResult(intent, 1);
                    }
                }

            }else if (horizontalAdapter.getItem(position).toString().equals("打印")) {
                // Confirming starts print, which first tries cloud printing and may fall back to a
                // local printer.
                tv_title_dialog.setText("打印？");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**打印操作 */
                        dialogBuilder.dismiss();
                        print(deliveryListDelRequest);
                    }
                });
                tv_cancle_dialog.setOnClickListener(v -> dialogBuilder.dismiss());
                dialogBuilder.show();
            }
        }
    }

    //打印操作
    private void print(SaleDeliveryListDelRequest deliveryListDelRequest) {
        // Asks the server to cloud-print the selected ticket, with isYunPrint set to true. ret 2
        // or errcode 331006 falls back to local printing through printNext, errcode 0 marks the
        // ticket printed, and any other reply shows its message.
        PrintOrder order=new PrintOrder();
        order.clientCategory = 4;
        order.clientVersion = ToolSysEnv.getVersionName();
        order.sessionId = ToolFile.getString("sp_user_session");
        order.saleTicketId = currentPosition;
        printdanjuId = currentPosition;
        order.isYunPrint=true;//云打印

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().SaleTicketprint(
                        order
                ).map(new HttpResultFuncAll<GlobalResponse<PrintOrderBack>>()),
                new ProgressSubscriber<GlobalResponse<PrintOrderBack>>(new SubscriberOnNextListener<GlobalResponse<PrintOrderBack>>() {
                    @Override
                    public void onNext(GlobalResponse<PrintOrderBack> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.ret == 2){
                            printNext(deliveryListDelRequest);
                        }else if (response.ret == 4 || response.ret == 2){
                            ToastManage.s(getContext(), response.msg);
                        }else if (response.errcode == 0) {
                            //云打印完成后将打印状态改为打印完成
                            printFinsh();
                        } else if (response.errcode == 331006) {
                            printNext(deliveryListDelRequest);
                        }
                        else{
                            ToastManage.s(getContext(), response.msg);
                        }

                    }
                }, this,true)
        );
    }
    //本地打印机打印
    private void printNext(SaleDeliveryListDelRequest request) {

        // Local printing runs in this order: print templates, then customer balance, then ticket
        // detail. Only then is the text built and the printer opened. A failure at any step shows
        // that step's message and stops.
        pace=PrintUtilsNewStyle.addAppend();
        if (netPrinter==null){
            netPrinter = new NetPrinter();
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_printtemplate(
                ).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintSetDetails>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintSetDetails>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            ArrayList<PrintSetDetails> list = response.data;
                            // With no templates set up, the user is told to configure one and
                            // nothing is printed.
                            if (list==null||list.size()==0){
                                ToolDialog.setReponse(mContext, "还没有设置打印格式，请先设置");
                            }else{
                                String templateID = ToolFile.getString("sp_print_template_id");
                                boolean isChange=false;
                                boolean isDefChange=false;
                                // A stored template id other than "0" is matched first; otherwise
                                // the template flagged isDef is used. In each loop the last match
                                // wins. When neither matches, finalHasTemplate stays false and a
                                // template is picked later by printer width.
                                if (templateID!=null&&!templateID.equals("0")){
                                    for (PrintSetDetails pr : list) {
                                        if(templateID.equals(pr.getTemplateId())&&templateID!=null&&!templateID.equals("0")){
                                            headerText=pr.getHeaderText();
                                            footerText=pr.getFooterText();
                                            picture=pr.getPictureUrl();
                                            isChange=true;
                                            isDefChange=true;
                                        }
                                    }
                                }
                                if (!isChange){
                                    for (PrintSetDetails pr : list) {
                                        if(pr.isDef){
                                            headerText=pr.getHeaderText();
                                            footerText=pr.getFooterText();
                                            picture=pr.getPictureUrl();
                                            isDefChange=true;
                                        }
                                    }
                                }
                                boolean finalHasTemplate=isDefChange;
                                // The balance request uses the selected row's customer id and
                                // ticket id, which were both set when the row was selected.
                                RetrofitManager.getInstance().toSubscribe(
                                        RetrofitManager.getInstance().getApiService().get_customerbalance(
                                                supplierId + "", currentPosition
                                        ).map(new HttpResultFuncAll<GlobalResponse<CustomerBalance>>()),
                                        new ProgressSubscriber<GlobalResponse<CustomerBalance>>(new SubscriberOnNextListener<GlobalResponse<CustomerBalance>>() {
                                            @Override
                                            public void onNext(GlobalResponse<CustomerBalance> response) {
                                                if (response.ret == 2 && response.errcode == 3020508){
                                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null){
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                }else if (response.errcode == 0) {
                                                    supplierBalance = response.data;

                                                    RetrofitManager.getInstance().toSubscribe(
                                                            RetrofitManager.getInstance().getApiService().saleTicketInfo(
                                                                    currentPosition),
                                                            new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                                                @Override
                                                                public void onNext(GlobalResponse<SaleTicketListResponse> response2) {
                                                                    if (response2.ret == 2 && response2.errcode == 3020508){
                                                                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response2.msg);
                                                                        MyApplication.getInstance().removeToTop();
                                                                        if (MyApplication.getInstance().getActivityTop() != null){
                                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                            MyApplication.getInstance().getActivityTop().finish();
                                                                        }
                                                                    }else if (response2.errcode == 0) {
                                                                        // Both buffers are recreated for every job, so text
                                                                        // from an earlier print never carries over.
                                                                        text = new StringBuffer("");
                                                                        text2 = new StringBuffer("");
                                                                        SharedPreferences sharedPreferences = getSharedPreferences("config.txt", 0);
                                                                        String templateType="80";
                                                                        String printerId = sharedPreferences.getString("printerId", "80");
                                                                        String network = sharedPreferences.getString("network", "192.168.2.251");
                                                                        num=sharedPreferences.getInt("nums4", 1);
                                                                        // The width comes from where a number appears in
                                                                        // printerId, but only past its first character.
                                                                        // "P58" gives "58". The stored default "80" has "80"
                                                                        // at index 0, fails the 58/110/240 tests too, and
                                                                        // keeps "80". The last template of that width wins.
                                                                        if(!finalHasTemplate){
                                                                            //默认模板
                                                                            if(!(printerId.indexOf("80") > 0)){
                                                                                if (printerId.indexOf("58") > 0) {
                                                                                    templateType="58";
                                                                                } else if (printerId.indexOf("110") > 0) {
                                                                                    templateType="110";
                                                                                } else if (printerId.indexOf("240") > 0) {
                                                                                    templateType="240";
                                                                                }
                                                                            }else {
                                                                                templateType="80";
                                                                            }
                                                                            for (PrintSetDetails pr : list) {
                                                                                if(pr.getTemplateType().equals(templateType)){
                                                                                    headerText=pr.getHeaderText();
                                                                                    footerText=pr.getFooterText();
                                                                                    picture=pr.getPictureUrl();
                                                                                }
                                                                            }
                                                                        }


                                                                        // A missing header, or one that is a single space,
                                                                        // centres the title between 20 spaces on each side.
                                                                        // Otherwise the padding is 24 minus the title
                                                                        // length. For header "AB", "(AB)客户下单" has 8
                                                                        // characters, giving 16 spaces before it, and
                                                                        // "客户下单AB" has 6, giving 18 spaces after it.
                                                                        if (headerText == null || headerText.equals(" ")) {
                                                                            for (int i = 0; i < 20; i++) {
                                                                                text.append(" ");
                                                                            }
                                                                            text.append("客户下单");
                                                                            for (int i = 0; i < 20; i++) {
                                                                                text.append(" ");
                                                                            }
                                                                        } else {
                                                                            for (int i = 0; i < 24 - ("(" + headerText + ")客户下单").length(); i++) {
                                                                                text.append(" ");
                                                                            }
                                                                            text.append("(" + headerText + ")客户下单");
                                                                            for (int i = 0; i < 24 - ("客户下单" + headerText).length(); i++) {
                                                                                text.append(" ");
                                                                            }
                                                                        }
                                                                        text.append(pace);
                                                                        SaleTicketListResponse dr = response2.data;
                                                                        text.append("客户:" + dr.customer.customerName);
                                                                        // getWordCount measures the customer part, and
                                                                        // spaces pad it to a width of 20 so the handler name
                                                                        // starts in the same column.
                                                                        int  gw = PrintUtilsNewStyle.getWordCount("客户:"+dr.customer.customerName);
                                                                        for (int i = gw; i < 20; i++) {
                                                                            text.append(" ");
                                                                        }
                                                                        // A transactor id of 0 prints the fixed 下线客户 label
                                                                        // instead of reading transactor.realName.
                                                                        text.append("经办人:" + (dr.transactorId==0?"下线客户":dr.transactor.realName));
                                                                        text.append(pace);
                                                                        text.append("单号:" + dr.saleTicketId);
                                                                        text.append(pace);
                                                                        // A ticket with auditorId 0 prints the audit-date
                                                                        // label without a date.
                                                                        String dana = dr.auditorId==0?"审核日期:":"审核日期:" + ToolDateTime.getDateString(dr.auditTime);

                                                                        text.append(dana);
                                                                        text.append(pace);
                                                                        text.append("打印日期:" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(System.currentTimeMillis())));
                                                                        text.append(pace);
                                                                        setDetailCardAdapter6(dr.saleTicketDetails);
                                                                        // This local num, from "num4", selects the body
                                                                        // layout: 0 uses getTextSourceTAN, 2 uses
                                                                        // getTextCode, and anything else uses the
                                                                        // colour-code layout. The copy count in the field
                                                                        // num, from "nums4", is a separate value.
                                                                        int num=sharedPreferences.getInt("num4", 0);
                                                                        if(num==0){
                                                                            text.append(PrintUtilsNewStyle.getInstance().getTextSourceTAN(detailOrderCardListViewSources, pace));
                                                                        }else if(num==2){
                                                                            text.append(PrintUtilsNewStyle.getInstance().getTextCode(detailOrderCardListViewSources, pace));
                                                                        }else {
                                                                            text.append(PrintUtilsNewStyle.getInstance().getTextSourceColorCode(detailOrderCardListViewSources, pace));
                                                                        }
                                                                        // The total line counts one 款 per commodity run
                                                                        // built by setDetailCardAdapter6, together with the
                                                                        // server's quantity and amount.
                                                                        String rjg="款数:" + detailOrderCardListViewSources.size();
                                                                        String sl="数量:" + dr.getQuantity();
                                                                        String ze="金额:" + ToolString.DecimalFormatdoubleone(dr.getAmount());
                                                                        text.append("" +PrintUtilsNewStyle.printLFive80Total("总计 ", rjg,sl, ze));
                                                                        if (dr.remark != null) {
                                                                            text.append("备注：" + dr.remark);
                                                                            text.append(pace);
                                                                        }
                                                                        if (supplierBalance!=null) {
                                                                            text.append("客户总结余：" + ToolString.DecimalFormatdoubleone(supplierBalance.getBalanceAmount()));
                                                                            int index4 = PrintUtilsNewStyle.getWordCount("客户总结余：" + supplierBalance.getBalanceAmount());
                                                                            for (int i = index4; i < 20; i++) {
                                                                                text.append(" ");
                                                                            }
                                                                            text.append("本期应付：" + ToolString.DecimalFormatdoubleone(dr.getAmount()));
                                                                            text.append(pace);
                                                                        }
                                                                        // text2 is taken here, before the footer, so it
                                                                        // holds everything except the footer text.
                                                                        text2.append(text);
                                                                        if (footerText != null) {
                                                                            // Carriage returns are stripped so the footer's line
                                                                            // breaks are single newlines.
                                                                            footerText = footerText.replaceAll("\r", "");
                                                                            text.append(footerText);
                                                                            text.append(pace);
                                                                        }
                                                                        text.append(PrintUtilsNewStyle.endAppend());
                                                                        text2.append(PrintUtilsNewStyle.endAppend());

                                                                        Log.e("====设置的要打印的信息=99999999=", text.toString());

                                                                        // Opening the printer blocks, so it runs on a pool
                                                                        // thread. A Bluetooth state of 1 counts as already
                                                                        // open; otherwise the network printer is opened at
                                                                        // the stored address. The result goes to the handler
                                                                        // as message 0.
                                                                        cachedThreadPool.execute(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                if (PrintDataUtil.mBluetoothState == 1) {
                                                                                    Message message = Message.obtain();
                                                                                    message.what = 0;
                                                                                    message.obj = true;
                                                                                    handler.sendMessage(message);
                                                                                } else {
                                                                                    boolean iFOpen = netPrinter.Open(network, NetPrinter.POS_OPEN_NETPORT);
                                                                                    Message message = Message.obtain();
                                                                                    message.what = 0;
                                                                                    message.obj = iFOpen;
                                                                                    handler.sendMessage(message);
                                                                                }
                                                                            }
                                                                        });
                                                                    }else {
                                                                        ToolDialog.setReponse(mContext, response2.msg);
                                                                    }
                                                                }
                                                            }, SaleTicketListActivity.this)
                                                    );
                                                } else {
                                                    ToolDialog.setReponse(mContext, response.msg);
                                                }
                                            }
                                        }, null)
                                );
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null)
        );
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                boolean iFOpen = (boolean) msg.obj;
                new Thread(new MyRunnable(iFOpen)).start();
                break;

            case 1:
                boolean isOpen = (boolean) msg.obj;
                if (isOpen) {
                    // A stored copy count below 1 is raised to 1, so at least one copy prints.
                    if (num<1){
                        num=1;
                    }
                    print(text, picBitmap);
                } else {
                    ToolDialog.setReponse(mContext, "请先连接打印机");
                    Intent intent=new Intent(this,PrintSetNetActivity.class);
                    startActivity(intent);
                }
                break;

            case 2:

                break;
            case 3:
                //打印完成
                printFinsh();
                break;
        }
        return false;
    }
    /**
     * Sends the text through Bluetooth when its state is 1, otherwise through the network printer.
     * Message 3 is posted after the send call returns, whatever its outcome.
     */
    private void print(final StringBuffer text,  Bitmap bmpBitmap) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothState == 1) {
                    PrintDataService.BluetoothPrintText(SaleTicketListActivity.this, text.toString(), 0, 0, 0,bmpBitmap,qrcodetext,num);
                } else {
                    netPrinter.PrintText(text.toString(), 0, 0, 0,bmpBitmap,qrcodetext,num);
                }
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        });
    }
    /**
     * Set by MyRunnable to the decoded QR content, or null. It is passed to both print paths with
     * the bitmap.
     */
    private String qrcodetext=null;
    /**
     * Set by beginCheck when the server already has a delivery for the ticket, and reset to null
     * at the start of each beginCheck. It decides which DeliveryBillActivity mode opens.
     */
    public String saleDeliveryId = null;

    /**
     * Prepares the printed image off the UI thread, then posts message 1 with the printer-open
     * flag.
     */
    class MyRunnable implements Runnable {
        boolean iFOpen;
        MyRunnable(boolean iFOpen){
            this.iFOpen=iFOpen;
        }
        @Override
        public void run() {
            // Cleared first, so an image or QR text from an earlier job never leaks into this one.
            picBitmap=null;
            qrcodetext=null;
            // The template picture is downloaded only when its string contains "http".
            if(picture!=null&&picture.contains("http")){
                picBitmap=NetPrinter.getbitmap(picture);
            }
            if (picBitmap!=null){
                // Only a picture that decodes to non-blank QR data is printed, and it is printed
                // as a freshly generated QR bitmap of that data. Any other picture is dropped.
                String qrcodeData=NetPrinter.QRCodeDecoderData(picBitmap);
                if (ToolString.isNoBlankAndNoNull(qrcodeData)) {
                    qrcodetext=qrcodeData;
                    picBitmap = NetPrinter.getQRCodeBitmap(qrcodeData);
                }else {
                    picBitmap=null;
                }
            }

            Message msg = new Message();
            msg.what = 1;
            msg.obj = iFOpen;
            handler.sendMessage(msg);
        }
    }
    //打印完成
    private void printFinsh() {
        PrintCompleteReq complete=new PrintCompleteReq();
        complete.clientCategory = 4;
        complete.clientVersion = ToolSysEnv.getVersionName();
        complete.sessionId = ToolFile.getString("sp_user_session");
        complete.setId(printdanjuId);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().saleticketPrintComplete(
                       complete
                ).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()),
                new ProgressSubscriber<GlobalResponse<Boolean>>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            queryData(0,false);
                        }

                    }
                }, this, false)
        );
    }

    /**
     * 将结果组装到list列表上
     */
    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> list) {

        ArrayList<DataEntity>         colors           = new ArrayList<>();
        ArrayList<DataEntityChildren> sizes            = new ArrayList<>();


        detailOrderCardListViewSources = new ArrayList<>();


        int     size            = list.size();
        int     commodityId     = -1;
        int     colorId         = -1;
        int     sizeId          = -1;
        for (int i = 0; i < size; i++) {
            BuyTicketDetailResponse buyTicketDetailResponse = list.get(i);
            ArrayList<Size> sizeListsss        = buyTicketDetailResponse.getCommodity().getSizes();
            ArrayList<Color> colorLists         = buyTicketDetailResponse.getCommodity().getColors();
            ArrayList<PictureResponse> pictureLists       = buyTicketDetailResponse.getCommodity().getPictures();
            double tagPrice = buyTicketDetailResponse.getCommodity().getTagPrice();
            double priceBase= buyTicketDetailResponse.getPrice();
            // Same commodity as the previous row. A new colour opens a new colour entry in the
            // current colour list, and a new size within the same colour adds a size. A repeated
            // size right after the same size is skipped.
            if (commodityId == buyTicketDetailResponse.getCommodityId()) {
                if (colorId != buyTicketDetailResponse.getColorId()) {
                    sizes = new ArrayList<>();
                    sizes.add(new DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0));

                    // The size is reset along with the colour, so the first size of the new colour
                    // is not compared with the old colour's last size.
                    sizeId = buyTicketDetailResponse.getSizeId();
                    colorId = buyTicketDetailResponse.getColorId();
                    DataEntity colorss = new DataEntity(buyTicketDetailResponse.getColorId(), sizes, 0, buyTicketDetailResponse.getRecedeType(), buyTicketDetailResponse.getPrice(), 0);
                    colorss.setBuyType(buyTicketDetailResponse.getSaleType());
                    colorss.setDataEntities(sizes);
                    colors.add(colorss);
                } else {
                    if (sizeId != buyTicketDetailResponse.getSizeId()) {
                        sizes.add(new DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0));
                        sizeId = buyTicketDetailResponse.getSizeId();
                    }

                }
            } else {
                // A new commodity starts fresh size and colour lists, then builds its card from
                // the commodity's sizes, colours, pictures, tag price and this row's price.
                sizes = new ArrayList<>();
                sizes.add(new DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0));
                colorId = buyTicketDetailResponse.getColorId();
                DataEntity colorss = new DataEntity(buyTicketDetailResponse.getColorId(), sizes, 0, buyTicketDetailResponse.getRecedeType(), buyTicketDetailResponse.getPrice(), 0);
                colorss.setBuyType(buyTicketDetailResponse.getSaleType());
                colorss.setDataEntities(sizes);
                sizeId = buyTicketDetailResponse.getSizeId();
                colors = new ArrayList<>();
                colors.add(colorss);
                commodityId = buyTicketDetailResponse.getCommodityId();
                DetailOrderCardListViewSource source6 = new DetailOrderCardListViewSource(sizeListsss,
                        colorLists,
                        pictureLists,
                        buyTicketDetailResponse.getCommodity().getStyleNumber(),
                        tagPrice,
                        priceBase,0,0d,
                        buyTicketDetailResponse.getRecedeType(),
                        colors,buyTicketDetailResponse.getCommodityId());
                //取最长的类别名
                String categoryName = buyTicketDetailResponse.getCommodity().getCategories().get(0).getCategoryName();
                // Takes the longest category name. get(0) means the commodity must have at least
                // one category, and on a tie the first one kept wins.
                for (CategoryResponse vo : buyTicketDetailResponse.getCommodity().getCategories()) {
                    if (vo.getCategoryName().length() > categoryName.length()){
                        categoryName = vo.getCategoryName();
                    }
                }
                source6.setCategoryName(categoryName);
                detailOrderCardListViewSources.add(source6);
                // The card holds the colours list by reference, so colours added for later rows of
                // the same commodity land in this card.
                source6.setDataEntities(colors);

            }

        }


        setNumAndPrice(detailOrderCardListViewSources);

    }

    /**
     * 计算总数量和总价
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCardListViewSources2) {
        // For each card, size quantities add up to each colour's quantity, colours add up to the
        // card's quantity, and amount is the sum of quantity times colour price. Red at 50 with S2
        // and M3 plus blue at 60 with S1 gives quantity 6 and amount 250 + 60 = 310.
        for (int i = 0; i < detailOrderCardListViewSources2.size(); i++) {
            double quantityTAN = 0;
            DetailOrderCardListViewSource source      = detailOrderCardListViewSources2.get(i);
            int     k           = 0;
            for (int j = 0; j < source.getDataEntities().size(); j++) {//颜色组
                int     l             = 0;
                if (source.getDataEntities().get(j).getDataEntities() != null) {
                    for (int j2 = 0; j2 < source.getDataEntities().get(j).getDataEntities().size(); j2++) {
                        l += source.getDataEntities().get(j).getDataEntities().get(j2).getQuantity();
                        quantityTAN += source.getDataEntities().get(j).getDataEntities().get(j2).getQuantity() * source.getDataEntities().get(j).getPrice();
                    }
                }
                source.getDataEntities().get(j).setQuantity(l);
                k += l;
            }
            source.setQuantity(k);
            source.setAmount(quantityTAN);


        }
    }

    /**
     * 获取分享链接
     */
    private void getShareInfo(ShareInfoRequest shareInfoRequest, SaleTicketListResponse deliveryListResponse) {
        // On success it opens the share sheet with the ticket id, customer name and creation date
        // as text, plus the returned share URL.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getShareInfo(
                        shareInfoRequest
                ).map(new HttpResultFuncAll<GlobalResponse<ShareInfoRespone>>()),
                new ProgressSubscriber<GlobalResponse<ShareInfoRespone>>(new SubscriberOnNextListener<GlobalResponse<ShareInfoRespone>>() {
                    @Override
                    public void onNext(GlobalResponse<ShareInfoRespone> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            ToolShare.showShare("客户下单", deliveryListResponse.saleTicketId + " " + deliveryListResponse.customer.customerName+" "+ToolDateTime.getDateString2(deliveryListResponse.createTime), response.resultData.shareUrl, SaleTicketListActivity.this);
                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }

    //终止单据，必要时询问是否忽略后重试
    private void outWhose(final SaleDeliveryListDelRequest deliveryListDelRequest) {


        // Errcode 5010212 shows the server message and asks for confirmation. Confirming sets
        // ignore on the same request object and sends it again, so that object keeps ignore set to
        // true afterwards. Success refreshes the row through info().
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketComplete(
                        deliveryListDelRequest
                ).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>())
                ,
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            info();
                        } else if (response.errcode == 5010212) {
                            //询问用户是否忽略
                            AlertDialog.Builder builder   = new AlertDialog.Builder(SaleTicketListActivity.this);
                            View     inflate1  = LayoutInflater.from(SaleTicketListActivity.this).inflate(R.layout.dialog_view, null);
                            TextView title     = inflate1.findViewById(R.id.tv_title_dialog);
                            TextView msg       = inflate1.findViewById(R.id.tv_msg_dialog);
                            TextView confirm   = inflate1.findViewById(R.id.tv_confirm_dialog);
                            TextView cancel    = inflate1.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(inflate1);
                            final AlertDialog dialogBuilder = builder.create();
                            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            msg.setText(response.msg + "，是否确定完成？" + "\n");

                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                    deliveryListDelRequest.ignore = true;
                                    outWhose(deliveryListDelRequest);
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                }
                            });
                            dialogBuilder.show();
                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }

    //撤销终止
    private void outCancelWhose( SaleDeliveryListDelRequest request) {

        // On success only the selected row's state is refreshed, through info().
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketCancelComplete(
                        request
                ).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            info();
                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }

    /**
     * Loads the full ticket named by the request into saleTicketDeliveryResponse, then opens the
     * distribution choice. beginCheck uses it when the server returned only a delivery id.
     */
    private void info(final SaleDeliveryListDelRequest deliveryListDelRequest) {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().saleTicketInfo(
                        deliveryListDelRequest.saleTicketId
                ),
                new ProgressSubscriber<GlobalResponse>(
                        (SubscriberOnNextListener<GlobalResponse>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null){
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (response.errcode == 0) {
                                saleTicketDeliveryResponse = (SaleTicketListResponse) response.data;
                                showDialog();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, this)
        );

    }

    private void beginCheck( final SaleDeliveryListDelRequest  deliveryListDelRequest) {


        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketDelivery(
                        deliveryListDelRequest
                ).map(new HttpResultFuncAll<GlobalResponse<SaleTicketListResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            // Cleared first so an id left over from an earlier ticket cannot send
                            // showDialog or onActivityResult to the wrong delivery.
                            saleDeliveryId=null;
                            if(response.data.saleDeliveryId!=null){
                                /* 配货接口只返回发货单id时，需要调用详情接口获取详细数据 */
                                saleDeliveryId=response.data.saleDeliveryId;
                                info(deliveryListDelRequest);
                            }else {
                                saleTicketDeliveryResponse = response.data;

                                // A null detail list ends the flow silently. A total undistributed
                                // quantity of 0 shows a notice instead of the dialog. For example,
                                // rows with 0 and 2 left sum to 2, so the dialog opens.
                                ArrayList<BuyTicketDetailResponse> sdd = saleTicketDeliveryResponse.saleTicketDetails;
                                if (sdd == null) {
                                    return;
                                }
                                int skdd = 0;
                                for (BuyTicketDetailResponse in : sdd) {
                                    skdd += in.undisQuantity;
                                }
                                if (skdd == 0) {
                                    ToastManage.s(SaleTicketListActivity.this, " 没有发现有未配量，请查看正在进行的发货单！!");
                                } else {
                                    showDialog();
                                }
                            }

                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }

    /**
     * Three choices are offered. 0 opens the filter screen under code 3, which onActivityResult
     * then applies. 1 opens a delivery without transferring rows. 2 only reloads page 1. The
     * dialog header shows the ticket id.
     */
    private void showDialog() {
        List<String> list = new ArrayList<>();
        list.add("转入未配量");
        list.add("不转未配量");
        list.add("取消");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);//点击后退键看能不能取消显示
        View inflate = LayoutInflater.from(this).inflate(R.layout.listview, null);
        TextView textview1 = (TextView) inflate.findViewById(R.id.textview_selector1);
        textview1.setVisibility(View.VISIBLE);
        textview1.setText("选择配货方式？");
        TextView textView = (TextView) inflate.findViewById(R.id.textview_selector);
        textView.setText(saleTicketDeliveryResponse.saleTicketId);
        textView.setTextSize(12);
        ListView listView = (ListView) inflate.findViewById(R.id.listview_listview);
        listView.setAdapter(new ListViewDialogPictureAdapter(this, list));
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(SaleTicketListActivity.this, SearchDeliveryActivity.class);
                    startActivityForResult(intent, 3);
                } else if (position == 1) {
                    dialog.dismiss();
                    Intent intent;
                    // With no existing delivery, the ticket is stored without detail rows and a
                    // new delivery opens with id2 0. With an existing delivery, that delivery
                    // opens with id 1 and id2 2.
                    if(saleDeliveryId==null){
                        saleTicketDeliveryResponse.saleTicketDetails = null;
                        ToolFile.putString("modle", ToolGson.toJson(saleTicketDeliveryResponse));
                        intent = new Intent(SaleTicketListActivity.this, DeliveryBillActivity.class);
                        intent.putExtra("id", 0);
                        intent.putExtra("id2", 0);
                        intent.putExtra("peihuo", 1);
                        intent.putExtra("type", type);
                        intent.putExtra("supplierId", choiceCustomerId);
                        intent.putExtra("buyTicketId", saleTicketDeliveryResponse.saleTicketId);
                        startActivityForResult(intent, 1);
                    }else {
                        intent = new Intent(SaleTicketListActivity.this, DeliveryBillActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("id2", 2);
                        intent.putExtra("peihuo", 1);
                        intent.putExtra("supplierId", choiceCustomerId);
                        intent.putExtra("saleDeliveryId", saleDeliveryId);
                        startActivityForResult(intent, 1);
                    }

                } else if (position == 2) {
                    dialog.dismiss();

                    queryData(0, true);
                }
            }
        });
        dialog.show();
    }

    /**
     * Success refreshes only the selected row's state through info(); an error shows the server
     * message.
     */
    private void cancelAudit(final SaleDeliveryListDelRequest deliveryListDelRequest) {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketCancelAudit(
                        deliveryListDelRequest
                ).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            info();
                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }

    /**
     * Success refreshes only the selected row's state through info(), which updates the row label
     * and the action bar.
     */
    private void audit(final SaleDeliveryListDelRequest deliveryListDelRequest) {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketListAudit(
                        deliveryListDelRequest
                ).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            info();
                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }


    /**
     * Success reloads page 1 and clears the selection, since the deleted ticket can no longer be
     * acted on.
     */
    private void del( final SaleDeliveryListDelRequest deliveryListDelRequest) {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySaleTicketListDel(
                        deliveryListDelRequest
                ).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse> >(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse> >() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse>  response) {
                        if (response.ret == 2 && response.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            queryData(0, true);
                            currentPosition = null;

                        } else {
                            SaleTicketListActivity.this.setResponse(response.msg);
                        }
                    }
                }, this)
        );
    }


    /**
     * Shows the message as a title prefixed with "Error", with a single OK button that closes the
     * dialog.
     */
    private void setResponse(String msg) {

        AlertDialog.Builder builder   = new AlertDialog.Builder(SaleTicketListActivity.this);
        View     inflate1  = LayoutInflater.from(SaleTicketListActivity.this).inflate(R.layout.dialog_view, null);
        TextView title     = inflate1.findViewById(R.id.tv_title_dialog);
        TextView msg2       = inflate1.findViewById(R.id.tv_msg_dialog);
        TextView confirm   = inflate1.findViewById(R.id.tv_confirm_dialog);
        TextView cancel    = inflate1.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(inflate1);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        title.setText("Error  \n" + msg);
        msg2.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        confirm.setText("OK");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.show();
    }

    /**
     * Shows each action's icon and label from the same position. A position beyond mImage's size
     * leaves the view's icon and text unchanged.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (mImage.size() > position) {
                holder.iv_icon.setImageResource(mImage.get(position));
                holder.text_view.setText(getItem(position).toString());

            }
            return convertView;
        }

        class ViewHolder {
            TextView text_view;
            ImageView iv_icon;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }
    }

    /**
     * Returns a copy, so rebuilding mChecks later does not alter what the adapter holds until
     * adapterNotify swaps the lists.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            arrayList.add(mChecks.get(i));
        }
        return arrayList;
    }


    /**
     * Raised from the row adapter whenever a row is checked, both on bind and on tap, with the row
     * position in i.
     */
    public interface CallBack {
        void response(boolean bool, int i, int flag);
    }

    /**
     * Binds ticket rows and keeps at most one row checked. It reports selection through the
     * callback.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        CallBack callBack;

        public MyRecyclerViewAdapter(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View         view             = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticketlist, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        /**
         * Maps the sale type constants to labels. An unknown type leaves tv_info's text unchanged.
         */
        private void showBuyType(int buyType, MyRecyclerViewHolder myRecyclerViewHolder) {

            if (buyType == StaticHelper.Status_Order_type1) {
                myRecyclerViewHolder.tv_info.setText("( 首单 )");
            } else if (buyType == StaticHelper.Status_Order_type2) {
                myRecyclerViewHolder.tv_info.setText("( 订货 )");
            } else if (buyType == StaticHelper.Status_Order_type3) {
                myRecyclerViewHolder.tv_info.setText("( 补货 )");
            } else if (buyType == StaticHelper.Status_Order_type4) {
                myRecyclerViewHolder.tv_info.setText("( 买断 )");
            } else if (buyType == StaticHelper.Status_Order_type5) {
                myRecyclerViewHolder.tv_info.setText("( 代销 )");
            } else if (buyType == StaticHelper.Status_Order_type6) {
                myRecyclerViewHolder.tv_info.setText("( 换货 )");
            } else if (buyType == StaticHelper.Status_Order_type7) {
                myRecyclerViewHolder.tv_info.setText("( 正品 )");
            } else if (buyType == StaticHelper.Status_Order_type8) {
                myRecyclerViewHolder.tv_info.setText("( 次品 )");
            } else if (buyType == StaticHelper.Status_Order_type9) {
                myRecyclerViewHolder.tv_info.setText("( 换货 )");
            }
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            // Reads customer, brand and creator from the row without null checks, so the server
            // must send them for every row.
            SaleTicketListResponse dr = (SaleTicketListResponse) itemList.get(position);
            holder.tv_shop_name.setText(dr.customer.customerName);
            holder.tv_brand_name.setVisibility(View.VISIBLE);
            holder.tv_brand_name.setText(dr.brand.brandName);
            String years = dr.years > 0 ? dr.years + "" : "";   // 0: no year chosen, as the order form shows it
            holder.tv_year_name.setText(years);
            holder.tv_com.setText("已发量 " + dr.comQuantity);   // what the deliveries made from the order hold
            int flag = 0;
            String season = ToolSeason.getSeason(dr.season);
            if (dr.remark != null && !dr.remark.equals("")) {
                holder.tv_remaker.setVisibility(View.VISIBLE);
                holder.tv_remaker.setText("备注：" + dr.remark);
            } else {
                holder.tv_remaker.setVisibility(View.GONE);
            }
            holder.tv_season_name.setText(season);
            showBuyType(dr.saleType, holder);
            if (dr.isPrinted()) {
                holder.iv_printed.setVisibility(View.VISIBLE);
            } else {
                holder.iv_printed.setVisibility(View.INVISIBLE);
            }
            // Each known state sets its own text and colour. flag is 0 only for the None state,
            // and also for a state matching none of the branches.
            if (dr.ticketState == StaticHelper.kTicketStatus_Audited) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF0000"));
                holder.tv_status.setText("( 已审核 )");
                flag = 1;
            } else if (dr.ticketState == StaticHelper.kTicketStatus_Completed) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#00CCFF"));
                holder.tv_status.setText("( 已完成 )");
                flag = 1;
            } else if (dr.ticketState == StaticHelper.kTicketStatus_None) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#333333"));
                holder.tv_status.setText("( 制单中 )");
                flag = 0;
            } else if (dr.ticketState == StaticHelper.kTicketStatus_Checking) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF7D00"));
                holder.tv_status.setText("( 配货中 )");
                flag = 1;
            } else if (dr.ticketState == StaticHelper.kTicketStatus_Completed_Accountted) {//已经收款
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#00CCFF"));
                holder.tv_status.setText("( 已完成 已收款 )");
                flag = 1;
            } else if (dr.ticketState == StaticHelper.kTicketStatus_Audited_Accountted) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF0000"));
                holder.tv_status.setText("( 已审核 已收款 )");
                flag = 1;
            } else if (dr.ticketState == StaticHelper.kTicketStatus_Checking_Accountted) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF7D00"));
                holder.tv_status.setText("( 配货中 已收款 )");
                flag = 1;
            }else if (dr.ticketState == StaticHelper.kTicketStatus_None_Accountted) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#999999"));
                holder.tv_status.setText("( 制单中 已收款 )");
                flag = 1;
            }
            // A printed ticket always shows its status in red, overriding the state colour set
            // above.
            if (dr.printed) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#ff0000"));
            }
            holder.tv_count.setText(dr.quantity + "");
            holder.tv_deliveryid.setText(dr.saleTicketId);
            holder.tv_money.setText("￥" + ToolString.getDouble(dr.amount));
            // An empty creator name shows the 下线客户 label instead of the name.
            if(TextUtils.isEmpty(dr.creator.realName)){
                holder.tv_name.setText("(下线客户)");
            }else {
                holder.tv_name.setText("(" + dr.creator.realName + ")");
            }
            holder.tv_date.setText(ToolDateTime.getDateString3(dr.createTime));

            // A checked row calls back during binding, so every redraw of the selected row
            // rebuilds the action bar for it.
            if (dr.checked) {
                holder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#e4e7e7"));
                callBack.response(dr.ticketState != StaticHelper.kTicketStatus_Audited, position, flag);
            } else {
                holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
            }
            int finalFlag = flag;
            // Clears every row's checked flag, then sets this row to the opposite of its old
            // value. A second tap on the selected row therefore leaves nothing checked.
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SaleTicketListResponse dr = (SaleTicketListResponse) itemList.get(position);
                    choiceCustomerId = dr.customerId;
                    boolean checked = dr.checked;
                    for (int i = 0; i < itemList.size(); i++) {
                        SaleTicketListResponse response = (SaleTicketListResponse) itemList.get(i);
                        response.checked = false;
                    }
                    dr.checked = !checked;
                    notifyDataSetChanged();
                    // The callback receives the position captured at bind time, and it reads the
                    // row's new checked flag to choose between the state-based and the reduced
                    // action set.
                    callBack.response(dr.ticketState != StaticHelper.kTicketStatus_Audited, position, finalFlag);
                }
            });

        }

        /**
         * Holds the row's views, found once per inflated layout.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            TextView tv_com;
            TextView tv_shop_name;
            TextView tv_brand_name;
            TextView tv_year_name;
            TextView tv_season_name;
            TextView tv_info;
            TextView tv_status;
            TextView tv_count;
            TextView tv_date;
            TextView tv_money;
            TextView tv_deliveryid;
            TextView tv_name;
            TextView tv_remaker;
            ImageView iv_selected;
            LinearLayout ll_state;
            LinearLayout ll_selected;
            ImageView iv_printed;
            View view;

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                tv_com = (TextView) view.findViewById(R.id.tv_com);
                tv_brand_name = (TextView) view.findViewById(R.id.tv_brand_name);
                tv_year_name = (TextView) view.findViewById(R.id.tv_year_name);
                tv_season_name = (TextView) view.findViewById(R.id.tv_season_name);
                ll_state = (LinearLayout) view.findViewById(R.id.ll_state);
                ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
                iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
                tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
                tv_info = (TextView) view.findViewById(R.id.tv_info);
                tv_deliveryid = (TextView) view.findViewById(R.id.tv_deliveryid);
                tv_status = (TextView) view.findViewById(R.id.tv_status);
                tv_count = (TextView) view.findViewById(R.id.tv_count);
                tv_date = (TextView) view.findViewById(R.id.tv_date);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_money = (TextView) view.findViewById(R.id.tv_money);
                iv_printed = (ImageView) view.findViewById(R.id.iv_printed);
                tv_remaker = (TextView) view.findViewById(R.id.tv_remaker);

            }
        }
    }
}
