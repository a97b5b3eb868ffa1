/*
 * Checks that screens started by other screens get the records and extras they need. Each step
 * sets up data through the API service, triggers the caller with a tap, a long press or a click,
 * then inspects the started intent through TestApp.waitForStart instead of running the started
 * screen. Only the print template step feeds a result back and checks what the caller shows. All
 * steps run in one test on the same home activity, so data added early stays present for later
 * steps.
 */
package cn.altavio.www.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.barcode.DozenCodeActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.VipMod;

import static cn.altavio.www.purchase.BuyBillListTest.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens started by callers written for this program: 一手码管理's 库位 (and no 条码打印, whose
 * BarcodePicPrintActivity can do nothing), the goods
 * list's 商品信息, 会员维护's member actions, the print template's paper width, the cart analysis's
 * size totals.
 */
@RunWith(RobolectricTestRunner.class)
public class CallersTest {

    /**
     * Returns the class name of the next activity started from this one.
     */
    static String started(Activity from) {
        return TestApp.waitForStart(from).getComponent().getClassName();
    }

    /** Long-presses the row of this list view that shows the text. */
    static void longPress(Activity activity, int listId, String text) {
        // The text must lie inside the list with this id; the loop climbs from the matched text
        // view to the list's direct child, so the listener gets the row view and position the list
        // itself would pass.
        View row = GoodsSteps.waitForText(activity, text);
        ListView lv = activity.findViewById(listId);
        while (row.getParent() != lv) {
            row = (View) row.getParent();
        }
        int position = lv.getPositionForView(row);
        // The long-click listener is called directly with id 0 rather than through a touch event.
        lv.getOnItemLongClickListener().onItemLongClick(lv, row, position, 0);
    }

    @Test
    public void callersOpenTheirScreensWithTheirRecord() throws Exception {
        // ready is called here rather than in a @Before method, since this class has only the one
        // test.
        GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        Activity codes = TestApp.openFromHome(home, "DozenCodeManage");
        Bills.tap(codes, "库位");
        assertEquals(DozenCodeActivity.class.getName(), started(codes));
        // The dozen-code bar must have no 条码打印 entry at all.
        assertNull(Bills.find(codes.findViewById(R.id.list_view), "条码打印"));

        GoodsSteps.addGoods("KX2201");
        Activity goods = TestApp.openFromHome(home, "CommodityInfo");
        longPress(goods, R.id.lv_goods_info_list, "KX2201");
        Intent detail = TestApp.waitForStart(goods);
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The long press on the goods row must open GoodsDetailsActivity with a commodityId above
        // 0.
        assertTrue(detail.getIntExtra("commodityId", 0) > 0);

        VipMod vip = signed(new VipMod());
        vip.setRealName("会员乙");
        vip.setVipCardId("V2201");
        vip.setMobilePhone("13800002201");
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity vips = TestApp.openFromHome(home, "VipMaintainInfo");
        // The member row's text is the name, a space, the phone and a trailing space, as the list
        // shows it.
        longPress(vips, R.id.lv_goods_info_list, "会员乙 13800002201 ");
        assertEquals(VipMaintainInfoActivity.class.getName(), started(vips));

        PrintSetDetailActivity template = TestApp.startNext(home, new Intent(home, PrintSetDetailActivity.class).putExtra("ids", 1));
        template.findViewById(R.id.tv_template_type).performClick();
        Intent select = TestApp.waitForStart(template);
        assertEquals(PrintSetSelectActivity.class.getName(), select.getComponent().getClassName());
        // Opened with ids 1, the template screen starts PrintSetSelectActivity with shopId 80.
        assertEquals(80, select.getIntExtra("shopId", 0));
        shadowOf(template).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("id", 58));
        // Returning id 58 must make the template type read 58mm.
        assertEquals("58mm", ((TextView) template.findViewById(R.id.tv_template_type)).getText().toString());

        Activity analysis = TestApp.startNext(home, new Intent(home, ShopCartAnalysisActivity.class).putExtra("SupplierId", 5)
                .putIntegerArrayListExtra("commodityIds", new ArrayList<>(Arrays.asList(7))));
        analysis.findViewById(R.id.ll_netstbycomm_yanse).performClick();
        Intent sizes = TestApp.waitForStart(analysis);
        assertEquals(ShopCartAnalysisSizeTotalActivity.class.getName(), sizes.getComponent().getClassName());
        assertEquals(5, sizes.getIntExtra("SupplierId", 0));
        assertEquals(Arrays.asList(7), sizes.getIntegerArrayListExtra("commodityIds"));
    }
}
