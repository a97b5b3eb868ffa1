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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private StockTransferModRequest buyStorageMod;
    private int warehouseId = -1;//出库仓，-1 为未选择
    private int warehouseInput = -1;//入库仓，-1 为未选择
    private MyHandler mMyHandler;
    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean barcode;
    private int getId = 0;
    private ArrayList<Integer> newlengths;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;


    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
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
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;

    @OnClick(R.id.bt_invoice_save)
    void saveInvoice() {
        // An empty product list stops here with a prompt. No request is built.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> buyTicketDetailMods = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();

            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntity = mInvoiceProductLsit.get(i).getDataEntities();
                int quantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int a = 0; a < dataEntity.size(); a++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entityChildrens = dataEntity.get(a).getDataEntities();
                    // A colour row can have no size list; such rows are skipped instead of
                    // failing.
                    if (entityChildrens != null) {
                        for (int b = 0; b < entityChildrens.size(); b++) {
                            if (entityChildrens.get(b).quantity != 0) {
                                // Only size cells with a non-zero quantity become detail lines, so
                                // a product whose cells are all zero sends nothing. Price comes
                                // from the colour row and tag price from the product. For example,
                                // one product with two colours and three sizes each, where only
                                // two cells are filled, gives two detail lines.
                                BuyTicketDetailResponse buyTicketDetailMod = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, entityChildrens.get(b).sizeId,
                                        dataEntity.get(a).colorId, entityChildrens.get(b).quantity, dataEntity.get(a).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                                buyTicketDetailMod.setBuyType(dataEntity.get(a).buyType);
                                buyTicketDetailMods.add(buyTicketDetailMod);
                            }
                        }
                    }
                }
            }

            // The request is filled before the warehouse check, so the lines and barcodes are
            // stored on buyStorageMod even when saving is refused.
            buyStorageMod.setStockTransferDetails(buyTicketDetailMods);
            buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);

            // Both the out warehouse and the in warehouse must be chosen; -1 means not selected.
            if (warehouseId != -1 && warehouseInput != -1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the request starts, so a second tap
                        // cannot send the request twice from this dialog.
                        dialogBuilder.dismiss();
                        save();
                    }
                });
                dialogBuilder.show();
            } else {
                ToolDialog.setReponse(mContext, "出库仓或者入库仓未选择不能保存");
            }
        }
    }

    private void save() {

        // Every barcode is sent with pack id 1 whatever value it had before. This runs on each
        // call, so the retry from kpSave also sends pack id 1.
        if (buyStorageMod.stockTransferBarcodes != null) {
            for (SaleDeliveryBarcode staleControlBarcode : buyStorageMod.stockTransferBarcodes) {
                staleControlBarcode.setPackId(1);
            }
        }

        // getId selects the endpoint: 0 adds a new transfer and 1 modifies an existing one. Any
        // other value sends no request.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferAdd(buyStorageMod), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    // With ret 2 and errcode 3020508, the server message is stored under
                    // "showErrorMsg", the activity stack is cleared down to the top activity, and
                    // that top activity is replaced by LoginActivity. The order is in no way
                    // saved.
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                            Intent intent = new Intent();
                            // A result code of -1 is Activity.RESULT_OK, which tells the caller to
                            // refresh. The barcode cache is cleared only after a successful save.
                            setResult(-1, intent);
                            finish();
                            removeTiaoxingmaCache();
                        } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 6010108 || saleDeliveryListDelResponseGlobalResponse.errcode == 6010220) {
                            String msg = saleDeliveryListDelResponseGlobalResponse.msg;
                            if (msg != null && !msg.equals("") && msg.contains("[")) {
                                ArrayList<BuyRecedeErrorMsg> data = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(data);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferMod(buyStorageMod), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(-1, intent);
                            finish();
                            removeTiaoxingmaCache();
                        } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 6010108 || saleDeliveryListDelResponseGlobalResponse.errcode == 6010220) {
                            String msg = saleDeliveryListDelResponseGlobalResponse.msg;
                            if (msg != null && !msg.equals("") && msg.contains("[")) {
                                ArrayList<BuyRecedeErrorMsg> data = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(data);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        }
    }

    /**
     * Shows the server's shortfall list with its totals. Confirm retries with the ignore flag set;
     * cancel leaves the order unsaved and editable.
     */
    private void tipChayiliangDialog(ArrayList<BuyRecedeErrorMsg> data) {
        MyDialog mMyDialog = new MyDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        final ListView lv_chayiliang = view.findViewById(R.id.lv_chayiliang);
        final TextView tv_chayiliang_confirm = view.findViewById(R.id.tv_chayiliang_confirm_dialog);
        final TextView tv_chayiliang_cancle = view.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = view.findViewById(R.id.tv_zongkuanhao);
        TextView tv_cyl_zongdangjuliang = view.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_cyl_zongkepeiliang = view.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_cyl_zongchayiliang = view.findViewById(R.id.tv_cyl_zongchayiliang);

        int zongdangjuliang = 0, zongkepeiliang = 0, zongchayiliang = 0;
        ArrayList<String> countKuanhao = new ArrayList<>();
        // Style numbers are counted once each, while quantities are summed over every row. For
        // example, rows (A,5,3,2) and (A,4,4,0) give 1 style, 9 ordered, 7 available and 2 short.
        for (int i = 0; i < data.size(); i++) {
            if (!countKuanhao.contains(data.get(i).getStyleNumber())) {
                countKuanhao.add(data.get(i).getStyleNumber());
            }
            zongdangjuliang += data.get(i).getQuantity();
            zongkepeiliang += data.get(i).getRealQuantity();
            zongchayiliang += data.get(i).getDiffQuantity();
        }

        tv_zongkuanhao.setText(countKuanhao.size() + "");
        tv_cyl_zongdangjuliang.setText(zongdangjuliang + "");
        tv_cyl_zongkepeiliang.setText(zongkepeiliang + "");
        tv_cyl_zongchayiliang.setText(zongchayiliang + "");
        tv_chayiliang_confirm.setText("确定");
        tv_chayiliang_cancle.setText("取消");

        ChayiliangAdapter chayiliangAdapter = new ChayiliangAdapter(this, data);
        lv_chayiliang.setAdapter(chayiliangAdapter);

        tv_chayiliang_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();

            }
        });
        tv_chayiliang_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                kpSave();
            }
        });
        // setContentView is called after show(), so the dialog's own layout is replaced by the
        // inflated list view.
        mMyDialog.show();
        mMyDialog.setCancelable(true);
        mMyDialog.setContentView(view);
    }

    /**
     * Rebuilds the detail lines from the current product list in the same way as saveInvoice,
     * because edits may have changed the quantities since the first attempt.
     */
    private void kpSave() {
        ArrayList<BuyTicketDetailResponse> buyTicketDetailMods = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntity = mInvoiceProductLsit.get(i).getDataEntities();
            int quantity = mInvoiceProductLsit.get(i).getQuantity();
            for (int a = 0; a < dataEntity.size(); a++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entityChildrens = dataEntity.get(a).getDataEntities();
                if (entityChildrens != null) {
                    for (int b = 0; b < entityChildrens.size(); b++) {
                        if (entityChildrens.get(b).quantity != 0) {
                            BuyTicketDetailResponse buyTicketDetailMod = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, entityChildrens.get(b).sizeId,
                                    dataEntity.get(a).colorId, entityChildrens.get(b).quantity, dataEntity.get(a).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            buyTicketDetailMod.setBuyType(dataEntity.get(a).buyType);
                            buyTicketDetailMods.add(buyTicketDetailMod);
                        }
                    }
                }
            }
        }

        buyStorageMod.setStockTransferDetails(buyTicketDetailMods);
        buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);
        // Marks the request so the server accepts the transfer despite the shortfall; save() sends
        // it again through the same add or modify call chosen by getId.
        buyStorageMod.setIgnore(true);

        save();
    }

    /**
     * For each server row whose available quantity is below the ordered quantity, the matching
     * product is either cut down to the available quantity or dropped with its barcodes, and then
     * resubmitted.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getRealQuantity() < data.get(i).getQuantity()) {
                    for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
                        if (data.get(i).getCommodityId() == mInvoiceProductLsit.get(j).getCommodityId()) {
                            int colorId = data.get(i).getColorId();
                            int sizeId = data.get(i).getSizeId();
                            // When some stock is available, only the cell with the same colour and
                            // size is set to the available quantity; the other cells keep their
                            // values.
                            if (data.get(i).getRealQuantity() > 0) {
                                for (int g = 0; g < mInvoiceProductLsit.get(j).getDataEntities().size(); g++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(g).getColorId() == colorId) {
                                        for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(g).getDataEntities().size(); l++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(g).getDataEntities().get(l).getSizeId() == sizeId) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(g).getDataEntities().get(l).setQuantity(data.get(i).getRealQuantity());
                                            }
                                        }
                                    }
                                }
                            } else {
                                mInvoiceProductLsit.remove(data.get(i));
                                if (saleDeliveryBarcodes != null) {
                                    for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                                        if (data.get(i).getCommodityId() == saleDeliveryBarcodes.get(k).getCommodityId()) {
                                            saleDeliveryBarcodes.remove(saleDeliveryBarcodes.get(k));
                                        }
                                    }
                                }
                            }
                            // This is called once for every matching shortfall row, so several
                            // shortfalls send several save requests.
                            kpSave();
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // While the scan panel is open, the import, search and scan entries do nothing.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (warehouseId != -1 && warehouseInput != -1) {
            ArrayList<PopEntity> menuItems = new ArrayList<>();
            menuItems.add(new PopEntity("采购下单", 0));
            menuItems.add(new PopEntity("采购入库单", 1));
            menuItems.add(new PopEntity("采购退货单", 2));
            // Role id "4" sees the purchase menu items plus the purchase return application. Role
            // id "15" also sees the customer return application. Every other role sees the
            // customer and retail items instead. The store retail, transfer and stock count items
            // are shown to everyone.
            String sp_user_role_id = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if(sp_user_role_id.equals("4")){
                menuItems.add(new PopEntity("采购退货申请单", 10));
            }else {
                if(sp_user_role_id.equals("15")){
                    menuItems.add(new PopEntity("采购退货申请单", 10));
                    menuItems.add(new PopEntity("客户退货申请单", 11));
                }
                menuItems.add(new PopEntity("客户下单", 3));
                menuItems.add(new PopEntity("客户发货单", 4));
                menuItems.add(new PopEntity("客户退货单", 5));
                menuItems.add(new PopEntity("零售开单", 6));
            }
            menuItems.add(new PopEntity("门店零售单", 7));
            menuItems.add(new PopEntity("调仓单", 8));
            menuItems.add(new PopEntity("盘点单", 9));

            // The chosen item is delivered to mMyHandler. Item values 0 to 11 are what the handler
            // receives.
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, menuItems, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "出库仓或者入库仓未选择不能保存");
        }
    }

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) return;
        if (warehouseId != -1 && warehouseInput != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            // Entry marker 1 tells GoodsInfoActivity where it was opened from. Supplier -1 means
            // no supplier filter. Request code 9 identifies the result.
            intent.putExtra("id", 1);//判别入口
            intent.putExtra("supplierId", -1);
            startActivityForResult(intent, 9);
        } else {
            ToolDialog.setReponse(mContext, "出库仓或者入库仓未选择不能保存");
        }
    }

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) return;
        // The adapter is created once, on the first open, and reused after that. Its list is
        // replaced from saleDeliveryBarcodes each time.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodeList = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodeList);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        if (!include_invoice_scancode.isShown()) {
            if (warehouseInput != -1 && warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);

                // The reverse scan setting is reloaded from storage each time the panel opens.
                barcode = ToolFile.getBoolean("barcode", false);

                // newlengths holds five slots, one per serial-code checkbox, in the order common,
                // three, four, five and yishouma; -1 means that slot is off.
                cb_comm_code.setChecked(newlengths.get(0) != -1);
                cb_three_code.setChecked(newlengths.get(1) != -1);
                cb_four_code.setChecked(newlengths.get(2) != -1);
                cb_five_code.setChecked(newlengths.get(3) != -1);
                cb_yishouma.setChecked(newlengths.get(4) != -1);
                cb_reverse_scan.setChecked(barcode);

                barcodeGetListRequest = new BarcodeGetListRequest();
                // clientCategory 4 and the stored session id are sent with every barcode lookup
                // from this panel.
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();

                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);
                // For a transfer, the out warehouse is sent as the warehouse and the in warehouse
                // is sent in the supplier/customer field. The price plan is always 0.
                barcodeGetListRequest.setWarehouseId(buyStorageMod.outWarehouseId);
                barcodeGetListRequest.setSuppcustId(buyStorageMod.inWarehouseId);
                barcodeGetListRequest.setPriceplanId(0);

            } else {
                    ToolDialog.setReponse(mContext, "出库仓或入库仓未选择");
            }
        }
    }

    private void checkshow() {
        // This only warns when no serial-code length is ticked; the panel still opens.
        if(!cb_comm_code.isChecked()&&!cb_three_code.isChecked()&&!cb_four_code.isChecked()&&!cb_five_code.isChecked()&&!cb_yishouma.isChecked()){
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }


}
