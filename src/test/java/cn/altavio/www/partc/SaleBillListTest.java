package cn.altavio.www.partc;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.modle.SaleRecedeModRequest;

import static cn.altavio.www.partb.BuyBillListTest.row;
import static org.junit.Assert.assertTrue;

/** Part C's bill lists opened from the home menu show what was posted to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SaleBillListTest {

    @Test
    public void saleDeliveryListShowsPostedDelivery() throws Exception {
        HomeActivity home = TestApp.start();
        SaleDeliverySaveRequestEntity bill = cn.altavio.www.partb.BuyBillListTest.signed(new SaleDeliverySaveRequestEntity());
        bill.saleDeliveryId = "";
        bill.remark = "客户发货一";
        RetrofitManager.getInstance().getApiService().saleDeliveryAdd(bill).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "SaleDelivery");
        assertTrue(list instanceof SaleDeliveryListActivity);
        row(list, "客户发货一");
    }

    @Test
    public void saleRecedeListShowsPostedReturn() throws Exception {
        HomeActivity home = TestApp.start();
        SaleRecedeModRequest bill = cn.altavio.www.partb.BuyBillListTest.signed(new SaleRecedeModRequest());
        bill.saleRecedeId = "";
        bill.remark = "客户退货一";
        RetrofitManager.getInstance().getApiService().salerecedeAdd(bill).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "SaleRecede");
        assertTrue(list instanceof SaleRecedeListActivity);
        row(list, "客户退货一");
    }
}
