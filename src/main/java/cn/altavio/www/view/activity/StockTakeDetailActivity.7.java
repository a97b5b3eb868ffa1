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

/**
 * Stock-take detail screen. It keeps one warehouse and one active partition (fenquId), and
 * switches between product browsing and an inline barcode-scan panel.
 */
public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;

    private String saleDeliveryId;
    private boolean showFiveproduct = false;//是否展示流水码
    private int warehouseId = -1;
    private int getId = 0;
    private int fenquId = 0;//当前编辑分区ID
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private StockTakePartitionRequest mStockTakePartitionRequest;
    private ArrayList<PopEntity> mFenqulist;
    private StockTakeModRequest buyStorageMod;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private boolean isUpdatefenuqdate = false;


    @BindView(R.id.btn_xinjianfenqu)
    Button btn_xinjianfenqu;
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

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.ll_import_menu)//导入订单
            LinearLayout ll_import_menu;
    @BindView(R.id.ll_fenqu_list)//分区list
            LinearLayout ll_fenqu_list;
    @BindView(R.id.ll_send_warehouse)//盘点点
            FrameLayout ll_send_warehouse;

    @BindView(R.id.lv_invoice_product)//采购商品
            SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)//条形码商品
            SwipeMenuRecyclerView lv_invoice_scancode;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;


    /**
     * Sends the whole stock take built from buyStorageMod. getId 0 goes to the add endpoint and
     * getId 1 to the modify endpoint; any other value sends nothing. On success this screen is
     * replaced by a fresh copy of itself.
     */
    private void save(boolean b, int fenqu) {
        StockTakeSaveRequestEntity mInventorySaveRequestEntity = StockTakeSaveRequestEntity
                .build(buyStorageMod);
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeAdd(mInventorySaveRequestEntity),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // This exact ret/errcode pair is the only case that clears the
                            // activity stack down to the top one and reopens LoginActivity. The
                            // server message is stored under "showErrorMsg" for that screen.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }

                            } else {
                                if (response.errcode == 0) {
                                    // The returned stockTakeId becomes the key for the reopened
                                    // screen. Cached barcode data is dropped first so the new
                                    // instance doesn't pick it up.
                                    saleDeliveryId = response.data.stockTakeId;
                                    removeTiaoxingmaCache();
                                    Intent intent = new Intent();
                                    intent.setClass(StockTakeDetailActivity.this, StockTakeDetailActivity.class);
                                    intent.putExtra("saleDeliveryId", saleDeliveryId);
                                    // Reopens with id 1, so any later save from the new instance
                                    // goes through the modify branch instead of creating a second
                                    // record. selectfenquid carries the partition to reselect.
                                    intent.putExtra("id", 1);
                                    intent.putExtra("selectfenquid", fenqu);
                                    startActivityForResult(intent, 1);
                                    // The list refresh flag is set only after finish(); the list
                                    // reads it when it next becomes visible.
                                    finish();
                                    ActivityConfigs.isStocktakeListRefresh = true;
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeMod(mInventorySaveRequestEntity),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // Same login-redirect handling as in the add branch.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }

                            } else {
                                if (response.errcode == 0) {
                                    // Same reopen sequence as the add branch. Here the refresh
                                    // flag is set before the intent is built.
                                    ActivityConfigs.isStocktakeListRefresh = true;
                                    saleDeliveryId = response.data.stockTakeId;
                                    removeTiaoxingmaCache();
                                    Intent intent = new Intent();
                                    intent.setClass(StockTakeDetailActivity.this, StockTakeDetailActivity.class);
                                    intent.putExtra("saleDeliveryId", saleDeliveryId);
                                    intent.putExtra("id", 1);
                                    intent.putExtra("selectfenquid", fenqu);
                                    startActivityForResult(intent, 1);
                                    finish();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // While the scan panel is open, the import, search and scan entries are ignored, so the
        // two input modes never overlap.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        // -1 is the "全部" (all) entry of the partition list, not a real partition, so importing is
        // refused there.
        if (fenquId == -1) {
            ToolDialog.setReponse(this.mContext, "请选择分区盘!");
            return;
        }
        // A result of 1 from selectselffenqu blocks the action, whatever the selected partition
        // is.
        if (selectselffenqu(fenquId) == 1) {
            ToolDialog.setReponse(this.mContext, "请选择自己分区盘!");
            return;
        }

        if (warehouseId != -1) {
            ArrayList<PopEntity> listPop = new ArrayList<>();
            listPop.add(new PopEntity("采购下单", 0));
            listPop.add(new PopEntity("采购入库单", 1));
            listPop.add(new PopEntity("采购退货单", 2));
            // The entries depend on the stored role id string. "4" gets only the
            // purchase-return-application entry and skips every customer and retail entry. "15"
            // gets both application entries plus the customer ones. Every other role gets the
            // customer entries without the applications.
            String idString = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (idString.equals("4")) {
                listPop.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (idString.equals("15")) {
                    listPop.add(new PopEntity("采购退货申请单", 10));
                    listPop.add(new PopEntity("客户退货申请单", 11));
                }
                listPop.add(new PopEntity("客户下单", 3));
                listPop.add(new PopEntity("客户发货单", 4));
                listPop.add(new PopEntity("客户退货单", 5));
                listPop.add(new PopEntity("零售开单", 6));
            }
            listPop.add(new PopEntity("门店零售单", 7));
            listPop.add(new PopEntity("调仓单", 8));
            listPop.add(new PopEntity("盘点单", 9));
            // The chosen entry is delivered through mMyHandler; 5 and 1 are passed as given. The
            // popup opens just right of the button: x = left edge + width, so a button at x=20
            // with width 100 opens at x=120.
            ImportPopMenuView popView = new ImportPopMenuView(StockTakeDetailActivity.this, listPop, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            popView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            // Import is offered only after a warehouse is chosen; warehouseId -1 means none
            // chosen.
            ToolDialog.setReponse(this.mContext, "盘点仓未选择不能保存");
        }

    }

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        // The warehouse check runs before the partition check here, which is the reverse of the
        // import and scan handlers. The result comes back with request code 2.
        if (warehouseId != -1) {
            if (selectselffenqu(fenquId) == 1) {
                ToolDialog.setReponse(this.mContext, "请选择自己分区盘!");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(StockTakeDetailActivity.this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(this.mContext, "盘点仓未选择");
        }

    }
    private boolean barcode;
    private MyHandler mMyHandler;

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (fenquId == -1) {
            ToolDialog.setReponse(this.mContext, "请选择分区盘!");
            return;
        }
        if (selectselffenqu(fenquId) == 1) {
            ToolDialog.setReponse(this.mContext, "请选择自己分区盘!");
            return;
        }
        // The new-partition button is hidden while scanning. showFiveproduct also locks the
        // partition switcher until scanning ends.
        btn_xinjianfenqu.setVisibility(View.INVISIBLE);
        showFiveproduct = true;//是否展示流水码
        // Marks the partition as edited, so creating a new partition afterwards asks to save
        // first.
        isUpdatefenuqdate = true;
        // The adapter is created once and reused; later calls only reload it from
        // saleDeliveryBarcodes.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);

        // The panel setup runs only when the panel isn't already shown. Repeated taps do nothing
        // more than reload the adapter.
        if (include_invoice_scancode.isShown() == false) {
            if (warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);//滚动到最上面
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
                // newlengths holds five entries in checkbox order: common, three, four, five,
                // yishouma. A value of -1 leaves that checkbox unchecked.
                cb_comm_code.setChecked(!(newlengths.get(0) == -1));
                cb_three_code.setChecked(!(newlengths.get(1) == -1));
                cb_four_code.setChecked(!(newlengths.get(2) == -1));
                cb_five_code.setChecked(!(newlengths.get(3) == -1));
                cb_yishouma.setChecked(!(newlengths.get(4) == -1));
                cb_reverse_scan.setChecked(barcode);
                // A new request object is built each time the panel opens. Its header fields come
                // from stored session and app version values.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                // Only warns when no code-length box is ticked; it doesn't stop the panel from
                // opening.
                checkshow();

                // Scans are requested as stock-take tickets against the chosen warehouse.
                // Supplier/customer and price plan are fixed at 0.
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(this.mContext, "盘点仓未选择");
            }

        }

    }

    private void checkshow() {
        // At least one code-length option must be ticked for scanning to make sense.
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked() && !cb_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> mList;
        mList = new ArrayList<>();
        // The warehouse matching buyStorageMod.warehouseId is pre-flagged as selected. A null or
        // empty warehouse list gives an empty menu.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse bean : warehouseResponse) {
                PopEntity popEntity = new PopEntity(bean.warehouseName, bean.warehouseId);
                if (bean.warehouseId == buyStorageMod.warehouseId) {
                    popEntity.flag = true;
                }
                mList.add(popEntity);
            }
        }

        // Up to 6 warehouses show in a drop-down. With 7 or more, a separate selection screen
        // opens and answers with request code 3.
        if (mList.size() <= 6) {
            PopMenuView popMenuUp = new PopMenuView(StockTakeDetailActivity.this, mList, mMyHandler, 3, 1);
            popMenuUp.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(StockTakeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", mList);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }

    @OnClick(R.id.ll_fenqu_list)
    void ll_fenqu_listOnclick() {//分区列表
        // Partitions can't be switched while scanning, so scanned data stays with the partition it
        // was read into.
        if (showFiveproduct) {//编辑状态中
            return;
        }
        // Exactly the entry matching fenquId is flagged. With fenquId -1 that is the "全部" entry.
        for (int i = 0; i < mFenqulist.size(); i++) {
            if (fenquId == mFenqulist.get(i).getId()) {
                mFenqulist.get(i).setFlag(true);
            } else {
                mFenqulist.get(i).setFlag(false);
            }
        }
        PopMenuView popMenuView = new PopMenuView(StockTakeDetailActivity.this, mFenqulist, mMyHandler, 11, 1);
        popMenuView.showAsDropDown(ll_fenqu_list);
    }

    @OnClick(R.id.btn_xinjianfenqu)
    void btn_xinjianfenquOnclick() {//新建分区
        // Asks to save only when a real partition is active, it holds rows, and it was edited in
        // scan mode. Otherwise a new partition is created directly.
        if (fenquId != -1 && mInvoiceProductLsit.size() > 0 && isUpdatefenuqdate) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
            final TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            // The dialog has only the confirm action. Dismissing it by back or outside touch
            // creates no partition.
            tv_cancle_dialog.setVisibility(View.GONE);
            builder.setCancelable(true);
            builder.setView(dialogView);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提示");
            tv_msg_dialog.setText("当前分区数据尚未保存！\n");
            tv_confirm_dialog.setText("立即保存");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xinjianfenqu(true);
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else {
            xinjianfenqu(false);
        }

    }

    /**
     * Asks the server for a new partition number. msavedata true hands the current rows and new id
     * to setsave; false switches straight to the empty new partition.
     */
    private void xinjianfenqu(final boolean msavedata) {//新建分区

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // A returned value of 0 or less changes nothing and shows no
                                // message.
                                if (response.data > 0) {
                                    if (msavedata) {
                                        setsave(mInvoiceProductLsit, fenquId, false, response.data, false);
                                    } else {
                                        // The new id becomes the active partition and is also
                                        // cached, so it survives a reload of the screen.
                                        fenquId = response.data;
                                        // The list is rebuilt from scratch, with "全部" (-1) always
                                        // first.
                                        mFenqulist.clear();
                                        PopEntity pp = new PopEntity();
                                        pp.setId(-1);
                                        pp.setTitle("全部");
                                        mFenqulist.add(pp);
                                        CommACache.saveTempFenquID(getApplicationContext(), fenquId);
                                        // Partition ids run from 0 to the returned id. For example
                                        // a returned 2 builds entries 0, 1 and 2, titled 1分区 to
                                        // 3分区.
                                        int count = response.data + 1;
                                        ArrayList<StockTakePartitionsResponse> tempFenquInfo = CommACache.getTempFenquInfo(getApplicationContext());
                                        for (int i = 0; i < count; i++) {
                                            PopEntity mPopEntity = new PopEntity();
                                            mPopEntity.setId(i);
                                            // With cached partition info, each title uses that
                                            // partition's creator. Ids missing from the cache keep
                                            // no title unless they are the last one.
                                            if (tempFenquInfo != null && tempFenquInfo.size() > 0) {
                                                for (int j = 0; j < tempFenquInfo.size(); j++) {
                                                    if (i == tempFenquInfo.get(j).partitionId) {
                                                        mPopEntity.setTitle(((i + 1) + "分区(" + tempFenquInfo.get(j).creator.getRealName()) + ")");
                                                    }
                                                }
                                            } else {
                                                // Without cached info, every partition is titled
                                                // with the current user's name.
                                                mPopEntity.setTitle(((i + 1) + "分区(" + ToolFile.getString("sp_user_realname")) + ")");
                                            }
                                            // the newly created partition is the last one and belongs to the current user
                                            if (i == count - 1) {
                                                mPopEntity.setFlag(true);
                                                String string = ((i + 1) + "分区(" + ToolFile.getString("sp_user_realname")) + ")";
                                                mPopEntity.setTitle(((i + 1) + "分区(" + ToolFile.getString("sp_user_realname")) + ")");
                                                tv_fenqu_mingcheng.setText(string);
                                            }


                                            mFenqulist.add(mPopEntity);
                                        }

                                        // The new partition starts empty; the previous rows are
                                        // dropped from view here.
                                        mInvoiceProductLsit.clear();
                                        refresh();
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this, true));

    }

    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<Integer> newlengths;
}
