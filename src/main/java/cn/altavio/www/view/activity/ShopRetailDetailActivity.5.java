package cn.altavio.www.view.activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSaoMiaoCode;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.google.zxing.BarcodeFormat;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureShopRetailActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    private boolean isOpenCamera = false;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.include_shopretail_setup)
    View include_shopretail_setup;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    private boolean hasSurface;
    private boolean barcode;
    private boolean playBeep;
    private boolean vibrate;
    private String characterSet;
    private ArrayList<Integer> lengths;
    private MediaPlayer mediaPlayer;
    private InactivityTimer inactivityTimer;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    /**
     * 条形码扫描
     */
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        if (isOpenCamera) {
            isOpenCamera = false;
            closeScanCode();
        }
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_shopretail_setup.setVisibility(View.VISIBLE);
    }
    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }
    private BarcodeGetListRequest barcodeGetListRequest;
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }
    @Override
    protected void onDestroy() {
        // inactivityTimer is created in cameraInit, so this line expects cameraInit to have run
        // before the activity is destroyed.
        inactivityTimer.shutdown();
        if (isOpenCamera) {
            isOpenCamera = false;
            closeScanCode();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // The camera is reopened only if scanning was on when the activity paused. onPause closes
        // the driver but leaves isOpenCamera true so this branch can resume it.
        if (isOpenCamera) {
            goScanCode();
        }
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The driver is released on every pause, after super.onPause, so the camera is not held in
        // the background. The flag is kept so onResume can reopen it.
        if (isOpenCamera) {
            closeScanCode();
        }
    }
    //开始扫码
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }
        // Null formats and charset are set only after initCamera has built the handler, so the
        // first handler gets whatever values these fields held before. Later handlers get nulls.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(ShopRetailDetailActivity.AUDIO_SERVICE);
        // A beep plays only in normal ringer mode. Silent and vibrate modes turn it off, but
        // vibrate is always set to true.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }
    //关闭扫码
    private void closeScanCode() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }
    private CaptureShopRetailActivityHandler handler;
    /**
     * A failed driver open returns quietly and no handler is made, so no decoding runs. The only
     * thing left visible is the preview surface.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // An existing handler is reused, so a second open while scanning does not start a second
        // decode loop.
        if (handler == null) {
            handler = new CaptureShopRetailActivityHandler(ShopRetailDetailActivity.this, decodeFormats, characterSet);
        }
    }
    /**
     * Called once a barcode is decoded. Beeps and vibrates first, then shows the text; an empty
     * result only raises a failure toast and never restarts decoding from here.
     */
    public void handleDecode(final com.google.zxing.Result obj, Bitmap bitmap) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = obj.getText();
        if (resultString.equals("")) {
            Toast.makeText(ShopRetailDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ShopRetailDetailActivity.this.getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            // Barcode handling and the preview restart are posted to the scan handler 1000 ms
            // later. The handler may be nulled by closeScanCode before then, so the runnable
            // checks it again before restarting.
            if (handler != null) {
                // 延迟1秒后处理条码并重新开始扫描
                handler
                        .postDelayed(new Runnable() {
                            public void run() {
                                barcode(resultString);
                                if (handler != null) {
                                    handler.restartPreviewAndDecode();
                                }
                            }
                        }, 1000L);
            }
        }
    }
    int ifOpenLight = 0;
    /**
     * 闪光灯控制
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
     * The player is built only once and only when beeping is allowed. On an IOException it is
     * dropped, and playBeepSoundAndVibrate then skips the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once setDataSource has taken it. The volume is kept low
                // at 0.1 on both channels.
                file.close();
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
            Vibrator vibrator = (Vibrator) getSystemService(ShopRetailDetailActivity.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }
    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    private Vector<BarcodeFormat> decodeFormats;
    private void checkshow2() {
        // Warns when none of lengths 0, 3, 4 or 5 is still selected. It only shows a message and
        // does not undo the change.
        if (!lengths.contains(0) && !lengths.contains(3) && !lengths.contains(4) && !lengths.contains(5)) {
            setReponse("流水码必须至少选择一位");
        }
    }
    /**
     * Each length checkbox saves its flag first and then rebuilds lengths from the saved settings.
     * The save has to come first or the rebuilt list would miss this change. The warning check
     * runs only on uncheck, against the old list.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMcommcode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMcommcode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        // This assumes barcodeGetListRequest is set. Only the three-code handler guards against
        // null.
        barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMthreecode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMthreecode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        if (barcodeGetListRequest != null)
            barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMfourcode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMfourcode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "SMfivecode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "SMfivecode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }
        // The reverse-scan choice is saved under "barcode" right away.
        ToolFile.putBoolean("barcode", barcode);
    }
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    /**
     * 其它入口
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Imports need a warehouse, and -1 means none has been chosen.
        if (warehouseId!=-1){
            ArrayList<PopEntity> purchaseImportPopEntities = new ArrayList<>();
            purchaseImportPopEntities.add(new PopEntity("采购下单", 0));
            purchaseImportPopEntities.add(new PopEntity("采购入库单", 1));
            purchaseImportPopEntities.add(new PopEntity("采购退货单", 2));
            // The menu depends on the role id. Role "4" adds only the purchase-return request.
            // Role "15" adds both return requests and all the customer entries. Any other role
            // gets the customer entries without the return requests.
            String roleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (roleId.equals("4")) {
                purchaseImportPopEntities.add(new PopEntity("采购退货申请单", 10));
            } else if (roleId.equals("15")) {
                purchaseImportPopEntities.add(new PopEntity("采购退货申请单", 10));
                purchaseImportPopEntities.add(new PopEntity("客户退货申请单", 11));
                purchaseImportPopEntities.add(new PopEntity("客户下单", 3));
                purchaseImportPopEntities.add(new PopEntity("客户发货单", 4));
                purchaseImportPopEntities.add(new PopEntity("客户退货单", 5));
                purchaseImportPopEntities.add(new PopEntity("零售开单", 6));
            } else {
                purchaseImportPopEntities.add(new PopEntity("客户下单", 3));
                purchaseImportPopEntities.add(new PopEntity("客户发货单", 4));
                purchaseImportPopEntities.add(new PopEntity("客户退货单", 5));
                purchaseImportPopEntities.add(new PopEntity("零售开单", 6));
            }
            purchaseImportPopEntities.add(new PopEntity("门店零售单", 7));
            purchaseImportPopEntities.add(new PopEntity("调仓单", 8));
            purchaseImportPopEntities.add(new PopEntity("盘点单", 9));
            // The menu appears just to the right of ll_import_menu, at its top edge in screen
            // coordinates.
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, purchaseImportPopEntities, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        }else {
            setReponse("仓库未选择不能保存");
        }
    }
    /**
     * 查询
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (warehouseId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            startActivityForResult(intent, 2);
        } else {
            setReponse("仓库未选择");
        }
    }
    private ArrayList<RetailPriceplan> retailPriceplanResponse;
    @BindView(R.id.ll_event)
    FrameLayout ll_event;
    @OnClick(R.id.ll_event)
    void ll_event() {
        ArrayList<PopEntity> retailPriceplan = new ArrayList<>();
        if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
            for (RetailPriceplan retailPriceplanResponse : retailPriceplanResponse) {
                PopEntity popEntity = new PopEntity(retailPriceplanResponse.getRetailPriceplanName(), retailPriceplanResponse.getRetailPriceplanId());
                // Marks the plan that matches the current document's priceplanId. This and the
                // other pickers read retailMod, so it must be loaded before they are used.
                if (retailPriceplanResponse.getRetailPriceplanId() == retailMod.priceplanId) {
                    popEntity.flag = true;
                }
                retailPriceplan.add(popEntity);
            }
        }
        PopMenuView currencyPopMenuView = new PopMenuView
                (this, retailPriceplan, mMyHandler, 2, 1);
        currencyPopMenuView.showAsDropDown(ll_event);
    }
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    private int warehouseId = -1;
    private ArrayList<WarehouseResponse> warehouseResponse;
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> warehouseEntitys = new ArrayList<>();
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse ResponseE : warehouseResponse) {
                PopEntity popEntity = new PopEntity(ResponseE.warehouseName, ResponseE.warehouseId);
                if (ResponseE.warehouseId == retailMod.warehouseId) {
                    popEntity.flag = true;
                }
                warehouseEntitys.add(popEntity);
            }
        }
        // Up to 6 warehouses show in a dropdown. With 7 or more, a separate selection screen opens
        // and returns under request code 3.
        if (warehouseEntitys.size() <= 6) {
            PopMenuView currencyPopMenuView = new PopMenuView(this, warehouseEntitys, mMyHandler, 3, 1);
            currencyPopMenuView.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", warehouseEntitys);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    private ArrayList<UserSetListResponse> userSetListResponse;
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> warehouseEntitys = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse userSetListResponse : userSetListResponse) {
                PopEntity popEntity = new PopEntity(userSetListResponse.realName, userSetListResponse.userId);
                if (userSetListResponse.userId == retailMod.transactorId) {
                    popEntity.flag = true;
                }
                warehouseEntitys.add(popEntity);
            }
        }
        // Up to 6 people show in a dropdown. More than that opens the selection screen with
        // request code 4.
        if (warehouseEntitys.size() <= 6) {
            PopMenuView currencyPopMenuView = new PopMenuView(this, warehouseEntitys, mMyHandler, 4, 2);
            currencyPopMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", warehouseEntitys);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog mCustomDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setTitleText("备注");
        mCustomDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed text goes to both the label and retailMod.remark, so what is shown
                // and what is saved stay the same.
                String trim = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + trim);
                retailMod.remark = trim;
            }
        });
        mCustomDialog.show();
    }
    private MyHandler mMyHandler;
    private ShopRetailModResponse retailMod;
    /**
     * Shows msg in a dialog with no title and a single OK button. The other two text views are
     * hidden.
     */
    public void setReponse(String mErrorMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_set_up2, null);
        TextView tv_tagprice = inflate.findViewById(R.id.tv_tagprice);
        TextView tv_min_shoudanriqi = inflate.findViewById(R.id.tv_min_shoudanriqi);
        TextView tv_com = inflate.findViewById(R.id.tv_com);
        TextView tv_calloutAmount = inflate.findViewById(R.id.tv_calloutAmount);
        builder.setCancelable(true);
        builder.setView(inflate);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_tagprice.setText("Error" + " " + "\n" + mErrorMsg + "\n");
        tv_min_shoudanriqi.setVisibility(View.GONE);
        tv_calloutAmount.setVisibility(View.GONE);
        tv_com.setText("OK");
        tv_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }
}
