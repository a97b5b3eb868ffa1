package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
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
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private boolean showFiveproduct = false;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private StockTakeModRequest buyStorageMod;
    private int warehouseId = -1;
    //当前分区ID
    private int fenquId = 0;
    // 当前分区
    private int mselectfenquid = -1;
    private String saomiaoacache = null;
    private boolean allow_destroy = false;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListProgressSubscriber2;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<Integer> newlengths;
    private boolean isscancode=true;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    private void barcode2(String scancode){
        // The local list shadows the field on purpose: entries of -1 in the field are left out, so
        // only real lengths go to the request.
        ArrayList<Integer> newlengths = new ArrayList<>();
        for(int i=0;i<this.newlengths.size();i++){
            if(this.newlengths.get(i)!=-1){
                newlengths.add(this.newlengths.get(i));
            }
        }
        // When every entry is -1 there is nothing to ask the server with, so checkshow() runs and
        // no request is sent.
        if(newlengths.size()==0){
            checkshow();
        }else {
            barcodeGetListRequest.setLengths(newlengths);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
            barcodeListProgressSubscriber2 = new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> dataEntity) {
                    // A ret of 2 with this errcode sends the user back to login: the server
                    // message is stored under "showErrorMsg", the activity stack is cleared to the
                    // top, and the top activity starts LoginActivity and finishes itself.
                    if (dataEntity.ret == 2 && dataEntity.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataEntity.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (dataEntity.errcode == 0) {
                        // The record view is null-checked but et_scancode is not, so et_scancode
                        // is expected to be bound whenever a reply arrives.
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText("" + scancode);
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // Exactly one match is applied at once; zero matches offer to create the
                        // barcode; several matches let the user pick one.
                        if (dataEntity.data != null && dataEntity.data.size()==1) {
                            setBarcodeSource(scancode,dataEntity.data.get(0));
                        }else {
                            if (dataEntity.data == null ||dataEntity.data.size()==0) {
                                MediaPlayer mAudio = MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error);
                                mAudio.start();
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
                                builder2.setCancelable(true);
                                builder2.setView(view);
                                AlertDialog alert5 = builder2.create();
                                alert5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert5.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert5.dismiss();
                                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BarcodeActivity.class);
                                        // The new barcode screen gets the code held by the
                                        // request, which is the same scancode sent in this call.
                                        intent.putExtra("codename",barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                alert5.show();
                            } else {
                                List<String> list = new ArrayList<>();
                                for (int i =0 ;i<dataEntity.data.size();i++){
                                    // Each row reads supplier, style number, color, size and
                                    // commodity name, so a match missing any of these objects
                                    // would throw here.
                                    list.add("[ "+dataEntity.data.get(i).commodity.getSupplier().getSupplierName()+" ]"+dataEntity.data.get(i).commodity.getStyleNumber()+ dataEntity.data.get(i).color.getColorName() +dataEntity.data.get(i).size.getSizeName() +"["+dataEntity.data.get(i).commodity.commodityName+"]");
                                }
                                list.add("取消");
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                builder2.setCancelable(true);
                                View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv_selector = view.findViewById(R.id.textview_selector1);
                                tv_selector.setText("选择条码");
                                tv_selector.setVisibility(View.VISIBLE);
                                ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(NewStockTakeDetailActivity.this, list);
                                listView.setAdapter(adapter);
                                builder2.setView(view);
                                final AlertDialog alert5 = builder2.create();
                                alert5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                        // The last row is the "取消" entry appended after the
                                        // matches, so its position equals data.size() and only
                                        // closes the dialog.
                                        if(position==dataEntity.data.size()){
                                            alert5.dismiss();
                                        }else {
                                            setBarcodeSource(scancode,dataEntity.data.get(position));
                                            alert5.dismiss();
                                        }
                                    }
                                });
                                alert5.show();
                            }
                        }
                    } else {
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        ToolDialog.setReponse(NewStockTakeDetailActivity.this.mContext, dataEntity.msg);
                    }
                    // Every server reply resets isscancode to true, whatever the outcome, so the
                    // next scan is accepted.
                    isscancode = true;
                }
            }, this);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), barcodeListProgressSubscriber2);
        }
    }

    /**
     * Writes the scan session to the cache under saomiaoacache; the product list goes under
     * saomiaoacache plus the current partition id, the other values under saomiaoacache alone.
     */
    private void saveTiaoxingma(String scancode) {

        // An empty or null product list is not written, so an earlier cached list for this
        // partition stays in place.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size()>0 ) {
            CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache+fenquId, mInvoiceProductLsit);
            CommACache.savemInvoiceProductLsit(this, saomiaoacache+fenquId, mInvoiceProductLsit);
        }
        if (buyStorageMod != null) {
            CommACache.savemStockTakeModRequest(this, saomiaoacache, buyStorageMod);
        }
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size()>0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        // The warehouse id is always stored, including the default -1.
        CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
    }

    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    /**
     * Looks for unsaved scan data and, if any is found, asks whether to restore it; otherwise it
     * only switches to the selected partition.
     */
    private void getTiaoxingmaACache(){
        mtempInvoiceProductLsit=new ArrayList<>();
        // Without saleDeliveryId only the current partition is read; with one, every partition
        // from 0 to the stored partition index is merged.
        if(saleDeliveryId==null){
            mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache+fenquId);
        }else {
            // getTempFenquID returns the highest partition index, so adding 1 gives the count; for
            // example 2 gives partitions 0, 1 and 2.
            int fenqucount=CommACache.getTempFenquID(getApplicationContext())+1;

            if(fenqucount>0) {
                for(int i=0;i<fenqucount;i++){
                    ArrayList<DetailOrderCardListViewSource> temp = CommACache.getmInvoiceProductLsit(getApplicationContext(), saomiaoacache+i);
                    if(temp!=null&&temp.size()>0){
                        // These merged items are added to mInvoiceProductLsit at once, before the
                        // user answers, and the confirm branch clears and rebuilds that list.
                        mInvoiceProductLsit.addAll(temp);
                        //同步化分区数据表
                        CommACache.saveTempFenquData(getApplicationContext(),saomiaoacache+i, temp);
                        mtempInvoiceProductLsit.addAll(temp);
                    }
                }
            }
        }
        if(mtempInvoiceProductLsit!=null&&mtempInvoiceProductLsit.size()>0){
            AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
            View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);

            builder.setView(view);
            final AlertDialog alert5 = builder.create();
            alert5.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert5.dismiss();
                    StockTakeModRequest lastbuyStorageMod = CommACache.getmStockTakeModRequest(NewStockTakeDetailActivity.this, saomiaoacache);
                    if (lastbuyStorageMod != null) {
                        buyStorageMod = lastbuyStorageMod;
                        // The cached request keeps its old sessionId, so it is replaced with the
                        // current session.
                        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> lastsaleDeliveryBarcodes = CommACache.getmsaleDeliveryBarcodelist(NewStockTakeDetailActivity.this, saomiaoacache);
                    if (lastsaleDeliveryBarcodes != null && lastsaleDeliveryBarcodes.size()>0) {
                        saleDeliveryBarcodes=lastsaleDeliveryBarcodes;
                        // The barcode adapter may not exist yet when restoring, so an empty one is
                        // attached before the restored barcodes are set.
                        if(mInvoiceBarcodeAdapter==null){
                            ArrayList<SaleDeliveryBarcode> adapterBarcodes = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(adapterBarcodes);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    warehouseId = CommACache.getmwarehouseId(NewStockTakeDetailActivity.this, saomiaoacache);
                    if (saleDeliveryId!=null){
                        // With saleDeliveryId the list is rebuilt from the temp partition data of
                        // every partition, in index order.
                        mInvoiceProductLsit.clear();
                        int fenqucount=CommACache.getTempFenquID(getApplicationContext())+1;
                        if(fenqucount>0) {
                            for(int i=0;i<fenqucount;i++){
                                ArrayList<DetailOrderCardListViewSource> temp = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache+i);
                                if(temp!=null&&temp.size()>0){
                                    mInvoiceProductLsit.addAll(temp);
                                }
                            }
                        }
                    }else {
                        mInvoiceProductLsit = mtempInvoiceProductLsit;
                        // With showFiveproduct set and more than five items, only the first five
                        // are shown; the full list stays in mInvoiceProductLsit.
                        if(showFiveproduct && mInvoiceProductLsit.size()>5){
                            madpaterInvoiceProductLsits.clear();
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
                        }else{
                            madpaterInvoiceProductLsits.clear();
                            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                        }
                        // A new adapter is built in pandian mode because the list object behind
                        // the adapter was replaced above.
                        mInvoiceProductAdapter=new InvoiceProductAdapter(NewStockTakeDetailActivity.this, madpaterInvoiceProductLsits);
                        mInvoiceProductAdapter.setIsPandian(1);
                        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    }
                    refresh();
                    // Partition labels are one-based while mselectfenquid is zero-based; index 0
                    // shows as "1分区".
                    if(mselectfenquid!=-1) {
                        int fenqu = mselectfenquid + 1;
                        changefenqu(fenqu + "分区", mselectfenquid);
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert5.dismiss();
                    // Declining removes the cached lists under the bare key, the current partition
                    // key and every known partition id, but leaves the request, barcodes and
                    // warehouse id cached.
                    CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this, saomiaoacache);
                    ArrayList<StockTakePartitionsResponse> fqs = CommACache.getTempFenquInfo(getApplicationContext());
                    // 清除缓存
                    CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+fenquId);
                    if(fqs!=null&&fqs.size()>0){
                        for(int i=0; i<fqs.size();i++){
                            int partitionNumber=fqs.get(i).partitionId;
                            CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+partitionNumber);
                        }
                    }
                }
            });
            alert5.show();
        }else{
            if(mselectfenquid!=-1) {
                int fenqu = mselectfenquid + 1;
                changefenqu(fenqu + "分区", mselectfenquid);
            }
        }
    }


    /**
     * Clears the whole scan session from the cache and sets allow_destroy so the activity can be
     * closed.
     */
    private void removeTiaoxingmaCache() {
        allow_destroy=true;
        CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this, saomiaoacache);
        ArrayList<StockTakePartitionsResponse> fqs = CommACache.getTempFenquInfo(getApplicationContext());
        // 清除缓存
        CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+fenquId);
        if(fqs!=null&&fqs.size()>0){
            for(int i=0; i<fqs.size();i++){
                int partitionId=fqs.get(i).partitionId;
                CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+partitionId);
            }
        }
        CommACache.removemStockTakeModRequest(NewStockTakeDetailActivity.this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(NewStockTakeDetailActivity.this, saomiaoacache);
        CommACache.removemwarehouseId(NewStockTakeDetailActivity.this, saomiaoacache);
        removefenqudataCACHE();
    }
    private void removefenqudataCACHE() {
        // The count must be read before removeTempFenquID deletes the stored index it comes from.
        int fenqucount=CommACache.getTempFenquID(getApplicationContext())+1;
        CommACache.removeTempFenquID(getApplicationContext());
        CommACache.removeTempFenquInfo(getApplicationContext());
        // Temp partition data is removed by index only when there is no saleDeliveryId.
        if(saleDeliveryId==null){
            //清理所有中间分区缓存
            if(fenqucount>0) {
                for(int i=0;i<fenqucount;i++){
                    CommACache.removeTempFenquData(getApplicationContext(),saomiaoacache+i);
                }
            }
        }
    }
}
