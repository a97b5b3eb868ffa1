/*
 * Lists the product rows and refund rows of a sales delivery bill, and runs the flow for editing
 * one commodity's colour and size quantities. A row tap, or a commodity returned from search under
 * request code 2, first copies cached selections into the request. It then fetches the commodity
 * from the server, rebuilds the row's colour-by-size grid, prices the untouched colours and opens
 * InvoiceColorNumActivity. Both lists are loaded lazily from the host activity's intent and shared
 * with the adapter. The adapter addresses them as one sequence: product rows first, then refund
 * rows after one extra position. EventBus events switch refund mode, refresh rows in the
 * background, or disable row interaction.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillRefundModeUpdateEvent;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.retrofit.DefaultSubscriber;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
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
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The request carries the year, season, customer, warehouse, price plan, sale type and brand that
 * the methods below read and send to the server.
 */
public class DeliveryBillProductListFragment extends AbstractProductListFragment<SaleDeliveryModRequest> {

    /**
     * Puts the request, serialized under "request", and the string under "type" into the argument
     * bundle, so both survive when the system recreates the fragment.
     */
    public static DeliveryBillProductListFragment instance(String doNotWant, SaleDeliveryModRequest request) {
        DeliveryBillProductListFragment fragment = new DeliveryBillProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        bundle.putString("type", doNotWant);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reports the sales delivery ticket type; refund rows use the recede type only where the code
     * below picks it explicitly.
     */
    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_SaleDeliveries;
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
    int getSupplierid() {
        return mRequest.customerId;
    }

    /**
     * The numeric ids are turned into strings with + "", so an id of zero becomes "0" rather than
     * an empty value.
     */
    @Override
    String getWarehouseId() {
        return mRequest.warehouseId + "";
    }

    @Override
    String isProp() {
        return mRequest.isProp + "";
    }

    @Override
    String getpriceplanId() {
        return mRequest.priceplanId + "";
    }

    /**
     * Reads the host activity's scan flag; the cast throws ClassCastException if the fragment is
     * hosted by any other activity.
     */
    private boolean scan() {
        return ((DeliveryBillActivity) getActivity()).isscan;
    }

    /**
     * Taps do nothing in scan mode, or when the user's permissions require scanning for sales
     * deliveries, so a row cannot then be opened for manual editing from the list.
     */
    @Override
    void extendAdapter() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (scan()) {
                    return;
                }
                if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryMustScanCode()) {
                    return;
                }
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (scan()) {
                }
            }
        });
    }

    /**
     * Fills in colour entries that still have no sale type (-1): tagged rows get
     * Status_Order_type1 and other rows get the request's sale type. Rows whose own buyType is
     * type6 or type10 then have every entry forced to the request's sale type, which overrides
     * both that default and any value already set.
     */
    @Override
    void handleBuyType() {
        for (DetailOrderCardListViewSource source : mProductList) {
            if (source.dataEntities != null && !source.dataEntities.isEmpty()) {
                for (DetailOrderCardListViewSource.DataEntity entity : source.dataEntities) {
                    if (entity.buyType == -1) {
                        entity.buyType = source.tag ? StaticHelper.Status_Order_type1 : mRequest.saleType;
                    }
                    if (source.buyType == StaticHelper.Status_Order_type6 || source.buyType == StaticHelper.Status_Order_type10) {
                        entity.buyType = mRequest.saleType;
                    }
                }
            }
        }
    }

    @Override
    int getNum(BuyTicketDetailResponse detailResponse) {
        return detailResponse.quantity;
    }

    /**
     * Only detail lines with a non-zero quantity are kept; negative quantities also pass this
     * test.
     */
    @Override
    boolean constructCondition(BuyTicketDetailResponse detailResponse) {
        return detailResponse.quantity != 0;
    }

    private List<DetailOrderCardListViewSource> mProductList;

    /**
     * Created once. The first call takes the list serialized under "savedInstanceState" in the
     * activity's intent, or a new empty list when there is none. Later calls return the same
     * instance, which the adapter, removeProduct and the search result code all mutate.
     */
    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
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

    private List<DetailOrderCardListViewSource> mRefundProductList;

    /**
     * The same lazy load for refund rows, read from the "savedInstanceStateRefund" intent extra.
     */
    @Override
    public List<DetailOrderCardListViewSource> getRefundProductList() {
        if (mRefundProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund") != null) {
                mRefundProductList = (ArrayList<DetailOrderCardListViewSource>) getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund");
            }
            if (mRefundProductList == null) {
                mRefundProductList = new ArrayList<>();
            }
        }
        return mRefundProductList;
    }

    @Override
    int getSaleType() {
        return mRequest.saleType;
    }

    /**
     * Positions span both lists: product rows occupy 0 to size-1, and refund rows start at size+1,
     * one slot after the products. For example, with 3 product rows, position 5 removes refund
     * index 5-3-1 = 1. Afterwards the adapter is given both lists again and updateUI refreshes the
     * screen.
     */
    @Override
    void removeProduct(int position) {
        if (position>=getProductList().size()) {
            getRefundProductList().remove(position-getProductList().size()-1);
        }else {
            getProductList().remove(position);
        }
        mAdapter.update(getProductList(), getRefundProductList());
        updateUI();
    }

    @Override
    boolean calculateCondition() {
        return true;
    }

    /**
     * The update handler runs on an io thread and only the UI refresh comes back to the main
     * thread, so the work does not block the UI. If the handler throws, the exception reaches the
     * empty onError and updateUI is not called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        Observable.create(subscriber -> {
            innerHandleProductUpdate(event);
            subscriber.onNext(new Object());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object o) {
                updateUI();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Remembers whether new search picks belong in the refund list; onActivityResult reads this
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRefundModeUpdateEvent event) {
        mRefundMode = event.mRefundMode;
    }

    /**
     * Removes the row tap listener and the swipe-menu listener, so after this event rows can no
     * longer be opened or acted on from the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        mAdapter.setOnItemClickListener(null);
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    @Override
    void handleImportSource(List<BuyTicketDetailResponse> detailResponses) {

    }

    /**
     * Copies the invoice type, warehouse, customer and price plan cached by CommACache into the
     * request, so the next server calls use the latest selection. The cached invoice type becomes
     * the request's sale type.
     */
    private void setsource() {
        int supllierType = CommACache.getInvoicetypeId(getContext());//往来单位类型
        int Warehouseid = CommACache.getInvoiceWarehouseId(getContext());//往来单位仓库id
        int cid = CommACache.getInvoicecustomerId(getContext());//往来单位id
        int priceplanId = CommACache.getPriceplanId(getContext());//价格方案Id
        mRequest.priceplanId=priceplanId;
        mRequest.saleType = supllierType;
        mRequest.warehouseId = Warehouseid;
        mRequest.customerId = cid;
    }

    /**
     * Maps an adapter position to its row using the same offset as removeProduct. Product rows are
     * tagged, while refund rows are looked up at position - size - 1 and switch to the sales
     * recede ticket type.
     */
    private void gotoProductColorNumActivity(int position) {
        int ticketType = StaticHelper.kTicketType_SaleDeliveries;
        int priceplanId = mRequest.priceplanId;
        if (position >= 0 && position < mProductList.size()) {
            item = mProductList.get(position);
            item.setTag(true);
        } else {
            item = mRefundProductList.get(position - mProductList.size() - 1);
            ticketType = StaticHelper.kTicketType_SaleRecedes;
        }
        // The request fields are refreshed before the server call, which reads warehouse, customer
        // and price plan from the request.
        setsource();
        mPosition = position;
        // Clearing the sale type lets commodityInfo reset it to the request's current sale type.
        item.buyType = -1;
        // The computed ticketType is sent, so refund rows use the recede ticket type.
        commodityInfo(ticketType,item);
    }
    /**
     * The last-price lookup is optional: when the activity's setting is "0", the row goes straight
     * to contact pricing and the editor.
     */
    private void queryLastPrice(int TicketType, DetailOrderCardListViewSource source) {
        source.isSettingPrice = !((DeliveryBillActivity) getActivity()).isSettingPrice.equals("0");
        if (source.isSettingPrice) {//销货单开关（如果内容为0，就是关闭）

            DeliveryLastPriceRequest deliveryLastPriceRequest = new DeliveryLastPriceRequest();
            deliveryLastPriceRequest.ticketType = TicketType;
            deliveryLastPriceRequest.customerId = getSupplierid();//往来单位id
            deliveryLastPriceRequest.saleType = source.buyType;//往来单位零售类型
            deliveryLastPriceRequest.clientCategory = 4;//客户端类型
            deliveryLastPriceRequest.clientVersion = ToolSysEnv.getVersionName();
            deliveryLastPriceRequest.sessionId = ToolFile.getString("sp_user_session");
            ArrayList arrayList = new ArrayList();
            arrayList.add(source.commodityId);
            deliveryLastPriceRequest.commodityIds = arrayList;
            // The request carries a single commodity id, so only this row's last prices come back.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryLastPrice(deliveryLastPriceRequest), new DefaultSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse entity) {
                    if (entity.resultCode.equals("0")) {
                        // A missing or empty list leaves any lastPrice already on the row
                        // unchanged.
                        if (entity.resultData != null && ((DeliveryLastPriceResponse) entity.resultData).getLastPrice() != null && ((DeliveryLastPriceResponse) entity.resultData).getLastPrice().size() != 0) {
                            source.lastPrice = ((DeliveryLastPriceResponse) entity.resultData).getLastPrice();

                        }
                        sourceContact(source.commodity.contacts, source);
                        DeliveryBillProductListFragment.this.next(source);
                    } else {
                        // A failed lookup only shows the server message; pricing and opening the
                        // editor still go ahead without new last prices.
                        ToastManage.s(getContext(), entity.msg);
                        sourceContact(source.commodity.contacts, source);
                        DeliveryBillProductListFragment.this.next(source);
                    }
                }
            }));
        } else {
            sourceContact(source.commodity.contacts, source);
            next(source);
        }
    }

    /**
     * Passes the row, the bill id, the cached customer name, the customer id and the row's
     * contacts to the colour/size editor.
     */
    private void next(DetailOrderCardListViewSource source) {
        source.supplierId = getSupplierid();
        Intent intent = new Intent();
        intent.setClass(getContext(), InvoiceColorNumActivity.class);
        intent.putExtra("de", source);
        intent.putExtra("saleDeliveryId", mRequest.saleDeliveryId);
        intent.putExtra("name", CommACache.getInvoiceCustomerName(getContext()));
        intent.putExtra("customerId", getSupplierid());
        intent.putExtra("id", 4);
        intent.putExtra("showpirce", 1);
        intent.putExtra("contacts", source.commodity.contacts);
        // Skipped when the editor is already the top activity, so a repeated tap or response
        // cannot stack a second editor; the result comes back under request code 6.
        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
            startActivityForResult(intent, 6);
        }
    }

    /**
     * Copies the commodity's fields onto the row and keeps only colours whose dataState is 1. It
     * then rebuilds the colour-by-size grid so the grid matches the current colours and sizes.
     */
    private void addsource(DetailOrderCardListViewSource source) {
        CommodityResponse commodityResponse = source.commodity;

        source.commodityId = commodityResponse.commodityId;
        source.price = commodityResponse.costPrice;
        source.styleNumber = commodityResponse.styleNumber;
        source.commodityName = commodityResponse.commodityName;
        source.setCostPrice(commodityResponse.getCostPrice());
        source.setBuyoutPrice(commodityResponse.getBuyoutPrice());
        source.setProxyPrice(commodityResponse.getProxyPrice());
        source.setRetailPrice(commodityResponse.getRetailPrice());
        source.setExtendPrice(commodityResponse.getExtendPrice());
        source.setExchangePrice(commodityResponse.getExchangePrice());
        source.setWholesalePrice(commodityResponse.getWholesalePrice());
        source.setOrderPrice(commodityResponse.getOrderPrice());
        source.setSupplyPrice(commodityResponse.getSupplyPrice());
        source.setPictures(commodityResponse.getPictures());
        source.setColors(commodityResponse.getColors());
        source.setSizes(commodityResponse.getSizes());
        source.tagPrice = commodityResponse.tagPrice;
        ArrayList<Color> colors = new ArrayList<>();
        for (int j = 0; j < commodityResponse.getColors().size(); j++) {
            if (commodityResponse.getColors().get(j).dataState == 1) {
                colors.add(commodityResponse.getColors().get(j));
            }
        }
        source.setColors(colors);
        ArrayList<Contact> contacts = commodityResponse.contacts;
        // A new row gets one empty entry per active colour, each with a zero child for every size,
        // labelled "0/0".
        if (source.getDataEntities() == null) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            for (int m = 0; m < source.colors.size(); m++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                for (int n = 0; n < source.sizes.size(); n++) {
                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(n).sizeId, 0, 0, "0/0"));
                }
                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(m).colorId, dataEntityChildrens, 0, -1, -1.0, 0));
            }
            source.setDataEntities(dataEntities);
        } else {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            for (int m = 0; m < source.colors.size(); m++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                for (int n = 0; n < source.sizes.size(); n++) {
                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(n).sizeId, 0, 0, "0/0"));
                }
                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(m).colorId, dataEntityChildrens, 0, -1, -1.0, 0));
            }
            for (int i = 0; i < dataEntities.size(); i++) {
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    int ff = -1, ft = -1;
                    if (dataEntities.get(i).colorId == source.getDataEntities().get(j).colorId) {
                        dataEntities.get(i).setQuantity(source.getDataEntities().get(j).quantity);
                        dataEntities.get(i).buyType = source.getDataEntities().get(j).buyType;
                        dataEntities.get(i).price = source.getDataEntities().get(j).price;
                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                            for (int l = 0; l < source.getDataEntities().get(j).getDataEntities().size(); l++) {
                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == source.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                    // The label of each carried-over child is reset so that the
                                    // contact loop below sets it afresh.
                                    source.getDataEntities().get(j).getDataEntities().get(l).str = "0/0";
                                    dataEntities.get(i).getDataEntities().set(k, source.getDataEntities().get(j).getDataEntities().get(l));
                                    ft = 1;
                                    break;
                                }
                            }
                        }
                        // Once any size of a matched colour is carried over, the search for that
                        // colour stops. If no size matched, later entries with the same colorId
                        // are still tried.
                        if (ft == 1) {
                            break;
                        }
                        ff = 1;
                    }
                    if (ff == 1 && ft == 1) {
                        break;
                    }
                }
            }
            source.setDataEntities(dataEntities);
        }
        // Without contacts, every cell keeps its "0/0" label.
        if (contacts == null || contacts.size() == 0) {

        } else {
            int size = contacts.size();
            int g = 0;
            // This applies only to the first contact that has a non-zero delivery quantity and
            // matches an active colour, and only when the request's sale type is type1 or type6.
            // Every entry still without a sale type then becomes type3 at the supply price, and
            // the row's own type becomes type3.
            for (int i = 0; i < size; i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = source.getDataEntities();
                for (int l = 0; l < dataEntities.size(); l++) {
                    if (contacts.get(i).getColorId() == dataEntities.get(l).colorId && (contacts.get(i).getDeliveryQuantity() != 0) && (getSaleType() == StaticHelper.Status_Order_type1 || getSaleType() == StaticHelper.Status_Order_type6)) {
                        for (int h = 0; h < source.getDataEntities().size(); h++) {
                            if (source.getDataEntities().get(h).buyType == -1) {
                                source.getDataEntities().get(h).buyType = StaticHelper.Status_Order_type3;
                                source.getDataEntities().get(h).price = source.supplyPrice;
                                source.buyType = StaticHelper.Status_Order_type3;
                            }
                        }
                        g = 1;
                        break;
                    }
                }
                if (g == 1) {
                    break;
                }
            }
            // Each contact then labels its colour and size cell as real quantity over quantity;
            // for example, a real quantity of 2 and a quantity of 5 gives "2/5". Contacts whose
            // colour or size is not in the grid are skipped.
            for (int i = 0; i < size; i++) {
                boolean h = false;
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == source.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = source.dataEntities.get(j).getDataEntities();
                        for (int l = 0; l < dataEntityChildrens.size(); l++) {
                            if (dataEntityChildrens.get(l).sizeId == contacts.get(i).getSizeId()) {
                                h = true;
                                dataEntityChildrens.get(l).str = contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity();
                                break;
                            }
                        }
                    }
                    if (h) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Fetches the commodity for this ticket type, warehouse, customer, price plan, year and
     * season, then continues with addsource and queryLastPrice.
     */
    private void commodityInfo(int TicketType,DetailOrderCardListViewSource source) {
        int priceplanId;
        priceplanId = mRequest.priceplanId;
        // Rows cleared to -1 take the request's sale type before the call.
        if (source.buyType == -1) {
            source.buyType = mRequest.saleType;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(TicketType + "", mRequest.warehouseId + "",
                mRequest.customerId + "",
                source.getCommodityId() + "", priceplanId + "", mRequest.isProp + "", mRequest.years, mRequest.season),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse entity) {
                        // This ret and errcode pair ends the session. The message is kept in
                        // preferences under "showErrorMsg", MyApplication.removeToTop is called,
                        // and then the top activity starts LoginActivity and finishes.
                        if (entity.ret == 2 && entity.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", entity.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(it);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (entity.errcode == 0) {
                            source.commodity = (CommodityResponse) entity.data;
                            // The response is dropped when the fragment is not attached to a
                            // DeliveryBillActivity, including when getActivity returns null after
                            // detaching.
                            if (getActivity() instanceof DeliveryBillActivity) {
                                // With the same-brand rule on, a commodity from another brand is
                                // refused with a dialog naming its style number, and the editor is
                                // not opened.
                                if (((DeliveryBillActivity) getActivity()).isTicketBrand.equals("true")) {
                                    if (mRequest.brandId == source.commodity.brandId) {
                                        addsource(source);
                                        queryLastPrice(TicketType, source);
                                    } else {
                                        ToolDialog.setReponse(getContext(), "已设置单据同一品牌，款号[" + source.commodity.styleNumber + "]与单据品牌不匹配");
                                    }
                                } else {
                                    addsource(source);
                                    queryLastPrice(TicketType, source);
                                }
                            }
                        } else {
                            ToastManage.s(getContext(), entity.msg);
                        }
                    }
                }, getContext()));
    }

    /**
     * Prices only colour entries with zero quantity, so entries that already hold quantities keep
     * their price. With price setting on, a last price matching both colour and sale type wins;
     * otherwise contactsPrice decides. Any entry still unpriced gets BarcodeHelper's price for the
     * row. For example, if lastPrice holds colour 7 with sale type 2 at "59.5", an entry for
     * colour 7 of type 2 gets 59.5 and is skipped, while colour 8 falls to contactsPrice.
     */
    @Override
    protected void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource source) {
        List<DeliveryLastPriceResponse.LastPriceBean> lastPrice = source.lastPrice;
        for (DetailOrderCardListViewSource.DataEntity dataEntity : source.dataEntities) {
            if (dataEntity.getQuantity() == 0) {
                if (dataEntity.buyType == -1) {
                    dataEntity.buyType = source.buyType;
                }
                boolean t = false;
                if (source.isSettingPrice) {
                    if (lastPrice == null || lastPrice.size() == 0) {
                        t = contactsPrice(dataEntity, contacts, source.commodity);
                    } else {
                        boolean p = false;
                        for (DeliveryLastPriceResponse.LastPriceBean lastPriceBean : lastPrice) {
                            if (dataEntity.getColorId() == lastPriceBean.getColorId() && dataEntity.buyType == lastPriceBean.getSaleType()) {
                                p = true;
                                // Double.parseDouble throws NumberFormatException for text that is
                                // not a number, which ends this loop.
                                dataEntity.price = Double.parseDouble(lastPriceBean.getLastPrice());
                                break;
                            }
                        }
                        if (!p) {
                            t = contactsPrice(dataEntity, contacts, source.commodity);
                        } else if (p) {
                            continue;
                        }
                    }
                }
                if (!t) {
                    dataEntity.price = BarcodeHelper.getPrice(source);
                }
            }
        }
    }

    /**
     * Returns false only when contacts is null; otherwise it always sets both the sale type and
     * the price and returns true. The sale type is the highest among the contacts, or the
     * request's sale type when the list is empty, and 64 is stored as 2. The price is
     * BarcodeHelper's price for that type, or the wholesale price when that price is 0.
     */
    public boolean contactsPrice(DetailOrderCardListViewSource.DataEntity dataEntity, ArrayList<Contact> contacts, CommodityResponse commodity) {

        if (contacts != null) {
            double v;
            if (contacts == null) {
                contacts = new ArrayList<>();
            }
            ArrayList<Contact> contacts2 = contacts;
            int buyType = getSaleType();
            int buyType2;
            // Sorting happens in place on the caller's list, so the commodity's contacts stay in
            // descending sale type order afterwards. For example, types 1, 3, 2 become 3, 2, 1 and
            // type 3 is chosen.
            if (contacts2.size() != 0) {
                // highest sale type first
                Collections.sort(contacts2, new Comparator<Contact>() {

                    @Override
                    public int compare(Contact contact1, Contact contact2) {
                        int buyType = contact1.getSaleType();
                        int buyType2 = contact2.getSaleType();
                        return buyType > buyType2 ? -1 : (buyType == buyType2) ? 0 : 1;
                    }
                });
                buyType2 = contacts2.get(0).getSaleType();
            } else {
                buyType2 = buyType;
            }
            if (buyType2 == 64) {
                dataEntity.buyType = 2;
            } else {
                dataEntity.buyType = buyType2;
            }

            if ((v = BarcodeHelper.getPrice(dataEntity.buyType, 0, commodity)) == 0) {
                dataEntity.price = commodity.wholesalePrice;
            } else {
                dataEntity.price = v;
            }
            return true;
        }
        return false;
    }
    /**
     * Holds the row picked from search; it is replaced by an existing row with the same
     * commodityId, so the edit lands on that row.
     */
    private DetailOrderCardListViewSource deSource;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored here after the base class has handled them.
        if (data == null) return;
        switch (resultCode) {
            case Activity.RESULT_OK:
                int priceplanId;
                // Only request code 2, a commodity picked from search, is handled here, and the
                // pick is dropped when the scan-only permission is set.
                if (requestCode == 2) {
                    if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryMustScanCode()) {
                        return;
                    }
                    deSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    int sourceBuyType;
                    sourceBuyType = -1;
                    deSource.fromType = "from_search";
                    // The pick is marked as coming from search and given no sale type, so
                    // commodityInfo assigns the request's sale type.
                    deSource.buyType = sourceBuyType;
                    int ticketType = StaticHelper.kTicketType_SaleDeliveries;
                    priceplanId = mRequest.priceplanId;

                    List<DetailOrderCardListViewSource> listsource = getProductList();
                    // In refund mode the pick goes to the refund list and is queried as a sales
                    // recede ticket.
                    if (mRefundMode) {
                        listsource = getRefundProductList();
                        ticketType = StaticHelper.kTicketType_SaleRecedes;
                    }
                    // If the commodity is already listed, that row is edited instead of adding a
                    // duplicate; only the first match is used.
                    for (DetailOrderCardListViewSource source : listsource) {
                        if (source.commodityId == deSource.commodityId) {
                            deSource = source;
                            source.setTag(true);
                            break;
                        }
                    }
                    setsource();
                    commodityInfo(ticketType, deSource);
                }
                break;


        }
    }
}
