package cn.altavio.www.view.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.Size;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureSaleRecedeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Detail screen for a sale return: picks header values from popup lists and can scan barcodes with
 * the camera embedded in the layout, then leaves camera mode.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(3943)
    CheckBox cb_camera_yishouma;
    @BindView(4540)
    View include_invoice_cameraview;
    @BindView(4541)
    View include_invoice_scancode;
    @BindView(4542)
    View include_invoice_setup;
    @BindView(5624)
    SurfaceView scancode_preview;
    @BindView(5625)
    ViewfinderView scancode_viewfinder;
    @BindView(6959)
    TextView tv_invoice_pinpai;
    @BindView(6962)
    TextView tv_invoice_season_type;
    @BindView(6964)
    TextView tv_invoice_type;
    @BindView(6966)
    TextView tv_invoice_year_type;
    @BindView(7161)
    TextView tv_operator;
    @BindView(7360)
    TextView tv_send_warehouse;
    @BindView(7908)
    View v_show_cameraview;

    private boolean barcode;
    private String brandName;
    private String seasonName;
    private int yearId;
    private String yearName;
    private SaleRecedeModRequest saleRecedeModRequest;

    private boolean hasSurface;
    private boolean playBeep;
    private boolean vibrate;

    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;


    /**
     * Must run before goScanCode, since it sets up the CameraManager singleton and the inactivity
     * timer that onDestroy shuts down. Without it, onDestroy throws a NullPointerException on
     * inactivityTimer.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        // Sets the viewfinder height to the dimen_215 resource, converted to pixels, so the scan
        // frame matches the embedded preview rather than a full screen.
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    /**
     * Cleared so that a later goScanCode registers the surface callback again instead of assuming
     * a live surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return  scancode_viewfinder;
    }



    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * The camera is reopened only if scan mode was active before the pause, so the preview comes
     * back after the app returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isOpenCamera){
            goScanCode();
        }
    }

    /**
     * The camera driver and decode handler are released on pause so that other apps can use the
     * camera. isOpenCamera is left unchanged, so onResume reopens them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera){
            closeScanCode();
        }
    }



    /**
     * Opens the camera in either branch. Only when there is no surface yet is this activity added
     * as a callback. Beep and vibrate are reset every time, so a changed ringer mode applies on
     * each start.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        // Push-buffer type is set for the camera preview. Newer platforms ignore this setting and
        // set the surface type automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }

        // Null formats and charset leave the choice of barcode formats and text encoding to the
        // decode handler.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is muted in silent and vibrate ringer modes. Vibration still happens in those
        // modes.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * The handler is stopped before the driver is closed, so no decode thread reads from a closed
     * camera. Nulling it lets initCamera create a fresh one next time.
     */
    private void closeScanCode() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    /**
     * If the camera fails to open (IOException or RuntimeException), it returns silently with no
     * handler, so nothing is decoded and the user sees no error.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureSaleRecedeActivityHandler(SaleRecedeDetailActivity.this, decodeFormats, characterSet);
        }
    }
    /**
     * Called by the decode handler for each result. An empty text only shows a failure toast and
     * leaves scanning running.
     */
    public void handleDecode(final Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
       final String resultString = result.getText();
        if (resultString.equals("")) {
            Toast.makeText(SaleRecedeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            // The update is posted on the decode handler with a 1000 ms delay, so the success
            // toast and beep are noticed before the camera closes. If the handler is already null,
            // the result is dropped.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // The checkbox decides which barcode routine handles the scanned text.
                        if (cb_camera_yishouma.isChecked()){
                            barcode2(resultString);
                        }else {
                            barcode(resultString);
                        }

                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        include_invoice_setup.setVisibility(View.VISIBLE);
                        // isOpenCamera is cleared before closeScanCode, so the next onResume or
                        // onPause does not reopen or close the camera again.
                        isOpenCamera = false;
                        closeScanCode();


                    }
                }, 1000);

            }
        }
    }

    /**
     * The click counter's parity gives the torch state: an odd count turns it on and an even count
     * turns it off. It starts at 0, so the first click lights the torch.
     */
    int ifOpenLight = 0;
    public void IfOpenLight(View view){
        ifOpenLight++;
        switch (ifOpenLight%2){
            case 0:
                CameraManager.get().closeLight();
                break;
            case 1:
                CameraManager.get().openLight();
                break;
        }

    }
    public Handler getHandler() {
        return handler;
    }

    /**
     * The handler is null whenever the camera is closed or failed to open. Callers of getHandler
     * must check for null.
     */
    private CaptureSaleRecedeActivityHandler handler;
    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();

    }


    /**
     * Builds the player at most once. It is skipped when the beep is muted. If preparing fails,
     * mediaPlayer stays null and playBeepSoundAndVibrate just skips the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Makes the hardware volume keys control the music stream, which is the stream the
            // beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // Plays at 10% of the stream volume on both channels.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before normal
     * dispatch. Other actions go to the window first and then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (this.isShouldHideInput(v, ev)) {
                this.hideSoftInput(v);
            }

            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return this.onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls strictly inside
     * neither its horizontal nor its vertical bounds. Points exactly on an edge count as outside.
     * A null or non-EditText view gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Uses window coordinates, which match MotionEvent getX/getY only when the touch is
            // dispatched at the window root, as it is from dispatchTouchEvent.
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Any exception, including a null view, is caught and reported as false, meaning the keyboard
     * was not hidden.
     */
    public boolean hideSoftInput(View v) {

        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                    INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Applies the value picked in a popup. msg.what identifies the field, and the bundle carries a
     * PopEntity under "popvalue". Each case updates the label and the matching field of
     * saleRecedeModRequest.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            // If the bundle has no "popvalue", popvalue is null and every case below throws.
            PopEntity popvalue = (PopEntity) data.getSerializable("popvalue");
            switch (what) {
                case 2:
                    tv_invoice_type.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.recedeType = popvalue.id;

                    break;
                case 3:
                    tv_send_warehouse.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.warehouseId = popvalue.id;
                    warehouseId = popvalue.id;
                    break;


                case 4:
                    tv_operator.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.transactorId = popvalue.id;
                    break;

                // Case 5 does not set a field. Instead, it opens the document list chosen by id 0
                // to 11 for result code 5, always passing id=1 and ids=4. Any other id does
                // nothing.
                case 5:


                    if (popvalue.id == 0) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        // This is called before startActivityForResult, not after it, so the
                        // transition may not apply to the new screen.
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 1) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 2) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 3) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 4) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 5) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 6) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);


                    }else if (popvalue.id == 7) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    }else if (popvalue.id == 8) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 9) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 10) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    else if (popvalue.id == 11) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
                case 8:
                    yearId = popvalue.id;
                    yearName = popvalue.getTitle();
                    tv_invoice_year_type.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.years = popvalue.id;
                    break;
                case 10:
                    tv_invoice_season_type.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.season = popvalue.id;
                    seasonId = popvalue.id;
                    seasonName = popvalue.getTitle();
                    break;
                case 11:
                    tv_invoice_pinpai.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.brandId = popvalue.id;
                    brandId = popvalue.id;
                    brandName = popvalue.getTitle();
                    break;
            }
        }
    }

    /**
     * Defaults used before the user picks a value: brand 0, and -1 for season and warehouse.
     */
    private int brandId = 0;
    private int seasonId = -1;
    private int warehouseId = -1;


    /**
     * Linear search by colorId. It returns an empty string when there is no match or the list is
     * empty, and the first match when there are duplicates. A null list throws.
     */
    private String getColorName(ArrayList<Color> size, int position) {
        for (int i = 0; i < size.size(); i++) {
            if (size.get(i).colorId == position) {
                return size.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Same lookup for sizes, keyed by getSizeId().
     */
    private String getSizeName(ArrayList<Size> size, int position) {
        for (int i = 0; i < size.size(); i++) {
            if (size.get(i).getSizeId() == position) {
                return size.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * True only while the embedded scanner is in use. It decides whether the lifecycle callbacks
     * open or close the camera.
     */
    private boolean isOpenCamera = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }







    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }


    @OnTextChanged(value = {R.id.et_scancode})
    void et_scancodeonTextChanged(CharSequence text) {

    }
}
