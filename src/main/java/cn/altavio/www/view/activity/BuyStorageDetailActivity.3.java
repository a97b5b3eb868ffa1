package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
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
import cn.altavio.www.ZhiYIngDian.DisposeManager;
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
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Scan screen for a purchase-storage ticket; a scan goes through barcode2, then saoma (barcode
 * lookup), then setBarcodeSource (per-barcode checks), then showBarcode.
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.et_scancode)  EditText et_scancode;
    @BindView(R.id.cb_camera_yishouma)  CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_yishouma)    CheckBox cb_yishouma;
    @BindView(R.id.cb_reverse_scan)     CheckBox cb_reverse_scan;
    @BindView(R.id.tv_invoice_total_money)  TextView tv_invoice_total_money;
    @BindView(R.id.tv_invoice_number)   TextView      tv_invoice_number;
    @BindView(R.id.tv_et_scancode_record)    TextView       tv_et_scancode_record;
    private BuyStorageModRequest buyStorageMod;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private BarcodeGetListRequest barcodeGetListRequest;

    private int warehouseId = -1;
    private int supplierId = -1;
    private boolean prop = false;
    private boolean barcode;
    private boolean barcodeIn = false;
    private int packId = 1;
    private ArrayList<Integer> newlengths;
/**
 * Entry point for one scanned string. Resets the dozen-code cursor first, so an unfinished run
 * from an earlier scan is dropped.
 */
private void barcode2(final String scancode) {
    yishoumaIndex = 0;
    hasError = false;
    // With either dozen-code box checked, the scan is first resolved as a dozen code on the
    // server; otherwise it goes straight to saoma as a plain barcode.
    if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
        YishoumaRequest request = new YishoumaRequest();
        // The request carries the same client category, version and session fields used for the
        // other calls.
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.DozenCode = scancode;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> arrayListGlobalResponse) {
                // resultCode is compared as a string; anything other than "0" goes to the error
                // branch, which shows resultMsg and re-arms scanning.
                if (arrayListGlobalResponse.resultCode.equals("0")) {
                    if (tv_et_scancode_record != null) {
                        tv_et_scancode_record.setText(scancode + "");
                    }
                    et_scancode.setText("");
                    et_scancode.setFocusable(true);
                    et_scancode.setFocusableInTouchMode(true);
                    et_scancode.requestFocus();
                    ArrayList<Integer> lengths = new ArrayList<>();
                    boolean alreadyScanned = false;
                    // Entries equal to -1 are dropped from newlengths; if none are left, saoma
                    // calls checkshow instead of querying.
                    for (int i = 0; i < newlengths.size(); i++) {
                        if (newlengths.get(i) != -1) {
                            lengths.add(newlengths.get(i));
                        }
                    }
                    ArrayList<YishoumaRespone> saleDeliveryBarcodes = arrayListGlobalResponse.resultData;
                    // Only the first dozen code in the result is used. An empty resultData would
                    // throw here.
                    yishoumaRespone = saleDeliveryBarcodes.get(0);

                    yishoumaSize = yishoumaRespone.getSizes().size();
                    yishoumaIndex = 0;
                    // Already scanned means the DozenCode appears inside any barcode already in
                    // the list. The inner loop over sizes does not change the test; it only
                    // repeats it once per size.
                    for (SaleDeliveryBarcode deliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                        for (Size size1 : yishoumaRespone.getSizes()) {
                            if (deliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                alreadyScanned = true;
                                break;
                            }
                        }
                    }
                    // Reverse scan lets an already-scanned dozen code through again; otherwise the
                    // scan is rejected with the error sound.
                    if (!alreadyScanned || cb_reverse_scan.isChecked()) {
                        // Starts with the dozen code's first barcode. Later ones follow one at a
                        // time from saoma's success path, not from a loop here.
                        saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                    } else {
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToastManage.s(mContext, "一手码已经入过库");
                        lastClickTime = 0;
                        isscancode = true;
                    }
                } else {
                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.resultMsg);
                    lastClickTime = 0;
                    isscancode = true;
                    et_scancode.setText("");
                    et_scancode.setFocusable(true);
                    et_scancode.setFocusableInTouchMode(true);
                    et_scancode.requestFocus();
                }
            }
        }, BuyStorageDetailActivity.this));

    } else {
        ArrayList<Integer> lengths = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                lengths.add(newlengths.get(i));
            }
        }
        saoma(lengths, scancode);
    }
}

