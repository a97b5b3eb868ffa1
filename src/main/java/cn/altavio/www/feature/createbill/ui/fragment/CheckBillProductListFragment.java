/*
 * Shows and edits the product list of a stock-take bill on top of the abstract product-list
 * fragment, answering its hooks with stock-take values. Every row lives in mProductList and is
 * keyed by commodity plus partition (area). updateUI narrows that list to the selected area,
 * refreshes the adapter and header totals, and saves the request with the whole list as JSON in
 * local storage. Area-filter events decide whether rows can be swiped and tapped. A tap, or a
 * scanned product returned to onActivityResult, fetches commodity info from the server; back()
 * then builds a full color-by-size grid and opens the color/quantity editor. New products and
 * server rows are merged by commodity, partition, color and size. When stocktakeType is 2,
 * products outside the request's brand, category, season or year filters need confirmation first.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CheckBillFilterProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic argument makes mRequest a StockTakeModRequest here, so its warehouseId,
 * stocktakeType, filter lists and isScan flag can be read directly.
 */
public class CheckBillProductListFragment extends AbstractProductListFragment<StockTakeModRequest> {

    /**
     * -1 means no area has been chosen yet; it is then used as the filter key and as the
     * partitionId given to scanned products. Only the area-filter event changes it.
     */
    private int mAreaId = -1;
    /**
     * Created lazily by getProductList. removeProduct, handleBuyType, updateUI and
     * onActivityResult read this field directly, so they rely on getProductList having run first.
     */
    public List<DetailOrderCardListViewSource> mProductList;// 完整货品清单，不随修改地区变动

    @Override
    int getTicketType() {
        // The ticket-type constant tells the base class that this list belongs to a stock-take
        // bill.
        return StaticHelper.kTicketType_StockTakes;
    }

    @Override
    String getWarehouseId() {
        // Returned as text. The same mRequest.warehouseId is sent with the commodity-info and
        // tag-price lookups further down.
        return mRequest.warehouseId + "";
    }

    @Override
    String isProp() {
        return mRequest.isProp + "";
    }

