package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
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
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.ToastManage;
import com.zxing.decoding.InactivityTimer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Screen for a purchase-return request: header fields, scanned product lines, serial-code length
 * options and spoken feedback. It is its own editor-action and SurfaceHolder callback for the scan
 * input and camera view.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_center)
    TextView tv_center;                   //标题
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_scancode)
    EditText et_scancode;               //扫码二维码结果

    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;           //类型
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;         //供应商

    @BindView(R.id.tv_remaker)
    TextView tv_remaker;         //备注

    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;             //选择类型

    @BindView(R.id.lv_invoice_product)
    com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView lv_invoice_product;  //展示商品条形码recycleView
    @BindView(R.id.lv_invoice_scancode)
    com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView lv_invoice_scancode;  //库存变更记录recycleView

    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;       //收货方仓库选择


    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;             //经办人选择


    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;           //判断是否勾选流水码0
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;           //三位数
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;           //四位数
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;           //五位数

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;           //倒扫条形码

    @BindView(R.id. include_invoice_cameraview)
    View  include_invoice_cameraview;

    @BindView(R.id. include_invoice_scancode)
    View  include_invoice_scancode;

    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;

    private BuyRecaskModRequest buyRecedeModRequest;
    private ArrayList<OrderType> typeResponse;                //退货类型集合
    private ArrayList<UserSetListResponse> userSetListResponse;         //经办人
    private int getId = 0;                               //编辑订单获取ID
    private String saleDeliveryId;                         //单号
    private String newsaleDeliveryId="caigoutuihuoshenqxindan";                         //单号
    private String saomiaoacache = null;                         //录入主单页面缓存
    private boolean change = false;
    private CircleDialog dialog;
    private MyHandler mMyHandler;
    private boolean mSpeechInited;
    private TextToSpeech mSpeecher;
    /**
     * Always four slots, in checkbox order: 0 plain serial code, 1 three digits, 2 four digits, 3
     * five digits. A slot holds the enabled length (0 for the plain code) or -1 when that option
     * is off.
     */
    private ArrayList<Integer> newlengths;


    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType typeResponse : typeResponse) {
                PopEntity en = new PopEntity(typeResponse.description, typeResponse.value);
                // Pre-marks the type that matches the request's current recedeType. A null or
                // empty type list still opens an empty popup.
                if (typeResponse.value == buyRecedeModRequest.recedeType) {
                    en.flag = true;
                }
                list.add(en);
            }
        }
        new PopMenuView(BuyRecaskDetailActivity.this, list, mMyHandler, 2, 2).showAsDropDown(ll_invoice_type);
    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse userSetList : userSetListResponse) {
                PopEntity popEntity = new PopEntity(userSetList.realName, userSetList.userId);
                // Pre-marks the operator already set as transactorId on the request.
                if (userSetList.userId == buyRecedeModRequest.transactorId) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }

        // Up to six operators are shown in the drop-down. Longer lists open SelectAvtivity with
        // request code 4, and the result handler must match that code.
        if (mlist.size() <= 6) {
            new PopMenuView(BuyRecaskDetailActivity.this, mlist, mMyHandler, 4, 2).showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    //备注
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog normalDialog = new InputRemarkDialog(this, "" + tv_remaker.getText().toString());
        normalDialog.setCanceledOnTouchOutside(true);
        normalDialog.setTitleText("备注");
        normalDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The remark is trimmed, then written to both the label and the request, so the
                // two stay the same.
                String mpaly = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(mpaly +"");
                buyRecedeModRequest.setRemark(mpaly);

            }
        });
        normalDialog.show();
    }
    @OnCheckedChanged(R.id.cb_comm_code)              //普通流水
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Slot 0 is replaced with remove-then-insert at the same index so the list stays four
            // long and the other slots keep their positions. A plain set(0, ...) would have the
            // same effect.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_three_code)           //三位数
    void cb_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Integer number = 3;
        if (isChecked) {
            // Same slot update as the plain-code handler, at index 1. Removing without inserting
            // back would shift slots 2 and 3 down one place.
            newlengths.remove(1);
            newlengths.add(1, number);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_four_code)          //四位数
    void cb_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Integer number = 4;
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, number);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_five_code)         //五位数
    void cb_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Integer number = 5;
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, number);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_reverse_scan)       //倒扫条形码
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
       if(isChecked)
       {
           barcode=true;
       }else {
           barcode=false;
       }
       // Stored globally under "barcode", so the choice carries over to later visits of this
       // screen.
       ToolFile.putBoolean("barcode", barcode);
    }
    private InactivityTimer inactivityTimer;

    //保存是否可以倒扫条形码
    private boolean barcode;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        cameraInit();           //摄像头初始化
        //点击其他区域不能取消对话框
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        mMyHandler = new MyHandler();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // Stays 0 when the caller passes no "id".
        getId = getIntent().getIntExtra("id", 0);
        // The order number, when there is one, goes on a second line under the title.
        if(saleDeliveryId!=null)
        {
            tv_center.setText("采购退货申请单"+"\n" + saleDeliveryId);
        }else
         {
           tv_center.setText("采购退货申请单");
         }

        // Existing orders use their own number as the entry-screen cache key. Every new order
        // shares the one fixed key in newsaleDeliveryId.
        if(saleDeliveryId!=null)
        {
            saomiaoacache=saleDeliveryId;
        }else {
            saomiaoacache=newsaleDeliveryId;
        }
        newlengths = new ArrayList<Integer>();

        boolean key0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean key3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean key4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean key5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        // The add order here fixes the slot indexes the checkbox handlers and checkSource rely on.
        // With no saved preference every slot starts at -1, e.g. [-1, -1, -1, -1] on first run.
        if (key0)
            newlengths.add(0);
        else
            newlengths.add(-1);
        if (key3)
            newlengths.add(3);
        else
            newlengths.add(-1);
        if (key4)
            newlengths.add(4);
        else
            newlengths.add(-1);
        if (key5)
            newlengths.add(5);
        else
            newlengths.add(-1);

        include_invoice_cameraview.setVisibility(View. GONE);
        include_invoice_scancode.setVisibility(View. GONE);

        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        ll_send_warehouse.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_customer_type2.setText("供应商");
        tv_invoice_type2.setText("类型");
        et_scancode.setOnEditorActionListener(this);

        buyRecedeModRequest = new BuyRecaskModRequest();
        // The client fields are filled once here and sent with this request object. The session
        // comes from the stored "sp_user_session" value.
        buyRecedeModRequest.clientCategory = 4;
        buyRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");

        // 创建默认的线性LayoutManager
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        // Both lists are built the same way, but only the product list gets the swipe menu creator
        // and its item-click handler.
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // 创建默认的线性LayoutManager
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());

        setAdapter();
       checkSource();

        // 点击退出
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unsaved-changes warning appears only while change is true. "留下" only closes
                // the dialog. "离开" closes it, finishes the screen and clears the barcode cache.
                if (change) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,null);
                    TextView tv_title_dialog=(TextView)dialogView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog=(TextView)dialogView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog=(TextView)dialogView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog=(TextView)dialogView.findViewById(R.id.tv_cancle_dialog);

                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    final  AlertDialog dialog=builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！"+"\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                            removeTiaoxingmaCache();
                        }
                    });
                    dialog.show();
                } else {
                    finish();
                    removeTiaoxingmaCache();
                }
            }
        });
        /**
         * 初始化语音
         */
        mSpeecher = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int retCode) {
                if (retCode == TextToSpeech.SUCCESS) {
                    mSpeechInited = true;
                    // 设置语言
                    int result = mSpeecher.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        result = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            result = mSpeecher.setLanguage(Locale.US);
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                            } else {
                                // 设置语调
                                mSpeecher.setPitch(1f);
                                // 设置语速
                                mSpeecher.setSpeechRate(25f);
                            }
                        } else {
                            // 设置语调
                            mSpeecher.setPitch(1f);
                            // 设置语速
                            mSpeecher.setSpeechRate(25f);
                        }
                    } else {
                        // 设置语调
                        mSpeecher.setPitch(1f);
                        // 设置语速
                        mSpeecher.setSpeechRate(25f);
                    }
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Shut down before super.onDestroy. The speech engine is stopped and released afterwards,
        // and only if it was ever created.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    /**
     * @Title: playNumVoice
     * @Description: 播放单个数字语音
     */
    private void playNumVoice(Context ctx, int num) {
        // Speaks the number as its decimal text, e.g. 12 becomes "12". The context argument is not
        // used.
        speack(num + "");
    }

    /**
     * 播放消息语音
     * @param result 语音播放内容
     */
    protected synchronized void speack(String result) {
        if (mSpeechInited) {
            mSpeecher.speak(result, TextToSpeech.QUEUE_ADD, null, result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same leave-or-stay handling as the toolbar arrow. Returning true
        // consumes it, so the default back behaviour never runs on top of the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键
            if(change)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,null);
                TextView tv_title_dialog=(TextView)dialogView.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog=(TextView)dialogView.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog=(TextView)dialogView.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog=(TextView)dialogView.findViewById(R.id.tv_cancle_dialog);

                builder.setCancelable(true);
                builder.setView(dialogView);
                final  AlertDialog dialog=builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！"+"\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                        removeTiaoxingmaCache();
                    }
                });
                dialog.show();
            }else {
                finish();
                removeTiaoxingmaCache();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        // Must run after newlengths is filled in initView, or get() throws. setChecked only fires
        // the bound change handler when the state actually flips, and that handler writes back the
        // value already in the slot, so restoring does not change the list.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        // Restores the reverse-scan choice saved by its checkbox handler under "barcode". It
        // defaults to off.
        cb_reverse_scan.setChecked(barcode);
    }
}
