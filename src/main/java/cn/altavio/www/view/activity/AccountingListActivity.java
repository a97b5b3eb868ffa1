/*
 * Shows one menu group as a tappable list and opens the matching screen for each tapped entry.
 * initView reads the selected group, with its children, from the JSON string stored under
 * "sp_user_menu_item". doBusiness and pull-to-refresh both call queryData, which flattens the
 * group into a header row plus one row per child and passes that list to
 * RecyclerViewManager.onRefresh. The click listener built in setRecyclerView first matches a row
 * by its trimmed menuArgs and, if nothing matches, by its trimmed display text; where one screen
 * serves several entries it adds extras. menusTicket is the shared state, so initView must set it
 * before queryData, finish or the click listener read it.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.PurchaseSchedule.PurchaseScheduleActivity;
import cn.altavio.www.R;
import cn.altavio.www.RetailRepor.RetailCostProfitListTotalActivity;
import cn.altavio.www.SaleNewReport.SaleNewReportRetailDetailActivity;
import cn.altavio.www.SaleNewReport.WholesaleProTotalActivity;
import cn.altavio.www.bankList.BankListAcitivity;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.fastbackgoods.FastBackGoodsPursueActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.option.OptionDetailActivity;
import cn.altavio.www.option.OptionDetailCGActivity;
import cn.altavio.www.option.OptionDetailFHActivity;
import cn.altavio.www.option.OptionDetailShopActivity;
import cn.altavio.www.option.OptionDetailTHActivity;
import cn.altavio.www.order.OrderNotDistributeByCustomerComm2Activity;
import cn.altavio.www.pic.PicActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ReflectionGetImageId;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;

import java.util.ArrayList;

/**
 * Layout, view setup, first data load and teardown go through the BaseActivity hooks overridden
 * below (bindLayout, initView, doBusiness, destroy, resume) rather than through an onCreate of its
 * own.
 */
public class AccountingListActivity extends BaseActivity {
    /**
     * List that shows the header row and the child entries; its layout manager, divider, empty
     * view, adapter and listeners are all wired in setRecyclerView.
     */
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Toolbar save button; initView hides it because this list only opens other screens and has
     * nothing to save.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Toolbar title text, filled from the stored menu group's name in initView.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Placeholder shown through RecyclerViewManager when there are no rows; setRecyclerView gives
     * it the launcher icon and the label "暂无".
     */
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Pull-to-refresh container; its listener rebuilds the rows through queryData with state 0.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Holds the rows in itemList, and the click listener reads that same list by position, so
     * tapped positions always match what the adapter drew.
     */
    private MyRecyclerViewAdapter adapter;
    /**
     * Vertical manager created in setRecyclerView and attached to recycler_view.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Menu group parsed in initView. Its own name, icon and menuArgs become the header row, and
     * its children become the entries; finish also reads its name.
     */
    MenuListResponse menusTicket;

