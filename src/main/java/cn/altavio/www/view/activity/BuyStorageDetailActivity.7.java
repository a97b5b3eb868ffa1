package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 采购入库明细页面
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    /**
     * The id extra defaults to 0, which shows the brand, season and year rows.
     */
    private int getId = 0;
    /**
     * The id2 extra defaults to -1 when absent.
     */
    private int getId2 = -1;
    private ArrayList<Integer> newlengths;
    private String saleDeliveryId, newsaleDeliveryId = "caigourkuxindan", saomiaoacache = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;

    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;

    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    private ArrayList<BrandResponse> brandResponses;
    private String brandName;

    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;

    private int yearId;
    /**
     * -1 means no season is chosen. It is replaced by the "season" extra in initView.
     */
    private int seasonId = -1;
    /**
     * -1 means no brand is chosen. It stays so unless brandName arrives non-empty.
     */
    private int brandId = -1;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;//供应商
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;//入库仓
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;

    private BuyStorageModRequest buyStorageMod;

    private boolean barcode;
    private CircleDialog dialog;
    private ArrayList<PopEntity> mbrandlist;
    private MyHandler mMyHandler;
    // 数据是否有未保存的修改
    private boolean change = false;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mContext = BuyStorageDetailActivity.this;
        ToolBarManager.setToolBarBack(BuyStorageDetailActivity.this, toolbar, "");
        dialog = new CircleDialog(BuyStorageDetailActivity.this);
        // The progress dialog cannot be dismissed by the user.
        dialog.setCancelable(false);
        cb_yishouma.setVisibility(View.VISIBLE);
        cameraInit();
        mMyHandler = new MyHandler();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id", 0);
        getId2 = getIntent().getIntExtra("id2", -1);
        // The document number is appended to the title only when id is 1 and a saleDeliveryId was
        // passed in.
        if (saleDeliveryId != null && getId == 1) {
            tv_center.setText("采购入库单\n" + saleDeliveryId);
        } else {
            tv_center.setText("采购入库单");
        }
        // An existing document uses its own id as the scan cache key. A new document (no
        // saleDeliveryId) shares the fixed newsaleDeliveryId key.
        if (saleDeliveryId != null) {
            saomiaoacache = saleDeliveryId;
        } else {
            saomiaoacache = newsaleDeliveryId;
        }
        tv_customer_type2.setText("供应商");
        tv_send_warehouse2.setText("入库仓");
        brandName = getIntent().getStringExtra("brandName");//类别
        yearId = getIntent().getIntExtra("years", -1);
        seasonId = getIntent().getIntExtra("season", -1);
        // brandId is read from the intent only together with a non-empty brandName. Otherwise it
        // keeps -1.
        if (!TextUtils.isEmpty(brandName)) {
            tv_invoice_pinpai.setText(brandName);
            brandId = getIntent().getIntExtra("brandId", -1);
        }
        // The brand, season and year rows and their list queries exist only for id 0 and id 1. For
        // any other id, mbrandlist, seaSonResponse and yearResponse stay null.
        if (getId == 0 || getId == 1) {
            ll_invoice_pinpai.setVisibility(View.VISIBLE);
            ll_invoice_yearseason.setVisibility(View.VISIBLE);
            ll_invoice_season_type.setVisibility(View.VISIBLE);
            //查询类别
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> result) {
                            // The response combination ret 2 with errcode 3020508 is handled
                            // before the errcode 0 branch. The server message is stored under
                            // "showErrorMsg", the activity stack is cleared down to the top, and
                            // LoginActivity is started from whatever activity is then on top. That
                            // top activity is then finished.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                brandResponses = new ArrayList<>(result.data);
                                mbrandlist = new ArrayList<>();
                                // The list of brand choices keeps the server order and pairs each
                                // brandName with its brandId.
                                for (int i = 0; i < brandResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                    mbrandlist.add(popEntity);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, null));
            //查询季节
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                            // Same ret 2 with errcode 3020508 handling as the brand query.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                seaSonResponse = new ArrayList<>(result.data);
                                // The label and the request season are set only when a server
                                // season value equals the seasonId from the intent. With the
                                // default of -1, or with no match, both stay unchanged.
                                for (OrderType orderType : seaSonResponse) {
                                    if (seasonId == orderType.value) {
                                        tv_invoice_season_type.setText(orderType.description);
                                        buyStorageMod.season = seasonId;
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, null));
            //查询年份
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> result) {
                            // Same ret 2 with errcode 3020508 handling as the brand query.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                yearResponse = new ArrayList<>();
                                for (int i = 0; i < result.data.size(); i++) {
                                    // Every year is wrapped with 0 as its first argument, and only
                                    // getYear() is compared below.
                                    yearResponse.add(new Year(0, result.data.get(i)));
                                }
                                Calendar cal = Calendar.getInstance();//使用日历类
                                int year = cal.get(Calendar.YEAR);//得到年
                                // As with season, the year is preselected only on an exact match
                                // with the "years" extra. The default of -1 leaves it blank.
                                for (int i = 0; i < yearResponse.size(); i++) {
                                    if (yearResponse.get(i).getYear() == yearId) {
                                        tv_invoice_year_type.setText(yearResponse.get(i).getYear() + "");
                                        buyStorageMod.years = yearResponse.get(i).getYear();
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, null));
        }
        // newlengths always holds exactly five slots in this fixed order: plain code (0), 3, 4, 5,
        // then the cb_yishouma option (6). A slot is -1 when that option is off, otherwise it
        // holds its own length value. checkSource reads the slots by position, so the order must
        // not change.
        newlengths = new ArrayList<>();
        boolean yiByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean threeByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean fourByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean fiveByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean yishouByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);

        if (yiByDefault) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (threeByDefault) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (fourByDefault) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (fiveByDefault) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        if (yishouByDefault) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }

        // Both the camera panel and the manual scan panel start hidden.
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(Color.parseColor("#999999"));
        // Editor actions from the scan field are handled by this activity.
        et_scancode.setOnEditorActionListener(this);
        // The request object is only created here, after the three list queries above were
        // started. Their callbacks write season and years into it, so they depend on the responses
        // arriving after initView has returned.
        buyStorageMod = new BuyStorageModRequest();
        // clientCategory is fixed at 4 for every request built on this page.
        buyStorageMod.clientCategory = 4;
        buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
        // brandId is still -1 here unless the intent carried a non-empty brandName. In that case
        // the request goes out with brand -1.
        buyStorageMod.brandId = brandId;//类别

        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线
