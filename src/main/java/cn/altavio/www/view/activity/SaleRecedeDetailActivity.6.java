package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Sales-return detail screen; scanned or typed barcodes are looked up against the chosen warehouse
 * and customer, and the results feed the return ticket held in saleRecedeModRequest.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private boolean barcode;
    @BindView(3941)
    CheckBox cb_camera_reverse_scan;
    @BindView(3943)
    CheckBox cb_camera_yishouma;
    @BindView(3944)
    CheckBox cb_comm_code;
    @BindView(3946)
    CheckBox cb_five_code;
    @BindView(3948)
    CheckBox cb_four_code;
    @BindView(3951)
    CheckBox cb_reverse_scan;
    @BindView(3952)
    CheckBox cb_three_code;
    @BindView(3954)
    CheckBox cb_yishouma;
    @BindView(4249)
    EditText et_scancode;
    @BindView(4541)
    View include_invoice_scancode;
    @BindView(4701)
    ImageView iv_recede_checkbox;
    @BindView(4733)
    ImageView iv_tools_checkbox;
    @BindView(5095)
    FrameLayout ll_invoice_type;
    @BindView(5168)
    FrameLayout ll_operator;
    @BindView(5220)
    FrameLayout ll_send_warehouse;
    @BindView(5448)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(5451)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(5701)
    ScrollView sv_invoice;
    @BindView(7321)
    TextView tv_remaker;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Fixed five slots, in this order: index 0 common code (value 0), 1 three-digit (3), 2
     * four-digit (4), 3 five-digit (5), 4 yishouma (6); -1 marks a slot as off. The checkbox
     * handlers replace a slot by remove then add at the same index, so the list must already hold
     * five entries.
     */
    private ArrayList<Integer> newlengths;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private ArrayList<OrderType> typeResponse;
    private int toolsFlag = 0;
    private int recedeFlag = 0;

    /**
     * -1 means not chosen yet; the scan panel refuses to open while either id is still -1.
     */
    private int warehouseId = -1;//仓库id
    private int customerId = -1;//客户id

    private boolean prop = false;

    private MyHandler mMyHandler;
    private SaleRecedeModRequest saleRecedeModRequest;
    /**
     * Set back to true once a lookup answers or the barcode is empty, so the next scan is
     * accepted.
     */
    private boolean isscancode = true;

    @OnClick(R.id.ll_scanciode)
    void ll_scancodeOnclick() {
        // A second tap while the scan panel is already open does nothing.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }

        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The adapter is created lazily on first open and reused after that.
        if (mInvoiceBarcodeAdapter == null) {
            List<SaleDeliveryBarcode> mlist = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mlist);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);

        if (!include_invoice_scancode.isShown()) {

            // Barcode lookups are filtered by warehouse and customer, so both must be chosen
            // first.
            if (customerId != -1 && warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);

                // The reverse-scan choice is persisted under "barcode" and restored each time the
                // panel opens.
                barcode = ToolFile.getBoolean("barcode", false);
                // Reads slots 0 to 4 of newlengths; an IndexOutOfBoundsException follows if it
                // holds fewer than five entries.
                cb_comm_code.setChecked(newlengths.get(0) != -1);
                cb_three_code.setChecked(newlengths.get(1) != -1);
                cb_four_code.setChecked(newlengths.get(2) != -1);

                cb_five_code.setChecked(newlengths.get(3) != -1);

                cb_yishouma.setChecked(newlengths.get(4) != -1);
                cb_reverse_scan.setChecked(barcode);


                // The request is built once per panel opening and reused by barcode(); barcode()
                // will fail on null if called before the panel was ever opened this way.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");

                checkshow();


                // Warehouse and customer are copied from saleRecedeModRequest here and again
                // before every lookup, since they may change while the panel is open.
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
                barcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
                barcodeGetListRequest.setPriceplanId(0);


            } else {
                ToolDialog.setReponse(mContext, "仓库或客户未选择");
            }

        }
    }

    /**
     * Only warns; it does not block or re-check any box. barcode() relies on its own empty check.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked()
                && !cb_five_code.isChecked() && !cb_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        // toolsFlag mirrors prop and saleRecedeModRequest.isProp; all three are flipped together
        // so icon and request never disagree.
        if (toolsFlag == 0) {
            toolsFlag = 1;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            prop = true;
            saleRecedeModRequest.isProp = true;
        } else {
            toolsFlag = 0;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
            prop = false;
            saleRecedeModRequest.isProp = false;
        }
    }

    @OnClick(R.id.ll_recede)
    void ll_recedeOnclick() {
        // recedeFlag and isRefAmount are flipped together, keeping icon and request in step.
        if (recedeFlag == 0) {
            recedeFlag = 1;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            saleRecedeModRequest.isRefAmount = true;

        } else {
            recedeFlag = 0;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
            saleRecedeModRequest.isRefAmount = false;

        }
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> typeData = new ArrayList<>();

        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType bean : typeResponse) {
                PopEntity entity = new PopEntity(bean.description, bean.value);
                // Marks the entry matching the current return type so the menu shows it as
                // selected.
                if (bean.value == saleRecedeModRequest.recedeType) {
                    entity.flag = true;
                }
                typeData.add(entity);
            }
        }
        PopMenuView menuView = new PopMenuView(this, typeData, mMyHandler, 2, 2);
        menuView.showAsDropDown(ll_invoice_type);
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> wareData = new ArrayList<>();

        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse bean : warehouseResponse) {
                PopEntity entity = new PopEntity(bean.warehouseName, bean.warehouseId);
                if (bean.warehouseId == saleRecedeModRequest.warehouseId) {
                    entity.flag = true;
                }
                wareData.add(entity);
            }
        }
        // Up to six entries fit in a drop-down; more open a full selection screen whose answer
        // comes back under request code 3.
        if (wareData.size() <= 6) {
            PopMenuView menuView = new PopMenuView(this, wareData, mMyHandler, 3, 1);
            menuView.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(SaleRecedeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", wareData);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }


    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {

        ArrayList<PopEntity> operatorData = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse bean : userSetListResponse) {
                PopEntity entity = new PopEntity(bean.realName, bean.userId);
                if (bean.userId == saleRecedeModRequest.transactorId) {
                    entity.flag = true;
                }
                operatorData.add(entity);
            }
        }
        // Same six-entry threshold as warehouses; request code 4 identifies the operator result.
        if (operatorData.size() <= 6) {
            PopMenuView menuView = new PopMenuView(this, operatorData, mMyHandler, 4, 2);
            menuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(SaleRecedeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", operatorData);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }

    }

    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {

        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(SaleRecedeDetailActivity.this, tv_remaker.getText().toString());
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("备注");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The remark is trimmed before it is shown and stored, so a blank entry becomes
                // the empty string.
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(remark + "");
                saleRecedeModRequest.remark = remark;

            }
        });
        inputRemarkDialog.show();
    }

    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        // Each length checkbox writes its slot and also persists the choice under
        // "LiuShuiMaKey_<length>" so it survives restarts.
        if (checked) {
            // Remove then insert at the same index keeps the list at five entries; an add without
            // the remove would shift later slots.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else

        {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();

        }
    }

    @OnCheckedChanged(R.id.cb_three_code)
    void cb_three_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_four_code)
    void cb_four_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();

        }
    }

    @OnCheckedChanged(R.id.cb_five_code)
    void cb_five_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();

        }
    }

    /**
     * cb_yishouma and cb_camera_yishouma mirror each other and share slot 4 and key
     * "LiuShuiMaKey_6".
     */
    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            // Checked only when different, so the mirrored listener fires at most once and the two
            // handlers cannot loop.
            if (!cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow();
            if (cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(false);
            }

        }


    }

    @OnCheckedChanged(R.id.cb_camera_yishouma)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            if (!cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow2();

            if (cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(false);
            }

        }
    }

    /**
     * cb_reverse_scan and cb_camera_reverse_scan mirror each other; the state is persisted after
     * either path.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            barcode = true;
            if (!cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode", barcode);
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {

        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(SaleRecedeDetailActivity.this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String barcode = dialog.getEt_dialog_remark().getText().toString().trim();
                // With yishouma on, manual input goes through barcode2 instead of the normal
                // length-based lookup.
                if (cb_yishouma.isChecked()) {
                    barcode2(barcode);
                } else {
                    barcode(barcode);
                }

            }
        });
        inputRemarkDialog.show();


    }

    /**
     * Looks up a barcode on the server using the enabled code lengths and the current warehouse
     * and customer, then adds a single match, offers a choice for several, or offers to create a
     * style when none match.
     */
    private void barcode(String barcode) {
        // Reloads the persisted reverse-scan flag; the parameter of the same name shadows the
        // field, hence this.barcode.
        this.barcode = ToolFile.getBoolean("barcode", false);
        if (!barcode.toString().trim().equals("")) {
            ArrayList<Integer> lengths = new ArrayList<>();


            // Collects only enabled lengths. Example: slots [0, -1, 4, -1, 6] give lengths [0, 4,
            // 6].
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    lengths.add(newlengths.get(i));
                }
            }
            // With every length off no request is sent; the user only gets the warning.
            if (lengths.size() == 0) {

                checkshow();


            } else {
                barcodeGetListRequest.setLengths(lengths);
                barcodeGetListRequest.setBarcode(barcode);


                barcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);


                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> result) {
                        // The scan field is cleared and refocused on every answer, so the next
                        // scan starts fresh whatever the result.
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // ret 2 with errcode 3020508 is treated as a lost session: the message is
                        // saved for the login screen, the stack is cleared to the top activity and
                        // login is opened in its place.
                        if (result.ret == 2 && result.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (result.errcode == 0) {
                                // Exactly one match is added directly with no prompt.
                                if (result.data != null && result.data.size() == 1) {
                                    setBarcodeSource(result.data.get(0));

                                } else

                                if (result.data != null && result.data.size() != 0) {
                                    List<String> strings = new ArrayList<String>();
                                    for (int i = 0; i < result.data.size(); i++) {
                                        // Each row shows supplier, style number, colour, size and
                                        // commodity name; any of these parts being null throws
                                        // here.
                                        strings.add("[ " + result.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + result.data.get(i).commodity.getStyleNumber() + result.data.get(i).color.getColorName() + result.data.get(i).size.getSizeName() + "[" + result.data.get(i).commodity.commodityName + "]");
                                    }
                                    // The cancel row is appended last, so its index equals
                                    // result.data.size().
                                    strings.add("取消");
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    builder.setCancelable(true);
                                    View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                    TextView textView = view.findViewById(R.id.textview_selector1);
                                    textView.setText("选择条码");
                                    textView.setVisibility(View.VISIBLE);

                                    ListView listView = view.findViewById(R.id.listview_listview);

                                    ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(SaleRecedeDetailActivity.this, strings);
                                    listView.setAdapter(adapter);

                                    builder.setView(view);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                            // the last row is the cancel entry
                                            if (i == result.data.size()) {
                                                dialog.dismiss();


                                            } else {

                                                // Rows before the cancel row map one-to-one onto
                                                // result.data.
                                                setBarcodeSource(result.data.get(i));

                                                dialog.dismiss();
                                            }

                                        }
                                    });
                                    dialog.show();

                                } else {
                                    // Only reached on errcode 0 with null or empty data.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    View dialogview = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = dialogview.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = dialogview.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = dialogview.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = dialogview.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(dialogview);
                                    final AlertDialog dialogBuilder = builder.create();
                                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                    tv_msg_dialog.setText("无对应款号 \n");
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
                                            Intent intent = new Intent(SaleRecedeDetailActivity.this, BarcodeActivity.class);
                                            // Passes the barcode that was just looked up, read
                                            // back from the shared request, to the create screen.
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);
                                            //创建款号
                                        }
                                    });
                                    dialogBuilder.show();
                                }

                            } else {
                                // Any other non-zero errcode shows the server message unchanged.
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }
                }, SaleRecedeDetailActivity.this));
            }
        }else{
            // Empty or blank input sends no request but still re-arms scanning.
            isscancode = true;
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

}
