package cn.altavio.www.parth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.barcode.BarcodeAddnumberActivity;
import cn.altavio.www.barcode.DoZenAddActivity;
import cn.altavio.www.barcode.DoZenAddScanActivity;
import cn.altavio.www.barcode.DozenCodePrintActivity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.BarcodeAdd;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part H's dozen codes (menu key DozenCodeManage) and their scan screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

    @Before
    public void ready() throws Exception {
        PartH.ready();
    }

    /** DozenCodeManage, then its action 扫码新增: the scan screen. */
    private static Activity openScan(HomeActivity home) {
        return open(TestApp.openFromHome(home, "DozenCodeManage"), "扫码新增");
    }

    private static Activity open(Activity codes, String action) {
        assertTrue(codes instanceof DozenCodePrintActivity);
        ViewGroup bar = codes.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i).findViewById(R.id.tv_action)).getText().toString().equals(action)) {
                bar.getChildAt(i).performClick();
            }
        }
        return TestApp.startNext(codes);
    }

    /** 手动新增: goods picked by style, a quantity typed, 不打印 saves the row with its size; the list counts it. */
    @Test
    public void manualDozenRowIsSavedWithItsSize() throws Exception {
        HomeActivity home = TestApp.start();
        ColorAddRequest red = new ColorAddRequest();
        red.colorName = "红";
        red.colorGroupId = 9181;
        red.dataState = 1;
        RetrofitManager.getInstance().getApiService().queryColorAdd(red).toBlocking().first();
        PartH.addGoods("款一手", RetrofitManager.getInstance().getApiService().queryColorList().toBlocking().first().data.get(0).colors.get(0).colorId);
        Activity codes = TestApp.openFromHome(home, "DozenCodeManage");
        Activity add = open(codes, "手动新增");
        ((EditText) add.findViewById(R.id.et_search_goods_info)).setText("款一手");
        ListView tips = add.findViewById(R.id.lv_search_goods_info_tips);
        TestApp.idleUntil(() -> tips.getAdapter().getCount() > 0, 10000);
        tips.performItemClick(null, 0, 0);
        RecyclerView rows = add.findViewById(R.id.recyclerview);
        TestApp.idleUntil(() -> rows.getChildCount() > 0, 10000);
        rows.getChildAt(0).findViewById(R.id.et_num).performClick();
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((EditText) quantity.findViewById(R.id.et_dialog_remark)).setText("3");
        quantity.findViewById(R.id.btn_remark_dialog_sure).performClick();
        add.findViewById(R.id.bt_notprint).performClick();
        TestApp.idleUntil(add::isFinishing, 10000);
        shadowOf(codes).receiveResult(new Intent(codes, DoZenAddActivity.class), Activity.RESULT_OK, null);
        PartH.waitForText(codes, "一手码管理 \n 总计:1 已载入1");
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp") // room for the scan list below the form
    public void scannedBarcodeAddsItsGoods() throws Exception {
        HomeActivity home = TestApp.start();
        BarcodeAdd barcode = new BarcodeAdd();
        barcode.barcode = "6901";
        barcode.commodityId = Integer.parseInt(PartH.addGoods("款扫码"));
        barcode.colorId = 1;
        barcode.sizeId = 1;
        RetrofitManager.getInstance().getApiService().barcodeAdd(barcode).toBlocking().first();
        Activity scan = openScan(home);
        assertTrue(scan instanceof DoZenAddScanActivity);
        ((EditText) scan.findViewById(R.id.et_search_goods_info)).setText("(6901)");
        PartH.waitForText(scan, "款扫码 / 衬衫");
    }

    @Test
    public void typedCodeWithoutScannerMarksShowsNoStyle() throws Exception {
        Activity scan = openScan(TestApp.start());
        EditText field = scan.findViewById(R.id.et_search_goods_info);
        field.setText("6901");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("无对应款号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void barcodePrintPicksGoodsForQuantities() throws Exception {
        HomeActivity home = TestApp.start();
        PartH.addGoods("款条码");
        Activity print = TestApp.openFromHome(home, "BarCodePrint");
        print.findViewById(R.id.ll_invoice_search).performClick();
        Intent toPick = TestApp.waitForStart(print);
        Activity pick = TestApp.startNext(print, toPick);
        PartH.tapGoods(pick, "款条码");
        shadowOf(print).receiveResult(toPick, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Intent quantities = TestApp.waitForStart(print);
        assertEquals(BarcodeAddnumberActivity.class.getName(), quantities.getComponent().getClassName());
        assertEquals("款条码", ((DetailOrderCardListViewSource) quantities.getSerializableExtra("de")).styleNumber);
    }
}
