/*
 * Lists a shop's retail tickets page by page, lets the user select one ticket, and runs actions on
 * it from a horizontal action bar: new sale, new return, return against the selected ticket,
 * collect payment, delete, audit and print. queryData fills the recycler adapter from the server
 * using the shared request, pageNumber and pageSize. When a row is selected, the adapter calls
 * back into the activity, which rebuilds the action labels in mChecks and the icons in mImage from
 * the user's permissions and the ticket state. Printing chains two requests (print templates, then
 * ticket detail) and builds a text receipt in the shared text buffer. It then steps through
 * handleMessage: message 0 prepares the picture, 1 sends the text to a Bluetooth or network
 * printer, and 3 reports completion and reloads. The selected ticket id is kept in
 * currentPosition, and every ticket-specific action reads it.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import cn.altavio.www.app.MyApplication;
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
import cn.altavio.www.utils.PrintUtilsNewStyle;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.RetailListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SupplierBalance;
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
 * The activity is both the click listener for the action bar and the Handler.Callback that
 * receives the printing steps posted from worker threads, so these interface methods run on the
 * thread that owns the handler.
 */
public class RetailListActivity extends BaseActivity implements LinearListView.OnItemClickListener, Handler.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Title view; initView sets the plain title, and queryData later rewrites it to add the server
     * total and the number of rows loaded so far.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Hidden in initView because this screen has no save action.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Ticket list; its rows come from adapter.itemList, which the callback, the collect action and
     * info() index by position or search by id.
     */
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Pull-to-refresh container, wired by RecyclerViewManager to queryData(0, false) and also
     * passed into the query subscriber.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Horizontal action bar built from mChecks; hidden when the screen is opened in picker mode
     * (getId == 1).
     */
    @BindView(R.id.list_view)
    LinearListView list_view;

    /**
     * Adapter for the action bar. It holds copies of the labels (itemListSource) but reads icons
     * straight from mImage by position, so labels and icons stay paired only while mChecks and
     * mImage are changed together.
     */
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Vertical layout manager created in setRecyclerView; kept as a field but only used during
     * setup.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Ticket list adapter; its callback decides which actions the action bar offers for the
     * selected row.
     */
    private MyRecyclerViewAdapter adapter;
    /**
     * One-based page index: queryData resets it to 1 for a refresh and increments it for load-more
     * before sending the request.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page; queryData also uses it to work out how many rows are loaded, as
     * (pageNumber - 1) * pageSize + rows returned.
     */
    private int pageSize = 12;
    /**
     * Set by queryData to true once the loaded count reaches or passes the server total, otherwise
     * false; load-more passes it as the progress-dialog flag of the next query.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Search and paging request. It is created in initView, replaced by the search screen's result
     * in onActivityResult, and filled with paging and session fields on every queryData call.
     */
    private SaleDeliveryListRequest request;
    /**
     * Commodity cards built by setDetailCardAdapter6 for the ticket being printed; the receipt
     * text builders read them right after they are built.
     */
    private List<DetailOrderCardListViewSource> detailOrderCardListViewSources;
    /**
     * saleDeliveryId of the selected ticket, or null when no row is selected. onItemClick shows a
     * "select a ticket" prompt for any ticket action while it is null, and queryData uses it to
     * restore the check mark after a reload.
     */
    private String currentPosition = null;
    /**
     * Ticket state of the row last reported by the adapter callback; the delete dialog turns its
     * buttons red when this is anything other than the draft state.
     */
    private int tickstate = -1;
    private int approval = -1;
    private int checkGoods = -1;
    private int check = -1;

    /**
     * The copy of mChecks last handed to horizontalAdapter; adapterNotify removes exactly this
     * copy before adding a fresh one.
     */
    private ArrayList<String> itemListSource;
    /**
     * Action labels in display order. onItemClick dispatches by comparing these exact strings, so
     * a label text works as the key for its action.
     */
    private ArrayList<String> mChecks;
    /**
     * Drawable ids that run parallel to mChecks: entry i is the icon for label i, and
     * HorizontalListViewAdapter reads it by row position.
     */
    private ArrayList<Integer> mImage;

    /**
     * Network printer connection, created on the first print and closed in destroy.
     */
    private NetPrinter netPrinter;
    /**
     * Read from the launching intent's "id" and "ids" extras, each defaulting to 0. getId == 1
     * switches to picker mode: the action bar is hidden and tapping a row returns its id instead
     * of opening it. getId == 0 selects the add menu.
     */
    private int getId, getIds;
    /**
     * Role id parsed from stored preferences in setLinearListViewSource; Integer.parseInt throws
     * NumberFormatException if the stored string is not a number.
     */
    private int roleId;
    /**
     * Permission checker that decides which permission-guarded actions roleIdSoure and
     * roleIdSoure2 may add.
     */
    private PermisstionsUtils permisstionsUtils;
    SupplierBalance supplierBalance;
    String supplierId;

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    /**
     * setLinearListViewSource must run before setListViewAdapter, because the latter copies
     * mChecks. request is created first so that queryData and the search menu always have a
     * request object to fill or pass on.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        // Plain title; queryData appends the total and loaded counts once data arrives.
        tv_center.setText("档口零售单");
        // With no "id" extra this is 0, which gives normal list mode and the add menu.
        getId = this.getIntent().getIntExtra("id", 0);
        getIds = this.getIntent().getIntExtra("ids", 0);
        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();
    }

    /**
     * Loads the role and permission helper, then builds the reduced action set used while no
     * ticket is selected.
     */
    private void setLinearListViewSource() {
        // Reads the stored role id as a string; a missing or non-numeric value makes parseInt
        // throw while the view is being set up.
        roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure2();
    }

    /**
     * Builds the full action set for a selected ticket. Each permission check adds a label and its
     * icon in the same step, so the two lists keep matching indices. The callers then strip the
     * actions the ticket state forbids. For example, a user with only add and print rights gets
     * 新单, 打印, 新增退货, 选中退货: four labels and four icons.
     */
    private void roleIdSoure() {
        // Both lists are replaced with new objects rather than cleared, so the adapter's earlier
        // copy in itemListSource is unaffected.
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        if (permisstionsUtils.hasSaleDeliveryAdd()) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        if (permisstionsUtils.hasSaleDeliveryPrint()) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        if (permisstionsUtils.hasReceive()) {
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
        }
        if (permisstionsUtils.hasSaleDeliveryErrModify()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
        // The two return actions are added without any permission check, so every selected ticket
        // starts with them.
        mChecks.add("新增退货");
        mImage.add(R.drawable.addreturn);

        mChecks.add("选中退货");
        mImage.add(R.drawable.selectreturn);
        // Audit comes last, so with all permissions the order is new, print, collect, delete, new
        // return, selected return, audit.
        if (permisstionsUtils.hasSaleDeliveryAccAudit()) {
            mChecks.add("审帐");
            mImage.add(R.drawable.check_order);
        }
    }

    /**
     * Reduced action set shown when no row is selected. It holds only actions that need no
     * selected ticket, plus print, whose handler shows the "select a ticket" prompt while
     * currentPosition is null. It has at most three entries.
     */
    private void roleIdSoure2() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        if (permisstionsUtils.hasSaleDeliveryAdd()) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        if (permisstionsUtils.hasSaleDeliveryPrint()) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        mChecks.add("新增退货");
        mImage.add(R.drawable.addreturn);
    }

    /**
     * Adds a vertical divider between ticket rows. The count check stops a second copy of the
     * decoration from stacking on the same RecyclerView if this runs again.
     */
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Gives the action bar a copy of the current labels and registers the activity as its click
     * listener; icons come from mImage at draw time.
     */
    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        // Picker mode hides the action bar, so only row taps (which return a ticket id) remain.
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the ticket list: layout, empty placeholder, the selection callback, and the refresh,
     * load-more and row-click handlers through RecyclerViewManager.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // The adapter invokes this callback while binding a checked row and after the selection
        // toggle is tapped. It records the selected ticket and rebuilds the action bar for that
        // ticket's state; a state matching none of the three branches leaves the action bar as it
        // was.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean result, int position, int roleHasRight) {
                // Guards against an empty list, since the position passed in is used as an index
                // into adapter.itemList.
                if (adapter.itemList.size() < 1) return;
                RetailListResponse response = (RetailListResponse) adapter.itemList.get(position);
                // Stores the selected ticket id and state for the later action-bar click in
                // onItemClick.
                currentPosition = response.saleDeliveryId;
                tickstate = response.ticketState;
                if (response.checked) {//选中状态   当前选中的item
                    // Draft ticket: full set minus audit. With all permissions the bar shows 新单,
                    // 打印, 收款, 删除, 新增退货, 选中退货. A ticket with negative quantity (a return) also
                    // loses 选中退货, so a return cannot be returned against.
                    if (tickstate == StaticHelper.kTicketStatus_None) {//制单中
                        roleIdSoure();
                        setApproval();//没有审帐
                        if (response.quantity < 0) {
                            setSelectReturn();//退货单不能退货
                        }
                        adapterNotify();
                    } else if (tickstate == StaticHelper.kTicketStatus_Accounted) {
                        roleIdSoure();
                        if (response.quantity < 0) {
                            setSelectReturn();
                        }
                        setPay();//  没有收款
                        setDel();//    没有删除
                        adapterNotify();
                    } else if (tickstate == StaticHelper.kTicketStatus_AccAudited) {//已审帐
                        roleIdSoure();
                        if (response.quantity < 0) {
                            setSelectReturn();
                        }
                        setPay();
                        setDel();
                        setApproval();//设置没有审帐
                        adapterNotify();
                    }
                } else {
                    // Deselecting clears the selected id and drops back to the reduced action set,
                    // so ticket actions then show the "select a ticket" prompt.
                    currentPosition = null;
                    roleIdSoure2();//没有选中状态  没有当前选中的item
                    adapterNotify();
                }

            }
        });


        // A pull-to-refresh calls queryData(0, false): back to page 1 without the progress dialog.
        RecyclerViewManager.initRecyclerView(RetailListActivity.this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryData(0, false);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more moves to the next page and uses isAlertDialogShow as the
                // progress-dialog flag, which becomes true once everything is loaded.
                queryData(1, isAlertDialogShow);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In picker mode the tapped ticket id goes back to the caller with ids = 6 and
                // this screen closes. Otherwise the detail screen opens in sale mode (id 1), or in
                // return mode (id 2) when the quantity is negative.
                RetailListResponse response = (RetailListResponse) adapter.itemList.get(position);
                if (getId == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("ids", 6);
                    intent.putExtra("buyTicketId", response.saleDeliveryId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    // Request code 1 makes onActivityResult reload page 1 when the detail screen
                    // returns RESULT_OK with data.
                    intent.setClass(RetailListActivity.this, RetailDetailActivity.class);//零售
                    intent.putExtra("saleDeliveryId", response.saleDeliveryId);
                    intent.putExtra("id", 1);
                    if (response.quantity < 0) {
                        // Replaces the earlier "id" extra, because a later putExtra with the same
                        // key overwrites it.
                        intent.putExtra("id", 2);//零售退货
                    }
                    startActivityForResult(intent, 1);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press loads the next page, which increments pageNumber just as scrolling
                // to the end does.
                queryData(1, false);
            }
        });
    }

    /**
     * Swaps the action bar's contents for a fresh copy of mChecks. The old copy is removed before
     * the new one is added so entries do not pile up. Call it after any change to mChecks or
     * mImage, since getView reads icons from mImage by position.
     */
    private void adapterNotify() {
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the collect label by value and its icon by drawable id, so both lists shrink by one
     * entry together. Removing a label that is absent changes nothing. The icon test unboxes each
     * Integer and compares values.
     */
    private void setPay() {
        mChecks.remove("收款");
        for (int i = 0; i < mImage.size(); i++) {
            if (mImage.get(i) == R.drawable.pay_order2) {
                mImage.remove(i);
            }
        }
    }

    /**
     * Same pairing as setPay, for the delete label and its icon.
     */
    private void setDel() {
        mChecks.remove("删除");
        for (int i = 0; i < mImage.size(); i++) {
            if (mImage.get(i) == R.drawable.del_order) {
                mImage.remove(i);
            }
        }
    }

    /**
     * Same pairing as setPay, for the "return against selected" label and its icon; used for
     * tickets with negative quantity.
     */
    private void setSelectReturn() {
        mChecks.remove("选中退货");
        for (int i = 0; i < mImage.size(); i++) {
            if (mImage.get(i) == R.drawable.selectreturn) {
                mImage.remove(i);
            }
        }
    }

    /**
     * Same pairing as setPay, for the audit label and its icon.
     */
    private void setApproval() {
        mChecks.remove("审帐");
        for (int i = 0; i < mImage.size(); i++) {
            if (mImage.get(i) == R.drawable.check_order) {
                mImage.remove(i);
            }
        }
    }

    /**
     * Returns a new list holding the current labels, so the adapter's list is separate from
     * mChecks and later changes to mChecks do not show until adapterNotify runs. An empty mChecks
     * gives an empty list.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            list.add(mChecks.get(i));
        }
        return list;
    }

    //点击操作
    String pace;

    /**
     * Dispatches an action-bar tap by label text. New sale and new return open the detail screen
     * directly. Every other action sets the selected id on a prepared request and goes through a
     * confirmation dialog, a prompt when nothing is selected, or a screen launch.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        SaleDeliveryListDelRequest query = new SaleDeliveryListDelRequest();
        // Client category 4, app version and stored session id are the same fields queryData puts
        // on its request.
        query.clientCategory = 4;
        query.clientVersion = ToolSysEnv.getVersionName();
        query.sessionId = ToolFile.getString("sp_user_session");
        // Labels are compared as strings, so renaming a label in roleIdSoure or roleIdSoure2 means
        // changing the matching comparison here too.
        if (horizontalAdapter.getItem(position).toString().equals("新单")) {
            Intent intent = new Intent();
            intent.setClass(RetailListActivity.this, RetailDetailActivity.class);//零售
            intent.putExtra("id", 0);
            startActivityForResult(intent, 1);
        } else if (horizontalAdapter.getItem(position).toString().equals("新增退货")) {
            Intent intent = new Intent();
            intent.setClass(RetailListActivity.this, RetailDetailActivity.class);//零售
            intent.putExtra("id", 2);
            startActivityForResult(intent, 1);
        } else {//其他操作
            // The same selected id goes into both the id list and the single id field, so delete,
            // audit and print all receive it either way.
            query.saleDeliveryIds = new ArrayList<>();
            query.saleDeliveryIds.add(currentPosition);
            query.id = currentPosition;
            // One dialog is inflated from dialog_view and set up by whichever branch runs. The
            // return-against-selected and collect branches launch screens and never show it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view1.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view1.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view1.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view1.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view1);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//must before dialog.show();
            // With nothing selected, every ticket action ends here: a single OK button with the
            // message and cancel views hidden.
            if (currentPosition == null) {
                tv_title_dialog.setText("请选择单据");// 标题
                tv_msg_dialog.setVisibility(View.GONE);//详细信息
                tv_cancle_dialog.setVisibility(View.GONE);//取消按钮
                tv_confirm_dialog.setText("OK");//确定按钮
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                // Delete confirmation whose title quotes the selected ticket id; confirming closes
                // the dialog, then calls del.
                if (horizontalAdapter.getItem(position).toString().equals("删除")) {
                    tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
                    tv_msg_dialog.setVisibility(View.GONE);
                    // Tickets past the draft state get red buttons as a visual warning before
                    // deletion.
                    if (tickstate != StaticHelper.kTicketStatus_None) {
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                    }
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            del(query);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (horizontalAdapter.getItem(position).toString().equals("审帐")) {
                    tv_title_dialog.setText("确定审帐吗?");// 标题
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            approval(query);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (horizontalAdapter.getItem(position).toString().equals("选中退货")) {
                    Intent intent = new Intent();
                    intent.setClass(RetailListActivity.this, RetailDetailActivity.class);//零售
                    intent.putExtra("saleDeliveryId", currentPosition);//订单id编号
                    intent.putExtra("id", 3);
                    startActivityForResult(intent, 1);
                } else if (horizontalAdapter.getItem(position).toString().equals("收款")) {
                    for (int i = 0; i < adapter.itemList.size(); i++) {
                        RetailListResponse response = (RetailListResponse) adapter.itemList.get(i);
                        if (response.saleDeliveryId.equals(currentPosition)) {
                            Intent intent = new Intent(RetailListActivity.this, RetailPayActivity.class);
                            intent.putExtra("ticketId", currentPosition);
                            intent.putExtra("amount", response.amount);
                            intent.putExtra("creator", response.creator.realName);
                            intent.putExtra("creatorId", response.transactorId);//制单人id
                            intent.putExtra("supplierId", response.customerId);//客户id
                            startActivityForResult(intent, 1);
                        }
                    }
                } else if (horizontalAdapter.getItem(position).toString().equals("打印")) {
                    tv_title_dialog.setText("打印？");// 标题
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            printdanjuId = currentPosition;
                            print(query);

                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }

        }
    }

    /**
     * Starts two requests one after the other. The print-template request drives the job: it picks
     * header, footer and picture, fetches the ticket detail, builds the receipt in text, then
     * opens the printer on the thread pool and posts message 0. The querySaleStpragePrint request
     * only reports errors.
     */
    private void print(SaleDeliveryListDelRequest query) {
        // The printer object is created on the first print and reused, so destroy closes the same
        // instance.
        if (netPrinter == null) {
            netPrinter = new NetPrinter();
        }
        // pace is the line break appended after every receipt line; it must be set here, before
        // any text builder runs.
        pace = PrintUtilsNewStyle.addAppend();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_printtemplate()
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintSetDetails>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> dataResponseList) {
                // Session-expired branch (the same pattern repeats in every response handler
                // here): save the server message for the login screen, clear the activity stack
                // down to the top activity, start login from it and finish it.
                if (dataResponseList.ret == 2 && dataResponseList.errcode == 3020508) {//会话过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (dataResponseList.errcode == 0) {//获取成功
                    ArrayList<PrintSetDetails> printSetDetails = dataResponseList.data;
                    // A null or empty template list ends the job with the "set up a print format
                    // first" message.
                    if (printSetDetails != null && printSetDetails.size() != 0) {
                        // A template marked default supplies header, footer and picture first;
                        // later, a template whose type matches the printer width replaces them.
                        for (PrintSetDetails p : printSetDetails) {
                            if (p.isDef) {
                                headerText = p.getHeaderText();
                                footerText = p.getFooterText();
                                picture = p.getPictureUrl();
                            }
                        }

                        // The detail request reads currentPosition when the template response
                        // arrives, not when print was confirmed.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(currentPosition), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {//会话过期
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {//获取成功
                                    // Both buffers are recreated for each job: text receives the
                                    // whole receipt, and text2 receives the same body without the
                                    // footer.
                                    text = new StringBuffer("");
                                    text2 = new StringBuffer("");
                                    // Printer settings come from the config.txt preferences: model
                                    // name (default "80"), network address, copy count from nums6
                                    // (default 1), and switchRetail, which picks the tag layout
                                    // (true) or the style layout (false).
                                    SharedPreferences preference = getSharedPreferences("config.txt", MODE_PRIVATE);
                                    String printerName = preference.getString("printerId", "80");//打印机型号
                                    String port = preference.getString("network", "192.168.2.251");//打印机网络地址
                                    num = preference.getInt("nums6", 1);
                                    boolean switchRetail = preference.getBoolean("switchRetail", false);
                                    String printerId = "80";
                                    // indexOf(...) > 0 needs the digits after the first character.
                                    // "XP-80" gives 80 and "XP-58" gives 58, but a name that
                                    // starts with "58" gives index 0, falls through every branch
                                    // and keeps the "80" default.
                                    if (printerName.indexOf("80") > 0) {//型号含80则传递80
                                        printerId = "80";
                                    } else {
                                        if (printerName.indexOf("58") > 0) {//型号含58则传递58
                                            printerId = "58";
                                        } else {
                                            if (printerName.indexOf("110") > 0) {//型号含110则传递110
                                                printerId = "110";
                                            } else {
                                                if (printerName.indexOf("240") > 0) {//型号含240则传递240
                                                    printerId = "240";
                                                }
                                            }
                                        }
                                    }

                                    // If several templates match the width, the last one wins;
                                    // with no match the default template's values stay.
                                    for (PrintSetDetails p : printSetDetails) {
                                        if (p.getTemplateType().equals(printerId)) {
                                            headerText = p.getHeaderText();
                                            footerText = p.getFooterText();
                                            picture = p.getPictureUrl();
                                        }
                                    }

                                    SaleDeliveryListResponse data = response.data;
                                    // The paper layout comes from a separate "printstyle" setting
                                    // (default 80mm), not from printerId. Only 80mm and 58mm build
                                    // a header and body; any other value leaves just the remark,
                                    // the footer and the end marker.
                                    String printstyle = SharedPreferencesUtils.getString(getApplicationContext(), "printstyle", "80mm");
                                    if (printstyle.equals("80mm")) {


                                        // A header of null or a single space counts as none.
                                        // Centring assumes 48 columns at two per character. For
                                        // header "AB", "(AB)零售单" has 7 characters, so (48 - 14) /
                                        // 2 = 17 spaces go before it; the trailing count uses
                                        // "零售单AB" (5 characters), giving (48 - 10) / 2 = 19
                                        // spaces.
                                        if (headerText != null && !headerText.equals(" ")) {
                                            //居中
                                            String s3 = "(" + headerText + ")" + "零售单";
                                            int len = s3.length();
                                            for (int i = 0; i < (48 - 2 * len) / 2; i++) {
                                                text.append(" ");
                                            }
                                            text.append("(" + headerText + ")" + "零售单");
                                            for (int i = 0; i < (48 - 2 * ("零售单" + headerText).length()) / 2; i++) {
                                                text.append(" ");
                                            }
                                        } else {
                                            // Without a header the title is centred as 21 spaces,
                                            // 3 characters counted at two columns each, then 21
                                            // spaces: 48 columns.
                                            for (int i = 0; i < 21; i++) {
                                                text.append(" ");
                                            }
                                            text.append("零售单");
                                            for (int i = 0; i < 21; i++) {
                                                text.append(" ");
                                            }
                                        }
                                        text.append(pace);
                                        // The ticket number is padded with spaces from the width
                                        // getWordCount reports up to 20 columns, so the handler
                                        // name starts in the same column on each receipt.
                                        text.append("单号:" + data.getSaleDeliveryId());//单据
                                        int wordCount = PrintUtilsNewStyle.getWordCount("单号:" + data.getSaleDeliveryId());
                                        for (int i = wordCount; i < 20; i++) {
                                            text.append(" ");
                                        }
                                        text.append("经办人:" + data.getTransactor().realName);
                                        text.append(pace);
                                        String str3 = "";
                                        // A non-zero completerId means the ticket was completed,
                                        // so its completion time is printed; otherwise only the
                                        // label is printed.
                                        if (data.completerId != 0) {
                                            str3 = "出库日期:" + ToolDateTime.getDateString(data.getCompletedTime());
                                        } else {
                                            str3 = "出库日期:";
                                        }
                                        text.append(str3);//出库时间
                                        int wordCount3 = PrintUtilsNewStyle.getWordCount(str3);
                                        for (int i = wordCount3; i < 20; i++) {
                                            text.append(" ");
                                        }

                                        // Print time uses the device clock in "yyyy-MM-dd  HH:mm"
                                        // form, with two spaces between date and time.
                                        text.append("打印日期:" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(System.currentTimeMillis())));

                                        text.append(pace);

                                        // The grouped commodity cards must exist before the body
                                        // builders below read detailOrderCardListViewSources.
                                        setDetailCardAdapter6(data.getSaleDeliveryDetails());


                                        // 80mm: switchRetail false prints the style layout with no
                                        // total line; true prints the tag layout plus a total row
                                        // of quantity and one-decimal amount, laid out by
                                        // printLFive80.
                                        if (!switchRetail) {//款单

                                            text.append(getTextSource2TAN(detailOrderCardListViewSources));
                                            text.append("--------------------------------------------");
                                            text.append(pace);
                                        } else {//吊牌

                                            text.append(getTextSource4TAN(detailOrderCardListViewSources));
                                            text.append("--------------------------------------------");
                                            text.append(pace);
                                            String quantity = data.getQuantity() + "";
                                            String str1 = ToolString.DecimalFormatdoubleone(data.getAmount());
                                            String string = PrintUtilsNewStyle.printLFive80("总计：", "", "", quantity, str1);
                                            text.append("" + string);
                                        }
                                    } else if (printstyle.equals("58mm")) {
                                        // 58mm header centring assumes 32 columns at one per
                                        // character. For header "AB" the 7-character title gets
                                        // (32 - 7) / 2 = 12 spaces on each side.
                                        if (headerText != null && !headerText.equals(" ")) {
                                            //居中
                                            String s3 = "(" + headerText + ")" + "零售单";
                                            int len = s3.length();
                                            for (int i = 0; i < (32 - len) / 2; i++) {
                                                text.append(" ");
                                            }
                                            text.append("(" + headerText + ")" + "零售单");
                                            for (int i = 0; i < (32 - len) / 2; i++) {
                                                text.append(" ");
                                            }
                                        } else {
                                            // Without a header: 14 spaces, the 3-character title,
                                            // then 14 spaces.
                                            for (int i = 0; i < 14; i++) {
                                                text.append(" ");
                                            }
                                            text.append("零售单");
                                            for (int i = 0; i < 14; i++) {
                                                text.append(" ");
                                            }
                                        }
                                        text.append(pace);
                                        text.append("单号:" + data.getSaleDeliveryId());//单据
                                        int wordCount = PrintUtilsNewStyle.getWordCount("单号:" + data.getSaleDeliveryId());
                                        // On 58mm the ticket number and the handler name go on
                                        // separate lines.
                                        for (int i = wordCount; i < 20; i++) {
                                            text.append(" ");
                                        }
                                        text.append(pace);
                                        text.append("经办人:" + data.getTransactor().realName);
                                        text.append(pace);
                                        String str3 = "";
                                        if (data.completerId != 0) {
                                            str3 = "出库日期:" + ToolDateTime.getDateString(data.getCompletedTime());
                                        } else {
                                            str3 = "出库日期:";
                                        }
                                        text.append(str3);//出库时间
                                        int wordCount3 = PrintUtilsNewStyle.getWordCount(str3);
                                        for (int i = wordCount3; i < 20; i++) {
                                            text.append(" ");
                                        }

                                        text.append("打印日期:" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(System.currentTimeMillis())));
                                        text.append(pace);

                                        setDetailCardAdapter6(data.getSaleDeliveryDetails());


                                        // 58mm style layout: item rows, a 32-dash rule, then the
                                        // total. The quantity ends at column 23 (23 minus the
                                        // label width minus its digits), and the amount is padded
                                        // to 9 characters. If getDouble returns "120.00", 3 spaces
                                        // go before it.
                                        if (!switchRetail) {//58款单
                                            text.append(getTextSource258(detailOrderCardListViewSources));
                                            for (int i = 0; i < 32; i++) {
                                                text.append("-");
                                            }
                                            text.append(pace);
                                            text.append("总计：");
                                            String quantity = data.getQuantity() + "";
                                            int wordCount2 = quantity.length();
                                            int wordCount1 = PrintUtilsNewStyle.getWordCount("总计：");
                                            int blackCount = 23 - wordCount1 - wordCount2;
                                            for (int i = 0; i < blackCount; i++) {
                                                text.append(" ");
                                            }
                                            String quantity2 = data.getQuantity() + "";
                                            String str1 = ToolString.getDouble(data.getAmount());
                                            // An amount of 9 or more characters makes wordDiff
                                            // zero or negative, so no padding is added and the
                                            // amount follows the quantity directly.
                                            int wordDiff = 9 - str1.length();
                                            text.append(quantity2);
                                            for (int i = 0; i < wordDiff; i++) {
                                                text.append(" ");
                                            }
                                            text.append(str1);
                                            text.append(pace);
                                        } else {//58吊牌
                                            // 58mm tag layout total: the label is padded to 20
                                            // columns, then the quantity is centred in about 6
                                            // columns. For quantity "3", (6 - 1) / 2 = 2 spaces go
                                            // on each side; the amount is then padded to 8.
                                            text.append(getTextSource458(detailOrderCardListViewSources));
                                            for (int i = 0; i < 32; i++) {
                                                text.append("-");
                                            }
                                            text.append(pace);
                                            text.append("总计：");
                                            int i1 = PrintUtilsNewStyle.getWordCount("总计：");
                                            for (int i = 0; i < 20 - i1; i++) {
                                                text.append(" ");
                                            }
                                            String quantity = data.getQuantity() + "";
                                            String str1 = ToolString.getDouble(data.getAmount());
                                            int wordDiff = (6 - quantity.length()) / 2;
                                            for (int i = 0; i < wordDiff; i++) {
                                                text.append(" ");
                                            }
                                            text.append(quantity);
                                            for (int i = 0; i < wordDiff; i++) {
                                                text.append(" ");
                                            }
                                            int wordDiff1 = (8 - str1.length());

                                            for (int i = 0; i < wordDiff1; i++) {
                                                text.append(" ");
                                            }
                                            text.append(data.getAmount());
                                            text.append(pace);
                                        }


                                    }
                                    // The remark line is printed only when the ticket has one.
                                    if (data.remark != null) {
                                        text.append("备注：" + data.remark);//备注
                                        text.append(pace);
                                    }
                                    // text2 receives the body here, before the footer, so it
                                    // differs from text only by the footer lines.
                                    text2.append(text);
                                    if (footerText != null) {
                                        // Carriage returns are removed from the footer so only the
                                        // line feeds in the template break lines.
                                        footerText = footerText.replaceAll("\r", "");
                                        text.append(footerText);//页脚
                                        text.append(pace);
                                    }
                                    // Both buffers get the same end marker from
                                    // PrintUtilsNewStyle.
                                    text.append(PrintUtilsNewStyle.endAppend());
                                    text2.append(PrintUtilsNewStyle.endAppend());
                                    Log.e("====设置的要打印的信息=99999999=", "\n" + text.toString());

                                    // Opening the printer runs on the thread pool, off the main
                                    // thread. When the Bluetooth state is 1, no network connection
                                    // is opened and the step reports success; otherwise it opens
                                    // the saved network address. The result goes to handleMessage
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
                                                boolean isOpen = netPrinter.Open(port, NetPrinter.POS_OPEN_NETPORT);
                                                Message message = Message.obtain();
                                                message.what = 0;
                                                message.obj = isOpen;
                                                handler.sendMessage(message);
                                            }
                                        }
                                    });
                                } else {
                                    // Any other error code shows the server message, and nothing
                                    // is printed.
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, RetailListActivity.this));
                    } else {
                        ToolDialog.setReponse(mContext, "还没有设置打印格式，请先设置");
                    }
                } else {
                    ToolDialog.setReponse(mContext, dataResponseList.msg);
                }
            }
        }, null));

        // This second request is subscribed right after the first, not after printing finishes;
        // only the session-expired and error cases are acted on.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySaleStpragePrint(query).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> dataResponseList) {
                if (dataResponseList.ret == 2 && dataResponseList.errcode == 3020508) {//会话过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (dataResponseList.errcode != 0) {//获取失败
                    ToolDialog.setReponse(mContext, dataResponseList.msg);
                }
            }


        }, null));

    }

    /**
     * Number of copies, loaded from the nums6 preference in print, raised to at least 1 in
     * handleMessage and passed to both printer calls.
     */
    int num = 1;

    /**
     * Reports the printed ticket (printdanjuId) as printed, then on success reloads page 1 without
     * the progress dialog so its printed mark appears.
     */
    private void printFinsh() {

        PrintCompleteReq printCompleteReq = new PrintCompleteReq();
        printCompleteReq.clientCategory = 4;
        printCompleteReq.clientVersion = ToolSysEnv.getVersionName();
        printCompleteReq.sessionId = ToolFile.getString("sp_user_session");
        printCompleteReq.setId(printdanjuId);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saledeliveryPrintComplete(printCompleteReq).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> dataResponseList) {
                if (dataResponseList.ret == 2 && dataResponseList.errcode == 3020508) {//会话过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (dataResponseList.errcode == 0) {//获取成功
                    queryData(0, false);
                }
            }
        }, this, false));
    }

    /**
     * Ticket id captured when printing is confirmed; printFinsh sends it after the printer call
     * returns.
     */
    private String printdanjuId;

    /**
     * Groups the ticket's detail lines into commodity cards, each holding colors, each holding
     * sizes. It relies on the lines arriving grouped. For lines (c1,red,S,2), (c1,red,M,1),
     * (c1,blue,S,4), (c2,red,S,1) it builds card c1 with red [S2, M1] and blue [S4], then card c2
     * with red [S1]. A commodity that reappears after another starts a second card.
     */
    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        detailOrderCardListViewSources = new ArrayList<>();
        // The -1 starting values make the first line always open a new card, as long as real
        // commodity ids are never -1.
        int oldAccountID2 = -1, oldAccountID1 = -1, oldAccountID3 = -1;

        for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
            BuyTicketDetailResponse buyTicketDetailResponses1 = buyTicketDetailResponses.get(i);
            ArrayList<Size> sizes = buyTicketDetailResponses1.getCommodity().getSizes();//尺码
            ArrayList<Color> colors = buyTicketDetailResponses1.getCommodity().getColors();//颜色
            // pictures stays null when the commodity has no picture list.
            ArrayList<PictureResponse> pictures = null;
            if (buyTicketDetailResponses1.getCommodity().getPictures() != null) {
                pictures = buyTicketDetailResponses1.getCommodity().getPictures();//图片
            }
            double tagPrice = buyTicketDetailResponses1.getCommodity().getTagPrice();//标准售价
            double price = buyTicketDetailResponses1.getPrice();//折后价

            // A new commodity id starts a fresh color list and size list, and a new card holding
            // them.
            if (oldAccountID2 != buyTicketDetailResponses1.getCommodityId()) {//款号id不相同
                dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                dataEntityChildren = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                int quantity = buyTicketDetailResponses1.getQuantity();
                dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponses1.getSizeId(), quantity, 0));//尺码对象
                oldAccountID1 = buyTicketDetailResponses1.getColorId();//颜色id
                oldAccountID2 = buyTicketDetailResponses1.getCommodityId();//款号id
                oldAccountID3 = buyTicketDetailResponses1.getSizeId();//尺码id

                int quantity1 = buyTicketDetailResponses1.getQuantity();
                // The color entry takes this line's price as its unit price; later lines of the
                // same color add sizes but do not change the price.
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponses1.getColorId(), dataEntityChildren, quantity1, buyTicketDetailResponses1.getPrice(), 0);//颜色对象
                dataEntity.setDataEntities(dataEntityChildren);
                dataEntities.add(dataEntity);
                // The card is created with quantity and amount 0; setNumAndPrice fills them in
                // after grouping.
                detailOrderCardListViewSources.add(new DetailOrderCardListViewSource(sizes, colors, pictures, buyTicketDetailResponses1.getCommodity().getStyleNumber(), tagPrice, price, 0, 0, dataEntities, buyTicketDetailResponses1.getCommodityId()));
                detailOrderCardListViewSources.
                        get(detailOrderCardListViewSources.size() - 1).setDataEntities(dataEntities);
            } else {
                // Same commodity, new color: a new size list and a new color entry are added to
                // the current card's color list.
                if (oldAccountID1 != buyTicketDetailResponses1.getColorId()) {//颜色id 不相同
                    dataEntityChildren = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                    int quantity = buyTicketDetailResponses1.getQuantity();
                    dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponses1.getSizeId(), quantity, 0));

                    oldAccountID1 = buyTicketDetailResponses1.getColorId();
                    oldAccountID3 = buyTicketDetailResponses1.getSizeId();

                    int quantity1 = buyTicketDetailResponses1.getQuantity();

                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponses1.getColorId(), dataEntityChildren, quantity1, buyTicketDetailResponses1.getPrice(), 0);
                    dataEntity.setDataEntities(dataEntityChildren);
                    dataEntities.add(dataEntity);
                } else {//颜色id相同
                    // Same commodity and color: a new size id is appended. A line repeating the
                    // previous size id adds no size entry, so its quantity is not counted.
                    if (oldAccountID3 != buyTicketDetailResponses1.getSizeId()) {//尺码  id 不相同
                        int quantity = buyTicketDetailResponses1.getQuantity();

                        oldAccountID3 = buyTicketDetailResponses1.getSizeId();
                        dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponses1.getSizeId(), quantity, 0));
                    }
                }
            }

        }


        // Totals are computed only after every line has been grouped.
        setNumAndPrice(detailOrderCardListViewSources);

    }

    //设置数量和金额
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // For each card, sums the size quantities into each color's quantity, the color quantities
        // into the card quantity, and size quantity times color price into the card amount. Red at
        // 50 with S2 and M1 gives red 3; blue at 50 with S4 gives blue 4; the card is 7 and 350.0.
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            int sumQuantity = 0;
            double sumPrice = 0;
            int sumQuantity1 = 0;

            DetailOrderCardListViewSource detailOrderCardListViewSource = detailOrderCardListViewSources.get(i);
            for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {//颜色
                // A color without a size list contributes nothing and is given quantity 0.
                if (detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().size(); k++) {//尺码
                        sumQuantity1 = sumQuantity1 + detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(k).getQuantity();//总数量
                        sumPrice = sumPrice + detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(k).getQuantity() * detailOrderCardListViewSource.getDataEntities().get(j).getPrice();//总金额  = (数量 * 单价)的和
                    }
                }

                detailOrderCardListViewSource.getDataEntities().get(j).setQuantity(sumQuantity1);
                // The per-color counter is reset, so each color's quantity holds only its own
                // sizes.
                sumQuantity1 = 0;
                sumQuantity = sumQuantity + detailOrderCardListViewSource.getDataEntities().get(j).getQuantity();//尺码数量和
            }
            detailOrderCardListViewSource.setQuantity(sumQuantity);
            detailOrderCardListViewSource.setAmount(sumPrice);

        }

    }

    //吊牌打印  80mm
    private StringBuffer getTextSource4(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // 80mm tag layout built by hand. For each size it prints a main row (style, color, size,
        // quantity, tag price * discount), a continuation row (the rest of a long style or color,
        // then "=" and the discounted price), and an amount row right-aligned to 47 columns.
        StringBuffer str = new StringBuffer("");
        str.append("   款号      颜色   尺码   数量   吊牌价*折扣  ");
        str.append(pace);
        for (int i = 0; i < 44; i++) {
            str.append("-");
        }
        str.append(pace);
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size(); j++) {
                // The style number is centred in 10 columns: length 6 gives (10 - 6) / 2 = 2
                // spaces before and 2 after, then one separating space.
                int length2 = detailOrderCardListViewSources.get(i).getStyleNumber().length();
                int length22 = (10 - length2) / 2;
                int length222 = 10 - length2;
                for (int j2 = 0; j2 < length22; j2++) {
                    str.append(" ");
                }
                str.append(detailOrderCardListViewSources.get(i).getStyleNumber());//款号
                for (int j2 = 0; j2 < length222 - length22; j2++) {
                    str.append(" ");
                }
                str.append(" ");
                // Color names of up to 4 characters are centred in 8 columns at two per character,
                // so "红色" gets 2 spaces on each side. Longer names print only their first 4
                // characters here; the rest goes to the continuation row.
                if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() <= 4) {
                    //几个字
                    int length1 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length();
                    for (int j2 = 0; j2 < (8 - length1 * 2) / 2; j2++) {
                        str.append(" ");
                    }
                    str.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()));//颜色
                    for (int j2 = 0; j2 < 8 - length1 * 2 - (8 - length1 * 2) / 2; j2++) {
                        str.append(" ");
                    }
                } else {
                    str.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 4));//颜色
                }
                str.append(" ");
                // num reduces the size padding by 2 when the size label is 均码. It is declared once
                // per color, so once set it stays 2 for the remaining sizes of that color.
                int num = 0;
                for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                    // Every size after the first repeats the style and color prefix, so each size
                    // row can be read on its own.
                    if (k != 0) {
                        int length3 = detailOrderCardListViewSources.get(i).getStyleNumber().length();
                        int length33 = (10 - length3) / 2;
                        int length333 = 10 - length3;
                        for (int j2 = 0; j2 < length33; j2++) {
                            str.append(" ");
                        }
                        str.append(detailOrderCardListViewSources.get(i).getStyleNumber());//款号
                        for (int j2 = 0; j2 < length333 - length33; j2++) {
                            str.append(" ");
                        }
                        str.append(" ");
                        if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() <= 4) {
                            //几个字
                            int length1 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length();
                            for (int j2 = 0; j2 < (8 - length1 * 2) / 2; j2++) {
                                str.append(" ");
                            }
                            str.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()));//颜色
                            for (int j2 = 0; j2 < 8 - length1 * 2 - (8 - length1 * 2) / 2; j2++) {
                                str.append(" ");
                            }
                        } else {
                            str.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 4));//颜色
                        }
                        str.append(" ");
                    }
                    String sizeForm = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes());
                    if (sizeForm.equals("均码")) {
                        num = 2;
                    }
                    for (int k1 = 0; k1 < (4 - PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()).length() - num) / 2; k1++) {
                        str.append(" ");
                    }
                    str.append(PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()));//尺码

                    for (int k1 = 0; k1 < (4 - PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()).length() - num) - (4 - PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()).length() - num) / 2; k1++) {
                        str.append(" ");
                    }
                    str.append(" ");
                    // The quantity is right-aligned in 6 columns.
                    for (int k2 = 0; k2 < 6 - (detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + "").length(); k2++) {
                        str.append(" ");
                    }
                    str.append(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity());//数量
                    str.append(" ");
                    // The discount is price / tagPrice in double arithmetic: tag 100.0 and price
                    // 80.0 print "100.0*0.8". A tag price of 0 gives Infinity or NaN in the text.
                    String s = detailOrderCardListViewSources.get(i).getTagPrice() + "*" + (1.0 * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() / detailOrderCardListViewSources.get(i).getTagPrice());
                    for (int k2 = 0; k2 < 15 - s.length(); k2++) {
                        str.append(" ");
                    }
                    str.append(s);//吊牌价*折扣
                    str.append(pace);
                    //换行
                    if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 10 && detailOrderCardListViewSources.get(i).getStyleNumber().length() <= 20) {
                        // Style numbers of 11–20 characters print their remainder on the
                        // continuation row. Longer ones print characters 10–20 only, and shorter
                        // ones print 10 spaces in that place.
                        str.append("" + detailOrderCardListViewSources.get(i).getStyleNumber().substring(10, detailOrderCardListViewSources.get(i).getStyleNumber().length()));
                        for (int k1 = detailOrderCardListViewSources.get(i).getStyleNumber().length() * 2; k1 < 20; k1++) {
                            str.append(" ");
                        }

                    } else if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 20) {
                        str.append("" + detailOrderCardListViewSources.get(i).getStyleNumber().substring(10, 20));
                        str.append(" ");
                    } else {
                        for (int k1 = 10; k1 < 20; k1++) {
                            str.append(" ");
                        }
                        str.append(" ");
                    }
                    //颜色
                    if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() >= 4 && PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() < 8) {
                        // Color names of 4–7 characters print the part after the fourth character,
                        // padded as double-width. Names of 8 or more print characters 4–8. Shorter
                        // names leave 8 spaces.
                        str.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(4, PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length()));
                        int length3 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(4, PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length()).length();
                        for (int k1 = 0; k1 < 8 - length3 * 2; k1++) {
                            str.append(" ");
                        }

                    } else if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() >= 8) {
                        str.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(4, 8));
                    } else {
                        for (int k1 = 0; k1 < 8; k1++) {
                            str.append(" ");
                        }
                    }
                    str.append(" ");
                    for (int k1 = 0; k1 < 12; k1++) {
                        str.append(" ");
                    }
                    // The discounted unit price is printed as "=" plus Java's default double text,
                    // right-aligned to 15 columns, e.g. "=80.0".
                    double price = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice();
                    String s1 = "=" + price;
                    for (int k1 = 0; k1 < 15 - s1.length(); k1++) {
                        str.append(" ");
                    }
                    str.append("=" + price);//折扣后的价格
                    str.append(pace);
                    // Line amount = color price × size quantity: 80.0 × 2 gives "160.0", which
                    // after 42 spaces ends at column 47.
                    double v = (detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice()
                            * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity());
                    String s2 = v + "";
                    for (int k1 = 0; k1 < 47 - s2.length(); k1++) {
                        str.append(" ");
                    }
                    str.append("" + v);//金额
                    str.append(pace);


                }
            }
        }

        return str;
    }

    //吊牌打印  58mm
    private StringBuffer getTextSource458(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // 58mm tag layout. For each size it prints: style, color and size; quantity and tag price
        // * discount; the same tag text right-aligned to 32; "=" and the discounted price; then
        // the amount. Every row except the first ends at or inside 32 columns.
        StringBuffer str = new StringBuffer("");
        str.append("款号          数量          吊牌价*折扣");
        str.append(pace);
        for (int i = 0; i < 32; i++) {
            str.append("-");
        }
        str.append(pace);
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size(); j++) {
                String styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();
                String colorForm = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());
                // Color names longer than 4 characters are cut to their first 4.
                if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() > 4) {
                    colorForm = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 4);
                }

                for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                    // For later sizes the style and color are worked out again the same way, so
                    // every size row starts with them.
                    if (k != 0) {
                        String colorForm2 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());
                        if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() > 4) {
                            colorForm2 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 4);
                        }
                        styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();
                        colorForm = colorForm2;
                    }

                    String sizeForm = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes());//尺码

                    String s1 = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + "";//数量
                    String s2 = detailOrderCardListViewSources.get(i).getTagPrice() + "*" + (1.0 * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() / detailOrderCardListViewSources.get(i).getTagPrice());
                    str.append(styleNumber);

                    int wordCount = PrintUtilsNewStyle.getWordCount(styleNumber);//款号字符宽度
                    // Style padded to 10 columns by getWordCount width; a wider style pushes the
                    // rest of the row right.
                    for (int k1 = 0; k1 < 10 - wordCount; k1++) {
                        str.append(" ");
                    }

                    int wordCount3 = PrintUtilsNewStyle.getWordCount(colorForm);
                    // The color is centred in 10 columns using the same floor division on both
                    // sides, so an odd gap leaves the row one space short.
                    for (int k1 = 0; k1 < ((10 - wordCount3) / 2); k1++) {
                        str.append(" ");
                    }
                    str.append(colorForm);


                    for (int k1 = 0; k1 < ((10 - wordCount3) / 2); k1++) {
                        str.append(" ");

                    }
                    int wordCount4 = PrintUtilsNewStyle.getWordCount(sizeForm);
                    // The size is right-aligned in a 12-column field.
                    for (int k1 = 0; k1 < 12 - wordCount4; k1++) {
                        str.append(" ");
                    }
                    str.append(sizeForm);
                    str.append(pace);
                    // Quantity centred in 10 columns after 10 leading spaces: "2" gets (10 - 1) /
                    // 2 + 10 = 14 spaces before and 4 after.
                    for (int k1 = 0; k1 < (10 - s1.length()) / 2 + 10; k1++) {
                        str.append(" ");
                    }
                    str.append(s1);
                    for (int k1 = 0; k1 < (10 - s1.length()) / 2; k1++) {
                        str.append(" ");
                    }

                    // The tag text is right-aligned in 12 columns; a longer text gets no padding.
                    for (int k1 = 0; k1 < 12 - s2.length(); k1++) {
                        str.append(" ");
                    }
                    str.append("" + s2);

                    str.append(pace);
                    //换行
                    String s6 = detailOrderCardListViewSources.get(i).getTagPrice() + "*" + (1.0 * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() / detailOrderCardListViewSources.get(i).getTagPrice());
                    for (int k1 = 0; k1 < 32 - s6.length(); k1++) {
                        str.append(" ");
                    }
                    str.append(s6);
                    str.append(pace);
                    //价格
                    double price = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice();
                    String s3 = "=" + price;
                    for (int k1 = 0; k1 < 32 - s3.length(); k1++) {
                        str.append(" ");
                    }
                    str.append("=" + price);
                    str.append(pace);
                    //金额
                    double v = (detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice()
                            * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity());
                    String s4 = v + "";
                    for (int k1 = 0; k1 < 32 - s4.length(); k1++) {
                        str.append(" ");
                    }
                    str.append("" + v);//金额
                    str.append(pace);
                }
            }
        }

        return str;
    }

    //款单打印
    private StringBuffer getTextSource258(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // 58mm style layout. For each size it prints one row of style, color and size, then one
        // row of unit price (10), discount (6), quantity (7) and amount (9), using right-aligned
        // fields under the column header.
        StringBuffer str = new StringBuffer("");
        str.append("款号" + "  " + "单价" + "  " + "折扣" + "   " + "数量" + "     " + "金额");
        str.append(pace);
        for (int i = 0; i < 32; i++) {
            str.append("-");
        }
        str.append(pace);
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size(); j++) {
                String styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();
                String colorForm = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());
                // Colors are cut to 4 characters as in the tag layout, to fit the narrower paper.
                if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() > 4) {
                    colorForm = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 4);
                }
                for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                    if (k != 0) {
                        String colorForm2 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());
                        if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() > 4) {
                            colorForm2 = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 4);
                        }
                        styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();
                        colorForm = colorForm2;
                    }

                    String sizeForm = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes());//尺码
                    String s1 = ToolString.getDouble(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice());//单价
                    // The discount is the ratio price / tagPrice formatted by
                    // ToolString.getDouble; a zero tag price gives a non-finite ratio.
                    String s5 = ToolString.getDouble(1.0 * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() / detailOrderCardListViewSources.get(i).getTagPrice());//折扣

                    String s = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + "";//数量

                    String s2 = ToolString.getDouble(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity());//金额
                    str.append(styleNumber);

                    int wordCount = PrintUtilsNewStyle.getWordCount(styleNumber);//款号字符宽度
                    for (int k1 = 0; k1 < 10 - wordCount; k1++) {
                        str.append(" ");
                    }

                    int wordCount2 = PrintUtilsNewStyle.getWordCount(colorForm);
                    // The color is centred in 6 columns on the style row.
                    for (int k1 = 0; k1 < ((6 - wordCount2) / 2); k1++) {
                        str.append(" ");
                    }
                    str.append(colorForm);


                    for (int k1 = 0; k1 < ((6 - wordCount2) / 2); k1++) {
                        str.append(" ");

                    }

                    int wordCount4 = PrintUtilsNewStyle.getWordCount(sizeForm);
                    // The size is right-aligned in 6 columns, ending the first row of each item.
                    for (int k1 = 0; k1 < 6 - wordCount4; k1++) {
                        str.append(" ");
                    }

                    str.append(sizeForm);
                    str.append(pace);
                    int wordCount6 = PrintUtilsNewStyle.getWordCount(s1);//单价
                    // The unit price is right-aligned in 10 columns on the second row of each
                    // item.
                    for (int k1 = 0; k1 < 10 - wordCount6; k1++) {
                        str.append(" ");
                    }

                    str.append(s1);

                    int wordCount6_1 = s5.length();
                    for (int k1 = 0; k1 < 6 - wordCount6_1; k1++) {
                        str.append(" ");
                    }

                    str.append(s5);

                    int wordCount5 = s.length();
                    for (int k1 = 0; k1 < 7 - wordCount5; k1++) {
                        str.append(" ");
                    }

                    str.append(s);

                    int wordCount7 = s2.length();
                    for (int k1 = 0; k1 < 9 - wordCount7; k1++) {
                        str.append(" ");
                    }
                    // An amount of 9 or more characters gets no padding from the loop, so one
                    // space is added to keep it apart from the quantity. "12345.00" gets 1 space
                    // from the loop; "123456.00" gets this one.
                    if (9 - wordCount7 <= 0) {
                        str.append(" ");
                    }
                    str.append("" + s2);
                    str.append(pace);
                }
            }

        }


        return str;
    }

    //审核
    private void approval(SaleDeliveryListDelRequest query) {
        // Sends the selected ticket to queryDeliveryListCancelAccaudit with a progress dialog. On
        // success, info() updates just that row's state instead of reloading the list; on error,
        // the server message is shown.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryDeliveryListCancelAccaudit(query).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> dataResponseList) {
                if (dataResponseList.ret == 2 && dataResponseList.errcode == 3020508) {//会话过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (dataResponseList.errcode == 0) {//获取成功
                    info();//查询该单据
                } else {
                    ToolDialog.setReponse(mContext, dataResponseList.msg);
                }
            }
        }, this));
    }

    //删除
    private void del(SaleDeliveryListDelRequest query) {
        // Deletes the selected ticket. On success it reloads page 1 with the progress dialog and
        // clears the selection so ticket actions need a new choice; on error it shows the server
        // message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryDeliveryListDel(query).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> dataResponseList) {
                if (dataResponseList.ret == 2 && dataResponseList.errcode == 3020508) {//会话过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataResponseList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (dataResponseList.errcode == 0) {//获取成功
                    queryData(0, true);
                    currentPosition = null;
                } else {
                    ToolDialog.setReponse(mContext, dataResponseList.msg);
                }
            }
        }, this));
    }


    /**
     * First load: page 1 with the progress dialog.
     */
    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    /**
     * action 0 resets to page 1 and action 1 moves to the next page; any other value keeps the
     * current page. Paging and session fields are written on every call because request may have
     * been replaced by the search screen. dialog controls the progress indicator of this call.
     */
    private void queryData(final int action, boolean dialog) {
        if (action == 0) {//刷新
            pageNumber = 1;
        } else if (1 == action) {//加载更多
            pageNumber++;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRetailTicketList(request).map(new HttpResultFuncAll<GlobalResponse<ArrayList<RetailListResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RetailListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RetailListResponse>> notifyResponse) {
                // An error code shows the server message as a toast and leaves the list and
                // counters unchanged.
                if (notifyResponse.errcode != 0) {
                    ToastManage.s(getContext(), notifyResponse.msg);
                    return;
                }
                // RecyclerViewManager.onRefresh receives the same action value, which lets it tell
                // a first page from an appended one.
                RecyclerViewManager.onRefresh(action, notifyResponse.data, recycler_view, sw_layout, adapter);
                // Loaded = (pageNumber - 1) * pageSize + rows returned. With page 3, 12 per page,
                // 5 rows and total 29, loaded is 29, equal to the total, so the title shows 总计:29
                // 已载入29 and isAlertDialogShow becomes true. If loaded passes the total, the flag
                // is set and the title is left as it was.
                if ((pageNumber - 1) * pageSize + notifyResponse.data.size() > notifyResponse.total) {
                    isAlertDialogShow = true;
                } else {
                    if (tv_center != null) {
                        tv_center.setText("档口零售单" +
                                " \n " +
                                "总计:" + notifyResponse.total + " 已载入" + ((pageNumber - 1) * pageSize + notifyResponse.data.size()));
                    }
                    if ((pageNumber - 1) * pageSize + notifyResponse.data.size() == notifyResponse.total) {
                        isAlertDialogShow = true;
                    } else {
                        isAlertDialogShow = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // Fresh rows from the server come in unchecked, so the row matching the selected
                // id is checked again. Redrawing then binds it, and the callback rebuilds the
                // action bar for that row.
                if (currentPosition != null) {
                    for (int i = 0; i < adapter.itemList.size(); i++) {
                        RetailListResponse r = (RetailListResponse) adapter.itemList.get(i);
                        if (r.saleDeliveryId.equals(currentPosition)) {
                            r.checked = true;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }, this, dialog, sw_layout));
    }

    /**
     * Created during field initialisation with this activity as its callback, so messages posted
     * from the print threads are handled by handleMessage on the thread that created the activity.
     */
    public Handler handler = new Handler(this);
    /**
     * Bitmap printed with the receipt: the template picture, or a QR code regenerated from it, or
     * null.
     */
    Bitmap picBitmap = null;
    /**
     * Text decoded from the template picture's QR code; it is only overwritten when a new decode
     * succeeds, so it can remain from an earlier job.
     */
    private String qrcodetext = null;

    /**
     * Runs the print steps in order: 0 gets the printer-open result and starts picture preparation
     * on a new thread; 1 prints, or when the printer is not open shows a message and opens the
     * network printer settings; 3 reports completion. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                boolean isOpen = (boolean) msg.obj;
                new Thread(new MyRunnable(isOpen)).start();
                break;
            case 1:
                boolean isOpen2 = (boolean) msg.obj;
                if (isOpen2) {

                    // Guarantees at least one copy even if the nums6 preference holds zero or a
                    // negative number.
                    if (num < 1) {
                        num = 1;
                    }
                    print(text, picBitmap);

                } else {
                    ToolDialog.setReponse(mContext, "请先连接打印机");
                    startActivity(new Intent(this, PrintSetNetActivity.class));
                }
                break;
            case 3:
                printFinsh();
                break;
        }
        return false;
    }

    /**
     * Background step between opening the printer and printing. It downloads the template picture
     * when its URL contains "http". If a QR code can be read from it, the picture is replaced by a
     * clean QR bitmap of that text; otherwise the picture is dropped. It then posts message 1 with
     * the open flag.
     */
    class MyRunnable implements Runnable {
        boolean isOpen;

        MyRunnable(boolean isOpen) {
            this.isOpen = isOpen;
        }

        @Override
        public void run() {
            // picBitmap is not cleared first, so without a new picture URL an earlier job's bitmap
            // goes through the QR check again.
            if (picture != null && picture.contains("http")) {
                picBitmap = NetPrinter.getbitmap(picture);
            }
            if (picBitmap != null) {
                String s1 = NetPrinter.QRCodeDecoderData(picBitmap);
                if (ToolString.isNoBlankAndNoNull(s1)) {
                    qrcodetext = s1;
                    picBitmap = NetPrinter.getQRCodeBitmap(s1);
                } else {
                    picBitmap = null;
                }
            }

            Message message = new Message();
            message.what = 1;
            message.obj = isOpen;
            handler.sendMessage(message);

        }
    }

    /**
     * Header, footer and picture URL, set from the chosen print template in print.
     */
    private String headerText, footerText, picture;
    /**
     * text is the full receipt sent to the printer; text2 is the same receipt without the footer.
     */
    private StringBuffer text, text2;

    /**
     * The parameters shadow the fields of the same names. Printing runs on the thread pool:
     * Bluetooth state 1 sends through PrintDataService, otherwise through the network printer,
     * with num copies. Once that call returns, message 3 is posted to report completion.
     */
    private void print(final StringBuffer text, final Bitmap picBitmap) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothState == 1) {//蓝牙
                    PrintDataService.BluetoothPrintText(RetailListActivity.this, text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                } else {
                    netPrinter.PrintText(text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                }
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);

            }
        });
    }

    //查询单据状态并刷新列表
    private void info() {
        // Fetches the selected ticket and copies its new state into the matching loaded row, then
        // redraws. Rebinding the checked row fires the adapter callback, so the action bar follows
        // the new state.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(currentPosition), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                if (response.ret == 2 && response.errcode == 3020508) {//会话过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {//获取成功
                    for (int i = 0; i < adapter.itemList.size(); i++) {
                        RetailListResponse r = (RetailListResponse) adapter.itemList.get(i);
                        if (r.saleDeliveryId.equals(currentPosition)) {
                            r.ticketState = response.data.ticketState;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }

    /**
     * 80mm style layout: a header, 44 dashes, then one printLFive80 row per size with style,
     * color, size, quantity and amount. Any field wider than 8 by getBytesLength is cut to the
     * first piece of splitStr(value, 8) split on "&", and the rest is not printed in this layout.
     */
    private StringBuffer getTextSource2TAN(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        StringBuffer str = new StringBuffer("");
        str.append("款号     颜色      尺码      数量       金额");
        str.append(pace);
        str.append("--------------------------------------------");
        str.append(pace);
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size(); j++) {
                String styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();
                String colorForm = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());
                for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {


                    String sizeForm = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes());//尺码
                    String s3 = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + "";//数量
                    // Multiplication happens before string concatenation, so price 80.0 × quantity
                    // 2 yields the text "160.0".
                    String s2 = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + "";//金额
                    int wordCount5 = PrintUtilsNewStyle.getBytesLength(sizeForm);
                    int wordCount1 = PrintUtilsNewStyle.getBytesLength(styleNumber);
                    int wordCount2 = PrintUtilsNewStyle.getBytesLength(colorForm);
                    if (wordCount5 > 8) {
                        sizeForm = PrintUtilsNewStyle.splitStr(sizeForm, 8).split("&")[0];
                    }
                    if (wordCount1 > 8) {
                        styleNumber = PrintUtilsNewStyle.splitStr(styleNumber, 8).split("&")[0];
                    }
                    if (wordCount2 > 8) {
                        colorForm = PrintUtilsNewStyle.splitStr(colorForm, 8).split("&")[0];
                    }
                    String string = PrintUtilsNewStyle.printLFive80(styleNumber, colorForm, sizeForm, s3, s2);
                    str.append("" + string);

                }
            }
        }

        return str;
    }

    /**
     * 80mm tag layout with wrapping. Each size gets three printLFive80 rows: the main row with tag
     * price * discount; a row with the second pieces of any split style, color or size plus "="
     * and the discounted price; and a row with the remaining pieces. The third row is printed even
     * when it is blank.
     */
    private StringBuffer getTextSource4TAN(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        StringBuffer str = new StringBuffer("");
        str.append("款号     颜色      尺码      数量 吊牌价*折扣");
        str.append(pace);
        str.append("--------------------------------------------");
        str.append(pace);
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size(); j++) {
                String styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();//款号style
                String colorForm = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());//颜色color

                for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {//<DataEntity>

                    //根据尺码id 获取名称
                    String sizeForm = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes());//尺码
                    String s3 = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + "";//数量
                    // Tag text such as "100.0*0.8" comes from tagPrice and the ratio price /
                    // tagPrice.
                    String s6 = detailOrderCardListViewSources.get(i).getTagPrice() + "*" + (1.0 * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() / detailOrderCardListViewSources.get(i).getTagPrice());//吊牌价*折扣
                    int wordCount5 = PrintUtilsNewStyle.getBytesLength(sizeForm);
                    int wordCount1 = PrintUtilsNewStyle.getBytesLength(styleNumber);
                    int wordCount2 = PrintUtilsNewStyle.getBytesLength(colorForm);
                    String[] styleNumberArr = null;
                    String[] colorFormArr = null;
                    String[] sizeFormArr = null;
                    // Fields wider than 8 are split on "&" into pieces; the first piece goes on
                    // the main row and the later pieces go on the continuation rows.
                    if (wordCount5 > 8) {
                        sizeFormArr = PrintUtilsNewStyle.splitStr(sizeForm, 8).split("&");
                        sizeForm = sizeFormArr[0];
                    }
                    if (wordCount1 > 8) {
                        styleNumberArr = PrintUtilsNewStyle.splitStr(styleNumber, 8).split("&");
                        styleNumber = styleNumberArr[0];
                    }
                    if (wordCount2 > 8) {
                        colorFormArr = PrintUtilsNewStyle.splitStr(colorForm, 8).split("&");
                        colorForm = colorFormArr[0];
                    }
                    String string = PrintUtilsNewStyle.printLFive80(styleNumber, colorForm, sizeForm, s3, s6);
                    str.append("" + string);
                    String styleHouStr = "";//款号
                    String colorHouStr = "";//颜色
                    String sizeHouStr = "";//尺码
                    // The second pieces, when present, fill the first continuation row next to the
                    // discounted price.
                    if (styleNumberArr != null && styleNumberArr.length >= 2) {
                        styleHouStr = styleNumberArr[1];
                    }
                    if (colorFormArr != null && colorFormArr.length >= 2) {
                        colorHouStr = colorFormArr[1];
                    }
                    if (sizeFormArr != null && sizeFormArr.length >= 2) {
                        sizeHouStr = sizeFormArr[1];
                    }
                    String str1 = PrintUtilsNewStyle.printLFive80(styleHouStr, colorHouStr, sizeHouStr, "", "=" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice());
                    str.append("" + str1);
                    String styleHouHouStr = "";//款号
                    String colorHouHouStr = "";//颜色
                    String sizeHouHouStr = "";//尺码
                    // Pieces from the third on are joined with no separator on the last row, which
                    // can then be wider than its column.
                    if (sizeFormArr != null && sizeFormArr.length > 2) {
                        for (int p = 0; p < sizeFormArr.length; p++) {
                            if (p > 1) {
                                sizeHouHouStr += sizeFormArr[p];
                            }
                        }
                    }
                    if (styleNumberArr != null && styleNumberArr.length > 2) {
                        for (int p = 0; p < styleNumberArr.length; p++) {
                            if (p > 1) {
                                styleHouHouStr += styleNumberArr[p];
                            }
                        }
                    }
                    if (colorFormArr != null && colorFormArr.length > 2) {
                        for (int p = 0; p < colorFormArr.length; p++) {
                            if (p > 1) {
                                colorHouHouStr += colorFormArr[p];
                            }
                        }
                    }
                    // This last row is appended for every size, even when all three parts are
                    // empty.
                    str.append("" + PrintUtilsNewStyle.printLFive80(styleHouHouStr, colorHouHouStr, sizeHouHouStr, "", ""));
                }


            }
        }

        return str;
    }

    /**
     * Closes the network printer connection if a print ever created one.
     */
    @Override
    public void destroy() {
        if (netPrinter != null) {
            netPrinter.Close();
        }
    }

    /**
     * Normal mode (getId 0) shows the add menu; any other mode, including picker mode, shows the
     * search menu.
     */
    @Override
    public int setMenuResId() {
        if (getId == 0) {
            return R.menu.menu_add_image;
        }
        return R.menu.menu_search_image;
    }

    /**
     * Add opens a new sale (detail mode 0, request code 1). Search passes the current request to
     * the search screen with id 9 and request code 0, so the result replaces the filters.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_add) {
            Intent intent = new Intent();
            intent.setClass(RetailListActivity.this, RetailDetailActivity.class);//零售
            intent.putExtra("id", 0);
            startActivityForResult(intent, 1);
        } else if (itemId == R.id.action_search) {
            Intent intent = new Intent(RetailListActivity.this, SearchTicketActivity.class);
            intent.putExtra("request", request);
            intent.putExtra("id", 9);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only RESULT_OK with a data intent is handled. Code 0 replaces the request with the returned
     * "request" extra and reloads; code 1 (a detail or payment screen) just reloads page 1. A
     * result without data does not refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {//搜索条件
                request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
                queryData(0, true);
            } else if (requestCode == 1) {
                queryData(0, true);
            }
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    /**
     * result is true when the ticket is not in the Audited state, and roleHasRight is the flag
     * from showOrderType; the activity's callback uses only the position.
     */
    public interface CallBack {
        void response(boolean result, int position, int roleHasRight);
    }

    /**
     * Binds ticket rows and keeps single selection through each row's checked flag. Whenever a
     * checked row is bound or toggled, it calls the activity's callback.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            RetailListResponse response = (RetailListResponse) itemList.get(position);
            holder.tv_shop_name.setText("零售客户");
            holder.tv_info.setText("（零售）");
            // flag is 1 for tickets whose payment is collected or whose accounts are audited, and
            // 0 otherwise; it is passed on to the callback.
            int flag = showOrderType(response.ticketState, holder);
            if (response.isPrinted()) {
                holder.iv_printed.setVisibility(View.VISIBLE);
            } else {
                holder.iv_printed.setVisibility(View.INVISIBLE);
            }
            // The printed flag also turns the status text red.
            if (response.printed) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#ff0000"));
            }
            holder.tv_count.setText("" + response.quantity);
            holder.tv_deliveryid.setText(response.saleDeliveryId);
            holder.tv_ticketid.setVisibility(View.GONE);
            holder.tv_money.setText("￥" + ToolString.getDouble(response.amount));
            holder.tv_date.setText(ToolDateTime.getDateString3(response.modifyTime));
            holder.tv_name.setText("(" + response.creator.realName + ")");
            // A negative quantity marks a return ticket, shown with red count and amount; other
            // tickets get the normal colors back so recycled views do not keep red.
            if (response.quantity < 0) {//退货单标红
                holder.tv_count.setTextColor(android.graphics.Color.RED);
                holder.tv_money.setTextColor(android.graphics.Color.RED);
            } else {
                holder.tv_count.setTextColor(android.graphics.Color.parseColor("#65c1f7"));
                holder.tv_money.setTextColor(android.graphics.Color.parseColor("#ED9135"));
            }
            // Binding a checked row calls the callback, so the action bar is rebuilt each time
            // that row is drawn, including after every notifyDataSetChanged.
            if (response.checked) {
                holder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#e4e7e7"));
                callBack.response(response.ticketState != StaticHelper.kTicketStatus_Audited, position, flag);
            } else {
                holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
            }
            // The listener uses the position from bind time; the full notifyDataSetChanged after
            // each toggle rebinds every row and refreshes it.
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选：先清除全部选中，再切换当前项
                    boolean checked = ((RetailListResponse) itemList.get(position)).checked;
                    // Clearing every flag first keeps at most one row checked. Tapping the checked
                    // row unchecks it; tapping another row checks only that one.
                    for (int i = 0; i < itemList.size(); i++) {
                        ((RetailListResponse) itemList.get(i)).checked = false;
                    }
                    RetailListResponse selected = (RetailListResponse) itemList.get(position);
                    selected.checked = !checked;
                    notifyDataSetChanged();
                    // The callback runs after the redraw with the new checked value, so a
                    // deselection reaches the branch that clears currentPosition.
                    callBack.response(selected.ticketState != StaticHelper.kTicketStatus_Audited, position, flag);
                }
            });
        }

        //显示单据状态，已收款或已审账返回1
        private int showOrderType(int ticketState, MyRecyclerViewHolder holder) {
            // Sets status text and color for the draft, collected and audited-accounts states; any
            // other state leaves tv_status as the recycled view had it and returns 0.
            if (ticketState == StaticHelper.kTicketStatus_None) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#333333"));
                holder.tv_status.setText("( 制单中 )");
            } else if (ticketState == StaticHelper.kTicketStatus_Accounted) {
                holder.tv_status.setText("( 已收款 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#0000FF"));
                return 1;
            } else if (ticketState == StaticHelper.kTicketStatus_AccAudited) {
                holder.tv_status.setText("( 已审账 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF00FF"));
                return 1;
            }
            return 0;
        }

        /**
         * Looks up each row view once per inflated item so rebinding does not search the layout
         * again.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            LinearLayout ll_state;
            LinearLayout ll_selected;
            ImageView iv_selected;
            TextView tv_shop_name;
            TextView tv_info;
            TextView tv_deliveryid;
            TextView tv_ticketid;
            TextView tv_status;
            TextView tv_count;
            TextView tv_date;
            TextView tv_name;
            TextView tv_money;
            ImageView iv_printed;

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                ll_state = view.findViewById(R.id.ll_state);
                ll_selected = view.findViewById(R.id.ll_selected);
                iv_selected = view.findViewById(R.id.iv_selected);
                tv_shop_name = view.findViewById(R.id.tv_shop_name);
                tv_info = view.findViewById(R.id.tv_info);
                tv_deliveryid = view.findViewById(R.id.tv_deliveryid);
                tv_ticketid = view.findViewById(R.id.tv_ticketid);
                tv_status = view.findViewById(R.id.tv_status);
                tv_count = view.findViewById(R.id.tv_count);
                tv_date = view.findViewById(R.id.tv_date);
                tv_name = view.findViewById(R.id.tv_name);
                tv_money = view.findViewById(R.id.tv_money);
                iv_printed = view.findViewById(R.id.iv_printed);
            }
        }
    }

    /**
     * Action bar adapter: labels come from the items given through addItem, icons from mImage at
     * the same position.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row view and its holder when one is passed in; otherwise inflates
            // item_header and attaches a new holder as the view's tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The icon is read from mImage by row position, so mImage must hold at least as many
            // entries as the adapter has labels.
            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = view.findViewById(R.id.iv_icon);
                text_view = view.findViewById(R.id.tv_action);
            }
        }
    }

}
