/*
 * Supplies the shop-retail settings and list handling for the abstract product-list fragment it
 * extends. Year, season, customer, warehouse and price plan all come from the
 * SaleDeliveryModRequest held in mRequest. The sale and refund lists are built lazily from
 * serialized extras on the host activity's intent. When a commodity picked on another screen
 * returns with request code 2, the fragment fetches its details over Retrofit. It then fills
 * prices and a color-by-size grid, sets default prices and, for returns, negated quantities, and
 * opens ShopColorNumActivity. EventBus handlers run list searches off the main thread and track
 * the refund mode.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillRefundModeUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateEvent;
import cn.altavio.www.feature.createbill.ui.activity.ShopColorNumActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商家零售
 * 商品列表
 */

public class ShopRetailProductListFragment extends AbstractProductListShopRetailFragment<SaleDeliveryModRequest> {
    /**
     * Sale lines: created on the first getProductList call, either restored from the intent extra
     * "savedInstanceState" or left empty.
     */
    private List<BuyTicketDetailResponse> mProductList;
    /**
     * Refund lines: created the same way from the intent extra "savedInstanceStateRefund".
     */
    private List<BuyTicketDetailResponse> mRefundProductList;


    /**
     * Stores the request as a Serializable under "request" and the refund mode under "type", so
     * both survive fragment re-creation through its arguments.
     */
    public static ShopRetailProductListFragment instance(String mRefundMode, SaleDeliveryModRequest request) {

        ShopRetailProductListFragment fragment = new ShopRetailProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        bundle.putString("type", mRefundMode);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * This getter and the ones below read mRequest directly, so mRequest must be non-null before
     * any of them run.
     */
    @Override
    int getYears() {
        return mRequest.years;
    }

    @Override
    int getSeason() {
        return mRequest.season;
    }



    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_ShopRetail;
    }

    /**
     * The request's customerId acts as the supplier id, both in the commodityInfo query and in the
     * source sent to ShopColorNumActivity.
     */
    @Override
    int getSupplierid() {
        return mRequest.customerId;
    }

    /**
     * Concatenating with an empty string turns the id into text, so a value of 12 becomes "12".
     */
    @Override
    String getWarehouseId() {
        return mRequest.warehouseId + "";
    }

    @Override
    String getpriceplanId() {
        return mRequest.priceplanId + "";
    }


    @Override
    boolean calculateCondition() {
        return true;
    }

    /**
     * Casts the host, so this throws ClassCastException if the fragment sits in any activity other
     * than ShopRetailDetailActivity.
     */
    private boolean scan() {
        return ((ShopRetailDetailActivity) getActivity()).isscan;
    }

    /**
     * A missing "id" extra defaults to 0 and gives false; any id of 2 or more, such as 7, marks a
     * return, which makes queryLastPrice negate quantities.
     */
    public boolean isrecede() {
        if (getActivity().getIntent().getIntExtra("id", 0) >= 2) {
            return true;
        }
        return false;
    }


    /**
     * Only lines with a non-zero quantity count, so negative return quantities pass as well.
     */
    @Override
    boolean constructCondition(BuyTicketDetailResponse buyTicketDetailResponse) {
        return buyTicketDetailResponse.quantity != 0;
    }


    /**
     * Reads mProductList directly rather than through getProductList, so the list must already
     * exist. Only sale lines are tagged; refund lines keep their buy type.
     */
    @Override
    void handleBuyType() {
        for (BuyTicketDetailResponse buyTicketDetailResponse : mProductList) {
            buyTicketDetailResponse.buyType = StaticHelper.Status_Order_type10;
        }
    }

    @Override
    String isProp() {
        return "false";
    }

    /**
     * The same value 64 is written as buyType in onActivityResult, commodityInfo, queryLastPrice
     * and the grid rows built in addsource.
     */
    @Override
    int getSaleType() {
        return 64;
    }

    @Override
    int getNum(BuyTicketDetailResponse buyTicketDetailResponse) {
        return buyTicketDetailResponse.quantity;
    }


