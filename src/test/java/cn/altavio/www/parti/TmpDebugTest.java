package cn.altavio.www.parti;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.CustomerAccountingListActivity;
import cn.altavio.www.view.activity.CustomerCreditLineActivity;
import cn.altavio.www.view.activity.FunTransferListActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.activity.SupplierAccountingListActivity;
import cn.altavio.www.view.activity.SupplierInfoActivity;
import cn.altavio.www.view.activity.SupplierUpdateActivity;
import cn.altavio.www.view.activity.VipAdjustmentActivity;
import cn.altavio.www.view.activity.VipInfoActivity;
import cn.altavio.www.view.activity.VipMaintainceActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.VipMod;

import static cn.altavio.www.partb.BuyBillListTest.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part I: customers, suppliers, finance and VIP screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {

    /** Waits until some text view of the screen shows this text. */
    static void shows(Activity activity, String text) {
        TestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(activity.getWindow().getDecorView(), text) != null;
        }, 10000);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Object startNoGrid() throws Exception {
        cn.altavio.www.view.activity.LoginActivity login = TestApp.launchToLogin();
        ((EditText) login.findViewById(R.id.met_login_phone)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.met_login_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        TestApp.waitForStart(login);
        return null;
    }

    static Activity open(Class<? extends Activity> c) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        String session = cn.altavio.www.utils.ToolFile.getString("sp_user_session");
        if (session == null || session.isEmpty()) startNoGrid();
        return Robolectric.buildActivity(c).setup().get();
    }

    static PaymentTicketRequest ticket(String remark) {
        PaymentTicketRequest ticket = signed(new PaymentTicketRequest());
        ticket.setRemark(remark);
        return ticket;
    }

    @Test
    public void supplierInfoListsPostedSupplier() throws Exception {
        startNoGrid();
        // The server answers each supplier with its category object; the list shows its name.
        String json = "{\"sessionId\":\"" + signed(new SupplierMod()).sessionId + "\",\"supplierName\":\"供应商甲\","
                + "\"dataState\":1,\"supplierCategory\":{\"supplierCategoryId\":3,\"supplierCategoryName\":\"厂家\"}}";
        okhttp3.Request post = new okhttp3.Request.Builder().url(TestApp.backend().baseUrl() + "supplier/add")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        new okhttp3.OkHttpClient().newCall(post).execute().close();
        Activity list = open(SupplierInfoActivity.class);
        assertTrue(list instanceof SupplierInfoActivity);
        shows(list, "供应商甲");
    }

    @Test
    public void supplierEditorPostsTypedSupplier() throws Exception {
        Activity list = open(SupplierInfoActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        SupplierUpdateActivity editor = TestApp.startNext(list);
        editor.findViewById(R.id.tv_save).performClick();
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText("新供应商");
        editor.findViewById(R.id.ll_supplier_update_category).performClick();
        try { TestApp.waitForStart(editor); } catch (AssertionError e) { System.out.println("DBG toast " + ShadowToast.getTextOfLatestToast() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog()); throw e; }
        Intent picker = null;
        assertEquals(SelectAvtivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("popvalue", new PopEntity("厂家", 3)));
        editor.findViewById(R.id.tv_save).performClick();
        CommodityListRequest request = signed(new CommodityListRequest());
        TestApp.idleUntil(editor::isFinishing, 10000);
        cn.altavio.www.view.modle.SupplierResponse saved = RetrofitManager.getInstance().getApiService().supplierList(request)
                .toBlocking().first().data.stream().filter(s -> "新供应商".equals(s.supplierName)).findFirst().get();
        assertEquals(3, saved.supplierCategoryId);
        // Removed again: the stand-in keeps no category object for it, which the list rows need.
        cn.altavio.www.view.modle.SaleDeliveryListDelRequest del = signed(new cn.altavio.www.view.modle.SaleDeliveryListDelRequest());
        del.supplierIds = new java.util.ArrayList<>(java.util.Collections.singletonList(saved.supplierId));
        RetrofitManager.getInstance().getApiService().supplierDel(del).toBlocking().first();
    }

    @Test
    public void customerAccountingListsPostedReceipt() throws Exception {
        startNoGrid();
        PaymentTicketRequest ticket = ticket("客户记账一");
        ticket.setReceiveTicketId("SK0001");
        RetrofitManager.getInstance().getApiService().receiveticketAdd(ticket).toBlocking().first();
        Activity list = open(CustomerAccountingListActivity.class);
        assertTrue(list instanceof CustomerAccountingListActivity);
        shows(list, "SK0001");
    }

    @Test
    public void supplierAccountingListsPostedPayment() throws Exception {
        startNoGrid();
        PaymentTicketRequest ticket = ticket("供应商记账一");
        ticket.paymentTicketId = "FK0001";
        RetrofitManager.getInstance().getApiService().paymentticketAdd(ticket).toBlocking().first();
        Activity list = open(SupplierAccountingListActivity.class);
        assertTrue(list instanceof SupplierAccountingListActivity);
        shows(list, "FK0001");
    }

    @Test
    public void fundTransferListsPostedTransfer() throws Exception {
        startNoGrid();
        PaymentTicketRequest ticket = ticket("划账一");
        ticket.setFundTransferId("HZ0001");
        RetrofitManager.getInstance().getApiService().fundtransferAdd(ticket).toBlocking().first();
        Activity list = open(FunTransferListActivity.class);
        assertTrue(list instanceof FunTransferListActivity);
        shows(list, "HZ0001");
    }

    @Test
    public void accountingActionWithoutSelectionAsksForTicket() throws Exception {
        Activity list = open(CustomerAccountingListActivity.class);
        ViewGroup bar = list.findViewById(R.id.list_view);
        TestApp.idleUntil(() -> bar.getChildCount() > 1, 10000);
        find(bar, "删除").performClick();
        assertTrue(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择单据") != null);
    }

    @Test
    public void vipInfoListsPostedMember() throws Exception {
        startNoGrid();
        VipMod vip = signed(new VipMod());
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity list = open(VipInfoActivity.class);
        assertTrue(list instanceof VipInfoActivity);
        shows(list, "VIP:V0001");
    }

    @Test
    public void vipMaintainceOpensFromHome() throws Exception {
        Activity list = open(VipMaintainceActivity.class);
        assertTrue(list instanceof VipMaintainceActivity);
        shows(list, "共0人 已载入0");
    }

    @Test
    public void vipAdjustmentWithoutPointsAsksForThem() throws Exception {
        startNoGrid();
        Intent intent = new Intent().putExtra("supplierId", "7").putExtra("creator", "演示用户").putExtra("creatorId", 1);
        VipAdjustmentActivity screen = Robolectric.buildActivity(VipAdjustmentActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入调整积分") != null);
    }

    @Test
    public void creditLineReturnsTypedLimitAndEmptyMeansNone() throws Exception {
        startNoGrid();
        CustomerResponse customer = new CustomerResponse();
        customer.creditLimit = 100;
        Intent intent = new Intent().putExtra("XINYONGEDU", customer);
        CustomerCreditLineActivity screen = Robolectric.buildActivity(CustomerCreditLineActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edittext1_set_detail1)).setText("5000");
        screen.findViewById(R.id.tv_save).performClick();
        CustomerResponse back = (CustomerResponse) shadowOf(screen).getResultIntent().getSerializableExtra("XINYONGEDU");
        assertEquals(5000, back.creditLimit, 0);

        screen = Robolectric.buildActivity(CustomerCreditLineActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edittext1_set_detail1)).setText("");
        screen.findViewById(R.id.tv_save).performClick();
        back = (CustomerResponse) shadowOf(screen).getResultIntent().getSerializableExtra("XINYONGEDU");
        assertEquals(-1, back.creditLimit, 0);
    }
}
