/*
 * Shows and edits the product lines of a purchase ticket, kept as a sale list and a refund list,
 * with the header values (supplier, warehouse, buy type, year, season) read from a
 * BuyStorageModRequest. Tapping a row, or picking a product from the picture-order screen, calls
 * next(), which fetches commodity info from the server. addsource() then builds a color-by-size
 * grid and sourceContact() merges per-size stock figures into it before InvoiceColorNumActivity
 * opens for quantity entry. EventBus events refresh the list, switch refund mode or lock editing.
 * Imported products are dropped when restrictGoods is set and their supplier differs from the
 * ticket's.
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
import cn.altavio.www.feature.createbill.ui.activity.BuyTicketDetailActivity;
import cn.altavio.www.feature.createbill.ui.activity.PicOrderActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 采购单商品列表
public class PurchaseTicketBillProductListFragment extends AbstractProductListFragment<BuyStorageModRequest> {
    /**
     * Sale-side product lines, filled lazily by getProductList() from the activity intent or
     * started empty.
     */
    private List<DetailOrderCardListViewSource> mProductList;
    /**
     * Refund-side product lines, filled lazily by getRefundProductList() in the same way.
     */
    private List<DetailOrderCardListViewSource> mRefundProductList;

    /**
     * Puts the ticket type and request into the fragment arguments, so Android hands them back
     * when it recreates the fragment.
     */
    public static PurchaseTicketBillProductListFragment instance(String type, BuyStorageModRequest buyStorageModRequest) {
        PurchaseTicketBillProductListFragment fragment = new PurchaseTicketBillProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", buyStorageModRequest);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the isscan flag of the host activity; this cast assumes the fragment only ever sits in
     * BuyTicketDetailActivity.
     */
    private boolean scan() {
        return ((BuyTicketDetailActivity) getActivity()).isscan;
    }

    @Override
    void extendAdapter() {
        // While the host is in scan mode, taps do nothing; otherwise a tap opens the color and
        // size editor for that row, and a long press does nothing either way.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (scan()) {
                    return;
                }
                gotoProductColorNumActivity(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (scan()) {
                    return;
                }
            }
        });
    }

    @Override
    void handleBuyType() {
        // Any color entry still marked with buyType -1 (not yet chosen) takes the ticket's buy
        // type; products with no color entries are skipped.
        for (DetailOrderCardListViewSource detailOrderCardListViewSource : mProductList) {
            if (detailOrderCardListViewSource.dataEntities == null || detailOrderCardListViewSource.dataEntities.isEmpty())
                continue;
            for (DetailOrderCardListViewSource.DataEntity dataEntity : detailOrderCardListViewSource.dataEntities) {
                if (dataEntity.buyType == -1) {
                    dataEntity.buyType = mRequest.buyType;
                }
            }
        }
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
    int getNum(BuyTicketDetailResponse detailResponse) {
        return detailResponse.quantity;
    }

    @Override
    boolean constructCondition(BuyTicketDetailResponse detailResponse) {
        return detailResponse.quantity != 0;
    }

    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
        // The first call looks for a list saved under the intent extra "savedInstanceState" and
        // falls back to an empty list, so later calls never return null.
        if (mProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceState") != null)
                mProductList = (ArrayList<DetailOrderCardListViewSource>) getActivity().getIntent().getSerializableExtra("savedInstanceState");
            if (mProductList == null)
                mProductList = new ArrayList<>();
        }
        return mProductList;
    }

    @Override
    public List<DetailOrderCardListViewSource> getRefundProductList() {
        // Same lazy load as getProductList(), but from the extra "savedInstanceStateRefund".
        if (mRefundProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund") != null)
                mRefundProductList = (ArrayList<DetailOrderCardListViewSource>) getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund");
            if (mRefundProductList == null)
                mRefundProductList = new ArrayList<>();
        }
        return mRefundProductList;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The picture-order button is shown only on this ticket type, and it needs a supplier
        // first (-1 means none chosen yet). The picked product comes back in onActivityResult
        // under request code 2.
        tv_pic.setVisibility(View.VISIBLE);
        tv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSupplierid() != -1) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PicOrderActivity.class);
                    intent.putExtra("id", 1);
                    intent.putExtra("supplierid", getSupplierid());
                    startActivityForResult(intent, 2);
                } else
                    ToastManage.s(getActivity(), "请先选择供应商");
            }
        });
    }


    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_BuyTicket;
    }

    @Override
    int getSaleType() {
        return mRequest.buyType;
    }

    @Override
    int getSupplierid() {
        return mRequest.supplierId;
    }

    @Override
    String getWarehouseId() {
        // Header ids are turned into strings here because the base class passes them on as string
        // values.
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
    void removeProduct(int position) {
        // The adapter shows sale rows first, then refund rows, with one extra position between
        // them, so with 3 sale rows position 4 is refund index 0. gotoProductColorNumActivity uses
        // the same mapping.
        if (position >= getProductList().size()) {
            getRefundProductList().remove(position - getProductList().size() - 1);
        } else {
            getProductList().remove(position);
        }
        // The adapter gets both lists again and updateUI() refreshes the rest of the screen after
        // the removal.
        mAdapter.update(getProductList(), getRefundProductList());
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        // innerHandleProductUpdate runs on an IO thread to keep list work off the main thread, and
        // updateUI() runs back on the main thread once it emits.
        Observable.create(subscriber -> {
            innerHandleProductUpdate(event);
            subscriber.onNext(new Object());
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
        // Sets which list a product picked in onActivityResult goes to: false for the sale list,
        // true for the refund list.
        mRefundMode = event.mRefundMode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // During checking the item tap and swipe-menu listeners are cleared, so rows can no longer
        // be opened or removed.
        mAdapter.setOnItemClickListener(null);
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    private void gotoProductColorNumActivity(int mPosition) {
        // Uses the same sale-then-refund position mapping as removeProduct. item and mPosition
        // record which row is being edited, for when the editor returns.
        if (mPosition >= 0 && mPosition < mProductList.size()) {
            item = mProductList.get(mPosition);
        } else {
            item = mRefundProductList.get(mPosition - mProductList.size() - 1);
        }
        this.mPosition = mPosition;
        // buyType is reset to -1 so the later merge in sourceContact and addsource assigns it
        // afresh.
        item.buyType = -1;
        next(item);
    }

    @Override
    protected void sourceContact(ArrayList<Contact> list, DetailOrderCardListViewSource source) {
        // For each color entry of the grid, each contact with the same colorId is merged in. An
        // entry with no size children gets a fresh list holding one child for the contact's size.
        // An entry with children has the matching size replaced or the new size appended. The
        // child text is storage quantity over quantity, so storage 5 and quantity 8 gives "5/8".
        // Because the child list is read again for each contact, a second contact for the same
        // color takes the merge branch.
        if (list != null) {
            for (int i = 0; i < source.getDataEntities().size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getColorId() == source.getDataEntities().get(i).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = source.getDataEntities().get(i).getDataEntities();

                        if (dataEntities == null || dataEntities.size() == 0) {

                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mdataEntities = new ArrayList<>();
                            // A buy storage price from the contact fills the color's price only
                            // while the price is still unset (-1).
                            if (list.get(j).getBuyStoragePrice() != 0 && source.getDataEntities().get(i).getPrice() == -1) {
                                source.getDataEntities().get(i).setPrice(list.get(j).getBuyStoragePrice());
                            }
                            // When the contact has stock and the product's buy type is type1 or
                            // type6, every color entry still at -1 becomes type3 and is priced at
                            // the product's supply price.
                            if (list.get(j).getStorageQuantity() != 0 && (source.getBuyType() == StaticHelper.Status_Order_type1 || source.getBuyType() == StaticHelper.Status_Order_type6)) {
                                for (int k = 0; k < source.getDataEntities().size(); k++) {
                                    if (source.getDataEntities().get(k).buyType == -1) {
                                        source.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type3;
                                        source.getDataEntities().get(k).price = source.supplyPrice;
                                    }
                                }
                            }
                            // This branch replaces the children with a single child for the
                            // contact's size, with both counts at zero.
                            mdataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(list.get(j).getSizeId(), 0, 0, list.get(j).getStorageQuantity() + "/" + list.get(j).getQuantity()));
                            source.getDataEntities().get(i).setDataEntities(mdataEntities);
                        } else {

                            if (list.get(j).getBuyStoragePrice() != 0 && source.getDataEntities().get(i).getPrice() == -1) {
                                source.getDataEntities().get(i).setPrice(list.get(j).getBuyStoragePrice());
                            }
                            if (list.get(j).getStorageQuantity() != 0 && (source.getBuyType() == StaticHelper.Status_Order_type1 || source.getBuyType() == StaticHelper.Status_Order_type6)) {
                                for (int n = 0; n < source.getDataEntities().size(); n++) {
                                    if (source.getDataEntities().get(n).buyType == -1) {
                                        source.getDataEntities().get(n).buyType = StaticHelper.Status_Order_type3;
                                        source.getDataEntities().get(n).price = source.supplyPrice;
                                    }
                                }
                            }
                            // have records whether the contact's size already exists among the
                            // children; if not, a new child is appended after the loop.
                            boolean have = false;
                            for (int m = 0; m < dataEntities.size(); m++) {

                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(list.get(j).getSizeId(), 0, 0, list.get(j).getStorageQuantity() + "/" + list.get(j).getQuantity());
                                if (dataEntities.get(m).sizeId == list.get(j).getSizeId()) {
                                    have = true;

                                    // The rebuilt child keeps the old flag and quantity. It also
                                    // keeps the old text unless that text is null or "0/0", so a
                                    // placeholder gives way to the contact's stock figure but a
                                    // real value stays.
                                    children.flag = dataEntities.get(m).flag;
                                    children.quantity = dataEntities.get(m).quantity;
                                    String str = dataEntities.get(m).str;
                                    if (str != null && !str.equals("0/0")) {
                                        children.str = str;
                                    }
                                    dataEntities.set(m, children);
                                }
                            }
                            if (!have) {
                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(list.get(j).getSizeId(), 0, 0, list.get(j).getStorageQuantity() + "/" + list.get(j).getQuantity());
                                dataEntities.add(children);
                            }
                            source.getDataEntities().get(i).setDataEntities(dataEntities);
                            // An entry still at -1 here takes the ticket's buy type, except that a
                            // type6 product maps its colors to type1.
                            if (source.getDataEntities().get(i).buyType == -1) {
                                source.getDataEntities().get(i).buyType = mRequest.buyType;
                                if (source.getBuyType() == StaticHelper.Status_Order_type6) {
                                    source.getDataEntities().get(i).buyType = StaticHelper.Status_Order_type1;
                                }
                            }

                        }

                    }
                }


                // Colors with no matching contact, or left unset above, fall back to the sale type
                // with a price from BarcodeHelper. After this pass no entry keeps -1 as long as a
                // contact list was given.
                if (source.getDataEntities().get(i).buyType == -1) {
                    source.getDataEntities().get(i).buyType = getSaleType();
                    source.getDataEntities().get(i).price = BarcodeHelper.getPrice(getSaleType(), source.price, source.commodity);
                }
            }
        }
    }

    @Override
    protected void importProductHandle(List<DetailOrderCardListViewSource> mimportSourceList) {


        // The iterator lets non-matching products be removed from the caller's list while walking
        // it. The empty check runs after each step, so the "no matching supplier" speech and error
        // events are posted only when the last remaining product is removed. A list that starts
        // empty posts nothing.
        Iterator<DetailOrderCardListViewSource> iterator = mimportSourceList.iterator();
        while (iterator.hasNext()) {
            DetailOrderCardListViewSource detailOrderCardListViewSource = iterator.next();
            if (mRequest.restrictGoods) {
                if (mRequest.supplierId == detailOrderCardListViewSource.supplierId) {
                    // Products that are kept are tagged "from_import" before addProductHandle
                    // merges them into the ticket.
                    detailOrderCardListViewSource.fromType = "from_import";
                    addProductHandle(detailOrderCardListViewSource, false, true);
                } else {
                    iterator.remove();
                }
                if (mimportSourceList.isEmpty()) {
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应供应商款"));
                    EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "无对应供应商款"));
                }
                continue;
            } else {
                detailOrderCardListViewSource.fromType = "from_import";
                addProductHandle(detailOrderCardListViewSource, false, true);
            }
        }
    }

    @Override
    protected boolean importProductHandle(DetailOrderCardListViewSource mlastSufficient) {
        // Returns false and posts the speech and error events when goods are restricted and this
        // product's supplier differs from the ticket's; otherwise the caller may add it.
        if (mRequest.restrictGoods && mRequest.supplierId != mlastSufficient.supplierId) {
            EventBus.getDefault().post(new CreateBillScanSpeechEvent("款号与供应商不匹配"));
            EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "款号与供应商不匹配"));
            return false;
        }
        return true;
    }


    @Override
    void handleImportSource(List<BuyTicketDetailResponse> list) {

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picture-order screen (request code 2) with data is
        // handled; anything else is ignored.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                if (!mRefundMode) {
                    // If the picked commodity is already on the sale list, the existing line (the
                    // last match) is used instead, so its quantities are kept through addsource's
                    // merge.
                    for (int j = 0; j < getProductList().size(); j++) {
                        if (getProductList().get(j).getCommodityId() == source.getCommodityId()) {
                            source = getProductList().get(j);
                        }
                    }
                    // The tag marks the line as sale (false) or refund (true) for the editor that
                    // next() opens.
                    source.setTag(false);
                    next(source);
                } else {
                    // Same lookup as above, against the refund list when refund mode is on.
                    for (int i = 0; i < mRefundProductList.size(); i++) {
                        if (mRefundProductList.get(i).getCommodityId() == source.getCommodityId()) {
                            source = mRefundProductList.get(i);
                        }
                    }
                    source.setTag(true);
                    next(source);
                }
            }
        }
    }

    @Override
    boolean calculateCondition() {
        return true;
    }

    /**
     * Copies prices, pictures, sizes and names from the fetched commodity onto the line, then
     * keeps only colors with dataState 1. It builds a fresh grid of one entry per kept color, each
     * with one "0/0" child per size, buyType -1 and a BarcodeHelper price. With 2 active colors
     * and 3 sizes that gives 2 entries of 3 children.
     */
    private void addsource(DetailOrderCardListViewSource source) {
        CommodityResponse commodity = source.commodity;
        source.commodity = commodity;
        source.commodityId = commodity.commodityId;
        source.price = commodity.costPrice;
        source.setBuyType(mRequest.buyType);
        source.styleNumber = commodity.styleNumber;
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
        //吊牌价
        source.tagPrice = commodity.tagPrice;
        //照片信息
        source.pictures = commodity.pictures;
        //款号
        source.styleNumber = commodity.styleNumber;
        //商品名字
        source.commodityName = commodity.commodityName;
        ArrayList<Color> colorArrayList = new ArrayList<>();
        for (int i = 0; i < commodity.getColors().size(); i++) {
            if (commodity.getColors().get(i).dataState == 1) {
                colorArrayList.add(commodity.getColors().get(i));
            }
        }
        // This filtered list replaces the full color list set a few lines up; the grid below is
        // built from it.
        source.setColors(colorArrayList);


        if (source.getDataEntities() == null) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
            for (int i = 0; i < source.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesCount = new ArrayList<>();
                for (int j = 0; j < source.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(j).sizeId, 0, 0, "0/0");
                    dataEntitiesCount.add(dataEntityChildren);
                }
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(source.colors.get(i).colorId, dataEntitiesCount, 0, -1, BarcodeHelper.getPrice(source), 0);
                dataEntityArrayList.add(dataEntity);
            }
            source.setDataEntities(dataEntityArrayList);
        } else {
            // If the line already had entries, the fresh grid is still built, so colors and sizes
            // that are no longer offered disappear. Then each matching color copies the old
            // quantity, buyType and price, and each matching size keeps its old child object.
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = new ArrayList<>();
            //整体数据
            for (int i = 0; i < source.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesCount = new ArrayList<>();
                for (int j = 0; j < source.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(j).sizeId, 0, 0, "0/0");
                    dataEntitiesCount.add(dataEntityChildren);
                }
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(source.colors.get(i).colorId, dataEntitiesCount, 0, -1, BarcodeHelper.getPrice(source), 0);
                dataEntityArrayList.add(dataEntity);
            }
            //已存在但颜色信息
            for (int i = 0; i < dataEntityArrayList.size(); i++) {
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    if (dataEntityArrayList.get(i).colorId == source.getDataEntities().get(j).colorId) {
                        dataEntityArrayList.get(i).setQuantity(source.getDataEntities().get(j).quantity);
                        dataEntityArrayList.get(i).buyType = source.getDataEntities().get(j).buyType;
                        dataEntityArrayList.get(i).price = source.getDataEntities().get(j).price;
                        for (int k = 0; k < dataEntityArrayList.get(i).getDataEntities().size(); k++) {
                            for (int n = 0; n < source.getDataEntities().get(j).getDataEntities().size(); n++) {
                                if (dataEntityArrayList.get(i).getDataEntities().get(k).sizeId == source.getDataEntities().get(j).getDataEntities().get(n).sizeId) {
                                    dataEntityArrayList.get(i).getDataEntities().set(k, source.getDataEntities().get(j).getDataEntities().get(n));
                                }
                            }
                        }
                    }
                }
            }
            //更新整体数据
            source.setDataEntities(dataEntityArrayList);
        }
    }

    /**
     * Fetches commodity info for this supplier, warehouse, year and season. On success it builds
     * the grid (addsource) before merging contacts (sourceContact), because the merge walks the
     * entries the grid created.
     */
    private void next(DetailOrderCardListViewSource source) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyTicket + "", mRequest.warehouseId + "", mRequest.supplierId + "", source.getCommodityId() + "", "0", mRequest.isProp + "", mRequest.years, mRequest.season),
                new ProgressSubscriber((SubscriberOnNextListener<GlobalResponse<CommodityResponse>>)
                        response -> {
                            // For this particular ret and error code pair the message is saved
                            // under "showErrorMsg" and the app clears its activity stack back to
                            // the top. If a top activity exists, LoginActivity is started and that
                            // top activity finishes.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    source.commodity = response.data;
                                    // The commodity is assigned before the null check, so a null
                                    // response clears the line's commodity and stops without
                                    // opening the editor.
                                    if (response.data == null) {
                                        return;
                                    }
                                    addsource(source);
                                    sourceContact(response.data.contacts, source);
                                    // The supplier id from the response overwrites the line's,
                                    // which the restrictGoods checks compare against later.
                                    source.supplierId = response.data.supplierId;
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), InvoiceColorNumActivity.class);
                                    intent.putExtra("de", source);
                                    intent.putExtra("saleDeliveryId", ((BuyStorageModRequest) mRequest).buyTicketId);
                                    intent.putExtra("id", StaticHelper.kTicketType_BuyTicket);
                                    // The editor is not opened again while it is already the top
                                    // activity, which keeps two editors from stacking. Request
                                    // code 6 marks its result.
                                    if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity))
                                        startActivityForResult(intent, 6);

                                } else {
                                    //不能添加
                                    ToastManage.s(getContext(), response.msg);
                                }
                            }

                        }, getContext()));
    }

    /**
     * Public entry point so other code can ask for a screen refresh through updateUI().
     */
    public void update() {
        updateUI();
    }

}
