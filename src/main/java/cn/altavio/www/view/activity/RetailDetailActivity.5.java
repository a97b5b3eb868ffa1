package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;

/**
 * Detail screen of a retail sale delivery order.
 */
public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback{


    private MyHandler mMyHandler;

    private SaleDeliveryModRequest retailMod;

    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;


    private int userId;
    private boolean change = false;
    private boolean negaLimit;

    private String saleDeliveryId;




    @BindView(R2.id.tv_remaker)//备注
    TextView tv_remaker;

    @BindView(R2.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;


    @BindView(R2.id.include_invoice_cameraview)//扫一扫布局
    View include_invoice_cameraview;

    @BindView(R2.id.ll_import_menu)
    LinearLayout ll_import_menu;

    @BindView(R2.id.ll_operator)//经办人
    FrameLayout ll_operator;

    @BindView(R2.id.tv_operator)//经办人
    TextView tv_operator;


    @BindView(R2.id.ll_send_warehouse)//仓库
    FrameLayout ll_send_warehouse;

    @BindView(R2.id.tv_send_warehouse)//仓库
    TextView tv_send_warehouse;

    @BindView(R2.id.tv_center)//中心名称
    TextView tv_center;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;

    @BindView(R2.id.tv_camera_test)
    TextView tv_camera_test;

    @BindView(R2.id.tv_camera_colse)
    TextView tv_camera_colse;

    private int warehouseId = -1;
    private int getId = 0;


    @OnClick(R2.id.ll_remaker)
    void ll_remakerOnclick(){
        InputRemarkDialog dialog = new InputRemarkDialog(this,tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String s = dialog.getEt_dialog_remark().getText().toString().trim();
                // Prefixing with "" turns the trimmed text into a String and leaves it unchanged.
                // The screen and the request are updated together so they stay the same.
                tv_remaker.setText(""+s);
                retailMod.remark = ""+s;
            }
        });
        dialog.show();


    }

    @OnClick(R2.id.ll_import_menu)//导入
    void ll_import_menuOnclick(){
        // Importing from another document is blocked until a warehouse is chosen. warehouseId
        // stays -1 until a single warehouse is picked automatically or the user selects one.
        if(warehouseId!=-1){
            ArrayList<PopEntity> list = new ArrayList<>();
            list.add(new PopEntity("采购下单",0));
            list.add(new PopEntity("采购入库单",1));
            list.add(new PopEntity("采购退货单",2));
            // Role "4" gets only the purchase return request entry, and none of the customer or
            // retail entries. Role "15" gets both return request entries and the customer entries.
            // Every other role gets the customer entries without the return requests. The three
            // entries added after this block appear for every role. This throws if the stored role
            // is null.
            String role = ToolFile.getString(getApplicationContext(),"sp_user_role_id");
            if(role.equals("4")){
                list.add(new PopEntity("采购退货申请单",10));
            }else {
                if(role.equals("15")){
                    list.add(new PopEntity("采购退货申请单",10));
                    list.add(new PopEntity("客户退货申请单",11));
                }
                list.add(new PopEntity("客户下单",3));
                list.add(new PopEntity("客户发货单",4));
                list.add(new PopEntity("客户退货单",5));
                list.add(new PopEntity("零售开单",6));
            }

            list.add(new PopEntity("门店零售单",7));
            list.add(new PopEntity("调拨单",8));
            list.add(new PopEntity("盘点单",9));
            ImportPopMenuView  popMenuView = new  ImportPopMenuView(this, list, mMyHandler, 5,1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // The menu is placed just to the right of the import button, at the same height. For
            // example, a button at x=20 with width 100 puts the menu at x=120.
            popMenuView.showAtLocation(ll_import_menu,Gravity.NO_GRAVITY,location[0]+ll_import_menu.getWidth(),location[1]);
        }else {
            ToolDialog.setReponse(mContext, "仓库未选择不能保存");
        }




    }

    @OnClick(R2.id.ll_invoice_search)
    void ll_invoice_searchOnclick(){
        // Searching by item number also needs a chosen warehouse first. The result comes back with
        // request code 2, and a supplierId of -1 is passed.
        if(warehouseId!=-1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);//搜素货号
            intent.putExtra("supplierId", -1);//搜索货号
            startActivityForResult(intent, 2);
        }else {
            ToolDialog.setReponse(mContext, "仓库未选择");
        }
    }


    @OnClick(R2.id.ll_send_warehouse)//仓库
    void ll_send_warehouseOnclick(){
        ArrayList<PopEntity> list = new ArrayList<>();
        // If the warehouse list has not loaded yet, or is empty, the list stays empty and an empty
        // popup is shown.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse warehouseResponse1 : warehouseResponse) {
                PopEntity popEntity = new PopEntity(warehouseResponse1.warehouseName, warehouseResponse1.warehouseId);
                popEntity.negaLimit = warehouseResponse1.negaLimit;
                // The entry matching the warehouse currently on the order is marked with flag, so
                // the menu can show which one is selected.
                if (warehouseResponse1.warehouseId == retailMod.warehouseId)
                    popEntity.flag = true;
                list.add(popEntity);
            }
        }

        // Six or fewer warehouses are shown in a drop-down menu. Seven or more open
        // SelectAvtivity, and the result comes back with request code 3. For example, 6 items use
        // the popup and 7 use the list screen.
        if (list.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 3,1);
            popMenuView.showAsDropDown(ll_send_warehouse);

        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }



    @OnClick(value = {R2.id.ll_operator})//经办人
    void ll_operatorOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();

        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse userSetListResponse1 : userSetListResponse) {
                PopEntity popEntity = new PopEntity(userSetListResponse1.realName, userSetListResponse1.userId);
                if (userSetListResponse1.userId == retailMod.transactorId)
                    popEntity.flag = true;
                list.add(popEntity);
            }
        }

        // Uses the same six-item limit as the warehouse picker. The popup uses menu codes 4 and 2,
        // and the list screen returns with request code 4.
        if (list.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }

    }


    @Override
    public void initView(View root, Bundle savedInstanceState) {
        mContext = this;

        cameraInit();

        ToolBarManager.setToolBarBack(this, toolbar,"");//设置返回按钮和标题

        findViewById(R.id.cb_camera_yishouma).setVisibility(View.GONE);

        mMyHandler = new MyHandler();

        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // getId selects the mode. 0 has no id in the title. 1 shows the passed id and uses it on
        // the order. 2 is a new return, which uses the id if one was passed. 3 is a return from
        // selected items. Any other value leaves the title unchanged.
        getId = getIntent().getIntExtra("id",0);
        retailMod = new SaleDeliveryModRequest();
        // clientCategory, clientVersion and sessionId are filled once here and sent with the order
        // request.
        retailMod.clientCategory = 4;

        retailMod.clientVersion = ToolSysEnv.getVersionName();
        retailMod.sessionId = ToolFile.getString("sp_user_session");

        if(getId==1) {
            tv_center.setText("档口零售单" + "\n" +
                    saleDeliveryId);
            retailMod.saleDeliveryId = saleDeliveryId;
        }
        else if(getId==0)
            tv_center.setText("档口零售单");
        else if(getId==2) {
            tv_center.setText("档口零售单" + "\n" +
                    "新增退货");

            if(saleDeliveryId!=null){
                tv_center.setText("档口零售单" + "\n" +
                        saleDeliveryId );
                retailMod.saleDeliveryId = saleDeliveryId;
            }
        }
        else if(getId==3)
            tv_center.setText("档口零售单" + "\n" +
                    "选中退货");

        // The scan layout starts hidden, and the manual buttons over it are given white text.
        include_invoice_cameraview.setVisibility(View.GONE);


        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

        include_invoice_cameraview.setVisibility(View.GONE);


        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        // The list gets its layout manager, swipe menu creator and click listener before
        // setAdapter is called.
        setAdapter();


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // change marks unsaved edits. While it is true, leaving asks for confirmation.
                // "留下" only closes the dialog, and "离开" closes the dialog and then the screen.
                if(change){
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                    View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView)dialogLayout. findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialogLayout.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) dialogLayout.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog= (TextView) dialogLayout.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialogLayout);
                    final android.app.AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
                        }
                    });
                    dialogBuilder.show();
                }else{
                    finish();
                }

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Back uses the same unsaved-data check as the toolbar arrow.
        // It returns true in both cases, so the default back handling never runs.
        if (keyCode == 4) {
            if(change){
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = (TextView)dialogLayout. findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) dialogLayout.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = (TextView) dialogLayout.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog= (TextView) dialogLayout.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(dialogLayout);
                final android.app.AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
                    }
                });
                dialogBuilder.show();
            }
            else{
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads everything the screen needs: a new order id when there is none yet, the existing order
     * when saleDeliveryId was passed in, the warehouse list and the user list. The four requests
     * are sent without waiting on each other, so their replies may arrive in any order.
     */
    private void setLinearListViewSource(){
        // Throws NumberFormatException if the stored user id is missing or not a number. The value
        // is compared against each userId in the user list below.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // When the order id is still null, one is requested from the server. For getId 1, and for
        // getId 2 with an id passed in, initView already set it, so no request is made then.
        if(retailMod.saleDeliveryId==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService().saleDeliveryId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> oldResponse) {
                            // A ret of 2 with errcode 3020508 is treated as a session that is no
                            // longer valid. The message is stored under "showErrorMsg", and the
                            // top activity is replaced with LoginActivity. Return right away so
                            // the rest of the reply is not used. This same block is repeated in
                            // every callback here.
                            if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                        oldResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if(oldResponse.errcode==0){
                                // Only the id is kept; the rest of the reply is ignored. Any later
                                // save depends on this field being filled before it runs.
                                retailMod.saleDeliveryId= oldResponse.data.id;
                            }else{
                                ToolDialog.setReponse(mContext, oldResponse.msg);
                            }
                        }
                    }, RetailDetailActivity.this));
        }


        // This uses the intent extra, not retailMod.saleDeliveryId, so an id just requested from
        // the server never triggers a detail load.
        if(saleDeliveryId!=null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService().saleDeliveryInfo(saleDeliveryId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> oldResponse) {
                            if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                        oldResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if(oldResponse.errcode==0){
                                show(oldResponse.data);
                            }else{
                                ToolDialog.setReponse(mContext, oldResponse.msg);
                            }
                        }
                    }, RetailDetailActivity.this));
        }


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> oldResponse) {
                        if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                    oldResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if(oldResponse.errcode==0){
                            // The list is copied, so later changes to oldResponse.data do not
                            // affect the menu. If data is null this throws.
                            warehouseResponse = new ArrayList<>(oldResponse.data);
                            // retailMod.warehouseId is set to 1 while the screen-level warehouseId
                            // goes back to -1 ("not chosen"). The import and search handlers check
                            // warehouseId, not retailMod.warehouseId.
                            retailMod.warehouseId = 1;
                            warehouseId = -1;
                            tv_send_warehouse.setText("未选择");
                            // A single warehouse is selected automatically, and its negaLimit is
                            // copied. With two or more, the user must pick one from the menu,
                            // which is built in ll_send_warehouseOnclick.
                            if (warehouseResponse.size() == 1) {
                                warehouseId = warehouseResponse.get(0).getWarehouseId();
                                retailMod.warehouseId = warehouseId;
                                tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                                negaLimit = warehouseResponse.get(0).negaLimit;
                            }
                        }else{
                            ToolDialog.setReponse(mContext, oldResponse.msg);
                        }
                    }
                }, null));


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService().queryUserList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> oldResponse) {
                        if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                    oldResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if(oldResponse.errcode==0){
                            userSetListResponse = new ArrayList<>(oldResponse.data);
                            int pos = -1;
                            // No break, so if the same userId appears more than once, the last
                            // match wins. For example, matches at indexes 2 and 5 give pos 5.
                            for(int i = 0;i<userSetListResponse.size();i++){
                                if(userId==userSetListResponse.get(i).getUserId()){
                                    pos = i;
                                }
                            }
                            // If the logged-in user is not in the list, the operator text and
                            // transactorId stay as they were.
                            if(pos != -1){
                                tv_operator.setText(userSetListResponse.get(pos).getRealName());
                                retailMod.transactorId = userSetListResponse.get(pos).userId;
                            }
                        }else{
                            ToolDialog.setReponse(mContext, oldResponse.msg);
                        }
                    }
                }, null));
    }

}
