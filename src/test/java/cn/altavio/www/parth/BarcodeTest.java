package cn.altavio.www.parth;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.barcode.BarcodeAddnumberActivity;
import cn.altavio.www.barcode.DoZenAddScanActivity;
import cn.altavio.www.barcode.DozenCodePrintActivity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.BarcodeAdd;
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
        Activity codes = TestApp.openFromHome(home, "DozenCodeManage");
        assertTrue(codes instanceof DozenCodePrintActivity);
        ViewGroup bar = codes.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i).findViewById(R.id.tv_action)).getText().toString().equals("扫码新增")) {
                bar.getChildAt(i).performClick();
            }
        }
        return TestApp.startNext(codes);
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
