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
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * 进货单
 *
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private BuyStorageModRequest             buyStorageMod;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int               warehouseId = -1;
    private int               supplierId = -1;
    private int getIds = -1;
    /**
     * 获取进货单下所有的商品
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> ticketResponses) {

        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = new ArrayList<>();
        int commodityId1 = -1, colorId1 = -1, sizeId1 = -1;
        for(int i=0;i<ticketResponses.size();i++){
            BuyTicketDetailResponse response = ticketResponses.get(i);
            ArrayList<Size> sizes = response.getCommodity().sizes;
            ArrayList<Color> colors = response.getCommodity().colors;

            ArrayList<Color> colorList = new ArrayList<>();
            for(int j=0;j<colors.size();j++){
                if(colors.get(j).dataState==1)
                    colorList.add(colors.get(j));
            }

            ArrayList<PictureResponse> pictures = response.getCommodity().pictures;
            double tagPrice = response.tagPrice;
            double price = response.getPrice();
            // Rows with zero quantity are skipped entirely and leave the commodity, color and size
            // trackers unchanged, so they never open a card or color entry.
            if(response.getQuantity()==0){

            }else if(commodityId1==response.getCommodityId()){
                if(colorId1==response.getColorId()){
                    // A row repeating the previous row's size under the same commodity and color
                    // is dropped, not summed; only the first quantity for that size is kept.
                    if(sizeId1 != response.getSizeId()){
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren childer = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0);
                        childrens.add(childer);
                        sizeId1 = response.getSizeId();
                    }
                }else{
                    // A new color under the same commodity gets a fresh children list; the
                    // previous DataEntity keeps its own list, so later sizes attach only to the
                    // current color.
                    childrens = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren childer = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0);
                    childrens.add(childer);
                    sizeId1=response.getSizeId();
                    colorId1 = response.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntityi = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), childrens,0, response.getBuyType(), response.getPrice(),0);
                    // When getIds is not -1, buy type and price are set to -1 as placeholders; the
                    // commodityInfo reply below rebuilds these entries with the fetched price.
                    if(getIds!=-1){
                        dataEntityi.buyType = -1;
                        dataEntityi.price = -1.0;
                    }
                    dataEntityi.setDataEntities(childrens);
                    dataEntitys.add(dataEntityi);
                }
            }else{
                childrens = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren childer = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0);
                childrens.add(childer);
                colorId1 = response.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntityi = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), childrens,0,  response.getBuyType(), response.getPrice(),0);
                if(getIds!=-1){
                    dataEntityi.buyType = -1;
                    dataEntityi.price = -1.0;
                }
                dataEntityi.setDataEntities(childrens);
                sizeId1 = response.getSizeId();
                // Starting a new commodity replaces dataEntitys, so the list handed to the card
                // below belongs to this card alone, and later colors of the same commodity are
                // appended to it through the shared reference.
                dataEntitys = new ArrayList<>();
                dataEntitys.add(dataEntityi);
                commodityId1 = response.getCommodityId();
                DetailOrderCardListViewSource item = new DetailOrderCardListViewSource(sizes, colorList, pictures, response.getCommodity().styleNumber, tagPrice, price, 0, 0.0, response.getBuyType(), dataEntitys, response.getCommodityId());
                item.tag = false;
                if(response.commodity!=null){
                    item.commodityName = response.commodity.commodityName;
                }
                item.setDataEntities(dataEntitys);
                // With getIds set, each new commodity triggers its own commodityInfo request and
                // the card is only added to mInvoiceProductLsit when that reply arrives, so cards
                // can appear in reply order rather than row order; otherwise the card is added at
                // once.
                if(getIds!=-1) {
                    item.buyType = buyStorageMod.buyType;
                    item.price = -1.0;
                    item.tag = false;
                    // commodityId1 is read here while this row is being handled, so the request
                    // names the commodity of the current card.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyStorages + "", buyStorageMod.warehouseId + "", buyStorageMod.supplierId +"", commodityId1+"",buyStorageMod.priceplanId+"",buyStorageMod.isProp+""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            // ret 2 with errcode 3020508 ends the session: the message is stored
                            // under showErrorMsg for the login screen, the activity stack is
                            // cleared down to the top one, and LoginActivity replaces it.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                    item.price = response.data.orderPrice;
                                    item.setBuyType(buyStorageMod.buyType);
                                    item.setCostPrice(response.data.getCostPrice());
                                    item.setBuyoutPrice(response.data.getBuyoutPrice());
                                    item.setProxyPrice(response.data.getProxyPrice());
                                    item.setRetailPrice(response.data.getRetailPrice());
                                    item.setExtendPrice(response.data.getExtendPrice());
                                    item.setExchangePrice(response.data.getExchangePrice());
                                    item.setWholesalePrice(response.data.getWholesalePrice());
                                    item.setOrderPrice(response.data.getOrderPrice());
                                    item.setSupplyPrice(response.data.getSupplyPrice());
                                item.setPictures(response.data.getPictures());
                                item.setColors(response.data.getColors());
                                item.setSizes(response.data.getSizes());
                                item.tagPrice = response.data.tagPrice;
                                // Rebuilds every color entry from the fetched data: sizes with
                                // zero quantity are dropped, the color quantity becomes the sum of
                                // its sizes, and the price comes from getPrice(item) instead of
                                // the placeholder -1.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dateS = new ArrayList<>();
                                for(DetailOrderCardListViewSource.DataEntity dataEntity: item.getDataEntities()){
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> datas = new ArrayList<>();
                                    int quantity = 0;
                                    for(DetailOrderCardListViewSource.DataEntity.DataEntityChildren children: dataEntity.getDataEntities()){
                                        if(children.getQuantity()!=0){
                                            quantity = quantity + children.getQuantity();
                                            datas.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(children.sizeId,children.getQuantity(),dataEntity.flag));
                                        }
                                    }
                                    dateS.add(new DetailOrderCardListViewSource.DataEntity(dataEntity.colorId,datas,quantity,dataEntity.buyType, getPrice(item), dataEntity.flag));
                                }
                                item.setDataEntities(dateS);
                                int quantity5 = 0;
                                double amount5 = 0;
                                // Card totals are recomputed from the rebuilt colors; for example
                                // colors of 3 and 2 pieces at 50.0 give quantity 5 and amount
                                // 250.0.
                                for(int n=0;n<item.getDataEntities().size();n++){
                                    amount5 = amount5 + item.getDataEntities().get(n).getQuantity()* item.getDataEntities().get(n).getPrice();
                                    quantity5 = quantity5 + item.getDataEntities().get(n).getQuantity();
                                }
                                item.setAmount(amount5);
                                item.setQuantity(quantity5);
                                sourceContact(response.data.contacts, item);
                                // If a card for this commodity already exists, the new quantities
                                // are merged into it instead of adding a second card.
                                boolean tag = false;
                                for(int j=0;j<mInvoiceProductLsit.size();j++){
                                    if(mInvoiceProductLsit.get(j).getCommodityId() == item.getCommodityId()){
                                        tag = true;
                                        for(int m=0;m<item.getDataEntities().size();m++){
                                            int colorId = item.getDataEntities().get(m).colorId;
                                            boolean  tActivity = false;
                                            for(int x=0;x<mInvoiceProductLsit.get(j).getDataEntities().size();x++){
                                                if(mInvoiceProductLsit.get(j).getDataEntities().get(x).colorId  == colorId){
                                                    tActivity = true;
                                                    for(int p=0;p<item.getDataEntities().get(m).getDataEntities().size();p++){
                                                        int sizeId = item.getDataEntities().get(m).getDataEntities().get(p).sizeId;
                                                        boolean al = false;
                                                        for(int c=0;c<mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().size();c++){
                                                            if(mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().get(c).sizeId == sizeId){
                                                                al = true;
                                                                // A matching size adds its quantity to the size, the
                                                                // color and the card at once, so all three totals
                                                                // stay consistent; the card's amount is not updated
                                                                // here.
                                                                mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().get(c).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().get(c).getQuantity()+item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(j).getDataEntities().get(x).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(x).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                            }
                                                        }
                                                        // A size not yet present under a matching color is
                                                        // appended as the same child object, and the color
                                                        // and card totals grow by its quantity.
                                                        if(!al&&item.getDataEntities().get(m).getDataEntities().get(p).getQuantity()!=0){
                                                            mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().add(item.getDataEntities().get(m).getDataEntities().get(p));
                                                            mInvoiceProductLsit.get(j).getDataEntities().get(x).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(x).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                            mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                        }
                                                    }
                                                }
                                            }
                                            // A color not yet present on the existing card is
                                            // appended whole and its already summed quantity is
                                            // added to the card total.
                                            if(!tActivity){
                                                mInvoiceProductLsit.get(j).getDataEntities().add(item.getDataEntities().get(m));
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity()+item.getDataEntities().get(m).getQuantity());
                                            }
                                        }
                                    }
                                }
                                if(!tag)
                                mInvoiceProductLsit.add(item);
                                // refresh runs after each successful reply, so the screen updates
                                // once per fetched commodity.
                                refresh();
                            } else {
                                // Any other errcode only shows the server message; the card for
                                // this commodity is then never added.
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, BuyStorageDetailActivity.this));

                }else
                mInvoiceProductLsit.add(item);
            }
        }

    }
}