    @Override
    public List<BuyTicketDetailResponse> getProductList() {
        if (mProductList == null) {
            if (getActivity().getIntent().getSerializableExtra("savedInstanceState") != null) {
                mProductList = (ArrayList<BuyTicketDetailResponse>) getActivity().getIntent().getSerializableExtra("savedInstanceState");
            }

            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
        }
        return mProductList;
    }

    @Override
    public List<BuyTicketDetailResponse> getRefundProductList() {
        if (mRefundProductList == null) {
            // 从缓存列表初始化
            if (getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund") != null) {
                mRefundProductList = (ArrayList<BuyTicketDetailResponse>) getActivity().getIntent().getSerializableExtra("savedInstanceStateRefund");
            }

            if (mRefundProductList == null) {
                // 新建列表
                mRefundProductList = new ArrayList<>();
            }
        }
        return mRefundProductList;
    }

    /**
     * The index comes from the adapter's list and is also used on the fragment's own list, so both
     * lists must hold the same lines in the same order.
     */
    @Override
    void removeProduct(int pos) {

        int  parentid = mAdapter.getProductList().get(pos).parentid;
        getProductList().remove(pos);
        mAdapter.getProductList().remove(pos);
        updateUI(mAdapter.getProductList());
    }

    @Override
    void handleImportSource(List<BuyTicketDetailResponse> productList) {
        //不处理
    }

    @Override
    void extendAdapter() {
    }

