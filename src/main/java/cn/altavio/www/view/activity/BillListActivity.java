/*
 * Builds a paged, selectable bill list whose data calls, ids and labels come from the abstract and
 * overridable hooks a subclass fills in. initView builds the action bar from what the hooks
 * report, then queryData loads 12 rows per page while queryTotal fills the quantity and amount
 * line. Tapping a row's checkbox stores its id in currentPosition and the bill in selected. Every
 * action except 新单 reads that selection, builds a SaleDeliveryListDelRequest through fillSession
 * and putId, and sends it through act, which reloads from page 1 on errcode 0. Answers to
 * queryData and act go through sessionLost before any other handling.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

import rx.Observable;

/**
 * Shared bill list of BuyTicketListActivity, BuyRecedeListActivity, SaleDeliveryListActivity and
 * SaleRecedeListActivity, laid out like SaleTicketListActivity: a paged list with search, a tap
 * opens the bill (or, with "id" 1, returns it to the importing screen as "ids"/"buyTicketId"), and
 * the action bar offers 新单, 删除, 审核 and, where the bill type has them, 撤销审核, 打印, 收款/付款
 * and 检货 by permission, as BuyStorageListActivity and SaleTicketListActivity do.
 */
public abstract class BillListActivity extends BaseActivity implements LinearListView.OnItemClickListener {
    @BindView(R.id.toolbar)            Toolbar            toolbar;
    @BindView(R.id.tv_center)          TextView           tv_center;
    @BindView(R.id.tv_center2)         TextView           tv_center2;
    @BindView(R.id.tv_save)            TextView           tv_save;
    @BindView(R.id.list_view)          LinearListView     list_view;
    @BindView(R.id.sw_layout)          SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)      XuanRecyclerView   recycler_view;
    @BindView(R.id.recycler_empty_view) View              empty_view;

    protected PermisstionsUtils permisstionsUtils;
    /**
     * Shared paging and search request. It is replaced by the one SearchTicketActivity returns,
     * and session and page fields are written again before each query.
     */
    private SaleDeliveryListRequest request;
    private MyRecyclerViewAdapter   adapter;
    private ActionAdapter           actionAdapter;
    /**
     * Holds the selected bill's id from billId, not a position; null means nothing is selected.
     */
    private String                  currentPosition = null;
    /**
     * The last page requested. Load-more increments it before sending, and a state-0 query resets
     * it to 1.
     */
    private int                     pageNumber = 1;
    private int                     pageSize   = 12;
    /**
     * Set to true once the loaded rows reach the server's total. It is then passed as the
     * loading-dialog flag for the next load-more.
     */
    private boolean                 isAlertDialogShow = false;
    /**
     * The "id" extra: 0 gives the add menu, and 1 is pick mode, where a row tap returns the bill
     * to the caller.
     */
    private int                     getId;
    /**
     * The bill object behind currentPosition, read by 打印, 收款/付款 and 检货 for partner, amount,
     * creator and state.
     */
    private OlderCardListResponse   selected;

    /** Title, and the ticket type (StaticHelper.kTicketType_*) used for search and import. */
    protected abstract String title();

    protected abstract int ticketType();

    /**
     * The bill's id string, used for selection matching, the row text and every action request.
     */
    protected abstract String billId(OlderCardListResponse bill);

    protected abstract String partnerName(OlderCardListResponse bill);

    /**
     * The page call for request. total must return the quantity and amount summary for the same
     * filter.
     */
    protected abstract Observable list(SaleDeliveryListRequest request);

    protected abstract Observable total(SaleDeliveryListRequest request);

    /** The request carries the selected id in the list field of this bill type. */
    protected abstract void putId(SaleDeliveryListDelRequest request, ArrayList<String> ids);

    /**
     * del and audit receive a request already carrying the session and, through putId, the single
     * selected id.
     */
    protected abstract Observable del(SaleDeliveryListDelRequest request);

    protected abstract Observable audit(SaleDeliveryListDelRequest request);

    /**
     * Opened with id 0 for a new bill, and with id 1 plus saleDeliveryId for an existing one.
     */
    protected abstract Class<?> billActivity();

    /**
     * canAdd adds both 新单 and 删除; canAudit adds 审核 and, if cancelAudit returns non-null, 撤销审核.
     */
    protected abstract boolean canAdd();

    protected abstract boolean canAudit();

    /** 撤销审核 of this bill type, or null when it has none. */
    protected Observable cancelAudit(SaleDeliveryListDelRequest request) {
        return null;
    }

    /** 打印: whether the user may print; printed reports the bill printed (printcomplete). */
    protected boolean canPrint() {
        return false;
    }

    protected Observable printed(SaleDeliveryListDelRequest request) {
        return null;
    }

    /** The bill's get_info, whose goods lines the receipt prints. */
    protected Observable info(String id) {
        return null;
    }

    /** "客户" or "供应商", the partner's label on the receipt and the side of 收款/付款. */
    protected String partnerLabel() {
        return null;
    }

    /**
     * Sent as the partner id to the balance call and as supplierId to the pay screen; the default
     * is 0.
     */
    protected int partnerId(OlderCardListResponse bill) {
        return 0;
    }

    /** 收款 (CustomerPayActivity) or 付款 (SupplierPayActivity) for the selected bill, or null. */
    protected String payAction() {
        return null;
    }

    /** 检货: begincheck of this bill type, or null when it has none. */
    protected Observable beginCheck(ArrayList<String> ids) {
        return null;
    }

    /** The check screens of a bill in checking, by their word (检货, 手工检货, 验货). */
    protected void checkScreens(java.util.LinkedHashMap<String, Class<?>> screens) {
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    @Override
    public int setMenuResId() {
        // id 0 gets the add menu; any other value, pick mode 1 included, gets the search menu.
        return getId == 0 ? R.menu.menu_add_image : R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_add:
                intent = new Intent(this, billActivity());
                intent.putExtra("id", 0);
                // Returns under request code 1 reach onActivityResult, which reloads page 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.action_search:
                intent = new Intent(this, SearchTicketActivity.class);
                // Passes the current request so the search screen starts from the present filter.
                // Its answer comes back under request code 0.
                intent.putExtra("request", request);
                intent.putExtra("id", ticketType());
                startActivityForResult(intent, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one that returns no Intent causes no reload, even when the result
        // is RESULT_OK without data.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
        }
        // Any request code with RESULT_OK and data reloads page 1, with the new filter if the
        // search screen sent one.
        queryData(0, true);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        // A fresh request makes the first load unfiltered.
        request = new SaleDeliveryListRequest();
        tv_center.setText(title());
        tv_center2.setVisibility(View.VISIBLE);
        getId = getIntent().getIntExtra("id", 0);
        permisstionsUtils = PermisstionsUtils.getInstance(this);

        ArrayList<String> actions = new ArrayList<>();
        if (canAdd()) {
            actions.add("新单");
            actions.add("删除");
        }
        if (canAudit()) {
            actions.add("审核");
            // Only the null check matters here. The Observable built for the check is never
            // subscribed.
            if (cancelAudit(new SaleDeliveryListDelRequest()) != null) {
                actions.add("撤销审核");
            }
        }
        if (canPrint()) {
            actions.add("打印");
        }
        if (payAction() != null) {
            // The returned word itself becomes the action label; onItemClick treats only 收款 and 付款
            // as payment actions.
            actions.add(payAction());
        }
        // As with cancelAudit, only whether the hook returns null decides whether 检货 appears.
        if (beginCheck(new ArrayList<String>()) != null) {
            actions.add("检货");
        }
        actionAdapter = new ActionAdapter(this);
        actionAdapter.addItem(actions);
        list_view.setAdapter(actionAdapter);
        list_view.setOnItemClickListener(this);
        // In pick mode (id 1) a row tap returns the bill to the importing screen instead.
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and also refreshes the totals.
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
                OlderCardListResponse bill = (OlderCardListResponse) adapter.itemList.get(i);
                Intent intent = new Intent();
                if (getId == 1) {
                    // In pick mode the caller receives the ticket type under "ids" and the bill id
                    // under "buyTicketId", and this screen closes.
                    intent.putExtra("ids", ticketType());
                    intent.putExtra("buyTicketId", billId(bill));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    intent.setClass(BillListActivity.this, billActivity());
                    intent.putExtra("saleDeliveryId", billId(bill));
                    // Outside pick mode the bill screen opens an existing bill (id 1). Its return
                    // under request code 1 reloads the list.
                    intent.putExtra("id", 1);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {
                // A long press requests the next page, the same way a load-more does.
                queryData(1, false);
            }
        });
    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    protected void fillSession(cn.altavio.www.view.modle.SignRequest signRequest) {
        // Every request sent from this screen gets the session fields through this method.
        signRequest.clientCategory = 4;
        signRequest.clientVersion = ToolSysEnv.getVersionName();
        signRequest.sessionId = ToolFile.getString("sp_user_session");
    }

    /** Ends the session-lost answer (ret 2, errcode 3020508) on the login screen, as siblings do. */
    private boolean sessionLost(GlobalResponse response) {
        // Returns true after sending the user to login, so callers stop handling the answer.
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }

    private void queryData(final int state, boolean show) {
        // State 0 restarts at page 1 and refreshes the totals; any other state advances pageNumber
        // first. Example: after pages 1 and 2, a load-more asks for page 3.
        request.pageSize = pageSize;
        fillSession(request);
        if (state == 0) {
            pageNumber = 1;
            request.pageIndex = pageNumber;
            queryTotal();
        } else {
            request.pageIndex = ++pageNumber;
        }
        RetrofitManager.getInstance().toSubscribe(
                list(request).map(new HttpResultFuncAll<ArrayList<OlderCardListResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<OlderCardListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OlderCardListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OlderCardListResponse>> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        // A null list is treated as a failure, and only the message is shown.
                        if (response.data == null) {
                            ToolDialog.setReponse(mContext, response.msg);
                            return;
                        }
                        RecyclerViewManager.onRefresh(state, response.data, recycler_view, sw_layout, adapter);
                        // Worked example: on page 2 with pageSize 12, 5 rows and a total of 17,
                        // (2-1)*12 + 5 = 17 ≥ 17, so the value becomes true.
                        isAlertDialogShow = (pageNumber - 1) * pageSize + response.data.size() >= response.total;
                        // The selection survives reloads: the row whose id equals currentPosition
                        // is checked again and becomes selected.
                        for (Object o : adapter.itemList) {
                            OlderCardListResponse bill = (OlderCardListResponse) o;
                            bill.checked = currentPosition != null && currentPosition.equals(billId(bill));
                            if (bill.checked) {
                                selected = bill;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, this, show, sw_layout)
        );
    }

    private void queryTotal() {
        RetrofitManager.getInstance().toSubscribe(
                total(request).map(new HttpResultFuncAll<cn.altavio.www.view.modle.SaleTicketDatasTotal>()),
                new ProgressSubscriber<GlobalResponse<cn.altavio.www.view.modle.SaleTicketDatasTotal>>(new SubscriberOnNextListener<GlobalResponse<cn.altavio.www.view.modle.SaleTicketDatasTotal>>() {
                    @Override
                    public void onNext(GlobalResponse<cn.altavio.www.view.modle.SaleTicketDatasTotal> response) {
                        // The summary changes only on ret 1 with non-null data, and tv_center2 is
                        // null-checked before use.
                        if (response.ret == 1 && response.data != null && tv_center2 != null) {
                            tv_center2.setText(" 数量:" + response.data.quantity + " 金额:" + response.data.amount);
                        }
                    }
                }, null)
        );
    }

    /** Runs an action's call on the selected bill and reloads the list when it went through. */
    private void act(Observable observable) {
        RetrofitManager.getInstance().toSubscribe(
                observable.map(new HttpResultFuncAll<Object>()),
                new ProgressSubscriber<GlobalResponse<Object>>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
                    @Override
                    public void onNext(GlobalResponse<Object> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // The selection is cleared before the reload, so no row stays checked
                            // after 删除, 审核 or another action succeeds.
                            currentPosition = null;
                            queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this)
        );
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        // Actions are told apart by their label text, the same words initView added.
        String action = actionAdapter.getItem(position).toString();
        if (action.equals("新单")) {
            Intent intent = new Intent(this, billActivity());
            intent.putExtra("id", 0);
            startActivityForResult(intent, 1);
            return;
        }
        // Every action below needs a selected bill; only 新单 runs without one.
        if (currentPosition == null) {
            ToastManage.s(this, "请先选择单据");
            return;
        }
        final SaleDeliveryListDelRequest delRequest = new SaleDeliveryListDelRequest();
        fillSession(delRequest);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(currentPosition);
        // The subclass decides which list field of the request carries the one id.
        putId(delRequest, ids);
        if (action.equals("打印")) {
            // 客户 uses the customer balance call and 供应商 the supplier one; any other label passes
            // null as the balance.
            Observable balance = "客户".equals(partnerLabel()) ? RetrofitManager.getInstance().getApiService().get_customerbalance(partnerId(selected) + "", currentPosition)
                    : "供应商".equals(partnerLabel()) ? RetrofitManager.getInstance().getApiService().get_supplierbalance(partnerId(selected) + "", currentPosition) : null;
            // The last argument calls act(printed(...)) when BillPrint invokes it, which reports
            // the print and reloads the list.
            BillPrint.print(this, title(), currentPosition, partnerLabel(), partnerName(selected), selected, info(currentPosition), balance, () -> act(printed(delRequest)));
            return;
        }
        if (action.equals("收款") || action.equals("付款")) {
            Intent intent = new Intent(this, action.equals("收款") ? CustomerPayActivity.class : SupplierPayActivity.class);
            intent.putExtra("ticketId", currentPosition);
            // The amount, creator, transactor and partner of the selected bill prefill the payment
            // screen, which returns under request code 1.
            intent.putExtra("amount", selected.amount);
            intent.putExtra("creator", selected.creator == null ? "" : selected.creator.realName);
            intent.putExtra("creatorId", selected.transactorId);
            intent.putExtra("supplierId", partnerId(selected));
            intent.putExtra("name", partnerName(selected));
            intent.putExtra("isDanJu", true);
            intent.putExtra("isAdd", true);
            startActivityForResult(intent, 1);
            return;
        }
        if (action.equals("检货")) {
            // check decides by the bill's state what 检货 does.
            check(delRequest, ids);
            return;
        }
        final String verb = action;
        // 删除 maps to del, 审核 to audit, and any other word to cancelAudit. Nothing is sent unless
        // 确定 is pressed.
        new AlertDialog.Builder(this)
                .setMessage(verb + "单据  \n [" + currentPosition + "]?")
                .setPositiveButton("确定", (d, w) -> act(verb.equals("删除") ? del(delRequest)
                        : verb.equals("审核") ? audit(delRequest) : cancelAudit(delRequest)))
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * 检货 follows the bill's state, as in BuyStorageListActivity: a bill being made is audited
     * first, an audited one starts checking, and one in checking opens its check screen (a choice
     * when the type has several).
     */
    private void check(final SaleDeliveryListDelRequest delRequest, final ArrayList<String> ids) {
        // Only the low byte of ticketState is compared, the same masking stateText uses.
        int state = selected.ticketState & 0xFF;
        if (state == StaticHelper.kTicketStatus_None) {
            // A bill still being made must be audited first; 确定 sends audit, and the user taps 检货
            // again afterwards.
            new AlertDialog.Builder(this).setTitle("未审核").setMessage("先审核，在检货")
                    .setPositiveButton("确定", (d, w) -> act(audit(delRequest)))
                    .setNegativeButton("取消", null).create().show();
        } else if (state == StaticHelper.kTicketStatus_Audited) {
            new AlertDialog.Builder(this).setTitle("检货").setMessage("确认开始检货")
                    .setPositiveButton("确定", (d, w) -> act(beginCheck(ids)))
                    .setNegativeButton("取消", null).create().show();
        } else if (state == StaticHelper.kTicketStatus_Checking) {
            final java.util.LinkedHashMap<String, Class<?>> screens = new java.util.LinkedHashMap<>();
            checkScreens(screens);
            final String[] words = screens.keySet().toArray(new String[0]);
            // A single screen opens directly; zero or several screens show a picker that lists
            // their words in the order checkScreens inserted them.
            if (words.length == 1) {
                openCheck(words[0], screens.get(words[0]));
            } else {
                new AlertDialog.Builder(this).setTitle("检货")
                        .setItems(words, (d, w) -> openCheck(words[w], screens.get(words[w]))).create().show();
            }
        } else {
            // Any other state has passed the checking stage, so only a message is shown.
            ToolDialog.setReponse(mContext, "无法检货", "单据已过检货流程");
        }
    }

    private void openCheck(String word, Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("saleDeliveryId", currentPosition);
        // The screen title joins the word and the trimmed list title, in the form 检货[title].
        intent.putExtra("name", word + "[" + title().trim() + "]");
        startActivityForResult(intent, 1);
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

    private static String stateText(int state) {
        // Maps the low byte to a label; any value not listed shows 已付款.
        switch (state & 0xFF) {
            case StaticHelper.kTicketStatus_None:      return "( 制单中 )";
            case StaticHelper.kTicketStatus_Checking:  return "( 检货中 )";
            case StaticHelper.kTicketStatus_Checked:   return "( 已检货 )";
            case StaticHelper.kTicketStatus_Audited:   return "( 已审核 )";
            case StaticHelper.kTicketStatus_Approved:  return "( 已审批 )";
            case StaticHelper.kTicketStatus_Completed: return "( 已完成 )";
            case StaticHelper.kTicketStatus_AccAudited: return "( 已记账 )";
            default:                                   return "( 已付款 )";
        }
    }

    private class ActionAdapter extends BaseListViewAdapter {

        ActionAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
            }
            // Icons are chosen by the action word; 审核, 撤销审核, 检货 and any other word share
            // check_order.
            String action = getItem(position).toString();
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(action.equals("新单") ? R.drawable.add_order
                    : action.equals("删除") ? R.drawable.del_order : action.equals("打印") ? R.drawable.print_order
                    : action.equals("收款") ? R.drawable.pay_order2 : action.equals("付款") ? R.drawable.pay_order : R.drawable.check_order);
            ((TextView) convertView.findViewById(R.id.tv_action)).setText(action);
            return convertView;
        }
    }

    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.Holder> {

        @Override
        public Holder getViewHolder(View view) {
            return new Holder(view);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticketlist, parent, false));
        }

        @Override
        public void onBindNormalViewHolder(Holder holder, final int position) {
            final OlderCardListResponse bill = (OlderCardListResponse) itemList.get(position);
            // Each row's partner, id and state text come from the subclass hooks and stateText.
            holder.tv_shop_name.setText(partnerName(bill));
            holder.tv_deliveryid.setText(billId(bill));
            holder.tv_status.setText(stateText(bill.ticketState));
            holder.tv_count.setText(bill.quantity + "");
            holder.tv_money.setText("￥" + ToolString.getDouble(bill.amount));
            holder.tv_name.setText(bill.creator == null ? "" : "(" + bill.creator.realName + ")");
            holder.tv_date.setText(bill.createTime == null ? "" : ToolDateTime.getDateString3(bill.createTime));
            if (bill.remark != null && !bill.remark.equals("")) {
                holder.tv_remaker.setVisibility(View.VISIBLE);
                holder.tv_remaker.setText("备注：" + bill.remark);
            } else {
                holder.tv_remaker.setVisibility(View.GONE);
            }
            // The check icon follows bill.checked, which queryData sets again after every load.
            holder.iv_selected.setBackgroundResource(bill.checked ? R.drawable.enable_check : R.drawable.unenable_check);
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One row at most is selected; tapping the selected row clears it.
                    boolean checked = !bill.checked;
                    for (Object o : itemList) {
                        ((OlderCardListResponse) o).checked = false;
                    }
                    bill.checked = checked;
                    // currentPosition and selected always change together, so the action bar sees
                    // either both set or both null.
                    currentPosition = checked ? billId(bill) : null;
                    selected = checked ? bill : null;
                    notifyDataSetChanged();
                }
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView     tv_shop_name;
            TextView     tv_deliveryid;
            TextView     tv_status;
            TextView     tv_count;
            TextView     tv_money;
            TextView     tv_name;
            TextView     tv_date;
            TextView     tv_remaker;
            ImageView    iv_selected;
            LinearLayout ll_selected;

            Holder(View view) {
                super(view);
                tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
                tv_deliveryid = (TextView) view.findViewById(R.id.tv_deliveryid);
                tv_status = (TextView) view.findViewById(R.id.tv_status);
                tv_count = (TextView) view.findViewById(R.id.tv_count);
                tv_money = (TextView) view.findViewById(R.id.tv_money);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_date = (TextView) view.findViewById(R.id.tv_date);
                tv_remaker = (TextView) view.findViewById(R.id.tv_remaker);
                iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
                ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
            }
        }
    }
}
