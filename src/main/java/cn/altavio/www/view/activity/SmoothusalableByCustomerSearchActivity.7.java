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
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Shows the chosen filter values as tags in one flow layout per filter. Each filter's option list
 * comes from the server or is built locally; only entries whose id is in the matching id list
 * become tags.
 */
public class SmoothusalableByCustomerSearchActivity extends BaseActivity {
    public String customerId;

    private CommodityListRequest commodityListRequest;
    /**
     * getId, getIds, getIds3 and getIds4 decide which filter lists doTasks fetches or builds. They
     * are read only in doBusiness here.
     */
    private int getId, getIds, getIds3,getIds4;

    public ArrayList<Integer> customerIds;

    private ArrayList<CustomerResponse> customerResponses;


    public ArrayList<Integer> brandIds;

    private ArrayList<BrandResponse> brandResponses;


    public ArrayList<Integer> colorIds;

    private ArrayList<ColorsResponse> colorSeriesList;


    public ArrayList<Integer> categoryIds;

    private ArrayList<CategoryResponse> category;


    public ArrayList<Integer> batchIds;
    private ArrayList<Element> batchElements;

    @BindView(R2.id.gv_goods_search_brand) TagFlowLayout gv_goods_search_brand;
    @BindView(R2.id.gv_goods_search_customersmooth) TagFlowLayout gv_goods_search_customersmooth;
    @BindView(R2.id.gv_goods_search_season) TagFlowLayout gv_goods_search_season;
    @BindView(R2.id.gv_goods_search_out) TagFlowLayout gv_goods_search_out;
    @BindView(R2.id.gv_goods_search_inshop) TagFlowLayout gv_goods_search_inshop;
    @BindView(R2.id.gv_goods_search_in) TagFlowLayout gv_goods_search_in;
    @BindView(R2.id.gv_goods_search_style) TagFlowLayout gv_goods_search_style;
    @BindView(R2.id.gv_goods_search_waresmooth)TagFlowLayout gv_goods_search_waresmooth;
    @BindView(R2.id.gv_goods_search_color)TagFlowLayout gv_goods_search_color;
    @BindView(R2.id.gv_goods_search_year)TagFlowLayout gv_goods_search_year;
    @BindView(R2.id.gv_goods_search_type)TagFlowLayout gv_goods_search_type;
    @BindView(R2.id.gv_goods_search_class)TagFlowLayout gv_goods_search_class;
    @BindView(R2.id.gv_goods_search_shop)TagFlowLayout gv_goods_search_shop;
    @BindView(R2.id.gv_goods_search_batch)TagFlowLayout gv_goods_search_batch;
    @BindView(R2.id.gv_goods_search_crea)TagFlowLayout gv_goods_search_crea;
    @BindView(R2.id.gv_goods_search_subject)TagFlowLayout gv_goods_search_subject;


    //选中的数据集合
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;


    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist; //单据类型


    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;

    public ArrayList<Integer> dataState;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;

    public ArrayList<Integer> inShopIds;

