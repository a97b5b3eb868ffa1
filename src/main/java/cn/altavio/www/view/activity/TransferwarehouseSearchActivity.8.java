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
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Filter screen for transfer-warehouse searches. It fetches each option list from the server and
 * shows, as tags, only the entries whose ids are already in the matching selection list (areaIds,
 * brandIds, colorIds and so on). Which lists load depends on the integer modes getId, getIds,
 * getIds3 and getIds4.
 */
public class TransferwarehouseSearchActivity extends BaseActivity {
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;
    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;
    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;
    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;

    @BindView(R.id.gv_goods_search_changjia)
    TagFlowLayout gv_goods_search_changjia;

    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;

    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;

    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;

    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist, mCategorylist, mProfessionallist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist, mInShoplist, mOutShoplist, mColorlist, mRetaillist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist, mSupplierCJlist, mInShopsResponses, mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist, mOrderTypelist;
    private CommodityListRequest commodityListRequest;
    private ArrayList<AreaResponse> areas;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<CategoryResponse> category;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<CustomerResponse> customerUserResponses, customerResponses;
    /**
     * Selected customer ids. They are matched against customerResponses when getIds is 5 or 7.
     */
    public ArrayList<Integer> customerIds;

    /**
     * Selected ids per filter. Each must be non-null before doBusiness runs, because its loops
     * call size() on it without a null check.
     */
    public ArrayList<Integer> dataState, areaIds, brandIds, categoryIds, colorIds, inShopIds;
    public ArrayList<Integer> customerCategoryIds, batchIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter, mSelectedInShopAdapter, mSelectedOutShopAdapter, mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter, mSelectedOrderTypeAdapter;

    private ArrayList<CustomerCategory> customerCategories;
    public String customerId;
    /**
     * Mode switches. Their values pick which option lists doBusiness requests and which tag
     * layouts it fills.
     */
    private int getId, getIds, getIds3, getIds4;
    private ArrayList<Element> batchElements;

