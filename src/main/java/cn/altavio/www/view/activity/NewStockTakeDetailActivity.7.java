package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.LiuShuiMaUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private ArrayList<WarehouseResponse> warehouseResponse;//获取仓库列表

    private int warehouseId = -1;//仓库id
    private int getId = 0;// 0新增  1编辑
    private String saleDeliveryId;// 单据id

    private boolean barcode; // 反扫开关

    private ArrayList<PopEntity> mFenqulist;
    private boolean showFiveproduct = false;  // 是否处于流水码模式

    private int fenquId = 0;  // 分区盘id
    private boolean isUpdatefenuqdate = false;  // 是否修改或者添加过分区数据

    private BarcodeGetListRequest barcodeGetListRequest;
    @BindView(3916)
    Button btn_xinjianfenqu;
    private StockTakeModRequest buyStorageMod;
    @BindView(3944)
    CheckBox cb_comm_code;
    @BindView(3946)
    CheckBox cb_five_code;
    @BindView(3948)
    CheckBox cb_four_code;
    @BindView(3951)
    CheckBox cb_reverse_scan;
    @BindView(3952)
    CheckBox cb_three_code;
    @BindView(4249)
    EditText et_scancode;
    @BindView(4541)
    View include_invoice_scancode;
    @BindView(4953)
    LinearLayout ll_fenqu_list;
    @BindView(5070)
    LinearLayout ll_import_menu;
    @BindView(5220)
    FrameLayout ll_send_warehouse;
    @BindView(5448)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(5451)
    SwipeMenuRecyclerView lv_invoice_scancode;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;
    private StockTakePartitionRequest mStockTakePartitionRequest;
    private ArrayList<Integer> newlengths;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    @BindView(5701)
    ScrollView sv_invoice;
    @BindView(6781)
    TextView tv_fenqu_mingcheng;

    /**
     * Sends the current stock-take to the server, as an add when getId is 0 and as an edit when it
     * is 1; any other getId sends nothing. On success this screen reopens itself in edit mode (id
     * 1) on the returned stockTakeId and the chosen partition, then finishes.
     */
    private void save(boolean isNeedRefresh , int selectfenquid) {
        StockTakeSaveRequestEntity mRequest = StockTakeSaveRequestEntity.build(buyStorageMod);
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeAdd(mRequest),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // ret 2 with errcode 3020508 sends the user back to login: the server
                            // message is stored under "showErrorMsg" for the login screen, the
                            // activity stack is cleared, and the top activity starts LoginActivity
                            // and finishes.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                // 跳转到登陆
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                saleDeliveryId = response.data.stockTakeId;
                                // The scanned-barcode cache is cleared before the reopened screen
                                // starts, so it does not reload codes that were just saved.
                                removeTiaoxingmaCache();
                                Intent intent = new Intent();
                                intent.setClass(NewStockTakeDetailActivity.this, NewStockTakeDetailActivity.class);
                                intent.putExtra("saleDeliveryId", saleDeliveryId);
                                intent.putExtra("id", 1);
                                intent.putExtra("selectfenquid", selectfenquid);
                                startActivityForResult(intent, 1);
                                finish();
                                // Set after finish() here but before it in the edit branch; either
                                // way the list screen sees the flag the next time it reads it.
                                ActivityConfigs.isStocktakeListRefresh = true;
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this)
            );
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeMod(mRequest),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                // 跳转到登陆
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Tells the stock-take list to refresh because the bill changed on
                                // the server.
                                ActivityConfigs.isStocktakeListRefresh = true;
                                saleDeliveryId = response.data.stockTakeId;
                                removeTiaoxingmaCache();
                                Intent intent = new Intent();
                                intent.setClass(NewStockTakeDetailActivity.this, NewStockTakeDetailActivity.class);
                                intent.putExtra("saleDeliveryId", saleDeliveryId);
                                intent.putExtra("id", 1);
                                intent.putExtra("selectfenquid", selectfenquid);
                                startActivityForResult(intent, 1);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this)
            );
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // A partition id of -1 means no partition is selected, and importing needs one.
        if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
            return;
        }

        // Result 1 means the cached partition was created by another user, so its data cannot be
        // changed here. Result -1 (partition not in the cache) is let through.
        if (selectselffenqu(this.fenquId) == 1) {
            ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            return;
        }

        if (warehouseId != -1) {
            ArrayList<PopEntity> mlistPopEntity = new ArrayList<>();
            mlistPopEntity.add(new PopEntity("采购下单", 0));
            mlistPopEntity.add(new PopEntity("采购入库单", 1));
            mlistPopEntity.add(new PopEntity("采购退货单", 2));
            // The menu depends on the stored role id. Role "4" gets the purchase return request in
            // place of all customer bills; role "15" gets both return requests plus the customer
            // bills. Entries 7 to 9 appear for every role. The second number of each entry is the
            // type code that the handler receives.
            String role = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (role.equals("4")) {
                mlistPopEntity.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (role.equals("15")) {
                    mlistPopEntity.add(new PopEntity("采购退货申请单", 10));
                    mlistPopEntity.add(new PopEntity("客户退货申请单", 11));
                }
                mlistPopEntity.add(new PopEntity("客户下单", 3));
                mlistPopEntity.add(new PopEntity("客户发货单", 4));
                mlistPopEntity.add(new PopEntity("客户退货单", 5));
                mlistPopEntity.add(new PopEntity("零售开单", 6));
            }
            mlistPopEntity.add(new PopEntity("门店零售单", 7));
            mlistPopEntity.add(new PopEntity("调仓单", 8));
            mlistPopEntity.add(new PopEntity("盘点单", 9));
            // Passes 5 so the handler can tell an import choice from a warehouse choice (3) or a
            // partition choice (11).
            ImportPopMenuView  mPopMenuView = new ImportPopMenuView(NewStockTakeDetailActivity.this, mlistPopEntity, mMyHandler, 5 , 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // Puts the menu just to the right of the import button, level with its top edge.
            mPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择不能保存");
        }
    }

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // This check does not look at fenquId == -1, unlike import and scan.
        if (warehouseId != -1) {

            if (selectselffenqu(this.fenquId) == 1) {
                ToolDialog.setReponse(mContext, "请选择自己分区盘!");
                return;
            }

            Intent intentToMap = new Intent();
            intentToMap.setClass(NewStockTakeDetailActivity.this, GoodsInfoActivity.class);
            intentToMap.putExtra("id", 1);
            intentToMap.putExtra("supplierId", -1);
            // Request code 2 marks the goods picker result in onActivityResult.
            startActivityForResult(intentToMap, 2);
        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择");
        }

    }

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {

        // Scanning needs a selected partition that the current user owns, checked in the same way
        // as for import.
        if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
            return;
        }

        if (selectselffenqu(this.fenquId) == 1) {
            ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            return;
        }
        // Once scanning starts, showFiveproduct blocks switching partitions and creating a new one
        // is hidden. isUpdatefenuqdate marks the partition as edited, so a later "new partition"
        // click asks to save first.
        btn_xinjianfenqu.setVisibility(View.INVISIBLE);
        showFiveproduct = true;
        isUpdatefenuqdate = true;

        // The adapter is created once and then reused, so scans already listed stay in place when
        // the panel is opened again.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mSaleDeliveryBarcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);

        // The scan panel is set up only while it is hidden; a second click while it is open only
        // refreshes the barcode list.
        if (!include_invoice_scancode.isShown()) {
            if (warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(View.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                //获取
                LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
                // Each checkbox maps to one slot of newlengths, where -1 means that flow-code
                // length is off. newlengths must hold at least four entries here, or get() throws.
                cb_comm_code.setChecked(!(newlengths.get(0) == -1));
                cb_three_code.setChecked((newlengths.get(1) != -1));
                cb_four_code.setChecked(!(newlengths.get(2) == -1));
                cb_five_code.setChecked(!(newlengths.get(3) == -1));
                cb_reverse_scan.setChecked(barcode);
                barcodeGetListRequest = new BarcodeGetListRequest();
                // Fills in the barcode lookup request: client category 4, the app version and the
                // saved session, scoped to the stock-take ticket type and the current warehouse,
                // with no supplier or customer and no price plan (0).
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);//盘点单
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(mContext, "盘点仓未选择");
            }

        }
    }

    //判断是否勾选了其中一项
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked()) {
            // Only a warning is shown; nothing stops the scan mode from opening with no flow-code
            // length selected.
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * 调整仓库
     */
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> mlistPopEntity = new ArrayList<>();
        // Marks the warehouse that is already selected, so the menu shows it as checked.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse response : warehouseResponse) {
                PopEntity entity = new PopEntity(response.warehouseName, response.warehouseId);
                if (response.warehouseId == buyStorageMod.warehouseId)
                    entity.flag = true;
                mlistPopEntity.add(entity);
            }
        }

        // Up to six warehouses fit in a drop-down menu (handler type 3); longer lists open
        // SelectAvtivity with request code 3.
        if (mlistPopEntity.size() <= 6) {
            PopMenuView mPopMenu = new PopMenuView(this, mlistPopEntity, mMyHandler, 3, 1);
            mPopMenu.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlistPopEntity);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }

    @OnClick(R.id.ll_fenqu_list)
    void ll_fenqu_listOnclick() {
        // Partitions cannot be switched while scanning, because the scanned codes belong to the
        // current partition.
        if (showFiveproduct) {  // 如果是在流水码模式下不做操作
            return;
        }

        // Marks only the current partition in the menu, including the "全部" entry whose id is -1.
        for (int i = 0; i < mFenqulist.size(); i++) {
            if (fenquId == mFenqulist.get(i).getId()) {
                mFenqulist.get(i).setFlag(true);
            } else {
                mFenqulist.get(i).setFlag(false);
            }
        }


        PopMenuView mPopMenu = new PopMenuView(this, mFenqulist, mMyHandler, 11, 1);
        mPopMenu.showAsDropDown(ll_fenqu_list);
    }

    @OnClick(R.id.btn_xinjianfenqu)
    void btn_xinjianfenquOnclick() {

        // The save prompt is skipped when there is nothing to lose: no partition selected, no
        // product rows, or no edits made in this partition.
        if (fenquId == -1 || mInvoiceProductLsit.size() <= 0 || !isUpdatefenuqdate) {
            xinjianfenqu(false);
            return;
        }

        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        TextView tv_title = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        // The dialog has only one choice; it can still be closed with back or an outside tap,
        // since it is cancelable.
        tv_cancle_dialog.setVisibility(View.GONE);

        builder.setCancelable(true);
        builder.setView(view);
        final android.app.AlertDialog show = builder.create();
        show.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title.setText("提示");
        tv_msg.setText("当前分区数据尚未保存！\n");
        tv_confirm.setText("立即保存");

        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                xinjianfenqu(true);
                show.dismiss();
            }
        });
        show.show();

    }

    /**
     * Asks the server to create a new partition, which returns the new partition id. With
     * msavedata true, the current rows are saved under the current fenquId and the new id is
     * passed on to setsave. Otherwise this screen switches to the new, empty partition.
     */
    private void xinjianfenqu(final boolean msavedata) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            // 跳转到登陆
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // A new id of 0 or less is ignored without any message.
                            if (response.data > 0) {
                                if (msavedata) {
                                    setsave(mInvoiceProductLsit, fenquId, false, response.data, false);
                                } else {
                                    fenquId = response.data;
                                    // Rebuilds the menu as "全部" (-1) followed by partitions 0 to
                                    // the new id, each titled with its number starting from 1. For
                                    // example, new id 2 gives 1分区, 2分区 and 3分区, and 3分区 is
                                    // selected.
                                    mFenqulist.clear();
                                    PopEntity mPopEntity = new PopEntity();
                                    mPopEntity.setId(-1);
                                    mPopEntity.setTitle("全部");
                                    mFenqulist.add(mPopEntity);
                                    CommACache.saveTempFenquID(getApplicationContext(), fenquId);
                                    ArrayList<StockTakePartitionsResponse> mSelTempList = CommACache.getTempFenquInfo(getApplicationContext());

                                    int mcount = response.data + 1;
                                    for (int i = 0; i < mcount; i++) {
                                        PopEntity mPopEntity1 = new PopEntity();
                                        mPopEntity1.setId(i);
                                        // With cached partition info, only partitions found in the
                                        // cache get a creator-name title; without any cache, every
                                        // partition is titled with the current user's name.
                                        if(mSelTempList != null && mSelTempList.size() > 0){
                                            for(int m = 0 ; m < mSelTempList.size() ; m++){
                                                if(i == mSelTempList.get(m).partitionId){
                                                    mPopEntity1.setTitle("" + (i + 1) + "" + "分区" + "(" + mSelTempList.get(m).creator.getRealName() + ")");
                                                }
                                            }
                                        }else{
                                            mPopEntity1.setTitle("" + (i + 1) + "" + "分区" + "(" + ToolFile.getString("sp_user_realname") + ")");
                                        }

                                        // 新建的分区为最后一项
                                        if (i == (mcount - 1)) {
                                            mPopEntity1.setFlag(true);
                                            tv_fenqu_mingcheng.setText((i + 1) + "" + "分区" + "(" + ToolFile.getString("sp_user_realname") + ")");
                                            // The newly created partition always shows the current
                                            // user's name, whatever the cache says.
                                            mPopEntity1.setTitle("" + (i + 1) + "" + "分区" + "(" + ToolFile.getString("sp_user_realname") + ")");
                                        }


                                        mFenqulist.add(mPopEntity1);
                                    }

                                    // The new partition starts with no product rows.
                                    mInvoiceProductLsit.clear();
                                    refresh();
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this, true)
        );
    }

    // 0 自己  1 别人
    private int selectselffenqu(int fenquid) {
        // Returns 0 when the current user created the cached partition with this id, 1 when
        // someone else did, and -1 when the cache is empty or does not contain the id. User ids
        // are compared as strings against the stored "sp_user_id".
        int mType = -1;
        ArrayList<StockTakePartitionsResponse> mSelTempList = CommACache.getTempFenquInfo(getApplicationContext());
        if (mSelTempList != null && mSelTempList.size() > 0) {
            for (int m = 0; m < mSelTempList.size(); m++) {
                if (fenquid == mSelTempList.get(m).partitionId) {
                    String id = ToolFile.getString("sp_user_id");
                    if (id.equals(String.valueOf(mSelTempList.get(m).creator.getUserId()))) {
                        mType = 0;
                    } else {
                        mType = 1;
                    }
                }
            }
        }
        return mType;
    }
}
