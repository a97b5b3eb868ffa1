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
import cn.altavio.www.R2;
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
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Sale return scan screen: barcodes typed or scanned into et_scancode are resolved against the
 * barcode library, and unsaved scan state can be restored from a cache keyed by saomiaoacache.
 */
public class SaleRecaskDetailActivity extends BaseActivity implements  TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private BarcodeGetListRequest barcodeGetListRequest;
    private SaleRecaskModRequest saleRecedeModRequest;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    /**
     * Holds the product list read from the cache until the user confirms the restore; it only
     * replaces mInvoiceProductLsit when "是" is tapped.
     */
    ArrayList<DetailOrderCardListViewSource >mtempInvoiceProductLsit;
    /**
     * Stays -1 until a value is restored from the cache.
     */
    private int customerId = -1;

    /**
     * Cache key used for every CommACache read and remove in this class, so restore and clear
     * always touch the same entries; it must be set before either runs.
     */
    private String saomiaoacache = null;

    /**
     * Allowed barcode lengths; an entry of -1 marks an unused slot and is filtered out before a
     * lookup.
     */
    private ArrayList<Integer> newlengths;

    /**
     * Set back to true after each barcode2 response, whatever its result.
     */
    private boolean isscancode = true;

    @BindView(R2.id.et_scancode)
    EditText et_scancode;

    @BindView(R2.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R2.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;

    @BindView(R2.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;


    /**
     * 读取未保存的条码扫描缓存，并询问是否恢复
     */
    private void getTiaoxingmaACache() {
        // A null or empty cached list means nothing to restore, and no dialog is shown.
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            // Dismissing by back or outside tap behaves like "否": the cache is left untouched and
            // nothing is restored.
            builder.setCancelable(true);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The restored list is adopted as is, so the product adapter built below works
                    // on the cached objects.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    SaleRecaskModRequest request = CommACache.getmSaleRecaskModRequest(SaleRecaskDetailActivity.this, saomiaoacache);
                    if (request != null) {
                        saleRecedeModRequest = request;
                        // The cached request keeps whatever session it was saved with; the current
                        // session id replaces it so later requests use the logged-in session.
                        saleRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> barcodes = CommACache.getmsaleDeliveryBarcodelist(SaleRecaskDetailActivity.this, saomiaoacache);
                    // The barcode adapter is created lazily here so a restore works even if no
                    // barcode has been scanned yet in this screen.
                    if (barcodes != null && barcodes.size() > 0) {
                        saleDeliveryBarcodes = barcodes;
                        if (mInvoiceBarcodeAdapter == null) {
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(new ArrayList<SaleDeliveryBarcode>());
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
                    }
                    // The cached warehouse id is stored in customerId; the cache getter is called
                    // whether or not the other cached parts were found.
                    customerId = CommACache.getmwarehouseId(SaleRecaskDetailActivity.this, saomiaoacache);
                    mInvoiceProductAdapter = new InvoiceProductAdapter(SaleRecaskDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    // Product rows are shown with prices on a restore.
                    mInvoiceProductAdapter.setShowprice(1);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    // Runs last so the screen redraws from the restored list, request and
                    // barcodes.
                    refresh();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 清除条码扫描缓存
     */
    private void removeTiaoxingmaCache() {
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        CommACache.removemSaleRecaskModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this, saomiaoacache);
    }

    /**
     * 根据扫描的条形码的长度判断
     */
    private void barcode2(String barcode) {

        ArrayList<Integer> templist = new ArrayList<>();

        // Copies only real lengths, e.g. [13, -1, 18] becomes [13, 18].
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                templist.add(newlengths.get(i));
            }
        }

        // With no usable length configured, no lookup is sent and checkshow() handles the scan
        // instead.
        if (templist.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(templist);
            // A barcode wrapped in parentheses is unwrapped before lookup, e.g. "(ABC123)" becomes
            // "ABC123"; a lone "(" or ")" is sent unchanged.
            if (barcode.length() > 0 && barcode.startsWith("(") && barcode.endsWith(")")) {
                barcode = barcode.subSequence(1, barcode.length() - 1).toString();
            }
            barcodeGetListRequest.setBarcode(barcode);
            // Warehouse is sent as 0, while the supplier/customer filter comes from the current
            // return request, so saleRecedeModRequest must not be null here.
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.customerId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecask);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().barcodeList(
                            barcodeGetListRequest),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                                   // ret 2 with errcode 3020508 ends the session: the server
                                   // message is saved under "showErrorMsg", the activity stack is
                                   // cleared down to the top one, and that one opens the login
                                   // screen and finishes.
                                   if (response.ret == 2&&response.errcode == 3020508){
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                         if (MyApplication.getInstance().getActivityTop() != null) {
                                             Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                             MyApplication.getInstance().getActivityTop().startActivity(intent);
                                             MyApplication.getInstance().getActivityTop().finish();
                                         }
                                    }else if (response.errcode == 0) {
                                        // Shows the barcode actually sent, after any parentheses
                                        // were stripped, not the raw input.
                                        if (tv_et_scancode_record != null && barcodeGetListRequest != null) {
                                            tv_et_scancode_record.setText("" + barcodeGetListRequest.getBarcode());
                                        }
                                        // Clears and refocuses the input so the next scan goes
                                        // straight into it.
                                        et_scancode.setText("");
                                        et_scancode.setFocusable(true);
                                        et_scancode.setFocusableInTouchMode(true);
                                         et_scancode.requestFocus();

                                        // Exactly one match is applied at once; several matches
                                        // open a chooser; none offers to create the style.
                                        if (response.data != null && response.data.size() == 1) {
                                            setBarcodeSource(response.data.get(0));
                                        } else if (response.data != null && response.data.size() != 0) {
                                            List<String> strings = new ArrayList<>();
                                            for (int i = 0; i < response.data.size(); i++) {
                                                // Each option reads like "[ supplier ]style color
                                                // size[commodity]"; the order matches response.data
                                                // so a row index maps back to the same item.
                                                strings.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                            }
                                            // The trailing "取消" row sits one past the last match,
                                            // so the click handler treats the last index as
                                            // cancel.
                                            strings.add("取消");
                                            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                            builder.setCancelable(true);
                                            View view = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                            TextView textview_selector = view.findViewById(R.id.textview_selector1);
                                            textview_selector.setText("选择条码");
                                            textview_selector.setVisibility(View.VISIBLE);
                                            ListView lisview = view.findViewById(R.id.listview_listview);
                                            lisview.setAdapter(new ListViewDialogPictureAdapter(SaleRecaskDetailActivity.this, strings));
                                            builder.setView(view);
                                            AlertDialog dialog = builder.create();
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                                                    if (i == strings.size() - 1) {
                                                        dialog.dismiss();
                                                    } else {
                                                        setBarcodeSource(response.data.get(i));
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            // The error sound plays before the dialog so the
                                            // operator hears a failed scan without looking.
                                            MediaPlayer player = MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error);
                                            player.start();
                                            android.app.AlertDialog.Builder builderre = new android.app.AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                            View viewre = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                            TextView tv_title_dialog = viewre.findViewById(R.id.tv_title_dialog);
                                            TextView tv_msg_dialog = viewre.findViewById(R.id.tv_msg_dialog);
                                            TextView tv_confirm_dialog = viewre.findViewById(R.id.tv_confirm_dialog);
                                            TextView tv_cancle_dialog = viewre.findViewById(R.id.tv_cancle_dialog);
                                            builderre.setCancelable(true);
                                            builderre.setView(viewre);
                                            android.app.AlertDialog dialogre = builderre.create();
                                            dialogre.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_msg_dialog.setText("无对应款号 \n");
                                            tv_confirm_dialog.setText("立即创建");
                                            tv_cancle_dialog.setText("取消");
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogre.dismiss();
                                                }
                                            });
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogre.dismiss();
                                                    Intent intent = new Intent(SaleRecaskDetailActivity.this, BarcodeActivity.class);
                                                    // Passes the looked-up barcode so the creation
                                                    // screen can start from it.
                                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                    startActivity(intent);
                                                }
                                            });
                                            dialogre.show();
                                        }
                                    } else {
                                        //彈框提示
                                        et_scancode.setText("");
                                        et_scancode.setFocusable(true);
                                        et_scancode.setFocusableInTouchMode(true);
                                        et_scancode.requestFocus();

                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                    // Reached for every response, including the re-login case.
                                    isscancode = true;
                                }
                            }, SaleRecaskDetailActivity.this));
        }
    }

    /**
     * 条码库的获取
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().barcodeList(
                        barcodeGetListRequest),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                                if (response.errcode == 0) {
                           // Records the raw input text before it is cleared, so the label shows
                           // what was typed rather than what was sent.
                           tv_et_scancode_record.setText(et_scancode.getText().toString());
                                    et_scancode.setText("");
                                    // Same result handling as barcode2: one match applied, several
                                    // offered in a chooser ending with "取消", none offers creation.
                                    if (response.data != null && response.data.size() == 1) {
                                        setBarcodeSource(response.data.get(0));
                                    } else if (response.data != null && response.data.size() != 0) {
                                        List<String> strings = new ArrayList<>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            strings.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                        }
                                        strings.add("取消");
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                        builder.setCancelable(true);
                                        View view = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                        TextView textview_selector = view.findViewById(R.id.textview_selector1);
                                        textview_selector.setText("选择条码");
                                        textview_selector.setVisibility(View.VISIBLE);
                                        ListView lisview = view.findViewById(R.id.listview_listview);
                                        lisview.setAdapter(new ListViewDialogPictureAdapter(SaleRecaskDetailActivity.this, strings));
                                        builder.setView(view);
                                        AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                                                if (i == strings.size() - 1) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(response.data.get(i));
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        // No error sound is played here, unlike the no-match path
                                        // in barcode2.
                                        android.app.AlertDialog.Builder builderre = new android.app.AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                        View viewre = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog = viewre.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = viewre.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = viewre.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = viewre.findViewById(R.id.tv_cancle_dialog);
                                        builderre.setCancelable(true);
                                        builderre.setView(viewre);
                                        android.app.AlertDialog dialogre = builderre.create();
                                        dialogre.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_msg_dialog.setText("  无对应款号 \n");
                                        tv_confirm_dialog.setText("立即创建");
                                        tv_cancle_dialog.setText("取消");
                                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogre.dismiss();
                                            }
                                        });
                                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogre.dismiss();
                                                Intent intent = new Intent(SaleRecaskDetailActivity.this, BarcodeActivity.class);
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogre.show();
                                    }
                                } else {
                                    // Any non-zero errcode only shows the server message; the
                                    // input text is kept.
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, SaleRecaskDetailActivity.this));
    }
}
