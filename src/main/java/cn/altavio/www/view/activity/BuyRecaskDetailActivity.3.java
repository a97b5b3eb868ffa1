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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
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
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private BuyRecaskModRequest buyRecedeModRequest;

    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;

    @BindView(R.id.et_scancode)
    EditText et_scancode;

    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;

    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;

    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;

    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;

    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;

    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;

    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;

    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;

    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;

    private BarcodeGetListRequest barcodeGetListRequest;

    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    /**
     * -1 means no supplier restriction; see the check in setBarcodeSource.
     */
    private int supplierId = -1;
    public boolean restrictGoods = true;
    private String suppliername;
    private boolean barcode;
    /**
     * User's choice, kept for this activity, to accept 9020403 barcodes without asking.
     */
    private boolean barcodeIn = false;
    private ArrayList<Integer> newlengths;
    /**
     * Pack assigned to rows that arrive without one.
     */
    private int packId = 1;
    private boolean isscancode = true;
    private boolean isOpenCamera = false;

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        // Restores the last barcode that the server answered with errcode 0.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        // newlengths must hold at least four entries, one per checkbox. -1 marks a disabled
        // length.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                newlengths2.add(newlengths.get(i));
        }

        // With no enabled length, checkshow2 runs and the request keeps whatever lengths it had
        // before.
        if (newlengths2.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
        }
    }

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // Re-read on every confirm so a changed setting applies to the next scan without reopening
        // the screen.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            String codename = et_scancode.getText().toString();
            barcode2(codename);
        } else
            ToolDialog.setReponse(mContext, "条码不能为空！");
    }

    private void barcode2(String codename) {
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                newlengths2.add(newlengths.get(i));
        }

        // With no enabled length, no lookup is sent at all.
        if (newlengths2.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
            // strip surrounding parentheses from the scanned code
            if (codename.length() > 0 && codename.startsWith("(") && codename.endsWith(")"))
                codename = codename.subSequence(1, codename.length() - 1).toString();
            barcodeGetListRequest.setBarcode(codename);
            // Warehouse and price plan are sent as 0 for every lookup.
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setPriceplanId(0);
            // The supplier sent is the one on the mod request, not the supplierId field used by
            // the supplier check.
            barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecask);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
                        // ret 2 with errcode 3020508 stores the message under "showErrorMsg". It
                        // then trims the activity stack to the top one and replaces that with
                        // LoginActivity, so nothing below this line runs for it.
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            // Keeps the last accepted barcode so the show-barcode button can put
                            // it back into the input.
                            if (tv_et_scancode_record != null && barcodeGetListRequest != null)
                                tv_et_scancode_record.setText(barcodeGetListRequest.getBarcode() + "");
                            // Clear and refocus the input so the next scan lands in an empty
                            // field.
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();
                            // One match goes straight to validation. Several matches open a
                            // chooser. None plays the error sound and offers to create one in
                            // BarcodeActivity with the barcode that was sent.
                            if (globalResponse.data != null && globalResponse.data.size() == 1) {
                                setBarcodeSource(globalResponse.data.get(0));

                            } else if (globalResponse.data != null && globalResponse.data.size() != 0) {

                                final List<String> stringList = new ArrayList<>();
                                for (int j = 0; j < globalResponse.data.size(); j++)
                                    stringList.add("[ " + globalResponse.data.get(j).commodity.getSupplier().getSupplierName()
                                            + " ]" + globalResponse.data.get(j).commodity.getStyleNumber() + globalResponse.data.get(j).color.getColorName() + globalResponse.data.get(j).size.getSizeName()
                                            + "[" + globalResponse.data.get(j).commodity.commodityName + "]");
                                // Cancel is appended after all matches, so its position equals
                                // data.size(). Positions 0 to size-1 map one-to-one onto data.
                                stringList.add("取消");

                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv = (TextView) view.findViewById(R.id.textview_selector1);
                                tv.setText("选择条码");
                                tv.setVisibility(View.VISIBLE);
                                ListView listview = (ListView) view.findViewById(R.id.listview_listview);
                                listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecaskDetailActivity.this, stringList));
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                // Must be requested before show, or the feature cannot be applied.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // the last entry is the cancel item
                                        if (position == globalResponse.data.size())
                                            dialog.dismiss();
                                        else {
                                            setBarcodeSource(globalResponse.data.get(position));
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            } else {
                                final MediaPlayer mediaPlayer01;
                                mediaPlayer01 = MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_error);
                                mediaPlayer01.start();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView title_tv = (TextView) view.findViewById(R.id.tv_title_dialog);
                                TextView msg_tv = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                TextView confirm_tv = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                TextView cancle_tv = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                msg_tv.setText("无对应款号 \n");
                                confirm_tv.setText("立即创建");
                                cancle_tv.setText("取消");
                                cancle_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                confirm_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }

                        } else {
                            // Failure also clears and refocuses, so a rejected scan does not stay
                            // in the field.
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                        // Reset after every response that reaches onNext, whatever its outcome.
                        isscancode = true;
                    }
                }, BuyRecaskDetailActivity.this));
        }
    }

    /**
     * Checks run in this order and only the first match acts. Prop or goods type and supplier are
     * checked before the server error codes, so a wrong-type barcode is rejected even when the
     * server flagged nothing.
     */
    private void setBarcodeSource(final BarcodeGetListResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView title_tv = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView msg_tv = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView confirm_tv = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView cancle_tv = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The dialog is built up front but only shown by the two confirmation branches.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Only the first category is compared against "道具". When categories are null, both
            // type checks are skipped and the barcode goes on to the supplier check.
            if (buyRecedeModRequest.isProp && (response.commodity.getCategories() != null && !((CategoryResponse) response.commodity.getCategories().get(0)).getCategoryName().equals("道具"))) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "该条码不是道具类商品");
            } else if (!buyRecedeModRequest.isProp && (response.commodity.getCategories() != null && ((CategoryResponse) response.commodity.getCategories().get(0)).getCategoryName().equals("道具"))) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "该条码不是商品类商品");
            } else if (supplierId != -1 && !suppliername.contains("本厂") && response.commodity.supplierId != supplierId && restrictGoods) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "款号与供应商不匹配");
            } else if (9020401 == response.getError().getErrcode()) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, response.getError().getMsg());
            } else if ((9020402 == response.getError().getErrcode() && !barcode) || (9020404 == response.getError().getErrcode())) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                msg_tv.setText(response.getError().getMsg() + "\n");
                confirm_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        showBarcode(response);
                    }
                });
                cancle_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if (9020403 == response.getError().getErrcode()) {
                // When the remembered choice or the barcode setting is on, a 9020403 is accepted
                // silently. Otherwise the checkbox lets the user skip this prompt for later scans
                // in this activity.
                if (barcodeIn || barcode) {
                    showBarcode(response);
                } else {
                    MediaPlayer.create(this, R.raw.barcode_error).start();
                    ck_dialog.setVisibility(View.VISIBLE);
                    ck_dialog.setChecked(barcodeIn);
                    ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                            barcodeIn = ischecked;
                        }
                    });
                    msg_tv.setText(response.getError().getMsg() + ",是否确定扫描退货？\n");
                    confirm_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            showBarcode(response);
                        }
                    });
                    cancle_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancelling drops the remembered choice even if the box was just
                            // ticked, so the next 9020403 prompts again.
                            barcodeIn = false;
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            } else {
                showBarcode(response);
            }
    }

    /**
     * Fills the display names and the default pack on each row, then shows the distinct commodity
     * count and the quantity total. Example: ids [5,5,7,5] with quantities [1,2,1,3] give total 7
     * and commIds [5,7], so the money view shows "2" and the number view shows "7".
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes, boolean isScan) {
        int total = 0;
        List<Integer> commIds = new ArrayList<>();

        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (saleDeliveryBarcodes.get(i).getCommodity() != null) {
                    saleDeliveryBarcodes.get(i).setColorName(getColorName(saleDeliveryBarcodes.get(i).getCommodity().getColors(), saleDeliveryBarcodes.get(i).getColorId()));
                    saleDeliveryBarcodes.get(i).setSizeName(getSizeName(saleDeliveryBarcodes.get(i).getCommodity().getSizes(), saleDeliveryBarcodes.get(i).getSizeId()));
                    saleDeliveryBarcodes.get(i).setStyleNumber(saleDeliveryBarcodes.get(i).getCommodity().getStyleNumber());
                    // A row without a pack (id 0 or below) takes the current packId. Rows whose
                    // commodity is null keep their names and pack unchanged.
                    if (saleDeliveryBarcodes.get(i).getPackId() <= 0)
                        saleDeliveryBarcodes.get(i).setPackId(packId);
                }
            }

            // sum the quantities and collect the distinct commodity ids
            total = saleDeliveryBarcodes.get(0).getQuantity();
            int lastcommid = saleDeliveryBarcodes.get(0).getCommodityId();
            commIds.add(lastcommid);

            for (int i = 1; i < saleDeliveryBarcodes.size(); i++) {
                total += saleDeliveryBarcodes.get(i).getQuantity();
                // Consecutive rows with the same commodity skip the search. lastcommid only moves
                // when a new id is added.
                if (lastcommid != saleDeliveryBarcodes.get(i).getCommodityId()) {
                    boolean isexist = false;
                    for (int j = 0; j < commIds.size(); j++) {
                        if (commIds.get(j) == saleDeliveryBarcodes.get(i).getCommodityId()) {
                            // Setting j to the size ends the search at the first hit.
                            j = commIds.size();
                            isexist = true;
                        }
                    }

                    if (!isexist) {
                        lastcommid = saleDeliveryBarcodes.get(i).getCommodityId();
                        commIds.add(lastcommid);
                    }
                }
            }
        }

        // The adapter and the request receive the same list, so a later change to one shows up in
        // both.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(saleDeliveryBarcodes);
        buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);
        tv_invoice_total_money.setText(commIds.size() + "");
        tv_invoice_number.setText(total + "");

        // The total is spoken only for scan-driven refreshes.
        if (isScan)
            playNumVoice(this, total);
    }

}
