/*
 * Shows a paged, pull-to-refresh list of customer return requests and lets the user select one row
 * and run header actions on it: new, print, audit or undo audit, and delete. Selecting a row
 * through the adapter's CallBack stores its id, customer and ticket state in fields that every
 * header action reads, and relabels the audit button to match that state. Audit and undo audit
 * refresh only the selected row through info(), while delete, print completion and results from
 * the detail or search screens reload from page one through queryData. Printing chains three
 * server calls (print templates, customer balance, ticket details) and builds the receipt text. It
 * then passes control between worker threads and the handler: open the printer (what 0), prepare
 * the image and QR code (what 1), send the text, and report completion (what 3). When the 'id'
 * extra is 1, the header is hidden and tapping a row returns its id to the caller instead of
 * opening the detail screen.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import androidx.recyclerview.widget.OrientationHelper;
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
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.Static;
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
 * Implements LinearListView.OnItemClickListener for the header action strip, and Handler.Callback
 * so the print pipeline's worker threads can post each step back to handleMessage on the thread
 * that created handler.
 */
public class SaleRecaskListActivity extends BaseActivity implements LinearListView.OnItemClickListener, Handler.Callback {
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.list_view)
    LinearListView list_view;
    private MyRecyclerViewAdapter adapter;
    /**
     * Page last requested. queryData resets it to 1 for state 0 and adds 1 for state 1, and the
     * loaded-row count is derived from it together with pageSize.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Paging and filter request sent by queryData. The search screen receives it as an extra, and
     * onActivityResult replaces it with the one returned under request code 0.
     */
    private SaleDeliveryListRequest request;
    /**
     * Set by queryData once the loaded row count reaches or passes the server's total, and passed
     * as the status flag of the load-more request.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Holds the saleRecaskId of the selected row, or null when no row is selected. Every header
     * action except the new-order one needs it to be non-null.
     */
    private String currentPosition = null;
    /**
     * Ticket state of the selected row, compared with kTicketStatus_None and kTicketStatus_Audited
     * to choose the dialog wording and the audit label.
     */
    private int tickstate = -1;
    /**
     * Index of the audit label inside mChecks, found by searching. It stays -1 when the user lacks
     * audit permission, and then no label is rewritten.
     */
    private int check = -1;
    private LinearLayoutManager layoutManager;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Copy of mChecks last handed to the header adapter, kept so adapterNotify can remove exactly
     * those items before adding new ones.
     */
    private ArrayList<String> itemListSource;
    /**
     * The 'id' intent extra. A value of 1 puts the screen in pick mode: the header is hidden and a
     * tapped row is returned to the caller.
     */
    private int getId;
    private int getIds;
    private PermisstionsUtils permisstionsUtils;
    private int roleId;
    /**
     * Header labels. mImage holds the matching icons at the same indexes, and the header's getView
     * relies on that pairing.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    /**
     * Receipt rows grouped by commodity, rebuilt by setDetailCardAdapter6 on each print and read
     * by the PrintUtilsNewStyle formatters.
     */
    private List<DetailOrderCardListViewSource> detailOrderCardListViewSources;
    private NetPrinter netPrinter;
    /**
     * Balance of the selected row's customer, stored by the second call of the print chain.
     */
    CustomerBalance supplierBalance;
    /**
     * Customer id of the selected row as text, sent to the customer balance lookup.
     */
    String supplierId;
    /**
     * Copies to print, read from the config preferences on each print. handleMessage raises values
     * below 1 to 1.
     */
    int num = 1;
    /**
     * Separator from PrintUtilsNewStyle.addAppend, appended after each receipt line and passed to
     * the detail formatters.
     */
    String pace = "";
    /**
     * Built during construction with the Handler(Callback) constructor, so it uses the
     * constructing thread's looper, and every what code runs in handleMessage on that thread.
     */
    public Handler handler = new Handler(this);
    /**
     * Header and footer text, set first from the stored or default template and then overridden by
     * the template matching the printer width.
     */
    private String headerText;
    private String footerText;
    /**
     * Full receipt sent to the printer. text2 holds the same content without the footer.
     */
    private StringBuffer text;
    private StringBuffer text2;
    /**
     * URL of the template picture. MyRunnable downloads it only when it contains http.
     */
    private String picture;
    Bitmap picBitmap = null;
    /**
     * Text decoded from the template picture's QR code, passed along with the receipt to both
     * printer paths.
     */
    private String qrcodetext = null;
    /**
     * Id captured when the print dialog is confirmed, so printFinsh reports the ticket that was
     * printed even if the selection changes while printing runs.
     */
    private String printdanjuId;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        tv_center.setText("客户退货申请单 ");
        // Both extras default to 0 when absent, which leaves the screen in normal list mode.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        // Must run before setListViewAdapter, which copies the labels this call builds into
        // mChecks.
        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();
    }

    private void setLinearListViewSource() {
        // Integer.parseInt throws NumberFormatException if the stored role id is missing or is not
        // a decimal integer.
        roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure();
    }

    /**
     * Rebuilds the labels and icons from permissions, always in the order new, print, audit,
     * delete, and print is always present. For a user with only audit permission the result is
     * print then audit, so the audit label sits at index 1. Both lists are replaced, so an
     * undo-audit label set earlier is lost until the selection callback runs again.
     */
    private void roleIdSoure() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        if (permisstionsUtils.hasSaleRecaskAdd()) {
            mChecks.add("新单");
            mImage.add(R.drawable.add_order);
        }
        mChecks.add("打印");
        mImage.add(R.drawable.print_order);
        if (permisstionsUtils.hasSaleRecaskAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
        }
        if (permisstionsUtils.hasSaleRecaskModify()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }
    }
    //画线
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, OrientationHelper.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Checking the decoration count keeps a repeated call from stacking a second divider on
        // the list.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(decoration);
        }
    }

    /**
     * Fills the horizontal header strip from a copy of mChecks and registers this activity as its
     * click listener.
     */
    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        // Pick mode needs no actions, since tapping a row only returns it to the caller.
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the vertical list with its empty view, the selection callback, pull-to-refresh,
     * load-more and item clicks through RecyclerViewManager.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // The adapter calls this whenever a checked row is bound and whenever a row's selector is
        // tapped, so it runs again after every notifyDataSetChanged while a row stays selected.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(boolean isAudit, int position, int oAuDit) {
                // Guards against a callback arriving while the list is empty.
                if (adapter.itemList.size() >= 1) {
                    SaleRecaskListResponse saleRecaskListResponse = (SaleRecaskListResponse) adapter.itemList.get(position);
                    // Records the selected row's id, customer and state for the header actions and
                    // the print chain.
                    currentPosition = saleRecaskListResponse.saleRecaskId;
                    supplierId = saleRecaskListResponse.customerId + "";
                    tickstate = saleRecaskListResponse.ticketState;
                    // Rebuilding first makes the search below find the audit label in the current
                    // permission-based list, not in a list that was already relabelled.
                    roleIdSoure();
                    if (saleRecaskListResponse.checked) {
                        for (int i = 0; i < mChecks.size(); i++) {
                            if (mChecks.get(i).equals("审核")) {
                                check = i;
                            }
                        }
                        // Rebuilt again so the label at index check starts from its default before
                        // it is set to match the ticket state.
                        roleIdSoure();
                        // A draft ticket shows the audit label. An audited ticket gets the undo
                        // label in the same slot, and onItemClick routes that label to
                        // cancelAudit.
                        if (tickstate == StaticHelper.kTicketStatus_None) {
                            if (check != -1) {
                                mChecks.set(check, "审核");
                            }
                            adapterNotify();
                        } else if (tickstate == StaticHelper.kTicketStatus_Audited) {
                            if (check != -1) {
                                mChecks.set(check, "撤销审核");
                            }
                            adapterNotify();
                        }
                    } else {
                        // Tapping the selected row again unchecks it, and clearing the id makes
                        // header actions show the select prompt instead.
                        currentPosition = null;
                        // Only mChecks is rebuilt here. The header keeps the labels it last
                        // received from adapterNotify.
                        roleIdSoure();
                    }
                }
            }
        });
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view,
                adapter,
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads from page one.
                        queryData(0, false);
                    }
                },
                new XuanRecyclerView.OnLoadMoreListener() {
                    @Override
                    public void loadMore() {
                        // Requests the next page, with isAlertDialogShow as the status flag of
                        // that request.
                        queryData(1, isAlertDialogShow);
                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        SaleRecaskListResponse saleRecaskListResponse = (SaleRecaskListResponse) adapter.itemList.get(position);
                        // In pick mode the tapped row's id is returned under 'buyTicketId' with an
                        // 'ids' marker of 11, and the screen closes.
                        if (getId == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("ids", 11);
                            intent.putExtra("buyTicketId", saleRecaskListResponse.saleRecaskId);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(SaleRecaskListActivity.this, SaleRecaskDetailActivity.class);
                            intent.putExtra("saleDeliveryId", saleRecaskListResponse.saleRecaskId);
                            intent.putExtra("id", 1);
                            // Opened under request code 1, so a RESULT_OK return that carries data
                            // reloads the list from page one.
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        // A long press also requests the next page.
                        queryData(1, false);
                    }
                });

    }

    /**
     * Swaps the header's items for a fresh copy of mChecks. Removing the previous copy first keeps
     * labels from piling up, and pick mode hides the strip again.
     */
    private void adapterNotify() {
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list each time, so later edits to mChecks do not change what the header
     * adapter already holds.
     */
    public  ArrayList<String> getItemListSource() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            data.add(mChecks.get(i));
        }
        return data;
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        // Dispatches on the tapped label's text rather than its index, because which labels exist
        // depends on permissions and on the selected row's state. New order opens the detail
        // screen under request code 1.
        if (horizontalAdapter.getItem(position).toString().equals("新单")) {
            startActivityForResult(new Intent(this, SaleRecaskDetailActivity.class), 1);

        }else {
            // All other branches share this request, which carries only the selected id, and one
            // inflated dialog. With nothing selected the id list holds a single null, but then
            // only the select prompt is shown.
            SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
            saleDeliveryListDelRequest.clientCategory = 4;
            saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
            saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
            saleDeliveryListDelRequest.saleRecaskIds = new ArrayList<>();
            saleDeliveryListDelRequest.saleRecaskIds.add(currentPosition);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) v.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) v.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) v.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) v.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(v);
            AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With no selection, any action other than new order shows a single-button prompt and
            // sends nothing.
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
            } else if (horizontalAdapter.getItem(position).toString().equals("删除")) {
                tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
                tv_msg_dialog.setVisibility(View.GONE);
                // Non-draft tickets get red dialog buttons as a warning.
                if (tickstate != StaticHelper.kTicketStatus_None) {
                    tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                    tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                }
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                        // For a non-draft ticket, the first confirm dismisses the dialog, rewrites
                        // its title and buttons, and shows the same dialog again, so deletion
                        // needs two confirmations. A draft is deleted on the first confirm.
                        if (tickstate != StaticHelper.kTicketStatus_None) {
                            tv_title_dialog.setText("该单据已经审核完成，确认要删除？");
                            tv_msg_dialog.setVisibility(View.GONE);
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogBuilder.dismiss();
                                    del(saleDeliveryListDelRequest);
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
                            del(saleDeliveryListDelRequest);
                        }
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            } else if (horizontalAdapter.getItem(position).toString().equals("审核")) {
                // Only a draft ticket opens the audit dialog. For any other state the tap does
                // nothing.
                if (tickstate == StaticHelper.kTicketStatus_None) {
                    tv_msg_dialog.setText("单据审核操作");
                    tv_title_dialog.setText("提示");
                    tv_confirm_dialog.setText("审核");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            audit(saleDeliveryListDelRequest);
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
                        cancelAudit(saleDeliveryListDelRequest);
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
                tv_title_dialog.setText("打印？");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                        // The id is captured before printing starts so the completion report in
                        // printFinsh uses it.
                        printdanjuId = currentPosition;
                        print(saleDeliveryListDelRequest);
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

    /**
     * Starts two independent server calls. The first is a chain of template, customer balance and
     * ticket detail lookups that ends by building the receipt and opening the printer. The second
     * is a print request sent with oaSheet right away, without waiting for the chain. The network
     * printer object is created on the first print and reused afterwards.
     */
    private void print(SaleDeliveryListDelRequest oaSheet) {
        pace = PrintUtilsNewStyle.addAppend();
        if (netPrinter == null) {
            netPrinter = new NetPrinter();
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_printtemplate().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> response) {
                        // Every server callback in this file handles ret 2 with errcode 3020508
                        // the same way: it saves the message under showErrorMsg, runs removeToTop,
                        // and replaces the top activity with LoginActivity.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            ArrayList<PrintSetDetails> printSetDetails = response.data;
                            // An empty or missing template list stops the chain with a prompt to
                            // set up a print format.
                            if (printSetDetails != null && printSetDetails.size() != 0) {
                                boolean isSetting = false;
                                // The first choice is the template whose id equals the saved
                                // sp_print_template_id, ignoring a saved value of 0. If none
                                // matches, the template flagged isDef is used. In both loops the
                                // last match wins.
                                String print_template_id = ToolFile.getString("sp_print_template_id");
                                for (PrintSetDetails p : printSetDetails) {
                                    if (print_template_id.equals(p.getTemplateId()) && print_template_id != null && !print_template_id.equals("0")) {
                                        isSetting = true;
                                        headerText = p.getHeaderText();
                                        footerText = p.getFooterText();
                                        picture = p.getPictureUrl();
                                    }
                                }
                                if (!isSetting) {
                                    for (PrintSetDetails p : printSetDetails) {
                                        if (p.isDef == true) {
                                            headerText = p.getHeaderText();
                                            footerText = p.getFooterText();
                                            picture = p.getPictureUrl();
                                        }
                                    }
                                }
                                // The customer balance is stored in supplierBalance before the
                                // ticket details are fetched.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_customerbalance(supplierId + "", currentPosition).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerBalance>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CustomerBalance> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (response.errcode == 0) {
                                            supplierBalance = response.data;
                                            // The detail lookup for the selected id supplies the
                                            // customer, handler, lines, totals and remark printed
                                            // below.
                                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(currentPosition), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                                @Override
                                                public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                                                    if (response.ret == 2 && response.errcode == 3020508) {
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else if (response.errcode == 0) {
                                                        SaleRecaskListResponse data = response.data;
                                                        text = new StringBuffer("");
                                                        text2 = new StringBuffer("");
                                                        // The receipt template type starts at 80 and is
                                                        // switched by the first of 80, 58, 110 or 240 found
                                                        // in the saved printer name.
                                                        String setTemplateId = "80";
                                                        SharedPreferences mysharedpreferences1 = getSharedPreferences("config.txt", Context.MODE_PRIVATE);
                                                        String proName = mysharedpreferences1.getString("printerId", "80");
                                                        String ipStr = mysharedpreferences1.getString("network", "192.168.2.251");
                                                        num = mysharedpreferences1.getInt("nums5", 1);
                                                        int layOutIndex = mysharedpreferences1.getInt("num6", 0);
                                                        // indexOf must be greater than 0, so a match at the
                                                        // very start is ignored. The default name "80" gives
                                                        // 0 and keeps the initial "80", while "P58" gives 1
                                                        // and selects "58".
                                                        if (proName.indexOf("80") > 0) {
                                                            setTemplateId = "80";
                                                        } else if (proName.indexOf("58") > 0) {
                                                            setTemplateId = "58";
                                                        } else if (proName.indexOf("110") > 0) {
                                                            setTemplateId = "110";
                                                        } else if (proName.indexOf("240") > 0) {
                                                            setTemplateId = "240";
                                                        }
                                                        // A template whose type matches the printer width
                                                        // overrides the header, footer and picture chosen
                                                        // above, and the last match wins.
                                                        for (PrintSetDetails p : printSetDetails) {
                                                            if (p.getTemplateType().equals(setTemplateId)) {
                                                                headerText = p.getHeaderText();
                                                                footerText = p.getFooterText();
                                                                picture = p.getPictureUrl();
                                                            }
                                                        }
                                                        // Pads to center the title. With a header text of AB
                                                        // the title has 11 characters, so 13 spaces go
                                                        // before it. The trailing pad is measured without
                                                        // the brackets (9 characters), so 15 spaces follow.
                                                        // Negative counts add nothing.
                                                        if (headerText != null && !headerText.equals(" ")) {
                                                            String header = "(" + headerText + ")" + "客户退货申请单";
                                                            int leng = header.length();
                                                            for (int a = 0; a < 24 - leng; a++) {
                                                                text.append(" ");
                                                            }
                                                            text.append("(" + headerText + ")" + "客户退货申请单");
                                                            for (int a = 0; a < 24 - ("客户退货申请单" + headerText).length(); a++) {
                                                                text.append(" ");
                                                            }
                                                        } else {
                                                            // Without header text, the bare 7-character title
                                                            // gets 17 spaces on each side.
                                                            for (int j = 0; j < 17; j++) {
                                                                text.append(" ");
                                                            }
                                                            text.append("客户退货申请单");
                                                            for (int j = 0; j < 17; j++) {
                                                                text.append(" ");
                                                            }
                                                        }
                                                        text.append(pace);
                                                        text.append("客户:" + data.customer.customerName);
                                                        // getWordCount measures the customer label, and
                                                        // spaces pad it to 20 before the handler name. A
                                                        // label of 20 or more gets no padding.
                                                        int leng = PrintUtilsNewStyle.getWordCount("客户:" + data.customer.customerName);
                                                        for (int h = leng; h < 20; h++) {
                                                            text.append(" ");
                                                        }
                                                        String transactorName = data.transactor.realName;
                                                        // A missing handler name prints as empty rather than
                                                        // as the text null.
                                                        if (transactorName == null) {
                                                            transactorName = "";
                                                        }
                                                        text.append("经办人:" + transactorName);
                                                        text.append(pace);
                                                        text.append("单号:" + data.saleRecaskId);
                                                        text.append(pace);
                                                        String date = "打印日期:" + (new SimpleDateFormat("yyyy-MM-dd  HH:mm")).format(new Date(System.currentTimeMillis()));
                                                        text.append(date);
                                                        text.append(pace);
                                                        // Must run before the formatters below, which read
                                                        // detailOrderCardListViewSources.
                                                        setDetailCardAdapter6(data.saleRecaskDetails);
                                                        // Layout index 0 and 2 pick their own detail
                                                        // formats, and any other saved value uses the
                                                        // color-and-size format.
                                                        if (layOutIndex == 0) {
                                                            text.append(PrintUtilsNewStyle.getInstance().getTextSourceTAN(detailOrderCardListViewSources, pace));
                                                        } else if (layOutIndex == 2) {
                                                            text.append(PrintUtilsNewStyle.getInstance().getTextCode(detailOrderCardListViewSources, pace));
                                                        } else {
                                                            text.append(PrintUtilsNewStyle.getInstance().getTextSourceColorCode(detailOrderCardListViewSources, pace));
                                                        }
                                                        // The style count is the number of commodity groups
                                                        // built by setDetailCardAdapter6, while quantity and
                                                        // amount come from the ticket itself.
                                                        String orderKind = "款数:" + detailOrderCardListViewSources.size();
                                                        String orderNum = "数量:" + data.getQuantity();
                                                        String orderMoney = "金额:" + ToolString.DecimalFormatdoubleone(data.getAmount());
                                                        text.append((PrintUtilsNewStyle.printLFive80Total("总计 ", orderKind, orderNum, orderMoney)));
                                                        if (data.remark != null) {
                                                            text.append("备注：" + data.remark);
                                                            text.append(pace);
                                                        }
                                                        // Copied before the footer is appended, so text2
                                                        // differs from text only by the footer. Both then
                                                        // get the closing sequence from endAppend.
                                                        text2.append(text);
                                                        if (footerText != null) {
                                                            // Carriage returns are stripped from the footer,
                                                            // leaving only line feeds.
                                                            footerText = footerText.replaceAll("\r", "");
                                                            text.append(footerText);
                                                            text.append(pace);
                                                        }
                                                        text.append((PrintUtilsNewStyle.endAppend()));
                                                        text2.append((PrintUtilsNewStyle.endAppend()));
                                                        Log.e("====设置的要打印的信息=99999999=", text.toString());
                                                        Log.e("====设置的要打印的信息=99999999=", text.toString());
                                                        // Opening a network printer runs on
                                                        // cachedThreadPool. A Bluetooth state of 1 skips the
                                                        // open and reports success, and either way the
                                                        // result reaches handleMessage as what 0.
                                                        cachedThreadPool.execute(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (PrintDataUtil.mBluetoothState == 1) {
                                                                    Message message = Message.obtain();
                                                                    message.what = 0;
                                                                    message.obj = true;
                                                                    handler.sendMessage(message);
                                                                } else {
                                                                    boolean re = netPrinter.Open(ipStr, NetPrinter.POS_OPEN_NETPORT);
                                                                    Message message = Message.obtain();
                                                                    message.what = 0;
                                                                    message.obj = re;
                                                                    handler.sendMessage(message);
                                                                }

                                                            }
                                                        });
                                                    } else {
                                                        ToolDialog.setReponse(mContext, response.msg);
                                                    }
                                                }
                                            }, SaleRecaskListActivity.this));
                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }

                                }, null));
                            } else {
                                ToolDialog.setReponse(mContext, "还没有设置打印格式，请先设置");
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));

        // Sent immediately with the selected id, in parallel with the chain above. Only a failure
        // is shown to the user.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySalerecaskPrint(oaSheet)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode != 0) {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }


    //打印方法
    @Override
    public boolean handleMessage(Message msg) {
        // Runs the print steps in order on the handler's thread. what 0 carries whether the
        // printer opened and starts image preparation on a new thread. what 1 carries the same
        // flag and either prints or asks the user to connect and opens the network printer
        // settings. what 3 reports completion. Returning false leaves the message unmarked, so
        // Handler's own handleMessage also runs.
        switch (msg.what) {
            case 0:
                boolean iFOpen = (boolean) msg.obj;
                new Thread(new MyRunnable(iFOpen)).start();
                break;
            case 1:
                boolean iFSuccess = (boolean) msg.obj;
                if (iFSuccess) {
                    // A saved copy count of 0 or less still prints one copy.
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
     * 准备打印图片和二维码
     */
    class MyRunnable implements Runnable {
        /**
         * Printer-open result, carried unchanged to the what 1 step.
         */
        boolean iFOpen;

        MyRunnable(boolean iFOpen) {
            this.iFOpen = iFOpen;

        }

        /**
         * Downloads the template picture only when its URL contains http. If a bitmap exists it is
         * decoded as a QR code: a non-blank result sets qrcodetext and replaces the image with a
         * freshly generated QR bitmap, and a blank result drops the image. When the URL lacks
         * http, picBitmap keeps whatever an earlier print left in it.
         */
        @Override
        public void run() {
            if (picture != null && picture.contains("http")) {
                picBitmap = NetPrinter.getbitmap(picture);
            }
            if (picBitmap != null) {
                String code = NetPrinter.QRCodeDecoderData(picBitmap);
                if (ToolString.isNoBlankAndNoNull(code)) {
                    qrcodetext = code;
                    picBitmap = NetPrinter.getQRCodeBitmap(code);
                } else {
                    picBitmap = null;
                }
            }
            // Posts what 1 only after the image work, so printing never starts before the bitmap
            // and QR text are ready.
            Message message = new Message();
            message.what = 1;
            message.obj = iFOpen;
            handler.sendMessage(message);

        }
    }

    /**
     * Sends the receipt over Bluetooth when mBluetoothState is 1, otherwise through the network
     * printer opened earlier, with num copies and the QR text from the field. It then posts what
     * 3, whichever path ran.
     */
    private void print(final StringBuffer text, Bitmap picBitmap) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothState == 1) {
                    PrintDataService.BluetoothPrintText(SaleRecaskListActivity.this, text.toString(),
                            0, 0, 0, picBitmap, qrcodetext, num);
                } else {
                    netPrinter.PrintText(text.toString(), 0, 0, 0, picBitmap, qrcodetext, num);
                }
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Reports printdanjuId as printed and, on success, reloads from page one so the rows reflect
     * the server's printed flag.
     */
    private void printFinsh() {
        final PrintCompleteReq printCompleteReq = new PrintCompleteReq();
        printCompleteReq.clientCategory = 4;
        printCompleteReq.clientVersion = ToolSysEnv.getVersionName();
        printCompleteReq.sessionId = ToolFile.getString("sp_user_session");
        printCompleteReq.setId(printdanjuId);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().salerecaskPrintComplete(printCompleteReq)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            queryData(0, false);
                        }
                    }
                }, this, false));
    }


    /**
     * Groups consecutive ticket lines into one card per commodity, each holding one entry per
     * color with size children. For example, lines (C1 red S), (C1 red M), (C1 blue S), (C2 red S)
     * give card C1 with red S and M plus blue S, and card C2 with red S. Totals are filled in
     * afterwards by setNumAndPrice.
     */
    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> detailOrderCardListViewSource) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        detailOrderCardListViewSources = new ArrayList<>();
        DetailOrderCardListViewSource detailOrderCardListViewSource7 = null;
        DetailOrderCardListViewSource.DataEntity dataEntity = null;
        // Size id of the previous line. With anInt2 and anInt3 it describes the group the next
        // line is compared with.
        int anInt1 = -1;
        //颜色ID
        int anInt2 = -1;
        //详情款ID
        int anInt3 = -1;

        int count5 = detailOrderCardListViewSource.size();
        for (int i = 0; i < count5; i++) {
            BuyTicketDetailResponse datum = detailOrderCardListViewSource.get(i);
            ArrayList<Size> sizesAll5 = datum.getCommodity().getSizes();
            ArrayList<Color> colorsAll5 = datum.getCommodity().getColors();
            ArrayList<PictureResponse> pictureListAll5 = datum.getCommodity().getPictures();
            double orderPrice = datum.getCommodity().getTagPrice();
            double orderBJ5 = datum.getPrice();
            // Grouping relies on adjacency. Lines must arrive ordered by commodity and then by
            // color, because a commodity that reappears after another one starts a new card.
            if (anInt3 == datum.getCommodityId()) {
                if (anInt2 == datum.getColorId()) {
                    // A line repeating the previous size of the same color is skipped, so its
                    // quantity is not added.
                    if (anInt1 == datum.getSizeId()) {
                        continue;
                    } else {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(datum.getSizeId(),
                                datum.getQuantity(), 0);
                        anInt1 = datum.getSizeId();
                        dataEntityChildren.add(dataEntityChildren1);

                    }
                } else {
                    // A new color of the same commodity is appended to dataEntities, which is the
                    // list the current card already holds, so the card gains the color without
                    // being rebuilt.
                    dataEntityChildren = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(datum.getSizeId(),
                            datum.getQuantity(), 0);
                    anInt1 = datum.getSizeId();
                    anInt2 = datum.getColorId();
                    dataEntityChildren.add(dataEntityChildren1);
                    dataEntity = new DetailOrderCardListViewSource.DataEntity(datum.getColorId(), dataEntityChildren, 0,
                            datum.getRecedeType(), datum.getPrice(), 0);
                    dataEntity.setBuyType(datum.getSaleType());
                    dataEntity.setDataEntities(dataEntityChildren);
                    dataEntities.add(dataEntity);

                }
            } else {
                dataEntityChildren = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(datum.getSizeId(),
                        datum.getQuantity(), 0);
                anInt2 = datum.getColorId();
                dataEntityChildren.add(dataEntityChildren1);
                dataEntity = new DetailOrderCardListViewSource.DataEntity(datum.getColorId(), dataEntityChildren, 0,
                        datum.getRecedeType(), datum.getPrice(), 0);
                dataEntity.setBuyType(datum.getSaleType());
                dataEntity.setDataEntities(dataEntityChildren);
                anInt1 = datum.getSizeId();
                // A fresh list per card keeps later colors out of earlier cards.
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);
                anInt3 = datum.getCommodityId();
                detailOrderCardListViewSource7 = new DetailOrderCardListViewSource(sizesAll5, colorsAll5, pictureListAll5, datum.getCommodity().getStyleNumber(),
                        orderPrice, orderBJ5, 0, 0, datum.getRecedeType(),
                        dataEntities, datum.getCommodityId());
                // The category label is the longest category name, with the first one winning
                // ties. get(0) requires at least one category.
                String s = datum.getCommodity().getCategories().get(0).getCategoryName();
                for (CategoryResponse categoryResponse : datum.getCommodity().getCategories()) {
                    if (categoryResponse.getCategoryName().length() > s.length()) {
                        s = categoryResponse.getCategoryName();
                    }
                }
                detailOrderCardListViewSource7.setCategoryName(s);
                detailOrderCardListViewSources.add(detailOrderCardListViewSource7);
                detailOrderCardListViewSource7.setDataEntities(dataEntities);
            }
        }
        // Fills per-color and per-card quantities and amounts before the formatters read the
        // cards.
        setNumAndPrice(detailOrderCardListViewSources);
    }


    //设置件数和金额
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // For each card, sums the size quantities of each color into that color's quantity and
        // into the card's quantity, and adds each size quantity times its color's price to the
        // card amount. A color priced 50 with sizes of 2 and 3 gets quantity 5 and adds 250. A
        // color with no size list gets quantity 0.
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            DetailOrderCardListViewSource detailOrderCardListViewSource = detailOrderCardListViewSources.get(i);
            //件数
            int num = 0;
            //金额
            double numAmout = 0;
            //计算件数
            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                int b = 0;
                if (detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities() != null) {
                    int a = 0;
                    //计算小尺码件数
                    for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); j++) {
                        int quantity = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(j).getQuantity();
                        a = a + quantity;
                        //款的总件数
                        num = num + quantity;
                        //款的总金额
                        numAmout = numAmout + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(j).getQuantity() * detailOrderCardListViewSource.getDataEntities().get(k).getPrice();

                    }
                    b = a;
                }

                //码总件
                detailOrderCardListViewSource.getDataEntities().get(k).setQuantity(b);
            }
            detailOrderCardListViewSource.setQuantity(num);
            detailOrderCardListViewSource.setAmount(numAmout);
        }
    }

    /**
     * On success it refreshes only the selected row's state through info(). The rebind then fires
     * the selection callback, which puts the audit label back.
     */
    private void cancelAudit(SaleDeliveryListDelRequest oaSheet) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySalerecaskCancelAudit(oaSheet)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                                info();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }


    /**
     * On success it refreshes only the selected row's state through info(). The rebind then fires
     * the selection callback, which swaps in the undo-audit label.
     */
    private void audit(SaleDeliveryListDelRequest oaSheet) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySalerecaskListAudit(oaSheet)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                                info();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }, this));
    }


    /**
     * A successful delete reloads from page one, since paging and the total change.
     */
    private void del(SaleDeliveryListDelRequest oaSheet) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySalerecaskDel(oaSheet)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                                queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Fetches the selected ticket and copies only its ticketState into each loaded row with the
     * same id. Other fields stay as they were listed.
     */
    void info() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().salerecaskInfo(currentPosition),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                SaleRecaskListResponse saleRecaskListResponse = (SaleRecaskListResponse) adapter.itemList.get(i);
                                if (saleRecaskListResponse.saleRecaskId.equals(currentPosition)) {
                                    saleRecaskListResponse.ticketState = response.data.ticketState;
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
    public void resume() {

    }

    @Override
    public void destroy() {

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
    public void doBusiness() {
        // First load, from page one.
        queryData(0, true);
    }

    /**
     * state 0 reloads from page one, state 1 requests the next page, and any other value repeats
     * the current page. status is forwarded to ProgressSubscriber.
     */
    private void queryData(final int state, final boolean status) {
        if (state == 0) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber = pageNumber + 1;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querSalerecaskList(request)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SaleRecaskListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SaleRecaskListResponse>> response) {
                        RecyclerViewManager.onRefresh(state, response.data, recycler_view, sw_layout, adapter);
                        // Loaded count is full pages before this one plus this page's rows. On
                        // page 3 with 5 rows, 2 × 12 + 5 = 29 are loaded, and with a total of 29
                        // loading stops. A count above the total also stops loading but leaves the
                        // title unchanged.
                        if (((pageNumber - 1) * pageSize + response.data.size())
                                > response.total) {
                            isAlertDialogShow = true;
                        } else {
                            if (tv_center != null) {
                                tv_center.setText("客户退货申请单" + " \n 总计:" + response.total + " 已载入" + ((pageNumber - 1) * pageSize + response.data.size()));
                            }
                            if (((pageNumber - 1) * pageSize + response.data.size()) == response.total) {
                                isAlertDialogShow = true;
                            } else {
                                isAlertDialogShow = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Re-marks the row whose id equals the stored selection. Its rebind fires
                        // the selection callback, which restores the header labels and the
                        // selection fields.
                        if (currentPosition != null) {
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                SaleRecaskListResponse saleRecaskListResponse = (SaleRecaskListResponse) adapter.itemList.get(i);
                                if (saleRecaskListResponse.saleRecaskId.equals(currentPosition)) {
                                    saleRecaskListResponse.checked = true;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                }, this, status, sw_layout));

    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_add_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_add:
                // The menu's add action uses request code 0, unlike the header's new-order action,
                // which uses 1.
                startActivityForResult(new Intent(this, SaleRecaskDetailActivity.class), 0);
                break;
            case R.id.action_search:
                Intent intent = new Intent(this, SearchTicketActivity.class);
                // The search screen gets the current request and an id of -2, and returns an
                // edited request under code 0.
                intent.putExtra("request", request);
                intent.putExtra("id", -2);
                startActivityForResult(intent, 0);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only when they come back as RESULT_OK with data. Code 0 swaps in the
        // returned request before reloading, and code 1 just reloads.
        if ((data != null)) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 0:
                        request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
                        queryData(0, true);
                        break;
                    case 1:
                        queryData(0, true);
                        break;
                }
            }
        }
    }

    /**
     * Binds return-request rows, keeps at most one row checked through the row selector, and
     * reports the selection to the activity through CallBack.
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
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery, parent, false);
            return new MyRecyclerViewHolder(v);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, final int position) {
            SaleRecaskListResponse saleRecaskListResponse = (SaleRecaskListResponse) itemList.get(position);
            holder.tv_shop_name.setText(saleRecaskListResponse.customer.customerName);
            showBuyType(saleRecaskListResponse.recedeType, holder);
            int state = saleRecaskListResponse.ticketState;
            final boolean isPrint = saleRecaskListResponse.isPrinted();
            if (isPrint) {
                holder.iv_printed.setVisibility(View.VISIBLE);
            } else {
                holder.iv_printed.setVisibility(View.INVISIBLE);
            }

            // 1 marks an audited ticket and is passed along to the callback.
            int oAuDit = 0;
            if (state == StaticHelper.kTicketStatus_Audited) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF0000"));
                holder.tv_status.setText("( 已审核 )");
                oAuDit = 1;
            } else if (state == StaticHelper.kTicketStatus_None) {
                holder.tv_status.setTextColor(android.graphics.Color.parseColor("#333333"));
                holder.tv_status.setText("( 制单中 )");
            }

            holder.tv_count.setText(saleRecaskListResponse.quantity + "");
            holder.tv_deliveryid.setText(saleRecaskListResponse.saleRecaskId);
            holder.tv_ticketid.setVisibility(View.GONE);
            holder.tv_money.setText("￥" + ToolString.getDouble(saleRecaskListResponse.amount));
            final List<Static> show = show(saleRecaskListResponse);
            // The name shown is the last history entry: the auditor once a ticket is audited,
            // otherwise the creator.
            if (show.size() >= 1) {
                holder.tv_name.setText("(" + show.get(show.size() - 1).name + ")");
            }
            holder.tv_date.setText(ToolDateTime.getDateString3(saleRecaskListResponse.modifyTime));

            final int finalOAuDit = oAuDit;
            // Binding a checked row calls back into the activity, so the header follows the
            // selection after every refresh.
            if (saleRecaskListResponse.checked) {
                holder.iv_selected.setBackgroundResource(R.drawable.enable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#e4e7e7"));
                callBack.response(saleRecaskListResponse.ticketState != StaticHelper.kTicketStatus_Audited, position, finalOAuDit);
            } else {
                holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
                holder.view.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
            }
            // Tapping the status opens a dialog listing the row's history entries in order.
            holder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskListActivity.this);
                    View v = LayoutInflater.from(SaleRecaskListActivity.this).inflate(R.layout.dialog_listview_deliverlist, null);
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.ll_show);
                    builder.setCancelable(true);
                    builder.setView(v);
                    AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    linearLayout.removeAllViews();
                    //新历史状态
                    for (Static s : show) {
                        View v1 = LayoutInflater.from(SaleRecaskListActivity.this).inflate(R.layout.dialog_listview_deliver_item, null);
                        TextView tv_state = (TextView) v1.findViewById(R.id.tv_state);
                        TextView tv_creator = (TextView) v1.findViewById(R.id.tv_creator);
                        TextView tv_time = (TextView) v1.findViewById(R.id.tv_time);
                        tv_state.setText(s.statetype);
                        tv_creator.setText(s.name);
                        tv_time.setText(s.time);
                        linearLayout.addView(v1);
                    }
                    dialogBuilder.show();

                }

            });

            // Clears every row's flag and then toggles the tapped one, so at most one row is
            // checked and tapping the checked row unchecks it.
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SaleRecaskListResponse saleRecaskListResponse = (SaleRecaskListResponse) itemList.get(position);
                    boolean check = saleRecaskListResponse.checked;
                    for (int i = 0; i < itemList.size(); i++) {
                        ((SaleRecaskListResponse) itemList.get(i)).checked = false;
                    }
                    ((SaleRecaskListResponse) itemList.get(position)).checked = !check;
                    notifyDataSetChanged();
                    callBack.response(saleRecaskListResponse.ticketState != StaticHelper.kTicketStatus_Audited, position, finalOAuDit);
                }
            });
        }

        /**
         * Builds the history: a creation entry with the creator's name, or a fixed label when
         * transactorId is 0, then an audit entry when auditorId is non-zero.
         */
        private List<Static> show(SaleRecaskListResponse saleRecaskListResponse) {
            List<Static> show = new ArrayList<>();
            if (saleRecaskListResponse.transactorId != 0) {
                show.add(new Static("制单", saleRecaskListResponse.creator.realName, ToolDateTime.getDateString3(saleRecaskListResponse.createTime)));
            } else {
                show.add(new Static("制单", "下线客户", ToolDateTime.getDateString3(saleRecaskListResponse.createTime)));
            }
            //判断是否审核，
            if (saleRecaskListResponse.auditorId != 0) {
                show.add(new Static("审核", saleRecaskListResponse.auditor.realName, ToolDateTime.getDateString3(saleRecaskListResponse.auditTime)));
            }
            return show;
        }

        /**
         * Maps the three return-type constants to labels. Any other value leaves the label text as
         * it is.
         */
        private void showBuyType(int recedeType, MyRecyclerViewHolder viewHolder) {
            if (recedeType == StaticHelper.Status_Order_type7) {
                viewHolder.tv_info.setText("( 正品 )");
            } else if (recedeType == StaticHelper.Status_Order_type8) {
                viewHolder.tv_info.setText("( 次品 )");
            } else if (recedeType == StaticHelper.Status_Order_type9) {
                viewHolder.tv_info.setText("( 换货 )");
            }
        }

        /**
         * Caches the row's views once, so binding avoids repeated findViewById calls.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView iv_selected;
            LinearLayout ll_state;
            LinearLayout ll_selected;
            TextView tv_shop_name;
            TextView tv_date;
            TextView tv_status;
            TextView tv_info;
            TextView tv_name;
            TextView tv_count;
            TextView tv_deliveryid;
            TextView tv_ticketid;
            TextView tv_money;
            ImageView iv_printed;

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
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
                iv_printed = (ImageView) view.findViewById(R.id.iv_printed);
            }
        }
    }

    /**
     * Selection notice from the adapter. The activity's implementation reads the row at position
     * from the adapter's list.
     */
    public interface CallBack {
        void response(boolean isAudit, int position, int oAuDit);
    }


    //header适配器
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity context) {
            super(context);
        }

        /**
         * Reuses the row view through its tag holder. The icon is taken from mImage at the same
         * position as the label, so mImage and the adapter's items must have the same order and
         * length.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.iv_icon.setImageResource(mImage.get(position));
            viewHolder.text_view.setText(getItem(position).toString());

            return convertView;
        }

        class ViewHolder {

            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View itemView) {
                iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                text_view = (TextView) itemView.findViewById(R.id.tv_action);
            }
        }

    }
}
