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
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * 0 is the partition selected at start, and -1 stands for all partitions together.
     */
    private int fenquId = 0;
    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Prefix for the partition cache keys. It is combined with a partition id to form each key.
     */
    private String saomiaoacache = null;

    //调取接口：判断查询扫码的条码
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> listGlobalResponse) {
                        // This return code and error code pair sends the user back to login. The
                        // server message is saved under "showErrorMsg" so it can be shown there.
                        // The activity stack is cleared before the login screen is launched from
                        // whichever activity is still on top.
                        if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // After the stack is cleared there may be no top activity left. In
                            // that case login is not launched and only the message is stored.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // An error code of 0 means the lookup succeeded. The scanned text is
                            // moved into the record view and the input is cleared, so the next
                            // scan starts empty.
                            if (listGlobalResponse.errcode == 0) {
                                tv_et_scancode_record.setText(et_scancode.getText().toString());
                                et_scancode.setText("");
                                // Exactly one match is applied directly without asking the user.
                                if (listGlobalResponse.data != null && listGlobalResponse.data.size() == 1) {
                                    setBarcodeSource(et_scancode.getText().toString(), listGlobalResponse.data.get(0));
                                } else {
                                    // Several matches open a picker. Each line shows the supplier
                                    // in brackets, then the style number, color and size, then the
                                    // commodity name in brackets.
                                    if (listGlobalResponse.data != null && listGlobalResponse.data.size() != 0) {
                                        List<String> mListitems2 = new ArrayList<>();
                                        for (int i = 0; i < listGlobalResponse.data.size(); i++) {
                                            mListitems2.add("[ " + listGlobalResponse.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                                    + listGlobalResponse.data.get(i).commodity.getStyleNumber() + listGlobalResponse.data.get(i).color.getColorName() + listGlobalResponse.data.get(i).size.getSizeName()
                                                    + "[" + listGlobalResponse.data.get(i).commodity.commodityName + "]");
                                        }
                                        mListitems2.add("取消");
                                        AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                        builder.setCancelable(true);
                                        View imgEntryView_selector = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.listview, null);
                                        TextView textview_selector = imgEntryView_selector.findViewById(R.id.textview_selector1);
                                        textview_selector.setText("选择条码");
                                        textview_selector.setVisibility(View.VISIBLE);
                                        ListView listview = imgEntryView_selector.findViewById(R.id.listview_listview);
                                        listview.setAdapter(new ListViewDialogPictureAdapter(NewStockTakeDetailActivity.this, mListitems2));
                                        builder.setView(imgEntryView_selector);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                                // The "取消" entry is appended after all barcode
                                                // matches, so its position equals the match count.
                                                // With 3 matches, positions 0 to 2 pick a barcode
                                                // and position 3 only closes the dialog.
                                                if (arg2 == listGlobalResponse.data.size()) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(et_scancode.getText().toString(), listGlobalResponse.data.get(arg2));
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    } else {

                                        // An empty or missing result means no style matches this
                                        // barcode. The user is offered to create one from the
                                        // barcode that was sent in the request.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                        View imgEntryView_selector = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);

                                        TextView tv_title_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_cancle_dialog);

                                        builder.setCancelable(true);
                                        builder.setView(imgEntryView_selector);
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

                                                Intent intent = new Intent(NewStockTakeDetailActivity.this, BarcodeActivity.class);
                                                // The barcode comes from the request rather than the
                                                // input field, because the field has already been
                                                // cleared by this point.
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();
                                    }
                                }

                            } else {
                                // Any other error code only shows the server message. The scan
                                // input is left as it was.
                                ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                            }
                        }
                    }
                }, NewStockTakeDetailActivity.this));

    }

    /**
     * Switches the visible partition. The partition name, the product rows and the barcode details
     * are all reloaded for the chosen id.
     */
    private void changefenqu(String mingcheng, int fenId) {

        tv_fenqu_mingcheng.setText("" + mingcheng);
        fenquId = fenId;
        // Cached rows are keyed by the scan cache prefix followed by the partition id. For the
        // combined view, the -1 key is read here, but its result is not used.
        ArrayList<DetailOrderCardListViewSource> fenquData = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + fenquId);

        // The shared list is emptied before refilling so that rows from the previously selected
        // partition never mix into the new one. If nothing is cached for the partition, the list
        // stays empty.
        mInvoiceProductLsit.clear();
        // A partition id of -1 means the combined view of every partition. Any other id shows only
        // the cached rows stored under that one partition's key.
        if (fenquId != -1) {
            if (fenquData != null) {
                mInvoiceProductLsit.addAll(fenquData);
            }

        } else {
            int fanweinum = CommACache.getTempFenquID(getApplicationContext());
            // The stored value is treated as the highest partition index in use, so adding one
            // gives the count to loop over. A stored 2 loads partitions 0, 1 and 2, and a stored
            // -1 becomes 0, which loads nothing.
            fanweinum = fanweinum + 1;
            if (fanweinum > 0) {
                for (int i = 0; i < fanweinum; i++) {
                    ArrayList<DetailOrderCardListViewSource> fenquData1 = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + i);
                    if (fenquData1 != null && fenquData1.size() > 0) {
                        mInvoiceProductLsit.addAll(fenquData1);
                    }
                }
            }
        }
        // The product list is refreshed before the barcode details are rebuilt. The detail list
        // below is filtered separately by pack id.
        refresh();

        // 需要对明细重新赋值的数据区域
        fenqusaleDeliveryBarcodes.clear();
        // With no barcodes loaded, the filtered list stays empty for every partition.
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            // The combined view keeps every barcode. A single partition keeps only barcodes whose
            // pack id equals the partition id.
            if (fenquId == -1) {
                fenqusaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
            } else {
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (fenquId == saleDeliveryBarcodes.get(i).getPackId()) {
                        fenqusaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                    }
                }
            }
        }
        // The adapter may not exist yet. If so, only the backing list is updated here and nothing
        // is pushed to a view.
        if (mInvoiceBarcodeAdapter != null) {
            mInvoiceBarcodeAdapter.clear();
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }
    }

}
