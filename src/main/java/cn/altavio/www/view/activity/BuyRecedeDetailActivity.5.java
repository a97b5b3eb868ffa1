package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private boolean barcode;
    private BuyRecedeModRequest buyRecedeModRequest;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Menu actions are ignored while the scan screen covers the form.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {//条形码界面显示时不能操作
            return;
        }
        if (warehouseId != -1 && buyRecedeModRequest.supplierId != -1) {
            final ArrayList<PopEntity> lists = new ArrayList<>();
            lists.add(new PopEntity("采购下单", 0));
            lists.add(new PopEntity("采购入库单", 1));
            lists.add(new PopEntity("采购退货单", 2));
            String user_roleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            // A wholesale permission overrides the stored role with "3", which counts as neither
            // "4" nor "15" and so falls into the general menu.
            boolean isHasBuyRecedeWholesale = PermisstionsUtils.getInstance(this).hasBuyRecedeWholesale();//是否有采购退货单批发
            if (isHasBuyRecedeWholesale){
                user_roleId = "3";
            }
            // Role "4" only gets the purchase return request and never the customer entries; role
            // "15" also gets both request types. Every role gets the last three entries.
            if (user_roleId.equals("4")){
                lists.add(new PopEntity("采购退货申请单", 10));
            }else {
                if(user_roleId.equals("15")) {
                    lists.add(new PopEntity("采购退货申请单", 10));
                    lists.add(new PopEntity("客户退货申请单", 11));
                }
                lists.add(new PopEntity("客户下单", 3));
                lists.add(new PopEntity("客户发货单", 4));
                lists.add(new PopEntity("客户退货单", 5));
                lists.add(new PopEntity("零售开单", 6));
            }
            lists.add(new PopEntity("门店零售单", 7));
            lists.add(new PopEntity("调仓单", 8));
            lists.add(new PopEntity("盘点单", 9));
            // The menu reports the choice back through mMyHandler; the entry numbers are the
            // values the handler receives.
            ImportPopMenuView popMenuView = new ImportPopMenuView(this, lists, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // Anchors the popup at the right edge of the import button, level with its top.
            popMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0]+ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
        }
    }

    private String saleDeliveryId;//客户发货单ID
    private int warehouseId = -1;
    private int supplierId = -1;//供货商ID
    private String suppliername;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode ;
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {//条形码界面显示时不能操作
            return;
        }
        // Goods can only be picked after both a warehouse and a supplier are set; -1 means not
        // chosen.
        if (warehouseId != -1 && supplierId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("suppliername", suppliername);
            intent.putExtra("restrictGoods",restrictGoods);
            // Passed as a string, so the receiver gets "true"/"false" text rather than a boolean.
            intent.putExtra("isPorp","" + buyRecedeModRequest.isProp);
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "供应商或者仓库未选择");

        }
    }
    public boolean restrictGoods = true;
    //保存
    @OnClick(R.id.bt_save_kaidanxiaoshou)
    void saveInvoice() {
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> listsID = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> DataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                int sumQuantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int j = 0; j < DataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = DataEntities.get(j).getDataEntities();
                    if(dataEntities!=null){
                    for (int k = 0; k < dataEntities.size(); k++) {
                        if (dataEntities.get(k).quantity != 0) {
                            BuyTicketDetailResponse buyTickedResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities.get(k).sizeId, DataEntities.get(j).colorId, dataEntities.get(k).quantity, DataEntities.get(j).getPrice(),mInvoiceProductLsit.get(i).tagPrice);
                            buyTickedResponse.setBuyType(DataEntities.get(j).buyType);     //采购类型
                                listsID.add(buyTickedResponse);
                        }
                    }
                    }
                }
            }
            buyRecedeModRequest.setBuyRecedeDetails(listsID);
            // The barcode list goes out as it is, even when it is null, and so does the detail
            // list when every quantity is zero.
            buyRecedeModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);
            //判断是否可以保存，如果仓库或供应商为未选择不能保存
            if (warehouseId == -1 || supplierId == -1) {
                ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
                return;
            }
            final AlertDialog.Builder alterDialogDialog = new AlertDialog.Builder(this);
            View alterDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView titleView = (TextView) alterDialog.findViewById(R.id.tv_title_dialog);
            TextView msgView = (TextView) alterDialog.findViewById(R.id.tv_msg_dialog);
            TextView confirmView = (TextView) alterDialog.findViewById(R.id.tv_confirm_dialog);
            TextView cancleView = (TextView) alterDialog.findViewById(R.id.tv_cancle_dialog);
            alterDialogDialog.setCancelable(true);
            alterDialogDialog.setView(alterDialog);
            final AlertDialog dialog = alterDialogDialog.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            titleView.setText("  保存数据？\n");
            msgView.setVisibility(View.GONE);
            confirmView.setText("保存");
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    save();
                }
            });
            dialog.show();

        }
    }

    private void save() {
        // getId picks the endpoint: 0 posts a new return document, 1 posts a change to an existing
        // one. Any other value sends nothing.
        if (getId == 0){//采购退货单新增
            if (buyRecedeModRequest.buyRecedeBarcodes != null){
                for (SaleDeliveryBarcode saleDeliveryBarcode:buyRecedeModRequest.buyRecedeBarcodes){
                    // On a new document every barcode is given pack id 1 before sending; the
                    // change branch leaves the pack ids as they are.
                    saleDeliveryBarcode.setPackId(1);
                }
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .buyrecedeAdd(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryOrderResponseAllResponse) {
                    // ret 2 with this code means the login is no longer valid: the message is kept
                    // for the login screen, the activity stack is cleared to its top, and the top
                    // activity is replaced by LoginActivity.
                    if (saleDeliveryOrderResponseAllResponse.ret == 2 && saleDeliveryOrderResponseAllResponse.errcode == 3020508){//返回登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryOrderResponseAllResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (saleDeliveryOrderResponseAllResponse.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            // Runs after finish(); the result is already set, so clearing the
                            // barcode cache here still happens before the activity is destroyed.
                            removeTiaoxingmaCache();
                        }else if(saleDeliveryOrderResponseAllResponse.errcode==4030109 || saleDeliveryOrderResponseAllResponse.errcode==4030218  ){
                            String msg = saleDeliveryOrderResponseAllResponse.msg;
                            if (msg!=null&&!msg.equals("")&&msg.contains("[")){
                                ArrayList<BuyRecedeErrorMsg> errorMsgs = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(errorMsgs);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryOrderResponseAllResponse.msg);
                        }
                    }
                }
            }, this));
        }else if (getId == 1){//采购退货单修改
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .buyrecedeMod(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryOrderResponseAllResponse) {
                    if (saleDeliveryOrderResponseAllResponse.ret == 2 && saleDeliveryOrderResponseAllResponse.errcode == 3020508){//返回登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryOrderResponseAllResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (saleDeliveryOrderResponseAllResponse.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            removeTiaoxingmaCache();
                        }else if(saleDeliveryOrderResponseAllResponse.errcode==4030109 || saleDeliveryOrderResponseAllResponse.errcode==4030218  ){
                            String msg = saleDeliveryOrderResponseAllResponse.msg;
                            if (msg!=null&&!msg.equals("")&&msg.contains("[")){
                                ArrayList<BuyRecedeErrorMsg> errorMsgs = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(errorMsgs);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryOrderResponseAllResponse.msg);
                        }
                    }
                }
            }, this));
        }
    }

    /**
     * 0 means new document, 1 means change of an existing one; save() only handles these two.
     */
    private int getId = 0;//0新增1修改
    /**
     * 差异量提示弹框
     * @param errorList
     */
    private void tipChayiliangDialog(final ArrayList<BuyRecedeErrorMsg> errorList) {
        final MyDialog dialog = new MyDialog(BuyRecedeDetailActivity.this);
        View alterDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        ListView listView = (ListView) alterDialog.findViewById(R.id.lv_chayiliang);
        TextView confirmView = (TextView) alterDialog.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView cancleView = (TextView) alterDialog.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = (TextView) alterDialog.findViewById(R.id.tv_zongkuanhao);
        TextView tv_cyl_zongdangjuliang = (TextView) alterDialog.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_cyl_zongkepeiliang = (TextView) alterDialog.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_cyl_zongchayiliang = (TextView) alterDialog.findViewById(R.id.tv_cyl_zongchayiliang);

        ArrayList<String> strings = new ArrayList<>();
        int quantity1 = 0;//单据量
        int realQuantity1 = 0;//可配量
        int diffQuantity1 = 0;//差异量

        // Style numbers are counted once each, while the amounts are summed over every entry, so
        // two sizes of one style give a style count of 1 but both amounts. For example, quantities
        // 5 and 3 with available 2 and 3 show 8, 5 and a difference equal to the summed
        // diffQuantity values.
        for(int i = 0;i<errorList.size();i++){
            if (!strings.contains(errorList.get(i).getStyleNumber())){
                strings.add(errorList.get(i).getStyleNumber());
            }
            quantity1 = quantity1 + errorList.get(i).getQuantity();
            realQuantity1 = realQuantity1 + errorList.get(i).getRealQuantity();
            diffQuantity1 = diffQuantity1 + errorList.get(i).getDiffQuantity();
        }

        //款号数目去重
        tv_zongkuanhao.setText(strings.size()+"");
        tv_cyl_zongdangjuliang.setText(quantity1+"");
        tv_cyl_zongkepeiliang.setText(realQuantity1+"");
        tv_cyl_zongchayiliang.setText(diffQuantity1+"");

        confirmView.setText("确定");
        cancleView.setText("取消");
        ChayiliangAdapter adapter = new ChayiliangAdapter(this, errorList);
        listView.setAdapter(adapter);
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                kpSave();
            }
        });
        dialog.show();
        dialog.setCancelable(true);
        // The content view is set after show(), so the layout is applied to a dialog that is
        // already visible.
        dialog.setContentView(alterDialog);
    }

    /**
     * Rebuilds the details from the current rows exactly as saveInvoice does, then sets ignore so
     * the server accepts the amount differences it reported before, and saves again.
     */
    private void kpSave() {
        ArrayList<BuyTicketDetailResponse> listsID = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> DataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            int sumQuantity = mInvoiceProductLsit.get(i).getQuantity();
            for (int j = 0; j < DataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = DataEntities.get(j).getDataEntities();
                if(dataEntities!=null){
                for (int k = 0; k < dataEntities.size(); k++) {
                    if (dataEntities.get(k).quantity != 0) {
                        BuyTicketDetailResponse buyTickedResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities.get(k).sizeId, DataEntities.get(j).colorId, dataEntities.get(k).quantity, DataEntities.get(j).getPrice(),mInvoiceProductLsit.get(i).tagPrice);
                        buyTickedResponse.setBuyType(DataEntities.get(j).buyType);     //采购类型
                            listsID.add(buyTickedResponse);
                    }
                }
                }
            }
        }
        buyRecedeModRequest.setBuyRecedeDetails(listsID);
        buyRecedeModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);
        // Without this flag the server would answer with the same difference error codes and the
        // difference dialog would reopen.
        buyRecedeModRequest.setIgnore(true);
        save();
    }

    /**
     * Trims the entered rows to what the server reports as available: rows whose available amount
     * is positive get that amount as their quantity, the rest are dropped together with their
     * barcodes. Only entries whose available amount is below the document amount are touched.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> errorMsgs) {
        //可配量为0的货品整个删掉，大于0的把数量改为可配量
        if (errorMsgs != null && errorMsgs.size()>0){
            for (int i = 0; i < errorMsgs.size(); i++) {
                if (errorMsgs.get(i).getRealQuantity() < errorMsgs.get(i).getQuantity()){//可配量小于单据量
                    for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
                        if (errorMsgs.get(i).getCommodityId() == mInvoiceProductLsit.get(j).getCommodityId()) {//商品ID
                            int colorId = errorMsgs.get(i).getColorId();
                            int sizeId = errorMsgs.get(i).getSizeId();
                            if (errorMsgs.get(i).getRealQuantity() > 0) {//可配量大于0
                                for (int k = 0; k < mInvoiceProductLsit.get(j).getDataEntities().size(); k++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getColorId() == colorId) {//颜色ID
                                        for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().size(); m++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(m).getSizeId() == sizeId) {//尺码ID
                                                mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(m).setQuantity(errorMsgs.get(i).getRealQuantity());//赋可配量
                                            }
                                        }

                                    }
                                }
                            } else {//可配量不大于0
                                // Removes a BuyRecedeErrorMsg object from a list of
                                // DetailOrderCardListViewSource, so the row is dropped only if
                                // equals() between the two types matches; otherwise the list stays
                                // as it was and only the barcodes below are trimmed.
                                mInvoiceProductLsit.remove(errorMsgs.get(i));
                                if (saleDeliveryBarcodes != null){//删除条形码本地数据中该商品的数据
                                    // The loop index keeps advancing after a removal, so when two
                                    // adjacent barcodes share the commodity the second one shifts
                                    // into the freed slot and is skipped.
                                    for (int l = 0;l<saleDeliveryBarcodes.size();l++){
                                        if (errorMsgs.get(i).getCommodityId() == saleDeliveryBarcodes.get(l).getCommodityId()){
                                            saleDeliveryBarcodes.remove(saleDeliveryBarcodes.get(l));
                                        }
                                    }
                                }

                            }
                            // kpSave is called once for every matching error entry, and each call
                            // posts a save with ignore set, so several short entries send several
                            // requests.
                            kpSave();
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
// With entries present, changing supplier first asks to clear them because the rows belong to the
// old supplier. When a customer delivery ID is set, nothing happens at all. With no entries, the
// picker opens in search mode.
if (mInvoiceProductLsit!=null&&mInvoiceProductLsit.size()!=0){
        if (saleDeliveryId == null) {
            final AlertDialog.Builder alterDialogDialog = new AlertDialog.Builder(this);
            View alterDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView titleView = (TextView) alterDialog.findViewById(R.id.tv_title_dialog);
            TextView msgView = (TextView) alterDialog.findViewById(R.id.tv_msg_dialog);
            TextView confirmView = (TextView) alterDialog.findViewById(R.id.tv_confirm_dialog);
            TextView cancleView = (TextView) alterDialog.findViewById(R.id.tv_cancle_dialog);
            alterDialogDialog.setCancelable(true);
            alterDialogDialog.setView(alterDialog);
            final AlertDialog dialog = alterDialogDialog.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            titleView.setText("删除录入款数据？");
            msgView.setText("切换供应商需要删除当前款数据\n");
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirmView.setText("删除并替换");
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the request details and the list shown are cleared before the picker
                    // opens, so cancelling the picker still leaves the form empty.
                    buyRecedeModRequest.buyRecedeDetails = new ArrayList<>();
                    mInvoiceProductLsit.clear();//清空录入款数据
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(BuyRecedeDetailActivity.this, SupplierInfoActivity.class);//供应商选择
                    intent.putExtra("id", 1);
                    startActivityForResult(intent, 1);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        }else {
    Intent intent = new Intent(BuyRecedeDetailActivity.this, SupplierInfoActivity.class);//供应商选择
    intent.putExtra("id", 1);
    intent.putExtra("isSearch", true);
    startActivityForResult(intent, 1);
}
    }

    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
}
