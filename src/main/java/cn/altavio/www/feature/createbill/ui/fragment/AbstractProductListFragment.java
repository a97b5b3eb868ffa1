/*
 * Edits a bill's product cards in a swipe-to-delete list. Subclasses supply the product and refund
 * lists, the ticket and sale types and the pricing hooks, and this class merges, replaces,
 * decrements, prices and totals the cards. Changes come from EventBus events, detail-screen
 * results and bill imports, which chain requests for detail lines, commodities and last prices
 * through the shared pos cursor. Each path edits the lists, usually prunes and totals them through
 * calculateList, and ends in updateUI. updateUI redraws the list and totals and saves a trimmed
 * JSON copy of the request on a background pool.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.adapter.CreateBillProductListAdapter;
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.BuyTicketDetailActivity;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.BeanCloneUtil;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DeliveryLastPriceRequest;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse.LastPriceBean;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is the request bean type stored under the "request" argument. writeFile casts mRequest to a
 * concrete request class chosen by the host activity, so T has to match that host's request class
 * for a draft to be written. The subclass lists, ticket type and sale type decide almost every
 * branch below, so a new bill screen needs a subclass that answers all the abstract hooks
 * consistently.
 */
public abstract class AbstractProductListFragment<T> extends Fragment {
    protected TextView mMoneyView;

    protected SwipeMenuRecyclerView mRecyclerView;
    protected CreateBillProductListAdapter mAdapter;
    protected TextView mStyleNumView;
    protected TextView mNumView;
    protected TextView tv_pic;
    protected TextView mMoneyTitleView;

    /**
     * Request bean read from the arguments in initData or replaced through setmRequest. writeFile
     * never writes this field: it works on the object returned by BeanCloneUtil.cloneTo and
     * returns early when that is null, so a request that cannot be cloned produces no draft.
     */
    protected T mRequest;

    /**
     * Index of the card being edited in the detail screen, or -1 when a returned card should be
     * added rather than placed. onActivityResult reads values above the product list size as
     * refund-list indexes offset by size + 1, and resets the field to -1 after every handled
     * result except a vetoed or all-zero "default" one.
     */
    protected int mPosition = -1;

    /**
     * Set when products are added through events, imports or the detail screen. hasDataChanged
     * exposes it to the host, and addProductHandle also reads it: only while it is true does a
     * merged card move to index 0.
     */
    protected boolean mProductDataChanged = false;

    /**
     * Last needsCalculate value taken from a list event or a detail-screen result. A "check_zero"
     * result clears it, so the incoming card is placed without calculateList, which would
     * otherwise drop sizes whose quantity is 0.
     */
    protected boolean mNeedsCalculate = true;
    /**
     * Card a subclass keeps while the detail screen (request code 6) is open. If that screen is
     * cancelled, onActivityResult filters this card and writes it back at mPosition, then clears
     * both fields.
     */
    public DetailOrderCardListViewSource item;
    /**
     * Switches where new cards and removals go. When true, a new card from the detail screen is
     * added to the refund list and removeProduct(source) searches the refund list instead of the
     * product list.
     */
    protected boolean mRefundMode;
    /**
     * Detail lines of the bill being imported. handleImportSource fills in each line's commodity
     * and types in place, walking the list with pos, and then builds cards from the whole list.
     */
    private ArrayList<BuyTicketDetailResponse> buyTicketDetails;
    /**
     * Commodity id of the line whose commodity was fetched most recently. A following line with
     * the same id copies the previous line's commodity instead of sending another request. It is
     * cleared at the start of each import.
     */
    private int commodutyid;
    /**
     * Shared cursor for two sequential request chains, first handleImportSource over detail lines
     * and then queryLastPrice over built cards. Each chain sets it to 0 before starting, and each
     * successful callback advances it by one and recurses.
     */
    private int pos = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister call in onDestroy. From here on the @Subscribe handlers below
        // receive rebate, list, scan-error events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_bill_recyclerview, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters. Views must be bound before initRecyclerview configures mRecyclerView
        // and builds the adapter from the subclass lists. mRequest is read from the arguments only
        // after that.
        initView(view);

