/*
 * Lists shop transfer tickets in a paged, pull-to-refresh list and lets the user act on the one
 * selected ticket through a horizontal action bar, whose labels and icons live in the parallel
 * lists mChecks and mImage. Selecting a row in MyRecyclerViewAdapter fires the CallBack, which
 * stores the ticket id in currentPosition and its state in tickstate, then rebuilds mChecks and
 * mImage from the role, the permissions and that state and pushes them into the bar through
 * adapterNotify. Tapping an action in onItemClick shows a confirm dialog and then one of the
 * server calls (delete, audit, confirm, account, check and their reversals); most of these end by
 * calling info to refresh the selected row's state. Printing fetches the print templates and the
 * ticket detail, lays out a text receipt, opens a Bluetooth or network printer on a worker and
 * returns control through the Handler to handleMessage and MyRunnable. queryData depends on the
 * request and the adapter that initView creates.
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
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.MyDialog;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShopTransferResponse;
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
 * Acts as its own LinearListView click listener for the action bar and as its own
 * Handler.Callback, so printer results posted to handler arrive in handleMessage on the thread
 * whose looper created the handler.
 */
public class ShopTransferListActivity extends BaseActivity
   implements LinearListView.OnItemClickListener,Handler.Callback{
   /**
    * Horizontal action bar. Its adapter is HorizontalListViewAdapter, its labels come from mChecks
    * through itemListSource and its icons from mImage. A tap goes to onItemClick, which chooses
    * the action by the label text.
    */
   @BindView(R.id.list_view)
   LinearListView list_view;
   @BindView(R.id.toolbar)
   Toolbar toolbar;
   /**
    * Ticket list. RecyclerViewManager.initRecyclerView in setRecyclerView connects it to
    * MyRecyclerViewAdapter, the swipe layout and the load-more listener.
    */
   @BindView(R.id.recycler_view)
   XuanRecyclerView recycler_view;
   /**
    * Pull-to-refresh container. When the server answers with an error code or no data, queryData
    * clears its refreshing flag itself.
    */
   @BindView(R.id.sw_layout)
   SwipeRefreshLayout sw_layout;
   /**
    * Title view. After each page that does not overshoot the server total, queryData replaces its
    * text with the loaded row count and that total.
    */
   @BindView(R.id.tv_center)
   TextView tv_center;
   @BindView(R.id.tv_save)
   TextView tv_save;
   /**
    * Placeholder shown with the list. setRecyclerView gives it the launcher icon and the text 暂无
    * before handing it to RecyclerViewManager.
    */
   @BindView(R.id.empty_view)
   View empty_view;

   /**
    * pageNumber is 1-based and holds the page last requested: queryData resets it to 1 for state 0
    * and increments it for state 1. pageSize fixes 12 rows per request, so page 3 starts at row
    * 25.
    */
   private int pageNumber = 1, pageSize = 12;
   /**
    * queryData sets this to true once the loaded row count reaches or passes the server total, and
    * to false otherwise. The load-more listener passes it on as the paging flag of the next
    * queryData call.
    */
   private boolean isAlertDialogShow = false;
   /**
    * shopTransferId of the single selected ticket, or null when nothing is selected. Every action
    * except 新单 sends it to the server, and while it is null onItemClick shows the 请选择单据 prompt
    * instead of acting.
    */
   private String currentPosition = null;
   /**
    * Icon resource ids kept parallel to mChecks. Every builder adds a label and its icon together,
    * so the icon at index i belongs to the label at index i; HorizontalListViewAdapter relies on
    * that pairing when it binds position i.
    */
   private ArrayList<Integer> mImage;
   /**
    * Ticket state of the selected row, -1 before any selection. The selection callback copies it
    * from the row, and onItemClick compares it with the StaticHelper ticket states to decide which
    * dialog each action shows.
    */
   private int tickstate = -1;
   /**
    * The label list the action bar adapter currently holds. adapterNotify removes exactly these
    * entries before adding a fresh copy, so this must stay the list last passed to addItem.
    */
   private ArrayList<String> itemListSource;
   private HorizontalListViewAdapter horizontalAdapter;
   /**
    * Action labels shown in the bar. The roleIdSoure methods rebuild it as a whole, while the
    * selection callback and setDel edit it in place; onItemClick matches on these exact strings.
    */
   private ArrayList<String> mChecks;
   private MyRecyclerViewAdapter adapter;
   private LinearLayoutManager layoutManager;
   /**
    * Query filters for the ticket list. queryData stamps the paging and session fields onto it
    * before each call, and a search result from SearchTicketActivity replaces it entirely in
    * onActivityResult.
    */
   private SaleDeliveryListRequest request;
   /**
    * Ticket status list for shop transfers, filled by tickeState when the server answers with
    * errcode 0 and non-null data.
    */
   private ArrayList<OrderType> mOrderTypeList;
   /**
    * Role id that setLinearListViewSource reads from preferences. It is compared with
    * StaticHelper.Status_RollId3 and Status_RollId throughout, to choose the action sets and which
    * 确认 path applies.
    */
   private int roleId;
   private PermisstionsUtils permisstionsUtils;
   private int approval = -1;
   /**
    * checkGoods and check hold the last index at which the selection callback found 检货 and 审核 in
    * mChecks. They are measured before the callback appends any missing entries, and they stay -1
    * until that scan finds the label.
    */
   private int checkGoods = -1;
   private int check = -1;
   private int cancelcheck = -1;
   private int cancelcheckGoods = -1;
   /**
    * Copy of the selector flag from the last selection callback, which is false when the row is
    * Audited. The callback forces it to true when the row's status code is 0.
    */
   private boolean selector;
   /**
    * The id extra, or 0 when absent. A value of 1 puts the screen in picker mode: the action bar
    * is hidden, and tapping a row returns its id to the caller instead of opening the editor.
    */
   private int getId;
   private int getIds;

   /**
    * Line terminator for the receipt builders. print(request) sets it from
    * PrintUtilsNewStyle.addAppend before any text is built, and it is appended after the title,
    * the header lines and the column heading.
    */
   String pace;
   /**
    * Created on the first print and reused afterwards, so the network open in the printing
    * Runnable and the later PrintText call act on the same NetPrinter.
    */
   private NetPrinter netPrinter;
   /**
    * headerText, footerText and picture come from the print templates. They are first taken from
    * the default template, then overwritten by the template whose type matches the printer width.
    */
   private String headerText;
   private String footerText;
   private String picture;
   /**
    * text is the receipt sent to the printer. text2 receives the same content up to the remark,
    * before the footer is appended, and gets its own end marker.
    */
   private StringBuffer text;
   private StringBuffer text2;
   /**
    * Cards that setDetailCardAdapter6 builds from the ticket details, one per run of lines sharing
    * a commodity and a transfer type; getTextSource3TAN reads them.
    */
   private List<DetailOrderCardListViewSource> detailOrderCardListViewSources;

   /**
    * Number of copies passed to the printer calls. print reads it from the preference nums8
    * (default 1), and handleMessage raises it to 1 if it is below 1.
    */
   int num = 1;

   /**
    * Created during construction with this activity as its callback, so it is bound to the looper
    * of the constructing thread. The printing Runnable posts what 0 to it and MyRunnable posts
    * what 1.
    */
   public Handler handler = new Handler(this);

   @Override
   public int bindLayout() {
      return R.layout.activity_delivery_list;
   }

   /**
    * Runs setup in a fixed order. The request must exist before queryData uses it,
    * setLinearListViewSource must build mChecks before setListViewAdapter copies it, and the
    * divider is added before the adapter is installed.
    */
   @Override
   public void initView(View view, Bundle savedInstanceState) {
      ToolBarManager.setToolBarBack(this, toolbar, "");
      tv_save.setVisibility(View.GONE);
      request = new SaleDeliveryListRequest();
      tv_center.setText("调拨开单");
      // Both extras default to 0 when the caller did not set them. getId equal to 1 switches row
      // taps to returning a result and hides the action bar.
      getId = getIntent().getIntExtra("id", 0);
      getIds = getIntent().getIntExtra("ids", 0);
      setLinearListViewSource();
      drawLineRecyclerView();
      setRecyclerView();
      setListViewAdapter();
   }

   /**
    * Builds the action labels shown before any row is selected. Role Status_RollId3, or
    * Status_RollId holding the wholesale permission, gets roleIdSoureNew. Every other role gets
    * roleIdSoure2 with tag2 false, which lets 检货 appear when the check permission is held.
    */
   private void setLinearListViewSource() {
      // Integer.parseInt throws NumberFormatException when the stored role id is not a decimal
      // integer, so a missing or non-numeric value stops initView here.
      roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
      permisstionsUtils = PermisstionsUtils.getInstance(this);
      if (roleId == StaticHelper.Status_RollId3) {
         roleIdSoureNew();
      } else if (roleId == StaticHelper.Status_RollId && permisstionsUtils.hasShopTransferWholesale()) {
         roleIdSoureNew();
      } else {
         roleIdSoure2(false);
      }
   }

   /**
    * Builds an action set with no state or role filtering. 新单 and 删除 follow the add permission, 审核
    * and 确认 the audit permission, 检货 the check permission and 记账 the accounting permission. The
    * second entry and its print icon are always added.
    */
   private void roleIdSoure() {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("da打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("审核");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferCheck()) {
         mChecks.add("检货");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Action set for role Status_RollId3, and for Status_RollId with the wholesale permission,
    * while the ticket is new or audited. 审核 and 检货 never appear. The add, audit and accounting
    * blocks each add their own 删除 with the del_order icon, so a user holding all three permissions
    * sees 删除 three times.
    */
   private void roleIdSoureNew() {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
   }

   /**
    * Action set for other roles when the selected ticket is Approved, and it adds no 确认 entry. 审核
    * and 检货 are offered only outside the wholesale Status_RollId case. 检货 is also withheld when
    * tag2 is true, meaning both the out shop id and the in shop id of the ticket are non-zero.
    */
   private void roleIdSoureNew3(boolean tag2) {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      // The negated wholesale test is true for every role except Status_RollId holding the
      // wholesale permission, so that role never sees 审核 or 检货 here.
      if (roleId != StaticHelper.Status_RollId ||
         !(permisstionsUtils.hasShopTransferWholesale()
         )) {
         if (permisstionsUtils.hasShopTransferAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
         }
         if (tag2) {

         } else {
            if (permisstionsUtils.hasShopTransferCheck()) {
               mChecks.add("检货");
               mImage.add(R.drawable.check_order);
            }
         }
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Action set for other roles while the ticket is Checking or Checked, and it never offers 审核.
    * 检货 appears only outside the wholesale Status_RollId case and only when tag2 is false; 确认 and
    * 记账 follow their permissions.
    */
   private void roleIdSoureNew4(boolean tag2) {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      // The empty branch leaves 检货 out for Status_RollId with the wholesale permission. The else
      // branch is the negation of the same test that the other builders use.
      if (roleId == StaticHelper.Status_RollId &&
        ( permisstionsUtils.hasShopTransferWholesale())) {

      } else {
         if (tag2) {

         } else {
            if (permisstionsUtils.hasShopTransferCheck()) {
               mChecks.add("检货");
               mImage.add(R.drawable.check_order);
            }
         }
      }

      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Action set for other roles when the ticket is Audited. It differs from roleIdSoureNew3 in two
    * ways: it offers 撤销审核 in place of 审核, and it adds 确认 under the audit permission. An audited
    * ticket can therefore be rolled back or confirmed from this bar.
    */
   private void roleIdSoureNew5(boolean tag2) {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      if (roleId != StaticHelper.Status_RollId ||
        !(permisstionsUtils.hasShopTransferWholesale())) {
         if (permisstionsUtils.hasShopTransferAudit()) {
            mChecks.add("撤销审核");
            mImage.add(R.drawable.check_order);
         }
         if (tag2) {

         } else {
            if (permisstionsUtils.hasShopTransferCheck()) {
               mChecks.add("检货");
               mImage.add(R.drawable.check_order);
            }
         }
      }

      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Action set for role Status_RollId3, and for wholesale Status_RollId, once the ticket is
    * Approved, Completed or AccAudited. It applies no state filtering and has a single 删除 gated by
    * the add permission, unlike roleIdSoureNew.
    */
   private void roleIdSoureNew2() {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Variant without 删除 and 记账. 审核 and 检货 are gated by the wholesale test and their permissions,
    * and 确认 by the audit permission.
    */
   private void roleIdSoure12() {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (roleId != StaticHelper.Status_RollId ||
        !(permisstionsUtils.hasShopTransferWholesale())) {
         if (permisstionsUtils.hasShopTransferAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
         }
         if (permisstionsUtils.hasShopTransferCheck()) {
            mChecks.add("检货");
            mImage.add(R.drawable.check_order);
         }
      }

      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

   }

   /**
    * Variant that gates 删除 on the error-modify permission instead of the add permission and
    * applies no role test. It adds no 记账 entry.
    */
   private void roleIdSoure11() {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferErrModify()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("审核");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferCheck()) {
         mChecks.add("检货");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

   }

   /**
    * Default action set for other roles. It is also used when a row is deselected or its state
    * matches none of the listed cases. It has no 删除; 审核 and 检货 follow the wholesale test, 检货 also
    * needs tag2 false, and then 确认 and 记账 follow their permissions.
    */
   private void roleIdSoure2(boolean tag2) {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (roleId != StaticHelper.Status_RollId ||
        !(permisstionsUtils.hasShopTransferWholesale())) {
         if (permisstionsUtils.hasShopTransferAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
         }
         if (tag2) {

         } else {
            if (permisstionsUtils.hasShopTransferCheck()) {
               mChecks.add("检货");
               mImage.add(R.drawable.check_order);
            }
         }
      }

      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Variant with no role test and no 删除. 审核, 检货, 确认 and 记账 each depend only on their own
    * permission.
    */
   private void roleIdSoure13() {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("审核");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferCheck()) {
         mChecks.add("检货");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }
      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Action set for other roles while the ticket is still in state None. It matches roleIdSoure2
    * but adds 删除 when the error-modify permission is held, placed right after 打印 so its index
    * comes before the workflow actions.
    */
   private void roleIdSoure3(boolean tag2) {
      mChecks = new ArrayList<>();
      mImage = new ArrayList<>();
      if (permisstionsUtils.hasShopTransferAdd()) {
         mChecks.add("新单");
         mImage.add(R.drawable.add_order);
      }
      mChecks.add("打印");
      mImage.add(R.drawable.print_order);
      if (permisstionsUtils.hasShopTransferErrModify()) {
         mChecks.add("删除");
         mImage.add(R.drawable.del_order);
      }
      if (roleId != StaticHelper.Status_RollId ||
        !(permisstionsUtils.hasShopTransferWholesale())) {
         if (permisstionsUtils.hasShopTransferAudit()) {
            mChecks.add("审核");
            mImage.add(R.drawable.check_order);
         }
         if (tag2) {

         } else {
            if (permisstionsUtils.hasShopTransferCheck()) {
               mChecks.add("检货");
               mImage.add(R.drawable.check_order);
            }
         }

      }
      if (permisstionsUtils.hasShopTransferAudit()) {
         mChecks.add("确认");
         mImage.add(R.drawable.check_order);
      }

      if (permisstionsUtils.hasShopTransferAccAudit()) {
         mChecks.add("记账");
         mImage.add(R.drawable.check_order);
      }
   }

   /**
    * Adds a vertical divider. The item-decoration count check stops a second call from stacking
    * another divider on the same RecyclerView.
    */
   private void drawLineRecyclerView() {
      LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
      decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
      if (recycler_view.getItemDecorationCount() == 0) {
         recycler_view.addItemDecoration(decoration);
      }
   }

   /**
    * Creates the action bar adapter and loads a copy of mChecks into it. mChecks and mImage must
    * already be built, because getView reads mImage by position.
    */
   private void setListViewAdapter() {
      horizontalAdapter = new HorizontalListViewAdapter(this);
      list_view.setAdapter(horizontalAdapter);
      itemListSource = getItemListSource();
      horizontalAdapter.addItem(itemListSource);
      horizontalAdapter.notifyDataSetChanged();
      list_view.setOnItemClickListener(this);
      // Picker mode hides the action bar, so the only possible interaction is a row tap, which
      // returns a result.
      if (getId == 1) {
         list_view.setVisibility(View.GONE);
      }
   }

   /**
    * Builds the ticket adapter and its selection callback, then lets RecyclerViewManager connect
    * refresh, load-more and row clicks. The callback is where the action bar follows the selected
    * row: it records the id and state, then rebuilds mChecks and mImage for the role, the
    * permissions and the ticket state.
    */
   private void setRecyclerView() {
      layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recycler_view.setLayoutManager(layoutManager);
      EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
      // MyRecyclerViewAdapter calls this when a row's select area is tapped and whenever a checked
      // row is bound. Any notifyDataSetChanged with a checked visible row therefore reruns this
      // logic.
      adapter = new MyRecyclerViewAdapter(new CallBack() {
         @Override
         public void response(boolean selector, int position, int tickstate) {
            // Guards against an empty list. position comes from the adapter binding and indexes
            // itemList directly.
            if (adapter.itemList.size() >= 1) {
               ShopTransferResponse response = (ShopTransferResponse) adapter.itemList.get(position);
               // 当前选中订单
               currentPosition = response.checked ? response.shopTransferId : null;
               // Inside this class the parameter tickstate shadows the field, so the field is
               // written through ShopTransferListActivity.this. The field takes the row's real
               // ticketState, while the parameter carries the 0 or 1 code from showOrderType.
               ShopTransferListActivity.this.tickstate = response.ticketState;
               ShopTransferListActivity.this.selector = selector;

               boolean tag2;
               // tag2 is true only when both the out shop id and the in shop id are non-zero;
               // builders that receive tag2 true leave out 检货.
               if (response.outShopId != 0 && response.inShopId != 0) {
                  tag2 = true;
               } else {
                  tag2 = false;
               }
               // Role Status_RollId3 follows only a checked row. None and Audited use
               // roleIdSoureNew. Approved, Completed and AccAudited use roleIdSoureNew2, whether
               // or not accAuditorId is set. Any other state, or a deselected row, leaves the
               // current bar as it is.
               if (roleId == StaticHelper.Status_RollId3) {
                  if (response.checked) {
                     if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_None) {
                        roleIdSoureNew();
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_Audited) {
                        roleIdSoureNew();
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_Approved) {
                        if (response.accAuditorId != 0) {
                           roleIdSoureNew2();
                        } else {
                           roleIdSoureNew2();
                        }
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_Completed) {
                        if (response.accAuditorId != 0) {
                           roleIdSoureNew2();
                        } else {
                           roleIdSoureNew2();
                        }
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_AccAudited) {
                        roleIdSoureNew2();
                        adapterNotify();
                     }
                  }
               } else if(roleId == StaticHelper.Status_RollId && permisstionsUtils.hasShopTransferWholesale()){
                  if (response.checked){
                     if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_None) {
                        roleIdSoureNew();
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_Audited) {
                        roleIdSoureNew();
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_Approved) {
                        if (response.accAuditorId != 0) {
                           roleIdSoureNew2();
                        } else {
                           roleIdSoureNew2();
                        }
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_Completed) {
                        if (response.accAuditorId != 0) {
                           roleIdSoureNew2();
                        } else {
                           roleIdSoureNew2();
                        }
                        adapterNotify();
                     } else if (ShopTransferListActivity.this.tickstate == StaticHelper.kTicketStatus_AccAudited) {
                        roleIdSoureNew2();
                        adapterNotify();
                     }
                  }
               }else{
                  // 其他角色
                  if (response.checked) {
                     // Scans the current labels for the last positions of 检货 and 审核 before
                     // anything is appended. The appends below then make sure both labels exist in
                     // the list.
                     for (int i = 0; i < mChecks.size(); i++) {
                        if (mChecks.get(i).equals("检货")) {
                           checkGoods = i;
                        }
                        if (mChecks.get(i).equals("审核")) {
                           check = i;
                        }
                     }
                     // Both appends pair the label with check_order, so mChecks and mImage grow
                     // together. For the states that rebuild the list just below, the rebuild
                     // replaces these appended entries.
                     if (!mChecks.contains("检货")) {
                        mChecks.add("检货");
                        mImage.add(R.drawable.check_order);
                     }
                     if (!mChecks.contains("审核")) {
                        mChecks.add("审核");
                        mImage.add(R.drawable.check_order);
                     }

                     // For AccAudited, Accounted and Completed tickets the list is not rebuilt.
                     // Without the buy-recede error-modify permission, setDel drops 删除 and
                     // refreshes the bar. With that permission, this branch changes nothing.
                     if (response.ticketState == StaticHelper.kTicketStatus_AccAudited ||
                        response.ticketState == StaticHelper.kTicketStatus_Accounted ||
                        response.ticketState == StaticHelper.kTicketStatus_Completed) {
                        if (permisstionsUtils.hasBuyRecedeErrModify()) {

                        } else {
                           setDel();
                        }
                     } else if (response.ticketState == StaticHelper.kTicketStatus_Checking) {
                        roleIdSoureNew4(tag2);
                        adapterNotify();
                        if (permisstionsUtils.hasBuyRecedeErrModify()) {

                        } else {
                           setDel();
                        }
                     } else if (response.ticketState == StaticHelper.kTicketStatus_Checked) {
                        roleIdSoureNew4(tag2);
                        adapterNotify();
                        if (permisstionsUtils.hasBuyRecedeErrModify()) {

                        } else {
                           setDel();
                        }
                     } else if (response.ticketState == StaticHelper.kTicketStatus_Audited) {
                        roleIdSoureNew5(tag2);
                        adapterNotify();
                        if (permisstionsUtils.hasBuyRecedeErrModify()) {

                        } else {
                           setDel();
                        }
                     } else if (response.ticketState == StaticHelper.kTicketStatus_Approved) {
                        roleIdSoureNew3(tag2);
                        adapterNotify();
                        if (permisstionsUtils.hasBuyRecedeErrModify()) {

                        } else {
                           setDel();
                        }
                     } else if (response.ticketState == StaticHelper.kTicketStatus_None) {
                        roleIdSoure3(tag2);
                        adapterNotify();
                     } else {
                        // Any state not listed above falls back to the default set from
                        // roleIdSoure2.
                        roleIdSoure2(tag2);
                        adapterNotify();
                     }

                  } else {
                     // Deselecting restores the default bar and keeps currentPosition null, so
                     // actions other than 新单 lead to the prompt in onItemClick.
                     currentPosition = null;
                     roleIdSoure2(tag2);
                     adapterNotify();
                  }

                  // Here tickstate is the callback parameter, the showOrderType code, which is 0
                  // for every state except Audited, Checking and Checked.
                  if (tickstate == 0) {
                     ShopTransferListActivity.this.selector = true;
                  }
               }

            }
         }
      });
      // A pull refresh reloads page 1 without the paging flag. Load-more requests the next page
      // with isAlertDialogShow as that flag. Row taps and long taps use the listener below.
      RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new
         SwipeRefreshLayout.OnRefreshListener() {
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
            // position is the adapter position of the tapped row. The cast to ShopTransferResponse
            // is needed because itemList holds the rows untyped.
            ShopTransferResponse response = (ShopTransferResponse) adapter.itemList.get(position);
            // In picker mode, the ticket id goes back to the caller under buyTicketId with ids set
            // to 8, and the screen closes.
            if (getId == 1) {
               Intent intent = new Intent();
               intent.putExtra("ids", 8);
               intent.putExtra("buyTicketId", response.shopTransferId);
               setResult(RESULT_OK, intent);
               finish();
            } else {
               // Otherwise the ticket opens in ShopTransferActivity with id 1, its brand, year and
               // season. Request code 1 makes onActivityResult reload page 1 when the editor
               // returns RESULT_OK with data.
               Intent intent = new Intent();
               intent.setClass(ShopTransferListActivity.this, ShopTransferActivity.class);
               intent.putExtra("saleDeliveryId", response.shopTransferId);
               intent.putExtra("id", 1);
               intent.putExtra("brandName", response.getBrand().getBrandName());
               intent.putExtra("brandId", response.getBrand().getBrandId());
               intent.putExtra("years", response.getYears());
               intent.putExtra("season", response.getSeason());
               startActivityForResult(intent, 1);
            }
         }

         @Override
         public void onItemLongClick(View view, int position) {
            // A long press loads the next page without the paging flag; apart from that flag it is
            // the same call as load-more.
            queryData(1, false);
         }
      });
   }

   /**
    * Replaces the bar contents with a fresh copy of mChecks. Removing the previous copy first
    * keeps old labels from piling up, and notifyDataSetChanged makes getView rebind icons from
    * mImage at the same positions.
    */
   private void adapterNotify() {
      horizontalAdapter.removeAll(itemListSource);
      itemListSource = getItemListSource();
      horizontalAdapter.addItem(itemListSource);
      horizontalAdapter.notifyDataSetChanged();

   }

   /**
    * Removes the delete action. List.remove(Object) drops the first 删除 label, the loop drops
    * del_order icons from mImage, and adapterNotify then redraws the bar from the edited lists.
    */
   private void setDel() {
      mChecks.remove("删除");
      for (int i = 0; i < mImage.size(); i++) {
         if (mImage.get(i) == R.drawable.del_order) {
            mImage.remove(i);
         }
      }
      adapterNotify();
   }

   /**
    * Returns a new list with the same labels, so later edits to mChecks do not reach the bar until
    * adapterNotify swaps in a copy.
    */
   public ArrayList<String> getItemListSource() {
      ArrayList<String> source = new ArrayList<>();
      for (int i = 0; i < mChecks.size(); i++) {
         source.add(mChecks.get(i));
      }
      return source;
   }

   /**
    * Runs an action on the selected ticket, chosen by the tapped label's text. A local request,
    * separate from the list query field, carries client category 4, the app version, the session
    * id and, for every action but 新单, the selected id. Each action shows the shared dialog first,
    * and only its confirm button starts the server call.
    */
   @Override
   public void onItemClick(LinearListView parent, View view, int position, long id) {
      SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
      request.clientCategory = 4;
      request.clientVersion = ToolSysEnv.getVersionName();
      request.sessionId = ToolFile.getString("sp_user_session");

      // 新单 needs no selection. It opens ShopTransferActivity with id 0, and request code 1 reloads
      // the list when the editor returns RESULT_OK with data.
      if (horizontalAdapter.getItem(position).toString().equals("新单")) {
         Intent intent = new Intent();
         intent.setClass(ShopTransferListActivity.this, ShopTransferActivity.class);
         intent.putExtra("id", 0);
         startActivityForResult(intent, 1);
      } else {
         // The id list holds one entry, the selected id. When nothing is selected, the prompt
         // below stops before any call uses it.
         request.shopTransferIds = new ArrayList<>();
         request.shopTransferIds.add(currentPosition);

         // One dialog and one set of its views is built per tap and shared by every branch. Each
         // branch sets the title, message visibility and button handlers it needs before calling
         // show.
         final AlertDialog.Builder builder = new AlertDialog.Builder(this);
         LayoutInflater inflater = LayoutInflater.from(this);
         View view1 = inflater.inflate(R.layout.dialog_view, null);
         TextView tv_title_dialog = view1.findViewById(R.id.tv_title_dialog);
         TextView tv_msg_dialog = view1.findViewById(R.id.tv_msg_dialog);
         final TextView tv_confirm_dialog = view1.findViewById(R.id.tv_confirm_dialog);
         final TextView tv_cancle_dialog = view1.findViewById(R.id.tv_cancle_dialog);
         builder.setCancelable(true);
         builder.setView(view1);
         final AlertDialog dialogBuilder = builder.create();
         // requestWindowFeature has to run before the dialog is shown, which is why it sits right
         // after create.
         dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题

         // No ticket is selected: the dialog has a single OK button that only dismisses.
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
            // Deleting a ticket that is past state None takes two confirmations. The first tap
            // rewires the same dialog's buttons, changes the title and shows the dialog again, and
            // only the second confirm calls del. A ticket in state None is deleted on the first
            // confirm.
            if (horizontalAdapter.getItem(position).toString().equals("删除")) {
               tv_title_dialog.setText("删除单据  \n [" + currentPosition + "]?");
               tv_msg_dialog.setVisibility(View.GONE);
               if (tickstate != StaticHelper.kTicketStatus_None) {
                  // Red buttons mark the delete of a ticket that has moved beyond state None.
                  tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                  tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
               }
               tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     dialogBuilder.dismiss();
                     if (tickstate != StaticHelper.kTicketStatus_None) {
                        tv_title_dialog.setText("该单据已经审核完成，确认要删除？");
                        tv_msg_dialog.setVisibility(View.GONE);
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                              dialogBuilder.dismiss();
                              del(request);
                           }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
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
            } else {
               // 确认 is allowed for role Status_RollId3 in any state, for any role when the ticket
               // is Audited or Checked, and for wholesale Status_RollId in any state. Every other
               // case only shows the 已审核和已检货 message and makes no call.
               if (horizontalAdapter.getItem(position).toString().equals("确认")) {
                  if (roleId == StaticHelper.Status_RollId3 ||
                     tickstate == StaticHelper.kTicketStatus_Audited ||
                     tickstate == StaticHelper.kTicketStatus_Checked) {
                     tv_title_dialog.setText("确认？");
                     tv_msg_dialog.setVisibility(View.GONE);
                     tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           dialogBuilder.dismiss();
                           outWare(request);
                        }
                     });
                     tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           dialogBuilder.dismiss();
                        }
                     });
                     dialogBuilder.show();
                  }else if(roleId == StaticHelper.Status_RollId && permisstionsUtils.hasShopTransferWholesale()){
                     tv_title_dialog.setText("确认？");
                     tv_msg_dialog.setVisibility(View.GONE);
                     tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           dialogBuilder.dismiss();
                           outWare(request);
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
                  else {
                     tv_title_dialog.setText("已审核和已检货的状态的单子才能记账");
                     tv_msg_dialog.setVisibility(View.GONE);
                     tv_cancle_dialog.setVisibility(View.GONE);
                     tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           dialogBuilder.dismiss();
                        }
                     });
                     dialogBuilder.show();
                  }

               } else {
                  // 打印 asks for confirmation and then runs print, which loads the templates and
                  // the ticket and also reports the print to the server.
                  if (horizontalAdapter.getItem(position).toString().equals("打印")) {
                     tv_title_dialog.setText("打印？");
                     tv_msg_dialog.setVisibility(View.GONE);
                     tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           dialogBuilder.dismiss();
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
                  } else {
                     // 记账 calls inWare only when the selected ticket is Approved. In any other
                     // state it shows a message with a single dismiss button.
                     if (horizontalAdapter.getItem(position).toString().equals("记账")) {
                        if (tickstate == StaticHelper.kTicketStatus_Approved) {
                           tv_title_dialog.setText("记账？");
                           tv_msg_dialog.setVisibility(View.GONE);
                           tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 dialogBuilder.dismiss();
                                 inWare(request);
                              }
                           });
                           tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 dialogBuilder.dismiss();
                              }
                           });
                           dialogBuilder.show();
                        } else {
                           tv_title_dialog.setText("已确定的单子才能记账");
                           tv_msg_dialog.setVisibility(View.GONE);
                           tv_cancle_dialog.setVisibility(View.GONE);
                           tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                 dialogBuilder.dismiss();
                              }
                           });
                           dialogBuilder.show();
                        }

                     } else {
                        // 审核 calls audit only for a ticket in state None. Approved, Completed,
                        // Checking and Checked show 无法审核, and AccAudited shows 已记账. Any other
                        // state, Audited included, leaves the dialog unshown.
                        if (horizontalAdapter.getItem(position).toString().equals("审核")) {
                           if (tickstate == StaticHelper.kTicketStatus_None) {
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
                           } else if (tickstate == StaticHelper.kTicketStatus_Approved ||
                              tickstate == StaticHelper.kTicketStatus_Completed ||
                              tickstate == StaticHelper.kTicketStatus_Checking ||
                              tickstate == StaticHelper.kTicketStatus_Checked) {
                              tv_title_dialog.setText("无法审核");
                              tv_msg_dialog.setText("制单中才能审核");
                              tv_cancle_dialog.setVisibility(View.GONE);
                              tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                 }
                              });
                              dialogBuilder.show();
                           } else if (tickstate == StaticHelper.kTicketStatus_AccAudited) {
                              tv_title_dialog.setText("已记账");
                              tv_msg_dialog.setText("无法审核");
                              tv_cancle_dialog.setVisibility(View.GONE);
                              tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                 }
                              });
                              dialogBuilder.show();
                           }

                        } else {
                           // 撤销审核 asks for confirmation and calls cancelAudit, with no state check
                           // on this side.
                           if (horizontalAdapter.getItem(position).toString().equals("撤销审核")) {
                              tv_title_dialog.setText("提示");
                              tv_msg_dialog.setText("单据撤销审核操作");
                              tv_confirm_dialog.setText("撤销审核");
                              tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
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
                           } else {
                              // 检货 depends on the state. None audits first, Audited starts
                              // checking through beginCheck, and Checking opens the check screen
                              // directly with no server call. Approved, Completed and AccAudited
                              // show why checking is over, and other states show nothing.
                              if (horizontalAdapter.getItem(position).toString().equals("检货")) {
                                 if (tickstate == StaticHelper.kTicketStatus_None) {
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
                                 } else if (tickstate == StaticHelper.kTicketStatus_Audited) {
                                    tv_title_dialog.setText("检货");
                                    tv_msg_dialog.setText("确认开始检货");
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                          dialogBuilder.dismiss();
                                          beginCheck(request);
                                       }
                                    });
                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                          dialogBuilder.dismiss();
                                       }
                                    });
                                    dialogBuilder.show();
                                 } else if (tickstate == StaticHelper.kTicketStatus_Checking) {

                                    Intent intent = new Intent();
                                    intent.setClass(ShopTransferListActivity.this, ShopTransferCheckActivity.class);
                                    intent.putExtra("saleDeliveryId", currentPosition);
                                    startActivityForResult(intent, 1);
                                 } else if (tickstate == StaticHelper.kTicketStatus_Approved) {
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
                                 } else {
                                    if (tickstate == StaticHelper.kTicketStatus_Completed ||
                                       tickstate == StaticHelper.kTicketStatus_AccAudited) {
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
                                 }
                              } else {
                                 // 撤销检货 asks for confirmation and calls cancelCheck, with no state
                                 // check on this side.
                                 if (horizontalAdapter.getItem(position).toString().equals("撤销检货")) {
                                    tv_title_dialog.setText("提示");
                                    tv_msg_dialog.setText("单据撤销检货操作");
                                    tv_confirm_dialog.setText("撤销检货");
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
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
                                 } else {
                                    // 审批 handles the early states like 检货. None audits, Audited
                                    // and Checked call approve after a confirm, and Checking
                                    // offers to reopen the check screen. Completed or AccAudited
                                    // explain that approval is over.
                                    if (horizontalAdapter.getItem(position).toString().equals("审批")) {
                                       if (tickstate == StaticHelper.kTicketStatus_None) {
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
                                       } else if (tickstate == StaticHelper.kTicketStatus_Audited) {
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
                                       } else if (tickstate == StaticHelper.kTicketStatus_Checking) {
                                          tv_title_dialog.setText("检货中无法进行审批");
                                          tv_msg_dialog.setText("单据是否继续检货?");
                                          tv_confirm_dialog.setText("继续检货");
                                          tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                                Intent intent = new Intent();
                                                intent.setClass(ShopTransferListActivity.this, ShopTransferCheckActivity.class);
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
                                       } else if (tickstate == StaticHelper.kTicketStatus_Checked) {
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
                                       } else if (tickstate == StaticHelper.kTicketStatus_Completed ||
                                          tickstate == StaticHelper.kTicketStatus_AccAudited) {
                                          tv_cancle_dialog.setVisibility(View.GONE);
                                          tv_title_dialog.setText("无法审批");
                                          tv_msg_dialog.setText("单据已完成，已过审批流程");
                                          tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                             }
                                          });
                                          dialogBuilder.show();
                                       }
                                    } else if (horizontalAdapter.getItem(position).toString().equals("撤销审批")) {
                                       tv_msg_dialog.setText("撤销审批？");
                                       tv_confirm_dialog.setText("撤销审批");
                                       tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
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
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Confirms the selected ticket. Its response handler has the shape every call here shares. ret
    * 2 with errcode 3020508 saves the message under showErrorMsg, clears the activity stack above
    * the top one and replaces the top activity with LoginActivity. errcode 0 refreshes the row
    * through info, and other codes show the server message.
    */
   private void outWare(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .shoptransferConfirm(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                     MyApplication.getInstance().getActivityTop().finish();
                  }
               } else if (response.errcode == 0) {
                  info();
               } else if (response.errcode == 6040218) {
                  // errcode 6040218 carries a JSON array in msg. It is parsed into
                  // BuyRecedeErrorMsg rows and shown by tipChayiliangDialog only when msg is
                  // non-empty and contains a bracket; otherwise nothing is shown.
                  String msg = response.msg;
                  if (msg != null && !msg.equals("") && msg.contains("[")) {
                     ArrayList<BuyRecedeErrorMsg> infos = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray
                        (msg, BuyRecedeErrorMsg.class);
                     tipChayiliangDialog(infos);
                  }
               } else {
                  ToolDialog.setReponse(mContext, response.msg);
               }
            }
         }, this));
   }

   /**
    * 配库失败展示
    */
   private void tipChayiliangDialog(ArrayList<BuyRecedeErrorMsg> infos) {
      // Shows the stock shortfall of each line together with totals: the number of distinct style
      // numbers and the sums of requested, available and shortfall quantities. Rows A(5, 3, 2),
      // A(4, 4, 0) and B(2, 0, 2) give 2 styles and totals of 11, 7 and 4.
      MyDialog builder = new MyDialog(this);
      LayoutInflater inflater = LayoutInflater.from(this);
      View view = inflater.inflate(R.layout.dialog_view_listview, null);

      ListView lv = view.findViewById(R.id.lv_chayiliang);
      TextView tv_confirm_dialog = view.findViewById(R.id.tv_chayiliang_confirm_dialog);
      TextView tv_cancle_dialog = view.findViewById(R.id.tv_chayiliang_cancle_dialog);
      TextView tv_zongkuanhao = view.findViewById(R.id.tv_zongkuanhao);
      TextView tv_cyl_zongdangjuliang = view.findViewById(R.id.tv_cyl_zongdangjuliang);
      TextView tv_cyl_zongkepeiliang = view.findViewById(R.id.tv_cyl_zongkepeiliang);
      TextView tv_cyl_zongchayiliang = view.findViewById(R.id.tv_cyl_zongchayiliang);
      TextView tv_chayiliangtip = view.findViewById(R.id.tv_chayiliangtip);


      ArrayList<String> kuanhao = new ArrayList<>();

      int zongquantity = 0;
      int zongkepei = 0;
      int chayiliang = 0;

      for (int i = 0; i < infos.size(); i++) {
         // A plain list checked with contains gives the distinct count; only its size is
         // displayed.
         if (kuanhao.contains(infos.get(i).getStyleNumber())) {

         } else {
            kuanhao.add(infos.get(i).getStyleNumber());
         }
         zongquantity = zongquantity + infos.get(i).getQuantity();
         zongkepei = zongkepei + infos.get(i).getRealQuantity();
         chayiliang = chayiliang + infos.get(i).getDiffQuantity();
      }

      tv_zongkuanhao.setText(kuanhao.size() + "");
      tv_cyl_zongdangjuliang.setText(zongquantity + "");
      tv_cyl_zongkepeiliang.setText(zongkepei + "");
      tv_cyl_zongchayiliang.setText(chayiliang + "");
      tv_confirm_dialog.setText("确定");
      tv_cancle_dialog.setVisibility(View.GONE);
      tv_chayiliangtip.setText("可配库存不足，不能出库");
      lv.setAdapter(new ChayiliangAdapter(this, infos));
      tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            builder.dismiss();
         }
      });
      builder.show();

      builder.setCancelable(true);

      builder.setContentView(view);
   }

   /**
    * Posts the accounting step for the selected ticket. On errcode 0 the row's state is refreshed
    * through info; errcode 3020508 gets the same login handling as outWare.
    */
   private void inWare(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .shoptransferAccaudit(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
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
    * Deletes the selected ticket. On success the list reloads from page 1 with the paging flag,
    * and the selection is cleared.
    */
   private void del(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .shoptransferDel(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                     MyApplication.getInstance().getActivityTop().finish();
                  }
               } else if (response.errcode == 0) {
                  queryData(0, true);
                  currentPosition = null;
               } else {
                  ToolDialog.setReponse(mContext, response.msg);
               }
            }
         }, this));
   }

   /**
    * Reverses approval of the selected ticket and refreshes its row state through info when
    * errcode is 0.
    */
   private void cancelApproved(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryshoptransferListCancelApproved(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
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
    * Approves the selected ticket. errcode 0 refreshes the row, which rebinds it and lets the
    * selection callback rebuild the bar for the new state.
    */
   private void approve(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryshoptransferListApprove(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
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
    * Reverses checking of the selected ticket; success refreshes the row through info.
    */
   private void cancelCheck(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryshoptransferListCancelCheck(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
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
    * Starts checking. Unlike the other actions, success opens ShopTransferCheckActivity for the
    * selected ticket with request code 1 instead of refreshing the row. The list reloads when that
    * screen returns RESULT_OK with data.
    */
   private void beginCheck(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryshoptransferListBeginCheck(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                     MyApplication.getInstance().getActivityTop().finish();
                  }
               } else if (response.errcode == 0) {
                  Intent intent = new Intent();
                  intent.setClass(ShopTransferListActivity.this, ShopTransferCheckActivity.class);
                  intent.putExtra("saleDeliveryId", currentPosition);
                  startActivityForResult(intent, 1);
               } else {
                  ToolDialog.setReponse(mContext, response.msg);
               }
            }
         }, this));
   }

   /**
    * Reverses the audit; success refreshes the selected row's state through info.
    */
   private void cancelAudit(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryshoptransferListCancelAudit(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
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
    * Audits the selected ticket. It is called from the 审核 action and from the 检货 and 审批 paths
    * while the ticket is still in state None.
    */
   private void audit(SaleDeliveryListDelRequest request) {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .shoptransferAudit(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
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
    * Starts two independent server calls back to back. One reports the print through
    * queryshoptransferPrint and only surfaces an error. The other loads the print templates, then
    * the ticket, builds the receipt text and opens the printer. No order between the two is
    * enforced.
    */
   private void print(SaleDeliveryListDelRequest request) {
      if (netPrinter == null) {
         netPrinter = new NetPrinter();
      }
      // pace must be set before any receipt text is built, because the title, header lines and
      // column heading all end with it.
      pace = PrintUtilsNewStyle.addAppend();
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .get_printtemplate()
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                     MyApplication.getInstance().getActivityTop().finish();
                  }
               } else if (response.errcode == 0) {
                  final ArrayList<PrintSetDetails> dataEntities = response.data;
                  // When there are no templates or the list is empty, nothing is printed and the
                  // user is told to set up a print format first.
                  if (dataEntities != null && dataEntities.size() != 0) {
                     for (PrintSetDetails dataEntity : dataEntities) {
                        // The default template gives the starting header, footer and picture. When
                        // several are flagged default, the last one in the list wins.
                        if (dataEntity.isDef) {
                           headerText = dataEntity.getHeaderText();
                           footerText = dataEntity.getFooterText();
                           picture = dataEntity.getPictureUrl();
                        }
                     }
                     // The ticket is fetched by currentPosition as it stands when the templates
                     // arrive, not as it stood when the print was confirmed.
                     RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                             .getApiService()
                             .shoptransferInfo(currentPosition),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                           @Override
                           public void onNext(GlobalResponse<ShopTransferResponse> response) {
                              if (response.ret == 2 && response.errcode == 3020508) {
                                 SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                                    .msg);
                                 MyApplication.getInstance().removeToTop();
                                 if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                       LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                 }
                              } else if (response.errcode == 0) {
                                 text = new StringBuffer("");
                                 text2 = new StringBuffer("");

                                 // Printer settings come from the private preferences file
                                 // config.txt: printerId (default 80), the network address used by
                                 // the network open, and the copy count.
                                 SharedPreferences preferences = getSharedPreferences("config.txt", MODE_PRIVATE);
                                 String printerId = preferences.getString("printerId", "80");
                                 String ip = preferences.getString("network", "192.168.2.251");
                                 num = preferences.getInt("nums8", 1);
                                 // The paper width is taken from printerId. A size counts only
                                 // when its digits start after index 0; for example, P58 gives 58
                                 // because indexOf returns 1. If no size matches, status stays 80.
                                 int index1 = printerId.indexOf("80");
                                 String status = "80";
                                 if (index1 > 0) {
                                    status = "80";
                                 } else {
                                    int index2 = printerId.indexOf("58");
                                    if (index2 > 0) {
                                       status = "58";
                                    } else {
                                       int index3 = printerId.indexOf("110");
                                       if (index3 > 0) {
                                          status = "110";
                                       } else {
                                          int index4 = printerId.indexOf("240");
                                          if (index4 > 0) {
                                             status = "240";
                                          }
                                       }
                                    }
                                 }

                                 // A template whose type equals the width overrides the header,
                                 // footer and picture taken from the default template; the last
                                 // match wins.
                                 for (PrintSetDetails dataEntity : dataEntities) {
                                    if (dataEntity.getTemplateType().equals(status)) {
                                       headerText = dataEntity.getHeaderText();
                                       footerText = dataEntity.getFooterText();
                                       picture = dataEntity.getPictureUrl();
                                    }
                                 }
                                 // Pads the title on both sides. With header AB, the title (AB)调拨单
                                 // is 7 chars, so 17 spaces go before it, and 调拨单AB is 5 chars, so
                                 // 19 spaces go after. A missing header, or one equal to a single
                                 // space, gets 21 spaces on each side of 调拨单.
                                 if (headerText != null && !headerText.equals(" ")) {
                                    for (int i = 0; i < 24 - ("(" + headerText + ")" + "调拨单").length(); i++) {
                                       text.append(" ");
                                    }
                                    text.append("(" + headerText + ")" + "调拨单");

                                    for (int i = 0; i < 24 - ("调拨单" + headerText).length(); i++) {
                                       text.append(" ");
                                    }
                                 } else {
                                    for (int i = 0; i < 21; i++) {
                                       text.append(" ");
                                    }
                                    text.append("调拨单");
                                    for (int i = 0; i < 21; i++) {
                                       text.append(" ");
                                    }
                                 }
                                 text.append(pace);


                                 ShopTransferResponse entity = response.data;

                                 // Pads the id to 20 columns as counted by
                                 // PrintUtilsNewStyle.getWordCount, so the handler's name starts
                                 // in the same column whatever the id length.
                                 text.append("单号:" + entity.shopTransferId);
                                 for (int i = PrintUtilsNewStyle.getWordCount("单号:" + entity.shopTransferId); i < 20; i++) {
                                    text.append(" ");
                                 }

                                 text.append("经办人:" + entity.creator.realName);
                                 text.append(pace);
                                 // An out shop id of 0 prints both the unit and the warehouse
                                 // name, while a non-zero id prints the unit only. The in side
                                 // follows the same rule.
                                 if (entity.outShopId == 0) {
                                    text.append("调出单位:" + entity.outShop.customerName + " 调出仓:" + entity.outWarehouse.warehouseName);
                                    text.append(pace);
                                 } else {
                                    text.append("调出单位:" + entity.outShop.customerName);
                                    text.append(pace);
                                 }
                                 if (entity.inShopId == 0) {
                                    text.append("调入单位:" + entity.inShop.customerName + " 调入仓:" + entity.inWarehouse.warehouseName);
                                    text.append(pace);
                                 } else {
                                    text.append("调入单位:" + entity.inShop.customerName);
                                    text.append(pace);
                                 }
                                 // The print time is the device clock at build time, in yyyy-MM-dd
                                 // HH:mm with two spaces.
                                 text.append("打印日期:" + new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(System.currentTimeMillis())));
                                 text.append(pace);
                                 // Must run before the detail rows and the totals: it fills
                                 // detailOrderCardListViewSources, resets allquantity and
                                 // allamount, and then sums them.
                                 setDetailCardAdapter6(entity.shopTransferDetails);

                                 text.append(getTextSource3TAN(detailOrderCardListViewSources));
                                 text.append("--------------------------------------------");
                                 text.append(pace);

                                 String allquantity1 = allquantity + "";
                                 String allamount1 = allamount + "";
                                 // The totals row reuses the five-column layout, with the quantity
                                 // in the size column and the amount in the last column.
                                 text.append(PrintUtilsNewStyle.printLFive80("总计：", "", "", allquantity1, allamount1));

                                 if (entity.remark != null) {
                                    text.append("备注：" + entity.remark);
                                    text.append(pace);
                                 }

                                 // text2 is a copy taken here, so it holds everything except the
                                 // footer; both buffers then get the end marker.
                                 text2.append(text);

                                 if (footerText != null) {
                                    // Carriage returns are stripped from the footer before it is
                                    // appended.
                                    footerText = footerText.replaceAll("\r", "");
                                    text.append(footerText);

                                    text.append(pace);
                                 }
                                 Log.e("====设置的要打印的信息=99999999=", text.toString());
                                 text.append(PrintUtilsNewStyle.endAppend());
                                 text2.append(PrintUtilsNewStyle.endAppend());

                                 // The printer is opened on cachedThreadPool. A connected
                                 // Bluetooth printer skips the network open and reports success;
                                 // otherwise the result of the network open is posted as what 0.
                                 cachedThreadPool.execute(new Runnable() {

                                    @Override
                                    public void run() {
                                       Message msg;
                                       if (PrintDataUtil.mBluetoothState == 1) {//判断是否是蓝牙设备状态为已连接状态
                                          msg = Message.obtain();
                                          msg.what = 0;
                                          msg.obj = true;
                                          handler.sendMessage(msg);
                                       } else {
                                          // 网络连接
                                          boolean issuccess = netPrinter.Open(ip, NetPrinter.POS_OPEN_NETPORT);
                                          msg = Message.obtain();
                                          msg.what = 0;
                                          msg.obj = issuccess;
                                          handler.sendMessage(msg);
                                       }
                                    }
                                 });
                              } else {
                                 ToolDialog.setReponse(mContext, response.msg);
                              }
                           }

                        }, ShopTransferListActivity.this));

                  } else {
                     ToolDialog.setReponse(mContext, "还没有设置打印格式，请先设置");
                  }
               } else {
                  ToolDialog.setReponse(mContext, response.msg);
               }
            }
         }, null));

      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryshoptransferPrint(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                     MyApplication.getInstance().getActivityTop().finish();
                  }
               } else if (response.errcode != 0) {
                  ToolDialog.setReponse(mContext, response.msg);
               }
            }
         }, null));
   }

   /**
    * Drives the print sequence on the handler's thread. what 0 carries whether a printer is
    * available and starts MyRunnable on a new thread to fetch the picture. what 1 either prints
    * text or sends the user to PrintSetNetActivity. Returning false lets the Handler's own
    * handleMessage run as well, per the Handler.Callback contract.
    */
   @Override
   public boolean handleMessage(Message msg) {
      switch (msg.what) {
         case 0:
            // Both senders put a Boolean in msg.obj, so the unboxing here gets a value.
            boolean success = (Boolean) msg.obj;
            MyRunnable task = new MyRunnable(success);
            new Thread(task).start();
            break;
         case 1:
            if ((Boolean) msg.obj) {

               // A stored copy count below 1 is raised to 1, so at least one copy prints.
               if (num < 1) {
                  num = 1;
               }

               // Prints text rather than text2, so the footer is included. picBitmap is whatever
               // MyRunnable left, possibly null.
               print(text, picBitmap);
            } else {
               ToolDialog.setReponse(mContext, "请先连接打印机");
               startActivity(new Intent(this, PrintSetNetActivity.class));
            }
            break;
      }
      return false;
   }

   //网络获取打印图片bitmap
   Bitmap picBitmap = null;
   /**
    * Text decoded from the template picture by MyRunnable. It is passed to both printer calls
    * together with the regenerated QR bitmap.
    */
   private String qrcodetext=null;

   /**
    * Worker that prepares the receipt picture and then reports back with what 1. A picture URL
    * containing http is downloaded. If the image decodes to non-blank QR text, the bitmap is
    * regenerated from that text; otherwise the picture is dropped and none is printed.
    */
   class MyRunnable implements Runnable {

      boolean iFOpen;

      MyRunnable(boolean iFOpen) {
         this.iFOpen = iFOpen;
      }

      @Override
      public void run() {
         if (picture != null && picture.contains("http")) {
            picBitmap = NetPrinter.getbitmap(picture);
         }

         if(picBitmap!=null){
            String qrcode = NetPrinter.QRCodeDecoderData(picBitmap);
            if(ToolString.isNoBlankAndNoNull(qrcode)){
               qrcodetext = qrcode;
               picBitmap = NetPrinter.getQRCodeBitmap(qrcode);
            }else{
               picBitmap = null;
            }
         }

         // iFOpen passes through unchanged, so handleMessage still sees whether opening the
         // printer succeeded.
         Message message = new Message();
         message.what = 1;
         message.obj = iFOpen;
         handler.sendMessage(message);
      }
   }


   /**
    * Sends the receipt on cachedThreadPool: over Bluetooth when PrintDataUtil reports state 1, and
    * otherwise through the NetPrinter opened earlier. Both paths pass the QR text and num copies.
    */
   private void print(StringBuffer text, Bitmap pictureUrl) {
      cachedThreadPool.execute(new Runnable() {
         @Override
         public void run() {
            if (PrintDataUtil.mBluetoothState == 1) {
               PrintDataService.BluetoothPrintText(ShopTransferListActivity.this, text.toString(), 0, 0, 0, pictureUrl,qrcodetext, num);//蓝牙设备状态为连接状态
            } else {
               // 网络连接
               netPrinter.PrintText(text.toString(), 0, 0, 0, pictureUrl,qrcodetext, num);
            }
         }
      });
   }

   /**
    * Groups detail lines into cards for printing and relies on the lines of one commodity and
    * transfer type arriving together. A change of commodity or type starts a new card, a new
    * colour within a card starts a colour entry, and a new size adds a size child. Lines
    * (C1,red,S), (C1,red,M), (C1,blue,S), (C2,red,S) give card C1 with red S,M and blue S, and
    * card C2 with red S.
    */
   private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> data) {
      int commodityId = -1;
      int transferType = -1;
      int colorId = -1;
      int sizeId = -1;
      ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
      ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
      detailOrderCardListViewSources = new ArrayList<>();
      // The totals reset here so that setNumAndPrice sums only this ticket.
      allquantity = 0;
      allamount = 0;
      for (int i = 0, length = data.size(); i < length; i++) {
         BuyTicketDetailResponse entity = data.get(i);

         ArrayList<Size> sizes = entity.getCommodity().getSizes();
         ArrayList<Color> colors = entity.getCommodity().getColors();
         ArrayList<PictureResponse> pictures = entity.getCommodity().getPictures();
         double tag1 = entity.getCommodity().getTagPrice();
         double nowPjrice = entity.getPrice();

         // The -1 starting values make the first line start a card, unless its commodity id and
         // transfer type are both -1.
         if (commodityId == entity.getCommodityId() && transferType == entity.transferType) {
            // For a line with the same colour as the previous one, a different size is appended,
            // while a line repeating the previous size adds nothing.
            if (colorId == entity.getColorId()) {
               // 同款同色：不同尺码追加到当前颜色
               if (sizeId != entity.getSizeId()) {
                  dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                     entity.getSizeId(), entity.getQuantity(), 0));
                  sizeId = entity.getSizeId();
               }
            } else {
               // 同款不同色：新增一个颜色
               dataEntityChildren = new ArrayList<>();
               dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                  entity.getSizeId(), entity.getQuantity(), 0));
               sizeId = entity.getSizeId();
               colorId = entity.getColorId();
               DetailOrderCardListViewSource
                  .DataEntity newdata2 = new DetailOrderCardListViewSource.DataEntity(entity.getColorId(), dataEntityChildren, 0, entity.getPrice(), 0);
               newdata2.setDataEntities(dataEntityChildren);
               newdata2.setBuyType(entity.transferType);
               // The new colour entry goes into the current card's list, which the card already
               // references, so no card lookup is needed.
               dataEntities.add(newdata2);
            }
         } else {
            // 款号或调拨类型变化：新增一个款
            dataEntityChildren = new ArrayList<>();
            dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
               entity.getSizeId(), entity.getQuantity(), 0));
            colorId = entity.getColorId();
            DetailOrderCardListViewSource
               .DataEntity newdata = new DetailOrderCardListViewSource.DataEntity(entity.getColorId(), dataEntityChildren, 0, entity.getPrice(), 0);
            newdata.setDataEntities(dataEntityChildren);
            newdata.setBuyType(entity.transferType);
            sizeId = entity.getSizeId();
            // A fresh colour list per card, so colours added later cannot reach an earlier card.
            dataEntities = new ArrayList<>();
            dataEntities.add(newdata);
            commodityId = entity.getCommodityId();
            transferType = entity.transferType;

            DetailOrderCardListViewSource detailOrderCardListViewSource = new
                    DetailOrderCardListViewSource(
                    sizes, colors, pictures, entity.getCommodity().getStyleNumber(), tag1, nowPjrice,
                    0, 0.0, dataEntities, entity.getCommodityId());
            // The card takes the first category's name; an empty category list throws
            // IndexOutOfBoundsException here.
            String categoryName = entity.getCommodity().getCategories().get(0).getCategoryName();
            detailOrderCardListViewSource.setCategoryName(categoryName);
            for (CategoryResponse category : entity.getCommodity().getCategories()) {
               if (category.getCategoryName().length() > categoryName.length()) {
                  categoryName = category.getCategoryName();
               }
            }
            detailOrderCardListViewSource.setDataEntities(dataEntities);
            detailOrderCardListViewSources.add(detailOrderCardListViewSource);
         }
      }

      // Computes quantities and amounts over the finished cards.
      setNumAndPrice(detailOrderCardListViewSources);
   }

   /**
    * Fills quantities and amounts from the bottom up. Each colour gets the sum of its size
    * quantities, and each card the sum of its colours. The amount is each size quantity times its
    * colour's price. Red at 10.0 with S:2 and M:3 gives 5 and 50.0; adding blue S:1 at 10.0 makes
    * the card 6 and 60.0, and both are added to allquantity and allamount.
    */
   private void setNumAndPrice(List<DetailOrderCardListViewSource> data) {
      for (int i = 0, length1 = data.size(); i < length1; i++) {
         DetailOrderCardListViewSource detailOrderCardListViewSource = data.get(i);
         int quantity = 0;
         double amount = 0;
         for (int j = 0, length = detailOrderCardListViewSource.getDataEntities().size(); j <
           length; j++) {
            int childQuantity = 0;
            // A colour entry without a size list counts as 0 in both quantity and amount.
            if (detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities() != null) {
               for (int k = 0, lengthK = detailOrderCardListViewSource.getDataEntities().get(j)
                  .getDataEntities().size(); k < lengthK; k++) {
                  childQuantity += detailOrderCardListViewSource.getDataEntities().get(j)
                     .getDataEntities().get(k).getQuantity();
                  amount = amount + detailOrderCardListViewSource.getDataEntities().get(j)
                     .getDataEntities().get(k).getQuantity() * detailOrderCardListViewSource.getDataEntities().get(j)
                     .getPrice();
               }
            }
            detailOrderCardListViewSource.getDataEntities().get(j).setQuantity(childQuantity);
            quantity = quantity + childQuantity;
         }
         detailOrderCardListViewSource.setQuantity(quantity);
         detailOrderCardListViewSource.setAmount(amount);
         allquantity = allquantity + quantity;
         allamount = allamount + amount;
      }
   }

   /**
    * Ticket totals for the receipt, reset in setDetailCardAdapter6 and accumulated by
    * setNumAndPrice.
    */
   private int allquantity = 0;
   private double allamount = 0;

   /**
    * Lays out detail rows as fixed-width text columns: type 6, style number 10, colour 6 (two
    * columns per character), sizes 14 and quantity 8. Overflow of style number, colour and sizes
    * continues on the following lines; the category name and price go on the second line and the
    * line amount on the third.
    */
   private StringBuffer getTextSource3(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
      StringBuffer text = new StringBuffer("");
      text.append(" 类型    款号      颜色       尺码        小计  ");
      text.append(pace);
      for (int i = 0; i < 44; i++) {
         text.append("-");
      }
      text.append(pace);
      for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
         for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size();
              j++) {
            String buyTypeText = setBuyType(detailOrderCardListViewSources.get(i).getDataEntities().get(j).buyType);

            // A type of up to 6 chars is left-padded at two columns per char, so a two-char type
            // gets (6-4)/2 = 1 space.
            if (("" + buyTypeText).length() <= 6) {
               for (int m = 0; m < (6 - ("" + buyTypeText).length() * 2) / 2; m++) {
                  text.append(" ");
               }
               text.append("" + buyTypeText);
            } else {
               text.append(buyTypeText.substring(0, 6));
            }
            text.append(" ");
            // Centres the style number in 10 columns, so AB123 gets 2 spaces before and 3 after.
            // Longer numbers are cut to 10 chars and continue on the next line.
            if (detailOrderCardListViewSources.get(i).getStyleNumber().length() <= 10) {
               for (int m = 0; m < (10 - ("" + detailOrderCardListViewSources.get(i).getStyleNumber()).length()) / 2; m++) {
                  text.append(" ");
               }
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber());
               for (int k = 0; k < 10 - ("" + detailOrderCardListViewSources.get(i).getStyleNumber()).length() - (10 - ("" + detailOrderCardListViewSources.get(i).getStyleNumber()).length()) / 2; k++) {
                  text.append(" ");
               }
            } else {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(0, 10));
            }
            text.append(" ");
            // A colour name of up to 3 chars is centred in 6 columns at two columns per char, so a
            // one-char name gets 2 spaces on each side.
            if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() <= 3) {
               for (int m = 0; m < (6 - PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() * 2) / 2; m++) {
                  text.append(" ");
               }
               text.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()));
               for (int k = 0; k < 6 - PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() * 2 - (6 - PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() * 2) / 2; k++) {
                  text.append(" ");
               }
            } else {
               text.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(0, 3));

            }
            text.append(" ");
            String sizeFormText = "";
            int flag = 0;
            // Size text is name:quantity, joined with commas when there are several sizes, for
            // example S:2,M:3.
            if (detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size() == 1) {
               sizeFormText = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(0).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()) + ":" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(0).getQuantity();
            } else {
               for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                  if (k == detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size() - 1) {
                     sizeFormText = sizeFormText + PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()) + ":" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity();
                  } else {
                     sizeFormText = sizeFormText + PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()) + ":" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + ",";
                  }
               }
            }
            // Size text under 14 chars is centred in 14 columns. Longer text is cut at 14 and
            // continues on later lines in chunks of 14.
            if (sizeFormText.length() < 14) {
               for (int m = 0; m < (14 - sizeFormText.length()) / 2; m++) {
                  text.append(" ");
               }
               text.append(sizeFormText);
               for (int k = 0; k < 14 - sizeFormText.length() - (14 - sizeFormText.length()) / 2; k++) {
                  text.append(" ");
               }
               // 均码占两个字宽
               if (sizeFormText.indexOf("均码") == -1) {
                  flag = 0;
               } else {
                  flag = 2;
               }
            } else {
               text.append(sizeFormText.substring(0, 14));
               if (sizeFormText.substring(0, 14).indexOf("均码") == -1) {
                  flag = 0;
               } else {
                  flag = 2;
               }
            }
            text.append(" ");

            // Right-aligns the quantity in 8 columns minus flag, so 12 gets 6 spaces, or 4 when
            // the size text shows 均码.
            for (int k = 0; k < 8 - ("" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getQuantity()).length() - flag; k++) {
               text.append(" ");
            }
            text.append("" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getQuantity());
            text.append(pace);
            text.append(" ");

            // The second line starts with the category name in 6 columns, as counted by
            // getWordCount.
            if (PrintUtilsNewStyle.getWordCount(detailOrderCardListViewSources.get(i).getCategoryName()) <= 6) {
               text.append(detailOrderCardListViewSources.get(i).getCategoryName());

               for (int k = 0; k < (6 - PrintUtilsNewStyle.getWordCount(detailOrderCardListViewSources.get(i).getCategoryName())); k++) {
                  text.append(" ");
               }
            } else {
               text.append(detailOrderCardListViewSources.get(i).getCategoryName().substring(0, 6));
            }

            if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 12) {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(6, 12));
            } else {
               for (int m = 6; m < 12; m++)
                  text.append(" ");
            }

            text.append(" ");
            if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 10 && detailOrderCardListViewSources.get(i).getStyleNumber().length() <= 20) {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(10, detailOrderCardListViewSources.get(i).getStyleNumber().length()));
               for (int k = detailOrderCardListViewSources.get(i).getStyleNumber().length(); k < 20; k++) {
                  text.append(" ");

               }
            } else if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 20) {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(10, 20));
            } else {
               for (int m = 10; m < 14; m++)
                  text.append(" ");
            }
            text.append(" ");


            if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() >= 3 && PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() < 6) {
               text.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(3, PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length()));

               for (int k = 0; k < 6 - (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(3, PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length()).length()) * 2; k++) {
                  text.append(" ");

               }
            } else if (PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).length() >= 6) {

               text.append(PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors()).substring(3, 6));

            } else {
               for (int m = 0; m < 6; m++)
                  text.append(" ");
            }
            text.append(" ");

            // Second chunk of the size text, chars 14 to 28, followed by the colour's price in the
            // last column.
            if (sizeFormText.length() > 14 && sizeFormText.length() <= 28) {
               text.append(sizeFormText.substring(14, sizeFormText.length()));
               for (int k = sizeFormText.length(); k < 28; k++) {
                  text.append(" ");

               }
               sizeFormText.substring(14, sizeFormText.length()).indexOf("均码");
            } else if (sizeFormText.length() > 28) {
               text.append(sizeFormText.substring(14, 28));
               sizeFormText.substring(14, 28).indexOf("均码");
            } else {
               for (int m = 0; m < 14; m++)
                  text.append(" ");
            }

            text.append(" ");
            text.append("" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice());

            text.append(pace);

            if (detailOrderCardListViewSources.get(i).getCategoryName().length() > 12 && detailOrderCardListViewSources.get(i).getCategoryName().length() <= 18) {
               text.append(detailOrderCardListViewSources.get(i).getCategoryName().substring(12, detailOrderCardListViewSources.get(i).getCategoryName().length()));
               for (int k = detailOrderCardListViewSources.get(i).getCategoryName().length() * 2; k < 18; k++) {
                  text.append(" ");

               }
            } else if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 18) {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(12, 18));
            } else {
               for (int m = 6; m < 12; m++)
                  text.append(" ");
            }
            text.append(" ");

            if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 20 && detailOrderCardListViewSources.get(i).getStyleNumber().length() <= 30) {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(20, detailOrderCardListViewSources.get(i).getStyleNumber().length()));
               for (int k = detailOrderCardListViewSources.get(i).getStyleNumber().length(); k < 30; k++) {
                  text.append(" ");

               }
            } else if (detailOrderCardListViewSources.get(i).getStyleNumber().length() > 30) {
               text.append(detailOrderCardListViewSources.get(i).getStyleNumber().substring(20, 30));
            } else {
               for (int m = 20; m < 30; m++)
                  text.append(" ");
            }
            text.append(" ");
            for (int m = 0; m < 6; m++)
               text.append(" ");
            text.append(" ");

            if (sizeFormText.length() >= 28 && sizeFormText.length() < 42) {
               text.append(sizeFormText.substring(28, sizeFormText.length()));
               for (int k = sizeFormText.length(); k < 42; k++) {
                  text.append(" ");

               }
               sizeFormText.substring(28, sizeFormText.length()).indexOf("均码");
            } else if (sizeFormText.length() > 42) {
               text.append(sizeFormText.substring(28, 42));
               sizeFormText.substring(28, 42).indexOf("均码");
            } else {
               for (int m = 0; m < 14; m++)
                  text.append(" ");
            }

            text.append(" ");
            // The third line ends with price times quantity, formatted by ToolString.getDouble.
            text.append("" + ToolString.getDouble(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getQuantity()));
            text.append(pace);

            // Size text beyond 42 chars goes on further lines of 14 chars each, indented by 25
            // spaces, up to 84 chars.
            if (sizeFormText.length() > 42 && sizeFormText.length() <= 56) {
               for (int k = 0; k < 25 ; k++) {
                  text.append(" ");
               }
               text.append(sizeFormText.substring(42, sizeFormText.length()));
               text.append(pace);
            } else if (sizeFormText.length() > 56) {
               for (int k = 0; k < 25 ; k++) {
                  text.append(" ");
               }
               text.append(sizeFormText.substring(42, 56));
               text.append(pace);
            }

            if (sizeFormText.length() > 56 && sizeFormText.length() <= 70) {
               for (int k = 0; k < 25 ; k++) {
                  text.append(" ");
               }
               text.append(sizeFormText.substring(56, sizeFormText.length()));
               text.append(pace);
            } else if (sizeFormText.length() > 70) {
               for (int k = 0; k < 25 ; k++) {
                  text.append(" ");
               }
               text.append(sizeFormText.substring(56, 70));
               text.append(pace);
            }

            if (sizeFormText.length() > 70 && sizeFormText.length() <= 84) {
               for (int k = 0; k < 25 ; k++) {
                  text.append(" ");
               }
               text.append(sizeFormText.substring(70, sizeFormText.length()));
               text.append(pace);
            } else if (sizeFormText.length() > 84) {
               for (int k = 0; k < 25 ; k++) {
                  text.append(" ");
               }
               text.append(sizeFormText.substring(70, 84));
               text.append(pace);
            }
         }
      }
      return text;
   }

   /**
    * Maps a detail's transfer type to its printed label; any other value prints as an empty
    * string.
    */
   private String setBuyType(int buyType) {
      if (buyType == StaticHelper.Status_Order_type1) {
         return "调入";
      }
      if (buyType == StaticHelper.Status_Order_type2) {
         return "调出";
      }
      return "";
   }

   /**
    * Builds the receipt's detail rows with three PrintUtilsNewStyle.printLFive80 calls per colour
    * entry. The first call holds type, style number, colour, sizes and quantity. The second holds
    * the category, the second pieces of long fields and the price. The third holds the remaining
    * pieces and price times quantity.
    */
   private StringBuffer getTextSource3TAN(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
      StringBuffer text = new StringBuffer("");
      text.append("类型     款号      颜色      尺码       小计");
      text.append(pace);
      text.append("--------------------------------------------");
      text.append(pace);
      for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
         for (int j = 0; j < detailOrderCardListViewSources.get(i).getDataEntities().size();
              j++) {
            String buyTypeText = setBuyType(detailOrderCardListViewSources.get(i).getDataEntities().get(j).buyType);
            String styleNumber = detailOrderCardListViewSources.get(i).getStyleNumber();
            String color = PrintUtilsNewStyle.getColorForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getColorId(), detailOrderCardListViewSources.get(i).getColors());
            String size = "";
            if (detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size() == 1) {
               size = PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(0).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()) + ":" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(0).getQuantity();
            } else {
               for (int k = 0; k < detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                  if (k == detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().size() - 1) {
                     size = size + PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()) + ":" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity();
                  } else {
                     size = size + PrintUtilsNewStyle.getSizeForm(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId(), detailOrderCardListViewSources.get(i).getSizes()) + ":" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() + ",";
                  }
               }
            }
            String numCount = "" + detailOrderCardListViewSources.get(i).getDataEntities().get(j).getQuantity();

            // Lengths are measured by getBytesLength, so a wide character can count more than one
            // unit against the limit of 8.
            int wc1 = PrintUtilsNewStyle.getBytesLength(size);
            int wc2 = PrintUtilsNewStyle.getBytesLength(styleNumber);
            int wc3 = PrintUtilsNewStyle.getBytesLength(color);
            String[] sizeS = null;
            String[] styleNumberS = null;
            String[] colorS = null;

            // A field longer than 8 units is split by splitStr, and the result is cut at &. The
            // first piece stays in the first call, the second goes to the second call, and all
            // further pieces are joined for the third.
            if (wc1 > 8) {
               sizeS = PrintUtilsNewStyle.splitStr(size, 8).split("&");
               size = sizeS[0];
            }
            if (wc2 > 8) {
               styleNumberS = PrintUtilsNewStyle.splitStr(styleNumber, 8).split("&");
               styleNumber = styleNumberS[0];
            }
            if (wc3 > 8) {
               colorS = PrintUtilsNewStyle.splitStr(color, 8).split("&");
               color = colorS[0];
            }

            text.append("" + PrintUtilsNewStyle.printLFive80(buyTypeText, styleNumber, color, size, numCount));

            String sizes = "";
            if (sizeS != null && sizeS.length >= 2) {
               sizes = sizeS[1];
            }

            String styleNumbers = "";
            if (styleNumberS != null && styleNumberS.length >= 2) {
               styleNumbers = styleNumberS[1];
            }

            String colors = "";
            if (colorS != null && colorS.length >= 2) {
               colors = colorS[1];
            }

            String goodsprice = detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() + "";
            String typeName = detailOrderCardListViewSources.get(i).getCategoryName();
            text.append("" + PrintUtilsNewStyle.printLFive80(typeName, styleNumbers, colors, sizes, goodsprice));

            String sizeSs = "";
            // Pieces from index 2 onward are joined without separators for the third call.
            if (sizeS != null && sizeS.length > 2) {
               for (int m = 2; m < sizeS.length; m++) {
                  sizeSs = sizeSs + sizeS[m];
               }
            }

            String styleNumberSs = "";
            if (styleNumberS != null && styleNumberS.length > 2) {
               for (int m = 2; m < styleNumberS.length; m++) {
                  styleNumberSs = styleNumberSs + styleNumberS[m];
               }
            }

            String colorSs = "";
            if (colorS != null && colorS.length > 2) {
               for (int m = 2; m < colorS.length; m++) {
                  colorSs = colorSs + colorS[m];
               }
            }

            // This local num is the formatted line amount; it shadows the field num, which holds
            // the copy count.
            String num = "";
            num = "" + ToolString.DecimalFormatdoubleone(detailOrderCardListViewSources.get(i).getDataEntities().get(j).getPrice() * detailOrderCardListViewSources.get(i).getDataEntities().get(j).getQuantity());

            text.append("" + PrintUtilsNewStyle.printLFive80("", styleNumberSs, colorSs, sizeSs, num));
         }
      }
      return text;
   }

   /**
    * First load: page 1 with the paging flag, plus the ticket status list.
    */
   @Override
   public void doBusiness() {
      queryData(0, true);
      tickeState();
   }

   /**
    * Loads a page of tickets. State 0 restarts at page 1, state 1 moves to the next page, and any
    * other value repeats the current page. paging is passed to ProgressSubscriber along with the
    * swipe layout.
    */
   private void queryData(final int state, final boolean paging) {
      if (state == 0) {
         pageNumber = 1;
      } else if (1 == state) {
         pageNumber++;
      }
      request.pageIndex = pageNumber;
      request.pageSize = pageSize;
      request.clientCategory = 4;
      request.clientVersion = ToolSysEnv.getVersionName();
      request.sessionId = ToolFile.getString("sp_user_session");

      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryShoptransferTicketList(request)
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopTransferResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ShopTransferResponse>> response) {
               // An error code or null data stops the refresh spinner, shows the server message
               // and leaves the list as it was.
               if (response.errcode != 0 || response.data == null) {
                  sw_layout.setRefreshing(false);
                  ToolDialog.setReponse(mContext, response.msg);
                  return;
               }
               RecyclerViewManager.onRefresh(state, response.data, recycler_view, sw_layout, adapter);
               // Rows loaded so far; page 3 with 5 rows gives 24 + 5 = 29. Past the total, the
               // flag is set without updating the title. Equal to the total, the title is updated
               // and the flag is set. Below the total, the title is updated and the flag is
               // cleared.
               int currentEnd = (pageNumber - 1) * pageSize + response.data.size();
               if (currentEnd > response.total) {
                  isAlertDialogShow = true;
               } else {
                  if (tv_center != null)
                     tv_center.setText("调拨开单 \n 总计:" + response.total + " " + "已载入" + ((pageNumber - 1) * pageSize + response.data.size()));
                  if ((pageNumber - 1) * pageSize + response.data.size() == response.total) {
                     isAlertDialogShow = true;
                  } else {
                     isAlertDialogShow = false;
                  }
               }
               adapter.notifyDataSetChanged();
               // Marks the selected ticket again after a reload, so the selection survives a
               // refresh. Binding that checked row calls the selection callback, which rebuilds
               // the action bar for its state.
               if (currentPosition != null) {
                  for (int i = 0, Length = adapter.itemList.size(); i < Length; i++) {
                     ShopTransferResponse responseTicketList = (ShopTransferResponse) adapter.itemList.get(i);
                     if (responseTicketList.shopTransferId.equals(currentPosition)) {
                        responseTicketList.checked = true;
                     }
                  }
                  adapter.notifyDataSetChanged();
               }
            }
         }, this, paging, sw_layout));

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

   @Override
   public int setMenuResId() {
      return R.menu.menu_add_image;
   }

   /**
    * Toolbar actions. Add opens ShopTransferActivity with id 0 under request code 1. Search opens
    * SearchTicketActivity with the current filters and id 15 under request code 0.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      if (itemId == R.id.action_add) {
         Intent intent = new Intent();
         intent.setClass(ShopTransferListActivity.this, ShopTransferActivity.class);
         intent.putExtra("id", 0);
         startActivityForResult(intent, 1);
      } else if (itemId == R.id.action_search) {
         Intent intent1 = new Intent(this, SearchTicketActivity.class);
         intent1.putExtra("request", request);
         intent1.putExtra("id", 15);
         startActivityForResult(intent1, 0);
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * Reloads page 1 only when the child returns RESULT_OK with data. Code 0 also swaps in the
    * filters returned by the search screen; code 1 covers the editor and the check screen.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (data != null) {
         if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
               request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
               queryData(0, true);
            } else if (requestCode == 1) {
               queryData(0, true);
            }
         }
      }
   }

   /**
    * Fetches the selected ticket and copies its new ticketState onto the matching row.
    * notifyDataSetChanged then rebinds the checked row, so the selection callback rebuilds the
    * actions for the new state.
    */
   private void info() {
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .shoptransferInfo(currentPosition),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
            @Override
            public void onNext(GlobalResponse<ShopTransferResponse> response) {
               if (response.ret == 2 && response.errcode == 3020508) {
                  SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response
                     .msg);
                  MyApplication.getInstance().removeToTop();
                  if (MyApplication.getInstance().getActivityTop() != null) {
                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                        LoginActivity.class);
                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                     MyApplication.getInstance().getActivityTop().finish();
                  }
               } else if (response.errcode == 0) {
                  for (int i = 0, Length = adapter.itemList.size(); i < Length; i++) {

                     ShopTransferResponse responseTicketList = (ShopTransferResponse) adapter.itemList.get(i);
                     if (responseTicketList.shopTransferId.equals(currentPosition)) {
                        responseTicketList.ticketState = response.data.ticketState;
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
    * 查询状态
    */
   private void tickeState() {
      // Loads the status list for shop transfer tickets into mOrderTypeList and shows the server
      // message on failure.
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
              .queryTicketstatusList(StaticHelper.kTicketType_ShopTransfers + "")
              .map(new HttpResultFuncAll<>()),
         new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
               if (response.errcode == 0 && response.data != null) {
                  mOrderTypeList = new ArrayList<>(response.data);
               } else {
                  ToolDialog.setReponse(mContext, response.msg);
               }
            }
         }, this));
   }

   /**
    * Selection callback. selector is false only when the row is Audited, position is the adapter
    * position, and tickstate is the 0 or 1 code that showOrderType returns.
    */
   public interface CallBack {
      void response(boolean selector, int position, int tickstate);
   }

   /**
    * Ticket row adapter. Each bind reports a checked row through callBack, and tapping the select
    * area toggles a single selection.
    */
   class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter
      .MyRecyclerViewHolder> {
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
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
            .item_shop_transfer, parent, false);
         return new MyRecyclerViewHolder(view);
      }

      /**
       * Fills a row: the out shop on tv_info2 and the in shop on tv_info, the quantity from
       * outQuantity when positive and inQuantity otherwise, the out and in amounts, the date and
       * the creator.
       */
      @Override
      public void onBindNormalViewHolder(final MyRecyclerViewHolder holder, final int position) {
         final ShopTransferResponse shopTransferResponse = (ShopTransferResponse) itemList.get(position);

         holder.tv_info2.setText(shopTransferResponse.outShop.customerName);
         holder.tv_info.setText(shopTransferResponse.inShop.customerName);
         holder.tv_info2.setVisibility(View.VISIBLE);

         final int status = showOrderType(shopTransferResponse.ticketState, holder);

         if (shopTransferResponse.outQuantity > 0) {
            holder.tv_count.setText(shopTransferResponse.outQuantity + "");
         } else {
            holder.tv_count.setText(shopTransferResponse.inQuantity + "");
         }


         holder.tv_deliveryid.setText(shopTransferResponse.shopTransferId);
         holder.tv_amount.setText("￥" + ToolString.getDouble(shopTransferResponse.outAmount));
         holder.tv_money.setText("￥" + ToolString.getDouble(shopTransferResponse.inAmount));
         holder.tv_date.setText(ToolDateTime.getDateString3(shopTransferResponse.createTime));
         holder.tv_name.setText("(" + shopTransferResponse.creator.realName + ")");


         // At most one row is checked at a time. Binding it calls the callback, so each list
         // refresh reasserts the actions for the selection.
         if (shopTransferResponse.checked) {
            holder.iv_selected.setBackgroundResource(R.drawable.enable_check);
            holder.view.setBackgroundColor(android.graphics.Color.parseColor("#e4e7e7"));
            boolean tag;
            if (shopTransferResponse.ticketState==StaticHelper.kTicketStatus_Audited){
               tag = false;
            } else {
               tag = true;
            }
            callBack.response(tag, position, status);
         } else {
            holder.iv_selected.setBackgroundResource(R.drawable.unenable_check);
            holder.view.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
         }

         // The history list is built at bind time, so the status dialog shows the row as it was
         // when last bound.
         final List<Static> infos = show(shopTransferResponse);
         int size = infos.size();

         // Tapping the status label shows a dialog with one line per history step.
         holder.tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               final AlertDialog.Builder builder = new AlertDialog.Builder(ShopTransferListActivity.this);
               LayoutInflater inflater = LayoutInflater.from(ShopTransferListActivity.this);
               View view1 = inflater.inflate(R.layout.dialog_listview_deliverlist, null);
               LinearLayout ll_show = view1.findViewById(R.id.ll_show);

               builder.setCancelable(true);
               builder.setView(view1);
               final AlertDialog dialogBuilder = builder.create();
               dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题

               ll_show.removeAllViews();
               for (Static orders : infos) {
                  View view111 = LayoutInflater.from(ShopTransferListActivity.this).inflate(R.layout.dialog_listview_deliver_item,
                          null);
                  TextView tv_state = view111.findViewById(R.id.tv_state);
                  TextView tv_creator = view111.findViewById(R.id.tv_creator);
                  TextView tv_time = view111.findViewById(R.id.tv_time);

                  tv_state.setText(orders.statetype);
                  tv_creator.setText(orders.name);
                  tv_time.setText(orders.time);
                  ll_show.addView(view111);
               }

               dialogBuilder.show();
            }
         });


         // Toggles the selection. All rows are unchecked, then this row takes the opposite of its
         // previous value, so tapping the selected row deselects it. position and status are the
         // values captured when this row was bound.
         holder.ll_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               boolean checked = ((ShopTransferResponse) itemList.get(position)).checked;
               boolean tag;
               if (checked) {
                  tag = false;
               } else {
                  tag = true;
               }
               for (int i = 0, length = itemList.size(); i < length; i++) {
                  ShopTransferResponse responseTicketList = (ShopTransferResponse) itemList.get(i);
                  responseTicketList.checked = false;
               }
               ShopTransferResponse responseTicketList = (ShopTransferResponse) itemList.get(position);
               responseTicketList.checked = tag;
               adapter.notifyDataSetChanged();
               boolean tag2;

               if (responseTicketList.ticketState==StaticHelper.kTicketStatus_Audited){
                  tag2 = false;
               } else {
                  tag2 = true;
               }

               callBack.response(tag2, position, status);
            }
         });
      }

      /**
       * History steps in a fixed order. Creation always comes first; audit, confirm, check and
       * accounting follow when their user ids are non-zero. In and out completion come last, each
       * when its completer has a real name.
       */
      private List<Static> show(ShopTransferResponse shopTransferResponse) {
         List<Static> infos = new ArrayList<>();

         Static infos0 = new Static("制单",shopTransferResponse.creator.realName,ToolDateTime.getDateString3(shopTransferResponse.createTime));
         infos.add(infos0);
         if (shopTransferResponse.auditorId != 0) {
            Static infos1 = new Static("审核",shopTransferResponse.auditor.realName,ToolDateTime.getDateString3(shopTransferResponse.auditTime));
            infos.add(infos1);
         }
         if (shopTransferResponse.approverId != 0) {
            Static infos2 = new Static("确认",shopTransferResponse.approver.realName,ToolDateTime.getDateString3(shopTransferResponse.approveTime));
            infos.add(infos2);
         }
         if (shopTransferResponse.checkerId != 0) {
            Static infos3 = new Static("检货",shopTransferResponse.checker.realName,ToolDateTime.getDateString3(shopTransferResponse.checkTime));
            infos.add(infos3);
         }
         if (shopTransferResponse.accAuditorId != 0) {
            Static infos7 = new Static("记帐",shopTransferResponse.accAuditor.realName,ToolDateTime.getDateString3(shopTransferResponse.accAuditTime));
            infos.add(infos7);
         }
         if (shopTransferResponse.inCompleter.realName != null) {
            Static infos4 = new Static("调入",shopTransferResponse.inCompleter.realName,ToolDateTime.getDateString3(shopTransferResponse.instockTime));
            infos.add(infos4);
         }
         if (shopTransferResponse.outCompleter.realName != null) {
            Static infos5 = new Static("调出",shopTransferResponse.outCompleter.realName,ToolDateTime.getDateString3(shopTransferResponse.outstockTime));
            infos.add(infos5);
         }
         return infos;
      }

      /**
       * Status label from the state bits. Approved, Completed and Accounted are tested with
       * masks, None (0) by value. A state above 128 also shows 已记账. Order matters: earlier masks take priority.
       */
      private int showOrderType(int state, MyRecyclerViewHolder holder) {
         // z is returned as the status code passed to the callback: 1 for Audited, Checking and
         // Checked, and 0 for every other state.
         int z = 0;
         if ((state & StaticHelper.kTicketStatus_Approved) == StaticHelper.kTicketStatus_Approved) {
            holder.tv_status.setText("(  已确认 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#00CC00"));
            if (state>128){
               holder.tv_status.setText(Html.fromHtml("(<font color=#00CC00>  已确认</font>,<font color=#FF00FF>已记账</font>)"));
            }
         } else if (state == StaticHelper.kTicketStatus_AccAudited){
            holder.tv_status.setText("( 已记账 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF00FF"));

         } else if (state == StaticHelper.kTicketStatus_None) {
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#333333"));
            holder.tv_status.setText("( 制单中 )");
            if (state>128){
               holder.tv_status.setText("(  制单中,已记账 )");
            }
         } else if ((state & StaticHelper.kTicketStatus_Completed) == StaticHelper.kTicketStatus_Completed) {
            holder.tv_status.setText("( 已调出 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#00CCFF"));
            if (state>128){
               holder.tv_status.setText(Html.fromHtml("(<font color=#00CCFF>  已调出</font>,<font color=#FF00FF>已记账</font>)"));
            }
         } else if ((state & StaticHelper.kTicketStatus_Accounted) == StaticHelper.kTicketStatus_Accounted) {
            holder.tv_status.setText("( 已调入 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#7B4bff"));
            if (state>128){
               holder.tv_status.setText(Html.fromHtml("(<font color=#7B4bff>  已调入</font>,<font color=#FF00FF>已记账</font>)"));
            }
         } else if (state == StaticHelper.kTicketStatus_Audited) {
            holder.tv_status.setText("( 已审核 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF0000"));
            z = 1;
         } else if (state == StaticHelper.kTicketStatus_Checking) {
            holder.tv_status.setText("( 检货中 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FF7D00"));
            z = 1;

         } else if (state == StaticHelper.kTicketStatus_Checked) {
            holder.tv_status.setText("( 已检货 )");
            holder.tv_status.setTextColor(android.graphics.Color.parseColor("#FFCC00"));
            z = 1;
         }
         return z;
      }


      class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
         View view;
         TextView tv_brand_name;
         TextView tv_year;
         TextView tv_season;
         LinearLayout ll_state;
         LinearLayout ll_selected;
         ImageView iv_selected;
         TextView tv_amount;
         TextView tv_info;
         TextView tv_info2;
         TextView tv_deliveryid;
         TextView tv_status;
         TextView tv_count;
         TextView tv_date;
         TextView tv_name;
         TextView tv_money;


         public MyRecyclerViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_brand_name = (TextView) itemView.findViewById(R.id.tv_brand_name);
            tv_year = (TextView) itemView.findViewById(R.id.tv_year);
            tv_season = (TextView) itemView.findViewById(R.id.tv_season);
            ll_state = (LinearLayout) itemView.findViewById(R.id.ll_state);
            ll_selected = (LinearLayout) itemView.findViewById(R.id.ll_selected);
            iv_selected = (ImageView) itemView.findViewById(R.id.iv_selected);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            tv_info2 = (TextView) itemView.findViewById(R.id.tv_info2);
            tv_deliveryid = (TextView) itemView.findViewById(R.id.tv_deliveryid);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);

         }
      }
   }

   /**
    * Action bar adapter. Each label comes from the adapter's own items and its icon from mImage at
    * the same position, so mImage must be at least as long as the bar's label list.
    */
   private class HorizontalListViewAdapter extends BaseListViewAdapter {
      public HorizontalListViewAdapter(Activity activity) {
         super(activity);
      }

      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
         ViewHolder viewHolder;
         // Reuses the recycled view and its ViewHolder tag, and inflates item_header only when
         // there is nothing to recycle.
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

         public ViewHolder(View view) {
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            text_view = (TextView) view.findViewById(R.id.tv_action);
         }
      }
   }

}
