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

public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.et_scancode)
    EditText et_scancode;//条码扫描框
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;//条码记录

    //扫描条码
    private void barcodeList(BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        //错误码3020508：保存错误信息并跳转到登录界面
                        if (response.ret == 2 && response.errcode == 3020508) {
                            // Store the server message before leaving, so the login screen can
                            // read "showErrorMsg" and show why the session ended.
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            // removeToTop runs first, so getActivityTop below refers to whatever
                            // activity is left afterwards; when none is left, the user is not
                            // redirected.
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                // The old top activity finishes after launching login, so Back
                                // cannot return to it.
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {

                            // Copy the scanned text into the record view before clearing the input
                            // box; if the two lines were swapped, the record would always show an
                            // empty string.
                            tv_et_scancode_record.setText(et_scancode.getText().toString());  //设置条码记录
                            et_scancode.setText("");
                            // Exactly one match is applied directly with no dialog; two or more
                            // matches make the user pick one.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));//设置条码来源
                            } else {
                                // Both a null list and an empty list fall through to the "no
                                // matching style" dialog below.
                                if (response.data != null && response.data.size() != 0) {
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        // Each label reads "[supplier]" followed by style number,
                                        // color, size and "[commodity name]", e.g. "[ A
                                        // ]1001RedXL[Shirt]".
                                        list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() +
                                                response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    list.add("取消");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    builder.setCancelable(true);
                                    View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                    final TextView textView = view.findViewById(R.id.textview_selector1);
                                    textView.setText("选择条码");
                                    textView.setVisibility(View.VISIBLE);
                                    ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                    ListViewDialogPictureAdapter listViewDialogAdapter = new ListViewDialogPictureAdapter(SaleRecedeDetailActivity.this, list);
                                    listView.setAdapter(listViewDialogAdapter);
                                    builder.setView(view);
                                    final AlertDialog listDialog = builder.create();
                                    // The window feature is requested on the created dialog before
                                    // show() is called.
                                    listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    // The list holds one label per barcode plus a trailing "取消"
                                    // item, so a clicked position equal to response.data.size() is
                                    // the cancel row, and any smaller position indexes straight
                                    // into response.data.
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            //最后一项为“取消”
                                            if (position == response.data.size()) {
                                                listDialog.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(position));//设置条码来源
                                                listDialog.dismiss();
                                            }
                                        }
                                    });
                                    listDialog.show();
                                } else {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                                    TextView message = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                    TextView cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(view);
                                    final AlertDialog builder1 = builder.create();
                                    builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    message.setText("  无对应款号 \n");
                                    tv_confirm.setText("立即创建");
                                    cancle.setText("取消");
                                    cancle.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            builder1.dismiss();
                                        }
                                    });
                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            builder1.dismiss();
                                            Intent intent = new Intent(SaleRecedeDetailActivity.this, BarcodeActivity.class);
                                            // The scanned barcode is passed on as "codename" so
                                            // the barcode screen can create a style for it.
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);//跳转至条码界面
                                        }
                                    });
                                    builder1.show();
                                }
                            }
                        } else {
                            // Any other nonzero errcode only shows the server message; the scan
                            // box is not cleared in this case.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

}
