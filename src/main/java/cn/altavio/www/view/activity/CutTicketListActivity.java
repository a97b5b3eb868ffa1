/*
 * Shows a paged, pull-to-refresh list of cut tickets loaded from the server and lets the user
 * select one row at a time. Under the list is a row of action buttons whose labels come from the
 * user's permissions and the selected ticket's state. The recycler adapter's callback writes the
 * selected ticket id (currentPosition) and state (tickstate) and rebuilds the label list mChecks.
 * The action-row click handler reads those fields to open a confirm dialog and call the audit,
 * cancel-audit or delete endpoint. Audit and cancel-audit then re-fetch the one ticket to patch
 * its state in place, while delete reloads from page one.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import cn.altavio.www.view.modle.CutTicketListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on the bottom action row arrive through the LinearListView listener this class
 * implements, in onItemClick below.
 */
public class CutTicketListActivity extends BaseActivity implements LinearListView.OnItemClickListener {

    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;


    /**
     * One-based index of the last page requested. queryData sets it to 1 on refresh and adds 1 on
     * load more, and its counts use it to work out how many rows are loaded.
     */
    private int pageNumber = 1;
    /**
     * Rows per request. For example, page 3 covers rows 25 to 36.
     */
    private int pageSize = 12;
    /**
     * Set by queryData to true once the loaded count reaches or passes the server total. The
     * load-more listener passes it on as queryData's showLoading argument.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Holds the cutTicketId of the selected row, not an index. It is null when nothing is
     * selected, and then every action button only shows a "please select" prompt.
     */
    private String currentPosition = null;
    private MyRecyclerViewAdapter adapter;
    private SaleDeliveryListRequest request;
    /**
     * Labels of the action buttons, built fresh by roleIdSoure and edited by the selection
     * callback.
     */
    private ArrayList<String> mChecks;
    /**
     * Icon ids kept parallel to mChecks, in the same order, so that position i of one matches
     * position i of the other.
     */
    private ArrayList<Integer> mImage;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<String> itemListSource;
    /**
     * ticketState of the selected row, -1 until the callback first runs. The dialogs in
     * onItemClick branch on it.
     */
    private int tickstate = -1;
    /**
     * Index of the "审核" label in mChecks, or -1 if that label was never present. It is only set
     * when the label is found, so it keeps its last value between callbacks.
     */
    private int check = -1;
    private LinearLayoutManager layoutManager;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Role id parsed from storage. The shown code assigns it but does not read it.
     */
    private int roleId;


    /**
     * 初始化View
     *
     * @param loadViewId
     */
    @Override
    public void initView(View loadViewId, Bundle savedInstanceState) {
        // The toolbar title is left empty because tv_center carries the screen title and the load
        // counts.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        // Created once here and then changed in place by every queryData call. A search result can
        // replace it in onActivityResult, so queryData must not run before this line.
        request = new SaleDeliveryListRequest();

        tv_center.setText("生产制造单 ");
        // Must come before setListViewAdapter, because getItemListSource copies mChecks, which
        // this call builds.
        setLinearListViewSource();
        drawLineRecyclerView();   //分割线
        setRecyclerView();
        setListViewAdapter();
    }

    /**
     * 操作按钮身份
     */
    private void setLinearListViewSource() {
        //获取角色身份
        String role = ToolFile.getString("sp_user_role_id");
        // parseInt throws NumberFormatException unless the stored value is a decimal integer, so a
        // role id must already be saved when this screen opens.
        roleId = Integer.parseInt(role);
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure();
    }

    /**
     * roleId 身份检测
     */
    private void roleIdSoure() {
        // New lists on every call keep repeated calls from piling up duplicate labels. The button
        // adapter keeps its own copy until adapterNotify swaps it.
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        // The audit label is added before the delete label. With both permissions mChecks is [审核,
        // 删除]; with only the delete permission it is [删除], and the icons follow the same order.
        if (permisstionsUtils.hasTicketCutAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
        }
        if (permisstionsUtils.hasTicketCutErrModify()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
    }

    /**
     * drawLineRocyclerView添加分割线
     * RecyclerView_item
     */
    private void drawLineRecyclerView() {

        //设置分割线dinus 第三方 分割线
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //增加自定义分节线样式
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        //尚无分割线时才添加
        if (recycler_view.getItemDecorationCount() == 0) {
            // The guard keeps a second divider from stacking on the same RecyclerView if this
            // method runs again.
            recycler_view.addItemDecoration(itemDecoration);
        }
    }


    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        // The adapter gets a copy rather than mChecks itself, so later rebuilds of mChecks do not
        // change the buttons until adapterNotify runs.
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        // Button clicks are routed to this activity's onItemClick.
        list_view.setOnItemClickListener(this);

    }

