package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.TextView;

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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class NetStorageBySupplierSearchActivity extends BaseActivity {
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;@BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(6526)
    TextView tv_birth1;

    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> customerCategoryIds;
    public String customerId;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> years;

    private ArrayList<ProfessionalResponse> professionalResponses;
    public ArrayList<Integer> professionalIds;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailElements;
    public ArrayList<Integer> reals;


    /**
     * Builds a fresh choice list from the cached professional entries, pre-checking every entry
     * whose id is already in professionalIds. The popup reports back through mMyHandler with code
     * 12. Both lists must be non-null.
     */
    private void setpro() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(professionalResponses.get(i).professionalName
                    , professionalResponses.get(i).professionalId);
            for (int k = 0; k < professionalIds.size(); k++) {
                // professionalIds holds Integer objects, so this compares the unboxed value
                // against the id.
                if (professionalResponses.get(i).professionalId == professionalIds.get(k)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView=new GoodsInfoChoicePopView(this, mlist, mMyHandler, 12
                , "职业编号");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }
    /**
     * The three in-transit choices are created once, with ids 1, 2 and 4, and reused on later
     * taps. The selection state comes from reals each time.
     */
    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in(){
        if(retailElements==null){
            retailElements=new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity1 = new cn.altavio.www.view.modle.PopEntity("采购未入库", 1);
            retailElements.add(popEntity1);
            cn.altavio.www.view.modle.PopEntity popEntity2 = new cn.altavio.www.view.modle.PopEntity("退货未入库", 2);
            retailElements.add(popEntity2);
            cn.altavio.www.view.modle.PopEntity popEntity3 = new cn.altavio.www.view.modle.PopEntity("调拨未入库", 4);
            retailElements.add(popEntity3);
            setin();
        }else{
            setin();
        }

    }

    /**
     * Opens the filter screen with request code 16, passing copies of the entries so the cached
     * list keeps no checked flags. reals must be non-null.
     */
    private void setin() {

        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < retailElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title
                    , retailElements.get(i).id);
            for (int k = 0; k < reals.size(); k++) {
                if (retailElements.get(i).id == reals.get(k)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "在途");
        startActivityForResult(intent,16);
    }
    private ArrayList<Element> batchElements;
    public ArrayList<Integer> batchIds;
    /**
     * Batches are fetched only on the first tap; later taps reuse the cached list. A failed fetch
     * leaves the cache null, so the next tap tries again.
     */
    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<ArrayList<Element>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> globalResponseGlobalResponse) {
                    // Session no longer valid: go back to the login screen
                    if (globalResponseGlobalResponse.ret == 2 && globalResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponseGlobalResponse.errcode == 0) {
                        // The response data is copied into a new list, so data cannot be null at
                        // this point or the copy throws.
                        batchElements = new ArrayList<>(globalResponseGlobalResponse.data);
                        setbatch();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponseGlobalResponse.msg);
                    }
                }
            },this));
        } else {
            setbatch();
        }
    }

    /**
     * Pre-checks batches already in batchIds and shows the choice popup under the batch row. The
     * handler receives code 15.
     */
    private void setbatch() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName()
                    , batchElements.get(i).getPropertyId());
            for (int k = 0; k < batchIds.size(); k++) {
                if (batchElements.get(i).getPropertyId() == batchIds.get(k)) {
                    entity.flag = true;
                }
            }
            mlist.add(entity);
        }
        new GoodsInfoChoicePopView(this, mlist, mMyHandler, 15
                , "波段").showAsDropDown(ll_goods_search_batch);
    }

    private ArrayList<CategoryResponse> category;
    public ArrayList<Integer> categoryIds;
    private CommodityListRequest commodityListRequest;
    /**
     * Categories load once and are cached. A failed load leaves category null so the next tap
     * retries.
     */
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> globalResponseCategoryBackBean) {
                    // Session no longer valid: go back to the login screen
                    if (globalResponseCategoryBackBean.ret == 2 && globalResponseCategoryBackBean.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponseCategoryBackBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if (globalResponseCategoryBackBean.errcode == 0) {
                        category = new ArrayList<>(globalResponseCategoryBackBean.data);
                        setcategory();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponseCategoryBackBean.msg);
                    }
                }
            },this));
        } else {
            setcategory();
        }


    }

    /**
     * Only second-level children are flagged, and flags are set on the cached objects themselves.
     * An entry that was checked once stays flagged on later opens even after its id leaves
     * categoryIds. Every top-level entry must have a non-null children list.
     */
    private void setcategory() {
        for (int i = 0; i < category.size(); i++) {
            ArrayList<CategoryResponse> mlist = category.get(i).getChildren();
            for (int k = 0; k < mlist.size(); k++) {
                for (int p = 0; p < categoryIds.size(); p++) {
                    if (category.get(i).getChildren().get(k).categoryId == categoryIds.get(p)) {
                        category.get(i).getChildren().get(k).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(NetStorageBySupplierSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category", category);
        // Request code 7 identifies the category screen's result.
        startActivityForResult(intent, 7);
    }

    private ArrayList<ColorsResponse> colorSeriesList;
    public ArrayList<Integer> colorIds;

    @OnClick(R.id.ll_goods_search_color)
    void ll_goods_search_colorOnclick() {
        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> arrayListGlobalResponse) {
                    // Unlike the other loaders, this checks only for non-null data, with no
                    // session or errcode handling. A response carrying data is taken even if it
                    // reports an error code.
                    if (arrayListGlobalResponse.data != null) {
                        colorSeriesList = new ArrayList<>(arrayListGlobalResponse.data);
                        setColor();
                    } else {
                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                    }
                }
            },this));
        } else {
            setColor();
        }

    }
    private ArrayList<AreaResponse> areas;
    public ArrayList<Integer> areaIds;
    /**
     * Areas load once and are cached; a failed load leaves areas null so the next tap retries.
     */
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>())
                    ,new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> arrayListGlobalResponse) {
                    // Session no longer valid: go back to the login screen
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if (arrayListGlobalResponse.errcode == 0) {
                        areas = new ArrayList<>(arrayListGlobalResponse.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext,  arrayListGlobalResponse.msg);
                    }
                }
            },this ));
        } else {
            setArea();
        }
    }

    /**
     * Marks second-level areas whose ids are in areaIds directly on the cached objects, so flags
     * persist across opens. Then it starts the area screen with request code 10.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {
            ArrayList<AreaResponse> mlist = areas.get(i).getChildren();
            for (int k = 0; k < mlist.size(); k++) {
                for (int p = 0; p < areaIds.size(); p++) {
                    if (areas.get(i).getChildren().get(k).areaId == areaIds.get(p)) {
                        areas.get(i).getChildren().get(k).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(NetStorageBySupplierSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, 10);
    }

    /**
     * Marks colors in colorIds on the cached series, which persists between opens, and starts the
     * color screen with request code 6.
     */
    private void setColor() {

        for (int i = 0; i < colorSeriesList.size(); i++) {
            ArrayList<Color> mlist = colorSeriesList.get(i).getColors();
            for (int k = 0; k < mlist.size(); k++) {
                for (int p = 0; p < colorIds.size(); p++) {
                    if (colorSeriesList.get(i).getColors().get(k).colorId == colorIds.get(p)) {
                        colorSeriesList.get(i).getColors().get(k).setFlag(1);
                    }
                }
            }
        }

        Intent intent = new Intent();
        intent.setClass(NetStorageBySupplierSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }

    /**
     * Copies the selected filters into commodityListRequest, choosing which fields apply by getId
     * and the getIds values. commodityListRequest must be non-null before this runs.
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // Any value other than 11, 12 or 13 takes this branch; a value matching none of the inner
        // cases adds nothing here and falls through to the shared fields assigned after this
        // block.
        if (getId != 11 && getId != 12 && getId != 13) {
            if (getId == 10 || getId == 9 || getId == 8) {
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                if (getId == 10) {
                    data();
                    commodityListRequest.transactorIds = transactorIds;
                } else if (getId == 9) {
                    data();
                }
            } else if (getId == 7) {
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.transactorIds = transactorIds;
                commodityListRequest.ticketTypes = ticketTypes;
                data();
                amout4();
            } else if (getId == 6) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.warehouseIds = warehouseIds;
            } else if (getId == 5) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
            } else if (getId == 0) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.dataState = dataState;
                // A getIds value of 5 takes both batchIds and customerIds; 4 takes batchIds only.
                // A getIds value of 7 adds customerIds and styleIds separately.
                if (getIds == 4 || getIds == 5) {
                    commodityListRequest.batchIds = batchIds;
                    if (getIds == 5) {
                        commodityListRequest.customerIds = customerIds;
                    }

                }
                if (getIds == 7) {
                    commodityListRequest.customerIds = customerIds;
                    commodityListRequest.styleIds = styleIds;
                }
                // getIds2 values of -1, 3 and -2 all include quantity(), and 2, 3 and -2 include
                // data(). Any other value adds neither.
                if (getIds2 == -1) {
                    quantity();
                } else if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3 || getIds2 == -2) {
                    quantity();
                    data();
                }
            } else if (getId == 1) {
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.dataState = dataState;
            } else if (getId == 2) {
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.dataState = dataState;
            } else if (getId == 3) {
                commodityListRequest.areaIds = areaIds;
                commodityListRequest.dataState = dataState;
                commodityListRequest.vipCategoryIds = vipCategoryIds;
                commodityListRequest.shopIds = shopIds;
                commodityListRequest.professionalIds = professionalIds;
                setdate();
            } else if (getId == 4) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.customerId = customerId;
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.styleIds = styleIds;
                // batchIds is already assigned just above, so only the reals field is new for
                // getIds 1.
                if (getIds == 1) {
                    commodityListRequest.batchIds = batchIds;
                    commodityListRequest.reals = reals;
                }
                if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3) {
                    quantity();
                    data();
                } else {
                    quantity();
                }
            } else if (getId == -1) {
                if (getIds2 == 6) {

                    String str;
                    // getText().toString() is never null, so only the blank check decides. An
                    // empty or whitespace-only field becomes the 1970-01-01 sentinel, and a
                    // request date that is null means no date filter.
                    if(tv_birth1.getText().toString()!=null&&!tv_birth1.getText().toString().trim().equals("")){
                        str=tv_birth1.getText().toString();
                    }else{
                        str="1970-01-01";
                    }
                    // A date typed as exactly 1970-01-01 is handled the same as an empty field and
                    // clears the date.
                    if (str.equals("1970-01-01")) {
                        commodityListRequest.date = null;
                    } else {
                        commodityListRequest.date = str;
                    }
                } else if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3) {
                    quantity();
                    data();
                } else if (getIds2 == 4) {
                    quantity();
                    data();
                    amount();
                } else if (getIds2 == 5) {
                    data();
                    amount();
                }
            } else if (getId == -2) {
                commodityListRequest.colorIds = colorIds;
                if (getIds2 == 2) {
                    data();
                }
            } else if (getId == -3 || getId == -4) {
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                commodityListRequest.supplierCategoryIds = supplierCategoryIds;
                commodityListRequest.areaIds = areaIds;
                amout2();
            } else if (getId == -5) {
                commodityListRequest.warehouseIds = warehouseIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                data();
                amount3();
            } else if (getId == -6) {
                commodityListRequest.customerCategoryIds = customerCategoryIds;
                data();
                amount3();
            } else if (getId == -7) {
                commodityListRequest.colorIds = colorIds;
                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.categoryIds = categoryIds;
                commodityListRequest.supplierIds = supplierIds;
                data();
            } else if (getId == -8) {

                commodityListRequest.brandIds = brandIds;
                commodityListRequest.seasons = seasons;
                commodityListRequest.years = years;
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.styleIds = styleIds;

                setdate();
            }
        } else {
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if (getId == 13) {
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }
            } else if (getId == 12) {
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
            }

            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;
        }
        // A getIds3 value of 0 or any other unlisted value adds neither transactorIds nor
        // subjectIds at this step.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }
        // Both arms set shopIds; only a getIds4 value other than 1 also copies customerId into the
        // request.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // These unconditional assignments run after every per-screen branch and overwrite whatever
        // the branches set for the same fields. A field left out of a branch above can still be
        // set here, so a new branch cannot rely on leaving any of these null.
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.brandIds = brandIds;
        commodityListRequest.seasons = seasons;
        commodityListRequest.years = years;
        commodityListRequest.categoryIds = categoryIds;
        commodityListRequest.supplierIds = supplierIds;
        commodityListRequest.styleIds = styleIds;
        commodityListRequest.batchIds = batchIds;
        commodityListRequest.customerIds = customerIds;
        // data() and Tagprice() run for every screen, even when a branch above already called
        // data(), so data() can run twice for one confirm.
        data();
        Tagprice();
        // The request goes back to the caller under the "request" extra with RESULT_OK, and this
        // screen finishes. Every field assigned above must already hold its final value when
        // putExtra is called.
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }


    private MyHandler mMyHandler;


}
