package cn.altavio.www.view.activity;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * 进货入库工单详情
 * */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {



    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;

    private BuyStorageModRequest buyStorageMod;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;


    private int warehouseId = -1;
    private  String suppliername;

    /**
     * This is 0 for the home factory and otherwise the chosen supplier id. It is -1 until a
     * supplier is picked.
     */
    private int supplierId = -1;    /// 本厂时是 0 ，其他时是 supplierId
    private  int suppcustId = -1;

    /**
     * This mirrors the restrictGoods extra from the supplier picker and defaults to true, meaning
     * restricted.
     */
    public boolean restrictGoods = true;

    /**
     * This is the source-document kind last chosen through request 5, and -1 before any has been
     * chosen.
     */
    private int getIds = -1;

    /**
     * This is the index in mInvoiceProductLsit of the item being edited, or -1 when the item is
     * new. It is shared between requests 2 and 9.
     */
    private int currentPosition = -1;
    private boolean change = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == Activity.RESULT_OK) {

            // Codes 1 to 5 come from the picker screens, 2 is goods selection and 9 is the
            // color/size editor. Results that are not OK, or that have no data, are ignored.
            if (requestCode == 3){  // 选择仓库
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalue != null){
                    tv_send_warehouse.setText("" + popvalue.getTitle());

                    // Both the request and the local field are updated, so later price lookups use
                    // the new warehouse.
                    buyStorageMod.warehouseId = popvalue.id;
                    warehouseId = popvalue.id;
                }
            }else if (requestCode == 4){      //  选择经办人
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalue != null){
                    tv_operator.setText("" + popvalue.getTitle());
                    // Only the request is updated here; no local field tracks the operator.
                    buyStorageMod.transactorId = popvalue.id;

                }
            } else if (requestCode == 1){  //  选择供应商
                final String supplierName = data.getStringExtra("supplierName");
                final String supplierCategoryName = data.getStringExtra("supplierCategoryName");

                // If the picker returns no supplierId, the id already on the request is used, so
                // the supplier stays unchanged.
                suppcustId = data.getIntExtra("supplierId", buyStorageMod.supplierId);
                supplierId = suppcustId;
                buyStorageMod.supplierId = suppcustId;

                suppliername = supplierCategoryName;
                //判断是否限制起批量  默认给true  (限制=true)
                restrictGoods = data.getBooleanExtra("restrictGoods",true);
                buyStorageMod.restrictGoods = restrictGoods;
                tv_customer_type.setText(supplierName);


                // When the supplier category matches this literal, the label gets a prefix and the
                // local supplierId becomes 0, as the field comment describes.
                // buyStorageMod.supplierId keeps the real id that was returned. This check calls
                // trim on supplierCategoryName, so the picker has to return that extra.
                if (supplierCategoryName.trim().equals("\u672c\u5382")){
                    tv_customer_type.setText("[\u672c\u5382]" + supplierName);
                    supplierId = 0;



                }
                // change marks the form as edited. It is set for supplier, source document and
                // item results, but not for warehouse or operator.
                change = true;
            } else if (requestCode == 5) {  //  选择来源单据
                // ids selects which kind of source document buyTicketId refers to. Each value from
                // 0 to 11 calls a different info endpoint. The details from any of them are fed to
                // source(), so all of them arrive as BuyTicketDetailResponse lists. Any other
                // value, including the default -1, makes no request, although change has already
                // been set.
                getIds = data.getIntExtra("ids", -1);
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;


                if (getIds == 0) {// 获取进货开票数据
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyTicketListResponse> bsplisty) {
                                    // This ret/errcode pair makes the handler store the server
                                    // message under "showErrorMsg", clear the activity stack down
                                    // to the top, and open LoginActivity from whichever activity
                                    // is on top. No data is applied in that case. The same block
                                    // is repeated in every callback below.
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        // Only errcode 0 is treated as success. Any other code
                                        // shows the server message in a dialog and leaves the list
                                        // untouched.
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> buyTicketDetails = bsplisty.data.buyTicketDetails;
                                            source(buyTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 1) {// 获取进货入库数据
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyStorageListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> buyStorageDetails = bsplisty.data.buyStorageDetails;
                                            source(buyStorageDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 2) {// 获取进货退货数据
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecedeListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> buyRecedeDetails = bsplisty.data.buyRecedeDetails;
                                            source(buyRecedeDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 3) {// 获取销售开票信息
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleTicketListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleTicketDetails = bsplisty.data.saleTicketDetails;
                                            source(saleTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 4) {//  获取销售发货信息
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = bsplisty.data.saleDeliveryDetails;
                                            source(saleDeliveryDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 5) {//  获取销售退货信息
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecedeListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleRecedeDetails = bsplisty.data.saleRecedeDetails;
                                            source(saleRecedeDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 6) {//  销售送货
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = bsplisty.data.saleDeliveryDetails;
                                            source(saleDeliveryDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 7) {//  零售开票
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<ShopRetailListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> retailTicketDetails = bsplisty.data.retailTicketDetails;
                                            source(retailTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 8) {//  调拨
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTransferResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> stockTransferDetails = bsplisty.data.stockTransferDetails;
                                            source(stockTransferDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 9) {//   盘点
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTakeResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> stockTakeDetails = bsplisty.data.stockTakeDetails;
                                            // Stocktake details hold the counted amount in
                                            // stocktake. It is copied into quantity before
                                            // source() so these rows read like the other document
                                            // types. This loop assumes stockTakeDetails is not
                                            // null.
                                            for (int i = 0; i < stockTakeDetails.size(); i++) {
                                                stockTakeDetails.get(i).setQuantity(stockTakeDetails.get(i).stocktake);
                                            }
                                            source(stockTakeDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 10) {//   进货召回
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecaskListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> buyRecaskDetails = bsplisty.data.buyRecaskDetails;
                                            source(buyRecaskDetails);


                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 11) {//  销售召回
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecaskListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleRecaskDetails = bsplisty.data.saleRecaskDetails;
                                            source(saleRecaskDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                }
            } else if (requestCode == 2) { //  选择商品
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                currentPosition = -1;
                // Matching is by commodity id alone. When the picked commodity is already in the
                // list, its existing entry replaces the returned one, so quantities already
                // entered are kept and later edited in place. If no entry matches, currentPosition
                // stays -1 and the result of request 9 appends a new row. With duplicate ids in
                // the list, the last match wins.
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                        currentPosition = i;
                        source = mInvoiceProductLsit.get(currentPosition);
                    }
                }
                // A final copy is needed because the anonymous callback captures it. It is either
                // the list's own object or the deserialized one from the picker.
                final DetailOrderCardListViewSource de = source;

                // Every argument is turned into a string by concatenation. The current warehouse,
                // supplier, price plan and isProp on the request decide which prices come back, so
                // the warehouse and supplier should be chosen before picking goods.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + StaticHelper.kTicketType_BuyStorages, "" + buyStorageMod.warehouseId, "" + buyStorageMod.supplierId, "" + source.getCommodityId(), "" + buyStorageMod.priceplanId, "" + buyStorageMod.isProp),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> comresty) {
                                if (comresty.ret == Math.abs(2) && comresty.errcode == Math.abs(3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", comresty.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (comresty.errcode == 0) {

                                        de.price = comresty.data.costPrice;
                                        de.price = comresty.data.pcostPrice;
                                        de.pcostPrice = comresty.data.pcostPrice;
                                        de.setBuyType(buyStorageMod.buyType);
                                        de.setCostPrice(comresty.data.getCostPrice());   //  成本价
                                        de.setBuyoutPrice(comresty.data.getBuyoutPrice());  //  一口价
                                        de.setProxyPrice(comresty.data.getProxyPrice());   // 代理价
                                        de.setRetailPrice(comresty.data.getRetailPrice());    //  零售价
                                        de.setExtendPrice(comresty.data.getExtendPrice());
                                        de.setExchangePrice(comresty.data.getExchangePrice());
                                        de.setWholesalePrice(comresty.data.getWholesalePrice()); //  批发价
                                        de.setOrderPrice(comresty.data.getOrderPrice());
                                        de.setSupplyPrice(comresty.data.getSupplyPrice()); //  供货价


                                        de.setPictures(comresty.data.getPictures());
                                        de.setColors(comresty.data.getColors());
                                        de.setSizes(comresty.data.getSizes());
                                        // The tag price is a public field and has no setter, so it
                                        // is assigned directly.
                                        de.tagPrice = comresty.data.tagPrice;        //  吊牌价


                                        // Only colors with dataState 1 are kept. This filtered
                                        // list replaces the full list set just above, and the grid
                                        // below is built from it, so filtered colors get no rows.
                                        ArrayList<Color> colorsss = new ArrayList<>();
                                        for (int j = 0; j < comresty.data.getColors().size(); j++) {
                                            if (comresty.data.getColors().get(j).dataState == 1){    //  只保留 dataState 为 1 的颜色
                                                colorsss.add(comresty.data.getColors().get(j));
                                            }
                                        }
                                        de.setColors(colorsss);
                                        // With no grid yet, one DataEntity is built per kept
                                        // color, holding one zeroed child per size. Three colors
                                        // and four sizes give three entities of four children
                                        // each. All start at quantity 0 with the "0/0" text and
                                        // the price from getPrice(de).
                                        if (de.getDataEntities() == null) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                            for (int j = 0; j < de.colors.size(); j++) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                                for (int k = 0; k < de.sizes.size(); k++) {
                                                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(k).sizeId, 0,0,"0/0"));
                                                }
                                                dataEntities.add((new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, dataEntityChildrens,0,-1,getPrice(de),0)));
                                            }
                                            de.setDataEntities(dataEntities);
                                        } else {
                                            // 按颜色、尺码合并已有的数量
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                            for (int j = 0; j < de.colors.size(); j++) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                                for (int k = 0; k < de.sizes.size(); k++) {
                                                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(k).sizeId, 0,0,"0/0"));
                                                }
                                                dataEntities.add((new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, dataEntityChildrens,0,-1,getPrice(de),0)));
                                            }
                                            // This merges old entries into the fresh grid by
                                            // colorId, and then by sizeId inside each color.
                                            // Colors or sizes that no longer appear in the fresh
                                            // data are dropped. Ones that are new keep zero
                                            // quantities. For example, old colors {A, B} and fresh
                                            // colors {B, C} give B with its old values, C at zero,
                                            // and A gone.
                                            for (int i = 0; i < dataEntities.size(); i++) {
                                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId){
                                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                                        dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                                                        dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId){
                                                                    // The old child object itself is put into the fresh
                                                                    // grid, so it carries its quantity and the rest of
                                                                    // its fields into the new list.
                                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            de.setDataEntities(dataEntities);
                                        }
                                        // The tag flag is cleared before handing the item to the
                                        // editor.
                                        de.setTag(false);
                                        // The grid is prepared and the contacts are applied before
                                        // launching, because the color/size screen receives de as
                                        // a serialized extra and returns it under the same key.
                                        sourceContact(comresty.data.contacts, de);

                                        Intent intent = new Intent();
                                        intent.setClass(BuyStorageDetailActivity.this, InvoiceColorNumActivity.class);
                                        intent.putExtra("de", de);
                                        // The buy storage id goes under the key "saleDeliveryId"
                                        // because that is the key the target screen reads.
                                        intent.putExtra("saleDeliveryId", buyStorageMod.buyStorageId);
                                        intent.putExtra("id", 1);
                                        // This skips launching when InvoiceColorNumActivity is
                                        // already on top, so a repeated callback cannot stack a
                                        // second copy of that screen.
                                        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                            // Request code 9 sends the edited item back into the
                                            // request-9 branch below.
                                            startActivityForResult(intent, 9);
                                        }
                                    } else  {
                                        ToolDialog.setReponse(mContext, comresty.msg);
                                    }
                                }
                            }
                        }, this));

            } else if (requestCode == 9) {  //  颜色尺码数量返回
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("de");

                change = true;
                // currentPosition is set only by the request-2 branch. A -1 here means the
                // commodity was new and is appended. Any other value overwrites that row, so the
                // list must not be reordered or shrunk between the two requests.
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(source);
                    // The list is redrawn after both an append and a replace.
                    refresh();
                } else {
                    mInvoiceProductLsit.set(currentPosition, source);
                    refresh();
                }
            }
        }
    }



}
