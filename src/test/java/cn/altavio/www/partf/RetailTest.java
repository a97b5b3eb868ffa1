package cn.altavio.www.partf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleAddActivity;
import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleListAcitivity;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.OnlineDeliveryOrder.OnlineDeliveryOrderActivity;
import cn.altavio.www.OnlinePlatOrder.MergeDistributionActivity;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderAddActivity;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderListActivity;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderSave;
import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.fastbackgoods.FastBackGoodsPursueActivity;
import cn.altavio.www.order.OrderNotDistributeByCustomerComm2Activity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShopRetailModResponse;

import static cn.altavio.www.parte.StockTest.action;
import static cn.altavio.www.parte.StockTest.dialogShows;
import static cn.altavio.www.parte.StockTest.shows;
import static cn.altavio.www.parte.StockTest.signed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Part F: the retail, shop and online-order screens open from their home menu keys and do their jobs. */
@RunWith(RobolectricTestRunner.class)
public class RetailTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    private Activity open(String key, Class<?> screen) {
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        TestApp.idleUntil(() -> true, 0);
        return a;
    }

    @Test
    public void eachRetailScreenOpensFromItsMenuKey() {
        open("ShopRetail", ShopRetailListActivity.class);
        open("Retail", RetailListActivity.class);
        open("CutTicket", CutTicketListActivity.class);
        open("ShopSalable", ShopSalableListActivity.class);
        open("ShopBalance", ShopBalanceActivity.class);
        open("ShopTrading", ShopTradingListActivity.class);
        open("ShopRetailDetailByDay", ShopRetailByDayListActivity.class);
        open("OrderCenter", OnlinePlatOrderListActivity.class);
        open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        open("OrderNotDistributeByCustomerComm2", OrderNotDistributeByCustomerComm2Activity.class);
        open("FastBackGoodsPursue", FastBackGoodsPursueActivity.class);
    }

    @Test
    public void shopRetailListShowsPostedBill() {
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        bill.retailticketId = "";
        RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first();
        int total = RetrofitManager.getInstance().getApiService().queryShopRetailTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().total;
        Activity list = open("ShopRetail", ShopRetailListActivity.class);
        shows(list, "总计:" + total + " 已载入" + total);
        shows(list, "( 待收款 )");
    }

    @Test
    public void emptyShopRetailBillIsNotSaved() {
        Activity bill = action(open("ShopRetail", ShopRetailListActivity.class), "新单");
        bill.findViewById(R.id.tv_save).performClick();
        dialogShows("请先录入数据!");
    }

    @Test
    public void newOnlineOrderAsksForShoppingGuide() {
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        Activity add = TestApp.startNext(list, new Intent(list, OnlinePlatOrderAddActivity.class));
        shows(add, "天猫旗舰店");   // the first online shop, preselected
        add.findViewById(R.id.tv_save).performClick();
        dialogShows("请选择导购~~");
    }

    /** 合单配货 with two paid orders of one buyer, phone and address: the merge screen opens. */
    @Test
    public void twoOrdersOfOneBuyerOpenTheMergeScreen() {
        for (String sn : new String[]{"PO-3001", "PO-3002"}) {
            OnlinePlatOrderSave order = new OnlinePlatOrderSave();
            order.platOrderSn = sn;
            order.buyerNick = "买家甲";
            order.contactMobile = "13800003001";
            order.contactAddress = "文一路1号";
            order.orderStatus = 2;   // 已付款, as the order form saves a paid order
            RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        }
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        list.findViewById(R.id.btn_vip_add).performClick();
        ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        menu.performItemClick(null, 5, 5);   // 合单配货
        assertEquals(MergeDistributionActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
    }

    /** An after-sale of an online order is listed with its apply time, state, returner and the 退货原因 chosen. */
    @Test
    public void afterSaleListShowsPostedAfterSale() {
        OnlinePlatOrderSave order = new OnlinePlatOrderSave();
        order.platOrderSn = "PO-2002";
        order.contactName = "买家乙";
        order.contactPhone = "0571-2002";
        RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        OnlineAfterSaleSavePost sale = new OnlineAfterSaleSavePost();
        sale.afterSaleSn = "";
        sale.platOrderSn = "PO-2002";
        sale.afterSaleCause = "2";   // 质量问题, as picked in the add form
        RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(sale).toBlocking().first();
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        for (String text : new String[]{"PO-2002", "申请时间：20", "退货状态：待审核", "退货人：买家乙   0571-2002", "退货原因：质量问题"}) {
            shows(list, text);
        }
    }

    @Test
    public void afterSaleWithoutPlatformOrderAsksForIt() {
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        Activity add = TestApp.startNext(list, new Intent(list, OnlineAfterSaleAddActivity.class));
        TestApp.idleUntil(() -> true, 0);
        add.findViewById(R.id.tv_save).performClick();
        dialogShows("请输入平台订单号");
    }

    @Test
    public void deadSessionSendsOnlineOrdersBackToLogin() throws Exception {
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "OrderCenter");
        assertEquals(LoginActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
    }
}
