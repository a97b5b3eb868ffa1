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
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    /**
     * Stays -1 until a warehouse is chosen. The commodityInfo request takes its warehouse from
     * saleRecedeModRequest, not from this field.
     */
    private int warehouseId = -1;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private SaleRecedeModRequest saleRecedeModRequest;

    /**
     * Groups the ticket lines by commodity, color and size into detail order cards.
     * When getIds is set, the commodity info is fetched for each card and the result
     * is merged into mInvoiceProductLsit; otherwise the card is added directly.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> datas) {
        ArrayList<DetailOrderCardListViewSource.DataEntity>dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>dataEntityChildren = new ArrayList<>();
        int tempCommodityId = -1;
        int tempColorId = -1;
        int tempSizeId = -1;
        for (int i = 0; i < datas.size(); i++) {
            BuyTicketDetailResponse buyTicketDetailResponse = datas.get(i);
            ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().sizes;
            ArrayList<Color> colors = buyTicketDetailResponse.getCommodity().colors;
            ArrayList<Color> mColor = new ArrayList<>();
            for (int p = 0; p < colors.size(); p++) {
                if (colors.get(p).dataState == 1) {
                    mColor.add(colors.get(p));
                }
            }
            ArrayList<PictureResponse> pictures = buyTicketDetailResponse.getCommodity().pictures;
            double tagPrice = buyTicketDetailResponse.tagPrice;
            double stockPrice = buyTicketDetailResponse.getPrice();
            // Lines with zero quantity are skipped and leave the grouping state unchanged, so the
            // next nonzero line is still compared against the last kept line.
            if (buyTicketDetailResponse.getQuantity() == 0) {

            } else {
                // Grouping only works when datas is sorted by commodity, then color, then size: a
                // commodity or color that shows up again after a different one starts a new card
                // or group instead of joining the earlier one.
                if (tempCommodityId == buyTicketDetailResponse.getCommodityId()) {
                    if (tempColorId == buyTicketDetailResponse.getColorId()) {
                        // A line whose size equals the previous line's size, within the same
                        // commodity and color, is dropped, so its quantity is never counted.
                        if (tempSizeId == buyTicketDetailResponse.getSizeId()) {

                        } else {
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                            dataEntityChildren.add(children);
                            tempSizeId = buyTicketDetailResponse.getSizeId();
                        }
                    } else {
                        // A new color starts a fresh children list. The old list stays attached to
                        // the previous DataEntity, so reassigning it here does not alter groups
                        // already built.
                        dataEntityChildren = new ArrayList<>();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                        dataEntityChildren.add(children);
                        tempSizeId = buyTicketDetailResponse.getSizeId();
                        tempColorId = buyTicketDetailResponse.getColorId();
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildren, 0, buyTicketDetailResponse.getBuyType(), buyTicketDetailResponse.getPrice(), 0);
                        if (getIds != -1) {
                            dataEntity.price = -1.0;
                        }
                        dataEntity.setDataEntities(dataEntityChildren);
                        dataEntities.add(dataEntity);
                    }
                } else {
                    dataEntityChildren = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                    dataEntityChildren.add(children);
                    tempColorId = buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildren, 0, buyTicketDetailResponse.getBuyType(), buyTicketDetailResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataEntity.price = -1.0;
                    }
                    // When getIds is set, the price of each color group is blanked to -1.0 here
                    // and filled in again by the commodityInfo callback, which recomputes it with
                    // getPrice(finalDetailOrderCard).
                    dataEntity.setDataEntities(dataEntityChildren);
                    tempSizeId = buyTicketDetailResponse.getSizeId();
                    // A new commodity starts a fresh dataEntities list for its own card. Cards
                    // created earlier keep a reference to their own list, so they are not
                    // affected.
                    dataEntities = new ArrayList<>();
                    dataEntities.add(dataEntity);
                    tempCommodityId = buyTicketDetailResponse.getCommodityId();
                    // The card is created as soon as its commodity first appears. Colors and sizes
                    // from later lines are added to the same dataEntities and children lists, so
                    // the card grows after it has been built.
                    DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(sizes, mColor, pictures, buyTicketDetailResponse.getCommodity().styleNumber, tagPrice, stockPrice, 0, 0.0, buyTicketDetailResponse.getBuyType(), dataEntities, buyTicketDetailResponse.getCommodityId());

                    finalDetailOrderCard.tag = false;
                    if (buyTicketDetailResponse.commodity != null) {
                      finalDetailOrderCard.commodityName = buyTicketDetailResponse.commodity.commodityName;
                    }
                    finalDetailOrderCard.setDataEntities(dataEntities);
                    if (getIds != -1) {
                        finalDetailOrderCard.price = -1.0;
                        finalDetailOrderCard.tag = false;

                        // The request is sent while the loop is still running, when the card holds
                        // only the first line. Because the response arrives asynchronously, it
                        // normally sees all groups that the rest of the loop added to
                        // dataEntities. Each card sends its own request, so the order in which
                        // cards enter mInvoiceProductLsit follows the order the responses arrive,
                        // not the order of datas.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleRecedes + "", saleRecedeModRequest.warehouseId + "", saleRecedeModRequest.suppcustId + "", tempCommodityId + "", "", prop + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> response) {
                                // This error code is handled as a session end: the message is
                                // stored for the login screen, the activity stack is cleared, and
                                // LoginActivity is started from whatever activity is on top.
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
                                        // From this point the server data replaces the prices,
                                        // pictures, colors and sizes that were taken from the
                                        // ticket line, and the buy type is set to the request's
                                        // recedeType.
                                        finalDetailOrderCard.setBuyType(saleRecedeModRequest.recedeType);
                                        finalDetailOrderCard.setCostPrice(response.data.getCostPrice());
                                        finalDetailOrderCard.setBuyoutPrice(response.data.getBuyoutPrice());
                                        finalDetailOrderCard.setProxyPrice(response.data.getProxyPrice());
                                        finalDetailOrderCard.setRetailPrice(response.data.getRetailPrice());
                                        finalDetailOrderCard.setExtendPrice(response.data.getExtendPrice());
                                        finalDetailOrderCard.setExchangePrice(response.data.getExchangePrice());
                                        finalDetailOrderCard.setWholesalePrice(response.data.getWholesalePrice());
                                        finalDetailOrderCard.setOrderPrice(response.data.getOrderPrice());
                                        finalDetailOrderCard.setSupplyPrice(response.data.getSupplyPrice());
                                        finalDetailOrderCard.setPictures(response.data.getPictures());
                                        finalDetailOrderCard.setColors(response.data.getColors());
                                        finalDetailOrderCard.setSizes(response.data.getSizes());
                                        finalDetailOrderCard.tagPrice = response.data.tagPrice;
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> strings = new ArrayList<>();
                                        for (DetailOrderCardListViewSource.DataEntity string : finalDetailOrderCard.getDataEntities()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> strings1 = new ArrayList<>();
                                            int m = 0;
                                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren string1 : string.getDataEntities()) {
                                                // Children with zero quantity are dropped during the
                                                // rebuild, and m adds up the quantity of each color.
                                                // For example, sizes with quantities 2, 0 and 3 give
                                                // two children and m = 5.
                                                if (string1.getQuantity() == 0) {

                                                } else {
                                                    m += string1.getQuantity();
                                                    strings1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(string1.sizeId, string1.getQuantity(), string.flag));
                                                }
                                            }
                                            // Every color is given the same price from
                                            // getPrice(finalDetailOrderCard), with -1 as its buy
                                            // type, and its flag is copied onto each child.
                                            strings.add(new DetailOrderCardListViewSource.DataEntity(string.colorId, strings1, m, -1, getPrice(finalDetailOrderCard), string.flag));
                                        }
                                        finalDetailOrderCard.setDataEntities(strings);
                                        double amount1 = 0;
                                        int quantity = 0;
                                        for (int a = 0; a < finalDetailOrderCard.getDataEntities().size(); a++) {
                                            quantity += finalDetailOrderCard.getDataEntities().get(a).getQuantity();
                                            // The amount is the sum over colors of quantity times
                                            // price. For example, 5 at 20.0 plus 3 at 20.0 gives
                                            // quantity 8 and amount 160.0.
                                            amount1 += finalDetailOrderCard.getDataEntities().get(a).getQuantity() * finalDetailOrderCard.getDataEntities().get(a).getPrice();
                                        }
                                        finalDetailOrderCard.setAmount(amount1);
                                        finalDetailOrderCard.setQuantity(quantity);
                                        sourceContact(response.data.contacts,finalDetailOrderCard);
                                        boolean yesNo = false;
                                        // When mInvoiceProductLsit already holds a card for this
                                        // commodity, the new quantities are merged into it and
                                        // this card is not added. Matching sizes have their
                                        // quantity added, and unknown colors or sizes are
                                        // appended. The quantity is raised at the size, color and
                                        // card level together so the three totals stay consistent.
                                        for (int s = 0; s < mInvoiceProductLsit.size(); s++) {
                                            if (mInvoiceProductLsit.get(s).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                yesNo = true;
                                                for (int q = 0; q < finalDetailOrderCard.getDataEntities().size(); q++) {

                                                    int colorId = finalDetailOrderCard.getDataEntities().get(q).colorId;
                                                    boolean colorYesno = false;
                                                    for (int w = 0; w < mInvoiceProductLsit.get(s).getDataEntities().size(); w++) {
                                                        if (mInvoiceProductLsit.get(s).getDataEntities().get(w).colorId == colorId) {
                                                            colorYesno = true;

                                                            for (int e = 0; e < finalDetailOrderCard.getDataEntities().get(q).getDataEntities().size(); e++) {
                                                                int sizeId = finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).sizeId;
                                                                boolean sizeYesNo = false;
                                                                for (int r = 0; r < mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().size(); r++) {
                                                                    // No break follows a match, so if the existing color
                                                                    // holds a size more than once, every copy receives
                                                                    // the quantity.
                                                                    if (mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().get(r).sizeId == sizeId) {
                                                                        sizeYesNo = true;
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().get(r).setQuantity(mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().get(r).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).setQuantity(mInvoiceProductLsit.get(s).getDataEntities().get(w).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                        // Only the quantity is updated during a merge. The
                                                                        // amount of the existing card is not recalculated
                                                                        // here.
                                                                        mInvoiceProductLsit.get(s).setQuantity(mInvoiceProductLsit.get(s).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                    }
                                                                }
                                                                if (!sizeYesNo) {
                                                                    if (finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity() != 0) {
                                                                        // The child object itself is shared with the
                                                                        // existing card, not copied.
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e));
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).setQuantity(mInvoiceProductLsit.get(s).getDataEntities().get(w).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                        mInvoiceProductLsit.get(s).setQuantity(mInvoiceProductLsit.get(s).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                    if (!colorYesno) {
                                                        mInvoiceProductLsit.get(s).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q));
                                                        mInvoiceProductLsit.get(s).setQuantity(mInvoiceProductLsit.get(s).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getQuantity());
                                                    }
                                                }

                                            }
                                        }
                                        if (!yesNo) {
                                            mInvoiceProductLsit.add(finalDetailOrderCard);
                                        }
                                        refresh();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }
                        }, this));

                    } else {
                        // When getIds is -1 no server lookup is made, and the card goes straight
                        // into mInvoiceProductLsit with the ticket prices. These cards are
                        // appended without any merge check.
                        mInvoiceProductLsit.add(finalDetailOrderCard);
                    }
                }
            }
        }
    }

    /**
     * -1 means no lookup. Any other value turns on the price blanking and the commodityInfo
     * request in setDetailCardAdapter5.
     */
    private int getIds = -1;
    private boolean prop = false;
}
