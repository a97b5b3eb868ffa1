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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private BuyRecedeModRequest buyRecedeModRequest;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    /**
     * -1 means no warehouse or supplier has been chosen yet.
     */
    private int warehouseId = -1;
    private int supplierId = -1;
    private String suppliername;
    public  boolean restrictGoods = true;
    private String saomiaoacache = null;
    private boolean isscancode = true;
    /**
     * Zero means no scan is pending, so the next scan is not throttled.
     */
    private long lastClickTime = (long) 0;

    /**
     * Offers to restore unsaved scan data cached under the saomiaoacache key. The dialog appears
     * only when a non-empty product list is cached, and choosing no leaves the cache as it is.
     */
    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(BuyRecedeDetailActivity.this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
            View view2 = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) view2.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) view2.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) view2.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) view2.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view2);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    // The cached product list replaces the current one outright; nothing is merged
                    // with rows already on screen.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    BuyRecedeModRequest cachedRequest = CommACache.getmBuyRecedeModRequest(BuyRecedeDetailActivity.this, saomiaoacache);
                    // A cached request is used only when one exists, and its session id is
                    // replaced with the current one so a later save does not send a stale session.
                    if (cachedRequest != null) {
                        buyRecedeModRequest = cachedRequest;
                        // The session is read fresh from preferences because the cached request
                        // may come from an earlier login.
                        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodelist = CommACache.getmsaleDeliveryBarcodelist(BuyRecedeDetailActivity.this, saomiaoacache);
                    if (saleDeliveryBarcodelist != null && saleDeliveryBarcodelist.size() > 0) {
                        saleDeliveryBarcodes = saleDeliveryBarcodelist;
                        // The barcode adapter is created empty when missing and then filled
                        // through setBarcodeAdapterSource, so both the new and the existing
                        // adapter get data the same way.
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(saleDeliveryBarcodes);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    // Supplier, warehouse, supplier name and goods restriction are restored
                    // together with the lists so the form matches the cached products.
                    supplierId = CommACache.getmsupplierId(BuyRecedeDetailActivity.this, saomiaoacache);
                    warehouseId = CommACache.getmwarehouseId(BuyRecedeDetailActivity.this, saomiaoacache);
                    suppliername = CommACache.getmsupplierName(BuyRecedeDetailActivity.this, saomiaoacache);
                    restrictGoods = CommACache.getrestrictGoods(BuyRecedeDetailActivity.this, saomiaoacache);
                    ////对于从缓存中读取 对象的处理
                    mInvoiceProductAdapter = new InvoiceProductAdapter(BuyRecedeDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    /**
     * Clears every key written for this scan cache: product list, request, barcode list,
     * warehouse, supplier id, supplier name and goods restriction. A key added to the restore step
     * also needs removing here, or it would survive into the next restore.
     */
    private void removeTiaoxingmaCache() {
        CommACache.removemInvoiceProductLsit(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemBuyRecedeModRequest(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(BuyRecedeDetailActivity.this, saomiaoacache);

        CommACache.removemwarehouseId(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemsupplierId(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemsupplierName(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removerestrictGoods(BuyRecedeDetailActivity.this, saomiaoacache);
    }

    /**
     * 网络请求--条码获取
     *
     * @param barcodeGetListRequest
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        // Looks up the barcode on the server. On success it resolves to one product, a choice
        // dialog, or a create prompt, depending on how many entries come back.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                // A ret of 2 with this errcode ends the session: the message is stored for the
                // login screen, the activity stack is cleared down to the top, and the top
                // activity opens login and finishes itself.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    // After clearing the stack the top activity can be null, in which case no
                    // login screen is started here.
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // The scanned text is kept in the record view before the input is cleared, so
                    // the user still sees the last code after the field empties.
                    tv_et_scancode_record.setText(et_scancode.getText().toString());
                    et_scancode.setText("");
                    // Exactly one match is applied straight away without asking.
                    if (response.data != null && response.data.size() == 1) {
                        setBarcodeSource(response.data.get(0));
                    } else if (response.data != null && response.data.size() != 0) {
                        // Several matches for one scanned code: the user picks one from a dialog,
                        // and each row shows supplier name, style number, color, size and
                        // commodity name built from the response entry.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                        }
                        // This cancel entry must stay last, because the click handler treats the
                        // position just past the data as cancel.
                        list.add("取消");
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                        builder.setCancelable(true);
                        View view1 = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.listview, null);
                        TextView textView = (TextView) view1.findViewById(R.id.textview_selector1);
                        textView.setText("选择条码");
                        textView.setVisibility(View.VISIBLE);
                        ListView lv = (ListView) view1.findViewById(R.id.listview_listview);
                        lv.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeDetailActivity.this, list));
                        builder.setView(view1);
                        final AlertDialog dialog2 = builder.create();
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
                                // The chooser list holds one row per returned barcode plus a
                                // trailing cancel row, so a position equal to the data size is the
                                // cancel row and only closes the dialog.
                                if (position == response.data.size()) {
                                    dialog2.dismiss();
                                } else {
                                    setBarcodeSource(response.data.get(position));
                                    dialog2.dismiss();
                                }
                            }
                        });
                        dialog2.show();
                    } else {
                        // No match at all: an error sound plays, and the scan timing and scan flag
                        // are reset so the next scan is not held back by the previous one.
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        lastClickTime = (long) 0;
                        isscancode = true;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                        View view2 = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                        TextView tv_title_dialog = (TextView) view2.findViewById(R.id.tv_title_dialog);
                        TextView tv_msg_dialog = (TextView) view2.findViewById(R.id.tv_msg_dialog);
                        TextView tv_confirm_dialog = (TextView) view2.findViewById(R.id.tv_confirm_dialog);
                        TextView tv_cancle_dialog = (TextView) view2.findViewById(R.id.tv_cancle_dialog);
                        builder.setCancelable(true);
                        builder.setView(view2);
                        final AlertDialog dialogBuilder = builder.create();
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        tv_msg_dialog.setText("  无对应款号 \n");
                        tv_confirm_dialog.setText("立即创建");
                        tv_cancle_dialog.setText("取消");
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                            }
                        });
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogBuilder.dismiss();
                                Intent intent1 = new Intent(BuyRecedeDetailActivity.this, BarcodeActivity.class);
                                // The create screen gets the barcode that was requested, not the
                                // cleared input field.
                                intent1.putExtra("codename", barcodeGetListRequest.getBarcode());
                                startActivity(intent1);
                            }
                        });
                        dialogBuilder.show();
                    }
                } else {
                    // Any other errcode only shows the server message; the input field is left as
                    // it was.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }


}