/**
 * Looks up one barcode on the server and routes the result. packId == -1 means no box is chosen,
 * and nothing is sent.
 */
private void saoma(ArrayList<Integer> lengths, String scancode) {
    if (packId == -1) {
        Toast.makeText(this, "请先选择箱号", Toast.LENGTH_SHORT).show();
        return;
    }
    if (lengths.size() == 0) {
        checkshow();
    } else {
        // The shared request object is overwritten on every call. The "create" dialog later reads
        // its barcode field, so it shows the last barcode sent.
        barcodeGetListRequest.setLengths(lengths);
        barcodeGetListRequest.setBarcode(scancode);
        barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
        barcodeGetListRequest.setPriceplanId(buyStorageMod.priceplanId);
        barcodeGetListRequest.setSuppcustId(buyStorageMod.supplierId);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);

        RetrofitManager.getInstance()
                .getApiService()
                .barcodeList(barcodeGetListRequest)
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Subscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToastManage.s(mContext, e.getMessage());
                        lastClickTime = 0;
                        isscancode = true;
                    }

                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // ret 2 with errcode 3020508 ends the session. The message is kept under
                        // "showErrorMsg", the activity stack is cleared, and login is opened from
                        // the top activity.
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

                            // Exactly one match is handled at once. Several matches open a picker,
                            // and none offers to create the style.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));
                                // Dozen-code chaining: after each single match, the next barcode
                                // is sent. For example, with yishoumaSize 3, indexes 0, 1 and 2
                                // are sent, and then both counters reset to 0.
                                if (!hasError && cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                    yishoumaIndex++;
                                    if (yishoumaSize > 0) {
                                        // The -1 bound stops the cursor past the last barcode.
                                        // This reads barcodes, but the bound comes from the sizes
                                        // count, so the two lists are assumed to be the same
                                        // length.
                                        if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {//一手码下一个
                                            saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                                        } else {
                                            yishoumaSize = 0;
                                            yishoumaIndex = 0;
                                        }
                                    }
                                }
                            } else if (response.data != null && response.data.size() != 0) {
                                final List<String> fillnames = new ArrayList<String>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    fillnames.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber()
                                            + response.data.get(i).color.getColorName()
                                            + response.data.get(i).size.getSizeName()
                                            + "[" + response.data.get(i).commodity.commodityName + "]");
                                }
                                // The extra "cancel" row sits at index response.data.size(), which
                                // the click handler checks before indexing the data.
                                fillnames.add("取消");
                                final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.listview, null);
                                TextView textview1 = view.findViewById(R.id.textview_selector1);
                                textview1.setText("选择条码");
                                textview1.setVisibility(View.VISIBLE);
                                ListView listview = view.findViewById(R.id.listview_listview);
                                final ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(BuyStorageDetailActivity.this, fillnames);
                                listview.setAdapter(adapter);
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (position == response.data.size()) {
                                            dialog.dismiss();
                                        } else {
                                            setBarcodeSource(response.data.get(position));
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            } else {
                                MediaPlayer.create(BuyStorageDetailActivity.this, R.raw.barcode_error).start();
                                lastClickTime = 0;
                                isscancode = true;
                                final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号" + " \n");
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
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BarcodeActivity.class);
                                        // Passes the barcode that was last queried, so the new
                                        // style can be created for that code.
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

                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            ToolDialog.setReponse(mContext, response.msg);
                            lastClickTime = 0;
                            isscancode = true;
                        }
                        // Runs on every non-error reply, including the multi-match picker, so
                        // scanning is re-armed before the user picks.
                        isscancode = true;
                    }
                });

    }
}

/**
 * Checks one matched barcode and then either rejects it, asks for confirmation, or passes it to
 * showBarcode. Checks run in order: prop versus goods category, then the server error code.
 */
