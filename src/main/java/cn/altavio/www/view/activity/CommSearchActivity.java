package cn.altavio.www.view.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.HistoryDate;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.Toolbar;
import butterknife.OnClick;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.search.SearchFilterCustomerActivtiy;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import com.luck.picture.lib.tools.SPFUtils;
import org.joda.time.LocalDate;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import android.app.Activity;
import android.util.Log;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.Size;
import android.os.Bundle;
import cn.altavio.www.manager.ToolBarManager;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import cn.altavio.www.view.modle.PriceplanHistoryPost;
import android.os.Handler;
import android.os.Message;

/**
 * Search filter screen: handler message codes, view bindings and the option lists
 * and adapters of the filter groups.
 */
public class CommSearchActivity extends BaseActivity {

    /**
     * Option lists as received per filter group. The PopEntity lists further down hold the entries
     * the tag views display.
     */
    private ArrayList<BrandResponse> brandResponses;//品牌
    private ArrayList<AreaResponse> areas;//区域
    private ArrayList<CategoryResponse> category;//品类
    private ArrayList<ColorsResponse> colorSeriesList;//颜色
    private ArrayList<OrderType> datastatusResponse;//单据状态
    private ArrayList<OrderType> orderTypes;//单据类型
    private ArrayList<OrderType> StockTypeResponse;//库存类型
    private ArrayList<Element> elementElements;//元素
    private ArrayList<Element> patternElements;//款式
    private ArrayList<Element> batchElements;//批次
    private ArrayList<HistoryDate.DatesBean> alterNumsElements;//加改单状态
    private ArrayList<Element> fabricIdsElements;//面料
    private ArrayList<CustomerCategory> customerCategories;//客户类别
    private ArrayList<CustomerResponse> customerResponses;//客户
    private ArrayList<CustomerResponse> danwResponses;//经手商
    private ArrayList<ShopAssistantResponse.AssistantsBean> assistantses;//店员
    private ArrayList<CustomerResponse> customerUserResponses;//创建人
    /**
     * Element type is written fully qualified throughout this block instead of imported. Keep it
     * that way, or add an import, consistently.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;//进店店铺
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;//出店店铺
    private ArrayList<OrderType> danjuTypes;//单据类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanjuTypelist;//单据类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mYearlist;//年份
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mArealist;//区域
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSeasonlist;//季节
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;//供货商
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;//品牌
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSizelist;//尺码
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCategorylist;//品类
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mColorlist;//颜色
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;//单据状态
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mstateslist;//单据状态
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierCategorylist;//供货商类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mCustomerUserlist;//客户
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierCJlist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShoplist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mRetaillist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> melementlist;//元素
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mseriallist;//系列
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mpatternlist;//款式
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mfabricIdslist;//面料
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;//批次
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mcustomerlist;//客户
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mAssistantslist;//店员
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDanwlist;//经手商
    private ArrayList<cn.altavio.www.view.modle.PopEntity> minStockslist;//出入库状态
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mlocationslist;//店铺
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mprintStateslist;//打印状态
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mStockTypelist;//库存类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> alterNumslist;//加改单状态
    /**
     * Entries ending in "2" are a second list for the same filter group as the matching list
     * without the suffix. Each group therefore has two lists that have to be kept apart.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> inStocksss;//出入库状态2
    private ArrayList<cn.altavio.www.view.modle.PopEntity> locationsss;//店铺2
    private ArrayList<cn.altavio.www.view.modle.PopEntity> printStatess;//打印状态2
    private ArrayList<cn.altavio.www.view.modle.PopEntity> addTypess;//加改状态2
    private ArrayList<cn.altavio.www.view.modle.PopEntity> addTypeslist;//加改状态

    private ArrayList<String>  layoutViewId;
    /**
     * Integer state for the screen. It is not read in the declarations, so check every use before
     * changing the meaning of any of these.
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * Request object for the commodity list. The selections collected below are meant to be
     * carried with it.
     */
    private CommodityListRequest commodityListRequest;


    /**
     * Progress dialog instance. Keep one reference so the same dialog can be dismissed later.
     */
    private CircleDialog mCircleDialog;
    /**
     * Handler instance that receives the HANDLERWHAT_* messages.
     */
    private MyHandler mMyHandler;
    public List<Integer> addTypes= new ArrayList<>();
    public List<Integer> inStocks= new ArrayList<>();
    public List<Integer> printStates= new ArrayList<>();
    public List<Integer> locations= new ArrayList<>();
    public ArrayList<Integer> alterNums;
    public ArrayList<Integer> categoryIds;//品类
    public ArrayList<Integer> elementIds;//元素
    public ArrayList<Integer> professionalIds;//专业
    public ArrayList<Integer> areaIds;//区域
    public ArrayList<Integer> colorIds;//颜色
    public ArrayList<Integer> dataState;//单据状态
    public ArrayList<Integer> customerCategoryIds;//客户类型
    public ArrayList<Integer> mAssistantsIds;//店员
    public ArrayList<Integer> mDanwIds;//经手商
    public ArrayList<Integer> customerIds;//客户
    public ArrayList<Integer> batchIds;//批次
    public ArrayList<Integer> patternIds;//款式
    public ArrayList<Integer> fabricIds;//面料
    public ArrayList<Integer> mSizeIds;//尺码
    public ArrayList<Integer> brandIds;//品牌
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> mDanjuIds;
    /**
     * Scalar filter values kept as strings. Both are unset until assigned.
     */
    public String date,customerId;
    /**
     * Bindings using R.id constants and bindings using integer literals resolve the same way. The
     * literal must equal the generated id of the view in this screen's layout, or binding fails.
     */
    @BindView(R.id.ll_goodsdatesbricIds)
    MylinearLayout ll_goodsdatesbricIds;
    @BindView(R.id.gv_goodsdatesbricIds)
    TagFlowLayout gv_goodsdatesbricIds;
    @BindView(R.id.gv_stockType)
    TagFlowLayout gvStockType;
    @BindView(R.id.gv_alterNums)
    TagFlowLayout gv_alterNums;
    @BindView(R.id.ll_stockType)
    MylinearLayout llStockType;
    @BindView(R.id.ll_alterNums)
    MylinearLayout ll_alterNums;
    /**
     * Date-range values as string arrays, one array each for the creation date, birthday and the
     * general date filter.
     */
    public String[] createDates,birthdays,dateRq;
    /**
     * The confirm, cancel and reset buttons of the filter screen.
     */
    @BindView(3871)
    Button btn_goods_search_ok;
    @BindView(3870)
    Button btn_goods_search_cancel;
    @BindView(3872)
    Button btn_goods_search_reset;
    @BindView(R.id.fly_shop_goods_search_list)
    TagFlowLayout gv_goods_search_shop;    // 店铺
    @BindView(R.id.gv_goods_search_pattern)
    TagFlowLayout gv_goods_search_pattern;
    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(4368)
    TagFlowLayout gv_goods_search_add;//加改单状态
    @BindView(R.id.ll_inStocks)
    MylinearLayout ll_inStocks;
    @BindView(R.id.ll_printStates)
    MylinearLayout ll_printStates;
	@BindView(R.id.ll_locations)
	MylinearLayout ll_locations;

