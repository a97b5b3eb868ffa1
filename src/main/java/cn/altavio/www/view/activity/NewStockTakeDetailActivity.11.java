package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.TextView;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {



    private StockTakeModRequest buyStorageMod;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> mTempInvoiceProductLsit;
    private int tempfenuqPartitionId;
    private int warehouseId = -1;
    private int getIds = -1;

    private String saomiaoacache = null;





    // Builds the stock-take cards of each partition from the detail rows and caches them per partition.
    private void setDetailCardAdapterFenqu(ArrayList<ArrayList<BuyTicketDetailResponse>> dataList) {
        // Each non-empty inner list is handled as one partition; its first row supplies the
        // partition id used for the cache key and for every card built here.
        for (int d = 0; d < dataList.size(); d++) {//循环多个分区
            if (dataList.get(d).size() > 0) {
                tempfenuqPartitionId = dataList.get(d).get(0).getPartitionId();//得到一个明细的分区 用来标记
            } else {
                // An empty partition is skipped before the temp list is cleared, so nothing is
                // cached or shown for it.
                continue;
            }
            ArrayList<BuyTicketDetailResponse> data = new ArrayList<>();
            data.addAll(dataList.get(d));
            if (mTempInvoiceProductLsit == null) {
                mTempInvoiceProductLsit = new ArrayList<>();
            } else {
                // The same list object is reused for every partition, and it is also what the
                // asynchronous callbacks append to. A response that arrives after a later
                // partition has started will add its card to that later partition's list and stamp
                // it with the later tempfenuqPartitionId.
                mTempInvoiceProductLsit.clear();
            }
            // The grouping below depends on rows arriving sorted by commodity, then color, then
            // size. A commodity or color that shows up again after a different one starts a new
            // card or color entry instead of merging into the earlier one. -1 is only a starting
            // value that no real id is expected to match.
            int toComparisonCommodityId = -1;
            int toComparisonColorId = -1;
            int toComparisonSizeId = -1;
            ArrayList<DetailOrderCardListViewSource.DataEntity> commodityList = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> colorList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                BuyTicketDetailResponse buyTicketDetailResponse = data.get(i);
                double price = buyTicketDetailResponse.getPrice();
                // This branch is the same commodity as the previous row.
                if (toComparisonCommodityId == buyTicketDetailResponse.getCommodityId()) {
                    if (toComparisonColorId == buyTicketDetailResponse.getColorId()) {
                        // This is a repeated size within the same commodity and color. The
                        // duplicate row is dropped and its quantity is not added.
                        if (toComparisonSizeId == buyTicketDetailResponse.getSizeId()) {
                            //这个尺寸 跳过
                        } else {
                            toComparisonSizeId = buyTicketDetailResponse.getSizeId();
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                    buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.stocktake, 0);
                            // When getIds is neither 9 nor -1, the detail quantity is copied onto
                            // the size cell and zero stays 0. Otherwise the cell keeps the
                            // quantity set by the constructor, and zero is set to 1 only when that
                            // quantity is 0.
                            if (getIds != 9 && getIds != -1) {
                                dataEntityChildren.setQuantity(buyTicketDetailResponse.quantity);
                                dataEntityChildren.zero = 0;
                            } else {
                                if (dataEntityChildren.quantity == 0) {
                                    dataEntityChildren.zero = 1;
                                }
                            }

                            colorList.add(dataEntityChildren);
                        }
                        // The row only adds a size to the current color, so the card-building code
                        // further down is skipped.
                        continue;
                    } else {//创建一个新的 color

                        toComparisonColorId = buyTicketDetailResponse.getColorId();
                        toComparisonSizeId = buyTicketDetailResponse.getSizeId();
                        // Because a new list is made here, later sizes of this color go into this
                        // list and the previous color's list is left alone.
                        colorList = new ArrayList<>();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.stocktake, 0);
                        if (getIds != 9 && getIds != -1) {
                            dataEntityChildren.setQuantity(buyTicketDetailResponse.quantity);
                            dataEntityChildren.zero = 0;
                        } else {
                            if (dataEntityChildren.quantity == 0) {
                                dataEntityChildren.zero = 1;
                            }
                        }
                        colorList.add(dataEntityChildren);
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), colorList, 0, buyTicketDetailResponse.getPrice(), 0);
                        // With getIds set, the color entry takes the stocktake type and its price
                        // is set to -1 in place of the detail price.
                        if (getIds != -1) {
                            dataEntity.buyType = buyStorageMod.stocktakeType;
                            dataEntity.price = -1;
                        }
                        dataEntity.setDataEntities(colorList);

                        // The color is appended to commodityList, which is the same list object
                        // already passed to the current card. Because of that, the card sees this
                        // color without any further call.
                        commodityList.add(dataEntity);
                        continue;
                    }
                } else {
                    //创建一个新的 加入 list
                    toComparisonColorId = buyTicketDetailResponse.getColorId();
                    // From here on the row starts a new commodity. Color, size and commodity
                    // trackers are all reset to this row.
                    toComparisonSizeId = buyTicketDetailResponse.getSizeId();
                    colorList = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                            buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.stocktake, 0);
                    if (getIds != 9 && getIds != -1) {
                        dataEntityChildren.setQuantity(buyTicketDetailResponse.quantity);
                        dataEntityChildren.zero = 0;
                    } else {
                        if (dataEntityChildren.quantity == 0) {
                            dataEntityChildren.zero = 1;
                        }
                    }
                    colorList.add(dataEntityChildren);
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), colorList, 0, buyTicketDetailResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataEntity.buyType = buyStorageMod.stocktakeType;
                        dataEntity.price = -1;
                    }
                    dataEntity.setDataEntities(colorList);
                    // A fresh commodity list is made so the previous card keeps only its own
                    // colors.
                    commodityList = new ArrayList<>();
                    commodityList.add(dataEntity);
                    ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().sizes;
                    ArrayList<Color> colors = buyTicketDetailResponse.getCommodity().colors;
                    ArrayList<Color> uesiColors = new ArrayList<>();
                    // Only colors with dataState 1 are offered on the card. If none match, all of
                    // the commodity's colors are used, so the color list is never emptied by the
                    // filter.
                    for (int cl = 0; cl < colors.size(); cl++) {
                        if (colors.get(cl).dataState == 1) {
                            uesiColors.add(colors.get(cl));
                        }
                    }
                    if (uesiColors.size() == 0) {
                        uesiColors = new ArrayList<>(colors);
                    }
                    ArrayList<PictureResponse> pictures = buyTicketDetailResponse.getCommodity().pictures;
                    double tagPrice = buyTicketDetailResponse.commodity.tagPrice;
                    toComparisonCommodityId = buyTicketDetailResponse.getCommodityId();


                    // The quantity and amount start at 0. When getIds is set, they are filled in
                    // after the commodity info response arrives.
                    DetailOrderCardListViewSource detailOrderCard = new DetailOrderCardListViewSource(sizes, uesiColors, pictures, buyTicketDetailResponse.getCommodity().styleNumber,
                            tagPrice, price, 0, 0, buyStorageMod.stocktakeType, commodityList, buyTicketDetailResponse.getCommodityId());
                    // Type 2 is labelled as a spot check; any other type is labelled as a full
                    // count.
                    if (buyStorageMod.stocktakeType == 2) {
                        detailOrderCard.setCategoryName("抽盘");
                    } else {
                        detailOrderCard.setCategoryName("全盘");
                    }

                    detailOrderCard.setSeason(buyTicketDetailResponse.getCommodity().season);
                    detailOrderCard.setYears(buyTicketDetailResponse.getCommodity().getYears());
                    detailOrderCard.setCategoryId(buyTicketDetailResponse.getCommodity().getCategoryId());
                    detailOrderCard.setBrandId(buyTicketDetailResponse.getCommodity().getBrandId());
                    detailOrderCard.tag = false;

                    detailOrderCard.setDataEntities(commodityList);
                    // The card is captured in a final variable so the anonymous callback can keep
                    // updating this same card after the loop has moved on.
                    final DetailOrderCardListViewSource finalDetailOrderCard = detailOrderCard;
                    // With getIds set, the card is not added right away. It is added only from the
                    // callback once the commodity info request succeeds, so if the request fails,
                    // this commodity never shows up in the list or the cache.
                    if (getIds != -1) {
                        finalDetailOrderCard.buyType = buyStorageMod.stocktakeType;
                        finalDetailOrderCard.tag = false;
                        CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
                        commodityInfoRequest.clientCategory = 4;
                        commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                        commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                        commodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
                        // toComparisonCommodityId was just set to this row's commodity, so the
                        // request is for the card being built.
                        commodityInfoRequest.commodityId = toComparisonCommodityId;
                        RetrofitManager.getInstance().toSubscribe(
                                RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> globalResponse) {
                                        //更新数据
                                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (globalResponse.errcode == 0) {
                                            if (globalResponse.data != null && globalResponse.data.size() > 0) {
                                                for (int h = 0; h < globalResponse.data.size(); h++) {
                                                    //更新库数据
                                                    for (int e = 0; e < finalDetailOrderCard.getDataEntities().size(); e++) {
                                                        // Each returned row updates only the color entries
                                                        // with the same color id. Rows whose color is not on
                                                        // the card are ignored.
                                                        if (globalResponse.data.get(h).getColorId() == finalDetailOrderCard.getDataEntities()
                                                                .get(e).getColorId()) {
                                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> child = finalDetailOrderCard.getDataEntities().get(e).getDataEntities();
                                                            // If a color has no size cells yet, it gets one cell
                                                            // for the returned size. That cell carries the
                                                            // returned quantity as its string argument, and zero
                                                            // is set to 0.
                                                            if (child == null || child.size() == 0) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieChildren = new ArrayList<>();
                                                                String s = globalResponse.data.get(h).getQuantity() + "";
                                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChild2Unkown = new DetailOrderCardListViewSource.DataEntity
                                                                        .DataEntityChildren(globalResponse.data.get(h).getSizeId(), 0, 0, s);
                                                                dataEntityChild2Unkown.setZero(0);
                                                                dataEntitieChildren.add(dataEntityChild2Unkown);
                                                                finalDetailOrderCard.getDataEntities().get(e).setDataEntities(dataEntitieChildren);
                                                            } else {
                                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChild2Unkown = null;
                                                                String s = globalResponse.data.get(h).getQuantity() + "";
                                                                int sizeBl = 0;
                                                                for (int t = 0; t < child.size(); t++) {
                                                                    // A new cell is made for every existing size, but
                                                                    // only cells with the same size id replace the old
                                                                    // ones. The replacement keeps the old flag, quantity
                                                                    // and zero, and adds the returned quantity as its
                                                                    // string argument.
                                                                    dataEntityChild2Unkown = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(globalResponse.data.get(h)
                                                                            .getSizeId(), 0, 0, s);
                                                                    if (child.get(t).getSizeId() == globalResponse.data.get(h).getSizeId()) {
                                                                        sizeBl++;
                                                                        dataEntityChild2Unkown.flag = child.get(t).flag;
                                                                        dataEntityChild2Unkown.setQuantity(child.get(t).getQuantity());
                                                                        dataEntityChild2Unkown.setZero(child.get(t).getZero());
                                                                        child.set(t, dataEntityChild2Unkown);
                                                                    }
                                                                }
                                                                // If no existing size matched, the last cell built
                                                                // in the loop (for the returned size) is appended.
                                                                // The loop ran at least once because child is not
                                                                // empty, so that cell is not null.
                                                                if (sizeBl == 0) {//没有这个尺码的信息
                                                                    child.add(dataEntityChild2Unkown);
                                                                }
                                                                finalDetailOrderCard.getDataEntities().get(e).setDataEntities(child);
                                                                finalDetailOrderCard.getDataEntities().get(e).buyType = buyStorageMod.stocktakeType;
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                            // Totals are added up over the color entries: count is
                                            // the sum of their quantities, and amount adds
                                            // quantity × price for each color. For example, colors
                                            // (3, 10.0) and (2, 12.5) give count 5 and amount
                                            // 55.0. Color prices were set to -1 above when getIds
                                            // is set, so the amount then comes out negative.
                                            int count = 0;
                                            double amont = 0;
                                            for (int e2 = 0; e2 < finalDetailOrderCard.getDataEntities().size(); e2++) {//颜色多少条数据
                                                count += finalDetailOrderCard.getDataEntities()
                                                        .get(e2).getQuantity();
                                                amont += finalDetailOrderCard.getDataEntities()
                                                        .get(e2).getQuantity() * finalDetailOrderCard.getDataEntities().get(e2).getPrice();

                                            }
                                            finalDetailOrderCard.setAmount(amont);
                                            finalDetailOrderCard.setQuantity(count);
                                            if (buyStorageMod.stocktakeType == 2) {
                                                finalDetailOrderCard.setCategoryName("抽盘");
                                            } else {
                                                finalDetailOrderCard.setCategoryName("全盘");
                                            }
                                            finalDetailOrderCard.setPartitionId(tempfenuqPartitionId);
                                            boolean blo = false;
                                            // If a card for the same commodity is already in the
                                            // temp list, this card's colors and sizes are merged
                                            // into it and the card itself is not added.
                                            for (int m = 0; m < mTempInvoiceProductLsit.size(); m++) {
                                                if (mTempInvoiceProductLsit.get(m).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                    blo = true;
                                                    for (int f = 0; f < finalDetailOrderCard.getDataEntities().size(); f++) {
                                                        int colorIdTemp = finalDetailOrderCard.getDataEntities().get(f).colorId;
                                                        boolean isChongfu = false;
                                                        for (int i1 = 0; i1 < mTempInvoiceProductLsit.get(m).getDataEntities().size(); i1++) {
                                                            if (mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                    .get(i1).colorId == colorIdTemp) {
                                                                isChongfu = true;
                                                                int position = f;
                                                                for (int i2 = 0; i2 < finalDetailOrderCard.getDataEntities().get
                                                                        (position).getDataEntities().size(); i2++) {//总共几条
                                                                    int sizeIdTemp = finalDetailOrderCard.getDataEntities()
                                                                            .get(position).getDataEntities().get(i2).sizeId;
                                                                    boolean isSizeChongfu = false;
                                                                    for (int i3 = 0; i3 < mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                            .get(i1).getDataEntities().size(); i3++) {
                                                                        // For a matching size, the incoming quantity is
                                                                        // added to three places: the size cell, the color
                                                                        // total and the card total. All three have to move
                                                                        // together so the totals stay equal to the sum of
                                                                        // their parts.
                                                                        if (mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                .get(i1).getDataEntities()
                                                                                .get(i3).sizeId == sizeIdTemp) {//有
                                                                            //相加
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getDataEntities()
                                                                                    .get(i3).setQuantity(mTempInvoiceProductLsit.get(m)
                                                                                    .getDataEntities().get(i1).getDataEntities().get(i3).getQuantity()
                                                                                    + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).setQuantity(mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            mTempInvoiceProductLsit.get(m).setQuantity(mTempInvoiceProductLsit.get(m)
                                                                                    .getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            isSizeChongfu = true;
                                                                        }
                                                                    }
                                                                    if (!isSizeChongfu) {//没有重复的 添加到集合
                                                                        // A size that is new to the existing color is
                                                                        // appended only when its quantity is not zero.
                                                                        // Zero-quantity sizes are dropped from merged cards.
                                                                        if (finalDetailOrderCard.getDataEntities().get(position).getDataEntities().get(i2).getQuantity() != 0) {
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getDataEntities().add(finalDetailOrderCard.getDataEntities()
                                                                                    .get(position).getDataEntities().get(i2));
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).setQuantity(mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            mTempInvoiceProductLsit.get(m).setQuantity(mTempInvoiceProductLsit.get(m)
                                                                                    .getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (!isChongfu) {//没有重复的  添加到颜色集合
                                                            // A color that is new to the existing card is
                                                            // appended whole, and its quantity is added to the
                                                            // card total.
                                                            mTempInvoiceProductLsit.get(m).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(f));
                                                            mTempInvoiceProductLsit.get(m).setQuantity(mTempInvoiceProductLsit.get(m).getQuantity() + finalDetailOrderCard.getDataEntities()
                                                                    .get(f).getQuantity());
                                                        }

                                                    }
                                                }
                                            }
                                            if (!blo) {//加到商品
                                                mTempInvoiceProductLsit.add(finalDetailOrderCard);
                                            }
                                            // The list is refreshed after each response, because
                                            // responses come back one by one after this method has
                                            // returned.
                                            refresh();//更新
                                        } else {
                                            ToolDialog.setReponse(mContext, globalResponse.msg);
                                        }
                                    }
                                }, NewStockTakeDetailActivity.this));
                    } else {
                        // Without getIds, the card is added right away with its partition id and
                        // no extra request is made.
                        detailOrderCard.setPartitionId(tempfenuqPartitionId);

                        mTempInvoiceProductLsit.add(detailOrderCard);
                    }

                }
            }
            // Cards added by later callbacks do not reach mInvoiceProductLsit here; only cards
            // present at this point are copied.
            if (mTempInvoiceProductLsit.size() > 0) {
                mInvoiceProductLsit.addAll(mTempInvoiceProductLsit);
            }
            // The partition's list is saved under saomiaoacache joined with the partition id. A
            // null saomiaoacache becomes the text "null" in the key. The list saved here is the
            // reused temp list, so it may later be cleared or appended to by the next partition or
            // a callback.
            CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + tempfenuqPartitionId, mTempInvoiceProductLsit);
        }
    }


}
