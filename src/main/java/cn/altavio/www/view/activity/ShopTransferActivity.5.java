package cn.altavio.www.view.activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.Size;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class ShopTransferActivity extends BaseActivity  {
    /*
    头部
     */
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.ll_in_customer)
    FrameLayout ll_in_customer;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_send_warehouse2)
    FrameLayout ll_send_warehouse2;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_incustomer)
    TextView tv_incustomer;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    /*
    头部
     */
     /*
    搜索
     */
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    /*
    搜索
     */
    /*
    billing 列表
     */
    @BindView(R.id.ll_invoice_refund_listview)
    LinearLayout ll_invoice_refund_listview;

    /*
    billing 列表
     */
    /*
    billing
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_refund_product)
    SwipeMenuRecyclerView lv_invoice_refund_product;
    /*
    billing
     */
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductRefundAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;
    private ShopTransferModRequest saleDeliveryModRequest;
    /*
    billing 总计
     */
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    /**
     * These ids stay -1 until show() copies them from the response.
     */
    public int inShopId = -1;
    public int outShopId = -1;
    public int inWarehouseId = -1;
    public int outWarehouseId = -1;
    private void show(ShopTransferResponse response) {
        // Copies the ids and barcodes from the loaded ticket into the modify request, so that a
        // later save refers to this same transfer.
        saleDeliveryModRequest.shopTransferId=response.shopTransferId;
        saleDeliveryModRequest.setShopTransferBarcodes(response.shopTransferBarcodes);
        saleDeliveryModRequest.inShopId=response.inShopId;
        saleDeliveryModRequest.outShopId=response.outShopId;
        outShopId=response.outShopId;
        inShopId=response.inShopId;
        outWarehouseId=response.outWarehouseId;
        inWarehouseId=response.inWarehouseId;
        tv_customer_type.setText(response.outShop.customerName);
        // Warehouse details are read only for a side whose customer name matches this literal, and
        // outWarehouse must then be non-null. A warehouse id of 0 shows the placeholder text
        // instead of the name.
        if (response.outShop.customerName.equals("本店")){
            saleDeliveryModRequest.outWarehouseId=response.outWarehouseId;
            tv_send_warehouse.setText(response.outWarehouse.warehouseName);
            if (response.outWarehouseId==0){
                tv_send_warehouse.setText("未选择");
            }
            ll_send_warehouse.setVisibility(View.VISIBLE);
            // Once either side is this shop, all header, search, swipe and item listeners are
            // removed, whatever the ticket state.
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            lv_invoice_product.setSwipeMenuCreator(null);
            lv_invoice_product.setSwipeMenuItemClickListener(null);
            lv_invoice_refund_product.setSwipeMenuCreator(null);
            lv_invoice_refund_product.setSwipeMenuItemClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            mInvoiceProductRefundAdapter.setOnItemClickListener(null);
        }
        tv_incustomer.setText(response.inShop.customerName);
        if (response.inShop.customerName.equals("本店")){
            saleDeliveryModRequest.inWarehouseId=response.inWarehouseId;
            tv_send_warehouse2.setText(response.inWarehouse.warehouseName);
            if (response.inWarehouseId==0){
                tv_send_warehouse2.setText("未选择");
            }
            ll_send_warehouse2.setVisibility(View.VISIBLE);
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            lv_invoice_product.setSwipeMenuCreator(null);
            lv_invoice_product.setSwipeMenuItemClickListener(null);
            lv_invoice_refund_product.setSwipeMenuCreator(null);
            lv_invoice_refund_product.setSwipeMenuItemClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            mInvoiceProductRefundAdapter.setOnItemClickListener(null);
        }
        // A null or empty remark is shown as placeholder text.
        if (response.remark!=null&&!(response.remark).equals("")){
            tv_remaker.setText(response.remark);
        }else {
            tv_remaker.setText("无");
        }
        // In the audited state only the two customer pickers are locked, and the warehouse pickers
        // stay usable. The approved, accounting-audited and completed states lock everything.
        if (response.ticketState==StaticHelper.kTicketStatus_Audited){
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
        }else if (response.ticketState==StaticHelper.kTicketStatus_Approved||
                response.ticketState==StaticHelper.kTicketStatus_AccAudited||
                response.ticketState==StaticHelper.kTicketStatus_Completed){
            ll_customer.setOnClickListener(null);
            ll_in_customer.setOnClickListener(null);
            ll_send_warehouse.setOnClickListener(null);
            ll_send_warehouse2.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            lv_invoice_product.setSwipeMenuCreator(null);
            lv_invoice_product.setSwipeMenuItemClickListener(null);
            lv_invoice_refund_product.setSwipeMenuCreator(null);
            lv_invoice_refund_product.setSwipeMenuItemClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            mInvoiceProductRefundAdapter.setOnItemClickListener(null);
        }

        ArrayList<BuyTicketDetailResponse> list= new ArrayList<>();
        ArrayList<BuyTicketDetailResponse> list2= new ArrayList<>();
        // Rows with transferType 1 feed the outgoing list; every other value, including 0 or any
        // unknown type, feeds the incoming list, so no row is dropped.
        for (int y=0;y<response.shopTransferDetails.size();y++){
            if (response.shopTransferDetails.get(y).transferType==1){
                list.add(response.shopTransferDetails.get(y));
            }else {
                list2.add(response.shopTransferDetails.get(y));
            }
        }
        setDetailCardAdapter5(list);
        setDetailCardAdapter6(list2);
        // refresh2 runs first, but both refresh methods end in bottom(), so the footer is only
        // final after refresh() has also filled the outgoing totals.
        refresh2();
        refresh();
    }
    private void bottom() {
        // The item count shows the number of outgoing cards, and falls back to the incoming count
        // only when there are no outgoing cards. Both counts are never added together.
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        if (mInvoiceProductLsit.size()==0){
            tv_bottom_invoice_total_type.setText(mInvoiceProductRefundLsit.size() + "");
        }
        double d = 0D;
        double d1 = 0D;
        int i=0;
        int i1=0;
        for (int y = 0; y < mInvoiceProductLsit.size(); y++) {
            i+=mInvoiceProductLsit.get(y).quantity;
            d+=mInvoiceProductLsit.get(y).amount;
        }

        for (int y = 0; y < mInvoiceProductRefundLsit.size(); y++) {
            d1+=mInvoiceProductRefundLsit.get(y).amount;
            i1+=mInvoiceProductRefundLsit.get(y).quantity;
        }
        tv_bottom_invoice_number.setText(i + "");
        // A total quantity of 0 going out, which includes the case where every outgoing card is
        // empty, shows the incoming quantity instead.
        if (i==0){
            tv_bottom_invoice_number.setText(i1 + "");
        }
        // Money shows as "out/in", for example 120.00/35.50 from outgoing cards worth 100 and 20
        // against incoming cards worth 35.5.
        tv_bottom_invoice_total_money.setText(ToolString.format(d)+"/" + ToolString.format(d1));
    }

    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> list) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
        int commodityId=-1;
        int colorId=-1;
        int sizeId=-1;
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDetailOrderCardListViewSourceChildren=new ArrayList<>();
        for (int y=0;y<list.size();y++){
            BuyTicketDetailResponse buyTicketDetailResponse=list.get(y);
            // Grouping only compares each row with the one before it, so rows must arrive sorted
            // by commodity, then colour, then size. A commodity that shows up again after another
            // one starts a second card instead of joining the first.
            if (commodityId==buyTicketDetailResponse.getCommodityId()){
                if (colorId==buyTicketDetailResponse.getColorId()){
                    // A size equal to the previous row's size under the same commodity and colour
                    // is skipped, so its quantity is lost rather than added. For example, two rows
                    // of size 3 with quantities 2 and 5 keep only 2.
                    if (sizeId!=buyTicketDetailResponse.getSizeId()){
                        mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                        sizeId=buyTicketDetailResponse.getSizeId();
                    }
                }else {
                    mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                    mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                    sizeId=buyTicketDetailResponse.getSizeId();
                    colorId=buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                    mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                    mCommoditySizeSource.add(mDataEntity);
                }
            }else {
                mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                colorId=buyTicketDetailResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                sizeId=buyTicketDetailResponse.getSizeId();
                // A new commodity gets a new colour list. Colour rows that follow it are appended
                // to this list, which the card already holds, so they show up on the card without
                // it being rebuilt.
                mCommoditySizeSource=new ArrayList<>();
                mCommoditySizeSource.add(mDataEntity);
                commodityId=buyTicketDetailResponse.getCommodityId();
                // getCommodity() is dereferenced here without a check, although the null test
                // further down suggests commodity may be absent. A row with no commodity fails
                // here before reaching that test.
                ArrayList<Size> mSize=buyTicketDetailResponse.getCommodity().sizes;
                ArrayList<Color> colors=buyTicketDetailResponse.getCommodity().colors;
                ArrayList<Color> colors2=new ArrayList<>();
                for (int i=0;i<colors.size();i++){
                    if (colors.get(i).dataState==1){
                        colors2.add(colors.get(i));
                    }

                }
                // If no colour has dataState 1, the card offers every colour instead of an empty
                // list.
                if (colors2.size()==0){
                    colors2= new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictures=buyTicketDetailResponse.getCommodity().pictures;
                DetailOrderCardListViewSource mDetailOrderCardListViewSource=new DetailOrderCardListViewSource(mSize,colors2,pictures,buyTicketDetailResponse.getCommodity().styleNumber,
                        buyTicketDetailResponse.tagPrice,buyTicketDetailResponse.getPrice(),0,0.0,buyTicketDetailResponse.transferType,mCommoditySizeSource,buyTicketDetailResponse.getCommodityId());
                mDetailOrderCardListViewSource.tag=false;
                if (buyTicketDetailResponse.commodity!=null){
                    mDetailOrderCardListViewSource.commodityName=buyTicketDetailResponse.commodity.commodityName;
                }
                mDetailOrderCardListViewSource.setDataEntities(mCommoditySizeSource);
                mDetailOrderCardListViewSource.categoryName="调出";
                mInvoiceProductLsit.add(mDetailOrderCardListViewSource);
            }
        }
    }

    private void setDetailCardAdapter6(ArrayList<BuyTicketDetailResponse> list2) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
        int commodityId=-1;
        int colorId=-1;
        int sizeId=-1;
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDetailOrderCardListViewSourceChildren=new ArrayList<>();

        for (int y=0;y<list2.size();y++){
            BuyTicketDetailResponse buyTicketDetailResponse=list2.get(y);
            if (commodityId==buyTicketDetailResponse.getCommodityId()){
                if (colorId==buyTicketDetailResponse.getColorId()){
                    if (sizeId!=buyTicketDetailResponse.getSizeId()){
                        mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                        sizeId=buyTicketDetailResponse.getSizeId();
                    }
                }else {
                    mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                    mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                    sizeId=buyTicketDetailResponse.getSizeId();
                    colorId=buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                    mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                    mCommoditySizeSource.add(mDataEntity);
                }
            }else {
                mDetailOrderCardListViewSourceChildren=new ArrayList<>();
                mDetailOrderCardListViewSourceChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),buyTicketDetailResponse.getQuantity(),0,"0/0"));
                colorId=buyTicketDetailResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity mDataEntity=new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(),mDetailOrderCardListViewSourceChildren,0,buyTicketDetailResponse.transferType,buyTicketDetailResponse.getPrice(),0);
                mDataEntity.setDataEntities(mDetailOrderCardListViewSourceChildren);
                sizeId=buyTicketDetailResponse.getSizeId();
                mCommoditySizeSource=new ArrayList<>();
                mCommoditySizeSource.add(mDataEntity);
                commodityId=buyTicketDetailResponse.getCommodityId();
                ArrayList<Size> mSize=buyTicketDetailResponse.getCommodity().sizes;
                ArrayList<Color> colors=buyTicketDetailResponse.getCommodity().colors;
                ArrayList<Color> colors2=new ArrayList<>();
                for (int i=0;i<colors.size();i++){
                    if (colors.get(i).dataState==1){
                        colors2.add(colors.get(i));
                    }

                }
                if (colors2.size()==0){
                    colors2= new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictures=buyTicketDetailResponse.getCommodity().pictures;
                DetailOrderCardListViewSource mDetailOrderCardListViewSource=new DetailOrderCardListViewSource(mSize,colors2,pictures,buyTicketDetailResponse.getCommodity().styleNumber,
                        buyTicketDetailResponse.tagPrice,buyTicketDetailResponse.getPrice(),0,0.0, buyTicketDetailResponse.transferType,mCommoditySizeSource, buyTicketDetailResponse.getCommodityId());
                if (buyTicketDetailResponse.commodity!=null){
                    mDetailOrderCardListViewSource.commodityName=buyTicketDetailResponse.commodity.commodityName;
                }
                mDetailOrderCardListViewSource.tag=false;
                mDetailOrderCardListViewSource.setDataEntities(mCommoditySizeSource);
                mDetailOrderCardListViewSource.categoryName="调入";
                mInvoiceProductRefundLsit.add(mDetailOrderCardListViewSource);
            }
        }}

    private void refresh2() {
        //刷新commodity 和dataEntities的checkQuantity
        for (int x1 = 0; x1 < mInvoiceProductRefundLsit.size(); x1++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
            for (int y1 = 0; y1 < mInvoiceProductRefundLsit.get(x1).getDataEntities().size(); y1++) {
                if (mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities()!=null){
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren=new ArrayList<>();
                    for (int z1=0;z1<mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities().size();z1++){
                        // Sizes with quantity 0 are dropped here. A colour left with no sizes is
                        // then left out of its card.
                        if (mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1).quantity!=0){
                            dataEntityChildren.add(mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1));
                        }
                    }
                    mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1).setDataEntities(dataEntityChildren);
                    if (dataEntityChildren.size()!=0){
                        mCommoditySizeSource.add(mInvoiceProductRefundLsit.get(x1).getDataEntities().get(y1));
                    }
                }
            }
            mInvoiceProductRefundLsit.get(x1).setDataEntities(mCommoditySizeSource);
            if (mCommoditySizeSource.size()==0){
                // Removing at x1 shifts the next card into slot x1, so the index steps back so
                // that card is still visited. A card whose colours all end up with zero quantity
                // disappears from the list.
                mInvoiceProductRefundLsit.remove(x1);
                x1--;
            }
        }
        setNumAndPrice(mInvoiceProductRefundLsit);
        // Only the incoming section is hidden when empty. The outgoing list in refresh() stays
        // visible even with no cards.
        if (mInvoiceProductRefundLsit.size()>0){
            ll_invoice_refund_listview.setVisibility(View.VISIBLE);
        }else {
            ll_invoice_refund_listview.setVisibility(View.GONE);
        }
        mInvoiceProductRefundAdapter.notifyDataSetChanged();
        bottom();
    }
    private void refresh() {
        //刷新commodity 和dataEntities的checkQuantity
        for (int x1 = 0; x1 < mInvoiceProductLsit.size(); x1++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> mCommoditySizeSource=new ArrayList<>();
            for (int y1 = 0; y1 < mInvoiceProductLsit.get(x1).getDataEntities().size(); y1++) {
                if (mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities()!=null){
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren=new ArrayList<>();
                    for (int z1=0;z1<mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities().size();z1++){
                        if (mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1).quantity!=0){
                            dataEntityChildren.add(mInvoiceProductLsit.get(x1).getDataEntities().get(y1).getDataEntities().get(z1));
                        }
                    }
                    mInvoiceProductLsit.get(x1).getDataEntities().get(y1).setDataEntities(dataEntityChildren);
                    if (dataEntityChildren.size()!=0){
                        mCommoditySizeSource.add(mInvoiceProductLsit.get(x1).getDataEntities().get(y1));
                    }
                }
            }
            mInvoiceProductLsit.get(x1).setDataEntities(mCommoditySizeSource);
            if (mCommoditySizeSource.size()==0){
                mInvoiceProductLsit.remove(x1);
                x1--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        bottom();
    }

    /**
     * Sums one card: each colour's quantity is the total of its sizes, and the amount is size
     * quantity times colour price. For example, sizes 2 and 3 at price 10 give a quantity of 5 and
     * an amount of 50.
     */
    private void setNumAndPrice(DetailOrderCardListViewSource mCommoditySource) {
        int mQuantity = 0;
        double amount=0;
        for (int y = 0; y < mCommoditySource.getDataEntities().size(); y++) {
            int sizeQuantity = 0;
            if (mCommoditySource.getDataEntities().get(y).getDataEntities() != null) {
                for (int z = 0; z < mCommoditySource.getDataEntities().get(y).getDataEntities().size(); z++) {
                    sizeQuantity += (mCommoditySource.getDataEntities().get(y).getDataEntities().get(z).quantity);
                    amount+=(mCommoditySource.getDataEntities().get(y).getDataEntities().get(z).quantity*mCommoditySource.getDataEntities().get(y).price);
                }
            }

            mCommoditySource.getDataEntities().get(y).setQuantity(sizeQuantity);
            mQuantity += sizeQuantity;
        }
        mCommoditySource.setQuantity(mQuantity);
        mCommoditySource.amount=amount;
    }
    /**
     * Does the same for every card, and also totals checkQuantity. betweenQuantity is quantity
     * minus checked quantity at both colour and card level; for example, 5 against 3 checked gives
     * 2.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mCommoditySource) {
        for (int x = 0; x < mCommoditySource.size(); x++) {
            DetailOrderCardListViewSource mCommodity = mCommoditySource.get(x);
            int mQuantity = 0;
            double amount=0;
            int mCheckQuantity=0;
            for (int y = 0; y < mCommodity.getDataEntities().size(); y++) {
                int sizeQuantity = 0;
                int sizeCheckQuantity=0;
                if (mCommodity.getDataEntities().get(y).getDataEntities() != null) {
                    for (int z = 0; z < mCommodity.getDataEntities().get(y).getDataEntities().size(); z++) {
                        sizeQuantity += (mCommodity.getDataEntities().get(y).getDataEntities().get(z).quantity);
                        sizeCheckQuantity+=(mCommodity.getDataEntities().get(y).getDataEntities().get(z).checkQuantity);
                        amount+=(mCommodity.getDataEntities().get(y).getDataEntities().get(z).quantity*mCommodity.getDataEntities().get(y).price);
                    }
                }

                mCommodity.getDataEntities().get(y).setQuantity(sizeQuantity);
                mCommodity.getDataEntities().get(y).setCheckQuantity(sizeCheckQuantity);
                mCommodity.getDataEntities().get(y).betweenQuantity=sizeQuantity-sizeCheckQuantity;
                mQuantity += sizeQuantity;
                mCheckQuantity+=sizeCheckQuantity;
            }
            mCommodity.setQuantity(mQuantity);
            mCommodity.setCheckQuantity(mCheckQuantity);
            mCommodity.betweenQuantity=mQuantity-mCheckQuantity;
            mCommodity.amount=amount;
        }
    }
}
