/*
 * Shows and edits the product rows of a purchase-return bill, taking year, season, supplier,
 * warehouse and other bill fields from the request passed in the arguments. Rows live in two
 * lists, regular products and refund products, which are filled lazily from the host activity's
 * intent and shown one after the other in the adapter. Tapping a row gathers every row of the same
 * commodity, then commod fetches the commodity from the server, addsource and sourceContact
 * rebuild its color/size entries and default prices, and next opens the color/size entry screen.
 * Results from that screen go back through the same gather-and-fetch path, choosing the list by
 * refund mode. EventBus events switch refund mode, turn off editing while the bill is checked, and
 * apply product updates on a background thread before refreshing the UI.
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
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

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
 * 采购退货单产品列表页
 */

public class PurchaseRefundBillProductListFragment extends AbstractProductListFragment<BuyRecedeModRequest> {
    /**
     * Regular product rows. They are created lazily by getProductList, so methods that read this
     * field directly (handleBuyType, gotoProductColorNumActivity, onActivityResult) need
     * getProductList to have run first.
     */
    private List<DetailOrderCardListViewSource> mProductList;
    /**
     * Refund rows come after the regular rows in the adapter. Adapter positions past the regular
     * rows map into this list with an extra offset of one.
     */
    private List<DetailOrderCardListViewSource> mRefundProductList;
    /**
     * Option list parsed from the locally stored "queryOptionList" JSON when the view is created.
     */
    private ArrayList<OptionResponse> optionResponses;

