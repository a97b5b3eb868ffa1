package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import android.widget.ImageView;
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
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for one purchase-return document. It can be opened with an existing document number or as
 * a new document. Key input from the scan-code field and the camera surface both feed into it.
 */
public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {



    private boolean barcode;
    private String saleDeliveryId;
    private String brandName;
    /**
     * Fixed cache key used for scan data when no existing document number was passed in. Every new
     * return document therefore shares this one key.
     */
    private String newsaleDeliveryId = "caigoutuihuoxindan";
    /**
     * Key under which scanned barcodes are cached for this document. It is set in initView and
     * cleared by removeTiaoxingmaCache when the screen is left.
     */
    private String saomiaoacache = null;

    private CircleDialog dialog;


    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Always holds exactly five entries after initView, in the order 0, 3, 4, 5, 6. Each entry is
     * either its own length or -1 when that option is off. checkSource reads them by position, so
     * the order must not change.
     */
    private ArrayList<Integer> newlengths;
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
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;
    /**
     * Set when the document has unsaved edits. While it is true, leaving through the toolbar or
     * the back key asks for confirmation first.
     */
    private boolean change=false;
    @BindView(R.id.ll_recede)
    FrameLayout ll_recede;

    /**
     * Taken from the "id" extra, defaulting to 0. Only the values 0 and 1 show the brand, year and
     * season rows and load their lists.
     */
    private int getId = 0;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    private int recedeFlag = 0;//是否退货标记
    private boolean isRefAmount = true;//购销订单是否退货
    private BuyRecedeModRequest buyRecedeModRequest;
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;

    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<BrandResponse> brandResponses;
    private int brandId = 0;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    private int yearId;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> seaSonResponse;
    /**
     * -1 means no season is selected. It is also the default when the "season" extra is missing,
     * so no server season matches it.
     */
    private int seasonId = -1;


    private MyHandler mMyHandler;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar,"");
        cameraInit();
        cb_yishouma.setVisibility(View.VISIBLE);
        dialog=new CircleDialog(this);
        dialog.setCancelable(false);

        mMyHandler=new MyHandler();
        // A null document number means a new document. The title then shows no number, and scan
        // data goes under newsaleDeliveryId.
        saleDeliveryId=getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id",0);
        if (saleDeliveryId!=null) {
            tv_center.setText("采购退货单\n" + saleDeliveryId);
        }else {
            tv_center.setText("采购退货单");
        }
        if(saleDeliveryId!=null){
            saomiaoacache=saleDeliveryId;
        }else {
            saomiaoacache=newsaleDeliveryId;
        }
        brandName = getIntent().getStringExtra("brandName");
        // Defaults to -1 when absent. That value never matches a year in the loaded list, so the
        // year label stays empty.
        yearId = getIntent().getIntExtra("years",-1);
        seasonId = getIntent().getIntExtra("season",-1);
        // brandId is only read when a brand name came with the intent. Otherwise it stays 0, and 0
        // is what gets copied into the request below.
        if (!TextUtils.isEmpty(brandName)){
            tv_invoice_pinpai.setText(brandName);
            brandId = getIntent().getIntExtra("brandId",0);
        }
        if (getId==0||getId==1) {
            ll_invoice_pinpai.setVisibility(View.VISIBLE);
            ll_invoice_yearseason.setVisibility(View.VISIBLE);
            ll_invoice_season_type.setVisibility(View.VISIBLE);

            // The three list requests below run independently and can finish in any order. Each
            // callback fills in only its own part of the screen and request.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {


                    // This pair of values is treated as a forced logout. The message is kept under
                    // "showErrorMsg" for the login screen to show. The activity stack is cleared,
                    // and login is opened from whatever activity is left on top. The same handling
                    // is repeated for every list request.
                    if (response.ret==2 && response.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }else {

                        if (response.errcode == 0) {
                            // Brands are copied into PopEntity name/id pairs for the brand picker.
                            // An empty list leaves mbrandlist empty rather than null.
                            brandResponses=new ArrayList<>(response.data);
                            mbrandlist = new ArrayList<>();
                            for (int i=0;i<brandResponses.size();i++){
                                PopEntity popEntity=new PopEntity(brandResponses.get(i).brandName,brandResponses.get(i).brandId);
                                mbrandlist.add(popEntity);
                            }
                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, null));

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {

                    if (response.ret==2 && response.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }else {

                        if (response.errcode == 0) {

                            seaSonResponse=new ArrayList<>(response.data);
                            // Every season whose value equals seasonId sets the label and request.
                            // With -1 nothing matches.
                            for (OrderType orderType:seaSonResponse){
                                if (seasonId==orderType.value){
                                    tv_invoice_season_type.setText(orderType.description);
                                    buyRecedeModRequest.season = seasonId;
                                }
                            }
                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }



                }
            },null));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> response) {


                    if (response.ret==2 && response.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }else {

                        if (response.errcode == 0) {
                            yearResponse = new ArrayList<>();
                            for (int i = 0; i< response.data.size(); i++){
                                // The server returns bare years, so each is wrapped in a Year with
                                // an id of 0. Only the year value is used when matching.
                                Year year = new Year(0, response.data.get(i));
                                yearResponse.add(year);
                            }
                            Calendar cal = Calendar.getInstance();
                            int nowyear = cal.get(Calendar.YEAR);
                            for (int i = 0; i< yearResponse.size(); i++){
                                // Years are matched against the "years" extra. For example, yearId
                                // 2023 with the list [2022, 2023] shows "2023" and puts 2023 in
                                // the request.
                                if (yearResponse.get(i).getYear() == yearId) {
                                    tv_invoice_year_type.setText(yearResponse.get(i).getYear() + "");
                                    buyRecedeModRequest.years = yearResponse.get(i).getYear();
                                }
                            }


                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }


                }
            },null));
        }
        newlengths=new ArrayList<>();
        // Each stored switch turns on one entry of newlengths. A missing key counts as off.
        boolean liuShuiMaKey_0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean liuShuiMaKey_3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean liuShuiMaKey_4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean liuShuiMaKey_5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean liuShuiMaKey_6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
        // Keys 0, 3, 4, 5 and 6 map to slots 0 to 4 of newlengths. Slot 4 (key 6) drives
        // cb_yishouma in checkSource.
        if (liuShuiMaKey_0){
            newlengths.add(0);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_3){
            newlengths.add(3);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_4){
            newlengths.add(4);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_5){
            newlengths.add(5);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_6){
            newlengths.add(6);
        }else {
            newlengths.add(-1);
        }

        // Both the camera view and the scan-code list start hidden, and the camera overlay text is
        // drawn white.
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        ll_recede.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_customer_type2.setText("供应商");
        tv_send_warehouse2.setText("退货仓");
        tv_invoice_type2.setText("类型");


        et_scancode.setOnEditorActionListener(this);
        // The request starts with the client details and session needed by the server. brandId is
        // copied in at this point, so a later brand choice has to update the request separately.
        buyRecedeModRequest=new BuyRecedeModRequest();
        buyRecedeModRequest.clientCategory=4;
        buyRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
        buyRecedeModRequest.brandId = brandId;
        // isRefAmount starts true and nothing before this point changes it. The return flag is
        // therefore set, and the request marks the amount as refunded.
        if (isRefAmount) {
            recedeFlag = 1;
            buyRecedeModRequest.isRefAmount = isRefAmount;
        }
        // The checkbox picture mirrors recedeFlag: 1 shows the checked image, anything else the
        // unchecked one.
        if (recedeFlag==1){
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        }else {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        // Both lists use the same layout and divider. Only the product list gets a swipe menu and
        // item-click handling.
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
        setAdapter();

        // Must run after newlengths has been filled above, because it reads slots 0 to 4 by index.
        checkSource();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With unsaved edits a confirm dialog is shown. "留下" only closes the dialog. "离开"
                // closes it, finishes the screen and drops the cached scans.
                if (change) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                    View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = mView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = mView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = mView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = mView.findViewById(R.id.tv_cancle_dialog);
                    mBuilder.setCancelable(true);
                    mBuilder.setView(mView);
                    AlertDialog create = mBuilder.create();
                    create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            create.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            create.dismiss();
                            finish();
                            removeTiaoxingmaCache();

                        }
                    });
                    create.show();
                } else {
                    // With nothing unsaved, the screen closes straight away and the scan cache for
                    // this document is removed.
                    finish();
                    removeTiaoxingmaCache();
                }
            }

        });

    }

    /**
     * The hardware back key follows the same rules as the toolbar arrow. Returning true consumes
     * the key, so the default finish does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = mView.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = mView.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = mView.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = mView.findViewById(R.id.tv_cancle_dialog);
                mBuilder.setCancelable(true);
                mBuilder.setView(mView);
                AlertDialog create = mBuilder.create();
                create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create.dismiss();
                        finish();
                        removeTiaoxingmaCache();

                    }
                });
                create.show();
            } else {
                finish();
                removeTiaoxingmaCache();
            }
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the scan option checkboxes from the stored settings. Reverse scan comes from the
     * "barcode" flag, default false. Each code checkbox is on when its newlengths slot is not -1.
     */
    private void checkSource() {
        barcode=ToolFile.getBoolean("barcode",false);
        cb_comm_code.setChecked((newlengths.get(0)!=-1));
        cb_three_code.setChecked((newlengths.get(1)!=-1));
        cb_four_code.setChecked((newlengths.get(2)!=-1));
        cb_five_code.setChecked((newlengths.get(3)!=-1));
        cb_yishouma.setChecked((newlengths.get(4)!=-1));
        cb_reverse_scan.setChecked(barcode);

    }



}
