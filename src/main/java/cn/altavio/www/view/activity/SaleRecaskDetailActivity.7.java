package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.InactivityTimer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 客户退货申请单
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;

    private InactivityTimer inactivityTimer;
    private boolean mSpeechInited;// 是否初始化完成
    private TextToSpeech mSpeecher;
    private CircleDialog dialog;
    private MyHandler mMyHandler;

    private ArrayList<Integer> newlengths;
    private ArrayList<OptionResponse> optionResponses;
    private boolean barcode;
    private String saleDeliveryId;
    private int getId = 0;

    @BindView(R.id.et_scancode)
    EditText et_scancode;

    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    private String newsaleDeliveryId = "kehutuihuoshenqxindan";
    private String saomiaoacache = null;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private int userId;
    private ArrayList<OrderType> typeResponse;

    private boolean change = false;
    private SaleRecaskModRequest saleRecedeModRequest;
    private BarcodeGetListRequest barcodeGetListRequest;

    /**
     * 5位流水
     */
    @OnCheckedChanged(R.id.cb_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A slot holds the serial length when its switch is on and -1 when off; checkSource treats
        // any value other than -1 as on.
        if (b) {
            // Slot 3 of newlengths belongs to the 5-digit serial switch; remove then add at the
            // same index keeps the list at exactly four entries, so checkSource can still read
            // indexes 0 to 3.
            newlengths.remove(3);
            newlengths.add(3, 5);//第四个条码5位流水码开关
            // The same "LiuShuiMaKey_5" key is read in initView, so the choice is kept for the
            // next time this screen opens.
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);//第四个商品5位流水码
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            // checkshow2 is called only when the switch is turned off; turning it on does not call
            // it.
            checkshow2();
        }
    }

    /**
     * 逆向扫描
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            barcode = true;
        } else {
            barcode = false;
        }
        // Saved under "barcode" so checkSource can restore the reverse-scan box from ToolFile on
        // the next open.
        ToolFile.putBoolean("barcode", barcode);
    }


    /**
     * 扫码框监听
     */
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence charSequence) {
        String scancode = charSequence.toString();
        // The text is only handed to barcode2 once it is wrapped in parentheses, so partial input
        // typed or scanned into the box is ignored until the closing ")" arrives.
        if (scancode.length() > 0) {
            if (scancode.startsWith("(")) {
                if (scancode.endsWith(")")) {
                    barcode2(scancode);
                }
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // 初始化CameraManager
        cameraInit();
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);

        mMyHandler = new MyHandler();

        // A null saleDeliveryId means a new request; the title then shows no number and the scan
        // cache falls back to newsaleDeliveryId.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");

        getId = getIntent().getIntExtra("id", 0);
        if (saleDeliveryId != null) {
            tv_center.setText("客户退货申请单" + "\n" + saleDeliveryId);
        } else {
            tv_center.setText("客户退货申请单");
        }
        if (saleDeliveryId != null) {
            // saomiaoacache is the key for cached scans: an existing request uses its own number,
            // and all new requests share the one fixed key.
            saomiaoacache = saleDeliveryId;
        } else {
            saomiaoacache = newsaleDeliveryId;
        }
        //存放扫描竖型长度的
        newlengths = new ArrayList<>();

        //商品条码位数+流水码序
        boolean ck_scanlength0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);//第一个商品条码位数开关
        boolean ck_scanlength3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);//第二个商品3位流水码开关
        boolean ck_scanlength4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);//第三个流水码4位开关
        boolean ck_scanlength5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);//第四个流水码5位开关

        // Each enabled switch stores its serial length (0 for the item code switch), and each
        // disabled one stores -1, so the list is always filled to four entries.
        if (ck_scanlength0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (ck_scanlength3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (ck_scanlength4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (ck_scanlength5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }

        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        ll_send_warehouse.setVisibility(View.GONE);
        tv_customer_type2.setText("客户");
        tv_invoice_type2.setText("类型");

        et_scancode.setOnEditorActionListener(this);

        saleRecedeModRequest = new SaleRecaskModRequest();
        // The same client category, version and session are also set on barcodeGetListRequest in
        // checkSource.
        saleRecedeModRequest.clientCategory = 4;
        saleRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");

        // 列表
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        // 添加滑动菜单
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单项点击监听。
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // 列表
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());

        // setAdapter runs before checkSource because checkSource calls setChecked, and the
        // checkbox listeners fire on that call and change newlengths.
        setAdapter();
        checkSource();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // change marks unsaved edits; with none, back closes at once, and otherwise the
                // user must choose to leave.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View dialog = LayoutInflater.from(mContext)
                            .inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) dialog
                            .findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialog
                            .findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) dialog
                            .findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = (TextView) dialog
                            .findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialog);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除title
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    // The cancel view is labeled "leave" and the confirm view "stay", so leaving
                    // is wired to the cancel view.
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            finish();
                            // Scan cache is cleared on every exit path through this button,
                            // whether or not there were edits.
                            removeTiaoxingmaCache();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    finish();
                    removeTiaoxingmaCache();
                }
            }
        });

        mSpeecher = new TextToSpeech(getContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            // This is set as soon as init succeeds, before the language is chosen,
                            // so it stays true even if no language below is supported.
                            mSpeechInited = true;
                            // Language fallback order: simplified Chinese, then traditional
                            // Chinese, then US English; if all three fail, a toast is shown and
                            // pitch and rate are left unset.
                            int result = mSpeecher.setLanguage(Locale.CHINA);
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                result = mSpeecher
                                        .setLanguage(Locale.TRADITIONAL_CHINESE);
                                if (result == TextToSpeech.LANG_MISSING_DATA
                                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                    result = mSpeecher.setLanguage(Locale.US);
                                    if (result == TextToSpeech.LANG_MISSING_DATA
                                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                                        return;
                                    }
                                }
                            }
                            mSpeecher.setPitch(1);
                            // The rate is a multiplier of normal speed, so 25 is far faster than
                            // the default of 1.
                            mSpeecher.setSpeechRate(25);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // inactivityTimer is not null-checked, so cameraInit must have created it before this
        // screen can be destroyed.
        inactivityTimer.shutdown();
        super.onDestroy();
        // The speech engine is stopped and shut down here so it does not keep running after the
        // activity is gone.
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back follows the same unsaved-data prompt as the toolbar arrow, and returning
        // true stops the default finish from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View dialog = LayoutInflater.from(mContext)
                        .inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = (TextView) dialog
                        .findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) dialog
                        .findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = (TextView) dialog
                        .findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = (TextView) dialog
                        .findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(dialog);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除title
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                        finish();
                        removeTiaoxingmaCache();
                    }
                });
                dialogBuilder.show();
            } else {
                finish();
                removeTiaoxingmaCache();
            }
            // The key is consumed in both branches, so super is never reached for back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选中扫描源
     */
    private void checkSource() {
        // The reverse-scan state is read back from the value that
        // cb_camera_reverse_scanOnCheckedChanged saves.
        barcode = ToolFile.getBoolean("barcode", false);
        // Requires newlengths to already hold four entries, so this must run after initView fills
        // it.
        boolean b0 = newlengths.get(0) != -1;
        boolean b1 = newlengths.get(1) != -1;
        boolean b2 = newlengths.get(2) != -1;
        boolean b3 = newlengths.get(3) != -1;
        cb_comm_code.setChecked(b0);//商品条码位数
        cb_three_code.setChecked(b1);//第三个条码3位流水码开关
        cb_four_code.setChecked(b2);//第四个条码4位流水
        // Checking this box fires cb_camera_five_codeOnCheckedChanged, which rewrites slot 3 with
        // the same value and saves it again; unchecking it also calls checkshow2.
        cb_five_code.setChecked(b3);//第五个条码5位流水
        cb_reverse_scan.setChecked(barcode);

        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
    }

    /**
     * 设置视图
     */
    private void setLinearListViewSource() {
        // parseInt throws if "sp_user_id" is missing or not numeric, so a logged-in session is
        // assumed here.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        optionResponses = (ArrayList<OptionResponse>) ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
        // getId 0 means a new request: a fresh id is fetched from the server; otherwise the
        // existing request is loaded by number and shown.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskId(), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    // ret 2 with errcode 3020508 is handled the same way in all four responses:
                    // the message is stored under "showErrorMsg", the activity stack is cleared to
                    // the top, and the login screen is opened from there.
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if ((saleDeliveryListDelResponseGlobalResponse.errcode) == 0) {
                            // The new request id is stored only on success; on any other error it
                            // stays unset on saleRecedeModRequest.
                            saleRecedeModRequest.saleRecaskId = saleDeliveryListDelResponseGlobalResponse.data.id;
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else {
            // When getId is non-zero but no number was passed, nothing is loaded.
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(saleDeliveryId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {

                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> saleRecaskListResponseGlobalResponse) {
                        if (saleRecaskListResponseGlobalResponse.ret == 2 && saleRecaskListResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleRecaskListResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if ((saleRecaskListResponseGlobalResponse.errcode) == 0) {
                                show(saleRecaskListResponseGlobalResponse.data);
                            } else {
                                ToolDialog.setReponse(mContext, saleRecaskListResponseGlobalResponse.msg);
                            }
                        }
                    }
                }, this));
            }
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> responseResult) {
                if (responseResult.ret == 2 && responseResult.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseResult.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if ((responseResult.errcode) == 0) {
                        userSetListResponse = new ArrayList(responseResult.data);
                        int pos = -1;
                        // The loop does not break, so if userId appears more than once the last
                        // match wins.
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            if (userId == (userSetListResponse.get(i).getUserId())) {
                                pos = i;
                            }
                        }
                        // If userId is not in the list, pos stays -1 and get(-1) throws; the list
                        // must contain the current user.
                        tv_operator.setText(userSetListResponse.get(pos).getRealName());
                        saleRecedeModRequest.transactorId = userSetListResponse.get(pos).userId;
                    } else {
                        ToolDialog.setReponse(mContext, responseResult.msg);
                    }
                }
            }
        }, null));

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> responseResult) {
                if (responseResult.ret == 2 && responseResult.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseResult.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if ((responseResult.errcode) == 0) {
                        typeResponse = new ArrayList(responseResult.data);
                        // The first type is taken as the default, so an empty list throws here.
                        saleRecedeModRequest.recedeType = typeResponse.get(0).value;
                        tv_invoice_type.setText(typeResponse.get(0).description);
                    } else {
                        ToolDialog.setReponse(mContext, responseResult.msg);
                    }
                }
            }
        }, null));

    }
}
