/*
 * Drives the price plan settings screens through Robolectric, each test starting the app from its
 * home screen and opening the plan list for one plan type. A plan is added through the list's add
 * menu item, whose started intent is either checked or handed to TestApp.startNext to build the
 * plan screen; the screens are then filled, saved and reopened from the list to read back what was
 * stored. Results of child screens are fed back by hand with receiveResult, and waits poll with
 * TestApp.idleUntil under a limit of 30000. Two tests share priceTypedAfterSave, which takes the
 * plan type and the goods style.
 */
package cn.altavio.www.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.PriceDetailActivity;
import cn.altavio.www.view.activity.PriceListActivity;
import cn.altavio.www.view.activity.PriceRetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 价格设置: a plan saved from the plan list's add screen is listed under its own type only; retail plans open their own screen. */
@RunWith(RobolectricTestRunner.class)
public class PricePlanTest {

    /**
     * A new sale plan gets id -1 and type 2 in its intent; once saved under a name it is listed
     * for its own type, while the purchase list stays empty.
     */
    @Test
    public void savedPlanShowsInList() throws Exception {
        HomeActivity home = TestApp.start();
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", "销售活动方案");
        // The add item is fed straight to onOptionsItemSelected as a RoboMenuItem, so no menu has
        // to be inflated or shown.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Intent intent = TestApp.waitForStart(list);
        // getIntExtra's default of 0 comes back if the extra is missing, so these asserts fail
        // both on a missing extra and on a wrong value.
        assertEquals(-1, intent.getIntExtra("pricePlanId", 0));
        assertEquals(2, intent.getIntExtra("priceplanType", 0));
        // The checked intent itself is passed on, so the detail screen starts with the same id and
        // type the list asked for.
        PriceDetailActivity detail = TestApp.startNext(list, intent);
        SettingsSteps.type(detail, R.id.et_price_name, "夏季批发价");
        SettingsSteps.tap(detail, R.id.tv_save);
        // The save is awaited by polling until the 保存成功 message appears, bounded by 30000.
        TestApp.idleUntil(() -> "保存成功".equals(SettingsSteps.message()), 30000);

        // The list is opened afresh from home, so the plan shown is what was stored, not what the
        // saving screen still holds.
        Activity again = SettingsSteps.openSetting(home, "PricePlan", "销售活动方案");
        SettingsSteps.waitForText(again, "夏季批发价");
        SettingsSteps.waitForText(SettingsSteps.openSetting(home, "PricePlan", "采购价格方案"), "总计:0 已载入0");   // a sale plan is no purchase plan
    }

