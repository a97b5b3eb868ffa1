/*
 * Robolectric tests that drive the goods screens the way a user would, against the backend the
 * test app reaches through RetrofitManager. Each test starts the app with TestApp.start, seeds
 * goods, suppliers, plans or cart lines through GoodsSteps or direct blocking API calls, and only
 * then opens a screen, because the screens load their data when they open. Screens are reached
 * from home menu keys or by tapping rows, and each next activity is taken with TestApp.startNext.
 * Loads run asynchronously, so assertions poll with TestApp.idleUntil or GoodsSteps.waitForText
 * instead of reading views once. The helpers openGoods, tapRow, price and inCart hold the steps
 * that several tests repeat.
 */
package cn.altavio.www.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goodsfilter.MenuSteps;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.OrderOrExtendSetActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods list (menu key CommodityInfo) and goods edit screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /**
     * Runs before every test, so each test starts from whatever state GoodsSteps.ready sets up
     * rather than from data an earlier test left behind.
     */
    @Before
    public void ready() throws Exception {
        GoodsSteps.ready();
    }

    /** Adds goods of this style, then opens the goods list from its home menu key. */
    private static Activity openGoods(String style) throws Exception {
        // The goods have to be added before the list opens, because the list shows only what its
        // load on opening returns.
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods(style);
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        // Fails early if the CommodityInfo key opens some other screen, so later failures point at
        // the list itself.
        assertTrue(list instanceof GoodsInfoActivity);
        return list;
    }

    /**
     * Taps the row that shows this style and returns the activity that the tap starts, which is
     * the editor, the detail screen or the plan screen depending on which list is passed in.
     */
    private static Activity tapRow(Activity list, String style) {
        GoodsSteps.tapGoods(list, style);
        return TestApp.startNext(list);
    }

    @Test
    public void goodsListShowsPostedGoods() throws Exception {
        // The list row shows the prices GoodsSteps.addGoods gave the goods: 99.0 marked 吊 and 50.0
        // marked 批, with three spaces between the two parts.
        Activity list = openGoods("款列表一");
        GoodsSteps.waitForText(list, "款列表一");
        GoodsSteps.waitForText(list, "￥99.0(吊)   ￥50.0(批)");
    }

    @Test
    public void goodsEditPostsTypedStyleNumber() throws Exception {
        // The editor opens from the list row of the goods that was just added, which is why the
        // edit test needs no ids.
        Activity edit = tapRow(openGoods("款改前"), "款改前");
        assertTrue(edit instanceof GoodsUpdateActivity);
        GoodsSteps.waitForText(edit, "款改前");
        ((TextView) edit.findViewById(R.id.et_goods_update_code)).setText("款改后");
        // Saving finishes the editor only after the post; the check below asks the backend, not
        // the screen, whether the new style number was stored.
        edit.findViewById(R.id.tv_save).performClick();
        // The list request carries the session the app saved under sp_user_session; without it the
        // backend list would not be this user's.
        CommodityListRequest request = new CommodityListRequest();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Polls until both hold within the 30000 bound: the editor has finished and a fresh
        // blocking commodityList call returns a goods whose styleNumber is 款改后.
        TestApp.idleUntil(() -> edit.isFinishing() && RetrofitManager.getInstance().getApiService().commodityList(request)
                .toBlocking().first().data.stream().anyMatch(c -> "款改后".equals(c.styleNumber)), 30000);
    }

    /** The editor asks for the goods once the seasons are in, so it opens with the season, categories and style every time. */
    @Test
    public void goodsEditShowsSeasonAndCategories() throws Exception {
        // The season field fills only after the asynchronous load, so the assertions first wait
        // for it to be non-empty.
        Activity edit = tapRow(openGoods("款季节"), "款季节");
        TextView season = edit.findViewById(R.id.tv_goods_update_season);
        TestApp.idleUntil(() -> season.length() > 0, 30000);
        assertEquals("春季", season.getText().toString());
        // The four category fields are joined with single spaces, so the expected value reads top
        // class, big class, small class and style in that order.
        assertEquals("服装 上衣 衬衫 商务", ((TextView) edit.findViewById(R.id.tv_goods_update_dingjiclass)).getText() + " "
                + ((TextView) edit.findViewById(R.id.tv_goods_update_bigclass)).getText() + " "
                + ((TextView) edit.findViewById(R.id.tv_goods_update_samllclass)).getText() + " "
                + ((TextView) edit.findViewById(R.id.tv_goods_update_style)).getText());
    }

    /** 扩展属性: 77 and 88 typed in the fields on the 价格1 and 价格2 rows, 批次 26秋一批 typed in its picker, 上市日期 2027-03-18 with its days, 保存 in the toolbar, show again when it reopens. */
    @Test
    public void extendedAttributesSaveTheTypedPrices() throws Exception {
        // Two goods are added so that the end of the test can check that attributes saved on one
        // do not show on the other.
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款扩展");
        GoodsSteps.addGoods("款扩展乙");   // a second goods, never saved: its 扩展属性 shows none of the first's
        // The list is kept open, because the second goods is opened from the same list after the
        // first goods' attributes are checked.
        Activity list = TestApp.openFromHome(home, "CommodityInfo"), edit = tapRow(list, "款扩展");
        GoodsSteps.waitForText(edit, "款扩展");
        edit.findViewById(R.id.ll_goods_update_extendattr).performClick();
        Activity ext = TestApp.startNext(edit);
        cn.altavio.www.sales.BillActionsTest.quiet();   // its saved attributes are in before typing
        // price looks up each field by the label on its row, so the test does not depend on the
        // order of the rows.
        price(ext, 1).setText("77");
        price(ext, 2).setText("88");
        ext.findViewById(R.id.textviewBatchAttribute).performClick();
        // The batch picker is opened for a result, so its start intent is kept and used later to
        // route the picker's result back to the attribute screen.
        Intent toBatch = TestApp.waitForStart(ext);
        Activity batch = TestApp.startNext(ext, toBatch);
        ((TextView) batch.findViewById(R.id.et_search_goods_info)).setText("26秋一批");
        batch.findViewById(R.id.tv_save).performClick();
        // Hands the picker's result intent back to the attribute screen as RESULT_OK for the same
        // request, the way the platform would when the picker closes.
        shadowOf(ext).receiveResult(toBatch, Activity.RESULT_OK, shadowOf(batch).getResultIntent());
        TestApp.idleUntil(() -> true, 100);   // ButterKnife re-arms its click debounce on the looper
        // The date screen takes the listing date and three day counts, and the test types all four
        // fields before saving.
        ext.findViewById(R.id.textview_shangshiriqi_attribute).performClick();   // 上市日期 with its 试销/旺销/促销 days
        Intent toDate = TestApp.waitForStart(ext);
        Activity date = TestApp.startNext(ext, toDate);
        ((TextView) date.findViewById(R.id.textview_shangshi_attribute)).setText("2027-03-18");
        ((TextView) date.findViewById(R.id.edittext_shixiao_attribute)).setText("7");
        ((TextView) date.findViewById(R.id.edittext_wangxiao_attribute)).setText("30");
        ((TextView) date.findViewById(R.id.edittext_cuxiao_attribute)).setText("15");
        date.findViewById(R.id.tv_save).performClick();
        // The date screen's result is routed back in the same way as the batch result, so the
        // attribute screen holds both before 保存.
        shadowOf(ext).receiveResult(toDate, Activity.RESULT_OK, shadowOf(date).getResultIntent());
        // 保存 is found by its text because it sits in the toolbar; waitForText returns the view so
        // it can be clicked.
        GoodsSteps.waitForText(ext, "保存").performClick();
        TestApp.idleUntil(ext::isFinishing, 30000);
        // Reopens the attribute screen from the same editor, so every value on it has to come back
        // from the saved data.
        edit.findViewById(R.id.ll_goods_update_extendattr).performClick();
        Activity again = TestApp.startNext(edit);
        TextView first = price(again, 1), second = price(again, 2), kept = again.findViewById(R.id.textviewBatchAttribute), launch = again.findViewById(R.id.textview_shangshiriqi_attribute);
        // Typed prices read back with one decimal place, so 77 shows as 77.0 and 88 as 88.0; the
        // batch name and the date come back as they were typed.
        TestApp.idleUntil(() -> "77.0".contentEquals(first.getText()) && "88.0".contentEquals(second.getText()) && "26秋一批".contentEquals(kept.getText())
                && "2027-03-18".contentEquals(launch.getText()), 30000);
        // Opening the date screen again shows whether the three day counts were saved along with
        // the date.
        launch.performClick();
        Activity days = TestApp.startNext(again);
        assertEquals("2027-03-18", ((TextView) days.findViewById(R.id.textview_shangshi_attribute)).getText().toString());
        for (String[] day : new String[][]{{"试销", "7"}, {"旺销", "30"}, {"促销", "15"}}) {   // each day beside its label
            View label = GoodsSteps.waitForText(days, day[0]);
            // Each day count is the second child of its label's parent row, for example 试销 with 7
            // beside it.
            assertEquals(day[1], ((TextView) ((ViewGroup) label.getParent()).getChildAt(1)).getText().toString());
        }
        // The second goods was never given attributes, so its empty batch field shows that nothing
        // was carried over from the first goods.
        Activity other = tapRow(list, "款扩展乙");
        GoodsSteps.waitForText(other, "款扩展乙");
        other.findViewById(R.id.ll_goods_update_extendattr).performClick();
        Activity otherExt = TestApp.startNext(other);
        cn.altavio.www.sales.BillActionsTest.quiet();
        assertEquals("", ((TextView) otherExt.findViewById(R.id.textviewBatchAttribute)).getText().toString());
    }

    /** Picture grid → 相册, twice, then 保存: the goods reopens with its two pictures. */
    @Test
    public void picturesAreKeptOnReopening() throws Exception {
        Activity list = openGoods("款图片");
        Activity edit = tapRow(list, "款图片");
        GoodsSteps.waitForText(edit, "款图片");
        // An 8 by 8 PNG is written to the cache directory so that the album pick has a real file
        // to return.
        java.io.File png = new java.io.File(edit.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.widget.GridView grid = edit.findViewById(R.id.gv_goods_update_pic);
        // Each pass adds one picture: the grid should grow to 2 and then 3 cells, with the add
        // cell always counted among them.
        for (int n = 2; n <= 3; n++) {
            grid.performItemClick(null, grid.getCount() - 1, 0);   // the 添加图片 cell, last
            // The add cell opens a dialog; its album button starts the pick whose result is fed
            // back on the next step.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_addpic_album).performClick();
            // The started pick gets a RESULT_OK whose data is the PNG's file URI, as an album app
            // would return it.
            shadowOf(edit).receiveResult(TestApp.waitForStart(edit), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
            // The loop counter is copied into a new local because the lambda may capture only an
            // effectively final variable.
            int shown = n;
            TestApp.idleUntil(() -> grid.getCount() == shown, 30000);
        }
        edit.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(edit::isFinishing, 30000);
        // On reopening the grid has to show 3 cells, the two saved pictures plus the add cell, or
        // the wait times out.
        android.widget.GridView kept = tapRow(list, "款图片").findViewById(R.id.gv_goods_update_pic);
        TestApp.idleUntil(() -> kept.getCount() == 3, 30000);
    }

    /** The field on 扩展属性's 价格n row, the row on screen. */
    private static TextView price(Activity ext, int n) {
        // The row is the parent of the label 价格n, and its second child is taken as the input
        // field.
        View row = (View) GoodsSteps.waitForText(ext, "价格" + n).getParent();
        // Asserts that the row is really on screen, so a row hidden in a collapsed section cannot
        // pass.
        assertTrue(row.getGlobalVisibleRect(new android.graphics.Rect()));
        return (TextView) ((android.view.ViewGroup) row).getChildAt(1);
    }

    @Test
    public void emptyTagPriceShowsRequiredMessage() throws Exception {
        Activity edit = tapRow(openGoods("款必填"), "款必填");
        GoodsSteps.waitForText(edit, "款必填");
        ((TextView) edit.findViewById(R.id.et_goods_update_tagprice)).setText("");
        edit.findViewById(R.id.tv_save).performClick();
        // The toast text is read as soon as the save is clicked, and the editor must still be
        // open, so nothing was posted and the editor did not close.
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void byStylePlanOpensPlanOfChosenGoods() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款按款");
        // The 按款 setting opens a goods picker, and a row chosen in it starts the plan screen
        // instead of the editor.
        Activity list = MenuSteps.openSetting(home, "OrderOrExtendSet", "按款");
        Intent plan = tapRow(list, "款按款").getIntent();
        assertEquals(OrderOrExtendSetActivity.class.getName(), plan.getComponent().getClassName());
        // The chosen goods travels to the plan screen in the commodityName extra.
        assertEquals("款按款", plan.getStringExtra("commodityName"));
    }

    /** 汇总 of the goods list draws each row with its share (a screen tall enough to show the rows below the totals). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void goodsChartShowsEachRowsShare() throws Exception {
        HomeActivity home = TestApp.start();
        // Posts a purchase storage bill first, so the goods list has figures for its totals screen
        // to draw.
        cn.altavio.www.purchase.Bills.post("buystorage", "buyStorageId", "JH01");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        // Calls the menu handler directly with a RoboMenuItem, since no toolbar menu has to be
        // inflated for this in Robolectric.
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_total));
        // The bill posted here is the only one, so its row should hold 100% of the total.
        GoodsSteps.waitForText(TestApp.startNext(list), "100%");
    }

    /**
     * 订货会 lists the stored supplier with goods (现货 and 期货) and its goods to order at their plan price; a goods row
     * opens its detail with its season, listing date and the price of its supplier's plan (现货 铺货价
     * 70, 期货 订货价 80); there 添加 puts a piece of each size of the first colour in the cart (现货:
     * the sizes a stored purchase storage bill left in stock), which shows the 期货 line with its
     * category and, through its 统计, the size totals; the cart's order carries its amount.
     */
    @Test
    public void orderingAddsGoodsToTheCart() throws Exception {
        HomeActivity home = TestApp.start();
        // addGoods2x2 returns the new goods' id as a string, which the plan detail and the stock
        // bill below both need.
        String goodsId = GoodsSteps.addGoods2x2("款订货");
        cn.altavio.www.retrofit.ApiService api = RetrofitManager.getInstance().getApiService();
        cn.altavio.www.view.modle.PricePlanDetailSaveRequest plan = new cn.altavio.www.view.modle.PricePlanDetailSaveRequest();
        plan.priceplanName = "订货方案";
        // priceplanType 1 is the plan type this test sets up; only one detail line is added, for
        // the new goods.
        plan.priceplanType = 1;
        plan.priceplanDetails = new java.util.ArrayList<>();
        plan.priceplanDetails.add(new cn.altavio.www.view.modle.PriceplanDetail());
        plan.priceplanDetails.get(0).commodityId = Integer.parseInt(goodsId);
        // Order price 80 and extend price 70 are the prices the detail screen later shows for 期货
        // and 现货.
        plan.priceplanDetails.get(0).orderPrice = "80";
        plan.priceplanDetails.get(0).extendPrice = "70";
        cn.altavio.www.view.modle.SupplierMod supplier = new cn.altavio.www.view.modle.SupplierMod();
        // Takes the first supplier the backend lists and renames it, so the meeting screen shows
        // 供应商甲 linked to the new plan.
        supplier.supplierId = api.querySupplierList().toBlocking().first().data.get(0).supplierId;
        supplier.supplierName = "供应商甲";
        supplier.dataState = 1;
        // The plan is saved first, because the supplier update needs the priceplanId that the save
        // returns, as a string parsed to int.
        supplier.priceplanId = Integer.parseInt(api.pricePlanDetailMod(plan).toBlocking().first().data.priceplanId);
        api.supplierMod(supplier).toBlocking().first();
        // The colour and goods part shared by both stock lines; the single quotes become double
        // quotes before posting.
        String white = "'colorId':" + GoodsSteps.colorId("白色") + ",'commodityId':" + goodsId + ",'price':40,";
        // Stocks 3 and 2 pieces of 白色 under size ids 9101 and 9102 at price 40, so 现货 stock adds
        // up to 5 for this colour.
        cn.altavio.www.sales.BillActionsTest.post("buystorage", ("{'supplierId':" + supplier.supplierId + ",'buyStorageDetails':[{" + white + "'sizeId':9101,'quantity':3},{"
                + white + "'sizeId':9102,'quantity':2}]}").replace('\'', '"'));
        Activity detail = null;
        // The same flow runs once for the 现货 tile and once for the 期货 tile; detail keeps the last
        // screen opened, which is the one the cart is reached from.
        for (int tile : new int[]{R.id.layout_now, R.id.layout_future}) {
            Activity meeting = TestApp.openFromHome(home, "Cart");
            meeting.findViewById(tile).performClick();
            Activity offers = TestApp.startNext(meeting);
            GoodsSteps.waitForText(offers, "供应商甲");
            ((ListView) offers.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(R.id.ll_futuresorders_biaoti).performClick();
            Activity goods = TestApp.startNext(offers);
            // Each poll finds the row by its text, climbs up to the direct child of the
            // RecyclerView, clicks that, and stops only once a start is queued, so a click on a
            // row the second load replaced is simply tried again.
            TestApp.idleUntil(() -> {   // the list loads twice: a row of the first load is gone
                View row = GoodsSteps.waitForText(goods, "衬衫  款订货");
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                row.performClick();
                return org.robolectric.Shadows.shadowOf(goods).peekNextStartedActivity() != null;
            }, 30000);
            // The list row uses ¥ while the detail screen below uses ￥; 现货 shows the 70 extend
            // price and 期货 the 80 order price.
            GoodsSteps.waitForText(goods, tile == R.id.layout_now ? "¥70.0" : "¥80.0");   // the row's price
            GoodsSteps.waitForText(detail = TestApp.startNext(goods), "2024 春季");
            GoodsSteps.waitForText(detail, java.time.LocalDate.now().toString());
            // startNext has already taken the detail's start, so any further start queued from the
            // goods screen would show up here.
            assertEquals(null, org.robolectric.Shadows.shadowOf(goods).getNextStartedActivity());   // no 推演 jump: no target set
            GoodsSteps.waitForText(detail, tile == R.id.layout_now ? "￥70.0" : "￥80.0");
            detail.findViewById(R.id.btn_add_car).performClick();
            Activity shown = detail;
            // The add button exists only after the cart panel opens, so the test waits until
            // findViewById finds it.
            TestApp.idleUntil(() -> shown.findViewById(R.id.btn_add) != null, 30000);
            detail.findViewById(R.id.btn_add).performClick();
            // Only 现货 checks stock: 3 plus 2 pieces give 库存：5; the colour list holds 2 entries,
            // and one piece of each of two sizes at 70 gives 2*70.0=140.00.
            if (tile == R.id.layout_now) {   // 现货: S and M of 白色 in stock, 黑色 none
                GoodsSteps.waitForText(detail, "库存：5");
                assertEquals(2, ((RecyclerView) detail.findViewById(R.id.iv_product_color)).getAdapter().getItemCount());
                GoodsSteps.waitForText(detail, "合计：2*70.0=140.00");
            }
            detail.findViewById(R.id.tv_product_ok).performClick();
            // The success text is awaited on each pass, so the second tile's line is in the cart
            // before the dialog's 去购物车 button is used.
            TestApp.idleUntil(() -> cn.altavio.www.purchase.Bills.shows("成功加入购物车"), 30000);
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();   // 去购物车
        // The cart is started from the last detail screen, the 期货 one, whose dialog was confirmed.
        Activity cart = TestApp.startNext(detail);
        GoodsSteps.waitForText(cart, "S: 1 , M: 1");
        GoodsSteps.waitForText(cart, "品牌:品牌甲 年份:2024 季节:春季 风格:商务 类别:衬衫 ");
        ((ListView) cart.findViewById(R.id.lv_purchase_shopcart_list)).getChildAt(0).findViewById(R.id.iv_shopppcart_goods_check).performClick();
        cart.findViewById(R.id.btn_selected_statistics).performClick();
        Activity analysis = TestApp.startNext(cart);
        analysis.findViewById(R.id.ll_netstbycomm_kehu).performClick();
        Activity sizes = TestApp.startNext(analysis);
        GoodsSteps.waitForText(sizes, "S");
        // The size totals are at tag price: 2 pieces at 99 give 198.
        GoodsSteps.waitForText(sizes, "198");   // 2 pieces at 99 (吊)

        // 提交, 仅收货: the purchase order made of the line shows in the 采购订单 list
        cart.findViewById(R.id.btn_selected_shoppcart_commit).performClick();
        android.app.Dialog[] pay = new android.app.Dialog[1];
        // Waits for a shown dialog that carries the payment method save button, and keeps it in a
        // one-slot array because a lambda cannot assign to a local.
        TestApp.idleUntil(() -> (pay[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.btn_dialog_paymentmethod_save) != null).findFirst().orElse(null)) != null, 30000);
        pay[0].findViewById(R.id.btn_dialog_paymentmethod_save).performClick();
        Intent[] order = new Intent[1];
        // Started activities are drained one by one until the purchase order list appears; any
        // other start is skipped, and one already found is kept.
        TestApp.idleUntil(() -> {
            Intent started = shadowOf(cart).getNextStartedActivity();
            order[0] = started != null && started.getComponent().getClassName().equals(BuyTicketListActivity.class.getName()) ? started : order[0];
            return order[0] != null;
        }, 30000);
        View row = Bills.row(TestApp.startNext(cart, order[0]), "供应商甲");
        // The order row lists its 2 pieces, and ￥160 is those 2 pieces at the 80 order price, not
        // the 70 现货 price.
        assertTrue(Bills.find(row, "2") != null);   // its 2 pieces
        assertTrue(Bills.find(row, "￥160") != null);   // at 80
    }

    /** A goods with no price plan, long pressed in the list, offers 我要订货 at its own (wholesale) price. */
    @Test
    public void goodsWithoutPlanIsOrderedAtItsOwnPrice() throws Exception {
        Activity list = openGoods("款无方案");
        ListView rows = list.findViewById(R.id.lv_goods_info_list);
        View style = GoodsSteps.waitForText(list, "款无方案");
        // The long-click listener is called directly, with the row's position taken from the view
        // that shows the style.
        rows.getOnItemLongClickListener().onItemLongClick(rows, style, rows.getPositionForView(style), 0);
        Activity detail = TestApp.startNext(list);
        TextView info = detail.findViewById(R.id.tv_goods_details_goodsinfo);
        // With no plan the detail falls back to the goods' own wholesale price, so the info text
        // shows 单50.00 and the price field ￥50.0.
        TestApp.idleUntil(() -> info.getText().toString().contains("单50.00,数量"), 30000);
        assertEquals("￥50.0", ((TextView) detail.findViewById(R.id.tv_goods_details_pricing)).getText().toString());
    }

    /** Goods details of 2 colours × 2 sizes: a grid cell shows under its colour, takes a typed 3 and goes to the cart. */
    @Test
    public void detailsGridCellTakesATypedQuantity() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods2x2("款格子");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        ListView rows = list.findViewById(R.id.lv_goods_info_list);
        View style = GoodsSteps.waitForText(list, "款格子");
        rows.getOnItemLongClickListener().onItemLongClick(rows, style, rows.getPositionForView(style), 0);
        Activity detail = TestApp.startNext(list);
        android.widget.GridView grid = detail.findViewById(R.id.gv_goods_details_colorsize);
        // Two colours by two sizes give 4 cells, and their count is awaited before any cell is
        // used.
        TestApp.idleUntil(() -> grid.getChildCount() == 4, 30000);
        View cell = grid.getChildAt(3);   // M of 黑色
        int[] at = new int[2], head = new int[2];
        cell.getLocationOnScreen(at);
        ((ViewGroup) detail.findViewById(R.id.lv_goods_details_color)).getChildAt(1).getLocationOnScreen(head);
        // The cell must have a size and share its x position with the second colour header, which
        // places it in that colour's column.
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0 && at[0] == head[0]);
        // The click passes position 3 and id 3 together with the cell it clicked.
        grid.performItemClick(cell, 3, 3);
        ((TextView) detail.findViewById(R.id.et_gone_input_num)).setText("3");
        // The typed 3 has to reach the clicked cell's own number view, read from the grid again
        // since the cell may be redrawn.
        TestApp.idleUntil(() -> "3".equals(((TextView) grid.getChildAt(3).findViewById(R.id.tv_goods_details_colorsize_num)).getText().toString()), 30000);
        detail.findViewById(R.id.btn_cn_add_to_product).performClick();
        // Confirms the dialog that the add-to-cart click opens; the success text that follows is
        // framed by newlines.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(() -> Bills.shows("\n加入购物车成功\n"), 30000);
    }

    /** Two goods put in the cart (期货) for one supplier; one ticked, 删除: the cart keeps the other alone (总计1款). */
    @Test
    public void cartDeleteOfOneGoodsLeavesTheOther() throws Exception {
        TestApp.start();
        // Seeds one supplier with two goods in its cart, one piece of each, through the API
        // instead of the screens.
        inCart("供应商丙", 1, "款删甲", "款删乙");
        // Opens the cart directly with ordertype 1, the order type inCart posts, so it lists the
        // lines just added.
        Activity cart = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.PurchaseShoppingCartActivity.class,
                new Intent().putExtra("ordertype", 1)).setup().get();
        cn.altavio.www.stock.StockTest.shows(cart, "总计2款");
        ((ListView) cart.findViewById(R.id.lv_purchase_shopcart_list)).getChildAt(0).findViewById(R.id.iv_shopppcart_goods_check).performClick();
        cart.findViewById(R.id.btn_selected_del).performClick();
        // The delete confirmation opens asynchronously, so the test waits until it is showing
        // before pressing its confirm button.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();   // 删除
        cn.altavio.www.stock.StockTest.shows(cart, "总计1款");
    }

    @Test
    public void deadSessionSendsGoodsListToLogin() throws Exception {
        HomeActivity home = TestApp.start();
        // Drops every session on the backend, so the list's first request fails and the app should
        // send the user to login.
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        Intent login = TestApp.waitForStart(list);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** 停用 tapped in the goods editor, 确定: the goods reopens stopped (the toggle on). */
    @Test
    public void stoppedGoodsReopensStopped() throws Exception {
        Activity list = openGoods("款停用");
        Activity edit = tapRow(list, "款停用");
        GoodsSteps.waitForText(edit, "款停用");
        android.widget.ToggleButton stop = edit.findViewById(R.id.tgbtn_goods_update_stopuse);
        // Newly added goods start with the toggle off, so a checked toggle on reopening comes from
        // this test's stop.
        assertFalse(stop.isChecked());
        stop.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        cn.altavio.www.sales.BillActionsTest.quiet();   // 停用 answered
        // The editor is finished by hand so the list gets a fresh editor, loaded from the backend,
        // on the next tap.
        edit.finish();
        android.widget.ToggleButton again = tapRow(list, "款停用").findViewById(R.id.tgbtn_goods_update_stopuse);
        // The reopened toggle is set by the asynchronous load, so the test waits for it to become
        // checked.
        TestApp.idleUntil(again::isChecked, 30000);
    }

    /** 颜色图片 of goods in 白色 and 黑色: a cell each; a picture picked (相册) for 白色, 保存: it reopens with that picture. */
    @Test
    public void colourPictureIsKeptOnReopening() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods2x2("款颜色图");
        Activity edit = tapRow(TestApp.openFromHome(home, "CommodityInfo"), "款颜色图");
        GoodsSteps.waitForText(edit, "款颜色图");
        java.io.File png = new java.io.File(edit.getCacheDir(), "colour.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.findViewById(R.id.ll_goods_update_colorslattr).performClick();
        Activity pic = TestApp.startNext(edit);
        // Both colour cells appear once 黑色 shows; the 白色 cell is then clicked as position 0.
        GoodsSteps.waitForText(pic, "黑色");
        android.widget.GridView grid = pic.findViewById(R.id.gv_colorpic_attribute);
        grid.performItemClick(GoodsSteps.waitForText(pic, "白色"), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_addpic_album).performClick();
        shadowOf(pic).receiveResult(TestApp.waitForStart(pic), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        // The first element's pictureUrl turns non-empty only after the upload answers, so 保存
        // waits for it.
        TestApp.idleUntil(() -> !((cn.altavio.www.view.modle.Element) grid.getAdapter().getItem(0)).pictureUrl.isEmpty(), 30000);   // uploaded
        pic.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(pic::isFinishing, 30000);
        edit.findViewById(R.id.ll_goods_update_colorslattr).performClick();
        android.widget.GridView again = TestApp.startNext(edit).findViewById(R.id.gv_colorpic_attribute);
        // On reopening there must be two cells, with the picture on 白色 only; an empty URL on 黑色
        // shows the picture went to one colour.
        TestApp.idleUntil(() -> again.getCount() == 2 && !((cn.altavio.www.view.modle.Element) again.getAdapter().getItem(0)).pictureUrl.isEmpty()
                && ((cn.altavio.www.view.modle.Element) again.getAdapter().getItem(1)).pictureUrl.isEmpty(), 30000);
    }

    /**
     * Two goods in the cart (期货), 6 of each; the search box's goods number keeps the cart to that
     * goods, a year neither has (筛选's years) to none; 订货 of the goods again shows its 6.
     */
    @Test
    public void cartSearchByGoodsNumberKeepsToThatGoods() throws Exception {
        TestApp.start();
        cn.altavio.www.retrofit.ApiService api = RetrofitManager.getInstance().getApiService();
        // inCart puts the supplier's id first, so remove(0) takes it out and leaves only the goods
        // ids.
        java.util.List<Integer> goods = inCart("供应商丁", 6, "款搜1022", "款搜2033");
        int supplierId = goods.remove(0);
        Activity cart = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.PurchaseShoppingCartActivity.class,
                new Intent().putExtra("ordertype", 1)).setup().get();
        cn.altavio.www.stock.StockTest.shows(cart, "总计2款");
        android.widget.EditText box = cart.findViewById(R.id.et_search_goods_info);
        // 1022 matches only the first style number, so the search should cut 总计2款 to 总计1款.
        box.setText("1022");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        cn.altavio.www.stock.StockTest.shows(cart, "总计1款");
        // Collects the text of every view in the window, so the message can name whatever was
        // shown if the check fails.
        String shown = cn.altavio.www.stock.StockTest.texts(cart.getWindow().getDecorView());
        assertTrue(shown, shown.contains("款搜1022") && !shown.contains("款搜2033"));
        CommodityListRequest filter = new CommodityListRequest();   // 筛选's years, as CommSearchActivity hands them back
        filter.setOrderType("1");
        filter.years = new java.util.ArrayList<>(java.util.Arrays.asList(2024));
        // The year filter is checked on the API, not the screen: 2024 returns one entry and a year
        // neither goods has returns none.
        assertEquals(1, api.get_list(filter).toBlocking().first().data.size());   // 供应商丁, its goods of 2024
        filter.years.set(0, 2027);
        assertEquals(0, api.get_list(filter).toBlocking().first().data.size());
        // Opens the details screen with the first goods and the supplier, the two extras the
        // list's long press gives it.
        Activity detail = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.GoodsDetailsActivity.class,   // as the goods list's long press opens it
                new Intent().putExtra("commodityId", goods.get(0)).putExtra("supplierId", supplierId)).setup().get();
        android.widget.GridView grid = detail.findViewById(R.id.gv_goods_details_colorsize);
        // The first cell, 白色 at the first size, should come back with the 6 pieces already in the
        // cart.
        TestApp.idleUntil(() -> grid.getChildCount() == 4
                && "6".equals(((TextView) grid.getChildAt(0).findViewById(R.id.tv_goods_details_colorsize_num)).getText().toString()), 30000);   // S of 白色
    }

    /** A new supplier (its name) and, in its cart (期货), quantity of 白色/S of new goods of each style, as the goods detail's 添加 posts it: the supplier's id, then the goods'. */
    private static java.util.List<Integer> inCart(String supplierName, int quantity, String... styles) {
        cn.altavio.www.retrofit.ApiService api = RetrofitManager.getInstance().getApiService();
        cn.altavio.www.view.modle.SupplierMod supplier = new cn.altavio.www.view.modle.SupplierMod();
        supplier.supplierName = supplierName;
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        // The new supplier's id comes back as a string and is parsed; it stays at index 0 of the
        // returned list.
        ids.add(Integer.parseInt(api.supplierAdd(supplier).toBlocking().first().data.id));
        // Each style adds one goods with two colours and two sizes and one cart line for it, under
        // the supplier at index 0.
        for (String style : styles) {
            ids.add(Integer.parseInt(GoodsSteps.addGoods2x2(style)));
            cn.altavio.www.view.modle.CardAddRequest add = new cn.altavio.www.view.modle.CardAddRequest();
            add.setSupplierId(ids.get(0));
            // The goods just added is always the last id in the list.
            add.setCommodityId(ids.get(ids.size() - 1));
            add.setOrderType(1);
            cn.altavio.www.view.modle.CardAddRequest.Detail line = new cn.altavio.www.view.modle.CardAddRequest.Detail();
            line.colorId = GoodsSteps.colorId("白色");
            // Every line uses colour 白色 and size id 9101, with the given quantity.
            line.sizeId = 9101;
            line.quantity = quantity;
            // Price and tag price are both 99 on each line.
            line.price = line.tagPrice = 99;
            add.setDetails(new java.util.ArrayList<>(java.util.Arrays.asList(line)));
            api.cartAdd(add).toBlocking().first();
        }
        return ids;
    }

    /** Goods stopped with 停用 in the goods editor, 确定: 订铺设置's 按款 picker offers the goods in use, not it. */
    @Test
    public void stoppedGoodsIsNotOfferedByThePicker() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款在用");
        GoodsSteps.addGoods("款已停");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        Activity edit = tapRow(list, "款已停");
        GoodsSteps.waitForText(edit, "款已停");
        // Only the goods to be stopped gets 停用; the other goods is left in use so the picker has
        // something to offer.
        edit.findViewById(R.id.tgbtn_goods_update_stopuse).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        cn.altavio.www.sales.BillActionsTest.quiet();   // 停用 answered
        edit.finish();
        Activity picker = MenuSteps.openSetting(home, "OrderOrExtendSet", "按款");
        GoodsSteps.waitForText(picker, "款在用");
        cn.altavio.www.sales.BillActionsTest.quiet();
        ListView rows = picker.findViewById(R.id.lv_goods_info_list);
        // The ListView builds children only for visible rows, so each adapter view is built here
        // to see every row it holds.
        StringBuilder offered = new StringBuilder();   // every row the list holds, drawn or not
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            offered.append(cn.altavio.www.stock.StockTest.texts(rows.getAdapter().getView(i, null, rows)));
        }
        // The message holds all offered text, so a failure shows what the picker listed.
        assertTrue(offered.toString(), offered.toString().contains("款在用") && !offered.toString().contains("款已停"));
    }

    /** Goods stopped with 停用 in the goods editor, 确定, then opened again and saved with 保存: it stays stopped. */
    @Test
    public void stoppedGoodsStaysStoppedWhenSavedAgain() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款停后存");
        Activity edit = tapRow(TestApp.openFromHome(home, "CommodityInfo"), "款停后存");
        GoodsSteps.waitForText(edit, "款停后存");
        edit.findViewById(R.id.tgbtn_goods_update_stopuse).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        cn.altavio.www.sales.BillActionsTest.quiet();   // 停用 answered
        edit.finish();
        Activity again = tapRow(TestApp.openFromHome(home, "CommodityInfo"), "款停后存");
        GoodsSteps.waitForText(again, "款停后存");
        // Saving again without touching the toggle must not undo the stop that was made in the
        // other editor.
        again.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(again::isFinishing, 30000);
        CommodityListRequest request = new CommodityListRequest();
        request.sessionId = ToolFile.getString("sp_user_session");
        // findFirst().get() throws if the style is missing from the list; the saved goods must
        // keep dataState 2 after 保存.
        assertEquals(2, RetrofitManager.getInstance().getApiService().commodityList(request).toBlocking().first()
                .data.stream().filter(c -> "款停后存".equals(c.styleNumber)).findFirst().get().dataState);
    }

    /** Goods of two suppliers in the cart (期货), 6 pieces each: the cart shows each supplier's goods as all loaded. */
    @Test
    public void cartOfTwoSuppliersShowsEachAllLoaded() throws Exception {
        TestApp.start();
        // Two calls to inCart make two suppliers, each with one goods of 6 pieces.
        inCart("供应商戊", 6, "款戊3011");
        inCart("供应商己", 6, "款己3022");
        Activity cart = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.PurchaseShoppingCartActivity.class,
                new Intent().putExtra("ordertype", 1)).setup().get();
        ListView rows = cart.findViewById(R.id.lv_purchase_shopcart_list);
        // Waits until the adapter holds 2 entries, one for each supplier, before reading any row.
        TestApp.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2, 30000);
        StringBuilder listed = new StringBuilder();   // every row the list holds, drawn or not
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            listed.append(cn.altavio.www.stock.StockTest.texts(rows.getAdapter().getView(i, null, rows)));
        }
        // Each supplier's group has to end with its 已全部加载 marker and the supplier's name in
        // brackets.
        assertTrue(listed.toString(), listed.toString().contains("已全部加载[供应商戊]") && listed.toString().contains("已全部加载[供应商己]"));
    }
}
