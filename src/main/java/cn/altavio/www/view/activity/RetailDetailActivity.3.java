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
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureRetailActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.include_retail_setup)
    View include_retail_setup;

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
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

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    private ArrayList<Integer> lengths;

    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean barcode;

    private SaleDeliveryModRequest retailMod;

    private int warehouseId = -1;

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        // A manually typed barcode goes through the same lookup as a scanned one. An empty entry
        // is rejected inside barcode().
        InputRemarkDialog customDialog = new InputRemarkDialog(this, "");
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setTitleText("手动输入");
        customDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String barcode = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(barcode);
            }
        });
        customDialog.show();

    }

    private void barcode(String barcode) {
        // The full list, -1 slots included, is stored before filtering, so the stored value keeps
        // the slot positions.
        ToolFile.putString("barcode_lenth", ToolGson.toJson(lengths));
        // The reverse-scan flag is reread from storage on each lookup. setBarcodeSource later
        // reads it, so the stored value decides the outcome even if this field changed elsewhere.
        this.barcode = ToolFile.getBoolean("barcode", false);
        if (!barcode.toString().trim().equals("")) {
            ArrayList<Integer> asd = new ArrayList<>();
            // Only the slots that are not -1 are sent, so -1 marks an unchecked length box. For
            // example, [0, 4] sends [0, 4] and [-1, 4] sends [4].
            for (int i = 0; i < lengths.size(); i++) {
                if (lengths.get(i) != -1)
                    asd.add(lengths.get(i));
            }
            // When every slot is -1 nothing is sent, and checkshow2 tells the user if no box is
            // ticked.
            if (asd.size() == 0) {
                checkshow2();
            } else {
                barcodeGetListRequest.setLengths(asd);
                barcodeGetListRequest.setBarcode(barcode);
                barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
                barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);
                barcodeGetListRequest.setSuppcustId(retailMod.customerId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_Retail);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                .barcodeList(barcodeGetListRequest),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                                // This error pair ends the session: the message is saved under
                                // "showErrorMsg" for the login screen, the activity stack is
                                // cleared down to the top one, and that one opens LoginActivity
                                // and finishes.
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (response.errcode == 0) {
                                        // A single match is used at once. Several matches open a
                                        // picker, and no match offers to create the style.
                                        if (response.data != null && response.data.size() == 1) {
                                            setBarcodeSource(response.data.get(0));
                                        } else {
                                            if (response.data != null && response.data.size() != 0) {
                                                List<String> label_size = new ArrayList<>();
                                                for (int i = 0; i < response.data.size(); i++) {
                                                    // Each label joins supplier, style number, colour,
                                                    // size and commodity name, so rows for the same
                                                    // style can be told apart.
                                                    label_size.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                                }
                                                // The cancel entry is appended last, so its position
                                                // equals response.data.size(). The click handler
                                                // uses that to tell cancel from a real row.
                                                label_size.add("取消");


                                                AlertDialog.Builder builder = new AlertDialog.Builder(RetailDetailActivity.this);
                                                builder.setCancelable(true);
                                                View vi = LayoutInflater.from(RetailDetailActivity.this).inflate(R.layout.listview, null);
                                                TextView textView_selectName = vi.findViewById(R.id.textview_selector1);
                                                textView_selectName.setText("选择条码");
                                                textView_selectName.setVisibility(View.VISIBLE);
                                                ListView listView = vi.findViewById(R.id.listview_listview);

                                                ListViewDialogPictureAdapter adapterC = new ListViewDialogPictureAdapter(RetailDetailActivity.this, label_size);
                                                listView.setAdapter(adapterC);
                                                builder.setView(vi);
                                                final android.app.AlertDialog dialog = builder.create();
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view, int position, long p1) {
                                                        if (position == response.data.size()) {
                                                            dialog.dismiss();
                                                        } else {
                                                            setBarcodeSource(response.data.get(position));
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                });
                                                dialog.show();

                                            } else {
                                                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RetailDetailActivity.this);
                                                View vi = LayoutInflater.from(RetailDetailActivity.this).inflate(R.layout.dialog_view, null);
                                                TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
                                                TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
                                                TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
                                                TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
                                                dialogBuilder.setCancelable(true);
                                                dialogBuilder.setView(vi);
                                                final AlertDialog back = dialogBuilder.create();
                                                back.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                tv_msg_dialog.setText("无对应款号 " + "\n");
                                                tv_confirm_dialog.setText("立即创建");
                                                tv_cancle_dialog.setText("取消");
                                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        back.dismiss();
                                                    }
                                                });
                                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        back.dismiss();
                                                        Intent intent = new Intent(RetailDetailActivity.this, BarcodeActivity.class);
                                                        // The barcode is read back from the shared request,
                                                        // so the last barcode sent is the one passed on to
                                                        // BarcodeActivity.
                                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                        startActivity(intent);
                                                    }
                                                });
                                                back.show();
                                            }
                                        }
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }
                        }, this));
            }
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        // Closing only changes which views are shown. The camera stays open until onPause.
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_retail_setup.setVisibility(View.VISIBLE);
    }

    private boolean isOpenCamera = false;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private com.zxing.decoding.CaptureRetailActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;


    private void cameraInit() {
        CameraManager.init(getApplication());
        // The scan frame height must be set after init and before the camera opens, so the
        // viewfinder uses the custom size.
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));//重新设置 扫码框的高度
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    /**
     * The timer is built in cameraInit, so that must have run before the activity is destroyed.
     */
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
        // The camera runs only while the activity is in the foreground. It is opened on resume and
        // released on pause, so other apps can use it.
        if (isOpenCamera) {
            goScanCode();
        }
    }

    protected void onPause() {
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    //扫码
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceholder = scancode_preview.getHolder();
        // Type 3 is the push-buffers surface type that older camera previews need.
        surfaceholder.setType(3);
        // The callback is added only when no surface exists yet. initCamera is still called right
        // away, and it returns quietly if openDriver throws before the surface is ready.
        if (hasSurface)
            initCamera(surfaceholder);
        else {
            surfaceholder.addCallback(this);
            initCamera(surfaceholder);
        }
        // A null formats list and charset are passed to the decode handler. They are set after
        // initCamera, so the first handler built here gets whatever values were left from the last
        // run.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audiomanager = (AudioManager) getSystemService("audio");
        // The beep is turned off in silent or vibrate ringer modes. Vibration stays on in every
        // mode.
        if (audiomanager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
            playBeep = false;
        initBeepSound();
        vibrate = true;
    }

    //关闭
    private void closeScanCode() {
        // The decode thread is stopped before the driver closes, so no frame is requested from a
        // closed camera. Setting the handler to null makes the next initCamera build a fresh one.
        if (null != handler) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    //摄像头初始化
    private void initCamera(SurfaceHolder surfaceholder) {
        // If the camera fails to open, no decode handler is created, so handleDecode is never
        // called until a later resume succeeds.
        try {
            CameraManager.get().openDriver(surfaceholder);
        } catch (IOException ioexception) {
            return;
        } catch (RuntimeException runtimeexception) {
            return;
        }
        // Only one handler is kept per open session. closeScanCode resets it.
        if (handler == null) {
            handler = new com.zxing.decoding.CaptureRetailActivityHandler(this, decodeFormats, characterSet);
        }
    }

    //扫描成功之后的回调
    public void handleDecode(Result result, Bitmap bitmap) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        // An empty decode result only shows a failure toast. No lookup runs and decoding is not
        // restarted here.
        if (resultString.equals("")) {
            Toast.makeText(RetailDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            // The lookup waits 1 s after the success toast. Decoding resumes only after barcode()
            // returns, so one scan gives one lookup. With no handler, the scan result is dropped.
            if (handler != null)
                handler.postDelayed(new Runnable(){
                    public void run() {
                        barcode(resultString);
                        // This runs after barcode(), so decoding restarts while the network call
                        // may still be running.
                        handler.restartPreviewAndDecode();
                    }
                }, 1000);
        }
    }

    int ifOpenLight = 0;

    //开关闪光灯
    public void IfOpenLight(View view) {
        // The counter's parity tracks the light: odd presses turn it on, even presses turn it off.
        // It starts at 0, so the first press turns it on.
        switch ((++ifOpenLight) % 2) {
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

    private void initBeepSound() {
        // The player is built once and reused. If loading fails it stays null, so scans vibrate
        // but stay silent.
        if (playBeep && mediaPlayer == null) {
            // Stream 3 is the music stream, so the volume keys control the beep while this screen
            // is shown.
            setVolumeControlStream(3);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor assetfiledescriptor = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
                assetfiledescriptor.close();
                // The beep plays at one tenth of the stream volume.
                mediaPlayer.setVolume(0.1F, 0.1F);
                mediaPlayer.prepare();
                return;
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
            Vibrator vibrator = (Vibrator) getSystemService("vibrator");
            vibrator.vibrate(200L);
        }
    }

    private final android.media.MediaPlayer.OnCompletionListener beepListener = new android.media.MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // Rewinding when playback ends lets the next start() play the beep from the beginning.
            mp.seekTo(0);
        }
    };

    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Slot 0 belongs only to this box: 0 when ticked, -1 when cleared.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(0, 0);
        } else {
            lengths.set(0, -1);
            checkshow2();
        }
        // The request gets the raw list here, -1 slots included. barcode() replaces it with the
        // filtered list before any request is sent.
        barcodeGetListRequest.setLengths(lengths);
    }

    /**
     * Slots are 0 and 1: slot 0 is set by the comm-code box, and slot 1 is shared by the three-,
     * four- and five-code boxes.
     */
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(1, 3);
        } else {
            lengths.set(1, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    /**
     * This writes slot 1 like the three- and five-code boxes, so the last box toggled sets slot 1.
     * Clearing any of them sets slot 1 to -1 even if another of them is still ticked.
     */
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(1, 4);
        } else {
            lengths.set(1, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(1, 5);
        } else {
            lengths.set(1, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }
        ToolFile.putBoolean("barcode", barcode);
    }


    private boolean barcodeIn = false;

    private void setBarcodeSource(final BarcodeGetListResponse response) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = view.findViewById(R.id.ck_dialog);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(view);
        final AlertDialog dialogAudit = dialogBuilder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Error code 9020401 only beeps and shows the message. Nothing is added and no confirm
        // dialog is built.
        if (9020401 == response.getError().getErrcode()) {
            // A new MediaPlayer is created on every error beep and is never released here.
            MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, response.getError().getMsg());
        } else if ((9020402 == response.getError().getErrcode() && !barcode) || 9020404 == response.getError().getErrcode()) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            tv_msg_dialog.setText(response.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(response);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == response.getError().getErrcode()) {
            // 9020403 skips the prompt once the user has ticked the dialog checkbox (barcodeIn) or
            // reverse scan is on. The tick lasts for the life of this activity unless the user
            // cancels.
            if (barcodeIn || barcode) {
                showBarcode(response);
            } else {
                MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
                mp.start();
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(response.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(response);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears the remembered tick, so the next 9020403 prompts again
                        // even if the box was ticked in this dialog.
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            }

        } else {
            showBarcode(response);
        }
    }


    private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> list) {
        List<Integer> ids = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Items without a commodity keep their colour, size and style names unchanged.
                if (list.get(i).getCommodity() != null) {
                    list.get(i).setColorName(getColorName(list.get(i).getCommodity().getColors(), list.get(i).getColorId()));
                    list.get(i).setSizeName(getSizeName(list.get(i).getCommodity().getSizes(), list.get(i).getSizeId()));
                    list.get(i).setStyleNumber(list.get(i).getCommodity().getStyleNumber());
                }
            }


            // Only the last item's quantity is left in scan_sl, and neither it nor ids is used
            // after the loop.
            Integer scan_sl = list.get(0).getQuantity();
            int commodityId_a = list.get(0).getCommodityId();
            ids.add(commodityId_a);
            // This collects distinct commodity ids in order of first appearance. For example, 5,
            // 7, 5, 9 gives ids [5, 7, 9].
            for (int i = 1; i < list.size(); i++) {
                scan_sl = list.get(i).getQuantity();
                if (commodityId_a != list.get(i).getCommodityId()) {
                    boolean commodityId_b = false;
                    for (int j = 0; j < ids.size(); j++) {
                        // The ids are boxed Integers compared with ==, so values outside the small
                        // Integer cache can fail to match, and the same id may be added twice.
                        if (ids.get(j) == list.get(i).getCommodityId()) {
                            commodityId_b = true;
                            j = ids.size();
                        }
                    }
                    if (!commodityId_b) {
                        commodityId_a = list.get(i).getCommodityId();
                        ids.add(commodityId_a);
                    }
                }
            }
        }
    }

}
