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
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * 销售退货-详情
 */
public class SaleRecaskDetailActivity extends BaseActivity
    implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

  @BindView(R.id.tv_customer_type)
  TextView tv_customer_type;//客户

  @BindView(R.id.tv_operator)
  TextView tv_operator;//操作人

  private SaleRecaskModRequest saleRecedeModRequest;
  private int customerId = -1;//客户id

  private boolean prop = false;
  private int getIds = -1;
  private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

  /**
   * Index into mInvoiceProductLsit of the product being edited, or -1 when the product returned
   * from the quantity screen is new. Set by the request-code-2 branch before the quantity screen
   * opens, then read by the request-code-9 branch.
   */
  private int currentPosition = -1;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null && resultCode == RESULT_OK) {
      // Request codes used here are 4 for operator, 1 for customer, 5 for linked document, 9 for
      // the quantity screen result and 2 for product selection. Results without data or with a
      // result other than RESULT_OK are ignored.
      if (requestCode == 4) {
        PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
        if (popEntity != null) {
          tv_operator.setText(popEntity.getTitle() + "");
          saleRecedeModRequest.transactorId = popEntity.id;
        }
      } else if (requestCode == 1) {
        String name = data.getStringExtra("customerName");
        // If the extra is absent, the previous customerId is kept and is still written into the
        // request.
        customerId = data.getIntExtra("customerId", customerId);
        saleRecedeModRequest.customerId = customerId;
        tv_customer_type.setText(name);
        change = true;
      } else if (requestCode == 5) {   //获取关联单据信息
        // "ids" selects which document type "buyTicketId" refers to, from 0 to 11. Each type calls
        // its own info API, and every type ends in setDetailCardAdapter5. Any other value makes no
        // request, though the change flag is still set.
        getIds = data.getIntExtra("ids", -1);
        String ids = data.getStringExtra("buyTicketId");
        change = true;
        if (getIds == 0) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyTicketInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyTicketListResponse> buyTicketListResponse) {
                      if (buyTicketListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source =
                            buyTicketListResponse.data.buyTicketDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyTicketListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 1) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyStorageInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyStorageListResponse> buyStorageListResponse) {
                      if (buyStorageListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = buyStorageListResponse.data.buyStorageDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyStorageListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 2) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyRecedInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecedeListResponse> buyRecedeListResponse) {
                      if (buyRecedeListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = buyRecedeListResponse.data.buyRecedeDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyRecedeListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 3) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleTicketInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketListResponse> saleTicketListResponse) {
                      if (saleTicketListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleTicketListResponse.data.saleTicketDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleTicketListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 4) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleDeliveryInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> saleDeliveryListResponse) {
                      if (saleDeliveryListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleDeliveryListResponse.data.saleDeliveryDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleDeliveryListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 5) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleRecedeInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecedeListResponse> saleRecedeListResponse) {
                      if (saleRecedeListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleRecedeListResponse.data.saleRecedeDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleRecedeListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 6) {    //销售出库
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleDeliveryInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> saleDeliveryListResponse) {
                      if (saleDeliveryListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleDeliveryListResponse.data.saleDeliveryDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleDeliveryListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 7) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().retailTicketInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopRetailListResponse> shopRetailListResponse) {
                      if (shopRetailListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = shopRetailListResponse.data.retailTicketDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, shopRetailListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 8) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().stockTransferInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> stockTransferResponse) {
                      if (stockTransferResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = stockTransferResponse.data.stockTransferDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, stockTransferResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 9) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().stocktakeInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTakeResponse> stockTakeResponse) {
                      if (stockTakeResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = stockTakeResponse.data.stockTakeDetails;
                        // Stocktake rows carry their count in stocktake instead of quantity. It is
                        // copied into quantity before the shared adapter reads it.
                        for (int i = 0; i < source.size(); i++) {
                          source.get(i).setQuantity(source.get(i).stocktake);
                        }
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, stockTakeResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 10) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyrecaskInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecaskListResponse> buyRecaskListResponse) {
                      if (buyRecaskListResponse.ret == 2
                          && buyRecaskListResponse.errcode == 3020508) {
                        SPFUtils.put(
                            MyApplication.getMyApplication(),
                            "showErrorMsg",
                            buyRecaskListResponse.msg
                        );
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                          Intent i = new Intent(
                              MyApplication.getInstance().getActivityTop(),
                              LoginActivity.class
                          );
                          MyApplication.getInstance().getActivityTop().startActivity(i);
                          MyApplication.getInstance().getActivityTop().finish();
                        }
                      } else if (buyRecaskListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source =
                            buyRecaskListResponse.data.buyRecaskDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyRecaskListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 11) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().salerecaskInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> saleRecaskListResponse) {
                      if (saleRecaskListResponse.ret == 2
                          && saleRecaskListResponse.errcode == 3020508) {
                        SPFUtils.put(
                            MyApplication.getMyApplication(),
                            "showErrorMsg",
                            saleRecaskListResponse.msg
                        );
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                          Intent i = new Intent(
                              MyApplication.getInstance().getActivityTop(),
                              LoginActivity.class
                          );
                          MyApplication.getInstance().getActivityTop().startActivity(i);
                          MyApplication.getInstance().getActivityTop().finish();
                        }
                      } else if (saleRecaskListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source =
                            saleRecaskListResponse.data.saleRecaskDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleRecaskListResponse.msg);
                      }
                    }
                  }, this));
        }
      } else if (requestCode == 9) {
        DetailOrderCardListViewSource source =
            (DetailOrderCardListViewSource) data.getSerializableExtra("de");
        change = true;
        // currentPosition was set by the most recent request-code-2 pass. -1 appends the returned
        // product, and any other value replaces the row at that index, so the list must not be
        // reordered or shrunk between the two results.
        if (currentPosition == -1) {
          mInvoiceProductLsit.add(source);
          refresh();
        } else {
          mInvoiceProductLsit.set(currentPosition, source);
          refresh();
        }
      } else if (requestCode == 2) {
        DetailOrderCardListViewSource source =
            (DetailOrderCardListViewSource) data.getSerializableExtra("source");
        // A one-element array so the anonymous network callback can read and replace the product
        // chosen here. A local variable reassigned in the loop could not be captured.
        final DetailOrderCardListViewSource[] de = {source};
        currentPosition = -1;
        // The search does not stop at the first match. If the same commodityId appears twice, the
        // last matching row wins, and both currentPosition and de[0] point to it. If nothing
        // matches, de[0] stays the freshly picked product and currentPosition stays -1, so request
        // 9 appends it.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
          // Ids are compared with ==, so this is a value comparison only while getCommodityId
          // returns a primitive.
          if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
            currentPosition = i;
            de[0] = mInvoiceProductLsit.get(i);
          }
        }
        // The commodity lookup sends the sale-recask ticket type, the current customer and the
        // prop flag. The prices returned depend on these, so customerId should be chosen before
        // products are added.
        RetrofitManager.getInstance()
            .toSubscribe(
                RetrofitManager.getInstance()
                    .getApiService()
                    .commodityInfo(
                        StaticHelper.kTicketType_SaleRecask + "",
                        "0", saleRecedeModRequest.customerId + "",
                        de[0].getCommodityId() + "", "0",
                        prop + ""
                    ),
                new ProgressSubscriber<>(
                    new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                      @Override
                      public void onNext(GlobalResponse<CommodityResponse> commodityResponse) {
                        // ret 2 together with errcode 3020508 sends the user back to login. The
                        // server message is stored under "showErrorMsg" before the activity stack
                        // is cleared, so the login screen can show it. The same block repeats in
                        // the getIds 10 and 11 callbacks.
                        if (commodityResponse.ret == 2 && commodityResponse.errcode == 3020508) {
                          SPFUtils.put(
                              MyApplication.getMyApplication(),
                              "showErrorMsg",
                              commodityResponse.msg
                          );
                          MyApplication.getInstance().removeToTop();
                          // The top activity may be null after removeToTop, and in that case no
                          // login screen is started.
                          if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent i = new Intent(
                                MyApplication.getInstance().getActivityTop(),
                                LoginActivity.class
                            );
                            MyApplication.getInstance().getActivityTop().startActivity(i);
                            MyApplication.getInstance().getActivityTop().finish();
                          }
                        } else if (commodityResponse.errcode == 0) {
                          de[0].price = commodityResponse.data.tagPrice;
                          // Every product added here takes the ticket's current recedeType as its
                          // buy type. Changing recedeType later does not update products already
                          // in the list.
                          de[0].setBuyType(saleRecedeModRequest.recedeType);
                          de[0].setCostPrice(
                              commodityResponse.data.getCostPrice()
                          );
                          de[0].setBuyoutPrice(
                              commodityResponse.data.getBuyoutPrice()
                          );
                          de[0].setProxyPrice(
                              commodityResponse.data.getProxyPrice()
                          );
                          de[0].setRetailPrice(
                              commodityResponse.data.getRetailPrice()
                          );
                          de[0].setExtendPrice(
                              commodityResponse.data.getExtendPrice()
                          );
                          de[0].setExchangePrice(
                              commodityResponse.data.getExchangePrice()
                          );
                          de[0].setWholesalePrice(
                              commodityResponse.data.getWholesalePrice()
                          );
                          de[0].setOrderPrice(
                              commodityResponse.data.getOrderPrice()
                          );
                          de[0].setSupplyPrice(
                              commodityResponse.data.getSupplyPrice()
                          );
                          de[0].setPictures(commodityResponse.data.getPictures());
                          // The full color list is set here, then replaced at 393 by the filtered
                          // list. Code between the two sees every color.
                          de[0].setColors(commodityResponse.data.getColors());
                          de[0].setSizes(commodityResponse.data.getSizes());
                          de[0].tagPrice = commodityResponse.data.tagPrice;
                          ArrayList<Color> cl = new ArrayList<>();
                          for (
                              int i = 0;
                              i < commodityResponse.data.getColors().size();
                              i++
                          ) {
                            // Only colors with dataState 1 are kept. A row for a color outside
                            // that state is dropped when the grid is rebuilt below, even if it had
                            // a quantity.
                            if (commodityResponse.data.getColors().get(i).dataState == 1) {
                              cl.add(commodityResponse.data.getColors().get(i));
                            }
                          }
                          de[0].setColors(cl);

                          // A product with no grid yet gets one DataEntity per kept color, each
                          // holding one zero-quantity child per size, priced by getPrice. For
                          // example, 3 colors and 4 sizes give 3 entities of 4 children each.
                          if (de[0].getDataEntities() == null) {
                            ArrayList<DataEntity> a = new ArrayList<>();
                            for (int i = 0; i < de[0].colors.size(); i++) {
                              ArrayList<DataEntityChildren> l = new ArrayList<>();
                              for (int j = 0; j < de[0].sizes.size(); j++) {
                                l.add(
                                    new DataEntityChildren(
                                        de[0].sizes.get(j).sizeId,
                                        0, 0
                                    )
                                );
                              }
                              a.add(
                                  new DataEntity(
                                      de[0].colors.get(i).colorId,
                                      l, 0,
                                      -1, getPrice(de[0]),
                                      0
                                  )
                              );
                            }
                            de[0].setDataEntities(a);
                          } else {
                            // An existing grid is rebuilt from the current colors and sizes, then
                            // the old quantities, buy types, prices and size cells are copied onto
                            // matching colorId and sizeId. Colors or sizes no longer offered lose
                            // their entries, and new ones start at zero.
                            ArrayList<DataEntity> cs = new ArrayList<>();
                            for (int i = 0; i < de[0].colors.size(); i++) {
                              ArrayList<DataEntityChildren> l = new ArrayList<>();
                              for (int j = 0; j < de[0].sizes.size(); j++) {
                                l.add(
                                    new DataEntityChildren(
                                        de[0].sizes.get(j).sizeId,
                                        0, 0
                                    )
                                );
                              }
                              cs.add(
                                  new DataEntity(
                                      de[0].colors.get(i).colorId,
                                      l, 0,
                                      -1, getPrice(de[0]),
                                      0
                                  )
                              );
                            }
                            for (int i = 0; i < cs.size(); i++) {
                              for (int j = 0; j < de[0].getDataEntities().size(); j++) {
                                if (cs.get(i).colorId == de[0]
                                    .getDataEntities().get(j).colorId) {
                                  cs.get(i).setQuantity(de[0].getDataEntities().get(j).quantity);
                                  cs.get(i).buyType = de[0].getDataEntities().get(j).buyType;
                                  cs.get(i).price = de[0].getDataEntities().get(j).price;
                                  for (int k = 0; k < cs.get(i).getDataEntities().size(); k++) {
                                    for (
                                        int l = 0;
                                        l < de[0].getDataEntities().get(j).getDataEntities().size();
                                        l++
                                    ) {
                                      if (cs.get(i).getDataEntities().get(k).sizeId
                                          == de[0].getDataEntities().get(j)
                                          .getDataEntities().get(l).sizeId) {
                                        // The old size cell object itself is placed into the new
                                        // grid, so its quantity and other fields carry over
                                        // unchanged.
                                        cs.get(i).getDataEntities().set(
                                            k, de[0]
                                                .getDataEntities().get(j)
                                                .getDataEntities().get(l)
                                        );
                                      }
                                    }
                                  }
                                }
                              }
                            }
                            de[0].setDataEntities(cs);
                          }
                          de[0].setTag(false);
                          // sourceContact runs after the grid is built, and the product is then
                          // sent to InvoiceColorNumActivity. Its result returns as request code 9
                          // and is handled in the branch above.
                          sourceContact(commodityResponse.data.contacts, de[0]);
                          //数量添加弹框
                          Intent intent = new Intent();
                          intent.setClass(
                              SaleRecaskDetailActivity.this,
                              InvoiceColorNumActivity.class
                          );
                          intent.putExtra("de", de[0]);
                          intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecaskId);
                          intent.putExtra("name", tv_customer_type.getText().toString());
                          intent.putExtra("customerId", saleRecedeModRequest.customerId);
                          // 13 and showpirce 1 are passed unchanged to InvoiceColorNumActivity.
                          // Their meaning is defined by that activity.
                          intent.putExtra("id", 13);
                          intent.putExtra("showpirce", 1);
                          startActivityForResult(intent, 9);
                        } else {
                          ToolDialog.setReponse(mContext, commodityResponse.msg);
                        }
                      }
                    }, this
                )
            );
      }
    }
  }

  /**
   * Set whenever customer, linked document or product lines are altered in onActivityResult. The
   * operator change at request 4 does not set it.
   */
  private boolean change = false;
}