    /**
     * RecyclerView方向
     * 数据适配器  CallBack接口
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // Placeholder shown by the recycler setup when the list has no rows.
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // The callback runs from onBindNormalViewHolder for every bound checked row and from each
        // row-selection click. Only position and the row's own data are used here; enable and flag
        // are ignored.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean enable, int position, int flag) {
                // The guard stops itemList.get from failing when the list has been emptied.
                if (adapter.itemList.size()<1) return;
                CutTicketListResponse response = (CutTicketListResponse) adapter.itemList.get(position);
                currentPosition = response.cutTicketId;
                tickstate = response.ticketState;
                // Resets mChecks to the plain permission labels, which undoes an earlier "撤销审核"
                // swap before the current state is applied.
                roleIdSoure();


                if (response.checked) {
                    // Finds where the audit label sits. For example, mChecks [审核, 删除] gives check
                    // 0.
                    for (int i = 0; i < mChecks.size(); i++) {
                        if (mChecks.get(i).equals("审核")) {
                            check = i;
                        }
                    }
                    roleIdSoure();
                    // Only the None and Audited states rebuild the button row. For any other state
                    // the buttons keep the labels they already showed.
                    if (tickstate == StaticHelper.kTicketStatus_None) {
                        if (check != -1)
                            mChecks.set(check, "审核");
                        adapterNotify();
                    } else if (tickstate == StaticHelper.kTicketStatus_Audited) {
                        // For an audited ticket the audit slot becomes "撤销审核", and onItemClick
                        // then routes that button to cancelAudit.
                        if (check != -1)
                            mChecks.set(check, "撤销审核");
                        adapterNotify();
                    }
                } else {                        //上角操作菜单默认状态
                    // On deselection the id is cleared so that action clicks prompt for a
                    // selection. This branch does not call adapterNotify, so the button labels
                    // stay as they were.
                    currentPosition = null;
                    roleIdSoure();
                }
            }
        });
        // Wires pull-to-refresh, load more and row clicks into the shared recycler setup.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout,
                empty_view, adapter,
                new SwipeRefreshLayout.OnRefreshListener() {                       //刷新
                    @Override
                    public void onRefresh() {
                        // State 0 restarts at page 1 without the loading dialog.
                        queryData(0, false);
                    }
                }, new XuanRecyclerView.OnLoadMoreListener() {                    //加载更多
                    @Override
                    public void loadMore() {
                        // State 1 requests the next page.
                        queryData(1, isAlertDialogShow);
                    }
                }, new OnItemClickListener() {                          //单击事件
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the detail screen with the ticket id. Request code 1 makes
                        // onActivityResult reload page 1 when the detail screen returns RESULT_OK
                        // with data.
                        CutTicketListResponse response = (CutTicketListResponse) adapter.itemList.get(position);
                        Intent intent = new Intent();
                        intent.setClass(CutTicketListActivity.this, CutTicketDetailActivity.class);
                        intent.putExtra("saleDeliveryId", response.cutTicketId);
                        intent.putExtra("id", 1);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) { //长按事件
                        // A long press also loads the next page, with no loading dialog.
                        queryData(1, false);
                    }
                });
    }

    /**
     * 刷新底图操作按钮
     */
    private void adapterNotify() {
        // Swaps the old copy for a fresh copy of mChecks. It must run after mChecks changes, or
        // the buttons keep showing the old labels.
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    public ArrayList<String> getItemListSource() {
        ArrayList<String> itemList = new ArrayList<String>();
        // Copies element by element, so the returned list is independent of mChecks, which
        // roleIdSoure replaces often.
        for (int i = 0; i < mChecks.size(); i++) {
            itemList.add(mChecks.get(i));
        }
        return itemList;
    }

    //点击时 dialog弹框  id判断 服务器数据  viewd点击事件判断
    @Override
    public void onItemClick(LinearListView listView, View view, int position, long id) {
        // One request object serves all three actions. Its id list holds only the selected ticket
        // id.
        final SaleDeliveryListDelRequest deliveryListDelRequest = new SaleDeliveryListDelRequest();
        deliveryListDelRequest.clientCategory = 4;
        deliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        deliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        deliveryListDelRequest.cutTicketIds = new ArrayList<>();
        // currentPosition may still be null at this point. The null check below returns before any
        // network call is made.
        deliveryListDelRequest.cutTicketIds.add(currentPosition);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this)
                .inflate(R.layout.dialog_view, null);
        final TextView tv_title_dialog = (TextView) viewDialog.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = (TextView) viewDialog.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_dialog = (TextView) viewDialog.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_dialog = (TextView) viewDialog.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);          //是否可取消
        builder.setView(viewDialog);

