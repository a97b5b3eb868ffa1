/*
 * Drives the product list of a sale delivery ticket, with sale rows followed by refund rows in one
 * adapter. Tapping a row, or getting a commodity back from search under request code 2, starts an
 * asynchronous chain. setsource copies the cached invoice header into mRequest. commodityInfo then
 * fetches the commodity, addsource rebuilds its colour-by-size grid, and queryLastPrice, lase and
 * lase4 optionally fetch last prices. sourceContact fills row prices, and next opens
 * InvoiceColorNumActivity. The isSupplierContact flag and the inherited item and mPosition fields
 * carry state between these callbacks, and EventBus events refresh the list, set refund mode or
 * switch off editing.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillRefundModeUpdateEvent;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.retrofit.DefaultSubscriber;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DeliveryLastPriceRequest;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The getters below mostly forward fields of mRequest, so any change setsource makes to the
 * request is seen by every later call to them.
 */
public class DeliverySaleProductListFragment extends AbstractProductListFragment<SaleDeliveryModRequest> {


    /**
     * Commodity returned by the search screen; if that commodity is already on the ticket it is
     * swapped for the existing list entry, so later edits land on the row already shown.
     */
    private DetailOrderCardListViewSource deSource;

    /**
     * Created lazily by getProductList; gotoProductColorNumActivity reads the field directly, so
     * getProductList must have run before any tap.
     */
    private List<DetailOrderCardListViewSource> mProductList;

    /**
     * Refund rows come after all sale rows plus one title row in adapter positions.
     */
    private List<DetailOrderCardListViewSource> mRefundProductList;


