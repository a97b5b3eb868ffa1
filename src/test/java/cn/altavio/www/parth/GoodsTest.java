package cn.altavio.www.parth;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.partg.PartG;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.OrderOrExtendSetActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Part H's goods list (menu key CommodityInfo) and goods edit screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Before
    public void ready() throws Exception {
        PartH.ready();
    }

    /** Adds goods of this style, then opens the goods list from its home menu key. */
    private static Activity openGoods(String style) throws Exception {
        HomeActivity home = TestApp.start();
        PartH.addGoods(style);
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        assertTrue(list instanceof GoodsInfoActivity);
        return list;
    }

    private static Activity tapRow(Activity list, String style) {
        PartH.tapGoods(list, style);
        return TestApp.startNext(list);
    }

    @Test
    public void goodsListShowsPostedGoods() throws Exception {
        Activity list = openGoods("款列表一");
        PartH.waitForText(list, "款列表一");
        PartH.waitForText(list, "￥99.0(吊)   ￥50.0(批)");
    }

    @Test
    public void goodsEditPostsTypedStyleNumber() throws Exception {
        Activity edit = tapRow(openGoods("款改前"), "款改前");
        assertTrue(edit instanceof GoodsUpdateActivity);
        PartH.waitForText(edit, "款改前");
        ((TextView) edit.findViewById(R.id.et_goods_update_code)).setText("款改后");
        edit.findViewById(R.id.tv_save).performClick();
        CommodityListRequest request = new CommodityListRequest();
        request.sessionId = ToolFile.getString("sp_user_session");
        TestApp.idleUntil(() -> edit.isFinishing() && RetrofitManager.getInstance().getApiService().commodityList(request)
                .toBlocking().first().data.stream().anyMatch(c -> "款改后".equals(c.styleNumber)), 10000);
    }

    @Test
    public void emptyTagPriceShowsRequiredMessage() throws Exception {
        Activity edit = tapRow(openGoods("款必填"), "款必填");
        PartH.waitForText(edit, "款必填");
        ((TextView) edit.findViewById(R.id.et_goods_update_tagprice)).setText("");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void byStylePlanOpensPlanOfChosenGoods() throws Exception {
        HomeActivity home = TestApp.start();
        PartH.addGoods("款按款");
        Activity list = PartG.openSetting(home, "OrderOrExtendSet", "按款");
        Intent plan = tapRow(list, "款按款").getIntent();
        assertEquals(OrderOrExtendSetActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("款按款", plan.getStringExtra("commodityName"));
    }

    @Test
    public void deadSessionSendsGoodsListToLogin() throws Exception {
        HomeActivity home = TestApp.start();
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        Intent login = TestApp.waitForStart(list);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
