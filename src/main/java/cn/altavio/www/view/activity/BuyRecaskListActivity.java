/*
 * Lists purchase return request tickets in a paged, pull-to-refresh list, lets the user select one
 * row, and runs new, print, audit, cancel-audit and delete actions on that ticket from a
 * horizontal action bar. Row selection flows from MyRecyclerViewAdapter through the CallBack into
 * shared fields (currentPosition, supplierId, tickstate), which the action handlers and the print
 * chain read later. Printing chains three server requests (print templates, supplier balance,
 * ticket info) and builds a text receipt in the text field. It then hops between a thread pool, a
 * worker Thread and this activity's Handler through messages 0, 1 and 3 until printFinsh reports
 * completion and reloads the list. When started with id 1 the screen acts as a picker that returns
 * the tapped ticket id instead of opening its details.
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
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements LinearListView.OnItemClickListener for taps on the action bar and Handler.Callback so
 * that the handler field routes print progress messages back into handleMessage.
 */
public class BuyRecaskListActivity extends BaseActivity implements LinearListView.OnItemClickListener, Handler.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.empty_view)
    View empty_view;
    private LinearLayoutManager layoutManager;

    /**
     * Filter and paging request reused by every list query; it is handed to the search screen as
     * its starting state and replaced wholesale by the object that screen returns.
     */
    private SaleDeliveryListRequest request;
    /**
     * Current page, reset to 1 by a refresh and advanced by one per load-more; queryData derives
     * the loaded count as (pageNumber - 1) * pageSize plus the number of rows just returned.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private MyRecyclerViewAdapter adapter;
    /**
     * Becomes true once the loaded count reaches or exceeds the server total; load-more passes it
     * as the isShow argument of the next query.
     */
    private boolean isAlertDialogShow = false;
    /**
     * buyRecaskId of the selected row, or null when nothing is selected; every toolbar action
     * except the new ticket item targets this id, and each reload marks the matching row checked
     * again.
     */
    private String currentPosition = null;
    /**
     * Labels for the horizontal action bar, filled by roleIdSoure in the same order as mImage so
     * that index i of one belongs to index i of the other.
     */
    private ArrayList<String> mChecks;
    SupplierBalance supplierBalance;
    String supplierId;
    /**
     * 标识哪一个图标的集合
     */
    private ArrayList<Integer> mImage;
    /**
     * Ticket state of the selected row, -1 until a row is selected; compared with the StaticHelper
     * status constants to choose between audit and cancel-audit and between the one-step and
     * two-step delete confirmation.
     */
    private int tickstate = -1;
    /**
     * Index of the audit label inside mChecks, or -1 while no audit label has been found because
     * the role lacks audit permission.
     */
    private int check = -1;
    private int roleId;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Mode flag from the intent extra id; the value 1 turns the screen into a picker that hides
     * the action bar and returns the tapped ticket to the caller.
     */
    private int getId;
    private int getIds;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<String> itemListSource;
    private NetPrinter netPrinter;
    /**
     * Read from the nums2 preference before each print and passed as the last argument of the
     * printer call; handleMessage raises it to 1 if it is below 1.
     */
    int num = 1;
    /**
     * Separator text from PrintUtilsNewStyle.addAppend, appended after each receipt line.
     */
    String pace = "";
    /**
     * Created during construction on the main thread, so its messages are handled there; the print
     * worker threads send messages 0, 1 and 3 through it.
     */
    public Handler handler = new Handler(this);
    /**
     * Picture printed with the receipt, set by MyRunnable and kept in the field between prints.
     */
    Bitmap picBitmap = null;
    /**
     * Header, footer and picture URL of the chosen print template, filled in by the template and
     * ticket callbacks and read when the receipt is built and when the picture is loaded.
     */
    private String headerText, picture, footerText;

    /**
     * Receipt text built in the ticket info callback and later sent to the printer by
     * print(StringBuffer, Bitmap).
     */
    private StringBuffer text;
    private StringBuffer text2;
    /**
     * Ticket id captured when the print dialog is confirmed, so that printFinsh reports the ticket
     * that was printed even if the selection changes meanwhile.
     */
    private String printdanjuId;
    /**
     * QR text decoded from the template picture and passed to the printer call; stays null until a
     * picture yields non-blank QR text.
     */
    private String qrcodetext = null;
    /**
     * Ticket detail rows grouped by commodity, rebuilt by setDetailCardAdapter6 for each print and
     * read by the receipt body formatters.
     */
    private List<DetailOrderCardListViewSource> detailOrderCardListViewSources;

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Order matters below: setLinearListViewSource must run before setListViewAdapter because
        // the action bar adapter reads mChecks and mImage, which are built there.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        tv_center.setText("采购退货申请单 ");

        // Both extras default to 0 when absent, which leaves the screen in normal browsing mode.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);

        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();

    }

    private void setLinearListViewSource() {
        // The stored role id must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise.
        roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure();
    }

    /**
     * Rebuilds both lists from scratch on every call, so a cancel-audit relabel made earlier is
     * lost until the selection callback applies it again. Print is always present; new, audit and
     * delete each depend on a permission check, so a role with none of them sees only print.
     */
    private void roleIdSoure() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        if (permisstionsUtils.hasBuyRecaskAdd()) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        mChecks.add("打印");
        mImage.add(R.drawable.print_order);
        if (permisstionsUtils.hasBuyRecaskAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
        }
        if (permisstionsUtils.hasBuyRecaskModify()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
    }

    private void drawLineRecyclerView() {
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, 1);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // The guard keeps a second call from stacking another divider on the same RecyclerView.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(itemDecoration);
        }
    }

    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        // The adapter gets a copy of the labels; adapterNotify later removes that copy by
        // reference before adding a fresh one.
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // Called from onBindNormalViewHolder for every checked row being bound and from the
        // selection click handler. It reads the id, supplier and state from the row itself rather
        // than from the enable and action arguments, then relabels the audit entry. For example,
        // with audit permission and an audited row, the audit label becomes the cancel-audit label
        // before the bar is refreshed.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean enable, int position, int ticketstate) {

                // Skips the callback while the adapter holds no rows, so itemList.get is not
                // reached on an empty list.
                if (adapter.itemList.size() >= 1) {
                    BuyRecaskListResponse data = (BuyRecaskListResponse) adapter.itemList.get(position);
                    currentPosition = data.buyRecaskId;
                    supplierId = data.supplierId + "";
                    tickstate = data.ticketState;
                    roleIdSoure();
                    if (data.checked) {
                        // Finds the index of the audit label in the freshly built list; when the
                        // role has no audit permission the loop matches nothing.
                        for (int i = 0; i < mChecks.size(); i++) {
                            if (mChecks.get(i).equals("审核")) {
                                check = i;
                            }
                        }
                        // Rebuilding again restores the plain audit label before one of the
                        // branches below relabels it for this row's state.
                        roleIdSoure();
                        if (tickstate == StaticHelper.kTicketStatus_None) {//未审核状态
                            if (check != -1) {
                                mChecks.set(check, "审核");
                            }
                            adapterNotify();
                        } else if (tickstate == StaticHelper.kTicketStatus_Audited) {//已审核状态
                            if (check != -1) {
                                mChecks.set(check, "撤销审核");
                            }
                            adapterNotify();
                        }
                    } else {
                        // A deselected row clears the target id, so every toolbar action other
                        // than new ticket falls back to the dialog asking the user to select a
                        // ticket.
                        currentPosition = null;
                        roleIdSoure();
                    }
                }
            }
        });
        // Pull-to-refresh reloads page 1 without the progress flag; load-more fetches the next
        // page with the flag computed by the previous query.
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
                // In picker mode the tapped ticket id is returned to the caller under buyTicketId
                // together with ids 10; otherwise its detail screen opens with request code 1, so
                // a RESULT_OK return with data reloads the list.
                BuyRecaskListResponse data = (BuyRecaskListResponse) adapter.itemList.get(position);
                if (getId == 1) {//选单返回
                    Intent intentIds = new Intent();
                    intentIds.putExtra("ids", 10);
                    intentIds.putExtra("buyTicketId", data.buyRecaskId);
                    setResult(Activity.RESULT_OK, intentIds);
                    finish();
                } else {
                    Intent intentPosition = new Intent();
                    intentPosition.setClass(BuyRecaskListActivity.this, BuyRecaskDetailActivity.class);
                    intentPosition.putExtra("saleDeliveryId", data.buyRecaskId);
                    intentPosition.putExtra("id", 1);
                    startActivityForResult(intentPosition, 1);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press loads the next page, the same as load-more but with the progress
                // flag off.
                queryData(1, false);
            }
        });
    }

    /**
     * 适配列表数据
     */
    private void adapterNotify() {
        // Removing the previous copy first keeps labels from being duplicated in the bar; picker
        // mode hides the bar again after every refresh.
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    /**
     * 获取列表数据
     */
    public ArrayList<String> getItemListSource() {
        // Returns a new list so the adapter never shares mChecks; an empty mChecks yields an empty
        // list.
        ArrayList<String> itemArr = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            itemArr.add(mChecks.get(i));
        }
        return itemArr;
    }

    /**
     * 重写OnListView的点击事件
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        // Labels are matched by text, so the relabeled cancel-audit entry takes its own branch
        // below even though it sits at the audit index.
        if (horizontalAdapter.getItem(position).toString().equals("新单")) {
            startActivityForResult(new Intent(BuyRecaskListActivity.this, BuyRecaskDetailActivity.class), 1);
        } else {
            // The request carries exactly one id, the current selection, and is shared by
            // whichever delete, audit, cancel-audit or print path is chosen below.
            final SaleDeliveryListDelRequest delRequest = new SaleDeliveryListDelRequest();
            delRequest.clientCategory = 4;
            delRequest.clientVersion = ToolSysEnv.getVersionName();
            delRequest.sessionId = ToolFile.getString("sp_user_session");
            delRequest.buyRecaskIds = new ArrayList<>();
            delRequest.buyRecaskIds.add(currentPosition);
            AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskListActivity.this);
            View dialogView = (View) LayoutInflater.from(BuyRecaskListActivity.this).inflate(R.layout.dialog_view, null);
            final TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(dialogView);
            final AlertDialog dialogBuilder = builder.create();
            // One dialog view is inflated per tap; each branch rewrites its texts and listeners
            // before showing it.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Without a selection every action except new ticket ends here with a single OK button
            // that only dismisses.
            if (currentPosition == null) {
                tv_title_dialog.setText("请选择单据");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("OK");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            } else {

                if (horizontalAdapter.getItem(position).toString().equals("删除")) {
                    tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
                    tv_msg_dialog.setVisibility(View.GONE);
                    // A ticket in any state other than the draft state gets red buttons and a
                    // two-step confirmation; a draft is deleted on the first confirm.
                    if (tickstate != StaticHelper.kTicketStatus_None) {
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                    }
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            // The second step reuses the same dialog and views: it swaps the title
                            // and both listeners, then shows the dialog again, and only that
                            // second confirm calls del.
                            if (tickstate != StaticHelper.kTicketStatus_None) {
                                tv_title_dialog.setText("该单据已经审核完成，确认要删除？");
                                tv_msg_dialog.setVisibility(View.GONE);
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                        del(delRequest);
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
                                del(delRequest);
                            }
                        }
                    });
                    tv_cancle_dialog
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogBuilder.dismiss();
                                }
                            });
                    dialogBuilder.show();

                } else if (horizontalAdapter.getItem(position).toString().equals("审核")) {
                    // The audit dialog opens only for a draft ticket; a tap on the audit label for
                    // a ticket in any other state does nothing.
                    if (tickstate == StaticHelper.kTicketStatus_None) {
                        tv_msg_dialog.setText("单据审核操作");
                        tv_title_dialog.setText("提示");
                        tv_confirm_dialog.setText("审核");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                                audit(delRequest);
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
                } else if (horizontalAdapter.getItem(position).toString().equals("撤销审核")) {
                    tv_title_dialog.setText("提示");
                    tv_msg_dialog.setText("单据撤销审核操作");
                    tv_confirm_dialog.setText("撤销审核");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            cancelAudit(delRequest);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (horizontalAdapter.getItem(position).toString().equals("打印")) {
                    // On confirm the selected id is copied into printdanjuId before the print
                    // chain starts.
                    tv_title_dialog.setText("打印？");
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            printdanjuId = currentPosition;
                            print(delRequest);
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
        }
    }

    /**
     * Starts the print chain: templates, then the supplier balance for the selected supplier and
     * ticket, then the ticket detail, each request nested in the previous success callback so that
     * a failing step stops the chain and shows the server message. The queryBuyRecaskPrint request
     * at the end is issued right after the template request without waiting for the chain, so the
     * order in which they complete is not fixed.
     */
    private void print(final SaleDeliveryListDelRequest delRequest) {
        pace = PrintUtilsNewStyle.addAppend();
        // The network printer object is created on the first print and kept for later ones.
        if (netPrinter == null) {
            netPrinter = new NetPrinter();
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_printtemplate().map(new HttpResultFuncAll<ArrayList<PrintSetDetails>>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                            @Override
                            public void onNext(final GlobalResponse<ArrayList<PrintSetDetails>> glo) {
                                // ret 2 together with errcode 3020508 is handled the same way in
                                // every callback of this class: the message is saved under
                                // showErrorMsg, the app is unwound to its top activity, and that
                                // activity starts LoginActivity and finishes, so no further step
                                // of the chain runs.
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode == 0) {
                                        final ArrayList<PrintSetDetails> data = glo.data;
                                        // A missing or empty template list stops printing with a
                                        // prompt to set up a print format first.
                                        if (data == null || data.size() == 0) {
                                            ToolDialog.setReponse(mContext, "还没有设置打印格式，请先设置");
                                        } else {
                                            // Takes header, footer and picture from the template
                                            // marked default, the last one winning if several are
                                            // marked; these are fallbacks that the printer width
                                            // match in the ticket callback can override.
                                            for (PrintSetDetails entity : data) {
                                                if (entity.isDef) {
                                                    headerText = entity.getHeaderText();
                                                    footerText = entity.getFooterText();
                                                    picture = entity.getPictureUrl();
                                                }

                                            }
                                            // supplierId and currentPosition are read when this
                                            // request is built, after the templates arrive, not
                                            // when the print dialog was confirmed.
                                            RetrofitManager.getInstance().toSubscribe(
                                                    RetrofitManager.getInstance().getApiService().get_supplierbalance("" + supplierId, currentPosition).map(new HttpResultFuncAll<SupplierBalance>()), new ProgressSubscriber<>(
                                                            new SubscriberOnNextListener<GlobalResponse<SupplierBalance>>() {
                                                                @Override
                                                                public void onNext(final GlobalResponse<SupplierBalance> glo) {
                                                                    if(glo.ret == 2 && glo.errcode == 3020508){
                                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                                                        MyApplication.getInstance().removeToTop();
                                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                                                    LoginActivity.class);
                                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                            MyApplication.getInstance().getActivityTop().finish();
                                                                        }
                                                                    }else {
                                                                        if (glo.errcode == 0) {
                                                                            // The balance is stored on the activity before the
                                                                            // ticket detail request starts.
                                                                            supplierBalance = glo.data;
                                                                            RetrofitManager.getInstance().toSubscribe(
                                                                                    RetrofitManager.getInstance().getApiService().buyrecaskInfo(currentPosition), new ProgressSubscriber<>(
                                                                                            new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                                                                                @Override
                                                                                                public void onNext(final GlobalResponse<BuyRecaskListResponse> glo) {
                                                                                                    if(glo.ret == 2 && glo.errcode == 3020508){
                                                                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                                                                                        MyApplication.getInstance().removeToTop();
                                                                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                                                                                    LoginActivity.class);
                                                                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                                                            MyApplication.getInstance().getActivityTop().finish();
                                                                                                        }
                                                                                                    }else {
                                                                                                        if (glo.errcode == 0) {

                                                                                                            text = new StringBuffer("");
                                                                                                            text2 = new StringBuffer("");
                                                                                                            // Printer settings come from the private preferences
                                                                                                            // file config.txt: printerId selects the template
                                                                                                            // width, network is the address the network printer
                                                                                                            // opens, and nums2 sets num.
                                                                                                            SharedPreferences sharedPreferences = getSharedPreferences("config.txt",
                                                                                                                    MODE_PRIVATE);
                                                                                                            String printtype = "80";
                                                                                                            String printerId = sharedPreferences.getString("printerId", "80");
                                                                                                            String network = sharedPreferences.getString("network", "192.168.2.251");
                                                                                                            num = sharedPreferences.getInt("nums2", 1);
                                                                                                            // A width matches only when it appears after the
                                                                                                            // first character of printerId, because indexOf must
                                                                                                            // be greater than 0; with no match printtype stays
                                                                                                            // 80.
                                                                                                            if (printerId.indexOf("80") > 0) {
                                                                                                                printtype = "80";
                                                                                                            } else if (printerId.indexOf("58") > 0) {
                                                                                                                printtype = "58";
                                                                                                            } else if (printerId.indexOf("110") > 0) {
                                                                                                                printtype = "110";
                                                                                                            } else if (printerId.indexOf("240") > 0) {
                                                                                                                printtype = "240";
                                                                                                            }
                                                                                                            // A template whose type equals the chosen width
                                                                                                            // overrides the default template values picked
                                                                                                            // earlier; if none matches, the default ones stay.
                                                                                                            for (PrintSetDetails entity : data) {
                                                                                                                if (entity.getTemplateType().equals(printtype)) {
                                                                                                                    headerText = entity.getHeaderText();
                                                                                                                    footerText = entity.getFooterText();
                                                                                                                    picture = entity.getPictureUrl();
                                                                                                                }

                                                                                                            }
                                                                                                            // Centers the title in a 24 character line. With
                                                                                                            // header AB the string (AB)采购退货申请单 is 11 characters,
                                                                                                            // giving 13 leading spaces, and 采购退货申请单AB is 9,
                                                                                                            // giving 15 trailing spaces; a header that is a
                                                                                                            // single space takes the other branch with 17 spaces
                                                                                                            // on each side.
                                                                                                            if (headerText != null && !headerText.equals(" ")) {
                                                                                                                for (int i = 0; i < 24 - ("(" + headerText + ")采购退货申请单").length(); i++) {
                                                                                                                    text.append(" ");
                                                                                                                }
                                                                                                                text.append("(" + headerText + ")采购退货申请单");
                                                                                                                for (int i = 0; i < 24 - ("采购退货申请单" + headerText).length(); i++) {
                                                                                                                    text.append(" ");
                                                                                                                }
                                                                                                            } else {
                                                                                                                for (int i = 0; i < 17; i++) {
                                                                                                                    text.append(" ");
                                                                                                                }
                                                                                                                text.append("采购退货申请单");
                                                                                                                for (int i = 0; i < 17; i++) {
                                                                                                                    text.append(" ");
                                                                                                                }
                                                                                                            }
                                                                                                            text.append(pace);

                                                                                                            // This local data shadows the template list named
                                                                                                            // data from the outer callback; from here on data
                                                                                                            // means the ticket detail.
                                                                                                            BuyRecaskListResponse data = glo.data;

                                                                                                            text.append("供应商:" + data.getSupplier().getSupplierName());
                                                                                                            // Pads the supplier column to 20 units as counted by
                                                                                                            // PrintUtilsNewStyle.getWordCount so that the
                                                                                                            // transactor follows on the same line; a longer
                                                                                                            // supplier text gets no padding.
                                                                                                            int len2 = PrintUtilsNewStyle.getWordCount("供应商:" + data.getSupplier().getSupplierName());
                                                                                                            for (int i = len2; i < 20; i++) {
                                                                                                                text.append(" ");
                                                                                                            }
                                                                                                            text.append("经办人:" + data.transactor.realName);
                                                                                                            text.append(pace);
                                                                                                            // Ticket id and print time each get their own line,
                                                                                                            // closed by the separator.
                                                                                                            text.append("单号:" + data.buyRecaskId);
                                                                                                            text.append(pace);
                                                                                                            text.append("打印日期:" + new SimpleDateFormat("yyyy-MM-dd  HH:mm")
                                                                                                                    .format(new Date(System.currentTimeMillis())));
                                                                                                            text.append(pace);
                                                                                                            // Must run before the body text below, because it
                                                                                                            // rebuilds detailOrderCardListViewSources from this
                                                                                                            // ticket's detail rows.
                                                                                                            setDetailCardAdapter6(data.getBuyRecaskDetails());
                                                                                                            // The num3 preference picks the body layout: 0, also
                                                                                                            // the default, uses getTextSourceTAN, 2 uses
                                                                                                            // getTextCode, and any other value uses
                                                                                                            // getTextSourceColorCode.
                                                                                                            int num3 = sharedPreferences.getInt("num3", 0);
                                                                                                            if (num3 == 0) {
                                                                                                                text.append(PrintUtilsNewStyle.getInstance().getTextSourceTAN(detailOrderCardListViewSources, pace));
                                                                                                            } else if (num3 == 2) {
                                                                                                                text.append(PrintUtilsNewStyle.getInstance().getTextCode(detailOrderCardListViewSources, pace));
                                                                                                            } else {
                                                                                                                text.append(PrintUtilsNewStyle.getInstance().getTextSourceColorCode(detailOrderCardListViewSources, pace));
                                                                                                            }

                                                                                                            // The style count is the number of commodity groups,
                                                                                                            // not detail rows, so three rows of one style in two
                                                                                                            // colors give 款数:1; quantity and amount come from
                                                                                                            // the server ticket.
                                                                                                            String zongji = "款数:" + detailOrderCardListViewSources.size();
                                                                                                            String heji = "数量:" + data.getQuantity();
                                                                                                            String jine = "金额:" + ToolString.DecimalFormatdoubleone(data.getAmount());

                                                                                                            String total = PrintUtilsNewStyle.printLFive80Total("总计 ", zongji, heji, jine);
                                                                                                            text.append("" + total);

                                                                                                            // The remark line is added only when the ticket has
                                                                                                            // a remark.
                                                                                                            if (data.remark != null) {
                                                                                                                text.append("备注：" + data.remark);
                                                                                                                text.append(pace);
                                                                                                            }

                                                                                                            text2.append(text);

                                                                                                            // Carriage returns are stripped from the footer
                                                                                                            // before it is appended, and the field keeps the
                                                                                                            // stripped text.
                                                                                                            if (footerText != null) {
                                                                                                                footerText = footerText.replaceAll("\r", "");
                                                                                                                text.append(footerText);
                                                                                                                text.append(pace);
                                                                                                            }

                                                                                                            text.append(PrintUtilsNewStyle.endAppend());
                                                                                                            text2.append(PrintUtilsNewStyle.endAppend());
                                                                                                            Log.e("====设置的要打印的信息=99999999=", text.toString());
                                                                                                            Log.e("====设置的要打印的信息=99999999=", text.toString());
                                                                                                            // Opening the network port can block, so it runs on
                                                                                                            // the pool; when PrintDataUtil.mBluetoothState is 1
                                                                                                            // the port is skipped and success is reported
                                                                                                            // directly. Either way message 0 carries the open
                                                                                                            // result back to handleMessage.
                                                                                                            cachedThreadPool.execute(new Runnable() {
                                                                                                                @Override
                                                                                                                public void run() {
                                                                                                                    boolean iFOpen = false;
                                                                                                                    if (PrintDataUtil.mBluetoothState == 1) {
                                                                                                                        Message message = Message.obtain();
                                                                                                                        message.what = 0;
                                                                                                                        message.obj = true;
                                                                                                                        handler.sendMessage(message);
                                                                                                                    } else {
                                                                                                                        //这一部分进行的是进行打开指定端口的网络连接标记
                                                                                                                        iFOpen = netPrinter.Open(network, NetPrinter.POS_OPEN_NETPORT);
                                                                                                                        Message message = Message.obtain();
                                                                                                                        message.what = 0;
                                                                                                                        message.obj = iFOpen;
                                                                                                                        handler.sendMessage(message);
                                                                                                                    }
                                                                                                                }
                                                                                                            });
                                                                                                        } else {
                                                                                                            ToolDialog.setReponse(mContext, glo.msg);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }, BuyRecaskListActivity.this));
                                                                        } else {
                                                                            ToolDialog.setReponse(mContext, glo.msg);
                                                                        }
                                                                    }
                                                                }
                                                            }, null));
                                        }

                                    } else {
                                        ToolDialog.setReponse(mContext, glo.msg);
                                    }
                                }
                            }
                        }
                        , null
                ));

        // Only a failure of this request shows anything, namely the server message; success
        // changes no state here.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBuyRecaskPrint(delRequest).map(new HttpResultFuncAll<Boolean>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                            @Override
                            public void onNext(final GlobalResponse<Boolean> glo) {
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode != 0) {
                                        ToolDialog.setReponse(mContext, glo.msg);
                                    }
                                }
                            }
                        }
                        , null
                ));
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0://打印机连接结果
                boolean iFOpen = (boolean) message.obj;
                //这里开启新的线程执行相关打印操作
                new Thread(new MyRunnable(iFOpen)).start();
                break;
            case 3:
                printFinsh();
                break;
            case 1:
                boolean ifOpen = (boolean) message.obj;
                if (ifOpen) {
                    if (num < 1) {
                        num = 1;
                    }
                    // Prints the receipt built in the ticket callback with the picture prepared by
                    // MyRunnable.
                    print(text, picBitmap);
                } else {
                    // A failed open shows a prompt and opens PrintSetNetActivity; printFinsh is
                    // never reached on this path, so the ticket is not reported as printed.
                    ToolDialog.setReponse(mContext, "请先连接打印机");
                    startActivity(new Intent(this, PrintSetNetActivity.class));
                }
                break;
        }
        return false;
    }

    /**
     * Reports the ticket id captured in printdanjuId and, on success, reloads page 1 so the row's
     * printed marker reflects the server state.
     */
    private void printFinsh() {
        PrintCompleteReq printCompleteReq = new PrintCompleteReq();
        printCompleteReq.clientCategory = 4;
        printCompleteReq.clientVersion = ToolSysEnv.getVersionName();
        printCompleteReq.sessionId = ToolFile.getString("sp_user_session");
        printCompleteReq.setId(printdanjuId);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().buyrecaskPrintComplete(printCompleteReq).map(new HttpResultFuncAll<Boolean>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                            @Override
                            public void onNext(final GlobalResponse<Boolean> glo) {
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode == 0) {
                                        queryData(0, false);
                                    }
                                }
                            }
                        }, this, false));
    }


    /**
     * Sends the text to the Bluetooth printer when PrintDataUtil.mBluetoothState is 1, otherwise
     * to the network printer opened earlier, then posts message 3 once the print call returns,
     * without checking any result.
     */
    private void print(final StringBuffer text, final Bitmap picBitmap) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothState == 1) {
                    PrintDataService.BluetoothPrintText(BuyRecaskListActivity.this, text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                } else {
                    netPrinter.PrintText(text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                }
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        });
    }

    //详情列表转换
    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> data) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        detailOrderCardListViewSources = new ArrayList<>();
        // The -1 starting values make the first row open a new commodity, as long as no real
        // commodity id is -1.
        int commodityId = -1;
        int sizeId = -1;
        int colorId = -1;
        for (int i = 0, len = data.size(); i < len; i++) {
            BuyTicketDetailResponse entity = null;
            entity = data.get(i);
            ArrayList<Size> sizes = entity.getCommodity().getSizes();
            ArrayList<Color> colors = entity.getCommodity().getColors();
            ArrayList<PictureResponse> pictures = entity.getCommodity().getPictures();
            double tagPrice = entity.getCommodity().getTagPrice();
            double price = entity.getPrice();

            //相同商品
            if (commodityId == entity.getCommodityId()) {
                //相同颜色
                if (colorId == entity.getColorId()) {
                    //码数不同时追加
                    if (sizeId != entity.getSizeId()) {
                        dataEntityChildren.add(new DataEntity.DataEntityChildren(entity.getSizeId()
                                , entity.getQuantity(), 0));
                        sizeId = entity.getSizeId();
                    }
                } else {
                    //第一码数
                    dataEntityChildren = new ArrayList<>();
                    dataEntityChildren.add(new DataEntity.DataEntityChildren(entity.getSizeId()
                            , entity.getQuantity(), 0));
                    sizeId = entity.getSizeId();
                    colorId = entity.getColorId();
                    DataEntity dataEntitie = new DetailOrderCardListViewSource.DataEntity(entity.getColorId()
                            , dataEntityChildren, 0, entity.getRecedeType(),entity.getPrice(),0);
                    dataEntitie.setBuyType(entity.getBuyType());
                    dataEntitie.setDataEntities(dataEntityChildren);
                    dataEntities.add(dataEntitie);
                }
            } else {
                //不同商品都是第一 第一颜色 第一码数
                dataEntityChildren = new ArrayList<>();
                dataEntityChildren.add(new DataEntity.DataEntityChildren(entity.getSizeId()
                        , entity.getQuantity(), 0));
                colorId = entity.getColorId();
                DataEntity dataEntitie = new DetailOrderCardListViewSource.DataEntity(entity.getColorId()
                        , dataEntityChildren, 0, entity.getRecedeType(),entity.getPrice(),0);
                dataEntitie.setBuyType(entity.getBuyType());
                dataEntitie.setDataEntities(dataEntityChildren);
                sizeId = entity.getSizeId();
                // A fresh list is needed because the previous commodity group keeps a reference to
                // the old one.
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntitie);
                commodityId = entity.getCommodityId();
                //商品id 唯一分组
                DetailOrderCardListViewSource detailOrderCartListViewSource =
                        new DetailOrderCardListViewSource(sizes, colors, pictures
                                , entity.getCommodity().getStyleNumber(), tagPrice, price
                                , 0, 0.0, entity.getRecedeType()
                                , dataEntities, entity.getCommodityId()
                        );
                // Uses the longest category name among the commodity's categories, starting from
                // the first; ties keep the earlier name.
                String category = entity.getCommodity().getCategories().get(0).getCategoryName();
                for (CategoryResponse response: entity.getCommodity().getCategories()){
                    if (response.getCategoryName().length() > category.length()){
                        category = response.getCategoryName();
                    }
                }
                detailOrderCartListViewSource.setCategoryName(category);
                detailOrderCardListViewSources.add(detailOrderCartListViewSource);
                detailOrderCartListViewSource.setDataEntities(dataEntities);
            }
        }
        // Quantities and amounts are filled in for every group only once grouping is complete.
        setNumAndPrice(detailOrderCardListViewSources);
    }

    /**
     * Sums each color's size quantities into that color entry, and each commodity's color totals
     * and quantity times color price into the commodity. Example: a color priced 50 with sizes of
     * 2 and 3 gets quantity 5 and adds 250; a second color at 40 with quantity 1 brings the
     * commodity to quantity 6 and amount 290. A color with a null child list counts as 0.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCartListViewSources) {
        for (int i = 0; i < detailOrderCartListViewSources.size(); i++) {//遍历每个商品 (一个商品里面有码码相同,颜色不相同的 N个)
            int quantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource listViewSource = detailOrderCartListViewSources.get(i);
            for (int j = 0; j < listViewSource.getDataEntities().size(); j++) {//遍历颜色 N
                int quantity_color = 0;
                if (listViewSource.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < listViewSource.getDataEntities().get(j).getDataEntities().size(); k++) {//遍历尺码 N
                        quantity_color = quantity_color + listViewSource.getDataEntities().get(j).getDataEntities().get(k).getQuantity();//第i个商品 第j个颜色下的 数量
                        amount = amount + listViewSource.getDataEntities().get(j).getDataEntities().get(k).getQuantity() * listViewSource.getDataEntities().get(j).getPrice();
                    }
                }
                detailOrderCartListViewSources.get(i).getDataEntities().get(j).setQuantity(quantity_color);
                quantity += quantity_color;
            }
            detailOrderCartListViewSources.get(i).setQuantity(quantity);
            detailOrderCartListViewSources.get(i).setAmount(amount);
        }
    }

    /**
     * On success only the selected row's state is refreshed through info, instead of reloading the
     * list, which keeps the loaded pages and the selection.
     */
    private void cancelAudit(SaleDeliveryListDelRequest delRequest) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBuyrecaskCancelAudit(delRequest).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(final GlobalResponse<SaleDeliveryListDelResponse> glo) {
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode == 0) {
                                        info();//单据状态变更
                                    } else {
                                        ToolDialog.setReponse(mContext, glo.msg);
                                    }
                                }
                            }
                        }, this));
    }

    /**
     * Same flow as cancelAudit against the audit endpoint; the new state relabels the action bar
     * when the checked row is rebound.
     */
    private void audit(SaleDeliveryListDelRequest delRequest) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBuyrecaskListAudit(delRequest).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(final GlobalResponse<SaleDeliveryListDelResponse> glo) {
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode == 0) {
                                        info();//单据状态变更
                                    } else {
                                        ToolDialog.setReponse(mContext, glo.msg);
                                    }
                                }
                            }
                        }, this));
    }

    /**
     * A successful delete reloads from page 1 with the progress flag on so the deleted row leaves
     * the list; currentPosition is not cleared here.
     */
    private void del(SaleDeliveryListDelRequest delRequest) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBuyrecaskDel(delRequest).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(final GlobalResponse<SaleDeliveryListDelResponse> glo) {
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode == 0) {
                                        queryData(0, true);
                                    } else {
                                        ToolDialog.setReponse(mContext, glo.msg);
                                    }
                                }
                            }
                        }, this));
    }

    /**
     * Fetches the selected ticket and copies only its ticketState into every loaded row with the
     * same id; notifyDataSetChanged then rebinds, and binding the checked row fires the selection
     * callback, which updates tickstate and the audit or cancel-audit label.
     */
    void info() {//根据id获取详情
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().buyrecaskInfo(currentPosition), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                            @Override
                            public void onNext(final GlobalResponse<BuyRecaskListResponse> glo) {
                                if(glo.ret == 2 && glo.errcode == 3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", glo.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else {
                                    if (glo.errcode == 0) {
                                        for (int i = 0; i < adapter.itemList.size(); i++) {
                                            BuyRecaskListResponse item = (BuyRecaskListResponse) adapter.itemList.get(i);
                                            if (item.buyRecaskId.equals(currentPosition)) {
                                                item.ticketState = glo.data.ticketState;
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToolDialog.setReponse(mContext, glo.msg);
                                    }
                                }
                            }
                        }, null));
    }

    /**
     * Runs off the main thread because it may download the template picture. A picture URL
     * containing http is fetched; an image that decodes to non-blank QR text is replaced by a QR
     * bitmap regenerated from that text, and the text is kept for the printer, while an image
     * without QR content is dropped so no picture prints. It then passes the port open result on
     * as message 1.
     */
    class MyRunnable implements Runnable {
        boolean iFOpen;

        MyRunnable(boolean iFOpen) {
            this.iFOpen = iFOpen;
        }

        @Override
        public void run() {
            if (picture != null) {
                if (picture.contains("http")) {
                    picBitmap = NetPrinter.getbitmap(picture);
                }
            }
            if (null != picBitmap) {
                String qrcode = NetPrinter.QRCodeDecoderData(picBitmap);
                if (ToolString.isNoBlankAndNoNull(qrcode)) {
                    qrcodetext = qrcode;
                    picBitmap = NetPrinter.getQRCodeBitmap(qrcode);
                } else {
                    picBitmap = null;
                }
            }
            //这里是运行ui交互 耗时操作，所以要通过发送消息的形式进行
            Message message = new Message();
            message.what = 1;
            message.obj = iFOpen;
            //发送消息
            handler.sendMessage(message);
        }
    }

    /**
     * 自定义菜单初始化资源栏上的控件
     */
    @Override
    public int setMenuResId() {
        // Menu providing the search and add actions handled in onOptionsItemSelected.
        return R.menu.menu_add_image;
    }

    /**
     * 菜单点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search passes the current filter request and id -1 under request code 0, and
        // onActivityResult replaces the request with the returned one; add opens a blank detail
        // screen also under code 0, so its return reloads only if it carries a request extra.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_search:
                Intent intent = new Intent(BuyRecaskListActivity.this, SearchTicketActivity.class);
                intent.putExtra("request", request);
                intent.putExtra("id", -1);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_add:
                startActivityForResult(new Intent(BuyRecaskListActivity.this, BuyRecaskDetailActivity.class), 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void doBusiness() {
        // First load of page 1 with the progress flag on.
        queryData(0, true);
    }

    private void queryData(int action, final boolean isShow) {
        // 查询列表 action 0:首次/下拉刷新 1:加载更多
        if (action == 0) {
            pageNumber = 1;
        } else if (1 == action) {
            pageNumber = pageNumber + 1;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querBuyrecaskList(request).map(new HttpResultFuncAll<ArrayList<BuyRecaskListResponse>>()), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyRecaskListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BuyRecaskListResponse>> glo) {
                                // The action is passed along so RecyclerViewManager receives the
                                // new rows together with whether this was a refresh or a next
                                // page.
                                RecyclerViewManager.onRefresh(action, glo.data, recycler_view, sw_layout, adapter);
                                // Example: page 3 with 12 per page and 7 returned gives 31 loaded.
                                // Against a total of 31 the title shows total and loaded, and
                                // load-more is marked done; against 30 the title update is skipped
                                // and it is marked done too; against 40 the title updates and more
                                // pages remain.
                                if (((pageNumber - 1) * pageSize + glo.data.size()) > glo.total) {
                                    isAlertDialogShow = true;
                                } else {
                                    if (tv_center != null) {
                                        tv_center.setText("采购退货申请单 " + "\n 总计:" + glo.total + " 已载入" + ((pageNumber - 1) * pageSize + glo.data.size()));
                                    }
                                    if ((pageNumber - 1) * pageSize + glo.data.size() == glo.total) {
                                        isAlertDialogShow = true;
                                    } else {
                                        isAlertDialogShow = false;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // The previously selected id is marked checked again on the
                                // reloaded rows; binding that row then fires the selection
                                // callback.
                                if (currentPosition != null) {
                                    for (int i = 0; i < adapter.itemList.size(); i++) {
                                        BuyRecaskListResponse response = (BuyRecaskListResponse) adapter.itemList.get(i);
                                        if (response.buyRecaskId.equals(currentPosition)) {
                                            response.checked = true;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }, this, isShow, sw_layout));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data or without RESULT_OK are ignored.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 0) {// 根据条件搜索
                    if (data.getSerializableExtra("request") != null) {
                        SaleDeliveryListRequest result = (SaleDeliveryListRequest) data.getSerializableExtra("request");
                        request = result;
                        queryData(0, true);
                    }
                } else if (requestCode == 1) {
                    queryData(0, true);
                }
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

    @Override
    public void destroy() {

    }


    //回调接口
    public interface CallBack {
        /**
         * Invoked with true when the row is not audited, the row's adapter position, and 1 for
         * audited rows or 0 otherwise.
         */
        void response(boolean isChecked, int position, int action);
    }


    /**
     * 单据列表适配器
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
            //所要展示的view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery, parent, false);
            //将此view传送至ViewVolder中进行初始化
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            //第一步将每次请求的全部数据存储到 response变量中
            BuyRecaskListResponse response = (BuyRecaskListResponse) itemList.get(position);
            //第二步将每次获取的response中的对象进行设置显示到 holder上
            holder.tv_shop_name.setText(response.supplier.supplierName);
            //设置退货类型
            showBuyType(response.recedeType, holder);

            if (response.isPrinted()) {
                holder.iv_printed.setVisibility(View.VISIBLE);
            } else {
                holder.iv_printed.setVisibility(View.INVISIBLE);
            }

            // action becomes 1 for audited rows and stays 0 otherwise; it is captured for the
            // selection click handler below.
            int action = 0;
            if (response.ticketState == StaticHelper.kTicketStatus_Audited) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF0000"));
                holder.tv_status.setText("( 已审核 )");
                action = 1;
            } else if (response.ticketState == StaticHelper.kTicketStatus_None) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#333333"));
                holder.tv_status.setText("( 制单中 )");
            }

            holder.tv_count.setText("" + response.quantity);

            holder.tv_deliveryid.setText(response.buyRecaskId);
            holder.tv_ticketid.setVisibility(View.GONE);

            holder.tv_money.setText("￥" + ToolString.getDouble(response.amount));

            // The status history is captured for the status dialog, and its last entry names the
            // latest actor shown next to the status.
            final List<Static> list = show(response);
            if (list.size() >= 1) {
                holder.tv_name.setText("(" + list.get(list.size() - 1).name + ")");
            }
            holder.tv_date.setText(ToolDateTime.getDateString3(response.modifyTime));

            if (response.checked) {
                holder.iv_selected.setBackgroundResource(R.drawable.enable_check);// 选中
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#e4e7e7"));
                // Binding a checked row calls back into the activity, so every rebind of that row
                // refreshes the selected id, state and action labels.
                callBack.response(response.ticketState == StaticHelper.kTicketStatus_Audited ? false : true, position, action);
            } else {
                holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);// 未选中
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
            }

            holder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskListActivity.this);
                    View dialogView = (View) LayoutInflater.from(BuyRecaskListActivity.this).inflate(R.layout.dialog_listview_deliverlist, null);
                    LinearLayout ll_show = (LinearLayout) dialogView.findViewById(R.id.ll_show);
                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ll_show.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        Static aStatic = list.get(i);
                        View dialogView2 = (View) LayoutInflater.from(BuyRecaskListActivity.this).inflate(R.layout.dialog_listview_deliver_item, null);
                        TextView tv_state = (TextView) dialogView2.findViewById(R.id.tv_state);
                        TextView tv_creator = (TextView) dialogView2.findViewById(R.id.tv_creator);
                        TextView tv_time = (TextView) dialogView2.findViewById(R.id.tv_time);
                        tv_state.setText(aStatic.statetype);
                        tv_creator.setText(aStatic.name);
                        tv_time.setText(aStatic.time);
                        ll_show.addView(dialogView2);
                    }
                    dialogBuilder.show();
                }
            });

            final int finalAction = action;
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //拿到每次点击view对应的response
                    boolean checked = ((BuyRecaskListResponse) itemList.get(position)).checked;
                    for (int i = 0; i < itemList.size(); i++) {
                        ((BuyRecaskListResponse) itemList.get(i)).checked = false;
                    }
                    BuyRecaskListResponse clicked = (BuyRecaskListResponse) itemList.get(position);
                    clicked.checked = !checked;
                    //改变view的样式
                    notifyDataSetChanged();
                    //回调接口的调用
                    callBack.response(clicked.ticketState == StaticHelper.kTicketStatus_Audited ? false : true, position, finalAction);
                }
            });
        }

        /**
         * Builds the status history: a creation entry named after the creator when transactorId is
         * nonzero, or after the fixed label 上线供应商 otherwise, plus an audit entry when auditorId is
         * nonzero, so the list always holds one or two entries.
         */
        private List<Static> show(BuyRecaskListResponse response) {
            List<Static> mStatics = new ArrayList<>();
            if (response.transactorId != 0) {
                mStatics.add(
                        new Static("制单", response.creator.realName,
                                ToolDateTime.getDateString3(response.createTime)));
            } else {
                mStatics.add(
                        new Static("制单", "上线供应商",
                                ToolDateTime.getDateString3(response.createTime)));
            }
            if (response.auditorId != 0) {
                mStatics.add(
                        new Static("审核", response.auditor.realName,
                                ToolDateTime.getDateString3(response.auditTime)));
            }
            return mStatics;
        }

        /**
         * 设置正次类型文本
         */
        private void showBuyType(int buyType, MyRecyclerViewHolder brl) {
            // Called with the row's recedeType; a value outside the three constants leaves tv_info
            // as it was.
            if (buyType == StaticHelper.Status_Order_type7) {//正品
                brl.tv_info.setText("( 正品 )");
            } else if (buyType == StaticHelper.Status_Order_type8) {//次品
                brl.tv_info.setText("( 次品 )");
            } else if (buyType == StaticHelper.Status_Order_type9) {//换货
                brl.tv_info.setText("( 换货 )");
            }
        }

        /**
         * Caches the row's views once per holder so binding does not repeat findViewById calls.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView tv_shop_name, tv_info, tv_deliveryid, tv_ticketid, tv_status, tv_count, tv_date, tv_name, tv_money;
            ImageView iv_selected, iv_printed;
            View view;
            LinearLayout ll_selected, ll_state;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;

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
            }
        }
    }


    /**
     * 自定义ListViewAdapter
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity act) {
            super(act);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(this.getItem(position).toString());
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