    /**
     * Factory that stores the request under "request" and the mode string under "type" in the
     * fragment arguments. Arguments are kept by the framework when the fragment is re-created;
     * putSerializable requires the request to be Serializable.
     */
    public static CheckBillProductListFragment instance(String type, StockTakeModRequest request) {
        CheckBillProductListFragment fragment = new CheckBillProductListFragment();
        Bundle b = new Bundle();
        b.putSerializable("request", request);
        b.putString("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Current area id, or -1 until an area-filter event arrives.
     */
    public int getmAreaId() {
        return mAreaId;
    }

    @Override
    void extendAdapter() {
        // Passes 1 to the adapter's setIsPandian flag; this is the only adapter setup this
        // subclass adds.
        mAdapter.setIsPandian(1);
    }

    @Override
    String getpriceplanId() {
        return "0";
    }

    /**
     * A no-op: no contacts are attached to stock-take rows.
     */
    @Override
    void sourceContact(ArrayList<Contact> sourceRelate, DetailOrderCardListViewSource source) {
    }

    /**
     * This hook and the sale type, supplier, season and price-plan hooks return fixed values here
     * instead of values taken from the request.
     */
    @Override
    int getYears() {
        return 2012;
    }

    @Override
    int getSaleType() {
        return 0;
    }

    @Override
    int getSupplierid() {
        return 0;
    }

    @Override
    void handleBuyType() {
        // Walks the full list, not only the current area. Any color whose buyType is still 0 or
        // below takes the request's stocktakeType, while a color that already has a type keeps it.
        // Every row is also marked as a check-bill row and labelled by stock-take kind: type 2
        // gets the sampled label, any other type gets the full label.
        for (DetailOrderCardListViewSource source : mProductList) {
            if (source.dataEntities != null && !source.dataEntities.isEmpty()) {
                for (DetailOrderCardListViewSource.DataEntity entity : source.dataEntities) {
                    // 拿货单-盘点-处理Buytype
                    if (entity.buyType <= 0) {
                        entity.buyType = mRequest.stocktakeType;
                    }
                }
            }
            source.isCheckBill = true;
            source.categoryName = mRequest.stocktakeType == 2 ? "抽盘" : "全盘";
        }
    }

    @Override
    int getNum(BuyTicketDetailResponse response) {
        // A counted value wins. A row with stocktake 5 and quantity 8 yields 5; with stocktake 0
        // it falls back to the quantity 8.
        return response.stocktake == 0 ? response.quantity : response.stocktake;
    }

    @Override
    void handleImportSource(List<BuyTicketDetailResponse> sources) {
        // A null or empty import leaves nothing to stamp.
        if (sources == null || sources.isEmpty()) {
            return;
        }

        // 设置地区
        for (BuyTicketDetailResponse response : sources) {
            // Every imported row is assigned the area currently chosen in the host activity, so
            // the rows group under that partition when the list is built. The cast requires the
            // fragment to be hosted by CheckBillActivity.
            response.partitionId = ((CheckBillActivity) getActivity()).getAreaId();
        }
    }

    @NonNull
    @Override
    public List<DetailOrderCardListViewSource> getProductList() {
        // On the first call, adopts the serialized ArrayList passed in the activity intent extra
        // "savedInstanceState", or else creates an empty list. Later calls return that same
        // instance, so callers change the shared list in place.
        if (mProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceState") != null) {
                mProductList = (ArrayList<DetailOrderCardListViewSource>)
                        getActivity().getIntent().getSerializableExtra("savedInstanceState");
            }
            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
        }
        return mProductList;
    }

    @NonNull
    @Override
    List<DetailOrderCardListViewSource> getRefundProductList() {
        // A stock-take has no refund side; each call returns a fresh empty list.
        return new ArrayList<>();
    }

    @Override
    void removeProduct(int position) {
        // -1 marks no valid row, so nothing is removed.
        if (position == -1) {
            return;
        }

        // The position indexes the filtered current-area list, not mProductList. The commodity id
        // is therefore read there and then matched in the full list together with mAreaId.
        int commodityId = mFilterProductList.get(position).commodityId;

        Iterator<DetailOrderCardListViewSource> iterator = mProductList.iterator();
        while (iterator.hasNext()) {
            DetailOrderCardListViewSource source = iterator.next();
            if (source.partitionId == mAreaId && source.commodityId == commodityId) {
                iterator.remove();
                // Stops at the first match, so only one row is removed even if several share this
                // commodity and area.
                break;
            }
        }

        // Refilters, refreshes totals and saves the draft after the removal.
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        // A new product (mFlag 0) that falls outside the sampled filters triggers a confirmation.
        // Both buttons still forward the event: confirming keeps mFlag at 0, while cancelling sets
        // it to 1 first. innerHandleProductUpdate therefore sees which choice was made. The return
        // stops the event from being forwarded a second time while the dialog is open.
        if (event.mFlag == 0
                && isMatchChoupan(event.mProduct)) {
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setMessage("款号与抽盘条件不匹配,是否添加?")
                    .setPositiveButton("添加", (dialog, which) -> {
                        innerHandleProductUpdate(event);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        event.mFlag = 1;
                        innerHandleProductUpdate(event);
                    })
                    .create()
                    .show();

            return;
        }

        // Matching products, non-sampled stock-takes and events with any other flag go straight
        // through.
        innerHandleProductUpdate(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckBillFilterProductListEvent event) {
        // Stored first, because updateUI filters by this area.
        mAreaId = event.areaId;
        // Edit rights depend on this check: the area name must contain the logged-in user's real
        // name from local storage, and indexOf returns -1 when it does not.
        int i = event.areaName.indexOf(ToolFile.getString("sp_user_realname"));
        // Swipe menu and taps are enabled only for type "1" together with a matching area. Calling
        // equals on event.type requires it to be non-null.
        if (event.type.equals("1") && i != -1) {
            updateSwipeMenu(true);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // While the request is in scan mode, a tap only shows a toast and changes
                    // nothing.
                    if (mRequest.isScan) {
                        ToastManage.s(getActivity(), "无法操作");
                        return;
                    }

                    // mPosition and item are base-class fields that record the tapped row.
                    // Positions come from the adapter list, which updateUI fills with the filtered
                    // rows.
                    mPosition = position;
                    item = mAdapter.getProductList().get(position);
                    // true marks a manual edit, so back() opens the editor without the
                    // sampled-filter prompt.
                    getProductInfoAndGotoColorNumActivity(item, true);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
        } else {
            // Otherwise the list is read-only: the swipe menu is off and the click listener is
            // cleared.
            updateSwipeMenu(false);
            mAdapter.setOnItemClickListener(null);
        }
        // Rebuilds the list for the new area even when edit rights did not change.
        updateUI();
    }


    //合并
    @Override
    protected int mergeProduct(DetailOrderCardListViewSource source) {
        // Finds the first row with the same commodity and partition and folds the incoming colors
        // and sizes into it, keeping the size, color and row totals in step. Returns that row's
        // index, or -1 when no row matches. Example: an existing color 5, size 3 holding 2 (row
        // total 2) plus an incoming color 5, size 3 holding 1 gives a size cell of 3, a color
        // total of 3 and a row total of 3.
        List<DetailOrderCardListViewSource> list = getProductList();
        for (int i = 0, size = list.size(); i < size; i++) {
            DetailOrderCardListViewSource item = list.get(i);
            if (item.commodityId == source.commodityId && item.partitionId == source.partitionId) { // 合并
                for (DetailOrderCardListViewSource.DataEntity entity : source.dataEntities) {
                    boolean isColorExists = false;
                    for (DetailOrderCardListViewSource.DataEntity itemEntity : item.dataEntities) {
                        if (itemEntity.colorId == entity.colorId) { // 颜色相同，合并颜色
                            isColorExists = true;
                            boolean isSizeExists;
                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : entity.dataEntities) {
                                isSizeExists = false;
                                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren itemChildren : itemEntity.dataEntities) {
                                    // There is no break, so every stored cell with this sizeId
                                    // receives the quantity.
                                    if (children.sizeId == itemChildren.sizeId) {
                                        // 尺码相同，合并尺码
                                        itemChildren.quantity += children.quantity;
                                        itemEntity.quantity += children.quantity;
                                        item.quantity += children.quantity;
                                        isSizeExists = true;
                                    }
                                }
                                // New sizes with a quantity of zero or less are dropped, so
                                // merging never adds empty size cells.
                                if (!isSizeExists && children.quantity > 0) { // 尺码不相同且有0以上数量则添加
                                    itemEntity.dataEntities.add(children);
                                    itemEntity.quantity += children.quantity;
                                    item.quantity += children.quantity;
                                }
                            }
                        }
                    }

                    if (!isColorExists) { // 颜色不相同，直接添加颜色
                        // The incoming color object itself is stored, so the row and the incoming
                        // source share it from here on.
                        item.dataEntities.add(entity);
                        // 完善quantity
                        item.quantity += entity.quantity;
                    }
                }
                return i;
            }
        }

        return -1;
    }

