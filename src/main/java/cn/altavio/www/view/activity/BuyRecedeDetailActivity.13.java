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
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureBuyRecedeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Scan screen for a buy-recede ticket. It works from two entry modes, the scan-code text field and
 * a camera overlay. Code lengths live in newlengths, and the camera callbacks come in through the
 * SurfaceHolder.Callback.
 */
public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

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

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;


    private boolean barcode;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;

    private BarcodeGetListRequest barcodeGetListRequest;
    private BuyRecedeModRequest buyRecedeModRequest;
    private int warehouseId=-1;
    private int supplierId=-1;
    private boolean isscancode=true;
    private long lastClickTime = 0;


    private boolean isOpenCamera = false;
    private CaptureBuyRecedeActivityHandler handler;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    int ifOpenLight = 0;
    private ArrayList<Integer> newlengths;

    // 按供应商筛选商品明细
    private void source(ArrayList<BuyTicketDetailResponse> list) {
        if (supplierId == 0) {
            setDetailCardAdapter5(list);
        } else {
            ArrayList<BuyTicketDetailResponse> supplierList = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCommodity().getSupplierId() == supplierId) {
                        supplierList.add(list.get(i));
                    }
                }
            }
            if (supplierList.size() == 0) {
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            } else {
                setDetailCardAdapter5(supplierList);
            }
        }
    }

    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        final InputRemarkDialog mInputRemarkDialog = new InputRemarkDialog(BuyRecedeDetailActivity.this,"");
        mInputRemarkDialog.setCanceledOnTouchOutside(true);
        mInputRemarkDialog.setTitleText("手动输入");
        mInputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remarkStr = dialog.getEt_dialog_remark().getText().toString().trim();
                // When yishouma is checked, input goes to barcode2; otherwise it takes the
                // length-filtered barcode lookup.
                if (cb_yishouma.isChecked()){
                    barcode2(remarkStr);
                }else{
                    barcode(remarkStr);
                }
            }
        });
        mInputRemarkDialog.show();
    }

    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        // This assumes newlengths already holds all five slots. A shorter list would throw
        // IndexOutOfBoundsException here.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        // newlengths keeps five fixed slots: comm, three, four, five and yishouma. An unchecked
        // slot holds -1 and a checked one holds its length. Remove then add at the same index
        // keeps the list at five entries; a plain add would shift every later slot.
        if (b) {
            newlengths.remove(0);
            newlengths.add(0,0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(1);
            newlengths.add(1,3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(2);
            newlengths.add(2,4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(3);
            newlengths.add(3,5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();
        }
    }
    /**
     * This only warns when every camera length box is unchecked. It does not re-check a box, so
     * newlengths can end up all -1.
     */
    private void checkshow2(){
        if (!cb_camera_comm_code.isChecked()&&!cb_camera_three_code.isChecked()&&!cb_camera_four_code.isChecked()&&!cb_camera_five_code.isChecked()&&!cb_camera_yishouma.isChecked()){
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            barcode=true;
            if (!cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(true);
            }
        } else {
            barcode=false;
            if (cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode",barcode);
    }




    /**
     * 当SurfaceHolder被销毁的时候回调
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {

        return scancode_viewfinder;
    }

    @Override
    protected void onDestroy() {
        // This assumes cameraInit ran before destroy. If it did not, inactivityTimer is null and
        // this throws.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened on resume and released on pause only while the overlay is shown.
        // This keeps the device free for other apps while this screen is in the background.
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
     * The camera opens right away if the surface exists. Otherwise this activity registers as the
     * callback. Decode formats and charset are reset to null before the handler is built, on the
     * next initCamera that creates it.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        final SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is off whenever the ringer is silent or vibrate. Vibration stays on regardless.
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    //    关闭扫描二维码
    private void closeScanCode() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    /**
     * If the driver fails to open, this returns quietly with no handler. getHandler() then returns
     * null and no decodes arrive.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // A handler is made only once per open. closeScanCode nulls it, so the next open builds a
        // fresh one.
        if (handler == null) {
            handler = new CaptureBuyRecedeActivityHandler(BuyRecedeDetailActivity.this, decodeFormats, characterSet);
        }
    }

    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            Toast.makeText(BuyRecedeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                // The 1000 ms delay lets the success toast and beep play before the overlay
                // closes. It is posted only while handler is non-null, because closeScanCode nulls
                // the handler, and a decode arriving after close is then dropped.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cb_camera_yishouma.isChecked()){
                            barcode2(resultString);
                        }else{
                            barcode(resultString);
                        }
                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        include_invoice_setup.setVisibility(View.VISIBLE);
                        isOpenCamera = false;
                        // This runs after the result is handled, so the camera driver is released
                        // even if barcode() fails to send a request.
                        closeScanCode();
                    }
                }, 1000);
            }
        }
    }

    private void barcode(String barcode2){
        // The stored flag is reloaded, so a value changed on another screen is honoured over the
        // field.
        barcode= ToolFile.getBoolean("barcode",false);
        if (!(barcode2.toString().trim().equals(""))) {
            // Only the checked lengths are sent. For example, [0,-1,4,-1,-1] sends [0,4]. When
            // none are checked, no request is made and checkshow() is called instead.
            ArrayList<Integer> newlengths2=new ArrayList<>();
            for (Integer record:newlengths) {
                if (record!=-1){
                    newlengths2.add(record);
                }
            }
            if (newlengths2.size()==0){checkshow();}else{
                barcodeGetListRequest.setLengths(newlengths2);
                barcodeGetListRequest.setBarcode(barcode2);
                barcodeGetListRequest.setWarehouseId(buyRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
                        // The input is reset before any branch runs, so the field is ready for the
                        // next scan whatever the response.
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // ret 2 with errcode 3020508 clears the activity stack and goes to
                        // LoginActivity. The server message is stored under "showErrorMsg" first,
                        // so the next screen can read it.
                        if (globalResponse.ret ==2  && globalResponse.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();//退出所有的Activity
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(globalResponse.errcode == 0){
                            // Exactly one match is applied directly. More than one opens a
                            // chooser. None, or null data, plays the error sound and offers to
                            // create the code.
                            if (globalResponse.data!=null && globalResponse.data.size()==1){
                                setBarcodeSource(globalResponse.data.get(0));
                            }else if (globalResponse.data!=null && globalResponse.data.size()!=0){
                                final List<String> namelist = new ArrayList<>();
                                for (int i=0;i<globalResponse.data.size();i++){
                                    namelist.add("[ "+ globalResponse.data.get(i).commodity.getSupplier().getSupplierName()+" ]" +globalResponse.data.get(i).commodity.getStyleNumber()+globalResponse.data.get(i).color.getColorName()+globalResponse.data.get(i).size.getSizeName()+"["+
                                            globalResponse.data.get(i).commodity.commodityName + "]");
                                }
                                namelist.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                builder.setCancelable(true);

                                View contentView = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                TextView textview_selector = (TextView) contentView.findViewById(R.id.textview_selector1);
                                textview_selector.setText("选择条码");
                                textview_selector.setVisibility(View.VISIBLE);
                                ListView listview_listView = (ListView) contentView.findViewById(R.id.listview_listview);
                                listview_listView.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeDetailActivity.this, namelist));
                                builder.setView(contentView);
                                final AlertDialog chooserDialog = builder.create();
                                chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The list holds one extra trailing "取消" row, so a
                                        // position equal to data.size() means cancel and must not
                                        // be used to index data.
                                        if (position == globalResponse.data.size()) {
                                            chooserDialog.dismiss();
                                        } else {
                                            setBarcodeSource(globalResponse.data.get(position));
                                            chooserDialog.dismiss();
                                        }
                                    }
                                });
                                chooserDialog.show();
                            }else{
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                lastClickTime=0;
                                isscancode = true;
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                View dialogcontentView = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(dialogcontentView);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                        Intent intent = new Intent(BuyRecedeDetailActivity.this, BarcodeActivity.class);
                                        // This reads the barcode back from the shared request
                                        // object. That object holds the last code sent, which is
                                        // not always the one typed now.
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                },BuyRecedeDetailActivity.this));
            }
        }else{isscancode = true;
        ToolDialog.setReponse(mContext, "条码不能为空！");}
    }


    /**
     * Each tap flips the torch. Odd counts switch it on and even counts switch it off, starting
     * from 0, which means off.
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
     * The player is built once and reused. It stays null when beep is off or preparing fails, and
     * playBeepSoundAndVibrate checks for that.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            BuyRecedeDetailActivity.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // The volume is 0.10 on both channels, on the music stream, so the volume keys on
                // this screen adjust it.
                mediaPlayer.setVolume(0.10f, 0.10f);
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
            vibrator.vibrate(200L);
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
     * On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText.
     * Other actions go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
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

    //点击空白处收起软件盘
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {

            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

                // 点击的是输入框区域，保留点击EditText的事件

                return false;

            } else {

                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param v 当前获得焦点的View
     */
    public boolean hideSoftInput(View v){

        // Any exception is swallowed and reported as false, the same as when the keyboard was not
        // hidden.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {

                return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {

        }
        return false;
    }

}
