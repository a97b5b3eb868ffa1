/*
 * Builds and saves a transfer ticket that moves goods between two shops. Outgoing lines live in
 * mInvoiceProductLsit (transfer type 1) and incoming lines in mInvoiceProductRefundLsit (type 2).
 * initView prepares both lists and loads the brand, season and year choices; doBusiness either
 * loads an existing ticket through show(ShopTransferResponse) or asks the server for a new ticket
 * id, and it also loads the warehouses. Picking goods or tapping a row runs two commodityInfo
 * lookups, one per shop, which set outPrice and inPrice before InvoiceColorNumActivity opens; its
 * request code 2 result is merged into one or both lists. refresh and refresh2 prune and total the
 * lists, and saveInvoice flattens them into ShopTransferDetail records that save sends.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import android.widget.Toast;
import butterknife.OnClick;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.widget.popmenu.PopMenuView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import java.util.Calendar;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.ShopTransferDetail;
import java.util.List;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import android.os.Handler;
import android.os.Message;
import cn.altavio.www.R2;

/**
 * Screen state lives in the fields below and in saleDeliveryModRequest, the request body that save
 * sends. Picker results reach that state in two ways: through MyHandler when a popup menu is used,
 * or through onActivityResult when a full-screen picker is used. Both paths write the same fields.
 */
public class ShopTransferActivity extends BaseActivity {

    //门店调出分店
    private static final int HANDLERWHAT_OUT_SHOP = 0x01;
    //门店补货类型
    private static final int HANDLERWHAT_TYPE = 0x02;
    //仓调出仓库
    private static final int HANDLERWHAT_OUT_WAREHOUSE = 0x03;
    //门店调入分店
    private static final int HANDLERWHAT_IN_SHOP = 0x04;
    //仓调入仓库
    private static final int HANDLERWHAT_IN_WAREHOUSE = 0x05;
    /**
     * Value 6 is also the request code that ll_invoice_searchOnclick gives to GoodsInfoActivity,
     * and onActivityResult handles it as a picked goods item.
     */
    private static final int HANDLERWHAT_GOODS = 0x06;
    //选择年份
    private static final int HANDLERWHAT_YEAR = 0x08;
    //选择季节类型
    private static final int HANDLERWHAT_SEASON = 0x0a;
    //选择品牌
    private static final int HANDLERWHAT_PINPAI = 0x0b;
    //门店调入补货类型
    private static final int HANDLERWHAT_TYPET = 0x06;

