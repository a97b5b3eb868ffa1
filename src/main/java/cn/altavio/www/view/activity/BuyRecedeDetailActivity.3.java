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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import java.util.ArrayList;
import java.util.List;

/**
 * Return-ticket detail screen for purchase returns. It turns scanned or typed codes into rows in
 * mInvoiceBarcodeAdapter and into buyRecedeModRequest, and shows the distinct-style count and the
 * total quantity.
 */
public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback
{

    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    //总数量
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    //扫码条码记录
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    /**
     * Reset to false at the start of every barcode2 call. While it is true, the reverse-scan chain
     * in saoma does not request the next yishouma barcode.
     */
    boolean hasError = false;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;

    // 适配器
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;

    private BarcodeGetListRequest barcodeGetListRequest;
    private BuyRecedeModRequest buyRecedeModRequest;
    private String suppliername;
    /**
     * saoma refuses to scan while this is -1. Rows that arrive with a packId of 0 or less take
     * this value in setBarcodeAdapterSource.
     */
    private int packId = 1;
    /**
     * Set back to true after every barcode-list response and after each rejected scan, so the next
     * scan can go through.
     */
    private boolean isscancode = true;
    /**
     * Set back to 0 on every rejected scan, so the next scan is not held back by the time of the
     * failed one.
     */
    private long lastClickTime = 0L;

    /**
     * Resets the yishouma chain and hasError first. If either yishouma checkbox is ticked, the
     * server expands the code into its barcodes and only the first one is scanned here. Otherwise
     * the code goes straight to saoma.
     */
    private void barcode2(final String scancode) {
        yishoumaIndex = 0;
        hasError = false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = scancode;
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest),
                    new ProgressSubscriber<GlobalResponse<ArrayList<YishoumaRespone>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> resultArray) {
                            if (resultArray.resultCode.equals("0")) {
                                if (tv_et_scancode_record != null) {
                                    tv_et_scancode_record.setText(scancode + "");
                                }
                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                // Drops the -1 entries from newlengths, for example [8, -1, 12]
                                // becomes [8, 12]. An empty result makes saoma call checkshow
                                // instead of querying.
                                ArrayList<Integer> lengths = new ArrayList<>();
                                boolean isCover = false;
                                for (int i = 0; i < newlengths.size(); i++) {
                                    if (newlengths.get(i) != -1) {
                                        lengths.add(newlengths.get(i));
                                    }
                                }
                                ArrayList<YishoumaRespone> yishoumaRespones = resultArray.resultData;
                                // Only the first result is used, and resultData must hold at least
                                // one entry.
                                yishoumaRespone = yishoumaRespones.get(0);
                                yishoumaSize = yishoumaRespone.getSizes().size();
                                yishoumaIndex = 0;

                                // Uses a substring match: a row counts as covered if its barcode
                                // contains the dozen code anywhere.
                                for (SaleDeliveryBarcode saleDeliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                                    for (Size size : yishoumaRespone.getSizes()) {
                                        if (saleDeliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                            isCover = true;
                                            break;
                                        }
                                    }
                                }
                                // The same yishouma code is refused unless reverse scan is ticked.
                                // The click time and scan flag are reset so the user can scan
                                // again right away.
                                if (isCover && !cb_reverse_scan.isChecked()) {
                                    final MediaPlayer mp = MediaPlayer.create(mContext, R.raw.barcode_error);
                                    mp.start();
                                    ToastManage.s(mContext, "一手码已存在，请不要重复扫描");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    return;
                                }
                                // Starts at index 0. Later barcodes are requested one per
                                // successful response in saoma, and only when cb_yishouma and
                                // reverse scan are both ticked.
                                saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                            } else {
                                MediaPlayer mp = MediaPlayer.create(mContext, R.raw.barcode_error);
                                mp.start();
                                ToolDialog.setReponse(mContext, resultArray.resultMsg);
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
            // Same -1 filtering as in the yishouma branch, applied to the raw code.
            ArrayList<Integer> lengths = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    lengths.add(newlengths.get(i));
                }
            }
            saoma(lengths, scancode);
        }
    }
    //一搜码需要
    int yishoumaIndex = 0;
    int yishoumaSize = 0;
    YishoumaRespone yishoumaRespone;
    private ArrayList<Integer> newlengths;
    /**
     * -1 means not chosen yet. While supplierId is -1, setBarcodeSource skips the supplier match
     * check.
     */
    private int warehouseId=-1;
    private int supplierId=-1;
    public boolean restrictGoods=true;
    /**
     * Remembers the choice from the checkbox in the 9020403 dialog. Once it is true, later 9020403
     * results skip the dialog. Pressing Cancel sets it back to false.
     */
    private boolean barcodeIn = false;
    private boolean barcode;
    /**
     * Queries the server for the barcode using the non-empty length list and the warehouse and
     * supplier of the current request. The response is then routed by how many matches came back.
     */
    private void saoma(ArrayList<Integer> lengths,String barcode) {
        if(packId == -1){
            Toast.makeText(BuyRecedeDetailActivity.this, "请先选择箱号", Toast.LENGTH_SHORT).show();
        }else{
        // With no lengths there is nothing to query, so checkshow is called instead.
        if (lengths.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(lengths);
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setWarehouseId(buyRecedeModRequest.warehouseId);
            barcodeGetListRequest.setPriceplanId(0);
            barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                    new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                        @Override
                        public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> barcodeGetListResponse) {

                            // Only this ret/errcode pair leads here. The message is stored under
                            // "showErrorMsg", the activity stack is cleared down to the top, and
                            // LoginActivity is opened from whatever activity is then on top.
                            if (barcodeGetListResponse.ret == 2 && barcodeGetListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", barcodeGetListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (barcodeGetListResponse.errcode == 0) {
                                    if (tv_et_scancode_record != null) {
                                        tv_et_scancode_record.setText(barcode + "");
                                    }
                                    et_scancode.setText("");
                                    et_scancode.setFocusable(true);
                                    et_scancode.setFocusableInTouchMode(true);
                                    et_scancode.requestFocus();
                                    // Exactly one match is applied directly. Several matches open
                                    // a picker. No match at all offers to create the barcode.
                                    if(barcodeGetListResponse.data!=null && barcodeGetListResponse.data.size()==1){
                                        setBarcodeSource(barcodeGetListResponse.data.get(0));
                                        if(!hasError) {
                                            // Chain step. Each successful single match requests
                                            // the next yishouma barcode. With yishoumaSize 3,
                                            // indices 0, 1 and 2 are scanned, then both counters
                                            // return to 0. The chain stops if a response has no
                                            // single match or hasError is true.
                                            if (cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                                yishoumaIndex++;
                                                if (yishoumaSize > 0) {
                                                    if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                                        saoma(lengths,yishoumaRespone.barcodes.get(yishoumaIndex));
                                                    } else {
                                                        yishoumaSize = 0;
                                                        yishoumaIndex = 0;
                                                    }
                                                }
                                            }
                                        }
                                    }else if (barcodeGetListResponse.data != null && barcodeGetListResponse.data.size() != 0) {
                                        List<String> zlist = new ArrayList<>();
                                        for (int i = 0; i < barcodeGetListResponse.data.size(); i++) {
                                            zlist.add("[ " + barcodeGetListResponse.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + barcodeGetListResponse.data.get(i).commodity.getStyleNumber() + barcodeGetListResponse.data.get(i).color.getColorName() +
                                                    barcodeGetListResponse.data.get(i).size.getSizeName() + "[" + barcodeGetListResponse.data.get(i).commodity.commodityName + "]");
                                        }
                                        // The cancel entry is appended last, so its position
                                        // equals data.size(). The click handler relies on this to
                                        // tell it apart from a real barcode.
                                        zlist.add("取消");
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                        builder.setCancelable(true);
                                        View view = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                        TextView textView = (TextView) view.findViewById(R.id.textview_selector1);
                                        textView.setText("选择条码");
                                        textView.setVisibility(View.VISIBLE);
                                        ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                        listView.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeDetailActivity.this, zlist));
                                        builder.setView(view);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                // The position equal to data.size() is the cancel
                                                // entry, so it only closes the dialog.
                                                if (i == barcodeGetListResponse.data.size()) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(barcodeGetListResponse.data.get(i));
                                                    dialog.dismiss();

                                                }
                                            }
                                        });

                                        dialog.show();
                                    } else {
                                        MediaPlayer mp = MediaPlayer.create(BuyRecedeDetailActivity.this, R.raw.barcode_error);
                                        mp.start();
                                        lastClickTime = 0;
                                        isscancode = true;
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                        View view = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                        builder.setCancelable(true);
                                        builder.setView(view);
                                        final AlertDialog dialogBuilder = builder.create();
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_msg_dialog.setText("无对应款号 \n");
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
                                                Intent intent = new Intent(BuyRecedeDetailActivity.this, BarcodeActivity.class);
                                                // Passes the last barcode sent in the request, which
                                                // in the yishouma chain is the current element
                                                // rather than the dozen code.
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();
                                    }
                                } else {
                                    et_scancode.setText("");
                                    et_scancode.setFocusable(true);
                                    et_scancode.setFocusableInTouchMode(true);
                                    et_scancode.requestFocus();
                                    MediaPlayer mp = MediaPlayer.create(mContext, R.raw.barcode_error);
                                    mp.start();
                                    ToolDialog.setReponse(mContext, barcodeGetListResponse.msg);
                                    lastClickTime = 0;
                                    isscancode = true;
                                }
                            }
                            // Runs after every branch, including the login redirect.
                            isscancode = true;
                        }
                    }, this));
        }
            }
    }
    /**
     * Checks run in order and the first one that matches wins. Prop and non-prop tickets are
     * checked against the first category only, then the supplier, then server error codes. The
     * rows themselves are only added through showBarcode.
     */
    private void setBarcodeSource(final BarcodeGetListResponse barcodeGetListResponse){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox cb_dialog = view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Prop tickets accept only items whose first category is "道具". Non-prop tickets reject
        // them. If categories is null, both checks are skipped.
        if (buyRecedeModRequest.isProp && barcodeGetListResponse.commodity.getCategories() != null && !barcodeGetListResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, "该条码不是道具类商品");
            lastClickTime = 0;
            isscancode = true;
        } else if (!buyRecedeModRequest.isProp && barcodeGetListResponse.commodity.getCategories() != null && barcodeGetListResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, "该条码不是商品类商品");
            lastClickTime = 0;
            isscancode = true;
        } else if (supplierId!= -1 && !suppliername.contains("本厂") && barcodeGetListResponse.commodity.supplierId!=supplierId && restrictGoods) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, "款号与供应商不匹配");
            lastClickTime = 0;
            isscancode = true;
        } else if (9020401 == barcodeGetListResponse.getError().getErrcode()) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020414 == barcodeGetListResponse.getError().getErrcode()) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if ((9020402 == barcodeGetListResponse.getError().getErrcode() && !barcode) || 9020404 == barcodeGetListResponse.getError().getErrcode()) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(barcodeGetListResponse);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == barcodeGetListResponse.getError().getErrcode()) {
            // Skips the confirmation when the user has already ticked the dialog checkbox, or when
            // the barcode flag is set.
            if (barcodeIn || barcode) {
                showBarcode(barcodeGetListResponse);
            } else {
                final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
                mp.start();
                cb_dialog.setVisibility(View.VISIBLE);
                // The checkbox starts from the stored choice. Each change updates barcodeIn even
                // if the dialog is then cancelled, though Cancel clears it again.
                cb_dialog.setChecked(barcodeIn);
                cb_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(barcodeGetListResponse);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            }
        } else {
            showBarcode(barcodeGetListResponse);
        }
    }

    /**
     * Fills in the derived colour, size and style fields, gives packless rows the current packId,
     * then replaces the adapter contents and the request barcodes with this list. It counts
     * distinct commodityIds and sums the quantities. For example, ids 5, 7, 5 with quantities 2,
     * 1, 3 give 2 styles and a total of 6.
     */
    private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> barcodes) {
        int size = 0;
        //SPU去重
        List<Integer> commodity = new ArrayList<>();
        if (barcodes != null && barcodes.size() > 0) {
            for (int index = 0; index < barcodes.size(); index++) {
                // Rows without a commodity keep their existing names and packId.
                if(barcodes.get(index).getCommodity() != null){
                    barcodes.get(index).setColorName(getColorName(barcodes.get(index).getCommodity().getColors(),barcodes.get(index).getColorId()));
                    barcodes.get(index).setSizeName(getSizeName(barcodes.get(index).getCommodity().getSizes(),barcodes.get(index).getSizeId()));
                    barcodes.get(index).setStyleNumber(barcodes.get(index).getCommodity().getStyleNumber());
                    if(barcodes.get(index).getPackId() <= 0){
                                              barcodes.get(index).setPackId(packId);
                    }
                }
            }
            // Totals are computed only for a non-empty list. For an empty list, both displays show
            // 0.
            size = barcodes.get(0).getQuantity();
            int style = barcodes.get(0).getCommodityId();
            commodity.add(style);
            for(int index = 1; index < barcodes.size(); index++){
                size += barcodes.get(index).getQuantity();
                // A quick skip when the row has the same style as the last one added. Otherwise
                // the whole list is searched.
                if (!(style == barcodes.get(index).getCommodityId())) {
                    boolean equals = false;
                    for (int i = 0; i < commodity.size(); i++) {
                        if (commodity.get(i) == barcodes.get(index).getCommodityId()) {
                            // Pushing i to the end of the list stops the search once a match is
                            // found.
                            i = commodity.size();
                            equals = true;
                        }
                    }
                    if (!equals) {
                        style = barcodes.get(index).getCommodityId();
                        commodity.add(style);
                    }
                }
            }

        }

        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(barcodes);
        buyRecedeModRequest.setBuyRecedeBarcodes(barcodes);
        // This view shows the number of distinct commodityIds, not an amount of money.
        tv_invoice_total_money.setText(commodity.size() + "");
        if (size != 0) {
            tv_invoice_number.setText(size + "");
        } else {
            tv_invoice_number.setText(0 + "");
        }

    }
}
