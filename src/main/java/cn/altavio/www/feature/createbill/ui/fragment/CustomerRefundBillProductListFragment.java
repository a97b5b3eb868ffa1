/*
 * Backs the product list of a customer refund bill, holding two lists, regular product rows and
 * refund rows, which are loaded lazily from the host activity's intent extras and shown together
 * by the inherited adapter. Refund rows appear after the product rows plus one extra row. Tapping
 * a row merges every row of the same commodity and buy type into one source, then fetches the
 * commodity's details from the server in commod and may check the bill's brand. addsource and
 * sourceContact then build the color by size grid and its prices before InvoiceColorNumActivity
 * opens. Warehouse, customer, price plan, year and season for each server call come from the
 * inherited mRequest, and EventBus events refresh the list, switch refund mode or disable editing
 * while the bill is checked.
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
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most overrides below only read fields of the inherited mRequest, so they return whatever that
 * request holds at the moment they are called.
 */
public class CustomerRefundBillProductListFragment extends AbstractProductListFragment<SaleRecedeModRequest> {

    /**
     * Regular product rows, created on the first getProductList call; handleBuyType and
     * gotoProductColorNumActivity read the field directly, so that getter must have run before
     * them.
     */
    private List<DetailOrderCardListViewSource> mProductList;
    /**
     * Refund rows, drawn after the product rows; created lazily by getRefundProductList in the
     * same way.
     */
    private List<DetailOrderCardListViewSource> mRefundProductList;

