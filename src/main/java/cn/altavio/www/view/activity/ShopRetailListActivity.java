/*
 * Pages retail tickets from queryShopRetailTicketList into a recycler, keeps at most one row
 * selected, and drives a bottom action bar whose entries depend on the user's permissions. The
 * selected ticket id lives in currentPosition and the row object in selected. Row taps in the
 * adapter set both, the bar's actions read them, and a successful delete or print record clears
 * the id and reloads page 1. The search and every screen started with request code 1 return
 * through onActivityResult, which reloads the list, and with extra "id" 1 the bar is hidden and a
 * row tap returns its ticket id.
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
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 门店零售单列表：分页列表、单选后底部操作（新单、新增退货、删除）、搜索。
 * "id" 为 1 时是导入选单模式：点一行把单号以 "ids" 7 返回调用者。
 */
public class ShopRetailListActivity extends BaseActivity implements LinearListView.OnItemClickListener {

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
     * The 1-based page of the last request; queryData resets it to 1 for a refresh and adds one
     * for load-more.
     */
    private int pageNumber = 1;
    /**
     * Rows per page, used both in the request and when counting loaded rows.
     */
    private int pageSize = 12;
    /**
     * True once the loaded row count reaches the server total; set after every reply and passed as
     * the showLoading flag of the next load-more.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Ticket id of the selected row, or null with nothing selected; the delete, pay and print
     * actions require it, and confirmed clears it.
     */
    private String currentPosition = null;
    /**
     * The row object behind currentPosition, set together with it in the row's select handler; pay
     * and print read its amount, vip and creator fields.
     */
    private ShopRetailListResponse selected;
    /**
     * Value of extra "id": 1 switches to pick mode, and any other value, default 0, means normal
     * browsing.
     */
    private int getId;
    private MyRecyclerViewAdapter adapter;
    private SaleDeliveryListRequest request;
    private ArrayList<String> mChecks;
    /**
     * Icon resources kept index-aligned with mChecks, since HorizontalListViewAdapter reads the
     * icon at the same position as the label.
     */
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
        tv_center.setText("门店零售");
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
        // Fresh lists each time, so a rebuild never appends to the previous bar; labels and icons
        // are always added in pairs to keep their positions aligned.
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        // With shop-retail permission the bar gets 新单, 新增退货, 删除, 收款 and 卡消费, followed by 打印 and 日结
        // under their own permissions. With none of these permissions the bar is empty.
        if (permisstionsUtils.hasShopRetail()) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
            mChecks.add("新增退货");
            mImage.add(R.drawable.add_order);
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
            mChecks.add("收款");
            mImage.add(R.drawable.pay_order2);
            mChecks.add("卡消费");
            mImage.add(R.drawable.pay_order);
        }
        if (permisstionsUtils.hasRetailTicketPrint()) {
            mChecks.add("打印");
            mImage.add(R.drawable.print_order);
        }
        if (permisstionsUtils.hasShopSettle()) {
            mChecks.add("日结");
            mImage.add(R.drawable.check_order);
        }
        horizontalAdapter.clear();
        // The adapter gets a copy of the labels, while getView reads icons straight from mImage,
        // which this method has just replaced.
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
                        // Pull-to-refresh reloads page 1 without the progress dialog; load-more
                        // fetches the next page.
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
                        // adapter.itemList holds the loaded rows as plain objects, so each is cast
                        // back to ShopRetailListResponse.
                        ShopRetailListResponse response = (ShopRetailListResponse) adapter.itemList.get(position);
                        Intent intent = new Intent();
                        // In pick mode the caller gets RESULT_OK with "ids" 7 and the ticket id
                        // under "buyTicketId", and this screen closes.
                        if (getId == 1) {
                            intent.putExtra("ids", 7);
                            intent.putExtra("buyTicketId", response.retailTicketId);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        // Otherwise the detail screen opens in mode 1 with the ticket's id, state,
                        // transactor and real amount; request code 1 makes the list reload when it
                        // returns.
                        intent.setClass(ShopRetailListActivity.this, ShopRetailDetailActivity.class);
                        intent.putExtra("saleDeliveryId", response.retailTicketId);
                        intent.putExtra("id", 1);
                        intent.putExtra("ticketId", response.retailTicketId);
                        intent.putExtra("ticketStatus", response.ticketState);
                        intent.putExtra("creatorId", response.transactorId);
                        intent.putExtra("amount", response.realAmount);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });
    }

    @Override
    public void doBusiness() {
        // The first load is page 1 with the progress dialog shown.
        queryData(0, true);
    }

    private void queryData(final int state, boolean showLoading) {
        // State 0 restarts at page 1 and state 1 advances a page; any other value would repeat the
        // current page.
        if (state == 0) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber++;
        }
        // The paging and client fields are written onto the shared request each time, so a request
        // replaced by search still gets them.
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .queryShopRetailTicketList(request)
                        .map(new HttpResultFuncAll<ArrayList<ShopRetailListResponse>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopRetailListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ShopRetailListResponse>> response) {
                        // ret 2 with errcode 3020508 hands off to toLogin, and the list is left
                        // unchanged.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                            return;
                        }
                        // A reply without data only shows its message and leaves the list and
                        // counts as they were.
                        if (response.data == null) {
                            ToolDialog.setReponse(mContext, response.msg);
                            return;
                        }
                        RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                        // Rows loaded so far are the full pages before this one plus this page's
                        // rows. For example, page 3 of 12 with 5 rows gives 24 + 5 = 29, and with
                        // a total of 29 the flag turns true.
                        int loaded = (pageNumber - 1) * pageSize + response.data.size();
                        isAlertDialogShow = loaded >= response.total;
                        // The title is updated only while tv_center is set; it then shows the
                        // total and loaded counts on a second line.
                        if (tv_center != null) {
                            tv_center.setText("门店零售 \n 总计:" + response.total + " 已载入" + loaded);
                        }
                        // Reloaded rows are new objects with their own checked value, so the
                        // selection is restored by matching each row's ticket id against
                        // currentPosition.
                        if (currentPosition != null) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                ShopRetailListResponse item = (ShopRetailListResponse) adapter.itemList.get(i);
                                item.checked = currentPosition.equals(item.retailTicketId);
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
        // The message is saved under "showErrorMsg" before the stack is cleared. LoginActivity is
        // then started from whatever activity is left on top, and that activity is finished; with
        // no top activity nothing is started.
        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg);
        MyApplication.getInstance().removeToTop();
        if (MyApplication.getInstance().getActivityTop() != null) {
            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
            MyApplication.getInstance().getActivityTop().startActivity(intent);
            MyApplication.getInstance().getActivityTop().finish();
        }
    }

    @Override
    public void onItemClick(LinearListView listView, View view, int position, long id) {
        // Actions are dispatched by the label text at the tapped position, so the labels tested
        // here must match those added in roleIdSoure.
        String action = horizontalAdapter.getItem(position).toString();
        if (action.equals("新单") || action.equals("新增退货")) {
            Intent intent = new Intent(this, ShopRetailDetailActivity.class);
            // 新单 opens the detail screen in mode 0 and 新增退货 in mode 2; neither needs a selection.
            intent.putExtra("id", action.equals("新单") ? 0 : 2);
            startActivityForResult(intent, 1);
            return;
        }
        // 门店日结、卡消费不针对单据
        if (action.equals("日结") || action.equals("卡消费")) {
            startActivityForResult(new Intent(this, action.equals("日结") ? ShopSettleActivity.class : ShopCardConsumptionActivity.class), 1);
            return;
        }
        // Every remaining action works on the selected ticket, so without one only a prompt is
        // shown.
        if (currentPosition == null) {
            ToolDialog.setReponse(mContext, "请选择单据");
            return;
        }
        // One request carrying just the selected id serves both delete and the print record.
        final SaleDeliveryListDelRequest delRequest = new SaleDeliveryListDelRequest();
        delRequest.clientCategory = 4;
        delRequest.clientVersion = ToolSysEnv.getVersionName();
        delRequest.sessionId = ToolFile.getString("sp_user_session");
        delRequest.retailticketIds = new ArrayList<>();
        delRequest.retailticketIds.add(currentPosition);
        if (action.equals("删除")) {
            // Delete goes through the confirm dialog; the call is built now but subscribed only
            // after the user confirms.
            confirm("删除单据  \n [" + currentPosition + "]?", RetrofitManager.getInstance().getApiService().queryShopRetailTicketListDel(delRequest));
        } else if (action.equals("收款")) {
            Intent intent = new Intent(this, ShopPayActivity.class);
            intent.putExtra("ticketId", currentPosition);
            // selected is non-null here because the row handler sets it whenever it sets
            // currentPosition.
            intent.putExtra("amount", selected.realAmount);
            intent.putExtra("supplierId", selected.vipId);
            intent.putExtra("vipCardId", selected.vip == null ? null : selected.vip.vipCardId);
            intent.putExtra("creatorId", selected.transactorId);
            startActivityForResult(intent, 1);
        } else if (action.equals("打印")) {
            // Printing hands BillPrint the ticket detail call and a callback. The callback records
            // the print through queryretailticketPrint, and through confirmed a success reloads
            // the list as a delete does.
            BillPrint.print(this, "门店零售单", currentPosition, "会员", selected.vip == null ? "" : selected.vip.realName, selected,
                    RetrofitManager.getInstance().getApiService().retailTicketInfo(currentPosition), () ->
                    confirmed(RetrofitManager.getInstance().getApiService().queryretailticketPrint(delRequest)));
        }
    }

    private void confirmed(Observable call) {
        // Shared by delete and print record: success clears the selection, rebuilds the bar and
        // reloads page 1 with the dialog. The login reply goes to toLogin, and any other error
        // only shows its message.
        RetrofitManager.getInstance().toSubscribe(call.map(new HttpResultFuncAll<Object>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
                    @Override
                    public void onNext(GlobalResponse<Object> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            toLogin(response.msg);
                        } else if (response.errcode == 0) {
                            currentPosition = null;
                            roleIdSoure();
                            queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, ShopRetailListActivity.this));
    }

    /**
     * 确认后提交操作，成功则重新载入列表
     */
    private void confirm(String title, final Observable<GlobalResponse<SaleDeliveryListDelResponse>> call) {
        // The dialog uses the custom dialog_view layout with its message line hidden, so only the
        // title question shows.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) viewDialog.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) viewDialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) viewDialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) viewDialog.findViewById(R.id.tv_cancle_dialog);
        builder.setView(viewDialog);
        final AlertDialog dialogBuilder = builder.create();
        // Requested before show, while the dialog's content is not yet created, as
        // requestWindowFeature needs.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText(title);
        tv_msg_dialog.setVisibility(View.GONE);
        // Only the confirm button submits; cancel just dismisses.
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

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search gets the current request and the shop-retail ticket type; its result, under
        // request code 0, replaces the request.
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, SearchTicketActivity.class);
            intent.putExtra("request", request);
            intent.putExtra("id", StaticHelper.kTicketType_ShopRetail);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result replaces the whole request and reloads page 1; a cancelled search, or
        // one without data, changes nothing.
        if (requestCode == 0 && data != null && resultCode == RESULT_OK) {
            request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
            queryData(0, true);
        } else if (requestCode == 1) {
            queryData(0, true);
        }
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
            ShopRetailListResponse response = (ShopRetailListResponse) itemList.get(position);
            // The row's name is the VIP's real name, else the warehouse name, else empty.
            myHolder.tv_shop_name.setText(response.vip != null && response.vip.realName != null ? response.vip.realName
                    : (response.warehouse == null ? "" : response.warehouse.warehouseName));
            myHolder.tv_deliveryid.setText(response.retailTicketId);
            myHolder.tv_count.setText(response.quantity + "");
            myHolder.tv_money.setText("¥" + response.realAmount);
            // Only kTicketStatus_None shows as unpaid in grey; every other state shows as paid in
            // red.
            if (response.ticketState == StaticHelper.kTicketStatus_None) {
                myHolder.tv_status.setTextColor(Color.parseColor("#333333"));
                myHolder.tv_status.setText("( 待收款 )");
            } else {
                myHolder.tv_status.setTextColor(Color.parseColor("#FF0000"));
                myHolder.tv_status.setText("( 已收款 )");
            }
            myHolder.tv_date.setText(response.modifyTime == null ? "" : ToolDateTime.getDateString3(response.modifyTime));
            // The person shown is the modifier, falling back to the creator; with neither name,
            // the brackets are left out.
            String name = response.modifier != null && response.modifier.realName != null ? response.modifier.realName
                    : (response.creator != null ? response.creator.realName : null);
            myHolder.tv_name.setText(name == null ? "" : "(" + name + ")");
            myHolder.iv_selected.setBackgroundResource(response.checked ? R.drawable.enable_check : R.drawable.unenable_check);
            myHolder.view.setBackgroundColor(Color.parseColor(response.checked ? "#e4e7e7" : "#ffffff"));
            myHolder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is fetched again at click time from the captured position.
                    ShopRetailListResponse clicked = (ShopRetailListResponse) itemList.get(position);
                    // The old state is read before all rows are cleared. Tapping the selected row
                    // therefore deselects it, and tapping another row moves the selection.
                    boolean isCheck = clicked.checked;
                    for (int i = 0; i < itemList.size(); i++) {
                        ((ShopRetailListResponse) itemList.get(i)).checked = false;
                    }
                    clicked.checked = !isCheck;
                    currentPosition = clicked.checked ? clicked.retailTicketId : null;
                    selected = clicked.checked ? clicked : null;
                    // The bar is rebuilt and all rows redrawn, so the old row loses its highlight.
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
            // Views are recycled, so each bind sets both the icon, from mImage, and the label,
            // from the adapter's copy, at the same position.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(mImage.get(position));
            ((TextView) convertView.findViewById(R.id.tv_action)).setText(getItem(position).toString());
            return convertView;
        }
    }
}
