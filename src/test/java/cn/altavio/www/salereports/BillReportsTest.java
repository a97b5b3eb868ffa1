package cn.altavio.www.salereports;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.BuyReportProduceOrderListActivity;
import cn.altavio.www.view.activity.GoodsChartDataActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.StockTakeLossActivity;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static cn.altavio.www.purchase.BuyBillListTest.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reports computed from bills saved through the bill screens: two purchase storages (5 and 2 x 40)
 * and two deliveries (2 and 1 x 80) of one style, then the report screens,
 * their drill-downs and summaries read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class BillReportsTest {
    private HomeActivity home;
    private int goods;
    private int warehouse;
    private int colour;
    private final Map<Integer, String> styles = new HashMap<>();
    private final Map<String, Intent> newBills = new HashMap<>();

    /**
     * Net purchases by supplier, its drill-down to the supplier's goods, the storage detail with
     * its summaries by supplier and by year and season, and a date range outside the bills.
     */
    @Test
    public void purchaseReportsShowTheSavedBills() throws Exception {
        saveBills();
        Activity bySupplier = open("NetStorageBySupplier");
        shows(bySupplier, "\"supplierName\":\"供应商甲\"", "\"storageQuantity\":7,", "\"storageAmount\":280.0",
                "\"storageNetQuantity\":7,", "\"storageNetAmount\":280.0");
        ListView rows = bySupplier.findViewById(R.id.lv_inventory_search_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity drill = TestApp.startNext(bySupplier);
        settle();
        shows(drill, "\"styleNumber\":\"KA01\"", "\"quantity\":7,", "\"amount\":280.0");
        assertTrue(rows(drill), rows(drill).contains("2026春季"));

        Activity storage = open("BuyReportByDetail");
        shows(storage, "\"supplierName\":\"供应商甲\"", "\"commodityName\":\"风衣\"", "\"quantity\":7,", "\"amount\":280.0");
        assertTrue(rows(storage), rows(storage).contains("2026春季"));   // the goods' year and season's name
        storage.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity menu = TestApp.startNext(storage);
        menu.findViewById(R.id.ll_netstbycomm_gongyingshang).performClick();
        Activity totals = TestApp.startNext(menu);
        settle();
        shows(totals, "供应商汇总", "\"supplierName\":\"供应商甲\"", "\"quantity\":7,", "\"amount\":\"280\"");
        menu.findViewById(R.id.ll_netstbycomm_nianfenjijie).performClick();
        Activity seasons = TestApp.startNext(menu);
        settle();
        shows(seasons, "年份季节汇总", "\"quantity\":7,", "\"description\":\"2026春季\"");

        storage.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent search = TestApp.waitForStart(storage);
        CommodityListRequest request = (CommodityListRequest) search.getSerializableExtra("request");
        request.createDates = new String[]{"2020-01-01", "2020-01-31"};
        shadowOf(storage).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("request", request));
        settle();
        assertFalse(texts(storage), texts(storage).contains("KA01"));
    }

    /**
     * Deliveries by customer (滞销商品 with its first storage day), and the stock the four bills leave (7 in, 3 out) with its summary;
     * 进销存 of a period after the bills starts with that stock (期初).
     */
    @Test
    public void salesAndStockShowTheSavedBills() throws Exception {
        saveBills();
        Activity detail = open("SaleReportByDetail");
        shows(detail, "\"customerName\":\"客户甲\"", "\"styleNumber\":\"KA01\"",
                "\"quantity\":3,", "\"amount\":240.0");
        assertTrue(rows(detail), rows(detail).contains("2026春季"));
        shows(open("InStockQuery"), "\"styleNumber\":\"KA01\"", "\"quantity\":4,");
        shows(open("SaleReportBySmooth"), "\"firstSupplyTime\":\"/Date(1");   // 滞销商品: first storage day
        Activity stock = open("RealStockQuery");
        shows(stock, "\"warehouseName\":\"总仓\"", "\"styleNumber\":\"KA01\"", "\"realQuantity\":4,");
        assertTrue(rows(stock), rows(stock).contains("2026春季"));
        stock.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity chart = TestApp.startNext(stock);
        settle();
        assertEquals(GoodsChartDataActivity.class, chart.getClass());
        shows(chart, "仓库汇总", "\"goodsTypeName\":\"总仓\",\"orderCount\"", "\"goodsTypeNum\":\"4\"");
        Activity invoicing = open("InvoicQuery");
        invoicing.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent search = TestApp.waitForStart(invoicing);
        CommodityListRequest request = (CommodityListRequest) search.getSerializableExtra("request");
        request.dates = new String[]{java.time.LocalDate.now().plusDays(1).toString(), "2200-01-01"};
        shadowOf(invoicing).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("request", request));
        settle();
        rowsShow(invoicing, "采购进货：0 ", "期初: 4 ", "期末: 4 ");
    }

    /** The profit screens query when their search screen hands back its request, the wholesale totals for 今日. */
    @Test
    public void profitScreensShowTheSavedBills() throws Exception {
        saveBills();
        for (String key : new String[]{"CostProfitByCommodity", "SaleReportByTranComm", "CostProfitByStock"}) {
            shows(searched(key), "\"styleNumber\":\"KA01\"", key.endsWith("Stock") ? "\"quantity\":4," : "\"deliveryNetQuantity\":3,");
        }
        Activity wholesale = open("WholesaleProfitList");
        wholesale.findViewById(R.id.btnToday).performClick();
        settle();
        shows(wholesale, "3\n发货量", "3\n净发量");
    }

    /**
     * Each report groups by its own dimension (one salesperson, two customers, two goods, two
     * bills, two suppliers) and a stock column is the stock the bills leave (KJ01 8, KJ02 1).
     */
    @Test
    public void reportsGroupByTheirDimensionAndShowStock() throws Exception {
        saveTwoPartnerBills();
        Activity transactor = open("CostProfitByTransactor");
        shows(transactor, "总计:1", "\"realName\":\"演示员\"", "\"deliveryQuantity\":8,", "\"deliveryAmount\":400.0", "\"stockQuantity\":9,");
        shows(open("NetDistributeByCustomer"), "\"customerName\":\"客户甲\"", "\"customerName\":\"客户乙\"", "\"deliveryNetQuantity\":3,", "\"deliveryNetAmount\":150.0", "\"deliveryNetQuantity\":5,");
        shows(open("BuyReportByTranTicket"), "总计:2");
        shows(open("BuyReportByTranComm"), "\"storageQuantity\":15,", "\"storageQuantity\":2,");
        shows(searched("SaleReportByTranComm"), "KJ01", "\"deliveryNetQuantity\":7,", "\"deliveryNetQuantity\":1,");
        shows(searched("CostProfitBySupplier"), "总计:2", "\"storageNetAmount\":350.0", "\"storageNetAmount\":500.0");
        shows(searched("CostProfitByCommodity"), "\"styleNumber\":\"KJ01\"", "\"stockQuantity\":8,");
        Activity ratio = open("StockSaleRatio");
        shows(ratio, "\"styleNumber\":\"KJ01\",\"retailQuantity\":0,\"stockQuantity\":8");
        assertTrue(rows(ratio), rows(ratio).contains("2026 春季"));
    }

    /**
     * A purchase order (供应商甲 KJ01 x8), a sale order (客户甲 KJ01 x3), a retail bill and a cart
     * line, posted as the app posts them: the order reports show the orders (未到 = 8 less the 5
     * stored; by goods with its season and category names), the cart report the cart, the retail
     * reports the retail bill, whose shop is the direct-run customer 客户甲 its warehouse is bound
     * to; the invoicing totals row adds up its rows, one row per goods; goods rows read 2026春季. The rows draw their shop,
     * day, 导购 (the transactor), bill type and average price, no "null".
     */
    @Test
    public void ordersCartRetailAndShopsFeedTheirReports() throws Exception {
        int[] ids = saveTwoPartnerBills();
        String line = ",'transactorId':" + ToolFile.getString("sp_user_id") + ",'warehouseId':" + warehouse + ",'%s':[{'commodityId':" + ids[0] + ",'quantity':%d,'price':50,'colorId':" + colour + ",'sizeId':9102}]}";
        post("buyticket/add", "{'buyTicketId':'','supplierId':" + ids[2] + String.format(line, "buyTicketDetails", 8));
        post("saleticket/add", "{'saleTicketId':'','customerId':" + ids[3] + String.format(line, "saleTicketDetails", 3));
        post("retailticket/add", "{'retailTicketId':''" + String.format(line, "retailTicketDetails", 1));
        post("cart/add", "{'commodityId':" + ids[1] + ",'details':[{'colorId':" + colour + ",'sizeId':9102,'price':50,'tagPrice':100,'quantity':6}]}");
        post("customerwarehouse/add", "{'customerId':" + ids[3] + ",'warehouseId':'" + warehouse + "'}");
        shows(open("BuyOrderFollow"), "\"styleNumber\":\"KJ01\"", "\"supplierName\":\"供应商甲\",\"quantity\":8,\"amount\":400.0,\"comQuantity\":5,\"comAmount\":250.0,\"uncomQuantity\":3,");
        shows(open("BuyOrderFollowByCommodity"), "\"quantity\":8,", "\"comQuantity\":5,", "\"unComQuantity\":3,",
                "\"seasonName\":\"春季\",", "\"parentCategoryName\":\"上衣\",\"categoryName\":\"衬衫\"");
        shows(open("OrderTotalByCustomer"), "\"customerName\":\"客户甲\",\"amount\":150.0,\"quantity\":3,");
        shows(open("ShoppingCarCount"), "\"styleNumber\":\"KJ02\"", "\"quantity\":6}");
        for (String key : new String[]{"BuyOrderAnalysisBySupp", "SaleReportByTicketDetail", "OrderTotalByCustomer", "ShoppingCarCount"}) {
            String rows = rows(open(key));   // the goods' year and season's name
            assertTrue(key + ": " + rows, rows.contains("2026春季"));
        }
        shows(open("SaleTicket"), "订货量:3 金额:150");
        shows(open("StandRetailDetail2"), "\"quantity\":1,");
        Activity trading = open("ShopTrading");
        shows(trading, "\"shopName\":\"客户甲\"", "\"quantity\":1,");
        rowsShow(trading, "门店：客户甲", "日期：20", "导购：演示员");
        rowsShow(open("ShopRetailDetailByDay"), "门店名称：客户甲 款号：KJ01", " 20");
        rowsShow(open("BuyReportByTranTicket"), "类型：订货", "日期：20");
        rowsShow(open("SmoothUnSalableByCustomer"), "KJ01");
        shows(open("ShopBalance"), "客户甲");
        Activity invoicing = open("InvoicQuery");
        shows(invoicing, "销货数：\n9\n进货数：\n17\n库存数：\n8\n");
        assertTrue(rows(invoicing), rows(invoicing).matches("(?s).*采购进货：15 [^\n]*客户发货：7 [^\n]*档口零售：1 .*"));
    }

    /**
     * KJ01 is 供应商甲's goods and KJ02 供应商乙's, who also stored KJ01 x3; 总仓 delivers KJ01 x2 to
     * 客户乙 and sends KJ02 x1 to 门店仓 (not yet received), the warehouse of 客户甲's shop, which
     * retails KJ01 2 x 90. Each report keeps to its own rows: the shop's statements its retail
     * bill, the direct-store table one row named 客户甲, a supplier its own goods' stock, 进销存
     * the transfer once (in transit) with no "null", 采购跟单's 供应商汇总 rows their supplier, 分单's
     * ticket orders their date.
     */
    @Test
    public void rowsKeepToWhatTheRequestNames() throws Exception {
        start();
        Intent[] p = {partner("supplier", "供应商甲"), partner("supplier", "供应商乙"), partner("customer", "客户甲"), partner("customer", "客户乙")};
        int kj01 = goods("KJ01", p[0].getIntExtra("supplierId", 0));
        int kj02 = goods("KJ02", p[1].getIntExtra("supplierId", 0));
        save("BuyStorage", p[0], 50, kj01, 5);
        save("BuyStorage", p[1], 50, kj01, 3, kj02, 2);
        save("SaleDelivery", p[3], 50, kj01, 2);
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "门店仓";
        int shop = api().queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        post("customerwarehouse/add", "{'customerId':" + p[2].getIntExtra("customerId", 0) + ",'warehouseId':'" + shop + "'}");
        String line = "[{'commodityId':%d,'quantity':%d,'price':%d,'colorId':" + colour + ",'sizeId':9102}]}";
        post("retailticket/add", "{'retailTicketId':'','warehouseId':" + shop + ",'retailTicketDetails':" + String.format(line, kj01, 2, 90));
        post("stocktransfer/add", "{'stockTransferId':'','outWarehouseId':" + warehouse + ",'inWarehouseId':" + shop + ",'stockTransferDetails':" + String.format(line, kj02, 1, 50));
        post("buyticket/add", "{'buyTicketId':'','supplierId':" + p[0].getIntExtra("supplierId", 0) + ",'warehouseId':" + warehouse + ",'buyTicketDetails':" + String.format(line, kj01, 8, 50));

        Activity balance = open("ShopBalance");
        assertEquals("180.0 2", ((TextView) balance.findViewById(R.id.textview_money_shop_balance)).getText() + " "
                + ((TextView) balance.findViewById(R.id.textview_num_shop_balance)).getText());
        Activity search = open("ShopCheckAccount");
        search.findViewById(R.id.viewStore).performClick();
        shadowOf(search).receiveResult(TestApp.waitForStart(search), Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("ids", new ArrayList<>(Arrays.asList(p[2].getIntExtra("customerId", 0)))));
        search.findViewById(R.id.tvSure).performClick();
        Activity statement = TestApp.startNext(search);
        settle();
        assertEquals("180 2", ((TextView) statement.findViewById(R.id.tvSaleIncomeValue)).getText() + " "
                + ((TextView) statement.findViewById(R.id.tvTotalSaleNumValue)).getText());
        search = open("ShopCheckAccount");   // no shop picked: the shops' bills, not the wholesale delivery
        search.findViewById(R.id.tvSure).performClick();
        Activity all = TestApp.startNext(search);
        settle();
        assertEquals("180 2", ((TextView) all.findViewById(R.id.tvSaleIncomeValue)).getText() + " "
                + ((TextView) all.findViewById(R.id.tvTotalSaleNumValue)).getText());
        Activity direct = searched("DirectOperatingCostGrossProfitTable");
        assertEquals(rows(direct), 1, rows(direct).split("净进量：", -1).length - 1);
        rowsShow(direct, "客户甲");
        String suppliers = rows(searched("CostProfitBySupplier"));
        assertTrue(suppliers, suppliers.matches("(?s).*供应商乙[^\n]*库存量：1 .*"));
        Activity invoicing = open("InvoicQuery");
        rowsShow(invoicing, "在途量：1");
        String inTransit = Arrays.stream(texts(invoicing).split("\n")).filter(r -> r.contains("门店仓") && r.contains("KJ02")).findFirst().orElse("");
        assertTrue(inTransit, inTransit.contains("\"inTransitQuantity\":1") && inTransit.contains("\"quantity\":0,"));
        Activity follow = open("BuyOrderFollowByCommodity");
        follow.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity menu = TestApp.startNext(follow);
        menu.findViewById(R.id.ll_netstbycomm_gongyingshang).performClick();
        Activity bySupplier = TestApp.startNext(menu);
        settle();
        rowsShow(bySupplier, "供应商甲");
        BuyReportProduceOrderListActivity produce = (BuyReportProduceOrderListActivity) open("BuyReportProduceByTick");
        produce.onItemClick(null, 0);   // 分单: the row's ticket orders, each with its date
        rowsShow(TestApp.startNext(produce), java.time.LocalDate.now() + " ");
    }

    /**
     * A new delivery to 客户乙, sent only KJ01: its 未发款 lists KJ02 (never sent to 客户乙) with its
     * stock 1, not KJ01. 进销存查询's KJ01 row opens its detail: its four bills, each with its type,
     * date, 数量 and 期末 (the stock after it).
     */
    @Test
    public void notSentAndInvoicingDetailListTheirGoodsAndBills() throws Exception {
        Intent customer = new Intent().putExtra("customerId", saveTwoPartnerBills()[4]).putExtra("customerName", "客户乙");
        Intent intent = new Intent(newBills.get("SaleDelivery"));
        Activity bill = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        bill.findViewById(R.id.ll_customer).performClick();
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK, customer);
        bill.findViewById(R.id.tv_right_btn).performClick();
        Activity notSent = TestApp.startNext(bill);
        settle();
        rowsShow(notSent, "KJ02 风衣", " 1 ");
        assertFalse(rows(notSent), rows(notSent).contains("KJ01"));

        Activity invoicing = open("InvoicQuery");
        ListView list = invoicing.findViewById(R.id.lv_inventory_search_list);
        int row = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (new Gson().toJson(list.getAdapter().getItem(i)).contains("\"styleNumber\":\"KJ01\"")) {
                row = i;
            }
        }
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Activity detail = TestApp.startNext(invoicing);
        settle();
        String day = " 日期： " + java.time.LocalDate.now() + " 00:00 ";
        rowsShow(detail, "类型：采购入库单" + day + "数量： 5 期末： 5 ", "类型：采购入库单" + day + "数量： 10 期末： 15 ",
                "类型：客户发货单" + day + "数量： -2 期末： 13 ", "类型：客户发货单" + day + "数量： -5 期末： 8 ");
    }

    /**
     * KC01 bought 4 x 50, delivered 1 x 50 and 1 x 80 and retailed 1 x 90 from 总仓, 客户甲's shop:
     * profit is the amount less the purchase cost, stock is valued at it, and 进销存's 期末 is 当前.
     */
    @Test
    public void profitIsTheAmountLessThePurchaseCost() throws Exception {
        start();
        goods = goods("KC01");
        Intent customer = partner("customer", "客户乙");
        save("BuyStorage", partner("supplier", "供应商甲"), 4, 50);
        save("SaleDelivery", customer, 1, 50);
        save("SaleDelivery", customer, 1, 80);
        post("customerwarehouse/add", "{'customerId':" + partner("customer", "客户甲").getIntExtra("customerId", 0) + ",'warehouseId':'" + warehouse + "'}");
        post("retailticket/add", "{'retailTicketId':'','warehouseId':" + warehouse + ",'retailTicketDetails':[{'commodityId':" + goods
                + ",'quantity':1,'price':90,'colorId':" + colour + ",'sizeId':9102}]}");
        rowsShow(searched("CostProfitByCommodity"), "净进量：4", "进货均价：50.00", "零售均价：90.00", "成本价: 50.00", "发货利润: 30.00", "零售利润: 40.00", "总利润: 70.00");
        rowsShow(searched("DirectOperatingCostGrossProfitTable"), "净进量：4", "净发成本额：100.00", "库存成本：50.00", "成本均价: 50.00", "发货利润: 30.00");
        Activity wholesale = open("WholesaleProfitList");
        wholesale.findViewById(R.id.btnToday).performClick();
        settle();
        assertEquals("100 30", ((TextView) wholesale.findViewById(R.id.tvdeliveryNetCostAmount)).getText() + " "
                + ((TextView) wholesale.findViewById(R.id.tvdeliveryNetProfit)).getText());
        shows(open("InvoicQuery"), "\"finalQuantity\":1,", "\"quantity\":1,");
        Activity retail = open("RetailCostProfitList");   // 零售毛利: the retail bill's pieces, a piece's and a bill's amount, pieces a bill
        retail.findViewById(R.id.btnToday).performClick();
        settle();
        assertEquals("1 90 90 1", Arrays.stream(new int[]{R.id.tvdeliveryQuantity, R.id.tvcommodityPrice, R.id.tvticketPrice, R.id.tvconTicketRate})
                .mapToObj(id -> ((TextView) retail.findViewById(id)).getText().toString().split("\n")[0]).collect(java.util.stream.Collectors.joining(" ")));
    }

    /** 净发明细按款 of KN01 delivered 2 x 80 and retailed 1 x 90 beside it: the delivery only. */
    @Test
    public void netDeliveryCountsNoRetailBill() throws Exception {
        start();
        goods = goods("KN01");
        save("SaleDelivery", partner("customer", "客户甲"), 2, 80);
        post("retailticket/add", "{'retailTicketId':'','warehouseId':" + warehouse + ",'retailTicketDetails':[{'commodityId':" + goods
                + ",'quantity':1,'price':90,'colorId':" + colour + ",'sizeId':9102}]}");
        Activity net = open("NetDistributeDetailByCommo");
        shows(net, "净发明细按款", "\"styleNumber\":\"KN01\"", "\"quantity\":2,", "\"amount\":160.0");
        assertFalse(texts(net), texts(net).contains("\"quantity\":3,"));
    }

    /**
     * 客户对账 after the deliveries (240) and receipts of 50 and 30 from 客户甲 and 20 from 客户乙:
     * its header adds up the rows (货款 and 余额 140, 欠款 160: 客户甲's), and 客户甲's 对账明细 lists
     * the deliveries and both receipts with the balance after each.
     */
    @Test
    public void customerStatementAddsUpItsRowsAndListsTheJournal() throws Exception {
        saveBills();
        String other = "" + partner("customer", "客户乙").getIntExtra("customerId", 0);
        String first = "" + api().customerList(signed(new CommodityListRequest())).toBlocking().first().data.stream()
                .filter(c -> "客户甲".equals(c.customerName)).findFirst().get().customerId;
        for (String[] r : new String[][]{{first, "50"}, {first, "30"}, {other, "20"}}) {   // as 收款单 posts them
            cn.altavio.www.view.modle.PaymentTicketRequest receipt = signed(new cn.altavio.www.view.modle.PaymentTicketRequest());
            receipt.customerId = r[0];
            receipt.setCash(r[1]);
            api().receiveticketAdd(receipt).toBlocking().first();
        }
        Activity accounts = open("CustomerCheckAccount");
        assertEquals("140 140 160", ((TextView) accounts.findViewById(R.id.tv_amount)).getText() + " "
                + ((TextView) accounts.findViewById(R.id.tv_balanceAmount)).getText() + " " + ((TextView) accounts.findViewById(R.id.tv_oweAmount)).getText());
        ListView customers = accounts.findViewById(R.id.lv_list);
        for (int i = 0; i < customers.getCount(); i++) {
            if (customers.getItemAtPosition(i) instanceof cn.altavio.www.view.customer.modle.CollateBalance
                    && "客户甲".equals(((cn.altavio.www.view.customer.modle.CollateBalance) customers.getItemAtPosition(i)).customerName)) {
                customers.performItemClick(null, i, i);
            }
        }
        Activity customer = TestApp.startNext(accounts);
        customer.findViewById(R.id.linear_recon_detail_1).performClick();
        Activity journal = TestApp.startNext(customer);
        settle();
        String rows = rows(journal);
        assertTrue(rows, rows.matches("(?s).*客户发货单[^\n]*期末金额：￥160[^\n]*\n[^\n]*客户发货单[^\n]*期末金额：￥240[^\n]*\n"
                + "[^\n]*手动收款[^\n]*期末金额：￥190[^\n]*\n[^\n]*手动收款[^\n]*期末金额：￥160.*"));
    }

    /** 供应商甲's storages of 5 x 30 and 4 x 25: its 对账明细's footer reads 到货量 9, 到货额 250. */
    @Test
    public void supplierStatementFooterAddsUpItsStorages() throws Exception {
        start();
        goods = goods("KD01");
        Intent supplier = partner("supplier", "供应商甲");
        save("BuyStorage", supplier, 5, 30);
        save("BuyStorage", supplier, 4, 25);
        Activity accounts = open("SupplierCheckAccount");
        ((ListView) accounts.findViewById(R.id.lv_inventory_search_list)).performItemClick(null, 0, 0);
        Activity account = TestApp.startNext(accounts);
        account.findViewById(R.id.linear_recon_detail_1).performClick();
        Activity journal = TestApp.startNext(account);
        TextView quantity = journal.findViewById(R.id.textview_sendnum_supplier_reconciliation_detail);
        TestApp.idleUntil(() -> quantity.getText().toString().equals("9"), 30000);
        assertEquals("250.00", ((TextView) journal.findViewById(R.id.textview_sendmoney_supplier_reconciliation_detail)).getText().toString());
    }

    /** 供应商甲's storages of KJ01 x5 with KJ02 x2 and of KJ01 x3, at 50: its 按款汇总 page sums each goods. */
    @Test
    public void supplierSummaryByGoodsListsItsGoods() throws Exception {
        Activity account = supplierAccount();
        account.findViewById(R.id.linear_recon_detail_3).performClick();
        ShadowWebView page = shadowOf((WebView) TestApp.startNext(account).findViewById(R.id.webView_scroll_detail));
        TestApp.idleUntil(() -> page.getLastLoadDataWithBaseURL() != null, 30000);
        String html = page.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<td>KJ01</td><td>风衣</td><td>8</td><td>400</td>") && html.contains("<td>KJ02</td><td>风衣</td><td>2</td><td>100</td>"));
    }

    /** The same storages: 对账明细 searched by KJ02 keeps only the storage with KJ02 (到货量 7). */
    @Test
    public void supplierJournalSearchedByGoodsKeepsItsBills() throws Exception {
        Activity account = supplierAccount();
        account.findViewById(R.id.linear_recon_detail_1).performClick();
        Activity journal = TestApp.startNext(account);
        TextView quantity = journal.findViewById(R.id.textview_sendnum_supplier_reconciliation_detail);
        TestApp.idleUntil(() -> quantity.getText().toString().equals("10"), 30000);
        EditText search = journal.findViewById(R.id.et_search_goods_info);
        search.setText("kj02");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idleUntil(() -> quantity.getText().toString().equals("7"), 30000);
        assertEquals(rows(journal), 1, rows(journal).split("采购进货", -1).length - 1);
    }

    /**
     * KJ01 is 供应商甲's goods, KJ02 供应商乙's, who stored KJ01 x3 beside KJ02 x2; 甲 stored KJ01 x5 and
     * 客户甲 got KJ01 x2: 成本利润按供应商 counts each goods under its supplier, 净进 less 净发 is 库存.
     */
    @Test
    public void costProfitBySupplierBalances() throws Exception {
        start();
        Intent[] p = {partner("supplier", "供应商甲"), partner("supplier", "供应商乙")};
        int kj01 = goods("KJ01", p[0].getIntExtra("supplierId", 0));
        save("BuyStorage", p[0], 50, kj01, 5);
        save("BuyStorage", p[1], 50, kj01, 3, goods("KJ02", p[1].getIntExtra("supplierId", 0)), 2);
        save("SaleDelivery", partner("customer", "客户甲"), 50, kj01, 2);
        Activity bySupplier = searched("CostProfitBySupplier");
        TestApp.idleUntil(() -> rows(bySupplier).contains("供应商乙"), 30000);
        String rows = rows(bySupplier);
        assertTrue(rows, rows.matches("(?s).*供应商甲[^\n]*净进量：8 [^\n]*净发量：2 [^\n]*库存量：6 .*"));
        assertTrue(rows, rows.matches("(?s).*供应商乙[^\n]*净进量：2 [^\n]*净发量：0 [^\n]*库存量：2 .*"));
    }

    /** A stock take counting 5 where the bills leave 4: its loss table shows 1. */
    @Test
    public void stockTakeLossIsCountLessStock() throws Exception {
        saveBills();
        Activity list = TestApp.openFromHome(home, "StockTake");
        tap(list, "新单");
        Activity take = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) take.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);   // 查询 needs the warehouse
        Bills.enter(take, "KA01", "红", "M", 5, 0);
        take.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(() -> {
            Dialog confirm = ShadowDialog.getLatestDialog();
            if (confirm != null && confirm.isShowing() && confirm.findViewById(R.id.tv_confirm_dialog) != null) {
                confirm.findViewById(R.id.tv_confirm_dialog).performClick();
            }
            return take.isFinishing();
        }, 30000);
        String id = api().queryStockTakeTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().data.get(0).stockTakeId;
        Activity loss = Robolectric.buildActivity(StockTakeLossActivity.class, new Intent().putExtra("saleDeliveryId", id)).setup().get();
        settle();
        shows(loss, "KA01", "\n1\n");
    }

    // ---- steps ----

    /** Opens a report that queries when its search screen hands back its request. */
    private Activity searched(String key) {
        Activity screen = open(key);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent search = TestApp.waitForStart(screen);
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("request", search.getSerializableExtra("request")));
        settle();
        return screen;
    }

    private Activity open(String key) {
        Activity a = TestApp.openFromHome(home, key);
        settle();
        return a;
    }

    /** Lets the screen's replies from the stand-in arrive and be shown. */
    private static void settle() {
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /** A goods, a supplier and a customer as their forms post them; two purchase and two sale bills through the bill screens. */
    private void saveBills() throws Exception {
        start();
        goods = goods("KA01");
        Intent toSupplier = partner("supplier", "供应商甲");
        Intent toCustomer = partner("customer", "客户甲");
        save("BuyStorage", toSupplier, 5, 40);
        save("BuyStorage", toSupplier, 2, 40);
        save("SaleDelivery", toCustomer, 2, 80);
        save("SaleDelivery", toCustomer, 1, 80);
    }

    /**
     * Two suppliers, two customers, two goods: storages of 供应商甲 (KJ01 x5, KJ02 x2) and 供应商乙
     * (KJ01 x10), deliveries to 客户甲 (KJ01 x2, KJ02 x1) and 客户乙 (KJ01 x5), every line at 50.
     * Answers the ids of KJ01, KJ02, 供应商甲, 客户甲 and 客户乙.
     */
    private int[] saveTwoPartnerBills() throws Exception {
        start();
        int kj01 = goods("KJ01");
        int kj02 = goods("KJ02");
        Intent[] p = {partner("supplier", "供应商甲"), partner("supplier", "供应商乙"), partner("customer", "客户甲"), partner("customer", "客户乙")};
        save("BuyStorage", p[0], 50, kj01, 5, kj02, 2);
        save("BuyStorage", p[1], 50, kj01, 10);
        save("SaleDelivery", p[2], 50, kj01, 2, kj02, 1);
        save("SaleDelivery", p[3], 50, kj01, 5);
        return new int[]{kj01, kj02, p[0].getIntExtra("supplierId", 0), p[2].getIntExtra("customerId", 0), p[3].getIntExtra("customerId", 0)};
    }

    /** 供应商甲's storages of KJ01 x5 with KJ02 x2 and of KJ01 x3 (at 50), and its 对账 screen from 供应商对账. */
    private Activity supplierAccount() throws Exception {
        start();
        int kj01 = goods("KJ01");
        int kj02 = goods("KJ02");
        Intent supplier = partner("supplier", "供应商甲");
        save("BuyStorage", supplier, 50, kj01, 5, kj02, 2);
        save("BuyStorage", supplier, 50, kj01, 3);
        Activity accounts = open("SupplierCheckAccount");
        ((ListView) accounts.findViewById(R.id.lv_inventory_search_list)).performItemClick(null, 0, 0);
        return TestApp.startNext(accounts);
    }

    /** The app, a warehouse 总仓 and the user's name 演示员. */
    private void start() throws Exception {
        home = TestApp.start();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        warehouse = api().queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        ColorAddRequest red = new ColorAddRequest();
        red.colorName = "红";
        red.dataState = 1;
        api().queryColorAdd(red).toBlocking().first();
        colour = GoodsSteps.colorId("红");
        UserMod user = new UserMod();
        user.userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        user.realName = "演示员";
        api().userAdd(user).toBlocking().first();
    }

    private int goods(String style, int... supplierId) {
        CommodityModRequest c = new CommodityModRequest();
        c.setSupplierId(supplierId.length > 0 ? supplierId[0] : 0);   // the goods editor posts the goods' supplier
        c.setStyleNumber(style);
        c.setCommodityName("风衣");
        c.setYears(2026);
        c.setSeason(1);   // 春季 of backend.json's seasons
        c.setTagPrice(100);
        c.setDataState(1);   // in use, as the goods editor posts a new goods (the bills' 选择商品 lists those)
        c.setCategoryId(9222);   // the goods editor posts the category it requires
        c.setColorIds(new ArrayList<>(Arrays.asList(colour)));
        c.setSizeIds(new ArrayList<>(Arrays.asList(9102)));   // M
        int id = Integer.parseInt(api().commodityAdd(c).toBlocking().first().data.id);
        styles.put(id, style);
        return id;
    }

    /** A supplier or customer as its form posts it, and the picker's reply for a bill. */
    private static Intent partner(String kind, String name) {
        if (kind.equals("supplier")) {
            SupplierMod s = new SupplierMod();
            s.supplierName = name;
            s.dataState = 1;
            return new Intent().putExtra("supplierId", Integer.parseInt(api().supplierAdd(s).toBlocking().first().data.id))
                    .putExtra("supplierName", name).putExtra("supplierCategoryName", "外厂");
        }
        CustomerMod m = new CustomerMod();
        m.setCustomerName(name);
        return new Intent().putExtra("customerId", Integer.parseInt(api().customerAdd(m).toBlocking().first().data.id)).putExtra("customerName", name);
    }

    /** Posts to path what the app posts there, for a bill its goods in colour 红, size M. */
    private static void post(String path, String json) throws Exception {
        String url = TestApp.backend().baseUrl() + path + "?sessionId=" + ToolFile.getString("sp_user_session");
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json.replace('\'', '"'))).build()).execute().close();
    }

    private static ApiService api() {
        return RetrofitManager.getInstance().getApiService();
    }

    /**
     * Opens a new bill as its list's 新单 does (the list is opened once, while it is empty), picks
     * the partner, enters one line and saves.
     */
    private void save(String menu, Intent partner, int quantity, double price) throws Exception {
        save(menu, partner, price, goods, quantity);
    }

    /** As above, with lines of goods and quantity pairs. */
    private void save(String menu, Intent partner, double price, int... lines) throws Exception {
        if (!newBills.containsKey(menu)) {
            Activity list = TestApp.openFromHome(home, menu);
            tap(list, "新单");
            newBills.put(menu, TestApp.waitForStart(list));
        }
        Intent intent = new Intent(newBills.get(menu));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                activityClass(intent), intent).setup();
        Activity bill = controller.get();
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        bill.findViewById(R.id.ll_customer).performClick();
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK, partner);
        for (int i = 0; i < lines.length; i += 2) {
            Bills.enter(bill, styles.get(lines[i]), "红", "M", lines[i + 1], price);
        }
        bill.findViewById(R.id.tv_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(bill::isFinishing, 30000);
        controller.pause().stop().destroy();
    }

    /** Taps an action of a list screen's bottom bar. */
    private static void tap(Activity list, String action) {
        ViewGroup bar = list.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i).findViewById(R.id.tv_action)).getText().toString().equals(action)) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void shows(Activity screen, String... parts) {
        try {   // a reply may come later on a busy machine
            TestApp.idleUntil(() -> Arrays.stream(parts).allMatch(texts(screen)::contains), 30000);
        } catch (AssertionError late) {
        }
        String shown = texts(screen);
        for (String part : parts) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
    }

    /** The screen's list rows show the parts and no "null". */
    private static void rowsShow(Activity screen, String... parts) {
        String shown = rows(screen);
        assertFalse(shown, shown.contains("null"));
        for (String part : parts) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
    }

    /** The texts of the row views the screen's lists draw, a row a line, once some row is in. */
    private static String rows(Activity a) {
        StringBuilder out = new StringBuilder();
        try {   // a reply may come later on a busy machine
            TestApp.idleUntil(() -> {
                out.setLength(0);
                rows(a.getWindow().getDecorView(), out);
                return out.length() > 0;
            }, 30000);
        } catch (AssertionError late) {
        }
        return out.toString();
    }

    private static void rows(View v, StringBuilder out) {
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
            ListView list = (ListView) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getAdapter().getView(i, null, list), row);
                out.append(row.toString().replace('\n', ' ')).append('\n');
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rows(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The texts the screen shows and the rows its lists hold, one a line. */
    private static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        texts(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
            // The rows the list holds, as its adapter hands them to its row views.
            ListView list = (ListView) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object row = list.getAdapter().getItem(i);
                if (row == null) {
                    texts(list.getAdapter().getView(i, null, list), out);   // an adapter that hands out no rows: its row view
                } else {
                    out.append(new Gson().toJson(row)).append('\n');
                }
            }
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** 零售毛利's 商品 list of KR01 retailed x1 and KR02 x2: searched by KR01, its total 数量 is KR01's 1. */
    @Test
    public void retailProfitSearchedByGoodsRefreshesItsTotal() throws Exception {
        start();
        for (int[] g : new int[][]{{goods("KR01"), 1}, {goods("KR02"), 2}}) {
            post("retailticket/add", "{'retailTicketId':'','warehouseId':" + warehouse + ",'retailTicketDetails':[{'commodityId':" + g[0]
                    + ",'quantity':" + g[1] + ",'price':90,'colorId':" + colour + ",'sizeId':9102}]}");
        }
        Activity total = open("RetailCostProfitList");
        total.findViewById(R.id.btnToday).performClick();
        settle();
        total.findViewById(R.id.tvSaleStatistic).performClick();
        Activity list = TestApp.startNext(total);
        ViewGroup screen = (ViewGroup) list.findViewById(R.id.lv_inventory_search_list).getParent();   // the total's, not a row's
        TextView quantity = (TextView) java.util.stream.IntStream.range(0, screen.getChildCount()).mapToObj(screen::getChildAt)
                .filter(v -> v.getId() == R.id.tv_deliveryNetQuantity).findFirst().get();
        TestApp.idleUntil(() -> quantity.getText().toString().equals("3"), 30000);
        EditText search = list.findViewById(R.id.et_search_goods_info);
        search.setText("KR01");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        TestApp.idleUntil(() -> rows(list).contains("KR01") && !rows(list).contains("KR02"), 30000);
        assertEquals("1", quantity.getText().toString());
    }

    /** 供应商甲's 对账明细, all loaded: a tap on its 已全部加载完成 footer opens nothing and keeps the screen. */
    @Test
    public void supplierJournalFooterTapOpensNothing() throws Exception {
        start();
        goods = goods("KF01");
        save("BuyStorage", partner("supplier", "供应商甲"), 5, 30);
        Activity accounts = open("SupplierCheckAccount");
        ((ListView) accounts.findViewById(R.id.lv_inventory_search_list)).performItemClick(null, 0, 0);
        Activity account = TestApp.startNext(accounts);
        account.findViewById(R.id.linear_recon_detail_1).performClick();
        Activity journal = TestApp.startNext(account);
        ListView rows = journal.findViewById(R.id.lv_inventory_search_list);
        TextView footer = journal.findViewById(R.id.tv_loadmore_data);
        TestApp.idleUntil(() -> footer.isShown() && "已全部加载完成".equals(footer.getText().toString()), 30000);
        rows.performItemClick(footer, rows.getCount() - 1, 0);
        assertFalse(journal.isFinishing());
        assertEquals(null, shadowOf(journal).getNextStartedActivity());
    }

    /**
     * 客户甲's return (saved unticked for 退款, as its form saves it) opened from its 对账明细 and saved
     * again keeps isRefAmount false (the screen sent its own default, true).
     */
    @Test
    public void customerReturnSavedFromTheStatementKeepsItsRefundFlag() throws Exception {
        start();
        goods = goods("KR01");
        save("SaleRecede", partner("customer", "客户甲"), 1, 80);
        Activity accounts = open("CustomerCheckAccount");
        ListView customers = accounts.findViewById(R.id.lv_list);
        for (int i = 0; i < customers.getCount(); i++) {
            if (customers.getItemAtPosition(i) instanceof cn.altavio.www.view.customer.modle.CollateBalance
                    && "客户甲".equals(((cn.altavio.www.view.customer.modle.CollateBalance) customers.getItemAtPosition(i)).customerName)) {
                customers.performItemClick(null, i, i);
            }
        }
        Activity customer = TestApp.startNext(accounts);
        customer.findViewById(R.id.linear_recon_detail_1).performClick();
        Activity journal = TestApp.startNext(customer);
        ListView rows = journal.findViewById(R.id.lv_inventory_search_list);
        int[] at = {-1};
        TestApp.idleUntil(() -> {
            for (int i = 0; i < rows.getCount(); i++) {
                if (rows.getItemAtPosition(i) instanceof cn.altavio.www.view.modle.CustomerCheckDetailResponse.Detail
                        && ((cn.altavio.www.view.modle.CustomerCheckDetailResponse.Detail) rows.getItemAtPosition(i)).getTicketType() == 5) {
                    at[0] = i;   // 客户退货单
                }
            }
            return at[0] >= 0;
        }, 30000);
        rows.performItemClick(null, at[0], at[0]);
        Activity recede = TestApp.startNext(journal);
        assertEquals(cn.altavio.www.view.activity.SaleRecedeDetailActivity.class, recede.getClass());
        settle();
        recede.findViewById(R.id.tv_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(recede::isFinishing, 30000);
        assertEquals(false, api().queryRecedeList(new SaleDeliveryListRequest()).toBlocking().first().data.get(0).isRefAmount);
    }

    /**
     * 成本利润按供应商 searched by keyword while 供应商甲's row shows: a layout before the reply threw,
     * as the search emptied the list without telling the ListView.
     */
    @Test
    public void costProfitBySupplierSearchLaysOutBeforeItsReply() throws Exception {
        start();
        Intent supplier = partner("supplier", "供应商甲");
        save("BuyStorage", supplier, 50, goods("KJ01", supplier.getIntExtra("supplierId", 0)), 5);
        Activity bySupplier = searched("CostProfitBySupplier");
        TestApp.idleUntil(() -> rows(bySupplier).contains("供应商甲"), 30000);
        ListView list = bySupplier.findViewById(R.id.lv_inventory_search_list);
        EditText search = bySupplier.findViewById(R.id.et_search_goods_info);
        search.setText("KJ01");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom() + 1);   // the next frame's layout
        TestApp.idleUntil(() -> rows(bySupplier).contains("供应商甲"), 30000);
    }

    /**
     * 客户乙's KJ01 row of 客户滞销 opens its bills; 搜索 left with 确定 keeps them to 客户乙, not
     * 客户甲's too.
     */
    @Test
    public void unsalableDetailSearchKeepsItsCustomer() throws Exception {
        saveTwoPartnerBills();
        Activity list = open("SmoothUnSalableByCustomer");
        ListView rows = list.findViewById(R.id.lv_inventory_search_list);
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof cn.altavio.www.view.modle.SmoothUnSalableByCustomerList
                    && "客户乙".equals(((cn.altavio.www.view.modle.SmoothUnSalableByCustomerList) row).getCustomer().customerName)) {
                rows.performItemClick(null, i, i);
            }
        }
        Activity detail = TestApp.startNext(list);
        shows(detail, "\"customerName\":\"客户乙\"");
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent asked = TestApp.waitForStart(detail);
        // Android copies the intent as the screen starts, while the request is without its customer.
        CommodityListRequest sent = new Gson().fromJson(new Gson().toJson(asked.getSerializableExtra("request")), CommodityListRequest.class);
        sent.customerId = "";
        Activity search = TestApp.startNext(detail, new Intent(asked).putExtra("request", sent));
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        settle();
        shows(detail, "\"customerName\":\"客户乙\"");
        assertFalse(texts(detail), texts(detail).contains("客户甲"));
    }

    /** 会员消费明细 of KV01 and KV02 retailed: KV02 typed and sent by the keyboard's search lists KV02's line alone. */
    @Test
    public void vipTicketDetailKeyboardSearchKeepsToItsWord() throws Exception {
        start();
        for (int g : new int[]{goods("KV01"), goods("KV02")}) {
            post("retailticket/add", "{'retailTicketId':'','warehouseId':" + warehouse + ",'retailTicketDetails':[{'commodityId':" + g
                    + ",'quantity':1,'price':90,'colorId':" + colour + ",'sizeId':9102}]}");
        }
        Activity report = TestApp.startNext(home, new Intent(home, cn.altavio.www.view.activity.ShopVipticketdetailActivity.class));
        shows(report, "\"styleNumber\":\"KV01\"", "\"styleNumber\":\"KV02\"");
        EditText search = report.findViewById(R.id.et_search_goods_info);
        search.setText("KV02");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        shows(report, "\"styleNumber\":\"KV02\"");
        assertFalse(texts(report), texts(report).contains("KV01"));
    }
}