    // 覆盖
    @Override
    protected boolean coverProduct(DetailOrderCardListViewSource source) {
        // Replaces every row with the same commodity and partition with the incoming object; there
        // is no early exit. Returns true if at least one row was replaced.
        boolean flag = false;
        for (int i = 0; i < getProductList().size(); i++) {
            if (getProductList().get(i).getCommodityId() == source.getCommodityId() && source.partitionId == getProductList().get(i).partitionId) {
                getProductList().set(i, source);
                flag = true;
            }
        }
        return flag;
    }

    @Override
    protected void revertScanProductHandle(DetailOrderCardListViewSource source, int colorId, int sizeId, int saleType, int size) {
        // Undoes one scanned unit. For each row matching the commodity and partition, the matching
        // size cell, the color total and the row total each drop by one. Any level that reaches
        // exactly 0 is removed. Example: row 2, color 2, size cell 1 becomes no size cell, color
        // 1, row 1.
        List<DetailOrderCardListViewSource> list = getProductList();
        Iterator<DetailOrderCardListViewSource> iterator = list.iterator();
        while (iterator.hasNext()) {
            DetailOrderCardListViewSource item = iterator.next();
            if (item.commodityId == source.commodityId && item.partitionId == source.partitionId) {
                Iterator<DetailOrderCardListViewSource.DataEntity> itemIterator = item.dataEntities.iterator();
                while (itemIterator.hasNext()) {
                    DetailOrderCardListViewSource.DataEntity itemEntity = itemIterator.next();
                    if (itemEntity.colorId == colorId) {
                        Iterator<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> itemChildrenIterator = itemEntity.dataEntities.iterator();
                        while (itemChildrenIterator.hasNext()) {
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren itemChildren = itemChildrenIterator.next();
                            if (itemChildren.sizeId == sizeId) {
                                itemChildren.quantity--;
                                if (itemChildren.quantity == 0) {
                                    // Removal goes through the iterator, so the lists can shrink
                                    // while they are being walked.
                                    itemChildrenIterator.remove();
                                }
                            }
                        }
                        itemEntity.quantity--;
                        if (itemEntity.quantity == 0) {
                            itemIterator.remove();
                        }
                    }
                }
                item.quantity--;
                if (item.quantity == 0) {
                    iterator.remove();
                }
            }
        }
        // The base class recalculates once, after all counts have changed.
        calculateList();
    }

