/*
 * Robolectric tests that drive the customer, supplier, goods, pay, settings and bank screens
 * through their pickers, then read the backend back through ApiService to see what was saved. The
 * static steps are shared: pick answers either kind of picker, returns the titles it offered, and
 * is how most form fields get filled. openSetting and tapAction find rows and action-bar entries
 * by their text. Data needed by a screen, such as a supplier, brand, warehouse or goods, is posted
 * straight through the API before the screen is opened.
 */
package cn.altavio.www.customers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.bankList.BankInfoAcitivity;
import cn.altavio.www.bankList.BankListAcitivity;
import cn.altavio.www.sales.BillActionsTest;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderAddActivity;
import cn.altavio.www.cusshop.CustomerShopActivity;
import cn.altavio.www.feature.createbill.OrderShopActivity;
import cn.altavio.www.view.activity.CustomerInfoActivity;
import cn.altavio.www.view.activity.CustomerUpdateActivity;
import cn.altavio.www.view.activity.BarcodeAddActivity;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.view.modle.BrandAddRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.activity.CustomerPayActivity;
import cn.altavio.www.view.activity.FeePayActivity;
import cn.altavio.www.view.activity.FunTransferPayActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.PersonSetDetailActivity;
import cn.altavio.www.view.activity.SupplierUpdateActivity;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.FuntransferListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.UserListRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.PopEntity;

