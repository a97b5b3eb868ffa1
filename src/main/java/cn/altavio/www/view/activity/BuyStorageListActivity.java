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
import cn.altavio.www.ZhiYIngDian.modle.ShareInfoRequest;
import cn.altavio.www.ZhiYIngDian.modle.ShareInfoRespone;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.DialogUtils;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillCheckActivity;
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
import cn.altavio.www.utils.ToolSeason;
import cn.altavio.www.utils.ToolShare;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintOrder;
import cn.altavio.www.view.modle.PrintOrderBack;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleTicketDatasTotal;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.Static;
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
 * Acts as the click listener of the horizontal action bar (LinearListView.OnItemClickListener) and
 * as the Handler.Callback that receives the printing messages posted from worker threads, so both
 * entry points share the fields declared below.
 */
public class BuyStorageListActivity extends BaseActivity implements LinearListView.OnItemClickListener, Handler.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_center2)
    TextView tv_center2;
    /**
     * Adapter index of the row most recently reported by the selection callback; the recoil and
     * audit branches of onItemClick read the row at this index instead of searching by id, so it
     * must be updated before those buttons are used.
     */
    int currentIntPosition;
    private LinearLayoutManager layoutManager;
    private MyRecyclerViewAdapter adapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<String> itemListSource;
    private List<DetailOrderCardListViewSource> detailOrderCardListViewSources;
    private SaleDeliveryListRequest request;
    /**
     * buyStorageId of the selected ticket, or null when nothing is selected. Share, recoil and
     * every confirmation dialog test it for null, the workflow requests send it as their id, and
     * info() and queryData use it to find the row again after a reload.
     */
    private String currentPosition = null;
    /**
     * One-based page index sent with each list request; queryData resets it to 1 on refresh (index
     * 0) and adds 1 on load-more (index 1).
     */
    private int pageNumber = 1;
    /**
     * Rows per page; with 12, page 3 starts after (3 - 1) * 12 = 24 rows, which is the offset
     * queryData uses when comparing the loaded count against the server total.
     */
    private int pageSize = 12;
    /**
     * Becomes true once the loaded rows reach or pass the server total, false otherwise, and is
     * passed as the showDialog argument of the next load-more request.
     */
    private boolean isAlertDialogShow = false;
    private NetPrinter netPrinter;
    private String headerText;//自定义打印头部
    private String footerText;//自定义打印尾部
    /**
     * Ticket state of the selected row, copied in the selection callback; stays -1 until a row is
     * chosen and decides which dialog each workflow button shows.
     */
    private int tickstate = -1;
    private boolean selector;
    private String picture;//二维码链接
    /**
     * Receipt text sent to the printer: heading, ticket fields, detail lines, totals, balance
     * block, remark, footer and end marker, rebuilt from scratch on each print.
     */
    private StringBuffer text;
    /**
     * Copy of the receipt taken just before the footer is appended, so it holds the same content
     * as text minus the footer, plus its own end marker.
     */
    private StringBuffer text2;
    /**
     * Index of the "审批" label in mChecks, found by the scan in the selection callback so the label
     * at that slot can be switched to its undo form; -1 means not found yet.
     */
    private int approval = -1;
    /**
     * Index of the "检货" label in mChecks, set by the same scan; it is only assigned when the label
     * is present, so otherwise it keeps its previous value.
     */
    private int checkGoods = -1;
    /**
     * Index of the "审核" label in mChecks, set by the same scan and used to swap that slot between
     * "审核" and "撤销审核".
     */
    private int check = -1;
    /**
     * Set when the bill editor returns with id 0 (a new bill); the next successful queryData
     * selects row 0 and clears the flag, so the selection happens once per return.
     */
    private boolean needsCheckedWhenNewBillCreated = false;
    private PermisstionsUtils permisstionsUtils;
    SupplierBalance supplierBalance;
    private int getId;
    /**
     * Supplier id of the selected row as a string, built by concatenation in the callback; the
     * supplier balance request in printNext sends it.
     */
    String supplierId;
    /**
     * Ticket id captured when the print dialog is confirmed; printFinsh reports this id as
     * printed, so a later change of selection does not change which ticket gets marked.
     */
    private String printdanjuId;
    /**
     * Whether the totals header has been requested; it flips to true on the first tap of
     * tv_center2, and from then on each reload of page one also reloads the totals.
     */
    boolean isshow = false;
    /**
     * Number of copies, read from the "nums1" preference while building the receipt and raised to
     * 1 in handleMessage if it is below 1.
     */
    int num = 1;
    /**
     * Line separator returned by PrintUtilsNewStyle.addAppend(); it is appended after every
     * receipt line and passed to the detail formatters, so it must be set before the receipt text
     * is built.
     */
    String pace = "";
    private int getIds;
    /**
     * Role read from stored preferences, then replaced with 3 when the wholesale permission is
     * present; comparing it with the two Status_RollId constants picks which set of action buttons
     * is built.
     */
    private int roleId;
    /**
     * Icon resource ids for the action bar, kept index-aligned with mChecks; every method that
     * adds or removes a label also adds or removes the matching icon, because getView reads mImage
     * by the same position.
     */
    private ArrayList<Integer> mImage;
    /**
     * Action labels in display order. onItemClick dispatches on these exact strings, so a label
     * must be spelled identically here and in the dispatch chain.
     */
    private ArrayList<String> mChecks;

    /**
     * Builds the screen: toolbar, filter request, intent extras, action button lists, then the
     * recycler and the action bar. setLinearListViewSource must run before setListViewAdapter,
     * because the bar copies mChecks when it is created.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        tv_center.setText("采购入库单  ");
        tv_center2.setVisibility(View.VISIBLE);
        // An "id" extra of 1 puts the screen in picking mode: the action bar is hidden, the menu
        // shows search, and tapping a row returns its id to the caller instead of opening it.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();
        tv_center2.setVisibility(View.VISIBLE);
        // The first tap on the second title line requests the quantity and amount totals for the
        // current filter; later taps do nothing because isshow stays true, and refreshes reload
        // the totals instead.
        tv_center2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isshow) {
                    isshow = true;
                    RecedeDatasTotal();
                }

            }
        });
    }

    /**
     * Chooses which button set to build. Integer.parseInt throws if the stored role id is missing
     * or not a number, so a numeric role must already be saved before this screen opens.
     */
    private void setLinearListViewSource() {
        roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));//角色Id
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        boolean hasBuyStorageWholesale = permisstionsUtils.hasBuyStorageWholesale();
        // The wholesale permission overrides the stored role before the comparison below, so the
        // branch taken depends on how 3 compares with the two role constants.
        if (hasBuyStorageWholesale) {
            roleId = 3;
        }
        // The two role constants get the full workflow set (audit, check, approve, stock-in,
        // bookkeeping); any other role gets the shorter set with payment and no audit steps.
        if (roleId == StaticHelper.Status_RollId || roleId == StaticHelper.Status_RollId2) {
            roleIdSoure2();
        } else {
            roleIdSoure();
        }
    }

    /**
     * Workflow-role button set used when a ticket is still being drafted. It differs from
     * roleIdSoure2 only in showing delete when the user has either the error-modify or the add
     * permission.
     */
    private void roleIdSoure3() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean hasBuyStorageShare = permisstionsUtils.hasBuyStorageShare();
        if (hasBuyStorageShare) {
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean hasBuyStorageAdd = permisstionsUtils.hasBuyStorageAdd();
        if (hasBuyStorageAdd) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStorageRecoil = permisstionsUtils.hasBuyStorageRecoil();
        if (hasBuyStorageRecoil) {
            mChecks.add("反冲");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStoragePrint = permisstionsUtils.hasBuyStoragePrint();
        if (hasBuyStoragePrint) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        // Delete is offered to users who can add tickets as well as to those with the error-modify
        // permission.
        if (permisstionsUtils.hasBuyStorageErrModify() || permisstionsUtils.hasBuyStorageAdd()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
        boolean hasBuyStorageAudit = permisstionsUtils.hasBuyStorageAudit();
        if (hasBuyStorageAudit) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
        }
        boolean hasBuyStorageCheck = permisstionsUtils.hasBuyStorageCheck();
        if (hasBuyStorageCheck) {
            mChecks.add("检货");
            mImage.add(R.drawable.check_order);
        }
        boolean hasBuyStorageApprove = permisstionsUtils.hasBuyStorageApprove();
        if (hasBuyStorageApprove) {
            mChecks.add("审批");
            mImage.add(R.drawable.check_order);
        }
        boolean hasBuyStorageComplete = permisstionsUtils.hasBuyStorageComplete();
        if (hasBuyStorageComplete) {
            mChecks.add("入库");
            mImage.add(R.drawable.add_whose_order);
        }
        boolean hasBuyStorageAccAudit = permisstionsUtils.hasBuyStorageAccAudit();
        if (hasBuyStorageAccAudit) {
            mChecks.add("记帐");
            mImage.add(R.drawable.check_order);
        }
    }

    /**
     * Full workflow button set for the two workflow roles. Labels and icons are appended in
     * lockstep, and the order of the if blocks is the order of the buttons in the bar.
     */
    private void roleIdSoure2() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean hasBuyStorageShare = permisstionsUtils.hasBuyStorageShare();
        if (hasBuyStorageShare) {
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean hasBuyStorageAdd = permisstionsUtils.hasBuyStorageAdd();
        if (hasBuyStorageAdd) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStorageRecoil = permisstionsUtils.hasBuyStorageRecoil();
        if (hasBuyStorageRecoil) {
            mChecks.add("反冲");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStoragePrint = permisstionsUtils.hasBuyStoragePrint();
        if (hasBuyStoragePrint) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        boolean hasBuyStorageErrModify = permisstionsUtils.hasBuyStorageErrModify();
        if (hasBuyStorageErrModify) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
        boolean hasBuyStorageAudit = permisstionsUtils.hasBuyStorageAudit();
        if (hasBuyStorageAudit) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
        }
        boolean hasBuyStorageCheck = permisstionsUtils.hasBuyStorageCheck();
        if (hasBuyStorageCheck) {
            mChecks.add("检货");
            mImage.add(R.drawable.check_order);
        }
        boolean hasBuyStorageApprove = permisstionsUtils.hasBuyStorageApprove();
        if (hasBuyStorageApprove) {
            mChecks.add("审批");
            mImage.add(R.drawable.check_order);


        }
        boolean hasBuyStorageComplete = permisstionsUtils.hasBuyStorageComplete();
        if (hasBuyStorageComplete) {
            mChecks.add("入库");
            mImage.add(R.drawable.add_whose_order);
        }
        boolean hasBuyStorageAccAudit = permisstionsUtils.hasBuyStorageAccAudit();
        if (hasBuyStorageAccAudit) {
            mChecks.add("记帐");
            mImage.add(R.drawable.check_order);
        }
    }

    /**
     * Button set for the other roles: share, new, recoil, print, payment, delete and stock-in. It
     * has no audit, check, approve or bookkeeping buttons.
     */
    private void roleIdSoure() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean hasBuyStorageShare = permisstionsUtils.hasBuyStorageShare();
        if (hasBuyStorageShare) {
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean hasBuyStorageAdd = permisstionsUtils.hasBuyStorageAdd();
        if (hasBuyStorageAdd) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStorageRecoil = permisstionsUtils.hasBuyStorageRecoil();
        if (hasBuyStorageRecoil) {
            mChecks.add("反冲");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStoragePrint = permisstionsUtils.hasBuyStoragePrint();
        if (hasBuyStoragePrint) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        // Payment appears only in this set and in roleIdSoure4; it opens the supplier payment
        // screen for the selected ticket.
        boolean hasPayment = permisstionsUtils.hasPayment();
        if (hasPayment) {
            mChecks.add("付款");
            mImage.add(R.drawable.pay_order);
        }
        boolean hasBuyStorageErrModify = permisstionsUtils.hasBuyStorageErrModify();
        if (hasBuyStorageErrModify) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
        boolean hasBuyStorageComplete = permisstionsUtils.hasBuyStorageComplete();
        if (hasBuyStorageComplete) {
            mChecks.add("入库");
            mImage.add(R.drawable.add_whose_order);
        }
    }

    /**
     * Button set for the other roles while a ticket is still being drafted; like roleIdSoure3, it
     * shows delete when the user has either the error-modify or the add permission.
     */
    private void roleIdSoure4() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        boolean hasBuyStorageShare = permisstionsUtils.hasBuyStorageShare();
        if (hasBuyStorageShare) {
            mChecks.add("分享");
            mImage.add(R.drawable.out_whose_order);
        }
        boolean hasBuyStorageAdd = permisstionsUtils.hasBuyStorageAdd();
        if (hasBuyStorageAdd) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStorageRecoil = permisstionsUtils.hasBuyStorageRecoil();
        if (hasBuyStorageRecoil) {
            mChecks.add("反冲");
            mImage.add(R.drawable.add_order);
        }
        boolean hasBuyStoragePrint = permisstionsUtils.hasBuyStoragePrint();
        if (hasBuyStoragePrint) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        boolean hasPayment = permisstionsUtils.hasPayment();
        if (hasPayment) {
            mChecks.add("付款");
            mImage.add(R.drawable.pay_order);
        }
        if (permisstionsUtils.hasBuyStorageErrModify() || permisstionsUtils.hasBuyStorageAdd()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
        boolean hasBuyStorageComplete = permisstionsUtils.hasBuyStorageComplete();
        if (hasBuyStorageComplete) {
            mChecks.add("入库");
            mImage.add(R.drawable.add_whose_order);
        }

    }

    /**
     * Adds the divider between rows. The count check keeps a second call from stacking another
     * divider on top of the first.
     */
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, 1);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        if (recycler_view.getItemDecorationCount() == 0)
            recycler_view.addItemDecoration(decoration);
    }

    /**
     * Creates the action bar adapter and fills it with a copy of the current labels. In picking
     * mode (getId 1) the bar is hidden but still filled.
     */
    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        // itemListSource keeps a reference to exactly the items handed to the adapter, so
        // adapterNotify can remove them later.
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the ticket list. The adapter's callback is where the action bar is reshaped for the
     * selected ticket, and the refresh, load-more and click listeners drive queryData and
     * navigation.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // Shows an empty view with the launcher icon and the text "暂无" when the list has no rows.
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // Runs on every selection change and also from onBindNormalViewHolder for each checked row
        // as it binds. It stores the row's id, index, supplier and state in fields and rebuilds
        // the labels for that state, so a rebind after info() updates the buttons on its own.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean isChecked, int position, int flag) {
                // Without rows there is nothing to read at the given position, so the callback
                // does nothing.
                if (adapter.itemList.size() >= 1) {
                    // Saved so that the recoil and audit branches of onItemClick can read this row
                    // again without searching by id.
                    currentIntPosition = position;
                    BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(position);
                    currentPosition = deliveryListResponse.buyStorageId;
                    supplierId = deliveryListResponse.supplierId + "";
                    tickstate = deliveryListResponse.ticketState;
                    selector = isChecked;
                    // Workflow roles get undo labels and state-based removal; the else branch
                    // below handles the other roles.
                    if (roleId == StaticHelper.Status_RollId || roleId == StaticHelper.Status_RollId2) {
                        if (deliveryListResponse.checked) {
                            // Finds where the three workflow labels currently sit. The set calls
                            // below need these indexes because a label can be swapped to its undo
                            // form in place.
                            for (int i = 0; i < mChecks.size(); i++) {
                                if (mChecks.get(i).equals("审批")) {
                                    approval = i;
                                }
                                if (mChecks.get(i).equals("检货")) {
                                    checkGoods = i;
                                }
                                if (mChecks.get(i).equals("审核")) {
                                    check = i;
                                }
                            }
                            // Restores all three labels to their forward form first, so an undo
                            // label left from a previously selected ticket does not carry over;
                            // the state branches then swap in the undo label they need.
                            if (approval != -1) {
                                mChecks.set(approval, "审批");
                            }
                            if (checkGoods != -1) {
                                mChecks.set(checkGoods, "检货");
                            }
                            if (check != -1) {
                                mChecks.set(check, "审核");
                            }
                            // Bookkept, paid and stock-in-complete tickets lose the stock-in
                            // button. setWareout refreshes the bar itself, and delete is removed
                            // as well when the user lacks the error-modify permission.
                            if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_AccAudited) {//已记账
                                setWareout();//去掉入库
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Accounted) {//已付款
                                setWareout();//去掉入库
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Completed) {//已入库
                                setWareout();//去掉入库
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Checking) {//检货中
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Checked) {//已检货
                                // Checked tickets show "撤销检货" (undo check) in the check slot and
                                // forward labels elsewhere; adapterNotify must follow the set
                                // calls, because the bar holds a copy of the labels, not mChecks
                                // itself.
                                if (approval != -1) {
                                    mChecks.set(approval, "审批");
                                }
                                if (checkGoods != -1) {
                                    mChecks.set(checkGoods, "撤销检货");
                                }
                                if (check != -1) {
                                    mChecks.set(check, "审核");
                                }
                                adapterNotify();
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Audited) {//已审核
                                // Audited tickets show "撤销审核" (undo audit) in the audit slot.
                                if (approval != -1) {
                                    mChecks.set(approval, "审批");
                                }
                                if (checkGoods != -1) {
                                    mChecks.set(checkGoods, "检货");
                                }
                                if (check != -1) {
                                    mChecks.set(check, "撤销审核");
                                }
                                adapterNotify();
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Approved) {//已审批
                                // Approved tickets show "撤销审批" (undo approve) in the approve slot.
                                if (approval != -1) {
                                    mChecks.set(approval, "撤销审批");
                                }
                                if (checkGoods != -1) {
                                    mChecks.set(checkGoods, "检货");
                                }
                                if (check != -1) {
                                    mChecks.set(check, "审核");
                                }
                                adapterNotify();
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_None) {//制单中
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                                // roleIdSoure3 rebuilds both lists after setDel, so for drafted
                                // tickets the delete button follows roleIdSoure3's rule
                                // (error-modify or add permission) rather than the setDel call
                                // just before.
                                roleIdSoure3();
                                adapterNotify();
                            } else {
                                // Any other state gets a fresh full workflow set, with delete
                                // removed when the user lacks the error-modify permission.
                                roleIdSoure2();
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                                adapterNotify();
                            }
                        } else {
                            // Deselecting clears the stored id, so every button that needs a
                            // ticket shows the "请选择单据" prompt until another row is chosen.
                            currentPosition = null;
                            roleIdSoure2();
                            // 无修改权限时去掉删除
                            if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                setDel();
                            }
                            adapterNotify();
                        }
                        // The flag comes from showOrderType: 0 for drafted or unmatched states, 1
                        // for the listed later states.
                        if (flag == 0) {
                            selector = true;
                        }
                    } else {
                        // Other roles remove stock-in for paid and completed tickets, rebuild the
                        // payment-style set for drafted tickets, and for other states rebuild
                        // roleIdSoure after the delete check.
                        if (deliveryListResponse.checked) {
                            if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Accounted) {//已付款
                                setWareout();//去掉入库
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_Completed) {//已入库
                                setWareout();//去掉入库
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                            } else if (deliveryListResponse.ticketState == StaticHelper.kTicketStatus_None) {//制单中
                                // Drafted tickets get roleIdSoure4, where delete also follows the
                                // add permission.
                                roleIdSoure4();
                                adapterNotify();
                            } else {
                                // 无修改权限时去掉删除
                                if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                    setDel();
                                }
                                // roleIdSoure rebuilds both lists after setDel, so here delete
                                // returns whenever the user has the error-modify permission.
                                roleIdSoure();
                                adapterNotify();
                            }
                        } else {
                            // Deselecting here only removes stock-in and possibly delete from the
                            // current lists; nothing is rebuilt, so those buttons stay hidden
                            // until a later selection rebuilds the set.
                            setWareout();
                            // 无修改权限时去掉删除
                            if (!permisstionsUtils.hasBuyStorageErrModify()) {
                                setDel();
                            }
                            currentPosition = null;
                        }
                    }
                }
            }
        });
        // Pull-to-refresh reloads page one without a progress dialog; load-more asks for the next
        // page and passes isAlertDialogShow as the dialog flag.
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
            public void onItemClick(View view, int position) {
                // Reads the tapped row before branching, since both branches need its id.
                BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(position);
                // In picking mode the row's id goes back to the caller with "ids" set to 1, and
                // this screen closes.
                if (getId == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("ids", 1);
                    intent.putExtra("buyTicketId", deliveryListResponse.buyStorageId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {

                    // Opens the bill editor in mode 1 for this ticket with its brand, year and
                    // season; request code 1 routes the result to onActivityResult's bill branch.
                    Intent intent = new Intent();
                    intent.setClass(BuyStorageListActivity.this, PurchaseWarehousingBillActivity.class);
                    intent.putExtra("saleDeliveryId", deliveryListResponse.buyStorageId);
                    intent.putExtra("id", 1);
                    intent.putExtra("brandName", deliveryListResponse.getBrand().getBrandName());
                    intent.putExtra("brandId", deliveryListResponse.getBrand().getBrandId());
                    intent.putExtra("years", deliveryListResponse.getYears());
                    intent.putExtra("season", deliveryListResponse.getSeason());
                    startActivityForResult(intent, 1);
                    // Selects the opened row too, which fires the callback and sets
                    // currentPosition, so a later info() call refreshes this ticket's state.
                    adapter.setChecked(position, true, deliveryListResponse.flag);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press loads the next page without a dialog; it does not select the row.
                queryData(1, false);
            }
        });
    }

    /**
     * Replaces the bar's items with a fresh copy of mChecks and redraws. It removes by the kept
     * itemListSource reference, so that reference must always point at the items last added.
     */
    private void adapterNotify() {
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the payment label and its icon. Each icon is added at most once per set, so removing
     * a single match inside the forward loop is enough.
     */
    private void setPay() {
        mChecks.remove("付款");
        for (int i = 0; i < mImage.size(); i++) {
            if (mImage.get(i) == R.drawable.pay_order) {
                mImage.remove(i);
            }
        }
        adapterNotify();
    }

    /**
     * Does nothing when there is no delete label, so it redraws the bar only when something
     * changed.
     */
    private void setDel() {
        if (mChecks.contains("删除")) {
            mChecks.remove("删除");
            for (int i = 0; i < mImage.size(); i++) {
                if (mImage.get(i) == R.drawable.del_order) {
                    mImage.remove(i);
                }
            }
            adapterNotify();
        }
    }

    /**
     * Removes the stock-in label and its icon and redraws the bar even when the label was already
     * absent.
     */
    private void setWareout() {
        mChecks.remove("入库");
        for (int i = 0; i < mImage.size(); i++) {
            if (mImage.get(i) == R.drawable.add_whose_order) {
                mImage.remove(i);
            }
        }
        adapterNotify();
    }

    /**
     * Returns a new list with the same labels, so later in-place set calls on mChecks do not reach
     * the bar until adapterNotify runs.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> copy = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            copy.add(mChecks.get(i));
        }
        return copy;
    }

    /**
     * Requests a share link for one ticket and opens the share sheet. The title is the ticket id,
     * the supplier name and the formatted creation time, separated by spaces.
     */
    private void getShareInfo(final ShareInfoRequest shareInfoRequest, final BuyStorageListResponse deliveryListResponse) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .getShareInfo(shareInfoRequest).map(new HttpResultFuncAll<GlobalResponse<ShareInfoRespone>>()),
                new ProgressSubscriber<GlobalResponse<ShareInfoRespone>>(new SubscriberOnNextListener<GlobalResponse<ShareInfoRespone>>() {
                    @Override
                    public void onNext(GlobalResponse<ShareInfoRespone> sharedataRespone) {
                        // ret 2 together with errcode 3020508 stores the message under
                        // "showErrorMsg", calls removeToTop, and replaces the top activity with
                        // LoginActivity. The other request handlers in this class repeat the same
                        // branch.
                        if (sharedataRespone.ret == 2 && sharedataRespone.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", sharedataRespone.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (sharedataRespone.errcode == 0) {
                            String title = deliveryListResponse.getBuyStorageId() + " " + deliveryListResponse.supplier.supplierName
                                    + " " + ToolDateTime.getDateString2(deliveryListResponse.createTime);
                            String shareUrl = sharedataRespone.resultData.shareUrl;
                            // Any errcode other than 0 in this response, apart from the login case
                            // above, shows the server message in an error dialog.
                            ToolShare.showShare("采购入库单", title, shareUrl, BuyStorageListActivity.this);
                        } else {
                            setResponse(sharedataRespone.msg);
                        }
                    }
                }, BuyStorageListActivity.this));
    }

    /**
     * Shows a one-button hint dialog about the copied share address; only its title and confirm
     * button are visible, and confirming just dismisses it.
     */
    private void setShareInfo() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("分享地址已经复制成功，请在微信粘贴打开，点右上角三个小点分享给朋友");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("确定");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Handles taps on the action bar by the label's text. The delete and share requests are
     * prepared before the branch so that every dialog listener below can capture them.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        final SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // The share request gets its own session fields; its share type, order id and pack flag
        // are filled in only after the user chooses in the copy-link dialog.
        final ShareInfoRequest shareInfoRequest = new ShareInfoRequest();//分享
        shareInfoRequest.clientCategory = 4;
        shareInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        shareInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        // The label comes from the bar adapter's item, so it always matches what the user saw,
        // even if mChecks changed after the last adapterNotify.
        String buttonName = horizontalAdapter.getItem(position).toString();
        if (buttonName.equals("分享")) {
            // Sharing needs a selected ticket; without one, a toast replaces the dialog.
            if (currentPosition == null) {
                ToastManage.s(this, "请先选择单据");
            } else {
                // The dialog reports a zero-based share type and the request sends it plus one, so
                // a choice of 0 is sent as 1.
                DialogUtils.copyLink(this, 0, new DialogUtils.OnClickListenerPack() {
                    @Override
                    public void onClick(Dialog dialog, int shareType, boolean isPack) {
                        // 设置分享类型
                        shareInfoRequest.shareType = shareType + 1;
                        // Shares the first checked row in adapter order and stops there, so only
                        // one share request is sent per tap.
                        for (int i = 0; i < adapter.itemList.size(); i++) {
                            BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(i);
                            if (deliveryListResponse.checked) {
                                shareInfoRequest.orderSn = deliveryListResponse.buyStorageId;
                                shareInfoRequest.isPack = isPack;
                                getShareInfo(shareInfoRequest, deliveryListResponse);
                                break;
                            }
                        }
                    }
                });
            }
        } else if (buttonName.equals("新单")) {
            // Opens an empty bill editor; its result arrives with no "id" extra, which
            // onActivityResult reads as 0 and handles by reloading and selecting the new bill.
            Intent intent = new Intent(this, PurchaseWarehousingBillActivity.class);
            startActivityForResult(intent, 1);
        } else if (buttonName.equals("反冲")) {
            // Recoil needs a selection; it reads the row at currentIntPosition and opens the bill
            // editor in mode 2 with that ticket's brand, year and season.
            if (currentPosition != null) {
                BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(currentIntPosition);
                currentPosition = deliveryListResponse.buyStorageId;
                Intent intent = new Intent();
                intent.setClass(this, PurchaseWarehousingBillActivity.class);
                intent.putExtra("saleDeliveryId", deliveryListResponse.buyStorageId);
                intent.putExtra("id", 2);
                intent.putExtra("brandName", deliveryListResponse.getBrand().getBrandName());
                intent.putExtra("brandId", deliveryListResponse.getBrand().getBrandId());
                intent.putExtra("years", deliveryListResponse.getYears());
                intent.putExtra("season", deliveryListResponse.getSeason());
                startActivityForResult(intent, 1);
            }
        } else {
            // The remaining buttons act on the selected id, sent both as the one-element id list
            // and as id. If nothing is selected the list holds null, but the branch below stops at
            // the prompt before any request is sent.
            request.buyStorageIds = new ArrayList<>();
            request.buyStorageIds.add(currentPosition);
            request.id = currentPosition;
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_view,
                    null);
            TextView tv_title_dialog = (TextView) view1.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) view1.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) view1.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) view1.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view1);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With no selection, every remaining button shows the same single-button "请选择单据"
            // prompt.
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
            } else {
                // Delete asks for confirmation with the ticket id in the title. Tickets past the
                // draft state get red buttons and a second confirmation before del runs.
                if (buttonName.equals("删除")) {
                    tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
                    tv_msg_dialog.setVisibility(View.GONE);
                    if (tickstate != StaticHelper.kTicketStatus_None) {//单据状态除了"制单中"的删除提示
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                    }
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            // The second step reuses the same dialog and views: it dismisses,
                            // swaps the title and confirm listener, then shows it again, so the
                            // first listener's captured views are rewritten in place.
                            if (tickstate != StaticHelper.kTicketStatus_None) {//单据状态除了"制单中"的删除提示
                                tv_title_dialog.setText("该单据已经审核完成，确认要删除？");
                                tv_msg_dialog.setVisibility(View.GONE);
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                        del(request);
                                    }
                                });
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                    }
                                });
                                dialogBuilder.show();
                            } else {
                                del(request);
                            }
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (buttonName.equals("审核")) {
                    // Audit reads the row at currentIntPosition and stops with a tip when it has
                    // no warehouse or an empty warehouse name, before any state check.
                    BuyStorageListResponse types = (BuyStorageListResponse) adapter.itemList.get(currentIntPosition);
                    if (types.warehouse == null) {
                        showTips("仓库未选择");
                        return;
                    }
                    if (TextUtils.isEmpty(types.warehouse.getWarehouseName())) {
                        showTips("仓库未选择");
                        return;
                    }
                    // Only a drafted ticket can be audited. Approved, completed, checking, checked
                    // and bookkept tickets get a refusal dialog, and states with no branch here,
                    // such as audited or paid, show nothing.
                    if (tickstate == StaticHelper.kTicketStatus_None) {//None
                        tv_msg_dialog.setText("单据审核操作");
                        tv_title_dialog.setText("提示");
                        tv_confirm_dialog.setText("审核");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                audit(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Approved) {//已审批
                        tv_title_dialog.setText("无法审核");
                        tv_msg_dialog.setText("制单中才能审核");
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Completed) {//已入库
                        tv_title_dialog.setText("无法审核");
                        tv_msg_dialog.setText("制单中才能审核");
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Checking) {//检货中
                        tv_title_dialog.setText("无法审核");
                        tv_msg_dialog.setText("制单中才能审核");
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Checked) {//已检货
                        tv_title_dialog.setText("无法审核");
                        tv_msg_dialog.setText("制单中才能审核");
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_AccAudited) {//已记帐
                        tv_title_dialog.setText("已记账");
                        tv_msg_dialog.setText("无法审核");
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    }
                } else if (buttonName.equals("撤销审核")) {
                    // Undo audit confirms and calls cancelAudit without checking the state here;
                    // the label only appears when the callback found the ticket audited.
                    tv_title_dialog.setText("提示");
                    tv_msg_dialog.setText("单据撤销审核操作");
                    tv_confirm_dialog.setText("撤销审核");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            cancelAudit(request);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (buttonName.equals("检货")) {
                    // A drafted ticket must be audited first, so confirming here runs audit
                    // instead of a check.
                    if (tickstate == StaticHelper.kTicketStatus_None) {// None  先审核
                        tv_title_dialog.setText("未审核");
                        tv_msg_dialog.setText("先审核，在检货");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                audit(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Audited) {//已审核  检货操作
                        // An audited ticket starts checking through beginCheck; on success that
                        // method opens the check screen for the selected id.
                        tv_title_dialog.setText("检货");
                        tv_msg_dialog.setText("确认开始检货");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                beginCheck(request);//填写检货的数量
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Checking) {//检货中
                        // A ticket already being checked goes straight to the check screen, with
                        // no dialog.
                        Intent intent = new Intent();
                        intent.setClass(this, PurchaseWarehousingBillCheckActivity.class);
                        intent.putExtra("saleDeliveryId", currentPosition);
                        startActivityForResult(intent, 1);
                    } else if (tickstate == StaticHelper.kTicketStatus_Approved) {//已审批
                        // Approved, completed and bookkept tickets have passed checking and get a
                        // refusal; a checked ticket has no branch and shows nothing.
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_title_dialog.setText("无法检货");
                        tv_msg_dialog.setText("单据已过检货流程");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Completed || tickstate == StaticHelper.kTicketStatus_AccAudited) {
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_title_dialog.setText("无法检货");
                        tv_msg_dialog.setText("单据已完成,已过检货流程");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    }

                } else if (buttonName.equals("撤销检货")) {

                    // Undo check confirms and calls cancelCheck with the selected id.
                    tv_title_dialog.setText("提示");
                    tv_msg_dialog.setText("单据撤销检货操作");
                    tv_confirm_dialog.setText("撤销检货");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            cancelCheck(request);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (buttonName.equals("审批")) {
                    // Approving a drafted ticket offers an audit instead, the same as the check
                    // button does.
                    if (tickstate == StaticHelper.kTicketStatus_None) {// None  先审核
                        tv_title_dialog.setText("未审核");
                        tv_msg_dialog.setText("先审核，在检货");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                audit(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Audited) {//已审核
                        // An audited but unchecked ticket can still be approved once the user
                        // confirms the warning.
                        tv_msg_dialog.setText("单据未检货，确定审批吗?");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                approve(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Checking) {//检货中
                        // A ticket being checked cannot be approved; confirming opens the check
                        // screen so checking can continue.
                        tv_title_dialog.setText("检货中无法进行审批");
                        tv_msg_dialog.setText("单据是否继续检货?");
                        tv_confirm_dialog.setText("继续检货");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                Intent intent = new Intent();
                                intent.setClass(BuyStorageListActivity.this, PurchaseWarehousingBillCheckActivity.class);
                                intent.putExtra("saleDeliveryId", currentPosition);
                                startActivityForResult(intent, 1);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Checked) {//已检货
                        // A checked ticket is approved after a plain confirmation.
                        tv_msg_dialog.setText("确定审批吗?");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                approve(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Completed || tickstate == StaticHelper.kTicketStatus_AccAudited) {
                        // Completed and bookkept tickets cannot be approved; an already approved
                        // ticket has no branch and shows nothing.
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_title_dialog.setText("无法审批");
                        tv_msg_dialog.setText("单据已完成，已过审批流程");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    }
                } else if (buttonName.equals("撤销审批")) {
                    // Undo approval confirms and calls cancelApproved with the selected id.
                    tv_msg_dialog.setText("撤销审批？");
                    tv_confirm_dialog.setText("撤销审批");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            cancelApproved(request);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (buttonName.equals("入库")) {
                    // Roles outside the workflow confirm stock-in directly whatever the state; the
                    // workflow roles may stock in only approved tickets.
                    if (roleId != StaticHelper.Status_RollId && roleId != StaticHelper.Status_RollId2) {
                        tv_msg_dialog.setText("入库操作?");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                outWhose(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_None || tickstate == StaticHelper.kTicketStatus_Audited || tickstate == StaticHelper.kTicketStatus_Checking || tickstate == StaticHelper.kTicketStatus_Checked) {
                        // Workflow roles see this refusal for tickets that are drafted, audited,
                        // being checked or checked.
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_msg_dialog.setText("已审批的单据才能进行入库操作");
                        tv_title_dialog.setText("无法入库");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Approved) {
                        // An approved ticket is stocked in through outWhose after confirmation.
                        tv_msg_dialog.setText("入库操作？");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                outWhose(request);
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
                } else if (buttonName.equals("记帐")) {
                    // Bookkeeping is refused for every state before completion; only a completed
                    // ticket reaches the confirmation that calls accaudit.
                    if (tickstate == StaticHelper.kTicketStatus_None || tickstate == StaticHelper.kTicketStatus_Audited || tickstate == StaticHelper.kTicketStatus_Checking || tickstate == StaticHelper.kTicketStatus_Checked || tickstate == StaticHelper.kTicketStatus_Approved) {
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_msg_dialog.setText("该单未到记帐环节");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_Completed) {
                        tv_msg_dialog.setText("确定记帐吗?");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                accaudit(request);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    } else if (tickstate == StaticHelper.kTicketStatus_AccAudited) {
                        // A ticket that is already bookkept gets a one-button notice.
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_msg_dialog.setText("已记帐");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    }
                } else if (buttonName.equals("付款")) {
                    // Payment searches the loaded rows for the selected id and opens the supplier
                    // payment screen with the ticket's amount, creator, supplier and the two true
                    // flags.
                    for (int i = 0; i < adapter.itemList.size(); i++) {
                        BuyStorageListResponse mBuyStorageListResponse = (BuyStorageListResponse) adapter.itemList.get(i);
                        if (mBuyStorageListResponse.buyStorageId.equals(currentPosition)) {
                            Intent intent = new Intent(this, SupplierPayActivity.class);
                            intent.putExtra("ticketId", currentPosition);
                            intent.putExtra("amount", mBuyStorageListResponse.amount);
                            intent.putExtra("creator", mBuyStorageListResponse.creator.realName);
                            intent.putExtra("creatorId", mBuyStorageListResponse.transactorId);
                            intent.putExtra("supplierId", mBuyStorageListResponse.supplierId);
                            intent.putExtra("name", mBuyStorageListResponse.supplier.supplierName);
                            intent.putExtra("isDanJu", true);
                            intent.putExtra("isAdd", true);
                            startActivityForResult(intent, 1);
                        }
                    }
                } else if (buttonName.equals("打印")) {
                    // The print dialog is reused for every print; the ticket id is copied into
                    // printdanjuId only when the user confirms, just before print runs.
                    tv_title_dialog.setText("打印？");
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            printdanjuId = currentPosition;
                            print(request);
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
     * One-button dialog with the given text as its title, used for the missing-warehouse tip.
     */
    private void showTips(String s) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText(s);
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
     * Asks the server to print the ticket remotely (isYunPrint true) and decides from the reply
     * whether to print locally, finish, or show the message.
     */
    private void print(final SaleDeliveryListDelRequest request2) {
        PrintOrder printOrder = new PrintOrder();
        printOrder.isYunPrint = true;
        printOrder.clientCategory = 4;
        printOrder.clientVersion = ToolSysEnv.getVersionName();
        printOrder.sessionId = ToolFile.getString("sp_user_session");
        // Prints only the first id in the list, which onItemClick filled with the selected ticket.
        printOrder.buyStorageId = request2.buyStorageIds.get(0);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .BuyStorageprint(printOrder).map(new HttpResultFuncAll<GlobalResponse<PrintOrderBack>>()),
                new ProgressSubscriber<GlobalResponse<PrintOrderBack>>(new SubscriberOnNextListener<GlobalResponse<PrintOrderBack>>() {
                    @Override
                    public void onNext(GlobalResponse<PrintOrderBack> deliveryListDelResponse) {

                        // ret 2 is tested first and goes to local printing, whatever the errcode.
                        if (deliveryListDelResponse.ret == 2) {
                            printNext(request2);
                        } else if (deliveryListDelResponse.ret == 4) {
                            // ret 4 only shows the server message.
                            ToastManage.s(getContext(), deliveryListDelResponse.msg);
                        } else if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            // errcode 0 means the server-side step succeeded, so the ticket is
                            // marked printed without building a local receipt.
                            printFinsh();
                        } else if (deliveryListDelResponse.errcode == 331006) {
                            // errcode 331006 also falls back to local printing; any other errcode
                            // shows the message.
                            printNext(request2);
                        } else {
                            ToastManage.s(getContext(), deliveryListDelResponse.msg);
                        }
                    }
                }, this, true));
    }

    /**
     * Builds the receipt for local printing. It chains three requests (print templates, supplier
     * balance, ticket detail), each started only after the previous one succeeds, and separately
     * fires queryBuyStoragePrint at the same time.
     */
    private void printNext(final SaleDeliveryListDelRequest request2) {
        // The separator must be fetched before any receipt text is built, because every line
        // appends it.
        pace = PrintUtilsNewStyle.addAppend();
        // The printer object is created once and kept for later prints; destroy() closes it.
        if (netPrinter == null) {
            netPrinter = new NetPrinter();
        }
        // The template list is requested first; without at least one template, printing stops with
        // a prompt.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .get_printtemplate().map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintSetDetails>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintSetDetails>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> deliveryListResponseGlobalResponse) {
                        if (deliveryListResponseGlobalResponse.ret == 2 && deliveryListResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListResponseGlobalResponse.errcode == 0) {
                            final ArrayList<PrintSetDetails> data_details = deliveryListResponseGlobalResponse.data;
                            if (data_details == null || data_details.size() == 0) {
                                ToolDialog.setReponse(mContext, "还没有设置打印格式，请先设置");
                            } else {
                                // Header, footer and picture start from the template marked as
                                // default; a template matching the printer model can override them
                                // further down.
                                for (PrintSetDetails p : data_details) {
                                    if (p.isDef) {
                                        headerText = p.getHeaderText();
                                        footerText = p.getFooterText();
                                        picture = p.getPictureUrl();
                                    }
                                }
                                // 获取供应商结余
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                .get_supplierbalance(supplierId + "", currentPosition).map(new HttpResultFuncAll<GlobalResponse<SupplierBalance>>()),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SupplierBalance>>() {
                                            // Supplier balance for the selected supplier and
                                            // ticket; on success it is stored in a field and the
                                            // ticket detail request starts.
                                            @Override
                                            public void onNext(GlobalResponse<SupplierBalance> supplierBalanceGlobalResponse) {
                                                if (supplierBalanceGlobalResponse.ret == 2 && supplierBalanceGlobalResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierBalanceGlobalResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (supplierBalanceGlobalResponse.errcode == 0) {
                                                    supplierBalance = supplierBalanceGlobalResponse.data;
                                                    // 获取单据信息
                                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                    .buyStorageInfo(currentPosition)
                                                            , new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {

                                                        // Ticket detail arrives here, and the whole receipt
                                                        // is built from it, the templates and the balance
                                                        // before the printer is opened.
                                                        @Override
                                                        public void onNext(GlobalResponse<BuyStorageListResponse> saleReturnListResponseGlobalResponse) {
                                                            if (saleReturnListResponseGlobalResponse.ret == 2 && saleReturnListResponseGlobalResponse.errcode == 3020508) {
                                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleReturnListResponseGlobalResponse.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else if (saleReturnListResponseGlobalResponse.errcode == 0) {
                                                                // Both buffers start empty on every print, so text
                                                                // from an earlier print never leaks into this one.
                                                                text = new StringBuffer("");
                                                                text2 = new StringBuffer("");
                                                                // Printer settings come from the private
                                                                // "config.txt" preferences: printer id, network
                                                                // target and copy count, with defaults when unset.
                                                                SharedPreferences printer_model = getSharedPreferences("config.txt", MODE_PRIVATE);
                                                                String printerId = printer_model.getString("printerId", "80");
                                                                final String network = printer_model.getString("network", "192.168.2.251");
                                                                num = printer_model.getInt("nums1", 1);
                                                                String model = "80";
                                                                // indexOf(...) > 0 only matches a size found after
                                                                // the first character: "P58" gives index 1 and
                                                                // selects "58", while an id that is exactly "58"
                                                                // gives index 0 and keeps the default "80".
                                                                if (printerId.indexOf("80") > 0) {
                                                                    model = "80";
                                                                } else if (printerId.indexOf("58") > 0) {
                                                                    model = "58";
                                                                } else if (printerId.indexOf("110") > 0) {
                                                                    model = "110";
                                                                } else if (printerId.indexOf("240") > 0) {
                                                                    model = "240";
                                                                }
                                                                // A template whose type equals the chosen model
                                                                // replaces header, footer and picture; if several
                                                                // match, the last one in the list wins.
                                                                for (PrintSetDetails p : data_details) {
                                                                    String templateType = p.getTemplateType();
                                                                    if (templateType.equals(model)) {
                                                                        headerText = p.getHeaderText();
                                                                        footerText = p.getFooterText();
                                                                        picture = p.getPictureUrl();
                                                                    }
                                                                }
                                                                // A header other than null or a single space is
                                                                // wrapped in parentheses before the title and padded
                                                                // by character count. For header "AB", "(AB)采购入库单"
                                                                // has 9 characters, giving 15 spaces before, and
                                                                // "采购入库单AB" has 7, giving 17 after.
                                                                if (headerText != null && !headerText.equals(" ")) {
                                                                    String sss = "(" + headerText + ")采购入库单";
                                                                    int length = sss.length();
                                                                    for (int i = 0; i < 24 - length; i++) {
                                                                        text.append(" ");
                                                                    }
                                                                    text.append("(" + headerText + ")采购入库单");

                                                                    for (int i = 0; i < 24 - ("采购入库单" + headerText).length(); i++) {
                                                                        text.append(" ");
                                                                    }
                                                                } else {
                                                                    // Without a header, the title is padded with 19
                                                                    // spaces on each side.
                                                                    for (int i = 0; i < 19; i++) {
                                                                        text.append(" ");
                                                                    }
                                                                    text.append("采购入库单");
                                                                    for (int i = 0; i < 19; i++) {
                                                                        text.append(" ");
                                                                    }
                                                                }
                                                                text.append(pace);
                                                                BuyStorageListResponse saleReturnListResponse = saleReturnListResponseGlobalResponse.data;

                                                                text.append("供应商:" + saleReturnListResponse.getSupplier().getSupplierName());
                                                                // getWordCount measures the supplier text, and
                                                                // spaces fill up to column 20, so the handler name
                                                                // starts in the same column on every receipt.
                                                                int wordCount = PrintUtilsNewStyle.getWordCount("供应商:" + saleReturnListResponse.getSupplier().getSupplierName());
                                                                for (int i = wordCount; i < 20; i++) {
                                                                    text.append(" ");
                                                                }
                                                                text.append("经办人:" + saleReturnListResponse.transactor.realName);
                                                                text.append(pace);

                                                                text.append("单号:" + saleReturnListResponse.getBuyStorageId());
                                                                text.append(pace);
                                                                String stockInDate = "入库日期:";
                                                                // The stock-in date is printed only when the ticket
                                                                // has a completer; otherwise only the label is
                                                                // printed.
                                                                if (saleReturnListResponse.completerId !=0) {
                                                                     stockInDate = "入库日期:" + ToolDateTime.getDateString(saleReturnListResponse.completedTime);
                                                                }
                                                                text.append(stockInDate);
                                                                int wordCount1 = PrintUtilsNewStyle.getWordCount(stockInDate);
                                                                for (int i = wordCount1; i < 20; i++) {
                                                                    text.append(" ");
                                                                }
                                                                // The print date is the device's current time in
                                                                // "yyyy-MM-dd  HH:mm" form, with two spaces between
                                                                // date and time.
                                                                text.append("打印日期:" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(System.currentTimeMillis())));
                                                                text.append(pace);

                                                                // Groups the detail rows into
                                                                // detailOrderCardListViewSources, which the column
                                                                // formatters and the style count below read.
                                                                setDetailCardAdapter6(saleReturnListResponse.getBuyStorageDetails());

                                                                // 明细打印模式：0 默认，2 编码，其他 款色码
                                                                int columnMode = printer_model.getInt("num2", 0);
                                                                // The "num2" preference picks the detail layout: 0
                                                                // uses the default formatter, 2 the code formatter,
                                                                // and any other value the style-color-code
                                                                // formatter.
                                                                if (columnMode == 0) {
                                                                    text.append(PrintUtilsNewStyle.getInstance().getTextSourceTAN(detailOrderCardListViewSources, pace));
                                                                } else if (columnMode == 2) {
                                                                    text.append(PrintUtilsNewStyle.getInstance().getTextCode(detailOrderCardListViewSources, pace));
                                                                } else {
                                                                    text.append(PrintUtilsNewStyle.getInstance().getTextSourceColorCode(detailOrderCardListViewSources, pace));
                                                                }
                                                                // The style count is the number of commodity groups
                                                                // built above, not the number of detail rows.
                                                                String orderKind = "款数:" + detailOrderCardListViewSources.size();
                                                                String orderNum = "数量:" + saleReturnListResponse.getQuantity();
                                                                String orderMoney = "金额:" + ToolString.DecimalFormatdoubleone(saleReturnListResponse.getAmount());
                                                                text.append(PrintUtilsNewStyle.printLFive80Total("总计 ", orderKind, orderNum, orderMoney));
                                                                // The balance block is printed only when the balance
                                                                // request returned data; paid tickets get the
                                                                // detailed payment form, and all other states the
                                                                // short form.
                                                                if (supplierBalance != null) {
                                                                    if (saleReturnListResponse.getTicketState() == StaticHelper.kTicketStatus_Accounted) {
                                                                        text.append("上期结余：" + supplierBalance.getAmount());
                                                                        int wordCount2 = PrintUtilsNewStyle.getWordCount("上期结余：" + supplierBalance.getAmount());
                                                                        for (int i = wordCount2; i < 20; i++) {
                                                                            text.append(" ");
                                                                        }
                                                                        text.append("本期应付：" + saleReturnListResponse.getAmount());
                                                                        text.append(pace);
                                                                        // Next balance = previous balance - ticket amount +
                                                                        // paid + discount - freight. For 1000, 300, 200, 10
                                                                        // and 5 that is 1000 - 300 + 200 + 10 - 5 = 905,
                                                                        // shown with one decimal place by
                                                                        // DecimalFormatdoubleone.
                                                                        String currentAmount = ToolString.DecimalFormatdoubleone((supplierBalance.getAmount() - saleReturnListResponse.getAmount() + supplierBalance.getCurrentAmount() + supplierBalance.getCurrentDiscount() - supplierBalance.getCurrentFreight()));
                                                                        text.append("下期结余：" + currentAmount);
                                                                        text.append(pace);
                                                                        text.append("本期付款：" + supplierBalance.getCurrentAmount() + "(");
                                                                        // Only payment methods with a non-zero amount are
                                                                        // listed inside the parentheses.
                                                                        if (supplierBalance.getCurrentCash() != 0) {
                                                                            text.append("现金：" + supplierBalance.getCurrentCash());
                                                                        }
                                                                        if (supplierBalance.getCurrentSwingcard() != 0) {
                                                                            text.append(" 刷卡：" + supplierBalance.getCurrentSwingcard());
                                                                        }
                                                                        if (supplierBalance.getCurrentTransfer() != 0) {
                                                                            text.append(" 汇款：" + supplierBalance.getCurrentTransfer());
                                                                        }
                                                                        if (supplierBalance.getCurrentAlipay() != 0) {
                                                                            text.append(" 支付宝：" + supplierBalance.getCurrentAlipay());
                                                                        }
                                                                        if (supplierBalance.getCurrentWxpay() != 0) {
                                                                            text.append(" 微信：" + supplierBalance.getCurrentWxpay());
                                                                        }
                                                                        text.append(")");
                                                                        text.append(pace);
                                                                        text.append("本期优惠：" + supplierBalance.getCurrentDiscount());
                                                                        int wordCount3 = PrintUtilsNewStyle.getWordCount("本期优惠：" + supplierBalance.getCurrentDiscount());
                                                                        for (int i = wordCount3; i < 20; i++) {
                                                                            text.append(" ");
                                                                        }
                                                                        text.append("垫付运费：" + supplierBalance.getCurrentFreight());
                                                                        text.append(pace);
                                                                    } else {
                                                                        text.append("上期结余：" + supplierBalance.getAmount());
                                                                        int i1 = PrintUtilsNewStyle.getWordCount("上期结余：" + supplierBalance.getAmount());
                                                                        for (int i = i1; i < 20; i++) {
                                                                            text.append(" ");
                                                                        }
                                                                        text.append("本期应付：" + saleReturnListResponse.getAmount());
                                                                        text.append(pace);
                                                                        // For unpaid states the next balance is the previous
                                                                        // balance minus the ticket amount, for example 1000
                                                                        // - 300 = 700.
                                                                        String currentAmount = ToolString.DecimalFormatdoubleone(supplierBalance.getAmount() - saleReturnListResponse.getAmount());
                                                                        text.append("下期结余：" + currentAmount);
                                                                        text.append(pace);
                                                                    }
                                                                }
                                                                // The remark line is printed only when the remark is
                                                                // not null; an empty remark still prints the label.
                                                                if (saleReturnListResponse.remark != null) {
                                                                    text.append("备注：" + saleReturnListResponse.remark);
                                                                    text.append(pace);
                                                                }
                                                                // text2 is copied here, so it excludes the footer
                                                                // appended below.
                                                                text2.append(text);
                                                                // Carriage returns are stripped from the footer
                                                                // before it is appended; the stripped value is
                                                                // stored back into the field.
                                                                if (footerText != null) {
                                                                    footerText = footerText.replaceAll("\r", "");
                                                                    text.append(footerText);
                                                                    text.append(pace);
                                                                }
                                                                // Both buffers get the end marker, so each one is a
                                                                // complete receipt on its own.
                                                                text.append(PrintUtilsNewStyle.endAppend());
                                                                text2.append(PrintUtilsNewStyle.endAppend());
                                                                // Logs the full receipt text at error level.
                                                                Log.e("====设置的要打印的信息=99999999=", text.toString());
                                                                // Opening the printer is done off the main thread.
                                                                // The result goes back to handleMessage as message 0
                                                                // with a Boolean that says whether the printer is
                                                                // ready.
                                                                cachedThreadPool.execute(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // With Bluetooth state 1 no socket is opened, and
                                                                        // the printer is reported ready; otherwise the
                                                                        // network port opens with the saved target, and its
                                                                        // result is reported.
                                                                        if (PrintDataUtil.mBluetoothState == 1)//蓝牙打印
                                                                        {
                                                                            Message msg = Message.obtain();
                                                                            msg.what = 0;
                                                                            msg.obj = true;
                                                                            handler.sendMessage(msg);
                                                                        } else  //网口打印
                                                                        {
                                                                            boolean isOpen = netPrinter.Open(network , NetPrinter.POS_OPEN_NETPORT);
                                                                            Message msg = Message.obtain();
                                                                            msg.what = 0;
                                                                            msg.obj = isOpen;
                                                                            handler.sendMessage(msg);
                                                                        }
                                                                    }
                                                                });
                                                            } else {
                                                                // A failed ticket detail request shows the server
                                                                // message, and nothing is printed.
                                                                ToolDialog.setReponse(mContext, saleReturnListResponseGlobalResponse.msg);
                                                            }

                                                        }
                                                    }, BuyStorageListActivity.this));
                                                } else {
                                                    ToolDialog.setReponse(mContext, supplierBalanceGlobalResponse.msg);
                                                }

                                            }
                                        }, null));

                            }
                        } else {
                            ToolDialog.setReponse(mContext, deliveryListResponseGlobalResponse.msg);
                        }
                    }
                }, null));
        // Sent together with the template chain instead of after it; its reply is checked only for
        // the login case and for a non-zero errcode, which shows the message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStoragePrint(request2).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()),
                new ProgressSubscriber<GlobalResponse<Boolean>>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> booleanGlobalResponse) {
                        if (booleanGlobalResponse.ret == 2 && booleanGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", booleanGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (booleanGlobalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, booleanGlobalResponse.msg);
                        }
                    }
                }, null));
    }

    /**
     * Runs the print steps in order on the handler's thread: 0 starts the picture worker, 1 prints
     * or sends the user to printer setup, and 3 reports completion. It returns false in every
     * case.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The open result is forwarded, because MyRunnable passes it on unchanged in message 1
            // after it has prepared the picture.
            case 0: {
                boolean isOpen = (boolean) msg.obj;
                MyRunnable myRunnable = new MyRunnable(isOpen);
                new Thread(myRunnable).start();
            }
            break;
            case 1: {
                boolean isOpen = (boolean) msg.obj;
                if (isOpen) {
                    // At least one copy is always printed, even if the saved count is 0 or
                    // negative.
                    if (num < 1) {
                        num = 1;
                    }
                    print(text, picBitmap);
                } else {
                    // A failed open shows a prompt and opens the network printer settings screen;
                    // nothing is printed and printFinsh is not called.
                    ToolDialog.setReponse(mContext, "请先连接打印机");
                    Intent intent = new Intent(BuyStorageListActivity.this, PrintSetNetActivity.class);
                    startActivity(intent);
                }
            }
            break;
            // Sent by the print worker after the text has been sent to the printer; this reports
            // the ticket as printed.
            case 3: {
                printFinsh();
            }
        }
        return false;
    }

    /**
     * Worker that prepares the QR image from the template picture before printing, then posts
     * message 1 with the printer-open result it was given.
     */
    class MyRunnable implements Runnable {
        boolean iFOpen;

        MyRunnable(boolean iFOpen) {
            this.iFOpen = iFOpen;
        }

        @Override
        public void run() {
            // The picture is downloaded only when the URL contains "http". picBitmap is a field,
            // so otherwise it keeps whatever an earlier print on this screen left in it.
            if (picture != null && picture.contains("http")) {
                picBitmap = NetPrinter.getbitmap(picture);
            }
            // The downloaded image is decoded as a QR code and replaced with a freshly generated
            // QR bitmap of the same content. If decoding yields blank text, the image is dropped
            // and no picture is printed.
            if (picBitmap != null) {
                String qrcode = NetPrinter.QRCodeDecoderData(picBitmap);
                if (ToolString.isNoBlankAndNoNull(qrcode)) {
                    qrcodetext = qrcode;
                    picBitmap = NetPrinter.getQRCodeBitmap(qrcodetext);
                } else {
                    picBitmap = null;
                }
            }
            Message msg = new Message();
            msg.what = 1;
            msg.obj = iFOpen;
            handler.sendMessage(msg);
        }
    }

    /**
     * Built with this activity as its callback; it is a field initializer, so it attaches to the
     * thread that creates the activity, and all messages from the workers are handled there.
     */
    public Handler handler = new Handler(this);
    /**
     * Image printed below the receipt; written by MyRunnable and read in handleMessage when
     * message 1 arrives.
     */
    Bitmap picBitmap = null;
    /**
     * Text decoded from the template picture; it is passed to both printers with the regenerated
     * bitmap.
     */
    private String qrcodetext = null;

    /**
     * Sends the text, optional image and QR text for num copies over Bluetooth when its state is
     * 1, else through the network printer, then posts message 3 to mark completion.
     */
    private void print(final StringBuffer text, final Bitmap picBitmap) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothState == 1) {//蓝牙打印
                    PrintDataService.BluetoothPrintText(BuyStorageListActivity.this, text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                } else {//网口打印
                    netPrinter.PrintText(text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                }
                Message msg = new Message();
                msg.what = 3;
                handler.sendMessage(msg);

            }
        });
    }

    private void printFinsh() {
        PrintCompleteReq printOrderReq = new PrintCompleteReq();
        printOrderReq.clientCategory = 4;
        printOrderReq.clientVersion = ToolSysEnv.getVersionName();
        printOrderReq.sessionId = ToolFile.getString("sp_user_session");
        // Uses the id captured when the print was confirmed, not the current selection.
        printOrderReq.setId(printdanjuId);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .buystoragePrintComplete(printOrderReq).map(new HttpResultFuncAll<GlobalResponse<Boolean>>()),
                new ProgressSubscriber<GlobalResponse<Boolean>>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> booleanGlobalResponse) {
                        if (booleanGlobalResponse.ret == 2 && booleanGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", booleanGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (booleanGlobalResponse.errcode == 0) {
                            // On success page one reloads without a dialog, so the row's printed
                            // marks show the new state.
                            queryData(0, false);
                        }
                    }
                }, this, false));
    }

    /**
     * Groups detail rows into one card per commodity, each with color entries holding size
     * entries. Rows must arrive ordered so that equal commodities, and within them equal colors,
     * are consecutive; a commodity reappearing later starts a new card.
     */
    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> lists) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
        detailOrderCardListViewSources = new ArrayList<>();

        // -1 starts every tracker below any real id, so the first row always opens a new card.
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;
        // Example: rows (A, red, S, 2), (A, red, M, 3), (A, blue, S, 1), (B, red, S, 4) give card
        // A with red [S 2, M 3] and blue [S 1], and card B with red [S 4].
        int size = lists.size();
        for (int i = 0; i < size; i++) {
            BuyTicketDetailResponse deliveryTicketDetailResponse = lists.get(i);
            DetailOrderCardListViewSource detailOrderCardListViewSource = null;
            ArrayList<Size> sizes = deliveryTicketDetailResponse.getCommodity().getSizes();
            ArrayList<Color> colors = deliveryTicketDetailResponse.getCommodity().getColors();
            ArrayList<PictureResponse> pictures = deliveryTicketDetailResponse.getCommodity().getPictures();
            String styleNumber = deliveryTicketDetailResponse.getCommodity().getStyleNumber();
            double tagPrice = deliveryTicketDetailResponse.getCommodity().getTagPrice();
            double price = deliveryTicketDetailResponse.getPrice();
            // A new commodity starts a new card, a new color list and a new size list, and resets
            // all three trackers to this row.
            if (commodityId != deliveryTicketDetailResponse.getCommodityId()) {
                dataEntityChildrens = new ArrayList<>();
                dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deliveryTicketDetailResponse.getSizeId(), deliveryTicketDetailResponse.getQuantity(),0));
                sizeId = deliveryTicketDetailResponse.getSizeId();
                colorId = deliveryTicketDetailResponse.getColorId();
                commodityId = deliveryTicketDetailResponse.getCommodityId();
                DetailOrderCardListViewSource.DataEntity dataEntity6 = new DetailOrderCardListViewSource.DataEntity(deliveryTicketDetailResponse.getColorId(), dataEntityChildrens,0,deliveryTicketDetailResponse.getBuyType(),deliveryTicketDetailResponse.getPrice(),0);
                dataEntity6.setBuyType( deliveryTicketDetailResponse.getBuyType());
                dataEntity6.setDataEntities(dataEntityChildrens);
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity6);
                detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors, pictures, styleNumber, tagPrice, price, 0, 0,deliveryTicketDetailResponse.getBuyType(),dataEntities,deliveryTicketDetailResponse.getCommodityId());

                // 取名称最长的分类
                CategoryResponse categoryResponse = deliveryTicketDetailResponse.getCommodity().getCategories().get(0);
                // The card's category is the longest category name of the commodity; ties keep the
                // earlier one. The get(0) call above needs at least one category, or it throws.
                String categoryNameStr = categoryResponse.getCategoryName();
                List<CategoryResponse> categoryResponses2 = deliveryTicketDetailResponse.getCommodity().getCategories();
                for (CategoryResponse categoryResponse3 : categoryResponses2) {
                    String categoryNameStr2 = categoryResponse3.getCategoryName();
                    if (categoryNameStr2.length() > categoryNameStr.length()) {
                        categoryNameStr = categoryNameStr2;
                    }
                }
                detailOrderCardListViewSource.setCategoryName(categoryNameStr);
                detailOrderCardListViewSources.add(detailOrderCardListViewSource);
                detailOrderCardListViewSource.setDataEntities(dataEntities);
            } else {
                // A new color within the same commodity adds a color entry to the current card's
                // list and starts a new size list for it.
                if (colorId != deliveryTicketDetailResponse.getColorId()) {
                    dataEntityChildrens = new ArrayList<>();
                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deliveryTicketDetailResponse.getSizeId(), deliveryTicketDetailResponse.getQuantity(), 0));
                    colorId = deliveryTicketDetailResponse.getColorId();
                    sizeId = deliveryTicketDetailResponse.getSizeId();
                    DetailOrderCardListViewSource.DataEntity dataEntity6 = new DetailOrderCardListViewSource.DataEntity(deliveryTicketDetailResponse.getColorId(), dataEntityChildrens,0,deliveryTicketDetailResponse.getBuyType(),deliveryTicketDetailResponse.getPrice(),0);
                    dataEntity6.setBuyType( deliveryTicketDetailResponse.getBuyType());
                    dataEntity6.setDataEntities(dataEntityChildrens);
                    dataEntities.add(dataEntity6);
                } else {
                    // A new size adds to the current color. A row repeating the size just seen is
                    // skipped, so its quantity is not counted.
                    if (sizeId != deliveryTicketDetailResponse.getSizeId()) {
                        sizeId = deliveryTicketDetailResponse.getSizeId();
                        dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deliveryTicketDetailResponse.getSizeId(), deliveryTicketDetailResponse.getQuantity(), 0));
                    }
                }
            }
        }
        // Totals are computed once all cards exist, because each card's sums need every one of its
        // color and size entries.
        setNumAndPrice(detailOrderCardListViewSources);
    }

    //    采购单
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCardListViewSource) {
        // Sums each color's size quantities into the color, and each card's colors into the card.
        // Amount is price times quantity per size: red at 50 with S 2 and M 3 gives 250, blue at
        // 50 with S 1 gives 50, so the card gets quantity 6 and amount 300.
        for (int i = 0; i < detailOrderCardListViewSource.size(); i++) {
            int qutity = 0;
            double amount = 0;
            DetailOrderCardListViewSource detailOrderCardListViewSource2 = detailOrderCardListViewSource.get(i);
            for (int j = 0; j < detailOrderCardListViewSource2.getDataEntities().size(); j++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = detailOrderCardListViewSource2.getDataEntities().get(j);
                int num = 0;
                if (dataEntity.getDataEntities() != null) {
                    for (int k = 0; k < dataEntity.getDataEntities().size(); k++) {
                        num = num + dataEntity.getDataEntities().get(k).getQuantity();
                        amount = amount + dataEntity.getPrice() * (dataEntity.getDataEntities().get(k).getQuantity());//单款金额
                    }
                }
                dataEntity.setQuantity(num);
                qutity = qutity + num;
            }
            detailOrderCardListViewSource2.setQuantity(qutity);
            detailOrderCardListViewSource2.setAmount(amount);
        }
    }

    /**
     * Sends the stock-in request for the selected ticket; on success info() reloads that ticket's
     * state, which redraws the row and rebuilds the buttons.
     */
    private void outWhose(SaleDeliveryListDelRequest request) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListComplete(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            // Only the selected row's state is refreshed, not the whole list.
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void accaudit(SaleDeliveryListDelRequest request) {
        // Called by the bookkeeping confirmation; it sends the request to
        // queryBuyStorageListCancelAccaudit and, like the other workflow calls, refreshes the
        // ticket through info() on success.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListCancelAccaudit(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void cancelApproved(SaleDeliveryListDelRequest request) {
        // Undoes approval through its endpoint and refreshes the selected ticket's state on
        // success.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListCancelApproved(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void approve(SaleDeliveryListDelRequest request) {
        // Approves the selected ticket; on success the state becomes whatever the server returns,
        // and the callback swaps the approve label to its undo form.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListApprove(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void cancelCheck(SaleDeliveryListDelRequest request) {
        // Undoes checking and refreshes the ticket state, which swaps "撤销检货" back to "检货".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListCancelCheck(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }
    //    采购单

    private void beginCheck(SaleDeliveryListDelRequest request) {
        // Starts checking. Unlike the other workflow calls, success opens the check screen for the
        // selected id instead of calling info(); that screen's result then refreshes the state.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListBeginCheck(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            Intent intent = new Intent();
                            intent.setClass(BuyStorageListActivity.this, PurchaseWarehousingBillCheckActivity.class);
                            intent.putExtra("saleDeliveryId", currentPosition);
                            startActivityForResult(intent, 1);
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void cancelAudit(SaleDeliveryListDelRequest request) {
        // Undoes the audit and refreshes the ticket state through info() on success.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListCancelAudit(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void audit(SaleDeliveryListDelRequest request) {
        // Audits the selected ticket; the check and approve buttons also call it for drafted
        // tickets.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListAudit(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            info();
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    //    采购单
    private void del(SaleDeliveryListDelRequest request) {
        // Deletes the selected ticket, then reloads page one with a progress dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyStorageListDel(request).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> deliveryListDelResponse) {
                        if (deliveryListDelResponse.ret == 2 && deliveryListDelResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListDelResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (deliveryListDelResponse.errcode == 0) {
                            queryData(0, true);
                            // currentPosition is cleared right after the reload is sent, before
                            // its reply, so the reloaded list re-selects no row.
                            currentPosition = null;
                        } else {
                            setResponse(deliveryListDelResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Error dialog that shows "Error" and the server message as its title, with a single OK
     * button.
     */
    private void setResponse(String s) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error  \n" + s);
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

    @Override
    public void doBusiness() {
        // First load of page one with a progress dialog.
        queryData(0, true);
    }

    private void RecedeDatasTotal() {
        // Marks the totals as shown, so later reloads of page one keep them up to date.
        isshow = true;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().StorageDatasTotal(request).map(new HttpResultFuncAll<GlobalResponse<SaleTicketDatasTotal>>()),
                new ProgressSubscriber<GlobalResponse<SaleTicketDatasTotal>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketDatasTotal>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketDatasTotal> classificationListResponseGlobalResponse) {
                        // Success here is ret 1; the title line is written only while its view is
                        // still present.
                        if (classificationListResponseGlobalResponse.ret == 1) {
                            SaleTicketDatasTotal data = classificationListResponseGlobalResponse.data;
                            if (tv_center2 != null) {
                                tv_center2.setText("数量:" + data.quantity + " 金额:" + data.amount);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, classificationListResponseGlobalResponse.msg);
                        }
                    }
                }, null));
    }

    /**
     * index 0 reloads from page one, index 1 moves to the next page, and any other value reloads
     * the current page. The shared request, including filters set by search, is sent with paging
     * and session fields filled in.
     */
    private void queryData(final int index, boolean showDialog) {
        if (index == 0) {
            pageNumber = 1;
            if (isshow) {
                RecedeDatasTotal();
            }
        } else if (1 == index) {
            // pageNumber advances before the request is sent, so the load-more comparison below
            // uses the page just requested.
            pageNumber = pageNumber + 1;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Reloads the totals when page one is requested and the totals have been shown before.
        if (pageNumber == 1) {
            if (isshow) {
                RecedeDatasTotal();
            }
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().queryBuyStorageList(request).map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyStorageListResponse>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<BuyStorageListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyStorageListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BuyStorageListResponse>> deliveryListResponseGlobalResponse) {
                        // RecyclerViewManager replaces the rows for index 0 and appends them
                        // otherwise, using the index captured by this call.
                        RecyclerViewManager.onRefresh(index, deliveryListResponseGlobalResponse.data, recycler_view, sw_layout, adapter);
                        // Loaded count = (pageNumber - 1) * pageSize + rows returned. Page 3 with
                        // 12 per page and 5 rows gives 24 + 5 = 29, which equals a total of 29 and
                        // sets the flag to true.
                        if (((pageNumber - 1) * pageSize + deliveryListResponseGlobalResponse.data.size()) > deliveryListResponseGlobalResponse.total) {
                            isAlertDialogShow = true;
                        } else if (((pageNumber - 1) * pageSize + deliveryListResponseGlobalResponse.data.size()) == deliveryListResponseGlobalResponse.total) {
                            isAlertDialogShow = true;
                        } else {
                            isAlertDialogShow = false;
                        }
                        adapter.notifyDataSetChanged();
//                      判断是否被选中
                        if (currentPosition != null) {
                            // Re-marks the row whose id matches the kept selection, so the
                            // selection survives a reload and the rebind fires the callback for
                            // it.
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(i);
                                if (deliveryListResponse.buyStorageId.equals(currentPosition)) {
                                    deliveryListResponse.checked = true;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        if (needsCheckedWhenNewBillCreated) {
                           // Selects the first row after a new bill returns. This needs at least
                           // one row, and it picks whatever the server lists first.
                           BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(0);
                            adapter.setChecked(0, true,deliveryListResponse.flag);
                            needsCheckedWhenNewBillCreated = false;
                        }
                    }
                }, BuyStorageListActivity.this, showDialog, sw_layout));
    }

    /**
     * Closes the network printer if one was created for printing on this screen.
     */
    @Override
    public void destroy() {
        if (netPrinter != null)
            netPrinter.Close();
    }

    /**
     * The normal list shows the add menu; any other "id" extra, including picking mode 1, shows
     * the search menu.
     */
    @Override
    public int setMenuResId() {
        if (getId == 0) {
            return R.menu.menu_add_image;
        } else {
            return R.menu.menu_search_image;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Search gets the current filter request and returns a replacement under request code 0;
        // add opens an empty bill editor under request code 1.
        switch (item.getItemId()) {
            case R.id.action_search://搜索
                Intent searchIntent = new Intent(this, SearchTicketActivity.class);
                searchIntent.putExtra("request", request);
                searchIntent.putExtra("id", 1);
                startActivityForResult(searchIntent, 0);
                break;
            case R.id.action_add:
                Intent intent = new Intent(this, PurchaseWarehousingBillActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results without data or without RESULT_OK are ignored. Code 0 replaces the filter and
     * reloads page one, and code 1 comes from the bill, check and payment screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
                    queryData(0, true);
                } else if (requestCode == 1){
                    // An "id" of 0, which is also the default when the extra is absent, is read as
                    // a newly created bill: reload and select row 0. Any other id only refreshes
                    // the selected ticket's state.
                    if (data.getIntExtra("id", 0) == 0) {//PurchaseWarehousingBillActivity 返回
                        needsCheckedWhenNewBillCreated = true;
                        queryData(0, true);
                    } else {//返回单据状态改变
                        info();
                    }
                }
            }
        }
    }

    /**
     * Fetches the selected ticket and copies only its ticketState into the matching loaded row.
     * The redraw rebinds that checked row, and the callback rebuilds the buttons for the new
     * state.
     */
    private void info() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .buyStorageInfo(currentPosition)
                , new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
            @Override
            public void onNext(GlobalResponse<BuyStorageListResponse> deliveryListResponseGlobalResponse) {
                if (deliveryListResponseGlobalResponse.ret == 2 && deliveryListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deliveryListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (deliveryListResponseGlobalResponse.errcode == 0) {
                    // Every loaded row with the selected id gets the new state; other fields of
                    // the row are left as they were.
                    for (int i = 0; i < adapter.itemList.size(); i++) {
                        BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) adapter.itemList.get(i);
                        if (deliveryListResponse.buyStorageId.equals(currentPosition)) {
                            deliveryListResponse.ticketState = deliveryListResponseGlobalResponse.data.ticketState;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    setResponse(deliveryListResponseGlobalResponse.msg);
                }
            }
        }, null));
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    /**
     * Selection callback: isChecked is true unless the ticket state is audited, position is the
     * adapter index, and flag is showOrderType's value for the row.
     */
    public interface CallBack {
        void response(boolean isChecked, int position,int flag);
    }

    /**
     * Ticket list adapter. It binds each row, enforces single selection in setChecked, and calls
     * the activity's CallBack for every checked row it binds.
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

        /**
         * Fills one row from its ticket: brand, year, season, supplier, buy type, state, printed
         * and received marks, counts, ids, amount, last modifier and time, and the selection look.
         */
        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, final int position) {
            final BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) itemList.get(position);
            holder.tv_brand_name.setVisibility(View.VISIBLE);
            String brandName = deliveryListResponse.getBrand().getBrandName();
            holder.tv_brand_name.setText(brandName);

            // A year of 0 or less shows as blank.
            if (deliveryListResponse.years > 0) {
                String years = deliveryListResponse.years + "";
                holder.tv_year_name.setText(years);
            } else {
                holder.tv_year_name.setText("");
            }
            String season = ToolSeason.getSeason(deliveryListResponse.season);
            holder.tv_season_name.setText(season);
            holder.tv_shop_name.setText(deliveryListResponse.supplier.supplierName);

            showBuyType(deliveryListResponse.buyType, holder);
            // Sets the state text and color and returns the flag passed to the callback for this
            // row.
            int flag = showOrderType(deliveryListResponse.ticketState, holder);
            // A printed ticket's state text turns red after showOrderType set its color, so the
            // printed color replaces the state color.
            if (deliveryListResponse.printed) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#ff0000"));
            }
            if (deliveryListResponse.isPrinted()) {
                holder.iv_printed.setVisibility(View.VISIBLE);
            } else {
                holder.iv_printed.setVisibility(View.INVISIBLE);
            }
            // The received mark is removed from the layout (GONE) when absent, while the printed
            // mark only turns invisible and keeps its space.
            holder.iv_received.setVisibility(deliveryListResponse.isReceived ? View.VISIBLE : View.GONE);
            holder.tv_count.setText(deliveryListResponse.quantity + "");
            holder.tv_deliveryid.setText(deliveryListResponse.buyStorageId);
            // The linked buy ticket id is shown only when it is neither null nor empty.
            if (deliveryListResponse.buyTicketId != null && !deliveryListResponse.buyTicketId.equals("")) {
                holder.tv_ticketid.setVisibility(View.VISIBLE);
                holder.tv_ticketid.setText(deliveryListResponse.buyTicketId);
            } else {
                holder.tv_ticketid.setVisibility(View.GONE);
            }
            holder.tv_money.setText("￥" + ToolString.getDouble(deliveryListResponse.amount));
            // History entries for the state dialog; this row also uses the last entry's name when
            // the modifier has no real name.
            final List<Static> list = show(deliveryListResponse);
            // With a modifier id but no modifier name, the name of the latest history step is
            // shown; with no modifier id, the fixed "上线供应商" label is shown.
            if (deliveryListResponse.modifierId != 0) {
                if (deliveryListResponse.modifier.realName == null) {
                    Static afterwards = list.get(list.size() - 1);
                    holder.tv_name.setText("(" + afterwards.name + ")");
                } else {
                    holder.tv_name.setText("(" + deliveryListResponse.modifier.realName + ")");
                }
            } else {
                holder.tv_name.setText("(上线供应商)");
            }
            holder.tv_date.setText(ToolDateTime.getDateString3(deliveryListResponse.modifyTime));
            // The callback fires whenever a checked row is bound, so redrawing the list after a
            // state change also refreshes the action bar.
            if (deliveryListResponse.checked) {
                holder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#e4e7e7"));
                callBack.response(deliveryListResponse.ticketState != StaticHelper.kTicketStatus_Audited, position,flag);
            } else {
                holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
            }

            holder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageListActivity.this);
                    View view = LayoutInflater.from(BuyStorageListActivity.this).inflate(R.layout.dialog_listview_deliverlist, null);
                    LinearLayout ll_show = (LinearLayout) view.findViewById(R.id.ll_show);
                    builder.setCancelable(true);
                    builder.setView(view);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ll_show.removeAllViews();
                    for (Static type : list) {
                        View inflate = LayoutInflater.from(BuyStorageListActivity.this).inflate(R.layout.dialog_listview_deliver_item, null);
                        TextView tv_state = (TextView) inflate.findViewById(R.id.tv_state);
                        TextView tv_creator = (TextView) inflate.findViewById(R.id.tv_creator);
                        TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
                        tv_state.setText(type.statetype);
                        tv_creator.setText(type.name);
                        tv_time.setText(type.time);
                        ll_show.addView(inflate);
                    }
                    dialogBuilder.show();
                }
            });

            holder.tv_status.setOnClickListener(null);
            // Tapping the selection area toggles this row: it becomes the only checked row, or, if
            // it was checked, no row is checked.
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) itemList.get(position);
                    setChecked(position, !deliveryListResponse.checked,flag);
                }
            });
        }


        /**
         * Unchecks every row, then sets the given row to the given value, so at most the given row
         * remains checked. It redraws the list and notifies the activity even when the row was
         * unchecked.
         */
        public void setChecked(int position, boolean isChecked,int flag) {
            for (Object object : itemList) {
                BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) object;
                deliveryListResponse.checked = false;
            }
            BuyStorageListResponse deliveryListResponse = (BuyStorageListResponse) itemList.get(position);
            deliveryListResponse.checked = isChecked;
            notifyDataSetChanged();
            callBack.response(deliveryListResponse.ticketState != StaticHelper.kTicketStatus_Audited, position,flag);
        }

        /**
         * Builds the history in a fixed order: creation, audit, check, approval, stock-in,
         * bookkeeping. Each step after creation is included only when its person id is non-zero.
         */
        private List<Static> show(BuyStorageListResponse deliveryListResponse) {
            final List<Static> list = new ArrayList<>();
            // Creation is credited to the creator's name when a transactor id exists, and to the
            // "上线供应商" label otherwise.
            if (deliveryListResponse.transactorId != 0) {
                Static one = new Static("制单", deliveryListResponse.creator.realName,
                        ToolDateTime.getDateString3(deliveryListResponse.createTime));
                list.add(one);
            } else {
                Static one = new Static("制单", "上线供应商",
                        ToolDateTime.getDateString3(deliveryListResponse.createTime));
                list.add(one);
            }
            if (deliveryListResponse.auditorId != 0) {
                Static two = new Static("审核", deliveryListResponse.auditor.realName,
                        ToolDateTime.getDateString3(deliveryListResponse.auditTime));
                list.add(two);
            }
            if (deliveryListResponse.checkerId != 0) {
                Static three = new Static("检货", deliveryListResponse.checker.realName,
                        ToolDateTime.getDateString3(deliveryListResponse.checkTime));
                list.add(three);
            }
            if (deliveryListResponse.approverId != 0) {
                Static four = new Static("审批", deliveryListResponse.approver.realName,
                        ToolDateTime.getDateString3(deliveryListResponse.approveTime));
                list.add(four);
            }
            if (deliveryListResponse.completerId != 0) {
                Static five = new Static("入库", deliveryListResponse.completer.realName,
                        ToolDateTime.getDateString3(deliveryListResponse.completedTime));
                list.add(five);
            }
            if (deliveryListResponse.accAuditorId != 0) {
                Static six = new Static("记帐", deliveryListResponse.accAuditor.realName,
                        ToolDateTime.getDateString3(deliveryListResponse.accAuditTime));
                list.add(six);
            }
            return list;
        }

        /**
         * Maps the buy type constants to their labels. Types 6 and 9 show the same label, and an
         * unmatched type leaves the previous text.
         */
        private void showBuyType(int type, MyRecyclerViewHolder holder) {
            if (type == StaticHelper.Status_Order_type1) {
                holder.tv_info.setText("( 首单 )");
            } else if (type == StaticHelper.Status_Order_type2) {
                holder.tv_info.setText("( 订货 )");
            } else if (type == StaticHelper.Status_Order_type3) {
                holder.tv_info.setText("( 补货 )");
            } else if (type == StaticHelper.Status_Order_type4) {
                holder.tv_info.setText("( 买断 )");
            } else if (type == StaticHelper.Status_Order_type5) {
                holder.tv_info.setText("( 代销 )");
            } else if (type == StaticHelper.Status_Order_type6) {
                holder.tv_info.setText("( 换货 )");
            } else if (type == StaticHelper.Status_Order_type7) {
                holder.tv_info.setText("( 正品 )");
            } else if (type == StaticHelper.Status_Order_type8) {
                holder.tv_info.setText("( 次品 )");
            } else if (type == StaticHelper.Status_Order_type9) {
                holder.tv_info.setText("( 换货 )");
            }
        }

        /**
         * Returns 1 for every listed state after drafting, and 0 for drafting or any unmatched
         * state.
         */
        private int showOrderType(int type, MyRecyclerViewHolder holder) {
            int flag = 0;
            if (type == StaticHelper.kTicketStatus_Audited) {
                holder.tv_status.setText("( 已审核 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF0000"));
                flag = 1;
            } else if (type == StaticHelper.kTicketStatus_Checking) {
                holder.tv_status.setText("( 检货中 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF7D00"));
                flag = 1;
            } else if (type == StaticHelper.kTicketStatus_Checked) {
                holder.tv_status.setText("( 已检货 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FFCC00"));
                flag = 1;
            } else if (type == StaticHelper.kTicketStatus_Approved) {
                holder.tv_status.setText("( 已审批 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#00CC00"));
                flag = 1;
            } else if (type == StaticHelper.kTicketStatus_AccAudited) {
                holder.tv_status.setText("( 已记账 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF00FF"));
                flag = 1;
            } else if (type == StaticHelper.kTicketStatus_None) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#333333"));
                holder.tv_status.setText("( 制单中 )");
            }

            // Completed and paid are tested in a separate chain after the first one, so they set
            // the text, color and flag on their own.
            if (type == StaticHelper.kTicketStatus_Completed) {
                holder.tv_status.setText("( 已入库 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#00CCFF"));
                flag = 1;
            } else if (type == StaticHelper.kTicketStatus_Accounted) {
                holder.tv_status.setText("( 已付款 )");
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#0000FF"));
                flag = 1;
            }
            return flag;
        }

        /**
         * Caches the row's views once, when the holder is created.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView tv_year_name;
            TextView tv_season_name;
            TextView tv_brand_name;
            LinearLayout ll_state;
            LinearLayout ll_selected;
            ImageView iv_selected;
            TextView tv_shop_name;
            TextView tv_info;
            ImageView iv_printed;
            TextView tv_deliveryid;
            TextView tv_ticketid;
            TextView tv_status;
            ImageView iv_received;
            TextView tv_count;
            TextView tv_date;
            TextView tv_name;
            TextView tv_money;
            View view;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                tv_year_name = (TextView) itemView.findViewById(R.id.tv_year_name);
                tv_season_name = (TextView) itemView.findViewById(R.id.tv_season_name);
                tv_brand_name = (TextView) itemView.findViewById(R.id.tv_brand_name);
                ll_state = (LinearLayout) itemView.findViewById(R.id.ll_state);
                ll_selected = (LinearLayout) itemView.findViewById(R.id.ll_selected);
                iv_selected = (ImageView) itemView.findViewById(R.id.iv_selected);
                tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
                tv_info = (TextView) itemView.findViewById(R.id.tv_info);
                tv_deliveryid = (TextView) itemView.findViewById(R.id.tv_deliveryid);
                tv_ticketid = (TextView) itemView.findViewById(R.id.tv_ticketid);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_count = (TextView) itemView.findViewById(R.id.tv_count);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_money = (TextView) itemView.findViewById(R.id.tv_money);
                iv_printed = (ImageView) itemView.findViewById(R.id.iv_printed);
                iv_received = (ImageView) itemView.findViewById(R.id.iv_received);
            }

        }
    }

    /**
     * Adapter of the horizontal action bar. Its text comes from its own items while its icons come
     * from mImage by position, so the two lists must stay the same length and in the same order.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is given, and reuses the cached holder
            // otherwise.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            // Reads the icon from the activity's live mImage list, so it matches the label only
            // while adapterNotify has been called after the last change to mChecks.
            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }
    }
}
