/*
 * Lets the user create or edit a customer sales order. It loads reference lists plus either a new
 * ticket id or an existing ticket, collects a customer, header values and goods, and posts
 * everything as an add or modify request. Goods are kept in mInvoiceProductLsit as cards, each
 * holding colors that hold size quantities. Goods search, imports from other tickets, row taps and
 * the color/size entry screen all feed that list, and refresh() prunes zero quantities and
 * recomputes totals. Header choices arrive through MyHandler from popup menus or through
 * onActivityResult and are written into saleDeliveryModRequest, which saveInvoice completes with
 * the goods rows before posting.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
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
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.BuyTicketMod;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PotionPurchaseRuleRequest;
import cn.altavio.www.view.modle.PotionPurchaseRuleResponse;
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

public class SaleTicketDetailActivity extends BaseActivity {
    /**
     * Receives the selections made in the PopMenuView and ImportPopMenuView popups. It is created
     * in initView, before any popup can be opened, and is passed to each popup together with the
     * message code that MyHandler switches on.
     */
    private MyHandler mMyHandler;
    /**
     * Message codes for MyHandler's switch. HANDLERWHAT_OPERATOR and HANDLERWHAT_IMPORT also serve
     * as request codes for startActivityForResult, and onActivityResult tests them before the
     * literal codes 1, 2 and 9. Their values must therefore stay distinct from those literals, or
     * a customer or search result would be handled as an operator or import result.
     */
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_YEAR = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_SEASON = 6;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    /**
     * Bottom bar labels filled only by refresh(): the number of goods cards, the total number of
     * pieces and the total amount.
     */
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;//
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;//数量
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;//总金额

    /**
     * Header row that opens the order-type popup. Its label tv_invoice_type is also set by
     * option(), by the type-list callback, by show() and by MyHandler.
     */
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;


    /**
     * Opens goods search, which stays blocked until a customer is set. show() removes its listener
     * when the loaded order is view-only.
     */
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;

    /**
     * Opens the customer picker. tv_customer holds the row caption and tv_customer_type the chosen
     * customer's name.
     */
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;


    /**
     * Opens the operator picker, either a popup or a full list screen depending on how many staff
     * members there are.
     */
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;

    /**
     * Shows the remark. Its current text is also what the remark dialog opens with, so an order
     * loaded with an empty remark opens the dialog with 无 already filled in.
     */
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;

    /**
     * Toolbar whose back arrow carries the unsaved-changes guard. tv_center is the title, which
     * gets the order id appended when an existing order is opened.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Adapter and its backing list of goods cards. setAdapter creates both in initView, and
     * refresh() ends with notifyDataSetChanged so changes to the list reach the screen.
     */
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Request body shared by the whole screen. initView fills the client fields, the loaders,
     * popups and results set the header values, and saveInvoice adds the detail rows just before
     * save() posts it.
     */
    private BuyTicketMod saleDeliveryModRequest;
    /**
     * Logged-in user id parsed from preferences in setLinearListViewSource. The staff-list
     * callback uses it to preselect the operator.
     */
    private int userId;
    /**
     * Staff list from queryUserList. It stays null until that request succeeds, and until then the
     * operator popup opens with no entries.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Goods list with a swipe-to-delete menu. Its layout manager, decoration, menu creator and
     * menu listener are attached in initView.
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.ll_set_year)
    FrameLayout ll_set_year;
    @BindView(R.id.ll_season_type)
    FrameLayout ll_season_type;

    @BindView(R.id.tv_season_type)
    TextView tv_season_type;

    @BindView(R.id.tv_year_type)
    TextView tv_year_type;

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    /**
     * The scan row and the refund row below are hidden in initView; this screen offers neither.
     */
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;

    @BindView(R.id.ll_invoice_refund)
    LinearLayout ll_invoice_refund;

    @BindView(R.id.iv_refund_check)
    ImageView iv_refund_check;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;

    /**
     * Right-hand toolbar button. It gets its label only when an existing order is opened, and
     * tapping it opens that order's delivery detail.
     */
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Order id from the launching intent. A null value means a new order: it decides the title in
     * initView and, in doBusiness, whether option() runs before the other loads.
     */
    private String saleDeliveryId;
    /**
     * Mode from the intent extra id. 0 creates an order (fetch a new ticket id, post
     * saleticketAdd) and 1 edits one (post saleticketMod). save() sends nothing for any other
     * value.
     */
    private int getId = 0;
    /**
     * Stays -1 until a customer is picked or loaded by show(). Goods search, import and save all
     * refuse to go on while it is -1.
     */
    private int customerId = -1;
    /**
     * Source type returned by the import list screen, from 0 to 11, or -1 before any import. Once
     * it is set, setDetailCardAdapter5 gives colors price -1 and the order's sale type, then
     * fetches fresh prices for each card before merging it.
     */
    private int getIds = -1;

    /**
     * Index of the card opened in the color/size screen, or -1 when the card coming back under
     * request code 9 is to be appended rather than replace one.
     */
    private int currentPosition = -1;

    /**
     * Purchase rule loaded by option(). It stays null when that request returns no data, and also
     * for an existing order, where option() is skipped; the type-list callback then falls back to
     * a default type.
     */
    private PotionPurchaseRuleResponse potionPurchaseRuleResponse;
    private ArrayList<SalePriceplanResponse> salePriceplanResponse;
    /**
     * Reference lists filled by setLinearListViewSource callbacks. Each one stays null until its
     * request succeeds, and the matching popup then opens with no entries.
     */
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<OrderType> typeResponse;

    /**
     * Body for optionPurchaseRule. initView fills it with the same three client fields as the
     * order request.
     */
    private PotionPurchaseRuleRequest mPotionPurchaseRuleRequest;

    /**
     * Opens DeliveryDetailActivity for this order, passing saleDeliveryId under the key
     * buyTicketId. For a new order the extra is null, since the button has no label in that case
     * but still has its listener.
     */
    @OnClick(R.id.tv_right_btn)
    void saveNoSend() {//配货详情
        Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
        intent.putExtra("buyTicketId", saleDeliveryId);
        startActivity(intent);
    }

    /**
     * Validates the goods, flattens them into detail rows and asks for confirmation before save().
     * The rows are written into the request before the dialog appears, so they are already in
     * place even if the user cancels or no customer is set.
     */
    @OnClick(R.id.tv_save)
    void saveInvoice() {//保存


        // With no cards left, nothing is built and the user is told to enter data first.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> buyTicketDetailResponse = new ArrayList<>();
            BuyTicketDetailResponse dt;
            ArrayList<BuyTicketDetailResponse> buyTicketResponses = new ArrayList<>();

            int pa = mInvoiceProductLsit.size();
            // Each non-zero size quantity under each color becomes one detail row. The row carries
            // the commodity, size, color, quantity, the color's price and the card's tag price.
            // For example, a card whose color 7 holds sizes 3:2, 5:0 and 6:1 yields two rows, for
            // sizes 3 and 6, both at color 7's price.
            for (int m = 0; m < pa; m++) {
                DetailOrderCardListViewSource detailOrderCard = mInvoiceProductLsit.get(m);
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = detailOrderCard.getDataEntities();
                int totalQuantity = detailOrderCard.getQuantity();

                for (int i = 0; i < dataEntities.size(); i++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList = dataEntities.get(i).getDataEntities();
                    int color;
                    // A color whose size list is null contributes no rows. Zero quantities are
                    // skipped as well, so only sizes actually ordered reach the server.
                    if (childrenList != null) {
                        for (int k = 0; k < childrenList.size(); k++) {
                            if (childrenList.get(k).quantity != 0) {
                                color = dataEntities.get(i).colorId;
                                dt = new BuyTicketDetailResponse(detailOrderCard.commodityId, childrenList.get(k).sizeId, color, childrenList.get(k).quantity, dataEntities.get(i).getPrice(), detailOrderCard.tagPrice);
                                // The row's sale type comes from the color rather than the order
                                // header. Colors brought in by an import with their own buy type
                                // keep it when saved.
                                dt.setSaleType(dataEntities.get(i).buyType);
                                buyTicketDetailResponse.add(dt);
                            }
                        }
                    }
                }
            }
            //赋值给对象
            saleDeliveryModRequest.setSaleTicketDetails(buyTicketDetailResponse);


            // Saving needs a customer. Without one, the rows stay in the request but no dialog or
            // request follows.
            if (customerId != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SaleTicketDetailActivity.this);
                final LayoutInflater inflater = LayoutInflater.from(SaleTicketDetailActivity.this);
                View vv = inflater.inflate(R.layout.dialog_view, null);

                final TextView dialog_title = vv.findViewById(R.id.tv_title_dialog);//
                final TextView dialog_msg = vv.findViewById(R.id.tv_msg_dialog);//
                final TextView tv_confirm = vv.findViewById(R.id.tv_confirm_dialog);//确认
                final TextView tv_cancel = vv.findViewById(R.id.tv_cancle_dialog);//取消

                // The dialog uses the shared dialog_view layout. Its two text buttons are wired by
                // hand, because the builder's own buttons are not used.
                builder.setCancelable(true);//能否取消 点击外面
                builder.setView(vv);
                final AlertDialog dialog = builder.create();
                // requestWindowFeature must be called before show(), since window features can
                // only be requested before the dialog's content is set up.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_title.setText("  \n 保存数据？\n");
                dialog_msg.setVisibility(View.GONE);
                tv_confirm.setText("保存");

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before posting, so the progress shown by the
                        // request does not sit under it.
                        dialog.dismiss();


                        SaleTicketDetailActivity.this.save();
                    }
                });


                dialog.show();

            } else {
                ToolDialog.setReponse(mContext, "供应商未选择不能保存");
            }
        }

    }

    /**
     * Posts the request with the endpoint chosen by getId: saleticketAdd for 0 and saleticketMod
     * for 1. On errcode 0 the screen sets RESULT_OK with an empty intent and finishes; any other
     * error code shows the server's message and keeps the screen open.
     */
    private void save() {//销售单
        if (getId == 0) {//新增
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleticketAdd(saleDeliveryModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    // When ret is 2 and errcode is 3020508, the message is stored under
                    // showErrorMsg, the activity stack is cleared through removeToTop, and
                    // LoginActivity is started from whatever activity getActivityTop() returns.
                    // The same branch is repeated in every GlobalResponse handler in this class.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();//清空activity

                        // If getActivityTop() returns null, no login screen is started and the
                        // handler simply ends.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {

                        // Only errcode 0 counts as success. The empty result intent tells the
                        // caller that a save happened without passing any data back.
                        if (response.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();

                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, SaleTicketDetailActivity.this));

        } else if (getId == 1) {//编辑
            // Edit path with the same response handling as the add path; only the endpoint
            // differs.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleticketMod(saleDeliveryModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();//清空activity

                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, SaleTicketDetailActivity.this));
        }
    }

    /**
     * Opens CustomerInfoActivity in search mode with id 1. The choice comes back in
     * onActivityResult under request code 1, carrying customerId and customerName.
     */
    @OnClick(R.id.ll_customer)//客户
    void ll_customerOnclick() {
        //选择客户



        Intent intent = new Intent(SaleTicketDetailActivity.this, CustomerInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("isSearch", true);
        startActivityForResult(intent, 1);

    }

    //商品明细
    @OnClick(R.id.ll_invoice_search)//搜素框
    void ll_invoice_searchOnclick() {
        // Goods can only be searched once a customer is set, because the price request that
        // follows the search sends customerId. The search result comes back under request code 2.
        if (customerId != -1) {
            Intent na = new Intent();
            na.setClass(SaleTicketDetailActivity.this, GoodsInfoActivity.class);
            na.putExtra("id", 1);// 添加
            na.putExtra("supplierId",  -1);// 供应商
            startActivityForResult(na, 2);
        } else {
            ToolDialog.setReponse(mContext, "客户未选择");
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {//导入
        // Importing also needs a customer, for the same reason as search: imported cards are
        // priced through commodityInfo, which sends customerId.
        if (customerId != -1) {
            // Each entry carries the source type id that MyHandler switches on. Types 0 to 2 are
            // always present, 10 and 11 or 3 to 6 depend on the stored role id, and 7 to 9 are
            // always appended at the end.
            ArrayList<PopEntity> list = new ArrayList<>();
            list.add(new PopEntity("采购下单", 0));//采购下单
            list.add(new PopEntity("采购入库单", 1));//采购入库单
            list.add(new PopEntity("采购退货单", 2));//采购退货单

            // Role id "4" adds only entry 10. Role "15" adds 10, 11 and 3 to 6. Any other value
            // adds 3 to 6. equals is called on the stored value, so ToolFile.getString must return
            // a non-null string here.
            String ss = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (ss.equals("4")) {
                list.add(new PopEntity("采购退货申请单", 10));
            } else if (ss.equals("15")) {
                list.add(new PopEntity("采购退货申请单", 10));
                list.add(new PopEntity("客户退货申请单", 11));
                list.add(new PopEntity("客户下单", 3));//客户下单
                list.add(new PopEntity("客户发货单", 4));//客户发货单
                list.add(new PopEntity("客户退货单", 5));//客户退货单
                list.add(new PopEntity("零售开单", 6));//零售开单
            } else {
                list.add(new PopEntity("客户下单", 3));//客户下单
                list.add(new PopEntity("客户发货单", 4));//客户发货单
                list.add(new PopEntity("客户退货单", 5));//客户退货单
                list.add(new PopEntity("零售开单", 6));//零售开单
            }


            list.add(new PopEntity("门店零售单", 7));//门店零售单
            list.add(new PopEntity("调仓单", 8));//调仓单
            list.add(new PopEntity("盘点单", 9));//盘点单
            ImportPopMenuView popMenuView = new ImportPopMenuView(this, list, mMyHandler, HANDLERWHAT_IMPORT, 1);


            // The popup's top-left corner is placed at the button's right edge and top on screen.
            // For example, a button at (40, 300) that is 120 px wide puts the popup at (160, 300).
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            int x = location[0] + ll_import_menu.getWidth();// 获取view的x坐标
            int y = location[1];// 获取view的y坐标


            popMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, x, y);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择不能保存");
        }
    }

    @OnClick(R.id.ll_remaker)//备注
    void ll_remakerOnclick() {
        markDialog();
    }

    @OnClick(R.id.ll_invoice_type)//类型
    void ll_invoice_typeOnclick() {
        //选择类型

        ArrayList<PopEntity> list = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType popEntity : typeResponse) {
                PopEntity dd = new PopEntity(popEntity.description, popEntity.value);
                if (popEntity.value == saleDeliveryModRequest.saleType) {
                    dd.flag = true;
                }
                list.add(dd);
            }
        }
        PopMenuView popMenuView = new PopMenuView(SaleTicketDetailActivity.this, list, mMyHandler, HANDLERWHAT_TYPE, 2);
        popMenuView.showAsDropDown(ll_invoice_type);


    }

    @OnClick(R.id.ll_set_year)//年份
    void ll_set_year() {

        // Each year entry uses the year as text for its title and the year itself as its id.
        // MyHandler can then store popEntity.id straight into years; for example, picking 2023
        // sets years to 2023.
        ArrayList<PopEntity> list = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year popEntity : yearResponse) {
                PopEntity dd = new PopEntity(popEntity.getYear() + "", popEntity.getYear());
                if (popEntity.getYear() == saleDeliveryModRequest.years) {
                    dd.flag = true;
                }
                list.add(dd);
            }
        }
        PopMenuView popMenuView = new PopMenuView(SaleTicketDetailActivity.this, list, mMyHandler, HANDLERWHAT_YEAR, 1);
        popMenuView.showAsDropDown(ll_set_year);


    }

    @OnClick(R.id.ll_season_type)//季节
    void ll_season_type() {
        //选择类型
        ArrayList<PopEntity> list = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType popEntity : seaSonResponse) {
                PopEntity dd = new PopEntity(popEntity.getDescription() + "", popEntity.value);
                if (popEntity.value == saleDeliveryModRequest.season) {
                    dd.flag = true;
                }
                list.add(dd);
            }
        }
        PopMenuView popMenuView = new PopMenuView(SaleTicketDetailActivity.this, list, mMyHandler, HANDLERWHAT_SEASON, 1);
        popMenuView.showAsDropDown(ll_season_type);
    }

    @OnClick(R.id.ll_operator)//经办人
    void ll_operatorOnclick() {
        //选择经办人
        ArrayList<PopEntity> list = new ArrayList<>();

        // Staff entries use realName as the title and userId as the id. The current transactor is
        // flagged.
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse popEntity : userSetListResponse) {
                PopEntity dd = new PopEntity(popEntity.realName, popEntity.userId);
                if (popEntity.userId == saleDeliveryModRequest.transactorId) {
                    dd.flag = true;
                }
                list.add(dd);
            }
        }

        // Up to six entries are shown in a dropdown. A longer list opens SelectAvtivity with the
        // same entries, and its result is handled in onActivityResult under HANDLERWHAT_OPERATOR;
        // for example, seven staff members take the full-screen path.
        if (list.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(SaleTicketDetailActivity.this, list, mMyHandler, HANDLERWHAT_OPERATOR, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {

            Intent intent = new Intent(SaleTicketDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, HANDLERWHAT_OPERATOR);
        }


    }


    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Reads the launch extras, prepares both request objects and the goods list, and installs the
     * unsaved-changes guard on the toolbar's back arrow. No network request is made here; loading
     * starts in doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set here because the dialogs, response messages and swipe menu items below
        // all use it.
        mContext =this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mMyHandler = new MyHandler();
        Intent intent = getIntent();
        saleDeliveryId = intent.getStringExtra("saleDeliveryId");
        // A missing id extra means 0, so a launch without it behaves as a new order.
        getId = intent.getIntExtra("id", 0);//add
        // An existing order shows its id on a second title line and labels the right button. A new
        // order shows the title alone and leaves the button unlabelled.
        if (saleDeliveryId != null) {
            tv_right_btn.setText("配货\n详情");
            tv_center.setText("客户下单\n" + saleDeliveryId);

        } else {

            tv_center.setText("客户下单");
        }
        // This screen reuses a shared layout, so its refund and scan controls are hidden here.
        ll_invoice_refund.setVisibility(View.GONE);
        ll_scancode.setVisibility(View.GONE);
        tv_customer.setText("客户");
        saleDeliveryModRequest = new BuyTicketMod();
        // Both requests carry the same client category, app version and stored session id, read
        // once at startup. A session change after this point is not picked up.
        saleDeliveryModRequest.clientCategory = 4;//android
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");

        mPotionPurchaseRuleRequest =new PotionPurchaseRuleRequest();
        mPotionPurchaseRuleRequest.clientCategory = 4;//android
        mPotionPurchaseRuleRequest.clientVersion = ToolSysEnv.getVersionName();
        mPotionPurchaseRuleRequest.sessionId = ToolFile.getString("sp_user_session");



        // 初始化RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        lv_invoice_product.setLayoutManager(mLayoutManager);
        // setHasFixedSize tells the RecyclerView that content changes do not resize it, so it can
        // skip a layout pass on updates.
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());

        // 设置菜单Item点击创建器
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听器
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // setAdapter creates mInvoiceProductLsit. It has to run before anything that reads the
        // list, including the click and swipe handlers attached above.
        setAdapter();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved changes, a warning dialog appears whose cancel button, labelled 离开,
                // finishes the screen and whose confirm button, labelled 留下, only closes the
                // dialog. Without changes, the screen finishes at once.
                if (change) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleTicketDetailActivity.this.mContext);
                    LayoutInflater inflater = LayoutInflater.from(SaleTicketDetailActivity.this.mContext);
                    View vv = inflater.inflate(R.layout.dialog_view, null);

                    TextView dialog_title = vv.findViewById(R.id.tv_title_dialog);//
                    TextView dialog_msg = vv.findViewById(R.id.tv_msg_dialog);//
                    TextView tv_confirm = vv.findViewById(R.id.tv_confirm_dialog);//确认
                    TextView tv_cancel = vv.findViewById(R.id.tv_cancle_dialog);//取消

                    builder.setCancelable(true);//能否取消 点击外面
                    builder.setView(vv);
                    final android.app.AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_title.setText("警告");
                    dialog_msg.setText("数据尚未保存！\n");
                    tv_cancel.setText("离开");
                    tv_confirm.setText("留下");

                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();

                        }
                    });
                    dialog.show();


                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Uses the activity_buyticket layout. The controls in it that do not apply here are hidden in
     * initView.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Applies the same unsaved-changes guard to the hardware back key. Returning true consumes the
     * key, so the default back handling never runs and the screen closes only through the finish()
     * calls here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SaleTicketDetailActivity.this.mContext);
                LayoutInflater inflater = LayoutInflater.from(SaleTicketDetailActivity.this.mContext);
                View vv = inflater.inflate(R.layout.dialog_view, null);

                final TextView dialog_title = vv.findViewById(R.id.tv_title_dialog);//
                final TextView dialog_msg = vv.findViewById(R.id.tv_msg_dialog);//
                final TextView tv_confirm = vv.findViewById(R.id.tv_confirm_dialog);//确认
                final TextView tv_cancel = vv.findViewById(R.id.tv_cancle_dialog);//取消

                builder.setCancelable(true);//能否取消 点击外面
                builder.setView(vv);
                final android.app.AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_title.setText("警告");
                dialog_msg.setText("数据尚未保存！\n");
                tv_cancel.setText("离开");
                tv_confirm.setText("留下");

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        finish();

                    }
                });
                dialog.show();

            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set only in onActivityResult, when a customer is chosen, an import returns or the color/size
     * screen returns. Header popups and the remark do not set it, so those edits alone do not
     * trigger the back-key warning.
     */
    private boolean change = false;//数据是否有改动

    /**
     * Starts the loads for the screen: a new ticket id or the existing ticket, then seasons,
     * years, staff and order types. These requests are issued one after another without waiting on
     * each other. Integer.parseInt throws if the stored sp_user_id is not numeric.
     */
    private void setLinearListViewSource() {
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // A new order asks the server for its ticket id, which is stored into saleTicketId and
        // later passed to the color/size screen.
        if (getId == 0) {//新增
            //获取单号
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleticketId(), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();//清空activity

                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {

                        if (response.errcode == 0) {
                            saleDeliveryModRequest.saleTicketId = response.data.id;
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, SaleTicketDetailActivity.this));


        } else if (saleDeliveryId != null) {
            // An existing order with an id loads the full ticket and hands it to show(), which
            // fills the header and builds the goods cards.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleticketInfo(saleDeliveryId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();//清空activity

                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {

                        if (response.errcode == 0) {

                                show(response.data);

                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, SaleTicketDetailActivity.this));
        }



        //季节
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> r) {
                if (r.ret == 2 && r.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", r.msg);
                    MyApplication.getInstance().removeToTop();//清空activity

                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {

                    if (r.errcode == 0) {
                        // The season list is copied as received; its order matters for the
                        // defaults chosen below.
                        seaSonResponse = new ArrayList<>(r.data);
                        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example,
                        // August yields 8. ToolDateTime.getSeason turns that month into a season
                        // string.
                        Calendar c = Calendar.getInstance();
                        int month = c.get(Calendar.MONTH) + 1;
                        String sea = ToolDateTime.getSeason(month);
                        // Index 0 is the fallback. The season string then overrides it, mapping 春
                        // (spring) to index 2, 夏 (summer) to 3, 秋 (autumn) to 0 and 冬 (winter) to
                        // 1. The server list must therefore hold at least four entries in that
                        // order.
                        saleDeliveryModRequest.season = seaSonResponse.get(0).value;
                        tv_season_type.setText(seaSonResponse.get(0).description);

                        if (sea.contains("春")) {
                            saleDeliveryModRequest.season = seaSonResponse.get(2).value;

                            tv_season_type.setText(seaSonResponse.get(2).description);
                        } else if (sea.contains("夏")) {
                            saleDeliveryModRequest.season = seaSonResponse.get(3).value;

                            tv_season_type.setText(seaSonResponse.get(3).description);
                        } else if (sea.contains("秋")) {
                            saleDeliveryModRequest.season = seaSonResponse.get(0).value;

                            tv_season_type.setText(seaSonResponse.get(0).description);
                        } else if (sea.contains("冬")) {
                            saleDeliveryModRequest.season = seaSonResponse.get(1).value;

                            tv_season_type.setText(seaSonResponse.get(1).description);
                        }
                    } else {
                        ToolDialog.setReponse(mContext, r.msg);
                    }
                }

            }
        }, null));


        //年份
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> r) {
                if (r.ret == 2 && r.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", r.msg);
                    MyApplication.getInstance().removeToTop();//清空activity

                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {

                    if (r.errcode == 0) {
                        // Each year number is wrapped in a Year with 0 as its first argument. The
                        // current calendar year is preselected only if the server list contains
                        // it; otherwise years stays unset and the label unchanged.
                        yearResponse = new ArrayList<>();
                        for (int i = 0; i < r.data.size(); i++) {
                            Year year = new Year(0, r.data.get(i));
                            yearResponse.add(year);
                        }
                        //默认年份
                        int yearInt = Calendar.getInstance().get(Calendar.YEAR);
                        for (int i = 0; i < yearResponse.size(); i++) {
                            if (yearResponse.get(i).getYear() == yearInt) {
                                tv_year_type.setText(yearResponse.get(i).getYear() + "");
                                saleDeliveryModRequest.years = yearResponse.get(i).getYear();
                            }
                        }

                    } else {
                        ToolDialog.setReponse(mContext, r.msg);
                    }
                }

            }
        }, null));

        //工作人员下拉
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> r) {
                if (r.ret == 2 && r.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", r.msg);
                    MyApplication.getInstance().removeToTop();//清空activity

                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {

                    if (r.errcode == 0) {
                        // The staff list is kept for the operator popup. The logged-in user, if
                        // present, becomes the default operator.
                        userSetListResponse = new ArrayList<>(r.data);
                        // index starts at -1 and stays so when the logged-in user is not in the
                        // list; the operator is then left as it is.
                        int index = -1;
                        // The whole list is scanned without breaking, so if the user appears twice
                        // the last match wins.
                        for (int j = 0; j < userSetListResponse.size(); j++) {
                            if (userId == userSetListResponse.get(j).getUserId()) {
                                index = j;
                            }
                        }
                        if (index != -1) {
                            tv_operator.setText(userSetListResponse.get(index).getRealName());
                            saleDeliveryModRequest.transactorId = userSetListResponse.get(index).userId;
                        }
                    } else {
                        ToolDialog.setReponse(mContext, r.msg);
                    }
                }

            }
        }, null));
        //类型
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList().map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> r) {
                if (r.ret == 2 && r.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", r.msg);
                    MyApplication.getInstance().removeToTop();//清空activity

                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (r.errcode == 0) {
                        // Only when option() left no purchase rule does the type default to
                        // Status_Order_type2, shown as 订货; otherwise the type set in option() is
                        // kept. For a new order, option() has already finished before this request
                        // is made, so potionPurchaseRuleResponse is settled by now.
                        typeResponse = new ArrayList<>(r.data);
                        if (potionPurchaseRuleResponse == null) {//代表没有策略
                            saleDeliveryModRequest.saleType = StaticHelper.Status_Order_type2;
                            tv_invoice_type.setText("订货");
                        }

                    } else {
                        ToolDialog.setReponse(mContext, r.msg);
                    }
                }

            }
        }, null));

    }

    /**
     * Copies a loaded ticket into the request and the header labels, builds goods cards from its
     * detail rows and recomputes totals. salePriceplan, transactor and customer are read without
     * null checks, so the server must return all three.
     */
    private void show(SaleTicketListResponse saleDeliveryListResponse) {

        customerId = saleDeliveryListResponse.customerId;
        saleDeliveryModRequest.customerId = saleDeliveryListResponse.customerId;
        saleDeliveryModRequest.saleTicketId = saleDeliveryListResponse.saleTicketId;//单号
        saleDeliveryModRequest.transactorId = saleDeliveryListResponse.transactorId;//经办人
        saleDeliveryModRequest.years = saleDeliveryListResponse.years;//年份
        saleDeliveryModRequest.season = saleDeliveryListResponse.season;//季节
        saleDeliveryModRequest.priceplanId = saleDeliveryListResponse.salePriceplan.salePriceplanId;//定价策略
        saleDeliveryModRequest.saleType = saleDeliveryListResponse.saleType;
        saleDeliveryModRequest.setSaleTicketDetails(saleDeliveryListResponse.saleTicketDetails);//订单详情


        // An empty or missing remark is shown as 无 rather than left blank.
        if (saleDeliveryListResponse.remark != null && !saleDeliveryListResponse.remark.equals("")) {
            tv_remaker.setText(saleDeliveryListResponse.remark);
        } else {
            tv_remaker.setText("无");
        }

        tv_operator.setText(saleDeliveryListResponse.transactor.realName);
        tv_customer_type.setText(saleDeliveryListResponse.customer.customerName);//客户






        // A transactor without a real name is shown as 下线客户 in grey. The save button and every
        // editing row then lose their click listeners, leaving the order view-only. Passing null
        // to setOnClickListener also removes the ButterKnife @OnClick binding, because ButterKnife
        // installs those handlers through setOnClickListener.
        if (saleDeliveryListResponse.transactor.realName == null) {
            //不能点
            tv_operator.setText("下线客户");
            tv_operator.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_save.setOnClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            findViewById(R.id.iv_operator).setBackgroundResource(R.drawable.textview_bottom2);


            tv_save.setOnClickListener(null);
            ll_customer.setOnClickListener(null);
            ll_set_year.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_season_type.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            lv_invoice_product.setOnClickListener(null);
        }

        // The season and type labels are found by value in the reference lists, which must already
        // be non-null when this runs. A value missing from its list leaves that label unchanged.
        tv_year_type.setText(saleDeliveryListResponse.years + "");
        for (int i = 0; i < seaSonResponse.size(); i++) {
            if (saleDeliveryListResponse.season == seaSonResponse.get(i).value) {
                tv_season_type.setText(seaSonResponse.get(i).description);
            }
        }

        for (int i = 0; i < typeResponse.size(); i++) {
            if (saleDeliveryListResponse.saleType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }


        // getIds is still -1 here unless an import returned first, so cards are normally added
        // directly with their stored prices and then totalled by refresh().
        setDetailCardAdapter5(saleDeliveryListResponse.saleTicketDetails, "from_default");


        refresh();

    }

   /**
    * Creates the list and passes it to the adapter, which learns of later changes through
    * notifyDataSetChanged in refresh(). Row taps go to onItemClickListener.
    */
   private void setAdapter() {//设置适配器
       mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        mInvoiceProductAdapter.setShowprice(1);// 1显示价格
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
    }

    private int orderTypesId = 2;//默认2

    /**
     * Turns flat detail rows into goods cards grouped by commodity, then color, then size. Each
     * row is compared only with the previous one, so rows must arrive ordered by commodity and
     * color; a commodity that reappears after another one starts a second card. Without an import
     * (getIds == -1) cards are appended directly. After an import, each card is priced through
     * commodityInfo and merged into an existing card for the same commodity.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> buyTicketDetailResponse, String fromType) {

        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();
        // The -1 trackers hold the previous row's color, commodity and size. The first row
        // therefore takes the new-commodity branch unless its commodity id is itself -1.
        int lastColor = -1;
        int lastCommid = -1;
        int lastSize = -1;
        for (int i = 0; i < buyTicketDetailResponse.size(); i++) {
            final BuyTicketDetailResponse detail = buyTicketDetailResponse.get(i);
            double price = detail.getPrice();
            // Zero-quantity rows are dropped before grouping, so they never move the trackers.
            if (detail.getQuantity() != 0) {//为0时候不显示
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dd ;
                if (lastCommid == detail.getCommodityId()) {
                    if (lastColor == detail.getColorId()) {
                        // A row that repeats the previous commodity, color and size is skipped, so
                        // only the first such row's quantity is kept.
                        if (lastSize == detail.getSizeId()) {//跳过
                            continue;
                        } else {
                            // Same commodity and color but a new size: the size is appended to
                            // dataEntitiesChildren, the list already passed to the current color
                            // entity. The loop then moves on without building another card.
                            dd = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0);
                            dataEntitiesChildren.add(dd);
                            lastSize = detail.getSizeId();
                            continue;
                        }
                    } else {//另外一种颜色 所有认为是新的颜色


                        // A new color of the same commodity gets a fresh children list and a
                        // DataEntity appended to dataEntities, the list handed to the current
                        // card, instead of a new card.
                        dataEntitiesChildren = new ArrayList<>();
                        dd = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0);
                        dataEntitiesChildren.add(dd);
                        lastSize = detail.getSizeId();
                        lastColor = detail.getColorId();
                        DetailOrderCardListViewSource.DataEntity dm = new DetailOrderCardListViewSource.DataEntity(detail.getColorId(), dataEntitiesChildren, 0, detail.saleType, detail.getPrice(), 0);
                        // After an import, the color takes the order's sale type and price -1. For
                        // colors with a matching contact, sourceContact later turns that -1 into
                        // the contact's price or into 0.
                        if (getIds != -1) {
                            dm.buyType = saleDeliveryModRequest.saleType;
                            dm.price = -1;
                        }
                        dm.setDataEntities(dataEntitiesChildren);
                        dataEntities.add(dm);
                        continue;
                    }
                } else {
                    //需要恢复初始值
                    dataEntitiesChildren = new ArrayList<>();
                    // New commodity: start a fresh children list with this row's size and remember
                    // its color. The color entity and the card are built below.
                    dd = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0);
                    dataEntitiesChildren.add(dd);
                    lastColor = detail.getColorId();
                }

                DetailOrderCardListViewSource.DataEntity dm = new DetailOrderCardListViewSource.DataEntity(detail.getColorId(), dataEntitiesChildren, 0, detail.saleType, detail.getPrice(), 0);
                if (getIds != -1) {
                    dm.buyType = saleDeliveryModRequest.saleType;
                    dm.price = -1;
                }

                dm.setDataEntities(dataEntitiesChildren);
                lastSize = detail.getSizeId();
                // Each commodity starts a new dataEntities list, so colors appended later are not
                // shared with the previous card.
                dataEntities = new ArrayList<>();
                dataEntities.add(dm);


                lastCommid = detail.getCommodityId();
                // Rows must carry their commodity, whose sizes, colors, pictures and style number
                // fill the card.
                ArrayList<Size> sizes = detail.getCommodity().sizes;
                ArrayList<Color> colors = detail.getCommodity().colors;


                // Only colors with dataState 1 go on the card. If none qualifies, all of the
                // commodity's colors are used instead, so a list of only hidden colors does not
                // leave the card empty.
                ArrayList<Color> colorsList1 = new ArrayList<>();//颜色赋值
                for (int j = 0; j < colors.size(); j++) {
                    if (colors.get(j).dataState == 1) {//显示
                        colorsList1.add(colors.get(j));
                    }
                }

                if (colorsList1.size() == 0) {
                    colorsList1= detail.getCommodity().colors;
                }



                ArrayList<PictureResponse> pictures = detail.getCommodity().pictures;
                double tagPrice = detail.tagPrice;
                // The card is built with the row's tag price and price, the filtered colors, and
                // dataEntities, the list that later colors of this commodity are appended to.
                final DetailOrderCardListViewSource detailOrderCard = new DetailOrderCardListViewSource(sizes, colorsList1, pictures, detail.getCommodity().styleNumber, tagPrice, price, 0, 0, detail.getBuyType(), dataEntities, detail.getCommodityId());
                detailOrderCard.tag = false;//不调用网络数据获取

                if (detail.commodity != null) {

                    detailOrderCard.commodityName = detail.commodity.commodityName;
                }
                detailOrderCard.setDataEntities(dataEntities);
                if (getIds != -1) {
                    // Imported card: it takes the header's type, price -1 and the given fromType.
                    // commodityInfo is then asked for the sale ticket type, customer, price plan
                    // and lastCommid. The commodity id is turned into text at call time, so each
                    // request targets its own card even though the loop keeps changing lastCommid.
                    detailOrderCard.buyType = saleDeliveryModRequest.saleType;
                    detailOrderCard.price = -1;
                    detailOrderCard.tag = false;
                    detailOrderCard.fromType = fromType;//外部数据导入


                    //获取网络数据
                    //获取价格
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleTicket+"", "", saleDeliveryModRequest.customerId+"", lastCommid + "", saleDeliveryModRequest.priceplanId+"", ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    // Every price variant is copied from the server, so that
                                    // getPrice below can pick one by the card's buy type.
                                    detailOrderCard.price = response.data.orderPrice;
                                    detailOrderCard.setBuyType(saleDeliveryModRequest.saleType);
                                    detailOrderCard.setCostPrice(response.data.getCostPrice());
                                    detailOrderCard.setBuyoutPrice(response.data.getBuyoutPrice());
                                    detailOrderCard.setProxyPrice(response.data.getProxyPrice());
                                    detailOrderCard.setRetailPrice(response.data.getRetailPrice());
                                    detailOrderCard.setExtendPrice(response.data.getExtendPrice());
                                    detailOrderCard.setExchangePrice(response.data.getExchangePrice());
                                    detailOrderCard.setWholesalePrice(response.data.getWholesalePrice());
                                    detailOrderCard.setOrderPrice(response.data.getOrderPrice());
                                    detailOrderCard.setSupplyPrice(response.data.getSupplyPrice());
                                    detailOrderCard.setPictures(response.data.getPictures());
                                    detailOrderCard.setColors(response.data.getColors());
                                    detailOrderCard.setSizes(response.data.getSizes());
                                    detailOrderCard.tagPrice = response.data.tagPrice;
                                    // Rebuilds each color keeping only non-zero sizes, with their
                                    // sum as the color's quantity and getPrice as its price. For
                                    // example, sizes 3:2, 5:0 and 6:1 become two children and a
                                    // color quantity of 3.
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<>();
                                    for (DetailOrderCardListViewSource.DataEntity entity : detailOrderCard.getDataEntities()) {

                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChilden = new ArrayList<>();
                                        int quantity = 0;
                                        for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren : entity.getDataEntities()) {

                                            if (dataEntityChildren.getQuantity() != 0) {
                                                quantity += dataEntityChildren.getQuantity();
                                                dataEntitiesChilden.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntityChildren.sizeId, dataEntityChildren.getQuantity(), entity.flag));
                                            }
                                        }

                                        dataEntities1.add(new DetailOrderCardListViewSource.DataEntity(entity.colorId, dataEntitiesChilden, quantity, entity.buyType, getPrice(detailOrderCard), entity.flag));
                                    }

                                    detailOrderCard.setDataEntities(dataEntities1);//重新赋值
                                    // Card totals: quantity sums the colors, and amount sums
                                    // quantity times color price. For example, colors of 3 pieces
                                    // at 50 and 2 at 40 give 5 pieces and 230.
                                    double mount = 0;
                                    int quantity = 0;
                                    for (int k = 0; k < detailOrderCard.getDataEntities().size(); k++) {//合计
                                        quantity += detailOrderCard.getDataEntities().get(k).getQuantity();
                                        mount += detailOrderCard.getDataEntities().get(k).getQuantity() * detailOrderCard.getDataEntities().get(k).getPrice();
                                    }
                                    detailOrderCard.setAmount(mount);
                                    detailOrderCard.setQuantity(quantity);

                                    // Contact data is applied before merging, so its size texts
                                    // and -1 price fills travel with the colors copied into an
                                    // existing card.
                                    sourceContact(response.data.contacts, detailOrderCard);
                                    boolean tag = false;
                                    // If the list already holds a card for this commodity,
                                    // quantities are merged into it instead of adding a second
                                    // card. Matching sizes add up, new sizes and new colors are
                                    // appended, and color and card quantities grow by the same
                                    // amounts. For example, existing color 7 size 3 with 2, plus
                                    // imported size 3 with 4 and size 5 with 1, gives size 3 at 6,
                                    // size 5 at 1 and color 7 up by 5.
                                    for (int ss = 0; ss < mInvoiceProductLsit.size(); ss++) {//存在 为合并处理
                                        if (mInvoiceProductLsit.get(ss).getCommodityId() == detailOrderCard.getCommodityId()) {
                                            tag = true;


                                            for (int k = 0; k < detailOrderCard.getDataEntities().size(); k++) {

                                                int dataColorId = detailOrderCard.getDataEntities().get(k).colorId;
                                                boolean tagColor = false;

                                                for (int m = 0; m < mInvoiceProductLsit.get(ss).getDataEntities().size(); m++) {
                                                    if (mInvoiceProductLsit.get(ss).getDataEntities().get(m).colorId == dataColorId) {
                                                        tagColor = true;

                                                        for (int k1 = 0; k1 < detailOrderCard.getDataEntities().get(k).getDataEntities().size(); k1++) {

                                                            int dataSizeId = detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).sizeId;
                                                            boolean tagSize = false;
                                                            for (int l = 0; l < mInvoiceProductLsit.get(ss).getDataEntities().get(m).getDataEntities().size(); l++) {
                                                                if (mInvoiceProductLsit.get(ss).getDataEntities().get(m).getDataEntities().get(l).sizeId == dataSizeId) {
                                                                    tagSize = true;

                                                                    mInvoiceProductLsit.get(ss).getDataEntities().get(m).getDataEntities().get(l).setQuantity(mInvoiceProductLsit.get(ss).getDataEntities().get(m).getDataEntities().get(l).getQuantity() + detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).getQuantity());
                                                                    mInvoiceProductLsit.get(ss).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(ss).getDataEntities().get(m).getQuantity() + detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).getQuantity());
                                                                    mInvoiceProductLsit.get(ss).setQuantity(mInvoiceProductLsit.get(ss).getQuantity() + detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).getQuantity());
                                                                }
                                                            }
                                                            if (!tagSize && detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).getQuantity() != 0) {
                                                                mInvoiceProductLsit.get(ss).getDataEntities().get(m).getDataEntities().add(detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1));
                                                                mInvoiceProductLsit.get(ss).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(ss).getDataEntities().get(m).getQuantity() + detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).getQuantity());
                                                                mInvoiceProductLsit.get(ss).setQuantity(mInvoiceProductLsit.get(ss).getQuantity() + detailOrderCard.getDataEntities().get(k).getDataEntities().get(k1).getQuantity());


                                                            }
                                                        }
                                                    }
                                                }
                                                // A color the existing card lacks is appended whole,
                                                // and its quantity is added to the card.
                                                if (!tagColor) {
                                                    mInvoiceProductLsit.get(ss).getDataEntities().add(detailOrderCard.getDataEntities().get(k));
                                                    mInvoiceProductLsit.get(ss).setQuantity(mInvoiceProductLsit.get(ss).getQuantity() + detailOrderCard.getDataEntities().get(k).getQuantity());
                                                }

                                            }


                                        }
                                    }
                                    // No card for this commodity yet, so the priced card is
                                    // appended as a new row.
                                    if (!tag) {
                                        mInvoiceProductLsit.add(detailOrderCard);
                                    }
                                    //显示数量

                                    refresh();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, this));


                } else {
                    // Without an import the card is added as built, keeping its stored prices.
                    // show() calls refresh() after this method returns.
                    mInvoiceProductLsit.add(detailOrderCard);
                }
            }

        }


    }

    /**
     * Shared entry point for every import source. Cards are marked from_import, and getIds, set
     * just before in onActivityResult, decides whether the priced merge path is taken.
     */
    private void handleImport(ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses) {//导入
       setDetailCardAdapter5(buyTicketDetailResponses, "from_import");


    }

    /**
     * Merges contact rows, one per color and size, into a card. Each contact's
     * realQuantity/quantity text is written onto the matching size, missing sizes are added with
     * quantity 0, and the color's -1 price and buy type are filled from the contact. Colors
     * without a matching contact are left as they are, and a null contacts list changes nothing.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource detailOrderCard5) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < detailOrderCard5.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == detailOrderCard5.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenS = detailOrderCard5.getDataEntities().get(j).getDataEntities();

                        // The color already has sizes, so the contact is merged into that list
                        // instead of replacing it.
                        if (childrenS != null && childrenS.size() != 0) {
                            // A -1 price, set by the import path, is replaced by the contact's
                            // price only when that price is non-zero. The card's buyrecedePrice is
                            // updated together with it.
                            if (contacts.get(i).getBuyrecedePrice() != 0 && detailOrderCard5.getDataEntities().get(j).getPrice() == -1) {
                                detailOrderCard5.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                detailOrderCard5.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                            }
                            boolean tag = false;
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dd = null;
                            // For each existing size, a replacement child is built from the
                            // contact; only the one whose size matches is used, keeping the old
                            // flag and quantity. The old text survives unless it is null or 0/0.
                            // For example, a fresh 0/0 cell meeting a contact with 3 real and 5
                            // ordered shows 3/5.
                            for (int k = 0; k < childrenS.size(); k++) {
                                dd = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity());
                                if (childrenS.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    tag = true;
                                    dd.flag = childrenS.get(k).flag;//标志位
                                    dd.quantity = childrenS.get(k).quantity;
                                    String str = childrenS.get(k).str;
                                    childrenS.set(k, dd);
                                    if (str != null && !str.equals("0/0")) {
                                        childrenS.get(k).str = str;
                                    }
                                }
                            }
                            // With no matching size, the last child built in the loop, which
                            // carries the contact's size with quantity 0, is appended so the size
                            // still appears with its text.
                            if (!tag) {
                                childrenS.add(dd);
                            }
                            detailOrderCard5.getDataEntities().get(j).setDataEntities(childrenS);
                        } else {
                            //第几个颜色没有数据
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> baseqas = new ArrayList<>();

                            if (contacts.get(i).getBuyrecedePrice() != 0 && detailOrderCard5.getDataEntities().get(j).getPrice() == -1) {
                                detailOrderCard5.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                detailOrderCard5.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                            }
                            // A color with no sizes gets a single child for the contact's size,
                            // with quantity 0 and the contact's text.
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dd = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity());
                            baseqas.add(dd);
                            detailOrderCard5.getDataEntities().get(j).setDataEntities(baseqas);
                        }
                        // A color without a buy type takes both type and price from the contact,
                        // even when that price is 0.
                        if (detailOrderCard5.getDataEntities().get(j).buyType == -1) {
                            detailOrderCard5.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                            detailOrderCard5.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                            detailOrderCard5.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                        }
                        // Any price still -1 becomes 0, so no -1 reaches setNumAndPrice, where
                        // quantity times -1 would make the amount negative.
                        if (detailOrderCard5.getDataEntities().get(j).price == -1) {
                            detailOrderCard5.getDataEntities().get(j).price = 0;
                        }
                    }
                }
            }
        }
    }


    /**
     * 每个销售类型对应的商品价格变化
     */
    private double getPrice(DetailOrderCardListViewSource detailOrderCard) {

        // Starts from the card's own price, which is returned unchanged when the buy type matches
        // none of the six constants.
        double price;//当前价格
        price = detailOrderCard.getPrice();

        // For Status_Order_type1, the extend price is used when it is positive, otherwise the cost
        // price; for example, extend 0 and cost 80 give 80. Each other type likewise tests its own
        // price field against 0 before choosing, and Status_Order_type5 falls back to the
        // wholesale price instead of the cost price.
        if (detailOrderCard.getBuyType() == StaticHelper.Status_Order_type1) {//订货



            if (detailOrderCard.getExtendPrice()>0){
                price = detailOrderCard.getExtendPrice();
            }else{

                price = detailOrderCard.getCostPrice();
            }

        } else if (detailOrderCard.getBuyType() == StaticHelper.Status_Order_type2) {//首单

            if (detailOrderCard.getOrderPrice()>0){
                price = detailOrderCard.getExtendPrice();
            }else{

                price = detailOrderCard.getCostPrice();
            }
        } else if (detailOrderCard.getBuyType() == StaticHelper.Status_Order_type3) {//补货

            if (detailOrderCard.getSupplyPrice()>0){
                price = detailOrderCard.getExtendPrice();
            }else{

                price = detailOrderCard.getCostPrice();
            }
        } else if (detailOrderCard.getBuyType() == StaticHelper.Status_Order_type4) {//买断

            if (detailOrderCard.getBuyoutPrice()>0){
                price = detailOrderCard.getExtendPrice();
            }else{

                price = detailOrderCard.getCostPrice();
            }
        } else if (detailOrderCard.getBuyType() == StaticHelper.Status_Order_type5) {//代销
            if (detailOrderCard.getProxyPrice()>0){
                price = detailOrderCard.getExtendPrice();
            }else{

                price = detailOrderCard.getWholesalePrice();
            }

        } else if (detailOrderCard.getBuyType() == StaticHelper.Status_Order_type6) {//换货
            if (detailOrderCard.getExchangePrice()>0){
                price = detailOrderCard.getExtendPrice();
            }else{

                price = detailOrderCard.getCostPrice();
            }

        }
        return price;
    }

    /**
     * Receives popup selections: each message carries its menu's code in what and the chosen
     * PopEntity under popvalue in its data bundle. dispatchMessage is overridden instead of
     * handleMessage, and super runs first, so any callback still runs before the switch. The
     * no-argument constructor binds it to the looper of the thread that runs initView.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);


            int id = msg.what;
            //接口回调 获取返回数据
            PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (id) {
                // Header choices write the entity's title to the label and its id straight into
                // the request. None of them sets change.
                case HANDLERWHAT_OPERATOR:// 经办人
                    tv_operator.setText(popEntity.getTitle() + "");
                    saleDeliveryModRequest.transactorId = popEntity.id;

                    break;
                case HANDLERWHAT_TYPE:// 订货类型
                    tv_invoice_type.setText(popEntity.getTitle() + "");
                    saleDeliveryModRequest.saleType = popEntity.id;

                    break;
                case HANDLERWHAT_YEAR:// 年份
                    tv_year_type.setText(popEntity.getTitle() + "");
                    saleDeliveryModRequest.years = popEntity.id;

                    break;
                case HANDLERWHAT_SEASON://季节
                    tv_season_type.setText(popEntity.getTitle() + "");
                    saleDeliveryModRequest.season = popEntity.id;

                    break;

                // Import opens the list screen for the chosen source, always with the extras id 1
                // and ids 4. That screen's result comes back under HANDLERWHAT_IMPORT, carrying
                // the picked ticket id under buyTicketId and its source type under ids.
                case HANDLERWHAT_IMPORT:// 导入
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(SaleTicketDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 1) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 2) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 3) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 4) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 5) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 6) {
                       Intent intent = new Intent(SaleTicketDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 7) {
                        Intent intent = new Intent(SaleTicketDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 8) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 9) {
                        Intent intent = new Intent(SaleTicketDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 10) {

                        Intent intent = new Intent(SaleTicketDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）

                    } else if (popEntity.id == 11) {
                        Intent intent = new Intent(SaleTicketDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);//详情
                        intent.putExtra("ids", 4);//传入type
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);//（导入）
                    }

                    break;


            }
        }
    }

    /**
     * Dispatches results by request code: HANDLERWHAT_OPERATOR (staff list), 1 (customer),
     * HANDLERWHAT_IMPORT (source ticket), 9 (color/size entry) and 2 (goods search). Results with
     * no data, or not RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == HANDLERWHAT_OPERATOR) {
                // SelectAvtivity returns the picked PopEntity under popvalue, just as the popup
                // does through MyHandler. Nothing changes if it is absent.
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    tv_operator.setText(popEntity.getTitle() + "");
                    saleDeliveryModRequest.transactorId = popEntity.id;

                }
            } else if (requestCode == 1) {//客户
                String customerName = data.getStringExtra("customerName");
                // If the customerId extra is missing, the current id is kept. The new id goes into
                // the request right away, so later price requests use it.
                customerId = data.getIntExtra("customerId", customerId);
                //1. 赋值id
                saleDeliveryModRequest.customerId = customerId;
                //2. 赋值 名字
                tv_customer_type.setText(customerName);
                change = true;

            } else if (requestCode == HANDLERWHAT_IMPORT) {
                // getIds is overwritten on each import result and never reset in this class. Cards
                // built by later calls to setDetailCardAdapter5 therefore stay on the priced path.
                getIds = data.getIntExtra("ids", -1);
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;
                // Each source type calls its own info endpoint and passes that ticket's detail
                // list to handleImport. All of these lists share the BuyTicketDetailResponse row
                // type, so one grouping routine serves every source.
                if (getIds == 0) {//采购下单


                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyTicketDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));


                } else if (getIds == 1) {//入库单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {


                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyStorageDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 2) {//退货单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyRecedeDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 3) {//销售单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleTicketDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 4) {//发货单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleDeliveryDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 5) {//客退单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleRecedeDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 6) {//零售单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleDeliveryDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 7) {//门店零售单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.retailTicketDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 8) {//调仓单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<StockTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTransferResponse> response) {

                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.stockTransferDetails;
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 9) {//盘点单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {

                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.stockTakeDetails;
                                    for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
                                        // Stocktake rows hold their counted amount in stocktake.
                                        // It is copied into quantity so the grouping treats it as
                                        // the ordered amount, which means items counted as 0 are
                                        // dropped.
                                        buyTicketDetailResponses.get(i).setQuantity(buyTicketDetailResponses.get(i).stocktake);//盘点数量 赋值给数量
                                    }
                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, SaleTicketDetailActivity.this));
                } else if (getIds == 10) {//采购退货申请单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {

                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyRecaskDetails;

                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }

                            }

                        }
                    }, SaleTicketDetailActivity.this));

                } else if (getIds == 11) {//客户退货申请单
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//清空activity

                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {

                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleRecaskDetails;

                                    handleImport(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }

                            }

                        }
                    }, SaleTicketDetailActivity.this));

                }

            } else if (requestCode == 9) {//颜色尺码录入返回
                // The edited card comes back whole. currentPosition decides whether it replaces
                // the card that was opened or is appended, and refresh() then prunes empty sizes
                // and recomputes totals.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                    change = true;
                if (currentPosition == -1) {//新增
                    mInvoiceProductLsit.add(de);
                    refresh();

                } else {
                    mInvoiceProductLsit.set(currentPosition, de);//重新赋值
                    refresh();

                }

            } else if (requestCode == 2) {//商品搜索返回
                // A searched commodity that is already on the order is reopened from its existing
                // card, so quantities entered earlier are kept and the result of request 9
                // replaces that card. Otherwise currentPosition stays -1 and the result is
                // appended.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                 de.fromType = "from_search";
                currentPosition = -1;
                //不应该立即赋值 应该是数据请求后 获取价格
                for (int k= 0;k<mInvoiceProductLsit.size();k++){
                    DetailOrderCardListViewSource ds = mInvoiceProductLsit.get(k);
                    if (ds.commodityId==de.commodityId){

                        currentPosition = k;
                        de = ds;
                        break;
                    }
                }

                final  DetailOrderCardListViewSource detailOrderCard = de;

                //获取网络数据
                //获取价格
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleTicket+"", "0", saleDeliveryModRequest.customerId+"", (de.getCommodityId()) + "", saleDeliveryModRequest.priceplanId+"", ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();//清空activity

                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // The card's price becomes the tag price, and the buy type follows
                                // the header, so getPrice below picks the price for the current
                                // order type.
                                detailOrderCard.price = response.data.tagPrice;
                                detailOrderCard.setBuyType(saleDeliveryModRequest.saleType);
                                detailOrderCard.setCostPrice(response.data.getCostPrice());
                                detailOrderCard.setBuyoutPrice(response.data.getBuyoutPrice());
                                detailOrderCard.setProxyPrice(response.data.getProxyPrice());
                                detailOrderCard.setRetailPrice(response.data.getRetailPrice());
                                detailOrderCard.setExtendPrice(response.data.getExtendPrice());
                                detailOrderCard.setExchangePrice(response.data.getExchangePrice());
                                detailOrderCard.setWholesalePrice(response.data.getWholesalePrice());
                                detailOrderCard.setOrderPrice(response.data.getOrderPrice());
                                detailOrderCard.setSupplyPrice(response.data.getSupplyPrice());
                                detailOrderCard.setPictures(response.data.getPictures());
                                detailOrderCard.setColors(response.data.getColors());
                                detailOrderCard.setSizes(response.data.getSizes());
                                detailOrderCard.tagPrice = response.data.tagPrice;

                                // Only colors with dataState 1 are kept, so hidden colors get no
                                // row in the grid.
                                ArrayList<Color> colorsList1 = new ArrayList<>();//颜色赋值
                                for (int j = 0; j < response.data.getColors().size(); j++) {
                                    if (response.data.getColors().get(j).dataState == 1) {//显示
                                        colorsList1.add(response.data.getColors().get(j));
                                    }
                                }
                                detailOrderCard.setColors(colorsList1);

                                // A card without entries gets a full grid of every visible color
                                // times every size, each cell at 0 with text 0/0. For example, 2
                                // colors and 3 sizes give 6 cells.
                                if (detailOrderCard.getDataEntities()==null){

                                    ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities4 = new ArrayList<>();
                                    for (int i =0;i<detailOrderCard.colors.size();i++){
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dd = new ArrayList<>();
                                        for (int k =0;k<detailOrderCard.sizes.size();k++){

                                            dd.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailOrderCard.sizes.get(k).sizeId, 0, 0,"0/0"));
                                        }

                                        dataEntities4.add(new DetailOrderCardListViewSource.DataEntity(detailOrderCard.colors.get(i).colorId, dd, 0, saleDeliveryModRequest.saleType, getPrice(detailOrderCard),0));
                                    }
                                    detailOrderCard.setDataEntities(dataEntities4);//数据赋值
                                }else{

                                    //有原来的数据


                                    ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities4 = new ArrayList<>();
                                    for (int i =0;i<detailOrderCard.colors.size();i++){
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dd = new ArrayList<>();
                                        for (int k =0;k<detailOrderCard.sizes.size();k++){

                                            dd.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailOrderCard.sizes.get(k).sizeId, 0, 0,"0/0"));
                                        }

                                        dataEntities4.add(new DetailOrderCardListViewSource.DataEntity(detailOrderCard.colors.get(i).colorId, dd, 0, saleDeliveryModRequest.saleType, getPrice(detailOrderCard),0));
                                    }


                                    for (int m = 0 ;m<dataEntities4.size();m++){


                                        for (int n= 0;n<detailOrderCard.getDataEntities().size();n++){


                                            if(dataEntities4.get(m).colorId==detailOrderCard.getDataEntities().get(n).colorId){
                                                //颜色相等

                                                dataEntities4.get(m).setQuantity(detailOrderCard.getDataEntities().get(n).quantity);
                                                dataEntities4.get(m).buyType = detailOrderCard.getDataEntities().get(n).buyType;
                                                dataEntities4.get(m).price = detailOrderCard.getDataEntities().get(n).price;

                                                //遍历栈

                                                for (int k = 0;k<dataEntities4.get(m).getDataEntities().size();k++){
                                                    //遍历关系数组

                                                    for (int j = 0;j<detailOrderCard.getDataEntities().get(n).getDataEntities().size();j++){

                                                        if (dataEntities4.get(m).getDataEntities().get(k).sizeId== detailOrderCard.getDataEntities().get(n).getDataEntities().get(j).sizeId){

                                                            dataEntities4.get(m).getDataEntities().set(k, detailOrderCard.getDataEntities().get(n).getDataEntities().get(j));
                                                        }
                                                    }

                                                }
                                            }

                                        }

                                    }


                                    detailOrderCard.setDataEntities(dataEntities4);//数据赋值
                                }


                                // The tag is cleared so the card is treated as holding local data,
                                // and the contacts then add their per-size texts.
                                detailOrderCard.setTag(false);//采用本地数据
                                sourceContact(response.data.contacts, detailOrderCard);
                                // InvoiceColorNumActivity receives the card, the ticket id, the
                                // customer name and id, the sale ticket type, the price flag and
                                // the contacts. It returns the edited card under de with request
                                // code 9.
                                Intent intent = new Intent();
                                intent.setClass(SaleTicketDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", detailOrderCard);
                                intent.putExtra("saleDeliveryId", saleDeliveryModRequest.saleTicketId);//单号
                                intent.putExtra("name", tv_customer_type.getText().toString());// 客户
                                intent.putExtra("customerId", saleDeliveryModRequest.customerId);// 客户
                                intent.putExtra("id", StaticHelper.kTicketType_SaleTicket);
                                intent.putExtra("showpirce", 1);// 1显示价格

                                intent.putExtra("contacts", response.data.contacts);// 联系


                                startActivityForResult(intent, 9);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }

                    }
                }, SaleTicketDetailActivity.this));



            }

        }

    }

    /**
     * A new order first loads the purchase rule through option(), which starts the other loads
     * once it answers. An existing order starts them directly.
     */
    @Override
    public void doBusiness() {

        if (saleDeliveryId==null){
            //请求集合
        option();
        }else{

            setLinearListViewSource();
        }
    }

    private void option(){

        // Requests the purchase rule and maps its purchaseOrders code to the order type and label;
        // for example, "8" sets type 8 with the label 买断. A code outside the six listed leaves the
        // type unset here. setLinearListViewSource runs after any response that reaches onNext,
        // even one with a non-zero resultCode, so the screen still loads.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().optionPurchaseRule(mPotionPurchaseRuleRequest).map(new HttpResultFuncAllNew<>())
                , new ProgressSubscriber<GlobalResponseNew<PotionPurchaseRuleResponse>>(new SubscriberOnNextListener<GlobalResponseNew<PotionPurchaseRuleResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<PotionPurchaseRuleResponse> grn) {

                if (grn.resultCode.equals("0")&& grn.resultData!=null) {
                    //1 订货，2 首单，4 补货，8 买断，16 代销，32 换货
                    potionPurchaseRuleResponse = grn.resultData;
                    if (potionPurchaseRuleResponse.purchaseOrders.equals("1")) {
                        tv_invoice_type.setText("订货");
                        saleDeliveryModRequest.saleType = 1;
                    }else if (potionPurchaseRuleResponse.purchaseOrders.equals("2")) {
                        tv_invoice_type.setText("首单");
                        saleDeliveryModRequest.saleType = 2;
                    }else if (potionPurchaseRuleResponse.purchaseOrders.equals("4")) {
                        tv_invoice_type.setText("补货");
                        saleDeliveryModRequest.saleType = 4;
                    }else if (potionPurchaseRuleResponse.purchaseOrders.equals("8")) {
                        tv_invoice_type.setText("买断");
                        saleDeliveryModRequest.saleType = 8;
                    }else if (potionPurchaseRuleResponse.purchaseOrders.equals("16")) {
                        tv_invoice_type.setText("代销");
                        saleDeliveryModRequest.saleType = 16;
                    }else if (potionPurchaseRuleResponse.purchaseOrders.equals("32")) {
                        tv_invoice_type.setText("换货");
                        saleDeliveryModRequest.saleType = 32;
                    }


                }
                    //请求集合
                    setLinearListViewSource();


            }

                }

        , mContext));
    }

    /**
     * On each press, hides the keyboard when the focused view is an EditText and the press lands
     * outside it, then dispatches normally. Other actions go straight to the window and, if
     * nothing there consumes them, to onTouchEvent. This is the same path
     * Activity.dispatchTouchEvent takes for non-press events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput( v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }




    /**
     * True only when v is an EditText and the event lies strictly outside its rectangle in the
     * window. For example, an EditText at (20, 100) that is 200 by 50 keeps the keyboard for a
     * touch at (30, 120) and hides it for (30, 200). A touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 隐藏软键盘
     *
     * @param v 当前获得焦点的控件
     */
    public boolean hideSoftInput(View v) {
        // Any exception, a null view for instance, yields false instead of propagating. Otherwise
        // the result is whatever hideSoftInputFromWindow returns, with no flags passed.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); // 强制隐藏键盘
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Linear search that returns the first matching color name, or an empty string when no color
     * has that id.
     */
    private String getColorName(ArrayList<Color> colors, int colorId) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorId) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Linear search that returns the first matching size name, or an empty string when no size has
     * that id.
     */
    private String getSizeName(ArrayList<Size> sizes, int sizeId) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == sizeId) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }


    /**
     * Tapping a card refreshes its prices and colors from commodityInfo, rebuilds its full color
     * and size grid over the existing quantities, and opens the color/size screen. currentPosition
     * records the card so the result of request 9 replaces it. Long presses do nothing.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemLongClick(View view, int postion) {
        }

        @Override
        public void onItemClick(View view, final int postion) {
            currentPosition = postion;



            //获取价格
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleTicket+"", "0", saleDeliveryModRequest.customerId+"", (mInvoiceProductLsit.get(currentPosition).getCommodityId()) + "", saleDeliveryModRequest.priceplanId+"", ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                @Override
                public void onNext(GlobalResponse<CommodityResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();//清空activity

                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            // The tapped card is updated in place in the list, so its new prices
                            // and colors stay even if the color/size screen is closed without a
                            // result.
                            mInvoiceProductLsit.get(currentPosition).price = response.data.tagPrice;
                            mInvoiceProductLsit.get(currentPosition).setBuyType(saleDeliveryModRequest.saleType);
                            mInvoiceProductLsit.get(currentPosition).setCostPrice(response.data.getCostPrice());
                            mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(response.data.getBuyoutPrice());
                            mInvoiceProductLsit.get(currentPosition).setProxyPrice(response.data.getProxyPrice());
                            mInvoiceProductLsit.get(currentPosition).setRetailPrice(response.data.getRetailPrice());
                            mInvoiceProductLsit.get(currentPosition).setExtendPrice(response.data.getExtendPrice());
                            mInvoiceProductLsit.get(currentPosition).setExchangePrice(response.data.getExchangePrice());
                            mInvoiceProductLsit.get(currentPosition).setWholesalePrice(response.data.getWholesalePrice());
                            mInvoiceProductLsit.get(currentPosition).setOrderPrice(response.data.getOrderPrice());
                            mInvoiceProductLsit.get(currentPosition).setSupplyPrice(response.data.getSupplyPrice());
                            mInvoiceProductLsit.get(currentPosition).setPictures(response.data.getPictures());
                            mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                            mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                            mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;


                            // Only colors with dataState 1 are kept, so hidden colors get no row
                            // in the rebuilt grid.
                            ArrayList<Color> colorsList = new ArrayList<>();
                            for (int i = 0; i < response.data.getColors().size(); i++) {
                                if (response.data.getColors().get(i).dataState == 1) {//显示

                                    colorsList.add(response.data.getColors().get(i));
                                }
                            }
                            mInvoiceProductLsit.get(currentPosition).setColors(colorsList);

                            // Full grid of every visible color times every size, each cell at 0
                            // with text 0/0, priced by getPrice for the header's sale type. For
                            // example, 3 colors and 4 sizes give 12 cells.
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            for (int i =0;i<mInvoiceProductLsit.get(currentPosition).colors.size();i++){
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();
                                for (int k =0;k<mInvoiceProductLsit.get(currentPosition).sizes.size();k++){

                                    dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(k).sizeId, 0, 0,"0/0"));
                                }

                                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, dataEntitiesChildren, 0, saleDeliveryModRequest.saleType, getPrice(mInvoiceProductLsit.get(currentPosition)),0));
                            }


                                        //有原来的数据
                            for (int m = 0 ;m<dataEntities.size();m++){


                                for (int n= 0;n<mInvoiceProductLsit.get(currentPosition).getDataEntities().size();n++){


                                    // A matching color copies its quantity, buy type,
                                    // flagupdatePrice and price, and matching sizes reuse the old
                                    // child objects. Unlike the search path, flagupdatePrice is
                                    // carried over here as well.
                                    if(dataEntities.get(m).colorId==mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).colorId){
                                        //颜色相等

                                        dataEntities.get(m).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).quantity);
                                        dataEntities.get(m).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).buyType;
                                        dataEntities.get(m).flagupdatePrice = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).flagupdatePrice;
                                        dataEntities.get(m).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).price;

                                        //遍历栈

                                        for (int k = 0;k<dataEntities.get(m).getDataEntities().size();k++){
                                            //遍历关系数组

                                            for (int j = 0;j<mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().size();j++){

                                                if (dataEntities.get(m).getDataEntities().get(k).sizeId== mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().get(j).sizeId){

                                                    dataEntities.get(m).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().get(j));
                                                }
                                            }

                                        }
                                    }

                                }

                            }
                            // The rebuilt grid replaces the card's entries, so colors that are no
                            // longer visible drop out of the card.
                            mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);

                            mInvoiceProductLsit.get(currentPosition).setTag(false);//采用本地数据

                            // Contact texts and -1 price fills are applied last, once the grid is
                            // complete.
                            sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));


                            Intent intent = new Intent();
                            intent.setClass(SaleTicketDetailActivity.this, InvoiceColorNumActivity.class);
                            // Same extras as the search path. The edited card returns with request
                            // code 9 and replaces the card at currentPosition.
                            intent.putExtra("de", mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", saleDeliveryModRequest.saleTicketId);//单号
                            intent.putExtra("name", tv_customer_type.getText().toString());// 客户
                            intent.putExtra("customerId", saleDeliveryModRequest.customerId);// 客户
                            intent.putExtra("id", StaticHelper.kTicketType_SaleTicket);
                            intent.putExtra("showpirce", 1);// 1显示价格

                            intent.putExtra("contacts", response.data.contacts);// 联系


                            startActivityForResult(intent, 9);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, SaleTicketDetailActivity.this));


        }
    };



    /**
     * 重新计算底部数量价格
     */
    private void refresh() {
        //根据颜色 尺码 增加0的数量 全部删除
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            // For each card, sizes with quantity 0 are removed, colors left with no sizes (or with
            // a null size list) are dropped, and a card left with no colors is removed from the
            // list. i is stepped back after a removal so the next card, which shifts into slot i,
            // is not skipped.
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities4 = new ArrayList<>();

            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> datas = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {

                            datas.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    //每个颜色下面的尺码数量


                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(datas);
                    if (datas.size() != 0) {//依旧可以合并
                        dataEntities4.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }

            mInvoiceProductLsit.get(i).setDataEntities(dataEntities4);

            if (dataEntities4.size()==0){
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }


        // setNumAndPrice recomputes the color and card totals before the adapter redraws and the
        // bottom bar sums them.
        setNumAndPrice(mInvoiceProductLsit);

        mInvoiceProductAdapter.notifyDataSetChanged();

        // The bottom bar shows the number of cards, the sum of card quantities and the sum of card
        // amounts. For example, cards of 5 pieces worth 230 and 2 pieces worth 100 show 2, 7 and
        // 330, with the amount formatted by ToolString.format.
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double mount = 0;
        int quantity = 0;
        for (int k = 0; k < mInvoiceProductLsit.size(); k++) {
            quantity += mInvoiceProductLsit.get(k).quantity;
            mount += mInvoiceProductLsit.get(k).amount;
        }
        tv_bottom_invoice_number.setText(quantity + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(mount) + "");
    }


    //设置数量和价格
    private void setNumAndPrice(final List<DetailOrderCardListViewSource> detailOrdersLists) {

        // The locals are reset at the start of each card, so each card's totals cover only its own
        // colors.
        int quantity = 0;
        int checkQuantity = 0;
        double mount = 0;
        for (int k = 0; k < detailOrdersLists.size(); k++) {

            final DetailOrderCardListViewSource detailOrderCard = detailOrdersLists.get(k);
            quantity = 0;
            checkQuantity = 0;
            mount = 0;
            for (int i = 0; i < detailOrderCard.getDataEntities().size(); i++) {

                if (detailOrderCard.getDataEntities().get(i).getDataEntities() != null) {

                    // A color with no buy type takes the order's current sale type.
                    if (detailOrderCard.getDataEntities().get(i).buyType == -1) {
                        detailOrderCard.getDataEntities().get(i).buyType = saleDeliveryModRequest.saleType;
                    }
                    int subCount = 0;
                    int subSubCount = 0;
                    // For each color, quantity and checked quantity are summed over its sizes, and
                    // the amount adds quantity times the color's price. For example, sizes of 2
                    // and 3 at price 50 with 1 checked give quantity 5, checkQuantity 1,
                    // betweenQuantity 4 and 250 toward the card amount.
                    for (int j = 0; j < detailOrderCard.getDataEntities().get(i).getDataEntities().size(); j++) {
                        subCount += detailOrderCard.getDataEntities().get(i).getDataEntities().get(j).quantity;
                        subSubCount += detailOrderCard.getDataEntities().get(i).getDataEntities().get(j).checkQuantity;
                        mount += detailOrderCard.getDataEntities().get(i).getDataEntities().get(j).quantity * detailOrderCard.getDataEntities().get(i).price;
                    }

                    detailOrderCard.getDataEntities().get(i).setQuantity(subCount);//每种颜色的数量
                    detailOrderCard.getDataEntities().get(i).setCheckQuantity(subSubCount);
                    detailOrderCard.getDataEntities().get(i).betweenQuantity = subCount - subSubCount;
                    quantity += subCount;
                    checkQuantity += subSubCount;
                } else {
                    // A color with a null size list is zeroed and adds nothing to the card.
                    detailOrderCard.getDataEntities().get(i).setQuantity(0);//每种颜色的数量
                    detailOrderCard.getDataEntities().get(i).setCheckQuantity(0);
                    detailOrderCard.getDataEntities().get(i).betweenQuantity = 0;

                }

            }
            // Card totals are the sums over its colors, and betweenQuantity is the part of the
            // quantity not yet checked.
            detailOrderCard.setQuantity(quantity);//每种商品的数量
            detailOrderCard.setCheckQuantity(checkQuantity);
            detailOrderCard.betweenQuantity = quantity - checkQuantity;
            detailOrderCard.amount = mount;//金额

        }

    }


    /**
     * 备注
     */
    private void markDialog() {

        // Prefills the dialog with the current label text. On OK, the trimmed input replaces both
        // the label and the request's remark; closing the dialog any other way keeps both
        // unchanged.
        InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);

        // 设置窗口的内容页面
        dialog.setTitleText("备注");

        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String ds = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(ds + "");
                saleDeliveryModRequest.remark = ds;
            }
        });
        dialog.show();

    }

    /**
     * Gives each row a single right-side delete item, as wide as dimen_60 and as tall as the row.
     * Since it is the only item, it arrives as menuPosition 0 in menuItemClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            // 添加右侧的删除按钮
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete).setText("删除").setTextColor(android.graphics.Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        // Asks for confirmation before deleting. On confirm, menu item 0 removes the card at
        // adapterPosition and refresh() recomputes the totals; cancelling leaves the list
        // untouched. Deleting does not set change.
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, final int menuPosition, int direction) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            closeable.smoothCloseMenu();

            AlertDialog.Builder builder = new AlertDialog.Builder(SaleTicketDetailActivity.this);
            final LayoutInflater inflater = LayoutInflater.from(SaleTicketDetailActivity.this);
            View vv = inflater.inflate(R.layout.dialog_view, null);

            final TextView dialog_title = (TextView) vv.findViewById(R.id.tv_title_dialog);//
            final TextView dialog_msg = (TextView) vv.findViewById(R.id.tv_msg_dialog);//
            final TextView dialog_update = (TextView) vv.findViewById(R.id.tv_confirm_dialog);//确认
            final TextView dialog_cancel = (TextView) vv.findViewById(R.id.tv_cancle_dialog);//取消

            builder.setCancelable(true);//能否取消 点击外面
            builder.setView(vv);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_msg.setText("  \n 删除 \n");

            dialog_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Only position 0 exists, so this is the delete item. refresh() runs after the
                    // removal so the bottom totals drop that card's pieces and amount.
                    if (menuPosition == 0) {//删除
                        mInvoiceProductLsit.remove(adapterPosition);
                        mInvoiceProductAdapter.notifyDataSetChanged();
                        refresh();

                    }

                }
            });

            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();


        }
    };

}
