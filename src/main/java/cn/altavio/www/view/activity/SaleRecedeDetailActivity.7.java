package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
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
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Calendar;

public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;//品牌
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;//品牌
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;//年份
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;//年份
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;//季节
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;//季节
    @BindView(R.id.et_scancode)
    EditText et_scancode;//销售单号
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;//物品列表
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;//条码列表
    @BindView(R.id.ll_recede)
    FrameLayout ll_recede;//退货
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;//退货勾选
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;//半透明遮罩View
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;//手动录入
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;//关闭
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;//类型提示大标题
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;//仓库
    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;//类型
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;//相机View
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;//更多View
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;//条码View
    @BindView(R.id.tv_center)
    TextView tv_center;//中间标题
    @BindView(R.id._toolbar)
    Toolbar toolbar;
    private SaleRecedeModRequest saleRecedeModRequest;
    private CircleDialog dialog;
    //改变后的退货状态
    private int recedeFlag = 0;//0不退 1退
    private ArrayList<BrandResponse> brandResponses;//品牌集合
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<OrderType> seaSonResponse;//季节集合
    private ArrayList<Year> yearResponse;//年份集合
    private String brandName;
    private int yearId;
    private String saleDeliveryId;
    private int brandId = 0;
    private int seasonId = -1;
    private boolean isRefAmount = true;
    private int getId=0;//获取销售单详情的id

    private String newsaleDeliveryId = "kehutuihuodanxindan"; //新建单据时使用的缓存单据号
    private String saomiaoacache = null;//缓存详情的标题，供二维码使用

    private boolean change = false;//修改 是否可离开
    private boolean isOpenCamera = false;
    private ArrayList<Integer> newlengths;
    //handler
    private MyHandler mMyHandler;

    /**
     * Closing the camera hands the chosen code lengths back to the non-camera checkboxes, so both
     * panels show the same state. Slots 0–4 of newlengths belong to lengths 0, 3, 4, 5 and 6, and
     * -1 in a slot means that length is off.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {//相机关闭
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        //停止扫码
        isOpenCamera = false;
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        // Slot 4 holds length 6. Of the handlers shown, none writes this slot, so it keeps
        // whatever initView loaded from LiuShuiMaKey_6.
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    /**
     * Reverse-scan state. It is set by the camera reverse-scan box and saved under "barcode".
     */
    private boolean barcode;

    /**
     * Each length handler replaces its slot with remove-then-add at the same index. This keeps
     * newlengths at exactly five entries, so every other index stays put. Example: checking this
     * box turns [-1,3,-1,-1,-1] into [0,3,-1,-1,-1]. The choice is also saved under the matching
     * LiuShuiMaKey_ key, so it survives a restart.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);

        } else {
            //设置为-1
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            // Only unchecking can leave no length selected, so the check runs on this branch
            // alone.
            checkshow2();

        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            //设置为-1
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();

        }
    }

    /**
     * Warns when every camera length box is off. It only shows a message. The box stays unchecked
     * and the slot stays -1.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_yishouma.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext,"流水码必须至少选择一位");
        }
    }


    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            //设置为-1
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();

        }
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            //设置为-1
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();

        }
    }

    /**
     * Keeps the non-camera reverse-scan box in step with this one. The isChecked guards skip
     * setChecked when the state already matches, so no extra change event fires.
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            if (!cb_reverse_scan.isChecked()) {
                cb_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_reverse_scan.isChecked()) {
                cb_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode", barcode);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The camera is set up before the intent is read. The camera view itself is hidden further
        // down.
        cameraInit();
        cb_yishouma.setVisibility(View.VISIBLE);
        dialog = new CircleDialog(this);
        mMyHandler = new MyHandler();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // getId 0 or 1 shows the brand, year and season rows and loads their lists. Any other
        // value leaves those rows as the layout defines them and loads nothing.
        getId=getIntent().getIntExtra("id",0);
        if(saleDeliveryId!=null){
            tv_center.setText("客户退货单"+"\n"+saleDeliveryId);
        }else{
            tv_center.setText("客户退货单");
        }
        // saomiaoacache names the scan cache. An existing document uses its own number. A new
        // document uses the fixed newsaleDeliveryId, so all unsaved new documents share one cache
        // name.
        if(saleDeliveryId!=null){
            saomiaoacache = saleDeliveryId;
        }else{
            saomiaoacache = newsaleDeliveryId;
        }
        brandName = getIntent().getStringExtra("brandName");
        // -1 is the default for both year and season. No value returned by the server can match
        // it, so the field stays blank and nothing is written to the request.
        yearId = getIntent().getIntExtra("years", -1);
        seasonId = getIntent().getIntExtra("season", -1);
        if(!TextUtils.isEmpty(brandName)){
            tv_invoice_pinpai.setText(brandName);
            // brandId is read only when a brand name came with the intent. Otherwise it stays 0.
            brandId = getIntent().getIntExtra("brandId", 0);;
        }
        if(getId==0||getId==1){
            ll_invoice_pinpai.setVisibility(View.VISIBLE);
            ll_invoice_yearseason.setVisibility(View.VISIBLE);
            ll_invoice_season_type.setVisibility(View.VISIBLE);
            //查询对应的品牌信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList()
                    .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                    // ret 2 together with errcode 3020508 means the account signed in somewhere
                    // else. The message is stored for the login screen, the top activity is
                    // removed, and whichever activity is now on top opens the login page and
                    // finishes. The same branch appears in all three queries.
                    if(globalResponse.ret == 2&&globalResponse.errcode == 3020508){
                        /**
                         * 已在别处登陆 请重新登陆
                         */
                        //记录fail
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        //删除最顶部的activity
                        MyApplication.getInstance().removeToTop();
                        //回到登陆页面，并且提示错误信息
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if(globalResponse.errcode == 0){
                        // The server list is copied, then each brand is wrapped as a PopEntity of
                        // name and id for the picker.
                        brandResponses = new ArrayList<>(globalResponse.data);
                        mbrandlist = new ArrayList<>();
                        //装PopEntity
                        for(int i = 0;i<brandResponses.size();i++){
                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, (brandResponses.get(i).brandId));
                            mbrandlist.add(popEntity);
                        }
                    }else{
                        ToolDialog.setReponse(mContext,globalResponse.msg);
                    }
                }
            }, null));
            //查询对应季节
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> globalResponse) {
                    if(globalResponse.ret == 2&&globalResponse.errcode == 3020508){
                        /**
                         * 已在别处登陆 请重新登陆
                         */
                        //记录fail
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        //删除最顶部的activity
                        MyApplication.getInstance().removeToTop();
                        //回到登陆页面，并且提示错误信息
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if(globalResponse.errcode == 0){
                        // These callbacks write into saleRecedeModRequest, which is only created
                        // further down in initView. The request must be built before any response
                        // arrives. If several entries carry the same value, the last match sets
                        // the label.
                        seaSonResponse = new ArrayList<>(globalResponse.data);
                        //遍历找到对应的季节
                        for(OrderType seaSonResponse : seaSonResponse){
                            if(seasonId == seaSonResponse.value){
                                tv_invoice_season_type.setText(seaSonResponse.description);
                                saleRecedeModRequest.season = seasonId;
                            }
                        }
                    }else{
                        ToolDialog.setReponse(mContext,globalResponse.msg);
                    }
                }
            }, null));
            //查询对应年份
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> globalResponse) {
                    if(globalResponse.ret == 2&&globalResponse.errcode == 3020508){//已在别处登陆请重新登陆
                        /**
                         * 已在别处登陆 请重新登陆
                         */
                        //记录fail
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        //删除最顶部的activity
                        MyApplication.getInstance().removeToTop();
                        //回到登陆页面，并且提示错误信息
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if(globalResponse.errcode == 0){//获取年份成功
                        yearResponse = new ArrayList<>();
                        for(int i = 0;i<globalResponse.data.size();i++){
                            // The server returns bare years. Each one is wrapped in a Year with 0
                            // as its first argument.
                            yearResponse.add(new Year(0, globalResponse.data.get(i)));
                        }
                        // The current year is read here but nothing below uses it. Only an exact
                        // match with the intent's yearId sets the label and the request.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        for(int i = 0;i<yearResponse.size();i++){
                            if(yearResponse.get(i).getYear() == yearId){
                                tv_invoice_year_type.setText(yearResponse.get(i).getYear()+"");
                                saleRecedeModRequest.years = yearResponse.get(i).getYear();
                            }
                        }
                    }else{//获取年份失败
                        ToolDialog.setReponse(mContext,globalResponse.msg);
                    }
                }
            }, null));
        }

