/*
 * Edits the filter of an order list: it receives an OnlinePlatOrderListPost under the extra
 * "request", copies each criterion into a field of its own, and shows the current choices as chips
 * in one TagFlowLayout per criterion. Option catalogs come either from fixed OrderType lists built
 * in code or from server calls through RetrofitManager, and are cached in fields once loaded.
 * Tapping a row opens a GoodsInfoChoicePopView that answers through MyHandler, or, for shops and
 * warehouses, a SearchFilterActivtiy whose answer comes back through CommACache and
 * onActivityResult. In both cases the selection list and its chip list are rebuilt from the
 * flagged entries, and OK parses the typed ranges, writes everything onto the request and returns
 * it.
 */
package cn.altavio.www.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListPost;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.OrderStatus;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PayType;
import cn.altavio.www.view.modle.PlatformBack;
import cn.altavio.www.view.modle.PlatformType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class OnlinePlatOrderSearchActivity extends BaseActivity {

    /**
     * Message codes for the choice popups. Each GoodsInfoChoicePopView is built with one of these,
     * and MyHandler switches on the same value, so a popup and its handler case must share a
     * constant. HANDLERWHAT_SHOP and HANDLERWHAT_WARES are used instead as request codes for
     * startActivityForResult and are matched in onActivityResult. The values must stay distinct
     * from one another.
     */
    private static final int HANDLERWHAT_Shipper = 6;
    private static final int HANDLERWHAT_ShipperCode = 7;
    private static final int HANDLERWHAT_PAYTYPE = 8;
    private static final int HANDLERWHAT_ORDER = 9;
    private static final int HANDLERWHAT_invoiceType = 10;
    private static final int HANDLERWHAT_iSOPEN = 11;
    private static final int HANDLERWHAT_staus = 12;
    private static final int HANDLERWHAT_DATASTATE = 5;
    private static final int HANDLERWHAT_SHOP = 19;
    private static final int HANDLERWHAT_WARES = 100;
    private static final int HANDLERWHAT_warnType = 29;
    private static final int HANDLERWHAT_PLAT = 30;
    private static final int HANDLERWHAT_ORDERMARK = 31;
    /**
     * Each criterion has a TagFlowLayout gv_ field that lists the chosen items as chips and an ll_
     * row whose click, routed through onClick, opens the picker for that criterion.
     */
    @BindView(R.id.gv_warehouseId)
    TagFlowLayout gvWarehouseId;
    @BindView(R.id.ll_warehouseId)
    MylinearLayout llWarehouseId;
    @BindView(R.id.gv_shopId)
    TagFlowLayout gvShopId;
    @BindView(R.id.ll_shopId)
    MylinearLayout llShopId;
    @BindView(R.id.gv_invoiceType)
    TagFlowLayout gvInvoiceType;
    @BindView(R.id.ll_invoiceType)
    MylinearLayout llInvoiceType;
    @BindView(R.id.gv_isOpenInvoice)
    TagFlowLayout gvIsOpenInvoice;
    @BindView(R.id.ll_isOpenInvoice)
    MylinearLayout llIsOpenInvoice;
    @BindView(R.id.gv_orderStatus)
    TagFlowLayout gvOrderStatus;
    @BindView(R.id.ll_orderStatus)
    MylinearLayout llOrderStatus;
    @BindView(R.id.gv_orderType)
    TagFlowLayout gvOrderType;
    @BindView(R.id.ll_orderType)
    MylinearLayout llOrderType;
    @BindView(R.id.gv_payType)
    TagFlowLayout gvPayType;
    @BindView(R.id.ll_payType)
    MylinearLayout llPayType;
    @BindView(R.id.gv_shipperCode)
    TagFlowLayout gv_shipperCode;

    @BindView(R.id.gv_shipperMethod)
    TagFlowLayout gvShipperMethod;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Date bounds are plain TextViews that TimePickerHelp fills on click; data() reads their text
     * back when OK is pressed, and empty text stands for an open bound.
     */
    @BindView(R.id.tv_orderDate1)
    TextView tvOrderDate1;
    @BindView(R.id.tv_orderDate2)
    TextView tvOrderDate2;
    @BindView(R.id.tv_payDate1)
    TextView tvPayDate1;
    @BindView(R.id.tv_payDate2)
    TextView tvPayDate2;
    /**
     * Numeric bounds are EditTexts in lower and upper pairs. quantity() parses the two quantity
     * pairs as int and amount3Quantities() parses the cost and cubage pairs as double, so text
     * that is not a number here makes okOnclick show a toast instead of returning the request.
     */
    @BindView(R.id.tv_orderQuantity1)
    EditText tvOrderQuantity1;
    @BindView(R.id.tv_orderQuantity2)
    EditText tvOrderQuantity2;
    @BindView(R.id.tv_goodsQuantity1)
    EditText tvGoodsQuantity1;
    @BindView(R.id.tv_goodsQuantity2)
    EditText tvGoodsQuantity2;
    @BindView(R.id.tv_costShipperAmount1)
    EditText tvCostShipperAmount1;
    @BindView(R.id.tv_costShipperAmount2)
    EditText tvCostShipperAmount2;
    @BindView(R.id.tv_theoryCubage1)
    EditText tvTheoryCubage1;
    @BindView(R.id.tv_theoryCubage2)
    EditText tvTheoryCubage2;
    @BindView(R.id.btn_goods_search_reset)
    Button btnGoodsSearchReset;

    /**
     * Anchor view below which each choice popup is shown with showAsDropDown.
     */
    @BindView(R.id.view_pop_hold)
    View view_pop_hold;


    @BindView(R.id.btn_goods_search_ok)
    Button btnGoodsSearchOk;
    @BindView(R.id.btn_goods_search_cancel)
    Button btnGoodsSearchCancel;

    /**
     * The stock-type and warn-type rows are shown only when the request type is 0; initView() sets
     * their visibility once.
     */
    @BindView(R.id.ll_stockType)
    MylinearLayout llStockType;
    @BindView(R.id.gv_stockType)
    TagFlowLayout gvStockType;
    @BindView(R.id.ll_warnType)
    MylinearLayout llWarnType;
    @BindView(R.id.gv_warnType)
    TagFlowLayout gvWarnType;
    @BindView(R.id.tv_planDeliveryDate1)
    TextView tvPlanDeliveryDate1;
    @BindView(R.id.tv_planDeliveryDate2)
    TextView tvPlanDeliveryDate2;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.gv_platformType)
    TagFlowLayout gvPlatformType;
    @BindView(R.id.ll_platformType)
    MylinearLayout llPlatformType;
    @BindView(R.id.gv_orderMarking)
    TagFlowLayout gvOrderMarking;
    @BindView(R.id.ll_orderMarking)
    MylinearLayout llOrderMarking;
    /**
     * Fixed option catalogs built in code; null means not built yet. The builders called from
     * dosource() and the matching onClick cases each create them on first use with the same
     * entries and values, so a change to one catalog has to be made in both places.
     */
    private ArrayList<OrderType> orderTypes;
    private ArrayList<OrderType> invoiceTypes;
    private ArrayList<OrderType> orderMarkingResponse;
    private ArrayList<OrderType> isOpenInvoices;
    /**
     * The filter being edited. It arrives as the "request" extra, is updated field by field in
     * okOnclick(), and is sent back under the same key.
     */
    private OnlinePlatOrderListPost commodityListRequest;
    private ArrayList<CustomerResponse> shopResponses;
    /**
     * Reference to the activity itself, used for layout inflation and dialogs inside the anonymous
     * adapter and subscriber classes.
     */
    private OnlinePlatOrderSearchActivity mContext;
    /**
     * Chip pairs: each ArrayList<PopEntity> holds only the currently chosen entries, and the
     * TagAdapter next to it is constructed with that same list. The code changes the list in place
     * and then calls notifyDataChanged() so the flow layout redraws.
     */
    private TagAdapter<PopEntity> mSelectedwarehouseAdapter;
    private ArrayList<PopEntity> mwarehouselist;
    private TagAdapter<PopEntity> mSelectedshopAdapter;
    private ArrayList<PopEntity> mshoplist;
    private TagAdapter<PopEntity> mSelectedwarnTypeAdapter;
    private ArrayList<PopEntity> mwarnTypelist;
    private ArrayList<OrderType> warnTypes;
    private TagAdapter<PopEntity> mSelectedStockTypeListAdapter;
    private ArrayList<PopEntity> mStockTypelist;
    private ArrayList<OrderType> StockTypeResponse;
    private TagAdapter<PopEntity> mSelectinvoiceTypeAdapter;
    private ArrayList<PopEntity> minvoiceTypelist;
    private TagAdapter<PopEntity> mSelectisOpenInvoiceAdapter;
    private ArrayList<PopEntity> misOpenInvoicelist;
    private TagAdapter<PopEntity> mSelectedplatformTypeListAdapter;
    private ArrayList<PopEntity> mplatformTypelist;
    /**
     * Server catalog for platforms. Like shipperCodes, payTypes, orderStatuss, mWarehouseResponse
     * and shopResponses, it stays null until the first successful fetch and is then reused, so a
     * picker opened a second time skips the network call.
     */
    private ArrayList<PlatformType> platformTypes;
    private TagAdapter<PopEntity> mSelectedorderMarkingListAdapter;
    private ArrayList<PopEntity> morderMarkinglist;
    private ArrayList<ExpressBean> shipperCodes;
    private ArrayList<OrderType> shipperMethodSeriesList;// 配送方式
    private TagAdapter<PopEntity> mSelectedorderStatusAdapter;
    private ArrayList<PopEntity> morderStatuslist;
    private TagAdapter<PopEntity> mSelectedorderTypeAdapter;
    private ArrayList<PopEntity> morderTypelist;
    private TagAdapter<PopEntity> mSelectedshipperCodeAdapter;
    private ArrayList<PopEntity> mshipperCodelist;
    private TagAdapter<PopEntity> mSelectedpayTypeListAdapter;
    private ArrayList<PopEntity> mpayTypelist;
    private ArrayList<PayType> payTypes;
    private TagAdapter<PopEntity> mSelectedshipperMethodListAdapter;
    private ArrayList<PopEntity> mshipperMethodlist;
    private ArrayList<WarehouseResponse> mWarehouseResponse;
    private ArrayList<OrderStatus> orderStatuss;
    /**
     * Receives popup answers; every GoodsInfoChoicePopView in this class is given this handler.
     */
    private MyHandler mMyHandler;
    /**
     * Working selection per criterion. dosource() copies each from the request and replaces a null
     * list with an empty one; the popup callbacks and onActivityResult rewrite them; okOnclick()
     * copies them back. The Integer lists hold ids, shipperCode and isOpenInvoice hold strings,
     * and stockType holds a single value.
     */
    public ArrayList<Integer> warnType;
    public int stockType;
    public ArrayList<String> isOpenInvoice;
    public ArrayList<Integer> invoiceType;
    public ArrayList<Integer> platformType;
    public ArrayList<Integer> shopId;
    public ArrayList<String> shipperCode;
    public ArrayList<Integer> shipperMethod;
    public ArrayList<Integer> warehouseId;
    public ArrayList<Integer> orderMarking;

    /**
     * Two-element ranges, index 0 the lower bound and index 1 the upper. An unset numeric bound is
     * Integer.MIN_VALUE or Integer.MAX_VALUE, and an unset date bound is a fixed low or high date
     * string; dosource() shows either sentinel as an empty field.
     */
    public int[] orderQuantity;
    public int[] goodsQuantity;
    public String[] orderDate;
    public String[] payDate;
    public String[] planDeliveryDate;
    public double[] costShipperAmount;
    public double[] theoryCubage;
    public ArrayList<Integer> payType;
    public ArrayList<Integer> orderType;
    public ArrayList<Integer> orderStatus;

    @Override
    public int bindLayout() {
        return R.layout.act_onlineplatordersearch;
    }

    /**
     * Starts the screen: reads the request, decides which rows are visible, and then fills every
     * criterion through dosource().
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        // The handler has to exist before any picker is opened, since each popup is built with
        // mMyHandler to send its choice back.
        mMyHandler = new MyHandler();
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);
        // The extra is required: when it is missing, commodityListRequest is null and the type
        // check on the next line throws.
        commodityListRequest = (OnlinePlatOrderListPost) getIntent().getSerializableExtra("request");
        // Type 0 shows the warn-type and stock-type rows and any other type hides them. The same
        // test later chooses PlatOrderStatus or DeliveryOrderStatus as the endpoint for the
        // order-status catalog.
        if (commodityListRequest.type == 0) {
            llWarnType.setVisibility(View.VISIBLE);
            llStockType.setVisibility(View.VISIBLE);
        } else {
            llWarnType.setVisibility(View.GONE);
            llStockType.setVisibility(View.GONE);
        }
        dosource();
    }

    /**
     * Copies each criterion from the request into its field and builds the matching chips. Each
     * list is made non-null before its builder runs, because the builders iterate the field and
     * would throw on null. When the request had a list, the field holds that same list object, so
     * in-place edits by the handler callbacks also change the request's list; reset() ends that
     * sharing by assigning new lists.
     */
    private void dosource() {
        platformType = commodityListRequest.platformType;
        if (platformType == null) {
            platformType = new ArrayList<>();
        }
        platformType();
        shopId = commodityListRequest.shopId;
        if (shopId == null) {
            shopId = new ArrayList<>();
        }
        shop();
        warehouseId = commodityListRequest.warehouseId;
        if (warehouseId == null) {
            warehouseId = new ArrayList<>();
        }
        ware();
        orderMarking = commodityListRequest.orderMarking;
        if (orderMarking == null) {
            orderMarking = new ArrayList<>();
        }
        orderMarking();
        shipperMethod = commodityListRequest.shipperMethod;
        if (shipperMethod == null) {
            shipperMethod = new ArrayList<>();
        }
        shipperMethod();
        shipperCode = commodityListRequest.shipperCode;
        if (shipperCode == null) {
            shipperCode = new ArrayList<>();
        }
        shipperCode();
        // Quantities come back as int[], and a sentinel bound is shown as an empty field. Example:
        // [Integer.MIN_VALUE, 20] leaves the lower box empty and puts "20" in the upper one. A
        // present array must have at least two elements.
        orderQuantity = commodityListRequest.orderQuantity;
        if (orderQuantity != null) {
            if (orderQuantity[0] == Integer.MIN_VALUE) {
                tvOrderQuantity1.setText("");
            } else {
                tvOrderQuantity1.setText(orderQuantity[0] + "");
            }
            if (orderQuantity[1] == Integer.MAX_VALUE) {
                tvOrderQuantity2.setText("");
            } else {
                tvOrderQuantity2.setText(orderQuantity[1] + "");
            }
        }
        goodsQuantity = commodityListRequest.goodsQuantity;
        if (goodsQuantity != null) {
            if (goodsQuantity[0] == Integer.MIN_VALUE) {
                tvGoodsQuantity1.setText("");
            } else {
                tvGoodsQuantity1.setText(goodsQuantity[0] + "");
            }
            if (goodsQuantity[1] == Integer.MAX_VALUE) {
                tvGoodsQuantity2.setText("");
            } else {
                tvGoodsQuantity2.setText(goodsQuantity[1] + "");
            }
        }
        payType = commodityListRequest.payType;
        if (payType == null) {
            payType = new ArrayList<>();
        }
        payType();

        // Dates use string sentinels: the low sentinel or "" as start, and "" or the high sentinel
        // as end, display as empty. Both entries are dereferenced with equals(), so a present
        // array must hold two non-null strings.
        orderDate = commodityListRequest.orderDate;
        if (orderDate != null) {
            if (orderDate[0].equals("1970-01-01") || orderDate[0].equals("")) {
                tvOrderDate1.setText("");
            } else {
                tvOrderDate1.setText(orderDate[0]);
            }
            if (orderDate[1].equals("") || orderDate[1].equals("2200-01-01")) {
                tvOrderDate2.setText("");
            } else {
                tvOrderDate2.setText(orderDate[1]);
            }
        }
        payDate = commodityListRequest.payDate;
        if (payDate != null) {
            if (payDate[0].equals("1970-01-01") || payDate[0].equals("")) {
                tvPayDate1.setText("");
            } else {
                tvPayDate1.setText(payDate[0]);
            }
            if (payDate[1].equals("") || payDate[1].equals("2200-01-01")) {
                tvPayDate2.setText("");
            } else {
                tvPayDate2.setText(payDate[1]);
            }
        }

        planDeliveryDate = commodityListRequest.planDeliveryDate;
        if (planDeliveryDate != null) {
            if (planDeliveryDate[0].equals("1970-01-01") || planDeliveryDate[0].equals("")) {
                tvPlanDeliveryDate1.setText("");
            } else {
                tvPlanDeliveryDate1.setText(planDeliveryDate[0]);
            }
            if (planDeliveryDate[1].equals("") || planDeliveryDate[1].equals("2200-01-01")) {
                tvPlanDeliveryDate2.setText("");
            } else {
                tvPlanDeliveryDate2.setText(planDeliveryDate[1]);
            }
        }
        // These double bounds are compared with int sentinels; the int is widened to double, and
        // amount3Quantities() stores exactly Integer.MIN_VALUE and Integer.MAX_VALUE as doubles,
        // so an empty bound saved on a previous OK reads back here as an empty field. A set bound
        // prints with Java's double formatting, so 5 appears as "5.0".
        costShipperAmount = commodityListRequest.costShipperAmount;
        if (costShipperAmount != null) {
            if (costShipperAmount[0] == Integer.MIN_VALUE) {
                tvCostShipperAmount1.setText("");
            } else {
                tvCostShipperAmount1.setText(costShipperAmount[0] + "");
            }
            if (costShipperAmount[1] == Integer.MAX_VALUE) {
                tvCostShipperAmount2.setText("");
            } else {
                tvCostShipperAmount2.setText(costShipperAmount[1] + "");
            }
        }
        theoryCubage = commodityListRequest.theoryCubage;
        if (theoryCubage != null) {
            if (theoryCubage[0] == Integer.MIN_VALUE) {
                tvTheoryCubage1.setText("");
            } else {
                tvTheoryCubage1.setText(theoryCubage[0] + "");
            }
            if (theoryCubage[1] == Integer.MAX_VALUE) {
                tvTheoryCubage2.setText("");
            } else {
                tvTheoryCubage2.setText(theoryCubage[1] + "");
            }
        }
        orderType = commodityListRequest.orderType;
        if (orderType == null) {
            orderType = new ArrayList<>();
        }
        orderType();
        orderStatus = commodityListRequest.orderStatus;
        if (orderStatus == null) {
            orderStatus = new ArrayList<>();
        }
        orderStatus();
        isOpenInvoice = commodityListRequest.isOpenInvoice;
        if (isOpenInvoice == null) {
            isOpenInvoice = new ArrayList<>();
        }
        isOpenInvoice();
        invoiceType = commodityListRequest.invoiceType;
        if (invoiceType == null) {
            invoiceType = new ArrayList<>();
        }
        invoiceType();

        // Held as an int, so there is no null case; stockType() then shows the chip whose value
        // equals it, which for 0 is the first stock choice.
        stockType = commodityListRequest.stockType;
        stockType();
        warnType = commodityListRequest.warnType;
        if (warnType == null) {
            warnType = new ArrayList<>();
        }
        warnType();
    }

    /**
     * Builds the warehouse chips. The adapter is attached with an empty list first, then the
     * warehouse list is fetched, and only warehouses whose id is in warehouseId become chips
     * before notifyDataChanged(). Until the response arrives, the row shows no chips even when ids
     * are selected.
     */
    private void ware() {
        mwarehouselist = new ArrayList<>();
        // Chip view for one entry: inflated from item_invoice_choose without attaching it to the
        // parent, labelled with getTitle(), and given the shared blue background and text colour.
        // The other adapters here build their chips the same way, except the warn-type one, which
        // picks the text colour by id.
        mSelectedwarehouseAdapter = new TagAdapter<PopEntity>(mwarehouselist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_choose, gvWarehouseId, false);
                tv.setText(s.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvWarehouseId.setAdapter(mSelectedwarehouseAdapter);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList().map(
                        new HttpResultFuncAll<ArrayList<WarehouseResponse>>()
                ), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {
                        // Response with ret 2 and errcode 3020508: the message is saved under the
                        // preference key "showErrorMsg", MyApplication.removeToTop() runs, and if
                        // a top activity remains, LoginActivity is started from it and that
                        // activity finishes. With no top activity the empty branch does nothing
                        // more. Every server callback in this class repeats this branch.
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() == null) {
                            } else {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (arrayListGlobalResponse.errcode == 0) {
                            // The ArrayList copy constructor throws on a null list, so a
                            // successful response must carry data. The copy becomes the cached
                            // catalog that warehouseId() later reuses.
                            mWarehouseResponse = new ArrayList<>(arrayListGlobalResponse.data);

                            // Chips follow the server's order, not the order of warehouseId.
                            // Example: server list [A id 1, B id 2] and selection [2, 1] give
                            // chips A then B. An id listed twice in warehouseId yields two chips,
                            // and an id the server did not return yields none.
                            for (int j = 0, sizeJ = mWarehouseResponse.size(); j < sizeJ; j++) {
                                for (int m = 0, sizeM = warehouseId.size(); m < sizeM; m++) {
                                    if (mWarehouseResponse.get(j).warehouseId == warehouseId.get(m)) {
                                        PopEntity kehu = new PopEntity(mWarehouseResponse.get(j).warehouseName, mWarehouseResponse.get(j).warehouseId);
                                        mwarehouselist.add(kehu);
                                    }
                                }
                            }
                            // The adapter was attached before the data arrived, so this call is
                            // what makes the new chips appear.
                            mSelectedwarehouseAdapter.notifyDataChanged();
                        } else {
                            // Any other errcode only shows msg as a toast, and the row keeps no
                            // chips.
                            ToastManage.s(getContext(), arrayListGlobalResponse.msg);
                        }
                    }
                }, null));
    }

    /**
     * Same as ware() for shops, with three differences: the fetch is skipped when shopResponses is
     * already loaded (it is null on the call from dosource()), errors show a ToolDialog rather
     * than a toast, and the activity is passed as the ProgressSubscriber's second argument.
     */
    private void shop() {
        mshoplist = new ArrayList<>();
        mSelectedshopAdapter = new TagAdapter<PopEntity>(mshoplist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_choose, gvShopId, false);
                tv.setText(s.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvShopId.setAdapter(mSelectedshopAdapter);
        if (shopResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                // The loaded shops are cached, so shopId() can open the picker
                                // later without another request; chips are matched on customerId
                                // against shopId.
                                shopResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                for (int j = 0, sizeJ = shopResponses.size(); j < sizeJ; j++) {
                                    for (int m = 0, sizeM = shopId.size(); m < sizeM; m++) {
                                        if (shopResponses.get(j).customerId == shopId.get(m)) {
                                            PopEntity kehu = new PopEntity(shopResponses.get(j).customerName, shopResponses.get(j).customerId);
                                            mshoplist.add(kehu);
                                        }
                                    }
                                }
                                mSelectedshopAdapter.notifyDataChanged();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * Builds the invoice-open catalog once and shows a chip for each entry whose description
     * string equals one held in isOpenInvoice. Its PopEntity objects take three arguments, the
     * catalog name, value and description, and MyHandler later stores each chosen entry's sortKey
     * into isOpenInvoice.
     */
    private void isOpenInvoice() {
        if (isOpenInvoices == null) {
            isOpenInvoices = new ArrayList<>();
            OrderType skybilType3 = new OrderType("true", "是", 1);
            isOpenInvoices.add(skybilType3);
            OrderType skybilType2 = new OrderType("false", "否", 2);
            isOpenInvoices.add(skybilType2);
            misOpenInvoicelist = new ArrayList<>();
            for (int j = 0, jSize = isOpenInvoices.size(); j < jSize; j++) {
                // The selected strings are copied to an array on each outer pass; the copy is the
                // same every time, since isOpenInvoice does not change inside the loop.
                String[] invoiceTypes1 = new String[isOpenInvoice.size()];
                isOpenInvoice.toArray(invoiceTypes1);
                PopEntity popEntity = new PopEntity(isOpenInvoices.get(j).name, isOpenInvoices.get(j).value, isOpenInvoices.get(j).description);
                for (String s : invoiceTypes1) {
                    // The break stops at the first match, so a string listed twice in
                    // isOpenInvoice still yields one chip.
                    if (isOpenInvoices.get(j).description.equals(s)) {
                        popEntity.flag = true;
                        misOpenInvoicelist.add(popEntity);
                        break;
                    }
                }
            }
            mSelectisOpenInvoiceAdapter = new TagAdapter<PopEntity>(misOpenInvoicelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvIsOpenInvoice, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gvIsOpenInvoice.setAdapter(mSelectisOpenInvoiceAdapter);
        }
    }

    /**
     * Three fixed invoice kinds with values 1, 2 and 3; an entry becomes a chip when its value
     * appears in invoiceType, once thanks to the break. The catalog and adapter are built only on
     * the first call.
     */
    private void invoiceType() {
        if (invoiceTypes == null) {
            invoiceTypes = new ArrayList<>();
            OrderType skybilType = new OrderType("增值税发票", "增值税发票", 1);
            invoiceTypes.add(skybilType);
            OrderType skybilType1 = new OrderType("普通发票", "普通发票", 2);
            invoiceTypes.add(skybilType1);
            OrderType skybilType2 = new OrderType("无", "无", 3);

            invoiceTypes.add(skybilType2);
            minvoiceTypelist = new ArrayList<>();
            for (int j = 0, jSize = invoiceTypes.size(); j < jSize; j++) {
                PopEntity popEntity = new PopEntity(invoiceTypes.get(j).description, invoiceTypes.get(j).value);
                // The enhanced for loop unboxes each element to int, so a null element in
                // invoiceType would throw here.
                for (int s : invoiceType) {
                    if (invoiceTypes.get(j).value == s) {
                        popEntity.flag = true;
                        minvoiceTypelist.add(popEntity);
                        break;
                    }
                }
            }

            mSelectinvoiceTypeAdapter = new TagAdapter<PopEntity>(minvoiceTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvInvoiceType, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gvInvoiceType.setAdapter(mSelectinvoiceTypeAdapter);
        }
    }

    /**
     * Order-status chips. The adapter is created on each call, but the catalog is fetched only
     * while orderStatuss is null, from the endpoint picked by the request type. The response is
     * handled in PlatOrderStatusadapter().
     */
    private void orderStatus() {
        morderStatuslist = new ArrayList<>();
        mSelectedorderStatusAdapter = new TagAdapter<PopEntity>(morderStatuslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_choose, gvOrderStatus, false);
                tv.setText(s.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvOrderStatus.setAdapter(mSelectedorderStatusAdapter);
        if (orderStatuss == null) {
            // The subscriber is built once before the endpoint is chosen, so the same callback
            // serves both PlatOrderStatus and DeliveryOrderStatus.
            ProgressSubscriber progressSubscriberOnlinePlatOrderStatus = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                @Override
                public void onNext(GlobalResponse<PlatformBack> platformBackGlobalResponse) {
                    PlatOrderStatusadapter(platformBackGlobalResponse);
                }
            }, null);
            if (commodityListRequest.type == 0) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PlatOrderStatus().map(new HttpResultFuncAll<PlatformBack>()), progressSubscriberOnlinePlatOrderStatus);
            } else {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DeliveryOrderStatus().map(new HttpResultFuncAll<PlatformBack>()), progressSubscriberOnlinePlatOrderStatus);
            }
        }
    }

    /**
     * Handles the status catalog for the chip row. On success, the orderStatus list inside
     * resultData becomes the cached catalog, and each entry whose orderStatus is in the selection
     * becomes a chip. The login branch reads msg while the error dialog reads resultMsg.
     */
    private void PlatOrderStatusadapter(GlobalResponse<PlatformBack> platformBackGlobalResponse) {
        if (platformBackGlobalResponse.ret == 2 && platformBackGlobalResponse.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", platformBackGlobalResponse.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() == null) {
            } else {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (platformBackGlobalResponse.errcode == 0) {
            PlatformBack data1 = platformBackGlobalResponse.resultData;
            // Caching the list here lets orderstatus() open the picker later without another
            // request.
            orderStatuss = data1.orderStatus;
            for (int j = 0, jSize = orderStatuss.size(); j < jSize; j++) {
                for (int m = 0, mSize = orderStatus.size(); m < mSize; m++) {
                    if (orderStatuss.get(j).orderStatus == orderStatus.get(m)) {
                        PopEntity orderStatus1 = new PopEntity(orderStatuss.get(j).orderStatusName, orderStatuss.get(j).orderStatus);
                        morderStatuslist.add(orderStatus1);
                    }
                }
            }
            mSelectedorderStatusAdapter.notifyDataChanged();
        } else {
            ToolDialog.setReponse(mContext, platformBackGlobalResponse.resultMsg);
        }
    }

    /**
     * Two fixed order types with values 1 and 2, matched against orderType by value with a break
     * per entry; built only on the first call.
     */
    private void orderType() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            OrderType skybilType = new OrderType("现货", "现货", 1);
            orderTypes.add(skybilType);
            OrderType skybilType1 = new OrderType("期货", "期货", 2);
            orderTypes.add(skybilType1);
            morderTypelist = new ArrayList<>();
            for (int j = 0, jSize = orderTypes.size(); j < jSize; j++) {
                PopEntity popEntity = new PopEntity(orderTypes.get(j).description, orderTypes.get(j).value);
                for (int s : orderType) {
                    if (orderTypes.get(j).value == s) {
                        popEntity.flag = true;
                        morderTypelist.add(popEntity);
                        break;
                    }
                }
            }
            mSelectedorderTypeAdapter = new TagAdapter<PopEntity>(morderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvOrderType, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gvOrderType.setAdapter(mSelectedorderTypeAdapter);
        }
    }

    /**
     * Shipper-company chips. Matching uses String.equals on the shipper code, so each ExpressBean
     * from the server needs a non-null code. The catalog is fetched only while shipperCodes is
     * null and is then reused by setshippercodes().
     */
    private void shipperCode() {
        mshipperCodelist = new ArrayList<>();
        mSelectedshipperCodeAdapter = new TagAdapter<PopEntity>(mshipperCodelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_choose, gv_shipperCode, false);
                tv.setText(s.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gv_shipperCode.setAdapter(mSelectedshipperCodeAdapter);
        if (shipperCodes == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_shippers().map(new HttpResultFuncAll<List<ExpressBean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<ExpressBean>>>() {
                @Override
                public void onNext(GlobalResponse<List<ExpressBean>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (listGlobalResponse.errcode == 0) {
                        shipperCodes = (ArrayList<ExpressBean>) listGlobalResponse.data;
                        for (int j = 0, jSize = shipperCodes.size(); j < jSize; j++) {
                            // Example: server codes [X, Y] and selection ["Y"] give a single chip
                            // labelled with Y's shipper name.
                            for (int m = 0, mSize = shipperCode.size(); m < mSize; m++) {
                                if (shipperCodes.get(j).getShipperCode().equals(shipperCode.get(m))) {
                                    PopEntity shipperCode1 = new PopEntity(shipperCodes.get(j).getShipperName(), shipperCodes.get(j).getShipperCode());
                                    mshipperCodelist.add(shipperCode1);
                                }
                            }
                        }
                        mSelectedshipperCodeAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, listGlobalResponse.resultMsg);
                    }
                }
            }, null));
        }
    }

    /**
     * Payment-type chips in the same pattern: when payTypes is not cached, it is read from
     * resultData.payTypes, and each entry whose payType is in the selection becomes a chip.
     */
    private void payType() {
        mpayTypelist = new ArrayList<>();
        mSelectedpayTypeListAdapter = new TagAdapter<PopEntity>(mpayTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_choose, gvPayType, false);
                tv.setText(s.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvPayType.setAdapter(mSelectedpayTypeListAdapter);
        if (payTypes == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().payType().map(new HttpResultFuncAll<PlatformBack>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                @Override
                public void onNext(GlobalResponse<PlatformBack> platformBackGlobalResponse) {
                    if (platformBackGlobalResponse.ret == 2 && platformBackGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", platformBackGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (platformBackGlobalResponse.errcode == 0) {
                        PlatformBack data1 = platformBackGlobalResponse.resultData;
                        payTypes = data1.payTypes;
                        for (int j = 0, jSize = payTypes.size(); j < jSize; j++) {
                            for (int m = 0, mSize = payType.size(); m < mSize; m++) {
                                if (payTypes.get(j).payType == payType.get(m)) {
                                    PopEntity payType1 = new PopEntity(payTypes.get(j).payTypeName, payTypes.get(j).payType);
                                    mpayTypelist.add(payType1);
                                }
                            }
                        }
                        mSelectedpayTypeListAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, platformBackGlobalResponse.resultMsg);
                    }
                }
            }, null));
        }
    }

    /**
     * Three fixed delivery methods with values 1, 2 and 3. The inner loop has no break, so a value
     * listed twice in shipperMethod adds the same PopEntity twice and shows two chips.
     */
    private void shipperMethod() {
        if (shipperMethodSeriesList == null) {
            shipperMethodSeriesList = new ArrayList<>();
            OrderType skybilType1 = new OrderType("自提", "自提", 1);
            shipperMethodSeriesList.add(skybilType1);
            OrderType skybilType2 = new OrderType("快递", "快递", 2);
            shipperMethodSeriesList.add(skybilType2);
            OrderType skybilType3 = new OrderType("物流", "物流", 3);
            shipperMethodSeriesList.add(skybilType3);
            mshipperMethodlist = new ArrayList<>();
            for (int j = 0, jSize = shipperMethodSeriesList.size(); j < jSize; j++) {
                PopEntity popEntity = new PopEntity(shipperMethodSeriesList.get(j).description, shipperMethodSeriesList.get(j).value);
                for (int m = 0, mSize = shipperMethod.size(); m < mSize; m++) {
                    if (shipperMethodSeriesList.get(j).value == shipperMethod.get(m)) {
                        popEntity.flag = true;
                        mshipperMethodlist.add(popEntity);
                    }
                }
            }
            mSelectedshipperMethodListAdapter = new TagAdapter<PopEntity>(mshipperMethodlist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvShipperMethod, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gvShipperMethod.setAdapter(mSelectedshipperMethodListAdapter);
        }
    }

    /**
     * Six fixed order markings with values 1, 2, 3, 5, 8 and 13, matched by value against
     * orderMarking. As in shipperMethod(), there is no break, so a duplicate value in the
     * selection gives a duplicate chip.
     */
    private void orderMarking() {
        if (orderMarkingResponse == null) {
            orderMarkingResponse = new ArrayList<>();
            OrderType skybilType = new OrderType("灰", "灰", 1);
            orderMarkingResponse.add(skybilType);
            OrderType skybilType1 = new OrderType("红", "红", 2);
            orderMarkingResponse.add(skybilType1);
            OrderType skybilType2 = new OrderType("黄", "黄", 3);
            orderMarkingResponse.add(skybilType2);
            OrderType skybilType3 = new OrderType("绿", "绿", 5);
            orderMarkingResponse.add(skybilType3);
            OrderType skybilType4 = new OrderType("蓝", "蓝", 8);
            orderMarkingResponse.add(skybilType4);
            OrderType skybilType5 = new OrderType("紫", "紫", 13);
            orderMarkingResponse.add(skybilType5);
            morderMarkinglist = new ArrayList<>();
            for (int j = 0; j < orderMarkingResponse.size(); j++) {
                PopEntity popEntity = new PopEntity(orderMarkingResponse.get(j).description, orderMarkingResponse.get(j).value);
                for (int m = 0; m < orderMarking.size(); m++) {
                    if (orderMarkingResponse.get(j).value == orderMarking.get(m)) {
                        popEntity.flag = true;
                        morderMarkinglist.add(popEntity);
                    }
                }
            }
            mSelectedorderMarkingListAdapter = new TagAdapter<PopEntity>(morderMarkinglist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvOrderMarking, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gvOrderMarking.setAdapter(mSelectedorderMarkingListAdapter);
        }
    }

    /**
     * Platform chips: the adapter is attached empty, the list is read from resultData.platform
     * when platformTypes is null, and entries whose platformType is in the selection become chips.
     * The cached list is reused by plat().
     */
    private void platformType() {
        mplatformTypelist = new ArrayList<>();
        mSelectedplatformTypeListAdapter = new TagAdapter<PopEntity>(mplatformTypelist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_choose, gvPlatformType, false);
                tv.setText(s.getTitle());
                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                tv.setTextColor(Color.parseColor("#26a5f1"));
                return tv;
            }
        };
        gvPlatformType.setAdapter(mSelectedplatformTypeListAdapter);
        if (platformTypes == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PlatformType().map(new HttpResultFuncAll<PlatformBack>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                @Override
                public void onNext(GlobalResponse<PlatformBack> platformBack) {
                    if (platformBack.ret == 2 && platformBack.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", platformBack.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (platformBack.errcode == 0) {
                        PlatformBack data1 = platformBack.resultData;
                        platformTypes = data1.platform;
                        for (int j = 0, jSize = platformTypes.size(); j < jSize; j++) {
                            for (int m = 0, mSize = platformType.size(); m < mSize; m++) {
                                if (platformTypes.get(j).platformType == platformType.get(m)) {
                                    PopEntity cancelReason = new PopEntity(platformTypes.get(j).platformTypeName, platformTypes.get(j).platformType);
                                    mplatformTypelist.add(cancelReason);
                                }
                            }
                        }
                        mSelectedplatformTypeListAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, platformBack.resultMsg);
                    }
                }
            }, null));
        }
    }

    /**
     * Five fixed warn types with values 0 to 4. Entries whose value appears in warnType become
     * chips, one per occurrence since there is no break. Values 0 and 1 share a label and differ
     * only in chip colour, which getView() picks from the id.
     */
    private void warnType() {

        if (warnTypes == null) {
            warnTypes = new ArrayList<>();
            OrderType skybilType = new OrderType("缺", "缺", 0);
            warnTypes.add(skybilType);
            OrderType skybilType1 = new OrderType("缺", "缺", 1);
            warnTypes.add(skybilType1);
            OrderType skybilType2 = new OrderType("占", "占", 2);
            warnTypes.add(skybilType2);
            OrderType skybilType3 = new OrderType("部", "部", 3);
            warnTypes.add(skybilType3);
            OrderType skybilType4 = new OrderType("采", "采", 4);
            warnTypes.add(skybilType4);
            mwarnTypelist = new ArrayList<>();
            for (int j = 0; j < warnTypes.size(); j++) {
                PopEntity popEntity = new PopEntity(warnTypes.get(j).description, warnTypes.get(j).value);
                for (int m : warnType) {
                    if (warnTypes.get(j).value == m) {
                        popEntity.flag = true;
                        mwarnTypelist.add(popEntity);
                    }
                }
            }
            mSelectedwarnTypeAdapter = new TagAdapter<PopEntity>(mwarnTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvWarnType, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    // Colour by id: 0 green, 1 red, 2 and 3 from colour resources, 4 yellow; any
                    // other id keeps the text colour from the item layout.
                    switch (s.getId()) {
                        case 0:
                            tv.setTextColor(Color.GREEN);
                            break;
                        case 1:
                            tv.setTextColor(Color.RED);
                            break;
                        case 2:
                            tv.setTextColor(getResources().getColor(R.color.purple));
                            break;
                        case 3:
                            tv.setTextColor(getResources().getColor(R.color.skyblue));
                            break;
                        case 4:
                            tv.setTextColor(Color.YELLOW);
                            break;
                        default:
                            break;
                    }
                    return tv;
                }
            };
            gvWarnType.setAdapter(mSelectedwarnTypeAdapter);
        }
    }

    /**
     * Stock-type chip: three fixed choices with values 0, 1 and 2, and only the one equal to
     * stockType is shown. A stockType outside 0 to 2 shows no chip.
     */
    private void stockType() {
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();
            OrderType skybilType = new OrderType("包含缺货订单", "包含缺货订单", 0);
            StockTypeResponse.add(skybilType);
            OrderType skybilType1 = new OrderType("不含缺货订单", "不含缺货订单", 1);
            StockTypeResponse.add(skybilType1);
            OrderType type2 = new OrderType("只看缺货订单", "只看缺货订单", 2);
            StockTypeResponse.add(type2);
            mStockTypelist = new ArrayList<>();
            for (int j = 0; j < StockTypeResponse.size(); j++) {
                PopEntity popEntity = new PopEntity(StockTypeResponse.get(j).description, StockTypeResponse.get(j).value);
                if (StockTypeResponse.get(j).value == stockType) {
                    popEntity.flag = true;
                    mStockTypelist.add(popEntity);
                }
            }
            // Limits the flow layout to one selected tag, matching the single int stockType.
            gvStockType.setMaxSelectCount(1);
            mSelectedStockTypeListAdapter = new TagAdapter<PopEntity>(mStockTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_invoice_choose, gvStockType, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gvStockType.setAdapter(mSelectedStockTypeListAdapter);
        }
    }

    /**
     * Shop and warehouse pickers return their result through CommACache rather than the intent.
     * The cached list holds every entry, and only entries with flag set are kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are read, so a picker closed another way leaves the shop and
        // warehouse selections as they were. A null list from the cache also leaves them
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == HANDLERWHAT_SHOP) {
                ArrayList<PopEntity> tmp = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (tmp != null) {
                    // The id list and the chip list are cleared together before the rebuild so
                    // that they stay in step. Example: cached entries A (flag true, id 4) and B
                    // (flag false, id 7) leave shopId [4] and a single chip A.
                    shopId.clear();
                    mshoplist.clear();
                    for (PopEntity entity : tmp) {
                        if (entity.flag) {
                            mshoplist.add(entity);
                            shopId.add(entity.getId());
                        }
                    }
                    mSelectedshopAdapter.notifyDataChanged();
                }
            } else if (requestCode == HANDLERWHAT_WARES) {
                ArrayList<PopEntity> tmp = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (tmp != null) {
                    warehouseId.clear();
                    mwarehouselist.clear();
                    for (PopEntity entity : tmp) {
                        if (entity.flag) {
                            mwarehouselist.add(entity);
                            warehouseId.add(entity.getId());
                        }
                    }
                    mSelectedwarehouseAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * Opens the stock-type popup with every choice, flagging the one equal to stockType.
     * StockTypeResponse must exist first; stockType() builds it during initView, and the
     * ll_stockType click builds it if it is null. The answer arrives in MyHandler under
     * HANDLERWHAT_DATASTATE.
     */
    private void setDate() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0; j < StockTypeResponse.size(); j++) {
            PopEntity popEntity = new PopEntity(StockTypeResponse.get(j).description, StockTypeResponse.get(j).value);
            if (StockTypeResponse.get(j).value == stockType) {
                popEntity.flag = true;
            }
            list.add(popEntity);
        }
        // Popup arguments: the activity, the full flagged list, the handler, the message code the
        // handler switches on, and a title string.
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_DATASTATE, "库存类型");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Warn-type popup: all five entries, flagged when their value is in warnType, answered with
     * HANDLERWHAT_warnType. A duplicate value only sets the same flag again, since each entry is
     * added to the list once.
     */
    private void setwarnTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0; j < warnTypes.size(); j++) {
            PopEntity popEntity = new PopEntity(warnTypes.get(j).description, warnTypes.get(j).value);
            for (int m : warnType) {
                if (warnTypes.get(j).value == m) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }

        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_warnType, "订单提醒");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Opens the platform picker, first fetching the list if platformTypes is still null. On
     * success the list is cached and setplat() runs from the callback; on an error only the dialog
     * or the login branch runs and no popup opens.
     */
    private void plat() {
        if (platformTypes == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PlatformType().map(new HttpResultFuncAll<PlatformBack>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                @Override
                public void onNext(GlobalResponse<PlatformBack> platformBack) {
                    if (platformBack.ret == 2 && platformBack.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", platformBack.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (platformBack.errcode == 0) {
                        PlatformBack data1 = platformBack.resultData;
                        platformTypes = data1.platform;
                        setplat();
                    } else {
                        ToolDialog.setReponse(mContext, platformBack.resultMsg);
                    }
                }
            }, null));
        } else {
            setplat();
        }
    }

    /**
     * Builds the full platform list, flagging entries already in platformType; the break ends the
     * search at the first match. Example: selection [3] and platforms with ids 1, 3 and 5 flag
     * only the middle entry.
     */
    private void setplat() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = platformTypes.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(platformTypes.get(j).platformTypeName, platformTypes.get(j).platformType);
            for (int m = 0, mSize = platformType.size(); m < mSize; m++) {
                if (platformTypes.get(j).platformType == platformType.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_PLAT, "平台类型");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Order-marking popup: all six fixed markings, flagged by orderMarking, answered with
     * HANDLERWHAT_ORDERMARK. orderMarkingResponse must be built first, which dosource() and the
     * ll_orderMarking click both ensure.
     */
    private void setorderMarking() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = orderMarkingResponse.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(orderMarkingResponse.get(j).description, orderMarkingResponse.get(j).value);
            for (int m = 0, mSize = orderMarking.size(); m < mSize; m++) {
                if (orderMarkingResponse.get(j).value == orderMarking.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_ORDERMARK, "订单标记");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Delivery-method popup: the three methods, flagged by shipperMethod, answered with
     * HANDLERWHAT_Shipper.
     */
    private void setshipperMethod() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = shipperMethodSeriesList.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(shipperMethodSeriesList.get(j).description, shipperMethodSeriesList.get(j).value);
            for (int m = 0, mSize = shipperMethod.size(); m < mSize; m++) {
                if (shipperMethodSeriesList.get(j).value == shipperMethod.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }

        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_Shipper, "配送方式");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Shipper-company popup: each cached ExpressBean becomes an entry built from its name and
     * code, flagged when its code is in shipperCode by string equality, and answered with
     * HANDLERWHAT_ShipperCode. shipperCodes must be loaded, which the ll_shipperCode click
     * ensures.
     */
    private void setshippercodes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = shipperCodes.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(shipperCodes.get(j).getShipperName(), shipperCodes.get(j).getShipperCode());
            for (int m = 0, mSize = shipperCode.size(); m < mSize; m++) {
                if (shipperCodes.get(j).getShipperCode().equals(shipperCode.get(m))) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_ShipperCode, "物流公司");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Payment-type popup over the cached payTypes, flagged by payType and answered with
     * HANDLERWHAT_PAYTYPE; the ll_payType click loads payTypes first when needed.
     */
    private void setpayTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = payTypes.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(payTypes.get(j).payTypeName, payTypes.get(j).payType);
            for (int m = 0, mSize = payType.size(); m < mSize; m++) {
                if (payTypes.get(j).payType == payType.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_PAYTYPE, "付款方式");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Order-type popup over orderTypes, flagged by orderType and answered with HANDLERWHAT_ORDER.
     */
    private void setorderTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = orderTypes.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(orderTypes.get(j).description, orderTypes.get(j).value);
            for (int m = 0, mSize = orderType.size(); m < mSize; m++) {
                if (orderTypes.get(j).value == orderType.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_ORDER, "订单状态");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Invoice-open popup. Entries use the same three-argument PopEntity as isOpenInvoice(), are
     * flagged when the catalog description string is in isOpenInvoice, and are answered with
     * HANDLERWHAT_iSOPEN.
     */
    private void setIsOpen() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = isOpenInvoices.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(isOpenInvoices.get(j).name, isOpenInvoices.get(j).value, isOpenInvoices.get(j).description);
            for (int m = 0, mSize = isOpenInvoice.size(); m < mSize; m++) {
                if (isOpenInvoices.get(j).description.equals(isOpenInvoice.get(m))) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_iSOPEN, "是否开发票");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Invoice-type popup over the three fixed kinds, flagged by invoiceType and answered with
     * HANDLERWHAT_invoiceType.
     */
    private void setinvoiceTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = invoiceTypes.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(invoiceTypes.get(j).description, invoiceTypes.get(j).value);
            for (int m = 0, mSize = invoiceType.size(); m < mSize; m++) {
                if (invoiceTypes.get(j).value == invoiceType.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_invoiceType, "发票类型");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Opens the order-status picker. When the catalog is missing, it is fetched from the endpoint
     * chosen by request type and the callback opens the popup; otherwise the popup opens at once
     * through orderStatuss().
     */
    private void orderstatus() {
        if (orderStatuss == null) {
            ProgressSubscriber onlinePlatOrderStatus = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                @Override
                public void onNext(GlobalResponse<PlatformBack> orderStatusGlobalResponse) {
                    PlatOrderStatusorderStatuss(orderStatusGlobalResponse);
                }
            }, null);
            if (commodityListRequest.type == 0) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().PlatOrderStatus().map(new HttpResultFuncAll<PlatformBack>()), onlinePlatOrderStatus);
            } else {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DeliveryOrderStatus().map(new HttpResultFuncAll<PlatformBack>()), onlinePlatOrderStatus);
            }

        } else {
            orderStatuss();
        }
    }

    /**
     * Like PlatOrderStatusadapter(), but on success it caches the list and opens the popup instead
     * of filling chips.
     */
    private void PlatOrderStatusorderStatuss(GlobalResponse<PlatformBack> orderStatusGlobalResponse) {
        if (orderStatusGlobalResponse.ret == 2 && orderStatusGlobalResponse.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", orderStatusGlobalResponse.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() == null) {
            } else {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (orderStatusGlobalResponse.errcode == 0) {
            PlatformBack data = orderStatusGlobalResponse.resultData;
            orderStatuss = data.orderStatus;
            orderStatuss();
        } else {
            ToolDialog.setReponse(mContext, orderStatusGlobalResponse.resultMsg);
        }
    }

    /**
     * Popup over the cached statuses, flagged when orderStatus contains the entry's id, answered
     * with HANDLERWHAT_staus.
     */
    private void orderStatuss() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int j = 0, jSize = orderStatuss.size(); j < jSize; j++) {
            PopEntity cancelReason = new PopEntity(orderStatuss.get(j).orderStatusName, orderStatuss.get(j).orderStatus);
            for (int m = 0, mSize = orderStatus.size(); m < mSize; m++) {
                if (orderStatuss.get(j).orderStatus == orderStatus.get(m)) {
                    cancelReason.flag = true;
                    break;
                }
            }
            list.add(cancelReason);
        }
        GoodsInfoChoicePopView popView = new GoodsInfoChoicePopView(this, list, mMyHandler, HANDLERWHAT_staus, "下单方式");
        popView.showAsDropDown(view_pop_hold);
    }

    /**
     * Opens the warehouse picker, loading the warehouse list first if it was never loaded. An
     * errcode other than 0 and the login case shows a toast and opens nothing.
     */
    private void warehouseId() {
        if (mWarehouseResponse == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryWarehouseList().map(
                            new HttpResultFuncAll<ArrayList<WarehouseResponse>>()
                    ),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {

                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                mWarehouseResponse = new ArrayList<>(arrayListGlobalResponse.data);
                                setWare();
                            } else {
                                ToastManage.s(getContext(), arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        } else {
            setWare();
        }
    }

    /**
     * Passes the warehouse choice to SearchFilterActivtiy through CommACache rather than the
     * intent. Each warehouse is saved with its flag set when its id is in warehouseId, then the
     * activity starts with request code HANDLERWHAT_WARES, and onActivityResult() reads the same
     * cache back.
     */
    private void setWare() {
        ArrayList<PopEntity> mList = new ArrayList<>();
        for (int j = 0; j < mWarehouseResponse.size(); j++) {
            PopEntity CG = new PopEntity(mWarehouseResponse.get(j).warehouseName, mWarehouseResponse.get(j).warehouseId);
            // The flag is cleared first and set only by a match below, so each saved entry
            // reflects the current selection alone.
            CG.flag = false;
            for (int m = 0, sizeM = warehouseId.size(); m < sizeM; m++) {
                if (mWarehouseResponse.get(j).warehouseId == warehouseId.get(m)) {
                    CG.flag = true;
                }
            }
            mList.add(CG);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mList);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "发货仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_WARES);
    }

    /**
     * Opens the shop picker, using the cached shopResponses when present and otherwise fetching
     * them first; the activity is passed to the ProgressSubscriber as in shop().
     */
    private void shopId() {
        if (shopResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                shopResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                setshopId();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setshopId();
        }
    }

    /**
     * Same hand-off as setWare() for shops: matched on customerId, saved through CommACache and
     * started with request code HANDLERWHAT_SHOP.
     */
    private void setshopId() {
        ArrayList<PopEntity> mList = new ArrayList<>();

        for (int j = 0; j < shopResponses.size(); j++) {
            PopEntity CG = new PopEntity(shopResponses.get(j).customerName, shopResponses.get(j).customerId);
            CG.flag = false;
            for (int m = 0, sizeM = shopId.size(); m < sizeM; m++) {
                if (shopResponses.get(j).customerId == shopId.get(m)) {
                    CG.flag = true;
                }
            }
            mList.add(CG);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mList);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "归属门店");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, HANDLERWHAT_SHOP);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_shopId, R.id.ll_orderType, R.id.ll_payType, R.id.ll_warnType, R.id.ll_stockType, R.id.ll_invoiceType, R.id.ll_isOpenInvoice, R.id.ll_orderMarking, R.id.ll_orderStatus, R.id.ll_shipperCode, R.id.ll_shipperMethod, R.id.ll_warehouseId, R.id.tv_payDate1, R.id.tv_payDate2, R.id.tv_orderDate1, R.id.tv_orderDate2, R.id.ll_platformType, R.id.tv_planDeliveryDate1, R.id.tv_planDeliveryDate2, R.id.btn_goods_search_reset, R.id.btn_goods_search_ok, R.id.btn_goods_search_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shopId:
                shopId();
                break;
            case R.id.ll_warehouseId:
                warehouseId();
                break;
            // Builds the order-type catalog with the same entries as orderType() when it is null;
            // both branches end in setorderTypes().
            case R.id.ll_orderType:
                if (orderTypes == null) {
                    orderTypes = new ArrayList<>();
                    OrderType skybilType = new OrderType("现货", "现货", 1);
                    orderTypes.add(skybilType);
                    OrderType skybilType1 = new OrderType("期货", "期货", 2);
                    orderTypes.add(skybilType1);
                    setorderTypes();
                } else {
                    setorderTypes();
                }
                break;
            // Loads payTypes from the server on first use and opens the popup from the callback;
            // later clicks use the cached list directly.
            case R.id.ll_payType:
                if (payTypes == null) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().payType().map(new HttpResultFuncAll<PlatformBack>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PlatformBack>>() {
                        @Override
                        public void onNext(GlobalResponse<PlatformBack> platformBackGlobalResponse) {
                            if (platformBackGlobalResponse.ret == 2 && platformBackGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", platformBackGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (platformBackGlobalResponse.errcode == 0) {
                                PlatformBack data1 = platformBackGlobalResponse.resultData;
                                payTypes = data1.payTypes;
                                setpayTypes();
                            } else {
                                ToolDialog.setReponse(mContext, platformBackGlobalResponse.resultMsg);
                            }
                        }
                    }, null));
                } else {
                    setpayTypes();
                }
                break;
            // Builds the stock-type catalog if it is null, with the same three values as
            // stockType(), then opens the popup through setDate().
            case R.id.ll_stockType:
                if (StockTypeResponse == null) {
                    StockTypeResponse = new ArrayList<>();
                    OrderType skybilType = new OrderType("包含缺货订单", "包含缺货订单", 0);
                    StockTypeResponse.add(skybilType);
                    OrderType skybilType1 = new OrderType("不含缺货订单", "不含缺货订单", 1);
                    StockTypeResponse.add(skybilType1);
                    OrderType type2 = new OrderType("只看缺货订单", "只看缺货订单", 2);
                    StockTypeResponse.add(type2);
                    setDate();
                } else {
                    setDate();
                }
                break;
            // Builds the warn-type catalog if it is null, with the same five values as warnType(),
            // then opens the popup.
            case R.id.ll_warnType:
                if (warnTypes == null) {
                    warnTypes = new ArrayList<>();
                    OrderType skybilType = new OrderType("缺", "缺", 0);
                    warnTypes.add(skybilType);
                    OrderType skybilType1 = new OrderType("缺", "缺", 1);
                    warnTypes.add(skybilType1);
                    OrderType skybilType2 = new OrderType("占", "占", 2);
                    warnTypes.add(skybilType2);
                    OrderType skybilType3 = new OrderType("部", "部", 3);
                    warnTypes.add(skybilType3);
                    OrderType skybilType4 = new OrderType("采", "采", 4);
                    warnTypes.add(skybilType4);
                    setwarnTypes();

                } else {
                    setwarnTypes();
                }
                break;
            // Date fields: TimePickerHelp writes the chosen date into the tapped TextView, and
            // data() reads that text when OK is pressed.
            case R.id.tv_orderDate1:
                TimePickerHelp.showTime(this, tvOrderDate1);
                break;
            case R.id.tv_orderDate2:
                TimePickerHelp.showTime(this, tvOrderDate2);
                break;
            case R.id.tv_payDate1:
                TimePickerHelp.showTime(this, tvPayDate1);
                break;
            case R.id.tv_payDate2:
                TimePickerHelp.showTime(this, tvPayDate2);
                break;
            case R.id.tv_planDeliveryDate1:
                TimePickerHelp.showTime(this, tvPlanDeliveryDate1);
                break;
            case R.id.tv_planDeliveryDate2:
                TimePickerHelp.showTime(this, tvPlanDeliveryDate2);
                break;
            // Builds the invoice-open catalog if it is null, with the same entries as
            // isOpenInvoice(), then opens the popup.
            case R.id.ll_isOpenInvoice:
                if (isOpenInvoices == null) {
                    isOpenInvoices = new ArrayList<>();
                    OrderType skybilType = new OrderType("true", "是", 1);
                    isOpenInvoices.add(skybilType);
                    OrderType skybilType2 = new OrderType("false", "否", 2);
                    isOpenInvoices.add(skybilType2);
                    setIsOpen();
                } else {
                    setIsOpen();
                }
                break;
            // Builds the invoice-type catalog if it is null, with values 1, 2 and 3 as in
            // invoiceType(), then opens the popup.
            case R.id.ll_invoiceType:
                if (invoiceTypes == null) {
                    invoiceTypes = new ArrayList<>();
                    OrderType skybilType = new OrderType("增值税发票", "增值税发票", 1);
                    invoiceTypes.add(skybilType);
                    OrderType skybilType2 = new OrderType("普通发票", "普通发票", 2);
                    invoiceTypes.add(skybilType2);
                    OrderType skybilType3 = new OrderType("无", "无", 3);
                    invoiceTypes.add(skybilType3);
                    setinvoiceTypes();
                } else {
                    setinvoiceTypes();
                }
                break;
            // Order status goes through orderstatus(), which handles both the fetch and the popup.
            case R.id.ll_orderStatus:
                orderstatus();
                break;
            // Builds the six order markings if they are null, with the same values as
            // orderMarking(), then opens the popup.
            case R.id.ll_orderMarking:
                if (orderMarkingResponse == null) {
                    orderMarkingResponse = new ArrayList<>();
                    OrderType skybilType = new OrderType("灰", "灰", 1);
                    orderMarkingResponse.add(skybilType);
                    OrderType skybilType2 = new OrderType("红", "红", 2);
                    orderMarkingResponse.add(skybilType2);
                    OrderType skybilType3 = new OrderType("黄", "黄", 3);
                    orderMarkingResponse.add(skybilType3);
                    OrderType skybilType4 = new OrderType("绿", "绿", 5);
                    orderMarkingResponse.add(skybilType4);
                    OrderType skybilType5 = new OrderType("蓝", "蓝", 8);
                    orderMarkingResponse.add(skybilType5);
                    OrderType skybilType6 = new OrderType("紫", "紫", 13);
                    orderMarkingResponse.add(skybilType6);
                    setorderMarking();
                } else {
                    setorderMarking();
                }
                break;
            // Platforms go through plat(), which fetches the list when it is not cached.
            case R.id.ll_platformType:
                plat();
                break;
            // Builds the delivery methods if they are null, with values 1 to 3 as in
            // shipperMethod(), then opens the popup.
            case R.id.ll_shipperMethod:
                if (shipperMethodSeriesList == null) {
                    shipperMethodSeriesList = new ArrayList<>();
                    OrderType skybilType1 = new OrderType("自提", "自提", 1);
                    shipperMethodSeriesList.add(skybilType1);
                    OrderType skybilType2 = new OrderType("快递", "快递", 2);
                    shipperMethodSeriesList.add(skybilType2);
                    OrderType skybilType3 = new OrderType("物流", "物流", 3);
                    shipperMethodSeriesList.add(skybilType3);
                    setshipperMethod();
                } else {
                    setshipperMethod();
                }
                break;
            // Loads the shipper companies on first use and opens the popup from the callback;
            // later clicks use the cached list.
            case R.id.ll_shipperCode:
                if (shipperCodes == null) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_shippers().map(new HttpResultFuncAll<List<ExpressBean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<ExpressBean>>>() {
                        @Override
                        public void onNext(GlobalResponse<List<ExpressBean>> listGlobalResponse) {
                            if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (listGlobalResponse.errcode == 0) {
                                shipperCodes = (ArrayList<ExpressBean>) listGlobalResponse.data;
                                setshippercodes();
                            } else {
                                ToolDialog.setReponse(mContext, listGlobalResponse.resultMsg);
                            }
                        }
                    }, null));
                } else {
                    setshippercodes();
                }
                break;
            // Clears every criterion on screen without leaving the activity; see reset().
            case R.id.btn_goods_search_reset:
                reset();
                break;
            case R.id.btn_goods_search_ok:
                okOnclick();
                break;
            // Cancel also reports RESULT_OK, but its intent carries no "request" extra, unlike the
            // one from okOnclick().
            case R.id.btn_goods_search_cancel:
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Commits the filter. The list fields and stockType are copied onto the request first, then
     * the typed ranges are parsed. A NumberFormatException shows a toast and returns, so the
     * screen stays open. On success the request is logged as JSON and returned under "request"
     * with RESULT_OK.
     */
    void okOnclick() {
        commodityListRequest.platformType = platformType;
        commodityListRequest.shopId = shopId;
        commodityListRequest.warehouseId = warehouseId;
        commodityListRequest.orderMarking = orderMarking;
        commodityListRequest.shipperMethod = shipperMethod;
        commodityListRequest.shipperCode = shipperCode;
        commodityListRequest.payType = payType;
        commodityListRequest.orderType = orderType;
        commodityListRequest.orderStatus = orderStatus;
        commodityListRequest.isOpenInvoice = isOpenInvoice;
        commodityListRequest.invoiceType = invoiceType;
        commodityListRequest.warnType = warnType;
        commodityListRequest.stockType = stockType;
        // When parsing fails, the list fields assigned above are already on the request object,
        // and each range keeps whatever value it had before the failing parse.
        try {
            amount3Quantities();
        } catch (NumberFormatException e) {
            ToastManage.s(getContext(), "请输入正确的数字");
            return;
        }
        Log.e("-----", ToolGson.toJson(commodityListRequest));
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Turns each pair of date fields into a request range. An empty start becomes the low sentinel
     * and an empty end becomes the high sentinel. When both ends are sentinels the field is set to
     * null and the range is dropped; otherwise the two-element array is stored. Example: empty
     * start and end X give [low sentinel, X], and both empty give null.
     */
    private void data() {
        String data1 = "1970-01-01";
        String data2 = "2200-01-01";
        String[] data = new String[]{data1, data2};
        if (tvOrderDate1.getText().toString() == null || tvOrderDate1.getText().toString().trim().equals("")) {
            if (!(tvOrderDate2.getText().toString() == null || tvOrderDate2.getText().toString().trim().equals(""))) {
                data1 = "1970-01-01";
                data2 = tvOrderDate2.getText().toString();
            }
        } else {
            data1 = tvOrderDate1.getText().toString();
            if (tvOrderDate2.getText().toString() == null || tvOrderDate2.getText().toString().trim().equals("")) {
                data2 = "2200-01-01";
            } else {
                data2 = tvOrderDate2.getText().toString();
            }
        }

        data[0] = data1;
        data[1] = data2;

        // A range made of both sentinels means no filter, so the request field becomes null rather
        // than an array.
        if (data[0].equals("1970-01-01") && data[1].equals("2200-01-01")) {
            commodityListRequest.orderDate = null;
        } else {
            commodityListRequest.orderDate = data;
        }

        // Pay dates follow the same rule. The sentinels are reset and a new array is created,
        // because the previous array may now be held by commodityListRequest.orderDate and must
        // not be overwritten.
        data1 = "1970-01-01";
        data2 = "2200-01-01";
        data = new String[]{data1, data2};
        if (tvPayDate1.getText().toString() == null || tvPayDate1.getText().toString().trim().equals("")) {
            if (!(tvPayDate2.getText().toString() == null || tvPayDate2.getText().toString().trim().equals(""))) {
                data2 = tvPayDate2.getText().toString();
            }
        } else {
            data1 = tvPayDate1.getText().toString();
            if (!(tvPayDate2.getText().toString() == null || tvPayDate2.getText().toString().trim().equals(""))) {
                data2 = tvPayDate2.getText().toString();
            }
        }

        data[0] = data1;
        data[1] = data2;

        if (data[0].equals("1970-01-01") && data[1].equals("2200-01-01")) {
            commodityListRequest.payDate = null;
        } else {
            commodityListRequest.payDate = data;
        }

        // Planned delivery dates follow the same rule with their own new array, stored in
        // planDeliveryDate or set to null when both ends are sentinels.
        data1 = "1970-01-01";
        data2 = "2200-01-01";
        data = new String[]{data1, data2};

        if (tvPlanDeliveryDate1.getText().toString() == null || tvPlanDeliveryDate1.getText().toString().trim().equals("")) {
            if (!(tvPlanDeliveryDate2.getText().toString() == null || tvPlanDeliveryDate2.getText().toString().trim().equals(""))) {
                data2 = tvPlanDeliveryDate2.getText().toString();
            }
        } else {
            data1 = tvPlanDeliveryDate1.getText().toString();
            if (!(tvPlanDeliveryDate2.getText().toString() == null || tvPlanDeliveryDate2.getText().toString().trim().equals(""))) {
                data2 = tvPlanDeliveryDate2.getText().toString();
            }
        }

        data[0] = data1;
        data[1] = data2;

        if (data[0].equals("1970-01-01") && data[1].equals("2200-01-01")) {
            commodityListRequest.planDeliveryDate = null;
        } else {
            commodityListRequest.planDeliveryDate = data;
        }
    }

    /**
     * Parses the shipping-cost and cubage pairs as double. Unlike the dates, these ranges are
     * stored even when both fields are empty, with Integer.MIN_VALUE and Integer.MAX_VALUE widened
     * to double for the empty bounds. Example: "2.5" and empty give [2.5, 2147483647.0], which
     * dosource() shows again as "2.5" and empty. Text that is not a number throws
     * NumberFormatException to okOnclick().
     */
    private void amount3Quantities() {
        double data1 = Integer.MIN_VALUE;
        double data2 = Integer.MAX_VALUE;
        double[] data = new double[]{data1, data2};
        if (tvCostShipperAmount1.getText().toString().trim().equals("")) {
            if (!tvCostShipperAmount2.getText().toString().trim().equals("")) {
                data2 = Double.parseDouble(tvCostShipperAmount2.getText().toString());
            }
        } else {
            data1 = Double.parseDouble(tvCostShipperAmount1.getText().toString());
            if (!tvCostShipperAmount2.getText().toString().trim().equals("")) {
                data2 = Double.parseDouble(tvCostShipperAmount2.getText().toString());
            }
        }

        data[0] = data1;
        data[1] = data2;
        commodityListRequest.costShipperAmount = data;

        // A new array again, because the cost array is now held by the request.
        data1 = Integer.MIN_VALUE;
        data2 = Integer.MAX_VALUE;
        data = new double[]{data1, data2};

        if (tvTheoryCubage1.getText().toString().trim().equals("")) {
            if (!tvTheoryCubage2.getText().toString().trim().equals("")) {
                data2 = Double.parseDouble(tvTheoryCubage2.getText().toString());
            }
        } else {
            data1 = Double.parseDouble(tvTheoryCubage1.getText().toString());
            if (!tvTheoryCubage2.getText().toString().trim().equals("")) {
                data2 = Double.parseDouble(tvTheoryCubage2.getText().toString());
            }
        }
        data[0] = data1;
        data[1] = data2;
        commodityListRequest.theoryCubage = data;

        // The int quantities and then the dates follow; if the double parsing above throws,
        // neither of them runs.
        quantity();
        data();
    }

    /**
     * Same range rule as amount3Quantities(), using int sentinels Integer.MIN_VALUE and
     * Integer.MAX_VALUE. For example, "" to "3" gives [MIN_VALUE, 3]. Integer.parseInt throws on
     * any trimmed text that is not an int.
     */
    private void quantity() {
        int data1 = Integer.MIN_VALUE;
        int data2 = Integer.MAX_VALUE;
        int[] data = new int[]{data1, data2};
        if (tvOrderQuantity1.getText().toString().trim().equals("")) {
            if (!tvOrderQuantity2.getText().toString().trim().equals("")) {
                data2 = Integer.parseInt(tvOrderQuantity2.getText().toString().trim());
            }
        } else {
            data1 = Integer.parseInt(tvOrderQuantity1.getText().toString().trim());
            if (!tvOrderQuantity2.getText().toString().trim().equals("")) {
                data2 = Integer.parseInt(tvOrderQuantity2.getText().toString().trim());
            }
        }

        data[0] = data1;
        data[1] = data2;
        commodityListRequest.orderQuantity = data;

        // A new array for goods quantity, since orderQuantity now holds the first one; the same
        // sentinel rule applies.
        data1 = Integer.MIN_VALUE;
        data2 = Integer.MAX_VALUE;
        data = new int[]{data1, data2};
        if (tvGoodsQuantity1.getText().toString().trim().equals("")) {
            if (!tvGoodsQuantity2.getText().toString().trim().equals("")) {
                data2 = Integer.parseInt(tvGoodsQuantity2.getText().toString());
            }
        } else {
            data1 = Integer.parseInt(tvGoodsQuantity1.getText().toString());
            if (!tvGoodsQuantity2.getText().toString().trim().equals("")) {
                data2 = Integer.parseInt(tvGoodsQuantity2.getText().toString());
            }
        }
        data[0] = data1;
        data[1] = data2;
        commodityListRequest.goodsQuantity = data;
    }

    /**
     * Clears every criterion. Each chip list is emptied and redrawn, each selection field gets a
     * new empty list, stockType returns to 0, every text range is blanked, and a CommACache entry
     * is removed. It uses the chip lists and adapters created during initView. New lists are
     * assigned instead of clearing the old ones, so lists still held by the request keep the old
     * choice until okOnclick() copies the new ones over.
     */
    private void reset() {
        stockType = 0;
        mStockTypelist.clear();
        mSelectedStockTypeListAdapter.notifyDataChanged();

        mwarnTypelist.clear();
        mSelectedwarnTypeAdapter.notifyDataChanged();
        warnType = new ArrayList<>();

        mplatformTypelist.clear();
        mSelectedplatformTypeListAdapter.notifyDataChanged();
        platformType = new ArrayList<>();

        morderMarkinglist.clear();
        mSelectedorderMarkingListAdapter.notifyDataChanged();
        orderMarking = new ArrayList<>();

        mshipperMethodlist.clear();
        mSelectedshipperMethodListAdapter.notifyDataChanged();
        shipperMethod = new ArrayList<>();

        mshipperMethodlist.clear();
        mSelectedshipperMethodListAdapter.notifyDataChanged();
        shipperMethod = new ArrayList<>();

        mshipperCodelist.clear();
        mSelectedshipperCodeAdapter.notifyDataChanged();
        shipperCode = new ArrayList<>();

        mpayTypelist.clear();
        mSelectedpayTypeListAdapter.notifyDataChanged();
        payType = new ArrayList<>();

        morderTypelist.clear();
        mSelectedorderTypeAdapter.notifyDataChanged();
        orderType = new ArrayList<>();

        morderStatuslist.clear();
        mSelectedorderStatusAdapter.notifyDataChanged();
        orderStatus = new ArrayList<>();

        minvoiceTypelist.clear();
        mSelectinvoiceTypeAdapter.notifyDataChanged();
        invoiceType = new ArrayList<>();

        misOpenInvoicelist.clear();
        mSelectisOpenInvoiceAdapter.notifyDataChanged();
        isOpenInvoice = new ArrayList<>();

        mshoplist.clear();
        mSelectedshopAdapter.notifyDataChanged();
        shopId = new ArrayList<>();

        mwarehouselist.clear();
        mSelectedwarehouseAdapter.notifyDataChanged();
        warehouseId = new ArrayList<>();
        tvOrderDate1.setText("");
        tvOrderDate2.setText("");
        tvPayDate1.setText("");
        tvPayDate2.setText("");
        tvOrderQuantity1.setText("");
        tvOrderQuantity2.setText("");
        tvGoodsQuantity1.setText("");
        tvGoodsQuantity2.setText("");
        tvCostShipperAmount1.setText("");
        tvCostShipperAmount2.setText("");
        tvTheoryCubage1.setText("");
        tvTheoryCubage2.setText("");
        tvPlanDeliveryDate1.setText("");
        tvPlanDeliveryDate2.setText("");
        // Also drops a cached list through CommACache.removeThreeshoplistResponseArrayList.
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
    }

    /**
     * The remaining BaseActivity hooks do no work on this screen; isNeedRefreshBroadcast returns
     * false and setMenuResId returns 0.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Receives the choice from each GoodsInfoChoicePopView. It overrides dispatchMessage(), calls
     * super first and then switches on msg.what. Each case reads the ArrayList<PopEntity> stored
     * under "popvalue" and ignores the message when it is absent. Otherwise it clears the
     * selection field and its chip list, refills both from the entries with flag set, and redraws
     * the chips.
     */
    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msgcg) {
            super.dispatchMessage(msgcg);
            int what = msgcg.what;
            Bundle mDate;
            mDate = msgcg.getData();
            switch (what) {
                // Example: entries [1 flag true, 2 flag false, 3 flag true] leave shipperMethod
                // [1, 3] and chips for 1 and 3, in the popup's order.
                case HANDLERWHAT_Shipper:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        shipperMethod.clear();
                        mshipperMethodlist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                mshipperMethodlist.add(entity);
                                shipperMethod.add(entity.getId());
                            }
                        }
                        mSelectedshipperMethodListAdapter.notifyDataChanged();
                    }
                    break;
                // Shipper codes are strings, so each chosen entry's value is read with getTitle2()
                // instead of getId().
                case HANDLERWHAT_ShipperCode:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        shipperCode.clear();
                        mshipperCodelist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                mshipperCodelist.add(entity);
                                shipperCode.add(entity.getTitle2());
                            }
                        }
                        mSelectedshipperCodeAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_PAYTYPE:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        payType.clear();
                        mpayTypelist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                mpayTypelist.add(entity);
                                payType.add(entity.getId());
                            }
                        }
                        mSelectedpayTypeListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_ORDER:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        orderType.clear();
                        morderTypelist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                morderTypelist.add(entity);
                                orderType.add(entity.getId());
                            }
                        }
                        mSelectedorderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_invoiceType:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        invoiceType.clear();
                        minvoiceTypelist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                minvoiceTypelist.add(entity);
                                invoiceType.add(entity.getId());
                            }
                        }
                        mSelectinvoiceTypeAdapter.notifyDataChanged();
                    }
                    break;
                // Invoice-open choices are strings as well; each chosen entry's sortKey is stored.
                case HANDLERWHAT_iSOPEN:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        isOpenInvoice.clear();
                        misOpenInvoicelist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                misOpenInvoicelist.add(entity);
                                isOpenInvoice.add(entity.sortKey);
                            }
                        }
                        mSelectisOpenInvoiceAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_staus:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        morderStatuslist.clear();
                        orderStatus.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                morderStatuslist.add(entity);
                                orderStatus.add(entity.getId());
                            }
                        }
                        mSelectedorderStatusAdapter.notifyDataChanged();
                    }
                    break;

                // Single-valued: stockType starts at 0 and each flagged entry overwrites it, so
                // the last flagged entry wins and a list with nothing flagged leaves 0.
                case HANDLERWHAT_DATASTATE:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        mStockTypelist.clear();
                        stockType = 0;
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                mStockTypelist.add(entity);
                                stockType = entity.getId();
                            }
                        }
                        mSelectedStockTypeListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_warnType:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        mwarnTypelist.clear();
                        warnType.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                mwarnTypelist.add(entity);
                                warnType.add(entity.getId());
                            }
                        }
                        mSelectedwarnTypeAdapter.notifyDataChanged();
                    }
                    break;

                case HANDLERWHAT_PLAT:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        mplatformTypelist.clear();
                        platformType.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                mplatformTypelist.add(entity);
                                platformType.add(entity.getId());
                            }
                        }
                        mSelectedplatformTypeListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_ORDERMARK:
                    if (mDate.getSerializable("popvalue") != null) {
                        ArrayList<PopEntity> stringArrayListExtra = (ArrayList<PopEntity>) mDate.getSerializable("popvalue");
                        orderMarking.clear();
                        morderMarkinglist.clear();
                        for (PopEntity entity : stringArrayListExtra) {
                            if (entity.flag) {
                                morderMarkinglist.add(entity);
                                orderMarking.add(entity.getId());
                            }
                        }
                        mSelectedorderMarkingListAdapter.notifyDataChanged();
                    }
                    break;
                // Codes with no case here are ignored.
                default:
                    break;
            }
        }
    }
}
