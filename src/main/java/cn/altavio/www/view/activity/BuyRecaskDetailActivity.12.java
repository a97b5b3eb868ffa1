package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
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
import butterknife.OnTextChanged;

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
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureBuyRecaskActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Barcode screen for a buy-recask ticket. The camera scanner, manual entry and the scan text field
 * all end in barcode(), which queries matching items for the ticket's supplier.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private boolean playBeep;
    private boolean vibrate;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;//流水码0位
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;//流水码3位
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;//流水码4位
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;//流水码5位
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;//流水码0位
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;//流水码3位
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;//流水码4位
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;//流水码5位
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;


    /**
     * 扫一扫相关
     */
    private CaptureBuyRecaskActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private BuyRecaskModRequest buyRecedeModRequest;
    /**
     * Always four slots in a fixed order, for serial-code lengths 0, 3, 4 and 5. A slot holds its
     * length when that length is enabled and -1 when it is not. The toggle handlers replace a slot
     * in place, so the size and the slot positions never change.
     */
    private ArrayList<Integer> newlengths;
    private int supplierId = -1;
    private BarcodeGetListRequest barcodeGetListRequest;

    /**
     * A supplierId of 0 shows every row. Any other value keeps only rows whose commodity has that
     * supplier. If nothing matches, only a message is shown and the adapter keeps its previous
     * rows.
     */
    private void source(ArrayList<BuyTicketDetailResponse> datas) {
        if (supplierId ==0){
            setDetailCardAdapter5(datas);
        }else{
            ArrayList<BuyTicketDetailResponse> list = new ArrayList<>();
            if (datas!=null) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getCommodity().getSupplierId() == supplierId) {
                        list.add(datas.get(i));
                    }
                }
            }
            if (list.size()==0){
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            }else{
                setDetailCardAdapter5(list);
            }
        }
    }

    private void cameraInit() {
        CameraManager.init(getApplication());
        /**
         * 当扫描不全的时候可以修改向背景中间内缩的数量
         */
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog mDialog = new InputRemarkDialog(this, "");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setTitleText("手动输入");
        mDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();

                barcode(remark);
            }
        });
        mDialog.show();
    }

    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);

        // Cleared before closeScanCode() so that onPause() and onResume() leave the camera alone
        // while the camera view is hidden.
        isOpenCamera = false;
        // Copies the camera-view length choices onto the non-camera checkboxes, using the same
        // slot order as newlengths.
        cb_comm_code.setChecked(newlengths.get(0)!=-1);
        cb_three_code.setChecked(newlengths.get(1)!=-1);
        cb_four_code.setChecked(newlengths.get(2)!=-1);
        cb_five_code.setChecked(newlengths.get(3)!=-1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Removing and re-adding at the same index keeps the list at four slots. A bare add
            // would shift the later slots.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);

            // Only warns. The box stays unchecked, so every slot can be -1; barcode() handles that
            // case.
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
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
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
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
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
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

    private boolean isOpenCamera = false;

    private void checkshow2() {
        if (cb_camera_comm_code.isChecked() || cb_camera_three_code.isChecked() || cb_camera_four_code.isChecked() || cb_camera_five_code.isChecked()) {
        } else {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }
    private boolean barcode;
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }

        // Persisted under "barcode"; barcode() reloads it from ToolFile on every lookup.
        ToolFile.putBoolean("barcode",barcode);
    }
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence s){
        String str=s.toString();
        // Only text wrapped in parentheses triggers a lookup, for example "(ABC123)". Plain text
        // typed here does nothing.
        if (str.length()>0&&str.startsWith("(")&&str.endsWith(")")){
            barcode2(str);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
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
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        // initCamera() runs on both branches. Without a surface, the callback is also registered
        // so later surface events reach this activity.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }

        // These are reset after initCamera(), so they only affect a handler created on a later
        // call, once handler is null again.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is off in silent or vibrate ringer modes. Vibration is enabled regardless.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void closeScanCode() {
        if (handler != null) {
            // The decode handler is stopped before the driver closes. Nulling it lets the next
            // initCamera() create a fresh one.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();

        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            // If the driver cannot open, handler stays null and no decoding starts. handleDecode()
            // then skips the lookup as well.
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureBuyRecaskActivityHandler(this, decodeFormats, characterSet);
        }
    }

    public void handleDecode(Result obj, Bitmap bitmap) {
        inactivityTimer.onActivity();
        //扫描成功之后的振动与声音提示
        playBeepSoundAndVibrate();
        final String resultString = obj.getText();
        // Empty decoded text only shows a failure toast. No lookup runs and the preview is not
        // restarted here.
        if (resultString.equals("")) {
            Toast.makeText(BuyRecaskDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler!=null){
                // The lookup waits 1000 ms, then preview and decoding restart. If handler is null,
                // the scan is shown but never looked up.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        barcode(resultString);
                        handler.restartPreviewAndDecode();
                    }
                },1000);
            }

        }
    }
    private void barcode(String resultString) {
        barcode = ToolFile.getBoolean("barcode", false);
        // Blank input, such as whitespace from manual entry, never reaches the server.
        if (!resultString.toString().trim().equals("")){
            // Only enabled lengths are sent, for example [0, -1, 4, -1] becomes [0, 4].
            ArrayList<Integer> array = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i)!=-1){
                    array.add(newlengths.get(i));
                }
            }

            if (array.size()==0){
                checkshow();
            }else{
                barcodeGetListRequest.setLengths(array);
                if (resultString.length()>0&&resultString.startsWith("(")
                        &&resultString.endsWith(")")){

                    // Strips one outer pair of parentheses, so "(ABC123)" is sent as "ABC123". The
                    // stored barcode is this stripped form, and the create dialog below passes it
                    // on.
                    resultString = resultString.subSequence(1,resultString.length()-1).toString();

                }
                barcodeGetListRequest.setBarcode(resultString);
                barcodeGetListRequest.setWarehouseId(0);
                // The supplier is taken from the ticket, and the warehouse is always sent as 0.
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecask);
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> body) {
                                // This one ret/errcode pair clears back to the top activity, opens
                                // LoginActivity from it and saves the message for that screen.
                                // Every other response goes to the else branch.
                                if (body.ret==2&&body.errcode==3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", body.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop()!=null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else{
                                    if (body.errcode==0){
                                        //弹出提示
                                    if (body.data!=null&&body.data.size()==1){
                                        setBarcodeSource(body.data.get(0));
                                    }else if (body.data!=null&&body.data.size()!=0){

                                        List<String> commoditys = new ArrayList<>();

                                        for (int i = 0; i < body.data.size(); i++) {
                                            commoditys.add("[ " + body.data.get(i).commodity.getSupplier().getSupplierName()+" ]"+body.data.get(i).commodity.getStyleNumber() + body.data.get(i).color.getColorName() + body.data.get(i).size.getSizeName() +"[" +body.data.get(i).commodity.commodityName+ "]");
                                        }
                                        // The cancel entry is appended last, so its position
                                        // equals body.data.size(). The click handler relies on
                                        // that.
                                        commoditys.add("取消");
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                        builder.setCancelable(true);
                                        View bottomsheetview = LayoutInflater.from(BuyRecaskDetailActivity.this)
                                                .inflate(R.layout.listview, null);
                                        TextView textview_selector = bottomsheetview.findViewById(R.id.textview_selector1);//标题
                                        textview_selector.setText("选择条码");
                                        textview_selector.setVisibility(View.VISIBLE);
                                        ListView listview = (ListView) bottomsheetview.findViewById(R.id.listview_listview);
                                        listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecaskDetailActivity.this, commoditys));
                                        builder.setView(bottomsheetview);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                                                    long arg3) {
                                                // Positions below data.size() map one-to-one onto
                                                // body.data, because the labels were added in the
                                                // same order.
                                                if (arg2 == body.data.size()) {
                                                    dialog.dismiss();
                                                } else {

                                                    setBarcodeSource(body.data.get(arg2));

                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    }else{
                                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);

                                        //获取布局
                                        View dialogView = LayoutInflater.from(BuyRecaskDetailActivity.this)
                                                .inflate(R.layout.dialog_view, null);

                                        //初始化控件
                                        TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_title_dialog);//标题
                                        // The variable names and view ids are crossed.
                                        // tv_confirm_cancle is the confirm button ("立即创建"), and
                                        // tv_confirm_dialog2 is the cancel button.
                                        TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);//信息
                                        TextView tv_confirm_cancle = dialogView.findViewById(R.id.tv_confirm_dialog);//确定
                                        TextView tv_confirm_dialog2 = dialogView.findViewById(R.id.tv_cancle_dialog);//取消

                                        //设置builder的属性
                                        builder.setCancelable(true);//其余地方是否可以取消
                                        builder.setView(dialogView);//设置dialog的View
                                        //创建dialog加载框
                                        final AlertDialog dialogBuilder = builder.create();//创建
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除头部

                                        //处理dialog控件的自定义属性并显示
                                        tv_msg_dialog.setText("无对应款号 \n" );
                                        tv_confirm_cancle.setText("立即创建");
                                        tv_confirm_dialog2.setText("取消");

                                        tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        tv_confirm_cancle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();

                                                Intent intent = new Intent(BuyRecaskDetailActivity.this,BarcodeActivity.class);
                                                // The barcode sent with the create request, with any
                                                // parentheses already removed.
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();

                                    }
                                    }else{
                                        // A non-zero errcode shows the server message and leaves
                                        // the rows unchanged.
                                        ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, body.msg);
                                    }
                                }
                            }
                        }, this));
            }

        }else{
            ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, "条码不能为空！");
        }

    }
    int ifOpenLight = 0;
    public void IfOpenLight(View v) {
        ifOpenLight++;
        // Odd counts turn the light on and even counts turn it off, so the first tap turns it on.
        // The counter is never reset when the camera closes.
        switch (ifOpenLight % 2) {
            case 0:
                CameraManager.get().closeLight();
                break;
            case 1:
                CameraManager.get().openLight();
                break;
            default:
                break;
        }
    }
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }
}
