package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘点详情
 */
public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener
        , SurfaceHolder.Callback {

    private int fenquId = 0;
    private String saomiaoacache = null;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;
    /**
     * Switches the shown partition: sets its name and id, then rebuilds the product list from the
     * per-partition cache and the barcode list from saleDeliveryBarcodes. An id of -1 shows every
     * partition together.
     */
    private void changefenqu(String fenqu, int id) {
        tv_fenqu_mingcheng.setText(fenqu + "");
        fenquId = id;

        // The cache key is saomiaoacache followed by the partition id, so each partition's
        // products are stored separately under the same prefix.
        ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + "" + fenquId);


        // Cleared first so switching partitions replaces the list rather than appending to what
        // the previous partition showed.
        mInvoiceProductLsit.clear();

        if (fenquId == -1) {
            // Partition ids are read as 0 through getTempFenquID inclusive, hence the +1. For
            // example, a stored value of 2 merges keys ending in 0, 1 and 2. Missing or empty
            // entries are skipped.
            int count = CommACache.getTempFenquID(getApplicationContext());
            count = count + 1;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSource = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + "" + i);
                    if (detailOrderCardListViewSource != null) {
                        if (detailOrderCardListViewSource.size() > 0) {
                            mInvoiceProductLsit.addAll(detailOrderCardListViewSource);
                        }
                    }
                }
            }
        } else {
            if (detailOrderCardListViewSources != null) {
                mInvoiceProductLsit.addAll(detailOrderCardListViewSources);
            }
        }
        this.refresh();


        // Rebuilt from scratch on every switch, like the product list above.
        fenqusaleDeliveryBarcodes.clear();
        if (saleDeliveryBarcodes != null) {
            if (saleDeliveryBarcodes.size() > 0) {
                if (fenquId == -1) {
                    fenqusaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                } else {
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        // Only barcodes whose pack id equals the selected partition id are kept.
                        // For -1, all barcodes are kept unfiltered.
                        if (fenquId == saleDeliveryBarcodes.get(i).getPackId()) {
                            fenqusaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                }

            }
        }
        // The adapter may not exist yet. In that case only the backing list is updated.
        if (mInvoiceBarcodeAdapter != null) {
            mInvoiceBarcodeAdapter.clear();
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }

    }

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;

    /**
     * 根据条码获取商品
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                // This ret/errcode pair stores the server message under "showErrorMsg", unwinds
                // the activity stack and sends the user to LoginActivity instead of handling any
                // data.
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
                        // The scanned text is copied to the record view before the input field is
                        // emptied, so the last scan stays visible.
                        tv_et_scancode_record.setText(et_scancode.getText().toString());
                        et_scancode.setText("");
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(et_scancode.getText().toString(), response.data.get(0));
                        } else if (response.data == null || response.data.size() == 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);

                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

                            builder.setCancelable(true);
                            builder.setView(view);

                            final AlertDialog dialogBuilder = builder.create();
                            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("  无对应款号 \n");
                            tv_confirm_dialog.setText("立即创建");

                            tv_cancle_dialog.setText("取消");

                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                }
                            });

                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                    Intent intent = new Intent(StockTakeDetailActivity.this, BarcodeActivity.class);
                                    // Takes the barcode from the request rather than the input
                                    // field, which has already been emptied.
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });

                            dialogBuilder.show();
                        } else {
                            // Each entry shows supplier, style number, colour, size and commodity
                            // name. The entries keep the same order as response.data, so a list
                            // position maps straight back to its result.
                            List<String> items = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                items.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            // The cancel entry is appended last, so its position equals
                            // response.data.size().
                            items.add("取消");

                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            builder.setCancelable(true);

                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.listview, null);
                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.textview_selector1);
                            tv_title_dialog.setText("选择条码");
                            tv_title_dialog.setVisibility(View.VISIBLE);

                            ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                            listView.setAdapter(new ListViewDialogPictureAdapter(StockTakeDetailActivity.this, items));
                            builder.setView(view);


                            final AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // With three results, positions 0 to 2 select a result and
                                    // position 3 is the cancel entry, which only closes the
                                    // dialog.
                                    if (position == response.data.size()) {
                                        dialog.dismiss();
                                    } else {
                                        setBarcodeSource(et_scancode.getText().toString(), response.data.get(position));
                                        dialog.dismiss();
                                    }
                                }
                            });


                            dialog.show();

                        }
                    } else {
                        // Any other non-zero errcode just shows the server message and leaves the
                        // page state unchanged.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, this));
    }
}
