package cn.altavio.www.view.activity;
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
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyStorageListResponse;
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
 * 采购退货列表的详情
 */
public class BuyRecedeDetailActivity extends BaseActivity implements SurfaceHolder.Callback, TextView.OnEditorActionListener {

    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;

    /**
     * This holds the supplier category name from the supplier picker. It is checked for the 本厂
     * case.
     */
    private String suppliername;
    /**
     * -1 means nothing has been chosen yet.
     */
    private int warehouseId = -1, supplierId = -1, suppcustId = -1;
    //默认可以进行限制访问
    public boolean restrictGoods = true;
    // 引用单据的类型 0采购单 1采购入库单 2采购退货单 3批发出库单 4批发发货单 5批发退货单
    // 6发货转出库单 7零售单 8调拨单 9盘点单 10采购回冲单 11批发回冲单
    private int getIds = -1;
    /**
     * This is the index in mInvoiceProductLsit of the line being edited, or -1 when the edited
     * product should be appended.
     */
    private int currentPosition = -1;
    //是否改变了数据
    private boolean change = false;

    private BuyRecedeModRequest buyRecedeModRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled pickers and results without data are ignored, so none of the branches below
        // have to handle a null Intent.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        // Codes 3 and 4 both return a PopEntity under "popvalue": 3 is the warehouse picker and 4
        // is the operator picker.
        if (requestCode == 3) {
            PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
            if (popEntity != null) {
                tv_send_warehouse.setText(popEntity.getTitle() + "");
                // The warehouse id is kept in two places. The request field is what later
                // commodity lookups send, and the local field mirrors it.
                buyRecedeModRequest.warehouseId = popEntity.id;
                warehouseId = popEntity.id;
            }
        } else if (requestCode == 4) {
            PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
            if (popEntity != null) {
                tv_operator.setText(popEntity.getTitle() + "");
                buyRecedeModRequest.transactorId = popEntity.id;
            }
        }
        // This starts a new if chain, so code 1 is still checked after the 3/4 chain above. The
        // codes do not overlap, so exactly one branch runs.
        if (requestCode == 1) {
            String name = data.getStringExtra("supplierName");
            suppliername = data.getStringExtra("supplierCategoryName");
            // If the picker sends no "supplierId", the supplier already on the request is kept.
            // The local supplierId and suppcustId are both set to the same value.
            supplierId = suppcustId = data.getIntExtra("supplierId", buyRecedeModRequest.supplierId);
            // A missing "restrictGoods" extra defaults to true, which matches the field's default
            // that goods may be restricted.
            restrictGoods = data.getBooleanExtra("restrictGoods", true);
            buyRecedeModRequest.restrictGoods = restrictGoods;
            buyRecedeModRequest.supplierId = supplierId;
            change = true;
            tv_customer_type.setText(name);
            // For a supplier whose category is 本厂, only the local supplierId is reset to 0.
            // buyRecedeModRequest.supplierId keeps the id that was returned, and that is the value
            // later commodity lookups send.
            if (suppliername.trim().equals("本厂")) {
                tv_customer_type.setText("[本厂]" + name);
                supplierId = 0;
            }
        } else if (requestCode == 5) {
            // "ids" picks which kind of referenced document to load. The numbering follows the
            // list on the getIds field. Any value outside 0 to 11, including the -1 default, loads
            // nothing and only calls refresh().
            getIds = data.getIntExtra("ids", -1);
            String buyTicketId = data.getStringExtra("buyTicketId");
            change = true;

            if (getIds == 0) {
                // 采购单列表的
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyTicketListResponse> data) {
                        // Every response handler checks this pair first. It saves the server
                        // message for the login screen, clears the activity stack down to the top
                        // activity, and restarts at LoginActivity. Only after that check is
                        // errcode 0 treated as success.
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            // Each document type returns its lines in a differently named list,
                            // but all of them are typed as BuyTicketDetailResponse, so they share
                            // the same source() path.
                            ArrayList<BuyTicketDetailResponse> buyTicketDetails = data.data.buyTicketDetails;
                            source(buyTicketDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 1) {
                // 采购入库的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyStorageListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyStorageDetails = data.data.buyStorageDetails;
                            source(buyStorageDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 2) {
                // 采购退货的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecedeListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyRecedeDetails = data.data.buyRecedeDetails;
                            source(buyRecedeDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 3) {
                // 批发出库的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleTicketDetails = data.data.saleTicketDetails;
                            source(saleTicketDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 4) {
                // 批发发货的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = data.data.saleDeliveryDetails;
                            source(saleDeliveryDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 5) {
                // 批发退货的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecedeListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleRecedeDetails = data.data.saleRecedeDetails;
                            source(saleRecedeDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 6) {
                // 发货转出库的列表 转换成批发发货
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = data.data.saleDeliveryDetails;
                            source(saleDeliveryDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 7) {
                //零售单的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopRetailListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> retailTicketDetails = data.data.retailTicketDetails;
                            source(retailTicketDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 8) {
                //调拨单的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> stockTransferDetails = data.data.stockTransferDetails;
                            source(stockTransferDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 9) {
                //盘点单的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTakeResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> stockTakeDetails = data.data.stockTakeDetails;
                            // Stock-take lines carry their counted amount in stocktake, not in
                            // quantity. Copying it over first lets source() read quantity the same
                            // way it does for every other type. An empty list skips the loop.
                            for (int i = 0; i < stockTakeDetails.size(); i++) {
                                stockTakeDetails.get(i).setQuantity(stockTakeDetails.get(i).stocktake);
                            }
                            source(stockTakeDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 10) {
                //采购回冲的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecaskListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyRecaskDetails = data.data.buyRecaskDetails;
                            source(buyRecaskDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 11) {
                //批发回冲的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleRecaskDetails = data.data.saleRecaskDetails;
                            source(saleRecaskDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            }


            // This runs for every code 5 result, whatever getIds is. It is called right after the
            // request is subscribed, not from inside onNext.
            refresh();
        } else if (requestCode == 7) {
            // Code 7 is the result from InvoiceColorNumActivity, which this activity starts with
            // code 7 below. It carries the edited product under "de".
            DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");//拿到商品的属性

            change = true;
            // currentPosition is -1 when the product was not already on the ticket, so the edited
            // product is appended. Otherwise it replaces the entry at the index found by the code
            // 2 lookup.
            if (currentPosition == -1) {
                mInvoiceProductLsit.add(de);
                refresh();
            } else {
                mInvoiceProductLsit.set(currentPosition, de);
                refresh();
            }
        } else if (requestCode == 2) {
            // Code 2 returns a chosen product under "source". It is matched against the current
            // lines by commodity id.
            DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");//拿到商品的属性
            // The position is reset before each search so that a product not on the ticket is
            // treated as new when code 7 comes back.
            currentPosition = -1;
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                    // If the same commodity id appears more than once, the last match wins for
                    // both the index and the object.
                    currentPosition = i;
                    // The existing line object is used instead of the picked one, so the colour
                    // and size quantities already entered are merged below rather than lost.
                    de = mInvoiceProductLsit.get(i);
                }
            }
            // 查询商品信息：单据类型，仓库ID，供应商ID，商品ID
            DetailOrderCardListViewSource finalDe = de;
                // The arguments go in this order: the ticket type for purchase returns, the
                // warehouse, the supplier, the commodity, a fixed "0", and isProp. All of them are
                // passed as strings, so an unset id is sent as "-1".
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                        "" + StaticHelper.kTicketType_BuyRecedes, buyRecedeModRequest.warehouseId + "",
                                buyRecedeModRequest.supplierId + "",
                                de.getCommodityId() + "",
                                "0",
                                buyRecedeModRequest.isProp + ""),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            // The working price of a returned line is the commodity's cost price.
                            // The full price set is copied as well so that getPrice() and the
                            // colour/size screen can choose among them.
                            finalDe.price = data.data.costPrice;
                            // The line takes the return type of the current request, so every line
                            // on one ticket carries the same buyType.
                            finalDe.setBuyType(buyRecedeModRequest.recedeType);//当前订单对象的订单类型
                            finalDe.setCostPrice(data.data.getCostPrice());
                            finalDe.setBuyoutPrice(data.data.getBuyoutPrice());
                            finalDe.setProxyPrice(data.data.getProxyPrice());
                            finalDe.setRetailPrice(data.data.getRetailPrice());
                            finalDe.setExtendPrice(data.data.getExtendPrice());
                            finalDe.setExchangePrice(data.data.getExchangePrice());
                            finalDe.setWholesalePrice(data.data.getWholesalePrice());
                            finalDe.setOrderPrice(data.data.getOrderPrice());
                            finalDe.setSupplyPrice(data.data.getSupplyPrice());
                            finalDe.setPictures(data.data.getPictures());
                            finalDe.setColors(data.data.getColors());
                            finalDe.setSizes(data.data.getSizes());
                            finalDe.tagPrice=data.data.tagPrice;
                            //过滤颜色  只返回在使用的颜色
                            ArrayList<Color> filterColor = new ArrayList<>();
                            for (int i = 0; i < data.data.getColors().size(); i++) {
                                if (data.data.getColors().get(i).dataState == 1) {
                                    filterColor.add(data.data.getColors().get(i));
                                }
                            }
                            finalDe.setColors(filterColor);
                                // Both branches build a fresh grid with one entity per active
                                // colour and one child per size. Each child starts at quantity 0
                                // and each row starts at getPrice(finalDe). For example, 3 colours
                                // by 4 sizes gives 3 rows of 4 children.
                                if (finalDe.getDataEntities() == null) {
                                    //当之前未初始化色码 时  列表头部的那个父布局数据实体为空
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntities = new ArrayList<>();
                                    for (int i = 0; i < finalDe.colors.size(); i++) {// 色码数据实体属性
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildren = new ArrayList<>();
                                        for (int j = 0; j < finalDe.sizes.size(); j++) {// 色码数据实体的数量属性
                                            mDataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                        }
                                        mDataEntities.add(new DetailOrderCardListViewSource.DataEntity(finalDe.colors.get(i).colorId, mDataEntityChildren, 0, -1, getPrice(finalDe), 0));// 对整个实体父布局数据注入
                                    }
                                    finalDe.setDataEntities(mDataEntities);
                                } else {
                                    // When the line already has quantities, a fresh grid is still
                                    // built so that it matches the current colours and sizes. The
                                    // old values are then copied into it by id.
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntitiess = new ArrayList<>();
                                    for (int i = 0; i < finalDe.colors.size(); i++) {// 色码数据实体属性
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildren = new ArrayList<>();
                                        for (int j = 0; j < finalDe.sizes.size(); j++) {// 色码数据实体的数量属性
                                            mDataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                        }
                                        mDataEntitiess.add(new DetailOrderCardListViewSource.DataEntity(finalDe.colors.get(i).colorId, mDataEntityChildren, 0, -1, getPrice(finalDe), 0));// 对整个实体父布局数据注入
                                    }

                                    // 把之前已有的数量、类型和价格按颜色、尺码合并进新的色码数据
                                    for (int i = 0; i < mDataEntitiess.size(); i++) {
                                        for (int j = 0; j < finalDe.getDataEntities().size(); j++) {
                                            if (mDataEntitiess.get(i).colorId == finalDe.getDataEntities().get(j).colorId) {
                                                mDataEntitiess.get(i).setQuantity(finalDe.getDataEntities().get(j).quantity);// 只用于放置更改数量
                                                mDataEntitiess.get(i).buyType = finalDe.getDataEntities().get(j).buyType;// 只用于放置购买类型 已经注入
                                                mDataEntitiess.get(i).price = finalDe.getDataEntities().get(j).price;// 只用于放置价格类型 已经注入
                                                for (int k = 0; k < mDataEntitiess.get(i).getDataEntities().size(); k++) {
                                                    for (int n = 0; n < finalDe.getDataEntities().get(j).getDataEntities().size(); n++) {
                                                        if (mDataEntitiess.get(i).getDataEntities().get(k).sizeId == finalDe.getDataEntities().get(j).getDataEntities().get(n).sizeId) {
                                                            // The old child object itself is placed into the new
                                                            // grid, not a copy, so it keeps every field the old
                                                            // cell had.
                                                            mDataEntitiess.get(i).getDataEntities().set(k, finalDe.getDataEntities().get(j).getDataEntities().get(n));// 只用于放置更改数量
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    finalDe.setDataEntities(mDataEntitiess);
                                }
                            // The tag is cleared before the line is handed to the colour/size
                            // editor.
                            finalDe.setTag(false);
                            sourceContact(data.data.contacts, finalDe);
                            Intent intent = new Intent();
                            intent.setClass(BuyRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", finalDe);
                            // "id" 2 tells InvoiceColorNumActivity which kind of caller is opening
                            // it. The result comes back as code 7, which is handled above.
                            intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecedeId);
                            intent.putExtra("id", 2);
                            // This prevents a second editor from opening when the editor is
                            // already on top, for example after a repeated response.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

        }
    }

}
