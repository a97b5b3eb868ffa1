package cn.altavio.www.parta;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.priceplan.*;
import cn.altavio.www.view.modle.CommodityListRequest;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    <T extends Activity> T open(Class<T> c, Intent i) {
        i.setClassName("cn.altavio.www", c.getName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void debug() throws Exception {
        LoginActivity login = TestApp.launchToLogin();
        ((EditText) login.findViewById(R.id.met_login_phone)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.met_login_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        TestApp.waitForStart(login);
        for (int id = 0; id < 8; id++) {
            BasicSetListActivity l = open(BasicSetListActivity.class, new Intent().putExtra("id", id));
            TestApp.idleUntil(() -> true, 500);
            System.out.println("BASIC " + id + " ok " + PartA.message());
        }
        BasicSetListActivity list = open(BasicSetListActivity.class, new Intent().putExtra("id", 1));
        list.findViewById(R.id.tv_save).performClick();
        BasicSetAddColorActivity add = TestApp.startNext(list);
        PartA.type(add, R.id.edit_text, "北仓一号");
        add.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(add::isFinishing, 10000);
        PartA.waitForText(open(BasicSetListActivity.class, new Intent().putExtra("id", 1)), "北仓一号");
        System.out.println("WAREHOUSE OK");
        BasicSetAddColorActivity color = open(BasicSetAddColorActivity.class, new Intent().putExtra("id", 0));
        BasicSetAddColorActivity vip = open(BasicSetAddColorActivity.class, new Intent().putExtra("id", 7));
        PartA.type(vip, R.id.edit_text_name, "金卡");
        PartA.type(vip, R.id.edit_text_rebate, "0.9");
        vip.findViewById(R.id.ll_yes).performClick();
        vip.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(vip::isFinishing, 10000);
        PartA.waitForText(open(BasicSetListActivity.class, new Intent().putExtra("id", 7)), "金卡");
        System.out.println("VIP OK");

        UserAuthorListActivity ua = open(UserAuthorListActivity.class, new Intent().putExtra("id", 2));
        ua.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        UserAuthorAddActivtiy uadd = TestApp.startNext(ua);
        PartA.type(uadd, R.id.et_adduserauthor_name, "门店店长");
        uadd.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(uadd::isFinishing, 10000);
        PartA.waitForText(open(UserAuthorListActivity.class, new Intent()), "门店店长");
        System.out.println("UROLE OK");

        PriceListActivity pl = open(PriceListActivity.class, new Intent().putExtra("priceplanType", 2));
        TestApp.idleUntil(() -> true, 500);
        System.out.println("PRICELIST OK " + PartA.message());
        open(PriceSetActivity.class, new Intent().putExtra("name", "x").putExtra("commodityListRequest", new CommodityListRequest()));
        open(PricePlanSettleRuleActivity.class, new Intent().putExtra("name", "K1").putExtra("commodityId", 3).putExtra("pricePlanId", 4));
        TestApp.idleUntil(() -> true, 500);
        System.out.println("PRICEPLAN OK " + PartA.message());
        open(MessageActivity.class, new Intent());
        TestApp.idleUntil(() -> true, 500);
        System.out.println("MSG OK " + PartA.message());
        open(PrintStyleSelectActivity.class, new Intent());
        open(PrintSetDetailActivity.class, new Intent().putExtra("ids", 1));
        TestApp.idleUntil(() -> true, 500);
        System.out.println("PRINT OK");
        open(cn.altavio.www.ZhiYIngDian.AddNewYuangongActivity.class, new Intent().putExtra("shopId", "7").putExtra("customerName", "一号店"));
        System.out.println("ALL OK");
    }
}