    // 生成货品清单
    @NonNull
    protected List<DetailOrderCardListViewSource> constructDeliveryProductList(List<BuyTicketDetailResponse> data) {
        // Groups flat server rows (one per commodity, partition, color and size) into nested rows:
        // commodity plus partition, then colors, then sizes. Each size cell holds getNum of its
        // server row. Example: two rows for commodity 10, area 1, color 4, with sizes 2 and 3
        // holding 1 and 0, give one product row with one color and two size cells, the second
        // flagged as zero.
        List<DetailOrderCardListViewSource> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BuyTicketDetailResponse response = data.get(i);

            // constructCondition always returns true in this class, so no server row is skipped.
            if (!constructCondition(response)) {
                continue;
            }

            boolean isContain = false;
            for (DetailOrderCardListViewSource source : list) {
                if (source.commodityId == response.commodityId && source.partitionId == response.partitionId) { // 合并
                    boolean isContainColor = false;
                    for (DetailOrderCardListViewSource.DataEntity item : source.dataEntities) {
                        if (item.colorId == response.colorId) {
                            boolean isContainSize = false;
                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : item.dataEntities) {
                                if (children.sizeId == response.sizeId) {
                                    isContainSize = true;
                                    // A repeated size adds to the existing cell and stops at the
                                    // first one found.
                                    children.quantity += getNum(response);
                                    break;
                                }
                            }

                            if (!isContainSize) {
                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), getNum(response), 0, "0");
                                // Zero-count cells are kept but flagged with zero = 1.
                                if (children.quantity == 0) {
                                    children.zero = 1;
                                }

                                item.dataEntities.add(children);
                            }
                            isContainColor = true;
                        }
                    }

