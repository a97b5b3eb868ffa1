package cn.altavio.www.view.activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.ThreeshoplistRequest;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Filter screen for goods searches. The integer flags getId, getIds, getIds3 and getIds4 decide
 * which filter lists are fetched. Each fetched list is matched against the ids already chosen, and
 * only the matches are shown as selected tags.
 */
public class GoodsSearchActivity extends BaseActivity {
    private ArrayList<CategoryResponse> category;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<AreaResponse> areas;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<CustomerResponse> customerUserResponses;
    private ArrayList<OrderType> datastatusResponse;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<Element> elementElements;
    private ArrayList<Element> genderElements;
    private ArrayList<Element> batchElements;
    private int mActivityFlag;

    private CommodityListRequest commodityListRequest;
    public ArrayList<Integer> inShopIds;

    public String customerId;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerIds;

    private ArrayList<ColorsResponse> colorSeriesList;

    public ArrayList<Integer> batchIds;

    public ArrayList<Integer> designerIds;
    public ArrayList<Integer> fabricIds;
    public ArrayList<Integer> genderIds;




    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;


    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderkucunTypelist;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;

    /**
     * 客户分类
     */
    private ArrayList<CustomerCategory> customerCategories;
    public ArrayList<Integer> customerCategoryIds;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mLevelStyleAdapter;

    private int getId;
    private int getIds3;
    private int getIds;
    private int getIds4;

    @BindView(R2.id.gv_goods_search_shop)
    TagFlowLayout gv_goods_search_shop;

    @BindView(R2.id.gv_goods_search_shop_xiaxiandian)
    TagFlowLayout gv_goods_search_shop_xiaxiandian;

    @BindView(R2.id.gv_goods_search_out)
    TagFlowLayout gv_goods_search_out;

    @BindView(R2.id.gv_goods_search_inshop)
    TagFlowLayout gv_goods_search_inshop;

