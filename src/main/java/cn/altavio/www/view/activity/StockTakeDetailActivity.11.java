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
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> mTempInvoiceProductLsit;

    private StockTakeModRequest buyStorageMod;

    private int tempfenuqPartitionId;
    private int warehouseId = -1;
    private int getIds = -1;

    private String saomiaoacache = null;


    /**
     * Builds one card per commodity for each partition, with colors under it and sizes under each
     * color. Rows are grouped only by comparing each one with the row before it. Rows therefore
     * must arrive ordered by commodity, then color. Otherwise the same commodity or color is split
     * into several entries.
     */
    private void setDetailCardAdapterFenqu(ArrayList<ArrayList<BuyTicketDetailResponse>> buyDetailLset) {//需要按照 分区加商品 sku 多级分组
        for (int i = 0; i < buyDetailLset.size(); i++) {
            if (buyDetailLset.get(i).size() > 0) {
                // The partition id is taken from the first row only. Every row of this inner list
                // is treated as belonging to that partition. Empty inner lists are skipped and
                // leave tempfenuqPartitionId unchanged.
                tempfenuqPartitionId = buyDetailLset.get(i).get(0).getPartitionId();
                ArrayList<BuyTicketDetailResponse> mBuyDetailLset = new ArrayList<>();//分区商品集合
                mBuyDetailLset.addAll(buyDetailLset.get(i));
                //根据商品ID 进行分组相加数量。
                if (mTempInvoiceProductLsit == null) {
                    mTempInvoiceProductLsit = new ArrayList<>();
                } else {
                    mTempInvoiceProductLsit.clear();
                }

                ArrayList<DataEntity> mDataEntity = new ArrayList<>();
                ArrayList<DataEntity.DataEntityChildren> dataEntityChild = new ArrayList<>();//曾经的集合
                // The -1 starting values make the first row always open a new commodity, color and
                // size, as long as real ids are never -1.
                int commodityId1 = -1;
                int colorId1 = -1;
                int sizeId1 = -1;
                // This is overwritten on every row. A card is built when its commodity's first row
                // is read, so it gets that row's price.
                double mPrice = -1;//原始价格

                for (int k = 0; k < mBuyDetailLset.size(); k++) {
                    BuyTicketDetailResponse buyTicketDetailResponse = mBuyDetailLset.get(k);
                    mPrice = buyTicketDetailResponse.getPrice();//原始价格
                    // There are three cases. A new commodity opens a new card. A new color within
                    // the same commodity opens a new color entry. A new size within the same color
                    // adds a size child.
                    if (commodityId1 == buyTicketDetailResponse.getCommodityId()) {//商品
                        if (colorId1 == buyTicketDetailResponse.getColorId()) {//颜色
                            // A size that repeats the previous row's size, under the same
                            // commodity and color, is dropped rather than summed.
                            if (sizeId1 != buyTicketDetailResponse.getSizeId()) {//尺码
                                DataEntity.DataEntityChildren dataEntityChild1 = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),
                                        buyTicketDetailResponse.stocktake, 0);

                                // Row quantities are copied only when getIds is set and is not 9.
                                // In that case zero is cleared. Otherwise a size that still has
                                // quantity 0 is flagged with zero = 1.
                                if (getIds != 9 && getIds != -1) {
                                    dataEntityChild1.setQuantity((buyTicketDetailResponse.quantity));
                                    dataEntityChild1.zero = 0;
                                } else {
                                    if (dataEntityChild1.quantity == 0) {
                                        dataEntityChild1.zero = 1;
                                    }
                                }
                                dataEntityChild.add(dataEntityChild1);
                                sizeId1 = buyTicketDetailResponse.getSizeId();//尺码
                            }
                        } else {// 颜色
                            //颜色不同加颜色//分区 sid 商品 sku
                            dataEntityChild = new ArrayList<>();
                            DataEntity.DataEntityChildren dataEntityChild2 = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),
                                    buyTicketDetailResponse.stocktake, 0);

                            if (getIds != 9 && getIds != -1) {
                                dataEntityChild2.setQuantity((buyTicketDetailResponse.quantity));
                                dataEntityChild2.zero = 0;
                            } else {
                                if (dataEntityChild2.quantity == 0) {
                                    dataEntityChild2.zero = 1;
                                }
                            }
                            dataEntityChild.add(dataEntityChild2);

                            sizeId1 = buyTicketDetailResponse.getSizeId();
                            colorId1 = buyTicketDetailResponse.getColorId();//颜色
                            // This color entry is appended to mDataEntity, which the current
                            // commodity's card already holds. The card therefore sees colors added
                            // after it was built.
                            DataEntity mDataEntity2 = new DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChild, 0, buyTicketDetailResponse.getPrice(), 0);
                            // When getIds is set, the price on each color entry is replaced by -1.
                            // Amounts later summed from these prices use that value.
                            if (getIds != -1) {
                                mDataEntity2.buyType = buyStorageMod.stocktakeType;
                                mDataEntity2.price = -1;
                            }
                            mDataEntity2.setDataEntities(dataEntityChild);
                            mDataEntity.add(mDataEntity2);
                        }

                    } else {//商品
                        //商品不同加商品
                        dataEntityChild = new ArrayList<>();
                        DataEntity.DataEntityChildren dataEntityChild2 = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),
                                buyTicketDetailResponse.stocktake, 0);
                        if (getIds != 9 && getIds != -1) {
                            dataEntityChild2.setQuantity((buyTicketDetailResponse.quantity));
                            dataEntityChild2.zero = 0;
                        } else {
                            if (dataEntityChild2.quantity == 0) {
                                dataEntityChild2.zero = 1;
                            }
                        }
                        dataEntityChild.add(dataEntityChild2);

                        colorId1 = buyTicketDetailResponse.getColorId();//颜色
                        DataEntity mDataEntity2 = new DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChild, 0, buyTicketDetailResponse.getPrice(), 0);
                        if (getIds != -1) {
                            mDataEntity2.buyType = buyStorageMod.stocktakeType;
                            mDataEntity2.price = -1;
                        }
                        mDataEntity2.setDataEntities(dataEntityChild);

                        sizeId1 = buyTicketDetailResponse.getSizeId();
                        // Each commodity gets a fresh color list. The previous card keeps its own
                        // list, and the colors added after this point go only to the new
                        // commodity.
                        mDataEntity = new ArrayList<>();
                        mDataEntity.add(mDataEntity2);

                        ArrayList<Size> mSizeList = buyTicketDetailResponse.getCommodity().sizes;
                        ArrayList<Color> mClicalListOld = buyTicketDetailResponse.getCommodity().colors;
                        // Only colors with dataState 1 are offered for selection. If none match,
                        // every color of the commodity is used instead, so the list is never
                        // emptied by the filter.
                        ArrayList<Color> mClicalListOldPanDuan = new ArrayList<>();//只保留 dataState 为 1 的颜色
                        for (int k1 = 0; k1 < mClicalListOld.size(); k1++) {
                            if (mClicalListOld.get(k1).dataState == 1) {
                                mClicalListOldPanDuan.add(mClicalListOld.get(k1));
                            }
                        }
                        if (mClicalListOldPanDuan.size() == 0) {//没有符合的颜色时使用全部颜色
                            mClicalListOldPanDuan = new ArrayList<>(mClicalListOld);
                        }
                        ArrayList<PictureResponse> mPictureList = buyTicketDetailResponse.getCommodity().pictures;
                        double tagPrice = buyTicketDetailResponse.commodity.tagPrice;
                        commodityId1 = buyTicketDetailResponse.getCommodityId();
                        //结果集
                        DetailOrderCardListViewSource detailOrderCard = new DetailOrderCardListViewSource(mSizeList, mClicalListOldPanDuan,
                                mPictureList, buyTicketDetailResponse.getCommodity().styleNumber, tagPrice, mPrice, 0, 0.0, buyStorageMod.stocktakeType,
                                mDataEntity, buyTicketDetailResponse.getCommodityId());
                        // stocktakeType 2 is labelled as a spot check ("抽盘"). Any other value is
                        // labelled as a full count ("全盘").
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
                        if (buyTicketDetailResponse.commodity != null) {
                            detailOrderCard.commodityName = buyTicketDetailResponse.commodity.commodityName;
                        }
                        detailOrderCard.setDataEntities(mDataEntity);
                        // When getIds is set, the card is not added here. It is added or merged
                        // only in the response callback, after current stock is fetched for this
                        // commodity in this warehouse. Without getIds, the card is added at once
                        // with the rows as read.
                        if (getIds != -1) {
                            detailOrderCard.buyType = buyStorageMod.stocktakeType;
                            detailOrderCard.tag = false;
                            CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
                            commodityInfoRequest.clientCategory = 4;
                            commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                            commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                            commodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
                            commodityInfoRequest.commodityId = commodityId1;
                            RetrofitManager.getInstance().toSubscribe(
                                    RetrofitManager.getInstance().getApiService().
                                            commodityInfo(commodityInfoRequest),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                                @Override
                                                public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> commodityInfoResponseGlobalResponse) {
                                                    // This ret/errcode pair ends the session. The
                                                    // message is stored under "showErrorMsg", the
                                                    // activity stack is cleared down to the top, and the
                                                    // top activity is replaced by the login screen. No
                                                    // card is added in that case.
                                                    if (commodityInfoResponseGlobalResponse.ret == 2 && commodityInfoResponseGlobalResponse.errcode == 3020508) {
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityInfoResponseGlobalResponse.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else {
                                                        if (commodityInfoResponseGlobalResponse.errcode == 0) {
                                                            if (commodityInfoResponseGlobalResponse.data != null && commodityInfoResponseGlobalResponse.data.size() > 0) {
                                                                for (int j = 0; j < commodityInfoResponseGlobalResponse.data.size(); j++) {
                                                                    CommodityInfoResponse commodityInfoResponse = commodityInfoResponseGlobalResponse.data.get(j);
                                                                    for (int i1 = 0; i1 < detailOrderCard.getDataEntities().size(); i1++) {
                                                                        if (commodityInfoResponse.getColorId() == detailOrderCard.getDataEntities().get(i1).getColorId()) {
                                                                            ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenOld = detailOrderCard.getDataEntities().get(i1).getDataEntities();

                                                                            // A color with no size children gets exactly one
                                                                            // child from the fetched row, holding the fetched
                                                                            // quantity as its old quantity.
                                                                            if (dataEntityChildrenOld == null || dataEntityChildrenOld.size() == 0) {//新查出来的颜色数据，尺码也是新的
                                                                                ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenNew = new ArrayList<>();
                                                                                String quantityOld = commodityInfoResponse.getQuantity() + "";
                                                                                DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(commodityInfoResponse.getSizeId(),
                                                                                        0, 0, quantityOld);
                                                                                dataEntityChildren.setZero(0);
                                                                                dataEntityChildrenNew.add(dataEntityChildren);
                                                                                detailOrderCard.getDataEntities().get(i1).setDataEntities(dataEntityChildrenNew);

                                                                            } else {
                                                                                String quantityOld = commodityInfoResponse.getQuantity() + "";
                                                                                DataEntity.DataEntityChildren dataEntityChildren = null;

                                                                                // flage counts how many existing sizes match the
                                                                                // fetched size. A matching size keeps its entered
                                                                                // quantity, flag and zero marker, and takes on the
                                                                                // fetched old quantity.
                                                                                int flage = 0;
                                                                                for (int c = 0; c < dataEntityChildrenOld.size(); c++) {
                                                                                    dataEntityChildren = new DataEntity.DataEntityChildren(commodityInfoResponse.getSizeId(),
                                                                                            0, 0, quantityOld);
                                                                                    if (dataEntityChildrenOld.get(c).getSizeId() == commodityInfoResponse.getSizeId()) {//尺码已存在时保留原有数量
                                                                                        flage++;
                                                                                        dataEntityChildren.flag = dataEntityChildrenOld.get(c).flag;
                                                                                        dataEntityChildren.setQuantity((dataEntityChildrenOld.get(c).getQuantity()));
                                                                                        dataEntityChildren.setZero(dataEntityChildrenOld.get(c).getZero());
                                                                                        dataEntityChildrenOld.set(c, dataEntityChildren);
                                                                                    }
                                                                                }
                                                                                // When nothing matched, the child built on the last
                                                                                // pass of the loop is appended. It carries the
                                                                                // fetched size and old quantity, so an unseen size
                                                                                // is added once.
                                                                                if (flage == 0) {
                                                                                    dataEntityChildrenOld.add(dataEntityChildren);
                                                                                }
                                                                                detailOrderCard.getDataEntities().get(i1).setDataEntities(dataEntityChildrenOld);
                                                                                detailOrderCard.getDataEntities().get(i1).
                                                                                        buyType = buyStorageMod.stocktakeType;

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            //计算这个数据的 数量与 金额
                                                            double amount = 0;
                                                            int quantity = 0;
                                                            // The card totals are recomputed from its colors
                                                            // after the merge. For example, two colors with
                                                            // quantities 3 and 2 at price 10 give quantity 5 and
                                                            // amount 50.
                                                            for (int i1 = 0; i1 < detailOrderCard.getDataEntities().size(); i1++) {
                                                                DataEntity dataEntity = detailOrderCard.getDataEntities().get(i1);
                                                                quantity += dataEntity.getQuantity();
                                                                amount += (dataEntity.getQuantity()) * (detailOrderCard.getDataEntities().get(i1).getPrice());
                                                            }
                                                            detailOrderCard.setAmount(amount);
                                                            detailOrderCard.setQuantity(quantity);

                                                            if (buyStorageMod.stocktakeType == 2) {
                                                                detailOrderCard.setCategoryName("抽盘");
                                                            } else {
                                                                detailOrderCard.setCategoryName("全盘");
                                                            }

                                                            // The partition id is set when the callback runs, so
                                                            // it is read from the field at that time.
                                                            detailOrderCard.setPartitionId(tempfenuqPartitionId);

                                                            //同一商品已在列表中时按颜色、尺码合并数量，否则加入列表
                                                            int fen = 0;
                                                            // If a card for the same commodity is already in the
                                                            // list, its quantities are added into that card at
                                                            // three levels: size, color and card. Otherwise the
                                                            // new card is appended. For example, an existing
                                                            // size quantity of 2 plus an incoming 3 becomes 5,
                                                            // and the color and card totals each rise by 3.
                                                            for (int i1 = 0; i1 < mTempInvoiceProductLsit.size(); i1++) {
                                                                if (mTempInvoiceProductLsit.get(i1).getCommodityId() == detailOrderCard.getCommodityId()) {
                                                                    fen = 1;
                                                                    for (int v = 0; v < detailOrderCard.getDataEntities().size(); v++) {
                                                                        int colorIds = detailOrderCard.getDataEntities().get(v).colorId;
                                                                        int ta = 0;
                                                                        for (int l = 0; l < mTempInvoiceProductLsit.get(i1).getDataEntities().size(); l++) {
                                                                            if (mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).colorId == colorIds) {

                                                                                for (int j = 0; j < detailOrderCard.getDataEntities().get(v).getDataEntities().size(); j++) {
                                                                                    int date1Ids = detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).sizeId;
                                                                                    int taa = 0;

                                                                                    for (int ki = 0; ki < mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().size(); ki++) {
                                                                                        if (mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(ki).sizeId == date1Ids) {
                                                                                            mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(ki).setQuantity(mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(ki).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());
                                                                                            mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());
                                                                                            mTempInvoiceProductLsit.get(i1).setQuantity(mTempInvoiceProductLsit.get(i1).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());

                                                                                            taa = 1;
                                                                                        }
                                                                                    }

                                                                                    // An unseen size is added only when its quantity is
                                                                                    // nonzero, so empty sizes do not appear in the
                                                                                    // merged card.
                                                                                    if (taa == 0 && detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity() != 0) {
                                                                                        mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().add(detailOrderCard.getDataEntities().get(v).getDataEntities().get(j));
                                                                                        mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());
                                                                                        mTempInvoiceProductLsit.get(i1).setQuantity(mTempInvoiceProductLsit.get(i1).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());

                                                                                    }
                                                                                }
                                                                                ta = 1;
                                                                            }
                                                                        }
                                                                        // An unseen color is added whole. Its quantity is
                                                                        // added to the card total.
                                                                        if (ta == 0) {
                                                                            mTempInvoiceProductLsit.get(i1).getDataEntities().add(detailOrderCard.getDataEntities().get(v));
                                                                            mTempInvoiceProductLsit.get(i1).setQuantity(mTempInvoiceProductLsit.get(i1).getQuantity() + detailOrderCard.getDataEntities().get(v).getQuantity());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (fen == 0) {
                                                                mTempInvoiceProductLsit.add(detailOrderCard);
                                                            }
                                                            // The list is redrawn after each response, because
                                                            // cards from this path arrive one at a time.
                                                            refresh();//刷新列表对应显示
                                                        } else {
                                                            ToolDialog.setReponse(mContext, commodityInfoResponseGlobalResponse.msg);
                                                        }
                                                    }
                                                }
                                            }
                                            , this));

                        } else {
                            detailOrderCard.setPartitionId(tempfenuqPartitionId);
                            mTempInvoiceProductLsit.add(detailOrderCard);
                        }
                    }
                }
                // Cards gathered for this partition are appended to the full list.
                // mTempInvoiceProductLsit is reused and cleared for the next partition.
                if (mTempInvoiceProductLsit.size() > 0) {

                    mInvoiceProductLsit.addAll(mTempInvoiceProductLsit);
                }
                // Each partition's cards are cached under the scan cache key followed by the
                // partition id. For example, partition 12 is stored under the key with "12"
                // appended.
                CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + tempfenuqPartitionId, mTempInvoiceProductLsit);

            }
        }

    }
}
