package cn.altavio.www.res;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.partb.Bills;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SupplierAccountingListActivity;
import cn.altavio.www.view.activity.SupplierPayActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What a user sees: the home menu in three columns, and a form whose fields say what they are. */
@RunWith(RobolectricTestRunner.class)
public class ShownWordsTest {

    @Test
    public void homeGridHasThreeColumnsAndSupplierPayNamesItsFields() throws Exception {
        HomeActivity home = TestApp.start();
        GridView grid = home.findViewById(R.id.grid_view);
        assertEquals(3, grid.getNumColumns());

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
        assertEquals("保存", ((TextView) pay.findViewById(R.id.tv_save)).getText().toString());
    }
}
