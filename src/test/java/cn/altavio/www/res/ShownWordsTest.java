/*
 * Robolectric UI tests that start the app through TestApp, walk from the home screen to single
 * screens and check what a user would see: words, hints, which views are shown, and where views
 * sit relative to each other, judged by their bounds. Touches go through finger and swipeUp, which
 * dispatch MotionEvents to a window's decor view so normal hit testing picks the target. The tree
 * walkers count, wholeWords, rows, label and whole read what is drawn, and tapRow finds a menu row
 * by its model. Tests that need records create them through the API service with a blocking call
 * before any list opens. Lists and replies load asynchronously, so most checks wait first in
 * TestApp.idleUntil, with a 30000 limit.
 */
package cn.altavio.www.res;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.storestatement.ui.StoreStatementMainActivity;
import cn.altavio.www.feature.storestatement.ui.StoreStatementShopListActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goodsfilter.MenuSteps;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SupplierAccountingListActivity;
import cn.altavio.www.view.activity.SupplierPayActivity;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user sees: the home menu in three columns with an icon above each whole name, a form whose
 * fields say what they are, 保存 at the toolbar's end, and the words of report totals, 日结 and an
 * add form (no 删除 or 停用 for a record not yet saved), and a report filter's rows holding their own lists;
 * a goods filter and a rule setting show the rows their code shows for that screen and no others.
 */
@RunWith(RobolectricTestRunner.class)
public class ShownWordsTest {

    /**
     * Checks the home grid and tabs, then the supplier pay form reached through 新单 on the supplier
     * accounting list. The grid and the list both fill after start, so each is waited on for more
     * than one child; a loop over an empty view would otherwise pass with nothing checked.
     */
    @Test
    public void homeGridHasThreeColumnsAndSupplierPayNamesItsFields() throws Exception {
        HomeActivity home = TestApp.start();
        GridView grid = home.findViewById(R.id.grid_view);
        // The column count belongs to the GridView itself, so it can be read before any item has
        // loaded.
        assertEquals(3, grid.getNumColumns());
        TestApp.idleUntil(() -> grid.getChildCount() > 1, 30000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View icon = grid.getChildAt(i).findViewById(R.id.base_img);
            assertNotNull(icon.getBackground());
            TextView name = grid.getChildAt(i).findViewById(R.id.base_tx);
            // Both views are children of the same item, so their bounds share coordinates; the
            // icon's bottom edge at or above the name's top edge puts the icon above the word.
            assertTrue(icon.getBottom() <= name.getTop());
            assertTrue(name.getLayout().getHeight() <= name.getHeight()); // every line of the name shows
        }
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // getCompoundDrawables returns the left, top, right and bottom drawables in that
            // order, so index 1 requires every tab to carry an icon above its word.
            assertNotNull(((TextView) tabs.getChildAt(i)).getCompoundDrawables()[1]);
        }

