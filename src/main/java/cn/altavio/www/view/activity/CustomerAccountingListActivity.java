/*
 * Paged, single-selection list of accounting tickets, parameterised through the protected hooks
 * that give the title, filter and summary kinds, endpoints, ticket id, row name, editor Intent and
 * amounts. queryData loads page 1 or the next page with request and then restores the selection
 * held in currentPosition. The action bar is rebuilt from the selected ticket's state through
 * actions and updateActions. Delete and complete go through change and reload page 1. The search
 * result replaces request and reloads, the total menu copies the filter into a
 * CommodityListRequest, and returning from the editor also reloads.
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

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.OlderCardListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 客户记账: receive tickets page by page with single selection, like FeeAccountingListActivity.
 * The action bar (新单, 删除, 记账) works on the selected ticket; a row tap opens it in
 * CustomerPayActivity (id 2). SupplierAccountingListActivity and FunTransferListActivity reuse
 * this screen with their own endpoints through the hooks below.
 */
public class CustomerAccountingListActivity extends BaseActivity implements LinearListView.OnItemClickListener {
    /**
     * Views are looked up in initView with findViewById rather than by injection.
     */
    SwipeRefreshLayout sw_layout;
    XuanRecyclerView recycler_view;
    View empty_view;
    Toolbar toolbar;
    TextView tv_save;
    TextView tv_center;
    LinearListView list_view;

    /**
     * The current filter. SearchTicketActivity's result replaces it whole, and queryData rewrites
     * its paging and client fields on each call.
     */
    private SaleDeliveryListRequest request;
    private MyRecyclerViewAdapter adapter;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * The action names now in the bar, kept so updateActions can remove exactly them.
     */
    private ArrayList<String> itemListSource;
    /**
     * One-based page of the last request.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Set once the loaded count reaches the total. Load-more passes it as the show-dialog flag of
     * queryData.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Id of the selected ticket, null when nothing is selected.
     */
    private String currentPosition = null;

    /**
     * Also the prefix of the count line written into the title.
     */
    protected String listTitle() {
        return "客户记账";
    }

    /** Filter kind of SearchTicketActivity. */
    protected int searchId() {
        return 10;
    }

    /** Summary kind of GoodsChartDataActivity. */
    protected int totalId() {
        return 12;
    }

    protected Observable<? extends GlobalResponse> list(ApiService api, SaleDeliveryListRequest request) {
        // Receive tickets by default; subclasses return their own list call.
        return api.queryReceiveTicketList(request);
    }

    protected Observable<? extends GlobalResponse> del(ApiService api, SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        // The selected id is written into receiveTicketIds before the call, and complete below
        // does the same.
        request.receiveTicketIds = ids;
        return api.queryReceiveTicketListDel(request);
    }

    protected Observable<? extends GlobalResponse> complete(ApiService api, SaleDeliveryListDelRequest request, ArrayList<String> ids) {
        request.receiveTicketIds = ids;
        return api.queryReceiveTicketListComplete(request);
    }

    protected String ticketIdOf(OlderCardListResponse item) {
        // Rows must be CustomerAccountingListResponse for this class; subclasses override these
        // readers for their own row types.
        return ((CustomerAccountingListResponse) item).receiveTicketId;
    }

    protected String nameOf(OlderCardListResponse item) {
        CustomerAccountingListResponse response = (CustomerAccountingListResponse) item;
        // An empty name when the ticket has no customer.
        return response.customer == null ? "" : response.customer.customerName;
    }

    /** The editor; "isAdd", "ticketId" and "select" are added by the caller. */
    protected Intent payIntent() {
        Intent intent = new Intent(this, CustomerPayActivity.class);
        intent.putExtra("id", 2);
        return intent;
    }

