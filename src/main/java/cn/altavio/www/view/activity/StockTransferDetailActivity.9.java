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
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    /**
     * This view is bound by a raw resource id rather than an R.id constant.
     */
    @BindView(4249)
    EditText et_scancode;
    @BindView(R.id.tv_scancode)
    TextView tv_et_scancode_record;

    //按条码查询商品，多条时弹框选择，无结果时提示创建
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // This ret/errcode pair forces a return to login: the server message is
                        // saved under "showErrorMsg" so the login screen can show it, then the
                        // activity stack is cleared.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            // After removeToTop the top activity may be gone, so the null check
                            // keeps the login start and finish from running on nothing.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            //记录
                            tv_et_scancode_record.setText(et_scancode.getText().toString());
                            // The input is cleared only on a successful query, after its text is
                            // copied to the record label, so a failed scan leaves the code in
                            // place for a retry.
                            et_scancode.setText("");
                            // Exactly one match is applied directly without asking the user.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));

                            } else if (response.data == null || response.data.size() == 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                                View dialogView1 = (View) LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
                                final TextView tv_title_dialog = (TextView) dialogView1.findViewById(R.id.tv_title_dialog);
                                final TextView tv_msg_dialog = (TextView) dialogView1.findViewById(R.id.tv_msg_dialog);
                                final TextView tv_confirm_dialog = (TextView) dialogView1.findViewById(R.id.tv_confirm_dialog);
                                final TextView tv_cancle_dialog = (TextView) dialogView1.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(dialogView1);
                                final AlertDialog dialog2 = builder.create();
                                // The no-title feature is requested before show so the custom
                                // layout fills the dialog.
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("  无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog2.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog2.dismiss();
                                        Intent intent = new Intent(StockTransferDetailActivity.this, BarcodeActivity.class);
                                        // The scanned barcode from the request, not the now
                                        // cleared input field, is passed on, so the creation
                                        // screen starts with the code that found nothing.
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);

                                    }
                                });
                                dialog2.show();

                            } else {


                                // A raw List is used because the picture adapter takes plain
                                // string labels.
                                List list2 = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    // Each label reads as [supplier]style number + colour + size +
                                    // [product name]; every match must carry commodity, supplier,
                                    // color and size, or building the list fails.
                                    list2.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                }
                                // The cancel entry is appended after the matches, so it always
                                // sits at index data.size(); the click handler relies on this to
                                // tell cancel from a real selection.
                                list2.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                                builder.setCancelable(true);
                                View dialogView2 = (View) LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv_selector = (TextView) dialogView2.findViewById(R.id.textview_selector1);
                                tv_selector.setText("选择条码");
                                tv_selector.setVisibility(View.VISIBLE);
                                final ListView lv_listview2 = (ListView) dialogView2.findViewById(R.id.listview_listview);
                                ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(StockTransferDetailActivity.this, list2);
                                lv_listview2.setAdapter(adapter);
                                builder.setView(dialogView2);
                                final AlertDialog dialog2 = builder.create();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                lv_listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        // the last item is the cancel entry
                                        if (position == response.data.size()) {
                                            dialog2.dismiss();
                                        } else {
                                            setBarcodeSource(response.data.get(position));
                                            dialog2.dismiss();
                                        }
                                    }
                                });
                                dialog2.show();

                            }
                        } else {
                            // Any other error code only shows the server message; the input and
                            // the record label stay unchanged.
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

}
