/*
 * Edits a purchase ticket. Header picks (supplier, operator, buy type, year, season and remark) go
 * straight into the BuyTicketMod held in saleDeliveryModRequest. Goods live in mInvoiceProductLsit
 * as commodity cards, each holding colour entries of size quantities. doBusiness starts loading,
 * going through option first for a new ticket; setLinearListViewSource then fetches the ticket id
 * or the stored ticket, plus the lookup lists. Goods arrive from the goods search (request 2, then
 * the colour/size editor, request 9), from tapping a card, or from an imported document (request
 * 5, then source and setDetailCardAdapter5), and each path ends in refresh. saveInvoice flattens
 * the cards into detail rows and save posts them.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListAuditResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.BuyTicketMod;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PotionPurchaseRuleRequest;
import cn.altavio.www.view.modle.PotionPurchaseRuleResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SalePriceplanResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity results come back through onActivityResult keyed by request code: 1 is the supplier
 * picker, 2 the goods search, 4 the long operator list, 5 an imported document and 9 the
 * colour/size editor. Menu picks instead arrive as Messages on mMyHandler, so the two channels
 * never overlap.
 */
public class BuyTicketDetailActivity extends BaseActivity {
    /**
     * Message codes that MyHandler switches on. The plain numbers passed to PopMenuView and
     * ImportPopMenuView in the click handlers (2, 3, 4, 5 and 6) equal these constants. A new menu
     * must therefore pass the value of the case meant to receive its pick.
     */
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_SEASON = 6;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_YEAR = 3;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    /**
     * Cards shown by lv_invoice_product. setAdapter hands this same instance to
     * mInvoiceProductAdapter, and it is only changed in place, so each change must be followed by
     * refresh or notifyDataSetChanged. A card's getDataEntities holds one entry per colour, and
     * each colour's getDataEntities holds one child per size with its quantity.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_season_type)
    TextView tv_season_type;
    @BindView(R.id.tv_year_type)
    TextView tv_year_type;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    /**
     * Request body built up across the screen. initView sets the session fields, the menus and
     * load callbacks set the header fields, and the id or info call sets buyTicketId. The detail
     * rows are set only in saveInvoice, right before save sends the body.
     */
    private BuyTicketMod saleDeliveryModRequest;
    /**
     * Body for optionPurchaseRule in option. It carries only the session fields set in initView.
     */
    private PotionPurchaseRuleRequest mPotionPurchaseRuleRequest;
    /**
     * The saleDeliveryId extra. Null means a new ticket: doBusiness then goes through option
     * first, and the supplier can be swapped while goods exist. When set, it names the stored
     * ticket that is loaded into the form.
     */
    private String saleDeliveryId;
    /**
     * Users from queryUserList. ll_operatorOnclick builds its menu from this list, and the menu
     * stays empty until that call succeeds.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    /**
     * Parsed from the sp_user_id preference in setLinearListViewSource. It is compared with each
     * listed user's id to preselect the operator.
     */
    private int userId;
    /**
     * Stays -1 until a supplier is chosen, and -1 blocks saving, importing and goods search. It is
     * forced to 0 when the supplier or its category is named 本厂; 0 makes source keep every
     * imported row instead of filtering by supplier. saleDeliveryModRequest.supplierId keeps the
     * real id throughout.
     */
    private int supplierId = -1;
    /**
     * Copied from the chosen supplier into the request and passed to GoodsInfoActivity. It starts
     * true and falls back to true when the supplier result lacks the extra.
     */
    public boolean restrictGoods = true;
    /**
     * Set when a supplier, import or colour/size edit result comes back. While true, leaving
     * through the toolbar or the back key asks first. Nothing in the class resets it, so it stays
     * true after the first change.
     */
    private boolean change = false;

