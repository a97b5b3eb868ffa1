package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a sales return. It collects product quantities and barcodes into
 * saleRecedeModRequest and sends it as an add or a modify depending on getId.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private boolean barcode;
    private CircleDialog dialog;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;

    private SaleRecedeModRequest saleRecedeModRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<OptionResponse> optionResponses;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * -1 means no warehouse has been chosen. Saving, importing and searching all check for it.
     */
    private int warehouseId = -1;
    /**
     * -1 means no customer has been chosen. It is checked together with warehouseId.
     */
    private int customerId = -1;
    private MyHandler mMyHandler;
    /**
     * 0 saves as a new return and 1 saves as a modification. See save().
     */
    private int getId = 0;

    /**
     * 保存
     */
    @OnClick(R.id.tv_finish)
    void saveInvoice() {

        // Only the number of product cards is checked here. Cards whose quantities are all zero
        // still pass, and they can produce an empty detail list.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
            return;
        }

        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
        // This flattens the three-level card tree of product, color and size into one detail row
        // per size with a nonzero quantity. For example, one product with 2 colors of 3 sizes
        // each, where one size is 0, gives 5 rows.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {

            List<DetailOrderCardListViewSource.DataEntity> listDatas = mInvoiceProductLsit.get(i).getDataEntities();
            mInvoiceProductLsit.get(i).getQuantity();

            for (int c = 0; c < listDatas.size(); c++) {
                //第二層數據
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeNumEntities = listDatas.get(c).getDataEntities();

                // A color with no size list contributes no rows.
                if (null == sizeNumEntities) {
                    continue;
                }
                for (int j = 0; j < sizeNumEntities.size(); j++) {

                    // Zero-quantity cells are left out of the request.
                    if (sizeNumEntities.get(j).quantity == 0) {
                        continue;
                    }
                    // buyType is read per color row and copied onto every size row under it.
                    int buyType = listDatas.get(c).buyType;
                    // The price comes from the color row, and the tag price comes from the product
                    // card.
                    BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId
                            , sizeNumEntities.get(j).sizeId
                            , listDatas.get(c).colorId
                            , sizeNumEntities.get(j).quantity
                            , listDatas.get(c).getPrice()
                            , mInvoiceProductLsit.get(i).tagPrice);
                    buyTicketDetailResponse.setBuyType(buyType);
                    buyTicketDetailResponses.add(buyTicketDetailResponse);

                }

            }

        }

        // Details and barcodes are written into the request before the warehouse and customer
        // check. A save rejected here still leaves the request updated.
        saleRecedeModRequest.setSaleRecedeDetails(buyTicketDetailResponses);
        saleRecedeModRequest.setSaleRecedeBarcodes(saleDeliveryBarcodes);

        // A value of -1 means no warehouse or customer has been chosen yet, and saving is refused.
        if (warehouseId == -1 || customerId == -1) {
            ToolDialog.setReponse(mContext, "仓库或客户未选择不能保存");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
        View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        title_dialog.setText("  保存数据？\n");
        msg_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("保存");

        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is dismissed before the network call, so a second tap on it
                // cannot send the request again.
                dialog.dismiss();

                save();

            }
        });

        dialog.show();


    }

    private void save() {
        // getId chooses the request: 0 sends salerecedeAdd, 1 sends salerecedeMod, and any other
        // value sends nothing and gives no feedback.
        if (getId == 0) {
            // On the add path every barcode is given pack id 1 before sending. A null barcode list
            // is replaced with an empty list, so the request always carries a list.
            if (saleRecedeModRequest.saleRecedeBarcodes != null) {
                for (SaleDeliveryBarcode saleDeliveryBarcode : saleRecedeModRequest.saleRecedeBarcodes) {
                    saleDeliveryBarcode.setPackId(1);
                }
            } else {
                saleRecedeModRequest.saleRecedeBarcodes = new ArrayList<>();
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeAdd(saleRecedeModRequest), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                            // ret 2 together with errcode 3020508 ends the session. The server
                            // message is stored under "showErrorMsg", the activity stack is
                            // cleared to the top, and the top activity opens LoginActivity and
                            // finishes itself.
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                // errcode 0 is the only success. The caller gets RESULT_OK, and
                                // the barcode cache is cleared after finish() is called.
                                if (globalResponse.errcode == 0) {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    removeTiaoxingmaCache();

                                } else {
                                    // These three add-path codes each map to one store option:
                                    // 5030106 to NsrecedeRule, 5030103 to RacdayRule and 5030105
                                    // to SdrecedeRule. That option's value decides whether the
                                    // user may override the rejection.
                                    if (globalResponse.errcode == 5030106 || globalResponse.errcode == 5030105 || globalResponse.errcode == 5030103) {
                                        int position = -1;
                                        if (globalResponse.errcode == 5030106) {
                                            // The loop does not break, so if an option id appears
                                            // more than once, the last match is the one used.
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030103) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030105) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        }
                                        // The builder is created again inside each rule branch.
                                        // The dialog that is actually shown is dialog1, not the
                                        // instance created on the next lines.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                        View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

                                        builder.setCancelable(true);
                                        builder.setView(view);
                                        builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        msg_dialog.setVisibility(View.GONE);
                                        // Rule1 only reports the server message with a single OK
                                        // button, and nothing is resent. Rule2 offers to save
                                        // anyway. If the option value matches neither rule, no
                                        // dialog is shown at all.
                                        if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule1 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + "\n");
                                            tv_cancle_dialog.setVisibility(View.GONE);
                                            tv_confirm_dialog.setText("OK");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();
                                        } else if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule2 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + ",是否继续保存？\n");
                                            tv_confirm_dialog.setText("继续保存");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                    // ignore is set on the shared request object before
                                                    // the resend, so any later send from this screen
                                                    // also carries ignore = true.
                                                    saleRecedeModRequest.ignore = true;
                                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                            .salerecedeAdd(saleRecedeModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                                                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else {
                                                                if (globalResponse.errcode == 0) {
                                                                    Intent intent = new Intent();
                                                                    setResult(RESULT_OK, intent);
                                                                    finish();
                                                                    removeTiaoxingmaCache();
                                                                } else {
                                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                                }
                                                            }
                                                        }
                                                    }, SaleRecedeDetailActivity.this));
                                                }
                                            });
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();
                                        }

                                    } else {
                                        ToolDialog.setReponse(mContext, globalResponse.msg);
                                    }

                                }
                            }

                        }

                    }, SaleRecedeDetailActivity.this));


        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeMod(saleRecedeModRequest), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (globalResponse.errcode == 0) {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    removeTiaoxingmaCache();

                                } else {
                                    // The modify path uses its own codes for the same three
                                    // options: 5030208 to NsrecedeRule, 5030205 to RacdayRule and
                                    // 5030207 to SdrecedeRule.
                                    if (globalResponse.errcode == 5030208 || globalResponse.errcode == 5030205 || globalResponse.errcode == 5030207) {
                                        // Here position starts at 0, so if no option id matches,
                                        // the first option's value decides the dialog.
                                        int position = 0;
                                        if (globalResponse.errcode == 5030208) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030205) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030207) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                        View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

                                        builder.setCancelable(true);
                                        builder.setView(view);
                                        builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        msg_dialog.setVisibility(View.GONE);
                                        if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule1 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + "\n");
                                            tv_cancle_dialog.setVisibility(View.GONE);
                                            tv_confirm_dialog.setText("OK");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();
                                        } else if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule2 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + ",是否继续保存？\n");
                                            tv_confirm_dialog.setText("继续保存");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                    // As on the add path, ignore stays true on the
                                                    // request after this resend.
                                                    saleRecedeModRequest.ignore = true;
                                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                            .salerecedeMod(saleRecedeModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                                                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else {
                                                                if (globalResponse.errcode == 0) {
                                                                    Intent intent = new Intent();
                                                                    setResult(RESULT_OK, intent);
                                                                    finish();
                                                                    removeTiaoxingmaCache();
                                                                } else {
                                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                                }
                                                            }
                                                        }
                                                    }, SaleRecedeDetailActivity.this));
                                                }
                                            });
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();

                                        }

                                    } else {
                                        ToolDialog.setReponse(mContext, globalResponse.msg);
                                    }

                                }
                            }

                        }

                    }, SaleRecedeDetailActivity.this));

        }

    }

    /**
     * 點擊顧客進入
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        // The customer picker opens in search mode, and its result comes back under request code
        // 1.
        Intent intentCustomer = new Intent(this, CustomerInfoActivity.class);
        intentCustomer.putExtra("id", 1);
        intentCustomer.putExtra("isSearch", true);
        startActivityForResult(intentCustomer, 1);
    }

    /**
     * 導入菜單
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Menu actions are ignored while the scan panel is showing.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }

        // Importing requires both a warehouse and a customer, the same rule that saving uses.
        if (warehouseId == -1 || customerId == -1) {
            ToolDialog.setReponse(mContext, "仓库或客户未选择不能保存");
            return;
        }
        ArrayList<PopEntity> objects = new ArrayList<>();

        // Each PopEntity pairs a label with the code the popup reports through mMyHandler when
        // that item is picked.
        objects.add(new PopEntity("采购下单", 0));
        objects.add(new PopEntity("采购入库单", 1));
        objects.add(new PopEntity("采购退货单", 2));

        // roleId is a string read from stored user data and compared as text below.
        String roleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
        // The wholesale sale-return permission forces roleId to "3". That falls into the default
        // branch, so these users get the customer-document entries and never the purchase-return
        // application entries.
        if (PermisstionsUtils.getInstance(this).hasSaleRecedeWholesale())
            roleId = "3";

        // Role "4" gets only the purchase-return application (10). Role "15" gets both application
        // types (10, 11) plus the customer and retail entries (3 to 6). All other roles get
        // entries 3 to 6.
        if (roleId.equals("4")) {
            objects.add(new PopEntity("采购退货申请单", 10));
        } else if (roleId.equals("15")) {
            objects.add(new PopEntity("采购退货申请单", 10));
            objects.add(new PopEntity("客户退货申请单", 11));
            objects.add(new PopEntity("客户下单", 3));
            objects.add(new PopEntity("客户发货单", 4));
            objects.add(new PopEntity("客户退货单", 5));
            objects.add(new PopEntity("零售开单", 6));
        } else {
            objects.add(new PopEntity("客户下单", 3));
            objects.add(new PopEntity("客户发货单", 4));
            objects.add(new PopEntity("客户退货单", 5));
            objects.add(new PopEntity("零售开单", 6));
        }
        // Entries 7, 8 and 9 are added for every role.
        objects.add(new PopEntity("门店零售单", 7));
        objects.add(new PopEntity("调仓单", 8));
        objects.add(new PopEntity("盘点单", 9));

        ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, objects, mMyHandler, 5
                , 1);

        // The popup opens at the menu view's right edge, level with its top. For example, a view
        // at x = 100 that is 80 wide puts the popup at x = 180.
        int[] location = new int[2];
        ll_import_menu.getLocationOnScreen(location);
        importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
    }

    /**
     * 点击弹出商品信息菜单
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // Product search is ignored while the scan panel is showing.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }

        // Searching needs both a warehouse and a customer. The result comes back under request
        // code 2.
        if (warehouseId != -1 && customerId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            // supplierId -1 is always passed from this screen.
            intent.putExtra("supplierId", -1);
            // isProp is passed as a string built from the request's isProp field.
            intent.putExtra("isPorp", saleRecedeModRequest.isProp + "");
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "客户或者仓库未选择");
        }


    }


}
