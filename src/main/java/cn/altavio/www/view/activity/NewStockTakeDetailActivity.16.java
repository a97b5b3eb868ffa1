package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeModRequest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureStockTakeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 盘点单
 */
public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private BarcodeGetListRequest barcodeGetListRequest;
    private StockTakeModRequest buyStorageMod;
    private CircleDialog loaddialog;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<Integer> newlengths;
    private int warehouseId = -1;

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Slots 1 to 3 of newlengths hold the 3-, 4- and 5-digit serial-code lengths, with -1
            // for unchecked. Removing and then re-adding at the same index keeps that layout, and
            // it needs the list to already have at least four entries. A plain add without the
            // remove would shift the later slots.
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            // Unchecking stores -1 instead of dropping the slot, so the other lengths keep their
            // indexes. checkshow2 then warns if nothing is left selected.
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();

        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Index 2 is the 4-digit slot. The remove-then-insert pair must stay together, or the
            // list grows and the slot positions drift.
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Index 3 is the 5-digit slot, the last one the checkbox handlers touch.
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // The reverse-scan flag is persisted through ToolFile. barcode() rereads it from there
            // rather than trusting this field.
            barcode = true;
        } else {
            barcode = false;
        }
        ToolFile.putBoolean("barcode", barcode);
    }


    //==============================================================扫码    start
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private boolean barcode;  //反向扫码开关
    private String characterSet;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;

    private boolean isOpenCamera = false;
    private Vector<BarcodeFormat> decodeFormats;
    private CaptureStockTakeActivityHandler handler;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>
            barcodeListprogressSubscriber,
            barcodeListProgressSubscriber2;

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next goScanCode register this activity as the surface
        // callback again before opening the camera.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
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
    public int bindLayout() {
        return R.layout.activity_stocktake_detail;
    }

    @Override
    protected void onDestroy() {
        // The inactivity timer is shut down first and both pending barcode requests are cancelled,
        // so no progress UI or callback is left behind this activity.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (barcodeListprogressSubscriber != null) {
            barcodeListprogressSubscriber.onCancelProgress();
        }
        if (barcodeListProgressSubscriber2 != null) {
            barcodeListProgressSubscriber2.onCancelProgress();
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is only reopened if scanning had been started, because onPause closes it and
        // the preview surface is hidden then.
        if (isOpenCamera)
            goScanCode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera)
            closeScanCode();
    }

    /**
     * This shows the preview, opens the camera driver and resets the beep and vibrate settings. It
     * runs on every onResume while scanning is active.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // Without an existing surface this activity is added as a callback, but the camera is
            // still opened right away. A failure there is swallowed in initCamera.
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is only played in normal ringer mode. Silent and vibrate modes turn it off, but
        // vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void closeScanCode() {
        // The decode handler is stopped synchronously before the driver closes, so no decode
        // thread keeps using a released camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // IOException and RuntimeException from opening the driver are both ignored, so scanning
        // just stays inactive and the user sees no error.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            return;
        } catch (RuntimeException e) {
            return;

        }
    }

    /**
     * An empty decode result only shows a failure toast. Otherwise the lookup runs after a
     * one-second delay, and decoding restarts only after that lookup has been sent.
     */
    public void handleDecode(final Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = obj.getText();
        if (resultString.equals("")) {
            Toast.makeText(NewStockTakeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                // When the handler is null the result is shown in a toast but never looked up.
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

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // The player is rewound after each beep so the same prepared instance can play again.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * The entered or scanned code is looked up on the server using the currently selected
     * serial-code lengths. Zero, one or several matches each lead to a different UI path.
     */
    private void barcode(final String etcode) {
        barcode = ToolFile.getBoolean("barcode", false);
        // A blank or whitespace-only code is rejected with a message and no request is sent.
        if (!etcode.toString().trim().equals("")) {

            ArrayList<Integer> data = new ArrayList<>();

            // The -1 placeholders are filtered out. For example, [x, 3, -1, 5] sends the lengths
            // [x, 3, 5], where x is whatever slot 0 holds.
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1)
                    data.add(newlengths.get(i));
            }

            // When no length is selected at all, checkshow runs and nothing is sent.
            if (data.size() == 0) {
                checkshow();

            } else {
                barcodeGetListRequest.setLengths(data);
                barcodeGetListRequest.setBarcode(etcode);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
                barcodeListprogressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // This error pair means the session is no longer valid. The message is
                        // saved for the login screen, the activity stack is cleared down to the
                        // top, and login is started from there.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Exactly one match is applied directly.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(etcode, response.data.get(0));
                            } else if (response.data == null || response.data.size() == 0) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                View content = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tvTitle = (TextView) content.findViewById(R.id.tv_title_dialog);
                                TextView tvMsg = (TextView) content.findViewById(R.id.tv_msg_dialog);
                                TextView tvConfirm = (TextView) content.findViewById(R.id.tv_confirm_dialog);
                                TextView tvCancle = (TextView) content.findViewById(R.id.tv_cancle_dialog);

                                builder.setCancelable(true);
                                builder.setView(content);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tvMsg.setText("无对应款号 \n");
                                tvConfirm.setText("立即创建");
                                tvCancle.setText("取消");
                                tvCancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogBuilder.dismiss();
                                    }
                                });
                                tvConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogBuilder.dismiss();
                                        //新增
                                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            } else {
                                // For several matches a picker is built with one row per match and
                                // a trailing "取消" row. Its index equals response.data.size().
                                List<String> data = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    data.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                            + response.data.get(i).commodity.getStyleNumber()
                                            + response.data.get(i).color.getColorName()
                                            + response.data.get(i).size.getSizeName()
                                            + "[" + response.data.get(i).commodity.commodityName + "]");

                                }
                                data.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv_title = (TextView) view.findViewById(R.id.textview_selector1);
                                tv_title.setText("选择条码");
                                tv_title.setVisibility(View.VISIBLE);
                                ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                listView.setAdapter(new ListViewDialogPictureAdapter(NewStockTakeDetailActivity.this, data));
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // A click on the trailing cancel row only closes the
                                        // picker.
                                        if (i == response.data.size()) {
                                            dialog.dismiss();
                                        } else {
                                            setBarcodeSource(etcode, response.data.get(i));
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();

                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, NewStockTakeDetailActivity.this);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), barcodeListprogressSubscriber);

            }
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

    /**
     * 闪光灯开关
     */
    int ifOpenLight = 0;

    public void IfOpenLight(View view) {
        // The counter is incremented on every call, so odd counts turn the light on and even
        // counts turn it off. The first tap opens it.
        if (++ifOpenLight % 2 == 0) {
            CameraManager.get().closeLight();
        } else if (ifOpenLight % 2 == 1) {
            CameraManager.get().openLight();
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    private void initBeepSound() {
        // The player is created only once and only when beeping is allowed. If loading fails it is
        // left null, so the beep is skipped.
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {

                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();

                // The beep plays at a fixed low volume on the music stream, which follows the
                // media volume keys.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }
    //==============================================================扫码    end

    //region:===============================================工具类============================================================
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, tapping outside the focused EditText hides the keyboard. Other actions go
        // straight to the window and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The check uses the view's window coordinates and the event's X and Y. Points on the edge
        // count as outside, so the keyboard is hidden.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        try {
            // Any failure while hiding the keyboard is reported as false rather than thrown.
            InputMethodManager imm = (InputMethodManager) v.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This returns an empty string when no color has the given id. The same applies to getSizeName
     * for sizes.
     */
    private String getColorName(ArrayList<Color> colors, int id) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == id) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    private String getSizeName(ArrayList<Size> sizes, int id) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == id) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * This always returns 0, so every color row built in ZHidingSelectRunable starts with a zero
     * price.
     */
    private double getPrice(DetailOrderCardListViewSource source) {
        return 0.0;
    }

    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence text) {
    }

    private void checkshow2() {
        ArrayList yuanshi = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                yuanshi.add(newlengths.get(i));
        }
        // The warning appears only when no length slot is set and no length checkbox, including
        // the common one, is checked.
        if (yuanshi.size() <= 0) {
            if (cb_camera_comm_code.isChecked() || cb_camera_three_code.isChecked() || cb_camera_four_code.isChecked() || cb_camera_five_code.isChecked()) {

            } else {
                ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
            }
        }
    }

    private boolean getType(int type, ArrayList<Integer> type2) {
        // A null or empty filter list matches every type.
        if (type2 == null || type2.size() == 0) return true;
        for (Integer i : type2) {
            if (type == i)
                return true;
        }
        return false;
    }

    /**
     * This builds a color-by-size grid of zero quantities for the style, merges in any rows
     * already on this stock take, and opens the quantity editor with request code 9.
     */
    class ZHidingSelectRunable implements Runnable {
        private DetailOrderCardListViewSource zddeSource = null;

        public ZHidingSelectRunable(DetailOrderCardListViewSource src) {
            zddeSource = src;
        }

        public void run() {
            DetailOrderCardListViewSource dCardViewSource = new DetailOrderCardListViewSource();
            ArrayList<DetailOrderCardListViewSource.DataEntity> mData = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
            // mData is set on the source after each color is added. When there are no colors, it
            // is never set.
            for (int i = 0; i < zddeSource.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens =
                        new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                for (int j = 0; j < zddeSource.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(zddeSource.sizes.get(j).sizeId, 0, 0);
                    dataEntityChildrens.add(dataEntityChildren);
                }
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(zddeSource.colors.get(i).colorId,
                        dataEntityChildrens, 0, buyStorageMod.stocktakeType, getPrice(zddeSource), 0);
                mData.add(dataEntity);
                dCardViewSource.setDataEntities(mData);
            }
            dCardViewSource.setColors(zddeSource.colors);
            dCardViewSource.setSizes(zddeSource.sizes);
            dCardViewSource.setStyleNumber(zddeSource.getStyleNumber());
            // Every existing entry with the same style number is merged into the grid in turn, so
            // lines for that style that were added earlier are carried over.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                if (mInvoiceProductLsit.get(i).getStyleNumber().equals(zddeSource.getStyleNumber())) {
                    dCardViewSource = hebingshuju(dCardViewSource, mInvoiceProductLsit.get(i));
                }
            }

            Intent intent = new Intent();
            intent.setClass(NewStockTakeDetailActivity.this, InvoiceColorNumActivity.class);
            intent.putExtra("de", dCardViewSource);
            int id = 9;
            int isAll = 1;
            int saleDeliveryId = buyStorageMod.getStockTakeId();
            intent.putExtra("saleDeliveryId", saleDeliveryId);
            intent.putExtra("id", id);
            intent.putExtra("isAllFlag", isAll);
            startActivityForResult(intent, id);
            // The loading dialog is cancelled only after the editor has been started.
            if (loaddialog != null)
                loaddialog.cancel();

        }
    }
    //endregion

}
