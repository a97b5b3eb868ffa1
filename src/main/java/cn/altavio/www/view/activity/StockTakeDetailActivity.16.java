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

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {


    @BindView(R.id.include_stock_retail_setup)
    View include_stock_retail_setup;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    @BindView(R.id.et_scancode)
    EditText et_scancode;

    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    private ArrayList<Integer> newlengths;
    private BarcodeGetListRequest barcodeGetListRequest;
    private StockTakeModRequest     buyStorageMod;
    private int                     warehouseId              = -1;
    private boolean                 isscancode               = true;//是否扫描枪扫码
    private boolean                 barcode;
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence s){

    }
    @Override
    public int bindLayout() {
        return R.layout.activity_stocktake_detail;
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
     void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // newlengths holds four fixed slots (0: common code as 0, 1: three as 3, 2: four as 4,
            // 3: five as 5), with -1 marking a slot that is off. Removing and re-adding at the
            // same index keeps the list at four entries so the other slots keep their positions.
            newlengths.remove(0);
            newlengths.add(0,0);
            // The choice is persisted per length under its own key, so each checkbox is restored
            // on its own.
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_0",true);
        }else{
            newlengths.remove(0);
            newlengths.add(0,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_0",false);
            // Only unchecking can leave no length selected, so the warning check runs only on this
            // branch.
            checkshow2();
        }
    }
    @OnCheckedChanged(R.id.cb_camera_three_code)
     void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // Slot 1 stands for the three-digit length; writing 3 turns it on, -1 turns it off.
            newlengths.remove(1);
            newlengths.add(1,3);
           SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_3",true);
        }else{
            newlengths.remove(1);
            newlengths.add(1,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_3",false);
            checkshow2();
        }
    }
    @OnCheckedChanged(R.id.cb_camera_four_code)
     void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // Slot 2 stands for the four-digit length.
            newlengths.remove(2);
            newlengths.add(2,4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_4",true);
        }else{
            newlengths.remove(2);
            newlengths.add(2,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_4",false);
            checkshow2();
        }
    }
    @OnCheckedChanged(R.id.cb_camera_five_code)
     void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // Slot 3 stands for the five-digit length.
            newlengths.remove(3);
            newlengths.add(3,5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_5",true);
        }else{
            newlengths.remove(3);
            newlengths.add(3,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_5",false);
            checkshow2();
        }
    }
    /**
     * Warns when every slot is -1 and no length checkbox (including cb_camera_yishouma) is
     * checked. It only shows a message and does not re-check anything.
     */
    private void checkshow2() {
        // Keeps only the enabled lengths, for example [0, -1, 4, -1] becomes [0, 4].
        ArrayList<Integer> tempnewlengths=new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if(newlengths.get(i)!=-1){
                tempnewlengths.add(newlengths.get(i));
            }
        }
        if(tempnewlengths.size()<=0&&!cb_camera_comm_code.isChecked()
                &&!cb_camera_yishouma.isChecked()
                &&!cb_camera_three_code.isChecked()
                &&!cb_camera_four_code.isChecked()
                &&!cb_camera_five_code.isChecked()){
            ToolDialog.setReponse(mContext,"流水码必须至少选择一位");
        }
    }

    // Camera-view toggle, kept in sync with cb_reverse_scan
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
     void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box is set only when it differs from the other, so the two checkboxes stay in step
        // without calling setChecked on a box that already has that state.
        if(isChecked){
            barcode = true;
            if(!cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(true);
            }
        }else{
            barcode = false;
            if(cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(false);
            }
        }
        // Persisted so barcode() can read the latest value back from ToolFile.
        ToolFile.putBoolean("barcode",barcode);
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    private InactivityTimer                                      inactivityTimer;
    private MediaPlayer                                          mediaPlayer;
    private boolean                                              playBeep;
    private boolean                                              vibrate;
    private boolean                                              hasSurface;
    private boolean                                              isOpenCamera       = false;
    private CaptureStockTakeActivityHandler                         handler;
    private Vector<BarcodeFormat>                                decodeFormats;
    private String                                               characterSet;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListProgressSubscriber2;
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }


    @Override
    protected void onDestroy() {
        // The timer is shut down before super.onDestroy(). The requests below are cancelled so
        // their callbacks do not touch views after the activity is gone.
        inactivityTimer.shutdown();
        super.onDestroy();
        mHandle.removeCallbacksAndMessages(null);
        if(barcodeListprogressSubscriber!=null){
            barcodeListprogressSubscriber.onCancelProgress();
        }
        if(barcodeListProgressSubscriber2!=null){
            barcodeListProgressSubscriber2.onCancelProgress();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is released in onPause and reopened here only while the camera view is meant
        // to be open.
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

    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Without a surface yet, the activity registers itself as the callback so surfaceDestroyed
        // can clear hasSurface. initCamera is still attempted right away.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }
        // Reset to null on every opening, so the decode handler is built without a format or
        // charset restriction.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is suppressed in silent or vibrate ringer mode, but vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void closeScanCode() {
        if (handler != null) {
            // The decode handler is stopped before the driver is closed. It is then set to null so
            // initCamera builds a new one on the next opening.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // If the driver fails to open, no handler is created and no decoding takes place until the
        // camera is opened again.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureStockTakeActivityHandler(StockTakeDetailActivity.this, decodeFormats, characterSet);
        }
    }

    public void handleDecode(final Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        // An empty decode result only shows a toast, and the camera stays open.
        if (resultString.equals("")) {
            Toast.makeText(StockTakeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                // The handler is used to delay the lookup by 1000 ms after the success toast. If
                // the handler is already null, the result is dropped.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //区分是条码扫描还是一收验收
                        if (cb_camera_yishouma.isChecked()) {
                            barcode2(resultString);
                        } else {
                            barcode(resultString);
                        }
                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        include_stock_retail_setup.setVisibility(View.VISIBLE);

                        // The flag is cleared before the camera closes, so the next onResume does
                        // not reopen the scanner.
                        isOpenCamera = false;
                        closeScanCode();

                    }
                }, 1000);
            }
        }
    }

    private void barcode(String etcode) {
        // The reverse-scan flag is re-read from storage on every lookup rather than taken from the
        // field.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!etcode.toString().trim().equals("")) {
            // Only the enabled lengths are sent, for example [0, -1, -1, 5] sends [0, 5]. If none
            // are enabled, no request is made.
            ArrayList<Integer> tempnewlengths=new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if(newlengths.get(i)!=-1){
                    tempnewlengths.add(newlengths.get(i));
                }
            }
            if(tempnewlengths.size()==0){
                checkshow();
            }else{
                barcodeGetListRequest.setLengths(tempnewlengths);
                barcodeGetListRequest.setBarcode(etcode);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
                barcodeListprogressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // The input is cleared and refocused before the response is checked, so a
                        // scanner gun can scan again whatever the outcome.
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // On this code the stored message is kept, the activity stack is cleared,
                        // and the top activity goes to login.
                        if (response.ret == 2 && response.errcode == 3020508) { //token失效
                            // 存储公用数据 并跳转
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Exactly one match is applied directly. Several matches open a
                                // picker, and none offers to create a style for the barcode.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(etcode, response.data.get(0));
                                } else if (response.data != null && response.data.size() != 0) {
                                    List<String> mList = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        mList.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    // The cancel row is appended last, so its position equals
                                    // response.data.size().
                                    mList.add("取消");
                                    AlertDialog.Builder picturedialog = new AlertDialog.Builder(StockTakeDetailActivity.this);
                                    picturedialog.setCancelable(true);
                                    View viewdialog = LayoutInflater.from(StockTakeDetailActivity.this)
                                            .inflate(R.layout.listview, null);
                                    TextView tv_sesslect = (TextView) viewdialog.findViewById(R.id.textview_selector1);
                                    tv_sesslect.setText("选择条码");
                                    tv_sesslect.setVisibility(View.VISIBLE);
                                    ListView listView = (ListView) viewdialog.findViewById(R.id.listview_listview);
                                    listView.setAdapter(new ListViewDialogPictureAdapter(StockTakeDetailActivity.this, mList));
                                    picturedialog.setView(viewdialog);
                                    final AlertDialog dialog2 = picturedialog.create();
                                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Positions below the data size map one to one to
                                            // response.data.
                                            if (position == response.data.size()) {
                                                dialog2.dismiss();
                                            } else {
                                                setBarcodeSource(etcode, response.data.get(position));
                                                dialog2.dismiss();
                                            }
                                        }
                                    });
                                    dialog2.show();
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                                    View viewdialog = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) viewdialog.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = (TextView) viewdialog.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = (TextView) viewdialog.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) viewdialog.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(viewdialog);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_msg_dialog.setText("无对应款号 \n");
                                    tv_confirm_dialog.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");

                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(StockTakeDetailActivity.this, BarcodeActivity.class);
                                            // The barcode is taken from the request, which holds
                                            // the same value as etcode for this lookup.
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);
                                        }
                                    });
                                    dialog.show();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this);
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList
                                (barcodeGetListRequest), barcodeListprogressSubscriber);
            }

        } else {
            // An empty or blank code makes no request and only resets the flag.
            isscancode = true;
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    int ifOpenLight = 0;
    public void IfOpenLight(View view) {
        // The counter alternates the torch: odd counts turn it on, even counts turn it off, and
        // the first tap turns it on.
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

    private void initBeepSound() {
        // The player is created once and only when beeping is allowed. If preparing the file
        // fails, mediaPlayer stays null and playBeepSoundAndVibrate skips the sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // The beep plays at 0.1 of the stream volume on both channels.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener beepListener       = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            // Rewinding after each play lets the next start() play the beep from the beginning
            // without preparing it again.
            mediaPlayer.seekTo(0);

        }

    };

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 ms on every decode while vibrate is set.
            vibrator.vibrate(200L);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a touch down, the soft keyboard is hidden when the touch falls outside the focused
        // EditText, and the event is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // 获得当前得到焦点的View，一般情况下就是EditText

            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);

            }

            return super.dispatchTouchEvent(ev);

        }

        // 其余事件交给窗口分发，未处理时再交给onTouchEvent

        if (getWindow().superDispatchTouchEvent(ev)) {

            return true;

        }

        return onTouchEvent(ev);

    }

    public boolean isShouldHideInput(View v, MotionEvent event) {

        // Only an EditText holding focus can ask for the keyboard to be hidden. A null focus or
        // any other view returns false.
        if (v != null && (v instanceof EditText)) {

            int[] leftTop = { 0, 0 };

            v.getLocationInWindow(leftTop);

            int left = leftTop[0];

            int top = leftTop[1];

            int bottom = top + v.getHeight();

            int right = left + v.getWidth();

            // The bounds are strict, so a touch exactly on the edge counts as outside and hides
            // the keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

                return false;

            } else {

                return true;

            }

        }

        return false;

    }

    public boolean hideSoftInput(View View) {

        // Any failure, such as a missing window token, is reported as false instead of being
        // thrown.
        try {

            InputMethodManager mInputMethodManager = (InputMethodManager) View.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            return mInputMethodManager.hideSoftInputFromWindow(View.getApplicationWindowToken(), 0);

        } catch (Exception e) {

            return false;

        }

    }

    private MHandle mHandle;

    /**
     * Returns "" when no color has that id, so callers get an empty name rather than null.
     */
    private String getColorName(ArrayList<Color> colors, int colorId) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorId) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Returns "" when no size has that id.
     */
    private String getSizeName(ArrayList<Size> sizes, int sizeId) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == sizeId) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * A null or empty category list matches every type. Otherwise the type must appear in the
     * list.
     */
    private boolean getType(int type, ArrayList<Integer> categoryTypes) {
        if (categoryTypes == null || categoryTypes.size() == 0) {
            return true;
        }
        for (Integer i : categoryTypes) {
            if (type == i) {
                return true;
            }
        }
        return false;
    }

    private double getPrice(DetailOrderCardListViewSource requestItemTemp) {
        return 0;
    }

    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListprogressSubscriber;
}
