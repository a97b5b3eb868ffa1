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
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

// Filter pickers of the goods search screen: loading each option list, building popup
// entries and marking the ones already selected.
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {


    //品牌
    public ArrayList<Integer> brandIds;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    private ArrayList<BrandResponse> brandResponses;
    public String supplierId;
    //年份
    public ArrayList<Integer> years;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    private ArrayList<Integer> yearsResponses;
    //季节
    public ArrayList<Integer> seasons;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    private ArrayList<OrderType> seasonResponses;
    private MyHandler mMyHandler;
    //是否使用资金 启停
    public ArrayList<Integer> dataState;
    private ArrayList<OrderType> datastatusResponse;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;

    //职业编号
    public ArrayList<Integer> professionalIds;
    private ArrayList<ProfessionalResponse> professionalResponses;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;


    //入库状态
    public ArrayList<Integer> reals;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    //科目
    public ArrayList<Integer> subjectIds;
    private ArrayList<SubjectResponse> subjectResponses;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    //仓库
    public String customerId;
    public ArrayList<Integer> warehouseIds;
    private ArrayList<WarehouseResponse> wareResponses;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;

    private CommodityListRequestBuyTranCoudetail commodityListRequest;

    //季节
    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {

        if (seasonResponses == null) {
            // No list is cached while a request is pending or after a failed one, so repeated taps
            // can each start a request and open a popup.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> t) {

                    // Only ret 2 together with this errcode leads to the login redirect. Any other
                    // nonzero errcode just shows the server message, and errcode 0 is the only
                    // success path. The check order matters: a response with ret 2 and a different
                    // errcode falls through to the later branches.
                    if (t.ret == 2 && t.errcode == 3020508) {
                        // The server message is stored under "showErrorMsg" before the activity
                        // stack is cleared, so it survives into the login screen.
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        // After removeToTop there may be no top activity left. In that case no
                        // login screen is started, and nothing else on this path happens.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        // The option list is cached from the first successful response. Later taps
                        // reuse it without another request, so the season list does not refresh
                        // while this screen is open.
                        seasonResponses = new ArrayList<>(t.data);
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            setSeason();
        }

    }

    /**
     * Builds a fresh entry list on every call, so flags always reflect the current selection. An
     * entry is flagged when its value appears in seasons. Duplicates in seasons are harmless, and
     * an empty selection leaves everything unflagged. seasonResponses and seasons must both be
     * non-null.
     */
    private void setSeason() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // The third argument identifies which filter the popup reports back to mMyHandler. It is 3
        // for season, 1 for year, 2 for brand, 5 for status, 12 for profession, 18 for subject and
        // 14 for warehouse, so each picker needs its own distinct value.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 3, "季节");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_season);
    }


    //年份
    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick() {
        if (yearsResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        yearsResponses = new ArrayList<>(t.data);
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            setYear();
        }

    }


    /**
     * Each year is shown by its decimal text and keyed by the year itself. For example, 2019 gives
     * the title "2019" and the id 2019.
     */
    private void setYear() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < yearsResponses.size(); i++) {
            String string = String.valueOf(yearsResponses.get(i));
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(string + "", yearsResponses.get(i));
            // The flag is reset explicitly before matching, so an entry starts unmarked no matter
            // how PopEntity initializes it.
            popEntity.flag = false;
            for (int j = 0; j < years.size(); j++) {
                // Both sides are unboxed to int before comparing, so a year is marked when its
                // numeric value matches, not only when the two Integer objects are the same
                // instance. Subtracting 0 leaves the value unchanged.
                if (Integer.valueOf(yearsResponses.get(i)) - 0 == Integer.valueOf(years.get(j)) - 0) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 1, "年份");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_year);
    }


    //品牌
    @OnClick(R.id.ll_goods_search_brand)
    void ll_goods_search_brandOnclick() {
        String s;
        // The supplier on the request takes priority. The supplierId field is used only when the
        // request carries none, and if both are null the query receives null.
        if (commodityListRequest.supplierId != null) {
            s = commodityListRequest.supplierId;
        } else {
            s = supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(s).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> t) {

                if (t.ret == 2 && t.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (t.errcode == 0) {
                    brandResponses = new ArrayList<>(t.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, t.msg);
                }
            }
        }, this));
    }

    /**
     * brandIds must be non-null. Brands whose id is in brandIds open already checked.
     */
    private void setBrand() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    popEntity.flag = true;
                }
            }

            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 2, "品牌");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_brand);
    }

    //是否使用资金 启停
    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick() {
        // The enabled and disabled options are built locally, with values 1 and 2, and kept for
        // later taps.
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
     * Marks a status when its value, 1 or 2, appears in dataState.
     */
    private void setDate() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 5, "状态");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    //职业编号
    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick() {


        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        professionalResponses = new ArrayList<>(t.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            setpro();
        }

    }

    /**
     * professionalIds must be non-null. The flag is set only on a match and is otherwise left as
     * PopEntity's constructor leaves it.
     */
    private void setpro() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            for (int j = 0; j < professionalIds.size(); j++) {
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 12, "职业编号");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }

    //入库
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in() {
        // The in-transit options are built locally once and then reused, so this picker needs no
        // network access.
        if (retailElements == null) {
            retailElements = new ArrayList<>();
            // The ids 1, 2 and 4 are distinct bits, which would let a combined selection be stored
            // as their sum.
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(popEntity);
            popEntity= new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(popEntity);
            popEntity= new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(popEntity);
            setin();
        } else {
            setin();
        }
    }

    /**
     * The entries are copied rather than reused from retailElements, so the flags set here never
     * stick to the cached entries across taps.
     */
    private void setin() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
            for (int j = 0; j < reals.size(); j++) {
                if (retailElements.get(i).id == reals.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // This in-transit filter always opens a separate screen instead of a popup. The result
        // comes back through request code 16.
        Intent intent=new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name","在途");
       // Request code 16 identifies the result of the in-transit filter when it is delivered back
       // to this activity.
       startActivityForResult(intent, 16);
    }


    //科目
    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> t) {

                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        subjectResponses = new ArrayList<>(t.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, t.msg);
                    }
                }
            }, this));

        } else {
            subject();
        }
    }

    /**
     * Marks each subject whose id is in subjectIds. The subject list must already be loaded.
     */
    private void subject() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    //仓库
    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        String l;

        // A missing customer is sent as "0", so the warehouse query always receives a non-null id.
        if (customerId == null) {
            l = "0";
        } else {
            l = customerId;
        }


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(l).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {

                if (t.ret == 2 && t.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (t.errcode == 0) {
                    wareResponses = new ArrayList<>(t.data);
                    setWare();
                } else {
                    ToolDialog.setReponse(mContext, t.msg);
                }
            }
        }, this));
    }

    /**
     * Matches warehouses against warehouseIds, then chooses the dropdown or the full screen
     * depending on the number of entries.
     */
    private void setWare() {


        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        // Long lists open in a separate filter screen instead of a dropdown
        if(mlist.size()<=20) {
            // Lists of up to 20 entries use the dropdown. With 21 or more, the same entries open
            // in SearchFilterActivtiy under request code 14, the same number the dropdown passes
            // to the handler.
            GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 14, "仓库");
            goodsInfoChoicePopView.showAsDropDown(ll_goods_search_ware);
        }else {
            Intent intent=new Intent(this,SearchFilterActivtiy.class);
                intent.putExtra("mlist", mlist);
            intent.putExtra("name","仓库");
            startActivityForResult(intent, 14);
        }
    }

}