    protected void bindAmounts(MyRecyclerViewAdapter.MyRecyclerViewHolder holder, OlderCardListResponse item) {
        CustomerAccountingListResponse response = (CustomerAccountingListResponse) item;
        // The five payment amounts are shown as their string form; subclasses fill the same views
        // from their own rows.
        holder.tv_crash.setText(response.cash + "");
        holder.tv_swingcard.setText(response.swingcard + "");
        holder.tv_transfer.setText(response.transfer + "");
        holder.tv_alipay.setText(response.alipay + "");
        holder.tv_wxpay.setText(response.wxpay + "");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        sw_layout = findViewById(R.id.sw_layout);
        recycler_view = findViewById(R.id.recycler_view);
        empty_view = findViewById(R.id.empty_view);
        toolbar = findViewById(R.id.toolbar);
        tv_save = findViewById(R.id.tv_save);
        tv_center = findViewById(R.id.tv_center);
        list_view = findViewById(R.id.list_view);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The toolbar save button is hidden; actions go through the bar below it instead.
        tv_save.setVisibility(View.GONE);
        tv_center.setText(listTitle());
        request = new SaleDeliveryListRequest();
        // Shop ids and dates from the launching Intent (shop statement) become the first filter.
        request.shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        request.createDates = getIntent().getStringArrayExtra("dates");

        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        // Nothing is selected yet, so all three actions show from the start.
        itemListSource = actions(null);
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        setRecyclerView();
    }

