package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 库存盘点单详情
 */
public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,SurfaceHolder.Callback {

    private String saleDeliveryId;
    private StockTakeModRequest buyStorageMod;

    private int mselectfenquid = -1;
    private boolean isYiShenHe = false;
    /**
     * Filled with partition detail rows; this file only creates the list and never reads or
     * changes it.
     */
    private ArrayList<BuyTicketDetailResponse> fenquStockTakeDetails;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private ArrayList<PopEntity> mFenqulist;
    private int getId = 0;

    @BindView(R.id.include_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_scancode)
    View include_invoice_scancode;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;//导入菜单
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;//检索布局
    @BindView(R.id.tv_condition)
    TextView tv_condition;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type; //条件View
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;//商品列表
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode; //扫码新增view
    @BindView(R.id.tv_save)
    TextView tv_save; //保存
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;//扫码商品列表
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator; //主管操作布局
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse; //更新库存盘点单

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.ll_fenqu_list)
    LinearLayout ll_fenqu_list;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    @BindView(R.id.btn_xinjianfenqu)
    Button btn_xinjianfenqu;//新建分区

    private CircleDialog loaddialog;
    private boolean barcode; //摄像头反扫

    /**
     * Filled with barcode rows for the current partition; this file only creates the list.
     */
    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;

    private MHandle mHandle;
    private MyHandler mMyHandler;
    private ArrayList<String> mtianxingmalist;
    private ArrayList<Integer> myfenquidList;
    //流水码长度：依次对应 普通条码、3位、4位、5位、6位，未选中为 -1
    private ArrayList<Integer> newlengths;
    /**
     * Placeholder key used for scan caching while the stock take has no saleDeliveryId yet, so a
     * new unsaved take shares one cache slot.
     */
    private String newsaleDeliveryId = "kucunpandianxindan";
    /**
     * Key for scanned data: the real saleDeliveryId when editing an existing take, otherwise
     * newsaleDeliveryId.
     */
    private String saomiaoacache = null;
    /**
     * Starts true; only the getUserInfo reply on the reviewed path can turn it off, so other entry
     * paths keep full edit rights.
     */
    private boolean StockTakeErrModify = true;

    /**
     * The handler keeps the activity only through a WeakReference, so a queued message does not
     * keep a finished activity in memory.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        /**
         * handleMessage adds no behaviour beyond Handler's own, so messages sent here are dropped.
         */
        MHandle(StockTakeDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        loaddialog = new CircleDialog(this);
        // Not cancelable, so the back key cannot close the loading dialog while a request runs.
        loaddialog.setCancelable(false); //设置点返回键loaddialog窗口不消失
        mHandle = new MHandle(this);

        // The main 6-digit serial checkbox is always shown here, and its state is kept in sync
        // with cb_camera_yishouma.
        cb_yishouma.setVisibility(View.VISIBLE);
        cameraInit();

        mMyHandler = new MyHandler();
        newlengths = new ArrayList<>();
        mFenqulist = new ArrayList<>();
        fenquStockTakeDetails = new ArrayList<>();
        fenqusaleDeliveryBarcodes = new ArrayList<>();
        myfenquidList = new ArrayList<>();

        //先获取缓存的流水码
        boolean liushui_0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0",false);
        boolean liushui_3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3",false);
        boolean liushui_4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4",false);
        boolean liushui_5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5",false);
        boolean liushui_6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6",false);

        if (liushui_0){
            newlengths.add(0);
        }else {
            newlengths.add(-1);
        }
        if (liushui_3){
            newlengths.add(3);
        }else {
            newlengths.add(-1);
        }
        if (liushui_4){
            newlengths.add(4);
        }else {
            newlengths.add(-1);
        }
        if (liushui_5){
            newlengths.add(5);
        }else {
            newlengths.add(-1);
        }
        if (liushui_6){
            newlengths.add(6);
        }else {
            newlengths.add(-1);
        }

        mtianxingmalist = new ArrayList<>();

        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // mselectfenquid stays -1 unless the intent carries selectfenquid, so -1 means no
        // partition was chosen.
        if (getIntent().hasExtra("selectfenquid")) {
            mselectfenquid = getIntent().getIntExtra("selectfenquid", -1);
        }
        isYiShenHe = getIntent().getBooleanExtra("isYiShenHe", false); //判断是否是已审核界面带过来的isYiShenHe 为true

        getId = getIntent().getIntExtra("id", 0);//id 判断是否是从已审核界面传过来的 1--已审核

        // Both conditions are needed: a reviewed take must carry its id for the title and for the
        // profit and loss button label.
        if (saleDeliveryId != null && getId == 1) {//已审核界面传过来的saleDeliveryId 不能为空
            tv_center.setText("库存盘点单\n" + saleDeliveryId);
            tv_right_btn.setText("损益表");
        } else {
            // Opening anything but a reviewed take clears the cached partition id, so a partition
            // from an earlier take is not reused.
            CommACache.removeTempFenquID(getApplicationContext());
            tv_center.setText("库存盘点单");
        }
        // An existing take keys its scan cache by its own id and clears partition data cached
        // before. A new take instead gets one local partition (id 0, "1分区" plus the user's real
        // name), already marked selected, so scanning can start before any partition exists on the
        // server.
        if (saleDeliveryId != null) {
            saomiaoacache = saleDeliveryId;
            removefenqudataCACHE();

        } else {
            saomiaoacache = newsaleDeliveryId;
            PopEntity popEntity = new PopEntity();
            popEntity.setId(0);
            String name = "1分区"+"(" + ToolFile.getString("sp_user_realname") + ")";
            tv_fenqu_mingcheng.setText(name);
            popEntity.setFlag(true);
            mFenqulist.add(popEntity);
        }

        //吊牌价请求参数
        mGetTagPriceseReqonse = new GetTagPriceseReqonse();
        // clientCategory 4 together with version and session is the same request header used for
        // the save and new-partition requests below.
        mGetTagPriceseReqonse.clientCategory = 4;
        mGetTagPriceseReqonse.clientVersion = ToolSysEnv.getVersionName();
        mGetTagPriceseReqonse.sessionId = ToolFile.getString("sp_user_session");

        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);

        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        et_scancode.setOnEditorActionListener(this);

        //盘点单保存参数
        buyStorageMod = new StockTakeModRequest();
        buyStorageMod.clientCategory = 4;
        buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
        // Filter lists start empty, not null, so the save request always sends these lists even
        // when no filter is chosen.
        buyStorageMod.setBrandIds(new ArrayList<>());
        buyStorageMod.setYears(new ArrayList<>());
        buyStorageMod.setCategoryIds(new ArrayList<>());
        buyStorageMod.setSeasons(new ArrayList<>());


        //初始化新建分区参数
        mStockTakePartitionRequest = new StockTakePartitionRequest();
        mStockTakePartitionRequest.clientCategory = 4;
        mStockTakePartitionRequest.clientVersion = ToolSysEnv.getVersionName();
        mStockTakePartitionRequest.sessionId = ToolFile.getString("sp_user_session");
        // stockTakeId is set only for an existing take; a new take has no server id to attach a
        // partition to.
        if (saleDeliveryId != null) {
            mStockTakePartitionRequest.stockTakeId = saleDeliveryId;
        }


        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。

        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);//设置侧滑菜单
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        //扫码
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。

        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。

        //设置adapter
        setAdapter();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /*
         * 获取用户信息
         * 初始化盘点开关
         */
        if (isYiShenHe == true) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getUserInfo(ToolFile.getString("sp_user_id"))
                            .map(new HttpResultFuncAll<LoginResponse>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<LoginResponse> response) {
                            // ret 2 with errcode 3020508 is handled as a lost session: the message
                            // is saved for the login screen, the activity stack is cleared and
                            // login is opened from the top activity. The same branch appears in
                            // createfenquin.
                            if (response.ret==2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            } else if(response.errcode == 0) {
                                /*
                                 * 判断是否有StockTakeErrModify 权限
                                 */
                                if (response.data.permissionIds.contains("StockTakeErrModify")) {
                                    StockTakeErrModify = true;
                                } else {
                                    StockTakeErrModify = false;
                                    btn_scanview_close.setOnClickListener(null);//移除确认按钮
                                    btn_redefine.setOnClickListener(null);//移除重新定义按钮
                                    iv_show_barcode.setOnClickListener(null);//移除扫码图标
                                    iv_go_scancode.setOnClickListener(null);//移除前往扫码按钮
                                    btn_scan_sure.setOnClickListener(null);//移除扫码确认按钮
                                    tv_save.setOnClickListener(null);//移除保存按钮
                                    ll_import_menu.setOnClickListener(null);//移除导入按钮
                                    ll_invoice_search.setOnClickListener(null);//移除检索按钮
                                    ll_scancode.setOnClickListener(null);//移除扫码新增按钮
                                    ll_send_warehouse.setOnClickListener(null);//移除更新库存盘点单按钮
                                    ll_fenqu_list.setOnClickListener(null);//移除切换分区列表按钮
                                    btn_xinjianfenqu.setOnClickListener(null);//移除新建分区按钮
                                    ll_remaker.setOnClickListener(null);//移除备注按钮
                                    tv_right_btn.setOnClickListener(null);//移除损益表跳转按钮
                                    tv_condition.setOnClickListener(null);//移除条件筛选按钮
                                    ll_invoice_type.setOnClickListener(null);//移除条件筛选视图按钮
                                    ll_operator.setOnClickListener(null);//移除主管操作按钮
                                    tv_camera_input_manual.setOnClickListener(null);//移除手工输入监听
                                    tv_camera_colse.setOnClickListener(null);//移除退出扫码状态监听

                                }
                            }
                        }
                    }, mContext));
        }
    }

    /**
     * 查询分区的创建者
     * 返回 -1：未找到该分区  0：当前用户创建  1：其他用户创建
     */
    private int selectselffenqu(int fenquidd) {
        int quanxianid = -1;
        ArrayList<StockTakePartitionsResponse> mfenqulist = CommACache.getTempFenquInfo(getApplicationContext());
        if (mfenqulist != null && mfenqulist.size() > 0) {
            for (int index = 0; index < mfenqulist.size(); index++) {
                StockTakePartitionsResponse response = mfenqulist.get(index);
                if (fenquidd == response.partitionId) {
                    String mUserId = String.valueOf(response.creator.getUserId());
                    if (ToolFile.getString("sp_user_id").equals(mUserId)) {
                        quanxianid = 0;
                    } else {
                        quanxianid = 1;
                    }
                }
            }
        }

        return quanxianid;
    }

    private StockTakePartitionRequest mStockTakePartitionRequest;//新建分区

    /**
     * 调用接口创建分区；
     */
    private void createfenquin() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.ret==2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode != 0) {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, StockTakeDetailActivity.this, true));
    }

    //备注
    @OnClick(2131232259)
    void ll_remakerOnclick() {
        // The dialog opens with the current remark text, so cancelling leaves both the label and
        // buyStorageMod.remark unchanged.
        InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed text is stored in both the label and the save request so they stay
                // equal.
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + remark);
                buyStorageMod.remark = remark;
            }
        });
        dialog.show();
    }

    //普通条码
    @OnCheckedChanged(2131231001)
    void cb_comm_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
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

    //6位流水码，与摄像头界面的勾选同步
    @OnCheckedChanged(2131231011)
    void cb_yishoumaOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            if (!cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow();
            if (cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(false);
            }
        }
    }

    //摄像头界面的6位流水码，与主界面的勾选同步
    @OnCheckedChanged(2131231000)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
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

    //3位流水码
    @OnCheckedChanged(2131231009)
    void cb_three_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }

    //4位流水码
    @OnCheckedChanged(2131231005)
    void cb_four_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
        }
    }

    //5位流水码
    @OnCheckedChanged(2131231003)
    void cb_five_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
        }
    }

    //反扫，与摄像头界面的勾选同步
    @OnCheckedChanged(2131231008)
    void cb_reverse_scanOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            if (!cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode", barcode);
    }
}
