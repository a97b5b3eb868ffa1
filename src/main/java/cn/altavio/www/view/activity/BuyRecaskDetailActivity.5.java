package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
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
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private int toolsFlag = 0;
    private BuyRecaskModRequest buyRecedeModRequest;
    private int getId = 0;
    private boolean prop = false;
    private String saleDeliveryId;

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;

    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    private MyHandler mMyHandler;
    public boolean restrictGoods = true;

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
    private BarcodeGetListRequest barcodeGetListRequest;


    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private ArrayList<Integer> newlengths;
    private boolean barcode;

    /**
     * Flattens the product cards into one detail row per commodity, colour and size with a nonzero
     * quantity. For example, a card with two colours whose sizes hold 2, 0, 1 and 0, 0, 0 yields
     * two rows. Colours with a null size list are skipped.
     */
    private void addsource () {
        ArrayList<BuyTicketDetailResponse> mBuyTicketDetailResponses = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> mDataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            mInvoiceProductLsit.get(i).getQuantity();
            for (int j = 0; j < mDataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildrens = mDataEntities.get(j).getDataEntities();
                if (mDataEntityChildrens != null) {
                    for (int k = 0; k < mDataEntityChildrens.size(); k++) {
                        int num = mDataEntityChildrens.get(k).quantity;
                        if (num != 0) {
                            BuyTicketDetailResponse mBuyTicketDetailResponse = new BuyTicketDetailResponse(
                                    mInvoiceProductLsit.get(i).commodityId,
                                    mDataEntityChildrens.get(k).sizeId,
                                    mDataEntities.get(j).colorId,
                                    num,
                                    mDataEntities.get(j).getPrice(),
                                    mInvoiceProductLsit.get(i).tagPrice);
                            mBuyTicketDetailResponse.setBuyType(mDataEntities.get(j).buyType);
                            mBuyTicketDetailResponses.add(mBuyTicketDetailResponse);
                        }
                    }
                }
            }

        }
        // Replaces the request's details and barcodes outright rather than merging them, so the
        // request always mirrors the list as it was when save was tapped.
        buyRecedeModRequest.setBuyRecaskDetails(mBuyTicketDetailResponses);
        buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);
    }


    @OnClick(R.id.ll_invoice_save)
    void saveInvoice() {


        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            // The request is rebuilt here, before the supplier check and the confirm dialog, so it
            // also changes when the user then cancels or no supplier is set.
            addsource();
            if (supplierId != -1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = inflate.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(inflate);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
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
                        save();

                    }
                });
                dialogBuilder.show();
            } else {
                ToolDialog.setReponse(mContext, "供应商未选择不能保存");

            }
        }
    }


    /**
     * getId 0 sends an add and 1 sends a modify. Any other value sends nothing and gives no
     * message.
     */
    private void save() {
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskAdd(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    // This ret/errcode pair stores the server message under "showErrorMsg", clears
                    // the activity stack down to the top one and opens the login screen from it.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            Intent data = new Intent();
                            // The result is set before finish() so the caller receives RESULT_OK.
                            // finish() does not stop this method, so the cache removal below still
                            // runs.
                            setResult(Activity.RESULT_OK, data);
                            finish();
                            removeTiaoxingmaCache();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, BuyRecaskDetailActivity.this));

        } else if (getId == 1) {
            // Same response handling as the add branch; a change to one branch should be mirrored
            // in the other.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskMod(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            Intent data = new Intent();
                            setResult(Activity.RESULT_OK, data);
                            finish();
                            removeTiaoxingmaCache();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }


                }
            }, BuyRecaskDetailActivity.this));

        }
    }


    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {


        // With no products entered, the supplier picker opens directly under request code 1. With
        // products entered, a confirmation is needed only when saleDeliveryId is null; otherwise
        // the tap does nothing.
        if (mInvoiceProductLsit == null || mInvoiceProductLsit.size() == 0) {
            Intent intent = new Intent(this, SupplierInfoActivity.class);
            intent.putExtra("id", 1);
            startActivityForResult(intent, 1);
        } else if (saleDeliveryId == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = inflate.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(inflate);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("删除录入款数据？");
            tv_msg_dialog.setText("切换供应商需要删除当前款数据\n");
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();

                }
            });
            tv_confirm_dialog.setText("删除并替换");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the request details and the visible list are emptied before the new
                    // supplier is picked, so items chosen for the old supplier cannot be saved
                    // under the new one.
                    buyRecedeModRequest.buyRecaskDetails = new ArrayList<>();
                    mInvoiceProductLsit.clear();
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(BuyRecaskDetailActivity.this, SupplierInfoActivity.class);
                    intent.putExtra("id", 1);
                    startActivityForResult(intent, 1);
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // This checks the request's supplierId, not the activity field that saveInvoice and the
        // search use. Both must be set for every action to be enabled.
        if (buyRecedeModRequest.supplierId != -1) {
            ArrayList<PopEntity> mPopEntity = new ArrayList<>();
            mPopEntity.add(new PopEntity("采购下单", 0));
            mPopEntity.add(new PopEntity("采购入库单", 1));
            mPopEntity.add(new PopEntity("采购退货单", 2));
            // The menu varies by stored role: "4" adds entry 10, "15" adds entries 10, 11 and 3–6,
            // and any other role adds 3–6. Entries 0–2 and 7–9 are always present.
            String userRoleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (userRoleId.equals("4")) {
                mPopEntity.add(new PopEntity("采购退货申请单", 10));
            } else if (userRoleId.equals("15")) {
                mPopEntity.add(new PopEntity("采购退货申请单", 10));
                mPopEntity.add(new PopEntity("客户退货申请单", 11));
                mPopEntity.add(new PopEntity("客户下单", 3));
                mPopEntity.add(new PopEntity("客户发货单", 4));
                mPopEntity.add(new PopEntity("客户退货单", 5));
                mPopEntity.add(new PopEntity("零售开单", 6));
            } else {
                mPopEntity.add(new PopEntity("客户下单", 3));
                mPopEntity.add(new PopEntity("客户发货单", 4));
                mPopEntity.add(new PopEntity("客户退货单", 5));
                mPopEntity.add(new PopEntity("零售开单", 6));
            }
            mPopEntity.add(new PopEntity("门店零售单", 7));
            mPopEntity.add(new PopEntity("调仓单", 8));
            mPopEntity.add(new PopEntity("盘点单", 9));

            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, mPopEntity, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // Opens the menu just right of the anchor, aligned with its top edge.
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择不能保存");

        }
    }


    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // The picked goods come back under request code 2. isProp is sent as the text "true" or
        // "false".
        if (supplierId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("suppliername", suppliername);
            intent.putExtra("restrictGoods", restrictGoods);
            intent.putExtra("isPorp", buyRecedeModRequest.isProp + "");
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择");

        }
    }


    private String suppliername;
    /**
     * -1 means no supplier has been chosen. Saving, searching and scanning are all refused while
     * it holds.
     */
    private int supplierId = -1;

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The adapter is created once and reused. Its data is refreshed from saleDeliveryBarcodes
        // on every tap, even when the panel is already open.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodeData = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodeData);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
        // The tap only opens the panel. When the panel is already showing, it stays open and the
        // checkboxes and request are not reset.
        if (!include_invoice_scancode.isShown()) {
            if (buyRecedeModRequest.supplierId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                // newlengths must hold at least four entries. Each entry drives one code-length
                // checkbox, and -1 leaves that box unchecked.
                cb_comm_code.setChecked(newlengths.get(0) == -1 ? false : true);
                cb_three_code.setChecked(newlengths.get(1) == -1 ? false : true);
                cb_four_code.setChecked(newlengths.get(2) == -1 ? false : true);
                cb_five_code.setChecked(newlengths.get(3) == -1 ? false : true);
                cb_reverse_scan.setChecked(barcode);
                // A fresh barcode request is built each time the panel opens. It carries the
                // stored session and app version, and warehouse and price plan are both 0.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecask);
                barcodeGetListRequest.setWarehouseId(0);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(mContext, "供应商未选择");

            }

        }
    }

    /**
     * Only warns when every code-length box is unchecked. Opening the panel still goes ahead.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }


    /**
     * toolsFlag, prop and the request's isProp flip together on each tap, so they must stay in
     * step if any one is changed elsewhere.
     */
    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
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
}
