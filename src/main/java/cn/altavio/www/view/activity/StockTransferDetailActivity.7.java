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
import cn.altavio.www.view.modle.StockTransferModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private int warehouseId = -1;
    private StockTransferModRequest buyStorageMod;
    private int getIds = -1;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    /**
     * Groups the detail lines into order cards by commodity, color and size.
     * When getIds is set, the stock of the out warehouse is fetched for each
     * commodity and merged into the card before it joins mInvoiceProductLsit.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> commodityInventoryList) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < commodityInventoryList.size(); i++) {
            BuyTicketDetailResponse commodityInventorySearchResponse = commodityInventoryList.get(i);

            // Zero-quantity lines are skipped entirely, so they neither open a new card nor reset
            // the commodity/color/size trackers.
            if (commodityInventorySearchResponse.getQuantity() == 0) continue;

            // Grouping only merges consecutive lines: the list must already be ordered by
            // commodity, then color, then size, or one commodity yields several cards.
            if (commodityId == commodityInventorySearchResponse.getCommodityId()) {

                if (colorId == commodityInventorySearchResponse.getColorId()) {

                    // A repeated size right after the same size is dropped, not summed; only the
                    // first line's quantity for that size is kept.
                    if (sizeId != commodityInventorySearchResponse.getSizeId()) {
                        dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(commodityInventorySearchResponse.getSizeId(), commodityInventorySearchResponse.getQuantity(), 0));
                        sizeId = commodityInventorySearchResponse.getSizeId();
                    }

                } else {

                    // A new color starts a fresh child list and a new DataEntity on the current
                    // commodity's dataEntities, which the card built earlier still references, so
                    // the card sees the added color.
                    dataEntitiesChildren = new ArrayList<>();
                    dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(commodityInventorySearchResponse.getSizeId(), commodityInventorySearchResponse.getQuantity(), 0));
                    sizeId = commodityInventorySearchResponse.getSizeId();
                    colorId = commodityInventorySearchResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(commodityInventorySearchResponse.getColorId(),
                            dataEntitiesChildren, 0, -1, commodityInventorySearchResponse.getPrice(), 0);
                    dataEntity.price = commodityInventorySearchResponse.tagPrice;
                    if (getIds != -1) {
                        dataEntity.buyType = -1;
                        dataEntity.price = commodityInventorySearchResponse.tagPrice;
                    }
                    dataEntity.setDataEntities(dataEntitiesChildren);

                    dataEntities.add(dataEntity);
                }

            } else {

                // A new commodity resets both child and entity lists; the previous card keeps the
                // old list objects it was given.
                dataEntitiesChildren = new ArrayList<>();
                dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(commodityInventorySearchResponse.getSizeId(), commodityInventorySearchResponse.getQuantity(), 0));
                colorId = commodityInventorySearchResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(commodityInventorySearchResponse.getColorId(),
                        dataEntitiesChildren, 0, -1, commodityInventorySearchResponse.getPrice(), 0);
                dataEntity.price = commodityInventorySearchResponse.tagPrice;
                if (getIds != -1) {
                    dataEntity.buyType = -1;
                    dataEntity.price = commodityInventorySearchResponse.tagPrice;
                }
                dataEntity.setDataEntities(dataEntitiesChildren);
                sizeId = commodityInventorySearchResponse.getSizeId();
                // dataEntities is replaced here so later colors of this commodity land in this
                // card's list, not the previous card's.
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);

                ArrayList<Size> sizes = commodityInventorySearchResponse.getCommodity().sizes;
                ArrayList<Color> colors = commodityInventorySearchResponse.getCommodity().colors;
                ArrayList<Color> colors1 = new ArrayList<>();
                for (int j = 0; j < colors.size(); j++) {
                    if (colors.get(j).dataState == 1) {
                        colors1.add(colors.get(j));
                    }
                }
                // When no color has dataState 1, all colors are offered instead of an empty color
                // list.
                if (colors1.size() == 0) {
                    colors1.addAll(colors);
                }
                ArrayList<PictureResponse> picture = commodityInventorySearchResponse.getCommodity().pictures;
                double tagprice = commodityInventorySearchResponse.tagPrice;
                double price = commodityInventorySearchResponse.getPrice();
                commodityId = commodityInventorySearchResponse.getCommodityId();
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors1, picture,
                        commodityInventorySearchResponse.getCommodity().styleNumber,
                        tagprice, price, 0, 0.0, -1, dataEntities,
                        commodityInventorySearchResponse.getCommodityId());
                detailOrderCardListViewSource.tag = false;

                if (commodityInventorySearchResponse.commodity != null)
                    detailOrderCardListViewSource.commodityName = commodityInventorySearchResponse.commodity.commodityName;

                detailOrderCardListViewSource.price = tagprice;
                detailOrderCardListViewSource.setDataEntities(dataEntities);
                // With getIds set, the card is not added right away; it is added or merged only
                // inside the stock callback, so mInvoiceProductLsit fills asynchronously and in
                // response order, not list order.
                if (getIds != -1) {
                    detailOrderCardListViewSource.buyType = -1;
                    detailOrderCardListViewSource.price = tagprice;
                    detailOrderCardListViewSource.tag = false;
                    detailOrderCardListViewSource.setColors(colors1);
                    detailOrderCardListViewSource.setSizes(sizes);
                    CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
                    commodityInfoRequest.clientCategory = 4;
                    commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                    commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                    // Stock is queried against the out warehouse of buyStorageMod, which must be
                    // set before this runs or this line throws.
                    commodityInfoRequest.warehouseId = buyStorageMod.outWarehouseId;
                    commodityInfoRequest.commodityId = commodityId;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> respServerGlobalResponse) {
                            // ret 2 with errcode 3020508 sends the user back to LoginActivity,
                            // storing the message under "showErrorMsg" and clearing the activity
                            // stack first.
                            if (respServerGlobalResponse.ret == 2 && respServerGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", respServerGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (respServerGlobalResponse.errcode == 0) {
                                // For every stock row whose color matches a card color, the size
                                // child is swapped for one carrying the stock quantity as a
                                // string, so the card can show stock per size.
                                if (respServerGlobalResponse.data != null && respServerGlobalResponse.data.size() > 0) {
                                    for (int i = 0; i < respServerGlobalResponse.data.size(); i++) {
                                        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                                            if (respServerGlobalResponse.data.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).getColorId()) {
                                                //判断颜色
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren1 = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                                                // A color with no children gets a single child for
                                                // the stock size with quantity 0, and later stock
                                                // rows for that color reuse the new list.
                                                if (dataEntitiesChildren1 == null || dataEntitiesChildren1.size() == 0){
                                                    dataEntitiesChildren1 = new ArrayList<>();
                                                    String str = "" + respServerGlobalResponse.data.get(i).getQuantity();
                                                    dataEntitiesChildren1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                            respServerGlobalResponse.data.get(i).getSizeId(), 0, 0, str));
                                                    detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntitiesChildren1);
                                                    continue;
                                                }
                                                // 同尺码的子项换成带库存的新子项，保留原数量；没有同尺码时追加
                                                String str = "" + respServerGlobalResponse.data.get(i).getQuantity();
                                                // children is rebuilt every pass, so after the loop
                                                // it holds a fresh child for the stock size; it is
                                                // appended only when no existing child had that
                                                // size. If the child list were empty the loop would
                                                // not run, but that case is handled above.
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                                                int quantitys = 0;
                                                for (int k = 0; k < dataEntitiesChildren1.size(); k++) {
                                                    children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                            respServerGlobalResponse.data.get(i).getSizeId(), 0, 0, str);
                                                    // Matching children keep their ordered quantity and
                                                    // flag, and only the stock string changes. Every
                                                    // child of that size is replaced, not only the
                                                    // first.
                                                    if (dataEntitiesChildren1.get(k).getSizeId() == respServerGlobalResponse.data.get(i).getSizeId()) {
                                                        quantitys++;
                                                        children.flag = dataEntitiesChildren1.get(k).flag;
                                                        children.setQuantity(dataEntitiesChildren1.get(k).getQuantity());
                                                        dataEntitiesChildren1.set(k, children);
                                                    }
                                                }
                                                if (quantitys == 0) {
                                                    dataEntitiesChildren1.add(children);
                                                }
                                                detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntitiesChildren1);
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = -1;
                                            }

                                        }
                                    }
                                }
                                // quantity works as a found flag: 1 means a card for this
                                // commodity already exists and this one is merged into it rather
                                // than added.
                                int quantity = 0;
                                // Merging is needed because two responses for the same commodity
                                // can arrive, for example when its lines were not contiguous and
                                // it got two cards.
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                        quantity = 1;
                                        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                                            // 取出来当前行的颜色
                                            int color = detailOrderCardListViewSource.getDataEntities().get(j).colorId;
                                            // 进入订货单里面看是否有当前颜色
                                            int flag = 0;
                                            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                                // 订货单 如果有这个颜色走if
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == color) {
                                                    flag = 1;
                                                    // 取出来当前颜色的所有尺码数量
                                                    for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().size(); n++) {
                                                        int sizeId = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).sizeId;
                                                        int childrenflag = 0;
                                                        for (int m = 0; m < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); m++) {
                                                            // 订货单这个颜色有与当前尺码相同的尺码
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).sizeId == sizeId) {
                                                                // 直接累加当前尺码的数量
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).
                                                                        setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).getQuantity() +
                                                                                detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());
                                                                // 订货单颜色里面的数量累加


                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k)
                                                                        .setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() +
                                                                                detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());
                                                                // 订货单数量累加
                                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() +
                                                                        detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());

                                                                childrenflag = 1;
                                                            }
                                                        }
                                                        // A size missing from the existing color is appended
                                                        // by reference and counted only when its quantity is
                                                        // nonzero; zero-quantity stock-only sizes are not
                                                        // carried over.
                                                        if (childrenflag == 0) {
                                                            if (detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity() != 0) {
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n));
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k)
                                                                        .setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() +
                                                                                detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());

                                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() +
                                                                        detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A color missing from the existing card is appended
                                            // whole, and its color-level quantity is added to the
                                            // card total.
                                            if (flag == 0) {
                                                mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(j));
                                                // 累加当前订货单总数
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() +
                                                        detailOrderCardListViewSource.getDataEntities().get(j).getQuantity());
                                            }
                                        }
                                    }
                                }
                                // Only a commodity not yet in the list is added as a new card.
                                if (quantity == 0) {
                                    mInvoiceProductLsit.add(detailOrderCardListViewSource);
                                }
                               // The list is refreshed after each response, so the view updates
                               // once per commodity as stock arrives.
                               refresh();

                            } else {
                                // 失败
                                ToolDialog.setReponse(mContext, respServerGlobalResponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else {
                    // Without getIds the card is added at once with no stock data and no merging,
                    // so a commodity split across non-contiguous lines appears as separate cards.
                    mInvoiceProductLsit.add(detailOrderCardListViewSource);
                }
            }
        }
    }

    /**
     * Returns the tag price, matching the tag price that is also used as the card price above.
     */
    private double getPrice(DetailOrderCardListViewSource detailCardListViewSource) {
        return detailCardListViewSource.getTagPrice();
    }

}
