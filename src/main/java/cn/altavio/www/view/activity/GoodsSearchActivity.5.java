package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.View;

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
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Activity：商品搜索页面
 */
public class GoodsSearchActivity extends BaseActivity {
    @BindView(4969)
    MylinearLayout ll_goods_search_batch;
    @BindView(5005)
    MylinearLayout ll_goods_search_serial;
    @BindView(4988)
    MylinearLayout ll_goods_search_gender;
    @BindView(5011)
    MylinearLayout ll_goods_search_styletype;
    @BindView(4985)
    MylinearLayout ll_goods_search_element;
    @BindView(4989)
    MylinearLayout ll_goods_search_in;
    @BindView(7955)
    View view_pop_hold;
    /**
     * Receives the choices from every GoodsInfoChoicePopView. Each popup passes its own integer
     * tag so this handler can tell which filter changed.
     */
    private MyHandler mMyHandler;
    /**
     * The public lists hold the current selections for each filter. The popup builders read them
     * to pre-check rows and assume none of them is null.
     */
    public ArrayList<Integer> reals;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> years;
    public String supplierId;
    public ArrayList<Integer> styleTypeIds;
    public ArrayList<Integer> elementIds;

    public ArrayList<Integer> dataState;

    private ArrayList<Integer> yearsResponses;

    @OnClick(2131232078)//年份
    void ll_goods_search_yearOnclick() {
        // The year list is fetched once per activity instance. After it loads, taps reuse the
        // cached copy and only rebuild the popup, so changes on the server appear only in a new
        // instance.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> result) {
                            // This ret/errcode pair sends the user to login: the message is saved
                            // under "showErrorMsg", the activity stack is cleared, and
                            // LoginActivity starts from whatever activity is then on top. The
                            // cached list stays null, so a later tap requests again.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                yearsResponses = new ArrayList<>(result.data);
                                setYear();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }

    /**
     * Builds one popup row per cached year and marks rows already in "years" as checked. Tag 1
     * tells mMyHandler which filter the popup's result belongs to, so it must stay distinct from
     * the other popups' tags (3, 5, 12, 28, 29). Requires "years" to be non-null.
     */
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(String.valueOf(yearsResponses.get(i)), yearsResponses.get(i).intValue());
            // The flag is reset explicitly because the row is then marked true if any selected
            // year matches. For example, with cached [2022, 2023] and years [2023], only the 2023
            // row is checked.
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Years are compared as unboxed ints; the "- 0" forces numeric comparison instead
                // of Integer reference identity, which would fail for values outside the small
                // cached range (2023 vs 2023 could compare unequal as references).
                if ((yearsResponses.get(i) - 0) == (years.get(j) - 0)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the year selection.
        int k = 1;
        String title = "年份";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title
        );
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    private ArrayList<OrderType> seasonResponses;