    @Override
    protected void onResume() {
        super.onResume();

        // If another screen left a non-empty "iscusname" flag, this clears the stored "customer"
        // value and the "cusname" file, then resets the flag itself, so the clearing runs once
        // each time the flag is set. The stored value must be non-null because equals is called on
        // it.
        if (!ToolFile.getString("iscusname").equals("")) {
            ToolFile.putString("customer", "");
            ToolFile.writeFileFilename("cusname", "");
            ToolFile.putString("iscusname", "");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Back-arrow toolbar with an empty title; the visible title comes from tv_center instead.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The stored value must be a MenuListResponse JSON object, because menuName is read from
        // the result on the next line and menuName and children are read again later by finish and
        // queryData.
        menusTicket = ToolGson.jsonToBean(ToolFile.getString("sp_user_menu_item"), MenuListResponse.class);

        tv_center.setText(menusTicket.menuName);
        tv_save.setVisibility(View.GONE);
        // Must run after the parse above, since the click listener and queryData it sets up both
        // read menusTicket.
        setRecyclerView();
    }

    @Override
    public void finish() {
        // Only when the group is "规则设置" does closing the screen request the option list again. The
        // rule entries of that group open option detail screens, so the cached list is refreshed
        // after a visit. The request is handed to RetrofitManager and its result arrives in the
        // callback below, so super.finish does not wait for it.
        if (menusTicket.menuName.equals("规则设置")){
            RetrofitManager.getInstance()
                    .toSubscribe(
                            RetrofitManager.getInstance().getApiService().queryOptionList(),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                                @Override
                                public void onNext(GlobalResponse response) {
                                    // The list is stored only on errcode 0. On any other code the
                                    // previously cached "queryOptionList" value is left unchanged.
                                    if (response.errcode==0) {
                                        // response.data is turned back into a JSON string because
                                        // ToolFile stores string values; other screens read it
                                        // under "queryOptionList".
                                        String aa = ToolGson.toJson(response.data);
                                        ToolFile.putString("queryOptionList", aa);
                                        Log.e("-------", aa);
                                    }
                                }
                            }, null));
        }
      super.finish();
    }

    private void setRecyclerView() {
        // Rows are stacked vertically, one entry per line.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        // Divider drawn between rows, using the bg_animal_divider drawable.
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));

        // The divider is added only when the list has no decoration yet, so running this setup a
        // second time does not stack a second divider between rows.
        if (recycler_view.getItemDecorationCount() == 0)
            recycler_view.addItemDecoration(decoration);

        // Empty-state placeholder: launcher icon with the label "暂无".
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");

        // Created before initRecyclerView so the same instance is attached to the list and also
        // read by the click listener through adapter.itemList.
        adapter = new MyRecyclerViewAdapter();
        // RecyclerViewManager ties the list, refresh layout, empty view and adapter together. null
        // is passed in the slot between the refresh listener and the item click listener.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull rebuilds the rows from the stored menu, using the same arguments as
                // doBusiness; no network request is made.
                queryData(0, true);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes adapter.itemList, and row 0 is the header, so tapping the
                // header dispatches on the parent group's own menuArgs and text.
                MenuListResponse.CommonModle item = (MenuListResponse.CommonModle) adapter.itemList.get(position);
                // Trimmed so that leading or trailing spaces in the stored keys still match. Every
                // row needs a non-null menuArgs, because trim runs before any comparison.
                String menuNames = item.menuArgs.trim();
                Log.e("-------", menuNames);

                // Dispatch runs in two stages. This chain compares menuArgs with fixed keys; only
                // when none of them matches does control reach the later chain that compares the
                // display text. An entry that matches neither chain does nothing. For example, a
                // row whose menuArgs is "SaleRecedeDetail" opens SaleReportByDetailActivity with
                // ticketType 8 and the slide animation.
                if (menuNames.equals("BuyOrderFollowByCommodity")) {
                    // This entry, like a few others below, starts its screen without
                    // overridePendingTransition, so it opens with the default window animation.
                    Intent intent = new Intent();
                    intent.setClass(AccountingListActivity.this, PurchaseScheduleActivity.class);
                    startActivity(intent);

                } else if (menuNames.equals("FastBackGoodsPursue")) {
                    startActivity(new Intent(AccountingListActivity.this,
                            FastBackGoodsPursueActivity.class));

                } else if (menuNames.equals("WholesaleProfitList")) { //批发综合利润表
                    startActivity(new Intent(AccountingListActivity.this, WholesaleProTotalActivity.class));
                    // Replaces the default window animation with the layout_next_in and
                    // layout_next_out slide. Most branches below repeat this same pair.
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("RetailCostProfitList")) { //零售综合利润表
                    startActivity(new Intent(AccountingListActivity.this, RetailCostProfitListTotalActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("CustomerAccounting")) { //客户记账
                    startActivity(new Intent(AccountingListActivity.this, CustomerAccountingListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("SupplierAccounting")) { //供应商记账
                    startActivity(new Intent(AccountingListActivity.this, SupplierAccountingListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("FreeAccounting")) {  //费用记账
                    startActivity(new Intent(AccountingListActivity.this, FeeAccountingListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("FundTransfer")) {  //资金转账
                    startActivity(new Intent(AccountingListActivity.this, FunTransferListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("ShopSalable")) {  //门店可销商品
                    startActivity(new Intent(AccountingListActivity.this, ShopSalableListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("ShopBalance")) {  //门店盘点
                    startActivity(new Intent(AccountingListActivity.this, ShopBalanceActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("VIPActivityRecord")) {  //会员活动记录
                    startActivity(new Intent(AccountingListActivity.this, VIPActivtiyRecordActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportProduce")) {
                    // BuyReportProduceListActivity is also opened by the SaleReportOrdSalStok
                    // entry further down, which passes an id extra of 1; this entry passes no
                    // extra.
                    startActivity(new Intent(AccountingListActivity.this, BuyReportProduceListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportProduceByTick")) {
                    startActivity(new Intent(AccountingListActivity.this, BuyReportProduceOrderListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportByTranTicket")) {  //转单明细表
                    startActivity(new Intent(AccountingListActivity.this, BuyReportBuyTicketListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportByTranComm")) {
                    startActivity(new Intent(AccountingListActivity.this, NetStorageByComListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("NetStorageBySupplier")) {   //供应商净入库情况
                    startActivity(new Intent(AccountingListActivity.this, NetStorageBySupplierListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("SaleReportByTranComm")) {
                    startActivity(new Intent(AccountingListActivity.this, SaleReportBuyTranCommListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("NetDistributeByCustomer")) {   //各客户净分销情况
                    startActivity(new Intent(AccountingListActivity.this, SaleReportBuyTranCouListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("OrderTotalByCustomer")) {
                    startActivity(new Intent(AccountingListActivity.this, OrderTotalByCustomerActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("ShoppingCarCount")) {   //购物车统计
                    startActivity(new Intent(AccountingListActivity.this, ShopCartStatisticsActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("SaleReportByTicketDetail")) {
                    startActivity(new Intent(AccountingListActivity.this, SaleReportByTicketDetailActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyOrderAnalysisBySupp")) {
                    startActivity(new Intent(AccountingListActivity.this, BuyOrderAnalysisBySuppActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyOrderFollow")) {
                    startActivity(new Intent(AccountingListActivity.this, BuyOrderFollowActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportByDetail")) {   //采购入库明细表
                    startActivity(new Intent(AccountingListActivity.this, BuyReportByDetailActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("BuyStorageDetailByComm")) {   //采购入库明细表(微)
                    startActivity(new Intent(AccountingListActivity.this, BuyStorageDetailByCommActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("BuyReportByRecedeDetail")) {   //采购退货明细表
                    startActivity(new Intent(AccountingListActivity.this, BuyReportByRecedeDetailActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("RecedeApplydetailByComm")) {   //采购退货明细表(微)
                    startActivity(new Intent(AccountingListActivity.this, RecedeApplydetailByCommActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportByNetDetail")) {   //采购入库汇总表
                    startActivity(new Intent(AccountingListActivity.this, BuyReportByNetDetailActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("BuyNetStorageDetailByComm")) {   //采购入库汇总表(微)
                    startActivity(new Intent(AccountingListActivity.this, BuyNetStorageDetailByCommActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("SaleReportBySmooth")) {
                    // Opened with no extras and no custom transition.
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportBySmoothActivity.class);
                    startActivity(intent);
                } else if (menuNames.equals("SaleRecedeDetail")) {
                    // SaleReportByDetailActivity serves three entries that differ only in the
                    // ticketType extra: 8 here, 4 for SaleReportByDetail and 0 for
                    // SaleReportByNetDetail. The target screen reads that extra to pick its
                    // report.
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportByDetailActivity.class);
                    intent.putExtra("ticketType", 8);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("SaleReportByDetail")) {   //销售明细表
                    // Same screen as the entry above with ticketType 4. This branch starts it with
                    // the default animation.
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportByDetailActivity.class);
                    intent.putExtra("ticketType", 4);
                    startActivity(intent);
                } else if (menuNames.equals("CustomerRecedeDetailByComm")) {   //客户退货明细表(微)
                    // SaleReportDetailByCommActivity uses the same three ticketType values as
                    // SaleReportByDetailActivity: 8 here, 4 for CustomerDistributeDetailByComm and
                    // 0 for NetDistributeDetailByCommo.
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportDetailByCommActivity.class);
                    intent.putExtra("ticketType", 8);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("CustomerDistributeDetailByComm")) {   //客户分销明细表(微)
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportDetailByCommActivity.class);
                    intent.putExtra("ticketType", 4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("SaleReportByNetDetail")) {
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportByDetailActivity.class);
                    intent.putExtra("ticketType", 0);
                    startActivity(intent);

                } else if (menuNames.equals("NetDistributeDetailByCommo")) {   //客户分销汇总表(微)
                    Intent intent = new Intent(AccountingListActivity.this, SaleReportDetailByCommActivity.class);
                    intent.putExtra("ticketType", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("SaleReportOrdSalStok")) {
                    Intent intent = new Intent(AccountingListActivity.this, BuyReportProduceListActivity.class);
                    // The id extra of 1 tells the shared production list screen which variant to
                    // show; the BuyReportProduce entry above opens it with no extra.
                    intent.putExtra("id", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("ShopTrading")) {   //门店交易
                    startActivity(new Intent(AccountingListActivity.this, ShopTradingListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("ShopRetailDetailByDay")) {   //门店日流水
                    startActivity(new Intent(AccountingListActivity.this, ShopRetailByDayListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("CostProfitByStock")) {   //利润表(按仓库)
                    startActivity(new Intent(AccountingListActivity.this, CostProByStockListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("CostProfitBySupplier")) {   //利润表(按供应商)
                    startActivity(new Intent(AccountingListActivity.this, CostProBySupplierActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("CostProfitByCommodity")) {   //利润表(按商品)
                    startActivity(new Intent(AccountingListActivity.this, CostProfitByCommodityActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("DirectOperatingCostGrossProfitTable")) {   //直营店利润统计
                    startActivity(new Intent(AccountingListActivity.this, CostDirectlyStoreCostAnalysisActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("CostProfitByTransactor")) {   //利润表(往来单位)
                    startActivity(new Intent(AccountingListActivity.this, CostProByTransactorActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (menuNames.equals("BuyReportByTicketDetail")) {
                    Intent intent = new Intent(AccountingListActivity.this, BuyReportByTicketDetailActivity.class);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuNames.equals("BuyReportByTicNotDetail")) {
                    // BuyreportListActivity is told which report to build through the id extra, 1
                    // for this entry.
                    Intent intent = new Intent(AccountingListActivity.this, BuyreportListActivity.class);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    intent.putExtra("id", 1);
                    startActivity(intent);

                } else if (menuNames.equals("SaleReportOrdSalStok")) {
                    Intent intent = new Intent(AccountingListActivity.this, BuyreportListActivity.class);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuNames.equals("SaleReportByTicketDetail")) {
                    Intent intent = new Intent(AccountingListActivity.this, BuyreportListActivity.class);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                } else if (menuNames.equals("FeeCheckAccount")) {   //核对账户
                    // Account check, stock-to-sales ratio, unsold-by-customer, store retail stock
                    // and pending-distribution entries each open their own screen with no extras.
                    startActivity(new Intent(AccountingListActivity.this, FeeCheckAccountActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("StockSaleRatio")) {   //库销比
                    startActivity(new Intent(AccountingListActivity.this, StockSaleRatioListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuNames.equals("SmoothUnSalableByCustomer")) {   //各客户销售不动查询
                    startActivity(new Intent(AccountingListActivity.this, SmoothUnSalableByCustomerListActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                }else if (menuNames.equals("StandRetailDetail2")) {   //门店标准零售库存表
                    startActivity(new Intent(AccountingListActivity.this, SaleNewReportRetailDetailActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                }else if (menuNames.equals("OrderNotDistributeByCustomerComm2")) {   //各客户待分销商品
                    startActivity(new Intent(AccountingListActivity.this, OrderNotDistributeByCustomerComm2Activity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                }

                else if (item.text.trim().equals("用户设置")) {
                    startActivity(new Intent(AccountingListActivity.this, UserSetListViewActivity.class));
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("开通下线用户")) {
                    // UserSetUpListViewActivity serves three entries, and the id extra (0, 1 or 2)
                    // selects which one.
                    Intent intent = new Intent(AccountingListActivity.this, UserSetUpListViewActivity.class);
                    intent.putExtra("id", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("绑定上线用户")) {
                    Intent intent = new Intent(AccountingListActivity.this, UserSetUpListViewActivity.class);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("绑定直营店仓库")) {
                    Intent intent = new Intent(AccountingListActivity.this, UserSetUpListViewActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("权限组")) {                    //权限组
                    // The permission group screen receives an id extra of 2, separate from the id
                    // values used by UserSetUpListViewActivity.
                    Intent intent = new Intent(AccountingListActivity.this, UserAuthorListActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("财务规则")) {  //财务规则
                    // Each rule entry opens its own option detail screen with an id and its title
                    // in the name extra: 0 here, then 1, 2, 3 and 7 for the shipping, return,
                    // store and purchase rules.
                    Intent intent = new Intent(AccountingListActivity.this, OptionDetailActivity.class);
                    intent.putExtra("id", 0);
                    intent.putExtra("name", "财务规则");
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("发货规则")) {  //发货规则
                    Intent intent = new Intent(AccountingListActivity.this, OptionDetailFHActivity.class);
                    intent.putExtra("id", 1);
                    intent.putExtra("name", "发货规则");
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("退货规则")) {  //退货规则
                    Intent intent = new Intent(AccountingListActivity.this, OptionDetailTHActivity.class);
                    intent.putExtra("id", 2);
                    intent.putExtra("name", "退货规则");
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("客户退货率")) {  //客户退货率
                    // OptionSetDetailActivity serves three setting entries, told apart by id 4, 5
                    // and 6, and gets no name extra. queryData leaves any child with this exact
                    // name out of the list.
                    Intent intent = new Intent(AccountingListActivity.this, OptionSetDetailActivity.class);
                    intent.putExtra("id", 4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("供应商退货率")) {  //供应商退货率
                    Intent intent = new Intent(AccountingListActivity.this, OptionSetDetailActivity.class);
                    intent.putExtra("id", 5);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("门店规则")) {  //门店规则
                    Intent intent = new Intent(AccountingListActivity.this, OptionDetailShopActivity.class);
                    intent.putExtra("id", 3);
                    intent.putExtra("name", "门店规则");
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("库存警戒")) {  //库存警戒
                    Intent intent = new Intent(AccountingListActivity.this, OptionSetDetailActivity.class);
                    intent.putExtra("id", 6);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("采购规则")) {  //采购规则
                    Intent intent = new Intent(AccountingListActivity.this, OptionDetailCGActivity.class);
                    intent.putExtra("id", 7);
                    intent.putExtra("name", "采购规则");
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("条码生成")) {  //条码生成
                    // Barcode generation opens with no extras.
                    Intent intent = new Intent(AccountingListActivity.this, BarcodeAddActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                } else if (item.text.trim().equals("颜色")) {                    //颜色
                    // BasicSetListActivity handles eight basic archive lists, chosen by an id from
                    // 0 to 7 in the order these branches appear; adding an archive means adding
                    // both a branch and the matching id in that screen.
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("仓库")) {                    //仓库档案
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("品牌")) {                    //品牌
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("品名")) {                    //品名
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("风格")) {                    //风格
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("类别")) {                    //类别
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 5);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("尺寸")) {                    //尺寸
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 6);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("VIP类别")) {                    //VIP类别
                    Intent intent = new Intent(AccountingListActivity.this, BasicSetListActivity.class);
                    intent.putExtra("id", 7);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("银行卡")) {
                    // The bank card and home image entries open their screens without extras or
                    // custom transition.
                    Intent intent = new Intent();
                    intent.setClass(AccountingListActivity.this, BankListAcitivity.class);
                    startActivity(intent);

                } else if (item.text.trim().equals("手机首页图")) {
                    Intent intent = new Intent();
                    intent.setClass(AccountingListActivity.this, PicActivity.class);
                    startActivity(intent);
                }
                //方案设置
                else if (item.text.trim().equals("按款")) {
                    // Goods-based scheme entry: isPorp is sent as the string "false", not a
                    // boolean, so the receiving screen has to read it as a string extra.
                    Intent intent = new Intent(AccountingListActivity.this, GoodsInfoActivity.class);
                    intent.putExtra("id", 3);
                    intent.putExtra("isPorp", "false");
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("按客户")) {
                    // Customer-based scheme entry, opened with id 4 alongside the goods entry's id
                    // 3.
                    Intent intent = new Intent(AccountingListActivity.this, CustomerInfoActivity.class);
                    intent.putExtra("id", 4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("销售活动方案")) {                    //销售活动方案
                    // PriceListActivity takes the plan kind from priceplanType: 2 for the sales
                    // activity scheme, 1 for the purchase price scheme and 3 for the retail
                    // activity scheme.
                    Intent intent = new Intent(AccountingListActivity.this, PriceListActivity.class);
                    intent.putExtra("priceplanType", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("采购价格方案")) {                    //采购价格方案
                    Intent intent = new Intent(AccountingListActivity.this, PriceListActivity.class);
                    intent.putExtra("priceplanType", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (item.text.trim().equals("零售活动方案")) {                    //零售活动方案
                    Intent intent = new Intent(AccountingListActivity.this, PriceListActivity.class);
                    intent.putExtra("priceplanType", 3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                }
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * No teardown work is done here.
     */
    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    /**
     * Layout holding the toolbar, list, empty view and refresh layout that the fields above are
     * bound to.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    /**
     * Returns 0, so no menu resource id is supplied for this screen.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        queryData(0, true);

    }

    /**
     * Builds the rows from menusTicket alone, with no network call. The parent group becomes a
     * header row flagged isOutside, followed by each child in its stored order, except any child
     * named "客户退货率". For example, a parent with children A, "客户退货率" and B gives three rows:
     * header, A, B. state is passed through to RecyclerViewManager.onRefresh.
     */
    public void queryData(int state, boolean iscache) {

        ArrayList<MenuListResponse.CommonModle> collect = new ArrayList<>();
        // CommonModle is an inner class, so each row needs an enclosing MenuListResponse instance;
        // a new one is created only for that.
        MenuListResponse.CommonModle commonModle = new MenuListResponse().new CommonModle();
        commonModle.text = menusTicket.menuName;
        commonModle.image = menusTicket.menuIcon;
        // Marks the header row, which the adapter draws as an empty coloured strip and which the
        // click listener still dispatches on using the parent's menuArgs.
        commonModle.isOutside = true;
        commonModle.menuArgs = menusTicket.menuArgs;
        collect.add(commonModle);
        // children must be non-null. When it is empty, only the header row is shown.
        for (int i = 0; i < menusTicket.children.size(); i++) {
            MenuListResponse.CommonModle commonModles = new MenuListResponse().new CommonModle();
            commonModles.text = menusTicket.children.get(i).menuName;
            commonModles.image = menusTicket.children.get(i).menuIcon;
            commonModles.isOutside = false;
            commonModles.menuArgs = menusTicket.children.get(i).menuArgs;
            // The comparison is exact, so a name with extra spaces is not filtered out.
            if (!commonModles.text.equals("客户退货率"))
                collect.add(commonModles);

        }

        // Hands the finished rows to RecyclerViewManager, which updates the adapter together with
        // the list and refresh layout.
        RecyclerViewManager.onRefresh(state, collect, recycler_view, sw_layout, adapter);

    }

    /**
     * Draws both row kinds from the single item_bottom layout, choosing the look by each row's
     * isOutside flag.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        /**
         * Each row inflates item_bottom against the parent for layout params, without attaching
         * it; the list attaches the row itself.
         */
        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            //连接布局 得到view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);

            return new MyRecyclerViewHolder(view);
        }

        /**
         * Recycling is turned off because a header row strips the children of ll_bac_item_bottom
         * and an entry may hide its icon; a reused holder would carry that state into a different
         * row.
         */
        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            //禁用holder回收机制
            holder.setIsRecyclable(false);
            MenuListResponse.CommonModle model = (MenuListResponse.CommonModle) itemList.get(position);
            // Header row: all children are removed, leaving only the bottom_bg colour as a
            // separator strip.
            if (model.isOutside) {
                holder.ll_bac_item_bottom.removeAllViews();
                holder.ll_bac_item_bottom.setBackgroundColor(ContextCompat.getColor(AccountingListActivity.this, R.color.bottom_bg));
            } else if (!model.isOutside) {
                // Entry row: title text, optional icon, white arrow and white background.
                holder.tv_content.setText(model.text);
                // A non-empty icon name is turned into a drawable id by ReflectionGetImageId. A
                // null or empty name hides the icon instead.
                if (model.image != null && !model.image.equals(""))
                    holder.iv_icon.setBackgroundResource(ReflectionGetImageId.getImage(model.image));
                else
                    holder.iv_icon.setVisibility(View.GONE);
                holder.iv_arrow.setBackgroundResource(R.drawable.arrow_white);
                holder.view.setBackgroundColor(ContextCompat.getColor(AccountingListActivity.this, R.color.white));
            }
        }


        /**
         * Looks up the item_bottom subviews once per inflated row, so binding does not repeat
         * findViewById.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_content;
            ImageView iv_icon;
            ImageView iv_arrow;
            LinearLayout ll_bac_item_bottom;

            public MyRecyclerViewHolder(View view) {
                super(view);
                // The root view is kept so the whole row's background can be set during binding.
                this.view = view;
                ll_bac_item_bottom = (LinearLayout) view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
                tv_content = (TextView) view.findViewById(R.id.tv_content);

            }
        }

        /**
         * Wraps a view supplied by the adapter base class in the same holder type that
         * onCreateViewHolder returns.
         */
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }
    }
}