                    // A new color for a known commodity gets its own color entry with a single
                    // size cell.
                    if (!isContainColor) { // 颜色不同
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), getNum(response), 0, 0 + "/" + 0);
                        if (children.quantity == 0) {
                            children.zero = 1;
                        }

                        dataEntityChildren.add(children);
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                                response.getColorId(),
                                dataEntityChildren,
                                0,
                                response.getSaleType(),
                                response.getPrice(),
                                0
                        );
                        dataEntity.setDataEntities(dataEntityChildren);
                        source.dataEntities.add(dataEntity);
                    }

                    isContain = true;
                }
            }

            // The first server row for a commodity in this partition starts a new product row.
            if (!isContain) { // 原始清单
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), getNum(response), 0, 0 + "/" + 0);
                if (children.quantity == 0) {
                    children.zero = 1;
                }
                dataEntityChildren.add(children);
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                        response.getColorId(),
                        dataEntityChildren,
                        0,
                        response.getSaleType(),
                        response.getPrice(),
                        0
                );
                dataEntity.setDataEntities(dataEntityChildren);
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);

                ArrayList<Size> sizes = response.getCommodity().sizes;
                ArrayList<Color> colors = response.getCommodity().colors;
                ArrayList<Color> colors_real = new ArrayList<>();
                // Only colors with dataState 1 are kept. If none qualify, all colors are used, so
                // filtering cannot leave an empty color list when the commodity has colors.
                for (int j = 0; j < colors.size(); j++) {

                    if (colors.get(j).dataState == 1) {
                        colors_real.add(colors.get(j));
                    }
                }
                if (colors_real.size() == 0) {
                    colors_real = new ArrayList<>(colors);
                }

                ArrayList<PictureResponse> pictures = response.getCommodity().pictures;
                double tagPrice = response.tagPrice;
                double price = response.getPrice();
                // The row's own tag price wins; a value of 0 or less falls back to the commodity's
                // tag price.
                if (tagPrice <= 0) {
                    tagPrice = response.commodity.tagPrice;
                }

                double discountsMoney = 0;

                DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(
                        sizes,
                        colors_real,
                        pictures,
                        response.getCommodity().styleNumber,
                        tagPrice,
                        price,
                        0,
                        discountsMoney,
                        response.getSaleType(),
                        dataEntities,
                        response.getCommodityId()
                );

                source.tag = false;

                if (response.commodity != null) {
                    source.commodityName = response.commodity.commodityName;
                }
                source.setDataEntities(dataEntities);
                // Copies the commodity's price fields onto the row so later price choices can read
                // them there.
                source.orderPrice = response.commodity.orderPrice;
                source.costPrice = response.commodity.costPrice;
                source.buyoutPrice = response.commodity.buyoutPrice;
                source.proxyPrice = response.commodity.proxyPrice;
                source.retailPrice = response.commodity.retailPrice;
                source.extendPrice = response.commodity.extendPrice;
                source.wholesalePrice = response.commodity.wholesalePrice;
                source.exchangePrice = response.commodity.exchangePrice;
                source.supplyPrice = response.commodity.supplyPrice;
                // The partition keeps the same commodity in different areas as separate rows.
                source.partitionId = response.partitionId;

                list.add(source);
            }
        }

        return list;
    }


    /**
     * Rows of mProductList for the current area, rebuilt by updateUI and onActivityResult. Adapter
     * positions, mPosition and removeProduct all index into this list.
     */
    private List<DetailOrderCardListViewSource> mFilterProductList;

    @Override
    boolean constructCondition(BuyTicketDetailResponse response) {
        return true;
    }

    @Override
    boolean calculateCondition() {
        // Always answers the base class's calculation check with false.
        return false;
    }

    @Override
    protected void updateUI() {
        // Closes any open swipe menu before the data is swapped.
        mRecyclerView.smoothCloseMenu();
        mFilterProductList = BarcodeHelper.filterProduct(mProductList, mAreaId);
        // mNeedsCalculate decides whether rows are recalculated, with the result replacing the
        // filtered list, or only counted.
        if (mNeedsCalculate) {
            mFilterProductList = calculateList(mFilterProductList);
        } else {
            countProductList(mFilterProductList);
        }
        mAdapter.update(mFilterProductList, null);

        // The header shows the number of filtered rows as the style count, followed by the summed
        // quantity and amount of those rows only.
        mStyleNumView.setText(mFilterProductList.size() + "");
        int quantity = 0;
        double amount = 0;
        for (int i = 0; i < mFilterProductList.size(); i++) {
            quantity += mFilterProductList.get(i).quantity;
            amount += mFilterProductList.get(i).amount;
        }
        mNumView.setText(quantity + "");
        mMoneyView.setText(ToolString.getDouble(amount) + "");
        // 暂存
        StockTakeModRequest put1 = mRequest;
        put1.productList = getProductList();
        put1.stockTakeDetails = null;
        ToolFile.putString(ToolFile.getString("sp_user_name") + "checkbill", ToolGson.toJson(put1));
    }

    @Override
    int getSeason() {
        return 0;
    }

    @Override
    public boolean hasDataChanged() {
        // Reports the base class's change flag, which is cleared only through resetDataChange.
        return mProductDataChanged;
    }

    public void resetDataChange() {
        mProductDataChanged = false;
    }

    /**
     * Returns true when a product needs confirmation, and only when stocktakeType is 2. A product
     * without commodity data counts as needing it. Otherwise the result is true if any non-empty
     * filter list (brands, categories, seasons, years) lacks the commodity's value. Every other
     * stock-take type returns false, so no prompt appears.
     */
    private boolean isMatchChoupan(DetailOrderCardListViewSource source) {
        if (mRequest.stocktakeType == 2) {
            CommodityResponse commodity = source.getCommodity();
            if (commodity == null) {
                return true;
            }

            return index(mRequest.brandIds, commodity.brandId)
                    || index(mRequest.categoryIds, commodity.categoryId)
                    || index(mRequest.seasons, commodity.season)
                    || index(mRequest.years, commodity.years);
        }

        return false;
    }

    /**
     * True only when the list is non-empty, the id is non-zero and the id is absent from the list.
     * Example: the list [3, 7] gives true for id 5 and false for id 7. An empty list or id 0 gives
     * false, so an unset filter or an unset value never triggers the prompt. The comparison
     * unboxes each Integer, so values are compared by number.
     */
    private boolean index(ArrayList<Integer> list, int id) {
        if (
                list == null
                        || list.size() == 0
                        || id == 0
        ) {
            return false;
        }

        for (Integer integer : list) {
            if (integer == id) {
                return false;
            }
        }

        return true;
    }

    /**
     * Holds the scanned product as a field so the asynchronous tag-price callback can read it and
     * replace it.
     */
    private DetailOrderCardListViewSource source;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data carries nothing to process.
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 2 returns a scanned product under "source".
                case 2:
                    source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    // Refreshes the tag price and commodity for the request's warehouse before the
                    // editor opens.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse("" + mRequest.warehouseId, "32", source.commodityId + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            source.tagPrice = response.data.tagPrice;
                            source.commodity = response.data;
                            // Refilters so that mPosition below matches the current area's rows.
                            mFilterProductList = BarcodeHelper.filterProduct(mProductList, mAreaId);

                            // If the commodity is already listed in this area, that row is edited
                            // and its index goes to mPosition. Otherwise mPosition stays -1 and
                            // the scanned product is edited as a new row. Only the first row with
                            // this commodity is taken, whatever its colors and sizes.
                            mPosition = -1;
                            for (int i = 0, size = mFilterProductList.size(); i < size; i++) {
                                DetailOrderCardListViewSource item = mFilterProductList.get(i);
                                if (item.commodityId == source.commodityId) { //暂不考虑颜色尺码
                                    source =  item;
                                    mPosition = i;
                                    break;
                                }
                            }
                            int areaId = getmAreaId();
                            // In both cases the product is assigned to the current area.
                            source.partitionId = areaId;

                            // false means this is not a manual edit, so back() may ask for
                            // sampled-filter confirmation.
                            getProductInfoAndGotoColorNumActivity(source, false);
                        }

                    }, getContext()));
                    break;

            }
        }
    }

    private void getProductInfoAndGotoColorNumActivity(DetailOrderCardListViewSource source, boolean isManualAdd) {
        // When commodityId is 0, the id is taken from the attached commodity, which must then be
        // non-null.
        if (source.commodityId == 0) {
            source.commodityId = source.commodity.commodityId;
        }
        //货品信息
        CommodityInfoRequest request = new CommodityInfoRequest();
        request.clientCategory = 4; //客户类型
        // The request carries the app version name and the session id from local storage.
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.warehouseId = mRequest.warehouseId;
        request.commodityId = source.commodityId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(request),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> response) {
                        // This ret and errcode pair is handled as needing a new login: the message
                        // is stored for the login screen, the activity stack is cleared, and login
                        // is opened from the top activity.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            //跳转登录界面
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            back(source, response, isManualAdd);
                        } else {
                            ToastManage.s(getActivity(), response.msg);
                        }
                    }

                }, getContext()));

    }

    private void back(DetailOrderCardListViewSource source,
                      GlobalResponse<ArrayList<CommodityInfoResponse>> response,
                      boolean isManualAdd) {

        // Builds the full color-by-size grid for the editor. Each color in source.colors gets one
        // cell per size in source.sizes, starting at quantity 0 with text "0". Each color also
        // gets buyType = stocktakeType and the price from BarcodeHelper.getPrice.
        ArrayList<CommodityInfoResponse> data = response.data;
        if (source.getDataEntities() == null) { //初始化为0
            ArrayList<DetailOrderCardListViewSource.DataEntity> buildColorSize = new ArrayList<>();
            //循环颜色，默认为0
            for (int i = 0; i < source.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                //循环尺码，默认为0
                for (int y = 0; y < source.sizes.size(); y++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(y).sizeId, 0, 0);
                    dataEntityChildren1.str = "0";
                    dataEntityChildren.add(dataEntityChildren1);
                }
                buildColorSize.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(i).colorId, dataEntityChildren, 0, mRequest.stocktakeType, BarcodeHelper.getPrice(source), 0));
            }
            source.setDataEntities(buildColorSize);
        } else {
            // When the source already has counts, the same grid is built and then the old entries
            // are laid onto it.
            ArrayList<DetailOrderCardListViewSource.DataEntity> buildColorSize = new ArrayList<>();
            //循环颜色，默认为0
            for (int i = 0; i < source.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                //循环尺码，默认为0
                for (int y = 0; y < source.sizes.size(); y++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source.sizes.get(y).sizeId, 0, 0);
                    dataEntityChildren1.str = "0";
                    dataEntityChildren.add(dataEntityChildren1);
                }
                buildColorSize.add(new DetailOrderCardListViewSource.DataEntity(source.colors.get(i).colorId, dataEntityChildren, 0, mRequest.stocktakeType, BarcodeHelper.getPrice(source), 0));
            }

            for (int colorPosition = 0; colorPosition < buildColorSize.size(); colorPosition++) {
                for (int positionForAdapter = 0; positionForAdapter < source.getDataEntities().size(); positionForAdapter++) {
                    if (buildColorSize.get(colorPosition).colorId == source.getDataEntities().get(positionForAdapter).colorId) {
                        // A matching color keeps its old total, buyType and price, and matching
                        // sizes are replaced by the old cell objects, so counted quantities and
                        // flags carry over. Old colors or sizes not present in source.colors or
                        // source.sizes are left out.
                        buildColorSize.get(colorPosition).setQuantity(source.getDataEntities().get(positionForAdapter).quantity);
                        buildColorSize.get(colorPosition).buyType = source.getDataEntities().get(positionForAdapter).buyType;
                        buildColorSize.get(colorPosition).price = source.getDataEntities().get(positionForAdapter).price;

                        for (int sizePosition = 0; sizePosition < buildColorSize.get(colorPosition).getDataEntities().size(); sizePosition++) {
                            for (int positionForAdapter_child = 0; positionForAdapter_child < source.getDataEntities().get(positionForAdapter).getDataEntities().size(); positionForAdapter_child++) {
                                if (buildColorSize.get(colorPosition).getDataEntities().get(sizePosition).sizeId == source.getDataEntities().get(positionForAdapter).getDataEntities().get(positionForAdapter_child).sizeId) {
                                    buildColorSize.get(colorPosition).getDataEntities().set(sizePosition, source.getDataEntities().get(positionForAdapter).getDataEntities().get(positionForAdapter_child));
                                }
                            }
                        }

                    }
                }
            }
            source.setDataEntities(buildColorSize);
        }

        //遍历填数据
        if (response.data != null && data.size() != 0) {
            if (response.data.size() > 0) {
                for (int i = 0; i < response.data.size(); i++) {
                    for (int positionForAdapter = 0; positionForAdapter < source.getDataEntities().size(); positionForAdapter++) {
                        if (response.data.get(i).getColorId() == source.getDataEntities().get(positionForAdapter).getColorId()) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = source.getDataEntities().get(positionForAdapter).getDataEntities();
                            if (dataEntityChildren != null && dataEntityChildren.size() != 0) {
                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = null;
                                String num = response.data.get(i).getQuantity() + "";

                                int count = 0;
                                for (int maxCount = 0; maxCount < dataEntityChildren.size(); maxCount++) {
                                    dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.data.get(i).getSizeId(), 0, 0, num);
                                    if (dataEntityChildren.get(maxCount).getSizeId() == response.data.get(i).getSizeId()) {
                                        count += 1;
                                        dataEntityChildren1.flag = dataEntityChildren.get(maxCount).flag;

                                        dataEntityChildren1.setQuantity(dataEntityChildren.get(maxCount).getQuantity());
                                        dataEntityChildren1.setZero(dataEntityChildren.get(maxCount).zero);
                                        dataEntityChildren.set(maxCount, dataEntityChildren1);

                                    }
                                }
                                // If no cell has that size, the last cell built, which already
                                // carries the server size, is appended.
                                if (count == 0) {
                                    dataEntityChildren.add(dataEntityChildren1);
                                }

                                source.getDataEntities().get(positionForAdapter).setDataEntities(dataEntityChildren);
                                // A color touched by server data gets the stock-take type as its
                                // buyType.
                                source.getDataEntities().get(positionForAdapter).buyType = mRequest.stocktakeType;
                            } else {
                                // A color without size cells gets a single cell built from the
                                // server row.
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren_2 = new ArrayList<>();
                                String num = response.data.get(i).getQuantity() + "";
                                dataEntityChildren_2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.data.get(i).getSizeId(), 0, 0, num));
                                source.getDataEntities().get(positionForAdapter).setDataEntities(dataEntityChildren_2);
                            }
                        }
                    }
                }
            }
        }

        //盘点类型
        if (mRequest.stocktakeType == 2) {
            source.setCategoryName("抽盘");
        } else {
            source.setCategoryName("全盘");
        }

        //未选地区或点击列表项时直接进入，否则先校验抽盘条件
        if (mAreaId == -1 || isManualAdd) {
            Intent intent = new Intent();
            intent.setClass(getContext(), InvoiceColorNumActivity.class);
            intent.putExtra("de", source);
            intent.putExtra("saleDeliveryId", mRequest.stockTakeId);
            intent.putExtra("id", 9);
            // The editor is not started when it is already the top activity, so repeated calls do
            // not stack a second copy. Its result comes back with request code 6.
            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                startActivityForResult(intent, 6);
            }
        } else if (isMatchChoupan(source)) {
            new AlertDialog.Builder(getContext())
                    .setMessage("款号与抽盘条件不匹配,是否添加?")
                    .setPositiveButton("添加", (dialog, which) -> {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), InvoiceColorNumActivity.class);
                        intent.putExtra("de", source);
                        intent.putExtra("saleDeliveryId", mRequest.stockTakeId);
                        intent.putExtra("id", 9);
                        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                            startActivityForResult(intent, 6);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), InvoiceColorNumActivity.class);
            intent.putExtra("de", source);
            intent.putExtra("saleDeliveryId", mRequest.stockTakeId);
            intent.putExtra("id", 9);
            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                startActivityForResult(intent, 6);
            }
        }
    }
}
