package cn.altavio.www.parti;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.cusshop.CustomerShopActivity;
import cn.altavio.www.feature.createbill.OrderShopActivity;
import cn.altavio.www.view.activity.CustomerInfoActivity;
import cn.altavio.www.view.activity.CustomerUpdateActivity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;

import static cn.altavio.www.partb.BuyBillListTest.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The base lists a server ships (backend.json) and the area.txt asset, used through the screens that read them. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataTest {

    /** The titles a picker started from this activity offers. */
    @SuppressWarnings("unchecked")
    static List<String> offered(Intent picker) {
        return ((ArrayList<PopEntity>) picker.getSerializableExtra("mlist")).stream().map(p -> p.title).collect(Collectors.toList());
    }

    /** Taps the view, waits for the picker it starts and answers with the entry titled so, as SelectAvtivity does. */
    @SuppressWarnings("unchecked")
    static List<String> pick(Activity screen, int view, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(view).performClick();
        Intent picker = TestApp.waitForStart(screen);
        List<String> titles = offered(picker);
        int position = titles.indexOf(title);
        assertTrue(title + " in " + titles, position >= 0);
        PopEntity entry = ((ArrayList<PopEntity>) picker.getSerializableExtra("mlist")).get(position);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("popvalue", entry).putExtra("position", position));
        shadowOf(Looper.getMainLooper()).idle();
        return titles;
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    @Test
    public void addressPickersOfferProvincesCitiesAndDistricts() throws Exception {
        TestApp.start();
        for (Class<? extends Activity> cls : new Class[]{CustomerShopActivity.class, OrderShopActivity.class}) {
            Activity shop = Robolectric.buildActivity(cls, new Intent()).setup().get();
            // area.txt is read on a worker thread; the default code 330104 selects 杭州市's districts.
            TestApp.idleUntil(() -> {
                shop.findViewById(R.id.tv_area3).performClick();
                Intent picker = shadowOf(shop).getNextStartedActivity();
                return picker != null && offered(picker).contains("江干区");
            }, 10000);
            assertEquals(cls.getSimpleName(), "[浙江省, 北京市, 广东省]", pick(shop, R.id.tv_area1, "广东省").toString());
            assertEquals("广州市 越秀区", text(shop, R.id.tv_area2) + " " + text(shop, R.id.tv_area3));
            assertEquals("[广州市, 深圳市]", pick(shop, R.id.tv_area2, "深圳市").toString());
            assertEquals("[福田区, 南山区]", pick(shop, R.id.tv_area3, "南山区").toString());
        }
    }

    @Test
    public void customerAddedWithAreaAndCategoryIsListed() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "CustomerInfo");
        assertTrue(list instanceof CustomerInfoActivity);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        CustomerUpdateActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText("客户甲");
        assertTrue(pick(editor, R.id.ll_supplier_update_area, "浙江省").contains("广东省"));
        assertEquals("杭州市", text(editor, R.id.tv_supplier_update_area2));
        assertTrue(pick(editor, R.id.ll_supplier_update_category, "加盟店").contains("直营店"));
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 10000);
        CustomerResponse saved = RetrofitManager.getInstance().getApiService().customerList(signed(new CommodityListRequest()))
                .toBlocking().first().data.stream().filter(c -> "客户甲".equals(c.customerName)).findFirst().get();
        assertEquals(330100, saved.areaId);
        assertEquals(9012, saved.customerCategoryId);
    }
}
