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
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private BuyRecedeModRequest buyRecedeModRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int warehouseId = -1;
    private int supplierId = -1;
    private int getIds = -1;

    /**
     * 详情的数据
     *
     * @param buyTicketResponses
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> buyTicketResponses) {
        int commidityId = -1;
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();

        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < buyTicketResponses.size(); i++) {
            BuyTicketDetailResponse buyTicketResponse = buyTicketResponses.get(i);
            ArrayList<Size> sizes = buyTicketResponse.getCommodity().sizes;
            ArrayList<Color> colorsebers = buyTicketResponse.getCommodity().colors;
            // Only colors whose dataState is 1 are shown on the card; sizes and pictures are
            // passed through unfiltered.
            ArrayList<Color> colors = new ArrayList<>();
            for (int j = 0; j < colorsebers.size(); j++) {
                if (colorsebers.get(j).dataState == 1) {
                    colors.add(colorsebers.get(j));
                }
            }
            ArrayList<PictureResponse> pictures = buyTicketResponse.getCommodity().pictures;
            double dealPrice = buyTicketResponse.tagPrice;
            double price = buyTicketResponse.getPrice();
            // Rows with zero quantity are skipped entirely and never create a card, color or size
            // entry.
            if (buyTicketResponse.getQuantity() != 0) {
                if (commidityId == buyTicketResponse.getCommodityId()) {
                    if (colorId == buyTicketResponse.getColorId()) {
                        // A repeated size for the same commodity and color is dropped, not summed:
                        // two rows of size 5 with quantities 2 and 3 yield one child with quantity
                        // 2.
                        if (sizeId != buyTicketResponse.getSizeId()) {
                            dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketResponse.getSizeId(), buyTicketResponse.getQuantity(), 0));
                            sizeId = buyTicketResponse.getSizeId();
                        }
                    } else {
                        // A fresh children list is needed because the previous color entry still
                        // holds a reference to the old one.
                        dataEntityChildrens = new ArrayList<>();
                        dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketResponse.getSizeId(), buyTicketResponse.getQuantity(), 0));
                        sizeId = buyTicketResponse.getSizeId();
                        colorId = buyTicketResponse.getColorId();
                        DetailOrderCardListViewSource.DataEntity dataOne = new DetailOrderCardListViewSource.DataEntity(buyTicketResponse.getColorId(), dataEntityChildrens, 0, buyTicketResponse.getBuyType(), buyTicketResponse.getPrice(), 0);
                        // When getIds is set, the row price is replaced by -1.00 here and the real
                        // price is computed later from the commodity info response.
                        if (getIds != -1) {
                            dataOne.price = -1.00;
                        }
                        dataOne.setDataEntities(dataEntityChildrens);
                        dataEntities.add(dataOne);
                    }
                } else {
                    dataEntityChildrens = new ArrayList<>();
                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketResponse.getSizeId(), buyTicketResponse.getQuantity(), 0));
                    colorId = buyTicketResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataOne = new DetailOrderCardListViewSource.DataEntity(buyTicketResponse.getColorId(), dataEntityChildrens, 0, buyTicketResponse.getBuyType(), buyTicketResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataOne.price = -1.00;
                    }
                    dataOne.setDataEntities(dataEntityChildrens);
                    sizeId = buyTicketResponse.getSizeId();
                    // dataEntities is replaced for each new commodity, so a new card never shares
                    // its color list with the previous card.
                    dataEntities = new ArrayList<>();
                    dataEntities.add(dataOne);
                    commidityId = buyTicketResponse.getCommodityId();
                    DetailOrderCardListViewSource l = new DetailOrderCardListViewSource(sizes, colors, pictures, buyTicketResponse.getCommodity().styleNumber, dealPrice, price, 0, 0, buyTicketResponse.getBuyType(), dataEntities,buyTicketResponse.getCommodityId());
                    l.tag = false;
                    if(buyTicketResponse.commodity!=null) {
                        l.commodityName = buyTicketResponse.commodity.commodityName;
                    }
                    l.setDataEntities(dataEntities);
                    // With getIds set, the card is not added right away but only after
                    // commodityInfo returns, so cards from several commodities can be appended in
                    // response order rather than row order.
                    if (getIds != -1) {
                        l.price = -1.00;
                        l.tag = false;
                        // The callback captures finalL, while the loop keeps reusing l and
                        // commidityId, so this copy pins the card for the async response.
                        DetailOrderCardListViewSource finalL = l;
                        // commidityId was set just above to this row's commodity, so the request
                        // asks for the same commodity as finalL.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + StaticHelper.kTicketType_BuyRecedes, "" + buyRecedeModRequest.warehouseId, "" + buyRecedeModRequest.supplierId, "" + commidityId, "", "" + buyRecedeModRequest.isProp)
                                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> response) {
                                // ret 2 with errcode 3020508 is handled as a session end: the
                                // message is stored under showErrorMsg, the top activity is
                                // removed and the login screen is opened from the new top
                                // activity, if there is one.
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();//退出当前的activity
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (response.errcode == 0) {
                                        finalL.setBuyType(buyRecedeModRequest.recedeType);
                                        finalL.setCostPrice(response.data.getCostPrice());
                                        finalL.setBuyoutPrice(response.data.getBuyoutPrice());
                                        finalL.setProxyPrice(response.data.getProxyPrice());
                                        finalL.setRetailPrice(response.data.getRetailPrice());
                                        finalL.setExtendPrice(response.data.getExtendPrice());
                                        finalL.setExchangePrice(response.data.getExchangePrice());
                                        finalL.setWholesalePrice(response.data.getWholesalePrice());
                                        finalL.setOrderPrice(response.data.getOrderPrice());
                                        finalL.setSupplyPrice(response.data.getSupplyPrice());
                                        finalL.setPictures(response.data.getPictures());
                                        finalL.setColors(response.data.getColors());
                                        finalL.setSizes(response.data.getSizes());
                                        finalL.tagPrice = response.data.tagPrice;
                                        // Rebuilds each color entry so it keeps only sizes with a
                                        // nonzero quantity, carries the summed quantity, and uses
                                        // the price from getPrice(finalL) with buy type -1.
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                        for (DetailOrderCardListViewSource.DataEntity ba : finalL.getDataEntities()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> cild = new ArrayList<>();
                                            int q = 0;
                                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren m : ba.getDataEntities()) {
                                                if (m.getQuantity() != 0) {
                                                    q += m.getQuantity();
                                                    cild.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(m.sizeId, m.getQuantity(), ba.flag));
                                                }
                                            }
                                            // q is the color total; for example, sizes with 2 and
                                            // 3 give a color quantity of 5.
                                            DetailOrderCardListViewSource.DataEntity dataOne = new DetailOrderCardListViewSource.DataEntity(ba.colorId, cild, q, -1, getPrice(finalL), ba.flag);
                                            dataEntities.add(dataOne);
                                        }
                                        finalL.setDataEntities(dataEntities);
                                        // Card totals come from the rebuilt color entries: colors
                                        // with quantity 5 at price 10.0 and quantity 1 at price
                                        // 4.0 give quantity 6 and amount 54.0.
                                        double allprice = 0;
                                        int allnum = 0;
                                        for (int i = 0; i < finalL.getDataEntities().size(); i++) {
                                            allnum = allnum + finalL.getDataEntities().get(i).getQuantity();
                                            allprice = allprice + finalL.getDataEntities().get(i).getQuantity() * finalL.getDataEntities().get(i).getPrice();
                                        }
                                        finalL.setAmount(allprice);
                                        finalL.setQuantity(allnum);
                                        sourceContact(response.data.contacts, finalL);
                                        boolean tag = false;
                                        // Merges into an existing card with the same commodity id
                                        // instead of adding a duplicate card. Every matching card
                                        // receives the quantities, so if the list already has
                                        // duplicates, each of them is increased.
                                        for (int ii = 0; ii < mInvoiceProductLsit.size(); ii++) {
                                            if (mInvoiceProductLsit.get(ii).getCommodityId() == finalL.getCommodityId()) {
                                                for (int m1 = 0; m1 < finalL.getDataEntities().size(); m1++) {//com的颜色
                                                    int cid = finalL.getDataEntities().get(m1).colorId;
                                                    boolean receTag = false;
                                                    for (int u1 = 0; u1 < mInvoiceProductLsit.get(ii).getDataEntities().size(); u1++) {//原来的颜色
                                                        if (mInvoiceProductLsit.get(ii).getDataEntities().get(u1).colorId == cid) {
                                                            for (int m2 = 0; m2 < finalL.getDataEntities().get(m1).getDataEntities().size(); m2++) {//com的尺码
                                                                int sizeId = finalL.getDataEntities().get(m1).getDataEntities().get(m2).sizeId;
                                                                boolean receSize = false;
                                                                for (int u2 = 0; u2 < mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().size(); u2++) {//原来的尺码
                                                                    if (mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().get(u2).sizeId == sizeId) {
                                                                        // For a matching size, the quantity is added at all
                                                                        // three levels (size, color and card) so the totals
                                                                        // stay consistent. Amounts are not recalculated
                                                                        // here.
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().get(u2).setQuantity(mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().get(u2).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).setQuantity(mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        mInvoiceProductLsit.get(ii).setQuantity(mInvoiceProductLsit.get(ii).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        receSize = true;
                                                                    }
                                                                }
                                                                // A size missing from the existing color is appended
                                                                // as the same child object from finalL, so the two
                                                                // cards share that child afterwards.
                                                                if (receSize == false) {
                                                                    if (finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity() != 0) {
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().add(finalL.getDataEntities().get(m1).getDataEntities().get(m2));
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).setQuantity(mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        mInvoiceProductLsit.get(ii).setQuantity(mInvoiceProductLsit.get(ii).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                    }
                                                                }
                                                            }
                                                            receTag = true;
                                                        }
                                                    }
                                                    // A color missing from the existing card is appended
                                                    // whole, and only the card quantity grows by that
                                                    // color's total.
                                                    if (receTag == false) {
                                                        mInvoiceProductLsit.get(ii).getDataEntities().add(finalL.getDataEntities().get(m1));
                                                        mInvoiceProductLsit.get(ii).setQuantity(mInvoiceProductLsit.get(ii).getQuantity() + finalL.getDataEntities().get(m1).getQuantity());
                                                    }

                                                }
                                                tag = true;
                                            }
                                        }
                                        // tag stays false only when no card in the list has this
                                        // commodity id, and only then is finalL added.
                                        if (tag == false) {
                                            mInvoiceProductLsit.add(finalL);
                                        }

                                        // refresh runs after every successful response, once for
                                        // each commodity fetched.
                                        refresh();
                                    } else {
                                        // Any other nonzero errcode only shows the message, so
                                        // that commodity is left out of the list.
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }

                            }
                        }, this));
                    } else {
                        // Without getIds, the card keeps the row prices and is added right away,
                        // in row order.
                        mInvoiceProductLsit.add(l);
                    }
                }
            }

        }
    }

}
