/*
 * Runs a camera barcode scanner with two outcomes chosen by the "pgsearch" intent extra. When it
 * is 1, the scanned text, the request object passed in the intent and the code lengths checked on
 * four checkboxes (saved in shared preferences) drive a commodity lookup; the activity then opens
 * a detail screen or shows an error dialog. Otherwise the text is returned to the caller through
 * setResult and the activity finishes. The camera is opened only once both the surface exists and
 * onResume has run. The handler created then delivers decodes to handleDecode, with the crop
 * rectangle mapped from the layout into camera coordinates.
 */
package com.zxing.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.view.activity.GoodsDetailsNewActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListPcSreachRequest;
import cn.altavio.www.view.modle.ListByOrderResponse;

import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * This activity opens the camera and scans barcodes. In search mode the
 * scanned barcode is used to look up a commodity; otherwise the result is
 * returned to the caller.
 */
public final class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * Replaced with a new instance on every onResume, so getCameraManager returns the one for the
     * current resume cycle.
     */
    private CameraManager2 cameraManager;
    /**
     * Reset to null in onResume and onPause and created lazily in initCamera; getHandler and
     * restartPreviewAfterDelay can therefore see null between those points.
     */
    private CaptureActivityHandler2 handler;
    private InactivityTimer2 inactivityTimer;
    private BeepManager beepManager;

    private ImageView scanLine;
    private ImageView tv_cap_back;
    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private SurfaceView scanPreview = null;
    private RelativeLayout llcb_comm_code;
    private CheckBox cb_comm_codepg,cb_three_codepg,cb_four_codepg,cb_five_codepg;
    private TextView tv_saomioatips;


    /**
     * Stays null until initCamera succeeds and calls initCrop; the non-search branch of
     * handleDecode reads it.
     */
    private Rect mCropRect = null;
    /**
     * Tracks whether the preview surface currently exists, so onResume either opens the camera at
     * once or waits for surfaceCreated.
     */
    private boolean isHasSurface = false;

    public Handler getHandler() {
        return handler;
    }

    public CameraManager2 getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The same extra is checked here, further down and in handleDecode; a value of 1 switches
        // on the search layout, the checkboxes and the lookup path.
        if (getIntent().getIntExtra("pgsearch", 0)==1){
            setContentView(R.layout.activity_capture_l);
        }else {
            setContentView(R.layout.activity_capture);
        }
        codes = new ArrayList<>();
        // The field still holds 0 at this point, so a missing extra leaves priceType at 0.
        priceType = getIntent().getIntExtra("priceType", priceType);
        isXianhuo = getIntent().getBooleanExtra("isXianhuo",false);
        scanPreview = (SurfaceView) findViewById(R.id.capture_preview);
        scanContainer = (RelativeLayout) findViewById(R.id.capture_container);
        scanCropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        tv_cap_back = (ImageView)findViewById(R.id.tv_cap_back);
        llcb_comm_code = (RelativeLayout)findViewById(R.id.llcb_comm_code);
        cb_comm_codepg = (CheckBox)findViewById(R.id.cb_comm_codepg);
        cb_three_codepg = (CheckBox)findViewById(R.id.cb_three_codepg);
        cb_four_codepg = (CheckBox)findViewById(R.id.cb_four_codepg);
        cb_five_codepg = (CheckBox)findViewById(R.id.cb_five_codepg);
        tv_saomioatips = (TextView)findViewById(R.id.tv_saomioatips);

        if (getIntent().getIntExtra("pgsearch", 0)==1){
            llcb_comm_code.setVisibility(View.VISIBLE);
            // Replaces the tip text in search mode only.
            tv_saomioatips.setText("\u5c06\u53d6\u666f\u6846\u5bf9\u51c6\u6761\u7801,\n\u5373\u53ef\u81ea\u52a8\u626b\u63cf\u3002");
            //判断是否有选中
            boolean comm_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "comm_code", false);
            boolean three_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "three_code", false);
            boolean four_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "four_code", false);
            boolean five_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "five_code", false);
            // When none of the four preferences is set, the four-digit option is switched on and
            // saved, so at least one length is checked on first use.
            if (!comm_code&&!three_code&&!four_code&&!five_code){
                SharedPreferencesUtils.saveBoolean(getApplicationContext(), "four_code", true);
                four_code = true;
            }
            // Each of the four listeners follows the same pattern with its own preference key and
            // code string. It saves the new state, then adds or removes the code in codes.
            // Unchecking is refused when codes holds one entry or fewer: the box is re-checked,
            // which fires the listener again with true, saves true back and leaves codes
            // unchanged.
            cb_comm_codepg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferencesUtils.saveBoolean(getApplicationContext(), "comm_code", isChecked);
                    if (isChecked){
                        if(!codes.contains("0")){//判断是否包含
                            codes.add("0");
                        }
                    }else {
                        // With codes ["0","4"], unchecking this box removes "0". With codes ["0"]
                        // alone, the box is forced back on.
                        if(codes.size()>1) {
                            if(codes.contains("0")){//判断是否包含,包含则删除
                                codes.remove("0");
                            }
                        }else {
                            cb_comm_codepg.setChecked(true);
                            Toast.makeText(getApplicationContext(),"\u6d41\u6c34\u7801\u5fc5\u987b\u81f3\u5c11\u9009\u62e9\u4e00\u4f4d",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            cb_three_codepg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferencesUtils.saveBoolean(getApplicationContext(), "three_code", isChecked);
                    if (isChecked){
                        if(!codes.contains("3")){//判断是否包含
                            codes.add("3");
                        }
                    }else {
                        if(codes.size()>1) {
                            if(codes.contains("3")){//判断是否包含,包含则删除
                                codes.remove("3");
                            }
                        }else {
                            cb_three_codepg.setChecked(true);
                            Toast.makeText(getApplicationContext(),"\u6d41\u6c34\u7801\u5fc5\u987b\u81f3\u5c11\u9009\u62e9\u4e00\u4f4d",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            cb_four_codepg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferencesUtils.saveBoolean(getApplicationContext(), "four_code", isChecked);
                    if (isChecked){
                        if(!codes.contains("4")){//判断是否包含
                            codes.add("4");
                        }
                    }else {
                        if(codes.size()>1) {
                            if(codes.contains("4")){//判断是否包含,包含则删除
                                codes.remove("4");
                            }
                        }else {
                            cb_four_codepg.setChecked(true);
                            Toast.makeText(getApplicationContext(),"\u6d41\u6c34\u7801\u5fc5\u987b\u81f3\u5c11\u9009\u62e9\u4e00\u4f4d",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            cb_five_codepg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferencesUtils.saveBoolean(getApplicationContext(), "five_code", isChecked);
                    if (isChecked){
                        if(!codes.contains("5")){//判断是否包含
                            codes.add("5");
                        }
                    }else {
                        if(codes.size()>1) {
                            if(codes.contains("5")){//判断是否包含,包含则删除
                                codes.remove("5");
                            }
                        }else {
                            cb_five_codepg.setChecked(true);
                            Toast.makeText(getApplicationContext(),"\u6d41\u6c34\u7801\u5fc5\u987b\u81f3\u5c11\u9009\u62e9\u4e00\u4f4d",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            //设置是否选中
            cb_comm_codepg.setChecked(comm_code);
            cb_three_codepg.setChecked(three_code);
            cb_four_codepg.setChecked(four_code);
            cb_five_codepg.setChecked(five_code);
        }

        tv_cap_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inactivityTimer = new InactivityTimer2(this);
        beepManager = new BeepManager(this);

        // Moves the scan line from the top of its parent down to 90% of the parent's height over
        // 4.5 seconds, restarting from the top without end.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh manager on each resume matches onPause, which closes the driver of the previous
        // one.
        cameraManager = new CameraManager2(getApplication());
        handler = null;
        // If the surface survived the pause, the camera opens now; otherwise surfaceCreated opens
        // it once the callback added below fires.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            // 重置callback，等待surfaceCreated()来初始化camera
            scanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the decode handler before the camera driver is closed below.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback is removed only while no surface exists, which is the case in which
        // onResume added it.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice if the surface is created again while the flag
        // is already set.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }
    /**
     * Handler scan result
     */
    public void handleDecode(Result result, Bundle bundle) {
        // Called with each decoded result. In search mode the request is read again from the
        // intent on every decode and its lengths are rebuilt from the preferences, not from the
        // codes list.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        if (getIntent().getIntExtra("pgsearch", 0)==1){
            commodityListRequestdetail = (CommodityListPcSreachRequest) getIntent().getSerializableExtra("commodityListRequestdetail");
            String barcode = result.getText();
            if (barcode==null||barcode.equals("")){
                setReponse("\u626b\u63cf\u6761\u7801\u9519\u8bef");
            }else {
                boolean comm_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "comm_code", false);
                boolean three_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "three_code", false);
                boolean four_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "four_code", false);
                boolean five_code = SharedPreferencesUtils.getBoolean(getApplicationContext(), "five_code", false);
                // Lengths are added in the fixed order 0, 3, 4, 5. For example, with the three and
                // five options saved as checked, the request gets [3, 5].
                ArrayList<Integer> lengths = new ArrayList<>();
                if (comm_code){
                    lengths.add(0);
                }
                if (three_code){
                    lengths.add(3);
                }
                if (four_code){
                    lengths.add(4);
                }
                if (five_code){
                    lengths.add(5);
                }

                commodityListRequestdetail.setLengths(lengths);
                saomiaoSearch(barcode);
            }
        }else {
            // The non-search path needs a non-null bundle and mCropRect. The caller receives only
            // the "Content" extra.
            bundle.putInt("width", mCropRect.width());
            bundle.putInt("height", mCropRect.height());
            bundle.putString("result", result.getText());
            Intent intent=new Intent();
            intent.putExtra("Content",result.getText());
            setResult(RESULT_OK, intent);
            finish();
        }

    }
    /**
     * Taken from the "commodityListRequestdetail" intent extra in handleDecode; saomiaoSearch then
     * writes the barcode and order type into it before sending.
     */
    private CommodityListPcSreachRequest commodityListRequestdetail;
    /**
     * Read from the "isXianhuo" extra (false by default); when true it fixes the order type to 2
     * both in the request and in the detail screen extras.
     */
    private boolean isXianhuo;
    private int priceType;
    /**
     * Holds "0", "3", "4" or "5" for each checked length box; only the listeners in onCreate read
     * it, to keep at least one box checked.
     */
    private ArrayList<String> codes;//流水码的长度

    /**
     * Sends the search request through RetrofitManager, with a ProgressSubscriber tied to this
     * activity, and handles the reply in onNext.
     */
    private void saomiaoSearch(String barcode){
        commodityListRequestdetail.barcode = barcode;
        // Order type 2 when isXianhuo is set, otherwise 1.
        commodityListRequestdetail.orderType = isXianhuo?2:1;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().get_searchinfobyorder(commodityListRequestdetail)
                        .map(new HttpResultFuncAll<GlobalResponse<ListByOrderResponse>>()), new ProgressSubscriber<GlobalResponse<ListByOrderResponse>>(new SubscriberOnNextListener<GlobalResponse<ListByOrderResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<ListByOrderResponse> globalResponse) {
                        // This ret/errcode pair stores the server message under "showErrorMsg",
                        // removes activities down to the top one and, if a top activity remains,
                        // starts LoginActivity from it and finishes it.
                        if(globalResponse.ret == 2&&globalResponse.errcode==3020508){//重走登陆流程
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if(MyApplication.getInstance().getActivityTop()!=null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(globalResponse.errcode==0){
                            if(globalResponse.data!=null){
                                ListByOrderResponse data = globalResponse.data;
                                Intent intentdetail = new Intent();
                                // Without isXianhuo the server's order type is used, except that 3
                                // becomes 1. For example, type 3 gives 1 and type 2 stays 2; with
                                // isXianhuo it is always 2.
                                int orderType = isXianhuo?2:data.getOrderType();
                                if(!isXianhuo&&orderType==3){
                                    orderType = 1;
                                }
                                intentdetail.putExtra("PresentId", 0);
                                intentdetail.putExtra("orderType", orderType);
                                intentdetail.putExtra("commodityId", data.getCommodityId());
                                intentdetail.putExtra("supplierId", data.getSupplierId());
                                intentdetail.putExtra("priceType", priceType);
                                intentdetail.putExtra("isXianhuo", isXianhuo);
                                intentdetail.setClass(CaptureActivity.this, GoodsDetailsNewActivity.class);
                                // Opens the detail screen with request code 1.
                                CaptureActivity.this.startActivityForResult(intentdetail,1);
                            }else {
                                // Shown when errcode is 0 but no data came back; any other errcode
                                // shows the server's message instead.
                                setReponse("\u672a\u641c\u7d22\u5230\u8be5\u5546\u54c1 \n");
                            }
                        }else {
                            setReponse("\n"+globalResponse.msg);
                        }
                    }
                },CaptureActivity.this));
    }

    //输出提示
    public void setReponse(String res) {
        // Shows a cancelable dialog from the dialog_view layout. Only the title line, holding
        // "Error" and the given text, and the OK button stay visible; OK just dismisses the
        // dialog, so the scanner activity stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
        View view = LayoutInflater.from(CaptureActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(view);

        //显示
        final android.app.AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error  \n"+res+"\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");

        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Called from onResume or surfaceCreated, whichever finds both conditions met.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A late surface callback can arrive after the camera is already open; returning here
        // keeps the open driver and the existing handler.
        if (cameraManager.isOpen()) {
            Log.w(TAG,
                    "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The handler is built only after openDriver succeeds and only if none exists;
            // onResume nulls it, so each resume creates one.
            if (handler == null) {
                handler = new CaptureActivityHandler2(this, cameraManager,
                        768);
            }
            // Has to follow openDriver, because initCrop reads the camera resolution.
            initCrop();
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * Whether the user presses the button or cancels the dialog, the activity finishes.
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(com.wang.avi.R.string.app_name));
        builder.setMessage("\u76f8\u673a\u6253\u5f00\u51fa\u9519\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Does nothing while no handler exists, for example after onPause or before the camera has
     * opened.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * 初始化截取的矩形区域
     */
    private void initCrop() {
        // Width comes from the resolution's y and height from its x, so the container's horizontal
        // axis maps to the camera's y dimension.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // getLocationInWindow counts from the window's top; subtracting the status bar height
        // moves the top up by that amount, and when the lookup fails 0 is subtracted.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and converts it
     * to pixels; any exception during the lookup is printed and 0 is returned.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