    /**
     * Stores the request and type in the fragment arguments under the keys "request" and "type";
     * arguments are kept by Android when the fragment is re-created, unlike constructor
     * parameters.
     */
    public static DeliverySaleProductListFragment instance(String type, SaleDeliveryModRequest request) {
        DeliverySaleProductListFragment fragment = new DeliverySaleProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    int getYears() {
        return mRequest.years;
    }

    @Override
    int getSeason() {
        return mRequest.season;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_SaleTicket;
    }

    @Override
    int getSupplierid() {
        return mRequest.customerId;
    }

    /**
     * Concatenating with an empty string turns the id into text, e.g. warehouseId 12 becomes "12".
     */
    @Override
    String getWarehouseId() {
        return mRequest.warehouseId + "";
    }

    @Override
    String getpriceplanId() {
        return mRequest.priceplanId + "";
    }

    /**
     * The host activity must be SaleTicketDetailActivity or the cast throws; while its isscan flag
     * is true, row taps are ignored.
     */
    private boolean scan() {
        return ((SaleTicketDetailActivity) getActivity()).isscan;
    }

    /**
     * A tap opens the colour and size editor for that row unless scanning is active; a long press
     * only runs the scan check and does nothing else.
     */
    @Override
    void extendAdapter() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (scan()) return;
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (scan()) return;

            }
        });
    }

    @Override
    int getNum(BuyTicketDetailResponse item) {
        return item.quantity;
    }

    /**
     * Returns false only for lines with zero quantity, e.g. quantity 0 gives false and quantity 3
     * or -2 gives true.
     */
    @Override
    boolean constructCondition(BuyTicketDetailResponse item) {
        return item.quantity != 0;
    }

    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
        // First call restores the list from the activity intent extra "savedInstanceState" when
        // present, else starts empty; later calls return that same instance, so the adapter,
        // removals and taps all share one list.
        if (mProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceState") != null) {
                mProductList = (ArrayList<DetailOrderCardListViewSource>) getActivity().getIntent().getSerializableExtra("savedInstanceState");
            }
            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
        }
        return mProductList;
    }

    @Override
    public List<DetailOrderCardListViewSource> getRefundProductList() {
        // Later calls return the same refund list, which the adapter and removeProduct share.
        if (mRefundProductList == null && mRefundProductList == null) {
            mRefundProductList = new ArrayList<>();
        }
        return mRefundProductList;
    }

    @Override
    int getSaleType() {
        return mRequest.saleType;
    }


    /**
     * Positions past the sale rows map into the refund list after skipping the title row, e.g.
     * with 3 sale rows position 5 removes refund index 1; both lists are then pushed to the
     * adapter and the totals are redrawn.
     */
    @Override
    void removeProduct(int position) {
        if (position >= getProductList().size()) {
            getRefundProductList().remove(position - getProductList().size() - 1);
        } else {
            getProductList().remove(position);
        }
        mAdapter.update(getProductList(), getRefundProductList());
        updateUI();
    }


    /**
     * Runs innerHandleProductUpdate on an IO thread and calls updateUI back on the main thread;
     * onError is empty, so a failure in the update skips the UI refresh with no message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        Observable
                .create(subscriber -> {
                    innerHandleProductUpdate(event);
                    subscriber.onNext(new Object());
                })
                .subscribeOn(Schedulers.io())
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
    public void onEvent(CreateBillRefundModeUpdateEvent event) {
        // Only stores the flag in the inherited mRefundMode field; nothing here redraws.
        mRefundMode = event.mRefundMode;
    }

    /**
     * Clears both the row click listener and the swipe menu listener, so rows can no longer be
     * opened or swiped; nothing in this class sets them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        mAdapter.setOnItemClickListener(null);
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    /**
     * Empty override, so this hook does nothing for this fragment.
     */
    @Override
    void handleBuyType() {

    }


    /**
     * Empty override; imported details are not processed here.
     */
    @Override
    void handleImportSource(List<BuyTicketDetailResponse> response) {

    }


    /**
     * Pulls the current invoice type, warehouse, customer and price plan from CommACache into
     * mRequest, so commodityInfo queries with the header as it is now, not as it was when
     * instance() built the request.
     */
    private void setsource() {
        int buyType = CommACache.getInvoicetypeId(getContext());
        int warehouseId = CommACache.getInvoiceWarehouseId(getContext());
        int customerId = CommACache.getInvoicecustomerId(getContext());
        int priceplanId = CommACache.getPriceplanId(getContext());
        mRequest.priceplanId = priceplanId;
        mRequest.saleType = buyType;
        mRequest.warehouseId = warehouseId;
        mRequest.customerId = customerId;


    }

    @Override
    String isProp() {
        // Returns the text "false", not a boolean.
        return "false";
    }

    /**
     * The tapped item is marked and its buy type reset to -1 so commodityInfo takes the ticket's
     * sale type again; a position past the sale list picks the refund item, one slot further on
     * for the refund title row, as removeProduct counts.
     */
    private void gotoProductColorNumActivity(int position) {
        int type = StaticHelper.kTicketType_SaleDeliveries;
        int planId = mRequest.priceplanId;
        if (position >= 0 && position < mProductList.size()) {
            item = mProductList.get(position);
            item.setTag(true);
        } else {
            item = mRefundProductList.get(position - mProductList.size() - 1);
        }
        // setsource must run before commodityInfo, which builds its query from mRequest.
        setsource();
        // Remembers the tapped row in the inherited mPosition field.
        mPosition = position;
        item.buyType = -1;
        commodityInfo(StaticHelper.kTicketType_SaleTicket, item);
    }


    /**
     * Final step of the chain: sets supplierId, then opens InvoiceColorNumActivity with the row,
     * delivery id, customer name and id, and contacts, using request code 6.
     */
    private void next(DetailOrderCardListViewSource item) {
        item.supplierId = getSupplierid();
        Intent intent = new Intent();
        intent.setClass(getContext(), InvoiceColorNumActivity.class);
        intent.putExtra("de", item);
        intent.putExtra("saleDeliveryId", mRequest.saleDeliveryId);
        intent.putExtra("name", CommACache.getInvoiceCustomerName(getContext()));
        intent.putExtra("customerId", getSupplierid());
        intent.putExtra("id", StaticHelper.kTicketType_SaleTicket);
        intent.putExtra("showpirce", 1);
        intent.putExtra("contacts", item.commodity.contacts);
        // Skips the launch when the editor is already the top activity, so a second response
        // arriving cannot stack a second editor.
        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
            startActivityForResult(intent, 6);
        }
    }

    /**
     * Copies prices, pictures and sizes from item.commodity onto the row and keeps only colours
     * with dataState 1. It rebuilds the colour-by-size grid, merging in existing quantities, then
     * marks delivered counts from the commodity contacts. E.g. 2 active colours and 3 sizes give 2
     * colour entries, each with 3 size cells showing "0/0".
     */
    private void addsource(DetailOrderCardListViewSource item) {
        CommodityResponse data = item.commodity;
        item.commodityId = data.commodityId;
        item.price = data.costPrice;
        item.styleNumber = data.styleNumber;
        item.commodityName = data.commodityName;
        item.setCostPrice(data.getCostPrice()); //成本价
        item.setBuyoutPrice(data.getBuyoutPrice()); //并购价
        item.setProxyPrice(data.getProxyPrice()); //代理价
        item.setRetailPrice(data.getRetailPrice()); //零售价
        item.setExtendPrice(data.getExtendPrice()); //拿货价
        item.setExchangePrice(data.getExchangePrice()); //调货价
        item.setWholesalePrice(data.getWholesalePrice()); //批发价
        item.setOrderPrice(data.getOrderPrice()); //订货价
        item.setSupplyPrice(data.getSupplyPrice()); //供货价
        item.setPictures(data.getPictures()); //图片
        item.setColors(data.getColors()); //颜色
        item.setSizes(data.getSizes()); //尺码
        item.tagPrice = data.tagPrice;
        // Overrides the full colour list set just above, so hidden colours get no grid row.
        ArrayList<Color> colors = new ArrayList<>();
        for (int i = 0; i < data.getColors().size(); i++) {
            if (data.getColors().get(i).dataState == 1)
                colors.add(data.getColors().get(i));
        }
        item.setColors(colors);
        ArrayList<Contact> contacts = data.contacts;
        // A row with no grid yet gets a fresh one with every size cell at zero and the text "0/0".
        if (item.getDataEntities() == null) {
            // 1.1 手动创建子数组
            ArrayList<DataEntity> chileData = new ArrayList<>();

            // 1.2 变量 子数组
            for (int i = 0; i < item.colors.size(); i++) {

                ArrayList<DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();

                for (int j = 0; j < item.sizes.size(); j++) {
                    dataEntitiesChildren.add(new DataEntity.DataEntityChildren(item.sizes.get(j).sizeId, 0, 0, "0/0"));
                }
                chileData.add(new DataEntity(item.colors.get(i).colorId, dataEntitiesChildren, 0, -1, -1.0, 0));
            }

            //设置最终 子数组
            item.setDataEntities(chileData);
        } else {
            // 1.1 手动创建子数组
            ArrayList<DataEntity> chileData = new ArrayList<>();

            // 1.2 变量 子数组
            for (int i = 0; i < item.colors.size(); i++) {

                ArrayList<DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();

                for (int j = 0; j < item.sizes.size(); j++) {
                    dataEntitiesChildren.add(new DataEntity.DataEntityChildren(item.sizes.get(j).sizeId, 0, 0, "0/0"));
                }

                chileData.add(new DataEntity(item.colors.get(i).colorId, dataEntitiesChildren, 0, -1, -1.0, 0));
            }
            // Existing grid: for each new colour entry, the first old entry with the same colorId
            // supplies quantity, buyType and price. Its size cells are reused by sizeId, so
            // colours or sizes dropped from the commodity lose their old values.
            for (int i = 0; i < chileData.size(); i++) {
                for (int j = 0; j < item.getDataEntities().size(); j++) {
                    boolean isEnd = false;
                    boolean isColor = false;

                    if (chileData.get(i).colorId == item.getDataEntities().get(j).colorId) {
                        boolean isLastGet = false;
                        chileData.get(i).setQuantity(item.getDataEntities().get(j).quantity);
                        chileData.get(i).buyType = item.getDataEntities().get(j).buyType;
                        chileData.get(i).price = item.getDataEntities().get(j).price;
                        for (int n = 0; n < chileData.get(i).getDataEntities().size(); n++) {
                            for (int y = 0; y < item.getDataEntities().get(j).getDataEntities().size(); y++) {
                                if (chileData.get(i).getDataEntities().get(n).sizeId == item.getDataEntities().get(j).getDataEntities().get(y).sizeId) {
                                    DataEntity.DataEntityChildren currentChileData1
                                            = item.getDataEntities().get(j).getDataEntities().get(y);

                                    // Resets the reused cell's text so the contact counts written
                                    // below start from "0/0" again.
                                    currentChileData1.str = "0/0";
                                    chileData.get(i).getDataEntities().set(n, currentChileData1);
                                    isLastGet = true;
                                    break;
                                }
                            }
                        }
                        // Once a colour has matched at least one size, scanning stops for that
                        // colour; if a colour matched but no size did, the scan continues with
                        // later old entries of the same colour.
                        if (isLastGet) {
                            isEnd = true;
                            break;
                        }
                        isColor = true;
                    }
                    if (isColor && isEnd) {
                        break;
                    }
                }
            }
            item.setDataEntities(chileData);
        }


        // Without contacts the grid keeps "0/0" in every cell and buy types stay as set.
        if (contacts == null || contacts.size() == 0) {
            return;
        }
        int size = contacts.size();
        ArrayList<DataEntity> datas = item.getDataEntities();

        for (int j = 0; j < size; j++) {
            boolean isEnd = false;
            for (int y = 0; y < datas.size(); y++) {
                // When any contact for a colour on the grid has a nonzero delivery quantity and
                // the sale type is type1 or type6, every colour still at buyType -1 switches to
                // type3 at supplyPrice. The item buyType changes too, and only the first such
                // contact matters.
                if (contacts.get(j).getColorId() == datas.get(y).colorId && contacts.get(j).getDeliveryQuantity() != 0
                        && (getSaleType() == StaticHelper.Status_Order_type1 || getSaleType() == StaticHelper.Status_Order_type6)) {

                    for (int p = 0; p < item.getDataEntities().size(); p++) {
                        if (item.getDataEntities().get(p).buyType == -1) {
                            item.getDataEntities().get(p).buyType = StaticHelper.Status_Order_type3;
                            item.getDataEntities().get(p).price = item.supplyPrice;
                            item.buyType = StaticHelper.Status_Order_type3;
                        }
                    }
                    isEnd = true;
                    break;
                }
            }
            if (isEnd)
                break;
        }
        // For each contact, the first grid cell with the same colour and size shows
        // "realQuantity/quantity", e.g. real 2 and quantity 5 give "2/5"; a later contact for the
        // same cell overwrites it.
        for (int e = 0; e < size; e++) {
            boolean enter = false;

            for (int t = 0; t < item.getDataEntities().size(); t++) {
                if (contacts.get(e).getColorId() == item.getDataEntities().get(t).colorId) {
                    // 获取该颜色组的所有尺码子数据源
                    ArrayList<DataEntity.DataEntityChildren>
                            currentDataEntitiesChildren = item.dataEntities.get(t).getDataEntities();

                    for (int io = 0; io < currentDataEntitiesChildren.size(); io++) {
                        // 判断条件 获取数组中的所有尺码,如果发现当前for循环中的尺码组有  size 尺码 则需要替换这个size
                        if (currentDataEntitiesChildren.get(io).sizeId == contacts.get(e).getSizeId()) {
                            enter = true;
                            currentDataEntitiesChildren.get(io).str = contacts.get(e).getRealQuantity() + "/" + contacts.get(e).getQuantity();
                            break;
                        }
                    }
                }
                if (enter == true) {
                    break;
                }
            }

        }
    }

    /**
     * A row buyType of -1 takes the ticket sale type before the query, and the price query later
     * sends that value. A response with ret 2 and the specific errcode stores the message under
     * "showErrorMsg", clears the activity stack and opens LoginActivity. Success continues to
     * addsource and queryLastPrice, and any other errcode only shows a toast.
     */
    private void commodityInfo(int ticketType, DetailOrderCardListViewSource item) {
        if(item.buyType==-1)
        {
            item.buyType = mRequest.saleType;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + ticketType, mRequest.warehouseId + "", mRequest.customerId + ""
                , item.getCommodityId() + "", mRequest.priceplanId + "", "" + mRequest.isProp, mRequest.years, mRequest.season), new ProgressSubscriber<GlobalResponse<CommodityResponse>>((SubscriberOnNextListener<GlobalResponse<CommodityResponse>>) response -> {
            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.errcode == 0) {

                item.commodity = response.data;
                ArrayList<Contact> contacts = response.data.contacts;

                // Reset on every successful response; only for sale type type1 it becomes true
                // when any contact has a positive suppcustId.
                isSupplierContact = false;
                if (mRequest.saleType == StaticHelper.Status_Order_type1) {
                    for (Contact contact : contacts) {
                        if (contact.getSuppcustId() > 0) {
                            isSupplierContact = true;
                            break;
                        }
                    }
                }
                if (getActivity() instanceof SaleTicketDetailActivity) {
                    // With the ticket locked to one brand, a commodity of another brand stops the
                    // chain with a dialog naming its style number, so the editor never opens.
                    if (((SaleTicketDetailActivity) getActivity()).isTicketBrand.equals("true")) {
                        if (mRequest.brandId == item.commodity.brandId) {
                            addsource(item);
                            queryLastPrice(ticketType, item);
                        } else {
                            ToolDialog.setReponse(getContext(), "已设置单据同一品牌，款号[" + item.commodity.styleNumber + "]与单据品牌不匹配");
                        }
                    } else {
                        addsource(item);
                        queryLastPrice(ticketType, item);
                    }
                }
            } else {
                ToastManage.s(getContext(), response.msg);
            }
        }, getContext()));
    }

    /**
     * Shared across the asynchronous steps: set by commodityInfo, then read by lase and
     * sourceContact for the same commodity.
     */
    boolean isSupplierContact = false;


    private void queryLastPrice(int ticketType, DetailOrderCardListViewSource item) {
        // Pricing from history is on unless the activity flag is exactly "0"; when off, prices
        // come straight from sourceContact's fallback and the editor opens without a network call.
        item.isSettingPrice = !((SaleTicketDetailActivity) getActivity()).isSettingPrice.equals("0");
        if (item.isSettingPrice) {
            DeliveryLastPriceRequest request = new DeliveryLastPriceRequest();
            request.ticketType = ticketType;
            request.customerId = getSupplierid();
            request.saleType = item.buyType;
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            ArrayList<Integer> commodityIds = new ArrayList<>();
            commodityIds.add(item.commodityId);
            request.commodityIds = commodityIds;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryLastPrice(request), new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse<DeliveryLastPriceResponse>>) response -> {
                lase(response, item);
            }));
        } else {
            sourceContact(item.commodity.contacts, item);
            next(item);
        }


    }

    /**
     * A successful, non-empty result replaces the row's lastPrice. With a supplier contact, lase4
     * always runs a second query, even after a failed first one. Otherwise the prices are filled
     * and the editor opens, with a toast first if the query failed.
     */
    private void lase(GlobalResponse<DeliveryLastPriceResponse> response, DetailOrderCardListViewSource item) {
        if (response.resultCode.equals("0")) {
            if (response.resultData != null && response.resultData.getLastPrice() != null && response.resultData.getLastPrice().size() != 0) {
                item.lastPrice = response.resultData.getLastPrice();
            }
            if (isSupplierContact)
                lase4(item);
            else {
                sourceContact(item.commodity.contacts, item);
                next(item);
            }
        } else {
            if (isSupplierContact)
                lase4(item);
            else {
                ToastManage.s(getContext(), response.msg);
                sourceContact(item.commodity.contacts, item);
                next(item);
            }
        }
    }

    /**
     * Second last-price query for sale type type3 on the sale ticket. Results are appended to
     * lastPrice, so both sale types can match in sourceContact; the chain goes on to sourceContact
     * and next whether it succeeds or not.
     */
    private void lase4(DetailOrderCardListViewSource item) {
        DeliveryLastPriceRequest request = new DeliveryLastPriceRequest();
        request.ticketType = StaticHelper.kTicketType_SaleTicket;
        request.customerId = getSupplierid();
        request.saleType = StaticHelper.Status_Order_type3;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> commodityIds = new ArrayList<>();
        commodityIds.add(item.commodityId);
        request.commodityIds = commodityIds;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryLastPrice(request), new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse<DeliveryLastPriceResponse>>) response -> {
            if (response.resultCode.equals("0")) {
                if (response.resultData != null && response.resultData.getLastPrice() != null && response.resultData.getLastPrice().size() != 0) {
                    if (item.lastPrice == null) {
                        item.lastPrice = new ArrayList<>();
                    }
                    item.lastPrice.addAll(response.resultData.getLastPrice());
                }
                sourceContact(item.commodity.contacts, item);
                next(item);
            } else {
                sourceContact(item.commodity.contacts, item);
                next(item);
            }
        }));
    }


    /**
     * Only colour rows with quantity 0 are repriced; rows already holding a quantity keep their
     * price. A row still at buyType -1 becomes type3 with a supplier contact, else the item's
     * buyType.
     */
    @Override
    protected void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource item) {
        List<DeliveryLastPriceResponse.LastPriceBean> lastPrices = item.lastPrice;
        ArrayList<DataEntity> dataEntities = item.dataEntities;
        Log.e("-----开始", ToolGson.toJson(lastPrices));
        for (DataEntity dataEntity : dataEntities)
            if (dataEntity.getQuantity() == 0) {
                if (dataEntity.buyType == -1) {
                    if (isSupplierContact)
                        dataEntity.buyType = StaticHelper.Status_Order_type3;
                    else
                        dataEntity.buyType = item.buyType;
                }
                boolean isSt = false;
                if (item.isSettingPrice) {
                    if (lastPrices != null && lastPrices.size() != 0) {

                        // Uses the first last price whose colour and sale type both match, parsed
                        // from text, e.g. "12.5" gives 12.5; with no match it tries the contact
                        // history.
                        for (DeliveryLastPriceResponse.LastPriceBean lastPrice : lastPrices) {
                            Log.e("-----last", ToolGson.toJson(lastPrice));
                            if (dataEntity.getColorId() == lastPrice.getColorId()) {
                                if (dataEntity.buyType == lastPrice.getSaleType()) {
                                    dataEntity.price = Double.parseDouble(lastPrice.getLastPrice());
                                    Log.e("-----last", dataEntity.price + "");
                                    isSt = true;
                                    break;
                                }
                            }
                        }
                        if (!isSt) {
                            isSt = contactsPrice(dataEntity, contacts);
                        }
                    } else {
                        isSt = contactsPrice(dataEntity, contacts);
                    }

                }
                // When neither history source set a price, or pricing from history is off, the
                // price comes from BarcodeHelper for the row's buy type.
                if (!isSt) {
                    dataEntity.price = BarcodeHelper.getPrice(dataEntity.buyType, item);
                }
            }


    }

    /**
     * Among contacts of the delivery sale type whose buy type and colour match the row, takes the
     * salerecedePrice of the one with the latest completed time. Equal times keep the earlier
     * contact. A null list is treated as empty.
     */
    public boolean contactsPrice(DataEntity dataEntity, ArrayList<Contact> contacts) {
        boolean isSt = false;
        Date date = null;
        for (Contact contact : contacts == null ? new ArrayList<Contact>() : contacts) {
            if (contact.getSaleType() == StaticHelper.kTicketType_SaleDeliveries
                    && contact.getBuyType() == dataEntity.buyType) {
                if (dataEntity.getColorId() == contact.getColorId()) {
                    // Set before the time is parsed, so a match whose time cannot be parsed still
                    // returns true while leaving the price unchanged.
                    isSt = true;
                    try {
                        // Strips "Date", the brackets, "+0800" and slashes so only the epoch
                        // milliseconds remain, e.g. "/Date(1500000000000+0800)/" becomes
                        // "1500000000000".
                        String str = contact.getCompletedTime().replace("Date", "").replace("(", "").replace(")", "")
                                .replace("+0800", "").replace("/", "");
                        Date datet = new Date(Long.parseLong(str));
                        if (date != null) {
                            if (date.getTime()< datet.getTime()) {
                                dataEntity.price = contact.getSalerecedePrice();
                                date = datet;
                            }
                        } else {
                            dataEntity.price = contact.getSalerecedePrice();
                            date = datet;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return isSt;
    }

    /**
     * Returns the contact with the latest completed time using the same time parsing. Entries
     * whose time fails to parse are skipped, and a null or empty list gives null.
     */
    private Contact getBack(ArrayList<Contact> contacts) {
        Contact contact = null;
        for (Contact c : contacts == null ? new ArrayList<Contact>() : contacts) {
            try {
                String str = c.getCompletedTime().replace("Date", "").replace("(", "").replace(")", "")
                        .replace("+0800", "").replace("/", "");
                Date date = new Date(Long.parseLong(str));
                if (contact != null) {
                    String s = contact.getCompletedTime().replace("Date", "").replace("(", "").replace(")", "")
                            .replace("+0800", "").replace("/", "");
                    Date xxx = new Date(Long.parseLong(s));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
                    Log.e("---------", sdf.format(xxx)+"==="+sdf.format(date).toString()+"==="+c.getSaleType()+"==="+c.getSalerecedePrice());
                    if (xxx.getTime() < date.getTime()) {
                        contact = c;
                    }
                } else {
                    contact = c;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return contact;
    }

    /**
     * Only request code 2 with RESULT_OK and non-null data is handled here; other results,
     * including the editor's code 6, go only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 2:
                    // Marks the pick as coming from search and resets buyType so commodityInfo
                    // takes the ticket sale type. If the commodity is already listed, the existing
                    // row, which keeps its own buyType, is tagged and queried instead.
                    deSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    deSource.fromType = "from_search"; // 标识从搜索过来
                    deSource.buyType = -1;
                    int planId = mRequest.priceplanId;

                    for (DetailOrderCardListViewSource detailOrderCardListViewSource : getProductList()) {
                        if (detailOrderCardListViewSource.commodityId == deSource.commodityId) {
                            deSource = detailOrderCardListViewSource;
                            detailOrderCardListViewSource.setTag(true);
                            break;
                        }
                    }
                    setsource();
                    commodityInfo(StaticHelper.kTicketType_SaleTicket, deSource);
                    break;
            }
        }
    }

    @Override
    boolean calculateCondition() {
        // Always true, so the base class check never blocks.
        return true;
    }

}