    /**
     * Puts the bill request (Serializable) and the request type into the fragment arguments, which
     * the platform restores when it recreates the fragment.
     */
    public static PurchaseRefundBillProductListFragment instance(String requestType, BuyRecedeModRequest request) {
        PurchaseRefundBillProductListFragment fragment = new PurchaseRefundBillProductListFragment();
        Bundle args = new Bundle();
        args.putSerializable("request", request);
        args.putString("type", requestType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call comes first so the base view setup is finished before the options are
        // loaded.
        super.onViewCreated(view, savedInstanceState);
        /**
         * 从本地读取选项列表
         */
        optionResponses = (ArrayList<OptionResponse>) ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
    }

    /**
     * This getter and the ones below take values from mRequest and pass them to the commodity
     * query in commod. mRequest must be set before any of them runs.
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
    int getSupplierid() {
        return mRequest.supplierId;
    }

    @Override
    String getWarehouseId() {
        // Concatenation turns the numeric id into text, so 12 becomes "12", as the query needs.
        return "" + mRequest.warehouseId;
    }

    @Override
    String isProp() {
        // Sent as text in the same way, for example true becomes "true".
        return mRequest.isProp + "";
    }

    @Override
    int getTicketType() {
        // Fixed purchase-return ticket type. It is sent as the first query argument in commod and
        // as the "id" extra in next.
        return StaticHelper.kTicketType_BuyRecedes;
    }

    private boolean scan() {
        // Reads the scan-mode flag from the host. The cast needs the host to be a
        // PurchaseRefundBillActivity.
        return ((PurchaseRefundBillActivity) getActivity()).isscan;
    }

    @Override
    void extendAdapter() {
        // A row click opens color/size editing only when scan mode is off and scanning is not
        // required. Long clicks do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (scan()) {
                    return;
                }
                // When this returns true, manual editing of purchase-return rows is blocked.
                if (PermisstionsUtils.getInstance(getActivity()).hasBuyRecedeMustScanCode()) {
                    return;
                }
                // The adapter position is passed unchanged. gotoProductColorNumActivity decides
                // which list it refers to.
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    // 当buyType为-1时，改为Status_Order_type1
    @Override
    void handleBuyType() {
        // Changes only buy types equal to -1, and only in regular rows. Rows with null or empty
        // entity lists are skipped.
        for (DetailOrderCardListViewSource source : mProductList) {
            if (source.dataEntities == null || source.dataEntities.isEmpty()) {
                continue;
            }
            for (DetailOrderCardListViewSource.DataEntity dataEntity : source.dataEntities) {
                if (dataEntity.buyType == -1)
                    dataEntity.buyType = StaticHelper.Status_Order_type1;
            }
        }
    }

    @Override
    int getNum(BuyTicketDetailResponse childResponse) {
        // For this bill type the detail's quantity is used as its count.
        return childResponse.quantity;
    }

    @Override
    boolean constructCondition(BuyTicketDetailResponse childResponse) {
        // Details with zero quantity fail this condition.
        return childResponse.quantity != 0;
    }

    public void update() {
        // Public hook so the host can trigger the base class refresh.
        updateUI();
    }

    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
        // Loads the list once from the intent extra "savedInstanceState", or uses an empty list,
        // and returns the same instance after that. Callers therefore change the shared list in
        // place.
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
        if (mRefundProductList == null) {
            // Same lazy loading as getProductList, but from the extra "savedInstanceStateRefund".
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
    void removeProduct(final int position) {
        // Positions at or past the regular count go to the refund list at position minus count
        // minus one. With 3 regular rows, position 4 removes refund index 0.
        if (position >= getProductList().size()) {
            getRefundProductList().remove(position - getProductList().size() - 1);
        } else {
            getProductList().remove(position);
        }
        // The adapter receives both lists again before updateUI recalculates, so the removed row
        // disappears from the display.
        mAdapter.update(getProductList(), getRefundProductList());
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CreateBillNewProductUpdateEvent event) {
        // innerHandleProductUpdate runs on an IO thread and updateUI runs afterwards on the main
        // thread. onError does nothing, so if the update fails the UI is not refreshed.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                innerHandleProductUpdate(event);
                subscriber.onNext(new Object());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object object) {
                        updateUI();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRefundModeUpdateEvent event) {
        // Stored refund mode decides which list onActivityResult merges the returned row into.
        mRefundMode = event.mRefundMode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // 解除长按和点击事件
        mAdapter.setOnItemClickListener(null);
        // Swipe-menu actions are removed along with row clicks, so rows cannot be edited while
        // checking is in progress.
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    /**
     * Builds one merged row from every row with the same commodity id and the same first-entry buy
     * type as the clicked row. The first match gives all of its entities and each later match adds
     * only its first entity. For example, rows [red] and [blue] of one commodity with buy type 1
     * merge into [red, blue]. The merged row is then fetched by commod.
     */
    private void gotoProductColorNumActivity(final int mPosition) {
        DetailOrderCardListViewSource makeSource = null;
        int typeid = -1;
        if (mPosition >= 0 && mPosition < mProductList.size()) {
            // The clicked regular row is stored in the inherited item field and tagged true.
            item = mProductList.get(mPosition);
            item.tag = true;
            /**
             * 当item点击后让所以的相关同一产品，同一类型的都动态加入
             */
            for (int i = 0; i < getProductList().size(); i++) {
                // Matching reads the first data entity of both rows, so every row compared must
                // have at least one entity.
                if (getProductList().get(i).getCommodityId() == item.getCommodityId() && item.getDataEntities().get(0).buyType == getProductList().get(i).getDataEntities().get(0).buyType) {
                    if (makeSource == null) {
                        // The entities of the first match are copied into a new list that is set
                        // on the merged row. Later matches append to that list.
                        makeSource = DetailAdd(getProductList().get(i));
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                        dataEntityArrayList.addAll(getProductList().get(i).getDataEntities());
                        makeSource.setDataEntities(dataEntityArrayList);
                        typeid = getProductList().get(i).getDataEntities().get(0).buyType;
                    } else {
                        // Only rows whose buy type equals the first match's buy type add their
                        // first entity.
                        if (typeid == getProductList().get(i).getDataEntities().get(0).buyType) {
                            makeSource.getDataEntities().add(getProductList().get(i).getDataEntities().get(0));
                        }
                    }
                }
            }
        } else {
            // Same offset as in removeProduct: with 3 regular rows, position 5 picks refund row 1.
            item = mRefundProductList.get(mPosition - mProductList.size() - 1);
            for (int i = 0; i < mRefundProductList.size(); i++) {
                if (mRefundProductList.get(i).getCommodityId() == item.getCommodityId() && item.getDataEntities().get(0).buyType == mRefundProductList.get(i).getDataEntities().get(0).buyType) {
                    if (makeSource == null) {
                        makeSource = DetailAdd(mRefundProductList.get(i));
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                        dataEntityArrayList.addAll(mRefundProductList.get(i).getDataEntities());
                        makeSource.setDataEntities(dataEntityArrayList);
                        typeid = makeSource.getDataEntities().get(0).buyType;
                    } else {
                        if (typeid == mRefundProductList.get(i).getDataEntities().get(0).buyType) {
                            makeSource.getDataEntities().add(mRefundProductList.get(i).getDataEntities().get(0));
                        }
                    }
                }
            }
        }
        // Saves the clicked adapter position in the inherited field before the network fetch
        // starts.
        this.mPosition = mPosition;
        commod(makeSource);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        // Handled only when data is present, the result is OK and the request code is 2.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
            int typeid = -1;
            // In regular mode, rows are matched only by commodity id. The buy type of the first
            // match decides which later rows add their first entity.
            if (!mRefundMode) {
                DetailOrderCardListViewSource newSource = null;
                for (int i = 0; i < getProductList().size(); i++) {
                    if (getProductList().get(i).getCommodityId() == source.getCommodityId()) {
                        if (newSource == null) {
                            newSource = DetailAdd(getProductList().get(i));
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                            dataEntityArrayList.addAll(getProductList().get(i).getDataEntities());
                            newSource.setDataEntities(dataEntityArrayList);
                            typeid = newSource.getDataEntities().get(0).buyType;
                        } else {
                            if (typeid == getProductList().get(i).getDataEntities().get(0).buyType) {
                                newSource.getDataEntities().add(getProductList().get(i).getDataEntities().get(0));
                            }
                        }
                    }
                }
                // When no row has the returned commodity, the returned source is fetched as it is.
                if (newSource != null) {
                    source = newSource;
                }
                // The merged regular row is tagged false before the fetch. The refund branch below
                // tags it true.
                source.setTag(false);
                commod(source);
            } else {
                // Same merge as above, run over the refund list.
                DetailOrderCardListViewSource add = null;
                for (int i = 0; i < mRefundProductList.size(); i++) {
                    if (mRefundProductList.get(i).getCommodityId() == source.getCommodityId()) {
                        if (add == null) {
                            add = DetailAdd(mRefundProductList.get(i));
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
                            dataEntityArrayList.addAll(mRefundProductList.get(i).getDataEntities());
                            add.setDataEntities(dataEntityArrayList);
                            typeid = add.getDataEntities().get(0).buyType;
                        } else {
                            if (typeid == mRefundProductList.get(i).getDataEntities().get(0).buyType) {
                                add.getDataEntities().add(mRefundProductList.get(i).getDataEntities().get(0));
                            }
                        }
                    }
                }
                if (add != null) {
                    source = add;
                }
                source.setTag(true);
                commod(source);
            }
        }
    }

