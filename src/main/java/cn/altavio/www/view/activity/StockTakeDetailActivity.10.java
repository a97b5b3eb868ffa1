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

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private int warehouseId = -1;//仓库或者店铺Id
    private StockTakeModRequest buyStorageMod;
    /*================================商品卡片=============================================================*/
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//商品卡片数据
   private int getIds=-1;
   private  int fenquId=0;
   private   String    saomiaoacache=null;//扫描保存


    /**
     * Builds the stock-take detail cards from the loaded records, grouped by commodity,
     * colour and size, and merges them into the cached product list.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> detailResponses) {

        // Records must arrive ordered by commodity, then colour, then size. Grouping only compares
        // each record with the one before it, so a commodity that reappears after another one
        // starts a second card.
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList = new ArrayList<>();
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < detailResponses.size(); i++) {
            BuyTicketDetailResponse detailResponse = detailResponses.get(i);
            double price=detailResponse.getPrice();

            // These three ids hold the previous record's keys. A new commodity resets all three,
            // and a new colour resets colour and size.
            if (commodityId == detailResponse.getCommodityId()) {
                if (colorId == detailResponse.getColorId()) {
                    // A record that repeats the previous commodity, colour and size adds nothing,
                    // so only the first of consecutive duplicates counts.
                    if (sizeId != detailResponse.getSizeId()) {
                        sizeId = detailResponse.getSizeId();


                        // A size cell starts from the record's stocktake value. When getIds is
                        // anything but 9 or -1, the recorded quantity replaces it. Otherwise a
                        // cell whose quantity is 0 gets zero = 1.
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.stocktake, 0);
                        // getIds other than 9 and -1 takes the recorded quantity; otherwise empty sizes are marked as zero
                        if(getIds!=9&&getIds!=-1) {
                            dataEntitiesChildren.setQuantity(detailResponse.quantity);
                            dataEntitiesChildren.zero = 0;
                        }else{
                            if(dataEntitiesChildren.quantity==0){
                                dataEntitiesChildren.zero=1;
                            }
                        }

                        // childrenList is the same list object the current colour entity holds, so
                        // this new size shows up in that entity without any further step.
                        childrenList.add(dataEntitiesChildren);

                        }
                } else {
                    colorId = detailResponse.getColorId();
                    sizeId = detailResponse.getSizeId();

                    // A fresh list is needed here. Reusing the old one would add this colour's
                    // sizes to the previous colour.
                    childrenList = new ArrayList<>();

                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.stocktake, 0);
                    if(getIds!=9&&getIds!=-1) {
                        dataEntitiesChildren.setQuantity(detailResponse.quantity);
                        dataEntitiesChildren.zero = 0;
                    }else{
                        if(dataEntitiesChildren.quantity==0){
                            dataEntitiesChildren.zero=1;
                        }
                    }
                    childrenList.add(dataEntitiesChildren);

                    // dataEntities is only recreated when a new commodity starts. This colour is
                    // therefore added to the list the commodity's card already holds.
                    DetailOrderCardListViewSource.DataEntity dataEntitie = new DetailOrderCardListViewSource.DataEntity(detailResponse.getColorId(), childrenList, 0, detailResponse.getPrice(),0);
                    // When getIds is set, the entity takes the stocktake type and a price of -1.0
                    // instead of the record's price.
                    if(getIds!=-1) {
                        dataEntitie.buyType = buyStorageMod.stocktakeType;
                        dataEntitie.price = -1.0;
                    }
                    dataEntitie.setDataEntities(childrenList);
                    dataEntities.add(dataEntitie);
                }
            } else {
                commodityId = detailResponse.getCommodityId();
                colorId = detailResponse.getColorId();
                sizeId = detailResponse.getSizeId();

                childrenList = new ArrayList<>();

                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.stocktake, 0);
                if(getIds!=9&&getIds!=-1) {
                    dataEntitiesChildren.setQuantity(detailResponse.quantity);
                    dataEntitiesChildren.zero = 0;
                }else{
                    if(dataEntitiesChildren.quantity==0){
                        dataEntitiesChildren.zero=1;
                    }
                }
                childrenList.add(dataEntitiesChildren);

                DetailOrderCardListViewSource.DataEntity dataEntitie = new DetailOrderCardListViewSource.DataEntity(detailResponse.getColorId(), childrenList, 0, detailResponse.getPrice(),0);
                if(getIds!=-1) {
                    dataEntitie.buyType = buyStorageMod.stocktakeType;
                    dataEntitie.price = -1.0;
                }
                dataEntitie.setDataEntities(childrenList);
                // Starting a new list here keeps this commodity's colours out of the previous
                // card. Cards built earlier keep their own list.
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntitie);
                ArrayList<Size> sizes = detailResponse.getCommodity().sizes;
                ArrayList<Color> colors1 = detailResponse.getCommodity().colors;
                ArrayList<Color> colors = new ArrayList<>();
                // Only colours with dataState 1 are offered. If none qualify, all colours are used
                // so the card never gets an empty colour list.
                for (int j = 0; j < colors1.size(); j++) {
                    if (colors1.get(j).dataState == 1) {
                        colors.add(colors1.get(j));
                    }
                }

                if (colors.size() == 0) {
                    colors = new ArrayList<>(colors1);
                }

                ArrayList<PictureResponse> imgUrlList = detailResponse.getCommodity().pictures;
                // price1 is the tag price and price is this record's price. The card receives
                // both.
                double   price1=detailResponse.commodity.tagPrice;

                final DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(sizes, colors, imgUrlList, detailResponse.getCommodity().styleNumber, price1, price, 0, 0, buyStorageMod.stocktakeType, dataEntities, detailResponse.getCommodityId());

                // stocktakeType 2 selects one category name and every other value selects the
                // other. The callback below repeats this choice.
                if (buyStorageMod.stocktakeType == 2) {
                    finalDetailOrderCard.setCategoryName("抽盘");
                } else {
                    finalDetailOrderCard.setCategoryName("全盘");
                }
                finalDetailOrderCard.setSeason(detailResponse.getCommodity().season);
                finalDetailOrderCard.setYears(detailResponse.getCommodity().getYears());
                finalDetailOrderCard.setCategoryId(detailResponse.getCommodity().getCategoryId());
                finalDetailOrderCard.setBrandId(detailResponse.getCommodity().getBrandId());
                finalDetailOrderCard.tag=false;
                if (detailResponse.commodity != null)
                    finalDetailOrderCard.commodityName = detailResponse.commodity.commodityName;
                finalDetailOrderCard.setDataEntities(dataEntities);
                // When getIds is set, the card is not added straight away. It is merged into
                // mInvoiceProductLsit only after commodityInfo answers. By then the loop has
                // finished, so the card already holds all its colours and sizes from the shared
                // lists.
                if(getIds!=-1) {
                    finalDetailOrderCard.buyType = buyStorageMod.stocktakeType;
                    finalDetailOrderCard.tag=false;
                    CommodityInfoRequest request = new CommodityInfoRequest();
                request.clientCategory=4;
                request.clientVersion=ToolSysEnv.getVersionName();
                request.sessionId=ToolFile.getString("sp_user_session");
                request.warehouseId = buyStorageMod.warehouseId;
                // commodityId is read now, when the request is built, so later loop turns do not
                // change which commodity is queried.
                request.commodityId = commodityId;
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> t) {

                        // Only ret 2 combined with this errcode stores the message under
                        // "showErrorMsg" and opens LoginActivity from the top activity. Any other
                        // non-zero errcode just shows t.msg.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (t.errcode == 0) {


                            if (t.data != null) {
                                if (t.data.size() > 0) {
                                    for (int y = 0; y < t.data.size(); y++) {
                                        for (int z = 0; z < finalDetailOrderCard.getDataEntities().size(); z++) {
                                            // Each server row is matched to the card's colour
                                            // entity with the same colorId. Rows for colours the
                                            // card lacks are ignored.
                                            if ( t.data.get(y).getColorId() ==finalDetailOrderCard.getDataEntities().get(z).getColorId() ) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = finalDetailOrderCard.getDataEntities().get(z).getDataEntities();
                                                if(dataEntities!=null&&dataEntities.size()!=0) {
                                                    // The server row's quantity becomes the text carried
                                                    // by the new size cell.
                                                    String  barcode="" + t.data.get(y).getQuantity();

                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren item=null;
                                                    int dataEntitiesChildrenSize = 0;
                                                    for (int b = 0; b < dataEntities.size(); b++) {
                                                        // The replacement cell for a matching size keeps the
                                                        // old cell's flag, quantity and zero mark. Only the
                                                        // text comes from the server.
                                                        item  = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(t.data.get(y).getSizeId(), 0, 0,barcode);
                                                        if(dataEntities.get(b).getSizeId() == t.data.get(y).getSizeId()) {
                                                            dataEntitiesChildrenSize++;
                                                       item.flag= dataEntities.get(b).flag;
                                                            item.setQuantity(dataEntities.get(b).getQuantity());
                                                            item.setZero(dataEntities.get(b).getZero());
                                                            dataEntities.set(b, item);
                                                        }
                                                    }
                                                    // If no size matched, the last built item is
                                                    // appended. It carries the server row's sizeId with
                                                    // quantity 0.
                                                    if (dataEntitiesChildrenSize == 0) {
                                                        dataEntities.add(item);
                                                    }

                                                    finalDetailOrderCard.getDataEntities().get(z).setDataEntities(dataEntities);
                                                    finalDetailOrderCard.getDataEntities().get(z).buyType = buyStorageMod.stocktakeType;
                                                }else {

                                                    // A colour with no sizes gets a single cell holding
                                                    // the server row's size and text, with zero set to
                                                    // 0.
                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1=new ArrayList<>();
                                                    String  barcode="" + t.data.get(y).getQuantity();
                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren item  = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(t.data.get(y).getSizeId(), 0, 0, barcode);
                                                    item.setZero(0);
                                                    dataEntities1.add(item);
                                                    finalDetailOrderCard.getDataEntities().get(z).setDataEntities(dataEntities1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            double amount=0.0;
                            int qiantity=0;
                            // The card totals are rebuilt from the colour entities. For example,
                            // quantities 3 and 2 at price 10 give a quantity of 5 and an amount of
                            // 50.
                            for (int x = 0; x < finalDetailOrderCard.getDataEntities().size(); x++) {

                                    qiantity=qiantity+finalDetailOrderCard.getDataEntities().get(x).getQuantity();
                                    double e=finalDetailOrderCard.getDataEntities().get(x).getQuantity()*finalDetailOrderCard.getDataEntities().get(x).getPrice();
                                    amount=amount+e;

                            }
                            finalDetailOrderCard.setAmount(amount);
                              finalDetailOrderCard.setQuantity(qiantity);

                            int scannedCommodityCount1 = 0;
                            finalDetailOrderCard.setPartitionId(fenquId);
                            if (buyStorageMod.stocktakeType == 2) {
                                finalDetailOrderCard.setCategoryName("抽盘");
                            } else {
                                finalDetailOrderCard.setCategoryName("全盘");

                            }
                            // The card is merged into the cached list by commodityId, then
                            // colorId, then sizeId. Matching sizes add the card's quantity to the
                            // size, its colour and its commodity totals.
                            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                if (mInvoiceProductLsit.get(i).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                    scannedCommodityCount1 = 1;
                                    for (int j = 0; j < finalDetailOrderCard.getDataEntities().size(); j++) {
                                        int scannedCommodityColorCount1 = 0;
                                        int colorId = finalDetailOrderCard.getDataEntities().get(j).colorId;
                                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == colorId) {
                                                scannedCommodityColorCount1 = 1;

                                                for (int l = 0; l < finalDetailOrderCard.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    int scannedCommodityColorSizeCount1 = 0;
                                                    int sizeId = finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).sizeId;
                                                    for (int m = 0; m < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); m++) {
                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).sizeId == sizeId) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            scannedCommodityColorSizeCount1 = 1;
                                                        }
                                                    }
                                                    // A size the cached colour lacks is appended only
                                                    // when its quantity is not zero, and the colour and
                                                    // commodity totals grow by that quantity.
                                                    if (scannedCommodityColorSizeCount1 == 0) {
                                                        if (finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity() != 0) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l));
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A colour the cached commodity lacks is appended whole,
                                        // and the commodity quantity grows by the colour's
                                        // quantity.
                                        if (scannedCommodityColorCount1 == 0) {
                                            mInvoiceProductLsit.get(i).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(j));
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getQuantity());

                                        }
                                    }
                                }
                            }
                            // A commodity not found in the cache is added as a new card.
                            if (scannedCommodityCount1 == 0) {
                                mInvoiceProductLsit.add(finalDetailOrderCard);
                            }

                            // The list is stored under saomiaoacache followed by the partition id,
                            // in both caches, so each partition keeps its own saved list.
                            if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                                CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                                CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                            }
                            // This refresh runs for each answered request. The refresh at the end
                            // of the method runs before any of these answers arrive.
                            refresh();

                        } else {
                            ToolDialog.setReponse(mContext, t.msg);
                        }
                    }
                },this));
            } else {
                    // Without getIds, the card is tagged with the partition and appended right
                    // away. There is no merge, so a commodity already in the list appears twice.
                    finalDetailOrderCard.setPartitionId(fenquId);
                mInvoiceProductLsit.add(finalDetailOrderCard);
                    if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                        CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                        CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                    }
            }

            }

        }

        // This runs once after the loop. When cards are waiting on commodityInfo, it shows the
        // list without them.
        refresh();
    }
}
