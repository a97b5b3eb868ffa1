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
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one sale return ticket. Scanned or typed barcodes are looked up on the server against
 * the chosen customer, and the ticket request (remark, transactor, return type, prop flag) is
 * edited in place.
 */
public class SaleRecaskDetailActivity extends BaseActivity
        implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    private int toolsFlag = 0;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<OrderType> typeResponse;
    private SaleRecaskModRequest saleRecedeModRequest;
    private ArrayList<Integer> newlengths;
    private int customerId = -1;
    private boolean prop = false;
    private boolean barcode;
    private boolean isOpenCamera = false;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private MyHandler mMyHandler;

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The adapter is made on first use so setBarcodeAdapterSource below always has a list to
        // fill, even if the panel then stays closed.
        if (mInvoiceBarcodeAdapter == null) {
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(new ArrayList<SaleDeliveryBarcode>());
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
        if (!include_invoice_scancode.isShown()) {
            // The scan panel needs a customer, because the lookup request carries its id; the
            // panel stays hidden while customerId is still -1.
            if (customerId == -1) {
                ToolDialog.setReponse(mContext, "客户未选择");
                return;
            }
            include_invoice_scancode.setVisibility(View.VISIBLE);
            sv_invoice.fullScroll(ScrollView.FOCUS_UP);
            //此处应该是为了获得焦点，方便处理 -------------
            this.et_scancode.setFocusable(true);
            this.et_scancode.setFocusableInTouchMode(true);
            this.et_scancode.requestFocus();
            lv_invoice_product.setOnClickListener(null);
            barcode = ToolFile.getBoolean("barcode", false);
            // The boxes are set from newlengths rather than from storage, so they show the live
            // state. Setting them fires the check handlers, which write the same value back into
            // the slot.
            cb_comm_code.setChecked(newlengths.get(0) != -1);
            cb_three_code.setChecked(newlengths.get(1) != -1);
            cb_four_code.setChecked(newlengths.get(2) != -1);
            cb_five_code.setChecked(newlengths.get(3) != -1);
            cb_reverse_scan.setChecked(barcode);
            // A new request is built each time the panel opens, so session and customer are
            // current. barcode() sets the lengths and code per scan and sets warehouse, customer
            // and ticket type again.
            barcodeGetListRequest = new BarcodeGetListRequest();
            // clientCategory 4 and price plan 0 are sent as given.
            barcodeGetListRequest.clientCategory = 4;
            barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
            barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
            checkshow();
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecask);
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.customerId);
            barcodeGetListRequest.setPriceplanId(0);
        }
    }

    /**
     * Only warns; it doesn't stop the caller. Callers that must not go on check the lengths on
     * their own.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked()
                && !cb_three_code.isChecked()
                && !cb_four_code.isChecked()
                && !cb_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
            return;
        }
    }

    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        // toolsFlag, prop and request.isProp always flip together; the icon shows the state.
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

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> lists = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType orderType : typeResponse) {
                PopEntity popEntity = new PopEntity(orderType.description, orderType.value);
                // The entry equal to the current return type is pre-marked in the menu.
                if (orderType.value == saleRecedeModRequest.recedeType) {
                    popEntity.flag = true;
                }
                lists.add(popEntity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, lists, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> lists = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse account : userSetListResponse) {
                PopEntity popEntity = new PopEntity(account.realName, account.userId);
                if (account.userId == saleRecedeModRequest.transactorId) {
                    popEntity.flag = true;
                }
                lists.add(popEntity);
            }
        }
        // Six transactors or fewer go into a drop-down; longer lists open a picker screen, whose
        // result comes back under request code 4, the same code passed to the drop-down.
        if (lists.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, lists, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", lists);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("备注");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String et_dialog_remark = dialog.getEt_dialog_remark().getText().toString().trim();
                // The trimmed text goes to both the label and the request, so what is shown and
                // what is saved stay equal.
                tv_remaker.setText(et_dialog_remark + "");
                saleRecedeModRequest.setRemark(et_dialog_remark);
            }
        });
        inputRemarkDialog.show();
    }


    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // newlengths is a fixed four-slot list: slot 0 = plain code (length 0), 1 = three, 2 =
            // four, 3 = five; -1 marks a slot as off. Each handler swaps its own slot with remove
            // then add at the same index, so the list stays exactly four long and the slot order
            // never shifts.
            newlengths.remove(0);
            newlengths.add(0, 0);
            // The "LiuShuiMaKey_<n>" flag is stored at once, so the choice outlives this screen;
            // the keys match the length values 0, 3, 4, 5.
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            // Unchecking only warns when all four boxes end up off; the box stays off and the slot
            // stays -1. Lookup is then refused in barcode() until one length is turned back on.
            checkshow();
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_three_code)
    void cb_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_four_code)
    void cb_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_five_code)
    void cb_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
            return ;
        }
    }

    /**
     * The reverse-scan choice is saved under "barcode"; barcode() reads it back from storage, not
     * from this field.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }
        ToolFile.putBoolean("barcode", barcode);
    }


    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String et_dialog_remark = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(et_dialog_remark);
            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Looks up one code. Empty or blank input only shows a message. Only the slots that are on
     * (not -1) are sent as lengths, in slot order: with three and five on, lengths = [3, 5].
     */
    private void barcode(String et_dialog_remark) {
        barcode = ToolFile.getBoolean("barcode", false);
        // Trim is only used for this test; the code sent is not trimmed here.
        if (et_dialog_remark.toString().trim().equals("")) {
            ToolDialog.setReponse(mContext, "条码不能为空！");
            return;
        } else {
            ArrayList<Integer> checkLenLists = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    checkLenLists.add(newlengths.get(i));
                }
            }
            if (checkLenLists.size() == 0) {
                checkshow();
                return;
            }
            // One pair of outer parentheses is stripped: "(ABC123)" becomes "ABC123". A lone "()"
            // becomes empty and is still sent.
            if (et_dialog_remark.length() > 0 && et_dialog_remark.startsWith("(")
                    && et_dialog_remark.endsWith(")")) {
                et_dialog_remark = et_dialog_remark
                        .subSequence(1, et_dialog_remark.length() - 1).toString();
            }
            barcodeGetListRequest.setLengths(checkLenLists);
            barcodeGetListRequest.setBarcode(et_dialog_remark);
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.customerId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecask);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().barcodeList(barcodeGetListRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                        @Override
                        public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                            // ret 2 with errcode 3020508 clears the activity stack to the top one,
                            // keeps the server message for the login screen, and restarts at
                            // login. Nothing else in the reply is handled.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent0 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent0);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // One match is added at once; several open a picker; none offers
                                // to create the item under the code just sent.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                } else if (response.data != null && response.data.size() != 0) {
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        // Row text is "[supplier]style color size[name]". Row
                                        // order follows response.data, so a row's position is its
                                        // index in data.
                                        list.add("[ " + response.data.get(i).commodity.getSupplier()
                                                .getSupplierName() + " ]" +
                                                response.data.get(i).commodity.getStyleNumber() +
                                                response.data.get(i).color.getColorName()
                                                + response.data.get(i).size.getSizeName() +
                                                "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    // "取消" is appended last, so its position equals data.size();
                                    // the click handler treats that position as cancel and every
                                    // lower one as a data index.
                                    list.add("取消");
                                    final AlertDialog.Builder build = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                    build.setCancelable(true);
                                    View view11 = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                    TextView textview_selector = view11.findViewById(R.id.textview_selector1);
                                    textview_selector.setText("选择条码");
                                    textview_selector.setVisibility(View.VISIBLE);
                                    ListView listView_listview = view11.findViewById(R.id.listview_listview);
                                    ListViewDialogPictureAdapter listSelectDialogAdapter = new ListViewDialogPictureAdapter(SaleRecaskDetailActivity.this, list);
                                    listView_listview.setAdapter(listSelectDialogAdapter);
                                    build.setView(view11);
                                    final AlertDialog show2 = build.create();
                                    // The title feature is requested before show(), which the
                                    // platform needs.
                                    show2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                            if (position == response.data.size()) {
                                                show2.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(position));
                                                show2.dismiss();
                                            }
                                        }
                                    });
                                    show2.show();
                                } else { //调用条码又不对应处理
                                    AlertDialog.Builder build = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                    View view = LayoutInflater.from(SaleRecaskDetailActivity.this).
                                            inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog =
                                            view.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog =
                                            view.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog =
                                            view.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog =
                                            view.findViewById(R.id.tv_cancle_dialog);

                                    build.setCancelable(true);
                                    build.setView(view);
                                    final AlertDialog dialogBuilder = build.create();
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
                                            Intent barcodeIntent = new Intent(SaleRecaskDetailActivity.this, BarcodeActivity.class);
                                            // The code comes from the request, so it is the code
                                            // after the parentheses were stripped.
                                            barcodeIntent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(barcodeIntent);
                                        }
                                    });
                                    dialogBuilder.show();
                                }
                            } else {
                                // Any other nonzero errcode just shows the server message.
                                ToolDialog.setReponse(mContext, response.msg);
                            }

                        }
                    }, this));
        }
    }

    /**
     * Closing the camera returns to the keyboard panel. The keyboard boxes are set again from the
     * shared newlengths, so changes made in the camera panel show up here.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick(){
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    /**
     * Camera-panel boxes write the same slots and stored keys as the keyboard boxes, so both
     * panels share one length state.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();
            return;
        }
    }

    /**
     * Same warning as checkshow, but read from the camera-panel boxes.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked()
                && !cb_camera_three_code.isChecked()
                && !cb_camera_four_code.isChecked()
                && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();
            return;
        }
    }

}
