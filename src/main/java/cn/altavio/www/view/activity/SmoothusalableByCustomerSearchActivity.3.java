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
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 入口操作公共页面
 */
public class SmoothusalableByCustomerSearchActivity extends BaseActivity {
    private int getId, getIds, getIds2, getIds3, getIds4;


    //以下集合缓存已加载的数据，避免重复调用接口
    //    货品
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<Element> batchElements;
    private ArrayList<CategoryResponse> category;
    //    返回请求结果集合
    private CommodityListRequest commodityListRequest;
    private MyHandler mMyHandler;


    public ArrayList<Integer> outShopIds, inShopIds,
            seasons, years, colorIds, supplierIds, categoryIds, brandIds, warehouseIds, shopIds, transactorIds,
            ticketTypes, dataState, customerIds, vipCategoryIds,
            supplierCategoryIds, customerCategoryIds, areaIds,
            subjectIds, styleIds, reals,professionalIds;
    public String customerId;
    public  ArrayList<Integer> batchIds;



    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;

    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch() {
        // The batch list is fetched once and kept in batchElements; later taps reuse it without
        // calling the server again. A failed response leaves it null, so the next tap tries again.
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.errcode == 0) {
                                // The data is copied into a new list before being cached.
                                batchElements = new ArrayList<>(response.data);
                                setbatch();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, SmoothusalableByCustomerSearchActivity.this));
        } else {
            setbatch();
        }
    }

    /**
     * Builds one popup row per batch and ticks those whose id is already in batchIds, so earlier
     * choices show as selected. batchIds must be non-null here.
     */
    private void setbatch() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < batchElements.size(); i++) {
            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
            for (int j = 0; j < batchIds.size(); j++) {
                // The ids are compared with ==, with batchIds holding Integer objects.
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        // 15 is the code the popup passes back through mMyHandler to tell this picker apart from
        // the others; the season picker uses 3.
        new GoodsInfoChoicePopView(SmoothusalableByCustomerSearchActivity.this, popEntities, mMyHandler, 15, "波段").showAsDropDown(ll_goods_search_batch);
    }






    //    季节
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;

    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick() {
        if (seasonResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                            // ret 2 with errcode 3020508 saves the server message under
                            // "showErrorMsg", clears the activity stack down to the top one and
                            // replaces that activity with the login page.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                // The top activity may be null after the stack is cleared, and
                                // then no login page is opened.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(it);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Cached only on success, so a failed load is retried on the next
                                // tap.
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

    /**
     * Same marking as the batch list, but it matches OrderType.value against the selected seasons.
     */
    private void setSeason() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < seasonResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
            for (int j = 0; j < seasons.size(); j++) {
                // seasons holds Integer objects, so this == compares a value against a boxed
                // Integer.
                if (seasonResponses.get(i).value == seasons.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        new GoodsInfoChoicePopView(SmoothusalableByCustomerSearchActivity.this, popEntities, mMyHandler, 3, "季节").showAsDropDown(ll_goods_search_season);

    }

    //    日期
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;

    //    分类
    @OnClick(R.id.ll_goods_search_class)
    void ll_goods_search_classOnclick() {
        // The category tree is cached after the first successful load, and later taps reuse it,
        // including any flags already set on it.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(it);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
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
     * Only second-level categories, the children, are checked against categoryIds. Parents are
     * never flagged, and flags already set are not cleared here.
     */
    private void setcategory() {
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
        intent.setClass(SmoothusalableByCustomerSearchActivity.this, GoodsInfoFilterCategoryActivity.class);
        // The tree with its flags goes to the category filter page as an extra; the result comes
        // back in onActivityResult with request code 7.
        intent.putExtra("category", category);
        startActivityForResult(intent, 7);
    }



    //    确定
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // getId picks which CommodityListRequest fields this screen fills; ids not handled below
        // still get the getIds3 and getIds4 fields before the request is returned.
        if (getId == 11 || getId == 12 || getId == 13) {
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                // getId 11 and 13 share supplier and brand filters; only 11 adds shops and dates,
                // only 13 adds warehouses and ticket types.
                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if (getId == 13) {
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }

            } else if (getId == 12) {
                // getId 12 is the transfer case: transfer dates plus outgoing and incoming shops
                // instead of supplier and brand.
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

        } else if (getId == 10 || getId == 9 || getId == 8) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
             // getId 10 and 9 both add dates, 10 also adds transactors, and 8 sends only the four
             // shared filters.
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
            // Batches are sent only when getIds is 4 or 5; customers are sent for 5 and for 7, and
            // 7 also sends styles.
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
            // getIds2 of -1 adds only quantity, 2 only data, 3 or -2 both; any other value adds
            // neither.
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
            commodityListRequest.professionalIds= professionalIds;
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
            // batchIds was already set a few lines up, so this branch only adds reals.
            if (getIds == 1) {
                commodityListRequest.batchIds = batchIds;
                commodityListRequest.reals = reals;

            }
            // Unlike getId 0, any getIds2 other than 2 or 3 still calls quantity().
            if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else {
                quantity();
            }
        } else if (getId == -1) {
            // For getId -1, getIds2 of 6 only sets the date; the data, quantity and amount helpers
            // run only for the other getIds2 values.
            if (getIds2 == 6) {
                String datelist = null;
                if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
                    datelist = tv_birth1.getText().toString();
                } else {
                    datelist = "1970-01-01";
                }
                // A blank date field falls back to the "1970-01-01" marker, which is then turned
                // into a null date, so no date filter is sent; a date typed as exactly
                // "1970-01-01" is also sent as null.
                if (datelist.equals("1970-01-01")) {
                    commodityListRequest.date = null;
                } else {
                    commodityListRequest.date = datelist;
                }
            } else {
                if (getIds2 == 2) {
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
        // Runs after the getId branches, so for getIds3 of 1 or 3 transactorIds is set here even
        // where a getId branch left it out, and it replaces any value set there.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }
        // Both branches set shopIds, so shopIds is always copied into the request; only the else
        // branch also writes customerId, which can overwrite a customerId set earlier for getId 4.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }
        // The filled request is handed back to the caller with RESULT_OK and the page closes; the
        // caller reads it under the "request" key.
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();

    }

}
