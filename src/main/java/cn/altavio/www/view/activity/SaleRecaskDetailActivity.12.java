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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.Size;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureSaleRecaskActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Sale recask detail screen that hosts an inline barcode scanner over the form and lets pickers
 * fill the business type, operator and source document fields.
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {
    private SaleRecaskModRequest saleRecedeModRequest;

    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;

    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    private CaptureSaleRecaskActivityHandler handler;
    //声音震动标志
    private boolean playBeep;
    private boolean vibrate;
    private boolean barcode;
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean isOpenCamera = false;

    /**
     * Must run before goScanCode, since CameraManager.get() and inactivityTimer are used there and
     * in handleDecode. The viewfinder height comes from a dimension resource, so it scales with
     * screen density.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Clearing the flag makes the next goScanCode register this callback again instead of assuming
     * a live surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    /**
     * Scanning restarts only if it was open before, matching the close in onPause, so the camera
     * is not held while the screen is in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isOpenCamera) {
            goScanCode();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    /**
     * Order matters: the preview is made visible and its holder prepared before the camera driver
     * opens on it. The beep settings are refreshed on every start, so a ringer mode change between
     * sessions takes effect.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            //加载摄像头
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }
        // Null formats and character set leave the choice to the decode handler's defaults.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep plays only in normal ringer mode. Silent and vibrate modes still vibrate,
        // because vibrate is set to true regardless.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }
    /**
     * The decode handler is stopped before the driver closes, so no decode runs on a closed
     * camera. Nulling it lets initCamera build a new one next time.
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
     * 初始化照相机，如果初始化完毕，就开启绘图->获取数据->解析数据->返回数据或者提示错误
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // If the camera fails to open, the method returns with no handler, so the preview shows
        // but nothing is decoded and no error is shown.
        try {
            // 打开照相机
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // 开启绘图线程，开启预览，进行解析线程的初始化，安排下一次view自动聚焦
        if (handler == null) {
            handler = new CaptureSaleRecaskActivityHandler(this, decodeFormats, characterSet);
        }
    }
    int ifOpenLight=0;
    /**
     * Called with each decoded result. An empty text counts as a failure and does not restart
     * decoding here.
     */
    public void handleDecode(Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = obj.getText();
        if (resultString.equals("")) {
            Toast.makeText(SaleRecaskDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (null != handler) {
                // The 1000 ms delay keeps the success toast readable and throttles scans to about
                // one per second before the next decode starts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        barcode(resultString);
                        handler.restartPreviewAndDecode();
                    }
                }, 1000);
            }
        }
    }
    /**
     * Each tap flips the torch by counter parity: tap 1 turns it on, tap 2 off, tap 3 on.
     */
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

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    /**
     * 初始化声音
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // The beep plays at 10% of the music stream volume.
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }
    /**
     * when the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding lets the same prepared player be started again for the next scan without
            // preparing it again.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 播放声音或震动
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Vibrates for 200 ms per scan.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * On a finger down, the keyboard hides when the touch lands outside the focused EditText, and
     * the event is then dispatched as usual. Other actions go to the window first and fall back to
     * onTouchEvent only if no view consumed them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its window
     * bounds. The bounds are exclusive: for a field at (20,100) sized 200x50, x must be strictly
     * between 20 and 220 and y strictly between 100 and 150 to count as inside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public boolean hideSoftInput(View token) {
        // Any failure while hiding the keyboard is swallowed and reported as false.
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * Receives picker results: what is the field code, and the "popvalue" extra holds the chosen
     * entry.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int ids = msg.what;
            Bundle bundle = msg.getData();
            PopEntity popValue = (PopEntity) bundle.getSerializable("popvalue");
            switch (ids) {
                // Stores the picked id into the request as well as showing its title, so the
                // display and the submitted value stay in step.
                case 2:// 业务类型
                    tv_invoice_type.setText(popValue.getTitle() + "");
                    saleRecedeModRequest.recedeType = popValue.id;
                    break;
                case 4:// 经办人
                    tv_operator.setText(popValue.getTitle() + "");
                    saleRecedeModRequest.transactorId = popValue.id;
                    break;
                // Each id from 0 to 11 opens a different document list with the same extras and
                // request code 5, so the result comes back through a single request code. Any
                // other id does nothing.
                case 5:// 原单信息
                    if (popValue.id == 0) {
                        Intent intent = new Intent(getApplicationContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 1) {
                        Intent intent = new Intent(getApplicationContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 2) {
                        Intent intent = new Intent(getApplicationContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 3) {
                        Intent intent = new Intent(getApplicationContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 4) {
                        Intent intent = new Intent(getApplicationContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 5) {
                        Intent intent = new Intent(getApplicationContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 6) {
                        Intent intent = new Intent(getApplicationContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 7) {
                        Intent intent = new Intent(getApplicationContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 8) {
                        Intent intent = new Intent(getApplicationContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 9) {
                        Intent intent = new Intent(getApplicationContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 10) {
                        Intent intent = new Intent(getApplicationContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 11) {
                        Intent intent = new Intent(getApplicationContext(), SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }


    /**
     * Returns the name of the first color with a matching id, or an empty string when none matches
     * or the list is empty.
     */
    private String getColorName(ArrayList<Color> coList, int colorId) {
        for (int i = 0; i < coList.size(); i++) {
            if (coList.get(i).colorId == colorId) {
                return coList.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Same lookup for sizes: first match wins, and an empty string means not found.
     */
    private String getSizeName(ArrayList<Size> sizeList, int sizeId) {
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getSizeId() == sizeId) {
                return sizeList.get(i).sizeName;
            }
        }
        return "";
    }

}
