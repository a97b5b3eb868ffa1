package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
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
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Filter screen whose OK button copies the chosen filter lists into one
 * CommodityListRequestBuyTranCoudetail and returns it to the caller as the "request" extra with
 * RESULT_OK. Which lists are copied depends on getId, getIds, getIds2, getIds3 and getIds4.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {
    @BindView(4969)
    MylinearLayout ll_goods_search_batch;
    @BindView(6526)
    TextView tv_birth1;

    private CommodityListRequestBuyTranCoudetail commodityListRequest;
    private ArrayList<AreaResponse> areas;
    private int getId;
        private MyHandler mMyHandler;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<CategoryResponse> category;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private ArrayList<Element> batchElements;


    public String customerId;

    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> ticketTypes;

    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> reals;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> subjectIds;

    @OnClick(2131232026)
    void ll_goods_search_batch() {
        // batchElements is fetched once and then cached for the life of the activity. Later taps
        // reuse it without a network call, so server-side changes only appear on a new activity.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()

                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> AreaResponse) {
                            // Only errcode 0 is treated as success. This handler has no branch for
                            // the session-expired code (ret 2 / errcode 3020508) that the category
                            // and area handlers do.
                            if (AreaResponse.errcode == 0) {

                                // The response data is copied into a new list, so editing
                                // batchElements does not touch the response object. If data is
                                // null this constructor throws.
                                batchElements = new ArrayList<Element>(AreaResponse.data);
                                setbatch();

                            }else {
                                ToolDialog.setReponse(mContext,AreaResponse.msg);
                            }




                        }
                    }, this));
        } else {
            setbatch();
        }




    }

    private void setbatch() {
        ArrayList<PopEntity> prov=new ArrayList<>();
        // Each batch becomes a PopEntity, and flag is set when its id is in batchIds so the popup
        // opens with the current selection checked. batchIds must be non-null here.
        for (int a = 0; a < batchElements.size(); a++) {
            PopEntity popEntity;
            popEntity = new PopEntity(batchElements.get(a).getPropertyName(), batchElements.get(a).getPropertyId());
            for (int i=0;i<batchIds.size();i++){
                // getPropertyId() is compared with == against a boxed Integer from batchIds. If
                // getPropertyId() returns a primitive int the value is unboxed and compared
                // numerically, but if it returns an Integer this compares references, and matches
                // may fail outside the small cached range.
                if (batchElements.get(a).getPropertyId() == batchIds.get(i)){
                    popEntity.flag=true;
                }
            }
            prov.add(popEntity);

        }
        // 15 is the selection type the popup reports back through mMyHandler, and "波段" is its
        // title.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(GoodsSearchBuyTranCouDetailActivity.this,prov,mMyHandler,15,"波段");

        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }


    @OnClick(2131232030)
    void ll_goods_search_classOnclick() {
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()

                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> AreaResponse) {
                            // ret 2 with errcode 3020508 stores the server message under
                            // "showErrorMsg", clears the activity stack down to the top activity,
                            // then opens LoginActivity from it and finishes it. The category list
                            // stays null, so the next tap fetches it again.
                            if (AreaResponse.ret == 2 && AreaResponse.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",AreaResponse.msg);
                                MyApplication app = MyApplication.getInstance();
                                app.removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null)
                                {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            }else {
                                if (AreaResponse.errcode == 0) {



                                    category = new ArrayList<CategoryResponse>(AreaResponse.data);
                                    setcategory();
                                }else {

                                    ToolDialog.setReponse(mContext,AreaResponse.msg);
                                }
                            }





                        }
                    }, this));

        } else {
            setcategory();
        }
    }

    /**
     * Only second-level children are marked, so a selected id that belongs to a top-level category
     * is never flagged. Flags set on earlier visits stay set because nothing clears them.
     */
    private void setcategory() {
        //如果选择分类里面的子元素就标记
        for (int i = 0; i < category.size(); i++) {

            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                for (int k= 0; k < categoryIds.size(); k++) {
                    // Compares children's categoryId with Integer elements of categoryIds. The
                    // same unboxing rule applies: a numeric compare only if categoryId is a
                    // primitive.
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);

                    }
                }
            }
        }
        Intent intent1 = new Intent();
        intent1.setClass(GoodsSearchBuyTranCouDetailActivity.this, GoodsInfoFilterCategoryActivity.class);
        //将分类列表传递给下个页面
        intent1.putExtra("category", category);
        // Request code 7 identifies the category picker result, and the area and colour pickers
        // use 10 and 6.
        startActivityForResult(intent1, 7);

    }

    @OnClick(2131232031)
    void ll_goods_search_colorOnclick() {

        if (colorSeriesList == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> modelBeanGlobalResponse) {
                            // Unlike the other loaders, success here is decided by data being
                            // non-null rather than errcode, and no session-expired handling is
                            // applied.
                            if (modelBeanGlobalResponse.data != null) {
                                colorSeriesList = new ArrayList<>(modelBeanGlobalResponse.data);
                                setColor();
                            }else {
                                ToolDialog.setReponse(mContext,modelBeanGlobalResponse.msg);
                            }

                        }
                    }, this));
        } else {
            setColor();
        }


    }

    @OnClick(2131232025)
    void ll_goods_search_areaOnClick() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()

                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> AreaResponse) {
                            if (AreaResponse.ret == 2 && AreaResponse.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",AreaResponse.msg);
                                MyApplication app = MyApplication.getInstance();
                                app.removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null)
                                {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            }else {
                                if (AreaResponse.errcode == 0) {



                                    areas = new ArrayList<AreaResponse>(AreaResponse.data);
                                    setArea();


                                }else {

                                    ToolDialog.setReponse(mContext,AreaResponse.msg);
                                }
                            }





                        }
                    }, this));

        } else {
            setArea();
        }


    }

    /**
     * Same marking rule as categories: only child areas whose areaId is in areaIds get flag 1.
     * areaIds must be non-null.
     */
    private void setArea() {

        //如果选择区域里面的子元素就标记
        for (int i = 0; i < areas.size(); i++) {

            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                for (int k= 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                        areas.get(i).getChildren().get(j).setFlag(1);

                    }
                }
            }
        }
        Intent intent2 = new Intent();
        intent2.setClass(GoodsSearchBuyTranCouDetailActivity.this, GoodsInfoFilterAreaActivity.class);
        //将区域列表传递给下个页面
        intent2.putExtra("areas", areas);
        startActivityForResult(intent2, 10);

    }

    /**
     * Colours sit under colour series, and only the inner colours are flagged when their colorId
     * is in colorIds. The series entries themselves are never flagged.
     */
    private void setColor() {
        //如果选择颜色系列里面的子元素就标记
        for (int i = 0; i < colorSeriesList.size(); i++) {

            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                for (int k= 0; k< colorIds.size(); k++) {
                    if (colorSeriesList.get(i).getColors().get(j).colorId== colorIds.get(k)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);

                    }
                }
            }
        }
        Intent intent6 = new Intent();
        intent6.setClass(GoodsSearchBuyTranCouDetailActivity.this, GoodsInfoFilterColorActivity.class);
        //将颜色列表传递给下个页面
        intent6.putExtra("colors", colorSeriesList);
        startActivityForResult(intent6, 6);
    }




    @OnClick(2131230928)
    void btn_goods_search_okOnclick() {
        //按页面类型把已选的筛选条件写入请求
        if (getId == 11 || getId == 12 || getId == 13) {
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;

                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if (getId == 13){
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }

            } else if(getId == 12){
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


        }else if (getId == 9 || getId == 10 || getId == 8) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            if (getId == 10) {
                data();
                commodityListRequest.transactorIds= transactorIds;
            } else if (getId == 9){
                data();
            }

        }else if (getId == 7) {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.transactorIds= transactorIds;
            commodityListRequest.ticketTypes = ticketTypes;


            data();
            amout4();
        }else if (getId == 6){
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.warehouseIds = warehouseIds;

        }else if (getId == 5){
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;

        }
        else if (getId == 0) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.dataState = dataState;

            // For getIds 4 and 5 the batch filter is sent, and getIds 5 also sends customers.
            // getIds 7 sends customers and styles instead.
            if (getIds == 4 || getIds == 5) {
                commodityListRequest.batchIds = batchIds;
                if (getIds == 5) {
                    commodityListRequest.customerIds = customerIds;
                }

            }


            if (getIds == 7){
                commodityListRequest.customerIds = customerIds;
                commodityListRequest.styleIds = styleIds;
            }

            // getIds2 picks which extra ranges are included: -1 gives quantity only, 2 gives date
            // only, 3 and -2 give both. Any other value adds neither.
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
        }
        else if (getId == 3) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.dataState = dataState;
            commodityListRequest.vipCategoryIds = vipCategoryIds;
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.professionalIds = professionalIds;
            setdate();
        }
        else if (getId == 4) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.customerId = customerId;

            commodityListRequest.warehouseIds = warehouseIds;

            // batchIds is assigned unconditionally here, so the getIds == 1 branch below only adds
            // reals.
            commodityListRequest.batchIds = batchIds;
            commodityListRequest.styleIds = styleIds;
            if (getIds == 1) {
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.reals = reals;

            }

            // Unlike the getId 0 branch, every getIds2 value other than 2 or 3 still adds the
            // quantity range, because of the final else.
            if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else {
                quantity();
            }


        }
        else if (getId == -1) {

            if (getIds2 == 6){
                String date="";

                // getText() on a TextView does not return null, so in practice the null test never
                // fires. An empty or blank label is the case that falls back to "1970-01-01".
                if (tv_birth1.getText().toString() == null ||tv_birth1.getText().toString().trim().equals("")){
                    date = "1970-01-01";
                }else {
                    date = tv_birth1.getText().toString();
                }
                //未选日期时不按日期筛选
                if (date.equals("1970-01-01")){
                    commodityListRequest.date = null;
                }else {
                    commodityListRequest.date = date;
                }

            }else {
                if (getIds2 == 2) {
                    data();
                } else if (getIds2 == 3) {
                    quantity();
                    data();
                } else if (getIds2 == 4) {
                    quantity();
                    data();
                    amount();
                } else if (getIds2 == 5){
                    data();
                    //增加金额
                    amount();
                }
            }



        }
        else if (getId == -2) {

            commodityListRequest.colorIds = colorIds;
            if (getIds2 == 2) {
                data();
            }
        }
        else if (getId == -3 ||getId == -4) {

            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.areaIds = areaIds;
            amout2();

        }
        else if (getId == -5) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;


            data();
            amount3();



        }
        else if (getId == -6) {
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            data();
            amount3();

        }
        else if (getId == -7) {
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.supplierIds = supplierIds;
            data();
        }
        else if (getId == -8) {
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.styleIds = styleIds;
            setdate();
        }



        // This runs after every getId branch, so transactorIds or subjectIds set here take
        // precedence over earlier assignments. For example, getId 10 with getIds3 2 still carries
        // transactorIds from its branch and also gains subjectIds.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }


        // Both branches assign shopIds, so shopIds always ends up in the request, overwriting any
        // value set earlier in this method. customerId is added only when getIds4 is not 1.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else  {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        Intent intent = new Intent();


        intent.putExtra("request", commodityListRequest);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }
}
