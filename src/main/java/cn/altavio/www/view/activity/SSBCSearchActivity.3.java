package cn.altavio.www.view.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search screen whose filter rows each open a picker. Each picker is built as a PopEntity list,
 * with flag set on the entries already held in the matching id list.
 */
public class SSBCSearchActivity extends BaseActivity {

    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<WarehouseResponse> wareResponses;


    private ArrayList<SubjectResponse> subjectResponses;
    ArrayList<CustomerResponse> shopResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<CustomerResponse> customerUserResponses;

    /**
     * Chooses which fixed set of order types the type row offers: 7 and 13 each have their own
     * set, and any other value gives an empty list.
     */
    private int getId;
    private CommodityListRequest commodityListRequest;
    public String supplierId;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> warehouseIds;

    @BindView(5007)
    MylinearLayout ll_goods_search_shop;
    @BindView(5010)
    MylinearLayout ll_goods_search_style;
    @BindView(4975)
    MylinearLayout ll_goods_search_crea;
    @BindView(5016)
    MylinearLayout ll_goods_search_type;
    @BindView(5012)
    MylinearLayout ll_goods_search_subject;
    @BindView(5019)
    MylinearLayout ll_goods_search_ware;

    public ArrayList<Integer> ticketTypes;


    /**
     * When -1, the shop row opens SelectAvtivity (request 20); otherwise it opens
     * SearchFilterActivtiy (request 19).
     */
    private int getIds4;

    public String customerId;
    private MyHandler mMyHandler;

    /**
     * Does not copy any earlier selection into the entries, and uses request code 13 with id extra
     * 10.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            mlist.add(new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId));
        }
        Intent intent = new Intent(SSBCSearchActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 13);
    }

    /**
     * Shops are fetched on every tap, because the list depends on customerId. A null customerId is
     * sent as "0".
     */
    @OnClick(2131232064)
    void ll_goods_search_shop() {
        String s = null;
        if (customerId == null) {
            s = "0";
        } else {
            s = customerId;
        }

        // The response is used as is here, while the other rows pass theirs through
        // HttpResultFuncAll first.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(s), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                // This ret/errcode pair stores the message under "showErrorMsg", clears the
                // activity stack, and starts LoginActivity from whatever activity is then on top.
                // No picker is shown.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // Any other non-zero errcode only shows the message, and the cached list keeps
                    // its old value.
                    if (globalResponse.errcode != 0) {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                        return;
                    }
                    // Copying into a new list means later changes to the response data cannot
                    // reach the cached list.
                    shopResponses = new ArrayList<>(globalResponse.data);

                    shop();
                }
            }
        }, this));
    }

    /**
     * Requires shopResponses and shopIds to be non-null. An empty shopIds leaves every flag false.
     */
    private void shop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            popEntity.flag = false;
            // The loop scans every id without breaking early, so duplicate ids in shopIds are
            // harmless.
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }


        if (getIds4 == -1) {
            Intent intent = new Intent(SSBCSearchActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 20);
        } else {
            Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            startActivityForResult(intent, 19);
        }
    }

    /**
     * Styles are fetched once and reused on later taps. If a fetch fails, styleResponses stays
     * null and the next tap tries again.
     */
    @OnClick(2131232067)
    void ll_goods_search_style() {
        if (styleResponses == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                            return;
                        }
                        styleResponses = new ArrayList<>(globalResponse.data);

                        style();
                    }
                }
            }, this));
        } else {
            style();
        }

    }
    /**
     * Always uses the full filter screen (request 21), whatever the list size.
     */
    private void style() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }
    /**
     * Transactors are cached like styles: fetched only while userSetListResponse is null.
     */
    @OnClick(2131232032)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                            return;
                        }
                        userSetListResponse = new ArrayList<>(globalResponse.data);
                        userSet();
                    }
                }
            }, this));
        } else {
            userSet();
        }
    }

    /**
     * Both paths use the same code 17, so either the popup reply through mMyHandler or the
     * activity result must be handled under 17.
     */
    private void userSet() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            popEntity.flag = false;
            // Matches against transactorIds, not a user-id list. The picker's result is stored
            // there.
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);

        }
        // short lists use a drop-down, longer ones the full filter screen
        if (mlist.size() <= 20) {

            new GoodsInfoChoicePopView(this, mlist, mMyHandler, 17, "经办人").showAsDropDown(ll_goods_search_crea);
        } else {
            Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 17);
        }
    }

    /**
     * The order type list is built only once. If getId changes afterwards, the list keeps the
     * first set.
     */
    @OnClick(2131232073)
    void ll_goods_search_type() {
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // For example, with getId 7 the picker offers five entries, valued 8192 through
            // 131072, and each value doubles the one before.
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
            // Reached with an empty list when getId is neither 7 nor 13, and the drop-down then
            // has no entries.
            orderTypes();
        } else {
            orderTypes();
        }

    }

    /**
     * Entries are preselected when their value appears in ticketTypes, which must be non-null.
     */
    private void orderTypes() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {

            PopEntity popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);

        }
        // Always a drop-down anchored under the type row, answered through mMyHandler with code
        // 22.
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 22, "类型").showAsDropDown(ll_goods_search_type);

    }
    /**
     * Subjects are fetched once, as styles are.
     */
    @OnClick(2131232069)
    void ll_good_search_subject() {
        if (subjectResponses == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode != 0) {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                            return;
                        }
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subject();
                    }
                }
            }, this));
        } else {
            subject();
        }
    }

    /**
     * The reply comes through mMyHandler with code 18 and is never an activity result.
     */
    private void subject() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Anchored to the subject row so the popup opens beneath it.
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 18, "科目").showAsDropDown(ll_goods_search_subject);
    }


    /**
     * Like shops, warehouses depend on customerId and are fetched on every tap, with null sent as
     * "0".
     */
    @OnClick(2131232076)
    void ll_goods_search_ware() {

        String s;
        if (customerId == null) {
            s = "0";
        } else {
            s = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(s).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (globalResponse.errcode != 0) {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                        return;
                    }
                    // Replaced on every fetch, so the selection flags always reflect the latest
                    // server list.
                    wareResponses = new ArrayList<>(globalResponse.data);
                    setWare();
                }
            }
        }, this));

    }

    /**
     * Requires warehouseIds to be non-null. The selected ids are marked before the list is cached.
     */
    private void setWare() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // the list is handed over through the cache, not the intent
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        // With iskehu set to 1, the filter screen reads its list from the cache rather than from
        // an "mlist" extra, which is why none is put here.
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    /**
     * An explicit supplierId on commodityListRequest wins over the public supplierId field. Either
     * may be null, and is then passed to queryBrandList as null.
     */
    @OnClick(2131232028)
    void ll_goods_search_brandOnclick() {
        String s;
        // Requires commodityListRequest to be set before this row is tapped.
        if (commodityListRequest.supplierId != null) {
            s = commodityListRequest.supplierId;
        } else {
            s = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(s).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (globalResponse.errcode != 0) {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                        return;
                    }
                    brandResponses = new ArrayList<>(globalResponse.data);
                    setBrand();
                }
            }
        }, this));

    }

    /**
     * Shares the cache slot used by setWare, so whichever row opened last decides what the filter
     * screen loads.
     */
    private void setBrand() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Must be saved before the activity starts, so that the filter screen finds the brand list
        // and not an older one.
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(SSBCSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        // Request code 2 identifies the brand result among the other codes used here: 13, 14, 17,
        // 19, 20 and 21.
        startActivityForResult(intent, 2);
    }


}
