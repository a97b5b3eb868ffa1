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
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private BuyRecaskModRequest buyRecedeModRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int supplierId = -1;
    private int getIds = -1;


    /**
     * Groups the detail rows into one card per commodity, with one entry per color and one child
     * per size. It relies on rows with the same commodity and color being next to each other. For
     * example, rows (A,red,S,2) (A,red,M,1) (A,blue,S,4) (B,red,S,1) give card A with red {S:2,
     * M:1} and blue {S:4}, then card B with red {S:1}. If commodity A shows up again after B, A
     * gets a second, separate card.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> ds) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> datas;
        datas = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
        // jj, jj2 and jj3 hold the commodity, color and size ids of the last row that was kept.
        // Each is -1 until the first row is kept.
        int jj = -1;
        int jj2 = -1;
        int jj3 = -1;

        for (int i = 0; i < ds.size(); i++) {
            BuyTicketDetailResponse detail = ds.get(i);
            ArrayList<Size> sizes = ds.get(i).getCommodity().sizes;
            ArrayList<Color> mColors = ds.get(i).getCommodity().colors;
            // Only colors with dataState 1 are offered on the card.
            ArrayList<Color> mColors2 = new ArrayList<>();
            for (int j = 0; j < mColors.size(); j++) {
                if (mColors.get(j).dataState == 1) {
                    mColors2.add(mColors.get(j));
                }
            }

            ArrayList<PictureResponse> mGoodsPictItems = ds.get(i).getCommodity().pictures;

            double tagPrice = ds.get(i).tagPrice;
            double price = ds.get(i).getPrice();
            // Rows with zero quantity are skipped completely and do not move the jj trackers.
            if (detail.getQuantity() != 0) {
                if (jj == detail.getCommodityId()) {
                    if (jj2 == detail.getColorId()) {
                        // Only a size equal to the one just before it is skipped. Its quantity is
                        // dropped, not added to that size.
                        if (jj3 != detail.getSizeId()) {
                            children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0));
                            jj3 = detail.getSizeId();
                        }
                    } else {
                        // A new color under the same commodity gets its own children list. Its
                        // entry is added to the datas list that was passed to this commodity's
                        // card.
                        children = new ArrayList<>();
                        children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0));
                        jj3 = detail.getSizeId();
                        jj2 = detail.getColorId();
                        DetailOrderCardListViewSource.DataEntity data = new DetailOrderCardListViewSource.DataEntity(detail.getColorId(), children, 0, detail.getBuyType(), detail.getPrice(), 0);
                        // When getIds is set, price is forced to -1. The callback later replaces
                        // these entries.
                        if (getIds != -1) {
                            data.price = -1;
                        }
                        data.setDataEntities(children);
                        datas.add(data);
                    }
                } else {
                    children = new ArrayList<>();
                    children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0));
                    jj2 = detail.getColorId();
                    DetailOrderCardListViewSource.DataEntity data = new DetailOrderCardListViewSource.DataEntity(detail.getColorId(), children, 0, detail.getBuyType(), detail.getPrice(), 0);
                    if (getIds != -1) {
                        data.price = -1;
                    }
                    data.setDataEntities(children);
                    jj3 = detail.getSizeId();
                    // Each commodity starts a new datas list, so the next commodity's colors do
                    // not go into the previous card's list.
                    datas = new ArrayList<>();
                    datas.add(data);
                    jj = detail.getCommodityId();
                    DetailOrderCardListViewSource card = new DetailOrderCardListViewSource(
                            sizes,
                            mColors2,
                            mGoodsPictItems, ds.get(i).getCommodity().styleNumber, tagPrice, price, 0, 0, detail.getBuyType(), datas, detail.getCommodityId());
                    card.tag = false;
                    if (detail.commodity != null) {
                        card.commodityName = detail.commodity.commodityName;
                    }

                    card.setDataEntities(datas);
                    // This final copy is what the response callback below captures.
                    DetailOrderCardListViewSource finalDetailOrderCard = card;
                    // When getIds is set, the card is not added to the list here. It is added only
                    // in the callback, once commodityInfo succeeds. If the call returns another
                    // error code, the card is never added.
                    if (getIds != -1) {
                        finalDetailOrderCard.price = -1;

                        finalDetailOrderCard.tag = false;


                        // jj already holds this row's commodity id when the arguments are built.
                        // In this mode buyRecedeModRequest must not be null.
                        RetrofitManager.getInstance().toSubscribe(
                                RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyRecask + "", "0", buyRecedeModRequest.supplierId + "", jj + "", "", buyRecedeModRequest.isProp + ""),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CommodityResponse> commodityResponse) {
                                        // For this ret/errcode pair, the message is saved under
                                        // "showErrorMsg", the activity stack is cleared, and the
                                        // top activity opens LoginActivity and then finishes.
                                        if (commodityResponse.ret == 2 && commodityResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else {
                                            if (commodityResponse.errcode == 0) {
                                                // The server's commodity data replaces the prices,
                                                // pictures, colors and sizes on the card. These
                                                // colors are not filtered by dataState.
                                                finalDetailOrderCard.setBuyType(buyRecedeModRequest.recedeType);
                                                finalDetailOrderCard.setCostPrice(commodityResponse.data.getCostPrice());
                                                finalDetailOrderCard.setBuyoutPrice(commodityResponse.data.getBuyoutPrice());
                                                finalDetailOrderCard.setProxyPrice(commodityResponse.data.getProxyPrice());
                                                finalDetailOrderCard.setRetailPrice(commodityResponse.data.getRetailPrice());
                                                finalDetailOrderCard.setExtendPrice(commodityResponse.data.getExtendPrice());
                                                finalDetailOrderCard.setExchangePrice(commodityResponse.data.getExchangePrice());
                                                finalDetailOrderCard.setWholesalePrice(commodityResponse.data.getWholesalePrice());
                                                finalDetailOrderCard.setOrderPrice(commodityResponse.data.getOrderPrice());
                                                finalDetailOrderCard.setSupplyPrice(commodityResponse.data.getSupplyPrice());
                                                finalDetailOrderCard.setPictures(commodityResponse.data.getPictures());
                                                finalDetailOrderCard.setColors(commodityResponse.data.getColors());
                                                finalDetailOrderCard.setSizes(commodityResponse.data.getSizes());
                                                finalDetailOrderCard.tagPrice = commodityResponse.data.tagPrice;
                                                ArrayList<DetailOrderCardListViewSource.DataEntity> sourceData = new ArrayList<>();
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizes1;
                                                int sumquatity;
                                                // Rebuilds each color entry from the card's current
                                                // entries. Zero-quantity sizes are dropped, the
                                                // color quantity is their sum, buyType is -1, the
                                                // price comes from getPrice(card), and each size
                                                // inherits its color's flag.
                                                for (DetailOrderCardListViewSource.DataEntity ss : finalDetailOrderCard.getDataEntities()) {
                                                    sizes1 = new ArrayList<>();
                                                    sumquatity = 0;
                                                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren s : ss.getDataEntities()) {
                                                        if (s.getQuantity() != 0) {
                                                            sumquatity += s.getQuantity();
                                                            sizes1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(s.sizeId, s.getQuantity(), ss.flag));
                                                        }
                                                    }
                                                    sourceData.add(new DetailOrderCardListViewSource.DataEntity(ss.colorId, sizes1, sumquatity, -1, getPrice(finalDetailOrderCard), ss.flag));
                                                }
                                                finalDetailOrderCard.setDataEntities(sourceData);
                                                double price1 = 0;
                                                int quantity = 0;
                                                // Totals are taken over the rebuilt entries. For
                                                // example, colors with 3 and 2 pieces at price 10
                                                // give a quantity of 5 and an amount of 50.
                                                for (int ii = 0; ii < finalDetailOrderCard.getDataEntities().size(); ii++) {
                                                    quantity += finalDetailOrderCard.getDataEntities().get(ii).getQuantity();
                                                    price1 = price1 + finalDetailOrderCard.getDataEntities().get(ii).getQuantity() * finalDetailOrderCard.getDataEntities().get(ii).getPrice();
                                                }
                                                finalDetailOrderCard.setAmount(price1);
                                                finalDetailOrderCard.setQuantity(quantity);
                                                sourceContact(commodityResponse.data.contacts, finalDetailOrderCard);
                                                boolean flag2 = false;
                                                // Every existing card with the same commodity id is
                                                // merged into, not only the first one found.
                                                for (int ik = 0; ik < mInvoiceProductLsit.size(); ik++) {
                                                    if (mInvoiceProductLsit.get(ik).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                        //累加
                                                        //color 有没有
                                                        for (int q = 0; q < finalDetailOrderCard.getDataEntities().size(); q++) {

                                                            int idssize = finalDetailOrderCard.getDataEntities().get(q).colorId;
                                                            boolean flag3 = false;
                                                            for (int kk = 0; kk < mInvoiceProductLsit.get(ik).getDataEntities().size(); kk++) {
                                                                if (mInvoiceProductLsit.get(ik).getDataEntities().get(kk).colorId == idssize) {
                                                                    for (int kks = 0; kks < finalDetailOrderCard.getDataEntities().get(q).getDataEntities().size(); kks++) {
                                                                        int size = finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).sizeId;
                                                                        boolean flag4 = false;
                                                                        for (int kkm = 0; kkm < mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().size(); kkm++) {
                                                                            if (mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().get(kkm).sizeId == size) {
                                                                                // When a size matches, its quantity is added at the
                                                                                // size, color and card levels so all three totals
                                                                                // stay in step. The card amount is not changed here.
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().get(kkm).setQuantity(mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().get(kkm).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).setQuantity(mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                mInvoiceProductLsit.get(ik).setQuantity(mInvoiceProductLsit.get(ik).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                flag4 = true;
                                                                            }
                                                                        }
                                                                        if (flag4 == false) {
                                                                            if (finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity() != 0) {
                                                                                // The child object itself is appended, so the new
                                                                                // card and the listed card now share it.
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks));
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).setQuantity(mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                mInvoiceProductLsit.get(ik).setQuantity(mInvoiceProductLsit.get(ik).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                            }
                                                                        }
                                                                    }

                                                                    flag3 = true;
                                                                }
                                                            }
                                                            if (flag3 == false) {
                                                                // A color not yet on the listed card is appended
                                                                // whole, and its total is added to the card
                                                                // quantity.
                                                                mInvoiceProductLsit.get(ik).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q));
                                                                mInvoiceProductLsit.get(ik).setQuantity(mInvoiceProductLsit.get(ik).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getQuantity());
                                                            }
                                                        }
                                                        flag2 = true;
                                                    }
                                                }

                                                // Only a commodity not already in the list is added
                                                // as a new card.
                                                if (flag2 == false) {
                                                    mInvoiceProductLsit.add(finalDetailOrderCard);
                                                }
                                                // The view is refreshed after each successful
                                                // response, not once at the end.
                                                refresh();
                                            } else {
                                                ToolDialog.setReponse(mContext, commodityResponse.msg);
                                            }
                                        }
                                    }
                                }, BuyRecaskDetailActivity.this));
                    } else {
                        // Without getIds, each card is added right away with prices taken from the
                        // detail rows, and no merge is done.
                        mInvoiceProductLsit.add(card);
                    }
                }
            }
        }
    }

}
