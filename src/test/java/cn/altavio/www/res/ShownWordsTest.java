package cn.altavio.www.res;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.partb.Bills;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SupplierAccountingListActivity;
import cn.altavio.www.view.activity.SupplierPayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * What a user sees: the home menu in three columns with an icon above each name, a form whose
 * fields say what they are, 保存 at the toolbar's end, and the words of report totals, 日结 and an
 * add form (no 删除 or 停用 for a record not yet saved), and a report filter's rows holding their own lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ShownWordsTest {

    @Test
    public void homeGridHasThreeColumnsAndSupplierPayNamesItsFields() throws Exception {
        HomeActivity home = TestApp.start();
        GridView grid = home.findViewById(R.id.grid_view);
        assertEquals(3, grid.getNumColumns());
        TestApp.idleUntil(() -> grid.getChildCount() > 1, 10000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View icon = grid.getChildAt(i).findViewById(R.id.base_img);
            assertNotNull(icon.getBackground());
            assertTrue(icon.getBottom() <= grid.getChildAt(i).findViewById(R.id.base_tx).getTop());
        }
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertNotNull(((TextView) tabs.getChildAt(i)).getCompoundDrawables()[1]);
        }

        Activity list = TestApp.openFromHome(home, "SupplierAccounting");
        assertTrue(list instanceof SupplierAccountingListActivity);
        ViewGroup bar = list.findViewById(R.id.list_view);
        TestApp.idleUntil(() -> bar.getChildCount() > 1, 10000);
        Bills.tap(list, "新单");
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof SupplierPayActivity);
        assertEquals("现金", ((TextView) pay.findViewById(R.id.tv_cash)).getText().toString());
        assertEquals("现金", ((EditText) pay.findViewById(R.id.et_cash)).getHint().toString());
        assertEquals("备注", ((EditText) pay.findViewById(R.id.et_remark)).getHint().toString());
        TextView save = pay.findViewById(R.id.tv_save);
        TextView title = pay.findViewById(R.id.tv_center);
        assertEquals("保存", save.getText().toString());
        assertEquals(((View) save.getParent()).getWidth(), save.getRight());
        assertTrue(title.getLeft() + title.getPaint().measureText(title.getText().toString()) < save.getLeft());
    }

    @Test
    public void reportTotalsSettleAndAddFormShowTheirWords() throws Exception {
        HomeActivity home = TestApp.start();
        Activity report = TestApp.openFromHome(home, "BuyReportByDetail");
        report.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        ViewGroup warehouses = TestApp.startNext(report).findViewById(R.id.ll_netstbycomm_cangku);
        assertEquals("仓库汇总", ((TextView) warehouses.getChildAt(0)).getText().toString());
        report.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity filter = TestApp.startNext(report); // each filter row the code shows holds its own list or fields
        for (int[] row : new int[][]{{R.id.ll_goods_search_supplier, R.id.gv_goods_search_supplier},
                {R.id.ll_goods_search_ware, R.id.gv_goods_search_ware}, {R.id.ll_amount, R.id.et_amount1}}) {
            assertEquals(filter.findViewById(row[0]), filter.findViewById(row[1]).getParent());
        }

        Activity retail = TestApp.openFromHome(home, "ShopRetail");
        Bills.tap(retail, "日结");
        Activity settle = TestApp.startNext(retail);
        assertEquals(1, count(settle.getWindow().getDecorView(), "结算"));

        Activity suppliers = TestApp.openFromHome(home, "SupplierInfo");
        suppliers.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Activity add = TestApp.startNext(suppliers);
        assertFalse(add.findViewById(R.id.btn_supplier_update_delete).isShown());
        assertFalse(add.findViewById(R.id.tgbtn_supplier_update_stopuse).isShown());
    }

    private static int count(View view, String text) {
        int n = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }
}
