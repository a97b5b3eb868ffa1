/*
 * Builds the product list of a purchase warehousing bill, with one list for incoming goods and a
 * second for refunded goods, on top of AbstractProductListFragment, with the bill's settings
 * coming from a BuyStorageModRequest. Tapping a row, or getting a product back from an editor,
 * calls next, which fetches the commodity's details from the server. It may then block the product
 * on the ticket's brand setting. next2 then rebuilds the product's color and size grid in
 * addsource, fills in buy types, prices and supplier stock in sourceContact, and opens
 * InvoiceColorNumActivity. EventBus events from the host activity trigger list refreshes, switch
 * refund mode, or lock editing while the bill is being checked.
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
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanSpeechEvent;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseWarehousingBillProductListFragment extends AbstractProductListFragment<BuyStorageModRequest> {

    /**
     * Packs the request under the key "request" and the title under "type" into the fragment
     * arguments, so both come back after the fragment is recreated.
     */
    public static PurchaseWarehousingBillProductListFragment instance(String title, BuyStorageModRequest req) {
        PurchaseWarehousingBillProductListFragment fragment = new PurchaseWarehousingBillProductListFragment();
        Bundle args = new Bundle();
        args.putSerializable("request", req);
        args.putString("type", title);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reads the scan flag from the host activity, so it assumes the fragment is attached to a
     * PurchaseWarehousingBillActivity; any other host throws ClassCastException.
     */
    private boolean scan() {
        return ((PurchaseWarehousingBillActivity) getActivity()).isscan;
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
    void extendAdapter() {
        // A tap opens the product editor only when the host is not scanning and the user does not
        // have the must-scan-code permission for buy storage. A long press never does more than
        // that same scan check.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (scan()) return;
                if (PermisstionsUtils.getInstance(getActivity()).hasBuyStorageMustScanCode())
                    return;
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (scan()) return;
            }
        });
    }

    @Override
    boolean calculateCondition() {
        return true;
    }

    @Override
    void handleImportSource(List<BuyTicketDetailResponse> importItems) {
    }

    /**
     * A buyType of -1 marks a color entry whose buy type has not been chosen yet. Here every such
     * entry in the incoming list takes the bill's buyType, and entries that already have a type
     * keep it.
     */
    @Override
    void handleBuyType() {
        // Reads the field directly rather than calling getProductList, so it relies on that getter
        // having set the field first.
        for (DetailOrderCardListViewSource entity : mProductList) {
            if (entity.dataEntities == null || entity.dataEntities.isEmpty()) {
                continue;
            }
            for (DetailOrderCardListViewSource.DataEntity dataEntity : entity.dataEntities) {
                if (dataEntity.buyType == -1) {
                    dataEntity.buyType = mRequest.buyType;
                }
            }
        }
    }

    @Override
    int getNum(BuyTicketDetailResponse item) {
        return item.quantity;
    }

    /**
     * Only lines with a non-zero quantity take part in building the bill; a line with quantity 0
     * is left out.
     */
    @Override
    boolean constructCondition(BuyTicketDetailResponse dataEntity) {
        return dataEntity.quantity != 0;
    }

    private List<DetailOrderCardListViewSource> mProductList;

    /**
     * Set up lazily. On the first call it takes the list saved in the activity intent under
     * "savedInstanceState", or else an empty list. Later calls return the same instance, so
     * changes made through it are kept.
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
     * Works the same way as getProductList but for refunded goods, restored from the intent extra
     * "savedInstanceStateRefund".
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
    int getTicketType() {
        return StaticHelper.kTicketType_BuyStorages;
    }

    @Override
    int getSaleType() {
        return mRequest.buyType;
    }

    @Override
    int getSupplierid() {
        return mRequest.supplierId;
    }

    /**
     * The numeric request fields are turned into strings by joining them with an empty string. For
     * example, a warehouseId of 12 becomes "12".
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
     * The adapter shows incoming products first and then refund products. A position past the
     * incoming list is turned into a refund index by subtracting the incoming size plus one, the
     * same mapping gotoProductColorNumActivity uses. For example, with 3 incoming items, position
     * 4 removes refund item 0. Both lists are then handed to the adapter again and the totals are
     * redrawn.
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
     * Runs innerHandleProductUpdate on an IO thread and then redraws on the main thread. onError
     * is empty, so if the update throws, updateUI is not called and the failure is not reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        Observable.create(subscriber -> {
            innerHandleProductUpdate(event);
            subscriber.onNext(new Object());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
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
     * The refund mode set here decides which list onActivityResult searches when a product comes
     * back from editing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRefundModeUpdateEvent event) {
        mRefundMode = event.mRefundMode;
    }

    /**
     * Removes the item click and swipe menu listeners, so rows can no longer be opened, removed or
     * edited once checking has begun. Nothing here puts them back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        mAdapter.setOnItemClickListener(null);
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    /**
     * Uses the same position mapping as removeProduct and stores the chosen row in the base fields
     * item and mPosition. Resetting buyType to -1 lets sourceContact work out the product-level
     * buy type again once the details have loaded.
     */
    private void gotoProductColorNumActivity(int position) {
        if (position >= 0 && position < mProductList.size()) {
            item = mProductList.get(position);
        } else {
            item = mRefundProductList.get(position - mProductList.size() - 1);
        }
        mPosition = position;
        item.buyType = -1;

        next(item);


    }

    /**
     * Runs after addsource has built the color grid. It sets each new color entry's buy type and
     * price, then adds supplier stock figures per size from the commodity's contacts. When
     * contacts is null, nothing changes.
     */
    @Override
    protected void sourceContact(ArrayList<Contact> contacts, final DetailOrderCardListViewSource source) {
        if (contacts != null) {
            contacts = contacts == null ? new ArrayList<Contact>() : contacts;
            int buyType = 0;
            if (contacts.size() != 0) {
                // highest buy type first
                Collections.sort(contacts, new Comparator<Contact>() {
                    @Override
                    public int compare(Contact lhs, Contact rhs) {
                        int b = lhs.getBuyType();
                        int a = rhs.getBuyType();
                        if (b > a) return -1;
                        if (b == a) return 0;
                        return 1;
                    }
                });
                buyType = contacts.get(0).getBuyType();
            }

            // Picks the buy type to use. If the bill's type is 2 and a contact buy type exists,
            // the contact's type wins. If the bill's type is 32, the contact's type is used, or 2
            // when there is none. For example, a bill type of 32 with contact types [5, 3] gives
            // 5, and with no contacts it gives 2. Any other bill type is kept as it is.
            int buytype = getSaleType();
            if (buytype == 2 && buyType != 0) {
                buytype = buyType;
            }
            if (buytype == 32) {
                if (buyType == 0) {
                    buytype = 2;
                } else {
                    buytype = buyType;
                }
            }
            source.price = BarcodeHelper.getPrice(buytype, source.price, source.commodity);
            // When no price can be found for the chosen buy type, the commodity's cost price is
            // used.
            if (source.price == 0) {
                source.price = source.commodity.costPrice;
            }
            // Only entries still marked -1 take the chosen type and price, so entries whose buy
            // type was already set keep their own values.
            for (int i = 0; i < source.getDataEntities().size(); i++) {
                DetailOrderCardListViewSource.DataEntity mDataEntity = source.getDataEntities().get(i);
                if (mDataEntity.buyType == -1) {
                    mDataEntity.buyType = buytype;
                    mDataEntity.price = source.price;
                }
            }
            // For each contact whose color matches an entry, each size child with the contact's
            // sizeId is replaced by a new child that shows "storageQuantity/quantity". The new
            // child keeps the old flag and quantity, and keeps the old text too unless it is
            // missing or "0/0". If no child matches, the child built last, which carries the
            // contact's size, is added to the end. An entry with no children gets a list holding
            // just that one child.
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == source.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = source.getDataEntities().get(j).getDataEntities();
                        if (dataEntityChildrens != null && dataEntityChildrens.size() != 0) {
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = null;
                            int f = 0;
                            for (int k = 0; k < dataEntityChildrens.size(); k++) {
                                dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity());
                                if (dataEntityChildrens.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    f++;
                                    dataEntityChildren.flag = dataEntityChildrens.get(k).flag;
                                    dataEntityChildren.quantity = dataEntityChildrens.get(k).quantity;
                                    String str = dataEntityChildrens.get(k).str;
                                    if (str != null && !str.equals("0/0")) {
                                        dataEntityChildren.str = str;
                                    }
                                    dataEntityChildrens.set(k, dataEntityChildren);
                                }
                            }
                            if (f == 0) {
                                dataEntityChildrens.add(dataEntityChildren);
                            }
                            source.getDataEntities().get(j).setDataEntities(dataEntityChildrens);
                        } else {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> array = new ArrayList<>();
                            array.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity()));
                            source.getDataEntities().get(j).setDataEntities(array);
                        }
                    }
                }

            }
        }
    }

    @Override
    protected void importProductHandle(List<DetailOrderCardListViewSource> importItems) {
        // When the bill is limited to its supplier's goods, imported items from another supplier
        // are removed from the given list itself, and only matching ones are added. If the
        // removals leave the list empty, a spoken prompt and a scan error are posted. Without that
        // limit, every item is added and marked as imported.
        for (Iterator<DetailOrderCardListViewSource> ite = importItems.iterator(); ite.hasNext(); ) {
            DetailOrderCardListViewSource entity = ite.next();
            if (mRequest.restrictGoods) {
                if (mRequest.supplierId == entity.getSupplierId()) {
                    entity.fromType = "from_import";
                    addProductHandle(entity, false, true);
                } else {
                    ite.remove();
                }
                if (importItems.isEmpty()) {
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应供应商款"));
                    EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "无对应供应商款"));
                }
            } else {
                entity.fromType = "from_import";
                addProductHandle(entity, false, true);
            }
        }
    }

    /**
     * Checks one scanned or imported product. When the bill is limited to its supplier's goods and
     * the product's supplier differs, it posts a spoken prompt and a scan error and returns false.
     * Otherwise it returns true.
     */
    @Override
    protected boolean importProductHandle(DetailOrderCardListViewSource mData2) {
        DetailOrderCardListViewSource detailOrderCardListViewSource = mData2;
        if (mRequest.restrictGoods) {
            if (mRequest.supplierId != detailOrderCardListViewSource.getSupplierId()) {
                EventBus.getDefault().post(new CreateBillScanSpeechEvent("款号与供应商不匹配"));
                EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "款号与供应商不匹配"));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 reloads the returned product for editing.
        if (data == null) {
            return;
        }
        // For request 2, the product that came back is swapped for the matching commodity already
        // in the list that refund mode picks. If more than one matches, the last one wins. The tag
        // records which list it belongs to, and the product is then loaded again for editing
        // through next.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2: {
                    DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    if (!mRefundMode) {
                        for (int h = 0; h < getProductList().size(); h++) {
                            if (getProductList().get(h).getCommodityId() == de.getCommodityId()) {
                                de = getProductList().get(h);
                            }
                        }
                        de.setTag(false);
                        next(de);
                    } else {
                        for (int h = 0; h < mRefundProductList.size(); h++) {
                            if (mRefundProductList.get(h).getCommodityId() == de.getCommodityId()) {
                                de = mRefundProductList.get(h);
                            }
                        }
                        de.setTag(true);
                        next(de);
                    }

                }
                break;
                default:
                    break;
            }
        }
    }


    /**
     * Copies the fetched commodity's prices, pictures, sizes and names onto the list entry. It
     * keeps only the colors whose dataState is 1, then rebuilds the entry's color-by-size grid
     * from those colors and the commodity's sizes. Every cell starts at quantity 0 with text
     * "0/0", and every color starts with buy type -1 and the price from BarcodeHelper.
     */
    private void addsource(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        CommodityResponse commodityResponse = detailOrderCardListViewSource.commodity;
        detailOrderCardListViewSource.setCommodity(commodityResponse);
        detailOrderCardListViewSource.setCommodityId(commodityResponse.getCommodityId());
        detailOrderCardListViewSource.setPrice(commodityResponse.getCostPrice());
        detailOrderCardListViewSource.setBuyType(mRequest.buyType);
        detailOrderCardListViewSource.setStyleNumber(commodityResponse.getStyleNumber());
        detailOrderCardListViewSource.setCostPrice(commodityResponse.getCostPrice());
        detailOrderCardListViewSource.setBuyoutPrice(commodityResponse.getBuyoutPrice());
        detailOrderCardListViewSource.setProxyPrice(commodityResponse.getProxyPrice());
        detailOrderCardListViewSource.setRetailPrice(commodityResponse.getRetailPrice());
        detailOrderCardListViewSource.setExtendPrice(commodityResponse.getExtendPrice());
        detailOrderCardListViewSource.setExchangePrice(commodityResponse.getExchangePrice());
        detailOrderCardListViewSource.setWholesalePrice(commodityResponse.getWholesalePrice());
        detailOrderCardListViewSource.setOrderPrice(commodityResponse.getOrderPrice());
        detailOrderCardListViewSource.setSupplyPrice(commodityResponse.getSupplyPrice());
        detailOrderCardListViewSource.setPictures(commodityResponse.getPictures());
        detailOrderCardListViewSource.setColors(commodityResponse.getColors());
        detailOrderCardListViewSource.setSizes(commodityResponse.getSizes());
        detailOrderCardListViewSource.tagPrice = commodityResponse.tagPrice;
        detailOrderCardListViewSource.pictures = commodityResponse.pictures;
        detailOrderCardListViewSource.styleNumber = commodityResponse.styleNumber;
        detailOrderCardListViewSource.commodityName = commodityResponse.commodityName;


        ArrayList<Color> mArrayColorA = new ArrayList<>();
        for (int i = 0; i < commodityResponse.getColors().size(); i++) {
            if (commodityResponse.getColors().get(i).dataState == 1) {
                mArrayColorA.add(commodityResponse.getColors().get(i));
            }
        }
        detailOrderCardListViewSource.setColors(mArrayColorA);
        // A new entry gets the empty grid as it is.
        if (detailOrderCardListViewSource.getDataEntities() == null) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> DataEntitiesA = new ArrayList<>();
            for (int i = 0; i < detailOrderCardListViewSource.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> ArrayChildrenA = new ArrayList<>();
                for (int k = 0; k < detailOrderCardListViewSource.sizes.size(); k++) {
                    ArrayChildrenA.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailOrderCardListViewSource.sizes.get(k).sizeId, 0, 0, 0 + "/" + 0));
                }
                DataEntitiesA.add(new DetailOrderCardListViewSource.DataEntity(detailOrderCardListViewSource.colors.get(i).colorId, ArrayChildrenA, 0, -1, BarcodeHelper.getPrice(detailOrderCardListViewSource), 0));
            }
            detailOrderCardListViewSource.setDataEntities(DataEntitiesA);
        } else {
            // An entry that already has data gets a new empty grid, which then takes the old
            // quantity, buy type, price and size children for each color and size that still
            // exist. Colors that are no longer active are dropped this way. For example, old
            // colors {A, B} with only A still active keep only A's figures.
            ArrayList<DetailOrderCardListViewSource.DataEntity> DataEntitiesB = new ArrayList<>();
            for (int i = 0; i < detailOrderCardListViewSource.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> ArrayChildrenB = new ArrayList<>();
                for (int k = 0; k < detailOrderCardListViewSource.sizes.size(); k++) {
                    ArrayChildrenB.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailOrderCardListViewSource.sizes.get(k).sizeId, 0, 0, 0 + "/" + 0));
                }

                DataEntitiesB.add(new DetailOrderCardListViewSource.DataEntity(detailOrderCardListViewSource.colors.get(i).colorId, ArrayChildrenB, 0, -1, BarcodeHelper.getPrice(detailOrderCardListViewSource), 0));
            }
            for (int i = 0; i < DataEntitiesB.size(); i++) {
                for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                    if (DataEntitiesB.get(i).colorId == detailOrderCardListViewSource.getDataEntities().get(j).colorId) {
                        DataEntitiesB.get(i).setQuantity(detailOrderCardListViewSource.getDataEntities().get(j).quantity);
                        DataEntitiesB.get(i).buyType = detailOrderCardListViewSource.getDataEntities().get(j).buyType;
                        DataEntitiesB.get(i).price = detailOrderCardListViewSource.getDataEntities().get(j).price;
                        for (int k = 0; k < DataEntitiesB.get(i).getDataEntities().size(); k++) {
                            for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().size(); l++) {
                                if (DataEntitiesB.get(i).getDataEntities().get(k).sizeId == detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                    DataEntitiesB.get(i).getDataEntities().set(k, detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(l));
                                }
                            }

                        }
                    }
                }
            }
            detailOrderCardListViewSource.setDataEntities(DataEntitiesB);
        }

    }

    /**
     * Asks the server for the commodity's details for this bill's type, warehouse, supplier, prop
     * flag, year and season, inside a progress subscriber.
     */
    private void next(DetailOrderCardListViewSource entity) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyStorages + "", mRequest.warehouseId + "", mRequest.supplierId + "", entity.getCommodityId() + "", "0", mRequest.isProp + "", mRequest.years, mRequest.season),
                new ProgressSubscriber((SubscriberOnNextListener<GlobalResponse>) response -> {
                    // For this ret and errcode pair, the server message is saved under
                    // "showErrorMsg", the activity stack is cleared down to its top, and the user
                    // is sent to LoginActivity.
                    if (response.ret == 2 && response.errcode == 3020508) {//返回登录界面
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(i);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        entity.commodity = (CommodityResponse) response.data;
                        // Goes on only when the host is a PurchaseWarehousingBillActivity. With
                        // any other host, the fetched commodity is stored but no editor opens.
                        if (getActivity() instanceof PurchaseWarehousingBillActivity) {
                            String tagString = "false";
                            List<OptionResponse> options = ((PurchaseWarehousingBillActivity) getActivity()).mOptionResponse;
                            // The TicketBrand option is treated as off unless it is present with
                            // the value "true". When it is on, a commodity whose brand differs
                            // from the bill's brand is rejected with a dialog instead of being
                            // opened.
                            for (OptionResponse optionResponse : options) {
                                if (optionResponse.optionId.equals("TicketBrand")) {
                                    tagString = optionResponse.optionValue;
                                    break;
                                }
                            }
                            if (tagString.equals("true")) {
                                if (mRequest.brandId == entity.commodity.brandId) {
                                    next2(entity);
                                } else {
                                    ToolDialog.setReponse(getContext(),
                                            "已设置单据同一品牌，款号[" + entity.commodity.styleNumber +
                                                    "]与单据品牌不匹配");
                                }
                            } else {
                                next2(entity);
                            }
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }, getContext()));
    }

    /**
     * The order matters: addsource must rebuild the grid with -1 buy types before sourceContact
     * can fill in types, prices and stock. The entry is then sent to InvoiceColorNumActivity with
     * request code 6, together with the bill id and ticket type.
     */
    private void next2(DetailOrderCardListViewSource entity) {
        CommodityResponse commodityResponse = entity.commodity;
        addsource(entity);
        sourceContact(commodityResponse.contacts, entity);
        entity.setSupplierId(commodityResponse.supplierId);
        Intent intent = new Intent();
        intent.setClass(getContext(), InvoiceColorNumActivity.class);
        intent.putExtra("de", entity);
        intent.putExtra("saleDeliveryId", mRequest.buyStorageId);
        intent.putExtra("id", StaticHelper.kTicketType_BuyStorages);
        // Skipping the launch when InvoiceColorNumActivity is already on top stops a second editor
        // from stacking on the first.
        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
            startActivityForResult(intent, 6);
        }

    }

    /**
     * Public entry point that lets callers outside the fragment redraw the list through updateUI.
     */
    public void update() {
        updateUI();
    }

}
