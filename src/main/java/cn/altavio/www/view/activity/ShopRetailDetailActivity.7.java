package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.Size;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;

@SuppressLint("CheckResult")
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.ll_event)
    FrameLayout ll_event;
    @BindView(R.id.ll_member)
    FrameLayout ll_member;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.tv_event)
    TextView tv_event;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_cardid)
    TextView tv_cardid;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integralToAmount)
    TextView tv_integralToAmount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_no_show)
    TextView tv_no_show;
    private ArrayList<RetailPriceplan> retailPriceplanResponse;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private ShopRetailModResponse retailMod;
    /**
     * warehouseId stays -1 until show() reads it from the ticket.
     */
    private int warehouseId = -1;
    private int getId = 0;
    private int type = 0;
    private int getIds = -1;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    //零售销售单
    private void show(ShopRetailListResponse getResponse) {
        // A ticket that is already accounted becomes read-only here, by removing every click
        // listener and greying out save. When getId is 3 the ticket stays editable even if it is
        // accounted, because that branch builds a new ticket from this one.
        if (getId != 3 && getResponse.ticketState == StaticHelper.kTicketStatus_Accounted) {
            ll_send_warehouse.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            ll_member.setOnClickListener(null);
            ll_event.setOnClickListener(null);
            ll_vip.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_save.setOnClickListener(null);
        }
        warehouseId = getResponse.warehouse.warehouseId;
        // Only when getId is 1 is the source ticket id copied into retailMod. The other modes
        // leave retailticketId as it was.
        if (getId == 1) retailMod.retailticketId = getResponse.retailTicketId;
        retailMod.transactorId = getResponse.transactorId;
        retailMod.warehouseId = getResponse.warehouse.warehouseId;
        retailMod.vipId = getResponse.vip.vipId + "";
        // The shop id used for tag prices is the ticket's warehouse id.
        int shopId = retailMod.warehouseId;
        getTagPrice(getResponse.vip.vipId, shopId);


        retailMod.setRetailTicketDetails(getResponse.retailTicketDetails);
        retailMod.setRetailTicketBarcodes(getResponse.retailTicketBarcodes);
        retailMod.priceplanId = getResponse.priceplanId;
        saleDeliveryBarcodes = retailMod.retailTicketBarcodes;
        // retailTicketBarcodes can be null, so an empty list is used in that case.
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }

        // An empty or null remark shows "无".
        if (getResponse.remark != null && !getResponse.remark.equals("")) {
            tv_remaker.setText(getResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        tv_operator.setText(getResponse.transactor.realName);
        tv_send_warehouse.setText(getResponse.warehouse.warehouseName);
        tv_member.setText(getResponse.vip.realName);
        // Member details are shown unless the member name is exactly "非会员" after trimming.
        if (!tv_member.getText().toString().trim().equals("非会员")) {
            tv_no_show.setVisibility(View.GONE);
            ll_vip.setVisibility(View.VISIBLE);
            tv_cardid.setText(getResponse.vip.vipCardId + " [ " + getResponse.vip.vipCategory.vipCategoryName + "]");
            tv_integral.setText(getResponse.vip.integral + "");
            tv_integralToAmount.setText(getResponse.vip.integralToAmount + "");
            tv_balance.setText(getResponse.vip.balance + "");
        } else {
            tv_no_show.setVisibility(View.VISIBLE);
            ll_vip.setVisibility(View.GONE);
        }
        // If several plans share the id, the last one in the list sets the event text.
        if (retailPriceplanResponse != null) {
            for (int i = 0; i < retailPriceplanResponse.size(); i++) {
                if (retailPriceplanResponse.get(i).getRetailPriceplanId() == getResponse.priceplanId) {
                    tv_event.setText(retailPriceplanResponse.get(i).getRetailPriceplanName());
                }
            }
        }
        // When getId is 3, every quantity is negated, so 2 becomes -2. The list holds the same
        // detail objects as getResponse, so the negation also changes
        // getResponse.retailTicketDetails in place. Calling this twice on the same response would
        // flip the signs back.
        if (getId == 3) {

            ArrayList<BuyTicketDetailResponse> retailTicketDetailMods = new ArrayList<>();
            for (int i = 0; i < getResponse.retailTicketDetails.size(); i++) {
                retailTicketDetailMods.add(getResponse.retailTicketDetails.get(i));
                retailTicketDetailMods.get(i).setQuantity(0 - getResponse.retailTicketDetails.get(i).getQuantity());
            }
            retailMod.setRetailTicketDetails(retailTicketDetailMods);
            setDetailCardAdapter5(retailTicketDetailMods);
            // When type is 1, createTime is cleared. Any other type keeps the time and records the
            // source ticket in returnTicketId.
            if (type == 1) {
                retailMod.createTime = null;
            } else {
                retailMod.returnTicketId = getResponse.retailTicketId;
            }
        } else {
            setDetailCardAdapter5(getResponse.retailTicketDetails);
        }
        // refresh runs once here. In the getIds branch, each callback refreshes again after it
        // adds or merges its card.
        refresh();
    }

    //    零售销售单
    private void setAdapter() {
        // The adapter wraps mInvoiceProductLsit itself, so later adds to that list show up after
        // refresh without setting a new adapter.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setIsdangkou(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        // Barcodes start empty until show() loads them from the ticket.
        saleDeliveryBarcodes = new ArrayList<>();
    }

    //零售销售单
    @SuppressLint("CheckResult")
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> retailTicketDetailMods) {
        //清空容器
        ArrayList<DataEntity> mDataSource = new ArrayList<>();
        ArrayList<DataEntityChildren> list = new ArrayList<>();
        //定义一些初始条件
        int commodityId = -1, colorId = -1, sizeId = -1;

        //遍历
        for (int i = 0; i < retailTicketDetailMods.size(); i++) {
            BuyTicketDetailResponse data = retailTicketDetailMods.get(i);

            double salePrice = data.getPrice();
            //去除数量为0的
            if (data.getQuantity() == 0) continue;

            //如果商品id一样
            if (commodityId == data.getCommodityId()) {//相同商品

                if (colorId == data.getColorId()) {//相同颜色

                    // A row whose size equals the previous size of the same color adds nothing, so
                    // its quantity is not shown.
                    if (sizeId != data.getSizeId()) {//不相同尺码
                        list.add(new DataEntityChildren(data.getSizeId(), data.getQuantity(), 0));
                        sizeId = data.getSizeId();
                    }
                } else {//不相同颜色
                    list = new ArrayList<>();
                    list.add(new DataEntityChildren(data.getSizeId(), data.getQuantity(), 0));
                    sizeId = data.getSizeId();
                    colorId = data.getColorId();
                    DataEntity entity = new DataEntity(data.getColorId(), list, 0, 64, data.getPrice(), 0);
                    // With getIds set, the color price starts at -1.0. The callback rebuilds every
                    // color entity with getPrice(finalMDetailCard).
                    if (getIds != -1) {
                        entity.price = -1.0;
                        entity.buyType = 64;
                    }
                    entity.setDataEntities(list);
                    mDataSource.add(entity);
                }

            } else {//不相同商品
                // A new commodity resets the color and size trackers, so its first row always
                // starts a fresh color group.
                list = new ArrayList<>();
                list.add(new DataEntityChildren(data.getSizeId(), data.getQuantity(), 0));
                colorId = data.getColorId();
                DataEntity entity = new DataEntity(data.getColorId(), list, 0, 64, data.getPrice(), 0);
                if (getIds != -1) {
                    entity.price = -1.0;
                    entity.buyType = 64;
                }
                entity.setDataEntities(list);
                sizeId = data.getSizeId();

                // Each new commodity gets its own mDataSource list. Colors found later for the
                // same commodity are appended to this list at line 215, and the card holds this
                // same list.
                mDataSource = new ArrayList<>();
                mDataSource.add(entity);
                ArrayList<Size> mSize = data.getCommodity().sizes;
                ArrayList<Color> mColor = data.getCommodity().colors;
                ArrayList<Color> mcolors = new ArrayList<>();

                for (int j = 0; j < mColor.size(); j++) {
                    // Only colors whose dataState is 1 are offered on the card.
                    if (mColor.get(j).dataState == 1) {
                        mcolors.add(mColor.get(j));
                    }
                }

                ArrayList<PictureResponse> mPictrue = data.getCommodity().pictures;
                double tagPrice = data.tagPrice;
                commodityId = data.getCommodityId();
                DetailOrderCardListViewSource mDetailCard;
                mDetailCard = new DetailOrderCardListViewSource(mSize, mcolors, mPictrue, data.getCommodity().styleNumber, tagPrice, salePrice, 0, 0.0, 64, mDataSource, data.getCommodityId());
                // commodityName is set only when the commodity is present. The line above already
                // reads getCommodity() for sizes, colors and pictures.
                if (data.commodity != null) {
                    mDetailCard.commodityName = data.commodity.commodityName;
                }
                mDetailCard.tag = false;
                mDetailCard.setDataEntities(mDataSource);

                //定义一个mDetailCard给以下内容用
                DetailOrderCardListViewSource finalMDetailCard = mDetailCard;

                // When getIds is not -1, the card is only added to mInvoiceProductLsit inside the
                // network callback. Cards therefore appear in the order the responses arrive, and
                // a failed request adds nothing except the message from setReponse. Otherwise the
                // card is added at once with the prices from the detail row.
                if (getIds != -1) {
                    mDetailCard.price = -1.0;
                    mDetailCard.tag = false;
                    // A null vipId is sent as "0".
                    String vipIds = retailMod.vipId == null ? "0" : retailMod.vipId;
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .commodityInfo(StaticHelper.kTicketType_ShopRetail + "",
                                                    retailMod.warehouseId + "",
                                                    vipIds,
                                                    commodityId + "",
                                                    retailMod.priceplanId + "",
                                                    ""),
                                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<CommodityResponse> response) {
                                            if (response.errcode == 0) {
                                                CommodityResponse commodityResponse = response.data;
                                                finalMDetailCard.setBuyType(64);
                                                finalMDetailCard.setCostPrice(commodityResponse.getCostPrice());
                                                finalMDetailCard.setBuyoutPrice(commodityResponse.getBuyoutPrice());
                                                finalMDetailCard.setProxyPrice(commodityResponse.getProxyPrice());
                                                finalMDetailCard.setRetailPrice(commodityResponse.getRetailPrice());
                                                finalMDetailCard.setExtendPrice(commodityResponse.getExtendPrice());
                                                finalMDetailCard.setExchangePrice(commodityResponse.getExchangePrice());
                                                finalMDetailCard.setWholesalePrice(commodityResponse.getWholesalePrice());
                                                finalMDetailCard.setOrderPrice(commodityResponse.getOrderPrice());
                                                finalMDetailCard.setSupplyPrice(commodityResponse.getSupplyPrice());
                                                finalMDetailCard.setPictures(commodityResponse.getPictures());
                                                finalMDetailCard.setColors(commodityResponse.getColors());
                                                finalMDetailCard.setSizes(commodityResponse.getSizes());
                                                finalMDetailCard.tagPrice = response.data.tagPrice;


                                                // The color entities are rebuilt with zero-quantity
                                                // sizes dropped. numTemp holds the color total, for
                                                // example sizes 1 and 2 become a color quantity of
                                                // 3.
                                                ArrayList<DataEntity> dataEntity2 = new ArrayList<>();
                                                for (int i1 = 0; i1 < finalMDetailCard.getDataEntities().size(); i1++) {
                                                    ArrayList<DataEntityChildren> childrenEntity2 = new ArrayList<>();
                                                    int numTemp = 0;
                                                    for (DataEntityChildren ey : finalMDetailCard.getDataEntities().get(i1).getDataEntities()) {
                                                        if (ey.getQuantity() == 0) {
                                                            continue;
                                                        }
                                                        numTemp += ey.getQuantity();
                                                        childrenEntity2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(ey.sizeId, ey.getQuantity(), finalMDetailCard.getDataEntities().get(i1).flag));
                                                    }

                                                    DetailOrderCardListViewSource.DataEntity dataEntity
                                                            = new DetailOrderCardListViewSource.DataEntity(finalMDetailCard.getDataEntities().get(i1).colorId, childrenEntity2, numTemp,
                                                            64, getPrice(finalMDetailCard), finalMDetailCard.getDataEntities().get(i1).flag);
                                                    dataEntity2.add(dataEntity);
                                                }
                                                finalMDetailCard.setDataEntities(dataEntity2);

                                                double dtatotalAmount = 0;
                                                int totalQuantity = 0;
                                                for (int i1 = 0; i1 < finalMDetailCard.getDataEntities().size(); i1++) {
                                                    totalQuantity += finalMDetailCard.getDataEntities().get(i1).getQuantity();

                                                    // The card amount is the sum of quantity times price
                                                    // over its colors. For example, 2 at 50.0 plus 3 at
                                                    // 50.0 gives 250.0 with a quantity of 5.
                                                    dtatotalAmount += finalMDetailCard.getDataEntities().get(i1).getQuantity() * finalMDetailCard.getDataEntities().get(i1).getPrice();

                                                }
                                                finalMDetailCard.setAmount(dtatotalAmount);
                                                finalMDetailCard.setQuantity(totalQuantity);

                                                //赋值
                                                sourceContact(response.data.contacts, finalMDetailCard);

                                                //找到合适位置，去加入
                                                boolean isSpecies = false;
                                                // A card for a commodity already in the list is
                                                // merged into the existing card instead of being
                                                // added again. A matching size adds its quantity, a
                                                // new size is appended, and a new color is appended
                                                // whole.
                                                for (int i1 = 0; i1 < mInvoiceProductLsit.size(); i1++) {
                                                    //一定要是同一个商品
                                                    if (mInvoiceProductLsit.get(i1).getCommodityId() == finalMDetailCard.getCommodityId()) {
                                                        isSpecies = true;

                                                        for (int j = 0; j < finalMDetailCard.getDataEntities().size(); j++) {
                                                            //获取当前颜色
                                                            int addColorId = finalMDetailCard.getDataEntities().get(j).colorId;
                                                            boolean isNeedAdd = false;
                                                            for (int l = 0; l < mInvoiceProductLsit.get(i1).getDataEntities().size(); l++) {
                                                                //寻找扫进来的颜色对应全局变量里面的颜色
                                                                if (mInvoiceProductLsit.get(i1).getDataEntities().get(l).colorId == addColorId) {
                                                                    isNeedAdd = true;//表示不需要增加颜色了
                                                                    //如果颜色对应了，那么就执行遍历尺码
                                                                    for (int m = 0; m < finalMDetailCard.getDataEntities().get(j).getDataEntities().size(); m++) {
                                                                        //获取扫进来的对应尺码
                                                                        int addSizeId = finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                                                        boolean isNeedAddSize = false;
                                                                        for (int colorIndex = 0; colorIndex < mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().size(); colorIndex++) {
                                                                            if (mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(colorIndex).sizeId == addSizeId) {
                                                                                isNeedAddSize = true;
                                                                                // The same quantity is added at three levels (the
                                                                                // size, its color and the card) so the totals stay
                                                                                // consistent with each other.
                                                                                mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(colorIndex).setQuantity(mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(colorIndex).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                                mInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                                mInvoiceProductLsit.get(i1).setQuantity(mInvoiceProductLsit.get(i1).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            }
                                                                        }
                                                                        // New sizes with quantity 0 are not appended. The
                                                                        // rebuild above has already removed them.
                                                                        if (!isNeedAddSize && finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                                                            mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().add(finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m));
                                                                            mInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            mInvoiceProductLsit.get(i1).setQuantity(mInvoiceProductLsit.get(i1).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // The color was not found on the existing card, so
                                                            // the whole color entity and its quantity are
                                                            // carried over.
                                                            if (!isNeedAdd) {
                                                                mInvoiceProductLsit.get(i1).getDataEntities().add(finalMDetailCard.getDataEntities().get(j));
                                                                mInvoiceProductLsit.get(i1).setQuantity(mInvoiceProductLsit.get(i1).getQuantity() + finalMDetailCard.getDataEntities().get(j).getQuantity());
                                                            }
                                                        }
                                                    }

                                                }
                                                if (!isSpecies) {
                                                    mInvoiceProductLsit.add(finalMDetailCard);
                                                }
                                                refresh();
                                            } else {
                                                setReponse(response.msg);
                                            }

                                        }
                                    }, ShopRetailDetailActivity.this));
                } else mInvoiceProductLsit.add(mDetailCard);
            }
        }
    }

}