    @BindView(R2.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;

    @BindView(R2.id.gv_goods_search_type)
    TagFlowLayout gv_goods_search_type;

    @BindView(R2.id.gv_goods_search_kucuntype)
    TagFlowLayout gv_goods_search_kucuntype;

    @BindView(R2.id.gv_goods_search_class)
    TagFlowLayout gv_goods_search_class;

    @BindView(R2.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;

    @BindView(R2.id.gv_goods_search_changjia)
    TagFlowLayout gv_goods_search_changjia;

    @BindView(R2.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;

    @BindView(R2.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;

    @BindView(R2.id.gv_goods_search_add)
    TagFlowLayout gv_goods_search_add;

    @BindView(R2.id.gv_goods_search_color)
    TagFlowLayout gv_goods_search_color;

    @BindView(R2.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    @BindView(R2.id.gv_goods_search_element)
    TagFlowLayout gv_goods_search_element;

    @BindView(R2.id.gv_goods_search_styletype)
    TagFlowLayout gv_goods_search_styletype;

    @BindView(R2.id.gv_goods_search_gender)
    TagFlowLayout gv_goods_search_gender;

    @BindView(R2.id.gv_goods_search_serial)
    TagFlowLayout gv_goods_search_serial;

    @BindView(R2.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    @BindView(R2.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;

    @BindView(R2.id.gv_goods_search_in)
    TagFlowLayout gv_goods_search_in;

    @BindView(R2.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;

    @BindView(R2.id.gv_goods_search_subject)
    TagFlowLayout gv_goods_search_subject;

    @BindView(R2.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

    @BindView(R2.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;

    @BindView(R2.id.gv_goods_search_level)
    TagFlowLayout gv_goods_search_level;

    @BindView(R2.id.gv_goods_search_profess)
    TagFlowLayout gv_goods_search_profess;


    // 加载各筛选项列表，并把已选中的项填入对应的标签栏
    @Override
    public void doBusiness() {

    // The stock-type options are set up before any of the getId branches run.
    if (isstock) {
            stockType();
    }

        // Both shop lists start with a fixed "本店" entry whose id is 0. The supplier entries and
        // then the customer entries are appended after it.
        if (getId == 12) {
            mOutShopsResponses = new ArrayList<>();
            mOutShoplist = new ArrayList<>();
            // Any 0 in outShopIds marks this "本店" entry as selected.
            PopEntity en = new PopEntity("本店", 0);
            mOutShopsResponses.add(en);
            for (int j = 0; j < outShopIds.size(); j++) {
                if (en.id == outShopIds.get(j)) {
                    mOutShoplist.add(en);
                }
            }

            mInShopsResponses = new ArrayList<>();
            mInShoplist = new ArrayList<>();
            PopEntity enin = new PopEntity("本店", 0);
            mInShopsResponses.add(enin);
            for (int j = 0; j < inShopIds.size(); j++) {
                if (enin.id == inShopIds.get(j)) {
                    mInShoplist.add(enin);
                }
            }

            // The customer request is started only from inside the supplier callback. This keeps
            // the list order as 本店, then suppliers, then customers.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> arrayListGlobalResponse) {
                            // ret 2 with errcode 3020508 is handled as a lost session. The server
                            // message is saved under "showErrorMsg", the activity stack is cleared
                            // down to the top, and LoginActivity is opened in place of the top
                            // activity. Every callback below handles this code the same way.
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i3 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i3);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (arrayListGlobalResponse.errcode == 0) {
                                // Only suppliers whose dataState is 1 are offered.
                                for (int i = 0 ; i < arrayListGlobalResponse.data.size() ; i ++) {
                                    if (arrayListGlobalResponse.data.get(i).dataState == 1) {
                                        PopEntity p = new PopEntity(arrayListGlobalResponse.data.get(i).supplierName, arrayListGlobalResponse.data.get(i).supplierId);
                                        mOutShopsResponses.add(p);
                                        // An id that appears twice in outShopIds adds the same
                                        // entry twice. A supplier and a customer that share an id
                                        // are both marked as selected.
                                        for (int m = 0; m < outShopIds.size(); m++) {
                                            if (p.id == outShopIds.get(m)) {
                                                mOutShoplist.add(p);
                                            }
                                        }
                                        // A separate PopEntity is built for the in-shop list, so
                                        // the two lists never share an object.
                                        PopEntity pi = new PopEntity(arrayListGlobalResponse.data.get(i).supplierName, arrayListGlobalResponse.data.get(i).supplierId);
                                        mInShopsResponses.add(pi);
                                        for (int n = 0; n < inShopIds.size(); n++) {
                                            if (pi.id == inShopIds.get(n)) {
                                                mInShoplist.add(pi);
                                            }
                                        }
                                    }
                                }

                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                                        Intent i4 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(i4);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (arrayListGlobalResponse.errcode == 0) {
                                                    // Only customers whose dataState is 1 are offered,
                                                    // the same rule as for suppliers.
                                                    for (int j = 0; j < arrayListGlobalResponse.data.size(); j++) {
                                                        if (arrayListGlobalResponse.data.get(j).dataState == 1) {
                                                            PopEntity pp = new PopEntity(arrayListGlobalResponse.data.get(j).customerName, arrayListGlobalResponse.data.get(j).customerId);
                                                            mOutShopsResponses.add(pp);
                                                            for (int m = 0; m < outShopIds.size(); m++) {
                                                                if (pp.id == outShopIds.get(m)) {
                                                                    mOutShoplist.add(pp);
                                                                }
                                                            }
                                                            PopEntity ppin = new PopEntity(arrayListGlobalResponse.data.get(j).customerName, arrayListGlobalResponse.data.get(j).customerId);
                                                            mInShopsResponses.add(ppin);
                                                            for (int n = 0; n < inShopIds.size(); n++) {
                                                                if (ppin.id == inShopIds.get(n)) {
                                                                    mInShoplist.add(ppin);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The out and in adapters are installed only here,
                                                    // after both requests have succeeded. If the
                                                    // supplier call fails, neither tag bar is filled.
                                                    mSelectedOutShopAdapter = new TagAdapter<PopEntity>(mOutShoplist) {
                                                        @Override
                                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                    gv_goods_search_out, false);
                                                            tv.setText(popEntity.getTitle());
                                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                                            return tv;
                                                        }
                                                    };
                                                    gv_goods_search_out.setAdapter(mSelectedOutShopAdapter);

                                                    mSelectedInShopAdapter = new TagAdapter<PopEntity>(mInShoplist) {
                                                        @Override
                                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                                            final TextView te = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                                    gv_goods_search_inshop, false);
                                                            te.setText(popEntity.getTitle());
                                                            te.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                            te.setTextColor(Color.parseColor("#26a5f1"));
                                                            return te;
                                                        }
                                                    };
                                                    gv_goods_search_inshop.setAdapter(mSelectedInShopAdapter);

                                                } else {
                                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                                }
                                            }
                                        }, mContext));
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, mContext));
        }


        // Each order-type value is a distinct power of two: 2, 4, 16, 8192, 16384, 32768, 65536,
        // 131072 and 524288. Each option is matched against ticketTypes by exact value.
        if (getId == 7 || getId == 13) {
            orderTypes = new ArrayList<>();
            // getId 7 offers the retail and member types. getId 13 offers the outbound document
            // types. Both lists include 8192.
            if(getId == 7) {
                OrderType outOrderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(outOrderType);
                OrderType inOrderType = new OrderType("充值", "充值", 16384);
                orderTypes.add(inOrderType);
                OrderType innsOrderType = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(innsOrderType);
                OrderType inssOrderType = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(inssOrderType);
                OrderType inssseOrderType = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(inssseOrderType);
            }else if(getId == 13){
                OrderType outOrderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(outOrderType);
                OrderType inOrderType = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(inOrderType);
                OrderType innsOrderType = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(innsOrderType);
                OrderType inssOrderType = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(inssOrderType);
                OrderType inssseOrderType = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(inssseOrderType);
            }

            mOrderTypelist = new ArrayList<>();
            for (int i = 0 ; i <orderTypes.size() ; i ++) {
                PopEntity pp = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
                // A type is shown as selected once for every time its value appears in
                // ticketTypes.
                for (int j = 0 ; j < ticketTypes.size() ; j ++) {
                    if (orderTypes.get(i).value == ticketTypes.get(j)) {
                        mOrderTypelist.add(pp);
                    }
                }
            }
            mSelectedOrderTypeAdapter = new TagAdapter<PopEntity>(mOrderTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_type, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gv_goods_search_type.setAdapter(mSelectedOrderTypeAdapter);
        }

        if (getId == 4){
            //库存显示方式

            orderkucunTypes = new ArrayList<>();
            // The stock display modes are the single values 0 to 4. Only the one equal to
            // mKucunTypes is shown.
            OrderType orderkucunType0 = new OrderType("不显示0库存款","不显示0库存款",0);
            orderkucunTypes.add(orderkucunType0);
            OrderType orderkucunType1 = new OrderType("显示0库存的款","显示0库存的款",1);
            orderkucunTypes.add(orderkucunType1);
            OrderType orderkucunType2 = new OrderType("只显示在途量","只显示在途量",2);
            orderkucunTypes.add(orderkucunType2);
            OrderType orderkucunType3 = new OrderType("包含在途量","包含在途量",3);
            orderkucunTypes.add(orderkucunType3);
            OrderType orderkucunType4 = new OrderType("只看有库存","只看有库存",4);
            orderkucunTypes.add(orderkucunType4);

            mOrderkucunTypelist = new ArrayList<>();
            for (int i = 0 ; i <orderkucunTypes.size() ; i ++) {
                PopEntity pp = new PopEntity(orderkucunTypes.get(i).description, orderkucunTypes.get(i).value);
                if (orderkucunTypes.get(i).value == mKucunTypes) {
                    mOrderkucunTypelist.add(pp);
                }
            }
            mSelectedOrderkucunTypeAdapter = new TagAdapter<PopEntity>(mOrderkucunTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                    final TextView tvk = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_kucuntype, false);
                    tvk.setText(popEntity.getTitle());
                    tvk.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tvk.setTextColor(Color.parseColor("#26a5f1"));
                    return tvk;
                }
            };
            gv_goods_search_kucuntype.setAdapter(mSelectedOrderkucunTypeAdapter);
        }
        // && binds tighter than ||. So "getId == 0 && getIds == 7" is one term, and "getId == 12"
        // fetches styles only while styleResponses is still null.
        if (getId == 0 && getIds == 7 || (getId == 4 && getIds == -4) || (getId == 4 && getIds == -9) || (getId == 4 && getIds == 2) || getId == -8 || getId == 11 || getId == 5 || getId == 13 || (getId == 12 && styleResponses == null)) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryStyleList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<StyleResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i5 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i5);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                // The style list is copied before use, and only styles whose ids
                                // are in styleIds become tags.
                                styleResponses = new ArrayList<StyleResponse>(arrayListGlobalResponse.data);
                                userStyleList = new ArrayList<>();
                                for (int i = 0; i < styleResponses.size(); i++) {
                                    PopEntity pp = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                                    for (int j = 0 ; j < styleIds.size() ; j ++) {
                                        if (styleResponses.get(i).getStyleId() == styleIds.get(j)) {
                                            userStyleList.add(pp);
                                        }
                                    }
                                }
                                mSelectedStyleAdapter = new TagAdapter<PopEntity>(userStyleList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_style, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_style.setAdapter(mSelectedStyleAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }


        // This request subscribes with a plain Observer and does not go through toSubscribe, so no
        // progress dialog is shown. A transport error only shows its message.
        if (getId == 2 || getId == 1) {
            RetrofitManager.getInstance().getApiService()
                    .schemaGet_levels()
                    .compose(DisposeManager.<GlobalResponse<List<LevelBean>>>getSchedulers())
                    .subscribe(new Observer<GlobalResponse<List<LevelBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToolDialog.setReponse(mContext, e.getMessage());
                        }

                        @Override
                        public void onNext(GlobalResponse<List<LevelBean>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i5 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i5);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                // Levels are matched to levelIds with ==. Whether that compares
                                // values or references depends on the return type of getLevelId.
                                levelResponses = new ArrayList<LevelBean>(arrayListGlobalResponse.data);
                                levelList = new ArrayList<>();
                                for (int i = 0; i < levelResponses.size(); i++) {
                                    PopEntity pp = new PopEntity(levelResponses.get(i).getLevelName(), levelResponses.get(i).getLevelId());
                                    for (int j = 0 ; j < levelIds.size() ; j ++) {
                                        if (levelResponses.get(i).getLevelId() == levelIds.get(j)) {
                                            levelList.add(pp);
                                        }
                                    }
                                }
                                mLevelStyleAdapter = new TagAdapter<PopEntity>(levelList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_level, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_level.setAdapter(mLevelStyleAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }

                    });
        }



        // Only the supplierResponses null check is tied to getId 0. The other getId values always
        // fetch again.
        if ((supplierResponses == null && getId == 0) || getId == 6 || getId == 5 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 11 || getId == 13) {
            // getIds 5 or 7 fills the supplier tag bar with customers. Those customers are matched
            // against customerIds, not supplierIds.
            if(getIds == 5||getIds == 7){
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().queryCustomerList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i8 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i8);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    customerResponses = new ArrayList<CustomerResponse>(arrayListGlobalResponse.data);
                                    mSupplierlist = new ArrayList<>();
                                    for (int i = 0; i < customerResponses.size(); i++) {
                                        PopEntity pp = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
                                        for (int j = 0 ; j < customerIds.size() ; j ++) {
                                            if (customerResponses.get(i).customerId == customerIds.get(j)) {
                                                mSupplierlist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
            }else {
                // getId 5 gets its suppliers from supplierUser and unwraps each entry with
                // getSupplier.
                if (getId == 5) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().supplierUser()
                                    .map(new HttpResultFuncAll<>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierUser>> arrayListGlobalResponse) {
                                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (null != MyApplication.getInstance().getActivityTop()) {
                                            Intent i9 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(i9);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (arrayListGlobalResponse.errcode == 0) {
                                        supplierResponses = new ArrayList<SupplierResponse>();
                                        for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                                            SupplierUser resp = arrayListGlobalResponse.data.get(i);
                                            SupplierResponse resp1 = resp.getSupplier();
                                            supplierResponses.add(resp1);
                                        }
                                        mSupplierlist = new ArrayList<>();
                                        for (int i = 0; i < supplierResponses.size(); i++) {
                                            PopEntity pp = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                            for (int j = 0; j < supplierIds.size(); j++) {
                                                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                                                    mSupplierlist.add(pp);
                                                }
                                            }
                                        }
                                        mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                                final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);

                                                // Without the check-supplier permission, each tag is
                                                // still drawn but its text is blank.
                                                tv.setText(!PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? "" : popEntity.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        };
                                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                    }
                                }
                            }, null));
                } else {
                    mSupplierlist = new ArrayList<>();
                    mSupplierCJlist = new ArrayList<>();
                    // When the request has no customerId, "0" is sent.
                    String tempcustomerId = commodityListRequest.customerId != null ? commodityListRequest.customerId:"0";
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().querySupplierList(tempcustomerId)
                                    .map(new HttpResultFuncAll<>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> arrayListGlobalResponse) {
                                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (null != MyApplication.getInstance().getActivityTop()) {
                                            Intent i10 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(i10);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (arrayListGlobalResponse.errcode == 0) {
                                        supplierResponses = new ArrayList<SupplierResponse>(arrayListGlobalResponse.data);
                                        // The same response fills both the supplier list and the
                                        // manufacturer (CJ) list. Each uses its own set of
                                        // selected ids.
                                        supplierCJResponses = new ArrayList<SupplierResponse>(arrayListGlobalResponse.data);
                                        mSupplierlist = new ArrayList<>();
                                        mSupplierCJlist = new ArrayList<>();
                                        for (int i = 0; i < supplierResponses.size(); i++) {
                                            PopEntity pp = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
                                            for (int j = 0 ; j < supplierIds.size() ; j ++) {
                                                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                                                    mSupplierlist.add(pp);
                                                }
                                            }
                                            // supplierCJIds may be null. In that case the
                                            // manufacturer bar stays empty.
                                            if (supplierCJIds != null) {
                                                for (int j = 0; j < supplierCJIds.size(); j++) {
                                                    if (supplierResponses.get(i).supplierId == supplierCJIds.get(j)) {
                                                        // The same PopEntity object can sit in both
                                                        // mSupplierlist and mSupplierCJlist.
                                                        mSupplierCJlist.add(pp);
                                                    }
                                                }
                                            }
                                        }
                                        mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                                final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_supplier, false);
                                                tv.setText(!PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? "" : popEntity.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        };
                                        gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);

                                        mSelectedSupplierCJListAdapter = new TagAdapter<PopEntity>(mSupplierCJlist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity s) {
                                                final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_changjia, false);
                                                tv.setText(s.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        };
                                        gv_goods_search_changjia.setAdapter(mSelectedSupplierCJListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                    }
                                }
                            }, null));
                }
            }
        }


        if ((brandResponses == null && getId == 0) || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 13) {
                mbrandlist = new ArrayList<>();
                // supplierId on the request takes precedence. The field supplierId is used only
                // when the request's value is null.
                String tempSupplierId = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .queryBrandList(tempSupplierId)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BrandResponse>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i11 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i11);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    brandResponses = new ArrayList<BrandResponse>(arrayListGlobalResponse.data);
                                    mbrandlist = new ArrayList<>();
                                    for (int i = 0; i < brandResponses.size(); i++) {
                                        PopEntity pp = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                        for (int j = 0 ; j < brandIds.size() ; j ++) {
                                            if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                                mbrandlist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedbrandListAdapter = new TagAdapter<PopEntity>(mbrandlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_brand, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
        }


        // This condition only clears mYearlist. The year request below runs on every call.
        if (yearsResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            mYearlist = new ArrayList<>();

        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryYearList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Integer>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent i12 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i12);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (arrayListGlobalResponse.errcode == 0) {
                            yearsResponses = new ArrayList<Integer>(arrayListGlobalResponse.data);
                            mYearlist = new ArrayList<>();
                            for (int i = 0; i < yearsResponses.size(); i++) {
                                // Each year's own number is used both as its label and as its id,
                                // for example "2023" with id 2023.
                                PopEntity pp = new PopEntity(yearsResponses.get(i)+"", yearsResponses.get(i));
                                for (int j = 0; j < years.size(); j++) {
                                    // The "-0" turns both sides into int, so the years are
                                    // compared by value. Without it, two Integer objects would be
                                    // compared by reference, and a value such as 2023 lies outside
                                    // the boxed cache of -128 to 127.
                                    if (yearsResponses.get(i)-0 == years.get(j)-0) {
                                        // flag marks the entry as pre-selected for the tag view.
                                        pp.flag = true;
                                        mYearlist.add(pp);
                                    }
                                }
                            }
                            mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                            gv_goods_search_supplier, false);
                                    tv.setText(popEntity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            };
                            gv_goods_search_year.setAdapter(mSelectedYearListAdapter);

                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, null));





        // As with years, only the list is cleared here. The season request always runs.
        if (seasonResponses == null && getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 8 || getId == 9 || getId == 10 || getId == 11 || getId == 12 || getId == 13) {
            mSeasonlist = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .querySeasonList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent i13 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i13);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (arrayListGlobalResponse.errcode == 0) {
                            seasonResponses = new ArrayList<OrderType>(arrayListGlobalResponse.data);
                            mSeasonlist = new ArrayList<>();
                            for (int i = 0; i < seasonResponses.size(); i++) {
                                PopEntity pp = new PopEntity(seasonResponses.get(i).description, seasonResponses.get(i).value);
                                for (int j = 0; j < seasons.size(); j++) {
                                    // Seasons are matched to the entries in seasons by their value
                                    // field.
                                    if (seasonResponses.get(i).value == seasons.get(j)) {
                                        pp.flag = true;
                                        mSeasonlist.add(pp);
                                    }
                                }
                            }
                            mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                            gv_goods_search_supplier, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            };
                            gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter);

                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, null));


            // mDatastatuslist is cleared on every call. It is rebuilt only the first time, while
            // datastatusResponse is still null.
            mDatastatuslist = new ArrayList<>();

        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            // The status values are 1 for enabled and 2 for disabled. These are matched against
            // dataState.
            OrderType outOrderType = new OrderType("启用", "启用", 1);
            datastatusResponse.add(outOrderType);
            OrderType nsOrderType = new OrderType("停用", "停用", 2);
            datastatusResponse.add(nsOrderType);

            mDatastatuslist = new ArrayList<>();
            for (int i = 0; i < datastatusResponse.size(); i++) {
                PopEntity pp = new PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0 ; j < dataState.size() ; j ++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        pp.flag = true;
                        mDatastatuslist.add(pp);
                    }
                }
            }
            mSelectedDatastatusListAdapter = new TagAdapter<PopEntity>(mDatastatuslist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity s) {
                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_supplier, false);
                    tv.setText(s.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter);
        }

        // mColorlist is cleared even when no color request is made.
        mColorlist = new ArrayList<>();
        if ((colorSeriesList == null && getId == 0) || getId == 4 || getId == -2 || getId == -7 || getId == 11 || getId == 12 || getId == 13) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().queryColorList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<ColorsResponse>> arrayListGlobalResponse) {
                                // The color callback checks only whether data is non-null. It does
                                // not check errcode or the session code.
                                if (arrayListGlobalResponse.data != null) {
                                    colorSeriesList = new ArrayList<ColorsResponse>(arrayListGlobalResponse.data);
                                    mColorlist = new ArrayList<>();
                                    for (int i = 0; i < colorSeriesList.size(); i++) {
                                        // Colors are nested inside color series, and only the
                                        // inner colors can be selected. A color whose id appears
                                        // twice in colorIds is added twice.
                                        for (int j=0;j<colorSeriesList.get(i).getColors().size();j++) {
                                            for (int k = 0; k < colorIds.size(); k++) {
                                                if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                                    PopEntity pp = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                                    mColorlist.add(pp);
                                                }
                                            }
                                        }
                                    }
                                    mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_color.setAdapter(mSelectedColorListAdapter);

                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
        }

        if (category == null && getId == 0||getId==4 || getId==-5||getId==5 ||getId==6||getId==11||getId==12 || getId==13) {
                // Only second-level (leaf) categories are matched against categoryIds. Top-level
                // categories are never shown as selected.
                mCategorylist = new ArrayList<>();// 二级 最末级
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().queryCategoryList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CategoryResponse>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i14 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i14);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    category = new ArrayList<CategoryResponse>(arrayListGlobalResponse.data);
                                    mCategorylist = new ArrayList<>();
                                    for (int j = 0; j < category.size(); j++) {
                                        // getChildren must not return null here, otherwise the
                                        // loop throws.
                                        for (int i=0;i<category.get(j).getChildren().size() ; i ++) {
                                            for (int k = 0 ; k < categoryIds.size() ; k ++) {
                                                if (category.get(j).getChildren().get(i).categoryId == categoryIds.get(k)) {
                                                    PopEntity pp = new PopEntity(category.get(j).getChildren().get(i).categoryName, category.get(j).getChildren().get(i).categoryId);
                                                    mCategorylist.add(pp);
                                                }
                                            }
                                        }
                                    }
                                    mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
        }

        // getId -4 and -6 always fetch. getId 1 fetches only while customerCategories is null. The
        // results reuse mSupplierlist and the supplier tag bar.
        if ((customerCategories == null && getId == 1) ||getId==-4||getId==-6) {
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .customercategoriesGet()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerCategory>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i15 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i15);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                customerCategories = new ArrayList<CustomerCategory>(arrayListGlobalResponse.data);
                                mSupplierlist = new ArrayList<>();
                                for (int i = 0; i < customerCategories.size(); i++) {
                                    PopEntity pp = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
                                    for (int j = 0; j < customerCategoryIds.size(); j++) {
                                        if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                                            mSupplierlist.add(pp);
                                        }
                                    }
                                }
                                mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_supplier, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);


                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));

        }
        // Supplier categories also reuse mSupplierlist and the supplier tag bar. So within one
        // call, a later block replaces any earlier supplier-bar content.
        if ((supplierCategories == null && getId == 2) ||getId==-3) {
            mSupplierlist = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .suppliercategoriesGet()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierCategory>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i16 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i16);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                supplierCategories = new ArrayList<SupplierCategory>(arrayListGlobalResponse.data);
                                mSupplierlist = new ArrayList<>();
                                for (int i = 0; i < supplierCategories.size(); i++) {
                                    PopEntity pp = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                                    for (int j = 0 ; j < supplierCategoryIds.size() ; j ++) {
                                        if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                                            mSupplierlist.add(pp);
                                        }
                                    }
                                }
                                mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_supplier, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);

                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }

        // VIP categories and professions are fetched only when not already loaded. The lists are
        // cleared first either way, so on a later call with cached data the bars are not refilled
        // here.
        if (getId == 3) {
            mSupplierlist = new ArrayList<>();
            if(vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .queryVipCategoryList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i17 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i17);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    vipCategoryResponses = new ArrayList<VipCategoryResponse>(arrayListGlobalResponse.data);
                                    mSupplierlist = new ArrayList<>();
                                    for (int i = 0; i < vipCategoryResponses.size(); i++) {
                                        PopEntity pp = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
                                        for (int j = 0 ; j < vipCategoryIds.size() ; j ++) {
                                            if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(j)) {
                                                mSupplierlist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);

                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));

            }

            mProfessionallist = new ArrayList<>();
            if(professionalResponses == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .queryProfessionalList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i18 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i18);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    professionalResponses = new ArrayList<ProfessionalResponse>(arrayListGlobalResponse.data);
                                    mProfessionallist = new ArrayList<>();
                                    for (int i = 0; i < professionalResponses.size(); i++) {
                                        PopEntity pp = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
                                        for (int j = 0 ; j < professionalIds.size() ; j ++) {
                                            if (professionalResponses.get(i).professionalId == professionalIds.get(j)) {
                                                mProfessionallist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedProfessionalAdapter = new TagAdapter<PopEntity>(mProfessionallist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_supplier, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_profess.setAdapter(mSelectedProfessionalAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
            }
        }

            mArealist = new ArrayList<>();

        // Areas are never loaded for getId 0. Only second-level areas can be matched against
        // areaIds.
        if (areas == null && getId != 0){
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .areasGet()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i19 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i19);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                areas = new ArrayList<AreaResponse>(arrayListGlobalResponse.data);
                                mArealist = new ArrayList<>();
                                for (int j = 0; j < areas.size(); j++) {
                                    for (int i = 0 ; i < areas.get(j).getChildren().size() ; i ++) {
                                        for (int k = 0 ; k < areaIds.size() ; k ++) {
                                            if (areas.get(j).getChildren().get(i).areaId == areaIds.get(k)) {
                                                PopEntity pp = new PopEntity(areas.get(j).getChildren().get(i).areaName, areas.get(j).getChildren().get(i).areaId);
                                                mArealist.add(pp);
                                            }
                                        }
                                    }
                                }
                                mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_area, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_area.setAdapter(mSelectedAreaListAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }

        mCustomerUserlist = new ArrayList<>();
        // The customer-user list is fetched for getId 4 while it has not been loaded, or for getId
        // -1 combined with getIds4 2.
        if ((customerUserResponses == null && getId == 4) || (getId == -1&&getIds4==2)){
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .customeruserList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i20 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i20);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    customerUserResponses = new ArrayList<CustomerResponse>(arrayListGlobalResponse.data);
                                    mCustomerUserlist = new ArrayList<>();
                                    for (int i = 0; i < customerUserResponses.size(); i++) {
                                        PopEntity pp = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
                                            // With no customerId, nothing is pre-selected. A
                                            // non-numeric customerId makes Integer.parseInt throw
                                            // NumberFormatException.
                                            if (customerId == null){
                                            } else if (customerUserResponses.get(i).customerId == Integer.parseInt(customerId)) {
                                                mCustomerUserlist.add(pp);
                                            }
                                        }
                                    mSelectedCustomerUserListAdapter = new TagAdapter<PopEntity>(mCustomerUserlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_add, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_add.setAdapter(mSelectedCustomerUserListAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
        }

        mWarelist = new ArrayList<>();
        if ((wareResponses == null && getId == 4) || getId==-5 || getId==6 || getId==9 || getId==8 || getId==10 || getId==13) {
                // The warehouse request sends "0" when customerId is null.
                String customerId_ = customerId;
                if (customerId_ == null) {
                    customerId_ = "0";
                }
                // When mActivityFlag is 1001, warehouses come from get_threelist with the whole
                // commodityListRequest. This callback has no session or errcode handling.
                if (mActivityFlag == 1001) {
                    List<Integer> lists = new ArrayList<>();
                    mWarelist = new ArrayList<>();
                    warehousePopEntityDefault = new ArrayList<>();
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService()
                                    .get_threelist(commodityListRequest),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehourseThreeListResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehourseThreeListResponse>> arrayListGlobalResponse) {
                                    // An empty or null result returns before any adapter is set,
                                    // so the warehouse bar keeps its previous content.
                                    if (arrayListGlobalResponse.data == null || arrayListGlobalResponse.data.size() == 0) {
                                        return;
                                    }
                                    ArrayList<WarehourseThreeListResponse> list_temp = new ArrayList<>(arrayListGlobalResponse.data);
                                    for (int i = 0; i < list_temp.size(); i++) {
                                        if (list_temp.get(i).getWarehouses() != null && list_temp.get(i).getWarehouses().size() > 0) {
                                            for (int m = 0; m < list_temp.get(i).getWarehouses().size(); m++) {
                                                PopEntity pop = new PopEntity(list_temp.get(i).getWarehouses().get(m).warehouseName, list_temp.get(i).getWarehouses().get(m).warehoseId);
                                                for (int j = 0; j < warehouseIds.size(); j++) {
                                                    if (list_temp.get(i).getWarehouses().get(m).warehoseId == warehouseIds.get(j)) {
                                                        mWarelist.add(pop);
                                                    }
                                                }
                                                // warehousePopEntityDefault collects the default
                                                // warehouses. It shares the same PopEntity objects
                                                // that may also be in mWarelist.
                                                if (warehouseIdsDefault != null) {
                                                    //默认仓库
                                                    for (int j = 0; j < warehouseIdsDefault.size(); j++) {
                                                        if (list_temp.get(i).getWarehouses().get(m).warehoseId == warehouseIdsDefault.get(j)) {
                                                            warehousePopEntityDefault.add(pop);
                                                        }
                                                    }
                                                }
                                            }
                                            // This loop sits inside the top-level warehouse check.
                                            // Shops are scanned only for entries that have
                                            // warehouses of their own.
                                            if (list_temp.get(i).getShops() != null && list_temp.get(i).getShops().size() > 0) {
                                                for (int n = 0; n < list_temp.get(i).getShops().size(); n++) {
                                                    if (list_temp.get(i).getShops().get(n).getWarehouses() != null && list_temp.get(i).getShops().get(n).getWarehouses().size() > 0) {
                                                        for (int p = 0; p < list_temp.get(i).getShops().get(n).getWarehouses().size(); p++) {
                                                            // A shop warehouse is labelled as "shop
                                                            // name-warehouse name" so it can be told apart from
                                                            // top-level warehouses.
                                                            PopEntity pop = new PopEntity(list_temp.get(i).getShops().get(n).getShopName() + "-" + list_temp.get(i).getShops().get(n).getWarehouses().get(p).warehouseName, list_temp.get(i).getShops().get(n).getWarehouses().get(p).warehoseId);
                                                            for (int j = 0; j < warehouseIds.size(); j++) {
                                                                if (list_temp.get(i).getShops().get(n).getWarehouses().get(p).warehoseId == warehouseIds.get(j)) {
                                                                    mWarelist.add(pop);
                                                                }
                                                            }
                                                            if (warehouseIdsDefault != null) {
                                                                //默认仓库
                                                                for (int j = 0; j < warehouseIdsDefault.size(); j++) {
                                                                    if (list_temp.get(i).getShops().get(n).getWarehouses().get(p).warehoseId == warehouseIdsDefault.get(j)) {
                                                                        warehousePopEntityDefault.add(pop);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_ware, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_ware.setAdapter(mSelectedWareListAdapter);
                                }
                            }, null)
                    );
                } else {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService()
                                    .queryWarehouseList2(customerId_)
                                    .map(new HttpResultFuncAll<>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {
                                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (null != MyApplication.getInstance().getActivityTop()) {
                                            Intent i21 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(i21);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (arrayListGlobalResponse.errcode == 0) {
                                        wareResponses = new ArrayList<WarehouseResponse>(arrayListGlobalResponse.data);
                                        mWarelist = new ArrayList<>();
                                        for (int i = 0; i < wareResponses.size(); i++) {
                                            PopEntity pp = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
                                            for (int j = 0 ; j < warehouseIds.size() ; j ++) {
                                                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                                    mWarelist.add(pp);
                                                }
                                            }
                                        }
                                        mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                                final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                        gv_goods_search_ware, false);
                                                tv.setText(popEntity.getTitle());
                                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                                return tv;
                                            }
                                        };
                                        gv_goods_search_ware.setAdapter(mSelectedWareListAdapter);
                                    } else {
                                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);

                                    }
                                }
                            }, null));
                }

        }

        melementlist = new ArrayList<>();
        // Elements, style types, genders and serials share one trigger: getId 5, or getId 4 with
        // getIds -9. Each is fetched only while its list is still null.
        if ((getId == 5 || (getId == 4 && getIds == -9)) && elementElements == null) {
                String tempSupplierId = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .get_elements_commsearch(tempSupplierId)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Element>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i22 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i22);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    elementElements = new ArrayList<Element>(arrayListGlobalResponse.data);
                                    melementlist = new ArrayList<>();
                                    for (int i = 0; i < elementElements.size(); i++) {
                                        PopEntity pp = new PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
                                        for (int j = 0 ; j < elementIds.size() ; j ++) {
                                            if (elementElements.get(i).getPropertyId() == elementIds.get(j)) {
                                                melementlist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedelementAdapter = new TagAdapter<PopEntity>(melementlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_element, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_element.setAdapter(mSelectedelementAdapter);

                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);

                                }
                            }
                        }, null));
        }


        mstyleTypelist = new ArrayList<>();
        if ((getId == 5 || (getId == 4 && getIds == -9)) && styleTypeElements == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .get_styletypes()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Element>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i23 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i23);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    styleTypeElements = new ArrayList<Element>(arrayListGlobalResponse.data);
                                    mstyleTypelist = new ArrayList<>();
                                    for (int i = 0; i < styleTypeElements.size(); i++) {
                                        PopEntity pp = new PopEntity(styleTypeElements.get(i).getStyleTypeName(), styleTypeElements.get(i).getStyleTypeId());
                                        for (int j = 0 ; j < styleTypeIds.size() ; j ++) {
                                            if (styleTypeElements.get(i).getStyleTypeId() == styleTypeIds.get(j)) {
                                                mstyleTypelist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedstyleTypeAdapter = new TagAdapter<PopEntity>(mstyleTypelist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_styletype, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_styletype.setAdapter(mSelectedstyleTypeAdapter);

                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);

                                }
                            }
                        }, null));
        }


        mgenderlist = new ArrayList<>();
        if ((getId == 5 || (getId == 4 && getIds == -9)) && genderElements == null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .get_genders()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Element>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i24 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i24);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    genderElements = new ArrayList<Element>(arrayListGlobalResponse.data);
                                    mgenderlist = new ArrayList<>();
                                    for (int i = 0; i < genderElements.size(); i++) {
                                        PopEntity pp = new PopEntity(genderElements.get(i).getGenderName(), genderElements.get(i).getGenderId());
                                        for (int j = 0 ; j < genderIds.size() ; j ++) {
                                            if (genderElements.get(i).getGenderId() == genderIds.get(j)) {
                                                mgenderlist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedgenderAdapter = new TagAdapter<PopEntity>(mgenderlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_gender, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_gender.setAdapter(mSelectedgenderAdapter);

                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
        }

        mseriallist = new ArrayList<>();
        if ((getId == 5 || (getId == 4 && getIds == -9)) && serialElements == null) {
            String tempSupplierId = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .get_serials(tempSupplierId)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i25 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i25);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                serialElements = new ArrayList<Element>(arrayListGlobalResponse.data);
                                mseriallist = new ArrayList<>();
                                for (int i = 0; i < serialElements.size(); i++) {
                                    PopEntity pp = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
                                    for (int j = 0 ; j < serialIds.size() ; j ++) {
                                        if (serialElements.get(i).getPropertyId() == serialIds.get(j)) {
                                            mseriallist.add(pp);
                                        }
                                    }
                                }
                                mSelectedserialAdapter = new TagAdapter<PopEntity>(mseriallist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_serial, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_serial.setAdapter(mSelectedserialAdapter);

                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);

                            }
                        }
                    }, null));
        }

        mbatchlist = new ArrayList<>();
        // getIds 5 triggers the batch request on its own, whatever getId is. getId 13 fetches only
        // while batchElements is null.
        if ((getId == 0 && getIds == 4) || getIds == 5 || (getId == 4 && getIds == 1) || (getId == 4 && getIds == -9) || (getId == 4 && getIds == 2) || getId == 5 || getId == 11 || getId == 12 || (getId == 13 && batchElements == null)) {
                String tempSupplierId = commodityListRequest.supplierId != null ? commodityListRequest.supplierId : supplierId;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .get_batchs_commsearch(tempSupplierId)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Element>> arrayListGlobalResponse) {
                                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i26 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i26);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponse.errcode == 0) {
                                    batchElements = new ArrayList<Element>(arrayListGlobalResponse.data);
                                    mbatchlist = new ArrayList<>();
                                    for (int i = 0; i < batchElements.size(); i++) {
                                        PopEntity pp = new PopEntity(batchElements.get(i).getPropertyName(), batchElements.get(i).getPropertyId());
                                        for (int j = 0 ; j < batchIds.size() ; j ++) {
                                            if (batchElements.get(i).getPropertyId() == batchIds.get(j)) {
                                                mbatchlist.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_batch, false);
                                            tv.setText(popEntity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_batch.setAdapter(mSelectedbatchAdapter);

                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                                }
                            }
                        }, null));
        }

            userSetList = new ArrayList<>();

        if (getIds3 == 1 || getIds3 == 3 || (getId == 7 && userSetListResponse == null) || getId == 10) {

                // This local request shadows the field commodityListRequest. It carries only the
                // client category 4, the app version and the session id.
                CommodityListRequest commodityListRequest = new CommodityListRequest();
                commodityListRequest.clientCategory = 4;
                commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
                commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().mySuperviseList(commodityListRequest)
                                .map(new HttpResultFuncAllNew<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShopAssistantResponse>>() {
                            @Override
                            public void onNext(GlobalResponseNew<ShopAssistantResponse> arrayListGlobalResponseNew) {
                                if (arrayListGlobalResponseNew.ret == 2 && arrayListGlobalResponseNew.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponseNew.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent i27 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(i27);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (arrayListGlobalResponseNew.errcode == 0) {
                                    // The assistants are read from resultData. This means the
                                    // response format is GlobalResponseNew rather than
                                    // GlobalResponse.
                                    userSetListResponse = new ArrayList<ShopAssistantResponse.AssistantsBean>(arrayListGlobalResponseNew.resultData.getAssistants());
                                    userSetList = new ArrayList<>();
                                    for (int i = 0; i < userSetListResponse.size(); i++) {
                                        PopEntity pp = new PopEntity(userSetListResponse.get(i).getAssistantName(), userSetListResponse.get(i).getAssistantId());
                                        for (int j = 0 ; j < transactorIds.size() ; j ++) {
                                            if (userSetListResponse.get(i).getAssistantId() == transactorIds.get(j)) {
                                                userSetList.add(pp);
                                            }
                                        }
                                    }
                                    mSelectedUserSetAdapter = new TagAdapter<PopEntity>(userSetList) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, PopEntity s) {
                                            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                    gv_goods_search_crea, false);
                                            tv.setText(s.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    };
                                    gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter);
                                } else {
                                    ToolDialog.setReponse(mContext, arrayListGlobalResponseNew.msg);
                                }
                            }
                        }, null));
        }

        subjectList = new ArrayList<>();
        // && binds tighter than ||. So getIds3 2 always fetches, and getIds3 3 fetches only while
        // subjectResponses is null.
        if (getIds3 == 2 || getIds3 == 3 && subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .querySubjectList()
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i28 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i28);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                subjectResponses = new ArrayList<SubjectResponse>(arrayListGlobalResponse.data);
                                subjectList = new ArrayList<>();
                                for (int i = 0; i < subjectResponses.size(); i++) {
                                    PopEntity pp = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
                                    for (int j = 0 ; j < subjectIds.size() ; j ++) {
                                        if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                                            subjectList.add(pp);
                                        }
                                    }
                                }
                                mSelectedSubjectAdapter = new TagAdapter<PopEntity>(subjectList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_subject, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_subject.setAdapter(mSelectedSubjectAdapter);

                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }


        if (getId == 4 && getIds == 1 && retailElements == null) {
            retailElements = new ArrayList<>();
            // The pending-stock options use the values 1, 2 and 4. They are matched one by one
            // against reals.
            PopEntity pp = new PopEntity("采购未入库", 1);
            retailElements.add(pp);
            PopEntity ppp = new PopEntity("退货未入库", 2);
            retailElements.add(ppp);
            PopEntity pppp = new PopEntity("调拨未入库", 4);
            retailElements.add(pppp);

            mRetaillist = new ArrayList<>();
            for (int i = 0; i < retailElements.size(); i++) {
                PopEntity pp2 = new PopEntity(retailElements.get(i).title, retailElements.get(i).id);
                for (int j = 0 ; j < reals.size() ; j ++) {
                    if (retailElements.get(i).id == reals.get(j)) {
                        mRetaillist.add(pp2);
                    }
                }
            }
            mSelectedRetailAdapter = new TagAdapter<PopEntity>(mRetaillist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gv_goods_search_in, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            };
            gv_goods_search_in.setAdapter(mSelectedRetailAdapter);
        }
        // The shop tree is fetched for getId 7, for getIds4 1, 2 or -1, and for getId 11 while
        // shopResponses is null.
        if(getIds4 == 1 ||getId == 7 ||getIds4 == 2||getIds4 == -1 || (getId == 11&&shopResponses == null) ){
            String shopId = customerId;
            ThreeshoplistRequest threeshoplistRequest = new ThreeshoplistRequest();
            threeshoplistRequest.clientCategory = 4;
            threeshoplistRequest.clientVersion = ToolSysEnv.getVersionName();
            threeshoplistRequest.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .querythreeshoplist(threeshoplistRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ThreeshoplistResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ThreeshoplistResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent i30 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i30);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                threeshoplistResponseArrayList = new ArrayList<>();
                                threeshoplistResponseArrayList.clear();
                                threeshoplistResponseArrayList.addAll(arrayListGlobalResponse.data);

                                shopList= new ArrayList<>();
                                shopListXiaxiandian= new ArrayList<>();

                                // isSnaji decides which bar gets the matched shops: shopList or
                                // shopListXiaxiandian. The other list stays empty, but both
                                // adapters are still set.
                                boolean isSnaji = (boolean) SPFUtils.get(mContext,"isSnaji",false);

                                for(ThreeshoplistResponse threeshopResponse : threeshoplistResponseArrayList) {
                                    if(!isSnaji) {
                                        if (shopIds != null && shopIds.size() > 0) {
                                            for (Integer shopIdTemp : shopIds) {
                                                if (threeshopResponse.getShopId() == shopIdTemp) {
                                                    PopEntity pp = new PopEntity(threeshopResponse.getShopName(), threeshopResponse.getShopId());
                                                    shopList.add(pp);
                                                }
                                                // Child shops are scanned once for every selected
                                                // id, so getChildren must not return null.
                                                List<ThreeshoplistResponse.ChildrenBean> childrenBeanList = threeshopResponse.getChildren();
                                                for(ThreeshoplistResponse.ChildrenBean childrenBean : childrenBeanList){
                                                    if(childrenBean.getShopId()== shopIdTemp){
                                                        PopEntity ppp = new PopEntity(childrenBean.getShopName(),childrenBean.getShopId());
                                                        shopList.add(ppp);

                                                    }
                                                }
                                            }
                                        }
                                    }else{
                                        if (shopIds != null && shopIds.size() > 0) {
                                            for (Integer shopIdTemp : shopIds) {
                                                if (threeshopResponse.getShopId() == shopIdTemp) {
                                                    PopEntity pp = new PopEntity(threeshopResponse.getShopName(), threeshopResponse.getShopId());
                                                    shopListXiaxiandian.add(pp);
                                                }
                                                List<ThreeshoplistResponse.ChildrenBean> childrenBeanList = threeshopResponse.getChildren();
                                                for(ThreeshoplistResponse.ChildrenBean childrenBean : childrenBeanList){
                                                    if(childrenBean.getShopId()== shopIdTemp){
                                                        PopEntity ppp = new PopEntity(childrenBean.getShopName(),childrenBean.getShopId());
                                                        shopListXiaxiandian.add(ppp);

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // A shop can match more than once, at the top level and as a
                                // child, or through repeated ids. The ids and the names are
                                // de-duplicated separately.
                                List<Integer> shopIds = new ArrayList<>();
                                List<String> shopNames = new ArrayList<>();
                                if (!isSnaji) {
                                    for(int i = 0 ; i < shopList.size() ; i++){
                                        int id = shopList.get(i).id;
                                        String title = shopList.get(i).title;
                                        if(!(shopIds.contains(id))){
                                            shopIds.add(id);
                                        }
                                        if(!(shopNames.contains(title))){
                                            shopNames.add(title);
                                        }
                                    }
                                }else{
                                    for(int i = 0 ; i < shopListXiaxiandian.size() ; i++){
                                        int id = shopListXiaxiandian.get(i).id;
                                        String title = shopListXiaxiandian.get(i).title;
                                        if(!(shopIds.contains(id))){
                                            shopIds.add(id);
                                        }
                                        if(!(shopNames.contains(title))){
                                            shopNames.add(title);
                                        }
                                    }
                                }
                                // The lists are rebuilt by pairing the nth id with the nth name.
                                // The pairs line up only while each id has exactly one distinct
                                // name.
                                shopList.clear();
                                shopListXiaxiandian.clear();
                                if (!isSnaji) {
                                    for (int n = 0; n < shopIds.size(); n++) {
                                        PopEntity p = new PopEntity(shopNames.get(n), shopIds.get(n));
                                        shopList.add(p);
                                    }
                                }else{
                                    for (int n = 0; n < shopIds.size(); n++) {
                                        PopEntity p = new PopEntity(shopNames.get(n), shopIds.get(n));
                                        shopListXiaxiandian.add(p);
                                    }
                                }

                                mSelectedShopAdapter = new TagAdapter<PopEntity>(shopList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_shop, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_shop.setAdapter(mSelectedShopAdapter);


                                mSelectedShopXiaxiandianAdapter = new TagAdapter<PopEntity>(shopListXiaxiandian) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_shop_xiaxiandian, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_shop_xiaxiandian.setAdapter(mSelectedShopXiaxiandianAdapter);
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }

                    }, GoodsSearchActivity.this)
            );

        }

        //设计师
        if (getId == 4&&getIds == -9) {

            // The request's own lists are reused, not copied. Null becomes an empty list so later
            // code can add to it.
            if (commodityListRequest.designerIds == null){
                designerIds = new ArrayList<>();
            }else{
                designerIds = commodityListRequest.designerIds;
            }
            if (commodityListRequest.fabricIds == null){
                fabricIds = new ArrayList<>();
            }else{
                fabricIds = commodityListRequest.fabricIds;
            }
            if (commodityListRequest.patternIds == null){
                patternIds = new ArrayList<>();
            }else{
                patternIds = commodityListRequest.patternIds;
            }
            get_designers();
            get_patterns();
            mDatasdatesbricIds();
        }
    }

}
