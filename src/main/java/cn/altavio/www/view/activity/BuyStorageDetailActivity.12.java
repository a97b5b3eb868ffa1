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
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;

    private String saomiaoacache = null;
    //扫码
    private boolean isscancode = true;
    private long lastClickTime = 0L;

    /**
     * 清除关于条形码的缓存
     */
    private void removeTiaoxingmaCache() {


        // Each cached entry is keyed by saomiaoacache. If that key is still null, removal runs
        // with a null key.
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        CommACache.removemBuyStorageModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this, saomiaoacache);
        CommACache.removemsupplierId(this, saomiaoacache);
        CommACache.removemsupplierName(this, saomiaoacache);
        CommACache.removerestrictGoods(this, saomiaoacache);
    }

    /**
     * Looks up the given barcode and applies the match. It offers a choice when several items
     * match, and offers creation when none do. Results arrive through a ProgressSubscriber bound
     * to this activity.
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {

                // A ret of 2 together with this error code sends the user back to login. The
                // server message is stored under "showErrorMsg" so it can be shown there. The
                // activity stack is trimmed to the top activity, which then opens the login screen
                // and finishes itself.
                if (response.ret == 2 && response.errcode == 3020508) {                  //返回登录页
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                    MyApplication.getInstance().removeToTop();
                    // The top activity can be null after trimming. In that case no login screen is
                    // opened.
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {

                    // The scanned text is copied to the record view before the input is cleared,
                    // so the last scanned code stays visible and the field is ready for the next
                    // scan.
                    tv_et_scancode_record.setText("" + et_scancode.getText().toString());
                    et_scancode.setText("");

                    // A single match is applied directly. Several matches let the user pick one
                    // from a list. A null or empty list falls through to the no-match branch.
                    if (response.data != null && response.data.size() == 1) {
                        final BarcodeGetListResponse dataEntity = response.data.get(0);

                        setBarcodeSource(dataEntity);

                    } else if (response.data != null && response.data.size() != 0) {

                        List<String> list = new ArrayList<String>();


                        for (int i = 0; i < response.data.size(); i++) {
                            // Each row reads supplier, style number, color, size and commodity
                            // name, so every match needs all of these set. Example: "[ SupplierA
                            // ]S001RedM[Shirt]".
                            list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                    + response.data.get(i).commodity.getStyleNumber()
                                    + response.data.get(i).color.getColorName()
                                    + response.data.get(i).size.getSizeName()
                                    + "[" + response.data.get(i).commodity.commodityName + "]");
                        }

                        // This cancel row is appended last, so its index equals the number of
                        // matches.
                        list.add("取消");

                        //弹出Dialog选择条码
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                        builder.setCancelable(true);
                        View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.listview, null);
                        final TextView textview_selector1 = (TextView) view.findViewById(R.id.textview_selector1);
                        textview_selector1.setText("选择条码");
                        textview_selector1.setVisibility(View.VISIBLE);
                        final ListView listview_listview = (ListView) view.findViewById(R.id.listview_listview);

                        ListViewDialogPictureAdapter listViewDialogPictureAdapter = new ListViewDialogPictureAdapter(BuyStorageDetailActivity.this, list);
                        listview_listview.setAdapter(listViewDialogPictureAdapter);
                        builder.setView(view);

                        final AlertDialog dialog = builder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // The list holds one row per barcode match plus a trailing cancel
                                // row, so an index equal to the data size is the cancel entry and
                                // only dismisses the dialog.
                                if (i == response.data.size()) {
                                    dialog.dismiss();
                                } else {
                                    setBarcodeSource(response.data.get(i));
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();

                } else {

                    // When no data comes back, an error sound plays, and lastClickTime and
                    // isscancode are reset so the next scan is accepted at once.
                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                    lastClickTime = 0;
                    isscancode = true;

                    //弹出Dialog提示无对应款号
                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);


                    View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);

                    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);

                    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

                    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);

                    builder.setView(view);
                    final AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tv_msg_dialog.setText("  无对应款号 \n");
                    tv_confirm_dialog.setText("立即创建");
                    tv_cancle_dialog.setText("取消");

                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                        }
                    });

                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(BuyStorageDetailActivity.this, BarcodeActivity.class);
                            // The barcode that found no match is passed on as "codename", so a new
                            // style can be created for it.
                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                }

            } else {

                    // Any other nonzero error code only shows the server message. The scan input
                    // is left as it was.
                    ToolDialog.setReponse(mContext, response.msg);

                }


            }
        }, this));

    }

}