private void setBarcodeSource(final BarcodeGetListResponse dataEntity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
    CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
    builder.setCancelable(true);
    builder.setView(view);
    final AlertDialog dialogAudit = builder.create();
    dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // When prop is set, only items whose first category is named "道具" are accepted; when it is not
    // set, those items are refused. Items with null categories skip both checks.
    if (prop && dataEntity.commodity.getCategories() != null
            && !((CategoryResponse) dataEntity.commodity.getCategories().get(0)).getCategoryName().equals("道具")) {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, "该条码不是道具类商品");
        lastClickTime = 0;
        isscancode = true;
    } else if (!prop && dataEntity.commodity.getCategories() != null
            && ((CategoryResponse) dataEntity.commodity.getCategories().get(0)).getCategoryName().equals("道具")) {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, "该条码不是商品类商品");
        lastClickTime = 0;
        isscancode = true;
    } else if (9020401 == dataEntity.getError().getErrcode()) {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
        lastClickTime = 0;
        isscancode = true;
    } else if (9020414 != dataEntity.getError().getErrcode() && 9020404 != dataEntity.getError().getErrcode()
            && 9020416 != dataEntity.getError().getErrcode() && 9020415 != dataEntity.getError().getErrcode()) {
        // 9020402 asks for confirmation unless barcode is set; when barcode is set, the code goes
        // straight to showBarcode through the last else.
        if (9020402 == dataEntity.getError().getErrcode() && !barcode) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(dataEntity.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(dataEntity);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == dataEntity.getError().getErrcode()) {
            // For 9020403, the dialog is skipped when barcode is set, or once barcodeIn has been
            // set by ticking the box, which lasts for the rest of this screen. Cancelling clears
            // barcodeIn again.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(dataEntity.getError().getMsg() + ",是否确定扫描退货？\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(dataEntity);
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
            } else {
                showBarcode(dataEntity);
            }
        } else {
            showBarcode(dataEntity);
        }
    } else {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
        lastClickTime = 0;
        isscancode = true;
    }
}

/**
 * Rebuilds the list view and the ticket from list. It fills in display names, gives rows without a
 * positive packId the current packId, and totals the quantity and the number of distinct
 * commodities.
 */
private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> list) {
    final List<Integer> commodityId = new ArrayList<>();
    int goodCount = 0, commodities = 0;
    if (list != null && list.size() > 0) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCommodity() != null) {
                list.get(i).setColorName(getColorName(list.get(i).getCommodity().getColors(), list.get(i).getColorId()));
                list.get(i).setSizeName(getSizeName(list.get(i).getCommodity().getSizes(), list.get(i).getSizeId()));
                list.get(i).setStyleNumber(list.get(i).getCommodity().getStyleNumber());
                if (list.get(i).getPackId() <= 0) {
                    list.get(i).setPackId(packId);
                }
            }
        }
        // The quantity total starts from element 0, so the list must be non-empty here. A null or
        // empty list skips this block and shows 0 and 0.
        goodCount = list.get(0).getQuantity();
        int firstCommodityId = list.get(0).getCommodityId();
        int nextCommodityId = 0;
        commodityId.add(firstCommodityId);
        for (int i = 1; i < list.size(); i++) {
            goodCount += list.get(i).getQuantity();
            nextCommodityId = list.get(i).getCommodityId();
            // Distinct count example: commodity ids 5, 5, 7, 5 give {5, 7}, so the count is 2.
            // Comparing with the last added id first only saves the inner search on runs of the
            // same id.
            if (firstCommodityId != nextCommodityId) {
                boolean isExist = false;
                for (int j = 0; j < commodityId.size(); j++) {
                    // Integer from the list is compared to int, so it unboxes and compares by
                    // value. Setting j to the size ends the search early.
                    if (commodityId.get(j) == list.get(i).getCommodityId()) {
                        j = commodityId.size();
                        isExist = true;
                    }
                }
                if (!isExist) {
                    firstCommodityId = nextCommodityId;
                    commodityId.add(firstCommodityId);
                }
            }
        }
    }
    commodities = commodityId.size();
    // Failures while updating the adapter or the ticket are only logged, so the totals may not be
    // shown.
    try {
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(list);
        buyStorageMod.setBuyStorageBarcodes(list);
        tv_invoice_total_money.setText(commodities + "");
        tv_invoice_number.setText(goodCount + "");
    } catch (Exception e) {
        Log.i("===", "setBarcodeAdapterSource: " + e.getMessage());
    }

}

    /**
     * Cursor into yishoumaRespone.barcodes; saoma advances it after each accepted barcode only
     * when yishouma and reverse scan are both checked.
     */
    int yishoumaIndex = 0;
    /**
     * Size count of the current dozen code; 0 means no dozen code is being stepped through.
     */
    int yishoumaSize = 0;
    YishoumaRespone yishoumaRespone;
    /**
     * Reset at the start of every scan in barcode2; saoma reads it before stepping to the next
     * dozen-code barcode.
     */
    boolean hasError = false;
    /**
     * Every failure path sets this back to true along with lastClickTime = 0, so the next scan is
     * accepted straight away.
     */
    private boolean isscancode = true;
    private long lastClickTime = 0L;

}
