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
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 调拨筛选界面(包括各项下拉筛选)
 */
public class TransferwarehouseSearchActivity extends BaseActivity{

    @BindView(5021)
    MylinearLayout ll_goods_search_year; //年
    @BindView(5004)
    MylinearLayout ll_goods_search_season; //季节
    @BindView(5000)
    MylinearLayout ll_goods_search_profess; //专业
    @BindView(5018)
    MylinearLayout ll_goods_search_usingfunds;//商品状态
    @BindView(4989)
    MylinearLayout ll_goods_search_in;//在途状态
    @BindView(4969)
    MylinearLayout ll_goods_search_batch;//波段

    /**
     * Receives the choices from every GoodsInfoChoicePopView. The popup type number tells which
     * selection list to update.
     */
    private MyHandler mMyHandler;
    public String supplierId; // 供应商ID
    private ArrayList<BrandResponse> brandResponses; //品牌
    private ArrayList<Integer> yearsResponses;//年份
    private ArrayList<ProfessionalResponse>professionalResponses;//专业
    private ArrayList<OrderType> seasonResponses;//季节
    private ArrayList<OrderType> datastatusResponse;//启用/停用状态
    private ArrayList<CategoryResponse> category;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<AreaResponse> areas;
    private CommodityListRequest commodityListRequest;
    private ArrayList<cn.altavio.www.view.modle.PopEntity>retailElements;//在途状态
    private ArrayList<Element> batchElements;//波段

    // 以下是已经选择的数据
    public ArrayList<Integer> brandIds; //品牌ID
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> years;//年
    public ArrayList<Integer> seasons;//季节
    public ArrayList<Integer> professionalIds;//专业
    public ArrayList<Integer> areaIds;//地区
    public ArrayList<Integer> reals;//在途状态
    public ArrayList<Integer> batchIds;//波段



    /**
     * 品牌
     */
    @OnClick(2131232028)
    void ll_goods_search_brandOnclick() {
        String ids=null;
        // A supplier already set on commodityListRequest takes priority over the public supplierId
        // field. commodityListRequest must be non-null before this click, or the check throws.
        if (commodityListRequest.supplierId != null) {
            ids=commodityListRequest.supplierId;
        } else {
            ids=supplierId;
        }

        // Brands are fetched again on every click and never cached, so a change of supplier is
        // always reflected in the list.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(ids).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> brandResponseGlobalResponse) {
                        // ret 2 with this errcode is handled as a forced return to login. The
                        // server message is saved under "showErrorMsg", the activity stack is
                        // cleared down to the top one, and that top activity starts LoginActivity
                        // and then finishes itself. No list is shown in this case.
                        if (brandResponseGlobalResponse.ret == 2 && brandResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", brandResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only errcode 0 counts as success here. Any other code shows the
                            // server message, and brandResponses keeps its old value.
                            if (brandResponseGlobalResponse.errcode == 0) {
                                brandResponses = new ArrayList<>(brandResponseGlobalResponse.data);
                                setBrand();

                            } else {
                                ToolDialog.setReponse(mContext, brandResponseGlobalResponse.msg);
                            }
                        }
                    }
                }, this));
    }
    /**
     * Builds a fresh selection list from the latest brand response, ticking each brand whose id is
     * already in brandIds, then hands it to SearchFilterActivtiy through CommACache instead of the
     * Intent. The result comes back under request code 2.
     */
    private void setBrand() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            MyListView.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    MyListView.flag = true;
                }
            }
            elementsColor.add(MyListView);
        }

        // The list is stored in the shared cache, not put in the Intent, so SearchFilterActivtiy
        // must read it from CommACache when "iskehu" is 1.
        CommACache.saveKehuPopEntityList(getApplicationContext(),elementsColor);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "品牌");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent,2);
    }