        final AlertDialog dialogBuilder = builder.create();
        // Drops the platform title bar, because the inflated layout has its own title view.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no selection, the same dialog layout becomes a single-button prompt, and nothing
        // else in this method runs.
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
            return;
        }

        // Actions are chosen by comparing the clicked label's text. The strings must match exactly
        // those written by roleIdSoure and the selection callback.
        if (horizontalAdapter.getItem(position).toString().equals("删除")) {
            tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
            tv_msg_dialog.setVisibility(View.GONE);

            // Red buttons mark the delete of a ticket that is not in the None state.
            if (tickstate != StaticHelper.kTicketStatus_None) {
                tv_confirm_dialog.setTextColor(Color.RED);
                tv_cancle_dialog.setTextColor(Color.RED);
            }
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // A None ticket is deleted after one confirmation. Any other state reuses the
                    // same dialog with a new title and new listeners and shows it again, so two
                    // confirmations are needed.
                    if (tickstate == StaticHelper.kTicketStatus_None) {
                        del(deliveryListDelRequest);
                    } else {
                        tv_title_dialog.setText("该单据已经审核完成，确认要删除？");
                        tv_msg_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                del(deliveryListDelRequest);
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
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
        } else if (horizontalAdapter.getItem(position).toString().equals("审核")) {
            // Audit acts only on a None ticket. For any other state this click shows no dialog and
            // does nothing.
            if (tickstate == StaticHelper.kTicketStatus_None) {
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
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("撤销审核")) {
            // This label exists only after the selection callback has swapped it in for an audited
            // ticket.
            tv_title_dialog.setText("提示");
            tv_msg_dialog.setText("单据撤销审核操作");
            tv_confirm_dialog.setText("撤销审核");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    cancelAudit(deliveryListDelRequest);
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

    /**
     * 撤销审核
     */
    private void cancelAudit(SaleDeliveryListDelRequest request) {
        // Calls the cancel-audit endpoint, mapped through HttpResultFuncAll, with a progress
        // subscriber tied to this activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .queryCutTicketCancelAudit(request)
                        .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        // This ret and errcode pair sends the user to LoginActivity. The server
                        // message is stored under "showErrorMsg" before removeToTop and the
                        // activity switch.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);                 //显示dialog
                            MyApplication.getInstance().removeToTop();                                                                    //退出所有界面
                            // The top activity is checked again after removeToTop, since there may
                            // be none left to start the login screen from.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            //刷新单据状态
                            info();

                        } else {
                            // Any other nonzero errcode only shows the server message, and the
                            // list stays unchanged.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }


    /**
     * 审核
     */
    private void audit(SaleDeliveryListDelRequest request) {
        // Same flow as cancelAudit, against the audit endpoint. On success the state is refreshed
        // through info().
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .queryCutTicketListAudit(request)
                        .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);                 //显示dialog
                            MyApplication.getInstance().removeToTop();                                                                    //退出所有界面
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            //刷新单据状态
                            info();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * 删除
     */
    private void del(SaleDeliveryListDelRequest request) {
        // Same session and error handling as cancelAudit, against the delete endpoint.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .queryCutTicketListDel(request)
                        .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);                 //显示dialog
                            MyApplication.getInstance().removeToTop();                                                                    //退出所有界面
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // A successful delete reloads from page 1 with the loading dialog, so
                            // the removed row disappears. currentPosition is kept, and queryData
                            // re-marks a row only if one with that id is still returned.
                            queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * 审核单据详情
     */
    void info() {
        // Fetches the single selected ticket by currentPosition. The last subscriber argument is
        // null here, unlike the other calls, which pass this activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .cutTicketInfo(currentPosition)
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CutTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CutTicketListResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);                 //显示dialog
                            MyApplication.getInstance().removeToTop();                                                                    //退出所有界面
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Copies the new state onto each row with the matching id. The rebind
                            // that follows runs the callback for the checked row, so after an
                            // audit its "审核" button becomes "撤销审核".
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                CutTicketListResponse response1 = (CutTicketListResponse) adapter.itemList.get(i);
                                if (response1.cutTicketId.equals(currentPosition)) {
                                    response1.ticketState = response.data.ticketState;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    @Override
    public int bindLayout() {
        // The list screen uses the activity_delivery_list layout.
        return R.layout.activity_delivery_list;
    }

    @Override
    public void doBusiness() {
        // First load: page 1, with the loading dialog.
        queryData(0, true);
    }

    /**
     * state 0 restarts at page 1 and state 1 moves to the next page. Any other value re-requests
     * the current page.
     */
    private void queryData(final int state, boolean showLoading) {
        if (state == 0) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber++;
        }
        // Paging, client fields and session are rewritten on each call, so a request returned from
        // search still carries the current session.
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService()
                        .queryCutTicketList(request)
                        .map(new HttpResultFuncAll<ArrayList<CutTicketListResponse>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CutTicketListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CutTicketListResponse>> response) {
                        // Hands the page and the state flag to RecyclerViewManager.onRefresh,
                        // which updates the adapter and the refresh views.
                        RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                        // Loaded count is (pageNumber-1)*pageSize plus this page's size. For
                        // example, on page 2 with 5 rows, 12+5=17. With total 17 the else branch
                        // shows "总计:17 已载入17" and sets the flag. A count above total sets the flag
                        // without updating the title.
                        if ((pageNumber - 1) * pageSize + response.data.size() > response.total) {
                            isAlertDialogShow = true;
                        } else {
                            // The view can be gone if the response arrives after the screen is
                            // torn down.
                            if (tv_center != null) {
                                tv_center.setText("生产制造单 \n 总计:" + response.total + " 已载入" + (((pageNumber - 1) * pageSize) + response.data.size()));
                            }
                            if (((pageNumber - 1) * pageSize) + (response.data.size()) == response.total) {
                                isAlertDialogShow = true;
                            } else {
                                isAlertDialogShow = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Re-marks the selected row after a reload, so the selection and the
                        // callback's button labels carry over to the new data.
                        if (currentPosition != null) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                CutTicketListResponse response1 = (CutTicketListResponse) adapter.itemList.get(i);
                                if (response1.cutTicketId.equals(currentPosition)) {
                                    response1.checked = true;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                }, this, showLoading, sw_layout));
    }


    @Override
    public int setMenuResId() {
        // Supplies the toolbar menu that holds the search action.
        return R.menu.menu_search_image;
    }

    /**
     * toolBar search
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes the current request to the search screen. Request code 0 brings back the edited
        // request.
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, SearchTicketActivity.class);
            intent.putExtra("request", request);
            intent.putExtra("id", 14);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both request codes.
        if (data == null || resultCode != RESULT_OK) return;
        if (requestCode == 0) {
            // The returned filters replace the request, and the list restarts at page 1.
            request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
            queryData(0, true);
        } else if (requestCode == 1) {
            queryData(0, true);
        }
    }

    /**
     * adapter 面板
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        /**
         * Receives selection changes. Set once through the constructor.
         */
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
            // Each row inflates item_delivery without attaching it to the parent, as RecyclerView
            // requires.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_delivery, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        //控件绑定数据
        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder myHolder, final int position) {
            // Binding reads supplier, modifier and creator directly, so those objects must be
            // present on every row returned by the server.
            CutTicketListResponse response = (CutTicketListResponse) itemList.get(position);
            myHolder.tv_shop_name.setText(response.supplier.supplierName);
            showBuyType(response.cutType, myHolder);
            boolean isAuditOrLook = false;
            // flag is 1 for Audited and 0 otherwise. It is passed to the callback, which ignores
            // it.
            int flag = 0;
            if (response.ticketState == StaticHelper.kTicketStatus_Audited) {
                myHolder.tv_status.setTextColor(Color.parseColor("#FF0000"));
                myHolder.tv_status.setText("( 已审核 )");
                flag = 1;
                isAuditOrLook = true;

            } else if (response.ticketState == StaticHelper.kTicketStatus_None) {
                myHolder.tv_status.setTextColor(Color.parseColor("#333333"));
                myHolder.tv_status.setText("( 制单中 )");
            }


            myHolder.tv_count.setText(response.quantity + "");
            myHolder.tv_deliveryid.setText(response.cutTicketId);
            myHolder.tv_money.setVisibility(View.GONE);


            myHolder.tv_ticketid.setVisibility(View.VISIBLE);
            myHolder.tv_ticketid.setText(response.buyTicketId);

            myHolder.tv_date.setText(ToolDateTime.getDateString3(response.modifyTime));
            // Shows the modifier's name and falls back to the creator's name when the modifier has
            // no realName.
            if (response.modifier.realName == null) {
                myHolder.tv_name.setText("(" + response.creator.realName + ")");
            } else {
                myHolder.tv_name.setText("(" + response.modifier.realName + ")");
            }

            // A checked row fires the callback on every bind. This is how the button labels follow
            // state changes after info() or a reload.
            if (response.checked) {
                //设置左则图片
                myHolder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                //设置背景颜色
                myHolder.view.setBackgroundColor(Color.parseColor("#e4e7e7"));
                //背景图片和底部操作按钮显示
                if (response.ticketState == StaticHelper.kTicketStatus_Audited) {
                    // isAuditOrLook is false for an audited row and true otherwise. The callback
                    // does not read it.
                    isAuditOrLook = false;
                } else {
                    isAuditOrLook = true;
                }
                callBack.response(isAuditOrLook, position, flag);
            } else {
                //设置左则图片背景
                myHolder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
                //设置背景颜色
                myHolder.view.setBackgroundColor(Color.parseColor("#ffffff"));
            }


            // A final copy of flag is needed for the click listener to capture it.
            final int finalFlag = flag;
            myHolder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection: the row's old checked value is kept, every row is cleared,
                    // and the clicked row is toggled. Clicking the selected row deselects it.
                    CutTicketListResponse response = (CutTicketListResponse) itemList.get(position);
                    boolean isCheck = response.checked; //记住选中状态
                    for (int i = 0; i < itemList.size(); i++) {
                        ((CutTicketListResponse) itemList.get(i)).checked = false;
                    }
                    CutTicketListResponse response1 = (CutTicketListResponse) itemList.get(position);
                    response1.checked = !isCheck;
                    // The rebind fires the callback for the newly checked row, and the call below
                    // runs as well, so a selection reaches the callback twice. A deselection
                    // reaches it only through the call below, which clears currentPosition.
                    notifyDataSetChanged();
                    if (response1.ticketState != StaticHelper.kTicketStatus_Audited) {
                        //此处信息回调，在基于菜单栏操作的buuton上面
                        callBack.response(true, position, finalFlag);
                    } else {
                        callBack.response(false, position, finalFlag);
                    }


                }
            });
        }

        private void showBuyType(int buyType, MyRecyclerViewHolder myHolder) {
            // Codes 2, 1, 4 and 8 each get a label. Any other value leaves tv_info holding
            // whatever text it already had.
            if (buyType == 2) {
                myHolder.tv_info.setText("( 报损 )");
            } else if (buyType == 1) {
                myHolder.tv_info.setText("( 裁床 )");
            } else if (buyType == 4) {
                myHolder.tv_info.setText("( 制造 )");
            } else if (buyType == 8) {
                myHolder.tv_info.setText("( 发片 )");
            }
        }

        /**
         * Looks up every child view once per inflated row, so rebinding only sets values.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_year_name;
            TextView tv_season_name;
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

            /**
             * The root view is kept so that the bind can change the whole row's background.
             */
            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;

                tv_year_name = (TextView) view.findViewById(R.id.tv_year_name);
                tv_season_name = (TextView) view.findViewById(R.id.tv_season_name);
                ll_state = (LinearLayout) view.findViewById(R.id.ll_state);
                ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
                iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
                tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
                tv_info = (TextView) view.findViewById(R.id.tv_info);
                tv_deliveryid = (TextView) view.findViewById(R.id.tv_deliveryid);
                tv_ticketid = (TextView) view.findViewById(R.id.tv_ticketid);
                tv_status = (TextView) view.findViewById(R.id.tv_status);
                tv_count = (TextView) view.findViewById(R.id.tv_count);
                tv_date = (TextView) view.findViewById(R.id.tv_date);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_money = (TextView) view.findViewById(R.id.tv_money);

            }
        }
    }

    /**
     * Selection callback. The shown implementation reads only position.
     */
    public interface CallBack {
        void response(boolean isCheck, int position, int flag);
    }


    /**
     * No work on resume. The list reloads only through doBusiness, refresh, load more, deletes and
     * onActivityResult.
     */
    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * No cleanup on destroy.
     */
    @Override
    public void destroy() {

    }

    /**
     * listView 底图
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {


        /**
         * The activity is passed to the base adapter, and getView later uses it for its inflater.
         */
        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The icon is taken from mImage at the same position as the label. This relies on
            // mImage and the adapter's list having the same length and order, as both come from
            // roleIdSoure.
            viewHolder.iv_icon.setImageResource(mImage.get(position));
            viewHolder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        /**
         * Caches the icon and label views of one action button.
         */
        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View convertView) {
                iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                text_view = (TextView) convertView.findViewById(R.id.tv_action);
            }
        }
    }
}
