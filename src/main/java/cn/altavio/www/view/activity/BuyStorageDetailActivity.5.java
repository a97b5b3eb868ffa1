package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {
    
    @BindView (R.id.ll_invoice_type)
    FrameLayout ll_invoice_type; // 单据类型
    @BindView (R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse; // 发货仓库
    @BindView (R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    
    
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView (R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView (R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
 
    private MyHandler mMyHandler;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private String saleDeliveryId;


    /**
     * 保存
     */
    @OnClick(R.id.btn_ok_invoice)
    void saveInvoice() {
        // An entry needs at least one product card; an empty list stops here before any request is
        // built.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> mlist = new ArrayList<>();
            ArrayList<Object> chidlen = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                int quantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(j).getDataEntities();
                    // A colour row may have no size children; it is passed over instead of being
                    // read as an empty list.
                    if (dataEntities1 != null) {
                        for (int k = 0; k < dataEntities1.size(); k++) {
                            // Size cells left at zero quantity are skipped, so only sizes actually
                            // entered become detail rows; a card whose cells are all zero adds
                            // nothing.
                            if (dataEntities1.get(k).quantity != 0) {
                                // One detail row per non-zero colour and size cell: commodity from
                                // the card, size from the child cell, colour and unit price from
                                // the colour row, tag price from the card. For example, a card
                                // with two colours and three sizes each, where four cells are
                                // non-zero, yields four rows.
                                BuyTicketDetailResponse ticketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, // 商品
                                        dataEntities1.get(k).sizeId, // 尺寸
                                        dataEntities.get(j).colorId, // 颜色
                                        dataEntities1.get(k).quantity, // 采购数量
                                        dataEntities.get(j).getPrice(), // 采购单价
                                        mInvoiceProductLsit.get(i).getTagPrice()); // 吊牌价
                                
                                // The buy type is taken per colour row, so rows of one card can
                                // carry different buy types.
                                ticketDetailResponse.setBuyType(dataEntities.get(j).buyType);
                                
                                mlist.add(ticketDetailResponse);
                            }
                        }
                    }
                }
            }
            
            // The detail list is rebuilt from the cards on every save and replaces whatever the
            // request held before.
            buyStorageMod.setBuyStorageDetails(mlist);
            // Each barcode is given its own packId again before the barcodes are attached to the
            // request.
            for (SaleDeliveryBarcode saleDeliveryBarcode : saleDeliveryBarcodes) {
                saleDeliveryBarcode.setPackId(saleDeliveryBarcode.packId);
            }
            buyStorageMod.setBuyStorageBarcodes(saleDeliveryBarcodes);
            // Both warehouse and supplier must be chosen; -1 marks "not chosen" for both fields,
            // and saving is refused with a message otherwise.
            if (warehouseId != -1 && supplierId != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View vDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView buttonTitle = (TextView) vDialog.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) vDialog.findViewById(R.id.tv_msg_dialog);
                TextView confirm = (TextView) vDialog.findViewById(R.id.tv_confirm_dialog);
                TextView cancle = (TextView) vDialog.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(vDialog);
                final AlertDialog alertDialog = builder.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buttonTitle.setText("  保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                confirm.setText("保存");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the request starts, so a second tap on the
                        // confirm button cannot send the save twice from this dialog.
                        alertDialog.dismiss();
                        save();
                    }
                });
                alertDialog.show();
            } else {
                ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
            }
        }
    }

    /**
     * 保存数据
     */
    private void save() {

        // getId selects the endpoint: 0 adds a new entry, 1 modifies an existing one; any other
        // value sends nothing.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageAdd(buyStorageMod),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> data_save) {
                            // ret 2 with errcode 3020508 drops the session: the server message is
                            // stored under "showErrorMsg" for a later popup, the activity stack is
                            // unwound and the login screen is started from whatever activity is
                            // then on top.
                            if (data_save.ret == 2 &&
                                    data_save.errcode == 3020508) {
                                //记录需要弹窗的信息
                                SPFUtils.put(MyApplication.getMyApplication(),
                                        "showErrorMsg", data_save.msg);
                                MyApplication.getInstance().removeToTop();
                                // After the stack is unwound there may be no top activity; in that
                                // case no login screen is opened.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else{
                            if (data_save.errcode == 0) {
                                    // getId2 of -1 means this screen returns a result to its
                                    // caller; any other value opens the list screen instead of
                                    // returning a result.
                                    if (getId2 == -1) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        // Scanned barcode data is cleared only after a successful
                                        // save, so a failed save keeps what was scanned.
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    } else {
                                        // The stack is trimmed before the list screen is opened so
                                        // the list is not stacked on an older copy of itself.
                                        MyApplication.getInstance().removeTop2();
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                                        startActivity(intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    }
                            } else {
                                // Any other non-zero errcode shows the server message and leaves
                                // the screen open with its data unchanged.
                                ToolDialog.setReponse(mContext, data_save.msg); //失败
                                }
                            }
                        }
                    }, BuyStorageDetailActivity.this));
        } else if (getId == 1) { //修改数据
            
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageMod(buyStorageMod),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> data_mod) {
                            // Same session-drop handling as the add branch; the two branches must
                            // stay in step.
                            if (data_mod.ret == 2 &&
                                    data_mod.errcode == 3020508) {
                                //记录需要弹窗的信息
                                SPFUtils.put(MyApplication.getMyApplication(),
                                        "showErrorMsg", data_mod.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else{
                        if (data_mod.errcode == 0) {
                                    if (getId2 == -1) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    } else {
                                        MyApplication.getInstance().removeTop2();
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                                        startActivity(intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    }
                        } else {
                            ToolDialog.setReponse(mContext, data_mod.msg); //失败
                        }
                            }
                    }
                    }, BuyStorageDetailActivity.this));
        }
    }

    /**
     * 单击/选择供应商
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        // Switching supplier with products already entered asks first, because the entered
        // products belong to the current supplier.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() != 0) {
            // When saleDeliveryId is set and products exist, tapping does nothing, so the supplier
            // cannot be changed then.
            if (saleDeliveryId == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View vDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView buttonTitle = (TextView) vDialog.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) vDialog.findViewById(R.id.tv_msg_dialog);
                TextView confirm = (TextView) vDialog.findViewById(R.id.tv_confirm_dialog);
                TextView cancle = (TextView) vDialog.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(vDialog);
                final AlertDialog alertDialog = builder.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buttonTitle.setText("删除录入款数据？");
                tv_msg_dialog.setText("切换供应商需要删除当前款数据\n");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                confirm.setText("删除并替换");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both the request details and the on-screen list are emptied before the
                        // supplier picker opens, so no product of the old supplier can be saved
                        // with the new one.
                        buyStorageMod.buyStorageDetails = new ArrayList<>();
                        mInvoiceProductLsit.clear();
                        mInvoiceProductAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SupplierInfoActivity.class);
                        intent.putExtra("id", 1); // 采购入库
                        // Request code 1 marks the supplier pick in the result handling.
                        startActivityForResult(intent, 1);
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }//点击其他供应商需要询问是否删除录入的款数据
        } else {
            Intent intent = new Intent(this, SupplierInfoActivity.class);
            intent.putExtra("id", 1); // 采购入库
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 单击导入菜单
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // While the scan area is open, the import, search and scan buttons are ignored so only one
        // entry mode is active at a time.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        // The supplier check here reads buyStorageMod.supplierId, while save and search read the
        // supplierId field; both must be set when a supplier is picked.
        if (warehouseId == -1 || buyStorageMod.supplierId == -1) {
            ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
        } else {
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            popEntities.add(new PopEntity("采购下单", 0));
            popEntities.add(new PopEntity("采购入库单", 1));
            popEntities.add(new PopEntity("采购退货单", 2));
            String sp_user_role_id = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            // The wholesale-entry permission overrides the stored role, so the role 4 and role 15
            // branches below are not taken.
            if (PermisstionsUtils.getInstance(this).hasBuyStorageWholesale()) {
                sp_user_role_id = "3";
            }
            // Role 4 sees only purchase-side sources plus the purchase return request; the
            // customer-side sources are added for every other role, and role 15 also gets both
            // return request types.
            if (sp_user_role_id.equals("4")) {
                popEntities.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (sp_user_role_id.equals("15")) {
                    popEntities.add(new PopEntity("采购退货申请单", 10));
                    popEntities.add(new PopEntity("客户退货申请单", 11));
                }
                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }
            // Store retail, transfer and stocktaking sources are offered to every role.
            popEntities.add(new PopEntity("门店零售单", 7));
            popEntities.add(new PopEntity("调仓单", 8));
            popEntities.add(new PopEntity("盘点单", 9));
            // The handler gets the picked import source; 5 and 1 are passed on to the menu as
            // given.
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, popEntities, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // The menu opens at the right edge of the import button, level with its top.
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(),
                    location[1]);
        }
    }

    /**
     * 单击搜索
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (warehouseId == -1 || supplierId == -1) {
            ToolDialog.setReponse(mContext, "供应商或者仓库未选择");
        } else {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1); // 采购入库
            intent.putExtra("isPorp", buyStorageMod.isProp + "");//工具
            intent.putExtra("supplierId", supplierId); // 供应商id
            intent.putExtra("suppliername", suppliername); // 供应商name
            intent.putExtra("restrictGoods", restrictGoods);
            // Request code 2 marks the goods pick; the supplier and restrictGoods go along so the
            // picker can limit goods to this supplier.
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 单击扫码
     */
    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The barcode adapter is created once on first scan and then reused.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodeDatas = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodeDatas);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        
        if (include_invoice_scancode.isShown()) {
        
        } else {
            if (buyStorageMod.supplierId == -1 || warehouseId == -1) {
                ToolDialog.setReponse(mContext, "仓库或客户未选择");
            } else {
                include_invoice_scancode.setVisibility(View.VISIBLE); // 显示扫码区域
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                // A serial-length checkbox is ticked unless its slot in newlengths is -1;
                // newlengths must hold at least five entries or this throws.
                cb_comm_code.setChecked(newlengths.get(0) == -1 ? false : true);
                cb_three_code.setChecked(newlengths.get(1) == -1 ? false : true);
                cb_four_code.setChecked(newlengths.get(2) == -1 ? false : true);
                cb_five_code.setChecked(newlengths.get(3) == -1 ? false : true);
                cb_yishouma.setChecked(newlengths.get(4) == -1 ? false : true);
                cb_reverse_scan.setChecked(barcode);
                barcodeGetListRequest = new BarcodeGetListRequest();
                // The request carries client category 4, the app version and the stored session,
                // plus the ticket type, warehouse, supplier and price plan of this entry.
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                // Only warns when no serial length is chosen; the request is still set up
                // afterwards.
                this.checkshow();//进入校验筛选值
                
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages); // 采购入库单
                
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId); // 商家仓库
                
                barcodeGetListRequest.setSuppcustId(buyStorageMod.supplierId); // 供应商
                
                barcodeGetListRequest.setPriceplanId(buyStorageMod.priceplanId);  //供应商价格方案
            }
        }
    }

    /**
     * 校验流水码位数是否至少选择一位
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked()
                && !cb_five_code.isChecked() && !cb_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * 工具（辅料）
     */
    private int toolsFlag = 0;
    private boolean prop = false; // /工具
    private int getId = 0;  //0新增,1修改
    /**
     * -1 returns a result to the caller after saving; any other value opens the list screen.
     */
    private int getId2 = -1;

    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        // toolsFlag and prop mirror buyStorageMod.isProp and must be changed together; the flag is
        // passed to goods search as a string.
        if (toolsFlag == 0) {
            toolsFlag = 1;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);//打钩
            prop = true;//是辅料
            buyStorageMod.isProp = true;
            
        } else {
            toolsFlag = 0;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
            prop = false;
            buyStorageMod.isProp = false;
        }
    }

    /**
     * 单据类型
     */
    private ArrayList<OrderType> typeResponse;

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        // 单据类型
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        // With no order types loaded, an empty menu is still shown.
        if (typeResponse == null || typeResponse.size() < 1) {
        } else {
            for (OrderType typeResponse : typeResponse) {
                PopEntity pop = new PopEntity(typeResponse.description, typeResponse.value);
                // The current buy type is marked as selected in the menu.
                if (typeResponse.value == buyStorageMod.buyType) {
                    pop.flag = true;
                }
                popEntities.add(pop);
            }
        }
        PopMenuView popMenuView = new PopMenuView(BuyStorageDetailActivity.this, popEntities, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    /**
     * 选择发货仓库
     */
    private ArrayList<WarehouseResponse> warehouseResponse;
    private int warehouseId = -1;
    
    private int supplierId = -1;
    private String suppliername;
    public boolean restrictGoods = true;
    
    /**
     * 单击发货仓库
     */
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        if (warehouseResponse == null || warehouseResponse.size() < 1) {
        } else {
            for (WarehouseResponse warehouseResponse : warehouseResponse) {
                PopEntity pop = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
                if (warehouseResponse.warehouseId == buyStorageMod.warehouseId) {
                    pop.flag = true;
                }
                popEntities.add(pop);
            }
        }
        // More than six warehouses are picked on a separate screen with request code 3; six or
        // fewer use a drop-down menu.
        if (popEntities.size() > 6) { // 超过六条数据用新的activity选择
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", popEntities);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        } else {
            PopMenuView popMenuView = new PopMenuView(BuyStorageDetailActivity.this, popEntities, mMyHandler, 3, 1);
            popMenuView.showAsDropDown(ll_send_warehouse);
        }
    }

    private BarcodeGetListRequest barcodeGetListRequest;
    private BuyStorageModRequest buyStorageMod;
    /**
     * Starts at 1.
     */
    private int packId = 1;

    /**
     * 流水码位数控制
     */
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;

    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;

    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;

    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    private boolean barcode;


    private ArrayList<Integer> newlengths;

}