    @OnClick(2131232061)//季节
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                seasonResponses = new ArrayList<>(result.data);
                                setSeason();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setSeason();
        }
    }


    /**
     * Season rows use the server's description as label and value as id. Rows whose value appears
     * in "seasons" are checked. Requires "seasons" to be non-null.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                // value is compared with an unboxed int, so equal numbers match whatever their
                // boxing.
                if ((seasonResponses.get(i).value) == (seasons.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the season selection.
        int k = 3;
        String title = "季节";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    private ArrayList<OrderType> datastatusResponse;


    @OnClick(2131232075)
    void ll_goods_search_usingfundsOnclick() {
        // Status choices are local constants, not fetched: 1 means 启用 and 2 means 停用. They are
        // built once and reused.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType Response1 = new OrderType("启用", "启用", 1);
            datastatusResponse.add(Response1);
            OrderType Response2 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(Response2);
            setDate();
        } else {
            setDate();
        }
    }

    /**
     * Marks the status rows whose value is in dataState, then opens the popup with tag 5. Requires
     * dataState to be non-null.
     */
    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {

                if ((datastatusResponse.get(i).value) == (dataState.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the status selection.
        int k = 5;
        String title = "状态";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    private ArrayList<ProfessionalResponse> professionalResponses;

    @OnClick(2131232057)
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                professionalResponses = new ArrayList<>(result.data);
                                setpro();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setpro();
        }
    }

    /**
     * Professional rows are keyed by professionalId. Any id also present in professionalIds starts
     * checked. Tag 12 routes the result through mMyHandler.
     */
    private void setpro() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        // Handler tag for the professional selection.
        int k = 12;
        String title = "职业编号";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }


    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;

    //在途
    @OnClick(2131232046)
    void ll_goods_search_in() {
        // In-transit options are fixed locally with ids 1, 2 and 4. These are distinct powers of
        // two, so a set of choices can be summed without collisions (1+4 = 5 means purchase and
        // transfer).
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity element0 = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(element0);
            cn.altavio.www.view.modle.PopEntity element1 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(element1);
            cn.altavio.www.view.modle.PopEntity element2 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(element2);
            setin();
        } else {
            setin();
        }
    }


    /**
     * Unlike the popup filters, in-transit opens SearchFilterActivtiy. The selected rows come back
     * through onActivityResult with request code 16, not through mMyHandler. Entries in "reals"
     * start checked.
     */
    private void setin() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();

        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {

                if ((retailElements.get(i).id) == (reals.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // mlist travels in the Intent, so PopEntity must stay serializable or parcelable for this
        // extra.
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, 16);
    }

    private CommodityListRequest commodityListRequest;

    private ArrayList<Element> batchElements;

    //批次
    @OnClick(2131232026)
    void ll_goods_search_batch() {
        // The batch list depends on the supplier but is cached after the first success. If the
        // supplier changes afterwards, the same batches are still shown for this instance.
        if (batchElements == null) {
            String supplierId1;
            // The supplier already on commodityListRequest wins. The public supplierId field is
            // only the fallback. commodityListRequest must be set before this tap, or this line
            // throws.
            if (commodityListRequest.supplierId != null) {
                supplierId1 = commodityListRequest.supplierId;
            } else {
                supplierId1 = supplierId;
            }
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs_commsearch(supplierId1)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                batchElements = new ArrayList<>(result.data);

                                setbatch();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {

            setbatch();
        }
    }


    private ArrayList<Element> serialElements;

    @OnClick(2131232062)
    void ll_goods_search_serial() {
        if (serialElements == null) {
            String supplierId2;
            // Same supplier precedence as the batch and element lookups: the request's supplierId
            // is used first, then the field.
            if (commodityListRequest.supplierId != null) {
                supplierId2 = commodityListRequest.supplierId;
            } else {
                supplierId2 = supplierId;
            }
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_serials(supplierId2)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                serialElements = new ArrayList<>(result.data);

                                setserial();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setserial();
        }
    }

    private ArrayList<Element> genderElements;

    @OnClick(2131232045)
    void ll_goods_search_gender() {
        // The gender list needs no supplier and is cached after the first successful load.
        if (genderElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_genders()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                genderElements = new ArrayList<>(result.data);

                                setgender();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setgender();
        }
    }

    private ArrayList<Element> styleTypeElements;

    @OnClick(2131232068)
    void ll_goods_search_styletype() {//款别
        // The style-type list is global and cached after the first successful load.
        if (styleTypeElements == null) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_styletypes()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                styleTypeElements = new ArrayList<>(result.data);
                                setstyletype();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setstyletype();
        }
    }

    private ArrayList<Element> elementElements;

    @OnClick(2131232042)
    void ll_goods_search_element() {
        if (elementElements == null) {
            String supplierId1;
            // The element list is filtered by the same supplier choice and cached once, like
            // batches.
            if (commodityListRequest.supplierId != null) {
                supplierId1 = commodityListRequest.supplierId;
            } else {
                supplierId1 = supplierId;
            }
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().get_elements_commsearch(supplierId1)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode
                                    == 0) {
                                elementElements = new ArrayList<>(result.data);

                                setelement();
                            } else {
                                ToolDialog.setReponse(
                                        mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            setelement();
        }
    }

    /**
     * Element rows are keyed by propertyId, and entries in elementIds start checked. Tag 29
     * identifies this popup's result to mMyHandler.
     */
    private void setelement() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < elementElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
            for (int j = 0; j < elementIds.size(); j++) {
                if (elementElements.get(i).getPropertyId() == elementIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the element selection.
        int k = 29;
        String title = "元素";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Style-type rows are keyed by styleTypeId, and entries in styleTypeIds start checked. Tag 28
     * identifies the result.
     */
    private void setstyletype() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleTypeElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleTypeElements.get(i).getStyleTypeName(), styleTypeElements.get(i).getStyleTypeId());
            for (int j = 0; j < styleTypeIds.size(); j++) {
                if (styleTypeElements.get(i).getStyleTypeId() == styleTypeIds.get(j).intValue()) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Handler tag for the style-type selection.
        int k = 28;
        String title = "款别";
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchActivity.this, mlist, mMyHandler, k, title);
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    private ArrayList<BrandResponse> brandResponses;

    /**
     * Brand rows are not sent in the Intent. They are stored through CommACache, and the "iskehu"
     * extra tells SearchFilterActivtiy to read that cache instead. The save must happen before
     * startActivityForResult, or the next screen could read an older list.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            // Reset before matching, so only brands listed in brandIds end up checked.
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == (brandIds.get(j).intValue())) {
                    popEntity.flag = true;
                }
            }

            mlist.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        String des = "品牌";
        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", des);
        intent.putExtra("iskehu", 1);
        // Request code 2 returns the chosen brands through onActivityResult. It must not collide
        // with 16, which is used for in-transit.
        startActivityForResult(intent, 2);
    }

}