/**
     * 年份的弹框以及数据的逻辑处理
     */
    @OnClick(2131232078)
    void ll_goods_search_yearOnclick() {
        // Years are fetched only once per activity instance. Later clicks reuse yearsResponses, so
        // the list is not refreshed until the screen is recreated.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> yearsResponseGlobalResponse) {
                            if (yearsResponseGlobalResponse.ret == 2 && yearsResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", yearsResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (yearsResponseGlobalResponse.errcode == 0) {
                                    yearsResponses = new ArrayList<>(yearsResponseGlobalResponse.data);

                                    setYear();

                                } else {
                                    ToolDialog.setReponse(mContext, yearsResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setYear();
        }
    }
    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            // The year doubles as its own label and id, for example 2020 is shown as "2020" with
            // id 2020.
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i)+"", yearsResponses.get(i));
            MyListView.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integer values, so the years are compared as ints. A
                // plain == on two Integer objects would compare references and could miss equal
                // years outside the small boxed-value cache.
                if (yearsResponses.get(i)-0 == years.get(j)-0) {
                    MyListView.flag = true;
                }
            }
            elementsColor.add(MyListView);

        }
        // Type 1 tells mMyHandler that the popup's result is a year choice. The handler code must
        // match the number passed here.
        GoodsInfoChoicePopView choice_year = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 1, "年份");
        choice_year.showAsDropDown(ll_goods_search_year);
    }


    /**
     * 季节的逻辑处理与接口获取
     */

    @OnClick(2131232061)
    void ll_goods_search_seasonOnclick() {

        // Seasons are loaded once and cached in seasonResponses. A failed request leaves it null,
        // so the next click tries again.
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> seasonResponseGlobalResponse) {
                            if (seasonResponseGlobalResponse.ret == 2 && seasonResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", seasonResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (seasonResponseGlobalResponse.errcode == 0) {
                                    seasonResponses = new ArrayList<>(seasonResponseGlobalResponse.data);

                                    setSeason();

                                } else {
                                    ToolDialog.setReponse(mContext, seasonResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setSeason();
        }

    }

    /**
     * Seasons start unticked and are ticked only when their value is in seasons.
     */
    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description,seasonResponses.get(i).value);
            for(int j=0;j<seasons.size();j++){
                if(seasonResponses.get(i).value==seasons.get(j)){
                    MyListView.flag=true;
                }
            }
            elementsColor.add(MyListView);

        }
        // Type 3 marks the popup result as a season selection for mMyHandler.
        GoodsInfoChoicePopView choice_year = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 3, "季节");
        choice_year.showAsDropDown(ll_goods_search_season);
    }

    /**
     * 启用/停用状态的逻辑处理
     */
    @OnClick(2131232075)
    void ll_goods_search_usingfundsOnclick() {
        // The enabled/disabled options are fixed locally with values 1 and 2, and no request is
        // made. Selected values in dataState are matched against these numbers.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用", "启用", 1);

            datastatusResponse.add(orderType);
            OrderType orderType2 = new OrderType("停用", "停用", 2);

            datastatusResponse.add(orderType2);

            setDate();

        } else {
            setDate();
        }

    }

    /**
     * Builds the status popup from datastatusResponse, ticking every value already in dataState.
     */
    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description,datastatusResponse.get(i).value);
            for(int j=0;j<dataState.size();j++){
                if(datastatusResponse.get(i).value==dataState.get(j)){
                    MyListView.flag=true;
                }
            }
            elementsColor.add(MyListView);
        }
        // Type 5 routes the popup result to the status selection in mMyHandler.
        GoodsInfoChoicePopView choice_year = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 5, "状态");
        choice_year.showAsDropDown(ll_goods_search_usingfunds);
    }

    /**
     * 专业的弹框和数据
     */
    @OnClick(2131232057)
    void ll_goods_search_professOnclick() {
        // Professional options are cached after the first successful load, in the same way as
        // years and seasons.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> professionalResponseGlobalResponse) {
                            if (professionalResponseGlobalResponse.ret == 2 && professionalResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", professionalResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (professionalResponseGlobalResponse.errcode == 0) {
                                    professionalResponses = new ArrayList<>(professionalResponseGlobalResponse.data);

                                    setpro();

                                } else {
                                    ToolDialog.setReponse(mContext, professionalResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setpro();
        }

    }

    /**
     * Professionals are ticked when their id appears in professionalIds.
     */
    private void setpro() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    MyListView.flag = true;
                }
            }
            elementsColor.add(MyListView);
        }
        // Type 12 identifies the professional selection when mMyHandler receives the result.
        GoodsInfoChoicePopView choice_brand = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 12, "职业编号");
        choice_brand.showAsDropDown(ll_goods_search_profess);
    }

    /**
     * 在途
     */
    @OnClick(2131232046)
    void ll_goods_search_in() {
        // The in-transit choices are built locally with ids 1, 2 and 4. Entries in reals are
        // matched against these ids, so changing an id changes which saved selections show as
        // ticked.
        if(retailElements==null){
            retailElements= new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity Batch1=new cn.altavio.www.view.modle.PopEntity("采购未入库",1);
            retailElements.add(Batch1);
            cn.altavio.www.view.modle.PopEntity Batch2=new cn.altavio.www.view.modle.PopEntity("退货未入库",2);
            retailElements.add(Batch2);
            cn.altavio.www.view.modle.PopEntity Batch3=new cn.altavio.www.view.modle.PopEntity("调拨未入库",4);
            retailElements.add(Batch3);
            setin();
        }else{
            setin();
        }
    }

    /**
     * Copies each in-transit entry into new PopEntity objects so the cached retailElements never
     * carry tick state. The ticks come only from reals each time the list is shown.
     */
    private void setin() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();

        for(int i=0;i<retailElements.size();i++){
            cn.altavio.www.view.modle.PopEntity entity=new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title,retailElements.get(i).id);
            for(int j=0;j<reals.size();j++){
                if(retailElements.get(i).id==reals.get(j)){
                    entity.flag=true;
                }
            }
            list.add(entity);
        }


        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        // Unlike the brand list, this list goes through the Intent under "mlist", and the result
        // returns with request code 16.
        intent.putExtra("mlist", list);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, 16);
    }
    /**
     * 波段
     */
    @OnClick(2131232026)
    void ll_goods_search_batch() {
        // Batches are fetched once with get_batchs and then cached in batchElements.
        if(batchElements==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> BatchResponseGlobalResponse) {
                            if (BatchResponseGlobalResponse.ret == 2 && BatchResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", BatchResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (BatchResponseGlobalResponse.errcode == 0) {
                                    batchElements = new ArrayList<>(BatchResponseGlobalResponse.data);

                                    setbatch();

                                } else {
                                    ToolDialog.setReponse(mContext, BatchResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        }else{
            setbatch();
        }

    }
    /**
     * Batch entries use the property name as the label and the property id as the value matched
     * against batchIds.
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> elementsColor = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity MyListView = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(),batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    MyListView.flag = true;
                }
            }
        elementsColor.add(MyListView);
    }
        // Type 15 marks the popup result as a batch selection for mMyHandler.
        GoodsInfoChoicePopView choice_batch = new GoodsInfoChoicePopView(this, elementsColor, mMyHandler, 15, "波段");
        choice_batch.showAsDropDown(ll_goods_search_batch);
    }


    /**
     * 分类
     */
    @OnClick(2131232030)
    void ll_goods_search_classOnclick() {
        if (category == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> categoryResponseGlobalResponse) {
                            if (categoryResponseGlobalResponse.ret == 2 && categoryResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", categoryResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (categoryResponseGlobalResponse.errcode == 0) {
                                    category = new ArrayList<>(categoryResponseGlobalResponse.data);

                                    setcategory();

                                } else {
                                    ToolDialog.setReponse(mContext, categoryResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));
        } else {
            setcategory();
        }

    }

    /**
     * Sets flag 1 on the second-level category children whose id is in categoryIds. Only children
     * are checked, so a top-level category is never flagged here.
     */
    private void setcategory() {
        // The flags are written into the cached category list itself, so they persist across
        // clicks while this activity lives.
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        // The whole tree, flags included, goes to GoodsInfoFilterCategoryActivity, and the result
        // returns under request code 7.
        intent.putExtra("category", category);

        startActivityForResult(intent, 7);
    }

    /**
     * 颜色的逻辑处理
     */
    @OnClick(2131232031)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> colorResponseGlobalResponse) {
                            // Colors count as loaded whenever data is non-null. This handler has
                            // no errcode check and no login redirect, unlike the other lists.
                            if (colorResponseGlobalResponse.data != null) {
                                colorSeriesList = new ArrayList<>(colorResponseGlobalResponse.data);

                                setColor();

                            } else {
                                ToolDialog.setReponse(mContext, colorResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else {
            setColor();
        }

    }


    /**
     * 地区
     */
    @OnClick(2131232025)
    void ll_goods_search_areaOnClick() {
        // Areas are requested only while areas is null, so a successful load is reused for the
        // rest of this screen's life.
        if (areas == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> areaResponseGlobalResponse) {
                            if (areaResponseGlobalResponse.ret == 2 && areaResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", areaResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (areaResponseGlobalResponse.errcode == 0) {
                                    areas = new ArrayList<>(areaResponseGlobalResponse.data);

                                    setArea();

                                } else {
                                    ToolDialog.setReponse(mContext, areaResponseGlobalResponse.msg);
                                }
                            }
                        }
                    }, this));

        } else {
            setArea();
        }
    }

    /**
     * Same pattern as categories: children of each area whose areaId is in areaIds get flag 1 in
     * the cached areas list before it is sent.
     */
    private void setArea() {

        for (int i = 0; i < areas.size(); i++) {
            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                for (int k = 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                        areas.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);

        // The area result returns under request code 10.
        startActivityForResult(intent, 10);
    }


}
