package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search screen: doBusiness loads the filter lists (suppliers, customers, styles, brands, years,
 * seasons, colours, categories, areas, warehouses, batches, user sets, subjects and shops)
 * and binds each list of selected entries to its tag layout.
 */
public class SSBCSearchActivity extends BaseActivity {
    @BindView(R2.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R2.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R2.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R2.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R2.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R2.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R2.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R2.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R2.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R2.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R2.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R2.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R2.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R2.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R2.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R2.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R2.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R2.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R2.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R2.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;

    private TagAdapter<PopEntity> mSelectedAreaListAdapter; //区域选中列表适配器

    private TagAdapter<PopEntity> mSelectedCategoryListAdapter; //品类选中列表适配器
    private TagAdapter<PopEntity> mSelectedColorListAdapter; //色系选中列表适配器

    private TagAdapter<PopEntity> mSelectedProfessionalAdapter; //专业选中列表适配器

    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter; //启用状态选中列表适配器

    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter; //单据类型选中列表适配器

    private TagAdapter<PopEntity> mSelectedOutShopAdapter; //调出店铺选中列表适配器

    private TagAdapter<PopEntity> mSelectedInShopAdapter; //调入店铺选中列表适配器

    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter; //客户跟随人选中列表适配器

    private ArrayList<ColorsResponse> colorSeriesList; //色系列表
    private ArrayList<CategoryResponse> category; //品类列表
    private ArrayList<CustomerCategory> customerCategories; //客户分类列表
    public ArrayList<Integer> customerCategoryIds; //客户分类选择id
    private ArrayList<BrandResponse> brandResponses; //品牌列表
    private ArrayList<CustomerResponse> customerResponses; //客户列表
    private ArrayList<CustomerResponse> customerUserResponses; //客户列表
    private ArrayList<OrderType> orderTypes; //单据列表
    private ArrayList<OrderType> datastatusResponse; //启用状态列表
    private ArrayList<AreaResponse> areas; //区域列表
    private ArrayList<Element> batchElements; //大货单列表

    public ArrayList<Integer> brandIds; //品牌选择id
    public ArrayList<Integer> categoryIds; //品类列表选择id
    public ArrayList<Integer> colorIds; //色系列表选择id
    public ArrayList<Integer> areaIds; //区域id
    public ArrayList<Integer> batchIds; //大货单id
    public String customerId; //客户id
    public ArrayList<Integer> inShopIds; //调入店铺id
    public ArrayList<Integer> customerIds; //客户id
    private int getId;
    private int getIds;
    public ArrayList<Integer> dataState; //启用状态
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist; //客户跟随人列表

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist; //区域id列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist; //季节id列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;//专业id列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;//品类
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;//色系
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;//是否入库列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;//调入列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;//调出列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;//调入id列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;//调出id列表

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist; //启用状态列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist; //状态列表

    private CommodityListRequest commodityListRequest;
    private int getIds3;
    private int getIds4;

    /**
     * Loads the option lists this search screen needs, picks out the entries whose ids are already
     * selected, and binds those entries as tags to each TagFlowLayout. Which lists load is chosen
     * by getId, getIds, getIds3 and getIds4. Most lists are requested only while their response
     * field is still null, so a list that is already stored is not fetched again.
     */
    @Override
    public void doBusiness() {
        // For getId 12 the outgoing and incoming lists are built from the same sources but from
        // separate PopEntity objects, so each tag layout has its own entries and the two
        // selections stay apart.
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            // "本店" with id 0 always comes first in both lists. It is marked as selected when 0 is
            // among the selected out-shop ids.
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            // An entry is added once for every matching id, so a selected id that appears twice
            // gives two tags.
            for (int i = 0; i < outShopIds.size(); i++) {
                if (popEntity.id == outShopIds.get(i)) {
                    mOutShoplist.add(popEntity);
                }
            }
            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            PopEntity popEntity2 = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity2);
            for (int i = 0; i < inShopIds.size(); i++) {
                if (popEntity2.id == inShopIds.get(i)) {
                    mInShoplist.add(popEntity2);
                }
            }
            //供应商列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> result) {
                    // ret 2 with errcode 3020508 means the login check failed. The server message
                    // is saved under "showErrorMsg", the activity stack is cleared, and
                    // LoginActivity is opened from whatever activity is now on top, which is then
                    // finished. Every request below handles this case the same way.
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        // After removeToTop there may be no activity on top. In that case no login
                        // screen is opened.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        for (int j = 0; j < result.data.size(); j++) {
                            // Only suppliers with dataState 1 are offered. Other states are
                            // skipped.
                            if (result.data.get(j).dataState == 1) {
                                PopEntity entity = new PopEntity(result.data.get(j).supplierName, result.data.get(j).supplierId);
                                mOutShopsResponses.add(entity);
                                for (int i = 0; i < outShopIds.size(); i++) {
                                    if (entity.id == outShopIds.get(i)) {
                                        mOutShoplist.add(entity);
                                    }
                                }
                                // This is a second PopEntity for the same supplier, so that the
                                // incoming list does not share objects with the outgoing list.
                                PopEntity entity2 = new PopEntity(result.data.get(j).supplierName, result.data.get(j).supplierId);
                                mInShopsResponses.add(entity2);
                                for (int i = 0; i < inShopIds.size(); i++) {
                                    if (entity2.id == inShopIds.get(i)) {
                                        mInShoplist.add(entity2);
                                    }
                                }
                            }
                        }
                        //客户列表请求
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                                if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (result.errcode == 0) {
                                    for (int m = 0; m < result.data.size(); m++) {
                                        // As with suppliers, only customers with dataState 1 are
                                        // offered.
                                        if (result.data.get(m).dataState == 1) {
                                            PopEntity entity = new PopEntity(result.data.get(m).customerName, result.data.get(m).customerId);
                                            mOutShopsResponses.add(entity);
                                            for (int i = 0; i < outShopIds.size(); i++) {
                                                if (entity.id == outShopIds.get(i)) {
                                                    mOutShoplist.add(entity);
                                                }
                                            }
                                            PopEntity entity2 = new PopEntity(result.data.get(m).customerName, result.data.get(m).customerId);
                                            mInShopsResponses.add(entity2);
                                            for (int i = 0; i < inShopIds.size(); i++) {
                                                if (entity2.id == inShopIds.get(i)) {
                                                    mInShoplist.add(entity2);
                                                }
                                            }
                                        }
                                    }
                                    // Both adapters are bound only here, after the supplier and
                                    // customer data have both been added. Binding them earlier
                                    // would show only part of the list.
                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, result.msg);
                                }
                            }
                        }, mContext));
                    } else {
                        // Any other errcode from the supplier call shows the server message, and
                        // the customer request is never sent.
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, mContext));
        }
        // getId 7 and getId 13 use fixed document-type lists that are built in the app rather than
        // fetched.
        if (getId == 7 || getId == 13) {
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                // Each type value is a distinct power of two, for example 8192 = 2^13, 16384 =
                // 2^14, 131072 = 2^17. A value matches the selected ticketTypes entries only by
                // exact equality.
                OrderType orderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType);
                OrderType orderType2 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType5);
            } else if (getId == 13) {
                // For getId 13 the values are 2, 4, 16, 8192 and 524288 (2^19). 8192 is the same
                // value the retail type uses under getId 7.
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType);
                OrderType orderType2 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType5);
            }
            mOrderTypelist = new ArrayList<>();
            for (int i = 0; i < orderTypes.size(); i++) {
                PopEntity popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                // A type becomes a tag only when its value is in ticketTypes. If ticketTypes is
                // empty, no type tags are shown.
                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(popEntity);
                    }
                }
            }
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });

        }
        // Styles are requested only once. After the first success styleResponses is set, and later
        // calls of this method skip the request and leave the existing adapter alone.
        if (styleResponses == null) {
            //风格列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<StyleResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        // The response is copied into a new list, so later changes to result.data
                        // do not reach styleResponses.
                        styleResponses = new ArrayList<>(result.data);
                        userStyleList = new ArrayList<>();
                        for (int i = 0; i < styleResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                            for (int j = 0; j < styleIds.size(); j++) {
                                if (styleResponses.get(i).getStyleId() == styleIds.get(j)) {
                                    userStyleList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        // This customer list goes into the shared gv_goods_search_supplier layout. The
        // customer-category, supplier-category and vip-category lists below bind to the same
        // layout. When more than one of them runs, the response handled last sets the adapter that
        // is shown.
        if (customerResponses == null) {
            //客户列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        customerResponses = new ArrayList<>(result.data);
                        mSupplierlist = new ArrayList<>();
                        for (int i = 0; i < customerResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                            for (int j = 0; j < customerIds.size(); j++) {
                                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                                    mSupplierlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        // mbrandlist is reset before the request, so the brand layout starts empty until the
        // response arrives.
        if (brandResponses == null) {
            mbrandlist = new ArrayList<>();
            // A supplierId on commodityListRequest takes priority. The supplierId field is used
            // only when the request's value is null.
            String supplyId = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
            //品牌列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(supplyId).map(new HttpResultFuncAll<GlobalResponse<ArrayList<BrandResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        brandResponses = new ArrayList<>(result.data);
                        mbrandlist = new ArrayList<>();
                        for (int i = 0; i < brandResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                            for (int j = 0; j < brandIds.size(); j++) {
                                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                    mbrandlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                // The supplier layout is passed only as the parent for layout
                                // parameters. Because attachToRoot is false, the tag is not added
                                // to that layout. The same holds for the other adapters that
                                // inflate against gv_goods_search_supplier.
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //年份列表请求
        if (yearsResponses == null) {
            mYearlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<Integer>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    yearsResponses = new ArrayList<>(result.data);
                    mYearlist = new ArrayList<>();
                    for (int i = 0; i < yearsResponses.size(); i++) {
                        PopEntity popEntity = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                        for (int j = 0; j < years.size(); j++) {
                            // Subtracting 0 unboxes both Integer values, so the years are compared
                            // as numbers and not as object references.
                            if ((yearsResponses.get(i) - 0) == (years.get(j) - 0)) {
                                // flag marks the entry as selected. Only the year, season and
                                // enabled-status entries set it. The other lists add matched
                                // entries without it.
                                popEntity.flag = true;
                                mYearlist.add(popEntity);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null));

        //季节列表请求
        if (seasonResponses == null) {
            mSeasonlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<OrderType>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    seasonResponses = new ArrayList<>(result.data);
                    mSeasonlist = new ArrayList<>();
                    for (int i = 0; i < seasonResponses.size(); i++) {
                        // Seasons arrive as OrderType records. description becomes the tag text
                        // and value becomes the id that is compared with seasons.
                        PopEntity popEntity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                        for (int j = 0; j < seasons.size(); j++) {
                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                popEntity.flag = true;
                                mSeasonlist.add(popEntity);
                            }
                        }
                    }
                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null));

        //启用状态列表
        mDatastatuslist = new ArrayList<>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            // Status values are fixed: 1 for "启用" and 2 for "停用". They are matched against
            // dataState.
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);
            OrderType orderType1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType1);
            mDatastatuslist = new ArrayList<>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity popEntity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        popEntity.flag = true;
                        mDatastatuslist.add(popEntity);
                    }
                }
            }
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }

        //色系列表请求
        mColorlist = new ArrayList<>();
        // With getId 0 the colour series are fetched only while none are stored. For getId 4, -2,
        // -7, 11, 12 and 13 they are fetched every time.
        if ((colorSeriesList == null && getId == 0) || getId == 4 || getId == -2 || getId == -7 || getId == 11 || getId == 12 || getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<ColorsResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> result) {
                    // This handler checks only that data is present. It has no login-expiry
                    // branch. A null data shows result.msg instead.
                    if (result.data != null) {
                        colorSeriesList = new ArrayList<>(result.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            // Colours are nested inside series, and only the inner colours are
                            // matched against colorIds. The series themselves never become tags.
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        // Here the PopEntity is created only on a match, so each
                                        // match gives its own object.
                                        PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(popEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //品类列表请求
        if (category == null) {
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CategoryResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        category = new ArrayList<>(result.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            // Only second-level categories (the children) are matched against
                            // categoryIds. A selected id of a top-level category produces no tag.
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        PopEntity popEntity = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i)
                                                .getChildren().get(j).categoryId);
                                        mCategorylist.add(popEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //客户分类列表请求
        if (customerCategories == null) {
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerCategory>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        customerCategories = new ArrayList<>(result.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < customerCategories.size(); j++) {
                            PopEntity popEntity = new PopEntity(customerCategories.get(j).customerCategoryName, customerCategories.get(j).customerCategoryId);
                            for (int k = 0; k < customerCategoryIds.size(); k++) {
                                if (customerCategories.get(j).customerCategoryId == customerCategoryIds.get(k)) {
                                    mSupplierlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        // With getId 2 supplier categories are fetched only while none are stored. With getId -3
        // they are fetched every time.
        if ((supplierCategories == null && (getId == 2)) || (getId == -3)) {
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<GlobalResponse<ArrayList<SupplierCategory>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        supplierCategories = new ArrayList<>(result.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < supplierCategories.size(); j++) {
                            PopEntity popEntity = new PopEntity(supplierCategories.get(j).supplierCategoryName, supplierCategories.get(j).supplierCategoryId);
                            for (int k = 0; k < supplierCategoryIds.size(); k++) {
                                if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(k)) {
                                    mSupplierlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }
        // Vip categories and professionals are loaded only for getId 3. Each is requested only
        // while its response field is null.
        if (getId == 3) {
            // This clears the shared supplier-layout list before the vip-category response
            // replaces it.
            mSupplierlist = new ArrayList<>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<VipCategoryResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> result) {
                        if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (result.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(result.data);
                            mSupplierlist = new ArrayList<>();
                            for (int j = 0; j < vipCategoryResponses.size(); j++) {
                                PopEntity popEntity = new PopEntity(vipCategoryResponses.get(j).vipCategoryName, vipCategoryResponses.get(j).vipCategoryId);
                                for (int k = 0; k < vipCategoryIds.size(); k++) {
                                    if (vipCategoryResponses.get(j).vipCategoryId == vipCategoryIds.get(k)) {
                                        mSupplierlist.add(popEntity);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity entity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(entity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, result.msg);
                        }
                    }
                }, null));
            }
            // mProfessionallist is cleared on every getId 3 run, but it is refilled only when the
            // professional request is actually sent.
            mProfessionallist = new ArrayList<>();
            if (professionalResponses == null) {
                //专业列表请求
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<ProfessionalResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> result) {
                        if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (result.errcode == 0) {
                            professionalResponses = new ArrayList<>(result.data);
                            mProfessionallist = new ArrayList<>();
                            for (int j = 0; j < professionalResponses.size(); j++) {
                                PopEntity popEntity = new PopEntity(professionalResponses.get(j).professionalName, professionalResponses.get(j).professionalId);
                                for (int k = 0; k < professionalIds.size(); k++) {
                                    if (professionalResponses.get(j).professionalId == professionalIds.get(k)) {
                                        mProfessionallist.add(popEntity);
                                    }
                                }
                            }
                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity entity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(entity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, result.msg);
                        }
                    }
                }, null));
            }
        }

        //区域列表请求
        mArealist = new ArrayList<>();
        // Areas are never requested for getId 0. For other values they are requested only while
        // areas is null.
        if (areas == null && getId != 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<GlobalResponse<ArrayList<AreaResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        areas = new ArrayList<>(result.data);
                        mArealist = new ArrayList<>();
                        for (int i = 0; i < areas.size(); i++) {
                            // Like categories, only child areas are matched against areaIds.
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        PopEntity popEntity = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i)
                                                .getChildren().get(j).areaId);
                                        mArealist.add(popEntity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        // The follower list is cleared every time and refilled only while customerUserResponses is
        // null.
        mCustomerUserlist = new ArrayList<>();
        if (customerUserResponses == null) {
            //客户跟随人请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        customerUserResponses = new ArrayList<>(result.data);
                        mCustomerUserlist = new ArrayList<>();
                        for (int j = 0; j < customerUserResponses.size(); j++) {
                            PopEntity popEntity = new PopEntity(customerUserResponses.get(j).customerName, customerUserResponses.get(j).customerId);
                            // A null customerId gives an empty follower list. A customerId that is
                            // not a number makes Integer.parseInt throw NumberFormatException.
                            if (customerId != null) {
                                // customerId is a String, so it is parsed for each response entry
                                // before being compared with the integer customerId of that entry.
                                if (customerUserResponses.get(j).customerId == Integer.parseInt(customerId)) {
                                    mCustomerUserlist.add(popEntity);

                                }
                            }
                        }
                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //仓库列表
        mWarelist = new ArrayList<>();
        if (wareResponses == null) {
            // A null customerId is sent as "0". Otherwise the string is passed to the warehouse
            // query as it is.
            String ii;
            if (customerId == null) {
                ii = "0";
            } else {
                ii = customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(ii).map(new HttpResultFuncAll<GlobalResponse<ArrayList<WarehouseResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        wareResponses = new ArrayList<>(result.data);
                        mWarelist = new ArrayList<>();
                        for (int i = 0; i < wareResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                            for (int j = 0; j < warehouseIds.size(); j++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                    mWarelist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //大货单列表
        mbatchlist = new ArrayList<>();
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<GlobalResponse<ArrayList<Element>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        batchElements = new ArrayList<>(result.data);
                        mbatchlist = new ArrayList<>();
                        for (int i = 0; i < batchElements.size(); i++) {
                            // Batch entries use the property name and property id of Element as
                            // the tag title and id.
                            PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int j = 0; j < batchIds.size(); j++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                    mbatchlist.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //开单方列表
        userSetList = new ArrayList<>();
        if (getIds3 == 1 || getIds3 == 3 || (getId == 7 && userSetListResponse == null) || getId == 10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<UserSetListResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        userSetListResponse = new ArrayList<>(result.data);
                        userSetList = new ArrayList<>();
                        for (int j = 0; j < userSetListResponse.size(); j++) {
                            PopEntity popEntity = new PopEntity(userSetListResponse.get(j).realName, userSetListResponse.get(j).userId);
                            // Users are matched by userId against transactorIds.
                            for (int k = 0; k < transactorIds.size(); k++) {
                                if (userSetListResponse.get(j).userId == transactorIds.get(k)) {
                                    userSetList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //零售项目列表
        subjectList = new ArrayList<>();
        if (getIds3 == 2 || ((getIds3 == 3) && subjectResponses == null)) {
            //零售项目列表请求
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<GlobalResponse<ArrayList<SubjectResponse>>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        subjectResponses = new ArrayList<>(result.data);
                        subjectList = new ArrayList<>();
                        for (int j = 0; j < subjectResponses.size(); j++) {
                            PopEntity popEntity = new PopEntity(subjectResponses.get(j).subjectName, subjectResponses.get(j).subjectId);
                            for (int k = 0; k < subjectIds.size(); k++) {
                                if (subjectResponses.get(j).subjectId == subjectIds.get(k)) {
                                    subjectList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, null));
        }

        //是否入库列表
        if (getId == 4 && getIds == 1) {
            if (retailElements == null) {
                retailElements = new ArrayList<>();
                // The fixed values 1, 2 and 4 are separate powers of two. Each is matched against
                // reals by equality.
                PopEntity popEntity1 = new PopEntity("采购未入库", 1);
                retailElements.add(popEntity1);
                PopEntity popEntity = new PopEntity("退货未入库", 2);
                retailElements.add(popEntity);
                PopEntity popEntity2 = new PopEntity("调拨未入库", 4);
                retailElements.add(popEntity2);

                mRetaillist = new ArrayList<>();
                for (int i = 0; i < retailElements.size(); i++) {
                    // A new PopEntity is made for the tag, so the tag list does not share objects
                    // with retailElements.
                    PopEntity popEntity3 = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                    for (int j = 0; j < reals.size(); j++) {
                        if (retailElements.get(i).id == reals.get(j)) {
                            mRetaillist.add(popEntity3);
                        }
                    }
                }
                gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                    @Override
                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                        tv.setText(entity.getTitle());
                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                        tv.setTextColor(Color.parseColor("#26a5f1"));
                        return tv;
                    }
                });
            }
        }

        //店铺列表
        if (getIds4 == 1 || getId == 7 || getIds4 == 2 || getIds4 == -1 || (getId == 11 && shopResponses == null)) {
            // A null customerId is sent as "0", the same default the warehouse request uses.
            String ic;
            if (customerId == null) {
                ic = "0";
            } else {
                ic = customerId;
            }
            // Unlike the other lists, this request is not mapped through HttpResultFuncAll. Its
            // progress subscriber gets the activity itself rather than null.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(ic), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {//登录帐号验证不正确
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (result.errcode == 0) {
                        shopResponses = new ArrayList<>(result.data);
                        shopList = new ArrayList<>();
                        for (int j = 0; j < shopResponses.size(); j++) {
                            // Shops arrive as CustomerResponse, so the customer name and id serve
                            // as the shop title and id.
                            PopEntity popEntity = new PopEntity(shopResponses.get(j).customerName, shopResponses.get(j).customerId);
                            for (int k = 0; k < shopIds.size(); k++) {
                                if (shopResponses.get(j).customerId == shopIds.get(k)) {
                                    shopList.add(popEntity);
                                }
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, result.msg);
                    }
                }
            }, SSBCSearchActivity.this));
        }
    }
}
