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
    /**
     * Public selection lists hold the chosen ids per filter group. Because they are public, other
     * classes can read or replace them directly, and a null list is not the same as an empty one.
     */
    public List<Integer> addTypes;
    public List<Integer> inStocks;
    public List<Integer> printStates;
    public List<Integer> locations;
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
    @BindView(4405)
    TagFlowLayout gv_goods_search_shop;
    @BindView(R.id.gv_goods_search_pattern)
    TagFlowLayout gv_goods_search_pattern;
    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;
    @BindView(4967)
    MylinearLayout ll_goods_search_add;//加改单状态
    @BindView(4368)
    TagFlowLayout gv_goods_search_add;//加改单状态
    @BindView(5072)
    MylinearLayout ll_inStocks;//出入库状态
    @BindView(5187)
    MylinearLayout ll_printStates;//打印状态
    @BindView(5116)
    MylinearLayout ll_locations;//店铺

    @BindView(4376)
    TagFlowLayout gv_goods_search_customer;//客户
    /**
     * Plain LinearLayout rows in this group hold switches or text inputs rather than tag lists, so
     * they have no TagFlowLayout partner.
     */
    @BindView(5207)
    LinearLayout ll_salePriceType;//是否零售
    @BindView(5099)
    LinearLayout ll_isVip;//是否VIP
    @BindView(R.id.ll_isPriceNotZero)
    LinearLayout ll_isPriceNotZero;//是否不为0
    @BindView(4889)
    MylinearLayout ll_addTypes;//加改单状态
    @BindView(4970)
    LinearLayout ll_good_search_birthday;//生日
    @BindView(4906)
    LinearLayout ll_birth2;
    @BindView(4905)
    LinearLayout ll_birth1;
    @BindView(4987)
    LinearLayout ll_good_search_fa;
    @BindView(4951)
    LinearLayout ll_fa2;
    @BindView(4950)
    LinearLayout ll_fa1;
    @BindView(4897)
    LinearLayout ll_amount;//进销额

    /**
     * Each pair of fields below gives the two ends of a range: amount, quantity and rebate rate.
     * Their text is not validated where they are declared.
     */
    @BindView(4147)
    EditText et_amount1;

    @BindView(4149)
    EditText et_amount2;
    @BindView(4239)
    EditText et_quantity1;

    @BindView(4241)
    EditText et_quantity2;
    @BindView(4243)
    EditText et_rebates1;

    @BindView(4244)
    EditText et_rebates2;

    @BindView(5193)
    LinearLayout ll_quantity;//进销数量
    @BindView(5197)
    LinearLayout ll_rebates;//扣率

    @BindView(4389)
    TagFlowLayout gv_goods_search_inshop;
    @BindView(4990)
    MylinearLayout ll_goods_search_inshop;//入店店铺
    @BindView(4982)
    MylinearLayout ll_goods_search_daogou;//导购
    @BindView(4382)
    TagFlowLayout gv_goods_search_daogou;
    /**
     * Arrow icons beside a group header, one per group that can be expanded.
     */
    @BindView(4622)
    ImageView iv_goods_search_daogou;
    @BindView(5012)
    MylinearLayout ll_goods_search_subject;//科目
    @BindView(4410)
    TagFlowLayout gv_goods_search_subject;
    @BindView(4414)
    TagFlowLayout gv_goods_search_type;
    @BindView(5016)
    MylinearLayout ll_goods_search_type;//商品类型
    @BindView(4973)
    MylinearLayout ll_goods_search_class;//品类
    @BindView(4373)
    TagFlowLayout gv_goods_search_class;
    @BindView(4613)
    ImageView iv_goods_search_class_arrow;//品类
    @BindView(4968)
    MylinearLayout ll_goods_search_area;//所属区域
    @BindView(5019)
    MylinearLayout ll_goods_search_ware;
    @BindView(5021)
    MylinearLayout ll_goods_search_year;//年份
    @BindView(5004)
    MylinearLayout ll_goods_search_season;//季节
    @BindView(4974)
    MylinearLayout ll_goods_search_color;//颜色
    @BindView(5013)
    MylinearLayout ll_goods_search_supplier;//供货商
    @BindView(5009)
    MylinearLayout ll_goods_search_size;//尺码
    @BindView(5014)
    MylinearLayout ll_goods_search_suppliertype;//供应商类别
    @BindView(4976)
    MylinearLayout ll_goods_search_customer;//客户
    @BindView(5007)
    MylinearLayout ll_goods_search_shop;
    @BindView(4979)
    MylinearLayout ll_goods_search_danjuleixing;//单据类型
    @BindView(4981)
    MylinearLayout ll_goods_search_danwei;//经手商
    @BindView(4971)
    MylinearLayout ll_goods_search_brand;//品牌
    @BindView(4969)
    MylinearLayout ll_goods_search_batch;//批次
    @BindView(5005)
    MylinearLayout ll_goods_search_serial;//系列
    @BindView(5010)
    MylinearLayout ll_goods_search_style;//款式
    @BindView(4975)
    MylinearLayout ll_goods_search_crea;//创建人
    @BindView(4985)
    MylinearLayout ll_goods_search_element;//元素
    @BindView(5000)
    MylinearLayout ll_goods_search_profess;//专业
    @BindView(5018)
    MylinearLayout ll_goods_search_usingfunds;//资金去向
    @BindView(4972)
    MylinearLayout ll_goods_search_changjia;
    @BindView(4989)
    MylinearLayout ll_goods_search_in;
    @BindView(4995)
    MylinearLayout ll_goods_search_out;

    @BindView(5254)
    MylinearLayout ll_states;//单据状态
    @BindView(4431)
    TagFlowLayout gv_locations;//店铺
    @BindView(4425)
    TagFlowLayout gv_inStocks;//出入库状态
    @BindView(4439)
    TagFlowLayout gv_printStates;//打印状态
    @BindView(4452)
    TagFlowLayout gv_states;//单据状态
    @BindView(4353)
    TagFlowLayout gv_addTypes;//加改单状态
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
    @BindView(4408)
    TagFlowLayout gv_goods_search_style;//款式

    @BindView(4385)
    TagFlowLayout gv_goods_search_element;//元素
    /**
     * Integer state kept next to the creator-group bindings. Its value is set elsewhere.
     */
    private int genzong;
    @BindView(4375)
    TagFlowLayout gv_goods_search_crea;//创建人
    @BindView(4404)
    TagFlowLayout gv_goods_search_serial;//系列
    @BindView(4399)
    TagFlowLayout gv_goods_search_profess;//专业
    @BindView(4412)
    TagFlowLayout gv_goods_search_suppliertype;//供应商类别
    @BindView(4388)
    TagFlowLayout gv_goods_search_in;
    @BindView(4394)
    TagFlowLayout gv_goods_search_out;

    @BindView(4374)
    TagFlowLayout gv_goods_search_color;//颜色
    @BindView(4371)
    TagFlowLayout gv_goods_search_brand;//品牌
    @BindView(4370)
    TagFlowLayout gv_goods_search_batch;//批次
    @BindView(4403)
    TagFlowLayout gv_goods_search_season;//季节
    @BindView(4369)
    TagFlowLayout gv_goods_search_area;//所属区域
    @BindView(4411)
    TagFlowLayout gv_goods_search_supplier;//供货商
    @BindView(4419)
    TagFlowLayout gv_goods_search_year;//年份
    @BindView(4417)
    TagFlowLayout gv_goods_search_ware;
    @BindView(4381)
    TagFlowLayout gv_goods_search_danwei;//经手商
    @BindView(4379)
    TagFlowLayout gv_goods_search_danjuleixing;//单据类型
    @BindView(4416)
    TagFlowLayout gv_goods_search_usingfunds;//资金去向
    @BindView(4407)
    TagFlowLayout gv_goods_search_size;//尺码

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

}
