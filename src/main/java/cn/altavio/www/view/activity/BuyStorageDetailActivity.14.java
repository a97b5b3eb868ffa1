package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureBuyStorageActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {


    private CaptureBuyStorageActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private boolean isOpenCamera = false;
    private boolean hasSurface;
    private BarcodeGetListRequest barcodeGetListRequest;
    private BuyStorageModRequest buyStorageMod;
    private boolean barcode;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    /**
     * 摄像头绑定代码和关闭绑定代码
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;


    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;

    private ArrayList<Integer> newlengths;

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;


    /**
     * 捕获方面
     */
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    private int warehouseId = -1;
    private int supplierId = -1;
    private boolean isscancode = true;
    private long lastClickTime = 0L;

    /**
     * supplierId 0 shows every row; any other value keeps only rows whose commodity has that
     * supplier, and warns instead when none match.
     */
    private void source(ArrayList<BuyTicketDetailResponse> data) {
        if (supplierId == 0) {
            setDetailCardAdapter5(data);
        } else {
            ArrayList<BuyTicketDetailResponse> dataEntities = new ArrayList<>();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getCommodity().getSupplierId() == supplierId) {
                        dataEntities.add(data.get(i));
                    }
                }
            }
            if (dataEntities.size() == 0) {
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            } else {
                setDetailCardAdapter5(dataEntities);
            }
        }
    }

    private void cameraInit() {
        CameraManager.init(getApplication());
        //根据字段去配置扫描框
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog dialog = new InputRemarkDialog(this, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("手动输入");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog remarkDialog) {
                remarkDialog.dismiss();
                String scancode = remarkDialog.getEt_dialog_remark().getText().toString().trim();
                if (cb_yishouma.isChecked()) {
                    barcode2(scancode);
                } else {
                    barcode(scancode);
                }
            }
        });
        dialog.show();
    }

    //关闭摄像头绑定
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        // Copies the camera-panel choices back to the manual-scan checkboxes by reading
        // newlengths, so both panels show the same selection after the camera closes.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // newlengths is a fixed five-slot list: 0 comm, 1 three, 2 four, 3 five, 4 yishouma;
            // each slot holds its code length or -1 when off. Remove then add at the same index
            // keeps the size at five, so slots stay aligned.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_yishouma)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean checked) {
        // Keeps the manual-panel yishouma box in step with this one, since the choice between
        // barcode and barcode2 is read from either box.
        if (checked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            // The isChecked guard stops the two boxes from setting each other back and forth.
            if (!cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow2();
            if (cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(false);
            }
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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

    /**
     * Only warns; it does not re-check a box, so all five can end up off and barcode() will then
     * refuse to query.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked() && !cb_camera_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton button, boolean checked) {
        // Mirrors the camera-panel reverse-scan box onto the manual one and saves the flag under
        // "barcode" for barcode() to read.
        if (checked) {
            barcode = true;
            if (!cb_reverse_scan.isChecked()) {
                cb_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_reverse_scan.isChecked()) {
                cb_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode", barcode);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    /**
     * 摄像头绑定代码结束
     */




    @Override
    protected void onDestroy() {
        // Stops the inactivity timer before the base class tears down the activity.
        inactivityTimer.shutdown();
        CommACache.removeSelecedKehuPopEntityListFeiSanji(getApplicationContext());
        super.onDestroy();
    }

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
        // Releases the camera while paused; onResume opens it again only if the camera panel was
        // open.
        if (isOpenCamera) {
            closeScanCode();
        }

    }

    /**
     * Needs hasSurface to be accurate: with an existing surface the camera opens straight away,
     * otherwise the callback is registered before opening.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and init the camera.
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }

        // Null formats and charset are passed to the decode handler created in initCamera; beep is
        // off unless the ringer is in normal mode.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Stops the decode handler before releasing the camera driver, so no decode keeps running on a
     * closed camera.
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
     * If the driver fails to open, no handler is created, so getHandler() returns null and the
     * decode result step skips its delayed work.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // A handler is only made once; closeScanCode nulls it so the next open builds a fresh one.
        if (handler == null) {
            handler = new CaptureBuyStorageActivityHandler(BuyStorageDetailActivity.this, decodeFormats, characterSet);
        }
    }

    /**
     * An empty result only shows a failure toast; a good one runs the lookup 800 ms later and then
     * hides the camera panel and releases the camera.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            Toast.makeText(BuyStorageDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            // The delayed work is posted on the decode handler, so it runs only if the camera is
            // still open at that moment.
            if (handler != null) {
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (cb_camera_yishouma.isChecked()) {
                            barcode2(resultString);
                        } else {
                            barcode(resultString);
                        }
                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        include_invoice_setup.setVisibility(View.VISIBLE);
                        isOpenCamera = false;
                        closeScanCode();
                    }
                }, 800);
            }
        }
    }


    private void barcode(String scancode) {
        // Reloads the reverse-scan flag from storage on every lookup, so the value saved by the
        // camera-panel toggle wins over the field.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!scancode.toString().trim().equals("")) {
            ArrayList<Integer> oklengths = new ArrayList<>();
            // Only slots not set to -1 are sent as lengths; with every box off the list is empty
            // and no request is made.
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    oklengths.add(newlengths.get(i));
                }
            }
            if (oklengths.size() == 0) {
                checkshow();
            } else {
                barcodeGetListRequest.setLengths(oklengths);
                barcodeGetListRequest.setBarcode(scancode);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setPriceplanId(buyStorageMod.priceplanId);
                barcodeGetListRequest.setSuppcustId(buyStorageMod.supplierId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // This ret and errcode pair sends the user back to login: the message is
                        // saved for display, all activities are cleared, and login starts from
                        // whatever activity is left on top.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();//清空栈列所有的activity
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Exactly one match is applied at once; several matches open a picker;
                            // an empty or null list falls through to the "create style" prompt.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));
                            } else if (response.data != null && response.data.size() != 0) {
                                List list = new ArrayList<>();
                                for (int i1 = 0; i1 < response.data.size(); i1++) {
                                    // Each row reads supplier name, style number, color, size and
                                    // commodity name; any of these being null would throw here.
                                    list.add("[ " + response.data.get(i1).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i1).commodity.getStyleNumber() + response.data.get(i1).color.getColorName() + response.data.get(i1).size.getSizeName() + "[" + response.data.get(i1).commodity.commodityName + "]");
                                }
                                list.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.listview, null);
                                TextView textview_selector = view.findViewById(R.id.textview_selector1);
                                textview_selector.setText("选择条码");
                                textview_selector.setVisibility(View.VISIBLE);
                                ListView listview_listview = view.findViewById(R.id.listview_listview);
                                listview_listview.setAdapter(new ListViewDialogPictureAdapter(BuyStorageDetailActivity.this, list));
                                builder.setView(view);
                                AlertDialog dialog2 = builder.create();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                                            long id) {
                                        // The list has one extra row, "取消", appended after the
                                        // data rows, so position equal to data.size() is the
                                        // cancel row and never indexes the data.
                                        if (position == response.data.size()) {
                                            dialog2.dismiss();
                                        } else {
                                            setBarcodeSource(response.data.get(position));
                                            dialog2.dismiss();
                                        }
                                    }
                                });
                                dialog2.show();
                            } else {
                                // Plays the error sound and resets lastClickTime and isscancode so
                                // the next scan is accepted.
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                lastClickTime = 0L;
                                isscancode = true;
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                View view2 = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = view2.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = view2.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = view2.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = view2.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view2);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogBuilder.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //进行创建款号
                                        dialogBuilder.dismiss();
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BarcodeActivity.class);
                                        // Passes the scanned code to the create screen, taken from
                                        // the request since the dialog can be answered later.
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            }
                        }else{
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }, BuyStorageDetailActivity.this));
            }
        } else {
            // A blank or whitespace-only code never reaches the server; the scan flag is reset so
            // input can continue.
            isscancode = true;
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }


    int ifOpenLight = 0;

    /**
     * Each tap flips the light: odd counts turn it on, even counts turn it off.
     */
    public void IfOpenLight(View view) {
        ifOpenLight++;
        switch (ifOpenLight % 2) {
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
     * The player is built once and reused; on a load error it stays null and
     * playBeepSoundAndVibrate skips the sound.
     */
    private void initBeepSound() {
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
                // Beep volume is 0.10 on each channel, one tenth of full.
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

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
     * Rewinding on completion lets the same prepared player start again for the next scan.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
}
