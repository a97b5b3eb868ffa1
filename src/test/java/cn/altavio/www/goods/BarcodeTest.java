/*
 * Robolectric tests for the dozen code screens, their scan screen and barcode label printing, run
 * against the backend reached through RetrofitManager. Tests set up colours, goods and barcodes by
 * calling the API directly, open a screen from HomeActivity, drive it by clicks and typed text,
 * and pass results between activities by hand with receiveResult. The label bytes and the print
 * request are read from private fields of the print screens (labels, printlist, listBuyFlow)
 * through reflection, and the labels are decoded as GB18030. open clicks an action in the dozen
 * code list's bottom bar by its text. tap follows each click with a 100 ms idle.
 */
package cn.altavio.www.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Pattern;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.barcode.BarCodePrintActivity;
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

/** The dozen codes (menu key DozenCodeManage), their scan screen and 条码打印's labels against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

    @Before
    public void ready() throws Exception {
        GoodsSteps.ready();
    }

    /** DozenCodeManage, then its action 扫码新增: the scan screen. */
    private static Activity openScan(HomeActivity home) {
        return open(TestApp.openFromHome(home, "DozenCodeManage"), "扫码新增");
    }

    /**
     * Fails unless the screen is the dozen code list. The loop does not stop at a match, so each
     * bar entry whose tv_action text equals action is clicked, and the activity started last is
     * returned.
     */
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

    /**
     * 手动新增: goods picked by style, a quantity typed, 不打印 saves the row with its size; the list
     * counts it and shows its code, style, category, colour and size; 全选 and 打印 make its label with the code.
     */
    @Test
    public void manualDozenRowIsSavedWithItsSize() throws Exception {
        HomeActivity home = TestApp.start();
        ColorAddRequest red = new ColorAddRequest();
        red.colorName = "红";
        red.colorGroupId = 9181;
        red.dataState = 1;
        // Adds colour 红 to group 9181 as in use (dataState 1); the last test in the file adds one
        // with dataState 2 instead.
        RetrofitManager.getInstance().getApiService().queryColorAdd(red).toBlocking().first();
        // The goods get the first colour of the first group in the colour list the server returns.
        GoodsSteps.addGoods("款一手", RetrofitManager.getInstance().getApiService().queryColorList().toBlocking().first().data.get(0).colors.get(0).colorId);
        Activity codes = TestApp.openFromHome(home, "DozenCodeManage");
        Activity add = open(codes, "手动新增");
        ((EditText) add.findViewById(R.id.et_search_goods_info)).setText("款一手");
        ListView tips = add.findViewById(R.id.lv_search_goods_info_tips);
        // Typing starts a goods search whose suggestions arrive asynchronously, so the test waits
        // for at least one before picking the first.
        TestApp.idleUntil(() -> tips.getAdapter().getCount() > 0, 30000);
        tips.performItemClick(null, 0, 0);
        RecyclerView rows = add.findViewById(R.id.recyclerview);
        TestApp.idleUntil(() -> rows.getChildCount() > 0, 30000);
        // Tapping the quantity field of the first size row opens a dialog in which the amount is
        // typed.
        rows.getChildAt(0).findViewById(R.id.et_num).performClick();
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((EditText) quantity.findViewById(R.id.et_dialog_remark)).setText("3");
        quantity.findViewById(R.id.btn_remark_dialog_sure).performClick();
        // 不打印 saves the row without printing and closes the add screen.
        add.findViewById(R.id.bt_notprint).performClick();
        TestApp.idleUntil(add::isFinishing, 30000);
        // RESULT_OK is handed to the list as the add screen's answer, which is what makes the list
        // reload.
        shadowOf(codes).receiveResult(new Intent(codes, DoZenAddActivity.class), Activity.RESULT_OK, null);
        // The header has to count one code in total, with one loaded.
        GoodsSteps.waitForText(codes, "一手码管理 \n 总计:1 已载入1");
        GoodsSteps.waitForText(codes, "款一手");
        GoodsSteps.waitForText(codes, "衬衫");
        GoodsSteps.waitForText(codes, "红 S ");
        String code = ((TextView) codes.findViewById(R.id.tv_code)).getText().toString();
        // The saved code must be made of digits only.
        assertTrue(code, code.matches("\\d+"));
        tap(codes.findViewById(R.id.ll_selected));
        ViewGroup bar = codes.findViewById(R.id.list_view);
        bar.getChildAt(4).performClick();   // 打印
        // labels is private, so reflection reads the label bytes that the print action builds.
        Field labels = DozenCodePrintActivity.class.getDeclaredField("labels");
        labels.setAccessible(true);
        TestApp.idleUntil(() -> {
            try {
                List<?> made = (List<?>) labels.get(codes);
                // Exactly one label is expected for the one selected row, and it must carry both
                // the style and the saved code.
                return made != null && made.size() == 1 && new String((byte[]) made.get(0), Charset.forName("GB18030")).contains("款一手") && new String((byte[]) made.get(0), Charset.forName("GB18030")).contains(code);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 30000);
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp") // room for the scan list below the form
    public void scannedBarcodeAddsItsGoods() throws Exception {
        HomeActivity home = TestApp.start();
        BarcodeAdd barcode = new BarcodeAdd();
        // Registers barcode 6901 for the new goods, with colour and size ids 1.
        barcode.barcode = "6901";
        barcode.commodityId = Integer.parseInt(GoodsSteps.addGoods("款扫码"));
        barcode.colorId = 1;
        barcode.sizeId = 1;
        RetrofitManager.getInstance().getApiService().barcodeAdd(barcode).toBlocking().first();
        Activity scan = openScan(home);
        assertTrue(scan instanceof DoZenAddScanActivity);
        ((EditText) scan.findViewById(R.id.et_search_goods_info)).setText("(6901)");
        GoodsSteps.waitForText(scan, "款扫码 / 衬衫");
    }

    @Test
    public void typedCodeWithoutScannerMarksShowsNoStyle() throws Exception {
        Activity scan = openScan(TestApp.start());
        EditText field = scan.findViewById(R.id.et_search_goods_info);
        field.setText("6901");
        // Enter is sent as a down event and then an up event, the way a hardware key delivers it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("无对应款号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 条码打印: goods picked, one piece of each colour and size typed on the quantities screen, 打印:
     * ToolPrint makes one label per colour and size, each with the code the stand-in made by the
     * default rule (style, colour code, size code, serial).
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp") // room for the colour rows of the quantities screen
    @SuppressWarnings("unchecked")
    public void barcodePrintMakesLabelPerColourAndSize() throws Exception {
        Activity print = printWithKt(TestApp.start());
        tap(print.findViewById(R.id.bt_prnt));
        Field made = BarCodePrintActivity.class.getDeclaredField("printlist");
        made.setAccessible(true);
        StringBuilder text = new StringBuilder();
        TestApp.idleUntil(() -> {
            // The text is rebuilt from scratch on each try, because printlist may still be growing
            // between tries.
            text.setLength(0);
            try {
                for (byte[] label : (List<byte[]>) made.get(print)) {
                    text.append(new String(label, Charset.forName("GB18030")));
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // The wait is for KT0202, the second colour with the second size; then all four codes
            // are checked.
            return text.indexOf("\"KT0202") >= 0;
        }, 30000);
        for (String code : new String[]{"KT0101", "KT0102", "KT0201", "KT0202"}) {
            // Each code must stand in quotes, followed by exactly three more digits as its serial.
            assertTrue(text.toString(), Pattern.compile("\"" + code + "\\d{3}\"").matcher(text).find());
        }
        // The label text must also carry the style, colour and size lines.
        assertTrue(text.toString(), text.indexOf("货号:KT") >= 0 && text.indexOf("颜色:黑色") >= 0 && text.indexOf("尺码:M") >= 0);
    }

    /** 条码打印 with goods KT (2 colours x 2 sizes) picked and 1 of each put in. */
    private static Activity printWithKt(HomeActivity home) throws Exception {
        GoodsSteps.addGoods2x2("KT");
        Activity print = TestApp.openFromHome(home, "BarCodePrint");
        // The goods picker's intent is kept so that the picked goods can be delivered back against
        // it.
        print.findViewById(R.id.ll_invoice_search).performClick();
        Intent toPick = TestApp.waitForStart(print);
        Activity pick = TestApp.startNext(print, toPick);
        GoodsSteps.tapGoods(pick, "KT");
        shadowOf(print).receiveResult(toPick, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        // Once goods are picked, the print screen opens the quantities screen with the picked
        // goods in extra de.
        Intent toQuantities = TestApp.waitForStart(print);
        assertEquals("KT", ((DetailOrderCardListViewSource) toQuantities.getSerializableExtra("de")).styleNumber);
        Activity quantities = TestApp.startNext(print, toQuantities);
        tap(quantities.findViewById(R.id.ll_set_more_choose));
        ListView colours = quantities.findViewById(R.id.elv_color_num);
        ListAdapter rows = colours.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) { // a row as the list draws it, also below its fold
            // Each colour row's iv_item_cn_color is clicked on a view built by the adapter, not on
            // the list's visible children.
            rows.getView(i, null, colours).findViewById(R.id.iv_item_cn_color).performClick();
        }
        tap(quantities.findViewById(R.id.btn_cn_add_1));
        // btn_cn_add_to_product ends the quantities screen, whose result is then handed to the
        // print screen.
        tap(quantities.findViewById(R.id.btn_cn_add_to_product));
        shadowOf(print).receiveResult(toQuantities, Activity.RESULT_OK, shadowOf(quantities).getResultIntent());
        return print;
    }

    /** The print request carries the tag-price type chosen last, not the first one. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp") // room for the colour rows of the quantities screen
    public void printSendsLastChosenTagPriceType() throws Exception {
        Activity print = printWithKt(TestApp.start());
        for (int type : new int[]{1, 0}) { // 吊牌价1, then 吊牌价
            // Each pass opens the tag-price popup and picks the row at the position given by type,
            // using type as the id too.
            tap(print.findViewById(R.id.tv_tagprice));
            ((ListView) shadowOf(print.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_type_list)).performItemClick(null, type, type);
            // The idle lets the popup close and the next tap on tv_tagprice get through.
            TestApp.idleUntil(() -> true, 100);
        }
        tap(print.findViewById(R.id.bt_prnt));
        Field request = BarCodePrintActivity.class.getDeclaredField("listBuyFlow");
        request.setAccessible(true);
        // Position 0, the last pick, is expected to arrive as PriceIndex 1, so the index sent is
        // not the list position.
        assertEquals(1, ((cn.altavio.www.barcode.model.ListBuyFlow) request.get(print)).PriceIndex);
    }

    /** Taps a view bound with ButterKnife, which takes one tap per frame. */
    private static void tap(View view) {
        view.performClick();
        // The idle runs the looper work that must happen before ButterKnife accepts the next
        // click.
        TestApp.idleUntil(() -> true, 100);
    }

    /** 手动新增: goods whose only colour is stopped (dataState 2) are refused with a message, not a crash. */
    @Test
    public void manualPickOfGoodsWithOnlyStoppedColourIsRefused() throws Exception {
        HomeActivity home = TestApp.start();
        ColorAddRequest grey = new ColorAddRequest();
        grey.colorName = "灰";
        grey.colorGroupId = 9181;
        // dataState 2 marks this colour as stopped, unlike the 红 added with 1 in the first test.
        grey.dataState = 2;
        RetrofitManager.getInstance().getApiService().queryColorAdd(grey).toBlocking().first();
        // GoodsSteps.colorId looks up the new colour's id by its name, and that colour becomes the
        // goods' only colour.
        GoodsSteps.addGoods("款停色", GoodsSteps.colorId("灰"));
        Activity add = open(TestApp.openFromHome(home, "DozenCodeManage"), "手动新增");
        ((EditText) add.findViewById(R.id.et_search_goods_info)).setText("款停色");
        ListView tips = add.findViewById(R.id.lv_search_goods_info_tips);
        TestApp.idleUntil(() -> tips.getAdapter().getCount() > 0, 30000);
        tips.performItemClick(null, 0, 0);
        // The pick is refused with a toast instead of a crash.
        assertEquals("该商品没有可用颜色", ShadowToast.getTextOfLatestToast());
        // No size rows are added, so the recycler's adapter stays empty.
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
