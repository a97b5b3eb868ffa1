/*
 * Robolectric tests that drive the app's screens and print utilities end to end, then check what
 * reaches a printer, a scan screen or a toast. Each test starts the app through TestApp, and the
 * tests wait on TestApp.idleUntil while it runs main-looper work. find walks a view tree
 * depth-first for an exact text match, and waitFor repeats that search, idling the looper 20 ms
 * between tries, with 30000 ms passed as the limit. Camera tests put a generated QR code into the
 * camera's preview callback as an NV21 frame built by frame. Printer tests read back either the
 * text a PrinterStandIn received or static state fields of the print classes.
 */
package cn.altavio.www.devices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.sales.BillActionsTest;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolPrint;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.NewStockTakeDetailActivity;
import cn.altavio.www.view.activity.PurchaseShoppingCartActivity;
import cn.altavio.www.view.activity.VipUpdateActivity;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.widget.listview.LinearListView;

import com.zxing.camera.CameraManager;
import com.zxing.encoding.QRCodeEncoder;
import com.zxing.view.CaptureActivity;

import standin.PrinterStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices and outside services: network receipt printer, camera scanning, Alipay, label printer. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, checking a
     * view before its children. Buttons and edit texts count too, since they extend TextView. A
     * partial match does not count, and null means nothing in the tree matched.
     */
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

    /**
     * The one-element array lets the lambda hand its match out, because a lambda can only capture
     * effectively final locals.
     */
    static View waitFor(Activity activity, String text) {
        View[] found = new View[1];
        TestApp.idleUntil(() -> {
            // Advancing the main looper 20 ms per try lets posted and delayed work run between
            // searches, such as list updates posted back from the network.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (found[0] = find(activity.getWindow().getDecorView(), text)) != null;
        }, 30000);
        return found[0];
    }

    @Test
    public void feeTicketReceiptReachesNetworkPrinter() throws Exception {
        HomeActivity home = TestApp.start();
        PrinterStandIn printer = PrinterStandIn.start();
        // Points the app's network printer setting at the PrinterStandIn's address, so the printed
        // receipt can be read back from it.
        home.getSharedPreferences("config.txt", Context.MODE_PRIVATE).edit().putString("network", printer.address()).commit();
        // Posted as the fee editor posts it, with ids only: the server joins in its subject and transactor.
        PaymentTicketRequest fee = new PaymentTicketRequest();
        fee.sessionId = ToolFile.getString("sp_user_session");
        fee.feeTicketId = "FY0001";
        fee.cash = "120";
        fee.subjectId = "9033";
        // The user id is stored as a string, so it is parsed here; a non-numeric value would throw
        // NumberFormatException.
        fee.setTransactorId(Integer.parseInt(ToolFile.getString("sp_user_id")));
        // toBlocking().first() waits for the server's reply, so the ticket exists before the fee
        // list screen loads it.
        RetrofitManager.getInstance().getApiService().feeticketAdd(fee).toBlocking().first();

        Activity list = TestApp.openFromHome(home, "FreeAccounting");
        // The match is the text view that shows FY0001. The loop climbs parents until it reaches
        // the view that holds the ll_selected checkbox, because the text may sit several layouts
        // deep in the row.
        View row = (View) waitFor(list, "FY0001").getParent();
        while (row.findViewById(R.id.ll_selected) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ll_selected).performClick();
        // Idling lets the selection reach the bottom action bar before one of its actions is used.
        shadowOf(Looper.getMainLooper()).idle();
        LinearListView bar = list.findViewById(R.id.list_view);
        // Index 1 of the action bar, then the confirm button of the dialog it opens, starts the
        // print, so this line depends on the order of the bar's actions.
        bar.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        // The wait keys on the amount line; the other lines are then checked in the same text.
        TestApp.idleUntil(() -> printer.text().contains("收款：120.0"), 30000);
        String receipt = printer.text();
        // 房租费 is a subject name the fee never carried, only subjectId 9033, so the receipt must
        // print what the server joined in.
        assertTrue(receipt, receipt.contains("经营费用记账") && receipt.contains("凭证单号：FY0001") && receipt.contains("现金：120.0")
                && receipt.contains("记账科目：房租费"));
        printer.stop();
    }

    @Test
    public void closedPrinterPortDoesNotOpen() throws Exception {
        try (java.net.Socket port = new java.net.Socket()) {   // a port held but not listening: closed, and no other connect can take it as its own end
            port.bind(new java.net.InetSocketAddress("127.0.0.1", 0));
            // Binding to port 0 takes any free port, and the bound number is read back to form a
            // host:port address.
            String address = "127.0.0.1:" + port.getLocalPort();
            cn.altavio.www.view.socketprint.NetPrinter netPrinter = new cn.altavio.www.view.socketprint.NetPrinter();
            // Open has to report failure by returning false when nothing is listening at that
            // address.
            assertEquals(false, netPrinter.Open(address, cn.altavio.www.view.socketprint.NetPrinter.POS_OPEN_NETPORT));
        }
    }

    @Test
    public void scannedQrCodeReachesVipScreen() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "VipInfo");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        VipUpdateActivity vip = TestApp.startNext(list);
        vip.findViewById(R.id.iv_vip_go_scancode).performClick();
        Intent scanIntent = TestApp.waitForStart(vip);
        CaptureActivity capture = TestApp.startNext(vip, scanIntent);
        // Called directly so the capture screen opens its camera and starts the preview that the
        // frame below is fed into.
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.capture_preview)).getHolder());

        // The camera is private inside the capture screen's CameraManager, so it is reached by
        // reflection to read the preview size and to fire its preview callback.
        Field managerField = CaptureActivity.class.getDeclaredField("cameraManager");
        managerField.setAccessible(true);
        Field cameraField = CameraManager.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(managerField.get(capture));
        // The frame is built at the preview size, since the callback's buffer is read as a picture
        // of those dimensions.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(QRCodeEncoder.syncEncodeQRCode("http://weixin.qq.com/r/abc123", 300), size.width, size.height));

        // The capture screen finishes once a code is decoded and puts its text in the Content
        // extra of its result.
        TestApp.idleUntil(capture::isFinishing, 30000);
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals("http://weixin.qq.com/r/abc123", result.getStringExtra("Content"));
        // The scan result is delivered to the VIP screen by hand, against the intent that opened
        // the scanner.
        shadowOf(vip).receiveResult(scanIntent, Activity.RESULT_OK, result);
        assertEquals("微信二维码已扫描", ((EditText) vip.findViewById(R.id.et_vip_Id)).getText().toString());
    }

    /** 盘点 → 扫码盘点: a code that the camera shows reaches the stock take's handleDecode, which says 扫描成功 with it. */
    @Test
    public void stockTakeCameraReadsCode() throws Exception {
        HomeActivity home = TestApp.start();
        // Creates stock take PD0009 on the server with BillActionsTest's helper, so the list shows
        // it.
        BillActionsTest.postChecking("stocktake", "stockTakeId", "PD0009");
        Activity takes = TestApp.openFromHome(home, "StockTake");
        BillActionsTest.select(takes, "PD0009");
        Bills.tap(takes, "盘点");
        // Item 1 of the dialog that 盘点 opens is the 扫码盘点 choice named in the method comment.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        NewStockTakeDetailActivity take = TestApp.startNext(takes);
        // A phone on silent: no beep is loaded (Robolectric's raw-resource descriptors do not close on Java 17).
        ((AudioManager) take.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        take.findViewById(R.id.iv_go_scancode).performClick();
        take.surfaceCreated(((SurfaceView) take.findViewById(R.id.scancode_preview)).getHolder());

        Field cameraField = CameraManager.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        // This screen uses the static CameraManager.get() instance, not a manager field of its own
        // as the capture screen does.
        Camera camera = (Camera) cameraField.get(CameraManager.get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(QRCodeEncoder.syncEncodeQRCode("PD-A1030101001", 300), size.width, size.height));
        // The code reaches the stock take only if the preview callback decodes the frame and the
        // result is posted back to the screen.
        TestApp.idleUntil(() -> "扫描成功:PD-A1030101001".equals(ShadowToast.getTextOfLatestToast()), 30000);
    }

    /** A camera preview frame (NV21: luminance plane, then colour) showing the picture on white. */
    static byte[] frame(Bitmap picture, int width, int height) {
        // NV21 holds width*height luminance bytes, then width*height/2 interleaved colour bytes;
        // for a 640x480 preview that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 255 in the luminance plane is white, which gives the picture its background.
        Arrays.fill(frame, (byte) 255);
        // The offsets centre the picture: a 300-pixel code in a 640x480 frame starts at column 170
        // and row 90.
        int left = (width - picture.getWidth()) / 2;
        int top = (height - picture.getHeight()) / 2;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                // The low 8 bits of an ARGB pixel are its blue channel; for a black-and-white QR
                // code that gives 0 for black and 255 for white as luminance.
                frame[(top + y) * width + left + x] = (byte) (picture.getPixel(x, y) & 0xFF);
            }
        }
        return frame;
    }

    @Test
    public void alipayAnsweredUnpaidLeavesBillUnpaid() throws Exception {
        TestApp.start();
        PurchaseShoppingCartActivity cart = Robolectric.buildActivity(PurchaseShoppingCartActivity.class,
                new Intent().putExtra("ordertype", 1)).setup().get();
        // The order string only has to have the shape of a payment order; the payment comes back
        // unpaid, and the cart then finishes with 支付失败.
        cart.alipay("app_id=1&biz_content=order&sign=s");
        TestApp.idleUntil(cart::isFinishing, 30000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failed payment the cart opens the purchase ticket list.
        assertEquals(BuyTicketListActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void printerKeyCheckCountsWrongReply() {
        // CheckKeyErrorCount is static and lives for the whole JVM, so it is reset first, or
        // counts from other tests would change the result.
        com.fenvono.szzkbtnlibs.BluetoothFactory.CheckKeyErrorCount = 0;
        com.fenvono.szzkbtnlibs.BluetoothKeyChecker.verifyKey("00 00 00 00 00 00 00 00");
        // One rejected reply must raise the count by exactly one.
        assertEquals(1, com.fenvono.szzkbtnlibs.BluetoothFactory.CheckKeyErrorCount);
    }

    @Test
    public void labelPrinterClosesWhenBarcodePrintIsLeft() {
        // BarCodePrintActivity's back key, a label printer marked connected.
        cn.altavio.www.view.socketprint.PrintDataUtil.mBluetoothStateLable = 1;
        // The context comes from RuntimeEnvironment, because no activity is open here; the null
        // second argument must still let the label state fall back to 0.
        cn.altavio.www.view.socketprint.PrintDataService.BluetoothClose(org.robolectric.RuntimeEnvironment.getApplication(), null);
        assertEquals(0, cn.altavio.www.view.socketprint.PrintDataUtil.mBluetoothStateLable);
    }

    @Test
    public void printerReconnectClosesLastConnectionQuietly() {
        // BluetoothService's connect step, a receipt printer marked connected (its connect()
        // opens no socket): it closes the last connection before it opens the next one.
        cn.altavio.www.view.socketprint.PrintDataUtil.mBluetoothState = 1;
        // The test passes when disconnect returns without throwing while the state says connected
        // and no socket was ever opened.
        cn.altavio.www.view.socketprint.PrintDataService.disconnect();
        // The static state is reset so that later tests in the same JVM start disconnected.
        cn.altavio.www.view.socketprint.PrintDataUtil.mBluetoothState = 0;
    }

    @Test
    public void labelCommandHoldsGoodsCode() {
        CodeModels goods = new CodeModels();
        goods.styleNumber = "KX2024";
        goods.commodityName = "衬衫";
        goods.colorname = "白色";
        // An empty size list is all the sizes label40 is given here.
        goods.sizes = new ArrayList<>();
        goods.dozenCode = "6901234567892";
        // Label commands are bytes in GB18030, so they are decoded with it before they are
        // searched for text.
        String label = new String(ToolPrint.getInstance().label40(goods), Charset.forName("GB18030"));
        assertTrue(label, label.contains("货号:KX2024") && label.contains("6901234567892"));
    }
}
