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

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private int warehouseId = -1, getIds = -1;
    private StockTakeModRequest buyStorageMod;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int fenquId = 0;
    private String saomiaoacache = null;

    /**
     * Groups a flat list of stocktake detail rows into product cards: one card per commodity, one
     * color entry per color, one size child per size. Grouping only works if rows arrive sorted by
     * commodity, then color, then size; a commodity that reappears after another one starts a new
     * card.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> result) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntities5 = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildreen = new ArrayList<>();
        int currentCommodityId = -1, tempCommodityId = -1;
        int currentColorId = -1, tempColorId = -1;
        int currentSizeId = -1, tempSizeId = -1;
        // The temp ids hold the commodity, color and size of the previous row. Each row either
        // adds a size to the current color, opens a new color under the current commodity, or
        // opens a new commodity card.
        for (int i = 0; i < result.size(); i++) {
            BuyTicketDetailResponse dataOneBean = result.get(i);
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren;
            DetailOrderCardListViewSource.DataEntity dataEntity;
            double currentCommodityPrice = dataOneBean.getPrice();
            currentCommodityId = dataOneBean.getCommodityId();
            currentColorId = dataOneBean.getColorId();
            currentSizeId = dataOneBean.getSizeId();
            if (tempCommodityId == currentCommodityId) {
                if (tempColorId == currentColorId) {
                    // A row that repeats the previous commodity, color and size is dropped, so
                    // only the first row of each such run is kept.
                    if (currentSizeId != tempSizeId) {
                        tempSizeId = currentSizeId;
                        dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(currentSizeId, dataOneBean.stocktake, 0);
                        // When getIds is -1 or 9, the counted quantity stays at the constructor's
                        // value and zero is set to 1 if that quantity is 0. For any other getIds,
                        // the row's quantity is copied in and zero is forced to 0.
                        if (getIds != 9 && getIds != -1) {
                            dataEntityChildren.setQuantity(dataOneBean.quantity);
                            dataEntityChildren.zero = 0;
                        } else {
                            if (dataEntityChildren.quantity == 0) {
                                dataEntityChildren.zero = 1;
                            }
                        }
                        mDataEntityChildreen.add(dataEntityChildren);
                    }
                } else {
                    // A new color starts a fresh child list. The previous color's entry keeps its
                    // own list, so rows added later cannot leak into it.
                    mDataEntityChildreen = new ArrayList<>();
                    tempColorId = currentColorId;
                    tempSizeId = currentSizeId;
                    dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(currentSizeId, dataOneBean.stocktake, 0);
                    if (getIds != 9 && getIds != -1) {
                        dataEntityChildren.setQuantity(dataOneBean.quantity);
                        dataEntityChildren.zero = 0;
                    } else {
                        if (dataEntityChildren.quantity == 0) {
                            dataEntityChildren.zero = 1;
                        }
                    }
                    mDataEntityChildreen.add(dataEntityChildren);
                    dataEntity = new DetailOrderCardListViewSource.DataEntity(currentColorId,
                            mDataEntityChildreen, 0, dataOneBean.getPrice(),
                            0);
                    // When getIds is set, each color entry takes the stocktake type and has its
                    // price set to -1.0. That price also feeds the amount total below.
                    if (getIds != -1) {
                        dataEntity.buyType = buyStorageMod.stocktakeType;
                        dataEntity.price = -1.0;
                    }
                    dataEntity.setDataEntities(mDataEntityChildreen);
                    mDataEntities5.add(dataEntity);
                }
            } else {
                mDataEntityChildreen = new ArrayList<>();
                tempCommodityId = currentCommodityId;
                tempColorId = currentColorId;
                tempSizeId = currentSizeId;
                dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(currentSizeId, dataOneBean.stocktake, 0);
                if (getIds != 9 && getIds != -1) {
                    dataEntityChildren.setQuantity(dataOneBean.quantity);
                    dataEntityChildren.zero = 0;
                } else {
                    if (dataEntityChildren.quantity == 0) {
                        dataEntityChildren.zero = 1;
                    }
                }
                mDataEntityChildreen.add(dataEntityChildren);
                dataEntity = new DetailOrderCardListViewSource.DataEntity(currentColorId,
                        mDataEntityChildreen,
                        0, dataOneBean.getPrice(),
                        0);
                if (getIds != -1) {
                    dataEntity.buyType = buyStorageMod.stocktakeType;
                    dataEntity.price = -1.0;
                }
                dataEntity.setDataEntities(mDataEntityChildreen);
                // The color list is replaced for every new commodity, so each card owns only its
                // own colors. Later colors of this commodity are added to this same list through
                // mDataEntities5.
                mDataEntities5 = new ArrayList<>();
                mDataEntities5.add(dataEntity);
                // Sizes, colors, pictures, style number and tag price are read from the commodity
                // of the first row in the group. Later rows of the same commodity are not checked
                // against it.
                ArrayList<Size> mSize = dataOneBean.getCommodity().sizes;
                // 只保留可用的颜色，没有可用颜色时使用全部颜色
                ArrayList<Color> mColorTemp = dataOneBean.getCommodity().colors;
                ArrayList<Color> mColor = new ArrayList<>();
                for (int a = 0; a < mColorTemp.size(); a++) {
                    if (mColorTemp.get(a).dataState == 1)
                        mColor.add(mColorTemp.get(a));
                }
                // Example: colors with dataState 1, 0 and 0 leave one color. If all three are 0,
                // the filtered list is empty, so a copy of the full list is used.
                if (mColor.size() == 0) {
                    mColor = new ArrayList<>(mColorTemp);
                }
                ArrayList<PictureResponse> mPictures = dataOneBean.getCommodity().pictures;
                String mType = dataOneBean.getCommodity().styleNumber;
                double mCommodityPrice = dataOneBean.commodity.tagPrice;
                currentCommodityId = dataOneBean.getCommodityId();
                DetailOrderCardListViewSource mDetailOrder;
                mDetailOrder = new
                        DetailOrderCardListViewSource(mSize,
                        mColor,
                        mPictures, mType, mCommodityPrice, currentCommodityPrice, 0, 0.0, buyStorageMod.stocktakeType, mDataEntities5, dataOneBean.getCommodityId());
                // Type 2 is labelled as a spot check, and every other type as a full count.
                if (buyStorageMod.stocktakeType == 2) {
                    mDetailOrder.setCategoryName("抽盘");
                } else {
                    mDetailOrder.setCategoryName("全盘");
                }
                mDetailOrder.setSeason(dataOneBean.getCommodity().season);
                mDetailOrder.setYears(dataOneBean.getCommodity().getYears());
                mDetailOrder.setCategoryId(dataOneBean.getCommodity().getCategoryId());
                mDetailOrder.setBrandId(dataOneBean.getCommodity().getBrandId());
                mDetailOrder.tag = false;
                mDetailOrder.setDataEntities(mDataEntities5);
                // With getIds set, the card is not added right away. It is merged only after the
                // stock lookup returns, so cards may land in mInvoiceProductLsit out of row order
                // and after the final refresh() call below.
                if (getIds != -1) {
                    mDetailOrder.buyType = buyStorageMod.stocktakeType;
                    mDetailOrder.tag = false;
                    CommodityInfoRequest param = new CommodityInfoRequest();
                    param.clientCategory = 4;
                    param.clientVersion = ToolSysEnv.getVersionName();
                    param.sessionId = ToolFile.getString("sp_user_session");
                    param.warehouseId = buyStorageMod.warehouseId;
                    param.commodityId = currentCommodityId;
                    // One commodityInfo request is sent per commodity card. The callback captures
                    // this card's mDetailOrder and fills in stock per color and size for the
                    // chosen warehouse.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(param),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new
                                    SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> result) {
                                            // This ret/errcode pair sends the user back to the
                                            // login screen. The server message is saved under
                                            // "showErrorMsg", the activity stack is cleared, and
                                            // the top activity is finished.
                                            if (result.ret == 2 && result.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                                        result.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (result.errcode == 0) {
                                                if (result.data != null && result.data.size() > 0) {
                                                    for (int m = 0; m < result.data.size(); m++) {
                                                        for (int n = 0; n < mDetailOrder.getDataEntities().size(); n++) {
                                                            // Server rows are matched to color entries by color
                                                            // id. Rows whose color is not already on the card
                                                            // are ignored.
                                                            if (result.data.get(m).getColorId() == mDetailOrder.getDataEntities().get(n).getColorId()) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> ccc = mDetailOrder.getDataEntities().get(n).getDataEntities();
                                                                // A color with no size children gets a single child
                                                                // built from the server row. Its counted quantity
                                                                // starts at 0, and its stock is the server quantity
                                                                // converted to text.
                                                                if (ccc == null || ccc.size() == 0) {
                                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> bbb = new ArrayList<>();
                                                                    String stock = result.data.get(m).getQuantity() + "";
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren ddd = new
                                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                                            result.data.get(m).getSizeId(), (int) 0, (int) 0,
                                                                            stock);
                                                                    ddd.setZero(0);
                                                                    bbb.add(ddd);
                                                                    mDetailOrder.getDataEntities().get(n).setDataEntities(bbb);
                                                                } else {
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren childrenSon = null;
                                                                    String stock = result.data.get(m).getQuantity() + "";
                                                                    int ass = 0;
                                                                    // Each matching size is replaced with a new child
                                                                    // that carries the server stock but keeps the old
                                                                    // flag, counted quantity and zero marker. If no size
                                                                    // matches, the last child built in this loop is
                                                                    // appended, and it holds this row's size and stock.
                                                                    for (int x = 0; x < ccc.size(); x++) {
                                                                        childrenSon = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                                                result.data.get(m).getSizeId(), 0, 0,
                                                                                stock);
                                                                        if (ccc.get(x).getSizeId() == result.data.get(m).getSizeId()) {
                                                                            ass++;
                                                                            childrenSon.flag = ccc.get(x).flag;
                                                                            childrenSon.setQuantity(ccc.get(x).getQuantity());
                                                                            childrenSon.setZero(ccc.get(x).getZero());
                                                                            ccc.set(x, childrenSon);
                                                                        }
                                                                    }
                                                                    if (ass == 0) {
                                                                        ccc.add(childrenSon);
                                                                    }
                                                                    mDetailOrder.getDataEntities().get(n).setDataEntities(ccc);
                                                                    mDetailOrder.getDataEntities().get(n).buyType = buyStorageMod.stocktakeType;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Example: color quantities of 3 and 2 at price 10.0
                                                // give a quantity of 5 and an amount of 50.0. With
                                                // price set to -1.0 above, the same counts give
                                                // -50.0.
                                                double tt = 0;
                                                int aa = 0;
                                                for (int h = 0; h < mDetailOrder.getDataEntities().size(); h++) {
                                                    aa += mDetailOrder.getDataEntities().get(h).getQuantity();
                                                    tt += (mDetailOrder.getDataEntities().get(h).getQuantity() * mDetailOrder.getDataEntities().get(h).getPrice());
                                                }
                                                mDetailOrder.setAmount(tt);
                                                mDetailOrder.setQuantity(aa);


                                                mDetailOrder.setPartitionId(fenquId);
                                                if (buyStorageMod.stocktakeType == 2) {
                                                    mDetailOrder.setCategoryName("抽盘");
                                                } else {
                                                    mDetailOrder.setCategoryName("全盘");
                                                }
                                                // Merges into an existing card for the same
                                                // commodity; otherwise the card is appended. For a
                                                // size already present, the new counted quantity is
                                                // added to the size, to its color and to the card. A
                                                // new size is added only if its quantity is nonzero.
                                                // A new color is attached whole, and only the card
                                                // total is raised.
                                                boolean isExit = false;
                                                for (int g = 0; g < mInvoiceProductLsit.size(); g++) {
                                                    if (mInvoiceProductLsit.get(g).getCommodityId() == mDetailOrder.getCommodityId()) {// 看看数组中是否存在该商品
                                                        for (int x = 0; x < mDetailOrder.getDataEntities().size(); x++) {// 存在的话继续查询其中是否有该颜色
                                                            int xx = mDetailOrder.getDataEntities().get(x).colorId;
                                                            boolean isExitColor = false;
                                                            for (int y = 0; y < mInvoiceProductLsit.get(g).getDataEntities().size(); y++) {
                                                                if (mInvoiceProductLsit.get(g).getDataEntities().get(y).colorId == xx) {
                                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> cccc = mDetailOrder.getDataEntities().get(x).getDataEntities();
                                                                    for (int z = 0; z < cccc.size(); z++) {// 检查每一个尺码
                                                                        int zz = cccc.get(z).sizeId;
                                                                        boolean isSizeExits = false;
                                                                        for (int xxzz = 0; xxzz < mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().size(); xxzz++) {
                                                                            if (mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().get(xxzz).sizeId == zz) {
                                                                                isSizeExits = true;
                                                                                // Quantities accumulate, so receiving the same card
                                                                                // twice doubles the counts. The stored amount is not
                                                                                // recalculated here.
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().get(xxzz).setQuantity(mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().get(xxzz).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(g).getDataEntities().get(y).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                                mInvoiceProductLsit.get(g).setQuantity(mInvoiceProductLsit.get(g).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                            }

                                                                        }
                                                                        if (!isSizeExits) {
                                                                            if (mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity() != 0) {
                                                                                // The child object is shared with mDetailOrder, not
                                                                                // copied.
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().add(mDetailOrder.getDataEntities().get(x).getDataEntities().get(z));
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(g).getDataEntities().get(y).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                                mInvoiceProductLsit.get(g).setQuantity(mInvoiceProductLsit.get(g).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                            }
                                                                        }

                                                                    }
                                                                    isExitColor = true;
                                                                }
                                                            }
                                                            if (!isExitColor) {// 未找到该颜色
                                                                mInvoiceProductLsit.get(g).getDataEntities().add(mDetailOrder.getDataEntities().get(x));
                                                                mInvoiceProductLsit.get(g).setQuantity(mInvoiceProductLsit.get(g).getQuantity() +
                                                                        mDetailOrder.getDataEntities().get(x).getQuantity());
                                                            }
                                                        }

                                                        isExit = true;
                                                    }
                                                }
                                                if (!isExit) { // 未找到该商品
                                                    mInvoiceProductLsit.add(mDetailOrder);
                                                }
                                                // Both caches are keyed by saomiaoacache plus the
                                                // partition id. A null saomiaoacache gives a key
                                                // that starts with "null". Each save writes the
                                                // whole list for every partition, not only this
                                                // card.
                                                if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                                                    CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                                                    CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                                                }
                                                refresh();
                                            } else {
                                                ToolDialog.setReponse(mContext, result.msg);
                                            }
                                        }
                                    },
                                    NewStockTakeDetailActivity.this));
                } else {
                    // Without getIds, the card is appended with no merge and no stock lookup. A
                    // commodity already in the list therefore appears twice.
                    mDetailOrder.setPartitionId(fenquId);
                    mInvoiceProductLsit.add(mDetailOrder);
                    if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                        CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                        CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                    }
                }
            }
        }
        // This refresh shows only the cards added synchronously. Cards still waiting on the
        // network call refresh again from the callback.
        refresh();
    }
}