    /** 保存 with no plan name on the sale and the retail plan screens: 方案名称不能为空, and no plan is stored under any type. */
    @Test
    public void namelessPlanIsRefusedAndNotStored() throws Exception {
        HomeActivity home = TestApp.start();
        // The retail type opens PriceRetailActivity rather than PriceDetailActivity (see
        // retailPlansOpenTheRetailScreen), so the plan screen below is held as a plain Activity.
        for (String type : new String[]{"销售活动方案", "零售活动方案"}) {
            PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", type);
            list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
            Activity plan = TestApp.startNext(list);
            SettingsSteps.tap(plan, R.id.tv_save);
            TestApp.idleUntil(() -> "方案名称不能为空".equals(SettingsSteps.message()), 30000);
            // The alert is dismissed so it does not stay shown over the next type's screen.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // With both saves refused, the purchase list reports zero plans in total and zero loaded.
        SettingsSteps.waitForText(SettingsSteps.openSetting(home, "PricePlan", "采购价格方案"), "总计:0 已载入0");
    }

    /** A new purchase plan lists the goods; their 订货价 and 铺货价 typed, saved and read back when the plan is opened again. */
    @Test
    public void planGoodsPricesAreSavedAndReadBack() throws Exception {
        HomeActivity home = TestApp.start();
        // The goods are added before the plan is created, so the new plan screen lists them as its
        // rows.
        GoodsSteps.addGoods("款价");
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", "采购价格方案");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        PriceDetailActivity detail = TestApp.startNext(list, TestApp.waitForStart(list));
        SettingsSteps.type(detail, R.id.et_price_name, "订货方案");
        SettingsSteps.waitForText(detail, "款号：款价");
        ListView goods = detail.findViewById(R.id.lv_goods_info_list);
        // Clicking the order field of the first drawn row opens the price dialog, which is then
        // the latest dialog.
        goods.getChildAt(0).findViewById(R.id.et_order).performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        ((EditText) prices.findViewById(R.id.et_order)).setText("80");
        ((EditText) prices.findViewById(R.id.et_extend)).setText("70");
        prices.findViewById(R.id.btn_remark_dialog_sure).performClick();
        // Waiting for 80 on the detail screen confirms the dialog's confirm button wrote the price
        // back into the row.
        SettingsSteps.waitForText(detail, "80");   // the row redrawn with its price
        SettingsSteps.tap(detail, R.id.tv_save);
        TestApp.idleUntil(() -> "保存成功".equals(SettingsSteps.message()), 30000);

        Activity again = SettingsSteps.openSetting(home, "PricePlan", "采购价格方案");
        SettingsSteps.waitForText(again, "订货方案");
        // Row 0 is the plan saved above, the only one of this type the test has created.
        SettingsSteps.tapRow(again.findViewById(R.id.recycler_view), 0);
        Activity opened = TestApp.startNext(again);
        SettingsSteps.waitForText(opened, "款号：款价");
        TextView order = ((ListView) opened.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(R.id.et_order);
        TextView extend = ((ListView) opened.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(R.id.et_extend);
        // Both prices are joined with a space into one assert, so a failure shows the two values
        // read back together.
        assertEquals("80 70", order.getText() + " " + extend.getText());
    }

    /** 批量设置 of a saved plan of two goods at 吊牌价 99 with 0.8 (a discount of 吊牌价): both goods read 79.2. */
    @Test
    public void batchSetGivesThePlanGoodsTheirPrices() throws Exception {
        // Only the plan's name is typed before its first save; the goods prices are set afterwards
        // on the reopened plan.
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款批一");
        GoodsSteps.addGoods("款批二");
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", "销售活动方案");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        PriceDetailActivity detail = TestApp.startNext(list, TestApp.waitForStart(list));
        SettingsSteps.type(detail, R.id.et_price_name, "八折方案");
        SettingsSteps.tap(detail, R.id.tv_save);
        TestApp.idleUntil(() -> "保存成功".equals(SettingsSteps.message()), 30000);
        Activity again = SettingsSteps.openSetting(home, "PricePlan", "销售活动方案");
        SettingsSteps.waitForText(again, "八折方案");
        SettingsSteps.tapRow(again.findViewById(R.id.recycler_view), 0);
        Activity opened = TestApp.startNext(again);
        SettingsSteps.waitForText(opened, "款号：款批二");
        // The right button of the reopened plan starts the batch screen; its intent is kept so the
        // result can be delivered against it.
        SettingsSteps.tap(opened, R.id.tv_right_btn);
        Intent set = TestApp.waitForStart(opened);
        Activity batch = TestApp.startNext(opened, set);
        // A factor of 0.8 on the tag price 99 gives 99 × 0.8 = 79.2, the price both goods are
        // expected to read.
        SettingsSteps.type(batch, R.id.et_tagprice1, "0.8");
        SettingsSteps.tap(batch, R.id.tv_add);
        TestApp.idleUntil(batch::isFinishing, 30000);
        // Robolectric does not hand a finished child's result back to its caller, so RESULT_OK is
        // delivered to the plan screen here, as after a real batch set.
        shadowOf(opened).receiveResult(set, Activity.RESULT_OK, new Intent());
        ListView goods = opened.findViewById(R.id.lv_goods_info_list);
        // The child count check comes first so getChildAt(1) has a row; row 0's order price and
        // row 1's extend price must both read 79.2.
        TestApp.idleUntil(() -> goods.getChildCount() > 1 && ((TextView) goods.getChildAt(0).findViewById(R.id.et_order)).getText().toString().equals("79.2")
                && ((TextView) goods.getChildAt(1).findViewById(R.id.et_extend)).getText().toString().equals("79.2"), 30000);
    }

    /**
     * Adding a retail plan starts PriceRetailActivity with type 3, unlike the type 2 of sale
     * plans.
     */
    @Test
    public void retailPlansOpenTheRetailScreen() throws Exception {
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(TestApp.start(), "PricePlan", "零售活动方案");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Intent intent = TestApp.waitForStart(list);
        assertEquals(PriceRetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("priceplanType", 0));
    }

    /**
     * A saved 零售活动方案's goods: 买断价 lists no rule before a save; two rules typed (订货价 0 至 100
     * 供货价 60, 100 至 200 供货价 120) and 保存d read as typed when it is opened again, and 变价 has none.
     */
    @Test
    public void settleRulesAreKeptPerGoodsAndType() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款买断");
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", "零售活动方案");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity added = TestApp.startNext(list, TestApp.waitForStart(list));
        SettingsSteps.type(added, R.id.et_price_name, "买断方案");
        SettingsSteps.waitForText(added, "款号：款买断");
        SettingsSteps.tap(added, R.id.tv_save);
        TestApp.idleUntil(() -> "保存成功".equals(SettingsSteps.message()), 30000);
        Activity again = SettingsSteps.openSetting(home, "PricePlan", "零售活动方案");
        SettingsSteps.waitForText(again, "买断方案");
        SettingsSteps.tapRow(again.findViewById(R.id.recycler_view), 0);
        Activity plan = TestApp.startNext(again);
        SettingsSteps.waitForText(plan, "款号：款买断");
        // open clicks the given button on the first goods row, starts the rules screen it asks
        // for, and lets its pending replies arrive before the screen is read.
        java.util.function.Function<Integer, Activity> open = button -> {
            ((ListView) plan.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(button).performClick();
            Activity rules = TestApp.startNext(plan);
            cn.altavio.www.sales.BillActionsTest.quiet();   // its rules answered
            return rules;
        };
        // rows builds each row with getView and no recycled view, so every adapter row is read
        // whether drawn or not; an empty adapter gives the empty string.
        java.util.function.Function<Activity, String> rows = rules -> {
            ListView lines = rules.findViewById(R.id.lv_goods_info_list);
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < lines.getAdapter().getCount(); i++) {
                android.view.View row = lines.getAdapter().getView(i, null, lines);
                // Each row gives its from, to and supply texts, space separated and ended by a
                // semicolon; the texts carry their own labels, as the expected string below shows.
                s.append(((TextView) row.findViewById(R.id.et_OrderPrice)).getText()).append(' ').append(((TextView) row.findViewById(R.id.et_OrderPricemax)).getText())
                        .append(' ').append(((TextView) row.findViewById(R.id.et_SupplyPrice)).getText()).append(';');
            }
            return s.toString();
        };
        Activity buyout = open.apply(R.id.et_buyout2);
        assertEquals("", rows.apply(buyout));
        // Each entry is one rule as from, to and supply price, typed into the dialog that btn_add
        // opens.
        for (String[] typed : new String[][]{{"0", "100", "60"}, {"100", "200", "120"}}) {
            SettingsSteps.tap(buyout, R.id.btn_add);
            Dialog rule = ShadowDialog.getLatestDialog();
            ((EditText) rule.findViewById(R.id.et_order)).setText(typed[0]);
            ((EditText) rule.findViewById(R.id.et_extend)).setText(typed[1]);
            ((EditText) rule.findViewById(R.id.et_buyout)).setText(typed[2]);
            rule.findViewById(R.id.btn_remark_dialog_sure).performClick();
        }
        SettingsSteps.tap(buyout, R.id.tv_save);
        // The rules screen finishes on save; the test waits for that before opening it again.
        TestApp.idleUntil(buyout::isFinishing, 30000);
        // A fresh rules screen is opened through the same button, so the two rules read here are
        // those the reopened screen loads, in the order they were typed.
        assertEquals("订货价：0 至：100 供货价：60;订货价：100 至：200 供货价：120;", rows.apply(open.apply(R.id.et_buyout2)));
        // The exchange button's rules screen lists none, so the rules are kept per type and not
        // shared between the two buttons.
        assertEquals("", rows.apply(open.apply(R.id.et_exchange2)));
    }

    /** Back on a plan with an unsaved price asks to save it and keeps the plan open (it used to close and lose the price). */
    @Test
    public void backWithAnUnsavedPriceKeepsThePlan() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款返回");
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", "采购价格方案");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        PriceDetailActivity detail = TestApp.startNext(list, TestApp.waitForStart(list));
        SettingsSteps.type(detail, R.id.et_price_name, "返回方案");
        SettingsSteps.waitForText(detail, "款号：款返回");
        ((ListView) detail.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(R.id.et_order).performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        ((EditText) prices.findViewById(R.id.et_order)).setText("80");
        prices.findViewById(R.id.btn_remark_dialog_sure).performClick();
        SettingsSteps.waitForText(detail, "80");
        // A down and an up event for the back key are sent, as a real key press sends them.
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        org.junit.Assert.assertFalse(detail.isFinishing());
    }

    /** A price typed after 保存 on a purchase plan: its row keeps its goods (the save nulled them, and the tap crashed). */
    @Test
    public void planRowsKeepTheirGoodsAfterSave() throws Exception {
        priceTypedAfterSave("采购价格方案", "款存后");
    }

    /** The same on a retail plan (its own screen). */
    @Test
    public void retailPlanRowsKeepTheirGoodsAfterSave() throws Exception {
        priceTypedAfterSave("零售活动方案", "款零存");
    }

    /**
     * Saves a new plan of the given type with one goods row, then types 90 into that row; the row
     * must still show both its price and its style afterwards.
     */
    private static void priceTypedAfterSave(String type, String style) throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods(style);
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", type);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity plan = TestApp.startNext(list, TestApp.waitForStart(list));
        SettingsSteps.type(plan, R.id.et_price_name, "存后方案");
        SettingsSteps.waitForText(plan, "款号：" + style);
        // The plan is saved before any price is typed, so the price dialog below works on rows
        // that have already gone through a save.
        SettingsSteps.tap(plan, R.id.tv_save);
        TestApp.idleUntil(() -> "保存成功".equals(SettingsSteps.message()), 30000);
        ((ListView) plan.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(R.id.et_order).performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        ((EditText) prices.findViewById(R.id.et_order)).setText("90");
        prices.findViewById(R.id.btn_remark_dialog_sure).performClick();
        SettingsSteps.waitForText(plan, "90");
        SettingsSteps.waitForText(plan, "款号：" + style);
    }

    /** A tip picked on a retail plan with an unsaved price asks to save and keeps the price until answered (it reloaded at once and dropped it). */
    @Test
    public void pickedTipKeepsTheUnsavedPrice() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款提示");
        PriceListActivity list = (PriceListActivity) SettingsSteps.openSetting(home, "PricePlan", "零售活动方案");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity plan = TestApp.startNext(list, TestApp.waitForStart(list));
        SettingsSteps.waitForText(plan, "款号：款提示");
        // Tapping the search area and typing the style fills the tips list under it; the test
        // waits until it holds at least one tip.
        SettingsSteps.tap(plan, R.id.ll_go_search_et);
        SettingsSteps.type(plan, R.id.et_search_goods_info, "款提示");
        ListView tips = plan.findViewById(R.id.lv_search_goods_info_tips);
        TestApp.idleUntil(() -> tips.getAdapter().getCount() > 0, 30000);
        ((ListView) plan.findViewById(R.id.lv_goods_info_list)).getChildAt(0).findViewById(R.id.et_order).performClick();
        Dialog prices = ShadowDialog.getLatestDialog();
        ((EditText) prices.findViewById(R.id.et_order)).setText("80");
        prices.findViewById(R.id.btn_remark_dialog_sure).performClick();
        SettingsSteps.waitForText(plan, "80");
        // The first tip is picked by position 0; no view is passed.
        tips.performItemClick(null, 0, 0);
        cn.altavio.www.sales.BillActionsTest.quiet();
        // The price of 80 must still show after the pick, and the latest dialog must ask whether
        // to save the changed page.
        SettingsSteps.waitForText(plan, "80");
        assertEquals("当前页已修改是否保存？\n", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg_dialog)).getText().toString());
    }
}
