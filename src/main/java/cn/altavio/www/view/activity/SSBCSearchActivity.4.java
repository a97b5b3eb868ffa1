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
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 描    述：搜索页面
 */
public class SSBCSearchActivity extends BaseActivity {

    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    private MyHandler mMyHandler;
    private ArrayList<Integer> yearsResponses;
    public ArrayList<Integer> years;
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        // The year list is fetched once and cached. If the request fails or reports an error, the
        // field stays null, so the next tap tries again.
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        // The server message is stored before the activity stack is cleared, so
                        // the login screen can show why the session ended.
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // After removeToTop there may be no activity left. Without this check the
                        // login screen would not open.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The data is copied into a new list, so the cache does not share the
                        // response's list.
                        yearsResponses = new ArrayList<>(response.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setYear();
        }
    }

    private void setYear() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        // Precondition: years must be non-null (it may be empty) before this runs. It is public
        // and is not assigned in this class.
        for (int i = 0; i < yearsResponses.size(); i++) {
            // The title is the year as text, and the id is the same number, so the popup hands
            // back the year itself.
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("" + String.valueOf(yearsResponses.get(i)), yearsResponses.get(i));
            // Each entry starts unticked and is ticked only if its year is among the current
            // selections. The list is rebuilt on every open, so the cached yearsResponses keeps no
            // selection state.
            entity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Subtracting 0 unboxes both Integers, so years are compared by value; comparing
                // two Integer objects with == would compare references and miss matches outside
                // the small cached range.
                if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The 1 tells mMyHandler which filter the popup result belongs to. The other popups use 3,
        // 5, 12 and 15, and these values must stay distinct.
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 1, "年份");
        mpopView.showAsDropDown(ll_goods_search_year);
    }

    private ArrayList<OrderType> seasonResponses;
    public ArrayList<Integer> seasons;

    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The list is cached after the first successful fetch, so later taps open
                        // the popup without a request.
                        seasonResponses = new ArrayList<>(response.data);
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setSeason();
        }
    }

    private void setSeason() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                // This compares the option value with a boxed Integer from seasons. Precondition:
                // seasons must be non-null.
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The 3 tells mMyHandler that this popup is the season filter.
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 3, "季节");
        mpopView.showAsDropDown(ll_goods_search_season);
    }

    private ArrayList<OrderType> datastatusResponse;
    public ArrayList<Integer> dataState;

    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        // The status options are built locally without a request. They are built only on the first
        // tap and reused after that.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<OrderType>();
            // The values 1 and 2 are the ids a selected status carries in dataState.
            OrderType element = new OrderType("启用", "启用", 1);
            datastatusResponse.add(element);
            OrderType element1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(element1);
            setDate();
        } else {
            setDate();
        }
    }

    private void setDate() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            // Precondition: dataState must be non-null.
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The 5 tells mMyHandler that this popup is the status filter.
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 5, "状态");
        mpopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    private ArrayList<ProfessionalResponse> professionalResponses;
    public ArrayList<Integer> professionalIds;

    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                    .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The list is cached after the first success. Failed requests leave it
                        // null so the next tap fetches again.
                        professionalResponses = new ArrayList<>(response.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setpro();
        }
    }

    private void setpro() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            // Precondition: professionalIds must be non-null.
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The 12 tells mMyHandler that this popup is the professional filter.
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 12, "职业编号");
        mpopView.showAsDropDown(ll_goods_search_profess);
    }

    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    public ArrayList<Integer> reals;

    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        // The options are fixed and built only once. Their ids are 1, 2 and 4, not consecutive
        // numbers, and they must match what reals holds.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity element6 = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(element6);
            cn.altavio.www.view.modle.PopEntity element7 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(element7);
            cn.altavio.www.view.modle.PopEntity element8 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(element8);
            setin();
        } else {
            setin();
        }
    }

    private void setin() {
        // New entities are built from the cached ones, so ticking here never changes
        // retailElements between opens.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            // Precondition: reals must be non-null.
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // This filter opens a full screen instead of a popup, and its result comes back in
        // onActivityResult with request code 16.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "在途");
        startActivityForResult(intent, 16);
    }

    private ArrayList<Element> batchElements;
    public ArrayList<Integer> batchIds;

    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The list is cached after the first success. Failed requests leave it
                        // null so the next tap fetches again.
                        batchElements = new ArrayList<>(response.data);
                        setbatch();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setbatch();
        }
    }

    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            // Precondition: batchIds must be non-null.
            for (int j = 0; j < batchIds.size(); j++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The 15 tells mMyHandler that this popup is the batch filter.
        GoodsInfoChoicePopView mpopView = new GoodsInfoChoicePopView(SSBCSearchActivity.this, list, mMyHandler, 15, "波段");
        mpopView.showAsDropDown(ll_goods_search_batch);
    }

    private ArrayList<CategoryResponse> category;
    public ArrayList<Integer> categoryIds;

    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                     /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The tree is cached after the first success. Any flags set later stay on
                        // these cached objects.
                        category = new ArrayList<>(response.data);
                        setcategory();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));

        } else {
            setcategory();
        }
    }

    /**
     * The flags are written straight into the cached category children and are only ever set to 1,
     * never cleared here. A child ticked on an earlier open stays ticked on later opens. Only
     * second-level children are checked.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                // Precondition: categoryIds must be non-null, and every category must have a
                // non-null children list.
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(SSBCSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        // The whole cached tree is passed to the next screen, and the result comes back with
        // request code 7.
        startActivityForResult(intent, 7);
    }

    private ArrayList<ColorsResponse> colorSeriesList;
    public ArrayList<Integer> colorIds;

    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                    // Unlike the other lists, success here is judged only by data being non-null.
                    // Errcode is not checked, and a session error does not lead to the login
                    // screen.
                    if (response.data != null) {
                        colorSeriesList = new ArrayList<>(response.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setColor();
        }
    }

    private ArrayList<AreaResponse> areas;
    public ArrayList<Integer> areaIds;

    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
                    .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    /* 判断是否账号在其他地方登陆了*/
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The tree is cached after the first success. Any flags set later stay on
                        // these cached objects.
                        areas = new ArrayList<>(response.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }

    private void setArea() {
        // As with categories, flags go into the cached area tree and are only ever set, never
        // cleared. Precondition: areaIds must be non-null, and each area must have non-null
        // children.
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
        intent.setClass(SSBCSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        // The result comes back with request code 10.
        startActivityForResult(intent, 10);
    }

    /**
     * Colors are matched within each series. A match sets the flag on the cached color, and the
     * flag is never cleared here. Precondition: colorIds must be non-null, and each series must
     * have a non-null colors list.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(SSBCSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        // The result comes back with request code 6. The request codes 6, 7, 10 and 16 must stay
        // distinct from each other.
        startActivityForResult(intent, 6);
    }
}
