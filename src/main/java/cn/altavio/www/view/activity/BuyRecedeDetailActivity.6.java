package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one buy-recede (purchase return) ticket: toggles, picker menus, remark entry and the
 * barcode scan panel. The serial-code checkboxes keep newlengths and the stored preference keys in
 * step.
 */
public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;

    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;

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
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;

    private boolean prop = false;
    private int toolsFlag = 0;
    private int recedeFlag = 0;
    private int warehouseId = -1;

    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private MyHandler mMyHandler;
    private BarcodeGetListRequest barcodeGetListRequest;
    // Serial code lengths per slot; -1 marks a disabled slot
    private ArrayList<Integer> newlengths;

    private ArrayList<OrderType> typeResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private BuyRecedeModRequest buyRecedeModRequest;

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        // Opening the panel again while it is already visible is a no-op, so the request and the
        // checkbox states are not rebuilt mid-scan.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The adapter is created lazily on the first open and reused after that. The rows are then
        // refreshed from saleDeliveryBarcodes.
        if (mInvoiceBarcodeAdapter == null) {
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(new ArrayList<SaleDeliveryBarcode>());
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        if (!include_invoice_scancode.isShown()) {
            // Scanning needs both a supplier and a warehouse, because the barcode lookup request
            // below is scoped to them. A value of -1 means not chosen yet.
            if (buyRecedeModRequest.supplierId != -1 && warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                // Clears the product list click listener while the scan panel is open.
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                // The checkbox states come from newlengths, so the list must already hold at least
                // five entries. Setting a box here also fires its checked-change handler, which
                // writes the same value back into the slot and the preference key.
                cb_comm_code.setChecked(newlengths.get(0) != -1);
                cb_three_code.setChecked(newlengths.get(1) != -1);
                cb_four_code.setChecked(newlengths.get(2) != -1);
                cb_five_code.setChecked(newlengths.get(3) != -1);
                cb_yishouma.setChecked(newlengths.get(4) != -1);
                cb_reverse_scan.setChecked(barcode);
                // A fresh request is built each time the panel opens, so the ticket type,
                // warehouse and supplier always reflect the current selection. The price plan is
                // fixed at 0.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                // This only warns when every serial-code box is off. It does not block opening the
                // panel.
                checkshow();
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
                barcodeGetListRequest.setWarehouseId(buyRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(mContext, "仓库或客户未选择");
            }

        }
    }

    /**
     * Shows a warning when no serial-code length is selected. It is called after any box is turned
     * off and when the panel opens.
     */
    private void checkshow() {
        if (!(cb_comm_code.isChecked() || cb_three_code.isChecked() || cb_four_code.isChecked() || cb_five_code.isChecked() || cb_yishouma.isChecked())) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        // toolsFlag mirrors prop and buyRecedeModRequest.isProp. All three are always flipped
        // together, so they never diverge through this handler.
        if (toolsFlag == 0) {
            toolsFlag = 1;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            prop = true;
            buyRecedeModRequest.isProp = true;
        } else {
            toolsFlag = 0;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
            prop = false;
            buyRecedeModRequest.isProp = false;
        }
    }

    @OnClick(R.id.ll_recede)
    void ll_recedeOnclick() {
        // recedeFlag and isRefAmount are flipped together in the same way as the tools toggle.
        if (recedeFlag == 0) {
            recedeFlag = 1;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            buyRecedeModRequest.isRefAmount = true;
        } else {
            recedeFlag = 0;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
            buyRecedeModRequest.isRefAmount = false;
        }
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        // A null or empty type list still opens an empty menu. The entry matching the current
        // recedeType is pre-marked.
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType entity : typeResponse) {
                PopEntity popEntity = new PopEntity(entity.description, entity.value);
                if (entity.value == buyRecedeModRequest.recedeType) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse entity : warehouseResponse) {
                PopEntity popEntity = new PopEntity(entity.warehouseName, entity.warehouseId);
                // negaLimit is copied onto each entry so the selection handler can read the
                // warehouse's limit.
                popEntity.negaLimit = entity.negaLimit;
                if (entity.warehouseId == buyRecedeModRequest.warehouseId) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        // Lists of up to six entries use an inline dropdown. Longer lists open SelectAvtivity for
        // a result. Request code 3 here matches the menu id 3 given to PopMenuView.
        if (mlist.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 3, 1);
            popMenuView.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }

    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse entity : userSetListResponse) {
                PopEntity popEntity = new PopEntity(entity.realName, entity.userId);
                if (entity.userId == buyRecedeModRequest.transactorId) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        // Same split at six entries. Request code 4 matches the operator menu id 4.
        if (mlist.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        inputRemarkDialog.setCanceledOnTouchOutside(true); //点击弹窗之外的区域可关闭弹窗
        inputRemarkDialog.setTitleText("备注");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed text is shown and also stored on the request, so the label and the
                // saved remark match. An empty input clears both.
                String dialogremark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + dialogremark);
                buyRecedeModRequest.setRemark(dialogremark);
            }
        });
        inputRemarkDialog.show();
    }

    private boolean barcode;

    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Each slot is replaced by removing and then reinserting at the same index. This keeps
            // the list size and slot order fixed. Slot 0 holds 0 when on, 1..4 hold 3, 4, 5 and 6,
            // and any slot holds -1 when off.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();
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
        }
    }

    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            // The counter checkbox is only set when it differs. Its handler would otherwise set
            // this box again, and the two handlers would keep calling each other. After one round
            // both boxes agree, so the recursion stops.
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
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            // Same guard in the other direction. Either box may be toggled first, and slot 4 and
            // key LiuShuiMaKey_6 end up holding the same value whichever handler runs last.
            if (!cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            // Unlike the other unchecked handlers, this one calls checkshow2 rather than
            // checkshow.
            checkshow2();
            if (cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(false);
            }
        }
    }

    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            // The keyboard and camera reverse-scan boxes are mirrored with the same guard as the
            // code-length boxes. The value is persisted under "barcode" every time, and it is read
            // back when the scan panel opens.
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
}