//        多选框
        newlengths = new ArrayList<Integer>();
        boolean need0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean need3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean need4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean need5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean need6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
        if (need0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (need3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (need4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (need5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        if (need6) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }


        //显示需要的条目
        ll_recede.setVisibility(View.VISIBLE);
        //扫码界面 默认隐藏相机
        include_invoice_cameraview.setVisibility(View.GONE);
        //扫码框 界面隐藏
        include_invoice_scancode.setVisibility(View.GONE);
        //三个按钮字体颜色
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        //流水单号条目字体颜色
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
        //提示大标题
        tv_customer_type2.setText("客户");
        tv_send_warehouse2.setText("退货仓");
        tv_invoice_type2.setText("类型");

        // The scan-code field reports the editor action to this activity through onEditorAction.
        et_scancode.setOnEditorActionListener(this);
        //初始化销售单接口
        saleRecedeModRequest = new SaleRecedeModRequest();
        // clientCategory, clientVersion and sessionId go with every save request. sessionId is
        // read once here, so a later sign-in does not update it.
        saleRecedeModRequest.clientCategory = 4;
        saleRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
        saleRecedeModRequest.brandId = brandId;//品牌id
        // isRefAmount starts as true, so a new screen always begins with refund ticked and the box
        // showing the hover image.
        if (isRefAmount) {
            recedeFlag = 1;
            saleRecedeModRequest.isRefAmount = true;
        }
        if (recedeFlag == 1) {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
        }
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        // Only the product list gets swipe menus. The scan-code list has none.
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
        // The adapters are set before checkSource, after both lists have their layout managers.
        setAdapter();
        checkSource();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // change marks unsaved edits. While it is true, going back asks first.
                if (change) {
                    AlertDialog.Builder mDialog = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View dialog1View = inflater.inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) dialog1View.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialog1View.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm = (TextView) dialog1View.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle = (TextView) dialog1View.findViewById(R.id.tv_cancle_dialog);
                    mDialog.setCancelable(true);
                    mDialog.setView(dialog1View);
                    AlertDialog dialog = mDialog.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！" + "\n");
                    // The button labels are swapped against their ids. The cancel view reads 离开
                    // and leaves. The confirm view reads 留下 and only closes the dialog.
                    tv_cancle.setText("离开");
                    tv_confirm.setText("留下");
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The scan cache is cleared on every way out, whether or not the user
                            // confirmed.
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
    }
}
