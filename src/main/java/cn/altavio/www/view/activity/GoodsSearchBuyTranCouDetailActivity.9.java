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
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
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
 * Filter-summary screen. It shows, as read-only blue tags, the items already chosen for each
 * search criterion. getId and the getIds/getIds3/getIds4 fields decide which tag rows are loaded.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {

    @BindView(R.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;

    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;

    @BindView(R.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    @BindView(R.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;

    @BindView(R.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;

    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;

    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;

    @BindView(R.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;

    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;

    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;

    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;

    @BindView(R.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;

    @BindView(R.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;

    @BindView(R.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;

    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

    @BindView(R.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;

    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    @BindView(R.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;

    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;

    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    private ArrayList<PopEntity> mColorlist;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;

    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mInShopsResponses;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;

    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mOutShopsResponses;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;

    private ArrayList<PopEntity> mCategorylist;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;

    //状态
    private ArrayList<PopEntity> mDatastatuslist;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;

    //地区
    private ArrayList<PopEntity> mArealist;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;

    //添加人
    private ArrayList<PopEntity> mCustomerUserlist;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;

    //专业
    private ArrayList<PopEntity> mProfessionallist;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;

    //类型
    private ArrayList<PopEntity> mOrderTypelist;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;

    //季度
    private ArrayList<PopEntity> mSeasonlist;

    //零售
    private ArrayList<PopEntity> mRetaillist;

    private CommodityListRequestBuyTranCoudetail commodityListRequest;

    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> batchIds;


    public String supplierId;
    public String customerId;

    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<CategoryResponse> category;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<AreaResponse> areas;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<Element> batchElements;
    private ArrayList<ColorsResponse> colorSeriesList;
    private ArrayList<CustomerCategory> customerCategories;

    private int getIds;
    private int getId;
    private int getIds3;
    private int getIds4;

    @Override
    public void doBusiness() {


        // Mode 12 fills both the outbound and inbound rows from three sources in a fixed order:
        // the local entry, then suppliers, then customers. The customer request is started only
        // inside the supplier callback, so both lists are complete before the adapters are set.
        if (getId == 12) {
            //出库方
            mOutShopsResponses = new ArrayList<PopEntity>();
            mOutShoplist = new ArrayList<PopEntity>();
            // The local entry uses id 0. It is a tag only if 0 appears in outShopIds.
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            // A candidate is added once for every matching id. If the same id appears twice in
            // outShopIds, the tag is shown twice.
            for (int i = 0; i < outShopIds.size(); i++) {
                if (popEntity.id == outShopIds.get(i))
                    mOutShoplist.add(popEntity);

            }
            //入库方
            mInShopsResponses = new ArrayList<PopEntity>();
            // The inbound side is built with its own PopEntity instances. This keeps the two lists
            // from sharing objects.
            mInShoplist = new ArrayList<PopEntity>();
            PopEntity popEntity2 = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity2);
            for (int i = 0; i < inShopIds.size(); i++) {
                if (popEntity2.id == inShopIds.get(i))
                    mInShoplist.add(popEntity2);

            }

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .supplierListGet(),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> resp) {
                            // ret 2 together with errcode 3020508 stores the server message under
                            // "showErrorMsg". It then unwinds to the top activity and replaces it
                            // with the login screen. No tags are built in that case.
                            if (resp.ret == 2 && resp.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                MyApplication.getInstance().removeToTop();
                                // getActivityTop may be null after removeToTop. In that case only
                                // the message is stored and no login screen is opened.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            } else if (resp.errcode == 0) {
                                for (int i = 0; i < resp.data.size(); i++) {
                                    // Only entries with dataState 1 become candidates. Entries
                                    // with any other state can never appear as tags, even if their
                                    // id was selected.
                                    if (resp.data.get(i).dataState == 1) {
                                        //出库方
                                        PopEntity popEntity = new PopEntity(resp.data.get(i).supplierName, resp.data.get(i).supplierId);
                                        mOutShopsResponses.add(popEntity);
                                        for (int k = 0; k < outShopIds.size(); k++) {
                                            if (popEntity.id == outShopIds.get(k))
                                                mOutShoplist.add(popEntity);
                                        }
                                        //入库方
                                        PopEntity popEntity5 = new PopEntity(resp.data.get(i).supplierName, resp.data.get(i).supplierId);
                                        mInShopsResponses.add(popEntity5);
                                        for (int k = 0; k < inShopIds.size(); k++) {
                                            if (popEntity5.id == inShopIds.get(k))
                                                mInShoplist.add(popEntity5);
                                        }

                                    }
                                }
                                //销售方
                                RetrofitManager.getInstance()
                                        .toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                                new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                                    @Override
                                                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> customerResponse) {
                                                        // This branch does not check for the login redirect
                                                        // code. Any non-zero errcode just shows the message.
                                                        if (customerResponse.errcode == 0) {
                                                            for (int i = 0; i < customerResponse.data.size(); i++) {
                                                                if (customerResponse.data.get(i).dataState == 1) {
                                                                    //出库方
                                                                    PopEntity popEntity = new PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                                                    mOutShopsResponses.add(popEntity);
                                                                    for (int j = 0; j < outShopIds.size(); j++) {
                                                                        if (popEntity.id == outShopIds.get(j))
                                                                            mOutShoplist.add(popEntity);
                                                                    }
                                                                    //入库方
                                                                    PopEntity popEntity5 = new PopEntity(customerResponse.data.get(i).customerName, customerResponse.data.get(i).customerId);
                                                                    mInShopsResponses.add(popEntity5);
                                                                    for (int j = 0; j < inShopIds.size(); j++) {
                                                                        if (popEntity5.id == inShopIds.get(j))
                                                                            mInShoplist.add(popEntity5);
                                                                    }
                                                                }
                                                            }
                                                            // The adapter is built once, after both sources are
                                                            // merged. Building it earlier would miss the
                                                            // customer entries, because the list is not re-bound
                                                            // here.
                                                            gv_goods_search_out.setAdapter(mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {

                                                                @Override
                                                                public View getView(FlowLayout parent, int position, PopEntity s) {

                                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                            gv_goods_search_out, false);
                                                                    tv.setText(s.getTitle());
                                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                                    return tv;
                                                                }
                                                            });

                                                            gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {

                                                                @Override
                                                                public View getView(FlowLayout parent, int position, PopEntity s) {

                                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                            gv_goods_search_inshop, false);
                                                                    tv.setText(s.getTitle());
                                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                                    return tv;
                                                                }
                                                            });
                                                        } else
                                                            ToolDialog.setReponse(mContext, customerResponse.msg);
                                                    }
                                                }, mContext));
                            } else
                                ToolDialog.setReponse(mContext, resp.msg);
                        }
                    }, mContext));


        }


        // Modes 7 and 13 use a fixed local list of order types instead of a server call. The tags
        // are then matched against ticketTypes by value.
        if (getId == 7 || getId == 13) {
            this.orderTypes = new ArrayList<>();
            if (getId == 7) {
                // Each value is a distinct power of two, for example 8192 = 2^13 and 16384 = 2^14.
                // Matching here is plain equality, not a bit test, so a combined value such as
                // 8192 + 16384 = 24576 in ticketTypes would match nothing.
                OrderType orderType = new OrderType("零售", "零售", 8192);
                this.orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("充值", "充值", 16384);
                this.orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("积分调整", "积分调整", 32768);
                this.orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("积分兑换", "积分兑换", 65536);
                this.orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("赠送", "赠送", 131072);
                this.orderTypes.add(orderType4);
            } else if (getId == 13) {
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                this.orderTypes.add(orderType);
                OrderType orderType1 = new OrderType("销售发货单", "销售发货单", 4);
                this.orderTypes.add(orderType1);
                OrderType orderType2 = new OrderType("调仓调出单", "调仓调出单", 16);
                this.orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("零售单", "零售单", 8192);
                this.orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("调拨调出单", "调拨调出单", 524288);
                this.orderTypes.add(orderType4);
            }
            // The list is rebuilt from scratch on every call. Only types whose value is in
            // ticketTypes are kept.
            mOrderTypelist = new ArrayList<PopEntity>();
            for (int i = 0; i < this.orderTypes.size(); i++) {

                OrderType one = this.orderTypes.get(i);
                PopEntity popEntity = new PopEntity(one.description, one.value);

                for (int j = 0; j < ticketTypes.size(); j++) {
                    if (one.value == ticketTypes.get(j))
                        mOrderTypelist.add(popEntity);
                }

            }

            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {

                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {

                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_type, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }

        //风格
        if (getId == 0&&getIds==7||getId == 4&&getIds==-4 ||getId == -8||getId == 11||getId == 13 ||(getId == 12&&styleResponses==null)) {

            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryStyleList()
                                    .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<StyleResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<StyleResponse>> resp) {
                                    if (resp.errcode == 0) {
                                        // The response is copied into a new list. Later changes to
                                        // resp.data do not reach styleResponses.
                                        styleResponses = new ArrayList<StyleResponse>(resp.data);
                                        userStyleList = new ArrayList<PopEntity>();
                                        for (int i = 0; i < styleResponses.size(); i++) {
                                            PopEntity styleEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).getStyleId());
                                            for (int j = 0; j < styleIds.size(); j++) {
                                                if (styleResponses.get(i).getStyleId() == styleIds.get(j))
                                                    userStyleList.add(styleEntity);
                                            }
                                        }

                                        gv_goods_search_style.setAdapter(mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_style, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        // && binds tighter than ||. supplierResponses == null only gates mode 0. Modes 6, 5, 4,
        // -5, -7, -8, 11 and 13 always enter this block.
        if (supplierResponses == null && getId == 0 || getId == 6 || getId == 5 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 11 || getId == 13) {
            // The supplier row is reused. When getIds is 5 or 7 it lists customers matched against
            // customerIds. Otherwise it lists suppliers matched against supplierIds.
            if (getIds == 5 || getIds == 7) {
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService()
                                        .queryCustomerList()
                                        .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                                        if (resp.ret == 2 && resp.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (resp.errcode == 0) {
                                            customerResponses = new ArrayList<CustomerResponse>(resp.data);
                                            mSupplierlist = new ArrayList<PopEntity>();
                                            for (int i = 0; i < customerResponses.size(); i++) {
                                                PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                                                for (int j = 0; j < customerIds.size(); j++) {
                                                    if (customerResponses.get(i).customerId == customerIds.get(j))
                                                        mSupplierlist.add(popEntity);
                                                }
                                            }
                                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                @Override
                                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                            gv_goods_search_supplier, false);
                                                    tv.setText(s.getTitle());
                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                    return tv;
                                                }
                                            });

                                        } else
                                            ToolDialog.setReponse(mContext, resp.msg);
                                    }
                                }, null));
            } else {
                // Mode 5 takes its suppliers from the supplier-user endpoint. Each user
                // contributes the supplier returned by getSupplier, so two users of one supplier
                // give two candidates.
                if (getId == 5) {
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .supplierUser()
                                            .map(new HttpResultFuncAll<ArrayList<SupplierUser>>()),
                                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<SupplierUser>> resp) {
                                            if (resp.ret == 2 && resp.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (resp.errcode == 0) {
                                                supplierResponses = new ArrayList<SupplierResponse>();
                                                for (int i = 0; i < resp.data.size(); i++) {
                                                    SupplierUser user = resp.data.get(i);
                                                    supplierResponses.add(user.getSupplier());
                                                }
                                                mSupplierlist = new ArrayList<PopEntity>();
                                                for (int i = 0; i < supplierResponses.size(); i++) {
                                                    PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                                    for (int j = 0; j < supplierIds.size(); j++) {
                                                        if (supplierResponses.get(i).supplierId == supplierIds.get(j))
                                                            mSupplierlist.add(popEntity);
                                                    }
                                                }
                                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                    @Override
                                                    public View getView(FlowLayout parent, int position, PopEntity s) {
                                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                gv_goods_search_supplier, false);
                                                        tv.setText(s.getTitle());
                                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                                        return tv;
                                                    }
                                                });

                                            } else
                                                ToolDialog.setReponse(mContext, resp.msg);
                                        }
                                    }, null));
                } else {
                    //普通供应商列表
                    mSupplierlist = new ArrayList<PopEntity>();
                    // "0" is sent when the request has no customerId. The supplier query always
                    // receives a non-null argument.
                    String supplierId1 = "0";
                    if (commodityListRequest.customerId != null) {
                        supplierId1 = commodityListRequest.customerId;
                    }
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .querySupplierList(supplierId1)
                                            .map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
                                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> resp) {
                                            if (resp.ret == 2 && resp.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (resp.errcode == 0) {
                                                supplierResponses = new ArrayList<SupplierResponse>(resp.data);
                                                mSupplierlist = new ArrayList<PopEntity>();
                                                for (int i = 0; i < supplierResponses.size(); i++) {
                                                    PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                                    for (int j = 0; j < supplierIds.size(); j++) {
                                                        if (supplierResponses.get(i).supplierId == supplierIds.get(j))
                                                            mSupplierlist.add(popEntity);
                                                    }
                                                }
                                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                    @Override
                                                    public View getView(FlowLayout parent, int position, PopEntity s) {

                                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                gv_goods_search_supplier, false);
                                                        // Without the check-supplier permission, each tag is
                                                        // still created but shows an empty title. The number
                                                        // of tags then still reveals how many suppliers were
                                                        // selected.
                                                        tv.setText(PermisstionsUtils.getInstance(mContext)
                                                                .hasCheckSupplier() ? s.getTitle() : "");
                                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                                        return tv;
                                                    }
                                                });

                                            } else
                                                ToolDialog.setReponse(mContext, resp.msg);
                                        }
                                    }, null));
                }
            }

        }

        // Only mode 0 is gated by brandResponses == null, because && binds before ||. All other
        // listed modes reload the brands on every call.
        if (brandResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 13) {
            mbrandlist = new ArrayList<PopEntity>();
            // The brand query falls back to the public supplierId field when the request carries
            // none. Unlike the supplier branch, there is no "0" default, so the argument can be
            // null.
            String supplierId1 = supplierId;
            if (commodityListRequest.supplierId != null) {
                supplierId1 = commodityListRequest.supplierId;
            }
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryBrandList(supplierId1)
                                    .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BrandResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        brandResponses = new ArrayList<BrandResponse>(resp.data);
                                        mbrandlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < brandResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                            for (int k = 0; k < brandIds.size(); k++) {
                                                if (brandResponses.get(i).brandId == brandIds.get(k))
                                                    mbrandlist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                // Inflation uses the supplier row as the layout
                                                // parent while the adapter is set on the brand row.
                                                // With attachToRoot false, the parent only supplies
                                                // layout parameters. The same applies to the other
                                                // rows below that pass gv_goods_search_supplier.
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });


                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }

        // Only the creation of mYearlist is conditional. The year request below runs on every
        // call, whatever the mode.
        if (yearsResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            mYearlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryYearList()
                                .map(new HttpResultFuncAll<ArrayList<Integer>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Integer>> resp) {
                                if (resp.ret == 2 && resp.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }

                                } else if (resp.errcode == 0) {
                                    yearsResponses = new ArrayList<Integer>(resp.data);
                                    mYearlist = new ArrayList<PopEntity>();
                                    for (int i = 0; i < yearsResponses.size(); i++) {
                                        PopEntity popEntity = new PopEntity(yearsResponses.get(i) + "", yearsResponses.get(i));
                                        for (int j = 0; j < years.size(); j++) {
                                            // Both sides are Integer. Subtracting 0 forces
                                            // unboxing, so the values are compared, not the object
                                            // references. Plain == on two Integer objects would
                                            // fail for most years, for example 2020, which lies
                                            // outside the small cached range.
                                            if ((yearsResponses.get(i)-0) == years.get(j)-0) {
                                                // flag marks the entity as selected. Only selected
                                                // entries are added, so every year tag carries flag
                                                // true.
                                                popEntity.flag = true;
                                                mYearlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_year.setAdapter(mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {

                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });

                                } else
                                    ToolDialog.setReponse(mContext, resp.msg);
                            }
                        }, null));

        // As with years, only the list creation is conditional. The season request is sent on
        // every call.
        if (seasonResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            mSeasonlist = new ArrayList<PopEntity>();
        }
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .querySeasonList()
                                .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> resp) {
                                if (resp.ret == 2 && resp.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }

                                } else if (resp.errcode == 0) {
                                    seasonResponses = new ArrayList<OrderType>(resp.data);
                                    mSeasonlist = new ArrayList<PopEntity>();
                                    for (int i = 0; i < seasonResponses.size(); i++) {
                                        PopEntity popEntity = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                                        for (int j = 0; j < seasons.size(); j++) {
                                            // A season matches when its value equals an entry in
                                            // seasons. flag is set true on each match.
                                            if (seasonResponses.get(i).value == seasons.get(j)) {
                                                popEntity.flag = true;
                                                mSeasonlist.add(popEntity);
                                            }
                                        }
                                    }
                                    gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {

                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });

                                } else
                                    ToolDialog.setReponse(mContext, resp.msg);
                            }
                        }, null));

        //状态
        mDatastatuslist = new ArrayList<PopEntity>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            // 1 and 2 are the only status values. Ids in dataState other than these produce no
            // tag.
            OrderType orderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(orderType);
            OrderType orderType1 = new OrderType("停用", "停用", 2);
            datastatusResponse.add(orderType1);
            mDatastatuslist = new ArrayList<PopEntity>();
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
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_supplier, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }


        // The color list is reset before the request. If the request is skipped or fails, the row
        // keeps whatever adapter it already had.
        mColorlist = new ArrayList<PopEntity>();
        // colorSeriesList == null gates only mode 0. Modes 4, -2, -7, 11, 12 and 13 always request
        // the colors.
        if (colorSeriesList == null && getId == 0 || getId == 4 || getId == -2 || getId == -7 ||getId == 11|| getId == 12||getId == 13) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryColorList()
                                    .map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ColorsResponse>> resp) {
                                    // Success here is decided by data being non-null, not by
                                    // errcode. The login redirect is not checked for colors.
                                    if (resp.data != null) {
                                        colorSeriesList = new ArrayList<ColorsResponse>(resp.data);
                                        mColorlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < colorSeriesList.size(); i++) {
                                            // Colors are nested one level under their series. Only
                                            // the inner colors are compared with colorIds, so a
                                            // series id in colorIds never matches.
                                            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                                for (int k = 0; k < colorIds.size(); k++) {
                                                    if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                                        PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName,
                                                                colorSeriesList.get(i).getColors().get(j).colorId);
                                                        mColorlist.add(popEntity);
                                                    }
                                                }
                                            }
                                        }
                                        gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        // category == null gates only mode 0. The other listed modes always reload the categories.
        if (category == null && getId == 0 || getId == 4 || getId == -5 || getId == 5 || getId == 6 || getId == 11 || getId == 12 || getId == 13) {
            mCategorylist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryCategoryList()
                                    .map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        category = new ArrayList<CategoryResponse>(resp.data);
                                        mCategorylist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < category.size(); i++) {
                                            // Only second-level categories are matched. A selected
                                            // top-level category id produces no tag.
                                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                                for (int k = 0; k < categoryIds.size(); k++) {
                                                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                                        PopEntity popEntity = new PopEntity(category.get(i).getChildren().get(j).categoryName,
                                                                category.get(i).getChildren().get(j).categoryId);
                                                        mCategorylist.add(popEntity);
                                                    }
                                                }
                                            }
                                        }
                                        gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });
                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }


        // The guard reads (customerCategories == null && mode 1) or mode -4 or mode -6. Modes -4
        // and -6 always request the categories.
        if (customerCategories == null && getId == 1 || getId == -4 || getId == -6) {
            mSupplierlist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .customercategoriesGet()
                                    .map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CustomerCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        customerCategories = new ArrayList<CustomerCategory>(resp.data);
                                        mSupplierlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < customerCategories.size(); i++) {
                                            PopEntity popEntity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
                                            for (int j = 0; j < customerCategoryIds.size(); j++) {
                                                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j))
                                                    mSupplierlist.add(popEntity);
                                            }
                                        }
                                        // Customer categories are shown in the supplier row. They
                                        // replace any supplier adapter set by an earlier request
                                        // in this call.
                                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        // The guard reads (supplierCategories == null && mode 2) or mode -3. Mode -3 always
        // reloads.
        if (supplierCategories == null && getId == 2 || getId == -3) {

            mSupplierlist = new ArrayList<PopEntity>();
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .suppliercategoriesGet()
                                    .map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierCategory>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        supplierCategories = new ArrayList<SupplierCategory>(resp.data);
                                        mSupplierlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < supplierCategories.size(); i++) {
                                            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                                            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                                                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j))
                                                    mSupplierlist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }

        //会员单位类型
        if (getId == 3) {
            // The list is cleared even when the request is skipped because of the cache. The
            // existing adapter keeps its own list reference and is not rebound.
            mSupplierlist = new ArrayList<PopEntity>();
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService()
                                        .queryVipCategoryList()
                                        .map(new HttpResultFuncAll<ArrayList<VipCategoryResponse>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> resp) {
                                        if (resp.ret == 2 && resp.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (resp.errcode == 0) {
                                            vipCategoryResponses = new ArrayList<VipCategoryResponse>(resp.data);
                                            mSupplierlist = new ArrayList<PopEntity>();
                                            for (int i = 0; i < vipCategoryResponses.size(); i++) {
                                                PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
                                                for (int j = 0; j < vipCategoryIds.size(); j++) {
                                                    if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j))
                                                        mSupplierlist.add(popEntity);
                                                }
                                            }
                                            gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {

                                                @Override
                                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                            gv_goods_search_supplier, false);
                                                    tv.setText(s.getTitle());
                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                    return tv;
                                                }
                                            });

                                        } else
                                            ToolDialog.setReponse(mContext, resp.msg);
                                    }
                                }, null));
            }

            //专业
            mProfessionallist = new ArrayList<PopEntity>();
            if (professionalResponses == null) {
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService()
                                        .queryProfessionalList()
                                        .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> resp) {
                                        if (resp.ret == 2 && resp.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (resp.errcode == 0) {
                                            professionalResponses = new ArrayList<ProfessionalResponse>(resp.data);
                                            mProfessionallist = new ArrayList<PopEntity>();
                                            for (int i = 0; i < professionalResponses.size(); i++) {
                                                PopEntity popEntity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
                                                for (int j = 0; j < professionalIds.size(); j++) {
                                                    if (professionalResponses.get(i).professionalId == professionalIds.get(j))
                                                        mProfessionallist.add(popEntity);
                                                }
                                            }

                                            gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {

                                                @Override
                                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                            gv_goods_search_supplier, false);
                                                    tv.setText(s.getTitle());
                                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                                    return tv;
                                                }
                                            });

                                        } else
                                            ToolDialog.setReponse(mContext, resp.msg);
                                    }
                                }, null));
            }
        }


        mArealist = new ArrayList<PopEntity>();
        // Areas are loaded in every mode except 0, but only while areas is null. After the first
        // success, later calls leave the area row unchanged.
        if (areas == null && getId != 0) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .areasGet()
                                    .map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<AreaResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        areas = new ArrayList<AreaResponse>(resp.data);
                                        mArealist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < areas.size(); i++) {
                                            // Only child areas are compared with areaIds.
                                            // Top-level area ids never produce a tag.
                                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                                for (int k = 0; k < areaIds.size(); k++) {
                                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                                        PopEntity popEntity = new PopEntity(areas.get(i).getChildren().get(j).areaName,
                                                                areas.get(i).getChildren().get(j).areaId);
                                                        mArealist.add(popEntity);
                                                    }
                                                }
                                            }
                                        }
                                        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });
                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        mCustomerUserlist = new ArrayList<PopEntity>();
        // The guard reads (customerUserResponses == null && mode 4) or (mode -1 && getIds4 == 2).
        // The second case always reloads.
        if (customerUserResponses == null && getId == 4 || getId == -1 && getIds4 == 2) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .customeruserList()
                                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        customerUserResponses = new ArrayList<CustomerResponse>(resp.data);
                                        mCustomerUserlist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < customerUserResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);

                                            // At most one adder tag is shown: the one whose id
                                            // equals customerId. A null customerId shows none.
                                            if (customerId != null) {
                                                // Integer.parseInt throws NumberFormatException if
                                                // customerId is not a decimal integer. That
                                                // exception would end this callback before the
                                                // adapter is set.
                                                if (customerUserResponses.get(i).customerId == Integer.parseInt(customerId)) {
                                                    mCustomerUserlist.add(popEntity);
                                                }
                                            }
                                        }
                                        gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_add, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        mWarelist = new ArrayList<PopEntity>();
        // wareResponses == null gates only mode 4. Modes -5, 6, 9, 8, 10 and 13 always reload the
        // warehouses.
        if (wareResponses == null && getId == 4 || getId == -5 || getId == 6 || getId == 9 || getId == 8 || getId == 10 || getId == 13) {
            // "0" is sent when customerId is null, so the warehouse query never receives null.
            String customerIdStr = customerId == null ? "0" : customerId;
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryWarehouseList2(customerIdStr)
                                    .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        wareResponses = new ArrayList<WarehouseResponse>(resp.data);
                                        mWarelist = new ArrayList<PopEntity>();
                                        for (int i = 0; i < wareResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                                            for (int j = 0; j < warehouseIds.size(); j++) {
                                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j))
                                                    mWarelist.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {

                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_ware, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));

        }


        //批次
        mbatchlist = new ArrayList<PopEntity>();
        // getIds == 5 loads batches in any mode. Mode 13 is the only case gated by the
        // batchElements cache.
        if ((getId == 0&&getIds==4)||getIds==5||(getId==4&&getIds == 1)||getId==11||getId==12 || (getId == 13&&batchElements==null)) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                            .map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> resp) {
                            if (resp.errcode == 0) {
                                batchElements = new ArrayList<Element>(resp.data);
                                mbatchlist = new ArrayList<PopEntity>();
                                for (int i = 0; i < batchElements.size(); i++) {
                                    PopEntity popEntity = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                                    for (int j = 0; j < batchIds.size(); j++) {
                                        if (batchElements.get(i).getPropertyId() == batchIds.get(j))
                                            mbatchlist.add(popEntity);
                                    }
                                }
                                gv_goods_search_batch.setAdapter(mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity s) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_batch, false);
                                        tv.setText(s.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                            } else
                                ToolDialog.setReponse(mContext, resp.msg);
                        }
                    }, null));
        }

        //制单人
        userSetList = new ArrayList<PopEntity>();
        // The user row loads for getIds3 1 or 3 in any mode, and for mode 10 always. Mode 7 loads
        // only while userSetListResponse is null.
        if (getIds3 == 1 || getIds3 == 3 || (getId == 7&& userSetListResponse==null)||getId==10) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryUserList()
                                    .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                            new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        userSetListResponse = new ArrayList<UserSetListResponse>(resp.data);
                                        userSetList = new ArrayList<PopEntity>();
                                        for (int i = 0; i < userSetListResponse.size(); i++) {
                                            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                                            for (int j = 0; j < transactorIds.size(); j++) {
                                                if (userSetListResponse.get(i).userId == transactorIds.get(j))
                                                    userSetList.add(popEntity);
                                            }
                                        }
                                        gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_crea, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, null));
        }

        //科目
        subjectList = new ArrayList<PopEntity>();
        // && binds before ||. The guard reads getIds3 == 2, or getIds3 == 3 with no cached
        // subjects.
        if (getIds3 == 2 || getIds3==3 && subjectResponses==null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .querySubjectList()
                    .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> resp) {
                    if (resp.ret == 2 && resp.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    } else if (resp.errcode == 0) {
                        subjectResponses = new ArrayList<SubjectResponse>(resp.data);
                        subjectList = new ArrayList<PopEntity>();
                        for (int i = 0; i < subjectResponses.size(); i++) {
                            PopEntity popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);

                            for (int j = 0; j < subjectIds.size(); j++) {
                                if (subjectResponses.get(i).subjectId == subjectIds.get(j))
                                    subjectList.add(popEntity);
                            }
                        }
                        gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {

                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity s) {

                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                        gv_goods_search_subject, false);
                                tv.setText(s.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        });

                    } else
                        ToolDialog.setReponse(mContext, resp.msg);
                }
            }, null));

        }

        //零售
        if (getId == 4 && getIds == 1 && retailElements == null) {
            retailElements = new ArrayList<>();

            // Ids 1, 2 and 4 are distinct powers of two. They are matched against reals by plain
            // equality.
            PopEntity element1 = new PopEntity("采购未入库", 1);
            retailElements.add(element1);

            PopEntity element2 = new PopEntity("退货未入库", 2);
            retailElements.add(element2);

            PopEntity element3 = new PopEntity("调拨未入库", 4);
            retailElements.add(element3);

            mRetaillist = new ArrayList<PopEntity>();
            for (int i = 0; i < retailElements.size(); i++) {

                // A new entity is created from the template rather than adding the template
                // itself. The stored retailElements therefore stay unchanged.
                PopEntity popEntity = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);

                for (int j = 0; j < reals.size(); j++) {
                    if (retailElements.get(i).id == reals.get(j))
                        mRetaillist.add(popEntity);
                }

            }
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {

                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_in, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });

        }


        //店铺
        if (getIds4 == 1 || getId == 7 || getIds4 == 2 || getIds4==-1|| (getId == 11&& shopResponses==null) ) {
            // The local customerId shadows the field. It falls back to "0" so that the query never
            // receives null.
            String customerId = "0";
            if (this.customerId != null) {
                customerId = this.customerId;
            }
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .queryShopList(customerId)
                            , new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> resp) {
                                    if (resp.ret == 2 && resp.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resp.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }

                                    } else if (resp.errcode == 0) {
                                        shopResponses = new ArrayList<CustomerResponse>(resp.data);
                                        shopList = new ArrayList<PopEntity>();
                                        for (int i = 0; i < shopResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);

                                            for (int j = 0; j < shopIds.size(); j++) {
                                                if (shopResponses.get(i).customerId == shopIds.get(j))
                                                    shopList.add(popEntity);
                                            }

                                        }
                                        gv_goods_search_shop.setAdapter(mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_shop, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        });

                                    } else
                                        ToolDialog.setReponse(mContext, resp.msg);
                                }
                            }, this));
        }


    }


}