import static cn.altavio.www.purchase.BuyBillListTest.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The base lists a server ships (backend.json) and the area.txt asset, used through the screens that read them. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataTest {

    /** The titles a picker started from this activity offers. */
    @SuppressWarnings("unchecked")
    static List<String> offered(Intent picker) {
        // The picker's entries travel as a serializable ArrayList of PopEntity under "mlist", and
        // only their titles are returned.
        return ((ArrayList<PopEntity>) picker.getSerializableExtra("mlist")).stream().map(p -> p.title).collect(Collectors.toList());
    }

    /**
     * Taps the view, waits for the picker it opens (a SelectAvtivity screen or a ChoseMenuView popup)
     * and answers with the entry titled so, as the picker does; returns the titles offered.
     */
    @SuppressWarnings("unchecked")
    static List<String> pick(Activity screen, int view, String title) {
        // The latest popup is saved first so that a new popup can be told from it by identity.
        PopupWindow before = shadowOf(screen.getApplication()).getLatestPopupWindow();
        // Idling before the tap lets earlier pending work finish, so it cannot be mistaken for the
        // picker.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(view).performClick();
        // A one-element array lets the wait's lambda store the started intent.
        Intent[] picker = new Intent[1];
        // The wait ends on whichever comes first: an activity start or a different latest popup.
        TestApp.idleUntil(() -> (picker[0] = shadowOf(screen).getNextStartedActivity()) != null
                || shadowOf(screen.getApplication()).getLatestPopupWindow() != before, 30000);
        List<PopEntity> entries = new ArrayList<>();
        ListView items = null;
        if (picker[0] != null) {
            // An activity started without "mlist" fails here, and the message shows its intent.
            assertTrue(String.valueOf(picker[0]), picker[0].hasExtra("mlist"));
            entries = (ArrayList<PopEntity>) picker[0].getSerializableExtra("mlist");
        } else {
            // A popup picker holds its entries in the list view lv_type_list.
            items = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_type_list);
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                entries.add((PopEntity) items.getAdapter().getItem(i));
            }
        }
        List<String> titles = entries.stream().map(e -> e.title).collect(Collectors.toList());
        int position = titles.indexOf(title);
        // indexOf gives −1 for a missing title, so the assertion fails and prints the offered
        // titles.
        assertTrue(title + " in " + titles, position >= 0);
        if (items != null) {
            // For a popup, an item click is the answer, and the click's position is passed as its
            // id too.
            items.performItemClick(null, position, position);
        } else {
            // For an activity picker, the result carries the chosen PopEntity and its position, as
            // the picker itself would return them.
            shadowOf(screen).receiveResult(picker[0], Activity.RESULT_OK,
                    new Intent().putExtra("popvalue", entries.get(position)).putExtra("position", position));
        }
        // Idling lets the screen apply the answer before the caller reads its fields.
        shadowOf(Looper.getMainLooper()).idle();
        return titles;
    }

    /** A settings menu key (UserSet, OptionSet) opens AccountingListActivity; its row with this text opens the screen. */
    static Activity openSetting(HomeActivity home, String menuKey, String row) {
        Activity menu = TestApp.openFromHome(home, menuKey);
        RecyclerView rows = menu.findViewById(R.id.recycler_view);
        XuanRecyclerViewAdapter adapter = (XuanRecyclerViewAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.itemList.size(); i++) {
            // Rows are matched on the exact text of their CommonModle item.
            if (row.equals(((MenuListResponse.CommonModle) adapter.itemList.get(i)).text)) {
                // The row is scrolled to and laid out before its view holder is looked up, because
                // holders exist only for rows that are laid out.
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                // The started intent is expected to open the screen behind the row.
                return TestApp.startNext(menu);
            }
        }
        throw new AssertionError("no row " + row);
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Taps the action-bar entry with this label (新单, 删除 …) of an accounting list. */
    static void tapAction(Activity list, String label) {
        ViewGroup bar = list.findViewById(R.id.list_view);
        // More than one child in the bar shows that its actions have loaded.
        TestApp.idleUntil(() -> bar.getChildCount() > 1, 30000);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // CustomersTest.find looks for the label within the entry, so the label need not sit
            // in any particular child view.
            if (CustomersTest.find(bar.getChildAt(i), label) != null) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + label);
    }

    @Test
    public void addressPickersOfferProvincesCitiesAndDistricts() throws Exception {
        TestApp.start();
        for (Class<? extends Activity> cls : new Class[]{CustomerShopActivity.class, OrderShopActivity.class}) {
            // Both shop screens are built directly, with an empty intent.
            Activity shop = Robolectric.buildActivity(cls, new Intent()).setup().get();
            // area.txt is read on a worker thread; the default code 330104 selects 杭州市's districts.
            TestApp.idleUntil(() -> {
                // The tap is repeated on every pass until the district picker offers 江干区, which
                // shows that the area data has arrived.
                shop.findViewById(R.id.tv_area3).performClick();
                Intent picker = shadowOf(shop).getNextStartedActivity();
                return picker != null && offered(picker).contains("江干区");
            }, 30000);
            // Choosing a province must also reset the city and district, checked on the next line.
            assertEquals(cls.getSimpleName(), "[浙江省, 北京市, 广东省]", pick(shop, R.id.tv_area1, "广东省").toString());
            assertEquals("广州市 越秀区", text(shop, R.id.tv_area2) + " " + text(shop, R.id.tv_area3));
            // Each level offers only the children of the level above it.
            assertEquals("[广州市, 深圳市]", pick(shop, R.id.tv_area2, "深圳市").toString());
            assertEquals("[福田区, 南山区]", pick(shop, R.id.tv_area3, "南山区").toString());
        }
        // A new online order (浙江省 杭州市 江干区 by default) offers the same tree in its info tab.
        Activity order = Robolectric.buildActivity(OnlinePlatOrderAddActivity.class, new Intent().putExtra("type", 0)).setup().get();
        TestApp.idleUntil(() -> {
            // The tap is repeated until the province picker offers 北京市.
            order.findViewById(R.id.tv_regionName1).performClick();
            Intent picker = shadowOf(order).getNextStartedActivity();
            return picker != null && offered(picker).contains("北京市");
        }, 30000);
        assertEquals("[浙江省, 北京市, 广东省]", pick(order, R.id.tv_regionName1, "广东省").toString());
        // The order form resets city and district the same way the shop screens do.
        assertEquals("广州市 越秀区", text(order, R.id.tv_regionName2) + " " + text(order, R.id.tv_regionName3));
    }

    @Test
    public void customerAddedWithAreaAndCategoryIsListed() throws Exception {
        HomeActivity home = TestApp.start();
        Activity list = TestApp.openFromHome(home, "CustomerInfo");
        assertTrue(list instanceof CustomerInfoActivity);
        // New customers are started from the list's add menu item.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        CustomerUpdateActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText("客户甲");
        assertTrue(pick(editor, R.id.ll_supplier_update_area, "浙江省").contains("广东省"));
        // Picking the province fills the city with its first entry.
        assertEquals("杭州市", text(editor, R.id.tv_supplier_update_area2));
        assertTrue(pick(editor, R.id.ll_supplier_update_category, "加盟店").contains("直营店"));
        // Idling lets the category answer settle before saving.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_save).performClick();
        // The editor closes only after the save has gone through.
        TestApp.idleUntil(editor::isFinishing, 30000);
        // The list row shows the name, the joined category and the area names.
        Activity listed = TestApp.openFromHome(home, "CustomerInfo");
        CustomersTest.shows(listed, "客户甲");
        CustomersTest.shows(listed, "加盟店");
        // The province and city in the row are joined with two spaces.
        CustomersTest.shows(listed, "浙江省  杭州市");
    }

    @Test
    public void supplierAddedWithCategoryIsListed() throws Exception {
        HomeActivity home = TestApp.start();
        Activity list = TestApp.openFromHome(home, "SupplierInfo");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        SupplierUpdateActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText("供应商乙");
        // The supplier categories are offered in this exact order.
        assertEquals("[厂家, 经销商]", pick(editor, R.id.ll_supplier_update_category, "经销商").toString());
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 30000);
        Activity listed = TestApp.openFromHome(home, "SupplierInfo");
        CustomersTest.shows(listed, "供应商乙");
        CustomersTest.shows(listed, "经销商");
    }

    @Test
    public void paysSaveWithTheirSubjects() throws Exception {
        HomeActivity home = TestApp.start();
        // Customer pay: the subject named 货款 is preset.
        Activity list = TestApp.openFromHome(home, "CustomerAccounting");
        tapAction(list, "新单");
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof CustomerPayActivity);
        // A new receipt first opens the customer chooser; backed out of here.
        assertEquals(CustomerInfoActivity.class.getName(), TestApp.waitForStart(pay).getComponent().getClassName());
        CustomersTest.shows(pay, "货款");
        ((EditText) pay.findViewById(R.id.et_cash)).setText("100");
        // Idling lets the form take the typed amount before saving.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(pay::isFinishing, 30000);
        List<CustomerAccountingListResponse> receipts = RetrofitManager.getInstance().getApiService()
                .queryReceiveTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().data;
        // Only this one receipt is expected in the list.
        assertEquals(1, receipts.size());
        // 2 is the subject id the preset subject is expected to be stored with.
        assertEquals(2, receipts.get(0).subjectId);

        // Fee pay: the subject named 房租费 is preset once the subject list is in; until then save is refused.
        list = TestApp.openFromHome(home, "FreeAccounting");
        tapAction(list, "新单");
        Activity fee = TestApp.startNext(list);
        assertTrue(fee instanceof FeePayActivity);
        ((EditText) fee.findViewById(R.id.et_cash)).setText("30");
        // Save is tapped again on each pass until either no new dialog appears or a progress
        // dialog does, meaning the save was accepted once the subject list was in.
        TestApp.idleUntil(() -> {
            Dialog before = ShadowDialog.getLatestDialog();
            fee.findViewById(R.id.tv_save).performClick();
            Dialog after = ShadowDialog.getLatestDialog();
            return after == before || after instanceof ProgressDialog;
        }, 30000);
        TestApp.idleUntil(fee::isFinishing, 30000);
        // The fee list is read after the screen has closed.
        assertEquals(9033, RetrofitManager.getInstance().getApiService()
                .queryFeeTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().data.get(0).subjectId);

        // Fund transfer: out and in subjects picked from the subject list.
        list = TestApp.openFromHome(home, "FundTransfer");
        tapAction(list, "新单");
        Activity transfer = TestApp.startNext(list);
        assertTrue(transfer instanceof FunTransferPayActivity);
        ((EditText) transfer.findViewById(R.id.et_cash)).setText("50");
        // pick returns all offered subjects, and the out side must also offer 银行存款.
        assertTrue(pick(transfer, R.id.tv_out_subject, "现金").contains("银行存款"));
        pick(transfer, R.id.tv_in_subject, "银行存款");
        transfer.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(transfer::isFinishing, 30000);
        FuntransferListResponse moved = RetrofitManager.getInstance().getApiService()
                .queryFunTransferList(signed(new SaleDeliveryListRequest())).toBlocking().first().data.get(0);
        // The two subject ids are checked separately, so a swapped out and in side fails.
        assertEquals(9035, moved.outSubjectId);
        assertEquals(9036, moved.inSubjectId);
    }

    @Test
    public void userAddedWithDepartmentIsStored() throws Exception {
        // 用户设置 is a row inside the UserSet menu, not a screen of its own.
        Activity list = openSetting(TestApp.start(), "UserSet", "用户设置");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        PersonSetDetailActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_user_name)).setText("店员甲");
        pick(editor, R.id.ll_gender, "女");
        // The position titles are offered in this exact order.
        assertEquals("[店长, 导购, 仓管]", pick(editor, R.id.ll_shop, "导购").toString());
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 30000);
        UserSetListResponse saved = RetrofitManager.getInstance().getApiService().queryUserList(signed(new UserListRequest()))
                .toBlocking().first().data.stream().filter(u -> "店员甲".equals(u.realName)).findFirst().get();
        assertEquals(9052, saved.positionId);
    }

    @Test
    public void goodsSavedWithBaseData() throws Exception {
        HomeActivity home = TestApp.start();
        SupplierMod supplier = signed(new SupplierMod());
        supplier.supplierName = "供应商丙";
        supplier.dataState = 1;
        // The supplier is posted before the editor opens so that the supplier picker can offer it.
        RetrofitManager.getInstance().getApiService().supplierAdd(supplier).toBlocking().first();
        BrandAddRequest brand = new BrandAddRequest();
        brand.brandName = "品牌甲";
        brand.dataState = 1;
        // The brand is posted the same way, for the brand picker.
        RetrofitManager.getInstance().getApiService().queryBrandAdd(brand).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        // The editor asks for a blank commodity when created and blanks its form with the reply.
        ActivityController<GoodsUpdateActivity> started = Robolectric.buildActivity(GoodsUpdateActivity.class, TestApp.waitForStart(list)).create();
        GoodsUpdateActivity editor = started.get();
        EditText code = editor.findViewById(R.id.et_goods_update_code);
        // A non-empty marker in the code field shows whether the reply has blanked the form.
        code.setText("-");
        started.start().postCreate(null).resume().visible();
        // The code field emptying proves the reply was applied, so later typing cannot be
        // overwritten by it.
        TestApp.idleUntil(() -> code.length() == 0, 30000);
        code.setText("KB01");
        ((EditText) editor.findViewById(R.id.et_goods_update_tagprice)).setText("199");
        ((EditText) editor.findViewById(R.id.et_goods_update_tradeprice)).setText("99");
        pick(editor, R.id.ll_goods_update_supplier, "供应商丙");
        pick(editor, R.id.ll_goods_update_brand, "品牌甲");
        // Only membership is checked, since the years offered are not fixed here.
        assertTrue(pick(editor, R.id.ll_goods_update_year, "2026").contains("2027"));
        assertEquals("[春季, 夏季, 秋季, 冬季]", pick(editor, R.id.ll_goods_update_season, "夏季").toString());
        assertEquals("[服装, 鞋类]", pick(editor, R.id.ll_goods_update_dingjiclass, "服装").toString());
        assertEquals("[上衣, 裤子]", pick(editor, R.id.ll_goods_update_bigclass, "上衣").toString());
        // Each class level offers the children of the entry picked above it.
        assertEquals("[T恤, 衬衫]", pick(editor, R.id.ll_goods_update_smallclass, "衬衫").toString());
        pick(editor, R.id.ll_goods_update_style, "商务");
        // The colour and size screens hand back what was ticked: a colour, and sizes of the base list.
        Color red = new Color();
        // The colour handed back carries id 11.
        red.colorId = 11;
        red.colorName = "红";
        editor.findViewById(R.id.ll_goods_update_colors).performClick();
        shadowOf(editor).receiveResult(TestApp.waitForStart(editor), Activity.RESULT_OK,
                new Intent().putExtra("colors", new ArrayList<>(Arrays.asList(red))));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<Size> sizes = new ArrayList<>(RetrofitManager.getInstance().getApiService().querySizesList()
                .toBlocking().first().data.get(0).sizes.subList(0, 2));
        editor.findViewById(R.id.ll_goods_update_size).performClick();
        // The size screen's answer also comes under the "colors" key.
        shadowOf(editor).receiveResult(TestApp.waitForStart(editor), Activity.RESULT_OK, new Intent().putExtra("colors", sizes));
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 30000);
        CommodityResponse saved = RetrofitManager.getInstance().getApiService().commodityList(signed(new CommodityListRequest()))
                .toBlocking().first().data.stream().filter(c -> "KB01".equals(c.styleNumber)).findFirst().get();
        // The four values are joined so that one comparison reports them all together.
        assertEquals("2026 2 9222 9062", saved.years + " " + saved.season + " " + saved.categoryId + " " + saved.styleId);
        // The goods list row reads the joined brand.
        GoodsSteps.waitForText(TestApp.openFromHome(home, "CommodityInfo"), "KB01");
    }

    @Test
    public void barcodeRuleLoadsDefaultsAndSaves() throws Exception {
        HomeActivity home = TestApp.start();
        Activity rule = openSetting(home, "OptionSet", "条码生成");
        assertTrue(rule instanceof BarcodeAddActivity);
        // The rule's defaults have loaded once tv_len1 reads 1.
        TestApp.idleUntil(() -> text(rule, R.id.tv_len1).equals("1"), 30000);
        // The four lengths are joined into one string for a single comparison.
        assertEquals("2 2 3 2", text(rule, R.id.tv_len4) + " " + text(rule, R.id.tv_len5) + " " + text(rule, R.id.tv_len6) + " " + text(rule, R.id.tv_len7));
        assertTrue(((CheckBox) rule.findViewById(R.id.ck3)).isChecked());
        // No serial length ticked: refused; one ticked: saved after the reminder.
        ((CheckBox) rule.findViewById(R.id.ck3)).setChecked(false);
        rule.findViewById(R.id.tv_save_add).performClick();
        // With every serial length unticked, save is refused with this dialog.
        assertTrue(CustomersTest.dialogShows("\n流水码必须设置一个!\n"));
        // The refusal is dismissed through its confirm view before ticking another length.
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        ((CheckBox) rule.findViewById(R.id.ck4)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        rule.findViewById(R.id.tv_save_add).performClick();
        // With one length ticked, a reminder dialog comes before the save.
        assertTrue(CustomersTest.dialogShows("不包含品牌年份季节\n"));
        AlertDialog reminder = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        reminder.findViewById(R.id.tv_confirm_dialog).performClick();
        // Confirming the reminder starts the save, and the test waits for the dialog to close.
        TestApp.idleUntil(() -> !reminder.isShowing(), 30000);
        // The save's progress dialog closes; a refused save would show the server's message after it.
        TestApp.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()), 30000);
        // The latest dialog must still be the reminder or the progress dialog; anything else would
        // be a message shown after the save.
        assertTrue(ShadowDialog.getLatestDialog() == reminder || ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Reopened, the screen shows the saved rule: serial length 4 ticked, 3 not.
        Activity again = openSetting(home, "OptionSet", "条码生成");
        TestApp.idleUntil(() -> ((CheckBox) again.findViewById(R.id.ck4)).isChecked(), 30000);
        // The reopened screen must show the saved choice and not the defaults, so 3 is unticked.
        assertFalse(((CheckBox) again.findViewById(R.id.ck3)).isChecked());
    }

    /** A warehouse (preselected when it is the only one); the logged-in user, the bill's operator, is in the user list. */
    static HomeActivity startWithWarehouse() throws Exception {
        HomeActivity home = TestApp.start();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        // Unlike the createbill tests' start, this posts 总仓 on every call without checking the
        // list first.
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        // KA01 is the goods that the bill tests here enter.
        GoodsSteps.addGoods2x2("KA01");
        return home;
    }

    @Test
    public void newStockTakeSavedWithItsType() throws Exception {
        HomeActivity home = startWithWarehouse();
        Activity list = TestApp.openFromHome(home, "StockTake");
        tapAction(list, "新单");
        Activity take = TestApp.startNext(list);
        // Entry 1 of the stock-take types is the default.
        CustomersTest.shows(take, "抽盘");
        CustomersTest.shows(take, "总仓");
        // The line is entered at price 0.
        Bills.enter(take, "KA01", "白色", "S", 2, 0);
        take.findViewById(R.id.tv_save).performClick();
        // 保存数据？ and any further prompt are confirmed.
        TestApp.idleUntil(() -> {
            // Each pass confirms whichever dialog is showing that has tv_confirm_dialog, so any
            // number of prompts gets through.
            Dialog confirm = ShadowDialog.getLatestDialog();
            if (confirm != null && confirm.isShowing() && confirm.findViewById(R.id.tv_confirm_dialog) != null) {
                confirm.findViewById(R.id.tv_confirm_dialog).performClick();
            }
            return take.isFinishing();
        }, 30000);
        // The type stored on the saved take is checked, not the text on screen.
        assertEquals(2, RetrofitManager.getInstance().getApiService().queryStockTakeTicketList(signed(new SaleDeliveryListRequest()))
                .toBlocking().first().data.get(0).stocktakeType);
    }

    @Test
    public void purchaseTicketSavedWithSeasonAndYear() throws Exception {
        HomeActivity home = startWithWarehouse();
        Activity list = TestApp.openFromHome(home, "BuyTicket");
        tapAction(list, "新单");
        Activity bill = TestApp.startNext(list);
        // The first season, the purchase rule's order type and this year (with the new ticket's id) are the
        // new bill's defaults; the rule and the id answer in either order, the form waits under 加载中 for both.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        CustomersTest.shows(bill, "春季");
        // Both values must be in before a supplier is picked.
        TestApp.idleUntil(() -> text(bill, R.id.tv_invoice_type).equals("订货") && text(bill, R.id.tv_invoice_year_type).equals(year), 30000);
        bill.findViewById(R.id.ll_customer).performClick();
        // The supplier picker's answer is built by hand, with supplier id 6.
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK,
                new Intent().putExtra("supplierId", 6).putExtra("supplierName", "供应商甲").putExtra("supplierCategoryName", "外厂"));
        Bills.enter(bill, "KA01", "白色", "S", 2, 0);
        bill.findViewById(R.id.tv_save).performClick();
        // The save's confirm dialog is answered with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(bill::isFinishing, 30000);
        BuyTicketListResponse saved = RetrofitManager.getInstance().getApiService().queryBuyTicketList(signed(new SaleDeliveryListRequest()))
                .toBlocking().first().data.get(0);
        // The three values are joined for one comparison: this year, season 1 and supplier 6.
        assertEquals(year + " 1 6", saved.years + " " + saved.season + " " + saved.supplierId);
    }

    @Test
    public void receiptBookedToPickedCardIsListedInItsFlows() throws Exception {
        HomeActivity home = TestApp.start();
        // A card made on the 银行卡 screen's editor.
        Activity card = Robolectric.buildActivity(BankInfoAcitivity.class, new Intent()).setup().get();
        ((EditText) card.findViewById(R.id.tv_bankName)).setText("招商银行");
        ((EditText) card.findViewById(R.id.tv_openAccount)).setText("6225880001");
        ((EditText) card.findViewById(R.id.tv_openName)).setText("张三");
        // Idling lets the typed fields settle before the add tap.
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.bt_add).performClick();
        // The editor closes once the card is stored.
        TestApp.idleUntil(card::isFinishing, 30000);
        // 客户记账 → 新单 (its customer chooser backed out of): 300 in cash, booked to the card picked in the 银行 dialog.
        Activity list = TestApp.openFromHome(home, "CustomerAccounting");
        tapAction(list, "新单");
        Activity pay = TestApp.startNext(list);
        // The customer chooser's start is taken and left unanswered.
        TestApp.waitForStart(pay);
        BillActionsTest.quiet();
        ((EditText) pay.findViewById(R.id.et_cash)).setText("300");
        // add_bank_xj opens the dialog listing the stored cards.
        pay.findViewById(R.id.add_bank_xj).performClick();
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // The dialog's list must show exactly the one card made above.
        TestApp.idleUntil(() -> cards.getChildCount() == 1, 30000);
        cards.getChildAt(0).performClick();
        // The picked card shows as its bank name and account number run together.
        assertEquals("招商银行6225880001", text(pay, R.id.tv_bank_xj));
        pay.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(pay::isFinishing, 30000);
        String receipt = RetrofitManager.getInstance().getApiService().queryReceiveTicketList(signed(new SaleDeliveryListRequest()))
                .toBlocking().first().data.get(0).receiveTicketId;
        // 银行卡 → the card's 流水: the receipt, its cash and the total.
        Activity cardList = Robolectric.buildActivity(BankListAcitivity.class).setup().get();
        RecyclerView rows = cardList.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 1, 30000);
        // The row's tv_liushui view opens that card's flow list.
        rows.getChildAt(0).findViewById(R.id.tv_liushui).performClick();
        Activity flows = TestApp.startNext(cardList);
        CustomersTest.shows(flows, "招商银行流水账\n总合计金额：300");
        // The flow row must name the receipt and mark it as cash.
        CustomersTest.shows(flows, "单据编号：" + receipt + "(现金)");
        CustomersTest.shows(flows, "金额：300");
    }

    /** 客户资料 → a customer's editor → 停用, 确定: its 客户资料 row shows the stop mark. */
    @Test
    public void customerStoppedInItsEditorShowsTheStopMark() throws Exception {
        HomeActivity home = TestApp.start();
        stopNewCustomer(home, "客户停");
        assertStopMark(home, "客户停");
    }

    /** 客户资料 → 新增 a customer, then its editor → 停用, 确定. */
    private void stopNewCustomer(HomeActivity home, String name) throws Exception {
        // The customer is made through the editor, as customerAddedWithAreaAndCategoryIsListed
        // does.
        Activity list = TestApp.openFromHome(home, "CustomerInfo");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        CustomerUpdateActivity editor = TestApp.startNext(list);
        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText(name);
        pick(editor, R.id.ll_supplier_update_area, "浙江省");
        pick(editor, R.id.ll_supplier_update_category, "加盟店");
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(editor::isFinishing, 30000);
        Activity listed = TestApp.openFromHome(home, "CustomerInfo");
        CustomersTest.shows(listed, name);
        ((ListView) listed.findViewById(R.id.lv_goods_info_list)).performItemClick(null, 0, 0);
        Activity edit = TestApp.startNext(listed);
        BillActionsTest.quiet();   // the customer's detail
        edit.findViewById(R.id.tgbtn_supplier_update_stopuse).performClick();
        // tv_determine confirms the 停用 dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        BillActionsTest.quiet();   // 停用 answered
        // The editor is closed by hand, with no save.
        edit.finish();
    }

    /** The customer's 客户资料 row shows the stop mark. */
    private void assertStopMark(HomeActivity home, String name) {
        Activity again = TestApp.openFromHome(home, "CustomerInfo");
        CustomersTest.shows(again, name);
        // find returns the view holding the name.
        android.view.View row = CustomersTest.find(again.getWindow().getDecorView(), name);
        // Parents are climbed until reaching the list's direct child, which is the row itself.
        while (row.getParent() != again.findViewById(R.id.lv_goods_info_list)) {
            row = (android.view.View) row.getParent();
        }
        // isShown also requires every ancestor to be visible, not only the mark itself.
        assertTrue(row.findViewById(R.id.ivstop).isShown());
    }

    /** 资金划转 → 新单 with a 备注, then the transfer opened from its row and saved unchanged: its 备注 is kept. */
    @Test
    public void fundTransferRemarkIsKeptWhenSavedAgain() throws Exception {
        HomeActivity home = TestApp.start();
        Activity list = TestApp.openFromHome(home, "FundTransfer");
        tapAction(list, "新单");
        Activity transfer = TestApp.startNext(list);
        ((EditText) transfer.findViewById(R.id.et_cash)).setText("50");
        ((EditText) transfer.findViewById(R.id.et_remark)).setText("月底划账");
        pick(transfer, R.id.tv_out_subject, "现金");
        pick(transfer, R.id.tv_in_subject, "银行存款");
        transfer.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(transfer::isFinishing, 30000);
        Activity again = TestApp.openFromHome(home, "FundTransfer");
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        // The first row's holder exists only once the list has loaded and been laid out.
        TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 30000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity edit = TestApp.startNext(again);
        assertTrue(edit instanceof FunTransferPayActivity);
        // Waiting for the in subject to show means the saved transfer has loaded before 保存 is
        // tapped.
        TestApp.idleUntil(() -> text(edit, R.id.tv_in_subject).equals("银行存款"), 30000);
        edit.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(edit::isFinishing, 30000);
        // The remark is read from the stored transfer after the second save.
        assertEquals("月底划账", RetrofitManager.getInstance().getApiService()
                .queryFunTransferList(signed(new SaleDeliveryListRequest())).toBlocking().first().data.get(0).remark);
    }

    /** A stopped customer's editor, saved without touching 停用: the customer stays stopped. */
    @Test
    public void stoppedCustomerSavedInItsEditorStaysStopped() throws Exception {
        HomeActivity home = TestApp.start();
        stopNewCustomer(home, "客户停存");
        // Reopened: the toggle shows 停用; saved as it is.
        Activity relisted = TestApp.openFromHome(home, "CustomerInfo");
        CustomersTest.shows(relisted, "客户停存");
        ((ListView) relisted.findViewById(R.id.lv_goods_info_list)).performItemClick(null, 0, 0);
        Activity reopened = TestApp.startNext(relisted);
        BillActionsTest.quiet();   // the customer's detail
        // The toggle must show the stop already set when the editor opens.
        assertTrue(((android.widget.CompoundButton) reopened.findViewById(R.id.tgbtn_supplier_update_stopuse)).isChecked());
        // Saved without touching the toggle, the customer must keep the stop mark.
        reopened.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(reopened::isFinishing, 30000);
        assertStopMark(home, "客户停存");
    }
}
