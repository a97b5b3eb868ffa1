package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Sale-return detail screen: scanned barcodes are resolved on the server and added to the product
 * list and barcode list of the return ticket held in saleRecedeModRequest.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    /**
     * Set from the restored cache in getTiaoxingmaACache; -1 until then.
     */
    private int warehouseId = -1;
    private int customerId = -1;
    /**
     * saoma refuses to look up any barcode while packId is -1.
     */
    private int packId = 1;

    private boolean barcode;
    /**
     * Barcode lengths to try; entries equal to -1 are skipped before each lookup, and if none
     * remain no lookup is made.
     */
    private ArrayList<Integer> newlengths;
    YishoumaRespone yishoumaRespone;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private SaleRecedeModRequest saleRecedeModRequest;
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Cache key shared by every CommACache read in getTiaoxingmaACache and every remove in
     * removeTiaoxingmaCache, so both must use the same value.
     */
    private String saomiaoacache = null;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    /**
     * Set back to true after every finished or failed scan so the next scan can be accepted.
     */
    private boolean isscancode = true;

    /**
     * Reset to 0 on every scan error so a retry is not held back by the previous scan time.
     */
    private long lastClickTime = 0;
    /**
     * Offers to restore unsaved scan data from the cache; the dialog is shown only when a
     * non-empty cached product list exists.
     */
    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
            final View dialogView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_cancle_dialog);

            dialog_builder.setCancelable(true);
            dialog_builder.setView(dialogView);
            final AlertDialog dialogBuilder = dialog_builder.create();
            //去掉dialog的标题，一定要放在show方法的前面
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");


            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View arg0) {
                    dialogBuilder.dismiss();
                    // The cached list becomes the live list, so later edits change the cached
                    // object too.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    SaleRecedeModRequest cachedRequest=CommACache.getmSaleRecedeModRequest(SaleRecedeDetailActivity.this,saomiaoacache);
                    if (cachedRequest!=null) {
                        // The cached request keeps its other fields, but its session is replaced
                        // with the current one, which the old cached session may not match.
                        SaleRecedeDetailActivity.this.saleRecedeModRequest=cachedRequest;
                        SaleRecedeDetailActivity.this.saleRecedeModRequest.sessionId= ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> cachedBarcodes=CommACache.getmsaleDeliveryBarcodelist(SaleRecedeDetailActivity.this,saomiaoacache);
                    if (cachedBarcodes!=null &&cachedBarcodes.size()>0) {
                        saleDeliveryBarcodes=cachedBarcodes;
                        // The barcode adapter may not exist yet when restoring, so an empty one is
                        // attached first and then filled from the cache.
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> mSource = new ArrayList<>();
                            //create adapter
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mSource);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    // Warehouse and customer are taken from the cache even when the cached request
                    // was null, so they can differ from saleRecedeModRequest.
                    warehouseId=CommACache.getmwarehouseId(SaleRecedeDetailActivity.this,saomiaoacache);
                    customerId=CommACache.getmsupplierId(SaleRecedeDetailActivity.this,saomiaoacache);

                    // A new product adapter is always built over the restored list, replacing any
                    // earlier one.
                    mInvoiceProductAdapter = new InvoiceProductAdapter(SaleRecedeDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    mInvoiceProductAdapter.setShowprice(1);
                    //show list
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialogBuilder.dismiss();
                }
            });

            dialogBuilder.show();
        }
    }
    /**
     * Clears all five cache entries under saomiaoacache together, so none of them can be restored
     * without the others.
     */
    private void removeTiaoxingmaCache(){
        CommACache.removemInvoiceProductLsit(this,saomiaoacache);
        CommACache.removemSaleRecedeModRequest(this,saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this,saomiaoacache);
        CommACache.removemwarehouseId(this,saomiaoacache);
        CommACache.removemsupplierId(this,saomiaoacache);
    }

    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

    /**
     * Entry point for one scanned code. With either dozen-code box checked, the code is first
     * expanded on the server into its list of barcodes; otherwise it is looked up directly.
     */
    private void barcode2(final String barcode) {
        // Both are reset before any request so a previous scan's state cannot carry over into this
        // one.
        yishoumaIndex=0;
        hasError=false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest dozenCodek = new YishoumaRequest();
            dozenCodek.clientCategory = 4;
            dozenCodek.clientVersion = ToolSysEnv.getVersionName();
            dozenCodek.sessionId = ToolFile.getString("sp_user_session");
            dozenCodek.DozenCode = barcode;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(dozenCodek), new ProgressSubscriber<GlobalResponse<ArrayList<YishoumaRespone>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> globalResponse) {
                    // This API reports success with resultCode "0", unlike barcodeList, which uses
                    // errcode.
                    if (globalResponse.resultCode.equals("0")) {

                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText("" + barcode);
                        }

                        // The input is cleared and refocused at once so the next scan goes into an
                        // empty field.
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        ArrayList<Integer> yishoumaSizeInteger = new ArrayList<>();
                        boolean is=false;
                        for (int i = 0; i < newlengths.size(); i++) {
                            if (newlengths.get(i) != -1) {
                                yishoumaSizeInteger.add(newlengths.get(i));
                            }
                        }
                        ArrayList<YishoumaRespone> resultData=globalResponse.resultData;
                        // Only the first returned dozen code is used; an empty resultData throws
                        // here.
                        yishoumaRespone=resultData.get(0);
                        yishoumaSize=yishoumaRespone.getSizes().size();
                        yishoumaIndex=0;
                        List<SaleDeliveryBarcode> saleDeliveryBarcodeList=mInvoiceBarcodeAdapter.getSaleDeliveryBarcode();
                        // Marks the dozen code as already scanned if any existing barcode contains
                        // it. The inner loop over sizes does not change the result; it only skips
                        // the check when the dozen code has no sizes.
                        for (SaleDeliveryBarcode item:saleDeliveryBarcodeList){
                            for(Size store:yishoumaRespone.getSizes()){
                                if(item.getBarcode().contains(yishoumaRespone.getDozenCode())){
                                    is=true;
                                    break;
                                }
                            }
                        }
                        // A repeat dozen code is rejected unless reverse scan is on, which lets a
                        // code that was already scanned be scanned again.
                        if(is && !cb_reverse_scan.isChecked()){
                            MediaPlayer mpMediaPlayer = MediaPlayer.create(mContext, R.raw.barcode_error);
                            mpMediaPlayer.start();
                            ToastManage.s(mContext,"一手码已存在，请不要重复扫描");
                            lastClickTime=0;
                            isscancode=true;
                        }else{
                            // Only the first barcode is looked up here; the rest are chained from
                            // saoma's success path.
                            saoma(yishoumaSizeInteger, yishoumaRespone.barcodes.get(yishoumaIndex));
                        }
                    } else {
                        MediaPlayer mpMediaPlayer = MediaPlayer.create(mContext, R.raw.barcode_error);
                        mpMediaPlayer.start();
                        ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                        lastClickTime=0;
                        isscancode=true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                    }
                }
            }, SaleRecedeDetailActivity.this));
        } else {
            ArrayList<Integer> yishoumaSizeInteger = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    yishoumaSizeInteger.add(newlengths.get(i));
                }
            }
            saoma(yishoumaSizeInteger, barcode);
        }
    }

    /**
     * Looks up one barcode for this sale-return ticket with the given lengths and adds the result
     * through setBarcodeSource.
     */
    private void saoma(final ArrayList<Integer> supplierSizeInteger, final String barcode) {
        if (packId==-1){
            Toast.makeText(this,"请先选择箱号",Toast.LENGTH_SHORT).show();
        }else {
            if (supplierSizeInteger.size() == 0) {
                checkshow();
            } else {
                // barcodeGetListRequest is reused across calls, so each field is overwritten here
                // before sending.
                barcodeGetListRequest.setLengths(supplierSizeInteger);
                barcodeGetListRequest.setBarcode(barcode);
                barcodeGetListRequest.setBarcode(barcode);
                barcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // ret 2 with errcode 3020508 sends the user back to login: the message is
                        // stored under showErrorMsg and the activity stack is cleared.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {

                                if (tv_et_scancode_record != null) {
                                    tv_et_scancode_record.setText("" + barcode);
                                }

                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                // An exact single match is added right away; several matches open
                                // a picker; none offers to create the style.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                    // Dozen-code chaining: with both dozen-code and reverse scan
                                    // on, each success requests the next barcode until index
                                    // reaches yishoumaSize - 1. For example, size 3 looks up
                                    // indexes 0, 1, 2 and then resets both counters to 0.
                                    if (!hasError) {
                                        if (cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                            yishoumaIndex++;
                                            if (yishoumaSize > 0) {
                                                if(yishoumaIndex<=yishoumaSize-1 && yishoumaRespone != null){
                                                    saoma(supplierSizeInteger, yishoumaRespone.barcodes.get(yishoumaIndex));
                                                }else{
                                                    yishoumaSize = 0;
                                                    yishoumaIndex=0;
                                                }
                                            }
                                        }
                                    }
                                } else if (response.data != null && response.data.size() != 0) {
                                    List<String> getBigShow = new ArrayList<String>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        getBigShow.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() +
                                                response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    // The extra "取消" row sits at position data.size(), which
                                    // onItemClick treats as cancel.
                                    getBigShow.add("取消");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    builder.setCancelable(true);
                                    final View dialog1 = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(
                                            R.layout.listview, null);

                                    TextView tip_text = (TextView) dialog1.findViewById(R.id.textview_selector1);
                                    tip_text.setText("选择条码");
                                    tip_text.setVisibility(View.VISIBLE);
                                    ListView list_show = (ListView) dialog1.findViewById(R.id.listview_listview);
                                    ListViewDialogPictureAdapter myarraylistAdapter = new ListViewDialogPictureAdapter(SaleRecedeDetailActivity.this, getBigShow);
                                    list_show.setAdapter(myarraylistAdapter);
                                    builder.setView(dialog1);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                                    list_show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                            // Any position below data.size() maps directly to
                                            // response.data, because the labels were added in the
                                            // same order.
                                            if (position == response.data.size()) {
                                                dialog.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(position));
                                                dialog.dismiss();

                                            }
                                        }

                                    });
                                    dialog.show();
                                } else {
                                    MediaPlayer mpMediaPlayer = MediaPlayer.create(SaleRecedeDetailActivity.this, R.raw.barcode_error);
                                    mpMediaPlayer.start();
                                    lastClickTime=0;
                                    isscancode=true;
                                    AlertDialog.Builder dialog_builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    final View dialogView = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(
                                            R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_cancle_dialog);

                                    dialog_builder.setCancelable(true);
                                    dialog_builder.setView(dialogView);
                                    final AlertDialog dialogBuilder = dialog_builder.create();
                                    //去掉dialog的标题，一定要放在show方法的前面
                                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_msg_dialog.setText("无对应款号 \n");
                                    tv_confirm_dialog.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");

                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            dialogBuilder.dismiss();
                                        }
                                    });
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            dialogBuilder.dismiss();
                                            Intent nextscrem = new Intent(SaleRecedeDetailActivity.this, BarcodeActivity.class);
                                            // Passes the barcode from the shared request object,
                                            // which still holds the code sent in this lookup.
                                            nextscrem.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(nextscrem);
                                        }
                                    });

                                    dialogBuilder.show();
                                }
                            } else {
                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                MediaPlayer mpMediaPlayer = MediaPlayer.create(SaleRecedeDetailActivity.this.mContext, R.raw.barcode_error);
                                mpMediaPlayer.start();
                                ToolDialog.setReponse(mContext, response.msg);
                                lastClickTime=0;
                                isscancode=true;
                            }
                            // Set again after every non-logout reply, so even the picker and
                            // create-style paths release the scan guard.
                            isscancode = true;
                        }
                    }
                }, SaleRecedeDetailActivity.this));
            }
        }
    }

    // position and count of the barcodes of the scanned dozen code
    int yishoumaIndex=0,yishoumaSize=0;

    /**
     * When true after setBarcodeSource, dozen-code chaining stops for this scan; it is reset only
     * in barcode2.
     */
    boolean hasError;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;

}
