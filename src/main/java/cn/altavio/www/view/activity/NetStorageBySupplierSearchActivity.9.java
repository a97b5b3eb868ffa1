package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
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
 * This search-filter screen shows the currently chosen filter values as tag groups. Which groups
 * are loaded depends on getId, getIds, getIds3 and getIds4. Most groups are fetched from the
 * server unless their response list is already cached.
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {

    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;//区域
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;//启停用
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;

    private ArrayList<AreaResponse> areas;
    private ArrayList<CategoryResponse> category;
    private ArrayList<Element> batchElements;//批次
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<ColorsResponse> colorSeriesList;
    private CommodityListRequest commodityListRequest;
    public String customerId;
    private ArrayList<OrderType> datastatusResponse;//启用停用
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> mCategorylist;
    private ArrayList<PopEntity> mCustomerUserlist;
    private ArrayList<PopEntity> mDatastatuslist;
    private ArrayList<PopEntity> mProfessionallist;
    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mRetaillist;
    private ArrayList<PopEntity> mColorlist;
    private ArrayList<PopEntity> mArealist;
    private ArrayList<PopEntity> mInShopsResponses;
    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mOutShopsResponses;
    private ArrayList<PopEntity> mOrderTypelist;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> batchIds;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;

    private int getId;
    private int getIds, getIds3, getIds4;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键被点击了
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always returns RESULT_OK with an empty Intent, so the caller gets no changed
            // filter data from this path.
            Intent intent1 = new Intent();
            setResult(RESULT_OK, intent1);
            finish();
        }
        // The key event still goes to super after finish(), so the default back handling also
        // runs.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void doBusiness() {
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<PopEntity>();
            mOutShoplist = new ArrayList<PopEntity>();
            // The local-shop entry has id 0. It counts as selected only if 0 appears in
            // outShopIds, and likewise in inShopIds below.
            PopEntity outentity = new PopEntity("本店", 0);
            mOutShopsResponses.add(outentity);
            for (int i = 0; i < outShopIds.size(); i++) {
                if (outentity.id == outShopIds.get(i)) {
                    mOutShoplist.add(outentity);
                }
            }
            mInShopsResponses = new ArrayList<PopEntity>();
            mInShoplist = new ArrayList<PopEntity>();
            // A separate PopEntity instance is used for the "in" list so the two pickers never
            // share one object. Changing the flag or title on one entry then cannot show up in the
            // other list.
            PopEntity entity = new PopEntity("本店", 0);
            mInShopsResponses.add(entity);
            for (int i = 0; i < inShopIds.size(); i++) {
                if (entity.id == inShopIds.get(i)) {
                    mInShoplist.add(entity);
                }
            }
            // getId 12 builds both the "out" and "in" pickers from the same sources. The order is
            // fixed: the "本店" entry with id 0, then active suppliers, then active customers.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    // A response with ret 2 and errcode 3020508 is treated as a forced logout. The
                    // server message is saved under "showErrorMsg", every activity above the top
                    // one is removed, and LoginActivity is started from the remaining top
                    // activity, which is then finished. Every request in this screen repeats this
                    // same check before looking at errcode 0.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // getActivityTop() can return null after removeToTop(). In that case the
                        // message is stored but no login screen is opened.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        for (int j = 0; j < response.data.size(); j++) {
                            // Only suppliers with dataState 1 are offered. Any other state is
                            // skipped entirely, so it is neither listed nor shown as selected even
                            // if its id is in outShopIds or inShopIds.
                            if (response.data.get(j).dataState == 1) {
                                PopEntity entity = new PopEntity(response.data.get(j).supplierName, response.data.get(j).supplierId);
                                mOutShopsResponses.add(entity);
                                // An entity is added once per matching id. If outShopIds contains
                                // the same id twice, the tag appears twice in the selected list.
                                for (int i = 0; i < outShopIds.size(); i++) {
                                    if (entity.id == outShopIds.get(i)) {
                                        mOutShoplist.add(entity);
                                    }
                                }
                                // A second PopEntity is made for the "in" list for the same reason
                                // as the local-shop entry above: each list owns its own objects.
                                PopEntity entity1 = new PopEntity(response.data.get(j).supplierName, response.data.get(j).supplierId);
                                mInShopsResponses.add(entity1);
                                for (int i = 0; i < inShopIds.size(); i++) {
                                    if (entity1.id == inShopIds.get(i)) {
                                        mInShoplist.add(entity1);
                                    }
                                }
                            }
                        }
                        // Customers are requested only inside the supplier success branch. This
                        // guarantees supplier entries are already in both lists before customer
                        // entries are appended and the two adapters are created. If the supplier
                        // call fails, neither adapter is ever set.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    for (int j = 0; j < response.data.size(); j++) {
                                        // Same dataState 1 filter as for suppliers. Supplier ids
                                        // and customer ids land in the same lists, so a supplier
                                        // and a customer with equal ids would both match one
                                        // selected id.
                                        if (response.data.get(j).dataState == 1) {
                                            PopEntity entity = new PopEntity(response.data.get(j).customerName, response.data.get(j).customerId);
                                            mOutShopsResponses.add(entity);
                                            for (int i = 0; i < outShopIds.size(); i++) {
                                                if (entity.id == outShopIds.get(i)) {
                                                    mOutShoplist.add(entity);
                                                }
                                            }
                                            PopEntity entity1 = new PopEntity(response.data.get(j).customerName, response.data.get(j).customerId);
                                            mInShopsResponses.add(entity1);
                                            for (int i = 0; i < inShopIds.size(); i++) {
                                                if (entity1.id == inShopIds.get(i)) {
                                                    mInShoplist.add(entity1);
                                                }
                                            }
                                        }
                                    }
                                    // The adapters receive only the selected subsets
                                    // (mOutShoplist, mInShoplist). mOutShopsResponses and
                                    // mInShopsResponses hold every candidate, but they are not
                                    // passed to any adapter here.
                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            // attachToRoot is false so that the TagFlowLayout adds
                                            // the returned view itself. Attaching here would add
                                            // it twice.
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);

                                }
                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);

                    }
                }
            }, mContext));
        }

        // getId 7 and 13 use fixed, locally built order-type lists instead of a server request.
        if (getId == 7 || getId == 13) {
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                // Each value is a distinct power of two, from 8192 (2^13) to 131072 (2^17).
                orderTypes.add(new OrderType("零售", "零售", 8192));
                orderTypes.add(new OrderType("充值", "充值", 16384));
                orderTypes.add(new OrderType("积分调整", "积分调整", 32768));
                orderTypes.add(new OrderType("积分兑换", "积分兑换", 65536));
                orderTypes.add(new OrderType("赠送", "赠送", 131072));
            } else if (getId == 13) {
                // These values are also distinct powers of two: 2, 4, 16, 8192 and 524288 (2^19).
                // Value 8192 is shared with the getId 7 list above.
                orderTypes.add(new OrderType("采购退货单", "采购退货单", 2));
                orderTypes.add(new OrderType("销售发货单", "销售发货单", 4));
                orderTypes.add(new OrderType("调仓调出单", "调仓调出单", 16));
                orderTypes.add(new OrderType("零售单", "零售单", 8192));
                orderTypes.add(new OrderType("调拨调出单", "调拨调出单", 524288));
            }
            mOrderTypelist = new ArrayList<PopEntity>();
            for (int i = 0; i < orderTypes.size(); i++) {
                PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                // Only types whose value appears in ticketTypes become tags. The tag order follows
                // orderTypes, not ticketTypes.
                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(entity);
                    }
                }
            }
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
        // The style list is fetched only when it is not cached yet. The selected tags are then
        // rebuilt from styleIds.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // The response data is copied into a new list, so later changes to
                        // styleResponses do not touch the response object.
                        styleResponses = new ArrayList<>(globalResponse.data);
                        userStyleList = new ArrayList<>();
                        for (int j = 0; j < styleResponses.size(); j++) {
                            PopEntity entity = new PopEntity(styleResponses.get(j).getStyleName(), styleResponses.get(j).styleId);
                            for (int i = 0; i < styleIds.size(); i++) {
                                // Styles are matched by getStyleId() here, but the PopEntity above
                                // takes the styleId field directly.
                                if (styleResponses.get(j).getStyleId() == styleIds.get(i)) {
                                    userStyleList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        if (supplierResponses == null) {
            mSupplierlist = new ArrayList<PopEntity>();
            // When the request has no customer, "0" is sent as the customer id.
            String CustomerId = "0";
            if (commodityListRequest.customerId != null) {
                CustomerId = commodityListRequest.customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(CustomerId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        supplierResponses = new ArrayList<>(globalResponse.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < supplierResponses.size(); j++) {
                            PopEntity entity = new PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
                            for (int i = 0; i < supplierIds.size(); i++) {
                                if (supplierResponses.get(j).supplierId == supplierIds.get(i)) {
                                    mSupplierlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                // Without the check-supplier permission, each supplier tag is
                                // still created but shows an empty title. The number of selected
                                // suppliers therefore stays visible even though the names are
                                // hidden.
                                tv.setText(PermisstionsUtils.getInstance(NetStorageBySupplierSearchActivity.this).hasCheckSupplier() ? s.getTitle() : "");
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        if (brandResponses == null) {
            mbrandlist = new ArrayList<PopEntity>();
            // The brand query takes the id from commodityListRequest.supplierId when one is set.
            // Otherwise it falls back to the supplierId field, despite the local variable being
            // named CustomerId.
            String CustomerId = supplierId;
            if (commodityListRequest.supplierId != null) {
                CustomerId = commodityListRequest.supplierId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(CustomerId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        brandResponses = new ArrayList<>(globalResponse.data);
                        mbrandlist = new ArrayList<>();
                        for (int j = 0; j < brandResponses.size(); j++) {
                            PopEntity entity = new PopEntity(brandResponses.get(j).brandName, brandResponses.get(j).brandId);
                            for (int i = 0; i < brandIds.size(); i++) {
                                if (brandResponses.get(j).brandId == brandIds.get(i)) {
                                    mbrandlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                // gv_goods_search_supplier is passed only as the layout-params
                                // parent during inflation, with attachToRoot false. The view still
                                // ends up in gv_goods_search_brand through the adapter. The same
                                // applies to the other adapters that inflate against the supplier
                                // layout.
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // Only the empty list depends on the cache. The year request below runs every time,
        // whether or not yearsResponses is already set.
        if (yearsResponses == null) {
            mYearlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    yearsResponses = new ArrayList<>(globalResponse.data);
                    mYearlist = new ArrayList<>();
                    for (int j = 0; j < yearsResponses.size(); j++) {
                        // The year number doubles as the title text and the id, e.g. 2020 becomes
                        // title "2020" with id 2020.
                        PopEntity entity = new PopEntity(yearsResponses.get(j) + "", yearsResponses.get(j));
                        for (int i = 0; i < years.size(); i++) {
                            // Subtracting 0 forces both Integer values to unbox, so the years are
                            // compared by numeric value. Comparing two Integer objects with ==
                            // would compare references, which only matches reliably for small
                            // cached values.
                            if (yearsResponses.get(j) - 0 == years.get(i) - 0) {
                                // Year, season and enable/disable tags are marked with flag true
                                // when selected. The other pickers leave flag unset.
                                entity.flag = true;
                                mYearlist.add(entity);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(s.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);

                }
            }
        }, null));
        // As with years, the season request always runs; only the initial empty list depends on
        // the cache.
        if (seasonResponses == null) {
            mSeasonlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    seasonResponses = new ArrayList<>(globalResponse.data);
                    mSeasonlist = new ArrayList<>();
                    for (int j = 0; j < seasonResponses.size(); j++) {
                        PopEntity entity = new PopEntity(seasonResponses.get(j).description, seasonResponses.get(j).value);
                        for (int i = 0; i < seasons.size(); i++) {
                            if (seasonResponses.get(j).value == seasons.get(i)) {
                                entity.flag = true;
                                mSeasonlist.add(entity);
                            }
                        }
                    }
                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv.setText(s.getTitle());
                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv.setTextColor(Color.parseColor("#26a5f1"));
                            return tv;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);

                }
            }
        }, null));
        // The list is reset before the cache check. If datastatusResponse is already set, the
        // picker is not rebuilt and keeps its previous adapter.
        mDatastatuslist = new ArrayList<PopEntity>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            // The enable/disable options are local: 启用 has value 1 and 停用 has value 2. They are
            // matched against dataState.
            datastatusResponse.add(new OrderType("启用", "启用", 1));
            datastatusResponse.add(new OrderType("停用", "停用", 2));
            mDatastatuslist = new ArrayList<PopEntity>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity entity = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        entity.flag = true;
                        mDatastatuslist.add(entity);
                    }
                }
            }
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
        mColorlist = new ArrayList<PopEntity>();
        // The && binds tighter than ||, so the "colorSeriesList == null" test only applies when
        // getId is 0. For getId 4, -2, -7, 11, 12 or 13 the colour list is requested again even if
        // it is already cached.
        if (colorSeriesList == null && getId == 0 || getId == 4 || getId == -2 || getId == -7 || getId == 11 || getId == 12 || getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> globalResponse) {
                    // The colour response is checked only for non-null data. It has no
                    // forced-logout branch and does not look at errcode.
                    if (globalResponse.data != null) {
                        colorSeriesList = new ArrayList<>(globalResponse.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            // Colours sit one level down, inside each series. Only colours whose
                            // colorId is in colorIds are kept, and in the order of the series data
                            // rather than the order of colorIds.
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        PopEntity entity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // Categories are two levels deep. Only child categories can match categoryIds, so a
        // top-level categoryId in that list selects nothing.
        if (category == null) {//品类
            mCategorylist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        category = new ArrayList<>(globalResponse.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        PopEntity entity = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                        mCategorylist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }

        // For getId 0 the supplier picker shows supplier categories instead of suppliers. It
        // reuses mSupplierlist and mSelectedSupplierListAdapter, so whichever response arrives
        // last decides what the picker shows.
        if (supplierCategories == null && getId == 0) {
            mSupplierlist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        supplierCategories = new ArrayList<>(globalResponse.data);
                        mSupplierlist = new ArrayList<>();
                        for (int j = 0; j < supplierCategories.size(); j++) {
                            PopEntity entity = new PopEntity(supplierCategories.get(j).supplierCategoryName, supplierCategories.get(j).supplierCategoryId);
                            for (int i = 0; i < supplierCategoryIds.size(); i++) {
                                if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(i)) {
                                    mSupplierlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }


        // For getId 3 the supplier picker is filled with VIP categories, sharing the same list and
        // adapter fields as the other supplier sources.
        if (getId == 3) {
            mSupplierlist = new ArrayList<PopEntity>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(globalResponse.data);
                            mSupplierlist = new ArrayList<>();
                            for (int j = 0; j < vipCategoryResponses.size(); j++) {
                                PopEntity entity = new PopEntity(vipCategoryResponses.get(j).vipCategoryName, vipCategoryResponses.get(j).vipCategoryId);
                                for (int i = 0; i < vipCategoryIds.size(); i++) {
                                    if (vipCategoryResponses.get(j).vipCategoryId == vipCategoryIds.get(i)) {
                                        mSupplierlist.add(entity);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, null));
            }
            // The professional list is built only under getId 3.
            mProfessionallist = new ArrayList<PopEntity>();
            if (professionalResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            professionalResponses = new ArrayList<>(globalResponse.data);
                            mProfessionallist = new ArrayList<>();
                            for (int j = 0; j < professionalResponses.size(); j++) {
                                PopEntity entity = new PopEntity(professionalResponses.get(j).professionalName, professionalResponses.get(j).professionalId);
                                for (int i = 0; i < professionalIds.size(); i++) {
                                    if (professionalResponses.get(j).professionalId == professionalIds.get(i)) {
                                        mProfessionallist.add(entity);
                                    }
                                }
                            }
                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);

                        }
                    }
                }, null));
            }

        }

        mArealist = new ArrayList<PopEntity>();
        // Areas are skipped for getId 0. As with categories, only second-level areas are matched
        // against areaIds.
        if (areas == null && getId != 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        areas = new ArrayList<>(globalResponse.data);
                        mArealist = new ArrayList<>();
                        for (int i = 0; i < areas.size(); i++) {
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        PopEntity entity = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                        mArealist.add(entity);
                                    }
                                }
                            }
                        }
                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        mCustomerUserlist = new ArrayList<PopEntity>();
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        customerUserResponses = new ArrayList<>(globalResponse.data);
                        mCustomerUserlist = new ArrayList<>();
                        for (int j = 0; j < customerUserResponses.size(); j++) {
                            PopEntity entity = new PopEntity(customerUserResponses.get(j).customerName, customerUserResponses.get(j).customerId);
                            // The selected customer comes from the single customerId string, not
                            // from a list. A null or empty string selects nothing.
                            if (customerId != null && !customerId.equals("")) {
                                // Integer.parseInt throws NumberFormatException if customerId is
                                // not a plain integer string.
                                if (customerUserResponses.get(j).customerId == Integer.parseInt(customerId)) {
                                    mCustomerUserlist.add(entity);
                                }
                            }
                        }

                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        if (customerResponses == null) {
            mcustomerResponseslist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        customerResponses = new ArrayList<>(globalResponse.data);
                        mcustomerResponseslist = new ArrayList<>();
                        for (int j = 0; j < customerResponses.size(); j++) {
                            PopEntity entity = new PopEntity(customerResponses.get(j).customerName, customerResponses.get(j).customerId);
                            for (int i = 0; i < customerIds.size(); i++) {
                                if (customerResponses.get(j).customerId == customerIds.get(i)) {
                                    mcustomerResponseslist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_kehu.setAdapter(mSelectedcustomerCategoriesAdapter = new TagAdapter<PopEntity>(mcustomerResponseslist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_kehu, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        mWarelist = new ArrayList<PopEntity>();
        if (wareResponses == null) {
            // A null customerId is sent as "0". An empty string is sent as is.
            String CustomerId = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(CustomerId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        wareResponses = new ArrayList<>(globalResponse.data);
                        mWarelist = new ArrayList<>();
                        for (int j = 0; j < wareResponses.size(); j++) {
                            PopEntity entity = new PopEntity(wareResponses.get(j).warehouseName, wareResponses.get(j).warehouseId);
                            for (int i = 0; i < warehouseIds.size(); i++) {
                                if (wareResponses.get(j).warehouseId == warehouseIds.get(i)) {
                                    mWarelist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        mbatchlist = new ArrayList<PopEntity>();
        if (batchElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        batchElements = new ArrayList<>(globalResponse.data);
                        mbatchlist = new ArrayList<>();
                        for (int j = 0; j < batchElements.size(); j++) {
                            PopEntity entity = new PopEntity(batchElements.get(j).getPropertyName(), batchElements.get(j).getPropertyId());
                            for (int i = 0; i < batchIds.size(); i++) {
                                if (batchElements.get(j).getPropertyId() == batchIds.get(i)) {
                                    mbatchlist.add(entity);
                                }
                            }
                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }

        userSetList = new ArrayList<PopEntity>();
        // Operator precedence groups this as (getIds3 == 1) || (getIds3 == 3) || (getId == 7 &&
        // userSetListResponse == null) || (getId == 10). The cached-list check therefore only
        // skips the request for getId 7. For getIds3 1 or 3, or getId 10, the user list is
        // reloaded every time.
        if (getIds3 == 1 || getIds3 == 3 || getId == 7 && userSetListResponse == null || getId == 10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        userSetListResponse = new ArrayList<>(globalResponse.data);
                        userSetList = new ArrayList<>();
                        for (int j = 0; j < userSetListResponse.size(); j++) {
                            PopEntity entity = new PopEntity(userSetListResponse.get(j).realName, userSetListResponse.get(j).userId);
                            for (int i = 0; i < transactorIds.size(); i++) {
                                if (userSetListResponse.get(j).userId == transactorIds.get(i)) {
                                    userSetList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        subjectList = new ArrayList<PopEntity>();
        // Grouped as (getIds3 == 2) || (getIds3 == 3 && subjectResponses == null). With getIds3 2
        // the subject list is always requested, and with 3 only when nothing is cached yet.
        if (getIds3 == 2 || getIds3 == 3 && subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subjectList = new ArrayList<>();
                        for (int j = 0; j < subjectResponses.size(); j++) {
                            PopEntity entity = new PopEntity(subjectResponses.get(j).subjectName, subjectResponses.get(j).subjectId);
                            for (int i = 0; i < subjectIds.size(); i++) {
                                if (subjectResponses.get(j).subjectId == subjectIds.get(i)) {
                                    subjectList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, null));
        }
        // The inbound-status options are built only for getId 4 with getIds 1, and only once.
        // Their ids are 1, 2 and 4, matched against reals.
        if (getId == 4 && getIds == 1 && retailElements == null) {
            retailElements = new ArrayList<>();
            PopEntity entity = new PopEntity("采购未入库", 1);
            retailElements.add(entity);
            PopEntity entity2 = new PopEntity("退货未入库", 2);
            retailElements.add(entity2);
            PopEntity entity3 = new PopEntity("调拨未入库", 4);
            retailElements.add(entity3);
            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                // A fresh PopEntity is made for the selected list, so the cached retailElements
                // entries are never placed in the adapter.
                PopEntity entity1 = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j)) {
                        mRetaillist.add(entity1);
                    }
                }
            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
        // Only the getId 11 case waits on shopResponses being null. getIds4 1, 2 or -1, or getId
        // 7, request the shop list regardless of the cache.
        if (getIds4 == 1 || getId == 7 || getIds4 == 2 || getIds4 == -1 || ((getId == 11) && shopResponses == null)) {
            // This local variable shadows the customerId field, hence the explicit this.customerId
            // below. A null field becomes "0".
            String customerId = "0";
            if (this.customerId != null) {
                customerId = this.customerId;
            }
            // Unlike the other list requests, this one is not mapped through HttpResultFuncAll,
            // and its ProgressSubscriber receives this activity instead of null.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(customerId), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        shopResponses = new ArrayList<>(globalResponse.data);
                        shopList = new ArrayList<>();
                        for (int j = 0; j < shopResponses.size(); j++) {
                            PopEntity entity = new PopEntity(shopResponses.get(j).customerName, shopResponses.get(j).customerId);
                            for (int i = 0; i < shopIds.size(); i++) {
                                if (shopResponses.get(j).customerId == shopIds.get(i)) {
                                    shopList.add(entity);
                                }
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }, this));
        }
    }
}
