package cn.altavio.www.view.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<UserSetListResponse> userSetListResponse;
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<StyleResponse> styleResponses;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    public ArrayList<Integer> inShopIds;
    private ArrayList<PopEntity> mInShopsResponses;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;
    public ArrayList<Integer> ticketTypes;
    private ArrayList<OrderType> orderTypes;
    public String customerId;
    public ArrayList<Integer> dataState;
    private int getId;
    private int getIds4;
    private MyHandler mMyHandler;
    private ArrayList<PopEntity> mOutShopsResponses;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> styleIds;
    public String supplierId;
    public ArrayList<Integer> transactorIds;

    /**
     * Opens the out-unit filter with the cached out-unit entries and marks the ones already
     * selected. Both mOutShopsResponses and outShopIds must be non-null here, or the loops throw.
     */
    private void outshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                // The match compares an int with an Integer taken from the list, so the Integer is
                // unboxed and compared by value. Each entry's flag is true when its id appears
                // anywhere in outShopIds; duplicates in outShopIds still give one flagged entry.
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调出单位");
        startActivityForResult(intent, 23);
    }

    // The in-unit list is the own shop followed by the active suppliers and the active customers.
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        // The cache is created before the requests return, so a second tap while they are still
        // running sees a non-null list and opens the selector with only the entries loaded so far.
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            // The own shop is always the first entry and uses id 0.
            PopEntity entity = new PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> resultBean) {
                    // A response with ret 2 and errcode 3020508 ends the session. The message is
                    // stored under "showErrorMsg", the activity stack is cleared down to the top
                    // activity, and that activity is replaced by the login screen. No list is
                    // cached, so the next tap fetches again.
                    if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (resultBean.errcode == 0) {
                        for (int i = 0; i < resultBean.data.size(); i++) {
                            // Only entries with dataState 1 are listed. Suppliers and customers
                            // share the id space of PopEntity, so a supplier and a customer with
                            // the same id are both marked when that id is in inShopIds.
                            if (resultBean.data.get(i).dataState == 1) {
                                PopEntity entity = new PopEntity(resultBean.data.get(i).supplierName, resultBean.data.get(i).supplierId);
                                mInShopsResponses.add(entity);
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resultBean) {
                                if (resultBean.errcode == 0) {
                                    for (int i = 0; i < resultBean.data.size(); i++) {
                                        if (resultBean.data.get(i).dataState == 1) {
                                            PopEntity entity = new PopEntity(resultBean.data.get(i).customerName, resultBean.data.get(i).customerId);
                                            mInShopsResponses.add(entity);
                                        }
                                    }
                                    inshop();
                                } else ToolDialog.setReponse(mContext, resultBean.msg);
                            }
                        }, mContext));
                    } else ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Opens the in-unit filter; request code 24 tells its result apart from the out-unit filter
     * (23).
     */
    private void inshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            entity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调入单位");
        startActivityForResult(intent, 24);
    }
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resultBean) {
                    if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (resultBean.errcode == 0) {
                        // The list is cached only on success. It is a copy of the response data,
                        // so later changes to the response do not reach the cache.
                        customerUserResponses = new ArrayList<>(resultBean.data);
                        setcustomeruser();
                    } else
                        ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * Unlike the other selectors, this one marks no current choice. It passes id 10 and uses
     * request code 13.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < this.customerUserResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 13);
    }

    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // The shop list depends on the chosen customer, so it is fetched on every tap and never
        // cached. With no customer chosen, "0" is sent.
        String id;
        if (customerId == null) id = "0";
        else id = customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resultBean) {
                if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultBean.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (resultBean.errcode == 0) {
                    shopResponses = new ArrayList<>(resultBean.data);
                    shop();
                } else
                    ToolDialog.setReponse(mContext, resultBean.msg);
            }
        }, this));
    }

    private void shop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                // customerId here is compared with an Integer from shopIds; this relies on
                // unboxing for a value comparison.
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        // When getIds4 is -1, the shops open in SelectAvtivity with request code 20. Any other
        // value opens the filter screen with request code 19, so each result handler must match
        // the screen that was opened.
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 20);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 19);
        }
    }

    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> resultBean) {
                    // No session-expiry check is made for the style list; any non-zero errcode
                    // only shows the message.
                    if (resultBean.errcode == 0) {
                        styleResponses = new ArrayList<>(resultBean.data);
                        style();
                    } else 
                        ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, this));
        } else {
            style();
        }
    }

    private void style() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> resultBean) {
                    if (resultBean.ret == 2 && resultBean.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",  resultBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (resultBean.errcode == 0) {
                        userSetListResponse = new ArrayList<>(resultBean.data);
                        userSet();
                    } else
                        ToolDialog.setReponse(mContext, resultBean.msg);
                }
            }, this));
        } else {
            userSet();
        }
    }

    private void userSet() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity entity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        // A list of up to 20 handlers is shown as a drop-down whose result comes back through
        // mMyHandler with what 17. Longer lists open the filter screen with request code 17. For
        // example, 20 users gives the drop-down and 21 gives the screen.
        if (mlist.size() <= 20) {
            new GoodsInfoChoicePopView(this, mlist, mMyHandler, 17, "经办人").showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 17);
        }
    }

    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // Type values are single bits (8192 = 2^13, 16384 = 2^14 and so on), so a set of
            // selected types can be held as distinct values in ticketTypes. getId 7 selects the
            // retail-side types and 13 the outbound types.
            if (getId == 7) {
                OrderType orderType1 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType5);
            } else if (getId == 13) {
                OrderType orderType1 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType5);
            }
            orderTypes();
        } else {
            orderTypes();
        }
    }

    /**
     * The selected types come back through mMyHandler with what 22. Each entry is marked when its
     * value is already in ticketTypes.
     */
    private void orderTypes() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 22, "类型").showAsDropDown(ll_goods_search_type);
    }
}
