package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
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
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import java.util.ArrayList;

/**
 * Screen for one shop retail ticket. It handles results from pickers, refund authorization, ticket
 * import and the colour/size quantity editor. Quantities are negated when getId is 2 or 3, so that
 * rule must hold for every path that puts lines into the list.
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Every picker result writes its chosen ids into this object. It is never null-checked, so it
     * must be set before any picker is launched.
     */
    private ShopRetailModResponse retailMod;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_member)
    TextView tv_member;
    /**
     * Holds -1 until a warehouse is picked. The request-3 branch always sets this field and
     * retailMod.warehouseId to the same value.
     */
    private int warehouseId = -1;//仓库
    private int supplierId;
    /**
     * Compared against 2, 4, 8, 16 and 32 when a commodity is loaded. Each value picks tagPrice1
     * to tagPrice5 in turn. Any other value keeps the commodity's base tagPrice.
     */
    private int tagPriceRule;//吊牌价
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Every quantity brought in is negated when this is 2 or 3. That covers imported ticket lines,
     * lines from the colour editor, and freshly loaded commodity lines.
     */
    private int getId = 0;//2、3 时数量取负
    /**
     * Holds the document type chosen on return from request 5. Values 0 to 11 each pick a
     * different detail endpoint. Any other value loads nothing.
     */
    private int getIds = -1;//查看单据
    /**
     * Holds -1 when the next colour-editor result is a new line. Otherwise it is the list index
     * that result replaces. Request 2 sets it before opening the editor, and request 9 reads it.
     */
    private int currentPosition = -1;
    /**
     * Set whenever the member, the imported document or the product lines change.
     */
    private boolean change = false;//当前 是否 修改 编辑 过单据

    /**
     * Request 99 is handled before the null-data check, because a refund result can come back with
     * no Intent. All other requests need data and RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result codes here are compared as raw numbers. -1 equals RESULT_OK and 0 equals
        // RESULT_CANCELED. A result of -1 with data for request 99 also reaches the RESULT_OK
        // branch below, but no case there matches 99.
        if (requestCode == 99) {//授权退款
            switch (resultCode) {
                case -2://退款 失败
                    String info = "退款失败";
                    if (data != null) {
                        // This assumes a non-null data Intent always carries extras. getExtras()
                        // can return null, and that would throw here.
                        String reason = data.getExtras().getString("reason");
                        if (reason != null) {
                            // The reason is appended with no separator, so a reason "X" shows as
                            // "退款失败X".
                            info += reason;
                        }
                        setReponse(info);
                    } else {
                        setReponse("退款失败");
                    }
                    break;
                case 0:
                    if (data != null) {
                        // The reason is read but not shown. Cancellation always shows the same
                        // message.
                        String reason = data.getExtras().getString("reason");
                        setReponse("退款取消");
                    } else {
                        setReponse("退款取消");
                    }
                    break;


                case -1://退款 成功
                    if (data != null) {
                        // order_no is read but unused. Success is reported the same way whether or
                        // not data is present.
                        String order_no = data.getExtras().getString("order_no");
                    }
                    // A successful refund goes through setReponse2 rather than setReponse.
                    setReponse2("退款成功");
                    break;

            }

        }
        // Every request below depends on data from the returned Intent.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {//调出仓库
                PopEntity od = (PopEntity) data.getSerializableExtra("popvalue");
                if (od != null) {
                    tv_send_warehouse.setText("" + od.getTitle());
                    // The warehouse id is stored in both the ticket and the field before the tag
                    // price is fetched again. getTagPrice gets the updated warehouse.
                    retailMod.warehouseId = od.id;
                    this.warehouseId = od.id;
                    getTagPrice(supplierId, retailMod.warehouseId);
                }
            } else if (requestCode == 4) {//经手人
                PopEntity od = (PopEntity) data.getSerializableExtra("popvalue");
                if (od != null) {
                    tv_operator.setText("" + od.getTitle());
                    // The operator id goes straight into the ticket. Unlike the member and line
                    // changes, this does not set change.
                    retailMod.transactorId = od.id;
                }
            } else if (requestCode == 1) {//会员
                String name = data.getStringExtra("name");
                String vipId = data.getStringExtra("vipId");
                // A member is applied only when vipId is present. Even so, change is set whether
                // or not a member was chosen.
                if (vipId != null) {
                    retailMod.vipId = vipId;
                    tv_member.setText(name);
                    vipInfo3(vipId);
                }
                change = true;

            } else if (requestCode == 11) {//微信二维码,查询微信关联的会员
                String Contents = data.getStringExtra("Content");
                // Only scanned content containing one of these two WeChat URL prefixes is taken as
                // a member code. The whole scanned string is stored as vipId.
                if (Contents != null && (Contents.contains("http://weixin.qq.com/") || Contents.contains("http://u.wechat.com/"))) {
                    retailMod.vipId = Contents;
                    vipInfo2(Contents);
                } else {
                    Toast.makeText(getApplicationContext(), "请扫描微信二维码", Toast.LENGTH_SHORT).show();
                }
                // This is set even when the scan was rejected.
                change = true;
            } else if (requestCode == 98) {
                // Requests 98 and 97 do the same thing. They pass the print flag and payticket id
                // back to the caller and close this screen. The extras are copied only when
                // isPrintinfo is true, so the caller gets an empty Intent otherwise.
                Intent intent = new Intent();
                if (data.hasExtra("isPrintinfo")) {
                    boolean isPrintinfo = data.getBooleanExtra("isPrintinfo", false);
                    if (isPrintinfo) {
                        String payticketId = data.getStringExtra("payticketId");
                        intent.putExtra("isPrintinfo", isPrintinfo);
                        intent.putExtra("payticketId", payticketId);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 97) {
                Intent intent = new Intent();
                if (data.hasExtra("isPrintinfo")) {
                    boolean isPrintinfo = data.getBooleanExtra("isPrintinfo", false);
                    if (isPrintinfo) {
                        String payticketId = data.getStringExtra("payticketId");
                        intent.putExtra("isPrintinfo", isPrintinfo);
                        intent.putExtra("payticketId", payticketId);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 5) {
                // ids picks the source document type. buyTicketId holds the id of that document,
                // whatever its type.
                getIds = data.getIntExtra("ids", -1);//单据类型
                String string = data.getStringExtra("buyTicketId");
                change = true;
                if (getIds == 0) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(string), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                            if (response.errcode == 0) {
                                // A null detail list from the server would throw at de.size().
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyTicketDetails;
                                // With getId 2 or 3, each line's quantity is negated in place. d
                                // holds the same objects as de, so the response list is changed
                                // too. A quantity of 5 becomes -5.
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(string), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyStorageDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(string), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyRecedeDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(string), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleTicketDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 4) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(string), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleDeliveryDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(string), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleRecedeDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 6) {
                    // Type 6 uses the same sale delivery endpoint and field as type 4.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(string), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleDeliveryDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(string), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.retailTicketDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(string), new ProgressSubscriber<GlobalResponse<StockTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTransferResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.stockTransferDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(string), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.stockTakeDetails;
                                // A stocktake line uses its counted value, stocktake, as the
                                // quantity. This happens before any negation, so a count of 3
                                // becomes -3 when getId is 2 or 3.
                                for (int i = 0; i < de.size(); i++) {
                                    de.get(i).setQuantity(de.get(i).stocktake);
                                }
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(string), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyRecaskDetails;
                                // Types 10 and 11 are never negated, whatever getId is.
                                setDetailCardAdapter5(de);
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(string), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleRecaskDetails;
                                setDetailCardAdapter5(de);
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                }
            } else if (requestCode == 9) {//商品 选颜色 数量
                // The editor returns the line as a serialized copy, so it must be stored back into
                // the list to take effect.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                // Only the size-level quantities are negated here. The colour-level quantity is
                // left as the editor sent it.
                if (getId == 3 || getId == 2) {
                    for (int i = 0; i < de.getDataEntities().size(); i++) {
                        for (int i2 = 0; i2 < de.getDataEntities().get(i).getDataEntities().size(); i2++) {
                            de.getDataEntities().get(i).getDataEntities().get(i2).setQuantity(0 - de.getDataEntities().get(i).getDataEntities().get(i2).quantity);
                        }
                    }
                }
                // The -1 value was set by the request-2 branch before the editor opened. A stale
                // index from an earlier edit would overwrite the wrong line.
                if (currentPosition == -1) {//添加
                    mInvoiceProductLsit.add(de);
                    refresh();
                } else {//修改
                    mInvoiceProductLsit.set(currentPosition, de);
                    refresh();
                }
            } else if (requestCode == 2) {//添加
                // The picked commodity is matched against the lines already listed. A match
                // switches to editing that line, which keeps its existing quantities. If ids
                // repeat, the last match wins.
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                currentPosition = -1;
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                        currentPosition = i;
                        source = mInvoiceProductLsit.get(i);
                    }
                }
                DetailOrderCardListViewSource de = source;
                //添加单品
                String vip;
                // A missing member is sent to the server as "0".
                if (retailMod.vipId == null) {
                    vip = "0";
                } else {
                    vip = retailMod.vipId;
                }
                // The commodity is loaded with the retail ticket type, the current warehouse,
                // member and price plan. The prices it returns depend on these.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopRetail + "", retailMod.warehouseId + "", vip, de.getCommodityId() + "", retailMod.priceplanId + "", ""),
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> response) {
                                if (response.errcode == 0) {
                                    // This overwrites an existing line's prices and catalogue data
                                    // with fresh server values.
                                    de.price = response.data.retailPrice;
                                    // 64 is the buy type given to every retail line and colour
                                    // entry built here.
                                    de.setBuyType(64);
                                    de.setCostPrice(response.data.getCostPrice());
                                    de.setBuyoutPrice(response.data.getBuyoutPrice());
                                    de.setProxyPrice(response.data.getProxyPrice());
                                    de.setRetailPrice(response.data.getRetailPrice());
                                    de.setExtendPrice(response.data.getExtendPrice());
                                    de.setExchangePrice(response.data.getExchangePrice());
                                    de.setWholesalePrice(response.data.getWholesalePrice());
                                    de.setOrderPrice(response.data.getOrderPrice());
                                    de.setSupplyPrice(response.data.getSupplyPrice());
                                    de.setPictures(response.data.getPictures());
                                    de.setColors(response.data.getColors());
                                    de.setSizes(response.data.getSizes());
                                    de.commodityName = response.data.commodityName;
                                    de.tagPrice = response.data.tagPrice;
                                    if (response.data.commodityExt != null) {
                                        // The flag is set whenever extended tag prices exist,
                                        // whichever rule applies.
                                        de.tagPriceFlag = 1;
                                        de.tagPrice1 = response.data.commodityExt.tagPrice1;
                                        de.tagPrice2 = response.data.commodityExt.tagPrice2;
                                        de.tagPrice3 = response.data.commodityExt.tagPrice3;
                                        de.tagPrice4 = response.data.commodityExt.tagPrice4;
                                        de.tagPrice5 = response.data.commodityExt.tagPrice5;
                                    }
                                    // An extended tag price replaces the base tag price only when
                                    // it is above zero. For example, with rule 4 and tagPrice2 =
                                    // 0, the base tagPrice stays.
                                    if (tagPriceRule == 2) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice1 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice1;
                                        }
                                    } else if (tagPriceRule == 4) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice2 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice2;
                                        }
                                    } else if (tagPriceRule == 8) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice3 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice3;
                                        }
                                    } else if (tagPriceRule == 16) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice4 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice4;
                                        }
                                    } else if (tagPriceRule == 32) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice5 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice5;
                                        }
                                    }
                                    System.out.println("-----------吊牌价tagPriceRule=" + tagPriceRule);
                                    System.out.println("-----------吊牌价 de.tagPrice=" + de.tagPrice);

                                    ArrayList<Color> c = new ArrayList<>();
                                    // Only colours whose dataState is 1 are kept. Entries are
                                    // built only for these, so a disabled colour drops out of an
                                    // existing line.
                                    for (int i = 0; i < response.data.getColors().size(); i++) {
                                        if (response.data.getColors().get(i).dataState == 1) {
                                            c.add(response.data.getColors().get(i));
                                        }
                                    }
                                    de.setColors(c);
                                    // A new line gets an empty grid of colours by sizes, all set
                                    // to zero. With 2 colours and 3 sizes, that gives 2 entries of
                                    // 3 sizes each.
                                    if (de.getDataEntities() == null) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                        for (int j = 0; j < de.colors.size(); j++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> e1 = new ArrayList<>();
                                            for (int m = 0; m < de.sizes.size(); m++) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren e3 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(m).sizeId, 0, 0);
                                                e1.add(e3);
                                            }
                                            DetailOrderCardListViewSource.DataEntity e2 = new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, e1, 0, 64, getPrice(de), 0);
                                            dataEntities.add(e2);
                                        }
                                        de.setDataEntities(dataEntities);
                                    } else {
                                        // For an existing line, a fresh grid is built from the
                                        // current colours and sizes. Then the old quantity, price
                                        // and size cells are copied over where the colour and size
                                        // ids match. Cells for colours or sizes that no longer
                                        // exist are dropped.
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                        for (int j = 0; j < de.colors.size(); j++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> e1 = new ArrayList<>();
                                            for (int m = 0; m < de.sizes.size(); m++) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren e3 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(m).sizeId, 0, 0);
                                                e1.add(e3);
                                            }
                                            DetailOrderCardListViewSource.DataEntity e2 = new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, e1, 0, 64, getPrice(de), 0);
                                            dataEntities.add(e2);
                                        }
                                        for (int i = 0; i < dataEntities.size(); i++) {
                                            for (int j = 0; j < de.getDataEntities().size(); j++) {
                                                if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                                    dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                                    dataEntities.get(i).buyType = 64;
                                                    dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                                    for (int i2 = 0; i2 < dataEntities.get(i).getDataEntities().size(); i2++) {
                                                        for (int i3 = 0; i3 < de.getDataEntities().get(j).getDataEntities().size(); i3++) {
                                                            if (dataEntities.get(i).getDataEntities().get(i2).sizeId == de.getDataEntities().get(j).getDataEntities().get(i3).sizeId) {
                                                                // The old size cell object itself is reused, so its
                                                                // stored quantity carries over unchanged.
                                                                dataEntities.get(i).getDataEntities().set(i2, de.getDataEntities().get(j).getDataEntities().get(i3));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        de.setDataEntities(dataEntities);
                                    }
                                    de.setTag(false);
                                    sourceContact(response.data.contacts, de);
                                    // Both colour and size quantities are negated here before the
                                    // editor opens. Request 9 then negates the size quantities
                                    // again. For getId 2 or 3, a size cell of 2 goes to -2 here.
                                    // If the editor returns it unchanged, request 9 turns it back
                                    // to 2.
                                    if (getId == 3 || getId == 2) {
                                        for (int i = 0; i < de.getDataEntities().size(); i++) {
                                            de.getDataEntities().get(i).setQuantity(0 - de.getDataEntities().get(i).getQuantity());
                                            for (int i2 = 0; i2 < de.getDataEntities().get(i).getDataEntities().size(); i2++) {
                                                de.getDataEntities().get(i).getDataEntities().get(i2).setQuantity(0 - de.getDataEntities().get(i).getDataEntities().get(i2).quantity);
                                            }
                                        }
                                    }

                                    Intent intent = new Intent();
                                    intent.setClass(ShopRetailDetailActivity.this, InvoiceColorNumActivity.class);
                                    intent.putExtra("de", de);
                                    intent.putExtra("saleDeliveryId", retailMod.getRetailticketId());
                                    // 7 tells the editor this is a retail ticket. Its result comes
                                    // back as request 9.
                                    intent.putExtra("id", 7);
                                    startActivityForResult(intent, 9);
                                } else {
                                    setReponse(response.msg);
                                }
                            }

                        }, this));
            }
        }
    }


}
