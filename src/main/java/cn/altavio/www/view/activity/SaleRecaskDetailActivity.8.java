package cn.altavio.www.view.activity;

import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeHelper;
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
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.Size;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售退货单详情界面
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;                        //选择客户布局
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;                      //客户名称
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;                        //选择经手人布局
    @BindView(R.id.tv_operator)
    TextView tv_operator;                           //经手人

    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;                    //选择单据类型布局
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;                       //单据类型
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;                 //搜索布局
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;                    //导入菜单布局
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;

    @BindView(R.id.lv_invoice_product)              //商品列表视图
    SwipeMenuRecyclerView lv_invoice_product;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;


    @BindView(R.id.tv_remaker)
    TextView tv_remaker;

    private List<CharSequence> choiceCharList;

    private SaleRecaskModRequest saleRecedeModRequest;

    private ArrayList<OrderType> typeResponse;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;

    private int toolsFlag = 0;
    private int customerId = -1;
    private boolean prop = false;
    private int getIds = -1;

    /**
     * 填写单据数据到界面
     */
    private void show(SaleRecaskListResponse inventoryResponse) {
        // customerId and the request fields are copied from the loaded ticket, so a later save
        // sends the same ticket id, customer, handler, remark and return type unless they are
        // changed.
        customerId = inventoryResponse.customerId;
        saleRecedeModRequest.saleRecaskId = inventoryResponse.saleRecaskId;
        saleRecedeModRequest.transactorId = inventoryResponse.transactorId;
        saleRecedeModRequest.customerId = inventoryResponse.customerId;
        saleRecedeModRequest.remark = inventoryResponse.remark;
        saleRecedeModRequest.recedeType = inventoryResponse.recedeType;
        saleRecedeModRequest.setSaleRecaskDetails(inventoryResponse.saleRecaskDetails);
        saleRecedeModRequest.setSaleRecaskBarcodes(inventoryResponse.saleRecaskBarcodes);

        // A missing barcode list is replaced with an empty one so that
        // BarcodeHelper.generationList always gets a list.
        saleDeliveryBarcodes = saleRecedeModRequest.saleRecaskBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(inventoryResponse.customer.customerName);

        prop = inventoryResponse.isProp;
        saleRecedeModRequest.isProp = prop;

        // toolsFlag is only ever set to 1 here, never reset to 0, so loading a ticket that is not
        // prop keeps any earlier value of 1.
        if (prop) toolsFlag = 1;

        if (toolsFlag == 1) {
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        // An empty or null remark is shown as "无" and not as a blank field.
        if (inventoryResponse.remark != null && !inventoryResponse.remark.equals("")) {
            tv_remaker.setText(inventoryResponse.remark);
        } else {
            tv_remaker.setText("无");
        }

        tv_operator.setText(inventoryResponse.transactor.realName);

        // Every entry is checked without breaking out of the loop, so if several types share the
        // value, the last match sets the label. If none match, the label is left unchanged.
        for (int i = 0; i < typeResponse.size(); i++) {
            if (inventoryResponse.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        // When the handler has no real name, the handler field is grayed out and the customer,
        // handler, type, search, import and item click handlers are removed, so the ticket can no
        // longer be edited from this screen.
        if (inventoryResponse.transactor.realName == null) {
            tv_operator.setText("下线客户");
            tv_operator.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            findViewById(R.id.iv_operator).setBackgroundResource(R.drawable.textview_bottom2);
            ll_customer.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            // mInvoiceProductAdapter must already exist, so setAdapter has to run before show.
            mInvoiceProductAdapter.setOnItemClickListener(null);
        }

        // Only cards built without getIds are present when refresh runs here. Cards that depend on
        // a network reply appear at later refreshes.
        setDetailCardAdapter5(inventoryResponse.saleRecaskDetails);
        refresh();
        getTiaoxingmaACache();
    }

    /**
     * 设置商品列表适配器
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();

        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        mInvoiceProductAdapter.setShowprice(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);

        // The barcode list starts empty so that it is not null before a ticket is loaded. show
        // replaces it.
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * 数据转换，组装
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> saleDeliveryResponseBean) {

        ArrayList<DetailOrderCardListViewSource.DataEntity> dataList2 = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2 = new ArrayList<>();

        int temporaryCommodityId = -1;
        int temporaryColorId = -1;
        int temporarySizeId = -1;

        // Detail rows are grouped by run: a new card starts only when the commodity id differs
        // from the previous row's, and a new color block only when the color differs. Rows for the
        // same commodity must arrive adjacent, or that commodity gets split into separate cards.
        for (int i = 0; i < saleDeliveryResponseBean.size(); i++) {
            BuyTicketDetailResponse order = saleDeliveryResponseBean.get(i);

            ArrayList<Size> sizes = order.getCommodity().sizes;
            ArrayList<Color> colorr = order.getCommodity().colors;
            ArrayList<Color> colors = new ArrayList<>();
            for (int n = 0; n < colorr.size(); n++) {
                if (colorr.get(n).dataState == 1) {
                    colors.add(colorr.get(n));
                }
            }

            ArrayList<PictureResponse> pictures = order.getCommodity().pictures;
            double tagPrice = order.tagPrice;
            double costPrice = order.getPrice();

            // Rows with zero quantity are skipped before the grouping ids are updated, so they
            // never open a card, a color block or a size entry.
            if (order.getQuantity() == 0)
                continue;

            if (temporaryCommodityId == order.getCommodityId()) {
                if (temporaryColorId == order.getColorId()) {
                    // Only a size id that differs from the immediately preceding one is added. A
                    // repeated consecutive size row is dropped, and its quantity is not summed
                    // into the existing entry.
                    if (temporarySizeId != order.getSizeId()) {
                        list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.getQuantity(), 0));
                        temporarySizeId = order.getSizeId();
                    }
                } else {
                    temporaryColorId = order.getColorId();

                    // A new color gets a fresh children list, so sizes from the previous color
                    // cannot leak into this block.
                    list2 = new ArrayList<>();
                    list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.getQuantity(), 0));
                    temporarySizeId = order.getSizeId();

                    DetailOrderCardListViewSource.DataEntity detailCardSource2 = new DetailOrderCardListViewSource.DataEntity(order.getColorId(), list2, 0, order.getSaleType(), order.getPrice(), 0);
                    // When getIds is set, price -1 marks the line price as not yet known. It is
                    // replaced after the commodity info request returns.
                    if (getIds != -1) {
                        detailCardSource2.price = -1;
                    }
                    detailCardSource2.setDataEntities(list2);
                    dataList2.add(detailCardSource2);
                }
            } else {
                list2 = new ArrayList<>();
                list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.getQuantity(), 0));
                temporaryColorId = order.getColorId();
                DetailOrderCardListViewSource.DataEntity detailCardSource2 = new DetailOrderCardListViewSource.DataEntity(order.getColorId(), list2, 0, order.getSaleType(), order.getPrice(), 0);
                if (getIds != -1) {
                    detailCardSource2.price = -1;
                }
                detailCardSource2.setDataEntities(list2);
                temporarySizeId = order.getSizeId();

                // dataList2 is replaced for each new commodity. Later color blocks for this
                // commodity are added to the same list, because the card holds this list instance.
                dataList2 = new ArrayList<>();
                dataList2.add(detailCardSource2);
                temporaryCommodityId = order.getCommodityId();

                // Sizes come from the commodity as is, but colors only include entries whose
                // dataState is 1.
                DetailOrderCardListViewSource detailCard = new DetailOrderCardListViewSource(sizes, colors, pictures, order.getCommodity().styleNumber, tagPrice, costPrice, 0, 0.0, order.getSaleType(), dataList2, order.getCommodityId());


                detailCard.tag = false;

                if (order.commodity != null) {
                    detailCard.commodityName = order.commodity.commodityName;
                }

                detailCard.setDataEntities(dataList2);
                // In this branch the card is not added right away. It is added or merged only
                // inside the asynchronous callback, so cards can reach the list in response order
                // rather than row order.
                if (getIds != -1) {
                    detailCard.price = -1;
                    detailCard.tag = false;
                    // The request reads temporaryCommodityId and prop when it is built, so the
                    // loop moving on to later commodities does not change it. The callback does
                    // read saleRecedeModRequest.recedeType when it runs.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + StaticHelper.kTicketType_SaleRecask, "0", "" + saleRecedeModRequest.customerId, "" + temporaryCommodityId, "", "" + prop), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            if (response.errcode == 0) {
                                detailCard.setBuyType(saleRecedeModRequest.recedeType);
                                detailCard.setCostPrice(response.data.getCostPrice());
                                detailCard.setBuyoutPrice(response.data.getBuyoutPrice());
                                detailCard.setProxyPrice(response.data.getProxyPrice());
                                detailCard.setRetailPrice(response.data.getRetailPrice());
                                detailCard.setExtendPrice(response.data.getExtendPrice());
                                detailCard.setExchangePrice(response.data.getExchangePrice());
                                detailCard.setWholesalePrice(response.data.getWholesalePrice());
                                detailCard.setOrderPrice(response.data.getOrderPrice());
                                detailCard.setSupplyPrice(response.data.getSupplyPrice());
                                detailCard.setPictures(response.data.getPictures());

                                detailCard.setColors(response.data.getColors());
                                detailCard.setSizes(response.data.getSizes());
                                detailCard.tagPrice = response.data.tagPrice;

                                // The color blocks are rebuilt with zero-quantity sizes dropped
                                // and the price taken from getPrice(detailCard). Each block's
                                // quantity is recomputed from its sizes, for example sizes 2 and 3
                                // give 5.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                for (DetailOrderCardListViewSource.DataEntity dataEntity : detailCard.getDataEntities()) {
                                    int allQuantity2 = 0;
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
                                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children2 : dataEntity.getDataEntities()) {
                                        if (children2.getQuantity() != 0) {
                                            allQuantity2 = allQuantity2 + children2.getQuantity();
                                            children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(children2.sizeId, children2.getQuantity(), dataEntity.flag));
                                        }
                                    }
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(dataEntity.colorId, children, allQuantity2, -1, getPrice(detailCard), dataEntity.flag));
                                }
                                detailCard.setDataEntities(dataEntities);

                                // The card totals are taken from the rebuilt blocks. For example,
                                // blocks of 5 at 10.0 and 2 at 12.0 give quantity 7 and amount
                                // 74.0.
                                double allPrice22 = 0;
                                int allQuantity22 = 0;
                                for (int i = 0; i < detailCard.getDataEntities().size(); i++) {
                                    allQuantity22 = allQuantity22 + detailCard.getDataEntities().get(i).getQuantity();
                                    allPrice22 = allPrice22 + detailCard.getDataEntities().get(i).getQuantity() * detailCard.getDataEntities().get(i).getPrice();
                                }
                                detailCard.setAmount(allPrice22);
                                detailCard.setQuantity(allQuantity22);

                                sourceContact(response.data.contacts, detailCard);

                                // A card for a commodity id already in the list is merged into
                                // that card and not added as a second entry. This matters because
                                // responses for one commodity can arrive more than once, as when
                                // its rows were split.
                                boolean hasCBaoLF = false;
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailCard.getCommodityId()) {

                                        for (int j = 0; j < detailCard.getDataEntities().size(); j++) {
                                            int coloeId = detailCard.getDataEntities().get(j).colorId;
                                            boolean hasCBaoLFc = false;
                                            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == coloeId) {
                                                    for (int p = 0; p < detailCard.getDataEntities().get(j).getDataEntities().size(); p++) {
                                                        int sizeId = detailCard.getDataEntities().get(j).getDataEntities().get(p).sizeId;
                                                        boolean hasCBaoLFs = false;
                                                        for (int t = 0; t < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); t++) {
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(t).sizeId == sizeId) {
                                                                // For a matching size, the quantity is added at all
                                                                // three levels (size, color block and card), so the
                                                                // totals stay equal to the sum of their children.
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(t).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(t).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());

                                                                hasCBaoLFs = true;
                                                            }
                                                        }

                                                        // A size missing from the existing color block is
                                                        // appended and its quantity is added to the block
                                                        // and the card. Zero quantities are not appended.
                                                        if (!hasCBaoLFs && detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity() != 0) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailCard.getDataEntities().get(j).getDataEntities().get(p));
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                        }
                                                    }

                                                    hasCBaoLFc = true;
                                                }
                                            }
                                            // A color missing from the existing card is appended
                                            // whole, and its quantity is added to the card total.
                                            if (!hasCBaoLFc) {
                                                mInvoiceProductLsit.get(i).getDataEntities().add(detailCard.getDataEntities().get(j));
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailCard.getDataEntities().get(j).getQuantity());
                                            }
                                        }
                                        hasCBaoLF = true;
                                    }
                                }
                                if (!hasCBaoLF) {
                                    mInvoiceProductLsit.add(detailCard);
                                }
                                // Each response refreshes the list separately, because the
                                // requests finish at different times.
                                refresh();
                            } else {
                                // On a nonzero errcode the card is dropped and the message is
                                // shown, so that commodity is missing from the list.
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, SaleRecaskDetailActivity.this));
                } else {
                    // Without getIds the card is added right away, in row order, and is not merged
                    // with any existing card of the same commodity.
                    mInvoiceProductLsit.add(detailCard);
                }
            }
        }
    }


}
