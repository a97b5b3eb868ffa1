package cn.altavio.www.parti;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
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
import cn.altavio.www.view.activity.CustomerPayActivity;
import cn.altavio.www.view.activity.FunTransferPayActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.PersonSetDetailActivity;
import cn.altavio.www.view.activity.SupplierUpdateActivity;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.FuntransferListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserListRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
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
        assertTrue(String.valueOf(picker), picker.hasExtra("mlist"));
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

    /** Taps the action-bar entry with this label (新单, 删除 …) of an accounting list. */
    static void tapAction(Activity list, String label) {
        ViewGroup bar = list.findViewById(R.id.list_view);
        TestApp.idleUntil(() -> bar.getChildCount() > 1, 10000);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (PartITest.find(bar.getChildAt(i), label) != null) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + label);
    }

    /** Taps the view and the entry titled so of the popup menu (ChoseMenuView) it shows. */
    static void choose(Activity screen, int view, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_type_list);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(((PopEntity) items.getAdapter().getItem(i)).title)) {
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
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

    @Test
    public void supplierAddedWithCategoryIsStored() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "SupplierInfo");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        SupplierUpdateActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText("供应商乙");
        assertEquals("[厂家, 经销商]", pick(editor, R.id.ll_supplier_update_category, "经销商").toString());
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 10000);
        SupplierResponse saved = RetrofitManager.getInstance().getApiService().supplierList(signed(new CommodityListRequest()))
                .toBlocking().first().data.stream().filter(c -> "供应商乙".equals(c.supplierName)).findFirst().get();
        assertEquals(9022, saved.supplierCategoryId);
    }

    @Test
    public void paysSaveWithTheirSubjects() throws Exception {
        HomeActivity home = TestApp.start();
        // Customer pay: the subject named 货款 is preset.
        Activity list = TestApp.openFromHome(home, "CustomerAccounting");
        tapAction(list, "新单");
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof CustomerPayActivity);
        PartITest.shows(pay, "货款");
        ((EditText) pay.findViewById(R.id.et_cash)).setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(pay::isFinishing, 10000);
        List<CustomerAccountingListResponse> receipts = RetrofitManager.getInstance().getApiService()
                .queryReceiveTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().data;
        assertEquals(1, receipts.size());
        assertEquals(2, receipts.get(0).subjectId);

        // Fund transfer: out and in subjects picked from the subject list.
        list = TestApp.openFromHome(home, "FundTransfer");
        tapAction(list, "新单");
        Activity transfer = TestApp.startNext(list);
        assertTrue(transfer instanceof FunTransferPayActivity);
        ((EditText) transfer.findViewById(R.id.et_cash)).setText("50");
        assertTrue(pick(transfer, R.id.tv_out_subject, "现金").contains("银行存款"));
        pick(transfer, R.id.tv_in_subject, "银行存款");
        transfer.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(transfer::isFinishing, 10000);
        FuntransferListResponse moved = RetrofitManager.getInstance().getApiService()
                .queryFunTransferList(signed(new SaleDeliveryListRequest())).toBlocking().first().data.get(0);
        assertEquals(9035, moved.outSubjectId);
        assertEquals(9036, moved.inSubjectId);
    }

    @Test
    public void userAddedWithDepartmentIsStored() throws Exception {
        Activity menu = TestApp.openFromHome(TestApp.start(), "UserSet");
        RecyclerView rows = menu.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();   // 用户设置
        Activity list = TestApp.startNext(menu);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        PersonSetDetailActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_user_name)).setText("店员甲");
        choose(editor, R.id.ll_gender, "女");
        assertEquals("[店长, 导购, 仓管]", pick(editor, R.id.ll_shop, "导购").toString());
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 10000);
        UserSetListResponse saved = RetrofitManager.getInstance().getApiService().queryUserList(signed(new UserListRequest()))
                .toBlocking().first().data.stream().filter(u -> "店员甲".equals(u.realName)).findFirst().get();
        assertEquals(9052, saved.positionId);
    }
}