    /**
     * 新单 always; 删除 and 记账 only while the selected ticket is still being drafted.
     */
    private ArrayList<String> actions(OlderCardListResponse selected) {
        ArrayList<String> list = new ArrayList<>();
        list.add("新单");
        // With no selection all three stay, and 删除 or 记账 then only asks for a ticket. Example: a
        // completed ticket selected leaves only 新单.
        if (selected == null || selected.ticketState == StaticHelper.kTicketStatus_None) {
            list.add("删除");
            list.add("记账");
        }
        return list;
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 without the progress dialog.
                queryData(0, false);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Loads the next page, with the dialog only once everything has been loaded.
                queryData(1, isAlertDialogShow);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Opens the ticket; a completed one is read-only ("select"). Request code 1
                // reloads the list on return.
                OlderCardListResponse item = (OlderCardListResponse) adapter.itemList.get(position);
                Intent intent = payIntent();
                intent.putExtra("isAdd", false);
                intent.putExtra("ticketId", ticketIdOf(item));
                // A completed ticket opens read-only; anything else opens editable.
                intent.putExtra("select", item.ticketState == StaticHelper.kTicketStatus_Completed);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
            }
        });
    }

    private void updateActions(OlderCardListResponse selected) {
        // Removes the previous names before adding the new ones, and itemListSource is replaced so
        // the next call removes these.
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = actions(selected);
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void doBusiness() {
        // The first load shows the progress dialog.
        queryData(0, true);
    }

    /**
     * state 0 reloads page 1, state 1 loads the next page.
     */
    private void queryData(final int state, boolean isShowDialogLoading) {
        // Any other state keeps pageNumber as it is.
        if (state == 0) {
            pageNumber = 1;
        } else if (state == 1) {
            pageNumber++;
        }
        // Set on every call, so a request replaced by the search screen gets paging and session
        // too.
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // The list hook picks the endpoint, and HttpResultFuncAll maps the answer before the
        // subscriber sees it.
        RetrofitManager.getInstance().toSubscribe(list(RetrofitManager.getInstance().getApiService(), request).map(new HttpResultFuncAll<ArrayList<OlderCardListResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<OlderCardListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OlderCardListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OlderCardListResponse>> response) {
                        // On error the message is shown and the list is not touched.
                        if (response.errcode != 0) {
                            ToolDialog.setReponse(mContext, response.msg);
                            return;
                        }
                        // A null page counts as empty, so the count and the selection check still
                        // run.
                        ArrayList<OlderCardListResponse> data = response.data == null ? new ArrayList<OlderCardListResponse>() : response.data;
                        RecyclerViewManager.onRefresh(state, (List) data, recycler_view, sw_layout, adapter);
                        // Rows loaded so far. Example: page 3 at 12 per page with 5 rows gives 2 ×
                        // 12 + 5 = 29, and with a total of 29 isAlertDialogShow becomes true.
                        int loaded = (pageNumber - 1) * pageSize + data.size();
                        isAlertDialogShow = loaded >= response.total;
                        // The count line is written only while loaded does not exceed the total.
                        if (tv_center != null && loaded <= response.total) {
                            tv_center.setText(listTitle() + " \n " + "总计:" + response.total + " 已载入" + loaded);
                        }
                        // The backed-up selection is checked again after a reload.
                        OlderCardListResponse selected = null;
                        // Re-ticks the row whose ticket id equals the stored one, since refreshed
                        // rows come back unchecked unless set here.
                        if (currentPosition != null) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                OlderCardListResponse item = (OlderCardListResponse) adapter.itemList.get(i);
                                if (currentPosition.equals(ticketIdOf(item))) {
                                    item.checked = true;
                                    selected = item;
                                }
                            }
                        }
                        // A selection missing from the reloaded rows, for example after deletion
                        // or a new filter, is dropped so actions do not point at it.
                        if (selected == null) {
                            currentPosition = null;
                        }
                        // The bar follows the restored row's state, so a ticket just completed
                        // leaves only 新单.
                        updateActions(selected);
                        adapter.notifyDataSetChanged();
                    }
                }, this, isShowDialogLoading, sw_layout));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens with the current filter and this screen's filter kind, under request code
        // 0.
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, SearchTicketActivity.class);
            intent.putExtra("request", request);
            intent.putExtra("id", searchId());
            startActivityForResult(intent, 0);
        } else if (item.getItemId() == R.id.action_total) {
            // The summary gets a new CommodityListRequest carrying the filter's page, subjects,
            // state, dates and shops.
            CommodityListRequest commodityListRequest = new CommodityListRequest();
            commodityListRequest.clientCategory = 4;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            commodityListRequest.pageIndex = request.pageIndex;
            commodityListRequest.pageSize = request.pageSize;
            commodityListRequest.subjectIds = request.subjectIds;
            commodityListRequest.ticketState = request.ticketState;
            commodityListRequest.setCreateDates(request.createDates);
            commodityListRequest.shopIds = request.shopIds;
            Intent intent = new Intent(this, GoodsChartDataActivity.class);
            intent.putExtra("request", commodityListRequest);
            intent.putExtra("id", totalId());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned filter replaces request and reloads page 1 with the dialog. Without
        // "request", nothing changes.
        if (requestCode == 0 && data != null && data.getSerializableExtra("request") != null) {
            request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
            queryData(0, true);
        } else if (requestCode == 1) {
            queryData(0, true);
        }
    }

    @Override
    public void onItemClick(LinearListView parent, View itemView, int position, long id) {
        // The action is known only by its displayed name, which must match the literals below.
        String action = horizontalAdapter.getItem(position).toString();
        // 新单 needs no selection and opens the editor in add mode without a ticket id.
        if (action.equals("新单")) {
            Intent intent = payIntent();
            intent.putExtra("isAdd", true);
            startActivityForResult(intent, 1);
            return;
        }
        final SaleDeliveryListDelRequest delRequest = new SaleDeliveryListDelRequest();
        delRequest.clientCategory = 4;
        delRequest.clientVersion = ToolSysEnv.getVersionName();
        delRequest.sessionId = ToolFile.getString("sp_user_session");
        final ArrayList<String> ids = new ArrayList<>();
        // Holds a null id when nothing is selected; that case never reaches the calls and only
        // shows the prompt.
        ids.add(currentPosition);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dialogView);
        final AlertDialog dialogBuilder = builder.create();
        // A custom view replaces the dialog's own title and message, and the message line is
        // hidden.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        // Without a selection the dialog only says to choose a ticket and closes on OK.
        if (currentPosition == null) {
            tv_title_dialog.setText("请选择单据");
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
        } else {
            // Any action other than 删除 here is 记账 and goes to complete.
            final boolean isDel = action.equals("删除");
            tv_title_dialog.setText(isDel ? "删除单据  \n [" + currentPosition + "]?" : "记账？");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the call, and its progress is shown by change's
                    // subscriber.
                    dialogBuilder.dismiss();
                    ApiService api = RetrofitManager.getInstance().getApiService();
                    change(isDel ? del(api, delRequest, ids) : complete(api, delRequest, ids), isDel);
                }
            });
        }
        dialogBuilder.show();
    }

    /**
     * On success it reloads page 1 without the dialog. After a delete the selection is cleared
     * because the ticket is gone; after 记账 it is kept, so the reload re-ticks the row and the bar
     * shrinks if the row comes back completed.
     */
    private void change(Observable<? extends GlobalResponse> call, final boolean isDel) {
        RetrofitManager.getInstance().toSubscribe(call.map(new HttpResultFuncAll<Object>()), new ProgressSubscriber<GlobalResponse<Object>>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
            @Override
            public void onNext(GlobalResponse<Object> response) {
                if (response.errcode == 0) {
                    if (isDel) {
                        currentPosition = null;
                    }
                    queryData(0, false);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    /**
     * Binds OlderCardListResponse rows; the subclass hooks supply id, name and amounts.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customeraccouting, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, final int position) {
            final OlderCardListResponse response = (OlderCardListResponse) itemList.get(position);
            holder.tv_shop_name.setText(nameOf(response));
            holder.tv_info.setVisibility(View.GONE);
            // Completed tickets read 已记账 in blue; every other state reads 制单中.
            if (response.ticketState == StaticHelper.kTicketStatus_Completed) {
                holder.tv_status.setText("( 已记账 )");
                holder.tv_status.setTextColor(Color.parseColor("#00CCFF"));
            } else {
                holder.tv_status.setText("( 制单中 )");
                holder.tv_status.setTextColor(Color.parseColor("#333333"));
            }
            holder.tv_remark.setText("备注：" + response.remark);
            // The remark line is hidden when the remark is null or empty.
            holder.tv_remark.setVisibility(response.remark == null || response.remark.length() == 0 ? View.GONE : View.VISIBLE);
            holder.tv_deliveryid.setText(ticketIdOf(response));
            holder.tv_date.setText(ToolDateTime.getDateString3(response.modifyTime));
            // The modifier's name wins when it has one; otherwise the transactor's name is shown.
            if (response.modifier != null && response.modifier.realName != null) {
                holder.tv_name.setText("(" + response.modifier.realName + ")");
            } else if (response.transactor != null) {
                holder.tv_name.setText("(" + response.transactor.realName + ")");
            }
            // The tick icon and row shade both follow checked, which the tap below and the reload
            // restore set.
            holder.iv_selected.setBackgroundResource(response.checked ? R.drawable.enable_check : R.drawable.unenable_check);
            holder.itemView.setBackgroundColor(Color.parseColor(response.checked ? "#e4e7e7" : "#ffffff"));
            // The ticket id shows in tv_deliveryid instead, through ticketIdOf.
            holder.tv_ticketid.setVisibility(View.GONE);
            bindAmounts(holder, response);
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one row stays selected; tapping the selected row clears it.
                    boolean isCheck = response.checked;
                    for (int i = 0; i < itemList.size(); i++) {
                        ((OlderCardListResponse) itemList.get(i)).checked = false;
                    }
                    response.checked = !isCheck;
                    // The selection is kept as the ticket id, not the row index, so it survives
                    // reloads and paging.
                    currentPosition = response.checked ? ticketIdOf(response) : null;
                    updateActions(response.checked ? response : null);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Holds the views of item_customeraccouting; bindAmounts fills the five amount views.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_selected;
            ImageView iv_selected;
            TextView tv_shop_name, tv_info, tv_deliveryid, tv_status, tv_name, tv_remark,
                    tv_date, tv_ticketid, tv_crash, tv_swingcard, tv_transfer, tv_alipay, tv_wxpay;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                ll_selected = (LinearLayout) itemView.findViewById(R.id.ll_selected);
                iv_selected = (ImageView) itemView.findViewById(R.id.iv_selected);
                tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
                tv_info = (TextView) itemView.findViewById(R.id.tv_info);
                tv_deliveryid = (TextView) itemView.findViewById(R.id.tv_deliveryid);
                tv_ticketid = (TextView) itemView.findViewById(R.id.tv_ticketid);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
                tv_crash = (TextView) itemView.findViewById(R.id.tv_crash);
                tv_swingcard = (TextView) itemView.findViewById(R.id.tv_swingcard);
                tv_transfer = (TextView) itemView.findViewById(R.id.tv_transfer);
                tv_alipay = (TextView) itemView.findViewById(R.id.tv_alipay);
                tv_wxpay = (TextView) itemView.findViewById(R.id.tv_wxpay);
            }
        }
    }

    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused, and only its icon and text change.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
            }
            // The icon follows the name: 新单 and 删除 have their own, and any other action, here 记账,
            // gets the accounting icon.
            String action = getItem(position).toString();
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(action.equals("新单") ? R.drawable.add_order
                    : action.equals("删除") ? R.drawable.del_order : R.drawable.keep_account_order);
            ((TextView) convertView.findViewById(R.id.tv_action)).setText(action);
            return convertView;
        }
    }
}
