package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘点单据详情
 */
public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    //总款数，件数
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;

    private boolean barcode;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit,madpaterInvoiceProductLsits;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private StockTakeModRequest buyStorageMod;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;
    private String saleDeliveryId;
    private boolean showFiveproduct = false;//是否显示前五款
    
    private int warehouseId = -1;
    private boolean barcodeIn = false;
    private int fenquId = 0;
    private int mselectfenquid = -1;
    private int packId = 1;
    private String saomiaoacache = null;
    private boolean allow_destroy = false;
    private long lastClickTime = 0;
    private boolean isscancode = true;


    //=====扫码========
    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = new ArrayList<>();
        // With no document id, only the current partition's cached list is checked; with an id,
        // every partition from 0 to the stored index is merged.
        if (saleDeliveryId == null) {
            mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache + fenquId);

        } else {
            // The stored partition index is zero-based, so one is added to get the count of
            // partitions; a stored value below zero gives a count of zero or less and the loop is
            // skipped.
            int fenqucount = CommACache.getTempFenquID(getApplicationContext()) + 1;
            if (fenqucount > 0) {
                for (int i = 0; i < fenqucount; i++) {
                    ArrayList<DetailOrderCardListViewSource> tempInvoiceProductLsit
                            = CommACache.getmInvoiceProductLsit(getApplicationContext(), saomiaoacache + i);
                    if (tempInvoiceProductLsit != null && tempInvoiceProductLsit.size() > 0) {
                        mInvoiceProductLsit.addAll(tempInvoiceProductLsit);
                        // Each non-empty partition list is copied under the temporary partition
                        // key, so the confirm handler can rebuild the product list from those
                        // copies even after the scan cache is removed.
                        CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + i, tempInvoiceProductLsit);
                        mtempInvoiceProductLsit.addAll(tempInvoiceProductLsit);
                    }
                }
            }

        }
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {//存在未保存的扫码数据
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);//标题
            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);//内容
            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);//是
            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);//否
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n" + "是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    StockTakeModRequest tempbuyStorageMod = CommACache.getmStockTakeModRequest(StockTakeDetailActivity.this, saomiaoacache);
                    if (tempbuyStorageMod != null) {
                        buyStorageMod = tempbuyStorageMod;
                        //重新更新sessionId信息
                        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> tempsaleDeliveryBarcodes
                            = CommACache.getmsaleDeliveryBarcodelist(StockTakeDetailActivity.this, saomiaoacache);
                    //是否有条码扫描信息
                    if (tempsaleDeliveryBarcodes != null && tempsaleDeliveryBarcodes.size() > 0) {
                        saleDeliveryBarcodes = tempsaleDeliveryBarcodes;
                        if(mInvoiceBarcodeAdapter == null){
                            ArrayList<SaleDeliveryBarcode> listdata = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(listdata);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    warehouseId = CommACache.getmwarehouseId(StockTakeDetailActivity.this, saomiaoacache);
                    if (saleDeliveryId != null) {

                        // The list is cleared first because it was already filled from the scan
                        // cache above; adding the temporary partition data again without clearing
                        // would duplicate every row.
                        mInvoiceProductLsit.clear();
                        int fenqucount = CommACache.getTempFenquID(getApplicationContext()) + 1;
                        if (fenqucount > 0) {
                            for (int i = 0; i < fenqucount; i++) {
                                ArrayList<DetailOrderCardListViewSource> tempInvoiceProductLsit
                                        = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + i);
                                if (tempInvoiceProductLsit != null && tempInvoiceProductLsit.size() > 0) {
                                    mInvoiceProductLsit.addAll(tempInvoiceProductLsit);
                                }
                            }
                        }

                    } else {
                        // This shares the restored list instead of copying it, so later edits to
                        // either reference affect both.
                        mInvoiceProductLsit = mtempInvoiceProductLsit;
                        // When only the first five are shown, the display list holds exactly
                        // indexes 0 to 4; shorter lists are shown in full.
                        if (showFiveproduct && mInvoiceProductLsit.size() > 5) {//显示前5个数据
                            madpaterInvoiceProductLsits.clear();//更新展示数据
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
                        } else {
                            madpaterInvoiceProductLsits.clear();//更新展示数据
                            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                        }
                        mInvoiceProductAdapter = new InvoiceProductAdapter(StockTakeDetailActivity.this, madpaterInvoiceProductLsits);
                        mInvoiceProductAdapter.setIsPandian(1);//盘点
                        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    }
                    refresh();

                    // mselectfenquid is zero-based and the partition label is one-based, so 0
                    // becomes "1分区".
                    if (mselectfenquid != -1) {//点击过分区
                        int k = mselectfenquid + 1;
                        changefenqu(k + "分区", mselectfenquid);
                    }


                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    CommACache.removemInvoiceProductLsit(StockTakeDetailActivity.this, saomiaoacache);
                    //移除所有分区的缓存信息
                    ArrayList<StockTakePartitionsResponse> fenquInfo = CommACache.getTempFenquInfo(getApplicationContext());
                    // Partition lists are keyed by the cache prefix plus a partition id, so the
                    // current partition and each partition from the saved partition info are
                    // removed separately.
                    CommACache.removemInvoiceProductLsit(StockTakeDetailActivity.this, saomiaoacache + fenquId);

                    if (fenquInfo != null && fenquInfo.size() > 0) {
                        for (int i = 0; i < fenquInfo.size(); i++) {
                            int myfenquId = fenquInfo.get(i).partitionId;
                            CommACache.removemInvoiceProductLsit(StockTakeDetailActivity.this, saomiaoacache + myfenquId);
                        }
                    }
                }
            });
            dialog.show();

        }else{
            if(mselectfenquid!=-1){//点击过分区
                int k = mselectfenquid+1;
                changefenqu(k+"分区",mselectfenquid);
            }
        }
    }

    private void removeTiaoxingmaCache(){
        // This flag is set before clearing, so teardown code reading it knows the cache was
        // dropped on purpose.
        allow_destroy = true;
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        //移除所有分区的缓存信息
        ArrayList<StockTakePartitionsResponse> fenquInfo = CommACache.getTempFenquInfo(getApplicationContext());
        CommACache.removemInvoiceProductLsit(this, saomiaoacache+fenquId);

        if (fenquInfo != null&&fenquInfo.size() > 0) {
            for (int i = 0; i < fenquInfo.size(); i++) {
                int myfenquId = fenquInfo.get(i).partitionId;
                CommACache.removemInvoiceProductLsit(this, saomiaoacache + myfenquId);
            }
        }

        CommACache.removemStockTakeModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this,saomiaoacache);
        removefenqudataCACHE();
    }
    //移除分区缓存
    private void removefenqudataCACHE(){
        // The count must be read before removeTempFenquID deletes the stored index.
        int fenqucount = CommACache.getTempFenquID(getApplicationContext()) + 1;
        CommACache.removeTempFenquID(getApplicationContext());
        CommACache.removeTempFenquInfo(getApplicationContext());
        // Temporary partition data is deleted only when there is no document id.
        if (saleDeliveryId == null ){//删除临时分区数据
            if(fenqucount>0){
                for (int i = 0; i < fenqucount; i++) {
                    CommACache.removeTempFenquData(getApplicationContext(), saomiaoacache + i);
                }
            }
        }
    }

    //处理扫码结果
    private void setBarcodeSource(final String scancode, final BarcodeGetListResponse barcodeGetListResponse) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);//标题
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);//内容
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);//是
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);//否
        CheckBox ck_bofang_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each error code below plays the error sound and resets lastClickTime and isscancode, so
        // the next scan is accepted immediately.
        if (9020401 == barcodeGetListResponse.getError().getErrcode()) {

            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020414 == barcodeGetListResponse.getError().getErrcode()
                || 9020404 == barcodeGetListResponse.getError().getErrcode()
                || 9020416 == barcodeGetListResponse.getError().getErrcode()
                || 9020415 == barcodeGetListResponse.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == barcodeGetListResponse.getError().getErrcode()) {
            // For this code, a confirm dialog is shown only when barcode is false; otherwise the
            // scan is applied directly.
            if (!barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showBarcode(scancode, barcodeGetListResponse);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showBarcode(scancode, barcodeGetListResponse);
            }

        } else if (9020403 == barcodeGetListResponse.getError().getErrcode()) {
            // Once barcodeIn has been set by the checkbox, later scans with this code skip the
            // return prompt. Cancelling resets barcodeIn to false, so checking the box and then
            // cancelling does not keep it set.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ck_bofang_dialog.setVisibility(View.VISIBLE);
                // The checkbox starts from the current barcodeIn value, which is always false on
                // this branch.
                ck_bofang_dialog.setChecked(barcodeIn);
                ck_bofang_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        barcodeIn = b;
                    }
                });
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + ",是否确定扫描退货？" + "\n");

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showBarcode(scancode, barcodeGetListResponse);
                    }
                });

                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showBarcode(scancode, barcodeGetListResponse);
            }
        } else {//正常扫条码
            showBarcode(scancode, barcodeGetListResponse);
        }

    }

    //刷新条码列表及总款数、件数
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes) {
        int quantity = 0;
        List<Integer> commodityIdlist = new ArrayList<>();
        int commodityId;
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                //添加条码所属信息
                if (saleDeliveryBarcodes.get(i).getCommodity() != null) {
                    //添加颜色名称
                    saleDeliveryBarcodes.get(i).setColorName(getColorName(saleDeliveryBarcodes.get(i).getCommodity().getColors(), saleDeliveryBarcodes.get(i).getColorId()));
                    //添加尺码名称
                    saleDeliveryBarcodes.get(i).setSizeName(getSizeName(saleDeliveryBarcodes.get(i).getCommodity().getSizes(), saleDeliveryBarcodes.get(i).getSizeId()));
                    //添加货号名称
                    saleDeliveryBarcodes.get(i).setStyleNumber(saleDeliveryBarcodes.get(i).getCommodity().getStyleNumber());

                    // Barcodes with no pack id (zero or negative) are assigned the current packId,
                    // so the partition filter below can match them; barcodes without a commodity
                    // keep their original pack id.
                    if(saleDeliveryBarcodes.get(i).getPackId()<=0){
                        saleDeliveryBarcodes.get(i).setPackId(packId);
                    }
                }
            }

            // The totals are seeded from element 0 and the loop starts at 1, so the first barcode
            // is counted exactly once; the list is non-empty here because of the size check above.
            quantity = saleDeliveryBarcodes.get(0).getQuantity();
            commodityId = saleDeliveryBarcodes.get(0).getCommodityId();
            commodityIdlist.add(commodityId);
            for (int i = 1; i < saleDeliveryBarcodes.size(); i++) {
                quantity += saleDeliveryBarcodes.get(i).getQuantity();
                // commodityId holds the last distinct id added, so this check only skips the
                // common case of consecutive barcodes of the same style; the inner loop below
                // still catches ids seen earlier. Example: ids 7, 7, 9, 7 give a style count of 2
                // and a quantity equal to the sum of all four.
                if (commodityId != saleDeliveryBarcodes.get(i).getCommodityId()) {
                    boolean isnotexist = false;
                    for (int j = 0; j < commodityIdlist.size(); j++) {
                        int myCommodityId = commodityIdlist.get(j);
                        if (myCommodityId == saleDeliveryBarcodes.get(i).getCommodityId()) {
                            // Despite its name, isnotexist becomes true when the id is already in
                            // the list; setting j to the size ends the inner loop early.
                            isnotexist = true;
                            j = commodityIdlist.size();
                        }
                    }
                    if (!isnotexist) {
                        commodityId = saleDeliveryBarcodes.get(i).getCommodityId();
                        commodityIdlist.add(commodityId);
                    }
                }
            }
        }
        // The adapter must already exist here; callers create it before calling this method.
        mInvoiceBarcodeAdapter.clear();

        fenqusaleDeliveryBarcodes.clear();
        // A fenquId of -1 shows every barcode; any other value shows only barcodes whose pack id
        // equals fenquId. The totals below are always computed over the whole list, not just the
        // filtered rows.
        if (fenquId == -1) {
            fenqusaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        } else {

            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (fenquId == saleDeliveryBarcodes.get(i).getPackId()) {
                    fenqusaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                }
            }
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }
        //总款数，件数
        tv_invoice_total_money.setText("" + commodityIdlist.size());
        tv_invoice_number.setText("" + quantity);
    }

}
