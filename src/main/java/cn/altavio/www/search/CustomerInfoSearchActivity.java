/*
 * Lets the user edit a customer search filter and returns it to the screen that opened it. The
 * request arrives as the "request" extra. source() copies its id lists into fields and starts one
 * setup method per filter. Each setup method attaches a TagAdapter of chips and, for server-backed
 * filters, loads the options and shows chips for ids already selected. Tapping a filter row opens
 * either a GoodsInfoChoicePopView that reports through MyHandler, or a picker activity whose
 * result arrives in onActivityResult; both rebuild that filter's chip list and id list together.
 * OK writes the ids and date range back into the request and returns it, while reset empties each
 * chip filter and both date boxes.
 */
package cn.altavio.www.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.PriceplanBean;
import cn.altavio.www.ZhiYIngDian.modle.TuoGuanBean;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.GoodsInfoFilterAreaActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.RegionBean;
import cn.altavio.www.view.modle.UserGetListRequest;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class CustomerInfoSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Anchor for every GoodsInfoChoicePopView on this screen; each popup is shown as a drop-down
     * below it.
     */
    @BindView(R.id.view_pop_hold)
    View view_pop_hold;
    @BindView(R.id.gv_goods_search_regions)
    TagFlowLayout gv_goods_search_regions;
    @BindView(R.id.gv_goods_search_recedeSchemes)
    TagFlowLayout gv_goods_search_recedeSchemes;
    @BindView(R.id.gv_retailPriceplanIds)
    TagFlowLayout gv_retailPriceplanIds;
    @BindView(R.id.gv_goods_search_priceplanIds)
    TagFlowLayout gv_goods_search_priceplanIds;
    @BindView(R.id.gv_goods_search_parentIds)
    TagFlowLayout gv_goods_search_parentIds;
    @BindView(R.id.gv_goods_search_usingfunds)
    TagFlowLayout gv_goods_search_usingfunds;
    @BindView(R.id.gv_goods_search_exclusive)
    TagFlowLayout gv_goods_search_exclusive;
    @BindView(R.id.gv_goods_search_trustee)
    TagFlowLayout gv_goods_search_trustee;
    @BindView(R.id.gv_goods_search_customerCategoryIds)
    TagFlowLayout gv_goods_search_customerCategoryIds;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    /**
     * Start and end date text. When OK is pressed, data() reads these boxes rather than
     * createDates, so the text shown here is the date state that is returned.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.gv_goods_search_level)
    TagFlowLayout gv_goods_search_level;

    @BindView(R.id.gv_retailTagPriceTypes)
    TagFlowLayout gv_retailTagPriceTypes;//零售吊牌价
    @BindView(R.id.gv_goods_search_saleTagPriceTypes)
    TagFlowLayout gv_goods_search_saleTagPriceTypes;//发货吊牌价

    @BindView(R.id.ll_retailTagPriceTypes)//零售吊牌价
            MylinearLayout ll_retailTagPriceTypes;
    @BindView(R.id.ll_goods_search_saleTagPriceTypes)//发货吊牌价
            MylinearLayout ll_goods_search_saleTagPriceTypes;

    @BindView(R.id.ll_goods_search_priceplanIds)
    MylinearLayout ll_goods_search_priceplanIds;
    @BindView(R.id.ll_retailPriceplanIds)
    MylinearLayout ll_retailPriceplanIds;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_exclusive)
    MylinearLayout ll_goods_search_exclusive;
    @BindView(R.id.ll_goods_search_parentIds)
    MylinearLayout ll_goods_search_parentIds;
    @BindView(R.id.ll_goods_search_trustee)
    MylinearLayout ll_goods_search_trustee;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;
    @BindView(R.id.ll_goods_search_regions)
    MylinearLayout ll_goods_search_regions;
    @BindView(R.id.ll_goods_search_level)
    MylinearLayout ll_goods_search_level;
    @BindView(R.id.ll_goods_search_isGzhbd)
    MylinearLayout ll_goods_search_isGzhbd;
    @BindView(R.id.gv_goods_search_isGzhbd)
    TagFlowLayout gv_goods_search_isGzhbd;
    @BindView(R.id.ll_goods_search_recedeSchemes)
    MylinearLayout ll_goods_search_recedeSchemes;


    /**
     * Only one of these two blocks is made visible, chosen by the "type" extra in initView.
     */
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_tijian)
    LinearLayout ll_tijian;
    @BindView(R.id.iv_ll_tijian)
    ImageView iv_ll_tijian;

    /**
     * Each filter keeps up to four pieces of state: the full option list cached after its first
     * load (the ...Response or ...Elements fields), the chip list of selected entries (the
     * m...list fields), the TagAdapter drawing those chips, and the public id list sent in the
     * request. Every update path clears and refills the chip list and id list together, so they
     * stay in step.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mrecedeSchemeslist;
    /**
     * Customer list for the parentIds filter, fetched by queryCustomerList on first need and
     * reused by later taps.
     */
    private ArrayList<CustomerResponse> parentIdsElements;

    //类型
    private ArrayList<CustomerCategory> customerCategories;//客户类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;//客户类型
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    /**
     * Two-level area tree. Only the children of each top-level entry are offered, matched against
     * areaIds and turned into chips.
     */
    private ArrayList<AreaResponse> areas;//经营区域
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;//经营区域
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    /**
     * Cached level options from schemaGet_levels; null until the first successful load.
     */
    private ArrayList<LevelBean> levelResponse;
    private ArrayList<RegionBean> regionpriceplanIdsResponse;//区域的
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedregionAdapter;
    private ArrayList<PriceplanBean> priceplanIdsResponse;//发货定价方案的
    private ArrayList<PriceplanBean> retailPriceplanIdsResponse;//零售定价方案的
    /**
     * Cached results of the Exclusive and Trustee calls; each entry supplies a real name for the
     * chip and a user id for the filter.
     */
    private ArrayList<TuoGuanBean> mexclusivelistResponse;//客服
    private ArrayList<TuoGuanBean> trusteepriceResponse;//托管商
    private ArrayList<OrderType> datastatusResponse;//使用资金
    private ArrayList<OrderType> recedeSchemesResponse;//退货方式
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mregionlist;//区域
    //各种筛选条件
    public ArrayList<Integer> recedeSchemes;//退货方案
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> levelIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> trusteeIds;
    public ArrayList<Integer> exclusiveIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> parentIds;
    public ArrayList<Integer> regionIds;
    public ArrayList<Integer> priceplanIds;//发货
    public ArrayList<Integer> retailPriceplanIds;//零售
    public ArrayList<Integer> saleTagPriceTypes;//发货吊牌价
    public ArrayList<Integer> retailTagPriceTypes;//零售吊牌价


    /**
     * Option lists for the two tag-price filters, built on first use with six fixed entries whose
     * ids are 1, 2, 4, 8, 16 and 32.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> retailTagPriceTypesElements;//零售吊牌价type
    private ArrayList<cn.altavio.www.view.modle.PopEntity> saleTagPriceTypesElements;//发货吊牌价type

    //以下定价方案
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mpriceplanIdslist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mretailPriceplanIdslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedpriceplanIdsAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedretailPriceplanIdsAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mexclusivelist;//客服
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mparentIdslist;//记账单位
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mtrusteelist;//托管商
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedexclusiveAdapter;//客服
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedparentIdsTypesAdapter;//记账单位
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedtrusteeAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;//使用资金
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> misGzhbdlist;//是否绑定公众号
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedisGzhbdAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mretailTagPriceTypeslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedretailTagPriceTypesTypesAdapter;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> msaleTagPriceTypeslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedssaleTagPriceTypesAdapter;


    /**
     * Chips for the selected levels, drawn by mLevelStyleAdapter into gv_goods_search_level.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> levelList = null;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mLevelStyleAdapter;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedrecedeSchemesAdapter;


    //搜索界面
    private CommodityListRequest commodityListRequest;


    /**
     * Receives the results of every GoodsInfoChoicePopView and CalendarPopView opened here, keyed
     * by the code each popup was given.
     */
    private MyHandler mMyHandler;
    /**
     * The three fixed bound-account options, with title2 values "", "true" and "false".
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> isGzhbdResponse;//是否
    /**
     * Null means no bound-account choice. Otherwise it holds the title2 of the chosen option and
     * is copied into the request unchanged.
     */
    public String isGzhbd;//是否
    /**
     * Only source() reads this copy of the request's dates. After that, the two date text views
     * are the working state.
     */
    public String[] createDates; //开始结束日期
    public String date;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        // Layout holding every id used by the @BindView fields and @OnClick handlers in this
        // class.
        return R.layout.activity_goods_searchcus;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Set before source() runs, because the chip views and ToolDialog calls use mContext.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");

        tv_save.setVisibility(View.GONE);
        // The caller must supply a CommodityListRequest under "request". Without it, the first
        // field access below throws.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        mMyHandler = new MyHandler();

        Log.e("------commodityListRequest-", ToolGson.toJson(commodityListRequest));

        // isProp is a Boolean. Defaulting it to false keeps the ternaries and the toggle below
        // from unboxing null.
        if (commodityListRequest.isProp == null) {
            commodityListRequest.isProp = false;
        }

        // Type 0 shows the ll_more block and type 1 shows the checkbox row; any other value hides
        // both.
        int type = getIntent().getIntExtra("type", 0);

        ll_more.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ll_tijian.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        iv_ll_tijian.setImageResource(commodityListRequest.isProp ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        // The toggle writes straight into the request object. The change therefore leaves this
        // screen only with the request returned by OK.
        iv_ll_tijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commodityListRequest.isProp = !commodityListRequest.isProp;
                iv_ll_tijian.setImageResource(commodityListRequest.isProp ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);

            }
        });


        //筛选
        source();

    }

    /**
     * Loads the incoming request into screen state, then starts the setup of every filter. When
     * the request's list is non-null, the id field becomes that same list object, so in-place
     * clear and add in MyHandler and onActivityResult also change it. A null list becomes a fresh
     * empty one, so later loops never see null.
     */
    private void source() {

        createDates = commodityListRequest.createDates;
        // createDates must hold two entries, start then end. When only one side was set, data()
        // stored the other side as its default value; that default and the empty string both show
        // as a blank box here.
        if (createDates != null) {
            if (!createDates[0].equals("1970-01-01") && !createDates[0].equals("")) {
                tv_birth1.setText(createDates[0]);
            } else {
                tv_birth1.setText("");
            }
            if (!createDates[1].equals("") && !createDates[1].equals("2200-01-01")) {
                tv_birth2.setText(createDates[1]);
            } else {
                tv_birth2.setText("");
            }
        }
        levelIds = commodityListRequest.levelIds == null ? new ArrayList<Integer>() : commodityListRequest.levelIds;
        regionIds = commodityListRequest.regionIds == null ? new ArrayList<Integer>() : commodityListRequest.regionIds;
        areaIds = commodityListRequest.areaIds == null ? new ArrayList<Integer>() : commodityListRequest.areaIds;
        customerCategoryIds = commodityListRequest.customerCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.customerCategoryIds;
        trusteeIds = commodityListRequest.trusteeIds == null ? new ArrayList<Integer>() : commodityListRequest.trusteeIds;
        exclusiveIds = commodityListRequest.exclusiveIds == null ? new ArrayList<Integer>() : commodityListRequest.exclusiveIds;
        dataState = commodityListRequest.dataState == null ? new ArrayList<Integer>() : commodityListRequest.dataState;
        parentIds = commodityListRequest.parentIds == null ? new ArrayList<Integer>() : commodityListRequest.parentIds;
        priceplanIds = commodityListRequest.priceplanIds == null ? new ArrayList<Integer>() : commodityListRequest.priceplanIds;
        retailPriceplanIds = commodityListRequest.retailPriceplanIds == null ? new ArrayList<Integer>() : commodityListRequest.retailPriceplanIds;
        recedeSchemes = commodityListRequest.recedeSchemes == null ? new ArrayList<Integer>() : commodityListRequest.recedeSchemes;
        saleTagPriceTypes = commodityListRequest.saleTagPriceTypes == null ? new ArrayList<Integer>() : commodityListRequest.saleTagPriceTypes;
        retailTagPriceTypes = commodityListRequest.retailTagPriceTypes == null ? new ArrayList<Integer>() : commodityListRequest.retailTagPriceTypes;
        // Copied as is; null leaves the bound-account row with no chip.
        isGzhbd = commodityListRequest.isGzhbd;
        // These calls must follow the assignments above. Each builds its chips from the id fields,
        // and the network callbacks read the same fields when they arrive later.
        get_level();
        areasGet();
        get_regions();
        customercategoriesGet();
        user_get_list();
        exclusiveIds();
        mDatastatuslist();
        CustomerResponse();
        recedeSchemes();
        priceplanIds();
        retailPriceplanIds();
        get_saleTagPriceTypess();
        get_retailTagPriceTypes();
        Gzhbd();
    }

    /**
     * Builds the three fixed bound-account options and a chip row showing the one that matches
     * isGzhbd. The body runs only while isGzhbdResponse is null, and it is the only place that
     * creates misGzhbdlist and its adapter. It therefore has to run before the first tap on the
     * row, which also creates the options; source() does this during initView.
     */
    private void Gzhbd() {

        if (isGzhbdResponse == null) {
            isGzhbdResponse = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("不限", "");
            isGzhbdResponse.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("已绑定", "true");
            isGzhbdResponse.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("未绑定", "false");
            isGzhbdResponse.add(entity);
            misGzhbdlist = new ArrayList<>();
            // Null, or a value other than the three, adds no chip. Example: "false" puts the third
            // option, at index 2, into the row.
            if (isGzhbd != null) {
                if (isGzhbd.equals("")) {
                    misGzhbdlist.add(isGzhbdResponse.get(0));
                } else if (isGzhbd.equals("true")) {
                    misGzhbdlist.add(isGzhbdResponse.get(1));
                } else if (isGzhbd.equals("false")) {
                    misGzhbdlist.add(isGzhbdResponse.get(2));
                }
            }
            // Caps the row at one selected chip.
            gv_goods_search_isGzhbd.setMaxSelectCount(1);
            gv_goods_search_isGzhbd.setAdapter(mSelectedisGzhbdAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(misGzhbdlist) {

                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_isGzhbd, false);
                    item.setText(popEntity.getTitle());
                    item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    item.setTextColor(Color.parseColor("#26a5f1"));
                    return item;
                }
            });
        }
    }

    /**
     * Opens the bound-account popup with fresh copies of the three options, flagging the one equal
     * to isGzhbd, so popup edits do not touch the cached entries. The popup is given code 2, which
     * MyHandler handles as HANDLERWHAT_GONE.
     */
    @OnClick(R.id.ll_goods_search_isGzhbd)
    void ll_goods_search_isGzhbd() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        // Creates the options if they are still missing; the loop below reads exactly three
        // entries.
        if (isGzhbdResponse == null) {
            isGzhbdResponse = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("不限", "");
            isGzhbdResponse.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("已绑定", "true");
            isGzhbdResponse.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("未绑定", "false");
            isGzhbdResponse.add(entity);
        }

        for (int i = 0; i < 3; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(isGzhbdResponse.get(i).title, isGzhbdResponse.get(i).title2);
            if (isGzhbd != null) {
                if (isGzhbd.equals("") && i == 0) {
                    entity.flag = true;
                } else if (isGzhbd.equals("true") && i == 1) {
                    entity.flag = true;
                } else if (isGzhbd.equals("false") && i == 2) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }

        GoodsInfoChoicePopView typePop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 2, "公众号");

        typePop.showAsDropDown(view_pop_hold);
    }


    /**
     * Shows every return-scheme option and flags those whose value is in recedeSchemes. Code 6
     * routes the result to the HANDLERWHAT_recedeSchemes case in MyHandler. recedeSchemesResponse
     * must already be filled.
     */
    private void setDaterecedeSchemes() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0; i < recedeSchemesResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(recedeSchemesResponse.get(i).description, recedeSchemesResponse.get(i).value);
            for (int j = 0; j < recedeSchemes.size(); j++) {
                if (recedeSchemesResponse.get(i).value == recedeSchemes.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }

        GoodsInfoChoicePopView typePop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 6, "退货方式");

        typePop.showAsDropDown(view_pop_hold);
    }

    @OnClick(R.id.ll_goods_search_recedeSchemes)
        //退货方式
    void ll_goods_search_recedeSchemes() {
        // Builds the two fixed options, with values 1 and 2, if missing. Both branches then open
        // the same popup.
        if (recedeSchemesResponse == null) {
            recedeSchemesResponse = new ArrayList<>();
            OrderType request = new OrderType("由客户做退货单生成给自己", "由客户做退货单生成给自己", 1);
            recedeSchemesResponse.add(request);
            request = new OrderType("由自己做退货单生成给客户", "由自己做退货单生成给客户", 2);
            recedeSchemesResponse.add(request);
            setDaterecedeSchemes();
        } else {
            setDaterecedeSchemes();
        }
    }

    /**
     * Seeds the two return-scheme options and a chip row with the ones already in recedeSchemes.
     * The chip is added inside the inner loop, so an id listed twice in the request shows two
     * chips. The adapter is created only inside the null check, so this must run before any tap
     * seeds the options; reset relies on that adapter.
     */
    private void recedeSchemes() {//退货方式
        mrecedeSchemeslist = new ArrayList<>();
        if (recedeSchemesResponse == null) {
            recedeSchemesResponse = new ArrayList<>();
            OrderType request = new OrderType("由客户做退货单生成给自己", "由客户做退货单生成给自己", 1);
            recedeSchemesResponse.add(request);
            request = new OrderType("由自己做退货单生成给客户", "由自己做退货单生成给客户", 2);
            recedeSchemesResponse.add(request);

            for (int i = 0; i < recedeSchemesResponse.size(); i++) {
                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(recedeSchemesResponse.get(i).description, recedeSchemesResponse.get(i).value);
                for (int j = 0; j < recedeSchemes.size(); j++) {
                    if (recedeSchemesResponse.get(i).value == recedeSchemes.get(j)) {
                        entity.flag = true;
                        mrecedeSchemeslist.add(entity);
                    }
                }
            }


            gv_goods_search_recedeSchemes.setAdapter(mSelectedrecedeSchemesAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mrecedeSchemeslist) {

                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_recedeSchemes, false);
                    item.setText(popEntity.getTitle());
                    item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    item.setTextColor(Color.parseColor("#26a5f1"));
                    return item;
                }
            });

        }
    }

    @OnClick(R.id.ll_retailTagPriceTypes)//零售吊牌价
    void ll_retailTagPriceTypes() {
        // Seeds the six retail tag-price options if needed, then opens the popup; both branches
        // end in the same call.
        if (retailTagPriceTypesElements == null) {
            retailTagPriceTypesElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("吊牌价", 1);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价1", 2);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价2", 4);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价3", 8);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价4", 16);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价5", 32);
            retailTagPriceTypesElements.add(entity);
            retailTagPriceTypes();
        } else {
            retailTagPriceTypes();
        }
    }


    /**
     * Copies each option into a new entity flagged when its id is in retailTagPriceTypes, then
     * opens the popup with code 1 (HANDLERWHAT_RetailTagPriceTypes). Example: ids [2, 8] flag the
     * second and fourth options.
     */
    private void retailTagPriceTypes() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = retailTagPriceTypesElements.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailTagPriceTypesElements.get(i).getTitle(), retailTagPriceTypesElements.get(i).getId());
            for (int j = 0; j < retailTagPriceTypes.size(); j++) {
                if (retailTagPriceTypesElements.get(i).getId() == retailTagPriceTypes.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        GoodsInfoChoicePopView typePop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 1, "零售吊牌价");
        typePop.showAsDropDown(view_pop_hold);
    }


    /**
     * Creates the retail tag-price options and chip row, adding the option objects themselves for
     * each selected id. The body runs only while the options are missing, so it must precede any
     * tap on the row; source() calls it during initView.
     */
    private void get_retailTagPriceTypes() {//零售吊牌价
        mretailTagPriceTypeslist = new ArrayList<>();
        if (retailTagPriceTypesElements == null) {
            retailTagPriceTypesElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("吊牌价", 1);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价1", 2);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价2", 4);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价3", 8);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价4", 16);
            retailTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价5", 32);
            retailTagPriceTypesElements.add(entity);

            for (int i = 0, len = retailTagPriceTypesElements.size(); i < len; i++) {
                for (int j = 0; j < retailTagPriceTypes.size(); j++) {
                    if (retailTagPriceTypesElements.get(i).getId() == retailTagPriceTypes.get(j)) {
                        mretailTagPriceTypeslist.add(retailTagPriceTypesElements.get(i));
                    }
                }
            }


            gv_retailTagPriceTypes.setAdapter(mSelectedretailTagPriceTypesTypesAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mretailTagPriceTypeslist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_retailTagPriceTypes, false);
                    item.setText(popEntity.getTitle());
                    item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    item.setTextColor(Color.parseColor("#26a5f1"));
                    return item;
                }
            });
        }
    }

    @OnClick(R.id.ll_goods_search_saleTagPriceTypes)//发货吊牌价
    void ll_goods_search_saleTagPriceTypes() {
        // Seeds the six shipping tag-price options if needed, then opens the popup.
        if (saleTagPriceTypesElements == null) {
            saleTagPriceTypesElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("吊牌价", 1);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价1", 2);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价2", 4);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价3", 8);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价4", 16);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价5", 32);
            saleTagPriceTypesElements.add(entity);
            saleTagPriceType();
        } else {
            saleTagPriceType();
        }
    }

    /**
     * Same flagging as the retail tag-price popup, but with saleTagPriceTypes and code 4
     * (HANDLERWHAT_saleTagPriceTypes).
     */
    private void saleTagPriceType() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = saleTagPriceTypesElements.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(saleTagPriceTypesElements.get(i).getTitle(), saleTagPriceTypesElements.get(i).getId());
            for (int j = 0; j < saleTagPriceTypes.size(); j++) {
                if (saleTagPriceTypesElements.get(i).getId() == saleTagPriceTypes.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        GoodsInfoChoicePopView typePop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 4, "发货吊牌价");
        typePop.showAsDropDown(view_pop_hold);
    }

    /**
     * Shipping tag-price counterpart of get_retailTagPriceTypes. It fills msaleTagPriceTypeslist
     * from saleTagPriceTypes and attaches the adapter that reset and MyHandler later refresh.
     */
    private void get_saleTagPriceTypess() {//发货吊牌价
        msaleTagPriceTypeslist = new ArrayList<>();
        if (saleTagPriceTypesElements == null) {
            saleTagPriceTypesElements = new ArrayList<>();
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("吊牌价", 1);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价1", 2);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价2", 4);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价3", 8);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价4", 16);
            saleTagPriceTypesElements.add(entity);
            entity = new cn.altavio.www.view.modle.PopEntity("吊牌价5", 32);
            saleTagPriceTypesElements.add(entity);

            for (int i = 0, len = saleTagPriceTypesElements.size(); i < len; i++) {
                for (int j = 0; j < saleTagPriceTypes.size(); j++) {
                    if (saleTagPriceTypesElements.get(i).getId() == saleTagPriceTypes.get(j)) {
                        msaleTagPriceTypeslist.add(saleTagPriceTypesElements.get(i));
                    }
                }
            }


            gv_goods_search_saleTagPriceTypes.setAdapter(mSelectedssaleTagPriceTypesAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(msaleTagPriceTypeslist) {
                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_saleTagPriceTypes, false);
                    item.setText(popEntity.getTitle());
                    item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    item.setTextColor(Color.parseColor("#26a5f1"));
                    return item;
                }
            });
        }
    }

    //-----------------------------------定价方案开始-----------------------------------
    @OnClick(R.id.ll_goods_search_priceplanIds)
    void ll_goods_search_priceplanIds() {
        // On the first tap, loads the shipping price plans with priceplan_get_list(2), then opens
        // the picker. Later taps reuse priceplanIdsResponse.
        if (priceplanIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplan_get_list(2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceplanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PriceplanBean>> response) {
                    // A response with ret 2 and this errcode stores msg under "showErrorMsg",
                    // unwinds the app's activity stack to its top entry, and starts LoginActivity
                    // from there while finishing that entry. If no top activity remains, nothing
                    // more happens. Only errcode 0 caches the data; any other errcode shows msg in
                    // a dialog. Every loader below repeats this three-way branch.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        priceplanIdsResponse = new ArrayList<>(response.data);
                        setpriceplanIds();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setpriceplanIds();
        }

    }

    /**
     * Flags each shipping plan whose id is in priceplanIds, saves the list through CommACache and
     * opens SearchFilterActivtiy with request code 28 (HANDLERWHAT_priceplanIds). The edited list
     * comes back through CommACache in onActivityResult, not through the intent.
     */
    private void setpriceplanIds() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();

        for (int i = 0, len = priceplanIdsResponse.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(priceplanIdsResponse.get(i).getPriceplanName(), priceplanIdsResponse.get(i).getPriceplanId());
            for (int j = 0; j < priceplanIds.size(); j++) {
                if (priceplanIdsResponse.get(i).getPriceplanId() == priceplanIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        // Every SearchFilterActivtiy path except level hands its list over with this same save
        // call and reads it back with the same CommACache read.
        CommACache.saveKehuPopEntityList(getApplicationContext(), sData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "发货价格方案");
        startActivityForResult(intent, HANDLERWHAT_priceplanIds);
    }

    @OnClick(R.id.ll_retailPriceplanIds)
    void ll_retailPriceplanIds() {
        // Same flow as the shipping plan tap, but with priceplan_get_list(3), and the choice is
        // made in a popup rather than SearchFilterActivtiy.
        if (retailPriceplanIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplan_get_list(3).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceplanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PriceplanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        retailPriceplanIdsResponse = new ArrayList<>(response.data);
                        retailPriceplan();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            retailPriceplan();
        }

    }

    /**
     * Flags the retail plans listed in retailPriceplanIds and opens the popup with code 7, handled
     * by HANDLERWHAT_retailPriceplanIds in MyHandler.
     */
    private void retailPriceplan() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = retailPriceplanIdsResponse.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailPriceplanIdsResponse.get(i).getPriceplanName(), retailPriceplanIdsResponse.get(i).getPriceplanId());
            for (int j = 0; j < retailPriceplanIds.size(); j++) {
                if (retailPriceplanIdsResponse.get(i).getPriceplanId() == retailPriceplanIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        GoodsInfoChoicePopView Pop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 7, "零售价格方案");
        Pop.showAsDropDown(view_pop_hold);
    }


    /**
     * Attaches the retail plan chip row before fetching, so the adapter that reset and MyHandler
     * refresh exists even if the load fails. It then loads plans with argument 3 and adds a chip
     * for each selected id. The subscriber receives null where the tap handlers pass the activity.
     */
    private void retailPriceplanIds() {
        this.mretailPriceplanIdslist = new ArrayList<>();
        gv_retailPriceplanIds.setAdapter(mSelectedretailPriceplanIdsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mretailPriceplanIdslist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_retailPriceplanIds, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        });


        if (retailPriceplanIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplan_get_list(3).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceplanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PriceplanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        retailPriceplanIdsResponse = new ArrayList<>(response.data);
                        for (int i = 0; i < retailPriceplanIdsResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(retailPriceplanIdsResponse.get(i).getPriceplanName(), retailPriceplanIdsResponse.get(i).getPriceplanId());
                            for (int j = 0; j < retailPriceplanIds.size(); j++) {
                                if (retailPriceplanIdsResponse.get(i).getPriceplanId() == retailPriceplanIds.get(j)) {
                                    mretailPriceplanIdslist.add(entity);
                                }
                            }
                        }
                        // Needed because the chips were added after setAdapter.
                        mSelectedretailPriceplanIdsAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }


    }

    /**
     * Shipping plan counterpart of retailPriceplanIds(). It uses priceplan_get_list(2) and fills
     * mpriceplanIdslist from priceplanIds once the response arrives.
     */
    private void priceplanIds() {
        this.mpriceplanIdslist = new ArrayList<>();
        this.mSelectedpriceplanIdsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mpriceplanIdslist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_priceplanIds, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };

        gv_goods_search_priceplanIds.setAdapter(this.mSelectedpriceplanIdsAdapter);
        if (priceplanIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplan_get_list(2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceplanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PriceplanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        priceplanIdsResponse = new ArrayList<>(response.data);
                        for (int i = 0; i < priceplanIdsResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(priceplanIdsResponse.get(i).getPriceplanName(), priceplanIdsResponse.get(i).getPriceplanId());
                            for (int j = 0; j < priceplanIds.size(); j++) {
                                if (priceplanIdsResponse.get(i).getPriceplanId() == priceplanIds.get(j)) {
                                    mpriceplanIdslist.add(entity);
                                }
                            }
                        }
                        mSelectedpriceplanIdsAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }


    }

    //-----------------------------------定价方案结束-----------------------------------

    private void setDate() {
        // Flags the state options whose value is in dataState and opens the popup with code 5,
        // handled by HANDLERWHAT_DATASTATE.
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0; i < datastatusResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
            for (int j = 0; j < dataState.size(); j++) {
                if (datastatusResponse.get(i).value == dataState.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }

        GoodsInfoChoicePopView typePop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 5, "在用");

        typePop.showAsDropDown(view_pop_hold);
    }

    @OnClick(R.id.ll_goods_search_usingfunds)
        //使用资金  在用停用
    void ll_goods_search_usingfundsOnclick() {
        // Seeds the two fixed state options, values 1 and 2, if missing, then opens the popup.
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType request = new OrderType("在用", "在用", 1);
            datastatusResponse.add(request);
            request = new OrderType("停用", "停用", 2);
            datastatusResponse.add(request);
            setDate();
        } else {
            setDate();
        }
    }

    /**
     * Seeds the two state options and a chip row with those in dataState. As in recedeSchemes(),
     * the chip is added inside the inner loop, and the adapter exists only if this ran while the
     * options were still null.
     */
    private void mDatastatuslist() {//在用列表
        mDatastatuslist = new ArrayList<>();
        if (datastatusResponse == null) {
            datastatusResponse = new ArrayList<>();
            OrderType request = new OrderType("在用", "在用", 1);
            datastatusResponse.add(request);
            request = new OrderType("停用", "停用", 2);
            datastatusResponse.add(request);
            for (int i = 0; i < datastatusResponse.size(); i++) {
                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(datastatusResponse.get(i).description, datastatusResponse.get(i).value);
                for (int j = 0; j < dataState.size(); j++) {
                    if (datastatusResponse.get(i).value == dataState.get(j)) {
                        entity.flag = true;
                        mDatastatuslist.add(entity);
                    }
                }
            }

            gv_goods_search_usingfunds.setAdapter(mSelectedDatastatusListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mDatastatuslist) {

                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_usingfunds, false);
                    item.setText(popEntity.getTitle());
                    item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    item.setTextColor(Color.parseColor("#26a5f1"));
                    return item;
                }
            });
        }
    }

    /**
     * On the first tap, fetches the staff list with a UserGetListRequest carrying clientCategory
     * 4, the app version name and the session stored under "sp_user_session". Later taps reuse
     * mexclusivelistResponse.
     */
    @OnClick(R.id.ll_goods_search_exclusive)//客服
    void ll_goods_search_exclusive() {
        if (mexclusivelistResponse == null) {
            UserGetListRequest request = new UserGetListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Exclusive(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TuoGuanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<TuoGuanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        mexclusivelistResponse = new ArrayList<>(response.data);
                        exclusive();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }
            }, this));
        } else {
            exclusive();
        }
    }


    /**
     * Builds an entity per staff entry, flagged when its userId is in exclusiveIds, saves the list
     * through CommACache and opens SearchFilterActivtiy with request code 15
     * (HANDLERWHAT_exclusive).
     */
    private void exclusive() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = mexclusivelistResponse.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mexclusivelistResponse.get(i).getRealName(), mexclusivelistResponse.get(i).getUserId());
            entity.flag = false;
            for (int j = 0; j < exclusiveIds.size(); j++) {
                if (mexclusivelistResponse.get(i).getUserId() == exclusiveIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), sData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "客服");
        startActivityForResult(intent, HANDLERWHAT_exclusive);
    }

    /**
     * On the first tap, loads the customer list with queryCustomerList, then hands it to the
     * picker. Later taps use the cached parentIdsElements.
     */
    @OnClick(R.id.ll_goods_search_parentIds)
        //记账单位
    void ll_goods_search_parentIds() {
        if (parentIdsElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        parentIdsElements = new ArrayList<>(response.data);
                        parentIdsmode();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            parentIdsmode();
        }
    }

    /**
     * Flags customers whose id is in parentIds and opens SearchFilterActivtiy with request code 10
     * (HANDLERWHAT_parentIds). The selection returns through CommACache.
     */
    private void parentIdsmode() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = parentIdsElements.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(parentIdsElements.get(i).getCustomerName(), parentIdsElements.get(i).getCustomerId());
            entity.flag = false;
            for (int j = 0; j < parentIds.size(); j++) {
                if (parentIdsElements.get(i).getCustomerId() == parentIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), sData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "记账单位");
        startActivityForResult(intent, HANDLERWHAT_parentIds);
    }

    /**
     * Attaches the parentIds chip row, then loads customers once and adds a chip for each selected
     * customer id.
     */
    private void CustomerResponse() {//记账单位
        mparentIdslist = new ArrayList<>();
        this.mSelectedparentIdsTypesAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mparentIdslist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_parentIds, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_parentIds.setAdapter(this.mSelectedparentIdsTypesAdapter);
        if (parentIdsElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        parentIdsElements = new ArrayList<>(response.data);
                        // Unlike the other loaders, this one empties the chip list before
                        // refilling it.
                        mparentIdslist.clear();
                        for (int i = 0; i < parentIdsElements.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(parentIdsElements.get(i).getCustomerName(), parentIdsElements.get(i).getCustomerId());
                            for (int j = 0; j < parentIds.size(); j++) {
                                if (parentIdsElements.get(i).getCustomerId() == parentIds.get(j)) {
                                    mparentIdslist.add(entity);
                                }
                            }
                        }
                        mSelectedparentIdsTypesAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * Attaches the staff chip row, then loads the staff list with the same request fields as the
     * tap handler, and adds a chip per id in exclusiveIds.
     */
    private void exclusiveIds() {
        this.mexclusivelist = new ArrayList<>();
        this.mSelectedexclusiveAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mexclusivelist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_exclusive, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_exclusive.setAdapter(this.mSelectedexclusiveAdapter);
        if (mexclusivelistResponse == null) {
            UserGetListRequest request = new UserGetListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Exclusive(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TuoGuanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<TuoGuanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        mexclusivelistResponse = new ArrayList<>(response.data);
                        for (int i = 0; i < mexclusivelistResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(mexclusivelistResponse.get(i).getRealName(), mexclusivelistResponse.get(i).getUserId());
                            for (int j = 0; j < exclusiveIds.size(); j++) {
                                if (mexclusivelistResponse.get(i).getUserId() == exclusiveIds.get(j)) {
                                    mexclusivelist.add(entity);
                                }
                            }
                        }
                        mSelectedexclusiveAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }
            }, null));
        }
    }

    /**
     * Trustee counterpart of the staff tap. It builds the same UserGetListRequest for the Trustee
     * call and caches the result in trusteepriceResponse.
     */
    @OnClick(R.id.ll_goods_search_trustee)//托管商
    void ll_goods_search_trustee() {
        if (trusteepriceResponse == null) {
            UserGetListRequest request = new UserGetListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Trustee(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TuoGuanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<TuoGuanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        trusteepriceResponse = new ArrayList<>(response.data);
                        trustee();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }
            }, this));
        } else {
            trustee();
        }
    }

    /**
     * Flags entries whose userId is in trusteeIds and opens SearchFilterActivtiy with request code
     * 26 (HANDLERWHAT_trustee).
     */
    private void trustee() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = trusteepriceResponse.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(trusteepriceResponse.get(i).getRealName(), trusteepriceResponse.get(i).getUserId());
            entity.flag = false;
            for (int j = 0; j < trusteeIds.size(); j++) {
                if (trusteepriceResponse.get(i).getUserId() == trusteeIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), sData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "托管商");
        startActivityForResult(intent, HANDLERWHAT_trustee);
    }

    /**
     * Attaches the trustee chip row, then loads the list once and adds a chip for each id in
     * trusteeIds.
     */
    private void user_get_list() {
        mtrusteelist = new ArrayList<>();
        this.mSelectedtrusteeAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mtrusteelist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_trustee, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_trustee.setAdapter(this.mSelectedtrusteeAdapter);
        if (trusteepriceResponse == null) {
            UserGetListRequest request = new UserGetListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Trustee(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TuoGuanBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<TuoGuanBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        trusteepriceResponse = new ArrayList<>(response.data);
                        for (int i = 0; i < trusteepriceResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(trusteepriceResponse.get(i).getRealName(), trusteepriceResponse.get(i).getUserId());
                            for (int j = 0; j < trusteeIds.size(); j++) {
                                if (trusteepriceResponse.get(i).getUserId() == trusteeIds.get(j)) {
                                    mtrusteelist.add(entity);
                                }
                            }
                        }
                        mSelectedtrusteeAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }

                }
            }, null));
        }
    }


    /**
     * On the first tap, loads the customer categories, then opens the picker. Later taps reuse
     * customerCategories.
     */
    @OnClick(R.id.ll_goods_search_customerCategoryIds)
        //客户类型
    void ll_goods_search_customerCategoryIds() {
        if (customerCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        customerCategories = new ArrayList<>(response.data);
                        setCustomer();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setCustomer();
        }
    }

    /**
     * Flags categories whose id is in customerCategoryIds and opens SearchFilterActivtiy with
     * request code 19 (HANDLERWHAT_CUSTOMERCATEGORY).
     */
    private void setCustomer() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();

        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            entity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), sData);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "客户类型");
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERCATEGORY);
    }

    /**
     * Attaches the category chip row and loads categories. Unlike the other setup methods, this
     * does not check a cache first, so each call replaces customerCategories; source() calls it
     * once.
     */
    private void customercategoriesGet() {
        mSupplierlist = new ArrayList<>();
        mSelectedSupplierListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_customerCategoryIds, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_customerCategoryIds.setAdapter(mSelectedSupplierListAdapter);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() == null) {
                        return;
                    }
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                } else if (response.errcode == 0) {
                    customerCategories = new ArrayList<>(response.data);
                    for (int i = 0; i < customerCategories.size(); i++) {
                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
                        for (int j = 0; j < customerCategoryIds.size(); j++) {
                            if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                                mSupplierlist.add(entity);
                            }
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }
        }, null));
    }

    /**
     * Attaches the area chip row, then loads the area tree once. For each child whose areaId
     * appears in areaIds, it adds a new chip entity, once per matching id.
     */
    private void areasGet() {
        mArealist = new ArrayList<>();
        mSelectedAreaListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mArealist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_area, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_area.setAdapter(mSelectedAreaListAdapter);
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        areas = new ArrayList<>(response.data);
                        for (int i = 0; i < areas.size(); i++) {
                            // Only children are compared, so a top-level id in areaIds produces no
                            // chip. Every top-level entry must have a non-null child list.
                            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                for (int k = 0; k < areaIds.size(); k++) {
                                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(areas.get(i).getChildren().get(j).areaName, areas.get(i).getChildren().get(j).areaId);
                                        mArealist.add(entity);
                                    }
                                }
                            }
                        }
                        mSelectedAreaListAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * On the first tap, loads the area tree, then opens GoodsInfoFilterAreaActivity through
     * setArea(). Later taps reuse the cached tree.
     */
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {

        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        areas = new ArrayList<>(response.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }

    /**
     * Marks every child whose id is selected with flag 1 and passes the whole tree to
     * GoodsInfoFilterAreaActivity. The flags on the cached objects are reset and rebuilt from
     * areaIds on every call, so a child that was deselected elsewhere is not shown as selected.
     */
    private void setArea() {
        for (int i = 0; i < areas.size(); i++) {

            for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                areas.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < areaIds.size(); k++) {
                    if (areas.get(i).getChildren().get(j).areaId == areaIds.get(k)) {
                        areas.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }

        // The whole flagged tree is sent as the "areas" extra. onActivityResult reads the edited
        // tree back from the same key and keeps the children with flag 1.
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);

    }

    /**
     * On the first tap, loads levels with schemaGet_levels, then opens the picker. The subscriber
     * is given null here, unlike the other taps that fetch.
     */
    @OnClick(R.id.ll_goods_search_level)
    void ll_goods_search_level() {
        if (levelResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().schemaGet_levels().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<LevelBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<LevelBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        levelResponse = new ArrayList<>(response.data);
                        level();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        } else {
            level();
        }
    }

    /**
     * Builds flagged level entries and passes them directly in the "mlist" extra instead of
     * through CommACache. Request code 21 (HANDLERWHAT_LEVEL) makes onActivityResult read the
     * edited list from the "popvalue" extra.
     */
    private void level() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0, len = levelResponse.size(); i < len; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(levelResponse.get(i).getLevelName(), levelResponse.get(i).getLevelId());
            entity.flag = false;
            for (int j = 0; j < levelIds.size(); j++) {
                if (levelResponse.get(i).getLevelId() == levelIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", sData);
        intent.putExtra("name", "等级");
        startActivityForResult(intent, HANDLERWHAT_LEVEL);
    }

    /**
     * Attaches the level chip row, then loads levels once and adds a chip for each id in levelIds.
     */
    private void get_level() {
        levelList = new ArrayList<>();
        mLevelStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(levelList) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_level, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_level.setAdapter(mLevelStyleAdapter);
        if (levelResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().schemaGet_levels().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<LevelBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<LevelBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        levelResponse = new ArrayList<>(response.data);
                        for (int i = 0; i < levelResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(levelResponse.get(i).getLevelName(), levelResponse.get(i).getLevelId());
                            for (int j = 0; j < levelIds.size(); j++) {
                                if (levelResponse.get(i).getLevelId() == levelIds.get(j)) {
                                    levelList.add(entity);
                                }
                            }
                        }
                        mLevelStyleAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * Attaches the region chip row, then loads regions with schemaGet_regions once and adds a chip
     * for each id in regionIds.
     */
    private void get_regions() {//区域
        mregionlist = new ArrayList<>();
        mSelectedregionAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mregionlist) {
            @Override
            public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {

                TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_regions, false);
                item.setText(popEntity.getTitle());
                item.setBackgroundResource(R.drawable.rectangle_shape_blue);
                item.setTextColor(Color.parseColor("#26a5f1"));
                return item;
            }
        };
        gv_goods_search_regions.setAdapter(mSelectedregionAdapter);

        if (regionpriceplanIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().schemaGet_regions().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RegionBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<RegionBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        regionpriceplanIdsResponse = new ArrayList<>(response.data);

                        for (int i = 0; i < regionpriceplanIdsResponse.size(); i++) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(regionpriceplanIdsResponse.get(i).getRegionName(), regionpriceplanIdsResponse.get(i).getRegionId());
                            for (int j = 0; j < regionIds.size(); j++) {
                                if (regionpriceplanIdsResponse.get(i).getRegionId() == regionIds.get(j)) {
                                    mregionlist.add(entity);
                                }
                            }
                        }
                        mSelectedregionAdapter.notifyDataChanged();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }


    }

    /**
     * On the first tap, loads regions, then opens the popup; later taps reuse the cached list.
     */
    @OnClick(R.id.ll_goods_search_regions)
        //区域
    void ll_goods_search_regions() {
        if (regionpriceplanIdsResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().schemaGet_regions().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RegionBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<RegionBean>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    } else if (response.errcode == 0) {
                        regionpriceplanIdsResponse = new ArrayList<>(response.data);
                        region();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        } else {
            region();
        }
    }

    /**
     * Flags regions whose id is in regionIds and opens the popup with code 27, which MyHandler
     * handles as HANDLERWHAT_region.
     */
    private void region() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> sData = new ArrayList<>();
        for (int i = 0; i < regionpriceplanIdsResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(regionpriceplanIdsResponse.get(i).getRegionName(), regionpriceplanIdsResponse.get(i).getRegionId());
            for (int j = 0; j < regionIds.size(); j++) {
                if (regionpriceplanIdsResponse.get(i).getRegionId() == regionIds.get(j)) {
                    entity.flag = true;
                }
            }
            sData.add(entity);
        }
        GoodsInfoChoicePopView Pop = new GoodsInfoChoicePopView(this, sData, mMyHandler, 27, "区域");
        Pop.showAsDropDown(view_pop_hold);
    }


    /**
     * The start picker is bound to the ll_birth1 container, the end picker to the tv_birth2 text
     * itself. The calendar is preset from the box's current text; code 99 sends the chosen date
     * string to MyHandler, which writes it into tv_birth1.
     */
    @OnClick(R.id.ll_birth1)
    void ll_birth1() {//开始时间
        LocalDate ld = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 99, ld, false);
        calendarPopView.showAtLocation(tv_birth1, Gravity.CENTER, 0, 0);//显示位置
    }

    /**
     * Same as the start picker, but with code 100, so the chosen date lands in tv_birth2.
     */
    @OnClick(R.id.tv_birth2)
    void tv_birth2() {//结束时间
        LocalDate ld = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 100, ld, false);
        calendarPopView.showAtLocation(tv_birth2, Gravity.CENTER, 0, 0);//显示位置
    }

    /**
     * Ends with RESULT_OK and an intent carrying no "request" extra. The caller therefore receives
     * no edited request, and isProp toggles made here are not returned.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        setResult(RESULT_OK, new Intent());
        finish();

    }

    /**
     * Assigns every id field back to the request, even when the field is already the request's
     * list. Reset and empty incoming lists give the fields new objects that the request would not
     * otherwise see. data() then turns the date boxes into createDates before the request is
     * returned under "request".
     */
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {

        commodityListRequest.levelIds = levelIds;
        commodityListRequest.regionIds = regionIds;
        commodityListRequest.areaIds = areaIds;
        commodityListRequest.customerCategoryIds = customerCategoryIds;
        commodityListRequest.trusteeIds = trusteeIds;
        commodityListRequest.exclusiveIds = exclusiveIds;
        commodityListRequest.dataState = dataState;
        commodityListRequest.parentIds = parentIds;
        commodityListRequest.priceplanIds = priceplanIds;//发货
        commodityListRequest.retailPriceplanIds = retailPriceplanIds;//零售
        commodityListRequest.recedeSchemes = recedeSchemes;
        commodityListRequest.saleTagPriceTypes = saleTagPriceTypes;//发货吊牌价
        commodityListRequest.retailTagPriceTypes = retailTagPriceTypes;//零售吊牌价
        commodityListRequest.isGzhbd = isGzhbd;//是否绑定公众号
        // Must run after the id assignments and before the request is put into the intent, so the
        // returned request carries the current dates.
        data();
        Log.e("-----", ToolGson.toJson(commodityListRequest));
        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Clears every chip row, id list, the bound-account choice and both date boxes.
     * commodityListRequest is left as it is until OK, and isProp is not touched. Every adapter
     * refreshed here is created by the setup calls in source(). The method also stores two flags
     * with SPFUtils and removes a list through CommACache.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // 清除筛选按钮
        SPFUtils.put(mContext, "isSnaji", false);
        SPFUtils.put(mContext, "isSnajiSearch", true);

        //客户等级
        levelList.clear();
        mLevelStyleAdapter.notifyDataChanged();
        levelIds = new ArrayList<>();

        misGzhbdlist.clear();
        mSelectedisGzhbdAdapter.notifyDataChanged();
        isGzhbd = null;

        mexclusivelist.clear();
        mSelectedexclusiveAdapter.notifyDataChanged();
        exclusiveIds = new ArrayList<>();

        mtrusteelist.clear();
        mSelectedtrusteeAdapter.notifyDataChanged();
        trusteeIds = new ArrayList<>();

        mregionlist.clear();
        mSelectedregionAdapter.notifyDataChanged();
        regionIds = new ArrayList<>();

        //客户类型
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();
        customerCategoryIds = new ArrayList<>();


        //定价方案  发货
        mpriceplanIdslist.clear();
        mSelectedpriceplanIdsAdapter.notifyDataChanged();
        priceplanIds = new ArrayList<>();

        //定价方案 零售
        mretailPriceplanIdslist.clear();
        mSelectedretailPriceplanIdsAdapter.notifyDataChanged();
        retailPriceplanIds = new ArrayList<>();


        parentIds = new ArrayList<>();
        mparentIdslist.clear();
        mSelectedparentIdsTypesAdapter.notifyDataChanged();


        mDatastatuslist.clear();
        mSelectedDatastatusListAdapter.notifyDataChanged();
        dataState = new ArrayList<>();

        // recedeSchemes is emptied in place rather than replaced. When it is the request's own
        // list, that list empties at once; the other id lists get new objects.
        mrecedeSchemeslist.clear();
        recedeSchemes.clear();
        mSelectedrecedeSchemesAdapter.notifyDataChanged();//退货方式

        mretailTagPriceTypeslist.clear();
        mSelectedretailTagPriceTypesTypesAdapter.notifyDataChanged();
        retailTagPriceTypes = new ArrayList<>();//零售吊牌价

        msaleTagPriceTypeslist.clear();
        mSelectedssaleTagPriceTypesAdapter.notifyDataChanged();
        saleTagPriceTypes = new ArrayList<>();//发货吊牌价


        mArealist.clear();
        mSelectedAreaListAdapter.notifyDataChanged();
        areaIds = new ArrayList<>();

        tv_birth2.setText("");
        tv_birth1.setText("");
        // Runs after the boxes are cleared, so nothing here depends on the removed cache.
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());


    }

    /**
     * Converts the two date boxes into createDates. A blank box, empty or only spaces, takes the
     * default start or end value, while nonblank text is used untrimmed. If both sides end at
     * their defaults, the request gets null, meaning no date range. Example: a blank start and a
     * set end give the default start plus that end date; source() later shows this as a blank
     * start box.
     */
    private void data() {
        //设置查询期间传输数据

        String Timebegin = "1970-01-01";  //默认
        String Timeend = "2200-01-01";
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                Timeend = tv_birth2.getText().toString();
            }
        } else {

            Timebegin = tv_birth1.getText().toString();

            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                Timeend = tv_birth2.getText().toString();
            }
        }
        String[] datetime = {Timebegin, Timeend};
        // Both defaults mean neither box was filled, so no date filter is sent.
        if (datetime[0].equals("1970-01-01") && datetime[1].equals("2200-01-01")) {
            commodityListRequest.createDates = null;
        } else {
            commodityListRequest.createDates = datetime;
        }
    }

    /**
     * Applies popup results. Each list case reads an ArrayList of PopEntity under "popvalue",
     * clears that filter's chip list and id list, re-adds the flagged entries in popup order and
     * refreshes the chips. A missing value leaves the filter unchanged. Cases 99 and 100 read a
     * date string instead.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch still runs any message callback or handleMessage first. The switch
            // below then handles every message regardless.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case HANDLERWHAT_RetailTagPriceTypes://零售吊牌价
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData2 = null;

                    if (bundle.getSerializable("popvalue") != null) {
                        returnData2 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        retailTagPriceTypes.clear();
                        mretailTagPriceTypeslist.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : returnData2) {
                            if (entity.flag) {
                                mretailTagPriceTypeslist.add(entity);
                                retailTagPriceTypes.add(entity.getId());
                            }
                        }
                        mSelectedretailTagPriceTypesTypesAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_GONE://是否绑定公众号
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData21 = null;

                    if (bundle.getSerializable("popvalue") != null) {
                        returnData21 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        misGzhbdlist.clear();
                        isGzhbd = null;
                        for (cn.altavio.www.view.modle.PopEntity entity : returnData21) {
                            if (entity.flag) {
                                misGzhbdlist.add(entity);
                                // isGzhbd ends as the title2 of the last flagged entry, or null
                                // when none is flagged.
                                isGzhbd = entity.title2;
                            }
                        }
                        mSelectedisGzhbdAdapter.notifyDataChanged();
                    }

                    break;
                case HANDLERWHAT_DATASTATE://使用资金
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData3 = null;

                    if (bundle.getSerializable("popvalue") != null) {
                        returnData3 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : returnData3) {
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_priceplanIds://发货
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData4 = null;
                    if (bundle.getSerializable("popvalue") != null) {
                        returnData4 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        mpriceplanIdslist.clear();
                        priceplanIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                            if (entity.flag) {
                                mpriceplanIdslist.add(entity);
                                priceplanIds.add(entity.getId());
                            }
                        }
                        mSelectedpriceplanIdsAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_retailPriceplanIds://零售
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData42 = null;

                    if (bundle.getSerializable("popvalue") != null) {
                        returnData42 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        retailPriceplanIds.clear();
                        mretailPriceplanIdslist.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : returnData42) {
                            if (entity.flag) {
                                mretailPriceplanIdslist.add(entity);
                                retailPriceplanIds.add(entity.getId());
                            }
                        }
                        mSelectedretailPriceplanIdsAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_region: //区域
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData6 = null;

                    if (bundle.getSerializable("popvalue") != null) {
                        returnData6 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        mregionlist.clear();
                        regionIds.clear();
                        for (cn.altavio.www.view.modle.PopEntity entity : returnData6) {
                            if (entity.flag) {
                                mregionlist.add(entity);
                                regionIds.add(entity.getId());
                            }
                        }
                        mSelectedregionAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_saleTagPriceTypes: //发货吊牌价
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData5 = null;
                    if (bundle.getSerializable("popvalue") != null) {
                        returnData5 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        msaleTagPriceTypeslist.clear();
                        saleTagPriceTypes.clear();


                        for (cn.altavio.www.view.modle.PopEntity entity : returnData5) {
                            if (entity.flag) {
                                msaleTagPriceTypeslist.add(entity);
                                saleTagPriceTypes.add(entity.getId());
                            }
                        }
                        mSelectedssaleTagPriceTypesAdapter.notifyDataChanged();
                    }
                    break;
                case HANDLERWHAT_recedeSchemes://退货方式
                    ArrayList<cn.altavio.www.view.modle.PopEntity> returnData7 = null;
                    if (bundle.getSerializable("popvalue") != null) {
                        returnData7 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        mrecedeSchemeslist.clear();
                        recedeSchemes.clear();

                        for (cn.altavio.www.view.modle.PopEntity entity : returnData7) {
                            if (entity.flag) {
                                mrecedeSchemeslist.add(entity);
                                recedeSchemes.add(entity.getId());
                            }
                        }
                        mSelectedrecedeSchemesAdapter.notifyDataChanged();
                    }
                    break;

                // Date codes that are not among the constants: 99 for start and 100 for end,
                // matching the CalendarPopView calls.
                case 99://开始日期
                    if (bundle.getString("popvalue") != null) {

                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100://结束日期
                    if (bundle.getString("popvalue") != null) {

                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
            }
        }
    }

    /**
     * These what codes are shared by two channels: the popup messages handled in MyHandler and the
     * request codes used with startActivityForResult. A code is read by only one channel,
     * depending on how its filter is picked.
     */
    private static final int HANDLERWHAT_RetailTagPriceTypes = 1;
    /**
     * Code 2 is the bound-account popup code.
     */
    private static final int HANDLERWHAT_GONE = 2;

    private static final int HANDLERWHAT_saleTagPriceTypes = 4;

    private static final int HANDLERWHAT_DATASTATE = 5;
    private static final int HANDLERWHAT_recedeSchemes = 6;
    private static final int HANDLERWHAT_retailPriceplanIds = 7;

    /**
     * Codes 10, 15, 19, 20, 21, 26 and 28 are given to startActivityForResult. Codes 1, 2, 4, 5,
     * 6, 7 and 27 are given to popups.
     */
    private static final int HANDLERWHAT_parentIds = 10;

    private static final int HANDLERWHAT_exclusive = 15;//客服

    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 19;//客户类型
    private static final int HANDLERWHAT_AREA = 20;//经营区域
    private static final int HANDLERWHAT_LEVEL = 21;//等级
    private static final int HANDLERWHAT_trustee = 26;//托管商

    private static final int HANDLERWHAT_region = 27;//区域
    private static final int HANDLERWHAT_priceplanIds = 28;//发货价格方案
