package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class CommSearchActivity extends BaseActivity {

    private ArrayList<cn.altavio.www.view.modle.PopEntity> addTypess;
    private ArrayList<ShopAssistantResponse.AssistantsBean> assistantses;
    private ArrayList<Element> batchElements;
    public ArrayList<Integer> batchIds; //批次
    public ArrayList<Integer> brandIds;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<CategoryResponse> category;            // 分类公共列表
    public ArrayList<Integer> categoryIds; //分类
    public ArrayList<Integer> colorIds;
    private ArrayList<ColorsResponse> colorSeriesList;            // 颜色系列公共列表
    private CommodityListRequest commodityListRequest;
    public String customerId;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<OrderType> danjuTypes;   //单据类型
    private ArrayList<CustomerResponse> danwResponses;
    private int getId;
    @BindView(4368)
    TagFlowLayout gv_goods_search_add;
    @BindView(4370)
    TagFlowLayout gv_goods_search_batch;   //批次
    @BindView(4371)
    TagFlowLayout gv_goods_search_brand;   // 品牌
    @BindView(4373)
    TagFlowLayout gv_goods_search_class;      // 分类
    @BindView(4374)
    TagFlowLayout gv_goods_search_color;      // 颜色系列
    @BindView(4375)
    TagFlowLayout gv_goods_search_crea; // 录入人
    @BindView(4376)
    TagFlowLayout gv_goods_search_customer;
    @BindView(4379)
    TagFlowLayout gv_goods_search_danjuleixing;   //单据类型
    @BindView(4381)
    TagFlowLayout gv_goods_search_danwei;     //单位
    @BindView(4382)
    TagFlowLayout gv_goods_search_daogou;   //导购员
    @BindView(4403)
    TagFlowLayout gv_goods_search_season;  // 季节
    @BindView(R.id.fly_shop_goods_search_list)
    TagFlowLayout gv_goods_search_shop;    // 店铺
    @BindView(4407)
    TagFlowLayout gv_goods_search_size;      // 尺码
    @BindView(4408)
    TagFlowLayout gv_goods_search_style;      // 风格
    @BindView(4411)
    TagFlowLayout gv_goods_search_supplier;     // 供应商
    @BindView(4412)
    TagFlowLayout gv_goods_search_suppliertype;   //供应商分类
    @BindView(R.id.Pop_MultiMenu_l6_lv)
    TagFlowLayout gv_goods_search_type;    // 业务类型
    @BindView(4417)
    TagFlowLayout gv_goods_search_ware;    // 仓库
    @BindView(4419)
    TagFlowLayout gv_goods_search_year;   // 年份
    private ArrayList<cn.altavio.www.view.modle.PopEntity> inStocksss;
    private ArrayList<String> layoutViewId;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> locationsss;
    public ArrayList<Integer> mAssistantsIds ; //导购员
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mAssistantslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;          //分类
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;          //颜色
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    public ArrayList<Integer> mDanjuIds ; //单据类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanjuTypelist;          //单据类型
    public ArrayList<Integer> mDanwIds; //单位用
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanwlist;           //单位
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAssistantslistAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanjuTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanwListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSizeListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierCategoryListAdapter;
    public ArrayList<Integer> mSizeIds; //尺码用
    private ArrayList<OrderType> orderTypes;

    /**
     * Loads the option lists of every section in layoutViewId and shows the
     * already selected entries in their tag layouts.
     */
    @Override
    public void doBusiness() {

        // layoutViewId.contains matches whole strings in the list, so section "1" is not turned on
        // by "16", "101" or "110"; every section below keys on its exact id.
        if(layoutViewId.contains("101")){ //库存类型
            stockType();
        }

        // Unlike the sections around it, this one checks the cached list in the same condition, so
        // a non-null inStocksss skips the load entirely.
        if(layoutViewId.contains("46")&&inStocksss==null){ //入库
            inStocksss();

        }

        if(layoutViewId.contains("47")) { //库存（货位)
            if (locationsss == null) {
                locationsss();
            }
        }

        if(layoutViewId.contains("45")) {
            if (addTypess == null) {
                addtype();
            }
        }

        if(layoutViewId.contains("43")) { //状态下拉
            if (statess == null) {
                addstates();
            }
        }
        if(layoutViewId.contains("44")) { //是否打印下拉
            if (printStatess == null) {
               print();
            }
        }


        // Supplier section. It loads only once per activity: supplierResponses stays null until a
        // successful reply, so a failed request is tried again on the next doBusiness call.
        if (layoutViewId.contains("1")) {  //供应商接口
            if (supplierResponses == null) {
                mSupplierlist = new ArrayList<>();
                // The supplier query takes "0" when the request carries no customer id, so the
                // parameter sent is never null.
                String comsupplierIds ="0";
                if (commodityListRequest.customerId != null)
                {
                    comsupplierIds = commodityListRequest.customerId;
                }
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(comsupplierIds)
                        .map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> grPurchaseInStorageResponse) {

                        // This ret/errcode pair ends the session. The server message is saved
                        // under "showErrorMsg", the activity stack is cleared back to the top one,
                        // and LoginActivity is started from it. Nothing else in this callback runs
                        // afterwards.
                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // removeToTop can leave no top activity, so the login screen is only
                            // started when one is still there.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            // The reply is copied into a new list, so later changes to the
                            // response object do not touch the cache.
                            supplierResponses = new ArrayList<>(grPurchaseInStorageResponse.data);


                            mSupplierlist = new ArrayList<>();
                            // Only suppliers whose id is in supplierIds become tags. An id that
                            // appears twice in supplierIds adds the same entry twice, and an empty
                            // supplierIds leaves the section with no tags.
                            for (int j = 0; j < supplierResponses.size(); j++) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
                                for (int i = 0; i < supplierIds.size(); i++) {
                                    if (supplierResponses.get(j).supplierId == supplierIds.get(i)) {
                                        mSupplierlist.add(popEntity);
                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    // Without the supplier permission the tag is still drawn but
                                    // shows an empty string, so the number of selections stays
                                    // visible while the names are hidden.
                                    boolean hasCheckSupplier = PermisstionsUtils.getInstance(mContext).hasCheckSupplier();

                                    tv.setText(hasCheckSupplier ? popEntity.getTitle() : "");
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }
        // The shop section has no cache check, so every doBusiness call queries the shop list
        // again. It also subscribes without the HttpResultFuncAll map that the other sections use.
        if (layoutViewId.contains("16")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList("0")
                    , new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> grPurchaseInStorageResponse) {

                    if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (grPurchaseInStorageResponse.errcode == 0) {
                        shopResponses = new ArrayList<>(grPurchaseInStorageResponse.data);
                        shopList = new ArrayList<>();
                        for (int j = 0; j < shopResponses.size(); j++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(j).customerName,shopResponses.get(j).customerId);
                            // shopIds decides which shops are shown as selected. Each match adds
                            // one tag, so duplicate ids produce duplicate tags.
                            for (int i = 0; i < shopIds.size(); i++) {
                                if (shopResponses.get(j).customerId == shopIds.get(i)) {
                                    shopList.add(popEntity);
                                }
                            }
                        }

                        //设置adapter
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(popEntity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else {
                        ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                    }
                }
            }, null));
        }
        if (layoutViewId.contains("2")) {  //品牌
            if (brandResponses == null) {
                mbrandlist = new ArrayList<>();
                // The brand list is filtered by supplier. The request's supplierId takes priority
                // over the activity field; if both are null, null is what gets sent.
                String comsupplierId =supplierId;
                if(commodityListRequest.supplierId != null){
                    comsupplierId = commodityListRequest.supplierId;
                }
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(comsupplierId)
                        .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            // Every section that caches its list assigns the cache only on
                            // success, so a failure or an expired session leaves the section
                            // eligible to reload.
                            brandResponses = new ArrayList<>(grPurchaseInStorageResponse.data);


                            mbrandlist = new ArrayList<>();
                            for (int j = 0; j < brandResponses.size(); j++) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(j).brandName, brandResponses.get(j).brandId);
                                for (int i = 0; i < brandIds.size(); i++) {
                                    if (brandResponses.get(j).brandId == brandIds.get(i)) {
                                        mbrandlist.add(popEntity);
                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }


        if (layoutViewId.contains("3")) {  //年份接口
            if (yearsResponses == null) {
                mYearlist = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                        .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<Integer>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            yearsResponses = new ArrayList<>(grPurchaseInStorageResponse.data);

                            mYearlist = new ArrayList<>();
                            for (int j = 0; j < yearsResponses.size(); j++) {
                                // Years come back as plain integers, so each one is both the tag
                                // title and the id; for example, 2020 becomes the title "2020"
                                // with id 2020.
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(String.valueOf(yearsResponses.get(j)), yearsResponses.get(j));
                                for (int i = 0; i < years.size(); i++) {
                                    // Subtracting 0 turns both sides into int arithmetic, so the
                                    // values are compared and not the Integer objects.
                                    if (yearsResponses.get(j) - 0 == years.get(i) - 0) {
                                        // flag is set only on the year and season tags here. The
                                        // other sections leave PopEntity.flag at its default.
                                        popEntity.flag = true;
                                        mYearlist.add(popEntity);
                                    }
                                }
                            }

                            //设置adapter
                            gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mYearlist) {

                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {


                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }
        if (layoutViewId.contains("4")) {  //季节接口
            if (seasonResponses == null) {
                mSeasonlist = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            seasonResponses = new ArrayList<>(grPurchaseInStorageResponse.data);

                            mSeasonlist = new ArrayList<>();
                            // Seasons reuse OrderType: description is the label and value is the
                            // id compared against seasons.
                            for (int j = 0; j < seasonResponses.size(); j++) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(j).description, seasonResponses.get(j).value);
                                for (int i = 0; i < seasons.size(); i++) {
                                    if (seasonResponses.get(j).value == seasons.get(i)) {
                                        popEntity.flag = true;
                                        mSeasonlist.add(popEntity);
                                    }
                                }
                            }
                            //设置adapter
                            gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSeasonlist) {

                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }

        if (layoutViewId.contains("5")) {  //分类
            if (category == null) {
                mCategorylist = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList()
                        .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<CategoryResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            category = new ArrayList<>(grPurchaseInStorageResponse.data);

                            mCategorylist = new ArrayList<>();
                            // Categories arrive as a two-level tree. Only the children are matched
                            // against categoryIds, so selecting a top-level id never produces a
                            // tag.
                            for (int i = 0; i < category.size(); i++) {
                                for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                    for (int k = 0; k < categoryIds.size(); k++) {


                                        if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                            mCategorylist.add(popEntity);
                                        }
                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCategorylist) {

                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }

        if (layoutViewId.contains("6")) {   //颜色分类
            // mColorlist is reset on every call, even when colorSeriesList is already cached and
            // no request is made.
            mColorlist = new ArrayList<>();
            if (colorSeriesList == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList()
                        .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<ColorsResponse>> grPurchaseInStorageResponse) {

                        // The color section decides success by non-null data and not by errcode,
                        // so it has no session-expiry redirect. Any reply without data shows its
                        // msg.
                        if (grPurchaseInStorageResponse.data != null) {
                            colorSeriesList = new ArrayList<>(grPurchaseInStorageResponse.data);

                            mColorlist = new ArrayList<>();
                            // Colors are nested inside series in the same way categories are: the
                            // outer loop walks series, the middle loop walks colors, and the inner
                            // loop walks the selected ids.
                            for (int i = 0; i < colorSeriesList.size(); i++) {
                                for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {

                                    for (int k = 0; k < colorIds.size(); k++) {


                                        if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                            mColorlist.add(popEntity);
                                        }
                                    }
                                }

                            }
                            //设置adapter
                            gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mColorlist) {

                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }

                    }
                }

                        , null));
            }
        }

        if (layoutViewId.contains("7")) {   //风格

            if (styleResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                        .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<StyleResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            styleResponses = new ArrayList<>(grPurchaseInStorageResponse.data);


                            userStyleList = new ArrayList<>();
                            for (int j = 0; j < styleResponses.size(); j++) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(j).getStyleName(), styleResponses.get(j).styleId);
                                for (int i = 0; i < styleIds.size(); i++) {
                                    if (styleResponses.get(j).getStyleId() == styleIds.get(i)) {
                                        userStyleList.add(popEntity);

                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {

                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));

            }
        }

        if (layoutViewId.contains("8")) { //批次
            // As with colors, mbatchlist is reset before the cache check.
            mbatchlist = new ArrayList<>();
            if (batchElements == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                        .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<Element>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            batchElements = new ArrayList<>(grPurchaseInStorageResponse.data);


                            mbatchlist = new ArrayList<>();
                            for (int j = 0; j < batchElements.size(); j++) {
                                // Batches are generic Elements: the property name is the label and
                                // the property id is the value matched against batchIds.
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(j).getPropertyName(), batchElements.get(j).getPropertyId());
                                for (int i = 0; i < batchIds.size(); i++) {
                                    if (batchElements.get(j).getPropertyId() == batchIds.get(i)) {
                                        mbatchlist.add(popEntity);

                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbatchlist) {

                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));

            }
        }

        if (layoutViewId.contains("9")) {   //录入人

            if (userSetListResponse == null) {
                userSetList = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                        .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            userSetListResponse = new ArrayList<>(grPurchaseInStorageResponse.data);


                            userSetList = new ArrayList<>();
                            for (int j = 0; j < userSetListResponse.size(); j++) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(j).realName, userSetListResponse.get(j).userId);
                                for (int i = 0; i < userSetIds.size(); i++) {
                                    if (userSetListResponse.get(j).userId == userSetIds.get(i)) {
                                        userSetList.add(popEntity);

                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userSetList) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);

                                    tv.setText(popEntity.getTitle());

                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }

        // The customer tags come from the local file "cusname" and not from the server, so what is
        // shown is whatever was last written there.
        if (layoutViewId.contains("13")) {   //  调入会员
            mcustomerlist = new ArrayList<>();
            mSelectedcustomerListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mcustomerlist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_customer, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            List<cn.altavio.www.view.modle.PopEntity> listDatas = ToolGson.fromJsonArray(ToolFile.getRead(CommSearchActivity.this, "cusname"), cn.altavio.www.view.modle.PopEntity.class);
            // A missing or unreadable file yields null here. It is replaced with an empty list so
            // the section shows no tags rather than failing.
            if (listDatas == null) {
                listDatas = new ArrayList<>();
            }
            // The adapter was built around mcustomerlist, so that list is cleared and filled in
            // place before setAdapter; the adapter sees the file's contents.
            mcustomerlist.clear();
            mcustomerlist.addAll(listDatas);
            gv_goods_search_customer.setAdapter(mSelectedcustomerListAdapter);

        }

        if (layoutViewId.contains("14")) {   //仓库
            if (wareResponses == null) {
                // The warehouse query falls back to "0" when customerId is null. It uses the
                // activity field, not the one on commodityListRequest.
                String comcustomerId ="0";
                if (customerId != null) {
                        comcustomerId = customerId;
                }
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(comcustomerId)
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            wareResponses = new ArrayList<>(grPurchaseInStorageResponse.data);

                            mWarelist = new ArrayList<>();
                            for (int j = 0; j < wareResponses.size(); j++) {

                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(j).warehouseName, wareResponses.get(j).warehouseId);
                                for (int i = 0; i < warehouseIds.size(); i++) {


                                    if (wareResponses.get(j).warehouseId == warehouseIds.get(i)) {
                                        mWarelist.add(popEntity);
                                    }
                                }
                            }

                            //设置adapter
                            gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }

        // The adapter is attached before the request starts, so the section shows as empty until
        // the reply comes and notifyDataChanged redraws it with the same list object.
        if (layoutViewId.contains("17")) {
            mCustomerUserlist = new ArrayList<>();
            mSelectedCustomerUserListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCustomerUserlist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter);


            // When customerUserResponses is already cached, no request is made, so the freshly
            // created mCustomerUserlist stays empty on later calls.
            if (customerUserResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                        .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            customerUserResponses = new ArrayList<>(grPurchaseInStorageResponse.data);

                            for (int j = 0; j < customerUserResponses.size(); j++) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(j).customerName, customerUserResponses.get(j).customerId);
                                // Only a single customer, parsed from the customerId string, can
                                // be selected. If customerId is null, no tag is added.
                                if (customerId != null) {
                                    // Integer.parseInt throws NumberFormatException if customerId
                                    // is not a plain integer.
                                    if (customerUserResponses.get(j).customerId == Integer.parseInt(customerId)) {
                                        mCustomerUserlist.add(popEntity);
                                    }
                                }
                            }
                            mSelectedCustomerUserListAdapter.notifyDataChanged();
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }


        // The business-type options depend on getId. 1014 and 1013 use fixed local lists; any
        // other id loads the list from the server. orderTypes is cached, so whichever path runs
        // first sticks for this activity.
        if (layoutViewId.contains("36")) {   // 业务类型
            mOrderTypelist = new ArrayList<>();
            if(orderTypes == null)
            {
                // Under 1014, the labels map onto the StaticHelper order-type constants 2, 1, 4
                // and 6, in that order.
                if (getId == 1014) {
                    tv_goods_search_type.setText("业务类型");
                    orderTypes = new ArrayList<>();
                    OrderType orderTypePF = new OrderType("零售", StaticHelper.Status_Order_type2);
                    orderTypes.add(orderTypePF);
                    OrderType orderTypeLT = new OrderType("最低", StaticHelper.Status_Order_type1);
                    orderTypes.add(orderTypeLT);
                    OrderType orderTypeVIP = new OrderType("客户联营结算价", StaticHelper.Status_Order_type4);
                    orderTypes.add(orderTypeVIP);
                    OrderType orderTypeVIP11 = new OrderType("厂家联营结算价", StaticHelper.Status_Order_type6);
                    orderTypes.add(orderTypeVIP11);
                    mOrderTypelist = new ArrayList<>();
                    for (int j = 0; j < orderTypes.size(); j++) {
                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(j).description, orderTypes.get(j).value);
                        // flag is cleared explicitly so these tags never start out marked, unlike
                        // the year and season tags.
                        popEntity.flag = false;
                        // ticketTypes holds the selected values. Each orderType whose value
                        // appears there becomes a tag.
                        for (int i = 0; i < ticketTypes.size(); i++) {
                            if (orderTypes.get(j).getValue() == ticketTypes.get(i)) {
                                mOrderTypelist.add(popEntity);
                            }
                        }
                    }
                    //设置适配器
                    gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {
                        @Override
                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                            tv.setText(popEntity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));

                            return tv;
                        }
                    });



                } else if (getId == 1013) {
                    orderTypes = new ArrayList<>();
                    tv_goods_search_type.setText("业务类型");
                    OrderType orderTypePF = new OrderType("订货", StaticHelper.Status_Order_type2);
                    orderTypes.add(orderTypePF);
                    OrderType orderTypeLT = new OrderType("铺货", StaticHelper.Status_Order_type1);
                    orderTypes.add(orderTypeLT);
                    OrderType orderTypeVIP = new OrderType("补货", StaticHelper.Status_Order_type3);
                    orderTypes.add(orderTypeVIP);
                    OrderType orderTypeVIP11 = new OrderType("买断", StaticHelper.Status_Order_type4);
                    orderTypes.add(orderTypeVIP11);
                    OrderType orderTypeVIP12 = new OrderType("代销", StaticHelper.Status_Order_type5);
                    orderTypes.add(orderTypeVIP12);
                    OrderType orderTypeVIP13 = new OrderType("换货", StaticHelper.Status_Order_type6);
                    orderTypes.add(orderTypeVIP13);
                    mOrderTypelist = new ArrayList<>();
                    for (int j = 0; j < orderTypes.size(); j++) {
                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(j).description, orderTypes.get(j).value);
                        popEntity.flag = false;
                        for (int i = 0; i < ticketTypes.size(); i++) {
                            if (orderTypes.get(j).getValue() == ticketTypes.get(i)) {

                                mOrderTypelist.add(popEntity);
                            }
                        }
                    }
                    //设置适配器
                    gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {
                        @Override
                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                            tv.setText(popEntity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querysaleTypesList()
                            .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> ftTaskResponse) {
                            // This branch requires both a zero errcode and non-null data. Anything
                            // else, including an expired session, only shows the message and never
                            // redirects to login.
                            if (ftTaskResponse.errcode == 0 && ftTaskResponse.data != null) {
                                orderTypes = new ArrayList<>(ftTaskResponse.data);

                                mOrderTypelist = new ArrayList<>();
                                for (int j = 0; j < orderTypes.size(); j++) {
                                    cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(j).description, orderTypes.get(j).value);
                                    popEntity.flag = false;
                                    for (int i = 0; i < ticketTypes.size(); i++) {
                                        if (orderTypes.get(j).getValue() == ticketTypes.get(i)) {

                                            mOrderTypelist.add(popEntity);
                                        }
                                    }
                                }
                                //设置适配器
                                gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                            } else {
                                ToolDialog.setReponse(mContext, ftTaskResponse.msg);
                            }
                        }
                    }, null));
                }
            }

        }

        if(layoutViewId.contains("37")){   // 供应商分类
            if(supplierCategories == null) {
                mSupplierCategorylist = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet()
                        .map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierCategory>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            supplierCategories = new ArrayList<>(grPurchaseInStorageResponse.data);


                            mSupplierCategorylist = new ArrayList<>();
                            for (int j = 0; j < supplierCategories.size(); j++) {

                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(j).supplierCategoryName,supplierCategories.get(j).supplierCategoryId);
                                for (int i = 0; i < supplierCategoryIds.size(); i++) {
                                    if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(i)) {
                                        mSupplierCategorylist.add(popEntity);
                                    }
                                }

                            }

                            //设置adapter
                            gv_goods_search_suppliertype.setAdapter(mSelectedSupplierCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierCategorylist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_suppliertype, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }

        }

        if(layoutViewId.contains("38")){   //尺码
            if(sizeResponses == null) {
                mSizelist = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySizesList()
                        .map(new HttpResultFuncAll<ArrayList<SizeParentResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SizeParentResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeParentResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<SizeParentResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            sizeResponses = new ArrayList<>(grPurchaseInStorageResponse.data);

                            // mSizelist was just created above, so in practice this clears it.
                            // Doing it in place keeps any adapter built on the list consistent.
                            if (mSizelist == null) {
                                mSizelist = new ArrayList<>();
                            } else {
                                mSizelist.clear();
                            }

                            for (int i = 0; i < sizeResponses.size(); i++) {
                                for (int j = 0; j < sizeResponses.get(i).getSizes().size(); j++) {
                                    for (int k = 0; k < mSizeIds.size(); k++) {

                                        // Sizes are nested under parent groups. Only the leaf
                                        // sizeIds are compared against mSizeIds.
                                        if (sizeResponses.get(i).getSizes().get(j).sizeId == mSizeIds.get(k)) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(sizeResponses.get(i).getSizes().get(j).sizeName,sizeResponses.get(i).getSizes().get(j).sizeId);
                                            mSizelist.add(popEntity);
                                        }
                                    }
                                }
                            }


                            //设置adapter
                            gv_goods_search_size.setAdapter(mSelectedSizeListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSizelist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_size, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }
        }

        if(layoutViewId.contains("39")){   // 单位

            if(danwResponses == null) {
                mDanwlist = new ArrayList<>();

                // The unit adapter is bound to mDanwlist before the request. The reply fills that
                // same list and calls notifyDataChanged, so the list must be cleared and refilled
                // in place, not replaced.
                gv_goods_search_danwei.setAdapter(mSelectedDanwListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mDanwlist) {
                    @Override
                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_danwei, false);
                        tv.setText(popEntity.getTitle());
                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                        tv.setTextColor(Color.parseColor("#26a5f1"));
                        return tv;
                    }
                });

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet()
                        .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> grPurchaseInStorageResponse) {

                        if (grPurchaseInStorageResponse.ret == 2 && grPurchaseInStorageResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", grPurchaseInStorageResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (grPurchaseInStorageResponse.errcode == 0) {
                            danwResponses = new ArrayList<>(grPurchaseInStorageResponse.data);

                            // The else branch clears the list in place. Assigning a new list
                            // instead would detach it from mSelectedDanwListAdapter, which would
                            // then never show the reply.
                            if (mDanwlist == null) {
                                mDanwlist = new ArrayList<>();
                            } else {
                                mDanwlist.clear();
                            }

                            for (int i = 0; i < danwResponses.size(); i++){
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(danwResponses.get(i).customerName,danwResponses.get(i).customerId);
                                for (int j = 0; j < mDanwIds.size(); j++) {
                                    if (danwResponses.get(i).customerId == mDanwIds.get(j)) {
                                        mDanwlist.add(popEntity);

                                    }
                                }
                            }

                            mSelectedDanwListAdapter.notifyDataChanged();
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.msg);
                        }
                    }
                }, null));
            }

        }

        if(layoutViewId.contains("40")){   //单据类型

            // Document types are a fixed local list rebuilt on every call. Each value is a
            // distinct power of two (1, 2, 4 … 8192, 524288 = 2^19), so no two types share a bit.
            danjuTypes = new ArrayList<>();
            OrderType orderType01 = new OrderType("采购入库单", "采购入库单",1);
            danjuTypes.add(orderType01);
            OrderType orderType02 = new OrderType("采购退货单", "采购退货单",2);
            danjuTypes.add(orderType02);
            OrderType orderType03 = new OrderType("销售发货单", "销售发货单",4);
            danjuTypes.add(orderType03);
            OrderType orderType04 = new OrderType("销售退货单", "销售退货单",8);
            danjuTypes.add(orderType04);
            OrderType orderType05 = new OrderType("调仓单", "调仓单",16);
            danjuTypes.add(orderType05);
            OrderType orderType06 = new OrderType("库存盘点单", "库存盘点单",32);
            danjuTypes.add(orderType06);
            OrderType orderType07 = new OrderType("零售单", "零售单",8192);
            danjuTypes.add(orderType07);
            OrderType orderType08 = new OrderType("调拨单", "调拨单",524288);
            danjuTypes.add(orderType08);

            mDanjuTypelist = new ArrayList<>();
            for (int j = 0; j < danjuTypes.size(); j++)
            {
                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(danjuTypes.get(j).description, danjuTypes.get(j).value);
                for (int i = 0; i < mDanjuIds.size(); i++)
                {
                    // A type is shown only when its exact value is in mDanjuIds; a combined value
                    // such as 3 matches nothing here.
                    if (danjuTypes.get(j).value == mDanjuIds.get(i))
                    {
                        mDanjuTypelist.add(popEntity);
                    }
                }
            }

            gv_goods_search_danjuleixing.setAdapter(mSelectedDanjuTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mDanjuTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_danjuleixing, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }

        if(layoutViewId.contains("41")){   //导购员

            if(assistantses == null) {
                mAssistantslist = new ArrayList<>();

                // As with units, the adapter owns mAssistantslist from this point, and the
                // callback refills that list in place.
                gv_goods_search_daogou.setAdapter(mSelectedAssistantslistAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mAssistantslist) {
                    @Override
                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_daogou, false);
                        tv.setText(popEntity.getTitle());
                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                        tv.setTextColor(Color.parseColor("#26a5f1"));
                        return tv;
                    }
                });

                // This local request shadows the field of the same name. It carries only client
                // category 4, the version name and the stored session id, and the field is left
                // untouched.
                CommodityListRequest commodityListRequest = new CommodityListRequest();
                commodityListRequest.clientCategory = 4;
                commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
                commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

                // This endpoint uses the newer response shape, with a string resultCode and
                // resultData, in place of errcode and data.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().mySuperviseList(commodityListRequest)
                        .map(new HttpResultFuncAllNew<ShopAssistantResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShopAssistantResponse>>() {

                    @Override
                    public void onNext(GlobalResponseNew<ShopAssistantResponse> grPurchaseInStorageResponse) {

                        // Success is resultCode "0" with non-null resultData. There is no
                        // session-expiry branch, so any other code only shows resultMsg.
                        if (grPurchaseInStorageResponse.resultCode.equals("0") && grPurchaseInStorageResponse.resultData != null) {
                            ShopAssistantResponse saRespon = grPurchaseInStorageResponse.resultData;
                            if (mAssistantslist == null) {
                                mAssistantslist = new ArrayList<>();
                            } else {
                                mAssistantslist.clear();
                            }
                            if (saRespon != null) {
                                if (saRespon.getAssistants() != null) {
                                    // assistantses is assigned only when the reply has at least
                                    // one assistant. An empty reply leaves it null, so the next
                                    // call loads again.
                                    if (saRespon.getAssistants().size() > 0) {
                                        assistantses = saRespon.getAssistants();
                                        for (int i = 0; i < assistantses.size(); i++) {
                                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(assistantses.get(i).getAssistantName(),assistantses.get(i).getAssistantId());
                                            // mAssistantsIds may be null; the loop condition
                                            // treats that as "no selection" and adds no tags.
                                            for (int j = 0; mAssistantsIds != null && j < mAssistantsIds.size(); j++) {
                                                if (assistantses.get(i).getAssistantId() == mAssistantsIds.get(j)) {
                                                    mAssistantslist.add(popEntity);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                            // The adapter is notified even when nothing matched, so a previous
                            // selection is cleared from the view.
                            mSelectedAssistantslistAdapter.notifyDataChanged();
                        } else {
                            ToolDialog.setReponse(mContext, grPurchaseInStorageResponse.resultMsg);
                        }
                    }
                }, null));
            }

        }

        // Sections 101 and 102–110 delegate to helper methods, which handle their own loading and
        // caching.
        if (layoutViewId.contains("102")) {   //产品线
            get_serials();
        }
        if (layoutViewId.contains("103")) {   //档案分类
            get_elements_commsearch();
        }
        if (layoutViewId.contains("104")) {   //版型
            get_patterns();
        }
        if (layoutViewId.contains("105")) {
            mDatasdatesbricIds();
        }
        if (layoutViewId.contains("110")) {    //改号
            alterNum();
        }
    }
}