    /**
     * The request goes into the arguments bundle under "request" as a Serializable and the type
     * under "type", so both are kept when the framework recreates the fragment.
     */
    public static CustomerRefundBillProductListFragment instance(String type, SaleRecedeModRequest mRequest) {
        CustomerRefundBillProductListFragment fragment = new CustomerRefundBillProductListFragment();
        Bundle args = new Bundle();
        args.putSerializable("request", mRequest);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Casts the host to CustomerRefundBillActivity, so the cast throws ClassCastException if the
     * fragment sits in any other activity.
     */
    private boolean scan() {
        return ((CustomerRefundBillActivity) getActivity()).isscan;
    }

    @Override
    void extendAdapter() {
        // A tap opens the editor only when the activity is not scanning and
        // hasSaleRecedeMustScanCode returns false; long presses do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (scan()) return;
                if (PermisstionsUtils.getInstance(getActivity()).hasSaleRecedeMustScanCode()) {
                    return;
                }
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @Override
    void handleImportSource(List<BuyTicketDetailResponse> selectResultAll) {

    }

    /**
     * Gives the default order type to every entity still marked -1 and leaves entities that
     * already have a type unchanged; rows with a null or empty entity list are skipped. Example:
     * entity types [-1, 2] become [Status_Order_type1, 2].
     */
    @Override
    void handleBuyType() {
        for (int i = 0; i < mProductList.size(); i++) {
            if (mProductList.get(i).dataEntities != null && !mProductList.get(i).dataEntities.isEmpty()) {
                for (DataEntity dataEntity : mProductList.get(i).dataEntities) {
                    if (dataEntity.buyType == -1) {
                        dataEntity.buyType = StaticHelper.Status_Order_type1;
                    }
                }

            }
        }
    }

    /**
     * Year and season are read straight from the request and are the same values commod sends to
     * the server.
     */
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
        // The sale-recede ticket type is also the type commod sends and the "id" extra that next2
        // passes to the editor.
        return StaticHelper.kTicketType_SaleRecedes;
    }

    /**
     * The type a refund line takes when it has none, the same default handleBuyType gives.
     */
    @Override
    int getSaleType() {
        return StaticHelper.Status_Order_type1;
    }

    @Override
    int getSupplierid() {
        return mRequest.suppcustId;
    }

    /**
     * The int fields become strings by concatenation, so a warehouseId of 5 yields "5".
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

    @Override
    int getNum(BuyTicketDetailResponse o) {
        return o.quantity;
    }

    @Override
    boolean calculateCondition() {
        return true;
    }

    /**
     * Only a zero quantity fails this test; any other value, negative ones included, passes.
     */
    @Override
    boolean constructCondition(BuyTicketDetailResponse o) {
        return o.quantity != 0;
    }

    /**
     * Builds the list once, taking the list stored in the host intent under "savedInstanceState"
     * if there is one and otherwise a new empty list. Later calls return that same instance, so
     * edits made through it stay in the fragment. The cast assumes the extra is an ArrayList of
     * sources.
     */
    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
        if (mProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceState") != null) {
                mProductList = (ArrayList<DetailOrderCardListViewSource>)
                        getActivity().getIntent().getSerializableExtra("savedInstanceState");
            }
            if (mProductList == null)
                mProductList = new ArrayList<>();
        }
        return mProductList;
    }

    /**
     * Uses the same lazy scheme as getProductList, reading the intent extra
     * "savedInstanceStateRefund".
     */
    @Override
    public List<DetailOrderCardListViewSource> getRefundProductList() {
        if (mRefundProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund") != null) {
                mRefundProductList = (ArrayList<DetailOrderCardListViewSource>)
                        getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund");
            }
            if (mRefundProductList == null)
                mRefundProductList = new ArrayList<>();
        }
        return mRefundProductList;
    }

    /**
     * Positions at or past the product count map into the refund list by subtracting the product
     * count and one more; with 3 product rows, position 5 removes refund index 1. Both lists then
     * go back to the adapter and the UI is refreshed.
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
     * innerHandleProductUpdate runs on an IO thread, and updateUI runs back on the main thread
     * when onNext arrives. onError is empty, so if the update throws, updateUI is not called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                innerHandleProductUpdate(event);
                subscriber.onNext(new Object());
            }
        }).subscribeOn(Schedulers.io())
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
        // The stored flag selects the list that onActivityResult merges into: the refund list when
        // it is true, the product list when it is false.
        this.mRefundMode = event.mRefundMode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // Clearing both listeners stops taps and swipe-menu actions from editing rows while the
        // bill is being checked; nothing in this class sets them again.
        mAdapter.setOnItemClickListener(null);
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    /**
     * Copies the warehouse, customer and price plan ids cached by CommACache into the request; the
     * customer id also fills suppcustId, which getSupplierid returns.
     */
    private void setsource() {
        int mtypeid = CommACache.getInvoicetypeId(getContext());
        int mwarehouseid = CommACache.getInvoiceWarehouseId(getContext());
        int mcutomerid = CommACache.getInvoicecustomerId(getContext());
        int mpriceplanId = CommACache.getPriceplanId(getContext());
        mRequest.priceplanId = mpriceplanId;
        mRequest.warehouseId = mwarehouseid;
        mRequest.customerId = mcutomerid;
        mRequest.suppcustId = mcutomerid;

    }

    /**
     * Every row of the same commodity whose first entity has the same buy type as the tapped row's
     * first entity adds to one merged source. The first match is copied with DetailAdd and given a
     * new list holding all its entities, and later matches add only their first entity. Example:
     * rows A(type 1, [red]), A(type 2, [blue]), A(type 1, [green]) with the first tapped give
     * [red, green]. Each row of that commodity needs at least one entity, or get(0) throws.
     */
    private void gotoProductColorNumActivity(int position) {
        DetailOrderCardListViewSource de = null;
        int buyType = -1;
        int pos = position;
        if (pos < 0 || pos >= mProductList.size()) {
            // refund rows follow the product rows plus one separator row
            item = mRefundProductList.get(position - mProductList.size() - 1);
            for (int i = 0; i < mRefundProductList.size(); i++) {
                if (mRefundProductList.get(i).getCommodityId() == item.getCommodityId()) {
                    if (item.getDataEntities().get(0).buyType == mRefundProductList.get(i).getDataEntities().get(0).buyType) {
                        if (de == null || de.dataEntities == null) {
                            de = DetailAdd(mRefundProductList.get(i));
                            ArrayList<DetailOrderCardListViewSource.DataEntity> entities = new ArrayList<>();
                            entities.addAll(mRefundProductList.get(i).getDataEntities());
                            de.setDataEntities(entities);
                            buyType = de.getDataEntities().get(0).buyType;
                        } else {
                            if (buyType == mRefundProductList.get(i).getDataEntities().get(0).buyType) {
                                de.getDataEntities().add(mRefundProductList.get(i).getDataEntities().get(0));
                            }
                        }
                    }
                }
            }
        } else {
            item = mProductList.get(position);
            item.tag = true;
            for (int i = 0; i < getProductList().size(); i++) {
                if (getProductList().get(i).getCommodityId() == item.getCommodityId()) {
                    if (item.getDataEntities().get(0).buyType == getProductList().get(i).getDataEntities().get(0).buyType) {
                        if (de == null || de.dataEntities == null) {
                            de = DetailAdd(getProductList().get(i));
                            ArrayList<DetailOrderCardListViewSource.DataEntity> entities = new ArrayList<>();
                            entities.addAll(getProductList().get(i).getDataEntities());
                            de.setDataEntities(entities);
                            buyType = getProductList().get(i).getDataEntities().get(0).buyType;
                        } else {
                            if (buyType == getProductList().get(i).getDataEntities().get(0).buyType) {
                                de.getDataEntities().add(getProductList().get(i).getDataEntities().get(0));
                            }
                        }
                    }
                }
            }

        }
        // mPosition keeps the raw adapter position, not a list index, so a refund row still
        // includes the product count and the extra row.
        mPosition = position;
        // The tapped row always matches itself, so de is not null here as long as that row has at
        // least one entity.
        commod(de);

    }

    /**
     * Prepares the source for the editor. It copies the name, style number and every price from
     * the fetched commodity, sets the request's recede type as the buy type and keeps only colors
     * whose dataState is 1. It then rebuilds the grid with one entity per kept color and one child
     * per size, merges in any old entities, and lastly writes each contact's quantities into the
     * children's text.
     */
    private void addsource(DetailOrderCardListViewSource de) {
        CommodityResponse o = de.commodity;
        de.commodityId = o.commodityId;
        de.commodity = o;
        de.commodityName = o.commodityName;
        de.styleNumber = o.styleNumber;
        // price starts at the cost price, and sourceContact may later set a different price on
        // entities that have zero quantity.
        de.price = o.costPrice;
        de.setBuyType(mRequest.recedeType);
        de.setCostPrice(o.getCostPrice());
        de.setBuyoutPrice(o.getBuyoutPrice());
        de.setProxyPrice(o.getProxyPrice());
        de.setRetailPrice(o.getRetailPrice());
        de.setExtendPrice(o.getExtendPrice());
        de.setExchangePrice(o.getExchangePrice());
        de.setWholesalePrice(o.getWholesalePrice());
        de.setOrderPrice(o.getOrderPrice());
        de.setSupplyPrice(o.getSupplyPrice());
        de.setPictures(o.getPictures());
        de.setColors(o.getColors());
        de.setSizes(o.getSizes());
        de.tagPrice = o.tagPrice;
        // Example: colors with dataState 1, 0, 1 leave two colors, so the grid below gets two
        // entities.
        ArrayList<Color> colors = new ArrayList();
        int h = 0;
        while (h < o.getColors().size()) {

            if (o.getColors().get(h).dataState == 1) {
                colors.add(o.getColors().get(h));
            }
            h++;
        }
        de.setColors(colors);
        // With no old entities the empty grid is used as it is; otherwise the else branch builds
        // the same empty grid and copies the old values into it.
        if (de.getDataEntities() == null) {
            ArrayList<DataEntity> dataEntities = new ArrayList<>();
            for (int i = 0; i < de.colors.size(); i++) {
                ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                for (int j = 0; j < de.sizes.size(); j++) {
                    // Each child starts with its size id, two zero counts and the text "0/0",
                    // which is the marker the contacts pass at the end looks for.
                    DataEntity.DataEntityChildren children = new DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0, "0/0");
                    dataEntityChildrens.add(children);
                }
                DataEntity entity = new DataEntity(
                        de.colors.get(i).colorId, dataEntityChildrens, 0, -1, -1, 0);
                dataEntities.add(entity);
            }
            de.setDataEntities(dataEntities);
        } else {
            ArrayList<DataEntity> dataEntities = new ArrayList<>();
            for (int i = 0; i < de.colors.size(); i++) {
                ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                for (int j = 0; j < de.sizes.size(); j++) {
                    DataEntity.DataEntityChildren children = new DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0, "0/0");
                    dataEntityChildrens.add(children);
                }
                DataEntity entity = new DataEntity(
                        de.colors.get(i).colorId, dataEntityChildrens, 0, -1, -1, 0);
                dataEntities.add(entity);
            }
            // For each new color entity this scans the old entities for the same color id, copies
            // quantity, buy type and price, and swaps in the old child for each matching size id.
            // Because f is declared inside the inner loop it starts false for each old entity, and
            // the scan stops after the first old entity that gave a size. Example: new [red, blue]
            // and old [blue(qty 3, size S)] leave red at zero and give blue quantity 3 and the old
            // S child.
            for (int i = 0; i < dataEntities.size(); i++) {
                for (int j = 0; j < de.getDataEntities().size(); j++) {
                    // set once any size of a matching color was taken over
                    boolean f = false;
                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                        dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                        dataEntities.get(i).price = de.getDataEntities().get(j).price;
                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                            int p = k;
                            for (int m = 0; m < de.getDataEntities().get(j).getDataEntities().size(); m++) {
                                if (dataEntities.get(i).getDataEntities().get(p).sizeId == de.getDataEntities().get(j).getDataEntities().get(m).sizeId) {
                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(m));
                                    // The old child now sits in the new grid, so resetting its
                                    // text clears the grid cell too and lets the contacts pass
                                    // fill it again.
                                    de.getDataEntities().get(j).getDataEntities().get(m).str = "0/0";
                                    f = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (f) {
                        break;
                    }
                }
            }

            de.setDataEntities(dataEntities);
        }

        // Each contact fills at most one child: the first child of its color and size whose text
        // is still "0/0" gets "delivery/refund", so delivery 5 and refund 2 give "5/2". A null
        // text is first set to "0/0" and so also qualifies. A second contact for the same color
        // and size finds the cell already set unless both of its quantities were 0.
        ArrayList<Contact> contacts = o.contacts;
        if (contacts != null && contacts.size() != 0) {
            int z = contacts.size();

            int x = 0;
            while (x < z) {
                for (int i = 0; i < de.getDataEntities().size(); i++) {
                    if (contacts.get(x).getColorId() == de.getDataEntities().get(i).colorId) {
                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = de.dataEntities.get(i).getDataEntities();
                        for (int p = 0; p < dataEntityChildrens.size(); p++) {
                            if (dataEntityChildrens.get(p).str == null) {
                                dataEntityChildrens.get(p).str = "0/0";
                            }
                            if (dataEntityChildrens.get(p).sizeId == contacts.get(x).getSizeId()
                                    && dataEntityChildrens.get(p).str.equals("0/0")) {
                                dataEntityChildrens.get(p).str = contacts.get(x).getDeliveryQuantity() + "/" + contacts.get(x).getSalerecedeQuantity();
                                break;
                            }
                        }
                    }
                }
                x++;
            }
        }
    }


    /**
     * Requests commodity details with the ticket type, warehouse, supplier, commodity id, a
     * literal "0", the property flag, year and season. The lambda inside the ProgressSubscriber
     * handles the response.
     */
    private void commod(final DetailOrderCardListViewSource o) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                getTicketType() + "",
                getWarehouseId() + "",
                getSupplierid() + "",
                o.getCommodityId() + "",
                "0",
                mRequest.isProp + "",
                mRequest.years,
                mRequest.season), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response1 -> {
            {
                // For this ret and errcode pair the message is stored under "showErrorMsg",
                // removeToTop is called, and the activity then on top opens LoginActivity and
                // finishes. If no activity is on top, only the message is stored.
                if (response1.ret == 2 && response1.errcode == 3020508) {

                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response1.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent login = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(login);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response1.errcode == 0) {
                    // The fetched data replaces the source's commodity, which addsource reads
                    // next; the rest runs only in a CustomerRefundBillActivity, and in any other
                    // host the response is not used further.
                    o.commodity = (CommodityResponse) response1.data;
                    if (getActivity() instanceof CustomerRefundBillActivity) {
                        String ticketBrand = "false";
                        if (((CustomerRefundBillActivity) getActivity()).mOptionResponse != null) {
                            for (OptionResponse o2 : ((CustomerRefundBillActivity) getActivity()).mOptionResponse) {
                                // When the "TicketBrand" option is "true", a commodity may only be
                                // added if its brand equals the bill's brandId. When the option is
                                // absent, ticketBrand stays "false" and no brand check is made.
                                if (o2.optionId.equals("TicketBrand")) {
                                    ticketBrand = o2.optionValue;
                                    break;
                                }
                            }
                        }
                        // If the brands do not match, a dialog shows the style number and the
                        // editor is not opened.
                        if (ticketBrand.equals("true")) {
                            if (mRequest.brandId == o.commodity.brandId) {
                                next2(o);
                            } else {
                                ToolDialog.setReponse(getContext(), "已设置单据同一品牌，款号[" + o.commodity.styleNumber + "]与单据品牌不匹配");
                            }
                        } else {
                            next2(o);
                        }

                    }

                } else {
                    // Any other errcode shows the server's message as a toast.
                    ToastManage.s(getContext(), response1.msg);
                }
            }
        }, getContext()));
    }

    /**
     * addsource must run before sourceContact, because sourceContact walks the de.dataEntities
     * grid that addsource builds. The editor gets the request's saleRecedeId under
     * "saleDeliveryId", the customer name, suppcustId, the ticket type and showpirce 1. It is
     * started with request code 6, and only when InvoiceColorNumActivity is not already the top
     * activity, so a second call while the editor is on top opens nothing.
     */
    private void next2(DetailOrderCardListViewSource de) {

        addsource(de);
        sourceContact(de.commodity.contacts, de);
        Intent intent = new Intent();
        intent.setClass(getContext(), InvoiceColorNumActivity.class);
        intent.putExtra("de", de);
        intent.putExtra("saleDeliveryId", mRequest.saleRecedeId);
        intent.putExtra("name", ((CustomerRefundBillActivity) getActivity()).getCustomerName());
        intent.putExtra("customerId", mRequest.suppcustId);
        intent.putExtra("id", StaticHelper.kTicketType_SaleRecedes);
        intent.putExtra("showpirce", 1);
        Activity activity = MyApplication.getInstance().getActivityTop();
        if (!(activity instanceof InvoiceColorNumActivity)) {
            startActivityForResult(intent, 6);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data returns before anything else, whatever the result code.
        if (data == null) return;
        int buyType = -1;

        if (resultCode == Activity.RESULT_OK) {
            // Only request code 2 with RESULT_OK is handled; the returned "source" is then matched
            // by commodity id against the list that mRefundMode selects.
            if (requestCode == 2) {
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");

                DetailOrderCardListViewSource de1 = null;
                // Unlike a row tap, rows are not filtered by the returned source's buy type: the
                // first match sets buyType, and later rows add their first entity only if they
                // match it.
                if (!mRefundMode) {
                    for (int i = 0; i < getProductList().size(); i++) {
                        if (getProductList().get(i).getCommodityId() == de.getCommodityId()) {
                            if (de1 == null || de1.dataEntities == null) {
                                de1 = DetailAdd(getProductList().get(i));
                                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = new ArrayList<>();
                                entities.addAll(getProductList().get(i).getDataEntities());
                                de1.setDataEntities(entities);
                                buyType = de1.getDataEntities().get(0).buyType;
                            } else if (buyType == getProductList().get(i).getDataEntities().get(0).buyType) {
                                de1.getDataEntities().add(getProductList().get(i).getDataEntities().get(0));
                            }
                        }
                    }
                    // If no row has the commodity, the returned source is sent on as it is; the
                    // tag marks the product list with false here and the refund list with true
                    // below before commod fetches details again.
                    if (de1 == null) de1 = de;
                    de1.setTag(false);
                    commod(de1);
                } else {
                    for (int i = 0; i < mRefundProductList.size(); i++) {
                        if (mRefundProductList.get(i).getCommodityId() == de.getCommodityId()) {
                            if (de1 == null || de1.dataEntities == null) {
                                de1 = DetailAdd(mRefundProductList.get(i));
                                ArrayList<DataEntity> entities = new ArrayList<>();
                                entities.addAll(mRefundProductList.get(i).getDataEntities());
                                de1.setDataEntities(entities);
                                buyType = de1.getDataEntities().get(0).buyType;
                            } else if (buyType == mRefundProductList.get(i).getDataEntities().get(0).buyType) {
                                de1.getDataEntities().add(mRefundProductList.get(i).getDataEntities().get(0));
                            }
                        }
                    }
                    if (de1 == null) de1 = de;
                    de1.setTag(true);
                    commod(de1);
                }
            }

        }

    }

    /**
     * Sets buy type and price only on entities whose quantity is 0, so entities that already carry
     * a quantity keep theirs. If an option with id RpriceRule exists, such an entity takes the
     * sale type and refund price of the first contact of its color, or buy type 2 and the cost
     * price if no contact has that color. Without the option, a non-empty contact list gives buy
     * type 2 and the cost price. With no contacts, both branches use buy type 2 and
     * BarcodeHelper.getPrice. The host's mOptionResponse must be non-null here, since the loop
     * reads it without a check.
     */
    @Override
    protected void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource de) {
        boolean f = false;
        for (OptionResponse o : ((CustomerRefundBillActivity) getActivity()).mOptionResponse) {
            if (o.optionId.equals("RpriceRule")) {
                f = true;
                String ss = o.optionValue;
                ss.equals("1");
                break;
            }
        }
        //判断售价出价规则
        if (f) {
            for (DataEntity dataEntity : de.dataEntities) {
                if (dataEntity.quantity == 0) {
                    if (contacts != null && contacts.size() != 0) {
                        Contact c = getCo(contacts, dataEntity.colorId);
                        if (c != null) {
                            int id = c.getSaleType();
                            dataEntity.buyType = id;
                            double price = c.getSalerecedePrice();
                            dataEntity.price = price;
                        } else {
                            dataEntity.buyType = 2;
                            dataEntity.price = de.getCostPrice();
                        }
                    } else {
                        contacts = new ArrayList<>();
                        dataEntity.buyType = 2;
                        dataEntity.price = BarcodeHelper.getPrice(de);
                    }
                }
            }

        } else {
            for (DataEntity dataEntity : de.dataEntities) {
                if (dataEntity.quantity == 0) {
                    if (contacts != null && contacts.size() != 0) {
                        dataEntity.buyType = 2;
                        dataEntity.price = de.getCostPrice();
                    } else {
                        contacts = new ArrayList<>();
                        dataEntity.buyType = 2;
                        dataEntity.price = BarcodeHelper.getPrice(de);
                    }
                }
            }
        }


    }

    /**
     * Returns the first contact whose color id equals color, or null when none matches or con is
     * null; contacts with colors [4, 7, 7] and color 7 return the second contact.
     */
    private Contact getCo(ArrayList<Contact> con, int color) {

        Contact c = null;
        if (con == null) con = new ArrayList<>();
        for (Contact o : con) {
            if (o.getColorId() == color) {
                c = o;
                break;
            }
        }
        return c;
    }


}