        initRecyclerview();

        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both lists are cached each time the fragment pauses. The casts require subclasses to
        // back getProductList and getRefundProductList with ArrayList instances, otherwise a
        // ClassCastException is thrown here.
        CommACache.saveInvoiceData(getContext(), "", (ArrayList<DetailOrderCardListViewSource>) getProductList());//  设置缓存
        CommACache.saveInvoiceeRefundData(getContext(), "", (ArrayList<DetailOrderCardListViewSource>) getRefundProductList());//  设置缓存
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        tv_pic = rootView.findViewById(R.id.tv_pic);
        mStyleNumView = rootView.findViewById(R.id.tv_bottom_invoice_total_type);
        mNumView = rootView.findViewById(R.id.tv_bottom_invoice_number);
        mMoneyView = rootView.findViewById(R.id.tv_bottom_invoice_total_money);
        mMoneyTitleView = rootView.findViewById(R.id.total_money_title);
    }

    private void initRecyclerview() {
        // Vertical list with fixed-size optimisation and the default add, remove and change
        // animations, which show when updateUI calls notifyDataSetChanged.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Adds the divider only when the view has none, so running this setup again does not stack
        // a second divider under each row.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }

        // The adapter is built from both subclass lists and the ticket type. extendAdapter runs
        // after the adapter is attached, so a subclass can add footer content to an adapter the
        // view already shows.
        mAdapter = new CreateBillProductListAdapter((BaseActivity) getActivity(), getProductList()
                , getRefundProductList(), getTicketType());

        mAdapter.setShowprice(1);
        mRecyclerView.setAdapter(mAdapter);

        extendAdapter();

        // Rows of view type 1 get no swipe menu. Every other row gets one red delete item on the
        // right, as tall as the row and as wide as the R.dimen.dimen_60 dimension.
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            if (viewType == 1) {
                return;
            }

            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });

        // Enables deletion at setup. Subclasses can call updateSwipeMenu(false) later to detach
        // the listener while keeping the menu items.
        updateSwipeMenu(true);
    }

    /**
     * With true, tapping the delete item opens a confirmation dialog whose positive button calls
     * the subclass removeProduct(int) with the tapped adapter position, and whose negative button
     * just closes it. With false, the listener is removed, so swiping still reveals the item but a
     * tap does nothing.
     */
    protected void updateSwipeMenu(boolean updateData) {
        if (updateData) {
            mRecyclerView.setSwipeMenuItemClickListener((menuBridge, adapterPosition, menuPosition, direction) -> new AlertDialog.Builder(getContext())
                    .setMessage("确定删除么？")
                    .setPositiveButton("确定", (dialogInterface, i) -> removeProduct(adapterPosition))
                    .setNegativeButton("取消", null)
                    .create()
                    .show());
        } else {
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }


    private void initData() {
        // Unchecked cast of the "request" argument. getArguments must be non-null here, and a
        // value of the wrong class is not detected until writeFile casts it for the host activity.
        mRequest = (T) getArguments().getSerializable("request");
    }

    /**
     * Replaces the request after creation. writeFile clones whichever value is current when its
     * pool task runs.
     */
    public void setmRequest(T m) {
        mRequest = m;
    }

    /**
     * Must return the same mutable list on every call. Methods here clear, add, remove, set and
     * reorder through separate calls to this getter, and the adapter was built from it.
     */
    abstract List<DetailOrderCardListViewSource> getProductList();

    /**
     * Same contract as getProductList, for the cards shown as refunds. updateUI subtracts their
     * quantity and amount from the totals.
     */
    abstract List<DetailOrderCardListViewSource> getRefundProductList();


    //是否修改了商品列表
    public boolean hasDataChanged() {
        return mProductDataChanged;
    }

    /**
     * 扩展Adapter内容，设置底部View及内容
     */
    abstract void extendAdapter();

    /**
     * Subclass hook run after calculateList has pruned and totalled both lists, and run alone when
     * a list event asks for no calculation.
     */
    abstract void handleBuyType();

    /**
     * Called from the swipe delete confirmation with the tapped adapter position.
     */
    abstract void removeProduct(int position);

    /**
     * Reprices every card in both lists with changerebate on a computation thread, then calls
     * updateUI on the main thread from onNext. onError is empty, so updateUI runs only when the
     * repricing completes without throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreatRebateEvent event) {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            changerebate(event.rebate);
            subscriber.onNext(new Object());
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                        updateUI();
                    }
                });
    }

    /**
     * A rebate up to 1.00 is read as a ratio of each card's tag price, and anything above 1.00 is
     * taken as the unit price itself. Every color's price is overwritten and the card amount
     * becomes price times card quantity. Example: tag price 200, rebate 0.8 and quantity 3 give
     * unit price 160 and amount 480. Rebate 150 gives unit price 150 and amount 450 whatever the
     * tag price is. Color quantities are left unchanged.
     */
    private void changerebate(double rebate) {
        // 折扣率不大于1时按吊牌价折算单价
        if (rebate <= 1.00) {
            for (DetailOrderCardListViewSource listViewSource : getProductList()) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = listViewSource.getDataEntities();
                double price = listViewSource.tagPrice * rebate;
                for (DetailOrderCardListViewSource.DataEntity entity : entities) {
                    entity.price = price;
                }
                listViewSource.amount = price * listViewSource.quantity;
            }
            for (DetailOrderCardListViewSource listViewSource : getRefundProductList()) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = listViewSource.getDataEntities();
                double price = listViewSource.tagPrice * rebate;
                for (DetailOrderCardListViewSource.DataEntity entity : entities) {
                    entity.price = price;
                }
                listViewSource.amount = price * listViewSource.quantity;
            }
        }
        // 否则直接作为单价
        else {
            for (DetailOrderCardListViewSource listViewSource : getProductList()) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = listViewSource.getDataEntities();
                listViewSource.amount = rebate * listViewSource.quantity;
                for (DetailOrderCardListViewSource.DataEntity entity : entities) {
                    entity.price = rebate;
                }
            }
            for (DetailOrderCardListViewSource listViewSource : getRefundProductList()) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = listViewSource.getDataEntities();
                listViewSource.amount = rebate * listViewSource.quantity;
                for (DetailOrderCardListViewSource.DataEntity entity : entities) {
                    entity.price = rebate;
                }
            }
        }
    }

    /**
     * Replaces both lists with the event's content. Both lists are cleared first, then up to four
     * sources are appended in order: delivery detail lines built into cards, refund detail lines
     * built into refund cards, and ready-made product and refund cards. After each non-null source
     * it either recalculates both lists or only runs handleBuyType, as needsCalculate says. The
     * whole update runs on a computation thread, and updateUI follows on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillProductListEvent event) {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            getProductList().clear();
            getRefundProductList().clear();
            mNeedsCalculate = event.needsCalculate;

            if (event.deliveryProductList != null) {
                // false keeps each line's own type and price, with a type of 0 becoming 64,
                // instead of applying the delivery pricing rules used for imports.
                List<DetailOrderCardListViewSource> productList = constructDeliveryProductList(event.deliveryProductList, false);
                getProductList().addAll(productList);
                if (event.needsCalculate) {
                    // 计算数据
                    calculateList();
                } else {
                    this.handleBuyType();
                }
            }

            if (event.refundProductList != null) {
                // Builds cards only when getSaleType equals Status_Order_type6. For any other sale
                // type nothing is added here.
                List<DetailOrderCardListViewSource> productList = constructRefundProductList(event.refundProductList);
                getRefundProductList().addAll(productList);
                if (event.needsCalculate) {
                    // 计算数据
                    calculateList();
                } else {
                    this.handleBuyType();
                }
            }

            if (event.productList != null) {
                getProductList().addAll(event.productList);
                if (event.needsCalculate) {
                    // 计算数据
                    calculateList();
                } else {
                    this.handleBuyType();
                }
            }

            if (event.refproductList != null) {
                getRefundProductList().addAll(event.refproductList);
                if (event.needsCalculate) {
                    // 计算数据
                    calculateList();
                } else {
                    this.handleBuyType();
                }
            }
            subscriber.onNext(new Object());
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {

                        updateUI();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillScanErrorEvent event) {
        // Error type 1 shows a toast and type 2 a modal dialog with a single confirm button. Any
        // other type is ignored silently.
        switch (event.mErrorType) {
            case 1:
                ToastManage.s(getContext(), event.mErrorMessage);
                break;
            case 2:
                new android.app.AlertDialog.Builder(getContext())
                        .setMessage(event.mErrorMessage)
                        .setPositiveButton("确定", null)
                        .create()
                        .show();
                break;
        }
    }

    /**
     * Applies a product-update event by flag. Flags 0 and 4 merge the product into the list,
     * recalculate and mark the data as changed. Flag 1 removes the card equal to the event product
     * without recalculating. Flag 2 takes one size of one color away through
     * revertScanProductHandle. Flag 3 takes away the sizes of the event card through
     * revertScanProductHandle2. The work runs on a computation thread, and updateUI follows on the
     * main thread.
     */
    protected void innerHandleProductUpdate(CreateBillNewProductUpdateEvent event) {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {

            switch (event.mFlag) {
                case 0:
                    addProductHandle(event.mProduct, false, true);

                    mProductDataChanged = true;
                    break;
                case 1:
                    getProductList().remove(event.mProduct);
                    break;
                case 2:
                    revertScanProductHandle(event.mProduct, event.mColorId, event.mSizeId, event.buytype, event.quantity);
                    break;
                case 3:
                    revertScanProductHandle2(event.mProduct, event.buytype, event.quantity);
                    break;
                case 4:
                    addProductHandle(event.mProduct, false, true);

                    mProductDataChanged = true;
                    break;
            }
            subscriber.onNext(new Object());
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        updateUI();
                    }
                });

    }

    //统计每个商品的数量和金额
    protected void countProductList(List<DetailOrderCardListViewSource> productList) {
        // Recomputes totals bottom-up without removing anything. Each color's quantity and
        // checkQuantity are sums over its sizes, betweenQuantity is their difference, and the card
        // sums over its colors. Example: a color priced 50 with sizes of 2 and 3 pieces and check
        // counts 1 and 0 gets quantity 5, checkQuantity 1 and betweenQuantity 4, and adds 250 to
        // the card amount. A card with no color list keeps its old totals, and a color with no
        // size list keeps its own values and adds nothing to the card.
        for (DetailOrderCardListViewSource product : productList) {
            if (product.dataEntities == null) {
                continue;
            }

            int quantity = 0;
            int zero = 0;
            double amount = 0;
            for (DataEntity dataEntity : product.dataEntities) {
                if (dataEntity.dataEntities == null) {
                    continue;
                }

                int quantity2 = 0;
                int zero2 = 0;
                for (DataEntity.DataEntityChildren dataEntityChildren : dataEntity.dataEntities) {
                    quantity2 += dataEntityChildren.quantity;
                    zero2 += dataEntityChildren.checkQuantity;
                    amount += dataEntityChildren.quantity * dataEntity.price;
                }

                dataEntity.quantity = quantity2;

                dataEntity.checkQuantity = zero2;
                dataEntity.betweenQuantity = quantity2 - zero2;

                quantity += quantity2;
                zero += zero2;
            }

            product.quantity = quantity;

            product.checkQuantity = zero;
            product.betweenQuantity = quantity - zero;
            product.amount = amount;
        }

    }

    /**
     * Gives the same totals as countProductList and also prunes. Sizes with quantity 0 are
     * dropped, colors left with no sizes or with a null size list are dropped, and when
     * calculateCondition() is true a card left with no colors is removed. The list is changed in
     * place and also returned. A card's color list must not be null here, or the loop throws.
     */
    protected List<DetailOrderCardListViewSource> calculateList(List<DetailOrderCardListViewSource> productList) {
        for (int index = 0; index < productList.size(); index++) {
            DetailOrderCardListViewSource product = productList.get(index);
            int quantity = 0;
            int zero = 0;
            double amount = 0;
            ArrayList<DataEntity> dataEntities2 = new ArrayList<>();
            for (DataEntity dataEntity : product.dataEntities) {
                int quantity2 = 0;
                int zero2 = 0;
                if (dataEntity.dataEntities != null) {
                    ArrayList<DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                    for (DataEntity.DataEntityChildren dataEntityChildren : dataEntity.dataEntities) {
                        quantity2 += dataEntityChildren.quantity;
                        zero2 += dataEntityChildren.checkQuantity;
                        amount += dataEntityChildren.quantity * dataEntity.price;
                        // A dropped zero-quantity size still adds its checkQuantity above, so a
                        // color's check count can include sizes it no longer lists.
                        if (dataEntityChildren.quantity != 0) {
                            dataEntities.add(dataEntityChildren);
                        }
                    }
                    // Sizes are pruned on the color object even when the color itself is then left
                    // out of the card.
                    dataEntity.setDataEntities(dataEntities);
                    if (dataEntities.size() > 0) {
                        dataEntities2.add(dataEntity);
                    }
                }

                dataEntity.setQuantity(quantity2);

                dataEntity.setCheckQuantity(zero2);
                dataEntity.betweenQuantity = quantity2 - zero2;

                quantity += quantity2;
                zero += zero2;
            }

            product.setQuantity(quantity);

            product.setCheckQuantity(zero);
            product.betweenQuantity = quantity - zero;
            product.amount = amount;

            product.setDataEntities(dataEntities2);

            //  数量为空时删除product
            if (calculateCondition() && dataEntities2.size() == 0) {
                productList.remove(index);
                index--;
            }


        }
        return productList;
    }

    /**
     * Subclass switch deciding whether calculateList removes cards that end up with no colors.
     */
    abstract boolean calculateCondition();

    /**
     * Prunes and totals the product list, then the refund list, then lets the subclass run
     * handleBuyType on the result. addProductHandle, the refund, revert and scan handlers, and the
     * event handlers all end with this call when recalculation is requested.
     */
    protected void calculateList() {
        calculateList(getProductList());
        calculateList(getRefundProductList());

        handleBuyType();
    }



    /*
     * 按最近价格或合同价格设置每个颜色的单价，都没有时取默认价格
     */
    void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource listViewSource) {

        // The lookups in priority order are a last-price entry, then a contract price, then the
        // default. Contract and last-price lookups run only when the card's isSettingPrice flag is
        // set, which queryLastPrice does before its request. Without that flag every color takes
        // BarcodeHelper's price for the card. The card's tag price is refreshed from its commodity
        // first, and a color whose buyType is -1 inherits the card's buyType.
        List<LastPriceBean> lastPrice = listViewSource.lastPrice;
        ArrayList<DataEntity> dataEntities = listViewSource.dataEntities;
        listViewSource.tagPrice = listViewSource.commodity.tagPrice;
        // Only the two delivery fragment subclasses have a contract lookup. For every other
        // subclass both flags stay false, so a color without a last price falls through to the
        // default price.
        boolean preventSetting = this instanceof DeliverySaleProductListFragment;
        boolean preventSetting2 = this instanceof DeliveryBillProductListFragment;
        preventSetting = preventSetting || preventSetting2;
        for (DataEntity dataEntity : dataEntities) {
            if (dataEntity.buyType == -1) {
                dataEntity.buyType = listViewSource.buyType;
            }
            boolean flage = false;
            if (listViewSource.isSettingPrice) {
                if (lastPrice != null && lastPrice.size() != 0) {//如果这条历史价格原始单据是存在的，则取订单价格；否则就取合同价格(根据不同界面不同对待）
                    for (LastPriceBean lastPriceBean : lastPrice) {
                        // A last price applies only when both its color id and its sale type match
                        // the color and the color's buy type. The first match wins, and its string
                        // goes through Double.parseDouble, which throws on a value that is not
                        // numeric.
                        if (dataEntity.getColorId()==lastPriceBean.getColorId()&&dataEntity.buyType == lastPriceBean.getSaleType()) {
                            flage = true;
                            dataEntity.price = Double.parseDouble(lastPriceBean.getLastPrice());
                            break;
                        }
                    }

                    if (flage)
                        continue;
                    // When last prices exist but none matched, a contract lookup is tried only for
                    // the delivery subclasses. DeliveryBill fragments also pass the commodity, and
                    // the inner else-if is reached by DeliverySale fragments.
                    if (preventSetting) {
                        if (preventSetting2) {
                            flage = ((DeliveryBillProductListFragment) this).contactsPrice(dataEntity, contacts, listViewSource.commodity);
                        } else if (preventSetting) {
                            flage = ((DeliverySaleProductListFragment) this).contactsPrice(dataEntity, contacts);
                        }
                    }
                } else {
                    // Without any last prices the contract lookup runs directly, again only for
                    // the two delivery subclasses. Its boolean result decides whether the default
                    // price below is skipped.
                    if (preventSetting2) {
                        flage = ((DeliveryBillProductListFragment) this).contactsPrice(dataEntity, contacts, listViewSource.commodity);
                    } else if (preventSetting) {
                        flage = ((DeliverySaleProductListFragment) this).contactsPrice(dataEntity, contacts);
                    }
                }
            }
            //  不走合同价

            if (!flage) {
                //根据出货单价类型获取商品价格
                dataEntity.price = BarcodeHelper.getPrice(listViewSource);
            }
        }

    }


    /**
     * 更新UI
     */
    protected void updateUI() {
        // Closes any open swipe menu, redraws the adapter and recomputes the bottom bar. The style
        // count is the number of cards in both lists, while quantity and money subtract refund
        // cards from ordinary ones. Example: cards of 5 and 3 pieces worth 400 and 240 plus a
        // refund card of 2 pieces worth 100 show 3 styles, 6 pieces and 540. It reads the card
        // fields as they stand and recalculates nothing. It must run on the main thread because it
        // touches views.
        mRecyclerView.smoothCloseMenu();
        mAdapter.notifyDataSetChanged();

        int styleNumber = getProductList().size() + getRefundProductList().size();
        int quantity = 0;
        double amount = 0;
        for (DetailOrderCardListViewSource source : getProductList())
        {
            quantity += source.quantity;
            amount += source.amount;
        }
        for (DetailOrderCardListViewSource source : getRefundProductList())
        {
            quantity -= source.quantity;
            amount -= source.amount;
        }
        mStyleNumView.setText(String.valueOf(styleNumber));
        mNumView.setText(String.valueOf(quantity));
        double money = amount;
        // The net money can be negative when refund amounts exceed sale amounts.
        mMoneyView.setText(ToolString.getDouble(money));


        // Every refresh also schedules a draft save, so callers do not save separately.
        writeFile();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * 实时保存到本地
     */
    private void writeFile() {
        // Runs on the application's cached thread pool. The host activity's class chooses both the
        // request class mRequest is cast to and the file name. Each branch clones the request,
        // replaces its lists with trimmed clones, nulls the detail lists, trims the barcode lists
        // and writes the JSON. A host activity not listed here writes nothing.
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof DeliveryBillActivity) {
                    SaleDeliveryModRequest request = (SaleDeliveryModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request = handleSaveProductList(request);
                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "deliveryRequest");
                } else if (getActivity() instanceof ShopRetailDetailActivity) {
                    SaleDeliveryModRequest request = (SaleDeliveryModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request = handleSaveProductList(request);
                    request.saleDeliveryDetails = null;
                    request.retailTicketDetails = null;
                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "ShopRetailRequest");
                } else if (getActivity() instanceof CustomerRefundBillActivity) {
                    SaleRecedeModRequest request = (SaleRecedeModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request.ticketType = getTicketType();
                    request.productList = cloneProduct();
                    request.refundList = cloneRefundProduct();
                    request.saleRecedeBarcodes = clonbarcodes(request.saleRecedeBarcodes);
                    request.saleRecedeDetails = null;

                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "CustomerRefundRequest");
                } else if (getActivity() instanceof PurchaseRefundBillActivity) {
                    // Purchase refunds set ticket type and lists the same way on
                    // BuyRecedeModRequest and trim its barcode list.
                    BuyRecedeModRequest request = (BuyRecedeModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request.ticketType = getTicketType();
                    request.productList = cloneProduct();
                    request.refundList = cloneRefundProduct();

                    request.buyRecedeDetails = null;
                    request.buyRecedeBarcodes = clonbarcodes(request.buyRecedeBarcodes);

                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "PurchaseRefund");
                } else if (getActivity() instanceof PurchaseWarehousingBillActivity) {
                    // Warehousing and purchase orders (BuyTicketDetailActivity) share
                    // BuyStorageModRequest and differ only in file name. Neither sets ticketType,
                    // which keeps the value the clone carried.
                    BuyStorageModRequest request = (BuyStorageModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request.productList = cloneProduct();
                    request.refundList = cloneRefundProduct();

                    request.buyStorageDetails = null;
                    request.buyStorageBarcodes = clonbarcodes(request.buyStorageBarcodes);

                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "PurchaseWarehousing");
                } else if (getActivity() instanceof SaleTicketDetailActivity) {
                    SaleDeliveryModRequest request = (SaleDeliveryModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request = handleSaveProductList(request);
                    request.saleDeliveryDetails = null;
                    request.retailTicketDetails = null;
                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "saleTicket");
                } else if (getActivity() instanceof BuyTicketDetailActivity) {
                    BuyStorageModRequest request = (BuyStorageModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request.productList = cloneProduct();
                    request.refundList = cloneRefundProduct();

                    request.buyStorageDetails = null;
                    request.buyStorageBarcodes = clonbarcodes(request.buyStorageBarcodes);

                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "buyTicket");
                } else if (getActivity() instanceof RelocateBillActivity) {
                    // Stock transfers likewise leave ticketType as cloned and trim only the
                    // transfer barcodes.
                    StockTransferModRequest request = (StockTransferModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
                    if (request == null) {
                        return;
                    }
                    request.productList = cloneProduct();
                    request.refundList = cloneRefundProduct();
                    request.stockTransferDetails = null;
                    request.stockTransferBarcodes = clonbarcodes(request.stockTransferBarcodes);

                    ToolFile.writeFile(getActivity(), ToolGson.toJson(request), "relocatebill");
                }
            }
        });
    }

    /**
     * Returns a clone of the product list in which every copy has its last prices cleared, along
     * with the commodity's contacts, style, brand, supplier, care labels, states and categories.
     * These nested objects are therefore left out of the saved JSON. A null list gives an empty
     * list, so a saved request always carries a product list.
     */
    private List<DetailOrderCardListViewSource> cloneProduct() {
        List<DetailOrderCardListViewSource> productList = getProductList();
        if (productList == null) {
            return new ArrayList<>();
        }
        List<DetailOrderCardListViewSource> copyproductList =
                BeanCloneUtil.getInstance().cloneTo(productList);
        Iterator<DetailOrderCardListViewSource> iterator = copyproductList.iterator();
        while (iterator.hasNext()) {
            DetailOrderCardListViewSource product = iterator.next();
            product.lastPrice = null;
            if (product.commodity != null) {
                product.commodity.contacts = null;
                product.commodity.style = null;
                product.commodity.brand = null;
                product.commodity.supplier = null;
                product.commodity.carelabs = null;
                product.commodity.dataStates = null;
                product.commodity.carelabs = null;
                product.commodity.categories = null;
            }
        }
        return copyproductList;
    }

    /**
     * Same trimming as cloneProduct, applied to the refund list.
     */
    private List<DetailOrderCardListViewSource> cloneRefundProduct() {
        List<DetailOrderCardListViewSource> refundList = getRefundProductList();
        if (refundList == null) {
            return new ArrayList<>();
        }
        List<DetailOrderCardListViewSource> copyrefundList =
                BeanCloneUtil.getInstance().cloneTo(refundList);
        Iterator<DetailOrderCardListViewSource> iterator = copyrefundList.iterator();
        while (iterator.hasNext()) {
            DetailOrderCardListViewSource product = iterator.next();
            product.lastPrice = null;
            if (product.commodity != null) {
                product.commodity.contacts = null;
                product.commodity.contacts = null;
                product.commodity.style = null;
                product.commodity.brand = null;
                product.commodity.supplier = null;
                product.commodity.carelabs = null;
                product.commodity.dataStates = null;
                product.commodity.carelabs = null;
                product.commodity.categories = null;
            }
        }
        return copyrefundList;
    }

    /**
     * Fills a cloned delivery-shaped request for saving. It sets the ticket type and both trimmed
     * lists, nulls the sale delivery details and trims both barcode lists. The object passed in is
     * changed and returned, and the retail branches null further fields afterwards.
     */
    public SaleDeliveryModRequest handleSaveProductList(SaleDeliveryModRequest request) {
        request.ticketType = getTicketType();
        request.productList = cloneProduct();
        request.refundList = cloneRefundProduct();
        request.saleDeliveryDetails = null;
        request.retailTicketBarcodes = clonbarcodes(request.retailTicketBarcodes);
        request.saleDeliveryBarcodes = clonbarcodes(request.saleDeliveryBarcodes);
        return request;
    }

    /**
     * Clones the barcodes and clears each copy's commodity. A null input gives an empty list
     * rather than null.
     */
    private List<SaleDeliveryBarcode> clonbarcodes(List<SaleDeliveryBarcode> barcodes) {
        if (barcodes == null) {
            return new ArrayList<>();
        }
        List<SaleDeliveryBarcode> copybarcodes =
                BeanCloneUtil.getInstance().cloneTo(barcodes);
        Iterator<SaleDeliveryBarcode> iterator = copybarcodes.iterator();
        while (iterator.hasNext()) {
            SaleDeliveryBarcode barcode = iterator.next();
            barcode.commodity = null;
        }
        return copybarcodes;
    }

    //处理退单
    private List<DetailOrderCardListViewSource> constructRefundProductList(List<BuyTicketDetailResponse> list) {
        // Groups refund detail lines into cards and compares each line only with the previous one,
        // so it relies on lines arriving ordered by commodity, then color. Lines with quantity 0
        // are skipped. The same commodity and color adds a size, the same commodity with a new
        // color adds a color to the current card, and a new commodity starts a card marked tag =
        // true. Card and color totals start at 0 and stay there until calculateList runs.
        List<DetailOrderCardListViewSource> productList = new ArrayList<>();
        ArrayList<DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        int orderType = getSaleType();
        if (orderType == StaticHelper.Status_Order_type6) {
            int lastCommodityId = -1;
            int lastColorId = -1;
            int lastsizeId = -1;
            int sized = list.size();
            for (int i = 0; i < sized; i++) {
                BuyTicketDetailResponse detailResponse = list.get(i);
                ArrayList<Size> sizes = detailResponse.getCommodity().sizes;
                ArrayList<Color> colors = detailResponse.getCommodity().colors;
                ArrayList<PictureResponse> pictures = detailResponse.getCommodity().pictures;
                String styleNumber = detailResponse.getCommodity().styleNumber;
                double tagPrice = detailResponse.getCommodity().tagPrice;
                double price = detailResponse.getPrice();
                int quantity = 0;
                double amount = 0;
                if (detailResponse.getQuantity() != 0) {
                    if (lastCommodityId == detailResponse.getCommodityId()) {//如果和上个集合的元素id是一样的
                        if (lastColorId == detailResponse.getColorId()) {
                            // A line repeating the previous line's size within the same color is
                            // ignored, and its quantity is lost.
                            if (lastsizeId != detailResponse.getSizeId()) {
                                dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.getQuantity(), 0));
                                lastsizeId = detailResponse.getSizeId();
                            }
                        } else {
                            dataEntityChildren = new ArrayList<>();
                            dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.getQuantity(), 0));
                            lastsizeId = detailResponse.getSizeId();
                            lastColorId = detailResponse.getColorId();
                            // Each new color takes its type from the line's recedeType and its
                            // price from the line, with a starting quantity of 0.
                            DataEntity dataEntity = new DataEntity(detailResponse.getColorId(), dataEntityChildren, quantity, detailResponse.getRecedeType(), detailResponse.getPrice(), 0);
                            dataEntity.setDataEntities(dataEntityChildren);//这个颜色的尺码
                            dataEntities.add(dataEntity);//颜色
                        }
                    } else {
                        dataEntityChildren = new ArrayList<>();
                        dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.getQuantity(), 0));
                        lastColorId = detailResponse.getColorId();
                        DataEntity dataEntity = new DataEntity(detailResponse.getColorId(), dataEntityChildren, quantity, detailResponse.getRecedeType(), detailResponse.getPrice(), 0);
                        dataEntity.setDataEntities(dataEntityChildren);
                        lastsizeId = detailResponse.getSizeId();
                        dataEntities = new ArrayList<>();
                        dataEntities.add(dataEntity);
                        lastCommodityId = detailResponse.getCommodityId();
                        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(sizes, colors, pictures, styleNumber, tagPrice, price, quantity, amount, detailResponse.getRecedeType(), dataEntities, lastCommodityId);
                        source.tag = true;
                        if (detailResponse.commodity != null) {
                            source.commodityName=detailResponse.commodity.commodityName;
                        }
                        source.setDataEntities(dataEntities);
                        productList.add(source);
                    }


                }


            }

        }
        return productList;
    }

    /**
     * Decides whether a line with the same commodity as the previous one must start a new card.
     * Stock takes split when the partition differs, since lastType holds the partition for them.
     * Sale and purchase returns split when the effective type (saleType, or buyType when saleType
     * is 0) or the color differs. Example: previous return line type 1 color 5, this line type 2
     * color 5, gives a new card. Every other ticket type returns false, so same-commodity lines
     * share a card.
     */
    private boolean isnewcard(BuyTicketDetailResponse other, int lastColorId, int lastType, boolean isDelivery) {

        Log.e("-----", other.toString());
        //相同商品下的不同颜色不同采购类型只能分开多张商品卡

        int ticketType = getTicketType();
        boolean isNewCard = false;
        Log.e("-------", other.buyType + "=====" + other.saleType + "====" + lastColorId + "===" + other.colorId);
        if (ticketType == StaticHelper.kTicketType_StockTakes) {
            if (lastType != other.partitionId) {
                return true;
            }
        } else if (ticketType == StaticHelper.kTicketType_SaleRecedes || ticketType == StaticHelper.kTicketType_BuyRecedes) {
            int saleType = other.saleType == 0 ? other.buyType : other.saleType;
            if (saleType != lastType) {
                return true;
            }
            if (other.colorId != lastColorId) {
                return true;
            }
        }
        return isNewCard;
    }

    /**
     * Subclass filter. Lines it rejects are skipped entirely and leave the remembered commodity,
     * color, size and type unchanged.
     */
    abstract boolean constructCondition(BuyTicketDetailResponse list);

    //处理发货，数据，类型，颜色，广播
    protected List<DetailOrderCardListViewSource> constructDeliveryProductList(List<BuyTicketDetailResponse> list, boolean isDelivery) {
        // Turns detail lines into cards, comparing each accepted line only with the previous one,
        // so lines must arrive grouped by commodity and color. A new commodity always starts a
        // card. The same commodity starts another card when isnewcard says so, otherwise it adds a
        // color or a size to the current card. With isDelivery the type and price follow the
        // ticket's rules (setTypeSet, getPrice, getPrice2, tag price for transfers), and without
        // it each line's own type and price are kept. Sizes get quantities from getNum, and totals
        // stay 0 until recalculation.
        List<DetailOrderCardListViewSource> productList = new ArrayList<>();
        ArrayList<DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();

        int ticketType = getTicketType();
        //  依次添加，记录上一条的id，与当前的比较
        int lastType = -1;
        int lastCommodityId = -1;
        int lastColorId = -1;
        int lastsizeId = -1;


        for (int i = 0; i < list.size(); i++) {
            BuyTicketDetailResponse detailResponse = list.get(i);


            Log.e("-----" + i, detailResponse.toString() + "===" + lastType);
            if (constructCondition(detailResponse)) {
                if (lastCommodityId == detailResponse.getCommodityId()) {// if 两张同id的商品
                    int type = 0;
                    double price = 0;
                    if (isDelivery) {
                        int sType = getSaleType();
                        if (ticketType == StaticHelper.kTicketType_SaleRecedes || ticketType == StaticHelper.kTicketType_BuyRecedes) {
                            type = detailResponse.saleType;
                        } else {
                            type = setTypeSet(detailResponse, sType);
                        }
                    } else {
                        // Without isDelivery a sale type of 0 falls back to the buy type, and a
                        // result that is still 0 becomes 64. Only this same-commodity path applies
                        // that last step.
                        type = detailResponse.getSaleType() > 0 ? detailResponse.getSaleType() : detailResponse.getBuyType();

                        if (type == 0) {
                            type = 64;
                        }
                    }

                    // The chosen type is written back to the line before isnewcard reads it, so
                    // the split test compares the priced type rather than the type the server
                    // sent.
                    detailResponse.saleType = type;
                    boolean newCard = isnewcard(detailResponse, lastColorId, lastType, isDelivery);
                    Log.e("-------isnewcard", newCard + "");
                    if (newCard) {//不同采购类型，得新建一张商品详情卡

                        if (isDelivery) {
                            int orderType = getTicketType();
                            // A type of -1 from the delivery rules falls back to the subclass sale
                            // type before pricing.
                            if (type == -1) {
                                type = getSaleType();
                            }
                            // Retail, sale deliveries and sale tickets price through getPrice,
                            // which picks the latest matching contract when the host enables price
                            // setting. Transfers take the commodity tag price, returns go through
                            // getPrice2, and every other ticket uses BarcodeHelper.
                            if (orderType == StaticHelper.kTicketType_ShopRetail) {

                                price = getPrice(detailResponse, type);
                            } else if (orderType == StaticHelper.kTicketType_StockTransfers) {
                                price = detailResponse.commodity.tagPrice;//调拨拿标签价
                            } else if (orderType == StaticHelper.kTicketType_SaleRecedes || orderType == StaticHelper.kTicketType_BuyRecedes) {
                                price = getPrice2(detailResponse, type);
                            } else if (orderType == StaticHelper.kTicketType_SaleDeliveries || orderType == StaticHelper.kTicketType_SaleTicket) {
                                price = getPrice(detailResponse, type);
                            } else {
                                price = BarcodeHelper.getPrice(type, detailResponse.price, detailResponse.commodity);
                            }
                        } else {
                            price = detailResponse.price;//isDelivery订货、入库、退货取当前的默认价格
                        }

                        // Both type fields of the line get the final type, and the new card and
                        // its color carry the same value.
                        detailResponse.saleType = type;
                        detailResponse.buyType = type;

                        if (ticketType == StaticHelper.kTicketType_StockTakes) {
                            // 盘点单用区域代替商品类型
                            lastType = detailResponse.partitionId;
                        } else
                            lastType = type;

                        dataEntityChildren = new ArrayList<>();
                        // Each size starts with the quantity getNum returns and a check count of
                        // 0.
                        dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), getNum(detailResponse), 0, "0/0"));//单品，一个颜色，一个款式
                        lastColorId = detailResponse.getColorId();
                        DataEntity dataEntity = new DataEntity(detailResponse.getColorId(), dataEntityChildren, 0, type, price, 0);

                        dataEntity.setDataEntities(dataEntityChildren);//这个颜色的尺码
                        lastsizeId = detailResponse.getSizeId();
                        dataEntities = new ArrayList<>();
                        dataEntities.add(dataEntity);

                        lastCommodityId = detailResponse.getCommodityId();
                        ArrayList<Size> sizes = detailResponse.getCommodity().sizes;
                        ArrayList<Color> ccolors = detailResponse.getCommodity().colors;
                        // The card offers only colors whose dataState is 1. If none qualify, all
                        // of the commodity's colors are kept, so a commodity whose colors all fail
                        // the filter still shows them.
                        ArrayList<Color> colors = new ArrayList<>();
                        for (int i2 = 0; i2 < ccolors.size(); i2++) {
                            if (ccolors.get(i2).dataState == 1) {
                                colors.add(ccolors.get(i2));
                            }
                        }

                        if (colors.size() == 0) {
                            colors = new ArrayList<>(ccolors);
                        }

                        ArrayList<PictureResponse> pictures = detailResponse.getCommodity().pictures;
                        String styleNumber = detailResponse.getCommodity().styleNumber;
                        double tagPrice = detailResponse.tagPrice;
                        double price3 = detailResponse.getPrice();

                        // The line's own tag price is used when positive. A tag price of 0 or
                        // below falls back to the commodity tag price.
                        if (tagPrice <= 0.0) {
                            tagPrice = detailResponse.commodity.tagPrice;
                        }
                        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(sizes, colors, pictures, styleNumber, tagPrice, price3, 0, 0.0, type, dataEntities, lastCommodityId);
                        source.tag = false;
                        if (detailResponse.commodity != null) {
                            source.commodityName=detailResponse.commodity.commodityName;
                        }

                        // Delivery cards force their single color and the card itself to the
                        // chosen type.
                        if (isDelivery) {
                            List<DataEntity> recedeDataEntities = source.getDataEntities();
                            for (DataEntity recedeDataEntity : recedeDataEntities) {
                                recedeDataEntity.buyType = type;

                            }
                            source.buyType = type;
                        }
                        source.setDataEntities(dataEntities);


                        // Copies the commodity, its price columns, partition, supplier and
                        // commodity id onto the card. mergeProduct, removeProduct and the lookups
                        // by commodity compare the commodityId set here.
                        source.commodity = detailResponse.commodity;
                        source.orderPrice = detailResponse.commodity.orderPrice;
                        source.costPrice = detailResponse.commodity.costPrice;
                        source.buyoutPrice = detailResponse.commodity.buyoutPrice;
                        source.proxyPrice = detailResponse.commodity.proxyPrice;
                        source.retailPrice = detailResponse.commodity.retailPrice;
                        source.extendPrice = detailResponse.commodity.extendPrice;
                        source.wholesalePrice = detailResponse.commodity.wholesalePrice;
                        source.exchangePrice = detailResponse.commodity.exchangePrice;
                        source.supplyPrice = detailResponse.commodity.supplyPrice;
                        source.partitionId = detailResponse.partitionId;
                        source.supplierId = detailResponse.commodity.supplierId;
                        source.commodityId = detailResponse.commodityId;
                        productList.add(source);

                    } else if (lastColorId == detailResponse.getColorId()) {
                        if (lastsizeId != detailResponse.getSizeId()) {
                            lastType = detailResponse.saleType == 0 ? detailResponse.buyType : detailResponse.saleType;
                            if (ticketType == StaticHelper.kTicketType_StockTakes) {
                                // 盘点单用区域代替商品类型
                                lastType = detailResponse.partitionId;
                            }
                            dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), getNum(detailResponse), 0, "0/0"));
                            lastsizeId = detailResponse.getSizeId();
                        }
                    } else {
                        // Same commodity but a different color, with no new card, so a fresh color
                        // with its own type and price is appended to the current card. Return
                        // tickets never reach this branch, because isnewcard already splits them
                        // on color.
                        dataEntityChildren = new ArrayList<>();
                        dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), getNum(detailResponse), 0, "0/0"));
                        lastType = detailResponse.saleType == 0 ? detailResponse.buyType : detailResponse.saleType;
                        lastsizeId = detailResponse.getSizeId();
                        lastColorId = detailResponse.getColorId();
                        if (ticketType == StaticHelper.kTicketType_StockTakes) {
                            // 盘点单用区域代替商品类型
                            lastType = detailResponse.partitionId;
                        }

                        if (isDelivery) {
                            int sType = getSaleType();
                            if (ticketType == StaticHelper.kTicketType_SaleRecedes || ticketType == StaticHelper.kTicketType_BuyRecedes) {
                                type = detailResponse.saleType;
                            } else {
                                type = setTypeSet(detailResponse, sType);
                            }
                        } else {
                            type = detailResponse.getSaleType() > 0 ? detailResponse.getSaleType() : detailResponse.getBuyType();
                        }

                        if (isDelivery) {
                            int orderType = getTicketType();
                            // Transfers, sale returns, sale deliveries and sale tickets have
                            // dedicated pricing here. Every other ticket prices through
                            // BarcodeHelper.
                            if (orderType == StaticHelper.kTicketType_StockTransfers) {
                                price = detailResponse.commodity.tagPrice;//调拨拿标签价
                            } else if (orderType == StaticHelper.kTicketType_SaleRecedes) {
                                price = getPrice2(detailResponse, type);
                            } else if (orderType == StaticHelper.kTicketType_SaleDeliveries) {
                                price = getPrice(detailResponse, type);
                            } else if (orderType == StaticHelper.kTicketType_SaleTicket) {
                                price = getPrice(detailResponse, type);
                            } else {
                                price = BarcodeHelper.getPrice(type, detailResponse.price, detailResponse.commodity);
                            }
                        } else {
                            price = detailResponse.price;//isDelivery订货、入库、退货取当前的默认价格
                        }

                        DataEntity dataEntity = new DataEntity(detailResponse.getColorId(), dataEntityChildren, 0, type, price, 0);
                        dataEntity.setDataEntities(dataEntityChildren);
                        dataEntities.add(dataEntity);
                    }
                } else {
                    int type;
                    double price;
                    // First line of a new commodity. It always starts a card, and the remembered
                    // color, size, type and commodity are all taken from this line.
                    dataEntityChildren = new ArrayList<>();
                    dataEntityChildren.add(new DataEntity.DataEntityChildren(detailResponse.getSizeId(), getNum(detailResponse), 0, "0/0"));
                    lastColorId = detailResponse.getColorId();

                    if (isDelivery) {
                        int sType = getSaleType();
                        if (ticketType == StaticHelper.kTicketType_SaleRecedes || ticketType == StaticHelper.kTicketType_BuyRecedes) {
                            type = detailResponse.saleType;
                        } else {
                            type = setTypeSet(detailResponse, sType);
                        }
                    } else {
                        type = detailResponse.getSaleType() > 0 ? detailResponse.getSaleType() : detailResponse.getBuyType();
                    }
                    Log.e("-------第一次商品00", type + "");

                    if (isDelivery) {
                        int orderType = getTicketType();
                        // A type of -1 falls back to the subclass sale type, as on the new-card
                        // path above.
                        if (type == -1) {
                            type = getSaleType();
                        }
                        // Only transfers, returns and sale deliveries have dedicated pricing here.
                        // Every other ticket type, sale tickets and retail included, prices
                        // through BarcodeHelper.
                        if (orderType == StaticHelper.kTicketType_StockTransfers) {
                            price = detailResponse.commodity.tagPrice;//调拨拿标签价
                        } else if (orderType == StaticHelper.kTicketType_SaleRecedes || orderType == StaticHelper.kTicketType_BuyRecedes) {
                            price = getPrice2(detailResponse, type);
                        } else if (orderType == StaticHelper.kTicketType_SaleDeliveries) {
                            price = getPrice(detailResponse, type);
                        } else {
                            price = BarcodeHelper.getPrice(type, detailResponse.price, detailResponse.commodity);
                        }

                    } else {
                        price = detailResponse.price;//isDelivery订货、入库、退货取当前的默认价格
                    }
                    if (ticketType == StaticHelper.kTicketType_StockTakes) {
                        // 盘点单用区域代替商品类型
                        lastType = detailResponse.partitionId;
                    } else
                        lastType = type;
                    DataEntity dataEntity = new DataEntity(detailResponse.getColorId(), dataEntityChildren, 0, type, price, 0);
                    dataEntity.setDataEntities(dataEntityChildren);//这个颜色的尺码
                    lastsizeId = detailResponse.getSizeId();
                    dataEntities = new ArrayList<>();
                    dataEntities.add(dataEntity);

                    lastCommodityId = detailResponse.getCommodityId();
                    ArrayList<Size> sizes = detailResponse.getCommodity().sizes;
                    ArrayList<Color> ccolors = detailResponse.getCommodity().colors;
                    ArrayList<Color> colors = new ArrayList<>();
                    for (int i2 = 0; i2 < ccolors.size(); i2++) {
                        if (ccolors.get(i2).dataState == 1) {
                            colors.add(ccolors.get(i2));
                        }
                    }
                    if (colors.size() == 0) {
                        colors = new ArrayList<>(ccolors);
                    }

                    ArrayList<PictureResponse> pictures = detailResponse.getCommodity().pictures;
                    String styleNumber = detailResponse.getCommodity().styleNumber;
                    double tagPrice = detailResponse.tagPrice;
                    double price3 = detailResponse.getPrice();
                    if (tagPrice <= 0.0) {
                        tagPrice = detailResponse.commodity.tagPrice;
                    }
                    DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(sizes, colors, pictures, styleNumber, tagPrice, price3, 0, 0.0, type, dataEntities, lastCommodityId);
                    source.tag = false;
                    if (detailResponse.commodity != null) {
                        source.commodityName=detailResponse.commodity.commodityName;
                    }


                    if (isDelivery) {
                        List<DataEntity> recedeDataEntities = source.getDataEntities();
                        for (DataEntity recedeDataEntity : recedeDataEntities) {
                            recedeDataEntity.buyType = type;

                        }
                        source.buyType = type;
                    }
                    source.setDataEntities(dataEntities);


                    source.commodity = detailResponse.commodity;
                    source.orderPrice = detailResponse.commodity.orderPrice;
                    source.costPrice = detailResponse.commodity.costPrice;
                    source.buyoutPrice = detailResponse.commodity.buyoutPrice;
                    source.proxyPrice = detailResponse.commodity.proxyPrice;
                    source.retailPrice = detailResponse.commodity.retailPrice;
                    source.extendPrice = detailResponse.commodity.extendPrice;
                    source.wholesalePrice = detailResponse.commodity.wholesalePrice;
                    source.exchangePrice = detailResponse.commodity.exchangePrice;
                    source.supplyPrice = detailResponse.commodity.supplyPrice;
                    source.partitionId = detailResponse.partitionId;
                    source.supplierId = detailResponse.commodity.supplierId;
                    source.commodityId = detailResponse.commodityId;
                    productList.add(source);
                }

            }

        }
        return productList;
    }

    /**
     * Subclass supplies the quantity that a detail line puts into its size entry during card
     * construction.
     */
    abstract int getNum(BuyTicketDetailResponse detailResponse);

    private double getPrice(BuyTicketDetailResponse detailResponse, int type) {
        // Price for delivery, sale-ticket and retail lines. If the host is neither
        // DeliveryBillActivity nor SaleTicketDetailActivity, if its isSettingPrice is "0", or if
        // the commodity has no contracts, the BarcodeHelper default is used. Otherwise it scans
        // the contracts whose sale type equals type and whose color matches the line, and keeps
        // the sale-return price of the one with the latest completion time. With no match it falls
        // back to the default. The result is also stored in the line's price.
        String isSettingPrice = "0";
        if (getActivity() instanceof DeliveryBillActivity) {
            isSettingPrice = ((DeliveryBillActivity) getActivity()).isSettingPrice;
        } else if (getActivity() instanceof SaleTicketDetailActivity) {
            isSettingPrice = ((SaleTicketDetailActivity) getActivity()).isSettingPrice;
        }
        //拿到合同价
        ArrayList<Contact> contacts = detailResponse.commodity.contacts;
        //没有合同价拿默认的价格
        boolean isExistedContact = false;
        if (isSettingPrice.equals("0") || contacts == null) {
            detailResponse.price = BarcodeHelper.getPrice(type, detailResponse.price, detailResponse.commodity);
        } else {
            //匹配合同出货类型和颜色
            Date startTime = null;
            for (Contact contact : contacts) {
                if (contact.getSaleType() == type) {
                    if (detailResponse.getColorId() == contact.getColorId()) {
                        isExistedContact = true;

                        try {
                            // The completion time must reduce to digits for Long.parseLong once
                            // "Date", the parentheses, "+0800" and the slashes are removed. If it
                            // does not, the exception is printed and this contract sets no price,
                            // though isExistedContact is already true, so the line keeps its
                            // earlier price.
                            String json = contact.getCompletedTime().replace("Date", "");
                            String data = json.replace("(", "");
                            String data1 = data.replace(")", "");
                            String data2 = data1.replace("+0800", "");
                            String data3 = data2.replace("/", "");

                            Date endTime = new Date(Long.parseLong(data3));

                            if (startTime != null) {
                                if (startTime.getTime() < endTime.getTime()) {
                                    detailResponse.price = contact.getSalerecedePrice();
                                    startTime = endTime;
                                }
                            } else {
                                detailResponse.price = contact.getSalerecedePrice();
                                startTime = endTime;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 同类型不同颜色时重新开始比较时间
                        startTime = null;
                    }
                }
            }

            if (!isExistedContact) {
                detailResponse.price = BarcodeHelper.getPrice(type, detailResponse.price, detailResponse.commodity);
                return detailResponse.price;
            }
        }

        return detailResponse.price;
    }

    /**
     * 获取采购类型
     *
     * @param detailResponse
     * @param type 默认类型
     * @return
     */
    private int setTypeSet(BuyTicketDetailResponse detailResponse, int type) {

        // Chooses the line's type, starting from the default passed in. Retail always yields 64.
        // Purchase storages and orders switch to Status_Order_type3 when the sale type is type1
        // and the commodity's supplier is the selected supplier. Deliveries and sale tickets
        // switch to type3 when the sale type is type1 or type6 and the commodity has contracts;
        // deliveries also need a contract with a non-zero delivery quantity. Returns also set the
        // line's price from the RpriceRule option. Other tickets keep the default.
        int ticketType = getTicketType();
        if (ticketType == StaticHelper.kTicketType_ShopRetail) {
            //零售
            type = 64;
        } else if (ticketType == StaticHelper.kTicketType_BuyStorages || ticketType == StaticHelper.kTicketType_BuyTicket) {
            //采购入库;  采购订货
            int supplierId = detailResponse.commodity.supplier.supplierId;
            if (getSupplierid() != 0 && detailResponse.commodity != null && detailResponse.commodity.supplier != null) {
                if (getSaleType() == StaticHelper.Status_Order_type1 && getSupplierid() == supplierId) {
                    type = StaticHelper.Status_Order_type3;
                }
            }
        } else if (ticketType == StaticHelper.kTicketType_SaleDeliveries) {//出货

            //拿到合同价
            ArrayList<Contact> contacts = detailResponse.commodity.contacts;
            if (contacts != null && contacts.size() != 0) {
                for (Contact contactLatest : contacts) {
                    if (contactLatest.getDeliveryQuantity() != 0) {
                        int orderType = getSaleType();
                        if (orderType == StaticHelper.Status_Order_type1||orderType == StaticHelper.Status_Order_type6) {
                            type = StaticHelper.Status_Order_type3;
                            return type;
                        }
                    }
                }
            }

        } else if (ticketType == StaticHelper.kTicketType_SaleTicket) {

            //拿到合同价
            ArrayList<Contact> contacts = detailResponse.commodity.contacts;
            if (contacts != null && contacts.size() != 0) {
                // For sale tickets any contract is enough, because the check inside the loop does
                // not read the contract.
                for (Contact contactLatest : contacts) {
                    int orderType = getSaleType();
                    if (orderType == StaticHelper.Status_Order_type1||orderType == StaticHelper.Status_Order_type6) {
                        type = StaticHelper.Status_Order_type3;
                        return type;
                    }
                }
            }
        } else if (ticketType == StaticHelper.kTicketType_SaleRecedes) {//客户退货

            boolean hasRule = false;
            boolean isReturn = false;
            // The host must be CustomerRefundBillActivity for this cast. Option value "1" selects
            // the contract with the latest completion time, and any other value selects the lowest
            // return price. hasRule is true only if the option was found.
            List<OptionResponse> mOptionResponse = ((CustomerRefundBillActivity) getActivity()).mOptionResponse;
            for (OptionResponse optionResponse : mOptionResponse) {
                hasRule = optionResponse.optionId.equals("RpriceRule");
                if (hasRule) {
                    if (optionResponse.optionValue.equals("1")) {//1取最新的合同价
                        isReturn = false;
                    } else {
                        isReturn = true;//最低的
                    }
                    break;
                }
            }

            boolean isExistedContact = false;
            //拿到合同价
            ArrayList<Contact> contacts = detailResponse.commodity.contacts;
            //没有合同价拿默认的价格
            if (contacts == null || contacts.size() == 0) {
                contacts = new ArrayList<>();
                detailResponse.buyType = 2;
                detailResponse.price = detailResponse.commodity.getExtendPrice();
                return detailResponse.buyType;
            } else {
                if (!hasRule) {
                    detailResponse.price = detailResponse.commodity.getExtendPrice();
                    return 2;
                }
                //匹配合同出货类型和颜色
                if (isReturn) {
                    // Lowest-price mode over this color's deduplicated contracts. The smallest
                    // sale-return price wins together with its contract's sale type. Example:
                    // contracts at 80, 65 and 70 leave price 65 and the second contract's type on
                    // the line. The method then returns Status_Order_type1 whatever was found.
                    ArrayList<Contact> newCos = getCo(contacts, detailResponse.colorId);
                    for (Contact contact : newCos) {
                        if (isExistedContact == false) {
                            detailResponse.buyType = contact.getSaleType();
                            detailResponse.price = contact.getSalerecedePrice();
                        } else {
                            if (contact.getSalerecedePrice() < detailResponse.price) {
                                detailResponse.buyType = contact.getSaleType();
                                detailResponse.price = contact.getSalerecedePrice();
                            }
                        }
                        isExistedContact = true;
                    }

                    if (!isExistedContact) {
                        detailResponse.buyType = 2;
                        detailResponse.price = detailResponse.commodity.getExtendPrice();
                    }
                    return StaticHelper.Status_Order_type1;
                } else {//求使用时间最新的合同价格
                    // Latest-date mode. The contract with the greatest completion time sets the
                    // price, buyType is left unchanged and returned, and without any parsed
                    // contract the extend price is used and 2 is returned.
                    ArrayList<Contact> newCos = getCo(contacts, detailResponse.colorId);
                    Date startTime = null;
                    for (Contact contact : newCos) {
                        try {
                            String json = contact.getCompletedTime().replace("Date", "");
                            String data = json.replace("(", "");
                            String data1 = data.replace(")", "");
                            String data2 = data1.replace("+0800", "");
                            String data3 = data2.replace("/", "");

                            Date endTime = new Date(Long.parseLong(data3));

                            if (startTime != null) {
                                if (startTime.getTime() < endTime.getTime()) {
                                    detailResponse.price = contact.getSalerecedePrice();

                                    isExistedContact = true;
                                    startTime = endTime;
                                }
                            } else {
                                detailResponse.price = contact.getSalerecedePrice();
                                isExistedContact = true;
                                startTime = endTime;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!isExistedContact) {
                        detailResponse.price = detailResponse.commodity.getExtendPrice();
                        return 2;
                    }
                    return detailResponse.buyType;
                }

            }


        } else if (ticketType == StaticHelper.kTicketType_BuyRecedes) {//供应商退货

            boolean hasRule = false;
            boolean isReturn = false;
            // Same option handling for supplier returns. It needs a PurchaseRefundBillActivity
            // host and works with buy types, buy-return prices and getCo2 deduplication.
            List<OptionResponse> mOptionResponse = ((PurchaseRefundBillActivity) getActivity()).mOptionResponse;
            for (OptionResponse optionResponse : mOptionResponse) {
                hasRule = optionResponse.optionId.equals("RpriceRule");
                if (hasRule) {
                    if (optionResponse.optionValue.equals("1")) {
                        isReturn = false;
                    } else {
                        isReturn = true;
                    }
                    break;
                }
            }

            //拿到合同价
            ArrayList<Contact> contacts = detailResponse.commodity.contacts;
            //没有合同价拿默认的价格
            if (contacts == null || contacts.size() == 0) {
                contacts = new ArrayList<>();
                detailResponse.buyType = 2;
                detailResponse.price = detailResponse.commodity.getExtendPrice();
                return detailResponse.buyType;
            } else {
                ArrayList<Contact> newCos = getCo2(contacts, detailResponse.colorId);
                // Without the option, or without usable contracts for this color, the line gets
                // Status_Order_type1 and the extend price.
                if (!hasRule || newCos == null || newCos.size() == 0) {
                    detailResponse.buyType = StaticHelper.Status_Order_type1;
                    detailResponse.price = detailResponse.commodity.getExtendPrice();
                    return StaticHelper.Status_Order_type1;
                }
                //匹配合同出货类型和颜色
                if (isReturn) {
                    // Lowest buy-return price wins together with that contract's buy type, which
                    // is also returned. The fallback to type 2 and extend price is reached only
                    // when newCos is empty, which the check above already excludes.
                    boolean existed = false;
                    for (Contact contact : newCos) {
                        if (existed == false) {
                            detailResponse.buyType = contact.getBuyType();
                            detailResponse.price = contact.getBuyrecedePrice();
                        } else {
                            if (contact.getBuyrecedePrice() < detailResponse.price) {
                                detailResponse.buyType = contact.getBuyType();
                                detailResponse.price = contact.getBuyrecedePrice();
                            }
                        }
                        existed = true;
                    }
                    if (existed) {
                        return detailResponse.buyType;
                    }
                    detailResponse.buyType = 2;
                    detailResponse.price = detailResponse.commodity.getExtendPrice();
                    return detailResponse.buyType;
                } else {//求使用时间最新的合同价格
                    // Latest-date mode sets buyType from the newest contract. Once at least one
                    // contract has parsed, the price is then set to the commodity's extend price.
                    // If none parsed, the line gets type 2 and the extend price.
                    Date startTime = null;

                    for (Contact contact : newCos) {
                        try {
                            String json = contact.getCompletedTime().replace("Date", "");
                            String data = json.replace("(", "");
                            String data1 = data.replace(")", "");
                            String data2 = data1.replace("+0800", "");
                            String data3 = data2.replace("/", "");

                            Date endTime = new Date(Long.parseLong(data3));

                            if (startTime != null) {
                                if (startTime.getTime() < endTime.getTime()) {
                                    detailResponse.buyType = contact.getBuyType();
                                    detailResponse.price = contact.getBuyrecedePrice();
                                    startTime = endTime;
                                }
                            } else {
                                detailResponse.buyType = contact.getBuyType();
                                detailResponse.price = contact.getBuyrecedePrice();
                                startTime = endTime;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (startTime != null) {
                        detailResponse.price = detailResponse.commodity.getExtendPrice();
                        return detailResponse.buyType;
                    }
                    detailResponse.buyType = 2;
                    detailResponse.price = detailResponse.commodity.getExtendPrice();
                    return detailResponse.buyType;
                }

            }
        }
        return type;
    }


    /*求单品颜色最新的退货合同价格*/
    private double getPrice2(BuyTicketDetailResponse detailResponse, int type) {

        // Price for return lines. Customer returns use the wholesale price when there are no
        // contracts or no RpriceRule option. Otherwise this color's contracts give the lowest
        // sale-return price (option not "1") or the latest one (option "1"), with wholesale as the
        // fallback. Supplier returns follow the same scheme with buy-return prices, getCo2 and
        // pcostPrice as the fallback. After a contract search the line's buyType is set to the
        // type passed in, and the price is also stored on the line.
        int ticketType = getTicketType();


        if (ticketType == StaticHelper.kTicketType_SaleRecedes) {//客户退货

            boolean hasRule = false;
            boolean isReturn = false;
            // Needs a CustomerRefundBillActivity host, the same as setTypeSet.
            List<OptionResponse> mOptionResponse = ((CustomerRefundBillActivity) getActivity()).mOptionResponse;
            for (OptionResponse optionResponse : mOptionResponse) {
                hasRule = optionResponse.optionId.equals("RpriceRule");
                if (hasRule) {
                    if (optionResponse.optionValue.equals("1")) {
                        isReturn = false;
                    } else {
                        isReturn = true;
                    }
                    break;
                }
            }

            boolean isExistedContact = false;
            //拿到合同价
            ArrayList<Contact> contacts = detailResponse.commodity.contacts;
            //没有合同价拿默认的价格
            if (contacts == null || contacts.size() == 0) {
                contacts = new ArrayList<>();
                detailResponse.buyType = type;
                detailResponse.price = detailResponse.commodity.wholesalePrice;
                return detailResponse.price;
            } else {
                if (!hasRule) {
                    detailResponse.price = detailResponse.commodity.wholesalePrice;
                    return detailResponse.price;
                }
                //匹配合同出货类型和颜色
                if (isReturn) {
                    // Example for lowest mode: sale-return prices 90 then 75 for this color leave
                    // 75 on the line.
                    ArrayList<Contact> newCos = getCo(contacts, detailResponse.colorId);
                    for (Contact contact : newCos) {
                        if (isExistedContact == false) {
                            detailResponse.buyType = contact.getSaleType();
                            detailResponse.price = contact.getSalerecedePrice();
                        } else {
                            if (contact.getSalerecedePrice() < detailResponse.price) {
                                detailResponse.buyType = contact.getSaleType();
                                detailResponse.price = contact.getSalerecedePrice();
                            }
                        }
                        isExistedContact = true;
                    }
                    if (!isExistedContact) {
                        detailResponse.buyType = type;
                        detailResponse.price = detailResponse.commodity.wholesalePrice;
                    } else
                        detailResponse.buyType = type;
                } else {//求使用时间最新的合同价格
                    ArrayList<Contact> newCos = getCo(contacts, detailResponse.colorId);
                    Date startTime = null;

                    for (Contact contact : newCos) {
                        try {
                            String json = contact.getCompletedTime().replace("Date", "");
                            String data = json.replace("(", "");
                            String data1 = data.replace(")", "");
                            String data2 = data1.replace("+0800", "");
                            String data3 = data2.replace("/", "");

                            Date endTime = new Date(Long.parseLong(data3));

                            if (startTime != null) {
                                if (startTime.getTime() < endTime.getTime()) {
                                    isExistedContact = true;
                                    detailResponse.price = contact.getSalerecedePrice();
                                    startTime = endTime;
                                }
                            } else {
                                isExistedContact = true;
                                detailResponse.price = contact.getSalerecedePrice();
                                startTime = endTime;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!isExistedContact) {
                        detailResponse.buyType = type;
                        detailResponse.price = detailResponse.commodity.wholesalePrice;
                    } else
                        detailResponse.buyType = type;
                }

            }
        } else if (ticketType == StaticHelper.kTicketType_BuyRecedes) {//供应商退货

            boolean hasRule = false;
            boolean isReturn = false;
            // Needs a PurchaseRefundBillActivity host.
            List<OptionResponse> mOptionResponse = ((PurchaseRefundBillActivity) getActivity()).mOptionResponse;
            for (OptionResponse optionResponse : mOptionResponse) {
                hasRule = optionResponse.optionId.equals("RpriceRule");
                if (hasRule) {
                    if (optionResponse.optionValue.equals("1")) {
                        isReturn = false;
                    } else {
                        isReturn = true;
                    }
                    break;
                }
            }

            boolean isExistedContact = false;
            //拿到合同价
            ArrayList<Contact> contacts = detailResponse.commodity.contacts;
            //没有合同价拿默认的价格
            if (contacts == null || contacts.size() == 0) {
                contacts = new ArrayList<>();
                detailResponse.buyType = type;
                detailResponse.price = detailResponse.commodity.pcostPrice;
                return detailResponse.price;
            } else {
                ArrayList<Contact> newCos = getCo2(contacts, detailResponse.colorId);
                // No option or no usable contracts for this color: the price falls back to the
                // commodity's pcostPrice.
                if (!hasRule || newCos == null || newCos.size() == 0) {
                    detailResponse.buyType = type;
                    detailResponse.price = detailResponse.commodity.pcostPrice;
                    return detailResponse.price;
                }
                //匹配合同出货类型和颜色
                if (isReturn) {
                    for (Contact contact : newCos) {
                        if (isExistedContact == false) {
                            detailResponse.price = contact.getBuyrecedePrice();
                        } else {
                            if (contact.getBuyrecedePrice() < detailResponse.price) {
                                detailResponse.price = contact.getBuyrecedePrice();
                            }
                        }
                        isExistedContact = true;
                    }
                    if (isExistedContact == true) {

                        detailResponse.buyType = type;
                    } else {

                        detailResponse.buyType = type;
                        detailResponse.price = detailResponse.commodity.pcostPrice;
                    }
                } else {//求使用时间最新的合同价格
                    Date startTime = null;

                    for (Contact contact : newCos) {
                        try {
                            String json = contact.getCompletedTime().replace("Date", "");
                            String data = json.replace("(", "");
                            String data1 = data.replace(")", "");
                            String data2 = data1.replace("+0800", "");
                            String data3 = data2.replace("/", "");

                            Date endTime = new Date(Long.parseLong(data3));

                            if (startTime != null) {
                                if (startTime.getTime() < endTime.getTime()) {
                                    isExistedContact = true;
                                    detailResponse.price = contact.getBuyrecedePrice();
                                    startTime = endTime;
                                }
                            } else {
                                isExistedContact = true;
                                detailResponse.price = contact.getBuyrecedePrice();
                                startTime = endTime;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (isExistedContact == true) {
                        detailResponse.buyType = type;
                    } else {
                        detailResponse.buyType = type;
                        detailResponse.price = detailResponse.commodity.pcostPrice;
                    }
                }

            }
        } else {
            //正常的出货
            return getSaleType();
        }
        return detailResponse.price;
    }

    private ArrayList<Contact> getCo(ArrayList<Contact> list, int colorId) {
        // Filters contracts to one color and drops those whose completion time formats to the
        // fixed string compared below. A contract equal to the one kept just before it in
        // completion time, sale type and sale-return price is also dropped. Only adjacent repeats
        // are removed: A, A, B gives A, B, but A, B, A keeps both copies of A. A null list gives
        // an empty result. Each contract of this color must have a completion time getTime can
        // parse, since no exception is caught here.
        ArrayList<Contact> newCos = new ArrayList<>();
        if (list == null) {
            list = new ArrayList<>();
        }
        Contact contact2 = null;
        for (Contact contact : list) {
            if (contact.getColorId() != colorId) {
                continue;
            }
            if (getTime(contact.getCompletedTime()).equals("0001-01-03_08:00:00")) {
                continue;
            }
            //预防数据重复
            if (contact2 != null)
                if (contact2.getCompletedTime().equals(contact.getCompletedTime())) {
                    if (contact2.getSaleType() == contact.getSaleType())
                        if (contact2.getSalerecedePrice() == contact.getSalerecedePrice()) {
                            continue;
                        }
                }
            contact2 = contact;
            newCos.add(contact2);


        }

        return newCos;
    }

    private ArrayList<Contact> getCo2(ArrayList<Contact> list, int colorId) {
        // Same filtering as getCo, except that repeats are judged by buy type and buy-return
        // price.
        ArrayList<Contact> newCos = new ArrayList<>();
        if (list == null) {
            list = new ArrayList<>();
        }
        Contact contact2 = null;
        for (Contact contact : list) {
            if (contact.getColorId() != colorId) {
                continue;
            }
            if (getTime(contact.getCompletedTime()).equals("0001-01-03_08:00:00")) {
                continue;
            }
            if (contact2 != null)
                //预防数据重复
                if (contact2.getCompletedTime().equals(contact.getCompletedTime())) {
                    if (contact2.getBuyType() == (contact.getBuyType()))
                        if (contact2.getBuyrecedePrice() == contact.getBuyrecedePrice()) {
                            continue;
                        }
                }


            contact2 = contact;
            newCos.add(contact2);


        }

        return newCos;
    }

    private String getTime(String completedTime) {
        // Strips the serialized wrapper from a completion time and formats the epoch milliseconds
        // as yyyy-MM-dd_HH:mm:ss. SimpleDateFormat uses the device's default time zone, so the
        // text depends on that zone. A null or non-numeric input throws.
        String data3 = completedTime.replace("Date", "").replace("(", "").replace(")", "").replace("+0800", "").replace("/", "");
        Date date = new Date(Long.parseLong(data3));
        return new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(date);
    }

    /**
     * 获取出货类型
     *
     * @return
     */
    abstract int getSaleType();

    /**
     * Ticket type is compared throughout against the StaticHelper kTicketType constants to choose
     * merge, split, pricing and removal rules.
     */
    abstract int getTicketType();

    /**
     * Default accepts every card from the detail screen. A subclass can return false to make
     * onActivityResult ignore the returned card.
     */
    protected boolean importProductHandle(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        return true;
    }

    /**
     * 合并商品，返回合并到的位置，没有则返回-1
     *
     * @param source
     */
    protected int mergeProduct(DetailOrderCardListViewSource source) {
        // Returns and stock takes use their own merge rules. Otherwise the first card with the
        // same commodity absorbs the incoming card: matching colors add quantities to matching
        // sizes, and colors the card lacks are appended. It returns the merged index, or -1 when
        // no card has the commodity, so the caller inserts the card. Example: card color 3 with
        // size S at 2, incoming color 3 with S at 1 and M at 2, gives S at 3 and a new M at 2.
        // Totals written here are rebuilt when the caller recalculates.
        int mergedPosition = -1;

        int ticketType = getTicketType();
        if (ticketType == StaticHelper.kTicketType_BuyRecedes || ticketType == StaticHelper.kTicketType_SaleRecedes) {
            return mergeProduct2(source);
        } else if (ticketType == StaticHelper.kTicketType_StockTakes) {
            return mergeProduct3(source);
        }

        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();
        List<DataEntity> sourceDataEntities;//源颜色
        List<DataEntity> dataEntities;
        List<DataEntity.DataEntityChildren> dataEntityChildren;//源尺码
        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource source1 = productList.get(i);
            if (source1.commodityId != source.commodityId) {//非相同id的商品卡片
                continue;
            }
            dataEntities = source.dataEntities;
            for (DataEntity dataEntityOut : dataEntities) {
                boolean merged = false;
                sourceDataEntities = source1.dataEntities;
                for (DataEntity sourceDataEntity : sourceDataEntities) {
                    if (sourceDataEntity.colorId != dataEntityOut.colorId) {
                        continue;
                    }

                    dataEntityChildren = dataEntityOut.dataEntities;
                    for (DataEntity.DataEntityChildren dataEntityChild : dataEntityChildren) {
                        boolean transfered = false;
                        for (DataEntity.DataEntityChildren dataEntityChildTo : sourceDataEntity.dataEntities) {
                            // Each incoming size adds its quantity to every stored size with the
                            // same id.
                            if (dataEntityChild.sizeId == dataEntityChildTo.sizeId) {
                                dataEntityChildTo.quantity += dataEntityChild.quantity;
                                dataEntityOut.quantity += dataEntityOut.quantity;
                                source1.quantity += dataEntityOut.quantity;

                                transfered = true;
                            }
                        }

                        // A size the card lacks is appended only with a positive quantity.
                        // Incoming sizes at zero or below are dropped.
                        if (!transfered) {
                            if (dataEntityChild.quantity > 0) {
                                sourceDataEntity.dataEntities.add(dataEntityChild);
                                sourceDataEntity.quantity += dataEntityChild.quantity;
                                source1.quantity += dataEntityChild.quantity;
                            }
                        }
                    }

                    //  只有一个颜色时直接返回
                    if (dataEntities.size() == 1) {
                        mergedPosition = i;
                        return mergedPosition;
                    }
                    merged = true;

                }

                // An incoming color the card lacks is appended whole, as the same object, with its
                // own price and type.
                if (!merged) {

                    source1.dataEntities.add(dataEntityOut);

                    source1.quantity += dataEntityOut.quantity;
                }
            }

            mergedPosition = i;
            break;
        }
        return mergedPosition;
    }

    /**
     * 盘点单合并
     *
     * @param source
     * @return
     */
    protected int mergeProduct3(DetailOrderCardListViewSource source) {
        // Stock-take merge. A card matches only with the same commodity, the same partition and
        // the same first color. The sizes of the incoming card's first color are then added to the
        // matching card's first color. Colors after the first are ignored on both sides, and a
        // different first color moves on to the next card.
        int mergedPosition = -1;
        getTicketType();
        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();

        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource source1 = productList.get(i);
            if (source1.commodityId != source.commodityId ||
                    source1.getPartitionId() != source.getPartitionId()) {
                continue;
            }

            List<DataEntity.DataEntityChildren> dataEntityChildren;//源尺码
            List<DataEntity.DataEntityChildren> dataEntityChildren2;
            dataEntityChildren = source.dataEntities.get(0).dataEntities;
            if (source.getDataEntities().get(0).colorId !=
                    source1.getDataEntities().get(0).colorId) {
                continue;
            }
            for (DataEntity.DataEntityChildren dataEntityChild : dataEntityChildren) {
                boolean transfered = false;
                dataEntityChildren2 = source1.dataEntities.get(0).dataEntities;
                for (DataEntity.DataEntityChildren dataEntityChildTo : dataEntityChildren2) {
                    if (dataEntityChild.sizeId == dataEntityChildTo.sizeId) {
                        dataEntityChildTo.quantity += dataEntityChild.quantity;
                        source1.dataEntities.get(0).quantity += dataEntityChild.quantity;
                        source1.quantity += dataEntityChild.quantity;

                        transfered = true;
                    }
                }

                if (!transfered) {
                    if (dataEntityChild.quantity > 0) {
                        source1.dataEntities.get(0).dataEntities.add(dataEntityChild);
                        source1.dataEntities.get(0).quantity += dataEntityChild.quantity;
                        source1.quantity += dataEntityChild.quantity;
                    }
                }
            }
            mergedPosition = i;
            break;

        }
        return mergedPosition;
    }


    /**
     * 退货商品的合并单
     *
     * @param source
     * @return
     */
    protected int mergeProduct2(DetailOrderCardListViewSource source) {
        // Return merge. A card matches on commodity, first color and the first color's buy type,
        // and sizes are then added the same way as in mergeProduct3. When a size is appended and
        // the incoming card lists more sizes, the matched card takes the incoming size list.
        int mergedPosition = -1;
        getTicketType();
        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();
        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource source1 = productList.get(i);

            if (source1.commodityId != source.commodityId
                    || source1.dataEntities.get(0).colorId != source.dataEntities.get(0).colorId
                    || source1.dataEntities.get(0).buyType != source.dataEntities.get(0).buyType
            ) {//非相同id、颜色、类型的商品卡片
                continue;
            }

            List<DataEntity.DataEntityChildren> dataEntityChildren;//源尺码
            List<DataEntity.DataEntityChildren> dataEntityChildren2;


            dataEntityChildren = source.dataEntities.get(0).dataEntities;
            for (DataEntity.DataEntityChildren dataEntityChild : dataEntityChildren) {
                boolean transfered = false;
                dataEntityChildren2 = source1.dataEntities.get(0).dataEntities;
                for (DataEntity.DataEntityChildren dataEntityChildTo : dataEntityChildren2) {
                    if (dataEntityChild.sizeId == dataEntityChildTo.sizeId) {
                        dataEntityChildTo.quantity += dataEntityChild.quantity;
                        source1.dataEntities.get(0).quantity += dataEntityChild.quantity;
                        source1.quantity += dataEntityChild.quantity;

                        transfered = true;
                    }
                }

                if (!transfered) {
                    if (dataEntityChild.quantity > 0) {
                        source1.dataEntities.get(0).dataEntities.add(dataEntityChild);
                        source1.dataEntities.get(0).quantity += dataEntityChild.quantity;
                        source1.quantity += dataEntityChild.quantity;

                        if (source1.sizes.size() < source.sizes.size()) {
                            source1.sizes = source.sizes;
                        }
                    }
                }
            }

            mergedPosition = i;
            break;

        }
        return mergedPosition;
    }


    /**
     * 覆盖已有的同款商品
     *
     * @param source
     * @return
     */
    protected boolean coverProduct(DetailOrderCardListViewSource source) {
        // Replaces the first card with the same commodity by the new card and returns true. For
        // stock takes the search stops at that first same-commodity card: a different partition
        // there returns false without checking later cards. Nothing is recalculated here.
        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();
        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource source1 = productList.get(i);
            if (source1.getCommodityId() != source.getCommodityId()) {
                continue;
            }

            int ticketType = getTicketType();
            if (ticketType == StaticHelper.kTicketType_StockTakes) {
                if (source1.getPartitionId() != source.getPartitionId())
                    break;
            }
            productList.set(i, source);
            return true;
        }
        return false;
    }


    /**
     * 删除creatbill中的商品
     *
     * @param source
     * @return
     */
    protected boolean removeProduct(DetailOrderCardListViewSource source) {
        // Removes the first card with the same commodity, and for stock takes also the same
        // partition. It searches the refund list in refund mode and the product list otherwise,
        // returns whether a card was removed, and recalculates nothing.
        boolean removed = false;
        List<DetailOrderCardListViewSource> productList = getProductList();
        int ticketType = getTicketType();
        Iterator<DetailOrderCardListViewSource> iterator = mRefundMode ? getRefundProductList().iterator() : productList.iterator();

        if (ticketType == StaticHelper.kTicketType_StockTakes) {
            while (iterator.hasNext()) {
                DetailOrderCardListViewSource next = iterator.next();
                if (next.commodityId == source.commodityId &&
                        next.partitionId == source.partitionId) {
                    iterator.remove();
                    removed = true;
                    return removed;

                }
            }
        } else {
            while (iterator.hasNext()) {
                DetailOrderCardListViewSource next = iterator.next();
                if (next.commodityId == source.commodityId) {
                    iterator.remove();
                    removed = true;
                    return removed;
                }
            }
        }

        return removed;
    }

    /**
     * 添加商品，覆盖或合并已有的商品
     *
     * @param source           需要处理的数据
     * @param forceAdd         是否覆盖已有商品
     * @param needsCalculate   是否重新计算
     */
    protected void addProductHandle(DetailOrderCardListViewSource source, boolean forceAdd, boolean needsCalculate) {
        // forceAdd replaces an existing same-commodity card through coverProduct, and otherwise
        // the card is merged. A card that neither covers nor merges is inserted at index 0. After
        // a merge the merged card moves to index 0 only once mProductDataChanged is set.
        // Recalculation follows only when requested.
        if (forceAdd) {//覆盖已有商品
            if (!coverProduct(source)) {//没有这个商品，新增商品卡
                getProductList().add(0, source);
            }
        } else {
            int position = mergeProduct(source);//-1 没有合并就增加一张新卡片
            if (position == -1) {
                getProductList().add(0, source);
            } else {
                if (mProductDataChanged) {
                    if (position != 0) {
                        DetailOrderCardListViewSource source1 = getProductList().get(position);
                        getProductList().remove(position);
                        getProductList().add(0, source1);
                    }
                }
            }
        }

        if (needsCalculate) {
            // 计算数据
            calculateList();
        }
    }

    //退货商品增加，已有的覆盖
    protected void addRefundProductHandle(DetailOrderCardListViewSource source) {
        // Every refund card with the same commodity is replaced by the filtered new card, not only
        // the first. If none matched, the card is appended at the end. Both lists are recalculated
        // afterwards.
        boolean existed = false;
        for (int i = 0; i < getRefundProductList().size(); i++) {
            DetailOrderCardListViewSource listViewSource = getRefundProductList().get(i);
            if (listViewSource.commodityId == source.commodityId) {
                getRefundProductList().set(i, filterSource(source));

                existed = true;
            }
        }

        if (!existed) {
            getRefundProductList().add(filterSource(source));
        }

        calculateList();
    }

    private DetailOrderCardListViewSource filterSource(DetailOrderCardListViewSource source) {

        // For CheckBillActivity hosts the card's partition is first set from the fragment's area
        // id. Then a color is kept only if some size has a non-zero quantity or is flagged zero ==
        // 1, as "check_zero" results are. The card object itself is changed and returned. Example:
        // sizes {0, zero 0} and {0, zero 1} keep the color, while a single size {0, zero 0} drops
        // it.
        if (getActivity() instanceof CheckBillActivity) {
            CheckBillProductListFragment fragment = (CheckBillProductListFragment) this;
            if (source != null) {
                source.setPartitionId(fragment.getmAreaId());
            }
        }

        ArrayList<DataEntity> dataEntities = source.getDataEntities();
        ArrayList<DataEntity> dataEntities1 = new ArrayList<>();
        for (DataEntity dataEntity : dataEntities) {
            for (DataEntity.DataEntityChildren children : dataEntity.getDataEntities()) {
                if (children.quantity == 0 && (children.quantity != 0 || children.zero != 1)) {
                    continue;
                }
                dataEntities1.add(dataEntity);
                break;
            }
        }
        source.setDataEntities(dataEntities1);

        return source;
    }

    //导入商品
    protected void importProductHandle(List<DetailOrderCardListViewSource> dataList) {
        // Marks every card as "from_import" and merges the cards one by one, recalculating both
        // lists after each.
        for (DetailOrderCardListViewSource source : dataList) {
            source.fromType = "from_import";
            addProductHandle(source, false, true);
        }
    }

    /**
     * 扫码退货的减数据
     *
     * @param source2   需要操作的数据
     * @param buyType   需要操作的商品的类型
     * @param quantity2 需要操作的商品的quantity
     */
    protected void revertScanProductHandle2(DetailOrderCardListViewSource source2, int buyType, int quantity2) {
        // Takes away the sizes of a scanned card. Returns subtract one per matched size whatever
        // quantity2 is, and other tickets subtract quantity2. Both helpers recalculate, and this
        // method recalculates once more.
        if (getTicketType() == StaticHelper.kTicketType_SaleRecedes
                || getTicketType() == StaticHelper.kTicketType_BuyRecedes) {
            removesalrecede1(source2, buyType);
        } else {
            removesal1(source2, quantity2);
        }

        // 计算数据
        calculateList();
    }

    /**
     * 退货减数量
     *
     * @param source2   数据源
     * @param buyType   出货类型
     */
    protected void removesalrecede1(DetailOrderCardListViewSource source2, int buyType) {
        // Walks the cards with the same commodity. Each inner pass takes the next stored color and
        // the next passed color together, so colors are compared by position. A pair with the same
        // color and the given buy type compares its sizes by position in the same way, and a
        // matching size loses one piece and is removed at exactly zero. A color at zero is
        // removed. The walk ends after a card where both a color and a size were found.
        boolean dataEntitiesNodeFound = false;
        boolean dataEntityChildrenNodeFound = false;

        List<DetailOrderCardListViewSource> productList = getProductList();

        List<DetailOrderCardListViewSource> productList2 = productList;
        Iterator<DetailOrderCardListViewSource> currentProductListIterator = productList2.iterator();
        while (currentProductListIterator.hasNext()) {
            DetailOrderCardListViewSource source6 = currentProductListIterator.next();
            if (source6.commodityId != source2.commodityId) {//如果是更新的这个商品
                continue;
            }
            Iterator<DataEntity> currentSourceItemchildrenListIterator = source6.dataEntities.iterator();
            Iterator<DataEntity> kColorListIterator = source2.dataEntities.iterator();

            while (currentSourceItemchildrenListIterator.hasNext()) {
                while (kColorListIterator.hasNext()) {
                    DataEntity currentColorItem = currentSourceItemchildrenListIterator.next();
                    DataEntity updateColorItem = kColorListIterator.next();
                    if (currentColorItem.colorId == updateColorItem.colorId && currentColorItem.buyType == buyType) {
                        Iterator<DataEntity.DataEntityChildren> kSizeListIterator = currentColorItem.dataEntities.iterator();
                        Iterator<DataEntity.DataEntityChildren> kSizeListIterator2 = updateColorItem.dataEntities.iterator();
                        while (kSizeListIterator2.hasNext()) {
                            while (kSizeListIterator.hasNext()) {
                                DataEntity.DataEntityChildren currentSizeItem = kSizeListIterator.next();
                                DataEntity.DataEntityChildren updateSizeItem = kSizeListIterator2.next();
                                if (currentSizeItem.sizeId == updateSizeItem.sizeId) {
                                    currentSizeItem.quantity -= 1;


                                    currentColorItem.quantity -= 1;

                                    if (currentSizeItem.quantity == 0) {
                                        kSizeListIterator.remove();
                                    }
                                    dataEntityChildrenNodeFound = true;
                                    break;
                                }
                            }
                        }

                        dataEntitiesNodeFound = true;
                    }

                    if (dataEntitiesNodeFound) {
                        if (currentColorItem.quantity == 0) {
                            currentSourceItemchildrenListIterator.remove();
                        }
                        break;
                    }

                }
            }

            if (dataEntitiesNodeFound && dataEntityChildrenNodeFound) {
                break;
            }

        }

        // 计算数据
        calculateList();

    }



    /**
     * @param source2  需要操作的数据
     * @param quantity2 需要减去的数量
     */
    protected void removesal1(DetailOrderCardListViewSource source2, int quantity2) {
        // Same position-by-position walk as removesalrecede1 without the buy type test. It
        // subtracts quantity2 from the matching size and color.
        boolean dataEntitiesNodeFound = false;
        boolean dataEntityChildrenNodeFound = false;

        List<DetailOrderCardListViewSource> productList = getProductList();

        List<DetailOrderCardListViewSource> productList2 = productList;
        Iterator<DetailOrderCardListViewSource> currentProductListIterator = productList2.iterator();

        while (currentProductListIterator.hasNext()) {//订货单商品列表
            DetailOrderCardListViewSource currentProductItem = currentProductListIterator.next();
            if (currentProductItem.commodityId != source2.commodityId) {//如果是更新的这个商品
                continue;
            }

            Iterator<DataEntity> currentSourceItemchildrenListIterator = currentProductItem.dataEntities.iterator();//取出来当前颜色集合
            Iterator<DataEntity> updateSourceChildrenListIterator = source2.dataEntities.iterator();//取出来要更新颜色集合

            while (currentSourceItemchildrenListIterator.hasNext()) {
                while (updateSourceChildrenListIterator.hasNext()) {
                    DataEntity currentColorItem = currentSourceItemchildrenListIterator.next();
                    DataEntity updateColorItem = updateSourceChildrenListIterator.next();
                    if (currentColorItem.colorId == updateColorItem.colorId) {
                        Iterator<DataEntity.DataEntityChildren> kSizeListIterator = currentColorItem.dataEntities.iterator();
                        Iterator<DataEntity.DataEntityChildren> kSizeListIterator2 = updateColorItem.dataEntities.iterator();
                        while (kSizeListIterator2.hasNext()) {
                            while (kSizeListIterator.hasNext()) {
                                DataEntity.DataEntityChildren currentSizeItem = kSizeListIterator.next();
                                DataEntity.DataEntityChildren updateSizeItem = kSizeListIterator2.next();
                                if (currentSizeItem.sizeId == updateSizeItem.sizeId) {
                                    currentSizeItem.quantity -= quantity2;


                                    currentColorItem.quantity -=quantity2;

                                    if (currentSizeItem.quantity == 0) {
                                        kSizeListIterator.remove();

                                    }
                                    dataEntityChildrenNodeFound = true;
                                    break;
                                }
                            }
                        }

                        dataEntitiesNodeFound = true;
                    }


                    if (dataEntitiesNodeFound) {
                        if (currentColorItem.quantity == 0) {
                            currentSourceItemchildrenListIterator.remove();
                        }
                        break;
                    }

                }
            }

            if (dataEntitiesNodeFound && dataEntityChildrenNodeFound) {
                break;
            }

        }

        // 计算数据
        calculateList();

    }


    //扫码减数据
    protected void revertScanProductHandle(DetailOrderCardListViewSource source2, int colorId, int sizeId, int buyType, int quantity) {
        // Subtracts one scanned size. Returns remove one piece from the color with the given buy
        // type, other tickets remove quantity pieces, and both lists are then recalculated.
        if (getTicketType() == StaticHelper.kTicketType_SaleRecedes
                || getTicketType() == StaticHelper.kTicketType_BuyRecedes) {
            removesalrecede(source2, colorId, sizeId, buyType);
        } else {
            removesal(source2, colorId, sizeId, quantity);
        }

        // 计算数据
        calculateList();
    }

    /**
     * 数据减1
     * source2 列表中的数据
     * colorId 颜色id
     * sizeId  尺码id
     * buyType    出货类型
     */
    private void removesalrecede(DetailOrderCardListViewSource source2, int colorId, int sizeId, int buyType) {
        // On each same-commodity card, subtracts one piece from every size with sizeId under every
        // color with colorId and buyType, updating the size, color and card quantities. Entries at
        // exactly zero are removed, including the card itself, while a quantity driven below zero
        // stays. The walk stops after a card whose last matching color contained the size.
        boolean dataEntitiesNodeFound = false;
        boolean dataEntityChildrenNodeFound = false;
        boolean kTicketListNodeFound = false;
        List<DetailOrderCardListViewSource> productList = getProductList();

        List<DetailOrderCardListViewSource> productList2 = productList;
        Iterator<DetailOrderCardListViewSource> currentProductListIterator = productList2.iterator();
        while (currentProductListIterator.hasNext()) {
            DetailOrderCardListViewSource source6 = currentProductListIterator.next();
            if (source6.commodityId != source2.commodityId) {//如果是更新的这个商品
                continue;
            }

            Iterator<DataEntity> currentSourceItemchildrenListIterator = source6.dataEntities.iterator();
            while (currentSourceItemchildrenListIterator.hasNext()) {

                DataEntity currentColorItem = currentSourceItemchildrenListIterator.next();
                if (currentColorItem.colorId != colorId || currentColorItem.buyType!=buyType) {
                    continue;
                }
                Iterator<DataEntity.DataEntityChildren> kSizeListIterator = currentColorItem.dataEntities.iterator();
                dataEntityChildrenNodeFound = false;
                while (kSizeListIterator.hasNext()) {
                    DataEntity.DataEntityChildren currentSizeItem = kSizeListIterator.next();
                    if (currentSizeItem.sizeId != sizeId) {
                        continue;
                    }
                    currentSizeItem.quantity -= 1;


                    currentColorItem.quantity -= 1;
                    source6.quantity -= 1;

                    if (currentSizeItem.quantity == 0) {
                        kSizeListIterator.remove();

                    }
                    dataEntityChildrenNodeFound = true;
                }

                if (currentColorItem.quantity == 0) {
                    currentSourceItemchildrenListIterator.remove();

                }
                dataEntitiesNodeFound = true;

            }

            if (source6.quantity == 0) {
                currentProductListIterator.remove();
            }
            kTicketListNodeFound = true;

            if (kTicketListNodeFound && dataEntitiesNodeFound && dataEntityChildrenNodeFound) {
                break;
            }

        }
    }
    /* 数据减去指定数量
     *source2  列表中的数据
     * colorId  颜色id
     * sizeId  尺码id
     * quantity 数量
     * */
    private void removesal(DetailOrderCardListViewSource source2, int colorId, int sizeId, int quantity) {
        // Same walk as removesalrecede without the buy type test, subtracting quantity instead of
        // one. Example: a card of 5 pieces whose color holds only size M at 2, with quantity 2,
        // leaves the card at 3 and removes both M and the color.
        boolean kTicketListNodeFound = false;
        boolean dataEntitiesNodeFound = false;
        boolean dataEntityChildrenNodeFound = false;

        List<DetailOrderCardListViewSource> productList = getProductList();
        Iterator<DetailOrderCardListViewSource> currentProductListIterator = productList.iterator();
        while (currentProductListIterator.hasNext()) {
            DetailOrderCardListViewSource source6 = currentProductListIterator.next();
            if (source6.commodityId != source2.commodityId) {//如果是更新的这个商品
                continue;
            }
            Iterator<DataEntity> currentSourceItemchildrenListIterator = source6.dataEntities.iterator();
            while (currentSourceItemchildrenListIterator.hasNext()) {
                DataEntity currentColorItem = currentSourceItemchildrenListIterator.next();
                if (currentColorItem.colorId != colorId) {
                    continue;
                }
                Iterator<DataEntity.DataEntityChildren> kSizeListIterator = currentColorItem.dataEntities.iterator();
                dataEntityChildrenNodeFound = false;
                while (kSizeListIterator.hasNext()) {
                    DataEntity.DataEntityChildren currentSizeItem = kSizeListIterator.next();
                    if (currentSizeItem.sizeId != sizeId) {
                        continue;
                    }
                    currentSizeItem.quantity -= quantity;


                    currentColorItem.quantity -= quantity;

                    source6.quantity -= quantity;

                    if (currentSizeItem.quantity == 0) {
                        kSizeListIterator.remove();

                    }
                    dataEntityChildrenNodeFound = true;
                }

                if (currentColorItem.quantity == 0) {
                    currentSourceItemchildrenListIterator.remove();

                }
                dataEntitiesNodeFound = true;

            }

            if (source6.quantity == 0) {
                currentProductListIterator.remove();
            }
            kTicketListNodeFound = true;

            if (kTicketListNodeFound && dataEntitiesNodeFound && dataEntityChildrenNodeFound) {
                break;
            }

        }

    }


    /**
     * Query parameters for the commodity lookup during an import. getSupplierid also supplies the
     * customer id for the last-price request and the supplier comparison in setTypeSet.
     */
    abstract String getWarehouseId();

    abstract int getSupplierid();

    abstract String getpriceplanId();

    abstract int getYears();

    abstract int getSeason();

    abstract String isProp();

    /**
     * Handles two request codes. A cancelled code 6 restores the saved card. An OK code 5 imports
     * another bill of the kind given by "ids" and the id given by "buyTicketId". An OK code 6
     * receives the edited card under "de" and a mode under "type", then adds, replaces or removes
     * that card.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 6) {
                // Restores only when a card was saved and a position is set, then clears both, so
                // a second cancel does nothing.
                if (item != null) {
                    if (mPosition != -1) {
                        item = filterSource(item);
                        getProductList().set(mPosition, item);
                        item = null;
                        mPosition = -1;
                    }
                }
            }

        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5:
                    int ids = data.getIntExtra("ids", -1);
                    String buyTicketId = data.getStringExtra("buyTicketId");
                    // ids selects the endpoint in handleImportProduct, and -1 when absent matches
                    // no case. The flag is set as soon as the import starts, before any request
                    // returns.
                    handleImportProduct(ids, buyTicketId);
                    mProductDataChanged = true;
                    break;
                case 6:
                    DetailOrderCardListViewSource serializableExtra = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                    // A subclass veto leaves the lists, mPosition and the flags untouched.
                    boolean result = importProductHandle(serializableExtra);
                    if (!result) return;
                    // Filtering runs before the zero check below, so the check sees only colors
                    // that survived it.
                    DetailOrderCardListViewSource serializableExtra1 = filterSource(serializableExtra);

                    String type = data.getStringExtra("type");
                    // Becomes true as soon as any color quantity or any size quantity is non-zero,
                    // and stays false for an all-zero card.
                    boolean isrealZero = false;
                    ArrayList<DataEntity> dataEntities = serializableExtra1.dataEntities;
                    for (DataEntity dataEntity : dataEntities) {
                        if (dataEntity.quantity != 0) {
                            isrealZero = true;
                            break;
                        } else {
                            for (DataEntity.DataEntityChildren dataEntityChildren : dataEntity.dataEntities) {
                                if (dataEntityChildren.quantity != 0) {
                                    isrealZero = true;
                                    break;
                                }
                            }
                        }
                    }

                    mNeedsCalculate = true;
                    // type must be non-null. Under "default" an all-zero card returns early
                    // without touching the lists or mPosition. Under "clear" an all-zero card
                    // removes the existing same-commodity card, recalculates, refreshes and
                    // returns. Under "check_zero" every size is flagged zero = 1 and recalculation
                    // is turned off, so zero-quantity sizes are not pruned. Any other value falls
                    // through to placement.
                    switch (type) {
                        case "default":
                            if (!isrealZero) return;
                            break;
                        case "clear":
                            if (!isrealZero) {//  商品数量全是0
                                removeProduct(serializableExtra1);// 删除全0 商品

                                calculateList();// 重新作用到数据上

                                updateUI();// 更新ui

                                mPosition = -1;
                                // 修改了数据
                                mProductDataChanged = true;
                                return;
                            }
                            break;
                        //盘点调入商品
                        case "check_zero":
                            // 不重新计算
                            mNeedsCalculate = false;
                            for (DataEntity dataEntity : serializableExtra1.dataEntities) {
                                for (DataEntity.DataEntityChildren children : dataEntity.dataEntities) {
                                    children.zero = 1;
                                }
                            }
                            break;
                    }


                    // Returns split the card per color through addsource. For other tickets,
                    // mPosition -1 adds the card to the refund list in refund mode, or covers or
                    // inserts it in the product list. Any other position overwrites the card
                    // there.
                    if (getTicketType() == StaticHelper.kTicketType_SaleRecedes
                            || getTicketType() == StaticHelper.kTicketType_BuyRecedes) {
                        addsource(mPosition, serializableExtra1, mNeedsCalculate);
                    } else {
                        if (mPosition == -1) {
                            if (mRefundMode) {
                                addRefundProductHandle(serializableExtra1);
                            } else {
                                // 订单行添加
                                addProductHandle(serializableExtra1, true, mNeedsCalculate);
                            }
                        } else {
                            // Positions above the product count address the refund list, offset by
                            // count + 1. Example: with 4 product cards, mPosition 6 replaces
                            // refund index 1.
                            if (mPosition > getProductList().size()) {
                                getRefundProductList().set(mPosition - getProductList().size() - 1, serializableExtra1);
                            } else {
                                int ticketType = getTicketType();
                                // For stock takes the target index is recomputed from commodity
                                // and partition, ignoring the adapter position.
                                if (ticketType == StaticHelper.kTicketType_StockTakes) {
                                    mPosition = getProductListPos(serializableExtra1);
                                }
                                // A position equal to the product count appends the card.
                                if (mPosition == getProductList().size()) {
                                    getProductList().add(serializableExtra1);
                                } else {
                                    getProductList().set(mPosition, serializableExtra1);
                                }
                            }
                            if (mNeedsCalculate) {
                                // 计算数据
                                calculateList();
                            }
                        }
                    }
                    // Every placement path ends here by refreshing, resetting mPosition and
                    // marking the data changed.
                    updateUI();

                    mPosition = -1;
                    mProductDataChanged = true;
                    break;
            }

        }
    }

    /**
     * Index of the first product card with the same commodity and partition, or -1.
     */
    private int getProductListPos(DetailOrderCardListViewSource serializableExtra1) {
        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();
        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource source6 = productList.get(i);//当前商品卡
            if (source6.commodityId == serializableExtra1.commodityId &&
                    source6.partitionId == serializableExtra1.partitionId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a card with no colors that copies the commodity, all price columns, tag price, style
     * number, name, type and commodity id of the given card. addsource then gives each copy a
     * single color.
     */
    public DetailOrderCardListViewSource DetailAdd(DetailOrderCardListViewSource serializableExtra1) {
        DetailOrderCardListViewSource listViewSource = new DetailOrderCardListViewSource(serializableExtra1.sizes, serializableExtra1.colors, serializableExtra1.pictures, serializableExtra1.styleNumber, serializableExtra1.tagPrice, serializableExtra1.price, 0, 0.0, serializableExtra1.buyType, null, serializableExtra1.getCommodityId());
        listViewSource.tag = false;
        listViewSource.commodity = serializableExtra1.commodity;
        listViewSource.setBuyType(serializableExtra1.buyType);//设置的类型
        listViewSource.setCostPrice(serializableExtra1.getCostPrice());
        listViewSource.setBuyoutPrice(serializableExtra1.getBuyoutPrice());
        listViewSource.setProxyPrice(serializableExtra1.getProxyPrice());
        listViewSource.setRetailPrice(serializableExtra1.getRetailPrice());
        listViewSource.setExtendPrice(serializableExtra1.getExtendPrice());
        listViewSource.setExchangePrice(serializableExtra1.getExchangePrice());
        listViewSource.setWholesalePrice(serializableExtra1.getWholesalePrice());
        listViewSource.setOrderPrice(serializableExtra1.getOrderPrice());
        listViewSource.setSupplyPrice(serializableExtra1.getSupplyPrice());
        listViewSource.tagPrice = serializableExtra1.tagPrice;
        listViewSource.styleNumber = serializableExtra1.styleNumber;
        listViewSource.commodityName = serializableExtra1.commodityName;
        listViewSource.commodityId = serializableExtra1.commodityId;
        return listViewSource;
    }

    /**
     * Return-ticket placement that splits the incoming card into one card per color. A card with
     * the same commodity, first color and buy type has its colors replaced by the incoming color.
     * Otherwise a new card is inserted at the first same-commodity card's index, or at 0 for a new
     * commodity. Example: list [A, red/type1 card of commodity 7, B] with incoming colors
     * red/type1 and blue/type1 for commodity 7: red replaces that card's colors, and blue is
     * inserted at index 1, ahead of it.
     */
    private void addsource(int mPosition, DetailOrderCardListViewSource serializableExtra1, boolean mNeedsCalculate) {
        if (mPosition != -1) {
            if (mPosition >
                    getProductList().size()) {
                getRefundProductList().set(
                        mPosition - getProductList().size() - 1, serializableExtra1);
            } else {
                getProductList().size();
                // Both product-list branches run the same per-color split. The position itself
                // does not pick the card.
                if (mPosition == getProductList().size()) {
                    ArrayList<DataEntity> dataEntities = serializableExtra1.getDataEntities();
                    int size1 = dataEntities.size();
                    ArrayList<DataEntity> dataEntities2;
                    for (int i = 0; i < size1; i++) {
                        dataEntities2 = new ArrayList<>();
                        DataEntity dataEntity1 = dataEntities.get(i);
                        int po1 = getPOs(serializableExtra1.commodityId);
                        int po2 = -1;
                        if (po1 != -1) {
                            po2 = getPOs(serializableExtra1.commodityId, dataEntity1.colorId, dataEntity1.buyType);
                        }
                        dataEntities2.add(dataEntity1);
                        DetailOrderCardListViewSource source5 = DetailAdd(serializableExtra1);
                        source5.setDataEntities(dataEntities2);

                        if (po2 == -1) {
                            getProductList().add(po1 != -1 ? po1 : 0, source5);//添加卡
                        } else {
                            DetailOrderCardListViewSource source6 = getProductList().get(po2);//当前商品卡
                            source6.setDataEntities(dataEntities2);
                        }
                    }

                } else {
                    ArrayList<DataEntity> dataEntities = serializableExtra1.getDataEntities();
                    int size1 = dataEntities.size();
                    ArrayList<DataEntity> dataEntities2;
                    for (int i = 0; i < size1; i++) {
                        DataEntity dataEntity = dataEntities.get(i);
                        int po1 = getPOs(serializableExtra1.commodityId);
                        int po2 = -1;

                        if (po1 != -1) {
                            po2 = getPOs(serializableExtra1.commodityId, dataEntity.colorId, dataEntity.buyType);
                        }
                        dataEntities2 = new ArrayList<>();
                        dataEntities2.add(dataEntity);
                        {
                            DetailOrderCardListViewSource source5 = DetailAdd(serializableExtra1);
                            source5.setDataEntities(dataEntities2);

                            if (po2 == -1) {
                                getProductList().add(po1 != -1 ? po1 : 0, source5);//添加卡
                            } else {
                                DetailOrderCardListViewSource source6 = getProductList().get(po2);//当前商品卡
                                source6.setDataEntities(dataEntities2);
                            }
                        }
                    }
                }
            }
        } else {
            // mPosition -1 in refund mode goes through addRefundProductHandle without a split.
            // Otherwise each color becomes its own card.
            if (mRefundMode) {
                addRefundProductHandle(serializableExtra1);
            } else {
                // 订单行添加，每个颜色一张卡
                ArrayList<DataEntity> dataEntities = serializableExtra1.getDataEntities();
                int size = dataEntities.size();
                ArrayList<DataEntity> dataEntities2;
                for (int i = 0; i < size; i++) {
                    dataEntities2 = new ArrayList<>();
                    DataEntity dataEntity1 = dataEntities.get(i);
                    int po1 = getPOs(serializableExtra1.commodityId);
                    int po2 = -1;
                    if (po1 != -1) {
                        po2 = getPOs(serializableExtra1.commodityId, dataEntity1.colorId, dataEntity1.buyType);
                    }
                    dataEntities2.add(dataEntity1);
                    DetailOrderCardListViewSource source5 = DetailAdd(serializableExtra1);
                    source5.setDataEntities(dataEntities2);

                    if (po2 == -1) {
                        getProductList().add(po1 != -1 ? po1 : 0, source5);//添加卡
                    } else {
                        DetailOrderCardListViewSource source6 = getProductList().get(po2);//当前商品卡
                        source6.setDataEntities(dataEntities2);
                    }


                }


            }
        }

        // Recalculation is skipped for "check_zero" results, which pass false here.
        if (mNeedsCalculate) {
            // 计算数据
            calculateList();
        }
    }

    /**
     * First index of a card with this commodity, or -1.
     */
    private int getPOs(int commodutyid) {

        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();
        DetailOrderCardListViewSource source6;

        for (int i = 0; i < size; i++) {
            source6 = productList.get(i);

            if (source6.getCommodityId() == commodutyid) {
                return i;
            }
        }

        return -1;
    }

    /**
     * First index whose card has this commodity and whose first color has this color and buy type,
     * or -1. Every card in the list must have at least one color, since the first color is read
     * directly.
     */
    private int getPOs(int commodutyid, int colorId, int buyType) {
        List<DetailOrderCardListViewSource> productList = getProductList();
        int size = productList.size();
        DetailOrderCardListViewSource source6;
        ArrayList<DataEntity> dataEntities;

        for (int i = 0; i < size; i++) {
            dataEntities = productList.get(i).getDataEntities();
            source6 = productList.get(i);
            if (source6.getCommodityId() == commodutyid && dataEntities.get(0).colorId == colorId) {
                if (dataEntities.get(0).getBuyType() == (buyType)) {
                    return i;
                }
            }
        }

        return -1;
    }

    void handleImportSource(List<BuyTicketDetailResponse> list) {

    }

    void handleImportSource() {
        // pos 0 marks a fresh import, so the remembered commodity id is cleared before the first
        // line.
        if (pos == 0) {
            commodutyid = 0;
        }
        if (pos < buyTicketDetails.size()) {
            // Drives an import one line at a time. Each line fetches its commodity unless the
            // previous line had the same commodity id. The line's buy and sale types are set (64
            // for retail, otherwise the subclass sale type), pos advances, and the callback
            // recurses. Once every line is filled, the lines become cards and go on to pricing and
            // merging.
            if (commodutyid != buyTicketDetails.get(pos).getCommodityId()) {

                Observable<GlobalResponse<CommodityResponse>> observable = RetrofitManager.getInstance()
                        .getApiService()
                        .commodityInfo("" + getTicketType(),

                                getWarehouseId(),
                                "" + getSupplierid(),

                                "" + buyTicketDetails.get(pos).getCommodityId(),

                                getpriceplanId(),
                                isProp()
                        );
                RetrofitManager.getInstance().toSubscribe(observable,
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>((SubscriberOnNextListener<GlobalResponse<CommodityResponse>>) response -> {
                            // ret 2 together with this errcode forces a logout. The message is
                            // stored under "showErrorMsg", the activity stack is unwound,
                            // LoginActivity replaces the top activity, and the import stops.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);

                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            // Only errcode 0 advances. Any other errcode shows the message and
                            // leaves pos where it is, which ends the chain.
                            if (response.errcode == 0) {
                                buyTicketDetails.get(pos).commodity = response.data;
                                commodutyid = response.data.commodityId;

                                int type2;
                                int ticketType = getTicketType();
                                if (ticketType == StaticHelper.kTicketType_ShopRetail) {
                                    type2 = 64;
                                } else {
                                    type2 = getSaleType();
                                }
                                buyTicketDetails.get(pos).buyType = type2;
                                buyTicketDetails.get(pos).saleType = type2;
                                pos++;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
            } else {

                // Same commodity as the line just handled, so its commodity object is shared with
                // this line, and this line's buyType and saleType are not reassigned.
                buyTicketDetails.get(pos).commodity = buyTicketDetails.get(pos - 1).commodity;
                pos++;
                handleImportSource();

            }
            return;
        }

        // true applies the delivery type and pricing rules while grouping the filled lines.
        List<DetailOrderCardListViewSource> productList3 = constructDeliveryProductList(buyTicketDetails, true);

        if (getActivity() instanceof DeliveryBillActivity) {
            // An isSettingPrice other than "0" sends the cards through queryLastPrice, which
            // reuses pos as its cursor and merges the cards after the last one is priced.
            if (!((DeliveryBillActivity) getActivity()).isSettingPrice.equals("0")) {
                pos = 0;
                queryLastPrice(productList3);
            } else {
                importProductHandle(productList3);
                updateUI();
            }
        } else if (getActivity() instanceof SaleTicketDetailActivity) {
            if (!((SaleTicketDetailActivity) getActivity()).isSettingPrice.equals("0")) {
                pos = 0;
                queryLastPrice(productList3);
            } else {
                importProductHandle(productList3);
                updateUI();
            }
        } else {
            // Customer refund, purchase refund and warehousing fragments refresh each card's tag
            // price and pass it with its contracts to their sourceContact before merging. Other
            // fragments keep the prices set during construction.
            if (this instanceof CustomerRefundBillProductListFragment) {
                for (DetailOrderCardListViewSource source : productList3) {
                    source.tagPrice = source.commodity.tagPrice;
                    ((CustomerRefundBillProductListFragment) this).sourceContact(source.commodity.contacts, source);
                }


            } else if (this instanceof PurchaseRefundBillProductListFragment) {
                for (DetailOrderCardListViewSource source : productList3) {
                    source.tagPrice = source.commodity.tagPrice;
                    ((PurchaseRefundBillProductListFragment) this).sourceContact(source.commodity.contacts, source);
                }

            } else if (this instanceof PurchaseWarehousingBillProductListFragment) {
                for (DetailOrderCardListViewSource source : productList3) {
                    source.tagPrice = source.commodity.tagPrice;
                    ((PurchaseWarehousingBillProductListFragment) this).sourceContact(source.commodity.contacts, source);
                }
            }


            importProductHandle(productList3);
            updateUI();
        }
    }

    private void queryLastPrice(List<DetailOrderCardListViewSource> listViewSource) {
        // Asks the server for the last delivery price of one card's commodity per request, for the
        // customer from getSupplierid and the card's buy type. A non-empty answer is stored on the
        // card. Whether the server reports success or an error, sourceContact then prices the card
        // and the next card follows. After the last card every card is merged and the UI
        // refreshes.
        if (pos < listViewSource.size()) {

            ArrayList<Integer> commodityIds = new ArrayList<>();
            commodityIds.add(listViewSource.get(pos).commodityId);
            getTicketType();
            DeliveryLastPriceRequest request = new DeliveryLastPriceRequest();
            // The request always names the sale delivery ticket type, including when the host is a
            // sale ticket.
            request.ticketType = StaticHelper.kTicketType_SaleDeliveries;
            request.customerId = getSupplierid();
            request.saleType = listViewSource.get(pos).buyType;
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            // The flag is set before the request, so sourceContact in the callback looks at last
            // and contract prices for this card.
            listViewSource.get(pos).isSettingPrice = true;
            request.commodityIds = commodityIds;
            Observable<GlobalResponse<DeliveryLastPriceResponse>> observable = RetrofitManager.getInstance()
                    .getApiService()
                    .queryLastPrice(
                            request);
            RetrofitManager.getInstance().toSubscribe(observable,
                    new ProgressSubscriber<GlobalResponse<DeliveryLastPriceResponse>>((SubscriberOnNextListener<GlobalResponse<DeliveryLastPriceResponse>>) response -> {
                        // This endpoint reports success as resultCode "0", unlike the errcode
                        // field the other endpoints use.
                        if (response.resultCode.equals("0")) {
                            if (response.resultData != null && response.resultData.getLastPrice() != null &&
                                    response.resultData.getLastPrice().size() != 0) {
                                listViewSource.get(pos).lastPrice = response.resultData.getLastPrice();
                            }

                            sourceContact(listViewSource.get(pos).commodity.contacts, listViewSource.get(pos));
                            pos++;
                            queryLastPrice(listViewSource);
                        } else {
                            ToastManage.s(getContext(), response.msg);

                            sourceContact(listViewSource.get(pos).commodity.contacts, listViewSource.get(pos));
                            pos++;
                            queryLastPrice(listViewSource);
                        }
                    }, getContext()));

        } else {
            importProductHandle(listViewSource);
            updateUI();
        }
    }

    private void handleImportProduct(int ids, String buyTicketId) {
        // Fetches the chosen bill's detail lines by kind and starts handleImportSource at pos 0.
        // Kinds 4 and 6 share the sale delivery endpoint, and an unknown kind does nothing. Every
        // callback handles the forced-logout error the same way and shows the message for any
        // other non-zero errcode.
        switch (ids) {
            case 0:
                Observable<GlobalResponse<BuyTicketListResponse>> observable = RetrofitManager.getInstance()
                        .getApiService()
                        .buyTicketInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observable,
                        new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.buyTicketDetails;
                                for (BuyTicketDetailResponse buyTicketDetailResponse : buyTicketDetails) {
                                    // Copies buyType into saleType on every line. Lines that fetch
                                    // their commodity get both fields overwritten in
                                    // handleImportSource, while lines reusing the previous
                                    // commodity keep this value.
                                    buyTicketDetailResponse.saleType = buyTicketDetailResponse.buyType;
                                }
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            //采购入库
            case 1:

                Observable<GlobalResponse<BuyStorageListResponse>> observableb = RetrofitManager.getInstance()
                        .getApiService()
                        .buyStorageInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb,
                        new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.buyStorageDetails;
                                for (BuyTicketDetailResponse buyTicketDetailResponse : buyTicketDetails) {
                                    buyTicketDetailResponse.saleType = buyTicketDetailResponse.buyType;
                                }
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            //供应商退货
            case 2:
                Observable<GlobalResponse<BuyRecedeListResponse>> observableb1 = RetrofitManager.getInstance()
                        .getApiService()
                        .buyRecedInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb1,
                        new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.buyRecedeDetails;
                                for (BuyTicketDetailResponse buyTicketDetailResponse : buyTicketDetails) {
                                    buyTicketDetailResponse.saleType = buyTicketDetailResponse.buyType;
                                }
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            case 3:
                Observable<GlobalResponse<SaleTicketListResponse>> observableb2 = RetrofitManager.getInstance()
                        .getApiService()
                        .saleTicketInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb2,
                        new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.saleTicketDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            case 4:
            case 6:
                Observable<GlobalResponse<SaleDeliveryListResponse>> observableb6 = RetrofitManager.getInstance()
                        .getApiService()
                        .saleDeliveryInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb6,
                        new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.saleDeliveryDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            case 7:
                Observable<GlobalResponse<ShopRetailListResponse>> observableb7 = RetrofitManager.getInstance()
                        .getApiService()
                        .retailTicketInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb7,
                        new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>((SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.retailTicketDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            //客户退货
            case 8:
                Observable<GlobalResponse<SaleRecedeListResponse>> observableb3 = RetrofitManager.getInstance()
                        .getApiService()
                        .saleRecedeInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb3,
                        new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.saleRecedeDetails;
                                for (BuyTicketDetailResponse buyTicketDetailResponse : buyTicketDetails) {
                                    // A non-zero recedeType becomes the line's saleType. As with
                                    // purchase imports, only lines that reuse the previous
                                    // commodity keep it through handleImportSource.
                                    if (buyTicketDetailResponse.recedeType != 0) {
                                        buyTicketDetailResponse.saleType = buyTicketDetailResponse.recedeType;
                                    }
                                }
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            //盘点单
            case 9:
                Observable<GlobalResponse<StockTakeResponse>> observableb4 = RetrofitManager.getInstance()
                        .getApiService()
                        .stocktakeInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb4,
                        new ProgressSubscriber<GlobalResponse<StockTakeResponse>>((SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                // The counted stocktake value replaces each line's quantity. On
                                // CheckBillActivity hosts the current area id also replaces the
                                // partition, so imported lines carry the area being counted.
                                ArrayList<BuyTicketDetailResponse> res = response.data.stockTakeDetails;
                                for (int i = 0; i < res.size(); i++) {
                                    response.data.stockTakeDetails.get(i).setQuantity(res.get(i).stocktake);
                                    if (getActivity() instanceof CheckBillActivity) {
                                        int areaId = ((CheckBillActivity) getActivity()).getmAreaId();
                                        response.data.stockTakeDetails.get(i).setPartitionId(areaId);
                                    }
                                }
                                buyTicketDetails = response.data.stockTakeDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            case 10:
                Observable<GlobalResponse<BuyRecaskListResponse>> observableb5 = RetrofitManager.getInstance()
                        .getApiService()
                        .buyrecaskInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb5,
                        new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.buyRecaskDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            case 11:
                Observable<GlobalResponse<SaleRecaskListResponse>> observableb8 = RetrofitManager.getInstance()
                        .getApiService()
                        .salerecaskInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observableb8,
                        new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.saleRecaskDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
            // 调拨单
            case 16:
                Observable<GlobalResponse<StockTransferResponse>> observable16 = RetrofitManager.getInstance()
                        .getApiService()
                        .stockTransferInfo(
                                buyTicketId);
                RetrofitManager.getInstance().toSubscribe(observable16,
                        new ProgressSubscriber<GlobalResponse<StockTransferResponse>>((SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                buyTicketDetails = response.data.stockTransferDetails;
                                pos = 0;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext()));
                break;
        }
    }
}