    /**
     * Each filter's request is sent independently, and the callbacks may finish in any order. Each
     * callback touches only its own lists and layout, except the nested supplier and customer
     * pair.
     */
    @Override
    public void doBusiness() {
        // For 12, both the outgoing and incoming lists start with a local "本店" entry with id 0. It
        // comes before suppliers and customers, and is selected only when 0 is in outShopIds or
        // inShopIds.
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity;
            popEntity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            for (int k = 0; k < outShopIds.size(); k++) {
                if (popEntity.id == outShopIds.get(k))
                    mOutShoplist.add(popEntity);
            }
            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity1;
            entity1 = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(entity1);
            for (int k = 0; k < inShopIds.size(); k++) {
                if (entity1.id == inShopIds.get(k))
                    mInShoplist.add(entity1);
            }
            //---------------------往来------------------------
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                    // This ret and errcode pair ends the session: the message is saved under
                    // "showErrorMsg", every activity but the top one is finished, and the login
                    // screen replaces the top one. The other requests repeat this check.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        for (int j = 0; j < globalResponse.data.size(); j++) {
                            // Only suppliers with dataState 1 are offered. Each one adds two
                            // separate PopEntity objects, one per list, so the outgoing and
                            // incoming selections never share an instance.
                            if (globalResponse.data.get(j).dataState==1){
                                cn.altavio.www.view.modle.PopEntity popEntity;
                                popEntity = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).supplierName, globalResponse.data.get(j).supplierId);
                                mOutShopsResponses.add(popEntity);
                                for (int k = 0; k < outShopIds.size(); k++) {
                                    if (popEntity.id == outShopIds.get(k))
                                        mOutShoplist.add(popEntity);
                                }
                                cn.altavio.www.view.modle.PopEntity entity1;
                                entity1 = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).supplierName, globalResponse.data.get(j).supplierId);
                                mInShopsResponses.add(entity1);
                                for (int k = 0; k < inShopIds.size(); k++) {
                                    if (entity1.id == inShopIds.get(k))
                                        mInShoplist.add(entity1);
                                }
                            }
                        }
                        //---------------------------------往来----------------
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                                // Unlike the supplier callback, this one checks only errcode. A
                                // non-zero code shows the message and leaves both tag layouts
                                // without adapters.
                                if (globalResponse.errcode == 0) {
                                    for (int j = 0; j < globalResponse.data.size(); j++) {
                                        if (globalResponse.data.get(j).dataState==1){
                                            cn.altavio.www.view.modle.PopEntity popEntity;
                                            popEntity = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).customerName, globalResponse.data.get(j).customerId);
                                            mOutShopsResponses.add(popEntity);
                                            for (int k = 0; k < outShopIds.size(); k++) {
                                                if (popEntity.id == outShopIds.get(k))
                                                    mOutShoplist.add(popEntity);
                                            }
                                            cn.altavio.www.view.modle.PopEntity entity1;
                                            entity1 = new cn.altavio.www.view.modle.PopEntity(globalResponse.data.get(j).customerName, globalResponse.data.get(j).customerId);
                                            mInShopsResponses.add(entity1);
                                            for (int k = 0; k < inShopIds.size(); k++) {
                                                if (entity1.id == inShopIds.get(k))
                                                    mInShoplist.add(entity1);
                                            }
                                        }
                                    }
                                    // The out and in adapters are set only after the customer list
                                    // has arrived. Neither layout shows anything until both
                                    // requests have succeeded.
                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOutShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            // Every tag inflates item_invoice_choose without
                                            // attaching it to the layout, and gets the blue
                                            // rectangle background and #26a5f1 text. Change all
                                            // the adapters together to keep the filters looking
                                            // alike.
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });


                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mInShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }, SmoothusalableByCustomerSearchActivity.this.mContext));

                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, mContext));
        }

        //单据类型：     2：采购退货单, 4：销售发货单, 16:调仓调出单, 8192：零售单 524288:调拨调出单
        if (getId == 7 || getId == 13) {
            // For 7 and 13 the type list is rebuilt on every call, with no server request.
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                OrderType orderType2 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType3);

                OrderType orderType5 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType5);

                OrderType orderType6 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType6);

                OrderType orderType7 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType7);
            } else if (getId == 13) {
                OrderType orderType1 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType1);
                OrderType orderType = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType);
                OrderType orderType3 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType3);
                OrderType orderType2 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType2);
                OrderType orderType5 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType5);
            }


            mOrderTypelist = new ArrayList<>();
            // Tags follow the order of orderTypes, not ticketTypes. A value in ticketTypes that
            // matches no entry here is ignored.
            for (int i = 0; i < orderTypes.size(); i++) {
                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                // Only a type whose value is in ticketTypes is shown. The list is empty when
                // ticketTypes is empty.
                for (int k = 0; k < ticketTypes.size(); k++) {
                    if (orderTypes.get(i).value == ticketTypes.get(k))
                        mOrderTypelist.add(popEntity);
                }
            }


            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }


        // The style list is fetched for these id combinations, and for 12 only while
        // styleResponses is still null, so an earlier result is kept instead of being reloaded.
        if ((getId == 0 && getIds == 7) || (getId == 4 && getIds == -4) || getId == -8 || getId == 11 || getId == 13 || (getId == 12 && styleResponses == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                    if (globalResponse.errcode == 0) {
                        styleResponses = new ArrayList<>(globalResponse.data);
                        userStyleList = new ArrayList<>();
                        for (int k = 0; k < styleResponses.size(); k++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(k).getStyleName(), styleResponses.get(k).styleId);
                            // An id that appears twice in styleIds adds the same entry twice, so
                            // the tag shows twice. The same holds for every id-matching loop
                            // below.
                            for (int kk = 0; kk < styleIds.size(); kk++) {
                                if (styleResponses.get(k).getStyleId() == styleIds.get(kk))
                                    userStyleList.add(popEntity);
                            }
                        }

                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }

        //获取客户往来单位
        if (customerResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // The full server list is kept in customerResponses, while mSupplierlist
                        // holds only the entries whose id is in customerIds.
                        customerResponses = new ArrayList<>(globalResponse.data);
                        mSupplierlist = new ArrayList<>();
                        for (int k = 0; k < customerResponses.size(); k++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(k).customerName, customerResponses.get(k).customerId);
                            for (int l = 0; l < customerIds.size(); l++) {
                                if (customerResponses.get(k).customerId == customerIds.get(l))
                                    mSupplierlist.add(popEntity);
                            }
                        }
                        gv_goods_search_customersmooth.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_customersmooth, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }


        //---------------------特殊Id的筛选条件--------获取货品品牌-----------------------
        if ((brandResponses == null && getId == 0) || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 13) {
            mbrandlist = new ArrayList<>();

            String id;
            // commodityListRequest must not be null here. Its supplierId takes priority, and the
            // supplierId field is used only when it is null.
            if (commodityListRequest.supplierId != null) {
                id = commodityListRequest.supplierId;
            } else
                id = supplierId;

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(id).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // The response is copied into a new list, and mbrandlist is replaced
                        // rather than cleared, so the adapter always wraps a fresh list.
                        brandResponses = new ArrayList<>(globalResponse.data);
                        mbrandlist = new ArrayList<>();
                        for (int k = 0; k < brandResponses.size(); k++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(k).brandName, brandResponses.get(k).brandId);
                            for (int kk = 0; kk < brandIds.size(); kk++) {
                                if (brandResponses.get(k).brandId == brandIds.get(kk))
                                    mbrandlist.add(popEntity);
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_brand, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }

        //---------获取年份---
        if ((yearsResponses == null && getId == 0) || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11||getId==12||getId == 13) {
            mYearlist = new ArrayList<>();
        }
        // This request runs for every id value. The condition above only decides whether mYearlist
        // is reset before the response arrives.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    yearsResponses = new ArrayList<>(globalResponse.data);
                    mYearlist = new ArrayList<>();
                    for (int i = 0; i < yearsResponses.size(); i++) {
                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                        for (int j = 0; j < years.size(); j++) {
                            // Subtracting 0 turns both sides into int, so the years are compared
                            // by number rather than by Integer reference. Two equal years above
                            // the small-Integer cache would otherwise not match.
                            if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                                popEntity.flag = true;
                                mYearlist.add(popEntity);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_year, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else ToolDialog.setReponse(mContext, globalResponse.msg);
            }
        }, null));

        //获取季节
        if ((seasonResponses == null && getId == 0) || getId == 4||getId == -5 || getId == -7||getId == -8 ||getId == 5 || getId == 6||getId == 8||getId == 9||getId == 10||getId == 11||getId==12||getId == 13) {
            mSeasonlist = new ArrayList<>();
        }
        // The season list is always requested as well. The preceding condition only clears
        // mSeasonlist ahead of the callback.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    seasonResponses = new ArrayList<>(globalResponse.data);
                    mSeasonlist = new ArrayList<>();
                    for (int i = 0; i < seasonResponses.size(); i++) {
                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                        for (int j = 0; j < seasons.size(); j++) {
                            // Matching season entries are marked with flag = true before being
                            // added, so they count as selected. The year branch does the same. No
                            // other filter sets the flag.
                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                popEntity.flag = true;
                                mSeasonlist.add(popEntity);
                            }
                        }
                    }

                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_season, false);
                            tv.setText(entity.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });

                } else ToolDialog.setReponse(mContext, globalResponse.msg);
            }
        }, null));




        // mDatastatuslist is reset on every call, and nothing below fills it.
        mDatastatuslist = new ArrayList<>();



        //-------------获取颜色系列-------------
        mColorlist = new ArrayList<>();
        // mColorlist is reset above for every id, but the colors are fetched only for these ids.
        // For 0 they load only while colorSeriesList is null.
        if ((colorSeriesList == null && getId == 0) || getId == 4 || getId==-2||getId==-7||getId==11||getId==12||getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> baseEntity) {
                    // Success here is decided by data being non-null, not by errcode, and there is
                    // no session-expiry branch.
                    if (baseEntity.data != null) {
                        colorSeriesList = new ArrayList<>(baseEntity.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            // Colors are nested under series. The loop matches individual colorId
                            // values across every series, and series ids are not compared.
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(popEntity);

                                    }
                                }
                            }
                        }

                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_color, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, baseEntity.msg);
                }
            }, null));
        }


        //获取产品分类
        if ((category==null&&getId==0)||getId == 4||getId == -5 ||getId == 5||getId == 6||getId == 11||getId == 12||getId == 13 ) {
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        category = new ArrayList<>(globalResponse.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            // Only second-level children are matched. A top-level categoryId in
                            // categoryIds never produces a tag.
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                        mCategorylist.add(popEntity);
                                    }
                                }
                            }
                        }

                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_class, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }


        //---------------------又特殊Id的筛选条件--------------------------
        //获取往来账户
        mCustomerUserlist = new ArrayList<>();
        //获取仓库
        mWarelist = new ArrayList<>();
        // For 4 the warehouses load only while wareResponses is null. For the other listed ids
        // they are fetched again on every call.
        if ((wareResponses == null && getId == 4) || getId == -5  || getId == 6 || getId == 9 || getId == 8 || getId == 10 ||getId == 13) {
            String id;
            // Without a customerId the warehouse query is sent with "0".
            if (customerId != null) {
                id = customerId;
            } else
                id = "0";

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(id).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        wareResponses = new ArrayList<>(globalResponse.data);
                        mWarelist = new ArrayList<>();
                        for (int i = 0; i < wareResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                            for (int j = 0; j < warehouseIds.size(); j++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j))
                                    mWarelist.add(popEntity);
                            }
                        }
                        gv_goods_search_waresmooth.setAdapter(mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_waresmooth, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });


                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }


        //批次获取
        mbatchlist = new ArrayList<>();
        // getIds == 5 triggers the batch request whatever getId is. For 13 it runs only while
        // batchElements is null.
        if ((getId==0&&getIds == 4)||getIds == 5||(getId==4&&getIds==1)||getId == 11||getId == 12|| (getId == 13&&batchElements==null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                    .map(new HttpResultFuncAll<ArrayList<Element>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.errcode == 0) {
                        batchElements = new ArrayList<>(elements.data);
                        mbatchlist = new ArrayList<>();
                        for (int i = 0; i < batchElements.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int j = 0; j < batchIds.size(); j++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(j))
                                    mbatchlist.add(popEntity);
                            }
                        }

                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, elements.msg);
                }
            }, null));
        }
        //创建人员
        userSetList = new ArrayList<>();
        // getIds3 of 1 or 3, or 10, always refetch users. For 7 the users load only while
        // userSetListResponse is null.
        if ((getIds3 ==1||getIds3 ==3)||(getId==7&&userSetListResponse==null)||getId==10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                    .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (arrayListGlobalResponse.errcode == 0) {
                        userSetListResponse = new ArrayList<>(arrayListGlobalResponse.data);
                        userSetList = new ArrayList<>();
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                            // Users are matched against transactorIds by userId, and the tag shows
                            // realName.
                            for (int j = 0; j < transactorIds.size(); j++) {
                                if (userSetListResponse.get(i).userId ==transactorIds.get(j))
                                    userSetList.add(popEntity);
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                }
            }, null));
        }
        //记账科目
        subjectList = new ArrayList<>();
        // getIds3 of 2 always refetches subjects. For 3 they load only while subjectResponses is
        // null.
        if (getIds3==2||( getIds3==3&&subjectResponses==null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                    .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subjectList = new ArrayList<>();
                        for (int i = 0; i < subjectResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
                            for (int j = 0; j < subjectIds.size(); j++) {
                                if (subjectResponses.get(i).subjectId==subjectIds.get(j))
                                    subjectList.add(popEntity);
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, null));
        }

        // The fixed statuses 1, 2 and 4 are built once, only while retailElements is null. Later
        // calls keep the tags already set.
        if(getId==4&&getIds==1&&retailElements==null){
            retailElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("采购未入库",1);
            retailElements.add(popEntity);
            cn.altavio.www.view.modle.PopEntity popEntity1 = new cn.altavio.www.view.modle.PopEntity("退货未入库",2);
            retailElements.add(popEntity1);
            cn.altavio.www.view.modle.PopEntity popEntity2 = new cn.altavio.www.view.modle.PopEntity("调拨未入库",4);
            retailElements.add(popEntity2);
            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                // A new PopEntity is created for each match, so the adapter never holds the
                // objects stored in retailElements.
                cn.altavio.www.view.modle.PopEntity popEntity3 = new cn.altavio.www.view.modle.PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j))
                        mRetaillist.add(popEntity3);
                }
            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                    tv.setText(entity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }


        // For 11 the shops load only while shopResponses is null. The other conditions fetch them
        // again on every call.
        if(getIds4==1||getId==7||getIds4==2||getIds4==-1||(getId==11&&shopResponses==null)){
            String id;
            // As for warehouses, a missing customerId is sent as "0".
            if (customerId != null) {
                id = customerId;
            } else
                id = "0";

            // The shop response is used without HttpResultFuncAll mapping, unlike the other list
            // queries. The progress subscriber receives this activity instead of null.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(id), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();  // 清理 栈里所有的 Activity  只剩Current
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        shopResponses = new ArrayList<>(globalResponse.data);
                        shopList = new ArrayList<>();
                        for (int i = 0; i < shopResponses.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                            for (int j = 0; j < shopIds.size(); j++) {
                                // Shops arrive as CustomerResponse, so customerId is matched
                                // against shopIds and customerName is shown.
                                if (shopResponses.get(i).customerId == shopIds.get(j))
                                    shopList.add(popEntity);
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }, this));
        }

    }

}