// 菜单创建器。
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
// 菜单点击监听。
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线
        // The adapters must be in place before checkSource sets the option boxes.
        setAdapter();
        checkSource();
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow follows the same rule as the hardware Back key in
                // onKeyDown. Keep the two in step when either one changes.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);

                    TextView tv_title_dialog = contentView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg = contentView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = contentView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = contentView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(contentView);

                    AlertDialog alertDialog = builder.create();
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tv_title_dialog.setText("警告");
                    tv_msg.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            close();
                        }
                    });

                    alertDialog.show();
                } else {
                    close();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Back is always consumed by returning true, so leaving only
        // happens through close(), whether or not the prompt is shown.
        if (keyCode == 4) {

            // With unsaved edits, the user is asked before leaving. "留下" only dismisses the
            // dialog, and "离开" dismisses it and then calls close().
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);

                TextView tv_title_dialog = contentView.findViewById(R.id.tv_title_dialog);
                TextView tv_msg = contentView.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = contentView.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = contentView.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(contentView);

                AlertDialog alertDialog = builder.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                tv_title_dialog.setText("警告");
                tv_msg.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        close();
                    }
                });

                alertDialog.show();
            } else {
                close();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Restores the scan option boxes from the saved newlengths slots and the "barcode" preference.
     * It must run after newlengths is filled in initView.
     */
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        // Index 0 to 4 match the order in which initView appended the slots. A box is checked for
        // any value other than -1.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
    }

}
