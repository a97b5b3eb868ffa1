/*
 * Manages the product list of a stock transfer bill. The list is split into normal products and
 * refund products, both restored lazily from the host intent. Adapter positions run across both
 * lists, with refund rows starting one position after the last normal row. Tapping a row (when
 * neither scan mode nor the must-scan permission is active) or returning from a picker with
 * request code 2 leads to next. next fetches commodity data, rebuilds the color/size grid in
 * addsource, copies contact quantities into it with sourceContact, and opens
 * InvoiceColorNumActivity. EventBus events refresh the list after product updates, switch refund
 * mode, or disable editing once checking starts.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillRefundModeUpdateEvent;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.StockTransferModRequest;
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
 *  描述：调货订单的商品列表
 */
public class RelocateBillProductListFragment extends AbstractProductListFragment<StockTransferModRequest> {

    // 商品列表
    private List<DetailOrderCardListViewSource> mProductList;
    /**
     * Refund rows. An adapter position p at or beyond the normal list size maps to index p − size
     * − 1. For example, with 3 normal products, position 4 is refund index 0.
     */
    private List<DetailOrderCardListViewSource> mRefundProductList;

    /**
     * Packs the bill request under "request" and the type string under "type" in the arguments
     * Bundle.
     */
    public static RelocateBillProductListFragment instance(final String type, final StockTransferModRequest request) {
        RelocateBillProductListFragment fragment = new RelocateBillProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    int getTicketType() {
        // The same ticket type is passed to commodityInfo and to the editor intent in next.
        return StaticHelper.kTicketType_StockTransfers;
    }

    @Override
    String isProp() {
        // Both values are turned into strings by concatenation because the commodityInfo query
        // takes string parameters.
        return "" + mRequest.isProp;
    }

    @Override
    String getpriceplanId() {
        return "" + mRequest.priceplanId;
    }


    private boolean scan() {
        // Requires the host to be RelocateBillActivity; reads its scan-mode flag.
        return ((RelocateBillActivity) getActivity()).isscan;
    }

    @Override
    void extendAdapter() {
        // 列表子项点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Manual editing is blocked while the host is in scan mode or the user's
                // permission demands scanning; only otherwise does the color/size editor open.
                if (scan()) {
                    return;
                }
                if (PermisstionsUtils.getInstance(getActivity()).hasStockTransferMustScanCode()){
                    return;
                }
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    void handleBuyType() {
        // Marks every color entry of each normal product with buyType −1. The refund list is not
        // touched, and mProductList must already be initialized through getProductList.
        for (DetailOrderCardListViewSource d : mProductList) {
            if (d.dataEntities != null && !d.dataEntities.isEmpty()) {
                for (DetailOrderCardListViewSource.DataEntity dd : d.dataEntities) {
                    dd.buyType = -1;
                }
            }
        }
    }

    @Override
    int getNum(final BuyTicketDetailResponse t) {
        return t.quantity;
    }

    @Override
    boolean constructCondition(final BuyTicketDetailResponse t) {
        // Returns true only for rows with a non-zero quantity.
        return t.quantity != 0;
    }

    @Override
    void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource sources) {
        // For each contact, finds the color entry with the same colorId and, within it, the size
        // child with the same sizeId, writing the contact's quantity as text. For example, a
        // contact with color 7, size 3 and quantity 2 sets that cell's str to "2". number resets
        // for every contact, and the color loop stops at the first filled cell, so each contact
        // fills at most one cell. If the color matches but no size does, the search goes on to
        // later entries.
        if (contacts == null || contacts.size() == 0) {
            return;
        }
        int number = 0; // 填充导入数量变量
        int size = contacts.size();
        for (int i = 0; i < size; i++) {
            number = 0;
            for (int j = 0; j < sources.getDataEntities().size(); j++) {
                if (contacts.get(i).getColorId() == sources.getDataEntities().get(j).colorId) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> abc = sources.getDataEntities().get(j).getDataEntities();
                    for (int k = 0; k < abc.size(); k++) {
                        if (abc.get(k).sizeId == contacts.get(i).getSizeId()) {
                            number += 1;
                            abc.get(k).str = contacts.get(i).getQuantity() + "";
                            break;
                        }
                    }

                }
                if (number == 1) {
                    break;
                }
            }

        }
    }

    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
        // Loaded once from the host extra "savedInstanceState", falling back to an empty list, so
        // it never returns null. Later calls return the same instance, which keeps edits.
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
    public List<DetailOrderCardListViewSource> getRefundProductList(){
        if (mRefundProductList == null){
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
        // Maps the position with the offset described at mRefundProductList. For example, with 3
        // normal products, position 5 removes refund index 1. Both lists are then pushed to the
        // adapter and totals are refreshed with updateUI.
        if (position >= getProductList().size()) {
            getRefundProductList().remove(position - getProductList().size() -1);
        } else {
            getProductList().remove(position);
        }
        mAdapter.update(getProductList(), getRefundProductList());
        updateUI();
    }

    /**
     * 创建新产品
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CreateBillNewProductUpdateEvent event) {
        // 放在子线程运行
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // 处理产品更新事件
                innerHandleProductUpdate(event);
                subscriber.onNext(new Object());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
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
    public void onEvent(final CreateBillRefundModeUpdateEvent event){
        // Decides whether onActivityResult searches the normal list or the refund list.
        mRefundMode = event.mRefundMode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // Once checking starts, row clicks and the swipe menu stop responding.
        mAdapter.setOnItemClickListener(null);
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }


    // 添加历史产品
    private void gotoProductColorNumActivity(int position) {
        // Maps the position to a normal or refund row with the same offset as removeProduct. It
        // records the row and position in inherited fields, then clears its buyType before
        // fetching.
        if (position >= 0 && position < mProductList.size()){
            item = mProductList.get(position);
        } else {
            item = mRefundProductList.get(position - mProductList.size() - 1);
        }
        this.mPosition = position;
        item.buyType = -1;
        next(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK and non-null data is handled; other results,
        // including code 6 from the editor, go only to super.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                if (!mRefundMode){
                    for (int i = 0; i < getProductList().size(); i++) {
                        // If the list already holds the same commodity, that existing object
                        // replaces the returned one (the last match wins), so quantities already
                        // entered are kept. The tag false marks a normal row.
                        if (getProductList().get(i).getCommodityId() == source.getCommodityId()) {
                            source = getProductList().get(i);
                        }
                    }
                    source.setTag(false);
                    next(source);
                } else {
                    for (int i = 0; i < mRefundProductList.size(); i ++){
                        if (mRefundProductList.get(i).getCommodityId() == source.getCommodityId()){
                            source = mRefundProductList.get(i);
                        }
                    }
                    // The tag true marks a refund row.
                    source.setTag(true);
                    next(source);
                }
            }
        }
    }

    private void addsource(DetailOrderCardListViewSource source) {
        // Copies prices, pictures, colors, sizes and names from the fetched commodity. It then
        // builds a grid with one entry per kept color and one child per size, each starting at
        // zero with text "0".
        CommodityResponse items = source.commodity;
        source.price = items.tagPrice;
        source.commodityId = items.commodityId;
        source.setCostPrice(items.getCostPrice());
        source.setBuyoutPrice(items.getBuyoutPrice());
        source.setProxyPrice(items.getProxyPrice());
        source.setRetailPrice(items.getRetailPrice());
        source.setExtendPrice(items.getExtendPrice());
        source.setExchangePrice(items.getExchangePrice());
        source.setWholesalePrice(items.getWholesalePrice());
        source.setOrderPrice(items.getOrderPrice());
        source.setSupplyPrice(items.getSupplyPrice());
        source.setPictures(items.getPictures());
        source.setColors(items.getColors());
        source.setSizes(items.getSizes());
        source.tagPrice = items.tagPrice;
        source.pictures = items.pictures;
        source.styleNumber = items.styleNumber;
        source.commodityName = items.commodityName;
        // Keeps only colors whose dataState is 1, replacing the unfiltered list set just above.
        ArrayList<Color> colors = new ArrayList<>();
        for (int i = 0; i < items.getColors().size(); i++) {
            if (items.getColors().get(i).dataState == 1) {
                colors.add(items.getColors().get(i));
            }
        }
        source.setColors(colors);
        if (source.getDataEntities() == null) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> list = new ArrayList<>();
            for (int i = 0; i < source.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> b = new ArrayList<>();
                for (int j = 0; j < source.sizes.size(); j++) {
                    b.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                            source.sizes.get(j).sizeId, 0, 0, "0"));
                }
                list.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(i).colorId, b, 0, 0, source.tagPrice,
                        0));
            }
            source.setDataEntities(list);
        } else {
            // When a grid already exists, a fresh grid is still built from the current colors and
            // sizes. Old entries are then merged into it, so colors no longer active drop out.
            ArrayList<DetailOrderCardListViewSource.DataEntity> list = new ArrayList<>();
            for (int i = 0; i < source.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> b = new ArrayList<>();
                for (int j = 0; j < source.sizes.size(); j++) {
                    b.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                            source.sizes.get(j).sizeId, 0, 0, "0"));
                }
                list.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(i).colorId, b, 0, 0, source.tagPrice,
                        0));
            }
            for (int n = 0; n < list.size(); n++) {
                for (int m = 0; m < source.getDataEntities().size(); m++) {
                    // For a matching colorId, the old quantity, buyType and price carry over. Old
                    // size children with matching sizeId replace the new zero children by
                    // reference, keeping entered text. For example, old color 7 with size 3
                    // holding "2" survives, while an unmatched new size stays "0".
                    if (list.get(n).colorId == source.getDataEntities().get(m).colorId) {
                        list.get(n).setQuantity(source.getDataEntities().get(m).quantity);
                        list.get(n).buyType = source.getDataEntities().get(m).buyType;
                        list.get(n).price = source.getDataEntities().get(m).price;
                        for (int i = 0; i < list.get(n).getDataEntities().size(); i++) {
                            for (int j = 0; j < source.getDataEntities().get(m).getDataEntities().size(); j++) {
                                if (list.get(n).getDataEntities().get(i).sizeId == source.getDataEntities().get(m)
                                        .getDataEntities().get(j).sizeId) {
                                    list.get(n).getDataEntities()
                                            .set(i, source.getDataEntities().get(m).getDataEntities().get(j));
                                }
                            }
                        }
                    }
                }
            }
            source.setDataEntities(list);
        }
    }

    /**
     * Requests commodity data with the ticket type, the out and in warehouse ids, the commodity
     * id, the price plan and isProp, all as strings.
     */
    private void next(final DetailOrderCardListViewSource source) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .commodityInfo( StaticHelper.kTicketType_StockTransfers + "", mRequest.outWarehouseId + "", mRequest.inWarehouseId + "",
                        source.getCommodityId() + "",getpriceplanId(),
                        mRequest.isProp + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // For this ret/errcode pair, the message is stored under "showErrorMsg", the
                // activity stack is cleared with removeToTop, and the top activity starts
                // LoginActivity and finishes.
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
                    source.commodity = (CommodityResponse) response.data;
                    source.tagPrice = ((CommodityResponse) response.data).tagPrice;
                    // addsource must run first because it creates the size children that
                    // sourceContact writes into.
                    addsource(source);
                    sourceContact(source.commodity.contacts, source);
                    Intent intent = new Intent();
                    intent.setClass(getContext(), InvoiceColorNumActivity.class);
                    intent.putExtra("de", source);
                    intent.putExtra("saleDeliveryId", mRequest.stockTransferId);
                    intent.putExtra("id", StaticHelper.kTicketType_StockTransfers);
                    intent.putExtra("showpirce", 1);
                    // No new editor is started while an InvoiceColorNumActivity is already on top;
                    // the grid has still been rebuilt on source.
                    if (MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity) {
                        return;
                    }
                    // The editor opens with request code 6, carrying the row, the transfer id, the
                    // ticket type and showpirce 1.
                    startActivityForResult(intent, 6);

                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, getContext()));
    }

    @Override
    boolean calculateCondition() {
        // Always allows the base calculation.
        return true;
    }

    @Override
    void handleImportSource(final List<BuyTicketDetailResponse> list) {

    }

    /**
     * The hooks from here on return fixed placeholder values. The warehouses used for lookups come
     * from mRequest in next rather than from getWarehouseId.
     */
    @Override
    int getSaleType() {
        return -1;
    }

    @Override
    int getSeason() {
        return 0;
    }

    @Override
    int getSupplierid() {
        return 0;
    }

    @Override
    String getWarehouseId() {
        return "";
    }

    @Override
    int getYears() {
        return 0;
    }

}