    @BindView(4376)
    TagFlowLayout gv_goods_search_customer;//客户
	@BindView(R.id.ll_salePriceType)
	LinearLayout ll_salePriceType;//销售价格
	@BindView(R.id.ll_isVip)
	LinearLayout ll_isVip;//会员
    @BindView(R.id.ll_isPriceNotZero)
    LinearLayout ll_isPriceNotZero;//是否不为0
    @BindView(R.id.ll_addTypes)
    MylinearLayout ll_addTypes;
    @BindView(4970)
    LinearLayout ll_good_search_birthday;//生日
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.ll_birth1)
    LinearLayout ll_birth1;
    @BindView(4987)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.ll_fa2)
    LinearLayout ll_fa2;
    @BindView(R.id.ll_fa1)
    LinearLayout ll_fa1;
    @BindView(4897)
    LinearLayout ll_amount;//进销额

    @BindView(R.id.et_amount1)
    EditText et_amount1;

    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(4239)
    EditText et_quantity1;

    @BindView(4241)
    EditText et_quantity2;
    @BindView(R.id.et_rebates1)
    EditText et_rebates1;

    @BindView(R.id.et_rebates2)
    EditText et_rebates2;

    @BindView(5193)
    LinearLayout ll_quantity;//进销数量
    @BindView(5197)
    LinearLayout ll_rebates;//扣率

    @BindView(4389)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
	@BindView(R.id.ll_goods_search_daogou) //导购
	MylinearLayout ll_goods_search_daogou;
    @BindView(4382)
    TagFlowLayout gv_goods_search_daogou;
    /**
     * Arrow icons beside a group header, one per group that can be expanded.
     */
    @BindView(4622)
    ImageView iv_goods_search_daogou;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;//科目选择按钮
    @BindView(4410)
    TagFlowLayout gv_goods_search_subject;
    @BindView(R.id.Pop_MultiMenu_l6_lv)
    TagFlowLayout gv_goods_search_type;    // 业务类型
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type; //类型选择按钮
	@BindView(R.id.ll_goods_search_class) //类别
	MylinearLayout ll_goods_search_class;
    @BindView(R.id.gv_goods_search_class) TagFlowLayout gv_goods_search_class;//分类
    @BindView(4613)
    ImageView iv_goods_search_class_arrow;//品类
    @BindView(4968)
    MylinearLayout ll_goods_search_area;//所属区域
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware; //仓库选择按钮
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
	@BindView(R.id.ll_goods_search_color)  //颜色
	MylinearLayout ll_goods_search_color;
	@BindView(R.id.ll_goods_search_supplier)  //供应商
	MylinearLayout ll_goods_search_supplier;
	@BindView(R.id.ll_goods_search_size) //尺码
	MylinearLayout ll_goods_search_size;
	@BindView(R.id.ll_goods_search_suppliertype) //供应商档案类型
	MylinearLayout ll_goods_search_suppliertype;
	@BindView(R.id.ll_goods_search_customer) //会员
	MylinearLayout ll_goods_search_customer;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
	@BindView(R.id.ll_goods_search_danjuleixing) //单据类型
	MylinearLayout ll_goods_search_danjuleixing;
	@BindView(R.id.ll_goods_search_danwei) //单位
	MylinearLayout ll_goods_search_danwei;
	@BindView(R.id.ll_goods_search_brand)  //品牌
	MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
	@BindView(R.id.ll_goods_search_serial) //系列
	MylinearLayout ll_goods_search_serial;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
	@BindView(R.id.ll_goods_search_element) //元素
	MylinearLayout ll_goods_search_element;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia; //厂家选择按钮
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;

    @BindView(R.id.ll_states)
    MylinearLayout ll_states;
    @BindView(R.id.gv_locations)
    TagFlowLayout gv_locations;
    @BindView(R.id.gv_inStocks)
    TagFlowLayout gv_inStocks;
    @BindView(R.id.gv_printStates)
    TagFlowLayout gv_printStates;
    @BindView(R.id.gv_states)
    TagFlowLayout gv_states;
    @BindView(R.id.gv_addTypes)
    TagFlowLayout gv_addTypes;
    @BindView(4614)
    ImageView iv_goods_search_color_arrow;//颜色
    @BindView(4651)
    ImageView iv_goods_search_year_arrow;
    @BindView(4617)
    ImageView iv_goods_search_customer_arrow;
    @BindView(4610)
    ImageView iv_goods_search_brand_arrow;
    @BindView(4621)
    ImageView iv_goods_search_danwei_arrow;
    @BindView(4644)
    ImageView iv_goods_search_suppliertype_arrow;
    @BindView(4639)
    ImageView iv_goods_search_size_arrow;
    @BindView(4643)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(4635)
    ImageView iv_goods_search_season_arrow;
    @BindView(4619)
    ImageView iv_goods_search_danjuleixing_arrow;
    @BindView(4648)
    ImageView iv_goods_search_usingfunds_arrow;
    @BindView(4607)
    ImageView iv_goods_search_areaArrow;
    @BindView(4608)
    ImageView iv_goods_search_area_profess;
    @BindView(R.id.gv_goods_search_style)
    TagFlowLayout gv_goods_search_style;

    @BindView(R.id.gv_goods_search_element)
    TagFlowLayout gv_goods_search_element;
    /**
     * Integer state kept next to the creator-group bindings. Its value is set elsewhere.
     */
    private int genzong;
    @BindView(R.id.gv_goods_search_crea)
    TagFlowLayout gv_goods_search_crea;
    @BindView(R.id.gv_goods_search_serial)
    TagFlowLayout gv_goods_search_serial;
    @BindView(4399)
    TagFlowLayout gv_goods_search_profess;//专业
    @BindView(R.id.gv_goods_search_suppliertype)
    TagFlowLayout gv_goods_search_suppliertype;   // 供应商分类
    @BindView(4388)
    TagFlowLayout gv_goods_search_in;
    @BindView(4394)
    TagFlowLayout gv_goods_search_out;

    @BindView(R.id.gv_goods_search_color) TagFlowLayout gv_goods_search_color;//颜色
    @BindView(R.id.gv_goods_search_brand)
    TagFlowLayout gv_goods_search_brand;
    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;
    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(4369)
    TagFlowLayout gv_goods_search_area;//所属区域
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;
    @BindView(R.id.gv_goods_search_ware)
    TagFlowLayout gv_goods_search_ware;
    @BindView(4381)
    TagFlowLayout gv_goods_search_danwei;//经手商
    @BindView(4379)
    TagFlowLayout gv_goods_search_danjuleixing;//单据类型
    @BindView(4416)
    TagFlowLayout gv_goods_search_usingfunds;//资金去向
    @BindView(R.id.gv_goods_search_size) TagFlowLayout gv_goods_search_size;//尺码

    @BindView(4372)
    TagFlowLayout gv_goods_search_changjia;
    /*
    HANDLER
     */
    private static final int HANDLERWHAT_YEAR = 0x1;
    private static final int HANDLERWHAT_BRAND = 0x2;
    private static final int HANDLERWHAT_SEASON = 0x3;
    private static final int HANDLERWHAT_SUPPLIER = 0x4;
    private static final int HANDLERWHAT_DATASTATE = 0x5;
    private static final int HANDLERWHAT_COLOR = 0x6;
    private static final int HANDLERWHAT_CAATEGORY = 0x7;
    private static final int HANDLERWHAT_SUPPLIERCATEGORY = 0x8;
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 0x9;
    private static final int HANDLERWHAT_AREA = 0xA;
    private static final int HANDLERWHAT_VIP = 0xB;
    private static final int HANDLERWHAT_PRO = 0xC;
    private static final int HANDLERWHAT_CUSTOMERUSER = 0xD;
    private static final int HANDLERWHAT_WAREHOUSE = 0xE;
    private static final int HANDLERWHAT_BATCH = 0xF;
    private static final int HANDLERWHAT_IN = 0x10;
    private static final int HANDLERWHAT_CREATOR = 0x11;
    private static final int HANDLERWHAT_SUBJECT = 0x12;
    private static final int HANDLERWHAT_SHOP = 0x13;
    private static final int HANDLERWHAT_SHOP2 = 0x14;
    private static final int HANDLERWHAT_STYLE = 0x15;
    private static final int HANDLERWHAT_TYPE = 0x16;
    private static final int HANDLERWHAT_TOUTSHOP = 0x17;
    private static final int HANDLERWHAT_INSHOP = 0x18;
    private static final int HANDLERWHAT_CHANGJIA = 0x19;
    private static final int HANDLERWHAT_SERIAL = 0x1a;
    private static final int HANDLERWHAT_ELEMENT = 0x1d;
    private static final int HANDLERWHAT_SIZE = 0x26;

    private static final int HANDLERWHAT_SUPPLIER2 = 0x29;

    private static final int HANDLERWHAT_DNANJULEIXING = 0x28;
    private static final int HANDLERWHAT_DNANWEI = 0x27;
    private static final int HANDLERWHAT_STATE = 0x2B;
    private static final int HANDLERWHAT_CUSTOMER = 0x2A;
    private static final int HANDLERWHAT_DAOGOU = 0x29;
    private static final int HANDLERWHAT_PRINT = 0x2C;
    private static final int HANDLERWHAT_ADDTYPE = 0x2D;
    private static final int HANDLERWHAT_STOCK =0x2E;
    private static final int HANDLERWHAT_LOC =0x2F;
    /**
     * Codes from 0x76 upward sit in a separate range from the 0x1 to 0x2F block above.
     */
    private static final int HANDLERWHAT_alternumber =0x82;

    private static final int HANDLERWHAT_fabrics =0x77;
    private static final int HANDLERWHAT_pattern =0x78;
    private static final int HANDLERWHAT_PRICE =0x76;

    /**
     * One TagAdapter per filter group shows the PopEntity list of that group in its TagFlowLayout.
     * Each adapter is paired with the matching m*list field above, so replacing a list without
     * refreshing its adapter leaves the view showing the old entries.
     */
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedAssistantslistAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedColorListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanjuTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDanwListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedInShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedRetailAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedShopAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSizeListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStockTypeListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierCJListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierCategoryListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedYearListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedaddTypesAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedalterNumsAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedcustomerListAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedelementAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedfabricIdsAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedinStocksAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedlocationsAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedprintStatesAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedserialAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedspatternAdapter;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedstatesAdapter;
    /**
     * Chosen option ids for each group. Options are matched against these by id, not by position,
     * so the order of ids here does not matter.
     */
    public List<Integer> states = new ArrayList<>();
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> userSetIds;
    public ArrayList<Integer> vipCategoryIds;
    public double[] rebates;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> reals;
    public ArrayList<Integer> years;
    public ArrayList<Integer> serialIds;
    public String supplierId;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> transactorIds;
    public String salePriceType;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> supplierIds;

    /**
     * An empty string is the starting value, before any VIP option is chosen.
     */
    public String isVip = "";
    ArrayList<CustomerResponse> shopResponses;
    @BindView(R.id.tgbtn_isPriceNotZero)
    ToggleButton tgbtn_isPriceNotZero;
    private ArrayList<PopEntity> subjectList;
    private ArrayList<SubjectResponse> subjectResponses;
    private ArrayList<PopEntity> shopList;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<WarehouseResponse> wareResponses;
    private ArrayList<SupplierResponse> supplierCategoryResponses;
    private ArrayList<SupplierResponse> supplierCJResponses;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<PopEntity> statess;
    private ArrayList<PopEntity> retailElements;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<Element> serialElements;
    private ArrayList<PopEntity> userStyleList;
    private ArrayList<SizeParentResponse> sizeResponses;
    public ArrayList<Integer> supplierCJIds;
    public int stockType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_salePriceType1)
    TextView tv_salePriceType1;
    @BindView(R.id.tv_salePriceType2)
    TextView tv_salePriceType2;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_isVip1)
    TextView tv_isVip1;
    @BindView(R.id.tv_isVip2)
    TextView tv_isVip2;
    @BindView(R.id.tv_isVip0)
    TextView tv_isVip0;
    @BindView(R.id.tv_goods_search_add_arrow)
    TextView tv_goods_search_add_arrow;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.tv_goods_search_changjia_arrow)
    TextView tv_goods_search_changjia_arrow;
    @BindView(R.id.tv_goods_search_crea)
    TextView tv_goods_search_crea;
    @BindView(R.id.tv_goods_search_customer_arrow)
    TextView tv_goods_search_customer_arrow;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.tv_goods_search_subject)
    TextView tv_goods_search_subject;
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_suppliertype_arrow)
    TextView tv_goods_search_suppliertype_arrow;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    @BindView(R.id.tv_goods_search_ware_arrow)
    TextView tv_goods_search_ware_arrow;

    /**
     * Safe to call repeatedly; it does nothing when the dialog was never created or is already
     * hidden.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * The dialog is created once and reused. It is not cancelable, so back cannot dismiss it while
     * work is pending.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
            mCircleDialog.setCancelable(false);
        }
        mCircleDialog.show();
    }

    @OnClick({R.id.ll_birth1})
    void ll_birth1() {
        // The picker starts at the date currently shown in the field. The codes 99 to 102 passed
        // to the handler tell the four date fields apart, so each must stay distinct.
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_birth1);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 99, localdate, false);
        pvCA.showAtLocation(ll_birth1, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_birth2})
    void tv_birth2() {
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_birth2);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 100, localdate, false);
        pvCA.showAtLocation(ll_birth2, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_fa1})
    void tv_fa1() {
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_fa1);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 101, localdate, false);
        pvCA.showAtLocation(ll_fa1, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_fa2})
    void tv_fa2() {
        LocalDate localdate = TimePickerHelp.getLocalDate(tv_fa2);
        CalendarPopView pvCA = new CalendarPopView(mContext, mMyHandler, 102, localdate, false);
        pvCA.showAtLocation(ll_fa2, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_goods_search_supplier})
    void ll_goods_search_supplierOnclick() {
        // Suppliers are fetched once and cached in supplierResponses. Later taps reuse the cache
        // and skip the request, so the customerId used for the filter is the one present on the
        // first tap.
        if (supplierResponses == null) {
            // "0" is sent when no customer is selected; otherwise the selected customerId is sent.
            String ids = "0";
            if (customerId != null) {
                ids = customerId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(ids).map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> bean) {
                            // When ret is 2 and errcode is 3020508, the server message is stored
                            // under "showErrorMsg", the activity stack is cleared down to the top
                            // activity, and that activity opens LoginActivity and finishes. The
                            // same branch appears in every response handler in this class.
                            if (bean.ret == 2 && bean.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (bean.errcode == 0) {
                                // The response list is copied before it is cached. The
                                // selected-tag adapter below shows only suppliers whose id is
                                // already in supplierIds.
                                supplierResponses = new ArrayList<>(bean.data);

                                mSupplierlist = new ArrayList<>();
                                for (int j = 0; j < supplierResponses.size(); j++) {
                                    PopEntity entity = new PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
                                    // An entity is added once for every matching id, so a repeated
                                    // id in supplierIds shows the same supplier more than once.
                                    for (int k = 0; k < supplierIds.size(); k++) {
                                        if (supplierResponses.get(j).supplierId == supplierIds.get(k)) {
                                            mSupplierlist.add(entity);

                                        }
                                    }
                                }
                                gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, final PopEntity bsOrder) {
                                        final TextView invTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                                gv_goods_search_supplier, false);
                                        // Without the check-supplier permission the tag is still
                                        // shown, but with empty text, so the count of chosen
                                        // suppliers stays visible while the names are hidden.
                                        if (!PermisstionsUtils.getInstance(mContext).hasCheckSupplier()) {
                                            invTv.setText("");
                                        } else {
                                            invTv.setText(bsOrder.getTitle());
                                        }
                                        invTv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        invTv.setTextColor(Color.parseColor("#26a5f1"));
                                        return invTv;
                                    }
                                });
                                // The selection screen opens only after the adapter is set, so the
                                // tags reflect the current selection when the user comes back.
                                setSupllier();

                            } else {
                                ToolDialog.setReponse(mContext, bean.msg);
                            }
                        }
                    }, CommSearchActivity.this));
        } else {
            setSupllier();
        }

    }

    /**
     * Request 42. The "iskehu" and "issearch" extras both set to 1 configure the customer search
     * screen.
     */
    @OnClick({R.id.ll_goods_search_customer})
    void ll_goods_search_customerOnclick() {
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterCustomerActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("issearch", 1);
        intent.putExtra("name", "客户");
        startActivityForResult(intent, 42);
    }

    /**
     * Marks each VIP category whose id is in vipCategoryIds and sends the list in the intent
     * (request 11). The label comes from the supplier arrow text, the same as the other pickers.
     */
    private void vips() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < vipCategoryResponses.size(); j++) {
            PopEntity entity = new PopEntity(vipCategoryResponses.get(j).vipCategoryName, vipCategoryResponses.get(j).vipCategoryId);
            for (int k = 0; k < vipCategoryIds.size(); k++) {
                if (vipCategoryResponses.get(j).vipCategoryId == vipCategoryIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }

        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", listss);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Same pattern for supplier categories, with the result returned under request 8.
     */
    private void setSupplierCategories() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < supplierCategories.size(); j++) {
            PopEntity entity = new PopEntity(supplierCategories.get(j).supplierCategoryName, supplierCategories.get(j).supplierCategoryId);
            // The flag is reset explicitly before matching, so only ids in supplierCategoryIds end
            // up selected.
            entity.flag = false;
            for (int k = 0; k < supplierCategoryIds.size(); k++) {
                if (supplierCategories.get(j).supplierCategoryId == supplierCategoryIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", listss);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Same pattern for customer categories, with the result returned under request 9.
     */
    private void setCustomer() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < customerCategories.size(); j++) {
            PopEntity entity = new PopEntity(customerCategories.get(j).customerCategoryName, customerCategories.get(j).customerCategoryId);
            entity.flag = false;
            for (int k = 0; k < customerCategoryIds.size(); k++) {
                if (customerCategories.get(j).customerCategoryId == customerCategoryIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }
        // The receiving screen reads the list from CommACache, not from an extra, so the save must
        // happen before startActivityForResult.
        CommACache.saveKehuPopEntityList(getApplicationContext(), listss);

        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Builds the full supplier list with flag set for ids already in supplierIds, then picks a
     * screen. When getIds is not -1 and getId is not 5, the list goes through CommACache to
     * SearchFilterActivtiy (request 4). Otherwise it goes as an extra to SelectAvtivity (request
     * 41).
     */
    private void setSupllier() {

        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int j = 0; j < supplierResponses.size(); j++) {
            PopEntity entity = new PopEntity(supplierResponses.get(j).supplierName, supplierResponses.get(j).supplierId);
            entity.flag = false;
            for (int k = 0; k < supplierIds.size(); k++) {
                if (supplierResponses.get(j).supplierId == supplierIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);

        }
        // The "showname" extra is inverted: 0 when names may be shown, 1 when they must be hidden.
        boolean isShowNames = PermisstionsUtils.getInstance(CommSearchActivity.this).hasCheckSupplier();
        if (getIds != -1 && getId != 5) {
            // On this path the list travels through the cache, not the intent, so this save must
            // come before the activity starts.
            CommACache.saveKehuPopEntityList(getApplicationContext(), listss);
            Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", isShowNames ? 0 : 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(CommSearchActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", listss);
            intent.putExtra("showname", isShowNames ? 0 : 1);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        }


    }

    @OnClick({R.id.ll_goods_search_out})
    void ll_goods_search_out() {
        // The list is created and seeded with the "本店" entry (id 0) before the network calls
        // start, so later taps skip the fetch and go straight to outshop(). Because the list is
        // non-null as soon as the first call begins, a failed or error response leaves only "本店"
        // cached until the activity is recreated.
        if (mOutShopsResponses == null) {
            mOutShopsResponses = new ArrayList<>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierResponse>> bean) {
                            // Same session-ending branch as the supplier query. It runs before the
                            // customer request, so a failed first call never starts the second.
                            if (bean.ret == 2 && bean.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (bean.errcode == 0) {
                                // Only entries with dataState 1 are offered; others are dropped.
                                // For example, suppliers with states [1, 0, 1] add two entries.
                                for (int i = 0; i < bean.data.size(); i++) {
                                    if (bean.data.get(i).dataState == 1) {
                                        PopEntity entity = new PopEntity(bean.data.get(i).supplierName, bean.data.get(i).supplierId);
                                        mOutShopsResponses.add(entity);
                                    }
                                }

                                // The customer request is started only from inside a successful
                                // supplier response. This keeps the order fixed: "本店" first, then
                                // active suppliers, then active customers.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(),
                                        new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> bean) {
                                                // Same session-ending branch, repeated for the
                                                // nested customer request.
                                                if (bean.ret == 2 && bean.errcode == 3020508) {
                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                    MyApplication.getInstance().removeToTop();
                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                        MyApplication.getInstance().getActivityTop().finish();
                                                    }
                                                } else if (bean.errcode == 0) {
                                                    // Customers are appended after the suppliers already
                                                    // in the list and use the same dataState 1 filter.
                                                    // Supplier and customer ids share one list, so an
                                                    // equal id from each side is matched by the same
                                                    // outShopIds entry.
                                                    for (int i = 0; i < bean.data.size(); i++) {
                                                        if (bean.data.get(i).dataState == 1) {
                                                            PopEntity entity = new PopEntity(bean.data.get(i).customerName, bean.data.get(i).customerId);
                                                            mOutShopsResponses.add(entity);
                                                        }
                                                    }
                                                    // This is reached only after both requests succeed,
                                                    // so the selection screen sees the full merged list.
                                                    outshop();
                                                } else {
                                                    ToolDialog.setReponse(mContext, bean.msg);
                                                }
                                            }
                                        }, mContext));


                            } else {
                                ToolDialog.setReponse(mContext, bean.msg);
                            }
                        }
                    }, mContext));


        } else {
            outshop();
        }

    }

    /**
     * Rebuilds fresh PopEntity copies, so marking selections here never changes the cached
     * mOutShopsResponses. An entry is flagged when its id appears in outShopIds; an empty
     * outShopIds leaves everything unflagged.
     */
    private void outshop() {
        ArrayList<PopEntity> listss = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity entity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            entity.flag = false;
            for (int k = 0; k < outShopIds.size(); k++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(k)) {
                    entity.flag = true;
                }
            }
            listss.add(entity);
        }
        // As in setCustomer, the list is passed through the cache and must be saved before the
        // screen opens.
        CommACache.saveKehuPopEntityList(getApplicationContext(), listss);
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调出单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 23);
    }

    /**
     * Fetches the style list once and caches it in styleResponses. Later clicks skip the network
     * and open the picker straight away.
     */
    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        if (styleResponses == null) {
            // styleResponses is assigned only when errcode is 0. After a failed response the next
            // click requests the list again.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    // Session no longer valid: back to the login screen
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        // Any errcode other than 0, outside the relogin case above, only shows the
                        // server message. Nothing is cached and the picker does not open.
                        if(response.errcode==0){
                            styleResponses = new ArrayList<>();
                            styleResponses.addAll(response.data);
                            userStyleList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            // Only styles whose id is in styleIds become chips. With an empty
                            // styleIds the chip row starts empty.
                            for (int i = 0; i < styleResponses.size(); i++) {
                                final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
                                // A duplicate id in styleIds adds the same chip twice, because
                                // every match appends.
                                for (int j = 0; j < styleIds.size(); j++) {
                                    if (styleResponses.get(i).getStyleId()==styleIds.get(j)) {
                                        userStyleList.add(mPopEntity);
                                    }
                                }
                            }
                            mSelectedStyleAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userStyleList) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity SelectBean) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                            gv_goods_search_style, false);
                                    tv.setText(SelectBean.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            };
                            gv_goods_search_style.setAdapter(mSelectedStyleAdapter);
                            // Called after the adapter is set, so the chips and the picker both
                            // use the same freshly loaded list.
                            style();

                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, this));
        } else {

            style();

        }


    }

    /**
     * Sends every style to the picker, with flag true for those already in styleIds. The picker
     * receives the whole list inside the intent.
     */
    private void style() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            // Reset explicitly so a style is marked only when an id matches in the loop below.
            mPopEntity.flag=false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId==styleIds.get(j)) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist",mlist);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    /**
     * Same caching pattern as the style row, keyed on userSetListResponse.
     */
    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if(response.errcode==0){
                            // Assigned only on success, so a failed load is retried on the next
                            // click.
                            userSetListResponse = new ArrayList<>();
                            userSetListResponse.addAll(response.data);
                            userSetList = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
                                for (int j = 0; j < userSetIds.size(); j++) {
                                    if (userSetListResponse.get(i).userId==userSetIds.get(j)) {
                                        userSetList.add(mPopEntity);
                                    }
                                }
                            }
                            mSelectedUserSetAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(userSetList) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity SelectBean) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                                            gv_goods_search_crea, false);
                                    tv.setText(SelectBean.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            };
                            gv_goods_search_crea.setAdapter(mSelectedUserSetAdapter);

                            userSet();

                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, this));
        } else {

            userSet();

        }


    }

    /**
     * Builds the creator list with selections flagged. Unlike style(), the list goes through
     * CommACache rather than the intent, and iskehu=1 is set.
     */
    private void userSet() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            mPopEntity.flag=false;
            for (int j = 0; j < userSetIds.size(); j++) {
                if (userSetListResponse.get(i).userId==(userSetIds.get(j))) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        // Must run before startActivityForResult so the picker finds this list. The inshop and
        // shop pickers write to the same cache, so the last writer wins.
        CommACache.saveKehuPopEntityList(getApplicationContext(),mlist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // The picker title is taken from the row label, not a fixed string.
        intent.putExtra("name", tv_goods_search_crea.getText().toString());
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);
    }

    /**
     * Builds the inshop choices from two chained requests: suppliers first, then customers. The
     * customer request is started only after the supplier response succeeds, which keeps that
     * order in the list.
     */
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        // mInShopsResponses is created before the requests run, so it is non-null even if one of
        // them fails. A later click then opens the picker with whatever was collected: only the
        // fixed first entry when the supplier call failed, or that entry plus suppliers when the
        // customer call failed.
        if (mInShopsResponses == null) {
            // Own shop first, then the active suppliers and customers
            mInShopsResponses = new ArrayList<>();
            // Fixed first entry with id 0. A supplier or customer whose id is also 0 would be
            // flagged together with it in inshop().
            cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity("本店", 0);
            mInShopsResponses.add(mPopEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if(response.errcode==0){
                            for (int i = 0; i < response.data.size(); i++) {
                                // Only entries with dataState 1 are offered; others are dropped.
                                if (response.data.get(i).dataState == 1) {
                                    cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                    mInShopsResponses.add(mPopEntity);
                                }
                            }

                            // Nested inside the supplier success branch. The customer list is
                            // never fetched while the supplier call fails.
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                    if(response.ret==2 && response.errcode==3020508){
                                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if(MyApplication.getInstance().getActivityTop()!=null){
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    }else {
                                        if(response.errcode==0){
                                            for (int i = 0; i < response.data.size(); i++) {
                                                if (response.data.get(i).dataState == 1) {
                                                    cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                                    mInShopsResponses.add(mPopEntity);
                                                }
                                            }
                                            // The picker opens only after both lists have been
                                            // appended.
                                            inshop();
                                        }else {
                                            ToolDialog.setReponse(mContext,response.msg);
                                        }
                                    }
                                }
                            }, mContext));
                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, mContext));
        } else {

            inshop();

        }
    }

    /**
     * Copies each entry into a new PopEntity so the flag set here never changes the cached
     * mInShopsResponses.
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            mPopEntity.flag=false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id==inShopIds.get(j)) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        // Must run before startActivityForResult so the picker reads this list from the shared
        // cache.
        CommACache.saveKehuPopEntityList(getApplicationContext(),mlist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调入单位");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 24);
    }

    /**
     * Not cached: the shop list depends on customerId, so it is fetched again on every click.
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        String s;
        if (customerId == null) {
            // "0" is sent when no customer is chosen.
            s = "0";

        } else {
            s = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(s), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                if(response.ret==2 && response.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop()!=null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);

                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else {
                    if(response.errcode==0){
                        // Replaced on every success, so shop() always works on the latest
                        // customerId result.
                        shopResponses = new ArrayList<>();
                        shopResponses.addAll(response.data);
                        shop();
                    }else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }
        }, this));


    }

    /**
     * Flags shops whose customerId is in shopIds and hands the list over through the shared cache,
     * the same way inshop() does.
     */
    private void shop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            mPopEntity.flag=false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId==shopIds.get(j)) {
                    mPopEntity.flag=true;
                }
            }
            mlist.add(mPopEntity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(),mlist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "门店");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 19);
    }

    /**
     * Fetched once and cached in customerUserResponses, like the style and creator rows.
     */
    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if(response.ret==2 && response.errcode==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);

                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if(response.errcode==0){
                            customerUserResponses = new ArrayList<>();
                            customerUserResponses.addAll(response.data);
                            // The list is reused if it exists, so the chip adapter keeps its
                            // reference and only its contents change.
                            if (mCustomerUserlist == null) {
                                mCustomerUserlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            } else {
                                mCustomerUserlist.clear();
                            }

                            for (int i = 0; i < customerUserResponses.size(); i++) {
                                final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);


                                // With no customerId the chip list stays empty. At most the
                                // entries whose id equals the parsed customerId are added.
                                if (customerId != null) {
                                    if (customerUserResponses.get(i).customerId==(Integer.parseInt(customerId))) {

                                        mCustomerUserlist.add(mPopEntity);
                                    }
                                }
                            }
                            // Dereferences mSelectedCustomerUserListAdapter, so that adapter has
                            // to be set before this response arrives.
                            mSelectedCustomerUserListAdapter.notifyDataChanged();
                            setcustomeruser();

                        }else {
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }
            }, this));
        } else {

            setcustomeruser();

        }
    }

    /**
     * Passes the full customer list with no flags and sends it to SelectAvtivity with id 10. The
     * current choice is not marked here, unlike the other pickers.
     */
    private void setcustomeruser() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            final cn.altavio.www.view.modle.PopEntity mPopEntity = new cn.altavio.www.view.modle.PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mlist.add(mPopEntity);
        }
        Intent intent = new Intent(CommSearchActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, 13);
    }

    //选择仓库的点击
    @OnClick({R.id.ll_goods_search_ware})
    void ll_goods_search_ware(){
        // With no customerId, "0" is sent as the id instead of null.
        String id = "0";
        if (customerId != null){
            id = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryWarehouseList2(id).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                        // This ret/errcode pair ends the session rather than showing an error: the
                        // message is stored under "showErrorMsg", the activity stack is cleared to
                        // the top, and the top activity opens LoginActivity and finishes itself.
                        // The same branch repeats in every request callback here, so change them
                        // together.
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop()!=null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode==0) {
                            // The response data is copied, so later edits to wareResponses do not
                            // change response.data.
                            wareResponses = new ArrayList<>(response.data);
                            mWarelist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                            for (int i = 0; i < wareResponses.size(); i++) {
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName,
                                        wareResponses.get(i).warehouseId);
                                // An entity is added once for each matching id, so a duplicate id
                                // in warehouseIds shows the same chip twice.
                                for (int j = 0; j < warehouseIds.size(); j++) {
                                    if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                                        mWarelist.add(entity);
                                    }
                                }
                            }
                            // The flow layout shows only the warehouses already chosen, not the
                            // whole list returned.
                            gv_goods_search_ware.setAdapter(mSelectedWareListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mWarelist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });

                            // setWare runs after the chip adapter is set, and it needs
                            // wareResponses filled in by this callback.
                            setWare();

                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, CommSearchActivity.this));
    }

    //选择仓库的回调
    private void setWare(){
        // Builds the full list with flag set on the chosen entries. For example, warehouses 3, 5,
        // 7 with warehouseIds [5] give flags false, true, false.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(wareResponses.get(i).warehouseName,
                    wareResponses.get(i).warehouseId);
            entity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // The list is handed over through CommACache, not through the Intent, so it must be saved
        // before the activity starts.
        CommACache.saveKehuPopEntityList(getApplicationContext(),temp);
        Intent intent = new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("name","仓库");
        intent.putExtra("iskehu",1);
        // The result returns to onActivityResult with request code 14, and that handler must use
        // the same code.
        startActivityForResult(intent,14);
    }

    //选择厂商的点击
    @OnClick({R.id.ll_goods_search_changjia})
    void ll_goods_search_changjia(){
        // Suppliers are loaded on every click and never reused, unlike brands and subjects.
        String id = "0";
        if (customerId != null){
            id = customerId;
        }
       RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
               .querySupplierList(id).map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()),
               new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                   @Override
                   public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                       if (response.ret==2&&response.errcode==3020508){
                           SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                           MyApplication.getInstance().removeToTop();
                           if (MyApplication.getInstance().getActivityTop()!=null){
                               Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                               MyApplication.getInstance().getActivityTop().startActivity(intent);
                               MyApplication.getInstance().getActivityTop().finish();
                           }
                       }else if (response.errcode==0) {
                           // setChangjia reads supplierCJResponses, so it can only run after this
                           // assignment.
                           supplierCJResponses = new ArrayList<>(response.data);
                           setChangjia();
                       }else {
                           ToolDialog.setReponse(mContext, response.msg);
                       }
                   }
               }, CommSearchActivity.this));
    }

    //选择厂商的回调
    private void setChangjia(){
        // Selection is matched by supplierId against supplierCJIds, following the same marking
        // rule as setWare.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < supplierCJResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCJResponses.get(i).supplierName,
                    supplierCJResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierCJIds.size(); j++) {
                if (supplierCJResponses.get(i).supplierId == supplierCJIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // This overwrites the same cache slot the other pickers use, so only the most recently
        // opened picker's list is held there.
        CommACache.saveKehuPopEntityList(getApplicationContext(),temp);

        Intent intent1 = new Intent(this,SearchFilterActivtiy.class);
        intent1.putExtra("name"," 生产厂家");
        //没有查看厂家权限时传1,否则传0
        intent1.putExtra("showname",PermisstionsUtils.getInstance(CommSearchActivity.this).hasCheckSupplier()?0:1);
        intent1.putExtra("iskehu",1);
        // The result returns with request code 25.
        startActivityForResult(intent1,25);
    }

    //选择品牌的点击
    @OnClick({R.id.ll_goods_search_brand})
    void ll_goods_search_brandOnclick(){
        // Brands are fetched only the first time. After that the cached brandResponses is reused,
        // even if the supplier changes later.
        if (brandResponses == null) {
            String id;
            // The supplier in commodityListRequest takes priority over the supplierId field.
            // commodityListRequest must be set before this click.
            if (commodityListRequest.supplierId != null){
                id = commodityListRequest.supplierId;
            }else {
                id = supplierId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .queryBrandList(id).map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                            if (response.ret==2&&response.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null){
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (response.errcode==0) {
                                // Once this is set, later clicks skip the network and call
                                // setBrand directly.
                                brandResponses = new ArrayList<>(response.data);
                                mbrandlist = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
                                for (int i = 0; i < brandResponses.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName,
                                            brandResponses.get(i).brandId);
                                    // A duplicate id in brandIds adds the same brand chip more
                                    // than once.
                                    for (int j = 0; j < brandIds.size(); j++) {
                                        if (brandResponses.get(i).brandId == brandIds.get(j)) {
                                            mbrandlist.add(entity);
                                        }
                                    }
                                }
                                gv_goods_search_brand.setAdapter(mSelectedbrandListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mbrandlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity s) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(s.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });

                                setBrand();

                            }else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, CommSearchActivity.this));
        }else {
            // On this path the brand chips are not rebuilt. Only the picker is opened.
            setBrand();
        }
    }

    //选择品牌的回调
    private void setBrand(){
        // The flags come from the current brandIds, so the selection is fresh even though the list
        // itself is cached.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(brandResponses.get(i).brandName,
                    brandResponses.get(i).brandId);
            entity.flag = false;
            for (int j = 0; j < brandIds.size(); j++) {
                if (brandResponses.get(i).brandId == brandIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(),temp);

        Intent intent2 = new Intent(this,SearchFilterActivtiy.class);
        intent2.putExtra("name","品牌");
        intent2.putExtra("iskehu",1);
        // The result returns with request code 2.
        startActivityForResult(intent2,2);
    }

    //选择类型的点击
    @OnClick({R.id.ll_goods_search_type})
    void ll_goods_search_type(){
        // The type list is built once and reused. getId is read only on this first build.
        if (orderTypes == null){
            // For 1014, entries share some status constants with the 1013 list, so the same value
            // can carry a different label depending on getId.
            if (getId == 1014){
                orderTypes = new ArrayList<>();
                orderTypes.add(new OrderType("零售", StaticHelper.Status_Order_type2));
                orderTypes.add(new OrderType("最低",StaticHelper.Status_Order_type1));
                orderTypes.add(new OrderType("客户联营结算价",StaticHelper.Status_Order_type4));
                orderTypes.add(new OrderType("厂家联营结算价",StaticHelper.Status_Order_type6));
                orderTypes();
            }else if (getId == 1013){
                orderTypes = new ArrayList<>();
                orderTypes.add(new OrderType("订货", StaticHelper.Status_Order_type2));
                orderTypes.add(new OrderType("铺货",StaticHelper.Status_Order_type1));
                orderTypes.add(new OrderType("补货",StaticHelper.Status_Order_type3));
                orderTypes.add(new OrderType("买断",StaticHelper.Status_Order_type4));
                orderTypes.add(new OrderType("代销",StaticHelper.Status_Order_type5));
                orderTypes.add(new OrderType("换货",StaticHelper.Status_Order_type6));
                orderTypes();
            }else {
                // For any other getId, the types come from the server.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                .querysaleTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                                if (response.ret==2&&response.errcode==3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop()!=null){
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else if (response.errcode==0) {
                                    // orderTypes stays null if this call fails, so the next click
                                    // tries the request again.
                                    orderTypes = new ArrayList<>(response.data);
                                    orderTypes();
                                }else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, CommSearchActivity.this));
            }
        }else {
            orderTypes();
        }
    }

    //订单类型的回调
    private void orderTypes(){
        // Types are matched by value against ticketTypes. intValue() unboxes each id so the
        // comparison is numeric.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(orderTypes.get(i).description,
                    orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j).intValue()) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // The selection comes back through mMyHandler with what code 22, so mMyHandler must exist
        // before this runs.
        new GoodsInfoChoicePopView(this,temp,mMyHandler,22,"类型").
                showAsDropDown(ll_goods_search_type);
    }

    //选择科目的点击
    @OnClick({R.id.ll_goods_search_subject})
    void ll_good_search_subject(){
        // Subjects are fetched once. A failed call leaves subjectResponses null, so the next click
        // retries.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList()
                            .map(new HttpResultFuncAll<ArrayList<SubjectResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SubjectResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance()
                                            .getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                subjectResponses = new ArrayList<>(response.data);
                                subject();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, CommSearchActivity.this));
        }else {
            subject();
        }
    }

    //科目的回调
    private void subject() {
        // Subjects are marked against subjectIds using the same flag rule as the other pickers.
        ArrayList<cn.altavio.www.view.modle.PopEntity> temp = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(subjectResponses.get(i).subjectName,
                    subjectResponses.get(i).subjectId);
            entity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    entity.flag = true;
                }
            }
            temp.add(entity);
        }
        // The selection is delivered to mMyHandler with code 18 and the drop-down is anchored
        // under the subject row.
        new GoodsInfoChoicePopView(CommSearchActivity.this, temp, mMyHandler, 18,
                "科目").showAsDropDown(ll_goods_search_subject);
    }

    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick(){
        // The year list is fetched once per activity instance. Later taps reuse yearsResponses and
        // skip the network call.
        if (yearsResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                    // This ret/errcode pair makes the session go back to login. The message is
                    // stored under "showErrorMsg" before the stack is cleared, so the login screen
                    // can still read it after this activity is gone.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        // removeToTop may leave no top activity. The null check keeps the redirect
                        // from throwing when the stack is already empty.
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Set only on success. On login redirect or error it stays null, so the
                        // next tap fetches again instead of using an empty cache.
                        yearsResponses = new ArrayList<>(response.data);
                        mYearlist = new ArrayList<>();

                        // Only years already present in the selected list become chips. An entry
                        // is added once for each matching selected id, so a duplicate in years
                        // shows the same chip twice.
                        for (int i = 0;i < yearsResponses.size();i++){
                            PopEntity entity = new PopEntity(yearsResponses.get(i)+"",yearsResponses.get(i));
                            for (int j = 0 ;j<years.size();j++){
                                // The "- 0" on both sides unboxes the Integers, so this compares
                                // year values rather than object identity. Without it, two Integer
                                // objects holding the same year above the small-value cache could
                                // compare unequal.
                                if (yearsResponses.get(i) - 0 == (years.get(j) - 0)){
                                    entity.flag = true;
                                    mYearlist.add(entity);
                                }
                            }
                        }
                        mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier,false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        };
                        gv_goods_search_year.setAdapter(mSelectedYearListAdapter);
                        // Called only after yearsResponses is assigned, because setYear iterates
                        // it directly.
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else {
            setYear();
        }
    }

    /**
     * Rebuilds the popup entries from the cached response each time, with flag reset. The ticks
     * always follow the current contents of years, not earlier popup state.
     */
    private void setYear() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i<yearsResponses.size();i++){
            PopEntity entity = new PopEntity(yearsResponses.get(i)+"",yearsResponses.get(i));
            entity.flag = false;
            for (int j = 0 ;j<years.size();j++){
                if (yearsResponses.get(i) - 0 == (years.get(j) - 0)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Each picker passes its own number (1 here) with the shared mMyHandler. Keep these
        // numbers distinct per picker.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,1,"年份");
        infoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick(){
        // Seasons are cached like years. A null seasonResponses is the only signal that a fetch is
        // still needed.
        if (seasonResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        seasonResponses = new ArrayList<>(response.data);
                        mSeasonlist = new ArrayList<>();

                        // As with years, only already-selected seasons become chips, and a season
                        // is added once for each matching id in seasons.
                        for (int i = 0;i < seasonResponses.size();i++){
                            PopEntity entity = new PopEntity(seasonResponses.get(i).description,seasonResponses.get(i).value);
                            for (int j = 0;j<seasons.size();j++){
                                if (seasonResponses.get(i).value == seasons.get(j)){
                                    entity.flag = true;
                                    mSeasonlist.add(entity);
                                }
                            }
                        }

                        mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier,false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        };
                        gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter);
                        // Must follow the assignment of seasonResponses above, since setSeason
                        // reads it without a null check.
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else {
            setSeason();
        }
    }

    /**
     * Entities are created fresh with flag unset, so only ids currently in seasons are ticked.
     */
    private void setSeason() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < seasonResponses.size();i++){
            PopEntity entity = new PopEntity(seasonResponses.get(i).description,seasonResponses.get(i).value);
            for (int j = 0;j<seasons.size();j++){
                if (seasonResponses.get(i).value == seasons.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Season picker identifier is 3; the title is shown in the popup.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,3,"季节");
        infoChoicePopView.showAsDropDown(ll_goods_search_season);
    }

    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick(){
        // The status options are fixed locally rather than fetched. Value 1 is shown as enabled
        // and 2 as disabled, and the list is built only once.
        if (datastatusResponse == null){
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用","启用",1);
            datastatusResponse.add(orderType);
            OrderType orderType2 =  new OrderType("停用","停用",2);
            datastatusResponse.add(orderType2);
            setDate();
        }else {
            setDate();
        }
    }

    private void setDate() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0;i < datastatusResponse.size();i++){
            PopEntity entity = new PopEntity(datastatusResponse.get(i).description,datastatusResponse.get(i).value);
            // dataState must be non-null before this runs. An empty list simply leaves every
            // option unticked.
            for (int j = 0;j<dataState.size();j++){
                if (datastatusResponse.get(i).value == dataState.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Status picker identifier is 5.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,5,"状态");
        infoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick(){
        // The professional list is fetched once and cached. No chip adapter is built here, unlike
        // years and seasons.
        if (professionalResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Assigned before setpro because setpro iterates professionalResponses.
                        professionalResponses = new ArrayList<>(response.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else {
            setpro();
        }
    }

    private void setpro() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < professionalResponses.size();i++){
            PopEntity entity = new PopEntity(professionalResponses.get(i).professionalName,professionalResponses.get(i).professionalId);
            // professionalIds must already be initialised. Every id in it that matches this entry
            // ticks it.
            for (int j = 0;j<professionalIds.size();j++){
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Professional picker identifier is 12.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,12,"职业编号");
        infoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }

    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in(){
       // The in-transit options are fixed locally. Ids 1, 2 and 4 are the values compared against
       // reals.
       if (retailElements == null){
           retailElements = new ArrayList<>();
           PopEntity p = new PopEntity("采购未入库", 1);
           retailElements.add(p);
           PopEntity r = new PopEntity("退货未入库", 2);
           retailElements.add(r);
           PopEntity t = new PopEntity("调拨未入库", 4);
           retailElements.add(t);
           setin();
       }else {
           setin();
       }
    }

    private void setin() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < retailElements.size();i++){
            PopEntity entity = new PopEntity(retailElements.get(i).title,retailElements.get(i).id);
            // reals must be non-null. Any matching id marks the option as selected in the list
            // sent to the filter screen.
            for (int j = 0;j<reals.size();j++){
                if (retailElements.get(i).id == reals.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }

        // Unlike the other pickers, this one opens a separate activity rather than a popup. The
        // list goes in the "mlist" extra and the title in "name".
        Intent intent2 = new Intent(this,SearchFilterActivtiy.class);
        intent2.putExtra("mlist",list);
        intent2.putExtra("name","在途");
        // Request code 16 identifies this result when it comes back to onActivityResult.
        startActivityForResult(intent2,16);
    }

    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch(){
        // Batches are fetched once and cached in batchElements, so later taps only reopen the
        // picker.
        if (batchElements == null){
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                batchElements = new ArrayList<>(response.data);
                                mbatchlist = new ArrayList<>();

                                // Only batches whose id is already in batchIds become chips. Each
                                // match adds the entry again, so repeated ids repeat the chip.
                                for (int i = 0;i < batchElements.size();i++){
                                    PopEntity entity = new PopEntity(batchElements.get(i).getPropertyName(),batchElements.get(i).getPropertyId());

                                    for (int j = 0 ;j<batchIds.size();j++){
                                        if (batchElements.get(i).getPropertyId() == batchIds.get(j)){
                                            mbatchlist.add(entity);
                                        }
                                    }
                                }
                                mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_invoice_choose, gv_goods_search_batch,false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_batch.setAdapter(mSelectedbatchAdapter);
                                // Runs after batchElements is assigned, because setbatch reads it
                                // directly.
                                setbatch();
                            } else {
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    }, this));
        }else {
            setbatch();
        }
    }

    /**
     * Builds a fresh entry per batch, ticked when its id appears in batchIds.
     */
    private void setbatch() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < batchElements.size();i++){
            PopEntity entity = new PopEntity(batchElements.get(i).getPropertyName(),batchElements.get(i).getPropertyId());
            for (int j = 0;j<batchIds.size();j++){
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Batch picker identifier is 15.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,15,"波段");
        infoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }

    @OnClick({R.id.ll_goods_search_class})
    void  ll_goods_search_classOnclick() {
        //基本请求
        if (category==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().queryCategoryList().map(new HttpResultFuncAll<ArrayList<CategoryResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                            // ret 2 with errcode 3020508 is treated as the session being taken
                            // over by another login: the message is stored under "showErrorMsg",
                            // the stack is cleared down to the top activity, and that activity is
                            // swapped for the login screen.
                            if (response.ret==2 && response.errcode==3020508){
                                //单点登录 再次登录提示
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                // removeToTop may leave no activity, so the login screen is only
                                // started when a top activity still exists.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }
                            }else if (response.errcode==0){
                                // Caching the list in category means later taps skip the request
                                // and go straight to setcategory, so the picker reuses the first
                                // fetched tree for the life of this screen.
                                category = new ArrayList<CategoryResponse>(response.data);
                                mCategorylist = new ArrayList<>();
                                // Walks every second-level child of every category and keeps those
                                // whose id is in categoryIds; an id listed twice in categoryIds
                                // adds the same tag twice.
                                for (int i = 0; i < category.size(); i++) {
                                    for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                        for (int k = 0; k < categoryIds.size(); k++) {
                                            // Compares an int id with a boxed Integer from the
                                            // list, so it unboxes and compares by value; a null
                                            // entry in categoryIds throws here.
                                            if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(category.get(i).getChildren().get(j).categoryName, category.get(i).getChildren().get(j).categoryId);
                                                mCategorylist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                // The tag adapter is built from the already selected categories,
                                // so the row shows the current selection before the picker opens.
                                gv_goods_search_class.setAdapter(mSelectedCategoryListAdapter = new TagAdapter<PopEntity>(mCategorylist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        // The tag view is inflated against the supplier layout as
                                        // its parent but not attached, so only that layout's
                                        // parameters are borrowed.
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                                setcategory();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },CommSearchActivity.this));
        }else{
            setcategory();
        }
    }

    /**
     * Marks each selected child category with flag 1 and opens the category picker with request
     * code 7; category and categoryIds must both be non-null here. Flags are reset before being
     * rebuilt, so a category removed from categoryIds is not marked in the cached tree.
     */
    private void  setcategory() {
        for (int i = 0; i < category.size(); i++) {
            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                category.get(i).getChildren().get(j).setFlag(0);
                for (int k = 0; k < categoryIds.size(); k++) {
                    if (category.get(i).getChildren().get(j).categoryId == categoryIds.get(k)) {
                        category.get(i).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        // The whole category tree is passed as an extra, so the picker receives a serialized copy
        // rather than this list.
        Intent intent=new Intent();
        intent.setClass(this, GoodsInfoFilterCategoryActivity.class);
        intent.putExtra("category",category);
        startActivityForResult(intent,7);
    }

    @OnClick({R.id.ll_goods_search_color})
    void  ll_goods_search_colorOnclick() {
        //基本请求
        if (colorSeriesList==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().queryColorList().map(new HttpResultFuncAll<ArrayList<ColorsResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                            // Unlike the other lists, the color reply is judged only by data being
                            // non-null, with no errcode or relogin check.
                            if (response.data != null) {
                                colorSeriesList = new ArrayList<ColorsResponse>(response.data);
                                mColorlist = new ArrayList<>();
                                for (int i = 0; i < colorSeriesList.size(); i++) {
                                    for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                        // Same nested match as for categories: a color becomes a
                                        // tag only when its id is in colorIds, once for each
                                        // matching entry.
                                        for (int k = 0; k < colorIds.size(); k++) {
                                            if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(colorSeriesList.get(i).getColors().get(j).colorName, colorSeriesList.get(i).getColors().get(j).colorId);
                                                mColorlist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                gv_goods_search_color.setAdapter(mSelectedColorListAdapter = new TagAdapter<PopEntity>(mColorlist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                                // setColor opens the color picker once the cache is filled; later
                                // taps call it directly.
                                setColor();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },CommSearchActivity.this));
        }else{
            setColor();
        }
    }
    @OnClick({R.id.ll_goods_search_size})
    void  ll_goods_search_sizeOnclick() {
        //基本请求
        if (sizeResponses==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().querySizesList().map(new HttpResultFuncAll<ArrayList<SizeParentResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SizeParentResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeParentResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SizeParentResponse>> response) {
                            if (response.ret==2 && response.errcode==3020508){
                                //单点登录 再次登录提示
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }
                            }else if (response.errcode==0){
                                sizeResponses = new ArrayList<SizeParentResponse>(response.data);
                                // The size tag list is reused and cleared rather than replaced, so
                                // the adapter built below always starts from an empty list on each
                                // fetch.
                                if (mSizelist == null) {
                                    mSizelist = new ArrayList<>();
                                } else {
                                    mSizelist.clear();

                                }
                                for (int i = 0; i < sizeResponses.size(); i++) {
                                    for (int j = 0; j < sizeResponses.get(i).getSizes().size(); j++) {
                                        // Size ids are matched against mSizeIds, so a size is
                                        // shown as selected only when its id appears in the size
                                        // selection.
                                        for (int k = 0; k < mSizeIds.size(); k++) {
                                            if (sizeResponses.get(i).getSizes().get(j).sizeId == mSizeIds.get(k)) {
                                                PopEntity popEntity = new PopEntity(sizeResponses.get(i).getSizes().get(j).sizeName, sizeResponses.get(i).getSizes().get(j).sizeId);
                                                mSizelist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                // The size adapter inflates against its own flow layout, unlike
                                // the category and color adapters.
                                gv_goods_search_size.setAdapter(mSelectedSizeListAdapter = new TagAdapter<PopEntity>(mSizelist) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_size, false);
                                        tv.setText(popEntity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                });
                                setSize();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },CommSearchActivity.this));
        }else{
            setSize();
        }
    }
    @OnClick({R.id.ll_goods_search_danwei})
    void  ll_goods_search_danweiOnClick() {
        //基本请求
        if (danwResponses==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().customerListGet().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                            if (response.ret==2 && response.errcode==3020508){
                                //单点登录 再次登录提示
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }
                            }else if (response.errcode==0){
                                // Customer records fill the unit (单位) list; only customers whose
                                // id appears in mDanwIds become tags.
                                danwResponses = new ArrayList<CustomerResponse>(response.data);
                                if (mDanwlist == null) {
                                    mDanwlist = new ArrayList<>();
                                } else {
                                    mDanwlist.clear();
                                }
                                for (int i = 0; i < danwResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(danwResponses.get(i).customerName, danwResponses.get(i).customerId);
                                    // Each matching id adds the same PopEntity instance, so
                                    // duplicates in mDanwIds give repeated references to one
                                    // object.
                                    for (int j = 0; j < mDanwIds.size(); j++) {
                                        if (danwResponses.get(i).customerId == mDanwIds.get(j)) {
                                            mDanwlist.add(popEntity);
                                        }
                                    }
                                }
                                // mSelectedDanwListAdapter is not created in this class, so it
                                // must already be set before the first reply arrives or this call
                                // throws.
                                mSelectedDanwListAdapter.notifyDataChanged();
                                setDanw();
                            }else{
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    },null));
        }else{
            setDanw();
        }
    }

    /**
     * Builds a fresh list of every unit with flag true for those in mDanwIds, and opens the shared
     * filter screen titled 单位 with request code 39. danwResponses and mDanwIds must be non-null.
     */
    private void setDanw() {
        ArrayList<PopEntity> danwList = new ArrayList<>();
        for (int i = 0; i < danwResponses.size(); i++) {
            // New PopEntity objects are made on every call, so flags chosen in the filter screen
            // never change the cached responses.
            PopEntity popEntity = new PopEntity(danwResponses.get(i).customerName, danwResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < mDanwIds.size(); j++) {
                if (danwResponses.get(i).customerId == mDanwIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            danwList.add(popEntity);
        }
        Intent intent=new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("mlist",danwList);
        intent.putExtra("name","单位");
        startActivityForResult(intent,39);
    }
    @OnClick({R.id.ll_goods_search_daogou})
    void  ll_goods_search_daogouOnClick() {
        //基本请求
        if (assistantses==null){
            // The assistant list uses the newer request form: client category 4, the app version
            // name and the stored session id.
            CommodityListRequest request = new CommodityListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().mySuperviseList(request)
                            .map(new HttpResultFuncAllNew<ShopAssistantResponse>()),
                    new ProgressSubscriber<GlobalResponseNew<ShopAssistantResponse>>(new SubscriberOnNextListener<GlobalResponseNew<ShopAssistantResponse>>() {
                        @Override
                        public void onNext(GlobalResponseNew<ShopAssistantResponse> grn) {
                            // resultCode is compared as the string "0"; a null resultCode throws
                            // here.
                            if (grn.resultCode.equals("0") && grn.resultData != null) {
                                ShopAssistantResponse data = grn.resultData;
                                if (mAssistantslist == null) {
                                    mAssistantslist = new ArrayList<>();
                                } else {
                                    mAssistantslist.clear();
                                }
                                // When the reply has no assistants, assistantses stays null, so
                                // setDangou below is skipped and the next tap loads again.
                                if (data != null && data.getAssistants() != null && data.getAssistants().size() > 0) {
                                    // The response's own list is kept as the cache, not a copy.
                                    assistantses = data.getAssistants();
                                    for (int i = 0; i < assistantses.size(); i++) {
                                        PopEntity popEntity = new PopEntity(assistantses.get(i).getAssistantName(), assistantses.get(i).getAssistantId());
                                        for (int j = 0; j < mAssistantsIds.size(); j++) {
                                            if (assistantses.get(i).getAssistantId() == mAssistantsIds.get(j)) {
                                                mAssistantslist.add(popEntity);
                                            }
                                        }
                                    }
                                }
                                // mSelectedAssistantslistAdapter is not set in this class, so it
                                // must be assigned elsewhere before this runs.
                                mSelectedAssistantslistAdapter.notifyDataChanged();

                                if (assistantses != null) {
                                    setDangou();
                                }
                            }else{
                                ToolDialog.setReponse(mContext,grn.resultMsg);
                            }
                        }
                    },null));
        }else{
            setDangou();
        }
    }

    /**
     * Same shape as setDanw: all assistants are listed, those in mAssistantsIds are flagged, and
     * the filter screen opens titled 导购 with request code 41. assistantses must be non-null.
     */
    private void setDangou() {
        ArrayList<PopEntity> danwList = new ArrayList<>();
        for (int i = 0; i < assistantses.size(); i++) {
            PopEntity popEntity = new PopEntity(assistantses.get(i).getAssistantName(), assistantses.get(i).getAssistantId());
            popEntity.flag = false;
            for (int j = 0; j < mAssistantsIds.size(); j++) {
                if (assistantses.get(i).getAssistantId() == mAssistantsIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            danwList.add(popEntity);
        }
        Intent intent=new Intent(this,SearchFilterActivtiy.class);
        intent.putExtra("mlist",danwList);
        intent.putExtra("name","导购");
        startActivityForResult(intent,41);
    }

    // 区域
    @OnClick(R.id.ll_goods_search_areaLay)
    void ll_goods_search_areaOnClick() {
        // Areas are fetched once and cached in the field. Later clicks reuse the cached list, and
        // setArea rebuilds its flags from areaIds.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> modle) {
                    // ret 2 with errcode 3020508 clears the activity stack down to the top
                    // activity, then opens login from it and finishes it. The message is stored
                    // under "showErrorMsg" so it can be read after the switch.
                    if (modle.ret==2&&modle.errcode==3020508) {//假token，
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",modle.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else  if (modle.errcode == 0) {
                        areas = new ArrayList<>(modle.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, modle.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }

    // 区域
    private void setArea() {
        // Marks each child area whose id is in areaIds. Flags are reset to 0 first, so an area
        // deselected since the last open does not keep flag 1. areaIds must be non-null.
        for (int j = 0; j < areas.size(); j++) {
            for (int i = 0; i < areas.get(j).getChildren().size(); i++) {
                areas.get(j).getChildren().get(i).setFlag(0);
                for (int k = 0; k < areaIds.size(); k++) {
                    // The ids in areaIds are Integer objects. == between the child's areaId and
                    // areaIds.get(k) compares values only if areaId is a primitive; if both are
                    // Integer, values above 127 can fail to match.
                    if (areas.get(j).getChildren().get(i).areaId == areaIds.get(k)) {
                        areas.get(j).getChildren().get(i).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(CommSearchActivity.this, GoodsInfoFilterAreaActivity.class);
        intent.putExtra("areas", areas);
        // Request code 10 marks the area picker result; the code that reads results must use the
        // same number.
        startActivityForResult(intent, 10);
    }

    // 颜色
    private void setColor() {
        for (int j = 0; j < colorSeriesList.size(); j++) {
            for (int i = 0; i < colorSeriesList.get(j).getColors().size(); i++) {
                colorSeriesList.get(j).getColors().get(i).setFlag(0);
                for (int k = 0; k < colorIds.size(); k++) {
                    if (colorSeriesList.get(j).getColors().get(i).colorId == colorIds.get(k)) {
                        colorSeriesList.get(j).getColors().get(i).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(CommSearchActivity.this, GoodsInfoFilterColorActivity.class);
        intent.putExtra("colors", colorSeriesList);
        // Request code 6 is the color picker. It matches the row id "6" used for colors on submit.
        startActivityForResult(intent, 6);
    }

    // 尺码
    private void setSize() {
        for (int j = 0; j < sizeResponses.size(); j++) {
            for (int i = 0; i < sizeResponses.get(j).getSizes().size(); i++) {
                sizeResponses.get(j).getSizes().get(i).setFlag(0);
                for (int k = 0; k < mSizeIds.size(); k++) {
                    if (sizeResponses.get(j).getSizes().get(i).sizeId == mSizeIds.get(k)) {
                        sizeResponses.get(j).getSizes().get(i).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(CommSearchActivity.this, GoodsInfoFilterSizeActivity.class);
        intent.putExtra("Size", sizeResponses);
        // Request code 38 is the size picker, matching row "38".
        startActivityForResult(intent, 38);
    }

    // 单据类型
    @OnClick(R.id.ll_goods_search_danjuleixingLay)
    void ll_goods_search_danjuleixingOnClick() {
        // The document type values are bit flags (1, 2, 4 ... 8192, 524288), and those values are
        // what mDanjuIds holds. Indices 0 to 6 are given explicitly and the last entry is
        // appended.
        if (danjuTypes == null) {
            danjuTypes = new ArrayList<>();
            OrderType orderType = new OrderType("采购入库单", "采购入库单", 1);
            danjuTypes.add(0, orderType);
            orderType = new OrderType("采购退货单", "采购退货单", 2);
            danjuTypes.add(1, orderType);
            orderType = new OrderType("销售发货单", "销售发货单", 4);
            danjuTypes.add(2, orderType);
            orderType = new OrderType("销售退货单", "销售退货单", 8);
            danjuTypes.add(3, orderType);
            orderType = new OrderType("调仓单", "调仓单", 16);
            danjuTypes.add(4, orderType);
            orderType = new OrderType("库存盘点单", "库存盘点单", 32);
            danjuTypes.add(5, orderType);
            orderType = new OrderType("零售单", "零售单", 8192);
            danjuTypes.add(6, orderType);
            orderType = new OrderType("调拨单", "调拨单", 524288);
            danjuTypes.add(orderType);

            mDanjuTypelist = new ArrayList<>();
            for (int i = 0; i < danjuTypes.size(); i++) {
                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(danjuTypes.get(i).description, danjuTypes.get(i).value);
                for (int j = 0; j < mDanjuIds.size(); j++) {
                    if (danjuTypes.get(i).value == mDanjuIds.get(j)) {
                        mDanjuTypelist.add(entity);
                    }
                }
            }
            // mSelectedDanjuTypeAdapter must already be set when the first click runs, or this
            // line throws a NullPointerException.
            mSelectedDanjuTypeAdapter.notifyDataChanged();
            setDanjuTypes();
        } else {
            setDanjuTypes();
        }
    }

    /**
     * Rebuilds the picker list on every open, with flag true only for types whose value is in
     * mDanjuIds. The result comes back under request code 40, matching row "40".
     */
    private void setDanjuTypes() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < danjuTypes.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(danjuTypes.get(i).description, danjuTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < mDanjuIds.size(); j++) {
                if (danjuTypes.get(i).value == mDanjuIds.get(j)) {
                    entity.flag = true;
                }
            }
            popEntities.add(entity);
        }
        Intent intent = new Intent(CommSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", popEntities);
        intent.putExtra("name", "单据类型");
        startActivityForResult(intent, 40);
    }

    // 供应商分类
    @OnClick(R.id.ll_goods_search_suppliertypeLay)
    void ll_goods_search_suppliertypeOnClick() {
        // Supplier categories are fetched once. The tag adapter is created only on that first
        // success, so later clicks reuse the existing adapter.
        if (supplierCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {
                            if (response.ret==2&&response.errcode==3020508) {//假token，
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else   if (response.errcode == 0) {
                                supplierCategories = new ArrayList<>(response.data);
                                mSupplierCategorylist = new ArrayList<>();
                                for (int i = 0; i < supplierCategories.size(); i++) {
                                    cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
                                    // Only the categories already selected in supplierCategoryIds
                                    // are shown as tags.
                                    for (int j = 0; j < supplierCategoryIds.size(); j++) {
                                        if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                                            mSupplierCategorylist.add(entity);
                                        }
                                    }
                                }

                                gv_goods_search_suppliertype.setAdapter(mSelectedSupplierCategoryListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mSupplierCategorylist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity noteBean) {
                                        TextView view = (TextView) LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_invoice_choose, gv_goods_search_suppliertype, false);
                                        view.setText(noteBean.getTitle());
                                        view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        view.setTextColor(Color.parseColor("#26a5f1"));
                                        return view;
                                    }
                                });
                                setSupplierCategories();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
        } else {
            setSupplierCategories();
        }
    }

    //点击提交按钮
    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // layoutViewId holds the ids of the filter rows shown on this screen as strings; each
        // block below copies a filter into the request only when its row is present. contains()
        // matches whole list entries, so "1" does not match "10" or "101".
        if (layoutViewId.contains("46")) {
            commodityListRequest.inStocks = inStocks;
        }
        if (layoutViewId.contains("101")) {
            commodityListRequest.priceType = stockType;
        }
        if (layoutViewId.contains("47")) {
            commodityListRequest.locations = locations;
        }

        if (layoutViewId.contains("45")) {
            commodityListRequest.addTypes = addTypes;
        }
        if (layoutViewId.contains("43")) {
            commodityListRequest.states = states;
        }
        if (layoutViewId.contains("44")) {
            commodityListRequest.printStates = printStates;
        }

        if (layoutViewId.contains("1")) {
            commodityListRequest.supplierIds = supplierIds;
        }
        if (layoutViewId.contains("2")) {
            commodityListRequest.brandIds = brandIds;
        }
        if (layoutViewId.contains("3")) {
            commodityListRequest.years = years;
        }
        if (layoutViewId.contains("4")) {
            commodityListRequest.seasons = seasons;
        }
        if (layoutViewId.contains("5")) {
            commodityListRequest.categoryIds = categoryIds;
        }
        if (layoutViewId.contains("6")) {// 颜色
            commodityListRequest.colorIds = colorIds;
        }
        if (layoutViewId.contains("7")) {
            commodityListRequest.styleIds = styleIds;
        }
        if (layoutViewId.contains("8")) {
            commodityListRequest.batchIds = batchIds;
        }
        if (layoutViewId.contains("9")) {
            // Rows "9" and "41" both write transactorIds; when both are present, "41" runs later
            // and its mAssistantsIds wins.
            commodityListRequest.transactorIds = userSetIds;
        }
        if (layoutViewId.contains("10")) {    // 时间
            data();
        }
        // Besides customerIds, the customer property filters are read back from the "customer"
        // file. When that file parses to null, the customer property fields of the request are
        // left as they were.
        if (layoutViewId.contains("13")) {//客户id
            commodityListRequest.customerIds = customerIds;
            CommodityListRequest request = ToolGson.jsonToBean(ToolFile.getString("customer"), CommodityListRequest.class);
            Log.e("-----btn_goods_search_ok--", ToolGson.toJson(request));
            if (request != null) {
                // isProp selects between copying the saved region, area, category, level, trustee
                // and exclusive ids and clearing all six, so filters from an earlier search do not
                // carry over.
                if (request.isProp) {
                    commodityListRequest.customerRegionIds = request.regionIds;
                    commodityListRequest.customerAreaIds = request.areaIds;
                    commodityListRequest.customerCategoryIds = request.customerCategoryIds;
                    commodityListRequest.customerLevelIds = request.levelIds;
                    commodityListRequest.trusteeUserIds = request.trusteeIds;
                    commodityListRequest.exclusiveUserIds = request.exclusiveIds;

                } else {
                    commodityListRequest.trusteeUserIds = null;
                    commodityListRequest.customerRegionIds = null;
                    commodityListRequest.customerAreaIds = null;
                    commodityListRequest.customerCategoryIds = null;
                    commodityListRequest.customerLevelIds = null;
                    commodityListRequest.exclusiveUserIds = null;
                }
            }
            // The selected customer tags are written to the "cusname" file only after this screen
            // has built a customer adapter; otherwise the file is left unchanged.
            if (mSelectedcustomerListAdapter!=null)
                ToolFile.writeFileFilename("cusname", ToolGson.toJson(mSelectedcustomerListAdapter.getmTagDatas()));
        }
        if (layoutViewId.contains("14")) {   // 仓库
            commodityListRequest.warehouseIds = warehouseIds;

        }
        if (layoutViewId.contains("16")) {   // 店铺
            commodityListRequest.shopIds = shopIds;
        }
        if (layoutViewId.contains("17")) {   // customerId
            commodityListRequest.customerId = customerId;
        }
        // getId picks which request field receives ticketTypes: 1013 and 1014 go to businessTypes,
        // 1011 to buyTypes, 1012 to saleTypes, and any other value to ticketTypes.
        if (layoutViewId.contains("36")) {   // ticketTypes
            if (getId == 1013 || getId == 1014) {
                commodityListRequest.businessTypes = ticketTypes;
            } else if (getId == 1011) {
                commodityListRequest.buyTypes = ticketTypes;
            } else if (getId == 1012) {
                commodityListRequest.saleTypes = ticketTypes;
            } else {
                commodityListRequest.ticketTypes = ticketTypes;
            }
        }
        if (layoutViewId.contains("37")) {   // supplierCategoryIds
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
        }
        if (layoutViewId.contains("38")) {   // 尺码
            commodityListRequest.sizeIds = mSizeIds;
        }
        if (layoutViewId.contains("39")) {   // 往来单位
            commodityListRequest.suppcustIds = mDanwIds;
        }
        // This runs after row "36", so when both rows are present and getId falls through to
        // ticketTypes, mDanjuIds overwrites that value.
        if (layoutViewId.contains("40")) {   // 单据类型
            commodityListRequest.ticketTypes = mDanjuIds;
        }
        if (layoutViewId.contains("41")) {   // 辅助员
            commodityListRequest.transactorIds = mAssistantsIds;
        }

        if (layoutViewId.contains("102")) {   // 系号
            commodityListRequest.serialIds = serialIds;
        }
        if (layoutViewId.contains("103")) {   // 元素
            commodityListRequest.elementIds = elementIds;
        }
        if (layoutViewId.contains("104")) {   // 版型
            commodityListRequest.patternIds = patternIds;

        }
        if (layoutViewId.contains("105")) {   // 面料
            commodityListRequest.fabricIds = fabricIds;
        }

        if (layoutViewId.contains("110")) {   // 修改次数
            commodityListRequest.alterNums = alterNums;
        }
        if (layoutViewId.contains("111")) {   // 吊牌价
            Tagprice();
        }
        // An empty box stands for an open bound: lower defaults to 0 and upper to 1. Example: only
        // the upper box is filled with 0.3, giving {0, 0.3}. Both boxes empty sends null, which
        // sends no rebate range. Text that is not a number makes parseDouble throw.
        if (layoutViewId.contains("48")) {   // 返点

            if (et_rebates1.getText().toString().trim().equals("") && et_rebates2.getText().toString().trim().equals("")) {
                rebates = null;
            } else {
                rebates = new double[2];
                if (!et_rebates1.getText().toString().trim().equals("")) {
                    rebates[0] = Double.parseDouble(et_rebates1.getText().toString());
                    if (et_rebates2.getText().toString().trim().equals("")) {
                        rebates[1] = 1;
                    } else {
                        rebates[1] = Double.parseDouble(et_rebates2.getText().toString());
                    }
                } else {
                    rebates[0] = 0;
                    if (et_rebates2.getText().toString().trim().equals("")) {
                        rebates[1] = 1;
                    } else {
                        rebates[1] = Double.parseDouble(et_rebates2.getText().toString());
                    }
                }
            }
            commodityListRequest.rebates = rebates;
        }
        if (layoutViewId.contains("49")) {
            commodityListRequest.salePriceType = salePriceType;
        }
        if (layoutViewId.contains("113")) {   // vip
            commodityListRequest.isVip = isVip;
        }
        // customerId is copied without checking layoutViewId, so it is always sent, even when row
        // "17" is absent.
        commodityListRequest.customerId = customerId;

        Intent intent = new Intent();
        intent.putExtra("request", commodityListRequest);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Builds the tag price range [low, high]. An empty box becomes the int limit on that side.
     * Example: only the low box is filled with 50, giving {50, 2147483647}. Unlike the rebate
     * range, both boxes empty still sends the full int range, not null.
     */
    private void Tagprice() {
        double[] tagPrices = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            tagPrices[0] = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                tagPrices[1] = Integer.MAX_VALUE;
            } else {
                tagPrices[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            tagPrices[0] = Integer.MIN_VALUE;
            if (et_amount2.getText().toString().trim().equals("")) {
                tagPrices[1] = Integer.MAX_VALUE;
            } else {
                tagPrices[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setTagPrices(tagPrices);
    }

    /**
     * Builds the date range, filling empty boxes with 1970-01-01 and 2200-01-01. When both are
     * empty the result equals that default pair and null is sent instead of an array. Example:
     * only the end box is filled, giving {"1970-01-01", end}.
     */
    private void data() {
        String start_time = "1970-01-01", end_time = "2200-01-01";
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            start_time = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                end_time = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            end_time = tv_birth2.getText().toString();
        }
        String[] dates = new String[]{start_time, end_time};
        // A date typed as exactly the default value also matches here, so filling both boxes with
        // the defaults sends no date range.
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(dates);
        }
    }

    //点击取消按钮
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Cancel also returns RESULT_OK, but with an Intent that has no "request" extra; the
        // caller can tell cancel from submit only by that missing extra.
        this.setResult(Activity.RESULT_OK, new Intent());
        this.finish();
    }

    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // Each block runs only when its filter dimension was passed in layoutViewId, so a reset
        // never touches lists or views of dimensions this screen did not build.
        if (layoutViewId.contains("1")) {
            // The selected list is cleared in place rather than replaced because the tag adapter
            // was built on this same list object; notifyDataChanged then redraws it empty.
            mSupplierlist.clear();
            if (mSelectedSupplierListAdapter != null)
                mSelectedSupplierListAdapter.notifyDataChanged();
            // The id list is swapped for a new empty list instead of cleared, so any list handed
            // out earlier keeps its old contents.
            supplierIds = new ArrayList<>();
        }
        if (layoutViewId.contains("46")) {
            minStockslist.clear();
            if (mSelectedinStocksAdapter != null)
                mSelectedinStocksAdapter.notifyDataChanged();
            inStocks = new ArrayList<>();
        }
        // The cost scheme is never left empty: a reset restores scheme 1 as the single selected
        // tag, matching the default stockType value.
        if (layoutViewId.contains("101")) {
            stockType = 1;
            mStockTypelist.clear();
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity("资料合计成本", 1);
            // The flag marks the tag as selected, as stockType() does for the current scheme.
            popEntity.flag = true;
            mStockTypelist.add(popEntity);
            // No null check here, so this relies on stockType() having built the adapter whenever
            // dimension "101" is present.
            mSelectedStockTypeListAdapter.notifyDataChanged();
        }
        if (layoutViewId.contains("47")) {
            mlocationslist.clear();
            if (mSelectedlocationsAdapter != null)
                mSelectedlocationsAdapter.notifyDataChanged();
            locations = new ArrayList<>();
        }
        if (layoutViewId.contains("45")) {
            addTypeslist.clear();
            if (mSelectedaddTypesAdapter != null)
                mSelectedaddTypesAdapter.notifyDataChanged();
            addTypes = new ArrayList<>();
        }
        if (layoutViewId.contains("44")) {
            mprintStateslist.clear();
            if (mSelectedprintStatesAdapter != null)
                mSelectedprintStatesAdapter.notifyDataChanged();
            printStates = new ArrayList<>();
        }
        if (layoutViewId.contains("43")) {
            mstateslist.clear();
            if (mSelectedstatesAdapter != null)
                mSelectedstatesAdapter.notifyDataChanged();
            states = new ArrayList<>();
        }
        if (layoutViewId.contains("2")) {
            mbrandlist.clear();
            if (mSelectedbrandListAdapter != null)
                mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
        }
        if (layoutViewId.contains("3")) {
            mYearlist.clear();
            if (mSelectedYearListAdapter != null)
                mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
        }
        if (layoutViewId.contains("4")) {
            mSeasonlist.clear();
            if (mSelectedSeasonListAdapter != null)
                mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
        }
        if (layoutViewId.contains("5")) {
            mCategorylist.clear();
            if (mSelectedCategoryListAdapter != null)
                mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
        }
        if (layoutViewId.contains("6")) {
            mColorlist.clear();
            if (mSelectedColorListAdapter != null)
                mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
        }
        if (layoutViewId.contains("7")) {
            userStyleList.clear();
            if (mSelectedStyleAdapter != null)
                mSelectedStyleAdapter.notifyDataChanged();
            styleIds = new ArrayList<>();
        }
        if (layoutViewId.contains("8")) {
            mbatchlist.clear();
            if (mSelectedbatchAdapter != null)
                mSelectedbatchAdapter.notifyDataChanged();
            batchIds = new ArrayList<>();
        }
        if (layoutViewId.contains("9")) {
            userSetList.clear();
            if (mSelectedUserSetAdapter != null)
                mSelectedUserSetAdapter.notifyDataChanged();
            userSetIds = new ArrayList<>();
        }
        if (layoutViewId.contains("10")) {
            // Dimension "10" is a pair of text fields, so clearing both texts is the whole reset.
            tv_birth1.setText("");
            tv_birth2.setText("");
        }
        if (layoutViewId.contains("14")) {
            mWarelist.clear();
            if (mSelectedWareListAdapter != null)
                mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        }
        if (layoutViewId.contains("13")) {
            mcustomerlist.clear();
            if (mSelectedcustomerListAdapter != null)
                mSelectedcustomerListAdapter.notifyDataChanged();
            // Resetting customers also blanks the stored "cusname" file, so a customer name saved
            // earlier is not picked up again after the reset.
            ToolFile.writeFileFilename("cusname", "");
            customerIds = new ArrayList<>();
        }
        if (layoutViewId.contains("17")) {
            mCustomerUserlist.clear();
            if (mSelectedCustomerUserListAdapter != null)
                mSelectedCustomerUserListAdapter.notifyDataChanged();
            // Unlike the list-based dimensions, the customer user selection is a single string, so
            // it is reset to null rather than to an empty list.
            customerId = null;
        }
        if (layoutViewId.contains("36")) {
            mOrderTypelist.clear();
            if (mSelectedOrderTypeAdapter != null)
                mSelectedOrderTypeAdapter.notifyDataChanged();
            ticketTypes = new ArrayList<>();
        }
        if (layoutViewId.contains("37")) {
            mSupplierCategorylist.clear();
            if (mSelectedSupplierCategoryListAdapter != null)
                mSelectedSupplierCategoryListAdapter.notifyDataChanged();
            supplierCategoryIds = new ArrayList<>();
        }
        if (layoutViewId.contains("38")) {
            mSizelist.clear();
            if (mSelectedSizeListAdapter != null)
                mSelectedSizeListAdapter.notifyDataChanged();
            mSizeIds = new ArrayList<>();
        }
        if (layoutViewId.contains("39")) {
            mDanwlist.clear();
            if (mSelectedDanwListAdapter != null)
                mSelectedDanwListAdapter.notifyDataChanged();
            mDanwIds = new ArrayList<>();
        }
        if (layoutViewId.contains("40")) {
            mDanjuTypelist.clear();
            if (mSelectedDanjuTypeAdapter != null)
                mSelectedDanjuTypeAdapter.notifyDataChanged();
            mDanjuIds = new ArrayList<>();
        }
        if (layoutViewId.contains("41")) {
            mAssistantslist.clear();
            if (mSelectedAssistantslistAdapter != null)
                mSelectedAssistantslistAdapter.notifyDataChanged();
            mAssistantsIds = new ArrayList<>();
        }
        if (layoutViewId.contains("102")) {
            mseriallist.clear();
            if (mSelectedserialAdapter != null)
                mSelectedserialAdapter.notifyDataChanged();
            serialIds = new ArrayList<>();
        }
        if (layoutViewId.contains("103")) {
            melementlist.clear();
            if (mSelectedelementAdapter != null)
                mSelectedelementAdapter.notifyDataChanged();
            elementIds = new ArrayList<>();
        }
        if (layoutViewId.contains("104")) {
            mpatternlist.clear();
            if (mSelectedspatternAdapter != null)
                mSelectedspatternAdapter.notifyDataChanged();
            patternIds = new ArrayList<>();
        }
        if (layoutViewId.contains("105")) {
            mfabricIdslist.clear();
            if (mSelectedfabricIdsAdapter != null)
                mSelectedfabricIdsAdapter.notifyDataChanged();
            fabricIds = new ArrayList<>();
        }
        if (layoutViewId.contains("110")) {
            alterNumslist.clear();
            if (mSelectedalterNumsAdapter != null)
                mSelectedalterNumsAdapter.notifyDataChanged();
            alterNums = new ArrayList<>();
        }
        if (layoutViewId.contains("111")) {
            // Dimension "111" is the from/to amount range; both bounds are cleared together.
            et_amount1.setText("");
            et_amount2.setText("");
        }
        if (layoutViewId.contains("113")) {
            // An empty isVip selects no filter; the "0" button is highlighted blue and the "1" and
            // "2" buttons are greyed to show that state.
            isVip = "";
            tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
            tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
            tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
            tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
            tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_blue);
            tv_isVip0.setTextColor(getResources().getColor(R.color.blue_color));
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();
        //接收各维度的布局id
        layoutViewId = getIntent().getStringArrayListExtra("layoutViewId");
        getId = getIntent().getIntExtra("id", 0);
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");
        // A missing extra becomes an empty list so the contains() checks in the reset handler
        // cannot hit null; with no ids, reset does nothing.
        if (layoutViewId == null)
            layoutViewId = new ArrayList<>();
        // show() runs after layoutViewId is guaranteed non-null.
        show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Leaving through the toolbar back arrow still
                // reports success to the caller with an empty intent.
                CommSearchActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds the three cost scheme options and the selected-scheme tag view only once; later calls
     * do nothing while StockTypeResponse is non-null.
     */
    private void stockType() {
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();
            OrderType orderType1 = new OrderType("资料合计成本", "资料合计成本", 1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本", "资料加工成本", 2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本", "入库平均成本", 3);
            StockTypeResponse.add(orderType3);
            mStockTypelist = new ArrayList<>();
            // only the currently selected cost scheme is shown
            for (int i = 0; i < StockTypeResponse.size(); i++) {
                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
                if (StockTypeResponse.get(i).value == stockType) {
                    popEntity.flag = true;
                    mStockTypelist.add(popEntity);
                }
            }
            // The flow layout allows at most one tag to be selected, since a single cost scheme
            // applies at a time.
            gvStockType.setMaxSelectCount(1);
            gvStockType.setAdapter(mSelectedStockTypeListAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mStockTypelist) {

                @Override
                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity popEntity) {
                    // Every tag is styled blue because this list only ever holds the selected
                    // scheme.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                            R.layout.item_invoice_choose, gvStockType, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
    }
    /**
     * Opens the cost scheme picker, first filling in the three options if stockType() has not yet
     * built them.
     */
    @OnClick(R.id.ll_stocktype)
    void stockTypeClick(){
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();
            OrderType orderType1 = new OrderType("资料合计成本", "资料合计成本", 1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本", "资料加工成本", 2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本", "入库平均成本", 3);
            StockTypeResponse.add(orderType3);
            setstockType();
        }else setstockType();
    }

    /**
     * Builds a separate list of all options for the picker, flagging the one equal to stockType.
     * The local list shadows the field, so the tags on screen are left unchanged until the picker
     * returns.
     */
    private void setstockType() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> mStockTypelist = new ArrayList<>();
        for (int i = 0; i < StockTypeResponse.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
            if (StockTypeResponse.get(i).value == stockType)
                popEntity.flag = true;
            mStockTypelist.add(popEntity);
        }
        // The full option list, the title and the isMoreSelect value are passed to
        // SearchFilterActivtiy.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mStockTypelist);
        intent.putExtra("name", "成本方案");
        intent.putExtra("isMoreSelect", 1);
        // Request code 118 tags the result so the picker's reply can be told apart from the other
        // filter pickers.
        startActivityForResult(intent, 118);
    }

    @OnClick(R.id.ll_states)
    void ll_statesOnclick() {
        // The list is built only on the first click. Later clicks reuse the same PopEntity
        // objects, which is why their flags must be recomputed every time.
        if (statess==null){
            addstates();
            setaddstates();
        }else {
            setaddstates();
        }


    }
    /**
     * Marks each option as chosen only if its id is in states, then opens the choice popup under
     * ll_states. Every flag is reset to false first, so an option dropped from states since the
     * last popup does not stay checked. If states is empty, all options show unchecked.
     */
    private void setaddstates() {
        ArrayList<Integer> mstates = new ArrayList<>();
        for(int i = 0;i<statess.size();i++){
            PopEntity popEntity = statess.get(i);
            statess.get(i).flag = false;
            for (int j=0;j<this.states.size();j++){
                if (statess.get(i).id==this.states.get(j)){
                    statess.get(i).flag = true;
                }
            }

        }
        // The number passed with mMyHandler is different for each group: 43 states, 44 print, 45
        // add types, 46 in stock, 47 locations. Keep them distinct when adding a group.
        new GoodsInfoChoicePopView(this,statess,mMyHandler,43,"使用状态").showAsDropDown(ll_states);
    }

    @OnClick(R.id.ll_inStocks)
    void ll_inStocksOnclick() {
        if (inStocksss==null){
            inStocksss();
            setStocksss();
        }else {
            setStocksss();
        }

    }

    /**
     * Same flag reset and match as setaddstates, but for inStocks, then opens the popup under
     * ll_inStocks.
     */
    private void setStocksss() {
        for(int i = 0;i<inStocksss.size();i++){
            PopEntity popEntity = inStocksss.get(i);
            inStocksss.get(i).flag = false;
            for (int j=0;j<this.inStocks.size();j++){
                if (inStocksss.get(i).id==this.inStocks.get(j)){
                    inStocksss.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,inStocksss,mMyHandler,46,"是否在库").showAsDropDown(ll_inStocks);
    }

    @OnClick(R.id.ll_locations)
    void ll_locationsOnclick() {
        if (locationsss==null){
            locationsss();
            setlocations();
        }else {
            setlocations();
        }

    }
    /**
     * Same flag reset and match for locations against locationsss before opening the popup.
     */
    private void setlocations() {
        for(int i = 0;i<locationsss.size();i++){
            PopEntity popEntity = locationsss.get(i);
            locationsss.get(i).flag = false;
            for (int j=0;j<this.locations.size();j++){
                if (locationsss.get(i).id==this.locations.get(j)){
                    locationsss.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,locationsss,mMyHandler,47,"货架库位").showAsDropDown(ll_inStocks);
    }

    @OnClick(R.id.ll_printStates)
    void ll_printStatesOnclick() {
        if (printStatess==null){
            print();
            setprint();
        }else {
            setprint();
        }
    }
    /**
     * Same flag reset and match for printStates before opening the popup under ll_printStates.
     */
    private void setprint() {

        for(int i = 0;i<printStatess.size();i++){
            PopEntity popEntity = printStatess.get(i);
            printStatess.get(i).flag = false;
            for (int j=0;j<this.printStates.size();j++){
                if (printStatess.get(i).id==this.printStates.get(j)){
                    printStatess.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,printStatess,mMyHandler,44,"打印").showAsDropDown(ll_printStates);
    }

    @OnClick(R.id.ll_addTypes)
    void ll_addTypesOnclick() {
        if (addTypess==null){
            addtype();
            setaddTypess();
        }else {
            setaddTypess();
        }

    }
    /**
     * Builds the two fixed state options (ids 0 and 1) and a tag adapter on gv_states for the
     * options whose ids are already in states. That adapter list is taken once, at build time, and
     * does not follow later changes to states.
     */
    private void addstates(){
        statess = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未使用",0);
        statess.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已使用",1);
        statess.add(popEntity2);
        // Holds the same PopEntity objects as statess, not copies. An id that appears twice in
        // states adds that option twice.
        mstateslist = new ArrayList<>();
        for (int i = 0;i<statess.size();i++){
            for (int j = 0;j<states.size();j++){
                if (statess.get(i).getId()==states.get(j)){
                    mstateslist.add(statess.get(i));
                }
            }
        }
        mSelectedstatesAdapter = new TagAdapter<PopEntity>(mstateslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_states, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_states.setAdapter(mSelectedstatesAdapter);
    }
    /**
     * Builds the two print options (ids 0 and 1) and the gv_printStates adapter from the current
     * printStates.
     */
    private void print(){
        printStatess = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未打印",0);
        printStatess.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已打印",1);
        printStatess.add(popEntity2);
        mprintStateslist = new ArrayList<>();
        for (int i = 0;i<printStatess.size();i++){
            for (int j = 0;j<printStates.size();j++){
                if (printStatess.get(i).getId()==printStates.get(j)){
                    mprintStateslist.add(printStatess.get(i));
                }
            }
        }
        mSelectedprintStatesAdapter = new TagAdapter<PopEntity>(mprintStateslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_printStates, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_printStates.setAdapter(mSelectedprintStatesAdapter);
    }
    /**
     * Builds the two location options (ids 0 and 1) and the gv_locations adapter from the current
     * locations.
     */
    private void locationsss(){
        locationsss = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未填写",0);
        locationsss.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已填写",1);
        locationsss.add(popEntity2);
        mlocationslist = new ArrayList<>();
        for (int i = 0;i<locationsss.size();i++){
            for (int j = 0;j<locations.size();j++){
                if (locationsss.get(i).getId()==locations.get(j)){
                    mlocationslist.add(locationsss.get(i));
                }
            }
        }
        mSelectedlocationsAdapter = new TagAdapter<PopEntity>(mlocationslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_locations, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_locations.setAdapter(mSelectedlocationsAdapter);

    }
    /**
     * Builds the two in-stock options (ids 0 and 1) and the gv_inStocks adapter from the current
     * inStocks.
     */
    private void inStocksss(){
        inStocksss = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未在库",0);
        inStocksss.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已在库",1);
        inStocksss.add(popEntity2);
        minStockslist = new ArrayList<>();
        for (int i = 0;i<inStocksss.size();i++){
            for (int j = 0;j<inStocks.size();j++){
                if (inStocksss.get(i).getId()==inStocks.get(j)){
                    minStockslist.add(inStocksss.get(i));
                }
            }
        }

        mSelectedinStocksAdapter = new TagAdapter<PopEntity>(minStockslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_inStocks, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_inStocks.setAdapter(mSelectedinStocksAdapter);
    }
    /**
     * The add-type ids are 0, 1, 2 and 4; there is no option with id 3. An id in addTypes with no
     * matching option is simply never marked or shown.
     */
    private void addtype(){
        addTypess = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("扫码",0);
        addTypess.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("手动",1);
        addTypess.add(popEntity2);
        PopEntity popEntity3 = new PopEntity("关联",2);
        addTypess.add(popEntity3);
        PopEntity popEntity4 = new PopEntity("导入",4);
        addTypess.add(popEntity4);
        // Keeps the options whose ids are in addTypes, in the order of addTypess and not the order
        // of addTypes.
        addTypeslist = new ArrayList<>();
        for (int i = 0;i<addTypess.size();i++){
            for (int j = 0;j<addTypes.size();j++){
                if (addTypess.get(i).getId()==addTypes.get(j)){
                    addTypeslist.add(addTypess.get(i));
                }
            }
        }
        mSelectedaddTypesAdapter = new TagAdapter<PopEntity>(addTypeslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_addTypes, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_addTypes.setAdapter(mSelectedaddTypesAdapter);
    }

    /**
     * Same flag reset and match for addTypes against addTypess, then opens the popup under
     * ll_addTypes.
     */
    private void setaddTypess() {
        for(int i = 0;i<addTypess.size();i++){
            PopEntity popEntity = addTypess.get(i);
            addTypess.get(i).flag = false;
            for (int j=0;j<this.addTypes.size();j++){
                if (addTypess.get(i).id==this.addTypes.get(j)){
                    addTypess.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,addTypess,mMyHandler,45,"类型").showAsDropDown(ll_addTypes);
    }

	/**
	 * Shows only the filter rows whose ids appear in layoutViewId and loads each row's current
	 * value from commodityListRequest. Each list left null in the request becomes a new empty list
	 * here, so the pickers can add to it without a null check. Rows whose id is absent stay as the
	 * layout defines them, and their fields keep whatever value they had.
	 */
	private void show() {

		// Id "45" shows the add-type row and sets the creator label. The "100" check below runs
		// after this one, so when both ids are present the label ends up as 导购. Keep these two
		// checks in this order.
		if (layoutViewId.contains("45")) {
			ll_addTypes.setVisibility(View.VISIBLE);
			addTypes = commodityListRequest.addTypes;
			if (addTypes == null) {
				addTypes = new ArrayList<>();
			}
			tv_goods_search_crea.setText("创建人");
		}
		if (layoutViewId.contains("100")) {
			tv_goods_search_crea.setText("导购");
		}

		if (layoutViewId.contains("46")) {
			ll_inStocks.setVisibility(View.VISIBLE);
			inStocks = commodityListRequest.inStocks;
			if (inStocks == null) {
				inStocks = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("47")) {
			ll_locations.setVisibility(View.VISIBLE);
			locations = commodityListRequest.locations;
			if (locations == null) {
				locations = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("44")) {
			ll_printStates.setVisibility(View.VISIBLE);
			printStates = commodityListRequest.printStates;
			if (printStates == null) {
				printStates = new ArrayList<>();
			}
		}
		// Id "43" shows the states row.
		if (layoutViewId.contains("43")) {
			ll_states.setVisibility(View.VISIBLE);
			states = commodityListRequest.states;
			if (states == null) {
				states = new ArrayList<>();
			}
		}

		if (layoutViewId.contains("1")) {
			ll_goods_search_supplier.setVisibility(View.VISIBLE);//供应商
			supplierIds = commodityListRequest.supplierIds;
			if (supplierIds == null) {
				supplierIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("2")) {
			ll_goods_search_brand.setVisibility(View.VISIBLE);//品牌
			brandIds = commodityListRequest.brandIds;
			if (brandIds == null) {
				brandIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("3")) {
			ll_goods_search_year.setVisibility(View.VISIBLE);//年份
			years = commodityListRequest.years;
			if (years == null) {
				years = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("4")) {
			ll_goods_search_season.setVisibility(View.VISIBLE);//季节
			seasons = commodityListRequest.seasons;
			if (seasons == null) {
				seasons = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("5")) {
			ll_goods_search_class.setVisibility(View.VISIBLE);//类别
			categoryIds = commodityListRequest.categoryIds;
			if (categoryIds == null) {
				categoryIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("6")) {
			ll_goods_search_color.setVisibility(View.VISIBLE);//颜色
			colorIds = commodityListRequest.colorIds;
			if (colorIds == null) {
				colorIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("7")) {
			ll_goods_search_style.setVisibility(View.VISIBLE);//款式
			styleIds = commodityListRequest.styleIds;
			if (styleIds == null) {
				styleIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("8")) {
			ll_goods_search_batch.setVisibility(View.VISIBLE);//批次号
			batchIds = commodityListRequest.batchIds;
			if (batchIds == null) {
				batchIds = new ArrayList<>();
			}
		}
		// The creator row reads from transactorIds, the same request field that the "41" row reads
		// from below.
		if (layoutViewId.contains("9")) {
			ll_goods_search_crea.setVisibility(View.VISIBLE);//创建人
			userSetIds = commodityListRequest.transactorIds;
			if (userSetIds == null) {
				userSetIds = new ArrayList<>();
			}
		}
		// The dates are read as a pair, from index 0 (start) and index 1 (end). "1970-01-01" as
		// the start and "2200-01-01" as the end mean that side is open, so they show as blank
		// instead of as a date. When there are no dates at all, both fields are cleared.
		if (layoutViewId.contains("10")) {
			ll_good_search_birthday.setVisibility(View.VISIBLE);//生日
			dateRq = commodityListRequest.getDates();
			if (dateRq != null) {
				if (dateRq[0].equals("1970-01-01") || dateRq[0].equals("")) {
					tv_birth1.setText("");
				} else {
					tv_birth1.setText(dateRq[0]);
				}

				if (dateRq[1].equals("") || dateRq[1].equals("2200-01-01")) {
					tv_birth2.setText("");
				} else {
					tv_birth2.setText(dateRq[1]);
				}

			} else {
				tv_birth1.setText("");
				tv_birth2.setText("");
			}

		}

		if (layoutViewId.contains("13")) {
			ll_goods_search_customer.setVisibility(View.VISIBLE);//会员

			customerIds = commodityListRequest.customerIds;
			if (customerIds == null) {
				customerIds = new ArrayList<>();
			}

		}
		if (layoutViewId.contains("14")) {
			ll_goods_search_ware.setVisibility(View.VISIBLE);//仓库
			warehouseIds = commodityListRequest.warehouseIds;
			if (warehouseIds == null) {
				warehouseIds = new ArrayList<>();
			}

		}
		if (layoutViewId.contains("16")) {
			ll_goods_search_shop.setVisibility(View.VISIBLE);//店铺
			shopIds = commodityListRequest.shopIds;
			if (shopIds == null) {
				shopIds = new ArrayList<>();
			}
		}
		// This row holds a single customerId string, not a list of ids.
		if (layoutViewId.contains("17")) {
			ll_goods_search_add.setVisibility(View.VISIBLE);
			customerId = commodityListRequest.customerId;
		}

		// stockType comes from the request's priceType field.
		if (layoutViewId.contains("101")) {
			llStockType.setVisibility(View.VISIBLE);//结存方式
			stockType = commodityListRequest.priceType;
		}
		// Where the ticket types come from depends on getId. 1013 and 1014 use businessTypes, 1011
		// uses buyTypes, 1012 uses saleTypes, and any other value uses ticketTypes. A null result
		// becomes an empty list.
		if (layoutViewId.contains("36")) {
			ll_goods_search_type.setVisibility(View.VISIBLE);//类型
			if (getId == 1013 || getId == 1014) {
				ticketTypes = commodityListRequest.businessTypes;
			} else if (getId == 1011) {
				ticketTypes = commodityListRequest.buyTypes;
			} else if (getId == 1012) {
				ticketTypes = commodityListRequest.saleTypes;
			} else {
				ticketTypes = commodityListRequest.ticketTypes;
			}

			if (ticketTypes == null) {
				ticketTypes = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("37")) {
			ll_goods_search_suppliertype.setVisibility(View.VISIBLE);
			supplierCategoryIds = commodityListRequest.supplierCategoryIds;
			if (supplierCategoryIds == null) {
				supplierCategoryIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("38")) {
			ll_goods_search_size.setVisibility(View.VISIBLE);
			mSizeIds = commodityListRequest.sizeIds;
			if (mSizeIds == null) {
				mSizeIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("39")) {
			ll_goods_search_danwei.setVisibility(View.VISIBLE);
			mDanwIds = commodityListRequest.suppcustIds;
			if (mDanwIds == null) {
				mDanwIds = new ArrayList<>();
			}
		}
		// This row also reads ticketTypes, so it can share that list with the "36" row when getId
		// has none of the special values.
		if (layoutViewId.contains("40")) {
			ll_goods_search_danjuleixing.setVisibility(View.VISIBLE);
			mDanjuIds = commodityListRequest.ticketTypes;
			if (mDanjuIds == null) {
				mDanjuIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("41")) {
			ll_goods_search_daogou.setVisibility(View.VISIBLE);
			mAssistantsIds = commodityListRequest.transactorIds;
			if (mAssistantsIds == null) {
				mAssistantsIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("102")) {
			ll_goods_search_serial.setVisibility(View.VISIBLE);
			serialIds = commodityListRequest.serialIds;
			if (serialIds == null) {
				serialIds = new ArrayList<>();
			}
		}

		if (layoutViewId.contains("103")) {
			ll_goods_search_element.setVisibility(View.VISIBLE);
			elementIds = commodityListRequest.elementIds;
			if (elementIds == null) {
				elementIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("104")) {
			ll_goods_search_pattern.setVisibility(View.VISIBLE);
			patternIds = commodityListRequest.patternIds;
			if (patternIds == null) {
				patternIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("105")) {
			ll_goodsdatesbricIds.setVisibility(View.VISIBLE);
			fabricIds = commodityListRequest.fabricIds;
			if (fabricIds == null) {
				fabricIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("110")) {
			ll_alterNums.setVisibility(View.VISIBLE);
			alterNums = commodityListRequest.alterNums;
			if (alterNums == null) {
				alterNums = new ArrayList<>();
			}
		}
		// The toggle writes straight into commodityListRequest as soon as it changes. The listener
		// is attached after setChecked, so setting the starting state does not trigger a write.
		if (layoutViewId.contains("112")) {
			ll_isPriceNotZero.setVisibility(View.VISIBLE);
			tgbtn_isPriceNotZero.setChecked(commodityListRequest.isPriceNotZero);
			tgbtn_isPriceNotZero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					commodityListRequest.isPriceNotZero = isChecked;
				}
			});
		}
		// Integer.MIN_VALUE as the lower tag price and Integer.MAX_VALUE as the upper one mean "no
		// bound", so they show as empty boxes. For example, a stored range of {MIN_VALUE, 200.0}
		// shows "" and "200.0". Nothing is filled in when getTagPrices returns null.
		if (layoutViewId.contains("111")) {
			tv_amount.setText("吊牌价");
			ll_amount.setVisibility(View.VISIBLE);
			double[] tagPrices = commodityListRequest.getTagPrices();
			if (tagPrices != null) {
				if (tagPrices[0] == Integer.MIN_VALUE) {
					et_amount1.setText("");
				} else {
					et_amount1.setText(tagPrices[0] + "");
				}
				if (tagPrices[1] == Integer.MAX_VALUE) {
					et_amount2.setText("");
				} else {
					et_amount2.setText(tagPrices[1] + "");
				}
			}
		}
		if (layoutViewId.contains("48")) {
			ll_rebates.setVisibility(View.VISIBLE);
			rebates = commodityListRequest.rebates;
			if (rebates != null && rebates.length != 0) {
				if (rebates.length == 2) {
					et_rebates1.setText(rebates[0] + "");
					et_rebates2.setText(rebates[1] + "");
				} else {
					et_rebates1.setText(rebates[0] + "");
					et_rebates2.setText("");

				}
			} else {
				et_rebates1.setText("");
				et_rebates2.setText("");
			}

		}

		// A salePriceType of "1" highlights the second option. Any other value, including null,
		// highlights the first.
		if (layoutViewId.contains("49")) {
			ll_salePriceType.setVisibility(View.VISIBLE);
			salePriceType = commodityListRequest.salePriceType;
			if (salePriceType != null && salePriceType.equals("1")) {
				tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
				tv_salePriceType1.setTextColor(getResources().getColor(R.color.gray_979797));
				tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_blue);
				tv_salePriceType2.setTextColor(getResources().getColor(R.color.blue_color));
			} else {
				tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
				tv_salePriceType2.setTextColor(getResources().getColor(R.color.gray_979797));
				tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_blue);
				tv_salePriceType1.setTextColor(getResources().getColor(R.color.blue_color));
			}

		}
		// A null isVip is turned into "" before showvip runs, because showvip calls equals on it.
		if (layoutViewId.contains("113")) {
			ll_isVip.setVisibility(View.VISIBLE);
			isVip = commodityListRequest.isVip;
			if (isVip == null) {
				isVip = "";
			}
			showvip();
		}
	}

	/**
	 * Highlights one of the three VIP options from isVip: "" (the first option), "true" (the
	 * second) or "false" (the third). Any other string changes no styles.
	 */
	private void showvip() {
		if (isVip.equals("")) {
			tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_blue);
			tv_isVip0.setTextColor(getResources().getColor(R.color.blue_color));
		} else if (isVip.equals("true")) {
			tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_blue);
			tv_isVip1.setTextColor(getResources().getColor(R.color.blue_color));
		} else if (isVip.equals("false")) {
			tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_blue);
			tv_isVip2.setTextColor(getResources().getColor(R.color.blue_color));
		}

	}

	/**
	 * Picking the third VIP option stores "false" and makes that option the only blue one.
	 */
	@OnClick(R.id.tv_isVip2)
	void tv_isVip2nclick(View view) {
		isVip = "false";
		tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_isVip2.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Picking the first VIP option stores "", the same value showvip treats as no VIP filter.
	 */
	@OnClick(R.id.tv_isVip0)
	void tv_isVip0Onclick(View view) {
		isVip = "";
		tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_isVip0.setTextColor(getResources().getColor(R.color.blue_color));
	}

	@OnClick(R.id.tv_isVip1)
	void tv_isVip1Onclick(View view) {
		isVip = "true";
		tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_isVip1.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Picking the first price type stores null. show() treats null the same as any value other
	 * than "1".
	 */
	@OnClick(R.id.tv_salePriceType1)
	void tv_salePriceType1Onclick(View view) {
		salePriceType = null;
		tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_salePriceType2.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_salePriceType1.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Picking the second price type stores "1", the only value that show() highlights as the
	 * second option.
	 */
	@OnClick(R.id.tv_salePriceType2)
	void tv_salePriceType2Onclick(View view) {
		salePriceType = "1";
		tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_salePriceType1.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_salePriceType2.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * On the back key, the screen returns RESULT_OK with an empty
	 * Intent and then finishes, so the caller gets no extras from here. The key event is still
	 * passed on to super after that.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK, new Intent());
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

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

    @OnClick(R.id.ll_alterNums)
    void ll_alterNums() {
        PriceplanHistoryPost post = new PriceplanHistoryPost();
        // commodityListRequest must already be set before the tap, or this line throws.
        post.priceplanId = commodityListRequest.priceplanId;
        // The first tap fetches the change history and caches it in alterNumsElements. Later taps
        // reuse that cache, so the list is never refetched while this activity lives.
        if (alterNumsElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().HistoryDate(post).map(new HttpResultFuncAll<HistoryDate>()), new ProgressSubscriber<GlobalResponse<HistoryDate>>(new SubscriberOnNextListener<GlobalResponse<HistoryDate>>() {

                @Override
                public void onNext(GlobalResponse<HistoryDate> response) {
                    // This ret/errcode pair sends the user back to login. The message is saved
                    // under "showErrorMsg", the activity stack is cut back to the top activity,
                    // and LoginActivity is started from that top activity, which is then finished.
                    // Any other response falls through to the normal handling below.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // removeToTop can leave no top activity. In that case the message is
                        // stored but no login screen is opened.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // This endpoint carries its payload in resultData. The pattern and fabric
                        // calls use data instead. A null resultData is shown to the user as an
                        // error message instead of opening the popup.
                        if (response.resultData != null) {
                            HistoryDate resultData = response.resultData;
                            alterNumsElements = resultData.dates;
                            setalterNums();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, CommSearchActivity.this));
        } else {
            setalterNums();
        }
    }

    private void setalterNums() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        // alterNums must be non-null here. Each history entry is matched against it to pre-check
        // the options already chosen.
        int size = alterNumsElements.size();
        for (int i = 0; i < size; i++) {
            // alterNum arrives as a string. A non-numeric value makes parseInt throw
            // NumberFormatException, and the popup is never shown.
            int num = Integer.parseInt(alterNumsElements.get(i).alterNum);
            // The title is "第", then the number, then "次", then the date. For example, alterNum
            // "3" with alterDate D gives "第3次D". The numeric value 3 is kept as the entity's
            // value.
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("第" + num + "次" + alterNumsElements.get(i).alterDate, num);
            int size1 = alterNums.size();
            for (int j = 0; j < size1; j++) {
                // A number listed twice in alterNums just sets the flag again, so duplicates are
                // harmless here.
                if (num == alterNums.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The type passed to the popup and to mMyHandler tells the three filters apart. 130 is
        // change count, 120 is pattern, 119 is fabric. The handler must be given the matching
        // value, or the selection lands in the wrong filter.
        Integer TYPE = 130;
        String name = "次数";
        //顯示
        GoodsInfoChoicePopView mGoodsSizePop = new GoodsInfoChoicePopView(CommSearchActivity.this, list, mMyHandler, TYPE, name);
        // The popup drops down anchored under the row that was tapped.
        mGoodsSizePop.showAsDropDown(ll_alterNums);
    }

    @OnClick(R.id.ll_goods_search_pattern)
    void ll_goods_search_pattern() {
        // Same caching as the change-count row. Patterns are loaded once and reused on later taps.
        if (patternElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_patterns().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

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
                            } else {
                                // Success here is errcode 0. The initial load in get_patterns
                                // checks data != null instead, so the two paths can disagree on
                                // the same response.
                                if (response.errcode == 0) {
                                    // The response list is copied, so later changes to
                                    // patternElements do not touch response.data.
                                    patternElements = new ArrayList<>(response.data);
                                    setpatternElements();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, CommSearchActivity.this)
            );
        } else {
            setpatternElements();
        }
    }

    private void setpatternElements() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        int size = patternElements.size();
        for (int i = 0; i < size; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(patternElements.get(i).getPropertyName(), patternElements.get(i).getPropertyId());
            // patternIds must be non-null. Options whose id is in patternIds are shown
            // pre-checked.
            int size1 = patternIds.size();
            for (int j = 0; j < size1; j++) {
                if (patternElements.get(i).getPropertyId() == patternIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Integer TYPE = 120;
        String name = "版型";
        //顯示
        GoodsInfoChoicePopView mGoodsSizePop = new GoodsInfoChoicePopView(CommSearchActivity.this, list, mMyHandler, TYPE, name);
        mGoodsSizePop.showAsDropDown(ll_goods_search_pattern);
    }

    @OnClick(R.id.ll_goodsdatesbricIds)
    void ll_goodsdatesbricIds() {
        // Fabrics are loaded once on the first tap and reused after that.
        if (fabricIdsElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_fabrics().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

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
                            } else {
                                if (response.errcode == 0) {
                                    // The copy keeps fabricIdsElements apart from the response
                                    // list.
                                    fabricIdsElements = new ArrayList<>(response.data);
                                    setfabricIdsElements();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, CommSearchActivity.this)
            );
        } else {
            setfabricIdsElements();
        }
    }

    private void setfabricIdsElements() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < fabricIdsElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(fabricIdsElements.get(i).getPropertyName(), fabricIdsElements.get(i).getPropertyId());
            // fabricIds must be non-null. Entries whose id appears in it are marked as already
            // selected.
            for (int a = 0; a < fabricIds.size(); a++) {
                if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(a)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Integer TYPE = 119;
        String name = "材质";
        //顯示
        GoodsInfoChoicePopView mGoodsSizePop = new GoodsInfoChoicePopView(CommSearchActivity.this, list, mMyHandler, TYPE, name);
        mGoodsSizePop.showAsDropDown(ll_goodsdatesbricIds);
    }

    /**
     * This builds the chip row of currently selected patterns when the screen is filled in.
     */
    private void get_patterns() {
        // The list is cleared first. If patternElements is already cached, no request is made and
        // the chip row is not rebuilt.
        mpatternlist = new ArrayList<>();
        if (patternElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_patterns().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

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
                            } else {
                                if (response.data != null) {
                                    patternElements = new ArrayList<>(response.data);
                                    mpatternlist = new ArrayList<>();
                                    // Only patterns whose id is in patternIds are added, so the
                                    // chips show the selection, not all choices. An id listed
                                    // twice in patternIds adds that pattern twice.
                                    for (int i = 0; i < patternElements.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(patternElements.get(i).getPropertyName(), patternElements.get(i).getPropertyId());
                                        for (int a = 0; a < patternIds.size(); a++) {
                                            if (patternElements.get(i).getPropertyId() == patternIds.get(a)) {
                                                mpatternlist.add(entity);
                                            }
                                        }
                                    }
                                    // The adapter is kept in mSelectedspatternAdapter, so later
                                    // code can refresh the same chip row.
                                    gv_goods_search_pattern.setAdapter(mSelectedspatternAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mpatternlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            // Passing false keeps the inflated chip detached;
                                            // TagFlowLayout adds it itself. Each chip uses the
                                            // blue outline style.
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_pattern, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, mContext)
            );
        }
    }

    /**
     * This builds the chip row of selected change counts. It also fills alterNumsElements, so a
     * later tap on the row reuses that data without another request.
     */
    private void alterNum() {
        alterNumslist = new ArrayList<>();
        PriceplanHistoryPost post = new PriceplanHistoryPost();
        post.priceplanId = commodityListRequest.priceplanId;
        // When history is already cached, nothing is fetched and alterNumslist stays empty, so no
        // chips are set.
        if (alterNumsElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().HistoryDate(post).map(new HttpResultFuncAll<HistoryDate>()), new ProgressSubscriber<GlobalResponse<HistoryDate>>(new SubscriberOnNextListener<GlobalResponse<HistoryDate>>() {

                @Override
                public void onNext(GlobalResponse<HistoryDate> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.resultData != null) {
                            HistoryDate resultData = response.resultData;
                            alterNumsElements = resultData.dates;
                            for (int i = 0; i < alterNumsElements.size(); i++) {
                                // As in the popup path, a non-numeric alterNum throws here and
                                // stops the chip row from being built.
                                int num = Integer.parseInt(alterNumsElements.get(i).alterNum);
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("第" + num + "次" + alterNumsElements.get(i).alterDate, num);
                                // Only history entries whose number appears in alterNums become
                                // chips. A repeated number adds a repeated chip.
                                for (int a = 0; a < alterNums.size(); a++) {
                                    if (num == alterNums.get(a)) {
                                        alterNumslist.add(entity);
                                    }
                                }
                            }
                            // The adapter reference is kept in mSelectedalterNumsAdapter, so the
                            // chip row can be updated later.
                            gv_alterNums.setAdapter(mSelectedalterNumsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(alterNumslist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_alterNums, false);
                                    tv.setText(entity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, mContext));
        }
    }

    /**
     * This builds the chip row of selected fabrics and fills the fabric cache used by the tap
     * handler.
     */
    private void mDatasdatesbricIds() {
        mfabricIdslist = new ArrayList<>();
        // A cached fabric list skips both the request and the chip rebuild, leaving mfabricIdslist
        // empty.
        if (fabricIdsElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_fabrics().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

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
                            } else {
                                // Here success means data is non-null, not errcode 0 as in the tap
                                // handler.
                                if (response.data != null) {
                                    fabricIdsElements = new ArrayList<>(response.data);
                                    mfabricIdslist = new ArrayList<>();
                                    for (int i = 0; i < fabricIdsElements.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(fabricIdsElements.get(i).getPropertyName(), fabricIdsElements.get(i).getPropertyId());
                                        // Only selected fabric ids become chips. A duplicate id in
                                        // fabricIds yields a duplicate chip.
                                        for (int a = 0; a < fabricIds.size(); a++) {
                                            if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(a)) {
                                                mfabricIdslist.add(entity);
                                            }
                                        }
                                    }
                                    // mSelectedfabricIdsAdapter keeps this adapter, so the fabric
                                    // chip row can be updated later.
                                    gv_goodsdatesbricIds.setAdapter(mSelectedfabricIdsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mfabricIdslist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goodsdatesbricIds, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, mContext)
            );
        }
    }

    // Loads the element list once and shows the already selected elements as tags
    private void get_elements_commsearch() {
        melementlist =new ArrayList<>();
        if (elementElements == null) {
            // Fetched with supplier "0", while tapping the row uses the request's supplier.
            // Whichever call finishes first fills elementElements, and later taps reuse that list.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_elements_commsearch("0").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    // When ret is 2 with this errcode, the message is stored under "showErrorMsg",
                    // the stack is trimmed by removeToTop and the top activity is swapped for
                    // LoginActivity. Nothing else in the response is read on this path.
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        // removeToTop may leave no activity on top. The login screen is then not
                        // started, though the message is still stored.
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            elementElements = new ArrayList<>(listGlobalResponse.data);
                            melementlist = new ArrayList<>();
                            for (int i = 0; i < elementElements.size(); i++) {
                                PopEntity popEntity = new PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
                                // elementIds must be non-null by the time the response arrives, or
                                // this loop throws. An empty list gives an empty tag row.
                                for(int j =0;j<elementIds.size();j++){
                                    // An element that matches more than one entry in elementIds is
                                    // added once per match, so repeated ids give repeated tags.
                                    if(elementElements.get(i).getPropertyId() == elementIds.get(j)){
                                        melementlist.add(popEntity);
                                    }
                                }

                            }
                            // The adapter is kept in mSelectedelementAdapter so the shown tags can
                            // be refreshed later without building a new adapter.
                            gv_goods_search_element.setAdapter(mSelectedelementAdapter = new TagAdapter<PopEntity>(melementlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    // Inflating with attachToRoot false lets the flow layout add
                                    // the view itself. Passing true would attach it twice.
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_element, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));

                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            },null));
        }
    }

    // Loads the serial list once and shows the already selected serials as tags
    private void get_serials() {
        // Reset before the guard, so the field is empty rather than null even when the serial list
        // is already cached and no request is made.
        mseriallist =new ArrayList<>();
        if (serialElements == null) {
            // Same flow as the element load. Serials are always asked for with supplier "0".
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_serials("0").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            serialElements = new ArrayList<>(listGlobalResponse.data);
                            mseriallist = new ArrayList<>();
                            for (int i = 0; i < serialElements.size(); i++) {
                                PopEntity popEntity = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
                                for(int j =0;j<serialIds.size();j++){
                                    // One tag is added per matching id, so duplicate ids in
                                    // serialIds give duplicate tags.
                                    if(serialElements.get(i).getPropertyId() == serialIds.get(j)){
                                        mseriallist.add(popEntity);
                                    }
                                }

                            }
                            gv_goods_search_serial.setAdapter(mSelectedserialAdapter = new TagAdapter<PopEntity>(mseriallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_serial, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));

                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            },null));

        }
    }

    @OnClick(R.id.ll_goods_search_element)
    void ll_goods_search_element() {
        if (elementElements == null) {
            String supplierID;
            // A supplier already set on the request wins over the activity's supplierId. If both
            // are null, null is passed to the call.
            if(commodityListRequest.supplierId!=null){
                supplierID = commodityListRequest.supplierId;
            }else {
                supplierID = supplierId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_elements_commsearch(supplierID).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            // The list is cached before the pop-up opens, so later taps skip the
                            // request and reuse the same data.
                            elementElements = new ArrayList<>(listGlobalResponse.data);
                            setelement();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else {
            setelement();
        }
    }

    /**
     * Builds one entry per fetched element, marking those whose id is in elementIds, then drops
     * the pop-up below the element row. Requires elementElements and elementIds to be non-null.
     */
    private void setelement() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < elementElements.size(); i++) {
            PopEntity popEntity = new PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
          for(int j =0;j<elementIds.size();j++){
              if(elementElements.get(i).getPropertyId() == elementIds.get(j)){
                  // Only the flag is set here, so every element appears exactly once in the pop-up
                  // however many ids match it.
                  popEntity.flag = true;
              }
          }

          mlist.add(popEntity);

        }
        // The number and title passed here go with mMyHandler to the pop-up, and its choices come
        // back through that handler.
        GoodsInfoChoicePopView mPopWindow = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 29,"元素");//弹出层方法
        mPopWindow.showAsDropDown(ll_goods_search_element);
    }

    @OnClick(R.id.ll_goods_search_serial)
    void ll_goods_search_serial() {
        // Unlike the element row, the serial list is not filtered by supplier.
        if (serialElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_serials("0").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            serialElements = new ArrayList<>(listGlobalResponse.data);
                            setserial();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else {
            setserial();
        }
    }

    /**
     * Mirror of setelement for serials, anchored below the serial row and using serialIds for the
     * marks.
     */
    private void setserial() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < serialElements.size(); i++) {
            PopEntity popEntity = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
            for(int j =0;j<serialIds.size();j++){
                if(serialElements.get(i).getPropertyId() == serialIds.get(j)){
                    popEntity.flag = true;
                }
            }

            mlist.add(popEntity);

        }
        GoodsInfoChoicePopView mPopWindow = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 26,"系列");//弹出层方法
        mPopWindow.showAsDropDown(ll_goods_search_serial);
    }

    /**
     * Clears the upload picture folder. It runs on its own thread so file deletion stays off the
     * main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public void destroy() {
        // Started without being joined, so the activity may be gone before the deletion finishes.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are read; a cancelled picker leaves every
        // current selection untouched.
        if (resultCode == RESULT_OK) {
            //客户
            if (requestCode == 13) {
                //获取选择的用户
                PopEntity bean = (PopEntity) data.getSerializableExtra("popvalue");
                // A null bean means nothing was chosen, and the current customer then stays as it
                // is.
                if (bean != null) {
                    mCustomerUserlist.clear();
                    // The customer id is reset before the comparison below, so that comparison is
                    // made against null and the warehouse, supplier and shop selections are
                    // cleared every time a customer comes back.
                    customerId = null;
                    mCustomerUserlist.add(bean);
                    //如果切换不同人则需要清空所属单位、供应商和店铺信息
                    if (!("" + bean.id).equals(customerId)) {
                        // Each group is cleared only when its adapter exists, meaning that part of
                        // the screen is in use.
                        if (mSelectedWareListAdapter != null) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            // The warehouse id list is replaced with a new list instead of
                            // cleared, so any other holder of the old list still sees the earlier
                            // ids.
                            warehouseIds = new ArrayList<>();
                        }
                        if (mSelectedSupplierListAdapter != null) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }

                        if (mSelectedShopAdapter != null) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    // The new id is stored only after the clearing step, so the whole block relies
                    // on this order.
                    customerId = "" + bean.id;
                    if (mSelectedCustomerUserListAdapter != null) {
                        mSelectedCustomerUserListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 6) {
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    ArrayList<ColorsResponse> colorsResponseArrayList = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse colorsResponse : colorsResponseArrayList) {
                        // Colours arrive grouped; only entries with flag 1 count as selected, and
                        // the selected ones are flattened into one list. For example, two groups
                        // holding three flagged colours give three tags and three ids.
                        for (cn.altavio.www.view.modle.Color item : colorsResponse.getColors()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.colorName, item.colorId);
                                mColorlist.add(bean);
                                colorIds.add(item.colorId);
                            }
                        }
                    }
                    // This adapter is used without a null check, so this code assumes the colour
                    // tag view has been set up.
                    mSelectedColorListAdapter.notifyDataChanged();

                }
            }  else if (requestCode == 38) {
                if (data.getSerializableExtra("Size") != null) {
                    mSizelist.clear();
                    mSizeIds.clear();
                    ArrayList<SizeParentResponse> sizeParentResponseArrayList = (ArrayList<SizeParentResponse>) data.getSerializableExtra("Size");
                    for (SizeParentResponse sizeParentResponse : sizeParentResponseArrayList) {
                        // Same flattening as for colours: only sizes with flag 1 are kept, one tag
                        // and one id each.
                        for (Size item : sizeParentResponse.getSizes()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.sizeName, item.sizeId);
                                mSizelist.add(bean);
                                mSizeIds.add(item.sizeId);
                            }
                        }
                    }
                    mSelectedSizeListAdapter.notifyDataChanged();

                }
            } else if (requestCode == 7) {
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    ArrayList<CategoryResponse> categoryResponseArrayList = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    for (CategoryResponse categoryResponse : categoryResponseArrayList) {
                        // Only second-level categories are examined; a flagged top-level entry is
                        // not added by itself.
                        for (CategoryResponse item : categoryResponse.getChildren()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.categoryName, item.categoryId);
                                mCategorylist.add(bean);
                                categoryIds.add(item.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> areaResponseArrayList = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse areaResponse : areaResponseArrayList) {
                        // As with categories, only child areas are scanned for flag 1.
                        for (AreaResponse item : areaResponse.getChildren()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.areaName, item.areaId);
                                mArealist.add(bean);
                                areaIds.add(item.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {
                // This code, like 4, 2, 14, 19 and 42, reads the selection from the CommACache
                // store rather than from the result Intent, so data may carry nothing for it.
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    userSetList.clear();
                    userSetIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        // Only entries whose flag is set are taken over, in their cached order,
                        // and each id is kept at the same index as its tag.
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            userSetIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == 21) {
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (popEntityArrayList != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 40) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mDanjuTypelist.clear();
                    mDanjuIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mDanjuTypelist.add(popEntity);
                            mDanjuIds.add(popEntity.getId());
                        }
                    }
                    // The adapter may be absent on screens without a document type filter; the
                    // lists are still updated.
                    if (mSelectedDanjuTypeAdapter != null) {
                        mSelectedDanjuTypeAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 39) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mDanwlist.clear();
                    mDanwIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mDanwlist.add(popEntity);
                            mDanwIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedDanwListAdapter != null) {
                        mSelectedDanwListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 4) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedSupplierListAdapter != null) {
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 41 && data.getSerializableExtra("popvalue") instanceof PopEntity) {
                //供应商
                PopEntity bean = (PopEntity) data.getSerializableExtra("popvalue");
                if (bean != null) {
                    // The previous supplier id is kept here; the brand check compares the bean id
                    // against it before the new id is assigned below.
                    String oldSupplierId = supplierId;
                    //如果切换供应商则需要清空品牌信息
                    if (!("" + bean.id).equals(oldSupplierId)) {
                        if (mSelectedbrandListAdapter != null) {
                            mbrandlist.clear();

                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    supplierId=""+bean.getId();
                    // The request object gets the supplier id as a string, while supplierIds below
                    // holds the parsed integer; both describe the same single supplier.
                    commodityListRequest.supplierId=supplierId;

                    mSupplierlist.clear();
                    supplierIds.clear();
                    // parseInt cannot fail here, because supplierId was built from the bean's
                    // integer id just above.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(bean);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 2) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mbrandlist.add(popEntity);
                            brandIds.add(popEntity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mcustomerlist.clear();
                    customerIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mcustomerlist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }

                    // The request shares this list object, so later changes to customerIds also
                    // reach the request.
                    commodityListRequest.customerIds=customerIds;
                    mSelectedcustomerListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 41) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mAssistantslist.clear();
                    mAssistantsIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mAssistantslist.add(popEntity);
                            mAssistantsIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedAssistantslistAdapter != null) {
                        mSelectedAssistantslistAdapter.notifyDataChanged();
                    }
                }
            }else if (requestCode == 8) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierCategorylist.clear();
                    supplierCategoryIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierCategorylist.add(popEntity);
                            supplierCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 11) {
                // The list is read before the null check, but it is used only once that check
                // passes.
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    // The tags go into the shared supplier list while the ids go to
                    // vipCategoryIds, so the supplier adapter displays this selection.
                    vipCategoryIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {
                // This code, like 9, 23, 24 and 25, reads from getSelecedKehuPopEntityList, a
                // separate cached list from the one the other cache-backed codes use.
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mSupplierlist.clear();
                    // The tags share the supplier list with codes 4, 11 and 41; whichever result
                    // came back last decides what that adapter shows.
                    customerCategoryIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            customerCategoryIds.add(popEntity.getId());
                        }
                    }

                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mWarelist.add(popEntity);
                            warehouseIds.add(popEntity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == 16) {
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (popEntityArrayList != null) {
                    mRetaillist.clear();
                    reals.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mRetaillist.add(popEntity);
                            reals.add(popEntity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }

            else if (requestCode == 19) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }
            //店铺单选界面
            else if (requestCode == 20) {
                //获取已选中的店铺
                PopEntity bean = (PopEntity) data.getSerializableExtra("popvalue");
                if (bean != null) {
                    shopList.clear();
                    // A single-choice pick replaces the whole shop selection with exactly one
                    // entry.
                    shopList.add(bean);
                    // A new list is built here, unlike code 19, which clears the existing shopIds
                    // in place.
                    shopIds = new ArrayList<>();
                    shopIds.add(bean.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {
                //拿到选中的店铺列表
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mOutShoplist.add(popEntity);
                            outShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {
                //拿到选中的店铺列表
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mInShoplist.add(popEntity);
                            inShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 25) {
                //拿到选中的品牌商列表
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mSupplierCJlist.clear();
                    supplierCJIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierCJlist.add(popEntity);
                            supplierCJIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierCJListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 118) {
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (popEntityArrayList != null) {
                    mStockTypelist.clear();
                    // stockType starts at 1 when nothing is flagged; if several entries are
                    // flagged, the id of the last one wins.
                    stockType = 1;
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mStockTypelist.add(popEntity);
                            stockType = popEntity.getId();
                        }
                    }
                    mSelectedStockTypeListAdapter.notifyDataChanged();
                }
            }
        }
    }

    private void setListener() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returning false opts this screen out of the base class refresh broadcast.
        return false;
    }

    @Override
    public int bindLayout() {
        // The layout bound here must contain every view and tag container that the handler cases
        // update.
        return R.layout.activity_comm_search;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        // Zero means this screen supplies no menu resource to the base activity.
        return 0;
    }

    // Receives picker results and updates the matching search filters.
    class MyHandler extends Handler {

        /**
         * Calls super first so any callback or handleMessage logic runs before the filter state is
         * rewritten; the switch below then acts on every message this handler receives.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // msg.what names the picker that produced the result, and each case owns one filter.
            // Codes not listed here are ignored, and the message is dropped with no change.
            int what = msg.what;
            // Every case reads its result from the "popvalue" key of this bundle. Multi-select
            // pickers put an ArrayList<PopEntity> there, and single-select pickers (99 to 102) put
            // a String.
            Bundle bundle = msg.getData();

            // The multi-select cases share one rule. A null "popvalue" leaves the filter as it
            // was. A non-null list replaces the current selection with the entries whose flag is
            // true, so the new list is never merged with the old one. For example, a returned list
            // of three entries with flags true, false, true leaves exactly two selected entries
            // and two ids. A list with no flagged entries clears the filter entirely.
            switch (what) {
                case 1: {
                    // The selection is only reset when a result list is actually present, so a
                    // cancelled picker keeps the previous choice.
                    if (bundle.getSerializable("popvalue") != null) {
                        // 如果从筛选条件框中选择后再进来,就要清空条件状态框和集合
                        mYearlist.clear();
                        // The display list and the id list are always cleared and refilled
                        // together in the same order, so position i in one matches position i in
                        // the other. Keep any new case in that same order, or the chips and the
                        // ids sent with the search will disagree.
                        years.clear();
                        // This is an unchecked cast. If a picker puts anything other than an
                        // ArrayList under "popvalue" for a multi-select code, a ClassCastException
                        // is thrown here, after both lists have already been cleared.
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            // Only entries the user ticked are kept. Duplicates in the returned
                            // list are not filtered, so the same id can appear twice if the picker
                            // sends it twice.
                            if (entity.flag) {
                                mYearlist.add(entity);
                                years.add(entity.getId());
                            }
                        }
                        // The adapter is told about the change only after both lists are rebuilt,
                        // so the tag view never redraws a half-filled list.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 2: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 3: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mSeasonlist.add(entity);
                                seasons.add(entity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 29: {
                    if (bundle.getSerializable("popvalue") != null) {

                        melementlist.clear();
                        elementIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                melementlist.add(entity);
                                elementIds.add(entity.getId());
                            }
                        }
                        mSelectedelementAdapter.notifyDataChanged();
                    }

                }
                break;
                case 26: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mseriallist.clear();
                        serialIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mseriallist.add(entity);
                                serialIds.add(entity.getId());
                            }
                        }
                        mSelectedserialAdapter.notifyDataChanged();
                    }

                }
                break;
                case 5: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 12: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mProfessionallist.add(entity);
                                professionalIds.add(entity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }


                }
                break;
                case 15: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mbatchlist.add(entity);
                                batchIds.add(entity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }

                }
                break;
                case 47: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mlocationslist.clear();
                        locations.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mlocationslist.add(entity);
                                locations.add(entity.getId());
                            }
                        }
                        mSelectedlocationsAdapter.notifyDataChanged();
                    }

                }
                break;
                case 46: {
                    if (bundle.getSerializable("popvalue") != null) {

                        minStockslist.clear();
                        inStocks.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                minStockslist.add(entity);
                                inStocks.add(entity.getId());
                            }
                        }
                        mSelectedinStocksAdapter.notifyDataChanged();
                    }
                }
                break;

                case 101:  //单选的
                    // Single-select results are plain strings shown directly in a text view and no
                    // id list is kept. A null string leaves the current text unchanged.
                    if (bundle.getString("popvalue") != null) {
                        // Cases 101 and 102 fill the two fa fields, and 99 and 100 fill the two
                        // birth fields. The codes are paired per field, so they must match the
                        // codes used when the pickers are opened.
                        tv_fa1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 102:  //单选的
                    if (bundle.getString("popvalue") != null) {
                        tv_fa2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 99:  //单选的
                    if (bundle.getString("popvalue") != null) {
                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100:  //单选的
                    if (bundle.getString("popvalue") != null) {
                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 14: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mWarelist.add(entity);
                                warehouseIds.add(entity.getId());
                            }
                        }
                        // This is the only case that checks its adapter for null. The warehouse
                        // ids are still updated when the adapter is null, and only the redraw is
                        // skipped.
                        if (mSelectedWareListAdapter != null)
                            mSelectedWareListAdapter.notifyDataChanged();
                    }
                }

                break;
                case 21: {
                    if (bundle.getSerializable("popvalue") != null) {
                        // The style results are held in userStyleList, not in an m-prefixed field.
                        // Its entries still stay aligned with styleIds.
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                userStyleList.add(entity);
                                styleIds.add(entity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                }
                break;

                case 43: {
                    if (bundle.getSerializable("popvalue") != null) {
                        mstateslist.clear();
                        states.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mstateslist.add(entity);
                                states.add(entity.getId());
                            }
                        }
                        mSelectedstatesAdapter.notifyDataChanged();
                    }

                }
                break;
                case 44: {
                    if (bundle.getSerializable("popvalue") != null) {
                        mprintStateslist.clear();
                        printStates.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mprintStateslist.add(entity);
                                printStates.add(entity.getId());
                            }
                        }
                        mSelectedprintStatesAdapter.notifyDataChanged();
                    }

                }
                break;
                case 45: {
                    if (bundle.getSerializable("popvalue") != null) {
                        addTypeslist.clear();
                        addTypes.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                addTypeslist.add(entity);
                                addTypes.add(entity.getId());
                            }
                        }
                        mSelectedaddTypesAdapter.notifyDataChanged();
                    }

                }
                break;
                case 18:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                subjectList.add(entity);
                                subjectIds.add(entity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }

                    break;
                case 17:
                    if (bundle.getSerializable("popvalue") != null) {
                        // The user-set results go into userSetList and userSetIds. They follow the
                        // same replace-on-result rule as the other multi-select cases.
                        userSetList.clear();
                        userSetIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                userSetList.add(entity);
                                userSetIds.add(entity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }

                    break;
                case 130:
                    if (bundle.getSerializable("popvalue") != null) {
                        // alterNumslist and alterNums follow the same paired-list rule under code
                        // 130.
                        alterNumslist.clear();
                        alterNums.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                alterNumslist.add(entity);
                                alterNums.add(entity.getId());
                            }
                        }
                        mSelectedalterNumsAdapter.notifyDataChanged();
                    }

                    break;
/**---------------订单类型-转单------------------*/
                case 22: {
                    if (bundle.getSerializable("popvalue") != null) {
                        // Order-type results fill ticketTypes, the id list for order type. The
                        // chips come from mOrderTypelist.
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mOrderTypelist.add(entity);
                                ticketTypes.add(entity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                }
                break;
/**---------------面料-------------------------*/
                case 119:
                    if (bundle.getSerializable("popvalue") != null) {
                        // Fabric results under code 119 replace both mfabricIdslist and fabricIds.
                        mfabricIdslist.clear();
                        fabricIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mfabricIdslist.add(entity);
                                fabricIds.add(entity.getId());
                            }
                        }
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                    }
                    break;
/**---------------版型-----------------------*/
                case 120:
                    if (bundle.getSerializable("popvalue") != null) {
                        // Pattern results under code 120 replace mpatternlist and patternIds, and
                        // the adapter named mSelectedspatternAdapter then redraws them.
                        mpatternlist.clear();
                        patternIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mpatternlist.add(entity);
                                patternIds.add(entity.getId());
                            }
                        }
                        mSelectedspatternAdapter.notifyDataChanged();
                    }
                    break;
            }
        }
    }

}