    /**
     * Tapping this row opens the remark dialog in ll_remakerOnclick. The text currently shown in
     * tv_remaker becomes that dialog's starting text.
     */
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    /**
     * Opens the ticket discount dialog in tv_rabateOnclick. An accepted value reprices every row
     * of both lists through show(double).
     */
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    /**
     * Out-shop picker bound to ll_customer(). show(ShopTransferResponse) removes its click
     * listener when a loaded ticket must not change shops.
     */
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Hidden in initView together with ll_scancode, so neither the import menu nor the scan row is
     * offered on this screen.
     */
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    /**
     * Shows the chosen out warehouse. "未选择" is shown when a loaded ticket carries warehouse id 0.
     */
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    /**
     * Made visible by show(ShopTransferResponse) only when the loaded ticket's out shop is named
     * "本店"; tapping it runs ll_send_warehouse().
     */
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    /**
     * Outgoing lines. Each row gets a right-side swipe delete from swipeMenuCreator, and a tap on
     * a row goes to onItemClickListener.
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    /**
     * Name of the out shop, set by request code 1 or by a loaded ticket.
     */
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    /**
     * In-shop picker bound to ll_in_customer(). It works like ll_customer but returns under
     * request code 4.
     */
    @BindView(R.id.ll_in_customer)
    FrameLayout ll_in_customer;
    @BindView(R.id.tv_incustomer)
    TextView tv_incustomer;
    /**
     * Shows the chosen in warehouse. It is filled by MyHandler case 5, by request code 5, or by a
     * loaded ticket.
     */
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.ll_send_warehouse2)
    FrameLayout ll_send_warehouse2;
    /**
     * Incoming lines, wired to refundSwipeMenuCreator, refundMenuItemClickListener and
     * refundOnItemClickListener.
     */
    @BindView(R.id.lv_invoice_refund_product)
    SwipeMenuRecyclerView lv_invoice_refund_product;
    /**
     * The three bottom totals below are written only by bottom(), which runs at the end of refresh
     * and refresh2.
     */
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Container of the incoming list. refresh2 hides it whenever mInvoiceProductRefundLsit is
     * empty.
     */
    @BindView(R.id.ll_invoice_refund_listview)
    LinearLayout ll_invoice_refund_listview;
    /**
     * Goods search entry. It refuses to open until both shops are chosen, and
     * show(ShopTransferResponse) may remove its listener.
     */
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    /**
     * Year, season and brand pickers. initView makes them visible, and MyHandler cases 8, 10 and
     * 11 receive their choices.
     */
    @BindView(R.id.ll_invoice_set_year)
    FrameLayout ll_invoice_set_year;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;

    /**
     * Receives picks from every PopMenuView opened here. It is created in initView before any
     * picker can be tapped.
     */
    private MyHandler mMyHandler;
    private int refundFlag = 0;
    /**
     * Last accepted ticket discount, kept as text so the discount dialog reopens with it. Empty
     * until the first accepted entry.
     */
    private String rebate = "";//折扣
    /**
     * Brand id, -1 when none. It is read from the "brandId" extra only when a non-empty
     * "brandName" extra came with the intent.
     */
    private int brandId = -1;
    /**
     * Season id from the "season" extra, -1 when absent. The season list response matches against
     * it to preselect a label.
     */
    private int seasonId = -1;
    /**
     * Warehouse choices for the in and out sides. doBusiness fills them from the same endpoint as
     * separate lists. The click handlers refetch when a list is still null, for example when the
     * first request failed.
     */
    private ArrayList<WarehouseResponse> inWarehourse;
    private ArrayList<WarehouseResponse> outWarehourse;

    private ArrayList<CustomerResponse> inShop;
    private ArrayList<CustomerResponse> outShop;

    /**
     * Outgoing rows (categoryName "调出") in the first list and incoming rows ("调入") in the second.
     * The adapters created in setAdapter display these exact list objects, so they are mutated in
     * place rather than replaced.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//商品列表
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;//商品列表

    /**
     * One adapter per list; both are set to show prices in setAdapter.
     */
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceProductAdapter mInvoiceProductRefundAdapter;
    /**
     * Filled asynchronously by initView's requests. They stay null until a response with errcode 0
     * arrives, and the season and year pickers check for that before listing entries.
     */
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    /**
     * Chosen shop and warehouse ids, with -1 meaning "not chosen". saveInvoice and
     * ll_invoice_searchOnclick refuse to go on while outShopId or inShopId is -1.
     */
    public int inShopId = -1;
    public int outShopId = -1;
    public int inWarehouseId = -1;
    public int outWarehouseId = -1;
    /**
     * Unit prices from the latest commodityInfo lookups, -1 before any lookup. outPrice is the out
     * shop's extendPrice, or its tag price when extendPrice is negative. inPrice is the in shop's
     * exchangePrice, or its tag price. Request code 2 copies them into new color rows.
     */
    public double outPrice = -1;
    public double inPrice = -1;
    /**
     * Tag prices from the same two lookups. They become the tagPrice of rows built for the
     * matching side in onActivityResult.
     */
    public double outTagPrice = -1;
    public double inTagPrice = -1;
    /**
     * -1 means the next InvoiceColorNumActivity result is a new item. Otherwise it is the index of
     * the row being edited. The row is in the outgoing list after a tap there or after a matching
     * goods pick, and in the incoming list after a tap there. Every path that opens request code 2
     * sets it first.
     */
    private int currentPosition = -1;//记录点击事件进来的item的位置

    /**
     * Null for a new ticket. In that case doBusiness fetches a fresh id and save calls
     * shoptransferAdd; otherwise the ticket is loaded and saved with shoptransferMod.
     */
    private String saleDeliveryId;//调拨单ID
    /**
     * Request body that collects ids, remark, year, season, brand and details across the screen's
     * lifetime. It is created in initView with session and client fields already set.
     */
    private ShopTransferModRequest saleDeliveryModRequest;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Drives the "数据尚未保存" warning on back navigation. Only shop picks and request code 2 results
     * set it; deletions, discount, remark and warehouse, year, season or brand picks leave it
     * unchanged.
     */
    private boolean change = false;//是否改变了数据

    /**
     * Popup entries built from the brand response. Null until that response arrives.
     */
    private ArrayList<PopEntity> mbrandlist;//品牌列表
    /**
     * Display values and ids recorded by MyHandler when year, season or brand are picked.
     */
    private String yearName;
    private int yearId;
    private String seasonName;
    private String brandName;
    private int userId;

    /**
     * Adds a single red delete item, 60dp-dimension wide and full row height, on the right of
     * every outgoing row. Because it is the only item, menuPosition 0 in menuItemClickListener
     * refers to it.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Resolved per row so the width follows the current density.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Being the first item on the right, this is the one reported as menuPosition 0.
            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };
    /**
     * Delete confirmation for outgoing rows. Deletion is by style number across both lists, not by
     * position, so an item's outgoing and incoming rows disappear together.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * RecyclerView的Item的Menu点击.
         *
         * @param closeable       item的可执行对象，可以关闭它的菜单。
         * @param adapterPosition item的position。
         * @param menuPosition    菜单在item中的position。
         * @param direction       菜单的方向。-1：左边、1：右边。
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, final int menuPosition, int direction) {
            // Closed first so the swiped row springs back even if the user then cancels.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            final AlertDialog.Builder builder = new AlertDialog.Builder(ShopTransferActivity.this);
            final LayoutInflater inflater = LayoutInflater.from(ShopTransferActivity.this);
            View mview = inflater.inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) mview.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) mview.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) mview.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) mview.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(mview);
            AlertDialog dialogBuilder = builder.create();
            // The dialog uses its own title view from dialog_view, so the window title is removed;
            // this has to happen before show().
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_msg_dialog.setText("删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    // Only the single delete item, position 0, does anything; other menu positions
                    // just close the dialog.
                    if (menuPosition == 0) {
                        // adapterPosition indexes the outgoing list, because this listener is only
                        // attached to lv_invoice_product.
                        String styleNumber = mInvoiceProductLsit.get(adapterPosition).styleNumber;
                        // Removes every outgoing row with this style number, not just the first.
                        // The Iterator is used so removal during the walk does not skip elements.
                        // Example: rows with styles A, A, B lose both A rows.
                        Iterator<DetailOrderCardListViewSource> it = mInvoiceProductLsit.iterator();
                        while (it.hasNext()) {
                            if (styleNumber.equals(it.next().styleNumber)) {
                                it.remove();
                            }
                        }
                        // The same removal runs on the incoming list, so no orphan incoming row
                        // stays for a deleted style.
                        Iterator<DetailOrderCardListViewSource> it2 = mInvoiceProductRefundLsit.iterator();
                        while (it2.hasNext()) {
                            if (styleNumber.equals(it2.next().styleNumber)) {
                                it2.remove();
                            }
                        }
                        // Both refreshes recompute totals and redraw. refresh2 also hides the
                        // incoming section if it became empty.
                        refresh();
                        refresh2();
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };
    /**
     * Tap on an outgoing row. It rebuilds the row's full color-by-size grid from the server, then
     * fetches the in-shop price, then opens InvoiceColorNumActivity. Each step runs only after the
     * previous request returned errcode 0.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Kept so the asynchronous callbacks and onActivityResult know which outgoing row is
            // being edited.
            currentPosition = position;
            // First lookup against saleDeliveryModRequest.outShopId, which is the out shop's view
            // of the commodity. It supplies colors, sizes, pictures and outPrice.
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                    StaticHelper.kTicketType_ShopTransfers + "",
                    "",
                    saleDeliveryModRequest.outShopId + "",
                    mInvoiceProductLsit.get(currentPosition).getCommodityId() + "",
                    "",
                    "false"
                    ),
                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> bean) {
                            // On ret 2 with errcode 3020508, the server message is stored under
                            // the showErrorMsg preference key and removeToTop is called.
                            // LoginActivity is then started from whatever activity is now on top,
                            // and that activity is finished. Nothing on this screen is updated.
                            // Every request handler in this class checks this case first and
                            // passes other non-zero errcodes to ToolDialog.setReponse.
                            if (bean.ret == 2 && bean.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (bean.errcode == 0) {
                                // The server's colors, sizes and pictures replace what the row
                                // had, so the editor always sees the commodity's current set.
                                mInvoiceProductLsit.get(currentPosition).setPictures(bean.data.getPictures());
                                mInvoiceProductLsit.get(currentPosition).setColors(bean.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(bean.data.getSizes());
                                // Row tag price is refreshed from the out shop. The grid below
                                // also uses it as the default color price.
                                mInvoiceProductLsit.get(currentPosition).tagPrice = bean.data.tagPrice;
                                // The out-side prices come from the lookup against the out shop,
                                // and the in-side prices come from the second lookup against the
                                // in shop. Both must succeed before the colour and size screen
                                // opens. A plan price of -1 (none) falls back to the tag price,
                                // the price the colour and size screen shows.
                                outPrice = bean.data.extendPrice >= 0 ? bean.data.extendPrice : bean.data.tagPrice;
                                // outTagPrice becomes the tagPrice of outgoing rows built in
                                // onActivityResult.
                                outTagPrice = bean.data.tagPrice;


                                ArrayList<Color> color1 = new ArrayList<>();
                                for (int k = 0; k < bean.data.getColors().size(); k++) {
                                    // Keeps only colors whose dataState is 1. A color missing here
                                    // gets no grid entry, so any quantities the row held for it
                                    // are dropped when setDataEntities replaces the grid.
                                    if (bean.data.getColors().get(k).dataState == 1) {
                                        color1.add(bean.data.getColors().get(k));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(color1);

                                //重置提交数据
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                // Builds one color entity per kept color and one zero-quantity
                                // size child per size, in server order. Example: colors red and
                                // blue with sizes S and M give red[S0,M0] and blue[S0,M0]. refresh
                                // had pruned the zero cells, so this restores the full grid for
                                // editing.
                                for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).colors.size(); k++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildList = new ArrayList<>();
                                    for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).sizes.size(); l++) {
                                        // Every size cell starts at zero with stock text "0/0";
                                        // real quantities come from the overlay below.
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChild =
                                                new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                        mInvoiceProductLsit.get(currentPosition).sizes.get(l).sizeId,//sizeID按顺序
                                                        0,//数量
                                                        0,//数量为0
                                                        "0/0"//库存为0
                                                );
                                        dataEntitiesChildList.add(dataEntitiesChild);
                                    }
                                    //子类
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                                            mInvoiceProductLsit.get(currentPosition).colors.get(k).colorId,//colorid按顺序
                                            dataEntitiesChildList,
                                            0,//数量为0
                                            1,//1=零售
                                            bean.data.tagPrice,//price
                                            0//stock
                                    );
                                    // Each new color defaults to buy type 1 and the tag price; the
                                    // overlay replaces both for colors the row already had.
                                    dataEntities.add(dataEntity);
                                }
                                //回显
                                for (int m = 0; m < dataEntities.size(); m++) {
                                    for (int n = 0; n < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); n++) {
                                        // Matching by colorId means a color that changed position
                                        // on the server still gets its old values.
                                        if (dataEntities.get(m).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).colorId) {
                                            dataEntities.get(m).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).quantity);
                                            dataEntities.get(m).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).buyType;
                                            dataEntities.get(m).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).price;
                                            // Inner loops are size cells of the fresh color
                                            // against size cells of the matched old color.
                                            for (int j = 0; j < dataEntities.get(m).getDataEntities().size(); j++) {
                                                for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().size(); k++) {
                                                    if (dataEntities.get(m).getDataEntities().get(j).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().get(k).sizeId) {
                                                        // The old cell object itself is placed into the
                                                        // grid, so its quantity and any other fields carry
                                                        // over unchanged.
                                                        dataEntities.get(m).getDataEntities().set(j, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().get(k));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // The row now holds the full grid that InvoiceColorNumActivity
                                // edits.
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);

                                // Second lookup against saleDeliveryModRequest.inShopId, only for
                                // inPrice and inTagPrice. The color and size data above are not
                                // touched by it.
                                RetrofitManager.getInstance().
                                        toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                                        StaticHelper.kTicketType_ShopTransfers + "",
                                        "",
                                        saleDeliveryModRequest.inShopId + "",
                                        mInvoiceProductLsit.get(currentPosition).getCommodityId() + "",
                                        "0",
                                        "false"
                                        ),
                                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                            @Override
                                            public void onNext(GlobalResponse<CommodityResponse> bean) {
                                                if (bean.ret == 2 && bean.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (bean.errcode == 0) {
                                                    // A negative exchangePrice falls back to the in
                                                    // shop's tag price. Example: exchangePrice -1 and
                                                    // tagPrice 200 give inPrice 200.
                                                    inPrice = bean.data.exchangePrice >= 0 ? bean.data.exchangePrice : bean.data.tagPrice;
                                                    inTagPrice = bean.data.tagPrice;

                                                    Intent intent = new Intent();
                                                    intent.setClass(ShopTransferActivity.this, InvoiceColorNumActivity.class);
                                                    // The edited item comes back as the "de" extra under
                                                    // request code 2; until then the row in the list is
                                                    // left as rebuilt above.
                                                    intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));//商品
                                                    intent.putExtra("saleDeliveryId", saleDeliveryModRequest.shopTransferId);
                                                    intent.putExtra("id", 11);
                                                    intent.putExtra("showpirce", 1);
                                                    // typefalg is 1 for taps on outgoing rows and 2 for
                                                    // incoming rows. onActivityResult branches on the
                                                    // returned item's typlefalg and tag fields.
                                                    intent.putExtra("typefalg", 1);//空列表默认传1
                                                    // Request code 2 lands in onActivityResult, which
                                                    // merges the edited grid back using currentPosition.
                                                    startActivityForResult(intent, 2);
                                                } else {
                                                    ToolDialog.setReponse(mContext, bean.msg);
                                                }
                                            }
                                        }, null));

                            } else {
                                ToolDialog.setReponse(mContext, bean.msg);
                            }
                        }
                    }, ShopTransferActivity.this));

        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };

    /**
     * Same single delete item for incoming rows, so menuPosition 0 in refundMenuItemClickListener
     * is delete.
     */
    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    //品牌
    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {
        // Lists mbrandlist; MyHandler case 11 receives the pick and stores brandId, brandName and
        // saleDeliveryModRequest.brandId.
        PopMenuView popMenuView = new PopMenuView(this, mbrandlist, mMyHandler, 11, 2);
        popMenuView.showAsDropDown(ll_invoice_pinpai);
    }

    //单据折扣
    @OnClick(R.id.tv_rabate)
    void tv_rabateOnclick() {
        // The dialog starts with the last accepted discount text.
        final InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(this,rebate);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setTitleText("修改单据折扣");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                // An empty entry is taken as "0", so confirming an empty box sets every price to
                // zero.
                String text = dialog.getEt_dialog_remark().getText().toString().trim();
                if (text.equals("")) {
                    text = "0";
                }
                    // Text rejected by ToolString.isNumericzidai only shows a toast; rebate and
                    // prices stay as they were.
                    if (!ToolString.isNumericzidai(text)) {
                        Toast.makeText(ShopTransferActivity.this, "请输入正确折扣", Toast.LENGTH_SHORT).show();
                    } else {
                        double rate = Double.parseDouble(text);
                        // Stored as the parsed double's text. Example: "8" is kept as "8.0".
                        rebate = rate + "";
                        show(rate);
                    }
                }

        });
        dialog.show();
    }

    /**
     * Reprices every row of both lists with one value. A rate up to 1 is a multiplier on each
     * row's tag price, and a larger rate is used as the unit price itself. Examples: tagPrice 200
     * with rate 0.8 sets every color price to 160; rate 150 sets 150 regardless of tag price.
     */
    private void show(double rate){
        //把商品的所有价格修改掉。
        if (rate <= 1) {
            // Multiplier branch, rate <= 1. Rate 1 restores tag price and rate 0 makes everything
            // free.
            for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductLsit) {


                ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                        invoiceSalecard.getDataEntities();
                // One price per row, copied to every color of that row.
                double price = invoiceSalecard.tagPrice*rate;
                for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = price;
            }
            // Provisional amount. refresh and refresh2 at the end recompute amount from size
            // quantities times color price.
            invoiceSalecard.amount = invoiceSalecard.quantity * price;
        }
        // The incoming list gets the same multiplier, each row from its own tag price.
        for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductRefundLsit) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                    invoiceSalecard.getDataEntities();
            double price = invoiceSalecard.tagPrice * rate;
            for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = price;
            }
            invoiceSalecard.amount = invoiceSalecard.quantity * price;
        }
    }else {
        // Absolute-price branch, rate > 1. Every color of every row in both lists gets exactly
        // this price.
        for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductLsit) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                    invoiceSalecard.getDataEntities();
            // Example: quantity 3 at rate 150 gives amount 450 before the refreshes recompute it
            // the same way.
            invoiceSalecard.amount = invoiceSalecard.quantity * rate;
            for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = rate;
            }
        }
        for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductRefundLsit) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                    invoiceSalecard.getDataEntities();
            invoiceSalecard.amount = invoiceSalecard.quantity * rate;
            for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = rate;
            }
        }
    }
        // The refreshes prune zero cells and write the new quantities and amounts into the rows
        // and the bottom bar.
        refresh();
        refresh2();
        }

    //季节类型
    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {
        // Entries are built only after the season list has arrived. Before that an empty popup
        // opens.
        ArrayList<PopEntity> data = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType seasondata : seaSonResponse) {
                PopEntity popEntity = new PopEntity(seasondata.getDescription() + "", seasondata.value);
                // The season already on the request is shown as selected.
                if (seasondata.value == saleDeliveryModRequest.season) {
                    popEntity.flag = true;
                }
                data.add(popEntity);
            }
        }
        // Code 10 makes MyHandler store the season id and name.
        PopMenuView popMenuView = new PopMenuView(this, data, mMyHandler, 10, 1);
        popMenuView.showAsDropDown(tv_invoice_season_type);
    }

    //年份
    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {
        // Same pattern for years, using yearResponse from initView.
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year year : yearResponse) {
                // Both the label and the id are the year number, so MyHandler case 8 stores the
                // year itself as saleDeliveryModRequest.years.
                PopEntity popEntity = new PopEntity(year.getYear() + "", year.getYear());
                if (year.getYear() == saleDeliveryModRequest.years) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        // Code 8 selects the year branch of MyHandler.
        PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 8, 1);
        popMenuView.showAsDropDown(tv_invoice_year_type);
    }

    /**
     * Delete confirmation for incoming rows. Unlike the outgoing variant, it removes at most one
     * row per list, the first with the tapped row's style number.
     */
    private OnSwipeMenuItemClickListener refundMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的Menu被点击的时候。
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu(); // 关闭被点击的菜单。
            final AlertDialog.Builder builder = new AlertDialog.Builder(ShopTransferActivity.this);
            final View view = LayoutInflater.from(ShopTransferActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("  删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only menu position 0, the delete item, removes anything.
                    if (menuPosition == 0){
                        DetailOrderCardListViewSource data = mInvoiceProductRefundLsit.get(adapterPosition);
                        String styleNumber = data.styleNumber;
                        Iterator<DetailOrderCardListViewSource> iterator = mInvoiceProductRefundLsit.iterator();
                        // break stops after the first match, so a second incoming row with the
                        // same style number survives.
                        for (;iterator.hasNext();){
                            if(styleNumber.equals(iterator.next().styleNumber)){
                                iterator.remove();
                                break;
                            }
                        }
                        // The first outgoing row with the same style number is removed too,
                        // keeping the two sides paired.
                        Iterator<DetailOrderCardListViewSource> iterator2 = mInvoiceProductLsit.iterator();
                        for (;iterator2.hasNext();){
                            if(styleNumber.equals(iterator2.next().styleNumber)){
                                iterator2.remove();
                                break;
                            }
                        }
                        // Both lists are refreshed because both may have changed.
                        refresh2();
                        refresh();
                    }
                    // Dismissed after the lists change; cancel only dismisses.
                    dialogBuilder.dismiss();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

    /*
   Item的点击事件
    */
    private OnItemClickListener refundOnItemClickListener = new OnItemClickListener() {


        @Override
        public void onItemClick(View view, int position) {
            // Incoming rows load in the opposite order from outgoing ones: the in-shop lookup
            // builds the grid and sets inPrice, then the out-shop lookup sets outPrice and opens
            // the editor.
            currentPosition = position;
            // The fifth argument is "0" here, as in the other in-shop lookups; the out-shop
            // lookups pass "".
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance()
                            .getApiService()
                            .commodityInfo(
                                    StaticHelper.kTicketType_ShopTransfers +
                                            "", "", saleDeliveryModRequest.inShopId +
                                            "",
                                    mInvoiceProductRefundLsit.get(currentPosition)
                                            .getCommodityId() + "", "0", "false"),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> o) {
                            // Same ret 2 / errcode 3020508 handling as in onItemClickListener.
                            if (o.ret == 2 && o.errcode == 3020508) {
                                com.luck.picture.lib.tools.SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (o.errcode == 0) {
                                    // The in shop's colors, sizes, pictures and tag price replace
                                    // the row's.
                                    mInvoiceProductRefundLsit.get(currentPosition).setPictures(o.data.getPictures());
                                    mInvoiceProductRefundLsit.get(currentPosition).setColors(o.data.getColors());
                                    mInvoiceProductRefundLsit.get(currentPosition).setSizes
                                            (o.data.getSizes());
                                    mInvoiceProductRefundLsit.get(currentPosition).tagPrice
                                            = o.data.tagPrice;
                                    // inPrice falls back to the tag price when exchangePrice is
                                    // negative.
                                    inPrice = o.data.exchangePrice >= 0 ? o.data.exchangePrice : o.data.tagPrice;
                                    inTagPrice = o.data.tagPrice;
                                    // Only colors with dataState 1 stay, as on the outgoing side.
                                    ArrayList<Color> colors = new ArrayList<>();
                                    for (int i = 0; i < o.data.getColors().size(); i++) {
                                        if (o.data.getColors().get(i).dataState == 1) {
                                            colors.add(o.data.getColors().get(i));

                                        }
                                    }
                                    mInvoiceProductRefundLsit.get(currentPosition).setColors(colors);

                                    // Fresh grid of zero cells for every kept color and size. Each
                                    // color defaults to buy type 2 and the tag price.
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> list = new ArrayList<>();
                                    for (int i = 0; i < mInvoiceProductRefundLsit.get(currentPosition).colors.size(); i++) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2 = new ArrayList<>();
                                        for (int m = 0; m < mInvoiceProductRefundLsit.get(currentPosition).sizes.size(); m++) {
                                            list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductRefundLsit.get(currentPosition).sizes.get(m).sizeId, 0, 0, 0 + "/" + 0));
                                        }
                                        // Buy type 2 marks incoming, matching the transfer type 2
                                        // that saveInvoice writes for this list.
                                        list.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductRefundLsit.get(currentPosition).colors.get(i).colorId, list2, 0, 2, o.data.tagPrice, 0));
                                    }
                                    // Quantities, buy type, price and size cells of colors the row
                                    // already had are copied over by colorId and sizeId, as in
                                    // onItemClickListener.
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int m = 0; m < mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().size(); m++) {
                                            if (list.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).colorId) {
                                                list.get(i).setQuantity(mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).quantity);
                                                list.get(i).buyType = mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).buyType;
                                                list.get(i).price = mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).price;
                                                for (int h = 0; h < list.get(i).getDataEntities().size(); h++) {
                                                    for (int n = 0; n < mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).getDataEntities().size(); n++) {
                                                        if (list.get(i).getDataEntities().get(h).sizeId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).getDataEntities().get(n).sizeId) {

                                                            //修改分码对象的值
                                                            list.get(i).getDataEntities().set(h, mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).getDataEntities().get(n));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // The row now holds the full grid for editing.
                                    mInvoiceProductRefundLsit.get(currentPosition).setDataEntities(list);
                                    // tag true tells onActivityResult that the returned item came
                                    // from the incoming side.
                                    mInvoiceProductRefundLsit.get(currentPosition).setTag(true);


                                    // Out-shop lookup for outPrice and outTagPrice only; grid data
                                    // is not touched.
                                    RetrofitManager.getInstance().toSubscribe(
                                            RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopTransfers
                                                    + "", "", saleDeliveryModRequest.outShopId + "", mInvoiceProductRefundLsit.get(currentPosition)
                                                    .getCommodityId() + "", "", "false"), new ProgressSubscriber(
                                                    new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<CommodityResponse> o) {
                                                            if (o.ret == 2 && o.errcode == 3020508) {
                                                                com.luck.picture.lib.tools.SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else {
                                                                if (o.errcode == 0) {
                                                                    // A negative extendPrice falls back to the out
                                                                    // shop's tag price.
                                                                    outPrice = o.data.extendPrice >= 0 ? o.data.extendPrice : o.data.tagPrice;
                                                                    outTagPrice = o.data.tagPrice;

                                                                    Intent myintent = new Intent();
                                                                    myintent.setClass(ShopTransferActivity.this, InvoiceColorNumActivity.class);
                                                                    myintent.putExtra("de", (Serializable) mInvoiceProductRefundLsit.get(currentPosition));
                                                                    myintent.putExtra("saleDeliveryId", saleDeliveryModRequest.shopTransferId);
                                                                    myintent.putExtra("id", 11);
                                                                    myintent.putExtra("showpirce", 1);
                                                                    // typefalg 2 marks an incoming-row edit.
                                                                    myintent.putExtra("typefalg", 2);

                                                                    // The result arrives as request code 2 with
                                                                    // currentPosition pointing into the incoming list.
                                                                    ShopTransferActivity.this.startActivityForResult(myintent, 2);
                                                                } else {
                                                                    ToolDialog.setReponse(mContext, o.msg);
                                                                }
                                                            }
                                                        }

                                                    }, null));


                                } else {
                                    ToolDialog.setReponse(mContext, o.msg);
                                }
                            }
                        }
                    }, ShopTransferActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int adapterPosition) {

        }
    };

    /**
     * Sets up the screen before doBusiness loads data. It resolves the ticket id, builds the
     * request body, wires both lists, installs the leave-warning and starts the brand, season and
     * year requests.
     */
    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {

        // mContext is what the dialogs and ToolDialog calls in this class use.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        //获取传递过来的信息
        Intent intent = getIntent();
        // A present id means an existing ticket; it is shown under the title and decides between
        // add and mod in save.
        saleDeliveryId = intent.getStringExtra("saleDeliveryId");
        mMyHandler = new MyHandler();
        if (saleDeliveryId != null) {
            tv_center.setText("调拨开单\n" + saleDeliveryId);
        } else {
            tv_center.setText("调拨开单");
        }
        // These entry points are hidden on this screen.
        ll_import_menu.setVisibility(View.GONE);
        ll_scancode.setVisibility(View.GONE);
        // The request body is created before any picker can write to it.
        saleDeliveryModRequest = new ShopTransferModRequest();

        // Client category 4, app version and stored session are sent with every save.
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
        // Both lists use a vertical layout, fixed size and the same divider.
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        // Swipe delete is installed here and may later be removed by show(ShopTransferResponse)
        // for locked tickets.
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);//滑动菜单
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        //退单
        lv_invoice_refund_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_refund_product.setHasFixedSize(true);
        lv_invoice_refund_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_refund_product.addItemDecoration(new InvoiceDivItemDecoration());
        // Incoming list gets its own creator and listener so deletes there use the single-match
        // rule.
        lv_invoice_refund_product.setSwipeMenuCreator(refundSwipeMenuCreator);//滑动菜单
        lv_invoice_refund_product.setSwipeMenuItemClickListener(refundMenuItemClickListener);

        // Creates the two lists and adapters. Every later method assumes the lists exist.
        setAdapter();

        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // change is set only by shop picks and request code 2 results.
                    if (change) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext); //先得到构造器
                        View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        //加载自定义的dialog_view.xml界面
                        TextView tv_title_dialog = (TextView) linearLayout.findViewById(R.id.tv_title_dialog);
                        TextView tv_msg_dialog = (TextView) linearLayout.findViewById(R.id.tv_msg_dialog);
                        final TextView tv_confirm_dialog = (TextView) linearLayout.findViewById(R.id.tv_confirm_dialog);
                        final TextView tv_cancle_dialog = (TextView) linearLayout.findViewById(R.id.tv_cancle_dialog);
                        builder.setCancelable(true);
                        builder.setView(linearLayout);
                        final AlertDialog dialogBuilder = builder.create(); // 创建对话框
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
                        tv_title_dialog.setText("警告");
                        tv_msg_dialog.setText("数据尚未保存！\n");
                        // The cancel button is labelled "离开" and leaves, while the confirm button
                        // is "留下" and stays.
                        tv_cancle_dialog.setText("离开");
                        tv_confirm_dialog.setText("留下");
                        // Staying only closes the dialog; all edits remain.
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        // Leaving finishes without saving and without setting a result.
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
            }
        });

        //获取传递过来的数据
        yearId = intent.getIntExtra("years", -1);
        seasonId = intent.getIntExtra("season", -1);
        brandName = intent.getStringExtra("brandName");
        // The brand is applied right away because its name comes with the intent; no list lookup
        // is needed.
        if (!TextUtils.isEmpty(brandName)) {
            tv_invoice_pinpai.setText(brandName);
            brandId = intent.getIntExtra("brandId", -1);
            saleDeliveryModRequest.brandId = brandId;
        }
        // The brand, year and season rows are always shown.
        ll_invoice_pinpai.setVisibility(View.VISIBLE);
        ll_invoice_yearseason.setVisibility(View.VISIBLE);
        ll_invoice_season_type.setVisibility(View.VISIBLE);
        //获取品牌列表
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList()
                        .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                            // Builds mbrandlist from the brand response, one PopEntity per brand
                            // with its name and id, in server order.
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BrandResponse>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    // Copied into a new list before use.
                                    brandResponses = new ArrayList<>(t.data);
                                    mbrandlist = new ArrayList<>();
                                    // Brand entries carry no selected flag, so the brand popup
                                    // marks none as chosen.
                                    for (int i = 0; i < brandResponses.size(); i++) {
                                        PopEntity entity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                        mbrandlist.add(entity);
                                    }

                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
        //获取季节列表

        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            // Season list response: stored for the season popup and used to label
                            // the season passed in the intent.
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    seaSonResponse = new ArrayList<>(t.data);
                                    for (OrderType orderType : seaSonResponse) {
                                        // Only an exact value match sets the label and
                                        // saleDeliveryModRequest.season; without the extra
                                        // (seasonId -1) nothing is preselected unless a season has
                                        // value -1.
                                        if (seasonId == orderType.value) {
                                            tv_invoice_season_type.setText(orderType.description);
                                            saleDeliveryModRequest.season = seasonId;
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
        //获取年列表

        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                        .map(new HttpResultFuncAll<ArrayList<Integer>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                            // Year list response: the server returns plain integers, which are
                            // wrapped in Year objects for the year popup.
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Integer>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    yearResponse = new ArrayList<>();
                                    for (int i = 0; i < t.data.size(); i++) {
                                        // Each Year is built with 0 and the year number; getYear
                                        // supplies both the popup label and its id.
                                        Year year = new Year(0, t.data.get(i));
                                        yearResponse.add(year);
                                    }
                                    Calendar c = Calendar.getInstance();
                                    int year = c.get(Calendar.YEAR);
                                    for (int j = 0; j < yearResponse.size(); j++) {
                                        // Preselects the year from the "years" extra. Example:
                                        // extra 2021 with 2021 in the list sets the label and
                                        // saleDeliveryModRequest.years to 2021.
                                        if (yearResponse.get(j).getYear() == (yearId)) {
                                            tv_invoice_year_type.setText(yearResponse.get(j).getYear() + "");
                                            saleDeliveryModRequest.years = yearResponse.get(j).getYear();
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
    }
    //设置适配器
    private void setAdapter() {

        // Fresh lists and adapters. The adapters keep these list objects, so later code must
        // mutate them in place rather than reassign the fields.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductRefundLsit = new ArrayList<>();
        // Outgoing adapter: taps go to onItemClickListener.
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        // Both adapters show prices.
        mInvoiceProductAdapter.setShowprice(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        mInvoiceProductRefundAdapter = new InvoiceProductAdapter(this, mInvoiceProductRefundLsit);
        mInvoiceProductRefundAdapter.setOnItemClickListener(refundOnItemClickListener);
        mInvoiceProductRefundAdapter.setShowprice(1);
        lv_invoice_refund_product.setAdapter(mInvoiceProductRefundAdapter);
    }

    //Activity回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back follows the same rule as the toolbar arrow, warning only when change is
        // true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext); //先得到构造器
                    View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    //加载自定义的dialog_view.xml界面
                    TextView tv_title_dialog = (TextView) linearLayout.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) linearLayout.findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = (TextView) linearLayout.findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = (TextView) linearLayout.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(linearLayout);
                    final AlertDialog dialogBuilder = builder.create(); // 创建对话框
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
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
                            ShopTransferActivity.this.finish();

                        }
                    });
                    dialogBuilder.show();
                } else {
                    finish();
                }
            // Returning true consumes back so the default finish does not run alongside the
            // dialog.
            return true;
        } else {
            // Other keys keep the default behaviour.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs the data requests: load the ticket or get a new id, then fetch warehouses twice, once
     * for each side. The warehouse requests are started without waiting for the ticket request.
     */
    @Override
    public void doBusiness() {
        // 查询调拨单信息
        if (saleDeliveryId != null) {
            // Loads the full ticket; show(ShopTransferResponse) fills ids, labels, locks and both
            // lists.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(saleDeliveryId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopTransferResponse> t) {
                            if (t.ret == 2 && t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (t.errcode == 0) {
                                // Only an errcode 0 response is applied; others show the message
                                // and leave the screen empty.
                                show(t.data);

                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }, ShopTransferActivity.this));
        } else {
            //获取一个调拨单id
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        // New ticket: the server hands out an id that becomes shopTransferId and
                        // is passed to InvoiceColorNumActivity as "saleDeliveryId".
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                            if (t.ret == 2 && t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (t.errcode == 0) {
                                // Until this response arrives, shopTransferId on the request is
                                // unset; save sends whatever is there when tapped.
                                saleDeliveryModRequest.shopTransferId = t.data.id;
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }, ShopTransferActivity.this));
        }

        // 获取入库仓库
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            // Same endpoint as the out warehouses, kept as a separate list so each
                            // side's picker owns its own copy.
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    // Read by inware() through ll_send_warehouse2.
                                    inWarehourse = new ArrayList<>(t.data);

                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));

        // 获取出库列表
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),

                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            // Out-warehouse list, read by outware() through ll_send_warehouse.
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {
                                if (t.ret == 2 && t.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (t.errcode == 0) {
                                    // Copied into its own list.
                                    outWarehourse = new ArrayList<>(t.data);
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }, null));
    }

    /**
     * Validates and flattens both lists into saleDeliveryModRequest, then asks for confirmation
     * before save.
     */
    @OnClick(R.id.save_invoice)
    void saveInvoice() {
        // An empty ticket is rejected with a message and nothing is sent.
        if (mInvoiceProductLsit.size() == 0 && mInvoiceProductRefundLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            //然后 再提交给服务器
            ArrayList<ShopTransferDetail> list = new ArrayList<>();
            // Flattening: one ShopTransferDetail per size cell with non-zero quantity. The color's
            // price and the row's tag price go with it, and transfer type is 1 for outgoing rows.
            // Example: an outgoing row with red[M3] at 160 yields one record (commodity, M, red,
            // 3, 160, 1, tagPrice).
            for (int y = 0; y < mInvoiceProductLsit.size(); y++) {
                List<DataEntity> mDatas2 = mInvoiceProductLsit.get(y).getDataEntities();
                for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                    List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                    if (shows1 != null) {
                        for (int w1 = 0; w1 < shows1.size(); w1++) {
                            // Zero cells are skipped, so colors and sizes the user left empty
                            // never reach the server.
                            if (0 != shows1.get(w1).quantity) {
                                // Price is per color, not per size, so all sizes of a color are
                                // sent at the same price.
                                list.add(new ShopTransferDetail(mInvoiceProductLsit.get(y).commodityId, shows1.get(w1).sizeId
                                        , mDatas2.get(k1).colorId, shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 1,mInvoiceProductLsit.get(y).tagPrice));
                            }
                        }
                    }
                }
            }
            // Incoming rows are flattened the same way with transfer type 2.
            if (mInvoiceProductRefundLsit != null) {
                for (int y = 0; y < mInvoiceProductRefundLsit.size(); y++) {
                    List<DataEntity> mDatas2 = mInvoiceProductRefundLsit.get(y).getDataEntities();
                    for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                        List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                        if (shows1 != null) {
                            for (int w1 = 0; w1 < shows1.size(); w1++) {
                                if (0 != shows1.get(w1).quantity) {
                                    // Type 2 records are what show(ShopTransferResponse) later
                                    // routes back into the incoming list when the ticket is
                                    // reopened.
                                    list.add(new ShopTransferDetail(mInvoiceProductRefundLsit.get(y).commodityId
                                            , shows1.get(w1).sizeId, mDatas2.get(k1).colorId,
                                            shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 2,mInvoiceProductRefundLsit.get(y).tagPrice));
                                }
                            }
                        }
                    }
                }
            }

            // Details are stored on the request before the shop check, so a refused save still
            // leaves this list on the request.
            saleDeliveryModRequest.setShopTransferDetails(list);
            // Both shops must be chosen; -1 means not picked yet.
            if (outShopId == -1 || inShopId == -1) {
                ToolDialog.setReponse(mContext, "出库单位或者出库单位未选择");
            } else {
                // Confirmation dialog: only "保存" calls save, and cancel leaves everything as is.
                final AlertDialog.Builder alert = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                final TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                final TextView dialog_msg = (TextView) view.findViewById(R.id.tv_msg_dialog);
                final TextView dialog_ok = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                final TextView dialog_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                alert.setCancelable(true);
                alert.setView(view);
                final AlertDialog dialog_nofinish = alert.create();
                // The title text is used instead of a window title.
                dialog_nofinish.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title.setText("  保存数据？\n");
                dialog_msg.setVisibility(View.GONE);
                // Only the confirm button is relabelled; the cancel button keeps the layout's
                // text.
                dialog_ok.setText("保存");
                // Cancel only dismisses; the details already set on the request stay.
                dialog_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_nofinish.dismiss();
                    }
                });
                // Dismissed before save so a progress dialog from the request is not hidden behind
                // it.
                dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_nofinish.dismiss();
                      save();
                    }
                });
                dialog_nofinish.show();
            }
        }
    }

    /**
     * Sends saleDeliveryModRequest as it stands, with no checks of its own. Callers fill the
     * details first.
     */
    private void save() {
        // No incoming id means a new ticket, which is sent with shoptransferAdd; an existing one
        // uses shoptransferMod.
        if (saleDeliveryId == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferAdd(saleDeliveryModRequest),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>
                            (new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> shopTransferDetail) {
                                    if (shopTransferDetail.ret == 2 && shopTransferDetail.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", shopTransferDetail.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        // On success the caller gets RESULT_OK with an empty
                                        // intent and this screen closes.
                                        if (shopTransferDetail.errcode == 0) {
                                            Intent intent = new Intent();
                                            // The empty result intent carries no data; callers
                                            // learn only that the save succeeded.
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToolDialog.setReponse(mContext, shopTransferDetail.msg);
                                        }
                                    }

                                }
                            }, this));
        } else {
            // Edit path, with the same result handling as the add path.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().shoptransferMod(saleDeliveryModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>
                            (new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> shopTransferDetail) {
                                    if (shopTransferDetail.ret == 2 && shopTransferDetail.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", shopTransferDetail.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (shopTransferDetail.errcode == 0) {
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToolDialog.setReponse(mContext, shopTransferDetail.msg);
                                        }
                                    }


                                }
                            }, this));
        }


    }

    /**
     * Same flattening as saveInvoice, followed directly by save. It skips both the empty-ticket
     * check and the shop check.
     */
    private void kpSave() {
        //然后 再提交给服务器
        ArrayList<ShopTransferDetail> list = new ArrayList<>();
        for (int y = 0; y < mInvoiceProductLsit.size(); y++) {
            List<DataEntity> mDatas2 = mInvoiceProductLsit.get(y).getDataEntities();
            for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                if (shows1 != null) {
                    for (int w1 = 0; w1 < shows1.size(); w1++) {
                        if (0 !=shows1.get(w1).quantity) {
                            list.add(new ShopTransferDetail(mInvoiceProductLsit.get(y).commodityId, shows1.get(w1).sizeId
                                    , mDatas2.get(k1).colorId,shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 1,mInvoiceProductLsit.get(y).tagPrice));
                        }
                    }
                }
            }
        }
        if (mInvoiceProductRefundLsit != null) {
            for (int y = 0; y < mInvoiceProductRefundLsit.size(); y++) {
                List<DataEntity> mDatas2 = mInvoiceProductRefundLsit.get(y).getDataEntities();
                for (int k1 = 0; k1 < mDatas2.size(); k1++) {
                    List<DataEntityChildren> shows1 = mDatas2.get(k1).getDataEntities();
                    if (shows1 != null) {
                        for (int w1 = 0; w1 < shows1.size(); w1++) {
                            if (0 !=shows1.get(w1).quantity) {
                                list.add(new ShopTransferDetail(mInvoiceProductRefundLsit.get(y).commodityId
                                        , shows1.get(w1).sizeId, mDatas2.get(k1).colorId,
                                        shows1.get(w1).quantity, mDatas2.get(k1).getPrice(), 2,mInvoiceProductRefundLsit.get(y).tagPrice));
                            }
                        }
                    }
                }
            }
        }

        // Replaces any earlier details on the request before sending.
        saleDeliveryModRequest.setShopTransferDetails(list);
        save();

    }

    /**
     * Applies a list of per-cell quantity corrections to outgoing rows. The request is marked to
     * ignore them on the next send. Each BuyRecedeErrorMsg names a commodity, color and size with
     * a requested and a real quantity.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> data) {
        // The flag is set even when data is null or empty.
        saleDeliveryModRequest.setIgnore(true);
        if (data != null && data.size() > 0) {
            for (int r = 0; r < data.size(); r++) {
                // Only entries whose real quantity is below the requested quantity are applied.
                if (data.get(r).getRealQuantity() < data.get(r).getQuantity()) {
                    for (int q = 0; q < mInvoiceProductLsit.size(); q++) {
                        // Matches every outgoing row with this commodity id; incoming rows are not
                        // touched.
                        if (data.get(r).getCommodityId() == mInvoiceProductLsit.get(q).getCommodityId()) {
                            int meseureId = data.get(r).getColorId();
                            int sizeID = data.get(r).getSizeId();
                            // When some stock remains, each cell with the same color and size is
                            // cut down to the real quantity. Example: requested 5 with real 2 sets
                            // the cell to 2.
                            if (data.get(r).getRealQuantity() > 0) {
                                for (int m = 0; m < mInvoiceProductLsit.get(q).getDataEntities().size(); m++) {
                                    if (mInvoiceProductLsit.get(q).getDataEntities().get(m).getColorId() ==meseureId) {
                                        for (int k = 0; k < mInvoiceProductLsit.get(q).getDataEntities().get(m).getDataEntities().size(); k++) {
                                            if (mInvoiceProductLsit.get(q).getDataEntities().get(m).getDataEntities().get(k).getSizeId() ==sizeID) {
                                                // Only the cell quantity changes; color and row
                                                // totals stay stale until refresh runs.
                                                mInvoiceProductLsit.get(q).getDataEntities().get(m).getDataEntities().get(k).setQuantity(data.get(r).getRealQuantity());
                                            }
                                        }
                                    }
                                }
                            } else {
                                mInvoiceProductLsit.remove(data.get(r));
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Opens the goods list only after both shops are known, because the follow-up lookups in
     * request code 6 price the item against both shops.
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // -1 on either side means that shop has not been picked.
        if (outShopId == -1 || inShopId == -1) {
            ToolDialog.setReponse(mContext, "出库单位或者出库单位未选择");
        } else {
            Intent mIntent = new Intent();
            mIntent.setClass(ShopTransferActivity.this, GoodsInfoActivity.class);
            // Extras for GoodsInfoActivity: id 1, supplierId -1 and isPorp "false".
            mIntent.putExtra("id", 1);
            mIntent.putExtra("supplierId", -1);
            mIntent.putExtra("isPorp", "false");
            // The picked item returns as "source" under request code 6.
            startActivityForResult(mIntent, 6);
        }

    }

    /**
     * Edits the ticket remark; the text goes to saleDeliveryModRequest.remark only when OK is
     * tapped.
     */
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        // Starts from the shown text. For a loaded ticket without remark that is "无".
        InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(remark + "");
                // The trimmed text is stored, so trailing spaces are not sent.
                saleDeliveryModRequest.remark = remark;
            }
        });
        dialog.show();
    }

    /**
     * In-warehouse picker. It uses the list loaded in doBusiness, or fetches it first when that
     * list is still null.
     */
    @OnClick(R.id.ll_send_warehouse2)
    void ll_send_warehouse2() {
        // Null means the doBusiness request has not returned or did not succeed.
        if (inWarehourse == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>
                            (new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseResponses) {
                                    if (warehouseResponses.ret == 2 && warehouseResponses.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", warehouseResponses.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (warehouseResponses.errcode == 0) {
                                            inWarehourse = new ArrayList<>(warehouseResponses.data);
                                            // The picker opens only after a successful fetch; on
                                            // error only the message is shown.
                                            inware();
                                        } else {
                                            ToolDialog.setReponse(mContext, warehouseResponses.msg);
                                        }
                                    }

                                }
                            }, this));
        } else {
            // Already loaded, so the picker opens at once.
            inware();
        }

    }

    /**
     * Builds entries from inWarehourse and marks the warehouse already on the request. With 15
     * entries or fewer a popup answers through MyHandler case 5; with more, SelectAvtivity answers
     * under request code 5.
     */
    private void inware() {
        ArrayList<PopEntity> data = new  ArrayList<>();
        for (WarehouseResponse warehouseResponse : inWarehourse) {
            PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
            // Comparison is with the request's in warehouse, so a loaded ticket shows its
            // warehouse as selected.
            if (warehouseResponse.warehouseId == saleDeliveryModRequest.inWarehouseId) {
                popEntity.flag = true;
            }
            data.add(popEntity);
        }
        // Example: 12 warehouses open the popup and 16 open the full-screen list.
        if (data.size() <= 15) {
            new PopMenuView(this, data, mMyHandler, 5, 2).showAsDropDown(ll_send_warehouse2);
        } else {
            // Full-screen list gets all entries and a title; its pick comes back as "popvalue".
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", data);
            intent.putExtra("name", "入库仓");
            startActivityForResult(intent, 5);
        }
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouse() {
        if (outWarehourse == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>
                            (new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseResponses) {
                                    if (warehouseResponses.ret == 2 && warehouseResponses.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", warehouseResponses.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (warehouseResponses.errcode == 0) {
                                            outWarehourse = new ArrayList<>(warehouseResponses.data);
                                            outware();
                                        } else {
                                            ToolDialog.setReponse(mContext, warehouseResponses.msg);
                                        }
                                    }
                                }
                            }, this));
        } else {
            outware();
        }

    }

    /**
     * Out-warehouse counterpart of inware: a popup with code 3 for 15 entries or fewer, otherwise
     * SelectAvtivity with request code 3.
     */
    private void outware() {
        ArrayList<PopEntity> data = new  ArrayList<>();
        for (WarehouseResponse warehouseResponse : outWarehourse) {
            PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
            if (warehouseResponse.warehouseId == saleDeliveryModRequest.outWarehouseId) {
                popEntity.flag = true;
            }
            data.add(popEntity);
        }

        // Both routes write the same three places: label, request and the outWarehouseId field.
        if (data.size() <= 15) {
            new PopMenuView(this, data, mMyHandler, 3, 2).showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", data);
            intent.putExtra("name", "出库仓");
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Out shop picker. The same extras are sent as for the in shop, so the request code alone
     * tells onActivityResult which side the result belongs to.
     */
    @OnClick(R.id.ll_customer)
    void ll_customer() {
        Intent intent = new Intent(this, CustomerInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("isSearch",true);
        // Request code 1 sets the out shop.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_in_customer)
    void ll_in_customer() {
        Intent intent = new Intent(this, CustomerInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("isSearch",true);
        // Request code 4 sets the in shop.
        startActivityForResult(intent, 4);
    }
    /**
     * Fills the screen from a loaded ticket: ids, shop and warehouse labels, remark, edit locks by
     * shop name and ticket state, and both lists. The details are split by transferType.
     */
    private void show(ShopTransferResponse response) {
        // The loaded id and barcodes are kept so a later mod sends them back.
        saleDeliveryModRequest.shopTransferId=response.shopTransferId;
        saleDeliveryModRequest.setShopTransferBarcodes(response.shopTransferBarcodes);
        saleDeliveryModRequest.inShopId=response.inShopId;
        saleDeliveryModRequest.outShopId=response.outShopId;
        // Fields and request both get the shop ids, which satisfies the -1 checks in saveInvoice
        // and the goods search.
        outShopId=response.outShopId;
        inShopId=response.inShopId;
        outWarehouseId=response.outWarehouseId;
        inWarehouseId=response.inWarehouseId;
        tv_customer_type.setText(response.outShop.customerName);
        // When the out shop is named "本店", its warehouse is shown and editable. The shop pickers,
        // goods search, swipe deletes and row taps are all switched off, leaving only warehouses,
        // remark, discount and the other pickers.
        if (response.outShop.customerName.equals("本店")){
            saleDeliveryModRequest.outWarehouseId=response.outWarehouseId;
            tv_send_warehouse.setText(response.outWarehouse.warehouseName);
            // Warehouse id 0 shows "未选择" instead of the warehouse name.
            if (response.outWarehouseId==0){
                tv_send_warehouse.setText("未选择");
            }
            ll_send_warehouse.setVisibility(View.VISIBLE);
            // Clearing the listener removes the ButterKnife click binding, so the view no longer
            // reacts.
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            lv_invoice_product.setSwipeMenuCreator(null);
            lv_invoice_product.setSwipeMenuItemClickListener(null);
            lv_invoice_refund_product.setSwipeMenuCreator(null);
            lv_invoice_refund_product.setSwipeMenuItemClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            mInvoiceProductRefundAdapter.setOnItemClickListener(null);
        }
        tv_incustomer.setText(response.inShop.customerName);
        // Same rule for an in shop named "本店", revealing the in-warehouse row.
        if (response.inShop.customerName.equals("本店")){
            saleDeliveryModRequest.inWarehouseId=response.inWarehouseId;
            tv_send_warehouse2.setText(response.inWarehouse.warehouseName);
            if (response.inWarehouseId==0){
                tv_send_warehouse2.setText("未选择");
            }
            ll_send_warehouse2.setVisibility(View.VISIBLE);
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            lv_invoice_product.setSwipeMenuCreator(null);
            lv_invoice_product.setSwipeMenuItemClickListener(null);
            lv_invoice_refund_product.setSwipeMenuCreator(null);
            lv_invoice_refund_product.setSwipeMenuItemClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            mInvoiceProductRefundAdapter.setOnItemClickListener(null);
        }
        // Null or empty remark shows "无".
        if (response.remark!=null&&!(response.remark).equals("")){
            tv_remaker.setText(response.remark);
        }else {
            tv_remaker.setText("无");
        }
        // Audited tickets only lock the shop pickers.
        if (response.ticketState==StaticHelper.kTicketStatus_Audited){
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
        }else if (response.ticketState==StaticHelper.kTicketStatus_Approved||
                response.ticketState==StaticHelper.kTicketStatus_AccAudited||
                response.ticketState==StaticHelper.kTicketStatus_Completed){
            // Approved, accounting-audited or completed tickets lock every editing entry: shops,
            // warehouses, goods search, swipe deletes and row taps.
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
            ll_send_warehouse.setOnClickListener(null);
            ll_send_warehouse2.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            lv_invoice_product.setSwipeMenuCreator(null);
            lv_invoice_product.setSwipeMenuItemClickListener(null);
            lv_invoice_refund_product.setSwipeMenuCreator(null);
            lv_invoice_refund_product.setSwipeMenuItemClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            mInvoiceProductRefundAdapter.setOnItemClickListener(null);
        }

        // Details of transfer type 1 go to the outgoing list and any other type to the incoming
        // list.
        ArrayList<BuyTicketDetailResponse> list= new ArrayList<>();
        ArrayList<BuyTicketDetailResponse> list2= new ArrayList<>();
        for (int y=0;y<response.shopTransferDetails.size();y++){
            if (response.shopTransferDetails.get(y).transferType==1){
                list.add(response.shopTransferDetails.get(y));
            }else {
                list2.add(response.shopTransferDetails.get(y));
            }
        }
        // Builders append to the current lists; they do not clear them first.
        setDetailCardAdapter5(list);
        setDetailCardAdapter6(list2);
        // The refreshes drop zero cells and compute quantities and amounts, because the builders
        // leave them at zero.
        refresh2();
        refresh();
    }
    /**
     * Writes the bottom bar. Kinds and quantity show the outgoing side unless it is empty, and
     * money shows both sides as out/in. Example: outgoing 2 rows, quantity 5, amount 800, and
     * incoming 1 row, quantity 3, amount 450, show 2, 5 and ToolString.format(800) + "/" +
     * ToolString.format(450).
     */
    private void bottom() {
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        // An empty outgoing list makes the kind count fall back to the incoming row count.
        if (mInvoiceProductLsit.size()==0){
            tv_bottom_invoice_total_type.setText(mInvoiceProductRefundLsit.size() + "");
        }
        double outAmount = 0D;
        double inAmount = 0D;
        int outQuantity=0;
        int inQuantity=0;
        // Sums the row totals that setNumAndPrice stored, so bottom must run after it.
        for (int y = 0; y < mInvoiceProductLsit.size(); y++) {
            outQuantity+=mInvoiceProductLsit.get(y).quantity;
            outAmount+=mInvoiceProductLsit.get(y).amount;
        }

        for (int y = 0; y < mInvoiceProductRefundLsit.size(); y++) {
            inAmount+=mInvoiceProductRefundLsit.get(y).amount;
            inQuantity+=mInvoiceProductRefundLsit.get(y).quantity;
        }
        tv_bottom_invoice_number.setText(outQuantity + "");
        // Quantity falls back to the incoming total only when the outgoing total is 0.
        if (outQuantity==0){
            tv_bottom_invoice_number.setText(inQuantity + "");
        }
        // Amounts are never merged; both sides are always shown.
        tv_bottom_invoice_total_money.setText(ToolString.format(outAmount)+"/" + ToolString.format(inAmount));
    }

    /**
     * Groups flat outgoing detail lines into rows. It relies on the lines arriving grouped by
     * commodity and then by color. Example: (c1,red,S,2), (c1,red,M,1), (c1,blue,S,4),
     * (c2,red,S,1) give row c1 {red[S2,M1], blue[S4]} and row c2 {red[S1]}. A commodity whose
     * lines are not consecutive produces a second row.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> list) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
        int commodityId=-1;
        int colorId=-1;
        int sizeId=-1;
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDetailOrderCardListViewSourceChildren=new ArrayList<>();
        // commodityId, colorId and sizeId hold the previous line's keys; -1 forces the first line
        // to start a row.
        for (int y=0;y<list.size();y++){
            BuyTicketDetailResponse buyTicketDetailResponse=list.get(y);
            // Same commodity as the previous line: either extend the current color or start a new
            // color.
            if (commodityId==buyTicketDetailResponse.getCommodityId()){
                if (colorId==buyTicketDetailResponse.getColorId()){
                    // Same color: a new size cell is added unless the size equals the previous
                    // line's size, in which case the repeated line is skipped.
                    if (sizeId!=buyTicketDetailResponse.getSizeId()){
                        mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                        sizeId=buyTicketDetailResponse.getSizeId();
                    }
                }else {
                    // New color within the same commodity: a new size list and color entity are
                    // started.
                    mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                    mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                    sizeId=buyTicketDetailResponse.getSizeId();
                    colorId=buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                    mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                    // Appended to mCommoditySizeSource, the list given to the current row when it
                    // was created.
                    mCommoditySizeSource.add(mDataEntity);
                }
            }else {
                // New commodity: a fresh color list and a new row are started with this line's
                // color and size.
                mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                colorId=buyTicketDetailResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                sizeId=buyTicketDetailResponse.getSizeId();
                // A new list per row, so rows never share color lists.
                mCommoditySizeSource=new ArrayList<>();
                mCommoditySizeSource.add(mDataEntity);
                commodityId=buyTicketDetailResponse.getCommodityId();
                ArrayList<Size> mSize=buyTicketDetailResponse.getCommodity().sizes;
                ArrayList<Color> colors=buyTicketDetailResponse.getCommodity().colors;
                ArrayList<Color> colors2=new ArrayList<>();
                for (int i=0;i<colors.size();i++){
                    // Only colors with dataState 1 are offered for editing.
                    if (colors.get(i).dataState==1){
                        colors2.add(colors.get(i));
                    }

                }
                // If no color has dataState 1, all colors are kept so the row still has something
                // to show.
                if (colors2.size()==0){
                    colors2= new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictures=buyTicketDetailResponse.getCommodity().pictures;
                // Quantity and amount start at 0; refresh computes them. Price is the first line's
                // price and type is the line's transferType.
                DetailOrderCardListViewSource mDetailOrderCardListViewSource=new DetailOrderCardListViewSource(mSize,colors2,pictures,buyTicketDetailResponse.getCommodity().styleNumber,
                        buyTicketDetailResponse.tagPrice,buyTicketDetailResponse.getPrice(),0,0.0,buyTicketDetailResponse.transferType,mCommoditySizeSource,buyTicketDetailResponse.getCommodityId());
                mDetailOrderCardListViewSource.tag=false;
                if (buyTicketDetailResponse.commodity!=null){
                    mDetailOrderCardListViewSource.commodityName=buyTicketDetailResponse.commodity.commodityName;
                }
                mDetailOrderCardListViewSource.setDataEntities(mCommoditySizeSource);
                // Rows built here are labelled as outgoing.
                mDetailOrderCardListViewSource.categoryName="调出";
                mInvoiceProductLsit.add(mDetailOrderCardListViewSource);
            }
        }
    }

    /**
     * Incoming twin of setDetailCardAdapter5 with the same grouping rules. It fills
     * mInvoiceProductRefundLsit and labels rows "调入".
     */
    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> list2) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
        int commodityId=-1;
        int colorId=-1;
        int sizeId=-1;
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDetailOrderCardListViewSourceChildren=new ArrayList<>();

        for (int y=0;y<list2.size();y++){
            BuyTicketDetailResponse buyTicketDetailResponse=list2.get(y);
            if (commodityId==buyTicketDetailResponse.getCommodityId()){
                if (colorId==buyTicketDetailResponse.getColorId()){
                    if (sizeId!=buyTicketDetailResponse.getSizeId()){
                        mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                        sizeId=buyTicketDetailResponse.getSizeId();
                    }
                }else {
                    mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                    mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                    sizeId=buyTicketDetailResponse.getSizeId();
                    colorId=buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                    mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                    mCommoditySizeSource.add(mDataEntity);
                }
            }else {
                mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                colorId=buyTicketDetailResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                sizeId=buyTicketDetailResponse.getSizeId();
                mCommoditySizeSource=new ArrayList<>();
                mCommoditySizeSource.add(mDataEntity);
                commodityId=buyTicketDetailResponse.getCommodityId();
                ArrayList<Size> mSize=buyTicketDetailResponse.getCommodity().sizes;
                ArrayList<Color> colors=buyTicketDetailResponse.getCommodity().colors;
                ArrayList<Color> colors2=new ArrayList<>();
                for (int i=0;i<colors.size();i++){
                    if (colors.get(i).dataState==1){
                        colors2.add(colors.get(i));
                    }

                }
                if (colors2.size()==0){
                    colors2= new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictures=buyTicketDetailResponse.getCommodity().pictures;
                DetailOrderCardListViewSource mDetailOrderCardListViewSource=new DetailOrderCardListViewSource(mSize,colors2,pictures,buyTicketDetailResponse.getCommodity().styleNumber,
                        buyTicketDetailResponse.tagPrice,buyTicketDetailResponse.getPrice(),0,0.0, buyTicketDetailResponse.transferType,mCommoditySizeSource, buyTicketDetailResponse.getCommodityId());
                if (buyTicketDetailResponse.commodity!=null){
                    mDetailOrderCardListViewSource.commodityName=buyTicketDetailResponse.commodity.commodityName;
                }
                mDetailOrderCardListViewSource.tag=false;
                mDetailOrderCardListViewSource.setDataEntities(mCommoditySizeSource);
                // Incoming label.
                mDetailOrderCardListViewSource.categoryName="调入";
                mInvoiceProductRefundLsit.add(mDetailOrderCardListViewSource);
            }
        }}

    /**
     * Cleans and totals the incoming list. It drops zero-quantity size cells, then colors left
     * with no cells, then rows left with no colors. It then recomputes totals, toggles the
     * incoming section, redraws and updates the bottom bar.
     */
    private void refresh2() {
        //刷新commodity 和dataEntities的checkQuantity
        for (int x1 = 0; x1 < mInvoiceProductRefundLsit.size(); x1++) {
            // New color list for this row; colors are re-added only when they still have cells.
            ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
            for (int y1 = 0; y1 < mInvoiceProductRefundLsit.get(x1).getDataEntities().size(); y1++) {
                if (mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities()!=null){
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren=new ArrayList<>();
                    for (int z1=0;z1<mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities().size();z1++){
                        // Only non-zero cells survive. Example: red[S0,M3] and blue[S0] become
                        // red[M3], and blue is dropped.
                        if (mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1).quantity!=0){
                            dataEntityChildren.add(mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1));
                        }
                    }
                    // The color keeps only its surviving cells.
                    mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).setDataEntities(dataEntityChildren);
                    // A color whose cell list is null is never re-added, so it is dropped as well.
                    if (dataEntityChildren.size()!=0){
                        mCommoditySizeSource.add(mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1));
                    }
                }
            }
            // The row keeps only its surviving colors.
            mInvoiceProductRefundLsit.get(x1).setDataEntities(mCommoditySizeSource);
            if (mCommoditySizeSource.size()==0){
                // A row with nothing left is removed. x1 is stepped back so the element that
                // shifted into this index is checked next.
                mInvoiceProductRefundLsit.remove(x1);
                x1--;
            }
        }
        // Totals are computed after pruning so removed cells do not count.
        setNumAndPrice(mInvoiceProductRefundLsit);
        // The incoming section is hidden when the list is empty, for example after the last
        // incoming row is deleted.
        if (mInvoiceProductRefundLsit.size()>0){
            ll_invoice_refund_listview.setVisibility(View.VISIBLE);
        }else {
            ll_invoice_refund_listview.setVisibility(View.GONE);
        }
        // Redraws the incoming list; bottom then reads the new totals.
        mInvoiceProductRefundAdapter.notifyDataSetChanged();
        bottom();
    }
    /**
     * Outgoing twin of refresh2 with the same pruning and totals. It does not hide any container.
     */
    private void refresh() {
        //刷新commodity 和dataEntities的checkQuantity
        for (int x1 = 0; x1 < mInvoiceProductLsit.size(); x1++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
            for (int y1 = 0; y1 < mInvoiceProductLsit.get(x1).getDataEntities().size(); y1++) {
                if (mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities()!=null){
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren=new ArrayList<>();
                    for (int z1=0;z1<mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities().size();z1++){
                        if (mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1).quantity!=0){
                            dataEntityChildren.add(mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1));
                        }
                    }
                    mInvoiceProductLsit.get(x1).getDataEntities().get(y1).setDataEntities(dataEntityChildren);
                    if (dataEntityChildren.size()!=0){
                        mCommoditySizeSource.add(mInvoiceProductLsit.get(x1).getDataEntities().get(y1));
                    }
                }
            }
            mInvoiceProductLsit.get(x1).setDataEntities(mCommoditySizeSource);
            if (mCommoditySizeSource.size()==0){
                mInvoiceProductLsit.remove(x1);
                x1--;
            }
        }
        // Writes quantity, check quantity, difference and amount into each outgoing row.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        bottom();
    }

    /**
     * Totals for one item: each color's quantity is the sum of its size cells, and the amount adds
     * cell quantity times the color's price. Example: red at 160 with cells 2 and 1 gives red
     * quantity 3, row quantity 3 and amount 480. Check quantities are not touched here.
     */
    private void setNumAndPrice(DetailOrderCardListViewSource mCommoditySource) {
        int mQuantity = 0;
        double amount=0;
        for (int y = 0; y < mCommoditySource.getDataEntities().size(); y++) {
            int sizeQuantity = 0;
            if (mCommoditySource.getDataEntities().get(y).getDataEntities() != null) {
                for (int z = 0; z < mCommoditySource.getDataEntities().get(y).getDataEntities().size(); z++) {
                    sizeQuantity += (mCommoditySource.getDataEntities().get(y).getDataEntities().get(z).quantity);
                    // The price is per color, so every size of a color contributes at the same
                    // unit price.
                    amount+=(mCommoditySource.getDataEntities().get(y).getDataEntities().get(z).quantity*mCommoditySource.getDataEntities().get(y).price);
                }
            }

            mCommoditySource.getDataEntities().get(y).setQuantity(sizeQuantity);
            mQuantity += sizeQuantity;
        }
        // Row amount is recomputed from scratch, replacing any amount set earlier.
        mCommoditySource.setQuantity(mQuantity);
        mCommoditySource.amount=amount;
    }
    /**
     * List version that also sums check quantities. For each color and row it stores the
     * difference between quantity and check quantity.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mCommoditySource) {
        for (int x = 0; x < mCommoditySource.size(); x++) {
            DetailOrderCardListViewSource mCommodity = mCommoditySource.get(x);
            int mQuantity = 0;
            double amount=0;
            int mCheckQuantity=0;
            for (int y = 0; y < mCommodity.getDataEntities().size(); y++) {
                int sizeQuantity = 0;
                int sizeCheckQuantity=0;
                if (mCommodity.getDataEntities().get(y).getDataEntities() != null) {
                    for (int z = 0; z < mCommodity.getDataEntities().get(y).getDataEntities().size(); z++) {
                        sizeQuantity += (mCommodity.getDataEntities().get(y).getDataEntities().get(z).quantity);
                        // A null size list counts as zero for quantity, check quantity and amount.
                        sizeCheckQuantity+=(mCommodity.getDataEntities().get(y).getDataEntities().get(z).checkQuantity);
                        amount+=(mCommodity.getDataEntities().get(y).getDataEntities().get(z).quantity*mCommodity.getDataEntities().get(y).price);
                    }
                }

                mCommodity.getDataEntities().get(y).setQuantity(sizeQuantity);
                mCommodity.getDataEntities().get(y).setCheckQuantity(sizeCheckQuantity);
                // Example: quantity 5 and check quantity 3 give betweenQuantity 2.
                mCommodity.getDataEntities().get(y).betweenQuantity=sizeQuantity-sizeCheckQuantity;
                mQuantity += sizeQuantity;
                mCheckQuantity+=sizeCheckQuantity;
            }
            mCommodity.setQuantity(mQuantity);
            mCommodity.setCheckQuantity(mCheckQuantity);
            // The row difference is the sum of its colors' differences.
            mCommodity.betweenQuantity=mQuantity-mCheckQuantity;
            mCommodity.amount=amount;
        }
    }

    /**
     * Handles every picker this screen opens. Only resultCode RESULT_OK with
     * non-null data is handled, so a cancelled picker leaves all state unchanged. Codes 3 and 5
     * are the out and in warehouses, codes 1 and 4 the out and in shops, code 6 an item picked
     * from the commodity list, and code 2 the color/size quantities coming back for that item.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handled only when data is present and the result is RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // Full-screen in-warehouse pick; same effect as MyHandler case 5.
            if (requestCode == 5) {
                PopEntity workPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (workPopEntity != null) {
                    tv_send_warehouse2.setText(workPopEntity.getTitle() + "");
                    saleDeliveryModRequest.inWarehouseId = workPopEntity.id;
                    this.inWarehouseId = workPopEntity.id;
                }
            } else if (requestCode == 3) {
                // Full-screen out-warehouse pick; same effect as MyHandler case 3.
                PopEntity workPopEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (workPopEntity != null) {
                    tv_send_warehouse.setText(workPopEntity.getTitle() + "");
                    saleDeliveryModRequest.outWarehouseId = workPopEntity.id;
                    this.outWarehouseId = workPopEntity.id;
                }
            } else if (requestCode == 1) {
                // Out shop pick. A missing "customerId" keeps the current out shop id as the
                // default.
                String customerName = data.getStringExtra("customerName");
                int customerId = data.getIntExtra("customerId", outShopId);
                outShopId = customerId;
                // A pick equal to the in shop shows a message and returns before the request, the
                // label and change are updated.
                if (outShopId == inShopId) {
                    ToolDialog.setReponse(mContext, "调出单位与调入单位不能一致");
                    return;
                }
                saleDeliveryModRequest.outShopId = customerId;
                tv_customer_type.setText(customerName);
                // A shop change counts as unsaved data.
                change = true;
            } else if (requestCode == 4) {
                String customerName = data.getStringExtra("customerName");
                // In shop pick with the same default and same-shop rule as the out shop.
                int customerId = (data.getIntExtra("customerId", inShopId));
                inShopId = customerId;
                if (outShopId == inShopId) {
                    ToolDialog.setReponse(mContext, "调出单位与调入单位不能一致");
                    return;
                }
                saleDeliveryModRequest.inShopId = customerId;
                tv_incustomer.setText(customerName);
                change = true;
            } else if (requestCode == 2) {
                // Edited item from InvoiceColorNumActivity. Its grid is merged into the outgoing
                // list, the incoming list or both, depending on whether it is new (currentPosition
                // -1), on tag and on typlefalg.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                // Recomputes color and row quantities of the returned item from its size cells
                // before any merging.
                setNumAndPrice(de);
                // Two fresh zero grids covering all colors and sizes of the returned item.
                // dataEntities and dataEntitiesNew each feed one side. Prices start at -1 and are
                // replaced wherever a color matches.
                final ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                final ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitiesNew = new ArrayList<>();
                // One color entity per color and one zero cell per size.
                for (int e = 0; e < de.colors.size(); e++) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizes = new ArrayList<>();
                    for (int f = 0; f < de.sizes.size(); f++) {
                        final DetailOrderCardListViewSource.DataEntity.DataEntityChildren child = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(f).sizeId, 0, 0, "0/0");
                        sizes.add(child);
                    }
                    // both entities share the same size list
                    final DetailOrderCardListViewSource.DataEntity entity = new DetailOrderCardListViewSource.DataEntity(de.colors.get(e).colorId, sizes, 0, 1, -1, 0);
                    // Because the two entities share one size list, a size cell copied into one
                    // grid also appears in the other.
                    final DetailOrderCardListViewSource.DataEntity entity1 = new DetailOrderCardListViewSource.DataEntity(de.colors.get(e).colorId, sizes, 0, 1, -1, 0);
                    dataEntities.add(entity1);
                    dataEntitiesNew.add(entity);
                }

                //新增
                if (currentPosition == -1) {
                    // New item, tag true. It came from the incoming-row flow, so de is labelled
                    // incoming and takes the in shop's tag price.
                    if (de.tag) {
                        // The tag price is set before de is placed in either list.
                        de.tagPrice = inTagPrice;
                        de.categoryName = "调入";
                        // typlefalg 1: only an outgoing row is created, as a new object. de itself
                        // is not added.
                        if (de.typlefalg == 1) {
                            //调出金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 1;
                                        // Every matched color gets outPrice, the out shop's
                                        // extendPrice or tag price.
                                        dataEntitiesNew.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    // The cell objects of de are placed into the new
                                                    // grid, so the outgoing row's quantities come
                                                    // straight from the editor.
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // New outgoing row copying style number, commodity id, colors, sizes
                            // and pictures from de, priced with the out shop's prices.
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.price = outPrice;
                            deNew.categoryName = "调出";
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.setDataEntities(dataEntitiesNew);
                            // Appended; refresh at the end prunes its zero cells.
                            mInvoiceProductLsit.add(deNew);
                        } else if (de.typlefalg == 2) {
                            //调入金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 2;
                                        dataEntities.get(i).price = inPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // typlefalg 2: de itself becomes the incoming row, every matched color
                            // priced at inPrice.
                            de.setDataEntities(dataEntities);
                            // Appended to the incoming list.
                            mInvoiceProductRefundLsit.add(de);
                        } else {
                            //调入金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                // Any other typlefalg: de is added as an incoming row and a new
                                // outgoing row is built, so the item appears on both sides.
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 2;
                                        dataEntities.get(i).price = inPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            // After this, de's grid is the incoming grid; the outgoing loop below
                            // reads its colors and cells from it.
                            mInvoiceProductRefundLsit.add(de);
                            //调出金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    // Outgoing side uses outPrice for every matched color.
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 1;
                                        dataEntitiesNew.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.price = outPrice;
                            deNew.categoryName = "调出";
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.setDataEntities(dataEntitiesNew);
                            // The outgoing counterpart is appended as a separate object.
                            mInvoiceProductLsit.add(deNew);
                        }
                    } else {
                        // New item, tag false. It came from an outgoing row or the goods search,
                        // so de is labelled outgoing with the out shop's prices.
                        de.tagPrice = outTagPrice;
                        de.price = outPrice;
                        de.categoryName = "调出";
                        //调出金额处理
                        if (de.typlefalg == 1) {
                            // typlefalg 1: de becomes an outgoing row with outPrice on every
                            // matched color.
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            // Only the outgoing list changes.
                            mInvoiceProductLsit.add(de);
                        } else if (de.typlefalg == 2) {
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                // typlefalg 2: only an incoming row is created, built as a new
                                // object with inPrice on every matched color.
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntitiesNew.get(i).setPrice(inPrice);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                            // New incoming row priced with the in shop's prices.
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();

                            deNew.tagPrice = inTagPrice;
                            deNew.price = inPrice;
                            deNew.commodityId = de.commodityId;
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";
                            deNew.setDataEntities(dataEntitiesNew);
                            // de itself is not added in this branch.
                            mInvoiceProductRefundLsit.add(deNew);
                        } else {
                            //调出金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                // Any other typlefalg: de goes to the outgoing list with outPrice
                                // and a new incoming row with inPrice is built, so both sides get
                                // the item.
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            // de's grid is now the outgoing grid, which the incoming loop below
                            // reads from.
                            mInvoiceProductLsit.add(de);
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntitiesNew.get(i).setPrice(inPrice);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                            //调入
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();

                            deNew.tagPrice = inTagPrice;
                            deNew.price = inPrice;
                            deNew.commodityId = de.commodityId;
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";
                            deNew.setDataEntities(dataEntitiesNew);
                            // Incoming counterpart appended.
                            mInvoiceProductRefundLsit.add(deNew);
                        }
                    }
                } else {
                    //修改
                    //新的数据是调入
                    if (de.tag) {
                        // Edit, tag true. The edited row is in the incoming list at
                        // currentPosition.
                        de.tagPrice = inTagPrice;
                        de.categoryName = "调入";
                        // typlefalg 1: the outgoing row for the same commodity is added or
                        // updated. The incoming row at currentPosition is not replaced.
                        if (de.typlefalg == 1) {
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调出";
                            int exists = -1;
                            // Finds the outgoing row with the same commodity id; the last match
                            // wins if there are several.
                            if (mInvoiceProductLsit.size() != 0) {
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                        exists = i;
                                        // From here deNew is the existing outgoing row itself, so
                                        // its grid is replaced in place below.
                                        deNew = mInvoiceProductLsit.get(i);
                                    }
                                }
                            }
                            //不存在则为添加
                            if (exists == -1) {
                                //调出金额处理
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    // No outgoing row yet: a new one is built with outPrice on
                                    // every matched color.
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).price = outPrice;
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The new outgoing row gets the edited quantities.
                                deNew.setDataEntities(dataEntities);
                                mInvoiceProductLsit.add(deNew);
                                //存在则修改
                            } else {
                                //调出金额处理
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    // Existing outgoing row: colors it already had keep its price,
                                    // and new colors get outPrice. The loop walks deNew, which is
                                    // the same row as mInvoiceProductLsit.get(exists).
                                    int xiuxina = -1;
                                    for (int j = 0; j < deNew.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(exists).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntities.get(i).price = deNew.getDataEntities().get(j).price;
                                        }
                                    }
                                    // xiuxina stays -1 when no existing color matched.
                                    if (xiuxina == -1) {
                                        dataEntities.get(i).price = outPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            // Colors present in de then take de's price, so the
                                            // kept price survives only for colors de does not
                                            // carry.
                                            dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                // The existing index is overwritten with the updated row.
                                mInvoiceProductLsit.set(exists, deNew);
                            }

                        } else if (de.typlefalg == 2) {
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                // typlefalg 2: the edited incoming row is replaced. Colors that
                                // matched take de's price, and unmatched colors fall back to
                                // inPrice.
                                int xiuxina = -1;
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    // Indexes the incoming row at currentPosition, where the edit
                                    // began.
                                    if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    dataEntitiesNew.get(i).price = inPrice;
                                }
                            }
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // de, with the rebuilt grid, replaces the edited incoming row.
                            de.setDataEntities(dataEntitiesNew);
                            // The same index is reused; the incoming list size does not change.
                            mInvoiceProductRefundLsit.set(currentPosition, de);
                        } else {
                            //调入金额处理
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                // Any other typlefalg: the incoming row is replaced as in
                                // typlefalg 2, and the outgoing row for the same commodity is
                                // added or updated below.
                                int xiuxina = -1;
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    dataEntitiesNew.get(i).price = inPrice;
                                }
                            }
                            for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntitiesNew.get(i).buyType = 2;
                                        dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                        for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The incoming side is done before the outgoing side is touched.
                            de.setDataEntities(dataEntitiesNew);
                            mInvoiceProductRefundLsit.set(currentPosition, de);
                            //调出金额处理
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = outTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调出";
                            // Looks up an outgoing row with the same commodity id; the last match
                            // wins.
                            int exists = -1;
                            if (mInvoiceProductLsit.size() != 0) {
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                        exists = i;
                                        deNew = mInvoiceProductLsit.get(i);
                                    }
                                }
                            }
                            //不存在则为添加
                            if (exists == -1) {
                                //调出金额处理
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                // No outgoing row existed, so one is added carrying de's prices.
                                mInvoiceProductLsit.add(deNew);
                                //存在则修改
                            } else {
                                // Existing outgoing row: its color prices are kept, new colors get
                                // outPrice, and then colors in de take de's price.
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < deNew.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(exists).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntities.get(i).price = deNew.getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntities.get(i).price = outPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 1;
                                            dataEntities.get(i).setPrice(de.dataEntities.get(j).price);
                                            for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                deNew.setDataEntities(dataEntities);
                                // Overwrites the outgoing row in place.
                                mInvoiceProductLsit.set(exists, deNew);
                            }
                        }
                    } else {
                        //新的数据是调出的
                        de.tagPrice = outTagPrice;
                        // Edit, tag false. The edited row is in the outgoing list at
                        // currentPosition and is labelled outgoing.
                        de.categoryName = "调出";
                        //调出金额处理
                        if (de.typlefalg == 1) {
                            // typlefalg 1: colors the row had keep their price, and colors new to
                            // the row get outPrice.
                            for (int i = 0; i < dataEntities.size(); i++) {
                                int xiuxina = -1;
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                    }
                                }
                                // Example: a row with red at 160 editing colors red and blue gives
                                // red 160 and blue outPrice before de's prices are applied.
                                if (xiuxina == -1) {
                                    dataEntities.get(i).price = outPrice;
                                }
                            }
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        // The second assignment wins: colors in de end with de's
                                        // price.
                                        dataEntities.get(i).price = de.dataEntities.get(j).price;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            de.setDataEntities(dataEntities);
                            // de replaces the edited outgoing row.
                            mInvoiceProductLsit.set(currentPosition, de);
                        } else if (de.typlefalg == 2) {
                            // typlefalg 2: the outgoing row is left as is and only the incoming
                            // side is added or updated.
                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = inTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";

                            // Existing inbound prices for the same commodity are kept per color. This
                            // branch does not copy de's price, so colors that already have a
                            // stored inbound price keep it.
                            int refundPosition = -1;
                            // Last incoming row with the same commodity id, or -1.
                            for (int i = 0; i < mInvoiceProductRefundLsit.size(); i++) {
                                if (mInvoiceProductRefundLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                    refundPosition = i;
                                }
                            }
                            // Existing incoming row: its grid is rebuilt from de's quantities and
                            // sizes, keeping its own color prices.
                            if (refundPosition != -1) {
                                //调入金额处理
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < mInvoiceProductRefundLsit.get(refundPosition).getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(refundPosition).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntitiesNew.get(i).price = mInvoiceProductRefundLsit.get(refundPosition).getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntitiesNew.get(i).price = inPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                mInvoiceProductRefundLsit.set(refundPosition, deNew);
                            } else {
                                // No incoming row yet: one is added using de's color prices.
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            // Price comes from de here, unlike the update branch
                                            // above.
                                            dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                // Appended as a new incoming row.
                                mInvoiceProductRefundLsit.add(deNew);
                            }
                        } else {
                            //调出金额处理
                            for (int i = 0; i < dataEntities.size(); i++) {
                                // Any other typlefalg: the outgoing row is replaced as in
                                // typlefalg 1, then the incoming side is added or updated.
                                int xiuxina = -1;
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        xiuxina++;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                    }
                                }
                                if (xiuxina == -1) {
                                    dataEntities.get(i).price = outPrice;
                                }
                            }
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = 1;
                                        dataEntities.get(i).price = outPrice;
                                        dataEntities.get(i).price = de.dataEntities.get(j).price;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The outgoing grid is stored on de before the incoming side reads
                            // de's colors.
                            de.setDataEntities(dataEntities);
                            // Replaces the edited outgoing row.
                            mInvoiceProductLsit.set(currentPosition, de);
                            //调入金额处理

                            DetailOrderCardListViewSource deNew = new DetailOrderCardListViewSource();
                            deNew.setStyleNumber(de.getStyleNumber());
                            deNew.commodityId = de.commodityId;
                            deNew.tagPrice = inTagPrice;
                            deNew.setColors(de.colors);
                            deNew.setSizes(de.sizes);
                            deNew.setPictures(de.pictures);
                            deNew.categoryName = "调入";

                            // The inbound row for the same commodity keeps its stored per-color
                            // prices and takes only quantities and sizes from de.
                            int refundPosition = -1;
                            // Last incoming row for the same commodity, or -1.
                            for (int i = 0; i < mInvoiceProductRefundLsit.size(); i++) {
                                if (mInvoiceProductRefundLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                    refundPosition = i;
                                }
                            }
                            if (refundPosition != -1) {
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    int xiuxina = -1;
                                    for (int j = 0; j < mInvoiceProductRefundLsit.get(refundPosition).getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == mInvoiceProductRefundLsit.get(refundPosition).getDataEntities().get(j).colorId) {
                                            xiuxina++;
                                            dataEntitiesNew.get(i).price = mInvoiceProductRefundLsit.get(refundPosition).getDataEntities().get(j).price;
                                        }
                                    }
                                    if (xiuxina == -1) {
                                        dataEntitiesNew.get(i).price = inPrice;
                                    }
                                }
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                // The incoming row keeps its prices and takes the new quantities.
                                deNew.setDataEntities(dataEntitiesNew);
                                mInvoiceProductRefundLsit.set(refundPosition, deNew);
                            } else {
                                // New incoming row priced from de.
                                for (int i = 0; i < dataEntitiesNew.size(); i++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (dataEntitiesNew.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                            dataEntitiesNew.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                            dataEntitiesNew.get(i).buyType = 2;
                                            dataEntitiesNew.get(i).price = de.dataEntities.get(j).price;
                                            for (int k = 0; k < dataEntitiesNew.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (dataEntitiesNew.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        dataEntitiesNew.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                deNew.setDataEntities(dataEntitiesNew);
                                // Appended; refresh2 below prunes it if every cell is zero.
                                mInvoiceProductRefundLsit.add(deNew);
                            }
                        }
                    }
                }

                // Both lists are pruned and totalled after any branch. Rows whose cells all ended
                // at zero disappear here.
                refresh();
                refresh2();
            } else if (requestCode == 6) {
                // Picked goods item from GoodsInfoActivity under "source".
                final DetailOrderCardListViewSource deSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                // Reset so a new item is assumed unless a matching outgoing row is found.
                currentPosition = -1;
                DetailOrderCardListViewSource matchedSource = deSource;
                if (mInvoiceProductLsit.size() != 0) {
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        // If the outgoing list already has this commodity, that row is edited
                        // instead of a duplicate being added; the last match wins. The incoming
                        // list is not searched.
                        if (mInvoiceProductLsit.get(i).getCommodityId() == deSource.getCommodityId()) {
                            currentPosition = i;
                            matchedSource = mInvoiceProductLsit.get(i);
                        }
                    }
                }
                // Final copy so the nested callbacks can reach the chosen item.
                final DetailOrderCardListViewSource deSourceNew = matchedSource;

                // Same two-step lookup as onItemClickListener: the out shop for grid and outPrice,
                // then the in shop for inPrice. The editor opens only if both return errcode 0.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopTransfers + "", "", saleDeliveryModRequest.outShopId + "", deSourceNew.getCommodityId() + "", "", "false"),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> res) {
                                if (res.ret == 2 && res.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", res.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    // Any other error shows the message and stops; nothing opens.
                                    if (res.errcode != 0) {
                                        ToolDialog.setReponse(mContext, res.msg);
                                        return;
                                    }
                                    // Colors, sizes and tag price come from the out shop's data.
                                    deSourceNew.setColors(res.data.getColors());
                                    deSourceNew.setSizes(res.data.getSizes());
                                    deSourceNew.tagPrice = res.data.tagPrice;
                                    // A negative extendPrice falls back to the tag price.
                                    outPrice = res.data.extendPrice >= 0 ? res.data.extendPrice : res.data.tagPrice;
                                    outTagPrice = res.data.tagPrice;
                                    //过滤停用颜色
                                    ArrayList<Color> colors = new ArrayList<>();
                                    // Colors without dataState 1 are dropped.
                                    for (int i = 0; i < res.data.getColors().size(); i++) {
                                        if (res.data.getColors().get(i).dataState == 1) {
                                            colors.add(res.data.getColors().get(i));
                                        }
                                    }
                                    deSourceNew.setColors(colors);
                                    final ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();

                                    for (int e = 0; e < deSourceNew.colors.size(); e++) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizes = new ArrayList<>();
                                        for (int f = 0; f < deSourceNew.sizes.size(); f++) {
                                            final DetailOrderCardListViewSource.DataEntity.DataEntityChildren child = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deSourceNew.sizes.get(f).sizeId, 0, 0, "0/0");
                                            sizes.add(child);
                                        }
                                        // Fresh colors default to buy type 1 and the tag price.
                                        final DetailOrderCardListViewSource.DataEntity entity = new DetailOrderCardListViewSource.DataEntity(deSourceNew.colors.get(e).colorId, sizes, 0, 1, res.data.tagPrice, 0);
                                        dataEntities.add(entity);
                                    }
                                    //有多种颜色,把对应的数量合并过去
                                    if (deSourceNew.dataEntities == null) {
                                        // A new item with no grid simply takes the zero grid.
                                        deSourceNew.setDataEntities(dataEntities);
                                    } else {
                                        // An existing row's quantities, buy type, price and size
                                        // cells are copied in by colorId and sizeId.
                                        for (int i = 0; i < dataEntities.size(); i++) {
                                            for (int j = 0; j < deSourceNew.getDataEntities().size(); j++) {
                                                if (dataEntities.get(i).colorId == deSourceNew.getDataEntities().get(j).colorId) {
                                                    dataEntities.get(i).setQuantity(deSourceNew.getDataEntities().get(j).quantity);
                                                    //判断是调入还是调出 -- 合并中
                                                    dataEntities.get(i).buyType = deSourceNew.getDataEntities().get(j).buyType;
                                                    // Keeps whatever price the row already had for this
                                                    // color.
                                                    dataEntities.get(i).price = deSourceNew.getDataEntities().get(j).price;
                                                    for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                        for (int l = 0; l < deSourceNew.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                            if (dataEntities.get(i).getDataEntities().get(k).sizeId == deSourceNew.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                                dataEntities.get(i).getDataEntities().set(k, deSourceNew.getDataEntities().get(j).getDataEntities().get(l));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The merged grid replaces the row's grid before editing.
                                        deSourceNew.setDataEntities(dataEntities);
                                    }

                                    // In-shop lookup for inPrice only.
                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopTransfers + "", "", saleDeliveryModRequest.inShopId + "", deSourceNew.getCommodityId() + "", 0 + "", "false"),
                                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                                @Override
                                                public void onNext(GlobalResponse<CommodityResponse> res) {
                                                    if (res.ret == 2 && res.errcode == 3020508) {
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", res.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else {
                                                        if (res.errcode != 0) {
                                                            ToolDialog.setReponse(mContext, res.msg);
                                                            return;
                                                        }
                                                        // A negative exchangePrice falls back to the in
                                                        // shop's tag price.
                                                        inPrice = res.data.exchangePrice >= 0 ? res.data.exchangePrice : res.data.tagPrice;
                                                        inTagPrice = res.data.tagPrice;
                                                        Intent intent = new Intent();
                                                        intent.setClass(ShopTransferActivity.this, InvoiceColorNumActivity.class);
                                                        // Passed directly; the result comes back as "de"
                                                        // under request code 2.
                                                        intent.putExtra("de", deSourceNew);
                                                        intent.putExtra("saleDeliveryId", saleDeliveryModRequest.shopTransferId);
                                                        intent.putExtra("id", 11);
                                                        intent.putExtra("showpirce", 1);
                                                        // No typefalg extra is sent on this path.
                                                        startActivityForResult(intent, 2);
                                                    }
                                                }
                                            }, null));
                                }
                            }
                        }, this));


            }
        }
    }

    /**
     * Receives PopMenuView picks. The what values match the numbers the pickers in this activity
     * pass: 5 in warehouse, 11 brand, 8 year, 10 season and 3 out warehouse. Other values are
     * ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first; the pick is applied afterwards.
            super.dispatchMessage(msg);
            int i = msg.what;
            // The pick is read for every message but used only by the matching branches below.
            PopEntity workPopEntity = (PopEntity) msg.getData().getSerializable("popvalue");
            // In warehouse: label, request and field, the same as request code 5.
            if (i == 5) {
                tv_send_warehouse2.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.inWarehouseId = workPopEntity.id;
                inWarehouseId = workPopEntity.id;
            } else if (i == 11) {
                // Brand: label, request, brandId and brandName.
                tv_invoice_pinpai.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.brandId = workPopEntity.id;
                brandId = workPopEntity.id;
                brandName = workPopEntity.getTitle();
            } else if (i == 8) {
                // Year: the entry's id is the year number, stored on the request as years.
                yearId = workPopEntity.id;
                yearName = workPopEntity.getTitle();
                tv_invoice_year_type.setText(workPopEntity.getTitle() + "");
                // The year goes straight onto the request that save sends.
                saleDeliveryModRequest.years = workPopEntity.id;
            } else if (i == 10) {
                tv_invoice_season_type.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.season = workPopEntity.id;
                seasonId = workPopEntity.id;
                seasonName = workPopEntity.getTitle();
            } else if (i == 3) {
                // Out warehouse: label, request and field, the same as request code 3.
                tv_send_warehouse.setText(workPopEntity.getTitle() + "");
                saleDeliveryModRequest.outWarehouseId = workPopEntity.id;
                outWarehouseId = workPopEntity.id;
            }
        }
    }

    /**
     * True when the requested number exceeds the stock. Example: stock 4 with num 5 is true, and 4
     * with 4 is false.
     */
    private boolean isnokucunbuzu(int stock, int num) {
        if (num > stock) {
            return true;
        }
        return false;
    }

    /**
     * Layout supplying every view bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_shop_transfer;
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

    @Override
    public int setMenuResId() {
        return 0;
    }

}
