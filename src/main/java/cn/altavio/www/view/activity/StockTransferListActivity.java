/*
 * Shows a paged, refreshable list of stock transfer tickets and runs the actions on the one ticket
 * the user has selected. queryData loads a page into MyRecyclerViewAdapter. Tapping a row's
 * selection area stores that ticket's id, state and out-of-stock flag in currentPosition,
 * tickstate, selected and outCompleted. roleIdSoure then rebuilds the bottom action bar from those
 * fields and the user's permissions. A bottom action builds a request around currentPosition and
 * hands it to confirm or BillPrint, and a successful server call clears the selection and reloads
 * page one. Detail, check and search screens report back through onActivityResult, which also
 * reloads the list.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillNoCheckActivity;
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
import cn.altavio.www.view.modle.BeginCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 仓库调拨（调仓）单列表：分页列表、单选后底部操作（新单、删除、审核/撤销审核、检货、出库、入库）、搜索。
 * "id" 为 1 时是导入选单模式：点一行把单号以 "ids" 8 返回调用者。
 */
public class StockTransferListActivity extends BaseActivity implements LinearListView.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;

    /**
     * Page being requested: queryData resets it to 1 for a refresh and increments it before a
     * load-more.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Becomes true once the loaded row count reaches the server total. Load-more passes it to
     * queryData as the showLoading flag.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Id of the selected ticket, or null when nothing is selected. Every bottom action except 新单
     * requires it.
     */
    private String currentPosition = null;
    /**
     * State of the selected ticket, or -1 when none is selected. It decides the audit label in
     * roleIdSoure and what 检货 does.
     */
    private int tickstate = -1;
    /**
     * The selected ticket itself. Printing reads its warehouse names.
     */
    private StockTransferResponse selected;
    /**
     * True when the selected ticket has an out-completer, which switches the completion action
     * from 出库 to 入库.
     */
    private boolean outCompleted;
    /**
     * Value of the "id" extra, 0 when the extra is absent. A value of 1 means pick mode; any other
     * value means browse mode.
     */
    private int getId;
    private MyRecyclerViewAdapter adapter;
    private SaleDeliveryListRequest request;
    /**
     * Labels and icons of the bottom actions, kept at matching indices. HorizontalListViewAdapter
     * reads the icon at the same position as the label.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    private HorizontalListViewAdapter horizontalAdapter;
    private PermisstionsUtils permisstionsUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    @Override
    public void initView(View loadViewId, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("仓库调拨");
        getId = getIntent().getIntExtra("id", 0);
        request = new SaleDeliveryListRequest();
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        setRecyclerView();
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        list_view.setOnItemClickListener(this);
        // 选单模式下不显示底部操作
        list_view.setVisibility(getId == 1 ? View.GONE : View.VISIBLE);
        roleIdSoure();
    }

    /**
     * 按权限和选中单据状态重建底部操作
     */
    private void roleIdSoure() {
        // Both lists are rebuilt from scratch on every call so each label and its icon share an
        // index. Example: a user with only add and complete permissions and no selection gets 新单,
        // 删除, 打印, 出库 in that order.
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        if (permisstionsUtils.hasStockTransferAdd()) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
        if (permisstionsUtils.hasStockTransferAudit()) {
            // The same audit slot shows 撤销审核 for an audited ticket and 审核 in every other case,
            // including no selection.
            mChecks.add(tickstate == StaticHelper.kTicketStatus_Audited ? "撤销审核" : "审核");
            mImage.add(R.drawable.check_order);
        }
        mChecks.add("打印");
        mImage.add(R.drawable.print_order);
        if (permisstionsUtils.hasStockTransferCheck() || permisstionsUtils.hasStockTransferCheckByHand()) {
            mChecks.add("检货");
            mImage.add(R.drawable.check_order);
        }
        if (permisstionsUtils.hasStockTransferComplete()) {
            mChecks.add(outCompleted ? "入库" : "出库");
            mImage.add(R.drawable.check_order);
        }
        // The adapter receives a copy of the labels, while getView reads icons from mImage
        // directly, so both lists must be refreshed in the same call.
        horizontalAdapter.clear();
        horizontalAdapter.addItem(new ArrayList<>(mChecks));
        horizontalAdapter.notifyDataSetChanged();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter,
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull-to-refresh restarts at page one without the loading display.
                        queryData(0, false);
                    }
                }, new XuanRecyclerView.OnLoadMoreListener() {
                    @Override
                    public void loadMore() {
                        queryData(1, isAlertDialogShow);
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        StockTransferResponse response = (StockTransferResponse) adapter.itemList.get(position);
                        Intent intent = new Intent();
                        // In pick mode, tapping a row sends the ticket id back as "buyTicketId"
                        // with RESULT_OK and closes the screen instead of opening the detail.
                        if (getId == 1) {
                            intent.putExtra("ids", 8);
                            intent.putExtra("buyTicketId", response.stockTransferId);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        intent.setClass(StockTransferListActivity.this, StockTransferDetailActivity.class);
                        // Browse mode opens the detail with id 1 and request code 1.
                        // onActivityResult therefore reloads the list when the detail returns,
                        // whatever its result code.
                        intent.putExtra("saleDeliveryId", response.stockTransferId);
                        intent.putExtra("id", 1);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });
    }

    @Override
    public void doBusiness() {
        // The first load shows the loading display.
        queryData(0, true);
    }

    /**
     * A state of 0 restarts at page one and a state of 1 fetches the next page; any other value
     * reuses the current page. The request object also carries the filters set by the search
     * screen, so paging keeps the active search.
     */
    private void queryData(final int state, boolean showLoading) {
        if (state == 0) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber++;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        // Client and session fields are refreshed on every call, so a session stored after this
        // screen opened is still picked up.
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .queryStockTransferTicketList(request)
                        .map(new HttpResultFuncAll<ArrayList<StockTransferResponse>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StockTransferResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<StockTransferResponse>> response) {
                        // A session-expired response goes to toLogin, and nothing on this screen
                        // is updated.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                            return;
                        }
                        // Without data, only the server message is shown and the list keeps its
                        // current rows.
                        if (response.data == null) {
                            ToolDialog.setReponse(mContext, response.msg);
                            return;
                        }
                        RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                        // Counts the rows loaded so far, assuming every earlier page was full.
                        // Example: pageNumber 3, pageSize 12 and 5 returned rows give 2*12+5 = 29,
                        // and with a total of 29 isAlertDialogShow becomes true.
                        int loaded = (pageNumber - 1) * pageSize + response.data.size();
                        isAlertDialogShow = loaded >= response.total;
                        if (tv_center != null) {
                            tv_center.setText("仓库调拨 \n 总计:" + response.total + " 已载入" + loaded);
                        }
                        // Re-marks the selection on the loaded items by comparing each
                        // stockTransferId with currentPosition. Only the matching item ends up
                        // checked; all others are cleared.
                        if (currentPosition != null) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                StockTransferResponse item = (StockTransferResponse) adapter.itemList.get(i);
                                item.checked = currentPosition.equals(item.stockTransferId);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, this, showLoading, sw_layout));
    }

    /**
     * 会话失效：记下消息，关闭所有界面并回到登录
     */
    private void toLogin(String msg) {
        // Stores the server message under "showErrorMsg" before leaving.
        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg);
        MyApplication.getInstance().removeToTop();
        // Login is started from whichever activity is on top, and that activity is then finished.
        if (MyApplication.getInstance().getActivityTop() != null) {
            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
            MyApplication.getInstance().getActivityTop().startActivity(intent);
            MyApplication.getInstance().getActivityTop().finish();
        }
    }

    @Override
    public void onItemClick(LinearListView listView, View view, int position, long id) {
        // Actions are matched by their label text, so these strings must equal the ones added in
        // roleIdSoure.
        String action = horizontalAdapter.getItem(position).toString();
        // 新单 needs no selection. It opens the detail with id 0 and request code 1.
        if (action.equals("新单")) {
            Intent intent = new Intent(this, StockTransferDetailActivity.class);
            intent.putExtra("id", 0);
            startActivityForResult(intent, 1);
            return;
        }
        if (currentPosition == null) {
            ToolDialog.setReponse(mContext, "请选择单据");
            return;
        }
        // One request carrying only the selected id serves delete, audit, cancel audit, out, in
        // and the print record. Begin-check reuses its id list.
        final SaleDeliveryListDelRequest delRequest = new SaleDeliveryListDelRequest();
        delRequest.clientCategory = 4;
        delRequest.clientVersion = ToolSysEnv.getVersionName();
        delRequest.sessionId = ToolFile.getString("sp_user_session");
        delRequest.stockTransferIds = new ArrayList<>();
        delRequest.stockTransferIds.add(currentPosition);
        if (action.equals("删除")) {
            confirm("删除单据  \n [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryStockTransferTicketListDel(delRequest));
        } else if (action.equals("审核")) {
            confirm("审核 [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryStockTransferTicketLisAudit(delRequest));
        } else if (action.equals("撤销审核")) {
            confirm("撤销审核 [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryStockTransferTicketLisCancelAudit(delRequest));
        } else if (action.equals("检货")) {
            // 检货 depends on the ticket state. A ticket already being checked opens a check screen,
            // an audited ticket first asks the server to begin checking, and any other state only
            // shows a message.
            if (tickstate == StaticHelper.kTicketStatus_Checking) {
                openCheck();
            } else if (tickstate == StaticHelper.kTicketStatus_Audited) {
                BeginCheck beginCheck = new BeginCheck();
                beginCheck.clientCategory = 4;
                beginCheck.clientVersion = ToolSysEnv.getVersionName();
                beginCheck.sessionId = ToolFile.getString("sp_user_session");
                beginCheck.stockTransferIds = delRequest.stockTransferIds;
                confirm("确认开始检货 [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryStockTransferTicketLisBeginCheck(beginCheck));
            } else {
                ToolDialog.setReponse(mContext, "单据未审核或已过检货流程");
            }
        } else if (action.equals("打印")) {
            // A missing warehouse prints as an empty name, so the route reads "→" with blanks.
            String from = selected.outWarehouse == null ? "" : selected.outWarehouse.warehouseName;
            String to = selected.inWarehouse == null ? "" : selected.inWarehouse.warehouseName;
            // BillPrint receives the ticket, a call for its info, and a callback that submits the
            // print record through confirmed. A success there clears the selection and reloads, as
            // for the other actions.
            BillPrint.print(this, "调仓单", currentPosition, "调出→调入", from + "→" + to, selected,
                    RetrofitManager.getInstance().getApiService().stockTransferInfo(currentPosition), () ->
                    confirmed(RetrofitManager.getInstance().getApiService().querystocktransferPrint(delRequest)));
        } else if (action.equals("出库")) {
            confirm("出库完成 [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryStockTransferTicketListOut(delRequest));
        } else if (action.equals("入库")) {
            confirm("入库完成 [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryStockTransferTicketListIn(delRequest));
        }
    }

    /**
     * 检货中的单据打开检货界面：检货 (扫码)、手工检货 (有手工核对权限) 或 验货 (摄像头)，多个时选择
     */
    private void openCheck() {
        // words and screens are filled in parallel so a dialog index maps straight to its
        // activity. Example: with both check permissions the choices are 检货, 验货 and 手工检货 at
        // indices 0, 1 and 2.
        final ArrayList<String> words = new ArrayList<>();
        final ArrayList<Class<?>> screens = new ArrayList<>();
        if (permisstionsUtils.hasStockTransferCheck()) {
            words.add("检货");
            screens.add(RelocateBillCheckActivity.class);
            words.add("验货");
            screens.add(StockTransferCheckActivity.class);
        }
        if (permisstionsUtils.hasStockTransferCheckByHand()) {
            words.add("手工检货");
            screens.add(RelocateBillNoCheckActivity.class);
        }
        // With exactly one available screen, it opens directly without a dialog.
        if (screens.size() == 1) {
            startActivityForResult(new Intent(this, screens.get(0)).putExtra("saleDeliveryId", currentPosition), 1);
            return;
        }
        // Every check screen is started with request code 1, so the list reloads when it returns.
        new AlertDialog.Builder(this).setTitle("检货").setItems(words.toArray(new String[0]), (d, w) ->
                startActivityForResult(new Intent(this, screens.get(w)).putExtra("saleDeliveryId", currentPosition), 1))
                .create().show();
    }

    /**
     * 确认后提交操作，成功则重新载入列表
     */
    private void confirm(String title, final Observable<GlobalResponse<SaleDeliveryListDelResponse>> call) {
        // Shows a custom confirm dialog with only the title line. The call is handed to confirmed
        // only when the confirm text is tapped; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) viewDialog.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) viewDialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) viewDialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) viewDialog.findViewById(R.id.tv_cancle_dialog);
        builder.setView(viewDialog);
        final AlertDialog dialogBuilder = builder.create();
        // Requested before show, so the dialog has no system title area above the custom layout.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText(title);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                confirmed(call);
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

    /**
     * Submits any ticket action. When errcode is 0, the selection fields are cleared and the
     * action bar is rebuilt before page one reloads, so the bar no longer offers state-specific
     * labels for the old ticket.
     */
    private void confirmed(Observable call) {
        RetrofitManager.getInstance().toSubscribe(call.map(new HttpResultFuncAll<Object>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
                    @Override
                    public void onNext(GlobalResponse<Object> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            // A session-expired response leaves through toLogin; any other
                            // non-zero errcode only shows the server message.
                            toLogin(response.msg);
                        } else if (response.errcode == 0) {
                            currentPosition = null;
                            tickstate = -1;
                            outCompleted = false;
                            roleIdSoure();
                            queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, StockTransferListActivity.this));
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, SearchTicketActivity.class);
            // The search screen gets the current request, id 6 and request code 0, and returns the
            // edited request.
            intent.putExtra("request", request);
            intent.putExtra("id", 6);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK replaces the whole request with the returned filters and
        // reloads. Request code 1 reloads regardless of the result, so changes made on a detail or
        // check screen appear.
        if (requestCode == 0 && data != null && resultCode == RESULT_OK) {
            request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
            queryData(0, true);
        } else if (requestCode == 1) {
            queryData(0, true);
        }
    }

    /**
     * Checks the known states in order. A ticket matching none of them is 已出库 when it has an
     * out-completer but no in-completer, and 已完成 otherwise.
     */
    private String stateName(StockTransferResponse response) {
        if (response.ticketState == StaticHelper.kTicketStatus_None) {
            return "制单中";
        } else if (response.ticketState == StaticHelper.kTicketStatus_Audited) {
            return "已审核";
        } else if (response.ticketState == StaticHelper.kTicketStatus_Checking) {
            return "检货中";
        } else if (response.ticketState == StaticHelper.kTicketStatus_Checked) {
            return "已检货";
        } else if (response.ticketState == StaticHelper.kTicketStatus_Approved) {
            return "已审批";
        } else if (response.outCompleterId != 0 && response.inCompleterId == 0) {
            return "已出库";
        }
        return "已完成";
    }

    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder myHolder, final int position) {
            StockTransferResponse response = (StockTransferResponse) itemList.get(position);
            myHolder.tv_shop_name.setText((response.outWarehouse == null ? "" : response.outWarehouse.warehouseName)
                    + " → " + (response.inWarehouse == null ? "" : response.inWarehouse.warehouseName));
            myHolder.tv_deliveryid.setText(response.stockTransferId);
            myHolder.tv_count.setText(response.quantity + "");
            myHolder.tv_money.setVisibility(View.GONE);
            // Only tickets still being drafted (kTicketStatus_None) show their state in dark grey;
            // every other state is red.
            myHolder.tv_status.setTextColor(Color.parseColor(response.ticketState == StaticHelper.kTicketStatus_None ? "#333333" : "#FF0000"));
            myHolder.tv_status.setText("( " + stateName(response) + " )");
            myHolder.tv_date.setText(response.modifyTime == null ? "" : ToolDateTime.getDateString3(response.modifyTime));
            // Prefers the modifier's name and falls back to the creator's. When neither exists,
            // the name field is left empty without parentheses.
            String name = response.modifier != null && response.modifier.realName != null ? response.modifier.realName
                    : (response.creator != null ? response.creator.realName : null);
            myHolder.tv_name.setText(name == null ? "" : "(" + name + ")");
            myHolder.iv_selected.setBackgroundResource(response.checked ? R.drawable.enable_check : R.drawable.unenable_check);
            myHolder.view.setBackgroundColor(Color.parseColor(response.checked ? "#e4e7e7" : "#ffffff"));
            // Selection is changed only through the selection area; tapping the rest of the row
            // goes to the item click handler instead.
            myHolder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StockTransferResponse clicked = (StockTransferResponse) itemList.get(position);
                    // Remembers the old value, clears every row, then flips the tapped one. The
                    // result is single selection, and tapping the selected row again deselects it
                    // and resets all selection fields.
                    boolean isCheck = clicked.checked;
                    for (int i = 0; i < itemList.size(); i++) {
                        ((StockTransferResponse) itemList.get(i)).checked = false;
                    }
                    clicked.checked = !isCheck;
                    currentPosition = clicked.checked ? clicked.stockTransferId : null;
                    tickstate = clicked.checked ? clicked.ticketState : -1;
                    selected = clicked.checked ? clicked : null;
                    outCompleted = clicked.checked && clicked.outCompleterId != 0;
                    // The action bar is rebuilt because the audit and completion labels depend on
                    // the newly selected ticket.
                    roleIdSoure();
                    notifyDataSetChanged();
                }
            });
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            LinearLayout ll_selected;
            ImageView iv_selected;
            TextView tv_shop_name;
            TextView tv_info;
            TextView tv_deliveryid;
            TextView tv_status;
            TextView tv_count;
            TextView tv_date;
            TextView tv_name;
            TextView tv_money;

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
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
            }
        }
    }

    /**
     * 底部操作按钮
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(mImage.get(position));
            ((TextView) convertView.findViewById(R.id.tv_action)).setText(getItem(position).toString());
            return convertView;
        }
    }
}
