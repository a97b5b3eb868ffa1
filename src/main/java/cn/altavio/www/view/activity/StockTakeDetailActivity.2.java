package cn.altavio.www.view.activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import java.util.ArrayList;
import java.util.List;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private boolean barcode;
    boolean hasError;
    private ArrayList<Integer> newlengths;
    YishoumaRespone yishoumaRespone;
    private StockTakeModRequest buyStorageMod;

    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private int warehouseId = -1;
    private int fenquId = 0;
    private int packId = 1;
    private int yishoumaIndex = 0;
    private volatile int yishoumaSize = 0;
    private String saomiaoacache = null;
    private long lastClickTime = 0;
    private boolean isscancode = true;
    private boolean isOpenCamera = false;


    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListProgressSubscriber2;


    @BindView(R.id.et_invoice_scancode)
    EditText et_scancode;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.tv_invoice_barcode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.fl_invoice_cameraview_parent)
    View include_invoice_cameraview;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.fl_invoice_oprate_parent)
    View include_stock_retail_setup;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;


    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;


    @OnClick({R.id.iv_go_scancode})
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_stock_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();


        // newlengths holds five slots in checkbox order (common, three, four, five, yishouma); a
        // value of -1 means that slot is switched off, so only slots not equal to -1 show as
        // checked.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);

        // Only the enabled lengths go into the request; if every slot is -1 the request keeps
        // whatever lengths it already had.
        ArrayList<Integer> aa = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                aa.add(newlengths.get(i));
            }
        }
        checkshow2();
        if (aa.size() > 0) {
            barcodeGetListRequest.setLengths(aa);
        }
    }

    @OnClick({R.id.btn_invoice_scancode_sure})
    void btn_scan_sureOnclick() {
        // The reverse-scan flag is reread from storage on every confirm, so a change made
        // elsewhere takes effect on the next scan.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /**
     * With the yishouma checkbox ticked (manual or camera), the code is first resolved by
     * DozenCode_Detail and its first barcode is scanned; otherwise the raw code goes straight to
     * saoma.
     */
    private void barcode2(final String scancode) {//一码号扫码
        // Reset before the request so a previous dozen code's progress cannot leak into this one.
        yishoumaIndex = 0;
        hasError = false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = scancode;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest)
                    , new ProgressSubscriber<GlobalResponse<ArrayList<YishoumaRespone>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                    if (response.resultCode.equals("0")) {
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(scancode + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        boolean isExist = false;
                        // This local list shadows the field; only enabled lengths (not -1) are
                        // copied, for example [13, -1, 15, -1, -1] becomes [13, 15].
                        ArrayList<Integer> newlengths = new ArrayList<>();
                        for (int i = 0; i < StockTakeDetailActivity.this.newlengths.size(); i++) {
                            if (StockTakeDetailActivity.this.newlengths.get(i) != -1) {
                                newlengths.add(StockTakeDetailActivity.this.newlengths.get(i));
                            }
                        }

                        ArrayList<YishoumaRespone> resultData = response.resultData;
                        // Only the first result is used; an empty resultData would throw here.
                        yishoumaRespone = resultData.get(0);
                        yishoumaSize = yishoumaRespone.getSizes().size();
                        yishoumaIndex = 0;

                        // The inner loop over sizes does not use size, so each check amounts to
                        // one contains test per row; break only leaves the inner loop.
                        for (SaleDeliveryBarcode saleDeliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                            for (Size size : yishoumaRespone.getSizes()) {
                                if (saleDeliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())){
                                    isExist = true;
                                    break;
                                }
                            }
                        }

                        for (DetailOrderCardListViewSource detailOrderCardListViewSource : mInvoiceProductAdapter.getProductList()) {
                            for (Size size : yishoumaRespone.getSizes()) {
                                if (yishoumaRespone.getDozenCode().contains(detailOrderCardListViewSource.styleNumber)) {
                                    isExist = true;
                                    break;
                                }
                            }

                        }
                        // Cached partition ids run from 0 to the stored max, so the count is the
                        // max plus one; for example a max of 2 checks partitions 0, 1 and 2.
                        int maxfenquid= CommACache.getTempFenquID(getApplicationContext())+1;
                        if (maxfenquid>0){
                            for (int i=0;i<maxfenquid;i++){
                                ArrayList<DetailOrderCardListViewSource> dates= CommACache.getTempFenquData(getApplicationContext(),saomiaoacache + i);
                                if (dates!=null&&dates.size()>0){
                                    for (DetailOrderCardListViewSource detailOrderCardListViewSource : dates) {
                                        for (Size size : yishoumaRespone.getSizes()) {
                                            // A style number already saved in any cached partition
                                            // rejects the whole dozen code regardless of reverse
                                            // scan, and scanning is re-enabled before returning.
                                            if (yishoumaRespone.getStyleNumber().contains(detailOrderCardListViewSource.styleNumber)){
                                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                                ToastManage.s(mContext,"已存在");
                                                lastClickTime = 0;
                                                isscancode = true;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Reverse scan lets a repeated dozen code through, presumably so that it
                        // can be removed.
                        if (isExist && !cb_reverse_scan.isChecked()) {
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            ToastManage.s(mContext, "一手码已存在，请不要重复扫描");
                            lastClickTime = 0;
                            isscancode = true;
                        } else {
                            // Starts at index 0; yishoumaSize and yishoumaIndex record how many
                            // barcodes of this dozen code remain to walk.
                            saoma(newlengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                        }
                    } else {
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.resultMsg);
                        // Resetting lastClickTime and isscancode on every failure path lets the
                        // next scan go through at once.
                        lastClickTime = 0;
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                    }
                }
            }, this));
        } else {
            ArrayList<Integer> newlengths = new ArrayList<>();
            for (int i = 0; i < this.newlengths.size(); i++) {
                if (this.newlengths.get(i) != -1) {
                    newlengths.add(this.newlengths.get(i));
                }
            }
            saoma(newlengths, scancode);
        }

    }

    private void saoma(ArrayList<Integer> newlengths, final String scancode) {
        // packId starts at 1; -1 means no box is selected, and no request is sent.
        if (packId == -1) {
            Toast.makeText(StockTakeDetailActivity.this, "请先选择箱号", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no barcode length enabled there is nothing to match against, so control goes to
        // checkshow instead of the server.
        if (newlengths.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(newlengths);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
            barcodeListProgressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {

                @Override
                public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                    // This ret/errcode pair is treated as an expired session: the message is
                    // stored for the login screen, the activity stack is cleared and login is
                    // opened from the top activity.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {

                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(scancode + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // Exactly one match is applied directly; several matches open a picker;
                        // none offers to create the style.
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(scancode, response.data.get(0));
                        } else if (response.data != null && response.data.size() != 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                        + response.data.get(i).commodity.getStyleNumber()
                                        + response.data.get(i).color.getColorName()
                                        + response.data.get(i).size.getSizeName()
                                        + "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            // The cancel entry is appended last, so its position equals
                            // response.data.size(); the click handler relies on that to tell it
                            // apart from a real row.
                            list.add("取消");

                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            builder.setCancelable(true);
                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.listview, null);
                            TextView contentText1 = (TextView) view.findViewById(R.id.textview_selector1);
                            contentText1.setText("选择条码");
                            contentText1.setVisibility(View.VISIBLE);
                            final ListView contentText = (ListView) view.findViewById(R.id.listview_listview);
                            final ListViewDialogPictureAdapter aa = new ListViewDialogPictureAdapter(StockTakeDetailActivity.this, list);
                            contentText.setAdapter(aa);

                            builder.setView(view);
                            final AlertDialog listDialog = builder.create();
                            listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            contentText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                                    if (position == response.data.size()) {
                                        listDialog.dismiss();
                                    } else {
                                        setBarcodeSource(scancode, response.data.get(position));
                                        listDialog.dismiss();
                                    }
                                }
                            });
                            listDialog.show();
                        } else {
                            MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_error).start();
                            lastClickTime = 0;
                            isscancode = true;

                            final AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView title = (TextView) view.findViewById(R.id.tv_title_dialog);
                            final TextView msg = (TextView) view.findViewById(R.id.tv_msg_dialog);
                            final TextView positive = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                            final TextView negative = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(view);
                            final AlertDialog tips = builder.create();
                            tips.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            msg.setText("无对应款号" + " \n");
                            positive.setText("立即创建");
                            negative.setText("取消");
                            negative.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    tips.dismiss();
                                }
                            });
                            positive.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    tips.dismiss();
                                    Intent intent = new Intent(StockTakeDetailActivity.this, BarcodeActivity.class);
                                    // The request still holds the barcode last sent, which is this
                                    // scancode.
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });
                            tips.show();
                        }
                    } else {
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.msg);
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    // Runs on every outcome, including the session-expiry branch, so scanning is
                    // never left blocked after a response.
                    isscancode = true;
                }
            }, StockTakeDetailActivity.this);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), barcodeListProgressSubscriber2);
        }

    }





    /**
     * The parameter is unused; everything is keyed by the saomiaoacache field, and nothing is
     * written while it is null.
     */
    private void saveTiaoxingma(String saomiaoacache1) {
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            // Product rows are stored per partition (key is saomiaoacache plus fenquId), which is
            // what the partition loop in barcode2 reads back; empty lists are not saved, so older
            // cached rows remain.
            CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
            CommACache.savemInvoiceProductLsit(this, saomiaoacache + fenquId, mInvoiceProductLsit);
        }
        if (saomiaoacache != null && buyStorageMod != null) {
            CommACache.savemStockTakeModRequest(this, saomiaoacache, buyStorageMod);
        }
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        if (saomiaoacache != null) {
            // The warehouse id is saved even when it is still the -1 default.
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
        }


    }

}
