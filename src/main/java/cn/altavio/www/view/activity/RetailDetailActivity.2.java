package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 零售详情
 */
public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    private boolean barcode;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<Integer> lengths;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private SaleDeliveryModRequest retailMod;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;
    private int warehouseId = -1;
    private int getId = 0;
    private boolean isOpenCamera = false;

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    @BindView(R.id.include_invoice_cameraview)//扫码的View
    View include_invoice_cameraview;
    @BindView(R.id.v_show_cameraview)//黑色透明背景
    View v_show_cameraview;
    @BindView(R.id.include_retail_setup)//底部扫码、取消View，
    View include_retail_setup;

    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;


    private String rebate="";//折扣


    @OnClick(R.id.tv_discount)
    void ontv_rabateClick() {
        final InputRemarkNumberDialog inputRemarkNumberDialog = new InputRemarkNumberDialog(RetailDetailActivity.this,rebate);
        inputRemarkNumberDialog.setCanceledOnTouchOutside(true);
        inputRemarkNumberDialog.setTitleText("修改单据折扣");
        inputRemarkNumberDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String inoput =dialog.getEt_dialog_remark().getText().toString().trim();
                // An empty entry counts as 0, and 0 falls in the rate branch, so every price
                // becomes zero.
                if(inoput.equals("")){
                    inoput="0";
                }
                if(!ToolString.isNumericzidai(inoput)){
                    Toast.makeText(RetailDetailActivity.this,"请输入正确折扣",Toast.LENGTH_SHORT).show();
                    return;
                }
                double discount=0;
                discount=Double.parseDouble(inoput);
                // The text is kept as the parsed double, so "0.8" stays "0.8" and "8" becomes
                // "8.0". That text fills the dialog the next time it opens.
                rebate=""+discount;
                show(discount);
            }



        });
        inputRemarkNumberDialog.show();
    }

    // 不大于1按吊牌价折扣计算，否则作为单价
    private void show(double pin) {
        if (pin<=1) {
            for (DetailOrderCardListViewSource d : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityLists = d.getDataEntities();
                double tagPrice1 = d.tagPrice;
                double price1 = tagPrice1 *pin;

                for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntityLists) {
                    dataEntity.price = price1;
                }
                // The amount uses the product's total quantity times the single price. Per-colour
                // prices are all overwritten with that same price, so this matches the sum of the
                // rows.
                d.amount=d.quantity*price1;
            }
        }else{
            for (DetailOrderCardListViewSource d : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityLists = d.getDataEntities();
                double price2 = pin;
                d.amount=d.quantity*price2;
                for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntityLists) {
                    dataEntity.price = price2;
                }
            }
        }

        refresh();
    }
    @OnClick(R.id.bt_save_invoice)
    void saveInvoice() {
        // An empty product list blocks saving. The detail rows are built from the nested product →
        // colour → size tree, and only sizes with a non-zero quantity become rows.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> list = new ArrayList<>();
            for (int a = 0; a < mInvoiceProductLsit.size(); a++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities1=mInvoiceProductLsit.get(a).getDataEntities();
                mInvoiceProductLsit.get(a).getQuantity();
                for (int b=0;b<dataEntities1.size();b++){
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities2=dataEntities1.get(b).getDataEntities();
                    if (dataEntities2 != null) {
                        for (int k = 0; k < dataEntities2.size(); k++) {
                            // A row with zero quantity is left out. A colour with no size list
                            // (null) adds no rows.
                            if(dataEntities2.get(k).quantity!=0){
                                BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(
                                        mInvoiceProductLsit.get(a).commodityId,
                                        dataEntities2.get(k).sizeId,
                                        dataEntities1.get(b).colorId,
                                        dataEntities2.get(k).quantity,
                                        dataEntities1.get(b).getPrice(),
                                        mInvoiceProductLsit.get(a).tagPrice);
                                buyTicket.setBuyType(StaticHelper.Status_Order_type10);
                                //添加到集合中，用以保存
                                list.add(buyTicket);
                            }
                        }
                    }
                }



            }
            // The details and barcodes are written to retailMod before the dialog opens.
            // Cancelling still leaves them set on retailMod.
            retailMod.setSaleDeliveryDetails(list);
            retailMod.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
            // warehouseId keeps -1 as the sentinel for no warehouse chosen. Saving is refused
            // until a warehouse is set.
            if(warehouseId!=-1) {

                //创建自定义布局
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_view, null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                TextView tv_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog  alertDialog2= builder.create();
                alertDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title.setText("  保存数据？\n");
                tv_dialog.setVisibility(View.GONE);
                tv_confirm.setText("保存");
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog2.dismiss();

                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog2.dismiss();
                        save();

                    }
                });

                alertDialog2.show();
            }else{
                ToolDialog.setReponse(mContext,"仓库未选择不能保存");
            }

        }

    }
    private void save(){
        SaleDeliverySaveRequestEntity model = SaleDeliverySaveRequestEntity.build(retailMod);
        // A new bill is created when getId is 0 or 3, or when it is 2 and there is no
        // saleDeliveryId yet. Every other case sends saleDeliveryMod for an existing bill.
        if (getId == 0 ||(getId == 2&&saleDeliveryId==null)|| getId == 3) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryAdd(model), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    // ret 2 with errcode 3020508 clears the activity stack and sends the user to
                    // login. The server message is stored under "showErrorMsg" first so the login
                    // screen can show it.
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();

                        if (MyApplication.getInstance().getActivityTop() != null) {

                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }

                    else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                        Intent intent1 = new Intent();
                        RetailDetailActivity.this.setResult(Activity.RESULT_OK, intent1);
                        finish();
                    } else if(saleDeliveryListDelResponseGlobalResponse.errcode==5020114||saleDeliveryListDelResponseGlobalResponse.errcode==5020224){
                        String list=saleDeliveryListDelResponseGlobalResponse.msg;
                        if(list!=null&&!list.equals("")&&list.contains("[")){
                            ArrayList<BuyRecedeErrorMsg> buyRecedeErrorMsgArrayList= (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(list,BuyRecedeErrorMsg.class);
                            tipChayiliangDialog(buyRecedeErrorMsgArrayList);
                        }
                    }

                    else {
                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                    }
                }

            }, this));

        }else {
            //修改订单
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryMod(model), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    // Same response handling as the add branch. Keep the two branches in step when
                    // either one changes.
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();

                        if (MyApplication.getInstance().getActivityTop() != null) {

                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }

                    else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                        Intent intent1 = new Intent();
                        RetailDetailActivity.this.setResult(Activity.RESULT_OK, intent1);
                        finish();
                    } else if(saleDeliveryListDelResponseGlobalResponse.errcode==5020114||saleDeliveryListDelResponseGlobalResponse.errcode==5020224){
                        String list=saleDeliveryListDelResponseGlobalResponse.msg;
                        if(list!=null&&!list.equals("")&&list.contains("[")){
                            ArrayList<BuyRecedeErrorMsg> buyRecedeErrorMsgArrayList= (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(list,BuyRecedeErrorMsg.class);
                            tipChayiliangDialog(buyRecedeErrorMsgArrayList);
                        }
                    }

                    else {
                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                    }
                }

            }, this));
        }
    }
    /**
     * Shows the shortage list with totals. Confirming retries the save with the ignore flag set,
     * through kpSave.
     */
    private void tipChayiliangDialog(final ArrayList<BuyRecedeErrorMsg> list){
        final MyDialog mMyDialog = new MyDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        ListView listDataLv = (ListView) contentView.findViewById(R.id.lv_chayiliang);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = (TextView) contentView.findViewById(R.id.tv_zongkuanhao);
        TextView tv_cyl_zongdangjuliang= (TextView) contentView.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_cyl_zongkepeiliang= (TextView) contentView.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_cyl_zongchayiliang= (TextView) contentView.findViewById(R.id.tv_cyl_zongchayiliang);
        ArrayList<String> styleList=new ArrayList<>();
        int zongdangju=0;
        int zongkepei=0;
        int zongdiff=0;

        // The style count counts distinct style numbers. The three quantity totals add up every
        // row, so a style that appears in several colour or size rows adds to the sums once per
        // row.
        for (int i=0;i<list.size();i++){
            if(!styleList.contains(list.get(i).getStyleNumber())){
                styleList.add(list.get(i).getStyleNumber());
            }
            zongdangju+=list.get(i).getQuantity();
            zongkepei+=list.get(i).getRealQuantity();
            zongdiff+=list.get(i).getDiffQuantity();
        }
        tv_zongkuanhao.setText(""+styleList.size());
        tv_cyl_zongdangjuliang.setText(""+zongdangju);
        tv_cyl_zongkepeiliang.setText(""+zongkepei);
        tv_cyl_zongchayiliang.setText(""+zongdiff);
        tvConfirm.setText("确定");
        tvCancle.setText("取消");
        listDataLv.setAdapter(new ChayiliangAdapter(this,list));

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMyDialog.dismiss();

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                kpSave();
            }
        });
        // setContentView comes after show(). Keep that order unless MyDialog is known to accept
        // content before it is shown.
        mMyDialog.show();
        mMyDialog.setCancelable(true);
        mMyDialog.setContentView(contentView);

    }
    /**
     * This rebuilds the detail rows exactly as saveInvoice does, so edits made since the last
     * attempt are included. It skips the warehouse check and the confirmation dialog.
     */
    private void kpSave(){
        ArrayList<BuyTicketDetailResponse> list = new ArrayList<>();
        for (int a = 0; a < mInvoiceProductLsit.size(); a++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities1=mInvoiceProductLsit.get(a).getDataEntities();
            mInvoiceProductLsit.get(a).getQuantity();
            for (int b=0;b<dataEntities1.size();b++){
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities2=dataEntities1.get(b).getDataEntities();
                if (dataEntities2 != null) {
                    for (int k = 0; k < dataEntities2.size(); k++) {
                        if(dataEntities2.get(k).quantity!=0){
                            BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(
                                    mInvoiceProductLsit.get(a).commodityId,
                                    dataEntities2.get(k).sizeId,
                                    dataEntities1.get(b).colorId,
                                    dataEntities2.get(k).quantity,
                                    dataEntities1.get(b).getPrice(),
                                    mInvoiceProductLsit.get(a).tagPrice);
                            buyTicket.setBuyType(StaticHelper.Status_Order_type10);
                            //添加到集合中，用以保存
                            list.add(buyTicket);
                        }
                    }
                }
            }



        }
        retailMod.setSaleDeliveryDetails(list);
        retailMod.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
        // Setting ignore tells the server to accept the bill despite the shortage it reported.
        // Every later save() also sends it, because retailMod keeps the flag.
        retailMod.setIgnore(true);
        save();
    }
    /**
     * For each reported row whose real quantity is below the requested quantity, the matching size
     * cell is clamped to the real quantity. If nothing is available, the product is removed from
     * the list.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> list){
        if(list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                if(list.get(i).getRealQuantity()<list.get(i).getQuantity()){
                    for (int j=0;j<mInvoiceProductLsit.size();j++){
//                        通过商品ID，清除不足的库存量
                        if(list.get(i).getCommodityId()==mInvoiceProductLsit.get(j).getCommodityId()){
                            int cysl=list.get(i).getColorId();
                            int cysl2=list.get(i).getSizeId();
                            if(list.get(i).getRealQuantity()>0){
                                for (int k=0;k<mInvoiceProductLsit.get(j).getDataEntities().size();k++){
                                    if(mInvoiceProductLsit.get(j).getDataEntities().get(k).getColorId()==cysl){
                                        for (int l=0;l<mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().size();l++){
                                            if(mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(l).getSizeId()==cysl2){
                                                mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(l).setQuantity(list.get(i).getRealQuantity());
                                            }
                                        }
                                    }
                                }
                            }else{
                                // The argument here is a BuyRecedeErrorMsg, not a list element, so
                                // this removal only takes effect if the element equals() matches
                                // it.
                                mInvoiceProductLsit.remove(list.get(i));
                                if(saleDeliveryBarcodes!=null){
                                    // Removing by index while the index moves forward skips the
                                    // element that slides into the freed slot.
                                    for (int k=0;k<saleDeliveryBarcodes.size();k++){
                                        if(list.get(i).getCommodityId()==saleDeliveryBarcodes.get(k).getCommodityId()){
                                           saleDeliveryBarcodes.remove(saleDeliveryBarcodes.get(k));
                                        }
                                    }
                                }

                            }
                            // kpSave runs once per matched product inside the loop, so one call
                            // can start several saves.
                            kpSave();
                        }
                    }
                }
            }

        }
    }
    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {


        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        // While the camera overlay is open, list clicks are switched off.
        lv_invoice_product.setOnClickListener(null);



        barcode = ToolFile.getBoolean("barcode", false);
        barcodeGetListRequest = new BarcodeGetListRequest();
        // clientCategory 4 and the session id identify this client to the barcode service.
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        String lengtsj = ToolFile.getString("barcode_lenth");
        // The stored lengths come from Gson as an untyped ArrayList, so the numbers are Doubles.
        // Comparing with -1 unboxes them. A stored list shorter than 4 is padded with -1, so
        // indexes 0–3 are always present.
        ArrayList<Double> arrayList = ToolGson.jsonToBean(lengtsj, ArrayList.class);
        lengths = new ArrayList<>();
        if (arrayList != null&&arrayList.size()!=0) {
            int i2=arrayList.size();
            for(int k=i2;k<4;k++){
                arrayList.add((double) -1);
            }
            // Each slot maps to a fixed code length: 0 for the common code, then 3, 4 and 5. -1
            // marks that length as off. For example, a stored [1,-1,2] becomes [0,-1,4,-1].
            if (arrayList.get(0)  != -1) {
                lengths.add(0);
            }else{
                lengths.add(-1);
            }if(arrayList.get(1) != -1){
                lengths.add(3);
            }else{
                lengths.add(-1);
            }
            if(arrayList.get(2) != -1){
                lengths.add(4);
            }else{
                lengths.add(-1);
            }if (arrayList.get(3)!= -1){
                lengths.add(5);
            }else{
                lengths.add(-1);
            }
        } else {
            // When nothing is stored, or the stored list is empty, all four lengths are off.
            lengths.add(-1);
            lengths.add(-1);
            lengths.add(-1);
            lengths.add(-1);
        }
        // The checkboxes mirror lengths slot by slot. The reverse-scan box follows the stored
        // "barcode" flag.
        cb_camera_comm_code.setChecked((lengths.get(0) != -1) ? true : false);
        cb_camera_three_code.setChecked((lengths.get(1) != -1) ? true : false);
        cb_camera_four_code.setChecked((lengths.get(2) != -1) ? true : false);
        cb_camera_five_code.setChecked((lengths.get(3) != -1) ? true : false);
        cb_camera_reverse_scan.setChecked(barcode);

        barcodeGetListRequest.setLengths(lengths);
        checkshow2();
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_Retail);
        // The barcode lookup uses the bill's warehouse, customer and price plan. A change to any
        // of them after the scanner opens will not show up in this request until scanning is
        // opened again.
        barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
        barcodeGetListRequest.setSuppcustId(retailMod.customerId);

        barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);

    }

}
