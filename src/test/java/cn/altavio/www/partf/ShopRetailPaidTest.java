package cn.altavio.www.partf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.ShopPayActivity;
import cn.altavio.www.view.modle.ShopRetailModResponse;

import static cn.altavio.www.parte.StockTest.shows;
import static cn.altavio.www.parte.StockTest.signed;

/** A shop retail bill paid in ShopPayActivity (as ShopRetailDetailActivity opens it) shows 已收款 on its list. */
@RunWith(RobolectricTestRunner.class)
public class ShopRetailPaidTest {

    @Test
    public void paidBillShowsReceived() throws Exception {
        HomeActivity home = TestApp.start();
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        bill.retailticketId = "";
        String id = RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first().data.id;
        Activity list = TestApp.openFromHome(home, "ShopRetail");
        shows(list, "( 待收款 )");
        Intent intent = new Intent().putExtra("ticketId", id).putExtra("amount", 80.0);
        Activity pay = Robolectric.buildActivity(ShopPayActivity.class, intent).setup().get();
        ((EditText) pay.findViewById(R.id.et_cash)).setText("80");
        pay.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(pay::isFinishing, 20000);
        shows(TestApp.openFromHome(home, "ShopRetail"), "( 已收款 )");
    }
}