    /**
     * Loads the filter option lists from the server and shows the already selected entries
     * in their tag layouts.
     */
    @Override
    public void doBusiness() {
        //出货店铺
        //入货店铺
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            // A null customerId is sent as "0" so the warehouse query always gets a parameter.
            String customer = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryWarehouseList2(customer)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                    // This ret/errcode pair marks a response that ends the session. The message is
                    // saved under "showErrorMsg", the activity stack is cleared through
                    // removeToTop(), and LoginActivity is started from whatever activity is still
                    // on top. Every request callback below repeats this same check before reading
                    // data.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // getActivityTop() can be null once the stack is cleared. In that case
                        // only the message is stored and no login screen is opened.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Only warehouses with dataState 1 are kept. Each one goes into both the
                        // out-shop and in-shop option lists, as two separate PopEntity objects.
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).dataState == 1) {
                                PopEntity outShop = new PopEntity(response.data.get(i).warehouseName, response.data.get(i).warehouseId);
                                mOutShopsResponses.add(outShop);
                                // A warehouse shows as a selected tag once for every time its id
                                // appears in outShopIds. A duplicated id therefore gives a
                                // duplicated tag.
                                for (int j = 0; j < outShopIds.size(); j++) {
                                    if (outShop.id == outShopIds.get(j)) {
                                        mOutShoplist.add(outShop);
                                    }
                                }
                                PopEntity InShop = new PopEntity(response.data.get(i).warehouseName, response.data.get(i).warehouseId);
                                mInShopsResponses.add(InShop);
                                // Same matching as above, but against inShopIds for the in-shop
                                // layout.
                                for (int j = 0; j < inShopIds.size(); j++) {
                                    if (InShop.id == inShopIds.get(j)) {
                                        mInShoplist.add(InShop);
                                    }
                                }
                            }

                        }
                        // The adapter is built only after the response arrives. Until then the
                        // out-shop layout keeps whatever adapter it had before.
                        gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_out, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                        gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_inshop, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, this));
        }
        //单据类型：
        if (getId == 7 || getId == 13) {
            orderTypes = new ArrayList<>();
            if (getId == 7) {
                // Each value has exactly one bit set, so no two types overlap. For example, 0x2000
                // is 8192 and 0x20000 is 131072.
                OrderType ticketType = new OrderType("零售", "零售", 0x2000);
                orderTypes.add(ticketType);
                OrderType ticketType1 = new OrderType("充值", "充值", 0x4000);
                orderTypes.add(ticketType1);
                OrderType ticketType2 = new OrderType("积分调整", "积分调整", 0x8000);
                orderTypes.add(ticketType2);
                OrderType ticketType3 = new OrderType("积分兑换", "积分兑换", 0x10000);
                orderTypes.add(ticketType3);
                OrderType ticketType4 = new OrderType("赠送", "赠送", 0x20000);
                orderTypes.add(ticketType4);
            } else if (getId == 13) {
                // The mode-13 set shares 0x2000 with the mode-7 set. Any other value in this set
                // is distinct from every mode-7 value.
                OrderType ticketType = new OrderType("采购退货单", "采购退货单", 0x2);
                orderTypes.add(ticketType);
                OrderType ticketType1 = new OrderType("销售发货单", "销售发货单", 0x4);
                orderTypes.add(ticketType1);
                OrderType ticketType4 = new OrderType("调仓调出单", "调仓调出单", 0x10);
                orderTypes.add(ticketType4);
                OrderType ticketType3 = new OrderType("零售单", "零售单", 0x2000);
                orderTypes.add(ticketType3);
                OrderType ticketType2 = new OrderType("调拨调出单", "调拨调出单", 0x80000);
                orderTypes.add(ticketType2);
            }
            mOrderTypelist = new ArrayList<>();
            // A type becomes a tag only when its bit value appears in ticketTypes. The order of
            // the tags follows orderTypes, not ticketTypes.
            for (int i = 0; i < orderTypes.size(); i++) {
                PopEntity order = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(order);
                    }
                }
            }
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity o) {
                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_type, false);
                    tv_goods.setText(o.getTitle());
                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                    return tv_goods;
                }
            });
        }

        //款式
        if ((this.getId == 0 && this.getIds == 7)
                || (this.getId == 4 && this.getIds == -4)
                || (this.getId == 4 && this.getIds == -9)
                || (this.getId == 4 && this.getIds == 2)
                || getId == -8
                || getId == 11
                || getId == 13
                || (getId == 12 && this.styleResponses == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryStyleList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The response data is copied into a new list, so styleResponses is a
                        // separate list from response.data.
                        styleResponses = new ArrayList<>(response.data);
                        userStyleList = new ArrayList<>();
                        for (int i = 0; i < styleResponses.size(); i++) {
                            PopEntity style = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).getStyleId());
                            // A style becomes a tag once for each matching entry in styleIds.
                            for (int j = 0; j < styleIds.size(); j++) {
                                if (styleResponses.get(i).getStyleId() == styleIds.get(j)) {
                                    userStyleList.add(style);
                                }
                            }

                        }
                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_style, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));

        }
        //代理商列表
        if ((this.supplierResponses == null && this.getId == 0)
                || this.getId == 6
                || this.getId == 5
                || this.getId == 4
                || this.getId == -5
                || this.getId == -7
                || this.getId == -8
                || this.getId == 11
                || this.getId == 13) {
            // getIds is checked before getId. With getIds 5 or 7, customers load even when getId
            // is 5, so the supplier-user branch runs only for other getIds values.
            if (this.getIds == 5 || this.getIds == 7) {//客户列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryCustomerList()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Customers matching customerIds fill mSupplierlist. That is the same
                            // list and layout the supplier branches use.
                            customerResponses = new ArrayList<>(response.data);
                            mSupplierlist = new ArrayList<>();
                            for (int i = 0; i < customerResponses.size(); i++) {
                                PopEntity customer = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                                for (int j = 0; j < customerIds.size(); j++) {
                                    if (customerResponses.get(i).customerId == customerIds.get(j)) {
                                        mSupplierlist.add(customer);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
            } else if (this.getId == 5) {//供应商用户
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .supplierUser()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierUser>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Supplier-user entries are unwrapped through getSupplier(), and
                            // supplierResponses is rebuilt from them.
                            supplierResponses = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                SupplierUser user = response.data.get(i);
                                supplierResponses.add(user.getSupplier());
                            }
                            mSupplierlist = new ArrayList<>();
                            for (int i = 0; i < supplierResponses.size(); i++) {
                                PopEntity supplier = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                for (int j = 0; j < supplierIds.size(); j++) {
                                    if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {//选中
                                        mSupplierlist.add(supplier);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
            } else {
                mSupplierlist = new ArrayList<>();
                mSupplierCJlist = new ArrayList<>();
                // The supplier query uses the request's customerId, or "0" when it has none.
                String customer = commodityListRequest.customerId != null ? commodityListRequest.customerId : "0";
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .querySupplierList(customer)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Suppliers and manufacturers come from the same response. Both lists
                            // hold the same entries and differ only in which id list selects them.
                            supplierResponses = new ArrayList<>(response.data);
                            supplierCJResponses = new ArrayList<>(response.data);
                            mSupplierlist = new ArrayList<>();
                            mSupplierCJlist = new ArrayList<>();
                            for (int i = 0; i < supplierResponses.size(); i++) {
                                PopEntity supplier = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                for (int j = 0; j < supplierIds.size(); j++) {
                                    if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {//选中
                                        mSupplierlist.add(supplier);
                                    }
                                }
                                // supplierCJIds may be null. In that case the manufacturer layout
                                // gets an empty list.
                                if (supplierCJIds != null) {
                                    for (int j = 0; j < supplierCJIds.size(); j++) {
                                        if (supplierResponses.get(i).supplierId == supplierCJIds.get(j)) {//选中
                                            mSupplierCJlist.add(supplier);
                                        }
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    // Without the supplier-view permission, each tag still appears
                                    // but its text is empty. The number of selected entries stays
                                    // visible while their names are hidden.
                                    tv_goods.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? o.getTitle() : "");
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                            gv_goods_search_changjia.setAdapter(mSelectedSupplierCJListAdapter = new TagAdapter<PopEntity>(mSupplierCJlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_changjia, false);
                                    // The manufacturer tags follow the same permission rule as the
                                    // supplier tags.
                                    tv_goods.setText(PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? o.getTitle() : "");
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null));
            }
        }
        //品牌选择器
        if ((this.brandResponses == null && this.getId == 12)) {
            mbrandlist = new ArrayList<>();
            // The brand query prefers the request's supplierId and falls back to the supplierId
            // field.
            String supplier = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryBrandList(supplier)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        brandResponses = new ArrayList<>(response.data);
                        mbrandlist = new ArrayList<>();
                        for (int i = 0; i < brandResponses.size(); i++) {
                            PopEntity brands = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                            for (int j = 0; j < brandIds.size(); j++) {
                                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                    mbrandlist.add(brands);
                                }
                            }

                        }
                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //年份选择器
        if ((this.yearsResponses == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -5
                || this.getId == -7
                || this.getId == -8
                || this.getId == 5
                || this.getId == 6
                || this.getId == 8
                || this.getId == 9
                || this.getId == 10
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            mYearlist = new ArrayList<>();
        }
        // This request is unconditional: years are fetched on every call of doBusiness.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryYearList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    yearsResponses = new ArrayList<>(response.data);
                    mYearlist = new ArrayList<>();
                    for (int i = 0; i < yearsResponses.size(); i++) {
                        // The year itself is both the title and the id. For example, 2023 becomes
                        // the tag "2023" with id 2023.
                        PopEntity year = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                        for (int j = 0; j < years.size(); j++) {
                            // Subtracting 0 turns both Integer values into int, so years are
                            // compared by value rather than by object identity. For example, 2023
                            // - 0 == 2023 - 0 is true even when the two Integer objects are
                            // different.
                            if (yearsResponses.get(i) - 0 == years.get(j) - 0) {
                                // Selected years and seasons also get flag set to true. The other
                                // filters in this method leave flag alone.
                                year.flag = true;
                                mYearlist.add(year);
                            }
                        }
                    }
                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity o) {
                            TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv_goods.setText(o.getTitle());
                            tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                            return tv_goods;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }

        }, null));
        //季节
        if ((this.seasonResponses == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -5
                || this.getId == -7
                || this.getId == -8
                || this.getId == 5
                || this.getId == 6
                || this.getId == 8
                || this.getId == 9
                || this.getId == 10
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            mSeasonlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .querySeasonList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    seasonResponses = new ArrayList<>(response.data);
                    mSeasonlist = new ArrayList<>();
                    for (int i = 0; i < seasonResponses.size(); i++) {
                        // Season description and value come from the same OrderType model used for
                        // document types.
                        PopEntity season = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                        for (int j = 0; j < seasons.size(); j++) {
                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                season.flag = true;
                                mSeasonlist.add(season);
                            }
                        }
                    }
                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity o) {
                            TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            tv_goods.setText(o.getTitle());
                            tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                            return tv_goods;
                        }
                    });
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }

        }, null));
        //启用状态
        mDatastatuslist = new ArrayList<>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            // Status value 1 and value 2 are the two states offered for selection.
            OrderType status = new OrderType("启用", "启用", 1);
            datastatusResponse.add(status);
            OrderType status1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(status1);
            mDatastatuslist = new ArrayList<>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity idata = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        idata.flag = true;
                        mDatastatuslist.add(idata);
                    }
                }
            }
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity o) {
                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                    tv_goods.setText(o.getTitle());
                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                    return tv_goods;
                }
            });
        }
        //颜色
        mColorlist = new ArrayList<>();
        // Colors load when this condition holds. mColorlist is cleared beforehand in every mode.
        if ((this.colorSeriesList == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -2
                || this.getId == -7
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryColorList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                    // This callback checks only for data being non-null. It does not run the
                    // session-end check, and it does not look at errcode.
                    if (response.data != null) {
                        colorSeriesList = new ArrayList<>(response.data);
                        mColorlist = new ArrayList<>();
                        for (int i = 0; i < colorSeriesList.size(); i++) {
                            // Colors are nested inside series. Only individual colors, not whole
                            // series, can become tags.
                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                for (int k = 0; k < colorIds.size(); k++) {
                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                        // A new PopEntity is created for every match, so a colorId
                                        // repeated in colorIds adds a separate tag each time.
                                        PopEntity color = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                        mColorlist.add(color);
                                    }
                                }
                            }
                        }
                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }

            }, null));
        }

        //分类
        if ((this.category == null && this.getId == 0)
                || this.getId == 4
                || this.getId == -5
                || this.getId == 5
                || this.getId == 6
                || this.getId == 11
                || this.getId == 12
                || this.getId == 13) {
            mCategorylist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryCategoryList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        category = new ArrayList<>(response.data);
                        mCategorylist = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            // Only child categories are matched against categoryIds. A top-level
                            // category id in categoryIds never shows as a tag.
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < categoryIds.size(); k++) {
                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                        PopEntity categoryary = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                        mCategorylist.add(categoryary);
                                    }
                                }
                            }
                        }
                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }

        //客户分类
        if ((customerCategories == null && getId == 1)|| getId==-4||getId==-6) {
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        customerCategories = new ArrayList<>(response.data);
                        mSupplierlist = new ArrayList<>();
                        for (int i = 0; i < customerCategories.size(); i++) {
                            PopEntity customers = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
                            for (int j = 0; j < customerCategoryIds.size(); j++) {
                                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                                    mSupplierlist.add(customers);
                                }
                            }
                        }

                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //供货商分类
        if ((supplierCategories == null && getId == 2)||getId==-3) {
            mSupplierlist = new ArrayList<>();
             RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        supplierCategories = new ArrayList<>(response.data);
                        mSupplierlist = new ArrayList<>();
                        for (int i = 0; i < supplierCategories.size(); i++) {
                            PopEntity supplier = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                                    mSupplierlist.add(supplier);
                                }
                            }
                        }

                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //VIP类型分类
        if (this.getId == 3) {
            mSupplierlist = new ArrayList<>();
            // The VIP categories are cached. Once they are loaded, later calls skip the request
            // and leave the supplier layout unchanged.
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(response.data);
                            mSupplierlist = new ArrayList<>();
                            for (int i = 0; i < vipCategoryResponses.size(); i++) {
                                PopEntity vip = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
                                for (int j = 0; j < vipCategoryIds.size(); j++) {
                                    if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                                        mSupplierlist.add(vip);
                                    }
                                }
                            }
                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }

                }, null));
            }
            //行业
            mProfessionallist = new ArrayList<>();
            if (professionalResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryProfessionalList()
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            professionalResponses = new ArrayList<>(response.data);
                            mProfessionallist = new ArrayList<>();
                            for (int i = 0; i < professionalResponses.size(); i++) {
                                PopEntity professional = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
                                for (int j = 0; j < professionalIds.size(); j++) {
                                    if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                                        mProfessionallist.add(professional);
                                    }
                                }
                            }
                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity o) {
                                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                    tv_goods.setText(o.getTitle());
                                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv_goods;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }

                }, null));
            }
        }

        // mArealist is reset in every mode. Areas are requested only when getId is not 0 and areas
        // is still null.
        mArealist = new ArrayList<>();
        //区域
        if ((areas == null && getId != 0)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .areasGet()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        areas = new ArrayList<>(response.data);
                        mArealist = new ArrayList<>();
                        for (int i = 0; i < areas.size(); i++) {
                            // As with categories, only child areas are matched against areaIds.
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        PopEntity areaary = new PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                        mArealist.add(areaary);
                                    }
                                }
                            }
                        }
                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }

            }, null));
        }


        // Agent accounts load in mode 4 (only while not yet cached) or in mode -1 when getIds4 is
        // 2. In Java, && binds tighter than ||, so the two conditions group that way.
        mCustomerUserlist = new ArrayList<>();
        //代理账号
        if ((this.customerUserResponses == null && this.getId == 4) || this.getId == -1 && this.getIds4 == 2) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .customeruserList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        customerUserResponses = new ArrayList<>(response.data);
                        mCustomerUserlist = new ArrayList<>();
                        for (int i = 0; i < customerUserResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
                            // With no customerId, no agent account is shown, even though the list
                            // was fetched.
                            if (customerId != null) {
                                // customerId is parsed as a decimal int. A non-numeric value
                                // throws NumberFormatException inside the callback.
                                int i1 = Integer.parseInt(customerId);
                                if (customerUserResponses.get(i).customerId == i1) {
                                    // At most the accounts whose customerId equals the parsed
                                    // value are shown. They are not matched against a selection
                                    // list.
                                    mCustomerUserlist.add(popEntity);//只显示与customerId一致的代理账号
                                }
                            }
                        }
                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_add, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        // Warehouses for the ware layout. They use the same customerId-or-"0" query as the mode-12
        // shop lists, but they are not filtered by dataState.
        mWarelist = new ArrayList<>();
        //仓库
        if ((this.wareResponses == null && this.getId == 4)
                || this.getId == -5
                || this.getId == 6
                || this.getId == 9
                || this.getId == 8
                || this.getId == 10
                || this.getId == 13) {
            // Same null-to-"0" rule as the mode-12 warehouse request.
            String customer = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customer)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        wareResponses = new ArrayList<>(response.data);
                        mWarelist = new ArrayList<>();
                        for (int i = 0; i < wareResponses.size(); i++) {
                            PopEntity ware = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                            for (int j = 0; j < warehouseIds.size(); j++) {
                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                    mWarelist.add(ware);
                                }
                            }
                        }
                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }


        // Product properties load for these combinations. getIds 5 matches in any getId, and mode
        // 13 loads only while batchElements is null.
        mbatchlist = new ArrayList<>();
        //商品属性
        if ((this.getId == 0 && this.getIds == 4)
                || this.getIds == 5
                || (this.getId == 4 && this.getIds == 1)
                || (this.getId == 4 && this.getIds == -9)
                || (this.getId == 4 && this.getIds == 2)
                || this.getId == 11
                || this.getId == 12
                || (this.getId == 13 && this.batchElements == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_batchs()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        batchElements = new ArrayList<>(response.data);
                        mbatchlist = new ArrayList<>();
                        for (int i = 0; i < batchElements.size(); i++) {
                            // A property's name and id become the tag's title and id.
                            PopEntity batch = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                            for (int j = 0; j < batchIds.size(); j++) {
                                if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                    mbatchlist.add(batch);
                                }
                            }

                        }
                        gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_batch, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));

        }
        //经办人

        userSetList = new ArrayList<>();
        // Handlers load when getIds3 is 1 or 3, in mode 10, or in mode 7 only while
        // userSetListResponse is null.
        if (this.getIds3 == 1 || this.getIds3 == 3 || (getId == 7 && userSetListResponse==null)||getId==10) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryUserList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        userSetListResponse = new ArrayList<>(response.data);
                        userSetList = new ArrayList<>();
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            // Users are shown by real name and matched by userId against
                            // transactorIds.
                            PopEntity createuser = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                            for (int j = 0; j < transactorIds.size(); j++) {
                                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                                    userSetList.add(createuser);
                                }
                            }
                        }
                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_crea, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }

        //主题
        subjectList = new ArrayList<>();
        // Subjects load whenever getIds3 is 2, and when getIds3 is 3 only while subjectResponses
        // is null.
        if (this.getIds3 == 2 || (this.getIds3 == 3 && this.subjectResponses == null)) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        subjectResponses = new ArrayList<>(response.data);
                        subjectList = new ArrayList<>();
                        for (int i = 0; i < subjectResponses.size(); i++) {
                            PopEntity suo = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
                            for (int j = 0; j < subjectIds.size(); j++) {
                                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                                    subjectList.add(suo);
                                }
                            }

                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_subject, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, null));
        }
        //未入库类型
        if (this.getId == 4 && this.getIds == 1 && retailElements == null) {
            retailElements = new ArrayList<>();
            // The ids 1, 2 and 4 are distinct single bits.
            PopEntity real = new PopEntity("采购未入库", 1);
            retailElements.add(real);
            PopEntity cus = new PopEntity("退货未入库", 2);
            retailElements.add(cus);
            PopEntity operate = new PopEntity("调拨未入库", 4);
            retailElements.add(operate);
            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                // Each matching element is copied into a fresh PopEntity rather than reused from
                // retailElements.
                PopEntity ele = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j)) {
                        mRetaillist.add(ele);
                    }
                }
            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity o) {
                    TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_in, false);
                    tv_goods.setText(o.getTitle());
                    tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                    return tv_goods;
                }
            });
        }
        //店铺
        if (this.getIds4 == 1 || this.getId == 7 || this.getIds4 == 2||getIds4==-1 || (this.getId == 11 && this.shopResponses == null)) {
            // Unlike the other requests, the shop request is passed directly without map(new
            // HttpResultFuncAll<>()). It goes to ProgressSubscriber together with the activity.
            String customer = customerId != null ? customerId : "0";
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .queryShopList(customer), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        shopResponses = new ArrayList<>(response.data);
                        shopList = new ArrayList<>();
                        for (int i = 0; i < shopResponses.size(); i++) {
                            // Shops are CustomerResponse entries. Each one's customerId is matched
                            // against shopIds.
                            PopEntity shop = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                            for (int j = 0; j < shopIds.size(); j++) {
                                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                                    shopList.add(shop);
                                }
                            }
                        }
                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView tv_goods = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_shop, false);
                                tv_goods.setText(o.getTitle());
                                tv_goods.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv_goods.setTextColor(Color.parseColor("#26a5f1"));
                                return tv_goods;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }

            }, this));
        }


    }

}
