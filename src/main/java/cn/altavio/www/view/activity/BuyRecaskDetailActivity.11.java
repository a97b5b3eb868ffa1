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
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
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
 * Exchange purchase document screen. This part handles picker results: it sets the operator and
 * supplier, imports lines from another document, and edits commodity quantities through the colour
 * and size grid.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    /**
     * Read and written in result handling without a null check, so it must exist before any picker
     * returns.
     */
    private BuyRecaskModRequest buyRecedeModRequest;                    //进货换货请求类
    /**
     * The quantity and commodity results read and change this list directly, so it must not be
     * null by then.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit; //商品规格显示 总List
    /**
     * Set to 0 for a "本厂" supplier, while suppcustId and buyRecedeModRequest.supplierId keep the
     * real picked id, so the two can differ.
     */
    private int supplierId = -1;    //供应商ID
    private int suppcustId = -1;
    private String suppliername;    //供应商类别名称
    /**
     * Set from the import picker. 0 to 11 select the document type to import; -1 means the extra
     * was missing.
     */
    private int getIds = -1;        //导入单据的类型
    private boolean change = false;//界面有操作时置为true
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    /**
     * 是否按商品分类过滤
     */
    public boolean restrictGoods = true;
    /**
     * Index of the commodity being edited, or -1 for a new one. It is set when a commodity is
     * picked and used when its quantities come back.
     */
    private int currentPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the picker returned RESULT_OK with data. A cancelled
        // picker leaves every field and the request as they were.
        if (data != null && resultCode == RESULT_OK) {
            //返回二级操作员
            if (requestCode == 4) {
                PopEntity popvalues = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalues != null) {
                    tv_operator.setText(popvalues.getTitle() + "");
                    buyRecedeModRequest.transactorId = popvalues.id;
                }
            }
            //返回供应商
            if (requestCode == 1) {
                // The filter flag defaults to true when the picker does not send it, and it is
                // copied into the request so later commodity queries use it.
                restrictGoods = data.getBooleanExtra("restrictGoods", true);

                String supplierName = data.getStringExtra("supplierName");
                String supplierCategoryName = data.getStringExtra("supplierCategoryName");
                // If the picker returns no "supplierId", the supplier already on the request is
                // kept.
                int supplierId = data.getIntExtra("supplierId", buyRecedeModRequest.supplierId);
                this.supplierId = supplierId;
                suppcustId = supplierId;
                suppliername = supplierCategoryName;
                buyRecedeModRequest.supplierId = supplierId;
                buyRecedeModRequest.restrictGoods = restrictGoods;
                // Any successful return from the supplier, import or quantity pickers marks the
                // screen as changed.
                change = true;
                tv_customer_type.setText(supplierName);
                // A supplier in the "本厂" category gets a "[本厂]" prefix on its label and sets the
                // field supplierId to 0. suppcustId and the request keep the picked id.
                if (supplierCategoryName.trim().equals("本厂")) {
                    tv_customer_type.setText("[本厂]" + supplierName);  //本厂
                    this.supplierId = 0;
                }
            }
            //从其他单据导入商品
            else if (requestCode == 5) {
                getIds = data.getIntExtra("ids", -1);
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;
                // Each document type has its own endpoint and detail field, but every branch
                // passes a BuyTicketDetailResponse list to source(), so the import path is the
                // same for all types.
                if (getIds == 0) { //进货发票
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                            // ret 2 together with errcode 3020508 sends the user back to login.
                            // The message is saved under "showErrorMsg", the activity stack is
                            // cleared down to its top, and LoginActivity is started from that top
                            // activity, which then finishes. If no top activity exists, only the
                            // message is saved.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                // errcode 0 means the document was loaded, and its detail list
                                // goes to source(). Any other code only shows the server message
                                // and imports nothing.
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyTicketDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //进货收货
                else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyStorageDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //进货退货
                else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyRecedeDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //销售发票
                else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleTicketDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售发货
                else if (getIds == 4) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleDeliveryDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售退货
                else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleRecedeDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售发货单（同4）
                else if (getIds == 6) {
                    // Type 6 uses the same endpoint and detail field as type 4.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleDeliveryDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //零售发票
                else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.retailTicketDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //移仓单
                else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTransferResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.stockTransferDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //盘点单
                else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> response) {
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
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.stockTakeDetails;
                                    //盘点数量作为数量
                                    for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
                                        // A stocktake has no ordinary quantity, so the counted
                                        // amount is copied into quantity before import.
                                        buyTicketDetailResponses.get(i).setQuantity(buyTicketDetailResponses.get(i).stocktake);
                                    }
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //进货换货
                else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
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
                                    //进货换货单
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyRecaskDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售换货
                else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                //销售换货
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleRecaskDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                // This runs for every getIds value, including -1 (no "ids" extra) or an unknown
                // type, where no request is sent at all.
                refresh();
            }
            // 选择数量规格----商品
            else if (requestCode == 7) {
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                // currentPosition is -1 when the commodity was not already in the list, so it is
                // appended. Otherwise the entry at that index is replaced. The index is not reset
                // here, so a later result with this code and no new pick in between replaces the
                // same entry again.
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(de);
                    refresh();
                } else {
                    // Replacing the entry in place keeps the list order, so an edited commodity
                    // stays where it was.
                    mInvoiceProductLsit.set(currentPosition, de);
                    refresh();
                }
            }
            //选择商品
            else if (requestCode == 2) {
                // Only the commodity id of the picked entry is used to look up the list. Prices,
                // colours and sizes are reloaded from the server below.
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                currentPosition = -1;
                // There is no break, so if the list holds the commodity more than once, the last
                // match wins. When a match is found, the existing entry replaces the picked one so
                // that its edited grid is sent on and merged below.
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                        currentPosition = i;
                        source = mInvoiceProductLsit.get(i);
                    }
                }
                // A copy is needed because source is reassigned in the loop above, and the
                // anonymous listener can only capture an effectively final variable.
                DetailOrderCardListViewSource finalSource = source;
                // The request sends the picked supplier id from the request object. That id stays
                // the real one even when the "本厂" branch sets the field supplierId to 0.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyRecask + "", "0", buyRecedeModRequest.supplierId + "", source.getCommodityId() + "", "0", buyRecedeModRequest.isProp + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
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
                                // Both price and costPrice are taken from the response cost price.
                                // buyType comes from the request's recedeType.
                                finalSource.price = response.data.costPrice;
                                finalSource.setBuyType(buyRecedeModRequest.recedeType);
                                // Every price kind from the server is copied onto the entry, so
                                // prices shown for an existing line are refreshed each time it is
                                // reopened.
                                finalSource.setCostPrice(response.data.getCostPrice());
                                finalSource.setBuyoutPrice(response.data.getBuyoutPrice());
                                finalSource.setProxyPrice(response.data.getProxyPrice());
                                finalSource.setRetailPrice(response.data.getRetailPrice());
                                finalSource.setExtendPrice(response.data.getExtendPrice());
                                finalSource.setExchangePrice(response.data.getExchangePrice());
                                finalSource.setWholesalePrice(response.data.getWholesalePrice());
                                finalSource.setOrderPrice(response.data.getOrderPrice());
                                finalSource.setSupplyPrice(response.data.getSupplyPrice());

                                finalSource.setPictures(response.data.getPictures());
                                // Pictures, colours and sizes are replaced with the server's
                                // current data before the grid is rebuilt, so the grid always
                                // follows the latest commodity definition.
                                finalSource.setColors(response.data.getColors());
                                finalSource.setSizes(response.data.getSizes());
                                finalSource.tagPrice = response.data.tagPrice;
                                // Only colours whose dataState is 1 are kept. This filtered list
                                // overwrites the one set a few lines up, and the grid below is
                                // built from it, so this step must stay before the grid code.
                                ArrayList<Color> colors = new ArrayList<>();
                                for (int i = 0; i < response.data.getColors().size(); i++) {
                                    if (((Color) response.data.getColors().get(i)).dataState == 1) {
                                        colors.add((Color) response.data.getColors().get(i));
                                    }
                                }
                                finalSource.setColors(colors);
                                //未修改过数量时 按颜色尺码生成规格表
                                if (finalSource.getDataEntities() == null) {
                                    ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                    for (int j = 0; j < finalSource.colors.size(); j++) {
                                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                                        //关联尺码 赋值 最新规格表
                                        for (int k = 0; k < finalSource.sizes.size(); k++) {
                                            dataEntityChildren.add(new DataEntity.DataEntityChildren(finalSource.sizes.get(k).sizeId, 0, 0));
                                        }
                                        // getPrice runs only after all price fields above have
                                        // been filled from the response, so every new row starts
                                        // from the fresh prices.
                                        dataEntities.add(new DataEntity(finalSource.colors.get(j).colorId, dataEntityChildren, 0, -1, getPrice(finalSource), 0));
                                    }
                                    finalSource.setDataEntities(dataEntities);
                                } else {
                                    // Rebuild the grid from the latest colours and sizes, then
                                    // carry over earlier edits by colorId and sizeId. A colour or
                                    // size that has since left the commodity loses its edits. A
                                    // new colour or size starts at 0. For example, if the old grid
                                    // had colours A and B and the new list has A and C, row A
                                    // keeps its numbers, C is empty and B is gone.
                                    ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                    //先按最新颜色尺码生成全部规格 再关联已修改的数量
                                    for (int j = 0; j < finalSource.colors.size(); j++) {
                                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                                        //关联尺码 赋值 最新规格表
                                        for (int k = 0; k < finalSource.sizes.size(); k++) {
                                            dataEntityChildren.add(new DataEntity.DataEntityChildren(finalSource.sizes.get(k).sizeId, 0, 0));
                                        }
                                        dataEntities.add(new DataEntity(finalSource.colors.get(j).colorId, dataEntityChildren, 0, -1, getPrice(finalSource), 0));
                                    }
                                    //遍历全部颜色集体 每一个颜色
                                    for (int j = 0; j < dataEntities.size(); j++) {
                                        //遍历已修改规格数量的 每一个颜色
                                        //判断是否有已修改规格中有对应的颜色 如果有 关联起来 没修改过的继续用没修改了的数据
                                        for (int k = 0; k < finalSource.getDataEntities().size(); k++) {

                                            if (dataEntities.get(j).colorId == finalSource.getDataEntities().get(k).colorId) {
                                                // A matched row takes its quantity, buyType and
                                                // price from the earlier edit, replacing the default
                                                // price set when the row was built.
                                                dataEntities.get(j).setQuantity(finalSource.getDataEntities().get(k).quantity);
                                                dataEntities.get(j).buyType = finalSource.getDataEntities().get(k).buyType;
                                                dataEntities.get(j).price = finalSource.getDataEntities().get(k).price;
                                                for (int l = 0; l < dataEntities.get(j).getDataEntities().size(); l++) {
                                                    for (int m = 0; m < finalSource.getDataEntities().get(k).getDataEntities().size(); m++) {
                                                        if (dataEntities.get(j).getDataEntities().get(l).sizeId == finalSource.getDataEntities().get(k).getDataEntities().get(m).sizeId) {
                                                            // The old child object itself is put into the new
                                                            // row, so the quantity entered for that size carries
                                                            // over unchanged. Sizes that no longer exist are
                                                            // never copied back.
                                                            dataEntities.get(j).getDataEntities().set(l, finalSource.getDataEntities().get(k).getDataEntities().get(m));

                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // The merged grid replaces the old one even when nothing
                                    // matched, so stale colours cannot survive a reopen.
                                    finalSource.setDataEntities(dataEntities);
                                }
                                finalSource.setTag(false);
                                sourceContact(response.data.contacts, finalSource);
                                Intent intent = new Intent();
                                intent.setClass(BuyRecaskDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", finalSource);
                                // The exchange document id is passed under the key
                                // "saleDeliveryId".
                                intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecaskId);
                                intent.putExtra("id", 12);
                                // The colour and quantity screen opens only if it is not already
                                // on top. This stops a second copy from stacking when this handler
                                // runs again before the first one closes. Its result returns as
                                // request code 7 with the extra "de".
                                if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                    startActivityForResult(intent, 7);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }

                }, this));
            }
        }
    }

}
