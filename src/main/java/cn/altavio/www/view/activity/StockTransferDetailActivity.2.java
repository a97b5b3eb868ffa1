package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stock transfer detail screen.
 */
public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {


    @BindView(R.id.btn_redefine)
    Button btn_redefine;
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
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_stock_retail_setup)
    View include_stock_retail_setup;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private BarcodeGetListRequest barcodeGetListRequest;
    private List<CharSequence> choiceCharList;
    private ArrayList<Integer> newlengths;
    private boolean barcode;
    /**
     * Box number new scans are assigned to; -1 means all boxes are selected, which blocks
     * scanning.
     */
    private int packId = 1;//用于单据编辑
    private boolean isOpenCamera = false;
    private boolean isscancode = true;
    private long lastClickTime = 0L;

    boolean hasError;

    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {//关闭扫码
        // Hides the scan panel and scrolls back to the top of the invoice.
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
    }

    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {//单据编辑，选择箱号
        if (choiceCharList == null) {
            return;
        }
        // Entry 0 of the choice list stands for "全部" and is stored as -1; any other index is used
        // as the box number itself.
        new AlertDialog.Builder(this).setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        }).setPositiveButton("新建箱", (dialog, which) -> {
            // A new box gets the next number after the existing entries; e.g. entries [全部,1,2]
            // give box 3. The list grows, so later dialogs show it.
            final int newPackId = choiceCharList.size();
            choiceCharList.add(newPackId + "");
            packId = newPackId;
            btn_redefine.setText(newPackId + "");
        }).setNegativeButton("取消", (dialog, which) -> {

        }).create().show();
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {//显示上一次扫描的条码
        // Puts the last recorded barcode back into the input so it can be sent again.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_stock_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        // newlengths holds five slots in fixed order (common, three-, four-, five-code, dozen
        // code); -1 marks a slot that is switched off, so the camera checkboxes mirror it.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        // Only enabled lengths are passed to the server, in slot order.
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlengths2.add(newlengths.get(i));
            }
        }
        // With every slot off, the length prompt is shown instead of sending an empty length list.
        if (newlengths2.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
        }


    }

    /**
     * Session-only; it is not persisted, so the prompt returns after the screen is recreated.
     */
    private boolean barcodeIn = false;//勾选后不再弹出9020403提示

    /**
     * Rewinds the beep after each play so the same player could be started again from the
     * beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // The flag is re-read from storage on every manual confirm, so a setting changed elsewhere
        // applies to the next scan.
        barcode = ToolFile.getBoolean("barcode", false);
        // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    YishoumaRespone yishoumaRespone;
    private int yishoumaIndex = 0;
    /**
     * Marked volatile, though it is only written from the response callback.
     */
    private volatile int yishoumaSize = 0;

    /*扫码*/
    private void barcode2(final String s) {
        yishoumaIndex = 0;
        hasError = false;
        // Either dozen-code checkbox (on-screen or camera panel) sends the input through the
        // dozen-code lookup first; otherwise the raw text is looked up directly.
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = s;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                    if (response.resultCode.equals("0")) {
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(s + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        final ArrayList<Integer> newlengths2 = new ArrayList<>();
                        for (int i = 0; i < newlengths.size(); i++) {
                            if (newlengths.get(i) != -1) {
                                newlengths2.add(newlengths.get(i));
                            }
                        }
                        ArrayList<YishoumaRespone> dataEntity = response.resultData;
                        // Assumes a success response has at least one entry; an empty list would
                        // throw here.
                        yishoumaRespone = dataEntity.get(0);
                        yishoumaSize = yishoumaRespone.getSizes().size();
                        yishoumaIndex = 0;
                        boolean dozenCodeFlag = false;
                        // Duplicate check: the dozen code counts as already scanned if any listed
                        // barcode contains it. The inner loop over sizes does not change the
                        // result; it only stops early.
                        for (SaleDeliveryBarcode saleBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                            for (Size size : yishoumaRespone.getSizes()) {
                                if (saleBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                    dozenCodeFlag = true;
                                    break;
                                }
                            }
                        }
                        // With reverse scan ticked a repeat is allowed through, so the same dozen
                        // code can be scanned out again.
                        if (dozenCodeFlag && !cb_reverse_scan.isChecked()) {//一手码已存在且未勾选反扫时提示重复
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            ToastManage.s(mContext, "一手码已存在，请不要重复扫描");
                            lastClickTime = 0;
                            isscancode = true;
                        } else {
                            // Only the first barcode of the dozen code is sent on; yishoumaIndex
                            // is reset to 0 for each new scan.
                            saoma(newlengths2, yishoumaRespone.barcodes.get(yishoumaIndex));
                        }

                    } else {
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.resultMsg);
                        lastClickTime = 0;
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                    }
                }

            }, this));
            // The lookup is asynchronous, so returning here keeps the direct barcode lookup below
            // from also running.
            return;
        }
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlengths2.add(newlengths.get(i));
            }
        }
        saoma(newlengths2, s);
    }

    ArrayList<Integer> currentaa;

    /**
     * @param currentaa 输入码的长度集合
     * @param codenum   扫描的条码
     */
    private void saoma(ArrayList<Integer> currentaa, final String codenum) {
        // packId -1 means "全部" was chosen in the box picker; a scan must target one concrete box,
        // so it stops here.
        if (packId == -1) {
            Toast.makeText(this, "请先选择箱号", Toast.LENGTH_SHORT).show();
            return;
        }
        this.currentaa = currentaa;
        // An empty length list means no code type is enabled, so the length-choice prompt is shown
        // instead of calling the server.
        if (currentaa.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(currentaa);
            barcodeGetListRequest.setBarcode(codenum);
            // The request object is shared and reused, so each scan overwrites lengths, barcode
            // and ticket type before sending.
            barcodeGetListRequest.setBarcode(codenum);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                @Override
                public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                    // ret 2 with this errcode drops the session: the message is stored for the
                    // login screen, the activity stack is cleared and the top activity is replaced
                    // by LoginActivity.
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
                            tv_et_scancode_record.setText(codenum + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // No matching style: the scan is rejected with the error sound, scanning
                        // is unlocked, and the user is offered to create the barcode with the text
                        // that was sent.
                        if (response.data == null || response.data.size() == 0) {
                            MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_error).start();
                            lastClickTime = 0;
                            isscancode = true;
                            AlertDialog.Builder audit = new AlertDialog.Builder(StockTransferDetailActivity.this);
                            View v = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = (TextView) v.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = (TextView) v.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = (TextView) v.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = (TextView) v.findViewById(R.id.tv_cancle_dialog);
                            audit.setCancelable(true);
                            audit.setView(v);
                            android.app.AlertDialog dialog_audit = audit.create();
                            dialog_audit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("无对应款号 \n");
                            tv_confirm_dialog.setText("立即创建");
                            tv_cancle_dialog.setText("取消");
                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_audit.dismiss();
                                }
                            });
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_audit.dismiss();
                                    Intent intent = new Intent(StockTransferDetailActivity.this, BarcodeActivity.class);
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });
                            dialog_audit.show();
                            return;
                        }
                        // A single match goes straight to the error-code checks; several matches
                        // let the user pick one row first.
                        if (response.data.size() == 1) {
                            setBarcodeSource(response.data.get(0));
                        } else {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() +
                                        "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            list.add("取消");
                            AlertDialog.Builder alBuilder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                            alBuilder.setCancelable(true);
                            final View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.listview, null);
                            TextView tv = (TextView) view.findViewById(R.id.textview_selector1);
                            tv.setText("选择条码");
                            tv.setVisibility(View.VISIBLE);
                            ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                            listView.setAdapter(new ListViewDialogPictureAdapter(StockTransferDetailActivity.this, list));
                            alBuilder.setView(view);
                            final android.app.AlertDialog dialog = alBuilder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                                    // The list has one extra trailing "取消" entry, so a position
                                    // equal to the data size means cancel; every other position
                                    // maps one-to-one onto response.data.
                                    if (pos == ((ArrayList<BarcodeGetListResponse>) response.data).size()) {
                                        dialog.dismiss();
                                    } else {
                                        setBarcodeSource(((ArrayList<BarcodeGetListResponse>) response.data).get(pos));
                                        dialog.dismiss();
                                    }

                                }
                            });
                            dialog.show();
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
                    // Scanning is unlocked on every path of the response, including the
                    // session-expired one.
                    isscancode = true;
                }

            }, this));
        }
    }

    private void setBarcodeSource(final BarcodeGetListResponse dataEntity) {
        android.app.AlertDialog.Builder audit = new android.app.AlertDialog.Builder(this);
        View v = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
        //获取对象
        TextView tv_title_dialog = (TextView) v.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) v.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) v.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) v.findViewById(R.id.tv_cancle_dialog);
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.ck_dialog);

        audit.setCancelable(true);
        audit.setView(v);

        final android.app.AlertDialog dialog_audit = audit.create();
        dialog_audit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Error codes 9020401 and 9020414 only report the server message; nothing is added.
        if (9020401 == dataEntity.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            lastClickTime = 0;
            isscancode = true;
            ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
        } else if (9020414 == dataEntity.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == dataEntity.getError().getErrcode() && !barcode ||
                9020404 == dataEntity.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(dataEntity.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_audit.dismiss();
                    showBarcode(dataEntity);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_audit.dismiss();
                }
            });
            dialog_audit.show();
        } else if (9020403 == dataEntity.getError().getErrcode()) {
            // 9020403 is skipped silently once the user ticked "don't ask again" (barcodeIn) or
            // when barcode is set; cancelling the prompt resets barcodeIn.
            if (barcodeIn || barcode) {//已勾选不再提示或 barcode 为真时直接显示条码
                showBarcode(dataEntity);
            } else {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(barcodeIn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(dataEntity.getError().getMsg() + ",是否确定扫描退货？\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_audit.dismiss();
                        showBarcode(dataEntity);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialog_audit.dismiss();
                    }
                });
                dialog_audit.show();
            }
        } else {
            // Any other error code, including none, adds the item directly.
            showBarcode(dataEntity);
        }
    }

    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> saleBarcodes) {
        List<Integer> exist_commodityIds = new ArrayList<>();
        int calculateTotalQuantity = 0;
        // On a null or empty list both counters stay 0 and the adapter is cleared.
        if (saleBarcodes != null && saleBarcodes.size() > 0) {
            for (int i = 0; i < saleBarcodes.size(); i++) {
                if (saleBarcodes.get(i).getCommodity() != null) {
                    saleBarcodes.get(i).setColorName(getColorName(saleBarcodes.get(i).getCommodity().getColors(), saleBarcodes.get(i).getColorId()));
                    saleBarcodes.get(i).setSizeName(getSizeName(saleBarcodes.get(i).getCommodity().getSizes(), saleBarcodes.get(i).getSizeId()));
                    saleBarcodes.get(i).setStyleNumber(saleBarcodes.get(i).getCommodity().getStyleNumber());
                    // Rows that come without a positive pack id are stamped with the currently
                    // selected box, so freshly scanned items land in that box; rows already
                    // carrying a box keep it.
                    if (saleBarcodes.get(i).getPackId() <= 0) {
                        saleBarcodes.get(i).setPackId(packId);
                    }
                }
            }
            // Quantity sums every row, while the style count adds a commodity id only the first
            // time it is seen; e.g. rows with ids 7,7,9,7 and quantities 1,2,1,1 show 2 styles and
            // 5 pieces.
            calculateTotalQuantity = saleBarcodes.get(0).getQuantity();
            int martIndex = saleBarcodes.get(0).getCommodityId();
            exist_commodityIds.add(martIndex);
            for (int i = 1; i < saleBarcodes.size(); i++) {//计算商品总数量 /款号
                calculateTotalQuantity = calculateTotalQuantity + saleBarcodes.get(i).getQuantity();

                // martIndex holds the last newly added id, so a row repeating that id skips the
                // inner search entirely.
                if (martIndex != saleBarcodes.get(i).getCommodityId()) {
                    boolean contains = false;
                    for (int j = 0; j < exist_commodityIds.size(); j++) {
                        // Setting j to the list size ends the inner loop early once the id is
                        // found. The comparison unboxes the Integer to int, so equal ids match by
                        // value rather than by reference.
                        if (exist_commodityIds.get(j) == saleBarcodes.get(i).getCommodityId()) {//表示有些商品id已经存在
                            j = exist_commodityIds.size();
                            contains = true;
                        }

                    }
                    if (!contains) {
                        martIndex = saleBarcodes.get(i).getCommodityId();
                        exist_commodityIds.add(martIndex);
                    }
                }
            }
        }
        // The adapter content is fully replaced, so the caller must pass the whole list, not just
        // new rows; the totals shown below are recomputed from the same list.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(saleBarcodes);
        tv_invoice_total_money.setText(exist_commodityIds.size() + "");
        tv_invoice_number.setText(calculateTotalQuantity + "");
    }

}