//------------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies picker-activity results. Codes 28, 10, 15, 26 and 19 read the edited list back
        // from CommACache. Code 21 reads it from the "popvalue" extra, and code 20 rebuilds area
        // chips from the returned tree.
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK returns here, so backing out of a picker keeps the previous
        // selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == HANDLERWHAT_priceplanIds) {//发货
            ArrayList<cn.altavio.www.view.modle.PopEntity> returnData4 = null;
            // A null read from the cache skips the update and leaves the shipping plan filter as
            // it was.
            ArrayList<cn.altavio.www.view.modle.PopEntity> afterselect = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());

            if (afterselect != null) {
                returnData4 = afterselect;
                mpriceplanIdslist.clear();
                priceplanIds.clear();
                for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                    if (entity.flag) {
                        mpriceplanIdslist.add(entity);
                        priceplanIds.add(entity.getId());
                    }
                }
                mSelectedpriceplanIdsAdapter.notifyDataChanged();
            }

            return;
        } else {
            ArrayList<cn.altavio.www.view.modle.PopEntity> returnData4 = null;

            if (requestCode == HANDLERWHAT_parentIds) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> afterselect = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());

                if (afterselect != null) {
                    returnData4 = afterselect;
                    parentIds.clear();
                    mparentIdslist.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                        if (entity.flag) {
                            mparentIdslist.add(entity);
                            parentIds.add(entity.getId());
                        }
                    }
                    mSelectedparentIdsTypesAdapter.notifyDataChanged();
                }

                return;
            } else if (requestCode == HANDLERWHAT_LEVEL) {
                // Level results come in the intent, not the cache. A missing "popvalue" leaves the
                // level filter unchanged.
                if (data.getSerializableExtra("popvalue") != null) {
                    returnData4 = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    levelList.clear();
                    levelIds.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                        if (entity.flag) {
                            levelList.add(entity);
                            levelIds.add(entity.getId());
                        }
                    }
                    mLevelStyleAdapter.notifyDataChanged();
                }

                return;
            }
            if (requestCode == HANDLERWHAT_exclusive) {//客服
                ArrayList<cn.altavio.www.view.modle.PopEntity> afterselect = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());

                if (afterselect != null) {
                    returnData4 = afterselect;
                    exclusiveIds.clear();
                    mexclusivelist.clear();
                    for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                        if (entity.flag) {
                            mexclusivelist.add(entity);
                            exclusiveIds.add(entity.getId());
                        }
                    }
                    mSelectedexclusiveAdapter.notifyDataChanged();
                }

                return;
            } else if (requestCode == HANDLERWHAT_trustee) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> afterselect = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());

                if (afterselect != null) {
                    returnData4 = afterselect;
                    mtrusteelist.clear();
                    trusteeIds.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                        if (entity.flag) {
                            mtrusteelist.add(entity);
                            trusteeIds.add(entity.getId());
                        }
                    }
                    mSelectedtrusteeAdapter.notifyDataChanged();
                }

                return;
            } else if (requestCode == HANDLERWHAT_CUSTOMERCATEGORY) {
                ArrayList<cn.altavio.www.view.modle.PopEntity> afterselect = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());

                if (afterselect != null) {
                    returnData4 = afterselect;
                    mSupplierlist.clear();
                    customerCategoryIds.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity : returnData4) {
                        if (entity.flag) {
                            mSupplierlist.add(entity);
                            customerCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }

                return;
            } else if (requestCode == HANDLERWHAT_AREA) {
                // No returned tree leaves the area filter as it was.
                if (data.getSerializableExtra("areas") == null) {
                    return;
                }
                ArrayList<AreaResponse> mAreas = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                mArealist.clear();
                areaIds.clear();
                // Only children with flag 1 become chips and ids, one per flagged child; top-level
                // entries are not checked.
                for (AreaResponse areaResponse : mAreas) {
                    for (AreaResponse response : areaResponse.getChildren()) {
                        if (response.flag == 1) {
                            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(response.areaName, response.areaId);
                            mArealist.add(entity);
                            areaIds.add(response.areaId);
                        }
                    }
                }
                mSelectedAreaListAdapter.notifyDataChanged();
            }
        }
    }
}