    /**
     * Search runs only while the adapter's pay flag is 0. The Observable emits one result list and
     * never completes; the search runs on the io scheduler, and updateUI runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateEvent event) {
        if (mAdapter.pay == 0) {
            // 列表搜索功能
            Observable
                    .create((Observable.OnSubscribe<List<BuyTicketDetailResponse>>) subscriber -> {
                        List<BuyTicketDetailResponse> items = search(event.str);
                        subscriber.onNext(items);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<BuyTicketDetailResponse>>() {
                        @Override
                        public void call(List<BuyTicketDetailResponse> items) {
                            updateUI(items);
                        }
                    });
        }
    }
    /**
     * Holds the last source returned from the picker screen while its commodity details load.
     */
    private DetailOrderCardListViewSource deSource;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRefundModeUpdateEvent event) {
        // Only the field changes here; the list is not refreshed.
        mRefundMode = event.mRefundMode;


    }

    /**
     * Stamps the supplier id onto the source, then sends it with saleDeliveryId and id 7. The
     * launch is skipped when ShopColorNumActivity is already on top, so a second copy is not
     * stacked.
     */
    private void next(DetailOrderCardListViewSource deSource) {
        deSource.supplierId = getSupplierid();
        Intent intent = new Intent();
        intent.setClass(getContext(), ShopColorNumActivity.class);
        intent.putExtra("de",deSource);
        intent.putExtra("saleDeliveryId", mRequest.saleDeliveryId);
        intent.putExtra("id", 7);
        if (!(MyApplication.getInstance().getActivityTop() instanceof ShopColorNumActivity)) {
            startActivityForResult(intent, 6);
        }
    }
    /**
     * Copies the five extension tag prices and sets tagPriceFlag to 1 only when the commodity has
     * extension data.
     */
    private void queryLastPrice(int ticketType, DetailOrderCardListViewSource deSource) {
        deSource.buyType = 64;
        CommodityResponse commodityResponse = deSource.commodity;
        if (commodityResponse.commodityExt != null) {

            deSource.tagPriceFlag = 1;
            deSource.tagPrice1 = commodityResponse.commodityExt.tagPrice1;
            deSource.tagPrice2 = commodityResponse.commodityExt.tagPrice2;
            deSource.tagPrice3 = commodityResponse.commodityExt.tagPrice3;
            deSource.tagPrice4 = commodityResponse.commodityExt.tagPrice4;
            deSource.tagPrice5 = commodityResponse.commodityExt.tagPrice5;
        }
        // A color row with quantity 0 gets the retail price if it is positive, else the tag price;
        // for example, retail 0 and tag 199 give 199.
        for (int i = 0; i < deSource.getDataEntities().size(); i++) {
            if (deSource.dataEntities.get(i).quantity == 0) {
                deSource.dataEntities.get(i).price = deSource.getRetailPrice() > 0.0 ? deSource.getRetailPrice() : deSource.getTagPrice();
            }
            // On a return, each row and each size quantity is negated, so 3 becomes -3. A second
            // pass over the same source would flip the signs back.
            if (isrecede()) {
                deSource.getDataEntities().get(i).setQuantity(0 - deSource.getDataEntities().get(i).getQuantity());
                for (int j = 0; j < deSource.getDataEntities().get(i).getDataEntities().size(); j++) {
                    deSource.getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - deSource.getDataEntities().get(i).getDataEntities().get(j).quantity);
                }
            }
        }
        next(deSource);
    }

    /**
     * Copies the commodity's ids, names, prices, pictures and sizes onto the source, keeping only
     * colors whose dataState is 1. It builds the color-by-size grid if the source has none, then
     * writes each contact's real quantity into the matching grid cell.
     */
    private void addsource(DetailOrderCardListViewSource deSource) {
        cn.altavio.www.view.modle.CommodityResponse res = deSource.commodity;
        deSource.price = res.costPrice;
        deSource.commodityId = res.commodityId;
        deSource.commodityId = res.commodityId;
        deSource.styleNumber = res.styleNumber;
        deSource.commodityName = res.commodityName;
        deSource.setCostPrice(res.getCostPrice());
        deSource.setBuyoutPrice(res.getBuyoutPrice());
        deSource.setProxyPrice(res.getProxyPrice());
        deSource.setRetailPrice(res.getRetailPrice());
        deSource.setExtendPrice(res.getExtendPrice());
        deSource.setExchangePrice(res.getExchangePrice());
        deSource.setWholesalePrice(res.getWholesalePrice());
        deSource.setOrderPrice(res.getOrderPrice());
        deSource.setSupplyPrice(res.getSupplyPrice());
        deSource.setPictures(res.getPictures());
        deSource.setColors(res.getColors());
        deSource.setSizes(res.getSizes());
        // Computes the tag price with the host's tag price rule.
        deSource.tagPrice = getTagPrice(res, res.getTagPrice());
        deSource.pictures = res.pictures;

        ArrayList<cn.altavio.www.view.modle.Color> colors = new ArrayList<>();
        for (int x = 0; x < res.getColors().size(); x++) {
            if (res.getColors().get(x).dataState == 1) {
                colors.add(res.getColors().get(x));
            }
        }
        deSource.setColors(colors);

        ArrayList<cn.altavio.www.view.modle.Contact> contacts = res.contacts;


        // A grid the source already carries is kept, so only a source without one gets a fresh
        // zero-filled grid. That grid has one row per kept color and one child per size.
        if (deSource.getDataEntities() == null) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            for (int i = 0; i < deSource.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> temps = new ArrayList<>();
                for (int j = 0; j < deSource.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren =
                            new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deSource.sizes.get(j).sizeId, 0, 0, "0");
                    temps.add(dataEntityChildren);
                }

                DetailOrderCardListViewSource.DataEntity dataEntity =
                        new DetailOrderCardListViewSource.DataEntity(deSource.colors.get(i).colorId, temps, 0, 64, deSource.getRetailPrice() > 0.0 ? deSource.getRetailPrice() : deSource.getTagPrice(), 0);
                dataEntities.add(dataEntity);
            }
            deSource.setDataEntities(dataEntities);
        }

        // contacts must be non-null, or size() throws.
        int size = contacts.size();
        for (int i = 0; i < size; i++) {
            // x marks that the current contact's size was found. The row scan stops after the
            // first such match, and a row whose color matches but has no matching size lets the
            // scan continue to later rows.
            int x = 0;
            for (int j = 0; j < deSource.getDataEntities().size(); j++) {
                if (contacts.get(i).getColorId() == deSource.getDataEntities().get(j).colorId) {

                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> temps = deSource.dataEntities.get(j).getDataEntities();
                    for (int k = 0; k < temps.size(); k++) {
                        if (temps.get(k).sizeId == contacts.get(i).getSizeId()) {
                            x++;
                            // The quantity is stored as text, so a contact with real quantity 2
                            // sets str to "2".
                            temps.get(k).str = "" + contacts.get(i).getRealQuantity();
                            break;
                        }
                    }
                }
                if (x == 1) {
                    break;
                }
            }
        }
    }



    /**
     * Before querying, mRequest is replaced with the host activity's current request when that
     * request is non-null, so the query uses up-to-date warehouse, price plan, year and season.
     */
    private void commodityInfo(int ticketType, DetailOrderCardListViewSource deSource) {

        if (getActivity() instanceof ShopRetailDetailActivity) {
            SaleDeliveryModRequest sdmr = ((ShopRetailDetailActivity) getActivity()).getmSaleDeliveryModRequest();
            if (sdmr != null) {
                mRequest = sdmr;
            }
        }
        deSource.buyType = 64;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        commodityInfo("" + ticketType, "" + mRequest.warehouseId, "" + getSupplierid(), "" + deSource.getCommodityId(), "" + mRequest.priceplanId, "" + mRequest.isProp, mRequest.years, mRequest.season),
                new ProgressSubscriber<>((SubscriberOnNextListener<cn.altavio.www.retrofit.GlobalResponse>) res -> {
                    // For this specific ret/errcode pair, the message is saved under
                    // "showErrorMsg", the activity stack is cleared down to its top, and
                    // LoginActivity replaces the top activity.
                    if (res.ret == 2 && res.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", res.msg);
                        MyApplication app = MyApplication.getInstance();
                        app.removeToTop();
                        if (app.getActivityTop() != null) {
                            Intent intentLogin = new Intent(app.getActivityTop(), LoginActivity.class);
                            app.getActivityTop().startActivity(intentLogin);
                            app.getActivityTop().finish();
                        }
                    } else {
                         if(res.errcode == 0){
                             CommodityResponse re = (CommodityResponse) res.data;
                            deSource.commodity = re;
                            // addsource must run before queryLastPrice, because queryLastPrice
                            // reads the prices and grid rows that addsource fills.
                            addsource(deSource);
                            queryLastPrice(ticketType, deSource);
                            return;
                        }else {
                             // Any other non-zero error code only shows the server message, and no
                             // screen is opened.
                             ToastManage.s(getContext(), res.msg);
                         }

                    }
                }, getContext()));
    }
    /**
     * Without extension data the base tag price is returned as is. Otherwise the host's rule picks
     * a price: rule 1 keeps the base price, and rules 2, 4, 8, 16 and 32 pick tagPrice1 to
     * tagPrice5 when it is positive. For example, rule 8 with tagPrice3 150 gives 150, while
     * tagPrice3 0 falls back to the base price. A host other than ShopRetailDetailActivity leaves
     * the rule at 0, and 0 or any unknown rule keeps the base price.
     */
    public double getTagPrice(cn.altavio.www.view.modle.CommodityResponse re, double tagPrice) {

        if (re.commodityExt == null) {
            return tagPrice;
        }
        int tagPriceRule = 0;
        if (getActivity() instanceof ShopRetailDetailActivity) {
            tagPriceRule = ((ShopRetailDetailActivity) getActivity()).tagPriceRule();
        }
        if (tagPriceRule == 1) {
            return tagPrice;
        }
        if (tagPriceRule == 2) {
            if (re.commodityExt.tagPrice1 > 0) {
                return re.commodityExt.tagPrice1;
            }
        } else if (tagPriceRule == 4) {
            if (re.commodityExt.tagPrice2 > 0) {
                return re.commodityExt.tagPrice2;
            }
        } else if (tagPriceRule == 8) {
            if (re.commodityExt.tagPrice3 > 0) {
                return re.commodityExt.tagPrice3;
            }
        } else if (tagPriceRule == 16) {
            if (re.commodityExt.tagPrice4 > 0) {
                return re.commodityExt.tagPrice4;
            }
        } else if (tagPriceRule == 32) {
            if (re.commodityExt.tagPrice5 > 0) {
                return re.commodityExt.tagPrice5;
            }
        }
        return tagPrice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2 is handled. data must then be non-null and
        // carry a "source" extra, or the next lines throw.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            deSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
            deSource.fromType = "from_search";
            deSource.buyType = 64;
            commodityInfo(StaticHelper.kTicketType_ShopRetail, deSource);
        }
    }
}
