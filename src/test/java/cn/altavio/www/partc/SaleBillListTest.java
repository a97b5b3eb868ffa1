package cn.altavio.www.partc;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.partb.Bills;
import cn.altavio.www.view.activity.*;

import static org.junit.Assert.assertTrue;

/** Part C: the sales bill lists, a bill's detail, and a customer's payment, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SaleBillListTest {

    @Test
    public void eachListOpensFromItsMenuKeyShowsPostedBillAndOpensIt() throws Exception {
        Bills.checkLists(TestApp.start(), "客户甲", new Object[][]{
                {"SaleTicket", "saleticket", "saleTicketId", SaleTicketListActivity.class, SaleTicketDetailActivity.class, "请选择单据"},
                {"SaleDelivery", "saledelivery", "saleDeliveryId", SaleDeliveryListActivity.class, DeliveryBillActivity.class, "请先选择单据"},
                {"SaleRecede", "salerecede", "saleRecedeId", SaleRecedeListActivity.class, CustomerRefundBillActivity.class, "请先选择单据"},
                {"SaleRecask", "salerecask", "saleRecaskId", SaleRecaskListActivity.class, SaleRecaskDetailActivity.class, "请选择单据"}});
    }

    @Test
    public void customerPayFromTicketListRefusesEmptyAmount() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("saleticket", "saleTicketId", "REC01");
        Activity list = TestApp.openFromHome(home, "SaleTicket");
        Bills.row(list, "REC01").findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, "收款");
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof CustomerPayActivity);
        pay.findViewById(R.id.tv_save).performClick();
        assertTrue(Bills.shows("金额未输入"));
    }
}
