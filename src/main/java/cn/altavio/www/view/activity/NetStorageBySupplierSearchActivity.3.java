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
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search filter screen: click handlers for the filter pickers (user, type, subject, warehouse,
 * brand, year, season, status and profession) and the helpers that build the popup entries.
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {
    /**
     * Filled elsewhere in this class; the brand picker reads its supplierId before falling back to
     * the supplierId field.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Selects which fixed list of order types the type picker offers. Only 7 and 13 add entries;
     * any other value leaves the list empty.
     */
    private int getId;
    private MyHandler mMyHandler;

    /**
     * When null, the warehouse query is sent "0" in its place.
     */
    public String customerId;
    public String supplierId;
    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * The current selections, one list per filter. Each picker marks an entry as checked when its
     * id or value appears in the matching list. These lists must be non-null before a picker
     * opens, because every builder iterates them directly.
     */
    public ArrayList<Integer> transactorIds;

    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> dataState;

    @BindView(5018)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(4975)
    MylinearLayout ll_goods_search_crea;
    @BindView(5016)
    MylinearLayout ll_goods_search_type;
    @BindView(5012)
    MylinearLayout ll_goods_search_subject;
    @BindView(5019)
    MylinearLayout ll_goods_search_ware;
    @BindView(5021)
    MylinearLayout ll_goods_search_year;
    @BindView(5004)
    MylinearLayout ll_goods_search_season;

    /**
     * Fetches the user list only on the first tap. Later taps reuse the cached list, so it is not
     * refreshed while this screen lives.
     */
    @OnClick(2131232032)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .queryUserList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> listGlobalResponse) {
                    // A reply with ret 2 and this errcode is treated as a forced logout. The
                    // message is stored under "showErrorMsg", the activity stack is cleared down
                    // to the top one, and that activity is replaced by the login screen. Every
                    // query handler in this class repeats the same branch.
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        // After removeToTop there may be no activity left. In that case no login
                        // screen is started, and the stored message is the only trace.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            // The list is copied, so the cache does not share the response's list.
                            // The cache is only set on success, so an error reply leaves it null
                            // and the next tap queries again.
                            userSetListResponse = new ArrayList<>(listGlobalResponse.data);
                            userSet();
                        } else {
                            // Any other non-zero errcode shows the server message and caches
                            // nothing.
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));
        } else {
            userSet();
        }
    }

    /**
     * Builds one entry per user, checked when the userId is in transactorIds. The list is handed
     * to SearchFilterActivtiy through CommACache rather than through the intent. The entries are
     * saved before the activity starts, so it reads the fresh list.
     */
    private void userSet() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);

            popEntity.flag = false;
            // The inner loop keeps scanning after a match. Duplicate ids in transactorIds have no
            // extra effect beyond setting the flag again.
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "经办人");
        intent.putExtra("iskehu", 1);
        // Request code 17 lets onActivityResult tell this picker's result apart from the warehouse
        // (14) and brand (2) pickers. These codes must stay distinct.
        startActivityForResult(intent, 17);


    }

    private ArrayList<OrderType> orderTypes;

    @OnClick(2131232073)
    void ll_goods_search_type() {
        // The list is built once, using getId as it is at the first tap. If getId changes later,
        // the list is not rebuilt.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // the offered order types depend on the screen this search was opened from
            if (getId == 7) {
                // Each value is a single distinct bit. For example 8192 = 1<<13, 16384 = 1<<14,
                // 32768 = 1<<15, 65536 = 1<<16 and 131072 = 1<<17. Keep new values to unused
                // single bits.
                OrderType orderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType4);
            } else if (getId == 13) {
                // Same single-bit scheme: 2 = 1<<1, 4 = 1<<2, 16 = 1<<4, 8192 = 1<<13 and 524288 =
                // 1<<19.
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType4);
            }
            orderTypes();
        } else {
            orderTypes();
        }


    }

    /**
     * Entries are checked when their value appears in ticketTypes. The popup reports back through
     * mMyHandler with tag 22, which must not collide with the other popup tags (18, 1, 3, 5).
     */
    private void orderTypes() {

        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);

            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        // The popup is anchored under the type row. That row must already be bound, which
        // @BindView guarantees after binding.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 22, "类型");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_type);
    }

    private ArrayList<SubjectResponse> subjectResponses;

    /**
     * The subject list is fetched once and then cached, with the same success and error rules as
     * the user list.
     */
    @OnClick(2131232069)
    void ll_good_search_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .querySubjectList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            subjectResponses = new ArrayList<>(listGlobalResponse.data);
                            subject();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));

        } else {
            subject();
        }


    }

    /**
     * Entries are checked when subjectId is in subjectIds. The handler tag is 18.
     */
    private void subject() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);

            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    private ArrayList<WarehouseResponse> wareResponses;



    /**
     * Unlike most other pickers, the warehouse list is queried on every tap because it depends on
     * customerId. The result stored in wareResponses is overwritten each time.
     */
    @OnClick(2131232076)
    void ll_goods_search_ware() {
        String id2;
        // A null customerId is sent as "0".
        if (customerId == null) {
            id2 = "0";
        } else {
            id2 = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService()
                .queryWarehouseList2(id2)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> listGlobalResponse) {
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (listGlobalResponse.errcode == 0) {
                        wareResponses = new ArrayList<>(listGlobalResponse.data);
                        setWare();
                    } else {
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                    }

                }
            }
        }, this));
    }

    /**
     * Entries are checked when warehouseId is in warehouseIds. The list goes through the same
     * CommACache slot as the user and brand pickers. Each save replaces the previous list before
     * its own activity starts.
     */
    private void setWare() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);

            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }



    private ArrayList<BrandResponse> brandResponses;



    /**
     * The brand list is also queried on every tap, because the supplier can change.
     */
    @OnClick(2131232028)
    void ll_goods_search_brandOnclick() {

        String id2;
        // The supplier set on the request takes priority over the supplierId field. If both are
        // null, null is passed to the query.
        if (commodityListRequest.supplierId != null) {
            id2 = commodityListRequest.supplierId;
        } else {
            id2 = supplierId;
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService()
                .queryBrandList(id2)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> listGlobalResponse) {
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (listGlobalResponse.errcode == 0) {
                        brandResponses = new ArrayList<>(listGlobalResponse.data);
                        setBrand();
                    } else {
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                    }

                }
            }
        }, this));
    }

    /**
     * Entries are checked when brandId is in brandIds. The result comes back with request code 2.
     */
    private void setBrand() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 2);
    }
    /**
     * The year list is cached after the first successful fetch.
     */
    private ArrayList<Integer> yearsResponses;

    @OnClick(2131232078)
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .queryYearList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            yearsResponses = new ArrayList<>(listGlobalResponse.data);
                            setYear();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));
        } else {
            setYear();
        }

    }

    private void setYear() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            // A year is shown as its plain number, for example 2020 becomes "2020". The same
            // number is used as the entry's id.
            PopEntity popEntity = new PopEntity("" + String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));

            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 forces both Integers to unbox. The comparison is then by numeric
                // value, not by object identity, so years above the boxed-value cache still match.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }

        // The handler tag is 1 and the popup is anchored to the year row.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);

    }


    private ArrayList<OrderType> seasonResponses;

    /**
     * The season list is cached after the first successful fetch. Entries are OrderType values
     * from the server.
     */
    @OnClick(2131232061)
    void ll_goods_search_seasonOnclick() {

        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .querySeasonList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            seasonResponses = new ArrayList<>(listGlobalResponse.data);
                            setSeason();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));

        } else {
            setSeason();
        }


    }

    /**
     * Entries are checked when value is in seasons. The flag is not set to false here, so
     * unchecked entries keep whatever PopEntity starts with. The handler tag is 3.
     */
    private void setSeason() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);

            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 3, "季节");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }

    private ArrayList<OrderType> datastatusResponse;

    @OnClick(2131232075)
    void ll_goods_search_usingfundsOnclick() {
        // The status options are fixed locally with values 1 and 2, and no server call is made.
        // They are built once and then reused.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);

            OrderType orderType1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType1);


            setDate();

        } else {
            setDate();
        }

    }

    /**
     * Entries are checked when value is in dataState. The popup is anchored to the usingfunds row
     * with handler tag 5.
     */
    private void setDate() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    popEntity.flag = true;
                }
            }


            popEntities.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 5, "状态");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    private ArrayList<ProfessionalResponse> professionalResponses;

    /**
     * The profession list is cached after the first successful fetch, with the same logout and
     * error handling as the other queries.
     */
    @OnClick(2131232057)
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService()
                    .queryProfessionalList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> listGlobalResponse) {
                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (listGlobalResponse.errcode == 0) {
                            professionalResponses = new ArrayList<>(listGlobalResponse.data);
                            setpro();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);

                        }

                    }
                }
            }, this));
        } else {
            setpro();
        }

    }

}
