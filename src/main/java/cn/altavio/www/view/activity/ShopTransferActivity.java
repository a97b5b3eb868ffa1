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

/**
 * This screen builds a shop transfer order. It keeps a main product list and a refund product
 * list, each with a swipe-to-delete menu. Tapping a product loads its details for the out shop and
 * the in shop before opening colour and size entry.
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
    private static final int HANDLERWHAT_GOODS = 0x06;
    //选择年份
    private static final int HANDLERWHAT_YEAR = 0x08;
    //选择季节类型
    private static final int HANDLERWHAT_SEASON = 0x0a;
    //选择品牌
    private static final int HANDLERWHAT_PINPAI = 0x0b;
    //门店调入补货类型
    private static final int HANDLERWHAT_TYPET = 0x06;

    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.ll_in_customer)
    FrameLayout ll_in_customer;
    @BindView(R.id.tv_incustomer)
    TextView tv_incustomer;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.ll_send_warehouse2)
    FrameLayout ll_send_warehouse2;
    @BindView(R.id.lv_invoice_refund_product)
    SwipeMenuRecyclerView lv_invoice_refund_product;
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

    @BindView(R.id.ll_invoice_refund_listview)
    LinearLayout ll_invoice_refund_listview;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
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

    private MyHandler mMyHandler;
    private int refundFlag = 0;
    /**
     * The rebate starts as an empty string, not null.
     */
    private String rebate = "";//折扣
    private int brandId = -1;
    private int seasonId = -1;
    private ArrayList<WarehouseResponse> inWarehourse;
    private ArrayList<WarehouseResponse> outWarehourse;

    private ArrayList<CustomerResponse> inShop;
    private ArrayList<CustomerResponse> outShop;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//商品列表
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;//商品列表

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceProductAdapter mInvoiceProductRefundAdapter;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    public int inShopId = -1;
    public int outShopId = -1;
    public int inWarehouseId = -1;
    public int outWarehouseId = -1;
    /**
     * The prices start at -1 and are overwritten by each product lookup, so they always hold the
     * values for the last product tapped.
     */
    public double outPrice = -1;
    public double inPrice = -1;
    public double outTagPrice = -1;
    public double inTagPrice = -1;
    /**
     * This stays at -1 until an item is clicked, and then holds the index into the main product
     * list.
     */
    private int currentPosition = -1;//记录点击事件进来的item的位置

    private String saleDeliveryId;//调拨单ID
    private ShopTransferModRequest saleDeliveryModRequest;
    private PermisstionsUtils permisstionsUtils;
    private boolean change = false;//是否改变了数据

    private ArrayList<PopEntity> mbrandlist;//品牌列表
    private String yearName;
    private int yearId;
    private String seasonName;
    private String brandName;
    private int userId;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Both swipe menus use the same 60 dp dimension resource for the delete button width,
            // and the button fills the row height.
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
            // The swiped menu is closed before the confirmation dialog appears, so the row is
            // already reset whether the user confirms or cancels.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            final AlertDialog.Builder builder = new AlertDialog.Builder(ShopTransferActivity.this);
            final LayoutInflater inflater = LayoutInflater.from(ShopTransferActivity.this);
            View mview = inflater.inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) mview.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) mview.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) mview.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) mview.findViewById(R.id.tv_cancle_dialog);
            // The dialog can be cancelled by back or by an outside touch, and cancelling leaves
            // both lists unchanged.
            builder.setCancelable(true);
            builder.setView(mview);
            AlertDialog dialogBuilder = builder.create();
            // The window title feature is requested before show, because the custom view supplies
            // its own title and message.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_msg_dialog.setText("删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    // Only the first menu item deletes. Both creators add just one item to the
                    // right menu, so any other position does nothing.
                    if (menuPosition == 0) {
                        // The style number is read before anything is removed, because removal
                        // shifts the positions. Every row with the same style number is then
                        // dropped from both lists, so one delete can remove several rows in each
                        // list.
                        String styleNumber = mInvoiceProductLsit.get(adapterPosition).styleNumber;
                        Iterator<DetailOrderCardListViewSource> it = mInvoiceProductLsit.iterator();
                        while (it.hasNext()) {
                            if (styleNumber.equals(it.next().styleNumber)) {
                                it.remove();
                            }
                        }
                        // The refund list is purged by the same style number even though the swipe
                        // happened on the main list, which keeps the two lists in step.
                        Iterator<DetailOrderCardListViewSource> it2 = mInvoiceProductRefundLsit.iterator();
                        while (it2.hasNext()) {
                            if (styleNumber.equals(it2.next().styleNumber)) {
                                it2.remove();
                            }
                        }
                        // Both adapters are refreshed because either list may have shrunk.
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
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position is kept in a field because both network callbacks below read it later,
            // after the request returns. A second click before they finish would point them at the
            // new row.
            currentPosition = position;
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
                            // A response of ret 2 with errcode 3020508 sends the user back to
                            // login. The server message is saved under "showErrorMsg" so it can be
                            // shown there, the activity stack is cleared to the top, and the top
                            // activity starts login and then finishes. Nothing else in this
                            // response is used.
                            if (bean.ret == 2 && bean.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                MyApplication.getInstance().removeToTop();
                                // There may be no top activity left after the stack is cleared, so
                                // login is only started when one exists.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (bean.errcode == 0) {
                                mInvoiceProductLsit.get(currentPosition).setPictures(bean.data.getPictures());
                                mInvoiceProductLsit.get(currentPosition).setColors(bean.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(bean.data.getSizes());
                                mInvoiceProductLsit.get(currentPosition).tagPrice = bean.data.tagPrice;
                                // The out-side prices come from the lookup against the out shop,
                                // and the in-side prices come from the second lookup against the
                                // in shop. Both must succeed before the colour and size screen
                                // opens.
                                outPrice = bean.data.extendPrice;
                                outTagPrice = bean.data.tagPrice;


                                // Only colours with dataState 1 are kept. This replaces the full
                                // colour list set a few lines above, so the grid below is built
                                // only from these colours.
                                ArrayList<Color> color1 = new ArrayList<>();
                                for (int k = 0; k < bean.data.getColors().size(); k++) {
                                    if (bean.data.getColors().get(k).dataState == 1) {
                                        color1.add(bean.data.getColors().get(k));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(color1);

                                //重置提交数据
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).colors.size(); k++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildList = new ArrayList<>();
                                    for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).sizes.size(); l++) {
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
                                    dataEntities.add(dataEntity);
                                }
                                //回显
                                for (int m = 0; m < dataEntities.size(); m++) {
                                    for (int n = 0; n < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); n++) {
                                        if (dataEntities.get(m).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).colorId) {
                                            dataEntities.get(m).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).quantity);
                                            dataEntities.get(m).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).buyType;
                                            dataEntities.get(m).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).price;
                                            for (int j = 0; j < dataEntities.get(m).getDataEntities().size(); j++) {
                                                for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().size(); k++) {
                                                    if (dataEntities.get(m).getDataEntities().get(j).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().get(k).sizeId) {
                                                        dataEntities.get(m).getDataEntities().set(j, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(n).getDataEntities().get(k));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // The item's entries are replaced only after the merge, so the
                                // next screen shows the current colours and sizes with the
                                // previous quantities.
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);

                                // The second lookup is chained inside the first success, so it
                                // runs only when the out-shop lookup returned errcode 0. It
                                // queries the in shop and passes "0" where the first call passed
                                // "".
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
                                                    // The in price is taken from exchangePrice, while
                                                    // the out price above was taken from extendPrice.
                                                    inPrice = bean.data.exchangePrice;
                                                    inTagPrice = bean.data.tagPrice;

                                                    // The edited item is passed as a Serializable extra,
                                                    // so the next screen works on a serialized form of
                                                    // this row. Changes come back only through the
                                                    // result for request code 2.
                                                    Intent intent = new Intent();
                                                    intent.setClass(ShopTransferActivity.this, InvoiceColorNumActivity.class);
                                                    intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));//商品
                                                    intent.putExtra("saleDeliveryId", saleDeliveryModRequest.shopTransferId);
                                                    intent.putExtra("id", 11);
                                                    intent.putExtra("showpirce", 1);
                                                    intent.putExtra("typefalg", 1);//空列表默认传1
                                                    // Request code 2 identifies this edit in the
                                                    // activity result handling.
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
     * The refund list's menu matches the main list's menu, a single red delete item on the right.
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

}