    @Override
    protected void importProductHandle(List<DetailOrderCardListViewSource> sourceList) {
        // An explicit iterator lets rows from other suppliers be removed from the caller's list
        // during the loop.
        Iterator<DetailOrderCardListViewSource> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            DetailOrderCardListViewSource next = iterator.next();
            // 有设置供应商
            if (mRequest.restrictGoods) {
                // With restricted goods, only rows whose supplier matches the bill's supplier are
                // added, marked as imported. All other rows are removed.
                if (mRequest.supplierId == next.supplierId) {
                    next.fromType = "from_import";
                    addProductHandle(next, false, true);
                } else {
                    iterator.remove();
                }
                // Checked after each row, so speech and error events go out once the list becomes
                // empty. For example, a single row from another supplier is removed, leaving the
                // list empty, which posts both events.
                if (sourceList.isEmpty()) {
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应供应商款"));
                    EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "无对应供应商款"));
                }
            } else {
                // Without the restriction, every row is added and marked as imported.
                next.fromType = "from_import";
                addProductHandle(next, false, true);
            }
        }
    }

    @Override
    protected boolean importProductHandle(DetailOrderCardListViewSource source) {
        // For one source, the check uses the commodity's supplier. On a mismatch it posts speech
        // and error events and returns false so the source is rejected.
        if (mRequest.restrictGoods) {
            if (mRequest.supplierId != source.commodity.supplierId) {
                EventBus.getDefault().post(new CreateBillScanSpeechEvent("款号与供应商不匹配"));
                EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "款号与供应商不匹配"));
                return false;
            }
        }
        return true;
    }

    @Override
    protected void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource source) {
        // Looks for the "RpriceRule" option in the host's option list. has is true when its value
        // is anything other than "1".
        List<OptionResponse> responseList = ((PurchaseRefundBillActivity) getActivity()).mOptionResponse;
        boolean find = false;
        boolean has = false;
        for (OptionResponse response : responseList) {
            if (response.optionId.equals("RpriceRule")) {
                find = true;
                // Both has branches below assign the same way: a matching contact supplies buy
                // type and return price, otherwise buy type 2 and the extend price are used.
                has = !response.optionValue.equals("1");
                break;
            }
        }
        // Only entities with zero quantity get defaults. Entities that already have a quantity
        // keep their buy type and price.
        for (DetailOrderCardListViewSource.DataEntity dataEntity : source.dataEntities) {
            if (dataEntity.quantity == 0) {
                // With no contacts, the entity gets buy type 2 and the barcode price. The new
                // contacts list is local only, so the next zero-quantity entity takes this branch
                // again.
                if (contacts == null || contacts.size() == 0) {
                    contacts = new ArrayList<>();
                    dataEntity.buyType = 2;
                    dataEntity.price = BarcodeHelper.getPrice(source);
                    continue;
                }
                if (find) {
                    Contact mContact = getCo(contacts, dataEntity.colorId);
                    if (has) {
                        if (mContact != null) {
                            dataEntity.buyType = mContact.getBuyType();
                            dataEntity.price = mContact.getBuyrecedePrice();
                        } else {
                            dataEntity.buyType = 2;
                            dataEntity.price = source.getExtendPrice();
                        }
                    } else {
                        if (mContact != null) {
                            dataEntity.buyType = mContact.getBuyType();
                            dataEntity.price = mContact.getBuyrecedePrice();
                        } else {
                            dataEntity.buyType = 2;
                            dataEntity.price = source.getExtendPrice();
                        }
                    }
                } else {
                    // Without the RpriceRule option, contacts are ignored and the extend price is
                    // used.
                    dataEntity.buyType = 2;
                    dataEntity.price = source.getExtendPrice();
                }
            }
        }
    }

    /**
     * Returns the first contact with the given color whose buy type is not 0 and whose completed
     * time does not format to "0001-01-03_08:00:00". Returns null when none qualifies.
     */
    private Contact getCo(ArrayList<Contact> contacts, int colorId) {
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        for (Contact contact : contacts) {
            if (contact.getBuyType() == 0) {
                continue;
            }
            if (contact.getColorId() == colorId && !getTime(contact.getCompletedTime()).equals("0001-01-03_08:00:00")) {
                return contact;
            }
        }
        return null;
    }

    private String getTime(String completedTime) {
        // Removes the wrapper text so only the epoch milliseconds remain. For example
        // "/Date(1500000000000+0800)/" becomes "1500000000000". Any other leftover character makes
        // parseLong throw NumberFormatException.
        String s = completedTime.replace("Date", "")
                .replace("(", "")
                .replace(")", "")
                .replace("+0800", "")
                .replace("/", "");
        Date date = new Date(Long.parseLong(s));
        // Formats in the device's default time zone, so the text compared in getCo depends on that
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
        return format.format(date).toString();
    }

    private void addsource(DetailOrderCardListViewSource source) {
        // Copies identity, prices, pictures, colors and sizes from the fetched commodity onto the
        // row. The buy type comes from the request's recedeType.
        CommodityResponse commodity = source.commodity;
        source.commodityId = commodity.commodityId;
        source.commodity = commodity;
        source.commodityName = commodity.commodityName;
        source.styleNumber = commodity.styleNumber;
        source.price = commodity.costPrice;
        source.setBuyType(mRequest.recedeType);
        source.setCostPrice(commodity.getCostPrice());
        source.setBuyoutPrice(commodity.getBuyoutPrice());
        source.setProxyPrice(commodity.getProxyPrice());
        source.setRetailPrice(commodity.getRetailPrice());
        source.setExtendPrice(commodity.getExtendPrice());
        source.setExchangePrice(commodity.getExchangePrice());
        source.setWholesalePrice(commodity.getWholesalePrice());
        source.setOrderPrice(commodity.getOrderPrice());
        source.setSupplyPrice(commodity.getSupplyPrice());
        source.setPictures(commodity.getPictures());
        source.setColors(commodity.getColors());
        source.setSizes(commodity.getSizes());
        source.tagPrice = commodity.tagPrice;
        // Only colors with dataState 1 are kept. This replaces the full color list set just above,
        // and the entity grid below is built from it.
        ArrayList<Color> arr = new ArrayList<>();
        for (int i = 0; i < commodity.getColors().size(); i++) {
            if (commodity.getColors().get(i).dataState == 1)
                arr.add(commodity.getColors().get(i));
        }
        source.setColors(arr);
        //颜色尺码赋值
        if (source.getDataEntities() == null) {
            DetailOrderCardListViewSource.DataEntity temp;
            ArrayList<DetailOrderCardListViewSource.DataEntity> arrs=new ArrayList<>();
            for (int j = 0; j < source.colors.size(); j++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                for (int z = 0; z < source.sizes.size(); z++) {
                    dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(z).sizeId, 0, 0, "0/0"));
                }
                temp=new DetailOrderCardListViewSource.DataEntity(source.colors.get(j).colorId, dataEntityChildren, 0, -1, -1, 0);
                arrs.add(temp);
            }
            source.setDataEntities(arrs);
        } else {//有备注颜色尺码数据
            // A row with existing entities first gets a blank grid, the same as above.
            ArrayList<DetailOrderCardListViewSource.DataEntity> array=new ArrayList<>();
            for (int j = 0; j < source.colors.size(); j++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
                for (int k = 0; k < source.sizes.size(); k++) {
                    children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(k).sizeId, 0, 0, "0/0"));
                }
                array.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(j).colorId, children, 0, -1, -1, 0));
            }
            // 将备注颜色尺码数据与实际颜色尺码数据相结合
            for (int i = 0; i < array.size(); i++) {
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    boolean originColorChecked=false;
                    boolean datachecked=false;
                    if (array.get(i).colorId == source.getDataEntities().get(j).colorId) {
                        array.get(i).setQuantity(source.getDataEntities().get(j).quantity);
                        array.get(i).buyType = source.getDataEntities().get(j).buyType;
                        array.get(i).price = source.getDataEntities().get(j).price;
                        for (int k = 0; k < array.get(i).getDataEntities().size(); k++) {
                            for (int l = 0; l < source.getDataEntities().get(j).getDataEntities().size(); l++) {
                                if (array.get(i).getDataEntities().get(k).sizeId == source.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                    source.getDataEntities().get(j).getDataEntities().get(l).str= "0/0";
                                    array.get(i).getDataEntities().set(k, source.getDataEntities().get(j).getDataEntities().get(l));
                                    originColorChecked=true;
                                    break;
                                }
                            }
                        }
                        // Stops scanning existing entities once one of the same color has given at
                        // least one size cell.
                        if(originColorChecked==true){
                            break;
                        }
                        datachecked=true;
                    }
                    if (datachecked==true&&originColorChecked==true){
                     break;
                    }
                }
            }
        source.setDataEntities(array);
        }
        //按颜色尺码填入已退数量/数量
        ArrayList<Contact> contact = commodity.contacts;
        // Without contacts there are no returned/total counts to fill in, so the grid stays at
        // "0/0".
        if (contact == null || contact.size() == 0) {
            return;
        }
        String Strcontact = "0/0";
        // For each contact, the cell with the same color and size that still reads "0/0" becomes
        // "returned/quantity". For example, returned 2 of 10 gives "2/10". Null texts become "0/0"
        // first.
        for (int k = 0; k < contact.size(); k++) {
            for (int j = 0; j < source.getDataEntities().size(); j++) {
                if (contact.get(k).getColorId() == source.getDataEntities().get(j).colorId) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = source.dataEntities.get(j).getDataEntities();
                    for (int i = 0; i < dataEntityChildren.size(); i++) {
                        if (dataEntityChildren.get(i).str == null) {
                            dataEntityChildren.get(i).str = Strcontact;
                        }
                        if (dataEntityChildren.get(i).sizeId == contact.get(k).getSizeId()) {
                            if (dataEntityChildren.get(i).str.equals(Strcontact)) {
                                dataEntityChildren.get(i).str = contact.get(k).getBuyrecedeQuantity() + "/" + contact.get(k).getQuantity();
                                // Only the first matching cell per color row is filled for each
                                // contact.
                                break;
                            }
                        }
                    }

                }
            }
        }
    }

    private void commod(final DetailOrderCardListViewSource source) {
        // Asks the server for the commodity with the bill's ticket type, warehouse, supplier, year
        // and season, plus a fixed "0" argument. A progress subscriber wraps the call.
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + getTicketType(), getWarehouseId(), "" + getSupplierid(), "" + source.getCommodityId(), "0", "" + mRequest.isProp, mRequest.years, mRequest.season),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // This ret/errcode pair stores the message, clears the activity stack,
                        // opens LoginActivity and finishes the top activity.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // On success the fetched commodity replaces the row's commodity. The
                            // row moves on only when the host is a PurchaseRefundBillActivity.
                            source.commodity = (CommodityResponse) response.data;
                            String Assignstyle = "false";
                            if (getActivity() instanceof PurchaseRefundBillActivity) {
                                for (OptionResponse response1 : ((PurchaseRefundBillActivity) getActivity()).mOptionResponse) {
                                    if (response1.optionId.equals("TicketBrand")) {
                                        Assignstyle = response1.optionValue;
                                        break;
                                    }
                                }
                                // When the "TicketBrand" option is "true", the commodity's brand
                                // must equal the bill's brand. Otherwise a dialog names the style
                                // number and the row stops here.
                                if (Assignstyle.equals("true")) {
                                    if (mRequest.brandId != source.commodity.brandId) {
                                        ToolDialog.setReponse(getContext(), "已设置单据同一品牌，款号[" + source.commodity.styleNumber + "]与单据品牌不匹配");
                                    } else {
                                        next(source);
                                    }
                                } else {
                                    next(source);
                                }
                            }
                        } else {
                            // Any other error code only shows the server message as a toast.
                            ToastManage.s(getContext(), response.msg);
                        }

                    }
                }, getContext()));

    }

    private void next(DetailOrderCardListViewSource source) {
        // Order matters: addsource builds the entity grid first, then sourceContact fills in
        // default buy types and prices for the zero-quantity entities of that grid.
        addsource(source);
        sourceContact(source.commodity.contacts, source);
        Intent intent = new Intent();
        intent.setClass(getContext(), InvoiceColorNumActivity.class);
        intent.putExtra("de", source);
        intent.putExtra("saleDeliveryId", mRequest.buyRecedeId);
        intent.putExtra("name", ((PurchaseRefundBillActivity) getActivity()).getCustomerName());
        intent.putExtra("customerId", mRequest.supplierId);
        intent.putExtra("id", StaticHelper.kTicketType_BuyRecedes);
        intent.putExtra("showpirce", 1);
        // The entry screen opens with request code 6 only when it is not already the top activity,
        // so repeated taps do not stack copies.
        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
            startActivityForResult(intent, 6);
        }

    }

    @Override
    boolean calculateCondition() {
        // For this bill type the calculation condition always holds.
        return true;
    }

    @Override
    int getSaleType() {
        // Fixed sale type 2 reported to the base class.
        return 2;
    }

    @Override
    String getpriceplanId() {
        // This bill uses no price plan, so the id is always "0".
        return "0";
    }

    @Override
    void handleImportSource(List<BuyTicketDetailResponse> sourceList) {

    }
}
