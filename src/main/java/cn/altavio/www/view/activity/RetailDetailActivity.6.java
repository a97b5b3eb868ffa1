package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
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
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private SaleDeliveryModRequest retailMod;
    private int warehouseId = -1;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;

    private int  getId = 0;
    private int getIds = -1;
    private boolean  negaLimit;//负数仓库

    /**
     * Fills the form and retailMod from a loaded ticket. getId selects the mode. With 1, the
     * existing saleDeliveryId is reused, so saving edits that ticket. With 3, detail quantities
     * are negated before display.
     */
    private void show(SaleDeliveryListResponse responseRetail){

        // An accounted ticket becomes read-only. Every edit entry point, including item clicks and
        // save, is detached, and save is greyed out.
        if(responseRetail.ticketState == StaticHelper.kTicketStatus_Accounted){
            ll_send_warehouse.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_save.setOnClickListener(null);
        }
        warehouseId = responseRetail.warehouseId;
        if(getId == 1){
            retailMod.saleDeliveryId = responseRetail.saleDeliveryId;
        }
        retailMod.transactorId = responseRetail.transactorId;
        retailMod.warehouseId = responseRetail.warehouseId;
        retailMod.customerId  = responseRetail.customerId;
        // saleType is always 64 here, whatever the loaded ticket had. The same 64 is used as the
        // buy type for the grouped cards.
        retailMod.saleType = 64;
        retailMod.setSaleDeliveryDetails(responseRetail.saleDeliveryDetails);
        retailMod.setSaleDeliveryBarcodes(responseRetail.saleDeliveryBarcodes);
        retailMod.setSaleRecedeDetails(responseRetail.saleRecedeDetails);
        retailMod.setSaleRecedeBarcodes(responseRetail.saleRecedeBarcodes);
        // The working barcode list is taken from the recede barcodes, not the delivery barcodes. A
        // null value becomes an empty list so that later code can add to it.
        saleDeliveryBarcodes = retailMod.saleRecedeBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // An empty or null remark is shown as "无".
        if(responseRetail.remark != null && !responseRetail.remark.equals("")){
            tv_remaker.setText(responseRetail.remark);
        }else{
            tv_remaker.setText("无");
        }
        tv_operator.setText(responseRetail.transactor.realName);
        tv_send_warehouse.setText(responseRetail.warehouse.warehouseName);
        negaLimit = responseRetail.warehouse.negaLimit;
        // In mode 3, each row's quantity is negated in place. The list holds the same objects as
        // responseRetail.saleDeliveryDetails, so the response rows change too. A row with 5
        // becomes -5.
        if(getId == 3){
            ArrayList<BuyTicketDetailResponse>  buyTicketDetailResponsesNeg = new ArrayList<>();
            for(int i = 0; i < responseRetail.saleDeliveryDetails.size(); i++){
                buyTicketDetailResponsesNeg.add(responseRetail.saleDeliveryDetails.get(i));
                buyTicketDetailResponsesNeg.get(i).setQuantity(0-responseRetail.saleDeliveryDetails.get(i).getQuantity());
            }
            retailMod.setSaleDeliveryDetails(buyTicketDetailResponsesNeg);
            setDetailCardAdapter5(buyTicketDetailResponsesNeg);
        }else {
            setDetailCardAdapter5(responseRetail.saleDeliveryDetails);
        }
        // In async mode, this refresh runs before the commodityInfo responses arrive. Each
        // response triggers its own refresh after merging.
        refresh();
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // The adapter and mInvoiceProductLsit share one list. Cards added or merged later appear
        // after refresh without re-binding.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this,mInvoiceProductLsit);
        mInvoiceProductAdapter.setIsdangkou(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Groups the flat detail rows into one card per commodity, then color, then size. Grouping
     * only compares each row with the previous kept row, so rows for one commodity must be
     * adjacent, with colors adjacent within it. Otherwise the same commodity or color produces a
     * second entry. Rows with quantity 0 are skipped entirely.
     */
    private  void  setDetailCardAdapter5( ArrayList<BuyTicketDetailResponse> rawData){

        ArrayList<DetailOrderCardListViewSource.DataEntity> tobeData = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> tobeDataChildren = new ArrayList<>();
        int commodityId = -1;
        int clorId = -1;
        int sizeId = -1;
        for (int i = 0; i < rawData.size(); i++) {
            BuyTicketDetailResponse item = rawData.get(i);
            int quantity = 0;
            double price = item.getPrice();
            if (item.getQuantity() != 0) {
                if (commodityId == item.getCommodityId()) {//相同商品，颜色，尺码累加
                    if (clorId == item.getColorId()) {//相同颜色添加尺码
                        // A repeated commodity, color and size combination in consecutive rows is
                        // ignored, not summed. Only the first row's quantity is kept.
                        if (sizeId != item.getSizeId()) {
                            tobeDataChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.getQuantity(), 0));
                            sizeId = item.getSizeId();
                        }
                    } else {//相同商品不同颜色（添加尺码，颜色，商品）
                        // A new color under the same commodity gets a fresh size list. tobeData is
                        // the list already handed to this commodity's card, so the color lands on
                        // that card.
                        tobeDataChildren = new ArrayList<>();
                        tobeDataChildren.add(
                                new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.getQuantity(), 0));
                        sizeId = item.getSizeId();
                        clorId = item.getColorId();

                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(item.getColorId(), tobeDataChildren, 0, 64, item.getPrice(), 0);
                        // When getIds is not -1, the row price is replaced with -1.0 as a
                        // placeholder. For cards, the real prices are filled in by the
                        // commodityInfo response.
                        if(getIds != -1){
                            dataEntity.price = -1.0;
                            dataEntity.buyType = 64;
                        }
                        dataEntity.setDataEntities(tobeDataChildren);
                        tobeData.add(dataEntity);
                    }

                } else {//不同的商品
                    tobeDataChildren = new ArrayList<>();
                    tobeDataChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.getQuantity(), 0));
                    clorId = item.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(item.getColorId(), tobeDataChildren, 0, 64, item.getPrice(), 0);

                    if(getIds != -1){
                        dataEntity.price = -1.0;
                        dataEntity.buyType = 64;
                    }

                    dataEntity.setDataEntities(tobeDataChildren);
                    sizeId = item.getSizeId();
                    // tobeData is replaced, not cleared, for each new commodity. The previous card
                    // keeps its own list, and later colors attach only to the newest card.
                    tobeData = new ArrayList<>();
                    tobeData.add(dataEntity);
                    commodityId = item.getCommodityId();
                    ArrayList<Size> mSizes = item.getCommodity().sizes;
                    ArrayList<Color> mColors = item.getCommodity().colors;
                    ArrayList<Color> mNewColors = new ArrayList<>();
                    for (int j = 0; j < mColors.size(); j++) {
                        if (mColors.get(j).dataState == 1) {
                            mNewColors.add(mColors.get(j));
                        }
                    }
                    // Colors are filtered to dataState 1. If none qualify, every color is kept so
                    // that the card never has an empty color list.
                    if (mNewColors.size() == 0) {
                        mNewColors = new ArrayList<>(mColors);
                    }
                    ArrayList<PictureResponse> mPictures = item.getCommodity().pictures;
                    double mTagPrice = item.tagPrice;
                    double mInventory = 0;
                    int mBuyType = item.getBuyType();
                    DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(mSizes, mNewColors, mPictures, item.getCommodity().styleNumber,
                            mTagPrice, price, quantity, mInventory, mBuyType, tobeData, item.getCommodityId());
                    finalDetailOrderCard.tag = false;
                    if(item.commodity != null){
                        finalDetailOrderCard.commodityName = item.commodity.commodityName;
                    }

                    finalDetailOrderCard.setDataEntities(tobeData);
                    // When getIds is -1, the card is added synchronously in row order. Otherwise
                    // it is only added by the network callback, and only after a successful
                    // response.
                    if(getIds != -1){
                        finalDetailOrderCard.price = -1.0;
                        finalDetailOrderCard.tag = false;
                        ProgressSubscriber<GlobalResponse<CommodityResponse>> progressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> commodityResponseGlobalResponse) {
                                // ret 2 with errcode 3020508 saves the server message under
                                // "showErrorMsg", clears the activity stack above the top and
                                // sends the user to LoginActivity. The card is then dropped.
                                if (commodityResponseGlobalResponse.ret == 2&&commodityResponseGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (commodityResponseGlobalResponse.errcode == 0) {
                                        finalDetailOrderCard.setBuyType(64);
                                        finalDetailOrderCard.setPrice(commodityResponseGlobalResponse.data.getRetailPrice());
                                        finalDetailOrderCard.setCostPrice(commodityResponseGlobalResponse.data.getCostPrice());//成本值
                                        finalDetailOrderCard.setBuyoutPrice(commodityResponseGlobalResponse.data.getBuyoutPrice());//买断价
                                        finalDetailOrderCard.setProxyPrice(commodityResponseGlobalResponse.data.getProxyPrice());//代销值
                                        finalDetailOrderCard.setRetailPrice(commodityResponseGlobalResponse.data.getRetailPrice());//零售价
                                        finalDetailOrderCard.setExtendPrice(commodityResponseGlobalResponse.data.getExtendPrice());//延伸价
                                        finalDetailOrderCard.setExchangePrice(commodityResponseGlobalResponse.data.getExchangePrice());//调拨值
                                        finalDetailOrderCard.setWholesalePrice(commodityResponseGlobalResponse.data.getWholesalePrice());//批发值
                                        finalDetailOrderCard.setOrderPrice(commodityResponseGlobalResponse.data.getOrderPrice());//批单值
                                        finalDetailOrderCard.setSupplyPrice(commodityResponseGlobalResponse.data.getSupplyPrice());//供应值
                                        finalDetailOrderCard.setPictures(commodityResponseGlobalResponse.data.getPictures());
                                        finalDetailOrderCard.setColors(commodityResponseGlobalResponse.data.getColors());
                                        finalDetailOrderCard.setSizes(commodityResponseGlobalResponse.data.getSizes());
                                        finalDetailOrderCard.tagPrice = commodityResponseGlobalResponse.data.tagPrice;
                                        // The color entries are rebuilt keeping only nonzero
                                        // sizes. Each color's num becomes the sum of its sizes,
                                        // and its price comes from getPrice on the refreshed card.
                                        // For example, sizes with 2 and 0 give one child and num
                                        // 2.
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntiyTemp = new ArrayList<>();
                                        for (DetailOrderCardListViewSource.DataEntity dataEntity1 : finalDetailOrderCard.getDataEntities()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntiyChildrenTemp1 = new ArrayList<>();
                                            int num = 0;
                                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren : dataEntity1.getDataEntities()) {
                                                if (dataEntityChildren.getQuantity() != 0) {
                                                    num += dataEntityChildren.getQuantity();
                                                    mDataEntiyChildrenTemp1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntityChildren.sizeId, dataEntityChildren.getQuantity(), dataEntity1.flag));
                                                }
                                            }
                                            mDataEntiyTemp.add(new DetailOrderCardListViewSource.DataEntity(dataEntity1.colorId,
                                                    mDataEntiyChildrenTemp1,
                                                    num,
                                                    64,
                                                    getPrice(finalDetailOrderCard), dataEntity1.flag));
                                        }
                                        finalDetailOrderCard.setDataEntities(mDataEntiyTemp);

                                        // Card totals are recomputed from the rebuilt colors as
                                        // the sum of quantity and the sum of quantity times price.
                                        // For example, colors (2 at 50.0) and (-1 at 50.0) give
                                        // quantity 1 and amount 50.0.
                                        double amount1 = 0;
                                        int quantity1 = 0;
                                        for (int j = 0; j < finalDetailOrderCard.getDataEntities().size(); j++) {
                                            quantity1 = quantity1 + finalDetailOrderCard.getDataEntities().get(j).getQuantity();
                                            amount1 = amount1 + finalDetailOrderCard.getDataEntities().get(j).getQuantity()
                                                    * finalDetailOrderCard.getDataEntities().get(j).getPrice();
                                        }
                                        finalDetailOrderCard.setAmount(amount1);
                                        finalDetailOrderCard.setQuantity(quantity1);
                                        sourceContact(commodityResponseGlobalResponse.data.contacts, finalDetailOrderCard);
                                        boolean addTrue = true;
                                        // If a card for the same commodity is already in the list,
                                        // its quantities are merged into that card and the new
                                        // card is not added. Cards can arrive in any order because
                                        // each one waits on its own request.
                                        for (int p = 0; p < mInvoiceProductLsit.size(); p++) {
                                            if (mInvoiceProductLsit.get(p).getCommodityId() == finalDetailOrderCard.getCommodityId()) {//处理相同的商品
                                                for (int m = 0; m < finalDetailOrderCard.getDataEntities().size(); m++) {//新商品的颜色循环操作
                                                    int nowColorId = finalDetailOrderCard.getDataEntities().get(m).colorId;
                                                    boolean mtrue = true;
                                                    // Within a matching color, each size quantity is
                                                    // added to the existing size entry. If the size is
                                                    // missing, the new size entry is appended. The color
                                                    // total and the card total grow by the same amount,
                                                    // so all three levels stay consistent.
                                                    for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().size(); n++) {//不同的尺码添加，相同的在原来的尺码进行累加
                                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(n).colorId == nowColorId) {//原有相同的颜色
                                                            for (int x = 0; x < finalDetailOrderCard.getDataEntities().get(m).getDataEntities().size(); x++) {
                                                                int nowSizeId = finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).sizeId;
                                                                boolean txtrue = true;
                                                                for (int y = 0; y < mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().size(); y++) {
                                                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().get(y).sizeId == nowSizeId) {//原来存在相同的尺码进行相加
                                                                        mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().get(y).getQuantity() +
                                                                                finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                        mInvoiceProductLsit.get(p).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(n).getQuantity() +
                                                                                finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity() +
                                                                                finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                        txtrue = false;
                                                                    }
                                                                }
                                                                // A size that is new to this color is appended only
                                                                // when its quantity is nonzero, so zero entries
                                                                // never enter the merged card.
                                                                if (txtrue && finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity() != 0) {//原来的颜色下边不存在相同的尺码且累加不等于0
                                                                    mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x));
                                                                    mInvoiceProductLsit.get(p).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(n).getQuantity() +
                                                                            finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity() +
                                                                            finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                }
                                                            }
                                                            mtrue = false;
                                                        }
                                                    }

                                                    // If the color is new to the existing card, the
                                                    // whole color entry is appended. Its precomputed num
                                                    // is added to the card total.
                                                    if (mtrue) {//原来不存在相同的颜色，添加颜色
                                                        mInvoiceProductLsit.get(p).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(m));
                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity() + finalDetailOrderCard.getDataEntities().get(m).getQuantity());
                                                    }
                                                }
                                                addTrue = false;
                                            }

                                        }
                                        if (addTrue) {
                                            mInvoiceProductLsit.add(finalDetailOrderCard);
                                        }
                                        refresh();
                                    } else {
                                        ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                                    }
                                }
                            }
                        }, RetailDetailActivity.this);
                        // commodityId has already been set to this item's id at line 181, so the
                        // request asks for the commodity that owns this card. The last two
                        // arguments are sent as empty strings.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                .commodityInfo(
                                        StaticHelper.kTicketType_Retail + "",
                                        retailMod.warehouseId + "",
                                        retailMod.customerId + "",
                                        commodityId + "",
                                        "",
                                        ""), progressSubscriber2);
                    }else{
                        mInvoiceProductLsit.add(finalDetailOrderCard);
                    }
                }
            }
        }
    }
}