    /**
     * Non-null once option has received a rule. The buy-type list callback then keeps the buy type
     * the rule set instead of applying its own default.
     */
    private PotionPurchaseRuleResponse potionPurchaseRuleResponse;
    private ArrayList<SalePriceplanResponse> salePriceplanResponse;
    /**
     * Supplier category name (not the supplier's display name) from the last supplier choice. It
     * is passed to GoodsInfoActivity under suppliername.
     */
    private String suppliername;
    @BindView(R.id.ll_set_year)
    FrameLayout ll_set_year;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_season_type)
    FrameLayout ll_season_type;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.iv_refund_check)
    ImageView iv_refund_check;
    @BindView(R.id.ll_invoice_refund)
    LinearLayout ll_invoice_refund;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Created in initView before any menu can be opened. Every pop menu here posts its pick to
     * this handler.
     */
    private MyHandler mMyHandler;
    private PermisstionsUtils permisstionsUtils;
    /**
     * 0: 新增 <br/>
     * 1: 修改 <br/>
     * 2: 修改并确认下单 <br/>
     */
    private int getId = 0;
    /**
     * 0: 进货单 <br/>
     * 1: 进货入库单 <br/>
     * 2: 进货退货单 <br/>
     * 3: 客户下单 <br/>
     * 4: 客户发货单 <br/>
     * 5: 客户退货单 <br/>
     * 6: 零售单 <br/>
     * 7. 门市零售单 <br/>
     * 8. 仓库调拨单 <br/>
     * 9. 盘点单 <br/>
     * 10. 采购退货申请单 <br/>
     * 11. 客户退货申请单 <br/>
     */
    private int getIds = -1;
    /**
     * Index of the card being edited, or -1 when the editor result (request 9) should be appended
     * instead of replacing a card. onItemClickListener sets it to the tapped row. The goods-search
     * result sets it to the matching card, or to -1 when there is none.
     */
    private int currentPosition = -1;
    private int orderTypesId = 2;

    /**
     * Flattens the cards into BuyTicketDetailResponse rows, one per colour and size with a nonzero
     * quantity, stores them on the request, then asks for confirmation if a supplier is set.
     * Example: a card with two colours of three sizes, where only two sizes hold quantities,
     * yields two rows. Each row carries the card's commodityId and tag price and the colour's
     * price and buy type.
     */
    @OnClick(R.id.tv_save)
    void saveInvoice() {
        // An empty card list only shows a prompt, and nothing is sent.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据");
        } else {
            ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
            // Walks card, then colour, then size. The rows are rebuilt from scratch on every
            // press, so the request always mirrors the cards as currently shown.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                mInvoiceProductLsit.get(i).getQuantity();
                for (int j = 0; j < dataEntities.size(); j++) {
                    // The children variable is reassigned per colour. Colours whose size list is
                    // null are skipped.
                    dataEntityChildren = dataEntities.get(j).getDataEntities();
                    if (dataEntityChildren != null) {
                        for (int k = 0; k < dataEntityChildren.size(); k++) {
                            // Zero-quantity sizes are left out of the request. This matches
                            // refresh, which already prunes them from the cards.
                            if (dataEntityChildren.get(k).quantity != 0) {
                                BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(
                                        mInvoiceProductLsit.get(i).commodityId,
                                        dataEntityChildren.get(k).sizeId,
                                        dataEntities.get(j).colorId,
                                        dataEntityChildren.get(k).quantity,
                                        dataEntities.get(j).getPrice(),
                                        mInvoiceProductLsit.get(i).getTagPrice());
                                // The row's buy type comes from the colour entry, so colours of
                                // one commodity can be sent with different types.
                                buyTicketDetailResponse.setBuyType(dataEntities.get(j).buyType);
                                buyTicketDetailResponses.add(buyTicketDetailResponse);
                            }
                        }
                    }
                }
            }
            // The rows are stored even when the supplier check below fails, so the request always
            // holds the latest cards before save runs.
            saleDeliveryModRequest.setBuyTicketDetails(buyTicketDetailResponses);
            // -1 means no supplier has been chosen. 0 (本厂) passes this check.
            if (supplierId != -1) {
                // Confirmation dialog inflated from dialog_view with its own title bar removed.
                // Only the confirm button calls save, and it dismisses the dialog first.
                AlertDialog.Builder builder = new AlertDialog.Builder(BuyTicketDetailActivity.this);
                View views = LayoutInflater.from(BuyTicketDetailActivity.this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(views);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  \n 保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                // Saving happens only here, after the user confirms. Cancel or an outside tap just
                // closes the dialog.
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * Posts saleDeliveryModRequest: getId 0 adds a ticket through buyTicketAdd, while 1 and 2
     * modify it through buyTicketMod. getId 2 then also submits the ticket id to
     * queryBuyTicketListAuditNew. A success returns RESULT_OK and finishes; any other error code
     * shows the server message and keeps the screen. Other getId values send nothing.
     */
    private void save() {
        // The add path relies on buyTicketId having been filled by the buyTicketId call made while
        // loading.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketAdd(saleDeliveryModRequest),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryAddResponseGlobalResponse) {
                            // ret 2 with errcode 3020508 stores the server message under
                            // showErrorMsg through SPFUtils and calls removeToTop on the
                            // application. If a top activity still exists, LoginActivity is
                            // started from it and that activity is finished. Every server callback
                            // in this class repeats this block before it checks errcode 0.
                            if (saleDeliveryAddResponseGlobalResponse.ret == 2 && saleDeliveryAddResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryAddResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (saleDeliveryAddResponseGlobalResponse.errcode == 0) {
                                // The result intent is empty. The caller only learns the result
                                // code.
                                Intent intent = new Intent();
                                BuyTicketDetailActivity.this.setResult(RESULT_OK, intent);
                                BuyTicketDetailActivity.this.finish();
                            } else {
                                // Any other errcode shows msg and leaves the entered goods on
                                // screen, so the user can try again.
                                ToolDialog.setReponse(mContext, saleDeliveryAddResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else if (getId == 1) {
            // Modify mode sends the same body to buyTicketMod. Its buyTicketId came from the
            // stored ticket in show.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketMod(saleDeliveryModRequest),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryAddResponseGlobalResponse) {
                            if (saleDeliveryAddResponseGlobalResponse.ret == 2 && saleDeliveryAddResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryAddResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (saleDeliveryAddResponseGlobalResponse.errcode == 0) {
                                Intent intent = new Intent();
                                BuyTicketDetailActivity.this.setResult(RESULT_OK, intent);
                                BuyTicketDetailActivity.this.finish();
                            } else {
                                ToolDialog.setReponse(mContext, saleDeliveryAddResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else if (getId == 2) {
            // The ticket is modified first, and the audit request is only sent from inside that
            // success branch. A failed modify therefore never reaches the audit call.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketMod(saleDeliveryModRequest),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryAddResponseGlobalResponse) {
                            if (saleDeliveryAddResponseGlobalResponse.ret == 2 && saleDeliveryAddResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryAddResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (saleDeliveryAddResponseGlobalResponse.errcode == 0) {
                                // The audit call gets its own body with the same session fields,
                                // and its buyTicketIds list holds only this ticket's id.
                                SaleDeliveryListDelRequest deliveryListDelRequest = new SaleDeliveryListDelRequest();
                                deliveryListDelRequest.clientCategory = 4;
                                deliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                                deliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                                deliveryListDelRequest.buyTicketIds = new ArrayList<>();
                                deliveryListDelRequest.buyTicketIds.add(saleDeliveryModRequest.buyTicketId);
                                // Passes null as the ProgressSubscriber's second argument, as the
                                // lookup-list calls do, instead of this.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTicketListAuditNew(deliveryListDelRequest).map(new HttpResultFuncAll<>()),
                                        new ProgressSubscriber<GlobalResponse<List<BuyTicketListAuditResponse>>>(
                                                new SubscriberOnNextListener<GlobalResponse<List<BuyTicketListAuditResponse>>>() {
                                                    @Override
                                                    public void onNext(GlobalResponse<List<BuyTicketListAuditResponse>> listGlobalResponse) {
                                                        if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                                                            MyApplication.getInstance().removeToTop();
                                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                MyApplication.getInstance().getActivityTop().finish();
                                                            }
                                                        } else if (listGlobalResponse.errcode == 0) {
                                                            // The first audit entry is read only when the list
                                                            // is non-empty. Finishing with RESULT_OK does not
                                                            // depend on it.
                                                            if (listGlobalResponse.data.size() > 0) {
                                                                BuyTicketListAuditResponse auditResponse = listGlobalResponse.data.get(0);
                                                            }
                                                            Intent intent = new Intent();
                                                            BuyTicketDetailActivity.this.setResult(RESULT_OK, intent);
                                                            BuyTicketDetailActivity.this.finish();
                                                        } else {
                                                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                                                        }
                                                    }
                                                }, null
                                        )
                                );
                            } else {
                                ToolDialog.setReponse(mContext, saleDeliveryAddResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * With no goods entered, opens SupplierInfoActivity (id 1, isSearch true) for request 1. With
     * goods present, a new ticket (saleDeliveryId null) first asks to delete them, since goods are
     * tied to the supplier. An existing ticket that has goods ignores the tap, so its supplier
     * cannot be switched here.
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        if (mInvoiceProductLsit == null || mInvoiceProductLsit.size() == 0) {
            Intent intent = new Intent(this, SupplierInfoActivity.class);
            intent.putExtra("isSearch", true);
            intent.putExtra("id", 1);
            startActivityForResult(intent, 1);
        } else {
            // Only a new ticket may swap suppliers once goods are entered. For a loaded ticket
            // this branch is the end of the method.
            if (saleDeliveryId == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BuyTicketDetailActivity.this);
                View views = LayoutInflater.from(BuyTicketDetailActivity.this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(views);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("删除录入款数据？");
                tv_msg_dialog.setText("切换供应商需要删除当前款数据\n");
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                tv_confirm_dialog.setText("删除并替换");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cards are cleared before the picker opens. Cancelling the picker
                        // therefore leaves an empty list while the old supplier stays selected.
                        mInvoiceProductLsit.clear();
                        mInvoiceProductAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(BuyTicketDetailActivity.this, SupplierInfoActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("isSearch", true);
                        startActivityForResult(intent, 1);
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }
        }
    }

    /**
     * Builds the import menu, whose ids are the document kinds listed on getIds, and shows it
     * beside the button. A supplier is required, because source filters the imported rows by
     * supplierId.
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        if (supplierId != -1) {
            ArrayList<PopEntity> list = new ArrayList<>();
            list.add(new PopEntity("采购下单", 0));
            list.add(new PopEntity("采购入库单", 1));
            list.add(new PopEntity("采购退货单", 2));
            // Entries depend on the stored sp_user_role_id string. Role 4 adds only the purchase
            // return request (10). Role 15 adds both return requests (10 and 11) plus the customer
            // and retail entries. Any other role gets the customer and retail entries without 10
            // or 11. The value must be non-null, since equals is called on it.
            String string = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (string.equals("4")) {
                list.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (string.equals("15")) {
                    list.add(new PopEntity("采购退货申请单", 10));
                    list.add(new PopEntity("客户退货申请单", 11));
                }
                list.add(new PopEntity("客户下单", 3));
                list.add(new PopEntity("客户发货单", 4));
                list.add(new PopEntity("客户退货单", 5));
                list.add(new PopEntity("零售开单", 6));
            }
            // The store retail, transfer and stocktake entries are added for every role.
            list.add(new PopEntity("门店零售单", 7));
            list.add(new PopEntity("调仓单", 8));
            list.add(new PopEntity("盘点单", 9));
            // 5 equals HANDLERWHAT_IMPORT, so MyHandler's import case receives the chosen entry.
            ImportPopMenuView popMenuView = new ImportPopMenuView(this, list, mMyHandler, 5, 1);
            // getLocationOnScreen fills x, then y. Adding the button width puts the menu's left
            // edge at the button's right edge, level with its top.
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            popMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择不能保存");
        }
    }

    /**
     * Lists the loaded users and flags the current transactorId. Up to six entries drop down under
     * the field (code 4, HANDLERWHAT_OPERATOR). More than six open SelectAvtivity for request 4,
     * whose pick comes back in the popvalue extra. Before queryUserList succeeds, an empty
     * drop-down is shown.
     */
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (userSetListResponse == null || userSetListResponse.size() < 1) {

        } else {
            for (UserSetListResponse userSetListResponse : userSetListResponse) {
                PopEntity entity = new PopEntity(userSetListResponse.realName, userSetListResponse.userId);
                // flag marks the current operator. The entry id is the user id, so MyHandler can
                // copy it straight into transactorId.
                if (userSetListResponse.userId == saleDeliveryModRequest.transactorId) {
                    entity.flag = true;
                }
                list.add(entity);
            }
        }
        // Six is the cut-off between the inline drop-down and the full selection screen. Both
        // paths end by writing transactorId.
        if (list.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Goods search needs a supplier. Its result (request 2) is one card, which then passes through
     * commodityInfo and the colour/size editor before joining the list.
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (supplierId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            // GoodsInfoActivity receives id 1, the numeric supplierId (0 for 本厂), the category
            // name under suppliername, and restrictGoods.
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("suppliername", suppliername);
            intent.putExtra("restrictGoods", restrictGoods);
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择");
        }
    }

    /**
     * Buy-type menu built from queryBuyTypesList and checked against the request's buyType. Before
     * that list arrives, the menu is empty. A pick (code 2) changes only the header type. Existing
     * colours keep their own types, except those still at -1, which setNumAndPrice fills on the
     * next refresh.
     */
    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType orderType : typeResponse) {
                PopEntity entity = new PopEntity(orderType.description, orderType.value);
                // Compared by value, so the flagged entry is the type now on the request, whether
                // it came from the rule, the default or a loaded ticket.
                if (orderType.value == saleDeliveryModRequest.buyType) {
                    entity.flag = true;
                }
                list.add(entity);
            }
        }
        // 2 equals HANDLERWHAT_TYPE.
        PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    /**
     * Year menu in which each entry's title and id are both the year number. MyHandler (code 3)
     * can therefore store entity.id straight into years.
     */
    @OnClick(R.id.ll_set_year)
    void ll_set_year() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year year : yearResponse) {
                PopEntity entity = new PopEntity(year.getYear() + "", year.getYear());
                if (year.getYear() == (saleDeliveryModRequest.years)) {
                    entity.flag = true;
                }
                list.add(entity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 3, 1);
        popMenuView.showAsDropDown(ll_set_year);
    }

    /**
     * Season menu keyed by the server's season values. Code 6 makes MyHandler write the picked
     * value into season.
     */
    @OnClick(R.id.ll_season_type)
    void ll_season_type() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType orderType : seaSonResponse) {
                PopEntity entity = new PopEntity(orderType.getDescription() + "", orderType.value);
                if (orderType.value == saleDeliveryModRequest.season) {
                    entity.flag = true;
                }
                list.add(entity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 6, 1);
        popMenuView.showAsDropDown(ll_season_type);
    }

    /**
     * Opens InputRemarkDialog seeded with the current label text. For a loaded ticket without a
     * remark, that text is the placeholder 无, so the word is prefilled. On OK the trimmed text
     * goes to both the label and the request.
     */
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // Trimming happens before storing, so a remark made only of spaces is saved as
                // empty text.
                String content = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(content + "");
                saleDeliveryModRequest.setRemark(content);
            }
        });
        dialog.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket;
    }

    /**
     * Reads the extras, sets the title and save label, and creates the handler and both request
     * bodies with their session fields. It also builds the list with its swipe menu and adapter
     * and overrides the toolbar navigation. Later callbacks use these objects without null checks,
     * so they must be created here.
     */
    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(BuyTicketDetailActivity.this, toolbar, "");
        mMyHandler = new MyHandler();
        // A non-null saleDeliveryId is added to the title on a second line.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // Defaults to 0 when the extra is absent. A caller that passes no id therefore gets the
        // add path in save and a fresh id from buyTicketId.
        getId = getIntent().getIntExtra("id", 0);
        if (saleDeliveryId != null) {
            tv_center.setText("采购下单\n" + saleDeliveryId);
        } else {
            tv_center.setText("采购下单");
        }

        // Confirm mode relabels the save button. save then modifies the ticket and submits it for
        // audit.
        if (getId == 2) {
            tv_save.setText("确认下单");
        }

        // The refund row and the scan-code row are hidden on this ticket.
        ll_invoice_refund.setVisibility(View.GONE);

        ll_scancode.setVisibility(View.GONE);

        // clientCategory 4, the app version and the stored session go into this body. The other
        // fields are filled later by menus and callbacks.
        saleDeliveryModRequest = new BuyTicketMod();
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");

        mPotionPurchaseRuleRequest = new PotionPurchaseRuleRequest();
        mPotionPurchaseRuleRequest.clientCategory = 4;
        mPotionPurchaseRuleRequest.clientVersion = ToolSysEnv.getVersionName();
        mPotionPurchaseRuleRequest.sessionId = ToolFile.getString("sp_user_session");

        // The swipe creator and menu listener used below are field initializers. They already
        // exist because fields are initialized before any lifecycle method runs.
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // setAdapter creates mInvoiceProductLsit. Nothing may touch the list before this call.
        setAdapter();
        // 返回键：有未保存的修改时先提示
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // change decides whether to warn. In this dialog the confirm button means stay and
                // the cancel button means leave, which is the reverse of their usual roles.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyTicketDetailActivity.this);
                    View views = LayoutInflater.from(BuyTicketDetailActivity.this).inflate(R.layout.dialog_view, null);
                    final TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
                    final TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(views);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            BuyTicketDetailActivity.this.finish();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    BuyTicketDetailActivity.this.finish();
                }
            }
        });
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Nothing is reloaded on resume. Data is fetched once from doBusiness and afterwards changed
     * only by activity results and menu picks.
     */
    @Override
    public void resume() {

    }

    /**
     * The back key mirrors the toolbar navigation: with unsaved changes it asks first, otherwise
     * it finishes. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View views = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(views);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        finish();
                    }
                });
                dialogBuilder.show();
            } else {
                finish();
            }
            // Returns true in both cases, so the superclass never handles back and cannot finish
            // the screen while the warning is open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 加载单据、季节、年份、经办人和采购类型
     */
    private void setLinearListViewSource() {
        // sp_user_id must hold a decimal integer, or parseInt throws before any request is made.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        permisstionsUtils = PermisstionsUtils.getInstance(BuyTicketDetailActivity.this);

        // New ticket: only a fresh id is fetched, and its form stays empty apart from the defaults
        // set by the lookup callbacks below.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketId(),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                            if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                                // The new id arrives asynchronously. save, the editor intent and
                                // the audit request all read it from buyTicketId.
                                saleDeliveryModRequest.buyTicketId = saleDeliveryListDelResponseGlobalResponse.data.id;
                            } else {
                                ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            // Existing ticket: show fills the form only if the info call succeeds. With getId
            // non-zero and no saleDeliveryId, nothing is loaded.
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(saleDeliveryId),
                        new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyTicketListResponse> buyTicketListResponseGlobalResponse) {
                                if (buyTicketListResponseGlobalResponse.ret == 2 && buyTicketListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyTicketListResponseGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (buyTicketListResponseGlobalResponse.errcode == 0) {
                                    show(buyTicketListResponseGlobalResponse.data);
                                } else {
                                    ToolDialog.setReponse(mContext, buyTicketListResponseGlobalResponse.msg);
                                }
                            }
                        }, this));
            }
        }
        // Starts immediately, alongside the ticket load and the other lookup calls, and writes its
        // season default into the request whenever its reply arrives.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> return_OrderTypeGlobalResponse) {
                if (return_OrderTypeGlobalResponse.ret == 2 && return_OrderTypeGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", return_OrderTypeGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (return_OrderTypeGlobalResponse.errcode == 0) {
                    seaSonResponse = new ArrayList<>(return_OrderTypeGlobalResponse.data);
                    // Calendar months are 0-based, hence the +1. ToolDateTime.getSeason turns the
                    // month into text that is then searched for 春, 夏, 秋 or 冬.
                    String season = ToolDateTime.getSeason(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    // Index 0 is the fallback when no season character matches. The branches read
                    // fixed positions 2, 3, 0 and 1 for 春, 夏, 秋 and 冬, so the server list must
                    // have at least four entries in that order.
                    saleDeliveryModRequest.season = seaSonResponse.get(0).value;
                    tv_season_type.setText(seaSonResponse.get(0).description);
                    if (season.contains("春")) {
                        saleDeliveryModRequest.season = seaSonResponse.get(2).value;
                        tv_season_type.setText(seaSonResponse.get(2).description);
                    } else if (season.contains("夏")) {
                        saleDeliveryModRequest.season = seaSonResponse.get(3).value;
                        tv_season_type.setText(seaSonResponse.get(3).description);
                    } else if (season.contains("秋")) {
                        saleDeliveryModRequest.season = seaSonResponse.get(0).value;
                        tv_season_type.setText(seaSonResponse.get(0).description);
                    } else if (season.contains("冬")) {
                        saleDeliveryModRequest.season = seaSonResponse.get(1).value;
                        tv_season_type.setText(seaSonResponse.get(1).description);
                    }
                } else {
                    ToolDialog.setReponse(mContext, return_OrderTypeGlobalResponse.msg);
                }
            }
        }, null));

        // Wraps each returned year in a Year with 0 as the first argument. If the current calendar
        // year is not in the list, the year label and years stay unset.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> return_IntegerGlobalResponse) {
                if (return_IntegerGlobalResponse.ret == 2 && return_IntegerGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", return_IntegerGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (return_IntegerGlobalResponse.errcode == 0) {
                    // The Year list is rebuilt from scratch on every reply, so the menu always
                    // reflects the latest response.
                    yearResponse = new ArrayList<>();
                    for (int i = 0; i < return_IntegerGlobalResponse.data.size(); i++) {
                        yearResponse.add(new Year(0, return_IntegerGlobalResponse.data.get(i)));
                    }
                    // Every entry equal to the current year is applied, so a duplicate year just
                    // sets the same value again.
                    int myYear = Calendar.getInstance().get(Calendar.YEAR);
                    for (int i = 0; i < yearResponse.size(); i++) {
                        if (yearResponse.get(i).getYear() == myYear) {
                            tv_year_type.setText(yearResponse.get(i).getYear() + "");
                            saleDeliveryModRequest.years = yearResponse.get(i).getYear();
                        }
                    }
                } else {
                    ToolDialog.setReponse(mContext, return_IntegerGlobalResponse.msg);
                }
            }
        }, null));

        // Fills the operator menu source and defaults the operator to the signed-in user. When
        // several entries share that id, the last one wins, since the loop keeps overwriting
        // index.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> return_UserSetListResponseGlobalResponse) {
                if (return_UserSetListResponseGlobalResponse.ret == 2 && return_UserSetListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", return_UserSetListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (return_UserSetListResponseGlobalResponse.errcode == 0) {
                    userSetListResponse = new ArrayList<>(return_UserSetListResponseGlobalResponse.data);
                    // index stays -1 when the logged-in user is not in the list, and the operator
                    // is then left as it is.
                    int index = -1;
                    for (int i = 0; i < userSetListResponse.size(); i++) {
                        if (userId == userSetListResponse.get(i).getUserId()) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        tv_operator.setText(userSetListResponse.get(index).getRealName());
                        saleDeliveryModRequest.transactorId = userSetListResponse.get(index).userId;
                    }
                } else {
                    ToolDialog.setReponse(mContext, return_UserSetListResponseGlobalResponse.msg);
                }
            }
        }, null));
        // Stores the buy-type menu source. Unlike the season and year lists, it sets a default
        // only conditionally.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> return_OrderTypeGlobalResponse) {
                if (return_OrderTypeGlobalResponse.ret == 2 && return_OrderTypeGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", return_OrderTypeGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (return_OrderTypeGlobalResponse.errcode == 0) {
                    typeResponse = new ArrayList<>(return_OrderTypeGlobalResponse.data);
                    // potionPurchaseRuleResponse is only set by option. Existing tickets, and new
                    // ones whose rule read returned no data, therefore get Status_Order_type2
                    // labelled 订货 here.
                    if (potionPurchaseRuleResponse == null) {
                        saleDeliveryModRequest.buyType = StaticHelper.Status_Order_type2;
                        tv_invoice_type.setText("订货");
                    }
                } else {
                    ToolDialog.setReponse(mContext, return_OrderTypeGlobalResponse.msg);
                }
            }
        }, null));
        // Auto-selecting a sole supplier is only tried in the modify modes. A new ticket always
        // starts with supplierId -1.
        if (getId != 0) {
            getSupp();
        }
    }

    /**
     * 只有一个供应商时直接选中
     */
    private void getSupp() {
        // Requests suppliers and, when the reply holds exactly one, fills the supplier fields the
        // way the picker result does: id on the request, name on the label, category into
        // suppliername, and restrictGoods. Any other outcome, including an empty or longer list or
        // an error code, is ignored without a message.
        CommodityListRequest requestMod = new CommodityListRequest();
        requestMod.clientCategory = 4;
        requestMod.clientVersion = ToolSysEnv.getVersionName();
        requestMod.sessionId = ToolFile.getString("sp_user_session");
        // Chained assignment: pageIndex is set to 1, then pageSize to that same 1.
        requestMod.pageSize = requestMod.pageIndex = 1;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierList(requestMod),
                new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponseGlobalResponse) {
                        if (supplierResponseGlobalResponse.ret == 2 && supplierResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (supplierResponseGlobalResponse.errcode == 0 && supplierResponseGlobalResponse.data != null
                                && supplierResponseGlobalResponse.data.size() == 1) {
                            // supplierName is the display name. The local suppliername is the
                            // category name and is copied into the field below.
                            String supplierName = supplierResponseGlobalResponse.data.get(0).getSupplierName();
                            String suppliername = supplierResponseGlobalResponse.data.get(0).getSupplierCategory().supplierCategoryName;
                            supplierId = supplierResponseGlobalResponse.data.get(0).getSupplierId();
                            saleDeliveryModRequest.setSupplierId(supplierId);
                            tv_customer_type.setText(supplierName);
                            BuyTicketDetailActivity.this.suppliername = suppliername;
                            restrictGoods = supplierResponseGlobalResponse.data.get(0).restrictGoods;
                            saleDeliveryModRequest.restrictGoods = restrictGoods;
                            // Only the category name is tested here, whereas show also tests the
                            // supplier name. For 本厂 the label gets a prefix and supplierId becomes
                            // 0, after the request has already received the real id.
                            if (suppliername.trim().equals("本厂")) {
                                tv_customer_type.setText("[本厂]" + supplierName);
                                supplierId = 0;
                            }
                        }
                    }
                }, null));
    }

    /**
     * Copies a loaded ticket into the request and the labels, then rebuilds the cards with
     * setDetailCardAdapter5 and totals them with refresh.
     */
    private void show(BuyTicketListResponse buyTicketListResponse) {
        // supplierId takes the stored id first. The 本厂 checks below may reset it to 0.
        supplierId = buyTicketListResponse.supplierId;
        // supplier, its category and buyPriceplan must be non-null, since they are read without
        // checks.
        restrictGoods = buyTicketListResponse.supplier.restrictGoods;
        suppliername = buyTicketListResponse.supplier.getSupplierCategory().supplierCategoryName;
        saleDeliveryModRequest.restrictGoods = restrictGoods;
        saleDeliveryModRequest.supplierId = buyTicketListResponse.supplierId;
        saleDeliveryModRequest.buyTicketId = buyTicketListResponse.buyTicketId;
        saleDeliveryModRequest.transactorId = buyTicketListResponse.transactorId;
        saleDeliveryModRequest.years = buyTicketListResponse.years;
        saleDeliveryModRequest.season = buyTicketListResponse.season;
        saleDeliveryModRequest.priceplanId = buyTicketListResponse.buyPriceplan.buyPriceplanId;
        saleDeliveryModRequest.buyType = buyTicketListResponse.buyType;
        // The stored detail rows go onto the request too, but saveInvoice replaces them with rows
        // rebuilt from the cards before anything is sent.
        saleDeliveryModRequest.setBuyTicketDetails(buyTicketListResponse.buyTicketDetails);
        if (buyTicketListResponse.remark != null && !buyTicketListResponse.remark.equals("")) {
            tv_remaker.setText(buyTicketListResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        tv_operator.setText(buyTicketListResponse.transactor.realName);
        tv_customer_type.setText(buyTicketListResponse.supplier.supplierName);
        // A supplier name or category name equal to 本厂 after trimming sets supplierId to 0 and
        // prefixes the label. Both tests give the same result, so either one is enough.
        if (buyTicketListResponse.supplier.supplierName.trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + buyTicketListResponse.supplier.supplierName);
        }

        if (buyTicketListResponse.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + buyTicketListResponse.supplier.supplierName);
        }
        // The stored year is shown even if it is missing from the year list, since this label is
        // set directly.
        tv_year_type.setText(buyTicketListResponse.years + "");
        // The names are only looked up when seaSonResponse and typeResponse are already loaded;
        // both come from separate requests started in setLinearListViewSource.
        for (int i = 0; seaSonResponse != null && i < seaSonResponse.size(); i++) {
            if (buyTicketListResponse.season == seaSonResponse.get(i).value) {
                tv_season_type.setText(seaSonResponse.get(i).description);
            }
        }
        for (int i = 0; typeResponse != null && i < typeResponse.size(); i++) {
            if (buyTicketListResponse.buyType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }
        // Confirm mode greys the supplier and operator texts, clears the listener on tv_operator,
        // and removes the item-click listener that setAdapter set on the adapter.
        if (getId == 2) {
            tv_customer_type.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_operator.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_operator.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
        }
        // getIds is still -1 unless an import has already happened. These rows then keep their
        // stored prices and are appended at once, so the following refresh sees all of them.
        setDetailCardAdapter5(buyTicketListResponse.buyTicketDetails);
        refresh();
    }

    /**
     * Creates the card list and gives the same instance to InvoiceProductAdapter. The list is
     * never reassigned afterwards, so the adapter keeps seeing current data.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
    }

    /**
     * Tapping a card reloads its commodity through commodityInfo and rebuilds a full
     * colour-by-size grid for the editor, carrying over existing quantities. It then opens
     * InvoiceColorNumActivity for request 9. currentPosition is stored first, so the editor's
     * result replaces this card.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            currentPosition = position;
            // commodityInfo receives, as strings, the buy-ticket type, 0, the request's
            // supplierId, the commodity id, the priceplanId and an empty value.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyTicket + "", "0", saleDeliveryModRequest.supplierId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", saleDeliveryModRequest.priceplanId + "", ""),
                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(final GlobalResponse<CommodityResponse> commodityResponseGlobalResponse) {
                            if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (commodityResponseGlobalResponse.errcode == 0) {
                                // The price and every price variant are refreshed from the server,
                                // and the card takes the header buy type, so getPrice below picks
                                // the matching fresh price.
                                mInvoiceProductLsit.get(currentPosition).price = commodityResponseGlobalResponse.data.orderPrice;
                                mInvoiceProductLsit.get(currentPosition).setBuyType(saleDeliveryModRequest.buyType);
                                mInvoiceProductLsit.get(currentPosition).setCostPrice(commodityResponseGlobalResponse.data.getCostPrice());
                                mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(commodityResponseGlobalResponse.data.getBuyoutPrice());
                                mInvoiceProductLsit.get(currentPosition).setProxyPrice(commodityResponseGlobalResponse.data.getProxyPrice());
                                mInvoiceProductLsit.get(currentPosition).setRetailPrice(commodityResponseGlobalResponse.data.getRetailPrice());
                                mInvoiceProductLsit.get(currentPosition).setExtendPrice(commodityResponseGlobalResponse.data.getExtendPrice());
                                mInvoiceProductLsit.get(currentPosition).setExchangePrice(commodityResponseGlobalResponse.data.getExchangePrice());
                                mInvoiceProductLsit.get(currentPosition).setWholesalePrice(commodityResponseGlobalResponse.data.getWholesalePrice());
                                mInvoiceProductLsit.get(currentPosition).setOrderPrice(commodityResponseGlobalResponse.data.getOrderPrice());
                                mInvoiceProductLsit.get(currentPosition).setSupplyPrice(commodityResponseGlobalResponse.data.getSupplyPrice());
                                mInvoiceProductLsit.get(currentPosition).setPictures(commodityResponseGlobalResponse.data.getPictures());
                                mInvoiceProductLsit.get(currentPosition).setColors(commodityResponseGlobalResponse.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(commodityResponseGlobalResponse.data.getSizes());
                                mInvoiceProductLsit.get(currentPosition).tagPrice = commodityResponseGlobalResponse.data.tagPrice;
                                // Only colours with dataState 1 are kept, and they replace the
                                // full colour list set just above.
                                ArrayList<Color> colors = new ArrayList<Color>();
                                for (int i = 0; i < commodityResponseGlobalResponse.data.getColors().size(); i++) {
                                    if (commodityResponseGlobalResponse.data.getColors().get(i).dataState == 1) {
                                        colors.add(commodityResponseGlobalResponse.data.getColors().get(i));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                // One colour entry per active colour, each with one child per size
                                // at quantity 0 and label 0/0, priced with getPrice of the card.
                                // Two colours and three sizes give two entries of three children
                                // each.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenArrayList = new ArrayList<>();
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                        dataEntityChildrenArrayList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0, "0/0"));
                                    }

                                    dataEntityArrayList.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, dataEntityChildrenArrayList, 0, saleDeliveryModRequest.buyType, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                }
                                // Merge pass: each fresh colour matching an old one by colorId
                                // keeps the old quantity, buy type and price, and each size child
                                // with the same sizeId is replaced by the old child object. Old
                                // colours or sizes missing from the fresh lists are dropped.
                                // Example: old colour 5 with size 2 at quantity 4 keeps that
                                // child, while colour 5's other sizes stay at 0.
                                for (int i = 0; i < dataEntityArrayList.size(); i++) {
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (dataEntityArrayList.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                            dataEntityArrayList.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                            dataEntityArrayList.get(i).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType;
                                            dataEntityArrayList.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                            for (int k = 0; k < dataEntityArrayList.get(i).getDataEntities().size(); k++) {
                                                for (int m = 0; m < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); m++) {
                                                    if (dataEntityArrayList.get(i).getDataEntities().get(k).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(m).sizeId) {
                                                        dataEntityArrayList.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(m));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Replaces the card's colours with the merged grid. setTag(false)
                                // matches the goods-search path, which opens the same editor.
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntityArrayList);
                                mInvoiceProductLsit.get(currentPosition).setTag(false);
                                // Adds stock/quantity labels per size from the commodity's
                                // contacts before the card is serialized into the intent.
                                sourceContact(commodityResponseGlobalResponse.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                Intent intent = new Intent();
                                intent.setClass(BuyTicketDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", mInvoiceProductLsit.get(currentPosition));
                                intent.putExtra("saleDeliveryId", saleDeliveryModRequest.buyTicketId);
                                intent.putExtra("id", 0);
                                // Skips opening the editor when it is already the top activity, so
                                // a second reply arriving while the editor is open does not stack
                                // another copy.
                                if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                    startActivityForResult(intent, 9);
                                }

                            } else {
                                ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                            }
                        }
                    }, BuyTicketDetailActivity.this));
        }

        // Long press does nothing.
        @Override
        public void onItemLongClick(View view, final int position) {

        }
    };

    /**
     * Turns flat detail rows into cards by walking them in order and grouping on consecutive
     * commodityId, then colorId, then sizeId. Rows of one commodity and colour must be adjacent,
     * or a repeat starts a separate card or colour entry. Rows with quantity 0 are skipped.
     * Without an import (getIds -1), cards are appended at once; after an import, each card is
     * completed and merged asynchronously.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> saleDeliveryDetailResponses) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        // -1 sentinels mean there is no previous row, so the first nonzero row always starts a new
        // card.
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < saleDeliveryDetailResponses.size(); i++) {
            BuyTicketDetailResponse buyTicketDetailResponse = saleDeliveryDetailResponses.get(i);


            ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().sizes;
            ArrayList<Color> colors = buyTicketDetailResponse.getCommodity().colors;

            // Only colours with dataState 1 go onto the card's colour list. The rows' own colour
            // ids are kept regardless.
            ArrayList<Color> colorsOk = new ArrayList<>();
            for (int t = 0; t < colors.size(); t++) {
                if (colors.get(t).dataState == 1) {
                    colorsOk.add(colors.get(t));
                }
            }

            ArrayList<PictureResponse> mPictures = buyTicketDetailResponse.getCommodity().pictures;
            double tagPrice = buyTicketDetailResponse.tagPrice;
            double price = buyTicketDetailResponse.getPrice();
            // Zero-quantity rows are dropped here, before any grouping, so they never create a
            // card or colour.
            if (buyTicketDetailResponse.getQuantity() != 0) {
                // Same commodity as the previous row: a colour change adds an entry to
                // dataEntities, which is the list already attached to the current card, so that
                // card grows in place.
                if (commodityId == buyTicketDetailResponse.getCommodityId()) {
                    if (colorId == buyTicketDetailResponse.getColorId()) {
                        // Same colour: a different size appends a child. A row repeating the
                        // previous sizeId is dropped, not summed.
                        if (sizeId != buyTicketDetailResponse.getSizeId()) {
                            dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0));
                            sizeId = buyTicketDetailResponse.getSizeId();
                        }
                    } else {
                        // A fresh children list is needed per colour. Reusing the old one would
                        // attach these sizes to the previous colour.
                        dataEntityChildren = new ArrayList<>();
                        dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0));
                        sizeId = buyTicketDetailResponse.getSizeId();
                        colorId = buyTicketDetailResponse.getColorId();
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildren, 0, buyTicketDetailResponse.getBuyType(), buyTicketDetailResponse.getPrice(), 0);
                        // Imported rows (getIds set) take the header buy type and a price of -1.
                        // getPrice fills the real price later, in the commodityInfo callback
                        // below.
                        if (getIds != -1) {
                            dataEntity.buyType = saleDeliveryModRequest.buyType;
                            dataEntity.price = -1;
                        }
                        dataEntity.setDataEntities(dataEntityChildren);
                        dataEntities.add(dataEntity);
                    }
                } else {
                    // New commodity: starts a new children list, colour entry and dataEntities
                    // list, then builds the card. The card starts with the row's price and
                    // quantity and amount at 0, which refresh recomputes.
                    dataEntityChildren = new ArrayList<>();
                    dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0));

                    colorId = buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildren, 0, buyTicketDetailResponse.getBuyType(), buyTicketDetailResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataEntity.buyType = saleDeliveryModRequest.buyType;
                        dataEntity.price = -1;
                    }
                    dataEntity.setDataEntities(dataEntityChildren);

                    sizeId = buyTicketDetailResponse.getSizeId();

                    // A new list per card, so colours added later attach to this card and not the
                    // previous one.
                    dataEntities = new ArrayList<>();
                    dataEntities.add(dataEntity);

                    commodityId = buyTicketDetailResponse.getCommodityId();
                    // final so the commodityInfo callback below can capture the card and fill it
                    // later.
                    final DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(sizes, colorsOk, mPictures, buyTicketDetailResponse.getCommodity().styleNumber, tagPrice, price, 0, 0.00, buyTicketDetailResponse.getBuyType(), dataEntities, buyTicketDetailResponse.getCommodityId());
                    finalDetailOrderCard.tag = false;
                    if (buyTicketDetailResponse.commodity != null) {
                        finalDetailOrderCard.commodityName = buyTicketDetailResponse.commodity.commodityName;
                    }
                    finalDetailOrderCard.setDataEntities(dataEntities);
                    // Import path: the card gets the header buy type and a price of -1, and joins
                    // mInvoiceProductLsit only once commodityInfo answers. A failed reply drops
                    // the card and shows the server message.
                    if (getIds != -1) {
                        finalDetailOrderCard.buyType = saleDeliveryModRequest.buyType;
                        finalDetailOrderCard.price = -1;
                        finalDetailOrderCard.tag = false;
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyTicket + "", "0", saleDeliveryModRequest.supplierId + "", commodityId + "", saleDeliveryModRequest.priceplanId + "", ""),
                                new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CommodityResponse> commodityResponseGlobalResponse) {
                                        if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (commodityResponseGlobalResponse.errcode == 0) {
                                            // Prices, colours and sizes are replaced from the
                                            // server before getPrice reads them. Here the colour
                                            // list is the full list, not the dataState-filtered
                                            // one.
                                            finalDetailOrderCard.price = commodityResponseGlobalResponse.data.orderPrice;
                                            // Imported cards use the type chosen on this ticket as
                                            // their product-level buy type.
                                            finalDetailOrderCard.setBuyType(saleDeliveryModRequest.buyType);
                                            finalDetailOrderCard.setCostPrice(commodityResponseGlobalResponse.data.getCostPrice());
                                            finalDetailOrderCard.setBuyoutPrice(commodityResponseGlobalResponse.data.getBuyoutPrice());
                                            finalDetailOrderCard.setProxyPrice(commodityResponseGlobalResponse.data.getProxyPrice());
                                            finalDetailOrderCard.setRetailPrice(commodityResponseGlobalResponse.data.getRetailPrice());
                                            finalDetailOrderCard.setExtendPrice(commodityResponseGlobalResponse.data.getExtendPrice());
                                            finalDetailOrderCard.setExchangePrice(commodityResponseGlobalResponse.data.getExchangePrice());
                                            finalDetailOrderCard.setWholesalePrice(commodityResponseGlobalResponse.data.getWholesalePrice());
                                            finalDetailOrderCard.setOrderPrice(commodityResponseGlobalResponse.data.getOrderPrice());
                                            finalDetailOrderCard.setSupplyPrice(commodityResponseGlobalResponse.data.getSupplyPrice());
                                            finalDetailOrderCard.setPictures(commodityResponseGlobalResponse.data.getPictures());
                                            finalDetailOrderCard.setColors(commodityResponseGlobalResponse.data.getColors());
                                            finalDetailOrderCard.setSizes(commodityResponseGlobalResponse.data.getSizes());
                                            finalDetailOrderCard.tagPrice = commodityResponseGlobalResponse.data.tagPrice;

                                            // Rebuilds each colour keeping only nonzero sizes,
                                            // sums them into the colour quantity, and prices the
                                            // colour with getPrice of the card. Example: sizes at
                                            // 2, 0 and 3 give children of 2 and 3 and a colour
                                            // quantity of 5.
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();

                                            for (DetailOrderCardListViewSource.DataEntity dataEntity1 : finalDetailOrderCard.getDataEntities()) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren1 = new ArrayList<>();
                                                int dataEntitySum = 0;
                                                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : dataEntity1.getDataEntities()) {
                                                    if (children.getQuantity() != 0) {
                                                        dataEntitySum += children.getQuantity();
                                                        dataEntityChildren1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(children.sizeId, children.getQuantity(), dataEntity1.flag));
                                                    }
                                                }
                                                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(dataEntity1.colorId, dataEntityChildren1, dataEntitySum, dataEntity1.buyType, getPrice(finalDetailOrderCard), dataEntity1.flag));
                                            }
                                            finalDetailOrderCard.setDataEntities(dataEntities);

                                            // Card quantity and amount are sums over the colours.
                                            // Colours of 5 and 2 at price 40.0 give quantity 7 and
                                            // amount 280.0; refresh recomputes both later.
                                            int quantity = 0;
                                            double dataEntitySum = 0;
                                            for (int i = 0; i < finalDetailOrderCard.getDataEntities().size(); i++) {
                                                quantity += finalDetailOrderCard.getDataEntities().get(i).getQuantity();
                                                dataEntitySum += finalDetailOrderCard.getDataEntities().get(i).getQuantity() * finalDetailOrderCard.getDataEntities().get(i).getPrice();
                                            }

                                            finalDetailOrderCard.setAmount(dataEntitySum);
                                            finalDetailOrderCard.setQuantity(quantity);
                                            sourceContact(commodityResponseGlobalResponse.data.contacts, finalDetailOrderCard);
                                            // tag2 records whether any card with the same
                                            // commodityId absorbed this import. For each such
                                            // card, a matching colour adds every size quantity to
                                            // the same-size child and bumps the colour and card
                                            // quantities; a colour not present is appended whole.
                                            // Example: existing colour 7, size 3 at 2, plus an
                                            // imported 5 becomes 7.
                                            boolean tag2 = false;
                                            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {//已有同款商品时合并数量
                                                if (mInvoiceProductLsit.get(i).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                    for (int j = 0; j < finalDetailOrderCard.getDataEntities().size(); j++) {//Color from 2
                                                        int t = finalDetailOrderCard.getDataEntities().get(j).colorId;
                                                        boolean flag = false;
                                                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {//Color from 1
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == t) {
                                                                for (int m = 0; m < finalDetailOrderCard.getDataEntities().get(j).getDataEntities().size(); m++) {//Size from 2
                                                                    int index = finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                                                    boolean isSizeIn = false;
                                                                    for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); n++) {//Size from 1
                                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).sizeId == index) {
                                                                            isSizeIn = true;
                                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                        }
                                                                    }
                                                                    // A size missing from the existing colour is
                                                                    // appended as the imported child object itself,
                                                                    // provided its quantity is nonzero.
                                                                    if (!isSizeIn) {
                                                                        if (finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m));
                                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                        }
                                                                    }
                                                                }
                                                                flag = true;
                                                            }
                                                        }
                                                        // No existing colour matched, so the whole imported
                                                        // colour entry is appended and its quantity added to
                                                        // the card.
                                                        if (!flag) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(j));
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getQuantity());
                                                        }
                                                    }
                                                    tag2 = true;
                                                }
                                            }
                                            // No card of this commodity exists, so the imported
                                            // card becomes its own row.
                                            if (!tag2) {
                                                mInvoiceProductLsit.add(finalDetailOrderCard);
                                            }
                                            // Each reply refreshes on its own, because replies for
                                            // several commodities arrive separately and in any
                                            // order.
                                            refresh();
                                        } else {
                                            ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                                        }
                                    }
                                }, BuyTicketDetailActivity.this));

                    } else {

                        // Loading a stored ticket: the card is added now with its stored prices,
                        // and show calls refresh after the loop.
                        mInvoiceProductLsit.add(finalDetailOrderCard);
                    }
                }
            }
        }
    }

    /**
     * 按颜色尺码填入库存/订单数量
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // For each contact, finds colour entries with the same colorId and writes its storage and
        // order counts into the size child as text in the form storage/quantity, for example 12/3.
        // A matching child is replaced by a new one that keeps the old flag and quantity, and an
        // unmatched size is appended. Contacts without a matching colour, and a null list, change
        // nothing.
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mSizeDataEntities = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = null;
                        boolean isAdd = false;
                        // Colour without children: this contact creates its only child, at
                        // quantity 0. Later contacts for the same colour take the else branch.
                        if (mSizeDataEntities == null || mSizeDataEntities.size() == 0) {
                            mSizeDataEntities = new ArrayList<>();
                            mSizeDataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity()));
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(mSizeDataEntities);
                        } else {
                            // A new labelled child is built on every pass, so after the loop
                            // dataEntityChildren holds one for this contact's size, ready to
                            // append if no size matched.
                            for (int k = 0; k < mSizeDataEntities.size(); k++) {
                                dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity());
                                if (mSizeDataEntities.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    isAdd = true;
                                    dataEntityChildren.flag = mSizeDataEntities.get(k).flag;
                                    dataEntityChildren.quantity = mSizeDataEntities.get(k).quantity;
                                    mSizeDataEntities.set(k, dataEntityChildren);
                                }
                            }
                            // isAdd stays false when no existing child had this contact's sizeId.
                            if (!isAdd) {
                                mSizeDataEntities.add(dataEntityChildren);
                            }
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(mSizeDataEntities);
                            // Colours still at buy type -1 take the header type here, as they also
                            // do in setNumAndPrice.
                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = saleDeliveryModRequest.buyType;
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * One delete item on the right of every row, sized from dimen_60 and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(final SwipeMenu leftMenu, final SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem delete = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(delete);
        }
    };

    /**
     * 侧滑删除
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        // Closes the swipe menu at once, then asks for confirmation. On confirm, menu item 0 (the
        // only one the creator adds) removes the card at adapterPosition, and refresh retotals.
        @Override
        public void onItemClick(final Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            AlertDialog.Builder builder = new AlertDialog.Builder(BuyTicketDetailActivity.this);
            View views = LayoutInflater.from(BuyTicketDetailActivity.this).inflate(R.layout.dialog_view, null);
            final TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(views);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("  \n 删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    // Checked against the single item the creator builds. Any other position would
                    // only dismiss the dialog.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

    /**
     * 去掉数量为0的尺码、颜色和款，并刷新合计
     */
    private void refresh() {
        // Prunes, then totals. Sizes at quantity 0 are dropped, colours left without sizes or with
        // a null size list are dropped, and cards left without colours are removed. setNumAndPrice
        // then recomputes the quantities and amounts, and the footer shows card count, total
        // quantity and total amount. Example: a card whose only colour has sizes at 0 and 0
        // disappears.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {

            ArrayList<DetailOrderCardListViewSource.DataEntity> tempDataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> tempDataEntityChildrenList = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            tempDataEntityChildrenList.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(tempDataEntityChildrenList);
                    if (tempDataEntityChildrenList.size() != 0) {
                        tempDataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));

                    }
                }
            }
            // The card's colours are replaced by the filtered list even when nothing was removed.
            mInvoiceProductLsit.get(i).setDataEntities(tempDataEntities);
            if (tempDataEntities.size() == 0) {
                // Stepping i back after removal keeps the next card, which has shifted into this
                // index, from being skipped.
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }

        // Totals are computed after pruning, so removed entries never count.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        int number = 0;
        double sum = 0;
        // The footer sums the per-card quantity and amount that setNumAndPrice just set.
        // ToolString.format renders the money total.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number += mInvoiceProductLsit.get(i).quantity;
            sum += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(sum) + "");
    }

    /**
     * 计算每款的数量和金额
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mData) {
        // For every card, sets each colour's quantity and check quantity to the sums over its
        // sizes, and its betweenQuantity to their difference. The card gets the sums over its
        // colours, and its amount is each size quantity times its colour's price. Example: colour
        // price 20.0 with sizes 3 and 2 and check counts 1 and 0 gives 5, 1, 4 and amount 100.0.
        for (int i = 0; i < mData.size(); i++) {
            int total = 0;
            int checkTotal = 0;
            DetailOrderCardListViewSource dataBean = mData.get(i);
            int quantity = 0;
            int checkQuantity = 0;
            double amount = 0;
            for (int j = 0; j < dataBean.getDataEntities().size(); j++) {
                if (dataBean.getDataEntities().get(j).getDataEntities() != null) {
                    // Colours still at buy type -1 take the header type.
                    if (dataBean.getDataEntities().get(j).buyType == -1) {
                        dataBean.getDataEntities().get(j).buyType = saleDeliveryModRequest.buyType;
                    }
                    for (int k = 0; k < dataBean.getDataEntities().get(j).getDataEntities().size(); k++) {
                        total += dataBean.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkTotal += dataBean.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // Amount uses the colour's price, not the card's, so colours priced
                        // differently within one card add up correctly.
                        amount += dataBean.getDataEntities().get(j).getDataEntities().get(k).quantity * dataBean.getDataEntities().get(j).price;
                    }
                }
                dataBean.getDataEntities().get(j).setQuantity(total);
                dataBean.getDataEntities().get(j).setCheckQuantity(checkTotal);
                // total and checkTotal are reset after each colour so the next one starts from 0.
                // A colour with a null size list gets 0.
                dataBean.getDataEntities().get(j).betweenQuantity = total - checkTotal;
                quantity += total;
                checkQuantity += checkTotal;
                total = 0;
                checkTotal = 0;
            }
            dataBean.setQuantity(quantity);
            dataBean.setCheckQuantity(checkQuantity);
            dataBean.betweenQuantity = quantity - checkQuantity;
            dataBean.amount = amount;
        }

    }

    /**
     * New tickets read the purchase rule first, and option calls setLinearListViewSource when it
     * answers. The rule's buy type is therefore in place before the buy-type list request starts.
     * Existing tickets skip the rule and load straight away.
     */
    @Override
    public void doBusiness() {
        if (saleDeliveryId == null) {
            option();
        } else {
            setLinearListViewSource();
        }
    }

    /**
     * Receives menu picks. Each message carries a PopEntity under popvalue in its data Bundle,
     * whose title becomes a label and whose id becomes a request field.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // dispatchMessage is overridden instead of handleMessage. super runs first, then the
            // switch below handles the same message.
            super.dispatchMessage(msg);
            int what = msg.what;
            // Read before the switch, so every case except HANDLERWHAT_PRICE needs the popvalue
            // entry to be present.
            PopEntity entity = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                // Price picks are accepted but change nothing.
                case HANDLERWHAT_PRICE:
                    break;
                case HANDLERWHAT_TYPE:
                    tv_invoice_type.setText(entity.getTitle() + "");
                    saleDeliveryModRequest.buyType = entity.id;
                    break;
                case HANDLERWHAT_YEAR:
                    tv_year_type.setText(entity.getTitle() + "");
                    saleDeliveryModRequest.years = entity.id;
                    break;
                case HANDLERWHAT_OPERATOR:
                    tv_operator.setText(entity.getTitle() + "");
                    saleDeliveryModRequest.transactorId = entity.id;
                    break;
                case HANDLERWHAT_SEASON:
                    tv_season_type.setText(entity.getTitle() + "");
                    saleDeliveryModRequest.season = entity.id;
                    break;
                // Opens the list screen for the chosen document kind, passing id 1 and ids 4, for
                // request 5. onActivityResult then reads that screen's ids and buyTicketId extras.
                // Ids 0 to 11 each map to one screen, and any other id does nothing.
                case HANDLERWHAT_IMPORT:
                    if (entity.id == 0) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 1) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 2) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 3) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 4) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 5) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 6) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 7) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 8) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 9) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 10) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (entity.id == 11) {
                        Intent intent = new Intent(BuyTicketDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }

    /**
     * 读取采购规则，设置默认采购类型后再加载数据
     */
    private void option() {
        // Fetches the purchase rule. When resultCode is 0 and data is present, purchaseOrders
        // selects both the label and the numeric buyType (1, 2, 4, 8, 16 or 32); any other value
        // leaves them unset. setLinearListViewSource runs after every reply that reaches onNext,
        // success or not.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().optionPurchaseRule
                (mPotionPurchaseRuleRequest).map(new HttpResultFuncAllNew<PotionPurchaseRuleResponse>()), new ProgressSubscriber
                (new SubscriberOnNextListener<GlobalResponseNew<PotionPurchaseRuleResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<PotionPurchaseRuleResponse> priceplanResponseGlobalResponse) {
                        // resultCode is compared as a string. A null resultData keeps
                        // potionPurchaseRuleResponse null, so the buy-type list callback applies
                        // its own default.
                        if (priceplanResponseGlobalResponse.resultCode.equals("0") && priceplanResponseGlobalResponse.resultData != null) {
                            potionPurchaseRuleResponse = priceplanResponseGlobalResponse.resultData;
                            if (potionPurchaseRuleResponse.purchaseOrders.equals("1")) {
                                tv_invoice_type.setText("订货");
                                saleDeliveryModRequest.buyType = 1;
                            } else if (potionPurchaseRuleResponse.purchaseOrders.equals("2")) {
                                tv_invoice_type.setText("首单");
                                saleDeliveryModRequest.buyType = 2;
                            } else if (potionPurchaseRuleResponse.purchaseOrders.equals("4")) {
                                tv_invoice_type.setText("补货");
                                saleDeliveryModRequest.buyType = 4;
                            } else if (potionPurchaseRuleResponse.purchaseOrders.equals("8")) {
                                tv_invoice_type.setText("买断");
                                saleDeliveryModRequest.buyType = 8;
                            } else if (potionPurchaseRuleResponse.purchaseOrders.equals("16")) {
                                tv_invoice_type.setText("代销");
                                saleDeliveryModRequest.buyType = 16;
                            } else if (potionPurchaseRuleResponse.purchaseOrders.equals("32")) {
                                tv_invoice_type.setText("换货");
                                saleDeliveryModRequest.buyType = 32;
                            }
                        }
                        setLinearListViewSource();
                    }
                }, mContext));
    }

    /**
     * Dispatches results by request code. Results without data, or not RESULT_OK, are ignored
     * entirely, so cancelling any picker changes nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 2) {//选择商品后录入颜色尺码
                    // The goods search returns a single card under the source extra.
                    DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");

                    // If the commodity is already on the ticket, the existing card with its
                    // quantities is edited instead, and currentPosition points at it. Otherwise -1
                    // makes the editor's result append. With duplicates, the last match wins.
                    currentPosition = -1;
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                            currentPosition = i;
                            source = mInvoiceProductLsit.get(i);
                        }
                    }

                    final DetailOrderCardListViewSource finalSource = source;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyTicket + "", "0", saleDeliveryModRequest.supplierId + "", source.getCommodityId() + "", saleDeliveryModRequest.priceplanId + "", ""),
                            new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                @Override
                                public void onNext(final GlobalResponse<CommodityResponse> commodityResponseGlobalResponse) {
                                    if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (commodityResponseGlobalResponse.errcode == 0) {
                                        // The same refresh of prices and active colours as in the
                                        // item-click path, so both paths hand the editor a card of
                                        // the same shape.
                                        finalSource.price = commodityResponseGlobalResponse.data.orderPrice;
                                        finalSource.setBuyType(saleDeliveryModRequest.buyType);
                                        finalSource.setCostPrice(commodityResponseGlobalResponse.data.getCostPrice());
                                        finalSource.setBuyoutPrice(commodityResponseGlobalResponse.data.getBuyoutPrice());
                                        finalSource.setProxyPrice(commodityResponseGlobalResponse.data.getProxyPrice());
                                        finalSource.setRetailPrice(commodityResponseGlobalResponse.data.getRetailPrice());
                                        finalSource.setExtendPrice(commodityResponseGlobalResponse.data.getExtendPrice());
                                        finalSource.setExchangePrice(commodityResponseGlobalResponse.data.getExchangePrice());
                                        finalSource.setWholesalePrice(commodityResponseGlobalResponse.data.getWholesalePrice());
                                        finalSource.setOrderPrice(commodityResponseGlobalResponse.data.getOrderPrice());
                                        finalSource.setSupplyPrice(commodityResponseGlobalResponse.data.getSupplyPrice());
                                        finalSource.setPictures(commodityResponseGlobalResponse.data.getPictures());
                                        finalSource.setColors(commodityResponseGlobalResponse.data.getColors());
                                        finalSource.setSizes(commodityResponseGlobalResponse.data.getSizes());
                                        finalSource.tagPrice = commodityResponseGlobalResponse.data.tagPrice;
                                        // Only colours with dataState 1 stay on the card, as in
                                        // the item-click path.
                                        ArrayList<Color> colors = new ArrayList<Color>();
                                        for (int i = 0; i < commodityResponseGlobalResponse.data.getColors().size(); i++) {
                                            if (commodityResponseGlobalResponse.data.getColors().get(i).dataState == 1) {
                                                colors.add(commodityResponseGlobalResponse.data.getColors().get(i));
                                            }
                                        }

                                        finalSource.setColors(colors);
                                        // A brand-new card has no colour entries yet and gets an
                                        // empty grid, whose children carry no 0/0 label.
                                        // sourceContact below adds labels to sizes that have
                                        // contacts.
                                        if (finalSource.getDataEntities() == null) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                                            for (int i = 0; i < finalSource.colors.size(); i++) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenArrayList = new ArrayList<>();
                                                for (int j = 0; j < finalSource.sizes.size(); j++) {
                                                    dataEntityChildrenArrayList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalSource.sizes.get(j).sizeId, 0, 0));
                                                }
                                                dataEntityArrayList.add(new DetailOrderCardListViewSource.DataEntity(finalSource.colors.get(i).colorId, dataEntityChildrenArrayList, 0, saleDeliveryModRequest.buyType, getPrice(finalSource), 0));
                                            }

                                            finalSource.setDataEntities(dataEntityArrayList);
                                        } else {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                                            for (int i = 0; i < finalSource.colors.size(); i++) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenArrayList = new ArrayList<>();
                                                for (int j = 0; j < finalSource.sizes.size(); j++) {
                                                    dataEntityChildrenArrayList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalSource.sizes.get(j).sizeId, 0, 0));
                                                }
                                                dataEntityArrayList.add(new DetailOrderCardListViewSource.DataEntity(finalSource.colors.get(i).colorId, dataEntityChildrenArrayList, 0, saleDeliveryModRequest.buyType, getPrice(finalSource), 0));
                                            }

                                            // Existing card: quantity, buy type, price and size
                                            // children are carried over by colorId and sizeId,
                                            // exactly as in the item-click merge.
                                            for (int i = 0; i < dataEntityArrayList.size(); i++) {
                                                for (int j = 0; j < finalSource.getDataEntities().size(); j++) {
                                                    if (dataEntityArrayList.get(i).colorId == finalSource.getDataEntities().get(j).colorId) {
                                                        dataEntityArrayList.get(i).setQuantity(finalSource.getDataEntities().get(j).quantity);
                                                        dataEntityArrayList.get(i).buyType = finalSource.getDataEntities().get(j).buyType;
                                                        dataEntityArrayList.get(i).price = finalSource.getDataEntities().get(j).price;
                                                        for (int k = 0; k < dataEntityArrayList.get(i).getDataEntities().size(); k++) {
                                                            for (int m = 0; m < finalSource.getDataEntities().get(j).getDataEntities().size(); m++) {
                                                                if (dataEntityArrayList.get(i).getDataEntities().get(k).sizeId == finalSource.getDataEntities().get(j).getDataEntities().get(m).sizeId) {
                                                                    dataEntityArrayList.get(i).getDataEntities().set(k, finalSource.getDataEntities().get(j).getDataEntities().get(m));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            finalSource.setDataEntities(dataEntityArrayList);
                                        }

                                        // Clears the card's tag before it is serialized, as the
                                        // item-click path does.
                                        finalSource.setTag(false);
                                        sourceContact(commodityResponseGlobalResponse.data.contacts, finalSource);
                                        Intent intent = new Intent();
                                        intent.setClass(BuyTicketDetailActivity.this, InvoiceColorNumActivity.class);
                                        intent.putExtra("de", finalSource);
                                        intent.putExtra("saleDeliveryId", saleDeliveryModRequest.buyTicketId);
                                        intent.putExtra("id", 0);
                                        // The same top-activity guard as the item-click path.
                                        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                            startActivityForResult(intent, 9);
                                        }
                                    } else {
                                        ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                                    }
                                }
                            }, BuyTicketDetailActivity.this));


                } else if (requestCode == 9) {
                    // Editor result: the returned card replaces the one at currentPosition or is
                    // appended, then refresh prunes zero quantities and retotals.
                    DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                    change = true;
                    // -1 comes from a goods search for a commodity not yet on the ticket.
                    if (currentPosition == -1) {
                        mInvoiceProductLsit.add(source);
                        refresh();
                    } else {
                        mInvoiceProductLsit.set(currentPosition, source);
                        refresh();
                    }
                } else if (requestCode == 1) {
                    // Supplier picker result: supplierName labels the field and
                    // supplierCategoryName becomes suppliername. restrictGoods falls back to true
                    // when the extra is missing.
                    String supplierName = data.getStringExtra("supplierName");
                    String suppliername = data.getStringExtra("supplierCategoryName");
                    // When the extra is absent, supplierId falls back to the request's current
                    // supplierId.
                    supplierId = data.getIntExtra("supplierId", saleDeliveryModRequest.supplierId);
                    saleDeliveryModRequest.setSupplierId(supplierId);
                    tv_customer_type.setText(supplierName);
                    BuyTicketDetailActivity.this.suppliername = suppliername;
                    restrictGoods = data.getBooleanExtra("restrictGoods", true);
                    saleDeliveryModRequest.restrictGoods = restrictGoods;
                    // suppliername must be non-null here, since trim is called on it. 本厂 gives the
                    // prefixed label and supplierId 0, while the request keeps the real id.
                    if (suppliername.trim().equals("本厂")) {
                        tv_customer_type.setText("[本厂]" + supplierName);
                        supplierId = 0;
                    }
                    change = true;
                } else if (requestCode == 5) {//从其他单据导入
                    // The returned ids becomes getIds and stays set for the life of the screen, so
                    // every later setDetailCardAdapter5 call treats its rows as imported. Each
                    // branch fetches the document by the buyTicketId extra and passes its detail
                    // rows to source.
                    getIds = data.getIntExtra("ids", -1);
                    String orderId = data.getStringExtra("buyTicketId");
                    change = true;
                    if (getIds == 0) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<BuyTicketListResponse> buyTicketListResponseGlobalResponse) {
                                        if (buyTicketListResponseGlobalResponse.ret == 2 && buyTicketListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyTicketListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (buyTicketListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> buyTicketDetails = buyTicketListResponseGlobalResponse.data.buyTicketDetails;
                                            source(buyTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, buyTicketListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 1) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<BuyStorageListResponse> buyStorageListResponseGlobalResponse) {
                                        if (buyStorageListResponseGlobalResponse.ret == 2 && buyStorageListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyStorageListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (buyStorageListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> buyStorageDetails = buyStorageListResponseGlobalResponse.data.buyStorageDetails;
                                            source(buyStorageDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, buyStorageListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 2) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<BuyRecedeListResponse> buyRecedeListResponseGlobalResponse) {
                                        if (buyRecedeListResponseGlobalResponse.ret == 2 && buyRecedeListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyRecedeListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (buyRecedeListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> buyRecedeDetails = buyRecedeListResponseGlobalResponse.data.buyRecedeDetails;
                                            source(buyRecedeDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, buyRecedeListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 3) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleTicketListResponse> saleTicketListResponseGlobalResponse) {
                                        if (saleTicketListResponseGlobalResponse.ret == 2 && saleTicketListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleTicketListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (saleTicketListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleTicketDetails = saleTicketListResponseGlobalResponse.data.saleTicketDetails;
                                            source(saleTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, saleTicketListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 4) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListResponse> saleDeliveryListResponseGlobalResponse) {
                                        if (saleDeliveryListResponseGlobalResponse.ret == 2 && saleDeliveryListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (saleDeliveryListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = saleDeliveryListResponseGlobalResponse.data.saleDeliveryDetails;
                                            source(saleDeliveryDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, saleDeliveryListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 5) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleRecedeListResponse> saleRecedeListResponseGlobalResponse) {
                                        if (saleRecedeListResponseGlobalResponse.ret == 2 && saleRecedeListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleRecedeListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (saleRecedeListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleRecedeDetails = saleRecedeListResponseGlobalResponse.data.saleRecedeDetails;
                                            source(saleRecedeDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, saleRecedeListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 6) {
                        // Kind 6 is fetched with the same saleDeliveryInfo call and read from the
                        // same saleDeliveryDetails list as kind 4.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListResponse> saleDeliveryListResponseGlobalResponse) {
                                        if (saleDeliveryListResponseGlobalResponse.ret == 2 && saleDeliveryListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (saleDeliveryListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = saleDeliveryListResponseGlobalResponse.data.saleDeliveryDetails;
                                            source(saleDeliveryDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, saleDeliveryListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 7) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ShopRetailListResponse> retailListResponseGlobalResponse) {
                                        if (retailListResponseGlobalResponse.ret == 2 && retailListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", retailListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (retailListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> retailTicketDetails = retailListResponseGlobalResponse.data.retailTicketDetails;
                                            source(retailTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, retailListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 8) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<StockTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<StockTransferResponse> stockTransferResponseGlobalResponse) {
                                        if (stockTransferResponseGlobalResponse.ret == 2 && stockTransferResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", stockTransferResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (stockTransferResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> stockTransferDetails = stockTransferResponseGlobalResponse.data.stockTransferDetails;
                                            source(stockTransferDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, stockTransferResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 9) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<StockTakeResponse> stockTakeResponseGlobalResponse) {
                                        if (stockTakeResponseGlobalResponse.ret == 2 && stockTakeResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", stockTakeResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (stockTakeResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> stockTakeDetails = stockTakeResponseGlobalResponse.data.stockTakeDetails;
                                            // Stocktake rows keep the counted amount in stocktake.
                                            // It is copied into quantity because
                                            // setDetailCardAdapter5 skips rows whose quantity is
                                            // 0.
                                            for (int i = 0; i < stockTakeDetails.size(); i++) {
                                                stockTakeDetails.get(i).setQuantity(stockTakeDetails.get(i).stocktake);
                                            }
                                            source(stockTakeDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, stockTakeResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    } else if (getIds == 10) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<BuyRecaskListResponse> recaskListResponseGlobalResponse) {
                                        if (recaskListResponseGlobalResponse.ret == 2 && recaskListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", recaskListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (recaskListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> buyRecaskDetails = recaskListResponseGlobalResponse.data.buyRecaskDetails;
                                            source(buyRecaskDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, recaskListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));

                    } else if (getIds == 11) {
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(orderId),
                                new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleRecaskListResponse> saleRecaskListResponseGlobalResponse) {
                                        if (saleRecaskListResponseGlobalResponse.ret == 2 && saleRecaskListResponseGlobalResponse.errcode == 3020508) {//会话失效，重新登录
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleRecaskListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (saleRecaskListResponseGlobalResponse.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleRecaskDetails = saleRecaskListResponseGlobalResponse.data.saleRecaskDetails;
                                            source(saleRecaskDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, saleRecaskListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, this));
                    }
                } else if (requestCode == 4) {//经办人
                    // SelectAvtivity returns the chosen operator as popvalue. A missing extra
                    // leaves the operator unchanged.
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        tv_operator.setText(popEntity.getTitle() + "");
                        saleDeliveryModRequest.transactorId = popEntity.id;
                    }
                }
            }
        }
    }

    /**
     * Keeps only rows whose commodity belongs to the selected supplier, unless supplierId is 0, in
     * which case every row passes. If filtering leaves nothing, a message is shown and the cards
     * stay untouched. Example: rows for suppliers 3, 3 and 8 with supplierId 3 keep two rows.
     */
    private void source(ArrayList<BuyTicketDetailResponse> response) {
        // 0 is set only for 本厂 suppliers, and -1 cannot reach here because the import menu
        // requires a supplier.
        if (supplierId == 0) {
            setDetailCardAdapter5(response);
        } else {
            ArrayList<BuyTicketDetailResponse> temp = new ArrayList<>();
            if (response != null) {
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getCommodity().getSupplierId() == supplierId) {
                        temp.add(response.get(i));
                    }
                }
            }
            // A null response ends up here too, since temp then stays empty.
            if (temp.size() == 0) {
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            } else {
                setDetailCardAdapter5(temp);
            }
        }
    }

    /**
     * 点击输入框以外区域时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, hides the keyboard when the touch lands outside the focused EditText, then
        // dispatches normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent when the window does
        // not consume them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 触点是否落在当前获得焦点的 EditText 之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the event coordinates with the view's rectangle in the window; points exactly
        // on an edge count as outside. Example: an EditText at (100, 200) sized 300 by 80 has
        // right edge 400, so a touch at x 450 returns true. A null or non-EditText focus returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Each negated comparison is true when the point lies on or beyond one edge, so any
            // single true term hides the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Asks InputMethodManager to hide the keyboard for v's window.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            // Any exception, such as one from a null v, yields false instead of propagating.
            return false;
        }
    }

    /**
     * Linear lookup of a colour name by colorId. Returns an empty string when no colour matches.
     */
    private String getColorName(ArrayList<Color> mColors, int colorId) {
        for (int i = 0; i < mColors.size(); i++) {
            if (mColors.get(i).colorId == colorId) {
                return mColors.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Linear lookup of a size name by sizeId. Returns an empty string when no size matches.
     */
    private String getSizeName(ArrayList<Size> mSizes, int sizeId) {
        for (int i = 0; i < mSizes.size(); i++) {
            if (mSizes.get(i).getSizeId() == sizeId) {
                return mSizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Chooses the unit price from the card's buy type. Each StaticHelper.Status_Order_type
     * constant maps to one price field, which is used when positive, otherwise a fallback applies.
     * A buy type matching none of the constants keeps the card's own price. Example: type2 with
     * order price 0 and cost 55.0 returns 55.0.
     */
    private double getPrice(DetailOrderCardListViewSource dataEntities) {
        double price = dataEntities.getPrice();
        if (dataEntities.getBuyType() == StaticHelper.Status_Order_type1) {
            price = dataEntities.getExtendPrice() > 0 ? dataEntities.getExtendPrice() : dataEntities.getCostPrice();
        } else if (dataEntities.getBuyType() == StaticHelper.Status_Order_type2) {
            price = dataEntities.getOrderPrice() > 0 ? dataEntities.getOrderPrice() : dataEntities.getCostPrice();
        } else if (dataEntities.getBuyType() == StaticHelper.Status_Order_type3) {
            price = dataEntities.getSupplyPrice() > 0 ? dataEntities.getSupplyPrice() : dataEntities.getCostPrice();
        } else if (dataEntities.getBuyType() == StaticHelper.Status_Order_type4) {
            price = dataEntities.getBuyoutPrice() > 0 ? dataEntities.getBuyoutPrice() : dataEntities.getCostPrice();
        } else if (dataEntities.getBuyType() == StaticHelper.Status_Order_type5) {
            // Type5 is the one case whose fallback is the wholesale price instead of the cost
            // price. Proxy 0 and wholesale 80.0 give 80.0.
            price = dataEntities.getProxyPrice() > 0 ? dataEntities.getProxyPrice() : dataEntities.getWholesalePrice();
        } else if (dataEntities.getBuyType() == StaticHelper.Status_Order_type6) {
            price = dataEntities.getExchangePrice() > 0 ? dataEntities.getExchangePrice() : dataEntities.getCostPrice();
        }
        return price;
    }

    /**
     * Teardown hook from BaseActivity. This screen does no work here.
     */
    @Override
    public void destroy() {

    }

}
