package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 退货
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//扫码list
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private CircleDialog dialog;

    /**
     * Holds the cached product list until the user confirms the restore.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private BuyRecaskModRequest buyRecedeModRequest;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;


    //==========扫码信息
    private String tiaoma;
    Toast mToast;
    private String suppliername;
    private int supplierId = -1;
    /**
     * Saved to and restored from the scan cache together with the supplier fields.
     */
    public boolean restrictGoods = true;//是否限制非当前供应商的款号
    private String saomiaoacache = null;
    private boolean isscancode = true;
    private long lastClickTime = 0;

    private Handler mHandler = new Handler();

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // This line runs before both gates, so a rejected event still overwrites tiaoma. The
        // delayed runnable reads the field when it fires, not when it was posted, so it uses the
        // latest stored text.
        tiaoma = et_scancode.getText().toString();

        long currentTime = System.currentTimeMillis();
        // Debounce rule: lastClickTime only moves on an accepted event. Example: accepted at 1000
        // ms, then 1250 ms gives 250 ≤ 300 and is rejected, while 1301 ms gives 301 and passes.
        // Starting from 0, the first event always passes.
        if (currentTime - lastClickTime > 300) {
            lastClickTime = currentTime;
            if (tiaoma == null || tiaoma.equals("")) {
            } else {
                // isscancode blocks a second lookup from starting while one is pending. Nothing in
                // this method sets it back to true.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    // The check keeps show() from being called on a dialog that is already
                    // visible.
                    if (!dialog.isShowing())
                        dialog.show();
                    tiaoma = et_scancode.getText().toString();

                    // The progress dialog stays up for 400 ms before the lookup starts. That wait
                    // is on top of the 300 ms debounce window.
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            dialog.cancel();
                            barcode2(tiaoma);
                        }
                    }, 400);

                } else {
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            showToat("正在处理中,请稍后扫描");
        }

        // Returning true marks the editor action as handled. This holds even when the scan is
        // ignored or rejected.
        return true;
    }

    /**
     * Cancelling the previous toast makes rapid messages replace each other instead of queuing.
     */
    private void showToat(String str) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void saveTiaoxingma(String tiaoma) {
        // Empty or null lists are not written, so an earlier non-empty cached entry under the same
        // key stays in place.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }
        if (buyRecedeModRequest != null) {
            CommACache.savemBuyRecaskModRequest(this, saomiaoacache, buyRecedeModRequest);
        }
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        // supplierId goes into the warehouse-id slot, and line 179 reads it back from that same
        // slot. Both sides must keep using the same slot.
        CommACache.savemwarehouseId(this, saomiaoacache, supplierId);
        CommACache.savemsupplierName(this, saomiaoacache, suppliername);
        CommACache.saverestrictGoods(this, saomiaoacache, restrictGoods);
    }

    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        // The prompt only appears when a non-empty product list was cached. The other cached items
        // are never checked on their own.
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View viewindicatorsDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_title_dialog);
            TextView tv_dialog_msg = (TextView) viewindicatorsDialog.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm = (TextView) viewindicatorsDialog.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_cancle_dialog);

            builder.setCancelable(true);
            builder.setView(viewindicatorsDialog);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_dialog_msg.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm.setText("是");

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Inside these listeners, dialog is the local AlertDialog, which hides the
                    // CircleDialog field of the same name.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    // A missing cached request leaves the current buyRecedeModRequest untouched.
                    // The supplier fields below are restored either way.
                    BuyRecaskModRequest entity = CommACache.getmBuyRecaskModRequest(BuyRecaskDetailActivity.this, saomiaoacache);
                    if (entity != null) {
                        buyRecedeModRequest = entity;
                        // The cached request keeps the session from when it was saved, so it is
                        // given the current one.
                        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> dataSource = CommACache.getmsaleDeliveryBarcodelist(BuyRecaskDetailActivity.this, saomiaoacache);
                    if (dataSource != null && dataSource.size() > 0) {
                        saleDeliveryBarcodes = dataSource;
                        // The adapter is created empty here. setBarcodeAdapterSource then fills it
                        // from the restored list.
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(arrayList);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
                    }
                    supplierId = CommACache.getmwarehouseId(BuyRecaskDetailActivity.this, saomiaoacache);
                    suppliername = CommACache.getmsupplierName(BuyRecaskDetailActivity.this, saomiaoacache);
                    restrictGoods = CommACache.getrestrictGoods(BuyRecaskDetailActivity.this, saomiaoacache);
                    mInvoiceProductAdapter = new InvoiceProductAdapter(BuyRecaskDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
                }
            });

            // Choosing "否" only closes the prompt and leaves the cache untouched, so the prompt
            // can appear again.
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

    }

    /**
     * Clears the same six keys that saveTiaoxingma writes. Any new cached item must be added to
     * save, restore and remove together.
     */
    private void removeTiaoxingmaCache() {
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        CommACache.removemBuyRecaskModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this, saomiaoacache);
        CommACache.removemsupplierName(this, saomiaoacache);
        CommACache.removerestrictGoods(this, saomiaoacache);
    }

    private void barcodeList(BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // This ret/errcode pair sends the user back to login. The server message
                        // is stored under "showErrorMsg", activities above the top one are
                        // cleared, and the top activity opens LoginActivity and finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only errcode 0 moves the scanned text into the record view and
                            // clears the input. Other codes leave the input as typed and just show
                            // the message.
                            if (response.errcode == 0) {
                                tv_et_scancode_record.setText(et_scancode.getText().toString());
                                et_scancode.setText("");
                                // Exactly one match is applied without asking. Zero matches offers
                                // to create the barcode. Several matches ask the user to pick one.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                } else if (response.data == null || response.data.size() == 0) {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                    View viewindicatorsDialog = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_title_dialog);
                                    TextView tv_dialog_msg = (TextView) viewindicatorsDialog.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm = (TextView) viewindicatorsDialog.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_cancle_dialog);

                                    builder.setCancelable(true);
                                    builder.setView(viewindicatorsDialog);
                                    final AlertDialog dialogBuilder = builder.create();
                                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_dialog_msg.setText("  无对应款号 \n");
                                    tv_confirm.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");

                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogBuilder.dismiss();
                                        }
                                    });

                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogBuilder.dismiss();
                                            Intent intent = new Intent(BuyRecaskDetailActivity.this, BarcodeActivity.class);
                                            // The scanned barcode is handed over under the
                                            // "codename" extra.
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);
                                        }
                                    });

                                    dialogBuilder.show();

                                } else {
                                    List<String> models = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        // Each label reads "[ supplier ]" + style number + color +
                                        // size + "[name]". Entries keep the order of
                                        // response.data, so a list position is also the data
                                        // index.
                                        models.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    models.add("取消");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                    builder.setCancelable(true);
                                    View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                    TextView textview_selector1 = (TextView) view.findViewById(R.id.textview_selector1);
                                    textview_selector1.setText("选择条码");
                                    textview_selector1.setVisibility(View.VISIBLE);

                                    ListView listview_listview = (ListView) view.findViewById(R.id.listview_listview);
                                    listview_listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecaskDetailActivity.this, models));
                                    builder.setView(view);
                                    // This local dialog hides the CircleDialog field for the rest
                                    // of this branch.
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                    listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                                            // A "取消" entry is appended after the results, so
                                            // position data.size() means cancel. Any lower
                                            // position maps directly to response.data.
                                            if (j == response.data.size()) {
                                                dialog.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(j));
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    dialog.show();
                                }

                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }

                    }
                }, BuyRecaskDetailActivity.this));
    }


}