        // The returned activity's type is checked next, so a menu key that opens the wrong screen
        // fails here rather than later on a missing view.
        Activity list = TestApp.openFromHome(home, "SupplierAccounting");
        assertTrue(list instanceof SupplierAccountingListActivity);
        // Although the variable is called bar, it holds the list; 新单 is tapped only after the list
        // has rows.
        ViewGroup bar = list.findViewById(R.id.list_view);
        TestApp.idleUntil(() -> bar.getChildCount() > 1, 30000);
        Bills.tap(list, "新单");
        // TestApp.startNext hands back the activity the tap started, which is checked to be
        // SupplierPayActivity.
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof SupplierPayActivity);
        // Both the label and the field's hint must read 现金, so the field still names itself once
        // the label scrolls away or is read alone.
        assertEquals("现金", ((TextView) pay.findViewById(R.id.tv_cash)).getText().toString());
        assertEquals("现金", ((EditText) pay.findViewById(R.id.et_cash)).getHint().toString());
        assertEquals("备注", ((EditText) pay.findViewById(R.id.et_remark)).getHint().toString());
        TextView save = pay.findViewById(R.id.tv_save);
        TextView title = pay.findViewById(R.id.tv_center);
        assertEquals("保存", save.getText().toString());
        // The button's right edge equal to its parent's width puts 保存 flush against the end of the
        // toolbar row.
        assertEquals(((View) save.getParent()).getWidth(), save.getRight());
        // The drawn title is measured with its own paint, so the check covers the text and not the
        // TextView's bounds. Example: title left 120 and text width 96 give 216, which must be
        // less than 保存's left edge, say 280.
        assertTrue(title.getLeft() + title.getPaint().measureText(title.getText().toString()) < save.getLeft());
    }

    /**
     * Covers three screens in one run: the detailed purchase report's totals and filter, the 日结
     * screen of the retail list, and the blank supplier add form.
     */
    @Test
    public void reportTotalsSettleAndAddFormShowTheirWords() throws Exception {
        HomeActivity home = TestApp.start();
        Activity report = TestApp.openFromHome(home, "BuyReportByDetail");
        // A RoboMenuItem with the toolbar item's id calls the activity's option handler directly,
        // without inflating or opening the menu.
        report.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        // The first child of the warehouse totals container is its heading.
        ViewGroup warehouses = TestApp.startNext(report).findViewById(R.id.ll_netstbycomm_cangku);
        assertEquals("仓库汇总", ((TextView) warehouses.getChildAt(0)).getText().toString());
        report.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity filter = TestApp.startNext(report); // each filter row the code shows holds its own list or fields
        // Each pair is a row container id and a view that must sit directly inside it, so a row's
        // list or fields belong to that row and not to a sibling laid out next to it.
        for (int[] row : new int[][]{{R.id.ll_goods_search_supplier, R.id.gv_goods_search_supplier},
                {R.id.ll_goods_search_ware, R.id.gv_goods_search_ware}, {R.id.ll_amount, R.id.et_amount1},
                {R.id.ll_goods_search_birthday, R.id.ll_birth1}}) {
            assertEquals(filter.findViewById(row[0]), filter.findViewById(row[1]).getParent());
        }
        List<String> shown = new ArrayList<>(); // of the rows its show() can turn on, only those the report names
        // Each name in SHOWN_BY_NAME is resolved to its id at run time with getIdentifier, so the
        // list can name rows by string.
        for (String row : SHOWN_BY_NAME.split(" ")) {
            View view = filter.findViewById(filter.getResources().getIdentifier(row, "id", filter.getPackageName()));
            // isShown is true only when the view and all its ancestors are visible, so a row
            // inside a hidden section does not count.
            if (view.isShown()) {
                shown.add(row);
                // The row id is the assertion message, so a shown row of zero height names itself
                // on failure.
                assertTrue(row, view.getHeight() > 0); // and takes room, the scrolled form under the buttons
            }
        }
        // The order here follows SHOWN_BY_NAME, since shown is filled by walking that string, not
        // by walking the screen.
        assertEquals("[ll_goods_search_supplier, ll_goods_search_brand, ll_goods_search_year, ll_goods_search_season, "
                + "ll_goods_search_class, ll_goods_search_color, ll_goods_search_style, ll_goods_search_batch, "
                + "ll_goods_search_birthday, ll_goods_search_ware, ll_goods_search_type]", shown.toString());
        // rows() lists in child order while shown follows SHOWN_BY_NAME, so both are put into
        // sorted sets and only membership is compared.
        assertEquals(new java.util.TreeSet<>(shown), new java.util.TreeSet<>(rows(filter)));   // and no row its code never shows (区域, 发生日期, 数量 …)

        Activity retail = TestApp.openFromHome(home, "ShopRetail");
        // Bills.tap taps the control that reads 日结 on the retail list.
        Bills.tap(retail, "日结");
        Activity settle = TestApp.startNext(retail);
        // count only adds shown TextViews whose text is exactly 结算, so one means the word is
        // present once, neither missing nor repeated.
        assertEquals(1, count(settle.getWindow().getDecorView(), "结算"));

        Activity suppliers = TestApp.openFromHome(home, "SupplierInfo");
        // action_add on the supplier list opens a form for a supplier that has not been saved yet.
        suppliers.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity add = TestApp.startNext(suppliers);
        // Both controls may exist in the layout; they only have to be hidden while the record is
        // new.
        assertFalse(add.findViewById(R.id.btn_supplier_update_delete).isShown());
        assertFalse(add.findViewById(R.id.tgbtn_supplier_update_stopuse).isShown());
    }

    /** 订单配发's 扫描验货: each input's button reads 确定, whole on screen, and a tap on the order's 确定 looks the number up. */
    @Test
    public void scanScreenButtonsCarryWords() throws Exception {
        // The scan screen sits behind a popup menu: btn_vip_add opens it, and its first row starts
        // the scan activity.
        Activity deliveries = TestApp.openFromHome(TestApp.start(), "OrderAllotment");
        deliveries.findViewById(R.id.btn_vip_add).performClick();
        // The application's shadow reports the most recently shown PopupWindow, so this lookup
        // must follow the click directly.
        ListView menu = shadowOf(deliveries.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        // performItemClick calls the item listener for position 0; the view argument is null
        // because only the position is used to start the scan screen.
        menu.performItemClick(null, 0, 0);
        Activity scan = TestApp.startNext(deliveries);
        // All three inputs (order number, shipper, goods) carry a 确定 button.
        for (int id : new int[]{R.id.bt_ordersn, R.id.bt_shipperinfo, R.id.bt_goodinfo}) {
            assertEquals("确定", ((TextView) scan.findViewById(id)).getText().toString());
        }
        TextView word = scan.findViewById(R.id.bt_ordersn);
        Rect shown = new Rect();
        // The visible rect equal to the button's own width and height means no parent or window
        // edge clips it.
        assertTrue(word.getGlobalVisibleRect(shown) && shown.width() == word.getWidth() && shown.height() == word.getHeight());
        ((EditText) scan.findViewById(R.id.et_ordersn)).setText("FH4401");
        // The dialog count is taken before the touch, so the wait below needs a new dialog and is
        // not met by one already showing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // DOWN and UP share one time and one point, which the framework treats as a tap on
        // whatever is under the centre of the visible rect found above.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The last argument of MotionEvent.obtain is the meta state, zero for no modifier
            // keys.
            scan.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        TestApp.idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs, 30000);   // the lookup's 加载中...
    }

    /**
     * The qualifiers give a 360 by 640 dp phone screen, so the filters lay out at that size and
     * rows() sees their real heights.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void goodsFiltersShowTheRowsTheirScreenShows() throws Exception {
        HomeActivity home = TestApp.start();
        Activity suppliers = TestApp.openFromHome(home, "SupplierCheckAccount");
        suppliers.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        // rows() lists the filter's shown rows in child order, so this checks both which rows the
        // supplier check account filter shows and their order.
        assertEquals("[ll_goods_search_area, ll_goods_search_supplier, ll_amount, ll_amount2, ll_quantity, ll_quantity2]",
                rows(TestApp.startNext(suppliers)).toString());
        Activity goods = TestApp.openFromHome(home, "CommodityInfo");
        goods.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        // The goods info filter shows another set of rows in its own order, among them the funds
        // row not used by the reports.
        assertEquals("[ll_goods_search_year, ll_goods_search_brand, ll_goods_search_color, ll_goods_search_season, "
                + "ll_goods_search_usingfunds, ll_goods_search_class, ll_goods_search_supplier]", rows(TestApp.startNext(goods)).toString());
    }

    /**
     * Reaches 库存警戒 through the 设置 tab, then the 其他设置 row whose menuArgs is Accounting, then the
     * warning row on that menu.
     */
    @Test
    public void stockWarningSettingShowsItsListAndNoOtherRules() throws Exception {
        HomeActivity home = TestApp.start();
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // contentEquals compares against the CharSequence without building a String; every tab
            // reading 设置 is clicked.
            if ("设置".contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        // tapRow searches the whole decor view, since the settings menu sits somewhere in it; both
        // text and menuArgs must match, so a row with the same text but other menuArgs is passed
        // over. The Intent it returns goes to startNext.
        Activity others = TestApp.startNext(home, tapRow(home.getWindow().getDecorView(), home, row -> "其他设置".equals(row.text) && "Accounting".equals(row.menuArgs)));
        Activity warning = TestApp.startNext(others, tapRow(others.findViewById(R.id.recycler_view), others, row -> "库存警戒".equals(row.text)));
        View list = warning.findViewById(R.id.recycler_view);
        // The warning list must be a direct child of sw_layout.
        assertEquals(warning.findViewById(R.id.sw_layout), list.getParent());
        assertTrue(list.isShown() && list.getHeight() > 0 && warning.findViewById(R.id.textview_integration6).isShown());
        // Each rule text is also the assertion message, so a rule that still shows names itself on
        // failure.
        for (String rule : new String[]{"端对端：否", "VIP分销", "同步端对端", "同步VIP分销：否", "退货时欠货处理", "无单退货欠货处理"}) {
            assertEquals(rule, 0, count(warning.getWindow().getDecorView(), rule));
        }
    }

    /** 门店对账's filter: both dates on 日期's row; a finger on the 门店 row opens the shop list, one on 确定 (on 取消's row) the statement. */
    @Test
    public void shopStatementFilterRowsTakeAFinger() throws Exception {
        // Opening ShopCheckAccount lands straight on its filter screen.
        Activity search = TestApp.openFromHome(TestApp.start(), "ShopCheckAccount");
        // Only identity is compared, so the parent is kept as an Object.
        Object dates = search.findViewById(R.id.tvDateTitle).getParent();
        // Title, start date and end date must all have the same parent, putting both dates on 日期's
        // row.
        assertTrue(dates == search.findViewById(R.id.tvDateStart).getParent() && dates == search.findViewById(R.id.tvDateEnd).getParent());
        assertEquals(search.findViewById(R.id.tvCancel).getParent(), search.findViewById(R.id.tvSure).getParent());
        // finger requires the row to be whole on screen before touching it; the started Intent is
        // then compared by class name.
        finger(search, R.id.tvStoreDetail);
        assertEquals(StoreStatementShopListActivity.class.getName(), TestApp.waitForStart(search).getComponent().getClassName());
        // The second touch is made on the same search screen, on 确定.
        finger(search, R.id.tvSure);
        assertEquals(StoreStatementMainActivity.class.getName(), TestApp.waitForStart(search).getComponent().getClassName());
    }

    /** 档口零售's new bill: 商品搜索 shows whole under one 送货仓库 row, and a finger on it opens the goods search. */
    @Test
    public void retailBillGoodsSearchTakesAFinger() throws Exception {
        HomeActivity home = TestApp.start();
        // A warehouse named 总仓 is created first; the bill fills tv_send_warehouse from it, and the
        // goods search waits on that field.
        cn.altavio.www.view.modle.WarehouseAddRequest warehouse = new cn.altavio.www.view.modle.WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        // toBlocking().first() waits for the observable's first value, so the warehouse exists
        // before the list opens.
        cn.altavio.www.retrofit.RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "Retail");
        Bills.tap(list, "新单");
        Activity bill = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);   // the search needs the warehouse
        // Counted over the whole window, so a second 送货仓库 row anywhere would fail.
        assertEquals(1, count(bill.getWindow().getDecorView(), "送货仓库"));
        // Counted only inside the search row, so the word must sit within the view the finger then
        // touches.
        assertEquals(1, count(bill.findViewById(R.id.ll_invoice_search), "商品搜索"));
        finger(bill, R.id.ll_invoice_search);
        assertEquals(cn.altavio.www.view.activity.GoodsInfoActivity.class.getName(), TestApp.waitForStart(bill).getComponent().getClassName());
    }

    /** Touches the middle of the view, whole on screen, as a finger would. */
    private static void finger(Activity screen, int id) {
        // The view is looked up by id on the given screen, and the touch is sent to that screen's
        // window.
        View view = screen.findViewById(id);
        Rect shown = new Rect();
        // Only the height has to be whole here; the touch goes to the centre of the part that is
        // visible.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        // Both events use one time, so DOWN and UP form a single tap.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatching through the decor view lets hit testing choose the target, so a view
            // lying over this one would take the touch instead.
            screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
    }

    /**
     * The new stock take and stock transfer forms on a phone: each value on its label's row, one 新建分区,
     * and the goods search whole on screen at rest.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text takes its real height
    public void stockFormsShowValuesOnTheirLabelsRows() throws Exception {
        // Checks the stock take and stock transfer forms on a phone-sized screen; both need the
        // warehouse created below.
        HomeActivity home = TestApp.start();
        cn.altavio.www.view.modle.WarehouseAddRequest warehouse = new cn.altavio.www.view.modle.WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        // As above, the blocking call finishes before any list opens, so the forms find the
        // warehouse.
        cn.altavio.www.retrofit.RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        // Both keys run the same steps, each opening its own list from the same home screen.
        for (String key : new String[]{"StockTake", "StockTransfer"}) {
            Activity list = TestApp.openFromHome(home, key);
            // 新单 is tapped only once the list has at least one row.
            TestApp.idleUntil(() -> ((ViewGroup) list.findViewById(R.id.list_view)).getChildCount() > 0, 30000);
            Bills.tap(list, "新单");
            Activity form = TestApp.startNext(list);
            View search = form.findViewById(R.id.ll_invoice_search);
            android.graphics.Rect shown = new android.graphics.Rect();
            // getGlobalVisibleRect fills shown on every poll; the wait ends once the search row
            // shows its full height.
            TestApp.idleUntil(() -> search.getGlobalVisibleRect(shown) && shown.height() == search.getHeight(), 30000);
            // The warehouse value must be a direct child of its labelled row.
            assertEquals(form.findViewById(R.id.ll_send_warehouse), form.findViewById(R.id.tv_send_warehouse).getParent());
            // 新建分区 must show exactly once on the stock take form and never on the stock transfer
            // form.
            assertEquals(key.equals("StockTake") ? 1 : 0, count(form.getWindow().getDecorView(), "新建分区"));
            assertEquals(0, form.findViewById(R.id.lv_invoice_product).getHeight());   // an empty goods list takes no room
        }
    }

    /** The reports' search header at the default size: its tiles read their actions whole beside a whole 搜索; a tile a report hides takes its word along. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text takes its real width
    public void reportSearchHeaderTilesReadTheirActions() throws Exception {
        // Runs two reports whose search headers differ by one tile.
        HomeActivity home = TestApp.start();
        for (String key : new String[]{"NetStorageBySupplier", "BuyReportByTranComm"}) {   // the second hides 展开
            List<String> words = new ArrayList<>();
            // The search field's parent is the header row; wholeWords walks it in child order, so
            // the words come back in screen order.
            wholeWords((View) TestApp.openFromHome(home, key).findViewById(R.id.et_search_goods_info).getParent(), words);
            // The key is the assertion message, and the expected words depend on its Buy prefix.
            assertEquals(key, key.startsWith("Buy") ? "[清除, 扫码, 搜索]" : "[展开, 清除, 扫码, 搜索]", words.toString());
        }
    }

    /** Collects the words (not typed fields) drawn whole inside the window, their text within their bounds. */
    private static void wholeWords(View view, List<String> words) {
        // The rect is filled by getGlobalVisibleRect and only its width is compared.
        Rect shown = new Rect();
        // EditText is a TextView, so it is excluded by name to leave typed fields out. The first
        // line's laid-out width must fit the width minus left and right padding: width 120 with 12
        // of padding on each side allows up to 96.
        if (view instanceof TextView && !(view instanceof EditText) && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()
                && ((TextView) view).getLayout().getLineWidth(0) <= view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) {
            words.add(((TextView) view).getText().toString());
        }
        // The loop checks for a ViewGroup on every pass, so leaves end at once; the walk is depth
        // first, parent before children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wholeWords(((ViewGroup) view).getChildAt(i), words);
        }
    }

    /** The report filter's rows that CommSearchActivity.show() turns visible when the report names them. */
    private static final String SHOWN_BY_NAME = "ll_addTypes ll_inStocks ll_locations ll_printStates ll_states "
            + "ll_goods_search_supplier ll_goods_search_brand ll_goods_search_year ll_goods_search_season ll_goods_search_class "
            + "ll_goods_search_color ll_goods_search_style ll_goods_search_batch ll_goods_search_crea ll_goods_search_birthday "
            + "ll_goods_search_customer ll_goods_search_ware ll_goods_search_shop ll_goods_search_add ll_stockType "
            + "ll_goods_search_type ll_goods_search_suppliertype ll_goods_search_size ll_goods_search_danwei "
            + "ll_goods_search_danjuleixing ll_goods_search_daogou ll_goods_search_serial ll_goods_search_element "
            + "ll_goods_search_pattern ll_goodsdatesbricIds ll_alterNums ll_isPriceNotZero ll_amount ll_rebates "
            + "ll_salePriceType ll_isVip";

    /** The filter rows a user sees: the shown groups of the scrolled form that take room. */
    private static List<String> rows(Activity filter) {
        // All filter rows are taken to be siblings of the year row, so its parent is the form;
        // every filter screen used here has that id.
        ViewGroup form = (ViewGroup) filter.findViewById(R.id.ll_goods_search_year).getParent();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < form.getChildCount(); i++) {
            View row = form.getChildAt(i);
            // ViewGroup skips loose labels and dividers between rows; isShown together with height
            // above zero drops rows that are hidden, under a hidden parent, or collapsed to no
            // height.
            if (row instanceof ViewGroup && row.isShown() && row.getHeight() > 0) {
                // getResourceEntryName turns the row's id into its name, such as ll_amount, so the
                // result can be compared with plain strings.
                shown.add(row.getResources().getResourceEntryName(row.getId()));
            }
        }
        // The list keeps child order, which the tests compare directly.
        return shown;
    }

    /** Taps the first menu row under root that matches, as a finger would; returns what it starts. */
    private static android.content.Intent tapRow(View root, Activity from, Predicate<MenuListResponse.CommonModle> row) {
        // For a XuanRecyclerView the adapter's itemList is tested in order, and the first matching
        // item's index is tapped through MenuSteps.tapRow, so even rows off screen can be matched.
        if (root instanceof XuanRecyclerView) {
            // The adapter is cast to XuanRecyclerViewAdapter and each item to
            // MenuListResponse.CommonModle, since the predicate reads that model's text and
            // menuArgs.
            List<?> items = ((XuanRecyclerViewAdapter) ((XuanRecyclerView) root).getAdapter()).itemList;
            for (int i = 0; i < items.size(); i++) {
                if (row.test((MenuListResponse.CommonModle) items.get(i))) {
                    MenuSteps.tapRow((XuanRecyclerView) root, i);
                    // waitForStart hands back the Intent started from the given activity after the
                    // tap.
                    return TestApp.waitForStart(from);
                }
            }
        }
        // Otherwise, or when a recycler had no matching item, the children are searched depth
        // first.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            android.content.Intent started = tapRow(((ViewGroup) root).getChildAt(i), from, row);
            // The first non-null Intent ends the search, so only one row is ever tapped.
            if (started != null) {
                return started;
            }
        }
        // null means no row under root matched.
        return null;
    }

    /**
     * Counts shown TextViews, subclasses included, whose text equals text, in the whole tree under
     * view. Example: two visible 结算 and one hidden give 2.
     */
    private static int count(View view, String text) {
        // isShown counts a view only when it and all its ancestors are visible.
        int n = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    /** 档口零售's colour/size screen: each colour row reads 改价 (a tap opens the price dialog) and, after a quantity, no 已改价. */
    @Test
    public void colourRowsRead改价AndNo已改价AfterAQuantity() throws Exception {
        // Checks the colour and size screen for goods KA01, which must show two colour rows.
        HomeActivity home = TestApp.start();
        cn.altavio.www.view.modle.WarehouseAddRequest warehouse = new cn.altavio.www.view.modle.WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        cn.altavio.www.retrofit.RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        // The goods and the warehouse are created before the list opens.
        cn.altavio.www.goods.GoodsSteps.addGoods2x2("KA01");
        Activity list = TestApp.openFromHome(home, "Retail");
        Bills.tap(list, "新单");
        Activity bill = TestApp.startNext(list);
        // The bill is used once the warehouse field is filled.
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        // The screen is built directly from the Intent Bills.pickGoods gives for KA01 on this
        // bill; setup runs create, start and resume.
        Activity screen = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.InvoiceColorNumActivity.class,
                Bills.pickGoods(bill, "KA01")).setup().get();
        ListView colours = screen.findViewById(R.id.elv_color_num);
        // Exactly two colour rows must have loaded before the checks.
        TestApp.idleUntil(() -> colours.getChildCount() == 2, 30000);
        android.widget.AdapterView<?> sizes = colours.getChildAt(0).findViewById(R.id.gv_item_cn_sizenum);
        // The first size of the first colour is selected, and btn_cn_add_1 then adds one to it.
        sizes.performItemClick(sizes.getChildAt(0), 0, 0);
        screen.findViewById(R.id.btn_cn_add_1).performClick();
        // The row's total reading " x 1 = " shows the quantity has been applied before 已改价 is
        // counted.
        TestApp.idleUntil(() -> ((TextView) colours.getChildAt(0).findViewById(R.id.tv_item_cn_total)).getText().toString().contains(" x 1 = "), 30000);
        assertEquals(0, count(screen.getWindow().getDecorView(), "已改价"));
        for (int i = 0; i < 2; i++) {
            TextView word = colours.getChildAt(i).findViewById(R.id.tv_item_cn_gaijiage);
            // Every colour row must show the word 改价, including the row with no quantity.
            assertTrue(word.isShown() && "改价".contentEquals(word.getText()));
            // The word must sit directly in its tap target ll_item_cn_gaijiage, whose click is
            // made below.
            assertEquals(colours.getChildAt(i).findViewById(R.id.ll_item_cn_gaijiage), word.getParent());
        }
        ((View) colours.getChildAt(0).findViewById(R.id.tv_item_cn_gaijiage).getParent()).performClick();
        // The newest dialog must be showing and hold the remark field.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_remark) != null);
    }

    /** 银行卡: a card saved on its form and reopened from the list names its four fields beside their values; title and 保存 in the toolbar. */
    @Test
    public void reopenedBankCardNamesItsFields() throws Exception {
        TestApp.start();
        // An empty Intent opens the card form for a new card.
        Activity card = org.robolectric.Robolectric.buildActivity(cn.altavio.www.bankList.BankInfoAcitivity.class, new android.content.Intent()).setup().get();
        // Each entry holds the field id, the label expected beside it, and the value typed into it
        // and read back later.
        Object[][] fields = {{R.id.tv_bankName, "开户银行", "招商银行"}, {R.id.tv_openAccount, "开户帐号", "6225880001"},
                {R.id.tv_openName, "开户姓名", "张三"}, {R.id.tv_remark, "备注", "工资卡"}};
        for (Object[] f : fields) {
            ((EditText) card.findViewById((Integer) f[0])).setText((String) f[2]);
        }
        // bt_add saves; the wait ends when the form closes itself.
        card.findViewById(R.id.bt_add).performClick();
        TestApp.idleUntil(card::isFinishing, 30000);
        // A new list is built after the save, so it loads the saved card.
        Activity cards = org.robolectric.Robolectric.buildActivity(cn.altavio.www.bankList.BankListAcitivity.class).setup().get();
        ViewGroup rows = cards.findViewById(R.id.lv_inventory_search_list);
        // The list must hold exactly the one saved card before its row is tapped.
        TestApp.idleUntil(() -> rows.getChildCount() == 1, 30000);
        rows.getChildAt(0).performClick();
        Activity reopened = TestApp.startNext(cards);
        for (Object[] f : fields) {
            // Each value must come back as it was typed.
            assertEquals((String) f[2], ((TextView) reopened.findViewById((Integer) f[0])).getText().toString());
            assertEquals(f[1], label(reopened, (Integer) f[0]));
        }
        View toolbar = reopened.findViewById(R.id.toolbar);
        assertEquals("保存", ((TextView) reopened.findViewById(R.id.bt_add)).getText().toString());
        // Going up two parents from the button and from the title must both reach the toolbar.
        assertTrue(toolbar == reopened.findViewById(R.id.bt_add).getParent().getParent() && toolbar == reopened.findViewById(R.id.tv_center).getParent().getParent());
    }

    /** 分销设置: 返利 reads beside the value set through its dialog. */
    @Test
    public void distributionSettingNamesItsRebate() throws Exception {
        TestApp.start();
        // The setting screen is built directly and not through the home menu.
        Activity setting = org.robolectric.Robolectric.buildActivity(cn.altavio.www.vip.fxsz.VipfxszActivity.class).setup().get();
        cn.altavio.www.sales.BillActionsTest.quiet();   // the rule the dialog writes to has loaded
        // The form is the grandparent of the online distribution toggle.
        ViewGroup form = (ViewGroup) setting.findViewById(R.id.tgbtn_onlineDistributionRule).getParent().getParent();
        TextView rebate = ((ViewGroup) form.getChildAt(form.getChildCount() - 1)).findViewById(R.id.tv_rebate);   // the form's, below the tiers' rows that read theirs
        rebate.performClick();
        // Bills.answer gives 85 to the dialog the tap opened.
        Bills.answer("85");
        // The value set through the dialog must show in the same view that was tapped.
        assertEquals("85", rebate.getText().toString());
        // The row's first child is its label.
        assertEquals("返利", ((TextView) ((ViewGroup) rebate.getParent()).getChildAt(0)).getText().toString());
    }

    /** 会员价值, on its own screen and as the member detail's 价值 tab: each figure beside what the code puts in it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real height
    public void vipValueFiguresAreLabelled() throws Exception {
        TestApp.start();
        // The member is built through BuyBillListTest.signed and then named, before it is added.
        cn.altavio.www.view.modle.VipMod vip = cn.altavio.www.purchase.BuyBillListTest.signed(new cn.altavio.www.view.modle.VipMod());
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        // The id comes from the add reply's data; the value screen takes it as a String extra,
        // while the detail below takes a long.
        String id = cn.altavio.www.retrofit.RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first().data.id;
        Activity value = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.VIPValueActivity.class,
                new android.content.Intent().putExtra("vipId", id)).setup().get();
        TestApp.idleUntil(() -> ((TextView) value.findViewById(R.id.vipvalue_no)).getText().toString().startsWith("卡号: "), 30000);   // the member's reply shown
        // The detail screen gets the same id parsed to a long.
        Activity detail = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.VipMaintainceDetailActivity.class,
                new android.content.Intent().putExtra("vipId", Long.parseLong(id))).setup().get();
        // ll_vip_jiazhi is the 价值 tab.
        detail.findViewById(R.id.ll_vip_jiazhi).performClick();
        TestApp.idleUntil(() -> ((TextView) detail.findViewById(R.id.vipvalue_integral)).length() > 0, 30000);
        // The array holds pairs of an id suffix and the label expected beside it; the loop steps
        // by 2.
        String[] figures = ("integral 积分 consumptionamount 消费额 topupamount 充值额 earningsamount 收益额 mark 标签 materialprice 平均单价 "
                + "consumptioncount 消费次数 coustmerprice 客单价 continuousordernum 连续消费次数 lastconsumptiontime 最后消费时间 "
                + "lastmaintenancetime 最后维护时间 lastinteractivetime 最后互动时间 no 卡号 name 姓名 huodleijicishu 活动累计次数 xiaofeileijicishu 消费累计次数").split(" ");
        for (int i = 0; i < figures.length; i += 2) {
            // The id is resolved by name from vipvalue_ and the suffix.
            int figure = value.getResources().getIdentifier("vipvalue_" + figures[i], "id", value.getPackageName());
            // The 12 pairs from integral to lastinteractivetime are checked on the value screen as
            // well; 卡号, 姓名 and the two count rows are checked only on the detail.
            if (i < 24) {
                assertEquals(figures[i], figures[i + 1], label(value, figure));
            }
            // The suffix is the assertion message, so a wrong label names its field.
            assertEquals(figures[i], figures[i + 1], label(detail, figure));
        }
        // The parent of the value view is its row.
        View last = (View) detail.findViewById(R.id.vipvalue_lastinteractivetime).getParent();
        TestApp.idleUntil(() -> whole(last) || swipeUp(detail), 30000);   // a finger scrolls the page, then the 价值 tab, to 最后互动时间's row
    }

    /** The word at the start of the row that holds this value. */
    private static String label(Activity screen, int value) {
        // Assumes the label is the first child of the row holding the value, and reads it as a
        // TextView.
        return ((TextView) ((ViewGroup) screen.findViewById(value).getParent()).getChildAt(0)).getText().toString();
    }

    /** 分销设置 → a tier: its title and 保存 in the toolbar, its 奖励比例 and 系列描述 beside their labels. */
    @Test
    public void distributionTierFormNamesItsFields() throws Exception {
        TestApp.start();
        Activity setting = org.robolectric.Robolectric.buildActivity(cn.altavio.www.vip.fxsz.VipfxszActivity.class).setup().get();
        // The tier list loads after the screen starts, so the first row is tapped only once it
        // exists.
        ViewGroup tiers = setting.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> tiers.getChildCount() > 0, 30000);
        tiers.getChildAt(0).performClick();
        Activity tier = TestApp.startNext(setting);
        View toolbar = tier.findViewById(R.id.toolbar);
        // The title names the tier being changed.
        assertEquals("修改普通用户的奖励", ((TextView) toolbar.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("保存", ((TextView) toolbar.findViewById(R.id.bt_add)).getText().toString());
        // A tier that has never been set reads 0.0%.
        assertEquals("0.0%", ((TextView) tier.findViewById(R.id.tv_rebate)).getText().toString());
        assertEquals("奖励比例", label(tier, R.id.tv_rebate));
        assertEquals("系列描述", label(tier, R.id.tv_seriesDepict));
        // The series name field shows the word 系列名称 as its own text.
        assertEquals("系列名称", ((TextView) tier.findViewById(R.id.tv_seriesName)).getText().toString());
    }

    /** Whether the view shows whole on screen. */
    private static boolean whole(View view) {
        // Only the height is compared, so a row cut at the side still counts as whole.
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** A finger moving up the screen from near its bottom; false, so a wait goes on. */
    private static boolean swipeUp(Activity screen) {
        // The swipe is sent to the window's decor view, and the scrolling view under the finger
        // takes it.
        View decor = screen.getWindow().getDecorView();
        // The finger starts 50 px above the bottom and ends 80 px from the top. Example: height
        // 1280 runs from 1230 to 80, moving 115 px on each of the 10 steps.
        float x = decor.getWidth() / 2f, from = decor.getHeight() - 50, to = 80;
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            // The event time moves 20 ms per step, giving the gesture a speed, and step 10 lands
            // exactly on to.
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // UP comes 20 ms after the last move, at the end point.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, to, 0));
        // The || in the callers means no swipe is made once the view is whole; returning false
        // makes idleUntil test whole() again after each swipe.
        return false;
    }

    /** 权限组 新增: each group reads its subject as a heading beside its tick; each right its tick beside its whole name, no 简拼 or 选择. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text takes its real width
    public void rightsReadTheirNamesBesideTheirTicks() throws Exception {
        TestApp.start();
        // The add screen is built directly with no extras.
        Activity add = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.UserAuthorAddActivtiy.class).setup().get();
        ListView groups = add.findViewById(R.id.lv_per);
        // The wait needs the first group laid out with more than four rights in its grid.
        TestApp.idleUntil(() -> groups.getChildCount() > 0 && ((ViewGroup) groups.getChildAt(0).findViewById(R.id.gv_item)).getChildCount() > 4, 30000);
        View group = groups.getChildAt(0);
        // The first group's heading reads 商品.
        assertEquals("商品", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        // The tick's right edge at or left of the title's left edge puts the tick before the
        // heading.
        assertTrue(group.findViewById(R.id.iv_show).getRight() <= group.findViewById(R.id.tv_title).getLeft());
        assertEquals(0, count(add.getWindow().getDecorView(), "简拼") + count(add.getWindow().getDecorView(), "选择"));
        ViewGroup rights = group.findViewById(R.id.gv_item);
        for (int i = 0; i < rights.getChildCount(); i++) {
            View right = rights.getChildAt(i);
            TextView name = right.findViewById(R.id.tv_content);
            // Each right's tick comes before its name.
            assertTrue(right.findViewById(R.id.iv_icon).getRight() <= name.getLeft());
            // getEllipsisCount on the last line is the number of characters cut; zero means the
            // name shows whole.
            assertEquals(0, name.getLayout().getEllipsisCount(name.getLineCount() - 1));
            assertTrue(right.getBottom() <= rights.getHeight());   // every row of the grid shows
        }
    }

    /** 结算规则: 返回, title and 保存 in the toolbar; 添加's dialog reads its heading, then 订货价, 至, 供货价 each beside its field, at a usable width. */
    @Test
    public void settleRuleScreenAndDialogReadInOrder() throws Exception {
        TestApp.start();
        // The settle rule screen is opened for the goods named 款甲.
        Activity rules = org.robolectric.Robolectric.buildActivity(cn.altavio.www.priceplan.PricePlanSettleRuleActivity.class,
                new android.content.Intent().putExtra("name", "款甲")).setup().get();
        View toolbar = rules.findViewById(R.id.toolbar);
        for (int id : new int[]{R.id.tv_back, R.id.tv_center, R.id.tv_save}) {
            // Each toolbar view must be shown and have the toolbar as its grandparent.
            assertTrue(rules.findViewById(id).isShown() && toolbar == rules.findViewById(id).getParent().getParent());
        }
        assertEquals("保存", ((TextView) rules.findViewById(R.id.tv_save)).getText().toString());
        rules.findViewById(R.id.btn_add).performClick();
        // The newest dialog is the one 添加 just opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The wait ends once the last field has a height, so the rows' positions are final.
        TestApp.idleUntil(() -> dialog.findViewById(R.id.et_buyout).getHeight() > 0, 30000);
        // Each row must start at or below the bottom of the one before. Example: title bottom 60,
        // a 订货价 row from 60 to 110, so 至's row must start at 110 or lower.
        int bottom = dialog.findViewById(R.id.tv_remark_dialog_title).getBottom();
        String[][] fields = {{"订货价", "et_order"}, {"至", "et_extend"}, {"供货价", "et_buyout"}};
        for (String[] f : fields) {
            // The ids are resolved with the screen's resources; the dialog's views are found in
            // the dialog.
            View field = dialog.findViewById(rules.getResources().getIdentifier(f[1], "id", rules.getPackageName()));
            View row = (View) field.getParent();
            assertTrue(f[0], row.getTop() >= bottom);
            bottom = row.getBottom();
            // Each row's first child is its label.
            assertEquals(f[0], ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        assertEquals("供货价", ((EditText) dialog.findViewById(R.id.et_buyout)).getHint().toString());
        // 150 px is the least width the 订货价 field may have.
        assertTrue(dialog.findViewById(R.id.et_order).getWidth() > 150);
    }

    /** 用户设置 → 权限组: a group saved with a name and a remark reopens (修改) reading 名称, then 备注, each beside its value. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real place
    public void reopenedRightsGroupNamesItsFields() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();   // 保存 is a ButterKnife click
        HomeActivity home = TestApp.start();
        // MenuSteps.openSetting opens the 权限组 list under UserSet.
        Activity list = MenuSteps.openSetting(home, "UserSet", "权限组");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity add = TestApp.startNext(list);
        ((EditText) add.findViewById(R.id.et_adduserauthor_name)).setText("门店店长");
        ((EditText) add.findViewById(R.id.et_adduserauthor_mark)).setText("只看门店");
        // tv_save saves; the wait ends once the add form closes.
        add.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(add::isFinishing, 30000);
        // The list is opened again so it loads the saved group.
        Activity groups = MenuSteps.openSetting(home, "UserSet", "权限组");
        // Bills.row finds the list row that reads 门店店长.
        Bills.row(groups, "门店店长").performClick();
        Activity reopened = TestApp.startNext(groups);
        // The toolbar's bottom is the first limit, so 名称's row must lie below the toolbar.
        int top = reopened.findViewById(R.id.toolbar).getBottom();
        for (String[] f : new String[][]{{"名称", "门店店长", "et_adduserauthor_name"}, {"备注", "只看门店", "et_adduserauthor_mark"}}) {
            TextView value = reopened.findViewById(reopened.getResources().getIdentifier(f[2], "id", reopened.getPackageName()));
            TextView label = (TextView) ((ViewGroup) value.getParent()).getChildAt(0);
            assertEquals(f[1], value.getText().toString());
            assertEquals(f[0], label.getText().toString());
            // The label must be shown, end before its value starts, and its row must start below
            // the previous one.
            assertTrue(f[0], label.isShown() && label.getRight() <= value.getLeft() && ((View) value.getParent()).getTop() >= top);
            top = ((View) value.getParent()).getBottom();
        }
        cn.altavio.www.sales.BillActionsTest.quiet();   // the rights list's reply
    }

    /** 会员维护 → two members ticked → 发消息: 收件人 reads their names, then 标题 and 内容 beside their fields, the send button below them. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real place
    public void messageNamesItsRecipientsTitleAndContent() throws Exception {
        HomeActivity home = TestApp.start();
        // Both members are created before the list opens, so it shows exactly two rows.
        for (String[] m : new String[][]{{"会员甲", "V0001"}, {"会员乙", "V0002"}}) {
            cn.altavio.www.view.modle.VipMod vip = cn.altavio.www.purchase.BuyBillListTest.signed(new cn.altavio.www.view.modle.VipMod());
            vip.setRealName(m[0]);
            vip.setVipCardId(m[1]);
            cn.altavio.www.retrofit.RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        }
        Activity members = TestApp.openFromHome(home, "VipMaintainInfo");
        ListView rows = members.findViewById(R.id.lv_goods_info_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 2, 30000);
        for (int i = 0; i < 2; i++) {
            // Each member's selector is ticked in turn.
            rows.getChildAt(i).findViewById(R.id.ll_vipm_selected).performClick();
            // The next tick waits until the list has no layout pending, so it reads a row that is
            // already laid out.
            TestApp.idleUntil(() -> !rows.isLayoutRequested(), 30000);
        }
        members.findViewById(R.id.ll_vip_xiaoxi).performClick();
        Activity send = TestApp.startNext(members);
        // The send button having a height shows the form is laid out.
        TestApp.idleUntil(() -> send.findViewById(R.id.btn_vipmessagesend).getHeight() > 0, 30000);
        int top = send.findViewById(R.id.toolbar).getBottom();
        // The same top-down check as the rights group, with the toolbar's bottom as the first
        // limit.
        for (String[] f : new String[][]{{"收件人", "tv_sendto"}, {"标题", "et_vipmessagesend_title"}, {"内容", "et_vipmessagesend_content"}}) {
            View value = send.findViewById(send.getResources().getIdentifier(f[1], "id", send.getPackageName()));
            TextView label = (TextView) ((ViewGroup) value.getParent()).getChildAt(0);
            assertEquals(f[0], label.getText().toString());
            assertTrue(f[0], label.isShown() && label.getRight() <= value.getLeft() && ((View) value.getParent()).getTop() >= top);
            top = ((View) value.getParent()).getBottom();
        }
        String names = ((TextView) send.findViewById(R.id.tv_sendto)).getText().toString();
        // The pattern accepts either order, and the contains checks rule out one name twice, such
        // as 会员甲,会员甲.
        assertTrue(names, names.matches("会员[甲乙],会员[甲乙]") && names.contains("甲") && names.contains("乙"));
        View button = send.findViewById(R.id.btn_vipmessagesend);
        // The send button must lie below the last row and show whole.
        assertTrue(button.getTop() >= top && whole(button));
    }

    /** 门店规则 at 320: each number beside its name (满多少积分, 积分消费比例 …), and a finger scrolls down to 商家营业打印规则. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real height
    public void shopRulesNameTheirNumbersAndScroll() throws Exception {
        Activity menu = TestApp.openFromHome(TestApp.start(), "OptionSet");
        // The rules screen is reached by tapping the 门店规则 row in the OptionSet menu.
        Activity rules = TestApp.startNext(menu, tapRow(menu.findViewById(R.id.recycler_view), menu, row -> "门店规则".equals(row.text)));
        cn.altavio.www.sales.BillActionsTest.quiet();   // the rules load one after another (DirectStoreTest reads saved ones back)
        assertEquals("满多少积分", label(rules, R.id.tv_Cashrule2));
        assertEquals("积分消费比例", label(rules, R.id.tv_IntegralRetailRatio));
        View last = rules.findViewById(R.id.tv_ShopSettlePrintRule);
        // The last row must start out not whole, so reaching it needs the swipe.
        assertFalse(whole(last));
        // whole is tested before each swipe, so swiping stops once the row shows whole.
        TestApp.idleUntil(() -> whole(last) || swipeUp(rules), 30000);
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /** 会员维护 → a member's row → 会员价值: the tabs read in page order, 价值's mark under its word, and the page's 收益额 whole on screen under them. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real place
    public void memberDetailValueTabShowsItsPage() throws Exception {
        HomeActivity home = TestApp.start();
        cn.altavio.www.view.modle.VipMod vip = cn.altavio.www.purchase.BuyBillListTest.signed(new cn.altavio.www.view.modle.VipMod());
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        cn.altavio.www.retrofit.RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity members = TestApp.openFromHome(home, "VipMaintainInfo");
        ListView rows = members.findViewById(R.id.lv_goods_info_list);
        TestApp.idleUntil(() -> rows.getChildCount() > 0, 30000);
        // The first row's item click opens the member detail.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = TestApp.startNext(members);
        ViewGroup tab = detail.findViewById(R.id.ll_vip_jiazhi);
        tab.performClick();
        TestApp.idleUntil(() -> ((TextView) detail.findViewById(R.id.vipvalue_integral)).length() > 0, 30000);
        // The tab strip is the tab's parent, and its children are the tabs in page order.
        ViewGroup strip = (ViewGroup) tab.getParent();
        String[] words = {"会员资料", "会员衣柜", "会员价值", "会员活动", "会员优惠券"};   // pages 0 to 4
        for (int i = 0; i < words.length; i++) {
            // Each tab's first child is its word.
            assertEquals(words[i], ((TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        View mark = detail.findViewById(R.id.v_vip_jiazhi);
        // The mark must be shown, be a child of this tab, and sit below the tab's word.
        assertTrue(mark.isShown() && mark.getParent() == tab && mark.getTop() >= tab.getChildAt(0).getBottom());
        // The other four tabs' marks must be hidden while 价值 is selected.
        for (int id : new int[]{R.id.v_vip_ziliao, R.id.v_vip_yigui, R.id.v_vip_huodong, R.id.v_vip_yhj}) {
            assertFalse(detail.findViewById(id).isShown());
        }
        View pager = detail.findViewById(R.id.view_pager);
        // The strip must end above the pager that shows the pages.
        assertTrue(strip.getBottom() <= pager.getTop());
        View earnings = detail.findViewById(R.id.vipvalue_earningsamount);
        assertEquals("收益额", label(detail, R.id.vipvalue_earningsamount));
        // The 收益额 row must show whole on the page without scrolling.
        assertTrue(whole((View) earnings.getParent()));
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /** The goods editor's 成本价 dialog: its title, then 裁床, 辅料费, 其他, 拍摄, 特殊工艺 each beside its field, and their sum beside 成本价. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real place
    public void costPriceDialogNamesItsParts() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        // Goods 款成本 is created before the goods list opens.
        cn.altavio.www.goods.GoodsSteps.addGoods2x2("款成本");
        Activity goods = TestApp.openFromHome(home, "CommodityInfo");
        cn.altavio.www.goods.GoodsSteps.tapGoods(goods, "款成本");
        Activity edit = TestApp.startNext(goods);
        // The editor is used once it shows the goods name.
        cn.altavio.www.goods.GoodsSteps.waitForText(edit, "款成本");
        // A click on the cost price field opens the parts dialog.
        edit.findViewById(R.id.et_goods_update_costprice).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_acostPrice)).setText("200");
        ((EditText) dialog.findViewById(R.id.et_teshugongyi)).setText("10");
        // The sum's view having a height shows the dialog is laid out.
        TestApp.idleUntil(() -> dialog.findViewById(R.id.tv_costPrice).getHeight() > 0, 30000);
        // The parent of tv_costPrice is the dialog's form, whose first child is its title 成本价.
        ViewGroup form = (ViewGroup) dialog.findViewById(R.id.tv_costPrice).getParent();
        assertEquals("成本价", ((TextView) form.getChildAt(0)).getText().toString());
        // The title's bottom is the first limit for the rows below it.
        int top = form.getChildAt(0).getBottom();
        String[][] parts = {{"裁床", "et_acostPrice"}, {"辅料费", "et_fcostPrice"}, {"其他", "et_ocostPrice"}, {"拍摄", "et_pcostPrice"},
                {"特殊工艺", "et_teshugongyi"}, {"成本价", "tv_chengbenjia"}};
        for (String[] f : parts) {
            View value = dialog.findViewById(edit.getResources().getIdentifier(f[1], "id", edit.getPackageName()));
            TextView name = (TextView) ((ViewGroup) value.getParent()).getChildAt(0);
            assertEquals(f[0], name.getText().toString());
            // The part name is the assertion message, so a row out of order names itself.
            assertTrue(f[0], name.isShown() && name.getRight() <= value.getLeft() && ((View) value.getParent()).getTop() >= top);
            top = ((View) value.getParent()).getBottom();
        }
        // Only 裁床 200 and 特殊工艺 10 are typed, so the sum 210.0 comes from those two; the text is
        // compared whole, decimal included.
        assertEquals("210.0", ((TextView) dialog.findViewById(R.id.tv_chengbenjia)).getText().toString());
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /** 商品资料's editor at 320, 停用: its confirm reads 提示 above 请选择, then 取消 and 确定 side by side below, each a finger's size; a finger on 取消 leaves the goods in use. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text takes its real place
    public void stopConfirmReadsTitleMessageThenButtons() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        // Goods 款确认 is created before the goods list opens.
        cn.altavio.www.goods.GoodsSteps.addGoods("款确认");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        cn.altavio.www.goods.GoodsSteps.tapGoods(list, "款确认");
        Activity edit = TestApp.startNext(list);
        cn.altavio.www.goods.GoodsSteps.waitForText(edit, "款确认");
        android.widget.ToggleButton stop = edit.findViewById(R.id.tgbtn_goods_update_stopuse);
        // A click on the stop toggle opens the confirm dialog.
        stop.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title), msg = dialog.findViewById(R.id.msg);
        TextView cancel = dialog.findViewById(R.id.tv_cancel), ok = dialog.findViewById(R.id.tv_determine);
        // The four texts joined with spaces are compared in one assert, so a failure shows all of
        // them together.
        assertEquals("提示 请选择 取消 确定", title.getText() + " " + msg.getText() + " " + cancel.getText() + " " + ok.getText());
        TestApp.idleUntil(() -> ok.getHeight() > 0, 30000);   // the dialog laid out
        // getLocationOnScreen writes x into index 0 and y into index 1, so all four views compare
        // in screen coordinates.
        int[] t = new int[2], m = new int[2], c = new int[2], o = new int[2];
        title.getLocationOnScreen(t);
        msg.getLocationOnScreen(m);
        cancel.getLocationOnScreen(c);
        ok.getLocationOnScreen(o);
        // Each view must end at or above the top of the next: title, then message, then the
        // buttons.
        assertTrue(t[1] + title.getHeight() <= m[1] && m[1] + msg.getHeight() <= c[1]);   // title, message, then the buttons
        // Both buttons on the same y, and 取消's right edge at or left of 确定's left edge.
        assertTrue(c[1] == o[1] && c[0] + cancel.getWidth() <= o[0]);   // 取消 | 确定 on one row
        // 40 dp converted to pixels; at density 2 that is 80 px.
        float finger = 40 * edit.getResources().getDisplayMetrics().density;
        for (TextView word : new TextView[]{title, msg, cancel, ok}) {
            Rect shown = new Rect();
            // Total padding counts compound drawables as well, so the first line must fit inside
            // the room left for text.
            assertTrue(word.getText().toString(), word.getGlobalVisibleRect(shown) && shown.width() == word.getWidth()
                    && word.getLayout().getLineWidth(0) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
        }
        assertTrue(cancel.getHeight() >= finger && cancel.getWidth() >= finger && ok.getHeight() >= finger && ok.getWidth() >= finger);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The touch goes to 取消's centre, worked out from its screen location and size.
            dialog.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    c[0] + cancel.getWidth() / 2f, c[1] + cancel.getHeight() / 2f, 0));
        }
        // The dialog closing shows the touch reached 取消.
        TestApp.idleUntil(() -> !dialog.isShowing(), 30000);
        // After 取消 the toggle reads unchecked, so the goods stays in use.
        assertFalse(stop.isChecked());
    }

    /** 会员维护 at 320: its top bar reads 搜索, 新增, 筛选 and 排序 whole beside the whole hint, and a finger on 筛选 opens the member filter. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text takes its real width
    public void memberBarNamesItsButtonsAndShowsTheWholeHint() throws Exception {
        Activity members = TestApp.openFromHome(TestApp.start(), "VipMaintainInfo");
        EditText search = members.findViewById(R.id.et_search_goods_info);
        List<String> words = new ArrayList<>();
        // The parent of the search field is the top bar; its whole words come back in child order.
        wholeWords((View) search.getParent(), words);
        // The hint field is an EditText, so it is left out of these words and checked on its own
        // below.
        assertEquals("[搜索, 新增, 筛选, 排序]", words.toString());
        String hint = search.getHint().toString();
        assertEquals("按 卡号|手机|姓名 搜索", hint);
        // The hint measured with the field's paint must fit in the width less compound padding, so
        // none of the hint is cut.
        assertTrue(search.getPaint().measureText(hint) <= search.getWidth() - search.getCompoundPaddingLeft() - search.getCompoundPaddingRight());
        View select = members.findViewById(R.id.btn_vip_select);
        // The second child of the button's parent is its word.
        assertEquals("筛选", ((TextView) ((ViewGroup) select.getParent()).getChildAt(1)).getText().toString());
        // The touch goes to the middle of the filter button, and the class of the started screen
        // is then compared.
        finger(members, R.id.btn_vip_select);
        assertEquals(cn.altavio.www.view.activity.VipMaintainceSearchActivity.class.getName(), TestApp.waitForStart(members).getComponent().getClassName());
        cn.altavio.www.sales.BillActionsTest.quiet();   // the members' list
    }
}
